/*
 * Keeps a row's check box, its checkedStates flag and the activity's selectedFiles in step:
 * checking adds the row position and unchecking removes it. Integer.valueOf makes remove drop the
 * element equal to the position, not the element at that index.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class RowCheckListener implements OnClickListener {
	final RecordingsAdapter adapter;
	private final int position;
	private final RecordingViewHolder holder;

	RowCheckListener(RecordingsAdapter adapter, RecordingViewHolder holder,
			int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	public final void onClick(View v) {

		boolean checked = this.holder.deleteCheck.isChecked();

		this.adapter.checkedStates.set(position, checked);

		if (checked) {

			this.adapter.activity.selectedFiles.add(Integer.valueOf(position));

		} else {

			this.adapter.activity.selectedFiles.remove(Integer.valueOf(position));

		}

	}

}
