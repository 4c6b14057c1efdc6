/*
 * A stateless Runnable: each run calls destroy on the shared PopUpsManager instance and does
 * nothing else.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Destroys the pop-ups on the UI thread (PopUpsBridgeClass.DestroyPopUps).
 */
final class DestroyPopUpsRunnable implements Runnable {
    @Override
    public void run() {
        PopUpsManager.GetInstance().destroy();
    }
}
