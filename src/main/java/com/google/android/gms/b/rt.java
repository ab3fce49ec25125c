package com.google.android.gms.b;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Forwards each hit to the tracker and adds its c() value under the "&a" key.
 */
class rt implements qz {
	private final Tracker a;
	
	rt(Tracker tracker) {
		this.a = tracker;
	}
	
	@Override
	public void a(rg hit) {
		a.setScreenName(hit.b());
		
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		builder.set("&a", String.valueOf(hit.c()));		
		a.send(builder.build());
	}
	
	/**
	 * Left empty, so the activity form of the callback sends nothing.
	 */
	@Override
	public void a(rg hit, Activity activity) {
		
	}
}
