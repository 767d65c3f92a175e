/*
 * Runs the my-booking service calls in the background and returns a ResultMessage whose STATUS is
 * 0, 200, 500 or a server error code. The POST goes to a service URL built from the app's HTTP
 * base and the stored domain, with urlString as the method path and params[0] as the form fields.
 * How the response is parsed depends on that path. For GetUserBooking, each booking is sent
 * through publishProgress as soon as it is parsed instead of being collected in the result. For
 * GetBookingDetails, parsing is handed to MyBookingParser. Delivery to the callback is left to
 * AsyncTaskRunner.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AsyncTaskRunner;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomProgressDialog;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBookingListTask extends AsyncTaskRunner {


    public MyBookingListTask(Context context, String urlString, IAsyncTaskRunner iAsyncTaskRunner) {
        super(context, urlString, iAsyncTaskRunner);
    }

    public MyBookingListTask(Context context, String urlString, ProgressBar mProgressBar, IAsyncTaskRunner iAsyncTaskRunner) {
        super(context, urlString, mProgressBar, iAsyncTaskRunner);
    }

    public MyBookingListTask(Context context, String urlString, CustomProgressDialog customProgressDialog, IAsyncTaskRunner iAsyncTaskRunner) {
        super(context, urlString, customProgressDialog, iAsyncTaskRunner);
    }

    public MyBookingListTask(Context context, IAsyncTaskRunner iAsyncTaskRunner) {
        super(context, iAsyncTaskRunner);
    }

    public MyBookingListTask(Context context, String urlString, CustomLoadingDialog mCustomLoadingDialog, IAsyncTaskRunner iAsyncTaskRunner) {
        super(context, urlString, mCustomLoadingDialog, iAsyncTaskRunner);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        super.doInBackground(params);

        ResultMessage finalResult = new ResultMessage();
        // STATUS stays 0 in several cases: when the device is offline, when the JSON has neither
        // expected key, or when a JSONException is caught. Callers see all of these as 0.
        finalResult.STATUS = 0;

        if (BaseNetwork.obj().checkConnOnline(this.context)) {
            // This publishes a single Integer before the request. GetUserBooking later publishes
            // BookingEntity objects through the same channel, so progress handling receives both
            // types.
            publishProgress(new Integer[]{1});

            // TYPE is set only on the online path, so a result produced offline carries no TYPE.
            finalResult.TYPE = this.urlString;

            // The domain saved under "DomainURL" replaces %1$s. The URL is therefore the HTTP
            // base, then that domain, then the fixed MobileService.asmx path.
            String myUrl = String.format(ApplicationController.getInstance().getHttp_url() + "%1$s/xMobileService/MobileService.asmx", PreHelper.getDomain(this.context, "DomainURL"));

            // params[0] must be a HashMap of POST fields, or this cast throws.
            String response = BaseNetwork.obj().PostMethodWay(this.context, myUrl + "", this.urlString, (HashMap) params[0], BaseNetwork.obj().TimeOut);

            finalResult.RESPONSE = response;

            Logger.d("AuthLoginTask", "::" + finalResult.RESPONSE);

            if (!TextUtils.isEmpty(response)) {
                if (urlString.equalsIgnoreCase("/GetMobileAppVersion")) {
                    JSONObject jsonObj;
                    try {
                        jsonObj = new JSONObject(response);
                        if (jsonObj.has("MoblieAppVersionRS")) {
                            JSONObject mainObject = jsonObj.getJSONObject("MoblieAppVersionRS");
                            JSONObject data2 = mainObject.optJSONObject(StaticConstant.MoblieAppVersion);
                            finalResult.STATUS = 200;
                            finalResult.RESULT_OBJECT = data2;
                            return finalResult;
                        } else if (jsonObj.has("ErrorMessages")) {
                            JSONObject error_message = jsonObj.getJSONObject("ErrorMessages");

                            if (error_message.has("ErrorCode")) {
                                // The server's ErrorCode, parsed as an int, becomes STATUS so
                                // callers can tell it apart from 200 and 500.
                                finalResult.STATUS = Integer.parseInt(error_message.getString("ErrorCode"));
                                finalResult.ERRORMESSAGE = error_message.getString("ErrorDescription");
                                return finalResult;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (urlString.equalsIgnoreCase("BookingService.svc/GetUserBooking")) {

                    try {

                        JSONObject jsonObj = new JSONObject(response);

                        if (jsonObj.has("MyBookingListRS")) {

                            JSONObject data = jsonObj.getJSONObject("MyBookingListRS");

                            // A missing "Booking" array throws here and is caught below, leaving
                            // STATUS at 0. Bookings already published by earlier iterations have
                            // been sent by then.
                            JSONArray BookingListArray = data.getJSONArray("Booking");
                            int arrSize = BookingListArray.length();

                            for (int i = 0; i < arrSize; i++) {

                                BookingEntity bkEntity = new BookingEntity();
                                JSONObject Booking = BookingListArray.getJSONObject(i);
                                bkEntity.setAutoRefNo(Booking.getString("AutoRefNo"));
                                bkEntity.setBookingRef(Booking.getString("BookingRef"));
                                bkEntity.setDateOfBooking(Booking.getString("DateOfBooking"));
                                bkEntity.setLeadPax(Booking.getString("LeadPax"));
                                String ser_name = Booking.getString("ServiceName");
                                // Slash-separated names are joined with ", ". "Flight/Hotel"
                                // becomes "Flight, Hotel". "/Hotel" splits to "" and "Hotel"; the
                                // empty first part leaves the name empty, so the result is just
                                // "Hotel". Trailing empty parts are dropped by split.
                                if (ser_name.contains("/")) {
                                    String[] arr = ser_name.split("/");
                                    for (int k = 0; k < arr.length; k++) {
                                        if (TextUtils.isEmpty(bkEntity.getServiceName()))
                                            bkEntity.setServiceName(arr[k]);
                                        else
                                            bkEntity.setServiceName(bkEntity.getServiceName() + ", " + arr[k]);
                                    }
                                } else {
                                    bkEntity.setServiceName(ser_name);
                                }
                                // Only a whole ServiceName equal to "Car", in any case, is
                                // skipped. "Car/Hotel" is still published.
                                if (!ser_name.equalsIgnoreCase("Car"))
                                    publishProgress(bkEntity);
                            }

                            // This is set after the loop, so an empty Booking array also reports
                            // 200.
                            finalResult.STATUS = 200;

                        } else if (jsonObj.has("ErrorMessages")) {
                            JSONObject error_message = jsonObj.getJSONObject("ErrorMessages");

                            if (error_message.has("ErrorCode")) {
                                finalResult.STATUS = Integer.parseInt(error_message.getString("ErrorCode"));
                                finalResult.ERRORMESSAGE = error_message.getString("ErrorDescription");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (urlString.equalsIgnoreCase("BookingService.svc/GetBookingDetails")) {

                    // The caller's second argument comes back unchanged as RESULT_OBJECT, so
                    // callers of this path must pass two elements.
                    finalResult.RESULT_OBJECT = params[1];

                    try {
                        // MyBookingParser fills finalResult from the response. Any exception it
                        // throws is caught and leaves STATUS at 0.
                        MyBookingParser bookingParser = new MyBookingParser();
                        bookingParser.parseMyBookingDetail(finalResult, response, null);
                        finalResult.STATUS = 200;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // A null or empty response body is reported as 500.
                finalResult.STATUS = 500;
            }
        }
        return finalResult;
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

    }
}
