/*
 * Drives the first row of the first joke list through liking and sharing. A like click is checked
 * in the store, the in-memory count, the row's label and heart tint, and the server total, and a
 * second click undoes each of these. A share click is checked for the copied install link, the
 * JPEG screenshot it writes, the send chooser it launches and the recorded share. Both tests read
 * joke 0's counts before clicking, so every expectation is relative to the starting data.
 */
package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * Liking, unliking and sharing a joke from its row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LikeShareTest extends AppDriver {
	/**
	 * Manager of the first tab; the tests reach its jokes, adapter, store and root view through
	 * it.
	 */
	JokeListManager list;

	@Before
	public void setUp() throws Exception {
		list = main.jokeLists[0];
	}

	@Test
	public void likeAndUnlikeChangeTheRowTheStoreAndTheServer() throws Exception {
		Joke joke = (Joke) list.jokes.get(0);
		int likes = joke.likeCount;
		// The click is made on a row built by getView with no convertView or parent, and each
		// later check builds a fresh row, so assertions see what the adapter binds.
		list.adapter.getView(0, null, null).findViewById(R.id.llLike).performClick();
		assertTrue(list.jokeStore.isLiked(joke.id));
		assertEquals(likes + 1, joke.likeCount);
		// Rebinding row 0 shows the new state: with 5 likes before the click the label must read
		// "6 Likes" and the heart takes the primary tint.
		View row = list.adapter.getView(0, null, null);
		assertEquals((likes + 1) + " Likes", ((TextView) row.findViewById(R.id.tvTotalLikes)).getText().toString());
		assertEquals(AppDriver.primary(), ((ImageView) row.findViewById(R.id.ivHeart)).getColorFilter());
		// The server total is awaited with until rather than asserted once, so the check allows
		// the count to arrive after the click returns.
		AppDriver.until(() -> serverJoke(joke.id).getInt("totallikes") == likes + 1);

		row.findViewById(R.id.llLike).performClick();
		// A separately built JokeDatabase is asked, so the unliked state is checked outside the
		// list's own jokeStore instance.
		assertFalse(new JokeDatabase(main).isLiked(joke.id));
		assertEquals(likes, joke.likeCount);
		row = list.adapter.getView(0, null, null);
		assertEquals(AppDriver.grey(), ((ImageView) row.findViewById(R.id.ivHeart)).getColorFilter());
		AppDriver.until(() -> serverJoke(joke.id).getInt("totallikes") == likes);
	}

	@Test
	public void shareCopiesTheLinkSavesTheRowSharesItAndCountsIt() throws Exception {
		Joke joke = (Joke) list.jokes.get(0);
		int shares = joke.shareCount;
		// The share click uses the row the ListView actually laid out, because that same view's
		// top bar is then expected to be visible while sharing.
		ListView lv = (ListView) list.rootView.findViewById(R.id.lvJokeList);
		View row = lv.getChildAt(0);
		row.findViewById(R.id.llShare).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.rlTopBar).getVisibility());
		// The clipboard, file and intent checks below expect the share to have finished, so they
		// wait for shareCount to reach shares + 1.
		AppDriver.until(() -> joke.shareCount == shares + 1);

		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clipboard.getText().toString().endsWith("Click link to install " + main.getString(R.string.app_URL)));
		File file = new File(Environment.getExternalStorageDirectory(), "PinoyRiddles/ScreenShots/temp.jpg");
		byte[] jpeg = Files.readAllBytes(file.toPath());
		// 0xFF 0xD8 is the JPEG start-of-image marker, so these two bytes show the screenshot was
		// written as a JPEG.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		// The share is wrapped in a chooser titled "Share with"; the SEND intent inside it carries
		// the screenshot's file URI as its stream.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));

		assertTrue(list.jokeStore.isShared(joke.id));
		// After sharing, a rebound row tints the share icon with the primary color and hides the
		// top bar again.
		View rebound = list.adapter.getView(0, null, null);
		assertEquals(AppDriver.primary(), ((ImageView) rebound.findViewById(R.id.ivShare)).getColorFilter());
		assertEquals(View.GONE, rebound.findViewById(R.id.rlTopBar).getVisibility());
		AppDriver.until(() -> serverJoke(joke.id).getInt("totalshares") == shares + 1);
	}
}
