package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.t;

/**
 * Stand-in for the appcompat ActionBarActivity (not served), over the served support-v4
 * FragmentActivity and the framework's action bar: g() is getSupportActionBar and f() is
 * getSupportFragmentManager.
 */
public class f extends FragmentActivity {
    public a g() {
        return new a(getActionBar());
    }

    public t f() {
        return new t(getSupportFragmentManager());
    }
}
