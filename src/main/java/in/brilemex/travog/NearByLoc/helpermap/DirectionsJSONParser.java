package in.brilemex.travog.NearByLoc.helpermap;

import com.google.android.gms.maps.model.LatLng;

import in.brilemex.travog.NearByLoc.PlaceDetailHelper.PlaceDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the replies of Google's directions and place details web services.
 */
public class DirectionsJSONParser {

    /**
     * One list of points per route, each point a map with "lat" and "lng", taken from the
     * encoded polyline of every step. The first map of each route carries the whole route's
     * "distance" and "duration" texts instead of a point.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        // A JSON error returns the routes read so far. The route being read is dropped whole,
        // because it is added only at the end.
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            JSONArray jRoutes = jObject.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jLegs.length(); j++) {
                    JSONObject jLeg = jLegs.getJSONObject(j);
                    HashMap<String, String> legInfo = new HashMap<>();
                    legInfo.put("distance", jLeg.getJSONObject("distance").getString("text"));
                    legInfo.put("duration", jLeg.getJSONObject("duration").getString("text"));
                    // One info map per leg, so on a route with several legs these maps also sit
                    // between the points.
                    path.add(legInfo);
                    JSONArray jSteps = jLeg.getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        for (LatLng point : decodePoly(polyline)) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(point.latitude));
                            hm.put("lng", Double.toString(point.longitude));
                            path.add(hm);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * The "result" of a place details reply; rating and phone stay null when the place has none.
     */
    public static PlaceDetails parsePlaceDetail(JSONObject jObject) throws JSONException {
        JSONObject result = jObject.getJSONObject("result");
        PlaceDetails details = new PlaceDetails();
        // A missing name, address or phone number gives null rather than "".
        details.name = result.optString("name", null);
        details.address = result.optString("formatted_address", null);
        details.phoneNo = result.optString("formatted_phone_number", null);
        // getString gives a number's text, e.g. 4.5 becomes "4.5".
        details.overAllRating = result.has("rating") ? result.getString("rating") : null;
        // A missing count gives 0.
        details.ratingCount = result.optInt("user_ratings_total");
        return details;
    }

    /**
     * Decodes Google's encoded polyline format into its points.
     */
    private List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        // Each point is stored as a difference from the one before it, so lat and lng are running
        // totals in units of 1e-5 degrees.
        int lat = 0, lng = 0;
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 is a 5-bit chunk, least significant chunk first. The
                // 0x20 bit says that more chunks follow.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit marks a negative difference: result 4 gives +2, result 5 gives ~2 = -3.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // The running totals become degrees, e.g. 3850000 / 1E5 = 38.5.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }
}
