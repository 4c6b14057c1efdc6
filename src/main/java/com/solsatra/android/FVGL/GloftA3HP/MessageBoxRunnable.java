/*
 * Carries the text, button label and engine id from the constructor to run. run builds and shows
 * the dialog, so it must execute on the activity's UI thread. The id is handed back unchanged on
 * the click, so the engine can match the close to the box it opened. The positive button also
 * dismisses the dialog, as AlertDialog does by default.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the engine's message box: the text and one button. The box closes only through its
 * button, which tells the engine through GameActivity.OnMessageBoxClose(id).
 */
public class MessageBoxRunnable implements Runnable {
    private final GameActivity activity;
    private final String text;
    private final String button;
    private final long id;

    public MessageBoxRunnable(GameActivity activity, String text, String button, long id) {
        this.activity = activity;
        this.text = text;
        this.button = button;
        this.id = id;
    }

    public void run() {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GameActivity.OnMessageBoxClose(id);
                    }
                })
                .show();
    }
}
