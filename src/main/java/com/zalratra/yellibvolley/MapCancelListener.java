package com.zalratra.yellibvolley;

import android.content.DialogInterface;

import com.a.a.a.x;

/**
 * Cancels the post request when its progress dialog is cancelled.
 */
class MapCancelListener implements DialogInterface.OnCancelListener {
    final RequestHelper helper;
    final x request;

    MapCancelListener(RequestHelper helper, x request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        request.f();
    }
}
