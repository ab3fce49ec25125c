package com.zalratra.pinoyriddles;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalratra.util.TaskRunner;

/**
 * Shows for three seconds, then prepares the main screen in the background and shows its
 * interstitial.
 */
public class SplashScreenActivity extends Activity {
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new SplashAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		new SplashTimer(this, 3000, 1000).start();
	}

	void onTimerFinish() {
		// Runs in the background, so it must not touch views.
		TaskRunner.run(this, "", "", false, new SplashTaskCallback(this));
	}

	/**
	 * The main screen is the activity under the splash, which opened it for a result.
	 */
	void startMainActivity() {
		// Nothing is finished here. The main screen receives RESULT_OK only once this activity
		// finishes.
		setResult(RESULT_OK);
	}
}
