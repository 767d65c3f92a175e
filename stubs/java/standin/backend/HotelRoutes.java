/*
 * Stand-in for the company's hotel web service (HOTELWEBSERVICE/Service.asmx): city lookup, hotel
 * search and filter pages, rooms and rates, hotel features, cancellation rules and pre-booking;
 * and the search screen's currency list (a flight service call).
 * Each method takes one form field whose value is the request XML, and answers ASMX style (JSON
 * inside a <string> element). Hotels, rates and rules come from stubs/data/hotels.json; prices are
 * worked out from the asked stay (nights) and rooms, in the request's customer currency by the data
 * set's rate of exchange. A search opens a session (SessionId) that the later calls of the same
 * search refer to; the rooms call records the quoted prices that pre-booking checks again.
 * Hotel_Booking (the booking itself) is not answered here.
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

public final class HotelRoutes {

    private HotelRoutes() {
    }

    /** Where the data set is read from (stubs/data, or the directory in travog.stub.data). */
    static final String DATA = System.getProperty("travog.stub.data", "stubs/data") + "/hotels.json";

    /** One requested room: adults and the children's ages. */
    static final class Occupancy {
        int adults;
        final List<Integer> childAges = new ArrayList<>();
    }

    /** What a hotel search stored: the stay, the rooms and the hotels it listed. */
    static final class Session {
        String id;
        String city;
        Date checkIn;
        Date checkOut;
        String currency;
        /** The searching user (SAUserID), for a booking request that does not name him. */
        String userId;
        List<Occupancy> rooms = new ArrayList<>();
        /** The city's hotels that can host the rooms, in HDIndex order, with "HTPrice" added. */
        List<JSONObject> hotels = new ArrayList<>();
        /** Prices quoted by the rooms call: HIndex + "/" + RIndex -> RmTPrice (data set currency). */
        final Map<String, Double> quotes = new HashMap<>();
        /** The last successful pre-booking: HIndex, RIndex list, total in data set currency. */
        JSONObject preBooked;
    }

    static final Map<String, Session> sessions = new HashMap<>();
    private static int sessionCounter;
    private static JSONObject data;

    static void install(BackendServer s) {
        s.on("Hotel_GetCities", req -> BackendServer.Reply.asmx(cities(xml(req))));
        s.on("Hotel_Search", req -> BackendServer.Reply.asmx(search(xml(req))));
        s.on("Hotel_Filter", req -> BackendServer.Reply.asmx(filter(xml(req))));
        s.on("Hotel_GetRooms", req -> BackendServer.Reply.asmx(rooms(xml(req))));
        s.on("Hotel_Feature", req -> BackendServer.Reply.asmx(feature(xml(req), req)));
        s.on("Hotel_CancellationPolicy", req -> BackendServer.Reply.asmx(cancellation(xml(req))));
        s.on("Hotel_PreBooking", req -> BackendServer.Reply.asmx(preBooking(xml(req))));
        s.on("XchangeAirService.asmx/GetCurrency", req -> BackendServer.Reply.asmx(currencies()));
    }

    /** The session a search opened, or null (for the payment area's booking answer). */
    public static synchronized Session session(String sessionId) {
        return sessions.get(sessionId);
    }

    // ---------------------------------------------------------------- cities

    static String cities(Document doc) throws Exception {
        String query = text(doc.getDocumentElement(), "CitySearch_Query").trim().toLowerCase(Locale.ENGLISH);
        JSONArray found = new JSONArray();
        JSONArray cities = data().getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            if (!query.isEmpty() && (city.getString("CityName").toLowerCase(Locale.ENGLISH).contains(query)
                    || city.getString("CityCode").toLowerCase(Locale.ENGLISH).startsWith(query)
                    || city.getString("AltCityName").toLowerCase(Locale.ENGLISH).contains(query)
                    || city.getString("CountryName").toLowerCase(Locale.ENGLISH).startsWith(query))) {
                found.put(city);
            }
        }
        JSONObject response = new JSONObject();
        if (found.length() == 0) {
            response.put("Status", "ERROR");
            response.put("ResponseDetail", new JSONObject().put("Error", "No city matches " + query));
        } else {
            response.put("Status", "SUCCESS");
            response.put("ResponseDetail", new JSONObject().put("Cities", found));
        }
        return new JSONObject().put("Response", response).toString();
    }

    /** The flight service's currency list the hotel search screen offers: the data set's ROE currencies. */
    static String currencies() throws Exception {
        JSONArray list = new JSONArray();
        for (java.util.Iterator<String> codes = data().getJSONObject("roe").keys(); codes.hasNext(); ) {
            String code = codes.next();
            list.put(new JSONObject().put("CodeName", code).put("CurrSym", code)
                    .put("CurrName", java.util.Currency.getInstance(code).getDisplayName(Locale.ENGLISH)));
        }
        return new JSONObject().put("CurrencyRS", new JSONObject().put("Currency", list)).toString();
    }

    // ---------------------------------------------------------------- search and filter

    static String search(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Element stay = first(root, "Stay");
        if (stay == null) {
            return error("7001", "No stay given");
        }
        Date checkIn = date(stay.getAttribute("CheckIn"));
        Date checkOut = date(stay.getAttribute("CheckOut"));
        if (checkIn == null || checkOut == null || nights(checkIn, checkOut) < 1) {
            return error("7002", "Check-in and check-out must be dates (dd MMM yyyy), check-out after check-in");
        }
        List<Occupancy> rooms = occupancies(root);
        if (rooms.isEmpty()) {
            return error("7003", "No rooms asked");
        }
        String currency = text(root, "CustCurrency");
        if (!data().getJSONObject("roe").has(currency)) {
            return error("7004", "Unknown currency " + currency);
        }
        String cityCode = stay.getAttribute("CityCode");
        String hotelCode = stay.getAttribute("Hcode");
        Session session = new Session();
        session.city = cityCode;
        session.checkIn = checkIn;
        session.checkOut = checkOut;
        session.currency = currency;
        session.userId = text(root, "SAUserID");
        session.rooms = rooms;
        JSONArray all = data().getJSONArray("hotels");
        for (int i = 0; i < all.length(); i++) {
            JSONObject hotel = all.getJSONObject(i);
            if (!hotel.getString("city").equalsIgnoreCase(cityCode)) {
                continue;
            }
            if (!hotelCode.isEmpty() && !hotelCode.equals(hotel.getString("HIndex"))) {
                continue;
            }
            double price = hotelPrice(hotel, rooms, nights(checkIn, checkOut), 0);
            if (price > 0) {
                session.hotels.add(new JSONObject(hotel.toString()).put("HTPrice", price));
            }
        }
        if (session.hotels.isEmpty()) {
            return error("7000", "No hotels found for " + cityCode);
        }
        synchronized (HotelRoutes.class) {
            session.id = "HS" + (++sessionCounter) + "-" + cityCode;
            sessions.put(session.id, session);
        }
        Element page = first(root, "Page");
        int size = page == null ? 500 : Integer.parseInt(page.getTextContent().trim());
        return page(session, session.hotels, 0, size);
    }

    static String filter(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = session(text(root, "UserRef"));
        if (session == null) {
            return error("7010", "Search session expired");
        }
        Element criteria = first(root, "FilerCriteria");
        boolean reset = criteria != null && "1".equals(criteria.getAttribute("Reset"));
        List<String> ratings = values(attribute(root, "Rating", "value"));
        List<String> locations = values(attribute(root, "Location", "value"));
        List<String> types = values(attribute(root, "PropertyType", "value"));
        double min = number(attribute(root, "Price", "Min"));
        double max = number(attribute(root, "Price", "Max"));
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject hotel : session.hotels) {
            if (reset || matches(hotel, ratings, locations, types, min, max)) {
                matching.add(hotel);
            }
        }
        Element page = first(root, "Page");
        int lastIndex = page == null ? 0 : (int) number(page.getAttribute("LastHotelIndex"));
        int size = page == null ? 500 : Integer.parseInt(page.getTextContent().trim());
        return page(session, matching, lastIndex, size);
    }

    /** A filter keeps a hotel when every given criterion (an empty one is no criterion) holds. */
    static boolean matches(JSONObject hotel, List<String> ratings, List<String> locations,
                           List<String> types, double min, double max) throws JSONException {
        String star = hotel.getString("star");
        if (!ratings.isEmpty() && !ratings.contains(star.isEmpty() ? "Not Rated" : star)) {
            return false;
        }
        if (!locations.isEmpty() && !locations.contains(hotel.getString("location"))) {
            return false;
        }
        if (!types.isEmpty() && !types.contains(hotel.getString("type"))) {
            return false;
        }
        double price = hotel.getDouble("HTPrice");
        return price >= Math.floor(min) && (max <= 0 || price <= Math.ceil(max));
    }

    /** The hotels after lastIndex (HDIndex), at most size and the data set's page size. */
    static String page(Session session, List<JSONObject> hotels, int lastIndex, int size) throws Exception {
        double roe = roe(session.currency);
        int pageSize = Math.min(size, data().getInt("pageSize"));
        JSONArray list = new JSONArray();
        int remaining = 0;
        for (JSONObject hotel : hotels) {
            int hdIndex = session.hotels.indexOf(hotel) + 1;
            if (hdIndex <= lastIndex) {
                continue;
            }
            if (list.length() == pageSize) {
                remaining++;
                continue;
            }
            double price = hotel.getDouble("HTPrice");
            int nights = nights(session.checkIn, session.checkOut);
            JSONObject row = new JSONObject();
            row.put("@HIndex", hotel.getString("HIndex"));
            row.put("@HDIndex", String.valueOf(hdIndex));
            row.put("@RateType", "1");
            row.put("@DispPriority", String.valueOf(hdIndex));
            row.put("@PrefContract", "0");
            row.put("@RcmdContract", "0");
            row.put("@StarRating", hotel.getString("star"));
            row.put("@HTPrice", money(price));
            row.put("@GrossRate", money(price));
            row.put("@Tax", money(cheapestTax(hotel, session.rooms) * nights));
            row.put("@OtherCharges", "0");
            row.put("@Discounts", "0");
            row.put("@AvgPRPN", money(price / nights / session.rooms.size()));
            row.put("@Latitude", hotel.getString("lat"));
            row.put("@Longitude", hotel.getString("lon"));
            row.put("@Location", hotel.getString("location"));
            row.put("@Status", "Available");
            row.put("HNm", hotel.getString("name"));
            row.put("SplRmks", "");
            row.put("HImg", "http://" + BackendServer.HOST + "/HOTELWEBSERVICE/images/" + hotel.getString("HIndex") + ".jpg");
            row.put("PayAt", "Agency");
            list.put(row);
        }
        JSONObject header = new JSONObject();
        header.put("CompCurrency", session.currency);
        header.put("CustCurrency", session.currency);
        header.put("ROE", String.valueOf(roe));
        header.put("SessionId", session.id);
        JSONObject stay = new JSONObject();
        stay.put("@CheckIn", format(session.checkIn));
        stay.put("@CheckOut", format(session.checkOut));
        stay.put("@NON", String.valueOf(nights(session.checkIn, session.checkOut)));
        stay.put("@CityCode", session.city);
        stay.put("@CityName", cityName(session.city));
        stay.put("@Country", countryCode(session.city));
        Set<String> stars = new LinkedHashSet<>();
        Set<String> locations = new LinkedHashSet<>();
        Set<String> types = new LinkedHashSet<>();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JSONObject hotel : session.hotels) {
            stars.add(hotel.getString("star").isEmpty() ? "Not Rated" : hotel.getString("star"));
            locations.add(hotel.getString("location"));
            types.add(hotel.getString("type"));
            min = Math.min(min, hotel.getDouble("HTPrice"));
            max = Math.max(max, hotel.getDouble("HTPrice"));
        }
        JSONObject rs = new JSONObject();
        rs.put("MoreHotels", remaining > 0 ? "true" : "false");
        rs.put("Price_Dec_Places", data().getInt("decimalPlaces"));
        rs.put("Header", header);
        rs.put("HotelDetails", new JSONObject().put("Stay", stay).put("Hotel", list));
        rs.put("HotelStar", new JSONObject().put("Star", new JSONArray(stars)));
        rs.put("HotelLocation", new JSONObject().put("Location", new JSONArray(locations)));
        rs.put("PropertyType", new JSONObject().put("Type", new JSONArray(types)));
        rs.put("HotelPrice", new JSONObject().put("@Min", (int) Math.floor(min)).put("@Max", (int) Math.ceil(max)));
        rs.put("TotalHotels", String.valueOf(hotels.size()));
        return new JSONObject().put("HotelSearchRS", rs).toString();
    }

    // ---------------------------------------------------------------- rooms

    static String rooms(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = session(text(root, "SessionId"));
        if (session == null) {
            return error("7010", "Search session expired");
        }
        JSONObject hotel = hotel(session, attribute(root, "Hotel", "HIndex"));
        if (hotel == null) {
            return error("7020", "Hotel not in this search");
        }
        int nights = nights(session.checkIn, session.checkOut);
        JSONArray options = new JSONArray();
        for (int r = 0; r < session.rooms.size(); r++) {
            Occupancy occupancy = session.rooms.get(r);
            JSONArray choices = new JSONArray();
            JSONArray types = hotel.getJSONArray("rooms");
            for (int t = 0; t < types.length(); t++) {
                JSONObject type = types.getJSONObject(t);
                if (!fits(type, occupancy)) {
                    continue;
                }
                String rIndex = (r + 1) + "-" + (t + 1);
                double gross = type.getDouble("rate") * nights;
                double tax = type.getDouble("tax") * nights;
                synchronized (HotelRoutes.class) {
                    session.quotes.put(hotel.getString("HIndex") + "/" + rIndex, gross + tax);
                }
                JSONObject room = new JSONObject();
                room.put("@RIndex", rIndex);
                room.put("@RStatus", "OK");
                room.put("@RType", type.getString("type"));
                room.put("@RNm", type.getString("name"));
                room.put("@BBCode", type.getString("board"));
                room.put("@BBNm", type.getString("boardName"));
                room.put("@RmTPrice", money(gross + tax));
                room.put("@TGRoom", money(gross));
                room.put("@Tax", money(tax));
                room.put("@OtherCharges", "0");
                room.put("@Dis", "0");
                room.put("@AvgPRPN", money((gross + tax) / nights));
                room.put("@NOR", "1");
                room.put("@SRemarks", remarks(hotel, type, session.checkIn));
                room.put("@WithInCorpPolicy", "True");
                room.put("@OutPolicyReason", "");
                choices.put(room);
            }
            JSONObject occ = new JSONObject();
            occ.put("NoAdults", String.valueOf(occupancy.adults));
            occ.put("NoChildren", String.valueOf(occupancy.childAges.size()));
            if (!occupancy.childAges.isEmpty()) {
                JSONArray ages = new JSONArray();
                for (Integer age : occupancy.childAges) {
                    ages.put(String.valueOf(age));
                }
                occ.put("ChildAges", new JSONObject().put("ChildAge", ages));
            }
            options.put(new JSONObject().put("Rate", new JSONObject().put("Room", choices)).put("Occupancy", occ));
        }
        JSONObject hotelRs = new JSONObject();
        hotelRs.put("@HIndex", hotel.getString("HIndex"));
        hotelRs.put("@RateType", "1");
        hotelRs.put("RoomRate", new JSONObject().put("Rooms", options));
        return new JSONObject().put("HotelSearchRS",
                new JSONObject().put("HotelDetails", new JSONObject().put("Hotel", hotelRs))).toString();
    }

    static String remarks(JSONObject hotel, JSONObject type, Date checkIn) throws JSONException {
        String until = "";
        JSONArray rules = hotel.getJSONArray("cancellation");
        if (type.getBoolean("refundable") && rules.getJSONObject(0).getDouble("percent") == 0) {
            until = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(lastDay(rules, 0, checkIn));
        }
        return (type.getBoolean("refundable") ? "Refundable" : "Non Refundable")
                + "/Refundable Until:" + until + "/Deposit Required?:No/Maximum Occupancy:" + type.getInt("maxOccupancy");
    }

    // ---------------------------------------------------------------- features and cancellation

    static String feature(Document doc, BackendServer.Request req) throws Exception {
        Element root = doc.getDocumentElement();
        JSONObject hotel = dataHotel(attribute(root, "Hotel", "HIndex"));
        if (hotel == null) {
            return error("7020", "Unknown hotel");
        }
        String host = req.headers.containsKey("host") ? req.headers.get("host") : BackendServer.HOST;
        JSONArray images = new JSONArray();
        JSONArray names = hotel.getJSONArray("images");
        for (int i = 0; i < names.length(); i++) {
            String url = "http://" + host + "/HOTELWEBSERVICE/images/" + names.getString(i);
            images.put(new JSONObject().put("@Type", "Hotel").put("@URL", url).put("@TumbnailsURL", url));
        }
        JSONObject rs = new JSONObject();
        rs.put("Hotel", new JSONObject().put("@HCode", hotel.getString("HIndex")));
        rs.put("Desc", hotel.getString("description"));
        rs.put("Address", hotel.getString("address"));
        rs.put("HotelImages", new JSONObject().put("Img", images));
        rs.put("Facilities", new JSONObject()
                .put("RoomFacility", new JSONObject().put("Desc", hotel.getJSONArray("roomFacilities")))
                .put("HotelFacility", new JSONObject().put("Desc", hotel.getJSONArray("hotelFacilities"))));
        return new JSONObject().put("Hotels", new JSONObject().put("HotelFeatureRS", rs)).toString();
    }

    static String cancellation(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = session(text(root, "UserRef"));
        if (session == null) {
            return error("7010", "Search session expired");
        }
        String hIndex = attribute(root, "Hotel", "HIndex");
        JSONObject hotel = hotel(session, hIndex);
        if (hotel == null) {
            return error("7020", "Hotel not in this search");
        }
        double total = 0;
        double nonRefundable = 0;
        for (Element room : elements(root, "Room")) {
            Double quoted = session.quotes.get(hIndex + "/" + room.getAttribute("RIndex"));
            if (quoted == null) {
                return error("7021", "Room " + room.getAttribute("RIndex") + " was not offered");
            }
            total += quoted;
            if (!type(hotel, room.getAttribute("RIndex")).getBoolean("refundable")) {
                nonRefundable += quoted;
            }
        }
        double roe = roe(session.currency);
        JSONArray rules = hotel.getJSONArray("cancellation");
        if (nonRefundable > 0) {
            // Non-refundable rooms are charged in full from the day they are booked (today); the
            // hotel's rules are only for the refundable rooms asked with them.
            int days = nights(date(format(new Date())), session.checkIn);
            JSONArray asked = new JSONArray();
            if (nonRefundable == total || days > rules.getJSONObject(0).getInt("daysBefore")) {
                asked.put(new JSONObject().put("daysBefore", days).put("percent", 0));
            }
            for (int i = 0; i < rules.length() && nonRefundable < total; i++) {
                asked.put(rules.getJSONObject(i));
            }
            rules = asked;
        }
        JSONArray descriptions = new JSONArray();
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            Date from = addDays(session.checkIn, -rule.getInt("daysBefore"));
            Date to = lastDay(rules, i, session.checkIn);
            String charge = money((nonRefundable + (total - nonRefundable) * rule.getDouble("percent") / 100) * roe);
            JSONObject description = new JSONObject();
            description.put("@FromDate", format(from));
            description.put("@ToDate", format(to));
            description.put("@ChargeAmount", charge);
            description.put("@Currency", session.currency);
            description.put("#text", "Cancelled from " + format(from) + " to " + format(to) + ": charge "
                    + session.currency + " " + charge);
            descriptions.put(description);
        }
        return new JSONObject().put("Hotels", new JSONObject().put("Cancellation_Reply",
                new JSONObject().put("CancellationPolicy", new JSONObject().put("Description", descriptions)))).toString();
    }

    // ---------------------------------------------------------------- pre-booking

    static String preBooking(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = session(text(root, "SessionId"));
        if (session == null) {
            return error("7010", "Search session expired");
        }
        Element stay = first(root, "Stay");
        Date checkIn = stay == null ? null : date(stay.getAttribute("CheckIn"));
        Date checkOut = stay == null ? null : date(stay.getAttribute("CheckOut"));
        if (checkIn == null || checkOut == null || nights(checkIn, checkOut) < 1) {
            return error("7002", "Check-in and check-out must be dates (dd MMM yyyy), check-out after check-in");
        }
        String hIndex = attribute(root, "Hotel", "HIndex");
        JSONObject hotel = hotel(session, hIndex);
        if (hotel == null) {
            return error("7020", "Hotel not in this search");
        }
        for (Element guest : elements(root, "Guest")) {
            if (text(guest, "FirstName").trim().isEmpty() || text(guest, "SurName").trim().isEmpty()) {
                return error("7030", "Every guest needs a first name and a surname");
            }
        }
        List<Element> rooms = new ArrayList<>();
        for (Element room : elements(root, "Room")) {
            if (!room.getAttribute("RIndex").isEmpty()) {
                rooms.add(room);
            }
        }
        if (rooms.isEmpty()) {
            return error("7022", "No room chosen");
        }
        int nights = nights(checkIn, checkOut);
        double rise = hotel.optDouble("rateChangeAtPreBooking", 0);
        double quoted = 0;
        double now = 0;
        Map<String, Integer> wanted = new HashMap<>();
        boolean available = true;
        JSONArray rIndexes = new JSONArray();
        for (Element room : rooms) {
            String rIndex = room.getAttribute("RIndex");
            Double quote = session.quotes.get(hIndex + "/" + rIndex);
            JSONObject type = type(hotel, rIndex);
            if (quote == null || type == null) {
                return error("7021", "Room " + rIndex + " was not offered");
            }
            quoted += quote;
            now += (type.getDouble("rate") + rise + type.getDouble("tax")) * nights;
            int count = wanted.containsKey(rIndex.substring(rIndex.indexOf('-') + 1))
                    ? wanted.get(rIndex.substring(rIndex.indexOf('-') + 1)) + 1 : 1;
            wanted.put(rIndex.substring(rIndex.indexOf('-') + 1), count);
            if (count > type.getInt("available")) {
                available = false;
            }
            rIndexes.put(rIndex);
        }
        boolean rateChange = Math.abs(now - quoted) > 0.005;
        if (available) {
            synchronized (HotelRoutes.class) {
                session.preBooked = new JSONObject().put("HIndex", hIndex).put("RIndex", rIndexes)
                        .put("Total", now).put("Currency", data().getString("currency"));
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("@RateChange", available && rateChange ? "True" : "False");
        reply.put("@Successful", available ? "True" : "False");
        reply.put("@TotalPrice", money(now));
        return new JSONObject().put("Hotels", new JSONObject().put("HotelReservationReply",
                new JSONObject().put("Hotel", reply))).toString();
    }

    // ---------------------------------------------------------------- prices

    /** Whether a room type takes the adults and children of one requested room. */
    static boolean fits(JSONObject type, Occupancy occupancy) throws JSONException {
        return occupancy.adults + occupancy.childAges.size() <= type.getInt("maxOccupancy");
    }

    /** Sum over the asked rooms of the cheapest fitting room type (rate plus tax) for the nights; 0 if a room fits nowhere. */
    static double hotelPrice(JSONObject hotel, List<Occupancy> rooms, int nights, double rise) throws JSONException {
        double total = 0;
        for (Occupancy occupancy : rooms) {
            double cheapest = Double.MAX_VALUE;
            JSONArray types = hotel.getJSONArray("rooms");
            for (int t = 0; t < types.length(); t++) {
                JSONObject type = types.getJSONObject(t);
                if (fits(type, occupancy)) {
                    cheapest = Math.min(cheapest, (type.getDouble("rate") + rise + type.getDouble("tax")) * nights);
                }
            }
            if (cheapest == Double.MAX_VALUE) {
                return 0;
            }
            total += cheapest;
        }
        return total;
    }

    static double cheapestTax(JSONObject hotel, List<Occupancy> rooms) throws JSONException {
        double tax = 0;
        for (Occupancy occupancy : rooms) {
            double cheapest = Double.MAX_VALUE;
            double cheapestTax = 0;
            JSONArray types = hotel.getJSONArray("rooms");
            for (int t = 0; t < types.length(); t++) {
                JSONObject type = types.getJSONObject(t);
                if (fits(type, occupancy) && type.getDouble("rate") + type.getDouble("tax") < cheapest) {
                    cheapest = type.getDouble("rate") + type.getDouble("tax");
                    cheapestTax = type.getDouble("tax");
                }
            }
            tax += cheapestTax;
        }
        return tax;
    }

    static double roe(String currency) throws Exception {
        JSONObject roe = data().getJSONObject("roe");
        return roe.getDouble(currency) / roe.getDouble(data().getString("currency"));
    }

    static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    // ---------------------------------------------------------------- data set

    static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        }
        return data;
    }

    static JSONObject dataHotel(String hIndex) throws Exception {
        JSONArray all = data().getJSONArray("hotels");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("HIndex").equals(hIndex)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject hotel(Session session, String hIndex) throws JSONException {
        for (JSONObject hotel : session.hotels) {
            if (hotel.getString("HIndex").equals(hIndex)) {
                return hotel;
            }
        }
        return null;
    }

    /** The room type an RIndex ("room-type", both from 1) names. */
    static JSONObject type(JSONObject hotel, String rIndex) throws JSONException {
        int dash = rIndex.indexOf('-');
        if (dash < 0) {
            return null;
        }
        int t = Integer.parseInt(rIndex.substring(dash + 1)) - 1;
        JSONArray types = hotel.getJSONArray("rooms");
        return t >= 0 && t < types.length() ? types.getJSONObject(t) : null;
    }

    static String cityName(String code) throws Exception {
        JSONArray cities = data().getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            if (cities.getJSONObject(i).getString("CityCode").equalsIgnoreCase(code)) {
                return cities.getJSONObject(i).getString("CityName");
            }
        }
        return code;
    }

    static String countryCode(String code) throws Exception {
        JSONArray cities = data().getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            if (cities.getJSONObject(i).getString("CityCode").equalsIgnoreCase(code)) {
                return cities.getJSONObject(i).getString("CountryCode");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- request parsing

    /** The XML of the single form field every hotel method takes. */
    static Document xml(BackendServer.Request req) throws Exception {
        String value = req.form.isEmpty() ? req.body : req.form.values().iterator().next();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8)));
    }

    static List<Occupancy> occupancies(Element root) {
        List<Occupancy> rooms = new ArrayList<>();
        Element list = first(root, "Rooms");
        if (list == null) {
            return rooms;
        }
        for (Element occupancy : elements(list, "Occupancy")) {
            Occupancy room = new Occupancy();
            room.adults = (int) number(text(occupancy, "NoAdults"));
            for (Element age : elements(occupancy, "ChildAge")) {
                if (first(age, "ChildAge") == null && !age.getTextContent().trim().isEmpty()) {
                    room.childAges.add(Integer.parseInt(age.getTextContent().trim()));
                }
            }
            rooms.add(room);
        }
        return rooms;
    }

    static Element first(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    static List<Element> elements(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element) nodes.item(i));
            }
        }
        return list;
    }

    static String text(Element parent, String name) {
        Element element = first(parent, name);
        return element == null ? "" : element.getTextContent();
    }

    static String attribute(Element parent, String name, String attribute) {
        Element element = first(parent, name);
        return element == null ? "" : element.getAttribute(attribute);
    }

    static List<String> values(String joined) {
        List<String> values = new ArrayList<>();
        for (String value : joined.split("~")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Date date(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    static int nights(Date checkIn, Date checkOut) {
        return (int) Math.round((checkOut.getTime() - checkIn.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** The last day of cancellation rule i: the day before the next rule starts, or check-in. */
    static Date lastDay(JSONArray rules, int i, Date checkIn) throws JSONException {
        return i + 1 < rules.length() ? addDays(checkIn, -rules.getJSONObject(i + 1).getInt("daysBefore") - 1) : checkIn;
    }

    static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    static String error(String code, String description) throws JSONException {
        return new JSONObject().put("ErrorMessages",
                new JSONObject().put("ErrorCode", code).put("ErrorDescription", description)).toString();
    }
}
