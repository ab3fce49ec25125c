package com.google.android.gms.b;

/**
 * Stand-in for the measurement listener that is handed each copy of a state.
 */
public interface qm {
    void a(qo source, ql state);
}
