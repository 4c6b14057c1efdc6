package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

/**
 * Stand-in for the launch-tracking service, which can't be reached here: nothing is sent.
 */
public class Tracking {
    public static void init() {
    }

    public static void setFlag(int flag) {
    }

    public static void onLaunchGame(int type) {
    }
}
