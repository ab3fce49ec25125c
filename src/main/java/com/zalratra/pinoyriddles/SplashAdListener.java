/*
 * When the splash interstitial ad is closed, it starts the main screen and then finishes the
 * splash activity.
 */
package com.zalratra.pinoyriddles;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
	final SplashScreenActivity activity;
	
	SplashAdListener(SplashScreenActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onAdClosed() {
    	activity.startMainActivity();
        activity.finish();                 
    }

}
