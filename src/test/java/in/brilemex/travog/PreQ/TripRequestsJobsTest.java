package in.brilemex.travog.PreQ;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.backend.BackendServer;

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

    BaseFragmentActivity activity;

    @Test
    public void listShowsTheRequestsTheUserMadeOrApproves() throws Exception {
        signIn(0);
        List<String> asha = requests();
        assertTrue(asha.contains("4101") && asha.contains("4102"));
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
        activity.findViewById(R.id.rl_clk_container).performClick();
        idle();
        // The only approver level: approve and reject, no forward.
        assertEquals(View.GONE, activity.findViewById(R.id.buttonApproveForward).getVisibility());
        activity.findViewById(R.id.buttonFinalApprove).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_remark)).setText("Fine for the client meeting");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Trip successfully approved".equals(ShadowToast.getTextOfLatestToast()));

        signIn(0);
        requests();
        assertEquals("Approved", status("4101"));
    }

    /* ---------------------------------------------------------------- helpers */

    void signIn(int n) throws Exception {
        BackendServer.start();
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        PreHelper.storeDomain(app, "DomainURL", BackendServer.HOST);
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/users.json")), StandardCharsets.UTF_8))
                .getJSONArray("users").getJSONObject(n);
        JSONObject login = new JSONObject().put("Login", new JSONObject().put("CompanyId", "DT").put("Subagents", new JSONObject()
                .put("Valid_Login", true).put("DocumentElement", new JSONObject().put("UserTrips", user.getJSONArray("UserTrips")))
                .put("LoginInfo", user.getJSONObject("LoginInfo").put("Status", "Success"))));
        PreHelper.storeString(app, "LoginResponseData", login.toString());
        app.setUserInfo(new HJSONParsing().parseLoginDetail(login.toString()));
        activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        idle();
    }

    ListView list;

    List<String> requests() throws Exception {
        activity.preBookingFragment();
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
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof PreBookingEntity) {
                ids.add(((PreBookingEntity) adapter.getItem(i)).EnquiryId);
            }
        }
        return ids;
    }

    String status(String id) {
        View row = list.getAdapter().getView(ids().indexOf(id), null, list);
        return ((TextView) row.findViewById(R.id.txtStatusFL)).getText().toString();
    }

    void open(String id) throws Exception {
        list.getAdapter().getView(ids().indexOf(id), null, list).findViewById(R.id.cardViewFL).performClick();
        waitFor(() -> current() instanceof PreQDetailFrag && activity.findViewById(R.id.rl_clk_container) != null
                && activity.findViewById(R.id.pBarPreQ).getVisibility() == View.GONE);
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.call());
    }
}
