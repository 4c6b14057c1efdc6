/*
 * Keeps the GameActivity passed to the constructor; run calls its finish and nothing more, and the
 * class holds no other shutdown state.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * GameActivity.releaseGame's part of shutting down: finishes the activity. It is posted before
 * GL2JNIActivity's ExitGameTask, which then leaves the finishing to it.
 */
public class ShutdownRunnable implements Runnable {
    private final GameActivity activity;

    public ShutdownRunnable(GameActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
