/*
 * Drives GameActivity under Robolectric to check how it routes activity results, the free-cash ad
 * flags and the cross-promotion screen to the engine. Each test starts a new game through
 * GameStart.launch. Each test also resets the static AdServer.freeCashMode, which the free-cash
 * and banner tests read and write, so one test's mode does not carry into the next.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solsatra.glf.EngineCalls;
import com.solsatra.glf.GL2JNIActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** GameActivity's jobs that pass through the stand-ins of the outside services. */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {

    private GameActivity game;

    @Before
    public void startGame() {
        game = GameStart.launch().get();
        // freeCashMode is static, so it outlives the previous test's activity. Zeroing it here
        // lets freeCashIsShownOnlyWhenReady expect 0 before anything is shown.
        AdServer.freeCashMode = 0;
    }

    @Test
    public void eachSocialRequestCodeReachesItsLibrary() {
        // Every code gets RESULT_CANCELED and an empty Intent. The only check is that none of them
        // finishes the game, not which handler took it.
        for (int requestCode : new int[] { 64206, 32973, 1, 600, 17797, 9001, 1001, 1002, 1004, 1005, 1006 }) {
            game.onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent());
        }
        assertFalse(game.isFinishing());
    }

    @Test
    public void freeCashIsShownOnlyWhenReady() throws Exception {
        // While no ad is ready, the show request leaves the mode at 0 and the check reports false.
        GL2JNIActivity.sShowFreeCash(5);
        assertFalse(GL2JNIActivity.sCheckFreeCash());
        assertEquals(0, AdServer.freeCashMode);

        // The field is read with get(null), so it is static on GameActivity. Setting its
        // freeCashReady is how the test makes an ad ready.
        Field adServer = GameActivity.class.getDeclaredField("adServer");
        adServer.setAccessible(true);
        ((AdServer) adServer.get(null)).freeCashReady = true;
        GL2JNIActivity.sShowFreeCash(5);
        assertTrue(GL2JNIActivity.sCheckFreeCash());
        assertEquals(5, AdServer.freeCashMode);
    }

    @Test
    public void showingABannerResetsTheFreeCashMode() {
        GL2JNIActivity.sLoadFreeCash(3);
        assertEquals(3, AdServer.freeCashMode);
        // A mode of 3 set by sLoadFreeCash is expected to drop back to 0 once a banner is shown.
        GL2JNIActivity.sShowBanner(0);
        assertEquals(0, AdServer.freeCashMode);
    }

    @Test
    public void closingTheCrossPromotionScreenReachesTheEngine() {
        GL2JNIActivity.sIGPLaunch(-2, "A3HP");
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        // sIGPLaunch(-2, "A3HP") is expected to start the promotion screen for result with code
        // 400, the language extra 0 and the given game code.
        assertEquals(400, request.requestCode);
        assertEquals(0, request.intent.getIntExtra("language", -1));
        assertEquals("A3HP", request.intent.getStringExtra("gamecode"));

        // The promotion activity finishes during setup, so its result code can be fed back to the
        // game at once. Clearing EngineCalls first keeps only the calls that this result causes.
        Activity promotion = Robolectric.buildActivity(IGPFreemiumActivity.class, request.intent).setup().get();
        assertTrue(promotion.isFinishing());
        EngineCalls.clear();
        shadowOf(game).receiveResult(request.intent, shadowOf(promotion).getResultCode(), null);
        assertEquals("[OnIGPClosed()]", EngineCalls.calls().toString());
    }
}
