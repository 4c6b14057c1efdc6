/*
 * The setVisibility override mirrors visibility into a static flag, so isKeyboardVisible answers
 * for the last keyboard whose visibility changed, without needing a reference to it. The
 * constructor casts the activity to KeyboardListener, so an activity that isn't one fails with
 * ClassCastException at construction. close hides the view, then hides the input method from the
 * focused view's window, then notifies the listener.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The keyboard view that the activity keeps under the game view. It is shown while the view is
 * visible, and is created hidden. While it is shown the activity hands it every key; Back or
 * Enter closes it and tells the activity, which must be its KeyboardListener.
 */
public class VirtualKeyboard extends View {

    private static boolean visible = false;

    private final KeyboardListener listener;

    public VirtualKeyboard(Activity activity) {
        super(activity);
        listener = (KeyboardListener) activity;
        setVisibility(GONE);
    }

    public static boolean isKeyboardVisible() {
        return visible;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both count as not visible; the constructor's GONE starts the flag at
        // false.
        visible = visibility == VISIBLE;
    }

    /**
     * Closes on the release of Back or Enter, so that the press and the release both stay here.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // A press of Back or Enter falls through to the View default, and only the release closes.
        // While the keyboard is hidden, every key goes to the default.
        if (visible && event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER)) {
            close();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void close() {
        setVisibility(GONE);
        View focused = listener.getFocusedView();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hides the input method whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        listener.onKeyboardClosed();
    }
}
