/*
 * Task callback for the splash screen.
 */
package com.zalratra.pinoyriddles;

import com.zalratra.util.TaskCallback;

 class SplashTaskCallback implements TaskCallback {
    final SplashScreenActivity activity;

    SplashTaskCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }
    
    @Override
	public String doInBackground(String... params) {
			// Prepares the main activity's data through its static instance, which must already
			// exist when this runs.
			MainActivity.getInstance().prepare(null);
        return null;
    }

    @Override
	public void onPreExecute() {
    }

    @Override
	public void onPostExecute(String data) {
		// If the interstitial has loaded it is shown, and SplashAdListener takes over when it
		// closes; otherwise the splash simply finishes.
		if ( activity.interstitialAd.isLoaded() )
			activity.interstitialAd.show();
		else
			activity.finish();
	}
	
}
