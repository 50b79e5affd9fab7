package com.midevex.securecallrecorder;

import android.content.DialogInterface;

/**
 * Closes the audio source screen when its choice closes.
 */
final class SourceDismissListener implements DialogInterface.OnDismissListener {
	final Audio_Source activity;

	SourceDismissListener(Audio_Source activity) {
		this.activity = activity;
	}

	public final void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
