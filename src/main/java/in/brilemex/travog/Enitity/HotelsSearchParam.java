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

public class HotelsSearchParam implements Serializable {
    String SessionId;
    Cabin cabin;
    Currency currency;
    HotelsSegment hotelsSegment;
    String DirectFlight;
    Language language;
    private Location location;
    private String SalesChannel;
    private String UserName;
    private String Password;
    private String UserType;
    private String Offline;
    private String PolicyID;
    private String Langugage;
    private int tripTravellingFor;
    private int decimalFormat;
    String HCode;
    String HotelName;
    String IpAddress;
    HotelDetail hotelDetail;

    /**
     * Builds default search values from the current application state. The application's user info
     * and data model must already be loaded, because the constructor reads the country code,
     * company currency and ISD code from them.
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
        // Default stay: check-in tomorrow and check-out three days from today, which is two
        // nights. For example, created on the 10th, the dates are the 11th and the 13th.
        String string = DateHelper.Next_yyyy_MM_dd_Format(Calendar.getInstance(), +1);
        String string1 = DateHelper.Next_yyyy_MM_dd_Format(Calendar.getInstance(), +3);
        // The nationality is looked up in the nationality list by the user's country code. If the
        // code is not in the list, the lookup may give null.
        setNationality((Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code()));
        // The company currency is used for all three fields of the Currency.
        setCurrency(new Currency(ApplicationController.getInstance().getUserInfo().getCompCurr(), ApplicationController.getInstance().getUserInfo().getCompCurr(), ApplicationController.getInstance().getUserInfo().getCompCurr()));
        // A placeholder city with empty fields. It must be replaced before a search, because the
        // request copies its code and name into the Stay element.
        City origin = new City(0L, "", "", "", "", "", "");
        setHotelsSegment(new HotelsSegment(string, string1, origin));
        ArrayList<Passenger> adult = new ArrayList<Passenger>();
        ArrayList<Passenger> child = new ArrayList<Passenger>();
        // One adult passenger, with only the company ISD code filled in.
        adult.add(new Passenger(0, "Adults", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
        // The constructor starts with one room holding one adult and no children. This is the same
        // default that setDefaultHotelTravellerOneAdult restores.
        RoomOccupancy roomOccupancy = new RoomOccupancy(1, adult, child);
        Room_Occupancy = new ArrayList<RoomOccupancy>();
        Room_Occupancy.add(roomOccupancy);
        setRoom_Occupancy(Room_Occupancy);
        setAvailable(0);
        setSessionId("");
        // A star rating of -1 means no rating has been chosen.
        setStarRating(-1);
        setHotelHistory(0L);
        setProductCode("HHL");
    }

    public int getDecimalFormat() {
        return decimalFormat;
    }

    public void setDecimalFormat(int decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    /**
     * Replaces any existing rooms with a single room of one adult and no children. Like the
     * constructor, it reads the ISD code from the data model.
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

    public int getAvailable() {
        return Available;
    }

    public void setAvailable(int available) {
        Available = available;
    }

    private int Available;

    public ArrayList<RoomOccupancy> getRoom_Occupancy() {
        return Room_Occupancy;
    }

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

    public int getStarRating() {
        return StarRating;
    }

    public void setStarRating(int starRating) {
        StarRating = starRating;
    }

    int StarRating;

    /**
     * Builds the hotel search request as an XML string. The header takes the user, company, branch
     * and sub-agent fields from the application's current user info, and the search values come
     * from the hotelsSearchParam argument, not from this object. The credential, user type,
     * language and sub-channel fields come from this object. Returns null if the serializer throws
     * IOException.
     */
    public String WriteHotelsSearchXml(Context context, HotelsSearchParam hotelsSearchParam, int offset) {
        // Page size sent in the Page element. Each call asks for up to 500 results starting at the
        // given offset, so a caller paging through results would move the offset forward by 500
        // per page.
        int NEWNO_RESULTS = 500;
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
            // The flag is sent as 1 only when IsCorporateAgent equals "true", ignoring case. Any
            // other text sends 0. A null IsCorporateAgent throws here, outside the IOException
            // catch.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("" + 1);
            } else {
                serializer.text("" + 0);
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");
            serializer.startTag("", "HotelSearch_Query");
            serializer.startTag("", "Consolidator");
            serializer.endTag("", "Consolidator");
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "CustomerNationality");
            // A failure here is only logged, so CustomerNationality can be written as an empty
            // element. The country code is the same one sent as CustLocation and
            // CustomerCountryOfResidence.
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
            // CheckIn is the segment's departure date and CheckOut is its destination date. Both
            // are reformatted from the yyyy-MM-dd strings the constructor stores.
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());
            // A failure while writing CountryCode is only logged. The Stay element is still closed
            // and the rest of the request is still written, with that attribute left out.
            try {
                serializer.attribute("", "CountryCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.attribute("", "HotelName", hotelsSearchParam.getHotelName());
            serializer.attribute("", "Hcode", hotelsSearchParam.getHCode());
            serializer.endTag("", "Stay");
            serializer.startTag("", "Preferences");
            serializer.startTag("", "Availability");
            serializer.attribute("", "Available", "1");
            serializer.attribute("", "OnRequest", "0");
            serializer.endTag("", "Availability");
            serializer.startTag("", "BoardBasisType");
            // These preference filters are always sent with empty Max and Min values. The stored
            // StarRating is not written into the request.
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
            serializer.startTag("", "Page");
            serializer.attribute("", "Offset", String.valueOf(offset));
            serializer.text(String.valueOf(NEWNO_RESULTS));
            serializer.endTag("", "Page");
            serializer.endTag("", "Preferences");
            serializer.startTag("", "Rooms");
            // One Room element is written per occupancy entry, in list order. An empty list
            // produces an empty Rooms element.
            for (RoomOccupancy i : hotelsSearchParam.getRoom_Occupancy()) {
                serializer.startTag("", "Room");
                serializer.startTag("", "Occupancy");
                serializer.startTag("", "NoAdults");
                serializer.text(String.valueOf(i.getAdult().size()));
                serializer.endTag("", "NoAdults");
                serializer.startTag("", "NoChildren");
                serializer.text(String.valueOf(i.getChild().size()));
                serializer.endTag("", "NoChildren");
                // ChildAges is always written, and it is empty when the room has no children. When
                // there are children, one ChildAge is written per child passenger, using that
                // passenger's age.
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
            serializer.startTag("", "MetaSearch");
            serializer.text("false");
            serializer.endTag("", "MetaSearch");
            serializer.endTag("", "HotelSearch_Query");
            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    boolean isModified = false;
    long HotelHistory;
}
