/*
 * Callback contract for the GL thread's three renderer events, without any GL arguments.
 */
package com.solsatra.glf;

/**
 * What the GL thread calls, through GLSurfaceView.setRenderer.
 */
interface FrameRenderer {

	void onSurfaceCreated();

	void onSurfaceChanged(int width, int height);

	void onDrawFrame();
}
