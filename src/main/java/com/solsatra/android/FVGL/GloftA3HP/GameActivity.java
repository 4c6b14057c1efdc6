/*
 * Hosts the game as a GL2JNIActivity and connects the native engine to Android services. Each
 * resume first starts the installer activity until that activity has reported back. It then runs
 * one-time setup, each step guarded by a static flag: device and utility helpers, the native side,
 * billing, push, the social libraries and data sharing. The flags are static, so this setup runs
 * once per process even when the activity is recreated; later resumes only notify the game API
 * library or log a return from the IGP screen. The overridden callbacks let the engine open
 * browsers, ads, pop-ups, message boxes and URLs, and onActivityResult routes each result to its
 * library or handles the installer and IGP screens.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.solsatra.GLSocialLib.GameAPI.GameAPIAndroidGLSocialLib;
import com.solsatra.GLSocialLib.PlatformAndroid;
import com.solsatra.GLSocialLib.VK.VKAndroidGLSocialLib;
import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.GLSocialLib.kakao.KakaoAndroidGLSocialLib;
import com.solsatra.GLSocialLib.renren.RenrenAndroidGLSocialLib;
import com.solsatra.GLSocialLib.weibo.SinaWeiboAndroidGLSocialLib;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.Device;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.SUtils;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.Tracking;
import com.solsatra.android.FVGL.GloftA3HP.PushNotification.SimplifiedAndroidUtils;
import com.solsatra.android.FVGL.GloftA3HP.iab.InAppBilling;
import com.solsatra.android.FVGL.GloftA3HP.installer.GameInstaller;
import com.solsatra.android.FVGL.GloftA3HP.utils.GoogleAnalyticsTracker;
import com.solsatra.gameoptions.DeviceOptions;
import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

public class GameActivity extends GL2JNIActivity {
    public static GameActivity gameInstance = null;
    private static PlatformAndroid platform = null;
    private static FacebookAndroidGLSocialLib facebookLib = null;
    private static GameAPIAndroidGLSocialLib gameApiLib = null;
    private static SinaWeiboAndroidGLSocialLib weiboLib = null;
    private static RenrenAndroidGLSocialLib renrenLib = null;
    private static VKAndroidGLSocialLib vkLib = null;
    private static KakaoAndroidGLSocialLib kakaoLib = null;
    private static DataSharing dataSharing = null;
    /**
     * Cleared by launchIgp. The next onResume sees false, logs the return to the game through
     * Tracking, and sets it back to true.
     */
    public static boolean gameActive = true;
    private static boolean billingInitialized = false;
    private static boolean deviceInitialized = false;
    private static boolean sUtilsInitialized = false;
    private static boolean socialLibsInitialized = false;
    private static boolean sendInfoInitialized = false;
    public static boolean nativeInitialized = false;
    private static boolean pushInitialized = false;
    /**
     * Stays true until the installer activity (request 100) reports back. While it is true,
     * onResume keeps launching the installer and canRun returns false. onPause sets it to true
     * again when the activity is finishing.
     */
    private static boolean installNotRun = true;
    private static boolean dataSharingNativeInitialized = false;
    /**
     * Bound to the thread that constructs the activity. releaseGame queues its shutdown runnable
     * here instead of running it inline.
     */
    public Handler handler = new Handler();
    private static AdServer adServer = null;

    public static void splashScreenFunc(String newLocaleID) {}

    public static native void nativeInit();

    /**
     * Returns the folder stored under SDFolder in the installer's preferences, or a fixed path
     * under external storage when the stored value is empty. The SUtils context is set first
     * because the preference is read through SUtils. Used both for the resource path after a
     * successful install and for the free-space check.
     */
    private String initialize() {
        String filePath;
        SUtils.setContext(this);
        filePath = SUtils.getPreferenceString("SDFolder", "", GameInstaller.mPreferencesName);
        if ("".equals(filePath)) {
            filePath = "/sdcard/Android/data/com.solsatra.android.FVGL.GloftA3HP/files";
        }

        return filePath;
    }

    public static Activity getActivityContext() {
        return gameInstance;
    }

    public static native void OnMessageBoxClose(long id);

    // maps a language index to its string resource id
    public static String Convertlanguage (int lang) {
        // Returns the localized text of a string resource, not its id. Indices 0 to 15 each select
        // one resource, and any other index keeps this default, which is the same text as index 0.
        // The resources are not in index order (3 and 4 are swapped, as are 8 and 15), so keep
        // each pairing when adding entries. Needs gameInstance, which the constructor sets.
        String retStr = gameInstance.getString(2131165689);

        switch (lang) {
            case 0:
                retStr = gameInstance.getString(2131165689);
                break;

            case 1:
                retStr = gameInstance.getString(2131165690);
                break;

            case 2:
                retStr = gameInstance.getString(2131165691);
                break;

            case 3:
                retStr = gameInstance.getString(2131165693);
                break;

            case 4:
                retStr = gameInstance.getString(2131165692);
                break;

            case 5:
                retStr = gameInstance.getString(2131165695);
                break;

            case 6:
                retStr = gameInstance.getString(2131165696);
                break;

            case 7:
                retStr = gameInstance.getString(2131165697);
                break;

            case 8:
                retStr = gameInstance.getString(2131165694);
                break;

            case 9:
                retStr = gameInstance.getString(2131165699);
                break;

            case 10:
                retStr = gameInstance.getString(2131165700);
                break;

            case 11:
                retStr = gameInstance.getString(2131165703);
                break;

            case 12:
                retStr = gameInstance.getString(2131165701);
                break;

            case 13:
                retStr = gameInstance.getString(2131165702);
                break;

            case 14:
                retStr = gameInstance.getString(2131165704);
                break;

            case 15:
                retStr = gameInstance.getString(2131165698);
                break;
        }

        return retStr;
    }

    public static native void setIsCyanogenModDevice();

    /**
     * Both the static gameInstance and the inherited instance point at the most recently
     * constructed activity. Static helpers such as Convertlanguage and getActivityContext read
     * gameInstance.
     */
    public GameActivity() {
        gameInstance = this;
        instance = this;
        setLibraryName("BIA3");
    }

    /**
     * Starts the installer activity with request code 100 unless GameInstaller says it has already
     * started. The class is resolved by name from the package, so it must stay at
     * installer.GameInstaller. Returns true only when starting did not throw, and onResume then
     * stops until the result comes back.
     */
    final public boolean launchInstaller() {
        if (!GameInstaller.sbStarted) {
            try {
                Intent instInstall = new Intent();
                instInstall.setClassName(getPackageName(), getPackageName() + ".installer.GameInstaller");
                startActivityForResult(instInstall, 100);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }


    /**
     * A single request code belongs to each social library's own flow, while the game API library
     * owns several codes. After that routing, 100 is the installer result and 400 the IGP screen
     * opened by launchIgp.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // forward the results of the social libraries' requests
        if (requestCode == 64206)
        {
            facebookLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 32973)
        {
            weiboLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1)
        {
            renrenLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 600)
        {
            vkLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 17797)
        {
            kakaoLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 9001)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1001)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1002)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1004)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1005)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == 1006)
        {
            gameApiLib.onActivityResult(requestCode, resultCode, data);
        }

        // installNotRun is cleared first, so canRun becomes true and later resumes skip the
        // installer. Any result code other than 1 shuts the game down; 1 points the engine at the
        // stored data folder.
        if (requestCode == 100) {
            installNotRun = false;
            if (resultCode != 1) {
                this.releaseGame();
                return;
            }
            GL2JNILib.setResourcePath(this.initialize());
        }
        else if (requestCode == 400) {
            super.onIgpClosed();
        }
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(SUtils.getContext() == null){ // if not initialized
            SUtils.setContext(this);
        }

        Tracking.init();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();

        if(isFinishing()) {
            // the installer runs again on the next start
            installNotRun = true;
        }
    }

    protected void onResume() {
        super.onResume();

        // When the installer starts, all remaining setup waits for a resume after it returns. If
        // launchInstaller returns false, setup continues right away.
        if( installNotRun && launchInstaller() )
            return;

        // Each block below runs once per process. Its flag is static and stays true across
        // activity instances, so only the first resume that reaches it does the work.
        if (!sendInfoInitialized)
        {
            SendInfo.setContext(this);
            sendInfoInitialized = true;
        }

        if( !deviceInitialized )
        {
            Device.init();
            deviceInitialized = true;
        }

        if( !sUtilsInitialized ) {
            SUtils.init();
            sUtilsInitialized = true;
        }

        if( !nativeInitialized ){
            nativeInit();
            nativeInitialized = true;

            // check for Cyanogenmode
            String os_version = System.getProperty("os.version");
            // This check runs once, only after nativeInit, so the native side is ready when the
            // flag is passed to it.
            if (os_version.contains("cyanogenmod") || os_version.contains("-CM-")) {
                setIsCyanogenModDevice();
            }
        }

        if (!billingInitialized)
        {
            InAppBilling.init(this);
            billingInitialized = true;
        }

        // When this instance is not the task root but was started from the launcher with the main
        // action, it is a duplicate launch on top of a running game, so it finishes. The rest of
        // this method still runs for it.
        if (!isTaskRoot())
        {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN))
            {
                finish();
            }
        }

        if (!pushInitialized) {
            SimplifiedAndroidUtils.Init(this);
            pushInitialized = true;
        }

        // SOCIAL LIBRARIES
        if (!socialLibsInitialized)
        {
            // Each library is built and its native side set up in turn. The game API library
            // object is created in createGameView, so only its static native setup runs here.
            platform = new PlatformAndroid(this);
            platform.nativeInit();

            facebookLib = new FacebookAndroidGLSocialLib(this, this);
            facebookLib.nativeInit();

            GameAPIAndroidGLSocialLib.nativeInit();

            weiboLib = new SinaWeiboAndroidGLSocialLib(this, this);
            weiboLib.nativeInit();

            renrenLib = new RenrenAndroidGLSocialLib(this);
            renrenLib.nativeInit();

            vkLib = new VKAndroidGLSocialLib(this, this);
            vkLib.nativeInit();

            kakaoLib = new KakaoAndroidGLSocialLib(this, this);
            kakaoLib.nativeInit();

            socialLibsInitialized = true;
        }
        else if (gameApiLib != null) {
            // Later resumes notify only the game API library; the other libraries get no resume
            // call here.
            gameApiLib.onResume();
        }


        if( !dataSharingNativeInitialized ) {
            if(DataSharing.getContext() == null){ // if not initialized
                // Falls back to the SUtils context, which onCreate has already set.
                DataSharing.init(SUtils.getContext());
            }
            DataSharing.doNativeInit();
            dataSharingNativeInitialized = true;
        }

        // gameActive is false only after launchIgp, so this records a return to the game from the
        // IGP screen.
        if( !gameActive ) {
            Tracking.setFlag(17);
            Tracking.onLaunchGame(2);
            gameActive = true;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Everytime the activity starts visible, we track using google analytics
        GoogleAnalyticsTracker.activityStart(this);
        GoogleAnalyticsTracker.Init(getApplicationContext());
    }

    @Override
     protected void onStop() {
        super.onStop();

        // Every time the activity stop we finish to track using google analytics
        GoogleAnalyticsTracker.activityStop(this);
        Tracking.setFlag(1);
    }

    @Override
    public final void showCustomerCare(int sourceLang) {
        // Every browser entry point writes the shared static language before opening, so each call
        // uses the language of its own request.
        InGameBrowser.sourceLanguage = sourceLang;
        InGameBrowser.showCustomerCare();
    }

    @Override
    public final void showCustomerCareWithBanType(int sourceLang, int BANType) {
        InGameBrowser.sourceLanguage = sourceLang;
        InGameBrowser.showCustomerCareWithBANType(BANType);
    }

    @Override
    public final void launchInGameBrowser(int sourceLang, String url) {
        InGameBrowser.sourceLanguage = sourceLang;
        InGameBrowser.showInGameBrowserWithUrl( url );
    }

    @Override
    public final void showNews(int sourceLang) {
        InGameBrowser.sourceLanguage = sourceLang;
        InGameBrowser.showNews();
    }

    @Override
    public final void showForum(int sourceLang) {
        InGameBrowser.sourceLanguage = sourceLang;
        InGameBrowser.showForum();
    }

    // FreeCash
    @Override
    public final void showFreeCash(int FreeCashMode) {
        // Shows only when the ad server reports free cash as ready; otherwise nothing happens.
        // adServer is created in createGameView.
        if (adServer.freeCashReady) {
            AdServer.freeCashMode = FreeCashMode;
            adServer.showFreeCash();
        }
    }

    @Override
    public final void loadFreeCash(int FreeCashMode) {
        AdServer.freeCashMode = FreeCashMode;
        adServer.loadFreeCash();
    }

    @Override
    public final boolean hasFreeCash() {
        return adServer.freeCashReady;
    }

    @Override
    public final void hideBanner() {
        adServer.hideBanner();
    }

    @Override
    public final void showBanner() {
        // Banners use free cash mode 0, so the shared static mode is reset before the banner is
        // shown.
        AdServer.freeCashMode = 0;
        adServer.showBanner(rootLayout);
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void setAnonymousId(String anonymousID) {
        // Each login id is saved under its own key in the SAVE_ID_LOGIN preferences and also
        // passed to the in-game browser.
        SUtils.setPreference("AID", anonymousID, "SAVE_ID_LOGIN");
        InGameBrowser.anonymousId = anonymousID;
    }

    @Override
    public final void setFacebookId(String facebookID) {
        SUtils.setPreference("FBID", facebookID, "SAVE_ID_LOGIN");
        InGameBrowser.facebookId = facebookID;
    }

    @Override
    public final void setGoogleId(String googleID) {
        SUtils.setPreference("GID", googleID, "SAVE_ID_LOGIN");
        InGameBrowser.googleId = googleID;
    }

    @Override
    public final void onIgpClosed() {
        super.onIgpClosed();
    }

    @Override
    public final void showMessageBox(long id, String title, String message) {
        // Dialogs must be built on the UI thread, so the box is handed to it together with the id
        // the engine supplied.
        runOnUiThread(new MessageBoxRunnable(this, title, message, id));
    }

    @Override
    public final void launchIgp(int currentLanguage, String gameCode) {
        // A negative language index is clamped to 0. Clearing gameActive lets onResume log the
        // return, and the result arrives with code 400, which calls onIgpClosed.
        if (currentLanguage < 0) {
            currentLanguage = 0;
        }
        Intent in = new Intent(this, IGPFreemiumActivity.class);
        in.putExtra("language", currentLanguage);
        in.putExtra("gamecode", gameCode);
        GameActivity.gameActive = false;
        Tracking.setFlag(16);
        startActivityForResult(in, 400);

    }

    @Override
    public final void releaseGame() {
        // Acts only while the activity is not already finishing. The shutdown runnable is queued
        // on the handler, and super.releaseGame runs right after it is queued.
        if (!gameInstance.isFinishing()) {
            handler.post(new ShutdownRunnable(this));
            super.releaseGame();
        }
    }

    @Override
    public final float getScreenBrightness() {
        // The system setting, 0 to 255, scaled to 0 to 1.
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0) / 255f;
    }

    @Override
    public final float getFreeDiskSpace() {
        // Measures free space at the data folder that initialize resolves.
        return SUtils.getFreeSpace(initialize());
    }

    @Override
    public final void setResourcePath(String resourceFolder) {
        GL2JNILib.setResourcePath(resourceFolder);
    }

    @Override
    public final void openUrl(String url) {
        // Null or empty URLs are ignored. Any exception from starting a viewer is printed and
        // swallowed.
        if(null != url && url.length() > 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void loadNativeLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }

    @Override
    public final void createGameView() {
        // The game API library is created only while socialLibsInitialized is still false, so a
        // later recreation keeps the existing one. The ad server and pop-up bridge are set up
        // again on every call and attach to rootLayout.
        super.createGameView();

        if (!socialLibsInitialized) {
            gameApiLib = new GameAPIAndroidGLSocialLib(this, rootLayout);
        }

        setContentView(rootLayout);

        adServer = new AdServer(this, 3);
        adServer.init(rootLayout);

        DeviceOptions.initialize(gameInstance);

        PopUpsBridgeClass.InitBridgeLibrary(this, rootLayout);
    }

    @Override
    public final boolean canRun() {
        // False until the installer result has arrived.
        return installNotRun == false;
    }

    @Override
    public final void setPau(boolean isPAUTracked) {
        AdServer.setIsPAU(isPAUTracked);
    }
}
