package com.zalratra.yellibmyapps;

import android.support.v4.view.co;

/**
 * Keeps the action bar tab in step with the pager when the user swipes between app lists.
 */
class AppsTabPageListener extends co {

    final ActivityMyApps activity;
    final android.support.v7.app.a actionBar;

    AppsTabPageListener(ActivityMyApps a, android.support.v7.app.a ab) {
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
