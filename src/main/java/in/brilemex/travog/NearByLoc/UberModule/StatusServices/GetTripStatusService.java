/*
 * Runs as a started, sticky Android service that polls the ride API for the current booking on a
 * Timer thread and broadcasts each outcome locally under the action TripStatus. When a booking
 * lookup fails, it asks for the receipt of the last stored ride id, and a receipt becomes an
 * expense through a chain of calls: SaveTrip, then a fresh login, then AddUberExpense, with the
 * trip held in the tripinfo field between steps. Ride ids and tokens are shared through PreHelper
 * storage, and bound clients reach the instance through LocalBinder.
 */
package in.brilemex.travog.NearByLoc.UberModule.StatusServices;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.NearByLoc.UberModule.Constants;
import in.brilemex.travog.NearByLoc.UberModule.activity.AddUberExpense;
import in.brilemex.travog.NearByLoc.UberModule.api.UberAPIClient;
import in.brilemex.travog.NearByLoc.UberModule.api.UberCallback;
import in.brilemex.travog.NearByLoc.UberModule.model.ReceiptResponse;
import in.brilemex.travog.NearByLoc.UberModule.model.RideRequestResponse;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetTripStatusService extends Service implements IAsyncTaskRunner {

    /**
     * The same binder is returned from every onBind, so all bound clients reach this one service
     * instance.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * A single Timer thread runs every poll, so polls never overlap each other; a cancelled Java
     * Timer accepts no new tasks.
     */
    Timer timer = new Timer();
    /**
     * The trip being saved, set in CallAddTripAPI and read in taskCompleted after login succeeds;
     * a second receipt arriving meanwhile replaces it.
     */
    private Tripinfo tripinfo;

    /**
     * Binder interface for accessing this service.
     */
    public class LocalBinder extends Binder {
        public GetTripStatusService getService() {
            return GetTripStatusService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Loc Service", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("Loc Service", "OnStartCommand");
        // Each start command adds another repeating task to the same timer; START_STICKY asks the
        // system to recreate the service if it is killed.
        getDriverDetailContinuation();
        return Service.START_STICKY;
    }

    /**
     * Runs on the Timer thread and does nothing while no access token is stored; the auth value is
     * built by Constants.getAccessToken from the stored type and token.
     */
    public void getCurrentBookingDetail() {
        String access_token = PreHelper.getStoredString(this, "uber_access_token");
        String token_type = PreHelper.getStoredString(this, "uber_token_type");
        if (!TextUtils.isEmpty(access_token)) {
            UberAPIClient.getUberV1APIClient().getDriverDetail(Constants.getAccessToken(token_type, access_token), new UberCallback<RideRequestResponse>() {
                @Override
                public void success(RideRequestResponse rideRequestResponse, Response response) {
                    super.success(rideRequestResponse, response);
                    Log.e("RideRequestResponse", rideRequestResponse.toString());
                    // The id is stored as text by concatenation for the receipt lookup to read; a
                    // null id would be saved as the text null.
                    PreHelper.storeString(GetTripStatusService.this, "request_ride_id", "" + rideRequestResponse.getRequest_id());
                    sendResponseMessage(rideRequestResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    super.failure(error);
                    Log.e("Failure", error + "");
                    // The receipt call reads the stored ride id and clears it only once the
                    // receipt arrives, so a failed receipt lookup is retried on a later poll.
                    getCurrentReceiptDetail();
                    sendFailureMessage(error);
                }
            });
        }
    }

    /**
     * Receivers tell success from failure by which extra is present: RideRes carries the whole
     * response as Gson JSON.
     */
    private void sendResponseMessage(RideRequestResponse rideRequestResponse) {
        Gson gson = new Gson();
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("TripStatus");
        intent.putExtra("RideRes", gson.toJson(rideRequestResponse));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendFailureMessage(RetrofitError retrofitError) {
        Gson gson = new Gson();
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("TripStatus");
        // Only HTTP failures carry a response; a network failure sends a TripStatus broadcast with
        // no extras.
        if (retrofitError.getResponse() != null)
            intent.putExtra("ErrorMessage", retrofitError.getResponse().getReason());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void getDriverDetailContinuation() {
        // First poll after 1000 ms, then every 5000 ms measured from scheduled start times, so a
        // delayed run is followed by quick catch-up runs.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.e("Loc Service ", "scheduleAtFixedRate");
                getCurrentBookingDetail();
            }
        }, 1000, 5000);
    }

    /**
     * Lets a bound client end polling without stopping the service; the timer field is never
     * reassigned.
     */
    public void stopTimer() {
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("Loc Service ", "On Destroy");
        // Stops the Timer thread so polls end with the service.
        timer.cancel();
    }

    /**
     * Acts only when a ride id is stored and a token exists; rideId is captured before the call so
     * the success handler can tell whether the stored id changed meanwhile.
     */
    public void getCurrentReceiptDetail() {
        if (!PreHelper.getStoredString(GetTripStatusService.this, "request_ride_id").isEmpty()) {
            Log.e("Trip completed", "Receipt");
            String access_token = PreHelper.getStoredString(this, "uber_access_token");
            String token_type = PreHelper.getStoredString(this, "uber_token_type");
            if (!TextUtils.isEmpty(access_token)) {
                final String rideId = PreHelper.getStoredString(GetTripStatusService.this, "request_ride_id");
                UberAPIClient.getUberV1APIClient().getReceipt(Constants.getAccessToken(token_type, access_token), rideId, new UberCallback<ReceiptResponse>() {
                    @Override
                    public void success(ReceiptResponse receiptResponse, Response response) {
                        super.success(receiptResponse, response);
                        Log.e("Current Receipt Success", receiptResponse.toString());
                        // Each failed poll can start another receipt call for the same id, so
                        // several may be in flight; the first success clears the stored id and
                        // later ones see a different value and return, so one receipt adds one
                        // expense. Example: polls at 5 s and 10 s both fail for ride id R; the
                        // first receipt success stores an empty id, the second compares R with
                        // empty and stops.
                        if (!rideId.equals(PreHelper.getStoredString(GetTripStatusService.this, "request_ride_id")))
                            return;
                        PreHelper.storeString(GetTripStatusService.this, "request_ride_id", "");
                        addUberInExpense(receiptResponse);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        Log.e("Current Receipt Failure", error + "");
                    }
                });
            }
        }
    }

    /**
     * Builds a record only when a user is logged in; otherwise nothing is saved, though the ride
     * id was already cleared.
     */
    private void addUberInExpense(ReceiptResponse receiptResponse) {
        Tripinfo tripinfo = null;
        String TotalAmount = "";
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        if (userInfo != null) {
            tripinfo = new Tripinfo();
            // Category is whatever Utils.checkCateogry returns for Taxi, and the fare total passes
            // through Utility.numericAmount before becoming the amount.
            tripinfo.setCategory(String.valueOf(Utils.checkCateogry("Taxi")));
            tripinfo.setMerchant("Uber");
            tripinfo.setExpenseDate("" + Utils.getCurrentDate());
            TotalAmount = Utility.numericAmount(receiptResponse.getTotal_fare());

            tripinfo.setAmount(TotalAmount);
            tripinfo.setCurrency(receiptResponse.getCurrency_code());
            // Flags are strings such as 0 and 1; the trip name is the city stored under
            // uber_current_trip_city, later used to look up the trip id.
            tripinfo.setReimbursable("0");
            tripinfo.setBillable("0");
            tripinfo.setComments("");
            tripinfo.setIsUpdate("1");
            tripinfo.setUserID("" + userInfo.getUser_ID());
            tripinfo.setCompanyID(userInfo.getCompanyId());
            tripinfo.setSubAgentID(userInfo.getSubagent_ID());
            tripinfo.setRefNo("");
            tripinfo.setSyncProcess("1");
            tripinfo.setTrip_Name(PreHelper.getStoredString(this, "uber_current_trip_city"));

            CallAddTripAPI(tripinfo, userInfo);
        }
    }

    /**
     * Stores the trip in the field first because taskCompleted needs it after the SaveTrip and
     * login round trips; the map carries trip-level keys, exInf goes as a second task argument,
     * and the thread-pool executor keeps it from waiting behind serial AsyncTasks.
     */
    public void CallAddTripAPI(Tripinfo exInf, UserInfo userInfo) {
        tripinfo = exInf;
        AuthCommonTask task = new AuthCommonTask(this, this, "ExpenseService.svc/SaveTrip");
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CompanyID", userInfo.getCompanyId());
        params.put("SA_UserId", userInfo.getUser_ID());
        params.put("SubagentID", userInfo.getSubagent_ID());
        params.put("TripName", exInf.getTrip_Name());
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, exInf);
    }

    @Override
    public void taskCompleted(Object result) {
        // Results are routed by TYPE, which holds the endpoint string given to AuthCommonTask, so
        // these literals must match CallAddTripAPI and callLoginAPI exactly, including the login
        // path's leading slash.
        if (result instanceof ResultMessage) {
            ResultMessage msg = (ResultMessage) result;
            if (msg.TYPE.equals("ExpenseService.svc/SaveTrip")) {
                // The SaveTrip result itself is not inspected; a login follows every time.
                callLoginAPI();
            } else if (msg.TYPE.equals("/LoginService.svc/Login")) {
                if (msg.userInfo != null && msg.userInfo.getStatus().equals("Success")) {
                    ApplicationController.getInstance().setUserInfo(msg.userInfo);
                    if (msg.userInfo != null || !TextUtils.isEmpty(msg.userInfo.getClient_ID())) {
                        // The raw login response is saved under LoginResponseData, then the trip
                        // id is set from the trip name through Utils.getTripID before the expense
                        // task runs with the shared tripinfo.
                        PreHelper.storeString(this, "LoginResponseData", msg.RESPONSE);
                        ArrayList<UserTrip> userTrip = ApplicationController.getInstance().getUserInfo().userTrips;
                        tripinfo.setTrip_Id(Utils.getTripID(tripinfo.getTrip_Name()));
                        AddUberExpense addUberExpense = new AddUberExpense(this, new AddUberExpense.UberExpenseListener() {
                            @Override
                            public void onUberExpenseUpdated() {
                                Log.e("Expense Uber", "Added Successfully");
                            }
                        });
                        addUberExpense.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tripinfo);
                    }
                }
            }
        }
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object message) {

    }

    /**
     * Logs in again with the login name, the password stored under Password and the company id.
     * Any exception, including a missing user, is caught and printed, which ends the chain with no
     * expense added; execute uses the serial executor, unlike the thread-pool calls elsewhere.
     */
    public void callLoginAPI() {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        AuthCommonTask task = new AuthCommonTask(this, this, "/LoginService.svc/Login");
        try {
            JSONObject json = new JSONObject();
            json.put("UserName", userInfo.getLogin_Name());
            json.put("Password", PreHelper.getStoredString(this, "Password"));
            json.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
            task.execute(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Error and cancel callbacks are empty, so a failed save or login ends the chain silently.
     */
    @Override
    public void taskErrorMessage(Object message) {

    }

    @Override
    public void onCanceled() {

    }
}
