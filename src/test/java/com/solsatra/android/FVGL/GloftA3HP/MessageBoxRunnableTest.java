/*
 * Checks the engine's message box: it shows the given body and button text, and one click closes
 * it and reports the box id 7 back to the engine as the last call.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.solsatra.glf.EngineCalls;
import com.solsatra.glf.GL2JNIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageBoxRunnableTest {

    @Test
    public void buttonClosesTheBoxAndTellsTheEngineItsId() {
        GameStart.launch();

        GL2JNIActivity.sShowMessageBox(7, "Title", "Body", "OK");
        // The most recent AlertDialog shown anywhere is taken to be the engine's box.
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Body", shadowOf(box).getMessage());
        Button button = box.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("OK", button.getText());

        button.performClick();
        // Runs what the click posted to the main thread before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(box.isShowing());
        List<String> calls = EngineCalls.calls();
        assertEquals("OnMessageBoxClose(7)", calls.get(calls.size() - 1));
    }
}
