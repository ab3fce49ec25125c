package com.a.a;

/**
 * Stand-in for Volley's obfuscated Response.ErrorListener name: a(error) is onErrorResponse.
 */
public interface u {
    void a(aa error);
}
