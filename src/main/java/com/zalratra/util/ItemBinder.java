/*
 * Fills an inflated row view from the item at the given position.
 */
package com.zalratra.util;

import android.view.View;

import java.util.ArrayList;

public interface ItemBinder {
	void bind(int position, View view, @SuppressWarnings("rawtypes") ArrayList items);
}
