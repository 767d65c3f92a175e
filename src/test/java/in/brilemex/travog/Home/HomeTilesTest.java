/*
 * Robolectric tests that sign a user in through the real sign-in screen against the local
 * BackendServer and build the main activity from the intent that sign-in starts. They then tap
 * each home entry point and check that the matching fragment becomes current in realtabcontent.
 * Every check presses back and requires HomeScreenFrag again, so the shared field main is back at
 * home before the next check. Separate activities, such as nearby places, are checked through the
 * started intent instead.
 */
package in.brilemex.travog.Home;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.AddExpense.AddExpenseFragment;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookHotels.SearchHotelFragment;
import in.brilemex.travog.Enitity.HeaderBar;
import in.brilemex.travog.ExpenseReport.ExpenseReportFragment;
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsDesignFragment;
import in.brilemex.travog.Login.ProfileFragment;
import in.brilemex.travog.MyBooking.BKViewPagerFrag;
import in.brilemex.travog.NearByLoc.NearByPlacesActivity;
import in.brilemex.travog.Notification.NotificationFragment;
import in.brilemex.travog.PreQ.PreQViewPagerFrag;
import in.brilemex.travog.R;
import in.brilemex.travog.SignIn.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

import static in.brilemex.travog.JobTestSupport.current;
import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.idleUntil;
import static in.brilemex.travog.JobTestSupport.nextStarted;
import static in.brilemex.travog.JobTestSupport.signInWith;
import static in.brilemex.travog.JobTestSupport.storeGoodLicenceAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every top-level job is reachable from the home screen a signed-in user gets: each tile and each
 * button of the arc menu opens its screen, and so does the left drawer's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    /**
     * Set fresh for each test by signedInAtHome and reused by every assertion helper.
     */
    BaseFragmentActivity main;

    /**
     * The order is needed: the server must run and the licence answer must be stored before the
     * sign-in screen is built, and the home activity comes from whatever intent sign-in starts
     * next.
     */
    @Before
    public void signedInAtHome() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        storeGoodLicenceAnswer(app);
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "Trip@2024");
        // The login call is made directly rather than through a button tap; nextStarted then polls
        // the looper until the sign-in screen starts its next activity.
        signIn.callLoginAPI("asha.menon@corp.example", "Trip@2024");
        Intent home = nextStarted(signIn);
        // Building from the captured intent passes along whatever extras sign-in put in it;
        // setup() runs the activity through create, start and resume.
        main = Robolectric.buildActivity(BaseFragmentActivity.class, home).setup().get();
        idle();
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // Each assertOpens ends back on home, so the order of these tiles does not matter.
        // relExpenseReport and lstExpenseReport are two separate entry points to
        // ExpenseReportFragment.
        assertOpens(R.id.relMyBooking, BKViewPagerFrag.class);
        assertOpens(R.id.relTripRequests, PreQViewPagerFrag.class);
        assertOpens(R.id.relExpenseReport, ExpenseReportFragment.class);
        assertOpens(R.id.lstExpenseReport, ExpenseReportFragment.class);
        assertOpens(R.id.relMyProfile, ProfileFragment.class);
        assertOpens(R.id.lstAddExpense, AddExpenseFragment.class);
    }

    @Test
    public void theArcMenuOpensFlightAndHotelSearch() throws Exception {
        // assertArcButtonOpens taps the centre button each time, so the arc menu is reopened for
        // every label.
        assertArcButtonOpens("Search Flight", NewSearchFlightsDesignFragment.class);
        assertArcButtonOpens("Search Hotel", SearchHotelFragment.class);
        assertArcButtonOpens("Add Expense", AddExpenseFragment.class);
    }

    @Test
    public void nearMeOpensNearbyPlaces() throws Exception {
        // Both location permissions are granted on the application's shadow before the tap, so the
        // click can proceed to the nearby screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        main.findViewById(R.id.relNearMe).performClick();

        // NearByPlacesActivity is its own activity rather than a fragment, so the test reads the
        // next started intent instead of the current fragment.
        assertEquals(NearByPlacesActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theDrawerMenuOpensNotifications() throws Exception {
        tapDrawerEntry(main, R.string.bfa_title_notifications);

        // Tapping an entry must also close the left drawer.
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertShownThenBack(NotificationFragment.class);
    }

    /** Opens the left drawer and taps the entry labelled label. */
    public static void tapDrawerEntry(BaseFragmentActivity main, int label) {
        // The drawer is opened and the looper idled first so the menu list is there to read.
        main.drawerLayout.openDrawer(GravityCompat.START);
        idle();
        ListView menu = (ListView) main.findViewById(R.id.nav_drawer_list);
        // Every row whose action name matches gets tapped, not only the first. Each row is built
        // fresh with getView(row, null, menu), and each item must be a HeaderBar.
        for (int row = 0; row < menu.getAdapter().getCount(); row++) {
            // label is a string resource id; it is resolved with getString and compared with each
            // row's action name.
            if (main.getString(label).equals(((HeaderBar) menu.getAdapter().getItem(row)).getActionName())) {
                menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
            }
        }
        // Runs the work the item click posted, such as the fragment change.
        idle();
    }

    void assertOpens(int tile, Class<? extends Fragment> screen) throws Exception {
        main.findViewById(tile).performClick();
        idle();
        assertShownThenBack(screen);
    }

    void assertArcButtonOpens(String label, Class<? extends Fragment> screen) throws Exception {
        main.findViewById(R.id.relCenterLayout).performClick();
        idle();
        View button = buttonLabelled(main.getWindow().getDecorView(), label);
        button.performClick();
        idle();
        assertShownThenBack(screen);
    }

    /**
     * idleUntil does not fail on its own after its ~600 rounds, so this assertTrue reports which
     * fragment was shown instead.
     */
    void assertShownThenBack(Class<? extends Fragment> screen) throws Exception {
        idleUntil(() -> screen.isInstance(current(main)));
        assertTrue(screen.getSimpleName() + " not shown: " + current(main), screen.isInstance(current(main)));
        main.onBackPressed();
        idle();
        // After back, home must be current again, or the next check in the same test starts from
        // the wrong screen.
        assertTrue(current(main) instanceof HomeScreenFrag);
    }

    /** The round button of the arc menu whose label (a sibling text) reads label. */
    static View buttonLabelled(View view, String label) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                    return group.findViewById(R.id.imageViewCenter);
                }
                View found = buttonLabelled(child, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
