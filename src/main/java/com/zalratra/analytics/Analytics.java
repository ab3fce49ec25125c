package com.zalratra.analytics;

import android.content.Context;

import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.o;
import com.google.android.gms.analytics.r;

public class Analytics {
	/**
	 * Static fields, so each new Analytics replaces the shared tracker for every caller.
	 */
	public static h ga;
    public static r tracker;
    
    Context context;
    
    public Analytics(Context context, String trackingId) {
    	this.context = context;
    	ga = h.a(context);    	
    	// The value 1800 goes to h.a(int) as given.
    	ga.a(1800);
    	ga.a(false);
    	tracker = ga.a(trackingId);     	
    	
    	tracker.a(true);
    	tracker.c(true);
    	tracker.b(true);
    }
	    	
    /**
     * Does nothing until a constructor has set the tracker.
     */
    public void trackScreen(String screenName) {
    	if (tracker != null) {
    		tracker.a(screenName);
    		tracker.a(new o().a());
    		// Clears the value set above once the hit is sent, so later hits do not carry it.
    		tracker.a((String) null);
    	}
    }
    
    public void trackEvent(String category, String action, String label) {
    	if (tracker != null) {
    		tracker.a(category);
    		tracker.a(new l().a(action).b(label).a());
    	}
    }
}
