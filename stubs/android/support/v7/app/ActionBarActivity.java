package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat's ActionBarActivity (not served), over the served support-v4
 * FragmentActivity and the framework's own action bar.
 */
public class ActionBarActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        // Appcompat returns null when there is no action bar and keeps one instance; this always
        // gives a new wrapper.
        return new ActionBar(getActionBar());
    }
}
