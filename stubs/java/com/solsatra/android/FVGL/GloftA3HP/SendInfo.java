package com.solsatra.android.FVGL.GloftA3HP;

import android.content.Context;

/**
 * Stand-in for the maker's info service, which can't be reached here: it sends nothing.
 */
public class SendInfo {
    public static void setContext(Context context) {
    }
}
