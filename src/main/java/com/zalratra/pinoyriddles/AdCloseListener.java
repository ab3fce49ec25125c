/*
 * Ad listener that, when the ad closes, calls the activity's onInterstitialClosed and then
 * finishes the activity only if its quitAfterAd flag is set.
 */
package com.zalratra.pinoyriddles;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final MainActivity activity;

    AdCloseListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();

        // check if we have to quit program
        if (activity.quitAfterAd) {
            activity.finish();
        }
    }
}
