/*
 * Covers GL2JNIActivity's link between Android and the engine: orientation and display rotation,
 * the back key around the logo, exit, toasts, class-path resources and the tracking hit. Most
 * tests launch the game through GameStart, clear EngineCalls, act on the activity or its static
 * entry points, then compare the recorded engine calls in order. The tracking test makes a real
 * HTTP request, steered by the JVM proxy properties to a local server.
 */
package com.solsatra.glf;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.Device;
import com.solsatra.android.FVGL.GloftA3HP.GameActivity;
import com.solsatra.android.FVGL.GloftA3HP.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIActivityTest {

    @Test
    public void orientationAndDisplayRotationReachTheEngineWhileEnabled() {
        GameActivity game = GameStart.launch().get();
        // orientationListener is private, so it is read by reflection and called directly in place
        // of the sensor.
        OrientationEventListener sensor = ReflectionHelpers.getField(game, "orientationListener");
        EngineCalls.clear();

        // Traced: 80 gives only its orientation. After the display turns to ROTATION_270, 270 also
        // gives rotationChanged(3), which is that constant's value. 275 adds no rotation call
        // because the rotation is unchanged. After SetOrientation(false), the reading of 90 sends
        // nothing.
        sensor.onOrientationChanged(80);
        shadowOf(game.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        sensor.onOrientationChanged(270);
        sensor.onOrientationChanged(275);
        GL2JNIActivity.SetOrientation(false);
        sensor.onOrientationChanged(90);

        assertEquals(asList("orientationChanged(80)", "orientationChanged(270)", "rotationChanged(3)", "orientationChanged(275)"),
                EngineCalls.calls());
    }

    @Test
    public void backGoesToTheEngineOnceTheLogoIsHidden() {
        GameActivity game = GameStart.launch().get();
        ImageView logo = GL2JNIActivity.logoView;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        EngineCalls.clear();
        // While the logo shows, back returns false and nothing reaches the engine.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));

        GL2JNIActivity.sHideSmallSolsatraLogo();

        // Hiding removes the logo from its parent. From then on, back is consumed and sent as key
        // code 4, which is KEYCODE_BACK.
        assertNull(logo.getParent());
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(game.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(asList("OnKeyDown(4)", "OnKeyUp(4)"), EngineCalls.calls());
    }

    @Test
    public void exitDestroysTheEngineAndFinishes() {
        GameActivity game = GameStart.launch().get();
        EngineCalls.clear();

        GL2JNIActivity.sExitGame();
        // Idling the main looper runs whatever sExitGame posted, before the checks for one
        // destroy() call and a finishing activity.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(game.isFinishing());
        assertEquals(asList("destroy()"), EngineCalls.calls());
    }

    @Test
    public void engineMessageIsShownInAToast() {
        GameStart.launch();

        GL2JNILib.sShowToast("Saved");

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToastIsMadeBeforeAnyInstanceIsSet() {
        // With instance null, creating a bare GL2JNIActivity must still set the static toast.
        GL2JNIActivity.instance = null;
        Robolectric.buildActivity(GL2JNIActivity.class).create();
        assertNotNull(GL2JNIActivity.toast);
    }

    @Test
    public void engineResourcesComeFromTheClassPathAndAMissingOneIsNull() {
        // The leading ./ is accepted and the file's text comes back, with trim dropping its line
        // end. A name not on the class path gives null, not an exception.
        assertEquals("sdk=35", new String(GL2JNILib.getResource("./robolectric.properties")).trim());
        assertNull(GL2JNILib.getResource("/no/such/resource"));
    }

    @Test
    public void trackingHitIsBuiltFromItsTemplateAndSent() throws Exception {
        GameStart.launch();
        // Capacity 1 because exactly one hit is expected. poll waits up to 10 s for it, as the
        // request may arrive after trackAndroidHits returns.
        BlockingQueue<String> hits = new ArrayBlockingQueue<String>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().toString());
            // Status 204 with length -1 sends headers and no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // The JVM's proxy setting sends the hit to this machine instead of the link's host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            // The arguments 5 and 1 pick the template. The expected URL fills in the country,
            // maker and model joined with spaces removed, the OS release and the device ids.
            GL2JNIActivity.trackAndroidHits(5, 1);

            assertEquals("http://ads.example/redir/?from=A3HP&op=FVGL&game=A3HP&ver=1.0.0p&lg=FR&country=" + Locale.getDefault().getCountry()
                    + "&d=" + (Build.MANUFACTURER + "_" + Build.MODEL).replace(" ", "") + "&f=" + Build.VERSION.RELEASE
                    + "&udid=" + Device.getDeviceId() + "&t=facebook&hdidfv=" + Device.getHDIDFV() + "&androidid=" + Device.getAndroidId()
                    + "&decrypted=1", GL2JNIActivity.trackingUrl);
            // Through an HTTP proxy, the request line carries the absolute URL, so the recorded
            // URI must equal trackingUrl whole.
            assertEquals(GL2JNIActivity.trackingUrl, hits.poll(10, TimeUnit.SECONDS));
        } finally {
            // Cleared in finally so later tests in the same JVM are not routed to the stopped
            // server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }
}
