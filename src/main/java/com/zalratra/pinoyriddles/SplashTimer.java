/*
 * Countdown that ignores ticks. When it finishes, it cancels itself and calls the splash
 * activity's onTimerFinish.
 */
package com.zalratra.pinoyriddles;

import android.os.CountDownTimer;

class SplashTimer extends CountDownTimer {
	final SplashScreenActivity activity;
	
	SplashTimer(SplashScreenActivity activity, long millisInFuture, long countInterval) {
		super(millisInFuture, countInterval);
		this.activity = activity;
	}

	public void onFinish() {
		this.cancel();
		activity.onTimerFinish();
	}

	public void onTick( long millisUntilFinished) {
	}

}
