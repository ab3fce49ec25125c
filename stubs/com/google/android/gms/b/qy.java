package com.google.android.gms.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the screen view listener registry: a(context) is its single instance, a(enabled)
 * turns auto screen views on and a(listener) registers a listener.
 */
public class qy {
    private static qy instance;
    public final List<qz> listeners = new ArrayList<qz>();
    public boolean enabled;

    public static synchronized qy a(Context context) {
        if (instance == null) {
            instance = new qy();
        }
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(qz listener) {
        listeners.add(listener);
    }
}
