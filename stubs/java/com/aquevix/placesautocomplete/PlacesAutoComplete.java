/*
 * Stand-in for com.aquevix.placesautocomplete.PlacesAutoComplete (places autocomplete library, not
 * served by any registry): asks the Google Places Autocomplete web service for the predictions of a
 * search text, off the main thread, and hands the places to the callback on the main thread.
 * The service URL is read from the System property "travog.places.autocomplete.url" (tests point
 * it at the stand-in back end).
 */
package com.aquevix.placesautocomplete;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aquevix.placesautocomplete.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlacesAutoComplete {

    private static final String AUTOCOMPLETE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/json";
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final String apiKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlacesAutoComplete(Context context, String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Status "OK" gives the predictions, "ZERO_RESULTS" an empty list; any other status, a bad
     * reply or a network error goes to onFailure.
     */
    public void searchLocations(final String query, final LocationsCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Place> places = readPlaces(query);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(places);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private List<Place> readPlaces(String query) throws Exception {
        String url = System.getProperty("travog.places.autocomplete.url", AUTOCOMPLETE_URL)
                + "?input=" + URLEncoder.encode(query, "UTF-8")
                + "&key=" + URLEncoder.encode(apiKey == null ? "" : apiKey, "UTF-8");
        JSONObject reply = new JSONObject(get(url));
        String status = reply.optString("status");
        List<Place> places = new ArrayList<>();
        if ("ZERO_RESULTS".equals(status)) {
            return places;
        }
        if (!"OK".equals(status)) {
            throw new IOException(reply.optString("error_message", status));
        }
        JSONArray predictions = reply.getJSONArray("predictions");
        for (int i = 0; i < predictions.length(); i++) {
            Place place = new Place();
            place.description = predictions.getJSONObject(i).getString("description");
            places.add(place);
        }
        return places;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
