package in.brilemex.travog.Enitity;

import android.app.Activity;
import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

/**
 * Hotel search parameters. Builds the XML request bodies for hotel cancellation
 * policy, client information, payment mode details and hotel lookup.
 */
public class HotelsSearchParam implements Serializable {
    /**
     * These two fields fill the Credentials block of every payment-mode request. The company-info
     * user id and password are sent only by the hotel and booking-list writers.
     */
    private String UserName = "YOUR_USERNAME";
    private String Password = "YOUR_PASSWORD";

    /**
     * Builds the cancellation-policy request: a Header with the company credentials and session,
     * then a HotelFeatures_Query naming the stay and the chosen hotel's rooms. Returns null if the
     * serializer throws an IOException. Other exceptions, such as a null segment, city or hotel,
     * are not caught here.
     */
    public String WriteHotelCancellationPolicyXml(HotelsSearchParam hotelsSearchParam, HHeader mHHeader, Hotel hotel, HashMap<String, RD_Passenger> passenger_hashMap) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            // A null standalone flag leaves the standalone attribute out of the XML declaration.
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
            // The request body is XML, but this asks for the reply in JSON.
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");
            xmlSerializer.startTag("", "UserRef");
            // UserRef reuses the session id from the header instead of a separate reference.
            xmlSerializer.text(mHHeader.getSessionId());
            xmlSerializer.endTag("", "UserRef");
            xmlSerializer.startTag("", "Stay");
            // CheckIn comes from the segment's departure date and CheckOut from its destination
            // date. Both are formatted by DateHelper.HS_RQ_d_MMM_yyyy.
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());
            // CountryCode gets its own try so that a failure while reading it is only logged. The
            // Stay element is then written without CountryCode, and the request still goes out.
            try {
                xmlSerializer.attribute("", "CountryCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // HotelName is always sent as an empty attribute. Attributes have to be written before
            // the closing endTag, so keep this above line 88.
            xmlSerializer.attribute("", "HotelName", "");

            xmlSerializer.endTag("", "Stay");
            xmlSerializer.startTag("", "Hotel");
            xmlSerializer.attribute("", "HIndex", hotel.getHIndex());
            // An empty passenger map still yields one empty Room element, so Hotel always has at
            // least one Room child.
            if (passenger_hashMap.size() > 0) {
                // Rooms are written in HashMap iteration order, which is unspecified. RIndex, not
                // element position, identifies each room.
                Iterator it = passenger_hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    RD_Passenger mRD_passenger = (RD_Passenger) pair.getValue();

                    // Each passenger entry adds one Room per room it holds. Two entries that hold
                    // the same room produce duplicate RIndex elements.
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
            // Only this writer returns null on failure. The others return whatever text the writer
            // held when the exception hit.
            return null;
        }
        return writer.toString();
    }


    /**
     * Builds the booking-list request. Company credentials go under the credentials tag, followed
     * by the caller's sales channel, email and password. Tag names come from StaticConstant. On an
     * IOException the partial document written so far is returned, not null.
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
     * Payment-mode request for a hotel booking. The session comes from the room detail's header
     * and the product code from this search. Any exception, including a null getter result, is
     * logged, and the partial XML is returned.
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
            // WebsiteID is the base HTTP URL joined directly to the stored DomainURL, with no
            // separator added. For example, a base URL ending in a slash plus a stored domain of
            // "site" gives that base followed by "site".
            xmlSerializer.text(ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(mContext, "DomainURL"));
            xmlSerializer.endTag("", "WebsiteID");
            // In the hotel variant the sales channel sits after WebsiteID, outside Credentials.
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
     * Flight variant of the payment-mode request. Session and product code come from the flight
     * search.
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
            // Here the sales channel is written inside Credentials and again as the last child of
            // the root, at line 245. Both copies read the same preference.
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
     * Payment-mode request without a search. Session and ProductCode are sent as empty elements.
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

            // In this variant the sales channel follows Credentials and comes before
            // SearchCurrency.
            xmlSerializer.startTag("", StaticConstant.FL_SalesChannel);
            xmlSerializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
            xmlSerializer.endTag("", StaticConstant.FL_SalesChannel);

            xmlSerializer.startTag("", "SearchCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "SearchCurrency");
            xmlSerializer.startTag("", "Session");
            // An empty text still emits the element, as an empty Session.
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
     * Builds the nearby or by-city hotel lookup. Any exception is logged, and the partial XML is
     * returned.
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
            xmlSerializer.text("" + (latitude == 0 ? "" : latitude));
            xmlSerializer.endTag("", "latitude");
            xmlSerializer.startTag("", "longitude");
            xmlSerializer.text("" + (longitude == 0 ? "" : longitude));
            xmlSerializer.endTag("", "longitude");
            xmlSerializer.startTag("", "Radius");
            // A coordinate search sends a fixed radius of 20, and a city search leaves Radius
            // empty. Keep this in step with IsCitySearch below.
            if (isCitySearch) {
                xmlSerializer.text("");
            } else {
                xmlSerializer.text("20");
            }
            xmlSerializer.endTag("", "Radius");
            xmlSerializer.startTag("", "Country_Code");
            // String concatenation turns a null country code into the text "null" rather than an
            // empty element. The same applies to cityName.
            xmlSerializer.text("" + countryCode);
            xmlSerializer.endTag("", "Country_Code");
            xmlSerializer.startTag("", "CityName");
            xmlSerializer.text("" + cityName);
            xmlSerializer.endTag("", "CityName");
            xmlSerializer.startTag("", "IsCitySearch");
            // The boolean is sent as "1" for a city search and "0" for a coordinate search.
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

}
