/*
 * Handles the choice made in the long-press options list of one row. Delete stores the file in the
 * adapter's selectedFile and opens a confirmation whose OK goes to DeleteFileConfirmListener.
 * Details shows the file name, path and last-modified time in a dialog. Cancel dismisses the list.
 */
package com.midevex.securecallrecorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

final class OptionsDialogListener implements DialogInterface.OnClickListener {
	final RecordingsAdapter adapter;
	private final CharSequence[] options;
	private final String filePath;
	private final int position;

	OptionsDialogListener(RecordingsAdapter recordingsAdapter,
			CharSequence[] options, String path, int position) {
		this.adapter = recordingsAdapter;
		this.options = options;
		this.filePath = path;
		this.position = position;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Options are matched by their label text, so these strings must stay equal to the ones
		// built in RecordingsAdapter.alert.
		if (options[which].equals("Delete")) {
			this.adapter.selectedFile = new File(filePath);
			AlertDialog.Builder deleteConfirm = new AlertDialog.Builder(
					adapter.activity);
			deleteConfirm.setTitle("Delete");
			deleteConfirm
					.setMessage("Are You sure! Do you wand delete file");
			deleteConfirm.setPositiveButton("OK",
					new DeleteFileConfirmListener(this, position));
			deleteConfirm.setNegativeButton("Cancel",
					new DismissDialogListener(this));

			deleteConfirm.show();

		}
		if (options[which].equals("Details")) {
			String fileName = adapter.activity.fileNames
					.get(position);
			Dialog detailsDialog = new Dialog(adapter.context);
			detailsDialog.setTitle("Details");
			detailsDialog.setContentView(R.layout.details);

			// text1, text2 and text3 of the details layout receive the name, the path and the
			// date, in that order.
			TextView name = (TextView) detailsDialog.findViewById(R.id.text1);
			TextView location = (TextView) detailsDialog.findViewById(R.id.text2);
			TextView dateText = (TextView) detailsDialog.findViewById(R.id.text3);
			name.setText("FileName  :" + fileName);
			location.setText("Location  :" + filePath);
			// lastModified returns 0 for a missing file, so the date then shows time zero.
			dateText.setText("Date  :" + DateFormat.getDateTimeInstance()
					.format(new Date(new File(filePath).lastModified())));

			detailsDialog.show();
		}
		if (options[which].equals("Cancel")) {
			dialog.dismiss();
		}
	}
}
