package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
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
 * Flight search parameters. Builds the XML request bodies for flight searches:
 * one for fetching more (optionally filtered) results and one for the initial search.
 */
public class FlightsSearchParam implements Serializable {


    ArrayList<PreferredAirline> airline;
    private String UserName = "YOUR_USERNAME";
    private String Password = "YOUR_PASSWORD";
    private String UserType = "XMobile";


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


}
