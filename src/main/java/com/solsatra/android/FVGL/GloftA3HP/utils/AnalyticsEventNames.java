/*
 * Holds six public string constants that serve as analytics event names; the final class has no
 * methods and no other state.
 */
package com.solsatra.android.FVGL.GloftA3HP.utils;

public final class AnalyticsEventNames {
    public static final String launchInstaller = "Launch Installer";
    public static final String startDownload = "Start Download";
    public static final String finishDownload = "Finish Download";
    public static final String installer = "Installer";
    public static final String inAppBilling = "InAppBilling";
    public static final String configuration = "Configuration";
}
