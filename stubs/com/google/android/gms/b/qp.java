package com.google.android.gms.b;

/**
 * Stand-in for the measurement service that a state is handed to: a(state) stamps its times and
 * marks it done.
 */
public class qp {
    public void a(ql state) {
        state.g();
    }
}
