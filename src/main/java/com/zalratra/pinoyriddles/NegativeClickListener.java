/*
 * Cancel-button handler for the input dialog. It calls the callback's onCancel whichever button
 * index is reported.
 */
package com.zalratra.pinoyriddles;

import android.content.DialogInterface;

 final class NegativeClickListener implements DialogInterface.OnClickListener {
     final NameCallback callback;

    NegativeClickListener(NameCallback callback){
        this.callback = callback;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        callback.onCancel();
    }
}
