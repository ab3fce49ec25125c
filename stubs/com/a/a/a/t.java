package com.a.a.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

/**
 * Stand-in for Volley's obfuscated ImageLoader.ImageContainer name: a() is getBitmap.
 */
public class t {
    final ImageLoader.ImageContainer container;

    t(ImageLoader.ImageContainer container) {
        this.container = container;
    }

    public Bitmap a() {
        return container.getBitmap();
    }
}
