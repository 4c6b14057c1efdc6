package com.solsatra.android.FVGL.GloftA3HP.iab;

import android.app.Activity;

/**
 * Stand-in for the billing service, which can't be reached here. Nothing is ever bought: it
 * answers unpaid to anything that asks.
 */
public class InAppBilling {
    public static void init(Activity activity) {
    }
}
