/*
 * Builds and shows an AlertDialog with up to three buttons; an empty title or label leaves that
 * part out, and each button's click goes to the matching ButtonListener method.
 */
package com.zalratra.util;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogs {
	/**
	 * Shows only an OK button, since the other two labels are empty; OkAdapter forwards its click
	 * to listener.onOk.
	 */
	public static void show(Context context, String title, String message, OkListener listener) {
		show(context, 
				title, 
				message, 
				"OK", 
				"", 
				"", 
				new OkAdapter(listener));
	}
	
	public static void show(Context context, String title, String message, 
			String btn1Label, String btn2Label, String btn3Label, 
			ButtonListener listener) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		
		if (!title.isEmpty()) {
			alertDialog.setTitle(title);
		}
		
		alertDialog.setMessage(message);		
		
		if (!btn1Label.isEmpty()) {
        	alertDialog.setPositiveButton(btn1Label, new PositiveClickListener(listener));
		}
		
        if (!btn2Label.isEmpty()) {
        	alertDialog.setNeutralButton(btn2Label, new NeutralClickListener(listener));
		}
		
        if (!btn3Label.isEmpty()) {
        	alertDialog.setNegativeButton(btn3Label, new NegativeClickListener(listener));
        }
        
        alertDialog.create().show();
	}
}
