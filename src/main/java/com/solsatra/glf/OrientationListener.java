/*
 * Sensor callback that forwards the raw device orientation on every event. It forwards the display
 * rotation only when it changes, using the activity's displayRotation as the last value seen.
 */
package com.solsatra.glf;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * While GL2JNIActivity.orientationEnabled, passes the device orientation (degrees) to the engine,
 * and the display rotation whenever it differs from the one the activity last saw.
 */
class OrientationListener extends OrientationEventListener {

	private final GL2JNIActivity activity;

	public OrientationListener(Context context, GL2JNIActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		if (!GL2JNIActivity.orientationEnabled)
			return;

		// Sent as given, including OrientationEventListener.ORIENTATION_UNKNOWN (-1) when the
		// device lies flat.
		GL2JNILib.orientationChanged(orientation);

		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		// Reports each change once: a move from ROTATION_0 to ROTATION_90 sends 1, and further
		// events at 90 send nothing.
		if (rotation != activity.displayRotation) {
			activity.displayRotation = rotation;
			GL2JNILib.rotationChanged(rotation);
		}
	}
}
