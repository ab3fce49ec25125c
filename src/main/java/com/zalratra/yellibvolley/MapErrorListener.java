package com.zalratra.yellibvolley;

import android.app.ProgressDialog;

import com.a.a.aa;
import com.a.a.u;

/**
 * Error handler for posts; reports the error, then closes the dialog if one was shown.
 */
class MapErrorListener implements u {

    final RequestHelper helper;
    final ResponseCallback callback;
    final ProgressDialog progressDialog;

    MapErrorListener(RequestHelper helper, ResponseCallback callback, ProgressDialog progressDialog) {
        this.helper = helper;
        this.callback = callback;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(aa error) {
        this.callback.onErrorResponse(error);
        // Same showProgress test that decided whether the dialog was shown.
        if (helper.showProgress) {
            progressDialog.dismiss();
        }
    }
}
