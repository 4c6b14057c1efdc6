package com.solsatra.android.FVGL.GloftA3HP.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics service, which can't be reached here: nothing is sent.
 */
public final class GoogleAnalyticsTracker {
    public static void Init(Context context) {
    }

    public static void activityStart(Activity activity) {
    }

    public static void activityStop(Activity activity) {
    }
}
