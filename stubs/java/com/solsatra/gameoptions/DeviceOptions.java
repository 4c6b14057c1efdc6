package com.solsatra.gameoptions;

import android.app.Activity;

/**
 * Stand-in for the maker's device-options library (per-device settings from its service), which
 * can't be had here: the device keeps its own settings.
 */
public class DeviceOptions {
    public static void initialize(Activity activity) {
    }
}
