/*
 * Runnable that shuts down the native engine, but only if a view was ever built, and then finishes
 * the activity unless something else already did.
 */
package com.solsatra.glf;

/**
 * Ends the game: the engine is destroyed and the activity finishes.
 */
class ExitGameTask implements Runnable {

	private final GL2JNIActivity activity;

	public ExitGameTask(GL2JNIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The engine builds the view when it starts; without a view it never ran, and the
		// library may not even be loaded.
		if (GL2JNIActivity.view != null)
			GL2JNILib.destroy();
		// GameActivity posts its own shutdown, which finishes the activity, just before this task.
		if (!activity.isFinishing())
			activity.finish();
	}
}
