/*
 * Runs a TaskCallback through AsyncTask: onPreExecute optionally shows a progress dialog and then
 * calls the callback, doInBackground runs the callback's work either on the worker thread or
 * posted to the activity's UI thread, and onPostExecute hands the result to the callback and
 * dismisses the dialog.
 */
package com.zalratra.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

class BackgroundTask extends AsyncTask<String, Void, String> {
	Context context;
	String title;
	String message;
	boolean onUiThread;
	boolean showDialog;
	TaskCallback callback;
	ProgressDialog dialog;
	String result;
	
	public BackgroundTask(Context context, String title, 
			String message, boolean showDialog, TaskCallback callback) {
		this.context = context;
		this.title = title;
		this.message  = message;
		this.callback = callback;
		this.showDialog = showDialog;
		// This constructor always runs the work on the worker thread.
		this.onUiThread = false;
	}
	
	public BackgroundTask(Context context, String title, String message,
			boolean onUiThread, boolean showDialog, TaskCallback callback) {
		this.context = context;
		this.title = title;
		this.message  = message;
		this.callback = callback;
		this.onUiThread = onUiThread;
		this.showDialog = showDialog;
	}
	
	protected String runTask(String... params) {
		result = "";
		
		// Posting needs the context to be an Activity, and runOnUiThread doesn't wait, so the
		// returned value is the empty string unless the posted work finishes first.
		if (onUiThread) {
			((Activity)context).runOnUiThread(new Thread(new BackgroundRunnable(this)));			
		} else {
			result = callback.doInBackground();
		}
		
		return result;
	}
	
	protected void onResult(String result) {
		callback.onPostExecute(result);		
		
		if (showDialog) {
			dialog.dismiss();
		}
	}
	
	@Override
	protected String doInBackground(String... params) {
		return runTask(params);
	}
	
	@Override
    protected void onPostExecute(String result) {
        onResult(result);
    }
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if (showDialog) {
			dialog = ProgressDialog.show(context, title, message);
			dialog.show();				
		}
		
		callback.onPreExecute();		
	}	
}
