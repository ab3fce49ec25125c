package com.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Stand-in for Volley's obfuscated Volley name: a(context) is newRequestQueue of the served
 * Volley.
 */
public class y {
    public static com.a.a.s a(Context context) {
        return new com.a.a.s(Volley.newRequestQueue(context));
    }
}
