/*
 * Saves a downloaded batch of jokes to the local database inside the task that UpdateCallback
 * runs. Afterwards it reports success to the original caller's callback, when one was given.
 */
package com.zalratra.pinoyriddles;

import com.zalratra.util.TaskCallback;

import java.util.ArrayList;

 class UpdateTaskCallback implements TaskCallback {
    final UpdateCallback outer;
    final ArrayList jokes;

    UpdateTaskCallback(UpdateCallback outer,ArrayList jokes ) {
        this.outer = outer;
        this.jokes = jokes;
    }

    @Override
	public String doInBackground(String... params) {
        // A new database helper is opened from the stored context for the save.
        new JokeDatabase(outer.task.context).saveJokes( jokes );
        return null;
    }

    @Override
	public void onPreExecute() {
    }

    @Override
	public void onPostExecute(String data) {
        if ( outer.task.callback != null )
            outer.task.callback.onSuccess();
    }
}
