package in.brilemex.travog.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments the caller keeps; the caller adds to the list and then
 * calls notifyDataSetChanged().
 */
public class ViewPagerAdapt extends FragmentPagerAdapter {

    /**
     * Held, not copied: what the caller adds to its list shows up here once it calls
     * notifyDataSetChanged(), and getCount() follows its size.
     */
    private final List<Fragment> fragments;

    /**
     * The adapter never copies or replaces the list, so the caller's list and this adapter always
     * see the same pages.
     */
    public ViewPagerAdapt(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * Returns that same list, so a change made through it changes the pages.
     */
    public List<Fragment> getFragments() {
        return this.fragments;
    }
}
