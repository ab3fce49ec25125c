package com.a.a;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's obfuscated VolleyError name: wraps the served Volley's error and keeps
 * its message.
 */
public class aa extends VolleyError {
    public aa(VolleyError error) {
        super(error.getMessage(), error);
    }
}
