/*
 * Confirms the audio source dialog opened from File_format. It reads the checked radio button,
 * maps its label to a code from 1 to 7, and commits that code under the "source" preference before
 * dismissing the dialog. Unlike the Audio_Source handler, it keeps no selected value in memory and
 * writes only the preference.
 */
package com.midevex.securecallrecorder;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

final class AudioSourcePrefListener implements View.OnClickListener {

	final File_format activity;
	private final RadioGroup radioGroup;
	private final Dialog dialog;
	private final SharedPreferences prefs;

	AudioSourcePrefListener(File_format file_format, RadioGroup radioGroup,
			Dialog dialog, SharedPreferences prefs) {
		this.activity = file_format;
		this.radioGroup = radioGroup;
		this.dialog = dialog;
		this.prefs = prefs;
	}

	@Override
	public final void onClick(View v) {

		int selectedId = radioGroup.getCheckedRadioButtonId();

		RadioButton radioButton = (RadioButton) dialog
				.findViewById(selectedId);
		String text = radioButton.getText().toString();

		// The new editor is stored on the activity, and the format, notification and password
		// listeners write through that same activity.prefsEditor field.
		activity.prefsEditor = prefs.edit();

		// Labels match exactly and case-sensitively; for example, "CAMCORDER" stores 4, and an
		// unknown label stores nothing.
		if (text.equals("MIC")) {
			activity.prefsEditor.putInt("source", 1);
			activity.prefsEditor.commit();
		}

		if (text.equals("VOICE CALL")) {
			activity.prefsEditor.putInt("source", 2);
			activity.prefsEditor.commit();
		}

		if (text.equals("VOICE COMMUNICATION")) {
			activity.prefsEditor.putInt("source", 3);
			activity.prefsEditor.commit();
		}

		if (text.equals("CAMCORDER")) {
			activity.prefsEditor.putInt("source", 4);
			activity.prefsEditor.commit();
		}

		if (text.equals("VOICE RECOGNITION")) {
			activity.prefsEditor.putInt("source", 5);
			activity.prefsEditor.commit();
		}

		if (text.equals("VOICE UP_LINK")) {
			activity.prefsEditor.putInt("source", 6);
			activity.prefsEditor.commit();
		}

		if (text.equals("VOICE DOWN_LINK")) {
			activity.prefsEditor.putInt("source", 7);
			activity.prefsEditor.commit();
		}

		dialog.dismiss();
	}

}
