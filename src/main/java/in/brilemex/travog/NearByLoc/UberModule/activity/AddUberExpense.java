/*
 * Saves one Tripinfo expense to the server's SaveExpense service in the background and tells an
 * UberExpenseListener when it succeeds. doInBackground checks connectivity, builds the ExpenseXML
 * parameter, uploads it through BaseNetwork.ImageUpload and reads the "Status" field from the JSON
 * reply. It returns "200" on success and "" otherwise, and onPostExecute calls the listener only
 * for a non-empty result. When offline, a toast message is published instead of making the
 * request.
 */
package in.brilemex.travog.NearByLoc.UberModule.activity;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.MyAccount.CreateExpenseParam;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUberExpense extends AsyncTask<Object, Object, Object> {


    UberExpenseListener uberExpenseListener;
    private Context context;

    public AddUberExpense(Context context, UberExpenseListener uberExpenseListener) {
        this.context = context;
        this.uberExpenseListener = uberExpenseListener;
    }

    /**
     * Callback run on the UI thread from onPostExecute, once per successful save.
     */
    public interface UberExpenseListener {

        public void onUberExpenseUpdated();

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // publishProgress(1) sends an Integer, so only the offline message string reaches the
        // toast.
        if (values.length > 0 && values[0] instanceof String) {
            Utility.showToast(context, (String) values[0]);
        }
    }

    @Override
    protected String doInBackground(Object[] params) {
        // params[0] must be a Tripinfo; any other first argument fails the cast.
        Tripinfo expense = (Tripinfo) params[0];

        String TYPE = "ExpenseService.svc/SaveExpense";

        ResultMessage resultmessage = new ResultMessage();
        resultmessage.TYPE = TYPE;
        if (BaseNetwork.obj().checkConnOnline(context)) {

            publishProgress(1);
            String stringXml = "";
            // The literal text "null" is treated like a missing URI, so such expenses use the
            // parameter form without an image.
            if (expense.getImageFileURI() != null
                    && !expense.getImageFileURI().equalsIgnoreCase("null")
                    && !expense.getImageFileURI().isEmpty()) {

                stringXml = CreateExpenseParam.createParamForSync(expense);
            } else {

                stringXml = CreateExpenseParam.createParamForSyncWithoutUri(expense);
            }
            HashMap<Object, Object> nameValuePairs = new HashMap<Object, Object>();
            nameValuePairs.put("ExpenseXML", stringXml);
            Logger.i("InuptXML::", ">>" + stringXml);

            resultmessage = BaseNetwork.obj().ImageUpload(context, TYPE, expense.getImageFileURI(), nameValuePairs);
            Logger.i("resultmessage.RESPONSE::", ">>" + resultmessage.RESPONSE);
            // The raw reply goes through HJSONParsing.parseHotelResponseData first, and its output
            // must be JSON text for the JSONObject below.
            resultmessage.RESPONSE = HJSONParsing.parseHotelResponseData(resultmessage.RESPONSE);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(resultmessage.RESPONSE);
                // When this check is true for "result", RESPONSE is replaced by that object's
                // "Status" value and the task reports 200.
                if (JsonUtil.checkJsonObjectisNull(jsonObject, "result")) {
                    resultmessage.RESPONSE = JsonUtil.checkJsonIsNull(jsonObject.getJSONObject("result"), "Status");
                    resultmessage.STATUS = 200;
                    return resultmessage.STATUS + "";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            publishProgress("No Internet Connection");
        }
        // Reached when offline, on a JSON error, or when the "result" check fails.
        return "";
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The cast holds because doInBackground returns a String on every path; "" means nothing
        // was saved.
        if (!((String)o).isEmpty()){
            uberExpenseListener.onUberExpenseUpdated();
        }
    }
}
