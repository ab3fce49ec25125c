/*
 * Supplies ActivityMyApps's ViewPager with one FreeAppsFragment per tab, reading the activity's
 * rateUs, appName and appId. With rateUs set there are five pages and the first is the rate page;
 * otherwise there are four list pages, and getPageTitle shifts positions up by one so the titles
 * skip the rate-page title.
 */
package com.zalratra.yellibmyapps;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Locale;

public class AppsPagerAdapter extends FragmentPagerAdapter {

    final ActivityMyApps activity;
    public AppsPagerAdapter(ActivityMyApps a, FragmentManager fm) {
        super(fm);
        activity = a;
    }

    @Override
    public Fragment getItem(int position) {
        // Instantiates the fragment for the given page, with the 1-based page
        // number, the rate-us flag and the app details as its arguments.
        FreeAppsFragment fragment = new FreeAppsFragment();
        // The 1-based number tells the fragment which page to build: position 0 becomes 1, which
        // is the rate page if rateUs is true and the featured list otherwise.
        return fragment.newInstance(position + 1, activity.rateUs, activity.appName, activity.appId);
    }

    @Override
    public int getCount() {
        // One extra page for the rate-us screen.
        return activity.rateUs? 5:4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Locale l = Locale.getDefault();
        // Example: with rateUs false, position 0 maps to case 1 (section991); with rateUs true,
        // position 0 maps to case 0 (section995).
        switch (!activity.rateUs?position+1:position) {
            case 0:
                return activity.getString(StringIds.title_section995).toUpperCase(l);
            case 1:
                return activity.getString(StringIds.title_section991).toUpperCase(l);
            case 2:
                return activity.getString(StringIds.title_section992).toUpperCase(l);
            case 3:
                return activity.getString(StringIds.title_section993).toUpperCase(l);
            case 4:
                return activity.getString(StringIds.title_section994).toUpperCase(l);
        }
        // Reached only for positions outside the five mapped cases.
        return null;
    }
}
