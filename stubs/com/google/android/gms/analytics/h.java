package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's GoogleAnalytics: a(context) is getInstance, a(trackingId) is
 * newTracker (one tracker per id), a(int) the dispatch period in seconds and a(boolean) dry run.
 */
public class h {
    private static h instance;
    public final Map<String, r> trackers = new HashMap<String, r>();
    public int dispatchPeriod;
    public boolean dryRun;

    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    public void a(int seconds) {
        dispatchPeriod = seconds;
    }

    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public synchronized r a(String trackingId) {
        if (!trackers.containsKey(trackingId)) {
            trackers.put(trackingId, new r(trackingId));
        }
        return trackers.get(trackingId);
    }
}
