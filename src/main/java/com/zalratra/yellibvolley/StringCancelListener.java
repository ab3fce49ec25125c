package com.zalratra.yellibvolley;

import android.content.DialogInterface;

import com.a.a.a.x;

/**
 * Cancels the GET request when its progress dialog is cancelled.
 */
class StringCancelListener implements DialogInterface.OnCancelListener {

    final RequestHelper helper;
    final x request;

    StringCancelListener(RequestHelper helper, x request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        request.f();
    }
}
