package com.google.android.gms.b;

import android.app.Activity;

import com.google.android.gms.analytics.o;
import com.google.android.gms.analytics.r;

/**
 * Forwards each hit to r and adds its c() value under the "&a" key.
 */
class rt implements qz {
	private final r a;
	
	rt(r tracker) {
		this.a = tracker;
	}
	
	@Override
	public void a(rg hit) {
		a.a(hit.b());
		
		o builder = new o();
		builder.a("&a", String.valueOf(hit.c()));		
		a.a(builder.a());
	}
	
	/**
	 * Left empty, so the activity form of the callback sends nothing.
	 */
	@Override
	public void a(rg hit, Activity activity) {
		
	}
}
