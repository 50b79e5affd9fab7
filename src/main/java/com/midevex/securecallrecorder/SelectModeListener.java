/*
 * Handles the multiple-delete button, which works as a two-press toggle counted in activity.count.
 * The first press enters select mode: this row shows its check box instead of play, check-all
 * appears, and the list is redrawn so getView does the same for every row. The next press looks
 * for a checked row. If one exists, a confirmation dialog opens and ConfirmDeleteListener does the
 * deleting. Otherwise a toast appears, the normal view comes back and count is reset to 0.
 */
package com.midevex.securecallrecorder;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

final class SelectModeListener implements OnClickListener {
	final RecordingsAdapter adapter;
	private final RecordingViewHolder holder;

	SelectModeListener(RecordingsAdapter adapter, RecordingViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public final void onClick(View v) {

		// count rises on every press; only the value 1 enters select mode, and any other value
		// goes to the check below.
		this.adapter.activity.count++;

		if (this.adapter.activity.count == 1) {

			this.holder.playButton.setVisibility(View.GONE);
			this.holder.deleteCheck.setVisibility(View.VISIBLE);
			this.adapter.activity.checkAll.setVisibility(View.VISIBLE);
			this.adapter.notifyDataSetChanged();
			this.adapter.activity.listView.invalidateViews();
			this.adapter.activity.listView.refreshDrawableState();

		} else {

			// anyChecked ends true if any row is checked and false otherwise, including when the list
			// is empty.
			for (int i = 0; i < this.adapter.checkedStates.size(); i++) {
				if (this.adapter.checkedStates.get(i) == true) {

					this.adapter.activity.anyChecked = this.adapter.checkedStates.get(i);
					break;
				}

				else {
					this.adapter.activity.anyChecked = false;

				}
			}

			if (this.adapter.activity.anyChecked) {

				AlertDialog.Builder confirm = new AlertDialog.Builder(
						this.adapter.activity);
				confirm.setTitle("Multiple delete");
				confirm.setMessage("Are you sure! Do you want delete selected files");

				confirm.setPositiveButton("Confirm",
						new ConfirmDeleteListener(this, holder));
				confirm.setNegativeButton("Cancel", new CancelDeleteListener(
						this));

				// count stays above 1 while this dialog is open; ConfirmDeleteListener resets it
				// to 0 and CancelDeleteListener does not, so the next press after a cancel checks
				// the rows again.
				confirm.show();
			} else {
				Toast.makeText(
						this.adapter.activity.getApplicationContext(),
						"No files selected", Toast.LENGTH_SHORT).show();

				this.holder.playButton.setVisibility(View.VISIBLE);
				this.adapter.activity.checkAll.setVisibility(View.GONE);
				this.holder.deleteCheck.setVisibility(View.INVISIBLE);
				this.adapter.notifyDataSetChanged();
				this.adapter.activity.adapter.notifyDataSetChanged();
				this.adapter.activity.listView.invalidateViews();
				this.adapter.activity.listView.refreshDrawableState();

				this.adapter.activity.count = 0;

			}
		}

	}

}
