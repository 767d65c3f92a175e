package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class HJSONParsing {

    /**
     * Builds one RoomOccupancy with placeholder passengers, one per adult and one per child age,
     * and appends it to roomOccupancies even when neither count is present.
     */
    private static void ParseOccupancy(JSONObject jsonObject, ArrayList<RoomOccupancy> roomOccupancies) throws JSONException {

        RoomOccupancy room = new RoomOccupancy();

        if (jsonObject.has("NoAdults")) {
            String NoAdults = jsonObject.getString("NoAdults");
            // The count may arrive as the literal text "null", which is skipped like an empty
            // value; any other non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(NoAdults) && !NoAdults.equalsIgnoreCase("null")) {
                int count = Integer.valueOf(NoAdults);

                ArrayList<Passenger> totalAdults = new ArrayList<>();
                for (int j = 0; j < count; j++) {
                    // Adults get age 0 and blank details; only the ISD code from the client info
                    // is filled in.
                    Passenger passenger = new Passenger(0, "Adults", "", "", "", "", "", "" + ApplicationController.getInstance().getClientInfo().getISDCode(), "");
                    totalAdults.add(passenger);

                }
                room.setAdult(totalAdults);

            }
        }

        if (jsonObject.has("NoChildren")) {

            ArrayList<Integer> childAges = new ArrayList<>();
            // ChildAges may come as a single object or as an array of objects, and ChildAge inside
            // it as a single value or an array, so each shape is handled.
            if (jsonObject.has("ChildAges")) {

                Object json = jsonObject.get("ChildAges");
                if (json instanceof JSONObject) {


                    JSONObject objChildAges = jsonObject.getJSONObject("ChildAges");


                    if (objChildAges.has("ChildAge")) {
                        Object jsonChild = objChildAges.get("ChildAge");

                        // A single value and a nested object are both read back as text, so the
                        // age must still be numeric text.
                        if (jsonChild instanceof JSONObject) {
                            childAges.add(Integer.valueOf(objChildAges.getString("ChildAge")));
                        } else if (jsonChild instanceof JSONArray) {
                            JSONArray arrChildAge = objChildAges.getJSONArray("ChildAge");
                            for (int j = 0; j < arrChildAge.length(); j++) {

                                childAges.add(Integer.valueOf(arrChildAge.getString(j)));

                            }
                        } else {
                            childAges.add(Integer.valueOf(objChildAges.getString("ChildAge")));
                        }


                    }

                }

                else if (json instanceof JSONArray) {
                    JSONArray arrayChildAges = jsonObject.getJSONArray("ChildAges");

                    for (int k = 0; k < arrayChildAges.length(); k++) {
                        JSONObject obj = arrayChildAges.getJSONObject(k);

                        // In the array form every entry must hold a ChildAge array; a single value
                        // here throws JSONException.
                        JSONArray arrChildAge = obj.getJSONArray("ChildAge");

                        for (int l = 0; l < arrChildAge.length(); l++) {

                            childAges.add(Integer.valueOf(arrChildAge.getString(l)));
                        }
                    }

                }


            }


            // Children are created only from the ages found, so a NoChildren key with no ages
            // leaves the room without children.
            if (childAges.size() > 0) {

                ArrayList<Passenger> totalChildRage = new ArrayList<>();

                for (int i = 0; i < childAges.size(); i++) {

                    // Each child carries its parsed age; the ISD code here comes from the company
                    // info, not the client info.
                    Passenger passenger = new Passenger(childAges.get(i), "Child", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), "");

                    totalChildRage.add(passenger);
                }


                if (totalChildRage.size() > 0) {
                    room.setChild(totalChildRage);

                }


            }


        }

        roomOccupancies.add(room);
    }

    /**
     * Builds one Room from a room object whose keys carry an "@" prefix and appends it to
     * roomModels; parse errors other than in the remarks propagate to the caller.
     */
    private static void ParseRoomDetail(JSONObject objHotel, ArrayList<Room> roomModels) throws JSONException {
        Room room = new Room();

        // Every attribute is optional; a missing key leaves that field of the room at its default.
        if (objHotel.has("@RIndex"))
            room.setRIndex(objHotel.getString("@RIndex"));

        if (objHotel.has("@RStatus")) {
            room.setRStatus(objHotel.getString("@RStatus"));
            // Any non-empty status shorter than four characters is treated as "Available"; longer
            // values are kept as sent.
            if (!TextUtils.isEmpty(room.getRStatus())) {
                if (room.getRStatus().length() < 4) room.setRStatus("Available");
            }
        }

        if (objHotel.has("@RType"))
            room.setRType(objHotel.getString("@RType"));

        if (objHotel.has("@RNm"))
            room.setRNm(objHotel.getString("@RNm"));

        if (objHotel.has("@BBCode")) {
            room.setBBCode(objHotel.getString("@BBCode"));
            if (room.getBBCode() == null || room.getBBCode().equalsIgnoreCase(null)) {
                room.setBBCode("None");
            }
        }


        if (objHotel.has("@BBNm")) {
            room.setBBNm(objHotel.getString("@BBNm"));
            if (room.getBBNm() == null || room.getBBNm().equalsIgnoreCase(null)) {
                room.setBBCode("None");
            }
        }


        if (objHotel.has("@RmTPrice"))
            room.setRmTPrice(objHotel.getString("@RmTPrice"));

        if (objHotel.has("@TGRoom"))
            room.setTGRoom(objHotel.getString("@TGRoom"));

        if (objHotel.has("@Tax"))
            room.setTax(objHotel.getString("@Tax"));

        if (objHotel.has("@OtherCharges"))
            room.setOtherCharges(objHotel.getString("@OtherCharges"));

        if (objHotel.has("@Dis"))
            room.setDis(objHotel.getString("@Dis"));

        if (objHotel.has("@AvgPRPN"))
            room.setAvgPRPN(objHotel.getString("@AvgPRPN"));

        if (objHotel.has("@NOR"))
            room.setNOR(objHotel.getString("@NOR"));

        if (objHotel.has("@SRemarks")) {
            room.setSRemarks(objHotel.getString("@SRemarks"));
            // Refundable/Refundable Until:not provided/Deposit Required?:No/Maximum Occupancy:4
            String[] splitedData = room.getSRemarks().split("/");
            // The first slash-separated part is stored as-is, so remarks with no slash still give
            // a refundable type of the whole string.
            room.setRefundable_type("" + splitedData[0]);


            // Any failure while reading the later parts, such as a short date or fewer than four
            // parts, is only printed; fields already set on the room keep their values and the
            // room is still added.
            try {
                if (splitedData.length > 1) {
                    if (splitedData[1] != null) {
                        String sValue = splitedData[1];
                        String[] SplitedByColan = sValue.split(":");
                        // A part without a colon means no value was given, so an empty refund date
                        // is stored.
                        if (SplitedByColan.length == 1) {
                            room.setRefundable_until("");
                        } else {
                            String pValue = SplitedByColan[1];
                            // Keeps only the first ten characters after the colon as the date
                            // passed to DateHelper, so a value shorter than ten characters throws
                            // and is swallowed by the catch below.
                            pValue = pValue.substring(0, 10);
                            room.setRefundable_until(DateHelper.HS_RQ_d_MMM_yyyy_new(pValue));
                        }
                    }

                    if (splitedData[2] != null) {
                        String sValue = splitedData[2];
                        String[] SplitedByColan = sValue.split(":");
                        // With no colon in the deposit part, the deposit defaults to "0".
                        if (SplitedByColan.length == 1) {
                            room.setDeposit_required("0");
                        } else {
                            room.setDeposit_required(SplitedByColan[1]);
                        }
                    }

                    if (splitedData[3] != null) {
                        String sValue = splitedData[3];
                        String[] SplitedByColan = sValue.split(":");
                        // With no colon in the occupancy part, maximum occupancy defaults to "1".
                        if (SplitedByColan.length == 1) {
                            room.setMax_occupancy("1");
                        } else {
                            room.setMax_occupancy(SplitedByColan[1]);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (objHotel.has("@WithInCorpPolicy"))
            room.setWithInCorpPolicy(objHotel.getString("@WithInCorpPolicy"));

        if (objHotel.has("@OutPolicyReason"))
            room.setOutPolicyReason(objHotel.getString("@OutPolicyReason"));


        roomModels.add(room);

    }


    /**
     * Returns a HotelFeatureRS with error code "0" on success, one filled from ErrorMessages on a
     * service error, or null when the JSON cannot be parsed or neither block is present.
     */
    public static Object ParseHotelFeatureDetail(Context ctx, String JResponse) {

        HotelFeatureRS oHotelFeatureRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);


            JSONObject json = new JSONObject(JResponse);


            if (json.has(StaticConstant.HF_RS_HOTELS)) {


                JSONObject objHotels = json.getJSONObject(StaticConstant.HF_RS_HOTELS);
                if (objHotels.has(StaticConstant.HOTEL_FEATURE_RS)) {

                    JSONObject objFeature = objHotels.getJSONObject(StaticConstant.HOTEL_FEATURE_RS);

                    if (objFeature.has("Hotel")) {
                        JSONObject objHotel = objFeature.getJSONObject("Hotel");

                        oHotelFeatureRS = new HotelFeatureRS();

                        if (objHotel.has(StaticConstant.HF_RS_H_CODE))
                            oHotelFeatureRS.setHCode(objHotel.getString(StaticConstant.HF_RS_H_CODE));
                    }

                    if (objFeature.has(StaticConstant.HF_RS_DESC)) {
                        String value = objFeature.getString(StaticConstant.HF_RS_DESC);
                        // The description may start with the text "null"; in that case a fixed
                        // placeholder is shown instead.
                        if (!TextUtils.isEmpty(value) && !value.startsWith("null")) {
                            oHotelFeatureRS.setDesc(value);
                            // HTML line breaks are turned into the platform line separator for
                            // display.
                            oHotelFeatureRS.setDesc(oHotelFeatureRS.getDesc().replaceAll("<br />", Utils.LineSeparator()));
                        } else
                            oHotelFeatureRS.setDesc(Utils.LineSeparator() + "No more detail found" + Utils.LineSeparator());
                    }

                    if (objFeature.has(StaticConstant.HF_RS_ADDRESS)) {
                        oHotelFeatureRS.setHCode(objFeature.getString(StaticConstant.HF_RS_ADDRESS));
                    }

                    if (objFeature.has(StaticConstant.HF_RS_HOTEL_IMAGES)) {

                        ArrayList<String> arrayImages = new ArrayList<>();

                        // Images are read only when the images node is an object; any other shape
                        // yields an empty list.
                        if ((objFeature.get(StaticConstant.HF_RS_HOTEL_IMAGES) instanceof JSONObject)) {
                            JSONObject objImages = objFeature.getJSONObject(StaticConstant.HF_RS_HOTEL_IMAGES);

                            if (objImages.has(StaticConstant.HF_RS_HOTEL_IMG)) {

                                Object obj = objImages.get(StaticConstant.HF_RS_HOTEL_IMG);
                                // The image entry may be an array of images or a single image
                                // object; both use the same url-then-thumbnail rule.
                                if (obj instanceof JSONArray) {
                                    JSONArray jsonArray = objImages.getJSONArray(StaticConstant.HF_RS_HOTEL_IMG);

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject objImage = jsonArray.getJSONObject(i);


                                        String hotelUrl = "";
                                        if (objImage.has(StaticConstant.HF_RS_HOTEL_URL))
                                            hotelUrl = objImage.getString(StaticConstant.HF_RS_HOTEL_URL);

                                        // fall back to the thumbnail when no full-size url is given
                                        if ((TextUtils.isEmpty(hotelUrl) || hotelUrl.equalsIgnoreCase("null")))

                                            if (JsonUtil.checkJsonObjectisNull(objImage, StaticConstant.HF_RS_HOTEL_THUMBNAILS_URL))
                                                hotelUrl = objImage.getString(StaticConstant.HF_RS_HOTEL_THUMBNAILS_URL);

                                        // Only non-empty urls that are not the text "null" are
                                        // kept, so the list may end up empty.
                                        if (!TextUtils.isEmpty(hotelUrl) && !hotelUrl.equalsIgnoreCase("null")) {
                                            arrayImages.add(hotelUrl);
                                        }
                                    }

                                } else if (obj != null && obj instanceof Object) {

                                    JSONObject objImage = objImages.getJSONObject(StaticConstant.HF_RS_HOTEL_IMG);

                                    String hotelUrl = "";
                                    if (objImage.has(StaticConstant.HF_RS_HOTEL_URL))
                                        hotelUrl = objImage.getString(StaticConstant.HF_RS_HOTEL_URL);

                                    if ((TextUtils.isEmpty(hotelUrl) || hotelUrl.equalsIgnoreCase("null"))) {
                                        if (objImage.has(StaticConstant.HF_RS_HOTEL_THUMBNAILS_URL))
                                            hotelUrl = objImage.getString(StaticConstant.HF_RS_HOTEL_THUMBNAILS_URL);
                                    }

                                    if (!TextUtils.isEmpty(hotelUrl) && !hotelUrl.equalsIgnoreCase("null")) {
                                        arrayImages.add(hotelUrl);
                                    }
                                }
                            }
                        }

                        oHotelFeatureRS.setHotelImages(arrayImages);
                    }

                    if (objFeature.has(StaticConstant.HF_RS_FACILITIES)) {
                        JSONObject objFacilities = objFeature.getJSONObject(StaticConstant.HF_RS_FACILITIES);

                        if (objFacilities.has(StaticConstant.HF_RS_ROOM_FACILITIES)) {

                            ArrayList<String> arrRoomFacilities = new ArrayList<>();

                            // Facilities are read only when the node is an object; its description
                            // may be one string or an array of strings.
                            if (objFacilities.get(StaticConstant.HF_RS_ROOM_FACILITIES) instanceof JSONObject) {

                                JSONObject objRoomFacilities = objFacilities.getJSONObject(StaticConstant.HF_RS_ROOM_FACILITIES);

                                if (objRoomFacilities.has(StaticConstant.HF_RS_DESC)) {

                                    if (objRoomFacilities.get(StaticConstant.HF_RS_DESC) instanceof JSONArray) {
                                        JSONArray jsonArray = objRoomFacilities.getJSONArray(StaticConstant.HF_RS_DESC);
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            arrRoomFacilities.add(jsonArray.getString(i));
                                        }
                                    } else {
                                        arrRoomFacilities.add(objRoomFacilities.getString(StaticConstant.HF_RS_DESC));
                                    }
                                }

                                oHotelFeatureRS.setRoomFacility(arrRoomFacilities);

                            }


                        }

                        if (objFacilities.has(StaticConstant.HF_RS_HOTEL_FACILITIES)) {

                            ArrayList<String> arrHotelFacility = new ArrayList<>();

                            if (objFacilities.get(StaticConstant.HF_RS_HOTEL_FACILITIES) instanceof JSONObject) {

                                JSONObject objHotelFacilities = objFacilities.getJSONObject(StaticConstant.HF_RS_HOTEL_FACILITIES);

                                if (objHotelFacilities.has(StaticConstant.HF_RS_DESC)) {

                                    if (objHotelFacilities.get(StaticConstant.HF_RS_DESC) instanceof JSONArray) {
                                        JSONArray jsonArray = objHotelFacilities.getJSONArray(StaticConstant.HF_RS_DESC);
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            arrHotelFacility.add(jsonArray.getString(i));
                                        }
                                    } else {
                                        arrHotelFacility.add(objHotelFacilities.getString(StaticConstant.HF_RS_DESC));
                                    }
                                }


                                oHotelFeatureRS.setHotelFacility(arrHotelFacility);
                            }


                        }


                    }

                    // Success is marked whenever the feature block exists, even if some sections
                    // were absent.
                    oHotelFeatureRS.setErrorCode("0");
                    oHotelFeatureRS.setErrorDescription("successful");
                }
            } else if (json.has("ErrorMessages")) {
                oHotelFeatureRS = new HotelFeatureRS();
                json = json.getJSONObject("ErrorMessages");
                if (json.has("ErrorCode"))
                    oHotelFeatureRS.setErrorCode(json.getString("ErrorCode"));

                if (json.has("ErrorDescription"))
                    oHotelFeatureRS.setErrorDescription(json.getString("ErrorDescription"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return oHotelFeatureRS;
    }

    /**
     * Returns the text of the last text node in the XML, or an empty string when none is found;
     * synchronized, so callers run one at a time.
     */
    public static synchronized String parseHotelResponseData(String JResponse) {
        String text = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(JResponse));
            int eventType = xpp.getEventType();

            // keeps the last text node of the document
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        text = xpp.getText();
                        break;
                }
                eventType = xpp.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Returns booking details with error code "0" on success, filled from an error block, or null
     * when no known block is present; a JSON error yields code "404".
     */
    public Object ParseHotelBookingStatus(Context ctx, String JResponse) {
        HotelReservationDetails oHotelRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);

            JSONObject json = new JSONObject(JResponse);


            // The result object is created before the details block is checked, so a booking
            // response without details returns an object with no error code set.
            if (json.has(StaticConstant.HR_RS_HOTEL_BOOKING_RS)) {
                oHotelRS = new HotelReservationDetails();
                json = json.getJSONObject(StaticConstant.HR_RS_HOTEL_BOOKING_RS);

                if (json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_DETAILS)) {
                    json = json.getJSONObject(StaticConstant.HR_RS_HOTEL_RESERVATION_DETAILS);

                    if (json.has(StaticConstant.HR_RS_BOOKING_REF))
                        oHotelRS.setBookingRef(json.getString(StaticConstant.HR_RS_BOOKING_REF));

                    if (json.has(StaticConstant.HR_RS_PNR_No))
                        oHotelRS.setPNRNo(json.getString(StaticConstant.HR_RS_PNR_No));

                    oHotelRS.setErrorCode("0");
                    oHotelRS.setErrorDescription("successful");

                }


            } else if (json.has("ErrorMessages")) {

                oHotelRS = new HotelReservationDetails();
                json = json.getJSONObject("ErrorMessages");

                if (json.has("ErrorCode"))
                    oHotelRS.setErrorCode(json.getString("ErrorCode"));

                if (json.has("ErrorDescription"))
                    oHotelRS.setErrorDescription(json.getString("ErrorDescription"));

            } else if (json.has("LocalXML")) {
                oHotelRS = new HotelReservationDetails();

                json = json.getJSONObject("LocalXML");

                if (json.has("ErrorMessages")) {
                    json = json.getJSONObject("ErrorMessages");

                    // This nested error block reads the key "ErrorCodes", unlike the top-level
                    // block, which reads "ErrorCode".
                    if (json.has("ErrorCodes"))
                        oHotelRS.setErrorCode(json.getString("ErrorCodes"));

                    if (json.has("ErrorDescription"))
                        oHotelRS.setErrorDescription(json.getString("ErrorDescription"));
                } else if (json.has("HotelInfo")) {

                    // A non-empty Booking_Ref beside HotelInfo counts as success; otherwise errors
                    // are looked for inside HotelInfo.
                    if (!TextUtils.isEmpty(json.getString("Booking_Ref")) && !json.getString("Booking_Ref").equalsIgnoreCase("") && json.getString("Booking_Ref") != null) {
                        oHotelRS.setBookingRef(json.getString("Booking_Ref"));
                        oHotelRS.setErrorCode("0");
                        oHotelRS.setErrorDescription("successful");

                    } else {

                        json = json.getJSONObject("HotelInfo");

                        if (json.has("ErrorMessages")) {
                            json = json.getJSONObject("ErrorMessages");
                            if (json.has("ErrorCode")) {
                                // An ErrorCode given as the text "null" is treated as success code
                                // "0".
                                if (!json.getString("ErrorCode").equalsIgnoreCase("null"))

                                    oHotelRS.setErrorCode(json.getString("ErrorCode"));
                                else oHotelRS.setErrorCode("0");

                            }

                            if (json.has("ErrorDescription"))
                                oHotelRS.setErrorDescription(json.getString("ErrorDescription"));
                        }

                    }
                }


            } else {
                oHotelRS = null;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure may happen after the object is created, so fields already set are kept and
            // only the error code and description are overwritten.
            if (oHotelRS == null)
                oHotelRS = new HotelReservationDetails();
            oHotelRS.setErrorCode("404");
            oHotelRS.setErrorDescription("Booking Error");
        }

        return oHotelRS;
    }

    /**
     * Returns pre-booking details with error code "0" when a reply or query block exists, error
     * details from ErrorMessages, or null otherwise, including on a JSON error.
     */
    public static Object ParseHotelPreBookingStatus(Context ctx, String JResponse) {
        HotelReservationDetails oHotelRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);

            JSONObject json = new JSONObject(JResponse);

            if (json.has("Hotels")) {
                oHotelRS = new HotelReservationDetails();

                json = json.getJSONObject("Hotels");

                if (json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_REPLY) || json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY)) {

                    // The reply block is preferred when both reply and query blocks are present.
                    if (json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_REPLY))
                        json = json.getJSONObject(StaticConstant.HR_RS_HOTEL_RESERVATION_REPLY);
                    else
                        json = json.getJSONObject(StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

                    if (json.has("Hotel")) {
                        json = json.getJSONObject("Hotel");

                        if (json.has(StaticConstant.HR_RS_PRE_RATE_CHANGE))
                            oHotelRS.setRateChange(json.getString(StaticConstant.HR_RS_PRE_RATE_CHANGE));

                        if (json.has(StaticConstant.HR_RS_PRE_SUCCESSFUL))
                            oHotelRS.setSuccessful(json.getString(StaticConstant.HR_RS_PRE_SUCCESSFUL));

                    }


                    // Success is set even when the Hotel block is missing, leaving rate change and
                    // success flags unset.
                    oHotelRS.setErrorCode("0");
                    oHotelRS.setErrorDescription("successful");

                }


            } else if (json.has("ErrorMessages")) {

                oHotelRS = new HotelReservationDetails();
                json = json.getJSONObject("ErrorMessages");

                if (json.has("ErrorCode"))
                    oHotelRS.setErrorCode(json.getString("ErrorCode"));

                if (json.has("ErrorDescription"))
                    oHotelRS.setErrorDescription(json.getString("ErrorDescription"));

            } else {
                oHotelRS = null;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return oHotelRS;
    }

}
