/*
 * Factory the GL thread calls to make and free the window surface. It records the surface in the
 * view's surface field and in slot 0 of the surfaces array.
 */
package com.solsatra.glf;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Creates and destroys the view's window surface, which is also the surface of the main context
 * (index 0 of the view's surfaces, made by ContextFactory before the surface).
 */
class WindowSurfaceFactory implements android.opengl.GLSurfaceView.EGLWindowSurfaceFactory {

    private final GL2JNIView view;

    public WindowSurfaceFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        try {
            // No attribute list is passed, so the surface takes the config's defaults.
            view.surface = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
        } catch (IllegalArgumentException e) {
            // The window went away meanwhile; the GL thread sees no surface and waits for the next.
            Log.e(GL2JNIView.TAG, "createWindowSurface", e);
            view.surface = null;
        }
        // Written even when null; the surfaces array must already exist, so
        // ContextFactory.createContext has to run first.
        view.surfaces[0] = view.surface;
        return view.surface;
    }

    @Override
    public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
        // Both references are cleared so that slot 0 never points at a destroyed surface.
        view.surface = null;
        view.surfaces[0] = null;
    }
}
