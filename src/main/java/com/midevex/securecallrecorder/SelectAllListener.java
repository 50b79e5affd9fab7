/*
 * Applies the check-all box to every row. selectedFiles is emptied first. Then either every
 * checkedStates flag is set and each index is added in order, giving [0, 1, ..., n-1], or every
 * flag is cleared. invalidateViews redraws the rows so their boxes follow checkedStates.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class SelectAllListener implements OnClickListener {
	final RecordingsAdapter adapter;

	SelectAllListener(RecordingsAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		boolean checked = this.adapter.activity.checkAll.isChecked();

		this.adapter.activity.selectedFiles.clear();

		if (checked) {

			for (int i = 0; i < this.adapter.checkedStates.size(); i++) {

				this.adapter.checkedStates.set(i, true);

				this.adapter.activity.selectedFiles.add(Integer.valueOf(i));

			}

		} else {

			for (int index = 0; index < this.adapter.checkedStates.size(); index++) {

				this.adapter.checkedStates.set(index, false);

				this.adapter.activity.selectedFiles.remove(Integer.valueOf(index));

			}

		}

		this.adapter.activity.listView.invalidateViews();

	}

}
