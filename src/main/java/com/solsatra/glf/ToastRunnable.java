/*
 * Runnable that shows one engine message through the activity's shared Toast.
 */
package com.solsatra.glf;

/**
 * Shows an engine message in the activity's toast. Run on the UI thread.
 */
class ToastRunnable implements Runnable {

	private final String message;

	public ToastRunnable(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		// The static Toast must already exist; reusing it replaces its text instead of queuing a
		// new toast per message.
		GL2JNIActivity.toast.setText(message);
		GL2JNIActivity.toast.show();
	}
}
