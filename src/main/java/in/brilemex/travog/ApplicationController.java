/*
 * Holds app-wide state for the whole process. One instance, reachable through getInstance() once
 * onCreate has run, carries the logged-in user, the trip, expense and hotel-search objects, the
 * saved flight and hotel stores, the cab labels and a shared Volley request queue. Screens read
 * and write these through plain getters and setters, so each value is shared across Activities for
 * the life of the process. onCreate fixes the start-up order: publish the instance, read the
 * stored login in the background, start the database task, fill the local master lists, then build
 * the remaining stores. The request helpers tag each request so a caller can cancel a batch by
 * tag.
 */
package in.brilemex.travog;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.multidex.MultiDex;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.model.LatLng;

import in.brilemex.travog.DB.CareAtWorkDB;
import in.brilemex.travog.DB.FlightSavedDBData;
import in.brilemex.travog.DB.HotelSavedDBData;
import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.SharedPreferences.PreHelper;

import java.util.HashMap;

public class ApplicationController extends Application {

    Tripinfo tripinfo;
    // Blank until LoginInBackground has read the stored login; start-up code reads it at once.
    UserInfo userInfo = new UserInfo();
    ClientInfo clientInfo;
    Expenseinfo expenseinfo;
    DataModel dataModel;
    /**
     * Empty, not null, until setHttp_url is called.
     */
    String http_url = "";
    /**
     * The three enquiry numbers start as empty strings rather than null, so callers can test them
     * with isEmpty without a null check.
     */
    String TripOutBoundEnquiryNo = "";
    String TripInBoundEnquiryNo = "";
    String TripHotelEnquiryNo = "";
    RelativeLayout TripOutBoundRelativeLayout;
    RelativeLayout TripInBoundRelativeLayout;
    RelativeLayout TripHotelBoundRelativeLayout;
    /**
     * getInstance() returns null until onCreate assigns this.
     */
    static ApplicationController appController; //Volley
    /**
     * Stays null until getRequestQueue() first builds it; cancelPendingRequests checks for that.
     */
    private RequestQueue mRequestQueue; //Volley
    /**
     * Starts true, unlike the flags below it, which start false.
     */
    boolean isPreLayoutClkEnabled = true;
    boolean isApproverStatusUpdated = false;
    private boolean isTripRequestShowing = false;
    private boolean isMyBookingShowing = false;
    private boolean isMyBookingProgressShowing = false;

    public String getHttp_url() {
        return http_url;
    }

    public void setHttp_url(String http_url) {
        this.http_url = http_url;
    }

    public static final String TAG = "ApplicationController";

    public static ApplicationController getInstance() {
        return appController;
    }

    public Expenseinfo getExpenseinfo() {
        return expenseinfo;
    }

    public void setExpenseinfo(Expenseinfo expenseinfo) {
        this.expenseinfo = expenseinfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Tripinfo getTripinfo() {
        return tripinfo;
    }

    public void setTripinfo(Tripinfo tripinfo) {
        this.tripinfo = tripinfo;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public String getTripOutBoundEnquiryNo() {
        return TripOutBoundEnquiryNo;
    }

    public void setTripOutBoundEnquiryNo(String tripOutBoundEnquiryNo) {
        TripOutBoundEnquiryNo = tripOutBoundEnquiryNo;
    }

    public String getTripInBoundEnquiryNo() {
        return TripInBoundEnquiryNo;
    }

    public void setTripInBoundEnquiryNo(String tripInBoundEnquiryNo) {
        TripInBoundEnquiryNo = tripInBoundEnquiryNo;
    }

    public String getTripHotelEnquiryNo() {
        return TripHotelEnquiryNo;
    }
    public void setTripHotelEnquiryNo(String tripHotelEnquiryNo) {
        TripHotelEnquiryNo = tripHotelEnquiryNo;
    }

    public RelativeLayout getTripOutBoundRelativeLayout() {
        return TripOutBoundRelativeLayout;
    }

    public void setTripOutBoundRelativeLayout(RelativeLayout tripOutBoundRelativeLayout) {
        TripOutBoundRelativeLayout = tripOutBoundRelativeLayout;
    }

    public RelativeLayout getTripInBoundRelativeLayout() {
        return TripInBoundRelativeLayout;
    }

    public void setTripInBoundRelativeLayout(RelativeLayout tripInBoundRelativeLayout) {
        TripInBoundRelativeLayout = tripInBoundRelativeLayout;
    }

    public RelativeLayout getTripHotelBoundRelativeLayout() {
        return TripHotelBoundRelativeLayout;
    }

    public void setTripHotelBoundRelativeLayout(RelativeLayout tripHotelBoundRelativeLayout) {
        TripHotelBoundRelativeLayout = tripHotelBoundRelativeLayout;
    }

    public boolean isPreLayoutClkEnabled() {
        return isPreLayoutClkEnabled;
    }

    public void setPreLayoutClkEnabled(boolean preLayoutClkEnabled) {
        isPreLayoutClkEnabled = preLayoutClkEnabled;
    }

    public boolean isApproverStatusUpdated() {
        return isApproverStatusUpdated;
    }

    public void setApproverStatusUpdated(boolean approverStatusUpdated) {
        isApproverStatusUpdated = approverStatusUpdated;
    }

    public boolean isTripRequestShowing() {
        return isTripRequestShowing;
    }

    public void setTripRequestShowing(boolean tripRequestShowing) {
        isTripRequestShowing = tripRequestShowing;
    }

    public boolean isMyBookingShowing() {
        return isMyBookingShowing;
    }

    public void setMyBookingShowing(boolean myBookingShowing) {
        isMyBookingShowing = myBookingShowing;
    }

    public boolean isMyBookingProgressShowing() {
        return isMyBookingProgressShowing;
    }

    public void setMyBookingProgressShowing(boolean myBookingProgressShowing) {
        isMyBookingProgressShowing = myBookingProgressShowing;
    }

    /**
     * The order of steps matters here: the instance is published first, dataModel is filled before
     * anything reads it, and the hotel search object only appears a second after this method
     * returns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before LoginInBackground, whose background task reads stored preferences
        // through appController; assigned later, that read would get a null context.
        appController = this;
        LoginInBackground();
        AppDBHelperFirstTimeAsync appDBFirstTimeTask = new AppDBHelperFirstTimeAsync(this);
        // Runs on the thread pool rather than through execute(), so it doesn't queue behind the
        // login task on the serial executor that execute() uses.
        appDBFirstTimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        synchronized (this) {
            // dataModel must exist before LoadLocalDataService, which calls its Populate methods
            // directly and would throw a NullPointerException otherwise.
            dataModel = new DataModel(this);
            LoadLocalDataService(); // Local master list
            createHotelObject();
        }
        hotelSavedDBData = new HotelSavedDBData(this);
        flightSavedDBData = new FlightSavedDBData(this);
        careAtWorkDB=new CareAtWorkDB();
        // Field initializers have already run, so uberCabDetail holds its empty map here and the
        // fill goes ahead.
        initUberCabDetail();
        // A builder with no detect calls builds a policy that checks nothing, so this replaces any
        // earlier VM policy with an empty one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * The Handler binds to the main looper, because onCreate runs on the main thread, and creates
     * the object 1000 ms later. Until then getHotelsSearchParam() returns null, and when the task
     * fires it replaces any object a caller set through setHotelsSearchParam during that first
     * second.
     */
    private void createHotelObject() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hotelsSearchParam = new HotelsSearchParam();
            }
        }, 1000);
    }

    private void LoginInBackground() {
        // The identity check in onPostExecute compares against this exact object, so even a new
        // UserInfo with equal contents counts as a change and is kept.
        final UserInfo blankUserInfo = userInfo;
        // Started with execute(), so it runs on the serial background executor and hands its
        // result back on the main thread.
        new AsyncTask() {
            @Override
            protected UserInfo doInBackground(Object[] params) {
                // This local shadows the field, so the background thread only builds a new object
                // and never writes the shared userInfo.
                UserInfo userInfo = new UserInfo();
                try {
                    // Runs off the main thread. An empty or missing stored login response leaves a
                    // blank UserInfo rather than null, so callers of getUserInfo() get an object
                    // either way. A parse exception is only printed and skips the setter, so
                    // userInfo stays blank until some other code sets it.
                    String storedLoginDetailsData = PreHelper.getStoredString(appController, "LoginResponseData");
                    if (!TextUtils.isEmpty(storedLoginDetailsData)) {
                        HJSONParsing hjsonParsing = new HJSONParsing();
                        userInfo = hjsonParsing.parseLoginDetail(storedLoginDetailsData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return userInfo;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Applied on the main thread, and only if no other code has set the user meanwhile.
                if (result instanceof UserInfo && userInfo == blankUserInfo) {
                    setUserInfo((UserInfo) result);
                }
            }
        }.execute();

    }

    /**
     * Keys are upper-cased before storing, so lookups must use upper-case names. "UberX" and
     * "uberX" both become "UBERX", so the second put only rewrites the same text and the 14 puts
     * leave 13 entries.
     */
    private void initUberCabDetail() {
        if (uberCabDetail != null) {
            uberCabDetail.put("uberMOTO".toUpperCase().toString(),"SAVE TIME. SAVE MONEY");
            uberCabDetail.put("uberPOOL".toUpperCase().toString(),"Share the ride. Share the cost.");
            uberCabDetail.put("UberGo".toUpperCase().toString(),"Smaller. Smarter. Cheaper.");
            uberCabDetail.put("UberX".toUpperCase().toString(),"Your Low Cost Uber");
            uberCabDetail.put("uberX".toUpperCase().toString(),"Your Low Cost Uber");
            uberCabDetail.put("uberXL".toUpperCase().toString(),"LOW-COST RIDES FOR LARGE GROUPS");
            uberCabDetail.put("AIRPORT".toUpperCase().toString(),"AIRPORT");
            uberCabDetail.put("POOL".toUpperCase().toString(),"Share the ride, split the cost.");
            uberCabDetail.put("SELECT".toUpperCase().toString(),"A STEP ABOVE THE EVERY DAY");
            uberCabDetail.put("BLACK".toUpperCase().toString(),"THE ORIGINAL UBER");
            uberCabDetail.put("SUV".toUpperCase().toString(),"ROOM FOR EVERYONE");
            uberCabDetail.put("ASSIST".toUpperCase().toString(),"uberX with extra assistance");
            uberCabDetail.put("WAV".toUpperCase().toString(),"WHEELCHAIR ACCESSIBLE VEHICLES");
            uberCabDetail.put("TAXI".toUpperCase().toString(),"TAXI WITHOUT THE HASSLE");
        }
    }

    /**
     * Runs before onCreate, so classes in secondary dex files can be loaded by the time onCreate
     * and the start-up tasks use them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    //Loads the local master lists
    void LoadLocalDataService() {
        // Runs synchronously on the main thread inside onCreate, so all six lists are filled
        // before onCreate returns.
        this.dataModel.PopulateCurrencyList();
        this.dataModel.PopulateLanguageList();
        this.dataModel.PopulateNationalityList();
        this.dataModel.PopulateCompanyInfo();
        this.dataModel.PopulateCountryList();
        this.dataModel.PopulateAirportList();
    }

    FlightSavedDBData flightSavedDBData;

    public FlightSavedDBData getFlightSavedDBData() {
        return flightSavedDBData;
    }

    public void setFlightSavedDBData(FlightSavedDBData flightSavedDBData) {
        this.flightSavedDBData = flightSavedDBData;
    }

    //CareAtWorkDB
    private CareAtWorkDB careAtWorkDB;

    public CareAtWorkDB getCareAtWorkDB() {
        return careAtWorkDB;
    }

    public void setCareAtWorkDB(CareAtWorkDB careAtWorkDB) {
        this.careAtWorkDB = careAtWorkDB;
    }

    CategoryList categoryList;

    public CategoryList getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(CategoryList categoryList) {
        this.categoryList = categoryList;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    //HotelsSearchParam
    HotelsSearchParam hotelsSearchParam;

    public HotelsSearchParam getHotelsSearchParam() {
        return hotelsSearchParam;
    }

    public void setHotelsSearchParam(HotelsSearchParam hotelsSearchParam) {
        this.hotelsSearchParam = hotelsSearchParam;
    }

    HotelSavedDBData hotelSavedDBData;

    public HotelSavedDBData getHotelSavedDBData() {
        return hotelSavedDBData;
    }

    public void setHotelSavedDBData(HotelSavedDBData hotelSavedDBData) {
        this.hotelSavedDBData = hotelSavedDBData;
    }

    private String[] distanceDuration;

    public String[] getDistanceDuration() {
        return distanceDuration;
    }

    public void setDistanceDuration(String[] distanceDuration) {
        this.distanceDuration = distanceDuration;
    }

    private LatLng currentLoc = null;

    public LatLng getCurrentLoc() {
        return currentLoc;
    }

    public void setCurrentLoc(LatLng currentLoc) {
        this.currentLoc = currentLoc;
    }

    /**
     * Filled during onCreate by initUberCabDetail. The getter hands out this same map, so any
     * change a caller makes is seen by every other caller.
     */
    private HashMap<String, String> uberCabDetail = new HashMap<>();

    public HashMap<String, String> getUberCabDetail() {
        return uberCabDetail;
    }

    public void setUberCabDetail(HashMap<String, String> uberCabDetail) {
        this.uberCabDetail = uberCabDetail;
    }

    /**
     * 180000 ms is 180 seconds, a three-minute socket timeout for requests added through
     * addToRequestQueueWithRetryPolicy.
     */
    private int MY_SOCKET_TIMEOUT_MS = 180000;

    /*Volley*/
    public RequestQueue getRequestQueue() {
        // Built on the first call and reused afterwards. The application context keeps the queue
        // from holding on to any Activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so such requests are cancelled together by
        // cancelPendingRequests(TAG).
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueueWithRetryPolicy(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // With zero retries the request is sent once and fails after three minutes without a
        // response; the backoff multiplier has no effect when there are no retries.
        req.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Always tagged with TAG, the same tag the two-argument overloads use for an empty tag.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // Does nothing if no request was ever queued, so the queue isn't created just to cancel.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
