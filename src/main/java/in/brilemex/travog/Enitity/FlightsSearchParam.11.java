package in.brilemex.travog.Enitity;

import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverPojo;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the request payloads for the flight approval and fare breakup calls. Each writer reads
 * the signed-in user from ApplicationController, so a user must be loaded before any of these
 * methods runs.
 */
public class FlightsSearchParam implements Serializable {


    private String UserName = "YOUR_USERNAME";
    private String Password = "YOUR_PASSWORD";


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

}
