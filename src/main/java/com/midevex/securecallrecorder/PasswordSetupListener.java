/*
 * On click, this commits the flags for setting a password first, then opens Set_Password.
 */
package com.midevex.securecallrecorder;

import android.content.Intent;
import android.view.View;

final class PasswordSetupListener implements View.OnClickListener {

	final File_format activity;
	PasswordSetupListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		activity.prefsEditor.putBoolean("set_pass_first", true);
		activity.prefsEditor.putInt("to_access", 2);
		activity.prefsEditor.putInt("notefi", 6);
		activity.prefsEditor.commit();

		Intent i = new Intent(activity, Set_Password.class);
		activity.startActivity(i);
		// Finishing File_format removes it from the back stack, so pressing Back from Set_Password
		// does not return here.
		activity.finish();
	}

}
