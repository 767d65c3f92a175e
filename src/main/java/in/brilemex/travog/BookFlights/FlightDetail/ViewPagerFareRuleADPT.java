package in.brilemex.travog.BookFlights.FlightDetail;

import androidx.fragment.app.FragmentManager;

import in.brilemex.travog.BookFlights.FlightAdapters.FL_ViewPagerAdapter;

/**
 * Pages of the flight detail tabs (fare rules, baggage); each page is added with its tab title.
 * A state pager, so the rules pager of another flight adds its own page.
 */
public class ViewPagerFareRuleADPT extends FL_ViewPagerAdapter {

    /**
     * Adds nothing to the base adapter; pages and their titles come in through addFrag.
     */
    public ViewPagerFareRuleADPT(FragmentManager manager) {
        super(manager);
    }
}
