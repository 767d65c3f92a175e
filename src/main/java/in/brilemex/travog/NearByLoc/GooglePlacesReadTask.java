/*
 * Downloads Places response text off the main thread, then hands it to PlacesDisplayTask along
 * with the map and search type it was given.
 */
package in.brilemex.travog.NearByLoc;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;

public class GooglePlacesReadTask extends AsyncTask<Object, Integer, String> {

    String googlePlacesData = null;
    GoogleMap googleMap;
    String searchType = null;

    @Override
    protected String doInBackground(Object... inputObj) {
        try {
            // Expects exactly three arguments in this order: the map, the URL and the search type.
            // A wrong type or count throws, which is only logged, and the method then returns
            // null.
            googleMap = (GoogleMap) inputObj[0];
            String googlePlacesUrl = (String) inputObj[1];
            searchType = (String) inputObj[2];
            Http http = new Http();
            googlePlacesData = http.read(googlePlacesUrl);
        } catch (Exception e) {
            Log.d("Google Place Read Task", e.toString());
        }
        return googlePlacesData;
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs even when the download failed, so result may be null or empty. The array keeps the
        // same order as the input.
        PlacesDisplayTask placesDisplayTask = new PlacesDisplayTask();
        Object[] toPass = new Object[3];
        toPass[0] = googleMap;
        toPass[1] = result;
        toPass[2] = searchType;
        placesDisplayTask.execute(toPass);
    }
}
