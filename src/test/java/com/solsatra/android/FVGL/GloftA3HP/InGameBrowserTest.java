/*
 * Tests the in-game browser calls. Each page type builds an address on the redirect service set by
 * a system property, with the language code and URL-encoded player ids. A plain launch opens a
 * given address in a WebView. A second test checks that player ids are stored in preferences and
 * in InGameBrowser's static fields.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solsatra.glf.GL2JNIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InGameBrowserTest {

    private static final String SERVICE = "http://127.0.0.1:8080/redir/";

    @Test
    public void eachCallOpensItsAddressInTheBrowser() {
        GameActivity game = GameStart.launch().get();
        // Drops what the launch started so that opened reads only pages from this test.
        shadowOf(game).clearNextStartedActivities();
        // The service base address is taken from this property, so the pages point at a local
        // address.
        System.setProperty("ingamebrowser.service", SERVICE);
        InGameBrowser.anonymousId = "a 1";
        InGameBrowser.facebookId = "f2";
        InGameBrowser.googleId = "g3";
        // The anonymous id "a 1" is URL-encoded, its space becoming %20.
        String ids = "&anonid=a%201&fbid=f2&gid=g3";

        // The first argument is the language index: 1 gives FR, 0 gives EN, 2 gives DE and 15
        // gives TC.
        GL2JNIActivity.sShowCustomerCare(1);
        assertPage(opened(game), "&lg=FR&t=customercare" + ids);
        GL2JNIActivity.sShowCustomerCareWithBANType(0, 3);
        assertPage(opened(game), "&lg=EN&t=customercare" + ids + "&bantype=3");
        GL2JNIActivity.sShowNews(2);
        assertPage(opened(game), "&lg=DE&t=news" + ids);
        GL2JNIActivity.sShowForum(15);
        assertPage(opened(game), "&lg=TC&t=forum" + ids);

        GL2JNIActivity.sInGameBrowserLaunch(0, "http://127.0.0.1:8080/help");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8080/help", intent.getStringExtra("url"));
        InGameBrowser browser = Robolectric.buildActivity(InGameBrowser.class, intent).setup().get();
        // The browser's content holds the WebView as its first child.
        WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:8080/help", shadowOf(page).getLastLoadedUrl());
        System.clearProperty("ingamebrowser.service");
    }

    @Test
    public void playerIdsAreSavedAndGoToTheBrowser() {
        GameActivity game = GameStart.launch().get();

        GL2JNIActivity.sSetAnonymousID("anon");
        GL2JNIActivity.sSetFacebookID("fb");
        GL2JNIActivity.sSetGoogleID("google");

        SharedPreferences saved = game.getSharedPreferences("SAVE_ID_LOGIN", Context.MODE_PRIVATE);
        assertEquals("anon", saved.getString("AID", null));
        assertEquals("fb", saved.getString("FBID", null));
        assertEquals("google", saved.getString("GID", null));
        assertEquals("anon", InGameBrowser.anonymousId);
        assertEquals("fb", InGameBrowser.facebookId);
        assertEquals("google", InGameBrowser.googleId);
    }

    private static String opened(GameActivity game) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(InGameBrowser.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    // The game's and the device's values are filled in, the page's own parameters follow.
    private static void assertPage(String url, String end) {
        assertTrue(url, url.startsWith(SERVICE + "?from=A3HP&op=FVGL&game=A3HP&ver=1.0.0p&country="));
        assertTrue(url, url.endsWith(end));
        // No placeholder name may remain as a parameter value followed by another parameter.
        assertTrue(url, !url.matches(".*=(COUNTRY|DEVICE|FIRMWARE|UDID|HDIDFV|ANDROID_ID)&.*"));
    }
}
