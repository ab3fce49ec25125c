package com.zalratra.yellibvolley;

import android.widget.ImageView;

import com.a.a.a.t;
import com.a.a.a.u;
import com.a.a.aa;

/**
 * Shows a returned bitmap in the view, then passes every result on to the callback.
 */
class ImageLoadListener implements u {
    final RequestHelper helper;
    final ImageCallback callback;
    final ImageView view;

    ImageLoadListener(RequestHelper requestHelper, ImageCallback callback, ImageView imageView) {
        this.helper = requestHelper;
        this.callback = callback;
        this.view = imageView;
    }

    @Override
    public void a(t response, boolean isImmediate) {
        // A response may carry no bitmap; the view is then left as it is and the callback still
        // runs.
        if (response.a() != null) {
            view.setImageBitmap(response.a());
        }
        this.callback.onResponse(response, isImmediate);
    }

    @Override
    public void a(aa error) {
        this.callback.onErrorResponse(error);
    }
}
