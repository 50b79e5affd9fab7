/*
 * Feeds the recordings list of Audio_Retrive. Each row shows a call's direction icon, date text,
 * number and play length, read from activity.records and activity.fileNames at the same position.
 * checkedStates holds one check flag per row. The row listeners attached here, together with the
 * shared multiple-delete and check-all buttons, read and change that flag and the activity's
 * selectedFiles. Play hands the file to another app through ACTION_VIEW, and a long press opens
 * the Delete, Details and Cancel options.
 */
package com.midevex.securecallrecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class RecordingsAdapter extends BaseAdapter {
	final Audio_Retrive activity;
	LayoutInflater inflater = null;
	Context context;
	int initialCount;
	/**
	 * File chosen for a single delete; OptionsDialogListener sets it and DeleteFileConfirmListener
	 * clears it after a successful delete.
	 */
	File selectedFile;
	String modifiedDate;
	/**
	 * Kept index-aligned with activity.records and activity.fileNames; the delete paths remove the
	 * same position from all three.
	 */
	ArrayList<String> calls;
	/**
	 * One flag per row, matched to rows by position; it must stay as long as fileNames, because
	 * getView reads it at every position.
	 */
	ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
	public RecordingsAdapter(Audio_Retrive activity,
			Audio_Retrive context, ArrayList<String> calls, int count) {
		this.activity = activity;
		this.context = context;
		this.initialCount = count;
		this.calls = calls;
		// Every row starts unchecked, one flag for each entry of calls.
		for (int i = 0; i < this.calls.size(); i++) {
			checkedStates.add(false);
		}
	}

	final void playRecording(int position) {

		String path = activity.recordingDir + "/"
				+ activity.fileNames.get(position);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		File file = new File(path);
		intent.setDataAndType(Uri.fromFile(file), "audio/*");
		activity.startActivity(intent);
	}

	public void alert(int position) {
		final String path = activity.recordingDir + "/"
				+ activity.fileNames.get(position);
		final CharSequence[] options = { "Delete", "Details", "Cancel" };
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("select any one");
		builder.setItems(options, new OptionsDialogListener(this, options,
				path, position)).show();
	}

	/**
	 * The row count comes from fileNames, so records, calls and checkedStates must be at least as
	 * long, or getView fails at a late position.
	 */
	public int getCount() {
		return activity.fileNames.size();
	}

	public Object getItem(int position) {
		return activity.fileNames.get(position);
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Binds one row. A new MediaPlayer is prepared for every bind only to read the duration, and
	 * is released with the file's stream whether or not it prepares.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MediaPlayer mediaPlayer = new MediaPlayer();

		final CallRecord record = activity.records.get(position);
		final String path = activity.recordingDir + "/"
				+ activity.fileNames.get(position);

		final RecordingViewHolder holder;
		if (convertView == null) {
			if (activity.records.size() == 0) {
				Toast.makeText(activity.getApplicationContext(),
						"Sorry..! No files founded", Toast.LENGTH_SHORT).show();
			} else {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = this.inflater.inflate(R.layout.customise, parent,
						false);
			}

			holder = new RecordingViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (RecordingViewHolder) convertView.getTag();
		}

		// The box takes its state from checkedStates rather than from the recycled view, so a
		// reused row shows its own flag.
		holder.deleteCheck.setChecked(checkedStates.get(position));

		// activity.count is the select-mode counter raised by SelectModeListener: 1 shows check
		// boxes instead of play buttons and reveals the delete button, and 0 restores the play
		// buttons.
		if (activity.count == 1) {
			holder.playButton.setVisibility(View.GONE);
			holder.deleteCheck.setVisibility(View.VISIBLE);
			activity.multipleDeleteButton.setVisibility(View.VISIBLE);

		}
		if (activity.count == 0) {
			holder.playButton.setVisibility(View.VISIBLE);
			holder.deleteCheck.setVisibility(View.INVISIBLE);
		}

		holder.deleteCheck.setOnClickListener(new RowCheckListener(this,
				holder, position));

		// The shared delete and check-all buttons get new listeners on every bind, so
		// SelectModeListener acts on the holder of the row bound last.
		activity.multipleDeleteButton.setOnClickListener(new SelectModeListener(
				this, holder));

		activity.checkAll.setOnClickListener(new SelectAllListener(
				this));

		String date = record.getCall();
		// The first three characters give the direction and the rest is shown as the date:
		// "outXYZ" sets the outgoing icon and the text "XYZ". Any other prefix leaves the icon the
		// view already had.
		activity.direction = date.substring(0, 3);
		if (activity.direction.equals("out")) {
			holder.thumbnail.setImageResource(R.drawable.outgoing_new);
		}

		if (activity.direction.equals("inc")) {
			holder.thumbnail.setImageResource(R.drawable.incoming_new);
		}

		holder.dateText.setText("" + date.substring(3, date.length()));
		holder.numberText.setText("" + record.getNumber());

		File file = new File(path);

		Date lastModDate = new Date(file.lastModified());
		this.modifiedDate = DateFormat.getDateTimeInstance()
				.format(lastModDate);

		// A file that can't be read shows no duration rather than a recycled row's.
		holder.durationText.setText("");

		try {

			activity.fileInputStream = new FileInputStream(file);

			try {

				activity.fileDescriptor = activity.fileInputStream.getFD();

				mediaPlayer.setDataSource(activity.fileDescriptor);

				mediaPlayer.prepare();

				// getDuration is in milliseconds; integer division by 1000 drops the fraction.
				int totSec = (mediaPlayer.getDuration() / 1000);

				int hour = 0;

				int min = 0;

				int sec = 0;

				// The loop takes off whole hours, then whole minutes, and keeps the rest as
				// seconds: 3725 s becomes 1 hour, then 2 minutes, then 5 seconds, shown without
				// padding as "Duration: 1 : 2 : 5".
				while (totSec > 0) {

					if (totSec >= 3600) {

						hour = hour + 1;

						totSec = totSec - 3600;

					}

					else if (totSec < 3600 && totSec >= 60) {

						min = min + 1;

						totSec = totSec - 60;

					}

					else {

						sec = totSec;

						totSec = 0;

					}

				}

				holder.durationText.setText("Duration: " + hour + " : " + min
						+ " : " + sec);

			} catch (IOException e) {

				e.printStackTrace();

			} finally {

				// This inner finally closes the stream even when prepare fails; an IOException
				// from close goes to the outer catch.
				activity.fileInputStream.close();

			}

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			mediaPlayer.release();

		}

		// These listeners are rebuilt on every bind, so a recycled view carries the position of
		// its current row.
		convertView.setOnLongClickListener(new RowLongClickListener(this,
				position));

		holder.playButton.setOnClickListener(new RowPlayListener(this, position));

		return convertView;

	}
}
