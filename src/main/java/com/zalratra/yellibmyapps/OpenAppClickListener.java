/*
 * Row click listener that reads the item's linkUrl from the adapter's list at the captured
 * position and has the fragment start an ACTION_VIEW intent for it.
 */
package com.zalratra.yellibmyapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenAppClickListener implements View.OnClickListener
{
    final AppListAdapter adapter;
    final int position;

    OpenAppClickListener(AppListAdapter a, int pos)
    {
        adapter = a;
        position = pos;
    }

    @Override
    public void onClick(View v)
    {
        adapter.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse(((AppItem) adapter.items.get(position)).linkUrl)));

    }

}
