package in.brilemex.travog.NearByLoc;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a nearby-search reply off the UI thread and puts one marker per place on the map, in the
 * reply's order; each marker's tag is its place id. Expects the map (null while the map is not
 * ready, and then nothing is drawn), the reply text and the search type.
 */
public class PlacesDisplayTask extends AsyncTask<Object, Integer, List<HashMap<String, String>>> {

    GoogleMap googleMap;

    @Override
    protected List<HashMap<String, String>> doInBackground(Object... inputObj) {
        // Arguments are [0] the map and [1] the reply text; [2], the type, is not read here.
        googleMap = (GoogleMap) inputObj[0];
        return parsePlaces((String) inputObj[1]);
    }

    @Override
    protected void onPostExecute(List<HashMap<String, String>> list) {
        // Without a map the parsed places are dropped and nothing is drawn.
        if (googleMap == null) {
            return;
        }
        // clear removes the earlier markers and any route lines before the new markers are added.
        googleMap.clear();
        for (HashMap<String, String> place : list) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(place.get("lat")), Double.parseDouble(place.get("lng"))))
                    .title(place.get("place_name"))
                    .snippet(place.get("vicinity")));
            // onMarkerClick reads this tag back as the place id.
            marker.setTag(place.get("place_id"));
        }
    }

    /**
     * Each place as a map of "place_id", "place_name", "vicinity", "lat" and "lng". A missing or
     * unreadable reply gives the places read so far (none for null).
     */
    public static List<HashMap<String, String>> parsePlaces(String json) {
        List<HashMap<String, String>> places = new ArrayList<>();
        try {
            JSONArray results = new JSONObject(json).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                HashMap<String, String> place = new HashMap<>();
                // place_id, name and location are required. A result missing one of them ends the
                // loop, and the places before it are kept.
                place.put("place_id", result.getString("place_id"));
                place.put("place_name", result.getString("name"));
                // A missing vicinity gives "".
                place.put("vicinity", result.optString("vicinity"));
                // getString gives a number's text, e.g. 25.2048 becomes "25.2048"; callers parse
                // it back with Double.parseDouble.
                place.put("lat", location.getString("lat"));
                place.put("lng", location.getString("lng"));
                places.add(place);
            }
        } catch (Exception e) {
            Log.d("Places Display Task", e.toString());
        }
        return places;
    }
}
