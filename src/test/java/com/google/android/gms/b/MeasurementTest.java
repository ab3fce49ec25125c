/*
 * Checks under Robolectric that data fetched by class from a state stays one object and is not
 * shared with a copy, that only direct subclasses of qn are taken, and how a config map with a
 * fallback sets up a tracker.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * States with typed data, their copies, and the tracker config of a container.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
	/**
	 * a(target) copies value into the target, which must be a Data.
	 */
	public static class Data extends qn {
		String value;

		@Override
		public void a(qn target) {
			((Data) target).value = value;
		}
	}

	public static class MoreData extends Data {
	}

	ql copied;
	final qo source = new qo(new qp(), new no()) {
		@Override
		protected void b(ql state) {
			copied = state;
		}
	};

	@Test
	public void copiesCarryTheirOwnDataAndListenersGetTheCopy() {
		ql state = source.m();
		Data data = (Data) state.b(Data.class);
		data.value = "x";
		assertSame(data, state.b(Data.class));
		// l() must pass its new object to b, and j() must be true for the first state and false
		// for the copy.
		ql copy = source.l();
		assertSame(copied, copy);
		assertNotSame(state, copy);
		assertTrue(state.j());
		assertFalse(copy.j());
		Data copiedData = (Data) copy.a(Data.class);
		assertNotSame(data, copiedData);
		copiedData.value = "y";
		assertEquals("x", data.value);
	}

	@Test
	public void dataMustDirectlyExtendQnAndASetTimeWinsOverTheClock() {
		ql state = source.m();
		Data incoming = new Data();
		incoming.value = "z";
		state.a(incoming);
		assertEquals("z", ((Data) state.a(Data.class)).value);
		try {
			// MoreData reaches qn only through Data, so a() must throw IllegalArgumentException.
			state.a(new MoreData());
			throw new AssertionError("accepted an indirect subclass");
		} catch (IllegalArgumentException expected) {
		}
		// With 1234 set, g() must keep it; with 0 set, g() must take the current time, within five
		// seconds.
		state.a(1234L);
		state.g();
		assertEquals(1234L, state.d());
		assertTrue(state.f());
		ql clock = source.l();
		clock.a(0L);
		clock.g();
		assertTrue(Math.abs(System.currentTimeMillis() - clock.d()) < 5000);
	}

	com.google.android.gms.c.a config(String id, boolean screenViews, boolean adIds) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("trackingId", id);
		values.put("trackScreenViews", screenViews);
		values.put("collectAdIdentifiers", adIds);
		return new com.google.android.gms.c.a(values);
	}

	@Test
	public void aContainerConfigBuildsTheTrackerAndItsScreenViewsAreForwarded() {
		Context context = RuntimeEnvironment.getApplication();
		ru own = new ru("main", "UA-1", false, true);
		// A null or empty config gives back the fallback itself, and screen views off add no
		// listener.
		assertSame(own, rs.a(null, own));
		assertSame(own, rs.a(new com.google.android.gms.c.a(new HashMap<String, Object>()), own));
		int registered = qy.a(context).listeners.size();
		new rs(context, config("UA-2", false, true), own);
		assertEquals(registered, qy.a(context).listeners.size());

		// The config's UA-3, true, false win over the fallback's UA-1, false, true; the name
		// "main" stays and one listener is added.
		rs built = new rs(context, config("UA-3", true, false), own);
		assertEquals("main", built.a().a());
		assertEquals("UA-3", built.a().d());
		assertTrue(built.a().b());
		assertFalse(built.a().c());
		assertEquals(registered + 1, qy.a(context).listeners.size());
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-3");
		assertFalse(tracker.adIdCollection);
		// The listener added at index registered must turn "Home" and 42 into &cd and &a of the
		// UA-3 tracker's last hit.
		qy.a(context).listeners.get(registered).a(new rg("Home", 42));
		Map<String, String> hit = tracker.sent.get(tracker.sent.size() - 1);
		assertEquals("Home", hit.get("&cd"));
		assertEquals("42", hit.get("&a"));
	}
}
