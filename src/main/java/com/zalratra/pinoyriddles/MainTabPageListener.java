package com.zalratra.pinoyriddles;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

/**
 * Page-change listener that keeps the action bar tab selection in step with the pager when the
 * user swipes.
 */
class MainTabPageListener extends ViewPager.SimpleOnPageChangeListener {

    final MainActivity activity;
    final ActionBar actionBar;

    MainTabPageListener(MainActivity a, ActionBar ab) {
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
