package com.google.android.gms.b;

/**
 * Stand-in for the tracker config builder: a(id), a(screenViews) and b(adIdentifiers) set the
 * values and a() builds the config.
 */
public class rw {
    private final String name;
    private String trackingId;
    private boolean trackScreenViews;
    private boolean collectAdIdentifiers;

    public rw(String name) {
        this.name = name;
    }

    public rw a(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    public rw a(boolean trackScreenViews) {
        this.trackScreenViews = trackScreenViews;
        return this;
    }

    public rw b(boolean collectAdIdentifiers) {
        this.collectAdIdentifiers = collectAdIdentifiers;
        return this;
    }

    public ru a() {
        return new ru(name, trackingId, trackScreenViews, collectAdIdentifiers);
    }
}
