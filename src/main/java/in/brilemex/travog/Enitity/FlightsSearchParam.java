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
import android.content.Context;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.PaymentUtil;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverPojo;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request state for a flight search plus builders for several XML request bodies. Instances are
 * Serializable, so every non-transient field type held here must also be Serializable or
 * serialization fails at runtime.
 */
/**
 * Builds XML request bodies as strings with the platform XmlSerializer. Each method writes a fixed
 * element tree in a fixed order and returns the serialized text.
 */
/**
 * Flight search parameters; also builds the flight search request XML.
 */
/**
 * Flight search parameters. Builds the XML request bodies for flight searches:
 * one for fetching more (optionally filtered) results and one for the initial search.
 */
/**
 * Builds the XML request bodies for flight search and fare checks, and filters airline,
 * nationality and flight lists in place by name prefix.
 */
/**
 * Builds the XML request bodies for the flight fare check and fare rule calls. Each body is a
 * fixed MasterDetails header of company, session, credential and sub-agent fields, followed by the
 * journey-specific elements. It is Serializable, so it can be passed between Android components,
 * and the credential fields travel with it.
 */
/**
 * Holds the search parameters and builds the XML booking request sent after payment verification.
 * The class is Serializable, so its fields travel with it when it is passed between screens.
 */
/**
 * Builds the request payloads for the flight approval and fare breakup calls. Each writer reads
 * the signed-in user from ApplicationController, so a user must be loaded before any of these
 * methods runs.
 */
public class FlightsSearchParam implements Serializable {
    boolean DomAsInt = false;
    boolean isModified = false;
    // Credentials sent in the MasterDetails block of the booking request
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
    /**
     * Serialized along with the rest of this class, because the class implements Serializable. The
     * methods shown here read airline lists from FL_Filter, not from this field.
     */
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

    /**
     * Builds a ClientRegistrationRQ that updates the client profile and carries a password change.
     * The flightsSearchParam argument is never read. Company credentials come from the shared
     * ApplicationController data model, not from the arguments.
     */
    public String WriteProfileUpdateXML(FlightsSearchParam flightsSearchParam,ClientInfo clientInfo,String oldPassword, String newPassword)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            // Output goes to an in-memory StringWriter, so the serializer needs no stream closing.
            // The result is read with toString() at the end.
            serializer.setOutput(writer);
            // The declared encoding is UTF-8. The standalone attribute is left out because null is
            // passed.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ClientRegistrationRQ");

            {
                serializer.startTag("", "Credentials");
                {
                    serializer.startTag("", "CompanyId");
                    // These three calls read the company info each time through
                    // ApplicationController.getInstance(). The data model must be populated before
                    // this method runs.
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "UserName");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId()));
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword()));
                    serializer.endTag("", "Password");
                }
                serializer.endTag("", "Credentials");

                serializer.startTag("", "UpdateQuery");
                {
                    serializer.startTag("", "CompCode");
                    serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCompCode()));
                    serializer.endTag("", "CompCode");

                    serializer.startTag("", "ClientType");
                    // Many fields are written as empty elements rather than left out, so every
                    // element of the tree appears in the output even when it holds no data.
                    // Removing one changes the document shape the receiver sees.
                    serializer.text("");
                    serializer.endTag("", "ClientType");

                    serializer.startTag("", "ClientID");
                    // ClientID is the one client field written without checkIsStringEmpty, so its
                    // value reaches the serializer unchanged.
                    serializer.text(clientInfo.getClientID());
                    serializer.endTag("", "ClientID");

                    serializer.startTag("", "ClientInfo");
                    {
                        serializer.startTag("", "Title");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getTitle()));
                        serializer.endTag("", "Title");


                        serializer.startTag("", "FName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                        serializer.endTag("", "FName");


                        serializer.startTag("", "LName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                        serializer.endTag("", "LName");


                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");


                        serializer.startTag("", "Email");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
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
                        serializer.text("");
                        serializer.endTag("", "CountryCode");


                        serializer.startTag("", "PostCode");
                        serializer.text("");
                        serializer.endTag("", "PostCode");

                        serializer.startTag("", "Address1");
                        serializer.text("");
                        serializer.endTag("","Address1");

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
                        // MobileNo rule: if the stored phone already contains "-", it is sent
                        // unchanged. Otherwise the ISD code, a "-" and the phone are joined. For
                        // example, ISD "44" and phone "12345" give "44-12345", while phone
                        // "44-12345" stays "44-12345". The clientInfo check runs after clientInfo
                        // has already been dereferenced above, so it never decides the branch.
                        // getPhone() is dereferenced without a check.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("","MobileNo");


                        serializer.startTag("", "Phone");
                        // Phone uses exactly the same rule as MobileNo, so both elements always
                        // carry the same text.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("", "Phone");


                        serializer.startTag("", "Fax");
                        serializer.text("");
                        serializer.endTag("", "Fax");


                        serializer.startTag("", "DOB");
                        // The stored DOB is normalized by checkIsStringEmpty first and then
                        // reformatted by DateHelper.convertUserDOM before it is sent.
                        serializer.text(DateHelper.convertUserDOM(TextUtility.checkIsStringEmpty(clientInfo.getDOB())));
                        serializer.endTag("", "DOB");


                        serializer.startTag("", "PrefContactTime");
                        serializer.text("");
                        serializer.endTag("","PrefContactTime");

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


                        // The old and new passwords are written as given, without going through
                        // checkIsStringEmpty. Whatever the caller passes is what the serializer
                        // receives.
                        serializer.startTag("", "ChangePassword");
                        {
                            serializer.startTag("", "OldPassword");
                            serializer.text(oldPassword);
                            serializer.endTag("", "OldPassword");

                            serializer.startTag("", "NewPassword");
                            serializer.text(newPassword);
                            serializer.endTag("", "NewPassword");
                        }
                        serializer.endTag("", "ChangePassword");


                        serializer.startTag("", "UpdateResponse");
                        {
                            serializer.startTag("", "EmailId");
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                            serializer.endTag("", "EmailId");

                            // UpdateResponse repeats the email and uses the new password from the
                            // arguments. In the overload without passwords, this value comes from
                            // stored preferences instead.
                            serializer.startTag("", "Password");
                            serializer.text(newPassword);
                            serializer.endTag("", "Password");

                        }
                        serializer.endTag("", "UpdateResponse");

                    }
                    serializer.endTag("", "ClientInfo");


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

                }
                serializer.endTag("", "UpdateQuery");
            }
            serializer.endTag("", "ClientRegistrationRQ");

            serializer.endDocument();


        } catch (Exception e) {
            // Any exception is only printed. Execution then falls through to the return, so the
            // caller gets whatever text was written up to the failure, possibly an incomplete
            // document or an empty string.
            e.printStackTrace();
        }


        // This returns the buffered XML. Nothing signals whether serialization finished.
        return writer.toString();
    }

    /**
     * Builds an UpdateClientProfileRQ. Its tree matches the password-change request except that
     * the root name differs, CountryCode is filled and ChangePassword is left out. The
     * flightsSearchParam argument is never read.
     */
    public String WriteProfileUpdateXML(Context context, FlightsSearchParam flightsSearchParam,ClientInfo clientInfo)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            // The root element here is UpdateClientProfileRQ, while the password-change variant
            // uses ClientRegistrationRQ. The two bodies are otherwise laid out alike.
            serializer.startTag("", "UpdateClientProfileRQ");

            {
                serializer.startTag("", "Credentials");
                {
                    serializer.startTag("", "CompanyId");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "UserName");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId()));
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword()));
                    serializer.endTag("", "Password");
                }
                serializer.endTag("", "Credentials");

                serializer.startTag("", "UpdateQuery");
                {
                    serializer.startTag("", "CompCode");
                    serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCompCode()));
                    serializer.endTag("", "CompCode");

                    serializer.startTag("", "ClientType");
                    serializer.text("");
                    serializer.endTag("", "ClientType");

                    serializer.startTag("", "ClientID");
                    serializer.text(clientInfo.getClientID());
                    serializer.endTag("", "ClientID");

                    serializer.startTag("", "ClientInfo");
                    {
                        serializer.startTag("", "Title");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getTitle()));
                        serializer.endTag("", "Title");


                        serializer.startTag("", "FName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                        serializer.endTag("", "FName");


                        serializer.startTag("", "LName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                        serializer.endTag("", "LName");


                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");


                        serializer.startTag("", "Email");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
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
                        // Unlike the password-change variant, which sends CountryCode empty, this
                        // request fills it from clientInfo.
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCountryCode()));
                        serializer.endTag("", "CountryCode");


                        serializer.startTag("", "PostCode");
                        serializer.text("");
                        serializer.endTag("", "PostCode");

                        serializer.startTag("", "Address1");
                        serializer.text("");
                        serializer.endTag("","Address1");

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
                        // Same MobileNo rule as above. If the phone already contains "-", it is
                        // sent as is; otherwise it becomes ISD code + "-" + phone. The clientInfo
                        // null check comes after earlier dereferences.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("","MobileNo");


                        serializer.startTag("", "Phone");
                        // Phone repeats the MobileNo rule, so the two elements always match.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("", "Phone");


                        serializer.startTag("", "Fax");
                        serializer.text("");
                        serializer.endTag("", "Fax");


                        serializer.startTag("", "DOB");
                        // The DOB is normalized by checkIsStringEmpty and then reformatted by
                        // DateHelper.convertUserDOM, the same as in the password-change request.
                        serializer.text(DateHelper.convertUserDOM(TextUtility.checkIsStringEmpty(clientInfo.getDOB())));
                        serializer.endTag("", "DOB");


                        serializer.startTag("", "PrefContactTime");
                        serializer.text("");
                        serializer.endTag("","PrefContactTime");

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

                        serializer.startTag("", "UpdateResponse");
                        {
                            serializer.startTag("", "EmailId");
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                            serializer.endTag("", "EmailId");

                            serializer.startTag("", "Password");
                            // The password comes from preferences under the key "Password" through
                            // the given context, not from the arguments. checkIsStringEmpty is
                            // applied to whatever PreHelper returns.
                            serializer.text(TextUtility.checkIsStringEmpty(PreHelper.getStoredString(context,"Password")));
                            serializer.endTag("", "Password");

                        }
                        serializer.endTag("", "UpdateResponse");

                    }
                    serializer.endTag("", "ClientInfo");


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

                }
                serializer.endTag("", "UpdateQuery");
            }
            serializer.endTag("", "UpdateClientProfileRQ");

            serializer.endDocument();


        } catch (Exception e) {
            // Failures are only printed. The buffered text written so far is still returned.
            e.printStackTrace();
        }


        return writer.toString();
    }



    /**
     * Builds a CurrencyRQ from the given company info. The response format is requested as JSON
     * inside the XML body.
     */
    public String WriteFlightCurrencyRQ_XML(Context context,CompInfo compInfo)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "CurrencyRQ");
            {
                serializer.startTag("", "MasterDetails");
                {
                    serializer.startTag("", "CompanyId");
                    // The compInfo fields are written directly, without checkIsStringEmpty. Each
                    // value reaches serializer.text exactly as the getter returns it.
                    serializer.text(compInfo.getCompId());
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "LanguageCode");
                    serializer.text(compInfo.getLanguage());
                    serializer.endTag("", "LanguageCode");

                    serializer.startTag("", "UserName");
                    serializer.text(compInfo.getUserId());
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(compInfo.getPassword());
                    serializer.endTag("", "Password");


                    serializer.startTag("", "SalesChannel");
                    serializer.text(compInfo.getChannel());
                    serializer.endTag("", "SalesChannel");

                    serializer.startTag("", "BranchId");
                    serializer.text(compInfo.getBranchID());
                    serializer.endTag("", "BranchId");
                }
                serializer.endTag("", "MasterDetails");

                serializer.startTag("", "ResponseType");
                // This literal asks the receiver to return JSON even though the request itself is
                // XML.
                serializer.text("JSON");
                serializer.endTag("", "ResponseType");

            }
            serializer.endTag("", "CurrencyRQ");
            serializer.endDocument();
        }
        catch (IOException e)
        {
            // Only IOException is caught here, unlike the profile builders, which catch Exception.
            // Other exceptions from the serializer propagate to the caller.
            e.printStackTrace();
        }

        // On an IOException, the partially written buffer is returned.
        return writer.toString();
    }




    /**
     * Builds the flight search request as an XML string rooted at PassengerSearchQuery, in the
     * element order written below. The serializer streams output, so every startTag needs its
     * matching endTag in nested order. Moving a line between sections changes which parent element
     * it lands in. Returns "" if serialization throws an IOException, so callers get an empty
     * string rather than an exception.
     */
    public String WriteFlightXML(Context context, FlightsSearchParam mFlightParam, CompInfo CompInfo, int values, int type) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // The document is declared UTF-8 with no standalone attribute. Everything written
            // before endDocument goes into the StringWriter.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "PassengerSearchQuery");

            serializer.startTag("", "AffiliateID");
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            // Empty elements such as this one are still written as tags, so the element is present
            // even though it carries no value.
            serializer.startTag("", "CustomerDeviceLocation");
            serializer.endTag("", "CustomerDeviceLocation");

            serializer.startTag("", "CustomerDeviceIP");
            String IPAddress = Utils.getIpAddress();
            serializer.text(IPAddress);
            serializer.endTag("", "CustomerDeviceIP");

            serializer.startTag("", "CustomerMacAddress");
            String mac_address = Utils.getMacAddress(context);
            serializer.text(mac_address);
            serializer.endTag("", "CustomerMacAddress");

            serializer.startTag("", "WebsiteDomain");
            serializer.text(ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL"));
            serializer.endTag("", "WebsiteDomain");

            serializer.startTag("", "BrowserAgentData");
            serializer.endTag("", "BrowserAgentData");

            serializer.startTag("", "SearchType");
            serializer.text("Air");
            serializer.endTag("", "SearchType");

            // MasterDetails stays open until after PolicyID. SubAgent is nested inside it and
            // closed again before UserName.
            serializer.startTag("", "MasterDetails");
            serializer.startTag("", "CorporateId");
            serializer.endTag("", "CorporateId");

            serializer.startTag("", "UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "UserId");

            serializer.startTag("", "BusinessCountryCode");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCountry_code()));
            serializer.endTag("", "BusinessCountryCode");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(mFlightParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");

            serializer.startTag("", "CustomerSearchLocation");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            serializer.endTag("", "CustomerSearchLocation");

            serializer.startTag("", "CustomerRequestedCurrency");
            // The same company currency goes into both the Code attribute here and the
            // CurrencyCode element below. ROE is always sent as "1".
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.attribute("", "ROE", "1");
            serializer.endTag("", "CustomerRequestedCurrency");

            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");

            serializer.startTag("", "SessionId");
            serializer.text(mFlightParam.getSessionId());
            serializer.endTag("", "SessionId");
            // SubAgent is opened here and closed after CorporateAgent. Keep the elements in
            // between inside it.
            serializer.startTag("", "SubAgent");

            serializer.startTag("", "TripType");
            serializer.text("BTC");
            serializer.endTag("", "TripType");

            serializer.startTag("", "Id");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");

            serializer.startTag("", "Level");
            serializer.text("1");
            serializer.endTag("", "Level");

            serializer.startTag("", "SABranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchId");

            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");

            serializer.startTag("", "CorporateAgent");
            // The comparison ignores case, so "TRUE" or "True" also yields 1. Any other value,
            // including an empty string, yields 0.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            serializer.text(BaseNetwork.getFlightURL(context));
            serializer.endTag("", "HITURL");
            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "SalesChannel");
            serializer.startTag("", "BranchId");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchId");

            serializer.startTag("", "NoOfResult");
            // NoOfResult takes the type argument as it is. For example, type 50 is written as
            // "50".
            serializer.text("" + type);
            serializer.endTag("", "NoOfResult");

            serializer.startTag("", "PolicyID");
            serializer.text("" + mFlightParam.getPolicyID());
            serializer.endTag("", "PolicyID");

            serializer.endTag("", "MasterDetails");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "TripDetails");

            serializer.startTag("", "SearchType");
            serializer.text(mFlightParam.getFlightType());
            serializer.endTag("", "SearchType");

            serializer.startTag("", "Journey");
            // The attribute holds the string form of the value, e.g. "true" or "false" for a
            // boolean.
            serializer.attribute("", "DomAsInt", "" + mFlightParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(mFlightParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            // SearchType is written a second time inside TripDetails, here passed through
            // checkIsStringEmpty. Both copies take the same flight type.
            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(mFlightParam.getFlightType()));
            serializer.endTag("", "SearchType");
            serializer.startTag("", "JourneyDirection");
            serializer.text(mFlightParam.getJOURNEY().getJOURNEYType());
            serializer.endTag("", "JourneyDirection");

            serializer.startTag("", "DirectFlight");
            serializer.text("" + mFlightParam.getDirectFlight());
            serializer.endTag("", "DirectFlight");

            serializer.startTag("", "CabinCode");
            serializer.text(mFlightParam.getCabin().getCabinCode());
            serializer.endTag("", "CabinCode");

            // The first RequestedSegment is the outbound leg: origin city to destination city on
            // the departure date.
            serializer.startTag("", "RequestedSegment");
            serializer.startTag("", "OriginAndDestination");
            serializer.startTag("", "DeparturePoint");
            serializer.text(mFlightParam.getFlightSegment().getOriginCity().getAirportCode());
            serializer.endTag("", "DeparturePoint");

            serializer.startTag("", "ArrivalPoint");
            serializer.text(mFlightParam.getFlightSegment().getDestinationCity().getAirportCode());
            serializer.endTag("", "ArrivalPoint");

            serializer.startTag("", "DepCountryCode");
            serializer.text(mFlightParam.getFlightSegment().getOriginCity().getCountryCode());
            serializer.endTag("", "DepCountryCode");

            serializer.startTag("", "ArrCountryCode");
            serializer.text(mFlightParam.getFlightSegment().getDestinationCity().getCountryCode());
            serializer.endTag("", "ArrCountryCode");

            serializer.endTag("", "OriginAndDestination");

            // When the airline list is null or empty, AirlineList is written with no Code child.
            // Otherwise a single Code element holds all airline codes joined by commas. For
            // example, codes AI and 6E become "AI,6E".
            serializer.startTag("", "AirlineList");
            if (mFlightParam.getAirline() != null) {
                if (mFlightParam.getAirline().size() > 0) {
                    serializer.startTag("", "Code");
                    String mEachElementAirline = "";
                    for (int i = 0; i < mFlightParam.getAirline().size(); i++) {
                        // Only an empty accumulated string starts a fresh join. Empty codes at the
                        // front of the list are therefore absorbed without a comma, while an empty
                        // code later in the list still adds a trailing comma, e.g. "AI,".
                        if (TextUtils.isEmpty(mEachElementAirline)) {
                            mEachElementAirline = mFlightParam.getAirline().get(i).getAirlineCode();
                        } else {
                            mEachElementAirline = mEachElementAirline + "," + mFlightParam.getAirline().get(i).getAirlineCode();
                        }
                    }
                    if (!TextUtils.isEmpty(mEachElementAirline)) {
                        serializer.text("" + mEachElementAirline);
                    }
                    serializer.endTag("", "Code");

                }
            }
            serializer.endTag("", "AirlineList");

            // Published carries the same comma-joined airline codes as AirlineList above.
            serializer.startTag("", "Published");
            if (mFlightParam.getAirline() != null) {
                if (mFlightParam.getAirline().size() > 0) {
                    serializer.startTag("", "Code");
                    String mEachElementAirline = "";
                    for (int i = 0; i < mFlightParam.getAirline().size(); i++) {
                        if (TextUtils.isEmpty(mEachElementAirline)) {
                            mEachElementAirline = mFlightParam.getAirline().get(i).getAirlineCode();
                        } else {
                            mEachElementAirline = mEachElementAirline + "," + mFlightParam.getAirline().get(i).getAirlineCode();
                        }
                    }
                    if (!TextUtils.isEmpty(mEachElementAirline)) {
                        serializer.text("" + mEachElementAirline);
                    }
                    serializer.endTag("", "Code");

                }
            }
            serializer.endTag("", "Published");

            serializer.startTag("", "DateAndTimeDetails");
            serializer.startTag("", "Date");
            // The date is formatted with DateHelper.ddMMMYYYY, the same pattern used for the
            // return leg and LCCRoundTripDate.
            serializer.text(DateHelper.getDate(mFlightParam.getFlightSegment().getDepartureDate(), DateHelper.ddMMMYYYY));
            serializer.endTag("", "Date");

            serializer.startTag("", "Time");
            serializer.endTag("", "Time");
            serializer.endTag("", "DateAndTimeDetails");

            serializer.endTag("", "RequestedSegment");

            // The flight type is compared ignoring case, so only "RoundTrip" in any casing adds
            // the return leg. Every other type sends only the outbound segment.
            if (mFlightParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
                // Return leg: origin and destination swapped
                serializer.startTag("", "RequestedSegment");
                serializer.startTag("", "OriginAndDestination");
                serializer.startTag("", "DeparturePoint");
                serializer.text(mFlightParam.getFlightSegment().getDestinationCity().getAirportCode());
                serializer.endTag("", "DeparturePoint");

                serializer.startTag("", "ArrivalPoint");
                serializer.text(mFlightParam.getFlightSegment().getOriginCity().getAirportCode());
                serializer.endTag("", "ArrivalPoint");

                serializer.startTag("", "DepCountryCode");
                serializer.text(mFlightParam.getFlightSegment().getDestinationCity().getCountryCode());
                serializer.endTag("", "DepCountryCode");

                serializer.startTag("", "ArrCountryCode");
                serializer.text(mFlightParam.getFlightSegment().getOriginCity().getCountryCode());
                serializer.endTag("", "ArrCountryCode");
                serializer.endTag("", "OriginAndDestination");

                // The return leg sends AirlineList and Published as empty elements. The airline
                // filter appears only on the outbound segment and in the Published block after the
                // segments.
                serializer.startTag("", "AirlineList");
                serializer.endTag("", "AirlineList");
                serializer.startTag("", "Published");
                serializer.endTag("", "Published");

                serializer.startTag("", "DateAndTimeDetails");
                serializer.startTag("", "Date");
                // The return leg is dated with the destination date from the same flight segment.
                serializer.text(DateHelper.getDate(mFlightParam.getFlightSegment().getDestinationDate(), DateHelper.ddMMMYYYY));
                serializer.endTag("", "Date");
                serializer.startTag("", "Time");
                serializer.endTag("", "Time");
                serializer.endTag("", "DateAndTimeDetails");

                serializer.endTag("", "RequestedSegment");
            }

            // This Published block sits directly under TripDetails, after all segments, and
            // repeats the same comma-joined airline codes.
            serializer.startTag("", "Published");
            if (mFlightParam.getAirline() != null) {
                if (mFlightParam.getAirline().size() > 0) {
                    serializer.startTag("", "Code");
                    String mEachElementAirline = "";
                    for (int i = 0; i < mFlightParam.getAirline().size(); i++) {
                        if (TextUtils.isEmpty(mEachElementAirline)) {
                            mEachElementAirline = mFlightParam.getAirline().get(i).getAirlineCode();
                        } else {
                            mEachElementAirline = mEachElementAirline + "," + mFlightParam.getAirline().get(i).getAirlineCode();
                        }
                    }
                    if (!TextUtils.isEmpty(mEachElementAirline)) {
                        serializer.text("" + mEachElementAirline);
                    }
                    serializer.endTag("", "Code");

                }
            }
            serializer.endTag("", "Published");

            serializer.startTag("", "PassengerPref");
            serializer.startTag("", "Adult");
            // Passenger counts are the sizes of the traveller lists. For example, two adults, one
            // child and no infants send 2, 1 and 0.
            serializer.text("" + mFlightParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "Adult");

            serializer.startTag("", "Child");
            serializer.text("" + mFlightParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "Child");

            serializer.startTag("", "Infant");
            serializer.text("" + mFlightParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "Infant");

            serializer.startTag("", "Youth");
            serializer.text("0");
            serializer.endTag("", "Youth");

            serializer.startTag("", "Student");
            serializer.endTag("", "Student");


            serializer.startTag("", "Senior");
            serializer.endTag("", "Senior");


            serializer.startTag("", "InternetFare");
            serializer.text("0");
            serializer.endTag("", "InternetFare");

            serializer.startTag("", "OfflineFare");
            serializer.text("1");
            serializer.endTag("", "OfflineFare");

            serializer.startTag("", "OpaqueFare");
            serializer.text("1");
            serializer.endTag("", "OpaqueFare");

            serializer.startTag("", "CheckAll");
            serializer.text("1");
            serializer.endTag("", "CheckAll");

            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");

            serializer.startTag("", "LCCRoundTrip");
            serializer.text("false");
            serializer.endTag("", "LCCRoundTrip");

            serializer.startTag("", "LCCRoundTripDate");
            // LCCRoundTripDate is always filled from the destination date, even when the flight
            // type is not a round trip, while LCCRoundTrip is always "false".
            serializer.text(DateHelper.getDate(mFlightParam.getFlightSegment().getDestinationDate(), DateHelper.ddMMMYYYY));
            serializer.endTag("", "LCCRoundTripDate");

            serializer.endTag("", "PassengerPref");
            serializer.endTag("", "TripDetails");

            // qlHit and CompressFile are direct children of PassengerSearchQuery, written after
            // TripDetails is closed.
            serializer.startTag("", "qlHit");
            serializer.text("false");
            serializer.endTag("", "qlHit");
            serializer.startTag("", "CompressFile");
            serializer.text("false");
            serializer.endTag("", "CompressFile");
            // Closing the root and calling endDocument completes the output. writer.toString() is
            // only read after these calls.
            serializer.endTag("", "PassengerSearchQuery");
            serializer.endDocument();
            return writer.toString();
        } catch(IOException e) {
            e.printStackTrace();
        }
        // Reached only when the serializer threw an IOException; the partial output is discarded.
        return "";
    }


    /**
     * Builds the MoreFlights request used to page through results or re-query with filters.
     * ApplyFilter decides two things together: whether PolicyID is sent and whether the Filters
     * block carries mFlightfilter values (Reset="0") or blanks (Reset="1"). Returns "" if any
     * exception is thrown, so callers must treat an empty string as a failed build.
     */
    public String WriteFLightFilterXML(Context con, FlightsSearchParam flightsSearchParam, CompInfo compInfo, int Index, String NoOfResult, FL_Filter mFlightfilter, boolean ApplyFilter) {
        // XmlSerializer is strictly sequential: every startTag must be matched by endTag in
        // reverse order, and attributes must be set right after startTag and before any text.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // The declared encoding has to match how the caller later encodes the returned string,
            // because the StringWriter holds characters, not bytes.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "MoreFlights");
            serializer.startTag("", "MasterDetails");


            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");


            serializer.startTag("", "UserName");
            serializer.text(TextUtility.checkIsStringEmpty(UserName));
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(TextUtility.checkIsStringEmpty(Password));
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");
            serializer.startTag("", "SalesChannel");
            serializer.text(TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(con, "SalesChannel")));
            serializer.endTag("", "SalesChannel");
            serializer.startTag("", "NoOfResult");
            // Index is written as an attribute before the element text, because the serializer
            // rejects attributes once text has been written. For example, Index 20 and NoOfResult
            // "10" give <NoOfResult Index="20">10</NoOfResult>.
            serializer.attribute("", "Index", "" + Index);
            serializer.text(TextUtility.checkIsStringEmpty(NoOfResult));
            serializer.endTag("", "NoOfResult");
            serializer.startTag("", "BranchId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getBranchId()));
            serializer.endTag("", "BranchId");
            serializer.startTag("", "SessionId");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getSessionId()));
            serializer.endTag("", "SessionId");

            // PolicyID is sent only on the unfiltered path; the filtered request omits the element
            // entirely rather than sending it empty.
            if (ApplyFilter == false) {
                serializer.startTag("", "PolicyID");
                serializer.text("" + flightsSearchParam.getPolicyID());
                serializer.endTag("", "PolicyID");

            }

            serializer.startTag("", "SubAgent");

            serializer.startTag("", "TripType");
            serializer.text("BTC");
            serializer.endTag("", "TripType");

            serializer.startTag("", "Id");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");

            serializer.startTag("", "Level");
            serializer.text("1");
            serializer.endTag("", "Level");

            serializer.startTag("", "SABranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchId");

            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");

            serializer.startTag("", "CorporateAgent");

            // Any value other than "true", ignoring case, maps to 0, so "TRUE" gives 1 and "yes"
            // gives 0.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");

            serializer.endTag("", "SubAgent");
            serializer.endTag("", "MasterDetails");


            serializer.startTag("", "Journey");
            // Concatenating a boolean gives the literal "true" or "false" as the attribute value.
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");
            serializer.startTag("", "ResponseType");
            serializer.text(TextUtility.checkIsStringEmpty("Json"));
            serializer.endTag("", "ResponseType");


            // The filtered path reads mFlightfilter and all of its nested groups, so mFlightfilter
            // must be non-null here. On the unfiltered path it is never touched and may be null.
            if (ApplyFilter) {

                serializer.startTag("", "Filters");
                // Reset="0" asks for the current filters to be applied. The else branch sends
                // Reset="1" with empty values.
                serializer.attribute("", "Reset", "0");
                serializer.startTag("", "DepartureStartTime");
                serializer.text(mFlightfilter.getFlightDepart().getFlightMinDepart());
                serializer.endTag("", "DepartureStartTime");
                serializer.startTag("", "DepartureEndTime");
                serializer.text(mFlightfilter.getFlightDepart().getFLightMaxDepart());
                serializer.endTag("", "DepartureEndTime");
                serializer.startTag("", "ArrivalStartTime");
                serializer.text(mFlightfilter.getFlightArrival().getFlightMinArrival());
                serializer.endTag("", "ArrivalStartTime");
                serializer.startTag("", "ArrivalEndTime");
                serializer.text(mFlightfilter.getFlightArrival().getFlightMaxArrival());
                serializer.endTag("", "ArrivalEndTime");
                serializer.startTag("", "DurationMin");
                serializer.text(mFlightfilter.getFlightDuration().getFlightMinDuration());
                serializer.endTag("", "DurationMin");
                serializer.startTag("", "DurationMax");
                serializer.text(mFlightfilter.getFlightDuration().getFLightMaxDuration());
                serializer.endTag("", "DurationMax");
                serializer.startTag("", "MinPrice");
                serializer.text("" + mFlightfilter.getPriceRange().getFlightMinPrice());
                serializer.endTag("", "MinPrice");
                serializer.startTag("", "MaxPrice");
                serializer.text("" + mFlightfilter.getPriceRange().getFlightMaxPrice());
                serializer.endTag("", "MaxPrice");
                serializer.startTag("", "Airline");


                // Only selected airlines are joined, in list order, separated by commas with no
                // spaces. For example, selected AI and 6E give "AI,6E". If none are selected, the
                // Airline element is written empty.
                String SelectAirline = "";
                for (PreferredAirline airline : mFlightfilter.getAirline()) {
                    if (airline.isSelected()) {
                        if (!TextUtils.isEmpty(SelectAirline)) {
                            SelectAirline += "," + airline.getAirlineCode();
                        } else {
                            SelectAirline = airline.getAirlineCode();
                        }
                    }
                }

                serializer.text("" + SelectAirline);

                serializer.endTag("", "Airline");
                serializer.startTag("", "NoOfStops");
                serializer.attribute("", "Nonstop", "" + mFlightfilter.getFlightNonStop().getNonStop());
                serializer.attribute("", "Onestop", "" + mFlightfilter.getFlightNonStop().getOneStop());
                serializer.attribute("", "Twostop", "" + mFlightfilter.getFlightNonStop().getTwoStopPlus());
                serializer.text("");
                serializer.endTag("", "NoOfStops");
                serializer.startTag("", "FareType");
                serializer.attribute("", "nonrefundable", "" + mFlightfilter.getFlightRefundable().getNonRefundable());
                serializer.attribute("", "refundable", "" + mFlightfilter.getFlightRefundable().getRefundable());
                serializer.text("");
                serializer.endTag("", "FareType");

                serializer.endTag("", "Filters"); //</Filters>

            } else {

                // This branch sends the same element set as the filtered path, except DurationMin
                // and DurationMax, which are not written here. Stop and fare flags are all "0".
                serializer.startTag("", "Filters");
                serializer.attribute("", "Reset", "1");

                serializer.startTag("", "DepartureStartTime");
                serializer.text("");
                serializer.endTag("", "DepartureStartTime");
                serializer.startTag("", "DepartureEndTime");
                serializer.text("");
                serializer.endTag("", "DepartureEndTime");
                serializer.startTag("", "ArrivalStartTime");
                serializer.text("");
                serializer.endTag("", "ArrivalStartTime");
                serializer.startTag("", "ArrivalEndTime");
                serializer.text("");
                serializer.endTag("", "ArrivalEndTime");
                serializer.startTag("", "MinPrice");
                serializer.text("");
                serializer.endTag("", "MinPrice");
                serializer.startTag("", "MaxPrice");
                serializer.text("");
                serializer.endTag("", "MaxPrice");
                serializer.startTag("", "Airline");
                serializer.text("");
                serializer.endTag("", "Airline");
                serializer.startTag("", "NoOfStops");
                serializer.attribute("", "Nonstop", "0");
                serializer.attribute("", "Onestop", "0");
                serializer.attribute("", "Twostop", "0");
                serializer.text("");
                serializer.endTag("", "NoOfStops");
                serializer.startTag("", "FareType");
                serializer.attribute("", "nonrefundable", "0");
                serializer.attribute("", "refundable", "0");
                serializer.text("");
                serializer.endTag("", "FareType");


                serializer.endTag("", "Filters"); //</Filters>

            }


            serializer.startTag("", "CompressFile");
            serializer.text("false");
            serializer.endTag("", "CompressFile");
            serializer.endTag("", "MoreFlights");
            serializer.endDocument();
            // Reached only after endDocument, so the returned text is a complete document. Any
            // failure above falls through to the "" return.
            return writer.toString();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }


    /**
     * Builds the initial PassengerSearchQuery request. A second RequestedSegment is added only
     * when getFlightType() equals "RoundTrip", ignoring case. Only IOException is caught here, so
     * runtime exceptions, such as a null getter result passed to text, reach the caller instead of
     * producing "".
     */
    public String WriteRoundFlightXML(Context con, FlightsSearchParam flightsSearchParam, CompInfo compInfo, int index, int resultCount) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);

            serializer.startTag("", "PassengerSearchQuery");

            serializer.startTag("", "AffiliateID");
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            // Empty elements are written as start/end pairs so the tag is present with no content.
            serializer.startTag("", "CustomerDeviceLocation");
            serializer.endTag("", "CustomerDeviceLocation");
            serializer.startTag("", "CustomerDeviceIP");
            serializer.text(Utils.getIpAddress());
            serializer.endTag("", "CustomerDeviceIP");
            serializer.startTag("", "CustomerMacAddress");
            serializer.text(Utils.getMacAddress(con));
            serializer.endTag("", "CustomerMacAddress");
            serializer.startTag("", "WebsiteDomain");
            serializer.text("http://" + PreHelper.getDomain(con, "DomainURL"));
            serializer.endTag("", "WebsiteDomain");
            serializer.startTag("", "BrowserAgentData");
            serializer.endTag("", "BrowserAgentData");
            serializer.startTag("", "SearchType");
            serializer.text("Air");
            serializer.endTag("", "SearchType");

            //start of MasterDetails
            serializer.startTag("", "MasterDetails");
            serializer.startTag("", "CorporateId");
            serializer.endTag("", "CorporateId");
            serializer.startTag("", "UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "UserId");
            serializer.startTag("", "BusinessCountryCode");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "BusinessCountryCode");
            serializer.startTag("", "CompanyId");

            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");
            serializer.startTag("", "CustomerSearchLocation");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            serializer.endTag("", "CustomerSearchLocation");
            serializer.startTag("", "CustomerRequestedCurrency");
            // The currency code is sent twice, as an attribute here and as CurrencyCode below,
            // with the exchange rate fixed at "1".
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.attribute("", "ROE", "1");
            serializer.endTag("", "CustomerRequestedCurrency");
            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");
            serializer.startTag("", "SessionId");
            serializer.text(flightsSearchParam.getSessionId());
            serializer.endTag("", "SessionId");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "TripType");
            serializer.text("BTC");
            serializer.endTag("", "TripType");
            serializer.startTag("", "Id");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");
            serializer.startTag("", "Level");
            serializer.text("1");
            serializer.endTag("", "Level");
            serializer.startTag("", "SABranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchId");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "CorporateAgent");

            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");

            serializer.endTag("", "SubAgent");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            serializer.text(BaseNetwork.getFlightURL(con));
            serializer.endTag("", "HITURL");


            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(con, "SalesChannel"));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "BranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchId");

            serializer.startTag("", "NoOfResult");
            // This method writes NoOfResult without an Index attribute; paging offsets go only
            // through WriteFLightFilterXML.
            serializer.text("" + resultCount);
            serializer.endTag("", "NoOfResult");

            serializer.startTag("", "PolicyID");
            serializer.text("" + flightsSearchParam.getPolicyID());
            serializer.endTag("", "PolicyID");

            serializer.endTag("", "MasterDetails");
            //end of MasterDetails
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            //Start of TripDetails
            serializer.startTag("", "TripDetails");

            serializer.startTag("", "SearchType");
            serializer.text(flightsSearchParam.getFlightType());
            serializer.endTag("", "SearchType");

            serializer.startTag("", "Journey");
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");


            serializer.startTag("", "JourneyDirection");
            serializer.text(flightsSearchParam.getJOURNEY().getJOURNEYType());
            serializer.endTag("", "JourneyDirection");
            serializer.startTag("", "DirectFlight");
            serializer.text("" + flightsSearchParam.getDirectFlight());
            serializer.endTag("", "DirectFlight");

            serializer.startTag("", "CabinCode");
            serializer.text(flightsSearchParam.getCabin().getCabinCode());
            serializer.endTag("", "CabinCode");

            serializer.startTag("", "Published");

            // Code is written only for a non-empty airline list. With no airlines, Published stays
            // empty. Unlike the filter request, every airline in the list is joined, not only the
            // selected ones.
            if (flightsSearchParam.getAirline() != null && flightsSearchParam.getAirline().size() > 0) {
                serializer.startTag("", "Code");

                String AirlineCode = "";

                for (int i = 0; i < flightsSearchParam.getAirline().size(); i++) {

                    if (TextUtils.isEmpty(AirlineCode)) {
                        AirlineCode = flightsSearchParam.getAirline().get(i).getAirlineCode();
                    } else {
                        AirlineCode += "," + flightsSearchParam.getAirline().get(i).getAirlineCode();
                    }

                }

                // If every airline code is empty, Code is written with no text.
                if (!TextUtils.isEmpty(AirlineCode))
                    serializer.text("" + AirlineCode);
                serializer.endTag("", "Code");


            }

            serializer.endTag("", "Published");


            // First segment: outbound leg from the origin city to the destination city on the
            // departure date.
            serializer.startTag("", "RequestedSegment");


            serializer.startTag("", "OriginAndDestination");

            serializer.startTag("", "DeparturePoint");
            serializer.text(flightsSearchParam.getFlightSegment().getOriginCity().getAirportCode());
            serializer.endTag("", "DeparturePoint");
            serializer.startTag("", "ArrivalPoint");
            serializer.text(flightsSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
            serializer.endTag("", "ArrivalPoint");


            serializer.startTag("", "DepCountryCode");
            serializer.text(flightsSearchParam.getFlightSegment().getOriginCity().getCountryCode());
            serializer.endTag("", "DepCountryCode");
            serializer.startTag("", "ArrCountryCode");
            serializer.text(flightsSearchParam.getFlightSegment().getDestinationCity().getCountryCode());
            serializer.endTag("", "ArrCountryCode");

            serializer.endTag("", "OriginAndDestination");


            serializer.startTag("", "AirlineList");
            serializer.endTag("", "AirlineList");

            serializer.startTag("", "DateAndTimeDetails");


            serializer.startTag("", "Date");
            serializer.text(DateHelper.getDate(flightsSearchParam.getFlightSegment().getDepartureDate(), DateHelper.ddMMMYYYY));


            serializer.endTag("", "Date");
            serializer.startTag("", "Time");
            serializer.endTag("", "Time");
            serializer.endTag("", "DateAndTimeDetails");


            serializer.endTag("", "RequestedSegment");


            // The return leg swaps origin and destination and uses getDestinationDate(), which
            // must be set for round trips.
            if (flightsSearchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {

                // return leg: from the destination back to the origin
                serializer.startTag("", "RequestedSegment");


                serializer.startTag("", "OriginAndDestination");

                serializer.startTag("", "DeparturePoint");
                serializer.text(flightsSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
                serializer.endTag("", "DeparturePoint");
                serializer.startTag("", "ArrivalPoint");
                serializer.text(flightsSearchParam.getFlightSegment().getOriginCity().getAirportCode());
                serializer.endTag("", "ArrivalPoint");


                serializer.startTag("", "DepCountryCode");
                serializer.text(flightsSearchParam.getFlightSegment().getDestinationCity().getCountryCode());
                serializer.endTag("", "DepCountryCode");

                serializer.startTag("", "ArrCountryCode");
                serializer.text(flightsSearchParam.getFlightSegment().getOriginCity().getCountryCode());
                serializer.endTag("", "ArrCountryCode");

                serializer.endTag("", "OriginAndDestination");


                serializer.startTag("", "AirlineList");
                serializer.endTag("", "AirlineList");

                serializer.startTag("", "DateAndTimeDetails");


                serializer.startTag("", "Date");
                serializer.text(DateHelper.getDate(flightsSearchParam.getFlightSegment().getDestinationDate(), DateHelper.ddMMMYYYY));
                serializer.endTag("", "Date");
                serializer.startTag("", "Time");
                serializer.endTag("", "Time");
                serializer.endTag("", "DateAndTimeDetails");


                serializer.endTag("", "RequestedSegment");

            }


            serializer.startTag("", "PassengerPref");

            serializer.startTag("", "Adult");
            // The passenger counts are the sizes of the occupancy lists, so those lists must be
            // non-null even when they are empty. For example, 2 adults and no children give Adult
            // 2 and Child 0.
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "Adult");
            serializer.startTag("", "Child");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "Child");

            serializer.startTag("", "Infant");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "Infant");

            serializer.startTag("", "Youth");
            serializer.text("0");
            serializer.endTag("", "Youth");


            serializer.startTag("", "Student");
            serializer.text("0");
            serializer.endTag("", "Student");

            serializer.startTag("", "Senior");
            serializer.text("0");
            serializer.endTag("", "Senior");


            serializer.startTag("", "InternetFare");
            serializer.text("0");
            serializer.endTag("", "InternetFare");

            serializer.startTag("", "OfflineFare");
            serializer.text("0");
            serializer.endTag("", "OfflineFare");
            serializer.startTag("", "OpaqueFare");
            serializer.text("1");
            serializer.endTag("", "OpaqueFare");
            serializer.startTag("", "CheckAll");
            serializer.text("1");
            serializer.endTag("", "CheckAll");


            serializer.startTag("", "UserType");
            serializer.text(UserType);
            serializer.endTag("", "UserType");


            serializer.startTag("", "LCCRoundTrip");
            serializer.text("False");
            serializer.endTag("", "LCCRoundTrip");


            serializer.startTag("", "LCCRTChkBox");
            serializer.text("0");
            serializer.endTag("", "LCCRTChkBox");


            serializer.startTag("", "LCCRoundTripDate");
            // This is written for every trip type, so getDestinationDate() is also formatted for
            // one-way searches.
            serializer.text(DateHelper.getDate(flightsSearchParam.getFlightSegment().getDestinationDate(), DateHelper.ddMMMYYYY));
            serializer.endTag("", "LCCRoundTripDate");


            serializer.endTag("", "PassengerPref");


            serializer.endTag("", "TripDetails");
            //End of TripDetails

            serializer.startTag("", "qlHit");
            serializer.text("False");
            serializer.endTag("", "qlHit");

            serializer.startTag("", "CompressFile");
            serializer.text("False");
            serializer.endTag("", "CompressFile");

            serializer.endTag("", "PassengerSearchQuery");
            serializer.endDocument();

            // Returned only after endDocument; a caught IOException falls through to "".
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the search request with filters. Its element order is fixed by the receiving service,
     * so add or move elements only in step with it. Returns the XML as a string, or "" if an
     * IOException occurs while writing, so callers must treat "" as failure.
     */
    public String WriteRoundFlight_Filter_XML(Context context, FlightsSearchParam flightsSearchparam, CompInfo compInfo,
                                              int delta, int Result, FL_Filter flFilter, boolean isFPrevSrch
    ) {
        XmlSerializer xmlSerializer = (XmlSerializer) Xml.newSerializer();
        StringWriter sw = new StringWriter();
        try {
            xmlSerializer.setOutput(sw);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "PassengerSearchQuery");
            xmlSerializer.startTag("", "CustomerDeviceLocation");
            xmlSerializer.endTag("", "CustomerDeviceLocation");
            xmlSerializer.startTag("", "CustomerDeviceIP");
            xmlSerializer.text(Utils.getIpAddress());
            xmlSerializer.endTag("", "CustomerDeviceIP");
            xmlSerializer.startTag("", "CustomerMacAddress");
            xmlSerializer.text(Utils.getMacAddress(context));
            xmlSerializer.endTag("", "CustomerMacAddress");
            xmlSerializer.startTag("", "WebsiteDomain");
            xmlSerializer.text("http://" + compInfo.getCorporate_Domain());
            xmlSerializer.endTag("", "WebsiteDomain");
            xmlSerializer.startTag("", "BrowserAgentData");
            xmlSerializer.endTag("", "BrowserAgentData");
            xmlSerializer.startTag("", "MasterDetails");
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(compInfo.getCompId()));
            xmlSerializer.endTag("", "CompanyId");
            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(flightsSearchparam.getFl_LanguageCode()));
            xmlSerializer.endTag("", "LanguageCode");
            xmlSerializer.startTag("", "CustomerSearchLocation");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(flightsSearchparam.getFl_LanguageCode()));
            xmlSerializer.endTag("", "CustomerSearchLocation");
            xmlSerializer.startTag("", "CustomerRequestedCurrency");
            // Both currency elements read the same code, so a null currency or code fails here
            // before anything is returned.
            xmlSerializer.attribute("", "Code", flightsSearchparam.getCurrency().getCurrencyCode());
            xmlSerializer.attribute("", "ROE", "1");
            xmlSerializer.endTag("", "CustomerRequestedCurrency");
            xmlSerializer.startTag("", "CurrencyCode");
            xmlSerializer.text(flightsSearchparam.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CurrencyCode");
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(flightsSearchparam.getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text("demo_agent");
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(compInfo.getPassword());
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");
            xmlSerializer.startTag("", "HITURL");
            xmlSerializer.text(BaseNetwork.getFlightURL(context));
            xmlSerializer.endTag("", "HITURL");
            xmlSerializer.startTag("", "SalesChannel");
            xmlSerializer.text(compInfo.getChannel());
            xmlSerializer.endTag("", "SalesChannel");
            xmlSerializer.startTag("", "BranchId");
            xmlSerializer.text(compInfo.getBranchID());
            xmlSerializer.endTag("", "BranchId");
            xmlSerializer.startTag("", "NoOfResult");
            // delta becomes the Index attribute and Result the element text, e.g. delta 20 and
            // Result 10 give <NoOfResult Index="20">10</NoOfResult>.
            xmlSerializer.attribute("", "Index", "" + delta);
            xmlSerializer.text("" + Result);
            xmlSerializer.endTag("", "NoOfResult");
            xmlSerializer.startTag("", "PolicyID");
            xmlSerializer.text("" + flightsSearchparam.getPolicyID());
            xmlSerializer.endTag("", "PolicyID");
            xmlSerializer.endTag("", "MasterDetails");
            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");
            // With a previous search, the current filter values are sent with Reset="0". Otherwise
            // every filter field is sent empty with Reset="1". flFilter is read only in this
            // branch, so it may be null when isFPrevSrch is false.
            if (isFPrevSrch) {
                xmlSerializer.startTag("", "Filters");

                xmlSerializer.attribute("", "Reset", "0");

                xmlSerializer.startTag("", "DepartureStartTime");
                xmlSerializer.text(flFilter.getFlightDepart().getFlightMinDepart());
                xmlSerializer.endTag("", "DepartureStartTime");
                xmlSerializer.startTag("", "DepartureEndTime");
                xmlSerializer.text(flFilter.getFlightDepart().getFLightMaxDepart());
                xmlSerializer.endTag("", "DepartureEndTime");
                xmlSerializer.startTag("", "ArrivalStartTime");
                xmlSerializer.text(flFilter.getFlightArrival().getFlightMinArrival());
                xmlSerializer.endTag("", "ArrivalStartTime");
                xmlSerializer.startTag("", "ArrivalEndTime");
                xmlSerializer.text(flFilter.getFlightArrival().getFlightMaxArrival());
                xmlSerializer.endTag("", "ArrivalEndTime");
                xmlSerializer.startTag("", "MinPrice");
                xmlSerializer.text("" + flFilter.getPriceRange().getFlightMinPrice());
                xmlSerializer.endTag("", "MinPrice");
                xmlSerializer.startTag("", "MaxPrice");
                xmlSerializer.text("" + flFilter.getPriceRange().getFlightMaxPrice());
                xmlSerializer.endTag("", "MaxPrice");
                xmlSerializer.startTag("", "Airline");

                // Joins the codes of selected airlines only, comma-separated with no trailing
                // comma, e.g. selected codes AA and BB give "AA,BB". If none are selected the
                // Airline element stays empty.
                String preary = "";
                for (PreferredAirline newAirline : flFilter.getAirline()) {
                    if (newAirline.isSelected()) {
                        // An empty accumulator means this is the first code, so no comma goes
                        // before it.
                        if (!TextUtils.isEmpty(preary)) {
                            preary = preary + "," + newAirline.getAirlineCode();
                        } else {
                            preary = newAirline.getAirlineCode();
                        }
                    }
                }
                xmlSerializer.text("" + preary);
                xmlSerializer.endTag("", "Airline");
                xmlSerializer.startTag("", "NoOfStops");
                // Stop and fare-type choices travel as attributes, and the element text is left
                // empty.
                xmlSerializer.attribute("", "Nonstop", "" + flFilter.getFlightNonStop().getNonStop());
                xmlSerializer.attribute("", "Onestop", "" + flFilter.getFlightNonStop().getOneStop());
                xmlSerializer.attribute("", "Twostop", "" + flFilter.getFlightNonStop().getTwoStopPlus());
                xmlSerializer.text("");
                xmlSerializer.endTag("", "NoOfStops");
                xmlSerializer.startTag("", "FareType");
                xmlSerializer.attribute("", "nonrefundable", "" + flFilter.getFlightRefundable().getNonRefundable());
                xmlSerializer.attribute("", "refundable", "" + flFilter.getFlightRefundable().getRefundable());
                xmlSerializer.text("");
                xmlSerializer.endTag("", "FareType");
                xmlSerializer.endTag("", "Filters");
            } else {

                // Unlike the filtered branch, the reset branch also sends empty DepartureAirport
                // and ArrivalAirport elements. NoOfStops and FareType carry no attributes here.
                xmlSerializer.startTag("", "Filters");

                xmlSerializer.attribute("", "Reset", "1");

                xmlSerializer.startTag("", "DepartureStartTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "DepartureStartTime");

                xmlSerializer.startTag("", "DepartureEndTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "DepartureEndTime");

                xmlSerializer.startTag("", "ArrivalStartTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "ArrivalStartTime");

                xmlSerializer.startTag("", "ArrivalEndTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "ArrivalEndTime");

                xmlSerializer.startTag("", "MinPrice");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MinPrice");

                xmlSerializer.startTag("", "MaxPrice");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MaxPrice");

                xmlSerializer.startTag("", "Airline");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "Airline");

                xmlSerializer.startTag("", "DepartureAirport");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "DepartureAirport");

                xmlSerializer.startTag("", "ArrivalAirport");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "ArrivalAirport");

                xmlSerializer.startTag("", "NoOfStops");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "NoOfStops");

                xmlSerializer.startTag("", "FareType");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "FareType");

                xmlSerializer.endTag("", "Filters");
            }

            // Trip Details Section
            xmlSerializer.startTag("", "TripDetails");
            xmlSerializer.startTag("", "SearchType");
            // Also compared against "RoundTrip" below to decide whether a return segment is
            // written. A null flight type throws there.
            xmlSerializer.text(flightsSearchparam.getFlightType());
            xmlSerializer.endTag("", "SearchType");
            xmlSerializer.startTag("", "Journey");
            xmlSerializer.text(flightsSearchparam.getJOURNEY().getJOURNEY());
            xmlSerializer.endTag("", "Journey");
            xmlSerializer.startTag("", "JourneyDirection");
            xmlSerializer.text(flightsSearchparam.getJOURNEY().getJOURNEYType());
            xmlSerializer.endTag("", "JourneyDirection");
            xmlSerializer.startTag("", "DirectFlight");
            xmlSerializer.text(flightsSearchparam.getDirectFlight() + "");
            xmlSerializer.endTag("", "DirectFlight");
            xmlSerializer.startTag("", "CabinCode");
            xmlSerializer.text(flightsSearchparam.getCabin().getCabinCode());
            xmlSerializer.endTag("", "CabinCode");
            xmlSerializer.startTag("", "Published");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Published");
            // Requested Segment Section
            xmlSerializer.startTag("", "RequestedSegment");
            xmlSerializer.startTag("", "OriginAndDestination");
            xmlSerializer.startTag("", "DeparturePoint");
            xmlSerializer.text(flightsSearchparam.getFlightSegment().getOriginCity().getAirportCode());
            xmlSerializer.endTag("", "DeparturePoint");
            xmlSerializer.startTag("", "ArrivalPoint");
            xmlSerializer.text(flightsSearchparam.getFlightSegment().getDestinationCity().getAirportCode());
            xmlSerializer.endTag("", "ArrivalPoint");
            xmlSerializer.endTag("", "OriginAndDestination");

            xmlSerializer.startTag("", "AirlineList");
            // Code is written only when at least one preferred airline exists. Otherwise
            // AirlineList goes out empty.
            if (flightsSearchparam.getAirline() != null && flightsSearchparam.getAirline().size() > 0) {
                xmlSerializer.startTag("", "Code");

                String preary = "";
                for (int i = 0; i < flightsSearchparam.getAirline().size(); i++) {
                    // Every airline in the list is joined, with no selection check, e.g. codes AA,
                    // BB, CC give "AA,BB,CC".
                    if (TextUtils.isEmpty(preary))
                        preary = flightsSearchparam.getAirline().get(i).getAirlineCode();
                    else
                        preary = preary + "," + flightsSearchparam.getAirline().get(i).getAirlineCode();
                }

                // An entry whose code is empty leaves the accumulator empty, so the next code is
                // taken without a leading comma.
                if (!TextUtils.isEmpty(preary))
                    xmlSerializer.text("" + preary);

                xmlSerializer.endTag("", "Code");
            }
            xmlSerializer.endTag("", "AirlineList");

            xmlSerializer.startTag("", "DateAndTimeDetails");
            xmlSerializer.startTag("", "Date");
            // The outbound segment uses the departure date, formatted with DateHelper.ddMMMYYYY.
            xmlSerializer.text(DateHelper.getDate(flightsSearchparam.getFlightSegment().getDepartureDate(),DateHelper.ddMMMYYYY));
            xmlSerializer.endTag("", "Date");
            xmlSerializer.startTag("", "Time");
            xmlSerializer.endTag("", "Time");
            xmlSerializer.endTag("", "DateAndTimeDetails");
            xmlSerializer.endTag("", "RequestedSegment");
            // Next Requested Segment Section

            if (flightsSearchparam.getFlightType().equalsIgnoreCase("RoundTrip")) {
                xmlSerializer.startTag("", "RequestedSegment");
                xmlSerializer.startTag("", "OriginAndDestination");
                xmlSerializer.startTag("", "DeparturePoint");
                xmlSerializer.text(flightsSearchparam.getFlightSegment().getDestinationCity().getAirportCode());
                xmlSerializer.endTag("", "DeparturePoint");
                xmlSerializer.startTag("", "ArrivalPoint");
                xmlSerializer.text(flightsSearchparam.getFlightSegment().getOriginCity().getAirportCode());
                xmlSerializer.endTag("", "ArrivalPoint");
                xmlSerializer.endTag("", "OriginAndDestination");

                xmlSerializer.startTag("", "AirlineList");
                if (flightsSearchparam.getAirline() != null && flightsSearchparam.getAirline().size() > 0) {
                    xmlSerializer.startTag("", "Code");

                    String preary = "";
                    for (int i = 0; i < flightsSearchparam.getAirline().size(); i++) {
                        if (TextUtils.isEmpty(preary))
                            preary = flightsSearchparam.getAirline().get(i).getAirlineCode();
                        else
                            preary = preary + "," + flightsSearchparam.getAirline().get(i).getAirlineCode();
                    }

                    if (!TextUtils.isEmpty(preary))
                        xmlSerializer.text("" + preary);

                    xmlSerializer.endTag("", "Code");
                }
                xmlSerializer.endTag("", "AirlineList");

                xmlSerializer.startTag("", "DateAndTimeDetails");
                xmlSerializer.startTag("", "Date");
                xmlSerializer.text(DateHelper.getDate(flightsSearchparam.getFlightSegment().getDestinationDate(),DateHelper.ddMMMYYYY));
                xmlSerializer.endTag("", "Date");
                xmlSerializer.startTag("", "Time");
                xmlSerializer.endTag("", "Time");
                xmlSerializer.endTag("", "DateAndTimeDetails");
                xmlSerializer.endTag("", "RequestedSegment");
            }

            // Passenger pref Section
            xmlSerializer.startTag("", "PassengerPref");
            xmlSerializer.startTag("", "Adult");
            // Passenger counts are the sizes of the occupancy lists, so those lists must be
            // non-null, even when empty.
            xmlSerializer.text("" + flightsSearchparam.getTravellersOccupancy().getAdult().size());
            xmlSerializer.endTag("", "Adult");
            xmlSerializer.startTag("", "Child");
            xmlSerializer.text("" + flightsSearchparam.getTravellersOccupancy().getChild().size());
            xmlSerializer.endTag("", "Child");
            xmlSerializer.startTag("", "Infant");
            xmlSerializer.text("" + flightsSearchparam.getTravellersOccupancy().getInfants().size());
            xmlSerializer.endTag("", "Infant");
            xmlSerializer.startTag("", "Youth");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "Youth");
            xmlSerializer.startTag("", "Student");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "Student");
            xmlSerializer.startTag("", "Senior");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "Senior");
            xmlSerializer.startTag("", "InternetFare");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "InternetFare");
            xmlSerializer.startTag("", "OfflineFare");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "OfflineFare");
            xmlSerializer.startTag("", "OpaqueFare");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "OpaqueFare");
            xmlSerializer.startTag("", "CheckAll");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "CheckAll");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(compInfo.getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "LCCRoundTrip");
            xmlSerializer.text("False");
            xmlSerializer.endTag("", "LCCRoundTrip");
            xmlSerializer.startTag("", "LCCRTChkBox");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "LCCRTChkBox");
            xmlSerializer.startTag("", "LCCRoundTripDate");
            xmlSerializer.endTag("", "LCCRoundTripDate");
            xmlSerializer.endTag("", "PassengerPref");
            xmlSerializer.endTag("", "TripDetails");
            xmlSerializer.startTag("", "qlHit");
            xmlSerializer.text("False");
            xmlSerializer.endTag("", "qlHit");
            xmlSerializer.startTag("", "CompressFile");
            xmlSerializer.text("False");
            xmlSerializer.endTag("", "CompressFile");
            xmlSerializer.endTag("", "PassengerSearchQuery");

            xmlSerializer.endDocument();
            return sw.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Keeps only airlines whose name starts with keyString, matched against the name as-is,
     * lowercased and uppercased. A key in mixed case different from the name still misses, e.g.
     * "aIr" does not match "Air". The caller's list is replaced in place, and an empty key keeps
     * every item.
     */
    public void applyAirlineFilter(ArrayList<PreferredAirline> airlineList, String keyString) {
        ArrayList<PreferredAirline> filterList = new ArrayList<>();
        for (PreferredAirline item : airlineList) {
            if (item.getAirlineName().startsWith(keyString) ||
                    item.getAirlineName().toLowerCase().startsWith(keyString) ||
                    item.getAirlineName().toUpperCase().startsWith(keyString)) {
                filterList.add(item);
            }
        }
        // The matches are collected into a separate list first, because removing from airlineList
        // while iterating over it would throw ConcurrentModificationException.
        airlineList.clear();
        airlineList.addAll(filterList);
    }

    /**
     * Same prefix rule as applyAirlineFilter, applied to nationality names. The list is rewritten
     * in place.
     */
    public void applyNationalityFilter(ArrayList<Nationality> airlineList, String keyString) {
        ArrayList<Nationality> filterList = new ArrayList<>();
        for (Nationality item : airlineList) {
            if (item.getNationality().startsWith(keyString) ||
                    item.getNationality().toLowerCase().startsWith(keyString) ||
                    item.getNationality().toUpperCase().startsWith(keyString)) {
                filterList.add(item);
            }
        }
        airlineList.clear();
        airlineList.addAll(filterList);
    }

    /**
     * Same prefix rule, applied to the airline code AirCd. A null AirCd throws.
     */
    public void applyAirlineFilterFlightEntity(ArrayList<FlightListEntity> airlineList, String keyString) {
        ArrayList<FlightListEntity> filterList = new ArrayList<>();
        for (FlightListEntity item : airlineList) {
            if (item.AirCd.startsWith(keyString) ||
                    item.AirCd.toLowerCase().startsWith(keyString) ||
                    item.AirCd.toUpperCase().startsWith(keyString)) {
                filterList.add(item);
            }
        }
        airlineList.clear();
        airlineList.addAll(filterList);
    }

    /**
     * Builds the fare availability request for one selected flight. Most master details come from
     * the logged-in user's info rather than compInfo. On any exception it returns "".
     */
    public String WriteGetFlight_Check_FareXml(Context context, FlightsSearchParam data,
                                               FlightListEntity flightListEntity, CompInfo compInfo) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);

            serializer.startTag("", "FareAvailRequest");

            serializer.startTag("", "MasterDetails");

            serializer.startTag("", "CompanyId");
            // The company id is uppercased and trimmed before being sent. If getCompanyId()
            // returns null, the call throws and the method returns "".
            String CompanyId = TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId().toUpperCase().trim());
            serializer.text(CompanyId);
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            String LanguageCode = TextUtility.checkIsStringEmpty(data.getFl_LanguageCode());
            serializer.text(LanguageCode);
            serializer.endTag("", "LanguageCode");

            serializer.startTag("", "CustomerSearchLocation");
            String CustomerSearchLocation = TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode().trim());
            serializer.text(CustomerSearchLocation);
            serializer.endTag("", "CustomerSearchLocation");

            serializer.startTag("", "CustomerRequestedCurrency");
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.attribute("", "ROE", "1");
            serializer.endTag("", "CustomerRequestedCurrency");

            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");

            serializer.startTag("", "SessionId");
            serializer.text(data.getSessionId());
            serializer.endTag("", "SessionId");

            serializer.startTag("", "UserName");
            // Unlike the search request, this request sends the UserName and Password fields of
            // this object.
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            serializer.text(BaseNetwork.getFlightURL(context));
            serializer.endTag("", "HITURL");

            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "BranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
            serializer.endTag("", "BranchId");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            serializer.endTag("", "Id");
            serializer.startTag("", "Level");
            serializer.text("1");
            serializer.endTag("", "Level");
            serializer.startTag("", "SABranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchId");
            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");
            serializer.startTag("", "CorporateAgent");
            // Sends 1 only when IsCorporateAgent equals "true" in any letter case, and 0 for any
            // other text. A null value throws.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                serializer.text("1");
            else
                serializer.text("0");
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");

            serializer.endTag("", "MasterDetails");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "Journey");
            // The DomAsInt attribute is the boolean written as "true" or "false".
            serializer.attribute("", "DomAsInt", data.isDomAsInt() + "");
            String Journey = TextUtility.checkIsStringEmpty(data.getJOURNEY().getJOURNEY());
            serializer.text(Journey);
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            String SearchType = TextUtility.checkIsStringEmpty(data.getFlightType());
            serializer.text(SearchType);
            serializer.endTag("", "SearchType");

            serializer.startTag("", "NoOfAdult");
            String NoOfAdult = data.getTravellersOccupancy().getAdult().size() + "";
            serializer.text(NoOfAdult);
            serializer.endTag("", "NoOfAdult");

            serializer.startTag("", "NoOfChild");
            String NoOfChild = data.getTravellersOccupancy().getChild().size() + "";
            serializer.text(NoOfChild);
            serializer.endTag("", "NoOfChild");

            serializer.startTag("", "NoOfInfant");
            String NoOfInfant = data.getTravellersOccupancy().getInfants().size() + "";
            serializer.text(NoOfInfant);
            serializer.endTag("", "NoOfInfant");

            // ResponseType is written a second time in this request, after the passenger counts.
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "OutboundSelIndex");
            // XIndex is sent both as the attribute and as the element text.
            serializer.attribute("", "XIndex", TextUtility.checkIsStringEmpty(flightListEntity.XIndex));
            String X_Index = TextUtility.checkIsStringEmpty(flightListEntity.XIndex);
            serializer.text(X_Index);
            serializer.endTag("", "OutboundSelIndex");

            // "DOM" when origin and destination both lie in the user's country, otherwise "IN"
            String BussinessLocWise = "";
            // Users in country "IN" get "DOM" only when the origin is in IN and the destination
            // shares its country code. Any other route gives "IN".
            if(ApplicationController.getInstance().getUserInfo().getCountry_code().equals("IN")) {
                if (data.getFlightSegment().getOriginCity().getCountryCode().equals("IN") && data.getFlightSegment().getOriginCity().getCountryCode().equals(data.getFlightSegment().getDestinationCity().getCountryCode()))
                    BussinessLocWise = "DOM";
                else
                    BussinessLocWise = "IN";
            }
            else if(!ApplicationController.getInstance().getUserInfo().getCountry_code().equals("IN")){

                if(data.getFlightSegment().getOriginCity().getCountryCode().equals(ApplicationController.getInstance().getUserInfo().getCountry_code())){

                    if (data.getFlightSegment().getOriginCity().getCountryCode().equals(data.getFlightSegment().getDestinationCity().getCountryCode()))
                        BussinessLocWise = "DOM";
                    else
                        BussinessLocWise = "IN";
                }
                else
                    BussinessLocWise = "IN";

            }

            serializer.startTag("", "CheckPaxDetails");
            serializer.startTag("", "GDS");
            // The same GDS value goes into both Outbound and Inbound, while the airline's Inbound
            // below is always empty.
            serializer.attribute("", "Outbound", TextUtility.checkIsStringEmpty(flightListEntity.GDS));
            serializer.attribute("", "Inbound", TextUtility.checkIsStringEmpty(flightListEntity.GDS));
            serializer.endTag("", "GDS");
            serializer.startTag("", "BussinessLocWise");
            serializer.text(BussinessLocWise);
            serializer.endTag("", "BussinessLocWise");
            serializer.startTag("", "Airline");
            serializer.attribute("", "Outbound", TextUtility.checkIsStringEmpty(flightListEntity.AirCd));
            serializer.attribute("", "Inbound", "");
            serializer.endTag("", "Airline");
            serializer.endTag("", "CheckPaxDetails");

            serializer.endTag("", "FareAvailRequest");

            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a FareAvailRequest that checks the fare for a round trip. It uses the outbound and
     * inbound legs held in obj_Trip_Details. Element order follows the sequence of serializer
     * calls, so moving a block changes the document the server receives. compInfo is accepted but
     * not read here.
     */
    public String WriteGetFl_Rtrip_DOm_Check_FareXml(Context mContext, FlightsSearchParam obj_Search_Param, Fl_RoundTripDetails obj_Trip_Details, CompInfo compInfo) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            // Passing null for standalone leaves the standalone attribute out of the XML
            // declaration.
            xmlSerializer.startDocument("UTF-8", null);
            // Start FareAvailRequest
            xmlSerializer.startTag("", "FareAvailRequest");

            // Start MasterDetails Request
            xmlSerializer.startTag("", "MasterDetails");

            // CompanyId
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");

            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFl_LanguageCode()));
            xmlSerializer.endTag("", "LanguageCode");

            xmlSerializer.startTag("", "CustomerSearchLocation");
            // The language code is trimmed before sending, so surrounding spaces in the stored
            // value do not reach the server.
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode().trim()));
            xmlSerializer.endTag("", "CustomerSearchLocation");

            xmlSerializer.startTag("", "CustomerRequestedCurrency");
            // The currency is sent twice, once as the Code attribute here with a fixed ROE of 1,
            // and once as CurrencyCode text below. Both values come from the same user field.
            xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.attribute("", "ROE", "1");
            xmlSerializer.endTag("", "CustomerRequestedCurrency");

            xmlSerializer.startTag("", "CurrencyCode");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CurrencyCode");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(obj_Search_Param.getSessionId());
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "HITURL");
            // The HITURL value is whatever BaseNetwork returns for the current context, so it
            // follows the configured environment.
            xmlSerializer.text(BaseNetwork.getFlightURL(mContext));
            xmlSerializer.endTag("", "HITURL");

            xmlSerializer.startTag("", "SalesChannel");
            // The sales channel is read from preferences under the key "SalesChannel" each time a
            // request is built.
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", "SalesChannel");

            xmlSerializer.startTag("", "BranchId");
            // Concatenating with "" converts the branch id to text for the serializer.
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
            xmlSerializer.endTag("", "BranchId");

            xmlSerializer.startTag("", "SubAgent");

            xmlSerializer.startTag("", "Id");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            xmlSerializer.endTag("", "Id");

            xmlSerializer.startTag("", "Level");
            // The sub-agent level is always sent as "1" in this request.
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "Level");

            xmlSerializer.startTag("", "SABranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchId");

            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");

            xmlSerializer.startTag("", "CorporateAgent");

            // The comparison ignores case, so "true", "TRUE" and "True" all send 1, and any other
            // value sends 0. A null IsCorporateAgent throws and ends the whole request as "".
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                xmlSerializer.text("1");
            else
                xmlSerializer.text("0");
            xmlSerializer.endTag("", "CorporateAgent");
            xmlSerializer.endTag("", "SubAgent");
            xmlSerializer.endTag("", "MasterDetails");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "Journey");
            // Concatenating the boolean with "" writes the literal text "true" or "false".
            xmlSerializer.attribute("", "DomAsInt", obj_Search_Param.isDomAsInt() + "");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getJOURNEY().getJOURNEY()));
            xmlSerializer.endTag("", "Journey");

            xmlSerializer.startTag("", "SearchType");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFlightType()));
            xmlSerializer.endTag("", "SearchType");

            xmlSerializer.startTag("", "NoOfAdult");
            // Passenger counts are the sizes of the occupancy lists. An empty list sends "0", and
            // two adults in the list send "2".
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getAdult().size() + "");
            xmlSerializer.endTag("", "NoOfAdult");

            xmlSerializer.startTag("", "NoOfChild");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getChild().size() + "");

            xmlSerializer.endTag("", "NoOfChild");

            xmlSerializer.startTag("", "NoOfInfant");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getInfants().size() + "");
            xmlSerializer.endTag("", "NoOfInfant");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "OutboundSelIndex");
            // XmlSerializer only accepts attribute() between startTag() and the first text() or
            // child tag. The XIndex attribute must therefore be written before the same value goes
            // out as element text.
            xmlSerializer.attribute("", "XIndex", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_OutBound().XIndex));
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_OutBound().XIndex));

            xmlSerializer.endTag("", "OutboundSelIndex");

            xmlSerializer.startTag("", "InboundSelIndex");
            xmlSerializer.attribute("", "XIndex", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_InBound().XIndex));
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_InBound().XIndex));
            xmlSerializer.endTag("", "InboundSelIndex");

            // This starts empty and is set by exactly one of the branches below before it is
            // written.
            String busLoc = "";

            // The business location is "DOM" only when the origin is in the user's own country and
            // the destination is in that same country; every other route is "IN". For example, an
            // IN user searching BOM to DEL (both IN) gets "DOM", and BOM to DXB gets "IN". A user
            // with country code AE searching between two AE cities also gets "DOM". A null country
            // code on the user or on either city throws here, and the method then returns "".
            if (ApplicationController.getInstance().getUserInfo().getCountry_code().equals("IN")) {
                if (obj_Search_Param.getFlightSegment().getOriginCity().getCountryCode().equals("IN") && obj_Search_Param.getFlightSegment().getOriginCity().getCountryCode().equals(obj_Search_Param.getFlightSegment().getDestinationCity().getCountryCode())) {
                    busLoc = "DOM";
                } else {
                    busLoc = "IN";
                }
            } else {
                if (!ApplicationController.getInstance().getUserInfo().getCountry_code().equals("IN")) {
                    if (obj_Search_Param.getFlightSegment().getOriginCity().getCountryCode().equals(ApplicationController.getInstance().getUserInfo().getCountry_code()) && obj_Search_Param.getFlightSegment().getOriginCity().getCountryCode().equals(obj_Search_Param.getFlightSegment().getDestinationCity().getCountryCode())) {
                        busLoc = "DOM";
                    } else {
                        busLoc = "IN";
                    }
                }
            }

            // The check block pairs each outbound value with its inbound counterpart as two
            // attributes of one element. Both legs must be present, or the call throws.
            xmlSerializer.startTag("", "CheckPaxDetails");

            xmlSerializer.startTag("", "GDS");
            xmlSerializer.attribute("", "Outbound", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_OutBound().GDS));
            xmlSerializer.attribute("", "Inbound", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_InBound().GDS));
            xmlSerializer.endTag("", "GDS");

            xmlSerializer.startTag("", "BussinessLocWise");
            xmlSerializer.text(busLoc);
            xmlSerializer.endTag("", "BussinessLocWise");

            xmlSerializer.startTag("", "Airline");
            xmlSerializer.attribute("", "Outbound", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_OutBound().AirCd));
            xmlSerializer.attribute("", "Inbound", TextUtility.checkIsStringEmpty(obj_Trip_Details.getFl_InBound().AirCd));
            xmlSerializer.endTag("", "Airline");

            xmlSerializer.endTag("", "CheckPaxDetails");
            xmlSerializer.endTag("", "FareAvailRequest");
            xmlSerializer.endDocument();
            return stringWriter.toString();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a FareRulesRequest for a single selected flight. Only the outbound XIndex is sent,
     * and qlHit is "False". It returns "" on any exception.
     */
    public String WriteGetFlightFareRuleXml(Context mContext, FlightsSearchParam obj_Search_Param, FlightListEntity obj_FareRule_Param, CompInfo compInfo) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startDocument("UTF-8", null);
            // Start FareRulesRequest
            xmlSerializer.startTag("", "FareRulesRequest");

            // Start MasterDetails Request
            xmlSerializer.startTag("", "MasterDetails");

            // CompanyId
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");

            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFl_LanguageCode()));
            xmlSerializer.endTag("", "LanguageCode");

            xmlSerializer.startTag("", "CustomerSearchLocation");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            xmlSerializer.endTag("", "CustomerSearchLocation");

            xmlSerializer.startTag("", "CustomerRequestedCurrency");
            xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.attribute("", "ROE", "1");
            xmlSerializer.endTag("", "CustomerRequestedCurrency");

            xmlSerializer.startTag("", "CurrencyCode");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CurrencyCode");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(obj_Search_Param.getSessionId());
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "HITURL");
            xmlSerializer.text(BaseNetwork.getFlightURL(mContext));
            xmlSerializer.endTag("", "HITURL");

            xmlSerializer.startTag("", "SalesChannel");
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", "SalesChannel");

            xmlSerializer.startTag("", "BranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
            xmlSerializer.endTag("", "BranchId");

            xmlSerializer.startTag("", "PolicyID");
            xmlSerializer.text(obj_Search_Param.getPolicyID() + "");
            xmlSerializer.endTag("", "PolicyID");

            xmlSerializer.startTag("", "SubAgent");

            xmlSerializer.startTag("", "Id");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            xmlSerializer.endTag("", "Id");

            xmlSerializer.startTag("", "Level");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "Level");

            xmlSerializer.startTag("", "SABranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchId");

            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");

            xmlSerializer.startTag("", "CorporateAgent");
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                xmlSerializer.text("1");
            else
                xmlSerializer.text("0");

            xmlSerializer.endTag("", "CorporateAgent");
            xmlSerializer.endTag("", "SubAgent");

            xmlSerializer.endTag("", "MasterDetails");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "Journey");
            xmlSerializer.attribute("", "DomAsInt", obj_Search_Param.isDomAsInt() + "");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getJOURNEY().getJOURNEY()));
            xmlSerializer.endTag("", "Journey");

            xmlSerializer.startTag("", "SearchType");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFlightType()));
            xmlSerializer.endTag("", "SearchType");

            // This request type uses the short element names NOfAdt, NOfChd and NOfInf, while the
            // fare check request uses NoOfAdult, NoOfChild and NoOfInfant. Keep each name with its
            // own request.
            xmlSerializer.startTag("", "NOfAdt");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getAdult().size() + "");
            xmlSerializer.endTag("", "NOfAdt");

            xmlSerializer.startTag("", "NOfChd");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getChild().size() + "");

            xmlSerializer.endTag("", "NOfChd");

            xmlSerializer.startTag("", "NOfInf");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getInfants().size() + "");
            xmlSerializer.endTag("", "NOfInf");

            xmlSerializer.startTag("", "OutboundSelIndex");
            // The XIndex goes in unchanged here, without the checkIsStringEmpty call that the
            // round-trip fare check applies.
            xmlSerializer.attribute("", "XIndex", obj_FareRule_Param.XIndex);
            xmlSerializer.text(obj_FareRule_Param.XIndex);

            xmlSerializer.endTag("", "OutboundSelIndex");

            // This single-flight request sends "False", while the round-trip fare rule request
            // sends "True".
            xmlSerializer.startTag("", "qlHit");
            xmlSerializer.text("False");
            xmlSerializer.endTag("", "qlHit");

            xmlSerializer.endTag("", "FareRulesRequest");
            xmlSerializer.endDocument();

            return stringWriter.toString();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a FareRulesRequest for a round trip. obj_FareRule_Param supplies the outbound XIndex
     * and obj_FareRule_Param1 the inbound one, and qlHit is "True". It returns "" on any
     * exception.
     */
    public String WriteGetFl_RTrip_Dom_FareRuleXml(Context mContext, FlightsSearchParam obj_Search_Param, FlightListEntity obj_FareRule_Param, FlightListEntity obj_FareRule_Param1, CompInfo compInfo) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startDocument("UTF-8", null);
            // Start FareRulesRequest
            xmlSerializer.startTag("", "FareRulesRequest");

            // Start MasterDetails Request
            xmlSerializer.startTag("", "MasterDetails");

            // CompanyId
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompanyId");

            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFl_LanguageCode()));
            xmlSerializer.endTag("", "LanguageCode");

            xmlSerializer.startTag("", "CustomerSearchLocation");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode().trim().toString()));
            xmlSerializer.endTag("", "CustomerSearchLocation");

            xmlSerializer.startTag("", "CustomerRequestedCurrency");
            xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.attribute("", "ROE", 1 + "");
            xmlSerializer.endTag("", "CustomerRequestedCurrency");

            xmlSerializer.startTag("", "CurrencyCode");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CurrencyCode");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(obj_Search_Param.getSessionId());
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "HITURL");
            xmlSerializer.text(BaseNetwork.getFlightURL(mContext));
            xmlSerializer.endTag("", "HITURL");

            xmlSerializer.startTag("", "SalesChannel");
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", "SalesChannel");

            xmlSerializer.startTag("", "BranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
            xmlSerializer.endTag("", "BranchId");

            xmlSerializer.startTag("", "PolicyID");
            xmlSerializer.text(obj_Search_Param.getPolicyID() + "");
            xmlSerializer.endTag("", "PolicyID");

            xmlSerializer.startTag("", "SubAgent");

            xmlSerializer.startTag("", "Id");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
            xmlSerializer.endTag("", "Id");

            xmlSerializer.startTag("", "Level");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "Level");

            xmlSerializer.startTag("", "SABranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchId");

            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");

            xmlSerializer.startTag("", "CorporateAgent");

            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                xmlSerializer.text("1");
            else
                xmlSerializer.text("0");
            xmlSerializer.endTag("", "CorporateAgent");

            xmlSerializer.endTag("", "SubAgent");
            xmlSerializer.endTag("", "MasterDetails");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "Journey");
            xmlSerializer.attribute("", "DomAsInt", obj_Search_Param.isDomAsInt() + "");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getJOURNEY().getJOURNEY()));
            xmlSerializer.endTag("", "Journey");

            xmlSerializer.startTag("", "SearchType");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(obj_Search_Param.getFlightType()));
            xmlSerializer.endTag("", "SearchType");

            xmlSerializer.startTag("", "NOfAdt");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getAdult().size() + "");
            xmlSerializer.endTag("", "NOfAdt");

            xmlSerializer.startTag("", "NOfChd");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getChild().size() + "");

            xmlSerializer.endTag("", "NOfChd");

            xmlSerializer.startTag("", "NOfInf");
            xmlSerializer.text(obj_Search_Param.getTravellersOccupancy().getInfants().size() + "");
            xmlSerializer.endTag("", "NOfInf");

            xmlSerializer.startTag("", "OutboundSelIndex");
            xmlSerializer.attribute("", "XIndex", obj_FareRule_Param.XIndex);
            xmlSerializer.text(obj_FareRule_Param.XIndex);
            xmlSerializer.endTag("", "OutboundSelIndex");

            xmlSerializer.startTag("", "InboundSelIndex");
            // The same ordering rule applies here: the attribute has to come before the text.
            xmlSerializer.attribute("", "XIndex", obj_FareRule_Param1.XIndex);
            xmlSerializer.text(obj_FareRule_Param1.XIndex);

            xmlSerializer.text("");
            xmlSerializer.endTag("", "InboundSelIndex");

            // Round-trip fare rules send "True", as opposed to the "False" sent for a single
            // flight.
            xmlSerializer.startTag("", "qlHit");
            xmlSerializer.text("True");
            xmlSerializer.endTag("", "qlHit");

            xmlSerializer.endTag("", "FareRulesRequest");

            xmlSerializer.endDocument();

            return stringWriter.toString();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return "";
    }

    public String WriteFlightBookingXmlSSL(Context context, FlightsSearchParam flightsSearchParam, CompInfo compInfo, FlightListEntity flightListEntity, String paymentName, Card card){
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {

            serializer.setOutput(writer);

            serializer.startDocument("UTF-8",null);
            serializer.startTag("","BookRequest");

            {
                serializer.startTag("","MasterDetails");

                serializer.startTag("","AffiliateID");
                serializer.text("0");
                serializer.endTag("","AffiliateID");

                serializer.startTag("","PolicyID");
                serializer.text("" + flightsSearchParam.getPolicyID());
                serializer.endTag("","PolicyID");

                serializer.startTag("","CompanyId");
                serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                serializer.endTag("","CompanyId");

                serializer.startTag("","LanguageCode");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("","LanguageCode");

                serializer.startTag("","CustomerSearchLocation");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("","CustomerSearchLocation");

                serializer.startTag("","CustomerRequestedCurrency");
                serializer.attribute("","Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.attribute("","ROE",flightListEntity.ROE+"");
                serializer.endTag("","CustomerRequestedCurrency");

                serializer.startTag("","CurrencyCode");
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("","CurrencyCode");

                serializer.startTag("","SessionId");
                serializer.text(flightsSearchParam.getSessionId());
                serializer.endTag("","SessionId");

                serializer.startTag("","UserName");
                serializer.text(UserName);
                serializer.endTag("","UserName");

                serializer.startTag("","Password");
                serializer.text(Password);
                serializer.endTag("","Password");

                serializer.startTag("","AccountNo");
                serializer.text("");
                serializer.endTag("","AccountNo");

                serializer.startTag("","HITURL");
                serializer.text(BaseNetwork.getFlightURL(context));
                serializer.endTag("","HITURL");

                serializer.startTag("","SalesChannel");
                serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
                serializer.endTag("","SalesChannel");

                serializer.startTag("","BranchId");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getBranchId());
                serializer.endTag("","BranchId");

                serializer.startTag("","BookingRef");
                serializer.text("");
                serializer.endTag("","BookingRef");


                serializer.startTag("","SubAgent");

                {
                    serializer.startTag("","Id");
                    serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                    serializer.endTag("","Id");

                    serializer.startTag("","Level");
                    serializer.text("1");
                    serializer.endTag("","Level");

                    serializer.startTag("","SABranchId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                    serializer.endTag("","SABranchId");

                    serializer.startTag("","SAUserID");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("","SAUserID");

                    serializer.startTag("","CorporateAgent");
                    if(ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                        serializer.text("1");
                    else
                        serializer.text("0");
                    serializer.endTag("","CorporateAgent");

                }

                serializer.endTag("","SubAgent");

                serializer.startTag("","UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","UserId");

                serializer.endTag("","MasterDetails");
            }

            serializer.startTag("","Journey");
            serializer.attribute("","DomAsInt","false");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("","Journey");

            serializer.startTag("","SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("","SearchType");

            serializer.startTag("","ResponseType");
            serializer.text("JSON");
            serializer.endTag("","ResponseType");


            {
                serializer.startTag("","PassengerInfo");

                serializer.startTag("","NoOfAdult");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getAdult().size());
                serializer.endTag("","NoOfAdult");

                serializer.startTag("","NoOfChild");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getChild().size());
                serializer.endTag("","NoOfChild");

                serializer.startTag("","NoOfInfant");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getInfants().size());
                serializer.endTag("","NoOfInfant");

                int count1 = 0;

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getAdult()){

                    serializer.startTag("","Adult");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("ADT"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("ADT");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle().replace(".","")));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat() + ""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName() + ""));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest() + ""));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName() + ""));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");
                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassport_Num()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");
                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");


                    serializer.startTag("","Corporate_UserId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("","Corporate_UserId");

                    serializer.startTag("","isCorporate");
                    serializer.text("True");
                    serializer.endTag("","isCorporate");

                    serializer.startTag("","Document");
                    serializer.attribute("","Type","");
                    serializer.text("");
                    serializer.endTag("","Document");


                    if(passenger.getMealOutBound().size()>0){

                        serializer.startTag("","MealCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Meal");
                                serializer.text(""+((Meal) passenger.getMealOutBound().get(0)).getMealCode());
                                serializer.endTag("","Meal");

                                serializer.startTag("","MealName");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealDescription());
                                serializer.endTag("","MealName");

                                serializer.startTag("","MealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealPrice());
                                serializer.endTag("","MealPrice");

                                serializer.startTag("","SupMealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getSupMealPrice());
                                serializer.endTag("","SupMealPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getMealInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Meal");
                                    serializer.text(""+((Meal) passenger.getMealInbound().get(0)).getMealCode());
                                    serializer.endTag("","Meal");

                                    serializer.startTag("","MealName");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealDescription());
                                    serializer.endTag("","MealName");

                                    serializer.startTag("","MealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealPrice());
                                    serializer.endTag("","MealPrice");

                                    serializer.startTag("","SupMealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getSupMealPrice());
                                    serializer.endTag("","SupMealPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","MealCharges");

                    }


                    if(passenger.getBaggageOutBound().size()>0){

                        serializer.startTag("","BaggageCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Baggage");
                                serializer.text(""+((Baggage) passenger.getBaggageOutBound().get(0)).getCode());
                                serializer.endTag("","Baggage");

                                serializer.startTag("","BaggageName");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getDescription());
                                serializer.endTag("","BaggageName");

                                serializer.startTag("","BaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getBaggagePrice());
                                serializer.endTag("","BaggagePrice");

                                serializer.startTag("","SupBaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getSupBaggagePrice());
                                serializer.endTag("","SupBaggagePrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getBaggageInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Baggage");
                                    serializer.text(""+((Baggage) passenger.getBaggageInbound().get(0)).getCode());
                                    serializer.endTag("","Baggage");

                                    serializer.startTag("","BaggageName");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getDescription());
                                    serializer.endTag("","BaggageName");

                                    serializer.startTag("","BaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getBaggagePrice());
                                    serializer.endTag("","BaggagePrice");

                                    serializer.startTag("","SupBaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getSupBaggagePrice());
                                    serializer.endTag("","SupBaggagePrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","BaggageCharges");

                    }

                    if(passenger.getSeatOutBound().size()>0){

                        serializer.startTag("","SeatCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Seat");
                                serializer.text(""+((Seat) passenger.getSeatOutBound().get(0)).getCode());
                                serializer.endTag("","Seat");

                                serializer.startTag("","SeatName");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getDescription());
                                serializer.endTag("","SeatName");

                                serializer.startTag("","SeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSeatPrice());
                                serializer.endTag("","SeatPrice");

                                serializer.startTag("","SupSeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSupSeatPrice());
                                serializer.endTag("","SupSeatPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getSeatInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Seat");
                                    serializer.text(""+((Seat) passenger.getSeatInbound().get(0)).getCode());
                                    serializer.endTag("","Seat");

                                    serializer.startTag("","SeatName");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getDescription());
                                    serializer.endTag("","SeatName");

                                    serializer.startTag("","SeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSeatPrice());
                                    serializer.endTag("","SeatPrice");

                                    serializer.startTag("","SupSeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSupSeatPrice());
                                    serializer.endTag("","SupSeatPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","SeatCharges");

                    }


                    Logger.i("Document>  asdf","");

                    serializer.endTag("","Adult");
                }

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getChild()){

                    serializer.startTag("","Child");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("CHD"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("CHD");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle()));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat() + ""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName()));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest()));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName()));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.endTag("","fflierNo");

                        serializer.startTag("","fflierNo");
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");

                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassportNumber()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");

                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");



                    if(passenger.getMealOutBound().size()>0){

                        serializer.startTag("","MealCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Meal");
                                serializer.text(""+((Meal) passenger.getMealOutBound().get(0)).getMealCode());
                                serializer.endTag("","Meal");

                                serializer.startTag("","MealName");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealDescription());
                                serializer.endTag("","MealName");

                                serializer.startTag("","MealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealPrice());
                                serializer.endTag("","MealPrice");

                                serializer.startTag("","SupMealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getSupMealPrice());
                                serializer.endTag("","SupMealPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getMealInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Meal");
                                    serializer.text(""+((Meal) passenger.getMealInbound().get(0)).getMealCode());
                                    serializer.endTag("","Meal");

                                    serializer.startTag("","MealName");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealDescription());
                                    serializer.endTag("","MealName");

                                    serializer.startTag("","MealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealPrice());
                                    serializer.endTag("","MealPrice");

                                    serializer.startTag("","SupMealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getSupMealPrice());
                                    serializer.endTag("","SupMealPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","MealCharges");

                    }


                    if(passenger.getBaggageOutBound().size()>0){

                        serializer.startTag("","BaggageCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Baggage");
                                serializer.text(""+((Baggage) passenger.getBaggageOutBound().get(0)).getCode());
                                serializer.endTag("","Baggage");

                                serializer.startTag("","BaggageName");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getDescription());
                                serializer.endTag("","BaggageName");

                                serializer.startTag("","BaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getBaggagePrice());
                                serializer.endTag("","BaggagePrice");

                                serializer.startTag("","SupBaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getSupBaggagePrice());
                                serializer.endTag("","SupBaggagePrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getBaggageInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Baggage");
                                    serializer.text(""+((Baggage) passenger.getBaggageInbound().get(0)).getCode());
                                    serializer.endTag("","Baggage");

                                    serializer.startTag("","BaggageName");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getDescription());
                                    serializer.endTag("","BaggageName");

                                    serializer.startTag("","BaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getBaggagePrice());
                                    serializer.endTag("","BaggagePrice");

                                    serializer.startTag("","SupBaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getSupBaggagePrice());
                                    serializer.endTag("","SupBaggagePrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","BaggageCharges");

                    }

                    if(passenger.getSeatOutBound().size()>0){

                        serializer.startTag("","SeatCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Seat");
                                serializer.text(""+((Seat) passenger.getSeatOutBound().get(0)).getCode() );
                                serializer.endTag("","Seat");

                                serializer.startTag("","SeatName");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getDescription());
                                serializer.endTag("","SeatName");

                                serializer.startTag("","SeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSeatPrice());
                                serializer.endTag("","SeatPrice");

                                serializer.startTag("","SupSeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSupSeatPrice());
                                serializer.endTag("","SupSeatPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getSeatInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Seat");
                                    serializer.text(""+((Seat) passenger.getSeatInbound().get(0)).getCode() );
                                    serializer.endTag("","Seat");

                                    serializer.startTag("","SeatName");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getDescription());
                                    serializer.endTag("","SeatName");

                                    serializer.startTag("","SeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSeatPrice());
                                    serializer.endTag("","SeatPrice");

                                    serializer.startTag("","SupSeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSupSeatPrice());
                                    serializer.endTag("","SupSeatPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","SeatCharges");

                    }


                    serializer.endTag("","Child");

                }

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getInfants()){

                    serializer.startTag("","Infant");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("INF"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("INF");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle()));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat()+""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName()));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest()));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName()));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");
                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassportNumber()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");
                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");


                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");



                    serializer.endTag("","Infant");

                }



                serializer.endTag("","PassengerInfo");
            }

            serializer.startTag("","GetTicketInfo");
            serializer.text("false");
            serializer.endTag("","GetTicketInfo");

            serializer.startTag("","TicketInfoWaitTime");
            serializer.endTag("","TicketInfoWaitTime");

            serializer.startTag("","OutboundSelIndex");
            serializer.attribute("","XIndex",flightListEntity.XIndex);
            serializer.text(flightListEntity.XIndex);
            serializer.endTag("","OutboundSelIndex");

            if(!TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()).equalsIgnoreCase("Domestic")){

                serializer.startTag("","InboundSelIndex");
                serializer.text("");
                serializer.endTag("","InboundSelIndex");
            }

            serializer.startTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);

            if(card!=null&&!TextUtils.isEmpty(card.getTotalPayAmount())){

                serializer.startTag("",StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentName);
                serializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("","MerchantDetailId");
                serializer.text(card.getMerchantDetails());
                serializer.endTag("","MerchantDetailId");

                serializer.startTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text(card.getTotalPayAmount());
                serializer.endTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("","CCCharge");
                serializer.text(""+ CyberCredit_Debit_View.cCharge);
                serializer.endTag("","CCCharge");

                serializer.startTag("",StaticConstant.HR_RS_PG_NAME);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getPGName()));
                serializer.endTag("",StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("",StaticConstant.HR_RS_PG_CODE);
                serializer.text(""+ card.getPG_ID());
                serializer.endTag("",StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ME_CODE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getMECode()));
                serializer.endTag("",StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("",StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("",StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("",StaticConstant.HR_RS_CARD_CODE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardCode())+ "-" + TextUtility.checkIsStringEmpty(card.getPG_ID()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardNumber()));
                serializer.endTag("",StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NAME);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("",StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CARD_TYPE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPG_ID()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("",StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CVV);

                serializer.startTag("",StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("",StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("",StaticConstant.HR_RS_EXP_MONTH);
                if(card.getExpMonth().length()==1) {
                    serializer.text("0" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }else{
                    serializer.text(""+ TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }
                serializer.endTag("",StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("",StaticConstant.HR_RS_EXP_YEAR);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getExpYear()));
                serializer.endTag("",StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("",StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("",StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("",StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getAutoRefund()));
                serializer.endTag("",StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("",StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getPGCurrency()));
                serializer.endTag("",StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("",StaticConstant.HR_RS_BOOKROK);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getBookROE()));
                serializer.endTag("",StaticConstant.HR_RS_BOOKROK);

            }else{

                serializer.startTag("",StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("","MerchantDetailId");
                serializer.text("");
                serializer.endTag("","MerchantDetailId");

                serializer.startTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("","CCCharge");
                serializer.text(""+ CyberCredit_Debit_View.cCharge);
                serializer.endTag("","CCCharge");

                serializer.startTag("",StaticConstant.HR_RS_PG_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ME_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("",StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("",StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("",StaticConstant.HR_RS_CARD_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NAME);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CARD_TYPE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("",StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CVV);

                serializer.startTag("",StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("",StaticConstant.HR_RS_EXP_MONTH);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("",StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("",StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("",StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("",StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.endTag("",StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("",StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("",StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("",StaticConstant.HR_RS_BOOKROK);
                serializer.text(""+1);
                serializer.endTag("",StaticConstant.HR_RS_BOOKROK);

            }

            serializer.startTag("",StaticConstant.HR_RS_AUTH_CODE);

            if(card!=null && card.getPGName().contains("QLPG")){
                serializer.text("1234567890");
            }else {
                serializer.text("");
            }

            serializer.endTag("",StaticConstant.HR_RS_AUTH_CODE);

            serializer.startTag("",StaticConstant.HR_RS_TRANSACTION_ID);

            if(card!=null && card.getPGName().contains("QLPG")){
                serializer.text("58293420842");
            }else {
                serializer.text("");
            }

            serializer.endTag("",StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("",StaticConstant.HR_RS_PG_NAME_SSL);

            if(card!=null) {
                serializer.text(TextUtility.checkIsStringEmpty(card.PGName));
            }else{
                serializer.text("");
            }
            serializer.endTag("",StaticConstant.HR_RS_PG_NAME_SSL);


            serializer.startTag("","PGTransCode");
            {
                serializer.startTag("","Transaction_Amount");
                if(card!=null) {
                    serializer.text(card.getTotalPayAmount());
                }else{
                    serializer.text("");
                }
                serializer.endTag("","Transaction_Amount");

                serializer.startTag("","Transaction_Date");
                serializer.text(DateHelper.getCurrentDate());
                serializer.endTag("","Transaction_Date");

                serializer.startTag("","Transaction_Status");
                serializer.text("0");
                serializer.endTag("","Transaction_Status");

                serializer.startTag("","Transaction_Type");
                serializer.text("PAYMENT");
                serializer.endTag("","Transaction_Type");

                serializer.startTag("","PG_ResponseCode");
                serializer.text("");
                serializer.endTag("","PG_ResponseCode");

                serializer.startTag("","PG_ResponseMessage");
                serializer.text("");
                serializer.endTag("","PG_ResponseMessage");

                serializer.startTag("","Creator_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","Creator_ID");

                serializer.startTag("","SubAgent_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("","SubAgent_ID");

                serializer.startTag("","IsSendMail");
                serializer.text("1");
                serializer.endTag("","IsSendMail");

                serializer.startTag("","servername");
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("","servername");

                serializer.startTag("","PG_TransactionId");
                serializer.text("");
                serializer.endTag("","PG_TransactionId");

                serializer.startTag("","Card_Type");
                serializer.text("");
                serializer.endTag("","Card_Type");

                serializer.startTag("","Card_Name");
                serializer.text("");
                serializer.endTag("","Card_Name");

                serializer.startTag("","Card_Number");
                serializer.text("");
                serializer.endTag("","Card_Number");

                serializer.startTag("","Card_Expiry");
                serializer.text("");
                serializer.endTag("","Card_Expiry");

                serializer.startTag("","Transaction_Amount");
                serializer.text("");
                serializer.endTag("","Transaction_Amount");

                serializer.startTag("","Transaction_Date");
                serializer.text(DateHelper.getCurrentDate());
                serializer.endTag("","Transaction_Date");

                serializer.startTag("","Transaction_Status");
                serializer.text("1");
                serializer.endTag("","Transaction_Status");

                serializer.startTag("","Transaction_Type");
                serializer.text("PAYMENT");
                serializer.endTag("","Transaction_Type");

                serializer.startTag("","PG_ResponseCode");
                serializer.text("0");
                serializer.endTag("","PG_ResponseCode");

                serializer.startTag("","PG_ResponseMessage");
                serializer.text("Success");
                serializer.endTag("","PG_ResponseMessage");

                serializer.startTag("","Creator_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","Creator_ID");

                serializer.startTag("","SubAgent_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("","SubAgent_ID");

                serializer.startTag("","IsSendMail");
                serializer.text("1");
                serializer.endTag("","IsSendMail");

                serializer.startTag("","servername");
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("","servername");

            }
            serializer.endTag("","PGTransCode");

            serializer.endTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);

            serializer.startTag("",StaticConstant.HR_RS_CLIENT_DETAILS);
            {

                serializer.startTag("",StaticConstant.HR_RS_EMAIL);
                if (TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getEmail()).equalsIgnoreCase("")){
                    serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getUserEmailID()));
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getEmail()));
                }
                serializer.endTag("",StaticConstant.HR_RS_EMAIL);

                serializer.startTag("",StaticConstant.HR_RS_MOBILE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getPhone()));
                serializer.endTag("",StaticConstant.HR_RS_MOBILE);

                serializer.startTag("",StaticConstant.HR_RS_CLIENT_ID);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getClientID()));
                serializer.endTag("",StaticConstant.HR_RS_CLIENT_ID);

                serializer.startTag("",StaticConstant.HR_RS_TITLE);
                serializer.text(TextUtility.checkIsStringEmpty("Mr"));
                serializer.endTag("",StaticConstant.HR_RS_TITLE);

                serializer.startTag("",StaticConstant.HR_RS_F_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getFName()));
                serializer.endTag("",StaticConstant.HR_RS_F_NAME);

                serializer.startTag("",StaticConstant.HR_RS_L_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getLName()));
                serializer.endTag("",StaticConstant.HR_RS_L_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CITY);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getCityCode()));
                serializer.endTag("",StaticConstant.HR_RS_CITY);

                serializer.startTag("",StaticConstant.HR_RS_COUNTRY_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getCityName()));
                serializer.endTag("",StaticConstant.HR_RS_COUNTRY_CODE);

                serializer.startTag("",StaticConstant.HR_RS_STATE_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getStateName()));
                serializer.endTag("",StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("",StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getPostCode()));
                serializer.endTag("",StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS1);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress1()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS2);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress2()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS3);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress3()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS3);
                String value = "";
                for(int i = 0; i < flightListEntity.getClientInfo().getAddress4().size(); i ++){
                    value = value + (String) flightListEntity.getClientInfo().getAddress4().get(i) + " ";
                }
                serializer.startTag("",StaticConstant.HR_RS_ADDRESS4);
                serializer.text(TextUtility.checkIsStringEmpty(value));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS4);
            }
            serializer.endTag("",StaticConstant.HR_RS_CLIENT_DETAILS);



            serializer.startTag("",StaticConstant.HR_RS_EmailDetails);
            {

                serializer.startTag("",StaticConstant.HR_RS_ServerName);
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("",StaticConstant.HR_RS_ServerName);

                serializer.startTag("",StaticConstant.HR_RS_BCC_Email);
                serializer.text(""+BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
                serializer.endTag("",StaticConstant.HR_RS_BCC_Email);

                serializer.startTag("",StaticConstant.HR_RS_CC_Email);
                serializer.text(""+BaseNetwork.FLIGHT_SUPPORT_CC_Email);
                serializer.endTag("",StaticConstant.HR_RS_CC_Email);

            }

            serializer.endTag("",StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("",StaticConstant.HR_RS_QlHit);
            serializer.text("False");
            serializer.endTag("",StaticConstant.HR_RS_QlHit);

            serializer.startTag("",StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");
            serializer.endTag("",StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("",StaticConstant.HR_RS_DropBooking_WhenPGFails);
            serializer.text("True");
            serializer.endTag("",StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("",StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            if (paymentName.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }

            serializer.endTag("",StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            serializer.endTag("","BookRequest");

            serializer.endDocument();

            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Builds the whole BookRequest document in one pass and returns it as a string. Element order
     * follows the call order exactly, so moving a block changes the request layout. Any exception
     * during writing, including a null getter result dereferenced along the way, is caught below
     * and turns into an empty string, so callers must treat "" as a failed build.
     */
    public String WriteFlightBookingXmlSSL(Context context, FlightsSearchParam flightsSearchParam,
                                           PGCardCredentials pgCardCredentialsEntity, CompInfo compInfo,
                                           FlightListEntity locEntity,
                                           String paymentMod, Card card,
                                           String MethodName, String PGName, String authCode,
                                           String prepareRequest, VerificationCheckEntity vcheckEntity) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);

            serializer.startTag("", "BookRequest");
            serializer.startTag("", "MasterDetails");

            serializer.startTag("", "AffiliateID");
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");

            serializer.startTag("", "CustomerSearchLocation");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            serializer.endTag("", "CustomerSearchLocation");

            // The currency code and ROE are written as attributes. Attribute values cannot be null
            // for the serializer, so a missing value ends the build through the catch block.
            serializer.startTag("", "CustomerRequestedCurrency");
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.attribute("", "ROE", locEntity.ROE);
            serializer.endTag("", "CustomerRequestedCurrency");

            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");

            serializer.startTag("", "SessionId");
            serializer.text(flightsSearchParam.getSessionId());
            serializer.endTag("", "SessionId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            serializer.text(BaseNetwork.getFlightURL(context));
            serializer.endTag("", "HITURL");

            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "BranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchId");

            serializer.startTag("", "BookingRef");
            serializer.text("");
            serializer.endTag("", "BookingRef");

            serializer.startTag("", "PolicyID");
            serializer.text("" + flightsSearchParam.getPolicyID());
            serializer.endTag("", "PolicyID");

            serializer.startTag("", "SubAgent");// subagent start tag
            {
                serializer.startTag("", "Id");
                serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("", "Id");

                serializer.startTag("", "Level");
                serializer.text("1");
                serializer.endTag("", "Level");

                serializer.startTag("", "SABranchId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                serializer.endTag("", "SABranchId");

                serializer.startTag("", "SAUserID");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "SAUserID");

                serializer.startTag("", "CorporateAgent");
                // The corporate flag is stored as text. Only "true", ignoring case, becomes 1, and
                // anything else becomes 0.
                if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                    serializer.text("1");

                } else {
                    serializer.text("0");
                }

                serializer.endTag("", "CorporateAgent");

            }
            serializer.endTag("", "SubAgent");//SubAgent ending

            serializer.startTag("", "UserId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "UserId");

            serializer.endTag("", "MasterDetails");

            serializer.startTag("", "Journey");
            // DomAsInt is written as the boolean's text form, "true" or "false".
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            // Start Travellers
            serializer.startTag("", "PassengerInfo");

            serializer.startTag("", "NoOfAdult");
            // The counts come from the list sizes, so they always match the number of passenger
            // elements written below.
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "NoOfAdult");

            serializer.startTag("", "NoOfChild");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "NoOfChild");

            serializer.startTag("", "NoOfInfant");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "NoOfInfant");

            // running passenger number shared by adults, children and infants
            int paxCount = 0;

            // Adults
            for (Passenger adultEntity : flightsSearchParam.getTravellersOccupancy().getAdult()) {
                paxCount++;
                serializer.startTag("", "Adult");

                serializer.startTag("", "LocalId");
                serializer.text("ADT" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("ADT");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                // Dots are removed from adult titles only, so "Mr." becomes "Mr". Child and infant
                // titles are sent as entered.
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getTitle().replace(".", "")));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                // Concatenating with "" turns a null value into the text "null" before the
                // empty-string helper sees it. The same applies to the other fields built with ""
                // + below.
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + adultEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                // Aircode and ffno go in two separate fflierNo elements, each holding one
                // attribute, not in a single element.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(adultEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(adultEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // A nationality code of "INR", compared ignoring case, is rewritten to "IN". Every
                // other value passes through unchanged. The same mapping is repeated for children
                // and infants, so all three must change together.
                if (TextUtility.checkIsStringEmpty(adultEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(adultEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + adultEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(adultEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");

                // Adults always carry isCorporate True and the current user as Corporate_UserId,
                // whatever the corporate-agent flag says. Children and infants carry neither
                // element.
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");

                serializer.startTag("", "Document");
                serializer.attribute("", "Type", "");
                serializer.text("");
                serializer.endTag("", "Document");

                // Meals Start
                if (adultEntity.getMealOutBound().size() > 0) {
                    serializer.startTag("", "MealCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Meal");
                    serializer.text("" + adultEntity.getMealOutBound().get(0).getMealCode());
                    serializer.endTag("", "Meal");

                    serializer.startTag("", "MealName");
                    serializer.text(adultEntity.getMealOutBound().get(0).getMealDescription());
                    serializer.endTag("", "MealName");

                    serializer.startTag("", "MealPrice");
                    serializer.text(adultEntity.getMealOutBound().get(0).getMealPrice());
                    serializer.endTag("", "MealPrice");

                    serializer.startTag("", "SupMealPrice");
                    serializer.text(adultEntity.getMealOutBound().get(0).getSupMealPrice());
                    serializer.endTag("", "SupMealPrice");
                    serializer.endTag("", "Outbound");
                    // return journey

                    // Return Meal Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getMealInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Meal");
                            serializer.text("" + adultEntity.getMealInbound().get(0).getMealCode());
                            serializer.endTag("", "Meal");

                            serializer.startTag("", "MealName");
                            serializer.text(adultEntity.getMealInbound().get(0).getMealDescription());
                            serializer.endTag("", "MealName");

                            serializer.startTag("", "MealPrice");
                            serializer.text(adultEntity.getMealInbound().get(0).getMealPrice());
                            serializer.endTag("", "MealPrice");

                            serializer.startTag("", "SupMealPrice");
                            serializer.text(adultEntity.getMealInbound().get(0).getSupMealPrice());
                            serializer.endTag("", "SupMealPrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Meal End
                    serializer.endTag("", "MealCharges");
                }
                // Meals End

                // Baggage Start
                if (adultEntity.getBaggageOutBound().size() > 0) {
                    serializer.startTag("", "BaggageCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Baggage");
                    serializer.text("" + adultEntity.getBaggageOutBound().get(0).getCode());
                    serializer.endTag("", "Baggage");

                    serializer.startTag("", "BaggageName");
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getDescription());
                    serializer.endTag("", "BaggageName");

                    serializer.startTag("", "BaggagePrice");
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getBaggagePrice());
                    serializer.endTag("", "BaggagePrice");

                    serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getSupBaggagePrice());
                    serializer.endTag("", "SupBaggagePrice");
                    serializer.endTag("", "Outbound");


                    // return journey

                    // Return Baggage Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getBaggageInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Baggage");
                            serializer.text("" + adultEntity.getBaggageInbound().get(0).getCode());
                            serializer.endTag("", "Baggage");

                            serializer.startTag("", "BaggageName");
                            serializer.text(adultEntity.getBaggageInbound().get(0).getDescription());
                            serializer.endTag("", "BaggageName");

                            serializer.startTag("", "BaggagePrice");
                            serializer.text(adultEntity.getBaggageInbound().get(0).getBaggagePrice());
                            serializer.endTag("", "BaggagePrice");

                            serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                            serializer.text(adultEntity.getBaggageInbound().get(0).getSupBaggagePrice());
                            serializer.endTag("", "SupBaggagePrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Baggage End
                    serializer.endTag("", "BaggageCharges");

                }
                // Baggage End

                // Seats begin
                if (adultEntity.getSeatOutBound().size() > 0) {
                    serializer.startTag("", "SeatCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Seat");
                    serializer.text("" + adultEntity.getSeatOutBound().get(0).getCode());
                    serializer.endTag("", "Seat");

                    serializer.startTag("", "SeatName");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getDescription());
                    serializer.endTag("", "SeatName");

                    serializer.startTag("", "SeatPrice");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getSeatPrice());
                    serializer.endTag("", "SeatPrice");

                    serializer.startTag("", "SupSeatPrice");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getSupSeatPrice());
                    serializer.endTag("", "SupSeatPrice");
                    serializer.endTag("", "Outbound");

                    // return journey
                    // Return seat
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getSeatInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Seat");
                            serializer.text("" + adultEntity.getSeatInbound().get(0).getCode());
                            serializer.endTag("", "Seat");

                            serializer.startTag("", "SeatName");
                            serializer.text(adultEntity.getSeatInbound().get(0).getDescription());
                            serializer.endTag("", "SeatName");

                            serializer.startTag("", "SeatPrice");
                            serializer.text(adultEntity.getSeatInbound().get(0).getSeatPrice());
                            serializer.endTag("", "SeatPrice");

                            serializer.startTag("", "SupSeatPrice");
                            serializer.text(adultEntity.getSeatInbound().get(0).getSupSeatPrice());
                            serializer.endTag("", "SupSeatPrice");
                            serializer.endTag("", "Inbound");
                        }

                    }
                    // Return seat
                    serializer.endTag("", "SeatCharges");
                }
                // Seats end
                Logger.i("Document>  asdf", "");
                serializer.endTag("", "Adult");
            }

            // Child
            for (Passenger childEntity : flightsSearchParam.getTravellersOccupancy().getChild()) {
                paxCount++;
                serializer.startTag("", "Child");

                serializer.startTag("", "LocalId");
                serializer.text("CHD" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("CHD");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getTitle()));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + childEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(childEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(childEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                if (TextUtility.checkIsStringEmpty(childEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(childEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(childEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + childEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(childEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                // Meals Start
                if (childEntity.getMealOutBound().size() > 0) {
                    serializer.startTag("", "MealCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Meal");
                    serializer.text("" + childEntity.getMealOutBound().get(0).getMealCode());
                    serializer.endTag("", "Meal");

                    serializer.startTag("", "MealName");
                    serializer.text(childEntity.getMealOutBound().get(0).getMealDescription());
                    serializer.endTag("", "MealName");

                    serializer.startTag("", "MealPrice");
                    serializer.text(childEntity.getMealOutBound().get(0).getMealPrice());
                    serializer.endTag("", "MealPrice");

                    serializer.startTag("", "SupMealPrice");
                    serializer.text(childEntity.getMealOutBound().get(0).getSupMealPrice());
                    serializer.endTag("", "SupMealPrice");
                    serializer.endTag("", "Outbound");

                    // return journey

                    // Return Meal Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getMealInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Meal");
                            serializer.text("" + childEntity.getMealInbound().get(0).getMealCode());
                            serializer.endTag("", "Meal");

                            serializer.startTag("", "MealName");
                            serializer.text(childEntity.getMealInbound().get(0).getMealDescription());
                            serializer.endTag("", "MealName");

                            serializer.startTag("", "MealPrice");
                            serializer.text(childEntity.getMealInbound().get(0).getMealPrice());
                            serializer.endTag("", "MealPrice");

                            serializer.startTag("", "SupMealPrice");
                            serializer.text(childEntity.getMealInbound().get(0).getSupMealPrice());
                            serializer.endTag("", "SupMealPrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Meal End
                    serializer.endTag("", "MealCharges");
                }
                // Meals End

                // Baggage Start
                if (childEntity.getBaggageOutBound().size() > 0) {
                    serializer.startTag("", "BaggageCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Baggage");
                    serializer.text("" + childEntity.getBaggageOutBound().get(0).getCode());
                    serializer.endTag("", "Baggage");

                    serializer.startTag("", "BaggageName");
                    serializer.text(childEntity.getBaggageOutBound().get(0).getDescription());
                    serializer.endTag("", "BaggageName");

                    serializer.startTag("", "BaggagePrice");
                    serializer.text(childEntity.getBaggageOutBound().get(0).getBaggagePrice());
                    serializer.endTag("", "BaggagePrice");

                    serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                    serializer.text(childEntity.getBaggageOutBound().get(0).getSupBaggagePrice());
                    serializer.endTag("", "SupBaggagePrice");
                    serializer.endTag("", "Outbound");


                    // return journey

                    // Return Baggage Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getBaggageInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Baggage");
                            serializer.text("" + childEntity.getBaggageInbound().get(0).getCode());
                            serializer.endTag("", "Baggage");

                            serializer.startTag("", "BaggageName");
                            serializer.text(childEntity.getBaggageInbound().get(0).getDescription());
                            serializer.endTag("", "BaggageName");

                            serializer.startTag("", "BaggagePrice");
                            serializer.text(childEntity.getBaggageInbound().get(0).getBaggagePrice());
                            serializer.endTag("", "BaggagePrice");

                            serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                            serializer.text(childEntity.getBaggageInbound().get(0).getSupBaggagePrice());
                            serializer.endTag("", "SupBaggagePrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Baggage End
                    serializer.endTag("", "BaggageCharges");

                }
                // Baggage End

                // Seats begin
                if (childEntity.getSeatOutBound().size() > 0) {
                    serializer.startTag("", "SeatCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Seat");
                    serializer.text("" + childEntity.getSeatOutBound().get(0).getCode());
                    serializer.endTag("", "Seat");

                    serializer.startTag("", "SeatName");
                    serializer.text(childEntity.getSeatOutBound().get(0).getDescription());
                    serializer.endTag("", "SeatName");

                    serializer.startTag("", "SeatPrice");
                    serializer.text(childEntity.getSeatOutBound().get(0).getSeatPrice());
                    serializer.endTag("", "SeatPrice");

                    serializer.startTag("", "SupSeatPrice");
                    serializer.text(childEntity.getSeatOutBound().get(0).getSupSeatPrice());
                    serializer.endTag("", "SupSeatPrice");
                    serializer.endTag("", "Outbound");

                    // return journey
                    // Return seat
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getSeatInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Seat");
                            serializer.text("" + childEntity.getSeatInbound().get(0).getCode());
                            serializer.endTag("", "Seat");

                            serializer.startTag("", "SeatName");
                            serializer.text(childEntity.getSeatInbound().get(0).getDescription());
                            serializer.endTag("", "SeatName");

                            serializer.startTag("", "SeatPrice");
                            serializer.text(childEntity.getSeatInbound().get(0).getSeatPrice());
                            serializer.endTag("", "SeatPrice");

                            serializer.startTag("", "SupSeatPrice");
                            serializer.text(childEntity.getSeatInbound().get(0).getSupSeatPrice());
                            serializer.endTag("", "SupSeatPrice");
                            serializer.endTag("", "Inbound");
                        }

                    }
                    // Return seat
                    serializer.endTag("", "SeatCharges");
                }
                // Seats end

                serializer.endTag("", "Child");
            }

            // Infants
            for (Passenger infantEntity : flightsSearchParam.getTravellersOccupancy().getInfants()) {
                paxCount++;
                serializer.startTag("", "Infant");

                serializer.startTag("", "LocalId");
                serializer.text("INF" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("INF");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getTitle()));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + infantEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(infantEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(infantEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");


                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                if (TextUtility.checkIsStringEmpty(infantEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(infantEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + infantEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(infantEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                // For infants, ISDCode comes before Phone, which is the reverse of the adult and
                // child order.
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                serializer.endTag("", "Infant");
            }
            serializer.endTag("", "PassengerInfo");

            // end Travellers
            serializer.startTag("", "Journey");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "GetTicketInfo");
            serializer.text("false");
            serializer.endTag("", "GetTicketInfo");

            serializer.startTag("", "TicketInfoWaitTime");
            serializer.endTag("", "TicketInfoWaitTime");

            serializer.startTag("", "OutboundSelIndex");
            // The selected outbound index is sent twice, once as the XIndex attribute and once as
            // element text.
            serializer.attribute("", "XIndex", locEntity.XIndex);
            serializer.text(locEntity.XIndex);
            serializer.endTag("", "OutboundSelIndex");

            // InboundSelIndex is added empty for any journey type other than Domestic, compared
            // ignoring case. Domestic requests leave the element out entirely.
            if (!TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()).equalsIgnoreCase("Domestic")) {
                serializer.startTag("", "InboundSelIndex");
                serializer.text("");
                serializer.endTag("", "InboundSelIndex");
            }

            serializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            // The card branch applies only when a card object exists and carries a total pay
            // amount. Otherwise the fallback branch writes mostly empty payment fields and takes
            // the merchant id from the gateway credentials list.
            if (card != null && !TextUtils.isEmpty(card.getTotalPayAmount())) {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentMod);
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                if (card != null) {
                    serializer.text(card.getMerchantDetails());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                if (card != null) {
                    serializer.text(card.getTotalPayAmount());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                // The card charge is read from a static field on the card view, so it reflects
                // whatever value that view last stored.
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(card.getPGName()));
                serializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(card.getPaymentCode()));
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(card.getMECode()));
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // The card code is built as cardCode-paymentCode-merchant-payMode. For example,
                // "VI", "CC", "M1" and "CARD" give "VI-CC-M1-CARD".
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPaymentCode()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails() + "-" + paymentMod));
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardNumber()));
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                // Same four-part dash-joined layout as the card code above, with each part run
                // through the empty-string helper separately.
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPaymentCode()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + paymentMod);
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // Single-digit months get a leading zero, so "7" is sent as "07" and "12" stays
                // "12". The length check runs before the empty-string helper, so the month must
                // not be null at this point.
                if (card != null && card.getExpMonth().length() == 1) {
                    serializer.text("0" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                } else {
                    serializer.text("" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getExpYear()));
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getAutoRefund()));
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getPGCurrency()));
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getBookROE()));
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            } else {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentMod));
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text(TextUtility.checkIsStringEmpty(PaymentUtil.getPGCredentials(pgCardCredentialsEntity.pgCredentialses, "merchant_id")));
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                // Without a card, the gateway currency falls back to the company currency and the
                // booking ROE to 1.
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text("1");
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            // When the card's gateway name contains "QLPG", a fixed code is sent instead of the
            // authCode argument. Any other gateway, or no card at all, uses the passed-in code,
            // with null turned into an empty string.
            serializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
            if (card != null && card.getPGName().contains("QLPG")) {
                serializer.text("1234567890");
            } else {
                serializer.text(TextUtility.checkIsStringEmpty(authCode));
            }

            serializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

            // The transaction id from the verification entity fills both the id and the code
            // element.
            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
            serializer.text(vcheckEntity.TransactionId);
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_Code);
            serializer.text(vcheckEntity.TransactionId);
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_Code);

            serializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
            if (card != null) {
                serializer.text(TextUtility.checkIsStringEmpty(card.PGName));
            } else {
                serializer.text("");
            }
            serializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

            serializer.startTag("", "PGTransCode");

            serializer.startTag("", "Transaction_Amount");
            if (vcheckEntity != null && vcheckEntity.TransactionAmt != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.TransactionAmt));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "Transaction_Amount");

            serializer.startTag("", "Transaction_Date");
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");

            // Only a decision equal to ACCEPT, ignoring case, maps to 1. Error, Cancel, empty or
            // any other value all map to 0, so a new success wording from the gateway would be
            // reported as a failure.
            serializer.startTag("", "Transaction_Status");
            if (!TextUtils.isEmpty(vcheckEntity.decision) && (vcheckEntity.decision.equalsIgnoreCase("Error") ||
                    vcheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                serializer.text("0");
            } else if (!TextUtils.isEmpty(vcheckEntity.decision) && vcheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "Transaction_Status");

            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");

            serializer.startTag("", "PG_ResponseCode");
            if (vcheckEntity != null && vcheckEntity.reason_code != null) {
                serializer.text(vcheckEntity.reason_code);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseCode");

            serializer.startTag("", "PG_ResponseMessage");
            if (vcheckEntity != null && vcheckEntity.message != null) {
                serializer.text(vcheckEntity.message);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseMessage");

            serializer.startTag("", "Creator_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "Creator_ID");

            serializer.startTag("", "SubAgent_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgent_ID");

            serializer.startTag("", "IsSendMail");
            serializer.text("1");
            serializer.endTag("", "IsSendMail");

            serializer.startTag("", "servername");
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", "servername");

            serializer.startTag("", "PG_TransactionId");
            if (vcheckEntity != null && vcheckEntity.checkResp != null && vcheckEntity.checkResp.PG_Transaction_Id != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.checkResp.PG_Transaction_Id));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_TransactionId");

            serializer.startTag("", "Card_Type");
            serializer.text("");
            serializer.endTag("", "Card_Type");

            serializer.startTag("", "Card_Name");
            serializer.text("");
            serializer.endTag("", "Card_Name");

            serializer.startTag("", "Card_Number");
            serializer.text("");
            serializer.endTag("", "Card_Number");

            serializer.startTag("", "Card_Expiry");
            serializer.text("");
            serializer.endTag("", "Card_Expiry");

            // This second set of transaction fields repeats the first set field for field. If one
            // set changes, the other must change the same way.
            serializer.startTag("", "Transaction_Amount");
            if (vcheckEntity != null && vcheckEntity.TransactionAmt != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.TransactionAmt));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "Transaction_Amount");

            serializer.startTag("", "Transaction_Date");
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");

            // This repeats the status mapping from the first transaction block. Both copies have
            // to stay the same, because the request carries the transaction fields twice inside
            // PGTransCode.
            serializer.startTag("", "Transaction_Status");
            if (!TextUtils.isEmpty(vcheckEntity.decision) && (vcheckEntity.decision.equalsIgnoreCase("Error") ||
                    vcheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                serializer.text("0");
            } else if (!TextUtils.isEmpty(vcheckEntity.decision) && vcheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "Transaction_Status");

            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");

            serializer.startTag("", "PG_ResponseCode");
            if (vcheckEntity != null && vcheckEntity.reason_code != null) {
                serializer.text(vcheckEntity.reason_code);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseCode");

            serializer.startTag("", "PG_ResponseMessage");
            if (vcheckEntity != null && vcheckEntity.message != null) {
                serializer.text(vcheckEntity.message);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseMessage");

            serializer.startTag("", "Creator_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "Creator_ID");

            serializer.startTag("", "SubAgent_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgent_ID");

            serializer.startTag("", "IsSendMail");
            serializer.text("1");
            serializer.endTag("", "IsSendMail");

            serializer.startTag("", "servername");
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", "servername");

            serializer.endTag("", "PGTransCode");

            serializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_EMAIL);
            // The client's own email is preferred. The user's email is used only when the client
            // email is empty or null.
            if (TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getEmail()).equalsIgnoreCase("")) {
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getUserEmailID()));
            } else {
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getEmail()));
            }
            serializer.endTag("", StaticConstant.HR_RS_EMAIL);

            serializer.startTag("", StaticConstant.HR_RS_MOBILE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getPhone()));
            serializer.endTag("", StaticConstant.HR_RS_MOBILE);

            serializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getClientID()));
            serializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);

            serializer.startTag("", StaticConstant.HR_RS_TITLE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getTitle()));
            serializer.endTag("", StaticConstant.HR_RS_TITLE);

            serializer.startTag("", StaticConstant.HR_RS_F_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getFName()));
            serializer.endTag("", StaticConstant.HR_RS_F_NAME);

            serializer.startTag("", StaticConstant.HR_RS_L_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getLName()));
            serializer.endTag("", StaticConstant.HR_RS_L_NAME);


            serializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getCountryCode()));
            Logger.i("entity.getClientInfo().getCountryCode()", locEntity.getClientInfo().getCountryCode() + "");
            serializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);


            // When no billing address was given (a gateway payment), the address elements are still
            // written with empty text, so the element set stays the same in both branches.
            if (locEntity != null && locEntity.getAddressDetail().getCity() != null) {
                serializer.startTag("", StaticConstant.HR_RS_CITY);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getCity().CityName));
                serializer.endTag("", StaticConstant.HR_RS_CITY);

                serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getStateCode()));
                serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getPostalCode()));
                serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress1()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress2()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress3()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);
            } else {
                serializer.startTag("", StaticConstant.HR_RS_CITY);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CITY);

                serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);
            }

            // The Address4 lines are joined with a trailing space after each one, so ["A","B"]
            // becomes "A B ". An empty list yields "".
            String addres4 = "";
            for (int i = 0; i < locEntity.getClientInfo().getAddress4().size(); i++) {
                addres4 += (locEntity.getClientInfo().getAddress4().get(i) + " ");
            }

            serializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
            serializer.text(TextUtility.checkIsStringEmpty(addres4));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS4);

            serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_ServerName);
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", StaticConstant.HR_RS_ServerName);

            serializer.startTag("", StaticConstant.HR_RS_BCC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
            serializer.endTag("", StaticConstant.HR_RS_BCC_Email);

            serializer.startTag("", StaticConstant.HR_RS_CC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_CC_Email);
            serializer.endTag("", StaticConstant.HR_RS_CC_Email);

            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("", StaticConstant.HR_RS_QlHit);
            // These two flags are fixed at False for every request.
            serializer.text("False");// always false
            serializer.endTag("", StaticConstant.HR_RS_QlHit);

            serializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");// always false
            serializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
            // The booking is always flagged to be dropped when the payment gateway fails.
            serializer.text("True");
            serializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
            // Payment by account balance asks for no GDS PNR before payment. Every other payment
            // mode asks for one first, and the comparison ignores case.
            if (paymentMod.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }
            serializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);


            serializer.endTag("", "BookRequest");

            // Root end
            serializer.endDocument();

            // Reaching this line means the document was closed cleanly. Only this path returns
            // non-empty XML.
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The meal, baggage and seat a round-trip traveller picked for each leg, with their prices in
     * the fare's currency, in the charges elements the one-way booking sends.
     */
    private void WriteRtripExtrasXml(XmlSerializer serializer, Passenger passenger) throws IOException {
        serializer.startTag("", "MealCharges");
        if (passenger.getMealOutBound().size() > 0)
            WriteRtripChargeXml(serializer, "Outbound", "Meal", passenger.getMealOutBound().get(0).getMealCode(), passenger.getMealOutBound().get(0).getMealDescription(), passenger.getMealOutBound().get(0).getMealPrice(), passenger.getMealOutBound().get(0).getSupMealPrice());
        if (passenger.getMealInbound().size() > 0)
            WriteRtripChargeXml(serializer, "Inbound", "Meal", passenger.getMealInbound().get(0).getMealCode(), passenger.getMealInbound().get(0).getMealDescription(), passenger.getMealInbound().get(0).getMealPrice(), passenger.getMealInbound().get(0).getSupMealPrice());
        serializer.endTag("", "MealCharges");
        serializer.startTag("", "BaggageCharges");
        if (passenger.getBaggageOutBound().size() > 0)
            WriteRtripChargeXml(serializer, "Outbound", "Baggage", passenger.getBaggageOutBound().get(0).getCode(), passenger.getBaggageOutBound().get(0).getDescription(), passenger.getBaggageOutBound().get(0).getBaggagePrice(), passenger.getBaggageOutBound().get(0).getSupBaggagePrice());
        if (passenger.getBaggageInbound().size() > 0)
            WriteRtripChargeXml(serializer, "Inbound", "Baggage", passenger.getBaggageInbound().get(0).getCode(), passenger.getBaggageInbound().get(0).getDescription(), passenger.getBaggageInbound().get(0).getBaggagePrice(), passenger.getBaggageInbound().get(0).getSupBaggagePrice());
        serializer.endTag("", "BaggageCharges");
        serializer.startTag("", "SeatCharges");
        if (passenger.getSeatOutBound().size() > 0)
            WriteRtripChargeXml(serializer, "Outbound", "Seat", passenger.getSeatOutBound().get(0).getCode(), passenger.getSeatOutBound().get(0).getDescription(), passenger.getSeatOutBound().get(0).getSeatPrice(), passenger.getSeatOutBound().get(0).getSupSeatPrice());
        if (passenger.getSeatInbound().size() > 0)
            WriteRtripChargeXml(serializer, "Inbound", "Seat", passenger.getSeatInbound().get(0).getCode(), passenger.getSeatInbound().get(0).getDescription(), passenger.getSeatInbound().get(0).getSeatPrice(), passenger.getSeatInbound().get(0).getSupSeatPrice());
        serializer.endTag("", "SeatCharges");
    }

    /** One leg's extra: its code, name, price and supplier price (e.g. Meal, MealName, MealPrice, SupMealPrice). */
    private void WriteRtripChargeXml(XmlSerializer serializer, String way, String item, String code, String name, String price, String supPrice) throws IOException {
        serializer.startTag("", way);
        serializer.attribute("", "Title", "");
        serializer.startTag("", item);
        serializer.text(TextUtility.checkIsStringEmpty(code));
        serializer.endTag("", item);
        serializer.startTag("", item + "Name");
        serializer.text(TextUtility.checkIsStringEmpty(name));
        serializer.endTag("", item + "Name");
        serializer.startTag("", item + "Price");
        serializer.text(TextUtility.checkIsStringEmpty(price));
        serializer.endTag("", item + "Price");
        serializer.startTag("", "Sup" + item + "Price");
        serializer.text(TextUtility.checkIsStringEmpty(supPrice));
        serializer.endTag("", "Sup" + item + "Price");
        serializer.endTag("", way);
    }

    /**
     * Builds the XML BookRequest for a round-trip booking and returns it as a string. Any
     * exception in the build, such as a null getter result, is printed and swallowed, and the
     * method returns "" instead of a partial document. Callers should treat "" as failure.
     * paramCardObj, tagCompInfo, ORCODE, mPGCharge, finalPayGDS and ComboCheck are not read here;
     * resultentity gives the gateway's transaction id.
     */
    @SuppressWarnings("unchecked")
    public String WriteFl_Rtrip_BookingXmlSSL(Context context, FlightsSearchParam paramObj, PGCardCredentials paramCardObj, CompInfo tagCompInfo, Fl_RoundTripDetails mFlRoundTrip_BookDetails, String mPaymentModeSSL, Card cardObject, String ORCODE, String mPGCharge,
                                              String finalPayGDS, String ComboCheck, VerificationCheckEntity resultentity) {
        // This stays "" unless every step, through endDocument, completes.
        String result = "";
            XmlSerializer xmlSerializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            try {
                xmlSerializer.setOutput(writer);

                // The serializer needs an open document and a single root before any child tags
                // are written. Every startTag below must be matched by an endTag with the same
                // name, in nesting order, or the serializer throws.
                xmlSerializer.startDocument("UTF-8", null);
                xmlSerializer.startTag("", "BookRequest");

                xmlSerializer.startTag("", "AffiliateID");
                xmlSerializer.text("0");
                xmlSerializer.endTag("", "AffiliateID");

                xmlSerializer.startTag("", "MasterDetails");
                {
                    xmlSerializer.startTag("", "CompanyId");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                    xmlSerializer.endTag("", "CompanyId");

                    xmlSerializer.startTag("", "LanguageCode");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFl_LanguageCode()));
                    xmlSerializer.endTag("", "LanguageCode");

                    xmlSerializer.startTag("", "CustomerSearchLocation");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFl_LanguageCode()));
                    xmlSerializer.endTag("", "CustomerSearchLocation");

                    xmlSerializer.startTag("", "CustomerRequestedCurrency");
                    xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                    // The exchange rate is taken from the outbound leg only, and is written even
                    // when the inbound leg has its own value.
                    xmlSerializer.attribute("", "ROE", mFlRoundTrip_BookDetails.getFl_OutBound().ROE + "");
                    xmlSerializer.endTag("", "CustomerRequestedCurrency");

                    xmlSerializer.startTag("", "CurrencyCode");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                    xmlSerializer.endTag("", "CurrencyCode");

                    xmlSerializer.startTag("", "SessionId");
                    xmlSerializer.text(paramObj.getSessionId());
                    xmlSerializer.endTag("", "SessionId");

                    xmlSerializer.startTag("", "UserName");
                    xmlSerializer.text(UserName);
                    xmlSerializer.endTag("", "UserName");

                    xmlSerializer.startTag("", "Password");
                    xmlSerializer.text(Password);
                    xmlSerializer.endTag("", "Password");

                    xmlSerializer.startTag("", "AccountNo");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "AccountNo");

                    xmlSerializer.startTag("", "HITURL");
                    xmlSerializer.text(BaseNetwork.getFlightURL(context));
                    xmlSerializer.endTag("", "HITURL");

                    xmlSerializer.startTag("", "SalesChannel");
                    xmlSerializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
                    xmlSerializer.endTag("", "SalesChannel");

                    xmlSerializer.startTag("", "BranchId");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
                    xmlSerializer.endTag("", "BranchId");

                    xmlSerializer.startTag("", "PolicyID");
                    xmlSerializer.text(paramObj.getPolicyID() + "");
                    xmlSerializer.endTag("", "PolicyID");

                    xmlSerializer.startTag("", "BookingRef");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "BookingRef");

                    xmlSerializer.startTag("", "SubAgent");
                    {
                        xmlSerializer.startTag("", "Id");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
                        xmlSerializer.endTag("", "Id");

                        xmlSerializer.startTag("", "Level");
                        xmlSerializer.text("1");
                        xmlSerializer.endTag("", "Level");

                        xmlSerializer.startTag("", "SABranchId");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                        xmlSerializer.endTag("", "SABranchId");

                        xmlSerializer.startTag("", "SAUserID");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                        xmlSerializer.endTag("", "SAUserID");

                        xmlSerializer.startTag("", "CorporateAgent");
                        // IsCorporateAgent is compared as text, so only "true", in any case, gives
                        // "1". A null value throws.
                        if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                            xmlSerializer.text("1");
                        } else {
                            xmlSerializer.text("0");
                        }

                        xmlSerializer.endTag("", "CorporateAgent");


                    }
                    xmlSerializer.endTag("", "SubAgent");

                    xmlSerializer.startTag("", "UserId");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    xmlSerializer.endTag("", "UserId");
                }
                xmlSerializer.endTag("", "MasterDetails");

                xmlSerializer.startTag("", "Journey");
                // The boolean is written as Java prints it, "true" or "false".
                xmlSerializer.attribute("", "DomAsInt", paramObj.isDomAsInt() + "");
                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getJOURNEY().getJOURNEY()));
                xmlSerializer.endTag("", "Journey");

                xmlSerializer.startTag("", "SearchType");
                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFlightType()));
                xmlSerializer.endTag("", "SearchType");

                xmlSerializer.startTag("", "ResponseType");
                xmlSerializer.text("JSON");
                xmlSerializer.endTag("", "ResponseType");

                xmlSerializer.startTag("", "PassengerInfo");
                {
                    // These counts are the sizes of the same lists iterated below, so each count
                    // always equals the number of matching passenger elements.
                    xmlSerializer.startTag("", "NoOfAdult");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getAdult().size() + "");
                    xmlSerializer.endTag("", "NoOfAdult");

                    xmlSerializer.startTag("", "NoOfChild");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getChild().size() + "");
                    xmlSerializer.endTag("", "NoOfChild");

                    xmlSerializer.startTag("", "NoOfInfant");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getInfants().size() + "");
                    xmlSerializer.endTag("", "NoOfInfant");

                    // LocalId numbering runs on across adults, children and infants
                    int index = 0;
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getAdult()) {
                        xmlSerializer.startTag("", "Adult");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("ADT" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("ADT");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            // Only the adult title has its dots stripped, so "Mr." becomes "Mr".
                            // Child and infant titles are sent as given.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle().replace(".", "")));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            // Concatenating with "" turns a null value into the text "null" before
                            // the empty check runs. The same applies to the other "+ \"\"" fields
                            // in the passenger blocks.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            // DateOfBirth and DOB are both filled from the same getDob value,
                            // through the same date conversion.
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName() + ""));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest() + ""));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName() + ""));
                            xmlSerializer.endTag("", "SpecreqName");
                            WriteRtripExtrasXml(xmlSerializer, paramPassenger);

                            // Airline code and frequent flier number go out as two separate
                            // fflierNo elements, each carrying one attribute, not as one element
                            // with both.
                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            // Adults read the passport number through getPassport_Num, while
                            // children and infants read it through getPassportNumber.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassport_Num()));
                            xmlSerializer.endTag("", "Passport");

                            // This element is written with no text, so the tag is always present
                            // and always empty.
                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            // A country code of "INR", in any case, is sent as "IN". Every other
                            // code passes through after the empty-string check.
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            // This is written without the empty-string check, so a null issuing
                            // country is sent as the text "null".
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            // This passes through the date conversion without the empty-string
                            // check that the birth dates get.
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");


                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            // Every passenger is flagged as corporate and tied to the logged-in
                            // user ID, whatever the CorporateAgent flag above says.
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");

                        }
                        xmlSerializer.endTag("", "Adult");

                    }

                    // The child loop continues the index left by the adults.
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getChild()) {
                        xmlSerializer.startTag("", "Child");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("CHD" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("CHD");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle()));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName()));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest()));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName()));
                            xmlSerializer.endTag("", "SpecreqName");
                            WriteRtripExtrasXml(xmlSerializer, paramPassenger);

                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassportNumber()));
                            xmlSerializer.endTag("", "Passport");

                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");

                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");


                        }
                        xmlSerializer.endTag("", "Child");
                    }

                    // The infant loop continues the index after the adults and children. In this
                    // block ISDCode comes before Phone, the reverse of the adult and child order.
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getInfants()) {
                        xmlSerializer.startTag("", "Infant");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("INF" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("INF");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle()));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName()));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest()));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName()));
                            xmlSerializer.endTag("", "SpecreqName");

                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassportNumber()));
                            xmlSerializer.endTag("", "Passport");

                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");


                        }
                        xmlSerializer.endTag("", "Infant");
                    }
                }
                xmlSerializer.endTag("", "PassengerInfo");

                xmlSerializer.startTag("", "GetTicketInfo");
                xmlSerializer.text("False");
                xmlSerializer.endTag("", "GetTicketInfo");

                xmlSerializer.startTag("", "TicketInfoWaitTime");
                xmlSerializer.endTag("", "TicketInfoWaitTime");

                // The selected flight index is sent twice, as an attribute and as text. Both are
                // read from the same field of the same leg.
                xmlSerializer.startTag("", "OutboundSelIndex");
                xmlSerializer.attribute("", "XIndex", mFlRoundTrip_BookDetails.getFl_OutBound().XIndex);
                xmlSerializer.text(mFlRoundTrip_BookDetails.getFl_OutBound().XIndex);
                xmlSerializer.endTag("", "OutboundSelIndex");

                // This reads the inbound leg, so the round-trip details must hold both legs, or
                // the method returns "".
                xmlSerializer.startTag("", "InboundSelIndex");
                xmlSerializer.attribute("", "XIndex", mFlRoundTrip_BookDetails.getFl_InBound().XIndex);
                xmlSerializer.text(mFlRoundTrip_BookDetails.getFl_InBound().XIndex);
                xmlSerializer.endTag("", "InboundSelIndex");

                xmlSerializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
                {
                    // The card branch is taken only when a card is present and carries a total pay
                    // amount. Otherwise the same elements are still written, but with empty
                    // values, the company currency and a book ROE of "1", so the element list
                    // stays the same either way.
                    if (cardObject != null && !TextUtils.isEmpty(cardObject.getTotalPayAmount())) {

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                        xmlSerializer.text(mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                        xmlSerializer.startTag("", "MerchantDetailId");
                        xmlSerializer.text(cardObject.getMerchantDetails());
                        xmlSerializer.endTag("", "MerchantDetailId");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                        xmlSerializer.text(cardObject.getTotalPayAmount());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                        xmlSerializer.startTag("", "CCCharge");
                        // This static charge is sent in both branches, card or no card.
                        xmlSerializer.text(CyberCredit_Debit_View.cCharge + "");
                        xmlSerializer.endTag("", "CCCharge");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(cardObject.getPGName()));
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                        xmlSerializer.text(cardObject.getPaymentCode());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                        xmlSerializer.text(cardObject.getMECode());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                        xmlSerializer.text("False");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                        // The card code and the card type carry the same four-part value, joined
                        // with hyphens: card code, payment code, merchant details, then payment
                        // mode.
                        xmlSerializer.text(cardObject.getCardCode() + "-" + cardObject.getPaymentCode() + "-" + cardObject.getMerchantDetails() + "-" + mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                        xmlSerializer.text(cardObject.getCardNumber());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                        xmlSerializer.text(cardObject.getCardName());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                        xmlSerializer.text(cardObject.getCardCode() + "-" + cardObject.getPaymentCode() + "-" + cardObject.getMerchantDetails() + "-" + mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                        // The CVV is always sent empty, even when card data is present.
                        xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                        xmlSerializer.text(cardObject.getCardName());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                        // A one-character month is left-padded with a zero, so "7" becomes "07".
                        // Longer values pass through unchanged, and a null month throws, which
                        // makes the method return "".
                        if (cardObject.getExpMonth().length() == 1) {
                            xmlSerializer.text("0" + cardObject.getExpMonth());
                        } else {
                            xmlSerializer.text(cardObject.getExpMonth());
                        }
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                        xmlSerializer.text(cardObject.getExpYear());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                        xmlSerializer.text("True");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(cardObject.getAutoRefund()));
                        xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                        xmlSerializer.text(cardObject.getPGCurrency());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                        xmlSerializer.text(cardObject.getBookROE());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
                    } else {

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(mPaymentModeSSL));
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                        xmlSerializer.startTag("", "MerchantDetailId");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", "MerchantDetailId");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                        xmlSerializer.startTag("", "CCCharge");
                        xmlSerializer.text(CyberCredit_Debit_View.cCharge + "");
                        xmlSerializer.endTag("", "CCCharge");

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

                        xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                        xmlSerializer.text("True");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                        // This element has no text in the no-card branch, but on the card path it
                        // carries the card's auto-refund value.
                        xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                        xmlSerializer.text("1");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
                    }

                    xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                    // The gateway's transaction id (CyberSource's transaction, PayFort's fort id),
                    // as the one-way booking sends it.
                    xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(resultentity.TransactionId));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                    // The gateway name is read from the PGName field directly, so a card that
                    // fails the amount check above still supplies its name here.
                    xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
                    if (cardObject != null) {
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(cardObject.PGName));
                    } else {
                        xmlSerializer.text("");
                    }
                    xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

                // The transaction block is sent almost entirely blank, with status "0", type
                // "PAYMENT" and the current date. Only the user, subagent and server fields carry
                // data.
                xmlSerializer.startTag("", "PGTransCode");
                {
                    xmlSerializer.startTag("", "PG_TransactionId");
                    xmlSerializer.text("");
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
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Transaction_Amount");

                    xmlSerializer.startTag("", "Transaction_Date");
                    xmlSerializer.text(DateHelper.getCurrentDate());
                    xmlSerializer.endTag("", "Transaction_Date");

                    xmlSerializer.startTag("", "Transaction_Status");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("", "Transaction_Status");

                    xmlSerializer.startTag("", "Transaction_Type");
                    xmlSerializer.text("PAYMENT");
                    xmlSerializer.endTag("", "Transaction_Type");

                    xmlSerializer.startTag("", "PG_ResponseCode");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "PG_ResponseCode");

                    xmlSerializer.startTag("", "PG_ResponseMessage");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "PG_ResponseMessage");

                    xmlSerializer.startTag("", "Creator_ID");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID() + "");
                    xmlSerializer.endTag("", "Creator_ID");

                    xmlSerializer.startTag("", "SubAgent_ID");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
                    xmlSerializer.endTag("", "SubAgent_ID");

                    xmlSerializer.startTag("", "IsSendMail");
                    xmlSerializer.text("1");
                    xmlSerializer.endTag("", "IsSendMail");

                    xmlSerializer.startTag("", "servername");
                    // A null domain becomes the text "null" before the empty check, so this
                    // element may carry "null", not "".
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(PreHelper.getDomain(context, "DomainURL") + ""));
                    xmlSerializer.endTag("", "servername");
                }
                xmlSerializer.endTag("", "PGTransCode");

                // This is declared outside the client block because the EmailDetails block below
                // reads it too.
                String mCompInfoAddress = "";
                xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
                {
                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getEmail()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getPhone()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getClientID()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getTitle()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getFName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getLName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CITY);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getCityCode()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CITY);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
                    // The country code element is filled from the city name, and the state element
                    // below from the state name. The tag names come from StaticConstant.
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getCityName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getStateName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getPostCode()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress1()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress2()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress3()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS3);

                    // Each Address4 entry is appended with a trailing space, so two entries "A"
                    // and "B" give "A B ". The joined string is also reused below as the
                    // EmailDetails text, so it must be built before that block.
                    for (int i = 0; i < mFlRoundTrip_BookDetails.getClientInfo().getAddress4().size(); i++) {
                        mCompInfoAddress = mCompInfoAddress + (String) mFlRoundTrip_BookDetails.getClientInfo().getAddress4().get(i) + " ";
                    }
                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mCompInfoAddress));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS4);
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EmailDetails);
                {
                    // The inner element reuses the EmailDetails tag name, nesting an element of
                    // the same name inside itself. Its text is the joined Address4 value built
                    // above.
                    xmlSerializer.startTag("", StaticConstant.HR_RS_EmailDetails);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mCompInfoAddress));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_EmailDetails);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ServerName);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(PreHelper.getDomain(context, "DomainURL") + ""));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ServerName);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_BCC_Email);
                    xmlSerializer.text(BaseNetwork.FLIGHT_SUPPORT_BCC_Email + "");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_BCC_Email);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CC_Email);
                    xmlSerializer.text(BaseNetwork.FLIGHT_SUPPORT_CC_Email + "");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CC_Email);
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_EmailDetails);


                // These four trailing flags are fixed values except the last one, which depends on
                // the payment mode.
                xmlSerializer.startTag("", StaticConstant.HR_RS_QlHit);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_QlHit);

                xmlSerializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

                xmlSerializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
                // The request asks for the GDS PNR to be created before payment for every mode
                // except "ACCOUNT BALANCE", compared without regard to case. mPaymentModeSSL must
                // be non-null here, since it is dereferenced directly.
                if (mPaymentModeSSL.equalsIgnoreCase("ACCOUNT BALANCE")) {
                    xmlSerializer.text("False");
                } else {
                    xmlSerializer.text("True");
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);


                xmlSerializer.endTag("", "BookRequest");
                xmlSerializer.endDocument();

                // The result is set only after endDocument, which flushes the serializer into the
                // writer.
                result = writer.toString();

        } catch (Exception aE) {
            aE.printStackTrace();

        }

        return result;

    }


    /**
     * Builds the XML book request for a selected round-trip fare and returns it as a string. Any
     * exception during building is caught and printed, and the method then returns "", so callers
     * must treat an empty result as failure. This includes a null paymentMode, a null nationality
     * or a missing user info object.
     */
    public String WriteFl_Rtrip_BookingXmlSSL(Context mContext, FlightsSearchParam flightsSearchParam, Fl_RoundTripDetails Fl_Rtrip_Req, String paymentMode, Card selectPaymentMode) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // All output goes into this in-memory writer. Nothing is sent over the network here.
            serializer.setOutput(writer);
            // The empty namespace used for every tag and attribute means no XML namespace is
            // applied to any element.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "BookRequest");

            serializer.startTag("", "AffiliateID");
            // The affiliate id is always sent as "0".
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            // master
            serializer.startTag("", "MasterDetails");
            {
                serializer.startTag("", "CompanyId");
                serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                serializer.endTag("", "CompanyId");
                serializer.startTag("", "LanguageCode");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("", "LanguageCode");
                serializer.startTag("", "CustomerSearchLocation");
                // CustomerSearchLocation is filled from the language code getter, the same source
                // as LanguageCode above.
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("", "CustomerSearchLocation");
                serializer.startTag("", "CustomerRequestedCurrency");
                {
                    // Attributes must be written right after startTag and before any text or child
                    // tag, or the serializer throws. That exception sends the method to its catch
                    // and it returns "".
                    serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                    // The rate of exchange is taken from the outbound leg only, even though both
                    // legs are booked.
                    serializer.attribute("", "ROE", "" + Fl_Rtrip_Req.getFl_OutBound().ROE);
                }
                serializer.endTag("", "CustomerRequestedCurrency");
                serializer.startTag("", "CurrencyCode");
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("", "CurrencyCode");
                serializer.startTag("", "SessionId");
                serializer.text(flightsSearchParam.getSessionId());
                serializer.endTag("", "SessionId");
                serializer.startTag("", "UserName");
                serializer.text(UserName);
                serializer.endTag("", "UserName");
                serializer.startTag("", "Password");
                serializer.text(Password);
                serializer.endTag("", "Password");
                serializer.startTag("", "AccountNo");
                // AccountNo and BookingRef are always sent empty.
                serializer.text("");
                serializer.endTag("", "AccountNo");
                serializer.startTag("", "HITURL");
                // The service path is appended directly to the base flight URL, so the base value
                // has to end with a separator for the result to form a valid address.
                serializer.text(BaseNetwork.getFlightURL(mContext) + "XChangeFlightProxy/XchangeAirService.asmx");
                serializer.endTag("", "HITURL");
                serializer.startTag("", "SalesChannel");
                serializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
                serializer.endTag("", "SalesChannel");
                serializer.startTag("", "BranchId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
                serializer.endTag("", "BranchId");
                serializer.startTag("", "PolicyID");
                serializer.text("" + flightsSearchParam.getPolicyID());
                serializer.endTag("", "PolicyID");
                serializer.startTag("", "BookingRef");
                serializer.text("");
                serializer.endTag("", "BookingRef");
                serializer.startTag("", "SubAgent");
                {
                    serializer.startTag("", "Id");
                    serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                    serializer.endTag("", "Id");
                    serializer.startTag("", "Level");
                    // The sub-agent level is always "1".
                    serializer.text("1");
                    serializer.endTag("", "Level");
                    serializer.startTag("", "SABranchId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                    serializer.endTag("", "SABranchId");
                    serializer.startTag("", "SAUserID");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("", "SAUserID");
                    serializer.startTag("", "CorporateAgent");
                    // Only the text "true", in any case, marks a corporate agent and sends "1".
                    // Any other value sends "0". A null IsCorporateAgent throws, and the method
                    // then returns "".
                    if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                        serializer.text("1");
                    } else {
                        serializer.text("0");
                    }
                    serializer.endTag("", "CorporateAgent");
                }
                serializer.endTag("", "SubAgent");
                serializer.startTag("", "UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "UserId");
            }
            serializer.endTag("", "MasterDetails");

            // Request Detail

            serializer.startTag("", "Journey");
            // DomAsInt has to be added before the text below, because attributes are only accepted
            // while the start tag is still open.
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");

            serializer.startTag("", "ResponseType");
            // JSON is asked for as the response format, even though the request itself is XML.
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "PassengerInfo");
            serializer.startTag("", "NoOfAdult");
            // These counts come from the same lists that the loops below walk. The number of
            // Adult, Child and Infant elements therefore always equals NoOfAdult, NoOfChild and
            // NoOfInfant.
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "NoOfAdult");
            serializer.startTag("", "NoOfChild");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "NoOfChild");
            serializer.startTag("", "NoOfInfant");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "NoOfInfant");
            // LocalId numbering runs on across adults, children and infants
            int i = 0;
            for (Passenger _pax_ADT : flightsSearchParam.getTravellersOccupancy().getAdult()) {
                serializer.startTag("", "Adult");
                serializer.startTag("", "LocalId");
                // The id is built before the increment, so numbering starts at 1, not 0.
                serializer.text("ADT" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("ADT");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                // Dots are stripped from adult titles only, so "Mr." is sent as "Mr". Child and
                // infant titles go out as entered.
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getTitle().replace(".", "")));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_ADT.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSpecreqName()));
                serializer.endTag("", "SpecreqName");
                WriteRtripExtrasXml(serializer, _pax_ADT);
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_ADT.getAircode()));
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_ADT.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getPassport_Num()));
                serializer.endTag("", "Passport");
                // IdNumber is written as an empty element with no text for every passenger type.
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");
                serializer.startTag("", "PPNat");
                // A nationality code of "INR", in any letter case, is sent as "IN". Every other
                // value, including empty, goes out unchanged. getNationality() must not return
                // null, or the whole request becomes "".
                if (TextUtility.checkIsStringEmpty(_pax_ADT.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");


                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_ADT.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                // The issuing country is concatenated with "" rather than passed through the empty
                // check, so a null value reaches the XML as the text "null".
                serializer.text("" + _pax_ADT.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_ADT.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getEmailAddress()));
                serializer.endTag("", "Email");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getPhoneNumber()));
                serializer.endTag("", "Phone");
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");
                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");
                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");
                serializer.startTag("", "isCorporate");
                // Every passenger of every type is marked as corporate, with the current user id
                // attached.
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Adult");
            }

            for (Passenger _pax_CHD : flightsSearchParam.getTravellersOccupancy().getChild()) {
                serializer.startTag("", "Child");
                serializer.startTag("", "LocalId");
                serializer.text("CHD" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("CHD");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getTitle()));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getLastName()));
                serializer.endTag("", "LastName");
                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getAge()));
                serializer.endTag("", "Age");


                // ============= for dates==========
                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_CHD.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSpecreqName()));
                serializer.endTag("", "SpecreqName");
                WriteRtripExtrasXml(serializer, _pax_CHD);

                // For children, the airline code and the frequent flier number go into two
                // separate fflierNo elements. Adults carry both attributes on a single element.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_CHD.getAircode()));
                }
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_CHD.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getPassportNumber()));
                serializer.endTag("", "Passport");
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // Same nationality mapping as for adults: "INR" in any case becomes "IN".
                if (TextUtility.checkIsStringEmpty(_pax_CHD.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_CHD.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                serializer.text("" + _pax_CHD.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_CHD.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getEmailAddress()));
                serializer.endTag("", "Email");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getPhoneNumber()));
                serializer.endTag("", "Phone");
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");
                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");
                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Child");
            }

            for (Passenger _pax_INF : flightsSearchParam.getTravellersOccupancy().getInfants()) {
                serializer.startTag("", "Infant");
                serializer.startTag("", "LocalId");
                serializer.text("INF" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("INF");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getTitle()));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getLastName()));
                serializer.endTag("", "LastName");
                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getAge()));
                serializer.endTag("", "Age");


                // ============= for dates==========
                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_INF.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                // For infants, as for children, Aircode and ffno sit on two separate fflierNo
                // elements.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_INF.getAircode()));
                }
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_INF.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getPassportNumber()));
                serializer.endTag("", "Passport");
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // Same nationality mapping as for adults: "INR" in any case becomes "IN".
                if (TextUtility.checkIsStringEmpty(_pax_INF.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_INF.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                serializer.text("" + _pax_INF.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_INF.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getEmailAddress()));
                serializer.endTag("", "Email");
                // In infant entries, ISDCode comes before Phone. Adult and child entries write
                // Phone first.
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getPhoneNumber()));
                serializer.endTag("", "Phone");


                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");
                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Infant");
            }
            serializer.endTag("", "PassengerInfo");

            serializer.startTag("", "GetTicketInfo");
            // Ticket info is not requested, and TicketInfoWaitTime is left empty.
            serializer.text("False");
            serializer.endTag("", "GetTicketInfo");

            serializer.startTag("", "TicketInfoWaitTime");
            serializer.endTag("", "TicketInfoWaitTime");

            // Fl_RoundTripDetails Splits
            serializer.startTag("", "OutboundSelIndex");
            {
                // The selected fare index is sent twice for each leg, once as the XIndex attribute
                // and once as the element text. Both come from the same field.
                serializer.attribute("", "XIndex", Fl_Rtrip_Req.getFl_OutBound().XIndex);
                serializer.text(Fl_Rtrip_Req.getFl_OutBound().XIndex);
            }
            serializer.endTag("", "OutboundSelIndex");

            serializer.startTag("", "InboundSelIndex");
            {
                // The inbound leg mirrors the outbound one: the same XIndex is written as both
                // attribute and text.
                serializer.attribute("", "XIndex", Fl_Rtrip_Req.getFl_InBound().XIndex);
                serializer.text(Fl_Rtrip_Req.getFl_InBound().XIndex);
            }
            serializer.endTag("", "InboundSelIndex");

            //=========Payment details============
            serializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
            // Full payment details are sent only when a card object exists and has a non-empty
            // total amount. Otherwise the else branch writes the same tags with blank values, the
            // company currency and a book ROE of "1".
            if (selectPaymentMode != null && !TextUtils.isEmpty(selectPaymentMode.getTotalPayAmount())) {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text(selectPaymentMode.getMerchantDetails());
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text(selectPaymentMode.getTotalPayAmount());
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                // cCharge is a static field read when the request is built, so it holds whatever
                // the card screen last stored. Both branches send it.
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(selectPaymentMode.getPGName()));
                serializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text(selectPaymentMode.getPaymentCode());
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text(selectPaymentMode.getMECode());
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                // The take-payment flag is always "False" in both branches.
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // The card code joins four values with hyphens in this order. For example,
                // cardCode "VI", paymentCode "P1", merchant "12" and mode "CC" give "VI-P1-12-CC".
                // HR_RS_CARD_TYPE below sends the same joined string.
                serializer.text(selectPaymentMode.getCardCode() + "-" + selectPaymentMode.getPaymentCode() + "-" + selectPaymentMode.getMerchantDetails() + "-" + paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);


                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(selectPaymentMode.getCardNumber());
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text(selectPaymentMode.getCardName());
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                serializer.text(selectPaymentMode.getCardCode() + "-" + selectPaymentMode.getPaymentCode() + "-" + selectPaymentMode.getMerchantDetails() + "-" + paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                // The CVV element is always written empty in both branches.
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text(selectPaymentMode.getCardName());
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // A one-digit month is padded to two digits, so "3" becomes "03". A value of
                // length 2 is kept as is, and an empty month stays empty. A null month throws, and
                // the method then returns "".
                if (selectPaymentMode.getExpMonth().length() == 1) {
                    serializer.text("0" + selectPaymentMode.getExpMonth());
                } else {
                    serializer.text(selectPaymentMode.getExpMonth());
                }
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text(selectPaymentMode.getExpYear());
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                // A PNR is always requested, whether or not card details are present.
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text(selectPaymentMode.getAutoRefund());
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(selectPaymentMode.getPGCurrency());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text(selectPaymentMode.getBookROE());
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);

            } else {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentMode));
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text("");
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);


                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                // In this branch, AutoReFund is written as an empty element with no text.
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                // With no card amount, the booking rate of exchange defaults to "1" and the PG
                // currency falls back to the company currency.
                serializer.text("1");
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            serializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
            serializer.text("");
            serializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
            serializer.text("");
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
            // The SSL gateway name is read from the card's PGName field directly rather than
            // through its getter. It is sent even when the amount is empty, as long as a card
            // object exists.
            if (selectPaymentMode != null) {
                serializer.text(TextUtility.checkIsStringEmpty(selectPaymentMode.PGName));
            } else {
                serializer.text("");
            }

            serializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

            serializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);


            serializer.startTag("", "PGTransCode");

            serializer.startTag("", "PG_TransactionId");
            serializer.text("");
            serializer.endTag("", "PG_TransactionId");
            serializer.startTag("", "Card_Type");
            serializer.text("");
            serializer.endTag("", "Card_Type");
            serializer.startTag("", "Card_Name");
            serializer.text("");
            serializer.endTag("", "Card_Name");
            serializer.startTag("", "Card_Number");
            serializer.text("");
            serializer.endTag("", "Card_Number");
            serializer.startTag("", "Card_Expiry");
            serializer.text("");
            serializer.endTag("", "Card_Expiry");

            serializer.startTag("", "Transaction_Amount");
            serializer.text("");
            serializer.endTag("", "Transaction_Amount");
            serializer.startTag("", "Transaction_Date");

            // The transaction date is the current date at the moment the request is serialized,
            // not the date of any payment.
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");
            serializer.startTag("", "Transaction_Status");
            // The transaction status starts at "0" and all gateway response fields are empty,
            // because no payment result exists yet when the request is built.
            serializer.text("0");
            serializer.endTag("", "Transaction_Status");
            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");


            serializer.startTag("", "PG_ResponseCode");
            serializer.text("");
            serializer.endTag("", "PG_ResponseCode");
            serializer.startTag("", "PG_ResponseMessage");
            serializer.text("");
            serializer.endTag("", "PG_ResponseMessage");
            serializer.startTag("", "Creator_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "Creator_ID");

            serializer.startTag("", "SubAgent_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgent_ID");


            serializer.startTag("", "IsSendMail");
            serializer.text("1");
            serializer.endTag("", "IsSendMail");
            serializer.startTag("", "servername");
            // The server name is the company URL including the scheme. The same value is sent
            // again inside EmailDetails.
            serializer.text(TextUtility.checkIsStringEmpty("" + BaseNetwork.getCompanyURL_withHTTP(mContext)));
            serializer.endTag("", "servername");

            serializer.endTag("", "PGTransCode");



            // Client details
            serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
            serializer.startTag("", StaticConstant.HR_RS_EMAIL);
            // Client contact fields come from the round-trip request's client info, not from the
            // passenger entries above.
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getEmail()));
            serializer.endTag("", StaticConstant.HR_RS_EMAIL);
            serializer.startTag("", StaticConstant.HR_RS_MOBILE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getPhone()));
            serializer.endTag("", StaticConstant.HR_RS_MOBILE);
            serializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getClientID()));
            serializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.startTag("", StaticConstant.HR_RS_TITLE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getTitle()));
            serializer.endTag("", StaticConstant.HR_RS_TITLE);
            serializer.startTag("", StaticConstant.HR_RS_F_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getFName()));
            serializer.endTag("", StaticConstant.HR_RS_F_NAME);
            serializer.startTag("", StaticConstant.HR_RS_L_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getLName()));
            serializer.endTag("", StaticConstant.HR_RS_L_NAME);
            serializer.startTag("", StaticConstant.HR_RS_CITY);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getCityCode()));
            serializer.endTag("", StaticConstant.HR_RS_CITY);
            serializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            // The country code element is filled from the city name getter, and the state code
            // element below from the state name.
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getCityName()));
            serializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getStateName()));
            serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);
            serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getPostCode()));
            serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress1()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress2()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress3()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);

            // Address4 is a list that is joined with a space after every entry, so ["A", "B"]
            // becomes "A B ". An empty list gives "", and the loop fails if getAddress4() returns
            // null.
            String ADDRESS4 = "";
            for (int j = 0; j < Fl_Rtrip_Req.getClientInfo().getAddress4().size(); j++) {
                ADDRESS4 = ADDRESS4 + (String) Fl_Rtrip_Req.getClientInfo().getAddress4().get(j) + " ";
            }
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
            serializer.text(TextUtility.checkIsStringEmpty(ADDRESS4));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS4);

            serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            // The outer EmailDetails element contains an inner element with the same tag name, and
            // that inner element carries the joined Address4 text.
            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);
            serializer.text(TextUtility.checkIsStringEmpty(ADDRESS4));
            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_ServerName);
            serializer.text(TextUtility.checkIsStringEmpty("" + BaseNetwork.getCompanyURL_withHTTP(mContext)));
            serializer.endTag("", StaticConstant.HR_RS_ServerName);

            serializer.startTag("", StaticConstant.HR_RS_BCC_Email);
            // The CC and BCC support addresses are read from static fields at build time.
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
            serializer.endTag("", StaticConstant.HR_RS_BCC_Email);

            serializer.startTag("", StaticConstant.HR_RS_CC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_CC_Email);
            serializer.endTag("", StaticConstant.HR_RS_CC_Email);

            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("", StaticConstant.HR_RS_QlHit);
            // QlHit and Drop_LCC_UC are always "False".
            serializer.text("False");
            serializer.endTag("", StaticConstant.HR_RS_QlHit);


            serializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");
            serializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
            // This flag asks for the booking to be dropped when the payment gateway fails.
            serializer.text("True");
            serializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
            // A GDS PNR is created before payment for every mode except "ACCOUNT BALANCE", matched
            // in any case. A null paymentMode throws here, and the method then returns "".
            if (paymentMode.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }
            serializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            serializer.endTag("", "BookRequest");
            // endDocument closes any tags that are still open and flushes the writer, so the
            // string below is complete only after this call.
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when an exception was caught above. Callers receive an empty string
        // and no error.
        return "";
    }


    /**
     * Despite its name, this builds a JSON object, not XML, for the approver lookup. The context
     * must be a BaseFragmentActivity, because the travel policy ID is read through that cast. Any
     * other Context throws ClassCastException, which this method does not catch.
     */
    public JSONObject WriteGetAprroverXml(Context context, FlightSearchRS flightSearchRS, CompInfo body) throws JSONException {

        JSONObject serializer = new JSONObject();
        serializer.put("SubAgentId", ApplicationController.getInstance().getUserInfo().getSubagent_ID());
        serializer.put("SAUserID", ApplicationController.getInstance().getUserInfo().getUser_ID());
        serializer.put("_CompCode", ApplicationController.getInstance().getUserInfo().getCompanyId());
        // InPolicy and OutPolicy are sent as the strings "1" and "0", not as numbers.
        serializer.put("InPolicy", "1");
        serializer.put("OutPolicy", "0");
        serializer.put("TSAUserID", ApplicationController.getInstance().getUserInfo().getUser_ID());
        serializer.put("ProductType", "AIR");
        serializer.put("AgentId", "");
        // The sales channel is read from preferences under the key "SalesChannel" and passed
        // through checkIsStringEmpty before it is added.
        serializer.put("Sales_Channel", TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(context, "SalesChannel")));
        serializer.put("TravelPolicyId", ((BaseFragmentActivity) context).getFlightsSearchParam().getPolicyID());
        return serializer;

    }


    /**
     * Builds the approval request as one XML string rooted at SendQuoteMailRS. Any exception while
     * writing is caught, and the method then returns an empty string, not partial XML. Callers
     * must treat "" as a failure.
     */
    public String WriteResquestApprovalXml(Context context, FlightsSearchParam grData, FlightSearchRS flightSearchRS, CompInfo body, ApproverPojo aproverData) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // Every startTag below needs a matching endTag in reverse order. The serializer writes
            // tags as a stack, so a missing or reordered endTag breaks the document or makes a
            // later call throw.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "SendQuoteMailRS");

            serializer.startTag("", "EnquiryFrom");
            serializer.text("SENT");
            serializer.endTag("", "EnquiryFrom");

            serializer.startTag("", "InPolicy");
            serializer.text("0");
            serializer.endTag("", "InPolicy");


            serializer.startTag("", "OutPolicy");
            serializer.text("0");
            serializer.endTag("", "OutPolicy");

            serializer.startTag("", "Remarks");
            serializer.text(aproverData.getRemark());
            serializer.endTag("", "Remarks");

            serializer.startTag("", "FromEmail");
            // Appending "" turns a null getter result into the text "null" instead of passing null
            // to the serializer. The same pattern is used for the other user fields below.
            serializer.text(ApplicationController.getInstance().getUserInfo().getUserEmail() + "");
            serializer.endTag("", "FromEmail");

            serializer.startTag("", "Subject");
            serializer.text("Request For Approval");
            serializer.endTag("", "Subject");

            serializer.startTag("", "CompanyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompanyId() + "");
            serializer.endTag("", "CompanyCode");

            serializer.startTag("", "CompanyName");
            serializer.text(ApplicationController.getInstance().getUserInfo().getMain_Company() + "");
            serializer.endTag("", "CompanyName");


            serializer.startTag("", "CompanyAddress1");
            serializer.text("test");
            serializer.endTag("", "CompanyAddress1");

            serializer.startTag("", "CompanyAddress2");
            serializer.text("test");
            serializer.endTag("", "CompanyAddress2");


            serializer.startTag("", "CompanyAddress3");
            serializer.text("test");
            serializer.endTag("", "CompanyAddress3");

            serializer.startTag("", "CompanyLogo");
            serializer.text(ApplicationController.getInstance().getUserInfo().getLogo_url() + "");
            serializer.endTag("", "CompanyLogo");

            serializer.startTag("", "CompanyPhone");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo() + "");
            serializer.endTag("", "CompanyPhone");

            serializer.startTag("", "SubAgentEmail");
            serializer.text("");
            serializer.endTag("", "SubAgentEmail");

            serializer.startTag("", "SubAgentId");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgentId");

            serializer.startTag("", "ProductType");
            serializer.text("AIR");
            serializer.endTag("", "ProductType");

            serializer.startTag("", "SalesChannel");
            serializer.text("" + (TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(context, "SalesChannel"))));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "SearchCurr");
            serializer.text("" + (ApplicationController.getInstance().getUserInfo().getCompCurr()));
            serializer.endTag("", "SearchCurr");

            serializer.startTag("", "QuoteRequestDate");
            // The quote request date is the departure date of the searched segment, formatted with
            // DateHelper.ddMMMYYYY, not the current date.
            serializer.text("" + (DateHelper.getDate(grData.getFlightSegment().getDepartureDate(), DateHelper.ddMMMYYYY)));
            serializer.endTag("", "QuoteRequestDate");
            serializer.startTag("", "CustomerDetails");


            serializer.startTag("", "Title");
            serializer.text("" + (ApplicationController.getInstance().getUserInfo().getTitle()));
            serializer.endTag("", "Title");

            serializer.startTag("", "FirstName");
            serializer.text("" + (ApplicationController.getInstance().getUserInfo().getUser_FirstName()));
            serializer.endTag("", "FirstName");

            serializer.startTag("", "LastName");
            serializer.text("" + (ApplicationController.getInstance().getUserInfo().getUser_LastName()));
            serializer.endTag("", "LastName");

            serializer.startTag("", "EmailAddress");
            serializer.text("" + (ApplicationController.getInstance().getUserInfo().getUserEmail()));
            serializer.endTag("", "EmailAddress");

            serializer.startTag("", "Adult");
            serializer.text("1");
            serializer.endTag("", "Adult");

            serializer.startTag("", "Child");
            serializer.text("0");
            serializer.endTag("", "Child");

            serializer.startTag("", "Infant");
            serializer.text("0");
            serializer.endTag("", "Infant");

            serializer.startTag("", "Senior");
            serializer.text("0");
            serializer.endTag("", "Senior");

            serializer.startTag("", "Student");
            serializer.text("0");
            serializer.endTag("", "Student");


            serializer.endTag("", "CustomerDetails");

            serializer.startTag("", "QTR");

            serializer.startTag("", "From");
            serializer.text("");
            serializer.endTag("", "From");

            serializer.startTag("", "Subject");
            serializer.text("");
            serializer.endTag("", "Subject");

            serializer.endTag("", "QTR");


            // Each outbound flight whose radio button is checked gets its own ItineraryData block
            // carrying only its XIndex. If no flight is checked, or the list is empty, no block is
            // written, and the request still completes without an error.
            for (int j = 0; j < flightSearchRS.flightList.size(); j++) {
                if (flightSearchRS.flightList.get(j).getRadioChecked()) {

                    serializer.startTag("", "ItineraryData ");
                    serializer.attribute("", "Type", "AIR");
                    serializer.startTag("", "Itinerary");

                    serializer.startTag("", "Index");
                    serializer.text("" + (flightSearchRS.flightList.get(j).XIndex));
                    serializer.endTag("", "Index");

                    serializer.endTag("", "Itinerary");
                    serializer.endTag("", "ItineraryData ");
                }
            }

            // Return-leg flights are written after all outbound ones, so outbound indexes always
            // come first in the output. With two checked legs the request holds two ItineraryData
            // blocks: outbound, then return.
            if (flightSearchRS.flightListArrival.size() > 0) {
                for (int j = 0; j < flightSearchRS.flightListArrival.size(); j++) {
                    if (flightSearchRS.flightListArrival.get(j).getRadioChecked()) {

                        serializer.startTag("", "ItineraryData ");
                        serializer.attribute("", "Type", "AIR");
                        serializer.startTag("", "Itinerary");

                        serializer.startTag("", "Index");
                        serializer.text("" + (flightSearchRS.flightListArrival.get(j).XIndex));
                        serializer.endTag("", "Index");

                        serializer.endTag("", "Itinerary");
                        serializer.endTag("", "ItineraryData ");
                    }
                }
            }


            serializer.startTag("", "CabinCode");
            // getCabin() must be non-null here. A null cabin throws, and the whole method then
            // returns "".
            serializer.text("" + (grData.getCabin().getCabinCode()));
            serializer.endTag("", "CabinCode");

            serializer.startTag("", "ROE");

            // ROE and the session ID pass through checkIsStringEmpty before they are written.
            serializer.text("" + (TextUtility.checkIsStringEmpty(flightSearchRS.ROE)));
            serializer.endTag("", "ROE");

            serializer.startTag("", "uid");
            serializer.text("" + (TextUtility.checkIsStringEmpty(grData.getSessionId())));
            serializer.endTag("", "uid");

            serializer.startTag("", "CacheFileName");
            serializer.text("");
            serializer.endTag("", "CacheFileName");

            serializer.startTag("", "decFormat");
            serializer.text("GB");
            serializer.endTag("", "decFormat");

            serializer.startTag("", "Culture");
            serializer.text("en-GB");
            serializer.endTag("", "Culture");


            serializer.startTag("", "domName");
            serializer.text("" + (TextUtility.checkIsStringEmpty(body.getWebsiteID())));
            serializer.endTag("", "domName");

            serializer.startTag("", "decimalpreference");
            serializer.text("0");
            serializer.endTag("", "decimalpreference");


            serializer.startTag("", "corp_decimalpreference");
            serializer.text("0");
            serializer.endTag("", "corp_decimalpreference");

            serializer.startTag("", "DataCapture ");
            serializer.text("");
            serializer.endTag("", "DataCapture ");

            serializer.startTag("", "SA_UserId");
            // The sub-agent ID is sent three times: as SubAgentId, as SA_UserId and as
            // ArrangerCode.
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SA_UserId");

            serializer.startTag("", "ArrangerCode");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "ArrangerCode");

            serializer.startTag("", "TravelPolicyId");
            serializer.text("");
            serializer.endTag("", "TravelPolicyId");

            serializer.startTag("", "TripType");
            serializer.text("BTC");
            serializer.endTag("", "TripType");


            serializer.startTag("", "TravelCategory");
            serializer.text("");
            serializer.endTag("", "TravelCategory");
            serializer.startTag("", "ApproverDetails");
            serializer.startTag("", "PassengerDetails");


            serializer.startTag("", "ApprovarID");
            serializer.text("");
            serializer.endTag("", "ApprovarID");

            serializer.startTag("", "FirstName");
            serializer.text("");
            serializer.endTag("", "FirstName");

            serializer.startTag("", "LastName");
            serializer.text("");
            serializer.endTag("", "LastName");

            serializer.startTag("", "Department");
            serializer.text("");
            serializer.endTag("", "Department");

            serializer.startTag("", "Branch_Name");
            serializer.text("");
            serializer.endTag("", "Branch_Name");

            serializer.startTag("", "Employee_Code");
            serializer.text("");
            serializer.endTag("", "Employee_Code");

            serializer.startTag("", "Login_Name");
            // Login_Name carries the first approver from the approver lookup result.
            // getGetCorporateApproverDetailsResult() must be non-null, or the method returns "".
            serializer.text(""+(aproverData.getGetCorporateApproverDetailsResult().getApprover1()));
            serializer.endTag("", "Login_Name");

            serializer.startTag("", "ApprovarLogin");
            serializer.text("");
            serializer.endTag("", "ApprovarLogin");

            serializer.startTag("", "Enq_CreatedBy");
            serializer.text("");
            serializer.endTag("", "Enq_CreatedBy");

            serializer.startTag("", "ApprovarName");
            serializer.text("");
            serializer.endTag("", "ApprovarName");

            serializer.startTag("", "Cor_Name ");
            serializer.text("");
            serializer.endTag("", "Cor_Name ");


            serializer.endTag("", "PassengerDetails");

            serializer.endTag("", "ApproverDetails");

            serializer.startTag("", "BrandingDetails");
            serializer.startTag("", "CorporateDetail");


            serializer.startTag("", "MidOfficeUrl");
            serializer.text("");
            serializer.endTag("", "MidOfficeUrl");


            serializer.startTag("", "OnlineUrl");
            serializer.text("");
            serializer.endTag("", "OnlineUrl");

            serializer.startTag("", "SubAgentUrl");
            serializer.text("");
            serializer.endTag("", "SubAgentUrl");


            serializer.startTag("", "OnlineUrl1");
            serializer.text("");
            serializer.endTag("", "OnlineUrl1");


            serializer.startTag("", "Subagent_logo");
            serializer.text("");
            serializer.endTag("", "Subagent_logo");


            serializer.startTag("", "Company_Name");
            serializer.text("");
            serializer.endTag("", "Company_Name");

            serializer.startTag("", "BusinessUnitCode");
            serializer.text("");
            serializer.endTag("", "BusinessUnitCode");


            serializer.startTag("", "Show_OwnBranding");
            serializer.text("");
            serializer.endTag("", "Show_OwnBranding");


            serializer.endTag("", "CorporateDetail");


            serializer.startTag("", "BrandingDetail");


            serializer.startTag("", "company_id");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "");
            serializer.endTag("", "company_id");

            serializer.startTag("", "MidOfficeUrl");
            serializer.text("");
            serializer.endTag("", "MidOfficeUrl");

            serializer.startTag("", "OnlineUrl");
            serializer.text("");
            serializer.endTag("", "OnlineUrl");

            serializer.startTag("", "SubAgentUrl");
            serializer.text("");
            serializer.endTag("", "SubAgentUrl");

            serializer.startTag("", "OnlineUrl1");
            serializer.text("");
            serializer.endTag("", "OnlineUrl1");

            serializer.startTag("", "Logo");
            serializer.text(ApplicationController.getInstance().getUserInfo().getLogo_url() + "");
            serializer.endTag("", "Logo");

            serializer.startTag("", "Name");
            serializer.text("TOURS AND TRAVELS PRIVATE LIMITED");
            serializer.endTag("", "Name");


            serializer.startTag("", "Address1");
            serializer.text("Test");
            serializer.endTag("", "Address1");


            serializer.startTag("", "Postcode");
            serializer.text("250001");
            serializer.endTag("", "Postcode");


            serializer.startTag("", "City_name");
            serializer.text("delhi");
            serializer.endTag("", "City_name");


            serializer.startTag("", "CountryName");
            serializer.text("");
            serializer.endTag("", "CountryName");


            serializer.startTag("", "EmailAddress");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUserEmail() + "");
            serializer.endTag("", "EmailAddress");


            serializer.startTag("", "Phone1");
            serializer.text("");
            serializer.endTag("", "Phone1");


            serializer.startTag("", "Phone2");
            serializer.text("");
            serializer.endTag("", "Phone2");


            serializer.startTag("", "Fax ");
            serializer.text("");
            serializer.endTag("", "Fax ");

            serializer.startTag("", "BrandingDetail");
            serializer.text("");
            serializer.endTag("", "BrandingDetail");

            serializer.endTag("", "BrandingDetail");

            serializer.endTag("", "BrandingDetails");


            serializer.startTag("", "GetSubagentProduct");
            serializer.startTag("", "ProductAccess");


            serializer.startTag("", "Product");
            serializer.text("AIR");
            serializer.endTag("", "Product");

            serializer.startTag("", "IsAccess");
            serializer.text("true");
            serializer.endTag("", "IsAccess");


            serializer.endTag("", "ProductAccess");

            serializer.endTag("", "GetSubagentProduct");


            // The root tag is closed last. endDocument then flushes the output, so the
            // StringWriter holds the full document only after this point.
            serializer.endTag("", "SendQuoteMailRS");

            serializer.endDocument();


            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    // create getFareBreak data request
    public String WriteFareBreakUpXml(Context context, FlightsSearchParam flightsSearchParam,
                                      FlightSearchRS flightSearchRS, FlightListEntity selectedFlight, CompInfo body) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "FareBreakupRequest");


            serializer.startTag("", "MasterDetails");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");

            serializer.startTag("", "CustomerSearchLocation");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            serializer.endTag("", "CustomerSearchLocation");

            serializer.startTag("", "CustomerRequestedCurrency");
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            // The rate of exchange (ROE) comes from the selected flight, not from the search
            // response. It is written as an attribute next to the company currency code.
            serializer.attribute("", "ROE", selectedFlight.ROE);
            serializer.endTag("", "CustomerRequestedCurrency");

            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");

            serializer.startTag("", "SessionId");
            // The session ID, the sales channel and the currency are written without
            // checkIsStringEmpty. They are passed straight to the serializer, unlike the wrapped
            // fields above.
            serializer.text(flightsSearchParam.getSessionId());
            serializer.endTag("", "SessionId");

            serializer.startTag("", "UserName");
            // UserName and Password come from this object's fields, not from the signed-in user.
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AgentID");
            serializer.text("");
            serializer.endTag("", "AgentID");

            serializer.startTag("", "AgentPwd");
            serializer.text("");
            serializer.endTag("", "AgentPwd");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            // HITURL is the flight endpoint that BaseNetwork builds from the context.
            serializer.text(BaseNetwork.getFlightURL(context));
            serializer.endTag("", "HITURL");

            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "BranchId");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchId");


            serializer.startTag("", "SubAgent");


            serializer.startTag("", "Id");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "Id");

            serializer.startTag("", "Level");
            serializer.text("1");
            serializer.endTag("", "Level");


            serializer.startTag("", "SABranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            serializer.endTag("", "SABranchId");


            serializer.startTag("", "SAUserID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "SAUserID");

            serializer.startTag("", "CorporateAgent");

            // CorporateAgent is "1" only when IsCorporateAgent equals "true" in any letter case,
            // so "TRUE" also gives "1". Any other value gives "0". If the field is null,
            // equalsIgnoreCase throws, and the method returns "".
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");

            serializer.endTag("", "SubAgent");
            serializer.endTag("", "MasterDetails");

            serializer.startTag("", "ResponseType");
            // Asks the server to send the fare breakup back as JSON, even though this request is
            // XML.
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "Journey");
            // The boolean is turned into the text "true" or "false" for the DomAsInt attribute.
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");

            serializer.startTag("", "SelectedIndex");
            // SelectedIndex is the XIndex of the chosen flight. It is the same index the approval
            // request sends for checked flights.
            serializer.text(TextUtility.checkIsStringEmpty(selectedFlight.XIndex));
            serializer.endTag("", "SelectedIndex");

            serializer.startTag("", "NumAdults");
            // Passenger counts are the sizes of the traveller lists. For example, 2 adults, 1
            // child and no infants are sent as "2", "1" and "0". Each list must be non-null, or
            // the method returns "".
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "NumAdults");

            serializer.startTag("", "NumChildren");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "NumChildren");

            serializer.startTag("", "NumInfants");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "NumInfants");

            serializer.startTag("", "qlHit");
            serializer.text("true");
            serializer.endTag("", "qlHit");

            serializer.endTag("", "FareBreakupRequest");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


    /**
     * Builds the MoreFlights request XML for a round-trip search. It contains the master and
     * session details, the inbound and outbound paging positions, and either the applied filter
     * values or an empty set of filters. The objCompInfo parameter is not read. Any exception
     * during serialization is printed, and an empty string is returned instead of XML.
     */
    public String WriteFL_RoundTrip_FilterXML(Context ctx, FlightsSearchParam objParam,CompInfo objCompInfo,int InboundIndex,String InboundNO,int OutboundIndex,String OutboundNO, FL_Filter flFilter, boolean isResetFilter) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            // start DOCUMENT
            xmlSerializer.startDocument("UTF-8", null);

            // open tag: <MoreFlights>
            xmlSerializer.startTag("", "MoreFlights");

            // open tag: <MasterDetails>
            xmlSerializer.startTag("", "MasterDetails");

            // open tag: <CompanyId>
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            // close tag: </CompanyId>
            xmlSerializer.endTag("", "CompanyId");

            // open tag: <LanguageCode>
            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getFl_LanguageCode()));
            // close tag: </LanguageCode>
            xmlSerializer.endTag("", "LanguageCode");

            // open tag: <UserName>
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(UserName));
            // close tag: </UserName>
            xmlSerializer.endTag("", "UserName");

            // open tag: <Password>
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(Password));
            // close tag: </Password>
            xmlSerializer.endTag("", "Password");

            // open tag: <AccountNo>
            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            // close tag: </AccountNo>
            xmlSerializer.endTag("", "AccountNo");

            //sales channel
            xmlSerializer.startTag("", "SalesChannel");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(ctx, "SalesChannel")));
            // close tag: </SalesChannel>
            xmlSerializer.endTag("", "SalesChannel");


            //Branch id
            xmlSerializer.startTag("", "BranchId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getBranchId()));
            // close tag: </BranchId>
            xmlSerializer.endTag("", "BranchId");

            //Session id
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getSessionId()));
            xmlSerializer.endTag("", "SessionId");


            // open tag: <NoOfResult Index="0" />
            xmlSerializer.startTag("", "NoOfResult");
            // The inbound paging pair goes in NoOfResult and the outbound pair goes in
            // NoOfResultOut. Each element carries the index as an attribute and the count as text.
            // For example, InboundIndex 0 with InboundNO "10" produces <NoOfResult
            // Index="0">10</NoOfResult>.
            xmlSerializer.attribute("", "Index", "" + InboundIndex);
            xmlSerializer.text(TextUtility.checkIsStringEmpty(InboundNO));
            xmlSerializer.endTag("", "NoOfResult");

            // open tag: <NoOfResultOut Index="1" />
            xmlSerializer.startTag("", "NoOfResultOut");
            xmlSerializer.attribute("", "Index", "" + OutboundIndex);
            xmlSerializer.text(TextUtility.checkIsStringEmpty(OutboundNO));
            xmlSerializer.endTag("", "NoOfResultOut");

            // PolicyID goes out only when isResetFilter is false, which is the same case that
            // later sends empty filters with Reset "1". Both places read the same flag, so
            // changing its meaning affects both.
            if(isResetFilter == false){
                xmlSerializer.startTag("", "PolicyID");
                xmlSerializer.text(""+objParam.getPolicyID());
                xmlSerializer.endTag("", "PolicyID");
            }

            //sub agent details
            xmlSerializer.startTag("", "SubAgent");
            xmlSerializer.startTag("", "Id");
            // The sub-agent Id is prefixed with "" so that the value becomes text whatever type
            // getSubagent_ID returns. Level is always the literal "1".
            xmlSerializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            xmlSerializer.endTag("", "Id");
            xmlSerializer.startTag("", "Level");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "Level");

            // SABranchId and SAUserID are passed to text() directly, without the empty-string
            // check used for CompanyId. In this request block, only these fields and the filter
            // values skip that check.
            xmlSerializer.startTag("", "SABranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchId");

            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");

            xmlSerializer.startTag("", "CorporateAgent");
            // Only the text "true", in any letter case, yields "1"; any other value yields "0".
            // IsCorporateAgent must be non-null, because equalsIgnoreCase is called on it.
            if(ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true") ){
                xmlSerializer.text("1");
            }else {
                xmlSerializer.text("0");
            }
            xmlSerializer.endTag("", "CorporateAgent");
            xmlSerializer.endTag("", "SubAgent");


            // close tag: </MasterDetails>
            xmlSerializer.endTag("", "MasterDetails");

            // open tag: <Journey DomAsInt="true">
            xmlSerializer.startTag("", "Journey");
            xmlSerializer.attribute("", "DomAsInt", objParam.isDomAsInt() + "");
            // The journey text comes from getJOURNEY().getJOURNEY(), so getJOURNEY() must return a
            // non-null object. DomAsInt is the boolean rendered as "true" or "false".
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getJOURNEY().getJOURNEY()));
            xmlSerializer.endTag("", "Journey");

            //search type
            xmlSerializer.startTag("", "SearchType");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getFlightType()));
            xmlSerializer.endTag("", "SearchType");

            //response type
            xmlSerializer.startTag("", "ResponseType");
            // This request asks for "Json", while the fare breakup request below sends "JSON". The
            // two literals differ only in letter case.
            xmlSerializer.text(TextUtility.checkIsStringEmpty("Json"));
            xmlSerializer.endTag("", "ResponseType");

            // When isResetFilter is true the filter values from flFilter are sent with Reset set
            // to "0"; when it is false every filter element is sent empty with Reset set to "1".
            // The flag and the attribute therefore carry opposite values, and the PolicyID element
            // above appears only in the false case.
            if (isResetFilter == true) {
                // open tag: <Filters Reset='0'>
                xmlSerializer.startTag("", "Filters");
                xmlSerializer.attribute("", "Reset", "0");

                //departure min start time
                xmlSerializer.startTag("", "DepartureStartTime");
                // The filter values in this branch are written without
                // TextUtility.checkIsStringEmpty, unlike the MasterDetails fields. Whatever the
                // flFilter getters return goes straight into the element text.
                xmlSerializer.text(flFilter.getFlightDepart().getFlightMinDepart());
                xmlSerializer.endTag("", "DepartureStartTime");

                //departure end start time
                xmlSerializer.startTag("", "DepartureEndTime");
                xmlSerializer.text(flFilter.getFlightDepart().getFLightMaxDepart());
                xmlSerializer.endTag("", "DepartureEndTime");

                //arrival start time
                xmlSerializer.startTag("", "ArrivalStartTime");
                xmlSerializer.text(flFilter.getFlightArrival().getFlightMinArrival());
                xmlSerializer.endTag("", "ArrivalStartTime");

                //arrival end time
                xmlSerializer.startTag("", "ArrivalEndTime");
                xmlSerializer.text(flFilter.getFlightArrival().getFlightMaxArrival());
                xmlSerializer.endTag("", "ArrivalEndTime");

                //duration minimum time
                xmlSerializer.startTag("", "DurationMin");
                xmlSerializer.text(flFilter.getFlightDuration().getFlightMinDuration());
                xmlSerializer.endTag("", "DurationMin");

                //duration maximum time
                xmlSerializer.startTag("", "DurationMax");
                xmlSerializer.text(flFilter.getFlightDuration().getFLightMaxDuration());
                xmlSerializer.endTag("", "DurationMax");

                //min price
                xmlSerializer.startTag("", "MinPrice");
                // The price getters are concatenated with "" so that a non-String value becomes
                // text. The same applies to the stop and fare-type flags below.
                xmlSerializer.text(flFilter.getPriceRange().getFlightMinPrice() + "");
                xmlSerializer.endTag("", "MinPrice");

                //max price
                xmlSerializer.startTag("", "MaxPrice");
                xmlSerializer.text(flFilter.getPriceRange().getFlightMaxPrice() + "");
                xmlSerializer.endTag("", "MaxPrice");

                //airlines
                // open tag: <Airline></Airline>
                xmlSerializer.startTag("", "Airline");
                // Builds a comma-separated list of the selected airline codes with no leading or
                // trailing comma. For example, if selected codes A, B and C are seen in that
                // order, the result is "A,B,C". If nothing is selected, the Airline element is
                // written with empty text.
                String preferredAirline = "";
                // Iterates flFilter.getAirline() directly, so that list must be non-null whenever
                // isResetFilter is true. The unselected entries are skipped.
                for (PreferredAirline airline : flFilter.getAirline()) {
                    if (airline.isSelected() == true) {
                        // An empty accumulator means no code has been added yet, so the first
                        // selected code is stored without a separator. A selected airline whose
                        // code is itself empty leaves the accumulator empty, and the next code is
                        // then also added without a comma.
                        if (!TextUtils.isEmpty(preferredAirline)) {
                            preferredAirline = preferredAirline + "," + airline.getAirlineCode();
                        } else {
                            preferredAirline = airline.getAirlineCode();
                        }
                    }
                }
                xmlSerializer.text("" + preferredAirline);
                xmlSerializer.endTag("", "Airline");

                //stops
                // open tag: <NoOfStops Nonstop='1' Onestop='1' Twostop='0' />
                xmlSerializer.startTag("", "NoOfStops");
                // Each stop and fare-type flag is written as an attribute on an otherwise empty
                // element. The empty text("") call makes the serializer emit a start and end tag
                // pair around no content.
                xmlSerializer.attribute("", "Nonstop", "" + flFilter.getFlightNonStop().getNonStop());
                xmlSerializer.attribute("", "Onestop", "" + flFilter.getFlightNonStop().getOneStop());
                xmlSerializer.attribute("", "Twostop", "" + flFilter.getFlightNonStop().getTwoStopPlus());
                xmlSerializer.text("");
                xmlSerializer.endTag("", "NoOfStops");

                //fare types
                // open tag: <FareType nonrefundable='0' refundable='1' />
                xmlSerializer.startTag("", "FareType");
                xmlSerializer.attribute("", "nonrefundable", "" + flFilter.getFlightRefundable().getNonRefundable() + "");
                xmlSerializer.attribute("", "refundable", "" + flFilter.getFlightRefundable().getRefundable() + "");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "FareType");

                // close tag: </Filters>
                xmlSerializer.endTag("", "Filters");
            } else {
                //else make open tags as empty tags
                // open tag: <Filters Reset='1'>
                xmlSerializer.startTag("", "Filters");
                // In this branch the DurationMin and DurationMax elements are not written at all,
                // while the other branch sends them. Every other filter element appears in both
                // branches, so the structure of the two shapes differs only there.
                xmlSerializer.attribute("", "Reset", "1");

                //departure min start time
                xmlSerializer.startTag("", "DepartureStartTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "DepartureStartTime");

                //departure end start time
                xmlSerializer.startTag("", "DepartureEndTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "DepartureEndTime");

                //arrival start time
                xmlSerializer.startTag("", "ArrivalStartTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "ArrivalStartTime");

                //arrival end time
                xmlSerializer.startTag("", "ArrivalEndTime");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "ArrivalEndTime");

                //min price
                xmlSerializer.startTag("", "MinPrice");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MinPrice");

                //max price
                xmlSerializer.startTag("", "MaxPrice");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MaxPrice");

                //airlines
                // open tag: <Airline></Airline>
                xmlSerializer.startTag("", "Airline");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "Airline");

                //stops
                // open tag: <NoOfStops Nonstop='0' Onestop='0' Twostop='0' />
                xmlSerializer.startTag("", "NoOfStops");
                xmlSerializer.attribute("", "Nonstop", "0");
                xmlSerializer.attribute("", "Onestop", "0");
                xmlSerializer.attribute("", "Twostop", "0");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "NoOfStops");

                //fare types
                // open tag: <FareType nonrefundable='0' refundable='0' />
                xmlSerializer.startTag("", "FareType");
                xmlSerializer.attribute("", "nonrefundable", "0");
                xmlSerializer.attribute("", "refundable", "0");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "FareType");

                // close tag: </Filters>
                xmlSerializer.endTag("", "Filters");
            }

            //compress
            xmlSerializer.startTag("", "CompressFile");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "CompressFile");
            // close tag: </MoreFlights>
            xmlSerializer.endTag("", "MoreFlights");

            // end DOCUMENT
            xmlSerializer.endDocument();

            // Returned only after endDocument has closed every open tag. A failure partway through
            // falls through to the empty string, so callers cannot receive half-written XML.
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the FareBreakupRequest XML for one chosen outbound flight and one chosen inbound
     * flight. The choices are sent as their XIndex values, along with the passenger counts.
     * objCompInfo is not read. On any exception this method returns an empty string.
     */
    public String WriteRTrip_DOm_FareBreakUpXml(Context ctx, FlightsSearchParam objParam, FlightListEntity OutboundFLight, FlightListEntity InboundFLight, CompInfo objCompInfo) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            // start DOCUMENT
            xmlSerializer.startDocument("UTF-8", null);

            // open tag: <FareBreakupRequest>
            xmlSerializer.startTag("", "FareBreakupRequest");

            // open tag: <MasterDetails>
            xmlSerializer.startTag("", "MasterDetails");

            // open tag: <CompanyId>
            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            // close tag: </CompanyId>
            xmlSerializer.endTag("", "CompanyId");

            // open tag: <LanguageCode>
            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getFl_LanguageCode()));
            // close tag: </LanguageCode>
            xmlSerializer.endTag("", "LanguageCode");

            // open tag: <CustomerSearchLocation>
            xmlSerializer.startTag("", "CustomerSearchLocation");
            // CustomerSearchLocation is filled from the user's language code, not from a location
            // field.
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            // close tag: </CustomerSearchLocation>
            xmlSerializer.endTag("", "CustomerSearchLocation");

            //open tag: <CustomerRequestedCurrency Code=""/>
            xmlSerializer.startTag("", "CustomerRequestedCurrency");
            // The company currency is sent twice: once as the Code attribute of
            // CustomerRequestedCurrency and again as the text of CurrencyCode.
            xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            // close tag: </CustomerRequestedCurrency>
            xmlSerializer.endTag("", "CustomerRequestedCurrency");

            //open tag: <CurrencyCode></CurrencyCode>
            xmlSerializer.startTag("", "CurrencyCode");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CurrencyCode");

            // open tag: <SessionId>
            xmlSerializer.startTag("", "SessionId");
            // In this request SessionId, UserName, Password, SalesChannel and the sub-agent fields
            // are written without TextUtility.checkIsStringEmpty.
            xmlSerializer.text(objParam.getSessionId());
            xmlSerializer.endTag("", "SessionId");

            // open tag: <UserName>
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            // close tag: </UserName>
            xmlSerializer.endTag("", "UserName");

            // open tag: <Password>
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            // close tag: </Password>
            xmlSerializer.endTag("", "Password");

            // open tag: <AgentID>
            xmlSerializer.startTag("", "AgentID");
            xmlSerializer.text("");

            // close tag: </AgentID>
            xmlSerializer.endTag("", "AgentID");

            // open tag: <AgentPwd>
            xmlSerializer.startTag("", "AgentPwd");
            xmlSerializer.text("");
            // close tag: </AgentPwd>
            xmlSerializer.endTag("", "AgentPwd");

            // open tag: <AccountNo>
            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            // close tag: </AccountNo>
            xmlSerializer.endTag("", "AccountNo");

            // open tag: <HITURL>
            xmlSerializer.startTag("", "HITURL");
            // HITURL carries the flight endpoint returned by BaseNetwork.getFlightURL for this
            // context, inside the request body itself.
            xmlSerializer.text(BaseNetwork.getFlightURL(ctx));
            // close tag: </HITURL>
            xmlSerializer.endTag("", "HITURL");


            //sales channel
            xmlSerializer.startTag("", "SalesChannel");
            xmlSerializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
            // close tag: </SalesChannel>
            xmlSerializer.endTag("", "SalesChannel");


            //Branch id
            xmlSerializer.startTag("", "BranchId");
            // BranchId is concatenated with "" so that the value is written as text whatever type
            // getBranchId returns.
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
            // close tag: </BranchId>
            xmlSerializer.endTag("", "BranchId");

            xmlSerializer.startTag("", "SubAgent");
            xmlSerializer.startTag("", "Id");
            xmlSerializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            xmlSerializer.endTag("", "Id");
            xmlSerializer.startTag("", "Level");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "Level");

            xmlSerializer.startTag("", "SABranchId");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchId");

            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");

            xmlSerializer.startTag("", "CorporateAgent");
            if(ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true") ){
                xmlSerializer.text("1");
            }else {
                xmlSerializer.text("0");
            }
            xmlSerializer.endTag("", "CorporateAgent");
            xmlSerializer.endTag("", "SubAgent");


            // close tag: </MasterDetails>
            xmlSerializer.endTag("", "MasterDetails");

            // open tag: <ResponseType>
            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            // close tag: </ResponseType>
            xmlSerializer.endTag("", "ResponseType");

            // open tag: <Journey DomAsInt="true">
            xmlSerializer.startTag("", "Journey");
            xmlSerializer.attribute("", "DomAsInt", objParam.isDomAsInt() + "");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getJOURNEY().getJOURNEY()));
            xmlSerializer.endTag("", "Journey");

            // open tag: <SearchType>
            xmlSerializer.startTag("", "SearchType");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(objParam.getFlightType()));
            // close tag: </SearchType>
            xmlSerializer.endTag("", "SearchType");

            // open tag: <SelectedIndex Outbound="" Inbound="" />
            xmlSerializer.startTag("", "SelectedIndex");
            // The Outbound and Inbound attributes come from the XIndex field of each selected
            // flight. Both flights must be non-null, and they must not be swapped, because the
            // attribute names fix which leg each index refers to.
            xmlSerializer.attribute("", "Outbound", OutboundFLight.XIndex);
            xmlSerializer.attribute("", "Inbound", InboundFLight.XIndex);
            // close tag: </SelectedIndex>
            xmlSerializer.endTag("", "SelectedIndex");

            // open tag: <NumAdults>
            xmlSerializer.startTag("", "NumAdults");
            // The passenger counts are the sizes of the adult, child and infant lists, so each
            // list must be non-null. An empty list is sent as "0".
            xmlSerializer.text("" + objParam.getTravellersOccupancy().getAdult().size());
            // close tag: </NumAdults>
            xmlSerializer.endTag("", "NumAdults");

            // open tag: <NumChildren>
            xmlSerializer.startTag("", "NumChildren");
            xmlSerializer.text("" + objParam.getTravellersOccupancy().getChild().size());
            // close tag: </NumChildren>
            xmlSerializer.endTag("", "NumChildren");

            // open tag: <NumInfants>
            xmlSerializer.startTag("", "NumInfants");
            xmlSerializer.text("" + objParam.getTravellersOccupancy().getInfants().size());
            // close tag: </NumInfants>
            xmlSerializer.endTag("", "NumInfants");

            // qlHit is always sent with the text "true" in the fare breakup request.
            xmlSerializer.startTag("", "qlHit");
            xmlSerializer.text("true");
            xmlSerializer.endTag("", "qlHit");

            // close tag: </FareBreakupRequest>
            xmlSerializer.endTag("", "FareBreakupRequest");

            // end DOCUMENT

            xmlSerializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Builds the SubAgentRQ XML from the current user's company, sub-agent and sub-agent branch
     * IDs, each passed through the empty-string check. It needs no arguments because every value
     * comes from ApplicationController. On any exception it returns an empty string.
     */
    public static String WriteCreditLimitXml(){
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            // start DOCUMENT
            xmlSerializer.startDocument("UTF-8", null);

            // open tag: <SubAgentRQ>
            xmlSerializer.startTag("", "SubAgentRQ");

            xmlSerializer.startTag("", "CompCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompCode");

            xmlSerializer.startTag("", "SubAgentID");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            xmlSerializer.endTag("", "SubAgentID");

            xmlSerializer.startTag("", "SubAgentBranchID");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSABranchId()));
            xmlSerializer.endTag("", "SubAgentBranchID");


            xmlSerializer.endTag("", "SubAgentRQ");

            // end DOCUMENT
            xmlSerializer.endDocument();

            return writer.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Builds the getPolicyRQ XML for the current user and sub-agent. TravelCategory is fixed to
     * "BTC" and Productcode to "Air". On any exception it returns an empty string.
     */
    public static String WriteSubagentPolicyXml(){
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            // start DOCUMENT
            xmlSerializer.startDocument("UTF-8", null);

            // open tag: <getPolicyRQ>
            xmlSerializer.startTag("", "getPolicyRQ");

            // open tag: <Detail>
            xmlSerializer.startTag("", "Detail");


            xmlSerializer.startTag("", "UserID");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            xmlSerializer.endTag("", "UserID");

            xmlSerializer.startTag("", "TravelCategory");
            xmlSerializer.text("BTC");
            xmlSerializer.endTag("", "TravelCategory");

            xmlSerializer.startTag("", "CompCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompCode");

            xmlSerializer.startTag("", "Productcode");
            xmlSerializer.text("Air");
            xmlSerializer.endTag("", "Productcode");

            xmlSerializer.startTag("", "SubagentID");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            xmlSerializer.endTag("", "SubagentID");

            // close tag: </Detail>
            xmlSerializer.endTag("", "Detail");

            // close tag: </getPolicyRQ>
            xmlSerializer.endTag("", "getPolicyRQ");

            // end DOCUMENT
            xmlSerializer.endDocument();

            return writer.toString();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
