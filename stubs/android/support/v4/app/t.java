package android.support.v4.app;

/**
 * Stand-in for the support library's obfuscated FragmentManager name: holds the served support-v4
 * FragmentManager and hands it on.
 */
public class t {
    final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }
}
