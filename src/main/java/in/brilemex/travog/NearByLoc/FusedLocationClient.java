/*
 * Wraps a Google Play services location client for one activity. On construction it starts
 * connecting, prepares a high-accuracy request and asks the system whether the location settings
 * allow it, then reports the answer through FusedLocationListener.onCheckedLocationSetings.
 * Locations reach the listener in two ways: once from the last known fix when the connection comes
 * up, and then repeatedly after startLocationUpdates until stopLocationUpdates. The stored
 * location and the updates flag are shared by the connection callback, the update callback and the
 * start and stop results. Nothing here disconnects on its own, so the owner calls disconnect and
 * handles REQUEST_CHECK_SETTINGS in its activity result.
 */
package in.brilemex.travog.NearByLoc;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class FusedLocationClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener,
        ResultCallback<LocationSettingsResult> {

    /**
     * Request code passed to startResolutionForResult. The user's answer to the settings dialog
     * comes back to the activity's onActivityResult under this code, not to this class.
     */
    public final static int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Updates are wanted about every 10 s, but the fastest interval lets them arrive as often as
     * every 1 s when other requests are already producing fixes. A listener may therefore see up
     * to ten calls within one nominal interval.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    private static final String TAG = "FusedLocationClient";
    private Activity activity;
    private GoogleApiClient googleApiClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private FusedLocationListener locationListener;
    /**
     * Last location seen, from getLastLocation or from an update. onConnected queries the last
     * location only while this is still null, so a reconnect keeps the newer fix.
     */
    private Location mCurrentLocation;
    /**
     * Starts false and changes only inside the start and stop result callbacks, so it still shows
     * the old value right after either call returns.
     */
    public Boolean isRequestingLocationUpdates;

    /**
     * Order matters here. The request must exist before the settings request copies it in, and the
     * settings request must be built before the check sends it. The check starts right after
     * connect() without waiting for onConnected.
     */
    public FusedLocationClient(Activity activity, FusedLocationListener locationListener) {
        this.activity = activity;
        this.locationListener = locationListener;
        isRequestingLocationUpdates = false;
        buildGoogleApiClient();
        connect();
        createLocationRequest();
        buildLocationSettingsRequest();
        checkLocationSettings();
    }

    private synchronized void buildGoogleApiClient() {
        Log.i(TAG, "Building GoogleApiClient");
        googleApiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Makes the resolution dialog appear without a never option.
        builder.setAlwaysShow(true);
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    public void checkLocationSettings() {
        // This object is the callback, so the answer arrives asynchronously in onResult below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, mLocationSettingsRequest);
        result.setResultCallback(this);
    }

    public void connect() {
        googleApiClient.connect();
    }

    /**
     * Guarded, so calling it on a client that is not connected does nothing.
     */
    public void disconnect() {
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Needs a connected client. Updates then arrive in onLocationChanged at the intervals set in
     * createLocationRequest.
     */
    public void startLocationUpdates() {
        PendingResult<Status> pendingResult = LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
        pendingResult.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                isRequestingLocationUpdates = true;
                Log.e("Start Loc Updates", "" + status.getStatus());
            }
        });
    }

    public void stopLocationUpdates() {
        // Removes this object as a listener; calls to onLocationChanged stop once the removal
        // takes effect.
        PendingResult<Status> pendingResult = LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        pendingResult.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                isRequestingLocationUpdates = false;
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.i(TAG, "Connected to GoogleApiClient");
        // getLastLocation can return null, for example when there is no recent fix, and in that
        // case the listener is not called here.
        if (mCurrentLocation == null) {
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        if (locationListener != null && mCurrentLocation != null) {
            locationListener.onLocationChanged(mCurrentLocation);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection suspended");
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.e("Start Loc Updates", "lat   " + location.getLatitude() + "   lng   " + location.getLongitude());
        mCurrentLocation = location;
        if (locationListener != null && mCurrentLocation != null) {
            locationListener.onLocationChanged(mCurrentLocation);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The failure is only logged and no listener callback runs, so the listener is not told
        // that the connection failed.
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only these three codes are handled; any other code leaves the listener without a
        // settings answer.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i(TAG, "All location settings are satisfied.");
                if (locationListener != null)
                    locationListener.onCheckedLocationSetings(true);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to" + "upgrade location settings ");
                // false is reported right after the dialog is launched, before the user answers,
                // so a later success has to be picked up from the activity result.
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                }
                if (locationListener != null)
                    locationListener.onCheckedLocationSetings(false);
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i(TAG, "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.");
                if (locationListener != null)
                    locationListener.onCheckedLocationSetings(false);
                break;
        }
    }

}
