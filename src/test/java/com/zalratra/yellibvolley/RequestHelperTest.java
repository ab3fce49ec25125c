/*
 * Drives RequestHelper against a StandInServer that each test starts on a free port, with a
 * Robolectric activity as the helper's context. Every Recorder callback appends its answer, error
 * or bitmap to the shared results list. waitForResults pumps the main looper until the expected
 * count has arrived, so the assertions read results by arrival order. The last test checks
 * BitmapLruCache sizing directly, without the server.
 */
package com.zalratra.yellibvolley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.zalratra.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Volley helper against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {
	StandInServer server;
	RequestHelper helper;
	/**
	 * Shared by every Recorder; the index of an entry is the order in which its callback ran.
	 */
	final List<Object> results = new ArrayList<Object>();

	class Recorder implements ResponseCallback, ImageCallback {
		public void onResponse(String response) { results.add(response); }
		public void onErrorResponse(VolleyError error) { results.add(error); }
		/**
		 * Volley's ImageLoader first calls back at once with a null bitmap when the image is not
		 * cached, so only the later call that carries the decoded bitmap is recorded.
		 */
		public void onResponse(ImageContainer response, boolean isImmediate) { if (response.getBitmap() != null) results.add(response.getBitmap()); }
	}

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, so URLs must be built from port() or the base
		// methods.
		server = StandInServer.start(0);
		helper = new RequestHelper(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Volley delivers on the main looper, which Robolectric runs only when idled; the short real
	 * sleep lets the network threads progress. The wait is bounded at 2000 rounds, and the exact
	 * count is asserted, so extra results also fail.
	 */
	void waitForResults(int count) throws InterruptedException {
		for (int i = 0; i < 2000 && results.size() < count; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(2);
		}
		assertEquals(count, results.size());
	}

	static long dispatchers() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
	}

	@Test
	public void getAndPostAnswerWithTheServersStrings() throws Exception {
		helper.loadString(server.listsBase() + "games.json", new Recorder());
		waitForResults(1);
		assertTrue(((String) results.get(0)).startsWith("{\"list\":["));
		Map<String, String> params = new HashMap<String, String>();
		params.put("recno", "3");
		helper.postForString(server.jokesBase() + "share.php", params, new Recorder());
		waitForResults(2);
		// Taken after two requests have run; the next post must not start more NetworkDispatcher
		// threads, so the helper has to reuse one request queue.
		long dispatchers = dispatchers();
		helper.postForString(server.jokesBase() + "share.php", params, new Recorder());
		waitForResults(3);
		assertEquals(dispatchers, dispatchers());
		// share.php answers with the new share count, so two shares of the same recno differ by
		// one.
		assertEquals(Integer.parseInt((String) results.get(1)) + 1, Integer.parseInt((String) results.get(2)));
	}

	@Test
	public void anImageIsSetIntoItsViewThenTheCallbackRuns() throws Exception {
		ImageView view = new ImageView(org.robolectric.RuntimeEnvironment.getApplication());
		helper.loadImage(view, "http://127.0.0.1:" + server.port() + "/images/games1.png", new Recorder());
		waitForResults(1);
		assertEquals(results.get(0), ((BitmapDrawable) view.getDrawable()).getBitmap());
	}

	@Test
	public void errorsReachOnErrorResponse() throws Exception {
		helper.loadString(server.listsBase() + "sports.json", new Recorder());
		// Nothing listens on port 1 of the loopback address, so this post fails to connect.
		helper.postForString("http://127.0.0.1:1/like.php", new HashMap(), new Recorder());
		waitForResults(2);
		assertTrue(results.get(0) instanceof VolleyError);
		assertTrue(results.get(1) instanceof VolleyError);
		assertNotNull(((VolleyError) results.get(0)).getCause());
	}

	@Test
	public void theBitmapCacheCountsKilobytes() {
		// Sizes are width × height × 4 bytes in KB: 64×64 gives 16 and 128×128 gives 64. Adding
		// the third bitmap makes 144, which is over the limit of 100. Eviction then drops "one"
		// and "two", the least recently used, and leaves 64.
		BitmapLruCache cache = new BitmapLruCache(100);
		cache.putBitmap("one", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
		assertEquals(16, cache.size());
		cache.putBitmap("two", Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888));
		assertEquals(80, cache.size());
		cache.putBitmap("three", Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888));
		assertEquals(64, cache.size());
		assertEquals(null, cache.getBitmap("one"));
		// The default limit is an eighth of the maximum heap, in KB.
		assertEquals((int) (Runtime.getRuntime().maxMemory() / 1024 / 8), BitmapLruCache.getDefaultCacheSize());
	}
}
