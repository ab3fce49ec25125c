/*
 * Adapts Volley's image listener by putting any returned bitmap into the ImageView and then
 * passing the same reply on to the caller's ImageCallback; errors go straight to the callback and
 * leave the view alone.
 */
package com.zalratra.yellibvolley;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

class ImageLoadListener implements ImageListener {
    final RequestHelper helper;
    final ImageCallback callback;
    final ImageView view;

    ImageLoadListener(RequestHelper requestHelper, ImageCallback callback, ImageView imageView) {
        this.helper = requestHelper;
        this.callback = callback;
        this.view = imageView;
    }

    @Override
    public void onResponse(ImageContainer response, boolean isImmediate) {
        // A reply may carry no bitmap, as in Volley's immediate call on a cache miss, and the view
        // then keeps its current image.
        if (response.getBitmap() != null) {
            view.setImageBitmap(response.getBitmap());
        }
        this.callback.onResponse(response, isImmediate);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onErrorResponse(error);
    }
}
