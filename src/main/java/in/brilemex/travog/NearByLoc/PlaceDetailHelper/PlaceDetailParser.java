/*
 * Parses a place detail JSON string off the UI thread with DirectionsJSONParser.parsePlaceDetail,
 * and hands the PlaceDetails, or null on any failure, to the listener given at construction.
 */
package in.brilemex.travog.NearByLoc.PlaceDetailHelper;

import android.os.AsyncTask;

import in.brilemex.travog.NearByLoc.helpermap.DirectionsJSONParser;

import org.json.JSONObject;

public class PlaceDetailParser extends AsyncTask<String, Integer, Object> {

    OnPlaceDetailResponseListener onPlaceDetailResponseListener;

    public PlaceDetailParser(OnPlaceDetailResponseListener onPlaceDetailResponseListener) {
        this.onPlaceDetailResponseListener = onPlaceDetailResponseListener;
    }

    // Parsing the data in non-ui thread
    @Override
    protected Object doInBackground(String... jsonData) {

        PlaceDetails details = null;
        try {
            // Only the first string passed to execute is read; invalid JSON or a parse error is
            // printed and yields null.
            details = DirectionsJSONParser.parsePlaceDetail(new JSONObject(jsonData[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return details;
    }

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(Object result) {
        onPlaceDetailResponseListener.onPlaceDetail(result);
    }
}
