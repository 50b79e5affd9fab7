/*
 * Back button of the recordings screen: if the back_press preference is true it only finishes
 * Audio_Retrive, otherwise it first starts MainActivity and then finishes.
 */
package com.midevex.securecallrecorder;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class BackButtonListener implements OnClickListener {
	final Audio_Retrive activity;
	
	BackButtonListener(Audio_Retrive activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {

		if (this.activity.prefs.getBoolean("back_press", false) == true) {
			this.activity.finish();
		} else {
			Intent i = new Intent(this.activity, MainActivity.class);
			this.activity.startActivity(i);
			this.activity.finish();

		}

	}
}
