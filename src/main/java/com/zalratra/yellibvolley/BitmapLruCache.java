package com.zalratra.yellibvolley;

import android.graphics.Bitmap;

import com.a.a.a.s;

/**
 * LRU cache whose size budget is counted in kilobytes, not entries.
 */
public class BitmapLruCache extends android.support.v4.f.f implements s {

    public BitmapLruCache() {
        this(getDefaultCacheSize());
    }
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * One eighth of the heap limit, in KB: a 256 MB heap gives 262144 KB / 8 = 32768 KB.
     */
    public static int getDefaultCacheSize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024); // KB
        return maxMemory / 8;
    }

    @Override
    public Bitmap a(String url) {
        // cached bitmap for the url, or null
        return (Bitmap) a((Object) url);
    }

    @Override
    public void a(String url, Bitmap bitmap) {
        a((Object) url, (Object) bitmap);
    }

    /**
     * Each entry's weight is its bitmap size in KB, so it matches the KB budget.
     */
    @Override
    protected int b(Object key, Object value) {
        return getBitmapSizeKb((String) key, (Bitmap) value);
    }

    protected int getBitmapSizeKb(String url, Bitmap bitmap) {
        // Rounds down, so a bitmap under 1 KB weighs 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024; //KB
    }
}
