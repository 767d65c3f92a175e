/*
 * Robolectric tests that take flight and hotel searches to PaymentModeFragment and pay in several
 * ways: billing the company, a saved card, a new card, or a gateway web page. Each test then
 * checks the booking and expense recorded in Store, the confirmation screen, and the booking in My
 * Bookings. @Before points the app's requests at BackendServer.HOST and STUB, and clears
 * PaymentRoutes so charges are declined until a test calls setPaid(true). The flightToPayment,
 * hotelToPayment and roundTripToPayment helpers record the checkout total in the total field,
 * which later assertions compare with shown and charged amounts. Flight steps come from
 * FlightJobsTest, web payment from LoungeJobsTest, and row lookup from MyBookingsJobsTest.listed.
 */
package in.brilemex.travog.PaymentProcess;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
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
import in.brilemex.travog.LoungeBuddy.LoungeJobsTest;
import in.brilemex.travog.MyBooking.BKDetailFrag;
import in.brilemex.travog.MyBooking.MyBookingsJobsTest;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.backend.BackendServer;
import standin.backend.PaymentRoutes;
import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.STUB;
import static in.brilemex.travog.JobTestSupport.get;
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
 * (stubs/data/payment.json): billing the company, cards and gateway pages (declined unless the
 * test lets the charge through), and the rules the payment screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    BaseFragmentActivity activity;
    /**
     * The checkout total as shown, with the currency code in front; substring(4) later drops a
     * three-letter code and its space, and hotel totals have their commas removed.
     */
    String total;

    @Before
    public void signedIn() throws Exception {
        // Signs in user 0 and keeps the controller for the set-up that follows.
        ApplicationController app = signInBehindLicence(0);
        // Clears recorded payment routes and charges, so a charge is declined unless a test
        // enables it.
        PaymentRoutes.clear();
        // Sets the app's request scheme to plain http.
        app.setHttp_url("http://");
        storePassword(app, 0);
        // Company data must have loaded before the next line changes its corporate domain.
        waitForCompanyData(app);
        // The corporate domain becomes BackendServer.HOST, so requests built from it go to the
        // test back end.
        app.getDataModel().getCompanyInfo().setCorporate_Domain(BackendServer.HOST);
        // These system properties are set before openMainScreen, so they are in place before any
        // screen is created.
        System.setProperty("travog.cybersource.scheme", "http");
        System.setProperty("travog.payfort.url", STUB);
        activity = openMainScreen();
    }

    @Test
    public void aFlightBilledToTheCompanyIsBookedConfirmedAndListed() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        // The payment screen's total matches the one on the last checkout screen.
        assertEquals(total, payment.hotel_checkout_step_2_ttl_price.getText().toString());
        // billToCompany returns the Store record appended by this payment.
        JSONObject booking = billToCompany(payment);
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        assertEquals("Flight", booking.getString("Booked_Product"));
        assertEquals("1201", booking.getString("User_ID"));
        assertTrue(text(confirmation.getView()).contains(booking.getString("Booking_Ref")));
        assertTrue(text(confirmation.getView()).contains(booking.getString("PNR")));
        // The grand total on the confirmation screen is the same string as the checkout total.
        assertEquals(total, JobTestSupport.text(confirmation.getView(), R.id.txt_value_grand_total));
        // The confirmation stores the booking notification and files the fare as an expense.
        assertEquals(booking.getString("Booking_Ref"), MyBookingNotificationDBHelper.obj().fetchBookNotificationList(activity).get(0).getBooking_ID());
        // Counts the expenses first, so the new record sits at this index.
        int expenses = Store.expenses.size();
        // Robolectric records started services without running them, so the service intent started
        // by the confirmation is taken and handled here.
        Robolectric.buildIntentService(BookingExpenseService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().handleIntent();
        waitFor(() -> Store.expenses.size() > expenses);
        assertEquals(booking.getString("Total_Amount"), Store.expenses.get(expenses).getString("Amount"));
        // My bookings shows the airline, cities and amount booked.
        View detail = myBooking(booking.getString("Booking_Ref"));
        // The airline line reads as name, comma, two-character code, " - " and flight number.
        assertTrue(JobTestSupport.text(detail, R.id.my_bk_detail_flight_airline_1).matches("\\w.*, \\w\\w - \\d+"));
        assertEquals("New Delhi Mumbai", JobTestSupport.text(detail, R.id.my_bk_detail_origin_name_1) + " " + JobTestSupport.text(detail, R.id.my_bk_detail_dest_name_1));
        // The rupee sign followed by the checkout amount without its currency code.
        assertEquals("\u20b9 " + total.substring(4), JobTestSupport.text(detail, R.id.txtTotalAmount));
        // Of which taxes and fees: (11 + 2) USD at ROE 83.5.
        assertEquals("\u20b9 1085.50", JobTestSupport.text(detail, R.id.txtTaxesFee));
    }

    @Test
    public void aHotelBilledToTheCompanyIsBookedConfirmedAndListed() throws Exception {
        // A second payment screen shows the hotel.
        flightToPayment();
        // The flight payment already opened is left behind, so this checks that a later payment
        // screen shows the hotel's total.
        PaymentModeFragment payment = hotelToPayment();
        assertEquals(total, payment.hotel_checkout_step_2_ttl_price.getText().toString());
        JSONObject booking = billToCompany(payment);
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        assertEquals("Hotel", booking.getString("Booked_Product"));
        assertEquals("Creek Palm Hotel", booking.getString("Hotel_Name"));
        assertTrue(text(confirmation.getView()).contains(booking.getString("Booking_Ref")));
        // Billing the company is recorded with the pay mode ACCOUNT BALANCE.
        assertEquals("ACCOUNT BALANCE", booking.getString("PayMode"));
        // My bookings shows the amount paid, in its currency.
        String paid = text(confirmation.getView());
        View detail = myBooking(booking.getString("Booking_Ref"));
        String listed = JobTestSupport.text(detail, R.id.txtTotalAmount);
        // substring(2) drops the rupee sign and space, so a listed "₹ X" must appear as "INR X" on
        // the confirmation.
        assertTrue(listed, listed.startsWith("\u20b9 ") && paid.contains("INR " + listed.substring(2)));
        // The data set's address and the taxes (2 nights x 12 USD at ROE 83); listed with the country.
        assertEquals("12 Baniyas Road, Deira, Dubai", JobTestSupport.text(detail, R.id.txtHotelAddressBDH));
        // 2 × 12 = 24 USD, and 24 × 83 = 1992.
        assertEquals("\u20b9 1992.00", JobTestSupport.text(detail, R.id.txtTaxesFee));
        assertEquals("Dubai, United Arab Emirates", JobTestSupport.text(listed(booking.getString("Booking_Ref")), R.id.txtHotelAddressHT));
    }

    @Test
    public void aSavedCardDeclinedBooksNothingThenCyberSourceChargesTheTotal() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        int bookings = Store.bookings.size();
        // PaymentRoutes is clear, so the saved card with CVV 012 is declined.
        payWithSavedCreditCard(payment, "012");
        waitFor(() -> current() instanceof ErrorFragment);
        // The decline leads to the error page, and no booking is added to Store.
        assertEquals(bookings, Store.bookings.size());
        // Back, then paid at CyberSource.
        activity.onBackPressed();
        PaymentRoutes.setPaid(true);
        // Page 3 of the mode pager is the gateway web page; payThroughWebView completes it and
        // returns the page text.
        String page = LoungeJobsTest.payThroughWebView((WebView) page(payment, 3).getView().findViewById(R.id.webView_Cybersource_ssl));
        waitForConfirmation();
        // The transaction id is the text after "transaction_id: "; the route reports the amount
        // charged with its currency, which must equal the checkout total.
        assertEquals(total.substring(4) + " INR", PaymentRoutes.charged(page.replaceAll("(?s).*transaction_id: (\\S+).*", "$1")));
    }

    @Test
    public void aHotelPaidAtPayFortIsBookedForItsStayAndListed() throws Exception {
        PaymentModeFragment payment = hotelToPayment();
        // The debit card page shows the payment screen's total.
        assertEquals(total, JobTestSupport.text(page(payment, 1).getView(), R.id.hotel_checkout_step_2_ttl_price));
        PaymentRoutes.setPaid(true);
        // Page 2 holds the gateway web view, and this test drives it by hand.
        WebView web = (WebView) page(payment, 2).getView().findViewById(R.id.webView_payfort);
        // Replays the request the app logged to the gateway's payment page, then takes the return
        // URL from the url= field up to the closing quote.
        String back = get(STUB + "/FortAPI/paymentPage?" + ShadowLog.getLogsForTag("PayFort:request").get(0).msg).replaceAll("(?s).*url=([^\"]+)\".*", "$1");
        // Gives that URL to the web view's client as if the page had redirected there, which
        // completes the booking.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        waitForConfirmation();
        // The fort_id parameter in the return URL identifies the charge to look up.
        assertEquals(total.substring(4) + " INR", PaymentRoutes.charged(back.replaceAll(".*fort_id=(\\w+).*", "$1")));
        // The booking just made is the last one in Store.
        JSONObject booking = Store.bookings.get(Store.bookings.size() - 1);
        assertEquals("1201 DT Creek Palm Hotel", booking.getString("User_ID") + " " + booking.getString("Company_ID") + " " + booking.getString("Hotel_Name"));
        // My bookings lists it with the searched check-in, and its detail with the two nights.
        String checkIn = activity.getHotelsSearchParam().getHotelsSegment().getDepartureDate();
        View row = listed(booking.getString("Booking_Ref"));
        // Reformats the searched check-in from yyyy-MM-dd to the list's " dd\nMMMM" form; for
        // example 2031-06-10 becomes " 10\nJune".
        assertEquals(new SimpleDateFormat(" dd\nMMMM", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(checkIn)),
                JobTestSupport.text(row, R.id.txtCheckInDate));
        assertEquals("2 Nights", JobTestSupport.text(myBooking(booking.getString("Booking_Ref")), R.id.txtNoOfNightsBDH));
    }

    @Test
    public void theScreenShowsAPagePerModeAndTheCardForms() throws Exception {
        PaymentModeFragment payment = flightToPayment();
        // One page per pay mode of the company, of the gateway each mode names.
        ViewPager pages = (ViewPager) payment.getView().findViewById(R.id.pager);
        PagerAdapter adapter = pages.getAdapter();
        List<String> titles = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        // Reads each page's title and fragment class in pager order, so the two lists line up by
        // index.
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
            types.add(((androidx.fragment.app.FragmentStatePagerAdapter) adapter).getItem(i).getClass());
        }
        assertEquals(Arrays.asList("Credit", "Debit", "Credit", "NetBanking"), titles);
        // Page 0 is the new credit card form, page 1 the debit card form, page 2 and page 3 web
        // gateways; other steps rely on these indexes.
        assertEquals(Arrays.asList(SSL_CCAvenue.class, PaymentCards.class, PayFortPaymentGatewayFragment.class, CyberSource.class), types);
        // A saved card's CVV needs three or four digits.
        payWithSavedCreditCard(payment, "12");
        assertEquals("Please enter a valid CVV", latestToast());
        // The new card form wants a card type first.
        payment.getView().findViewById(R.id.rl_cards_credit_debit).performClick();
        // The new card mode is submitted before any card type is picked.
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        assertEquals("Please Select card type.", latestToast());
        // Its billing city from the city search.
        View form = newCardForm(payment);
        assertEquals("Mumbai", JobTestSupport.text(form, R.id.hotel_address_city_text));

        // The debit card page, with the payment screen's total.
        form = page(payment, 1).getView();
        assertEquals(total, JobTestSupport.text(form, R.id.hotel_checkout_step_2_ttl_price));
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        // The expiry field opens a date dialog fragment, tagged ExpiryDate, in the payment
        // fragment's child manager.
        form.findViewById(R.id.hotel_checkout_payment_expiry_date).performClick();
        idle();
        ((AlertDialog) ((DialogFragment) payment.getChildFragmentManager().findFragmentByTag("ExpiryDate")).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(JobTestSupport.text(form, R.id.hotel_checkout_payment_expiry_date).matches("\\d\\d / 20\\d\\d"));
        form.findViewById(R.id.hotel_checkout_payment_card_type).performClick();
        // Picks the first card type from the list dialog.
        pick(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        // Tapping the billing address opens the manual address screen.
        form.findViewById(R.id.hotel_guest_billing_address_linear).performClick();
        idle();
        assertTrue(current() instanceof BillingAddressManually);
    }

    @Test
    public void aRoundTripByNewCardDeclinedBooksNothingThenASavedCardPaysItWithItsExtras() throws Exception {
        PaymentModeFragment payment = roundTripToPayment();
        int bookings = Store.bookings.size();
        // A new card, declined: the error page, nothing booked.
        payment.getView().findViewById(R.id.rl_cards_credit_debit).performClick();
        View form = newCardForm(payment);
        // Values and view ids line up by index: card number, name, expiry, CVV, state, postcode
        // and address line.
        String[] fields = {"4111111111111111", "Asha Menon", "12/2031", "123", "Maharashtra", "400020", "12 Marine Drive"};
        int[] ids = {R.id.hotel_checkout_payment_card_number, R.id.hotel_checkout_payment_name_as_on_card, R.id.hotel_checkout_payment_expiry_date,
                R.id.hotel_checkout_payment_cvv, R.id.hotel_address_state_text, R.id.hotel_address_zip_code_text, R.id.hotel_address_address1_text};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        }
        // Submitting the filled new card while charges are declined leads to the error page.
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        waitFor(() -> current() instanceof ErrorFragment);
        assertEquals(bookings, Store.bookings.size());
        // Back, then a saved card charged: confirmed with the payment screen's total, extras included.
        activity.onBackPressed();
        PaymentRoutes.setPaid(true);
        // Charges are now allowed, so the saved card with CVV 321 books the trip.
        payWithSavedCreditCard(payment, "321");
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        // The recorded amount is the checkout total, including the chosen extras, without its
        // currency code.
        assertEquals(total.substring(4), Store.bookings.get(bookings).getString("Total_Amount"));
        // The confirmation shows the grand total with a thousands separator.
        assertEquals("INR 12,942", JobTestSupport.text(confirmation.getView(), R.id.txt_value_grand_total));
        // The expense filed is the amount booked.
        int expenses = Store.expenses.size();
        Robolectric.buildIntentService(BookingExpenseService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().handleIntent();
        waitFor(() -> Store.expenses.size() > expenses);
        assertEquals(total.substring(4), Store.expenses.get(expenses).getString("Amount"));
    }

    @Test
    public void theExpenseServiceStaysStartedUntilTheFareIsFiled() throws Exception {
        int expenses = Store.expenses.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingExpenseService.class).putExtra("Merchant", "Harbour View Hotel")
                .putExtra("Fare", "7100.00").putExtra("CurrencyCode", "INR").putExtra("TripName", "Client visit Mumbai");
        // Starts the service directly, with flags 0 and start id 1, and checks that it stops
        // itself only after the expense is filed.
        BookingExpenseService service = Robolectric.buildService(BookingExpenseService.class, intent).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // If nothing was filed the expected value is compared with null, so the failure shows that
        // no record was added.
        assertEquals("Harbour View Hotel", Store.expenses.size() > expenses ? Store.expenses.get(expenses).getString("Merchant") : null);
    }

    @Test
    public void aRoundTripPaidAtCyberSourceIsBookedUnderItsTransaction() throws Exception {
        PaymentModeFragment payment = roundTripToPayment();
        int bookings = Store.bookings.size();
        PaymentRoutes.setPaid(true);
        String page = LoungeJobsTest.payThroughWebView((WebView) page(payment, 3).getView().findViewById(R.id.webView_Cybersource_ssl));
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        // The charge under the page's transaction id equals the checkout total in INR.
        assertEquals(total.substring(4) + " INR", PaymentRoutes.charged(page.replaceAll("(?s).*transaction_id: (\\S+).*", "$1")));
        // The booking at the index counted before payment is the one the confirmation shows.
        assertTrue(text(confirmation.getView()).contains(Store.bookings.get(bookings).getString("Booking_Ref")));
    }

    @Test
    public void aTwoRoomHotelWithBreakfastShowsItsRoomsBoardAndGuestsInMyBookingsAndItsVoucher() throws Exception {
        // Two rooms, each with room type 1 picked; the second room's guest is named by
        // hotelToPayment.
        PaymentModeFragment payment = hotelToPayment(2, 1);
        View detail = myBooking(billToCompany(payment).getString("Booking_Ref"));
        // The room lines expected in order, joined by line breaks: room label, room type and
        // board, for each room.
        List<String> rooms = Arrays.asList("Room 1", "Deluxe Double", "Bed and Breakfast", "Room 2", "Deluxe Double", "Bed and Breakfast");
        assertEquals("2 Rooms 2 Guests", JobTestSupport.text(detail, R.id.txtNoOfRoomsBDH) + " " + JobTestSupport.text(detail, R.id.txtNoOfGuestBDH));
        assertTrue(text(detail), text(detail).contains(String.join("\n", rooms)));
        // The voucher shows them too.
        detail.findViewById(R.id.txtETicketBDH).performClick();
        // The voucher is the first child of the e-ticket scroll view.
        View voucher = ((ViewGroup) activity.findViewById(R.id.scrollView_eticket)).getChildAt(0);
        // Gives the voucher a 1080-pixel width and its own measured height, as a screen would,
        // before its texts are read.
        voucher.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        voucher.layout(0, 0, 1080, voucher.getMeasuredHeight());
        assertEquals("2 Rooms 2 Guests", JobTestSupport.text(voucher, R.id.txtNoOfRoomsBDH) + " " + JobTestSupport.text(voucher, R.id.txtNoOfGuestBDH));
        assertTrue(text(voucher), text(voucher).contains(String.join("\n", rooms)) && text(voucher).contains("Mr Kiran Rao"));
    }

    @Test
    public void aRoundTripWithAStopShowsEachLegAndTheTicketedTravellerInMyBookingsAndTheETicket() throws Exception {
        // Vistara out of Delhi by way of Bengaluru, IndiGo home.
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search("DEL", "BOM", Calendar.WEDNESDAY, Calendar.FRIDAY, false);
        flights.toRoundTripTravellers("Vistara");
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        PaymentModeFragment payment = waitForPayment();
        JSONObject booking = billToCompany(payment);
        View detail = myBooking(booking.getString("Booking_Ref"));
        // Three legs in order: out via BLR, then home from BOM, so the origins run DEL, BLR, BOM.
        assertEquals(Arrays.asList("DEL 18:30", "BLR 22:10", "BOM 20:40"), texts(detail, R.id.my_bk_detail_origin_code_1));
        assertEquals(Arrays.asList("BLR 21:15", "BOM 23:50", "DEL 22:50"), texts(detail, R.id.my_bk_detail_dest_code_1));
        // The e-ticket: the three legs, the traveller with her title and her ticket number.
        detail.findViewById(R.id.txtETicketBDF).performClick();
        View ticket = activity.findViewById(R.id.rel_eTicketContainer);
        assertEquals(Arrays.asList("DEL", "BLR", "BOM"), texts(ticket, R.id.orginCode));
        assertEquals(Arrays.asList("Ms Asha Menon", booking.getString("TicketNo")),
                Arrays.asList(JobTestSupport.text(ticket, R.id.passenger_value_eticket), JobTestSupport.text(ticket, R.id.ticket_number_value_eticket)));
        // The ticket number is 228 followed by ten digits, 13 digits in all.
        assertTrue(booking.getString("TicketNo").matches("228\\d{10}"));
    }

    @Test
    public void aFlightForTwoOffersBothTravellersToCancelAndCancelsTheOneChosen() throws Exception {
        // The search is for two travellers, and both are named on the traveller form.
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search(2, 0, 0, "DXB", "DEL", Calendar.MONDAY, -1, true);
        flights.toTravellers("Oman Air");
        flights.nameTravellers(new String[][]{{"Ms", "Asha", "Menon", "14/03/1988"}, {"Mr", "Rohan", "Iyer", "14/03/1988"}});
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        PaymentModeFragment payment = waitForPayment();
        String ref = billToCompany(payment).getString("Booking_Ref");
        // The cancel drawer offers both travellers; the second is cancelled.
        myBooking(ref).findViewById(R.id.txtCancelRequestBDF).performClick();
        // Runs the main looper until the cancel drawer is shown.
        JobTestSupport.idleUntil(() -> activity.findViewById(R.id.cancellationLinearLayout).getVisibility() == View.VISIBLE);
        ListView passengers = (ListView) activity.findViewById(R.id.listViewPassenger);
        List<String> names = new ArrayList<>();
        // Reads each traveller's name from the adapter's rows, in list order.
        for (int i = 0; i < passengers.getAdapter().getCount(); i++) {
            names.add(JobTestSupport.text(passengers.getAdapter().getView(i, null, passengers), R.id.txtPassenger));
        }
        assertEquals(Arrays.asList("Ms Asha Menon", "Mr Rohan Iyer"), names);
        // Chooses the second traveller, at index 1.
        pick(passengers, 1);
        activity.findViewById(R.id.cancelRadio).performClick();
        ((EditText) activity.findViewById(R.id.edtRemarks)).setText("Rohan stays in Dubai");
        activity.findViewById(R.id.txtCancelRequest).performClick();
        waitFor(() -> latestToast() != null && latestToast().contains(ref));
        // The toast names only the traveller chosen, not the whole booking.
        assertEquals("Your cancellation request for Mr Rohan Iyer of booking " + ref + " has been sent", latestToast());
    }

    @Test
    public void anInternationalRoundTripIsConfirmedWithBothWaysAndListedAsARoundTrip() throws Exception {
        // Oman Air to Dubai by way of Muscat, and home, one fare for both ways.
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search("DEL", "DXB", Calendar.THURSDAY, Calendar.SUNDAY, false);
        // Picks the round-trip row for the named airline, then continues through the detail
        // dialog, the fare screen and the traveller screen.
        FlightJobsTest.pick(flights.rows(), "Oman Air").findViewById(R.id.rt_list_item).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_detail) != null);
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_fl_ch1) != null);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        PaymentModeFragment payment = waitForPayment();
        JSONObject booking = billToCompany(payment);
        HotelCheckout3Fragment confirmation = waitForConfirmation();
        // The confirmation lists one journey each way, outbound first.
        assertEquals(Arrays.asList("New Delhi-Dubai", "Dubai-New Delhi"), texts(confirmation.getView(), R.id.txt_flight_journey));
        assertEquals("Round Trip", JobTestSupport.text(listed(booking.getString("Booking_Ref")), R.id.txtTripDetailFL));
    }

    // ---------------------------------------------------------------- steps

    Fragment page(PaymentModeFragment payment, int i) {
        // Selects the page and runs idle so its fragment exists before it is fetched.
        ViewPager pages = (ViewPager) payment.getView().findViewById(R.id.pager);
        pages.setCurrentItem(i);
        idle();
        // Once the pager has created the page, instantiateItem returns that existing fragment.
        return (Fragment) pages.getAdapter().instantiateItem(pages, i);
    }

    /** The new card page with its first card type picked and the billing city from the city search. */
    View newCardForm(PaymentModeFragment payment) throws Exception {
        // Page 0 is the new credit card form.
        View form = page(payment, 0).getView();
        form.findViewById(R.id.cardType_edt_CCAvenueSSL).performClick();
        pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        // Focusing the city field brings up the city search, whose field and list are then found
        // on the activity.
        form.findViewById(R.id.hotel_address_city_text).requestFocus();
        ((EditText) activity.findViewById(R.id.search_city_text_current_location)).setText("Mumb");
        ListView cities = (ListView) activity.findViewById(R.id.search_list_view_view);
        // Waits for more than one match, because the second row is the one picked.
        waitFor(() -> cities.getAdapter().getCount() > 1);
        // Row 1 is the city expected as Mumbai in the form test.
        cities.getAdapter().getView(1, null, cities).findViewById(R.id.search_city_item_linear_view).performClick();
        return form;
    }

    public static void pick(ListView list, int i) {
        // Passes the row view with position i and id i, then runs idle so the click's effects take
        // place.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
    }

    void payWithSavedCreditCard(PaymentModeFragment payment, String cvv) throws Exception {
        ViewPager cards = (ViewPager) payment.getView().findViewById(R.id.pager_credit_card);
        // Waits until the saved cards have loaded and the card pager has a child to type into.
        waitFor(() -> cards.getAdapter().getCount() > 0 && cards.getChildCount() > 0);
        payment.getView().findViewById(R.id.rl_used_credit_card).performClick();
        ((EditText) cards.getChildAt(0).findViewById(R.id.card_cvv)).setText(cvv);
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        idle();
    }

    /** Tuesday's first DEL-BOM fare, through its detail and the traveller form, to payment. */
    PaymentModeFragment flightToPayment() throws Exception {
        // The departure date is set on the search parameters before the search screen opens, so
        // the screen starts with it.
        activity.getFlightsSearchParam().getFlightSegment().setDepartureDate(FlightJobsTest.next(Calendar.TUESDAY, 0));
        activity.SearchFlightsViewFragment();
        idle();
        View search = current().getView();
        FlightJobsTest.pickAirport(activity, search, R.id.ll_from, "DEL");
        FlightJobsTest.pickAirport(activity, search, R.id.ll_to, "BOM");
        search.findViewById(R.id.rl_trip_oneway_type).performClick();
        search.findViewById(R.id.buttonSearchFlights).performClick();
        // Searching first shows a policy dialog, and the first policy is picked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy) != null);
        ListView policies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_policy);
        policies.performItemClick(policies.getAdapter().getView(0, null, policies), 0, 0);
        waitFor(() -> current() != null && current().getView() != null && current().getView().findViewById(R.id.rv_fl_list) != null
                && ((RecyclerView) current().getView().findViewById(R.id.rv_fl_list)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.rv_fl_list);
        // layout() makes the RecyclerView create its row views so the first row can be clicked.
        layout(list);
        list.getChildAt(0).findViewById(R.id.list_item).performClick();
        // The fare detail dialog and then the fare screen each need a continue tap before the
        // traveller form appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_detail) != null);
        current().getView().findViewById(R.id.txt_continue_booking_detail).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.txt_continue_booking_fl_ch1) != null);
        // A meal picked (its first choice is none).
        ((AutoCompleteTextView) current().getView().findViewById(R.id.instantAutoComleteItem_meal)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The total is read after the meal is chosen, so it includes the meal's price.
        total = JobTestSupport.text(current().getView(), R.id.txt_net_price_fl_ch1);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        return waitForPayment();
    }

    /** Dubai for one adult, the Creek Palm Hotel's first room, the signed-in user as guest, to payment. */
    PaymentModeFragment hotelToPayment() throws Exception {
        return hotelToPayment(1, 0);
    }

    /** As above for rooms of one adult each, the room type picked in each; the next rooms' guest is Mr Kiran Rao. */
    PaymentModeFragment hotelToPayment(int rooms, int type) throws Exception {
        // Opens hotel search with an empty bundle, then sets the destination directly on the
        // search parameters.
        activity.SearchHotelViewFragment(new Bundle());
        idle();
        activity.getHotelsSearchParam().getHotelsSegment().setDestinationCity(new City(0L, "Dubai", "DXB", "United Arab Emirates", "AE", "", "1"));
        // The search starts with one room, so rooms - 1 taps on plus give the number asked for.
        for (int i = 1; i < rooms; i++) {
            current().getView().findViewById(R.id.img_room_plus).performClick();
        }
        current().getView().findViewById(R.id.search_hotel_button).performClick();
        waitFor(() -> current() instanceof HotelListFragment && current().getView() != null
                && ((RecyclerView) current().getView().findViewById(R.id.listviewrefresh)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh);
        layout(list);
        // Keeps the last row whose text names the hotel; if no row does, row stays null.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("Creek Palm Hotel")) {
                row = list.getChildAt(i);
            }
        }
        // Taps the row by sending a down event and then an up event 50 ms later, 10 px inside its
        // top-left corner.
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> current() instanceof HotelsDetailFragment && current().getView() != null);
        idle();
        ExpandableListView types = (ExpandableListView) current().getView().findViewById(android.R.id.list);
        // For room i this takes group i of the room types and clicks its child at position type.
        for (int i = 0; i < rooms; i++) {
            types.getExpandableListAdapter().getChildView(i, type, false, null, types).findViewById(R.id.hotel_detail_room_child_linear).performClick();
        }
        current().getView().findViewById(R.id.hotel_search_linear).performClick();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.hotel_traveller_details_continue) != null);
        // The first room's guest is the signed-in user; from the second room on, each guest gets
        // the first title in the list and the name set here.
        for (int i = 1; i < rooms; i++) {
            ((View) views(current().getView(), R.id.hotel_checkout_room_passenger_symbol_text).get(i).getParent()).performClick();
            idle();
            View guest = current().getView();
            guest.findViewById(R.id.edt_guest_title).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            ((EditText) guest.findViewById(R.id.edt_guest_first_name)).setText("Kiran");
            ((EditText) guest.findViewById(R.id.edt_guest_last_name)).setText("Rao");
            guest.findViewById(R.id.guest_detail_save).performClick();
            idle();
        }
        // Commas are removed, so a total such as "INR 12,942" is stored as "INR 12942".
        total = JobTestSupport.text(current().getView(), R.id.txt_value_grand_total).replace(",", "");
        current().getView().findViewById(R.id.hotel_traveller_details_continue).performClick();
        return waitForPayment();
    }

    /** Air India out of Delhi, IndiGo home from Mumbai, with the user's meal and 5 kg more baggage, to payment. */
    PaymentModeFragment roundTripToPayment() throws Exception {
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search("DEL", "BOM", Calendar.THURSDAY, Calendar.SATURDAY, false);
        flights.toRoundTripTravellers("Air India");
        // Picks choice 1 of the first departure item's baggage options.
        View baggage = ((ViewGroup) current().getView().findViewById(R.id.departureSegmentMealBaggageItem)).getChildAt(0);
        ((AutoCompleteTextView) baggage.findViewById(R.id.instantAutoComleteItem)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The total is read after the extras are chosen.
        total = JobTestSupport.text(current().getView(), R.id.txt_net_price_fl_ch1);
        current().getView().findViewById(R.id.txt_continue_booking_fl_ch1).performClick();
        return waitForPayment();
    }

    PaymentModeFragment waitForPayment() throws Exception {
        // Steps up to 3000 times until the payment fragment has a view; if it never appears, the
        // cast below fails.
        for (int i = 0; i < 3000 && !(current() instanceof PaymentModeFragment && current().getView() != null); i++) {
            step();
        }
        PaymentModeFragment payment = (PaymentModeFragment) current();
        ViewPager pages = (ViewPager) payment.getView().findViewById(R.id.pager);
        // Ready only when all four mode pages exist and the available credit balance has arrived.
        waitFor(() -> pages.getAdapter().getCount() == 4 && payment.ConvAvailableCreditBalance != null);
        return payment;
    }

    /** Books on the company's account and waits for the confirmation; the booking the stand-in recorded. */
    JSONObject billToCompany(PaymentModeFragment payment) throws Exception {
        // The size before paying is the index the new booking takes when Store appends it.
        int bookings = Store.bookings.size();
        payment.getView().findViewById(R.id.rl_bill_to_company).performClick();
        payment.getView().findViewById(R.id.flight_search_linear).performClick();
        waitForConfirmation();
        return Store.bookings.get(bookings);
    }

    HotelCheckout3Fragment waitForConfirmation() throws Exception {
        // The same bounded stepping; the assertion message names whichever fragment was showing.
        for (int i = 0; i < 3000 && !(current() instanceof HotelCheckout3Fragment && current().getView() != null); i++) {
            step();
        }
        assertTrue(String.valueOf(current()), current() instanceof HotelCheckout3Fragment);
        // Runs pending work so the confirmation's views are filled before they are read.
        idle();
        return (HotelCheckout3Fragment) current();
    }

    /** The booking's detail in my bookings, as its notification opens it. */
    View myBooking(String ref) throws Exception {
        // Opens the detail the way a booking notification does, without going through the list.
        activity.MYBookingDetailFragFrmNotification(ref);
        waitFor(() -> current() instanceof BKDetailFrag && current().getView().findViewById(R.id.txtTotalAmount) != null);
        return current().getView();
    }

    /** The booking's row in my bookings' upcoming list, opened from the main window. */
    View listed(String ref) throws Exception {
        activity.MYBookingFragmentFragment();
        // Opens the bookings list and waits until the Upcoming tab shows the booking, then builds
        // its row once more.
        waitFor(() -> MyBookingsJobsTest.listed(activity, ref) != null);
        return MyBookingsJobsTest.listed(activity, ref);
    }

    Fragment current() {
        return JobTestSupport.current(activity);
    }

    /** The views of this id in a view tree, in order. */
    static List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        // Searches depth first in child order; a matching view's own children are not searched.
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The texts of the views of this id in a view tree, in order. */
    static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        for (View found : views(view, id)) {
            // Each match is cast to TextView and its text is trimmed.
            texts.add(((TextView) found).getText().toString().trim());
        }
        return texts;
    }

    /** Every text shown in a view tree, joined. */
    static String text(View view) {
        // A TextView adds its text and a line break; a ViewGroup adds its children's texts in
        // order; any other view adds nothing.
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
