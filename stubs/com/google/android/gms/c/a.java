package com.google.android.gms.c;

import java.util.Map;

/**
 * Stand-in for the tag manager's container config: a(key) reads a boolean, b(key) a string, and
 * b() says to keep the tracker's own config (the container holds no values).
 */
public class a {
    final Map<String, Object> values;

    public a(Map<String, Object> values) {
        this.values = values;
    }

    public boolean a(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String b(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }

    public boolean b() {
        return values.isEmpty();
    }
}
