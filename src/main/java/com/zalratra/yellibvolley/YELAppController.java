/*
 * Application subclass that holds one Volley request queue and one image loader for the whole app,
 * each built on first use; getInstance returns the object Android created, once onCreate has
 * stored it.
 */
package com.zalratra.yellibvolley;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class YELAppController extends Application {
    public static final String TAG = YELAppController.class.getSimpleName();
    private static YELAppController instance;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    public static synchronized YELAppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(Request<?> req, String tag) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called first so that requestQueue is built before it is handed to the ImageLoader.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue, new BitmapLruCache());
        }
        return this.imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null.
        instance = this;
    }
}
