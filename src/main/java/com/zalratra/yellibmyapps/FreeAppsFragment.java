/*
 * Builds one page of the free-apps screen from its arguments: either the rate page or a list page
 * loaded over the network. onCreateView picks the page and inflates its layout. For a list page it
 * turns on the activity's progress indicator and starts a string load, and when the load returns,
 * AppsLoadListener calls populateList with the root view. populateList parses the JSON into
 * AppItems and attaches an AppListAdapter and an item-click listener. The fragment reads
 * ActivityMyApps.getInstance, so that instance must be set before a fragment is built.
 */
package com.zalratra.yellibmyapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zalratra.yellibvolley.RequestHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeAppsFragment extends Fragment {

    /**
     * Created during field initialisation from ActivityMyApps.getInstance, so the activity must
     * already be published when this fragment is constructed; the same helper loads both the list
     * and each row's icon.
     */
    RequestHelper imageLoader = new RequestHelper(ActivityMyApps.getInstance());

    void populateList(View rootView, String response) {
        ArrayList<AppItem> apps = new ArrayList<AppItem>();
        ListView listView = (ListView) rootView.findViewById(ViewIds.lvMyApps);
        // Any JSON error, including a missing key in a single entry, drops the whole list: the
        // method returns before setting an adapter, so the ListView keeps its previous state.
        try {
            JSONObject jObj = new JSONObject(response);
            // Expects a top-level object with a "list" array, and each element needs all five
            // string keys.
            JSONArray list = jObj.getJSONArray("list");
            // looping through all app entries
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.getJSONObject(i);
                AppItem item = new AppItem(this, obj.getString("title"), obj.getString("description"),
                        obj.getString("imageurl"), obj.getString("linkurl"), obj.getString("videourl"));
                apps.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        listView.setAdapter(new AppListAdapter(this, rootView.getContext(), apps));

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AppItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stays empty for any section number outside the switch cases.
        String url="";
        // The list server's address; the yellibmyapps.lists property points it elsewhere.
        String lists = System.getProperty("yellibmyapps.lists", "https://apps.example/lists/");
        View rootView = inflater.inflate(LayoutIds.fragment_activity_my_apps,
                container, false);
        int sectionNumber = getArguments().getInt(
                "section_number");
        boolean rateUs = getArguments().getBoolean("rate_us");
        String appName = getArguments().getString("app_name");
        String appID = getArguments().getString("app_id");
        // Without the rate page, section numbers move up by one so that section 1 still reaches
        // the featured case: rateUs false and section 1 gives 2, and 2 - 1 = 1 selects
        // featured.json.
        if (!rateUs)
            sectionNumber = sectionNumber + 1;
        switch (sectionNumber - 1) {
            case 0:
                    // The rate layout replaces the list layout inflated above, and the early
                    // return means no progress indicator or network load starts.
                    rootView = inflater.inflate(LayoutIds.fragment_activity_rate_us, container, false);
                    TextView tvMsg = (TextView) rootView.findViewById(ViewIds.tvMessage);
                    // The app name is wrapped in green bold HTML and substituted into the format
                    // string by String.format before Html.fromHtml renders it.
                    tvMsg.setText(Html.fromHtml(String.format(rootView.getResources().getString(StringIds.st_rate_us_msg2), "<font color='#04711A'><B>" + appName + "</B></font>")));
                    tvMsg = (TextView) rootView.findViewById(ViewIds.tvSubTitle);
                    tvMsg.setText(Html.fromHtml("<font color='#04711A'><B>" + rootView.getResources().getString(StringIds.st_rate_us_msg) + "</B></font>"));
                    Button rateNow = (Button) rootView.findViewById(ViewIds.btnRateNow);
                    // The app id becomes the id in the store URI that RateNowClickListener opens.
                    rateNow.setOnClickListener(new RateNowClickListener(this, appID));
                    return rootView;
            case 1:
                url = lists + "featured.json";
                break;
            case 2:
                url = lists + "games.json";
                break;
            case 3:
                url = lists + "finance.json";
                break;
            case 4:
                url = lists + "entertainment.json";
                break;
        }
        // AppsLoadListener turns this off again after either a success or an error.
        ActivityMyApps.getInstance().setProgressBarIndeterminateVisibility(true);
        imageLoader.loadString(url, new AppsLoadListener(this, rootView));
        return rootView;
    }

    /**
     * Instance method that does not use this object: it returns a new fragment carrying the four
     * arguments onCreateView reads, and AppsPagerAdapter calls it on a throwaway instance.
     */
    public FreeAppsFragment newInstance(int sectionNumber, boolean rateUs, String appName, String appId) {
        FreeAppsFragment fragment = new FreeAppsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putBoolean("rate_us", rateUs);
        args.putString("app_name", appName);
        args.putString("app_id", appId);
        fragment.setArguments(args);
        return fragment;
    }
}
