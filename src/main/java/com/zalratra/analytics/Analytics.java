/*
 * Sets up the shared Google Analytics instance and one tracker for the given id, with exception
 * reporting, advertising id collection and automatic activity tracking on, then sends screen views
 * and events through that tracker. Both are static fields, so a second constructor call replaces
 * them for every instance.
 */
package com.zalratra.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Analytics {
	public static GoogleAnalytics ga;
    public static Tracker tracker;
    
    Context context;
    
    public Analytics(Context context, String trackingId) {
    	this.context = context;
    	ga = GoogleAnalytics.getInstance(context);    	
    	ga.setLocalDispatchPeriod(1800);
    	ga.setDryRun(false);
    	tracker = ga.newTracker(trackingId);     	
    	
    	tracker.enableExceptionReporting(true);
    	tracker.enableAdvertisingIdCollection(true);
    	tracker.enableAutoActivityTracking(true);
    }
	    	
    public void trackScreen(String screenName) {
    	if (tracker != null) {
    		tracker.setScreenName(screenName);
    		tracker.send(new HitBuilders.ScreenViewBuilder().build());
    		// Clearing the name keeps later hits from carrying this screen name.
    		tracker.setScreenName(null);
    	}
    }
    
    public void trackEvent(String category, String action, String label) {
    	if (tracker != null) {
    		tracker.setScreenName(category);
    		tracker.send(new HitBuilders.EventBuilder().setAction(action).setLabel(label).build());
    	}
    }
}
