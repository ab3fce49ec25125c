/*
 * Keeps the rate-prompt state in shared preferences and starts ActivityMyApps either as a rate
 * screen or as a plain app list. The most recently constructed manager is published through
 * getInstance, which RateNowClickListener and ActivityMyApps call, so one must be constructed
 * before those run. maybePromptRate stores the caller's callback, counts launches and records the
 * first-launch time, and opens the rate screen once both thresholds are met. When that screen
 * finishes, ActivityMyApps resets the counters and reports true through the stored callback. The
 * context is cast to Activity by the launch methods.
 */
package com.zalratra.yellibmyapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class RateUsManager
{
    private static RateUsManager instance;
    /**
     * Set on every maybePromptRate call and read by ActivityMyApps when the rate screen closes.
     */
    RateResultCallback callback;

    Context context;
    private SharedPreferences prefs;

    /**
     * Size to determine minimum hits required to prompt rate dialog.<br/>
     */
    private final static int HITS_UNTIL_PROMPT = 7;

    /**
     * Size to determine minimum days used since first install before prompting
     * rate dialog.<br/>
     */
    private final static int DAYS_UNTIL_PROMPT = 3;

    public RateUsManager(Context ctx)
    {
        // Each construction replaces the shared instance.
        instance = this;
        context = ctx;
    }

    public static RateUsManager getInstance()
    {
        return instance;
    }

    /**
     * The preferences are fetched again on every call.
     */
    private SharedPreferences getPreferences() {
        prefs = context
                .getSharedPreferences("com.zalratra", Context.MODE_PRIVATE);
        return prefs;
    }

    public void launchRateActivity(String appName, String appId) {
        Intent intent = new Intent(context, ActivityMyApps.class);
        intent.putExtra("RateUs", true);
        intent.putExtra("AppName", appName);
        intent.putExtra("AppID", appId);
        ((Activity)context).startActivity(intent);
    }

    public void checkDontShowAgain(boolean val) {
        getPreferences().edit().putBoolean("dontshowagain", val).commit();
    }

    public boolean maybePromptRate(String appName, String appId, RateResultCallback rateCallback) {
        callback = rateCallback;
        boolean promptRate = false;
        // Once the flag is saved as true, nothing is counted, the callback is not called and false
        // is returned.
        if (!getPreferences().getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = getPreferences().edit();

            // Increment launch counter
            long launch_count = getPreferences().getLong("launch_count", 0)+1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = getPreferences().getLong("date_firstlaunch", 0);
            // Zero means no first launch has been recorded yet, so the current time becomes the
            // start of the wait.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= HITS_UNTIL_PROMPT) {
                // The wait is 3*24*60*60*1000 = 259200000 ms, which fits in an int; adding it to
                // the first-launch time is done in long arithmetic.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                    // On this path the editor is not committed, so the incremented count and any
                    // new first-launch time from this call are not saved.
                    launchRateActivity(appName, appId);
                    promptRate = true;
                }
            }

            if (!promptRate)
            {
                editor.commit();
                // Paths that do not prompt report false synchronously; the true result comes later
                // from ActivityMyApps.
                rateCallback.onRateResult(false);
            }
        }
        return promptRate;
    }

    /**
     * List-only mode passes an empty app name and id.
     */
    public void openMyAppsList() {
        Intent intent = new Intent(context, ActivityMyApps.class);
        intent.putExtra("RateUs", false);
        intent.putExtra("AppName", "");
        intent.putExtra("AppID", "");
        ((Activity)context).startActivity(intent);
    }

    /**
     * Starts a new wait from now: the count goes back to zero and the first-launch time becomes
     * the current time.
     */
    public void resetRateCounters() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("launch_count", 0);
        editor.putLong("date_firstlaunch", System.currentTimeMillis());
        editor.commit();
    }

}
