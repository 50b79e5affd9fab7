/*
 * A click handler that only calls File_format.format_audio() on the owning activity and holds no
 * other state.
 */
package com.midevex.securecallrecorder;

import android.view.View;

final class FormatAudioClickListener implements View.OnClickListener {

	final File_format activity;
	FormatAudioClickListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		activity.format_audio();
	}

}
