/*
 * Builds the JSON request strings for user profile, pre-booking lists, approval actions, device
 * token registration and profile image upload, and turns a lounge availability response into item
 * objects. Most builders read the signed-in user from ApplicationController. The enquiry approval
 * builder also reads the trip's outbound, inbound and hotel enquiry numbers stored there, so those
 * must be set before it is called. Each builder catches JSONException, prints it and still returns
 * whatever was put so far, so a failure yields a partial object rather than an exception. Many
 * values are appended with "" so they are sent as strings, which turns null into the text "null".
 */
package in.brilemex.travog.Parser;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.FCM.FCMTokenHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityItem;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class JsonParser {

    /**
     * Wraps the corporate, company and language fields of the given user in an InputJson object;
     * nothing else is read.
     */
    public static String createParam_GetUserProfileD(UserInfo userInfo) {
        JSONObject parentObj = new JSONObject();
        JSONObject msgObj = new JSONObject();

        try {
            msgObj.put("CorporateID", userInfo.getSubagent_ID());
            msgObj.put("CompanyID", userInfo.getCompanyId());
            msgObj.put("Language", userInfo.getLanguageCode());

            parentObj.put("InputJson", msgObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parentObj.toString();
    }

    /**
     * Requests one page of pre-booking enquiries with a fixed page size of 20 and the page index
     * as a string, e.g. pageIndex 3 sends "3".
     */
    public static String createParamPreBooking(UserInfo userInfo, int pageIndex, String empID) {
        JSONObject parentObj = new JSONObject();

        try {
            JSONObject msgObj = new JSONObject();

            msgObj.put("CompanyID", userInfo.getCompanyId());
            msgObj.put("LoginID", userInfo.getLogin_Name());
            msgObj.put("PageIndex", pageIndex + "");
            msgObj.put("PageSize", "20");

            // A null or empty empID sends EnquiryID "0"; any other value is sent as given.
            if (empID != null && !empID.isEmpty()) {
                msgObj.put("EnquiryID", empID + "");
            } else {
                msgObj.put("EnquiryID", "0");
            }

            parentObj.put("InputJson", msgObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parentObj.toString();
    }

    /**
     * Builds the approve-or-forward request for a pre-booking enquiry. The withinPlocy argument is
     * never used as passed: it is reset and recomputed from the item's flight itineraries.
     * approvedForword must not be null, since equalsIgnoreCase is called on it.
     */
    public static String createParam_EnquiryApprovedByApproval(PreBookingEntity item,
                                                               int approvelLVL ,
                                                               String approvedForword,
                                                               String remarks,
                                                               int withinPlocy,
                                                               String nextAppEmailID,
                                                               String nextAppId) {

        String outBoundEnqNo = ApplicationController.getInstance().getTripOutBoundEnquiryNo();
        String inBoundEnqNo = ApplicationController.getInstance().getTripInBoundEnquiryNo();
        String hotel_enqNo = ApplicationController.getInstance().getTripHotelEnquiryNo();

        // Joins the non-empty trip enquiry numbers with commas and trims the trailing comma, e.g.
        // outbound "A1", inbound "" and hotel "H3" give "A1,H3". With all three empty, SubEnqNo
        // stays empty.
        String allEnqArray = "";
        String SubEnqNo = "";
        if (!outBoundEnqNo.isEmpty()) {
            allEnqArray = allEnqArray + outBoundEnqNo + ",";
        }
        if (!inBoundEnqNo.isEmpty()) {
            allEnqArray = allEnqArray + inBoundEnqNo + ",";
        }
        if (!hotel_enqNo.isEmpty()) {
            allEnqArray = allEnqArray + hotel_enqNo + ",";
        }
        if (allEnqArray.length() > 0) {
            SubEnqNo = allEnqArray.substring(0, allEnqArray.length() - 1);
        }

        // Within policy unless a selected enquiry has no level-1 in-policy approver
        withinPlocy = 1;
        boolean isFoward = false;
        // Only PreBKFlightItinerary entries whose Enq_SubId matches one of the three trip numbers,
        // compared ignoring case, are checked; other entries are skipped. The first match lacking
        // a level-1 in-policy approver sets 0 and stops the scan.
        for (int i = 0; i < item.preBooking.size(); i++) {
            if (item.preBooking.get(i) instanceof PreBKFlightItinerary) {
                PreBKFlightItinerary dttObj = (PreBKFlightItinerary) item.preBooking.get(i);
                if (outBoundEnqNo.equalsIgnoreCase(dttObj.Enq_SubId)) {
                    if (dttObj.InPolicy_ApproverID_L1 != null && dttObj.InPolicy_ApproverID_L1.length() > 0) {
                        continue;
                    } else {
                        withinPlocy = 0;
                        break;
                    }
                } else if (inBoundEnqNo.equalsIgnoreCase(dttObj.Enq_SubId)) {
                    if (dttObj.InPolicy_ApproverID_L1 != null && dttObj.InPolicy_ApproverID_L1.length() > 0) {
                        continue;
                    } else {
                        withinPlocy = 0;
                        break;
                    }
                } else if (hotel_enqNo.equalsIgnoreCase(dttObj.Enq_SubId)) {
                    if (dttObj.InPolicy_ApproverID_L1 != null && dttObj.InPolicy_ApproverID_L1.length() > 0) {
                        continue;
                    } else {
                        withinPlocy = 0;
                        break;
                    }
                }
            }
        }

        // A "Forward" action, matched ignoring case, is sent as ApproveNForward "Approved" with
        // IsForward true and an empty FinalApproval. Any other action is sent unchanged in both
        // ApproveNForward and FinalApproval, with IsForward false.
        String isApprove = "";
        if (approvedForword.equalsIgnoreCase("Forward")) {
            approvedForword = "Approved";
            isFoward = true;
        } else {
            isApprove = approvedForword;
        }
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject dataJSON = new JSONObject();
        try {
            dataJSON.put("CorporateID",  userInfo.getSubagent_ID());
            dataJSON.put("UserID",  userInfo.getUser_ID());
            dataJSON.put("CompanyId" , userInfo.getCompanyId()+"");
            // EnquiryId comes from the item, while SubEnquiryId carries the comma-joined trip
            // numbers built above.
            dataJSON.put("EnquiryId", item.EnquiryId + "");
            dataJSON.put("SubEnquiryId", SubEnqNo+"" );
            dataJSON.put("ApprovarNo",  approvelLVL+"");
            dataJSON.put("ApproveNForward",   approvedForword + "");
            dataJSON.put("WithinPolicyType",   withinPlocy + "");
            dataJSON.put("FinalApproval",    isApprove + "");
            dataJSON.put("Remarks",   remarks + "");
            // The boolean is sent as the text "true" or "false".
            dataJSON.put("IsForward",  isFoward + "");
            dataJSON.put("NextApproverEmail",  nextAppEmailID + "");
            dataJSON.put("NextApproverID",  nextAppId + "");
            dataJSON.put("EmployeeID", item.ClientID + "");

            Log.e("Client Id",""+item.ClientID);
            //---TripType---
            dataJSON.put("JourneyType", "" );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJSON.toString();
    }

    /**
     * Builds the approve-or-forward request for a confirmed booking, identified by
     * Corp_Approval_QID and Booking_Ref rather than by enquiry numbers, so UserID, EnquiryId and
     * SubEnquiryId are fixed at "0".
     */
    public static String createParam_BookingApprovedByApproval(BookingEntity item,
                                                               int approvelLVL,
                                                               String approvedForword,
                                                               String remarks,
                                                               String nextAppEmailID,
                                                               String nextAppId,
                                                               String nextAppName) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, e.g. "True" sends
        // WithinPolicyType 1. Null or any other text gives false, which sends 0.
        boolean withinPlocy =  Boolean.parseBoolean(item.WithinPolicy_Booking);

        String isApprove = "";
        boolean isFoward = false;;
        // Unlike the enquiry variant, forwarding here also sets FinalApproval to "Approved"; other
        // actions go unchanged into both fields.
        if (approvedForword.equalsIgnoreCase("Forward")) {
            isApprove = "Approved";
            approvedForword = "Approved";
            isFoward = true;
        } else {
            isApprove = approvedForword;
        }


        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject dataJSON = new JSONObject();
        try {
            dataJSON.put("CorporateID",  userInfo.getSubagent_ID());
            dataJSON.put("UserID", "0");
            dataJSON.put("CompanyId", userInfo.getCompanyId() + "");
            dataJSON.put("EnquiryId", "0");
            dataJSON.put("SubEnquiryId", "0");
            dataJSON.put("ApprovarNo", approvelLVL + "");
            dataJSON.put("ApproveNForward", approvedForword + "");
            dataJSON.put("WithinPolicyType", ((withinPlocy) ? 1 : 0) + "");
            dataJSON.put("FinalApproval", isApprove + "");
            dataJSON.put("Remarks", remarks + "");
            dataJSON.put("IsForward", isFoward + "");
            dataJSON.put("NextApproverEmail", nextAppEmailID + "");
            dataJSON.put("NextApproverName", nextAppName  + "");
            dataJSON.put("NextApproverID", nextAppId + "");
            dataJSON.put("Corp_Approval_QID", item.Corp_Approval_QID + "");
            // EmployeeID is the passenger id from the booking, not the signed-in user's id.
            dataJSON.put("EmployeeID", item.getPass_ID() + "");

            dataJSON.put("B2BLogo", item.B2BLogo + "");
            dataJSON.put("BookingRef", item.Booking_Ref+ "");



            //---TripType---
            dataJSON.put("JourneyType",   "" );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJSON.toString();
    }


    /**
     * Registers this device for push messages by sending the token from FCMTokenHelper with the
     * user and company ids and an ostype of Android; the full request is logged.
     */
    public static String createParamDeviceToken(Context ctx) {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject parentObj = new JSONObject();
        try {
            JSONObject msgObj = new JSONObject();
            msgObj.put("CompanyID", userInfo.getCompanyId());
            msgObj.put("UserID", userInfo.getUser_ID() + "");
            msgObj.put("DeviceToken", FCMTokenHelper.getFCMToken(ctx) + "");
            msgObj.put("ostype", "Android" + "");

            parentObj.put("InputJson", msgObj);
            Logger.d("input req", "::" + parentObj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parentObj.toString();
    }

    /**
     * Builds the profile image upload body from the user's ids and a Base64 string of the image
     * bytes. The extension is always sent as .jpg whatever the source file, and RequestType is
     * always empty.
     */
    public static String profileImageJsonObj(String imagePath) {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        JSONObject parentObj = new JSONObject();
        byte[] imageBytes;
        try {
            parentObj.put("SubagentID", userInfo.getSubagent_ID());
            parentObj.put("UserID", userInfo.getUser_ID());
            parentObj.put("CompanyId", userInfo.getCompanyId());

            parentObj.put("ImageExtension", ".jpg");
            parentObj.put("RequestType", "");

            // The image at imagePath is converted with 400 and 400 passed to Utility.
            // Base64.DEFAULT output includes line breaks every 76 characters.
            imageBytes = Utility.convertImageToByteArray(imagePath, 400, 400);
            String image_str = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            parentObj.put("stringArray", image_str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parentObj.toString();
    }


    /**
     * Expects a JSON object whose every value is an array of lounge entries, and builds one
     * LBAvailabilityItem per entry across all keys.
     */
    public static ArrayList<LBAvailabilityItem> parseLoungeAvailability(Activity context, Response response) {
        ArrayList<LBAvailabilityItem> loungeAvailabilityObjList = new ArrayList<>();

        LBAvailabilityItem item;
        JSONArray allItemObjs;
        JSONObject jsonObject,result;
        JSONObject maxPrices,currencies;
        HashMap<String, String> priceMap;
        HashMap<String, String> currencyMap;

        try {
            // The cast assumes Retrofit returned a TypedByteArray body; any other type throws and
            // is handled by the outer catch. new String decodes the bytes with the platform
            // default charset.
            TypedByteArray body = (TypedByteArray) response.getBody();
            String bodyString = new String(body.getBytes());

            Log.e("Lounge bodyString",""+bodyString);

            result = new JSONObject(bodyString);
            Iterator<?> keys = result.keys();

            // Each top-level key must map to an array; getJSONArray throws otherwise, which ends
            // parsing through the outer catch.
            while (keys.hasNext()) {
                String key = (String) keys.next();
                allItemObjs = result.getJSONArray(key);

                for (int j = 0; j < allItemObjs.length(); j++) {
                    // Fresh maps are made for each entry so items never share price or currency
                    // data.
                    priceMap = new HashMap<>();
                    currencyMap = new HashMap<>();
                    item = new LBAvailabilityItem();

                    jsonObject = allItemObjs.getJSONObject(j);

                    // getString throws if inventoryId or bookingType is missing, which ends
                    // parsing at this entry.
                    item.setInventoryId(jsonObject.getString(StaticConstant.LB_inventoryId));
                    item.setBookingType(jsonObject.getString(StaticConstant.LB_bookingType));

                    maxPrices = jsonObject.getJSONObject(StaticConstant.LB_maxPrices);
                    Iterator<String> maxPricesKeys = maxPrices.keys();
                    while (maxPricesKeys.hasNext()){
                        String maxPricesKey = maxPricesKeys.next();
                        // The same map is set again after each key, so the item ends with all
                        // prices. An empty maxPrices object leaves setMaxPrices uncalled.
                        priceMap.put(maxPricesKey,maxPrices.getString(maxPricesKey));
                        item.setMaxPrices(priceMap);
                    }

                    currencies = jsonObject.getJSONObject(StaticConstant.LB_currencies);
                    Iterator<String> currenciesKeys = currencies.keys();
                    while (currenciesKeys.hasNext()){
                        String currenciesKey = currenciesKeys.next();
                        // As with prices, an empty currencies object leaves setCurrencies
                        // uncalled.
                        currencyMap.put(currenciesKey,currencies.getString(currenciesKey));
                        item.setCurrencies(currencyMap);
                    }

                    String loungeMinutes = "";
                    // Lounge minutes are the booking type minus its first ten characters. A
                    // booking type shorter than ten characters throws here and is caught, so the
                    // item is still kept with empty minutes.
                    try {
                        loungeMinutes = item.getBookingType().substring(10);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    item.setLoungeMin(loungeMinutes);

                    loungeAvailabilityObjList.add(item);
                }
            }


        } catch (Exception e) {
            // Any failure shows a toast and returns the items already added, which may be none.
            e.printStackTrace();
            Utility.showToast(context, "Lounge Not Available.");
        }

        return loungeAvailabilityObjList;
    }
}
