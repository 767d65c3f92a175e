package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the XML request bodies for the hotel filter, room search and hotel feature calls. Every
 * request starts with the same Header block, filled from the fixed fields below and the current
 * user's info.
 */
public class HotelsSearchParam implements Serializable {

    /**
     * These fixed values are written into the Header of every request this class builds.
     */
    private String UserName = "travog";
    private String Password = "PASSWORD_PLACEHOLDER";
    private String UserType = "XMobile";
    private String Langugage = "GB";
    private String Offline = "Offline";
    String IpAddress;

    public String WriteHotelsFilterSearchXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, String lastHotelIndex,
            HFilter filter, int pageOffset, int reset, boolean loadAll) {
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
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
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
            // The empty-string concatenation turns the id into text whatever its type. A null
            // reference would be sent as "null".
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
            // Case is ignored, so "TRUE" and "True" both send 1. Any other text sends 0. A null
            // flag throws before the tag is closed.
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");

            serializer.startTag("", "HotelFilter_Query");
            // An empty Consolidator element is always sent.
            serializer.startTag("", "Consolidator");
            serializer.endTag("", "Consolidator");
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "FilerCriteria");
            // Reset is written as a number. The value 1 also changes the page size chosen below.
            serializer.attribute("", "Reset", String.valueOf(reset));

            // Filter values are sent as a "~"-separated list
            serializer.startTag("", "Rating");
            int typeIndex = 0;
            String rating = "";
            // The selected stars are joined with "~". For example, ["3","4","5"] gives "3~4~5",
            // and an empty list gives value="". The separator is added only once the joined text
            // is non-empty.
            for (int index = 0; index < filter.getHotelStar().size(); index++) {
                if (!TextUtils.isEmpty(rating)) {
                    rating = rating + "~" + (String) filter.getHotelStar().get(index);
                } else {
                    rating = (String) filter.getHotelStar().get(index);
                }
            }
            serializer.attribute("", "value", rating);
            serializer.endTag("", "Rating");

            serializer.startTag("", "Price");
            // loadAll drops the lower price bound to 0 but still sends the filter's own maximum,
            // so the upper bound stays in force.
            serializer.attribute("", "Min", loadAll ? "0" : String.valueOf(filter.getHotelMinPrice()));
            serializer.attribute("", "Max", String.valueOf(filter.getHotelMaxPrice()));
            serializer.endTag("", "Price");

            serializer.startTag("", "Location");
            String location = "";
            // Locations are joined the same way as ratings. For example, ["A","B"] gives "A~B".
            for (int index = 0; index < filter.getHotelLocation().size(); index++) {
                if (!TextUtils.isEmpty(location)) {
                    location = location + "~" + (String) filter.getHotelLocation().get(index);
                } else {
                    location = (String) filter.getHotelLocation().get(index);
                }
            }
            serializer.attribute("", "value", location);
            serializer.endTag("", "Location");

            serializer.startTag("", "PropertyType");
            String propertyType = "";
            // The loop counter is the typeIndex declared next to the Rating block. It starts at 0
            // here because nothing before this loop changes it.
            for (; typeIndex < filter.getPropertyType().size(); typeIndex++) {
                String type = (String) filter.getPropertyType().get(typeIndex);
                // Map display names to the service's property codes
                if (type.equalsIgnoreCase("Hotel")) {
                    type = "HHL";
                } else if (type.equalsIgnoreCase("Apartment")) {
                    type = "APT";
                }
                if (!TextUtils.isEmpty(propertyType)) {
                    propertyType = propertyType + "~" + type;
                } else {
                    propertyType = type;
                }
            }
            serializer.attribute("", "value", propertyType);
            serializer.endTag("", "PropertyType");

            // RateType is always sent with an empty value.
            serializer.startTag("", "RateType");
            serializer.attribute("", "value", "");
            serializer.endTag("", "RateType");

            serializer.startTag("", "Page");
            // When loadAll is set, the offset is forced back to 1 so the 500-row page starts from
            // the top. Otherwise the caller's pageOffset is sent unchanged.
            serializer.attribute("", "Offset", loadAll ? "1" : String.valueOf(pageOffset));
            // LastHotelIndex is passed through as given by the caller.
            serializer.attribute("", "LastHotelIndex", lastHotelIndex);
            // Page size is 20 only for an ordinary paged call: neither loadAll nor reset equal to
            // 1. Either of those asks for 500 in one page. For example, loadAll=false with reset=0
            // sends 20, and loadAll=false with reset=1 sends 500.
            serializer.text(!loadAll && reset != 1 ? String.valueOf(20) : String.valueOf(500));
            serializer.endTag("", "Page");
            serializer.endTag("", "FilerCriteria");
            serializer.endTag("", "HotelFilter_Query");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            // On success the whole document is returned as one string. An IOException from the
            // serializer is logged, and the method returns null instead.
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String WriteGetHotelRoomSearchXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, Hotel hotels) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // This must run before CustomerDeviceIP is written, because that element reads the
            // IpAddress field it leaves behind.
            ipAddress();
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
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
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
            serializer.startTag("", "SessionId");
            // The session id goes both in the Header as SessionId and again as UserRef below.
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "SessionId");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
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
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");

            serializer.startTag("", "CorporatePolicyID");
            // The concatenation turns the policy id into text whatever its type.
            serializer.text(hotel.getPolicyID() + "");
            serializer.endTag("", "CorporatePolicyID");
            serializer.endTag("", "Header");

            serializer.startTag("", "HotelSearch_Query");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "CustomerNationality");
            // Any exception from the getter or serializer here is logged and swallowed. The
            // element is then closed empty and the request continues.
            try {
                serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            } catch (Exception e) {
                e.printStackTrace();
            }

            serializer.endTag("", "CustomerNationality");

            serializer.startTag("", "CustomerDeviceIP");

            // Whatever ipAddress() left in the field at the start of this method is sent here.
            serializer.text(IpAddress);
            serializer.endTag("", "CustomerDeviceIP");
            serializer.startTag("", "CustomerCountryOfResidence");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            serializer.endTag("", "CustomerCountryOfResidence");

            serializer.startTag("", "Stay");
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotel.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotel.getHotelsSegment().getDestinationCity().getCityName());
            // If building the country code throws, the Stay element is written without a
            // CountryCode attribute. The attributes written after it are still sent.
            try {
                serializer.attribute("", "CountryCode", hotel.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.attribute("", "HotelName", "");
            serializer.endTag("", "Stay");

            serializer.startTag("", "Preferences");
            serializer.startTag("", "Availability");
            // Only available rates are requested; on-request rates are switched off.
            serializer.attribute("", "Available", "1");
            serializer.attribute("", "OnRequest", "0");
            serializer.endTag("", "Availability");
            serializer.startTag("", "Page");
            serializer.attribute("", "Offset", "1");
            // Room search always asks for one page of 500 from offset 1, with no paging
            // parameters.
            serializer.text(String.valueOf(500));
            serializer.endTag("", "Page");
            serializer.endTag("", "Preferences");

            serializer.startTag("", "Rooms");
            // One Room element is written per occupancy entry, in list order. Adults and children
            // are sent as counts taken from the list sizes.
            for (RoomOccupancy room : hotel.getRoom_Occupancy()) {
                serializer.startTag("", "Room");
                serializer.startTag("", "Occupancy");
                serializer.startTag("", "NoAdults");
                serializer.text(String.valueOf(room.getAdult().size()));
                serializer.endTag("", "NoAdults");
                serializer.startTag("", "NoChildren");
                serializer.text(String.valueOf(room.getChild().size()));
                serializer.endTag("", "NoChildren");
                // The outer ChildAge wraps one inner ChildAge per child. With no children, it is
                // sent as an empty element.
                serializer.startTag("", "ChildAge");
                if (room.getChild().size() > 0) {
                    for (Passenger children : room.getChild()) {
                        serializer.startTag("", "ChildAge");
                        serializer.text(String.valueOf(children.getAge()));
                        serializer.endTag("", "ChildAge");
                    }
                }
                serializer.endTag("", "ChildAge");
                serializer.endTag("", "Occupancy");
                serializer.endTag("", "Room");
            }
            serializer.endTag("", "Rooms");

            serializer.endTag("", "HotelSearch_Query");

            // UserRef and Hotel are written after HotelSearch_Query is closed, so they sit
            // directly under Hotels, not inside the query.
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "Hotel");
            // HIndex identifies the chosen hotel within the session given by UserRef.
            serializer.attribute("", "HIndex", hotels.getHIndex());
            serializer.endTag("", "Hotel");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String WriteHotelFeatureXml(Context ctx, HotelsSearchParam hotel, HHeader hotelsResp, Hotel hotels, HashMap<String, RD_Passenger> map) {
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
            serializer.text(PreHelper.getSalesChannel(ctx, "SalesChannel"));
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
            serializer.startTag("", "SessionId");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "SessionId");
            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "SubAgent");
            serializer.startTag("", "Id");
            serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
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
            if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "CorporateAgent");
            serializer.endTag("", "SubAgent");
            serializer.endTag("", "Header");


            // The feature query carries the same Stay block as the room search, plus the hotel and
            // any selected rooms.
            serializer.startTag("", "HotelFeatures_Query");
            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");
            serializer.startTag("", "UserRef");
            serializer.text(hotelsResp.getSessionId());
            serializer.endTag("", "UserRef");

            serializer.startTag("", "Stay");
            serializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDepartureDate()));
            serializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hotel.getHotelsSegment().getDestinationDate()));
            serializer.attribute("", "CityCode", hotel.getHotelsSegment().getDestinationCity().getCityCode());
            serializer.attribute("", "CityName", hotel.getHotelsSegment().getDestinationCity().getCityName());
            // If building the country code throws, the CountryCode attribute is left out.
            // HotelName is still written afterwards.
            try {
                serializer.attribute("", "CountryCode", hotel.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.attribute("", "HotelName", "");
            serializer.endTag("", "Stay");

            serializer.startTag("", "Hotel");
            serializer.attribute("", "HIndex", hotels.getHIndex());
            // Room indexes are collected from every passenger entry in the map. Iteration follows
            // HashMap order, not insertion order, and repeated RIndex values are each written.
            if (map.size() > 0) {
                Iterator<Map.Entry<String, RD_Passenger>> it = map.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, RD_Passenger> pair = it.next();
                    RD_Passenger passenger = pair.getValue();

                    for (Room rooms : passenger.getRoom()) {
                        serializer.startTag("", "Room");
                        serializer.attribute("", "RIndex", rooms.getRIndex());
                        serializer.endTag("", "Room");
                    }

                }
            } else {
                // With an empty map, a single empty Room element is still written inside Hotel.
                serializer.startTag("", "Room");
                serializer.endTag("", "Room");
            }
            serializer.endTag("", "Hotel");
            serializer.endTag("", "HotelFeatures_Query");

            serializer.endTag("", "Hotels");
            serializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
