/*
 * A stateless Runnable: each run calls hideView on the shared PopUpsManager instance.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Hides the pop-up on the UI thread (PopUpsBridgeClass.HidePopUpsView).
 */
final class HidePopUpsRunnable implements Runnable {
    @Override
    public void run() {
        PopUpsManager.GetInstance().hideView();
    }
}
