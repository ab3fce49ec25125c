/*
 * Starts a new BackgroundTask with the given dialog settings and callback. Each call makes a fresh
 * task because an AsyncTask can be executed only once.
 */
package com.zalratra.util;

import android.content.Context;

public class TaskRunner {	
	
	public static void run(Context context, String title, 
			String message, boolean showDialog, TaskCallback callback) {
		new BackgroundTask(context, title, message, showDialog, callback).execute();
	}
	
	public static void run(Context context, String title, String message,
			boolean onUiThread, boolean showDialog, TaskCallback callback) {
		new BackgroundTask(context, title, message, onUiThread, showDialog, callback).execute();
	}	
}
