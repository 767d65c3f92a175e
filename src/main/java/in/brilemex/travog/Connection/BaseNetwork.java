package in.brilemex.travog.Connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.MyAccount.AndroidMultiPartEntity;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseNetwork {

    /**
     * Integer code with no reference anywhere in the shown methods; makeServiceCall takes an int
     * method argument but always sends GET.
     */
    public static final int POST = 2;
    public static final String MY_BOOKING_LIST_METHOD = "BookingService.svc/GetUserBooking";
    public static final String MY_BOOKING_LIST_PARAMETER = "inputxml";
    public static final String MY_BOOKING_DETAIL_METHOD = "BookingService.svc/GetBookingDetails";
    public static final String GET_PAYMENT_OPTION = "/GetPaymentOption";
    public static final String HOTEL_FILTER_METHOD = "/Hotel_Filter";
    public static final String USERNAME_PARAMETER = "UserName";
    public static final String PASSWORD_PARAMETER = "Password";
    /**
     * Template whose %1$s is filled by String.format with the bare stored domain. The six-argument
     * PostMethodWay recognises it only when the caller passes getHttp_url() + this string, so the
     * formatted result is prefix + domain + "/HOTELWEBSERVICE/Service.asmx" + keyword.
     */
    public static final String URL_HOTEL_HOST = "%1$s/HOTELWEBSERVICE/Service.asmx";
    public static final String GET_PAYMENT_OPTION_PARAMETER = "inputxml";
    public static final String HOTEL_PRE_BOOKING_METHOD = "/Hotel_PreBooking";
    public static final String GET_PAYMENT_OPTION_PARAMETER_XML = "xml";
    public static final String HOTEL_BOOKING_METHOD = "/Hotel_Booking";
    public static final String HOTEL_BOOKING_PARAMETER = "HotelBooking";
    public static final String HOTEL_FILTER_PARAMETER = "HotelFilter";
    public static final String HOTEL_SEARCH_METHOD = "/Hotel_Search";
    public static final String HOTEL_SEARCH_PARAMETER = "HotelSearch";
    public static final String LOGOUT_METHOD = "/LoginService.svc/Logout";
    public static final String LOGIN_METHOD = "/LoginService.svc/Login";
    public static final String USERID = "UserID";
    public static final String SAUSERID = "SA_UserId";
    public static final String GET_PAYMENT_GETCARDDETAILS ="/GetCardDetails";
    public static final String GET_PAYMENT_CURRENCYCONVERSION ="/CurrencyConversion";
    public static final String FORGOT_PASSWORD_METHOD = "/loginservice.svc/sendforgotpassword";
    public static final String CHANGE_PASSWORD_METHOD = "LoginService.svc/ChangePassword";
    public static final String HOTEL_CANCELLATION_POLICY_METHOD = "/Hotel_CancellationPolicy";
    public static final String HOTEL_FEATURE_METHOD = "/Hotel_Feature";
    public static final String HOTEL_FEATURE_PARAMETER = "HotelFeature";
    public static final String LOGIN_DETAILS_METHOD = "/ValidateClientLogin";
    public static final String LOGIN_INPUT_XML = "inputxml";
    public static final String SIGNUP_METHOD = "/loginservice.svc/register";
    public static final String PAGESIZE="pagesize";
    public static final String INDEX="index";
    public static final String COMPANY_ID="CompanyID";
    public static final String COMPANY_NAME="loginservice.svc/CheckCompany";
    public static final String COUNTRY="loginservice.svc/getcountries";
    public static final String IMAGE_EXTENSION=".jpg";
    public static final String IMAGE_GIF=".gif";
    public static final String USERPROFILEDROPDOWNDATA="LoginService.svc/UserProfileDropdownData";
    public static final String ENQUIRY_QUEUE = "BookingService.svc/EnquiryQueue";
    public static final String BookingApprovedByApproval = "BookingService.svc/HoldTripRequestAction";
    public static final String EnquiryApprovedByApproval = "BookingService.svc/EnquiryApprovedByApproval";
    public static final String RCSENDREQUEST = "BookingService.svc/RCSendRequest";
    public static final String UPDATEDEVICETOKEN="LoginService.svc/UpdateDeviceToken";
    public static final String LOGPAYTRANSACTIONDETAIL_METHOD="/LogPayTransactionDetail";
    public static final String VERIFYPAYTRANSACTION_METHOD="/VerifyPayTransaction";
    public static final String RCREQUEST="BookingService.svc/RCRequest";
    public static final String GET_PAYMENT_OPTION_NEW ="/GetPaymentOptionNew";
    public static final String GET_PAYMENT_CREDIT_OPTION_PARAMETER ="strXML";
    public static final String GET_PAYMENT_CREDIT_LIMIT_DETAIL ="SA_CreditLimitWS/Service.asmx/Get_Credit_Details";
    public static final String CHECK_EMAIL = "/LoginService.svc/CheckEmail";
    public static final String FLIGHT_SUPPORT_EMAIL="info@support-desk.example";
    public static  String FLIGHT_SUPPORT_BCC_Email="bcc.contact@support-desk.example";
    public static  String FLIGHT_SUPPORT_CC_Email="cc.contact@support-desk.example";
    public static final String FLIGHT_SUPPORT_PHONE_NO="+00 000 000 0000";
    public static final String TRIP_ID="TripID";
    public static final String TRIP_METHOD="ExpenseService.svc/GteTripExpenses";
    public static final String USER_LOCATION = "BookingService.svc/UserLocation";
    public static final String FCMDeviceTokenID = "DeviceTokenID";
    public static final String UpdateUserImage = "LoginService.svc/UpdateUserImage";
    public static final String LB_SECRET = "YOUR_LOUNGEBUDDY_SECRET";
    public static final String LB_USERNAME ="YOUR_LOUNGEBUDDY_USERNAME";
    public static final String Lounge_UserDetails ="userDetails";
    public static final String Lounge_BookingDetail ="BookingDetail";
    public static final String Lounge_CancelDetail="CancelDetail";
    public static final String BASE_LOUNGES_URL_V1 = "https://api.loungebuddy.com/v1";
    public static final String GET_LOUNGE_BOOKING_LIST = "/LoungeBuddy/Loungebuddy.asmx/Lounge_Booking_Detail";
    public static final String POST_LOUNGE_BOOKING_DETAIL = "/LoungeBuddy/Loungebuddy.asmx/LB_BookingPost";
    public static final String POST_LOUNGE_LOUNGE_CANCEL = "/LoungeBuddy/Loungebuddy.asmx/Lounge_Cancellation";
    public static final String UBER_V1 = "https://api.uber.com/v1/";
    public static  String LOUNGEBUDDY_RADIUS = "100km";
    /**
     * Read once, at class load, from the "travog.licence.url" system property, with the literal as
     * the fallback. callRestApi prefixes every service method with it, so GETDOMAIN yields this
     * value + "/api/Service/GetDomain".
     */
    public static final String GENERIC_URL=System.getProperty("travog.licence.url", "http://licence-host.example/LicenceDomain");

    /*Base URL and Back Office Images URL*/
    private static String CORPORATE_URL = "CorporateServices_Android/";
    public static final String GETDOMAIN="/api/Service/GetDomain";
    /**
     * Separator placed between the stored domain and the service path by every URL builder below.
     */
    public static final String CONCATINATE_URL = "/";
    private static String BACKOFFICE_URL = "/BackOffice/images/";
    private static String FLIGHT_SERVICE_URL="XChangeFlightProxy/XchangeAirService.asmx";
    private static String FLIGHT_APPROVER_URL="CorporateServices_Android//LoginService.svc";
    private static String Airline_IMAGE_PATH = "booking/images/airlineimages/airlogo_square/";
    public static final String AIRL_IMAGE_EXTENSION = ".gif";
    public static final String FLIGHT_GETAIRPORTS="/Flight_GetAirports";
    public static final String RQ_FLIGHT_SEARCHAIRFARES = "/SearchAirFares";
    public static final String RQ_FLIGHT_Filter = "/GetMoreFares";
    public static final String FL_CHECKAIRFAREAVAILABILITY = "/CheckAirFareAvailability";
    public static final String FL_FAREBREAKUP = "/GetFareBreakup";
    public static final String FL_SUBAGENT_POLICY = "/GetSubagentPolicy";
    /**
     * Not final, so any code can replace this template at run time; it carries the same %1$s
     * domain placeholder as the other templates.
     */
    public static String FL_BASE_URL = "%1$s/XChangeFlightProxy/XchangeAirService.asmx";
    /**
     * The six-argument PostMethodWay compares APP_HOST against getHttp_url() + this template and,
     * on a match, fills the placeholder with the domain before appending the keyword.
     */
    public static final String FL_BASE_PAYMENT_URL = "%1$s/xMobileService/MobileService.asmx";
    public static final String FL_CURRENCY_RQ = "/GetCurrency";
    public static final String FL_BOOKAIRFARE = "/BookAirFare";
    public static final String FL_GETAIRFARERULES = "/GetAirFareRules";
    public static final String IMAGE_URL_CONCATE = "/Booking/Images/AirlineImages/airlogo_square/";
    /**
     * Also serves as the Volley tag and as the method name that callRestApproverApi hands to
     * ApiCallback.onSucess, so callers can tell approver responses apart.
     */
    public static final String FL_GET_APPROVER_ID = "/GetCorporateApproverDetails";
    /**
     * Doubles as the map key under which PostMethodWayTest expects the raw XML request body.
     */
    public static final String FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY = "/CorporateSaveClientEnquiry";
    //Expense
    public static final String EXPENSE_METHOD = "ExpenseService.svc/GetTripDetail";
    public static final String ADD_EXPENSE = "ExpenseService.svc/SaveExpense";
    public static final String ADD_EXPENSES = "ExpenseService.svc/SaveExpense";
    public static final String CATEGORIES_EXPENSES = "ExpenseService.svc/GetExpenseCategory";
    public static final String ADD_TRIP = "ExpenseService.svc/SaveTrip";
    public static final String PDF_METHOD = "ExpenseService.svc/ExpensePDFSharing";
    public static final String EXPENSE = "NewExpense";
    //CallCenter
    public static final String SA_USERID = "SA_UserID";
    public static final String SUBAGENT_ID = "SubagentID";
    public static final String SUBAGENTID = "SubagentID";
    public static final String SUBAGENTSID = "SubAgentID";
    public static final String SUBAGENT_TRIP_ID = "SubagentID";
    public static final String TRIPNAME ="TripName";
    public static final String SEARCH_CITY_METHOD = "search_city";
    // Hotel
    public static final String HOTEL_GetHotel="/GetHotel";
    //UBER API REQUEST.
    public static final String UBER_V1_1 = "https://api.uber.com/v1.2/";
    public static final String REGISTER_PROFILE_METHOD ="/ClientRegistration";
    public static final String UPDATE_PROFILE_METHOD ="/UpdateClientProfile";
    public static final String PACKAGE_CHECKOUT ="AddBookingFormobile";
    //HHL URL.
    public static final String HHL_GETSUBAGENT_POLICY="/GetSubagentHHLPolicy";
    public static final String HOTEL_GET_ROOMS_METHOD = "/Hotel_GetRooms";
    public static final String HOTEL_GET_ROOMS_PARAMETER = "HotelGetRoom";
    /**
     * A keyword containing this host makes GetMethodWayEnCode use the caller's URL untouched, with
     * no domain prefix and no query appended.
     */
    public static final String HOTEL_Booking_Com_GetHotel="distribution-xml.booking.com";
    /**
     * GetMethodWithoutHeader uses this URL as given, without the corporate prefix or the query
     * string.
     */
    public static final String IP_Address_CountryCode="http://ip-api.com/json";
    public static final String GET_VERSION_CODE = "/GetMobileAppVersion";
    public static final String GET_CITIES = "/Hotel_GetCities";

    private final static int READ_TIME_OUT = 100000;
    /**
     * Created on the first obj() call and reused afterwards; the constructor is public, so other
     * instances with their own fields can also exist.
     */
    private static BaseNetwork obj = null;
    /**
     * Written between pairs by createQueryStringForParameters.
     */
    private static final char PARAMETER_DELIMITER = '&';
    /**
     * Written between each key and its value by createQueryStringForParameters.
     */
    private static final char PARAMETER_EQUALS_CHAR = '=';
    /**
     * The constructor replaces this initial value with 150000, so every instance starts with
     * 150000 ms here.
     */
    public  int TimeOut = 100000;
    public int ConnectionTimeOut= 100000;
    public int ReadTimeOut=70000;
    /**
     * Limits the five-argument PostMethodWay to a single retry after an EOFException. It is set
     * true just before the recursive call and reset in a finally, so the next top-level call may
     * retry again.
     */
    private boolean eofRetry = false;
    /**
     * Holds the last URL built by the five-argument PostMethodWay; no other method writes it.
     */
    private URL urlToRequest;
    /**
     * Written only by the five-argument PostMethodWay and disconnected in its finally block, so
     * after that call returns this refers to a closed connection. The other methods declare local
     * connections that shadow this field.
     */
    HttpURLConnection urlConnection = null;

    /**
     * Returns null until the five-argument PostMethodWay has run once; after that it returns the
     * connection that call has already disconnected.
     */
    public HttpURLConnection getUrlConnection()
    {
        return urlConnection;
    }


    /**
     * Only TimeOut changes here; ConnectionTimeOut and ReadTimeOut keep their field initialisers
     * of 100000 and 70000 ms.
     */
    public BaseNetwork() {
        TimeOut =150000;
    }
    /**
     * Lazily creates the shared instance on first use and returns that same object on every later
     * call.
     */
    public static BaseNetwork obj() {
        if (obj == null) {
            obj = new BaseNetwork();
        }
        return obj;
    }
    /**
     * Returns "key=value" pairs joined by '&' with no leading '?', and returns "" for a null map,
     * never null. Keys are written raw, while each value goes through the one-argument
     * URLEncoder.encode in the platform charset. For example {a:"x y"} becomes "a=x+y". Because
     * both keys and values are cast to String, a non-String entry throws ClassCastException. Pair
     * order follows the map's own iteration order, which a HashMap does not fix.
     */
    public static String createQueryStringForParameters(Map<Object,Object> parameters) {
        StringBuilder parametersAsQueryString = new StringBuilder();
        if (parameters != null) {
            // Ensures the delimiter goes only between pairs, so there is no leading or trailing
            // '&'.
            boolean firstParameter = true;
            for (Object parameterName : parameters.keySet()) {
                if (!firstParameter) {
                    parametersAsQueryString.append(PARAMETER_DELIMITER);
                }
                parametersAsQueryString.append((String) parameterName)
                        .append(PARAMETER_EQUALS_CHAR)
                        .append(URLEncoder.encode((String) parameters.get(parameterName)));
                firstParameter = false;
            }
        }
        return parametersAsQueryString.toString();
    }


    /**
     * Sends a GET built from the keyword plus a "?k=v&k2=v2" query whose values are UTF-8 encoded.
     * The outcome lands in the caller's ResultMessage: RESPONSE holds the body for statuses
     * 200–210 and the string "404" for any other status. Some I/O failures set STATUS to 401 or
     * 501 instead. The map must not be null, because it is iterated without a check.
     */
    public void GetMethodWayEnCode(Context context, String KeyWord, HashMap<Object, Object> map, int connectionTimeout, ResultMessage resultMessage) {
        String joinData = "";
        // A pair whose encoding throws is caught inside the loop and left out, and the remaining
        // pairs are still appended.
        for (Object key : map.keySet()) {
            try {
                if (joinData.length() > 0) {
                    joinData = joinData + (new StringBuilder().append("&").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8"))).toString();
                } else {
                    joinData = (new StringBuilder().append("?").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8")))
                            .toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keywords that already point at the external booking host skip the domain prefix
        // entirely, and the query built above is dropped for them.
        if (!KeyWord.contains("distribution-xml.booking.com")) {
            // Lounge keywords begin with "/" and are joined directly after prefix + domain. All
            // other keywords are joined after the corporate service path, which already ends with
            // "/".
            if (KeyWord.contains("LoungeBuddy"))
            {
                KeyWord = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + KeyWord + joinData;
            }
            else
            {

                KeyWord = getCorporateURL(context) + KeyWord + joinData;

            }

        }
        Logger.d("hostName", "::" + KeyWord);

        HttpURLConnection urlConnection = null;
        // The scheme test is a substring search. The portal host checked next gets https, and
        // every other host falls back to plain http.
        if (!KeyWord.contains("http://") && !KeyWord.contains("https://")) {
            if (KeyWord.contains("portal.agency-site.example")) {
                KeyWord = "https://" + KeyWord;
            } else {
                KeyWord = "http://" + KeyWord;
            }
        }
        try {
            URL url = new URL(KeyWord);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(connectionTimeout);
            urlConnection.setConnectTimeout(connectionTimeout);
            // The read timeout is fixed at 100000 ms whatever the caller passes; only the connect
            // timeout comes from the argument.
            urlConnection.setReadTimeout(100000);

            // getResponseCode sends the request and blocks until the status line arrives or a
            // timeout fires.
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);

            // Any status from 200 to 210 counts as success. A 204 reply, for example, yields an
            // empty RESPONSE string, not "404".
            if (status >= 200 && status <= 210) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                resultMessage.RESPONSE = convertStreamToString(in);

                Log.e("Response ", "" + resultMessage.RESPONSE);

            } else {
                // Every other status, such as 500 or 403, is collapsed to the text "404" in
                // RESPONSE, and STATUS is left unchanged.
                resultMessage.RESPONSE = "404";
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            resultMessage.STATUS = 501;
            resultMessage.STATUS = 501;
        } catch (IOException e) {
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;
            e.printStackTrace();
        } catch (Exception e) {

        }

    }

    /**
     * Follows the same GET flow as GetMethodWayEnCode, with two differences: the map may be null,
     * producing no query, and the one listed lookup URL bypasses the corporate prefix.
     */
    public void GetMethodWithoutHeader(Context context, String KeyWord, HashMap<Object, Object> map, int connectionTimeout, ResultMessage resultMessage) {
        String joinData = "";
        if (map != null) {
            for (Object key : map.keySet()) {
                try {
                    if (joinData.length() > 0) {
                        joinData = joinData + (new StringBuilder().append("&").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8"))).toString();
                    } else {

                        joinData = (new StringBuilder().append("?").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8")))
                                .toString();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
        // For that lookup URL the query string built above is not appended.
        if (!KeyWord.contains("http://ip-api.com/json")) {
            KeyWord = getCorporateURL(context) + KeyWord + joinData;
        }
        HttpURLConnection urlConnection = null;
        if (!KeyWord.contains("http://") && !KeyWord.contains("https://")) {
            if (KeyWord.contains("portal.agency-site.example")) {
                KeyWord = "https://" + KeyWord;
            } else {
                KeyWord = "http://" + KeyWord;
            }
        }
        Logger.d("hostName", "::" + KeyWord);
        try {

            URL url = new URL(KeyWord);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(connectionTimeout);
            // As in GetMethodWayEnCode, the read timeout is fixed at 100000 ms and only the
            // connect timeout follows the argument.
            urlConnection.setReadTimeout(100000);

            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);

            if (status >= 200 && status <= 210) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                resultMessage.RESPONSE = convertStreamToString(in);
                Log.e("Response ", "" + resultMessage.RESPONSE);

            } else {
                // Any status outside 200–210 yields the text "404" in RESPONSE.
                resultMessage.RESPONSE = "404";

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            resultMessage.STATUS = 501;
            resultMessage.STATUS = 501;
        } catch (IOException e) {
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;
            e.printStackTrace();
        } catch (Exception e) {

        }


    }

    /**
     * Posts the map as a form body to APP_HOST + KeyWord with no domain lookup. It returns
     * HJSONParsing.parseHotelResponseData of the body when the status is exactly 200. Otherwise it
     * returns "404" or "500" as the catch blocks decide. The connection and URL are kept in
     * instance fields, so overlapping calls on one instance overwrite each other's connection.
     */
    public String PostMethodWay(Context context, String APP_HOST, String KeyWord, HashMap<Object, Object> map, int connectionTimeout) {
        String result = "";
        try {
            String requestUrl = APP_HOST + KeyWord;



            if (requestUrl.contains("http://") || requestUrl.contains("https://")) {
                urlToRequest = new URL(requestUrl);
            } else {
                urlToRequest = new URL("http://" + requestUrl);

            }
            Logger.d("hostName", "::" + urlToRequest);


            urlConnection = (HttpURLConnection) urlToRequest.openConnection();
            urlConnection.setConnectTimeout(connectionTimeout);
            // The argument is used for both the connect and read timeouts here.
            urlConnection.setReadTimeout(connectionTimeout);
            // Build.VERSION.SDK is the release string and SDK_INT > 13 means API level 14 or
            // later. On those devices the request asks the server to close the connection, so no
            // pooled connection is reused.
            if (android.os.Build.VERSION.SDK != null && android.os.Build.VERSION.SDK_INT > 13) {
                urlConnection.setRequestProperty("Connection", "close");
            }

            String urlParameters = createQueryStringForParameters(map);
            // createQueryStringForParameters never returns null, so this branch always runs. A
            // null or empty map still sends a POST with an empty body and a length of 0.
            if(urlParameters != null) {
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                // The declared length and the PrintWriter both use the platform default charset,
                // so the bytes written match the fixed length; writing a different count makes
                // HttpURLConnection throw.
                urlConnection.setFixedLengthStreamingMode(
                        urlParameters.getBytes().length);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
                out.print(urlParameters);
                // Closing the writer flushes and completes the request body, and this must happen
                // before getResponseCode is called.
                out.close();
            }
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);


            // Only an exact 200 counts here, unlike the GET methods, which accept 200–210.
            if (status == 200) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                result = HJSONParsing.parseHotelResponseData(convertStreamToString(in));

            } else {
                result = "404";
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
            result = "404";
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            result = "500";
        } catch (EOFException e) {
            e.printStackTrace();
            if (eofRetry) {
                result = "500";
            } else {
                eofRetry = true;
                try {
                    result = PostMethodWay(context,APP_HOST,KeyWord,map,connectionTimeout);
                } finally {
                    eofRetry = false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = "404";
        }
        finally {
            // A failure while disconnecting overwrites any result, including a parsed success,
            // with "500".
            try {
                if(urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                result = "500";
            }

        }
        return result;
    }

    /**
     * Acts only when KeyWord equals the corporate client-enquiry constant, ignoring case. In that
     * case it posts the map entry under that key as a UTF-8 XML body to the approver service URL.
     * In every other case, and whenever the exchange fails before reading starts, stringBuilder is
     * still null, and the method returns the four-letter text "null" from String.valueOf.
     */
    public String PostMethodWayTest(Context context,String APP_HOST, String KeyWord, HashMap<Object, Object> map, int connectionTimeout ,int readTime) {
        URL url = null;
        StringBuilder stringBuilder=null;
        HttpURLConnection conn =null;
        if (KeyWord.equalsIgnoreCase(FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY))
        {
            String requestUrl = getFlightApproverURL(context) + KeyWord;
            if (!requestUrl.contains("http://") && !requestUrl.contains("https://")) {
                requestUrl = "http://" + requestUrl;
            }
            try
            {
                url = new URL(requestUrl);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }

            try
            {
                conn = (HttpURLConnection) url.openConnection();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            try
            {
                // Timeouts are fixed here at 10 s read and 15 s connect rather than taken from the
                // arguments.
                conn.setReadTimeout(10000 /* milliseconds */);
                conn.setConnectTimeout(15000 /* milliseconds */);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                conn.setRequestProperty("Accept","application/xml");
                conn.setRequestProperty("Content-Type","application/xml");

                // The body is the map value stored under the keyword constant itself, cast to
                // String.
                String data = (String) map.get(FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY);

                OutputStream os = conn.getOutputStream();
                os.write(data.getBytes("UTF-8"));
                os.flush();
                os.close();



                // For a status of 400 or above HttpURLConnection throws here. The exception is
                // caught below before the builder is created, so the method returns "null".
                InputStream is = conn.getInputStream();

                byte[] b = new byte[2048];
                stringBuilder = new StringBuilder();

                // Reads in 2048-byte chunks and turns each chunk into text on its own with the
                // platform charset.
                for (int ch; (ch = is.read(b)) != -1; ) {
                    stringBuilder.append(new String(b, 0, ch));
                }

                is.close();

                System.out.println("Response= " + stringBuilder.toString());



            }
            catch (ProtocolException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                if(conn != null)
                {
                    conn.disconnect();
                }

            }

        }

        return String.valueOf(stringBuilder);
    }


    /**
     * Picks the target URL from the keyword and APP_HOST, then posts the map as a form body with
     * separate connect and read timeouts. It returns the parsed body on an exact 200, "404" for
     * other statuses, malformed URLs and I/O errors, and "500" for timeouts, EOF and any other
     * exception. It does not retry on EOF and uses a local connection, so it shares no state with
     * the other PostMethodWay overloads.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String PostMethodWay(Context context, String APP_HOST, String KeyWord, HashMap<Object, Object> map, int connectionTimeout, int readTimeout) {
        String result = "";
        HttpURLConnection urlConnection = null;
        try {

            // The first matching branch wins. The credit-limit and lounge-booking keywords ignore
            // APP_HOST and go to prefix + domain + "/" + keyword.
            if (KeyWord.equalsIgnoreCase(GET_PAYMENT_CREDIT_LIMIT_DETAIL) || KeyWord.equalsIgnoreCase(POST_LOUNGE_BOOKING_DETAIL))
            {
                APP_HOST = getCompanyURL_withHTTP(context)+KeyWord;
            }
            else if (KeyWord.contains("Flight_GetAirports")|| APP_HOST.equalsIgnoreCase(ApplicationController.getInstance().getHttp_url() +FL_BASE_PAYMENT_URL ))
            {

                APP_HOST = String.format(APP_HOST, getCompanyURL(context)) + KeyWord;
            }
            else if(APP_HOST.equalsIgnoreCase(ApplicationController.getInstance().getHttp_url() +URL_HOTEL_HOST)) {
             APP_HOST = String.format(APP_HOST,getCompanyURL(context)) + KeyWord;
             }

            else if(KeyWord.contains(GET_PAYMENT_CURRENCYCONVERSION))
            {
                APP_HOST = String.format(APP_HOST,getCompanyURL(context)) + KeyWord;
            }
            else if (KeyWord.contains(FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY))
            {
                APP_HOST =getFlightApproverURL(context) + KeyWord;
            }
            else
            {
                APP_HOST =getFlightURL(context) + KeyWord;
            }
            if (!APP_HOST.contains("http://") && !APP_HOST.contains("https://")) {
                if (APP_HOST.contains("portal.agency-site.example")) {
                    APP_HOST = "https://" + APP_HOST;
                } else {
                    APP_HOST = "http://" + APP_HOST;
                }

            }
            Logger.d("hostName", ":" + APP_HOST);
            URL url = new URL(APP_HOST);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(connectionTimeout);
            urlConnection.setReadTimeout(readTimeout);
            if (android.os.Build.VERSION.SDK != null && android.os.Build.VERSION.SDK_INT > 13) {
                urlConnection.setRequestProperty("Connection", "close");
            }

            String urlParameters = createQueryStringForParameters(map);
            // As with createQueryStringForParameters elsewhere, the string is never null, so every
            // call is sent as a form POST.
            if (urlParameters != null) {
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setFixedLengthStreamingMode(urlParameters.getBytes().length);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
                out.print(urlParameters);
                out.close();

            }
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);


            if (status == 200) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                try {
                    // The "" prefix means a null from the parser becomes the text "null". A parser
                    // exception is caught just below, so the result stays "" and not "500".
                    result = result + "" + HJSONParsing.parseHotelResponseData(convertStreamToString(in));
                } catch (Exception e) {
                    e.printStackTrace();
                }




            } else {
                result = "404";
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
            result = "404";
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            result = "500";
        } catch (EOFException e) {
            e.printStackTrace();
            result = "500";
        } catch (IOException e) {
            e.printStackTrace();
            result = "404";
        } catch (Exception e) {
            e.printStackTrace();
            result = "500";
        } finally {
            try {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "500";
            }

        }

        return result;
    }

    /**
     * Posts postBody as a UTF-8 JSON body to the corporate path plus KeyWord and stores the reply
     * in resultMessage.RESPONSE. Nothing is returned, and no timeouts are set, so the connection's
     * defaults apply. When the status is outside 200–210 or an IOException occurs, RESPONSE keeps
     * whatever value the caller left in it, so callers must check it against that starting value.
     */
    public void PostMethodBodyWay(Context context, String KeyWord, String postBody, ResultMessage resultMessage) {
        HttpURLConnection urlConnection = null;

        StringBuffer response_buffer = null;

        String KeyWordUrl = getCorporateURL(context) + KeyWord;
        if (!KeyWordUrl.contains("http://") && !KeyWordUrl.contains("https://")) {
            if (KeyWordUrl.contains("portal.agency-site.example")) {
                KeyWordUrl = "https://" + KeyWordUrl;
            } else {
                KeyWordUrl = "http://" + KeyWordUrl;
            }
        }
        Logger.d("hostName", "::" + KeyWordUrl);
        BufferedReader reader = null;
        try {
            URL url = new URL(KeyWordUrl);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");

            // Closing the writer flushes the body and ends the request stream, which must happen
            // before the response code is read.
            Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            writer.write(postBody);
            writer.close();
            Log.d("Login Url:::", KeyWordUrl);
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);

            // The early return still runs the finally block below, so the connection is
            // disconnected on this path too.
            if (status < 200 || status > 210) {
                Logger.d("Error Response",""+urlConnection.getResponseMessage());
                return;
            }

            InputStream inputStream = urlConnection.getInputStream();
            response_buffer = new StringBuffer();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";

            // readLine strips line endings and each line is re-added with "\n", so the stored text
            // always ends with a newline when the body is non-empty.
            while ((line = reader.readLine()) != null) {
                response_buffer.append(line + "\n");
            }

            response_buffer.length();
            resultMessage.RESPONSE = response_buffer.toString();
            Logger.d("PostMethodBodyWay 1", resultMessage.RESPONSE);


        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    Log.e("PostMethodBodyWay 2", "Error closing stream", e);
                }
            }

        }
    }

    /**
     * Sends a POST whose data travels only in the URL query, with UTF-8 encoded values; the
     * JSON-typed request body is empty. The map must not be null. As in PostMethodBodyWay,
     * RESPONSE is written only for statuses 200–210 and is otherwise left as the caller set it.
     */
    public void PostMethodWithoutBody(Context context, String KeyWord, HashMap<Object, Object> map, ResultMessage resultMessage) {
        HttpURLConnection urlConnection = null;

        StringBuffer response_buffer = null;
        String joinData = "";

        for (Object key : map.keySet()) {
            try {
                if (joinData.length() > 0) {
                    joinData = joinData + (new StringBuilder().append("&").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8"))).toString();
                } else {
                    joinData = (new StringBuilder().append("?").append((String) key).append("=").append(URLEncoder.encode((String) map.get(key), "utf-8")))
                            .toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String KeyWordUrl = getCorporateURL(context) + KeyWord + joinData;
        if (!KeyWordUrl.contains("http://") && !KeyWordUrl.contains("https://")) {
            if (KeyWordUrl.contains("portal.agency-site.example")) {
                KeyWordUrl = "https://" + KeyWordUrl;
            } else {
                KeyWordUrl = "http://" + KeyWordUrl;
            }
        }
        BufferedReader reader = null;
        try {
            URL url = new URL(KeyWordUrl);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            // The writer is closed without writing anything, which opens and finishes an empty
            // request body before the status is read.
            writer.close();
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);

            try {

                if (status < 200 || status > 210) {
                    return;
                }

                InputStream inputStream = urlConnection.getInputStream();
                response_buffer = new StringBuffer();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";

                while ((line = reader.readLine()) != null) {
                    response_buffer.append(line + "\n");
                }

                response_buffer.length();
                resultMessage.RESPONSE = response_buffer.toString();
                Log.i("PostMethodBodyWay 1", resultMessage.RESPONSE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    Log.e("PostMethodBodyWay 2", "Error closing stream", e);
                }
            }

        }
    }

    /**
     * Uploads the file at imagePath as multipart form data in a field named "uploadedfile", whose
     * filename is the full path string. The returned ResultMessage's RESPONSE holds the reply
     * lines joined without separators. On any failure it holds whatever was read before the error,
     * often "". Unlike the other query builders, the map values here are appended without URL
     * encoding.
     */
    public ResultMessage PostMethodWay(Context context, String KeyWord, String imagePath, HashMap<Object, Object> map) {
        ResultMessage resultMessage = new ResultMessage();
        String joinData = "";
        for (Object key : map.keySet()) {
            if (joinData.length() > 0) {
                joinData = joinData + ("&" + (String) key + "=" + (String) map.get(key));
            } else {

                joinData = "?" + (String) key + "=" + (String) map.get(key);
            }
        }
        KeyWord = getCorporateURL(context) + KeyWord + joinData;
        if (!KeyWord.contains("http://") && !KeyWord.contains("https://")) {
            if (KeyWord.contains("portal.agency-site.example")) {
                KeyWord = "https://" + KeyWord;
            } else {
                KeyWord = "http://" + KeyWord;
            }
        }


        StringBuilder sb = new StringBuilder();

        FileInputStream inputStream = null;
        DataOutputStream outputStream = null;
        HttpURLConnection urlConnection = null;
        String attachmentName = "uploadedfile";
        String attachmentFileName = imagePath;
        String crlf = "\r\n";
        String twoHyphens = "--";
        // The same boundary string must appear in the Content-Type header, before the part headers
        // and, followed by "--", after the file bytes; the server splits the body on it.
        String boundary = "*****";
        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        // Caps each chunk at 1 MiB so a large file is never held in memory at once.
        int maxBufferSize = 1 * 1024 * 1024;
        try {
            File file = new File(imagePath);
            inputStream = new FileInputStream(file);
            URL url = new URL(KeyWord);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            outputStream = new DataOutputStream(urlConnection.getOutputStream());
            outputStream.writeBytes(twoHyphens + boundary + crlf);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + attachmentName + "\";filename=\"" + attachmentFileName + "\"" + crlf);
            outputStream.writeBytes(crlf);
            Log.e("MediaPlayer", "Headers are written");
            // Chunk sizes come from available(). For a 2.5 MiB file that reports its full
            // remainder, the reads are 1 MiB, 1 MiB and 0.5 MiB. Then available() gives 0, read
            // returns 0 and the loop ends.
            bytesAvailable = inputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            // read file and write it into form...
            bytesRead = inputStream.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                outputStream.write(buffer, 0, bufferSize);
                bytesAvailable = inputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = inputStream.read(buffer, 0, bufferSize);
            }
            // send multipart form data necesssary after file data...
            outputStream.writeBytes(crlf);
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf);
            // Reading the input stream completes the request and waits for the server's reply.
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            Logger.i("value:", " :: " + sb.toString());
        } catch (MalformedURLException ex) {
            Log.e("MediaPlayer", "error: " + ex.getMessage(), ex);
        } catch (IOException ioe) {
            Log.e("MediaPlayer", "error: " + ioe.getMessage(), ioe);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        resultMessage.RESPONSE = sb.toString();
        return resultMessage;
    }

    /**
     * Builds an Apache HttpClient for HTTP/1.1 with http on port 80 and https on port 443. Its
     * content charset is ISO-8859-1 and Expect: 100-continue is enabled. The thread-safe
     * connection manager lets a single returned client serve several threads at once.
     */
    public static HttpClient createHttpClient() {
        final SchemeRegistry supportedSchemes = new SchemeRegistry();
        final BasicHttpParams params = new BasicHttpParams();

        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        HttpProtocolParams.setUseExpectContinue(params, true);
        supportedSchemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        supportedSchemes.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, supportedSchemes);
        return new DefaultHttpClient(ccm, params);
    }

    /**
     * Sends a multipart POST with the Apache client to the corporate path plus KeyWord and a query
     * URL-encoded in the platform charset. On status 200 RESPONSE holds the body. Any other status
     * or exception fills ERRORMESSAGE, leaving RESPONSE as the new ResultMessage initialised it.
     */
    public ResultMessage ImageUpload(Context context, String KeyWord, String imagePath, HashMap<Object, Object> map) {
        ResultMessage resultMessage = new ResultMessage();
        String joinData = "";
        for (Object key : map.keySet()) {
            if (joinData.length() > 0) {
                joinData = joinData + ("&" + (String) key + "=" + URLEncoder.encode((String) map.get(key)));
            } else {
                joinData = "?" + (String) key + "=" + URLEncoder.encode((String) map.get(key));
            }
        }

        HttpClient httpclient = new DefaultHttpClient();
        String requestUrl = getCorporateURL(context)+ KeyWord + joinData;
        if (!requestUrl.contains("http://") && !requestUrl.contains("https://")) {
            if (requestUrl.contains("portal.agency-site.example")) {
                requestUrl = "https://" + requestUrl;
            } else {
                requestUrl = "http://" + requestUrl;
            }
        }

        HttpPost httppost = new HttpPost(requestUrl);
        String postParameters = "";
        try {
            // The progress callback is left empty, so the upload reports no progress.
            AndroidMultiPartEntity multipartContent = new AndroidMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, new AndroidMultiPartEntity.ProgressListener() {
                @Override
                public void transferred(long num) {

                }

            });
            Logger.i("URL_HOST+ KeyWord+GetUrl", "::" + getCorporateURL(context) + KeyWord + joinData);
            // When the path is null, empty or the literal text "null", the entity has no parts and
            // an empty multipart body is posted.
            if (imagePath != null && !TextUtils.isEmpty(imagePath) && !imagePath.equalsIgnoreCase("null")) {
                // The image is passed through Utility.convertImageToByteArray with 400 and 400 as
                // the size arguments. It is then written to a cache file and attached as part
                // "stream" with type image/jpeg.
                byte[] data = Utility.convertImageToByteArray(imagePath, 400, 400);
                ByteArrayInputStream buffer = new ByteArrayInputStream(data);
                multipartContent.addPart("stream", new FileBody(convertByteToFile(context, buffer), "image/jpeg"));

            }
            httppost.setEntity(multipartContent);

            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                postParameters = EntityUtils.toString(entity);
                resultMessage.RESPONSE = postParameters;
            } else {
                resultMessage.ERRORMESSAGE = "Error occurred! Http Status Code: " + statusCode;
            }
        } catch (ClientProtocolException e) {
            resultMessage.ERRORMESSAGE = e.toString();
        } catch (IOException e) {
            resultMessage.ERRORMESSAGE = e.toString();
        } catch (Exception e) {
            resultMessage.ERRORMESSAGE = e.toString();
        }

        Logger.e("URL_ resultMessage", "::" + resultMessage);
        return resultMessage;
    }

    /**
     * Copies the stream into a single cache file named "Image.jpg" in 4096-byte blocks, so every
     * call overwrites the previous file. Both streams are closed in the finally block. If the copy
     * fails the exception is only logged and the File is still returned, so its contents may be
     * partial or the file may be absent.
     */
    private File convertByteToFile(Context context, InputStream inputStream) {
        String fileName = "Image.jpg";
        File file = new File(context.getCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] fileReader = new byte[4096];
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    output.write(fileReader, 0, read);
                }

                output.flush();
            } finally {
                output.close();
                inputStream.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return file;
    }
    private String convertStreamToString(InputStream is) {
            /*
             * To convert the InputStream to String we use the
			 * BufferedReader.readLine() method. We iterate until the BufferedReader
			 * return null which means there's no more data to read. Each line will
			 * appended to a StringBuilder and returned as String.
			 */
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // Every line, the last included, gets a trailing '\n', so a body "a\nb" comes back as
            // "a\nb\n". Decoding uses the platform default charset.
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed here, so callers must not read it again. On a read error
                // the text gathered so far is returned.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Checks whether a network connection is available or being established.
     */
    public synchronized boolean checkConnOnline(Context context) {
        boolean isOnline = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager
                    .getActiveNetworkInfo();
            isOnline = activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            isOnline = false;
        }
        return isOnline;
    }

    /**
     * Reads the raw resource with the given id as UTF-8 and joins its lines with no separator, so
     * "<a>\n<b/>\n</a>" becomes "<a><b/></a>". It returns null only when UTF-8 is unsupported. An
     * unknown id throws from openRawResource before the try block, so that exception reaches the
     * caller.
     */
    public String LoadXmlFromAssets(Context context, int R_raw_xfile) {
        StringBuilder buf = new StringBuilder();
        InputStream json = context.getResources().openRawResource(R_raw_xfile);
        BufferedReader in;
        try {
            in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }

        String line;

        try {
            // Read errors stop the loop and the partly read text is still returned after both
            // streams are closed.
            while ((line = in.readLine()) != null)
                buf.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                json.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return buf.toString();
    }


    /**
     * Sends a GET to the corporate path with a query whose values are neither encoded nor checked.
     * It returns a new ResultMessage whose RESPONSE is the body for statuses 200–210 and "404"
     * otherwise. No scheme is added here, so a URL without one makes new URL throw
     * MalformedURLException, which the IOException branch records as STATUS 401. No timeouts are
     * set, and a socket timeout also ends in that branch.
     */
    public ResultMessage GetMethoWay(Context context, String KeyWord, HashMap<Object, Object> map, int connectionTimeout) {
        ResultMessage resultMessage = new ResultMessage();
        String joinData = "";
        for (Object key : map.keySet()) {
            if (joinData.length() > 0) {
                joinData = joinData + ("&" + (String) key + "=" + (String) map.get(key));
            } else {

                joinData = "?" + (String) key + "=" + (String) map.get(key);
            }
        }
        KeyWord = getCorporateURL(context) + KeyWord + joinData;
        Logger.d("hostName", "::" + KeyWord);

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(KeyWord);

            urlConnection = (HttpURLConnection) url.openConnection();
            int status = urlConnection.getResponseCode();
            Logger.d("STATUS", "::" + status);

            if (status >= 200 && status <= 210) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                resultMessage.RESPONSE = convertStreamToString(in);
            } else {
                resultMessage.RESPONSE = "404";
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;

        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            resultMessage.STATUS = 501;
            resultMessage.STATUS = 501;
        } catch (IOException e) {
            resultMessage.STATUS = 401;
            resultMessage.STATUS = 401;
            e.printStackTrace();
        } catch (Exception e) {

        }

        return resultMessage;
    }

    /**
     * Performs a blocking GET with the Apache client and returns the body text for any HTTP
     * status. It returns null when an I/O or protocol exception occurs. Parameters, if present,
     * are form-encoded in UTF-8 and appended after a '?'. The method argument is not consulted.
     */
    public String makeServiceCall(String url, int method,
                                  List<NameValuePair> params) {

        Log.d("url", "..............................." + url);
        String response = null;

        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Every request from this client carries the fixed mobile-browser User-Agent string
            // below.
            httpClient
                    .getParams()
                    .setParameter(
                    "http.useragent",
                    "Mozilla/5.0 (Linux; U; Android-4.0.3; en-us; Galaxy Nexus Build/IML74K) AppleWebKit/535.7 (KHTML, like Gecko) CrMo/16.0.912.75 Mobile Safari/535.7");

            String KeyWord = url;
            if (params != null) {
                String paramString = URLEncodedUtils.format(params, "utf-8");
                KeyWord += "?" + paramString;
            }
            HttpGet httpGet = new HttpGet(KeyWord);

            Log.d("url", "..............................." + httpGet);

            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            response = EntityUtils.toString(httpEntity);
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

        return response;
    }

    /**
     * Queues a Volley request to GENERIC_URL + SERVICEMETHOD tagged with tg. StringRequest sends a
     * GET whose body is ignored, while any other value posts the map as a JSON object. Success
     * text goes to apiCallback.onSucess with SERVICEMETHOD as its second argument. A JSONException
     * thrown by that callback, and every Volley error, go to onFail. headers must be non-null and
     * mutable, because getHeaders adds Content-Type to the caller's map.
     */
    public void callRestApi(final String SERVICEMETHOD, String tg, Map<String, String> maps, final Map<String, String> headers, NetworkRequest request, final ApiCallback apiCallback) {
        JSONObject jsonObject = new JSONObject();
        Logger.i("BASE_URL:", GENERIC_URL);
        Logger.i("SERVICEMETHOD:", SERVICEMETHOD);
        Logger.i(" TAG:", tg);
        if (maps != null) {
            // A null map leaves the empty object, so the JSON branch posts "{}". In the GET branch
            // the object is only logged.
            jsonObject = new JSONObject(maps);
            Logger.i("Request:", jsonObject.toString());
        }

        if (request == NetworkRequest.StringRequest) {
            Logger.i("LicenceDomain/api/Service/GetDomain    ", GENERIC_URL+ SERVICEMETHOD);
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    GENERIC_URL + SERVICEMETHOD,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String Response) {
                            Logger.i(SERVICEMETHOD, Response.toString());
                            try {
                                apiCallback.onSucess(Response.toString(), SERVICEMETHOD);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                apiCallback.onFail(e);
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.i(SERVICEMETHOD, error.toString());
                    apiCallback.onFail(error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // getHeaders runs when Volley sends the request, so it changes the caller's
                    // map at that time, not when callRestApi is called.
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };

            ApplicationController.getInstance().addToRequestQueueWithRetryPolicy(stringRequest, tg);
        }
        else
        {
            MyJsonObjectRequest jsonObjReq = new MyJsonObjectRequest(Request.Method.POST,
                    GENERIC_URL + SERVICEMETHOD, jsonObject,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Logger.i(SERVICEMETHOD, response.toString());

                            try {

                                apiCallback.onSucess(response.toString(), SERVICEMETHOD);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                apiCallback.onFail(e);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.i(SERVICEMETHOD, error.toString());

                    apiCallback.onFail(error);
                    VolleyLog.d(getClass().getSimpleName(), "Error: " + error.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            // Adding request to request queue
            ApplicationController.getInstance().addToRequestQueueWithRetryPolicy(jsonObjReq, tg);
        }

    }

    /**
     * Chooses between the two branches in callRestApi; every value other than StringRequest takes
     * the JSON POST branch.
     */
    public enum NetworkRequest {
        StringRequest, JSONRequest;
    }

    /**
     * Posts the JSON object to the full URL given and tags the request with FL_GET_APPROVER_ID.
     * Success passes the reply text, with every backslash removed, to onSucess. A reply printed as
     * "a\/b" therefore arrives as "a/b". A JSONException from the callback is only logged, and
     * onFail is not called for it.
     */
    public void callRestApproverApi(String url, String tg, JSONObject maps, final Map<String, String> headers, NetworkRequest request, final ApiCallback apiCallback) {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                maps, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    apiCallback.onSucess(response.toString().replace("\\", ""), FL_GET_APPROVER_ID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                VolleyLog.v("Response:%n %s", response.toString());
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //error message
                String result = null;
                // In Volley NoConnectionError is a subclass of NetworkError, so it is caught by
                // this first branch; both produce the same message.
                if (error instanceof NetworkError) {
                    String error_msg = "Cannot connect to Internet...Please check your connection!";
                    result = error_msg;

                } else if (error instanceof ServerError) {
                    String error_msg = "The server could not be found. Please try again after some time!!";
                    result = error_msg;

                } else if (error instanceof AuthFailureError) {
                    String error_msg = "Cannot connect to Internet...Please check your connection!";
                    result = error_msg;

                } else if (error instanceof ParseError) {
                    String error_msg = "Parsing error! Please try again after some time!!";
                    result = error_msg;

                } else if (error instanceof NoConnectionError) {
                    String error_msg = "Cannot connect to Internet...Please check your connection!";
                    result = error_msg;

                } else if (error instanceof TimeoutError) {
                    String error_msg = "Connection TimeOut! Please check your internet connection.";
                    result = error_msg;

                }
                // Error types matched by none of the branches, such as a plain VolleyError, reach
                // onFail with a null message.
                apiCallback.onFail(result);

                VolleyLog.e("Error: ", error.getMessage());
            }
        });

        jsonObjectRequest.setTag(FL_GET_APPROVER_ID);
        // DefaultRetryPolicy adds the current timeout times the multiplier after each failure.
        // With 180000 ms, one retry and a multiplier of 1, the retry waits 360000 ms, so a request
        // can take about 540 s before onErrorResponse runs.
        int socketTimeout = 180000;//3 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        jsonObjectRequest.setRetryPolicy(policy);
        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

    }


    /**
     * If getHttp_url() returns P and the stored domain is D, the result is P + D + "/", and the
     * other builders extend this same base.
     */
    public static String getCompanyURL_withHTTP(Context context) {
        return ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + CONCATINATE_URL;
    }

    /**
     * Gives P + D + "/XChangeFlightProxy/XchangeAirService.asmx". The six-argument PostMethodWay
     * appends flight keywords, which begin with "/", to it.
     */
    public static String getFlightURL(Context context) {
        return ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + CONCATINATE_URL + FLIGHT_SERVICE_URL;
    }

    /**
     * Gives P + D + "/" + FLIGHT_APPROVER_URL. The six-argument PostMethodWay and
     * PostMethodWayTest append the client-enquiry keyword to it.
     */
    public static String getFlightApproverURL(Context context) {
        return ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + CONCATINATE_URL + FLIGHT_APPROVER_URL;
    }

    /**
     * Gives P + D + "/CorporateServices_Android/". Keywords such as
     * "BookingService.svc/GetUserBooking" append directly, while those starting with "/" add a
     * second slash to the path.
     */
    public static String getCorporateURL(Context context) {
        return ApplicationController.getInstance().getHttp_url()  + PreHelper.getDomain(context, "DomainURL") + CONCATINATE_URL + CORPORATE_URL;
    }

    public String getHotelURL(Context context) {

        return "";
    }

    /**
     * Appends the back-office image folder to the company base, which already ends with "/".
     */
    public static String getBackOfficeImage_URL(Context context) {
        return getCompanyURL_withHTTP(context) + BACKOFFICE_URL;
    }

    /**
     * Returns only the stored domain, with no prefix or trailing slash, so it can fill the %1$s
     * placeholder in the service templates.
     */
    public static String getCompanyURL(Context context) {
        return PreHelper.getDomain(context, "DomainURL");
    }


    /**
     * Selects which expense image folder getExpenseImage returns: the base folder, Small or
     * Medium.
     */
    public enum ExpenseImage {
        NO, SMALL, MEDIUM
    }

    /**
     * Maps each constant to a folder under the company base, for example SMALL gives P + D +
     * "/Corporate/Call_Center/Images/Expense/Small/". The default branch is not reached by the
     * three current constants, and a null argument throws NullPointerException at the switch.
     */
    public static String getExpenseImage(Context context, ExpenseImage expenseImage)
    {
        String ExpenseImagePATH ="";
        switch (expenseImage)
        {
            case NO:
                ExpenseImagePATH = getCompanyURL_withHTTP(context) + "Corporate/Call_Center/Images/Expense/";
                break;
            case SMALL:
                ExpenseImagePATH = getCompanyURL_withHTTP(context) + "Corporate/Call_Center/Images/Expense/Small/";
                break;
            case MEDIUM:
                ExpenseImagePATH = getCompanyURL_withHTTP(context) + "Corporate/Call_Center/Images/Expense/Medium/";
                break;
            default:
                break;
        }
        return ExpenseImagePATH;
    }
    /**
     * Gives the square airline-logo folder under the company base; callers append a code and
     * AIRL_IMAGE_EXTENSION to name a file.
     */
    public static String getAirlineImage(Context context)
    {
        return getCompanyURL_withHTTP(context) + Airline_IMAGE_PATH;
    }

}
