package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;
import in.brilemex.travog.Enitity.HDetail;
import in.brilemex.travog.Enitity.HFilter;
import in.brilemex.travog.Enitity.HHeader;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Enitity.Stay;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns hotel search JSON responses into the app's entity objects. In these responses a repeated
 * element comes as an array when there are several and as a single object when there is one, so
 * most fields are checked with instanceof before they are read.
 */
public class HJSONParsing {
    private static final String ns = null;

    /**
     * Returns a filled HotelSearchRS with error code "0" on success. When the response holds
     * ErrorMessages, it returns one carrying the server's code and description. It returns null
     * when the response has neither key or is not valid JSON.
     */
    public static HotelSearchRS ParseHotelListDetail(String response,int DecimalFormat) {
        HotelSearchRS hotelSearchRS=null;
        try {
            Logger.d("JSONResponse", "::" + response);
            JSONObject jsonObject= new JSONObject(response);
            if (jsonObject.has("HotelSearchRS")) {
                hotelSearchRS=new HotelSearchRS();
                JSONObject hotelSearchObj = jsonObject.getJSONObject("HotelSearchRS");
                // getString throws if MoreHotels is absent. The catch below then returns the
                // object created above without the success error code being set.
                hotelSearchRS.setMoreHotels(hotelSearchObj.getString("MoreHotels"));
                hotelSearchRS.setDecimalFormat(JsonUtil.checkJsonIsNullOrInteger(hotelSearchObj, "Price_Dec_Places"));
                if (hotelSearchObj.has("Header")) {
                    HHeader hHeader=new HHeader();
                    JSONObject headerObj=hotelSearchObj.getJSONObject("Header");
                    if (headerObj.has("CompCurrency")){
                        hHeader.setCompCurrency(headerObj.getString("CompCurrency"));
                    }
                    if (headerObj.has("CustCurrency")){
                        hHeader.setCustCurrency(headerObj.getString("CustCurrency"));
                    }
                    if (headerObj.has("ROE")){
                        hHeader.setROE(headerObj.getString("ROE"));
                    }
                    if (headerObj.has("SessionId")){
                        hHeader.setSessionId(headerObj.getString("SessionId"));
                    }
                    hotelSearchRS.setHeader(hHeader);
                }
                if (hotelSearchObj.has("HotelDetails")) {
                    HDetail hDetail=new HDetail();
                    JSONObject HotelDetailsObj = hotelSearchObj.getJSONObject("HotelDetails");
                    if (HotelDetailsObj.has("Stay")){
                        Stay stay=new Stay();
                        JSONObject stayObj=HotelDetailsObj.getJSONObject("Stay");
                        if (stayObj.has("@CheckIn")){
                            stay.setCheckIn(stayObj.getString("@CheckIn"));
                        }
                        if (stayObj.has("@CheckOut")){
                            stay.setCheckOut(stayObj.getString("@CheckOut"));
                        }
                        if (stayObj.has("@NON")){
                            stay.setNON(stayObj.getString("@NON"));
                        }
                        if (stayObj.has("@CityCode")){
                            stay.setCityCode(stayObj.getString("@CityCode"));
                        }
                        if (stayObj.has("@CityName")){
                            stay.setCityName(stayObj.getString("@CityName"));
                        }
                        if (stayObj.has("@Country")){
                            stay.setCountry(stayObj.getString("@Country"));
                        }
                        hDetail.setStay(stay);
                    }
                    if (HotelDetailsObj.has("Hotel")) {
                        ArrayList<Hotel> hotels=new ArrayList<>();
                        // "Hotel" comes as an array for several hotels and as an object for one
                        Object  object= HotelDetailsObj.get("Hotel");
                        if (object instanceof JSONArray){
                            JSONArray hotelArray=HotelDetailsObj.getJSONArray("Hotel");
                            for (int i=0;i<hotelArray.length();++i){
                                Hotel hotel=new Hotel();
                                JSONObject hotelDetailObj=hotelArray.getJSONObject(i);
                                if (hotelDetailObj.has("@HIndex")){
                                    hotel.setHIndex(hotelDetailObj.getString("@HIndex"));
                                }
                                if (hotelDetailObj.has("@HDIndex")){
                                    hotel.setHDIndex(hotelDetailObj.getString("@HDIndex"));
                                }
                                if (hotelDetailObj.has("@RateType")){
                                    hotel.setRateType(hotelDetailObj.getString("@RateType"));
                                }
                                if (hotelDetailObj.has("@DispPriority")){
                                    hotel.setDispPriority(hotelDetailObj.getString("@DispPriority"));
                                }
                                if (hotelDetailObj.has("@PrefContract")){
                                    hotel.setPrefContract(hotelDetailObj.getString("@PrefContract"));
                                }
                                if (hotelDetailObj.has("@RcmdContract")){
                                    hotel.setRcmdContract(hotelDetailObj.getString("@RcmdContract"));
                                }
                                if (hotelDetailObj.has("@StarRating")){
                                    hotel.setStarRating(hotelDetailObj.getString("@StarRating"));
                                    String starCategory=hotelDetailObj.getString("@StarRating");
                                    // The star count is the length of a run of asterisks, so "***"
                                    // gives 3. An empty rating gives 0, and any other text (for
                                    // example "3") gives -1.
                                    if (!TextUtils.isEmpty(starCategory) &&starCategory.startsWith("*")){
                                        hotel.setStarCount(starCategory.length());
                                    }else if (TextUtils.isEmpty(starCategory)){
                                        hotel.setStarCount(0);
                                    }else {
                                        hotel.setStarCount(-1);
                                    }
                                }
                                if (hotelDetailObj.has("@HTPrice")){
                                    hotel.setHTPrice(hotelDetailObj.getString("@HTPrice"));
                                }
                                // The converted amount is the header's ROE times the hotel's
                                // HTPrice, so the Header block must be parsed before HotelDetails.
                                // For example, ROE "1.5" and HTPrice "200" give an actual amount
                                // of "300.0".
                                if (hotelDetailObj.has("@HTPrice")){
                                   // price converted with the header's rate of exchange
                                   double  actualValue=Double.parseDouble(TextUtility.
                                           checkIsStringDoubleEmpty(hotelSearchRS.getHeader()
                                                   .getROE()))*Double.parseDouble(TextUtility.
                                           checkIsStringDoubleEmpty(hotelDetailObj.getString("@HTPrice")));
                                    hotel.setActualAmount(actualValue+"");
                                }
                                if (hotelDetailObj.has("@GrossRate")){
                                    hotel.setGrossRate(hotelDetailObj.getString("@GrossRate"));
                                }
                                if (hotelDetailObj.has("@Tax")){
                                    hotel.setTax(hotelDetailObj.getString("@Tax"));
                                }
                                if (hotelDetailObj.has("@OtherCharges")){
                                    hotel.setOtherCharges(hotelDetailObj.getString("@OtherCharges"));
                                }
                                if (hotelDetailObj.has("@Discounts")){
                                    hotel.setDiscounts(hotelDetailObj.getString("@Discounts"));
                                }
                                if (hotelDetailObj.has("@AvgPRPN")){
                                    hotel.setAvgPRPN(hotelDetailObj.getString("@AvgPRPN"));
                                }
                                if (hotelDetailObj.has("@Latitude")){
                                    hotel.setLatitude(hotelDetailObj.getString("@Latitude"));
                                }
                                if (hotelDetailObj.has("@Longitude")){
                                    hotel.setLongitude(hotelDetailObj.getString("@Longitude"));
                                }
                                if (hotelDetailObj.has("@Location")){
                                    hotel.setLocation(hotelDetailObj.getString("@Location"));
                                }
                                if (hotelDetailObj.has("@Status")){
                                    hotel.setStatus(hotelDetailObj.getString("@Status"));
                                }
                                if (hotelDetailObj.has("HNm")){
                                    hotel.setHNm(hotelDetailObj.getString("HNm"));
                                }
                                if (hotelDetailObj.has("SplRmks")){
                                    hotel.setSplRmks(hotelDetailObj.getString("SplRmks"));
                                }
                                if (hotelDetailObj.has("HImg")){
                                    hotel.setHImg(hotelDetailObj.getString("HImg"));
                                }
                                if (hotelDetailObj.has("PayAt")){
                                    hotel.setPayAt(hotelDetailObj.getString("PayAt"));
                                }
                                hotels.add(hotel);
                            }
                        }else if (object instanceof JSONObject){
                            Hotel hotel=new Hotel();
                            JSONObject hotelDetailObj=HotelDetailsObj.getJSONObject("Hotel");
                            if (hotelDetailObj.has("@HIndex")){
                                hotel.setHIndex(hotelDetailObj.getString("@HIndex"));
                            }
                            if (hotelDetailObj.has("@RateType")){
                                hotel.setRateType(hotelDetailObj.getString("@RateType"));
                            }
                            if (hotelDetailObj.has("@DispPriority")){
                                hotel.setDispPriority(hotelDetailObj.getString("@DispPriority"));
                            }
                            if (hotelDetailObj.has("@PrefContract")){
                                hotel.setPrefContract(hotelDetailObj.getString("@PrefContract"));
                            }
                            if (hotelDetailObj.has("@RcmdContract")){
                                hotel.setRcmdContract(hotelDetailObj.getString("@RcmdContract"));
                            }
                            if (hotelDetailObj.has("@StarRating")){
                                hotel.setStarRating(hotelDetailObj.getString("@StarRating"));
                                String starCategory=hotelDetailObj.getString("@StarRating");
                                // Uses the same star rule as the array branch: "****" gives 4, an
                                // empty rating gives 0, and other text gives -1.
                                if (!TextUtils.isEmpty(starCategory) &&starCategory.startsWith("*")){
                                    hotel.setStarCount(starCategory.length());
                                }else if (TextUtils.isEmpty(starCategory)){
                                    hotel.setStarCount(0);
                                }else {
                                    hotel.setStarCount(-1);
                                }
                            }
                            if (hotelDetailObj.has("@HTPrice")){
                                hotel.setHTPrice(hotelDetailObj.getString("@HTPrice"));
                            }
                            // Uses the same ROE conversion as the array branch, and it needs the
                            // Header block read first in the same way.
                            if (hotelDetailObj.has("@HTPrice")){
                                // price converted with the header's rate of exchange
                                double  actualValue=Double.parseDouble(TextUtility.
                                        checkIsStringDoubleEmpty(hotelSearchRS.getHeader()
                                                .getROE()))*Double.parseDouble(TextUtility.
                                        checkIsStringDoubleEmpty(hotelDetailObj.getString("@HTPrice")));
                                hotel.setActualAmount(actualValue+"");
                            }
                            if (hotelDetailObj.has("@GrossRate")){
                                hotel.setGrossRate(hotelDetailObj.getString("@GrossRate"));
                            }
                            if (hotelDetailObj.has("@Tax")){
                                hotel.setTax(hotelDetailObj.getString("@Tax"));
                            }
                            if (hotelDetailObj.has("@OtherCharges")){
                                hotel.setOtherCharges(hotelDetailObj.getString("@OtherCharges"));
                            }
                            if (hotelDetailObj.has("@Discounts")){
                                hotel.setDiscounts(hotelDetailObj.getString("@Discounts"));
                            }
                            if (hotelDetailObj.has("@AvgPRPN")){
                                hotel.setAvgPRPN(hotelDetailObj.getString("@AvgPRPN"));
                            }
                            if (hotelDetailObj.has("@Latitude")){
                                hotel.setLatitude(hotelDetailObj.getString("@Latitude"));
                            }
                            if (hotelDetailObj.has("@Longitude")){
                                hotel.setLongitude(hotelDetailObj.getString("@Longitude"));
                            }
                            if (hotelDetailObj.has("@Location")){
                                hotel.setLocation(hotelDetailObj.getString("@Location"));
                            }
                            if (hotelDetailObj.has("@Status")){
                                hotel.setStatus(hotelDetailObj.getString("@Status"));
                            }
                            if (hotelDetailObj.has("HNm")){
                                hotel.setHNm(hotelDetailObj.getString("HNm"));
                            }
                            if (hotelDetailObj.has("SplRmks")){
                                hotel.setSplRmks(hotelDetailObj.getString("SplRmks"));
                            }
                            if (hotelDetailObj.has("HImg")){
                                hotel.setHImg(hotelDetailObj.getString("HImg"));
                            }
                            if (hotelDetailObj.has("PayAt")){
                                hotel.setPayAt(hotelDetailObj.getString("PayAt"));
                            }
                            hotels.add(hotel);
                        }
                        hDetail.setHotel_list(hotels);

                    }
                    hotelSearchRS.setDetail(hDetail);

                }
                HFilter filter=new HFilter();
                if (hotelSearchObj.has("HotelStar")) {
                    ArrayList<String> hotelStars=new ArrayList<>();
                    // Star values are collected only when HotelStar is an object. Any other form
                    // leaves the star list empty but still sets it on the filter.
                    if (hotelSearchObj.get("HotelStar") instanceof JSONObject){
                        JSONObject starHappyObj=hotelSearchObj.getJSONObject("HotelStar");
                        if (starHappyObj.has("Star")){
                            Object object=starHappyObj.get("Star");
                            if (object instanceof  JSONArray){
                                JSONArray jsonArray=starHappyObj.getJSONArray("Star");
                                for (int i=0;i<jsonArray.length();++i){
                                    hotelStars.add(jsonArray.getString(i));
                                }
                            }
                            if (object instanceof JSONObject){
                                hotelStars.add(starHappyObj.getString("Star"));
                            }
                        }
                    }
                    filter.setHotelStar(hotelStars);
                }
                if (hotelSearchObj.has("HotelLocation")) {
                    ArrayList<String> hotelLocations=new ArrayList<>();
                    if (hotelSearchObj.get("HotelLocation") instanceof JSONObject){
                        JSONObject locationHappyObj=hotelSearchObj.getJSONObject("HotelLocation");
                        if (locationHappyObj.has("Location")){
                            Object object=locationHappyObj.get("Location");
                            if (object instanceof  JSONArray){
                                // A JSONException while reading locations is caught here, so the
                                // filter still gets whatever locations were added before the
                                // failure.
                                try {
                                    JSONArray jsonArray=locationHappyObj.getJSONArray("Location");
                                    for (int i=0;i<jsonArray.length();++i){
                                        if (!TextUtils.isEmpty(jsonArray.getString(i)) && !jsonArray.getString(i).equalsIgnoreCase("null")){
                                            hotelLocations.add(jsonArray.getString(i));
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }else if (object instanceof Object){
                                String loc=locationHappyObj.getString("Location");
                                if (!TextUtils.isEmpty(loc) && !loc.equalsIgnoreCase("null")){
                                    hotelLocations.add(loc);
                                }

                            }
                        }
                    }
                    filter.setHotelLocation(hotelLocations);
                }
                if (hotelSearchObj.has("PropertyType")) {
                    ArrayList<String> propertyTypes=new ArrayList<>();
                    if (hotelSearchObj.get("PropertyType") instanceof JSONObject) {
                        JSONObject typeHappyObj=hotelSearchObj.getJSONObject("PropertyType");
                        if (typeHappyObj.has("Type")){
                            Object object=typeHappyObj.get("Type");
                            if (object instanceof JSONArray){
                                JSONArray jsonArray=typeHappyObj.getJSONArray("Type");
                                for (int i=0;i<jsonArray.length();++i){
                                    if (!TextUtils.isEmpty(jsonArray.getString(i)) && !jsonArray.getString(i).equalsIgnoreCase("null")){
                                        // Server codes are mapped to display names here. Codes
                                        // that are not recognised are added unchanged, and empty
                                        // or "null" entries are skipped.
                                        if (jsonArray.getString(i).equalsIgnoreCase("HHL")){
                                            propertyTypes.add("Hotel");
                                        }else if (jsonArray.getString(i).equalsIgnoreCase("APT")){
                                            propertyTypes.add("Apartment");
                                        }else {
                                            propertyTypes.add(jsonArray.getString(i));
                                        }
                                    }

                                }
                            }else if (object instanceof Object){
                                String types=typeHappyObj.getString("Type");
                                if (!TextUtils.isEmpty(types) && !types.equalsIgnoreCase("null")){
                                    if (types.equalsIgnoreCase("HHL")){
                                        propertyTypes.add("Hotel");
                                    }else if (types.equalsIgnoreCase("APT")){
                                        propertyTypes.add("Apartment");
                                    }else {
                                        propertyTypes.add(types);
                                    }
                                }

                            }
                        }
                    }
                    filter.setPropertyType(propertyTypes);
                }

                if (hotelSearchObj.has("HotelPrice")) {
                    if (hotelSearchObj.get("HotelPrice") instanceof JSONObject){
                        JSONObject priceObj=hotelSearchObj.getJSONObject("HotelPrice");
                        if (priceObj.has("@Min")){
                            filter.setHotelMinPrice(priceObj.getInt("@Min"));
                        }
                        if (priceObj.has("@Max")){
                            filter.setHotelMaxPrice(priceObj.getInt("@Max"));
                        }
                        // When min and max are equal, min is reset to 0 so the price range is not
                        // zero wide. For example, 500/500 becomes 0..500.
                        if (filter.getHotelMinPrice()==filter.getHotelMaxPrice()){
                            filter.setHotelMinPrice(0);
                        }
                    }
                }
                if (hotelSearchObj.has("TotalHotels")){
                    String total=hotelSearchObj.getString("TotalHotels");
                    // If TotalHotels is empty or the text "null", the count is set to 0 rather
                    // than parsed.
                    if (!TextUtils.isEmpty(total) && !total.equalsIgnoreCase("null")){
                        hotelSearchRS.setTotalHotels(Integer.valueOf(total));
                    }else {
                        hotelSearchRS.setTotalHotels(0);
                    }
                }
                // Error code "0" and "successful" mark a parse that reached the end. Callers can
                // use this to tell it apart from a partially filled result.
                hotelSearchRS.setErrorCode("0");
                hotelSearchRS.setErrorDescription("successful");
                hotelSearchRS.sethFilter(filter);
            } else if (jsonObject.has("ErrorMessages")) {
                hotelSearchRS=new HotelSearchRS();
                JSONObject ErrorMessagesObj = jsonObject.getJSONObject("ErrorMessages");
                if (ErrorMessagesObj.has("ErrorCode")){
                    hotelSearchRS.setErrorCode(ErrorMessagesObj.getString("ErrorCode"));
                }
                if (ErrorMessagesObj.has("ErrorDescription")){
                    hotelSearchRS.setErrorDescription(ErrorMessagesObj.getString("ErrorDescription"));
                }
            } else {
                // A response with neither HotelSearchRS nor ErrorMessages gives null.
                hotelSearchRS=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hotelSearchRS;

    }



    /**
     * The hotel passed in is attached to the result as it is, and only the room rates come from
     * the response. Error code "0" is set only when RoomRate exists. Without RoomRate the RDetail
     * has no error code, and without HotelDetails or Hotel the method returns null.
     */
    public static Object ParseHotelRoomDetail(Context context, String response, Hotel hotel) {
        RDetail rDetail=null;
        try {
            Logger.d("JSONResponse", "::" + response);
            JSONObject jsonObject= new JSONObject(response);
            if (jsonObject.has("HotelSearchRS")) {
                JSONObject hotelSearchObj = jsonObject.getJSONObject("HotelSearchRS");
                if (hotelSearchObj.has("HotelDetails")) {
                    JSONObject hotelDetailsObj= hotelSearchObj.getJSONObject("HotelDetails");
                    if (hotelDetailsObj.has("Hotel")) {
                        new ArrayList<>();
                        // Here Hotel must be a single object. An array throws JSONException, and
                        // the method then returns null.
                        JSONObject hotelObj= hotelDetailsObj.getJSONObject("Hotel");
                        // When the response has no @RateType, the rate type defaults to "0".
                        String rateType="0";
                        if (hotelObj.has("@RateType")) {
                            rateType = hotelObj.getString("@RateType");
                        }
                        rDetail=new RDetail();
                        rDetail.setHotel(hotel);
                        rDetail.setRateType(rateType);
                        if (hotelObj.has("RoomRate")) {
                            Object object = hotelObj.get("RoomRate");
                            HashMap<String, HashMap<String, RD_Passenger>> hashMap = new HashMap<>();
                            HashMap<String, RD_Passenger> hashMap1 = new HashMap<>();
                            if (object instanceof JSONArray) {
                                JSONArray jsonArray = hotelObj.getJSONArray("RoomRate");
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    // Each RoomRate gets its own map, so room options from
                                    // different rates do not overwrite each other.
                                    HashMap<String, RD_Passenger> hashMap2 = new HashMap<>();
                                    ParseRoomRate(context, rDetail, hashMap2, jsonArray.getJSONObject(i));
                                    // Keys are numbered from 1 in array order: ROOMS_RATE + " 1",
                                    // ROOMS_RATE + " 2", and so on.
                                    hashMap.put(StaticConstant.ROOMS_RATE + " " + (i + 1), hashMap2);
                                }
                                rDetail.setHashMapRoomRates(hashMap);
                            } else if (object instanceof JSONObject) {
                                ParseRoomRate(context, rDetail, hashMap1, hotelObj.getJSONObject("RoomRate"));
                                // A single RoomRate object is stored under the same first key an
                                // array would use.
                                hashMap.put(StaticConstant.ROOMS_RATE + " 1", hashMap1);
                                rDetail.setHashMapRoomRates(hashMap);
                            }
                            rDetail.setErrorCode("0");
                            rDetail.setErrorDescription("successful");
                        }
                    }
                }
            }else if (jsonObject.has("ErrorMessages")) {
                rDetail=new RDetail();
                JSONObject ErrorMessagesObj = jsonObject.getJSONObject("ErrorMessages");
                if (ErrorMessagesObj.has("ErrorCode")){
                    rDetail.setErrorCode(ErrorMessagesObj.getString("ErrorCode"));
                }
                if (ErrorMessagesObj.has("ErrorDescription")){
                    rDetail.setErrorDescription(ErrorMessagesObj.getString("ErrorDescription"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rDetail;

    }

    /**
     * Fills hashMap2 with one entry per room option and points rDetail's room map at it. When this
     * is called once per RoomRate, rDetail ends up holding the rooms of the last rate parsed.
     */
    private static void ParseRoomRate(Context context, RDetail rDetail, HashMap<String, RD_Passenger> hashMap2, JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("Rooms")) {

            Object object=jsonObject.get("Rooms");
            if (object instanceof JSONArray){
                JSONArray jsonArrayRooms= jsonObject.getJSONArray("Rooms");
                for (int j = 0; j < jsonArrayRooms.length(); ++j) {
                    // Options are numbered from 1, matching the key scheme used for rates.
                    ParseRooms(context, hashMap2, jsonArrayRooms.getJSONObject(j), rDetail, j + 1);
                    rDetail.setHashMapRooms(hashMap2);
                }
                rDetail.setHashMapRooms(hashMap2);
            }else if (object instanceof JSONObject) {
                ParseRooms(context, hashMap2, jsonObject.getJSONObject("Rooms"), rDetail, 1);
                rDetail.setHashMapRooms(hashMap2);
            }

        }
    }

    /**
     * Builds one RD_Passenger from a Rooms entry, combining its rooms and occupancies, and stores
     * it under ROOM_OPTION + " " + i. A repeated i replaces the earlier entry.
     */
    private static void ParseRooms(Context context, HashMap<String, RD_Passenger> hashMap2, JSONObject roomsObj, RDetail rDetail, int i) throws JSONException {
        RD_Passenger rd_passenger=new RD_Passenger();
        if (roomsObj.has("Rate")) {
            JSONObject rateObj= roomsObj.getJSONObject("Rate");
            if (rateObj.has("Room")) {
                ArrayList<Room> roomArrayList=new ArrayList<>();
                // Room may be an array or a single object. Both forms append to the same list.
                if (rateObj.get("Room") instanceof  JSONArray){
                    JSONArray jsonArray= rateObj.getJSONArray("Room");
                    for (int k = 0; k < jsonArray.length(); ++k) {
                        ParseRoomDetail(jsonArray.getJSONObject(k),roomArrayList);
                    }
                }else {
                    ParseRoomDetail(rateObj.getJSONObject("Room"),roomArrayList);
                }
                rd_passenger.setRoom(roomArrayList);
            }
        }
        if (roomsObj.has("Occupancy")) {
            ArrayList<RoomOccupancy> roomOccupancies=new ArrayList<>();
            Object object=roomsObj.get("Occupancy");
            // Occupancy may be a single object or an array. Each element is appended to
            // roomOccupancies in order.
            if (object instanceof JSONObject) {
                ParseOccupancy(roomsObj.getJSONObject("Occupancy"), roomOccupancies);
            }else if (object instanceof JSONArray){
                JSONArray jsonArray= roomsObj.getJSONArray("Occupancy");
                for(int l = 0; l < jsonArray.length(); ++l) {
                    new RoomOccupancy();
                    ParseOccupancy(jsonArray.getJSONObject(l),roomOccupancies);
                }
            }
            rd_passenger.setRoomOccupancy(roomOccupancies);
        }
        // Both branches store the option under the same key, so the number of rooms does not
        // change where it is kept.
        if (rd_passenger.getRoom().size()==1) {
            hashMap2.put(StaticConstant.ROOM_OPTION + " " + i, rd_passenger);
        } else {
            hashMap2.put(StaticConstant.ROOM_OPTION + " " + i, rd_passenger);
        }
    }

}
