package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import org.xmlpull.v1.XmlSerializer;

/**
 * Flight search parameters; also builds the flight search request XML.
 */
public class FlightsSearchParam implements Serializable {

    ArrayList<PreferredAirline> airline;
    private String UserName = "api_user";
    private String Password = "YOUR_PASSWORD";
    private String UserType = "XMobile";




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



}
