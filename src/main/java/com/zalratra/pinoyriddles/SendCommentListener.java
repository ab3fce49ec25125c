/*
 * Completion handler for the request ServerClient.sendComment posts; neither the reply nor an
 * error is acted on.
 */
package com.zalratra.pinoyriddles;

import com.android.volley.VolleyError;
import com.zalratra.yellibvolley.ResponseCallback;

class SendCommentListener implements ResponseCallback {
    final ServerClient outer;

    SendCommentListener (final ServerClient outer) {
        this.outer = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(String response) {

    }
}
