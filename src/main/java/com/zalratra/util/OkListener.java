/*
 * Called with the dialog when the OK button of AlertDialogs.show is clicked.
 */
package com.zalratra.util;

import android.content.DialogInterface;

public interface OkListener {
	void onOk(DialogInterface dialogInterface);
}
