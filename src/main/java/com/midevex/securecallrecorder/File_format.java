package com.midevex.securecallrecorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The settings screen: password and notification toggles, the password setup, the file format
 * and the audio source.
 */
public class File_format extends Activity {
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	CompoundButton passwordToggle, notificationToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_format);
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		prefsEditor = prefs.edit();
		passwordToggle = (CompoundButton) findViewById(R.id.password_toggle);
		passwordToggle.setChecked(prefs.getBoolean("enable_password", true));
		passwordToggle.setOnClickListener(new PasswordToggleListener(this));
		notificationToggle = (CompoundButton) findViewById(R.id.notification_toggle);
		notificationToggle.setChecked(prefs.getBoolean("notification", false));
		notificationToggle.setOnClickListener(new NotificationToggleListener(this));
		findViewById(R.id.set_password).setOnClickListener(new PasswordSetupListener(this));
		findViewById(R.id.file_format).setOnClickListener(new FormatAudioClickListener(this));
		findViewById(R.id.audio_source).setOnClickListener(new AudioSourceOpenListener(this));
		findViewById(R.id.done).setOnClickListener(new FinishClickListener(this));
	}

	void format_audio() {
		Dialog dialog = new Dialog(this);
		dialog.setTitle("File format");
		dialog.setContentView(R.layout.format_dialog);
		RadioGroup formatGroup = (RadioGroup) dialog.findViewById(R.id.option_group);
		((RadioButton) formatGroup.getChildAt(prefs.getInt("select", 0))).setChecked(true);
		dialog.findViewById(R.id.ok).setOnClickListener(new FormatOptionListener(this, formatGroup, dialog));
		dialog.show();
	}

	void audio_source() {
		Dialog dialog = new Dialog(this);
		dialog.setTitle("Audio source");
		dialog.setContentView(R.layout.source_dialog);
		RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.option_group);
		((RadioButton) radioGroup.getChildAt(prefs.getInt("source", 1) - 1)).setChecked(true);
		dialog.findViewById(R.id.ok).setOnClickListener(new AudioSourcePrefListener(this, radioGroup, dialog, prefs));
		dialog.show();
	}
}
