/*
 * Runs the task's callback work and stores the string it returns in the task's result field.
 */
package com.zalratra.util;

class BackgroundRunnable implements Runnable {
	final BackgroundTask task;

	BackgroundRunnable(BackgroundTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.result = task.callback.doInBackground();
	}
}
