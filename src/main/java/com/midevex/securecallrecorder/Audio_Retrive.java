package com.midevex.securecallrecorder;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The recordings screen. Each file that the receiver wrote, named direction, date text, "_",
 * number and ending, gives one row.
 */
public class Audio_Retrive extends Activity {
	String recordingDir, direction;
	ArrayList<String> fileNames = new ArrayList<String>();
	ArrayList<CallRecord> records = new ArrayList<CallRecord>();
	ArrayList<Integer> selectedFiles = new ArrayList<Integer>();
	int count, screenWidth;
	boolean anyChecked;
	Button multipleDeleteButton;
	CheckBox checkAll;
	FileInputStream fileInputStream;
	FileDescriptor fileDescriptor;
	ListView listView;
	RecordingsAdapter adapter;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_retrive);
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		recordingDir = Environment.getExternalStorageDirectory() + "/.SecureCallRecorder";
		ArrayList<String> calls = new ArrayList<String>();
		String[] names = new File(recordingDir).list();
		if (names != null) {
			Arrays.sort(names);
			for (String name : names) {
				if (name.matches("(out|inc).*_.*\\..*")) {
					CallRecord record = new CallRecord();
					record.setCall(name.substring(0, name.lastIndexOf('_')));
					record.setNumber(name.substring(name.lastIndexOf('_') + 1, name.lastIndexOf('.')));
					fileNames.add(name);
					records.add(record);
					calls.add(record.getCall());
				}
			}
		}
		multipleDeleteButton = (Button) findViewById(R.id.multiple_delete);
		checkAll = (CheckBox) findViewById(R.id.check_all);
		findViewById(R.id.back).setOnClickListener(new BackButtonListener(this));
		listView = (ListView) findViewById(R.id.list);
		adapter = new RecordingsAdapter(this, this, calls, count);
		listView.setAdapter(adapter);
	}
}
