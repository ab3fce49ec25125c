/*
 * Image-load callback that AppListAdapter creates for each row's icon; it keeps a reference to
 * that adapter.
 */
package com.zalratra.yellibmyapps;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.zalratra.yellibvolley.ImageCallback;

class ImageLoadCallback implements ImageCallback
{
    final AppListAdapter adapter;

    ImageLoadCallback(AppListAdapter a)
    {
        adapter = a;
    }

    @Override
    public void onResponse(ImageContainer response, boolean isImmediate) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
