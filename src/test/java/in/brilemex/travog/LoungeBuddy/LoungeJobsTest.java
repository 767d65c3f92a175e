/*
 * Drives the lounge screens end to end under Robolectric, checking the texts they show against
 * replies from the STUB server. Each test opens the airport picker, then moves screen by screen:
 * follow builds the next activity from the intent the previous screen recorded. Setup points the
 * lounge and CyberSource URLs at STUB, signs in and clears PaymentRoutes so paid state never
 * carries into the next test. It then waits for company info and airports to load. Payment is
 * played by hand: payThroughWebView fetches the gateway pages itself and feeds the result to the
 * WebView's JavaScript interface, because Robolectric's WebView loads nothing.
 */
package in.brilemex.travog.LoungeBuddy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.BookingExpenseService;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.MyBooking.LoungesListFragment;
import in.brilemex.travog.PaymentProcess.PayFortMoto.PayFortPaymentGatewayFragment;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberSource;
import in.brilemex.travog.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;
import standin.backend.PaymentRoutes;

import static in.brilemex.travog.JobTestSupport.STUB;
import static in.brilemex.travog.JobTestSupport.get;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lounge jobs from the airport choice on, against the stand-in lounge service and company back
 * end (stubs/data/lounges.json): an airport's lounges, a lounge's detail, buying access paid
 * through the CyberSource or PayFort page, the user's lounge bookings, a cancel and an airport search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationController.class)
public class LoungeJobsTest {

    ApplicationController app;

    @Before
    public void signedIn() throws Exception {
        // Set before sign-in and before any lounge screen is built, so code that reads these
        // properties at any of those points sees the STUB values.
        System.setProperty("travog.lounge.url", STUB + "/v1");
        System.setProperty("travog.cybersource.scheme", "http");
        // Index 0 picks the first user of the stub users; the returned controller is the
        // application instance every screen below shares.
        app = signInBehindLicence(0);
        // PaymentRoutes is used only through static calls, so its paid flag and recorded charges
        // would outlive a test. Clearing here keeps an earlier setPaid(true) from letting an
        // unpaid booking through.
        PaymentRoutes.clear();
        // Company info and airports load asynchronously after sign-in; without this wait
        // openLounges could find an empty airport list.
        waitFor(() -> app.getDataModel().getCompanyInfo() != null && app.getDataModel().getAirportList().size() > 0);
        // Points the corporate domain at the BackendServer host, so requests built from that
        // domain reach the test back end.
        app.getDataModel().getCompanyInfo().setCorporate_Domain(BackendServer.HOST);
        // The expense categories home loads at start (BaseFragmentActivity.getAllCategories).
        ResultMessage categories = new ResultMessage();
        // Filled in by hand because no home screen is started in these tests; parsing stores the
        // categories in app state.
        categories.RESPONSE = get(STUB + "/ExpenseService.svc/GetExpenseCategory?CompanyID=DT&SubagentID=501&UserID=1201");
        HJSONParsing.parseCategoryList(app, categories);
    }

    @Test
    public void anAirportListsItsLoungesAndOnlyThose() throws Exception {
        LoungesVPActivity lounges = openLounges();
        // Tab 0 of the lounge pager; names reads laid-out rows only, which loungeList has already
        // waited for.
        assertEquals(Arrays.asList("GVK Lounge", "Loyalty Lounge"), names(loungeList(lounges, 0)));
        assertEquals("Chhatrapati Shivaji Maharaj International Airport", lounges.getTitle().toString());
        // Position 1 clicks the second row, proving the detail follows the clicked row and not
        // always the first.
        assertEquals("Loyalty Lounge", text(openDetail(lounges, 1), R.id.txt_lounge_name));
    }

    @Test
    public void aLoungeDetailShowsItsAmenitiesImagesReviewAndTodaysHours() throws Exception {
        LoungeDetailActivity detail = openDetail(openLounges(), 0);
        GridView amenities = (GridView) detail.findViewById(R.id.gv_amenities);
        assertEquals(4, amenities.getAdapter().getCount());
        RecyclerView images = (RecyclerView) detail.findViewById(R.id.rv_lounge_images);
        // Images and reviews fill in after the detail opens, so both are awaited before their
        // counts are read.
        waitFor(() -> images.getAdapter() != null && text(detail, R.id.txt_review_count).length() > 0);
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals("Review(2)", text(detail, R.id.txt_review_count));
        assertEquals("Priya S", text(detail, R.id.txt_review_name));
        // The expected hours depend on the day the test runs: Saturday and Sunday get two ranges,
        // other days one.
        String day = DateHelper.getCurrentDayofWeek();
        boolean weekend = day.equals("Saturday") || day.equals("Sunday");
        assertEquals(weekend ? "00:00-02:00, 05:00-23:59" : "05:00-23:00", text(detail, R.id.txt_lounge_opening_hour));
        assertEquals("USD 32.00", text(detail, R.id.txt_lounge_price_fl_ch1));
    }

    @Test
    public void accessIsBoughtPaidConfirmedListedAndCancelled() throws Exception {
        LoungeDetailActivity detail = openDetail(openLounges(), 0);
        // Opens the hour dialog; waitForHourOptions then waits for its list to exist.
        detail.findViewById(R.id.txt_lounge_continue_booking_fl_ch1).performClick();
        // The hour options: entry first, then the stays by length.
        ListView hours = waitForHourOptions();
        assertEquals(Arrays.asList("Entry, (USD 32.00)", "1 Hours, (USD 24.00)", "2 Hours, (USD 32.00)", "3 Hours, (USD 44.80)"), rows(hours));
        // Index 2 picks the third row, the 2 Hours stay at USD 32.00.
        LoungesPaymentActivity payment = choose(detail, hours, 2);
        // The price shown in the company's currency: 32 USD at 83.2 INR.
        assertEquals("INR 2662.40", modes(payment).hotel_checkout_step_2_ttl_price.getText().toString());

        // Net banking through CyberSource, which the test lets take the payment.
        PaymentRoutes.setPaid(true);
        // The result page carries the transaction id, which PaymentRoutes maps to the amount it
        // recorded as charged.
        String result = payThroughWebView(cyberSourcePage(payment));
        // (?s) lets .* span the page's line breaks; the leading .* is greedy, so the last
        // "transaction_id:" on the page supplies the id.
        assertEquals("2662.40 INR", PaymentRoutes.charged(result.replaceAll("(?s).*transaction_id: (\\S+).*", "$1")));
        // follow polls until the payment screen has started its next activity, which happens only
        // after the result page is processed.
        LoungeConfirmActivity confirm = (LoungeConfirmActivity) follow(payment);
        assertEquals("Confirm", text(confirm, R.id.txt_booking_status));
        assertTrue(text(confirm, R.id.hotel_checkout_complete_support_share_text).contains("91-2240001111"));
        // Only the three-letter prefix is fixed, so only it is compared.
        assertEquals("CLB", text(confirm, R.id.txt_lounge_confirmationid_value).substring(0, 3));
        assertEquals("INR 2662.40", text(confirm, R.id.txt_lounge_payment_amount_value));

        // My lounge bookings list it from the company's records, once the record is posted.
        String bookingId = text(confirm, R.id.txt_lounge_bookingid_value);
        // Polls the booking-detail endpoint until the posted record carries this booking id; only
        // then is the list built, so it cannot load before the record exists.
        waitFor(() -> get(STUB + "/LoungeBuddy/Loungebuddy.asmx/Lounge_Booking_Detail?userDetails="
                + java.net.URLEncoder.encode("{\"Company_ID\":\"DT\",\"User_ID\":\"1201\"}", "UTF-8")).contains(bookingId));
        RecyclerView list = myLoungeBookings();
        // The most recent booking comes first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Child 0 is the first laid-out row, which holds the newest booking.
        View row = list.getChildAt(0);
        assertEquals("GVK Lounge", ((TextView) row.findViewById(R.id.txtLoungeName)).getText().toString());
        assertEquals(bookingId, ((TextView) row.findViewById(R.id.txtBookingRefLBValue)).getText().toString());
        // The status text changes asynchronously after the cancel request, hence the wait before
        // checking it.
        confirm.findViewById(R.id.txt_cancel_booking).performClick();
        waitFor(() -> text(confirm, R.id.txt_booking_status).equals("Canceled"));
        assertEquals(View.GONE, confirm.findViewById(R.id.txt_cancel_booking).getVisibility());
    }

    @Test
    public void aConfirmationRotatedFilesItsExpenseOnce() throws Exception {
        LoungeDetailActivity detail = openDetail(openLounges(), 0);
        detail.findViewById(R.id.txt_lounge_continue_booking_fl_ch1).performClick();
        // Option 1 is the 1 Hours stay.
        LoungesPaymentActivity payment = choose(detail, waitForHourOptions(), 1);
        PaymentRoutes.setPaid(true);
        payThroughWebView(cyberSourcePage(payment));
        LoungeConfirmActivity confirm = (LoungeConfirmActivity) follow(payment);
        boolean filed = false;
        // Drains every service the app started; filed only records whether one was
        // BookingExpenseService, so other services started alongside do not fail the test.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            filed |= BookingExpenseService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(filed);
        // A rotation recreates the screen from its saved state: the booking is not filed again.
        Robolectric.buildActivity(LoungeConfirmActivity.class, confirm.getIntent()).setup(new Bundle());
        idle();
        // The queue was drained above, so any service found now was started by the recreated
        // screen.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void accessIsOfferedOnlyTheGatewayPagesAndPaidAtPayFortIsConfirmed() throws Exception {
        // Set here rather than in setup, so only this test's PayFort page uses STUB.
        System.setProperty("travog.payfort.url", STUB);
        LoungeDetailActivity detail = openDetail(openLounges(), 0);
        detail.findViewById(R.id.txt_lounge_continue_booking_fl_ch1).performClick();
        LoungesPaymentActivity payment = choose(detail, waitForHourOptions(), 1);
        ViewPager pages = (ViewPager) modes(payment).getView().findViewById(R.id.pager);
        List<Class<?>> types = new ArrayList<>();
        // getItem gives each page's fragment, whose class is recorded in pager order to check
        // which gateways are offered.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            types.add(((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(i).getClass());
        }
        assertEquals(Arrays.asList(PayFortPaymentGatewayFragment.class, CyberSource.class), types);
        PaymentRoutes.setPaid(true);
        WebView web = (WebView) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.webView_payfort);
        // The app logs its request query under "PayFort:request"; the STUB payment page answers
        // with a url=... redirect, and the regex keeps it up to the closing quote.
        String back = get(STUB + "/FortAPI/paymentPage?" + ShadowLog.getLogsForTag("PayFort:request").get(0).msg).replaceAll("(?s).*url=([^\"]+)\".*", "$1");
        // Hands the return URL to the page's WebViewClient as a real navigation would, so the app
        // reads the outcome from it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        LoungeConfirmActivity confirm = (LoungeConfirmActivity) follow(payment);
        assertEquals("Confirm", text(confirm, R.id.txt_booking_status));
        // PayFort charged the converted price: 24 USD at 83.2 INR.
        assertEquals("1996.80 INR", PaymentRoutes.charged(back.replaceAll(".*fort_id=(\\w+).*", "$1")));
    }

    @Test
    public void anUnpaidBookingIsNotConfirmed() throws Exception {
        LoungeDetailActivity detail = openDetail(openLounges(), 0);
        detail.findViewById(R.id.txt_lounge_continue_booking_fl_ch1).performClick();
        // Option 0 is Entry; setPaid was never called after setup cleared PaymentRoutes, so the
        // gateway declines.
        LoungesPaymentActivity payment = choose(detail, waitForHourOptions(), 0);
        // The gateway page declines: the payment error shows and nothing is confirmed.
        payThroughWebView(cyberSourcePage(payment));
        // The decline shows as a dialog on the payment screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing was started, so no confirmation screen exists.
        assertEquals(null, shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void airportSearchShowsEachMatchOnceOrNone() throws Exception {
        // With coordinates 0.0 and no query, the list is expected to show every airport in the
        // data model.
        Intent intent = new Intent(app, LoungeAirportActivity.class).putExtra("Lat", "0.0").putExtra("Lng", "0.0");
        LoungeAirportActivity airports = Robolectric.buildActivity(LoungeAirportActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) airports.findViewById(R.id.rv_lounges_review);
        SearchView search = (SearchView) airports.findViewById(R.id.searchView);
        assertEquals(app.getDataModel().getAirportList().size(), list.getAdapter().getItemCount());
        // Submit false still fires the query-text listener, so the list filters as typed; idle
        // lets the adapter update.
        search.setQuery("bom", false);
        idle();
        // One match for "bom", and below none for "zzz": an empty result stays empty rather than
        // falling back to the full list.
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("zzz", false);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aTypedAirportNameFindsItAndListsItsLounge() throws Exception {
        Intent intent = new Intent(app, LoungeAirportActivity.class).putExtra("Lat", "0.0").putExtra("Lng", "0.0");
        LoungeAirportActivity airports = Robolectric.buildActivity(LoungeAirportActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) airports.findViewById(R.id.rv_lounges_review);
        ((SearchView) airports.findViewById(R.id.searchView)).setQuery("hamad", false);
        // Waits for a laid-out row too, because the click below needs a child view, not just an
        // adapter count.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The pager opened for the chosen airport lists only that airport's lounge.
        assertEquals(Arrays.asList("Oryx Lounge"), names(loungeList((LoungesVPActivity) follow(airports), 0)));
    }

    // ---------------------------------------------------------------- steps

    LoungesVPActivity openLounges() throws Exception {
        // These coordinates are expected to yield exactly one airport row, which is then clicked.
        Intent intent = new Intent(app, LoungeAirportActivity.class).putExtra("Lat", "19.1").putExtra("Lng", "72.87");
        LoungeAirportActivity airports = Robolectric.buildActivity(LoungeAirportActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) airports.findViewById(R.id.rv_lounges_review);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        return (LoungesVPActivity) follow(airports);
    }

    RecyclerView loungeList(LoungesVPActivity lounges, int tab) throws Exception {
        ViewPager pager = (ViewPager) lounges.findViewById(R.id.vp_lounges);
        // getView is non-null only once the pager has attached the tab's fragment.
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_lounge);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    LoungeDetailActivity openDetail(LoungesVPActivity lounges, int position) throws Exception {
        // Always reads tab 0, whatever pager page is shown.
        RecyclerView list = loungeList(lounges, 0);
        // position indexes laid-out children, so it must fall within the rows on screen.
        list.getChildAt(position).performClick();
        return (LoungeDetailActivity) follow(lounges);
    }

    /** Picks an hour option; the booking is created and the payment screen opens with its modes. */
    LoungesPaymentActivity choose(Activity detail, ListView hours, int option) throws Exception {
        // The row view is built from the adapter and the position doubles as the item id;
        // performItemClick passes both to the list's click listener.
        hours.performItemClick(hours.getAdapter().getView(option, null, hours), option, option);
        // Done closes the hour dialog; the payment screen it leads to is then followed.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_lounge_hour_done).performClick();
        LoungesPaymentActivity payment = (LoungesPaymentActivity) follow(detail);
        PaymentModeFragment modes = modes(payment);
        ViewPager pages = (ViewPager) modes.getView().findViewById(R.id.pager);
        // Waits until the modes exist and the total shows in INR, meaning the conversion to the
        // company's currency has been applied.
        waitFor(() -> pages.getAdapter().getCount() > 0 && modes.hotel_checkout_step_2_ttl_price.getText().toString().startsWith("INR"));
        return payment;
    }

    PaymentModeFragment modes(LoungesPaymentActivity payment) {
        // The modes fragment sits in containerFram; callers read the total price and the pager of
        // payment modes from it.
        return (PaymentModeFragment) payment.getSupportFragmentManager().findFragmentById(R.id.containerFram);
    }

    /** The net banking page (the second mode), which posts to the CyberSource page when it opens. */
    WebView cyberSourcePage(LoungesPaymentActivity payment) throws Exception {
        ViewPager pages = (ViewPager) modes(payment).getView().findViewById(R.id.pager);
        // Selecting page 1 makes the pager create the net-banking fragment, which posts its
        // request; idle lets that run before the fragment is read.
        pages.setCurrentItem(1);
        idle();
        CyberSource page = (CyberSource) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(1);
        return (WebView) page.getView().findViewById(R.id.webView_Cybersource_ssl);
    }

    ListView waitForHourOptions() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_lounge_hour) != null);
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_lounge_hour);
    }

    /**
     * Plays the browser: posts to the gateway page the app opened (its query as the app logged
     * it), follows it to the result page and hands that page to the app; returns that page.
     */
    public static String payThroughWebView(WebView web) throws Exception {
        // Takes the last "CyberSSL:request" entry, the query for the most recent payment, so an
        // earlier payment's query is never reused.
        List<ShadowLog.LogItem> requests = ShadowLog.getLogsForTag("CyberSSL:request");
        String query = requests.get(requests.size() - 1).msg;
        String page = get(STUB + "/PaymentGateway/CyberSourceMobileSSL/CyberSourceInter.aspx?" + query);
        // The gateway page redirects through url=..."; the match takes everything up to the
        // closing quote.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        // On no match the whole page becomes the failure message, showing what the server sent.
        assertTrue(page, next.find());
        String result = get(next.group(1));
        // Calls processHTML on the object the app registered as "HTMLOUT" by reflection;
        // setAccessible lets the call go through even if that class or method is not public.
        Object js = shadowOf(web).getJavascriptInterface("HTMLOUT");
        Method processHtml = js.getClass().getDeclaredMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        // Wrapped in head tags so the text looks like the page HTML the interface receives from a
        // loaded page.
        processHtml.invoke(js, "<head>" + result + "</head>");
        idle();
        return result;
    }

    RecyclerView myLoungeBookings() throws Exception {
        // A plain AppCompatActivity hosts the bookings fragment, so it can be checked outside its
        // usual screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        LoungesListFragment fragment = new LoungesListFragment();
        // commitNow attaches the fragment at once, so getView is non-null when it returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (RecyclerView) fragment.getView().findViewById(R.id.rv_lounges);
    }

    /** Starts the activity the given one asked for, with its intent. */
    Activity follow(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found; the loop stops at the
        // first started activity.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class is resolved from the intent's component name; the unchecked cast assumes it
        // names an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        // setup takes the activity through create, start and resume, and idle then runs what it
        // posted.
        Activity activity = Robolectric.buildActivity(type, next[0]).setup().get();
        idle();
        return activity;
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows off screen are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_lounge_name)).getText().toString());
        }
        return names;
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Each row is built from the adapter, so every option counts, not only those laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_policy_name)).getText().toString());
        }
        return rows;
    }

    /** Lets 100 ms of the main looper's clock pass, so that what the screens post for later runs too. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Passes this class's idle as the step between polls, so each poll advances the main
        // looper 100 ms.
        JobTestSupport.waitFor(condition, 200, LoungeJobsTest::idle);
    }
}
