package com.zalratra.pinoyriddles;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zalratra.util.MenuItemListener;

/**
 * Hands a click on a comment's menu to its listener, with the comment's position.
 */
class CommentPopupListener implements PopupMenu.OnMenuItemClickListener {
	final MenuItemListener listener;
	final int position;

	/**
	 * position is fixed when the menu is built, so a click always names the row that the menu was
	 * opened from.
	 */
	CommentPopupListener(MenuItemListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return listener.onMenuItemClick(item, position);
	}
}
