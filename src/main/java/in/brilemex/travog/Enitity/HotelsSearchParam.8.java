package in.brilemex.travog.Enitity;
import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

/**
 * Request builders for hotel, lounge, policy and card-detail calls, plus a few hotel search
 * fields. The class is Serializable, so every instance field must stay serializable or be marked
 * transient.
 */
public class HotelsSearchParam implements Serializable {

    /**
     * These two values go into every card-detail request's Credentials block as written. Changing
     * them changes what the server receives for both card-detail builders.
     */
    private String UserName = "demo_user";
    private String Password = "YOUR_PASSWORD";

    String IpAddress, HotelName, HCode;
    private String PolicyID = "";
    private int tripTravellingFor = 0;
    long HotelHistory;
    HotelDetail hotelDetail;

    /**
     * Builds the getCardDetailsRQ XML for a hotel session. Returns an empty string when
     * serialization fails, so callers must treat "" as no request.
     */
    public String WriteCardDetailXml(Context context,RDetail rdetail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            // Element order matters to the receiver: Credentials, then SubagentID, Sa_UserId and
            // Session.
            serializer.startTag("", "getCardDetailsRQ");
            serializer.startTag("", "Credentials");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "SalesChannel");
            // Agency domains use the subagent channel, all others the corporate one
            if (PreHelper.getDomain(context,"DomainURL").contains("booking-portal.example") || PreHelper.getDomain(context,"DomainURL").contains("release117") || PreHelper.getDomain(context,"DomainURL").contains("203.0.113.10"))
                serializer.text("SUBAGENT");
            else
                serializer.text("CORPORATE");
            serializer.endTag("", "SalesChannel");
            serializer.endTag("", "Credentials");

            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");

            serializer.startTag("", "Sa_UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "Sa_UserId");

            serializer.startTag("", "Session");
            // The "" + prefix turns a null session id into the text "null" instead of failing. A
            // null header from getHheader still throws, and that ends in the empty-string return.
            serializer.text("" + rdetail.getHheader().getSessionId());
            serializer.endTag("", "Session");

            serializer.endTag("", "getCardDetailsRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same request as WriteCardDetailXml, but the session comes from a flight search. Keep the two
     * builders in step when the card-detail format changes.
     */
    public String WriteFlightListEntityCardDetailXml(Context context,FlightsSearchParam flightsSearchParam) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getCardDetailsRQ");
            serializer.startTag("", "Credentials");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");
            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");
            serializer.startTag("", "SalesChannel");
            // Agency domains use the subagent channel, all others the corporate one
            if (PreHelper.getDomain(context,"DomainURL").contains("booking-portal.example") || PreHelper.getDomain(context,"DomainURL").contains("release117") || PreHelper.getDomain(context,"DomainURL").contains("203.0.113.10"))
                serializer.text("SUBAGENT");
            else
                serializer.text("CORPORATE");
            serializer.endTag("", "SalesChannel");
            serializer.endTag("", "Credentials");

            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");

            serializer.startTag("", "Sa_UserId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "Sa_UserId");

            serializer.startTag("", "Session");
            // A null session id is written as the literal "null".
            serializer.text("" + flightsSearchParam.getSessionId());
            serializer.endTag("", "Session");

            serializer.endTag("", "getCardDetailsRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the getPolicyRQ XML for the logged-in user. The travel category and product code are
     * fixed here, so this builder only asks for that one category and product. Returns "" on
     * failure.
     */
    public static String WriteSubagentPolicyXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "getPolicyRQ");
            serializer.startTag("", "Detail");
            serializer.startTag("", "UserID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getUser_ID()));
            serializer.endTag("", "UserID");
            serializer.startTag("", "TravelCategory");
            serializer.text("BTC");
            serializer.endTag("", "TravelCategory");
            serializer.startTag("", "CompCode");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompCode");
            serializer.startTag("", "Productcode");
            serializer.text("HHL");
            serializer.endTag("", "Productcode");
            serializer.startTag("", "SubagentID");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getSubagent_ID()));
            serializer.endTag("", "SubagentID");
            serializer.endTag("", "Detail");
            serializer.endTag("", "getPolicyRQ");
            serializer.endDocument();
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the currency-conversion XML. The user's company currency goes into searchCurrency and
     * the argument goes into CompCurrency.
     */
    public String WriteCurrencyConversionLoungeXml(String currencyType) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "Input");
            serializer.startTag("", StaticConstant.FL_MasterDetails);
            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "searchCurrency");
            // The "" + prefix writes "null" when the company currency is unset, rather than
            // throwing.
            serializer.text(""+ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "searchCurrency");

            serializer.startTag("", "CompCurrency");
            // XmlSerializer.text rejects null, so a null currencyType aborts the document at this
            // point.
            serializer.text(currencyType);
            serializer.endTag("", "CompCurrency");

            serializer.startTag("", "Product");
            serializer.text("AIR");
            serializer.endTag("", "Product");

            serializer.endTag("", StaticConstant.FL_MasterDetails);
            serializer.endTag("", "Input");


            // Unlike the other builders, a failure here still returns whatever the writer holds.
            // That can be a partial XML fragment rather than "".
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The writer's content is returned even after an exception.
        return writer.toString();
    }

    /**
     * Builds the JSON record of a lounge booking. Every value is forced to a string with "" +, so
     * nulls become "null" rather than omitted keys.
     */
    public static String loungeBookedRequest(LoungesItem loungesItem, String bookingStatus) {
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            // The confirm and create booking responses, location and featured images must all be
            // non-null. A null at any of these steps throws a NullPointerException, which this
            // catch for JSONException does not handle.
            mainObject.put("confirmation_id", "" + loungesItem.getLbConfirmBookingResponse().getConfirmationId());
            mainObject.put("booking_id", "" + loungesItem.getLbCreateBookingResponse().getBookingId());
            mainObject.put("bookingOrderId", "" + loungesItem.getLbConfirmBookingResponse().getBookingOrderId());
            mainObject.put("Subagent_ID", "" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            mainObject.put("BranchId", "" + ApplicationController.getInstance().getUserInfo().getBranchId());
            mainObject.put("User_ID", "" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            mainObject.put("Title", "" + ApplicationController.getInstance().getUserInfo().getTitle());
            mainObject.put("Email_ID", "" + ApplicationController.getInstance().getUserInfo().getLogin_Name());
            mainObject.put("Country_code", "" + ApplicationController.getInstance().getUserInfo().getCountry_code());
            mainObject.put("FirstName", "" + ApplicationController.getInstance().getUserInfo().getUser_FirstName());
            mainObject.put("LastName", "" + ApplicationController.getInstance().getUserInfo().getUser_LastName());
            mainObject.put("Phone", "" + ApplicationController.getInstance().getUserInfo().getPhone_Number());
            mainObject.put("PG_Mode", "" + loungesItem.getPG_Mode());
            mainObject.put("PG_order_id", "" + loungesItem.getPG_order_id());
            mainObject.put("PG_tracking_id", "" + loungesItem.getPG_tracking_id());
            mainObject.put("PG_bank_ref_no", "" + loungesItem.getPG_bank_ref_no());
            mainObject.put("PG_message", "" + loungesItem.getPG_message());
            mainObject.put("PG_order_status", "" + loungesItem.getPG_order_status());
            mainObject.put("PG_response_code", "" + loungesItem.getPG_response_code());
            // The status is passed through from the caller, so the same builder serves both
            // success and failure outcomes.
            mainObject.put("LB_BookingStatus", "" + bookingStatus);
            mainObject.put("Amount", "" + loungesItem.getConvertedPriceValue());
            mainObject.put("Pay_Currency", "" + loungesItem.getConvertedPriceKey());
            mainObject.put("Lounge_Name", "" + loungesItem.getName());
            mainObject.put("Lounge_Address", "" + loungesItem.getLocation().getTerminalDirections());
            mainObject.put("Image_Url", "" + loungesItem.getFeaturedImages().getMedium());
            // The booking date is taken from the device clock when the request is built, not from
            // the payment response.
            mainObject.put("LoungeBookingDate", "" + Utils.getCurrentDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the keys added so far are still returned.
        return  mainObject.toString();
    }
    /**
     * Identifies the current user only. The server is expected to resolve the lounges from these
     * three ids.
     */
    public static String getLoungesRequest(){
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            mainObject.put("Subagent_ID", "" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            mainObject.put("User_ID", "" + ApplicationController.getInstance().getUserInfo().getUser_ID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  mainObject.toString();

    }

    /**
     * Cancels by the booking id from the confirm response. The status text is fixed, so this can
     * only ever send a cancellation.
     */
    public static String getLoungeCancelRequest(LoungesItem loungesItem){
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Company_ID", "" + ApplicationController.getInstance().getUserInfo().getCompanyId());
            mainObject.put("Booking_ID", "" + loungesItem.getLbConfirmBookingResponse().getBookingId());
            // The receiver matches on this exact spelling.
            mainObject.put("Status", "Canceled");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  mainObject.toString();
    }

    /**
     * Filters the given list in place to hotels whose name starts with hotelName. The caller's
     * list is cleared and refilled, so hold a copy if the unfiltered list is still needed.
     */
    public void applyHotelFilter(ArrayList<Hotel> hotels, String hotelName) {
        ArrayList<Hotel> resultHotels = new ArrayList<Hotel>();
        for (Hotel hotel : hotels) {
            // Only the hotel name is case-folded, never the query. A query that is all lower or
            // all upper case matches names in any case. A mixed-case query like "Grand" matches
            // neither folded form, so it finds nothing. An empty query keeps every hotel. A null
            // name or null query throws.
            if (hotel.getHNm().toLowerCase().startsWith(hotelName) || hotel.getHNm().toUpperCase().startsWith(hotelName)) {
                resultHotels.add(hotel);
            }
        }
        // The results are gathered first and the list is cleared afterwards, so the loop never
        // changes the list it is walking over.
        hotels.clear();
        hotels.addAll(resultHotels);
    }


    public long getHotelHistory() {
        return HotelHistory;
    }

    public void setHotelHistory(long hotelHistory) {
        HotelHistory = hotelHistory;
    }


    /**
     * Stores the host address of a non-loopback interface in IpAddress. Each match overwrites the
     * last one, so the address kept is from the final interface and address enumerated. That may
     * be IPv6, and it depends on enumeration order. If no such address exists, IpAddress keeps its
     * earlier value.
     */
    private void ipAddress() {
        try {
            // getNetworkInterfaces can return null when no interfaces are found. The resulting
            // NullPointerException falls into the catch and leaves IpAddress unchanged.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        IpAddress = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getHCode() {
        return HCode;
    }

    public void setHCode(String HCode) {
        this.HCode = HCode;
    }

    public HotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public void setHotelDetail(HotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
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

    /**
     * The field defaults to 0 until this is called.
     */
    public void setTripTravellingFor(int tripTravellingFor) {
        this.tripTravellingFor = tripTravellingFor;
    }
}
