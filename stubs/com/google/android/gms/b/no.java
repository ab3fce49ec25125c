package com.google.android.gms.b;

import android.os.SystemClock;

/**
 * Stand-in for the Play services clock: a() is the wall time and b() the time since boot, in ms.
 */
public class no {
    public long a() {
        return System.currentTimeMillis();
    }

    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
