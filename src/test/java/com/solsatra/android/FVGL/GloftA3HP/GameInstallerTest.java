/*
 * Covers the installer handshake. A normal start stores the data folder and passes it to the
 * engine. A cancelled result finishes the game without a destroy call, and an installer that
 * cannot create its folder cancels.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solsatra.android.FVGL.GloftA3HP.installer.GameInstaller;
import com.solsatra.glf.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GameInstallerTest {

    @Test
    public void readyInstallerGivesTheEngineTheDataFolder() {
        GameActivity game = GameStart.launch().get();

        String folder = game.getSharedPreferences(GameInstaller.mPreferencesName, Context.MODE_PRIVATE).getString("SDFolder", null);
        assertEquals(game.getExternalFilesDir(null).getAbsolutePath(), folder);
        // Matches only the prefix, since setPaths carries further folders after the first one.
        assertTrue(EngineCalls.calls().stream().anyMatch(call -> call.startsWith("setPaths(" + folder + ", ")));
        assertFalse(game.isFinishing());
    }

    @Test
    public void otherResultShutsTheGameDown() {
        // Stops at the installer request, before any result reaches the game.
        GameActivity game = GameStart.launchUntilInstaller().get();
        Intent installer = shadowOf(game).getNextStartedActivityForResult().intent;

        shadowOf(game).receiveResult(installer, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(game.isFinishing());
        assertFalse(EngineCalls.calls().contains("destroy()"));
    }

    @Test
    public void installerThatCannotMakeTheFolderCancels() throws IOException {
        // a file where the folder goes
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Replacing the directory with an empty file makes creating the folder there fail.
        assertTrue(folder.delete() && folder.createNewFile());

        // setup runs the whole create-to-resume sequence, so the installer decides and finishes
        // during it.
        Activity installer = Robolectric.buildActivity(GameInstaller.class).setup().get();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(installer).getResultCode());
        assertTrue(installer.isFinishing());
    }
}
