package com.solsatra.GLSocialLib;

import android.app.Activity;

/**
 * Stand-in for the sign-in services' common platform layer, which can't be reached here: no
 * sign-in happens.
 */
public class PlatformAndroid {
    public PlatformAndroid(Activity activity) {
    }

    public void nativeInit() {
    }
}
