/*
 * An OK handler with no action, given to the lost-connection alert in DialogUtils.
 */
package com.zalratra.pinoyriddles;

import android.content.DialogInterface;

import com.zalratra.util.OkListener;

final class DismissListener implements OkListener {
    @Override
    public void onOk(DialogInterface dialog){
    }
}
