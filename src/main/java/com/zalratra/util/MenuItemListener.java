package com.zalratra.util;

import android.view.MenuItem;

/**
 * A menu click, with the position of the row whose menu it is.
 */
public interface MenuItemListener {
	/**
	 * Returns true when the click is handled, as the platform's own listener does.
	 */
	boolean onMenuItemClick(MenuItem item, int position);
}
