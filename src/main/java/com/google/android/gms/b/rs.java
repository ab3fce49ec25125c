/*
 * Builds the configuration ru from a container config, then, when its b() is true and its d() is a
 * non-empty tracking id, creates a Google Analytics tracker for that id, sets advertising id
 * collection from its c(), and registers an rt wrapping the tracker on the qy got for the context.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

class rs {
	private final Context b;
	private final ru a;
	
	public rs(Context context, com.google.android.gms.c.a containerConfig, ru tracker) {
		this.b = context;		
		this.a = a(containerConfig, tracker);
		b();
	}
	
	static ru a(com.google.android.gms.c.a containerConfig, ru tracker) {
		// A null config, or one whose b() is true, leaves the given ru as it is; otherwise a new
		// one is built from its a() with three values read from the config.
		if (containerConfig == null || containerConfig.b()) {
			return tracker;
		}
		
		rw builder = new rw(tracker.a());
		builder.a(containerConfig.b("trackingId")).a(containerConfig.a("trackScreenViews")).b(containerConfig.a("collectAdIdentifiers"));
		return builder.a();
	}
	
	private void b() {
		if (!a.b() || TextUtils.isEmpty(a.d())) {
			return;
		}
		
		Tracker t = a(a.d());
		t.enableAdvertisingIdCollection(a.c());
		a(new rt(t));
	}
	
	Tracker a(String trackingId) {
		return GoogleAnalytics.getInstance(this.b).newTracker(trackingId);
	}
	
	public ru a() {
		return this.a;
	}
	
	void a(qz listener) {
		com.google.android.gms.common.internal.ao.a(listener);
		qy listenerAdaptor = qy.a(this.b);
		listenerAdaptor.a(true);
		listenerAdaptor.a(listener);
	}
}
