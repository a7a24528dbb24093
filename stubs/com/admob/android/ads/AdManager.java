/*
 * Stand-in for the AdMob ad SDK, which is not built here: it holds only the member the app calls,
 * so that the app's code compiles and runs. It serves no ads.
 */
package com.admob.android.ads;

public class AdManager {

	/**
	 * Does nothing in this stub; the real SDK marks these devices for test ads.
	 */
	public static void setTestDevices(String[] devices) {
	}
}
