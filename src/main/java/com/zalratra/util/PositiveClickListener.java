/*
 * Adapts a dialog click listener to ButtonListener by passing each positive-button click, with its
 * dialog and button code, to onPositive.
 */
package com.zalratra.util;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	final ButtonListener listener;
	
	PositiveClickListener(ButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int whichButton) {
		listener.onPositive(dialogInterface, whichButton);
	}	
}
