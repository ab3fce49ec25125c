/*
 * Receives a rate-prompt outcome: false when no prompt is shown, true from the rate screen.
 */
package com.zalratra.yellibmyapps;

public interface RateResultCallback {

    public void onRateResult(boolean result);

}
