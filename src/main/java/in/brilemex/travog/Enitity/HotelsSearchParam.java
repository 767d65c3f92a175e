/*
 * Builds the request bodies the app sends to its hotel back end, along with payment-mode, card,
 * policy, currency and lounge requests, and holds the hotel search state those builders read. The
 * constructor seeds a search with default dates, one room with one adult, the user's nationality
 * and the company currency. Screens then change the search through the setters. Each Write method
 * writes a header and a query body with its own XmlSerializer over a StringWriter and returns the
 * text. When writing fails it returns null, an empty string or a partial string, depending on the
 * method. Room, feature, pre-booking and booking requests carry the session id of an earlier
 * search response, and the booking builders call ipAddress first so the CustomerIP value is
 * current.
 */
package in.brilemex.travog.Enitity;

import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import org.xmlpull.v1.XmlSerializer;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import android.app.Activity;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.Utils.Logger;
import static in.brilemex.travog.Helper.DateHelper.CONVERT_DD_MMM_YYYY_Format;
import static in.brilemex.travog.StaticData.StaticConstant.*;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hotel search parameters. Builds the XML request bodies for hotel cancellation
 * policy, client information, payment mode details and hotel lookup.
 */
public class HotelsSearchParam implements Serializable {
    /**
     * Session id of this search, set to an empty string by the constructor. The XML builders here
     * take the session from the HHeader or RDetail argument they receive, not from this field, so
     * a caller that needs it must read it through getSessionId.
     */
    String SessionId;
    /**
     * Cabin set to the economy Cabin by the constructor, with codes "e" and "Economy". None of the
     * request builders in this class write it out.
     */
    Cabin cabin;
    Currency currency;
    HotelsSegment hotelsSegment;
    String DirectFlight;
    Language language;
    private Location location;
    /**
     * Set to "SUBAGENT" by the constructor. The Channel and SalesChannel elements written below
     * are filled from PreHelper.getSalesChannel or from company info, not from this field.
     */
    private String SalesChannel;
    /**
     * Sent as UserName and Password in the headers or Credentials of several requests: search,
     * filter, room, feature, the Activity booking overload, pre-booking, payment-mode and
     * card-detail requests. The second booking overload, the SSL booking, the cancellation-policy
     * and the client-information requests read credentials from the company info in
     * ApplicationController instead.
     */
    private String UserName;
    private String Password;
    /**
     * Written as the UserType header element, "XMobile" by default. The booking overloads that use
     * company info write the company's user type instead.
     */
    private String UserType;
    /**
     * Written as the SubChannel element inside every SubAgent block. The value is "Offline" by
     * default.
     */
    private String Offline;
    /**
     * Empty string by default. The room search writes it as CorporatePolicyID using string
     * concatenation, so a null set through setPolicyID goes out as the text "null".
     */
    private String PolicyID;
    /**
     * Language code "GB" from the constructor. It is written as the Language header element and,
     * in the Activity booking overload, also as the Master LangCode attribute.
     */
    private String Langugage;
    /**
     * Zero by default. It is reachable only through its getter and setter; no request in this
     * class writes it.
     */
    private int tripTravellingFor;
    /**
     * Rounding argument handed to DateHelper.getRoundOff when the Activity booking overload
     * computes Transaction_Amount. That overload reads it from the activity's own
     * HotelsSearchParam. The constructor does not set it, so it stays 0 until setDecimalFormat is
     * called.
     */
    private int decimalFormat;
    /**
     * HCode and HotelName are written as the Hcode and HotelName attributes of Stay in the search
     * request and in the Activity booking overload. This is how a search or a booking can be tied
     * to a particular hotel.
     */
    String HCode;
    String HotelName;
    /**
     * Filled by ipAddress() and read as CustomerDeviceIP in the room search and as CustomerIP in
     * the booking requests. It stays null until ipAddress has found a non-loopback address at
     * least once.
     */
    String IpAddress;
    HotelDetail hotelDetail;

    /**
     * ApplicationController must already hold user info, the data model and company info before
     * construction. The constructor dereferences the results of getUserInfo(), getDataModel() and
     * getCompanyInfo(), so a missing one throws NullPointerException here.
     */
    public HotelsSearchParam() {
        UserName = "API_USERNAME";
        Password = "API_PASSWORD";
        SalesChannel = "SUBAGENT";
        UserType = "XMobile";
        Langugage = "GB";
        Offline = "Offline";
        PolicyID = "";
        tripTravellingFor = 0;

        setLanguage(new Language("EN", "English", "English"));
        setCabin(new Cabin("e", "Economy"));
        // The default stay dates come from DateHelper applied to the current calendar with offsets
        // +1 and +3. The first becomes the segment's departure date and the second its destination
        // date. The Write methods later send these as CheckIn and CheckOut.
        String string = DateHelper.Next_yyyy_MM_dd_Format(Calendar.getInstance(), +1);
        String string1 = DateHelper.Next_yyyy_MM_dd_Format(Calendar.getInstance(), +3);
        // The nationality is looked up in the data model's nationality list, keyed by the user's
        // country code, and cast to Nationality. The cast throws ClassCastException if the stored
        // value is of another type.
        setNationality((Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code()));
        // All three Currency constructor arguments are the company currency.
        // getCurrency().getCurrencyCode() therefore yields the company currency until a screen
        // replaces the Currency.
        setCurrency(new Currency(ApplicationController.getInstance().getUserInfo().getCompCurr(), ApplicationController.getInstance().getUserInfo().getCompCurr(), ApplicationController.getInstance().getUserInfo().getCompCurr()));
        // The destination starts as a City with id 0 and empty strings. A search sent before the
        // city is set therefore carries empty CityCode and CityName attributes.
        City origin = new City(0L, "", "", "", "", "", "");
        setHotelsSegment(new HotelsSegment(string, string1, origin));
        ArrayList<Passenger> adult = new ArrayList<Passenger>();
        ArrayList<Passenger> child = new ArrayList<Passenger>();
        // The placeholder adult carries only the company ISD code. Requests count adults by list
        // size, so this default gives NoAdults 1 and NoChildren 0 in a search.
        adult.add(new Passenger(0, "Adults", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
        RoomOccupancy roomOccupancy = new RoomOccupancy(1, adult, child);
        Room_Occupancy = new ArrayList<RoomOccupancy>();
        Room_Occupancy.add(roomOccupancy);
        setRoom_Occupancy(Room_Occupancy);
        // Default availability 0, empty session, star rating -1, history 0 and product code "HHL".
        // The product code is later sent as ProductCode in the hotel payment-mode request.
        setAvailable(0);
        setSessionId("");
        setStarRating(-1);
        setHotelHistory(0L);
        setProductCode("HHL");
    }

    /**
     * Read in the Activity booking overload through the activity's own search parameters, where it
     * decides how Transaction_Amount is rounded.
     */
    public int getDecimalFormat() {
        return decimalFormat;
    }

    public void setDecimalFormat(int decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    /**
     * Resets the search to one room with one placeholder adult and no children, the same default
     * the constructor builds. It assigns a new list rather than clearing the old one. A caller
     * still holding the list from an earlier getRoom_Occupancy call keeps the previous rooms
     * unchanged.
     */
    public void setDefaultHotelTravellerOneAdult() {
        ArrayList<Passenger> adult = new ArrayList<Passenger>();
        ArrayList<Passenger> child = new ArrayList<Passenger>();
        adult.add(new Passenger(0, "Adults", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
        RoomOccupancy roomOccupancy = new RoomOccupancy(1, adult, child);
        Room_Occupancy = new ArrayList<RoomOccupancy>();
        Room_Occupancy.add(roomOccupancy);
        setRoom_Occupancy(Room_Occupancy);
    }

    /**
     * False when the object is created. No request builder in this class reads it; callers use it
     * through this getter and setIsModified.
     */
    public boolean isModified() {
        return isModified;
    }

    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    /**
     * Product code, "HHL" after construction. The hotel variant of WritePaymentXml sends it as
     * ProductCode.
     */
    String ProductCode;

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    /**
     * Returns the segment that holds the stay dates and the destination city. Every hotel
     * request's Stay element reads those through this getter.
     */
    public HotelsSegment getHotelsSegment() {
        return hotelsSegment;
    }

    public void setHotelsSegment(HotelsSegment hotelsSegment) {
        this.hotelsSegment = hotelsSegment;
    }

    public String getDirectFlight() {
        return DirectFlight;
    }

    public void setDirectFlight(String directFlight) {
        DirectFlight = directFlight;
    }

    public Cabin getCabin() {
        return cabin;
    }

    public void setCabin(Cabin cabin) {
        this.cabin = cabin;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Availability value, set to 0 by the constructor. No request here writes it.
     */
    public int getAvailable() {
        return Available;
    }

    public void setAvailable(int available) {
        Available = available;
    }

    private int Available;

    /**
     * Returns the live list, not a copy. The search and room-search requests write one Room per
     * entry, so changes made through this reference show up in the next request built.
     */
    public ArrayList<RoomOccupancy> getRoom_Occupancy() {
        return Room_Occupancy;
    }

    /**
     * Stores the given list by reference. A later change to that list by the caller changes the
     * rooms sent.
     */
    public void setRoom_Occupancy(ArrayList<RoomOccupancy> room_Occupancy) {
        Room_Occupancy = room_Occupancy;
    }

    private ArrayList<RoomOccupancy> Room_Occupancy;

    public Nationality getNationality() {
        return nationality;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    Nationality nationality;

    /**
     * Star rating, -1 after construction. The search request writes empty Star limits rather than
     * this value.
     */
    public int getStarRating() {
        return StarRating;
    }

    public void setStarRating(int starRating) {
        StarRating = starRating;
    }

    int StarRating;

    /**
     * Builds the hotel search request. It writes a header of credentials plus user and subagent
     * identity, then HotelSearch_Query with the stay, fixed preferences, paging and one Room per
     * RoomOccupancy. Stay and room data come from the hotelsSearchParam argument, while
     * credentials, UserType, Language and SubChannel come from this instance. The method returns
     * null if the serializer throws IOException; any other exception from the getters propagates
     * to the caller.
     */
    public String WriteHotelsSearchXml(Context context, HotelsSearchParam hotelsSearchParam, int offset) {
        // Page size written as the text of the Page element, with the caller's offset as its
        // attribute. For example, offset 1 produces a Page element with Offset="1" and text 500.
        int NEWNO_RESULTS = 500;
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // setOutput must come before startDocument. The StringWriter collects the whole
            // document, and toString reads it once endDocument has closed every open tag.
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Hotels");
            serializer.startTag("", "Header");
            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "CompId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompId");
            serializer.startTag("", "Channel");
            // The channel comes from shared preferences under the key "SalesChannel" through
            // PreHelper, not from the SalesChannel field set in the constructor.
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "Channel");
            serializer.startTag("", "CustLocation");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustLocation");
            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CustCurrency");
            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");
            serializer.startTag("", "Language");
            serializer.text(Langugage);
            serializer.endTag("", "Language");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");
            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            // String concatenation turns the subagent id into text, so a null id is sent as
            // "null".
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");
            serializer.startTag("", "SAReference");
            serializer.text("");
            serializer.endTag("", "SAReference");
            serializer.startTag("", "SABranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchID");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "SubChannel");
            serializer.text(Offline);
            serializer.endTag("", "SubChannel");
            serializer.startTag("", "CorporateAgent");
            // CorporateAgent is 1 when the user's IsCorporateAgent flag equals "true" in any
            // letter case, such as "TRUE" or "True", and 0 otherwise. A null flag throws
            // NullPointerException, which is not caught because only IOException is handled.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("" + 1);
            } else {
                serializer.text("" + 0);
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");
            serializer.startTag("", "HotelSearch_Query");
            // Consolidator is written as an empty element.
            serializer.startTag("", "Consolidator");
            serializer.endTag("", "Consolidator");
            serializer.startTag("", "ResponseType");
            // ResponseType is fixed to JSON in this query, as in the other hotel queries built
            // here.
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "CustomerNationality");
            // If reading the country code throws, the exception is printed and the
            // CustomerNationality element is still closed, so it goes out empty instead of
            // aborting the request.
            try {
                serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.endTag("", "CustomerNationality");
            serializer.startTag("", "CustomerCountryOfResidence");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustomerCountryOfResidence");
            serializer.startTag("", "Stay");
            // CheckIn is formatted from the segment's departure date and CheckOut from its
            // destination date, both through DateHelper.HS_RQ_d_MMM_yyyy_new.
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());
            // When the country-code lookup throws, the CountryCode attribute is left out entirely
            // rather than written empty. The remaining Stay attributes are still written.
            try {
                serializer.attribute("", "CountryCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // HotelName and Hcode come from the argument's fields, so a search can be narrowed to
            // one hotel when a screen sets them.
            serializer.attribute("", "HotelName", hotelsSearchParam.getHotelName());
            serializer.attribute("", "Hcode", hotelsSearchParam.getHCode());
            serializer.endTag("", "Stay");
            serializer.startTag("", "Preferences");
            // Availability asks for Available 1 and OnRequest 0. The star, price, board, chain,
            // location and facility limits that follow are written with empty values; filtering is
            // sent separately by WriteHotelsFilterSearchXml.
            serializer.startTag("", "Availability");
            serializer.attribute("", "Available", "1");
            serializer.attribute("", "OnRequest", "0");
            serializer.endTag("", "Availability");
            serializer.startTag("", "BoardBasisType");
            serializer.attribute("", "Max", "");
            serializer.attribute("", "Min", "");
            serializer.endTag("", "BoardBasisType");
            serializer.startTag("", "Star");
            serializer.attribute("", "Max", "");
            serializer.attribute("", "Min", "");
            serializer.endTag("", "Star");
            serializer.startTag("", "Price");
            serializer.attribute("", "Max", "");
            serializer.attribute("", "Min", "");
            serializer.endTag("", "Price");
            serializer.startTag("", "HotelChain");
            serializer.attribute("", "I", "");
            serializer.attribute("", "II", "");
            serializer.attribute("", "III", "");
            serializer.endTag("", "HotelChain");
            serializer.startTag("", "Location");
            serializer.attribute("", "I", "");
            serializer.attribute("", "II", "");
            serializer.attribute("", "III", "");
            serializer.endTag("", "Location");
            serializer.startTag("", "Facilities");
            serializer.attribute("", "I", "");
            serializer.attribute("", "II", "");
            serializer.attribute("", "III", "");
            serializer.endTag("", "Facilities");
            // Offset is the caller's page offset and the text is the fixed page size of 500.
            serializer.startTag("", "Page");
            serializer.attribute("", "Offset", String.valueOf(offset));
            serializer.text(String.valueOf(NEWNO_RESULTS));
            serializer.endTag("", "Page");
            serializer.endTag("", "Preferences");
            serializer.startTag("", "Rooms");
            // Writes one Room per RoomOccupancy, in list order. For example, a room with two
            // adults and children aged 5 and 8 gives NoAdults 2, NoChildren 2 and two ChildAge
            // elements, 5 then 8. A room with no children gets an empty ChildAges element.
            for (RoomOccupancy i : hotelsSearchParam.getRoom_Occupancy()) {
                serializer.startTag("", "Room");
                serializer.startTag("", "Occupancy");
                serializer.startTag("", "NoAdults");
                serializer.text(String.valueOf(i.getAdult().size()));
                serializer.endTag("", "NoAdults");
                serializer.startTag("", "NoChildren");
                serializer.text(String.valueOf(i.getChild().size()));
                serializer.endTag("", "NoChildren");
                serializer.startTag("", "ChildAges");
                if (i.getChild().size() > 0) {
                    for (Passenger j : i.getChild()) {
                        serializer.startTag("", "ChildAge");
                        serializer.text(String.valueOf(j.getAge()));
                        serializer.endTag("", "ChildAge");
                    }
                }
                serializer.endTag("", "ChildAges");
                serializer.endTag("", "Occupancy");
                serializer.endTag("", "Room");
            }
            serializer.endTag("", "Rooms");
            // MetaSearch is fixed to false.
            serializer.startTag("", "MetaSearch");
            serializer.text("false");
            serializer.endTag("", "MetaSearch");
            serializer.endTag("", "HotelSearch_Query");
            serializer.endTag("", "Hotels");
            serializer.endDocument();
            // The whole document is returned only after endDocument. On IOException the catch
            // below prints the trace and returns null instead.
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    boolean isModified = false;
    /**
     * History value, set to 0 by the constructor and reachable through getHotelHistory and
     * setHotelHistory.
     */
    long HotelHistory;

    /**
     * Builds the filter request applied to the results of an earlier search. The header is the
     * same as the search header. HotelFilter_Query carries the search response's session id as
     * UserRef and a FilerCriteria with rating, price, location, property type and paging. reset
     * and loadAll together choose the page size, the offset and the minimum price. The method
     * returns null on IOException.
     */
    public String WriteHotelsFilterSearchXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, String lastHotelIndex,
            HFilter filter, int pageOffset, int reset, boolean loadAll) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Hotels");

            serializer.startTag("", "Header");
            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "CompId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompId");
            serializer.startTag("", "Channel");
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
            serializer.endTag("", "Channel");
            serializer.startTag("", "CustLocation");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustLocation");
            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CustCurrency");
            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");
            serializer.startTag("", "Language");
            serializer.text(Langugage);
            serializer.endTag("", "Language");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");
            serializer.startTag("", "SAReference");
            serializer.text("");
            serializer.endTag("", "SAReference");
            serializer.startTag("", "SABranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchID");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "SubChannel");
            serializer.text(Offline);
            serializer.endTag("", "SubChannel");
            serializer.startTag("", "CorporateAgent");
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");

            serializer.startTag("", "HotelFilter_Query");
            serializer.startTag("", "Consolidator");
            serializer.endTag("", "Consolidator");
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "FilerCriteria");
            // Reset is the reset argument as text. The same value also takes part in choosing the
            // page size below.
            serializer.attribute("", "Reset", String.valueOf(reset));

            // Filter values are sent as a "~"-separated list
            serializer.startTag("", "Rating");
            // typeIndex is declared here but only drives the property-type loop further down.
            int typeIndex = 0;
            String rating = "";
            // Joins the selected star values with "~". For example, "3", "4" and "5" give "3~4~5",
            // and an empty selection gives an empty value. The join checks the text built so far,
            // so a leading empty element is dropped: "" then "4" gives "4".
            for (int index = 0; index < filter.getHotelStar().size(); index++) {
                if (!TextUtils.isEmpty(rating)) {
                    rating = rating + "~" + (String) filter.getHotelStar().get(index);
                } else {
                    rating = (String) filter.getHotelStar().get(index);
                }
            }
            serializer.attribute("", "value", rating);
            serializer.endTag("", "Rating");

            serializer.startTag("", "Price");
            // With loadAll the minimum price is forced to "0" while the maximum keeps the filter's
            // value. For example, a filter of 100 to 900 with loadAll sends Min 0 and Max 900.
            serializer.attribute("", "Min", loadAll ? "0" : String.valueOf(filter.getHotelMinPrice()));
            serializer.attribute("", "Max", String.valueOf(filter.getHotelMaxPrice()));
            serializer.endTag("", "Price");

            serializer.startTag("", "Location");
            String location = "";
            // Locations are joined with "~" by the same rule as ratings. Each element is cast to
            // String, so a non-String element throws ClassCastException.
            for (int index = 0; index < filter.getHotelLocation().size(); index++) {
                if (!TextUtils.isEmpty(location)) {
                    location = location + "~" + (String) filter.getHotelLocation().get(index);
                } else {
                    location = (String) filter.getHotelLocation().get(index);
                }
            }
            serializer.attribute("", "value", location);
            serializer.endTag("", "Location");

            serializer.startTag("", "PropertyType");
            String propertyType = "";
            // Maps display names to codes, ignoring case, before joining. "Hotel" becomes HHL and
            // "Apartment" becomes APT, and any other name passes through unchanged. For example,
            // "Hotel", "Villa", "apartment" become "HHL~Villa~APT".
            for (; typeIndex < filter.getPropertyType().size(); typeIndex++) {
                String type = (String) filter.getPropertyType().get(typeIndex);
                // Map display names to the service's property codes
                if (type.equalsIgnoreCase("Hotel")) {
                    type = "HHL";
                } else if (type.equalsIgnoreCase("Apartment")) {
                    type = "APT";
                }
                if (!TextUtils.isEmpty(propertyType)) {
                    propertyType = propertyType + "~" + type;
                } else {
                    propertyType = type;
                }
            }
            serializer.attribute("", "value", propertyType);
            serializer.endTag("", "PropertyType");

            serializer.startTag("", "RateType");
            serializer.attribute("", "value", "");
            serializer.endTag("", "RateType");

            serializer.startTag("", "Page");
            // The offset is 1 when loadAll is set, so a full load restarts from the first page;
            // otherwise it is the caller's pageOffset.
            serializer.attribute("", "Offset", loadAll ? "1" : String.valueOf(pageOffset));
            serializer.attribute("", "LastHotelIndex", lastHotelIndex);
            // The page size is 20 only when loadAll is false and reset is not 1. For example,
            // loadAll false with reset 0 gives 20, reset 1 gives 500, and loadAll true gives 500
            // whatever reset is.
            serializer.text(!loadAll && reset != 1 ? String.valueOf(20) : String.valueOf(500));
            serializer.endTag("", "Page");
            serializer.endTag("", "FilerCriteria");
            serializer.endTag("", "HotelFilter_Query");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the room request for one hotel of a search. Its header adds SessionId and
     * CorporatePolicyID. HotelSearch_Query repeats the stay, the rooms and the device IP from the
     * hotel argument. After the query, a UserRef and a Hotel element with the chosen HIndex point
     * the back end at that hotel's rooms. The method returns null on IOException.
     */
    public String WriteGetHotelRoomSearchXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, Hotel hotels) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // ipAddress refreshes the IpAddress field before CustomerDeviceIP is written below. If
            // no non-loopback address is found, the field keeps its previous value, which is null
            // on the first call.
            ipAddress();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Hotels");

            serializer.startTag("", "Header");
            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "CompId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompId");
            serializer.startTag("", "Channel");
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
            serializer.endTag("", "Channel");
            serializer.startTag("", "CustLocation");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustLocation");
            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CustCurrency");
            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");
            serializer.startTag("", "Language");
            serializer.text(Langugage);
            serializer.endTag("", "Language");
            serializer.startTag("", "SessionId");
            // The session id comes from the search response header, tying this request to the
            // search that listed the hotel.
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "SessionId");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            serializer.endTag("", "Id");
            serializer.startTag("", "SAReference");
            serializer.text("");
            serializer.endTag("", "SAReference");
            serializer.startTag("", "SABranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchID");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "SubChannel");
            serializer.text(Offline);
            serializer.endTag("", "SubChannel");
            serializer.startTag("", "CorporateAgent");
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");

            serializer.startTag("", "CorporatePolicyID");
            // Concatenation turns a null policy id into the text "null". The default empty string
            // goes out as an empty element.
            serializer.text(hotel.getPolicyID() + "");
            serializer.endTag("", "CorporatePolicyID");
            serializer.endTag("", "Header");

            serializer.startTag("", "HotelSearch_Query");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "CustomerNationality");
            try {
                serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            } catch (Exception e) {
                e.printStackTrace();
            }

            serializer.endTag("", "CustomerNationality");

            serializer.startTag("", "CustomerDeviceIP");

            serializer.text(IpAddress);
            serializer.endTag("", "CustomerDeviceIP");
            serializer.startTag("", "CustomerCountryOfResidence");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustomerCountryOfResidence");

            serializer.startTag("", "Stay");
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotel.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotel.getHotelsSegment().getDestinationCity().getCityName());
            try {
                serializer.attribute("", "CountryCode", hotel.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // HotelName is empty here, unlike the search request, because the hotel is identified
            // by HIndex instead.
            serializer.attribute("", "HotelName", "");
            serializer.endTag("", "Stay");

            serializer.startTag("", "Preferences");
            serializer.startTag("", "Availability");
            serializer.attribute("", "Available", "1");
            serializer.attribute("", "OnRequest", "0");
            serializer.endTag("", "Availability");
            // Paging is fixed to offset 1 with a page size of 500.
            serializer.startTag("", "Page");
            serializer.attribute("", "Offset", "1");
            serializer.text(String.valueOf(500));
            serializer.endTag("", "Page");
            serializer.endTag("", "Preferences");

            serializer.startTag("", "Rooms");
            for (RoomOccupancy room : hotel.getRoom_Occupancy()) {
                serializer.startTag("", "Room");
                serializer.startTag("", "Occupancy");
                serializer.startTag("", "NoAdults");
                serializer.text(String.valueOf(room.getAdult().size()));
                serializer.endTag("", "NoAdults");
                serializer.startTag("", "NoChildren");
                serializer.text(String.valueOf(room.getChild().size()));
                serializer.endTag("", "NoChildren");
                serializer.startTag("", "ChildAge");
                if (room.getChild().size() > 0) {
                    for (Passenger children : room.getChild()) {
                        serializer.startTag("", "ChildAge");
                        serializer.text(String.valueOf(children.getAge()));
                        serializer.endTag("", "ChildAge");
                    }
                }
                serializer.endTag("", "ChildAge");
                serializer.endTag("", "Occupancy");
                serializer.endTag("", "Room");
            }
            serializer.endTag("", "Rooms");

            serializer.endTag("", "HotelSearch_Query");

            // UserRef and Hotel are written as children of the root Hotels element, after
            // HotelSearch_Query has been closed.
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "Hotel");
            // HIndex comes from the Hotel chosen in the results list.
            serializer.attribute("", "HIndex", hotels.getHIndex());
            serializer.endTag("", "Hotel");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the features request for one hotel and the rooms the user picked. The header matches
     * the room search without CorporatePolicyID. The body carries UserRef, Stay and a Hotel
     * element listing each chosen room's RIndex. Map keys are not read; only the rooms inside each
     * RD_Passenger value are used. The method returns null on IOException.
     */
    public String WriteHotelFeatureXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, Hotel hotels, HashMap<String, RD_Passenger> map) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Hotels");

            serializer.startTag("", "Header");
            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "CompId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompId");
            serializer.startTag("", "Channel");
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
            serializer.endTag("", "Channel");
            serializer.startTag("", "CustLocation");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustLocation");
            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CustCurrency");
            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");
            serializer.startTag("", "Language");
            serializer.text(Langugage);
            serializer.endTag("", "Language");
            serializer.startTag("", "SessionId");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "SessionId");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            serializer.endTag("", "Id");
            serializer.startTag("", "SAReference");
            serializer.text("");
            serializer.endTag("", "SAReference");
            serializer.startTag("", "SABranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchID");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "SubChannel");
            serializer.text(Offline);
            serializer.endTag("", "SubChannel");
            serializer.startTag("", "CorporateAgent");
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");


            serializer.startTag("", "HotelFeatures_Query");
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "Stay");
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotel.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotel.getHotelsSegment().getDestinationCity().getCityName());
            try {
                serializer.attribute("", "CountryCode", hotel.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.attribute("", "HotelName", "");
            serializer.endTag("", "Stay");

            serializer.startTag("", "Hotel");
            serializer.attribute("", "HIndex", hotels.getHIndex());
            // Writes one Room per chosen room across all map values. HashMap iteration order is
            // unspecified, so the Room elements may not follow selection order. For example,
            // entries holding 1 and 2 rooms give three Room elements. An empty map gives a single
            // empty Room element, and a null map throws NullPointerException.
            if (map.size() > 0) {
                Iterator<Map.Entry<String, RD_Passenger>> it = map.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, RD_Passenger> pair = it.next();
                    RD_Passenger passenger = pair.getValue();

                    for (Room rooms : passenger.getRoom()) {
                        serializer.startTag("", "Room");
                        serializer.attribute("", "RIndex", rooms.getRIndex());
                        serializer.endTag("", "Room");
                    }

                }
            } else {
                serializer.startTag("", "Room");
                serializer.endTag("", "Room");
            }
            serializer.endTag("", "Hotel");
            serializer.endTag("", "HotelFeatures_Query");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the hotel booking request for the agent flow. The header carries credentials, server
     * name, session and the subagent block. The reservation query carries the stay, the passengers
     * per room according to the rate type, and billing and delivery details from AddressDetail.
     * Payment details come from the card or are left empty, and client details come from the user
     * profile with preference fallbacks. When card is non-null, context must be a
     * BaseFragmentActivity because Transaction_Amount casts it. The method returns null on
     * IOException.
     */
    public String WriteGetHotelBookingXml(Activity context, HotelsSearchParam hSParam, RDetail RDetail,String payMentMode,
                                          Card card, String emailID) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // ipAddress runs first so that IpAddress holds a current value when CustomerIP is
            // written in the reservation query.
            ipAddress();

            xmlSerializer.setOutput(writer);
            // Start Document
            xmlSerializer.startDocument("UTF-8", null);

            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            //Write Header
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", StaticConstant.HR_RS_ServerName);
            // The server name is the stored domain. Because "" is concatenated before
            // checkIsStringEmpty sees it, a null domain reaches that check as the text "null".
            xmlSerializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            xmlSerializer.endTag("", StaticConstant.HR_RS_ServerName);
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompId");
            // Sales channel
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            xmlSerializer.endTag("", "Channel");
            // Customer details

            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            xmlSerializer.endTag("", "CustLocation");

            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CustCurrency");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(UserType);
            xmlSerializer.endTag("", "UserType");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(Langugage);
            xmlSerializer.endTag("", "Language");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(RDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", StaticConstant.HR_RS_ACCOUNT_NO);
            // The account number element is written empty in this overload.
            xmlSerializer.text("" + "");
            xmlSerializer.endTag("", StaticConstant.HR_RS_ACCOUNT_NO);
            //SubAgent Details
            xmlSerializer.startTag("", "SubAgent");
            xmlSerializer.startTag("", "Id");
            xmlSerializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            xmlSerializer.endTag("", "Id");
            xmlSerializer.startTag("", "SAReference");
            xmlSerializer.text("" + "");
            xmlSerializer.endTag("", "SAReference");
            xmlSerializer.startTag("", "SABranchID");

            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchID");
            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");
            xmlSerializer.startTag("", "SubChannel");
            xmlSerializer.text(Offline);
            xmlSerializer.endTag("", "SubChannel");

            xmlSerializer.startTag("", "CorporateAgent");
            // CorporateAgent follows the same rule as the other headers: 1 for "true" in any case,
            // 0 otherwise, and NullPointerException for a null flag.
            xmlSerializer.text("" + (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true") ? "1" : "0"));
            xmlSerializer.endTag("", "CorporateAgent");

            xmlSerializer.endTag("", "SubAgent");


            //End Header
            xmlSerializer.endTag("", "Header");

            //Body Tag;

            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(RDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "UserRef");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "VisitorId");
            // VisitorId is sent empty.
            xmlSerializer.text("");
            xmlSerializer.endTag("", "VisitorId");

            xmlSerializer.startTag("", "CustomerIP");
            xmlSerializer.text(IpAddress);
            xmlSerializer.endTag("", "CustomerIP");

            xmlSerializer.startTag("", "CustomerNationality");
            try {
                xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "CustomerNationality");

            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");

            // The Master element carries version 1.0.0, this instance's language, the company id,
            // the company currency and AffiliateID 2, all as attributes.
            xmlSerializer.startTag("", StaticConstant.HR_RS_TAG_MASTER);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_LANG_CODE, Langugage);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_COMP_ID, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_CURR_CODE, ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.attribute("", "AffiliateID", "2");
            xmlSerializer.endTag("", StaticConstant.HR_RS_TAG_MASTER);


            xmlSerializer.startTag("", "Stay");
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hSParam.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hSParam.getHotelsSegment().getDestinationDate()));
            // NON is the night count Utils.getNoOfNights computes from the departure and
            // destination dates, sent as text.
            xmlSerializer.attribute("", "NON", String.valueOf(Utils.getNoOfNights(hSParam.getHotelsSegment().getDepartureDate(), hSParam.getHotelsSegment().getDestinationDate())));
            xmlSerializer.attribute("", "CityCode", hSParam.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", hSParam.getHotelsSegment().getDestinationCity().getCityName());
            try {
                xmlSerializer.attribute("", "CountryCode", hSParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // HotelName and Hcode come from hSParam, the same fields the search request used.
            xmlSerializer.attribute("", "HotelName", hSParam.getHotelName());
            xmlSerializer.attribute("", "Hcode", hSParam.getHCode());
            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
            xmlSerializer.attribute("", "HIndex", RDetail.getHotel().getHIndex());
            xmlSerializer.startTag("", "Rooms");
            // Walks every selected map entry and every room in it. k is the position within that
            // entry's room list, so PreRoomNo restarts at 1 for each entry. Map order is that of
            // the map returned by getChooseSelectRoom.
            for (Map.Entry<String, RD_Passenger> entry : RDetail.getChooseSelectRoom().entrySet()) {
                for (int k = 0; k < entry.getValue().getRoom().size(); k++) {
                    Room room = entry.getValue().getRoom().get(k);
                    xmlSerializer.startTag("", "Room");
                    xmlSerializer.attribute("", "RIndex", room.getRIndex());
                    // Rate type 1 writes every occupancy of the entry inside each room. For
                    // example, an entry with two rooms and two occupancies gives each Room two
                    // Occupancy and PassengerDetails pairs, with PreRoomNo 1 in the first room and
                    // 2 in the second.
                    if (RDetail.getRateType().equalsIgnoreCase("1")) {
                        for (int i = 0; i < entry.getValue().getRoomOccupancy().size(); i++) {
                            RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(i);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger p : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text("" + String.valueOf(p.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int j = 0; j < roomOccupancy.getAdult().size(); j++) {
                                Passenger p = roomOccupancy.getAdult().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                // The lead value is written as an attribute and also decides below
                                // whether contact details are filled. Only a lead of exactly 1
                                // gets email, mobile and ISDCode.
                                int lead = p.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                if (lead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(p.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    // The lead's mobile is the passenger's phone when it is
                                    // non-empty. Otherwise it is the user's home phone with
                                    // hyphens removed, so "22-4455" becomes "224455", and it is
                                    // empty when neither is set.
                                    if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                        xmlSerializer.text(p.getPhoneNumber());
                                    } else {
                                        if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                        else
                                            xmlSerializer.text("");
                                    }
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    // Concatenation turns a null ISD code into the text "null".
                                    xmlSerializer.text("" + p.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                }
                                // Adults are sent with empty DOB and AgeAtCheckIn elements and
                                // Flag 0.
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                // PreRoomNo is the room's position within the entry plus one.
                                xmlSerializer.text("" + String.valueOf(k + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            // Children get lead 0, type CHILD_CODE, empty contact elements and a
                            // DOB formatted by CONVERT_DD_MMM_YYYY_Format.
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger p = roomOccupancy.getChild().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(k + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }
                    } else if (RDetail.getRateType().equalsIgnoreCase("2")) {
                        RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(k);
                        xmlSerializer.startTag("", "Occupancy");
                        xmlSerializer.startTag("", "NoAdults");
                        xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                        xmlSerializer.endTag("", "NoAdults");
                        xmlSerializer.startTag("", "NoChildren");
                        xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                        xmlSerializer.endTag("", "NoChildren");
                        xmlSerializer.startTag("", "ChildAges");
                        if (roomOccupancy.getChild().size() > 0) {
                            for (Passenger p : roomOccupancy.getChild()) {
                                xmlSerializer.startTag("", "ChildAge");
                                xmlSerializer.text("" + String.valueOf(p.getAge()));
                                xmlSerializer.endTag("", "ChildAge");
                            }
                        }
                        xmlSerializer.endTag("", "ChildAges");
                        xmlSerializer.endTag("", "Occupancy");
                        xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        for (int i = 0; i < roomOccupancy.getAdult().size(); i++) {
                            Passenger p = roomOccupancy.getAdult().get(i);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                            int lead = p.getLead();
                            xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                            xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.text(StaticConstant.ADULT_CODE);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.text(p.getTitle());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.text(p.getFirstName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.text(p.getLastName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                            if (lead == 1) {
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.text(p.getEmailAddress());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                    xmlSerializer.text(p.getPhoneNumber());
                                } else {
                                    if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                    else
                                        xmlSerializer.text("");

                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", "ISDCode");
                                xmlSerializer.text("" + p.getISDCode());
                                xmlSerializer.endTag("", "ISDCode");
                            } else {
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                            }

                            xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);


                            xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.text("" + "0");
                            xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text("" + String.valueOf(k + 1));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                        }
                        for (int i = 0; i < roomOccupancy.getChild().size(); i++) {
                            Passenger p = roomOccupancy.getChild().get(i);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                            xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                            xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.text(StaticConstant.CHILD_CODE);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.text(p.getTitle());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.text(p.getFirstName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.text(p.getLastName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.text("" + "0");
                            xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text("" + String.valueOf(k + 1));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                        }

                        xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                    } else if (RDetail.getRateType().equalsIgnoreCase("3")) {

                        // Collects the occupancies in write order, so the second pass lists
                        // passengers in the same order as the Occupancy elements above.
                        ArrayList<RoomOccupancy> alWithASCREF=new ArrayList<>();

                        for (int i = 0; i < entry.getValue().getRoomOccupancy().size(); i++) {
                            RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(i);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger p : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text("" + String.valueOf(p.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            alWithASCREF.add(roomOccupancy);

                        }

                        for (int i = 0; i < alWithASCREF.size(); i++) {
                            RoomOccupancy roomOccupancy = alWithASCREF.get(i);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int j = 0; j < roomOccupancy.getAdult().size(); j++) {
                                Passenger p = roomOccupancy.getAdult().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                int lead = p.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                if (lead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(p.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                        xmlSerializer.text(p.getPhoneNumber());
                                    } else {
                                        if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                        else
                                            xmlSerializer.text("");
                                    }
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + p.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger p = roomOccupancy.getChild().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }

                    }
                    // Room is closed whatever the rate type. A rate type other than 1, 2 or 3
                    // leaves the Room with only its RIndex attribute.
                    xmlSerializer.endTag("", "Room");
                }
            }
            xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("","Hotel");
            // Billing details come from AddressDetail. City is the city code, or empty when no
            // city is set.
            xmlSerializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getLName()));
            if (RDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCity().getCityCode()));
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            }
            if (RDetail.getAddressDetail().getCountry() != null) {
                // If the country-code lookup throws, the CountryCode attribute is left out of the
                // billing element rather than written empty.
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            // Delivery details repeat exactly the billing values from the same AddressDetail.
            xmlSerializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getLName()));
            if (RDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCity().getCityCode()));
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            }
            if (RDetail.getAddressDetail().getCountry() != null) {
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            //ENd Body
            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            //PaymentDetails;
            xmlSerializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
            // With a card, the payment block carries the card fields and a nested PGTransCode
            // record. Without one, the else branch writes the same element names mostly empty.
            if(card!=null) {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text(payMentMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(card.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(card.getTotalPayAmount());
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                // The credit-card charge comes from the static cCharge on CyberCredit_Debit_View.
                // This is shared state, so the value is whatever that class last stored there.
                xmlSerializer.text("" + CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                xmlSerializer.text(card.getPGName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                // A null payment code is written as an empty element instead of "null".
                if (card.getPaymentCode() != null)
                    xmlSerializer.text("" + card.getPaymentCode());
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text(card.getMECode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                xmlSerializer.text("" + card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text(card.getCardNumber());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                // CardName and CardType both receive the card code. The holder's name goes to
                // NameOnCard from getCardName.
                xmlSerializer.text(card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                xmlSerializer.text(card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text(card.getCVV());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // A one-digit expiry month is zero-padded, so "7" goes out as "07", while "12" is
                // unchanged.
                if(card.getExpMonth().length()==1)
                {xmlSerializer.text("0"+card.getExpMonth());}
                else
                {xmlSerializer.text(""+card.getExpMonth());}
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text(card.getExpYear());
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                // When the gateway name contains "QLPG", fixed literal values are written for
                // AuthCode and TransactionID; for other gateways both are empty. A null gateway
                // name throws NullPointerException.
                if (card.getPGName().contains("QLPG"))

                    xmlSerializer.text("" + "1234567890");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_Code);
                xmlSerializer.text("" + "");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_Code);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(card.getPGCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(card.getBookROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);

                // PGTransCode nests a transaction record inside the payment details, covering
                // gateway id, card, amount, date, status and response.
                xmlSerializer.startTag("", "PGTransCode");

                xmlSerializer.startTag("", "PG_TransactionId");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_TransactionId");

                xmlSerializer.startTag("", "Card_Type");
                xmlSerializer.text("" + card.getCardCode());
                xmlSerializer.endTag("", "Card_Type");

                xmlSerializer.startTag("", "Card_Name");
                xmlSerializer.text("" + card.getCardName());
                xmlSerializer.endTag("", "Card_Name");

                xmlSerializer.startTag("", "Card_Number");
                xmlSerializer.text("" + card.getCardNumber());
                xmlSerializer.endTag("", "Card_Number");

                xmlSerializer.startTag("", "Card_Expiry");
                // Card_Expiry joins the unpadded month and the year with "/". Month "7" stays "7"
                // here even though ExpMonth above sent "07".
                xmlSerializer.text("" + card.getExpMonth() + "/" + card.getExpYear());
                xmlSerializer.endTag("", "Card_Expiry");

                xmlSerializer.startTag("", "Transaction_Amount");
                // The total price is converted with the header's rate by Utils.getPriceInDouble
                // and rounded by DateHelper.getRoundOff. The rounding uses the decimalFormat of
                // the activity's HotelsSearchParam, not hSParam. The cast throws
                // ClassCastException when context is not a BaseFragmentActivity.
                xmlSerializer.text("" + DateHelper.getRoundOff(Utils.getPriceInDouble("" + RDetail.getTotalPrice()
                        , RDetail.getHheader().getROE()), ((BaseFragmentActivity) context).getHotelsSearchParam().getDecimalFormat()));
                xmlSerializer.endTag("", "Transaction_Amount");

                xmlSerializer.startTag("", "Transaction_Date");
                xmlSerializer.text(DateHelper.getCurrentDate());
                xmlSerializer.endTag("", "Transaction_Date");

                xmlSerializer.startTag("", "Transaction_Status");
                // Status is 1 for a gateway name containing "QLPG" and 0 otherwise. The response
                // code and message below follow the same test, giving "200" and "Success" or empty
                // values.
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("1");
                else
                    xmlSerializer.text("0");
                xmlSerializer.endTag("", "Transaction_Status");

                xmlSerializer.startTag("", "Transaction_Type");
                xmlSerializer.text("" + "PAYMENT");
                xmlSerializer.endTag("", "Transaction_Type");

                xmlSerializer.startTag("", "PG_ResponseCode");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "200");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_ResponseCode");

                xmlSerializer.startTag("", "PG_ResponseMessage");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "Success");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_ResponseMessage");

                xmlSerializer.startTag("", "Creator_ID");
                xmlSerializer.text("" + "0");
                xmlSerializer.endTag("", "Creator_ID");

                xmlSerializer.startTag("", "SubAgent_ID");
                xmlSerializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                xmlSerializer.endTag("", "SubAgent_ID");

                xmlSerializer.startTag("", "IsSendMail");
                xmlSerializer.text("" + "1");
                xmlSerializer.endTag("", "IsSendMail");

                xmlSerializer.startTag("", "servername");
                xmlSerializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
                xmlSerializer.endTag("", "servername");

                //Customer Requested Currency
                xmlSerializer.startTag("", "CustRequestedCurrency");
                xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                xmlSerializer.endTag("", "CustRequestedCurrency");

                xmlSerializer.endTag("", "PGTransCode");
            }else {

                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text("" + CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                // card is null on this branch, so this test and the AuthCode and TransactionID
                // tests below resolve to "False" and empty values.
                if (card != null && card.getPGName().contains("QLPG"))
                    xmlSerializer.text("True");
                else
                    xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                if (card != null && card.getPGName().contains("QLPG"))

                    xmlSerializer.text("" + "1234567890");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                if (card != null && card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(RDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(RDetail.getHheader().getROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            //END PAYMENT DETAILS

            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");

            xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            //ClientDetails
            xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
            // The client email is the emailID argument, not a value from clientInfo.
            xmlSerializer.attribute("", StaticConstant.HR_RS_EMAIL, TextUtility.checkIsStringEmpty(emailID));
            if (ApplicationController.getInstance().getUserInfo().getPhone() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone())) {
                // Phone is stored as "<code>-<number>"; only the number part is sent
                String[] phoneArray = TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getPhone()).split("-");
                // Only the part after the first hyphen is sent. For example, "91-12345" gives
                // "12345", while a phone without a hyphen splits into one part and sends an empty
                // value.
                if (phoneArray.length > 1 && phoneArray[1] != null)
                    xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, phoneArray[1]);
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE,"");
            } else
                xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, TextUtility.checkIsStringEmpty(PreHelper.getPhone(context)));
            // RDetail.clientInfo must be set: its client id, title and names are read directly
            // here.
            xmlSerializer.attribute("", StaticConstant.HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getClientID()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getLName()));
            // City is the user's city name when present, otherwise the one saved in preferences.
            // State follows the same order below.
            if (ApplicationController.getInstance().getUserInfo().getCityName() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getCityName()))
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCityName()));
            else
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(PreHelper.getCityName(context)));
            xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getCountryCode()));

            if (ApplicationController.getInstance().getUserInfo().getStateName() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getStateName()))
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getStateName()));
            else
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(PreHelper.getStateName(context)));
            // The postal code prefers clientInfo whenever its value is non-null, even if empty. It
            // then falls back to the user's post code and finally to preferences. Address1 below
            // uses the same order.
            if (RDetail.clientInfo != null && RDetail.clientInfo.getPostCode() != null)
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getPostCode()));
            else {
                if (ApplicationController.getInstance().getUserInfo().getPostCode() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPostCode()))
                    xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getPostCode()));
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(PreHelper.getPostCode(context)));
            }
            if (RDetail.clientInfo != null && RDetail.clientInfo.getAddress1() != null)
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress1()));
            else {
                if (ApplicationController.getInstance().getUserInfo().getAddress() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getAddress()))
                    xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getAddress()));
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(PreHelper.getAddress(context)));
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress3()));
            // The Address4 lines are joined with a space after each. For example, "Block A" and
            // "Sector 5" give "Block A Sector 5 ", with a trailing space, and an empty list gives
            // an empty string.
            String strIP = "";
            for (int i = 0; i < RDetail.clientInfo.getAddress4().size(); i++) {
                strIP = strIP + RDetail.clientInfo.getAddress4().get(i) + " ";
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(strIP));
            xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so callers get null instead of a partial document.
        return null;
    }

    /**
     * Builds a booking request from company credentials in the data model, with a fixed account
     * number and no SubAgent block. Rooms and passengers follow the same rate-type rules as the
     * Activity overload. The payment authorisation and transaction id come from the bank_code and
     * transaction_id arguments. Client details are copied straight from clientInfo. The method
     * returns null on IOException.
     */
    public String WriteGetHotelBookingXml(HotelsSearchParam hotelsSearchParam, RDetail rDetail, String PayMode, Card card, String PNRNO, String transaction_id, String bank_code) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer  = new StringWriter();

        try {
            ipAddress();
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");
            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustLocation");
            xmlSerializer.startTag("", "CustCurrency");
            // The customer currency comes from the search's Currency. The Master element below
            // uses the same code.
            xmlSerializer.text(hotelsSearchParam.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustCurrency");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");
            xmlSerializer.startTag("",StaticConstant.HR_RS_ACCOUNT_NO);
            // The account number is a fixed literal in this overload.
            String name = "DT000787";
            xmlSerializer.text(name);
            xmlSerializer.endTag("",StaticConstant.HR_RS_ACCOUNT_NO);
            xmlSerializer.endTag("", "Header");
            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "UserRef");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "VisitorId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "VisitorId");

            xmlSerializer.startTag("", "CustomerIP");
            xmlSerializer.text(IpAddress);
            xmlSerializer.endTag("", "CustomerIP");

            xmlSerializer.startTag("", "CustomerNationality");
            try {
                // Nationality is the search's Nationality country code. If that lookup throws, the
                // element goes out empty.
                xmlSerializer.text(hotelsSearchParam.getNationality().getCountryCode());
            } catch (Exception e) {e.printStackTrace();}
            xmlSerializer.endTag("", "CustomerNationality");

            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");

            xmlSerializer.startTag("", StaticConstant.HR_RS_TAG_MASTER);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_LANG_CODE, ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage() );
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_COMP_ID, ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_CURR_CODE, hotelsSearchParam.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", StaticConstant.HR_RS_TAG_MASTER);

            xmlSerializer.startTag("", "Stay");

                // The dates use DateHelper.HS_RQ_d_MMM_yyyy rather than the _new variant used by
                // the Activity overload. The country is written under HR_RS_COUNTRY, and no
                // HotelName or Hcode is sent.
                xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
                xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
                xmlSerializer.attribute("", "NON", String.valueOf(Utils.getNoOfNights(hotelsSearchParam.getHotelsSegment().getDepartureDate(), hotelsSearchParam.getHotelsSegment().getDestinationDate())));
                xmlSerializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
                xmlSerializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());

                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY, hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
                } catch (Exception e) {e.printStackTrace();}


            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
                xmlSerializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());

                xmlSerializer.startTag("", "Rooms");

                // i is the room position within the entry. Rate type 1 writes every occupancy per
                // room with PreRoomNo i+1. Rate type 2 pairs room i with occupancy i. Rate type 3
                // numbers passengers by occupancy position.
                for (Map.Entry<String, RD_Passenger> rooms : rDetail.getChooseSelectRoom().entrySet()) {

                    for (int i = 0; i < rooms.getValue().getRoom().size(); i++) {
                        Room room = rooms.getValue().getRoom().get(i);


                        xmlSerializer.startTag("", "Room");
                        xmlSerializer.attribute("", "RIndex", room.getRIndex());
                        if (rDetail.getRateType().equalsIgnoreCase("1")) {


                            for (int k = 0; k < rooms.getValue().getRoomOccupancy().size(); k++) {
                                RoomOccupancy roomOccupancy = rooms.getValue().getRoomOccupancy().get(k);

                                xmlSerializer.startTag("", "Occupancy");

                                xmlSerializer.startTag("", "NoAdults");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                                xmlSerializer.endTag("", "NoAdults");

                                xmlSerializer.startTag("", "NoChildren");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                                xmlSerializer.endTag("", "NoChildren");

                                xmlSerializer.startTag("", "ChildAges");
                                if (roomOccupancy.getChild().size() > 0) {
                                    for (Passenger passenger : roomOccupancy.getChild()) {
                                        xmlSerializer.startTag("", "ChildAge");
                                        xmlSerializer.text(String.valueOf(passenger.getAge()));
                                        xmlSerializer.endTag("", "ChildAge");
                                    }
                                }
                                xmlSerializer.endTag("", "ChildAges");

                                xmlSerializer.endTag("", "Occupancy");


                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                                for (int l = 0; l < roomOccupancy.getAdult().size(); l++) {
                                    Passenger passenger = roomOccupancy.getAdult().get(l);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                    int isLead = passenger.getLead();
                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.ADULT_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    if (isLead == 1) {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.text(passenger.getEmailAddress());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        // The lead's mobile is the passenger's phone as stored,
                                        // with no fallback to the user's home phone.
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.text(passenger.getPhoneNumber());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                        xmlSerializer.startTag("", "ISDCode");
                                        xmlSerializer.text("" + passenger.getISDCode());
                                        xmlSerializer.endTag("", "ISDCode");

                                    } else {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    }
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(i + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                    Passenger passenger = roomOccupancy.getChild().get(j);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.CHILD_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(i + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            }
                        }else if (rDetail.getRateType().equalsIgnoreCase("2")) {
                            // Occupancy i must exist for every room i of the entry, or get throws
                            // IndexOutOfBoundsException.
                            RoomOccupancy roomOccupancy = rooms.getValue().getRoomOccupancy().get(i);

                            xmlSerializer.startTag("", "Occupancy");

                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");

                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");

                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger passenger : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");

                            xmlSerializer.endTag("", "Occupancy");

                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int k = 0; k < roomOccupancy.getAdult().size(); k++) {
                                Passenger passenger = roomOccupancy.getAdult().get(k);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                int isLead = passenger.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                if (isLead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + passenger.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger passenger = roomOccupancy.getChild().get(j);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }
                        else if (rDetail.getRateType().equalsIgnoreCase("3")) {
                            // Rate type 3 writes all Occupancy elements first and collects them,
                            // so the passenger pass below follows the same order.
                            ArrayList<RoomOccupancy> roomOccupancyList = new ArrayList<>();
                            for (RoomOccupancy roomOccupancy : rooms.getValue().getRoomOccupancy()) {

                                xmlSerializer.startTag("", "Occupancy");

                                xmlSerializer.startTag("", "NoAdults");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                                xmlSerializer.endTag("", "NoAdults");

                                xmlSerializer.startTag("", "NoChildren");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                                xmlSerializer.endTag("", "NoChildren");

                                xmlSerializer.startTag("", "ChildAges");
                                if (roomOccupancy.getChild().size() > 0) {
                                    for (Passenger passenger : roomOccupancy.getChild()) {
                                        xmlSerializer.startTag("", "ChildAge");
                                        xmlSerializer.text(String.valueOf(passenger.getAge()));
                                        xmlSerializer.endTag("", "ChildAge");
                                    }
                                }
                                xmlSerializer.endTag("", "ChildAges");

                                xmlSerializer.endTag("", "Occupancy");
                                roomOccupancyList.add(roomOccupancy);
                            }
                            for (int k = 0; k < roomOccupancyList.size(); k++) {
                                RoomOccupancy roomOccupancy = roomOccupancyList.get(k);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                                for (int l = 0; l < roomOccupancy.getAdult().size(); l++) {
                                    Passenger passenger = roomOccupancy.getAdult().get(l);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                    int isLead = passenger.getLead();
                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.ADULT_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    if (isLead == 1) {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.text(passenger.getEmailAddress());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.text(passenger.getPhoneNumber());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                        xmlSerializer.startTag("", "ISDCode");
                                        xmlSerializer.text("" + passenger.getISDCode());
                                        xmlSerializer.endTag("", "ISDCode");

                                    } else {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    }
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(k + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                    Passenger passenger = roomOccupancy.getChild().get(j);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.CHILD_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(k + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            }
                        }

                        xmlSerializer.endTag("", "Room");

                    }
                }
                xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("", "Hotel");

            xmlSerializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);

                xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                if (rDetail.getAddressDetail().getCity()!=null) xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
                else xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
                if (rDetail.getAddressDetail().getCountry()!=null) {
                    try {
                        xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                    } catch (Exception e) {e.printStackTrace();}
                }else xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));

            xmlSerializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            xmlSerializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
            if (rDetail.getAddressDetail().getCity()!=null) xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
            else xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            if (rDetail.getAddressDetail().getCountry()!=null) {
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {e.printStackTrace();}
            }else xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);
            /*********************************************PAYMENT**************************************************/

            xmlSerializer.startTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);


            if (card != null) {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text(PayMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(card.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(card.getTotalPayAmount());
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text(""+ CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                xmlSerializer.text(card.getPGName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                xmlSerializer.text(card.getPaymentCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text(card.getMECode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // The card code field joins four values with hyphens: card code, payment code,
                // merchant id and pay mode. For example, "VI", "7", "M1" and "CC" give
                // "VI-7-M1-CC", and a null part appears as "null".
                xmlSerializer.text(card.getCardCode() + "-" + card.getPaymentCode() + "-" + card.getMerchantDetails() + "-" + PayMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text(card.getCardNumber());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                // CardType is the card's gateway type here, unlike the Activity overload, which
                // repeats the card code.
                xmlSerializer.text(card.getPGType());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text(card.getCVV());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                if (card.getExpMonth().length() == 1) {
                    xmlSerializer.text("0" + card.getExpMonth());
                }else xmlSerializer.text(card.getExpMonth());

                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text(card.getExpYear());
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                // AuthCode is a fixed literal for a gateway name containing "QLPG". Otherwise it
                // is the bank_code argument.
                if (card.getPGName().contains("QLPG")) {
                    xmlSerializer.text("1234567890");
                }else xmlSerializer.text(bank_code);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                // TransactionID is the transaction_id argument as given.
                xmlSerializer.text(transaction_id);
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.text(card.getAutoRefund());
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(card.getPGCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(card.getBookROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }else {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text(""+ CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                // card is null on this branch
                if (card != null && card.getPGName().contains("QLPG")) {
                    xmlSerializer.text("1234567890");
                }else xmlSerializer.text(bank_code);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                // Without a card the TransactionID element is empty, even when a transaction_id
                // argument was passed.
                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(rDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(rDetail.getHheader().getROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }
            xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            /*********************************************CLIENT_DETAILS*******************************************/


                xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

                // Client details are copied directly from clientInfo, with no fallback to the user
                // profile or preferences.
                xmlSerializer.attribute("", StaticConstant.HR_RS_EMAIL, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCityCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCountryCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getStateName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPostCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress1()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress2()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress3()));
                // The Address4 lines are joined with a trailing space after each, the same as in
                // the Activity overload.
                String address4="";
                for(int i=0;i<rDetail.clientInfo.getAddress4().size();i++){
                    address4+=rDetail.clientInfo.getAddress4().get(i)+" ";
                }
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(address4));

            xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);


            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.endDocument();

            return writer.toString();

        }catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the booking request sent after a gateway payment. The header uses company info with
     * the corporate domain as ServerName. Rooms follow the same rate-type rules as the other
     * booking builders. Billing and delivery fall back to client names when there is no
     * AddressDetail. The gateway's token, transaction id and code, plus the verification-check
     * outcome, fill the payment details. Unlike the other booking builders, the method returns an
     * empty string on IOException.
     */
    public String WriteGetHotelBookingXmlForCCAvenueSSL(HotelsSearchParam param,
                                                        RDetail rDetail, String paymentMode,
                                                        Card payCard,
                                                        String oID,
                                                        String transactionId,
                                                        String tokenId,
                                                        String transactionCode,
                                                        VerificationCheckEntity verificationCheckEntity) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();


        try {
            // ipAddress runs first so the CustomerIP element below carries the current device
            // address.
            ipAddress();
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", HR_RS_HOTEL_BOOKING_RQ);
            //------- Header Section for HotelBooking Request -----------//
            xmlSerializer.startTag("", "Header");

            xmlSerializer.startTag("", "ServerName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "ServerName");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            // The company id comes from user info, while the other header fields come from the
            // company info in the data model.
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompId");
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");
            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustLocation");
            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text(param.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustCurrency");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");
            xmlSerializer.startTag("", HR_RS_ACCOUNT_NO);
            // The account number element is written empty.
            xmlSerializer.text("");
            xmlSerializer.endTag("", HR_RS_ACCOUNT_NO);
            xmlSerializer.endTag("", "Header");
// ------------ Header End Point ------------//
            xmlSerializer.startTag("", HR_RS_HOTEL_RESERVATION_QUERY);
            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "UserRef");
            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");
            xmlSerializer.startTag("", "VisitorId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "VisitorId");
            xmlSerializer.startTag("", "CustomerIP");
            xmlSerializer.text(IpAddress);
            xmlSerializer.endTag("", "CustomerIP");
            xmlSerializer.startTag("", "CustomerNationality");
            try {
                xmlSerializer.text(param.getNationality().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "CustomerNationality");
            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");
            xmlSerializer.startTag("", HR_RS_TAG_MASTER);
            xmlSerializer.attribute("", HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", HR_RS_TAG_LANG_CODE, ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.attribute("", HR_RS_TAG_COMP_ID, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.attribute("", HR_RS_TAG_CURR_CODE, param.getCurrency().getCurrencyCode());
            // AffiliateID comes from the company info rather than a fixed value.
            xmlSerializer.attribute("", "AffiliateID", ApplicationController.getInstance().getDataModel().getCompanyInfo().getAfflilate());
            xmlSerializer.endTag("", HR_RS_TAG_MASTER);

            xmlSerializer.startTag("", "Stay");
            // CheckIn and CheckOut are the search's dates as dd MMM yyyy, and NON the nights
            // between them.
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(param.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(param.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "NON", String.valueOf(Utils.getNoOfNights(param.getHotelsSegment().getDepartureDate(), param.getHotelsSegment().getDestinationDate())));
            xmlSerializer.attribute("", "CityCode", param.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", param.getHotelsSegment().getDestinationCity().getCityName());
            try {
                xmlSerializer.attribute("", HR_RS_COUNTRY, param.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
            xmlSerializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());
            xmlSerializer.startTag("", "Rooms");
            // index is the room position within the entry and becomes PreRoomNo for rate types 1
            // and 2.
            for (Map.Entry<String, RD_Passenger> map : rDetail.getChooseSelectRoom().entrySet()) {
                for (int index = 0; index < map.getValue().getRoom().size(); index++) {
                    Room room = map.getValue().getRoom().get(index);
                    xmlSerializer.startTag("", "Room");
                    xmlSerializer.attribute("", "RIndex", room.getRIndex());
                    // Rate type 1 repeats every occupancy of the entry inside each room, each with
                    // its own PassengerDetails.
                    if (rDetail.getRateType().equalsIgnoreCase("1")) {
                        for (int occ = 0; occ < map.getValue().getRoomOccupancy().size(); occ++) {
                            RoomOccupancy occupancy = map.getValue().getRoomOccupancy().get(occ);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (occupancy.getChild().size() > 0) {
                                for (Passenger passenger : occupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");

                            xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                            for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                                Passenger passenger = occupancy.getAdult().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                int lead = passenger.getLead();
                                xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(ADULT_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                if (lead == 1) {
                                    //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + passenger.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.endTag("", HR_RS_DOB);
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(index + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }


                            for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                                Passenger passenger = occupancy.getChild().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(CHILD_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", HR_RS_DOB);
                                //--------------------------- AGE AT TIME OF CHECK-IN---------------
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);

                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(index + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                        }
                    } else if (rDetail.getRateType().equalsIgnoreCase("2")) {
                        // Rate type 2 pairs room index with occupancy index. An entry with fewer
                        // occupancies than rooms throws IndexOutOfBoundsException, which escapes
                        // this method.
                        RoomOccupancy occupancy = map.getValue().getRoomOccupancy().get(index);
                        xmlSerializer.startTag("", "Occupancy");
                        xmlSerializer.startTag("", "NoAdults");
                        xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                        xmlSerializer.endTag("", "NoAdults");
                        xmlSerializer.startTag("", "NoChildren");
                        xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                        xmlSerializer.endTag("", "NoChildren");
                        xmlSerializer.startTag("", "ChildAges");
                        if (occupancy.getChild().size() > 0) {
                            for (Passenger passenger : occupancy.getChild()) {
                                xmlSerializer.startTag("", "ChildAge");
                                xmlSerializer.text(String.valueOf(passenger.getAge()));
                                xmlSerializer.endTag("", "ChildAge");
                            }
                        }
                        xmlSerializer.endTag("", "ChildAges");
                        xmlSerializer.endTag("", "Occupancy");

                        xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                        for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                            Passenger passenger = occupancy.getAdult().get(iterator);
                            xmlSerializer.startTag("", HR_RS_PASSENGER);
                            int lead = passenger.getLead();
                            xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                            xmlSerializer.startTag("", HR_RS_TYPE);
                            xmlSerializer.text(ADULT_CODE);
                            xmlSerializer.endTag("", HR_RS_TYPE);
                            xmlSerializer.startTag("", HR_RS_TITLE);
                            xmlSerializer.text(passenger.getTitle());
                            xmlSerializer.endTag("", HR_RS_TITLE);
                            xmlSerializer.startTag("", HR_RS_F_NAME);
                            xmlSerializer.text(passenger.getFirstName());
                            xmlSerializer.endTag("", HR_RS_F_NAME);
                            xmlSerializer.startTag("", HR_RS_L_NAME);
                            xmlSerializer.text(passenger.getLastName());
                            xmlSerializer.endTag("", HR_RS_L_NAME);
                            if (lead == 1) {
                                //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.text(passenger.getEmailAddress());
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.text(passenger.getPhoneNumber());
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", "ISDCode");
                                xmlSerializer.text("" + passenger.getISDCode());
                                xmlSerializer.endTag("", "ISDCode");
                            } else {
                                //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                            }
                            xmlSerializer.startTag("", HR_RS_DOB);
                            xmlSerializer.endTag("", HR_RS_DOB);
                            xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", HR_RS_FLAG);
                            xmlSerializer.text("0");
                            xmlSerializer.endTag("", HR_RS_FLAG);
                            xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text(String.valueOf(index + 1));
                            xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", HR_RS_PASSENGER);
                        }
                        //-----------------------------Child passengers of the current occupancy
                        for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                            Passenger passenger = occupancy.getChild().get(iterator);
                            xmlSerializer.startTag("", HR_RS_PASSENGER);
                            xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                            xmlSerializer.startTag("", HR_RS_TYPE);
                            xmlSerializer.text(CHILD_CODE);
                            xmlSerializer.endTag("", HR_RS_TYPE);
                            xmlSerializer.startTag("", HR_RS_TITLE);
                            xmlSerializer.text(passenger.getTitle());
                            xmlSerializer.endTag("", HR_RS_TITLE);
                            xmlSerializer.startTag("", HR_RS_F_NAME);
                            xmlSerializer.text(passenger.getFirstName());
                            xmlSerializer.endTag("", HR_RS_F_NAME);
                            xmlSerializer.startTag("", HR_RS_L_NAME);
                            xmlSerializer.text(passenger.getLastName());
                            xmlSerializer.endTag("", HR_RS_L_NAME);
                            xmlSerializer.startTag("", HR_RS_EMAIL);
                            xmlSerializer.endTag("", HR_RS_EMAIL);
                            xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                            xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                            xmlSerializer.startTag("", HR_RS_DOB);
                            xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                            xmlSerializer.endTag("", HR_RS_DOB);
                            //--------------------------- AGE AT TIME OF CHECK-IN---------------
                            xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", HR_RS_FLAG);
                            xmlSerializer.text("0");
                            xmlSerializer.endTag("", HR_RS_FLAG);

                            xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text(String.valueOf(index + 1));
                            xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", HR_RS_PASSENGER);
                        }
                        xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                    } else if (rDetail.getRateType().equalsIgnoreCase("3")) {
                        // Rate type 3 writes all Occupancy elements and collects them, then writes
                        // one PassengerDetails per occupancy numbered by occupancy position.
                        ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                        for (RoomOccupancy occupancy : map.getValue().getRoomOccupancy()) {
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (occupancy.getChild().size() > 0) {
                                for (Passenger passenger : occupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            roomOccupancies.add(occupancy);
                        }
                        for (int occ = 0; occ < roomOccupancies.size(); occ++) {
                            RoomOccupancy occupancy = roomOccupancies.get(occ);
                            xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                            for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                                Passenger passenger = occupancy.getAdult().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                int lead = passenger.getLead();
                                xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(ADULT_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                if (lead == 1) {
                                    //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + passenger.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.endTag("", HR_RS_DOB);
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(occ + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            //-----------------------------Child passengers of the current occupancy
                            for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                                Passenger passenger = occupancy.getChild().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(CHILD_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", HR_RS_DOB);
                                //--------------------------- AGE AT TIME OF CHECK-IN---------------
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(occ + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                        }
                    }


                    xmlSerializer.endTag("", "Room");
                }
            }

            xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("", "Hotel");

            // ------------------------------------------------Billing And Delivery Details
            xmlSerializer.startTag("", HR_RS_BILLING_DETAILS);
            // With an AddressDetail, its values are used and City is the city name, whereas the
            // other booking builders send the city code. Without one, the client's title and names
            // are sent and the address attributes are empty.
            if (rDetail != null && rDetail.getAddressDetail() != null) {
                //------------------------ IF User Update his ADD

                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                if (rDetail.getAddressDetail().getCity() != null) {
                    xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                } else {
                    xmlSerializer.attribute("", HR_RS_CITY, "");
                }
                if (rDetail.getAddressDetail().getCountry() != null) {
                    try {
                        xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                }
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            } else {
                //-----------------------------------IF Default Address
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getLName()));

                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
            }
            xmlSerializer.endTag("", HR_RS_BILLING_DETAILS);

            // Delivery details follow the same rule as billing, with the same fallback.
            xmlSerializer.startTag("", HR_RS_DELIVERY_DETAILS);
            if (rDetail != null && rDetail.getAddressDetail() != null) {
                //-----------------------------------IF User Update his ADD
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                if (rDetail.getAddressDetail().getCity() != null) {
                    xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                } else {
                    xmlSerializer.attribute("", HR_RS_CITY, "");
                }
                if (rDetail.getAddressDetail().getCountry() != null) {
                    try {
                        xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                }
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            } else {
                //-----------------------------------IF Default Address
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getLName()));

                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
            }

            xmlSerializer.endTag("", HR_RS_DELIVERY_DETAILS);

            // Hotel_logo carries the hotel's image value when the hotel has a non-empty HImg, and
            // is empty otherwise.
            xmlSerializer.startTag("",  "Hotel_logo");
            if(rDetail!=null
                    && rDetail.getHotel()!=null
                    && !TextUtils.isEmpty(rDetail.getHotel().getHImg())){
                xmlSerializer.text(""+rDetail.getHotel().getHImg());
            }else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("",  "Hotel_logo");

            xmlSerializer.endTag("", HR_RS_HOTEL_RESERVATION_QUERY);

            //---------------------------------------------- PAYMENT DETAILS --------------------------------//
            xmlSerializer.startTag("", HR_RS_PAYMENT_DETAILS);
            // The card branch needs a card with a non-empty TotalPayAmount. A card with an empty
            // amount takes the else branch, which still writes the paymentMode argument.
            if (payCard != null && !TextUtils.isEmpty(payCard.getTotalPayAmount())) {
                //----------------PAY MODE Accordingly Attach to CHOOSE CARD
                xmlSerializer.startTag("", HR_RS_PAY_MODE);
                xmlSerializer.text(paymentMode);
                xmlSerializer.endTag("", HR_RS_PAY_MODE);
                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(payCard.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");
                xmlSerializer.startTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(payCard.getTotalPayAmount());
                xmlSerializer.endTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.startTag("", HR_RS_CC_CHARGE_INC);
                // The element holds the charges value, or "0" when the booking has none.
                xmlSerializer.text(TextUtility.checkIsStringDoubleEmpty(rDetail.getCCharges()));
                xmlSerializer.endTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.startTag("", HR_RS_PG_NAME);
                xmlSerializer.text(payCard.getPGName());
                xmlSerializer.endTag("", HR_RS_PG_NAME);
                xmlSerializer.startTag("", HR_RS_PG_CODE);
                xmlSerializer.text(payCard.getPaymentCode());
                xmlSerializer.endTag("", HR_RS_PG_CODE);
                xmlSerializer.startTag("", HR_RS_ME_CODE);
                xmlSerializer.text(payCard.getMECode());
                xmlSerializer.endTag("", HR_RS_ME_CODE);
                xmlSerializer.startTag("", HR_RS_TAKE_PAYMENT);
                // TakePayment is "True" in the card branch and "False" in the else branch.
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.startTag("", HR_RS_CARD_CODE);
                // The card code joins card code, payment code, merchant id and pay mode with
                // hyphens, as in the second booking overload.
                xmlSerializer.text(payCard.getCardCode() + "-" + payCard.getPaymentCode() + "-" + payCard.getMerchantDetails() + "-" + paymentMode);
                xmlSerializer.endTag("", HR_RS_CARD_CODE);
                xmlSerializer.startTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.text(payCard.getCardNumber());
                xmlSerializer.endTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.startTag("", HR_RS_CARD_NAME);
                xmlSerializer.text(payCard.getCardName());
                xmlSerializer.endTag("", HR_RS_CARD_NAME);
                xmlSerializer.startTag("", HR_RS_CARD_TYPE);
                xmlSerializer.text(payCard.getPGType());
                xmlSerializer.endTag("", HR_RS_CARD_TYPE);
                xmlSerializer.startTag("", HR_RS_CVV);
                xmlSerializer.text(payCard.getCVV());
                xmlSerializer.endTag("", HR_RS_CVV);
                xmlSerializer.startTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.text(payCard.getCardName());
                xmlSerializer.endTag("", HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", HR_RS_EXP_MONTH);
                // A one-digit month gets a leading zero, so "7" becomes "07".
                if (payCard.getExpMonth().length() == 1)
                    xmlSerializer.text("0" + payCard.getExpMonth());
                else
                    xmlSerializer.text(payCard.getExpMonth());

                xmlSerializer.endTag("", HR_RS_EXP_MONTH);
                xmlSerializer.startTag("", HR_RS_EXP_YEAR);
                xmlSerializer.text(payCard.getExpYear());
                xmlSerializer.endTag("", HR_RS_EXP_YEAR);
                xmlSerializer.startTag("", HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_GEN_PNR);
                xmlSerializer.startTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.text(payCard.getAutoRefund());
                xmlSerializer.endTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.startTag("", HR_RS_PGCURRENCY);
                xmlSerializer.text(payCard.getPGCurrency());
                xmlSerializer.endTag("", HR_RS_PGCURRENCY);
                xmlSerializer.startTag("", HR_RS_BOOKROK);
                xmlSerializer.text(payCard.getBookROE());
                xmlSerializer.endTag("", HR_RS_BOOKROK);
            } else {
                // Without a usable card, PayMode still carries the paymentMode argument, while the
                // card fields are empty. PGCurrency and BookROE come from the response header.
                xmlSerializer.startTag("", HR_RS_PAY_MODE);
                xmlSerializer.text(paymentMode);
                xmlSerializer.endTag("", HR_RS_PAY_MODE);
                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");
                xmlSerializer.startTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.startTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.text(TextUtility.checkIsStringDoubleEmpty(rDetail.getCCharges()));
                xmlSerializer.endTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.startTag("", HR_RS_PG_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_PG_CODE);
                xmlSerializer.startTag("", HR_RS_ME_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_ME_CODE);
                xmlSerializer.startTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.startTag("", HR_RS_CARD_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_CODE);
                xmlSerializer.startTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.startTag("", HR_RS_CARD_NAME);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_NAME);
                xmlSerializer.startTag("", HR_RS_CARD_TYPE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_TYPE);
                xmlSerializer.startTag("", HR_RS_CVV);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CVV);
                xmlSerializer.startTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.startTag("", HR_RS_EXP_MONTH);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_EXP_MONTH);
                xmlSerializer.startTag("", HR_RS_EXP_YEAR);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_EXP_YEAR);
                xmlSerializer.startTag("", HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_GEN_PNR);
                xmlSerializer.startTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.startTag("", HR_RS_PGCURRENCY);
                xmlSerializer.text(rDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", HR_RS_PGCURRENCY);
                xmlSerializer.startTag("", HR_RS_BOOKROK);
                xmlSerializer.text(rDetail.getHheader().getROE());
                xmlSerializer.endTag("", HR_RS_BOOKROK);
            }

            // AuthCode, TransactionID and TransactionCode come from the tokenId, transactionId and
            // transactionCode arguments, whichever payment branch ran above.
            xmlSerializer.startTag("", HR_RS_AUTH_CODE);
            xmlSerializer.text(tokenId);
            xmlSerializer.endTag("", HR_RS_AUTH_CODE);
            xmlSerializer.startTag("", HR_RS_TRANSACTION_ID);
            xmlSerializer.text(transactionId);
            xmlSerializer.endTag("", HR_RS_TRANSACTION_ID);
            xmlSerializer.startTag("", HR_RS_TRANSACTION_Code);
            xmlSerializer.text(transactionCode);
            xmlSerializer.endTag("", HR_RS_TRANSACTION_Code);
            xmlSerializer.startTag("", HR_RS_PG_NAME_SSL);
            // The gateway name is read from the card's PGName field directly, and is empty when
            // there is no card.
            xmlSerializer.text(payCard != null ? payCard.PGName : "");
            xmlSerializer.endTag("", HR_RS_PG_NAME_SSL);


            //------------------------ PGTransCode details from the verification check

            xmlSerializer.startTag("", "PGTransCode");

            xmlSerializer.startTag("", "PG_TransactionId");
            // The gateway transaction id is taken from the verification response only when the
            // entity, its checkResp and the id are all non-null. Otherwise the element is empty.
            if (verificationCheckEntity != null
                    && verificationCheckEntity.checkResp != null
                    && verificationCheckEntity.checkResp.PG_Transaction_Id != null) {
                xmlSerializer.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.checkResp.PG_Transaction_Id));
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_TransactionId");
            xmlSerializer.startTag("", "Card_Type");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Card_Type");
            xmlSerializer.startTag("", "Card_Name");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Card_Name");
            xmlSerializer.startTag("", "Card_Number");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Card_Number");
            xmlSerializer.startTag("", "Card_Expiry");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Card_Expiry");
            xmlSerializer.startTag("", "Transaction_Amount");
            // Transaction_Amount comes from the verification entity, not from the booking's price.
            if (verificationCheckEntity != null && verificationCheckEntity.TransactionAmt != null) {
                xmlSerializer.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionAmt));
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "Transaction_Amount");
            xmlSerializer.startTag("", "Transaction_Date");
            xmlSerializer.text(DateHelper.getCurrentDate());
            xmlSerializer.endTag("", "Transaction_Date");
            xmlSerializer.startTag("", "Transaction_Status");
            // Status is 1 only when decision equals "ACCEPT" in any case. For example, "accept"
            // gives 1, while "Error", "Cancel", "REVIEW", an empty decision or a missing entity
            // all give 0.
            if (verificationCheckEntity != null
                    && !TextUtils.isEmpty(verificationCheckEntity.decision)
                    && (verificationCheckEntity.decision.equalsIgnoreCase("Error")
                    || verificationCheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                xmlSerializer.text("0");
            } else if (verificationCheckEntity != null
                    && !TextUtils.isEmpty(verificationCheckEntity.decision)
                    && verificationCheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                xmlSerializer.text("1");
            } else {
                xmlSerializer.text("0");
            }
            xmlSerializer.endTag("", "Transaction_Status");
            xmlSerializer.startTag("", "Transaction_Type");
            xmlSerializer.text("PAYMENT");
            xmlSerializer.endTag("", "Transaction_Type");
            xmlSerializer.startTag("", "PG_ResponseCode");
            if (verificationCheckEntity != null && verificationCheckEntity.reason_code != null) {
                xmlSerializer.text(verificationCheckEntity.reason_code);
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_ResponseCode");
            xmlSerializer.startTag("", "PG_ResponseMessage");
            if (verificationCheckEntity != null && verificationCheckEntity.message != null) {
                xmlSerializer.text(verificationCheckEntity.message);
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_ResponseMessage");
            xmlSerializer.startTag("", "Creator_ID");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "Creator_ID");
            xmlSerializer.startTag("", "SubAgent_ID");
            // SubAgent_ID is fixed to 0 here, unlike the Activity overload, which sends the user's
            // subagent id.
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "SubAgent_ID");
            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");
            xmlSerializer.startTag("", "servername");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "servername");
            xmlSerializer.startTag("", "CustRequestedCurrency");
            // The requested currency is written as element text here, not as a Code attribute.
            xmlSerializer.text(param.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustRequestedCurrency");
            xmlSerializer.endTag("", "PGTransCode");

            // A second IsSendMail follows PGTransCode, inside the payment details.
            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");

            xmlSerializer.endTag("", HR_RS_PAYMENT_DETAILS);

            xmlSerializer.startTag("", HR_RS_CLIENT_DETAILS);
            xmlSerializer.attribute("", HR_RS_EMAIL, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));
            xmlSerializer.attribute("", HR_RS_MOBILE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));
            xmlSerializer.attribute("", HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));

            xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));
            xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));
            xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));
            xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCountryCode()));
            // Logs the client's country code through Logger. This reads getClientInfo(), so a
            // missing clientInfo would already have failed on the lines above.
            Logger.i("rDetail.getClientInfo().getCountryCode()", "" + rDetail.getClientInfo().getCountryCode());
            // City, state, postal code, address lines and Address4 are filled only when there is
            // an AddressDetail with a city. Otherwise they are all written empty.
            if (rDetail != null
                    && rDetail.getAddressDetail() != null
                    && rDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
                String address4="";
                // Address4 lines joined with spaces
                for(int i=0; i<rDetail.clientInfo.getAddress4().size();i++) {
                address4 = address4 + rDetail.clientInfo.getAddress4().get(i) + " ";
                }
                xmlSerializer.attribute("", HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(address4));
            } else {
                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS4, "");
            }
            xmlSerializer.endTag("", HR_RS_CLIENT_DETAILS);
            xmlSerializer.endTag("", HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

	// Builds the hotel pre-booking request XML: header, rooms and guests,
	// billing and delivery details, and client details.
	public String WriteGetHotelPreBookingXml(Context context, HotelsSearchParam hsParam,RDetail rDetail) {
		// output stays null unless the document is finished, so an IOException makes the method
		// return null.
		String output = null;
		XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try{

			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", null);
			// The root is HF_RS_HOTELS rather than the booking root used by the booking builders.
			serializer.startTag("", StaticConstant.HF_RS_HOTELS);

			serializer.startTag("", "Header");
			{

				serializer.startTag("", "UserName");
				serializer.text(UserName);
				serializer.endTag("", "UserName");

				serializer.startTag("", "Password");
				serializer.text(Password);
				serializer.endTag("", "Password");

				serializer.startTag("", "CompId");
				serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
				serializer.endTag("", "CompId");

				serializer.startTag("", "Channel");
				serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
				serializer.endTag("", "Channel");

				serializer.startTag("", "CustLocation");
				serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
				serializer.endTag("", "CustLocation");

				serializer.startTag("", "CustCurrency");
				serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
				serializer.endTag("", "CustCurrency");

				serializer.startTag("", "UserType");
				serializer.text(UserType);
				serializer.endTag("", "UserType");

				serializer.startTag("", "Language");
				serializer.text(Langugage);
				serializer.endTag("", "Language");

				serializer.startTag("", "SessionId");
				serializer.text(rDetail.getHheader().getSessionId());
				serializer.endTag("", "SessionId");

				serializer.startTag("", "BranchID");
				serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
				serializer.endTag("", "BranchID");

				serializer.startTag("", StaticConstant.HR_RS_ACCOUNT_NO);
				// The account number is a fixed text value in this request.
				serializer.text("YOUR_ACCOUNT_NO");
				serializer.endTag("", StaticConstant.HR_RS_ACCOUNT_NO);

				serializer.startTag("", "SubAgent");
				{
					serializer.startTag("", "Id");
					serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
					serializer.endTag("", "Id");

					serializer.startTag("", "SAReference");
					serializer.text("");
					serializer.endTag("", "SAReference");

					serializer.startTag("", "SABranchID");
					serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
					serializer.endTag("", "SABranchID");

					serializer.startTag("", "SAUserID");
					serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
					serializer.endTag("", "SAUserID");

					serializer.startTag("", "SubChannel");
					serializer.text(Offline);
					serializer.endTag("", "SubChannel");

					serializer.startTag("", "CorporateAgent");
					if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent
							.equalsIgnoreCase("true")) {
						serializer.text("1");
					} else {
						serializer.text("0");
					}

					serializer.endTag("", "CorporateAgent");
				}
				serializer.endTag("", "SubAgent");

			}
			serializer.endTag("", "Header");


			serializer.startTag("",  StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

			serializer.startTag("", "UserRef");
			serializer.text(rDetail.getHheader().getSessionId());
			serializer.endTag("", "UserRef");

			serializer.startTag("", "ResponseType");
			serializer.text("JSON");
			serializer.endTag("", "ResponseType");

			serializer.startTag("", "CustomerNationality");
			try {
				serializer.text(hsParam.getNationality().getCountryCode());
			} catch (Exception e){
				e.printStackTrace();
			}
			serializer.endTag("", "CustomerNationality");

			// Master takes its language code, company id and currency from user info.
			serializer.startTag("", "Master");
			{
				serializer.attribute("", "Ver", "1.0.0");
				serializer.attribute("", "LangCode",
						ApplicationController.getInstance().getUserInfo().getLanguageCode());
				serializer.attribute("", "CompID",
						ApplicationController.getInstance().getUserInfo().getCompanyId());
				serializer.attribute("", "CurrCode",
						ApplicationController.getInstance().getUserInfo().getCompCurr());
			}
			serializer.endTag("", "Master");

			serializer.startTag("", "CustomerCountryOfResidence");
			serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
			serializer.endTag("", "CustomerCountryOfResidence");

			serializer.startTag("", "Stay");
			{
				// CheckIn is taken from the segment's departure date and CheckOut from its
				// destination date, both as dd MMM yyyy.
				serializer.attribute(
						"",
						"CheckIn",

						DateHelper.HS_RQ_d_MMM_yyyy_new(hsParam.getHotelsSegment().getDepartureDate()));
				serializer.attribute(
						"",
						"CheckOut",

						DateHelper.HS_RQ_d_MMM_yyyy_new(hsParam.getHotelsSegment().getDestinationDate()));
				serializer.attribute("", "CityCode", hsParam.getHotelsSegment()
						.getDestinationCity().getCityCode());
				serializer.attribute("", "CityName", hsParam.getHotelsSegment()
						.getDestinationCity().getCityName());
				try {
					serializer.attribute("", "CountryCode", hsParam
							.getHotelsSegment().getDestinationCity().getCountryCode());
				} catch (Exception e){
					e.printStackTrace();
				}
				// HotelName is empty; the hotel is identified by HIndex in the Hotel element.
				serializer.attribute("", "HotelName", "");
			}
			serializer.endTag("", "Stay");


			serializer.startTag("", "Hotel");
			{
				serializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());
				serializer.startTag("", "Rooms");
				// The rate type decides how guests are laid out per room. Any other value leaves
				// Rooms empty.
				if(rDetail.getRateType().equalsIgnoreCase("1")) {
					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);
							serializer.startTag("", "Room");
							{
								serializer.attribute("", "RIndex", room.getRIndex());

								// Rate type 1 writes guest data only when the entry has
								// occupancies. i is the room position, and PreRoomNo below is i+1.
								if (selected.getValue().getRoomOccupancy().size() > 0) {
									for (int j = 0; j < selected.getValue().getRoomOccupancy().size(); j++) {
										RoomOccupancy ro = selected.getValue().getRoomOccupancy().get(j);
										// For the first occupancy only, this writes the Occupancy,
										// then the first adult as a Passenger with attributes,
										// then opens PreGuests. That element stays open while the
										// later occupancies add guests, and closes after the loop.
										if(j==0){
											serializer.startTag("", "Occupancy");
											{
												serializer.startTag("", "NoAdults");
												serializer.text(String.valueOf(ro.getAdult().size()));
												serializer.endTag("", "NoAdults");

												serializer.startTag("", "NoChildren");
												serializer.text(String.valueOf(ro.getChild().size()));
												serializer.endTag("", "NoChildren");

												serializer.startTag("", "ChildAges");
												if (ro.getChild().size() > 0) {
													for (Passenger child : ro.getChild()) {
														serializer.startTag("", "ChildAge");
														serializer.text(String.valueOf(child.getAge()));
														serializer.endTag("", "ChildAge");
													}
												}
												serializer.endTag("", "ChildAges");
											}
											serializer.endTag("", "Occupancy");

											// With j at 0 this is the first adult. An occupancy
											// with no adults throws IndexOutOfBoundsException.
											Passenger guest = ro.getAdult().get(j);

											serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
											serializer.attribute("", StaticConstant.HR_RS_TYPE,
													StaticConstant.ADULT_CODE);
											serializer.attribute("", StaticConstant.HR_RS_TITLE,
													guest.getTitle());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_FIRST_NAME,
													guest.getFirstName());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_LAST_NAME,
													guest.getLastName());
											try{
												serializer.attribute("",
														StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
														hsParam
																.getNationality().getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer.attribute("", StaticConstant.HR_RS_PRE_INITIAL,
													"");
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
													"");
											serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
											serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

											serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);
										}
										// Starting at index 1 skips the adult already written as
										// the Passenger. The same start index is used for every
										// occupancy j.
										for (int id = 1; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("", StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer.endTag("", StaticConstant.HR_RS_TYPE);

											serializer.startTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer.endTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer.startTag("",StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("", StaticConstant.HR_RS_TITLE);
											serializer.text(addGuest.getTitle());
											serializer.endTag("", StaticConstant.HR_RS_TITLE);

											serializer.startTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer.endTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try {
												serializer.text(hsParam.getNationality()
														.getCountryCode());
											}catch(Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer.startTag("",

													StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);

										}
										// Each child becomes a guest with type CHILD_CODE, a
										// formatted DOB, the search's nationality and the room
										// position.
										for (int count = 0; count < ro.getChild().size(); count++) {

											Passenger child = ro.getChild().get(count);
											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											// A child title of "Master", in any case, is sent as
											// "MSTR"; other titles pass through unchanged. A null
											// title throws NullPointerException.
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {
												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}
									}
									// PreGuests is closed once all occupancies of the room have
									// added their guests.
									serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
								}
							}
							serializer.endTag("", "Room");
						}
					}
				} else if(rDetail.getRateType().equalsIgnoreCase("2")){
					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);
								serializer.startTag("", "Room");
								{
									serializer.attribute("", "RIndex", room.getRIndex());

									// Rate type 2 pairs room i with occupancy i. The first adult
									// is written as the Passenger and every other adult and child
									// as a guest.
									if (selected.getValue().getRoomOccupancy().size() > 0) {
										RoomOccupancy ro = selected.getValue().getRoomOccupancy().get(i);
											serializer.startTag("", "Occupancy");
											{
												serializer.startTag("", "NoAdults");
												serializer.text(String.valueOf(ro.getAdult().size()));
												serializer.endTag("", "NoAdults");

												serializer.startTag("", "NoChildren");
												serializer.text(String.valueOf(ro.getChild().size()));
												serializer.endTag("", "NoChildren");

												serializer.startTag("", "ChildAges");
												if (ro.getChild().size() > 0) {
													for (Passenger child : ro.getChild()) {
														serializer.startTag("", "ChildAge");
														serializer.text(String.valueOf(child.getAge()));
														serializer.endTag("", "ChildAge");
													}
												}
												serializer.endTag("", "ChildAges");
											}
											serializer.endTag("", "Occupancy");

											// The lead passenger is the first adult of the
											// occupancy. An occupancy without adults throws
											// IndexOutOfBoundsException.
											Passenger guest = ro.getAdult().get(0);

											serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
											serializer.attribute("", StaticConstant.HR_RS_TYPE,
													StaticConstant.ADULT_CODE);
											serializer.attribute("", StaticConstant.HR_RS_TITLE,
													guest.getTitle());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_FIRST_NAME,
													guest.getFirstName());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_LAST_NAME,
													guest.getLastName());
											try{
												serializer.attribute("",
														StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
														hsParam
																.getNationality().getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer.attribute("", StaticConstant.HR_RS_PRE_INITIAL,
													"");
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
													"");
											serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
											serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

											serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);

											for (int id = 1; id < ro.getAdult().size(); id++) {

												Passenger addGuest = ro.getAdult().get(id);
												serializer.startTag("",StaticConstant.HR_RS_PRE_GUEST);

												serializer.startTag("", StaticConstant.HR_RS_TYPE);
												serializer.text(StaticConstant.ADULT_CODE);
												serializer.endTag("", StaticConstant.HR_RS_TYPE);

												serializer.startTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);
												serializer.text(addGuest.getFirstName());
												serializer.endTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);

												serializer.startTag("",StaticConstant.HR_RS_PRE_SURNAME);
												serializer.text(addGuest.getLastName());
												serializer.endTag("",StaticConstant.HR_RS_PRE_SURNAME);

												serializer.startTag("", StaticConstant.HR_RS_TITLE);
												serializer.text(addGuest.getTitle());
												serializer.endTag("", StaticConstant.HR_RS_TITLE);

												serializer.startTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
												serializer.endTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

												serializer.startTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
												try {
													serializer.text(hsParam.getNationality()
															.getCountryCode());
												}catch(Exception e){
													e.printStackTrace();
												}

												serializer.endTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.text(String.valueOf(i+1));

												serializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.startTag("", StaticConstant.HR_RS_FLAG);
												serializer.text("0");
												serializer.endTag("", StaticConstant.HR_RS_FLAG);

												serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);
											}

											for (int count = 0; count < ro.getChild().size(); count++) {
												Passenger child = ro.getChild().get(count);
												serializer.startTag("", StaticConstant.HR_RS_PRE_GUEST);

												serializer.startTag("", StaticConstant.HR_RS_TYPE);
												serializer.text(StaticConstant.CHILD_CODE);
												serializer.endTag("",StaticConstant.HR_RS_TYPE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_FIRST_NAME);
												serializer.text(child.getFirstName());
												serializer.endTag("", StaticConstant.HR_RS_PRE_FIRST_NAME);

												serializer.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
												serializer.text(child.getLastName());
												serializer.endTag("", StaticConstant.HR_RS_PRE_SURNAME);

												serializer.startTag("", StaticConstant.HR_RS_TITLE);
												if (child.getTitle().equalsIgnoreCase("Master")) {
													serializer.text("MSTR");
												} else {
													serializer.text(child.getTitle());// child title
												}
												serializer.endTag("", StaticConstant.HR_RS_TITLE);
												serializer.startTag("", StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
												serializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
												serializer.endTag("", StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

												serializer.startTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
												try{
													serializer.text(hsParam.getNationality().getCountryCode());
												} catch (Exception e){
													e.printStackTrace();
												}

												serializer.endTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.text(String.valueOf(i+1));
												serializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

												serializer.startTag("", StaticConstant.HR_RS_FLAG);
												serializer.text("0");
												serializer.endTag("", StaticConstant.HR_RS_FLAG);

												serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);
											}
										serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
									}
								}
								serializer.endTag("", "Room");
						}
					}
				} else if(rDetail.getRateType().equalsIgnoreCase("3")){

					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);

							serializer.startTag("", "Room");
							{
								serializer.attribute("", "RIndex", room.getRIndex());
								// Rate type 3 writes every Occupancy of the entry and collects
								// them, then lays out guests in a second pass over the same list.
								ArrayList<RoomOccupancy> occupancyList = new ArrayList<RoomOccupancy>();
								for (int j = 0; j < selected.getValue().getRoomOccupancy().size(); j++) {
									RoomOccupancy occupancy = selected.getValue().getRoomOccupancy().get(j);

									serializer.startTag("", "Occupancy");
									{
										serializer.startTag("", "NoAdults");
										serializer.text(String.valueOf(occupancy.getAdult().size()));
										serializer.endTag("", "NoAdults");

										serializer.startTag("", "NoChildren");
										serializer.text(String.valueOf(occupancy.getChild().size()));
										serializer.endTag("", "NoChildren");

										serializer.startTag("", "ChildAges");
										if (occupancy.getChild().size() > 0) {
											for (Passenger child : occupancy.getChild()) {
												serializer.startTag("", "ChildAge");
												serializer.text(String.valueOf(child.getAge()));
												serializer.endTag("", "ChildAge");
											}
										}
										serializer.endTag("", "ChildAges");
									}
									serializer.endTag("", "Occupancy");
									occupancyList.add(occupancy);
								}
								for (int j = 0; j < occupancyList.size(); j++) {
									RoomOccupancy ro = occupancyList.get(j);
									// The first occupancy gives its first adult as the Passenger
									// and opens PreGuests, with its other adults as guests. Later
									// occupancies add all their adults, from index 0, as guests.
									if(j==0){
										Passenger guest = ro.getAdult().get(j);

										serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
										serializer.attribute("", StaticConstant.HR_RS_TYPE,
												StaticConstant.ADULT_CODE);
										serializer.attribute("", StaticConstant.HR_RS_TITLE,
												guest.getTitle());
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_FIRST_NAME,
												guest.getFirstName());
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_LAST_NAME,
												guest.getLastName());
										try{
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
													hsParam
															.getNationality().getCountryCode());
										} catch (Exception e){
											e.printStackTrace();
										}
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_INITIAL, "");
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
												"");
										serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
										serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

										serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);

										for (int id = 1; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.text(addGuest.getTitle());

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer.text(hsParam
														.getNationality()
														.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.text("0");

											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);

										}

										for (int count = 0; count < ro.getChild().size(); count++) {

											Passenger child = ro.getChild().get(count);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {
												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}

									} else {

										// Index 0 here, because no adult of a later occupancy has
										// been written as the Passenger.
										for (int id = 0; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer
													.endTag("",
															StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.text(addGuest.getTitle());

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);

										}

										for (int count = 0; count < ro.getChild().size(); count++) {
											Passenger child = ro.getChild().get(count);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer
													.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {

												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer.text(hsParam
														.getNationality()
														.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}
									}
								}
							}
							// PreGuests is closed once per room, after both passes over the
							// occupancies.
							serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
							serializer.endTag("", "Room");
						}
					}

				}
				serializer.endTag("", "Rooms");
			}
			serializer.endTag("", "Hotel");

			// Billing details carry only the three address lines from AddressDetail.
			serializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);
			{
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
                        TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS3,
                        TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));

			}
			serializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);

			// Delivery details carry city code, country, state, postal code and the first two
			// address lines.
			serializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);
			{
				if (rDetail.getAddressDetail().getCity() != null) {
					serializer.attribute("", StaticConstant.HR_RS_CITY,
                            TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
				} else {
					serializer.attribute("", StaticConstant.HR_RS_CITY, "");
				}
				if (rDetail.getAddressDetail().getCountry() != null) {
					try {
						serializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE,
								TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
					} catch (Exception e){
						e.printStackTrace();
					}
				} else {
					serializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
				}
				serializer.attribute("", StaticConstant.HR_RS_STATE_CODE,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
				serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));

			}
			serializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);


			// The client's phone goes under HR_RS_PHONE here, not the HR_RS_MOBILE name the
			// booking builders use.
			serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
			{
				serializer.attribute("", StaticConstant.HR_RS_EMAIL,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));

				serializer.attribute("", StaticConstant.HR_RS_PHONE,
                        TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));

				serializer.attribute("", StaticConstant.HR_RS_CLIENT_ID,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));

				serializer.attribute("", StaticConstant.HR_RS_TITLE,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));

				serializer.attribute("", StaticConstant.HR_RS_F_NAME,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));

				serializer.attribute("", StaticConstant.HR_RS_L_NAME,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));

				serializer
						.attribute("", StaticConstant.HR_RS_COUNTRY_CODE,
								TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCountryCode()));
				Logger.i("rDetail.getClientInfo().getCountryCode()", rDetail.getClientInfo().getCountryCode() + "");
				// Address fields are filled only when an AddressDetail with a city exists;
				// otherwise they are written empty, as in the SSL booking.
				if (rDetail != null && rDetail.getAddressDetail() != null
						&& rDetail.getAddressDetail().getCity() != null) {

					serializer.attribute("", StaticConstant.HR_RS_CITY,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
					serializer.attribute("", StaticConstant.HR_RS_STATE_CODE,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
					serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS3,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
					String add4 = "";
					for (int i = 0; i < rDetail.clientInfo.getAddress4().size(); i++) {
						add4 = add4 + rDetail.clientInfo.getAddress4().get(i) + " ";
					}
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS4,
                            TextUtility.checkIsStringEmpty(add4));

				} else {
					serializer.attribute("", StaticConstant.HR_RS_CITY, "");
					serializer.attribute("", StaticConstant.HR_RS_STATE_CODE, "");
					serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS1, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS2, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS3, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS4, "");

				}
			}
			serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

			serializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);
			serializer.endTag("", StaticConstant.HF_RS_HOTELS);
			serializer.endDocument();
			output = writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

		// Returns the finished document, or null when an IOException stopped it.
		return output;
	}

    /**
     * Builds a HotelFeatures_Query, the same body element as WriteHotelFeatureXml. The header uses
     * company credentials from the data model, including the company's customer currency, and has
     * no SubAgent block. The Hotel element lists the chosen rooms' RIndex values. The method
     * returns null on IOException.
     */
    public String WriteHotelCancellationPolicyXml(HotelsSearchParam hotelsSearchParam, HHeader mHHeader, Hotel hotel, HashMap<String, RD_Passenger> passenger_hashMap) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "Hotels");
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");
            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustLocation");
            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
            xmlSerializer.endTag("", "CustCurrency");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(mHHeader.getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");
            xmlSerializer.endTag("", "Header");
            xmlSerializer.startTag("", "HotelFeatures_Query");
            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");
            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(mHHeader.getSessionId());
            xmlSerializer.endTag("", "UserRef");
            xmlSerializer.startTag("", "Stay");
            // The dates use DateHelper.HS_RQ_d_MMM_yyyy, the formatter the second booking overload
            // also uses.
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());
            try {
                xmlSerializer.attribute("", "CountryCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.attribute("", "HotelName", "");

            xmlSerializer.endTag("", "Stay");
            xmlSerializer.startTag("", "Hotel");
            xmlSerializer.attribute("", "HIndex", hotel.getHIndex());
            // Each value is cast to RD_Passenger through a raw iterator and its rooms become Room
            // elements. An empty map gives a single empty Room element.
            if (passenger_hashMap.size() > 0) {
                Iterator it = passenger_hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    RD_Passenger mRD_passenger = (RD_Passenger) pair.getValue();

                    for (Room singleRoom : mRD_passenger.getRoom()) {
                        xmlSerializer.startTag("", "Room");
                        xmlSerializer.attribute("", "RIndex", singleRoom.getRIndex());
                        xmlSerializer.endTag("", "Room");
                    }
                }
            } else {
                xmlSerializer.startTag("", "Room");
                xmlSerializer.endTag("", "Room");
            }


            xmlSerializer.endTag("", "Hotel");
            xmlSerializer.endTag("", "HotelFeatures_Query");
            xmlSerializer.endTag("", "Hotels");

            xmlSerializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return writer.toString();
    }


    /**
     * Builds the booking-list request: company credentials, then Source, EmailId and Password from
     * the arguments. On IOException the catch only prints the trace, so the text written so far is
     * returned.
     */
    public String WriteClientInformationXml(HotelsSearchParam hotelsSearchParam, String SalesChannel, String email, String password) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_GET_BOOKING_LIST);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_CREDENTIALS);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_COMP_USERNAME);
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", StaticConstant.CL_RQ_COMP_USERNAME);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_COMP_PASSWORD);
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", StaticConstant.CL_RQ_COMP_PASSWORD);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_COMP_COMPANY_ID);
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", StaticConstant.CL_RQ_COMP_COMPANY_ID);
            xmlSerializer.endTag("", StaticConstant.CL_RQ_CREDENTIALS);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_SOURCE);
            xmlSerializer.text(SalesChannel);
            xmlSerializer.endTag("", StaticConstant.CL_RQ_SOURCE);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_EMAILID);
            xmlSerializer.text(email);
            xmlSerializer.endTag("", StaticConstant.CL_RQ_EMAILID);
            xmlSerializer.startTag("", StaticConstant.CL_RQ_PASSWORD);
            xmlSerializer.text(password);
            xmlSerializer.endTag("", StaticConstant.CL_RQ_PASSWORD);
            xmlSerializer.endTag("", StaticConstant.CL_RQ_GET_BOOKING_LIST);
            xmlSerializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * Builds the payment-mode request for a hotel booking, using this instance's credentials, the
     * session from the room details and the search's product code. Any exception is printed and
     * whatever was written so far is returned, which can be a partial or empty document.
     */
    public String WritePaymentXml(Context mContext, HotelsSearchParam hotelsSearchParam, RDetail mRDetail) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.startTag("", "Credentials");
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");
            xmlSerializer.endTag("", "Credentials");
            xmlSerializer.startTag("", "SearchCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "SearchCurrency");
            xmlSerializer.startTag("", "Session");
            xmlSerializer.text(mRDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "Session");
            xmlSerializer.startTag("", "WebsiteID");
            // WebsiteID is the app's HTTP prefix followed by the stored domain, as plain
            // concatenation.
            xmlSerializer.text(ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(mContext, "DomainURL"));
            xmlSerializer.endTag("", "WebsiteID");
            xmlSerializer.startTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.startTag("", "XHostBranchId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getBranchId()));
            xmlSerializer.endTag("", "XHostBranchId");
            xmlSerializer.startTag("", "ProductCode");
            xmlSerializer.text(hotelsSearchParam.getProductCode());
            xmlSerializer.endTag("", "ProductCode");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            xmlSerializer.endTag("", "Language");
            xmlSerializer.endTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Flight variant of the payment-mode request. It places the sales channel inside Credentials
     * and again at the end, and takes the session and product code from the flight search.
     */
    public String WritePaymentXml(Context mContext, FlightsSearchParam flightsSearchParam) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.startTag("", "Credentials");
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.endTag("", "Credentials");
            xmlSerializer.startTag("", "SearchCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "SearchCurrency");
            xmlSerializer.startTag("", "Session");
            xmlSerializer.text(flightsSearchParam.getSessionId());
            xmlSerializer.endTag("", "Session");
            xmlSerializer.startTag("", "WebsiteID");
            xmlSerializer.text(ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(mContext, "DomainURL"));
            xmlSerializer.endTag("", "WebsiteID");
            xmlSerializer.startTag("", "XHostBranchId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getBranchId()));
            xmlSerializer.endTag("", "XHostBranchId");
            xmlSerializer.startTag("", "ProductCode");
            xmlSerializer.text(flightsSearchParam.getProductCode());
            xmlSerializer.endTag("", "ProductCode");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.endTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Payment-mode request with no booking context: Session and ProductCode are sent empty.
     */
    public String WritePaymentXml(Context mContext) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.startTag("", "Credentials");
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");
            xmlSerializer.endTag("", "Credentials");

            xmlSerializer.startTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", StaticConstant.FL_SalesChannel);

            xmlSerializer.startTag("", "SearchCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "SearchCurrency");
            xmlSerializer.startTag("", "Session");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Session");
            xmlSerializer.startTag("", "WebsiteID");
            xmlSerializer.text(ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(mContext, "DomainURL"));
            xmlSerializer.endTag("", "WebsiteID");
            xmlSerializer.startTag("", "XHostBranchId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getBranchId()));
            xmlSerializer.endTag("", "XHostBranchId");
            xmlSerializer.startTag("", "ProductCode");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "ProductCode");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            xmlSerializer.endTag("", "Language");
            xmlSerializer.endTag("", "getPaymentModeDetailsRQ");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }


    /**
     * Builds a GetHotel request by coordinates or by city, identifying the user by company, user
     * and subagent id. Any exception is printed and the text written so far is returned.
     */
    public String WriteGetHotelXml(double latitude, double longitude, Activity mActivity, String countryCode, String cityName, boolean isCitySearch) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "GetHotel");

            xmlSerializer.startTag("", "Detail");
            xmlSerializer.startTag("", "CompCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompCode");
            xmlSerializer.startTag("", "UserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "UserID");
            xmlSerializer.startTag("", "SubagentID");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            xmlSerializer.endTag("", "SubagentID");
            // A zero coordinate is sent as an empty value
            xmlSerializer.startTag("", "latitude");
            // A coordinate of exactly 0 is written as an empty value; for example, 12.97 goes out
            // as "12.97" and 0.0 as "".
            xmlSerializer.text("" + (latitude == 0 ? "" : latitude));
            xmlSerializer.endTag("", "latitude");
            xmlSerializer.startTag("", "longitude");
            xmlSerializer.text("" + (longitude == 0 ? "" : longitude));
            xmlSerializer.endTag("", "longitude");
            xmlSerializer.startTag("", "Radius");
            // A city search sends an empty Radius; otherwise the radius is 20.
            if (isCitySearch) {
                xmlSerializer.text("");
            } else {
                xmlSerializer.text("20");
            }
            xmlSerializer.endTag("", "Radius");
            xmlSerializer.startTag("", "Country_Code");
            // Concatenation turns a null country code or city name into the text "null".
            xmlSerializer.text("" + countryCode);
            xmlSerializer.endTag("", "Country_Code");
            xmlSerializer.startTag("", "CityName");
            xmlSerializer.text("" + cityName);
            xmlSerializer.endTag("", "CityName");
            xmlSerializer.startTag("", "IsCitySearch");
            if (isCitySearch) {
                xmlSerializer.text("1");
            } else {
                xmlSerializer.text("0");
            }
            xmlSerializer.endTag("", "IsCitySearch");
            xmlSerializer.endTag("", "Detail");

            xmlSerializer.endTag("", "GetHotel");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Builds the card-details request with this instance's credentials, the user's subagent and
     * user ids, and the session from the room details. It returns an empty string if anything
     * throws.
     */
    public String WriteCardDetailXml(Context context,RDetail rdetail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getCardDetailsRQ");
            serializer.startTag("", "Credentials");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            // getDomain is called up to three times here. A null domain throws
            // NullPointerException, which the catch turns into an empty result.
            serializer.startTag("", "SalesChannel");
            // Agency domains use the subagent channel, all others the corporate one
            if (PreHelper.getDomain(context,"DomainURL").contains("booking-portal.example") || PreHelper.getDomain(context,"DomainURL").contains("release117") || PreHelper.getDomain(context,"DomainURL").contains("203.0.113.10"))
                serializer.text("SUBAGENT");
            else
                serializer.text("CORPORATE");
            serializer.endTag("", "SalesChannel");
            serializer.endTag("", "Credentials");

            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");

            serializer.startTag("", "Sa_UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "Sa_UserId");

            serializer.startTag("", "Session");
            // The session comes from the room details' response header.
            serializer.text("" + rdetail.getHheader().getSessionId());
            serializer.endTag("", "Session");

            serializer.endTag("", "getCardDetailsRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same card-details request as WriteCardDetailXml, but the session comes from the flight
     * search.
     */
    public String WriteFlightListEntityCardDetailXml(Context context,FlightsSearchParam flightsSearchParam) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getCardDetailsRQ");
            serializer.startTag("", "Credentials");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "SalesChannel");
            // Agency domains use the subagent channel, all others the corporate one
            if (PreHelper.getDomain(context,"DomainURL").contains("booking-portal.example") || PreHelper.getDomain(context,"DomainURL").contains("release117") || PreHelper.getDomain(context,"DomainURL").contains("203.0.113.10"))
                serializer.text("SUBAGENT");
            else
                serializer.text("CORPORATE");
            serializer.endTag("", "SalesChannel");
            serializer.endTag("", "Credentials");

            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");

            serializer.startTag("", "Sa_UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "Sa_UserId");

            serializer.startTag("", "Session");
            serializer.text("" + flightsSearchParam.getSessionId());
            serializer.endTag("", "Session");

            serializer.endTag("", "getCardDetailsRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the policy request from user info alone, with TravelCategory and Productcode fixed to
     * BTC and HHL. Being static, it does not touch any instance field. It returns an empty string
     * if anything throws.
     */
    public static String WriteSubagentPolicyXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getPolicyRQ");
            serializer.startTag("", "Detail");
            serializer.startTag("", "UserID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "UserID");
            serializer.startTag("", "TravelCategory");
            serializer.text("BTC");
            serializer.endTag("", "TravelCategory");
            serializer.startTag("", "CompCode");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompCode");
            serializer.startTag("", "Productcode");
            serializer.text("HHL");
            serializer.endTag("", "Productcode");
            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");
            serializer.endTag("", "Detail");
            serializer.endTag("", "getPolicyRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the currency-conversion input for lounges. searchCurrency is the user's company
     * currency, CompCurrency the argument, and Product fixed to AIR. Any exception leaves the text
     * written so far as the result.
     */
    public String WriteCurrencyConversionLoungeXml(String currencyType) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Input");
            serializer.startTag("", StaticConstant.FL_MasterDetails);
            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "searchCurrency");
            serializer.text(""+ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "searchCurrency");

            serializer.startTag("", "CompCurrency");
            serializer.text(currencyType);
            serializer.endTag("", "CompCurrency");

            serializer.startTag("", "Product");
            serializer.text("AIR");
            serializer.endTag("", "Product");

            serializer.endTag("", StaticConstant.FL_MasterDetails);
            serializer.endTag("", "Input");


            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Builds the flat JSON record of a lounge booking from the user profile and the lounge's
     * booking and payment data. Every value is a string, so a null getter result becomes "null". A
     * missing nested response object throws NullPointerException, which escapes because only
     * JSONException is caught.
     */
    public static String loungeBookedRequest(LoungesItem loungesItem, String bookingStatus) {
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            // The confirmation and order ids come from the confirm response, while booking_id
            // comes from the create response.
            mainObject.put("confirmation_id", "" + loungesItem.getLbConfirmBookingResponse().getConfirmationId());
            mainObject.put("booking_id", "" + loungesItem.getLbCreateBookingResponse().getBookingId());
            mainObject.put("bookingOrderId", "" + loungesItem.getLbConfirmBookingResponse().getBookingOrderId());
            mainObject.put("Subagent_ID", "" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            mainObject.put("BranchId", "" + ApplicationController.getInstance().getUserInfo().getBranchId());
            mainObject.put("User_ID", "" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            mainObject.put("Title", "" + ApplicationController.getInstance().getUserInfo().getTitle());
            mainObject.put("Email_ID", "" + ApplicationController.getInstance().getUserInfo().getLogin_Name());
            mainObject.put("Country_code", "" + ApplicationController.getInstance().getUserInfo().getCountry_code());
            mainObject.put("FirstName", "" + ApplicationController.getInstance().getUserInfo().getUser_FirstName());
            mainObject.put("LastName", "" + ApplicationController.getInstance().getUserInfo().getUser_LastName());
            mainObject.put("Phone", "" + ApplicationController.getInstance().getUserInfo().getPhone_Number());
            mainObject.put("PG_Mode", "" + loungesItem.getPG_Mode());
            mainObject.put("PG_order_id", "" + loungesItem.getPG_order_id());
            mainObject.put("PG_tracking_id", "" + loungesItem.getPG_tracking_id());
            mainObject.put("PG_bank_ref_no", "" + loungesItem.getPG_bank_ref_no());
            mainObject.put("PG_message", "" + loungesItem.getPG_message());
            mainObject.put("PG_order_status", "" + loungesItem.getPG_order_status());
            mainObject.put("PG_response_code", "" + loungesItem.getPG_response_code());
            mainObject.put("LB_BookingStatus", "" + bookingStatus);
            // Amount and Pay_Currency are the lounge's converted price and its currency key.
            mainObject.put("Amount", "" + loungesItem.getConvertedPriceValue());
            mainObject.put("Pay_Currency", "" + loungesItem.getConvertedPriceKey());
            mainObject.put("Lounge_Name", "" + loungesItem.getName());
            mainObject.put("Lounge_Address", "" + loungesItem.getLocation().getTerminalDirections());
            mainObject.put("Image_Url", "" + loungesItem.getFeaturedImages().getMedium());
            mainObject.put("LoungeBookingDate", "" + Utils.getCurrentDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  mainObject.toString();
    }
    /**
     * JSON body listing only the company, subagent and user ids, used to fetch the user's lounges.
     */
    public static String getLoungesRequest(){
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            mainObject.put("Subagent_ID", "" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            mainObject.put("User_ID", "" + ApplicationController.getInstance().getUserInfo().getUser_ID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  mainObject.toString();

    }

    /**
     * JSON cancel request. The booking id here is read from the confirm response, unlike
     * booking_id in the booked request, and Status is fixed to Canceled.
     */
    public static String getLoungeCancelRequest(LoungesItem loungesItem){
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            mainObject.put("Booking_ID", "" + loungesItem.getLbConfirmBookingResponse().getBookingId());
            mainObject.put("Status", "Canceled");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  mainObject.toString();
    }

    /**
     * Filters the given list in place, keeping hotels whose name starts with the query and
     * preserving their order. For example, "gr" keeps "Grand Inn" but drops "The Grand".
     */
    public void applyHotelFilter(ArrayList<Hotel> hotels, String hotelName) {
        ArrayList<Hotel> resultHotels = new ArrayList<Hotel>();
        for (Hotel hotel : hotels) {
            // The hotel name and the query are compared in lower case, so a query in any case
            // matches. An empty query keeps every hotel. A null name or null query throws.
            if (hotel.getHNm().toLowerCase().startsWith(hotelName.toLowerCase())) {
                resultHotels.add(hotel);
            }
        }
        // The matches are gathered first and then copied back after clearing. Callers holding this
        // same list see the filtered result.
        hotels.clear();
        hotels.addAll(resultHotels);
    }


    public long getHotelHistory() {
        return HotelHistory;
    }

    public void setHotelHistory(long hotelHistory) {
        HotelHistory = hotelHistory;
    }


    /**
     * Sets IpAddress to a non-loopback address of this device. If none is found or enumeration
     * throws, the field keeps its previous value.
     */
    private void ipAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Each non-loopback address overwrites the previous one, so the last one
                    // enumerated wins. With an IPv4 address followed by an IPv6 one, the IPv6 text
                    // is kept.
                    if (!inetAddress.isLoopbackAddress()) {
                        IpAddress = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            // Enumeration errors are printed and swallowed, so the booking builders still run with
            // the older IpAddress value.
            ex.printStackTrace();
        }
    }

    public String getHotelName() {
        return HotelName;
    }

    /**
     * The stored name is sent as the HotelName attribute in the search request and in the Activity
     * booking overload.
     */
    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getHCode() {
        return HCode;
    }

    /**
     * The stored code is sent as the Hcode attribute in the search request and in the Activity
     * booking overload.
     */
    public void setHCode(String HCode) {
        this.HCode = HCode;
    }

    public HotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public void setHotelDetail(HotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
    }

    /**
     * Read by the room search and sent as CorporatePolicyID.
     */
    public String getPolicyID() {
        return PolicyID;
    }

    public void setPolicyID(String policyID) {
        PolicyID = policyID;
    }

    public int getTripTravellingFor() {
        return tripTravellingFor;
    }

    public void setTripTravellingFor(int tripTravellingFor) {
        this.tripTravellingFor = tripTravellingFor;
    }
}
