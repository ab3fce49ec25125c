/*
 * Cancels the GET request when its progress dialog is cancelled, so Volley delivers neither a
 * reply nor an error to the caller.
 */
package com.zalratra.yellibvolley;

import android.content.DialogInterface;

import com.android.volley.toolbox.StringRequest;

class StringCancelListener implements DialogInterface.OnCancelListener {

    final RequestHelper helper;
    final StringRequest request;

    StringCancelListener(RequestHelper helper, StringRequest request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        request.cancel();
    }
}
