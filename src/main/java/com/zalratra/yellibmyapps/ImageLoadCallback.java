package com.zalratra.yellibmyapps;

import com.a.a.a.t;
import com.a.a.aa;
import com.zalratra.yellibvolley.ImageCallback;

/**
 * Image load callback whose success and error handlers do nothing.
 */
class ImageLoadCallback implements ImageCallback
{
    final AppListAdapter adapter;

    ImageLoadCallback(AppListAdapter a)
    {
        adapter = a;
    }

    @Override
    public void onResponse(t imageView, boolean isImmediate) {

    }

    @Override
    public void onErrorResponse(aa error) {
    }

}
