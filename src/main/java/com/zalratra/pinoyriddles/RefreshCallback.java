package com.zalratra.pinoyriddles;

import android.widget.Toast;

/**
 * After an update the lists shown are read again, and the server's date is kept for the next
 * update.
 */
class RefreshCallback implements ConnectionCallback {
	final MainActivity activity;

	RefreshCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		// A tab whose page is not made yet is still null and is skipped.
		for (JokeListManager list : activity.jokeLists) {
			if (list != null) {
				list.refresh();
			}
		}
		// The date is asked for only after a successful update, so a failed update keeps the old
		// date.
		new ServerClient(activity).fetchServerDate(new ServerDateCallback(activity));
	}

	@Override
	public void onFailure() {
		Toast.makeText(activity, "Unable to update the jokes. Please try again later.", Toast.LENGTH_SHORT).show();
	}
}
