/*
 * Checks the more-apps screen and the rate prompt rules against a local HTTP server whose lists
 * URL is set through the yellibmyapps.lists property before each test. openList has RateUsManager
 * start the screen from host and then builds ActivityMyApps from that intent. The tests cover the
 * tabs and rows with images, links and videos, reloading after a restore with a cleared instance,
 * and the failure toast. They also cover a malformed entry dropping its list, the prompt's
 * launch-count and three-day rules, don't-show-again, and the reset. Rate results are collected in
 * results in call order.
 */
package com.zalratra.yellibmyapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalratra.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The more-apps screen and the rules of the rate prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppsTest {
	/**
	 * Started fresh before each test and stopped after it, so no test sees another's server.
	 */
	StandInServer server;
	Activity host;
	/**
	 * Each value passed to onRateResult, in call order.
	 */
	List<Boolean> results = new ArrayList<Boolean>();
	RateResultCallback callback = new RateResultCallback() {
		public void onRateResult(boolean result) {
			results.add(result);
		}
	};

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start(0);
		// The lists base URL comes from this property, so it is set before any screen loads;
		// aFailedLoadShowsItsToast overrides it.
		System.setProperty("yellibmyapps.lists", server.listsBase());
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Polls for up to 20 s, advancing the main looper clock by 10 ms each round so delayed
	 * main-thread work and image loads can finish, then asserts the condition.
	 */
	static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(2);
		}
		assertTrue(condition.getAsBoolean());
	}

	ActivityMyApps openList() {
		new RateUsManager(host).openMyAppsList();
		// The intent RateUsManager started from host is used to build ActivityMyApps, as the
		// system would deliver it.
		return Robolectric.buildActivity(ActivityMyApps.class, shadowOf(host).getNextStartedActivity()).setup().get();
	}

	@Test
	public void moreAppsShowsFourListsWithImagesAndOpensLinksAndVideos() throws Exception {
		ActivityMyApps apps = openList();
		assertEquals(4, apps.getActionBar().getTabCount());
		assertEquals("FEATURED", apps.getActionBar().getTabAt(0).getText().toString());
		assertEquals("ENTERTAINMENT", apps.getActionBar().getTabAt(3).getText().toString());
		ListView lv = (ListView) apps.findViewById(ViewIds.lvMyApps);
		// The adapter is only set once the list download finishes, so it is awaited; the first
		// tab's list then has 3 entries.
		until(() -> lv.getAdapter() != null);
		assertEquals(3, lv.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			AppItem item = (AppItem) lv.getAdapter().getItem(i);
			View row = lv.getAdapter().getView(i, null, lv);
			assertEquals(item.title, ((TextView) row.findViewById(ViewIds.tvName)).getText().toString());
			assertEquals(item.description, ((TextView) row.findViewById(ViewIds.tvDescription)).getText().toString());
			ImageView image = (ImageView) row.findViewById(ViewIds.ivImage);
			// Each row's image loads on its own and must end as a bitmap 48 pixels wide.
			until(() -> image.getDrawable() instanceof BitmapDrawable);
			assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
			row.findViewById(ViewIds.llContainer).performClick();
			Intent open = shadowOf(apps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, open.getAction());
			assertEquals(item.linkUrl, open.getDataString());
			View video = row.findViewById(ViewIds.btnCheckVideo);
			// An empty videoUrl hides the video button; otherwise clicking it opens that URL.
			assertEquals(item.videoUrl.isEmpty() ? View.GONE : View.VISIBLE, video.getVisibility());
			if (!item.videoUrl.isEmpty()) {
				video.performClick();
				assertEquals(item.videoUrl, shadowOf(apps).getNextStartedActivity().getDataString());
			}
		}
	}

	@Test
	public void aScreenRestoredInANewProcessLoadsItsListsAgain() throws Exception {
		new RateUsManager(host).openMyAppsList();
		Intent intent = shadowOf(host).getNextStartedActivity();
		Bundle saved = new Bundle();
		Robolectric.buildActivity(ActivityMyApps.class, intent).setup().saveInstanceState(saved);
		// Clearing the static instance before restoring from the saved bundle recreates a new
		// process, where the lists must be fetched again.
		ActivityMyApps.instance = null;
		ActivityMyApps apps = Robolectric.buildActivity(ActivityMyApps.class, intent).setup(saved).get();
		ListView lv = (ListView) apps.findViewById(ViewIds.lvMyApps);
		until(() -> lv.getAdapter() != null);
		assertEquals(3, lv.getAdapter().getCount());
	}

	@Test
	public void aFailedLoadShowsItsToast() throws Exception {
		// A connection to port 1 on localhost is expected to be refused, so the load fails and
		// shows the toast.
		System.setProperty("yellibmyapps.lists", "http://127.0.0.1:1/lists/");
		openList();
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Unable to load free apps lists. Please check your internet connection.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aListEntryMissingAFieldDropsTheWholeList() {
		openList();
		FreeAppsFragment fragment = new FreeAppsFragment();
		View root = LayoutInflater.from(host).inflate(LayoutIds.fragment_activity_my_apps, null);
		// entry is left unclosed so each use finishes it: the first list has one entry with
		// videourl and one without, the second only the complete one.
		String entry = "{\"title\":\"A\",\"description\":\"B\",\"imageurl\":\"" + server.listsBase() + "x.png\",\"linkurl\":\"https://apps.example/a\"";
		fragment.populateList(root, "{\"list\":[" + entry + ",\"videourl\":\"\"}," + entry + "}]}");
		// A single entry lacking videourl leaves the whole list without an adapter, while the
		// complete entry alone gives a count of 1.
		assertNull(((ListView) root.findViewById(ViewIds.lvMyApps)).getAdapter());
		fragment.populateList(root, "{\"list\":[" + entry + ",\"videourl\":\"\"}]}");
		assertEquals(1, ((ListView) root.findViewById(ViewIds.lvMyApps)).getAdapter().getCount());
	}

	SharedPreferences prefs() {
		return host.getSharedPreferences("com.zalratra", Context.MODE_PRIVATE);
	}

	@Test
	public void thePromptWaitsForSevenLaunchesAndThreeDays() {
		// Seven calls in a row each return false and report false, because the first launch is
		// under three days old; no activity starts.
		RateUsManager manager = new RateUsManager(host);
		for (int i = 1; i < 7; i++) {
			assertFalse(manager.maybePromptRate("App", "app.id", callback));
		}
		assertFalse(manager.maybePromptRate("App", "app.id", callback));
		assertEquals(7, results.size());
		assertFalse(results.contains(true));
		assertNull(shadowOf(host).getNextStartedActivity());

		// Moving the first launch three days and one second back lets the eighth call start the
		// rate screen with RateUs and AppID extras; this path returns true without calling back,
		// so results stays at 7.
		prefs().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * 86400000L - 1000).commit();
		assertTrue(manager.maybePromptRate("App", "app.id", callback));
		assertEquals(7, results.size());
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertTrue(intent.getBooleanExtra("RateUs", false));
		assertEquals("app.id", intent.getStringExtra("AppID"));
	}

	@Test
	public void dontShowAgainCountsNothingAndResetStartsOver() {
		RateUsManager manager = new RateUsManager(host);
		manager.maybePromptRate("App", "app.id", callback);
		// After checkDontShowAgain(true), the next call returns false without raising launch_count
		// past 1 or calling back.
		manager.checkDontShowAgain(true);
		assertFalse(manager.maybePromptRate("App", "app.id", callback));
		assertEquals(1, prefs().getLong("launch_count", 0));
		assertEquals(1, results.size());

		prefs().edit().putLong("launch_count", 9).putLong("date_firstlaunch", 1).commit();
		// resetRateCounters sets launch_count to 0 and the first-launch date to the current time,
		// checked here to be within 5 s.
		manager.resetRateCounters();
		assertEquals(0, prefs().getLong("launch_count", -1));
		assertTrue(System.currentTimeMillis() - prefs().getLong("date_firstlaunch", 0) < 5000);
	}
}
