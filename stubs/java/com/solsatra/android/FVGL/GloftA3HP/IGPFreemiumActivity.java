package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the cross-promotion screen of the ad service, which can't be reached here.
 * With no promotion to show, it closes at once, so the game gets its request back.
 */
public class IGPFreemiumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
