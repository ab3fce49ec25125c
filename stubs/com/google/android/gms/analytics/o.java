package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's HitBuilders.ScreenViewBuilder: a(key, value) is set and a() is
 * build, a screen view hit.
 */
public class o {
    final Map<String, String> hit = new HashMap<String, String>();

    public o() {
        hit.put("&t", "screenview");
    }

    public o a(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
