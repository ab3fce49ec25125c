package com.zalratra.pinoyriddles;

import android.support.v4.view.co;

/**
 * Page-change listener that keeps the action bar tab selection in step with the pager when the
 * user swipes.
 */
class MainTabPageListener extends co {

    final MainActivity activity;
    final android.support.v7.app.a actionBar;

    MainTabPageListener(MainActivity a, android.support.v7.app.a ab) {
        activity = a;
        actionBar = ab;
    }

    @Override
    public void a(int position) {
        // When swiping between different sections, select the corresponding
        // tab. We can also use ActionBar.Tab#select() to do this if we have
        // a reference to the Tab.
        actionBar.a(position);
    }
}
