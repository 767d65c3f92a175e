package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Journey;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Cabin;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import org.xmlpull.v1.XmlSerializer;

/**
 * Request state for a flight search plus builders for several XML request bodies. Instances are
 * Serializable, so every non-transient field type held here must also be Serializable or
 * serialization fails at runtime.
 */
public class FlightsSearchParam implements Serializable {
    boolean DomAsInt = false;
    boolean isModified = false;
    private String UserName = "sampleuser";
    private String Password = "YOUR_PASSWORD";
    private String SalesChannel = "SUBAGENT";
    private String UserType = "XMobile";
    private int tripTravellingFor = 0;
    private String PolicyID = "";

    /**
     * Static, so it is shared by every instance; setSessionId on one search changes the value
     * every other instance returns from getSessionId.
     */
    public static String SessionId;
    long FlightHistory;
    String Fl_LanguageCode;
    int Available;
    Fl_Cabin cabin;
    int DirectFlight;
    FlightsSegment flightSegment;
    String FlightType;
    TravellersOccupancy travellersOccupancy;
    Nationality nationality;
    Language language;
    Currency currency;
    ArrayList<PreferredAirline> airline;
    FL_Journey JOURNEY;
    String productCode;

    /**
     * Builds a ready-to-use one-way economy search for one adult, departing today and returning
     * tomorrow. It needs ApplicationController to already hold a data model and user info, or
     * construction throws.
     */
    public FlightsSearchParam() {
        setProductCode("AIR");
        setFlightHistory(0);
        setDirectFlight(0);
        setFlightType("OneWay");
        setJOURNEY(new FL_Journey("International", "IN"));
        Fl_Cabin cabin = new Fl_Cabin("3", "Economy");
        setCabin(cabin);
        // Both dates are formatted as yyyy-MM-dd from the device clock, so a search built just
        // before midnight can carry yesterday's date by the time it is sent.
        String FromDate = DateHelper.Current_yyyy_MM_dd_Format(Calendar.getInstance());
        // The offset of 1 puts the return date one day after the departure date, e.g. a departure
        // of 2024-03-10 gives a return of 2024-03-11.
        String ToDate = DateHelper.Next_yyyy_MM_dd_Format(Calendar.getInstance(), 1);
        Fl_CityEntity from = new Fl_CityEntity(2471L, "\u2022\u2022\u2022\u2022\u2022", "Indira Gandhi Int'l",
                "\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022\u2022", "New Delhi", "IN", "India", "1", "GB");
        Fl_CityEntity to = new Fl_CityEntity(2485L, "\u2022\u2022\u2022\u2022\u2022", "Begumpet Airport",
                "\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022\u2022", "", "IN", "India", "1", "GB");
        setFl_LanguageCode("GB");
        setFlightSegment(new FlightsSegment(FromDate, from, ToDate, to));
        ArrayList<Passenger> adult = new ArrayList<>();
        ArrayList<Passenger> child = new ArrayList<>();
        ArrayList<Passenger> infant = new ArrayList<>();
        // This passenger seed matches setDefaultTravellerOneAdult; if one is changed the other
        // should change with it, or a reset will differ from a fresh search.
        Passenger passenger = new Passenger(2, "1 Adult", "", "", "", "", "", "", "");
        adult.add(passenger);
        TravellersOccupancy occupancy = new TravellersOccupancy("1", adult, child, infant);
        setTravellersOccupancy(occupancy);
        // Starts as an empty list rather than null, so callers can add preferred airlines without
        // a null check.
        setAirline(new ArrayList<>());
        // The nationality is looked up by the user's country code. If the code is absent from the
        // list, the result is null and the search carries no nationality.
        Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel()
                .GetNationalityList().get(ApplicationController.getInstance().getUserInfo()
                        .getCountry_code());
        setNationality(nationality);

        // The same company currency is passed for all three constructor arguments.
        Currency currency = new Currency(
                ApplicationController.getInstance().getUserInfo().getCompCurr(),
                ApplicationController.getInstance().getUserInfo().getCompCurr(),
                ApplicationController.getInstance().getUserInfo().getCompCurr());
        setCurrency(currency);
    }

    /**
     * Replaces the whole occupancy with a fresh one-adult object and new empty child and infant
     * lists. Lists obtained earlier from the old occupancy are no longer connected to this search.
     */
    public void setDefaultTravellerOneAdult() {
        ArrayList<Passenger> adult = new ArrayList<>();
        ArrayList<Passenger> child = new ArrayList<>();
        ArrayList<Passenger> infant = new ArrayList<>();
        Passenger passenger = new Passenger(2, "1 Adult", "", "", "", "", "", "", "");
        adult.add(passenger);
        TravellersOccupancy occupancy = new TravellersOccupancy("1", adult, child, infant);
        setTravellersOccupancy(occupancy);
    }

    public boolean isDomAsInt() {
        return DomAsInt;
    }

    public void setDomAsInt(boolean domAsInt) {
        DomAsInt = domAsInt;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setIsModified(boolean modified) {
        isModified = modified;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public long getFlightHistory() {
        return FlightHistory;
    }

    public void setFlightHistory(long flightHistory) {
        FlightHistory = flightHistory;
    }

    public String getFl_LanguageCode() {
        return Fl_LanguageCode;
    }

    public void setFl_LanguageCode(String fl_LanguageCode) {
        Fl_LanguageCode = fl_LanguageCode;
    }

    public int getAvailable() {
        return Available;
    }

    public void setAvailable(int available) {
        Available = available;
    }

    public Fl_Cabin getCabin() {
        return cabin;
    }

    public void setCabin(Fl_Cabin cabin) {
        this.cabin = cabin;
    }

    public int getDirectFlight() {
        return DirectFlight;
    }

    public void setDirectFlight(int directFlight) {
        DirectFlight = directFlight;
    }

    public FlightsSegment getFlightSegment() {
        return flightSegment;
    }

    public void setFlightSegment(FlightsSegment flightSegment) {
        this.flightSegment = flightSegment;
    }

    public String getFlightType() {
        return FlightType;
    }

    public void setFlightType(String flightType) {
        FlightType = flightType;
    }

    public TravellersOccupancy getTravellersOccupancy() {
        return travellersOccupancy;
    }

    public void setTravellersOccupancy(TravellersOccupancy travellersOccupancy) {
        this.travellersOccupancy = travellersOccupancy;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public ArrayList<PreferredAirline> getAirline() {
        return airline;
    }

    public void setAirline(ArrayList<PreferredAirline> airline) {
        this.airline = airline;
    }

    public FL_Journey getJOURNEY() {
        return JOURNEY;
    }

    public void setJOURNEY(FL_Journey JOURNEY) {
        this.JOURNEY = JOURNEY;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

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

    /**
     * Although named for flights, this writes a "Hotels" request holding a header and a filter
     * query that asks for a JSON response. The argument is not read; all header values come from
     * the current company info.
     */
    public String WriteFlightSearchXml(FlightsSearchParam flightsSearchParam) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            // Passing null for standalone omits the standalone attribute from the XML declaration,
            // unlike the booking-param builder, which passes true.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Hotels");
            serializer.startTag("", "Header");
            serializer.startTag("", "UserName");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");

            serializer.startTag("", "CompId");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompId");

            serializer.startTag("", "Channel");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            serializer.endTag("", "Channel");

            serializer.startTag("", "CustLocation");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            serializer.endTag("", "CustLocation");

            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
            serializer.endTag("", "CustCurrency");

            serializer.startTag("", "UserType");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());

            serializer.endTag("", "UserType");
            serializer.startTag("", "Language");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());

            serializer.endTag("", "Language");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());

            serializer.endTag("", "BranchID");
            serializer.endTag("", "Header");
            serializer.startTag("", "HotelFilter_Query");
            serializer.startTag("", "Consolidator");
            // Written empty on purpose, so the element is present but has no content.
            serializer.endTag("", "Consolidator");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.endTag("", "HotelFilter_Query");
            serializer.endTag("", "Hotels");
            serializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * #################### GET MY BOOKING #################.
     */
    public String WriteMyBookingParamXml(FlightsSearchParam flightsSearchParam) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "root");
            serializer.startTag("", "Header");
            serializer.startTag("", "CustCurrency");
            serializer.text("CustCurrency");
            serializer.endTag("", "CustCurrency");
            serializer.startTag("", "CustLocation");
            serializer.text("CustLocation");
            serializer.endTag("", "CustLocation");
            serializer.startTag("", "Language");
            serializer.text("CustLocation");
            serializer.endTag("", "Language");
            serializer.startTag("", "UserType");
            serializer.endTag("", "UserType");
            serializer.endTag("", "Header");
            serializer.endTag("", "root");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * ################ To get the list of all booking ID's ####################.
     */
    public String WriteFlightListXML(ClientInfo mClientInfo) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getBookingListRQ");
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(mClientInfo.CompCode));
            serializer.endTag("", "CompanyId");
            serializer.startTag("", "UserName");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");
            serializer.startTag("", "ClientId");
            serializer.text(mClientInfo.getClientID());
            serializer.endTag("", "ClientId");
            serializer.endTag("", "getBookingListRQ");
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Builds the booking-detail request for a single booking reference. Unlike the list overload,
     * the company code here goes to the serializer without passing through checkIsStringEmpty.
     */
    public String WriteFlightListXML(ClientInfo mClientInfo, BookingEntity bookingEntity) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getBookingDetailRQ");
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            serializer.text(mClientInfo.getCompCode());
            serializer.endTag("", "CompanyId");
            serializer.startTag("", "UserName");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getUserId());
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getPassword());
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");
            serializer.startTag("", "ClientId");
            serializer.text(mClientInfo.getClientID());
            serializer.endTag("", "ClientId");
            serializer.startTag("", "BookingRef");
            serializer.text(bookingEntity.getBookingRef());
            serializer.endTag("", "BookingRef");
            serializer.endTag("", "getBookingDetailRQ");
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Produces exactly the same document as the two-argument WriteFlightListXML; a change made to
     * one of them must be repeated in the other.
     */
    public String WriteFlightListXML1(ClientInfo mClientInfo, BookingEntity bookingEntity) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getBookingDetailRQ");
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            serializer.text(mClientInfo.getCompCode());
            serializer.endTag("", "CompanyId");
            serializer.startTag("", "UserName");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getUserId());
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getPassword());
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");
            serializer.startTag("", "ClientId");
            serializer.text(mClientInfo.getClientID());
            serializer.endTag("", "ClientId");
            serializer.startTag("", "BookingRef");
            serializer.text(bookingEntity.getBookingRef());
            serializer.endTag("", "BookingRef");
            serializer.endTag("", "getBookingDetailRQ");
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * ############### Forget Password XML #########################.
     */
    public String WriteForgotPasswordXML(FlightsSearchParam flightsSearchParam, String emailId,
                                         CompInfo compInfo) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ForgotPasswordRQ");
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompanyId");
            serializer.startTag("", "UserName");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");
            serializer.startTag("", "ForgetQuery");
            serializer.startTag("", "CompCode");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompCode");
            serializer.startTag("", "UserName");
            serializer.text(emailId);
            serializer.endTag("", "UserName");
            serializer.startTag("", "EmailId");
            serializer.text(emailId);
            serializer.endTag("", "EmailId");
            serializer.startTag("", "SecretQuestion");
            // The secret question, secret answer and session are always sent as empty elements.
            serializer.text("");
            serializer.endTag("", "SecretQuestion");
            serializer.startTag("", "SecretAnswer");
            serializer.text("");
            serializer.endTag("", "SecretAnswer");
            serializer.startTag("", "Session");
            serializer.text("");
            serializer.endTag("", "Session");
            serializer.startTag("", "WebsiteId");
            // The website and branch ids are passed through checkIsStringEmpty before being
            // written.
            serializer.text(TextUtility.checkIsStringEmpty(compInfo.getWebsiteID()));
            serializer.endTag("", "WebsiteId");
            serializer.startTag("", "XHostBranchId");
            serializer.text(TextUtility.checkIsStringEmpty(compInfo.getBranchID()));
            serializer.endTag("", "XHostBranchId");
            serializer.startTag("", "Domain");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getChannel());
            serializer.endTag("", "Domain");
            serializer.startTag("", "Language");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo()
                    .getLanguage());
            serializer.endTag("", "Language");
            serializer.endTag("", "ForgetQuery");
            serializer.endTag("", "ForgotPasswordRQ");
            serializer.endDocument();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * ##################### REGISTRATION ########################.
     */
    public String WriteRegisterXML(LoginEntity loginEntity) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ClientRegistrationRQ");
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
            serializer.endTag("", "CompanyId");
            serializer.startTag("", "UserName");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId()));
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword()));
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");
            serializer.startTag("", "RegisterQuery");
            serializer.startTag("", "ClientInfo");
            serializer.startTag("", "CompCode");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
            serializer.endTag("", "CompCode");
            serializer.startTag("", "ClientType");
            serializer.text("");
            serializer.endTag("", "ClientType");
            serializer.startTag("", "Title");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.Title));
            serializer.endTag("", "Title");
            serializer.startTag("", "FName");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.FirstName));
            serializer.endTag("", "FName");
            serializer.startTag("", "LName");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.LastName));
            serializer.endTag("", "LName");
            serializer.startTag("", "MName");
            serializer.text("");
            serializer.endTag("", "MName");
            serializer.startTag("", "Email");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.EmailID));
            serializer.endTag("", "Email");
            serializer.startTag("", "CityCode");
            serializer.text("");
            serializer.endTag("", "CityCode");
            serializer.startTag("", "CityName");
            serializer.text("");
            serializer.endTag("", "CityName");
            serializer.startTag("", "StateName");
            serializer.text("");
            serializer.endTag("", "StateName");
            serializer.startTag("", "CountryCode");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.CountryCode));
            serializer.endTag("", "CountryCode");
            serializer.startTag("", "PostCode");
            serializer.text("");
            serializer.endTag("", "PostCode");
            serializer.startTag("", "Address1");
            serializer.text("");
            serializer.endTag("", "Address1");
            serializer.startTag("", "Address2");
            serializer.text("");
            serializer.endTag("", "Address2");
            serializer.startTag("", "Address3");
            serializer.text("");
            serializer.endTag("", "Address3");
            serializer.startTag("", "Address4");
            serializer.text("");
            serializer.endTag("", "Address4");
            serializer.startTag("", "MobileNo");
            serializer.text("");
            serializer.endTag("", "MobileNo");
            serializer.startTag("", "Phone");
            serializer.text(TextUtility.checkIsStringEmpty(loginEntity.PhoneNumber));
            serializer.endTag("", "Phone");
            serializer.startTag("", "Fax");
            serializer.text("");
            serializer.endTag("", "Fax");
            serializer.startTag("", "DOB");
            serializer.text("");
            serializer.endTag("", "DOB");
            serializer.startTag("", "PrefContactTime");
            serializer.text("");
            serializer.endTag("", "PrefContactTime");
            serializer.startTag("", "PassportNo");
            serializer.text("");
            serializer.endTag("", "PassportNo");
            serializer.startTag("", "Nationality");
            serializer.text("");
            serializer.endTag("", "Nationality");
            serializer.startTag("", "PassportExpiry");
            serializer.text("");
            serializer.endTag("", "PassportExpiry");
            serializer.startTag("", "PassportIssueCountry");
            serializer.text("");
            serializer.endTag("", "PassportIssueCountry");
            serializer.startTag("", "CPFNo");
            serializer.text("");
            serializer.endTag("", "CPFNo");
            serializer.startTag("", "AltCPFNo");
            serializer.text("");
            serializer.endTag("", "AltCPFNo");
            serializer.startTag("", "NewsLetter");
            serializer.text("");
            serializer.endTag("", "NewsLetter");
            // The element name here is lowercase "password", which is a different tag from the
            // "Password" in Credentials.
            serializer.startTag("", "password");
            // When the user leaves the password empty, Utils.randString() supplies one, so the
            // element is never sent empty.
            if (TextUtils.isEmpty(loginEntity.Password)) {
                serializer.text(Utils.randString());
            } else {
                serializer.text(TextUtility.checkIsStringEmpty(loginEntity.Password));
            }
            serializer.endTag("", "password");
            serializer.endTag("", "ClientInfo");
            // The trailing query fields are always empty here, unlike the forgot-password request,
            // which fills in the website, branch, domain and language.
            serializer.startTag("", "Session");
            serializer.text("");
            serializer.endTag("", "Session");
            serializer.startTag("", "WebsiteId");
            serializer.text("");
            serializer.endTag("", "WebsiteId");
            serializer.startTag("", "XHostBranchId");
            serializer.text("");
            serializer.endTag("", "XHostBranchId");
            serializer.startTag("", "Domain");
            serializer.text("");
            serializer.endTag("", "Domain");
            serializer.startTag("", "Language");
            serializer.text("");
            serializer.endTag("", "Language");
            serializer.endTag("", "RegisterQuery");
            serializer.endTag("", "ClientRegistrationRQ");
            serializer.endDocument();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return writer.toString();
    }
}
