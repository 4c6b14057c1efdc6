/*
 * Reads three ids into static strings and serves them through getters, and getDeviceId returns the
 * same value as getAndroidId. init needs SUtils.setContext first, because it reads the content
 * resolver and the preferences through that context. Calling init again rereads ANDROID_ID and the
 * serial but keeps the stored HDIDFV.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device's ids that the game puts into its links. Each is read with no special permission
 * and is never null, as the links take them as they are. init() reads them once the shared
 * context (SUtils) is set; until then each is "".
 */
public class Device {

    private static final String PREFERENCES_NAME = "Device";
    private static final String HDIDFV_KEY = "HDIDFV";

    private static String serial = "";
    private static String androidId = "";
    private static String hdidfv = "";

    public static void init() {
        // Settings.Secure.ANDROID_ID: a 64-bit hex number, kept per app signing key and user,
        // until a factory reset.
        androidId = Settings.Secure.getString(SUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // getString gives null when the setting is absent, and the empty string keeps the
        // never-null rule.
        if (androidId == null) {
            androidId = "";
        }
        // Build.SERIAL: the hardware serial where the system still gives it to apps without
        // permission, "unknown" from Android 8 on.
        serial = Build.SERIAL;
        // Made once for this install, kept in the preferences: a random UUID.
        hdidfv = SUtils.getPreferenceString(HDIDFV_KEY, "", PREFERENCES_NAME);
        // An empty value is the default passed above, meaning nothing was saved yet, so a new UUID
        // is made and written; later runs read it back unchanged.
        if ("".equals(hdidfv)) {
            hdidfv = UUID.randomUUID().toString();
            SUtils.setPreference(HDIDFV_KEY, hdidfv, PREFERENCES_NAME);
        }
    }

    public static String getSerial() {
        return serial;
    }

    public static String getAndroidId() {
        return androidId;
    }

    /** The install's own id (see init). */
    public static String getHDIDFV() {
        return hdidfv;
    }

    /**
     * The telephony id (IMEI) needs a phone permission, and from Android 10 is given to system
     * apps alone: the Android ID stands as the device id.
     */
    public static String getDeviceId() {
        return androidId;
    }
}
