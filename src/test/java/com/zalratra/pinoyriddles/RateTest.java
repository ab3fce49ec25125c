/*
 * Seeds the rate counters so that the back press on main is the seventh launch, well past the
 * three-day wait. The test then follows the rate screen that opens: its tabs and texts, and the
 * Rate Now market link. It also covers the store toast shown when no activity resolves the link.
 * Leaving that screen resets the launch count, logs a Rate Us event and finishes main after the
 * ad.
 */
package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.zalratra.analytics.Analytics;
import com.zalratra.yellibmyapps.ActivityMyApps;
import com.zalratra.yellibmyapps.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The rate prompt when leaving the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTest extends AppDriver {

	@Test
	public void seventhLaunchAfterThreeDaysOpensTheRatePageAndLeavingItEndsTheApp() {
		// These preferences hold launch_count, date_firstlaunch and dontshowagain, the values the
		// rate prompt reads and writes.
		SharedPreferences prefs = main.getSharedPreferences("com.zalratra", Context.MODE_PRIVATE);
		// The back press raises launch_count from 6 to 7, and a first launch 4 × 86400000 ms back
		// is past three days, so the prompt opens instead of the app closing.
		prefs.edit().putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();
		main.onBackPressed();
		// main stays open here because the prompt started the rate screen rather than finishing.
		assertFalse(main.isFinishing());
		ActivityMyApps rate = AppDriver.startNext(main, ActivityMyApps.class).get();
		assertEquals(5, rate.getActionBar().getTabCount());
		assertEquals("RATE US", rate.getActionBar().getTabAt(0).getText().toString());
		assertEquals("FEATURED", rate.getActionBar().getTabAt(1).getText().toString());
		String message = ((TextView) rate.findViewById(ViewIds.tvMessage)).getText().toString();
		assertTrue(message.contains("If you enjoy using Pinoy Riddles"));
		assertEquals(main.getString(R.string.st_rate_us_msg), ((TextView) rate.findViewById(ViewIds.tvSubTitle)).getText().toString());

		rate.findViewById(ViewIds.btnRateNow).performClick();
		// The first click sets dontshowagain and starts the market page for the app's package.
		assertTrue(prefs.getBoolean("dontshowagain", false));
		Intent market = shadowOf(rate).getNextStartedActivity();
		assertEquals("market://details?id=com.zalratra.pinoyriddles", market.getDataString());
		// checkActivities(true) makes Robolectric throw for intents no activity resolves, so the
		// second Rate Now click cannot open the store and shows the toast; it is turned off again
		// afterwards.
		shadowOf(rate.getApplication()).checkActivities(true);
		rate.findViewById(ViewIds.btnRateNow).performClick();
		assertEquals("Unable to open the store.", ShadowToast.getTextOfLatestToast());
		shadowOf(rate.getApplication()).checkActivities(false);

		rate.onBackPressed();
		// Leaving the rate screen returns RESULT_OK; afterwards launch_count is back to 0 and main
		// is finishing with quitAfterAd set.
		assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());
		assertEquals(0, prefs.getLong("launch_count", -1));
		// Only the newest sent hit is checked, so earlier analytics hits from start-up do not
		// affect the test.
		Map<String, String> hit = Analytics.tracker.sent.get(Analytics.tracker.sent.size() - 1);
		assertEquals("event", hit.get("&t"));
		assertEquals("Rate Us", hit.get("&ea"));
		assertTrue(main.quitAfterAd);
		assertTrue(main.isFinishing());
	}
}
