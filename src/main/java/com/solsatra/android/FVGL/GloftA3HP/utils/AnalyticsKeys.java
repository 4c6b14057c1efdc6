/*
 * Declares an empty final class with no fields or methods.
 */
package com.solsatra.android.FVGL.GloftA3HP.utils;

public final class AnalyticsKeys {

}
