/*
 * Stand-in for the company's flight service (XChangeFlightProxy/XchangeAirService.asmx): airport
 * look-up, travel policies, fare search and its further pages and filters, fare breakup, fare
 * rules, availability (price check) and guest registration; and for the approval calls of
 * CorporateServices_Android (the traveller's approver, the approval request).
 * Each asmx method takes one form field whose value is the request XML and answers ASMX style
 * (JSON inside a <string> element). Flights, fares, rules and extras come from
 * stubs/data/flights.json: a search lists the data set's flights that fly the asked route on the
 * asked day(s) in the asked cabin, priced for the asked travellers and converted by the data set's
 * rate of exchange for the asked currency. A search opens a session (its SID) that the later calls
 * of the same search refer to by the fares' XIndex. BookAirFare is answered by PaymentRoutes.
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class FlightRoutes {

    private FlightRoutes() {
    }

    /** Where the data set is read from (relative to the project directory). */
    static final String DATA = System.getProperty("travog.stub.flights", "stubs/data/flights.json");

    /** One priced journey: one flight, or an outbound and a return flight sold together. */
    static final class Fare {
        String xIndex;
        final List<JSONObject> flights = new ArrayList<>();
        final List<Date> dates = new ArrayList<>();
        String cabin;
        /** Per traveller, data set currency: base, tax and fee of adult, child, infant. */
        double adultBase, adultTax, adultFee, childBase, childTax, childFee, infantBase, infantTax, infantFee;
        boolean withinPolicy = true;

        double total(Session s) {
            return s.adults * (adultBase + adultTax + adultFee) + s.children * (childBase + childTax + childFee)
                    + s.infants * (infantBase + infantTax + infantFee);
        }

        double taxesAndFees(Session s) {
            return s.adults * (adultTax + adultFee) + s.children * (childTax + childFee) + s.infants * (infantTax + infantFee);
        }

        JSONObject first() {
            return flights.get(0);
        }

        int stops() {
            return first().optJSONArray("legs").length() - 1;
        }

        boolean refundable() {
            for (JSONObject flight : flights) {
                if (!flight.optBoolean("refundable")) {
                    return false;
                }
            }
            return true;
        }
    }

    /** What a search stored: the asked journey and the fares it listed. */
    static final class Session {
        String id;
        int adults, children, infants;
        String cabin;
        String searchType;
        String journey;
        String roe;
        /** One-way fares, or round-trip fares covering both legs. */
        final List<Fare> fares = new ArrayList<>();
        /** Domestic round trip: each leg is priced and picked on its own. */
        boolean split;
        final List<Fare> outbound = new ArrayList<>();
        final List<Fare> inbound = new ArrayList<>();

        Fare fare(String xIndex) {
            for (List<Fare> list : new List[]{fares, outbound, inbound}) {
                for (Fare fare : list) {
                    if (fare.xIndex.equals(xIndex)) {
                        return fare;
                    }
                }
            }
            return null;
        }
    }

    static final Map<String, Session> sessions = new HashMap<>();
    /** Guests registered through the app: e-mail (lower case) -> ClientID. */
    static final Map<String, String> clients = new LinkedHashMap<>();
    private static int counter;
    private static JSONObject data;

    static void install(BackendServer s) {
        s.on("XchangeAirService.asmx/Flight_GetAirports", req -> BackendServer.Reply.asmx(airports(xml(req))));
        s.on("XchangeAirService.asmx/GetSubagentPolicy", req -> BackendServer.Reply.asmx(policies(xml(req))));
        s.on("XchangeAirService.asmx/SearchAirFares", req -> BackendServer.Reply.asmx(search(xml(req))));
        s.on("XchangeAirService.asmx/GetMoreFares", req -> BackendServer.Reply.asmx(moreFares(xml(req))));
        s.on("XchangeAirService.asmx/GetFareBreakup", req -> BackendServer.Reply.asmx(breakup(xml(req))));
        s.on("XchangeAirService.asmx/GetAirFareRules", req -> BackendServer.Reply.asmx(rules(xml(req))));
        s.on("XchangeAirService.asmx/CheckAirFareAvailability", req -> BackendServer.Reply.asmx(availability(xml(req))));
        s.on("XchangeAirService.asmx/ClientRegistration", req -> BackendServer.Reply.asmx(registration(xml(req))));
        s.on("GetCorporateApproverDetails", req -> BackendServer.Reply.json(approver(new JSONObject(req.body))));
        s.on("CorporateSaveClientEnquiry", req -> BackendServer.Reply.json(approvalRequest(xml(req))));
    }

    // ---------------------------------------------------------------- airports and policies

    /** Airports whose code, city or name begins with the typed prefix. */
    static synchronized String airports(Document doc) throws Exception {
        String prefix = text(doc.getDocumentElement(), "Prefix").trim().toLowerCase(Locale.ENGLISH);
        JSONArray cities = new JSONArray();
        JSONArray airports = data().getJSONArray("airports");
        for (int i = 0; i < airports.length(); i++) {
            JSONObject airport = airports.getJSONObject(i);
            if (!prefix.isEmpty() && (airport.getString("AirportCode").toLowerCase(Locale.ENGLISH).startsWith(prefix)
                    || airport.getString("CityName").toLowerCase(Locale.ENGLISH).startsWith(prefix)
                    || airport.getString("AirportName").toLowerCase(Locale.ENGLISH).startsWith(prefix))) {
                cities.put(airport);
            }
        }
        JSONObject rs = new JSONObject();
        if (cities.length() > 0) {
            rs.put("Cities", cities);
        }
        return new JSONObject().put("FlightCityRS", rs).toString();
    }

    /** The travel policies of the asking sub-agent. */
    static synchronized String policies(Document doc) throws Exception {
        String subAgent = text(doc.getDocumentElement(), "SubagentID").trim();
        JSONArray table = new JSONArray();
        JSONArray policies = data().getJSONArray("policies");
        for (int i = 0; i < policies.length(); i++) {
            JSONObject policy = policies.getJSONObject(i);
            if (policy.getString("SubagentID").equals(subAgent)) {
                table.put(new JSONObject().put("TravelCategory", policy.getString("TravelCategory"))
                        .put("TravelCategory_ID", policy.getString("TravelCategory_ID"))
                        .put("PolicyCategoryID", policy.getString("PolicyCategoryID"))
                        .put("ProductCode", policy.getString("ProductCode")));
            }
        }
        JSONObject dataSet = new JSONObject();
        if (table.length() > 0) {
            dataSet.put("Table", table);
        }
        return new JSONObject().put("NewDataSet", dataSet).toString();
    }

    static JSONObject policy(String id) throws JSONException {
        JSONArray policies = data().getJSONArray("policies");
        for (int i = 0; i < policies.length(); i++) {
            if (policies.getJSONObject(i).getString("TravelCategory_ID").equals(id)) {
                return policies.getJSONObject(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- search and further pages

    static synchronized String search(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = new Session();
        session.id = "FS-" + (++counter) + "-" + Long.toHexString(System.nanoTime());
        Element trip = first(root, "TripDetails");
        session.searchType = text(trip, "SearchType").trim();
        session.journey = text(trip, "Journey").trim();
        session.cabin = text(trip, "CabinCode").trim();
        session.adults = (int) number(text(trip, "Adult"));
        session.children = (int) number(text(trip, "Child"));
        session.infants = (int) number(text(trip, "Infant"));
        session.roe = roe(attribute(root, "CustomerRequestedCurrency", "Code"));
        boolean direct = "1".equals(text(trip, "DirectFlight").trim());
        boolean domAsInt = "true".equalsIgnoreCase(attribute(trip, "Journey", "DomAsInt"));
        JSONObject policy = policy(text(first(root, "MasterDetails"), "PolicyID").trim());
        int count = (int) number(text(root, "NoOfResult"));

        List<Element> segments = elements(trip, "RequestedSegment");
        boolean roundTrip = "RoundTrip".equalsIgnoreCase(session.searchType) && segments.size() > 1;
        List<Fare> out = legFares(segments.get(0), session, direct);
        if (!roundTrip) {
            session.fares.addAll(out);
        } else {
            List<Fare> back = legFares(segments.get(1), session, direct);
            session.split = "Domestic".equalsIgnoreCase(session.journey) && "DOM".equalsIgnoreCase(text(trip, "JourneyDirection").trim()) && !domAsInt;
            if (session.split) {
                session.outbound.addAll(out);
                session.inbound.addAll(back);
            } else {
                for (Fare there : out) {
                    for (Fare home : back) {
                        if (there.first().getString("airline").equals(home.first().getString("airline"))) {
                            session.fares.add(combine(there, home));
                        }
                    }
                }
            }
        }
        for (List<Fare> list : new List[]{session.fares, session.outbound, session.inbound}) {
            sortByPrice(list, session);
        }
        number(session.fares, "");
        number(session.outbound, "O");
        number(session.inbound, "I");
        for (List<Fare> list : new List[]{session.fares, session.outbound, session.inbound}) {
            for (Fare fare : list) {
                fare.withinPolicy = policy == null || (contains(policy.getJSONArray("cabins"), session.cabin)
                        && fare.adultBase + fare.adultTax <= policy.getDouble("maxAdultFare"));
            }
        }
        if (session.split ? session.outbound.isEmpty() || session.inbound.isEmpty() : session.fares.isEmpty()) {
            return error("No flights found for the asked route and dates.");
        }
        sessions.put(session.id, session);
        return reply(session, session.fares, session.outbound, session.inbound, 0, count, 0, count).toString();
    }

    /** A further page (NoOfResult@Index, for a domestic round trip NoOfResultOut@Index too), filtered when Filters@Reset is 0. */
    static synchronized String moreFares(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = sessions.get(text(root, "SessionId").trim());
        if (session == null) {
            return error("Your search session has expired. Please search again.");
        }
        Element filters = first(root, "Filters");
        boolean filter = filters != null && "0".equals(filters.getAttribute("Reset"));
        List<Fare> fares = filter ? filter(session.fares, filters, session) : session.fares;
        List<Fare> outbound = filter ? filter(session.outbound, filters, session) : session.outbound;
        List<Fare> inbound = filter ? filter(session.inbound, filters, session) : session.inbound;
        int index = (int) number(attribute(root, "NoOfResult", "Index"));
        int count = (int) number(text(root, "NoOfResult"));
        int outIndex = index, outCount = count;
        if (first(root, "NoOfResultOut") != null) {
            outIndex = (int) number(attribute(root, "NoOfResultOut", "Index"));
            outCount = (int) number(text(root, "NoOfResultOut"));
        }
        if (session.split ? outbound.isEmpty() && inbound.isEmpty() : fares.isEmpty()) {
            return error("No flights match the chosen filters.");
        }
        return reply(session, fares, outbound, inbound, session.split ? outIndex : index, session.split ? outCount : count, index, count).toString();
    }

    static List<Fare> legFares(Element segment, Session session, boolean direct) throws Exception {
        String from = text(segment, "DeparturePoint").trim();
        String to = text(segment, "ArrivalPoint").trim();
        Date date = requestDate(text(segment, "Date").trim());
        List<Fare> fares = new ArrayList<>();
        if (date == null) {
            return fares;
        }
        JSONArray flights = data().getJSONArray("flights");
        for (int i = 0; i < flights.length(); i++) {
            JSONObject flight = flights.getJSONObject(i);
            JSONObject cabin = flight.getJSONObject("cabins").optJSONObject(session.cabin);
            if (!flight.getString("from").equals(from) || !flight.getString("to").equals(to) || cabin == null
                    || !flies(flight, date) || (direct && flight.getJSONArray("legs").length() > 1)) {
                continue;
            }
            Fare fare = new Fare();
            fare.flights.add(flight);
            fare.dates.add(date);
            fare.cabin = session.cabin;
            fare.adultBase = cabin.getJSONArray("adult").getDouble(0);
            fare.adultTax = cabin.getJSONArray("adult").getDouble(1);
            fare.childBase = cabin.getJSONArray("child").getDouble(0);
            fare.childTax = cabin.getJSONArray("child").getDouble(1);
            fare.infantBase = cabin.getJSONArray("infant").getDouble(0);
            fare.infantTax = cabin.getJSONArray("infant").getDouble(1);
            fare.adultFee = cabin.getJSONArray("fee").getDouble(0);
            fare.childFee = cabin.getJSONArray("fee").getDouble(1);
            fare.infantFee = cabin.getJSONArray("fee").getDouble(2);
            // Child and infant fares are given only for travellers searched, as the service does.
            if (session.children == 0) {
                fare.childBase = fare.childTax = fare.childFee = 0;
            }
            if (session.infants == 0) {
                fare.infantBase = fare.infantTax = fare.infantFee = 0;
            }
            fares.add(fare);
        }
        return fares;
    }

    static Fare combine(Fare there, Fare home) {
        Fare fare = new Fare();
        fare.flights.add(there.first());
        fare.flights.add(home.first());
        fare.dates.add(there.dates.get(0));
        fare.dates.add(home.dates.get(0));
        fare.cabin = there.cabin;
        fare.adultBase = there.adultBase + home.adultBase;
        fare.adultTax = there.adultTax + home.adultTax;
        fare.adultFee = there.adultFee + home.adultFee;
        fare.childBase = there.childBase + home.childBase;
        fare.childTax = there.childTax + home.childTax;
        fare.childFee = there.childFee + home.childFee;
        fare.infantBase = there.infantBase + home.infantBase;
        fare.infantTax = there.infantTax + home.infantTax;
        fare.infantFee = there.infantFee + home.infantFee;
        return fare;
    }

    static void sortByPrice(List<Fare> fares, Session session) {
        Collections.sort(fares, (a, b) -> Double.compare(a.total(session), b.total(session)));
    }

    static void number(List<Fare> fares, String prefix) {
        for (int i = 0; i < fares.size(); i++) {
            fares.get(i).xIndex = prefix + (i + 1);
        }
    }

    /** Keeps the fares the filter's stops, fare type, airlines, price and departure times allow. */
    static List<Fare> filter(List<Fare> fares, Element filters, Session session) throws JSONException {
        Element stops = first(filters, "NoOfStops");
        Element fareType = first(filters, "FareType");
        List<String> airlines = new ArrayList<>();
        for (String code : text(filters, "Airline").split(",")) {
            if (!code.trim().isEmpty()) {
                airlines.add(code.trim());
            }
        }
        double minPrice = number(text(filters, "MinPrice"));
        double maxPrice = number(text(filters, "MaxPrice"));
        String departFrom = text(filters, "DepartureStartTime").trim();
        String departTo = text(filters, "DepartureEndTime").trim();
        List<Fare> kept = new ArrayList<>();
        for (Fare fare : fares) {
            int stop = fare.stops();
            String flag = stop == 0 ? "Nonstop" : stop == 1 ? "Onestop" : "Twostop";
            if (stops != null && !"1".equals(stops.getAttribute(flag))) {
                continue;
            }
            if (fareType != null && !"1".equals(fareType.getAttribute(fare.refundable() ? "refundable" : "nonrefundable"))) {
                continue;
            }
            if (!airlines.isEmpty() && !airlines.contains(fare.first().getString("airline"))) {
                continue;
            }
            double total = fare.total(session);
            if (maxPrice > 0 && (total < minPrice - 0.005 || total > maxPrice + 0.005)) {
                continue;
            }
            String departs = fare.first().getString("departs");
            if (departFrom.length() == 4 && departTo.length() == 4 && (departs.compareTo(departFrom) < 0 || departs.compareTo(departTo) > 0)) {
                continue;
            }
            kept.add(fare);
        }
        return kept;
    }

    /** PassengerSearchReply with the page [index, index + count) of each list. */
    static JSONObject reply(Session s, List<Fare> fares, List<Fare> outbound, List<Fare> inbound,
                            int outIndex, int outCount, int index, int count) throws Exception {
        JSONObject rs = new JSONObject();
        rs.put("SID", s.id);
        rs.put("SupId", "");
        rs.put("SearchType", "RoundTrip".equalsIgnoreCase(s.searchType) ? "Roundtrip" : "Oneway");
        rs.put("Journey", s.journey);
        rs.put("ROE", s.roe);
        rs.put("Price_Dec_Places", "2");
        List<Fare> shown;
        if (s.split) {
            List<Fare> outPage = page(outbound, outIndex, outCount);
            List<Fare> inPage = page(inbound, index, count);
            rs.put("Outbound", new JSONObject().put("AirlineList", airlineList(s, outPage)));
            rs.put("Inbound", new JSONObject().put("AirlineList", airlineList(s, inPage)));
            rs.put("TotRec", String.valueOf(outbound.size() + inbound.size()));
            rs.put("RecStNo", String.valueOf(outIndex + 1));
            rs.put("RecEndNo", String.valueOf(outIndex + outPage.size()));
            shown = new ArrayList<>(outbound);
            shown.addAll(inbound);
        } else {
            List<Fare> page = page(fares, index, count);
            rs.put("AirlineList", airlineList(s, page));
            rs.put("TotRec", String.valueOf(fares.size()));
            rs.put("RecStNo", String.valueOf(index + 1));
            rs.put("RecEndNo", String.valueOf(index + page.size()));
            shown = fares;
        }
        int ns = 0, os = 0, ts = 0, refundable = 0, nonRefundable = 0;
        double min = Double.MAX_VALUE, max = 0;
        int minDur = Integer.MAX_VALUE, maxDur = 0;
        Map<String, JSONObject> airlines = new LinkedHashMap<>();
        for (Fare fare : shown) {
            int stops = fare.stops();
            if (stops == 0) ns++;
            else if (stops == 1) os++;
            else ts++;
            if (fare.refundable()) refundable++;
            else nonRefundable++;
            double total = fare.total(s);
            min = Math.min(min, total);
            max = Math.max(max, total);
            int dur = minutes(fare.first());
            minDur = Math.min(minDur, dur);
            maxDur = Math.max(maxDur, dur);
            String code = fare.first().getString("airline");
            JSONObject airline = airlines.get(code);
            if (airline == null || total < airline.getDouble("Price")) {
                airlines.put(code, new JSONObject().put("AirlineCode", code)
                        .put("AirlineName", fare.first().getString("airlineName")).put("Price", money(total)));
            }
        }
        rs.put("MinPrice", money(min));
        rs.put("MaxPrice", money(max));
        rs.put("MinDuration", hhmm(minDur));
        rs.put("MaxDuration", hhmm(maxDur));
        rs.put("Stoppage", new JSONObject().put("NS", "" + ns).put("OS", "" + os).put("TS", "" + ts));
        rs.put("Refund", new JSONObject().put("Refundable", "" + refundable).put("NonRefundable", "" + nonRefundable));
        rs.put("AirlineD", new JSONObject().put("AirlinePresent", new JSONObject().put("Details", new JSONArray(airlines.values()))));
        return new JSONObject().put("PassengerSearchReply", rs);
    }

    static List<Fare> page(List<Fare> fares, int index, int count) {
        int from = Math.max(0, Math.min(index, fares.size()));
        int to = count <= 0 ? fares.size() : Math.min(fares.size(), from + count);
        return new ArrayList<>(fares.subList(from, to));
    }

    /** The fares in list order, under one key (the app reads an array under a key in order). */
    static JSONObject airlineList(Session s, List<Fare> fares) throws Exception {
        JSONArray list = new JSONArray();
        for (Fare fare : fares) {
            JSONObject flight = fare.first();
            JSONObject item = new JSONObject();
            item.put("@XIndex", fare.xIndex);
            item.put("TAmt", money(fare.total(s)));
            item.put("AirCd", flight.getString("airline"));
            item.put("AirNm", flight.getString("airlineName"));
            item.put("AirLo", "/Booking/Images/AirlineImages/airlogo_square/" + flight.getString("airline") + ".gif");
            item.put("Supplier_Logo", flight.getString("gds") + ".gif");
            item.put("Refundable", fare.refundable() ? "True" : "False");
            item.put("GDS", flight.getString("gds"));
            item.put("WithinCorpPolicy", fare.withinPolicy ? "true" : "false");
            item.put("PriceType", new JSONObject().put("@Name", flight.getString("fareType")).put("#text", flight.getString("fareType").toLowerCase(Locale.ENGLISH)));
            if (fare.flights.size() == 1) {
                item.put("Rseg", rseg(flight, fare.dates.get(0), fare.cabin));
            } else {
                item.put("Rseg", new JSONArray().put(rseg(flight, fare.dates.get(0), fare.cabin))
                        .put(rseg(fare.flights.get(1), fare.dates.get(1), fare.cabin)));
            }
            list.put(item);
        }
        return new JSONObject().put("Fares", list);
    }

    /** A flight on a day: its route, times, stops and one Fin per leg. */
    static JSONObject rseg(JSONObject flight, Date date, String cabinCode) throws Exception {
        JSONArray legs = flight.getJSONArray("legs");
        String cabinClass = flight.getJSONObject("cabins").getJSONObject(cabinCode).getString("class");
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(flight.getString("departs").substring(0, 2)));
        time.set(Calendar.MINUTE, Integer.parseInt(flight.getString("departs").substring(2)));
        Date departs = time.getTime();
        String at = flight.getString("from");
        StringBuilder sector = new StringBuilder(at);
        JSONArray fins = new JSONArray();
        for (int i = 0; i < legs.length(); i++) {
            JSONObject leg = legs.getJSONObject(i);
            Date legDeparts = time.getTime();
            time.add(Calendar.MINUTE, leg.getInt("minutes"));
            Date legArrives = time.getTime();
            JSONObject dep = airport(at), arr = airport(leg.getString("to"));
            JSONObject fin = new JSONObject();
            fin.put("Ddat", day(legDeparts)).put("Dtim", clock(legDeparts)).put("Adat", day(legArrives)).put("Atim", clock(legArrives));
            fin.put("DApot", at).put("DAN", dep.getString("AirportName")).put("DCtNm", dep.getString("CityName")).put("DCoNm", dep.getString("CountryName"));
            fin.put("AApot", leg.getString("to")).put("AAN", arr.getString("AirportName")).put("ACNm", arr.getString("CityName")).put("ACoNm", arr.getString("CountryName"));
            fin.put("AirEquipType", "320").put("A", flight.getString("airline")).put("MAir", flight.getString("airline")).put("OAir", flight.getString("airline"));
            fin.put("AirNm", flight.getString("airlineName")).put("FNu", flight.getString("number")).put("Cl", cabinClass).put("ClNm", cabinName(cabinCode));
            fin.put("ACTy", "320").put("NS", "0").put("DApiD", "").put("AApiD", "");
            fin.put("AirLo", "/Booking/Images/AirlineImages/airlogo_square/" + flight.getString("airline") + ".gif");
            fin.put("SALo", "/Booking/Images/AirlineImages/airlogo_small/" + flight.getString("airline") + ".gif");
            fin.put("Dur", hhmm(leg.getInt("minutes"))).put("DepDay", weekday(legDeparts)).put("ArrDay", weekday(legArrives));
            if (leg.has("layover")) {
                fin.put("LayoverTime", hhmm(leg.getInt("layover")));
                time.add(Calendar.MINUTE, leg.getInt("layover"));
            } else {
                fin.put("LayoverTime", "");
            }
            fins.put(fin);
            at = leg.getString("to");
            sector.append(" - ").append(at);
        }
        Date arrives = new Date(departs.getTime() + minutes(flight) * 60000L);
        JSONObject rseg = new JSONObject();
        rseg.put("Dur", hhmm(minutes(flight))).put("FltSec", sector.toString()).put("NS", "" + (legs.length() - 1));
        rseg.put("Ddat", day(departs)).put("Dtim", clock(departs)).put("DepDay", weekday(departs)).put("DApot", flight.getString("from")).put("DTer", "");
        rseg.put("FNu", flight.getString("number")).put("ACode", flight.getString("airline"));
        rseg.put("Adat", day(arrives)).put("Atim", clock(arrives)).put("ArrDay", weekday(arrives)).put("AApot", flight.getString("to"));
        rseg.put("Fin", fins);
        return rseg;
    }

    // ---------------------------------------------------------------- breakup, rules, availability

    static synchronized String breakup(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = sessions.get(text(root, "SessionId").trim());
        if (session == null) {
            return error("Your search session has expired. Please search again.");
        }
        Element selected = first(root, "SelectedIndex");
        JSONObject reply;
        if (selected != null && selected.hasAttribute("Outbound")) {
            Fare out = session.fare(selected.getAttribute("Outbound"));
            Fare in = session.fare(selected.getAttribute("Inbound"));
            if (out == null || in == null) {
                return error("The chosen fare is no longer offered.");
            }
            reply = new JSONObject().put("Outbound", breakupOf(out, session)).put("Inbound", breakupOf(in, session));
        } else {
            Fare fare = session.fare(selected == null ? "" : selected.getTextContent().trim());
            if (fare == null) {
                return error("The chosen fare is no longer offered.");
            }
            reply = breakupOf(fare, session);
        }
        return new JSONObject().put("FareBreakupResponse", new JSONObject().put("FaresBreakupReply", reply)).toString();
    }

    static JSONObject breakupOf(Fare fare, Session s) throws JSONException {
        JSONObject b = new JSONObject();
        b.put("SelectedIndex", fare.xIndex).put("AirlineCode", fare.first().getString("airline")).put("AirlineName", fare.first().getString("airlineName"));
        b.put("TotalAmt", money(fare.total(s))).put("TotalTaxnFee", money(fare.taxesAndFees(s)));
        b.put("AdultBaseFare", money(fare.adultBase)).put("AdultTax", money(fare.adultTax)).put("AdultYQ", "0");
        b.put("ChildBaseFare", money(fare.childBase)).put("ChildTax", money(fare.childTax)).put("ChildYQ", "0");
        b.put("InfantBaseFare", money(fare.infantBase)).put("InfantTax", money(fare.infantTax)).put("InfantYQ", "0");
        b.put("AdtTransFee", money(fare.adultFee)).put("ChdTransFee", money(fare.childFee)).put("InfTransFee", money(fare.infantFee));
        b.put("AdtSAMarkup", "0").put("ChdSAMarkup", "0").put("InfSAMarkup", "0");
        b.put("AutoCharges", new JSONObject().put("@grandTotal", "0"));
        return b;
    }

    static synchronized String rules(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = sessions.get(text(root, "SessionId").trim());
        if (session == null) {
            return error("Your search session has expired. Please search again.");
        }
        Fare out = session.fare(attribute(root, "OutboundSelIndex", "XIndex"));
        if (out == null) {
            return error("No fare rules found for the chosen fare.");
        }
        JSONObject list;
        if (first(root, "InboundSelIndex") != null) {
            Fare in = session.fare(attribute(root, "InboundSelIndex", "XIndex"));
            if (in == null) {
                return error("No fare rules found for the chosen fare.");
            }
            list = new JSONObject().put("Outbound", new JSONObject().put(out.first().getString("airline"), ruleOf(out, session)))
                    .put("Inbound", new JSONObject().put(in.first().getString("airline"), ruleOf(in, session)));
        } else {
            list = new JSONObject().put(out.first().getString("airline"), ruleOf(out, session));
        }
        return new JSONObject().put("FlightDetailRule", new JSONObject().put("AirlineList", list)).toString();
    }

    /** Rules of a fare: the first flight's cancellation and rule texts, baggage of every leg. */
    static JSONObject ruleOf(Fare fare, Session s) throws JSONException {
        JSONObject flight = fare.first();
        String cabinClass = flight.getJSONObject("cabins").getJSONObject(fare.cabin).getString("class");
        JSONArray segments = new JSONArray();
        for (JSONObject f : fare.flights) {
            String at = f.getString("from");
            JSONArray legs = f.getJSONArray("legs");
            for (int i = 0; i < legs.length(); i++) {
                String to = legs.getJSONObject(i).getString("to");
                segments.put(new JSONObject().put("@Name", at + "-" + to).put("Pax", new JSONObject()
                        .put("@Cabin", f.optString("cabinBaggage")).put("@CheckIn", f.optString("baggage")).put("#text", "Adult")));
                at = to;
            }
        }
        JSONArray descriptions = new JSONArray();
        JSONArray rules = flight.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            descriptions.put(new JSONObject().put("@Title", rules.getJSONObject(i).getString("Title")).put("#text", rules.getJSONObject(i).getString("text")));
        }
        JSONObject rule = new JSONObject();
        rule.put("@Index", fare.xIndex).put("@SearchType", s.searchType).put("DVia", "");
        rule.put("FareDetails", new JSONObject().put("PaxType", new JSONObject().put("@Type", "ADT")
                .put("BFare", money(fare.adultBase)).put("Tax", money(fare.adultTax)).put("Yq", "0")));
        rule.put("CanxPolicy", new JSONObject().put("CanxRemarks", flight.optString("cancellation"))
                .put("RefundType", fare.refundable() ? "Refundable" : "Non Refundable").put("FBasis", cabinClass + "OW")
                .put("AirNm", flight.getString("airlineName")).put("FareType", flight.getString("fareType")).put("BkgClass", cabinClass));
        rule.put("BaggageInfo", new JSONObject().put("Segment", segments));
        rule.put("RuleInformation", new JSONObject().put("RuleInfo", new JSONObject().put("Description", descriptions)));
        return rule;
    }

    /**
     * The price check: a sold-out flight refuses the fare (BookingStatus 0); otherwise the fare is
     * priced again (a flight with 'reprice' now asks that adult base fare; FareMatch "true" then
     * tells the change, and the session's fare keeps the new price for the booking) and the extras
     * its flights offer are listed.
     */
    static synchronized String availability(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = sessions.get(text(root, "SessionId").trim());
        if (session == null) {
            return error("Your search session has expired. Please search again.");
        }
        Fare out = session.fare(attribute(root, "OutboundSelIndex", "XIndex"));
        Fare in = first(root, "InboundSelIndex") == null ? null : session.fare(attribute(root, "InboundSelIndex", "XIndex"));
        if (out == null || (first(root, "InboundSelIndex") != null && in == null)) {
            return error("The chosen fare is no longer offered.");
        }
        boolean soldOut = false;
        List<Fare> all = new ArrayList<>();
        all.add(out);
        if (in != null) {
            all.add(in);
        }
        for (Fare fare : all) {
            for (JSONObject flight : fare.flights) {
                soldOut |= flight.optBoolean("soldOut");
            }
        }
        JSONObject rs = new JSONObject();
        rs.put("BookingStatus", soldOut ? "0" : "1");
        rs.put("PassportDetailsDisplay", "Domestic".equalsIgnoreCase(session.journey) ? "False" : "True");
        rs.put("PaxNationaly", "True");
        rs.put("DOBDisplay", "True");
        rs.put("OutboundPrice", price(out));
        if (in != null) {
            rs.put("InboundPrice", price(in));
        }
        JSONObject baggage = new JSONObject(), meals = new JSONObject(), seats = new JSONObject(), requests = new JSONObject();
        List<JSONObject> outFlights = new ArrayList<>(out.flights.subList(0, 1));
        List<JSONObject> inFlights = new ArrayList<>();
        if (out.flights.size() > 1) {
            inFlights.add(out.flights.get(1));
        }
        if (in != null) {
            inFlights.addAll(in.flights);
        }
        extras(outFlights, "Outbound", baggage, meals, seats, requests);
        extras(inFlights, "Inbound", baggage, meals, seats, requests);
        rs.put("BaggageDetails", baggage).put("MealTypes", meals).put("SeatDetails", seats).put("SpecialRequestDetials", requests);
        return new JSONObject().put("FareAvailResponse", rs).toString();
    }

    static JSONObject price(Fare fare) throws JSONException {
        double adultBase = 0;
        for (JSONObject flight : fare.flights) {
            adultBase += flight.has("reprice") ? flight.getDouble("reprice")
                    : flight.getJSONObject("cabins").getJSONObject(fare.cabin).getJSONArray("adult").getDouble(0);
        }
        boolean changed = Math.abs(adultBase - fare.adultBase) > 0.005;
        // The fare is booked at the price checked.
        fare.adultBase = adultBase;
        return new JSONObject().put("FareMatch", changed ? "true" : "false")
                .put("AdultBP", money(adultBase)).put("ChildBP", money(fare.childBase)).put("InfantBP", money(fare.infantBase))
                .put("AdultTax", money(fare.adultTax)).put("ChildTax", money(fare.childTax)).put("InfantTax", money(fare.infantTax))
                .put("AdtTransFee", money(fare.adultFee)).put("ChdTransFee", money(fare.childFee)).put("InfTransFee", money(fare.infantFee));
    }

    /** Extras of the flights of one direction, keyed by each flight's sector (e.g. "DEL-BOM"). */
    static void extras(List<JSONObject> flights, String way, JSONObject baggage, JSONObject meals, JSONObject seats, JSONObject requests) throws JSONException {
        JSONObject b = new JSONObject(), m = new JSONObject(), s = new JSONObject(), r = new JSONObject();
        for (JSONObject flight : flights) {
            String sector = flight.getString("from") + "-" + flight.getString("to");
            if (flight.has("extraBaggage")) b.put(sector, flight.getJSONArray("extraBaggage"));
            if (flight.has("meals")) m.put(sector, flight.getJSONArray("meals"));
            if (flight.has("seats")) s.put(sector, flight.getJSONArray("seats"));
            if (flight.has("specialRequests")) r.put(sector, flight.getJSONArray("specialRequests"));
        }
        if (b.length() > 0) baggage.put(way, b);
        if (m.length() > 0) meals.put(way, m);
        if (s.length() > 0) seats.put(way, s);
        if (r.length() > 0) requests.put(way, r);
    }

    // ---------------------------------------------------------------- guest registration, approval

    /** A guest becomes a client (the same client again for an e-mail already registered). */
    static synchronized String registration(Document doc) throws Exception {
        Element info = first(doc.getDocumentElement(), "ClientInfo");
        String email = info == null ? "" : text(info, "Email").trim().toLowerCase(Locale.ENGLISH);
        JSONObject response = new JSONObject();
        if (email.isEmpty() || !email.contains("@")) {
            response.put("Status", "Fails").put("Message", "A valid e-mail address is needed.");
        } else {
            String clientId = clients.get(email);
            if (clientId == null) {
                clientId = "G" + (7000 + clients.size() + 1);
                clients.put(email, clientId);
            }
            response.put("Status", "Success").put("ClientID", clientId);
        }
        return new JSONObject().put("ClientRegistrationRS", new JSONObject().put("RegisterResponse", response)).toString();
    }

    /** The approver of the sub-agent for the trip's policy (else its general approver). */
    static synchronized String approver(JSONObject body) throws JSONException {
        String subAgent = body.optString("SubAgentId");
        String policy = body.optString("TravelPolicyId");
        JSONArray approvers = data().getJSONArray("approvers");
        JSONObject found = null;
        for (int i = 0; i < approvers.length(); i++) {
            JSONObject approver = approvers.getJSONObject(i);
            if (approver.getString("SubAgentId").equals(subAgent)
                    && (approver.getString("TravelPolicyId").equals(policy) || (found == null && approver.getString("TravelPolicyId").isEmpty()))) {
                found = approver;
            }
        }
        JSONObject reply = new JSONObject();
        if (found != null) {
            reply.put("GetCorporateApproverDetailsResult", new JSONObject().put("Approver1", found.getString("Approver1")));
        }
        return reply.toString();
    }

    /**
     * Adds the approval request to the trip requests (BookingRoutes.enquiries): the ticked fares of
     * the search (uid), made by the sender (FromEmail), pending for the approver (Login_Name) at
     * level 1, with each fare's flights and legs. Answers in single quotes, as the service does.
     */
    static synchronized String approvalRequest(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Session session = sessions.get(text(root, "uid").trim());
        List<Fare> fares = new ArrayList<>();
        boolean within = true;
        for (Element itinerary : elements(root, "Itinerary")) {
            Fare fare = session == null ? null : session.fare(text(itinerary, "Index").trim());
            if (fare != null) {
                fares.add(fare);
                within &= fare.withinPolicy;
            }
        }
        String approver = text(root, "Login_Name").trim();
        JSONObject user = AccountRoutes.findUser(text(root, "FromEmail"));
        JSONObject reply = new JSONObject();
        if (fares.isEmpty() || approver.isEmpty() || user == null) {
            reply.put("Status", "Fails").put("Message", "Choose at least one flight and an approver.");
            return reply.toString().replace('"', '\'');
        }
        JSONObject approverUser = AccountRoutes.findUser(approver);
        String approverId = approverUser == null ? "0" : approverUser.getString("User_ID");
        String policy = within ? "InPolicy" : "OutPolicy";
        synchronized (Store.class) {
            List<JSONObject> queue = BookingRoutes.enquiries();
            String id = "ENQ" + (1001 + queue.size());
            JSONArray itineraries = new JSONArray();
            JSONArray itineraryData = new JSONArray();
            for (Fare fare : fares) {
                JSONObject flight = fare.first();
                String subId = id + "-" + (itineraries.length() + 1);
                itineraryData.put(new JSONObject().put("Itinerary", itinerary(fare, subId)));
                itineraries.put(new JSONObject().put("Enq_SubId", subId).put("EnquiryId", id)
                        .put("Product_Type", "AIR")
                        .put("Origin", flight.getString("from")).put("Destination", flight.getString("to"))
                        .put("OriginFullName", airport(flight.getString("from")).getString("CityName"))
                        .put("DestinationFullName", airport(flight.getString("to")).getString("CityName"))
                        .put("Airline_Code", flight.getString("airline")).put("Airline_Name", flight.getString("airlineName"))
                        .put("flight_No", flight.getString("airline") + "-" + flight.getString("number"))
                        .put("Departure_Date", departure(fare, 0)).put("Return_date", fare.flights.size() > 1 ? departure(fare, 1) : "")
                        .put("Cabin_Class", cabinName(fare.cabin)).put("Total_Fare", money(fare.total(session) * number(session.roe)))
                        .put("Fare_Type", fare.refundable() ? "Refundable" : "Non Refundable")
                        .put("Sector_Type", session.split ? "DOMRT" : "Domestic".equalsIgnoreCase(session.journey) ? "DOM" : "INT")
                        .put("Journey_Type", session.split ? fare.xIndex.startsWith("I") ? "Inbound" : "Outbound" : fare.flights.size() > 1 ? "Roundtrip" : "Oneway")
                        .put("WithinPolicy_Booking", String.valueOf(within)).put(policy + "_ApproverID_L1", approverId)
                        .put(policy + "_L1_Status", "Pending").put("no_of_adults", "" + session.adults));
            }
            JSONObject first = itineraries.getJSONObject(0);
            queue.add(new JSONObject().put("EnquiryId", id).put("ProductCategory", "AIR").put("EnquiryStatus", "NEW")
                    .put("Datecreated", new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()))
                    .put("CreatedBy", user.getString("Login_Name")).put("ClientID", user.optString("Client_ID"))
                    .put("ClientName", user.optString("User_FirstName") + " " + user.optString("User_LastName"))
                    .put("Origin", first.get("Origin")).put("Destination", first.get("Destination"))
                    .put("OriginName", first.get("OriginFullName")).put("destinationName", first.get("DestinationFullName"))
                    .put("TravelDate", first.get("Departure_Date")).put("JourneyType", "RoundTrip".equalsIgnoreCase(session.searchType) ? "RoundTrip" : "OneWay")
                    .put("AdultsNo", "" + session.adults)
                    .put("itineraries", new JSONObject().put("itinerary", itineraries))
                    .put("SendQuoteMailRS", new JSONObject().put("SearchCurr", text(root, "SearchCurr")).put("Remarks", text(root, "Remarks"))
                            .put("ItineraryData", itineraryData)
                            .put("ApproverDetails", new JSONObject().put("OutPolicyApprover", new JSONObject().put("ApproverID_L1", approverId)
                                    .put("ApproverID_L2", "0").put("ApproverID_L3", "0").put("Approver1", approver).put("PolicyType", policy)))));
            reply.put("Status", "Success").put("EnquiryID", id)
                    .put("Message", "Request " + id + " for " + fares.size() + " flight(s) sent to " + approver);
        }
        return reply.toString().replace('"', '\'');
    }

    /** A requested fare's flights (the way out, and back) and their legs, as a trip request's ItineraryData gives them. */
    static JSONArray itinerary(Fare fare, String subId) throws Exception {
        JSONArray itinerary = new JSONArray();
        for (int i = 0; i < fare.flights.size(); i++) {
            JSONObject rseg = rseg(fare.flights.get(i), fare.dates.get(i), fare.cabin);
            JSONArray fins = rseg.getJSONArray("Fin"), sectors = new JSONArray();
            for (int j = 0; j < fins.length(); j++) {
                JSONObject fin = fins.getJSONObject(j);
                sectors.put(new JSONObject().put("DepartCityName", place(fin, "DCtNm", "DApot", "Dtim", "DCoNm"))
                        .put("ArrivalCityName", place(fin, "ACNm", "AApot", "Atim", "ACoNm"))
                        .put("AirlineName", fin.getString("AirNm") + " " + fin.getString("A") + "-" + fin.getString("FNu")).put("Class", fin.getString("ClNm")));
            }
            itinerary.put(new JSONObject().put("EnqSubId", subId).put("WithinCorpPolicy", String.valueOf(fare.withinPolicy))
                    .put("DepartureDates", rseg.getString("Ddat") + " " + rseg.getString("DepDay"))
                    .put("ArrivalDates", rseg.getString("Adat") + " " + rseg.getString("ArrDay"))
                    .put("Duration", rseg.getString("Dur").replaceFirst("..", "$0:")).put("MultipleSector", sectors));
        }
        return itinerary;
    }

    /** "City (CODE, HH:mm hrs) Country": a sector's place and time, as the trip request card reads them. */
    static String place(JSONObject fin, String city, String code, String time, String country) throws JSONException {
        return fin.getString(city) + " (" + fin.getString(code) + ", " + fin.getString(time).replaceFirst("..", "$0:") + " hrs) " + fin.getString(country);
    }

    // ---------------------------------------------------------------- helpers

    static synchronized JSONObject data() throws JSONException {
        if (data == null) {
            try {
                data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
                JSONArray flights = data.getJSONArray("flights");
                for (int i = 0, count = flights.length(); i < count; i++) {
                    JSONObject flight = flights.getJSONObject(i);
                    for (int n = 1; n < flight.optInt("shuttle"); n++) {
                        String departs = flight.getString("departs");
                        flights.put(new JSONObject(flight.toString()).put("number", String.valueOf(flight.getInt("number") + n))
                                .put("departs", String.format(Locale.ENGLISH, "%02d", Integer.parseInt(departs.substring(0, 2)) + n) + departs.substring(2)));
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("flight data set not found: " + DATA, e);
            }
        }
        return data;
    }

    static String roe(String currency) throws JSONException {
        JSONObject roe = data().getJSONObject("roe");
        return roe.has(currency) ? roe.getString(currency) : "1";
    }

    static JSONObject airport(String code) throws JSONException {
        JSONArray airports = data().getJSONArray("airports");
        for (int i = 0; i < airports.length(); i++) {
            if (airports.getJSONObject(i).getString("AirportCode").equals(code)) {
                return airports.getJSONObject(i);
            }
        }
        return new JSONObject().put("AirportName", code).put("CityName", code).put("CountryName", "");
    }

    /** Flying time from departure to arrival, layovers included. */
    static int minutes(JSONObject flight) throws JSONException {
        JSONArray legs = flight.getJSONArray("legs");
        int total = 0;
        for (int i = 0; i < legs.length(); i++) {
            total += legs.getJSONObject(i).getInt("minutes") + legs.getJSONObject(i).optInt("layover");
        }
        return total;
    }

    static boolean flies(JSONObject flight, Date date) throws JSONException {
        Object days = flight.get("days");
        if ("daily".equals(days)) {
            return true;
        }
        JSONArray list = (JSONArray) days;
        String day = weekday(date);
        for (int i = 0; i < list.length(); i++) {
            if (list.getString(i).equalsIgnoreCase(day)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JSONArray array, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    static String cabinName(String code) {
        return "1".equals(code) ? "First" : "2".equals(code) ? "Business" : "Economy";
    }

    static String error(String message) throws JSONException {
        return new JSONObject().put("ErrorMessages", message).toString();
    }

    /** The request's date, ddMMMyyyy (e.g. 05Mar2025). */
    static Date requestDate(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The departure of a fare's flight (leg 0, or 1 for the way back), as trip requests give it. */
    static String departure(Fare fare, int leg) throws JSONException {
        String departs = fare.flights.get(leg).getString("departs");
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(new Date(fare.dates.get(leg).getTime()
                + (Integer.parseInt(departs.substring(0, 2)) * 60 + Integer.parseInt(departs.substring(2))) * 60000L));
    }

    static String day(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    static String clock(Date date) {
        return new SimpleDateFormat("HHmm", Locale.ENGLISH).format(date);
    }

    static String weekday(Date date) {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(date);
    }

    static String hhmm(int minutes) {
        return String.format(Locale.ENGLISH, "%02d%02d", minutes / 60, minutes % 60);
    }

    static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The XML of the request: the single form field, or the body of an XML post. */
    static Document xml(BackendServer.Request req) throws Exception {
        String value = req.form.isEmpty() ? req.body : req.form.values().iterator().next();
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8)));
    }

    static Element first(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    static List<Element> elements(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    static String text(Element parent, String name) {
        Element element = parent == null ? null : first(parent, name);
        return element == null ? "" : element.getTextContent();
    }

    static String attribute(Element parent, String name, String attribute) {
        Element element = first(parent, name);
        return element == null ? "" : element.getAttribute(attribute);
    }
}
