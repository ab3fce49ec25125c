package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.a.a.v;

/**
 * Success handler for posts; runs the callback first, then closes the dialog.
 */
class MapResponseListener implements v {
    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    MapResponseListener(RequestHelper requestHelper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = requestHelper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object response) {
        handleResponse((String) response);
    }

    public void handleResponse(String response) {
        this.callback.onResponse(response);
        // Dismiss only when a dialog was shown, matching postForString.
        if (helper.showProgress) {
            progressDialog.dismiss();
        }
    }
}
