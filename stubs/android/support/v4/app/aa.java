package android.support.v4.app;

/**
 * Stand-in for the support library's obfuscated FragmentPagerAdapter name over the served
 * support-v4 one: a(int), b() and c(int) are getItem, getCount and getPageTitle; a subclass
 * overrides one form or the other.
 */
public abstract class aa extends FragmentPagerAdapter {
    public aa(FragmentManager fm) {
        super(fm);
    }

    public aa(t fm) {
        super(fm.manager);
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    public Fragment a(int position) {
        throw new UnsupportedOperationException("override getItem or a");
    }

    public int b() {
        throw new UnsupportedOperationException("override getCount or b");
    }

    public CharSequence c(int position) {
        return null;
    }
}
