/*
 * Built with a context, an address and a listener, then run once. The request is assembled and
 * read off the UI thread and the result is handed back on it. Any network, parse or missing-field
 * failure is logged and turns into a null result.
 */
package in.brilemex.travog.NearByLoc.LocationHelpers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import in.brilemex.travog.NearByLoc.Http;
import in.brilemex.travog.R;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Geocodes an address with Google's geocoding web service and hands the position of its first
 * result to the listener on the UI thread; the listener gets null when nothing was found.
 */
public class GoogleApiAsyncTask extends AsyncTask<Void, Void, LatLng> {

    private Context context;
    private String address;
    private OnApiResponse onApiResponse;

    public interface OnApiResponse {
        void onApiSuccess(Object latLng);
    }

    public GoogleApiAsyncTask(Context context, String address, OnApiResponse onApiResponse) {
        this.context = context;
        this.address = address;
        this.onApiResponse = onApiResponse;
    }

    @Override
    protected LatLng doInBackground(Void... voids) {
        try {
            // The host comes from the travog.google.maps.url system property when it is set,
            // otherwise Google's own host. The address is URL-encoded as UTF-8 so that spaces and
            // commas survive in the query.
            String url = System.getProperty("travog.google.maps.url", "https://maps.googleapis.com")
                    + "/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8")
                    + "&key=" + context.getString(R.string.google_maps_api_browser_key);
            // An empty results array makes getJSONObject(0) throw, so "no match" ends in the catch
            // and returns null, the same as a network failure.
            JSONObject location = new JSONObject(new Http().read(url)).getJSONArray("results")
                    .getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
            return new LatLng(location.getDouble("lat"), location.getDouble("lng"));
        } catch (Exception e) {
            Log.d("Geocode", e.toString());
        }
        return null;
    }

    @Override
    protected void onPostExecute(LatLng latLng) {
        // Runs on the UI thread; the position arrives typed as Object, so the listener has to cast
        // it and allow for null.
        onApiResponse.onApiSuccess(latLng);
    }
}
