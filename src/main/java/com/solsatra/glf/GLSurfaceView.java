/*
 * Subclass of Android's GLSurfaceView that adapts a FrameRenderer to the platform's Renderer and
 * gives the activity named pause and resume hooks.
 */
package com.solsatra.glf;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Android's GLSurfaceView with a renderer that takes no GL arguments, and the activity's pause and
 * resume handed to the view's own onPause and onResume.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView {

    public GLSurfaceView(Context context) {
        super(context);
    }

    /**
     * The GL thread calls the renderer through Android's Renderer, dropping the GL10 and config
     * arguments.
     */
    public void setRenderer(final FrameRenderer renderer) {
        // Android allows one setRenderer per view and starts the GL thread here, so any EGL
        // factories must be set before this call.
        super.setRenderer(new android.opengl.GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                renderer.onSurfaceCreated();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                renderer.onSurfaceChanged(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                renderer.onDrawFrame();
            }
        });
    }

    public void onActivityPause() {
        // Android's onPause stops rendering and releases the EGL surface; the view then waits for
        // onResume.
        onPause();
    }

    public void onActivityResume() {
        onResume();
    }
}
