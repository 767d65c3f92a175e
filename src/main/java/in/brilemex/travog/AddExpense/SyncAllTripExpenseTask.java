/*
 * Sends queued trip expenses to the SaveExpense service on a background thread, one at a time, and
 * records each one's progress in TripDetailsDB through a sync state flag. Only entries in state
 * "1" are picked, and each is set to "3" while in flight. A reply of "true" sets the entry to "2"
 * and deletes it locally; any other outcome puts it back to "1" so a later run retries it. The
 * callback hears when each entry starts and, on the UI thread, gets the updated list and whether
 * any reply was understood.
 */
package in.brilemex.travog.AddExpense;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.DB.TripDetailsDB;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.MyAccount.CreateExpenseParam;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncAllTripExpenseTask extends AsyncTask<Object, Object, Object> {

    private Context context;
    int Count=0;
    /**
     * Becomes true when at least one entry gets an empty, "true" or "false" status; it is reset in
     * onPreExecute.
     */
    boolean isSync = false;
    CallBackExpense callBackExpense;

    /**
     * A copy of the caller's list, but the entries are the same objects, so state changes made
     * here also show in the caller's entries.
     */
    private ArrayList<Tripinfo> tripinfos = new ArrayList<>();


    /**
     * startTripTask is called from doInBackground on the worker thread; finishTripTask runs on the
     * UI thread from onPostExecute.
     */
    public interface CallBackExpense {
        void startTripTask(Tripinfo obj, int pos);
        void resultTrip(ResultMessage obj, int pos);
        void finishTripTask(ArrayList<Tripinfo> tripinfos, boolean isSync);
    }

    public SyncAllTripExpenseTask(Context context, ArrayList<Tripinfo> tripinfoArrayList,
                                  CallBackExpense callBackExpense) {
        this.context = context;
        this.tripinfos.clear();

        this.tripinfos.addAll(tripinfoArrayList);
        this.callBackExpense=callBackExpense;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        isSync = false;
    }

    @Override
    protected String doInBackground(Object... params) {

        new HJSONParsing();

        for (int i = 0; i < tripinfos.size(); i++) {

            Tripinfo infoData = tripinfos.get(i);
            // Only entries in state "1" are sent. An entry left in "3" because of a crash is
            // never picked up again.
            if (infoData.getSyncProcess().equalsIgnoreCase("1")) {

                Logger.i("Count::",">>"+Count++);
                callBackExpense.startTripTask(infoData, i);

                // Saved as "3" before any network work, so the row is marked as in flight during
                // the upload.
                infoData.setSyncProcess("3");
                TripDetailsDB.obj().UpdateSyncState(context, infoData.getSyncProcess(), infoData);

                ResultMessage resultmessage = new ResultMessage();
                resultmessage.TYPE = "ExpenseService.svc/SaveExpense";

                // When offline, the row is set back to "1" so it is sent on a later run.
                if (BaseNetwork.obj().checkConnOnline(context)) {
                    publishProgress(1);

                    if (TextUtils.isEmpty(resultmessage.RESPONSE)) {

                        String InputXML ;
                        String ExpenseID = "";
                        // An image path that is null, empty or the text "null" uses the builder
                        // that does not take the file.
                        if(infoData.getImageFileURI()!=null&&!infoData.getImageFileURI().equalsIgnoreCase("null")&&!infoData.getImageFileURI().isEmpty()){
                            InputXML = CreateExpenseParam.createParamForSync(infoData);
                        }else {
                            InputXML = CreateExpenseParam.createParamForSyncWithoutUri(infoData);
                        }
                        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
                        hashMap.put("ExpenseXML", InputXML);
                        Logger.i("InuptXML::",">>"+InputXML);

                        // Runs the upload synchronously on this worker thread, sending the expense
                        // XML as "ExpenseXML" together with the image path.
                        ResultMessage ImageResultmessage = BaseNetwork.obj().ImageUpload(context, "ExpenseService.svc/SaveExpense", infoData.getImageFileURI(), hashMap);
                        Logger.i("resultmessage.RESPONSE::",">>"+ImageResultmessage.RESPONSE);
                        // If the response has a "result" object, RESPONSE is replaced by its
                        // Status field. If the JSON cannot be parsed, the raw response is kept,
                        // and the row is put back to "1" by the last case below.
                        ImageResultmessage.RESPONSE = HJSONParsing.parseHotelResponseData(ImageResultmessage.RESPONSE);

                        try {
                            JSONObject resultRootObject = new JSONObject(ImageResultmessage.RESPONSE);

                            // When JsonUtil.checkJsonObjectisNull accepts the "result" key,
                            // RESPONSE and ExpenseID take what JsonUtil.checkJsonIsNull returns
                            // for "Status" and "ExpenseID", and STATUS is set to 200.
                            if (JsonUtil.checkJsonObjectisNull(resultRootObject, "result")) {

                                JSONObject resultJsonObject = resultRootObject.getJSONObject("result");
                                ImageResultmessage.RESPONSE = JsonUtil.checkJsonIsNull(resultJsonObject, "Status");
                                ExpenseID = JsonUtil.checkJsonIsNull(resultJsonObject, "ExpenseID");
                                ImageResultmessage.STATUS = 200;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // An empty status counts as synced and stores the expense id, but the
                        // state stays "1", so the entry is sent again on the next run.
                        if (TextUtils.isEmpty(ImageResultmessage.RESPONSE)) {
                            isSync = true;
                            infoData.setNeedSync(false);
                            infoData.setExpense_Id(ExpenseID);
                            infoData.setSyncProcess("1");
                            tripinfos.set(i, infoData);

                            Log.e("Sync In response", "RESPONSE");

                        }else if (ImageResultmessage.RESPONSE.equalsIgnoreCase("true")) {
                            isSync = true;
                            infoData.setNeedSync(false);
                            infoData.setExpense_Id(ExpenseID);
                            // Only this case sets state "2" and deletes the local expense; the
                            // state update below still runs afterwards.
                            infoData.setSyncProcess("2");
                            infoData.setIsUpdate("2");
                            tripinfos.set(i, infoData);

                            Log.e("Sync In response", "true");

                            TripDetailsDB.obj().DeleteTripExpense(context, infoData);

                        } else if (ImageResultmessage.RESPONSE.equalsIgnoreCase("false")) {
                            isSync = true;
                            infoData.setNeedSync(false);
                            infoData.setExpense_Id(ExpenseID);

                            infoData.setSyncProcess("1");


                            tripinfos.set(i, infoData);
                            Log.e("Sync In response", "false");


                        } else {
                            // Any other reply, including one that could not be parsed, only resets
                            // the state to "1"; needSync and the expense id stay as they were.
                            infoData.setSyncProcess("1");
                            tripinfos.set(i, infoData);
                        }

                        // One state write per uploaded entry, whichever reply case was taken.
                        TripDetailsDB.obj().UpdateSyncState(context, infoData.getSyncProcess(), infoData);
                    }
                } else {
                    infoData.setSyncProcess("1");
                    TripDetailsDB.obj().UpdateSyncState(context, infoData.getSyncProcess(), infoData);
                }
            }
        }
        // onPostExecute does not read this value.
        return "";
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Hands back the copied list with the updated entries, together with the isSync flag.
        callBackExpense.finishTripTask(tripinfos,isSync);
    }

}
