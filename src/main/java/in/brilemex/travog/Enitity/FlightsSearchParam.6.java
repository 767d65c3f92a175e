package in.brilemex.travog.Enitity;

import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the XML request bodies for the flight fare check and fare rule calls. Each body is a
 * fixed MasterDetails header of company, session, credential and sub-agent fields, followed by the
 * journey-specific elements. It is Serializable, so it can be passed between Android components,
 * and the credential fields travel with it.
 */
public class FlightsSearchParam implements Serializable {

    private String UserName = "sample_user";
    private String Password = "YOUR_PASSWORD_HERE";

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
}
