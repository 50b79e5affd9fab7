/*
 * Holds the views of one inflated recording row, each looked up once by id, and sizes the
 * thumbnail and play button from the activity's screen width.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class RecordingViewHolder {

	final RecordingsAdapter adapter;
	ImageView thumbnail;
	TextView dateText;
	TextView durationText;
	TextView numberText;
	Button playButton;
	CheckBox deleteCheck;

	public RecordingViewHolder(RecordingsAdapter recordingsAdapter, View view) {
		this.adapter=recordingsAdapter;
		// Initialize the views from the inflated layout
		thumbnail = (ImageView) view.findViewById(R.id.imageView1);
		dateText = (TextView) view.findViewById(R.id.textView1);
		durationText = (TextView) view.findViewById(R.id.textView2);
		numberText = (TextView) view.findViewById(R.id.textView3);
		playButton = (Button) view.findViewById(R.id.play_button);
		deleteCheck = (CheckBox) view.findViewById(R.id.delete_check);

		ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
		// Integer division keeps the thumbnail square at a ninth of the screen width; for example,
		// a 1080 px screen gives 120 by 120.
		params.width = recordingsAdapter.activity.screenWidth / 9;
		params.height = recordingsAdapter.activity.screenWidth / 9;
		ViewGroup.LayoutParams playParams = playButton.getLayoutParams();
		// The play button is a smaller square at a twelfth of the screen width; for example, 1080
		// px gives 90 by 90.
		playParams.height = recordingsAdapter.activity.screenWidth / 12;
		playParams.width = recordingsAdapter.activity.screenWidth / 12;
	}
}
