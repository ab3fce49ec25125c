/*
 * Receives a failed POST from Volley, passes the error to the caller's ResponseCallback and then
 * dismisses the progress dialog if the helper's showProgress is set; the flag is read when the
 * error arrives, not when the request was sent.
 */
package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MapErrorListener implements Response.ErrorListener {

    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    MapErrorListener(RequestHelper helper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = helper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onErrorResponse(error);
        if (helper.showProgress) {
            progressDialog.dismiss();
        }
    }
}
