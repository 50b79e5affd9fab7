/*
 * Confirms the file format dialog. It maps the checked radio button's label to an index from 0 to
 * 2, commits that index under the "select" preference, then dismisses the dialog.
 */
package com.midevex.securecallrecorder;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

final class FormatOptionListener implements View.OnClickListener {

	final File_format activity;
	private final RadioGroup formatGroup;
	private final Dialog dialog;
	FormatOptionListener(File_format file_format, RadioGroup formatGroup, Dialog dialog) {
		this.activity=file_format;
		this.formatGroup=formatGroup;
		this.dialog=dialog;
	}
	@Override
	public final void onClick(View v) {
		int selectedId = formatGroup.getCheckedRadioButtonId();

		RadioButton radioButton = (RadioButton) dialog
				.findViewById(selectedId);

		String text = radioButton.getText().toString();

		// Labels carry two leading spaces and must match exactly; for example, "  .3gp" stores 1,
		// and ".3gp" without the spaces stores nothing.
		if (text.equals("  .mp4")) {
			// This writes through activity.prefsEditor without ever creating an editor, so that
			// field must already hold one.
			activity.prefsEditor.putInt("select", 0);
			activity.prefsEditor.commit();

		}
		if (text.equals("  .3gp")) {
			activity.prefsEditor.putInt("select", 1);
			activity.prefsEditor.commit();
		}
		if (text.equals("  .mp3")) {
			activity.prefsEditor.putInt("select", 2);
			activity.prefsEditor.commit();
		}

		dialog.dismiss();
	}

}
