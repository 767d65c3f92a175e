/*
 * Drives the trip-request (pre-booking) screens as two signed-in users and reads what they show.
 * Each test signs in as user 0 or 1, and `requests()` opens the list and stores its `ListView` in
 * the shared `list` field. `ids()`, `status()` and `open()` all read that field, so `requests()`
 * must run first after every sign-in. The flight tests borrow `FlightJobsTest` by handing it this
 * activity, so its search and row helpers drive the same screen. The last test builds
 * `PreBookingAdapter` on its own, with no activity.
 */
package in.brilemex.travog.PreQ;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightJobsTest;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.PreQ.PreQAdapter.PreBookingAdapter;
import in.brilemex.travog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.layout;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static in.brilemex.travog.JobTestSupport.waitForCompanyData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Trip requests (the pre-approval queue) from home against the stand-in (stubs/data/trip_requests.json):
 * the list, a request's detail and the approver's action.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRequestsJobsTest {

    /**
     * Replaced by every `signIn`, so views looked up before a later `signIn` belong to the earlier
     * screen and must be found again.
     */
    public BaseFragmentActivity activity;

    @Test
    public void listShowsTheRequestsTheUserMadeOrApproves() throws Exception {
        signIn(0);
        List<String> asha = requests();
        assertTrue(asha.contains("4101") && asha.contains("4102"));
        // The list is filtered per user: user 0 does not see 4201 here, but user 1 does below.
        assertFalse(asha.contains("4201"));

        signIn(1);
        List<String> rahul = requests();
        // His own request and the two of Asha's he approves.
        assertTrue(rahul.containsAll(java.util.Arrays.asList("4101", "4102", "4201")));
    }

    @Test
    public void approverApprovesARequestAndItsStateChanges() throws Exception {
        signIn(1);
        requests();
        open("4101");
        assertEquals("Pending", text(activity, R.id.txtTripStatus));
        // The click is handled through the main looper, so `idle()` has to run before the action
        // buttons' visibility is read.
        activity.findViewById(R.id.rl_clk_container).performClick();
        idle();
        // The only approver level: approve and reject, no forward.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonApproveForward).getVisibility());
        activity.findViewById(R.id.buttonFinalApprove).performClick();
        idle();
        // The remark dialog is the latest one shown; its positive button sends the approval
        // together with the remark typed into `edt_remark`.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_remark)).setText("Fine for the client meeting");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The approval reply comes back asynchronously, so the toast is polled for before the
        // status text is checked.
        waitFor(() -> "Trip successfully approved".equals(latestToast()));
        assertEquals("Approved", text(activity, R.id.txtTripStatus));

        // Signing in again as the requester and reloading the list checks that the new state came
        // back from the server, not just from the detail screen.
        signIn(0);
        requests();
        assertEquals("Approved", status("4101"));
    }

    @Test
    public void flightsSentForApprovalFromTheReopenedAppReachTheApprover() throws Exception {
        // The app opened again on the stored login (no sign-in in this run): a DEL-DXB fare asked
        // for approval under the International business policy, whose approver signs in.
        signIn(0);
        // Waits for the company data loaded with the main screen to arrive before starting the
        // flight search.
        waitForCompanyData((ApplicationController) RuntimeEnvironment.getApplication());
        // A fresh `FlightJobsTest` is pointed at this test's activity, so its `search` and `rows`
        // helpers act on the same screen.
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search("DEL", "DXB", Calendar.THURSDAY, -1, true);
        RecyclerView fares = flights.rows();
        // The fare rows must be laid out before `getChildAt(0)` returns a row to click.
        layout(fares);
        fares.getChildAt(0).findViewById(R.id.txt_trip_request).performClick();
        current().getView().findViewById(R.id.txt_fl_send_approval).performClick();
        // This remark dialog is a framework `AlertDialog` whose whole view is the `EditText`,
        // hence the cast of `shadowOf(remark).getView()`.
        android.app.AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(remark).getView()).setText("Board review");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // `String.valueOf` turns a missing toast into "null", which never matches, so the poll
        // keeps going instead of throwing.
        waitFor(() -> String.valueOf(latestToast()).startsWith("Request ENQ"));
        assertTrue(latestToast().endsWith("sent to rahul.verma@corp.example"));
        // The toast reads "Request <id> sent to …", so splitting on spaces gives the enquiry id at
        // index 1. For example, "Request ENQ9 sent to x" yields "ENQ9".
        String id = latestToast().split(" ")[1];

        signIn(1);
        // The approver's list must contain the new id, and the request must still be pending.
        assertTrue(requests().contains(id));
        assertEquals("Pending", status(id));
    }

    @Test
    public void approverSeesEachRequestedFareWithItsFlightsAndStops() throws Exception {
        // Two DEL-BOM fares of a Monday asked for approval; Vistara stops at Bengaluru.
        signIn(0);
        FlightJobsTest flights = new FlightJobsTest();
        flights.activity = activity;
        flights.search("DEL", "BOM", Calendar.MONDAY, -1, true);
        // `pick` finds a fare row by carrier name; both fares are marked before the request is
        // sent, so they travel as one request.
        FlightJobsTest.pick(flights.rows(), "IndiGo").findViewById(R.id.txt_trip_request).performClick();
        FlightJobsTest.pick(flights.rows(), "Vistara").findViewById(R.id.txt_trip_request).performClick();
        current().getView().findViewById(R.id.txt_fl_send_approval).performClick();
        // The remark dialog is confirmed with no text typed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> String.valueOf(latestToast()).startsWith("Request ENQ"));
        String id = latestToast().split(" ")[1];

        signIn(1);
        requests();
        open(id);
        List<String> legs = new ArrayList<>();
        ViewGroup cards = (ViewGroup) activity.findViewById(R.id.ll_preque_flight_detail_inflater);
        // The loop starts at child 1, so the container's first child is not read as a fare card.
        for (int i = 1; i < cards.getChildCount(); i++) {
            RecyclerView rows = (RecyclerView) cards.getChildAt(i).findViewById(R.id.recycler_view_multicity);
            // Each card's inner `RecyclerView` must be laid out, or `getChildCount()` would stay 0
            // and no legs would be collected.
            layout(rows);
            for (int j = 0; j < rows.getChildCount(); j++) {
                View row = rows.getChildAt(j);
                // Each leg becomes one string: flight name, origin, departure time, destination,
                // arrival time and interval text, separated by single spaces.
                legs.add(text(row, R.id.txtFlightName) + " " + text(row, R.id.txtFlightOriginName) + " " + text(row, R.id.txtFlightOriginTime)
                        + " " + text(row, R.id.txtFlightDestName) + " " + text(row, R.id.txtFlightDestTime) + " " + text(row, R.id.txtFlightInterval));
            }
        }
        // The connecting fare gives two legs, each showing the fare's "1 Stop", and it comes
        // before the direct fare.
        assertEquals(java.util.Arrays.asList("Vistara UK-933 DEL 18:30 BLR 21:15 1 Stop", "Vistara UK-933 BLR 22:10 BOM 23:50 1 Stop",
                "IndiGo 6E-2175 DEL 09:15 BOM 11:20 Non-Stop"), legs);
    }

    @Test
    public void aListRebuiltFromNoPagesShowsNoRequests() {
        // The adapter receives this map itself, keyed by page number; entries put in later show up
        // only after `makeArrayListFrmHashMap` rebuilds the flat list.
        Map<Integer, ArrayList<PreBookingEntity>> pages = new HashMap<>();
        PreBookingAdapter adapter = new PreBookingAdapter(RuntimeEnvironment.getApplication(), pages, null);
        PreBookingEntity request = new PreBookingEntity();
        request.EnquiryId = "4101";
        pages.put(1, new ArrayList<>(java.util.Arrays.asList(request)));
        adapter.makeArrayListFrmHashMap();
        assertEquals(1, adapter.getCount());
        // Every page dropped, the list is rebuilt from none.
        pages.clear();
        // Rebuilding from an empty map must leave 0 rows, with nothing kept from the earlier
        // build.
        adapter.makeArrayListFrmHashMap();
        assertEquals(0, adapter.getCount());
    }

    /* ---------------------------------------------------------------- helpers */

    public void signIn(int n) throws Exception {
        // A new main activity is opened after each sign-in, replacing `activity`.
        signInBehindLicence(n);
        activity = openMainScreen();
    }

    /**
     * Stays null until `requests()` finds the list, so `ids()`, `status()` and `open()` fail
     * before that call.
     */
    ListView list;

    public List<String> requests() throws Exception {
        activity.preBookingFragment();
        // Polls until the current fragment's child `PreBookingTabFrag` has a view and the list
        // holds at least one request. A user with no requests would never satisfy this.
        waitFor(() -> {
            if (current() == null) {
                return false;
            }
            for (Fragment f : current().getChildFragmentManager().getFragments()) {
                if (f instanceof PreBookingTabFrag && f.getView() != null) {
                    list = (ListView) f.getView().findViewById(R.id.my_bk_lst);
                }
            }
            return list != null && ids().size() > 0;
        });
        return ids();
    }

    List<String> ids() {
        List<String> ids = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter yields an empty list, and items that are not `PreBookingEntity` are
        // skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof PreBookingEntity) {
                ids.add(((PreBookingEntity) adapter.getItem(i)).EnquiryId);
            }
        }
        return ids;
    }

    public String status(String id) {
        // Builds a fresh row view for the request's adapter position rather than a visible child,
        // so rows off screen work too. Positions from `ids()` match adapter positions only while
        // every item is a `PreBookingEntity`.
        View row = list.getAdapter().getView(ids().indexOf(id), null, list);
        return ((TextView) row.findViewById(R.id.txtStatusFL)).getText().toString();
    }

    void open(String id) throws Exception {
        // Clicks the card of a freshly built row, the same way `status` reads one.
        list.getAdapter().getView(ids().indexOf(id), null, list).findViewById(R.id.cardViewFL).performClick();
        // The detail is treated as loaded once `PreQDetailFrag` is current, its click container
        // exists and the `pBarPreQ` progress bar is hidden.
        waitFor(() -> current() instanceof PreQDetailFrag && activity.findViewById(R.id.rl_clk_container) != null
                && activity.findViewById(R.id.pBarPreQ).getVisibility() == View.GONE);
    }

    Fragment current() {
        return JobTestSupport.current(activity);
    }
}
