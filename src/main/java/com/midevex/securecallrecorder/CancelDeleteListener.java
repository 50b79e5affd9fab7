/*
 * Cancel button of the multiple-delete dialog; its onClick does nothing, so every checked row
 * stays checked.
 */
package com.midevex.securecallrecorder;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
	final SelectModeListener parent;

	CancelDeleteListener(SelectModeListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {

	}

}
