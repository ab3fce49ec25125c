/*
 * Builds one page of the joke pager: the section number rides in the fragment's arguments, and
 * inflating the page makes that section's JokeListManager and puts it in the main activity's
 * jokeLists.
 */
package com.zalratra.pinoyriddles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One tab of jokes; its section number is the list's mode.
 */
public class SectionFragment extends Fragment {
	static final String ARG_SECTION_NUMBER = "section_number";

	/**
	 * The arguments bundle is kept by the framework when it recreates the fragment, so the number
	 * survives.
	 */
	public static SectionFragment newInstance(int sectionNumber) {
		SectionFragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_main, container, false);
		// Section 1 to 3 fills slot 0 to 2, and each new view replaces that slot's manager.
		int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
		((MainActivity) getActivity()).jokeLists[sectionNumber - 1] = new JokeListManager(rootView, sectionNumber);
		return rootView;
	}
}
