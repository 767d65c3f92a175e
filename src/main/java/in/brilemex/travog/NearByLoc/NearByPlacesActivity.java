/*
 * Keeps the device's latest position in currentLocation and lets a horizontal category row branch
 * from it into a ride request, the lounge screen or a Places nearby search. Location fixes arrive
 * through the FusedLocationListener callbacks, and they start only after the settings check
 * passes. The nearby search fills both the map and the list. Choosing a place from the list or
 * from a marker starts two downloads side by side: one for the place's details, which go through
 * PlaceDetailParser back to onPlaceDetail, and one for directions, which go to showDirections.
 * Ride status comes back as local "TripStatus" broadcasts between onCreate and onDestroy.
 */
package in.brilemex.travog.NearByLoc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.LoungeAirportActivity;
import in.brilemex.travog.NearByLoc.PlaceDetailHelper.OnPlaceDetailResponseListener;
import in.brilemex.travog.NearByLoc.PlaceDetailHelper.PlaceDetailParser;
import in.brilemex.travog.NearByLoc.PlaceDetailHelper.PlaceDetails;
import in.brilemex.travog.NearByLoc.UberModule.Constants;
import in.brilemex.travog.NearByLoc.UberModule.StatusServices.GetTripStatusService;
import in.brilemex.travog.NearByLoc.UberModule.activity.SearchLocationActivity;
import in.brilemex.travog.NearByLoc.UberModule.activity.UberLoginActivity;
import in.brilemex.travog.NearByLoc.UberModule.model.RideRequestResponse;
import in.brilemex.travog.NearByLoc.helpermap.DirectionsJSONParser;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The nearby hub: the user's position on the map, a row of categories (Uber, hotels, lounges and
 * place types) and, for a place type, the places around the user as markers and as a list in the
 * reply's order (nearest first). Tapping a place shows its details and the route to it. The
 * lounge entry opens the airport choice with the user's position; the Uber entry signs in when no
 * token is stored, asks for the destination, hands the ride to the Uber app and starts following
 * the ride's status.
 */
public class NearByPlacesActivity extends AppCompatActivity implements FusedLocationListener, OnMapReadyCallback,
        OnPlaceDetailResponseListener, GoogleMap.OnMarkerClickListener {

    private static final int REQUEST_UBER_LOGIN = 11;
    private static final int REQUEST_UBER_DROP = 12;
    /**
     * Category positions compared with the clicked row's adapter position; the two request codes
     * above tell apart the results onActivityResult gets back. Any position other than these two
     * indexes placeTypes, so nearby_place_types must stay aligned with nearby_place_names.
     */
    private static final int CATEGORY_UBER = 0;
    private static final int CATEGORY_LOUNGES = 2;

    Toolbar mToolbar;
    RecyclerView rv_nearby;
    ListView lv_places;
    LinearLayout ll_place_detail;
    CustomTextView txt_place_name, txt_place_address, txt_place_phone, txt_place_rating, txt_place_directions;

    GoogleMap googleMap;
    Polyline routeLine;
    FusedLocationClient fusedLocationClient;
    Location currentLocation;
    String[] placeTypes;
    /**
     * Backs the rows of lv_places by position, so it is replaced in the same step as the list's
     * adapter (showPlaces) and row clicks index it directly.
     */
    List<HashMap<String, String>> places = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_places);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.nearby_title));

        rv_nearby = (RecyclerView) findViewById(R.id.rv_nearby);
        lv_places = (ListView) findViewById(R.id.lv_places);
        ll_place_detail = (LinearLayout) findViewById(R.id.ll_place_detail);
        txt_place_name = (CustomTextView) findViewById(R.id.txt_place_name);
        txt_place_address = (CustomTextView) findViewById(R.id.txt_place_address);
        txt_place_phone = (CustomTextView) findViewById(R.id.txt_place_phone);
        txt_place_rating = (CustomTextView) findViewById(R.id.txt_place_rating);
        txt_place_directions = (CustomTextView) findViewById(R.id.txt_place_directions);

        // Indexed by category position in OnCategoryClickListener; entries at the Uber and lounge
        // positions are never read.
        placeTypes = getResources().getStringArray(R.array.nearby_place_types);
        rv_nearby.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_nearby.setAdapter(new NearByLocAdapter(this, getResources().obtainTypedArray(R.array.nearby_place_icons),
                getResources().getStringArray(R.array.nearby_place_names), OnCategoryClickListener));
        lv_places.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps straight into places because the adapter was built from
                // this same list in the same order.
                HashMap<String, String> place = places.get(position);
                showPlaceDetail(place.get("place_id"), place.get("lat"), place.get("lng"));
            }
        });

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        fusedLocationClient = new FusedLocationClient(this, this);
        // Must stay paired with the unregister call in onDestroy, or the receiver outlives the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(tripStatusReceiver, new IntentFilter("TripStatus"));
    }

    /**
     * The status of the ride GetTripStatusService follows.
     */
    BroadcastReceiver tripStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("RideRes")) {
                // The extra holds a RideRequestResponse as JSON; only its status field is shown.
                Utility.showToast(context, new Gson().fromJson(intent.getStringExtra("RideRes"), RideRequestResponse.class).status);
            }
        }
    };

    View.OnClickListener OnCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked item view's layout position is the category index checked below.
            int position = rv_nearby.getChildLayoutPosition(view);
            if (position == CATEGORY_UBER) {
                openUber();
            } else if (position == CATEGORY_LOUNGES) {
                Intent intent = new Intent(NearByPlacesActivity.this, LoungeAirportActivity.class);
                // Without a fix the lounge screen gets the string "0.0" ("" + 0.0) for both
                // coordinates, not an absent extra.
                intent.putExtra("Lat", "" + (currentLocation != null ? currentLocation.getLatitude() : 0.0));
                intent.putExtra("Lng", "" + (currentLocation != null ? currentLocation.getLongitude() : 0.0));
                startActivity(intent);
            } else {
                searchPlaces(placeTypes[position]);
            }
        }
    };

    private String getGoogleMapsUrl(String service) {
        // The base can be overridden by the travog.google.maps.url system property. The key is
        // joined with "&", so every service string must already carry a query, e.g.
        // "place/details/json?placeid=X" becomes
        // .../maps/api/place/details/json?placeid=X&key=....
        return System.getProperty("travog.google.maps.url", "https://maps.googleapis.com") + "/maps/api/" + service
                + "&key=" + getString(R.string.google_maps_api_browser_key);
    }

    private void searchPlaces(String type) {
        // Without a fix there is no centre for the search, so the user is told and nothing is
        // requested.
        if (currentLocation == null) {
            Utility.showToast(this, getString(R.string.nearby_location_unknown));
            return;
        }
        String url = getGoogleMapsUrl("place/nearbysearch/json?location=" + currentLocation.getLatitude() + ","
                + currentLocation.getLongitude() + "&rankby=distance&type=" + type);
        // GooglePlacesReadTask gets the map, the URL and the type. Its own onPostExecute runs
        // first via super, and then the same reply is parsed again into the list rows.
        new GooglePlacesReadTask() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                showPlaces(PlacesDisplayTask.parsePlaces(result));
            }
        }.execute(googleMap, url, type);
    }

    private void showPlaces(List<HashMap<String, String>> list) {
        // Replaced before the adapter so that clicks on the new rows index the new list; the
        // detail panel of an earlier pick is hidden because it no longer belongs to the list.
        places = list;
        ll_place_detail.setVisibility(View.GONE);
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String, String> place : places) {
            // Each row is two lines, the place name and then its vicinity.
            names.add(place.get("place_name") + "\n" + place.get("vicinity"));
        }
        lv_places.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // An empty result still installs an empty adapter, clearing old rows, before the toast.
        if (places.isEmpty()) {
            Utility.showToast(this, getString(R.string.nearby_no_places));
        }
    }

    private void showPlaceDetail(String placeId, String lat, String lng) {
        // Both tasks use THREAD_POOL_EXECUTOR so they run at the same time rather than one after
        // the other on AsyncTask's serial executor. Their replies can arrive in either order, and
        // each one writes only its own views.
        new DownloadTask(false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getGoogleMapsUrl("place/details/json?placeid=" + placeId));
        new DownloadTask(true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getGoogleMapsUrl("directions/json?origin="
                + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "&destination=" + lat + "," + lng));
    }

    @Override
    public void onPlaceDetail(Object details) {
        // A null from the parser leaves the panel as it was and only shows a toast.
        if (details == null) {
            Utility.showToast(this, getString(R.string.nearby_no_detail));
            return;
        }
        PlaceDetails placeDetails = (PlaceDetails) details;
        txt_place_name.setText(placeDetails.name);
        txt_place_address.setText(placeDetails.address);
        txt_place_phone.setText(TextUtils.isEmpty(placeDetails.phoneNo) ? "" : placeDetails.phoneNo);
        // Rating is shown as rating and count, e.g. overAllRating 4.5 with ratingCount 120 gives
        // "4.5 (120)"; it stays blank when there is no rating.
        txt_place_rating.setText(placeDetails.overAllRating == null ? "" : placeDetails.overAllRating + " (" + placeDetails.ratingCount + ")");
        ll_place_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the first route's distance and duration and draws it on the map.
     */
    private void showDirections(String json) {
        // The previous route is removed first, so at most one route line is on the map.
        if (routeLine != null) {
            routeLine.remove();
        }
        try {
            // Every failure ends in the catch below: an empty reply (DownloadTask returns "" on
            // error) fails in the JSONObject constructor, and a reply with no routes fails at
            // get(0).
            List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(new JSONObject(json));
            List<HashMap<String, String>> route = routes.get(0);
            // Element 0 of the route holds the distance and duration; the elements after it are
            // the points drawn below.
            txt_place_directions.setText(route.get(0).get("distance") + ", " + route.get(0).get("duration"));
            // Before the map is ready only the text is set, and no line is drawn.
            if (googleMap != null) {
                PolylineOptions polylineOptions = new PolylineOptions();
                for (HashMap<String, String> point : route.subList(1, route.size())) {
                    polylineOptions.add(new LatLng(Double.parseDouble(point.get("lat")), Double.parseDouble(point.get("lng"))));
                }
                routeLine = googleMap.addPolyline(polylineOptions);
            }
        } catch (Exception e) {
            txt_place_directions.setText(getString(R.string.nearby_no_route));
        }
    }

    private class DownloadTask extends AsyncTask<String, Void, String> {
        /**
         * Chooses which handler gets the downloaded body, so one task class serves both downloads
         * in showPlaceDetail.
         */
        private final boolean isDirections;

        DownloadTask(boolean isDirections) {
            this.isDirections = isDirections;
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                // Any failure, including a network error, becomes "", which both handlers treat as
                // a failed reply.
                return new Http().read(url[0]);
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (isDirections) {
                showDirections(result);
            } else {
                // The parser gets this activity as its listener and reports back through
                // onPlaceDetail.
                new PlaceDetailParser(NearByPlacesActivity.this).execute(result);
            }
        }
    }

    private void openUber() {
        // With no stored token the login screen runs first. An OK result calls openUber again,
        // which then finds the token and goes on to ask for the destination.
        if (TextUtils.isEmpty(PreHelper.getStoredString(this, "uber_access_token"))) {
            startActivityForResult(new Intent(this, UberLoginActivity.class), REQUEST_UBER_LOGIN);
        } else {
            Intent intent = new Intent(this, SearchLocationActivity.class);
            intent.putExtra("Title", getString(R.string.nearby_uber_destination));
            startActivityForResult(intent, REQUEST_UBER_DROP);
        }
    }

    /**
     * Hands the ride to the Uber app (or Uber's mobile site) with the user's position as pickup,
     * notes the city the ride starts in, under which its receipt is filed as an expense, and
     * starts following the ride's status.
     */
    private void requestUberRide(Intent destination) {
        // appendQueryParameter encodes each value. The base can be overridden by the
        // travog.uber.ride.url system property, and a destination without coordinates sends 0.0
        // for both.
        Uri ride = Uri.parse(System.getProperty("travog.uber.ride.url", "https://m.uber.com/ul/")).buildUpon()
                .appendQueryParameter("client_id", Constants.getUberClientId(this))
                .appendQueryParameter("action", "setPickup")
                .appendQueryParameter("pickup", "my_location")
                .appendQueryParameter("dropoff[formatted_address]", destination.getStringExtra("Address"))
                .appendQueryParameter("dropoff[latitude]", "" + destination.getDoubleExtra("LatLoc", 0))
                .appendQueryParameter("dropoff[longitude]", "" + destination.getDoubleExtra("LngLoc", 0))
                .build();
        // The city lookup needs a fix and runs on a pool thread because Geocoder.getFromLocation
        // blocks. Its result only sets uber_current_trip_city from the first address's locality,
        // and a failure is printed while the ride still goes ahead.
        if (currentLocation != null) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Address> addresses = new Geocoder(NearByPlacesActivity.this).getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            PreHelper.storeString(NearByPlacesActivity.this, "uber_current_trip_city", addresses.get(0).getLocality());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The status service is started before the ride is handed off, so its broadcasts reach
        // tripStatusReceiver while this activity lives.
        startService(new Intent(this, GetTripStatusService.class));
        // ACTION_VIEW lets the system open the link in the Uber app if it handles it, or else in a
        // browser.
        startActivity(new Intent(Intent.ACTION_VIEW, ride));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every cancelled result is dropped, including a declined location-settings dialog, after
        // which no location updates start.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_UBER_LOGIN) {
            openUber();
        } else if (requestCode == REQUEST_UBER_DROP) {
            requestUberRide(data);
        } else if (requestCode == FusedLocationClient.REQUEST_CHECK_SETTINGS) {
            // The settings dialog was accepted, so updates can now start, as in
            // onCheckedLocationSetings.
            fusedLocationClient.startLocationUpdates();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnMarkerClickListener(this);
        // Covers a fix that arrived before the map; zoom 14 matches onLocationChanged.
        if (currentLocation != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 14));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The marker's tag is read as the place id, and its position gives the route destination.
        showPlaceDetail((String) marker.getTag(), "" + marker.getPosition().latitude, "" + marker.getPosition().longitude);
        // Returning false keeps the map's default marker handling, centring the camera and showing
        // the info window, in addition to loading the details.
        return false;
    }

    @Override
    public void onCheckedLocationSetings(boolean isSettingsSatisfied) {
        if (isSettingsSatisfied) {
            fusedLocationClient.startLocationUpdates();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix moves the camera, so later fixes don't pull the view away from where
        // the user panned.
        boolean isFirstFix = currentLocation == null;
        currentLocation = location;
        if (isFirstFix && googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tripStatusReceiver);
        // Updates are stopped only if they were started, and the client is disconnected in either
        // case.
        if (fusedLocationClient.isRequestingLocationUpdates) {
            fusedLocationClient.stopLocationUpdates();
        }
        fusedLocationClient.disconnect();
        super.onDestroy();
    }
}
