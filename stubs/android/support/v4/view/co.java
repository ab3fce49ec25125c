package android.support.v4.view;

/**
 * Stand-in for the support library's obfuscated ViewPager.SimpleOnPageChangeListener name:
 * a(int) is onPageSelected.
 */
public class co extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public void onPageSelected(int position) {
        a(position);
    }

    public void a(int position) {
    }
}
