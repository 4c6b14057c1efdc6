/*
 * Classifies input by its source bits: the three Handle* methods return true for any gamepad or
 * joystick source, whatever the key or motion. ResumeControllerListener, from SDK 16, gets the
 * InputManager through SUtils' context, rebuilds the id-to-name map from the devices present, and
 * registers one listener that is kept across resumes; PauseControllerListener unregisters it. An
 * added device enters the map only if it is a controller. A removed one is reported to
 * GL2JNILib.RemoveDevice under the name stored when it was added.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils.controller;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.solsatra.android.FVGL.GloftA3HP.GLUtils.SUtils;
import com.solsatra.glf.GL2JNILib;

/**
 * Standard game controllers (gamepads and joysticks). Their keys and sticks reach the engine
 * through GL2JNIActivity.dispatchKeyEvent and dispatchGenericMotionEvent, so the Handle* calls
 * answer true for them, and the activity does not send them again. While the game runs (SDK 16
 * and above) it watches controllers come and go, and reports one that goes to the engine by its
 * name.
 */
public class StandardHIDController {

    /** The controllers known: device id to name. */
    private static final SparseArray<String> controllers = new SparseArray<String>();

    /**
     * Stays null until the first resume on SDK 16 or above, so a pause before that does nothing.
     */
    private static InputManager inputManager = null;

    private static InputManager.InputDeviceListener deviceListener = null;

    public static boolean HandleInputEventPressed(KeyEvent event) {
        return isController(event.getSource());
    }

    public static boolean HandleInputEventReleased(KeyEvent event) {
        return isController(event.getSource());
    }

    public static boolean HandleMotionEvent(MotionEvent event) {
        return isController(event.getSource());
    }

    public static void PauseControllerListener() {
        if (inputManager != null) {
            inputManager.unregisterInputDeviceListener(deviceListener);
        }
    }

    /** Learns the controllers there now, then watches them come and go. */
    public static void ResumeControllerListener() {
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }
        inputManager = (InputManager) SUtils.getContext().getSystemService(Context.INPUT_SERVICE);
        // The listener is made once, so pausing unregisters the same object that was registered.
        if (deviceListener == null) {
            deviceListener = new InputManager.InputDeviceListener() {
                @Override
                public void onInputDeviceAdded(int deviceId) {
                    addController(deviceId);
                }

                @Override
                public void onInputDeviceRemoved(int deviceId) {
                    removeController(deviceId);
                }

                @Override
                public void onInputDeviceChanged(int deviceId) {
                }
            };
        }
        // Clearing first drops any controller removed while paused, without reporting it, and the
        // loop then refills the map from the devices present now.
        controllers.clear();
        for (int deviceId : inputManager.getInputDeviceIds()) {
            addController(deviceId);
        }
        // With a null handler, callbacks arrive on the calling thread's looper, so this must be
        // called from a thread that has one, such as the UI thread.
        inputManager.registerInputDeviceListener(deviceListener, null);
    }

    private static boolean isController(int source) {
        // The whole constant must match, not just any shared bit. Each source constant combines a
        // class bit with its own bit, so a keyboard source, which shares only the button class bit
        // with SOURCE_GAMEPAD, does not count.
        return (source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    private static void addController(int deviceId) {
        InputDevice device = inputManager.getInputDevice(deviceId);
        // getInputDevice can return null for an id that is already gone, and such an id is
        // skipped.
        if (device != null && isController(device.getSources())) {
            controllers.put(deviceId, device.getName());
        }
    }

    private static void removeController(int deviceId) {
        String name = controllers.get(deviceId);
        // An id never stored, such as a non-controller, is ignored and not reported.
        if (name != null) {
            controllers.remove(deviceId);
            GL2JNILib.RemoveDevice(name);
        }
    }
}
