/*
 * The dialog lives in manager.progressDialog, so separate runnables share it. A later show reuses
 * an existing dialog and changes only its message and cancel flag; an empty-message run dismisses
 * it and clears the field. This runnable must run on the UI thread, and a show with no dialog yet
 * needs manager.getActivity() to be non-null.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.ProgressDialog;

/**
 * Shows the manager's progress dialog with the message, made on the manager's activity when there
 * is none yet; an empty message dismisses it. Dismissing uses only the dialog the manager holds,
 * since PopUpsManager.destroy clears the activity before this runs.
 */
final class ProgressDialogRunnable implements Runnable {
    private final PopUpsManager manager;
    /** Whether the user may cancel the dialog with the back key; the callers pass false. */
    private final boolean cancelable;
    private final String message;

    ProgressDialogRunnable(PopUpsManager manager, boolean cancelable, String message) {
        this.manager = manager;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public void run() {
        // Callers pass "" to dismiss; the message must not be null, because isEmpty is called on
        // it.
        if (message.isEmpty()) {
            if (manager.progressDialog != null) {
                manager.progressDialog.dismiss();
                manager.progressDialog = null;
            }
            return;
        }
        if (manager.progressDialog == null) {
            manager.progressDialog = new ProgressDialog(manager.getActivity());
        }
        manager.progressDialog.setCancelable(cancelable);
        manager.progressDialog.setMessage(message);
        manager.progressDialog.show();
    }
}
