package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (ads are not served here).
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
