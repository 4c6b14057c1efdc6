/*
 * All the work happens in onCreate, which sets no layout and finishes at once, so the caller sees
 * only the result code and the stored path. sbStarted is set even when the folder fails, so that
 * check keeps a failed run from being retried.
 */
package com.solsatra.android.FVGL.GloftA3HP.installer;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

/**
 * Started by GameActivity for result (request 100) before the game runs. It prepares the game's
 * data folder, the app's external files folder, and records its absolute path as "SDFolder" in
 * the mPreferencesName preferences, then finishes with result 1. Without storage for that folder
 * the result is RESULT_CANCELED, and the game shuts down.
 */
public class GameInstaller extends Activity {
    /** True once the installer has started; GameActivity then does not start it again. */
    public static boolean sbStarted = false;
    /** The preference file holding "SDFolder". */
    public static String mPreferencesName = "GameInstaller";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sbStarted = true;

        // null when the external storage is missing or the folder can't be made
        File folder = getExternalFilesDir(null);
        // isDirectory covers a folder that already exists, for which mkdirs would return false;
        // mkdirs covers one that has since been removed.
        if (folder != null && (folder.isDirectory() || folder.mkdirs())) {
            // commit writes before finish, so the path is stored by the time the caller handles
            // the result.
            getSharedPreferences(mPreferencesName, MODE_PRIVATE).edit()
                    .putString("SDFolder", folder.getAbsolutePath()).commit();
            setResult(1);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
