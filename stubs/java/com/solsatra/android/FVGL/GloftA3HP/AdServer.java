package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service (banners and free-cash offers), which can't be reached here.
 * No ad network answers, so no banner is shown and no free-cash offer is ever ready.
 */
public class AdServer {
    public static int freeCashMode = 0;
    public boolean freeCashReady = false;

    public AdServer(Activity activity, int bannerPosition) {
    }

    public static void setIsPAU(boolean isPAU) {
    }

    public void init(RelativeLayout layout) {
    }

    public void showBanner(RelativeLayout layout) {
    }

    public void hideBanner() {
    }

    public void loadFreeCash() {
    }

    public void showFreeCash() {
    }
}
