package com.google.android.gms.b;

/**
 * Stand-in for the tracker config: a() its name, b() whether screen views are tracked, c()
 * whether ad identifiers are collected and d() the tracking id.
 */
public class ru {
    final String name;
    final String trackingId;
    final boolean trackScreenViews;
    final boolean collectAdIdentifiers;

    public ru(String name, String trackingId, boolean trackScreenViews, boolean collectAdIdentifiers) {
        this.name = name;
        this.trackingId = trackingId;
        this.trackScreenViews = trackScreenViews;
        this.collectAdIdentifiers = collectAdIdentifiers;
    }

    public String a() {
        return name;
    }

    public boolean b() {
        return trackScreenViews;
    }

    public boolean c() {
        return collectAdIdentifiers;
    }

    public String d() {
        return trackingId;
    }
}
