package com.zalratra.yellibvolley;

import android.app.Application;
import android.text.TextUtils;

import com.a.a.a.n;
import com.a.a.a.y;
import com.a.a.p;
import com.a.a.s;

/**
 * Process-wide holder of one shared request queue and image loader; must be registered as the
 * application class so onCreate sets the instance.
 */
public class YELAppController extends Application {
    public static final String TAG = YELAppController.class.getSimpleName();
    private static YELAppController instance;

    private s requestQueue;
    private n imageLoader;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized YELAppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(p req, String tag) {
        // An empty or null tag falls back to TAG, so every queued request carries a tag.
        req.a((Object) (TextUtils.isEmpty(tag) ? TAG : tag));
        getRequestQueue().a(req);
    }

    public s getRequestQueue() {
        // Created on first use, not in onCreate; not synchronized, so call from one thread.
        if (requestQueue == null) {
            requestQueue = y.a(getApplicationContext());
        }

        return requestQueue;
    }

    public n getImageLoader() {
        // Ensures requestQueue is set before the loader is built from the field.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new n(this.requestQueue, new BitmapLruCache());
        }
        return this.imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
