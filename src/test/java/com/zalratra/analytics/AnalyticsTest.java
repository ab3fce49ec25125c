/*
 * Checks that Analytics configures the Google Analytics instance and its tracker, and that screens
 * and events arrive as hits with the expected keys.
 */
package com.zalratra.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Analytics hits reach the tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	@Test
	public void screensAndEventsReachTheConfiguredTracker() {
		Context context = RuntimeEnvironment.getApplication();
		Analytics analytics = new Analytics(context, "UA-5");
		int before = Analytics.tracker.sent.size();
		// With the static tracker cleared, both calls must neither throw nor send; the count taken
		// before must still hold once a new Analytics sets the tracker again.
		Analytics.tracker = null;
		analytics.trackScreen("ignored");
		analytics.trackEvent("ignored", "ignored", "ignored");
		analytics = new Analytics(context, "UA-5");
		assertEquals(before, Analytics.tracker.sent.size());
		// A dispatch every 1800 seconds, real sends, and exception, activity and ad-id tracking
		// all on.
		assertEquals(1800, GoogleAnalytics.getInstance(context).dispatchPeriod);
		assertFalse(GoogleAnalytics.getInstance(context).dryRun);
		assertTrue(Analytics.tracker.exceptionReporting && Analytics.tracker.autoActivityTracking && Analytics.tracker.adIdCollection);

		analytics.trackScreen("Main");
		Map<String, String> screen = Analytics.tracker.sent.get(before);
		assertEquals("screenview", screen.get("&t"));
		assertEquals("Main", screen.get("&cd"));
		// A plain screen view sent next has no &cd, so trackScreen must not leave the name set on
		// the tracker.
		Analytics.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		assertFalse(Analytics.tracker.sent.get(before + 1).containsKey("&cd"));

		analytics.trackEvent("Jokes", "Like", "42");
		Map<String, String> event = Analytics.tracker.sent.get(before + 2);
		assertEquals("event", event.get("&t"));
		assertEquals("Jokes", event.get("&cd"));
		assertEquals("Like", event.get("&ea"));
		assertEquals("42", event.get("&el"));
		assertEquals("UA-5", event.get("&tid"));
	}
}
