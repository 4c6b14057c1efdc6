package com.solsatra.GLSocialLib.kakao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a sign-in service, which can't be reached here: no sign-in happens, so no request
 * of its own comes back.
 */
public class KakaoAndroidGLSocialLib {
    public KakaoAndroidGLSocialLib(Activity activity, Context context) {
    }

    public void nativeInit() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
