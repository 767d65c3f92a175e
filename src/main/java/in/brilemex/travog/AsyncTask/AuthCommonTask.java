/*
 * Runs one web-service call in the background and turns its reply into a ResultMessage whose TYPE
 * is the url string the task was built with. doInBackground makes two passes over that string: the
 * first picks the HTTP call and base address and puts the reply text into RESPONSE, and the second
 * picks the parser and sets STATUS plus RESULT_OBJECT, RESPONSE_OBJECT, objectArrayList, pageCount
 * or ERRORMESSAGE. Callers pass request data as execute arguments, mostly a HashMap of parameters
 * at index 0 and, for a few routes, a String at index 1. A Hotel or FlightSearchRS given to a
 * constructor is kept for the parsers that need it. When the device is offline nothing is sent and
 * the message comes back with STATUS 0 and an empty RESPONSE. setConnectFalse lets a caller
 * disconnect the connection that BaseNetwork.obj() reports.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.CustomUI_FLight.CustomLoadingFLDialog;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.BookHotels.HotelBookingEntity.IPAddress;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.TempJsonSingleHotels;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingDetailDBHelper;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingParser;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.PreQ.PreQDBHelper.PreQDBHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/****
 * Calls the web service selected by the url string and parses its response into a ResultMessage.
 */
public class AuthCommonTask extends AsyncTaskRunner {

    /**
     * Hotel needed by the /Hotel_GetRooms and /Hotel_Feature parsers; it stays null unless a
     * constructor that takes a Hotel was used.
     */
    Hotel hotel = null;
    /**
     * Set only by the FlightSearchRS constructor; doInBackground never reads it.
     */
    FlightSearchRS flightSearchRS;

    /**
     * Builds a task with no progress widget or dialog; str is the route that decides both the
     * request and the parser.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str) {
        super(context, str, iAsyncTaskRunner);
    }

    /**
     * Same as the plain constructor, but passes a ProgressBar on to the base class.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str, ProgressBar progressBar) {
        super(context, str, progressBar, iAsyncTaskRunner);
    }

    /**
     * Passes a CustomLoadingDialog on to the base class alongside the route and callback.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str, CustomLoadingDialog dialog) {
        super(context, str, dialog, iAsyncTaskRunner);
    }

    /**
     * Use this form, or the one below that also takes a Hotel, for /Hotel_GetRooms and
     * /Hotel_Feature, because those branches read this.hotel.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str, CustomLoadingDialog dialog, Hotel hotel) {
        super(context, str, dialog, iAsyncTaskRunner);
        this.hotel = hotel;
    }

    /**
     * Keeps the flight search result on the task in addition to the dialog.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str, CustomLoadingDialog dialog, FlightSearchRS flightSearchRS) {
        super(context, str, dialog, iAsyncTaskRunner);
        this.flightSearchRS = flightSearchRS;
    }

    /**
     * Hotel-carrying form without a loading dialog.
     */
    public AuthCommonTask(Context context, IAsyncTaskRunner iAsyncTaskRunner, String str, Hotel hotel) {
        super(context, str, iAsyncTaskRunner);
        this.hotel = hotel;
    }

    /**
     * Calls a different base-class overload, with the callback before the route, for the flight
     * loading dialog; it needs a FragmentActivity rather than a plain Context.
     */
    public AuthCommonTask(FragmentActivity context, IAsyncTaskRunner iAsyncTaskRunner, String str, CustomLoadingFLDialog customFLLoadingDialog) {
        super(context, iAsyncTaskRunner, str, customFLLoadingDialog);
    }

    /**
     * Runs off the UI thread and needs API level N through the annotation. objArr must match the
     * route: most routes cast objArr[0] to a HashMap of parameters, and some also cast objArr[1]
     * to a String, so a wrong argument type fails with ClassCastException.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected Object doInBackground(Object[] objArr) {
        // One parser instance serves every branch below that calls an instance method of
        // HJSONParsing.
        HJSONParsing hJSONParsing = new HJSONParsing();
        ResultMessage resultMessage = new ResultMessage();
        // STATUS 0 is what the caller sees when the device is offline or when a branch below sets
        // no status.
        resultMessage.STATUS = 0;
        resultMessage.TYPE = this.urlString;
        new HJSONParsing();
        // RESPONSE starts empty; later the empty check tells whether the network call produced
        // anything.
        resultMessage.RESPONSE = "";
        // When the connectivity check fails, every request and parse step is skipped and the
        // message returns from the last line unchanged.
        if (BaseNetwork.obj().checkConnOnline(this.context)) {
            // Reports progress value 1 before any network work starts.
            publishProgress(new Integer[]{1});
            // RESPONSE was just set to empty, so only a termination request can skip the call
            // here.
            if (!isTerminationRequest() && TextUtils.isEmpty(resultMessage.RESPONSE)) {
                if (this.urlString.equalsIgnoreCase("ExpenseService.svc/SaveExpense")) {
                    // ImageUpload returns a new ResultMessage that replaces the one built above;
                    // it takes the body String from objArr[1] and the parameter map from
                    // objArr[0].
                    resultMessage = BaseNetwork.obj().ImageUpload(this.context, this.urlString, (String) objArr[1], (HashMap) objArr[0]);
                } else if (this.urlString.equalsIgnoreCase("BookingService.svc/EnquiryApprovedByApproval") ||
                        this.urlString.equalsIgnoreCase("BookingService.svc/HoldTripRequestAction") ||
                        this.urlString.equalsIgnoreCase("/GetCorporateApproverDetails")) {
                    // These routes post objArr[0] as a raw String body, and BaseNetwork fills
                    // resultMessage itself instead of returning the text.
                    BaseNetwork.obj().PostMethodBodyWay(this.context, this.urlString, (String) objArr[0], resultMessage);
                } else if (this.urlString.equalsIgnoreCase("LoginService.svc/UpdateUserImage")) {
                    // For the profile image, the String in objArr[0] is wrapped into a JSON body
                    // first.
                    String jsonProfileUpdateResponse = JsonParser.profileImageJsonObj((String) objArr[0]);
                    BaseNetwork.obj().PostMethodBodyWay(this.context, this.urlString, jsonProfileUpdateResponse, resultMessage);
                } else if (this.urlString.equalsIgnoreCase("LoginService.svc/UpdateDeviceToken")) {
                    // The device-token update posts the objArr[0] map as parameters and sends no
                    // body.
                    BaseNetwork.obj().PostMethodWithoutBody(this.context, this.urlString, (HashMap) objArr[0], resultMessage);
                } else if (this.urlString.equalsIgnoreCase("/SearchAirFares") ||
                        this.urlString.equalsIgnoreCase("/CheckAirFareAvailability") ||
                        this.urlString.equalsIgnoreCase("/GetAirFareRules") ||
                        this.urlString.equalsIgnoreCase("/GetFareBreakup") ||
                        this.urlString.equalsIgnoreCase("/GetCurrency") ||
                        this.urlString.equalsIgnoreCase("/GetMoreFares") ||
                        this.urlString.equalsIgnoreCase("/BookAirFare") ||
                        this.urlString.equalsIgnoreCase("/GetSubagentPolicy") ||
                        this.urlString.equalsIgnoreCase("/CurrencyConversion")) {
                    // Flight routes post the parameter map to the application's HTTP address
                    // joined with BaseNetwork.FL_BASE_URL, and the returned text becomes RESPONSE.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + BaseNetwork.FL_BASE_URL
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else if (this.urlString.equalsIgnoreCase("/ValidateClientLogin") ||
                        this.urlString.equalsIgnoreCase("/ClientRegistration") ||
                        this.urlString.equalsIgnoreCase("SA_CreditLimitWS/Service.asmx/Get_Credit_Details")) {
                    // Client login, registration and credit lookup use the same base address and
                    // timeouts as the flight routes.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + BaseNetwork.FL_BASE_URL
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else if (this.urlString.equalsIgnoreCase("/GetPaymentOptionNew") ||
                        this.urlString.equalsIgnoreCase("/GetPaymentOption") ||
                        this.urlString.equalsIgnoreCase("/LogPayTransactionDetail") ||
                        this.urlString.equalsIgnoreCase("/VerifyPayTransaction") ||
                        this.urlString.equalsIgnoreCase("/GetCardDetails")) {
                    // Payment routes use a base that carries a %1$s format placeholder followed by
                    // the mobile-service path, with the same connect and read timeouts.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + "%1$s/xMobileService/MobileService.asmx"
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else if (this.urlString.equalsIgnoreCase("/GetHotel")) {
                    // /GetHotel posts to the hotel web-service base, the same base used by the
                    // hotel routes just below.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + "%1$s/HOTELWEBSERVICE/Service.asmx"
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else if (this.urlString.equalsIgnoreCase("/Hotel_Search") ||
                        this.urlString.equalsIgnoreCase("/Hotel_GetRooms") ||
                        this.urlString.equalsIgnoreCase("/Hotel_Filter") ||
                        this.urlString.equalsIgnoreCase("/Hotel_Feature") ||
                        this.urlString.equalsIgnoreCase("/Hotel_PreBooking") ||
                        this.urlString.equalsIgnoreCase("/Hotel_Booking") ||
                        this.urlString.equalsIgnoreCase("/Hotel_CancellationPolicy") ||
                        this.urlString.equalsIgnoreCase("/GetSubagentHHLPolicy")) {
                    // The hotel search, rooms, features, booking, cancellation and policy routes
                    // all share the hotel web-service base.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + "%1$s/HOTELWEBSERVICE/Service.asmx"
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else if (this.urlString.contains("http://ip-api.com/json")) {
                    // Matched with contains, so the IP lookup address still matches when a query
                    // is added to it; it is a header-less GET with no parameters and uses
                    // BaseNetwork's general TimeOut.
                    BaseNetwork.obj().GetMethodWithoutHeader(this.context, this.urlString, null, BaseNetwork.obj().TimeOut, resultMessage);
                } else if (this.urlString.equalsIgnoreCase("/LoginService.svc/Login")) {
                    // Login posts objArr[0].toString(), so the argument may be any object whose
                    // string form is the request body.
                    BaseNetwork.obj().PostMethodBodyWay(this.context, this.urlString, objArr[0].toString(), resultMessage);
                } else if (this.urlString.equalsIgnoreCase("/CorporateSaveClientEnquiry")) {
                    // Client enquiries go through PostMethodWayTest on the flight base rather than
                    // PostMethodWay.
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWayTest(context, ApplicationController.getInstance().getHttp_url() + BaseNetwork.FL_BASE_URL
                            , this.urlString, (HashMap) objArr[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                } else {
                    // Every route not listed above, for example BookingService.svc/GetUserBooking,
                    // BookingService.svc/EnquiryQueue, /LoginService.svc/Logout and the
                    // LoungeBuddy routes, is sent as an encoded GET with the objArr[0] map.
                    BaseNetwork.obj().GetMethodWayEnCode(this.context, this.urlString, (HashMap) objArr[0], BaseNetwork.obj().TimeOut, resultMessage);
                }
            }
            // Sets TYPE again because the SaveExpense call replaced the whole message object.
            resultMessage.TYPE = this.urlString;
            Logger.d("AuthLoginTask", "::" + resultMessage.RESPONSE);
            // Parsing runs only when the task was not asked to stop and some text came back;
            // otherwise STATUS becomes 400 in the else branch.
            if (!isTerminationRequest() && !TextUtils.isEmpty(resultMessage.RESPONSE)) {
                String str = this.urlString;
                BaseNetwork.obj().getClass();
                // A reply whose whole text is "404" is reported as STATUS 400, not 404, and
                // parsing is skipped.
                if (resultMessage.RESPONSE.equalsIgnoreCase("404")) {
                    resultMessage.STATUS = 400;
                    return resultMessage;
                }
                // A reply of exactly "500" becomes STATUS 500 and parsing is skipped.
                if (resultMessage.RESPONSE.equalsIgnoreCase("500")) {
                    resultMessage.STATUS = 500;
                    return resultMessage;
                }
                // Shared by the flight, payment-log and currency branches below.
                UtilFlightParsing utilFlightParsing = new UtilFlightParsing();
                // SaveExpense, Login, SaveTrip, GetTripDetail and RCSendRequest are parsed without
                // a fresh termination check; every other branch checks again before parsing.
                if (str.equalsIgnoreCase("ExpenseService.svc/SaveExpense")) {
                    resultMessage.TYPE = this.urlString;
                    // For SaveExpense, RESPONSE is first replaced by the output of
                    // parseHotelResponseData, and the add-expense parser then reads that value.
                    resultMessage.RESPONSE = HJSONParsing.parseHotelResponseData(resultMessage.RESPONSE);
                    hJSONParsing.parseAddExpenseResponse(this.context, resultMessage);
                } else if (str.equalsIgnoreCase("/LoginService.svc/Login")) {
                    // No STATUS is set here, so the login result keeps whatever status
                    // parseUserInfo leaves, otherwise 0.
                    hJSONParsing.parseUserInfo(this.context, resultMessage);

                } else if (str.equalsIgnoreCase("ExpenseService.svc/SaveTrip")) {
                    // The parser's returned message replaces the current one, and STATUS is then
                    // forced to 200 whatever the parse found.
                    resultMessage = hJSONParsing.parseAddTrip(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (str.equalsIgnoreCase("ExpenseService.svc/GetTripDetail")) {
                    // Trip details are parsed into the message in place and always reported as
                    // 200.
                    hJSONParsing.parseExpanseInformation(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_Search")) {
                    // STATUS is 200 only when the parsed HotelSearchRS exists and its error code
                    // is "0"; a null result, or for example code "2", gives 400.
                    resultMessage.RESULT_OBJECT = HJSONParsing.ParseHotelListDetail(resultMessage.RESPONSE, 1);
                    HotelSearchRS hotelSearchRS = (HotelSearchRS) resultMessage.RESULT_OBJECT;
                    if (hotelSearchRS == null || !hotelSearchRS.getErrorCode().equalsIgnoreCase("0")) {
                        resultMessage.STATUS = 400;
                        return resultMessage;
                    }
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_GetRooms")) {
                    // Room details are parsed against this.hotel, and the branch reports 200
                    // regardless of what the parser returns.
                    resultMessage.RESULT_OBJECT = HJSONParsing.ParseHotelRoomDetail(this.context, resultMessage.RESPONSE, this.hotel);
                    RDetail rDetail = (RDetail) resultMessage.RESULT_OBJECT;
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_Feature")) {
                    // The feature parse is reported as 200 even when it fails; callers must
                    // inspect RESULT_OBJECT.
                    resultMessage.RESULT_OBJECT = HJSONParsing.ParseHotelFeatureDetail(this.context, resultMessage.RESPONSE);
                    HotelFeatureRS hotelFeatureRS = (HotelFeatureRS) resultMessage.RESULT_OBJECT;
                    // Only a successful feature reply, with error code "0", is stored, keyed by
                    // the hotel's index converted to an int; this branch reads this.hotel, so the
                    // task must have been built with a Hotel.
                    if (hotelFeatureRS != null && hotelFeatureRS.getErrorCode().equalsIgnoreCase("0")) {
                        TempJsonSingleHotels tempJsonSingleHotels = new TempJsonSingleHotels(Integer.valueOf(this.hotel.getHIndex()).intValue(), "", resultMessage.RESPONSE);
                        ApplicationController.getInstance().getHotelSavedDBData().insertTempJsonSingleRestaurant(tempJsonSingleHotels);
                    }
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_PreBooking")) {
                    // This branch and the three that follow put the parsed object in RESULT_OBJECT
                    // and report 200, leaving callers to judge success from the object.
                    resultMessage.RESULT_OBJECT = HJSONParsing.ParseHotelPreBookingStatus(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_Booking")) {
                    resultMessage.RESULT_OBJECT = hJSONParsing.ParseHotelBookingStatus(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/CorporateSaveClientEnquiry")) {
                    resultMessage.RESULT_OBJECT = hJSONParsing.ParseApproverSendResponse(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/Hotel_CancellationPolicy")) {
                    resultMessage.RESULT_OBJECT = HJSONParsing.ParseCancellationPolicy(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/ValidateClientLogin")) {
                    // parseUserInfo returns the message, which replaces the current one; its
                    // RESULT_OBJECT is expected to be a ClientInfo.
                    resultMessage = hJSONParsing.parseUserInfo(this.context, resultMessage);
                    ClientInfo clientInfo = (ClientInfo) resultMessage.RESULT_OBJECT;
                    if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                        // The raw login reply is kept in preferences under "LoginResponseData"
                        // only when the client's error code is "0".
                        PreHelper.storeString(this.context, "LoginResponseData", resultMessage.RESPONSE);
                    }
                    // Unlike most branches this one does not return here; it falls through to the
                    // common return with STATUS 200.
                    resultMessage.STATUS = 200;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/ClientRegistration")) {
                    // Registration is always reported as 200; the ClientInfo in RESULT_OBJECT
                    // carries the real outcome.
                    resultMessage.RESULT_OBJECT = hJSONParsing.ParseRegisterDetail(this.context, resultMessage.RESPONSE);
                    ClientInfo clientInfo2 = (ClientInfo) resultMessage.RESULT_OBJECT;
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/GetUserBooking")) {
                    try {
                        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                        // The reply arrives as a quoted JSON string, so after trimming, the first
                        // and last characters are dropped and every backslash removed; for example
                        // "{\"OutputJson\":{}}" in quotes becomes {"OutputJson":{}}. A reply
                        // shorter than two characters makes substring throw, and the catch below
                        // absorbs that.
                        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                        JSONObject obj = new JSONObject(resultMessage.RESPONSE);
                        if (obj.has("OutputJson")) {
                            JSONObject outputJson = obj.getJSONObject("OutputJson");
                            String checkedSuccessData = JsonUtil.checkJsonIsNull(outputJson, "Success");
                            // Only a Success value of "true" (any case) leads to parsing; any
                            // other value leaves STATUS at 0 and no error text.
                            if (!TextUtils.isEmpty(checkedSuccessData) && checkedSuccessData.equalsIgnoreCase("true")) {
                                Object objResponse = outputJson.get("Response");
                                // The instanceof test also excludes null; a non-object Response is
                                // read as text in the else branch.
                                if (objResponse != null && objResponse instanceof JSONObject) {
                                    JSONObject responseJsonObject = outputJson.getJSONObject("Response");
                                    if (responseJsonObject.has("Result")) {
                                        JSONObject jsonObject = responseJsonObject.getJSONObject("Result");
                                        // Concatenating with "" keeps the value a String, so a
                                        // null from checkJsonIsNull becomes the text "null", which
                                        // is neither "true" nor "false".
                                        String checkedAuthenticationData = "" + JsonUtil.checkJsonIsNull(jsonObject, "Authentication");
                                        if (!TextUtils.isEmpty(checkedAuthenticationData) && checkedAuthenticationData.equalsIgnoreCase("true")) {
                                            Object userBookingObj = jsonObject.get("tblUserBookings");
                                            // The service sends tblUserBookings as a single object
                                            // for one booking and as an array for several, so both
                                            // shapes are handled.
                                            if (userBookingObj instanceof JSONObject) {
                                                List<BookingEntity> alBookingEntities = new ArrayList<>();
                                                JSONObject jsonObject1 = (JSONObject) userBookingObj;
                                                BookingEntity order = new BookingEntity(jsonObject1);
                                                String bookedProduct = JsonUtil.checkJsonIsNull(jsonObject1, "Booked_Product");
                                                // A Booked_Product such as "A/B" is split on "/" and
                                                // each part is assigned in turn, prefixed by
                                                // getServiceName() and ", " when that name is
                                                // non-empty.
                                                if (bookedProduct.contains("/")) {
                                                    String[] BokingProductArr = bookedProduct.split("/");
                                                    for (int j = 0; j < BokingProductArr.length; j++) {
                                                        if (TextUtils.isEmpty(order.getServiceName())) {
                                                            order.Booked_Product = BokingProductArr[j];
                                                        } else {
                                                            order.Booked_Product = order.getServiceName() + ", " + BokingProductArr[j];
                                                        }
                                                    }
                                                } else {
                                                    order.Booked_Product = bookedProduct;
                                                }
                                                alBookingEntities.add(order);
                                                // Bookings are appended to the message's existing
                                                // list, not swapped in.
                                                resultMessage.objectArrayList.addAll(alBookingEntities);
                                                HashMap hashMap = (HashMap) objArr[0];
                                                try {
                                                    String item = (String) hashMap.get("InputJson");
                                                    // The page number comes from the request, not the
                                                    // reply: the InputJson string in objArr[0] is parsed
                                                    // and its Index read. A missing key or missing
                                                    // InputJson is caught and printed, and pageCount is
                                                    // left unchanged.
                                                    resultMessage.pageCount = Integer.parseInt(new JSONObject(item).get("Index").toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // In the array form every element becomes a
                                                // BookingEntity, with the same Booked_Product
                                                // handling as the single form.
                                                JSONArray jsonArray = jsonObject.getJSONArray("tblUserBookings");
                                                int count = jsonArray.length();
                                                List<BookingEntity> alBookingEntities = new ArrayList<>();
                                                for (int j = 0; j < count; j++) {
                                                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                                    BookingEntity order = new BookingEntity(jsonObject1);
                                                    final String bookedProduct = JsonUtil.checkJsonIsNull(jsonObject1, "Booked_Product");
                                                    if (bookedProduct.contains("/")) {
                                                        String[] BokingProductArr = bookedProduct.split("/");
                                                        for (int k = 0; k < BokingProductArr.length; k++) {
                                                            if (TextUtils.isEmpty(order.getServiceName())) {
                                                                order.Booked_Product = BokingProductArr[k];
                                                            } else {
                                                                order.Booked_Product = order.getServiceName() + ", " + BokingProductArr[k];
                                                            }
                                                        }
                                                    } else {
                                                        order.Booked_Product = bookedProduct;
                                                    }
                                                    alBookingEntities.add(order);
                                                }
                                                resultMessage.objectArrayList.addAll(alBookingEntities);
                                                HashMap hashMap = (HashMap) objArr[0];
                                                try {
                                                    String item = (String) hashMap.get("InputJson");
                                                    // This form skips the page lookup when the request
                                                    // carries no InputJson.
                                                    if (item != null) {
                                                        resultMessage.pageCount = Integer.parseInt(new JSONObject(item).get("Index").toString());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else if (!TextUtils.isEmpty(checkedAuthenticationData) && checkedAuthenticationData.equalsIgnoreCase("false")) {
                                            // An Authentication of "false" carries the server's
                                            // Message as the error text, while STATUS still
                                            // becomes 200 just below.
                                            resultMessage.ERRORMESSAGE = "" + JsonUtil.checkJsonIsNull(jsonObject, "Message");
                                        }
                                        // Any reply that reaches Result is reported as 200,
                                        // whether authentication passed or not.
                                        resultMessage.STATUS = 200;
                                    } else if (responseJsonObject.has("ErrorMessages")) {
                                        JSONObject jsonObject = responseJsonObject.getJSONObject("ErrorMessages");
                                        if (jsonObject.has("ErrorCode")) {
                                            // A server error code replaces STATUS directly; a
                                            // non-numeric code throws and is caught below, which
                                            // leaves STATUS at 0.
                                            resultMessage.STATUS = Integer.parseInt(jsonObject.getString("ErrorCode"));
                                            resultMessage.ERRORMESSAGE = jsonObject.getString("ErrorDescription");
                                        }
                                    }
                                } else {
                                    // When Response is not an object, its text is passed back as
                                    // ERRORMESSAGE with STATUS 200.
                                    resultMessage.ERRORMESSAGE = JsonUtil.checkJsonIsNull(outputJson, "Response");
                                    resultMessage.STATUS = 200;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/GetBookingDetails")) {
                    resultMessage.TYPE = this.urlString;
                    try {
                        MyBookingParser myBookingParser = new MyBookingParser();
                        // The raw booking reply is saved under the String in objArr[1] before
                        // parsing, so it is stored even if parsing fails.
                        MyBookingDetailDBHelper.obj().saveMyBookingData(this.context, resultMessage.RESPONSE, (String) objArr[1]);
                        // The parser receives the unwrapped reply, no second source (null) and the
                        // same objArr[1] key, and writes its results into resultMessage.
                        myBookingParser.parseMyBookingDetail(resultMessage, HJSONParsing.parseHotelResponseData(resultMessage.RESPONSE), null, (String) objArr[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("ExpenseService.svc/GteTripExpenses")) {
                    // Trip expenses are parsed into the message and reported as 200; the branch
                    // falls through to the common return.
                    hJSONParsing.parseTripDetailFragment(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/loginservice.svc/sendforgotpassword")) {
                    // No STATUS is set for forgot-password, so it is whatever parseForgotPassword
                    // leaves, otherwise 0.
                    hJSONParsing.parseForgotPassword(this.context, resultMessage);
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LoginService.svc/CheckEmail")) {
                    // Email check, country list and sign-up below all report 200 after parsing,
                    // whatever the parser found.
                    hJSONParsing.parseregistration(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("loginservice.svc/CheckCompany")) {
                    hJSONParsing.parseRegistrationCompanyName(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("loginservice.svc/getcountries")) {
                    hJSONParsing.parseCountry(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/loginservice.svc/register")) {
                    hJSONParsing.parseSignUp(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/RCRequest")) {
                    // Cancel-request status sets no STATUS here; it relies on the parser.
                    hJSONParsing.parseCancelRequestStatus(this.context, resultMessage);
                    resultMessage.TYPE = this.urlString;
                } else if (str.equalsIgnoreCase("BookingService.svc/RCSendRequest")) {
                    // This branch runs even after a termination request and returns whatever
                    // STATUS the parser set.
                    hJSONParsing.parseCancelRequest(this.context, resultMessage);
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("ExpenseService.svc/ExpensePDFSharing")) {
                    hJSONParsing.parseSendPDF(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("LoginService.svc/ChangePassword")) {
                    hJSONParsing.parseChangePassword(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("LoginService.svc/UserProfileDropdownData")) {
                    hJSONParsing.parseUserProfile(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    resultMessage.TYPE = this.urlString;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/EnquiryQueue")) {
                    try {
                        // Same unwrapping as GetUserBooking: trim, drop the surrounding quotes,
                        // remove backslashes.
                        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                        JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
                        if (jsonObject.has("OutputJson")) {
                            JSONObject outputJson = jsonObject.getJSONObject("OutputJson");
                            String checkedSuccessData = JsonUtil.checkJsonIsNull(outputJson, "Success");
                            if (!TextUtils.isEmpty(checkedSuccessData) && checkedSuccessData.equalsIgnoreCase("true")) {
                                Object objResponse = outputJson.get("Response");
                                if (objResponse != null && objResponse instanceof JSONObject) {
                                    JSONObject responseJsonObject = outputJson.getJSONObject("Response");
                                    if (responseJsonObject.has("Enquiries")) {
                                        HashMap hashMap = (HashMap) objArr[0];
                                        String item = (String) hashMap.get("InputJson");
                                        // The request's InputJson string must itself hold an
                                        // InputJson object; for example
                                        // {"InputJson":{"PageIndex":"2","EnquiryID":"0"}} gives
                                        // pageCount 2 and EnquiryID "0".
                                        JSONObject inputJson = (new JSONObject(item)).getJSONObject("InputJson");
                                        resultMessage.pageCount = Integer.parseInt(inputJson.getString("PageIndex"));
                                        String enquiryID = inputJson.getString("EnquiryID");
                                        Log.i("Enquiry Trip Page Count", resultMessage.pageCount + "");
                                        JSONObject jsonObject1 = responseJsonObject.getJSONObject("Enquiries");
                                        // Only the general list, where EnquiryID is "0", is cached
                                        // by page number; a lookup for one enquiry is not stored.
                                        if (enquiryID.equalsIgnoreCase("0")) {
                                            PreQDBHelper.obj().savePreQData(this.context, resultMessage.pageCount, jsonObject1.toString());
                                        }
                                        MyBookingParser myBookingParser = new MyBookingParser();
                                        Object enquiryObj = jsonObject1.get("Enquiry");
                                        List<Object> alBookingEntities = new ArrayList<>();
                                        // Enquiry may be an array or a single object, and each
                                        // item is parsed into a list entry; any other type leaves
                                        // the list empty but STATUS still 200.
                                        if (enquiryObj instanceof JSONArray) {
                                            JSONArray jsonArray = jsonObject1.getJSONArray("Enquiry");
                                            int count = jsonArray.length();
                                            for (int j = 0; j < count; j++) {
                                                alBookingEntities.add(myBookingParser.parsePreQList(jsonArray.getJSONObject(j)));
                                            }
                                        } else if (enquiryObj instanceof JSONObject) {
                                            alBookingEntities.add(myBookingParser.parsePreQList(jsonObject1.getJSONObject("Enquiry")));
                                        }
                                        resultMessage.objectArrayList.addAll(alBookingEntities);
                                        resultMessage.STATUS = 200;
                                    } else if (responseJsonObject.has("ErrorMessages")) {
                                        JSONObject jsonObject1 = responseJsonObject.getJSONObject("ErrorMessages");
                                        if (jsonObject1.has("ErrorCode")) {
                                            // A server error code becomes STATUS as a number, with
                                            // its description as ERRORMESSAGE.
                                            resultMessage.STATUS = Integer.parseInt(jsonObject1.getString("ErrorCode"));
                                            resultMessage.ERRORMESSAGE = jsonObject1.getString("ErrorDescription");
                                        }
                                    } else if (responseJsonObject.has("Message")) {
                                        JSONObject jsonObject1 = responseJsonObject.getJSONObject("Message");
                                        if (jsonObject1.has("MessageDesc")) {
                                            String str3 = jsonObject1.getString("MessageDesc");
                                            // A message containing "No records exist" maps to
                                            // STATUS 4001 with the text "No Record Found"; any
                                            // other message sets nothing, so STATUS stays 0.
                                            if (str3.contains("No records exist")) {
                                                resultMessage.STATUS = 4001;
                                                resultMessage.ERRORMESSAGE = "No Record Found";
                                            }
                                        }
                                    }
                                } else {
                                    // A non-object Response is returned as error text with STATUS
                                    // 200, as in GetUserBooking.
                                    resultMessage.ERRORMESSAGE = JsonUtil.checkJsonIsNull(outputJson, "Response");
                                    resultMessage.STATUS = 200;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/EnquiryApprovedByApproval")) {
                    // This route and the next three only strip the quotes and backslashes and
                    // report 200; callers read the cleaned text from RESPONSE.
                    resultMessage.TYPE = this.urlString;
                    resultMessage.STATUS = 200;
                    resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                    resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                    resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("BookingService.svc/HoldTripRequestAction")) {
                    resultMessage.TYPE = this.urlString;
                    resultMessage.STATUS = 200;
                    resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                    resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                    resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LoginService.svc/Logout")) {
                    resultMessage.TYPE = this.urlString;
                    resultMessage.STATUS = 200;
                    resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                    resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                    resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("LoginService.svc/UpdateUserImage")) {
                    resultMessage.TYPE = this.urlString;
                    resultMessage.STATUS = 200;
                    resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
                    resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
                    resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/SearchAirFares")) {
                    // Flight search results go into RESPONSE_OBJECT, not RESULT_OBJECT;
                    // /GetMoreFares below uses the same parser and field.
                    resultMessage.RESPONSE_OBJECT = utilFlightParsing.parseFlightResult(resultMessage.RESPONSE, this.context);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetFareBreakup")) {
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseFL_FareBreakUp(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/CheckAirFareAvailability")) {
                    // The fare check parser gets the whole message, not just the reply text.
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseFL_FareCheckResponse(resultMessage, this.context);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetAirFareRules")) {
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parsFLightRuleResponse(resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetPaymentOption")) {
                    // Both payment-option routes put their parsed result in RESPONSE_OBJECT with
                    // STATUS 200.
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.ParsePaymentMode(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetPaymentOptionNew")) {
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.ParsePaymentModeNew(this.context, resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetMoreFares")) {
                    resultMessage.RESPONSE_OBJECT =  utilFlightParsing.parseFlightResult(resultMessage.RESPONSE, this.context);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LogPayTransactionDetail")) {
                    new Gson().toJson(resultMessage.RESPONSE);
                    // Log and verify replies for payments are parsed into RESULT_OBJECT and always
                    // reported as 200.
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseLogVerification(resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/VerifyPayTransaction")) {
                    new Gson().toJson(resultMessage.RESPONSE);
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseLogUPDATE_Verification(resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/BookAirFare")) {
                    // Booking parsing also takes the String in objArr[1]; this branch falls
                    // through to the common return with STATUS 200.
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseFlightBookingResponse(resultMessage.RESPONSE, (String) objArr[1]);
                    resultMessage.STATUS = 200;
                    Log.e("Booking Response", "Booking is confirmed");
                } else if (!isTerminationRequest() && str.contains("http://ip-api.com/json")) {
                    resultMessage.TYPE = this.urlString;
                    resultMessage.RESULT_OBJECT = hJSONParsing.parseIpAddressResponse(resultMessage.RESPONSE);
                    IPAddress ipAddress = (IPAddress) resultMessage.RESULT_OBJECT;
                    // The IP lookup counts as successful only when a non-empty country code was
                    // parsed; a null result or an empty code gives 400.
                    if (ipAddress != null && ipAddress.getCountryCode() != null && !ipAddress.getCountryCode().isEmpty()) {
                        resultMessage.STATUS = 200;
                    } else {
                        resultMessage.STATUS = 400;
                    }
                    // A null RESULT_OBJECT is logged as "null".
                    Log.e("IP_Address_CountryCode", "" + resultMessage.RESULT_OBJECT);

                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetSubagentPolicy")) {
                    // Flight sub-agent policy goes into RESULT_OBJECT, while the hotel policy
                    // route below uses RESPONSE_OBJECT.
                    resultMessage.RESULT_OBJECT = utilFlightParsing.parseSubAgentPolicyResponse(resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetSubagentHHLPolicy")) {
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.parseSubAgentPolicyResponse(resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetCurrency")) {
                    // The currency list replaces objectArrayList; an empty or null list gives
                    // STATUS 4001 instead of 200.
                    resultMessage.objectArrayList = utilFlightParsing.parseCurrencyResponse(resultMessage.RESPONSE);
                    if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {
                        resultMessage.STATUS = 200;
                    } else
                        resultMessage.STATUS = 4001;
                    return resultMessage;
                }else if(!isTerminationRequest() && str.equalsIgnoreCase("SA_CreditLimitWS/Service.asmx/Get_Credit_Details")) {
                    resultMessage.TYPE = this.urlString;
                    // STATUS is set to 200 before the credit-limit parse, and the static parser
                    // then fills the message in place.
                    resultMessage.STATUS = 200;
                    UtilFlightParsing.parseCreditLimitSeg(resultMessage, resultMessage.RESPONSE);
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetHotel")) {
                    resultMessage.TYPE = this.urlString;
                    // /GetHotel and /GetCardDetails hand the whole message to their parsers and
                    // keep the result in RESPONSE_OBJECT.
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.ParseHotelSeachResult(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/GetCardDetails")) {
                    resultMessage.TYPE = this.urlString;
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.ParseCardDetailResponse(this.context, resultMessage);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/CurrencyConversion")) {
                    resultMessage.TYPE = this.urlString;
                    Log.e("GET_PAYMENT_GETCARDDETAILS", "" + resultMessage.RESPONSE);
                    // Currency conversion and the lounge booking post are not parsed; the raw
                    // reply text is copied into RESPONSE_OBJECT.
                    resultMessage.RESPONSE_OBJECT = resultMessage.RESPONSE;
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LoungeBuddy/Loungebuddy.asmx/LB_BookingPost")) {
                    resultMessage.TYPE = this.urlString;
                    Log.e("GET_PAYMENT_GETCARDDETAILS", "" + resultMessage.RESPONSE);
                    resultMessage.RESPONSE_OBJECT = resultMessage.RESPONSE;
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LoungeBuddy/Loungebuddy.asmx/Lounge_Booking_Detail")) {
                    resultMessage.TYPE = this.urlString;
                    Log.e("Lounge_GETCARDDETAILS", "" + resultMessage.RESPONSE);
                    // The lounge detail reply is unwrapped first; when that yields an empty
                    // string, objectArrayList is left as it was and STATUS is still 200.
                    String lastBooking = HJSONParsing.parseHotelResponseData(resultMessage.RESPONSE);
                    if (!lastBooking.equalsIgnoreCase("")) {
                        resultMessage.objectArrayList = hJSONParsing.parseLoungeResponse(lastBooking.replace("\\", ""));
                    }
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("/LoungeBuddy/Loungebuddy.asmx/Lounge_Cancellation")) {
                    resultMessage.TYPE = this.urlString;
                    Log.e("Lounge_GETCARDDETAILS", "" + resultMessage.RESPONSE);
                    // Cancellation replies are unwrapped and parsed into RESPONSE_OBJECT without
                    // the backslash removal that the detail route applies.
                    resultMessage.RESPONSE_OBJECT = hJSONParsing.parseLoungeResponse(HJSONParsing.parseHotelResponseData(resultMessage.RESPONSE));
                    resultMessage.STATUS = 200;
                    return resultMessage;
                } else if (!isTerminationRequest() && str.equalsIgnoreCase("ExpenseService.svc/GetExpenseCategory")) {
                    resultMessage.TYPE = this.urlString;
                    // Expense categories are parsed from the whole message into RESULT_OBJECT with
                    // STATUS 200.
                    resultMessage.RESULT_OBJECT = HJSONParsing.parseCategoryList(this.context, resultMessage);
                    Log.e("CATEGORIES_EXPENSES", "" + resultMessage.RESPONSE);
                    resultMessage.STATUS = 200;
                    return resultMessage;
                }
            } else {
                // Reached when the task was asked to stop or the reply was empty; either case is
                // reported as 400.
                resultMessage.STATUS = 400;
            }
            // Branches that did not return early, and any unrecognised route, end here; an
            // unmatched route keeps STATUS 0 with the raw reply in RESPONSE.
            return resultMessage;
        }
        // Only the offline case reaches this return, with STATUS 0 and an empty RESPONSE.
        return resultMessage;
    }


    @Override
    protected void onPostExecute(Object result) {
        // Adds nothing to the base class; the finished message is handed to it as is.
        super.onPostExecute(result);
    }

    protected void onProgressUpdate(Integer[] numArr) {
        // Progress values, such as the 1 published before the request, go straight to the base
        // handler.
        super.onProgressUpdate(numArr);
    }

    /**
     * Disconnects whatever connection BaseNetwork.obj() currently reports, which can end a request
     * that is still running; when there is none it only logs that it skipped.
     */
    public void setConnectFalse() {
        if (BaseNetwork.obj().getUrlConnection() != null) {
            BaseNetwork.obj().getUrlConnection().disconnect();
            Logger.i("BaseNetwork.obj().getUrlConnection()", "Disconnected !!");
            return;
        }
        Logger.i("BaseNetwork.obj().getUrlConnection()", "Skipped !!");
    }
}
