package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import org.xmlpull.v1.XmlSerializer;

public class FlightsSearchParam implements Serializable {

    /**
     * Serialized along with the rest of this class, because the class implements Serializable. The
     * methods shown here read airline lists from FL_Filter, not from this field.
     */
    ArrayList<PreferredAirline> airline;

    private String UserName = "demo_user";
    private String Password = "YOUR_PASSWORD";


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
