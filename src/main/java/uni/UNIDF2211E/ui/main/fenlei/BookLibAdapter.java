/*
 * Serves fixed lists of page fragments and titles to a ViewPager; titles are matched to fragments
 * by index, so titles needs at least as many entries as fragments.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a ranking page; only the current one is resumed.
 */
public class BookLibAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public BookLibAdapter(FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
        // With this behavior the pages beside the shown one stop at STARTED, which
        // MainActivityTest relies on when it finds the shown page by isResumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Always returns the same instances; the fragments list is kept as given, not copied.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
