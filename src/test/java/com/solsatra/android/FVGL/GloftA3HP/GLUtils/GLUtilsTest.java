/*
 * Robolectric tests of device helpers reached through the game: placeholder substitution in
 * browser links, free disk space, screen brightness and the immersive system bars. Each test
 * starts with GameStart.launch, so static state is reset and the installer has already run.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.solsatra.android.FVGL.GloftA3HP.GameActivity;
import com.solsatra.android.FVGL.GloftA3HP.GameStart;
import com.solsatra.android.FVGL.GloftA3HP.installer.GameInstaller;
import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GLUtilsTest {

    /**
     * The three flags that make the game immersive; tests mask the decor's visibility with them so
     * that other flags do not matter.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Opens the link through the engine's browser call and returns the address of the activity it
     * started, with each placeholder in the query replaced by a device value.
     */
    private static String link(GameActivity game) {
        GL2JNIActivity.sBrowserLaunch("http://x.test/?u=UDID&a=ANDROID_ID&h=HDIDFV");
        return shadowOf(game).getNextStartedActivity().getDataString();
    }

    @Test
    public void theLinkCarriesTheDeviceIdsAndTheInstallIdStays() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        String url = link(GameStart.launch().get());
        String prefix = "http://x.test/?u=" + Build.SERIAL + "&a=a1b2c3&h=";
        assertTrue(url, url.startsWith(prefix));
        // What follows the prefix is 36 characters of lowercase hex and dashes, the length of a
        // UUID in text form.
        assertTrue(url, url.substring(prefix.length()).matches("[0-9a-f-]{36}"));
        // A second start, which resets all static state, gives the same link, so the install id is
        // kept beyond the process's statics.
        assertEquals(url, link(GameStart.launch().get()));
    }

    @Test
    public void theFreeDiskSpaceIsTheGameFolderSpaceInMBAndTheBrightnessTheSystemSetting() {
        GameActivity game = GameStart.launch().get();
        String folder = SUtils.getPreferenceString("SDFolder", "", GameInstaller.mPreferencesName);
        ShadowStatFs.registerStats(folder, 1000, 600, 512);
        // 512 available blocks of BLOCK_SIZE bytes each, divided by 1048576 to give megabytes.
        assertEquals(512f * ShadowStatFs.BLOCK_SIZE / 1048576, GL2JNILib.JGetFreeDiskSpace(), 0);
        Settings.System.putInt(game.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        // A value of 102 on the system's 0 to 255 scale gives 102 / 255 = 0.4.
        assertEquals(0.4f, game.getScreenBrightness(), 0.0001f);
    }

    @Test
    public void resumeMakesTheGameImmersive() {
        ActivityController<GameActivity> controller = GameStart.launch();
        GameActivity game = controller.get();
        View decor = game.getWindow().getDecorView();
        // Cleared first so the assertion proves that resume sets the flags again.
        decor.setSystemUiVisibility(0);
        controller.pause().resume();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
    }

    @Test
    public void theBarsLeaveAMomentAfterTheyReturnOrAtTheNextVolumePress() {
        GameActivity game = GameStart.launch().get();
        View decor = game.getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // After 1000 ms the bars are still shown, and after another 1000 ms the flags are back, so
        // the hide delay lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, decor.getSystemUiVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // A volume key press restores immersive mode at once, without waiting for the delay.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
    }
}
