/*
 * Records a ride fare as an expense for the logged-in user, driven by intent extras. The extras
 * become a Tripinfo, the trip is saved through the SaveTrip call, then a fresh login is made, and
 * on its success the stored expense is added through AddUberExpense. Each step starts from
 * taskCompleted, which matches the finished call by its endpoint string. The tripinfo field
 * carries the expense from the first call to the last, and the service stops itself once the
 * expense is added or a task reports an error.
 */
package in.brilemex.travog.BookFlights;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.NearByLoc.UberModule.activity.AddUberExpense;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class BookingExpenseService extends IntentService implements IAsyncTaskRunner {

    /**
     * Set before the SaveTrip task starts, so the login callback can later fill in its trip id and
     * hand it to AddUberExpense.
     */
    private Tripinfo tripinfo;

    /**
     * The name is used for the IntentService worker thread.
     */
    public BookingExpenseService() {
        super("BookingExpenseService");
    }

    /**
     * The trip, login and expense calls run on their own tasks and answer on the main thread, so
     * the intent is handled here instead of on the worker thread, whose return would stop the
     * service before they finish. The service stops itself once the expense is added, or when the
     * trip or login call fails.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent);
        return START_NOT_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

       // Category is read as an int defaulting to 0 and turned into text, so a missing extra
       // becomes "0"; the string extras stay null when absent.
       addUberInExpense(String.valueOf(intent.getIntExtra("Category",0)),intent.getStringExtra("Merchant"),intent.getStringExtra("Fare"),intent.getStringExtra("CurrencyCode"),intent.getStringExtra("TripName"));
    }

    //@desc save expense for uber booking
    private void addUberInExpense(String category, String merchant, String fare, String currency, String tripName) {
        // With no logged-in user nothing is built and no call is started.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        if (userInfo != null) {
            Tripinfo tripinfo = new Tripinfo();
            tripinfo.setCategory(category);
            tripinfo.setMerchant(merchant);
            tripinfo.setExpenseDate(Utils.getCurrentDate() + "");
            tripinfo.setAmount(Utility.numericAmount(fare));
            tripinfo.setCurrency(currency);
            // The expense is not reimbursable or billable, has empty comments and reference, and
            // is flagged for update and sync.
            tripinfo.setReimbursable("0");
            tripinfo.setBillable("0");
            tripinfo.setComments("");
            tripinfo.setIsUpdate("1");
            tripinfo.setUserID(userInfo.getUser_ID() + "");
            tripinfo.setCompanyID(userInfo.getCompanyId());
            tripinfo.setSubAgentID(userInfo.getSubagent_ID());
            tripinfo.setRefNo("");
            tripinfo.setSyncProcess("1");
            tripinfo.setTrip_Name(tripName);
            //-------- Call save trip api
            CallAddTripAPI(tripinfo, userInfo);
        }
    }


    //@desc Save Trip
    public void CallAddTripAPI(Tripinfo tripinfo, UserInfo userInfo) {
        this.tripinfo = tripinfo;
        // The endpoint string is also the TYPE that taskCompleted matches to tell this result
        // apart from the login result.
        AuthCommonTask objTask = new AuthCommonTask(this,this, "ExpenseService.svc/SaveTrip");
        HashMap<String, Object> hmp = new HashMap<>();
        hmp.put("CompanyID", userInfo.getCompanyId());
        hmp.put("SA_UserId", userInfo.getUser_ID());
        hmp.put("SubagentID", userInfo.getSubagent_ID());
        hmp.put("TripName", tripinfo.getTrip_Name());
        objTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hmp, tripinfo);
    }

    @Override
    public void taskCompleted(Object response) {

        // Responses of any other type are ignored.
        if (response instanceof ResultMessage) {
            ResultMessage message = (ResultMessage) response;

            if (message.TYPE.equals("ExpenseService.svc/SaveTrip")) {
                // A saved trip leads to a fresh login before the expense is added.
                callLoginAPI();
            } else if (message.TYPE.equals("/LoginService.svc/Login")) {
                // Only a login whose status is "Success" goes on to add the expense.
                if (message.userInfo != null && message.userInfo.getStatus().equals("Success")) {
                    UserInfo userInfo = message.userInfo;
                    ApplicationController.getInstance().setUserInfo(message.userInfo);

                    //Store userInfo data
                    if (userInfo != null || !TextUtils.isEmpty(userInfo.getClient_ID())) {
                        // The raw login response is kept in preferences under this key.
                        PreHelper.storeString(getContext(), "LoginResponseData", message.RESPONSE);
                        // The trip id is looked up from the trip name only when it is not already
                        // set.
                        if (tripinfo.getTrip_Id() == null && tripinfo.getTrip_Name() != null) {
                            tripinfo.setTrip_Id(Utils.getTripID(tripinfo.getTrip_Name()));
                        }
                        new AddUberExpense(this, new AddUberExpense.UberExpenseListener() {
                            @Override
                            public void onUberExpenseUpdated() {
                                Log.e("Expense Uber", "Added Successfully");
                                // The service stops only after the expense task reports back.
                                stopSelf();
                            }
                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tripinfo);
                    }

                }
            }

        }
    }
    public void callLoginAPI() {
        // Login name and company come from the current user, and the password comes from stored
        // preferences.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        AuthCommonTask authCommonTask = new AuthCommonTask(this,this, "/LoginService.svc/Login");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserName", userInfo.getLogin_Name());
            jsonObject.put("Password", PreHelper.getStoredString(getContext(), "Password"));
            jsonObject.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
            // Runs on AsyncTask's default serial executor, unlike the SaveTrip call.
            authCommonTask.execute(jsonObject);
        } catch (Exception ex) {
            // If building the request fails, the error is only printed and no login call is
            // started.
            ex.printStackTrace();
        }




    }
    @Override
    public void taskProgress(Object response) {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public Context getContext() {
        // The service itself is the context for the tasks and for preference access.
        return this;
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskErrorMessage(Object errorResponse) {
        // Any task error stops the service, so no later step runs.
        stopSelf();
    }
}
