/*
 * Runnable for the UI thread, since it edits the view tree, that removes the static logo view from
 * the activity's content and clears the logo flag.
 */
package com.solsatra.glf;

import android.view.ViewGroup;

/**
 * Takes the logo off the screen. From then on Back goes to the engine.
 */
class HideLogoTask implements Runnable {

	private final GL2JNIActivity activity;

	public HideLogoTask(GL2JNIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Removing a view that is not there (or null) does nothing.
		((ViewGroup) activity.findViewById(android.R.id.content)).removeView(GL2JNIActivity.logoView);
		// Cleared so the activity no longer holds the removed view and a second run removes
		// nothing.
		GL2JNIActivity.logoView = null;
		GL2JNIActivity.showLogo = false;
	}
}
