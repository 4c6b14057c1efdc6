/*
 * Bridges Java and native code: native methods drive the engine's lifecycle, input and view
 * settings, while static Java helpers read device state (CPU speed, RAM, disk, build fields),
 * create directories and pass them to native code, and adjust the frame rate. Much of the shared
 * state lives in GL2JNIActivity, whose instance, view, fps and frameDelayMs fields are read or
 * written here. setupPaths needs GL2JNIActivity.instance set and uses any path given earlier
 * through setResourcePath. sSetTargetFPS sets the rate and decides whether ShouldLimitFPSInMenu
 * may later switch between a forced 60 and the saved rate.
 */
package com.solsatra.glf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.view.ViewParent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;

public class GL2JNILib {
	private static final String TAG = "GLF";
	static String resourcePath;
	/**
	 * -1 marks "not read yet"; JGetMaxAvailableRam fills and caches it on first call.
	 */
	public static float maxRamMb = -1.0f;

	/**
	 * These defaults stand until setViewSettings overwrites them.
	 */
	public static int colorBits = 24;
	public static int depthBits = 24;
	public static int stencilBits = 0;
	public static int sampleBuffers = 0;
	public static int samples = 0;

	/**
	 * Set only by sSetTargetFPS; savedFps is the rate restored when the menu limit is lifted.
	 */
	public static boolean fpsLimitEnabled = false;
	public static int savedFps = 60;
	/** True while a press holds the rate at 60, so a second pointer keeps the saved rate. */
	static boolean fpsForced = false;

	public static native void init();
	public static native void resize(int width, int height);
	public static native void step();
	public static native void destroy();
	public static native void initGL();
	public static native void stateChanged(boolean bIsPaused);
	public static native void touchEvent(int event, int x, int y, int index);
	public static native void orientationChanged(int orientation);
	public static native void rotationChanged(int orientation);
	public static native void setPaths(String resourcePath, String filesPath, String temporaryPath);
	public static native void onResume();
	public static native void onPause();
	public static native void InitViewSettings();
	public static native void getViewSettings();
	public static native int getNumExtraContext();
	public static native void setNumExtraContext(int v);

	public static native void OnKeyboardClosed();
	public static native void OnKeyboardUp(int v);
	public static native void OnKeyDown(int keyCode);
	public static native void OnKeyUp(int keyCode);

	public static native void OnIGPClosed();
	
	public static native boolean processTouchpadAsPointer(int event, ViewParent parent, boolean enable);	
	
	public static native void AnalogicStickEvent(String deviceId, String keyName, int axisID, float x, float y);
	public static native void GamepadKeyEvent(String deviceId, String keyName, int keyCode, boolean pressed);
	public static native void RemoveDevice(String deviceId);
	
	/**
	 * Acts only when the last sSetTargetFPS call passed limitable=true. false saves the current
	 * rate, unless it is already forced, and forces 60; true restores the saved rate.
	 */
	public static void ShouldLimitFPSInMenu(boolean shouldLimit) {
		if (!fpsLimitEnabled)
			return;

		// Example: with fps 30, false saves 30 and sets fps 60, delay 1000/60 = 16 ms (integer
		// division); a second false keeps savedFps at 30 because fpsForced is set; true then
		// restores 30, delay 33 ms.
		if (!shouldLimit) {
			if (!fpsForced)
				savedFps = GL2JNIActivity.fps;
			fpsForced = true;
			GL2JNIActivity.fps = 60;
			GL2JNIActivity.frameDelayMs = 1000 / GL2JNIActivity.fps;
		} else {
			fpsForced = false;
			GL2JNIActivity.fps = savedFps;
			GL2JNIActivity.frameDelayMs = 1000 / GL2JNIActivity.fps;
		}

	}

	/**
	 * mkdirs creates any missing parents; its boolean result is ignored, so an existing or
	 * uncreatable directory is not reported, and exceptions are only printed.
	 */
	private static void ensurePathExists(String path) {
		try {
			new File(path).mkdirs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setupPaths() {
		File external = Environment.getExternalStorageDirectory();
		// Without a path from setResourcePath, the resource directory is built under external
		// storage from the activity's local class name.
		String resAbsolutePath = resourcePath != null ? resourcePath : external.getAbsolutePath() + "/solsatra/games/" + GL2JNIActivity.instance.getLocalClassName();
		String filesAbsolutePath = GL2JNIActivity.instance.getFilesDir().getAbsolutePath();
		String cacheAbsolutePath = GL2JNIActivity.instance.getCacheDir().getAbsolutePath();

		ensurePathExists(resAbsolutePath);
		ensurePathExists(filesAbsolutePath);
		ensurePathExists(cacheAbsolutePath);

		// The native side receives the paths only after all three directories have been attempted.
		setPaths(resAbsolutePath, filesAbsolutePath, cacheAbsolutePath);
	}

	public static float JGetCurrentCPUSpeed() {
		FileReader fstream;
		float curSpeedMHz = -1;

		try {
			fstream = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
			LineNumberReader in = new LineNumberReader(fstream);

			// The sysfs value is in kHz, so dividing by 1000 gives MHz, e.g. 1500000 becomes 1500;
			// an unreadable file leaves the -1 result.
			curSpeedMHz = Float.valueOf(in.readLine().trim()) / 1000;

			in.close();
			fstream.close();
		} catch (IOException E) {

		}

		return curSpeedMHz;
	}

	public static float JGetMaxCPUSpeed() {
		FileReader fstream;
		float maxSpeedMHz = -1;

		try {
			fstream = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
			LineNumberReader in = new LineNumberReader(fstream);

			// Same kHz-to-MHz conversion as JGetCurrentCPUSpeed, with -1 kept when the file cannot
			// be read.
			maxSpeedMHz = Float.valueOf(in.readLine().trim()) / 1000;

			in.close();
			fstream.close();
		} catch (IOException E) {

		}
		return maxSpeedMHz;
	}

	/**
	 * Strips colons from the Wifi MAC string and returns null when it is empty, missing or any
	 * exception occurs.
	 */
	private static String getMac() {
		try {
			WifiManager wifiMgr = (WifiManager) GL2JNIActivity.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			String macAddress = wifiInfo.getMacAddress();

			if (macAddress != null && macAddress.length() > 0) {
				macAddress = macAddress.replaceAll(":", "");
				return macAddress;
			}
		} catch (Exception ex) {

		}
		return null;
	}

	public static float JGetFreeRam() {
		ActivityManager activityManager = (ActivityManager) GL2JNIActivity.instance.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);

		// availMem is in bytes; dividing by 1048576 gives MiB, e.g. 536870912 bytes gives 512.
		return memoryInfo.availMem / 1048576.0f;
	}

	public static float JGetFreeDiskSpace() {
		return GL2JNIActivity.instance.getFreeDiskSpace();
	}

	public static String GetManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String GetDeviceName() {
		return Build.MODEL;
	}

	public static String GetDeviceFirmware() {
		return Build.VERSION.RELEASE;
	}

	public static float JGetMaxAvailableRam() {
		// If /proc/meminfo cannot be read, the total stays 0 and that 0 is cached, so later calls
		// never retry.
		if (maxRamMb == -1) {
			float[] meminfo = GetRamInfo();
			maxRamMb = meminfo[0];
		}
		return maxRamMb;
	}

	/**
	 * Returns {total MB, free MB}; either entry stays 0 when its line is missing or the file
	 * cannot be read.
	 */
	public static float[] GetRamInfo() {
		float meminfo[] = new float[2];
		FileReader fstream;

		try {
			fstream = new FileReader(new File("/proc/meminfo"));
			LineNumberReader in = new LineNumberReader(fstream);
			String line = "";

			while ((line = in.readLine()) != null) {
				if (line.indexOf("MemTotal: ") == 0) {
					int kbIndex = line.indexOf("kB");
					// Takes the text between the colon and the character before "kB", e.g.
					// "MemTotal:  2048000 kB" gives "2048000", which divided by 1024 is 2000 MB.
					line = line.substring(line.indexOf(":") + 1, kbIndex - 1).trim();
					meminfo[0] = Float.valueOf(line) / 1024;

				}
				// line may already hold the parsed number, which cannot start with "MemFree: ", so
				// the reassignment above does not cause a false match.
				if (line.indexOf("MemFree: ") == 0) {
					int kbIndex = line.indexOf("kB");
					line = line.substring(line.indexOf(":") + 1, kbIndex - 1).trim();
					meminfo[1] = Float.valueOf(line) / 1024;

				}

			}

			in.close();
			fstream.close();

		} catch (IOException E) {

		}
		return meminfo;
	}

	/**
	 * Stores the requested values, then overrides colorBits for certain model strings matched as
	 * substrings of Build.MODEL.
	 */
	public static void setViewSettings(int colorBits, int depthBits, int stencilBits, int sampleBuffers, int samples) {
		GL2JNILib.colorBits = colorBits;
		GL2JNILib.depthBits = depthBits;
		GL2JNILib.stencilBits = stencilBits;
		GL2JNILib.sampleBuffers = sampleBuffers;
		GL2JNILib.samples = samples;

		String strDeviceName = GetDeviceName();

		if (strDeviceName.contains("GT-I8190")) {
			GL2JNILib.colorBits = 16;
		} else if (strDeviceName.contains("LT26i") || strDeviceName.contains("Desire X")) {
			GL2JNILib.colorBits = 24;
		}
	}

	public static void setResourcePath(String gamePath) {
		resourcePath = gamePath;
	}

	public static void sShowToast(final String msg) {
		// Posts a ToastRunnable to the UI thread so callers on other threads can show a message.
		GL2JNIActivity.instance.runOnUiThread(new ToastRunnable(msg));
	}

	/**
	 * An fps of 0 throws ArithmeticException on the integer division below.
	 */
	public static void sSetTargetFPS(int fps, boolean limitable) {
		GL2JNIActivity.fps = fps;
		GL2JNIActivity.frameDelayMs = 1000 / GL2JNIActivity.fps;

		fpsLimitEnabled = limitable;
	}

	public static int GetWindowHeight() {
		return GL2JNIActivity.GetWindowHeight();
	}

	public static int GetWindowWidth() {
		return GL2JNIActivity.GetWindowWidth();
	}

	public static void createView() {
		GL2JNIActivity.instance.createGameView();
	}

	/**
	 * Delegates to the activity's view.
	 */
	public static boolean setCurrentContext(int tableID) {
		return GL2JNIActivity.view.setCurrentContext(tableID);
	}

	/**
	 * Returns a Java byte array (not a readonly buffer!)
	 */
	public static byte[] getResource(String path) {
		try {
			// A leading "." is stripped, so "./data/x.bin" becomes "/data/x.bin", which
			// getResourceAsStream resolves from the classpath root.
			if (path.startsWith("."))
				path = path.substring(1);

			// A missing resource gives null.
			InputStream resource = GL2JNILib.class.getResourceAsStream(path);
			if (resource == null)
				return null;
			DataInputStream inStream = new DataInputStream(resource);
			System.out.print("getResource " + path + ": " + inStream.available() + " bytes");
			// The buffer is sized from available().
			byte[] data = new byte[inStream.available()];
			inStream.readFully(data);
			inStream.close();
			return data;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean isDeviceRooted() {
		// The build-tag check runs first; the file check runs only if it fails.
		return checkRootMethod1() || checkRootMethod2();
	}

	static boolean checkRootMethod1() {
		String buildTags = Build.TAGS;
		// Reports true only when Build.TAGS is present and contains "test-keys".
		return buildTags != null
				&& buildTags.contains("test-keys");
	}

	static boolean checkRootMethod2() {
		try {
			// Reports true only when this file exists; any exception while checking gives false.
			File file = new File("/system/app/Superuser.apk");
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) { }  
		return false;
	}
}
