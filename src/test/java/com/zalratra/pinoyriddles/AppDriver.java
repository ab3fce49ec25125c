package com.zalratra.pinoyriddles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalratra.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Plays the system's part under Robolectric: starts the stand-in server, opens the app from its
 * launcher intent, starts what the app starts and hands results back.
 */
public class AppDriver {
	StandInServer server;
	MainActivity main;

	AppDriver() throws Exception {
		server = StandInServer.start(0);
		System.setProperty("pinoyriddles.server", server.jokesBase());
		System.setProperty("yellibmyapps.lists", server.listsBase());
	}

	void stop() {
		server.stop();
	}

	/** Runs the main looper, and the clock with it, until the condition holds. */
	static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The activity that the given one started last, built and shown. */
	static <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the launcher intent, waits out the splash, and waits for the lists to fill. */
	MainActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		Intent splashIntent = shadowOf(main).peekNextStartedActivity();
		final SplashScreenActivity splash = startNext(main, SplashScreenActivity.class);
		until(splash::isFinishing);
		shadowOf(main).receiveResult(splashIntent, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
		until(() -> main.jokeLists[0] != null && main.jokeLists[0].jokes.size() == 20);
		return main;
	}
}
