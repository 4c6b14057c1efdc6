/*
 * Exercises the pop-up web views end to end under Robolectric: PopUpsBridgeClass is called as the
 * engine would call it. A JDK HttpServer on a free local port serves three bodies: a zip holding
 * index.html, a zip without it, and bytes that are not a zip. Downloads report back from another
 * thread, so tests poll EngineCalls for the engine callback they expect. They then idle the main
 * looper so posted UI work runs before the view is checked. The states read from PopUpsViewState
 * are: -1 before init and after destroy, 0 after init when every download failed, 1 once a package
 * is downloaded or hidden, and 2 while a page shows.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.solsatra.glf.EngineCalls;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The pop-ups as the engine drives them through PopUpsBridgeClass, packages served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PopUpsViewComponentTest {
    private HttpServer server;
    private String base;
    private GameActivity game;

    @Before
    public void setUp() throws Exception {
        game = GameStart.launch().get();
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/good.zip", zip("index.html"));
        serve("/noindex.zip", zip("other.html"));
        serve("/broken.zip", "not a zip".getBytes());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Clearing after the launch drops the calls made while the game started, so assertions see
        // only pop-up calls.
        EngineCalls.clear();
    }

    @After
    public void tearDown() {
        // Stopping with delay 0 frees the port at once; every test builds its own server in setUp.
        server.stop(0);
    }

    @Test
    public void firstShowDownloadsThenTheNextShowsThePageCentred() throws Exception {
        WebView view = showPage();
        // Package a is unpacked under the app's files dir in popups/a, and its index.html is
        // loaded from there. The layout is consistent with centring after SetPopUpsViewSize(200,
        // 100, 800, 480): left (800 - 200) / 2 = 300, top (480 - 100) / 2 = 190, width 200.
        assertEquals("file://" + game.getFilesDir() + "/popups/a/index.html", shadowOf(view).getLastLoadedUrl());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        assertEquals(300, params.leftMargin);
        assertEquals(190, params.topMargin);
        assertEquals(200, params.width);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2, PopUpsBridgeClass.PopUpsViewState());
        assertTrue(EngineCalls.calls().contains("nativeOnViewState(2)"));
    }

    @Test
    public void failedDownloadsAreReported() throws Exception {
        PopUpsBridgeClass.InitPopUps();
        // The expected errors are: 5 for a body that is not a zip, 1 for a zip lacking index.html,
        // and 3 for a path with no server context. Each error follows download state 2.
        assertFailure("/broken.zip", "nativeOnErrorMessage(5)");
        assertFailure("/noindex.zip", "nativeOnErrorMessage(1)");
        assertFailure("/missing.zip", "nativeOnErrorMessage(3)");
        assertEquals(0, PopUpsBridgeClass.PopUpsViewState());
    }

    @Test
    public void showBeforeInitPopUpsFails() {
        // Without InitPopUps, the show call returns 6, reports error 6 to the engine and leaves
        // the state at -1.
        assertEquals(6, PopUpsBridgeClass.ShowPopUpsView("a", base + "/good.zip"));
        assertTrue(EngineCalls.calls().contains("nativeOnErrorMessage(6)"));
        assertEquals(-1, PopUpsBridgeClass.PopUpsViewState());
    }

    @Test
    public void linksLeaveThePopUpAndFailedPagesStayHidden() throws Exception {
        WebView view = showPage();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A link followed in the page is taken over by the client (true) and opened through an
        // ACTION_VIEW intent. Its URL is reported to the engine for tracking.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://offer.test/"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
        assertTrue(EngineCalls.calls().contains("nativeOnAssetTracking(http://offer.test/)"));

        // Package a is already downloaded, so this show returns 0 and the new WebView is read as
        // the layout's last child.
        assertEquals(0, PopUpsBridgeClass.ShowPopUpsView("a", base + "/good.zip"));
        view = lastChild();
        client = shadowOf(view).getWebViewClient();
        // An error reported before onPageFinished turns the finish into a failure. Error 1 goes to
        // the engine, the view stays INVISIBLE, and the state stays 1 instead of 2.
        client.onReceivedError(view, -1, "failed", "file:///index.html");
        client.onPageFinished(view, "file:///index.html");
        assertTrue(EngineCalls.calls().contains("nativeOnErrorMessage(1)"));
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(1, PopUpsBridgeClass.PopUpsViewState());
    }

    @Test
    public void hideThenDestroy() throws Exception {
        WebView view = showPage();
        // Hiding sets the view GONE, not INVISIBLE, and reports state 1 to the engine.
        PopUpsBridgeClass.HidePopUpsView();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, PopUpsBridgeClass.PopUpsViewState());
        assertTrue(EngineCalls.calls().contains("nativeOnViewState(1)"));

        // Destroy is expected to call destroy on the WebView, detach it from its parent and return
        // the state to -1.
        PopUpsBridgeClass.DestroyPopUps();
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals(null, view.getParent());
        assertEquals(-1, PopUpsBridgeClass.PopUpsViewState());
        // The manager has let go of the game's activity and layout.
        PopUpsBridgeClass.InitPopUps();
        // After destroy, a new InitPopUps alone is not enough: the show returns 4 instead of
        // starting a download.
        assertEquals(4, PopUpsBridgeClass.ShowPopUpsView("a", base + "/good.zip"));
    }

    /** Inits the pop-ups, downloads package a and shows it, playing the WebView's page load. */
    private WebView showPage() throws InterruptedException {
        // The size must be set before the show. The first show of a package returns 2 and starts
        // the download behind a dialog.
        assertTrue(PopUpsBridgeClass.InitPopUps());
        PopUpsBridgeClass.SetPopUpsViewSize(200, 100, 800, 480);
        assertEquals(2, PopUpsBridgeClass.ShowPopUpsView("a", base + "/good.zip"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Download state 1 marks success. After it, the dialog is gone and the state is 1:
        // downloaded but not yet shown.
        awaitCall("nativeOnDownloadState(1)");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, PopUpsBridgeClass.PopUpsViewState());
        // The second show returns 0 and adds a view that stays INVISIBLE until its page finishes.
        // Robolectric never finishes the load by itself, so the test calls onPageFinished with the
        // loaded URL.
        assertEquals(0, PopUpsBridgeClass.ShowPopUpsView("a", base + "/good.zip"));
        WebView view = lastChild();
        assertEquals(View.INVISIBLE, view.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        return view;
    }

    private void assertFailure(String path, String error) throws InterruptedException {
        EngineCalls.clear();
        // The path without its leading slash is the package name, so each served path is its own
        // package, and the first show of it downloads and returns 2.
        assertEquals(2, PopUpsBridgeClass.ShowPopUpsView(path.substring(1), base + path));
        awaitCall("nativeOnDownloadState(2)");
        assertTrue(EngineCalls.calls().contains(error));
    }

    private WebView lastChild() {
        // The newest WebView is taken as the last child of the manager's layout.
        RelativeLayout layout = PopUpsManager.GetInstance().getLayout();
        return (WebView) layout.getChildAt(layout.getChildCount() - 1);
    }

    private static void awaitCall(String call) throws InterruptedException {
        // Polls every 5 ms for up to 10 s because the download reports from another thread. On
        // timeout, the assert message names the missing call. Idling the main looper afterwards
        // runs what that thread posted.
        long end = System.currentTimeMillis() + 10000;
        while (!EngineCalls.calls().contains(call) && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertTrue(call, EngineCalls.calls().contains(call));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            // The length goes out in the headers before the body, so the whole array must be
            // written before close.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private static byte[] zip(String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources finishes the zip's central directory before the
        // bytes are taken. Without it, the result would not be a readable zip.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write("<p>Pop-up</p>".getBytes());
        }
        return bytes.toByteArray();
    }
}
