package com.zalratra.pinoyriddles;

import android.content.DialogInterface;

import com.zalratra.util.DialogCallback;

/**
 * Alert dismiss handler that has no action.
 */
final class DismissListener implements DialogCallback {
    @Override
    public void onDismiss(DialogInterface dialog){
    }
}
