/*
 * On click, this closes the File_format screen by calling finish(), with no preference written
 * beforehand.
 */
package com.midevex.securecallrecorder;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final File_format activity;
	FinishClickListener(File_format file_format) {
		this.activity=file_format;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
		
	}

}
