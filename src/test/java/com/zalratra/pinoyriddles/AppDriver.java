package com.zalratra.pinoyriddles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalratra.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The base of the app's tests. It plays the system's part under Robolectric: starts the stand-in
 * server, opens the app from its launcher intent, starts what the app starts and hands results
 * back.
 */
public abstract class AppDriver {
	StandInServer server;
	MainActivity main;

	@Before
	public void startApp() throws Exception {
		// Port 0 lets the system pick a free port. The properties are set before launch, so that
		// the app's first calls go to this server.
		server = StandInServer.start(0);
		System.setProperty("pinoyriddles.server", server.jokesBase());
		System.setProperty("yellibmyapps.lists", server.listsBase());
		launch();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Posts a form to the jokes server as another client would, and gives its answer. */
	String post(String call, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(server.jokesBase() + call).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The joke as the server holds it now. */
	JSONObject serverJoke(String recno) throws Exception {
		// An early refresh date, so that every joke comes back and not only recent ones.
		JSONArray jokes = new JSONArray(post("extractor2.php", "lastRefresh=2000-01-01 01:00:00&"));
		for (int i = 0; i < jokes.length(); i++) {
			if (jokes.getJSONObject(i).getString("recno").equals(recno)) {
				return jokes.getJSONObject(i);
			}
		}
		// Null when the server has no joke with that record number.
		return null;
	}

	/** The colour filters of an icon where the user has acted, and where not. */
	static PorterDuffColorFilter primary() {
		return new PorterDuffColorFilter(RuntimeEnvironment.getApplication().getResources().getColor(R.color.cPrimary), PorterDuff.Mode.SRC_ATOP);
	}

	static PorterDuffColorFilter grey() {
		return new PorterDuffColorFilter(Color.parseColor("#9D9D9D"), PorterDuff.Mode.SRC_ATOP);
	}

	/** Runs the main looper, and the clock with it, until the condition holds. */
	interface Check {
		boolean holds() throws Exception;
	}

	static void until(Check condition) throws Exception {
		// The limit is 20 seconds of real time. Each round moves the looper 10 ms and sleeps 2 ms,
		// so background threads can progress.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(2);
		}
	}

	/** The activity that the given one started last, built and shown. */
	static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each started activity can be
		// taken only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Opens the launcher intent, waits out the splash, and waits for the lists to fill. */
	void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		// Peeked and not taken, so that startNext below still finds it. The same intent is used to
		// hand the splash's result back.
		Intent splashIntent = shadowOf(main).peekNextStartedActivity();
		final SplashScreenActivity splash = startNext(main, SplashScreenActivity.class).get();
		// The splash finishes only after its timer and background task, and both move only while
		// until drives the looper.
		until(splash::isFinishing);
		shadowOf(main).receiveResult(splashIntent, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
		// Tests start only once the first tab's page exists and holds 20 jokes.
		until(() -> main.jokeLists[0] != null && main.jokeLists[0].jokes.size() == 20);
	}
}
