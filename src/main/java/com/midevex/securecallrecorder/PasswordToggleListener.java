/*
 * Writes the password toggle state to "enable_password". Only when a non-empty password is stored
 * under "set_password" does it also set "set_pass_first" to the opposite of the toggle.
 */
package com.midevex.securecallrecorder;

import android.view.View;

final class PasswordToggleListener implements View.OnClickListener {

	final File_format activity;
	PasswordToggleListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		if (activity.passwordToggle.isChecked()) {
			activity.prefsEditor.putBoolean("enable_password", true);
			String password = activity.prefs.getString("set_password", "");
			// As a regex, matches("") accepts only the empty string, so a missing key, which
			// defaults to "", leaves set_pass_first untouched.
			if (!password.matches("")) {
				activity.prefsEditor.putBoolean("set_pass_first", false);
				activity.prefsEditor.commit();
			}
			activity.prefsEditor.commit();
		} else {
			activity.prefsEditor.putBoolean("enable_password", false);
			String password = activity.prefs.getString("set_password", "");
			if (!password.matches("")) {
				activity.prefsEditor.putBoolean("set_pass_first", true);
				activity.prefsEditor.commit();
			}
			activity.prefsEditor.commit();
		}
	}

}
