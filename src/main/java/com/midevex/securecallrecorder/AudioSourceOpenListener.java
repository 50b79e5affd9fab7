/*
 * A click handler that only calls File_format.audio_source() on the owning activity and keeps no
 * state of its own.
 */
package com.midevex.securecallrecorder;

import android.view.View;

final class AudioSourceOpenListener implements View.OnClickListener {

	final File_format activity;
	AudioSourceOpenListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		activity.audio_source();
	}

}
