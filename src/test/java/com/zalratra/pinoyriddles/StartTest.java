package com.zalratra.pinoyriddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	@Test
	public void launcherOpensSplashThenMainScreenWithThreeTabsOfJokes() throws Exception {
		MainActivity main = driver.launch();
		ActionBar bar = main.getActionBar();
		assertEquals(3, bar.getTabCount());
		assertEquals("LATEST", bar.getTabAt(0).getText().toString());
		assertEquals("TOP", bar.getTabAt(1).getText().toString());
		assertEquals("UPDATED", bar.getTabAt(2).getText().toString());
		bar.selectTab(bar.getTabAt(2));
		assertEquals(2, main.viewPager.getCurrentItem());
		main.viewPager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
		assertTrue(main.quitAfterAd == false);
	}
}
