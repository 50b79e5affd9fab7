// Stand-in for the ad network's listener; the app overrides only onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
