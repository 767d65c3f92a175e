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
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Utils.Utils;
import java.io.StringReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import in.brilemex.travog.Enitity.CancellationPolicy;
import in.brilemex.travog.Enitity.CancellationRule;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.Language;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.LoungeBuddy.Model.Location;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.SharedPreferences.PreHelper;
import java.util.Collections;
import in.brilemex.travog.Enitity.ApprovalInfo;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Utils.UtilityBitmap;
import java.text.DecimalFormat;
import in.brilemex.travog.Enitity.Branchinfo;
import in.brilemex.travog.Enitity.ChangePassword;
import in.brilemex.travog.Enitity.CheckCompanynfo;
import in.brilemex.travog.Enitity.Countryinfo;
import in.brilemex.travog.Enitity.Emailinfo;
import in.brilemex.travog.Enitity.PdfInfo;
import in.brilemex.travog.Enitity.SignUpInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightTixDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.Hotel_Details;
import in.brilemex.travog.BookFlights.FlightEntity.PGCredentials;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsRS;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.CostCenter;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.Project;
import in.brilemex.travog.Enitity.TravelCategory;
import in.brilemex.travog.Enitity.TravelPolicy;
import in.brilemex.travog.Enitity.UserProfileDetail;
import in.brilemex.travog.Enitity.User_Grade_Category;
import static in.brilemex.travog.StaticData.StaticConstant.*;
import com.google.gson.reflect.TypeToken;
import in.brilemex.travog.AsyncTask.GsonUtility;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsResp;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import java.util.List;
import android.util.Log;
import com.google.gson.Gson;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverSendRequestPojo;
import in.brilemex.travog.BookHotels.HotelBookingEntity.HotelResponse;
import in.brilemex.travog.BookHotels.HotelBookingEntity.IPAddress;
import in.brilemex.travog.BookHotels.HotelBookingEntity.RoomMinPrice;
import in.brilemex.travog.BookHotels.HotelEntity.HHLPolicyResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBConfirmBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;

/**
 * Parses JSON responses into model objects.
 */
/**
 * Turns server JSON responses into app objects. Every parse method catches JSON errors itself and
 * returns whatever was built before the error, so callers never see an exception.
 */
// Turns JSON response strings from the travel services into model objects for
// hotels, IP address lookups, sub-agent policies, lounges and approver requests.
public class HJSONParsing {
    private static final String ns = null;

    /**
     * Builds a HotelSearchRS from a hotel search reply. When "HotelSearchRS" is present it fills
     * the header, stay, hotel list and filter values. When only "ErrorMessages" is present it
     * fills just the error code and description. When neither key exists it returns null. A
     * JSONException caught below returns whatever object was built before the failure, so a result
     * without the "0" code is an incomplete parse, not a success.
     */
    public static HotelSearchRS ParseHotelListDetail(String response,int DecimalFormat) {
        HotelSearchRS hotelSearchRS=null;
        try {
            Logger.d("JSONResponse", "::" + response);
            // The whole reply must be one JSON object. Any other text throws here, and the method
            // returns null because nothing has been built yet.
            JSONObject jsonObject= new JSONObject(response);
            if (jsonObject.has("HotelSearchRS")) {
                hotelSearchRS=new HotelSearchRS();
                JSONObject hotelSearchObj = jsonObject.getJSONObject("HotelSearchRS");
                // getString throws when MoreHotels is absent. The parse then stops right after the
                // result object was created, and the caller gets an object with no error code and
                // no header, detail or filters.
                hotelSearchRS.setMoreHotels(hotelSearchObj.getString("MoreHotels"));
                hotelSearchRS.setDecimalFormat(JsonUtil.checkJsonIsNullOrInteger(hotelSearchObj, "Price_Dec_Places"));
                // The header is read before the hotel list because each hotel's converted amount
                // below multiplies by the header's ROE. Reordering these blocks would make that
                // calculation read a header that is not there yet.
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
                // HotelDetails is optional. Without it the result still gets its filters and
                // success code, but no detail object, so callers must not assume a detail exists.
                if (hotelSearchObj.has("HotelDetails")) {
                    HDetail hDetail=new HDetail();
                    JSONObject HotelDetailsObj = hotelSearchObj.getJSONObject("HotelDetails");
                    // Each stay attribute is copied only when its key is present. Absent ones keep
                    // whatever the Stay object starts with, so a reply without a city name leaves
                    // that field untouched rather than set to an empty string.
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
                    // Stay and Hotel are read independently. A detail block with hotels but no
                    // Stay still gets its hotel list, and the reverse also holds.
                    if (HotelDetailsObj.has("Hotel")) {
                        ArrayList<Hotel> hotels=new ArrayList<>();
                        // "Hotel" comes as an array for several hotels and as an object for one
                        Object  object= HotelDetailsObj.get("Hotel");
                        // "Hotel" arrives as an array for several hotels. Each element becomes one
                        // Hotel in reply order, so list positions follow the server's order.
                        if (object instanceof JSONArray){
                            JSONArray hotelArray=HotelDetailsObj.getJSONArray("Hotel");
                            for (int i=0;i<hotelArray.length();++i){
                                Hotel hotel=new Hotel();
                                JSONObject hotelDetailObj=hotelArray.getJSONObject(i);
                                // Every attribute in this block is copied only when present. A
                                // hotel missing, say, its coordinates keeps the Hotel object's own
                                // defaults for them, and the other fields are still filled.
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
                                // The star count is derived from the rating text. A run of
                                // asterisks gives its length, so "***" gives 3. An empty rating
                                // gives 0. Any other text, such as "3" or "Budget", gives -1,
                                // which keeps non-asterisk ratings apart from unrated hotels.
                                if (hotelDetailObj.has("@StarRating")){
                                    hotel.setStarRating(hotelDetailObj.getString("@StarRating"));
                                    String starCategory=hotelDetailObj.getString("@StarRating");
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
                                // Worked example: ROE "1.5" and price "100" give 150.0, stored as
                                // the text "150.0" through string concatenation. The stored amount
                                // therefore carries Java's default double formatting, not a fixed
                                // number of decimals. A reply with a price but no Header block
                                // reaches getHeader() here with no header set.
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
                                // The Hotel is added even when it carried none of the optional
                                // keys, so the list length always matches the number of array
                                // elements.
                                hotels.add(hotel);
                            }
                        }else if (object instanceof JSONObject){
                            // "Hotel" sent as a single object still ends up as a one-element list,
                            // using the same field mapping, so callers can treat both reply shapes
                            // alike.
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
                            // Same star rule as the array branch: asterisks give their count,
                            // empty gives 0, anything else gives -1.
                            if (hotelDetailObj.has("@StarRating")){
                                hotel.setStarRating(hotelDetailObj.getString("@StarRating"));
                                String starCategory=hotelDetailObj.getString("@StarRating");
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
                        // The list is stored even when empty, for example when "Hotel" is neither
                        // an array nor an object and both branches were skipped.
                        hDetail.setHotel_list(hotels);

                    }
                    hotelSearchRS.setDetail(hDetail);

                }
                // A filter object is attached to every successful result, even when the reply
                // carries none of the four filter blocks. In that case it keeps only its own
                // defaults.
                HFilter filter=new HFilter();
                // Star filter values are collected only when HotelStar is an object. An array Star
                // gives one string per element. An object Star is stored as its JSON text through
                // getString. A plain string Star matches neither test and adds nothing.
                if (hotelSearchObj.has("HotelStar")) {
                    ArrayList<String> hotelStars=new ArrayList<>();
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
                // Location values skip empty strings and the literal text "null", so ["Downtown",
                // "null", ""] gives a single entry. The inner try keeps one bad element from
                // discarding the whole search result, and the list keeps the elements read before
                // it.
                if (hotelSearchObj.has("HotelLocation")) {
                    ArrayList<String> hotelLocations=new ArrayList<>();
                    if (hotelSearchObj.get("HotelLocation") instanceof JSONObject){
                        JSONObject locationHappyObj=hotelSearchObj.getJSONObject("HotelLocation");
                        if (locationHappyObj.has("Location")){
                            Object object=locationHappyObj.get("Location");
                            if (object instanceof  JSONArray){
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
                                // Every non-array value reaches this branch because every value is
                                // an Object. getString turns it into text before the same empty
                                // and "null" checks, so a single location string becomes a
                                // one-entry list.
                                String loc=locationHappyObj.getString("Location");
                                if (!TextUtils.isEmpty(loc) && !loc.equalsIgnoreCase("null")){
                                    hotelLocations.add(loc);
                                }

                            }
                        }
                    }
                    filter.setHotelLocation(hotelLocations);
                }
                // Two property codes become labels, compared without case: "HHL" becomes "Hotel"
                // and "APT" becomes "Apartment". Other codes are kept as sent, and empty or "null"
                // entries are dropped. The array branch and the single-value branch apply the same
                // rule.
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
                                // A single property type goes through the same translation as
                                // array entries, so "apt" also becomes "Apartment".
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

                // The price range is read only when HotelPrice is an object. Each bound is set
                // only when its key is present, so one missing bound keeps the filter's default.
                if (hotelSearchObj.has("HotelPrice")) {
                    if (hotelSearchObj.get("HotelPrice") instanceof JSONObject){
                        JSONObject priceObj=hotelSearchObj.getJSONObject("HotelPrice");
                        if (priceObj.has("@Min")){
                            filter.setHotelMinPrice(priceObj.getInt("@Min"));
                        }
                        if (priceObj.has("@Max")){
                            filter.setHotelMaxPrice(priceObj.getInt("@Max"));
                        }
                        // When the minimum equals the maximum, the minimum is reset to 0. A reply
                        // with a minimum and maximum of 500 therefore gives the range 0 to 500
                        // instead of a single point.
                        if (filter.getHotelMinPrice()==filter.getHotelMaxPrice()){
                            filter.setHotelMinPrice(0);
                        }
                    }
                }
                // TotalHotels that is empty or the text "null" gives 0. Any other text goes to
                // Integer.valueOf, so "25" gives 25.
                if (hotelSearchObj.has("TotalHotels")){
                    String total=hotelSearchObj.getString("TotalHotels");
                    if (!TextUtils.isEmpty(total) && !total.equalsIgnoreCase("null")){
                        hotelSearchRS.setTotalHotels(Integer.valueOf(total));
                    }else {
                        hotelSearchRS.setTotalHotels(0);
                    }
                }
                // Code "0" with description "successful" is the success marker callers test. It is
                // set only after every section above has parsed without a JSONException.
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
                // A reply with neither key returns null, not an error object. Callers must
                // therefore check for null before reading any error code.
                hotelSearchRS=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hotelSearchRS;

    }



    public static Object ParseHotelRoomDetail(Context context, String response, Hotel hotel) {
        RDetail rDetail=null;
        try {
            Logger.d("JSONResponse", "::" + response);
            JSONObject jsonObject= new JSONObject(response);
            // The room reply reuses the search layout, nested as HotelSearchRS, then HotelDetails,
            // then Hotel. Here Hotel is always read as one object.
            if (jsonObject.has("HotelSearchRS")) {
                JSONObject hotelSearchObj = jsonObject.getJSONObject("HotelSearchRS");
                if (hotelSearchObj.has("HotelDetails")) {
                    JSONObject hotelDetailsObj= hotelSearchObj.getJSONObject("HotelDetails");
                    if (hotelDetailsObj.has("Hotel")) {
                        new ArrayList<>();
                        // getJSONObject needs Hotel to be a single object. An array throws here,
                        // before the RDetail exists, so the method returns null.
                        JSONObject hotelObj= hotelDetailsObj.getJSONObject("Hotel");
                        String rateType="0";
                        if (hotelObj.has("@RateType")) {
                            rateType = hotelObj.getString("@RateType");
                        }
                        rDetail=new RDetail();
                        // The Hotel picked from the search list is attached as given, so the room
                        // detail carries that hotel's list-level prices and indexes together with
                        // the room data.
                        rDetail.setHotel(hotel);
                        rDetail.setRateType(rateType);
                        if (hotelObj.has("RoomRate")) {
                            Object object = hotelObj.get("RoomRate");
                            // Outer keys are ROOMS_RATE plus a space and a 1-based index, so three
                            // RoomRate entries get the suffixes 1, 2 and 3. A single RoomRate
                            // object uses suffix 1, so both shapes can be read the same way.
                            HashMap<String, HashMap<String, RD_Passenger>> hashMap = new HashMap<>();
                            HashMap<String, RD_Passenger> hashMap1 = new HashMap<>();
                            if (object instanceof JSONArray) {
                                JSONArray jsonArray = hotelObj.getJSONArray("RoomRate");
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    // Each rate gets a fresh inner map because ParseRooms keys
                                    // options only by their position within one rate. A shared map
                                    // would let option 1 of the second rate replace option 1 of
                                    // the first.
                                    HashMap<String, RD_Passenger> hashMap2 = new HashMap<>();
                                    ParseRoomRate(context, rDetail, hashMap2, jsonArray.getJSONObject(i));
                                    hashMap.put(StaticConstant.ROOMS_RATE + " " + (i + 1), hashMap2);
                                }
                                rDetail.setHashMapRoomRates(hashMap);
                            } else if (object instanceof JSONObject) {
                                ParseRoomRate(context, rDetail, hashMap1, hotelObj.getJSONObject("RoomRate"));
                                hashMap.put(StaticConstant.ROOMS_RATE + " 1", hashMap1);
                                rDetail.setHashMapRoomRates(hashMap);
                            }
                            // The success code is set after both branches. A RoomRate that is
                            // neither an array nor an object therefore still counts as success,
                            // with no rate map set.
                            rDetail.setErrorCode("0");
                            rDetail.setErrorDescription("successful");
                        }
                    }
                }
            }else if (jsonObject.has("ErrorMessages")) {
                // Error reply: the RDetail carries only the code and description. It has no Hotel
                // attached and no rate type.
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
     * Fills hashMap2 with one RD_Passenger per Rooms entry, keyed by 1-based position, and passes
     * hashMap2 to rDetail.setHashMapRooms. Across several RoomRate entries the last call passes
     * the last rate's map. The per-rate maps also stay reachable through the rate map the caller
     * builds. A rate without a Rooms key leaves both untouched.
     */
    private static void ParseRoomRate(Context context, RDetail rDetail, HashMap<String, RD_Passenger> hashMap2, JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("Rooms")) {

            Object object=jsonObject.get("Rooms");
            if (object instanceof JSONArray){
                JSONArray jsonArrayRooms= jsonObject.getJSONArray("Rooms");
                for (int j = 0; j < jsonArrayRooms.length(); ++j) {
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
     * Builds one RD_Passenger for a room option from the rooms under Rate.Room (array or single
     * object) and the occupancies under Occupancy (object or array). It stores the result in
     * hashMap2 under ROOM_OPTION plus a space and i. An entry already under that key is replaced.
     */
    private static void ParseRooms(Context context, HashMap<String, RD_Passenger> hashMap2, JSONObject roomsObj, RDetail rDetail, int i) throws JSONException {
        RD_Passenger rd_passenger=new RD_Passenger();
        if (roomsObj.has("Rate")) {
            // Rate must be an object. getJSONObject throws on any other value, and the
            // JSONException propagates to ParseHotelRoomDetail, which returns the RDetail as built
            // so far.
            JSONObject rateObj= roomsObj.getJSONObject("Rate");
            if (rateObj.has("Room")) {
                ArrayList<Room> roomArrayList=new ArrayList<>();
                // A Room value that is not an array is read as a single object. A plain string
                // there throws and ends the room parse.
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
        // Occupancy is optional. When it is absent the option has rooms but no occupancy list set.
        if (roomsObj.has("Occupancy")) {
            ArrayList<RoomOccupancy> roomOccupancies=new ArrayList<>();
            Object object=roomsObj.get("Occupancy");
            if (object instanceof JSONObject) {
                ParseOccupancy(roomsObj.getJSONObject("Occupancy"), roomOccupancies);
            }else if (object instanceof JSONArray){
                JSONArray jsonArray= roomsObj.getJSONArray("Occupancy");
                // One RoomOccupancy is appended per array element, in order, through
                // ParseOccupancy. Each element must be an object.
                for(int l = 0; l < jsonArray.length(); ++l) {
                    new RoomOccupancy();
                    ParseOccupancy(jsonArray.getJSONObject(l),roomOccupancies);
                }
            }
            rd_passenger.setRoomOccupancy(roomOccupancies);
        }
        // Both branches store under the same key, so the number of rooms does not change where an
        // option is kept. Option 2 always lands under the key ending in " 2".
        if (rd_passenger.getRoom().size()==1) {
            hashMap2.put(StaticConstant.ROOM_OPTION + " " + i, rd_passenger);
        } else {
            hashMap2.put(StaticConstant.ROOM_OPTION + " " + i, rd_passenger);
        }
    }

    /**
     * Turns one occupancy record into a RoomOccupancy whose adult and child lists hold placeholder
     * Passenger objects, one per person. Exactly one RoomOccupancy is appended per call, even when
     * neither an adult count nor child ages are present.
     */
    private static void ParseOccupancy(JSONObject jsonObject, ArrayList<RoomOccupancy> roomOccupancies) throws JSONException {

        RoomOccupancy room = new RoomOccupancy();

        // NoAdults "2" gives two adult Passengers with type "Adults", 0 in the first constructor
        // argument (the slot that children fill with their age), empty name fields, and the ISD
        // code from the ApplicationController client info. An empty or "null" value leaves the
        // adult list unset. Text that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        if (jsonObject.has("NoAdults")) {
            String NoAdults = jsonObject.getString("NoAdults");
            if (!TextUtils.isEmpty(NoAdults) && !NoAdults.equalsIgnoreCase("null")) {
                int count = Integer.valueOf(NoAdults);

                ArrayList<Passenger> totalAdults = new ArrayList<>();
                for (int j = 0; j < count; j++) {
                    Passenger passenger = new Passenger(0, "Adults", "", "", "", "", "", "" + ApplicationController.getInstance().getClientInfo().getISDCode(), "");
                    totalAdults.add(passenger);

                }
                room.setAdult(totalAdults);

            }
        }

        // The NoChildren value itself is never read. Children are created from the listed ages, so
        // NoChildren "2" with a single age gives one child, and a missing ChildAges gives none.
        if (jsonObject.has("NoChildren")) {

            ArrayList<Integer> childAges = new ArrayList<>();
            if (jsonObject.has("ChildAges")) {

                Object json = jsonObject.get("ChildAges");
                // ChildAges as an object holds ChildAge as a scalar or an array: {"ChildAge":"7"}
                // gives [7] and {"ChildAge":["4","9"]} gives [4, 9]. A bare number or string is
                // neither a JSONObject nor a JSONArray, so it falls to the last branch, which
                // reads it as text.
                if (json instanceof JSONObject) {


                    JSONObject objChildAges = jsonObject.getJSONObject("ChildAges");


                    if (objChildAges.has("ChildAge")) {
                        Object jsonChild = objChildAges.get("ChildAge");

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
                    // ChildAges as an array holds objects that each carry a ChildAge array. Ages
                    // are gathered in order across all of them, so
                    // [{"ChildAge":["3"]},{"ChildAge":["6","10"]}] gives [3, 6, 10]. In this shape
                    // ChildAge must be an array, and a scalar throws.
                    JSONArray arrayChildAges = jsonObject.getJSONArray("ChildAges");

                    for (int k = 0; k < arrayChildAges.length(); k++) {
                        JSONObject obj = arrayChildAges.getJSONObject(k);

                        JSONArray arrChildAge = obj.getJSONArray("ChildAge");

                        for (int l = 0; l < arrChildAge.length(); l++) {

                            childAges.add(Integer.valueOf(arrChildAge.getString(l)));
                        }
                    }

                }


            }


            // Child Passengers are built only when at least one age was read. The room's child
            // list is otherwise left unset, not set to an empty list.
            if (childAges.size() > 0) {

                ArrayList<Passenger> totalChildRage = new ArrayList<>();

                for (int i = 0; i < childAges.size(); i++) {

                    // Each child takes its age from the list in order. The ISD code comes from the
                    // company info in the data model, not the client info used for adults.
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
     * Copies one Room element's attributes into a Room and appends it to roomModels. Along the way
     * it normalizes short status codes and splits the special-remarks text into refund type,
     * refund deadline, deposit and maximum occupancy.
     */
    private static void ParseRoomDetail(JSONObject objHotel, ArrayList<Room> roomModels) throws JSONException {
        Room room = new Room();

        if (objHotel.has("@RIndex"))
            room.setRIndex(objHotel.getString("@RIndex"));

        // A status shorter than four characters, such as "OK", is shown as "Available". Longer
        // text such as "On Request" is kept, and an empty status stays empty.
        if (objHotel.has("@RStatus")) {
            room.setRStatus(objHotel.getString("@RStatus"));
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

        // The remarks text is split on "/" into up to four parts: refund type, deadline, deposit
        // and occupancy. Each later part is split on ":", and its second piece is the value. A
        // part without a colon falls back to a default: an empty deadline, deposit "0" or
        // occupancy "1".
        if (objHotel.has("@SRemarks")) {
            room.setSRemarks(objHotel.getString("@SRemarks"));
            // Refundable/Refundable Until:not provided/Deposit Required?:No/Maximum Occupancy:4
            String[] splitedData = room.getSRemarks().split("/");
            room.setRefundable_type("" + splitedData[0]);


            // With fewer than four parts, reading splitedData[2] or [3] throws
            // ArrayIndexOutOfBoundsException. The handler below catches it, so the fields after
            // the last part present stay unset. The refund type stored above is kept either way.
            try {
                if (splitedData.length > 1) {
                    if (splitedData[1] != null) {
                        String sValue = splitedData[1];
                        String[] SplitedByColan = sValue.split(":");
                        if (SplitedByColan.length == 1) {
                            room.setRefundable_until("");
                        } else {
                            // Only the first 10 characters of the deadline value go to DateHelper.
                            // A value shorter than 10 characters throws
                            // StringIndexOutOfBoundsException, which the handler catches, leaving
                            // deposit and occupancy unset as well.
                            String pValue = SplitedByColan[1];
                            pValue = pValue.substring(0, 10);
                            room.setRefundable_until(DateHelper.HS_RQ_d_MMM_yyyy_new(pValue));
                        }
                    }

                    if (splitedData[2] != null) {
                        String sValue = splitedData[2];
                        String[] SplitedByColan = sValue.split(":");
                        if (SplitedByColan.length == 1) {
                            room.setDeposit_required("0");
                        } else {
                            room.setDeposit_required(SplitedByColan[1]);
                        }
                    }

                    if (splitedData[3] != null) {
                        String sValue = splitedData[3];
                        String[] SplitedByColan = sValue.split(":");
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
     * Builds a HotelFeatureRS with the hotel code, description, address, image URLs and room and
     * hotel facility lists. The object exists only when both the hotels wrapper and the feature
     * block are present. The success code is set last, so a JSONException midway returns it
     * without a code. An ErrorMessages reply gives only the code and description, and any other
     * shape returns null.
     */
    public static Object ParseHotelFeatureDetail(Context ctx, String JResponse) {

        HotelFeatureRS oHotelFeatureRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);


            JSONObject json = new JSONObject(JResponse);


            // ErrorMessages is checked only when the hotels wrapper is absent. A wrapper without
            // the feature block therefore returns null, not an error object.
            if (json.has(StaticConstant.HF_RS_HOTELS)) {


                JSONObject objHotels = json.getJSONObject(StaticConstant.HF_RS_HOTELS);
                if (objHotels.has(StaticConstant.HOTEL_FEATURE_RS)) {

                    JSONObject objFeature = objHotels.getJSONObject(StaticConstant.HOTEL_FEATURE_RS);

                    oHotelFeatureRS = new HotelFeatureRS();

                    // The hotel code sits in a nested Hotel object. A Hotel that is not an object
                    // throws and ends the parse without a success code.
                    if (objFeature.has("Hotel")) {
                        JSONObject objHotel = objFeature.getJSONObject("Hotel");

                        if (objHotel.has(StaticConstant.HF_RS_H_CODE))
                            oHotelFeatureRS.setHCode(objHotel.getString(StaticConstant.HF_RS_H_CODE));
                    }

                    // In the description every "<br />" becomes the platform line separator. An
                    // empty value, or one starting with "null", is replaced by a "No more detail
                    // found" line wrapped in line separators.
                    if (objFeature.has(StaticConstant.HF_RS_DESC)) {
                        String value = objFeature.getString(StaticConstant.HF_RS_DESC);
                        if (!TextUtils.isEmpty(value) && !value.startsWith("null")) {
                            oHotelFeatureRS.setDesc(value);
                            oHotelFeatureRS.setDesc(oHotelFeatureRS.getDesc().replaceAll("<br />", Utils.LineSeparator()));
                        } else
                            oHotelFeatureRS.setDesc(Utils.LineSeparator() + "No more detail found" + Utils.LineSeparator());
                    }

                    if (objFeature.has(StaticConstant.HF_RS_ADDRESS)) {
                        oHotelFeatureRS.setAddress(objFeature.getString(StaticConstant.HF_RS_ADDRESS));
                    }

                    if (objFeature.has(StaticConstant.HF_RS_HOTEL_IMAGES)) {

                        ArrayList<String> arrayImages = new ArrayList<>();

                        // Images are read only when the images block is an object. Its image
                        // entries may be an array or a single object, and each entry gives at most
                        // one URL.
                        if ((objFeature.get(StaticConstant.HF_RS_HOTEL_IMAGES) instanceof JSONObject)) {
                            JSONObject objImages = objFeature.getJSONObject(StaticConstant.HF_RS_HOTEL_IMAGES);

                            if (objImages.has(StaticConstant.HF_RS_HOTEL_IMG)) {

                                Object obj = objImages.get(StaticConstant.HF_RS_HOTEL_IMG);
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

                                        // A URL is kept only when it is non-empty and not the text
                                        // "null", checked after the thumbnail fallback. An entry
                                        // with neither a usable URL nor a thumbnail adds nothing.
                                        if (!TextUtils.isEmpty(hotelUrl) && !hotelUrl.equalsIgnoreCase("null")) {
                                            arrayImages.add(hotelUrl);
                                        }
                                    }

                                } else if (obj != null && obj instanceof Object) {

                                    // Every non-array value reaches this branch and is read with
                                    // getJSONObject. A plain string here therefore throws, and the
                                    // feature result is returned without a success code.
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

                    // Facilities must be an object. Inside it, the room and hotel lists are each
                    // filled from a description value that is either an array of strings or a
                    // single value.
                    if (objFeature.has(StaticConstant.HF_RS_FACILITIES)) {
                        JSONObject objFacilities = objFeature.getJSONObject(StaticConstant.HF_RS_FACILITIES);

                        if (objFacilities.has(StaticConstant.HF_RS_ROOM_FACILITIES)) {

                            ArrayList<String> arrRoomFacilities = new ArrayList<>();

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

                                // The room facility list is stored only when its block is an
                                // object. A non-object block leaves the field at its default
                                // rather than setting an empty list.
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
     * Walks an XML document with a namespace-aware pull parser and returns the text of the last
     * TEXT event, so "<r><a>x</a><b>y</b></r>" gives "y". Whitespace between tags also counts as
     * text: in "<r><a>x</a>\n</r>" the trailing newline wins. Parser errors are caught, and the
     * text seen so far is returned, starting from "". Being static synchronized, concurrent calls
     * run one at a time.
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
                // next() reports adjacent character data as one TEXT event, so each text node is
                // read whole before the next tag.
                eventType = xpp.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Reads a hotel booking reply in one of three shapes: a booking block with reservation
     * details, a top-level ErrorMessages block, or a LocalXML wrapper holding either an error
     * block or hotel info. A JSONException here yields code "404" with description "Booking
     * Error", creating the object if needed. A reply matching none of the shapes returns null.
     */
    public Object ParseHotelBookingStatus(Context ctx, String JResponse) {
        HotelReservationDetails oHotelRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);

            JSONObject json = new JSONObject(JResponse);


            // The reservation details sit inside the booking block. Both key names come from the
            // HR_RS_ constants.
            if (json.has(StaticConstant.HR_RS_HOTEL_BOOKING_RS)) {
                oHotelRS = new HotelReservationDetails();
                json = json.getJSONObject(StaticConstant.HR_RS_HOTEL_BOOKING_RS);

                // Success is marked only when reservation details exist. A booking block without
                // them returns an object with no error code.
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
                // LocalXML is a wrapper that holds either an error block or HotelInfo. A LocalXML
                // with neither returns an object with no code and no booking reference.
                oHotelRS = new HotelReservationDetails();

                json = json.getJSONObject("LocalXML");

                // In this shape the error code is read from "ErrorCodes", with a trailing s, not
                // from "ErrorCode" as in the other error blocks.
                if (json.has("ErrorMessages")) {
                    json = json.getJSONObject("ErrorMessages");

                    if (json.has("ErrorCodes"))
                        oHotelRS.setErrorCode(json.getString("ErrorCodes"));

                    if (json.has("ErrorDescription"))
                        oHotelRS.setErrorDescription(json.getString("ErrorDescription"));
                } else if (json.has("HotelInfo")) {

                    // Booking_Ref is read from the LocalXML level, beside HotelInfo. getString
                    // throws when it is absent, which leads to the "404" result. A non-empty
                    // reference means success. An empty one sends the code and description to be
                    // read from HotelInfo's own error block.
                    if (!TextUtils.isEmpty(json.getString("Booking_Ref")) && !json.getString("Booking_Ref").equalsIgnoreCase("") && json.getString("Booking_Ref") != null) {
                        oHotelRS.setBookingRef(json.getString("Booking_Ref"));
                        oHotelRS.setErrorCode("0");
                        oHotelRS.setErrorDescription("successful");

                    } else {

                        json = json.getJSONObject("HotelInfo");

                        if (json.has("ErrorMessages")) {
                            json = json.getJSONObject("ErrorMessages");
                            if (json.has("ErrorCode")) {
                                // An error code given as the text "null" is stored as "0", the
                                // success code, while its description is still copied.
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
            // oHotelRS may already hold fields read before the failure, such as a booking
            // reference. Those are kept, but the code and description are overwritten with the
            // "404" pair.
            if (oHotelRS == null)
                oHotelRS = new HotelReservationDetails();
            oHotelRS.setErrorCode("404");
            oHotelRS.setErrorDescription("Booking Error");
        }

        return oHotelRS;
    }

    public static Object ParseHotelPreBookingStatus(Context ctx, String JResponse) {
        HotelReservationDetails oHotelRS = null;

        try {
            Logger.d("JSONResponse", "::" + JResponse);

            JSONObject json = new JSONObject(JResponse);

            // Here the top-level key is "Hotels". An ErrorMessages reply is recognised only when
            // that key is absent, and any other shape returns null.
            if (json.has("Hotels")) {
                oHotelRS = new HotelReservationDetails();

                json = json.getJSONObject("Hotels");

                if (json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_REPLY) || json.has(StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY)) {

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

                        // The re-priced total, in the rooms' own currency as RDetail keeps it.
                        if (json.has("@TotalPrice")) {
                            // A new RDetail is created only to carry the total. getDouble throws
                            // on a value that is not a number, and the object is then returned
                            // with the flags read so far but without the "0" code.
                            oHotelRS.setrDetail(new RDetail());
                            oHotelRS.getrDetail().setTotalPrice(json.getDouble("@TotalPrice"));
                        }

                    }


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

    /**
     * Builds a CancellationRule with the policy lines of a cancellation reply found under the
     * hotels wrapper, or with the error code and description from ErrorMessages. Any other reply
     * returns null. The success code is set even when the reply holds no policy block, and in that
     * case the policy list stays unset.
     */
    public static Object ParseCancellationPolicy(Context context, String s) {
        CancellationRule _cancellationRule = null;
        try {
            Logger.d("JSONResponse", "::" + s);

            JSONObject jsonObj = new JSONObject(s);

            if (jsonObj.has(StaticConstant.HF_RS_HOTELS)) {

                JSONObject hotelObject = jsonObj.getJSONObject(StaticConstant.HF_RS_HOTELS);

                if (hotelObject.has(StaticConstant.HR_CP_CANCELLATION_REPLY)) {

                    _cancellationRule = new CancellationRule();

                    JSONObject CancellationRuleObject = hotelObject.getJSONObject(StaticConstant.HR_CP_CANCELLATION_REPLY);

                    if (CancellationRuleObject.has(StaticConstant.HR_CP_CANCELLATION_POLICY)) {
                        JSONObject CPObject = CancellationRuleObject.getJSONObject(StaticConstant.HR_CP_CANCELLATION_POLICY);
                        CancellationPolicy _cancellationPolicy;
                        ArrayList<CancellationPolicy> cancellationPolicyList = new ArrayList<>();

                        // A policy block without a description still gets a list, just an empty
                        // one, because the list is stored after this check either way.
                        if (CPObject.has(StaticConstant.HR_CP_DESCRIPTION)) {
                            // The description may come as a single object or as an array of objects.
                            Object cpdescObject = CPObject.get(StaticConstant.HR_CP_DESCRIPTION);

                            if (cpdescObject instanceof JSONArray) {
                                JSONArray cparr = CPObject.getJSONArray(StaticConstant.HR_CP_DESCRIPTION);

                                // Each description object becomes one CancellationPolicy, in reply
                                // order. Absent dates, amount, currency or text stay at the
                                // object's defaults.
                                for (int i = 0; i < cparr.length(); i++) {
                                    _cancellationPolicy = new CancellationPolicy();

                                    JSONObject cobj = cparr.getJSONObject(i);

                                    if (cobj.has(StaticConstant.HR_CP_FROM_DATE)) {
                                        _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_FROM_DATE));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_TO_DATE)) {
                                        _cancellationPolicy.setToDate(cobj.getString(StaticConstant.HR_CP_TO_DATE));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_CHARGE_AMOUNT)) {
                                        _cancellationPolicy.setChargeAmount(cobj.getString(StaticConstant.HR_CP_CHARGE_AMOUNT));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_CURRENCY)) {
                                        _cancellationPolicy.setCurrency(cobj.getString(StaticConstant.HR_CP_CURRENCY));
                                    }

                                    if (cobj.has(StaticConstant.HR_CP_TO_TEXT)) {
                                        _cancellationPolicy.setText(cobj.getString(StaticConstant.HR_CP_TO_TEXT));

                                        // Line breaks are unified: HTML "<br />" and "\n" both
                                        // become the platform separator. "No refund<br />after
                                        // arrival" therefore shows on two lines whichever form the
                                        // server used.
                                        if (!TextUtils.isEmpty(_cancellationPolicy.getText())) {
                                            _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("<br />", Utils.LineSeparator()));
                                            _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("\n", Utils.LineSeparator()));
                                        }
                                    }

                                    cancellationPolicyList.add(_cancellationPolicy);
                                }
                            }

                            // An object description adds exactly one policy, using the same field
                            // mapping and text cleanup as the array branch.
                            if (cpdescObject instanceof JSONObject) {
                                _cancellationPolicy = new CancellationPolicy();

                                JSONObject cobj = CPObject.getJSONObject(StaticConstant.HR_CP_DESCRIPTION);

                                if (cobj.has(StaticConstant.HR_CP_FROM_DATE)) {
                                    _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_FROM_DATE));
                                }
                                if (cobj.has(StaticConstant.HR_CP_TO_DATE)) {
                                    _cancellationPolicy.setToDate(cobj.getString(StaticConstant.HR_CP_TO_DATE));
                                }
                                if (cobj.has(StaticConstant.HR_CP_CHARGE_AMOUNT)) {
                                    _cancellationPolicy.setChargeAmount(cobj.getString(StaticConstant.HR_CP_CHARGE_AMOUNT));
                                }
                                if (cobj.has(StaticConstant.HR_CP_CURRENCY)) {
                                    _cancellationPolicy.setCurrency(cobj.getString(StaticConstant.HR_CP_CURRENCY));
                                }

                                if (cobj.has(StaticConstant.HR_CP_TO_TEXT)) {
                                    _cancellationPolicy.setText(cobj.getString(StaticConstant.HR_CP_TO_TEXT));

                                    if (!TextUtils.isEmpty(_cancellationPolicy.getText())) {
                                        _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("<br />", Utils.LineSeparator()));
                                        _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("\n", Utils.LineSeparator()));
                                    }
                                }

                                cancellationPolicyList.add(_cancellationPolicy);
                            }
                        }

                        _cancellationRule.setCancellationPolicy(cancellationPolicyList);
                    }

                    _cancellationRule.setErrorCode("0");
                    _cancellationRule.setErrorDescription("successful");
                }
            } else if (jsonObj.has("ErrorMessages")) {

                _cancellationRule = new CancellationRule();

                JSONObject Errorjobj = jsonObj.getJSONObject("ErrorMessages");

                if (Errorjobj.has("ErrorCode")) {
                    _cancellationRule.setErrorCode(Errorjobj.getString("ErrorCode"));
                }

                if (Errorjobj.has("ErrorDescription"))
                    _cancellationRule.setErrorDescription(Errorjobj.getString("ErrorDescription"));
            }
            // The return inside the try and the one after the handler return the same variable. An
            // exception therefore returns whatever was built before it.
            return _cancellationRule;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _cancellationRule;
    }

    /**
     * Parses a category array into CategoryDetail entries and hands them back in
     * resultMessage.categoryArrayList. On success it also stores a CategoryList with code "0" in
     * the ApplicationController instance, replacing any list stored earlier. RESPONSE must be at
     * least two characters after trimming, because the quote-stripping substring runs before the
     * try. Backslashes inside values are deleted too.
     */
    public static ResultMessage parseCategoryList(Context Activity, ResultMessage resultMessage) {
        // The response arrives as a quoted, escaped JSON string; strip the quotes and backslashes.
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        CategoryList categoryList;
        CategoryDetail categoryDetail;
        ArrayList<CategoryDetail> categoryDetails = new ArrayList<>();

        try {
            Logger.d("JSONResponse", "::" + resultMessage.RESPONSE);

            JSONArray jobj;
            categoryList = new CategoryList();
            JSONObject ValueObject;

            // This is a substring test on the stripped text, so any reply that mentions "No Data
            // Found" anywhere skips parsing, leaves the list empty and stores nothing globally.
            if (!resultMessage.RESPONSE.contains("No Data Found")) {
                jobj = new JSONArray(resultMessage.RESPONSE);

                if (jobj.length() != 0) {
                    for (int i = 0; i < jobj.length(); i++) {
                        categoryDetail = new CategoryDetail();

                        ValueObject = jobj.getJSONObject(i);

                        if (ValueObject.has("CategoryID")) {
                            // getInt throws on a CategoryID that is not numeric, which ends the
                            // loop. The details read before it still reach categoryArrayList, but
                            // nothing is stored in ApplicationController.
                            categoryDetail.setCategoryID(ValueObject.getInt("CategoryID"));
                        }

                        if (ValueObject.has("CategoryCode")) {
                            categoryDetail.setCategoryCode(ValueObject.getString("CategoryCode"));
                        }

                        if (ValueObject.has("CategoryName")) {
                            categoryDetail.setCategoryName(ValueObject.getString("CategoryName"));
                        }

                        categoryDetails.add(categoryDetail);
                    }
                }
                categoryList.setCategoryDetails(categoryDetails);
                categoryList.setErrorCode("0");
                categoryList.setErrorDescription("successfull");
                ApplicationController.getInstance().setCategoryList(categoryList);
            } else {
                categoryList.setErrorCode("0");
                categoryList.setErrorDescription("No Record found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // categoryArrayList receives the list whether parsing succeeded, stopped early or found no
        // data, so callers always get a list, possibly empty.
        resultMessage.categoryArrayList = categoryDetails;
        return resultMessage;
    }

    /**
     * Builds a ClientInfo from a client-info reply using the CL_RS_ key constants, copying each
     * field only when its key is present. Address4 and Nationality become lists whether the reply
     * sends an array or a single value. An ErrorMessages reply gives only the code and
     * description, and any other reply returns null.
     */
    public static Object ParseLoginDetail(Context Activity, String s) {
        ClientInfo _clientInfo = null;

        try {
            Logger.d("JSONResponse", "::" + s);

            JSONObject jsonObj = new JSONObject(s);

            if (jsonObj.has(StaticConstant.CL_RS_CLIENT_INFO)) {
                _clientInfo = new ClientInfo();

                JSONObject jobj = jsonObj.getJSONObject(StaticConstant.CL_RS_CLIENT_INFO);

                if (jobj.has(StaticConstant.CL_RS_COMP_CODE)) {
                    _clientInfo.setCompCode(jobj.getString(StaticConstant.CL_RS_COMP_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_CLIENT_TYPE)) {
                    _clientInfo.setClientType(jobj.getString(StaticConstant.CL_RS_CLIENT_TYPE));
                }

                if (jobj.has(StaticConstant.CL_RS_CLIENT_ID)) {
                    _clientInfo.setClientID(jobj.getString(StaticConstant.CL_RS_CLIENT_ID));
                }

                if (jobj.has(StaticConstant.CL_RS_MOBILE_NO)) {
                    _clientInfo.setMobileNo(jobj.getString(StaticConstant.CL_RS_MOBILE_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_EMAIL)) {
                    _clientInfo.setEmail(jobj.getString(StaticConstant.CL_RS_EMAIL));
                }

                if (jobj.has(StaticConstant.CL_RS_TITLE)) {
                    _clientInfo.setTitle(jobj.getString(StaticConstant.CL_RS_TITLE));
                }

                if (jobj.has(StaticConstant.CL_RS_F_NAME)) {
                    _clientInfo.setFName(jobj.getString(StaticConstant.CL_RS_F_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_M_NAME)) {
                    _clientInfo.setMName(jobj.getString(StaticConstant.CL_RS_M_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_L_NAME)) {
                    _clientInfo.setLName(jobj.getString(StaticConstant.CL_RS_L_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_CITY_CODE)) {
                    _clientInfo.setCityCode(jobj.getString(StaticConstant.CL_RS_CITY_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_CITY_NAME)) {
                    _clientInfo.setCityName(jobj.getString(StaticConstant.CL_RS_CITY_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_STATE_NAME)) {
                    _clientInfo.setStateName(jobj.getString(StaticConstant.CL_RS_STATE_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_COUNTRY_CODE)) {
                    _clientInfo.setCountryCode(jobj.getString(StaticConstant.CL_RS_COUNTRY_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_POST_CODE)) {
                    _clientInfo.setPostCode(jobj.getString(StaticConstant.CL_RS_POST_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS1)) {
                    _clientInfo.setAddress1(jobj.getString(StaticConstant.CL_RS_ADDRESS1));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS2)) {
                    _clientInfo.setAddress2(jobj.getString(StaticConstant.CL_RS_ADDRESS2));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS3)) {
                    _clientInfo.setAddress3(jobj.getString(StaticConstant.CL_RS_ADDRESS3));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS4)) {
                    ArrayList<String> AddressList = new ArrayList();
                    Object AddressObject = jobj.get(StaticConstant.CL_RS_ADDRESS4);

                    if (AddressObject instanceof JSONArray) {
                        JSONArray AddressArr = jobj.getJSONArray(StaticConstant.CL_RS_ADDRESS4);

                        for (int i = 0; i < AddressArr.length(); i++) {
                            AddressList.add(AddressArr.getString(i));
                        }
                    } else {
                        AddressList.add(jobj.getString(StaticConstant.CL_RS_ADDRESS4));
                    }

                    _clientInfo.setAddress4(AddressList);
                }

                if (jobj.has(StaticConstant.CL_RS_PHONE)) {
                    _clientInfo.setPhone(jobj.getString(StaticConstant.CL_RS_PHONE));
                }

                // Date of birth and preferred contact time are stored in their own fields.
                if (jobj.has(StaticConstant.CL_RS_DOB)) {
                    _clientInfo.setDOB(jobj.getString(StaticConstant.CL_RS_DOB));
                }

                if (jobj.has(StaticConstant.CL_RS_PRE_CONTACT_TIME)) {
                    _clientInfo.setPrefContactTime(jobj.getString(StaticConstant.CL_RS_PRE_CONTACT_TIME));
                }

                if (jobj.has(StaticConstant.CL_RS_PASSPORT_NO)) {
                    _clientInfo.setPassportNo(jobj.getString(StaticConstant.CL_RS_PASSPORT_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_NATIONALITY)) {
                    ArrayList<String> NatinalityList = new ArrayList();
                    Object NationalityObject = jobj.get(StaticConstant.CL_RS_NATIONALITY);

                    if (NationalityObject instanceof JSONArray) {
                        JSONArray NationalityArr = jobj.getJSONArray(StaticConstant.CL_RS_NATIONALITY);

                        for (int i = 0; i < NationalityArr.length(); i++) {
                            NatinalityList.add(NationalityArr.getString(i));
                        }
                    } else {
                        NatinalityList.add(jobj.getString(StaticConstant.CL_RS_NATIONALITY));
                    }
                    _clientInfo.setNationality(NatinalityList);
                }

                if (jobj.has(StaticConstant.CL_RS_PASSPORT_EXPIRY)) {
                    _clientInfo.setPassportExpiry(jobj.getString(StaticConstant.CL_RS_PASSPORT_EXPIRY));
                }

                if (jobj.has(StaticConstant.CL_RS_CPF_NO)) {
                    _clientInfo.setCPFNo(jobj.getString(StaticConstant.CL_RS_CPF_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_ALT_CPF_NO)) {
                    _clientInfo.setAltCPFNo(jobj.getString(StaticConstant.CL_RS_ALT_CPF_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_NEWS_LETTER)) {
                    _clientInfo.setNewsLetter(jobj.getString(StaticConstant.CL_RS_NEWS_LETTER));
                }

                // The success code is set last. A JSONException on any field above returns a
                // ClientInfo holding the fields read so far but no code.
                _clientInfo.setErrorCode("0");
                _clientInfo.setErrorDescription("successful");
            } else if (jsonObj.has("ErrorMessages")) {

                _clientInfo = new ClientInfo();
                JSONObject Errorjobj = jsonObj.getJSONObject("ErrorMessages");

                if (Errorjobj.has("ErrorCode")) {
                    _clientInfo.setErrorCode(Errorjobj.getString("ErrorCode"));
                }

                if (Errorjobj.has("ErrorDescription"))
                    _clientInfo.setErrorDescription(Errorjobj.getString("ErrorDescription"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _clientInfo;
    }

    /**
     * Reads a client registration reply. The ClientInfo is created before any key is checked, so a
     * reply without ClientRegistrationRS returns an empty ClientInfo with no code, not null. With
     * the wrapper present, code "0" with "successful" means a client ID was found. Otherwise code
     * "1" keeps the reply's Message, or "" when Message is absent, as the description.
     */
    public Object ParseRegisterDetail(Context Activity, String s) {

        ClientInfo _clientInfo = null;

        try {
            JSONObject jsonObj = new JSONObject(s);

            _clientInfo = new ClientInfo();

            if (jsonObj.has("ClientRegistrationRS")) {
                JSONObject registerBodyObject = jsonObj.getJSONObject("ClientRegistrationRS");

                if (registerBodyObject.has("RegisterResponse")) {
                    JSONObject registerResponseObject = registerBodyObject.getJSONObject("RegisterResponse");

                    // getString throws when Status is absent, which skips the error codes below
                    // and returns the ClientInfo with no error code set.
                    String registerStatus = registerResponseObject.getString("Status");

                    // The first comparison is case-sensitive and the second is not; in both cases
                    // only the client ID is copied. As in LoginParser.parseLoginData, only a reply
                    // with a client ID is a registration; the reply's Message describes a failure.
                    if (registerStatus.equals("Success") || registerStatus.equalsIgnoreCase("Fails")) {
                        if (registerResponseObject.has("ClientID")) {
                            _clientInfo.setClientID(registerResponseObject.getString("ClientID"));
                        }
                    }
                    _clientInfo.setErrorDescription(registerResponseObject.optString("Message"));
                }

                if (_clientInfo.getClientID() != null) {
                    _clientInfo.setErrorCode("0");
                    _clientInfo.setErrorDescription("successful");
                } else
                    _clientInfo.setErrorCode("1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _clientInfo;
    }

    /**
     * Maps each language code to a Language holding code, name and display name. A later entry
     * with the same code replaces the earlier one. All three keys are required: a missing one
     * makes getString throw, ending the loop, and the map keeps the entries read before it.
     */
    public HashMap<Object, Object> parseLanguageData(String s) {

        HashMap<Object, Object> langDetailMap = new HashMap<Object, Object>();

        Language langDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                langDetail = new Language();

                JSONObject jobj = jarr.getJSONObject(i);

                langDetail.setLanguageCode(jobj.getString("LanguageCode"));
                langDetail.setLanguageName(jobj.getString("LanguageName"));
                langDetail.setDisplayName(jobj.getString("DisplayName"));

                langDetailMap.put(langDetail.getLanguageCode(), langDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return langDetailMap;
    }

    /**
     * Maps each countryCode to a Nationality holding that code and the nationality text. A
     * repeated code keeps the later entry, and a missing key ends the loop with the entries read
     * so far.
     */
    public HashMap<Object, Object> parseNationalityData(String s) {

        HashMap<Object, Object> nationalityDetailMap = new HashMap<Object, Object>();

        Nationality nationalityDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                nationalityDetail = new Nationality();

                JSONObject jobj = jarr.getJSONObject(i);

                nationalityDetail.setCountryCode(jobj.getString("countryCode"));
                nationalityDetail.setNationality(jobj.getString("nationality"));

                nationalityDetailMap.put(nationalityDetail.getCountryCode(), nationalityDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return nationalityDetailMap;
    }

    /**
     * Maps each countryCode to a Country of code, name and ISO code. ISOcountry_Code is optional
     * and defaults to "". countryCode and countryName are required, and a missing one ends the
     * loop, keeping the countries read before it.
     */
    public HashMap<Object, Object> parseCountryData(String s) {

        HashMap<Object, Object> countryDetailMap = new HashMap<Object, Object>();

        Country countryDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                JSONObject jobj = jarr.getJSONObject(i);

                String code = jobj.getString("countryCode");
                String name = jobj.getString("countryName");
                String isoCode = "";

                if (jobj.has("ISOcountry_Code")) {
                    isoCode = jobj.getString("ISOcountry_Code");
                }

                countryDetail = new Country(code, name, isoCode);

                countryDetailMap.put(countryDetail.getCountryCode(), countryDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return countryDetailMap;
    }

    /**
     * Maps each currency code to a Currency holding its code, name and symbol. All three keys are
     * required, and a repeated code keeps the later entry.
     */
    public HashMap<Object, Object> parseCurrencyData(String s) {
        HashMap<Object, Object> currencyDetailMap = new HashMap<Object, Object>();
        Currency currencyDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                currencyDetail = new Currency();

                JSONObject jobj = jarr.getJSONObject(i);
                currencyDetail.setCurrencyCode(jobj.getString("code"));
                currencyDetail.setCurrencyName(jobj.getString("currency"));
                currencyDetail.setCurrencySymbol(jobj.getString("symbol"));

                currencyDetailMap.put(currencyDetail.getCurrencyCode(), currencyDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return currencyDetailMap;
    }

    /**
     * Builds one Airport with a Location per array element, in reply order. Every listed key is
     * required. Coordinates are read as text and converted with parseDouble, and the radius with
     * parseInt, so the radius text must be a whole number such as "5". The image URL is always set
     * to "".
     */
    public ArrayList<Airport> parseAirportData(String s) {
        ArrayList<Airport> currencyDetailMap = new ArrayList<>();

        Airport airport;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                airport = new Airport();
                Location location;

                location = new Location();

                JSONObject jsonObject = jarr.getJSONObject(i);
                airport.setId(jsonObject.getString(StaticConstant.LB_AIRPORT_ID));
                airport.setIATA(jsonObject.getString(StaticConstant.LB_AIRPORT_IATA));
                airport.setName(jsonObject.getString(StaticConstant.LB_AIRPORT_NAME));
                airport.setTimeZone(jsonObject.getString(StaticConstant.LB_AIRPORT_TIMEZONE));
                airport.setImageURL("");
                // location must be an object. A missing or non-object location throws, dropping
                // this airport and every later one while keeping those already added.
                JSONObject locationObject = jsonObject.getJSONObject("location");

                location.setLatitude(Double.parseDouble(locationObject.getString("latitude")));
                location.setLongitude(Double.parseDouble(locationObject.getString("longitude")));
                location.setDescription(locationObject.getString("description"));
                location.setRadius(Integer.parseInt(locationObject.getString("radius")));
                location.setStreet1(locationObject.getString("street1"));
                location.setStreet2(locationObject.getString("street2"));
                location.setCity(locationObject.getString("city"));
                location.setDistrict(locationObject.getString("district"));
                location.setStateCode(locationObject.getString("stateCode"));
                location.setCountryCode(locationObject.getString("countryCode"));
                location.setCountryName(locationObject.getString("countryName"));
                location.setPostalCode(locationObject.getString("postalCode"));

                airport.setLocation(location);
                currencyDetailMap.add(airport);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return currencyDetailMap;
    }

    //UserInformation Parsing
    public ResultMessage parseUserInformation(Context context, ResultMessage resultMessage) {

        // Parses the login reply into a UserInfo, built through its long constructor, and stores
        // it in resultMessage.userInfo. Each value stays null when its key is absent. userInfo is
        // assigned only when Subagents holds LoginInfo, so any other reply leaves the field as it
        // was. CompanyId is upper-cased.
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        JSONObject mJSONObject;
        try {
            String _Login_info = null, company_Id = null, _SubAgents = null, expenseID = null, ExpenseName = null, loginInfo = null, subAgentID = null, webID = null, subAgentCompany = null, accNum = null, mainComp = null, decimal = null, allowLive = null, manageBranches = null, manageUsers = null, manageRoles = null, manageMarkup = null, manageCards = null, noLimitRem = null, saGroupId = null, branchID = null, isCorpAgent = null, isCorpTravArranger = null, userId = null, loginName = null, userEmail = null, clientId = null, countryCode = null, firstName = null, lastName = null, logoUrl = null, subAgentUrl = null, language = null, sessionCheck = null, alowB2B2Bcreation = null, countryName = null, langCode = null, compCurrency = null, SABranchID = null, commonPool = null, rightCode = null,
                    loginId = null, autoRefNo = null, crLimitShow = null, payByAcBalance = null, B2B_status = null, subAgentRole = null, saProduct = null, status = null;
            Boolean valid_login = null;
            ArrayList<UserTrip> userTrips = new ArrayList<UserTrip>();
            JSONArray mJSONArray;

            mJSONObject = new JSONObject(resultMessage.RESPONSE);
            if (mJSONObject.has("Login")) {

                _Login_info = mJSONObject.getString("Login");

                // Login, Subagents, DocumentElement, UserTrips and LoginInfo are each read as
                // strings and parsed again. This accepts both nested objects and JSON text stored
                // inside a string value.
                mJSONObject = new JSONObject(_Login_info);

                if (mJSONObject.has("CompanyId")) company_Id = mJSONObject.getString("CompanyId").toUpperCase();

                if (mJSONObject.has("Subagents")) {
                    _SubAgents = mJSONObject.getString("Subagents");
                    JSONObject subAgentsObject = new JSONObject(_SubAgents);

                    // Valid_Login is kept as a boxed Boolean, so it stays null rather than false
                    // when the key is absent. getBoolean also accepts the text "true" or "false".
                    if (subAgentsObject.has("Valid_Login")) valid_login = Boolean.valueOf(subAgentsObject.getBoolean("Valid_Login"));


                    if (subAgentsObject.has("DocumentElement")) {

                        String _DocumentElement = subAgentsObject.getString("DocumentElement");
                        JSONObject documentElement = new JSONObject(_DocumentElement);

                        // get throws when DocumentElement has no UserTrips. That ends the parse
                        // before the UserInfo is built.
                        Object userTripsObject = documentElement.get("UserTrips");

                        // A single trip object keeps its values as sent, including the literal
                        // text "null". The array branch below turns "null" into "".
                        if (userTripsObject instanceof JSONObject) {
                            // It's an object
                            String _UserTrip = documentElement.getString("UserTrips");
                            JSONObject userTrip = new JSONObject(_UserTrip);

                            if (userTrip.has("Trip_Id")) {
                                expenseID = userTrip.optString("Trip_Id");
                            }
                            Logger.d("Expense", "::::" + expenseID);

                            if (userTrip.has("Trip_Name")) {
                                ExpenseName = userTrip.optString("Trip_Name");
                            }
                            Logger.d("Expense", "::::" + ExpenseName);

                        } else if (userTripsObject instanceof JSONArray) {
                            // It's an array; only the last trip is kept

                            String _UserTrip = documentElement.getString("UserTrips");
                            mJSONArray = new JSONArray(_UserTrip);

                            // All iterations write the same two variables. A later trip without
                            // Trip_Id keeps the earlier trip's ID while taking its own name, so
                            // the pair may mix two trips.
                            for (int i = 0; i < mJSONArray.length(); i++) {
                                JSONObject innerArry = mJSONArray.getJSONObject(i);
                                if (innerArry.has("Trip_Id")) {
                                    expenseID = innerArry.optString("Trip_Id").equals("null") ? "" : innerArry.optString("Trip_Id");
                                    Logger.d("Expense", "::::" + expenseID);
                                }
                                if (innerArry.has("Trip_Name")) {
                                    ExpenseName = innerArry.optString("Trip_Name").equals("null") ? "" : innerArry.optString("Trip_Name");
                                    Logger.d("Expense", "::::" + ExpenseName);
                                }

                            }

                        }
                    }

                    // Exactly one UserTrip is added whenever Subagents exists. Without a
                    // DocumentElement, its ID and name are both null.
                    userTrips.add(new UserTrip(expenseID, ExpenseName));

                    // Without LoginInfo the trip gathered above is not used and
                    // resultMessage.userInfo is not assigned.
                    if (subAgentsObject.has("LoginInfo")) {
                        loginInfo = subAgentsObject.getString("LoginInfo");
                        mJSONObject = new JSONObject(loginInfo);

                        if (mJSONObject.has("Subagent_ID"))
                            subAgentID = mJSONObject.getString("Subagent_ID");
                        if (mJSONObject.has("Web_id")) webID = mJSONObject.getString("Web_id");
                        if (mJSONObject.has("Subagent_Company"))
                            subAgentCompany = mJSONObject.getString("Subagent_Company");
                        if (mJSONObject.has("Account_Number"))
                            accNum = mJSONObject.getString("Account_Number");
                        if (mJSONObject.has("Main_Company"))
                            mainComp = mJSONObject.getString("Main_Company");
                        if (mJSONObject.has("Decimal_Pref"))
                            decimal = mJSONObject.getString("Decimal_Pref");
                        if (mJSONObject.has("AllowLiveAccess"))
                            allowLive = mJSONObject.getString("AllowLiveAccess");
                        if (mJSONObject.has("ManageBranches"))
                            manageBranches = mJSONObject.getString("ManageBranches");
                        if (mJSONObject.has("ManageUsers"))
                            manageUsers = mJSONObject.getString("ManageUsers");
                        if (mJSONObject.has("ManageRoles"))
                            manageRoles = mJSONObject.getString("ManageRoles");
                        if (mJSONObject.has("ManageMarkups"))
                            manageMarkup = mJSONObject.getString("ManageMarkups");
                        if (mJSONObject.has("ManageCreditCards"))
                            manageCards = mJSONObject.getString("ManageCreditCards");
                        if (mJSONObject.has("NoLimit_Rem_Email"))
                            noLimitRem = mJSONObject.getString("NoLimit_Rem_Email");
                        if (mJSONObject.has("SA_Group_id"))
                            saGroupId = mJSONObject.getString("SA_Group_id");
                        if (mJSONObject.has("BranchId"))
                            branchID = mJSONObject.getString("BranchId");
                        if (mJSONObject.has("IsCorporateAgent"))
                            isCorpAgent = mJSONObject.getString("IsCorporateAgent");
                        if (mJSONObject.has("IsCorpTravelArranger"))
                            isCorpTravArranger = mJSONObject.getString("IsCorpTravelArranger");
                        if (mJSONObject.has("User_ID")) userId = mJSONObject.getString("User_ID");
                        if (mJSONObject.has("Login_Name"))
                            loginName = mJSONObject.getString("Login_Name");
                        if (mJSONObject.has("Email_Address"))
                            userEmail = mJSONObject.getString("Email_Address");
                        if (mJSONObject.has("Client_ID"))
                            clientId = mJSONObject.getString("Client_ID");
                        if (mJSONObject.has("Country_code"))
                            countryCode = mJSONObject.getString("Country_code");
                        if (mJSONObject.has("User_FirstName"))
                            firstName = mJSONObject.getString("User_FirstName");
                        if (mJSONObject.has("User_LastName"))
                            lastName = mJSONObject.getString("User_LastName");
                        if (mJSONObject.has("logo_url"))
                            logoUrl = mJSONObject.getString("logo_url");
                        if (mJSONObject.has("Subagent_url"))
                            subAgentUrl = mJSONObject.getString("Subagent_url");
                        if (mJSONObject.has("language"))
                            language = mJSONObject.getString("language");
                        if (mJSONObject.has("SessionCheck"))
                            sessionCheck = mJSONObject.getString("SessionCheck");
                        if (mJSONObject.has("Allow_B2B2B_Creation"))
                            alowB2B2Bcreation = mJSONObject.getString("Allow_B2B2B_Creation");
                        if (mJSONObject.has("Country_Name"))
                            countryName = mJSONObject.getString("Country_Name");
                        if (mJSONObject.has("LanguageCode"))
                            langCode = mJSONObject.getString("LanguageCode");
                        if (mJSONObject.has("CompCurr"))
                            compCurrency = mJSONObject.getString("CompCurr");
                        if (mJSONObject.has("SABranchId"))
                            SABranchID = mJSONObject.getString("SABranchId");
                        if (mJSONObject.has("Use_CommonPool"))
                            commonPool = mJSONObject.getString("Use_CommonPool");
                        if (mJSONObject.has("RightCode"))
                            rightCode = mJSONObject.getString("RightCode");
                        if (mJSONObject.has("login_id"))
                            loginId = mJSONObject.getString("login_id");
                        if (mJSONObject.has("auto_ref_no"))
                            autoRefNo = mJSONObject.getString("auto_ref_no");
                        if (mJSONObject.has("ShowCrLimitOnly"))
                            crLimitShow = mJSONObject.getString("ShowCrLimitOnly");
                        if (mJSONObject.has("Pay_By_AcBalance"))
                            payByAcBalance = mJSONObject.getString("Pay_By_AcBalance");
                        if (mJSONObject.has("B2B2C_Status"))
                            B2B_status = mJSONObject.getString("B2B2C_Status");
                        if (mJSONObject.has("Subagent_Role_ID"))
                            subAgentRole = mJSONObject.getString("Subagent_Role_ID");
                        if (mJSONObject.has("SA_Product"))
                            saProduct = mJSONObject.getString("SA_Product");
                        if (mJSONObject.has("Status")) {
                            status = mJSONObject.getString("Status");
                            Logger.d("Status", "::::" + mJSONObject.getString("Status"));
                        }

                        // The arguments follow UserInfo's constructor order. userEmail is passed
                        // last, after the trip list, not next to the other contact fields, so any
                        // change to that constructor must keep this order.
                        resultMessage.userInfo = new UserInfo(_Login_info,
                                _SubAgents,
                                company_Id,
                                valid_login,
                                expenseID,
                                ExpenseName,
                                loginInfo,
                                subAgentID,
                                webID,
                                subAgentCompany,
                                accNum,
                                mainComp,
                                decimal,
                                allowLive,
                                manageBranches,
                                manageUsers,
                                manageRoles,
                                manageMarkup,
                                manageCards,
                                noLimitRem,
                                saGroupId,
                                branchID,
                                isCorpAgent,
                                isCorpTravArranger,
                                userId,
                                loginName,
                                clientId,
                                countryCode,
                                firstName,
                                lastName,
                                logoUrl,
                                subAgentUrl,
                                language,
                                sessionCheck,
                                alowB2B2Bcreation,
                                countryName,
                                langCode,
                                compCurrency,
                                SABranchID,
                                commonPool,
                                rightCode,
                                loginId,
                                autoRefNo,
                                crLimitShow,
                                payByAcBalance,
                                B2B_status,
                                subAgentRole,
                                saProduct,
                                status,
                                userTrips, userEmail);
                    }
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        return resultMessage;
    }

    /**
     * Builds a CompInfo from the CompanyInfo block, copying each field only when its key is
     * present. A reply without the block, or text that is not a JSON object, returns null. A
     * failure after the block is found returns the fields read so far.
     */
    public Object parseCompanyInfoData(String RESPONSE) {

        CompInfo compInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(RESPONSE);

            if (jsonObject.has("CompanyInfo")) {
                compInfo = new CompInfo();
                jsonObject = jsonObject.getJSONObject("CompanyInfo");

                if (jsonObject.has("UserId"))
                    compInfo.setUserId(jsonObject.getString("UserId"));

                if (jsonObject.has("Password"))
                    compInfo.setPassword(jsonObject.getString("Password"));

                if (jsonObject.has("CompId"))
                    compInfo.setCompId(jsonObject.getString("CompId"));

                if (jsonObject.has("Channel"))
                    compInfo.setChannel(jsonObject.getString("Channel"));

                if (jsonObject.has("CustLocation"))
                    compInfo.setCustLocation(jsonObject.getString("CustLocation"));

                if (jsonObject.has("CustCurrency"))
                    compInfo.setCustCurrency(jsonObject.getString("CustCurrency"));

                if (jsonObject.has("UserType"))
                    compInfo.setUserType(jsonObject.getString("UserType"));

                if (jsonObject.has("Language"))
                    compInfo.setLanguage(jsonObject.getString("Language"));

                if (jsonObject.has("BranchID"))
                    compInfo.setBranchID(jsonObject.getString("BranchID"));

                if (jsonObject.has("ISDCode"))
                    compInfo.setISDCode(jsonObject.getString("ISDCode"));

                if (jsonObject.has("WebsiteID"))
                    compInfo.setWebsiteID(jsonObject.getString("WebsiteID"));

                if (jsonObject.has("Afflilate"))
                    compInfo.setAfflilate(jsonObject.getString("Afflilate"));

                if (jsonObject.has("MobileNo"))
                    compInfo.setMobileNo(jsonObject.getString("MobileNo"));

                if (jsonObject.has("Email"))
                    compInfo.setEmail(jsonObject.getString("Email"));

                if (jsonObject.has("Corporate_Domain"))
                    compInfo.setCorporate_Domain(jsonObject.getString("Corporate_Domain"));

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return compInfo;
    }

    /**
     * Parses the login reply into a UserInfo and, from it, a ClientInfo. Both are stored in the
     * ApplicationController instance, and the UserInfo also goes into resultMessage.userInfo.
     * Address, post code, city, state and phone are saved through PreHelper. A reply without Login
     * but with OutputJson gives a UserInfo whose status is that Response text. STATUS becomes 200
     * once the try completes, whatever the reply held.
     */
    public ResultMessage parseUserInfo(Context context, ResultMessage resultMessage) {
        String _Login_info, _SubAgents, loginInfo;

        // A fresh UserInfo is made on each call. It is published only at the end of the LoginInfo
        // branch, or replaced by a status-only UserInfo in the OutputJson branch.
        UserInfo userInfo = new UserInfo();
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        JSONObject mJSONObject;
        try {

            mJSONObject = new JSONObject(resultMessage.RESPONSE);
            if (mJSONObject.has("Login")) {

                _Login_info = mJSONObject.getString("Login");
                mJSONObject = new JSONObject(_Login_info);

                userInfo.setCompanyId(JsonUtil.checkJsonIsNull(mJSONObject, "CompanyId"));

            // This check is nested inside the Login block, so Subagents is looked up in the Login
            // object, which replaced the outer reply above.
            if (mJSONObject.has("Subagents")) {
                _SubAgents = mJSONObject.getString("Subagents");
                mJSONObject = new JSONObject(_SubAgents);

                if (mJSONObject.has("Valid_Login")) userInfo.setValid_Login(mJSONObject.getBoolean("Valid_Login"));


                if (mJSONObject.has("DocumentElement")) {

                    ArrayList<UserTrip> splitList = new ArrayList<>();
                    JSONObject trip = mJSONObject.getJSONObject("DocumentElement");

                    Object userTripsObject = trip.get("UserTrips");

                    if (userTripsObject instanceof JSONObject) {
                        // It's an object
                        JSONObject obj = (JSONObject) userTripsObject;
                        // A single trip object gives a one-entry list. Missing or null fields are
                        // passed through checkJsonIsNull, not the "null" replacement used in
                        // parseUserInformation.
                        splitList.add(new UserTrip(JsonUtil.checkJsonIsNull(obj, "Trip_Id"), JsonUtil.checkJsonIsNull(obj, "Trip_Name")));

                    } else if (userTripsObject instanceof JSONArray) {
                        // It's an array

                        JSONArray dataObject = (JSONArray) userTripsObject;
                        for (int i = 0, count = dataObject.length(); i < count; i++) {
                            JSONObject obj = dataObject.getJSONObject(i);
                            splitList.add(new UserTrip(JsonUtil.checkJsonIsNull(obj, "Trip_Id"), JsonUtil.checkJsonIsNull(obj, "Trip_Name")));
                        }

                    }

                    // Reversing before appending stores trips sent as A, B, C in the order C, B,
                    // A.
                    Collections.reverse(splitList);
                    userInfo.userTrips.addAll(splitList);
                }

                    // mJSONObject now refers to the Subagents object, so LoginInfo is read from
                    // there. Reusing the variable ties this lookup to the reassignment above.
                    if (mJSONObject.has("LoginInfo")) {
                        loginInfo = mJSONObject.getString("LoginInfo");
                        mJSONObject = new JSONObject(loginInfo);



                        userInfo.setPassportNo(JsonUtil.checkJsonIsNull(mJSONObject, "PassportNo"));
                        userInfo.setPassportExpiry(JsonUtil.checkJsonIsNull(mJSONObject, "PassportExpiry"));
                        userInfo.setPassportNationality(JsonUtil.checkJsonIsNull(mJSONObject, "PassportNationality"));
                        userInfo.setPassportDOB(JsonUtil.checkJsonIsNull(mJSONObject, "PassportDOB"));
                        userInfo.setAddress(JsonUtil.checkJsonIsNull(mJSONObject, "Address"));
                        userInfo.setPostCode(JsonUtil.checkJsonIsNull(mJSONObject, "PostCode"));
                        userInfo.setCityName(JsonUtil.checkJsonIsNull(mJSONObject, "CityName"));
                        userInfo.setStateName(JsonUtil.checkJsonIsNull(mJSONObject, "StateName"));
                        userInfo.setPhone(JsonUtil.checkJsonIsNull(mJSONObject, "Phone"));

                        // The address details are saved before the remaining fields are read. A
                        // later JSONException, such as a non-boolean Domestic_AS_International,
                        // leaves them saved while resultMessage.userInfo and the
                        // ApplicationController stay unchanged.
                        PreHelper.saveLoginDetails(context,userInfo.getAddress(),
                                userInfo.getPostCode(),userInfo.getCityName(),userInfo.getStateName() ,userInfo.getPhone());

                        userInfo.setSubagent_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_ID"));
                        userInfo.setWeb_id(JsonUtil.checkJsonIsNull(mJSONObject, "Web_id"));
                        userInfo.setSubagent_Company(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_Company"));
                        userInfo.setAccount_Number(JsonUtil.checkJsonIsNull(mJSONObject, "Account_Number"));
                        userInfo.setMain_Company(JsonUtil.checkJsonIsNull(mJSONObject, "Main_Company"));

                        userInfo.setDecimal_Pref(JsonUtil.checkJsonIsNull(mJSONObject, "Decimal_Pref"));

                        userInfo.setAllowLiveAccess(JsonUtil.checkJsonIsNull(mJSONObject, "AllowLiveAccess"));
                        userInfo.setManageBranches(JsonUtil.checkJsonIsNull(mJSONObject, "ManageBranches"));
                        userInfo.setManageUsers(JsonUtil.checkJsonIsNull(mJSONObject, "ManageUsers"));
                        userInfo.setManageRoles(JsonUtil.checkJsonIsNull(mJSONObject, "ManageRoles"));
                        userInfo.setManageMarkups(JsonUtil.checkJsonIsNull(mJSONObject, "ManageMarkups"));
                        userInfo.setManageCreditCards(JsonUtil.checkJsonIsNull(mJSONObject, "ManageCreditCards"));
                        userInfo.setNoLimit_Rem_Email(JsonUtil.checkJsonIsNull(mJSONObject, "NoLimit_Rem_Email"));
                        userInfo.setSA_Group_id(JsonUtil.checkJsonIsNull(mJSONObject, "SA_Group_id"));
                        userInfo.setBranchId(JsonUtil.checkJsonIsNull(mJSONObject, "BranchId"));
                        userInfo.setIsCorporateAgent(JsonUtil.checkJsonIsNull(mJSONObject, "IsCorporateAgent"));

                        userInfo.setIsCorpTravelArranger(JsonUtil.checkJsonIsNull(mJSONObject, "IsCorpTravelArranger"));
                        userInfo.setUser_ID(JsonUtil.checkJsonIsNull(mJSONObject, "User_ID"));
                        userInfo.setLogin_Name(JsonUtil.checkJsonIsNull(mJSONObject, "Login_Name"));

                        // Email_Address is set only when present. Otherwise the UserInfo keeps its
                        // own value, which the email choice below then tests.
                        if (mJSONObject.has("Email_Address"))
                            userInfo.setUserEmail(JsonUtil.checkJsonIsNull(mJSONObject, "Email_Address"));

                        userInfo.setClient_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Client_ID"));
                        userInfo.setCountry_code(JsonUtil.checkJsonIsNull(mJSONObject, "Country_code"));
                        userInfo.setUser_FirstName(JsonUtil.checkJsonIsNull(mJSONObject, "User_FirstName"));
                        userInfo.setUser_LastName(JsonUtil.checkJsonIsNull(mJSONObject, "User_LastName"));
                        userInfo.setlogo_url(JsonUtil.checkJsonIsNull(mJSONObject, "logo_url"));
                        userInfo.setSubagent_url(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_url"));
                        userInfo.setlanguage(JsonUtil.checkJsonIsNull(mJSONObject, "language"));
                        userInfo.setSessionCheck(JsonUtil.checkJsonIsNull(mJSONObject, "SessionCheck"));
                        userInfo.setAllow_B2B2B_Creation(JsonUtil.checkJsonIsNull(mJSONObject, "Allow_B2B2B_Creation"));
                        userInfo.setCountry_Name(JsonUtil.checkJsonIsNull(mJSONObject, "Country_Name"));
                        userInfo.setLanguageCode(JsonUtil.checkJsonIsNull(mJSONObject, "LanguageCode"));

                        userInfo.setCompCurr(JsonUtil.checkJsonIsNull(mJSONObject, "CompCurr"));
                        userInfo.setSABranchId(JsonUtil.checkJsonIsNull(mJSONObject, "SABranchId"));
                        userInfo.setUse_CommonPool(JsonUtil.checkJsonIsNull(mJSONObject, "Use_CommonPool"));
                        userInfo.setRightCode(JsonUtil.checkJsonIsNull(mJSONObject, "RightCode"));
                        userInfo.setlogin_id(JsonUtil.checkJsonIsNull(mJSONObject, "login_id"));
                        userInfo.setauto_ref_no(JsonUtil.checkJsonIsNull(mJSONObject, "auto_ref_no"));
                        userInfo.setShowCrLimitOnly(JsonUtil.checkJsonIsNull(mJSONObject, "ShowCrLimitOnly"));
                        userInfo.setPay_By_AcBalance(JsonUtil.checkJsonIsNull(mJSONObject, "Pay_By_AcBalance"));

                        // getBoolean accepts a boolean or the text "true" or "false" in any case.
                        // Any other value throws, ending the parse before userInfo is published.
                        if (mJSONObject.has("Domestic_AS_International"))
                            userInfo.setDomestic_AS_International(mJSONObject.getBoolean
                            ("Domestic_AS_International"));
                        userInfo.setB2B2C_Status(JsonUtil.checkJsonIsNull(mJSONObject, "B2B2C_Status"));
                        userInfo.setSubagent_Role_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_Role_ID"));
                        userInfo.setSA_Product(JsonUtil.checkJsonIsNull(mJSONObject, "SA_Product"));
                       userInfo.setStatus(JsonUtil.checkJsonIsNull(mJSONObject, "Status"));

                        userInfo.setUserProfileUrl(JsonUtil.checkJsonIsNull(mJSONObject, "UserImage"));

                        userInfo.setSeating_pref(JsonUtil.checkJsonIsNull(mJSONObject, "seating_pref"));
                        userInfo.setMeal_pref(JsonUtil.checkJsonIsNull(mJSONObject, "meal_pref"));
                        userInfo.setPref_stopover(JsonUtil.checkJsonIsNull(mJSONObject, "pref_stopover"));
                        userInfo.setPref_max_layout(JsonUtil.checkJsonIsNull(mJSONObject, "pref_max_layout"));
                        userInfo.setPref_airline(JsonUtil.checkJsonIsNull(mJSONObject, "pref_airline"));

                        userInfo.setPhone_Number(JsonUtil.checkJsonIsNull(mJSONObject, "Phone_Number"));

                        userInfo.setCompanyPhoneNo(JsonUtil.checkJsonIsNull(mJSONObject, "company_phone"));
                        userInfo.setCompanyMobileNo(JsonUtil.checkJsonIsNull(mJSONObject, "company_phone"));

                        userInfo.setCompanyEmail(JsonUtil.checkJsonIsNull(mJSONObject, "company_emailaddress"));

                        userInfo.setTitle(JsonUtil.checkJsonIsNull(mJSONObject, "Title"));
                        userInfo.setPassport_Num(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_Num"));
                        userInfo.setPassport_Expiry(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_Expiry"));
                        userInfo.setNationality(JsonUtil.checkJsonIsNull(mJSONObject, "Nationality"));
                        userInfo.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_IssuingCountry"));
                        userInfo.setPassport_DOB(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_DOB"));

                        userInfo.setHome_Phone(JsonUtil.checkJsonIsNull(mJSONObject, "Home_Phone"));

                        resultMessage.userInfo = userInfo;

                        // Phone number comes as "ISD-number" or just "number"
                        String[] companyphone = null;

                        // Phone_Number is split on hyphens: "12-3456" gives ISD "12" and phone
                        // "3456", and "3456" gives ISD "" and phone "3456". An empty or null
                        // number leaves both unset. With more than one hyphen, only the first two
                        // parts are used.
                        if (userInfo.getPhone_Number() != null && !userInfo.getPhone_Number().isEmpty()) {

                            companyphone = userInfo.getPhone_Number().split("-");

                        }
                        // The ClientInfo is rebuilt from the UserInfo on every login and replaces
                        // the stored one below, so its fields reflect only this reply.
                        ClientInfo clientInfo = new ClientInfo();
                        clientInfo.setCompCode(userInfo.getCompanyId());
                        clientInfo.setTitle("" + userInfo.getTitle());


                        // The contact email falls back to the login name when the user email, as
                        // judged by TextUtility, is empty.
                        if (TextUtility.checkIsStringEmpty(userInfo.getUserEmail()).equalsIgnoreCase("")) {
                            clientInfo.setEmail(userInfo.getLogin_Name());
                        } else {
                            clientInfo.setEmail(userInfo.getUserEmail());
                        }




                        clientInfo.setFName(userInfo.getUser_FirstName());
                        clientInfo.setLName(userInfo.getUser_LastName());
                        clientInfo.setUserEmailID(userInfo.getUserEmail());
                        clientInfo.setPassport_Num(userInfo.getPassport_Num());
                        clientInfo.setPassportNo(userInfo.getPassport_Num());
                        clientInfo.setPassport_Expiry(userInfo.getPassport_Expiry());
                        clientInfo.setNationality_(userInfo.getNationality());
                        clientInfo.setPassport_IssuingCountry(userInfo.getPassport_IssuingCountry());
                        clientInfo.setPassport_DOB(userInfo.getPassport_DOB());
                        clientInfo.setDOB(userInfo.getPassport_DOB());
                        clientInfo.setHome_Phone(userInfo.getHome_Phone());
                        clientInfo.setCountryCode(userInfo.getCountry_code());
                        // A number made only of hyphens splits into no parts. Reading element 0
                        // then throws, and this inner handler catches it, leaving ISD code and
                        // phone unset without losing the rest of the login.
                        try{

                            if (companyphone !=null) {
                                if (companyphone.length == 1) {
                                    clientInfo.setISDCode("");
                                    clientInfo.setPhone((companyphone[0] == null) ? "" : companyphone[0]);
                                } else {
                                    clientInfo.setISDCode((companyphone[0] == null) ? "" : companyphone[0]);
                                    clientInfo.setPhone((companyphone[1] == null) ? "" : companyphone[1]);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        clientInfo.setTokenId("");
                        // The client ID is taken from the sub-agent ID, not from the reply's
                        // Client_ID field.
                        clientInfo.setClientID(userInfo.getSubagent_ID());
                        if(!TextUtils.isEmpty(userInfo.getCountry_code())){
                            clientInfo.setCountryCode(userInfo.getCountry_code());
                        }

                        // Both objects replace any held by the ApplicationController instance, so
                        // code reading them later sees this login's data.
                        ApplicationController.getInstance().setClientInfo(clientInfo);
                        ApplicationController.getInstance().setUserInfo(userInfo);

                    }

                }
            } else {
                // The reply is parsed again from RESPONSE, without the Login key. Only an
                // OutputJson block is recognised; any other shape leaves resultMessage.userInfo
                // unchanged.
                JSONObject jsonOuterObj = new JSONObject(resultMessage.RESPONSE);
                if (jsonOuterObj.has("OutputJson")) {
                    // Failed login: {"OutputJson":{"Response":"..."}}
                    JSONObject jsonObject = jsonOuterObj.getJSONObject("OutputJson");

                    userInfo = new UserInfo();
                    userInfo.setStatus(JsonUtil.checkJsonIsNull(jsonObject, "Response"));
                    resultMessage.userInfo = userInfo;

                }
            }
            resultMessage.STATUS = 200;

        } catch (
                JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultMessage;
    }

    /**
     * Parses a login reply that is already plain JSON, with no quote stripping, into a UserInfo
     * returned to the caller. A ClientInfo built from it replaces the one in the
     * ApplicationController instance, but the UserInfo is not stored there. Trips keep reply order
     * here, where parseUserInfo reverses them. A JSONException returns the UserInfo filled so far.
     */
    public UserInfo parseLoginDetail(String result) {
        UserInfo info = new UserInfo();
        Logger.d("resultMessage.RESPONSE", "::" + result);
        try {
            new ArrayList<>();
            JSONObject response = new JSONObject(result);
            if (response.has("Login")) {
                String str = response.getString("Login");
                response = new JSONObject(str);
                String CompanyId = JsonUtil.checkJsonIsNull(response, "CompanyId");
                info.setCompanyId(CompanyId);
                if (response.has("Subagents")) {
                    str = response.getString("Subagents");
                    response = new JSONObject(str);

                    if (response.has("Valid_Login"))
                        info.setValid_Login(response.getBoolean("Valid_Login"));
                    if (response.has("DocumentElement")) {
                        JSONObject document_element = response.getJSONObject("DocumentElement");
                        Object obj = document_element.get("UserTrips");
                        if (obj instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) obj;
                            info.userTrips.add(new UserTrip(
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id"),
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name"))
                            );

                        } else if (obj instanceof JSONArray) {
                            JSONArray jsonArray = document_element.getJSONArray("UserTrips");
                            int tblUserTrips = jsonArray.length();

                            for (int i = 0; i < tblUserTrips; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                info.userTrips.add(new UserTrip(
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id"),
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name"))
                                );
                            }
                        }
                    }


                    //For Login info
                    if (response.has("LoginInfo")) {
                        // LoginInfo may be a nested object or JSON text. Reading it as a string
                        // and parsing it again accepts both.
                        JSONObject loginInfo = new JSONObject(response.getString("LoginInfo"));
                        info.setSubagent_ID(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_ID"));
                        info.setWeb_id(JsonUtil.checkJsonIsNull(loginInfo, "Web_id"));
                        info.setSubagent_Company(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_Company"));
                        info.setAccount_Number(JsonUtil.checkJsonIsNull(loginInfo, "Account_Number"));
                        info.setMain_Company(JsonUtil.checkJsonIsNull(loginInfo, "Main_Company"));
                        info.setDecimal_Pref(JsonUtil.checkJsonIsNull(loginInfo, "Decimal_Pref"));

                        info.setAllowLiveAccess(JsonUtil.checkJsonIsNull(loginInfo, "AllowLiveAccess"));
                        info.setManageBranches(JsonUtil.checkJsonIsNull(loginInfo, "ManageBranches"));
                        info.setManageUsers(JsonUtil.checkJsonIsNull(loginInfo, "ManageUsers"));
                        info.setManageRoles(JsonUtil.checkJsonIsNull(loginInfo, "ManageRoles"));
                        info.setManageMarkups(JsonUtil.checkJsonIsNull(loginInfo, "ManageMarkups"));
                        info.setManageCreditCards(JsonUtil.checkJsonIsNull(loginInfo, "ManageCreditCards"));

                        info.setNoLimit_Rem_Email(JsonUtil.checkJsonIsNull(loginInfo, "NoLimit_Rem_Email"));
                        info.setSA_Group_id(JsonUtil.checkJsonIsNull(loginInfo, "SA_Group_id"));
                        info.setBranchId(JsonUtil.checkJsonIsNull(loginInfo, "BranchId"));
                        info.setIsCorporateAgent(JsonUtil.checkJsonIsNull(loginInfo, "IsCorporateAgent"));
                        info.setIsCorpTravelArranger(JsonUtil.checkJsonIsNull(loginInfo, "IsCorpTravelArranger"));
                        info.setUser_ID(JsonUtil.checkJsonIsNull(loginInfo, "User_ID"));
                        info.setLogin_Name(JsonUtil.checkJsonIsNull(loginInfo, "Login_Name"));
                        info.setClient_ID(JsonUtil.checkJsonIsNull(loginInfo, "Client_ID"));
                        info.setCountry_code(JsonUtil.checkJsonIsNull(loginInfo, "Country_code"));
                        info.setUser_FirstName(JsonUtil.checkJsonIsNull(loginInfo, "User_FirstName"));
                        info.setUser_LastName(JsonUtil.checkJsonIsNull(loginInfo, "User_LastName"));
                        info.setlogo_url(JsonUtil.checkJsonIsNull(loginInfo, "logo_url"));
                        info.setSubagent_url(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_url"));
                        info.setlanguage(JsonUtil.checkJsonIsNull(loginInfo, "language"));
                        info.setSessionCheck(JsonUtil.checkJsonIsNull(loginInfo, "SessionCheck"));
                        info.setAllow_B2B2B_Creation(JsonUtil.checkJsonIsNull(loginInfo, "Allow_B2B2B_Creation"));
                        info.setCountry_Name(JsonUtil.checkJsonIsNull(loginInfo, "Country_Name"));
                        info.setLanguageCode(JsonUtil.checkJsonIsNull(loginInfo, "LanguageCode"));
                        info.setCompCurr(JsonUtil.checkJsonIsNull(loginInfo, "CompCurr"));
                        info.setSABranchId(JsonUtil.checkJsonIsNull(loginInfo, "SABranchId"));
                        info.setUse_CommonPool(JsonUtil.checkJsonIsNull(loginInfo, "Use_CommonPool"));
                        info.setRightCode(JsonUtil.checkJsonIsNull(loginInfo, "RightCode"));
                        info.setlogin_id(JsonUtil.checkJsonIsNull(loginInfo, "login_id"));
                        info.setauto_ref_no(JsonUtil.checkJsonIsNull(loginInfo, "auto_ref_no"));
                        info.setShowCrLimitOnly(JsonUtil.checkJsonIsNull(loginInfo, "ShowCrLimitOnly"));
                        info.setPay_By_AcBalance(JsonUtil.checkJsonIsNull(loginInfo, "Pay_By_AcBalance"));
                        info.setB2B2C_Status(JsonUtil.checkJsonIsNull(loginInfo, "B2B2C_Status"));
                        info.setSubagent_Role_ID(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_Role_ID"));
                        info.setSA_Product(JsonUtil.checkJsonIsNull(loginInfo, "SA_Product"));
                        info.setStatus(JsonUtil.checkJsonIsNull(loginInfo, "Status"));

                        info.setUserEmail(JsonUtil.checkJsonIsNull(loginInfo, "Email_Address"));
                        info.setSeating_pref(JsonUtil.checkJsonIsNull(loginInfo, "seating_pref"));
                        info.setMeal_pref(JsonUtil.checkJsonIsNull(loginInfo, "meal_pref"));
                        info.setPref_stopover(JsonUtil.checkJsonIsNull(loginInfo, "pref_stopover"));
                        info.setPref_max_layout(JsonUtil.checkJsonIsNull(loginInfo, "pref_max_layout"));
                        info.setPref_airline(JsonUtil.checkJsonIsNull(loginInfo, "pref_airline"));
                        info.setPhone_Number(JsonUtil.checkJsonIsNull(loginInfo, "Phone_Number"));
                        info.setPhone(JsonUtil.checkJsonIsNull(loginInfo, "Phone"));
                        info.setCompanyMobileNo(JsonUtil.checkJsonIsNull(loginInfo, "CompanyMobileNo"));
                        info.setCompanyPhoneNo(JsonUtil.checkJsonIsNull(loginInfo, "company_phone"));
                        info.setCompanyEmail(JsonUtil.checkJsonIsNull(loginInfo, "company_emailaddress"));
                        info.setTitle(JsonUtil.checkJsonIsNull(loginInfo, "Title"));

                        //Passport fields fall back to their alternate keys when empty
                        info.setPassport_Num(JsonUtil.checkJsonIsNull(loginInfo, "Passport_Num"));
                        // Each passport field falls back to its alternate key only when the first
                        // lookup gives an empty string. A null result keeps null and skips the
                        // fallback. So Passport_Num "" with PassportNo "X1" gives "X1".
                        if (info.getPassport_Num() != null && TextUtils.isEmpty(info.getPassport_Num())) {
                            info.setPassport_Num(JsonUtil.checkJsonIsNull(loginInfo, "PassportNo"));
                        }

                        info.setPassport_Expiry(JsonUtil.checkJsonIsNull(loginInfo, "Passport_Expiry"));
                        if (info.getPassport_Expiry() != null && TextUtils.isEmpty(info.getPassport_Expiry())) {
                            info.setPassport_Expiry(JsonUtil.checkJsonIsNull(loginInfo, "PassportExpiry"));
                        }

                        info.setNationality(JsonUtil.checkJsonIsNull(loginInfo, "Nationality"));
                        if (info.getNationality() != null && TextUtils.isEmpty(info.getNationality())) {
                            info.setNationality(JsonUtil.checkJsonIsNull(loginInfo, "PassportNationality"));
                        }

                        info.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(loginInfo, "Passport_IssuingCountry"));
                        if (info.getPassport_IssuingCountry() != null && TextUtils.isEmpty(info.getPassport_IssuingCountry())) {
                            info.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(loginInfo, "IssuingCountryCode"));
                        }

                        info.setPassport_DOB(JsonUtil.checkJsonIsNull(loginInfo, "Passport_DOB"));
                        if (info.getPassport_DOB() != null && TextUtils.isEmpty(info.getPassport_DOB())) {
                            info.setPassport_DOB(JsonUtil.checkJsonIsNull(loginInfo, "PassportDOB"));
                        }

                        //Home Phone 
                        info.setHome_Phone(JsonUtil.checkJsonIsNull(loginInfo, "Home_Phone"));

                        //Split Number  
                        String number[] = null;
                        // Same hyphen split as parseUserInfo: "12-3456" gives ISD "12" and phone
                        // "3456", and a number without a hyphen gives an empty ISD code.
                        if (info.getPhone_Number() != null && !info.getPhone_Number().isEmpty()) {
                            number = info.getPhone_Number().split("-");
                        }
                        ClientInfo clientInfo = new ClientInfo();
                        /*
                         *store in the client var 
                         */
                        clientInfo.setCompCode(info.getCompanyId());
                        clientInfo.setTitle("" + info.getTitle());

                        // The email is first set to the login name, then overwritten below by the
                        // user email when TextUtility finds it non-empty.
                        clientInfo.setEmail(info.getLogin_Name());
                        clientInfo.setFName(info.getUser_FirstName());
                        clientInfo.setLName(info.getUser_LastName());
                        if (TextUtility.checkIsStringEmpty(info.getUserEmail()).equalsIgnoreCase("")) {
                            clientInfo.setEmail(info.getLogin_Name());
                        } else
                            clientInfo.setEmail(info.getUserEmail());

                        clientInfo.setPassport_Num(info.getPassport_Num());
                        clientInfo.setPassportNo(info.getPassport_Num());
                        clientInfo.setPassport_Expiry(info.getPassport_Expiry());
                        clientInfo.setNationality_(info.getNationality());
                        clientInfo.setPassport_IssuingCountry(info.getPassport_IssuingCountry());
                        clientInfo.setPassport_DOB(info.getPassport_DOB());
                        clientInfo.setDOB(info.getPassport_DOB());
                        clientInfo.setHome_Phone(info.getHome_Phone());
                        clientInfo.setCountryCode(info.getCountry_code());

                        if (number != null) {
                            if (number.length == 1) {
                                clientInfo.setISDCode("");
                                clientInfo.setPhone(number[0] == null ? "" : number[0]);
                            } else {
                                clientInfo.setISDCode(number[0] == null ? "" : number[0]);
                                clientInfo.setPhone(number[1] == null ? "" : number[1]);
                            }
                        }
                        clientInfo.setTokenId("");
                        clientInfo.setClientID(info.getSubagent_ID());
                        if (!TextUtils.isEmpty(info.getCountry_code())) {
                            clientInfo.setCountryCode(info.getCountry_code());
                        }
                        ApplicationController.getInstance().setClientInfo(clientInfo);
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return info;
    }


    /**
     * Reads the new trip's ID and name from NewDataSet.tblNewTrip into ResultMessage.userTrip, a
     * static field shared by every ResultMessage. The value outlives this call, and the next
     * add-trip parse replaces it. Without these blocks userTrip keeps its earlier value, and the
     * returned resultMessage only has RESPONSE rewritten.
     */
    public ResultMessage parseAddTrip(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            if (response.has("NewDataSet")) {
                JSONObject jsonDocumentElement = response.getJSONObject("NewDataSet");
                if (jsonDocumentElement.has("tblNewTrip")) {
                    String tblNewTrip = jsonDocumentElement.getString("tblNewTrip");
                    JSONObject jsonObjTblNewTrip = new JSONObject(tblNewTrip);

                    String Trip_Id = null;
                    String Trip_Name = null;
                    if (jsonObjTblNewTrip.has("Trip_Id")) {
                        Trip_Id = jsonObjTblNewTrip.getString("Trip_Id");
                    }
                    if (jsonObjTblNewTrip.has("Trip_Name")) {
                        Trip_Name = jsonObjTblNewTrip.getString("Trip_Name");
                    }
                    ResultMessage.userTrip = new UserTrip(Trip_Id, Trip_Name);

                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Builds resultMessage.objectArrayList from a trip detail reply: one Tripinfo per TripExpences
     * entry, then one ApprovalInfo per ApprovarsList entry, so callers must tell the two apart by
     * type. NoResult text goes to the static ResultMessage.triperrorinfo. STATUS 200 and the list
     * are assigned only when the whole reply parses, so a JSONException leaves objectArrayList
     * untouched.
     */
    public ResultMessage parseTripDetailFragment(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            ArrayList<Object> list = new ArrayList<>();
            if (response.has("NoResult")) {
                String noResult = response.getString("NoResult");
                ResultMessage.triperrorinfo = new Triperrorinfo(noResult);
            }
            if (response.has("TripExpences")) {
                String tripExpences = response.getString("TripExpences");
                JSONArray jsonTripExpences = new JSONArray(tripExpences);
                for (int i = 0; i < jsonTripExpences.length(); i++) {
                    JSONObject jsonObjTripExpences = jsonTripExpences.getJSONObject(i);
                    // Context is passed in so each expense can look up its locally stored image.
                    list.add(ParseTripExpenseReportDetail(context, jsonObjTripExpences));
                }
            }
            // A reply without ApprovarsList is treated as an empty array, so a trip with expenses
            // but no approvers still gets status 200.
            String approvarsList = "[]";
            if (response.has("ApprovarsList")) {
                approvarsList = response.getString("ApprovarsList");
            }
            JSONArray jsonApprovarsList = new JSONArray(approvarsList);
            for (int i = 0; i < jsonApprovarsList.length(); i++) {
                JSONObject jsonObjApprovarsList = jsonApprovarsList.getJSONObject(i);
                list.add(parseApprovalInfo(jsonObjApprovarsList));
            }
            resultMessage.STATUS = 200;
            resultMessage.objectArrayList = list;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }

    private ApprovalInfo parseApprovalInfo(JSONObject jsonObjApprovarsList) {
        ApprovalInfo approvalInfo = new ApprovalInfo();
        approvalInfo.setApprovalID(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarID"));
        approvalInfo.setApprovalName(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarName"));
        approvalInfo.setApprovalLogin(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarLogin"));
        return approvalInfo;
    }

    /**
     * Builds one Tripinfo from an expense object. Billable and Reimbursable become "1" only for
     * the exact text "true"; "True" or any other text gives "0". Amount is reformatted by
     * spiltAmount, and TripCost is kept as sent.
     */
    private Tripinfo ParseTripExpenseReportDetail(Context context, JSONObject response) {
        Tripinfo tripinfo = new Tripinfo();
        tripinfo.setTrip_Id(JsonUtil.checkJsonIsNull(response, "Trip_Id"));
        tripinfo.setTrip_Name(JsonUtil.checkJsonIsNull(response, "Trip_Name"));
        tripinfo.setcreatedDate(JsonUtil.checkJsonIsNull(response, "createdDate"));
        tripinfo.setCategory(JsonUtil.checkJsonIsNull(response, "Category"));
        tripinfo.setExpense_Category(JsonUtil.checkJsonIsNull(response, "Expense_Category"));
        // The currency is the one the expense was saved with.
        tripinfo.setCurrency(JsonUtil.checkJsonIsNull(response, "Currency"));

        tripinfo.setExpense_Id(JsonUtil.checkJsonIsNull(response, "Expense_Id"));
        tripinfo.setExpenseDate(JsonUtil.checkJsonIsNull(response, "ExpenseDate"));
        tripinfo.setMerchant(JsonUtil.checkJsonIsNull(response, "Merchant"));
        tripinfo.setEmail_Address(JsonUtil.checkJsonIsNull(response, "Email_Address"));
        tripinfo.setBillable(JsonUtil.checkJsonIsNull(response, "Billable").equals("true") ? "1" : "0");

        /*update the format of amount*/
        tripinfo.setAmount(spiltAmount(JsonUtil.checkJsonIsNull(response, "Amount")));
        tripinfo.setTripCost(JsonUtil.checkJsonIsNull(response, "TripCost"));

        tripinfo.setComments(JsonUtil.checkJsonIsNull(response, "Comments"));
        tripinfo.setReimbursable(JsonUtil.checkJsonIsNull(response, "Reimbursable").equals("true") ? "1" : "0");

        // The local image path is looked up by Expense_Id, so this line must stay after the
        // expense ID is set above.
        tripinfo.setImageLocalURL(UtilityBitmap.getExpenseImageSmall(context, tripinfo.getExpense_Id()));
        tripinfo.setImagePath(JsonUtil.checkJsonIsNull(response, "ImagePath"));
        tripinfo.setIsImageUpload(JsonUtil.checkJsonIsNull(response, "IsImageUpload"));
        return tripinfo;
    }

    /**
     * Formats an amount with the pattern "#.00": "20" gives "20.00", "1234.5" gives "1234.50", and
     * "0.5" gives ".50" because the pattern has no required integer digit. The text must parse as
     * a double. The decimal separator follows the device's default locale, so some locales give
     * "20,00".
     */
    private String spiltAmount(String rateOfConvertion) {
        //20.00
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        return decimalFormat.format(Double.valueOf(rateOfConvertion));
    }


    /**
     * Appends one Expenseinfo per trip in DocumentElement.tblUserTrips, which may be an array or a
     * single object, to resultMessage.objectArrayList, which must already exist. A reply with
     * NoResult instead replaces RESPONSE with that text. get throws when tblUserTrips is missing,
     * leaving the list as it was.
     */
    public ResultMessage parseExpanseInformation(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            if (response.has("DocumentElement")) {
                String str = response.getString("DocumentElement");
                response = new JSONObject(str);

                Object obj = response.get("tblUserTrips");
                if (obj instanceof JSONArray) {
                    JSONArray json = response.getJSONArray("tblUserTrips");
                    int tblUserTrips = json.length();
                    for (int i = 0; i < tblUserTrips; i++) {
                        JSONObject jsonObject = json.getJSONObject(i);
                        resultMessage.objectArrayList.add(new Expenseinfo(JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name")
                                , JsonUtil.checkJsonIsNull(jsonObject, "createdDate")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Login_Name")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Status")
                                , JsonUtil.checkJsonIsNull(jsonObject, "SA_User_ID")));
                    }
                } else if (obj instanceof JSONObject) {
                    JSONObject json = (JSONObject) obj;
                    resultMessage.objectArrayList.add(new Expenseinfo(JsonUtil.checkJsonIsNull(json, "Trip_Id")
                            , JsonUtil.checkJsonIsNull(json, "Trip_Name")
                            , JsonUtil.checkJsonIsNull(json, "createdDate")
                            , JsonUtil.checkJsonIsNull(json, "Login_Name")
                            , JsonUtil.checkJsonIsNull(json, "Status")
                            , JsonUtil.checkJsonIsNull(json, "SA_User_ID")));
                }
            } else if (response.has("NoResult")) {
                resultMessage.RESPONSE = JsonUtil.checkJsonIsNull(response, "NoResult");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Reads result.Status from an add-expense reply into RESPONSE and sets STATUS 200. RESPONSE is
     * not quote-stripped first. A reply without a result block leaves both unchanged.
     */
    public void parseAddExpenseResponse(Context context, ResultMessage resultMessage) {
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            // After this check the result block must be an object. Otherwise getJSONObject throws
            // and STATUS stays unchanged.
            if (JsonUtil.checkJsonObjectisNull(response, "result")) {
                JSONObject result = response.getJSONObject("result");
                String status = JsonUtil.checkJsonIsNull(result, "Status");
                resultMessage.RESPONSE = status;
                resultMessage.STATUS = 200;
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Sets STATUS 200 whenever SendForgotPasswordResult exists, then parses its inner text as
     * JSON. An InputXML block that holds an Email key is the success shape, and OutputXML is the
     * failure shape. A missing Email throws, leaving RESPONSE as the trimmed raw reply with STATUS
     * already 200.
     */
    public void parseForgotPassword(Context context, ResultMessage resultMessage) {
        try {
            resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
            JSONObject object = new JSONObject(resultMessage.RESPONSE);
            if (object.has("SendForgotPasswordResult")) {
                resultMessage.STATUS = 200;
                String str2 = object.getString("SendForgotPasswordResult");
                JSONObject object2 = new JSONObject(str2);
                if (object2.has("InputXML")) {
                    JSONObject jsonObject3 = object2.getJSONObject("InputXML");
                    String str3 = jsonObject3.getString("Email");
                    // On success RESPONSE tells the screen the link was sent.
                    resultMessage.RESPONSE = "Success";
                } else if (object2.has("OutputXML")) {
                    JSONObject jsonObject3 = object2.getJSONObject("OutputXML");
                    String str3 = jsonObject3.getString("result");
                    // Only a "failed" result, matched case-insensitively, sets ERRORMESSAGE to
                    // "failed", which the screen tests. Any other result leaves both messages
                    // unchanged.
                    if (str3.equalsIgnoreCase("failed")) {
                        resultMessage.ERRORMESSAGE = "failed";
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an Emailinfo from a CheckEmailResult reply: whether the email and the corporate
     * exist, the corporate ID, name and domain, the result text and the corporate's branches. The
     * Emailinfo is built even when OutputXML is absent, with every field null and no branches.
     * Without CheckEmailResult, RESPONSE_OBJECT is left unchanged.
     */
    public ResultMessage parseregistration(Context context, ResultMessage resultMessage){
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("CheckEmailResult")){
                String res = jsonObject.getString("CheckEmailResult");
                JSONObject jsonObject1 = new JSONObject(res);
                String IsMailIDExist,IsCorporateExist,Result,CorporateID,CorporateName,Domain;
                IsMailIDExist = IsCorporateExist = Result= CorporateID = CorporateName = Domain = null;
                ArrayList<Branchinfo> branchinfos = new ArrayList<Branchinfo>();
                if(jsonObject1.has("OutputXML")){
                    String res1 = jsonObject1.getString("OutputXML");
                    JSONObject jsonObject2 = new JSONObject(res1);
                    if(jsonObject2.has("IsMailIDExist"))
                        IsMailIDExist = jsonObject2.getString("IsMailIDExist");
                    if(jsonObject2.has("IsCorporateExist"))
                        IsCorporateExist = jsonObject2.getString("IsCorporateExist");
                    if(jsonObject2.has("Corporate")) {
                        String res2 = jsonObject2.getString("Corporate");
                        JSONObject jsonObject3 = new JSONObject(res2);
                        if(jsonObject3.has("CorporateID"))
                            CorporateID = jsonObject3.getString("CorporateID");
                        if(jsonObject3.has("CorporateName"))
                            CorporateName = jsonObject3.getString("CorporateName");
                        if(jsonObject3.has("Domain"))
                            Domain = jsonObject3.getString("Domain");
                    }
                    if(jsonObject2.has("CorporateBranches")) {
                        String res2 = jsonObject2.getString("CorporateBranches");
                        JSONObject jsonObject3 = new JSONObject(res2);
                        if(jsonObject3.has("Branch")) {

                            String BranchID = null, BranchName = null;
                            // Branch is first parsed as an array. When that fails, the same text
                            // is parsed as one object, so a single branch still gives a one-entry
                            // list. BranchID and BranchName live outside the loop, so an element
                            // missing either key reuses the previous element's value.
                            try {
                                String res3 = jsonObject3.getString("Branch");
                                JSONArray jsonArray = new JSONArray(res3);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject4 = jsonArray.getJSONObject(i);
                                    if (jsonObject4.has("BranchID"))
                                        BranchID = jsonObject4.getString("BranchID");
                                    if (jsonObject4.has("BranchName"))
                                        BranchName = jsonObject4.getString("BranchName");
                                    branchinfos.add(new Branchinfo(BranchID, BranchName));
                                }
                            } catch (JSONException je) {
                                try {
                                    String res3 = jsonObject3.getString("Branch");
                                    JSONObject jsonObject4 = new JSONObject(res3);
                                    if (jsonObject4.has("BranchID"))
                                        BranchID = jsonObject4.getString("BranchID");
                                    if (jsonObject4.has("BranchName"))
                                        BranchName = jsonObject4.getString("BranchName");
                                    branchinfos.add(new Branchinfo(BranchID, BranchName));
                                } catch (JSONException je1) {
                                    je1.printStackTrace();
                                }
                            }
                        }
                    }
                    if(jsonObject2.has("result"))
                        Result = jsonObject2.getString("result");
                }
                resultMessage.RESPONSE_OBJECT = new Emailinfo(null,null,IsMailIDExist,IsCorporateExist,null,CorporateID,CorporateName,Domain,Result,branchinfos);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Builds a CheckCompanynfo from CheckCompanyResult.OutputXML with the result text, whether the
     * corporate exists, its ID and its branches. The branch list is tried as an array first, then
     * as a single object. A reply without OutputXML gives an empty CheckCompanynfo, and one
     * without CheckCompanyResult leaves RESPONSE_OBJECT unchanged.
     */
    public ResultMessage parseRegistrationCompanyName(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("CheckCompanyResult")){
                String checkCompanyResult= jsonObject.getString("CheckCompanyResult");
                JSONObject jsonObject1 = new JSONObject(checkCompanyResult);
                CheckCompanynfo checkCompanynfo = new CheckCompanynfo();
                if(jsonObject1.has("OutputXML")){
                    String outputXML = jsonObject1.getString("OutputXML");
                    JSONObject jsonObject2 = new JSONObject(outputXML);
                    checkCompanynfo.setResultstr(JsonUtil.checkJsonIsNull(jsonObject2, "result"));
                    checkCompanynfo.setIsCorporateExist(JsonUtil.checkJsonIsNull(jsonObject2, "IsCorporateExist"));
                    checkCompanynfo.setCorporateID(JsonUtil.checkJsonIsNull(jsonObject2, "CorporateID"));
                    if(jsonObject2.has("CorporateBranches")){
                        String corporateBranches = jsonObject2.getString("CorporateBranches");
                        JSONObject jsonObject3 = new JSONObject(corporateBranches);
                        if(jsonObject3.has("Branch")){
                            try {
                                String Branch = jsonObject3.getString("Branch");
                                JSONArray branchJsonArray = new JSONArray(Branch);
                                for (int i = 0; i < branchJsonArray.length(); i++) {
                                    JSONObject branchJsonObject = branchJsonArray.getJSONObject(i);
                                    Branchinfo branchinfo = new Branchinfo();
                                    branchinfo.setBranchID(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchID"));
                                    branchinfo.setBranchName(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchName"));
                                    checkCompanynfo.branchinfos.add(branchinfo);
                                }
                            }catch (JSONException je){
                                try {
                                    String Branch = jsonObject3.getString("Branch");
                                    JSONObject branchJsonObject = new JSONObject(Branch);
                                    Branchinfo branchinfo = new Branchinfo();
                                    branchinfo.setBranchID(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchID"));
                                    branchinfo.setBranchName(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchName"));
                                    checkCompanynfo.branchinfos.add(branchinfo);
                                } catch (JSONException jie) {
                                    jie.printStackTrace();
                                }
                            }
                        }
                    }

                }
                resultMessage.RESPONSE_OBJECT = checkCompanynfo;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }

    /**
     * Fills resultMessage.objectArrayList with Countryinfo entries from
     * GetCountriesResult.CountryList.Country, which must be an array. code and name live outside
     * the loop, so an entry missing Code or Name repeats the previous entry's value. The list
     * replaces objectArrayList only after every entry has parsed.
     */
    public ResultMessage parseCountry(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has("GetCountriesResult")) {
                String getCountriesResult = jsonObject.getString("GetCountriesResult");
                JSONObject jsonObject1 = new JSONObject(getCountriesResult);
                if (jsonObject1.has("CountryList")) {
                    String countryList = jsonObject1.getString("CountryList");
                    JSONObject jsonObject2 = new JSONObject(countryList);
                    if (jsonObject2.has("Country")) {
                        String country = jsonObject2.getString("Country");
                        JSONArray countryJsonArray = new JSONArray(country);
                        ArrayList<Object> countryinfos = new ArrayList<>();
                        String code = null, name = null;
                        for (int i = 0; i < countryJsonArray.length(); i++) {
                            JSONObject countryJsonObject = countryJsonArray.getJSONObject(i);
                            if (countryJsonObject.has("Code"))
                                code = countryJsonObject.getString("Code");
                            if (countryJsonObject.has("Name"))
                                name = countryJsonObject.getString("Name");
                            countryinfos.add(new Countryinfo(code, name));
                        }
                        resultMessage.objectArrayList=countryinfos;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Stores a SignUpInfo in RESPONSE_OBJECT whenever RegisterResult exists. It carries the
     * Success flag, the raw OutputJson text and its Response only when Success reads "true" or
     * "false" in any case. Any other Success, or a missing OutputJson, gives an empty SignUpInfo.
     */
    public ResultMessage parseSignUp(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject= new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("RegisterResult")) {
                String registerResult = jsonObject.getString("RegisterResult");
                JSONObject jsonObject1 = new JSONObject(registerResult);
                SignUpInfo signUpInfo = new SignUpInfo();

                if (JsonUtil.checkJsonObjectisNull(jsonObject1,"OutputJson")) {
                    JSONObject outputJson = new JSONObject(jsonObject1.getString("OutputJson"));
                    String Success = JsonUtil.checkJsonIsNull(outputJson,"Success");
                    if (!TextUtils.isEmpty(Success)) {
                        if(Success.equalsIgnoreCase("true")||Success.equalsIgnoreCase("false")) {
                            signUpInfo = new SignUpInfo(Success, jsonObject1.getString("OutputJson"),
                                    JsonUtil.checkJsonIsNull(outputJson,"Response"));
                        }
                    }

                }
                resultMessage.RESPONSE_OBJECT = signUpInfo;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  resultMessage;

    }

    /**
     * Reads a cancellation-request status reply after stripping quotes and backslashes. With
     * Success "true" and a Response object, flight tickets or hotel bookings are appended to
     * objectArrayList, Flight being tested before "HOtel". A Response object with neither puts a
     * fixed message in RESPONSE_OBJECT. A text Response, or Success "false", puts that text there.
     * STATUS becomes 200 once parsing completes, even without OutputJson.
     */
    public void parseCancelRequestStatus(Context context, ResultMessage resultMessage){
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");

        try {
            Logger.i("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
            ArrayList<Object> arrayList =new ArrayList<>();
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                JSONObject jsonObject2 = jsonObject.getJSONObject("OutputJson");
                String success = JsonUtil.checkJsonIsNull(jsonObject2,"Success");
                if (!TextUtils.isEmpty(success)) {
                    if(success.equalsIgnoreCase("true")) {
                        if (JsonUtil.checkJsonObjectisNull(jsonObject2, "Response")) {
                            Object object = jsonObject2.get("Response");
                            if (object instanceof JSONObject) {
                                JSONObject responseJsonObject = jsonObject2.getJSONObject("Response");
                                if(JsonUtil.checkJsonObjectisNull(responseJsonObject,"Flight")) {
                                    JSONObject flightJsonObject = responseJsonObject.getJSONObject("Flight");
                                    // Ticket details may be one object or an array. A Flight block
                                    // without them adds nothing and leaves RESPONSE_OBJECT unset.
                                    if (flightJsonObject.has("Flight_Tix_Details")) {
                                        Object obj = flightJsonObject.get("Flight_Tix_Details");
                                        if(obj instanceof JSONObject){
                                            arrayList.add(getFlightPassengerDetail((JSONObject) obj));
                                        }else if(obj instanceof JSONArray){
                                            JSONArray jsonArray = flightJsonObject.getJSONArray("Flight_Tix_Details");
                                            for(int i=0;i<jsonArray.length();i++){
                                                arrayList.add(getFlightPassengerDetail(jsonArray.getJSONObject(i)));
                                            }
                                        }
                                        // Items are appended, not assigned, so entries already in
                                        // objectArrayList stay ahead of them.
                                        resultMessage.objectArrayList.addAll(arrayList);
                                    }
                                }else if(JsonUtil.checkJsonObjectisNull(responseJsonObject,"HOtel")){
                                    JSONObject hotelJsonObject = responseJsonObject.getJSONObject("HOtel");
                                    if(hotelJsonObject.has("Hotel_Details")) {
                                        Object obj = hotelJsonObject.get("Hotel_Details");
                                        if(obj instanceof JSONObject){
                                            arrayList.add(getHotelPassengerDetail((JSONObject) obj));
                                        }else if (obj instanceof JSONArray){
                                            JSONArray jsonArray = hotelJsonObject.getJSONArray("Hotel_Details");
                                            for(int i=0;i<jsonArray.length();i++){
                                                arrayList.add(getHotelPassengerDetail(jsonArray.getJSONObject(i)));
                                            }
                                        }
                                        resultMessage.objectArrayList.addAll(arrayList);
                                    }
                                }else {
                                    resultMessage.RESPONSE_OBJECT = "Request already sent for this Product/pax";
                                }
                            }else if(object instanceof String){
                                resultMessage.RESPONSE_OBJECT = JsonUtil.checkJsonIsNull(jsonObject2,"Response");
                            }
                        }
                    }else if(!TextUtils.isEmpty(success)){
                        // Any non-empty Success other than "true" reaches this branch, but only
                        // "false", in any case, copies the Response text.
                        if(success.equalsIgnoreCase("false")) {
                            resultMessage.RESPONSE_OBJECT = JsonUtil.checkJsonIsNull(jsonObject2,"Response");
                        }
                    }
                }
            }
            resultMessage.STATUS = 200;
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Copies one booking's request flag, hotel name, stay dates, voucher, room count, booking ID,
     * address and city code through checkJsonIsNull. It is called once per Hotel_Details entry.
     */
    private Hotel_Details getHotelPassengerDetail(JSONObject jsonObject) {
        Hotel_Details flightTixDetails = new Hotel_Details();
        flightTixDetails.Request_Exist=JsonUtil.checkJsonIsNull(jsonObject,"Request_Exist");
        flightTixDetails.Hotel_Name=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Name");
        flightTixDetails.Check_in_date=JsonUtil.checkJsonIsNull(jsonObject,"Check_in_date");
        flightTixDetails.Check_out_date=JsonUtil.checkJsonIsNull(jsonObject,"Check_out_date");
        flightTixDetails.Hotel_Voucher_no=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Voucher_no");
        flightTixDetails.No_Of_Rooms=JsonUtil.checkJsonIsNull(jsonObject,"No_Of_Rooms");
        flightTixDetails.Hotel_Booking_Id=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Booking_Id");
        flightTixDetails.Hotel_Address=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Address");
        flightTixDetails.City_Code=JsonUtil.checkJsonIsNull(jsonObject,"City_Code");
        return flightTixDetails;
    }

    /**
     * Copies one ticket's request flag, passenger name, ticket number and status, and ticket,
     * flight and passenger IDs through checkJsonIsNull. It is called once per Flight_Tix_Details
     * entry.
     */
    public FlightTixDetails getFlightPassengerDetail(JSONObject jsonObject) {
        FlightTixDetails flightTixDetails = new FlightTixDetails();
        flightTixDetails.Request_Exist=JsonUtil.checkJsonIsNull(jsonObject,"Request_Exist");
        flightTixDetails.Pax_Name=JsonUtil.checkJsonIsNull(jsonObject,"Pax_Name");
        flightTixDetails.Ticket_No=JsonUtil.checkJsonIsNull(jsonObject,"Ticket_No");
        flightTixDetails.Ticket_Status=JsonUtil.checkJsonIsNull(jsonObject,"Ticket_Status");
        flightTixDetails.Tix_ID=JsonUtil.checkJsonIsNull(jsonObject,"Tix_ID");
        flightTixDetails.Flight_ID=JsonUtil.checkJsonIsNull(jsonObject,"Flight_ID");
        flightTixDetails.Pax_ID=JsonUtil.checkJsonIsNull(jsonObject,"Pax_ID");
        return flightTixDetails;
    }
    /**
     * Replaces RESPONSE with OutputJson.Response when Success is "true" or "false" in any case.
     * STATUS 200 is set whenever OutputJson is present. Any other Success leaves the stripped JSON
     * text in RESPONSE.
     */
    public void parseCancelRequest(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                JSONObject jsonObject1= jsonObject.getJSONObject("OutputJson");
                String success = JsonUtil.checkJsonIsNull(jsonObject1,"Success");

                if(!TextUtils.isEmpty(success)){
                    if(success.equalsIgnoreCase("true")){
                        resultMessage.RESPONSE = JsonUtil.checkJsonIsNull(jsonObject1,"Response");
                    }else if(success.equalsIgnoreCase("false")){
                        resultMessage.RESPONSE = JsonUtil.checkJsonIsNull(jsonObject1,"Response");
                    }
                }
                resultMessage.STATUS = 200;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wraps OutputJson's Success and Response text in a PdfInfo stored in RESPONSE_OBJECT. Without
     * OutputJson, RESPONSE_OBJECT keeps its old value, and RESPONSE keeps the stripped text in
     * both cases.
     */
    public ResultMessage parseSendPDF(Context context, ResultMessage resultMessage) {

        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                String OutputJson = jsonObject.getString("OutputJson");
                JSONObject outputJsonJO = new JSONObject(OutputJson);
                String success = JsonUtil.checkJsonIsNull(outputJsonJO,"Success");
                String response = JsonUtil.checkJsonIsNull(outputJsonJO,"Response");
                resultMessage.RESPONSE_OBJECT = new PdfInfo(success,response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }

    /**
     * Wraps OutputJson's Success and Response text in a ChangePassword stored in RESPONSE_OBJECT.
     * Without OutputJson, RESPONSE_OBJECT keeps its old value and RESPONSE holds the stripped
     * text.
     */
    public ResultMessage parseChangePassword(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                String OutputJson = jsonObject.getString("OutputJson");
                JSONObject outputJsonJO = new JSONObject(OutputJson);
                String success = JsonUtil.checkJsonIsNull(outputJsonJO,"Success");
                String response = JsonUtil.checkJsonIsNull(outputJsonJO,"Response");
                resultMessage.RESPONSE_OBJECT=new ChangePassword(success,response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;

    }

    /**
     * Always ends with a UserProfileDetail in RESPONSE_OBJECT, possibly with empty lists, because
     * that assignment follows the try. Success "true" fills the project, cost-center,
     * grade-category, travel-policy, nationality and travel-category lists. Success "false" copies
     * the error text to ERRORMESSAGE. Any exception is caught without logging, so the caller sees
     * only what was filled before it.
     */
    public void parseUserProfile(Context mContext, ResultMessage resultMessage) {

        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        UserProfileDetail userProfileDetail = new UserProfileDetail();

        try {
            JSONObject jsObjMain = new JSONObject(resultMessage.RESPONSE);
            if (JsonUtil.checkJsonObjectisNull(jsObjMain, "OutputJson")) {
                JSONObject outputJsonObject = jsObjMain.getJSONObject("OutputJson");
                // Success is required. Without it getString throws and the empty profile is still
                // stored below.
                String status = outputJsonObject.getString("Success");
                if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("true")) {

                    if (JsonUtil.checkJsonObjectisNull(outputJsonObject, "Response")) {
                        JSONObject jsonObjectResponse = outputJsonObject.getJSONObject("Response");
                        if (JsonUtil.checkJsonObjectisNull(jsonObjectResponse, "UserDropDownData")) {
                            JSONObject jsonObjectUserDropDownData = jsonObjectResponse.getJSONObject("UserDropDownData");
                            // The six lists are read only when Project is present and not null.
                            // The other five arrays are then required, so a missing CostCenter
                            // stops after the projects and leaves the later lists empty.
                            if (jsonObjectUserDropDownData.has("Project") && !jsonObjectUserDropDownData.isNull("Project")) {
                                JSONArray Projects = jsonObjectUserDropDownData.getJSONArray("Project");
                                int project = Projects.length();
                                for (int i = 0; i < project; i++) {
                                    JSONObject jsonObject = Projects.getJSONObject(i);
                                    userProfileDetail.projects.add(new Project(JsonUtil.checkJsonIsNull(jsonObject, "Project_Code"), JsonUtil.checkJsonIsNull(jsonObject, "Project_Name")));
                                }

                                JSONArray CostCenter = jsonObjectUserDropDownData.getJSONArray("CostCenter");
                                int costCenters = CostCenter.length();
                                for (int i = 0; i < costCenters; i++) {
                                    JSONObject jsonObject = CostCenter.getJSONObject(i);
                                    userProfileDetail.costCenters.add(new CostCenter(JsonUtil.checkJsonIsNull(jsonObject, "CostCenter_Code"), JsonUtil.checkJsonIsNull(jsonObject, "CostCenter_Name")));

                                }

                                JSONArray User_Grade_Category = jsonObjectUserDropDownData.getJSONArray("User_Grade_Category");
                                int user_Grade_Category = User_Grade_Category.length();
                                for (int i = 0; i < user_Grade_Category; i++) {
                                    JSONObject jsonObject = User_Grade_Category.getJSONObject(i);
                                    userProfileDetail.user_grade_categories.add(new User_Grade_Category(JsonUtil.checkJsonIsNull(jsonObject, "Category_Code"), JsonUtil.checkJsonIsNull(jsonObject, "Category_Name")));

                                }

                                JSONArray TravelPolicy = jsonObjectUserDropDownData.getJSONArray("TravelPolicy");
                                int travelPolicy = TravelPolicy.length();
                                for (int i = 0; i < travelPolicy; i++) {
                                    JSONObject jsonObject = TravelPolicy.getJSONObject(i);
                                    userProfileDetail.travelPolicies.add(new TravelPolicy(JsonUtil.checkJsonIsNull(jsonObject, "TravelPolicy_Id"), JsonUtil.checkJsonIsNull(jsonObject, "TravelPolicy_Title")));

                                }

                                JSONArray Nationality = jsonObjectUserDropDownData.getJSONArray("Nationality");
                                int nationality = Nationality.length();
                                for (int i = 0; i < nationality; i++) {
                                    JSONObject jsonObject = Nationality.getJSONObject(i);
                                    userProfileDetail.nationalities.add(new Nationality(JsonUtil.checkJsonIsNull(jsonObject, "CountryCode"), JsonUtil.checkJsonIsNull(jsonObject, "CountryName")));

                                }

                                JSONArray TravelCategory = jsonObjectUserDropDownData.getJSONArray("TravelCategory");
                                int travelCategory = TravelCategory.length();
                                for (int i = 0; i < travelCategory; i++) {
                                    JSONObject jsonObject = TravelCategory.getJSONObject(i);
                                    userProfileDetail.travelCategories.add(new TravelCategory(JsonUtil.checkJsonIsNull(jsonObject, "TravellCatCode"), JsonUtil.checkJsonIsNull(jsonObject, "TravellCatName")));

                                }

                            }

                        }
                    }
                } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("false")) {
                    // The error text must sit under "error". Without it getString throws and
                    // ERRORMESSAGE stays unchanged.
                    resultMessage.ERRORMESSAGE = outputJsonObject.getString("error");
                }
            }
        } catch (Exception e) {

        }
        resultMessage.RESPONSE_OBJECT = userProfileDetail;
    }

    /**
     * Builds a PaymentModeDetailsRS with the pay modes and the payment-gateway credential groups
     * of a pay-mode reply. When PayMode is an array, an entry whose mode equals PM_PGCredentials
     * is read as credentials instead of a pay mode, while a single PayMode object always becomes a
     * pay mode. A JSONException keeps the modes and credentials gathered so far, since both lists
     * are copied in after the handler.
     */
    public PaymentModeDetailsRS ParsePaymentMode(Context context, String result) {
        PaymentModeDetailsRS entity = new PaymentModeDetailsRS();
        PayModes payMode = null;
        ArrayList<PayModes> list_PayModes = new ArrayList<>();
        ArrayList<PGCredentials> pgCredentialses = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has(PM_GET_PAYMENTMODEDETAILRS)) {
                JSONObject j_RS = jsonObject.getJSONObject(PM_GET_PAYMENTMODEDETAILRS);
                // PayModes must be an object. Any other shape gives empty lists, not an error.
                if (j_RS.has(PM_PAYMODES) && j_RS.get(PM_PAYMODES) instanceof JSONObject) {
                    JSONObject jsonObject_PayModes = j_RS.getJSONObject(PM_PAYMODES);
                    if (jsonObject_PayModes.has(PM_PAYMODE)) {
                        list_PayModes = new ArrayList<>();
                        Object o = jsonObject_PayModes.get(PM_PAYMODE);
                        if (o instanceof JSONObject) {
                            payMode = ParsePayMode(jsonObject_PayModes.getJSONObject(PM_PAYMODE));
                            list_PayModes.add(payMode);
                        } else if (o instanceof JSONArray) {
                            JSONArray j_PayModes = jsonObject_PayModes.getJSONArray(PM_PAYMODE);
                            for (int i = 0; i < j_PayModes.length(); i++) {
                                JSONObject jsonObject_PayMode = j_PayModes.getJSONObject(i);
                                // The mode code chooses the path: the gateway-credentials code
                                // goes to credential grouping, and every other code goes to
                                // ParsePayMode.
                                String payModeCode = JsonUtil.checkJsonIsNull(jsonObject_PayMode, PM_MODE);
                                if (!TextUtils.isEmpty(payModeCode) && payModeCode.equalsIgnoreCase(PM_PGCredentials)) {
                                    // Credentials are read only when the entry has no valid-cards
                                    // block and does have a valid-options block. Its card value
                                    // must be an array for any group to be built. A
                                    // credentials-mode entry that fails this test becomes neither
                                    // a pay mode nor credentials.
                                    if (!jsonObject_PayMode.has(PM_VALID_CARDS) && jsonObject_PayMode.has(PM_VALID_OPTION)) {
                                        JSONObject jsonObject_ValidOptions = jsonObject_PayMode.getJSONObject(PM_VALID_OPTION);
                                        Object oCard = jsonObject_ValidOptions.get(PM_CARD);
                                        PGCredentials pgCredentials = new PGCredentials();
                                        if (oCard instanceof JSONArray) {
                                            JSONArray jArray = (JSONArray) oCard;
                                            // The card array is a flat list of rows grouped by
                                            // Merchant_Detail_Id, each row naming one setting in
                                            // its key-name field and giving its value in the
                                            // key-value field. A row with the current group's ID
                                            // fills settings that are still empty, and a row with
                                            // another ID starts a new group. Example: rows for
                                            // group 7 naming the access code, then the working
                                            // key, then a row for group 9 naming ACCESS_KEY give
                                            // group 7 both values and start group 9.
                                            for (int k = 0; k < jArray.length(); k++) {
                                                JSONObject jsonObject_Merchant = jArray.getJSONObject(k);
                                                if (!TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                    if (JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id).equalsIgnoreCase(pgCredentials.Merchant_Detail_Id)) {
                                                        if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                            pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Base_URL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Base_URL)) {
                                                            pgCredentials.Base_URL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Currency) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Currency)) {
                                                            pgCredentials.Currency = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.merchant_id) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_merchant_id)) {
                                                            pgCredentials.merchant_id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Working_key) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Working_key)) {
                                                            pgCredentials.Working_key = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                            // A group joins the credential list when its
                                                            // working-key row is read. Later rows for the same
                                                            // group keep filling that same object.
                                                            pgCredentialses.add(pgCredentials);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                            pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.FRMURL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("FRMURL")) {
                                                            pgCredentials.FRMURL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.LANG_CODE) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("LANG_CODE")) {
                                                            pgCredentials.LANG_CODE = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.PAYMENT) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("PAYMENT")) {
                                                            pgCredentials.PAYMENT = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.PROFILE_ID) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("PROFILE_ID")) {
                                                            pgCredentials.PROFILE_ID = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.SECRET_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("SECRET_KEY")) {
                                                            pgCredentials.SECRET_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.URL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("URL")) {
                                                            pgCredentials.URL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                            // The URL row also adds the group, so a group needs
                                                            // a working-key or a URL row to be listed at all.
                                                            pgCredentialses.add(pgCredentials);
                                                        }
                                                    } else {
                                                        // A row whose ID differs from the current group
                                                        // starts a new group. Only its ID, access code and
                                                        // ACCESS_KEY are taken from this first row.
                                                        pgCredentials = new PGCredentials();
                                                        if (TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                            pgCredentials.Merchant_Detail_Id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                            pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                            pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }

                                                    }
                                                } else {
                                                    // A row arriving while the current group has no
                                                    // Merchant_Detail_Id starts a group the same way,
                                                    // taking only the ID, access code and ACCESS_KEY.
                                                    pgCredentials = new PGCredentials();
                                                    if (TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                        pgCredentials.Merchant_Detail_Id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id);
                                                    }
                                                    if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                        pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                    }
                                                    if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                        pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Every other mode in the array is read by ParsePayMode and
                                    // added in reply order.
                                    payMode = ParsePayMode(jsonObject_PayMode);
                                    list_PayModes.add(payMode);
                                }

                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        entity.payModes.addAll(list_PayModes);
        entity.pgCredentialses.addAll(pgCredentialses);
        return entity;
    }

    /**
     * Builds a PayModes from one pay-mode entry. The mode key is required: getString throws
     * without it, discarding this entry and the ones after it. Cards come from the valid-cards
     * block when present, otherwise from the valid-options block, each holding one card object or
     * an array. With neither block the mode has no card list set.
     */
    private PayModes ParsePayMode(JSONObject jsonObject) throws JSONException {
        PayModes payModes = new PayModes();
        payModes.setMode(jsonObject.getString(PM_MODE));
        if (jsonObject.has(PM_VALID_CARDS)) {
            JSONObject jsonObject_Cards = jsonObject.getJSONObject(PM_VALID_CARDS);
            if (jsonObject_Cards.has(PM_CARD)) {
                Object oCard = jsonObject_Cards.get(PM_CARD);
                ArrayList<Card> cards = new ArrayList<>();
                if (oCard instanceof JSONObject) {
                    Card card = ParseCardObject(jsonObject_Cards.getJSONObject(PM_CARD));
                    cards.add(card);
                } else if (oCard instanceof JSONArray) {
                    JSONArray j_Cards = jsonObject_Cards.getJSONArray(PM_CARD);
                    for (int i = 0; i < j_Cards.length(); i++) {
                        JSONObject jsonObject_Card = j_Cards.getJSONObject(i);
                        Card card = ParseCardObject(jsonObject_Card);
                        cards.add(card);
                    }
                }
                payModes.setCards(cards);
            }

        } else if (jsonObject.has(PM_VALID_OPTION)) {
            JSONObject jsonObject_ValidOptions = jsonObject.getJSONObject(PM_VALID_OPTION);
            if (jsonObject_ValidOptions.has(PM_CARD)) {
                Object oCard = jsonObject_ValidOptions.get(PM_CARD);
                ArrayList<Card> cards = new ArrayList<>();
                if (oCard instanceof JSONObject) {
                    Card card = ParseCardObject(jsonObject_ValidOptions.getJSONObject(PM_CARD));
                    cards.add(card);
                } else if (oCard instanceof JSONArray) {
                    JSONArray j_Cards = jsonObject_ValidOptions.getJSONArray(PM_CARD);
                    for (int i = 0; i < j_Cards.length(); i++) {
                        JSONObject jsonObject_Card = j_Cards.getJSONObject(i);
                        Card card = ParseCardObject(jsonObject_Card);
                        cards.add(card);
                    }
                }
                payModes.setCards(cards);// maped for option also
            }
        }

        return payModes;
    }

    /**
     * Copies each card field when its key is present. CurrencyCode is read after the
     * company-currency key and overwrites it when both are present.
     */
    private Card ParseCardObject(JSONObject jsonObject) throws JSONException {
        Card card = new Card();
        if (jsonObject.has(PM_CARDCODE)) {
            card.setCardCode(jsonObject.getString(PM_CARDCODE));
        }
        if (jsonObject.has(PM_PAYMENYCODE)) {
            card.setPaymentCode(jsonObject.getString(PM_PAYMENYCODE));
        }
        if (jsonObject.has(PM_MERCHANTDETAILS)) {
            card.setMerchantDetails(jsonObject.getString(PM_MERCHANTDETAILS));
        }
        if (jsonObject.has(PM_PGNAME)) {
            card.setPGName(jsonObject.getString(PM_PGNAME));
        }
        if (jsonObject.has(PM_ALLOWINSTALLMENT)) {
            card.setAllowInstallment(jsonObject.getString(PM_ALLOWINSTALLMENT));
        }
        if (jsonObject.has(PM_NOOFINSTALLMENT)) {
            card.setNoOfInstallment(jsonObject.getString(PM_NOOFINSTALLMENT));
        }
        if (jsonObject.has(PM_MININSTALLMENTAMOUNT)) {
            card.setMinInstallmentAmount(jsonObject.getString(PM_MININSTALLMENTAMOUNT));
        }
        if (jsonObject.has(PM_PGTYPE)) {
            card.setPGType(jsonObject.getString(PM_PGTYPE));
        }
        if (jsonObject.has(PM_SAVECARDDETAILS)) {
            card.setSaveCardDetails(jsonObject.getString(PM_SAVECARDDETAILS));
        }
        if (jsonObject.has(PM_MECODE)) {
            card.setMECode(jsonObject.getString(PM_MECODE));
        }
        if (jsonObject.has(PM_MANDATORY_BILLADDRESS)) {
            card.setMandatory_BillingAddress(jsonObject.getString(PM_MANDATORY_BILLADDRESS));
        }
        if (jsonObject.has(PM_ISVBB)) {
            card.setISVBB(jsonObject.getString(PM_ISVBB));
        }
        if (jsonObject.has(PM_AUTOREFUND)) {
            card.setAutoRefund(jsonObject.getString(PM_AUTOREFUND));
        }
        if (jsonObject.has(PM_COMPANYCORRENCY)) {
            card.setCompanyCurrency(jsonObject.getString(PM_COMPANYCORRENCY));
        }
        if (jsonObject.has(PM_PGCURRENCY)) {
            card.setPGCurrency(jsonObject.getString(PM_PGCURRENCY));
        }
        if (jsonObject.has(PM_BOOKROK)) {
            card.setBookROE(jsonObject.getString(PM_BOOKROK));
        }
        if (jsonObject.has(PM_ACCESS_CODE)) {
            card.setAccessCode(jsonObject.getString(PM_ACCESS_CODE));
        }
        if (jsonObject.has("CurrencyCode")) {
            card.setCompanyCurrency(jsonObject.getString("CurrencyCode"));
        }

        return card;
    }

    /**
     * Collects one PayModes per PayMode entry, whether PayMode is one object or an array, into a
     * PaymentModeDetailsResp, with no credential grouping. A JSONException keeps the modes read
     * before it.
     */
    public PaymentModeDetailsResp ParsePaymentModeNew(Context context, String jsonStr) {
        PaymentModeDetailsResp paymentModeDetailsResp = new PaymentModeDetailsResp();
        ArrayList<PayModes> PayModelist = new ArrayList<>();
        try {
            JSONObject jsonRoot = new JSONObject(jsonStr);

            if (jsonRoot.has(StaticConstant.PM_GET_PAYMENTMODEDETAILRS)) {
                JSONObject jsonObject = jsonRoot.getJSONObject(StaticConstant.PM_GET_PAYMENTMODEDETAILRS);

                if (jsonObject.has(StaticConstant.PM_PAYMODES)) {
                    if (jsonObject.get(StaticConstant.PM_PAYMODES) instanceof JSONObject) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject(StaticConstant.PM_PAYMODES);

                        if (jsonObject1.has(StaticConstant.PM_PAYMODE)) {
                            PayModelist = new ArrayList<>();
                            if ((jsonObject1.get(StaticConstant.PM_PAYMODE) instanceof JSONObject)) {
                                JSONObject jsonPayMode = jsonObject1.getJSONObject(StaticConstant.PM_PAYMODE);
                                PayModelist.add(ParsePayModeNew(jsonPayMode));
                            } else if ((jsonObject1.get(StaticConstant.PM_PAYMODE) instanceof JSONArray)) {

                                JSONArray jsonArrPayMode = jsonObject1.getJSONArray(StaticConstant.PM_PAYMODE);

                                for (int i = 0; i < jsonArrPayMode.length(); i++) {
                                    JSONObject jsonPayMode = jsonArrPayMode.getJSONObject(i);

                                    PayModelist.add(ParsePayModeNew(jsonPayMode));
                                }
                            }

                        }

                    }
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        paymentModeDetailsResp.payModes.addAll(PayModelist);
        return paymentModeDetailsResp;
    }

    /**
     * Cards come from ModeOptions.Option when ModeOptions exists, otherwise from the valid-options
     * card list. Each may hold one object or an array, and the mode key is required.
     */
    private PayModes ParsePayModeNew(JSONObject jsonPayMode) throws JSONException {


        PayModes payMode = new PayModes();
        payMode.setMode(jsonPayMode.getString(StaticConstant.PM_MODE));


        if (jsonPayMode.has(StaticConstant.PM_ModeOptions))
        {
            JSONObject jsonModeOptions = jsonPayMode.getJSONObject(StaticConstant.PM_ModeOptions);

            if (jsonModeOptions.has(StaticConstant.PM_Option)) {
                Object option = jsonModeOptions.get(StaticConstant.PM_Option);

                ArrayList<Card> cardList = new ArrayList<>();


                if (option instanceof JSONObject)
                    cardList.add(ParseCardObjectNew(jsonModeOptions.getJSONObject(StaticConstant.PM_Option)));

                else if (option instanceof JSONArray) {
                    JSONArray jsonCardArr = jsonModeOptions.getJSONArray(StaticConstant.PM_Option);

                    for (int i = 0; i < jsonCardArr.length(); i++) {
                        JSONObject jsonCard = jsonCardArr.getJSONObject(i);

                        cardList.add(ParseCardObjectNew(jsonCard));
                    }
                }

                payMode.setCards(cardList);
            }


        } else if (jsonPayMode.has(StaticConstant.PM_VALID_OPTION))
        {

            JSONObject jsonModeOptions = jsonPayMode.getJSONObject(StaticConstant.PM_VALID_OPTION);

            if (jsonModeOptions.has(StaticConstant.PM_CARD)) {
                Object option = jsonModeOptions.get(StaticConstant.PM_CARD);

                ArrayList<Card> cardList = new ArrayList<>();


                if (option instanceof JSONObject)
                    cardList.add(ParseCardObjectNew(jsonModeOptions.getJSONObject(StaticConstant.PM_CARD)));

                else if (option instanceof JSONArray) {
                    JSONArray jsonCardArr = jsonModeOptions.getJSONArray(StaticConstant.PM_CARD);

                    for (int i = 0; i < jsonCardArr.length(); i++) {
                        JSONObject jsonCard = jsonCardArr.getJSONObject(i);

                        cardList.add(ParseCardObjectNew(jsonCard));
                    }
                }

                payMode.setCards(cardList);


            }
        }

        return payMode;
    }

    /**
     * Copies card fields when present. Where two keys feed one setter, such as the two PG name
     * constants or the company-currency key and CurrencyCode, the later read wins. Gateway
     * credentials, when present, add the merchant ID, the gateway currency and one PGCredentials
     * per key-value entry holding the key and its text. The key-value list must be an array.
     */
    private Card ParseCardObjectNew(JSONObject jsonObject1) throws JSONException {
        Card card = new Card();
        JSONObject jsonCredentials;

        if (jsonObject1.has(StaticConstant.PM_CARDCODE))
            card.setCardCode(jsonObject1.getString(StaticConstant.PM_CARDCODE));


        if (jsonObject1.has(StaticConstant.PM_CardName))
            card.setCardDisplayName(jsonObject1.getString(StaticConstant.PM_CardName));

        if (jsonObject1.has(StaticConstant.PM_CardCharge))
            card.setCardCharge(jsonObject1.getString(StaticConstant.PM_CardCharge));
        if (jsonObject1.has(StaticConstant.PM_CardChargeType))
            card.setCardChargeType(jsonObject1.getString(StaticConstant.PM_CardChargeType));

        if (jsonObject1.has(StaticConstant.PM_PAYMENYCODE))
            card.setPaymentCode(jsonObject1.getString(StaticConstant.PM_PAYMENYCODE));

        if (jsonObject1.has(StaticConstant.PM_MerchantDetailId))
            card.setMerchantDetails(jsonObject1.getString(StaticConstant.PM_MerchantDetailId));

        if (jsonObject1.has(StaticConstant.PM_PG_ID))
            card.setPG_ID(jsonObject1.getString(StaticConstant.PM_PG_ID));

        if (jsonObject1.has(StaticConstant.PM_PGName))
            card.setPGName(jsonObject1.getString(StaticConstant.PM_PGName));
        if (jsonObject1.has(StaticConstant.PM_MandatoryBillingAddress))
            card.setMandatoryBillingAddress(jsonObject1.getString(StaticConstant.PM_MandatoryBillingAddress));
        if (jsonObject1.has(StaticConstant.PM_PGNAME))
            card.setPGName(jsonObject1.getString(StaticConstant.PM_PGNAME));
        if (jsonObject1.has(StaticConstant.PM_ALLOWINSTALLMENT))
            card.setAllowInstallment(jsonObject1.getString(StaticConstant.PM_ALLOWINSTALLMENT));
        if (jsonObject1.has(StaticConstant.PM_NOOFINSTALLMENT))
            card.setNoOfInstallment(jsonObject1.getString(StaticConstant.PM_NOOFINSTALLMENT));
        if (jsonObject1.has(StaticConstant.PM_MININSTALLMENTAMOUNT))
            card.setMinInstallmentAmount(jsonObject1.getString(StaticConstant.PM_MININSTALLMENTAMOUNT));

        if (jsonObject1.has(StaticConstant.PM_PGTYPE))
            card.setPGType(jsonObject1.getString(StaticConstant.PM_PGTYPE));

        if (jsonObject1.has(StaticConstant.PM_SAVECARDDETAILS))
            card.setSaveCardDetails(jsonObject1.getString(StaticConstant.PM_SAVECARDDETAILS));
        if (jsonObject1.has(StaticConstant.PM_MECODE))
            card.setMECode(jsonObject1.getString(StaticConstant.PM_MECODE));
        if (jsonObject1.has(StaticConstant.PM_MANDATORY_BILLADDRESS))
            card.setMandatory_BillingAddress(jsonObject1.getString(StaticConstant.PM_MANDATORY_BILLADDRESS));
        if (jsonObject1.has(StaticConstant.PM_ISVBB))
            card.setISVBB(jsonObject1.getString(StaticConstant.PM_ISVBB));
        if (jsonObject1.has(StaticConstant.PM_AUTOREFUND))
            card.setAutoRefund(jsonObject1.getString(StaticConstant.PM_AUTOREFUND));
        if (jsonObject1.has(StaticConstant.PM_COMPANYCORRENCY))
            card.setCompanyCurrency(jsonObject1.getString(StaticConstant.PM_COMPANYCORRENCY));
        if (jsonObject1.has(StaticConstant.PM_PGCURRENCY))
            card.setPGCurrency(jsonObject1.getString(StaticConstant.PM_PGCURRENCY));
        if (jsonObject1.has(StaticConstant.PM_BOOKROK))
            card.setBookROE(jsonObject1.getString(StaticConstant.PM_BOOKROK));
        if (jsonObject1.has(StaticConstant.PM_ROE_Amt))
            card.setPM_ROE_Amt(jsonObject1.getString(StaticConstant.PM_ROE_Amt));
        if (jsonObject1.has(StaticConstant.PM_ACCESS_CODE))
            card.setAccessCode(jsonObject1.getString(StaticConstant.PM_ACCESS_CODE));

        if (jsonObject1.has("CurrencyCode"))
            card.setCompanyCurrency(jsonObject1.getString("CurrencyCode"));

        if (JsonUtil.checkJsonObjectisNull(jsonObject1, StaticConstant.PM_Credentials)) {
            jsonCredentials = jsonObject1.getJSONObject(StaticConstant.PM_Credentials);

            card.pgCardCredentials._MerchantDetailId = JsonUtil.checkJsonIsNull(jsonCredentials, StaticConstant.PM__MerchantDetailId);
            card.pgCardCredentials._PGCurrency = JsonUtil.checkJsonIsNull(jsonCredentials, StaticConstant.PM__PGCurrency);

            if (JsonUtil.checkJsonObjectisNull(jsonCredentials, StaticConstant.PM__KeyValue)) {
                JSONArray jsonArrayKeyValue = jsonCredentials.getJSONArray(StaticConstant.PM__KeyValue);

                for (int i = 0; i < jsonArrayKeyValue.length(); i++) {
                    JSONObject jsonKeyVlaue = jsonArrayKeyValue.getJSONObject(i);

                    PGCredentials credentials = new PGCredentials();

                    credentials._Key = JsonUtil.checkJsonIsNull(jsonKeyVlaue, StaticConstant.PM__Key);

                    credentials.__text = JsonUtil.checkJsonIsNull(jsonKeyVlaue, StaticConstant.PM___text);

                    card.pgCardCredentials.pgCredentialses.add(credentials);
                }
            }
        }

        return card;
    }

    /**
     * Reads a city search reply. With Status SUCCESS, Cities as an array replaces objectArrayList
     * with a Gson-built list, and Cities as an object appends one City. STATUS 200 is set in both
     * cases and also for an ERROR reply that has ResponseDetail. Any other reply leaves STATUS
     * untouched.
     */
    public ResultMessage parseSearchCity(Context context, ResultMessage resultMessage, String url_value) {

        try {
            Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has("Response")) {
                JSONObject responseObject = jsonObject.getJSONObject("Response");
                String statusSearchCity = responseObject.getString("Status");
                // Status is compared without case, so "Success" passes too.
                if (!TextUtils.isEmpty(statusSearchCity) && statusSearchCity.equalsIgnoreCase("SUCCESS")) {
                    if (responseObject.has("ResponseDetail")) {
                        JSONObject statusResObject = responseObject.getJSONObject("ResponseDetail");
                        JSONObject object = null;
                        JSONArray arraylist = null;
                        Object jsonObject1 = statusResObject.get("Cities");

                        if (jsonObject1 != null && jsonObject1 instanceof JSONArray) {
                            arraylist = statusResObject.getJSONArray("Cities");

                            // The Gson list replaces objectArrayList outright, dropping anything
                            // already in it.
                            resultMessage.objectArrayList = GsonUtility.getGson().
                                    fromJson(arraylist.toString(), new TypeToken<List<City>>() {
                                    }.getType());
                            resultMessage.STATUS = 200;

                        } else if (jsonObject1 != null && jsonObject1 instanceof JSONObject) {
                            object = statusResObject.getJSONObject("Cities");
                            City city = GsonUtility.getGson().fromJson(object.toString(), City.class);
                            // The single city is appended, so objectArrayList must already exist.
                            resultMessage.objectArrayList.add(city);
                            resultMessage.STATUS = 200;

                        }

                    }
                } else if (!TextUtils.isEmpty(statusSearchCity) && statusSearchCity.equalsIgnoreCase("ERROR")) {
                    if (responseObject.has("ResponseDetail")) {
                        resultMessage.STATUS = 200;
                    }
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return resultMessage;
    }


    /**
     * Builds one HotelDetail per entry of NewDataSet.Detail, copying each field through
     * checkJsonIsNull with StaticConstant keys, and always replaces objectArrayList with the
     * result. Detail must be an array, so a single hotel object throws and gives an empty list.
     * Any exception keeps the hotels read before it.
     */
    public ResultMessage ParseHotelSeachResult(Context context, ResultMessage resultMessage) {
        String jsonStr = resultMessage.RESPONSE;

        ArrayList<Object> objectArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            JSONObject newDataObject = jsonObject.getJSONObject("NewDataSet");

            JSONArray detailArray = newDataObject.getJSONArray("Detail");

            for (int i = 0; i < detailArray.length(); i++) {
                JSONObject detailObject1 = detailArray.getJSONObject(i);
                HotelDetail hotelDetail = new HotelDetail();
                hotelDetail.setHotel_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_ID_));
                hotelDetail.setHotel_Name(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_NAME_));
                hotelDetail.setAddress(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.ADDRESS_));
                hotelDetail.setCity(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CITY_));
                hotelDetail.setCity_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CITY_ID_));
                hotelDetail.setCountry_Code(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.COUNTRY_CODE_));
                hotelDetail.setPostalCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.POSTALCODE_));
                hotelDetail.setClasss(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CLASSS_));
                hotelDetail.setExact_class(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.EXACT_CLASS_));
                hotelDetail.setHoteltype_id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTELTYPE_ID_));
                hotelDetail.setLatitude(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LATITUDE_));
                hotelDetail.setLongitude(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LONGITUDE_));
                hotelDetail.setUrl(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.URL_));
                hotelDetail.setLanguagecode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LANGUAGE_CODE_));
                hotelDetail.setCheckIn(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CHECKIN_));
                hotelDetail.setCheckOut(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CHECKOUT_));
                hotelDetail.setRanking(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.RANKING_));
                hotelDetail.setReview_score(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.REVIEW_SCORE_));
                hotelDetail.setIs_closed(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IS_CLOSED_));
                hotelDetail.setMaxrate(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAXRATE_));
                hotelDetail.setMinrate(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MINRATE_));
                hotelDetail.setCurrencyCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CURRENCYCODE_));
                hotelDetail.setContractChain_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CONTRACTCHAIN_ID_));
                hotelDetail.setDistance(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.DISTANCE_));
                hotelDetail.setMappedCityCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAPPEDCITYCODE_));
                hotelDetail.setMappedCityName(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAPPEDCITYNAME_));
                hotelDetail.setMappedCountryCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MappedCountryCode_));
                hotelDetail.setHotel_Id1(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_ID1_));
                hotelDetail.setImageCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGECODE_));
                hotelDetail.setImage_300(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_300_));
                hotelDetail.setImage_Origional(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_ORIGIONAL_));
                hotelDetail.setImage_60(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_60_));
                objectArrayList.add(hotelDetail);


            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        resultMessage.objectArrayList = objectArrayList;

        return resultMessage;

    }

    /**
     * Builds CardDetailData entries from the card-detail block's data, which may be one object or
     * an array, and always replaces objectArrayList with them. When the data is neither,
     * optJSONArray returns null and the length call throws. The general handler catches that and
     * the list stays empty.
     */
    public ResultMessage ParseCardDetailResponse(Context context, ResultMessage resultMessage) {
        ArrayList<Object> cardDetailData = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has(StaticConstant.CD_CARDDETAIL)) {
                JSONObject cardDetailObject = jsonObject.getJSONObject(StaticConstant.CD_CARDDETAIL);
                if (cardDetailObject.has(StaticConstant.CD_DATA)) {
                    JSONObject inner_JsonOBJ = cardDetailObject.optJSONObject(StaticConstant.CD_DATA);
                    if (inner_JsonOBJ != null) {
                        cardDetailData.add(getCardDetail_Data(inner_JsonOBJ));
                    } else {
                        JSONArray inner_JsonArr = cardDetailObject.optJSONArray(StaticConstant.CD_DATA);
                        for (int i = 0; i < inner_JsonArr.length(); i++) {
                            JSONObject jobj = inner_JsonArr.getJSONObject(i);

                            cardDetailData.add(getCardDetail_Data(jobj));
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        resultMessage.objectArrayList = cardDetailData;

        return resultMessage;
    }

    /**
     * Maps one card record to CardDetailData. The sub-agent ID and the corporate card type use
     * literal keys, and the card type goes to setType.
     */
    private CardDetailData getCardDetail_Data(JSONObject jobj) {
        CardDetailData cdData = new CardDetailData();
        cdData.setCard_Type(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_TYPE));
        cdData.setSubAgent_ID(JsonUtil.checkJsonIsNull(jobj, "SubAgent_ID"));
        cdData.setSA_UserID(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_SA_USERID));
        cdData.setCorporate_CardName(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CORPORATE_CARDNAME));
        cdData.setName_on_Card(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_NAME_ON_CARD));
        cdData.setCard_Number(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_NUMBER));
        cdData.setCardExpiry(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARDEXPIRY));
        cdData.setCard_Limit(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_LIMIT));
        cdData.setCard_Type1(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_TYPE1));
        cdData.setCardID(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARDID));
        cdData.setIsPersonal(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_ISPERSONAL));
        cdData.setCard_Name(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_NAME));
        cdData.setType(JsonUtil.checkJsonIsNull(jobj, "CorporateCardType"));
        return cdData;
    }




    /**
     * Builds a HotelResponse with the search radius, dates and coordinates, plus one
     * booking-entity Hotel per element of the hotels array. Each Hotel also gets check-in times
     * and its minimum-price room when those blocks exist. The hotel list is attached only after
     * the loop ends, so any exception leaves it unset while the top-level fields already read
     * remain.
     */
    public Object parseHotelBookingResponse(String response) {

        HotelResponse hotelResponse = new HotelResponse();
        ArrayList<in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel> hotelList = new ArrayList<>();
        JSONObject jsonObject;
        try {
            JSONObject hotelBookingResponse = new JSONObject(response);
            // The top-level fields are read before the hotels array, so they survive a failure
            // inside the loop.
            hotelResponse.setRadius(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_radius));
            hotelResponse.setCheckout(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_checkout));
            hotelResponse.setCheckin(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_checkin));
            hotelResponse.setLongitude(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_longitude));
            hotelResponse.setLatitude(JsonUtil.checkJsonIsNull(hotelBookingResponse, StaticConstant.HOTEL_Booking_latitude));
            // hotels must be an array. getJSONArray throws otherwise, leaving the hotel list
            // unset.
            JSONArray hotelObject = hotelBookingResponse.getJSONArray(StaticConstant.HOTEL_Booking_hotels);
            for (int i =0;i<hotelObject.length();i++) {
                JSONObject hotelBookingObject = hotelObject.getJSONObject(i);
                in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel hotelResponseobj = new in.brilemex.travog.BookHotels.HotelBookingEntity.Hotel();
                hotelResponseobj.setAddress(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_address));
                hotelResponseobj.setHotel_name(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_hotel_name));
                // Check-in times and the minimum-price room are optional blocks. When absent, the
                // Hotel keeps its defaults for them, and each block must be an object when
                // present.
                if (hotelBookingObject.has(StaticConstant.HOTEL_Booking_Hotels_checkin_time)) {
                    jsonObject = hotelBookingObject.getJSONObject(StaticConstant.HOTEL_Booking_Hotels_checkin_time);
                    hotelResponseobj.setCheckin_time_until(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_checkin_time_until));
                    hotelResponseobj.setCheckin_time_from(JsonUtil.checkJsonIsNull(jsonObject, StaticConstant.HOTEL_Booking_Hotels_checkin_time_from));
                }
                hotelResponseobj.setStars(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_stars));
                hotelResponseobj.setCountry(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_country));
                hotelResponseobj.setDefault_language(JsonUtil.checkJsonIsNull(hotelBookingObject, StaticConstant.HOTEL_Booking_Hotels_default_language));
                hotelResponseobj.setReview_nr(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_review_nr));
                hotelResponseobj.setPrice(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_price));
                hotelResponseobj.setHotel_id(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_hotel_id));
                hotelResponseobj.setHotel_currency_code(JsonUtil.checkJsonIsNull(hotelBookingObject,  StaticConstant.HOTEL_Booking_Hotels_hotel_currency_code));
                hotelResponseobj.setPostcode(JsonUtil.checkJsonIsNull(hotelBookingObject,StaticConstant.HOTEL_Booking_Hotels_postcode));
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
            Log.e("Hotel response ", ""+hotelList.size());
            hotelResponse.setHotels(hotelList);


        } catch (Exception e) {
            e.printStackTrace();

        }
        return hotelResponse;
    }

    /**
     * Copies four IP-lookup fields into an IPAddress. The object is returned even when the reply
     * fails to parse, holding the fields set before the failure.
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
     * Builds an HHLPolicyResponse whose table list holds one Detail per policy row under the
     * NewDataSet block. Rows may be one object or an array. Each row needs all four keys, because
     * getString throws and the table list is then never set.
     */
    public Object parseSubAgentPolicyResponse(String response){
        HHLPolicyResponse hhlPolicyResponse = new HHLPolicyResponse();
        ArrayList<HHLPolicyResponse.Detail> detailArrayList = new ArrayList<>();
        try {
            Logger.d("resultMessage.RESPONSE","::"+response);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has(StaticConstant.POLICY_NEWDATASET)) {

                JSONObject detailJsonObj = jsonObject.getJSONObject(StaticConstant.POLICY_NEWDATASET);

                if (detailJsonObj.has(StaticConstant.POLICY_DETAIL)) {
                    // Any value that is not an object is read as an array, so a plain string here
                    // throws.
                    if (detailJsonObj.get(StaticConstant.POLICY_DETAIL) instanceof JSONObject)
                    {
                        JSONObject mJsonObject=detailJsonObj.getJSONObject(StaticConstant.POLICY_DETAIL);

                        HHLPolicyResponse.Detail detail = new HHLPolicyResponse.Detail();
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
            e.printStackTrace();
        }

        return hhlPolicyResponse;
    }

    /**
     * Turns the user's lounge bookings, one object or an array under the NewDataSet user key, into
     * LoungesItem objects with a confirmation record, price, name, address and image. An empty
     * response gives an empty list without parsing. The response must not be null, since
     * equalsIgnoreCase is called on it. A JSONException keeps the items added before it.
     */
    public ArrayList<Object> parseLoungeResponse(String response) {
        ArrayList<Object> listLounge = new ArrayList<>();

        if(!(response.equalsIgnoreCase(""))) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has(StaticConstant.POLICY_NEWDATASET)) {

                    JSONObject detailJsonObj = jsonObject.getJSONObject(StaticConstant.POLICY_NEWDATASET);

                    if (detailJsonObj.has(StaticConstant.POLICY_USER)) {
                        // A single user object and an array are both accepted, and both branches
                        // fill the same fields in the same way.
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
                            // Amount and Pay_Currency go into the converted-price value and key,
                            // and the lounge address goes into the location's terminal directions.
                            loungesItem.setConvertedPriceValue(JsonUtil.checkJsonIsNull(mJsonObject, "Amount"));
                            loungesItem.setConvertedPriceKey(JsonUtil.checkJsonIsNull(mJsonObject, "Pay_Currency"));
                            loungesItem.setName(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Name"));
                             loungesItem.getLocation().setTerminalDirections(JsonUtil.checkJsonIsNull(mJsonObject, "Lounge_Address"));
                            loungesItem.getFeaturedImages().setMedium(JsonUtil.checkJsonIsNull(mJsonObject, "Image_Url"));


                            listLounge.add(loungesItem);
                        } else {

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
     * Decodes an approver-request reply with Gson into an ApproverSendRequestPojo. Gson's
     * exceptions are not caught here and reach the caller. A null response throws before Gson
     * runs.
     */
    public Object ParseApproverSendResponse(Context mContext, String response) {

        // A default-configured Gson is created on each call.
        Gson gson = new Gson();

        // The service sends single-quoted JSON; Gson needs double quotes.
        response = response.replace("'", "\"");
        ApproverSendRequestPojo locationObj = gson.fromJson(response, ApproverSendRequestPojo.class);

        return locationObj;
    }

}
