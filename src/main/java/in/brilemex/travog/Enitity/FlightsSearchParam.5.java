package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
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
 * Builds the XML request bodies for flight search and fare checks, and filters airline,
 * nationality and flight lists in place by name prefix.
 */
public class FlightsSearchParam implements Serializable {

    ArrayList<PreferredAirline> airline;
    Nationality nationality;
    private String UserName = "example_user", Password = "YOUR_PASSWORD";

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
}
