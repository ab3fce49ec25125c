/*
 * Receives a successful POST reply as a string, hands it to the caller's ResponseCallback first,
 * and only then dismisses the progress dialog when showProgress is set.
 */
package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.android.volley.Response;

class MapResponseListener implements Response.Listener<String> {
    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    MapResponseListener(RequestHelper requestHelper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = requestHelper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    /**
     * Can also be called directly, and keeps the same order of callback first, then dismissal.
     */
    public void handleResponse(String response) {
        this.callback.onResponse(response);
        if (helper.showProgress) {
            progressDialog.dismiss();
        }
    }
}
