package com.solsatra.android.FVGL.GloftA3HP.PushNotification;

import android.app.Activity;

/**
 * Stand-in for the push-notification service, which can't be reached here: no message arrives.
 */
public class SimplifiedAndroidUtils {
    public static void Init(Activity activity) {
    }
}
