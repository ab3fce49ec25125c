/*
 * Holds the context, error-display choice and caller callback for one update. When run, it asks
 * the server client for new jokes and passes the result to UpdateCallback, which reads these
 * fields.
 */
package com.zalratra.pinoyriddles;

import android.content.Context;

final class ConnectionCheckRunnable implements Runnable {
    final Context context;
    final boolean showError;
    final ConnectionCallback callback;

    ConnectionCheckRunnable( Context context, boolean showError, ConnectionCallback callback ) {
        this.context = context;
        this.showError = showError;
        this.callback = callback;
    }
    
    @Override
    public void run(){
		ServerClient client  = new ServerClient(context);
		client.updateJokes(  new UpdateCallback(this) );
    }
}
