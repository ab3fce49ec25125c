/*
 * Steps BackgroundTask runs: setup, work returning a string, and handling of that string.
 */
package com.zalratra.util;

public interface TaskCallback {
	void onPreExecute();
	String doInBackground(String... params);	
	void onPostExecute(String result);
}
