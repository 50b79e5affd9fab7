/*
 * On every click, this copies the notification checkbox state into the "notification" boolean
 * preference and commits it through the activity's shared editor.
 */
package com.midevex.securecallrecorder;

import android.view.View;

final class NotificationToggleListener implements View.OnClickListener {

	final File_format activity;
	NotificationToggleListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		if (activity.notificationToggle.isChecked()) {
			activity.prefsEditor.putBoolean("notification", true);
			activity.prefsEditor.commit();
		} else {
			activity.prefsEditor.putBoolean("notification", false);
			activity.prefsEditor.commit();
		}
	}

}
