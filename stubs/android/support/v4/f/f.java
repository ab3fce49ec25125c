package android.support.v4.f;

import android.support.v4.util.LruCache;

/**
 * Stand-in for the support library's obfuscated LruCache name over the served support-v4 one:
 * a(key) is get, a(key, value) is put and b(key, value) is sizeOf.
 */
public class f extends LruCache {
    public f(int maxSize) {
        super(maxSize);
    }

    public final Object a(Object key) {
        return get(key);
    }

    public final Object a(Object key, Object value) {
        return put(key, value);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return b(key, value);
    }

    protected int b(Object key, Object value) {
        return 1;
    }
}
