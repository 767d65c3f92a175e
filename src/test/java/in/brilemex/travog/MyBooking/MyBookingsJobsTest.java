/*
 * Robolectric tests that drive the My Bookings screens of BaseFragmentActivity end to end and
 * check the Upcoming and History lists, booking detail, cancel requests, an approver's action,
 * paging and the status and cancel-request rules. Each test starts signed in as user 0 through
 * JobTestSupport. It opens the bookings fragment, waits for a tab fragment with tab(), and reads
 * booking references from the tab's list adapter with refs() and rows(). The rule tests skip the
 * screens and build BookingEntity objects from JSON for MyBKUtility and MyBookingParser. Bookings
 * and users added to Store are removed in finally blocks. Store is shared across tests, so one
 * test's cancellation changes what later tests see.
 */
package in.brilemex.travog.MyBooking;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.ProductInfo;
import in.brilemex.travog.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My bookings from home against the stand-in booking service (stubs/data/bookings.json and the
 * bookings stored at run time): the Upcoming and History lists, a booking's detail, a cancel
 * request, an approver's action on a held booking, paging.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsJobsTest {

    /**
     * Set by signIn and replaced on every sign-in, so the helpers act on the main screen opened
     * last.
     */
    BaseFragmentActivity activity;

    /** Signs in user n of stubs/data/users.json as the app stores a good login (0 Asha, 1 Rahul). */
    void signIn(int n) throws Exception {
        // The sign-in is stored before the main screen opens, so the screen comes up as that user.
        signInBehindLicence(n);
        // The returned activity replaces any earlier one, including the one from @Before when a
        // test signs in again.
        activity = openMainScreen();
    }

    /**
     * Every test starts as user 0; a test that needs another user calls signIn again, which opens
     * a fresh main screen.
     */
    @Before
    public void asha() throws Exception {
        signIn(0);
    }

    /**
     * Reads both tabs after one load of the bookings fragment; the minimum of 1 makes each read
     * wait until the tab shows at least one booking.
     */
    @Test
    public void listsShowTheUsersUpcomingAndPastBookings() throws Exception {
        // Opens the bookings fragment; the tabs are its child fragments, which tab() waits for.
        activity.MYBookingFragmentFragment();
        List<String> upcoming = refs(tab(BKCurrentTabsFrag.class), 1);
        // TRV10002, the hotel, is cancelled by another test, so it is not looked for here.
        assertTrue(upcoming.toString(), upcoming.contains("TRV10001") && upcoming.contains("TRV10005"));
        // Soonest trip first; another user's booking is not listed.
        assertTrue(upcoming.indexOf("TRV10001") < upcoming.indexOf("TRV10005"));
        assertFalse(upcoming.contains("TRV20001"));
        // TRV10003 is a past trip, so it must appear only under History, which the next lines
        // check.
        assertFalse(upcoming.contains("TRV10003"));

        // The same fragment's History tab, found among the current fragment's children and read
        // once it lists a row.
        List<String> history = refs(tab(BKHistoryTabsFrag.class), 1);
        assertTrue(history.contains("TRV10003"));
        assertFalse(history.contains("TRV10001") || history.contains("TRV20001"));
    }

    @Test
    public void detailShowsTheBookingsReferenceAndFlight() throws Exception {
        // openDetail finds the booking in whichever tab lists it and waits until its detail has
        // fully loaded.
        openDetail("TRV10001");
        View detail = current().getView();
        // The detail shows the reference with a "DT-" prefix, so the check is on the whole
        // prefixed string.
        assertEquals("DT-TRV10001", text(detail, R.id.txtBkRefValueDT));
        assertEquals("PNR: K7QX2L", text(detail, R.id.txtFlightPNR));
        assertEquals("DEL - BOM", text(detail, R.id.txtTripDetailBDF));
        // The amount is shown with the rupee sign, a space and two decimals.
        assertEquals("\u20b9 6450.00", text(detail, R.id.txtTotalAmount));
        // Ticketed, approved by its one approver: the e-ticket opens.
        assertTrue(text(detail, R.id.txtFlightStatus).endsWith("(1/1 )"));
        // The e-ticket header is looked up on the whole activity, not in the detail view, once the
        // link is clicked.
        detail.findViewById(R.id.txtETicketBDF).performClick();
        assertTrue(text(activity, R.id.txtETicketHeader).contains("TRV10001"));
    }

    @Test
    public void cancelRequestMovesTheBookingToHistory() throws Exception {
        // TRV10004 is an upcoming flight, so its detail has the flight cancel link (the BDF id),
        // which opens a drawer with a passenger list.
        openDetail("TRV10004");
        current().getView().findViewById(R.id.txtCancelRequestBDF).performClick();
        final ListView passengers = (ListView) activity.findViewById(R.id.listViewPassenger);
        // The passenger list fills only after the app fetches it, so the test waits for the
        // booking's single passenger before selecting it.
        waitFor(() -> passengers.getAdapter().getCount() == 1);
        // Builds row 0 through the adapter and passes it with position 0 and id 0, as a tap on
        // that row would.
        passengers.performItemClick(passengers.getAdapter().getView(0, null, passengers), 0, 0);
        // The cancel option is chosen and a remark is entered before sending, in the order the
        // form asks for them.
        activity.findViewById(R.id.cancelRadio).performClick();
        ((EditText) activity.findViewById(R.id.edtRemarks)).setText("Meeting moved");
        activity.findViewById(R.id.txtCancelRequest).performClick();
        // The toast is null until the request returns, so the null check must come before
        // contains.
        waitFor(() -> latestToast() != null && latestToast().contains("TRV10004"));
        assertEquals("Your cancellation request for Ms Asha Menon of booking TRV10004 has been sent", latestToast());

        // Reopening the bookings fragment reloads both tabs, so the move from Upcoming to History
        // is seen from fresh data.
        activity.MYBookingFragmentFragment();
        assertFalse(refs(tab(BKCurrentTabsFrag.class), 1).contains("TRV10004"));
        assertTrue(refs(tab(BKHistoryTabsFrag.class), 1).contains("TRV10004"));
    }

    /**
     * Hotel cancellation has no passenger list, but it does require a remark; this test also
     * checks that a second request is refused.
     */
    @Test
    public void hotelCancelRequestMovesTheBookingToHistory() throws Exception {
        // This test cancels TRV10002 in Store, which is why the listing test does not look for it.
        openDetail("TRV10002");
        current().getView().findViewById(R.id.txtCancelRequestBDH).performClick();
        // The form becomes visible only after the app has checked the booking, so the hotel name
        // is read only after that.
        waitFor(() -> activity.findViewById(R.id.cancellationLinearLayout).getVisibility() == View.VISIBLE);
        assertEquals("Harbour View Hotel", text(activity, R.id.txthotelNameValue));
        activity.findViewById(R.id.txtCancelRequest).performClick();
        // With no remark the request is not sent and only this toast appears.
        assertEquals("Please enter remark first", latestToast());
        ((EditText) activity.findViewById(R.id.edtRemarks)).setText("Conference called off");
        activity.findViewById(R.id.txtCancelRequest).performClick();
        // No null check is needed here, because the remark toast above already set a latest toast.
        waitFor(() -> latestToast().contains("TRV10002"));
        assertEquals("Your cancellation request for booking TRV10002 has been sent", latestToast());

        activity.MYBookingFragmentFragment();
        assertFalse(refs(tab(BKCurrentTabsFrag.class), 1).contains("TRV10002"));
        ListView history = (ListView) tab(BKHistoryTabsFrag.class).getView().findViewById(R.id.my_bk_lst);
        // The row is built from the adapter at the booking's index in History, so it can be read
        // whether or not the row is on screen.
        View row = history.getAdapter().getView(refs(tab(BKHistoryTabsFrag.class), 1).indexOf("TRV10002"), null, history);
        assertTrue(text(row, R.id.txtStatusHT).startsWith("Cancelled"));
        // A second request: the cancel check refuses it and the form stays closed.
        openDetail("TRV10002");
        current().getView().findViewById(R.id.txtCancelRequestBDH).performClick();
        // The refusal text appears in the hotel cancel loading label, and the test waits for it.
        waitFor(() -> text(activity, R.id.loadingTxtHotelCancel).equals("Booking TRV10002 is already cancelled"));
        assertEquals(View.GONE, activity.findViewById(R.id.cancellationLinearLayout).getVisibility());
    }

    /**
     * TRV10003 is listed only under History, so openDetail falls back to that tab to open it.
     */
    @Test
    public void refusedCancelShowsTheServersMessage() throws Exception {
        openDetail("TRV10003");
        BKDetailFrag detail = (BKDetailFrag) current();
        detail.getView().findViewById(R.id.txtCancelRequestBDF).performClick();
        final ListView passengers = (ListView) activity.findViewById(R.id.listViewPassenger);
        waitFor(() -> passengers.getAdapter().getCount() == 1);
        passengers.performItemClick(passengers.getAdapter().getView(0, null, passengers), 0, 0);
        activity.findViewById(R.id.cancelRadio).performClick();
        ((EditText) activity.findViewById(R.id.edtRemarks)).setText("Not travelling");
        activity.findViewById(R.id.txtCancelRequest).performClick();
        // Waits for the first request's toast, whatever its wording, before sending the same
        // request a second time.
        waitFor(() -> latestToast() != null && latestToast().contains("request"));
        // The same request again: the back end refuses, and its message (not the raw reply) shows.
        ShadowToast.reset();
        activity.findViewById(R.id.txtCancelRequest).performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("Booking TRV10003 is already cancelled", latestToast());
    }

    /**
     * Signs in as user 1, the first approver of user 0's held booking TRV10005, approves it, and
     * then checks the status both users see.
     */
    @Test
    public void approverApprovesAHeldBooking() throws Exception {
        signIn(1);
        openDetail("TRV10005");
        View detail = current().getView();
        // Rahul is the booking's first approver: approve and reject are offered, not forward.
        assertEquals(View.GONE, detail.findViewById(R.id.buttonApproveForward).getVisibility());
        // Final approval opens a dialog that asks for a remark.
        detail.findViewById(R.id.buttonFinalApprove).performClick();
        // Runs pending main-thread work so the dialog is showing before it is fetched.
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_remark)).setText("Approved for the client meeting");
        // The positive button sends the approval with the remark.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> latestToast() != null && latestToast().contains("approved"));
        // Back, the list shows it approved.
        activity.onBackPressed();
        ListView list = (ListView) tab(BKCurrentTabsFrag.class).getView().findViewById(R.id.my_bk_lst);
        // Waits for the reloaded list to contain TRV10005 with an APPROVED final approval status,
        // since the old rows may still show the earlier status.
        waitFor(() -> rows(list).contains("TRV10005") && ((BookingEntity) list.getAdapter().getItem(rows(list).indexOf("TRV10005"))).Final_ApprovalStatus.equals("APPROVED"));

        // The booking's owner now sees it approved.
        signIn(0);
        openDetail("TRV10005");
        assertTrue(text(current().getView(), R.id.txtFlightStatus).startsWith("Approved"));
    }

    @Test
    public void pagingKeepsTheFirstPageWhenTheNextArrives() throws Exception {
        // Adds 25 upcoming flights for user 1201 (user 0), numbered PG000 to PG024 with trip dates
        // 1 to 25 June 2031; for example i = 7 gives PG007 travelling 08-06-2031.
        for (int i = 0; i < 25; i++) {
            Store.addBooking(new JSONObject().put("User_ID", "1201").put("Booking_Ref", String.format("PG%03d", i))
                    .put("Booked_Product", "Flight").put("BookingDate", "01-12-2029").put("Tripdate", String.format("%02d-06-2031", i + 1))
                    .put("Sector", "DEL-GOI").put("Pass_name", "Asha Menon").put("Total_Amount", "4000.00").put("Currency", "INR"));
        }
        // The cleanup in finally runs even if an assertion fails, so the PG bookings never reach
        // later tests.
        try {
            activity.MYBookingFragmentFragment();
            BKCurrentTabsFrag upcoming = tab(BKCurrentTabsFrag.class);
            // With more than 20 upcoming bookings the first load stops at 20, which is the first
            // page size the assertion expects.
            List<String> first = refs(upcoming, 20);
            assertEquals(20, first.size());
            // Scrolling to the end asks for page 2, which is added below page 1.
            final ListView list = (ListView) upcoming.getView().findViewById(R.id.my_bk_lst);
            // Scrolls so that first visible + visible = 15 + 5 = 20 = total, meaning the last row
            // is on screen, which asks for the next page.
            upcoming.onScroll(list, first.size() - 5, 5, first.size());
            waitFor(() -> rows(list).contains("PG024"));
            // The first 20 rows are unchanged, so page 2 was appended rather than replacing or
            // reordering page 1.
            assertEquals(first, rows(list).subList(0, 20));
        } finally {
            // Store's list is edited while holding the Store class monitor.
            synchronized (Store.class) {
                Store.bookings.removeIf(b -> b.optString("Booking_Ref").startsWith("PG"));
            }
        }
    }

    @Test
    public void hotelWithoutCheckOutDateIsListed() throws Exception {
        // A hotel with a check-in date and no check-out date, built by hotel() below.
        Store.addBooking(hotel("HT001"));
        try {
            activity.MYBookingFragmentFragment();
            final ListView list = (ListView) tab(BKCurrentTabsFrag.class).getView().findViewById(R.id.my_bk_lst);
            waitFor(() -> rows(list).contains("HT001"));
            View row = list.getAdapter().getView(rows(list).indexOf("HT001"), null, list);
            // 10-06-2031 is shown as a leading space, the day, a line break and the English month
            // name.
            assertEquals(" 10\nJune", text(row, R.id.txtCheckInDate));
            // A missing check-out shows as empty text instead of stopping the row from being
            // listed.
            assertEquals("", text(row, R.id.txtCheckOutDate));
        } finally {
            synchronized (Store.class) {
                Store.bookings.removeIf(b -> b.optString("Booking_Ref").equals("HT001"));
            }
        }
    }

    /** A hotel booking of Asha's checking in on 10 June 2031, with no check-out date. */
    static JSONObject hotel(String ref) throws Exception {
        // User 1201 is user 0, so the booking appears in the signed-in user's Upcoming tab;
        // check-out is left out on purpose.
        return new JSONObject().put("User_ID", "1201").put("Booking_Ref", ref).put("Booked_Product", "Hotel")
                .put("BookingDate", "01-12-2029").put("check_in_date", "10-06-2031").put("Hotel_Name", "Lake Palace")
                .put("City", "Udaipur").put("Pass_name", "Asha Menon").put("Total_Amount", "9000.00").put("Currency", "INR");
    }

    /* ---------------------------------------------------------------- rules */

    @Test
    public void statusShownFollowsTheMasterAndApprovalStates() throws Exception {
        // Each case goes through status() with one level-1 approver whose status matches the final
        // approval; the prefix depends on product, master status and approval.
        assertTrue(status("Flight", "TIX ISSUED", "APPROVED", "ticketed").startsWith("Ticketed"));
        // A partly ticketed flight counts as un-ticketed, even though it is approved.
        assertTrue(status("Flight", "PART TIX", "APPROVED", "ticketed").startsWith("Un-Ticketed"));
        // For hotels a documented booking reads as vouchered, not ticketed.
        assertTrue(status("Hotel", "DOCUMENTED", "APPROVED", "ticketed").startsWith("Vouchered"));
        assertTrue(status("Flight", "CANCELLED", "APPROVED", "ticketed").startsWith("Cancelled"));
        // A held booking still pending approval shows the approval state instead of a ticketing
        // state.
        assertTrue(status("Flight", "AUTHORIZED", "PENDING", "hold").contains("Pending Approval"));
    }

    @Test
    public void approvalRuleMetIsNotShownRejected() throws Exception {
        // Either of two approvers may approve: the second approved after the first rejected. The
        // booking is read from the service's text, as the app reads it.
        BookingEntity booking = new BookingEntity(new JSONObject("{\"Booked_Product\": \"Flight\", \"BokingMasterStatus\": \"AUTHORIZED\","
                + " \"Final_ApprovalStatus\": \"APPROVED\", \"BookingType\": \"hold\", \"WithinPolicy_Booking\": \"true\","
                + " \"InPolicy_ApproverID_L1\": \"1202\", \"InPolicy_L1_Status\": \"REJECTED\", \"InPolicy_L1_Operator\": \"OR\","
                + " \"InPolicy_ApproverID_L2\": \"1203\", \"InPolicy_L2_Status\": \"APPROVED\", \"InPolicy_L2_Operator\": \"OR\"}"));
        // L1 REJECTED with OR, then L2 APPROVED with OR, so the approval rule is met and the
        // status starts with Approved.
        assertTrue(MyBKUtility.checkBookingStatus(booking).startsWith("Approved"));
    }

    @Test
    public void selfBookingWithoutApproversShowsApproved() throws Exception {
        // A self booking with no approver IDs, held and authorized, and with final approval still
        // PENDING.
        BookingEntity booking = new BookingEntity(new JSONObject().put("Booked_Product", "Flight").put("BokingMasterStatus", "AUTHORIZED")
                .put("Final_ApprovalStatus", "PENDING").put("BookingType", "hold").put("WithinPolicy_Booking", "true").put("SelfBooking", "1"));
        // No approver is set, so the count shows 0/0; for comparison, the detail test expects 1/1
        // when one approver has approved.
        assertEquals("Approved \nPNR Created \n ( 0/0 )", MyBKUtility.checkBookingStatus(booking));
    }

    @Test
    public void userWithoutBookingsSeesTheEmptyListMessage() throws Exception {
        // A new user, 7999, for whom Store holds no bookings.
        JSONObject info = new JSONObject().put("User_ID", "7999").put("Login_Name", "new.joiner@corp.example")
                .put("Subagent_ID", "8999").put("User_FirstName", "New").put("Status", "Success");
        // Store gets its own parsed copy, separate from the object nested in the login reply
        // below.
        Store.addUser(new JSONObject(info.toString()));
        try {
            // Builds the login reply in the shape parseLoginDetail reads: a valid subagent login
            // carrying the user's info.
            JSONObject login = new JSONObject().put("Login", new JSONObject().put("CompanyId", "DT")
                    .put("Subagents", new JSONObject().put("Valid_Login", true).put("LoginInfo", info)));
            // Replaces the signed-in user directly on the application controller, so the already
            // open main screen loads this user's bookings.
            ApplicationController.getInstance().setUserInfo(new HJSONParsing().parseLoginDetail(login.toString()));
            activity.MYBookingFragmentFragment();
            final TextView message = (TextView) tab(BKCurrentTabsFrag.class).getView().findViewById(R.id.txtErrorMessageDetail);
            // The message view is hidden until the empty reply arrives, so the test waits for it
            // to become visible.
            waitFor(() -> message.getVisibility() == View.VISIBLE);
            assertEquals("No bookings found", message.getText().toString());
        } finally {
            synchronized (Store.class) {
                // Removes the user in finally, under the Store class monitor, as the booking tests
                // do.
                Store.users.removeIf(u -> u.optString("User_ID").equals("7999"));
            }
        }
    }

    @Test
    public void flightCancelRequestNamesTheProductTheUserAndTheLanguage() throws Exception {
        // A bare booking with one flight and its product info is enough to build the cancel
        // request.
        BookingEntity booking = new BookingEntity();
        FlightEntity flight = new FlightEntity();
        booking.arrayListProducts.add(flight);
        booking.productInfos.add(new ProductInfo("P-77", "Flight"));
        booking.getMasterEntity().LanguageCode = "en";
        // Marking it a cancel request is what the test expects to produce the Request_Type
        // "Cancellation".
        booking.setIsCancelRequest(true);
        // 1201 is user 0's User_ID, which nothing here sets on the booking.
        JSONObject request = new JSONObject(new MyBookingParser().createCancelRequestParam(booking, flight));
        assertEquals("Flight P-77 Cancellation 1201 en", request.getString("ProductType") + " " + request.getString("ProductID") + " "
                + request.getString("Request_Type") + " " + request.getString("Subagent_User_Id") + " " + request.getString("Lang_Code"));
    }

    /**
     * Builds a booking with one in-policy L1 approver (1202) whose status equals the final
     * approval, then returns the status text the app would show.
     */
    static String status(String product, String master, String approval, String type) throws Exception {
        BookingEntity booking = new BookingEntity(new JSONObject().put("Booked_Product", product).put("BokingMasterStatus", master)
                .put("Final_ApprovalStatus", approval).put("BookingType", type).put("WithinPolicy_Booking", "true")
                .put("InPolicy_ApproverID_L1", "1202").put("InPolicy_L1_Status", approval));
        return MyBKUtility.checkBookingStatus(booking);
    }

    /* ---------------------------------------------------------------- helpers */

    void openDetail(String ref) throws Exception {
        // Checks Upcoming first and reads History only when the booking is not there, so past
        // bookings such as TRV10003 can be opened too.
        activity.MYBookingFragmentFragment();
        BKCurrentTabsFrag upcoming = tab(BKCurrentTabsFrag.class);
        List<String> refs = refs(upcoming, 1);
        BKHistoryTabsFrag history = tab(BKHistoryTabsFrag.class);
        // The list is chosen from the Upcoming references before refs may be replaced with the
        // History ones.
        ListView list = (ListView) (refs.contains(ref) ? upcoming : history).getView().findViewById(R.id.my_bk_lst);
        if (!refs.contains(ref)) {
            refs = refs(history, 1);
        }
        // Clicks the card of the kind the row shows: the hotel card for hotel bookings, the flight
        // card for every other product.
        list.getAdapter().getView(refs.indexOf(ref), null, list).findViewById(
                ((BookingEntity) list.getAdapter().getItem(refs.indexOf(ref))).Booked_Product.equalsIgnoreCase("Hotel")
                        ? R.id.cardViewHT : R.id.cardViewFL).performClick();
        // The detail counts as ready only when the progress bar is gone, the reference field ends
        // with this booking's reference and the container has content, so a view from an earlier
        // opening is never read.
        waitFor(() -> current() instanceof BKDetailFrag && current().getView() != null
                && current().getView().findViewById(R.id.pBarBookingDetails).getVisibility() == View.GONE
                && text(current().getView(), R.id.txtBkRefValueDT).endsWith(ref)
                && ((android.view.ViewGroup) current().getView().findViewById(R.id.bkDetailContainer)).getChildCount() > 0);
    }

    /**
     * Polls the current fragment's child fragments until one of the given class has a view,
     * keeping the last such match.
     */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(Class<T> type) throws Exception {
        // A one-slot array lets the lambda record the match, since a lambda can only capture
        // effectively final locals.
        final Object[] found = new Object[1];
        waitFor(() -> {
            // While no current fragment exists the poll returns false and waitFor tries again.
            if (current() == null) {
                return false;
            }
            for (Fragment f : current().getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The booking references the tab lists, once it lists at least min. */
    List<String> refs(Fragment tab, int min) throws Exception {
        // Waits until the list's adapter holds at least min bookings.
        final ListView list = (ListView) tab.getView().findViewById(R.id.my_bk_lst);
        waitFor(() -> rows(list).size() >= min);
        // Then it sleeps 200 ms and runs idle() before reading, so rows still arriving after the
        // minimum was reached are included.
        Thread.sleep(200);
        idle();
        return rows(list);
    }

    /** The row of my bookings' Upcoming tab that shows this booking, null until it does. */
    public static View listed(BaseFragmentActivity activity, String ref) {
        // Static so PaymentJobsTest can find a booking's row; only the Upcoming tab is searched,
        // and only once it has a view.
        for (Fragment tab : JobTestSupport.current(activity).getChildFragmentManager().getFragments()) {
            ListView list = tab instanceof BKCurrentTabsFrag && tab.getView() != null ? (ListView) tab.getView().findViewById(R.id.my_bk_lst) : null;
            // A tab without a list gives -1, the same result as a booking that is not listed.
            int row = list == null ? -1 : rows(list).indexOf(ref);
            if (row >= 0) {
                // The row is built fresh from the adapter, so it exists even when the list has not
                // laid that row out.
                return list.getAdapter().getView(row, null, list);
            }
        }
        return null;
    }

    /**
     * References in adapter order; a null adapter gives an empty list, and items that are not
     * BookingEntity are skipped.
     */
    static List<String> rows(ListView list) {
        List<String> refs = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof BookingEntity) {
                refs.add(((BookingEntity) item).Booking_Ref);
            }
        }
        return refs;
    }

    /**
     * Delegates to JobTestSupport using the activity most recently opened by signIn.
     */
    Fragment current() {
        return JobTestSupport.current(activity);
    }
}
