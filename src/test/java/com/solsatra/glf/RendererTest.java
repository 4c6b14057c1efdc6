/*
 * Drives, on the test thread, the renderer that the view hands to Android's GLSurfaceView,
 * checking the frame loop against the engine calls it makes while running, paused and resumed.
 */
package com.solsatra.glf;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsatra.android.FVGL.GloftA3HP.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {

    @Test
    public void frameLoopStepsWhileRunningSleepsWhilePausedAndResumesOnce() {
        GameStart.launch();
        GL2JNIView view = GL2JNIActivity.view;
        // What the GL thread calls: the renderer the view gave to Android's GLSurfaceView.
        android.opengl.GLSurfaceView.Renderer glThread = ReflectionHelpers.getField(view, "mRenderer");
        EngineCalls.clear();

        glThread.onSurfaceCreated(null, null);
        // Width 720 and height 1280 reach the engine swapped, as resize(1280, 720).
        glThread.onSurfaceChanged(null, 720, 1280);
        glThread.onDrawFrame(null);
        view.onActivityPause();
        // The paused frame must block at least 200 ms and adds no step(). Of the two frames after
        // resume, only one steps, so onResume appears once.
        long start = System.nanoTime();
        glThread.onDrawFrame(null);
        assertTrue(System.nanoTime() - start >= 200000000L);
        view.onActivityResume();
        glThread.onDrawFrame(null);
        glThread.onDrawFrame(null);

        assertEquals(asList("stateChanged(true)", "resize(1280, 720)", "step()", "onPause()", "onResume()", "step()"),
                EngineCalls.calls());
    }
}
