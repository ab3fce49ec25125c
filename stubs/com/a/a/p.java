package com.a.a;

/**
 * Stand-in for Volley's obfuscated Request name, as the shared queue takes it: a(tag) is setTag.
 * The string request stand-in is the served Volley request that carries it.
 */
public interface p {
    void a(Object tag);
}
