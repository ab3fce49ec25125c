/*
 * Receives the body of a successful GET, passes it to the caller's ResponseCallback, and then
 * hides the progress dialog when showProgress is set.
 */
package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.android.volley.Response;

class StringResponseListener implements Response.Listener<String> {
    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    StringResponseListener(RequestHelper helper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = helper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    /**
     * Can also be called directly, and keeps the same order of callback first, then the dialog.
     */
    public void handleResponse(String response) {
        this.callback.onResponse(response);
        if (helper.showProgress) {
            progressDialog.hide();
        }
    }
}
