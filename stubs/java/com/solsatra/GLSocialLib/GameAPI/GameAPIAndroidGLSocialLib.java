package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

/**
 * Stand-in for the game-services sign-in, which can't be reached here: no sign-in happens, so no
 * request of its own comes back.
 */
public class GameAPIAndroidGLSocialLib {
    public GameAPIAndroidGLSocialLib(Activity activity, ViewGroup layout) {
    }

    public static void nativeInit() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
