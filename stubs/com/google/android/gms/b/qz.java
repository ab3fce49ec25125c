package com.google.android.gms.b;

import android.app.Activity;

/**
 * Stand-in for the screen view listener: a(hit) and a(hit, activity).
 */
public interface qz {
    void a(rg hit);

    void a(rg hit, Activity activity);
}
