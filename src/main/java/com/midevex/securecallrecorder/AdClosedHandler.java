/*
 * When the interstitial ad closes, this asks MainActivity for the next one, reinflates
 * activity_main and then reinitializes its views.
 */
package com.midevex.securecallrecorder;

import com.google.android.gms.ads.AdListener;

final class AdClosedHandler extends AdListener {

	final MainActivity mainActivity;
	AdClosedHandler(MainActivity mainActivity) {
		this.mainActivity=mainActivity;
	}

	@Override
	public final void onAdClosed() {
		mainActivity.requestInterstitial();
		mainActivity.setContentView(R.layout.activity_main);
		mainActivity.initViews();
	}

}
