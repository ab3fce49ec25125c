package com.google.android.gms.b;

/**
 * Stand-in for a screen view hit: b() is the screen name and c() the hit's id.
 */
public class rg {
    private final String screen;
    private final int id;

    public rg(String screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    public String b() {
        return screen;
    }

    public int c() {
        return id;
    }
}
