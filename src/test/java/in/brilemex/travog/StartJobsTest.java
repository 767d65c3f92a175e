/*
 * Runs the app's start the way a phone would: splash screen, version check, sign-in, licence check
 * and Login. Before each test the back-end server is started and the application is taken from
 * Robolectric. The static block runs once, when the class loads, ahead of every test. Tests that
 * need Login to proceed first store a good licence answer, then assert on the next started
 * activity, toasts, stored preferences, dialogs or the database.
 */
package in.brilemex.travog;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Home.HomeScreenFrag;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

import static in.brilemex.travog.JobTestSupport.current;
import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.idleUntil;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.nextStarted;
import static in.brilemex.travog.JobTestSupport.signInWith;
import static in.brilemex.travog.JobTestSupport.storeGoodLicenceAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app as a phone runs it, against the stand-in back end: start-up and the version
 * check, sign-in with its licence check, and Login behind that check (with the preferences the app
 * stores after a good licence answer).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    static {
        // Runs at class load, before any `@Before` method or activity, so every licence request
        // goes to the local back end.
        JobTestSupport.pointLicenceCheckAtStandIn();
    }

    Application app;

    @Before
    public void backEnd() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpCreatesTheDatabaseAndOpensSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // `nextStarted` gives the intent the splash screen launched; its target must be the
        // sign-in screen.
        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Opening the database through `DatabaseManager` lets `hasTable` check that the start-up
        // created both tables.
        SQLiteDatabase db = new DatabaseManager(app).getReadableDatabase();
        assertTrue(hasTable(db, "st_city"));
        assertTrue(hasTable(db, "TripDetailTable"));
    }

    @Test
    public void theLicenceCheckRefusesWithItsMessage() throws Exception {
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "Trip@2024");

        signIn.findViewById(R.id.ll_sign_in).performClick();

        // The licence reply arrives asynchronously; the looper runs until a toast exists.
        idleUntil(() -> latestToast() != null);
        assertEquals("Company code DT has no active licence for this app.", latestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // After a refused licence, no domain is stored, so the lookup returns the empty string.
        assertEquals("", PreHelper.getDomain(app, "DomainURL"));
    }

    @Test
    public void loginBehindTheLicenceReachesHome() throws Exception {
        // Stores the answer a good licence check leaves, so `callLoginAPI` runs as it would after
        // that check.
        storeGoodLicenceAnswer(app);
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "Trip@2024");

        // Calls the Login request directly rather than clicking, which would go through the
        // licence check again.
        signIn.callLoginAPI("asha.menon@corp.example", "Trip@2024");

        Intent home = nextStarted(signIn);
        assertEquals(BaseFragmentActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Welcome Asha", latestToast());
        // The login reply is kept in preferences as JSON text; the user id is checked inside that
        // string.
        assertTrue(PreHelper.getStoredString(app, "LoginResponseData").contains("\"User_ID\":\"1201\""));
        // The home intent from sign-in is used to build the main activity, as the app would launch
        // it.
        BaseFragmentActivity main = Robolectric.buildActivity(BaseFragmentActivity.class, home).setup().get();
        idle();
        Fragment shown = current(main);
        assertTrue(shown instanceof HomeScreenFrag);
        assertEquals("Travog", main.header_action_bar_title_text.getText().toString());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // Each click reports only the first empty field, checked in the order company code,
        // username, password; one field is filled before each next click.
        SignInActivity signIn = signInWith("", "", "");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("CompanyID is Empty", latestToast());

        ((TextView) signIn.findViewById(R.id.edtCompanyCode)).setText("DT");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("Username is Empty", latestToast());

        ((TextView) signIn.findViewById(R.id.username)).setText("asha.menon@corp.example");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("Password is Empty", latestToast());
    }

    @Test
    public void aFailedLoginShowsTheServersMessage() throws Exception {
        storeGoodLicenceAnswer(app);
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "wrong");
        TextView error = signIn.findViewById(R.id.errortext);

        signIn.callLoginAPI("asha.menon@corp.example", "wrong");

        idleUntil(() -> error.getText().length() > 0);
        assertEquals("Invalid Username or Password", error.getText().toString());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void anOlderInstalledVersionIsOfferedTheUpdate() throws Exception {
        storeGoodLicenceAnswer(app);
        SplashActivity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SignInActivity.class.getName(), nextStarted(current).getComponent().getClassName());

        // A version code of 0 makes the installed app older than the version the server reports.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        SplashActivity older = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The update dialog appears only after the version reply is handled, so the looper runs
        // until it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("New version of app is available for download",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // While the update is offered, the splash screen starts no other activity.
        assertNull(shadowOf(older).getNextStartedActivity());
    }

    @Test
    public void aDeclinedUpdateThatIsNotForcedOpensSignIn() throws Exception {
        storeGoodLicenceAnswer(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aVersionReplyWithoutTheVersionStillOpensSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains the intent from normal start-up, so the later `getNextStartedActivity` sees only
        // the one started by `taskCompleted`.
        nextStarted(splash);
        ResultMessage reply = new ResultMessage();
        reply.STATUS = 200;
        // The reply carries a version name and a non-forced flag but no version code.
        reply.RESULT_OBJECT = new JSONObject().put("CurrentVersionName", "1.0").put("IsForceUpdate", "false");

        splash.taskCompleted(reply);

        assertEquals(SignInActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    static boolean hasTable(SQLiteDatabase db, String table) {
        // The table name is bound as a query argument, and try-with-resources closes the cursor.
        // `moveToFirst` is true only when `sqlite_master` has a matching table row.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }
}
