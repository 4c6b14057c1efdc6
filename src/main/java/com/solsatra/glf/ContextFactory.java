/*
 * Builds one OpenGL ES 2 EGL context for the view, plus as many extra contexts as the engine asks
 * for, and tears them all down again. Each extra context shares objects with the first. It fills
 * the view's egl, display, contexts and surfaces fields, which other classes read. The arrays
 * exist from createContext until destroyContext sets them to null.
 */
package com.solsatra.glf;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Creates the OpenGL ES 2 context of the view, and the extra contexts the engine asks for, which
 * share its objects so that other threads can load into them. Index 0 of the view's contexts and
 * surfaces is the main context, drawn through the window surface once WindowSurfaceFactory has
 * made it; each extra context draws into a 1x1 pbuffer. GL2JNIView.setCurrentContext makes one of
 * them current.
 */
class ContextFactory implements android.opengl.GLSurfaceView.EGLContextFactory {

    private final GL2JNIView view;

    public ContextFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // Client version 2 selects OpenGL ES 2, and EGL_NONE ends the attribute list.
        int[] attribs = { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE };
        // One slot for the main context plus the extras: with 2 extras, count is 3 and indices 1
        // and 2 each get a pbuffer.
        int count = GL2JNILib.getNumExtraContext() + 1;

        view.egl = egl;
        view.display = display;
        view.contexts = new EGLContext[count];
        view.surfaces = new EGLSurface[count];
        // The main context shares with nothing, and surfaces[0] stays null here until
        // WindowSurfaceFactory fills it.
        view.contexts[0] = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribs);
        for (int i = 1; i < count; i++) {
            // Sharing with contexts[0] lets textures and buffers loaded on another thread be used
            // by the main context.
            view.contexts[i] = egl.eglCreateContext(display, config, view.contexts[0], attribs);
            view.surfaces[i] = egl.eglCreatePbufferSurface(display, config, GL2JNIView.pbufferAttribs);
        }
        GL2JNIView.checkEglError("createContext", egl);
        return view.contexts[0];
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Starts at 1 because surface 0 is the window surface, which WindowSurfaceFactory
        // destroys.
        for (int i = 1; i < view.contexts.length; i++) {
            egl.eglDestroySurface(display, view.surfaces[i]);
            egl.eglDestroyContext(display, view.contexts[i]);
        }
        egl.eglDestroyContext(display, context);
        view.contexts = null;
        view.surfaces = null;
    }
}
