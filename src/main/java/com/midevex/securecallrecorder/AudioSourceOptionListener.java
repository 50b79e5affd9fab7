/*
 * Handles the confirm click of the audio source dialog. It reads the checked radio button in the
 * dialog and maps that button's label to a numeric code. It stores the code in both
 * Audio_Source.selectedSource and the "source" preference, then closes the dialog. Each click
 * takes a fresh editor from prefs and keeps it on the Audio_Source object.
 */
package com.midevex.securecallrecorder;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

final class AudioSourceOptionListener implements View.OnClickListener {

	final Audio_Source audioSource;
	private final Dialog dialog;
	AudioSourceOptionListener(Audio_Source source, Dialog dialog) {
		this.audioSource=source;
		this.dialog=dialog;
	}
	@Override
	public final void onClick(View v) {
		int selectedId=audioSource.radioGroup.getCheckedRadioButtonId();
		audioSource.radioButton=(RadioButton)dialog.findViewById(selectedId);
		String text=audioSource.radioButton.getText().toString();
		audioSource.prefsEditor=audioSource.prefs.edit();

		// The app stores its own source codes 1..7 in menu order
		if(text.equals("MIC"))
		{

			audioSource.selectedSource=1;
			audioSource.prefsEditor.putInt("source", audioSource.selectedSource );
			audioSource.prefsEditor.commit();
		}
		// Labels are compared exactly and case-sensitively, so at most one branch matches; for
		// example, "VOICE CALL" sets 2 and commits it.
		if(text.equals("VOICE CALL"))
		{

			audioSource.selectedSource=2;
			audioSource.prefsEditor.putInt("source", audioSource.selectedSource );
			audioSource.prefsEditor.commit();
		}
		if(text.equals("VOICE COMMUNICATION"))
		{

			audioSource.selectedSource=3;
			audioSource.prefsEditor.putInt("source", audioSource.selectedSource);
			audioSource.prefsEditor.commit();
		}
		if(text.equals("CAMCORDER"))
		{

			audioSource.selectedSource=4;
			audioSource.prefsEditor.putInt("source", 4);
			audioSource.prefsEditor.commit();
		}
		if(text.equals("VOICE RECOGNITION"))
		{

			audioSource.selectedSource=5;
			audioSource.prefsEditor.putInt("source", 5);
			audioSource.prefsEditor.commit();
		}
		if(text.equals("VOICE UP_LINK"))
		{
			audioSource.selectedSource=6;
			audioSource.prefsEditor.putInt("source", 6);
			audioSource.prefsEditor.commit();
		}
		if(text.equals("VOICE DOWN_LINK"))
		{
			audioSource.selectedSource=7;
			audioSource.prefsEditor.putInt("source", 7);
			audioSource.prefsEditor.commit();
		}
		// The dialog is dismissed whatever the label, so an unmatched label closes it and leaves
		// the stored source unchanged.
		dialog.dismiss();
	}
}
