package com.midevex.securecallrecorder;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Collections;

/**
 * Deletes the files of checked rows, then removes those rows from records, fileNames and calls,
 * all but the rows whose file stays on disk.
 */
final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final SelectModeListener parent;
	private final RecordingViewHolder holder;

	ConfirmDeleteListener(SelectModeListener parent, RecordingViewHolder holder) {
		this.parent = parent;
		this.holder = holder;
	}

	public final void onClick(DialogInterface dialog, int which) {

		this.parent.adapter.activity.checkAll.setChecked(false);

		this.parent.adapter.activity.count = 0;

		this.holder.playButton.setVisibility(View.VISIBLE);
		this.holder.deleteCheck.setVisibility(View.INVISIBLE);
		this.parent.adapter.activity.listView.invalidateViews();

		ProgressDialog progressBar = new ProgressDialog(
				this.parent.adapter.activity);
		progressBar.setMessage("Deleting files..");
		progressBar.show();

		// selectedFiles is sorted ascending so the overall offset can shift later indices. For
		// example, if positions 2 and 5 are selected, index 2 is removed first, then 5 - 1 = 4.
		Collections
				.sort(this.parent.adapter.activity.selectedFiles);

		String path = null;

		for (int index = 0; index < this.parent.adapter.checkedStates.size(); index++) {
			if (this.parent.adapter.checkedStates.get(index)) {

				// The path is built from the external storage directory, not from
				// activity.recordingDir.
				path = Environment.getExternalStorageDirectory().toString()
						+ "/.SecureCallRecorder/"
						+ this.parent.adapter.activity.fileNames.get(index);

				File fileToDelete = new File(path);

				try {

					// A file that stays on disk keeps its row: it leaves the checked rows and
					// selectedFiles.
					if (!fileToDelete.delete() && fileToDelete.exists()) {
						this.parent.adapter.checkedStates.set(index, false);
						this.parent.adapter.activity.selectedFiles.remove(Integer.valueOf(index));
					}

				} catch (Exception e) {
				}
			}

		}

		int selectedIndex = 0;

		// number of rows already removed, used to shift the remaining indices
		int overall = 0;

		int deleteIndex = 0;

		for (int i = 0; i < this.parent.adapter.checkedStates.size(); i++) {
			if (this.parent.adapter.checkedStates.get(i)) {

				// The flag is cleared before removal; checkedStates is cut to the new length
				// after the loop.
				this.parent.adapter.checkedStates.set(i, false);

				try {

					deleteIndex = this.parent.adapter.activity.selectedFiles
							.get(selectedIndex) - overall;

					overall++;

					selectedIndex++;

					this.parent.adapter.activity.records.remove(deleteIndex);
					this.parent.adapter.activity.fileNames.remove(deleteIndex);
					this.parent.adapter.calls.remove(deleteIndex);

					this.parent.adapter.activity.adapter.notifyDataSetChanged();
					this.parent.adapter.activity.listView.invalidateViews();
					this.parent.adapter.notifyDataSetChanged();

				} catch (Exception e) {

				}
			}

		}

		this.parent.adapter.checkedStates.subList(this.parent.adapter.activity.fileNames.size(),
				this.parent.adapter.checkedStates.size()).clear();
		this.parent.adapter.activity.selectedFiles.clear();
		this.parent.adapter.activity.checkAll.setVisibility(View.GONE);

		Toast.makeText(this.parent.adapter.activity.getApplicationContext(),
				"deleted", Toast.LENGTH_SHORT).show();

		this.parent.adapter.activity.listView.invalidateViews();

		progressBar.dismiss();

	}

}
