/*
 * Receives a failed GET from Volley, passes the error to the caller's ResponseCallback, and then
 * hides the progress dialog if showProgress is still set when the error arrives; it hides the
 * dialog rather than dismissing it.
 */
package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StringErrorListener implements Response.ErrorListener {
    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    StringErrorListener(RequestHelper helper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = helper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onErrorResponse(error);
        if (helper.showProgress) {
            progressDialog.hide();
        }
    }
}
