/*
 * Loads one cached page of pre-booking enquiries off the main thread and hands the parsed list to
 * a listener on the main thread. doInBackground reads the stored JSON text for the page through
 * the PreQDBHelper singleton, parseJsonToArray turns its "Enquiry" value into PreBookingEntity
 * objects through MyBookingParser, and onPostExecute passes the entities field to the callback.
 * Because entities starts as an empty list, a missing row or any failure still delivers an empty
 * list rather than null.
 */
package in.brilemex.travog.PreQ.PreQDBHelper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.MyBooking.MyBookingParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchPreQListlAsync extends AsyncTask<Object, Object, Object> {
    Activity activity;
    int currentPage;
    ArrayList<PreBookingEntity> entities = new ArrayList<>();
    OnPreQListDBListener OnFetchedDataListener;

    public FetchPreQListlAsync(Activity activity, int currentPage, OnPreQListDBListener onFetchedDataListener) {
        this.activity = activity;
        this.currentPage = currentPage;
        this.OnFetchedDataListener = onFetchedDataListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            String jsonData = PreQDBHelper.obj().fetchPreQTripList(activity, currentPage);
            // fetchPreQTripList returns null when no row matches the current user and page, so
            // parsing is skipped and the empty list stands.
            if (jsonData != null) {
                entities = parseJsonToArray(jsonData);
            }
        } catch (Exception e) {
            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (OnFetchedDataListener != null) {
            OnFetchedDataListener.onFetchedPreQListOffline(entities);
        }
    }

    private ArrayList<PreBookingEntity> parseJsonToArray(String jsonText) {
        ArrayList<PreBookingEntity> dataList = new ArrayList<>();
        try {
            JSONObject responseJson = new JSONObject(jsonText.toString());
            MyBookingParser parser = new MyBookingParser();
            // The "Enquiry" value may be an array of enquiries or a single object, and both shapes
            // are handled; any other type adds nothing. A missing key makes get throw
            // JSONException, which is caught below and leaves the list empty.
            if (responseJson.get("Enquiry") instanceof JSONArray) {
                JSONArray array = responseJson.getJSONArray("Enquiry");
                int count = array.length();
                for (int index = 0; index < count; index++) {
                    dataList.add(parser.parsePreQList(array.getJSONObject(index)));
                }
            } else if (responseJson.get("Enquiry") instanceof JSONObject) {
                dataList.add(parser.parsePreQList(responseJson.getJSONObject("Enquiry")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    } // END FUNCTION parse.

    public interface OnPreQListDBListener {
        void onFetchedPreQListOffline(ArrayList<PreBookingEntity> dataList);
    }
}
