/*
 * Checks the EGL config chooser that the game view installs, using fake displays built from plain
 * Java classes so no native EGL is needed. Display hands every config to eglChooseConfig
 * regardless of the spec and answers eglGetConfigAttrib from each Config's size array, so all
 * filtering and ranking is left to the chooser. Every other EGL call returns null or false. Each
 * test launches the game first. The first test reads the chooser the launched view holds, and the
 * others build a ConfigChooser directly.
 */
package com.solsatra.glf;

import static org.junit.Assert.assertSame;

import com.solsatra.android.FVGL.GloftA3HP.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

@RunWith(RobolectricTestRunner.class)
public class ConfigChooserTest {

    /** A config with its red, green, blue, alpha, depth and stencil sizes, then its coverage buffers and samples. */
    static class Config extends EGLConfig {
        /**
         * Read by position: red, green, blue, alpha, depth, stencil, then coverage buffers and
         * coverage samples. Values missing from a shorter array read 0.
         */
        final int[] sizes;

        Config(int... sizes) {
            this.sizes = sizes;
        }
    }

    /**
     * A display offering the given configs and extensions. A class, not a Proxy: a Proxy
     * initialises EGL10, whose constants need Android's native EGL.
     */
    static class Display implements EGL10 {
        final Config[] configs;
        String extensions = "EGL_KHR_image";

        Display(Config... configs) {
            this.configs = configs;
        }

        public boolean eglChooseConfig(EGLDisplay d, int[] spec, EGLConfig[] out, int size, int[] count) {
            // Handles both a count-only call with out null and a call that fills out. Size and
            // spec are ignored, so every config is always offered.
            count[0] = configs.length;
            if (out != null)
                System.arraycopy(configs, 0, out, 0, configs.length);
            return true;
        }

        public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) {
            int[] sizes = ((Config) config).sizes;
            // The attribute's index in this list picks the entry of sizes. An attribute not in the
            // list, or past the array's end, reads 0, so a six-value Config has no coverage
            // buffers or samples.
            int i = java.util.Arrays.asList(EGL_RED_SIZE, EGL_GREEN_SIZE, EGL_BLUE_SIZE, EGL_ALPHA_SIZE, EGL_DEPTH_SIZE, EGL_STENCIL_SIZE,
                    GL2JNIView.coverageBuffers, GL2JNIView.coverageSamples).indexOf(attribute);
            value[0] = i < 0 || i >= sizes.length ? 0 : sizes[i];
            return true;
        }

        /**
         * Returns the extension string for every name asked, so a test offers coverage sampling by
         * changing extensions.
         */
        public String eglQueryString(EGLDisplay d, int name) { return extensions; }
        public int eglGetError() { return EGL_SUCCESS; }
        public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { return false; }
        public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
        public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
        public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return null; }
        public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return null; }
        public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
        public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
        public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int n, int[] v) { return false; }
        public EGLContext eglGetCurrentContext() { return null; }
        public EGLDisplay eglGetCurrentDisplay() { return null; }
        public EGLSurface eglGetCurrentSurface(int r) { return null; }
        public EGLDisplay eglGetDisplay(Object n) { return null; }
        public boolean eglInitialize(EGLDisplay d, int[] v) { return false; }
        public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { return false; }
        public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
        public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
        public boolean eglReleaseThread() { return false; }
        public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
        public boolean eglTerminate(EGLDisplay d) { return false; }
        public boolean eglWaitGL() { return false; }
        public boolean eglWaitNative(int e, Object t) { return false; }
    }

    @Test
    public void viewTakesTheExactColorWithTheDeepestDepthAndStencil() {
        GameStart.launch();
        // mEGLConfigChooser is Android GLSurfaceView's own field, so this checks the chooser the
        // view actually set.
        android.opengl.GLSurfaceView.EGLConfigChooser chooser = ReflectionHelpers.getField(GL2JNIActivity.view, "mEGLConfigChooser");
        // Of the others, 5/6/5 misses the colour and 8/8/8/8 has alpha. The remaining 8/8/8 config
        // with depth 16 and stencil 0 loses to best's 24 and 8.
        Config best = new Config(8, 8, 8, 0, 24, 8);

        // colorBits 24 asks for 8/8/8 without alpha.
        assertSame(best, chooser.chooseConfig(new Display(new Config(5, 6, 5, 0, 24, 8), new Config(8, 8, 8, 8, 24, 8),
                new Config(8, 8, 8, 0, 16, 0), best), null));
    }

    @Test
    public void coverageSamplingIsLeftAsideUnlessTheSettingsAskForIt() {
        GameStart.launch();
        Config plain = new Config(8, 8, 8, 0, 24, 8);
        // The second config is plain plus one coverage buffer and 4 coverage samples, offered
        // together with the extension below.
        Display display = new Display(plain, new Config(8, 8, 8, 0, 24, 8, 1, 4));
        display.extensions = "EGL_KHR_image EGL_NV_coverage_sample";
        // Even with sampleBuffers at 4, the plain config is expected, so this field alone does not
        // turn coverage sampling on.
        GL2JNILib.sampleBuffers = 4;

        // samples 0 asks for no coverage sampling, though the display offers it.
        assertSame(plain, new ConfigChooser().chooseConfig(display, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void noConfigAtAllIsRefused() {
        GameStart.launch();
        // A display with no configs makes the chooser throw IllegalArgumentException instead of
        // returning a config.
        new ConfigChooser().chooseConfig(new Display(), null);
    }
}
