/*
 * Stand-in for Google's Places web services (nearby search, place details, autocomplete), its
 * geocoding and directions services, and plain stand-ins for Uber's sign-in (OAuth authorize page
 * and token endpoint) and ride service (ride request, current ride, a sandbox-style status update,
 * receipt). Places come from stubs/data/nearby.json by category and distance from the asked
 * location; a route is the straight line between its ends; a ride's status and receipt are made
 * from the ride a test asked for (POST requests with its start and end).
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NearbyRoutes {

    private NearbyRoutes() {
    }

    static final String DATA = System.getProperty("travog.stub.nearby", "stubs/data/nearby.json");
    /** Nearby search by distance lists places up to this far away. */
    static final double NEARBY_KM = 50;

    private static JSONObject data;
    private static int counter;
    /** Sign-in codes issued by the authorize page: code -> redirect URI. */
    static final Map<String, String> codes = new HashMap<>();
    /** Access tokens issued by the token endpoint. */
    static final List<String> tokens = new ArrayList<>();
    /** Rides asked for, by request id: token, start/end, status. */
    static final Map<String, JSONObject> rides = new HashMap<>();

    static void install(BackendServer s) {
        s.on("place/nearbysearch/json", NearbyRoutes::nearbySearch);
        s.on("place/details/json", NearbyRoutes::placeDetails);
        s.on("place/autocomplete/json", NearbyRoutes::autocomplete);
        s.on("geocode/json", NearbyRoutes::geocode);
        s.on("directions/json", NearbyRoutes::directions);
        s.on("oauth/v2/authorize", NearbyRoutes::authorize);
        s.on("oauth/token", NearbyRoutes::token);
        s.on("requests", NearbyRoutes::requestRide);
        s.on("requests/current", NearbyRoutes::currentRide);
        s.on("receipt", NearbyRoutes::receipt);
    }

    // ---------------------------------------------------------------- Google web services

    /** Places of the asked type around "location", nearest first (within radius if one is given). */
    static BackendServer.Reply nearbySearch(BackendServer.Request req) throws Exception {
        // No key parameter is read in this stub, so a request that Google would refuse with
        // REQUEST_DENIED for lacking one is still answered here.
        double[] at = latLng(req.param("location"));
        String type = String.valueOf(req.param("type"));
        // Google's nearby search needs a radius unless rankby=distance is sent, ranks by
        // prominence, and pages at most 20 results; this stub defaults to 50 km, always sorts
        // nearest first and returns every match at once.
        double limit = req.param("radius") == null ? NEARBY_KM : Double.parseDouble(req.param("radius")) / 1000;
        List<JSONObject> found = new ArrayList<>();
        JSONArray places = data().getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (at != null && place.getString("type").equals(type)
                    && km(at[0], at[1], place.getDouble("lat"), place.getDouble("lng")) <= limit) {
                found.add(place);
            }
        }
        if (at == null) {
            return google("INVALID_REQUEST", "results", new JSONArray());
        }
        found.sort(Comparator.comparingDouble(p -> km(at[0], at[1], p.optDouble("lat"), p.optDouble("lng"))));
        JSONArray results = new JSONArray();
        for (JSONObject place : found) {
            JSONObject result = new JSONObject()
                    .put("place_id", place.getString("place_id"))
                    .put("name", place.getString("name"))
                    .put("vicinity", place.getString("vicinity"))
                    .put("types", new JSONArray().put(type))
                    .put("geometry", new JSONObject().put("location",
                            new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"))));
            if (place.has("rating")) {
                result.put("rating", place.getDouble("rating"));
            }
            results.put(result);
        }
        return google(results.length() == 0 ? "ZERO_RESULTS" : "OK", "results", results);
    }

    static BackendServer.Reply placeDetails(BackendServer.Request req) throws Exception {
        JSONObject place = place(req.param("placeid"));
        if (place == null) {
            return BackendServer.Reply.json(new JSONObject().put("status", "NOT_FOUND").toString());
        }
        JSONObject result = new JSONObject()
                .put("place_id", place.getString("place_id"))
                .put("name", place.getString("name"))
                .put("formatted_address", place.getString("formatted_address"))
                .put("geometry", new JSONObject().put("location",
                        new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"))));
        if (place.has("phone")) {
            result.put("formatted_phone_number", place.getString("phone"));
        }
        if (place.has("rating")) {
            result.put("rating", place.getDouble("rating")).put("user_ratings_total", place.getInt("user_ratings_total"));
        }
        return BackendServer.Reply.json(new JSONObject().put("status", "OK").put("result", result).toString());
    }

    /** Places whose name or vicinity contains the input, described "name, vicinity, city". */
    static BackendServer.Reply autocomplete(BackendServer.Request req) throws Exception {
        String input = String.valueOf(req.param("input")).trim().toLowerCase(Locale.ENGLISH);
        JSONArray predictions = new JSONArray();
        JSONArray places = data().getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (!input.isEmpty() && (place.getString("name").toLowerCase(Locale.ENGLISH).contains(input)
                    || place.getString("vicinity").toLowerCase(Locale.ENGLISH).contains(input))) {
                predictions.put(new JSONObject().put("place_id", place.getString("place_id"))
                        .put("description", place.getString("name") + ", " + place.getString("vicinity") + ", " + place.getString("city")));
            }
        }
        // Google gives at most five predictions; this stub lists every matching place.
        return google(predictions.length() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    /** The place an address names (it starts with the place's name or is its address). */
    static BackendServer.Reply geocode(BackendServer.Request req) throws Exception {
        String address = String.valueOf(req.param("address")).trim().toLowerCase(Locale.ENGLISH);
        JSONArray places = data().getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (!address.isEmpty() && (address.startsWith(place.getString("name").toLowerCase(Locale.ENGLISH))
                    || place.getString("formatted_address").toLowerCase(Locale.ENGLISH).equals(address))) {
                JSONObject result = new JSONObject()
                        .put("formatted_address", place.getString("formatted_address"))
                        .put("address_components", new JSONArray().put(new JSONObject()
                                .put("long_name", place.getString("city")).put("short_name", place.getString("city"))
                                .put("types", new JSONArray().put("locality").put("political"))))
                        .put("geometry", new JSONObject().put("location",
                                new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"))));
                return google("OK", "results", new JSONArray().put(result));
            }
        }
        return google("ZERO_RESULTS", "results", new JSONArray());
    }

    /** One route in one step along the straight line, driven at the data set's ride speed. */
    static BackendServer.Reply directions(BackendServer.Request req) throws Exception {
        // Google also accepts addresses, place names and place ids for origin and destination;
        // this stub takes only "lat,lng" text and answers anything else with INVALID_REQUEST.
        double[] from = latLng(req.param("origin"));
        double[] to = latLng(req.param("destination"));
        if (from == null || to == null) {
            return google("INVALID_REQUEST", "routes", new JSONArray());
        }
        double km = km(from[0], from[1], to[0], to[1]);
        long minutes = Math.max(1, Math.round(km / data().getJSONObject("uber").getDouble("speed_kmh") * 60));
        JSONObject leg = new JSONObject()
                .put("distance", new JSONObject().put("text", String.format(Locale.ENGLISH, "%.1f km", km)).put("value", Math.round(km * 1000)))
                .put("duration", new JSONObject().put("text", minutes + " mins").put("value", minutes * 60))
                .put("steps", new JSONArray().put(new JSONObject()
                        .put("polyline", new JSONObject().put("points", encode(from) + encodeDelta(from, to)))));
        JSONObject route = new JSONObject().put("legs", new JSONArray().put(leg));
        return google("OK", "routes", new JSONArray().put(route));
    }

    static BackendServer.Reply google(String status, String listName, JSONArray list) throws Exception {
        return BackendServer.Reply.json(new JSONObject().put("status", status).put(listName, list).toString());
    }

    // ---------------------------------------------------------------- Uber sign-in

    /** The sign-in page: issues a code and sends the browser to the redirect URI with it. */
    static BackendServer.Reply authorize(BackendServer.Request req) throws Exception {
        String redirect = req.param("redirect_uri");
        if (!"code".equals(req.param("response_type")) || isBlank(req.param("client_id")) || isBlank(redirect)) {
            return BackendServer.Reply.status(400, "invalid_request");
        }
        String code;
        synchronized (NearbyRoutes.class) {
            code = "CODE" + (++counter);
            codes.put(code, redirect);
        }
        // No sign-in form is shown and the code is issued at once; a state parameter, which OAuth
        // requires to be sent back with the code, is dropped here.
        String target = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + URLEncoder.encode(code, "UTF-8");
        return new BackendServer.Reply(200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url="
                + target + "\"></head><body><a href=\"" + target + "\">Continue</a></body></html>");
    }

    /** Exchanges an issued code (once, for the same redirect URI) for an access token. */
    static BackendServer.Reply token(BackendServer.Request req) throws Exception {
        String code = String.valueOf(req.param("code"));
        String token;
        synchronized (NearbyRoutes.class) {
            String redirect = codes.get(code);
            // Uber checks the client id and secret against the registered app and also accepts
            // grant_type refresh_token; here any non-blank secret passes and only a code exchange
            // works.
            if (!"authorization_code".equals(req.param("grant_type")) || isBlank(req.param("client_secret"))
                    || redirect == null || !redirect.equals(req.param("redirect_uri"))) {
                // OAuth 2.0 answers invalid_grant with status 400, not 401 as this stub does.
                return new BackendServer.Reply(401, "application/json", new JSONObject().put("error", "invalid_grant").toString());
            }
            codes.remove(code);
            token = "TOKEN" + (++counter);
            tokens.add(token);
        }
        // Tokens issued here stay valid for as long as the stub runs, whatever expires_in says.
        return BackendServer.Reply.json(new JSONObject().put("access_token", token).put("token_type", "Bearer")
                .put("expires_in", 2592000).put("refresh_token", "R" + token)
                .put("scope", "profile history_lite history request ride_widgets request_receipt").toString());
    }

    // ---------------------------------------------------------------- Uber rides

    /** A ride asked for with its start and end: it starts as "processing". */
    static BackendServer.Reply requestRide(BackendServer.Request req) throws Exception {
        String token = bearer(req);
        if (token == null) {
            return unauthorized();
        }
        JSONObject body = new JSONObject(req.body);
        String id;
        synchronized (NearbyRoutes.class) {
            id = String.format(Locale.ENGLISH, "ride-%04d", ++counter);
            // No product id is read or required, and one token may hold several unfinished rides,
            // where Uber refuses a new request while one is in progress; currentRide then acts on
            // whichever of them the map yields first.
            rides.put(id, new JSONObject().put("request_id", id).put("token", token).put("status", "processing")
                    .put("start_latitude", body.getDouble("start_latitude")).put("start_longitude", body.getDouble("start_longitude"))
                    .put("end_latitude", body.getDouble("end_latitude")).put("end_longitude", body.getDouble("end_longitude")));
        }
        return BackendServer.Reply.json(new JSONObject().put("request_id", id).put("status", "processing").toString());
    }

    /**
     * GET: the signed-in user's ride in progress (404 once it has ended). PUT: moves that ride to
     * the given status, as Uber's sandbox lets a developer do.
     */
    static BackendServer.Reply currentRide(BackendServer.Request req) throws Exception {
        String token = bearer(req);
        if (token == null) {
            return unauthorized();
        }
        synchronized (NearbyRoutes.class) {
            for (JSONObject ride : rides.values()) {
                String status = ride.getString("status");
                if (ride.getString("token").equals(token) && !status.equals("completed") && !status.equals("rider_canceled")) {
                    if ("PUT".equals(req.method)) {
                        ride.put("status", new JSONObject(req.body).getString("status"));
                        return new BackendServer.Reply(204, "application/json", "");
                    }
                    // Uber's current-ride reply also carries driver, vehicle and location details;
                    // this stub gives only the id and status.
                    return BackendServer.Reply.json(new JSONObject().put("request_id", ride.getString("request_id"))
                            .put("status", status).toString());
                }
            }
        }
        return new BackendServer.Reply(404, "application/json", new JSONObject().put("code", "no_current_trip")
                .put("message", "User is not currently on a trip.").toString());
    }

    /** The receipt of a completed ride: fare from its straight-line distance and driving time. */
    static BackendServer.Reply receipt(BackendServer.Request req) throws Exception {
        String token = bearer(req);
        if (token == null) {
            return unauthorized();
        }
        String[] parts = req.path.split("/");
        JSONObject ride;
        synchronized (NearbyRoutes.class) {
            ride = parts.length < 2 ? null : rides.get(parts[parts.length - 2]);
        }
        if (ride == null || !ride.getString("token").equals(token) || !"completed".equals(ride.getString("status"))) {
            return new BackendServer.Reply(404, "application/json", new JSONObject().put("code", "not_found").toString());
        }
        JSONObject uber = data().getJSONObject("uber");
        double fare = fare(ride.getDouble("start_latitude"), ride.getDouble("start_longitude"),
                ride.getDouble("end_latitude"), ride.getDouble("end_longitude"));
        return BackendServer.Reply.json(new JSONObject().put("request_id", ride.getString("request_id"))
                .put("total_fare", "\u20B9" + PaymentRoutes.money(fare))
                .put("currency_code", uber.getString("currency")).toString());
    }

    /** base + per km + per minute at the ride speed, at least the minimum fare. */
    static double fare(double startLat, double startLng, double endLat, double endLng) throws Exception {
        JSONObject uber = data().getJSONObject("uber");
        double km = km(startLat, startLng, endLat, endLng);
        double minutes = km / uber.getDouble("speed_kmh") * 60;
        double fare = uber.getDouble("base") + uber.getDouble("per_km") * km + uber.getDouble("per_minute") * minutes;
        return Math.max(uber.getDouble("minimum"), Math.round(fare * 100) / 100.0);
    }

    static String bearer(BackendServer.Request req) {
        String auth = req.headers.get("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String token = auth.substring(7).trim();
        synchronized (NearbyRoutes.class) {
            return tokens.contains(token) ? token : null;
        }
    }

    static BackendServer.Reply unauthorized() throws Exception {
        return new BackendServer.Reply(401, "application/json", new JSONObject().put("code", "unauthorized").toString());
    }

    // ---------------------------------------------------------------- helpers

    static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        }
        return data;
    }

    static JSONObject place(String placeId) throws Exception {
        JSONArray places = data().getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            if (places.getJSONObject(i).getString("place_id").equals(placeId)) {
                return places.getJSONObject(i);
            }
        }
        return null;
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** "lat,lng" as two numbers, or null. */
    static double[] latLng(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (Exception e) {
            return null;
        }
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The first point of an encoded polyline (Google's format). */
    static String encode(double[] point) {
        return encodeValue(Math.round(point[0] * 1e5)) + encodeValue(Math.round(point[1] * 1e5));
    }

    /** The next point of an encoded polyline, as the difference from the previous one. */
    static String encodeDelta(double[] from, double[] to) {
        return encodeValue(Math.round(to[0] * 1e5) - Math.round(from[0] * 1e5))
                + encodeValue(Math.round(to[1] * 1e5) - Math.round(from[1] * 1e5));
    }

    static String encodeValue(long value) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        StringBuilder out = new StringBuilder();
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
        return out.toString();
    }
}
