/*
 * Cancel button of the single-file delete confirmation; it only dismisses the dialog, so the file
 * and its row stay.
 */
package com.midevex.securecallrecorder;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final OptionsDialogListener parent;

	DismissDialogListener(OptionsDialogListener optionsDialogListener) {
		this.parent = optionsDialogListener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
