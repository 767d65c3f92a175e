/*
 * Drives the flight screens end to end under Robolectric: each test fills the search screen, waits
 * for the fare list and taps through filters, detail popups, traveller forms and payment, checking
 * what each screen shows. Expected prices are USD sums from the data set converted at 83.5 into
 * INR, e.g. a 58 USD fare shows as INR 4843.00. The helpers at the end share the activity opened
 * in signedIn and always act on the fragment JobTestSupport.current reports, so each step waits
 * until the expected fragment has a view before touching it. Bookings are read back from
 * Store.bookings.
 */
package in.brilemex.travog.BookFlights;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlghtCheckOut.FlCheckOut1Fragment;
import in.brilemex.travog.BookFlights.FlghtCheckOut.FlightGuestDetailManually;
import in.brilemex.travog.BookFlights.FlightDetail.FlightDetailFragment;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.BookFlights.FlightList.FlightListFragment;
import in.brilemex.travog.BookFlights.FlightList.Flight_Round_IN_Fragment;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.BookFlights.RoundTripDomestic.Fl_RTRip_DOm_Detail_Frag;
import in.brilemex.travog.BookFlights.RoundTripDomestic.Fl_RTripD_Traveller_Frag;
import in.brilemex.travog.BookFlights.RoundTripDomestic.Flight_Round_DOM_Fragment;
import in.brilemex.travog.BookFlights.RoundTripDomestic.MidR_Adapter;
import in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.CheckOutHotels.HotelCheckout3Fragment;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsDesignFragment;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PreQ.TripRequestsJobsTest;
import in.brilemex.travog.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.layout;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.step;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static in.brilemex.travog.JobTestSupport.waitForCompanyData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight jobs from the search screen against the stand-in flight service
 * (stubs/data/flights.json): fares are the data set's USD fares for the asked route, day and
 * travellers, shown in the user's company currency (INR, ROE 83.5). The signed-in user is a
 * corporate traveller of company DT in India, so DEL-BOM is domestic and DEL-DXB international.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

    /**
     * Public so that another test class can be pointed at the same signed-in window, as the
     * approval test does with TripRequestsJobsTest.
     */
    public BaseFragmentActivity activity;

    /**
     * Runs before every test, so each test starts from a freshly signed-in main screen.
     */
    @Before
    public void signedIn() throws Exception {
        activity = startSignedIn();
    }

    /** The main window of a signed-in corporate user (the first user of stubs/data/users.json). */
    static BaseFragmentActivity startSignedIn() throws Exception {
        // Argument 0 picks the first user. waitForCompanyData comes before openMainScreen so the
        // main screen opens only after the company data has loaded.
        ApplicationController app = signInBehindLicence(0);
        app.setHttp_url("http://");
        waitForCompanyData(app);
        return openMainScreen();
    }

    @Test
    public void oneWayListShowsTheRouteFlightsSortsFiltersAndAsksApproval() throws Exception {
        // Arguments are from, to, departure weekday, return weekday (-1 for none) and one-way.
        search("DEL", "BOM", Calendar.WEDNESDAY, -1, true);
        // DEL-BOM flights flying on a Wednesday, cheapest first: adult fare + tax + fee x 83.5.
        assertEquals(Arrays.asList("IndiGo", "Vistara", "Air India"), rows(R.id.airways_text));
        // Each price divided by 83.5 gives the USD fare: 4843.00 is 58, 6179.00 is 74 and 6596.50
        // is 79 (62 + 14 + 3).
        assertEquals(Arrays.asList("INR 4843.00", "INR 6179.00", "INR 6596.50"), rows(R.id.price_text));
        assertEquals("3 of 3 fares", text(current().getView(), R.id.txt_fl_list_count));
        // The chosen policy allows 70 USD: only IndiGo is in policy.
        assertEquals(Arrays.asList("In Policy", "Out Policy", "Out Policy"), rows(R.id.txt_policy_type));

        current().getView().findViewById(R.id.txt_fl_sort_price).performClick();
        // The list is rebuilt after the sort tap, so the test waits for the first row to change
        // before checking the whole order, which is now dearest first.
        waitFor(() -> rows(R.id.airways_text).get(0).equals("Air India"));
        assertEquals(Arrays.asList("Air India", "Vistara", "IndiGo"), rows(R.id.airways_text));

        // Filter: non-stop fares only (Vistara stops at Bengaluru).
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) filter.findViewById(R.id.chk_fl_one_stop)).performClick();
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(R.id.airways_text).size() == 2);
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
        // In-policy fares only.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        // Every filter tap opens a new dialog, so the latest one is fetched again rather than
        // reusing the closed one.
        filter = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) filter.findViewById(R.id.chk_fl_in_policy)).performClick();
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(R.id.airways_text).size() == 1);
        assertEquals(Arrays.asList("IndiGo"), rows(R.id.airways_text));

        // Ticking a fare offers the approval request; the request names the user's approver.
        row(0).findViewById(R.id.txt_trip_request).performClick();
        View send = current().getView().findViewById(R.id.txt_fl_send_approval);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(remark).getView()).setText("Client meeting");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request id is the second word of the toast, right after "Request", which is why it
        // is split on spaces below.
        waitFor(() -> String.valueOf(latestToast()).startsWith("Request ENQ"));
        assertTrue(latestToast().endsWith("for 1 flight(s) sent to rahul.verma@corp.example"));
        String id = latestToast().split(" ")[1];
        // Reuses the trip-request test's helpers on this activity: the new request is listed as
        // Pending, and after signIn(1) switches to the second user it is still listed.
        TripRequestsJobsTest trips = new TripRequestsJobsTest();
        trips.activity = activity;
        assertTrue(trips.requests().contains(id));
        assertEquals("Pending", trips.status(id));
        trips.signIn(1);
        assertTrue(trips.requests().contains(id));
    }

    @Test
    public void anAirlineUntickedInACancelledFilterStaysInTheNextFilter() throws Exception {
        search("DEL", "BOM", Calendar.WEDNESDAY, -1, true);
        // Untick IndiGo, then cancel: the choice is dropped.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ListView airlines = (ListView) filter.findViewById(R.id.lv_fl_filter_airline);
        // Searches the airline list by name because its order isn't fixed; the click goes through
        // performItemClick with a view built by the adapter.
        for (int i = 0; i < airlines.getAdapter().getCount(); i++) {
            if ("IndiGo".equals(((PreferredAirline) airlines.getAdapter().getItem(i)).getAirlineName())) {
                airlines.performItemClick(airlines.getAdapter().getView(i, null, airlines), i, i);
            }
        }
        // The negative button cancels, so the unticked airline must not be carried into the next
        // filter.
        filter.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // A filter applied later (non-stop fares only) still keeps IndiGo's fares.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        filter = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) filter.findViewById(R.id.chk_fl_one_stop)).performClick();
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two rows after the non-stop filter means the first airline's fare is still included, so
        // the cancelled untick was dropped.
        waitFor(() -> rows(R.id.airways_text).size() == 2);
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
    }

    @Test
    public void fiveTickedFaresDoNotBlockTickingTheFilteredList() throws Exception {
        search("BOM", "BLR", Calendar.MONDAY, -1, true);
        // Ticks the first five fares of the 22-fare route, then checks that a filtered list isn't
        // blocked by those earlier ticks.
        for (int i = 0; i < 5; i++) {
            row(i).findViewById(R.id.txt_trip_request).performClick();
        }
        // The filter brings a new list: a fare of it can be ticked for approval.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        // Confirming the filter unchanged still replaces the list; an unticked first row is the
        // sign that the new list has arrived.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !((CompoundButton) row(0).findViewById(R.id.txt_trip_request)).isChecked());
        row(0).findViewById(R.id.txt_trip_request).performClick();
        assertTrue(((CompoundButton) row(0).findViewById(R.id.txt_trip_request)).isChecked());
    }

    @Test
    public void detailShowsTheBreakupAndTheFareRules() throws Exception {
        search("DEL", "BOM", Calendar.TUESDAY, -1, true);
        // Only two flights run on Tuesday, cheapest first, so row 1 below is the dearer one.
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
        row(1).findViewById(R.id.list_item).performClick();
        // A loading dialog may be the latest for a while; the wait ends only on the detail dialog,
        // the one with the continue button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Air India economy for one adult: 62 base, 14 tax, 3 fee (USD) x 83.5.
        assertEquals("1 x INR 5177.00", text(popup.getWindow().getDecorView(), R.id.txt_value_adult_fare));
        assertEquals("INR 1419.50", text(popup.getWindow().getDecorView(), R.id.txt_value_taxes_fees_fare));
        assertEquals("INR 6596.50", text(popup.getWindow().getDecorView(), R.id.txt_value_grand_total));

        popup.findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && ((FlightDetailFragment) current()).getView() != null);
        final FlightDetailFragment detail = (FlightDetailFragment) current();
        assertEquals("INR 6596.50", text(detail.getView(), R.id.txt_value_grand_total));
        // The popup already fetched the fare rules for this fare.
        waitFor(() -> ((FlightListEntity) detail.getArguments().getSerializable("SelectedFlightElement")).getResponse() != null);
        detail.getView().findViewById(R.id.txt_review_cancelation_policy).performClick();
        waitFor(() -> activity.findViewById(R.id.txt_fare_base_value_fr) != null
                && text(activity.findViewById(android.R.id.content), R.id.txt_fare_base_value_fr).length() > 0);
        View rules = activity.findViewById(android.R.id.content);
        assertEquals("YOW", text(rules, R.id.txt_fare_base_value_fr));
        assertEquals("Refundable", text(rules, R.id.txt_refund_type_value_fr));
        String policy = shadowOf((android.webkit.WebView) rules.findViewById(R.id.webView_CancellationPolicy)).getLastLoadData().data;
        // The page data is URL-encoded, so spaces appear as %20 in the expected text.
        assertTrue(policy, policy.contains("USD%2025%20up%20to%202%20hours%20before%20departure"));

        // Back to the list, which searches again: another flight's rules show its own.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        waitFor(() -> current() instanceof FlightListFragment && current().getView() != null && rows(R.id.airways_text).size() == 2);
        row(0).findViewById(R.id.list_item).performClick();
        // Comparing against popup makes sure this is the new dialog for the other fare, not the
        // one closed earlier.
        waitFor(() -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && current() != detail && current().getView() != null);
        waitFor(() -> ((FlightListEntity) current().getArguments().getSerializable("SelectedFlightElement")).getResponse() != null);
        current().getView().findViewById(R.id.txt_review_cancelation_policy).performClick();
        // A different fare base here shows the rules were fetched for this fare, not reused from
        // the first one.
        waitFor(() -> activity.findViewById(R.id.txt_fare_base_value_fr) != null && "ROW".equals(text(activity, R.id.txt_fare_base_value_fr)));
    }

    @Test
    public void theListAndTheDetailShowDepartureAndArrivalAsClockTimes() throws Exception {
        search("DEL", "BOM", Calendar.TUESDAY, -1, true);
        // IndiGo 2175 leaves at 09:15 and lands 125 minutes later.
        View indigo = pick(rows(), "IndiGo");
        // 09:15 plus 125 minutes is 11:20.
        assertEquals("09:15 11:20", text(indigo, R.id.source_time) + " " + text(indigo, R.id.destination_time));
        indigo.findViewById(R.id.list_item).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && current().getView() != null);
        // The detail screen's time fields carry padding, hence trim before comparing.
        assertEquals("09:15 11:20", text(current().getView(), R.id.source_time).trim() + " " + text(current().getView(), R.id.destination_time).trim());
    }

    @Test
    public void repricedFareGoesToTravellersWhereAnUnnamedTravellerIsRefused() throws Exception {
        search("DEL", "BOM", Calendar.WEDNESDAY, -1, true);
        // The price check finds Vistara's adult fare at 66 instead of 58 USD.
        toTravellers("Vistara");
        View checkout = current().getView();
        assertEquals("INR 6847.00", text(checkout, R.id.txt_net_price_fl_ch1));
        // The first adult's birth date is filled in from the user's profile.
        assertEquals("14/03/1988", activity.getFlightsSearchParam().getTravellersOccupancy().getAdult().get(0).getDob());

        EditText firstName = (EditText) checkout.findViewById(R.id.fl_trvllrs_firstName_edt);
        firstName.setText("");
        checkout.findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        // With the first name empty, continue leaves the traveller screen in place and marks the
        // field with an error.
        idle();
        assertTrue(current() instanceof FlCheckOut1Fragment);
        assertNotNull(firstName.getError());

        firstName.setText("Asha");
        checkout.findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        // The payment screen shows the re-priced total and the company is billed it.
        PaymentModeFragment payment = toPayment();
        assertEquals("INR 6847.00", payment.hotel_checkout_step_2_ttl_price.getText().toString());
        // The billed amount is the same re-priced total without the currency prefix.
        assertEquals("6847.00", billToCompany(payment).getString("Total_Amount"));
    }

    @Test
    public void repricedFareCountsForEachTraveller() throws Exception {
        // This overload books a personal trip with 2 adults, 0 children and 0 infants, so no
        // policy is asked for.
        search(2, 0, 0, "DEL", "BOM", Calendar.FRIDAY, -1, true);
        toTravellers("Vistara");
        // Two adults at the checked 66 USD: 2 x (66 + 13 + 3) x 83.5.
        assertEquals("INR 13694.00", text(current().getView(), R.id.txt_net_price_fl_ch1));
    }

    @Test
    public void aFamilyNamedOnTheTravellerFormsIsBookedAndConfirmed() throws Exception {
        search(2, 1, 0, "DEL", "BOM", Calendar.TUESDAY, -1, true);
        toTravellers("IndiGo");
        // Each traveller's row opens the traveller form.
        String[][] family = {{"Ms", "Asha", "Menon", "14/03/1988"}, {"Mr", "Vikram", "Menon", "02/11/1985"}, {"Miss", "Isha", "Menon", "21/06/2017"}};
        nameTravellers(family);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        JSONObject booking = billToCompany(toPayment());
        waitFor(() -> current() instanceof HotelCheckout3Fragment && current().getView() != null);
        // The confirmation shows the label followed by the booking reference that was recorded for
        // the booking.
        assertEquals(activity.getString(R.string.hotel_checkout_step_complete_booking_id) + booking.getString("Booking_Ref"), text(current().getView(), R.id.hotel_checkout_complete_booking_id_text));
        // All three are booked and billed: 2 x (45 + 11 + 2) + (40 + 11 + 2) USD x 83.5.
        assertEquals("2 1 0", booking.getString("NoOfAdult") + " " + booking.getString("NoOfChild") + " " + booking.getString("NoOfInfant"));
        // 2 × 58 + 53 = 169 USD, and 169 × 83.5 = 14111.50.
        assertEquals("14111.50", booking.getString("Total_Amount"));
    }

    @Test
    public void aFamilyWithAnInfantIsConfirmedWithTheTaxesAndFeesOfItsBreakup() throws Exception {
        search(2, 1, 1, "DEL", "BOM", Calendar.TUESDAY, -1, true);
        toTravellers("IndiGo");
        Calendar baby = Calendar.getInstance();
        // The infant's birth date is computed at run time, six months back, so the traveller is
        // always an infant on the day the test runs.
        baby.add(Calendar.MONTH, -6);
        String infantDob = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(baby.getTime());
        String[][] family = {{"Ms", "Asha", "Menon", "14/03/1988"}, {"Mr", "Vikram", "Menon", "02/11/1985"}, {"Miss", "Isha", "Menon", "21/06/2017"}, {"Master", "Kabir", "Menon", infantDob}};
        nameTravellers(family);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        billToCompany(toPayment());
        waitFor(() -> current() instanceof HotelCheckout3Fragment && current().getView() != null);
        // Taxes 2 x 11 + 11 + 2 and fees 2 x 2 + 2 + 1 (USD) x 83.5, each fee for its own travellers.
        assertEquals("INR 3507.00", text(current().getView(), R.id.txt_value_taxes_fees_fare));
    }

    @Test
    public void domesticRoundTripPicksEachLegAndOpensTheTripDetail() throws Exception {
        search("DEL", "BOM", Calendar.TUESDAY, Calendar.FRIDAY, false);
        // A domestic return search opens the domestic round-trip screen, which lists each leg
        // separately.
        assertTrue(current() instanceof Flight_Round_DOM_Fragment);
        // Departures (Tuesday) and returns (Friday) are listed on their own, cheapest first and picked.
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
        // The cheapest leg each way is picked by default: 4843.00 + 4676.00 = 9519.00.
        assertEquals("INR 9519.00", text(current().getView(), R.id.txt_fl_dom_total));
        current().getView().findViewById(R.id.txt_fl_dom_return_tab).performClick();
        RecyclerView returns = (RecyclerView) current().getView().findViewById(R.id.rv_fl_list_return);
        // Children exist only after a layout pass, so the list is laid out before row views are
        // read.
        layout(returns);
        assertEquals("INR 4676.00", text(returns.getChildAt(0), R.id.price_text));
        // Picking Air India home instead: 4843.00 + 6429.50.
        returns.getChildAt(1).findViewById(R.id.cardViewContainer).performClick();
        idle();
        assertEquals("INR 11272.50", text(current().getView(), R.id.txt_fl_dom_total));

        current().getView().findViewById(R.id.txt_fl_dom_continue).performClick();
        waitFor(() -> current() instanceof Fl_RTRip_DOm_Detail_Frag && current().getView() != null);
        assertEquals("INR 11272.50", text(current().getView(), R.id.txt_net_price_flight_detail));
        // The way out's taxes and fees: 11 + 2 USD for the one adult.
        assertEquals("INR 1085.50", text(current().getView(), R.id.txt_value_taxes_fees_fare));
    }

    @Test
    public void domesticRoundTripListsKeepTheirRowsWhenGivenAFilteredList() throws Exception {
        search("DEL", "BOM", Calendar.TUESDAY, Calendar.FRIDAY, false);
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
        RecyclerView strip = (RecyclerView) current().getView().findViewById(R.id.rv_fl_mid_departure);
        layout(strip);
        // The leg list and its fare strip are given a filtered copy of what they show.
        NewFlightlListRAdapter legs = (NewFlightlListRAdapter) rows().getAdapter();
        MidR_Adapter fares = (MidR_Adapter) strip.getAdapter();
        // Each adapter gets a new list holding its own rows, so showing the "filtered" list must
        // leave the same rows and the strip's two entries.
        legs.setFLightFilteredList(new ArrayList<FlightListEntity>(legs.getArrayList()));
        fares.setFLightFilteredList(new ArrayList<FlightListEntity>(fares.getArrayList()));
        assertEquals(Arrays.asList("IndiGo", "Air India"), rows(R.id.airways_text));
        layout(strip);
        assertEquals(2, strip.getChildCount());
    }

    @Test
    public void domesticRoundTripFaresTickedBeforeAFilterDoNotBlockTickingTheFilteredList() throws Exception {
        search("DEL", "BOM", Calendar.WEDNESDAY, Calendar.FRIDAY, false);
        for (int i = 0; i < 3; i++) {
            row(i).findViewById(R.id.txt_trip_request).performClick();
        }
        // The filter brings a new list of the three departures: each can be ticked.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the filter the three Wednesday departures are listed again unticked, and ticking
        // all three must succeed.
        waitFor(() -> rows(R.id.airways_text).size() == 3 && !((CompoundButton) row(0).findViewById(R.id.txt_trip_request)).isChecked());
        for (int i = 0; i < 3; i++) {
            row(i).findViewById(R.id.txt_trip_request).performClick();
        }
        assertTrue(((CompoundButton) row(2).findViewById(R.id.txt_trip_request)).isChecked());
    }

    @Test
    public void domesticRoundTripPreferenceFilterKeepsOutOfPolicyFaresHidden() throws Exception {
        search("DEL", "BOM", Calendar.TUESDAY, Calendar.FRIDAY, false);
        // In-policy fares only: Air India's way out is out of policy.
        current().getView().findViewById(R.id.txt_fl_filter).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) filter.findViewById(R.id.chk_fl_in_policy)).performClick();
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(R.id.airways_text).equals(Arrays.asList("IndiGo")));
        // Both fares rate 30% for the user's preferences: a 30% preference filter keeps Air India hidden.
        NewFlightlListRAdapter legs = (NewFlightlListRAdapter) rows().getAdapter();
        // With both fares rated 30%, setting the threshold to 30 must not bring back the fare the
        // in-policy filter hid.
        legs.setFl_filter_prefrences(30);
        legs.notifyDataSetChanged();
        assertEquals(Arrays.asList("IndiGo"), rows(R.id.airways_text));
    }

    @Test
    public void domesticRoundTripOfAFamilyCountsEachTraveller() throws Exception {
        // 2 adults, 1 child and 1 infant, going Sunday and coming back Wednesday.
        search(2, 1, 1, "DEL", "BOM", Calendar.SUNDAY, Calendar.WEDNESDAY, false);
        pick(rows(), "Vistara").findViewById(R.id.cardViewContainer).performClick();
        current().getView().findViewById(R.id.txt_fl_dom_return_tab).performClick();
        pick((RecyclerView) current().getView().findViewById(R.id.rv_fl_list_return), "Air India").findViewById(R.id.cardViewContainer).performClick();
        idle();
        current().getView().findViewById(R.id.txt_fl_dom_continue).performClick();
        waitFor(() -> current() instanceof Fl_RTRip_DOm_Detail_Frag && current().getView() != null);
        // Taxes and fees of 2 adults, 1 child and 1 infant: Vistara 2 x 16 + 16 + 3, Air India 2 x 17 + 17 + 3 (USD).
        assertEquals("INR 4258.50", text(current().getView().findViewById(R.id.ll_fl_outbound_breakup), R.id.txt_value_taxes_fees_fare));
        assertEquals("INR 4509.00", text(current().getView().findViewById(R.id.ll_fl_inbound_breakup), R.id.txt_value_taxes_fees_fare));
        assertEquals("2 x INR 5010.00", text(current().getView().findViewById(R.id.ll_fl_inbound_breakup), R.id.txt_value_adult_fare));
        // The price check finds Vistara's adult fare at 66 instead of 58 USD, for each adult.
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof Fl_RTripD_Traveller_Frag && current().getView() != null);
        // 38660.50 is 463 USD once the price check has raised the way-out adult fare for both
        // adults.
        assertEquals("INR 38660.50", text(current().getView(), R.id.txt_net_price_fl_ch1));
    }

    @Test
    public void domesticRoundTripExtrasAreShownAndBilled() throws Exception {
        search("DEL", "BOM", Calendar.THURSDAY, Calendar.SATURDAY, false);
        toRoundTripTravellers("Air India");
        View travellers = current().getView();
        // Air India out, IndiGo home (6596.50 + 4676.00) and the user's vegetarian meal (6 USD).
        assertEquals("INR 11773.50", text(travellers, R.id.txt_net_price_fl_ch1));
        // 5 kg more baggage (14 USD) on the way out.
        View baggage = ((ViewGroup) travellers.findViewById(R.id.departureSegmentMealBaggageItem)).getChildAt(0);
        ((AutoCompleteTextView) baggage.findViewById(R.id.instantAutoComleteItem)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("INR 12942.50", text(travellers, R.id.txt_net_price_fl_ch1));
        travellers.findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        PaymentModeFragment payment = toPayment();
        assertEquals("INR 12942.50", payment.hotel_checkout_step_2_ttl_price.getText().toString());
        assertEquals("12942.50", billToCompany(payment).getString("Total_Amount"));
    }

    @Test
    public void domesticRoundTripSeatsOfBothLegsAreShownAndBilled() throws Exception {
        search("DEL", "BOM", Calendar.SATURDAY, Calendar.MONDAY, false);
        current().getView().findViewById(R.id.txt_fl_dom_return_tab).performClick();
        pick((RecyclerView) current().getView().findViewById(R.id.rv_fl_list_return), "Air India").findViewById(R.id.cardViewContainer).performClick();
        toRoundTripTravellers("Air India");
        View travellers = current().getView();
        // Air India both ways (6596.50 + 6429.50), the user's vegetarian meal (6 USD), seat 12A
        // out (4 USD) and seat 3C home (5 USD).
        ((AutoCompleteTextView) travellers.findViewById(R.id.instantAutoComleteItem_seat)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        ViewGroup home = (ViewGroup) travellers.findViewById(R.id.returnSegmentMealBaggageItem);
        ((AutoCompleteTextView) home.getChildAt(home.getChildCount() - 1).findViewById(R.id.instantAutoComleteItem)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        // 6596.50 + 6429.50 + 501.00 + 4 × 83.5 (334.00) + 5 × 83.5 (417.50) = 14278.50.
        assertEquals("INR 14278.50", text(travellers, R.id.txt_net_price_fl_ch1));
        travellers.findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        PaymentModeFragment payment = toPayment();
        assertEquals("INR 14278.50", payment.hotel_checkout_step_2_ttl_price.getText().toString());
        assertEquals("14278.50", billToCompany(payment).getString("Total_Amount"));
    }

    @Test
    public void aChildsBirthDatePickedAgainIsWrittenAsTheProfilesDate() throws Exception {
        search(1, 1, 0, "DEL", "BOM", Calendar.MONDAY, -1, true);
        toTravellers("IndiGo");
        ((ViewGroup) current().getView().findViewById(R.id.ll_view_travellers)).getChildAt(1).findViewById(R.id.ll_fill_travellers_detail).performClick();
        waitFor(() -> current() instanceof FlightGuestDetailManually && current().getView() != null);
        View form = current().getView();
        EditText dob = (EditText) form.findViewById(R.id.edt_fl_guest_dob);
        // Seven years back keeps the traveller a child whatever year the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 7;
        dob.performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker_calender)).updateDate(year, Calendar.MARCH, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtTravellersDone).performClick();
        // Opened again, the picker starts on the day picked.
        dob.performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker_calender);
        // DatePicker months count from 0, so March reads as 2.
        assertEquals(year + " 2 5", picker.getYear() + " " + picker.getMonth() + " " + picker.getDayOfMonth());
        picker.updateDate(year, Calendar.JULY, 9);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtTravellersDone).performClick();
        ((EditText) form.findViewById(R.id.edt_fl_guest_title)).setText("Master");
        ((EditText) form.findViewById(R.id.edt_fl_guest_first_name)).setText("Kabir");
        ((EditText) form.findViewById(R.id.edt_fl_guest_last_name)).setText("Menon");
        form.findViewById(R.id.txt_fl_guest_save).performClick();
        waitFor(() -> current() instanceof FlCheckOut1Fragment && current().getView() != null);
        // Kept day/month/year as the profile's date (14/03/1988), which the booking converts.
        assertEquals("09/07/" + year, activity.getFlightsSearchParam().getTravellersOccupancy().getChild().get(0).getDob());
    }

    @Test
    public void aSearchReplyWithoutARateOfExchangeIsReadAsAFailedSearch() throws Exception {
        // The reply has an airline but no rate of exchange, and the parser must report it as error
        // code "1" rather than as fares.
        String reply = "{\"PassengerSearchReply\":{\"SID\":\"FS-1\",\"SearchType\":\"Oneway\",\"Journey\":\"Domestic\","
                + "\"AirlineList\":{\"Airline\":{\"@XIndex\":\"1\",\"TAmt\":\"58.00\",\"AirCd\":\"6E\",\"AirNm\":\"IndiGo\"}}}}";
        FlightSearchRS searchRS = new UtilFlightParsing().parseFlightResult(reply, activity);
        assertEquals("1", searchRS.getErrorCode());
    }

    @Test
    public void aRouteWithMoreFaresThanAPageLoadsTheRestOnDemand() throws Exception {
        search("BOM", "BLR", Calendar.MONDAY, -1, true);
        // The route has 22 fares and the first page shows 20 of them.
        assertEquals("20 of 22 fares", text(current().getView(), R.id.txt_fl_list_count));
        current().getView().findViewById(R.id.txt_fl_load_more).performClick();
        waitFor(() -> text(current().getView(), R.id.txt_fl_list_count).equals("22 of 22 fares"));
        // Once all fares are loaded, the load-more button is hidden.
        assertEquals(View.GONE, current().getView().findViewById(R.id.txt_fl_load_more).getVisibility());
    }

    @Test
    public void internationalRoundTripFaresCoverBothLegs() throws Exception {
        search("DEL", "DXB", Calendar.THURSDAY, Calendar.SUNDAY, false);
        // A return trip to an international airport opens the international round-trip list, with
        // one fare covering both legs.
        assertTrue(current() instanceof Flight_Round_IN_Fragment);
        // One fare per airline flying both ways: Oman Air 205+197, Emirates 245+238 (+ fees) x 83.5.
        assertEquals(Arrays.asList("Oman Air", "Emirates"), rows(R.id.airways_text));
        // 33984.50 / 83.5 = 407 USD and 40330.50 / 83.5 = 483 USD.
        assertEquals(Arrays.asList("INR 33984.50", "INR 40330.50"), rows(R.id.price_text));

        row(0).findViewById(R.id.rt_list_item).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && current().getView() != null);
        // Taxes 55+52 and fees 5+5 count once; the total stays the listed fare.
        assertEquals("INR 9769.50", text(current().getView(), R.id.txt_value_taxes_fees_fare));
        assertEquals("INR 33984.50", text(current().getView(), R.id.txt_value_grand_total));
    }

    @Test
    public void internationalRoundTripDetailShowsTheReturnLegsOwnBaggage() throws Exception {
        search("DEL", "DXB", Calendar.THURSDAY, Calendar.SUNDAY, false);
        row(0).findViewById(R.id.rt_list_item).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && current().getView() != null);
        final Fragment detail = current();
        waitFor(() -> ((FlightListEntity) detail.getArguments().getSerializable("SelectedFlightElement")).getResponse() != null);
        // Oman Air both ways via Muscat: the way home lists the baggage of its own two legs.
        ViewGroup legs = (ViewGroup) detail.getView().findViewById(R.id.ll_flight_segments);
        // Segment 1 is the way home; tapping its fare details fills its baggage container.
        legs.getChildAt(1).findViewById(R.id.rel_fareDetails).performClick();
        ViewGroup home = (ViewGroup) legs.getChildAt(1).findViewById(R.id.ll_baggage_Details_Container);
        assertEquals("DXB-MCT MCT-DEL", text(home.getChildAt(0), R.id.txt_joruney_type_bg) + " " + text(home.getChildAt(1), R.id.txt_joruney_type_bg));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Fills the search screen: business trip (a policy is chosen), the two airports through the
     * type-ahead, the departure (and return) day of the week after next, then searches.
     */
    public void search(String from, String to, int departDay, int returnDay, boolean oneWay) throws Exception {
        View search = fill(from, to, departDay, returnDay, oneWay);
        search.findViewById(R.id.buttonSearchFlights).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy) != null);
        ListView policies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy);
        // The policy dialog appears only for a business search; index 0 is chosen for DEL-BOM (the
        // 70 USD policy the fare tests rely on), and index 1 for every other route.
        int policy = "DEL".equals(from) && "BOM".equals(to) ? 0 : 1;
        policies.performItemClick(policies.getAdapter().getView(policy, null, policies), policy, policy);
        waitForList();
    }

    /** As search, for a personal trip of the travellers picked in the travellers dialog. */
    public void search(int adults, int children, int infants, String from, String to, int departDay, int returnDay, boolean oneWay) throws Exception {
        View search = fill(from, to, departDay, returnDay, oneWay);
        // Choosing personal skips the policy dialog, so this overload goes straight from search to
        // waitForList.
        search.findViewById(R.id.rl_personal).performClick();
        search.findViewById(R.id.cv_no_of_traveller).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.fl_picker_adults)).setValue(adults);
        ((NumberPicker) picker.findViewById(R.id.fl_picker_childs)).setValue(children);
        ((NumberPicker) picker.findViewById(R.id.fl_picker_infants)).setValue(infants);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        search.findViewById(R.id.buttonSearchFlights).performClick();
        waitForList();
    }

    View fill(String from, String to, int departDay, int returnDay, boolean oneWay) throws Exception {
        FlightsSearchParam param = activity.getFlightsSearchParam();
        // Dates are set on the search parameters before the search screen opens so it shows them.
        // The return uses one extra week, which keeps it after the departure: departure is 14–20
        // days out and return 21–27.
        param.getFlightSegment().setDepartureDate(next(departDay, 0));
        if (returnDay != -1) {
            param.getFlightSegment().setDestinationDate(next(returnDay, 1));
        }
        activity.SearchFlightsViewFragment();
        idle();
        assertTrue(current() instanceof NewSearchFlightsDesignFragment);
        View search = current().getView();
        pickAirport(activity, search, R.id.ll_from, from);
        assertEquals(from, text(search, R.id.txt_depart_code_from));
        pickAirport(activity, search, R.id.ll_to, to);
        assertEquals(to, text(search, R.id.txt_arrive_code_to));
        // Which trip type is tapped decides whether the return date set above is used.
        search.findViewById(oneWay ? R.id.rl_trip_oneway_type : R.id.rl_trip_round_type).performClick();
        return search;
    }

    void waitForList() throws Exception {
        // The list fragment has a view before its adapter has rows, so the wait also requires at
        // least one item.
        waitFor(() -> current() instanceof FlightListFragment && current().getView() != null
                && ((RecyclerView) current().getView().findViewById(R.id.rv_fl_list)).getAdapter().getItemCount() > 0);
    }

    /** The airline's one-way fare, through its popup and its detail (the price check), to the traveller screen. */
    public void toTravellers(String airline) throws Exception {
        pick(rows(), airline).findViewById(R.id.list_item).performClick();
        // A loading dialog may show first; the flight's detail dialog follows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlightDetailFragment && current().getView() != null);
        // The detail's continue button runs the price check before opening the traveller screen,
        // which is why a re-priced fare shows there.
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof FlCheckOut1Fragment && current().getView() != null);
    }

    /** The airline's shown way out with the return shown, through the trip's detail, to the traveller screen. */
    public void toRoundTripTravellers(String airline) throws Exception {
        // Picks the way out; the way home stays whichever return row is selected on the screen.
        pick(rows(), airline).findViewById(R.id.cardViewContainer).performClick();
        idle();
        current().getView().findViewById(R.id.txt_fl_dom_continue).performClick();
        waitFor(() -> current() instanceof Fl_RTRip_DOm_Detail_Frag && current().getView() != null);
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current() instanceof Fl_RTripD_Traveller_Frag && current().getView() != null);
    }

    /** The payment screen the traveller screen opens, once its pay modes are loaded. */
    /** Names each traveller on its traveller form: title, first name, last name and date of birth. */
    public void nameTravellers(String[][] travellers) throws Exception {
        // Field ids in the same order as the four columns of each traveller row.
        int[] ids = {R.id.edt_fl_guest_title, R.id.edt_fl_guest_first_name, R.id.edt_fl_guest_last_name, R.id.edt_fl_guest_dob};
        for (int i = 0; i < travellers.length; i++) {
            ((ViewGroup) current().getView().findViewById(R.id.ll_view_travellers)).getChildAt(i).findViewById(R.id.ll_fill_travellers_detail).performClick();
            waitFor(() -> current() instanceof FlightGuestDetailManually && current().getView() != null);
            View form = current().getView();
            for (int field = 0; field < ids.length; field++) {
                ((EditText) form.findViewById(ids[field])).setText(travellers[i][field]);
            }
            form.findViewById(R.id.txt_fl_guest_save).performClick();
            waitFor(() -> current() instanceof FlCheckOut1Fragment && current().getView() != null);
        }
    }

    PaymentModeFragment toPayment() throws Exception {
        // Steps the looper up to 2000 times until the payment fragment has a view, then waits
        // until its pager holds 4 pages.
        for (int i = 0; i < 2000 && !(current() instanceof PaymentModeFragment && current().getView() != null); i++) {
            step();
        }
        PaymentModeFragment payment = (PaymentModeFragment) current();
        waitFor(() -> ((ViewPager) payment.getView().findViewById(R.id.pager)).getAdapter().getCount() == 4);
        return payment;
    }

    /** Books on the company's account; the booking the stand-in recorded. */
    JSONObject billToCompany(PaymentModeFragment payment) throws Exception {
        // The count before the tap is the index the new booking will get, and it is returned
        // below.
        int bookings = Store.bookings.size();
        payment.getView().findViewById(R.id.rl_bill_to_company).performClick();
        // Book Now is refused until the screen has the company's credit balance.
        waitFor(() -> Store.bookings.size() > bookings, 800, () -> {
            // The wait block re-taps Book Now while isBookingClicked is still false, so a tap
            // refused before the credit balance arrived is repeated.
            idle();
            if (!payment.isBookingClicked) {
                payment.getView().findViewById(R.id.flight_search_linear).performClick();
            }
        });
        return Store.bookings.get(bookings);
    }

    /** Taps the search screen's from or to field and picks the airport code from the type-ahead. */
    public static void pickAirport(BaseFragmentActivity activity, View search, int field, String code) throws Exception {
        search.findViewById(field).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.search_city_text_current_location)).setText(code);
        final ListView cities = (ListView) activity.findViewById(R.id.search_list_view_view);
        // A one-element array lets the lambda record the index it finds.
        final int[] at = {-1};
        // Polls until the type-ahead lists a city entry whose airport code equals code; other item
        // types in the list are skipped.
        waitFor(() -> {
            for (int i = 0; i < cities.getAdapter().getCount(); i++) {
                Object item = cities.getAdapter().getItem(i);
                if (item instanceof Fl_CityEntity && code.equals(((Fl_CityEntity) item).getAirportCode())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The item is clicked on a view built by the adapter for that index, so it need not be on
        // screen.
        cities.getAdapter().getView(at[0], null, cities).findViewById(R.id.search_city_item_linear_view).performClick();
        idle();
    }

    /** The given day of the week in the week after next (plus extra weeks), as yyyy-MM-dd. */
    public static String next(int dayOfWeek, int extraWeeks) {
        Calendar day = Calendar.getInstance();
        // Starts 14 days (plus 7 per extra week) ahead, then steps forward to the weekday; e.g. on
        // a Monday, WEDNESDAY with 0 extra weeks gives 16 days ahead.
        day.add(Calendar.DATE, 14 + 7 * extraWeeks);
        while (day.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            day.add(Calendar.DATE, 1);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    List<String> rows(int id) {
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.rv_fl_list);
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows hidden by the adapter keep their view but have conatainer1 not visible, so only
            // shown rows count.
            if (row.findViewById(R.id.conatainer1).getVisibility() == View.VISIBLE) {
                texts.add(text(row, id));
            }
        }
        return texts;
    }

    public RecyclerView rows() {
        return (RecyclerView) current().getView().findViewById(R.id.rv_fl_list);
    }

    /** The shown row of the given airline. */
    public static View pick(RecyclerView list, String airline) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (airline.equals(text(list.getChildAt(i), R.id.airways_text))) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when the airline has no laid-out row.
        throw new AssertionError(airline + " not listed");
    }

    View row(int index) {
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.rv_fl_list);
        layout(list);
        // getChildAt returns null past the last laid-out child, so index must be a shown row.
        return list.getChildAt(index);
    }

    Fragment current() {
        // Every helper reads the screen through this, so they always act on whatever fragment is
        // current at the moment of the call.
        return JobTestSupport.current(activity);
    }
}
