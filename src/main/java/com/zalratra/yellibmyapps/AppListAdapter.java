/*
 * Turns the fragment's AppItem list into ListView rows: getView inflates a row for a position,
 * fills the name and description, starts the icon load through the fragment's shared
 * RequestHelper, and wires the row and video-button click listeners. The fragment, list and
 * context are kept so those listeners can reach back through this adapter to start activities and
 * to read items by position.
 */
package com.zalratra.yellibmyapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AppListAdapter extends ArrayAdapter {

    private final Context context;
    final FreeAppsFragment fragment;

    final ArrayList items;

    public AppListAdapter(FreeAppsFragment f, Context context, ArrayList items) {
        super(context, LayoutIds.layout_items, items);
        fragment = f;
        this.context = context;
        this.items = items;
    }

    /**
     * A new row is inflated on every call, so convertView is not reused.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(LayoutIds.layout_items, parent, false);

        LinearLayout llContainer = (LinearLayout)rowView.findViewById(ViewIds.llContainer);
        TextView tvName = (TextView) rowView
                .findViewById(ViewIds.tvName);
        TextView tvDescription = (TextView) rowView
                .findViewById(ViewIds.tvDescription);
        ImageView ivImage = (ImageView) rowView
                .findViewById(ViewIds.ivImage);
        Button btnVideo = (Button) rowView.findViewById(ViewIds.btnCheckVideo);

        tvName.setText(((AppItem) items.get(position)).title);
        tvDescription.setText(((AppItem) items.get(position)).description);

        // The icon load goes through the fragment's RequestHelper, with an ImageLoadCallback that
        // holds this adapter.
        fragment.imageLoader.loadImage(ivImage, ((AppItem) items.get(position)).imageUrl, new ImageLoadCallback(this));

        llContainer.setClickable(true);
        // The listener captures the position, not the item, and reads the item back from items
        // when clicked.
        llContainer.setOnClickListener(new OpenAppClickListener(this, position));

        final String videoUrl = ((AppItem) items.get(position)).videoUrl;
        // Only entries with a non-empty video URL get a video button; a null videoUrl would throw
        // NullPointerException here.
        if (videoUrl.isEmpty())
        {
            // GONE removes the button from the layout, so it takes no space in the row.
            btnVideo.setVisibility(View.GONE);
        }
        else {
            btnVideo.setVisibility(View.VISIBLE);
            btnVideo.setClickable(true);
            btnVideo.setOnClickListener(new VideoClickListener(this, videoUrl));

        }

        // 5. return rowView
        return rowView;
    }
}
