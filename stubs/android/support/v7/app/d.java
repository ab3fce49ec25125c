package android.support.v7.app;

import android.app.ActionBar;
import android.app.FragmentTransaction;

/**
 * Stand-in for the appcompat ActionBar.Tab (not served), over the framework's own tab; the
 * transaction handed to the listener is null.
 */
public class d implements ActionBar.TabListener {
    final ActionBar.Tab tab;
    private e listener;

    d(ActionBar.Tab tab) {
        this.tab = tab;
    }

    public int a() {
        return tab.getPosition();
    }

    public d a(CharSequence text) {
        tab.setText(text);
        return this;
    }

    public d setTabListener(e listener) {
        this.listener = listener;
        tab.setTabListener(this);
        return this;
    }

    @Override
    public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
        listener.a(this, null);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
        listener.b(this, null);
    }

    @Override
    public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
        listener.c(this, null);
    }
}
