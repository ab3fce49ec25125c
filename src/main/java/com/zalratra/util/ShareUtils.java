package com.zalratra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtils {
	/**
	 * Shares the image at uri with the given text; with useChooser the user picks the app from a
	 * chooser titled title.
	 */
	public static void shareImage(Context context, Uri uri, String title, String text, boolean useChooser) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The type is always image/jpeg, whatever the file at uri holds.
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// Without a chooser, startActivity throws ActivityNotFoundException when no app takes the
		// intent.
		context.startActivity(useChooser ? Intent.createChooser(intent, title) : intent);
	}
}
