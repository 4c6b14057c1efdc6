/*
 * Test helper that replays a device start under Robolectric. It resets the static state a new
 * process would have and resolves the launcher activity from the manifest. It then lets
 * GameActivity request the installer, runs the installer as its own activity and hands its result
 * back. launch builds on launchUntilInstaller, so every test that calls either begins from the
 * same static state.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.solsatra.android.FVGL.GloftA3HP.GLUtils.SUtils;
import com.solsatra.android.FVGL.GloftA3HP.installer.GameInstaller;
import com.solsatra.glf.EngineCalls;
import com.solsatra.glf.GL2JNIActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/**
 * Starts the game as a device does: the launcher intent of the manifest, then the installer that
 * GameActivity asks for, its result handed back, and the game resumed with window focus. The
 * system's part is played here and no more.
 */
public final class GameStart {

    /** Starts GameActivity and stops once it has asked for the installer (request 100). */
    @SuppressWarnings("unchecked")
    public static ActivityController<GameActivity> launchUntilInstaller() {
        // Must come first, or the statics of a previous test would survive into this start.
        resetProcessState();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first activity answering the launcher intent; a manifest with none would throw
        // here.
        ActivityInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
        try {
            // The cast is unchecked, so the launcher class is taken to be GameActivity.
            Class<GameActivity> activityClass = (Class<GameActivity>) Class.forName(info.name);
            // setup runs create, start, post-create, resume and visible, and GameActivity requests
            // the installer during that sequence.
            return Robolectric.buildActivity(activityClass, launcher.setClassName(info.packageName, info.name)).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the game through the installer, up to the game view on screen. */
    public static ActivityController<GameActivity> launch() {
        ActivityController<GameActivity> game = launchUntilInstaller();
        ShadowActivity.IntentForResult request = shadowOf(game.get()).getNextStartedActivityForResult();
        // The game goes to the background while the installer is in front, as on a device.
        game.pause().stop();

        // The installer runs with the game's request intent and sets its result during setup.
        Activity installer = Robolectric.buildActivity(GameInstaller.class, request.intent).setup().get();
        ShadowActivity installerShadow = shadowOf(installer);

        game.restart();
        // Passing the request intent lets the shadow match the result to the request code the game
        // used.
        shadowOf(game.get()).receiveResult(request.intent, installerShadow.getResultCode(), installerShadow.getResultIntent());
        game.resume().windowFocusChanged(true);
        // The window's focused view, which a device keeps and Robolectric leaves to the test.
        shadowOf(game.get()).setCurrentFocus(game.get().getWindow().getDecorView().findFocus());
        // Runs everything the start posted to the main thread before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /**
     * On a device GL2JNIActivity.onDestroy ends the process, so each start begins with the static
     * state below as the classes declare it.
     */
    private static void resetProcessState() {
        // Initialisation flags go back to false so that each subsystem starts again.
        for (String flag : new String[] { "billingInitialized", "deviceInitialized", "sUtilsInitialized", "socialLibsInitialized",
                "sendInfoInitialized", "nativeInitialized", "pushInitialized", "dataSharingNativeInitialized" }) {
            set(GameActivity.class, flag, false);
        }
        set(GameActivity.class, "installNotRun", true);
        set(GameActivity.class, "gameActive", true);
        // References to libraries and helpers are dropped to null.
        for (String reference : new String[] { "platform", "facebookLib", "gameApiLib", "weiboLib", "renrenLib", "vkLib", "kakaoLib", "dataSharing", "adServer" }) {
            set(GameActivity.class, reference, null);
        }
        for (String reference : new String[] { "instance", "view", "logoView", "wakeLock", "toast", "rootLayout" }) {
            set(GL2JNIActivity.class, reference, null);
        }
        set(GL2JNIActivity.class, "showLogo", true);
        set(GL2JNIActivity.class, "inActionPhase", false);
        set(GL2JNIActivity.class, "fps", 60);
        set(GL2JNIActivity.class, "frameDelayMs", 1000 / 60);
        set(GL2JNIActivity.class, "screenOnRequested", true);
        set(GL2JNIActivity.class, "restarting", false);
        set(GL2JNIActivity.class, "orientationEnabled", true);
        set(GL2JNIActivity.class, "trackingUrl", "");
        set(com.solsatra.glf.GL2JNILib.class, "resourcePath", null);
        set(com.solsatra.glf.GL2JNILib.class, "fpsLimitEnabled", false);
        set(com.solsatra.glf.GL2JNILib.class, "savedFps", 60);
        set(com.solsatra.glf.GL2JNILib.class, "fpsForced", false);
        set(com.solsatra.glf.GL2JNILib.class, "sampleBuffers", 0);
        // The class is reached by name through setGlf rather than by a class literal.
        setGlf("GL2JNIView", "rendering", false);
        set(PopUpsManager.class, "instance", null);
        set(PopUpsBridgeClass.class, "activity", null);
        // Static helpers outside the activities are reset last, and the engine call log is cleared
        // so each test reads only its own calls.
        GameInstaller.sbStarted = false;
        SUtils.setContext(null);
        DataSharing.init(null);
        EngineCalls.clear();
    }

    private static void setGlf(String className, String name, Object value) {
        try {
            set(Class.forName("com.solsatra.glf." + className), name, value);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes a static field by name through reflection, past access checks, unboxing primitives
     * from value; a missing field fails the test with an AssertionError.
     */
    private static void set(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
