/*
 * Supplies the main screen's three pager pages. Each page is a SectionFragment created with a
 * section number that starts at 1. Each title is a string resource upper-cased in the default
 * locale.
 */
package com.zalratra.pinoyriddles;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Locale;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

	public SectionsPagerAdapter(MainActivity activity, FragmentManager fm) {
		super( fm);
        this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		// Page index 0 becomes section number 1, index 2 becomes 3.
		return SectionFragment.newInstance(position + 1 );
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		Locale l = Locale.getDefault();
		switch (position) {
		case 0:			
			return activity.getString(R.string.title_section1).toUpperCase(l);
		case 1:
			return activity.getString(R.string.title_section2).toUpperCase(l);
		case 2:
			return activity.getString(R.string.title_section3).toUpperCase(l);
		}
		// Positions outside 0-2 get no title.
		return null;
	}
}
