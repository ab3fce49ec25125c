package com.a.a.a;

import com.a.a.aa;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Stand-in for Volley's obfuscated ImageLoader.ImageListener name: a(container, isImmediate) is
 * onResponse and a(error) is onErrorResponse.
 */
public interface u extends ImageLoader.ImageListener {
    void a(t response, boolean isImmediate);

    void a(aa error);

    @Override
    default void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        a(new t(response), isImmediate);
    }

    @Override
    default void onErrorResponse(VolleyError error) {
        a(new aa(error));
    }
}
