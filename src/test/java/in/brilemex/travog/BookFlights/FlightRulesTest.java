/*
 * Runs the flight sort comparator, the result filter task, the airport type-ahead adapter, the
 * preference scorer and the search screen under Robolectric, feeding them fares and cities built
 * by the small helpers at the end of the class. fare() makes a one-segment fare from an airline
 * code, a total and a time, and withLayover() builds on it to add a layover. The preference check
 * stores a UserInfo on the shared application object before scoring. The filter check runs
 * ApplyFilterTask for real and polls until it finishes. The search check clicks views and calls
 * idle() before reading the results.
 */
package in.brilemex.travog.BookFlights;

import android.os.AsyncTask;
import android.view.View;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRAdapter;
import in.brilemex.travog.BookFlights.FlightAdapters.SearchCity_ForFlightAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Stopage;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.BookHotels.HotelsList.ApplyFilterTask;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.R;
import in.brilemex.travog.sort.FLightsComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static in.brilemex.travog.JobTestSupport.current;
import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Rules the flight screens rest on: the sort orders and the filter of the result lists, narrowing
 * the airport type-ahead and the layover preference, and the business-trip traveller limit.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightRulesTest {

    @Test
    public void resultListsSortByPriceAndDepartureTime() {
        ArrayList<FlightListEntity> list = new ArrayList<>(Arrays.asList(
                fare("AI", "79.00", "0700"), fare("6E", "58.00", "0915"), fare("UK", "74.00", "0630")));
        // One comparator and one list serve all four sorts; sortList reorders the list in place,
        // so each check reads the order left by the call before it.
        FLightsComparator comparator = new FLightsComparator();
        // Totals 58.00, 74.00 and 79.00 give 6E, UK, AI.
        comparator.sortList(FLightsComparator.PRICE_LOWTOHIGHT, list);
        assertEquals(Arrays.asList("6E", "UK", "AI"), airlines(list));
        // The same totals read from the top give AI, UK, 6E.
        comparator.sortList(FLightsComparator.PRICE_HIGH_TO_LOW, list);
        assertEquals(Arrays.asList("AI", "UK", "6E"), airlines(list));
        // Departures 0630, 0700 and 0915 give UK, AI, 6E.
        comparator.sortList(FLightsComparator.DEPART_0_TO_24, list);
        assertEquals(Arrays.asList("UK", "AI", "6E"), airlines(list));
        // The latest departure comes first: 0915, 0700, 0630.
        comparator.sortList(FLightsComparator.DEPART_24_TO_0, list);
        assertEquals(Arrays.asList("6E", "AI", "UK"), airlines(list));
    }

    @Test
    public void typeAheadNarrowsAndLayoverPreferenceCountsMinutes() {
        SearchCity_ForFlightAdapter adapter = new SearchCity_ForFlightAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.addSeparatorItem("Cities");
        adapter.addItem(city("DEL", "Indira Gandhi International", "New Delhi"));
        adapter.addItem(city("DXB", "Dubai International", "Dubai"));
        adapter.addItem(city("DWC", "Al Maktoum International", "Dubai"));
        // The copy holds the header and all three cities and is taken before any filter runs.
        adapter.SetTempStoreDate(new ArrayList<>(adapter.getDataItem()));
        // Typing past the three letters that fetched the list keeps the header and the matches.
        adapter.filter("dubai");
        // "dubai" matches DXB and DWC by city; with the header that is 3 rows.
        assertEquals(3, adapter.getCount());
        adapter.filter("dwc");
        // Only DWC matches "dwc", so the header plus one city leaves 2 rows, with DWC at index 1
        // behind the header.
        assertEquals(2, adapter.getCount());
        assertEquals("DWC", ((Fl_CityEntity) adapter.getDataItem().get(1)).getAirportCode());

        // Preferred airline, one stop, layovers under 90 minutes: 1 h 20 matches fully, 1 h 59 does not.
        UserInfo user = new UserInfo();
        user.setPref_airline("AI");
        user.setPref_stopover("1 Stop");
        user.setPref_max_layout("Less than 90 Minutes");
        ((ApplicationController) RuntimeEnvironment.getApplication()).setUserInfo(user);
        // 0120 is 80 minutes, under the 90-minute limit.
        assertEquals(100, CustPref.checkPref(withLayover("0120")));
        // 0159 is 119 minutes, past the limit, so the score drops from 100 to 30.
        assertEquals(30, CustPref.checkPref(withLayover("0159")));
    }

    @Test
    public void aFilterNoFareMeetsEmptiesTheOlderOneWayList() throws Exception {
        ArrayList<FlightListEntity> fares = new ArrayList<>(Arrays.asList(fare("AI", "79.00", "0700"), fare("6E", "58.00", "0915")));
        // fare() gives each fare exactly one segment, so index 0 reaches every segment.
        for (FlightListEntity fare : fares) {
            fare.flightRS_rsegs.get(0).NS = "0";
        }
        FlightlListRAdapter list = new FlightlListRAdapter(RuntimeEnvironment.getApplication());
        // The adapter holds the same fare objects that the task receives.
        list.addAllItem(fares);
        // Both fares are non-stop; the filter asks for one-stop fares only.
        FL_Filter filter = new FL_Filter();
        filter.setFlightNonStop(new FL_Stopage(0, 1, 0));
        // The task gets both the fare list and the adapter; the assertion reads the adapter, not
        // the fare list.
        AsyncTask task = new ApplyFilterTask(RuntimeEnvironment.getApplication(), filter, null, fares, list).execute();
        // execute() returns at once, so the test polls the task status until it reaches FINISHED.
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(0, list.getItemCount());
    }

    @Test
    public void businessTripsSearchForOneAdult() throws Exception {
        BaseFragmentActivity activity = FlightJobsTest.startSignedIn();
        activity.SearchFlightsViewFragment();
        idle();
        View search = current(activity).getView();
        // A business trip (the default) cannot add travellers.
        search.findViewById(R.id.cv_no_of_traveller).performClick();
        assertEquals("Only 1 adult can travel", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The refused click leaves the search parameters at one adult.
        assertEquals(1, activity.getFlightsSearchParam().getTravellersOccupancy().getAdult().size());

        // A personal trip can.
        search.findViewById(R.id.rl_personal).performClick();
        search.findViewById(R.id.cv_no_of_traveller).performClick();
        // Once the trip is personal, the click opens a dialog instead of a toast.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.fl_picker_adults)).setValue(2);
        ((android.widget.NumberPicker) picker.findViewById(R.id.fl_picker_childs)).setValue(1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The label keeps a trailing space after each count.
        assertEquals("2 Adults , 1 Child ", text(search, R.id.txt_travellers_count));
        // Back to business: one adult again.
        search.findViewById(R.id.rl_business).performClick();
        assertEquals("1 Adult ", text(search, R.id.txt_travellers_count));
        // Switching back resets the stored occupancy as well as the label.
        assertEquals(1, activity.getFlightsSearchParam().getTravellersOccupancy().getAdult().size());
    }

    /**
     * Arrival is set equal to departure, so each fare carries a single time for the departure
     * sorts.
     */
    static FlightListEntity fare(String airline, String total, String departs) {
        FlightListEntity fare = new FlightListEntity();
        fare.AirCd = airline;
        fare.TAmt = total;
        FlightRS_Rseg segment = new FlightRS_Rseg();
        segment.Dtim = departs;
        segment.Atim = departs;
        fare.flightRS_rsegs.add(segment);
        return fare;
    }

    /**
     * Starts from an AI fare, matching the preferred airline set in the test, and attaches one
     * FlightFin holding the layover as hours then minutes.
     */
    static FlightListEntity withLayover(String layover) {
        FlightListEntity fare = fare("AI", "79.00", "0700");
        fare.flightRS_rsegs.get(0).NS = "1";
        FlightFin fin = new FlightFin();
        fin.LayoverTime = layover;
        fare.flightRS_rsegs.get(0).flightFins.add(fin);
        return fare;
    }

    static Fl_CityEntity city(String code, String airport, String city) {
        // Only the code, airport and city vary; the code fills two argument slots and the rest are
        // fixed.
        return new Fl_CityEntity(0, code, airport, code, city, "", "AE", "United Arab Emirates", "1", "GB");
    }

    /**
     * Codes are collected in list order, so assertEquals checks the sort order itself.
     */
    static List<String> airlines(List<FlightListEntity> list) {
        List<String> codes = new ArrayList<>();
        for (FlightListEntity fare : list) {
            codes.add(fare.AirCd);
        }
        return codes;
    }
}
