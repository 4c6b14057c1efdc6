package com.solsatra.android.FVGL.GloftA3HP.utils;

/**
 * Declares no members. Label strings are kept in GoogleAnalyticsConstants$Label.
 */
public final class GoogleAnalyticsConstants {

}
