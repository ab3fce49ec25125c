/*
 * Item-click listener that FreeAppsFragment attaches to its ListView; it keeps the fragment and
 * looks up the clicked row's AppItem by position.
 */
package com.zalratra.yellibmyapps;

import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener
{

    final FreeAppsFragment fragment;

    AppItemClickListener(FreeAppsFragment f)
    {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // getting values from selected ListItem
        AppItem item = (AppItem) parent.getItemAtPosition(position);
    }
}
