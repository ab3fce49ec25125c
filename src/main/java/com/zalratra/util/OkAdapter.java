/*
 * Turns an OkListener into a ButtonListener: a positive click calls onOk with the dialog, while
 * neutral and negative clicks are ignored.
 */
package com.zalratra.util;

import android.content.DialogInterface;

final class OkAdapter implements ButtonListener {
	final OkListener listener;
	
	OkAdapter(OkListener listener) {
		this.listener = listener;		
	}
	
	@Override
	public void onPositive(DialogInterface dialogInterface, int whichButton) {
		listener.onOk(dialogInterface);
	}

	@Override
	public void onNeutral(DialogInterface dialogInterface, int whichButton) {
		
	}

	@Override
	public void onNegative(DialogInterface dialogInterface, int whichButton) {
		
	}	
}
