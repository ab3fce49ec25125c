package com.a.a.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

/**
 * Stand-in for Volley's obfuscated ImageLoader.ImageCache name: a(url) is getBitmap and
 * a(url, bitmap) is putBitmap.
 */
public interface s extends ImageLoader.ImageCache {
    Bitmap a(String url);

    void a(String url, Bitmap bitmap);

    @Override
    default Bitmap getBitmap(String url) {
        return a(url);
    }

    @Override
    default void putBitmap(String url, Bitmap bitmap) {
        a(url, bitmap);
    }
}
