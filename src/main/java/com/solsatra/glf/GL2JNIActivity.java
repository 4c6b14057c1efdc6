/*
 * Hosts the game's native GL renderer and bridges it to Android. On the first onResume (or through
 * initialize) it loads the native library, creates the virtual keyboard, wake lock and orientation
 * listener, picks a landscape mode, calls GL2JNILib.init() and may lay a logo over the content.
 * The static "s" methods are entry points that forward through the static instance to instance
 * methods, so they need onResume to have set instance first. Key, joystick and generic motion
 * events are turned into GL2JNILib calls, with stick axes scaled by ProcessAxis. onDestroy kills
 * the process, and when restarting is set it first schedules a relaunch through AlarmManager.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.view.Display;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solsatra.android.FVGL.GloftA3HP.GLUtils.Device;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.KeyboardListener;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.LowProfileListener;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.VirtualKeyboard;
import com.solsatra.android.FVGL.GloftA3HP.GLUtils.controller.StandardHIDController;

import java.util.Locale;
import java.util.Vector;

public class GL2JNIActivity extends Activity implements KeyboardListener {

	private static final String TAG = "GLF";
	
	/**
	 * Handler() binds to the looper of the constructing thread, which is the main thread for an
	 * activity, so releaseGame runs ExitGameTask there later rather than in the caller's stack.
	 */
	private Handler handler = new Handler();
	/**
	 * Set only while null, by initialize or onResume, and cleared only by a finishing onDestroy;
	 * most static helpers dereference it directly.
	 */
	public static GL2JNIActivity instance = null;
	/**
	 * Created during first-time setup on SDK 9 and above, enabled in onResume, disabled in
	 * onPause, and dropped when the activity is finishing.
	 */
	private OrientationEventListener orientationListener = null;
	/**
	 * Guards the one-time setup in onResume and initialize; sExitGame and a finishing onDestroy
	 * reset it so that the setup would run again.
	 */
	boolean initialized = false;
	/**
	 * Read by the setup only, so setLibraryName has to be called before the first onResume to
	 * change which library is loaded.
	 */
	String libraryName = "gl2jni";

	public static GL2JNIView view;
	/**
	 * While true, setup adds a full-window logo and onKeyDown/onKeyUp return false for BACK,
	 * leaving it to the system.
	 */
	public static boolean showLogo = true;
	public static ImageView logoView = null;
	/**
	 * When true, onGenericMotionEvent reports controller-handled motion events as consumed instead
	 * of passing them on.
	 */
	private static boolean inActionPhase = false;
	public static int fps = 60;
	/**
	 * Computed once when the class loads: 1000 / 60 = 16 with integer division, so later changes
	 * to fps do not update it.
	 */
	public static int frameDelayMs = 1000/fps;
	public static boolean screenOnRequested = true;
	/**
	 * Created, but not acquired, during setup; before that it is null, and keepScreenOn changes
	 * nothing and returns false.
	 */
	static PowerManager.WakeLock wakeLock = null;
	/**
	 * Set by RestartGame; onDestroy reads it and clears it before scheduling the relaunch alarm.
	 */
	static public boolean restarting = false;

	// util function
	public static String GetElapsedRealtime() {
		// Concatenating with an empty string gives the milliseconds since boot as decimal text,
		// sleep time included.
		return SystemClock.elapsedRealtime() + "";
	}

	public static int GetWindowWidth() {
		// Size in pixels of the default display as currently rotated; needs instance to be set.
		WindowManager wm = (WindowManager) instance.getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getWidth();
    }
    
    public static int GetWindowHeight() {
    	WindowManager wm = (WindowManager) instance.getSystemService(WINDOW_SERVICE);
		Display display =wm.getDefaultDisplay();
		return display.getHeight();
	}
	
	private static byte[] GetKeyboardText() {
		return null;
	}
	
	private static int IsKeyboardVisible() {
		return 0;
	}
	
	public static void showKeyboard(){
	}
	
	/**
	 * Maps a raw axis reading to about -1..1 using the device's range. Readings whose magnitude is
	 * at most getFlat() become 0. Negative readings are divided by the minimum and positive ones
	 * by the maximum. With min -1, max 1 and flat 0.1: 0.05 gives 0, -0.5 gives 0.5 / -1 = -0.5,
	 * and 0.5 gives 0.5. A device without the axis has no range, and the reading becomes 0.
	 */
	public static float ProcessAxis(InputDevice.MotionRange mrange, float value)
    {	
		// getMotionRange yields null when the device has no such axis for the event source.
		if (mrange == null)
			return 0.0f;
		
		final float absAxis = Math.abs(value); 
		
		// set to zero if within flat range
		if(absAxis <= mrange.getFlat())
		{
			value = 0.0f;
		} else 
		{
			if(value < 0)
			{
				// The magnitude over a negative minimum comes out negative: -0.8 with min -1 gives
				// 0.8 / -1 = -0.8.
				value = absAxis / mrange.getMin();
			} else 
			{
				value /= mrange.getMax();
			}
		}
		return value;
    }
	
	
	
	public static void SetOrientation(boolean landscape) {
		// Only stores the flag; no orientation is requested here.
		orientationEnabled = landscape;
	}
	
	public static void SetOrientation(int orientation) {
		// Ignored before setup has run or below SDK 9; orientation is an ActivityInfo screen
		// orientation constant.
		if (Build.VERSION.SDK_INT >= 9 && instance != null && instance.initialized) {
			instance.setRequestedOrientation(orientation);
		}
	}
	
	
	public static void RequestFocus() {
		if (view != null) {
			view.requestFocus();
		}
	}
	
	public static void SetIsInActionPhase(boolean value) {
		inActionPhase = value;
		// The action phase locks a fixed landscape; leaving it allows either landscape side again
		// through the sensor.
		sSetOrientationState(!value);
	}

	public static void RestartGame() {
		// Set first so that the onDestroy below schedules the relaunch alarm before the process is
		// killed.
		GL2JNIActivity.restarting = true;
		instance.finish();
		try {
			// Blocks the calling thread for one second; interruptions are swallowed.
			Thread.sleep(1000);
		} catch (Exception e) {
		}
		// If instance is still set after the wait, onDestroy is invoked here, which schedules the
		// relaunch and ends the process.
		if(instance!=null)
			instance.onDestroy();
	}
	
	/**
	 * Returns true only when the lock state actually changed: asking for true while the lock is
	 * held returns false.
	 */
	public static boolean keepScreenOn(boolean value) {
		boolean wlChanged = false;
		if (wakeLock != null) {
			if (value && !wakeLock.isHeld()) {
				wakeLock.acquire();
				wlChanged = true;
			}
			else if (!value && wakeLock.isHeld()) {
				wakeLock.release();
				wlChanged = true;
			}
		}
		return wlChanged;
	}
	
	/**
	 * Same mapping as sSetOrientationState, but applied to this activity rather than through
	 * instance.
	 */
	private void applyOrientationState(boolean sensorLandscape) {
		if (sensorLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	/**
	 * Same steps as the uninitialized branch of onResume; the initialized flag makes repeat calls
	 * do nothing.
	 */
	private void initialize() {
		if (!initialized) {
			
			if (instance == null) 
			{
				instance = this;
			}
			
			loadNativeLibrary(libraryName);
			
			if( virtualKeyboard == null )
				virtualKeyboard = new VirtualKeyboard( instance ); 
			
			// With auto-rotate on (setting 1) sensor landscape lets the screen use either
			// landscape side; off, or the setting missing, gives fixed landscape. In the catch
			// path the sensor request is replaced at once by the fixed one because autoRotate is
			// set to false.
			if (Build.VERSION.SDK_INT > 8){
				boolean autoRotate = true;
				try {
					autoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
				} catch (SettingNotFoundException e) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					autoRotate = false;
				}
				if(!autoRotate)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			// One of the Surface.ROTATION_ constants, captured once at setup and not refreshed
			// here.
			displayRotation = display.getRotation();	
			
			if(Build.VERSION.SDK_INT >= 9)
			{
				orientationListener = new OrientationListener(this, this);
			}
			
			PowerManager pm = ((PowerManager)instance.getSystemService(Context.POWER_SERVICE));
			wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "GL2JNIActivity");
			
			GL2JNILib.init();

			// The logo fills the window and is added on top of the content already set; the
			// hide-logo methods remove it through HideLogoTask.
			if (showLogo) {
				logoView = new ImageView(this);
				logoView.setBackgroundResource(2130837590);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				addContentView(logoView, params);
			}
			
			initialized = true;
		}
	}

	private void hideSmallLogo() {
		// Views must be touched on the UI thread, so the task is posted through runOnUiThread.
		instance.runOnUiThread(new HideLogoTask(this));
	}
	
	private static boolean launchVideoPlayer(){
		return false;
	}
	
	/**
	 * The movie name is ignored and the result is false.
	 */
	public static boolean sLaunchVideoPlayer(String movie) {
		return launchVideoPlayer();
	}

	public void loadNativeLibrary(String name){
		System.loadLibrary(name);
	}

	public void setResourcePath(String value) {
		GL2JNILib.setResourcePath(value);
	}
	
	/**
	 * Requires virtualKeyboard, which setup creates. The keyboard is added before the game view,
	 * so in the RelativeLayout the game view is drawn above it and gets focus.
	 */
	public void createGameView(){
		view = new GL2JNIView(getApplication(), false);
		rootLayout = new RelativeLayout(this);
		rootLayout.addView(virtualKeyboard);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// Centered so a view smaller than the window stays in the middle.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.addView(view, params);
		setContentView(rootLayout);
		view.requestFocus();
	}
	
	/**
	 * Created with empty text in onCreate so it can be reused.
	 */
	public static Toast toast;
	
	/**
	 * Starts the home screen, which sends this activity to the background; failures are ignored.
	 */
	private void goToHome() {
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		} catch (Exception e) {
		}
	}
	
	public void openUrl(String url) {
		// Null or empty URLs are skipped; any failure to start a handler for the URL is only
		// printed.
		if (url != null && url.length() > 0) {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns true here; when false, onResume skips setup and view resuming after registering its
	 * listeners.
	 */
	public boolean canRun(){
		return true;
	}

	public static RelativeLayout rootLayout;
	
	// callbacks
	public static void sBrowserLaunch(String url) {
		// solveTemplate turns null into an empty string, which openUrl then ignores.
		url = solveTemplate(url);
		instance.openUrl(url);
	}
	
	public static boolean sCheckFreeCash() {
		return instance.hasFreeCash();
	}
	
	public static void sExitGame() {
		// Cleared before the exit task is posted, so a later onResume would redo the full setup.
		instance.initialized = false;
		instance.releaseGame();
	}
	
	public static byte[] sGetKeyboardText() {
		return GetKeyboardText();
	}
	
	public static void sHideBanner() {
		instance.hideBanner();
	}
	
	public static void sHideSmallSolsatraLogo() {
		instance.runOnUiThread(new HideLogoTask(instance));
	}
	
	public static void sIGPLaunch(int lang, String url) {
		instance.launchIgp(lang, url);
	}
	
	public static void sInGameBrowserLaunch(int x, String url) {
		instance.launchInGameBrowser(x, url);
	}
	
	public static int sIsKeyboardVisible() {
		return IsKeyboardVisible();
	}
	
	public static void sKeepScreenOn(boolean keepOn) {
		// Remembers the request even when there is no wake lock yet to apply it to.
		screenOnRequested = keepOn;
		keepScreenOn(keepOn);
	}
	
	public static void sLoadFreeCash(int type) {
		instance.loadFreeCash(type);
	}
	
	public static void sSetAnonymousID(String id) {
		instance.setAnonymousId(id);
	}
	
	public static void sSetFacebookID(String id) {
		instance.setFacebookId(id);
	}
	
	public static void sSetGoogleID(String id) {
		instance.setGoogleId(id);
	}

	/**
	 * true allows either landscape side by sensor, false fixes the default landscape.
	 */
	public static void sSetOrientationState(boolean value) {
		if (value) {
			instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	public static void sSetPAU(boolean value) {
		instance.setPau(value);
	}
	
	public static void sSetWelcomeScreenPAU(boolean value) {
	}
	
	public static void sShowBanner(int Pos) {
		// Pos is ignored.
		instance.showBanner();
	}
	
	public static void sShowCustomerCare(int position) {
		instance.showCustomerCare(position);
	}
	
	public static void sShowCustomerCareWithBANType(int position, int type) {
		instance.showCustomerCareWithBanType(position, type);
	}
	
	public static void sShowForum(int position) {
		instance.showForum(position);
	}
	
	public static void sShowFreeCash(int slot) {
		instance.showFreeCash(slot);
	}
	
	public static void sShowKeyboard(int type, String text2, int limiter) {
	}
	
	public static void sShowMessageBox(long screenId, String title, String bodyText, String button) {
		// The title is dropped; only screen id, body and button reach showMessageBox.
		instance.showMessageBox(screenId, bodyText, button); 
	}
	
	public static void sShowNews(int position) {
		instance.showNews(position);
	}
	
	public static void sendAppToBackground() {
		try {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			instance.startActivity(startMain);
		} catch (Exception e) {
		}
	}
	
	/**
	 * replaceAll reads each token as a regex and each value as a replacement pattern. Spaces are
	 * removed last, so they vanish from every substituted value too: model "Tab 7" from maker
	 * "Acme" becomes "Acme_Tab7". Example: "c=COUNTRY&v=VERSION" under a US locale gives
	 * "c=US&v=1.0.0p".
	 */
	public static String solveTemplate(String url) 
	{
		if(url != null)
		{
			return url
					.replaceAll( "FROM", "A3HP" )
					.replaceAll( "OPERATOR", "FVGL" ) 
					.replaceAll( "COUNTRY", Locale.getDefault().getCountry() )
					.replaceAll( "UDID", Device.getSerial() )
					.replaceAll( "ANDROID_ID", Device.getAndroidId() )
					.replaceAll( "HDIDFV", Device.getHDIDFV() )
					.replaceAll( "VERSION", "1.0.0p" ) 
					.replaceAll( "DEVICE", Build.MANUFACTURER + "_" + Build.MODEL ) 
					.replaceAll( "FIRMWARE", Build.VERSION.RELEASE ) 
					.replaceAll( " ", "" );
		} else {
			return "";
		}
	}
	
	/**
	 * Kept between calls. It starts empty, so an unknown urlCode sends nothing on the first call;
	 * a later unknown code leaves the previous URL in place.
	 */
	static String trackingUrl = "";
	
	public static void trackAndroidHits(int urlCode, int type) {
		if (urlCode == 3) {
			trackingUrl = "http://ads.example/redir/?from=FROMGAME&op=FVGL&game=TOGAME&ver=GAMEVERSION&lg=LANGCODE&country=COUNTRY_DETECTED&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&udid=UDIDPHONE&ctg=FBOOK&hdidfv=HDIDFV&androidid=ANDROID_ID";
		}
		else if (urlCode == 5) {
			trackingUrl = "http://ads.example/redir/?from=FROM&op=OPERATOR&game=TOGAME&ver=VERSION&lg=LANGCODE&country=COUNTRY&d=DEVICE&f=FIRMWARE&udid=UDID&t=facebook&hdidfv=HDIDFV&androidid=ANDROID_ID&decrypted=1";
		}
		else if (urlCode == 4) {
			trackingUrl = "http://ads.example/redir/?from=FROMGAME&op=FVGL&t=review&game=TOGAME&ctg=GAME_REVIEW&ver=GAMEVERSION&lg=LANGCODE&country=COUNTRY_DETECTED&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&udid=UDIDPHONE&ctg=GAME_REVIEW&hdidfv=HDIDFV&androidid=ANDROID_ID";
		}
		if (trackingUrl != "") {
			// Replace strings 
			trackingUrl = trackingUrl.replace("FROM", "A3HP");
			trackingUrl = trackingUrl.replace("OPERATOR", "FVGL");
			trackingUrl = trackingUrl.replace("TOGAME", "A3HP");
			trackingUrl = trackingUrl.replace("UDID", Device.getDeviceId());
			trackingUrl = trackingUrl.replace("ANDROID_ID", Device.getAndroidId());
			trackingUrl = trackingUrl.replace("DEVICE", Build.MANUFACTURER + "_" + Build.MODEL);
			trackingUrl = trackingUrl.replace(" ", "");
			trackingUrl = trackingUrl.replace("COUNTRY", Locale.getDefault().getCountry());
			trackingUrl = trackingUrl.replace("FIRMWARE", Build.VERSION.RELEASE);
			trackingUrl = trackingUrl.replace("VERSION", "1.0.0p");
			// type indexes languageCodes and must be 0..16: type 1 gives "FR", and anything else
			// throws ArrayIndexOutOfBoundsException.
			trackingUrl = trackingUrl.replace("LANGCODE", languageCodes[type]);
			trackingUrl = trackingUrl.replace("HDIDFV", Device.getHDIDFV());
			
			// The hit is handed to TrackingHitTask on a new thread so the caller does not wait for
			// it.
			Thread trackingThread = new Thread(new TrackingHitTask());
			trackingThread.start();
		}
	}

	@Override
	public final void onKeyboardClosed() {
		GL2JNILib.OnKeyboardClosed();
	}
	
	// OVERRIDE FUNCTIONS
	
	public static String[] languageCodes = { "EN", "FR", "DE", "IT", "SP", "JP", "KR", "CN", "BR", "RU", "TR", "AR", "TH", "ID", "VI", "TC", "EN" };
	
	public boolean hasFreeCash() {
		// sCheckFreeCash returns this value.
		return true;
	}
	public float getScreenBrightness() {
		return 0;
	}
	public float getFreeDiskSpace() {
		return 0;
	}
	
	public void showBanner() {
		
	}
	
	public void hideBanner() {
		
	}
	
	public void showNews(int position) {
		
	}
	
	public void showForum(int position) {
		
	}
	
	public void showFreeCash(int slot) {
		
	}
	
	public void loadFreeCash(int type) {
		
	}
	
	public void setPau(boolean value) {
		
	}
	
	public void showCustomerCare(int position) {
		
	}

	public void launchIgp(int lang, String url) {
		// Negative language indexes are clamped to 0.
		if(lang < 0)
			lang = 0;
		try { 
			String className = getPackageName() + ".IGPFreemiumActivity";
			// Class.forName checks that the activity class exists in this package; a missing class
			// throws ClassNotFoundException and falls through to the second attempt.
			Class.forName(className);
			Intent _intent = new Intent();
			_intent.setClassName(getPackageName(), className);
			_intent.putExtra("language",lang);
			_intent.putExtra("gamecode",url);
			startActivity(_intent);	
			// The return skips the fallback; it is reached only when the first start succeeded.
			return;
		} catch (ClassNotFoundException e) { 
		} catch (Throwable e) {
			e.printStackTrace();
		} 
		//igp freemium not available, try classic igp
		try {  
			// Tried when the first activity is missing or its start threw; if this one is missing
			// too, nothing is launched.
			String className = getPackageName() + ".IGPActivity";
			Class.forName(className);
			Intent _intent = new Intent();
			_intent.setClassName(getPackageName(), className);	
			_intent.putExtra("language",lang);
			_intent.putExtra("gamecode",url);
			startActivity(_intent);	
		} catch (ClassNotFoundException ex) {
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	
	public void onIgpClosed() {
		GL2JNILib.OnIGPClosed();
	}
	
	public void setAnonymousId(String id) {
		
	}
	
	public void setFacebookId(String id) {
		
	}
	
	public void setGoogleId(String id) {
		
	}
	
	public void showMessageBox(long screenId, String bodyText, String button) {
		
	}
	
	public void showCustomerCareWithBanType(int position, int type) {
		
	}

	
	public void launchInGameBrowser(int x, String url) {		
	}

	@Override
	public final View getFocusedView(){
		return this.getCurrentFocus();
	}
	
	public void releaseGame() {
		// Posted rather than run, so the exit happens after the current main-thread work finishes.
		handler.post(new ExitGameTask(this));
	}
	
	/**
	 * Overwritten by each key or joystick event dispatched through this activity.
	 */
	InputDevice currentDevice;

	private void updateInputDevices(InputEvent event)
	{
		currentDevice = event.getDevice();
		boolean newDeviceDetected = false;
		boolean oldDeviceDisconnected = false;
		int[] deviceList = InputDevice.getDeviceIds();
		for(InputDevice inputDevice : inputDevices)
		{
			if(currentDevice == inputDevice)
			{
				newDeviceDetected = true;
			}			
		}
		if(!newDeviceDetected)
		{
			inputDevices.add(currentDevice);
		}		
		for(InputDevice inputDevice : inputDevices)
		{
			for(int i = 0; i < deviceList.length; i++)
			{
				InputDevice currentDevice = InputDevice.getDevice(i);
				if( currentDevice != null && currentDevice == inputDevice)
				{
					oldDeviceDisconnected = true;
				}
				
			}
			if(!oldDeviceDisconnected)
			{
				GL2JNILib.RemoveDevice(inputDevice.getName());
				inputDevices.remove(inputDevice);
			}
			
		}
	}	 	
	/**
	 * Reads the static boolean sbStarted by reflection; a missing or unreadable field counts as
	 * not started. Returns true only when the installer was launched, with request code 0.
	 */
	boolean launchInstaller() {
		boolean result = false;
		try {
			String className = getPackageName() + ".installer.GameInstaller";
			Class<?> installer = Class.forName(className);
			boolean started = false;
			try {
				started = installer.getField("sbStarted").getBoolean(null);
			} catch (Exception e) {
			}
			if (!started) {
				Intent _intent = new Intent();
				_intent.setClassName(getPackageName(), className);
				startActivityForResult(_intent, 0);
				result = true;
			}
		} catch (ClassNotFoundException e) {
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void onAdClosed() {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	Vector<InputDevice> inputDevices = new Vector<InputDevice>();
	/**
	 * Filled at setup from the default display.
	 */
	int displayRotation;
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Setup waits for onResume; only the reusable toast is made here.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// POWERA gets the destroy callback before the restart and cleanup steps.
		POWERA.onDestroy();
		if(isFinishing())
			virtualKeyboard = null;
		// Runs before instance is cleared below, since it reads instance. The alarm launches
		// GameActivity 500 ms later by wall-clock time, after the process kill that follows.
		if (GL2JNIActivity.restarting) {
			GL2JNIActivity.restarting = false;
			AlarmManager mgr = (AlarmManager)GL2JNIActivity.instance.getSystemService(Context.ALARM_SERVICE);
			Intent restartIntent = new Intent();
			restartIntent.setClassName("com.solsatra.android.FVGL.GloftA3HP", "com.solsatra.android.FVGL.GloftA3HP.GameActivity");
			restartIntent.setAction(Intent.ACTION_MAIN);
			restartIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			PendingIntent intent = PendingIntent.getActivity(GL2JNIActivity.instance.getBaseContext(), 0, restartIntent, 1);
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, intent);
		}

		// Static references are cleared only when finishing, so a destroy for another reason keeps
		// them.
		if(isFinishing()){
			instance = null;
			view = null;
			rootLayout = null;
			if(orientationListener != null){
				orientationListener.disable();
				orientationListener = null;
			}

			initialized = false;
		}

		// Ends the process on every destroy, finishing or not, so all static state starts fresh on
		// the next launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// Only joystick-class move events are handled; the others go straight to super.
		if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0 && event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// The current input method id is read for each event and passed along with the device
			// name.
			String inputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
			currentDevice = event.getDevice();
			if (currentDevice == null)
			{
				return super.dispatchGenericMotionEvent(event);
			}
			String deviceName = currentDevice.getName();
			InputDevice.MotionRange rangeX = currentDevice.getMotionRange(MotionEvent.AXIS_X, event.getSource());
			InputDevice.MotionRange rangeY = currentDevice.getMotionRange(MotionEvent.AXIS_Y, event.getSource());
			InputDevice.MotionRange rangeZ = currentDevice.getMotionRange(MotionEvent.AXIS_Z, event.getSource());
			InputDevice.MotionRange rangeRz = currentDevice.getMotionRange(MotionEvent.AXIS_RZ, event.getSource());
			
			// batched samples first, then the current one
			int historySize = event.getHistorySize();
			for (int i = 0; i < historySize; i++)
			{
				float x = event.getHistoricalAxisValue(MotionEvent.AXIS_X, i);
				float y = event.getHistoricalAxisValue(MotionEvent.AXIS_Y, i);
				float z = event.getHistoricalAxisValue(MotionEvent.AXIS_Z, i);
				float rz = event.getHistoricalAxisValue(MotionEvent.AXIS_RZ, i);
				// Stick 0 carries X/Y and stick 1 carries Z/RZ, each scaled by its own range.
				GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 0, ProcessAxis(rangeX, x), ProcessAxis(rangeY, y));
				GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 1, ProcessAxis(rangeZ, z), ProcessAxis(rangeRz, rz));
			}
			float x = event.getAxisValue(MotionEvent.AXIS_X);
			float y = event.getAxisValue(MotionEvent.AXIS_Y);
			GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 0, ProcessAxis(rangeX, x), ProcessAxis(rangeY, y));
			float z = event.getAxisValue(MotionEvent.AXIS_Z);
			float rz = event.getAxisValue(MotionEvent.AXIS_RZ);
			GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 1, ProcessAxis(rangeZ, z), ProcessAxis(rangeRz, rz));
		}
		// super is still called, so the event goes on to onGenericMotionEvent.
		return super.dispatchGenericMotionEvent(event);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Repeats skip the native gamepad call but still go through super, so onKeyDown sees them.
		if (event.getRepeatCount() != 0)
		{
			return super.dispatchKeyEvent(event);
		}
		// While the virtual keyboard is visible it takes every key and nothing reaches the game.
		if (virtualKeyboard != null && VirtualKeyboard.isKeyboardVisible())
		{
			virtualKeyboard.dispatchKeyEvent(event);
			return true;
		}
		String inputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		String deviceName = "no device";
		currentDevice = event.getDevice();
		if (currentDevice != null)
		{
			deviceName = currentDevice.getName();
		}
		int keyCode = event.getKeyCode();
		if (Build.VERSION.SDK_INT >= 12)
		{
			KeyEvent.isGamepadButton(keyCode);
		}
		// Anything but ACTION_DOWN, such as ACTION_UP, is sent as released.
		boolean pressed = event.getAction() == KeyEvent.ACTION_DOWN;
		// Only on SDK 10 and below or 14 and above does a volume press trigger the postponed
		// low-profile event.
		if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && event.getAction() == KeyEvent.ACTION_DOWN
				&& (Build.VERSION.SDK_INT <= 10 || Build.VERSION.SDK_INT >= 14))
		{
			LowProfileListener.launchPostponedEvent(this);
		}
		GL2JNILib.GamepadKeyEvent(deviceName, inputMethod, keyCode, pressed);
		// Passing to super means onKeyDown/onKeyUp also run after GamepadKeyEvent.
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		
		// pass to handler
		
		if(StandardHIDController.HandleMotionEvent(event))
		{
			// Controller-handled motion is consumed only during the action phase.
			return inActionPhase ? true : super.onGenericMotionEvent(event);
		}
		else
		{
			return super.onGenericMotionEvent(event);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// Runs for every key down, before the controller check.
		LowProfileListener.onKeyDown(this, keyCode);
		if(!StandardHIDController.HandleInputEventPressed(event))
		{
			if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				// false lets the system change the volume.
				return false;
			}
			else if(keyCode == KeyEvent.KEYCODE_BACK && showLogo)
			{
				return false;
			}
			GL2JNILib.OnKeyDown(keyCode);
		}
		
		// Any key that reaches native code, or that the controller handled, is reported as
		// consumed.
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(!StandardHIDController.HandleInputEventReleased(event))
		{
			if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			{
				// Mirrors onKeyDown, so the system sees both halves of volume and logo-time BACK
				// presses.
				return false;
			}
			else if(keyCode == KeyEvent.KEYCODE_BACK && showLogo)
			{
				return false;
			}			
			GL2JNILib.OnKeyUp(keyCode);
		}
		return true;
	}
	
	private void enableTouchpadPointer(boolean flag)
	{
		try {
			// Hands the parent of the window's root view to native code as a touchpad pointer
			// target; any exception is ignored.
			View view = getWindow().getDecorView().getRootView();
			if(null != view)
			{
				ViewParent temp = view.getParent();
				if(null != temp)GL2JNILib.processTouchpadAsPointer(0, temp, true);
			}
		} catch (Exception e) {}
	}		
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Listeners are removed before the rendering wait so no new low-profile or controller
		// events arrive during it.
		LowProfileListener.unRegisterListener(this);
		if (GL2JNIActivity.view != null) GL2JNIActivity.view.requestFocus();
		StandardHIDController.PauseControllerListener();

		if(orientationListener != null) {
			orientationListener.disable();
		}
		
		if(initialized && !isFinishing()) {
			int counter = 0;
			// Polls with 1 ms sleeps and stops after 200 tries, so the wait lasts at least about
			// 200 ms if rendering never stops.
			while(GL2JNIView.rendering) // wait for the view, at most 200 tries
			{
				try{Thread.sleep(1);}catch(Exception e){};
				counter++;
				if(counter >= 200)
					break;

			}
			if (GL2JNIActivity.view != null) {
				InputMethodManager imm  = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				// The soft keyboard is hidden before the view pauses.
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
				GL2JNIActivity.view.onActivityPause();
			}
			
			POWERA.onPause();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Immersive mode and listeners are restored before the canRun gate, so they apply even
		// when the game does not start.
		LowProfileListener.makeActivityImmersive(this);
		LowProfileListener.registerListener(this);
		StandardHIDController.ResumeControllerListener();
		if (!canRun()) return;
		
		// Same steps as initialize(); the flag keeps them to the first resume after launch or
		// after sExitGame.
		if(!initialized) {
			if (instance == null) 
			{
				instance = this;
			}
			
			loadNativeLibrary(libraryName);
			
			if( virtualKeyboard == null )
				virtualKeyboard = new VirtualKeyboard( instance ); 
			
			if (Build.VERSION.SDK_INT > 8){
				boolean autoRotate = true;
				try {
					autoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
				} catch (SettingNotFoundException e) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					autoRotate = false;
				}
				if(!autoRotate)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			displayRotation = display.getRotation();
			
			if(Build.VERSION.SDK_INT >= 9)
			{
				orientationListener = new OrientationListener(this, this);
			}

			PowerManager pm = ((PowerManager)instance.getSystemService(Context.POWER_SERVICE));
			wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "GL2JNIActivity");
			
			GL2JNILib.init();

			if (showLogo) {
				logoView = new ImageView(this);
				logoView.setBackgroundResource(2130837590);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				addContentView(logoView, params);

			}

			initialized = true;
		}

		// Enabled on each resume because onPause disables it.
		if(orientationListener != null) orientationListener.enable();
		POWERA.onResume();
		// view exists only after createGameView; before that only POWERA is resumed.
		if(view != null) {
			view.onActivityResume();
			view.requestFocus();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		isTaskRoot();
	}

	public static boolean orientationEnabled = true;

	@Override
	public void onUserInteraction() {
		LowProfileListener.makeActivityImmersive(this);
		LowProfileListener.registerListener(this);
		
		// Done once per activity object: the flag stops later interactions from repeating the
		// touchpad call.
		if(!_TOUCHPAD_ENABLE_)
		{
			try {
				View view = getWindow().getDecorView().getRootView();
				if(null != view)
				{
					ViewParent temp = view.getParent();
					if(null != temp)GL2JNILib.processTouchpadAsPointer(0, temp, true);
				}
			} catch (Exception e) {}
			_TOUCHPAD_ENABLE_ = true;
		}		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus regained, for example after a dialog, restores immersive mode, which the system
		// may have dropped.
		if(hasFocus)
		{
			LowProfileListener.makeActivityImmersive(this);
			LowProfileListener.registerListener(this);
		}
	}

	@Override
	public void finish() {
		super.finish();
	}



	/**
	 * Only effective before setup, which reads libraryName once.
	 */
	public final void setLibraryName( String in_kLibraryName ) { libraryName = in_kLibraryName; }

	public boolean _TOUCHPAD_ENABLE_ = false;
	
	/**
	 * Created at setup and cleared when the activity finishes; dispatchKeyEvent sends keys to it
	 * while it is visible.
	 */
	public VirtualKeyboard virtualKeyboard = null;

	private Process process = null;


	
}
