/*
 * Confirms the deletion of one recording chosen from a row's options list. The file in the
 * adapter's selectedFile is deleted first. Only if that succeeds are the row's entries removed
 * from the parallel lists and the views refreshed. The dialog is dismissed either way.
 */
package com.midevex.securecallrecorder;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

final class DeleteFileConfirmListener implements
		DialogInterface.OnClickListener {
	final OptionsDialogListener parent;
	private final int position;

	DeleteFileConfirmListener(OptionsDialogListener optionsDialogListener,
			int position) {
		this.parent = optionsDialogListener;
		this.position = position;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (this.parent.adapter.selectedFile.delete()) {
			// calls and checkedStates are shortened too, and the selected positions after this row
			// move down by one, so the lists stay aligned by index.
			this.parent.adapter.activity.records.remove(position);
			this.parent.adapter.activity.fileNames.remove(position);
			this.parent.adapter.calls.remove(position);
			this.parent.adapter.checkedStates.remove(position);
			ArrayList<Integer> selected = this.parent.adapter.activity.selectedFiles;
			selected.remove(Integer.valueOf(position));
			// Example: with selectedFiles [1, 4, 6] and position 4, the removal gives [1, 6] and
			// the shift then gives [1, 5].
			for (int i = 0; i < selected.size(); i++) {
				if (selected.get(i) > position) {
					selected.set(i, selected.get(i) - 1);
				}
			}
			this.parent.adapter.activity.adapter.notifyDataSetChanged();
			this.parent.adapter.activity.listView.invalidateViews();
			this.parent.adapter.activity.listView.refreshDrawableState();
			Toast.makeText(this.parent.adapter.context,
					"File deleted successfully", 500).show();
			// selectedFile is cleared only after a successful delete; OptionsDialogListener sets
			// it again on the next Delete choice.
			this.parent.adapter.selectedFile = null;
			this.parent.adapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	}
}
