package com.zalratra.pinoyriddles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalratra.analytics.Analytics;
import com.zalratra.yellibmyapps.RateUsManager;

/**
 * The launcher. It opens the splash, which prepares this screen in the background; once the
 * splash is gone it shows the three joke tabs and asks the server for new jokes.
 */
public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {
	/**
	 * Set in onCreate. Until then getInstance gives null, and callers such as
	 * CommentsActivity.showCommentCount would throw.
	 */
	static MainActivity instance;
	SectionsPagerAdapter sectionsPagerAdapter;
	ViewPager viewPager;
	/**
	 * The list of each tab, by section number less one, once its page is made.
	 */
	final JokeListManager[] jokeLists = new JokeListManager[3];
	InterstitialAd interstitialAd;
	Analytics eventTracker;
	boolean quitAfterAd;

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else, so that screens opened from here find this instance.
		instance = this;
		setContentView(R.layout.activity_main);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new AdCloseListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The splash is opened for a result, and its result is what builds the tabs in
		// onActivityResult.
		new Navigator(this).openSplash();
	}

	/**
	 * Runs in the background while the splash shows, so it touches no view.
	 */
	public void prepare(Bundle savedInstanceState) {
		new JokeDatabase(this).createTables();
		eventTracker = new Analytics(this, getString(R.string.ga_trackingId));
	}

	/**
	 * The first result is the splash's end; the comments screen returns here too.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the first result builds the tabs. A later one, as from the comments screen, must
		// not add them a second time.
		if (sectionsPagerAdapter == null) {
			showSections();
		}
	}

	void showSections() {
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(sectionsPagerAdapter);
		viewPager.setOnPageChangeListener(new MainTabPageListener(this, actionBar));
		for (int i = 0; i < sectionsPagerAdapter.getCount(); i++) {
			actionBar.addTab(actionBar.newTab().setText(sectionsPagerAdapter.getPageTitle(i)).setTabListener(this));
		}
		// The lists are read again only when this check succeeds. A failure shows a toast and
		// keeps them as they are.
		DialogUtils.checkConnection(this, false, new RefreshCallback(this));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/**
	 * A due rate prompt comes first; it calls afterRatePrompt when the user leaves it.
	 */
	@Override
	public void onBackPressed() {
		if (!new RateUsManager(this).maybePromptRate(getString(R.string.app_name), getPackageName(),
				new RateUsDialogListener(this))) {
			afterRatePrompt();
		}
	}

	/**
	 * Goes on leaving: the interstitial when one is loaded, then the activity finishes.
	 */
	void afterRatePrompt() {
		quitAfterAd = true;
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			finish();
		}
	}

	/**
	 * Loads the next interstitial.
	 */
	void onInterstitialClosed() {
		// An interstitial shows only once, so a new one is requested after each close.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
