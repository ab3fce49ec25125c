/*
 * Volley string-request callback for one list page. Both outcomes turn off the activity's progress
 * indicator, which onCreateView turned on; a response goes to the fragment's populateList with the
 * root view captured at creation, and an error shows a long toast only when the error and its
 * message are non-null.
 */
package com.zalratra.yellibmyapps;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zalratra.yellibvolley.ResponseCallback;

class AppsLoadListener implements ResponseCallback
{
    final FreeAppsFragment fragment;

    final View view;

    AppsLoadListener(FreeAppsFragment f, View v)
    {
        fragment = f;
        view = v;
    }

    @Override
    public void onResponse(String response) {
        ActivityMyApps.getInstance().setProgressBarIndeterminateVisibility(false);
        fragment.populateList(view, response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ActivityMyApps.getInstance().setProgressBarIndeterminateVisibility(false);
        if (error!=null && error.getMessage()!=null)
        {
            Toast.makeText(
                    ActivityMyApps.getInstance(),
                    "Unable to load free apps lists. Please check your internet connection.",
                    Toast.LENGTH_LONG).show();
        }

    }


}
