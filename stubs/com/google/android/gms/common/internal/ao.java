package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play services precondition helper: a(value) is checkNotNull.
 */
public final class ao {
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
