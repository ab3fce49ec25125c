/*
 * Keeps decoded bitmaps in memory for Volley's ImageLoader, keyed by the URL string it passes in,
 * and evicts the least recently used entries once their summed size in kilobytes passes the limit.
 */
package com.zalratra.yellibvolley;

import android.graphics.Bitmap;

import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageCache {

    public BitmapLruCache() {
        this(getDefaultCacheSize());
    }
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Example: a 256 MB heap is 262144 KB, so the limit is 32768 KB; this unit must match the one
     * sizeOf returns.
     */
    public static int getDefaultCacheSize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024); // KB
        return maxMemory / 8;
    }

    @Override
    public Bitmap getBitmap(String url) {
        // cached bitmap for the url, or null
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return getBitmapSizeKb(key, value);
    }

    protected int getBitmapSizeKb(String url, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024; //KB
    }
}
