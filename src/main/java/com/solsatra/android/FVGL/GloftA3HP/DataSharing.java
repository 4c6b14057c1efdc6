/*
 * Holds a single static Context that init sets and getContext reads, with no check, so the last
 * init wins; doNativeInit takes no arguments and its body lives in native code.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.content.Context;

/**
 * Keeps the context for the data shared with the maker's other games (see KeyProvider), and tells
 * the engine when data sharing is ready.
 */
public class DataSharing {
    private static Context context = null;

    /** null clears the context. */
    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static native void doNativeInit();
}
