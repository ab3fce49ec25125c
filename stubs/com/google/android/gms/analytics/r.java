package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's Tracker: nothing leaves the device; each sent hit is kept in
 * sent, with the screen name set at the time. a(screen) is setScreenName, a(hit) is send, and
 * a/b/c(boolean) are exception reporting, auto activity tracking and advertising id collection.
 */
public class r {
    public final String trackingId;
    public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
    public boolean exceptionReporting, autoActivityTracking, adIdCollection;
    private String screenName;

    r(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<String, String>(hit);
        if (screenName != null) {
            copy.put("&cd", screenName);
        }
        copy.put("&tid", trackingId);
        sent.add(copy);
    }

    public void a(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void b(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void c(boolean enabled) {
        adIdCollection = enabled;
    }
}
