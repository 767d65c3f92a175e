package in.brilemex.travog.PaymentProcess;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.BookingExpenseService;
import in.brilemex.travog.BookFlights.FlightJobsTest;
import in.brilemex.travog.BookHotels.HotelsDetail.HotelsDetailFragment;
import in.brilemex.travog.BookHotels.HotelsList.HotelListFragment;
import in.brilemex.travog.CheckOutHotels.HotelCheckout3Fragment;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.MyBooking.BKDetailFrag;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingNotificationDBHelper;
import in.brilemex.travog.PaymentProcess.MOTO.PaymentCards;
import in.brilemex.travog.PaymentProcess.PayFortMoto.PayFortPaymentGatewayFragment;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.SSL_CCAvenue;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberSource;
import in.brilemex.travog.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.backend.PaymentRoutes;
import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.layout;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.step;
import static in.brilemex.travog.JobTestSupport.storePassword;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static in.brilemex.travog.JobTestSupport.waitForCompanyData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment jobs from the flight and hotel screens against the stand-in back end
 * (stubs/data/payment.json): billing the company, a saved corporate card (declined unless the test
 * lets the charge through), and the rules the payment screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    BaseFragmentActivity activity;

    @Before
    public void signedIn() throws Exception {
        ApplicationController app = signInBehindLicence(0);
        PaymentRoutes.clear();
        app.setHttp_url("http://");
        storePassword(app, 0);
        waitForCompanyData(app);
        activity = openMainScreen();
    }

    @Test
    public void aFlightBilledToTheCompanyIsBookedConfirmedAndListed() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        int bookings = Store.bookings.size();
        payment.getView().findViewById(R.id.rl_bill_to_company).performClick();
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        JSONObject booking = Store.bookings.get(bookings);
        assertEquals("Flight", booking.getString("Booked_Product"));
        assertEquals("1201", booking.getString("User_ID"));
        assertTrue(text(confirmation.getView()).contains(booking.getString("Booking_Ref")));
        assertTrue(text(confirmation.getView()).contains(booking.getString("PNR")));
        // The confirmation stores the booking notification and files the fare as an expense.
        assertEquals(booking.getString("Booking_Ref"), MyBookingNotificationDBHelper.obj().fetchBookNotificationList(activity).get(0).getBooking_ID());
        int expenses = Store.expenses.size();
        Robolectric.buildIntentService(BookingExpenseService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().handleIntent();
        waitFor(() -> Store.expenses.size() > expenses);
        assertEquals(booking.getString("Total_Amount"), Store.expenses.get(expenses).getString("Amount"));
        // My bookings shows the airline, cities and amount booked.
        View detail = myBooking(booking.getString("Booking_Ref"));
        assertTrue(JobTestSupport.text(detail, R.id.my_bk_detail_flight_airline_1).matches("\\w.*, \\w\\w - \\d+"));
        assertEquals("New Delhi Mumbai", JobTestSupport.text(detail, R.id.my_bk_detail_origin_name_1) + " " + JobTestSupport.text(detail, R.id.my_bk_detail_dest_name_1));
        assertEquals("\u20b9 " + booking.getString("Total_Amount"), JobTestSupport.text(detail, R.id.txtTotalAmount));
    }

    @Test
    public void aHotelBilledToTheCompanyIsBookedConfirmedAndListed() throws Exception {
        PaymentModeFragment payment = hotelToPayment();
        int bookings = Store.bookings.size();
        payment.getView().findViewById(R.id.rl_bill_to_company).performClick();
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        JSONObject booking = Store.bookings.get(bookings);
        assertEquals("Hotel", booking.getString("Booked_Product"));
        assertEquals("Creek Palm Hotel", booking.getString("Hotel_Name"));
        assertTrue(text(confirmation.getView()).contains(booking.getString("Booking_Ref")));
        // My bookings shows the amount paid, in its currency.
        String paid = text(confirmation.getView());
        String total = JobTestSupport.text(myBooking(booking.getString("Booking_Ref")), R.id.txtTotalAmount);
        assertTrue(total, total.startsWith("\u20b9 ") && paid.contains("INR " + total.substring(2)));
    }

    @Test
    public void aSavedCardDeclinedShowsTheFailureAndBooksNothing() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        int bookings = Store.bookings.size();
        payWithSavedCreditCard(payment, "012");
        waitFor(() -> current() instanceof ErrorFragment);
        assertEquals(bookings, Store.bookings.size());
    }

    @Test
    public void aSavedCardChargedBooks() throws Exception {
        PaymentRoutes.setPaid(true);
        PaymentModeFragment payment = flightToPayment();
        int bookings = Store.bookings.size();
        payWithSavedCreditCard(payment, "012");
        waitForConfirmation();
        assertEquals("CREDIT CARD", Store.bookings.get(bookings).getString("PayMode"));
    }

    @Test
    public void theScreenShowsAPagePerModeTheCreditLeftAndChecksCards() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        // One page per pay mode of the company, of the gateway each mode names.
        ViewPager pages = (ViewPager) payment.getView().findViewById(R.id.pager);
        PagerAdapter adapter = pages.getAdapter();
        List<String> titles = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
            types.add(((androidx.fragment.app.FragmentStatePagerAdapter) adapter).getItem(i).getClass());
        }
        assertEquals(Arrays.asList("Credit", "Debit", "Credit", "NetBanking"), titles);
        assertEquals(Arrays.asList(SSL_CCAvenue.class, PaymentCards.class, PayFortPaymentGatewayFragment.class, CyberSource.class), types);
        // A saved card's CVV needs three or four digits.
        payWithSavedCreditCard(payment, "12");
        assertEquals("Please enter a valid CVV", latestToast());
        // The new card form wants a card type first.
        payment.getView().findViewById(R.id.rl_cards_credit_debit).performClick();
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        assertEquals("Please Select card type.", latestToast());

        // The credit left: the company's limit less what it booked on account.
        double before = Double.parseDouble(payment.ConvAvailableCreditBalance);
        payment.getView().findViewById(R.id.rl_bill_to_company).performClick();
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        waitForConfirmation();
        JSONObject booked = Store.bookings.get(Store.bookings.size() - 1);
        PaymentModeFragment again = flightToPayment();
        assertEquals(before - Double.parseDouble(booked.getString("Total_Amount")), Double.parseDouble(again.ConvAvailableCreditBalance), 0.01);
    }

    // ---------------------------------------------------------------- steps

    void payWithSavedCreditCard(PaymentModeFragment payment, String cvv) throws Exception {
        ViewPager cards = (ViewPager) payment.getView().findViewById(R.id.pager_credit_card);
        waitFor(() -> cards.getAdapter().getCount() > 0 && cards.getChildCount() > 0);
        payment.getView().findViewById(R.id.rl_used_credit_card).performClick();
        ((EditText) cards.getChildAt(0).findViewById(R.id.card_cvv)).setText(cvv);
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        idle();
    }

    /** Tuesday's first DEL-BOM fare, through its detail and the traveller form, to payment. */
    PaymentModeFragment flightToPayment() throws Exception {
        activity.getFlightsSearchParam().getFlightSegment().setDepartureDate(FlightJobsTest.next(Calendar.TUESDAY, 0));
        activity.SearchFlightsViewFragment();
        idle();
        View search = current().getView();
        FlightJobsTest.pickAirport(activity, search, R.id.ll_from, "DEL");
        FlightJobsTest.pickAirport(activity, search, R.id.ll_to, "BOM");
        search.findViewById(R.id.rl_trip_oneway_type).performClick();
        search.findViewById(R.id.buttonSearchFlights).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy) != null);
        ListView policies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy);
        policies.performItemClick(policies.getAdapter().getView(0, null, policies), 0, 0);
        waitFor(() -> current() != null && current().getView() != null && current().getView().findViewById(R.id.rv_fl_list) != null
                && ((RecyclerView) current().getView().findViewById(R.id.rv_fl_list)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.rv_fl_list);
        layout(list);
        list.getChildAt(0).findViewById(R.id.list_item).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_detail) != null);
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_fl_ch1) != null);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        return waitForPayment();
    }

    /** Dubai for one adult, the Creek Palm Hotel's first room, the signed-in user as guest, to payment. */
    PaymentModeFragment hotelToPayment() throws Exception {
        activity.SearchHotelViewFragment(new Bundle());
        idle();
        activity.getHotelsSearchParam().getHotelsSegment().setDestinationCity(new City(0L, "Dubai", "DXB", "United Arab Emirates", "AE", "", "1"));
        current().getView().findViewById(R.id.search_hotel_button).performClick();
        waitFor(() -> current() instanceof HotelListFragment && current().getView() != null
                && ((RecyclerView) current().getView().findViewById(R.id.listviewrefresh)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh);
        layout(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("Creek Palm Hotel")) {
                row = list.getChildAt(i);
            }
        }
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> current() instanceof HotelsDetailFragment && current().getView() != null);
        current().getView().findViewById(R.id.hotel_search_linear).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.hotel_traveller_details_continue) != null);
        current().getView().findViewById(R.id.hotel_traveller_details_continue).performClick();
        return waitForPayment();
    }

    PaymentModeFragment waitForPayment() throws Exception {
        for (int i = 0; i < 3000 && !(current() instanceof PaymentModeFragment && current().getView() != null); i++) {
            step();
        }
        PaymentModeFragment payment = (PaymentModeFragment) current();
        ViewPager pages = (ViewPager) payment.getView().findViewById(R.id.pager);
        waitFor(() -> pages.getAdapter().getCount() == 4 && payment.ConvAvailableCreditBalance != null);
        return payment;
    }

    HotelCheckout3Fragment waitForConfirmation() throws Exception {
        for (int i = 0; i < 3000 && !(current() instanceof HotelCheckout3Fragment && current().getView() != null); i++) {
            step();
        }
        assertTrue(String.valueOf(current()), current() instanceof HotelCheckout3Fragment);
        idle();
        return (HotelCheckout3Fragment) current();
    }

    /** The booking's detail in my bookings, as its notification opens it. */
    View myBooking(String ref) throws Exception {
        activity.MYBookingDetailFragFrmNotification(ref);
        waitFor(() -> current() instanceof BKDetailFrag && current().getView().findViewById(R.id.txtTotalAmount) != null);
        return current().getView();
    }

    Fragment current() {
        return JobTestSupport.current(activity);
    }

    /** Every text shown in a view tree, joined. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
