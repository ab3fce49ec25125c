/*
 * Static helpers for dialogs and connectivity. They hide the soft keyboard, prompt for one line of
 * text, and check the network before starting a joke update.
 */
package com.zalratra.pinoyriddles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalratra.util.AlertDialogs;
import com.zalratra.util.NetworkUtils;

public class DialogUtils {

    /**
     * Hides the soft keyboard for the window that holds the given view. Flag 0 sets no special
     * hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
	
    /**
     * Builds a dialog with a centred, large-text input field. OK passes the field's text, which
     * may be empty, to callback.onConfirm, and Cancel calls callback.onCancel.
     */
    public static void showInputDialog(Context context, String title, String message, final NameCallback callback ){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        final EditText input = new EditText(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(10, 10,10,10);
        input.setLayoutParams(lp);
        input.setPadding(10, 10, 10, 10);
        input.setGravity(Gravity.CENTER);
        input.setTextSize(22);

        builder.setMessage(message);
        builder.setTitle(title);
        builder.setView(input);

        builder.setPositiveButton("OK", new PositiveClickListener(callback, input));

        builder.setNegativeButton("Cancel", new NegativeClickListener(callback));
        builder.show();
    }
    
	/**
	 * With no connection, the message appears as a dialog when showError is true or as a short
	 * toast otherwise, and the callback is never called. With a connection, the update check is
	 * queued on the UI thread, so context must be an Activity or the cast throws. The showError
	 * flag is also passed on, to control the progress task's error display.
	 */
	public static void checkConnection(Context context, boolean showError, ConnectionCallback callback) {
		NetworkUtils storage = new NetworkUtils(context);
	    if (!storage.isConnected() ) {
	    	if ( showError == true )
                AlertDialogs.show( context, "", "Sorry, it seems you lost your internet connection.", new DismissListener());
	    	else
	            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();	    		
		}
		else {
 		    ( (Activity)context).runOnUiThread( new ConnectionCheckRunnable(context, showError, callback ) );
		}

	}
}
