package com.solsatra.glf;

/**
 * Stand-in for a game-controller maker's SDK, a device that can't be had here. Standard
 * controllers still reach the game through GL2JNIActivity's key and motion events.
 */
public class POWERA {
	public static void onPause() {
	}

	public static void onResume() {
	}

	public static void onDestroy() {
	}
}
