package com.solsatra.glf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the record of the calls that the Java side makes into the game engine stand-in
 * (stubs/native/BIA3.c, built into libBIA3). The engine writes each call here as
 * "name(arg, arg, ...)", in the order of the calls.
 */
public final class EngineCalls {

	private static final List<String> calls = new ArrayList<String>();

	/** Called by the engine stand-in. */
	static synchronized void record(String call) {
		calls.add(call);
	}

	public static synchronized List<String> calls() {
		return new ArrayList<String>(calls);
	}

	public static synchronized void clear() {
		calls.clear();
	}
}
