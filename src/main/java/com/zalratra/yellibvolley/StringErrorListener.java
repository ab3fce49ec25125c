package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.a.a.aa;
import com.a.a.u;

/**
 * Error handler for GET strings; reports the error, then hides the dialog if one was shown.
 */
class StringErrorListener implements u {
    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    StringErrorListener(RequestHelper helper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = helper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(aa error) {
        this.callback.onErrorResponse(error);
        // Hides instead of dismissing, as in StringResponseListener.
        if (helper.showProgress) {
            progressDialog.hide();
        }
    }
}
