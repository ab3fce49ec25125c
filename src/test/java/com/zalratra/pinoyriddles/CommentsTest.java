/*
 * Drives the comments screen against the server AppDriver starts: the name prompt, loading,
 * sending and removing one's own comment. Server-side checks wait with until, since ServerClient's
 * calls finish later, and counts on the first tab's list show what showCommentCount writes back.
 */
package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The name prompt, reading, sending and removing one's own comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends AppDriver {
	JokeListManager list;

	@Before
	public void setUp() throws Exception {
		// Slot 0 is the JokesType 1 list, the one CommentsActivity writes counts to for these
		// jokes.
		list = main.jokeLists[0];
		list.loadMore();
	}

	/** Taps the comment area of the row of the joke with this record number. */
	void tapComments(String recno) {
		for (int i = 0; i < list.jokes.size(); i++) {
			// Each match gets a freshly built row; an unknown record number clicks nothing.
			if (((Joke) list.jokes.get(i)).id.equals(recno)) {
				list.adapter.getView(i, null, null).findViewById(R.id.llComment).performClick();
			}
		}
	}

	ActivityController<CommentsActivity> controller;

	CommentsActivity openComments(String recno, int count) throws Exception {
		tapComments(recno);
		// The controller is kept so a test can pause the screen later.
		controller = AppDriver.startNext(main, CommentsActivity.class);
		CommentsActivity activity = controller.get();
		// Waits for count rows, which the store may already hold before the server answers.
		AppDriver.until(() -> activity.comments.size() == count);
		return activity;
	}

	JSONArray serverComments(String recno) throws Exception {
		// Reads the server's current comments of the joke, in the order the tests index them.
		return new JSONArray(post("extractcomments.php", "JokesRecNo=" + recno + "&"));
	}

	@Test
	public void aNewUserIsAskedForANameFirstAndCancelDoesNothing() {
		tapComments("1");
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Enter your name", shadowOf(prompt).getTitle().toString());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel stores no user id and opens nothing.
		assertEquals("", UserPrefs.getUserId(main));
		assertNull(shadowOf(main).getNextStartedActivity());

		tapComments("1");
		prompt = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(prompt).getView()).setText("Nena");
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK stores the name and a new id, then opens the comments with record number 1 and
		// JokesType 1.
		assertTrue(UserPrefs.getUserId(main).length() > 0);
		assertEquals("Nena", UserPrefs.getUserName(main));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(CommentsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("RecNo"));
		assertEquals(1, intent.getIntExtra("JokesType", 0));
	}

	@Test
	public void commentsLoadFromTheServerAndASentOneReachesListStoreServerAndCount() throws Exception {
		UserPrefs.setUserId(main, "u-1");
		UserPrefs.setUserName(main, "Nena");
		CommentsActivity activity = openComments("1", 2);
		View other = activity.adapter.getView(0, null, null);
		String author = ((Comment) activity.comments.get(0)).createdBy;
		// Row 0 is someone else's and shows its author's name before " on ".
		assertTrue(((TextView) other.findViewById(R.id.tvCreatedBy)).getText().toString().startsWith(author + " on "));

		activity.etComment.setText("Salamat po!");
		activity.findViewById(R.id.btnSend).performClick();
		// List and store grow at once; the server gets the comment later, as its third.
		assertEquals(3, activity.comments.size());
		assertEquals("", activity.etComment.getText().toString());
		assertEquals(3, activity.store.getComments("1").size());
		AppDriver.until(() -> serverComments("1").length() == 3);
		assertEquals("Salamat po!", serverComments("1").getJSONObject(2).getString("Comments"));
		assertEquals("u-1", serverComments("1").getJSONObject(2).getString("CreatedbyID"));
		// Sending also writes the count 3 into the first tab's joke.
		assertEquals(3, UpdateTest.find(list.jokes, "1").commentCount);
		ListView lv = (ListView) activity.findViewById(R.id.lvComments);
		// The list scrolls to the new row; either position check passes.
		AppDriver.until(() -> lv.getSelectedItemPosition() == 2 || lv.getLastVisiblePosition() == 2);

		View mine = activity.adapter.getView(2, null, null);
		assertTrue(((TextView) mine.findViewById(R.id.tvCreatedBy)).getText().toString().startsWith("Me on "));
		LinearLayout container = (LinearLayout) mine.findViewById(R.id.llContainer);
		assertEquals(Gravity.RIGHT, ((LinearLayout.LayoutParams) container.getLayoutParams()).gravity);
	}

	@Test
	public void tappingOnesOwnCommentOffersRemoveWhichTakesItFromListStoreAndServer() throws Exception {
		UserPrefs.setUserId(main, "u-2");
		// A comment by u-2 on joke 2 is put on the server first, so row 1 loads as one's own.
		post("comment.php", "JokesRecNo=2&CommentsRecNo=c-9&Comments=Mine&CreatedbyID=u-2&CreatedBy=Ben&DateCreated=2026-12-01 10:00:00&");
		CommentsActivity activity = openComments("2", 2);
		activity.adapter.getView(0, null, null).findViewById(R.id.llContainer).performClick();
		assertNull(ShadowPopupMenu.getLatestPopupMenu());
		View reused = activity.adapter.getView(1, null, null);
		// A view first bound to one's own comment, bound again to another's, must offer no menu
		// when clicked.
		new CommentBinder(activity).bind(0, reused, activity.comments);
		reused.findViewById(R.id.llContainer).performClick();
		assertNull(ShadowPopupMenu.getLatestPopupMenu());
		activity.adapter.getView(1, null, null).findViewById(R.id.llContainer).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals("Remove", menu.getMenu().getItem(0).getTitle().toString());
		// Remove takes the comment from list and store at once, and from the server later.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
		assertEquals(1, activity.comments.size());
		assertEquals(1, activity.store.getComments("2").size());
		AppDriver.until(() -> serverComments("2").length() == 1);
		// With the count set to 2, the 1 after pause can only come from onPause.
		UpdateTest.find(list.jokes, "2").commentCount = 2;
		controller.pause();
		assertEquals(1, UpdateTest.find(list.jokes, "2").commentCount);
	}

	@Test
	public void savedCommentsAreUpdatedNotAddedTwice() throws Exception {
		UserPrefs.setUserId(main, "u-3");
		// The second visit saves the same two server comments again; the store must still hold
		// two, updated rather than added.
		openComments("1", 2);
		CommentsActivity again = openComments("1", 2);
		AppDriver.until(() -> again.store.getComments("1").size() == 2);
		assertEquals(2, again.store.getComments("1").size());
	}

	@Test
	public void aServerErrorOnLoadIsShownToTheUser() throws Exception {
		UserPrefs.setUserId(main, "u-4");
		// With the server path pointing where the load fails, the error reaches the user as a
		// toast.
		System.setProperty("pinoyriddles.server", server.jokesBase() + "missing/");
		tapComments("1");
		AppDriver.startNext(main, CommentsActivity.class);
		AppDriver.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("There is a problem loading comments. Please check your internet connection.", ShadowToast.getTextOfLatestToast());
	}
}
