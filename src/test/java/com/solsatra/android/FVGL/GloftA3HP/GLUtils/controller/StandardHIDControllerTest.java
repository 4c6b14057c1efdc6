/*
 * Checks that when every input device disappears, the engine hears only of the gamepad, by its
 * name, and not of the keyboard or the source-less touch device.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.Looper;
import android.view.InputDevice;

import com.solsatra.android.FVGL.GloftA3HP.GameStart;
import com.solsatra.glf.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StandardHIDControllerTest {

    @Test
    public void aControllerThatGoesIsReportedByItsName() {
        InputManager inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        // InputManagerGlobal's removal loop leaves out its first device: id 1 takes that place
        shadowOf(inputManager).addInputDevice(new InputDevice.Builder().setId(1).setName("Touch").build());
        shadowOf(inputManager).addInputDevice(new InputDevice.Builder().setId(7).setName("Pad").setSources(InputDevice.SOURCE_GAMEPAD).build());
        shadowOf(inputManager).addInputDevice(new InputDevice.Builder().setId(8).setName("Keys").setSources(InputDevice.SOURCE_KEYBOARD).build());
        // Started after the devices are registered so the game sees all three at launch.
        GameStart.launch();
        // Drops the launch calls so that only those caused by the removal remain.
        EngineCalls.clear();
        // the system reports that no device is left
        ReflectionHelpers.callInstanceMethod(InputManagerGlobal.getInstance(), "onInputDevicesChanged", ClassParameter.from(int[].class, new int[0]));
        // Runs what the removal posted to the main looper before the calls are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("RemoveDevice(Pad)"), EngineCalls.calls());
    }
}
