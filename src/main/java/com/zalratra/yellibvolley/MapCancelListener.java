/*
 * Cancels the POST request when its progress dialog is cancelled, so Volley delivers neither a
 * reply nor an error to the caller.
 */
package com.zalratra.yellibvolley;

import android.content.DialogInterface;

import com.android.volley.toolbox.StringRequest;

class MapCancelListener implements DialogInterface.OnCancelListener {
    final RequestHelper helper;
    final StringRequest request;

    MapCancelListener(RequestHelper helper, StringRequest request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        request.cancel();
    }
}
