/*
 * Holds three public string constants that name analytics timings; the class has no methods.
 */
package com.solsatra.android.FVGL.GloftA3HP.utils;

public final class AnalyticsTimingNames {
    public static final String totalDownloadTime = "Total Download Time";
    public static final String totalTransactionTime = "Total Transaction Time";
    public static final String totalErrorTransactionTime = "Total Error Transaction Time";
}
