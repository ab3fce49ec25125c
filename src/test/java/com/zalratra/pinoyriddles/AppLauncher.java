package com.zalratra.pinoyriddles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a user opens it (mvn -q test -Dtest=AppLauncher), with the stand-in server,
 * prints what the screen shows on each tab and saves it to target/screenshot.png (the first tab),
 * screenshot-2.png and screenshot-3.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppDriver {
	@Test
	public void run() throws Exception {
		// Last tab first, so every change scrolls the pager and the first tab is left showing at
		// the end.
		for (int tab = 2; tab >= 0; tab--) {
			main.getActionBar().selectTab(main.getActionBar().getTabAt(tab));
			final JokeListManager[] lists = main.jokeLists;
			final int shown = tab;
			final View screen = main.getWindow().getDecorView();
			final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			// Frames are drawn while waiting, as a screen would, so that the pager's scroll ends.
			AppDriver.until(() -> {
				screen.draw(new Canvas(bitmap));
				// The list's ad view has a parent only once the page is laid out. The scroll check
				// means the pager has come to rest on this tab.
				return lists[shown] != null && lists[shown].adView.getParent() != null
						&& main.viewPager.getScrollX() == shown * main.viewPager.getWidth();
			});
			// Tab 0 gives screenshot.png, tab 1 screenshot-2.png and tab 2 screenshot-3.png.
			String file = "target/screenshot" + (tab == 0 ? "" : "-" + (tab + 1)) + ".png";
			System.out.println("== " + main.getTitle() + ", tab " + main.getActionBar().getSelectedTab().getText() + " (" + file + ")");
			print(screen);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	static void print(View view) {
		// Hidden or off-screen views are skipped together with all their children.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
