/*
 * Chooses the EGL framebuffer configuration for the GL view from settings held in GL2JNILib.
 * chooseConfig runs the native init calls, maps the requested color depth to exact RGBA channel
 * sizes, and counts the configs that meet configSpec, which adds a depth-encoding attribute. It
 * falls back to fallbackSpec when that count is zero or coverage sampling was not requested. It
 * then fetches that many configs and passes them to pickConfig, which keeps exact color matches
 * with the deepest depth and stencil buffers and picks one by coverage sample count. The size
 * fields carry state between the two methods: chooseConfig writes them and pickConfig reads them.
 */
package com.solsatra.glf;

import android.opengl.EGL14;
import android.util.Log;

import java.util.StringTokenizer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class ConfigChooser implements android.opengl.GLSurfaceView.EGLConfigChooser {

    public ConfigChooser() {
    }

    /*
     * 
     * Helpers
     *  
     */

    private int findAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        // Writes the queried value into the shared one-element attribValue buffer and returns it.
        if (egl.eglGetConfigAttrib(display, config, attribute, attribValue)) {
            return attribValue[0];
        }
        // A failed query counts as size 0. Such a config raises no maximum in pickConfig, and its
        // color sizes match only a requested size of 0.
        return 0;
    }

    /**
     * Returns null when no config has exactly the requested red, green, blue and alpha sizes, and
     * chooseConfig returns that null unchanged.
     */
    private EGLConfig pickConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs, boolean useOCAA) {
        // Sized for the case where every config matches; only slots below index are filled.
        EGLConfig[] matchedConfigs = new EGLConfig[configs.length];

        /* Find the largest depth and stencil sizes offered */
        int bestPanelStencilSize = -1;
        // Starting at -1 lets the first config's sizes win, so the result is the largest value
        // over all configs; for example, depths 16, 24 and 0 give 24.
        int bestPanelDepthSize = -1;
        for (int i = 0; i < configs.length; i++) {
            EGLConfig config = configs[i];

            int d = findAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = findAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            bestPanelStencilSize = (bestPanelStencilSize > s) ? bestPanelStencilSize : s;
            bestPanelDepthSize = (bestPanelDepthSize > d) ? bestPanelDepthSize : d;
        }
        // These overwrite the depth and stencil sizes that chooseConfig copied from GL2JNILib, so
        // the filter below uses the largest sizes offered rather than the requested ones.
        stencilSize = bestPanelStencilSize;
        depthSize = bestPanelDepthSize;

        int index = 0;
        for (EGLConfig config : configs) {

            int d = findAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = findAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            int r = findAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
            int g = findAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
            int b = findAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
            int a = findAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);

            // Color channels must match exactly; with colorBits 24, a config with 8/8/8/8 is
            // rejected because its alpha is 8, not 0.
            if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize) &&
                // Keep only configs with at least the largest depth and stencil found above
                (s >= stencilSize) &&
                (d >= depthSize)) {
                matchedConfigs[index++] = config;
            }
        }
        if (index == 0) {
            return null;
        }

        // Select the config whose coverage sample count matches sampleBuffers, else the closest one above zero.
        EGLConfig c = matchedConfigs[0];
        // bestDiff holds the smallest distance to sampleBuffers seen so far among configs scoring
        // above zero.
        int curDiff, bestDiff = Integer.MAX_VALUE;
        for (int i = 0; i < index; i++) {
            EGLConfig config = matchedConfigs[i];
            int samples = 0;
            // Without coverage sampling every config scores 0, so the first matched config is
            // returned whether or not sampleBuffers is 0.
            if (useOCAA) {
                int coverageBuffers = findAttrib(egl, display, config, GL2JNIView.coverageBuffers, 0);
                int coverageSamples = findAttrib(egl, display, config, GL2JNIView.coverageSamples, 0);
                // Total coverage samples is buffers times samples per buffer; for example, 1
                // buffer of 4 samples gives 4.
                samples = coverageBuffers * coverageSamples;
            }

            // Example with sampleBuffers 4: configs scoring 8 and then 2 give diffs of 4 and then
            // 2, so the second is kept, while a config scoring exactly 4 ends the search at once.
            if (sampleBuffers == samples) {
                c = config;
                break;
            } else if ((samples > 0) && ((curDiff = Math.abs(samples - sampleBuffers)) < bestDiff)) {
                c = config;
                bestDiff = curDiff;
            }
        }

        return c;
    }

    private void logConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            printConfig(egl, display, config);
        }
    }

    /**
     * Queries each attribute in turn through one reused buffer and logs a warning only for queries
     * that fail; successful values are not logged.
     */
    private static void printConfig(EGL10 egl, EGLDisplay display, EGLConfig config) {
        int[] value = new int[1];
        for (int i = 0; i < attributeIds.length; i++) {
            int attribute = attributeIds[i];
            String name = attributeNames[i];
            if (!egl.eglGetConfigAttrib(display, config, attribute, value)) {
                Log.w(GL2JNIView.TAG, String.format("  %s: failed\n", name));
            }
        }
    }

    /**
     * Requested channel, depth and stencil sizes and the target sample count. chooseConfig must
     * set them before pickConfig reads them, and pickConfig replaces depth and stencil with the
     * largest sizes found.
     */
    protected int redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, sampleBuffers;

    /**
     * A single output buffer shared by every findAttrib call, so each result must be read before
     * the next query.
     */
    private int[] attribValue = new int[1];

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Runs the native init calls before the GL2JNILib settings below are read.
        GL2JNILib.initGL();
        GL2JNILib.InitViewSettings();

        int[] numConfig = new int[1];

        // The extension string is space-separated, so each token is compared whole against the
        // coverage-sample extension name.
        String eglExt = egl.eglQueryString(display, EGL10.EGL_EXTENSIONS);
        StringTokenizer st = new StringTokenizer(eglExt);
        boolean hasOCAA = false;
        while (st.hasMoreTokens()) {
            if (st.nextToken().equals("EGL_NV_coverage_sample"))
                hasOCAA = true;
        }
             
        // Drains any EGL errors already pending before the config queries start.
        GL2JNIView.checkEglError("chooseConfig (init)", egl);

        //Assign local variables with values passed to the ConfigChooser
        switch (GL2JNILib.colorBits) {
            // 24 means 8-bit RGB with no alpha and 32 adds 8-bit alpha; any other value gives
            // 5/6/5 RGB without alpha.
            case 24:
                redSize = 8;
                greenSize = 8;
                blueSize = 8;
                alphaSize = 0;
                break;
            case 32:
                redSize = 8;
                greenSize = 8;
                blueSize = 8;
                alphaSize = 8;
                break;
            default:
                redSize = 5;
                greenSize = 6;
                blueSize = 5;
                alphaSize = 0;
                break;
        }
        depthSize = GL2JNILib.depthBits;
        stencilSize = GL2JNILib.stencilBits;
        sampleBuffers = GL2JNILib.sampleBuffers;

        // Coverage sampling is tried only when the native samples setting is exactly 1.
        boolean useOCAA = (GL2JNILib.samples == 1);

        /* get the number of minimally matching EGL configurations */
        egl.eglChooseConfig(display, configSpec, null, 0, numConfig);
        GL2JNIView.checkEglError("chooseConfig (get)", egl);

        int numConfigs = numConfig[0];

        // Falls back when configSpec matches nothing or coverage sampling is off. useOCAA is
        // cleared so the list is later fetched with the same spec that produced the count.
        if (!(numConfigs > 0 && useOCAA)) {
            // fall back to base solution
            egl.eglChooseConfig(display, fallbackSpec, null, 0, numConfig);
            GL2JNIView.checkEglError("chooseConfig (get)", egl);

            numConfigs = numConfig[0];
            useOCAA = false;  // for fall back
        }

        // Zero matches even under the looser fallbackSpec leaves nothing to choose from.
        if (numConfigs <= 0) { // if still invalid...
            throw new IllegalArgumentException("No configs match configSpec");
        }

        EGLConfig[] configs = new EGLConfig[numConfigs];

        // Uses the same spec that produced numConfigs, so the array length agrees with the count
        // EGL reported.
        if (useOCAA) // OCAA based solution
        {
            egl.eglChooseConfig(display, configSpec, configs, numConfigs, numConfig);
        }
        else  // fall back to base solution
        {
            egl.eglChooseConfig(display, fallbackSpec, configs, numConfigs, numConfig);
        }

        GL2JNIView.checkEglError("chooseConfig (list)", egl);

        /* Call helper method to pick correct EGL configuration */
        EGLConfig config = pickConfig(egl, display, configs, useOCAA);
        GL2JNIView.checkEglError("chooseConfig (end)", egl);
        return config;
    }

    /**
     * Index-aligned with attributeNames: printConfig reads entry i of both arrays, so any entry
     * added or moved must change both arrays at the same position.
     */
    private static final int[] attributeIds = {
        EGL10.EGL_BUFFER_SIZE,
        EGL10.EGL_ALPHA_SIZE,
        EGL10.EGL_BLUE_SIZE,
        EGL10.EGL_GREEN_SIZE,
        EGL10.EGL_RED_SIZE,
        EGL10.EGL_DEPTH_SIZE,
        EGL10.EGL_STENCIL_SIZE,
        EGL10.EGL_CONFIG_CAVEAT,
        EGL10.EGL_CONFIG_ID,
        EGL10.EGL_LEVEL,
        EGL10.EGL_MAX_PBUFFER_HEIGHT,
        EGL10.EGL_MAX_PBUFFER_PIXELS,
        EGL10.EGL_MAX_PBUFFER_WIDTH,
        EGL10.EGL_NATIVE_RENDERABLE,
        EGL10.EGL_NATIVE_VISUAL_ID,
        EGL10.EGL_NATIVE_VISUAL_TYPE,
        0x3030, // EGL_PRESERVED_RESOURCES
        EGL10.EGL_SAMPLES,
        EGL10.EGL_SAMPLE_BUFFERS,
        EGL10.EGL_SURFACE_TYPE,
        EGL10.EGL_TRANSPARENT_TYPE,
        EGL10.EGL_TRANSPARENT_RED_VALUE,
        EGL10.EGL_TRANSPARENT_GREEN_VALUE,
        EGL10.EGL_TRANSPARENT_BLUE_VALUE,
        EGL14.EGL_BIND_TO_TEXTURE_RGB,
        EGL14.EGL_BIND_TO_TEXTURE_RGBA,
        EGL14.EGL_MIN_SWAP_INTERVAL,
        EGL14.EGL_MAX_SWAP_INTERVAL,
        EGL10.EGL_LUMINANCE_SIZE,
        EGL10.EGL_ALPHA_MASK_SIZE,
        EGL10.EGL_COLOR_BUFFER_TYPE,
        EGL10.EGL_RENDERABLE_TYPE,
        EGL14.EGL_CONFORMANT,
        GL2JNIView.coverageBuffers,
        GL2JNIView.coverageSamples,};

    private static final String[] attributeNames = {
        "EGL_BUFFER_SIZE",
        "EGL_ALPHA_SIZE",
        "EGL_BLUE_SIZE",
        "EGL_GREEN_SIZE",
        "EGL_RED_SIZE",
        "EGL_DEPTH_SIZE",
        "EGL_STENCIL_SIZE",
        "EGL_CONFIG_CAVEAT",
        "EGL_CONFIG_ID",
        "EGL_LEVEL",
        "EGL_MAX_PBUFFER_HEIGHT",
        "EGL_MAX_PBUFFER_PIXELS",
        "EGL_MAX_PBUFFER_WIDTH",
        "EGL_NATIVE_RENDERABLE",
        "EGL_NATIVE_VISUAL_ID",
        "EGL_NATIVE_VISUAL_TYPE",
        "EGL_PRESERVED_RESOURCES",
        "EGL_SAMPLES",
        "EGL_SAMPLE_BUFFERS",
        "EGL_SURFACE_TYPE",
        "EGL_TRANSPARENT_TYPE",
        "EGL_TRANSPARENT_RED_VALUE",
        "EGL_TRANSPARENT_GREEN_VALUE",
        "EGL_TRANSPARENT_BLUE_VALUE",
        "EGL_BIND_TO_TEXTURE_RGB",
        "EGL_BIND_TO_TEXTURE_RGBA",
        "EGL_MIN_SWAP_INTERVAL",
        "EGL_MAX_SWAP_INTERVAL",
        "EGL_LUMINANCE_SIZE",
        "EGL_ALPHA_MASK_SIZE",
        "EGL_COLOR_BUFFER_TYPE",
        "EGL_RENDERABLE_TYPE",
        "EGL_CONFORMANT",
        "EGL_COVERAGE_BUFFERS_NV",
        "EGL_COVERAGE_SAMPLES_NV",};

    /* 
     * 
     * Private member variables
     * 
     */

    private static int[] configSpec = { EGL10.EGL_RED_SIZE, 4,
                                                    EGL10.EGL_GREEN_SIZE, 4,
                                                    EGL10.EGL_BLUE_SIZE, 4,
                                                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                                                    GL2JNIView.depthEncoding, GL2JNIView.depthEncodingNonlinear,
                                                    EGL10.EGL_NONE 
    												  };

    /**
     * Same minimums as configSpec (at least 4 bits per color channel and OpenGL ES 2 renderable)
     * without the depth-encoding pair. Both lists end with EGL_NONE, which EGL requires as the
     * terminator.
     */
    private static int[] fallbackSpec = { EGL10.EGL_RED_SIZE, 4,
                                                    EGL10.EGL_GREEN_SIZE, 4,
                                                    EGL10.EGL_BLUE_SIZE, 4,
                                                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                                                    EGL10.EGL_NONE 
                                                    };


}
