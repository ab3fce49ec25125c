package com.a.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Stand-in for Volley's obfuscated RequestQueue name: holds the served Volley queue; a(request)
 * is add.
 */
public class s {
    public final RequestQueue queue;

    public s(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(p request) {
        queue.add((Request) request);
    }
}
