package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the EGL config of the game view; given to GLSurfaceView.setEGLConfigChooser.
 */
interface ConfigSelector extends android.opengl.GLSurfaceView.EGLConfigChooser {

    @Override
    EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
