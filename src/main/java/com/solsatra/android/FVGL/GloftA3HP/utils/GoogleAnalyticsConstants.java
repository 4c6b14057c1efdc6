/*
 * Groups analytics label strings under the nested Label class, whose constants cover install
 * stage, network type and Wifi state, plus two labels deliberately set to null.
 */
package com.solsatra.android.FVGL.GloftA3HP.utils;

/**
 * Holds only the nested class Label, which keeps the label strings.
 */
public final class GoogleAnalyticsConstants {

    public static final class Label {
        public static final String beforeInstall = "Before Install";
        public static final String afterInstall = "After Install";
        public static final String networkWifi = "Wifi";
        public static final String network3G = "3G";
        public static final String wifiOn = "Wifi On";
        public static final String wifiOff = "Wifi Off";
        /**
         * Both null labels carry no text, so any code reading them gets null rather than a string.
         */
        public static final String nullLabelH = null;
        public static final String nullLabelG = null;
    }
}
