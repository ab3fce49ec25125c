package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the appcompat ActionBar (not served), over the framework's own action bar.
 */
public class a {
    final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setHomeButtonEnabled */
    public void b(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** setNavigationMode */
    public void b(int mode) {
        bar.setNavigationMode(mode);
    }

    /** newTab */
    public d b() {
        return new d(bar.newTab());
    }

    /** addTab */
    public void a(d tab) {
        bar.addTab(tab.tab);
    }

    /** setSelectedNavigationItem */
    public void a(int position) {
        bar.setSelectedNavigationItem(position);
    }
}
