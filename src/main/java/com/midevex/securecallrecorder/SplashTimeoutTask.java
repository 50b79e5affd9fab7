/*
 * When run, starts MainActivity from the splash screen and then finishes the splash activity, so
 * it leaves the back stack.
 */
package com.midevex.securecallrecorder;

import android.content.Intent;

final class SplashTimeoutTask implements Runnable {
	final SplashScreen screen;

	SplashTimeoutTask(SplashScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		Intent i = new Intent(this.screen, MainActivity.class);

		this.screen.startActivity(i);

		// close this activity

		this.screen.finish();

	}
}
