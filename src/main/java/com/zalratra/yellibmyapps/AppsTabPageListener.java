package com.zalratra.yellibmyapps;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

/**
 * Keeps the action bar tab in step with the pager when the user swipes between app lists.
 */
class AppsTabPageListener extends ViewPager.SimpleOnPageChangeListener {

    final ActivityMyApps activity;
    final ActionBar actionBar;

    AppsTabPageListener(ActivityMyApps a, ActionBar ab) {
        activity = a;
        actionBar = ab;
    }

    @Override
    public void onPageSelected(int position) {
        // When swiping between different sections, select the corresponding
        // tab. We can also use ActionBar.Tab#select() to do this if we have
        // a reference to the Tab.
        actionBar.setSelectedNavigationItem(position);
    }
}
