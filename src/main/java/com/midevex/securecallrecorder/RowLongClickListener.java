/*
 * Opens the row's Delete, Details and Cancel options on a long press; returning false reports the
 * event as not consumed.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnLongClickListener;

final class RowLongClickListener implements OnLongClickListener {
	final RecordingsAdapter adapter;
	private final int position;

	RowLongClickListener(RecordingsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onLongClick(View v) {

		adapter.alert(position);

		return false;
	}

}
