/*
 * Exercises the util library from a plain started Activity. It checks AlertDialogs routing each
 * button to its listener and hiding unused ones, and the one-button OK form. It checks
 * TaskRunner's pre, background and post order with and without a progress dialog. DatabaseHelper
 * must create a table and rebuild it only for a higher version while keeping rows, and a captured
 * view must save as a JPEG under new folders. Recorder implements every listener and appends a
 * label to calls, and click and until drain the main looper so queued callbacks run before
 * assertions.
 */
package com.zalratra.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The util library as its callers use it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {
	/**
	 * A fresh started Activity for each test, used as the context and as the owner of the dialogs.
	 */
	Activity activity;
	/**
	 * Each Recorder created in a test appends to this one list, so a sequence spread across
	 * several dialogs or tasks keeps its order.
	 */
	final List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	class Recorder implements ButtonListener, OkListener, TaskCallback {
		public void onPositive(DialogInterface d, int which) { calls.add("positive"); }
		public void onNeutral(DialogInterface d, int which) { calls.add("neutral"); }
		public void onNegative(DialogInterface d, int which) { calls.add("negative"); }
		public void onOk(DialogInterface d) { calls.add("ok"); }
		public void onPreExecute() { calls.add("pre"); }
		/**
		 * Returns "done" so that onPostExecute's label, "post done", shows the background result
		 * was passed through.
		 */
		public String doInBackground(String... params) { calls.add("work"); return "done"; }
		public void onPostExecute(String result) { calls.add("post " + result); }
	}

	/**
	 * Idling the main looper after the click runs the dialog's posted click handling before the
	 * caller checks calls.
	 */
	void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void alertsRouteEachButtonAndHideEmptyOnes() {
		// A new dialog is shown for each button; the three clicks must record positive, neutral
		// and negative in that order.
		AlertDialogs.show(activity, "Title", "Message", "Yes", "Later", "No", new Recorder());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		AlertDialogs.show(activity, "Title", "Message", "Yes", "Later", "No", new Recorder());
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
		AlertDialogs.show(activity, "Title", "Message", "Yes", "Later", "No", new Recorder());
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(List.of("positive", "neutral", "negative"), calls);

		// Empty strings leave the title empty and hide the neutral and negative buttons.
		AlertDialogs.show(activity, "", "Only a message", "Yes", "", "", new Recorder());
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("", shadowOf(dialog).getTitle().toString());
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void theOkFormReachesOkListenerFromThePositiveButtonOnly() {
		AlertDialogs.show(activity, "Hi", "Message", new Recorder());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The short form labels its single button OK and reports through onOk rather than
		// onPositive.
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("ok"), calls);
	}

	/**
	 * Polls up to 2000 times, idling the main looper and sleeping 5 ms each round, so about 10 s
	 * at most, then asserts the condition so a timeout fails the test.
	 */
	static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void tasksRunInOrderWithTheProgressDialogOnlyWhenAsked() throws Exception {
		// With the progress flag true, the dialog shows the given message while running and is no
		// longer showing once post has run.
		TaskRunner.run(activity, "Title", "Working...", true, new Recorder());
		assertEquals("Working...", shadowOf((android.app.ProgressDialog) ShadowProgressDialog.getLatestDialog()).getMessage().toString());
		until(() -> calls.size() == 3);
		assertEquals(List.of("pre", "work", "post done"), calls);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());

		calls.clear();
		android.app.Dialog shown = ShadowProgressDialog.getLatestDialog();
		// With the extra false argument no new progress dialog appears, so the latest one is still
		// the dialog from the first run.
		TaskRunner.run(activity, "", "", true, false, new Recorder());
		until(() -> calls.size() == 3);
		assertEquals(shown, ShadowProgressDialog.getLatestDialog());
		assertEquals("pre", calls.get(0));
		assertTrue(calls.contains("post "));
		assertTrue(calls.contains("work"));
	}

	/**
	 * Builds a column list whose first entry is an INTEGER id created with true as its fourth
	 * argument, followed by one VARCHAR column per name.
	 */
	ArrayList columns(DatabaseHelper helper, String... names) {
		ArrayList columns = new ArrayList();
		columns.add(new Column(helper, "id", "INTEGER", true));
		for (String name : names) {
			columns.add(new Column(helper, name, "VARCHAR"));
		}
		return columns;
	}

	/**
	 * LIMIT 0 returns no rows but still reports the table's column names, joined with commas as in
	 * "id,text".
	 */
	String columnNames(DatabaseHelper helper) {
		Cursor c = helper.getDatabase(true).rawQuery("SELECT * FROM notes LIMIT 0", null);
		String names = String.join(",", c.getColumnNames());
		c.close();
		return names;
	}

	@Test
	public void tablesAreCreatedThenUpgradedOnlyByAHigherVersion() {
		// Three helpers on the same database name "test" act as successive app starts.
		DatabaseHelper helper = new DatabaseHelper(activity, "test");
		helper.addTable("notes", columns(helper, "text"), 1);
		helper.checkTables();
		assertEquals("id,text", columnNames(helper));
		// The table's version is kept under table_notes_ver and read here through
		// NetworkUtils.getValue as "1".
		assertEquals("1", new NetworkUtils(activity).getValue("table_notes_ver"));
		helper.getDatabase(false).execSQL("INSERT INTO notes (text) VALUES ('kept')");

		DatabaseHelper same = new DatabaseHelper(activity, "test");
		// The same version 1 with an extra column leaves the table untouched, so the ignored
		// column never appears.
		same.addTable("notes", columns(same, "text", "ignored"), 1);
		same.checkTables();
		assertEquals("id,text", columnNames(same));

		DatabaseHelper higher = new DatabaseHelper(activity, "test");
		// Version 2 adds author and moves the version key to "2", and the earlier row 'kept'
		// survives the upgrade.
		higher.addTable("notes", columns(higher, "text", "author"), 2);
		higher.checkTables();
		assertEquals("id,text,author", columnNames(higher));
		assertEquals("2", new NetworkUtils(activity).getValue("table_notes_ver"));
		Cursor c = higher.getDatabase(true).rawQuery("SELECT text FROM notes", null);
		assertTrue(c.moveToFirst());
		assertEquals("kept", c.getString(0));
		c.close();
	}

	@Test
	public void aCapturedViewIsSavedAsAJpegInNewFolders() throws Exception {
		TextView view = new TextView(activity);
		view.setText("Hello");
		view.setBackgroundColor(Color.RED);
		// layout gives the parentless view its 120 × 40 size, so the capture and the saved JPEG
		// have those dimensions.
		view.layout(0, 0, 120, 40);
		// The folder path has three levels, and saveBitmap has to create them before the file can
		// exist.
		Uri uri = NetworkUtils.getFileUri("Test/Deep/Folder", "shot.jpg");
		ImageUtils.saveBitmap(activity, ImageUtils.captureView(view), uri);
		File file = NetworkUtils.getFile(uri);
		assertTrue(file.exists());
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inJustDecodeBounds reads only the header, so the mime type and size are checked without
		// decoding pixels.
		options.inJustDecodeBounds = true;
		byte[] jpeg = java.nio.file.Files.readAllBytes(file.toPath());
		BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
		assertEquals("image/jpeg", options.outMimeType);
		assertEquals(120, options.outWidth);
		assertEquals(40, options.outHeight);
	}
}
