/*
 * Robolectric tests of the nearby-places and Uber flows, run under ApplicationController with user
 * 0 signed in and that user's password stored. System properties point the maps and Uber URLs at
 * the local server's base URL. One test lists places for a category and checks a place's detail
 * and route. One drives the Uber sign-in WebView to a stored token. One follows a ride from
 * request to completion until GetTripStatusService files it into Store.expenses.
 */
package in.brilemex.travog.NearByLoc;

import android.app.Activity;
import android.location.Location;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.NearByLoc.UberModule.StatusServices.GetTripStatusService;
import in.brilemex.travog.NearByLoc.UberModule.activity.UberLoginActivity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.STUB;
import static in.brilemex.travog.JobTestSupport.get;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.storePassword;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The nearby hub and Uber jobs against the stand-in Google and Uber services
 * (stubs/data/nearby.json): places of a category nearest first, a place's detail and route, the
 * Uber sign-in, and a finished ride filed as an expense.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationController.class)
public class NearbyJobsTest {

    ApplicationController app;

    /**
     * Runs before each test, so every test starts from the same properties and sign-in state.
     */
    @Before
    public void signedIn() throws Exception {
        // Set before any screen or service below is built. The three values differ in trailing
        // path ("", "/", "/v1.2/"), so they must stay as written.
        System.setProperty("travog.google.maps.url", STUB);
        System.setProperty("travog.uber.login.url", STUB + "/");
        System.setProperty("travog.uber.api.url", STUB + "/v1.2/");
        app = signInBehindLicence(0);
        // Same user index as the sign-in above, so the stored password belongs to that user.
        storePassword(app, 0);
    }

    @Test
    public void placesOfACategoryAreListedNearestFirstWithDetailAndRoute() throws Exception {
        NearByPlacesActivity activity = Robolectric.buildActivity(NearByPlacesActivity.class).setup().get();
        // The location is fed straight into the activity's listener, so no location provider is
        // involved. The distance and route asserts below depend on these coordinates.
        activity.onLocationChanged(at(19.0660, 72.8670));
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.rv_nearby);
        // Child index 3 is the category whose places the assert below lists, so a change in
        // category order breaks this test.
        categories.getChildAt(3).performClick();
        final ListView places = (ListView) activity.findViewById(R.id.lv_places);
        // waitFor fails with "timed out" if no places arrive within its default 800 rounds.
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            // Each item's text starts with the place name; only the part before the first newline
            // is kept.
            names.add(places.getAdapter().getItem(i).toString().split("\n")[0]);
        }
        // Restaurants only, nearest first; the one in Dubai is too far to list.
        assertEquals(Arrays.asList("Kebab Korner", "Sea Lounge Cafe", "Airport Food Court", "Andheri Dhaba"), names);

        // Row 0 is the nearest place.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        final TextView route = (TextView) activity.findViewById(R.id.txt_place_directions);
        // The name and the route are waited for together, since each may be filled in at a
        // different time.
        waitFor(() -> "Kebab Korner".equals(text(activity, R.id.txt_place_name)) && route.getText().length() > 0);
        assertEquals("+91 22 4000 1111", text(activity, R.id.txt_place_phone));
        assertEquals("4.3 (812)", text(activity, R.id.txt_place_rating));
        assertEquals("0.2 km, 1 mins", route.getText().toString());
    }

    @Test
    public void uberSignInStoresTheToken() throws Exception {
        // Robolectric's WebView does not fetch pages, so the test reads the URL the activity
        // loaded from the shadow and fetches that page itself.
        UberLoginActivity activity = Robolectric.buildActivity(UberLoginActivity.class).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        // The sign-in page sends the browser to the app's redirect URL with a code.
        String page = get(shadowOf(web).getLastLoadedUrl(), null, null, null);
        // Takes the redirect target, which runs from "url=" up to the next double quote.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(next.find());
        // A true return means the client handled the redirect URL itself; that handling must
        // finish the activity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next.group(1)));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PreHelper.getStoredString(activity, "uber_access_token").startsWith("TOKEN"));
        assertEquals("Bearer", PreHelper.getStoredString(activity, "uber_token_type"));
    }

    @Test
    public void aFinishedRideIsFiledAsAnExpense() throws Exception {
        // The token and city are stored as the app keeps them after a real Uber sign-in.
        String token = signInToUber();
        PreHelper.storeString(app, "uber_access_token", token);
        PreHelper.storeString(app, "uber_token_type", "Bearer");
        PreHelper.storeString(app, "uber_current_trip_city", "Mumbai");
        // The ride the test asks for: from BKC to the airport (5.0 km).
        String ride = new JSONObject(get(STUB + "/v1.2/requests", "POST", "Bearer " + token, new JSONObject()
                .put("start_latitude", 19.0660).put("start_longitude", 72.8670)
                .put("end_latitude", 19.0980).put("end_longitude", 72.8740).toString())).getString("request_id");
        // The count is taken before the ride runs, so the later wait looks only for growth.
        int expenses = Store.expenses.size();
        openMainScreen();
        Robolectric.buildActivity(NearByPlacesActivity.class).setup();

        // create() and then startCommand with flags 0 and start id 1 run the service as a normal
        // start would.
        ServiceController<GetTripStatusService> service = Robolectric.buildService(GetTripStatusService.class).create().startCommand(0, 1);
        // The service must first store this ride's id, within 400 rounds.
        waitFor(() -> ride.equals(PreHelper.getStoredString(app, "request_ride_id")), 400);
        // The ride is completed only after the app has shown the "processing" status, so both
        // states of the ride are covered.
        waitFor(() -> "processing".equals(latestToast()));
        get(STUB + "/v1.2/requests/current", "PUT", "Bearer " + token, "{\"status\":\"completed\"}");
        waitFor(() -> Store.expenses.size() > expenses, 600);
        // Destroying the service ends its status checks before the asserts run.
        service.destroy();

        // The expense just filed is the last one in the store.
        JSONObject expense = Store.expenses.get(Store.expenses.size() - 1);
        // 50 + 12/km + 1.5/min at 25 km/h over 3.63 km: the receipt's total, as filed.
        assertTrue(expense.toString(), expense.toString().contains("Uber"));
        assertEquals("4", expense.optString("Category"));
        assertTrue(expense.toString(), expense.toString().contains("\"Amount\":\"106.68\""));
        // Once the ride is filed, the stored ride id no longer refers to it.
        assertFalse(PreHelper.getStoredString(app, "request_ride_id").equals(ride));
    }

    /**
     * Runs the OAuth code flow over plain HTTP using the app's own redirect URL. The first code=
     * match in the authorize page is exchanged in a POST with an empty body, and the reply's
     * access_token is returned.
     */
    String signInToUber() throws Exception {
        String redirect = app.getString(R.string.uber_redirect_url);
        String page = get(STUB + "/oauth/v2/authorize?response_type=code&client_id=test&redirect_uri=" + redirect, null, null, null);
        Matcher code = Pattern.compile("code=(\\w+)").matcher(page);
        assertTrue(code.find());
        String reply = get(STUB + "/oauth/token?client_secret=s&client_id=test&grant_type=authorization_code&code="
                + code.group(1) + "&redirect_uri=" + redirect, "POST", null, "");
        return new JSONObject(reply).getString("access_token");
    }

    static Location at(double lat, double lng) {
        // Only latitude and longitude are set; every other field of the Location keeps its
        // default.
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
