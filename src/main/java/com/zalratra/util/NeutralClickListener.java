/*
 * Adapts a dialog click listener to ButtonListener by passing each neutral-button click, with its
 * dialog and button code, to onNeutral.
 */
package com.zalratra.util;

import android.content.DialogInterface;

final class NeutralClickListener implements DialogInterface.OnClickListener {
	final ButtonListener listener;
	
	NeutralClickListener(ButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int whichButton) {
		listener.onNeutral(dialogInterface, whichButton);
	}	
}
