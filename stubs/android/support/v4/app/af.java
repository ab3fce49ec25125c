package android.support.v4.app;

/**
 * Stand-in for the support library's obfuscated FragmentTransaction name, as the tab listener's
 * second argument; no member of it is called, and the tab stand-in passes null.
 */
public abstract class af {
}
