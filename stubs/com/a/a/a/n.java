package com.a.a.a;

import com.android.volley.toolbox.ImageLoader;

/**
 * Stand-in for Volley's obfuscated ImageLoader name over the served one: a(url, listener) is get.
 */
public class n extends ImageLoader {
    public n(com.a.a.s queue, s cache) {
        super(queue.queue, cache);
    }

    public ImageContainer a(String url, u listener) {
        return get(url, listener);
    }
}
