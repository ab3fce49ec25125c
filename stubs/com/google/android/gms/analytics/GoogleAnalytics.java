package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's GoogleAnalytics (not served): one tracker per tracking id; the
 * dispatch period, in seconds, and dry run are only kept.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    public final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
    public int dispatchPeriod;
    public boolean dryRun;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        dispatchPeriod = seconds;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public synchronized Tracker newTracker(String trackingId) {
        if (!trackers.containsKey(trackingId)) {
            trackers.put(trackingId, new Tracker(trackingId));
        }
        return trackers.get(trackingId);
    }
}
