package in.brilemex.travog.BookFlights.FlightDetail;

import androidx.fragment.app.FragmentManager;

import in.brilemex.travog.Adapters.ViewPagerAdapter;

/**
 * Pages of the flight detail tabs (fare rules, baggage); each page is added with its tab title.
 */
public class ViewPagerFareRuleADPT extends ViewPagerAdapter {

    public ViewPagerFareRuleADPT(FragmentManager manager) {
        super(manager);
    }
}
