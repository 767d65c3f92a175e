/*
 * Stand-in for the company back end's booking services (CorporateServices_Android/BookingService.svc):
 * the user's bookings (upcoming / history, by page), a booking's detail, cancel and reschedule
 * requests, the approver's action on a held booking, the trip request queue and the approver's action
 * on a trip request. Answers come from stubs/data/bookings.json and stubs/data/trip_requests.json,
 * the bookings made in the app (Store.bookings, added by the payment stand-in) and what earlier
 * requests changed (a cancelled booking moves to the history, an approved request changes state).
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class BookingRoutes {

    private static List<JSONObject> dataSetBookings;
    private static List<JSONObject> enquiries;
    /** Cancel / reschedule requests sent, by booking reference (and "/" ticket number for a traveller): the request types. */
    static final Map<String, Set<String>> requests = new HashMap<>();

    private BookingRoutes() {
    }

    static void install(BackendServer s) {
        s.on("BookingService.svc/GetUserBooking", BookingRoutes::userBookings);
        s.on("BookingService.svc/GetBookingDetails", BookingRoutes::bookingDetails);
        s.on("BookingService.svc/RCRequest", BookingRoutes::checkRequest);
        s.on("BookingService.svc/RCSendRequest", BookingRoutes::sendRequest);
        s.on("BookingService.svc/HoldTripRequestAction", BookingRoutes::holdAction);
        s.on("BookingService.svc/EnquiryQueue", BookingRoutes::enquiryQueue);
        s.on("BookingService.svc/EnquiryApprovedByApproval", BookingRoutes::enquiryAction);
    }

    /* ---------------------------------------------------------------- my bookings */

    /**
     * One page of the user's bookings: his own and those he is an approver of. UPCOMING holds
     * the bookings not cancelled whose trip starts today or later (soonest first), HISTORY the
     * others (latest first).
     */
    private static BackendServer.Reply userBookings(BackendServer.Request request) throws Exception {
        String userId = request.param("UserID");
        if (userId == null || userId.isEmpty() || AccountRoutes.findUserById(userId) == null) {
            JSONObject result = new JSONObject().put("Authentication", "false").put("Message", "Invalid user");
            return output("true", new JSONObject().put("Result", result));
        }
        boolean upcoming = !"HISTORY".equalsIgnoreCase(request.param("FilterType"));
        int index = Math.max(1, parseInt(request.param("Index"), 1));
        int size = Math.max(1, parseInt(request.param("PageSize"), 20));
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        List<JSONObject> rows = new ArrayList<>();
        synchronized (Store.class) {
            for (JSONObject booking : allBookings()) {
                if (!visibleTo(booking, userId)) {
                    continue;
                }
                JSONObject row = listRow(booking);
                boolean future = !"CANCELLED".equalsIgnoreCase(row.optString("BokingMasterStatus"))
                        && tripDay(row).compareTo(today) >= 0;
                if (future == upcoming) {
                    rows.add(row);
                }
            }
        }
        Collections.sort(rows, (a, b) -> tripDay(a).compareTo(tripDay(b)));
        if (!upcoming) {
            Collections.reverse(rows);
        }
        int from = (index - 1) * size;
        if (from >= rows.size()) {
            return output("true", index == 1 ? "No bookings found" : "No more bookings");
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.put(rows.get(i).put("RowNumber", String.valueOf(i + 1)));
        }
        JSONObject result = new JSONObject().put("Authentication", "true").put("tblUserBookings", page);
        return output("true", new JSONObject().put("Result", result));
    }

    /** The booking's detail (XML-wrapped JSON), visible to its owner and its approvers. */
    private static BackendServer.Reply bookingDetails(BackendServer.Request request) throws Exception {
        String ref = request.param("Booking_ref");
        String userId = request.param("UserID");
        JSONObject bookingXml = new JSONObject();
        synchronized (Store.class) {
            JSONObject booking = find(ref);
            if (booking == null || !visibleTo(booking, userId)) {
                bookingXml.put("Result", new JSONObject().put("CustomBookingDetails", new JSONObject().put("Booking_Ref", ref)));
            } else {
                detail(listRow(booking), bookingXml);
            }
        }
        return BackendServer.Reply.asmx(new JSONObject().put("BookingXML", bookingXml).toString());
    }

    /** What of the booked product can be cancelled or rescheduled. */
    private static BackendServer.Reply checkRequest(BackendServer.Request request) throws Exception {
        JSONObject itinerary = new JSONObject(request.param("InputJson")).getJSONObject("Itinerary");
        String ref = itinerary.optString("BookingRef");
        String type = itinerary.optString("RequestType");
        synchronized (Store.class) {
            JSONObject booking = find(ref);
            if (booking == null) {
                return output("false", "Booking " + ref + " not found");
            }
            JSONObject row = listRow(booking);
            if ("CANCELLED".equalsIgnoreCase(row.optString("BokingMasterStatus"))) {
                return output("true", "Booking " + ref + " is already cancelled");
            }
            if (requested(ref, type)) {
                return output("true", "A " + type.toLowerCase() + " request was already sent for booking " + ref);
            }
            if ("Hotel".equalsIgnoreCase(row.optString("Booked_Product"))) {
                JSONObject hotel = new JSONObject().put("Request_Exist", "0").put("Hotel_Name", row.optString("property_name"))
                        .put("Check_in_date", row.optString("check_in_date")).put("Check_out_date", row.optString("check_out_date"))
                        .put("Hotel_Voucher_no", row.optString("hotel_voucher_no"))
                        .put("No_Of_Rooms", String.valueOf(row.has("Rooms") ? row.getJSONArray("Rooms").length() : 1))
                        .put("Hotel_Booking_Id", "H-" + ref).put("Hotel_Address", row.optString("hotel_address"))
                        .put("City_Code", row.optString("HotelCity"));
                return output("true", new JSONObject().put("HOtel", new JSONObject().put("Hotel_Details", new JSONArray().put(hotel))));
            }
            // A ticket per traveller, each with its ticket number.
            JSONArray travellers = travellers(row);
            JSONArray tickets = new JSONArray();
            for (int i = 0; i < travellers.length(); i++) {
                String key = ref + "/" + travellers.getJSONObject(i).optString("ticket_no");
                tickets.put(new JSONObject().put("Request_Exist", requested(key, type) ? "1" : "0")
                        .put("Pax_Name", fullName(travellers.getJSONObject(i))).put("Ticket_No", travellers.getJSONObject(i).optString("ticket_no"))
                        .put("Ticket_Status", requested(key, "Cancellation") ? "Cancelled" : "Ticketed").put("Tix_ID", "T-" + ref + "-" + (i + 1))
                        .put("Flight_ID", "F-" + ref).put("Pax_ID", i == 0 ? row.optString("Pass_ID") : ""));
            }
            return output("true", new JSONObject().put("Flight", new JSONObject().put("Flight_Tix_Details", tickets)));
        }
    }

    /**
     * Records a cancel or reschedule request of a hotel or of the travellers chosen (by ticket
     * number) of a flight; a cancellation of the hotel or of every traveller cancels the booking,
     * which then is listed in the history. Refused for a cancelled booking, a repeated request, no
     * remarks or no passenger chosen.
     */
    private static BackendServer.Reply sendRequest(BackendServer.Request request) throws Exception {
        JSONObject itinerary = new JSONObject(request.param("InputJson")).getJSONObject("Itinerary");
        String ref = itinerary.optString("BookingRef");
        String type = itinerary.optString("Request_Type");
        synchronized (Store.class) {
            JSONObject booking = find(ref);
            if (booking == null) {
                return output("false", "Booking " + ref + " not found");
            }
            if ("CANCELLED".equalsIgnoreCase(listRow(booking).optString("BokingMasterStatus"))) {
                return output("false", "Booking " + ref + " is already cancelled");
            }
            if (requested(ref, type)) {
                return output("false", "A " + type.toLowerCase() + " request was already sent for booking " + ref);
            }
            if (itinerary.optString("Remarks").trim().isEmpty()) {
                return output("false", "Please give the reason of the request");
            }
            JSONArray tickets = itinerary.optJSONArray("Ticket_Details");
            JSONArray travellers = travellers(listRow(booking));
            List<String> keys = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int i = 0; tickets != null && i < travellers.length(); i++) {
                String ticketNo = travellers.getJSONObject(i).optString("ticket_no");
                for (int j = 0; j < tickets.length(); j++) {
                    if (tickets.getJSONObject(j).optString("Ticket_No").equals(ticketNo)) {
                        if (requested(ref + "/" + ticketNo, type)) {
                            return output("false", "A " + type.toLowerCase() + " request was already sent for " + fullName(travellers.getJSONObject(i)));
                        }
                        keys.add(ref + "/" + ticketNo);
                        names.add(fullName(travellers.getJSONObject(i)));
                    }
                }
            }
            if (!itinerary.has("Hotel_Details") && keys.isEmpty()) {
                return output("false", "Please choose the passengers of the request");
            }
            boolean all = true;
            for (int i = 0; i < travellers.length(); i++) {
                String key = ref + "/" + travellers.getJSONObject(i).optString("ticket_no");
                all &= keys.contains(key) || requested(key, type);
            }
            if (itinerary.has("Hotel_Details") || all) {
                keys.add(ref);
            }
            for (String key : keys) {
                Set<String> types = requests.get(key);
                if (types == null) {
                    types = new HashSet<>();
                    requests.put(key, types);
                }
                types.add(type.toLowerCase());
            }
            if ("Cancellation".equalsIgnoreCase(type) && requested(ref, type)) {
                booking.put("BokingMasterStatus", "CANCELLED");
                booking.put("CancellationDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
            }
            return output("true", "Your " + type.toLowerCase() + " request for " + (names.isEmpty() ? "" : String.join(", ", names) + " of ")
                    + "booking " + ref + " has been sent");
        }
    }

    /** The approver approves, forwards or rejects a held booking at his level. */
    private static BackendServer.Reply holdAction(BackendServer.Request request) throws Exception {
        JSONObject body = new JSONObject(request.body);
        String ref = body.optString("BookingRef");
        synchronized (Store.class) {
            JSONObject booking = find(ref);
            if (booking == null) {
                return output("false", "Booking " + ref + " not found");
            }
            String policy = "1".equals(body.optString("WithinPolicyType")) ? "InPolicy" : "OutPolicy";
            int level = parseInt(body.optString("ApprovarNo"), 1);
            boolean rejected = "Rejected".equalsIgnoreCase(body.optString("ApproveNForward"));
            booking.put(policy + "_L" + level + "_Status", rejected ? "REJECTED" : "APPROVED");
            booking.put(policy + "_L" + level + "_ActionRemarks", body.optString("Remarks"));
            if (rejected) {
                booking.put("Final_ApprovalStatus", "REJECTED");
                booking.put("BokingMasterStatus", "CANCELLED");
            } else if ("true".equalsIgnoreCase(body.optString("IsForward")) && level < 3) {
                booking.put(policy + "_ApproverID_L" + (level + 1), body.optString("NextApproverID"));
                booking.put(policy + "_L" + (level + 1) + "_Status", "PENDING");
            } else {
                booking.put("Final_ApprovalStatus", "APPROVED");
            }
            return output("true", "Booking " + ref + (rejected ? " rejected" : " approved"));
        }
    }

    /* ---------------------------------------------------------------- trip requests */

    /** One page of the trip requests the user made or has to approve, or the one asked for. */
    private static BackendServer.Reply enquiryQueue(BackendServer.Request request) throws Exception {
        JSONObject input = new JSONObject(request.param("InputJson")).getJSONObject("InputJson");
        String login = input.optString("LoginID");
        JSONObject user = AccountRoutes.findUser(login);
        String userId = user == null ? "" : user.optString("User_ID");
        String enquiryId = input.optString("EnquiryID", "0");
        int index = Math.max(1, parseInt(input.optString("PageIndex"), 1));
        int size = Math.max(1, parseInt(input.optString("PageSize"), 20));
        List<JSONObject> rows = new ArrayList<>();
        synchronized (Store.class) {
            for (JSONObject enquiry : enquiries()) {
                boolean mine = enquiry.optString("CreatedBy").equalsIgnoreCase(login) || approverOf(enquiry, userId);
                if (mine && (enquiryId.equals("0") || enquiryId.isEmpty() || enquiry.optString("EnquiryId").equals(enquiryId))) {
                    // Each part's approval state, as the app reads it beside the itineraries.
                    JSONObject row = new JSONObject(enquiry.toString());
                    row.put("EnquiryApproverDetails", new JSONObject().put("EnquiryStatus", new JSONArray(itineraries(row))));
                    rows.add(row);
                }
            }
        }
        int from = enquiryId.equals("0") || enquiryId.isEmpty() ? (index - 1) * size : 0;
        if (user == null || from >= rows.size()) {
            return output("true", new JSONObject().put("Message", new JSONObject().put("MessageDesc", "No records exist")));
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.put(rows.get(i).put("RowNumber", String.valueOf(i + 1)));
        }
        return output("true", new JSONObject().put("Enquiries", new JSONObject().put("Enquiry", page)));
    }

    /**
     * The approver approves, forwards or rejects the chosen parts of a trip request at his level;
     * the request becomes Approved, Rejected or stays Pending for the next approver.
     */
    private static BackendServer.Reply enquiryAction(BackendServer.Request request) throws Exception {
        JSONObject body = new JSONObject(request.body);
        String enquiryId = body.optString("EnquiryId");
        synchronized (Store.class) {
            JSONObject enquiry = null;
            for (JSONObject e : enquiries()) {
                if (e.optString("EnquiryId").equals(enquiryId)) {
                    enquiry = e;
                }
            }
            if (enquiry == null) {
                return output("false", "Trip request " + enquiryId + " not found");
            }
            if (!approverOf(enquiry, body.optString("UserID"))) {
                return output("false", "You are not an approver of trip request " + enquiryId);
            }
            String policy = "1".equals(body.optString("WithinPolicyType")) ? "InPolicy" : "OutPolicy";
            int level = parseInt(body.optString("ApprovarNo"), 1);
            boolean rejected = "Rejected".equalsIgnoreCase(body.optString("ApproveNForward"));
            boolean forward = "true".equalsIgnoreCase(body.optString("IsForward"));
            List<String> chosen = new ArrayList<>();
            for (String sub : body.optString("SubEnquiryId").split(",")) {
                if (!sub.trim().isEmpty()) {
                    chosen.add(sub.trim());
                }
            }
            for (JSONObject itinerary : itineraries(enquiry)) {
                if (chosen.isEmpty() || chosen.contains(itinerary.optString("Enq_SubId"))) {
                    itinerary.put(policy + "_L" + level + "_Status", rejected ? "Rejected" : "Approved");
                    itinerary.put(policy + "_L" + level + "_ActionRemarks", body.optString("Remarks"));
                    if (forward && level < 3) {
                        itinerary.put(policy + "_ApproverID_L" + (level + 1), body.optString("NextApproverID"));
                        itinerary.put(policy + "_L" + (level + 1) + "_Status", "Pending");
                    }
                }
            }
            enquiry.put("EnquiryStatus", rejected ? "Rejected" : forward ? "Pending" : "Approved");
            return output("true", "Trip request " + enquiryId + " updated successfully");
        }
    }

    /* ---------------------------------------------------------------- helpers */

    /** The data set's bookings (changed in place by later requests) and those made in the app. */
    private static List<JSONObject> allBookings() throws Exception {
        if (dataSetBookings == null) {
            JSONArray array = new JSONObject(StartRoutes.readData("bookings.json")).getJSONArray("bookings");
            dataSetBookings = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                dataSetBookings.add(array.getJSONObject(i));
            }
        }
        List<JSONObject> all = new ArrayList<>(dataSetBookings);
        all.addAll(Store.bookings);
        return all;
    }

    private static JSONObject find(String ref) throws Exception {
        for (JSONObject booking : allBookings()) {
            if (booking.optString("Booking_Ref").equalsIgnoreCase(ref)) {
                return booking;
            }
        }
        return null;
    }

    private static boolean visibleTo(JSONObject booking, String userId) {
        if (userId == null || userId.isEmpty()) {
            return false;
        }
        if (booking.optString("User_ID").equals(userId)) {
            return true;
        }
        for (String policy : new String[]{"InPolicy", "OutPolicy"}) {
            for (int level = 1; level <= 3; level++) {
                if (booking.optString(policy + "_ApproverID_L" + level).equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean requested(String ref, String type) {
        Set<String> types = requests.get(ref);
        return types != null && types.contains(type.toLowerCase());
    }

    /**
     * The booking as a tblUserBookings row: the stored keys, with a booking made through the
     * payment stand-in (dd-MM-yyyy dates, Hotel_Name, City, Currency, PNR, Sector) put in the
     * keys and formats the app reads.
     */
    private static JSONObject listRow(JSONObject booking) throws Exception {
        JSONObject row = new JSONObject(booking.toString());
        boolean hotel = "Hotel".equalsIgnoreCase(row.optString("Booked_Product"));
        row.put("BookingDate", reformat(row.optString("BookingDate"), "MMM dd yyyy"));
        row.put("Tripdate", reformat(row.optString("Tripdate"), "dd MMM yyyy"));
        row.put("check_in_date", reformat(row.optString("check_in_date"), "MMM dd yyyy '02:00PM'"));
        row.put("check_out_date", reformat(row.optString("check_out_date"), "MMM dd yyyy '12:00PM'"));
        setIfEmpty(row, "property_name", row.optString("Hotel_Name"));
        setIfEmpty(row, "HotelCity", row.optString("City"));
        setIfEmpty(row, hotel ? "hotel_Currency" : "flight_Currency", row.optString("Currency"));
        setIfEmpty(row, "GDSPNR", row.optString("PNR"));
        String[] sector = row.optString("Sector").split("[-/ ]+");
        if (sector.length >= 2) {
            setIfEmpty(row, "origin", sector[0]);
            setIfEmpty(row, "destination", sector[sector.length - 1]);
            setIfEmpty(row, "OriginName", sector[0]);
            setIfEmpty(row, "destinationName", sector[sector.length - 1]);
        }
        setIfEmpty(row, "BokingMasterStatus", hotel ? "DOCUMENTED" : "TIX ISSUED");
        setIfEmpty(row, "Final_ApprovalStatus", "APPROVED");
        setIfEmpty(row, "WithinPolicy_Booking", "true");
        setIfEmpty(row, "BookingType", "ticketed");
        setIfEmpty(row, "Auto_Ref_No", row.optString("Booking_Ref"));
        return row;
    }

    /** The day the trip starts as yyyyMMdd ("" when unknown). */
    private static String tripDay(JSONObject row) {
        String hotel = row.optString("check_in_date");
        String date = !hotel.isEmpty() && "Hotel".equalsIgnoreCase(row.optString("Booked_Product")) ? hotel : row.optString("Tripdate");
        for (String format : new String[]{"dd MMM yyyy", "MMM dd yyyy hh:mma", "dd-MM-yyyy"}) {
            try {
                return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new SimpleDateFormat(format, Locale.ENGLISH).parse(date));
            } catch (ParseException ignored) {
            }
        }
        return "";
    }

    /** A dd-MM-yyyy date in the given format; other text unchanged. */
    private static String reformat(String date, String format) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            in.setLenient(false);
            return new SimpleDateFormat(format, Locale.ENGLISH).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Builds the parts of BookingXML the detail screen reads from the booking's row. */
    private static void detail(JSONObject row, JSONObject bookingXml) throws Exception {
        String ref = row.optString("Booking_Ref");
        boolean hotel = "Hotel".equalsIgnoreCase(row.optString("Booked_Product"));
        JSONArray passengers = travellers(row);
        JSONObject lead = passengers.getJSONObject(0).put("PaxId", row.optString("Pass_ID"));
        JSONArray others = new JSONArray();
        for (int i = 1; i < passengers.length(); i++) {
            others.put(passengers.getJSONObject(i));
        }
        bookingXml.put("Result", new JSONObject().put("CustomBookingDetails", row));
        bookingXml.put("ClientInfo", new JSONObject().put("B2BLogo", ""));
        JSONObject products = new JSONObject();
        if (hotel) {
            // A booking made in the app has its rooms; a data set row one room of its RoomName.
            JSONArray rooms = row.optJSONArray("Rooms");
            if (rooms == null) {
                rooms = new JSONArray().put(new JSONObject().put("RoomName", row.optString("RoomName", "Standard Room"))
                        .put("MealPlan", "Room only").put("EndCustTotal", row.optString("Total_Amount")).put("OccADT", "1")
                        .put("OccCHD", "0").put("TotalPassengers", "1"));
            }
            for (int i = 0; i < rooms.length(); i++) {
                JSONObject room = rooms.getJSONObject(i);
                room.put("RoomBookingId", "R-" + ref + "-" + (i + 1)).put("NoOfRooms", "1").put("RoomType", room.getString("RoomName"));
            }
            products.put("HotelInfo", new JSONObject().put("HotelName", row.optString("property_name"))
                    .put("Address1", row.optString("hotel_address")).put("CityName", row.optString("HotelCity"))
                    .put("PNR", row.optString("GDSPNR")).put("ConfirmationNumber", row.optString("hotel_voucher_no"))
                    .put("NoOfNight", row.optString("NoOfNight", "1")).put("StarRating", "4").put("Status", row.optString("BokingMasterStatus"))
                    .put("Room", rooms)
                    .put("PassengerInfo", new JSONObject().put("LeadPax", lead).put("OtherPax", others)));
        } else {
            // The legs of each journey of a booking made in the app; a data set row's one flight.
            JSONArray journeys = row.optJSONArray("Journeys");
            if (journeys == null) {
                String date = row.optString("Tripdate");
                journeys = new JSONArray().put(new JSONArray().put(new JSONObject().put("DepAirport", row.optString("origin"))
                        .put("ArrAirport", row.optString("destination"))
                        .put("DepCityName", row.optString("OriginName")).put("ArrCityName", row.optString("destinationName"))
                        .put("Airline", row.optString("Airline")).put("AirlineName", row.optString("AirlineName"))
                        .put("FlightNumber", row.optString("FlightNumber"))
                        .put("DepartureDate", date).put("ArrivalDate", date)
                        .put("DepartureTime", time(row.optString("dep_time"))).put("ArrivalTime", row.optString("ArrivalTime"))
                        .put("ElapsedFlightTime", row.optString("ElapsedFlightTime")).put("Class", row.optString("Class", "Economy"))));
            }
            JSONArray rseg = new JSONArray();
            for (int i = 0; i < journeys.length(); i++) {
                JSONArray legs = journeys.getJSONArray(i);
                for (int j = 0; j < legs.length(); j++) {
                    legs.getJSONObject(j).put("AirlinePNRNo", row.optString("GDSPNR")).put("Status", "HK").put("FlightID", "F-" + ref);
                }
                rseg.put(new JSONObject().put("FlightSegment", legs));
            }
            products.put("AirInfo", new JSONObject()
                    .put("RSeg", rseg)
                    .put("AdditionalDetails", new JSONObject().put("Origin", row.optString("origin"))
                            .put("Destination", row.optString("destination")).put("OriginCity", row.optString("OriginName"))
                            .put("DestinationCity", row.optString("destinationName")).put("GDSPNR", row.optString("GDSPNR"))
                            .put("TicketNo", row.optString("TicketNo")).put("Status", row.optString("BokingMasterStatus"))));
        }
        bookingXml.put("Products", products);
        String currency = row.optString(hotel ? "hotel_Currency" : "flight_Currency");
        bookingXml.put("OtherDetails", new JSONObject().put("Conv_Total_Amount", row.optString("Total_Amount"))
                .put("Conv_Gross_Amount", row.optString("Conv_Gross_Amount", row.optString("Total_Amount")))
                .put("Conv_Total_Tax", row.optString("Conv_Total_Tax", "0")).put("Cust_Currency", currency)
                .put("Conv_Received_Payment", row.optString("Total_Amount")).put("Conv_Pending_Payment", "0"));
        bookingXml.put("AllProductsDetails", new JSONObject().put("Products",
                new JSONObject().put("ProductId", (hotel ? "H-" : "F-") + ref).put("ProductName", hotel ? "Hotel" : "Flight")));
        bookingXml.put("PassengerInfo", new JSONObject().put("NoOfAdult", row.optString("NoOfAdult", "1"))
                .put("NoOfChild", row.optString("NoOfChild", "0")).put("NoOfInfant", row.optString("NoOfInfant", "0"))
                .put("LeadPax", lead).put("OtherPax", others));
        bookingXml.put("Master", new JSONObject().put("BookingRef", ref).put("LanguageCode", "EN").put("SalesChannel", "CORPORATE")
                .put("CompanyId", "DT").put("DateOfBooking", row.optString("BookingDate")).put("Status", row.optString("BokingMasterStatus"))
                .put("Origin", row.optString("origin")).put("Destination", row.optString("destination")));
    }

    /** The travellers or guests of a booking made in the app; the data set's rows name their lead. */
    private static JSONArray travellers(JSONObject row) throws Exception {
        JSONArray passengers = row.optJSONArray("Passengers");
        if (passengers == null) {
            String[] name = paxName(row);
            passengers = new JSONArray().put(new JSONObject().put("PaxType", "ADT").put("Title", name[0]).put("FirstName", name[1])
                    .put("LastName", name[2]).put("ticket_no", row.optString("TicketNo")));
        }
        return passengers;
    }

    /** A traveller's title, first and last name. */
    private static String fullName(JSONObject traveller) {
        return (traveller.optString("Title") + " " + traveller.optString("FirstName") + " " + traveller.optString("LastName")).trim();
    }

    /** Title, first and last name of the lead passenger. */
    private static String[] paxName(JSONObject row) {
        if (row.has("Pax_FirstName")) {
            return new String[]{row.optString("Pax_Title"), row.optString("Pax_FirstName"), row.optString("Pax_LastName")};
        }
        String[] parts = row.optString("Pass_name").trim().split("\\s+");
        if (parts.length >= 3) {
            return new String[]{parts[0], parts[1], parts[parts.length - 1]};
        }
        return new String[]{"", parts[0], parts.length > 1 ? parts[1] : ""};
    }

    /** "HH:mm" of a "dd MMM yyyy HH:mm:ss" departure. */
    private static String time(String departure) {
        String[] parts = departure.split(" ");
        return parts.length == 4 ? parts[3].substring(0, 5) : "";
    }

    static List<JSONObject> enquiries() throws Exception {
        if (enquiries == null) {
            JSONArray array = new JSONObject(StartRoutes.readData("trip_requests.json")).getJSONArray("enquiries");
            enquiries = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                enquiries.add(array.getJSONObject(i));
            }
        }
        return enquiries;
    }

    private static List<JSONObject> itineraries(JSONObject enquiry) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject itineraries = enquiry.optJSONObject("itineraries");
        Object itinerary = itineraries == null ? null : itineraries.opt("itinerary");
        if (itinerary instanceof JSONObject) {
            list.add((JSONObject) itinerary);
        } else if (itinerary instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) itinerary).length(); i++) {
                list.add(((JSONArray) itinerary).optJSONObject(i));
            }
        }
        return list;
    }

    private static boolean approverOf(JSONObject enquiry, String userId) {
        if (userId == null || userId.isEmpty()) {
            return false;
        }
        for (JSONObject itinerary : itineraries(enquiry)) {
            for (String policy : new String[]{"InPolicy", "OutPolicy"}) {
                for (int level = 1; level <= 3; level++) {
                    if (itinerary.optString(policy + "_ApproverID_L" + level).equals(userId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void setIfEmpty(JSONObject row, String key, String value) throws Exception {
        if (row.optString(key).isEmpty() && value != null && !value.isEmpty()) {
            row.put(key, value);
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /** A quoted {"OutputJson":{"Success":..,"Response":..}} reply. */
    private static BackendServer.Reply output(String success, Object response) throws Exception {
        JSONObject output = new JSONObject().put("Success", success).put("Response", response);
        return BackendServer.Reply.quotedJson(new JSONObject().put("OutputJson", output).toString());
    }
}
