/*
 * Stand-in for the lounge service's API (airports, lounges, inventories, images, reviews, bookings
 * with their confirm and cancel) and for the company back end's lounge records
 * (LoungeBuddy/Loungebuddy.asmx LB_BookingPost, Lounge_Booking_Detail and Lounge_Cancellation).
 * Answers come from stubs/data/lounges.json (airports and their lounges), the asked location and
 * the bookings made here. A booking is confirmed only against a payment the gateway stand-ins took
 * (PaymentRoutes.taken), and cancelled only within 15 minutes of its confirmation.
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * install registers every handler on a BackendServer, and each lounge-service handler first checks
 * for a Basic authorization header before it reads lounges.json, which is loaded once on first use
 * and then cached. A booking passes through three statuses in the shared bookings map:
 * createBooking adds it as "created", confirmBooking moves it to "confirmed" and records the time,
 * and cancelBooking sets it to "canceled". The company-record handlers keep the posted details in
 * records. cancellation updates a record only when the booking with the same id in bookings is
 * already canceled, so the lounge service must cancel it first.
 */
public final class LoungeRoutes {

    private LoungeRoutes() {
    }

    static final String DATA = System.getProperty("travog.stub.lounges", "stubs/data/lounges.json");
    static final long CANCEL_WINDOW_MS = 15 * 60 * 1000L;

    private static JSONObject data;
    private static int counter;
    /** Bookings made at the lounge service, by booking id. */
    static final Map<String, JSONObject> bookings = new HashMap<>();
    /** The company's lounge records (LB_BookingPost), in the order they were posted. */
    static final List<JSONObject> records = new ArrayList<>();

    static void install(BackendServer s) {
        s.on("airports", LoungeRoutes::airports);
        s.on("lounges", LoungeRoutes::lounges);
        s.on("inventories", LoungeRoutes::inventories);
        s.on("images", LoungeRoutes::images);
        s.on("reviews", LoungeRoutes::reviews);
        s.on("bookings", LoungeRoutes::createBooking);
        s.on("confirm", LoungeRoutes::confirmBooking);
        s.on("cancel", LoungeRoutes::cancelBooking);
        s.on("lounge-image", req -> BackendServer.Reply.status(404, "image not kept"));
        s.on("Loungebuddy.asmx/LB_BookingPost", LoungeRoutes::bookingPost);
        s.on("Loungebuddy.asmx/Lounge_Booking_Detail", LoungeRoutes::bookingDetail);
        s.on("Loungebuddy.asmx/Lounge_Cancellation", LoungeRoutes::cancellation);
    }

    // ---------------------------------------------------------------- lounge service

    /** Airports within the radius of lat/lon, nearest first; all airports without a position. */
    static BackendServer.Reply airports(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = data().getJSONArray("airports");
        for (int i = 0; i < all.length(); i++) {
            JSONObject airport = all.getJSONObject(i);
            if (req.param("lat") == null || within(req, airport.getJSONObject("location"))) {
                found.add(airport);
            }
        }
        if (req.param("lat") != null) {
            found.sort(Comparator.comparingDouble(a -> distance(req, a.optJSONObject("location"))));
        }
        return BackendServer.Reply.json(new JSONArray(found).toString());
    }

    /** Lounges of the airports within the radius of lat/lon, as the service sends them. */
    static BackendServer.Reply lounges(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONArray found = new JSONArray();
        JSONArray all = data().getJSONArray("lounges");
        for (int i = 0; i < all.length(); i++) {
            JSONObject lounge = all.getJSONObject(i);
            JSONObject airport = airport(lounge.getString("airport"));
            if (within(req, airport.getJSONObject("location"))) {
                found.put(lounge(req, lounge, airport));
            }
        }
        return BackendServer.Reply.json(found.toString());
    }

    static JSONObject lounge(BackendServer.Request req, JSONObject lounge, JSONObject airport) throws Exception {
        JSONObject item = new JSONObject()
                .put("id", lounge.getString("id"))
                .put("name", lounge.getString("name"))
                .put("description", lounge.getString("description"))
                .put("bookingLoungeId", lounge.getString("bookingLoungeId"))
                .put("location", lounge.getJSONObject("location"))
                .put("hours", lounge.getJSONObject("hours"))
                .put("airport", airport)
                .put("featuredImages", image(req, lounge.getJSONArray("images").getString(0)));
        // A free lounge has no prices.
        item.put("price", lounge.isNull("price") ? new JSONObject() : lounge.getJSONObject("price"));
        JSONArray amenities = new JSONArray();
        JSONArray names = lounge.getJSONArray("amenities");
        for (int i = 0; i < names.length(); i++) {
            JSONObject amenity = names.getJSONObject(i);
            amenities.put(new JSONObject().put("name", amenity.getString("name"))
                    .put("icons", new JSONObject().put("size24", imageUrl(req, "icon-" + amenity.getString("icon")))));
        }
        return item.put("amenities", amenities);
    }

    /**
     * The hour options of each asked lounge in each asked currency: bookingType "LoungeStay" +
     * "Entry" or the minutes, priced from the lounge's price (converted with the payment rate
     * table). A free lounge has none; an unknown currency is refused.
     */
    static BackendServer.Reply inventories(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject reply = new JSONObject();
        String loungeId = req.param("loungeIds");
        String currency = req.param("currencies");
        JSONObject lounge = byBookingId(loungeId);
        if (lounge == null) {
            return error(404, "Unknown lounge " + loungeId);
        }
        JSONArray options = new JSONArray();
        if (!lounge.isNull("price")) {
            String priceCurrency = lounge.getJSONObject("price").keys().next();
            Double rate = PaymentRoutes.rate(priceCurrency, currency);
            if (rate == null) {
                return error(400, "Unknown currency " + currency);
            }
            double base = lounge.getJSONObject("price").getDouble(priceCurrency);
            JSONArray stays = lounge.getJSONArray("inventories");
            for (int i = 0; i < stays.length(); i++) {
                JSONObject stay = stays.getJSONObject(i);
                String price = PaymentRoutes.money(base * stay.optDouble("factor", 1) * rate);
                options.put(new JSONObject()
                        .put("inventoryId", loungeId + "-" + stay.getString("stay"))
                        .put("bookingType", "LoungeStay" + stay.getString("stay"))
                        .put("maxPrices", new JSONObject().put(currency, price))
                        .put("currencies", new JSONObject().put(currency, price)));
            }
        }
        reply.put(loungeId, options);
        return BackendServer.Reply.json(reply.toString());
    }

    static BackendServer.Reply images(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject lounge = byId(req.param("loungeId"));
        if (lounge == null) {
            return error(404, "Unknown lounge");
        }
        JSONArray found = new JSONArray();
        JSONArray names = lounge.getJSONArray("images");
        for (int i = 0; i < names.length(); i++) {
            found.put(new JSONObject().put("id", names.getString(i)).put("images", image(req, names.getString(i))));
        }
        return BackendServer.Reply.json(found.toString());
    }

    static BackendServer.Reply reviews(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject lounge = byId(req.param("loungeId"));
        if (lounge == null) {
            return error(404, "Unknown lounge");
        }
        JSONArray found = new JSONArray();
        JSONArray reviews = lounge.getJSONArray("reviews");
        for (int i = 0; i < reviews.length(); i++) {
            JSONObject review = new JSONObject(reviews.getJSONObject(i).toString());
            review.put("id", lounge.getString("id") + "-r" + (i + 1));
            review.getJSONObject("member").put("profileIcon", imageUrl(req, "member-" + (i + 1)));
            found.put(review);
        }
        return BackendServer.Reply.json(found.toString());
    }

    /** One unit of an offered inventory for a named user with an e-mail. */
    static BackendServer.Reply createBooking(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject body = new JSONObject(req.body);
        String inventoryId = body.optString("inventoryId");
        JSONObject option = option(inventoryId);
        JSONObject user = body.optJSONObject("user");
        if (option == null) {
            return error(404, "Unknown inventory " + inventoryId);
        }
        if (user == null || user.optString("email").isEmpty() || user.optString("name").trim().isEmpty()) {
            return error(400, "A booking needs the user's name and e-mail");
        }
        String bookingId;
        synchronized (LoungeRoutes.class) {
            bookingId = String.format(Locale.ENGLISH, "LB%05d", ++counter);
            bookings.put(bookingId, new JSONObject().put("bookingId", bookingId).put("inventoryId", inventoryId)
                    .put("units", body.optInt("units", 1)).put("user", user).put("status", "created")
                    .put("prices", option.getJSONObject("prices")));
        }
        return BackendServer.Reply.json(new JSONObject().put("bookingId", bookingId).toString());
    }

    /**
     * Confirms a created booking when its payment reference is one the gateway stand-ins took and
     * the amount matches the price in one of the currencies the lounge is sold in (converted).
     */
    static BackendServer.Reply confirmBooking(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject booking = bookings.get(pathId(req, "confirm"));
        if (booking == null) {
            return error(404, "Unknown booking");
        }
        if (!"created".equals(booking.getString("status"))) {
            return error(409, "Booking is " + booking.getString("status"));
        }
        JSONObject body = new JSONObject(req.body);
        JSONObject payment = body.optJSONObject("payment");
        String reference = payment == null ? "" : payment.optString("reference");
        if (!PaymentRoutes.taken(reference)) {
            return error(402, "No payment found for reference '" + reference + "'");
        }
        JSONObject amount = body.optJSONObject("amount");
        if (amount == null || amount.length() != 1 || !priceMatches(booking.getJSONObject("prices"), amount)) {
            return error(400, "Amount does not match the booking's price");
        }
        String confirmationId = "C" + booking.getString("bookingId");
        booking.put("status", "confirmed").put("confirmedAt", System.currentTimeMillis());
        JSONObject reply = new JSONObject()
                .put("confirmationId", confirmationId)
                .put("bookingId", booking.getString("bookingId"))
                .put("bookingOrderId", "O" + booking.getString("bookingId"))
                .put("payment", payment)
                .put("amount", amount)
                .put("codes", new JSONArray().put(new JSONObject().put("type", "barcode").put("value", confirmationId)));
        return BackendServer.Reply.json(reply.toString());
    }

    static BackendServer.Reply cancelBooking(BackendServer.Request req) throws Exception {
        BackendServer.Reply refused = authorize(req);
        if (refused != null) {
            return refused;
        }
        JSONObject booking = bookings.get(pathId(req, "cancel"));
        if (booking == null) {
            return error(404, "Unknown booking");
        }
        if ("confirmed".equals(booking.getString("status"))
                && System.currentTimeMillis() - booking.getLong("confirmedAt") > CANCEL_WINDOW_MS) {
            return error(400, "Must cancel within 15 minutes of booking");
        }
        if ("canceled".equals(booking.getString("status"))) {
            return error(409, "Booking is already canceled");
        }
        booking.put("status", "canceled");
        return BackendServer.Reply.json(new JSONObject().put("bookingId", booking.getString("bookingId"))
                .put("status", "canceled").toString());
    }

    // ---------------------------------------------------------------- company records

    static BackendServer.Reply bookingPost(BackendServer.Request req) throws Exception {
        JSONObject detail = new JSONObject(req.param("BookingDetail"));
        synchronized (LoungeRoutes.class) {
            records.add(detail);
        }
        return BackendServer.Reply.asmx(new JSONObject().put("Status", "Success").toString());
    }

    /** The lounge records of the asking user, most recent first, keyed as the back end keys them. */
    static BackendServer.Reply bookingDetail(BackendServer.Request req) throws Exception {
        JSONObject user = new JSONObject(req.param("userDetails"));
        JSONArray found = new JSONArray();
        synchronized (LoungeRoutes.class) {
            for (int i = records.size() - 1; i >= 0; i--) {
                JSONObject record = records.get(i);
                if (record.optString("Company_ID").equalsIgnoreCase(user.optString("Company_ID"))
                        && record.optString("User_ID").equals(user.optString("User_ID"))) {
                    found.put(row(record));
                }
            }
        }
        return BackendServer.Reply.asmx(dataSet(found));
    }

    /** Marks the company's record of a booking cancelled when the lounge service cancelled it. */
    static BackendServer.Reply cancellation(BackendServer.Request req) throws Exception {
        JSONObject cancel = new JSONObject(req.param("CancelDetail"));
        JSONArray found = new JSONArray();
        JSONObject booking = bookings.get(cancel.optString("Booking_ID"));
        synchronized (LoungeRoutes.class) {
            for (JSONObject record : records) {
                if (record.optString("booking_id").equals(cancel.optString("Booking_ID"))
                        && record.optString("Company_ID").equalsIgnoreCase(cancel.optString("Company_ID"))
                        && booking != null && "canceled".equals(booking.getString("status"))) {
                    record.put("LB_BookingStatus", cancel.optString("Status"));
                    found.put(row(record));
                }
            }
        }
        return BackendServer.Reply.asmx(dataSet(found));
    }

    static JSONObject row(JSONObject record) throws Exception {
        return new JSONObject()
                .put("LB_bookingId", record.optString("booking_id"))
                .put("LB_bookingOrderId", record.optString("bookingOrderId"))
                .put("LB_confirmationId", record.optString("confirmation_id"))
                .put("Title", record.optString("Title"))
                .put("Email_ID", record.optString("Email_ID"))
                .put("Country_code", record.optString("Country_code"))
                .put("User_FirstName", record.optString("FirstName"))
                .put("User_LastName", record.optString("LastName"))
                .put("Phone_Number", record.optString("Phone"))
                .put("CompanyId", record.optString("Company_ID"))
                .put("Booking_Date", record.optString("LoungeBookingDate"))
                .put("LB_BookingStatus", record.optString("LB_BookingStatus"))
                .put("Amount", record.optString("Amount"))
                .put("Pay_Currency", record.optString("Pay_Currency"))
                .put("Lounge_Name", record.optString("Lounge_Name"))
                .put("Lounge_Address", record.optString("Lounge_Address"))
                .put("Image_Url", record.optString("Image_Url"));
    }

    static String dataSet(JSONArray rows) throws Exception {
        JSONObject set = new JSONObject();
        if (rows.length() == 1) {
            set.put("User", rows.getJSONObject(0));
        } else if (rows.length() > 1) {
            set.put("User", rows);
        }
        return new JSONObject().put("NewDataSet", set).toString();
    }

    // ---------------------------------------------------------------- helpers

    /** Every lounge service call must carry HTTP Basic credentials. */
    static BackendServer.Reply authorize(BackendServer.Request req) throws Exception {
        String auth = req.headers.get("authorization");
        return auth != null && auth.startsWith("Basic ") && auth.length() > 6 ? null : error(401, "Unauthorized");
    }

    static BackendServer.Reply error(int status, String message) throws Exception {
        return new BackendServer.Reply(status, "application/json", new JSONObject().put("message", message).toString());
    }

    static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        }
        return data;
    }

    static JSONObject airport(String iata) throws Exception {
        JSONArray all = data().getJSONArray("airports");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("IATA").equals(iata)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject byId(String id) throws Exception {
        return find("id", id);
    }

    static JSONObject byBookingId(String id) throws Exception {
        return find("bookingLoungeId", id);
    }

    static JSONObject find(String key, String value) throws Exception {
        JSONArray all = data().getJSONArray("lounges");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString(key).equals(value)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** The inventory behind an id ("bookingLoungeId-stay") with its price in every rate currency. */
    static JSONObject option(String inventoryId) throws Exception {
        int dash = inventoryId.lastIndexOf('-');
        JSONObject lounge = dash < 0 ? null : byBookingId(inventoryId.substring(0, dash));
        if (lounge == null || lounge.isNull("price")) {
            return null;
        }
        String stayName = inventoryId.substring(dash + 1);
        JSONArray stays = lounge.getJSONArray("inventories");
        for (int i = 0; i < stays.length(); i++) {
            if (stays.getJSONObject(i).getString("stay").equals(stayName)) {
                String priceCurrency = lounge.getJSONObject("price").keys().next();
                double price = lounge.getJSONObject("price").getDouble(priceCurrency) * stays.getJSONObject(i).optDouble("factor", 1);
                JSONObject prices = new JSONObject();
                Iterator<String> currencies = PaymentRoutes.data().getJSONObject("rates_per_usd").keys();
                while (currencies.hasNext()) {
                    String currency = currencies.next();
                    prices.put(currency, price * PaymentRoutes.rate(priceCurrency, currency));
                }
                return new JSONObject().put("prices", prices);
            }
        }
        return null;
    }

    /** Whether the one amount given is the price in its currency, within one percent. */
    static boolean priceMatches(JSONObject prices, JSONObject amount) throws Exception {
        String currency = amount.keys().next();
        if (!prices.has(currency)) {
            return false;
        }
        double expected = prices.getDouble(currency);
        return Math.abs(amount.optDouble(currency, -1) - expected) <= expected * 0.01;
    }

    static String pathId(BackendServer.Request req, String action) {
        String[] parts = req.path.split("/");
        for (int i = 0; i + 2 < parts.length; i++) {
            if (parts[i].equals("bookings") && parts[i + 2].equals(action)) {
                return parts[i + 1];
            }
        }
        return "";
    }

    static JSONObject image(BackendServer.Request req, String name) throws Exception {
        return new JSONObject().put("small", imageUrl(req, name + "-small")).put("medium", imageUrl(req, name + "-medium"));
    }

    static String imageUrl(BackendServer.Request req, String name) {
        return "http://" + req.headers.get("host") + "/lounge-image?id=" + name;
    }

    static boolean within(BackendServer.Request req, JSONObject location) {
        double radius = Double.parseDouble(String.valueOf(req.param("radius")).replace("km", "").trim());
        return distance(req, location) <= radius;
    }

    /** Kilometres between the asked lat/lon and a location (great circle). */
    static double distance(BackendServer.Request req, JSONObject location) {
        return NearbyRoutes.km(Double.parseDouble(req.param("lat")), Double.parseDouble(req.param("lon")),
                location.optDouble("latitude"), location.optDouble("longitude"));
    }
}
