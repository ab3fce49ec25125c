package com.zalratra.yellibmyapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**
 * Tabbed list screen opened by RateUsManager; with the RateUs extra it gets an extra leading rate
 * page.
 */
public class ActivityMyApps extends ActionBarActivity implements ActionBar.TabListener {

    /**
     * Set in onCreate and read by fragments and listeners through getInstance; null until the
     * first onCreate and it keeps pointing at the last created instance.
     */
    public static ActivityMyApps instance;
    AppsPagerAdapter sectionsAdapter;
    ViewPager viewPager;
    boolean rateUs;
    String appName;
    String appId;

    public static ActivityMyApps getInstance() {
        return instance;
    }

    private void setupActionBar() {
        ActionBar a = getSupportActionBar();
        a.setDisplayHomeAsUpEnabled(true);
        a.setHomeButtonEnabled(true);
        a.setTitle("TOP FREE APPS");

    }

    /**
     * Shared exit path for the back key and the home button, so both report RESULT_OK and fire the
     * rate callback.
     */
    private void finishWithResult()
    {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
        // Counters are reset and the callback told true only when the screen was opened as a rate
        // prompt and a callback was registered.
        if (rateUs && RateUsManager.getInstance().callback!=null) {
            RateUsManager.getInstance().resetRateCounters();
            RateUsManager.getInstance().callback.onRateResult(true);
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // When the given tab is selected, switch to the corresponding page in
        // the ViewPager.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onBackPressed()
    {
        finishWithResult();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which re-creates saved fragments, and before the
        // adapter is built, because the fragments call getInstance.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_my_apps);
        Bundle extras = getIntent().getExtras();
        // Without extras rateUs stays false and the name and id stay null, so the pager shows only
        // the four list pages.
        if (extras != null) {
            rateUs = extras.getBoolean("RateUs");
            appName = extras.getString("AppName");
            appId = extras.getString("AppID");
        }
        // Set up the action bar.
        final ActionBar actionBar = getSupportActionBar();

        // Specify that we will be displaying tabs in the action bar.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // Create the adapter that will return a fragment for each of the
        // primary sections of the app.
        sectionsAdapter = new AppsPagerAdapter(this, getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(ViewIds.pager);
        // The adapter reads rateUs from this activity, so the extras must be read above before
        // this point.
        viewPager.setAdapter(sectionsAdapter);

        // When swiping between different sections, select the corresponding
        // tab. We can also use ActionBar.Tab#select() to do this if we have
        // a reference to the Tab.
        viewPager
                .setOnPageChangeListener(new AppsTabPageListener(this, actionBar));

        // For each of the sections in the app, add a tab to the action bar.
        for (int i = 0; i < sectionsAdapter.getCount(); i++) {
            // Create a tab with text corresponding to the page title defined by
            // the adapter. Also specify this Activity object, which implements
            // the TabListener interface, as the callback (listener) for when
            // this tab is selected.
            actionBar.addTab(actionBar
                            .newTab()
                            .setText(sectionsAdapter.getPageTitle(i))
                            .setTabListener(this));
        }
        // Runs after the tabs are added, so the bar title and home settings apply to the finished
        // bar.
        setupActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        int id = item.getItemId();
        // The action bar home arrow leaves the same way as the back key.
        if (id == android.R.id.home) {
            finishWithResult();
            result = true;
        }
        else
            result = super.onOptionsItemSelected(item);
        return result;
    }
}
