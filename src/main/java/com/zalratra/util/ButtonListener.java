/*
 * Receives the positive, neutral and negative button clicks of a dialog shown by AlertDialogs.
 */
package com.zalratra.util;

import android.content.DialogInterface;

public interface ButtonListener {
	void onPositive(DialogInterface dialogInterface, int whichButton);
	void onNeutral(DialogInterface dialogInterface, int whichButton);
	void onNegative(DialogInterface dialogInterface, int whichButton);
}
