package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (ads are not served here): c() is the ad's close.
 */
public abstract class AdListener {
    public void c() {
    }
}
