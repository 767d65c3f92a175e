package in.brilemex.travog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import standin.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in back end (on the loopback) and the settings pointing the app
 * at it, the preferences the app stores after a good licence answer and a login, running the main
 * looper until the answers of background calls arrive, and reading what the screens show.
 */
public final class JobTestSupport {

    /** The stand-in back end's base URL, for the URL settings and for the calls a test makes itself. */
    public static final String STUB = "http://" + BackendServer.HOST;

    /**
     * Only static helpers; never instantiated.
     */
    private JobTestSupport() {
    }

    // ---------------------------------------------------------------- the stand-in back end

    /** Points the licence check at the stand-in unless the run set it already (the app reads it once). */
    public static void pointLicenceCheckAtStandIn() {
        // A value already given to the run wins. Since the app reads the value once, it must be
        // set before that first read.
        if (System.getProperty("travog.licence.url") == null) {
            System.setProperty("travog.licence.url", STUB + "/LicenceDomain");
        }
    }

    /** What a browser or another app would send to the stand-in; body null for a GET. */
    public static String get(String url, String method, String auth, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A null method means GET.
        connection.setRequestMethod(method == null ? "GET" : method);
        if (auth != null) {
            connection.setRequestProperty("Authorization", auth);
        }
        if (body != null) {
            // Without doOutput, getOutputStream throws ProtocolException.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // This call sends the request; the status drives which stream is read.
        int status = connection.getResponseCode();
        // 204 carries no body, so no stream is opened.
        if (status == 204) {
            return "";
        }
        // From 400 up, the error body is returned as the answer instead of an IOException from
        // getInputStream.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return bytes.toString("UTF-8");
        }
    }

    public static String get(String url) throws Exception {
        return get(url, null, null, null);
    }

    // ---------------------------------------------------------------- what the app stores

    /** What SignInActivity stores as DomainURL after a good licence answer: here the stand-in. */
    public static void storeStandInDomain(Context context) {
        PreHelper.storeDomain(context, "DomainURL", BackendServer.HOST);
    }

    /** All SignInActivity stores after the licence host answers OK with the company's domain. */
    public static void storeGoodLicenceAnswer(Context context) {
        storeStandInDomain(context);
        PreHelper.storeSalestChannel(context, "SalesChannel", "CORPORATE");
    }

    /** User n of stubs/data/users.json (0 Asha, 1 Rahul). */
    static JSONObject user(int n) throws Exception {
        // Resolved against the working directory of the test run and read again on each call, so
        // every call gets fresh objects.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/users.json")), StandardCharsets.UTF_8))
                .getJSONArray("users").getJSONObject(n);
    }

    /** The back end's answer to a good login of user n. */
    public static JSONObject loginAnswer(int n) throws Exception {
        JSONObject user = user(n);
        // The shape: Login { CompanyId, Subagents { Valid_Login, DocumentElement { UserTrips },
        // LoginInfo + Status "Success" } }.
        return new JSONObject().put("Login", new JSONObject().put("CompanyId", "DT").put("Subagents", new JSONObject()
                .put("Valid_Login", true).put("DocumentElement", new JSONObject().put("UserTrips", user.getJSONArray("UserTrips")))
                .put("LoginInfo", user.getJSONObject("LoginInfo").put("Status", "Success"))));
    }

    /** What the app keeps after user n's good login: the answer as LoginResponseData, and the user read from it. */
    public static void storeLogin(ApplicationController app, int n) throws Exception {
        JSONObject login = loginAnswer(n);
        // Stored as text, then parsed with the same parser so the user info matches what the app
        // would read.
        PreHelper.storeString(app, "LoginResponseData", login.toString());
        app.setUserInfo(new HJSONParsing().parseLoginDetail(login.toString()));
    }

    /** The password user n signed in with, which the app keeps too. */
    public static void storePassword(Context context, int n) throws Exception {
        PreHelper.storeString(context, "Password", user(n).getString("Password"));
    }

    /** Starts the stand-in back end; the app then stands as after a good licence answer and user n's login. */
    public static ApplicationController signInBehindLicence(int n) throws Exception {
        BackendServer.start();
        // The cast holds only when the test application is an ApplicationController.
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // The domain is stored before the login so the app's calls go to BackendServer.
        storeStandInDomain(app);
        storeLogin(app, n);
        return app;
    }

    /** Waits for the company's data and the nationalities the app loads once a user is set. */
    public static void waitForCompanyData(ApplicationController app) throws Exception {
        // 800 rounds, each an idle plus a 25 ms sleep: at least 20 s before "timed out".
        waitFor(() -> app.getDataModel().getCompanyInfo() != null && app.getDataModel().GetNationalityList().size() > 0);
    }

    /** The main window as the app opens it for a signed-in user. */
    public static BaseFragmentActivity openMainScreen() {
        // Built without an intent, as when the app is reopened on a stored login.
        BaseFragmentActivity activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The sign-in screen with its three fields filled. */
    public static SignInActivity signInWith(String company, String user, String password) {
        // setup() runs create, start and resume, so the fields exist before they are filled.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) signIn.findViewById(R.id.edtCompanyCode)).setText(company);
        ((TextView) signIn.findViewById(R.id.username)).setText(user);
        ((TextView) signIn.findViewById(R.id.password)).setText(password);
        return signIn;
    }

    // ---------------------------------------------------------------- the main looper

    /** Runs what the main looper has due. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs one task of the main looper, or sleeps 10 ms when none is due. */
    public static void step() throws Exception {
        if (shadowOf(Looper.getMainLooper()).isIdle()) {
            // With nothing due, sleeping gives the background threads time to post their answers.
            Thread.sleep(10);
        } else {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Runs eachRound (and sleeps a little for the background calls) until done holds or the rounds run out; tells which. */
    static boolean idleUntil(Callable<Boolean> done, int rounds, Runnable eachRound) throws Exception {
        // Each round runs eachRound, checks done, then sleeps 25 ms. For example, 600 rounds is at
        // least 15 s.
        for (int i = 0; i < rounds; i++) {
            eachRound.run();
            if (done.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        // A last check after the rounds, so an answer that arrives during the final sleep still
        // counts.
        return done.call();
    }

    /** Idles the main looper until done holds (at most ~20 s); fails "timed out" if it never does. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        waitFor(done, 800);
    }

    public static void waitFor(Callable<Boolean> done, int rounds) throws Exception {
        waitFor(done, rounds, JobTestSupport::idle);
    }

    /** As waitFor, with eachRound run in place of idle. */
    public static void waitFor(Callable<Boolean> done, int rounds, Runnable eachRound) throws Exception {
        // Fails with "timed out" when done never holds.
        assertTrue("timed out", idleUntil(done, rounds, eachRound));
    }

    /** Lets the main looper run the answers of background calls until done (at most ~15 s); the caller's asserts tell a miss. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        idleUntil(done, 600, JobTestSupport::idle);
        // One more idle runs whatever the last answer posted.
        idle();
    }

    /** The intent of the activity the given one starts next, once it does. */
    public static Intent nextStarted(Activity activity) throws Exception {
        // A one-element array, because the lambda cannot assign a local. getNextStartedActivity
        // consumes the intent, so the array keeps it. Null if nothing started in time.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // ---------------------------------------------------------------- what the screens show

    /** The fragment the main window shows. */
    public static Fragment current(FragmentActivity activity) {
        // The fragment in realtabcontent; null when none is there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    /** Lays a list out on a 1080 x 8000 screen, so that its rows are there to read and tap. */
    public static void layout(RecyclerView list) {
        idle();
        // EXACTLY specs force the size whatever the layout params say. 8000 px tall lets many rows
        // bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    public static String text(View parent, int id) {
        // Throws if the id is missing or its view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, null if none was shown. */
    public static String latestToast() {
        // Robolectric records shown toasts, so no real window is needed.
        return ShadowToast.getTextOfLatestToast();
    }
}
