package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's Tracker (not served): nothing leaves the device; each sent hit
 * is kept in sent, with the screen name set at the time.
 */
public class Tracker {
    public final String trackingId;
    public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
    public boolean exceptionReporting, autoActivityTracking, adIdCollection;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<String, String>(hit);
        if (screenName != null) {
            copy.put("&cd", screenName);
        }
        copy.put("&tid", trackingId);
        sent.add(copy);
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        adIdCollection = enabled;
    }
}
