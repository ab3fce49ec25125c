/*
 * Click handler for the rate page's button: it first saves the don't-show-again flag through
 * RateUsManager, then opens the app's store page by its id.
 */
package com.zalratra.yellibmyapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateNowClickListener implements View.OnClickListener
{

    final FreeAppsFragment fragment;

    final String url;

    RateNowClickListener(FreeAppsFragment f, String appUrl)
    {
        fragment = f;
        url = appUrl;
    }

    @Override
    public void onClick(View v) {
        RateUsManager.getInstance().checkDontShowAgain(true);
        Uri uri = Uri.parse("market://details?id=" + url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            fragment.startActivityForResult(goToMarket, 0);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(v.getContext(), "Unable to open the store.", Toast.LENGTH_LONG).show();
        }

    }
}
