/*
 * Video-button handler, set only for rows with a non-empty video URL; it has the adapter's
 * fragment start an ACTION_VIEW intent for that URL.
 */
package com.zalratra.yellibmyapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VideoClickListener implements View.OnClickListener {

    final AppListAdapter adapter;

    final String videoUrl;

    VideoClickListener(AppListAdapter a, String url)
    {
        adapter = a;
        videoUrl = url;
    }

    @Override
    public void onClick(View v)
    {
        adapter.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse(videoUrl)));
    }

}
