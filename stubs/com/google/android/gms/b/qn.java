package com.google.android.gms.b;

/**
 * Stand-in for the measurement's typed data: a(target) copies this data into target.
 */
public abstract class qn {
    public abstract void a(qn target);
}
