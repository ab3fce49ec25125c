/*
 * Callback that ImageLoadListener forwards each image reply or error to, after it has set any
 * bitmap.
 */
package com.zalratra.yellibvolley;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;

public interface ImageCallback {
    public void onResponse(ImageContainer response, boolean isImmediate);

    public void onErrorResponse(VolleyError error);
}
