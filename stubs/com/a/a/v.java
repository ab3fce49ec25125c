package com.a.a;

/**
 * Stand-in for Volley's obfuscated Response.Listener name: a(response) is onResponse.
 */
public interface v {
    void a(Object response);
}
