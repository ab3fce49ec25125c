package com.zalratra.yellibvolley;

import com.a.a.a.t;
import com.a.a.aa;

/**
 * Receiver of image results from RequestHelper.loadImage.
 */
public interface ImageCallback {
    public void onResponse(t response, boolean isImmediate);

    public void onErrorResponse(aa error);
}
