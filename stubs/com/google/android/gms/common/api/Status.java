// Stand-in for Play services' Status (obfuscated members): a call's status code and message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
	public final int b;
	public final String c;

	/**
	 * Drops resolution, which Play services' Status keeps for hasResolution.
	 */
	public Status(int versionCode, int code, String message, PendingIntent resolution) {
		this.b = code;
		this.c = message;
	}

	// isSuccess: codes up to 0 are success.
	public boolean D1() {
		return b <= 0;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + b + ", message=" + c + "}";
	}
}
