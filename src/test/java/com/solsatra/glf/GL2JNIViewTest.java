/*
 * Checks that touches on the game view reach the engine as touchEvent calls and that a held touch
 * lifts the frame limit. After sSetTargetFPS(30, true), fps is expected to be 60 while a finger is
 * down and back to 30 after an up or a cancel.
 */
package com.solsatra.glf;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.solsatra.android.FVGL.GloftA3HP.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIViewTest {

    @Test
    public void touchesReachTheEngineWithTheirCodesAndLiftTheMenuFpsLimitWhileDown() {
        GameStart.launch();
        GL2JNILib.sSetTargetFPS(30, true);
        EngineCalls.clear();

        GL2JNIActivity.view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        assertEquals(60, GL2JNIActivity.fps);
        GL2JNIActivity.view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 15, 25, 0));
        GL2JNIActivity.view.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 15, 25, 0));
        assertEquals(30, GL2JNIActivity.fps);
        // A gesture the system cancels is released too.
        GL2JNIActivity.view.onTouchEvent(MotionEvent.obtain(0, 12, MotionEvent.ACTION_DOWN, 10, 20, 0));
        GL2JNIActivity.view.onTouchEvent(MotionEvent.obtain(0, 14, MotionEvent.ACTION_CANCEL, 12, 22, 0));

        assertEquals(30, GL2JNIActivity.fps);
        // Action codes are 1 for down, 2 for move and 0 for both up and cancel. Each call carries
        // the event's x and y, then 0.
        assertEquals(asList("touchEvent(1, 10, 20, 0)", "touchEvent(2, 15, 25, 0)", "touchEvent(0, 15, 25, 0)",
                "touchEvent(1, 10, 20, 0)", "touchEvent(0, 12, 22, 0)"), EngineCalls.calls());
    }
}
