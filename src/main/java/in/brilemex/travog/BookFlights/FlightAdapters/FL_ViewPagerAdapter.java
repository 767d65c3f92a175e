package in.brilemex.travog.BookFlights.FlightAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.brilemex.travog.Enitity.PayModes;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the payment screen, one per payment mode; the tab strip shows each page's mode name.
 * The pay modes the pages were built from are kept beside them.
 */
public class FL_ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles are matched to pages by position, so both lists must stay the same length; only
     * addFrag adds to them.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private ArrayList<PayModes> payModes = new ArrayList<>();

    public FL_ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // The same stored instance is handed back each time the pager asks again for a page.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * The pager is told at once, so a layout pass before the caller's own notify finds the count
     * it expects.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        notifyDataSetChanged();
    }

    public void addPaymentModeList(ArrayList<PayModes> payModes) {
        // Keeps the caller's list itself, not a copy, so the caller's later changes show here.
        this.payModes = payModes;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
