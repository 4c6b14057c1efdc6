/*
 * A static holder of one Context, read through getContext by Device and StandardHIDController. The
 * preference helpers open the named file in private mode on every call, so setContext must come
 * first; without a context they throw a NullPointerException.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;

/**
 * The context the game shares between its parts, and the helpers that need it. Preferences are
 * kept in the SharedPreferences file of the given name.
 */
public class SUtils {

    private static Context context = null;

    /** null forgets the context. */
    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Nothing more to set up: setContext gives the context, and each preference file is opened
     * by name when it is used.
     */
    public static void init() {
    }

    public static String getPreferenceString(String key, String defaultValue, String fileName) {
        return preferences(fileName).getString(key, defaultValue);
    }

    public static void setPreference(String key, String value, String fileName) {
        // commit writes synchronously on the calling thread, and its result is ignored.
        preferences(fileName).edit().putString(key, value).commit();
    }

    /**
     * Free space available to the game at path, in MB. The path must exist.
     */
    public static float getFreeSpace(String path) {
        StatFs stat = new StatFs(path);
        // the block calls, as the long ones need SDK 18
        return (long) stat.getAvailableBlocks() * stat.getBlockSize() / 1048576.0f;
    }

    private static SharedPreferences preferences(String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
