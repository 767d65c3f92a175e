package in.brilemex.travog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Home.HomeScreenFrag;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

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
        if (System.getProperty("travog.licence.url") == null) {
            System.setProperty("travog.licence.url", "http://" + BackendServer.HOST + "/LicenceDomain");
        }
    }

    Application app;

    @Before
    public void backEnd() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpCreatesTheDatabaseAndOpensSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        SQLiteDatabase db = new DatabaseManager(app).getReadableDatabase();
        assertTrue(hasTable(db, "st_city"));
        assertTrue(hasTable(db, "TripDetailTable"));
    }

    @Test
    public void theLicenceCheckRefusesWithItsMessage() {
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "Trip@2024");

        signIn.findViewById(R.id.ll_sign_in).performClick();

        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Company code DT has no active licence for this app.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertEquals("", PreHelper.getDomain(app, "DomainURL"));
    }

    @Test
    public void loginBehindTheLicenceReachesHome() {
        storeGoodLicenceAnswer();
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "Trip@2024");

        signIn.callLoginAPI("asha.menon@corp.example", "Trip@2024");

        Intent home = nextStarted(signIn);
        assertEquals(BaseFragmentActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Welcome Asha", ShadowToast.getTextOfLatestToast());
        assertTrue(PreHelper.getStoredString(app, "LoginResponseData").contains("\"User_ID\":\"1201\""));
        BaseFragmentActivity main = Robolectric.buildActivity(BaseFragmentActivity.class, home).setup().get();
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
        assertTrue(shown instanceof HomeScreenFrag);
        assertEquals("Travog", main.header_action_bar_title_text.getText().toString());
    }

    @Test
    public void emptyFieldsAreRefused() {
        SignInActivity signIn = signInWith("", "", "");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("CompanyID is Empty", ShadowToast.getTextOfLatestToast());

        ((TextView) signIn.findViewById(R.id.edtCompanyCode)).setText("DT");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("Username is Empty", ShadowToast.getTextOfLatestToast());

        ((TextView) signIn.findViewById(R.id.username)).setText("asha.menon@corp.example");
        signIn.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("Password is Empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoginShowsTheServersMessage() {
        storeGoodLicenceAnswer();
        SignInActivity signIn = signInWith("DT", "asha.menon@corp.example", "wrong");
        TextView error = signIn.findViewById(R.id.errortext);

        signIn.callLoginAPI("asha.menon@corp.example", "wrong");

        idleUntil(() -> error.getText().length() > 0);
        assertEquals("Invalid Username or Password", error.getText().toString());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void anOlderInstalledVersionIsOfferedTheUpdate() {
        storeGoodLicenceAnswer();
        SplashActivity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SignInActivity.class.getName(), nextStarted(current).getComponent().getClassName());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        SplashActivity older = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("New version of app is available for download",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(older).getNextStartedActivity());
    }

    /** What SignInActivity stores after the licence host answers OK with the company's domain. */
    void storeGoodLicenceAnswer() {
        PreHelper.storeDomain(app, "DomainURL", BackendServer.HOST);
        PreHelper.storeSalestChannel(app, "SalesChannel", "CORPORATE");
    }

    public static SignInActivity signInWith(String company, String user, String password) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) signIn.findViewById(R.id.edtCompanyCode)).setText(company);
        ((TextView) signIn.findViewById(R.id.username)).setText(user);
        ((TextView) signIn.findViewById(R.id.password)).setText(password);
        return signIn;
    }

    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static boolean hasTable(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run the answers of background calls until done (at most ~15 s). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
