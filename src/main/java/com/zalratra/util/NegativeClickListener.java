/*
 * Adapts a dialog click listener to ButtonListener by passing each negative-button click, with its
 * dialog and button code, to onNegative.
 */
package com.zalratra.util;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	final ButtonListener listener;
	
	NegativeClickListener(ButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int whichButton) {
		listener.onNegative(dialogInterface, whichButton);
	}	
}
