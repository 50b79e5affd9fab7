package com.midevex.securecallrecorder;

/**
 * Plain holder for the call text and number of one record.
 */
public final class CallRecord {
	private String call;

	private String number;

	public final String getCall() {
		return this.call;
	}

	public final String getNumber() {
		return this.number;
	}

	public final void setCall(String call) {
		this.call = call;
	}

	public final void setNumber(String number) {
		this.number = number;
	}
}
