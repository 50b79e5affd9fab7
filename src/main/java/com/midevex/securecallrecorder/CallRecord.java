package com.midevex.securecallrecorder;

/**
 * Plain holder for the call text and date of one record.
 */
public final class CallRecord {
	private String call;

	private String date;

	public final String getCall() {
		return this.call;
	}

	public final String getDate() {
		return this.date;
	}

	public final void setCall(String paramString) {
		this.call = paramString;
	}

	public final void setDate(String paramString) {
		this.date = paramString;
	}
}
