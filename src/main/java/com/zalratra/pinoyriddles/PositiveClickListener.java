/*
 * OK-button handler for the input dialog. It reads the field's text when the button is clicked,
 * not when the dialog is built, and passes it to onConfirm.
 */
package com.zalratra.pinoyriddles;

import android.content.DialogInterface;
import android.widget.EditText;

 final class PositiveClickListener implements DialogInterface.OnClickListener {
     final NameCallback callback;
     final EditText input;

    PositiveClickListener( NameCallback callback, EditText input){
        this.callback = callback;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        callback.onConfirm( this.input.getText().toString() );
    }
}
