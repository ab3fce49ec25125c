package com.zalratra.pinoyriddles;

import com.zalratra.util.TaskRunner;

import java.util.ArrayList;

 /**
  * On error, onFailure is called when there is a callback. On success, the jokes are saved
  * through a task that shows a progress message.
  */
 class UpdateCallback implements JokesCallback {
    final ConnectionCheckRunnable task;

    UpdateCallback(ConnectionCheckRunnable task) {
        this.task = task;
    }

	@Override
	public void onJokesError(String error) {
        if ( task.callback != null )
            task.callback.onFailure();
	}


	 @SuppressWarnings("unchecked")
	@Override
	public void onJokesLoaded(ArrayList jokes) {
        TaskRunner.run(task.context, "", "Checking for updates...", task.showError,  new UpdateTaskCallback(this, jokes) );
	}
	
}
