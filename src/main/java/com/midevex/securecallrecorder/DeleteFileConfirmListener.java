package com.midevex.securecallrecorder;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Deletes the single selected file. The rows are removed from the lists only if the delete
 * succeeds.
 */
final class DeleteFileConfirmListener implements
		DialogInterface.OnClickListener {
	final OptionsDialogListener parent;
	private final int position;

	DeleteFileConfirmListener(OptionsDialogListener optionsDialogListener,
			int position2) {
		this.parent = optionsDialogListener;
		this.position = position2;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (this.parent.adapter.selectedFile.delete()) {
			// calls and checkedStates are shortened too, so the lists stay aligned by index.
			this.parent.adapter.activity.records.remove(position);
			this.parent.adapter.activity.fileNames.remove(position);
			this.parent.adapter.calls.remove(position);
			this.parent.adapter.checkedStates.remove(position);
			this.parent.adapter.activity.adapter.notifyDataSetChanged();
			this.parent.adapter.activity.listView.invalidateViews();
			this.parent.adapter.activity.listView.refreshDrawableState();
			Toast.makeText(this.parent.adapter.context,
					"File deleted successfully", 500).show();
			this.parent.adapter.selectedFile = null;
			this.parent.adapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	}
}
