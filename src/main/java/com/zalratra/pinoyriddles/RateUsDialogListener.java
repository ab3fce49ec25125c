/*
 * Receives the rate-prompt result for the main activity: a true result logs a Rate Us event and
 * then calls afterRatePrompt, and a false result does nothing.
 */
package com.zalratra.pinoyriddles;

class RateUsDialogListener implements com.zalratra.yellibmyapps.RateResultCallback {

    final MainActivity activity;

    RateUsDialogListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onRateResult(boolean result) {
        if (result) {
            activity.eventTracker.trackEvent("Rate Us", "Rate Us", "");
            activity.afterRatePrompt();
        }
    }
}
