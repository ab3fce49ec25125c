/*
 * Wraps the framework action bar and its tabs behind appcompat's method names; each Tab relays
 * framework tab events to the appcompat-style listener.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for appcompat's ActionBar, Tab and TabListener (not served), over the framework's own
 * action bar; the transaction handed to a tab listener is null.
 */
public class ActionBar {
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setNavigationMode(int mode) {
        bar.setNavigationMode(mode);
    }

    public Tab newTab() {
        return new Tab(bar.newTab());
    }

    public void addTab(Tab tab) {
        bar.addTab(tab.tab);
    }

    public void setSelectedNavigationItem(int position) {
        bar.setSelectedNavigationItem(position);
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }

    public static class Tab implements android.app.ActionBar.TabListener {
        final android.app.ActionBar.Tab tab;
        private TabListener listener;

        Tab(android.app.ActionBar.Tab tab) {
            this.tab = tab;
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public Tab setTabListener(TabListener listener) {
            this.listener = listener;
            tab.setTabListener(this);
            return this;
        }

        @Override
        public void onTabSelected(android.app.ActionBar.Tab t, android.app.FragmentTransaction ft) {
            // Appcompat hands the listener a support FragmentTransaction that it commits after the
            // callback; here the listener gets null, so fragment changes need their own
            // transaction.
            listener.onTabSelected(this, null);
        }

        @Override
        public void onTabUnselected(android.app.ActionBar.Tab t, android.app.FragmentTransaction ft) {
            listener.onTabUnselected(this, null);
        }

        @Override
        public void onTabReselected(android.app.ActionBar.Tab t, android.app.FragmentTransaction ft) {
            listener.onTabReselected(this, null);
        }
    }
}
