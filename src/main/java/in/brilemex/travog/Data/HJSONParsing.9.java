package in.brilemex.travog.Data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverSendRequestPojo;
import in.brilemex.travog.BookHotels.HotelBookingEntity.HotelResponse;
import in.brilemex.travog.BookHotels.HotelBookingEntity.IPAddress;
import in.brilemex.travog.BookHotels.HotelBookingEntity.RoomMinPrice;
import in.brilemex.travog.BookHotels.HotelEntity.HHLPolicyResponse;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.LoungeBuddy.Model.LBConfirmBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Turns JSON response strings from the travel services into model objects for
// hotels, IP address lookups, sub-agent policies, lounges and approver requests.
public class HJSONParsing {




    /**
     * Always returns a HotelResponse, even when parsing fails. Top-level fields set before a
     * failure stay set, but the hotel list is attached only after every entry has parsed, so one
     * bad entry means no hotels are set at all.
     */
    public Object parseHotelBookingResponse(String response) {

        HotelResponse hotelResponse = new HotelResponse();
        ArrayList<in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel> hotelList = new ArrayList<>();
        JSONObject jsonObject;
        try {
            JSONObject hotelBookingResponse = new JSONObject(response);
            hotelResponse.setRadius(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_radius));
            hotelResponse.setCheckout(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_checkout));
            hotelResponse.setCheckin(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_checkin));
            hotelResponse.setLongitude(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_longitude));
            hotelResponse.setLatitude(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_latitude));
            // getJSONArray throws when the hotels key is missing or not an array. That lands in
            // the catch, leaving radius, dates and coordinates filled and hotels unset.
            JSONArray hotelObject = hotelBookingResponse.getJSONArray(StaticConstant.HOTEL_Booking_hotels);
            for (int i =0;i<hotelObject.length();i++) {
                JSONObject hotelBookingObject = hotelObject.getJSONObject(i);
                in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel hotelResponseobj = new in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel();
                hotelResponseobj.setAddress(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_address));
                hotelResponseobj.setHotel_name(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_hotel_name));
                // The check-in window is optional. Without the has() check, getJSONObject would
                // throw and drop the whole list; a hotel without it keeps its check-in times
                // unset.
                if (hotelBookingObject.has(StaticConstant.HOTEL_Booking_Hotels_checkin_time)) {
                    // jsonObject is shared by the check-in block and the min-price block. Each
                    // block reassigns it before reading, so the order between them does not
                    // matter.
                    jsonObject = hotelBookingObject.getJSONObject(StaticConstant.HOTEL_Booking_Hotels_checkin_time);
                    hotelResponseobj.setCheckin_time_until(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_checkin_time_until));
                    hotelResponseobj.setCheckin_time_from(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_checkin_time_from));
                }
                hotelResponseobj.setStars(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_stars));
                hotelResponseobj.setCountry(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_country));
                hotelResponseobj.setDefault_language(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_default_language));
                hotelResponseobj.setReview_nr(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_review_nr));
                hotelResponseobj.setAddress(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_price));
                hotelResponseobj.setAddress(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_hotel_id));
                hotelResponseobj.setHotel_currency_code(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_hotel_currency_code));
                hotelResponseobj.setPostcode(JsonUtil.checkJsonIsNull(hotelBookingObject,StaticConstant.HOTEL_Booking_Hotels_postcode));
                // The min-price object is optional in the same way. When it is absent the hotel
                // has no RoomMinPrice set, so readers must expect it to be missing.
                if (hotelBookingObject.has(StaticConstant.HOTEL_Booking_Hotels_Rooms_room_min_price)) {
                    jsonObject = hotelBookingObject.getJSONObject(StaticConstant.HOTEL_Booking_Hotels_Rooms_room_min_price);
                    RoomMinPrice roomMinPriceresponseobj = new RoomMinPrice();
                    roomMinPriceresponseobj.setRoom_name(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_room_name));
                    roomMinPriceresponseobj.setNum_rooms_available_at_this_price(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_num_rooms_available_at_this_price));
                    roomMinPriceresponseobj.setBlock_id(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_block_id));
                    roomMinPriceresponseobj.setRoomtype_id(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_roomtype_id));
                    roomMinPriceresponseobj.setRoom_id(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_room_id));
                    roomMinPriceresponseobj.setRefundable_until(JsonUtil.checkJsonIsNull(jsonObject,  StaticConstant.HOTEL_Booking_Hotels_Rooms_refundable_until));
                    roomMinPriceresponseobj.setPrice(JsonUtil.checkJsonIsNull(jsonObject,StaticConstant.HOTEL_Booking_Hotels_Rooms_price));
                    roomMinPriceresponseobj.setRefundable(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_Rooms_refundable));
                    roomMinPriceresponseobj.setDeposit_required(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_Rooms_deposit_required));
                    hotelResponseobj.setRoomMinPrice(roomMinPriceresponseobj);
                }
                hotelList.add(hotelResponseobj);
            }
            System.out.print("****************************************** Hotel response ***************************************************");
            // Logs only the count of parsed hotels, e.g. "3", not their contents.
            Log.e("Hotel response ", ""+hotelList.size());
            hotelResponse.setHotels(hotelList);


        } catch (Exception e) {
            // Any exception, including a malformed response or a bad entry, is swallowed here.
            // Callers see a partly filled object rather than an error.
            e.printStackTrace();

        }
        return hotelResponse;
    }

    /**
     * Always returns an IPAddress. If the response is not a JSON object, all four fields stay
     * unset.
     */
    public Object parseIpAddressResponse(String response) {
        IPAddress ipAddress = new IPAddress();
        try {
            JSONObject ipAddressResponse = new JSONObject(response);
            ipAddress.setAs(JsonUtil.checkJsonIsNull(ipAddressResponse, StaticConstant.IPADDRES_AS));
            ipAddress.setCity(JsonUtil.checkJsonIsNull(ipAddressResponse, StaticConstant.IPADDRES_CITY));
            ipAddress.setCountry(JsonUtil.checkJsonIsNull(ipAddressResponse, StaticConstant.IPADDRES_COUNTRY));
            ipAddress.setCountryCode(JsonUtil.checkJsonIsNull(ipAddressResponse, StaticConstant.IPADDRES_COUNTRYCODE));

        } catch (Exception e) {
            e.printStackTrace();

        }
        return ipAddress;
    }

    /**
     * The details list is attached only after every detail parses. A detail missing any of the
     * four keys makes getString throw, so the response ends up with no list rather than a partial
     * one.
     */
    public Object parseSubAgentPolicyResponse(String response){
        HHLPolicyResponse hhlPolicyResponse = new HHLPolicyResponse();
        ArrayList<HHLPolicyResponse.Detail> detailArrayList = new ArrayList<>();
        try {
            Logger.d("resultMessage.RESPONSE","::"+response);
            JSONObject jsonObject = new JSONObject(response);
            // A response without the NewDataSet wrapper, or without a detail entry, yields an
            // empty HHLPolicyResponse with no list set.
            if (jsonObject.has(StaticConstant.POLICY_NEWDATASET)) {

                JSONObject detailJsonObj = jsonObject.getJSONObject(StaticConstant.POLICY_NEWDATASET);

                if (detailJsonObj.has(StaticConstant.POLICY_DETAIL)) {
                    // The service sends a lone object when there is one detail and an array when
                    // there are several, so both shapes must be handled. Calling getJSONArray on a
                    // lone object would throw.
                    if (detailJsonObj.get(StaticConstant.POLICY_DETAIL) instanceof JSONObject)
                    {
                        JSONObject mJsonObject=detailJsonObj.getJSONObject(StaticConstant.POLICY_DETAIL);

                        HHLPolicyResponse.Detail detail = new HHLPolicyResponse.Detail();
                        // Unlike the hotel fields, these use getString, so each key is required. A
                        // missing key fails the whole policy parse.
                        detail.setTravelCategory(mJsonObject.getString(StaticConstant.POLICY_TRAVELCATEGORY));
                        detail.setTravelCategory_ID(mJsonObject.getString(StaticConstant.POLICY_TRAVELCATEGORY_ID));
                        detail.setPolicyCategoryID(mJsonObject.getString(StaticConstant.POLICY_POLICYCATEGORYID));
                        detail.setProductCode(mJsonObject.getString(StaticConstant.POLICY_PRODUCTCODE));
                        detailArrayList.add(detail);
                    }
                    else {
                        JSONArray mJsonArray = detailJsonObj.getJSONArray(StaticConstant.POLICY_DETAIL);
                        for (int i = 0; i < mJsonArray.length(); i++) {
                            JSONObject mJsonObject = mJsonArray.getJSONObject(i);
                            HHLPolicyResponse.Detail detail = new HHLPolicyResponse.Detail();
                            detail.setTravelCategory(mJsonObject.getString(StaticConstant.POLICY_TRAVELCATEGORY));
                            detail.setTravelCategory_ID(mJsonObject.getString(StaticConstant.POLICY_TRAVELCATEGORY_ID));
                            detail.setPolicyCategoryID(mJsonObject.getString(StaticConstant.POLICY_POLICYCATEGORYID));
                            detail.setProductCode(mJsonObject.getString(StaticConstant.POLICY_PRODUCTCODE));
                            detailArrayList.add(detail);
                        }

                    }
                    hhlPolicyResponse.setTableArrayList(detailArrayList);


                }

            }

        } catch (JSONException e) {
            // Only JSONException is caught. Other runtime exceptions pass to the caller.
            e.printStackTrace();
        }

        return hhlPolicyResponse;
    }

    /**
     * Always returns a list, empty when the response is blank, lacks the wrapper or user entries,
     * or fails before the first item. Items added before a failure are kept, so the result can be
     * partial.
     */
    public ArrayList<Object> parseLoungeResponse(String response) {
        ArrayList<Object> listLounge = new ArrayList<>();

        // Blank text would make the JSONObject constructor throw. A null response fails here with
        // a NullPointerException instead, so callers must pass a non-null string.
        if(!(response.equalsIgnoreCase(""))) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has(StaticConstant.POLICY_NEWDATASET)) {

                    JSONObject detailJsonObj = jsonObject.getJSONObject(StaticConstant.POLICY_NEWDATASET);

                    if (detailJsonObj.has(StaticConstant.POLICY_USER)) {
                        // As with the policy details, one booking comes as an object and several
                        // as an array. Both branches must fill the same fields, so a change to one
                        // must be made in the other.
                        if (detailJsonObj.get(StaticConstant.POLICY_USER) instanceof JSONObject) {
                            JSONObject mJsonObject = detailJsonObj.getJSONObject(StaticConstant.POLICY_USER);
                            LoungesItem loungesItem = new LoungesItem();
                            LBConfirmBookingResponse lbConfirmBookingResponse = new LBConfirmBookingResponse();
                            lbConfirmBookingResponse.setBookingId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_bookingId"));
                            lbConfirmBookingResponse.setBookingOrderId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_bookingOrderId"));
                            lbConfirmBookingResponse.setConfirmationId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_confirmationId"));
                            lbConfirmBookingResponse.setTitle(JsonUtil.checkJsonIsNull(mJsonObject, "Title"));
                            lbConfirmBookingResponse.setEmail_ID(JsonUtil.checkJsonIsNull(mJsonObject, "Email_ID"));
                            lbConfirmBookingResponse.setCountry_code(JsonUtil.checkJsonIsNull(mJsonObject, "Country_code"));
                            lbConfirmBookingResponse.setUser_FirstName(JsonUtil.checkJsonIsNull(mJsonObject, "User_FirstName"));
                            lbConfirmBookingResponse.setUser_LastName(JsonUtil.checkJsonIsNull(mJsonObject, "User_LastName"));
                            lbConfirmBookingResponse.setPhone_Number(JsonUtil.checkJsonIsNull(mJsonObject, "Phone_Number"));
                            lbConfirmBookingResponse.setCompanyId(JsonUtil.checkJsonIsNull(mJsonObject, "CompanyId"));

                            lbConfirmBookingResponse.setBooking_Date(JsonUtil.checkJsonIsNull(mJsonObject, "Booking_Date"));
                            lbConfirmBookingResponse.setLB_BookingStatus(JsonUtil.checkJsonIsNull(mJsonObject, "LB_BookingStatus"));

                            loungesItem.setLbConfirmBookingResponse(lbConfirmBookingResponse);
                            // The booked amount and pay currency are stored in the converted-price
                            // fields, so screens reading those fields show what was paid.
                            loungesItem.setConvertedPriceValue(JsonUtil.checkJsonIsNull(mJsonObject, "Amount"));
                            loungesItem.setConvertedPriceKey(JsonUtil.checkJsonIsNull(mJsonObject, "Pay_Currency"));
                            loungesItem.setName(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Name"));
                             // The lounge address is stored as terminal directions and the image
                             // URL as the medium featured image. Both calls write through nested
                             // objects obtained from the getters.
                             loungesItem.getLocation().setTerminalDirections(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Address"));
                            loungesItem.getFeaturedImages().setMedium(JsonUtil.checkJsonIsNull(mJsonObject, "Image_Url"));


                            listLounge.add(loungesItem);
                        } else {

                            // getJSONArray throws if the user entry is neither an object nor an
                            // array. That is caught below and returns the empty list.
                            JSONArray mJsonArray = detailJsonObj.getJSONArray(StaticConstant.POLICY_USER);
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                JSONObject mJsonObject = mJsonArray.getJSONObject(i);
                                LoungesItem loungesItem = new LoungesItem();
                                LBConfirmBookingResponse lbConfirmBookingResponse = new LBConfirmBookingResponse();
                                lbConfirmBookingResponse.setBookingId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_bookingId"));
                                lbConfirmBookingResponse.setBookingOrderId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_bookingOrderId"));
                                lbConfirmBookingResponse.setConfirmationId(JsonUtil.checkJsonIsNull(mJsonObject, "LB_confirmationId"));
                                lbConfirmBookingResponse.setTitle(JsonUtil.checkJsonIsNull(mJsonObject, "Title"));
                                lbConfirmBookingResponse.setEmail_ID(JsonUtil.checkJsonIsNull(mJsonObject, "Email_ID"));
                                lbConfirmBookingResponse.setCountry_code(JsonUtil.checkJsonIsNull(mJsonObject, "Country_code"));
                                lbConfirmBookingResponse.setUser_FirstName(JsonUtil.checkJsonIsNull(mJsonObject, "User_FirstName"));
                                lbConfirmBookingResponse.setUser_LastName(JsonUtil.checkJsonIsNull(mJsonObject, "User_LastName"));
                                lbConfirmBookingResponse.setPhone_Number(JsonUtil.checkJsonIsNull(mJsonObject, "Phone_Number"));
                                lbConfirmBookingResponse.setCompanyId(JsonUtil.checkJsonIsNull(mJsonObject, "CompanyId"));

                                lbConfirmBookingResponse.setBooking_Date(JsonUtil.checkJsonIsNull(mJsonObject, "Booking_Date"));
                                lbConfirmBookingResponse.setLB_BookingStatus(JsonUtil.checkJsonIsNull(mJsonObject, "LB_BookingStatus"));

                                loungesItem.setLbConfirmBookingResponse(lbConfirmBookingResponse);


                                 loungesItem.setConvertedPriceValue(JsonUtil.checkJsonIsNull(mJsonObject, "Amount"));
                                 loungesItem.setConvertedPriceKey(JsonUtil.checkJsonIsNull(mJsonObject, "Pay_Currency"));

                                loungesItem.setName(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Name"));
                                loungesItem.getLocation().setTerminalDirections(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Address"));
                                loungesItem.getFeaturedImages().setMedium(JsonUtil.checkJsonIsNull(mJsonObject, "Image_Url"));


                                listLounge.add(loungesItem);
                            }

                        }

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listLounge;
    }

    /**
     * Unlike the other parsers, nothing is caught here. A malformed response throws from Gson to
     * the caller, and a null response throws on replace.
     */
    public Object ParseApproverSendResponse(Context mContext, String response) {

        Gson gson = new Gson();

        // The service sends single-quoted JSON; Gson needs double quotes.
        response = response.replace("'", "\"");
        // Every single quote is replaced, including any inside values, before Gson reads the text.
        // An empty response gives null rather than an object.
        ApproverSendRequestPojo locationObj = gson.fromJson(response, ApproverSendRequestPojo.class);

        return locationObj;
    }
}
