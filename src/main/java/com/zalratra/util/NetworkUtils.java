/*
 * Wraps a context to read the connection state and the default shared preferences, and offers
 * static helpers for dates and external-storage files; the instance methods share the preferences
 * read once in the constructor.
 */
package com.zalratra.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.Date;
import java.util.UUID;

/**
 * The connection state, the app's stored settings (shared preferences) and file locations.
 */
public class NetworkUtils {
	Context context;
	SharedPreferences prefs;

	public NetworkUtils(Context context) {
		this.context = context;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which counts as not connected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public void put(String key, String value) {
		// commit() writes before returning, so a read right after sees the value.
		prefs.edit().putString(key, value).commit();
	}

	public long getLong(String key, long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}

	public void put(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	/**
	 * An unset key reads as "".
	 */
	public String getValue(String key) {
		return getString(key, "");
	}

	/**
	 * Every value is kept as text: 5 becomes "5" and null becomes "null", so the key reads back
	 * through getValue, not getLong.
	 */
	public void setValue(String key, Object value) {
		put(key, String.valueOf(value));
	}

	public String generateId() {
		return UUID.randomUUID().toString();
	}

	public static String convertDateToString(Date date) {
		return DateUtils.formatDate(date);
	}

	/**
	 * A file under folder in the external storage.
	 */
	public static Uri getFileUri(String folder, String name) {
		// For folder "a" and name "b.jpg" the file is a/b.jpg under the storage root.
		return Uri.fromFile(new File(new File(Environment.getExternalStorageDirectory(), folder), name));
	}

	public static File getFile(Uri uri) {
		return new File(uri.getPath());
	}

	public String getPath(Uri uri) {
		return getFile(uri).getAbsolutePath();
	}
}
