package com.midevex.securecallrecorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The audio source choice as a screen of its own; it closes when the choice closes.
 */
public class Audio_Source extends Activity {
	RadioGroup radioGroup;
	RadioButton radioButton;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	int selectedSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		Dialog dialog = new Dialog(this);
		dialog.setTitle("Audio source");
		dialog.setContentView(R.layout.source_dialog);
		radioGroup = (RadioGroup) dialog.findViewById(R.id.option_group);
		((RadioButton) radioGroup.getChildAt(prefs.getInt("source", 1) - 1)).setChecked(true);
		dialog.findViewById(R.id.ok).setOnClickListener(new AudioSourceOptionListener(this, dialog));
		dialog.setOnDismissListener(new SourceDismissListener(this));
		dialog.show();
	}
}
