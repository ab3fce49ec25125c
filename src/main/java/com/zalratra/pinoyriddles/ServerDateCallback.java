package com.zalratra.pinoyriddles;

import android.content.Context;
import android.util.Log;

/**
 * Keeps the server's date, so the next update asks only for what changed after it. On an error
 * the date kept before stays.
 */
class ServerDateCallback implements DateCallback {
	final Context context;

	ServerDateCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onDateReceived(String date) {
		// Kept as text exactly as received. It is not parsed or checked here.
		UserPrefs.setLastRefreshDateTime(context, date);
	}

	@Override
	public void onDateError(String error) {
		Log.w("ServerDateCallback", error);
	}
}
