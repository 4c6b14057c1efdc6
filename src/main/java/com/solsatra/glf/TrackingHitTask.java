/*
 * Runnable that fires one HTTP GET to the tracking link captured at construction and ignores the
 * reply.
 */
package com.solsatra.glf;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the link that trackAndroidHits built as an HTTP GET. Run on its own thread; a failure is
 * dropped.
 */
class TrackingHitTask implements Runnable {

	// Taken when the task is made, so a later trackAndroidHits does not change this hit.
	private final String url = GL2JNIActivity.trackingUrl;

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Reading the status code is what sends the request and waits for the answer; the body
			// is never read.
			connection.getResponseCode();
			connection.disconnect();
		} catch (Exception e) {
		}
	}
}
