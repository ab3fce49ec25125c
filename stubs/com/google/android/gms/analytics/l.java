package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's HitBuilders.EventBuilder: a(action) is setAction, b(label) is
 * setLabel and a() is build, an event hit.
 */
public class l {
    final Map<String, String> hit = new HashMap<String, String>();

    public l() {
        hit.put("&t", "event");
    }

    public l a(String action) {
        hit.put("&ea", action);
        return this;
    }

    public l b(String label) {
        hit.put("&el", label);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
