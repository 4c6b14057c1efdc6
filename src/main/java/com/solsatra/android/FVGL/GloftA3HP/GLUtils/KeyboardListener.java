/*
 * These are the callbacks VirtualKeyboard.close uses. It asks for the focused view to hide the
 * input method from, skipping that step on null, and calls onKeyboardClosed last.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import android.view.View;

/**
 * Implemented by the activity that owns the VirtualKeyboard, which tells it when the keyboard
 * closes.
 */
public interface KeyboardListener {

    /** The view that has the focus, from which the input method is hidden. */
    View getFocusedView();

    void onKeyboardClosed();
}
