/*
 * Checks how GameActivity passes keys, gamepad buttons and stick motion to the engine, and how the
 * virtual keyboard and the hidden logo change that routing. Events are dispatched as Android would
 * deliver them, and the test compares the exact list EngineCalls recorded, so both the order and
 * the count of engine calls matter. The record is cleared after launch so start-up calls are left
 * out. Tests expecting input at the engine call onUserInteraction before it.
 */
package com.solsatra.glf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.solsatra.android.FVGL.GloftA3HP.GameActivity;
import com.solsatra.android.FVGL.GloftA3HP.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIActivityInputTest {

    /**
     * Sends a down and then an up with the given source and device id -1. Both dispatches always
     * run, and the result is true only if both were consumed.
     */
    private static boolean press(GameActivity game, int keyCode, int source) {
        boolean down = game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, -1, 0, 0, source));
        return game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, 0, -1, 0, 0, source)) && down;
    }

    /** Back while the logo shows is GL2JNIActivityTest's. */
    @Test
    public void volumeKeysStayWithTheSystemOnceTheLogoIsGone() {
        GameActivity game = GameStart.launch().get();
        GL2JNIActivity.sHideSmallSolsatraLogo();
        EngineCalls.clear();
        // With the logo hidden, both volume keys return false, leaving them to the system, and add
        // nothing to the record.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(game.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(0, EngineCalls.calls().size());
    }

    @Test
    public void aControllerKeyReachesTheEngineOnceAKeyboardKeyTwice() {
        GameActivity game = GameStart.launch().get();
        game.onUserInteraction();
        EngineCalls.clear();
        press(game, KeyEvent.KEYCODE_BUTTON_A, InputDevice.SOURCE_GAMEPAD);
        press(game, KeyEvent.KEYCODE_A, InputDevice.SOURCE_KEYBOARD);
        // 96 is KEYCODE_BUTTON_A and 29 is KEYCODE_A. Both go to GamepadKeyEvent with no device,
        // but only the keyboard key also gets OnKeyDown and OnKeyUp, giving it two calls per
        // phase.
        assertEquals(Arrays.asList("GamepadKeyEvent(no device, null, 96, true)", "GamepadKeyEvent(no device, null, 96, false)",
                "GamepadKeyEvent(no device, null, 29, true)", "OnKeyDown(29)", "GamepadKeyEvent(no device, null, 29, false)", "OnKeyUp(29)"),
                EngineCalls.calls());
    }

    @Test
    public void stickValuesAreScaledByTheDeviceRangesAndAMissingRangeReadsZero() {
        GameActivity game = GameStart.launch().get();
        int stick = InputDevice.SOURCE_JOYSTICK;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, 0.05f);
        coords.setAxisValue(MotionEvent.AXIS_Y, -0.5f);
        coords.setAxisValue(MotionEvent.AXIS_Z, 1);
        coords.setAxisValue(MotionEvent.AXIS_RZ, -1);
        // One pointer on device 7 with a joystick source; the device set just below supplies the
        // ranges the values are scaled by.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] { new MotionEvent.PointerProperties() },
                new MotionEvent.PointerCoords[] { coords }, 0, 0, 1, 1, 7, 0, stick, 0);
        // X and Y span -1 to 1 with a flat of 0.1, and Z and RZ span -2 to 2 with no flat.
        shadowOf(event).setDevice(new InputDevice.Builder().setId(7).setName("Pad").setSources(stick)
                .addMotionRange(MotionEvent.AXIS_X, stick, -1, 1, 0.1f, 0, 0).addMotionRange(MotionEvent.AXIS_Y, stick, -1, 1, 0.1f, 0, 0)
                .addMotionRange(MotionEvent.AXIS_Z, stick, -2, 2, 0, 0, 0).addMotionRange(MotionEvent.AXIS_RZ, stick, -2, 2, 0, 0, 0).build());
        game.onUserInteraction();
        EngineCalls.clear();
        game.dispatchGenericMotionEvent(event);
        // Traced: X 0.05 lies inside the 0.1 flat and reads 0, while Y -0.5 passes unchanged. Z 1
        // and RZ -1 on the range of 2 become 0.5 and -0.5. Stick 0 is X/Y, stick 1 is Z/RZ.
        assertEquals(Arrays.asList("AnalogicStickEvent(Pad, null, 0, 0, -0.5)", "AnalogicStickEvent(Pad, null, 1, 0.5, -0.5)"), EngineCalls.calls());

        // A pad without the second stick's axes has no range for them: that stick reads 0.
        shadowOf(event).setDevice(new InputDevice.Builder().setId(8).setName("Pad2").setSources(stick)
                .addMotionRange(MotionEvent.AXIS_X, stick, -1, 1, 0.1f, 0, 0).addMotionRange(MotionEvent.AXIS_Y, stick, -1, 1, 0.1f, 0, 0).build());
        EngineCalls.clear();
        game.dispatchGenericMotionEvent(event);
        assertEquals(Arrays.asList("AnalogicStickEvent(Pad2, null, 0, 0, -0.5)", "AnalogicStickEvent(Pad2, null, 1, 0, 0)"), EngineCalls.calls());
    }

    @Test
    public void theShownVirtualKeyboardTakesTheKeysUntilEnterClosesIt() {
        GameActivity game = GameStart.launch().get();
        // Setting the field visible directly is enough to make it take the keys.
        game.virtualKeyboard.setVisibility(View.VISIBLE);
        EngineCalls.clear();
        // While the keyboard shows, a key is consumed yet nothing reaches the engine. Enter closes
        // it with OnKeyboardClosed alone, and after that A reaches OnKeyDown again.
        assertTrue(press(game, KeyEvent.KEYCODE_A, InputDevice.SOURCE_KEYBOARD));
        assertEquals(0, EngineCalls.calls().size());
        press(game, KeyEvent.KEYCODE_ENTER, InputDevice.SOURCE_KEYBOARD);
        assertEquals(Arrays.asList("OnKeyboardClosed()"), EngineCalls.calls());
        press(game, KeyEvent.KEYCODE_A, InputDevice.SOURCE_KEYBOARD);
        assertTrue(EngineCalls.calls().contains("OnKeyDown(29)"));
    }
}
