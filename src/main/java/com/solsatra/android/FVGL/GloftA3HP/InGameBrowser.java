/*
 * The static side, called from game code, builds page addresses and starts this activity from
 * GameActivity's activity with the address in the "url" extra. The activity side shows that
 * address in a full-screen WebView. The static ids and sourceLanguage are set elsewhere before a
 * page is shown and go into every address. sourceLanguage indexes GL2JNIActivity.languageCodes, so
 * it must lie within that array.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatra.glf.GL2JNIActivity;

/**
 * The in-game web browser, shown over the game; Back closes it and returns to the game. The
 * maker's pages are addressed like GL2JNIActivity.trackAndroidHits' links, on the service that
 * the "ingamebrowser.service" system property names (by default the game's own), with the page
 * chosen by t=, the language sourceLanguage and the player's ids.
 */
public class InGameBrowser extends Activity {
    public static int sourceLanguage = 0;
    public static String anonymousId = "";
    public static String facebookId = "";
    public static String googleId = "";

    public static void showInGameBrowserWithUrl(String url) {
        Activity game = GameActivity.getActivityContext();
        Intent intent = new Intent(game, InGameBrowser.class);
        intent.putExtra("url", url);
        game.startActivity(intent);
    }

    public static void showCustomerCare() {
        showInGameBrowserWithUrl(pageUrl("customercare"));
    }

    public static void showCustomerCareWithBANType(int type) {
        // The type goes after the built address; for example, type 3 appends "&bantype=3".
        showInGameBrowserWithUrl(pageUrl("customercare") + "&bantype=" + type);
    }

    public static void showNews() {
        showInGameBrowserWithUrl(pageUrl("news"));
    }

    public static void showForum() {
        showInGameBrowserWithUrl(pageUrl("forum"));
    }

    // The device's values are filled in first, so that the address, language and ids are left
    // as they are.
    private static String pageUrl(String page) {
        String service = System.getProperty("ingamebrowser.service", "http://ads.example/redir/");
        String params = GL2JNIActivity.solveTemplate("?from=FROM&op=OPERATOR&game=FROM&ver=VERSION&country=COUNTRY&d=DEVICE&f=FIRMWARE&udid=UDID&hdidfv=HDIDFV&androidid=ANDROID_ID");
        // For the page "news", this gives the service, then the filled parameters, then
        // &lg=<code>&t=news&anonid=…&fbid=…&gid=…. The ids are URI-encoded so that a "&" inside
        // one cannot start a new parameter.
        return service + params + "&lg=" + GL2JNIActivity.languageCodes[sourceLanguage] + "&t=" + page
                + "&anonid=" + Uri.encode(anonymousId) + "&fbid=" + Uri.encode(facebookId) + "&gid=" + Uri.encode(googleId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // links open in this browser
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
