/*
 * Exercises refreshing jokes from the server. A like posted straight to the server reaches the top
 * list after a refresh, and the stored refresh date limits the next request to jokes changed since
 * then. A bad or empty date reaches the date error without replacing the kept date, and failing or
 * unreadable answers reach onFailure. Offline checks show only an alert or a toast and call
 * nothing back. Outcome implements all three callback interfaces and keeps just the last result,
 * so one instance can serve whichever callback a path calls.
 */
package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zalratra.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Updating the jokes and keeping the server's date.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppDriver {

	/** Records how an update ended. */
	static class Outcome implements ConnectionCallback, JokesCallback, DateCallback {
		/**
		 * Last callback seen: a fixed word for success, failure or loaded, or else the error or
		 * date text; null means no callback ran.
		 */
		String result;
		ArrayList jokes;

		public void onSuccess() { result = "success"; }
		public void onFailure() { result = "failure"; }
		public void onJokesLoaded(ArrayList jokes) { this.jokes = jokes; result = "loaded"; }
		public void onJokesError(String error) { result = error; }
		public void onDateReceived(String date) { result = date; }
		public void onDateError(String error) { result = "error: " + error; }
	}

	/**
	 * Linear search by id; returns null when no joke in the list has recno, so a caller reading
	 * likeCount would then throw.
	 */
	static Joke find(ArrayList jokes, String recno) {
		for (Object joke : jokes) {
			if (((Joke) joke).id.equals(recno)) {
				return (Joke) joke;
			}
		}
		return null;
	}

	@Test
	public void updateSavesChangedJokesInPlaceAndRefreshesTheLists() throws Exception {
		// The start-up refresh is awaited first: a last-refresh date still starting with 2000 is
		// taken as not yet refreshed.
		AppDriver.until(() -> !UserPrefs.getLastRefreshDateTime(main).startsWith("2000"));
		int likes = find(main.jokeLists[1].jokes, "2").likeCount;
		// The like goes straight to the server, so only a refresh brings it into the list; joke 2
		// is found by id because its place in the top list can shift with likes.
		post("like.php", "recno=2&");
		DialogUtils.checkConnection(main, false, new RefreshCallback(main));
		AppDriver.until(() -> find(main.jokeLists[1].jokes, "2").likeCount == likes + 1);
		// The stored total stays at 28, so the refresh updated the changed joke in place instead
		// of adding a copy.
		assertEquals(28, new JokeDatabase(main).getJokesByDate(100, 0).size());
	}

	@Test
	public void theKeptServerDateAsksOnlyForWhatChangedAfterIt() throws Exception {
		AppDriver.until(() -> !UserPrefs.getLastRefreshDateTime(main).startsWith("2000"));
		DateUtils.parseDate(UserPrefs.getLastRefreshDateTime(main));
		post("share.php", "recno=7&");
		Outcome outcome = new Outcome();
		// After joke 7 is shared on the server, an update asked with the kept date returns exactly
		// that one joke.
		new ServerClient(main).updateJokes(outcome);
		AppDriver.until(() -> outcome.result != null);
		assertEquals(1, outcome.jokes.size());
		assertEquals("7", ((Joke) outcome.jokes.get(0)).id);
	}

	@Test
	public void aBadOrEmptyDateReachesOnDateErrorAndKeepsTheOldDate() {
		UserPrefs.setLastRefreshDateTime(main, "2026-01-01 00:00:00");
		ServerClient client = new ServerClient(main);
		// An unparseable answer through the ServerDateCallback leaves the date saved just before
		// untouched.
		new DateListener(client, new ServerDateCallback(main)).onResponse("yesterday");
		assertEquals("2026-01-01 00:00:00", UserPrefs.getLastRefreshDateTime(main));
		Outcome outcome = new Outcome();
		// Outcome keeps the onDateError message: an empty body gives the no-date message, and a
		// slash-formatted date gives a parse error.
		new DateListener(client, outcome).onResponse("");
		assertEquals("error: No date passed from server.", outcome.result);
		new DateListener(client, outcome).onResponse("12/12/2026");
		assertTrue(outcome.result.startsWith("error: Unparseable date"));
	}

	@Test
	public void aServerErrorOrUnreadableAnswerReachesOnFailure() throws Exception {
		// Pointing the server base at a path that does not exist makes the refresh request fail,
		// and the check must end in onFailure.
		System.setProperty("pinoyriddles.server", server.jokesBase() + "missing/");
		Outcome outcome = new Outcome();
		DialogUtils.checkConnection(main, false, outcome);
		AppDriver.until(() -> outcome.result != null);
		assertEquals("failure", outcome.result);
		Outcome unreadable = new Outcome();
		// A non-JSON body handed straight to JokesListener passes through UpdateCallback and
		// ConnectionCheckRunnable to the Outcome's onFailure.
		new JokesListener(new ServerClient(main), new ArrayList(), new UpdateCallback(new ConnectionCheckRunnable(main, false, unreadable)))
				.onResponse("<html>busy</html>");
		assertEquals("failure", unreadable.result);
		// With no callback given, onJokesError must still return without throwing.
		new UpdateCallback(new ConnectionCheckRunnable(main, false, null)).onJokesError("timeout");
	}

	@Test
	public void offlineThereIsNoRequestOnlyTheAlertOrTheToast() throws Exception {
		// Clearing the active network makes the connection check see no connection.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Outcome outcome = new Outcome();
		// true asks for the alert dialog and no toast; the false call below shows the same message
		// as a toast instead.
		DialogUtils.checkConnection(main, true, outcome);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry, it seems you lost your internet connection.", shadowOf(alert).getMessage().toString());
		assertNull(ShadowToast.getTextOfLatestToast());
		DialogUtils.checkConnection(main, false, outcome);
		assertEquals("Sorry, it seems you lost your internet connection.", ShadowToast.getTextOfLatestToast());
		// Sleeping and then draining the main looper lets any delayed work run, and result must
		// still be null, so no request or callback follows an offline check.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(outcome.result);
	}
}
