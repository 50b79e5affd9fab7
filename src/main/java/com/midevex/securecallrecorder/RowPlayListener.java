/*
 * Play button of one row; it passes the position fixed when the row was bound to
 * RecordingsAdapter.playRecording.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class RowPlayListener implements OnClickListener {
	final RecordingsAdapter adapter;
	private final int position;

	RowPlayListener(RecordingsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View v) {

		adapter.playRecording(position);

	}

}
