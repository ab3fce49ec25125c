package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdSize: g is the full-width banner, 50dp high.
 */
public class AdSize {
    public static final AdSize g = new AdSize(50);
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
