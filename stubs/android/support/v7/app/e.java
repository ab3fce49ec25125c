package android.support.v7.app;

import android.support.v4.app.af;

/**
 * Stand-in for the appcompat ActionBar.TabListener (not served): selected, unselected, reselected.
 */
public interface e {
    void a(d tab, af ft);

    void b(d tab, af ft);

    void c(d tab, af ft);
}
