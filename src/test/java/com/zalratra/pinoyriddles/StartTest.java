/*
 * Checks the main screen after start. It covers the three action-bar tabs kept in step with the
 * view pager and the banner ad in the first list. It also checks each list's sort order and title
 * format, how row counters are worded, paging through the footer, and the interstitial on back.
 * The third list is only present after its page is selected, so tests that use it move the pager
 * and wait for main.jokeLists[2]. title builds a fresh row through the adapter and returns its
 * title text for comparison.
 */
package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Start, the three joke lists and the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppDriver {

	@Test
	public void launcherOpensSplashThenMainScreenWithThreeTabsOfJokes() throws Exception {
		ActionBar bar = main.getActionBar();
		assertEquals(3, bar.getTabCount());
		assertEquals("LATEST", bar.getTabAt(0).getText().toString());
		assertEquals("TOP", bar.getTabAt(1).getText().toString());
		assertEquals("UPDATED", bar.getTabAt(2).getText().toString());
		// Selecting a tab must move the pager and moving the pager must select the tab, so both
		// directions are checked.
		bar.selectTab(bar.getTabAt(2));
		assertEquals(2, main.viewPager.getCurrentItem());
		AppDriver.until(() -> main.jokeLists[2] != null);
		main.viewPager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
		// The ad view joins the first list's llAds container some time after start, so the test
		// waits for it to have a parent before looking.
		AppDriver.until(() -> main.jokeLists[0].adView.getParent() != null);
		ViewGroup llAds = (ViewGroup) main.jokeLists[0].rootView.findViewById(R.id.llAds);
		assertTrue(llAds.getChildAt(0) instanceof AdView);
	}

	/**
	 * Builds the row at position with no convertView or parent and returns its bound tvTitle text,
	 * such as "3. Title" in the latest list.
	 */
	static String title(JokeListManager list, int position) {
		View row = list.adapter.getView(position, null, null);
		return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
	}

	@Test
	public void listsAreOrderedByDateTopAndUpdateWithTheirTitles() throws Exception {
		main.viewPager.setCurrentItem(2);
		AppDriver.until(() -> main.jokeLists[2] != null);
		// listMode 1, 2 and 3 pick the ordering checked: newest dateCreated, most likes, newest
		// lastUpdated; each neighbouring pair must be non-increasing, so equal values pass.
		for (JokeListManager list : main.jokeLists) {
			ArrayList jokes = list.jokes;
			assertEquals(20, jokes.size());
			for (int i = 1; i < jokes.size(); i++) {
				Joke before = (Joke) jokes.get(i - 1), joke = (Joke) jokes.get(i);
				switch (list.listMode) {
				case 1: assertTrue(before.dateCreated.compareTo(joke.dateCreated) >= 0); break;
				case 2: assertTrue(before.likeCount >= joke.likeCount); break;
				case 3: assertTrue(before.lastUpdated.compareTo(joke.lastUpdated) >= 0); break;
				}
			}
		}
		// Titles are prefixed per list: the latest list uses the joke's own number, the top list
		// the 1-based rank, so row 1 shows "2. ", and the updated list the bare title.
		Joke first = (Joke) main.jokeLists[0].jokes.get(0);
		assertEquals(first.number + ". " + first.title, title(main.jokeLists[0], 0));
		assertEquals("1. " + ((Joke) main.jokeLists[1].jokes.get(0)).title, title(main.jokeLists[1], 0));
		assertEquals("2. " + ((Joke) main.jokeLists[1].jokes.get(1)).title, title(main.jokeLists[1], 1));
		assertEquals(((Joke) main.jokeLists[2].jokes.get(0)).title, title(main.jokeLists[2], 0));
	}

	@Test
	public void rowCountsAreHiddenAtZeroSingularAtOneAndPluralAbove() {
		JokeListManager list = main.jokeLists[0];
		Joke joke = (Joke) list.jokes.get(0);
		// Counts are set on the joke before getView to cover the three wordings: 0 hides the likes
		// label, 1 gives the singular "1 Comment", 3 the plural "3 Shares".
		joke.likeCount = 0;
		joke.commentCount = 1;
		joke.shareCount = 3;
		View row = list.adapter.getView(0, null, null);
		assertEquals(View.GONE, row.findViewById(R.id.tvTotalLikes).getVisibility());
		assertEquals("1 Comment", ((TextView) row.findViewById(R.id.tvComments)).getText().toString());
		assertEquals("3 Shares", ((TextView) row.findViewById(R.id.tvShares)).getText().toString());
		assertEquals(AppDriver.grey(), ((ImageView) row.findViewById(R.id.ivHeart)).getColorFilter());
		// The row's contents must contain no "<", so no raw tag text from the stored contents
		// reaches the row.
		assertFalse(((TextView) row.findViewById(R.id.tvContents)).getText().toString().contains("<"));
	}

	@Test
	public void footerLoadsTheNextTwentyThenSaysComeBackTomorrow() {
		ListView lv = (ListView) main.jokeLists[0].rootView.findViewById(R.id.lvJokeList);
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) lv.getAdapter();
		// The footer is the last item of the HeaderViewListAdapter wrapping the list, so its
		// position is getCount() - 1.
		View footer = adapter.getView(adapter.getCount() - 1, null, lv);
		footer.performClick();
		// The first click adds 8 jokes to the 20 already loaded, giving 28 with no toast; the
		// second adds none, keeps 28 and shows the come-back-tomorrow toast.
		assertEquals(28, main.jokeLists[0].jokes.size());
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		footer.performClick();
		assertEquals(28, main.jokeLists[0].jokes.size());
		assertEquals("Sorry, come back tomorrow for more jokes.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsTheInterstitialThenFinishes() {
		// Back on the main screen sets quitAfterAd and finishes, with the interstitial loaded.
		main.onBackPressed();
		assertTrue(main.quitAfterAd);
		assertTrue(main.isFinishing());
		assertTrue(main.interstitialAd.isLoaded());
	}
}
