/*
 * Stand-in for the company back end's payment and booking services and for the card gateways:
 *  - xMobileService/MobileService.asmx GetPaymentOptionNew and GetCardDetails (the company's pay
 *    modes, only its gateway ones for a request with no product, and saved corporate cards, from
 *    stubs/data/payment.json);
 *  - SA_CreditLimitWS/Service.asmx/Get_Credit_Details (the company's credit limit less what it has
 *    booked on account);
 *  - XchangeAirService.asmx/CurrencyConversion (a small table of rates);
 *  - XchangeAirService.asmx/BookAirFare and HOTELWEBSERVICE/Service.asmx/Hotel_Booking, which charge
 *    the company account or the card, or find the gateway's payment, and store the booking (a flight
 *    with its legs, for every traveller its search priced, each named with a nationality and
 *    ticketed; a hotel with its rooms, their boards and guests);
 *  - the gateway pages: CyberSource (CyberSourceInter.aspx / ResponseHandler.aspx) and PayFort
 *    (FortAPI/paymentPage).
 * Card charges and gateway pages are billing: they answer unpaid (declined), unless a test itself
 * calls setPaid(true).
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static final String DATA = System.getProperty("travog.stub.payment", "stubs/data/payment.json");
    static final String ACCOUNT = "ACCOUNT BALANCE";

    /** Whether card charges and gateway payments go through; only a test's own call sets it. */
    private static boolean paid;
    /** The payments the gateway pages took: reference (transaction id, fort id) to amount and currency charged. */
    private static final Map<String, String> payments = new HashMap<>();
    private static int bookingCounter;
    private static JSONObject data;

    static void install(BackendServer s) {
        s.on("GetPaymentOptionNew", req -> BackendServer.Reply.asmx(paymentOptions(xml(req.param("inputxml")))));
        s.on("GetCardDetails", req -> BackendServer.Reply.asmx(cards(xml(req.param("inputxml")))));
        s.on("Get_Credit_Details", req -> BackendServer.Reply.asmx(creditDetails(xml(req.param("strXML")))));
        s.on("CurrencyConversion", req -> BackendServer.Reply.asmx(conversion(xml(req.param("xml")))));
        s.on("BookAirFare", req -> BackendServer.Reply.asmx(bookAirFare(xml(req.param("bookQuery")))));
        s.on("Hotel_Booking", req -> BackendServer.Reply.asmx(bookHotel(xml(req.param("HotelBooking")))));
        s.on("CyberSourceMobileSSL/CyberSourceInter.aspx", PaymentRoutes::cyberSourcePage);
        s.on("CyberSourceMobileSSL/ResponseHandler.aspx", PaymentRoutes::cyberSourceResult);
        s.on("FortAPI/paymentPage", PaymentRoutes::payFortPage);
    }

    /** Lets card charges and gateway payments succeed (true) or be declined (false, the default). */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    static synchronized boolean isPaid() {
        return paid;
    }

    /** Whether a gateway page took a payment under this reference (for bookings and the lounge service). */
    public static synchronized boolean taken(String reference) {
        return payments.containsKey(reference);
    }

    /** What a gateway page charged under this reference, as "amount currency"; null if nothing. */
    public static synchronized String charged(String reference) {
        return payments.get(reference);
    }

    static synchronized void take(String reference, String amount, String currency) {
        payments.put(reference, amount + " " + currency);
    }

    // ---------------------------------------------------------------- options, cards, credit, rates

    static String paymentOptions(Document doc) throws Exception {
        JSONObject company = company(text(doc.getDocumentElement(), "CompanyId"));
        if (company == null) {
            return new JSONObject().put("getPaymentModeDetailsRS", new JSONObject()
                    .put("ErrorMessages", new JSONObject().put("ErrorCode", "301").put("ErrorDescription", "Unknown company"))).toString();
        }
        // A request with no product (the lounge's) is offered only the modes whose gateway page takes
        // the payment (SSL): the card (MOTO) modes are charged by a booking call a lounge never makes.
        boolean noProduct = text(doc.getDocumentElement(), "ProductCode").isEmpty();
        JSONArray all = company.getJSONArray("PayModes");
        JSONArray modes = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject options = all.getJSONObject(i).getJSONObject("ModeOptions");
            JSONObject option = options.optJSONObject("Option") != null ? options.getJSONObject("Option") : options.getJSONArray("Option").getJSONObject(0);
            if (!noProduct || option.getString("PGType").equalsIgnoreCase("SSL")) {
                modes.put(all.getJSONObject(i));
            }
        }
        return new JSONObject().put("getPaymentModeDetailsRS", new JSONObject()
                .put("PayModes", new JSONObject().put("PayMode", modes))).toString();
    }

    /** The saved corporate cards of the asking user (Sa_UserId) in the company. */
    static String cards(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        JSONObject company = company(text(root, "CompanyId"));
        JSONArray cards = new JSONArray();
        if (company != null) {
            JSONArray all = company.getJSONArray("Cards");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("SA_UserID").equals(text(root, "Sa_UserId"))) {
                    cards.put(all.getJSONObject(i));
                }
            }
        }
        return new JSONObject().put("CardDetail", new JSONObject().put("Data", cards)).toString();
    }

    /** The company's credit limit less what it has booked on account, in its currency. */
    static String creditDetails(Document doc) throws Exception {
        String companyId = text(doc.getDocumentElement(), "CompCode");
        JSONObject company = company(companyId);
        StringBuilder xml = new StringBuilder("<CreditLimitRS>");
        if (company == null) {
            xml.append("<Status>Failed</Status>");
        } else {
            double limit = company.getDouble("CreditLimit");
            double booked = bookedOnAccount(companyId);
            String available = money(limit - booked);
            xml.append("<Status>Success</Status>")
                    .append("<ProfileCreditLimit>").append(money(limit)).append("</ProfileCreditLimit>")
                    .append("<ConvProfileCreditLimit>").append(money(limit)).append("</ConvProfileCreditLimit>")
                    .append("<PendingPayment>").append(money(booked)).append("</PendingPayment>")
                    .append("<ConvPendingPayment>").append(money(booked)).append("</ConvPendingPayment>")
                    .append("<AvailableCreditBalance>").append(available).append("</AvailableCreditBalance>")
                    .append("<ConvAvailableCreditBalance>").append(available).append("</ConvAvailableCreditBalance>")
                    .append("<WalletCurrency>").append(company.getString("Currency")).append("</WalletCurrency>");
        }
        return xml.append("</CreditLimitRS>").toString();
    }

    /** Rate that turns an amount in CompCurrency into searchCurrency; "No result found" if unknown. */
    static String conversion(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        Double rate = rate(text(root, "CompCurrency"), text(root, "searchCurrency"));
        return rate == null ? "No result found" : String.format(Locale.ENGLISH, "%.6f", rate);
    }

    static Double rate(String from, String to) throws Exception {
        JSONObject rates = data().getJSONObject("rates_per_usd");
        if (!rates.has(from) || !rates.has(to)) {
            return null;
        }
        return rates.getDouble(to) / rates.getDouble(from);
    }

    // ---------------------------------------------------------------- bookings

    static String bookAirFare(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        String sessionId = text(root, "SessionId");
        JSONObject quote = flightQuote(sessionId, text(root, "OutboundSelIndex"), text(root, "InboundSelIndex"), text(root, "CurrencyCode"));
        if (quote == null) {
            return error("7010", "Search session expired or fare not found");
        }
        double total = quote.getDouble("Total");
        double roe;
        // The taxes and fees of the fares booked, at the fare's ROE; the rest of the total is the fare.
        double tax;
        // The fare is priced for the travellers searched: each of them must be booked by name and nationality.
        int[] travellers = travellers(root);
        synchronized (FlightRoutes.class) {
            FlightRoutes.Session session = FlightRoutes.sessions.get(sessionId);
            roe = Double.parseDouble(session.roe);
            if (travellers[0] != session.adults || travellers[1] != session.children || travellers[2] != session.infants) {
                return error("7020", "Name and nationality needed for every traveller searched");
            }
            tax = session.fare(text(root, "OutboundSelIndex")).taxesAndFees(session);
            if (!text(root, "InboundSelIndex").isEmpty()) {
                tax += session.fare(text(root, "InboundSelIndex")).taxesAndFees(session);
            }
        }
        tax *= roe;
        // The meals, baggage and seats chosen, each priced in the request before the fare's ROE.
        for (String tag : new String[]{"MealPrice", "BaggagePrice", "SeatPrice"}) {
            NodeList prices = root.getElementsByTagName(tag);
            for (int i = 0; i < prices.getLength(); i++) {
                total += roe * Double.parseDouble("0" + prices.item(i).getTextContent().trim());
            }
        }
        String refused = charge(root, text(root, "CompanyId"), total, quote.getString("Currency"));
        if (refused != null) {
            return error("7040", refused);
        }
        String ref = nextReference();
        String pnr = pnr(ref);
        JSONObject flight = quote.getJSONObject("Rseg");
        JSONArray legs = flight.getJSONArray("Fin");
        JSONArray passengers = tickets(root, flight.getString("ACode"), ref);
        JSONObject booking = new JSONObject()
                .put("Booking_Ref", ref)
                .put("Booked_Product", "Flight")
                .put("BookingDate", today())
                .put("Tripdate", quote.optString("Tripdate"))
                .put("Sector", quote.optString("Sector"))
                .put("OriginName", legs.getJSONObject(0).getString("DCtNm"))
                .put("destinationName", legs.getJSONObject(legs.length() - 1).getString("ACNm"))
                .put("dep_time", flight.getString("Ddat") + " " + flight.getString("Dtim").replaceFirst("..", "$0:") + ":00")
                .put("ArrivalTime", flight.getString("Atim").replaceFirst("..", "$0:"))
                .put("ElapsedFlightTime", flight.getString("Dur"))
                .put("Airline", flight.getString("ACode"))
                .put("AirlineName", legs.getJSONObject(0).getString("AirNm"))
                .put("FlightNumber", flight.getString("FNu"))
                .put("Class", legs.getJSONObject(0).getString("ClNm"))
                .put("JourneyType", "RoundTrip".equalsIgnoreCase(text(root, "SearchType")) ? "Round Trip" : "One Way")
                .put("Pass_name", leadName(root, "FirstName", "LastName"))
                .put("NoOfAdult", "" + travellers[0])
                .put("NoOfChild", "" + travellers[1])
                .put("NoOfInfant", "" + travellers[2])
                .put("Total_Amount", money(total))
                .put("Conv_Gross_Amount", money(total - tax))
                .put("Conv_Total_Tax", money(tax))
                .put("Currency", quote.getString("Currency"))
                .put("PNR", pnr)
                .put("User_ID", text(root, "UserId"))
                .put("Company_ID", text(root, "CompanyId"))
                .put("PayMode", payMode(root))
                .put("Journeys", quote.getJSONArray("Journeys"))
                .put("Passengers", passengers)
                .put("TicketNo", passengers.getJSONObject(0).getString("ticket_no"));
        Store.addBooking(booking);
        JSONArray rseg = quote.getJSONArray("Segments");
        JSONObject localXml = new JSONObject()
                .put("BookingRef", ref)
                .put("MasterDetails", new JSONObject().put("CurrencyCode", quote.getString("Currency")).put("SessionID", sessionId));
        if (text(root, "InboundSelIndex").isEmpty()) {
            localXml.put("PnrDetails", new JSONObject().put("-Index", "1").put("-GDS", "1A").put("PnrNumber", pnr)
                    .put("GDSPNR", pnr).put("Rseg", rseg));
        } else {
            JSONArray inbound = quote.getJSONArray("InboundSegments");
            localXml.put("PnrDetails", new JSONArray()
                    .put(new JSONObject().put("-Index", "1").put("-GDS", "1A").put("PnrNumber", pnr)
                            .put("Outbound", new JSONObject().put("GDSPNR", pnr).put("Rseg", rseg)))
                    .put(new JSONObject().put("Inbound", new JSONObject().put("GDSPNR", pnr).put("Rseg", inbound))));
        }
        return new JSONObject().put("LocalXML", localXml).toString();
    }

    static String bookHotel(Document doc) throws Exception {
        Element root = doc.getDocumentElement();
        String sessionId = text(root, "UserRef").isEmpty() ? text(root, "SessionId") : text(root, "UserRef");
        HotelRoutes.Session session = HotelRoutes.session(sessionId);
        if (session == null || session.preBooked == null) {
            return error("7010", "Search session expired or nothing pre-booked");
        }
        Element stay = first(root, "Stay");
        double total = session.preBooked.getDouble("Total");
        String currency = session.preBooked.getString("Currency");
        String refused = charge(root, text(root, "CompId"), total, currency);
        if (refused != null) {
            return error("7040", refused);
        }
        String ref = nextReference();
        String pnr = pnr(ref);
        // The pre-booked rooms' taxes for the nights searched, in the data set currency like the total.
        JSONObject hotel = HotelRoutes.hotel(session, session.preBooked.getString("HIndex"));
        JSONArray rooms = session.preBooked.getJSONArray("RIndex");
        double tax = 0;
        for (int i = 0; i < rooms.length(); i++) {
            tax += HotelRoutes.type(hotel, rooms.getString(i)).getDouble("tax") * HotelRoutes.nights(session.checkIn, session.checkOut);
        }
        double roe = HotelRoutes.roe(text(root, "CustCurrency"));
        // The rooms booked, each with its room type's name and board, and their guests.
        JSONArray booked = new JSONArray();
        JSONArray guests = new JSONArray();
        NodeList requested = root.getElementsByTagName("Room");
        for (int i = 0; i < requested.getLength(); i++) {
            Element room = (Element) requested.item(i);
            JSONObject type = HotelRoutes.type(hotel, room.getAttribute("RIndex"));
            booked.put(new JSONObject().put("RoomName", type.getString("name")).put("MealPlan", type.getString("boardName"))
                    .put("OccADT", text(room, "NoAdults")).put("OccCHD", text(room, "NoChildren")));
            JSONArray inRoom = passengers(room, "Passenger", "FName", "LName");
            for (int j = 0; j < inRoom.length(); j++) {
                guests.put(inRoom.getJSONObject(j));
            }
        }
        JSONObject booking = new JSONObject()
                .put("Booking_Ref", ref)
                .put("Booked_Product", "Hotel")
                .put("BookingDate", today())
                .put("check_in_date", stay == null ? "" : reformat(stay.getAttribute("CheckIn")))
                .put("check_out_date", stay == null ? "" : reformat(stay.getAttribute("CheckOut")))
                .put("Hotel_Name", hotel.getString("name"))
                .put("hotel_address", hotel.getString("address"))
                .put("City", stay == null ? "" : stay.getAttribute("CityName"))
                .put("HotelCountry", countryName(hotel.getString("city")))
                .put("NoOfNight", stay == null ? "" : stay.getAttribute("NON"))
                .put("Pass_name", leadName(root, "FName", "LName"))
                .put("Total_Amount", money(total * roe))
                .put("Conv_Gross_Amount", money((total - tax) * roe))
                .put("Conv_Total_Tax", money(tax * roe))
                .put("Currency", text(root, "CustCurrency"))
                .put("PNR", pnr)
                .put("User_ID", text(root, "SAUserID").isEmpty() ? session.userId : text(root, "SAUserID"))
                .put("Company_ID", text(root, "CompId"))
                .put("PayMode", payMode(root))
                .put("Rooms", booked)
                .put("Passengers", guests);
        Store.addBooking(booking);
        return new JSONObject().put("HotelBookingRS", new JSONObject().put("HotelReservationDetails",
                new JSONObject().put("BookingRef", ref).put("PNRNo", pnr))).toString();
    }

    /**
     * Takes the payment of a booking: on account it must fit the company's available credit; paid
     * at a gateway, its transaction id must be one a gateway page took; by card the card number
     * must be whole and the charge is declined unless paid is set.
     * Returns the refusal, or null when the payment was taken.
     */
    static String charge(Element root, String companyId, double amount, String currency) throws Exception {
        String mode = payMode(root);
        if (mode.equalsIgnoreCase(ACCOUNT)) {
            JSONObject company = company(companyId);
            if (company == null) {
                return "No credit account for this company";
            }
            Double rate = rate(currency, company.getString("Currency"));
            double inCompanyCurrency = amount * (rate == null ? 1 : rate);
            if (inCompanyCurrency > company.getDouble("CreditLimit") - bookedOnAccount(companyId) + 0.005) {
                return "Not enough credit available";
            }
            return null;
        }
        Element payment = first(root, "PaymentDetails");
        String number = payment == null ? "" : text(payment, "CardNumber").replace(" ", "");
        String cvv = payment == null ? "" : text(payment, "CVV");
        if (number.isEmpty()) {
            return taken(text(root, "TransactionId")) ? null : "Payment not taken";
        }
        // A saved corporate card is charged by MOTO without its CVV; a CVV that is sent must be whole.
        if (!number.matches("\\d{12,19}") || !(cvv.isEmpty() || cvv.matches("\\d{3,4}"))) {
            return "Card details incomplete";
        }
        return isPaid() ? null : "Card declined: payment not taken";
    }

    /** What the company has booked on account so far, in its currency. */
    static double bookedOnAccount(String companyId) throws Exception {
        JSONObject company = company(companyId);
        double booked = 0;
        synchronized (Store.class) {
            for (JSONObject booking : Store.bookings) {
                if (companyId.equalsIgnoreCase(booking.optString("Company_ID"))
                        && ACCOUNT.equalsIgnoreCase(booking.optString("PayMode", ACCOUNT))) {
                    Double rate = rate(booking.optString("Currency"), company == null ? "" : company.getString("Currency"));
                    booked += booking.optDouble("Total_Amount", 0) * (rate == null ? 1 : rate);
                }
            }
        }
        return booked;
    }

    /** The booking's pay mode; a hotel billed to the company sends it empty. */
    static String payMode(Element root) {
        Element payment = first(root, "PaymentDetails");
        String mode = payment == null ? "" : text(payment, "PayMode");
        return mode.isEmpty() ? ACCOUNT : mode;
    }

    /** The lead traveller's title and name, as the data set's rows give Pass_name. */
    static String leadName(Element root, String firstTag, String lastTag) {
        return (text(root, "Title") + " " + text(root, firstTag) + " " + text(root, lastTag)).trim();
    }

    /** The adults, children and infants of a flight booking's PassengerInfo given with first and last name and nationality (PPNat). */
    static int[] travellers(Element root) {
        Element info = first(root, "PassengerInfo");
        String[] types = {"Adult", "Child", "Infant"};
        int[] counts = new int[types.length];
        for (int t = 0; info != null && t < types.length; t++) {
            NodeList list = info.getElementsByTagName(types[t]);
            for (int i = 0; i < list.getLength(); i++) {
                Element traveller = (Element) list.item(i);
                if (!text(traveller, "FirstName").isEmpty() && !text(traveller, "LastName").isEmpty() && !text(traveller, "PPNat").isEmpty()) {
                    counts[t]++;
                }
            }
        }
        return counts;
    }

    /** The travellers (tag) under parent as the booking's detail names them: type, title, first and last name. */
    static JSONArray passengers(Element parent, String tag, String firstTag, String lastTag) throws Exception {
        JSONArray list = new JSONArray();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element traveller = (Element) nodes.item(i);
            list.put(new JSONObject().put("PaxType", text(traveller, "Type")).put("Title", text(traveller, "Title"))
                    .put("FirstName", text(traveller, firstTag)).put("LastName", text(traveller, lastTag)));
        }
        return list;
    }

    /**
     * A flight booking's travellers, each with a ticket number as the data set's ticketed rows have
     * them: the airline's three-digit code (ticketingCodes of stubs/data/bookings.json) and ten digits.
     */
    static JSONArray tickets(Element root, String airline, String ref) throws Exception {
        String code = new JSONObject(StartRoutes.readData("bookings.json")).getJSONObject("ticketingCodes").getString(airline);
        JSONArray travellers = new JSONArray();
        for (String type : new String[]{"Adult", "Child", "Infant"}) {
            JSONArray some = passengers(first(root, "PassengerInfo"), type, "FirstName", "LastName");
            for (int i = 0; i < some.length(); i++) {
                travellers.put(some.getJSONObject(i).put("ticket_no",
                        String.format(Locale.ENGLISH, "%s%010d", code, Long.parseLong(ref.substring(3)) * 10 + travellers.length() + 1)));
            }
        }
        return travellers;
    }

    /**
     * What the flight search session quoted for the booked fare(s), in the booking's currency:
     * {"Total", "Currency", "Tripdate" (dd-MM-yyyy), "Sector", "Rseg" (the outbound flight as listed),
     * "Segments", "InboundSegments", "Journeys"}, or
     * null when the session or a fare is unknown.
     */
    static JSONObject flightQuote(String sessionId, String outIndex, String inIndex, String currency) throws Exception {
        synchronized (FlightRoutes.class) {
            FlightRoutes.Session session = FlightRoutes.sessions.get(sessionId);
            FlightRoutes.Fare out = session == null ? null : session.fare(outIndex);
            FlightRoutes.Fare in = session == null || inIndex.isEmpty() ? null : session.fare(inIndex);
            if (out == null || (!inIndex.isEmpty() && in == null)) {
                return null;
            }
            double total = (out.total(session) + (in == null ? 0 : in.total(session))) * Double.parseDouble(session.roe);
            JSONObject quote = new JSONObject()
                    .put("Total", total)
                    .put("Currency", currency)
                    .put("Tripdate", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(out.dates.get(0)))
                    .put("Sector", out.first().getString("from") + "-" + out.first().getString("to"))
                    .put("Rseg", FlightRoutes.rseg(out.first(), out.dates.get(0), out.cabin))
                    .put("Segments", segments(out))
                    .put("Journeys", journeys(out, in));
            if (in != null) {
                quote.put("InboundSegments", segments(in));
            }
            return quote;
        }
    }

    /** The booked flights' legs as the booking reply lists them: an Rseg per flight (each way), with its legs (Fin). */
    static JSONArray segments(FlightRoutes.Fare fare) throws Exception {
        JSONArray segments = new JSONArray();
        for (int i = 0; i < fare.flights.size(); i++) {
            JSONArray fins = FlightRoutes.rseg(fare.flights.get(i), fare.dates.get(i), fare.cabin).getJSONArray("Fin");
            JSONArray legs = new JSONArray();
            for (int j = 0; j < fins.length(); j++) {
                JSONObject fin = fins.getJSONObject(j);
                legs.put(new JSONObject()
                        .put("DepSector", fin.getString("DApot")).put("ArrSector", fin.getString("AApot"))
                        .put("DepDate", fin.getString("Ddat")).put("DepTime", fin.getString("Dtim"))
                        .put("ArrDate", fin.getString("Adat")).put("ArrTime", fin.getString("Atim"))
                        .put("SegmentStatus", "HK").put("AirPnr", fin.getString("A") + fin.getString("FNu"))
                        .put("Cabin", fin.getString("ClNm"))
                        .put("DCityName", fin.getString("DCtNm")).put("ACityName", fin.getString("ACNm"))
                        .put("DAirportName", fin.getString("DAN")).put("AAirportName", fin.getString("AAN")));
            }
            segments.put(new JSONObject().put("Fin", legs));
        }
        return segments;
    }

    /** The booked flights' legs, a journey per flight, as the booking's detail lists them (FlightSegment). */
    static JSONArray journeys(FlightRoutes.Fare... fares) throws Exception {
        JSONArray journeys = new JSONArray();
        for (FlightRoutes.Fare fare : fares) {
            for (int i = 0; fare != null && i < fare.flights.size(); i++) {
                JSONArray fins = FlightRoutes.rseg(fare.flights.get(i), fare.dates.get(i), fare.cabin).getJSONArray("Fin");
                JSONArray legs = new JSONArray();
                for (int j = 0; j < fins.length(); j++) {
                    JSONObject fin = fins.getJSONObject(j);
                    legs.put(new JSONObject()
                            .put("DepAirport", fin.getString("DApot")).put("ArrAirport", fin.getString("AApot"))
                            .put("DepCityName", fin.getString("DCtNm")).put("ArrCityName", fin.getString("ACNm"))
                            .put("DepAirportName", fin.getString("DAN")).put("ArrAirportName", fin.getString("AAN"))
                            .put("Airline", fin.getString("A")).put("AirlineName", fin.getString("AirNm")).put("FlightNumber", fin.getString("FNu"))
                            .put("DepartureDate", fin.getString("Ddat")).put("DepartureTime", fin.getString("Dtim").replaceFirst("..", "$0:"))
                            .put("ArrivalDate", fin.getString("Adat")).put("ArrivalTime", fin.getString("Atim").replaceFirst("..", "$0:"))
                            .put("ElapsedFlightTime", fin.getString("Dur")).put("Class", fin.getString("ClNm")));
                }
                journeys.put(legs);
            }
        }
        return journeys;
    }

    static String error(String code, String description) throws Exception {
        return new JSONObject().put("ErrorMessages", new JSONObject().put("ErrorCode", code)
                .put("ErrorDescription", description)).toString();
    }

    static synchronized String nextReference() {
        return String.format(Locale.ENGLISH, "TRV%06d", 100000 + ++bookingCounter);
    }

    /** A six-letter record locator made from the booking reference. */
    static String pnr(String reference) {
        long n = Long.parseLong(reference.substring(3)) * 7919L;
        StringBuilder pnr = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            pnr.append((char) ('A' + n % 26));
            n /= 26;
        }
        return pnr.toString();
    }

    /** The country of a city of the hotel data set, by the city's code. */
    static String countryName(String cityCode) throws Exception {
        JSONArray cities = HotelRoutes.data().getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            if (cities.getJSONObject(i).getString("CityCode").equalsIgnoreCase(cityCode)) {
                return cities.getJSONObject(i).getString("CountryName");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- gateway pages

    /**
     * CyberSource's hosted page: the payment is taken (when paid is set) or declined, and the
     * browser is sent on to the postURL the app gave, with the decision.
     */
    static BackendServer.Reply cyberSourcePage(BackendServer.Request req) throws Exception {
        String decision = isPaid() ? "ACCEPT" : "ERROR";
        String transaction = "";
        if (isPaid()) {
            transaction = "CS" + nextReference().substring(3);
            take(transaction, req.param("txtamt"), req.param("curr"));
        }
        String target = req.param("postURL") + "?decision=" + decision + "&reference=" + enc(req.param("MerchantTxnID"))
                + "&transaction=" + enc(transaction) + "&amount=" + enc(req.param("txtamt"));
        return redirect(target);
    }

    /** The company's result page the app reads: "key: value" pairs in the page text. */
    static BackendServer.Reply cyberSourceResult(BackendServer.Request req) {
        String transaction = String.valueOf(req.param("transaction"));
        String body = "<html><body><p>bill_trans_ref_no: " + req.param("reference") + " </p>"
                + "<p>transaction_id: " + transaction + " </p>"
                + "<p>auth_code: " + (transaction.isEmpty() ? "" : "A" + transaction) + " </p>"
                + "<p>decision: " + req.param("decision") + " </p></body></html>";
        return new BackendServer.Reply(200, "text/html", body);
    }

    /** PayFort's payment page: sends the browser on to return_url with the purchase result. */
    static BackendServer.Reply payFortPage(BackendServer.Request req) throws Exception {
        String reference = req.param("merchant_reference");
        // The return URL carries no signature parameter, unlike PayFort, which signs its redirect
        // back to return_url with the merchant's SHA phrase. Code that checks that signature
        // cannot verify this stub's reply.
        StringBuilder target = new StringBuilder(req.param("return_url"))
                .append("?merchant_reference=").append(enc(reference))
                .append("&amount=").append(enc(req.param("amount")))
                .append("&currency=").append(enc(req.param("currency")));
        if (isPaid()) {
            // The amount is always read as hundredths. PayFort scales it by the currency's decimal
            // places, for example by 1000 for a currency with three decimals. Such an amount is
            // recorded here ten times too large.
            take("PF" + reference, money(Long.parseLong(req.param("amount")) / 100.0), req.param("currency"));
            target.append("&status=14&response_code=14000&response_message=Success")
                    .append("&fort_id=").append(enc("PF" + reference))
                    .append("&authorization_code=").append(enc("AU" + reference));
        } else {
            target.append("&status=13&response_code=13666&response_message=").append(enc("Transaction declined"));
        }
        return redirect(target.toString());
    }

    /** A page that sends the browser on to the target at once. */
    static BackendServer.Reply redirect(String target) {
        return new BackendServer.Reply(200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url="
                + target + "\"></head><body><a href=\"" + target + "\">Continue</a></body></html>");
    }

    static String enc(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    // ---------------------------------------------------------------- data and XML

    static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        }
        return data;
    }

    static JSONObject company(String companyId) throws Exception {
        JSONObject companies = data().getJSONObject("companies");
        Iterator<String> ids = companies.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            if (id.equalsIgnoreCase(companyId == null ? "" : companyId.trim())) {
                return companies.getJSONObject(id);
            }
        }
        return null;
    }

    static Document xml(String text) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
    }

    static Element first(Element parent, String name) {
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    static String text(Element parent, String name) {
        Element element = first(parent, name);
        return element == null ? "" : element.getTextContent().trim();
    }

    static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    /** "dd MMM yyyy" (the hotel stay) as dd-MM-yyyy; other text unchanged. */
    static String reformat(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** Forgets the paid setting and the payments taken (tests start clean). */
    public static synchronized void clear() {
        paid = false;
        payments.clear();
    }
}
