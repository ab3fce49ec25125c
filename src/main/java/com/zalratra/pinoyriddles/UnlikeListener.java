package com.zalratra.pinoyriddles;

import com.a.a.aa;
import com.zalratra.yellibvolley.ResponseCallback;

class UnlikeListener implements ResponseCallback {
    final ServerClient outer;

    UnlikeListener (final ServerClient outer) {
        this.outer = outer;
    }

    @Override
    public void onErrorResponse(aa error) {

    }

    @Override
    public void onResponse(String response) {

    }
}
