/*
 * Loads the logged-in user's saved expense list off the main thread and hands it to a listener on
 * the UI thread. doInBackground stores the result of TripReportDBHelper.fetchTripDetail in a
 * field, and onPostExecute passes that field to OnFetchedDataListener when one was supplied. If
 * the fetch throws, the field stays null and the listener receives null.
 */
package in.brilemex.travog.ExpenseReport.DBHelper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import in.brilemex.travog.Enitity.Expenseinfo;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class FetchTripReportAsync extends AsyncTask<Object, Object, Object> {
    Activity activity;
    OnFetchedDataListener OnFetchedDataListener;
    ArrayList<Expenseinfo> expenseinfoArrayList = null;


    public FetchTripReportAsync(Activity activity,OnFetchedDataListener OnFetchedDataListener)
    {
        this.activity=activity;
        this.OnFetchedDataListener=OnFetchedDataListener;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }



    @Override
    protected Object doInBackground(Object... params) {
        try {
            //Fetch Data
            expenseinfoArrayList = TripReportDBHelper.obj().fetchTripDetail(activity);

        } catch (Exception e) {
            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }
        // The list reaches onPostExecute through the field, not through this return value.
        return null;
    }


    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if(OnFetchedDataListener!=null)
        {
            OnFetchedDataListener.onFetchedDataOffline(expenseinfoArrayList);
        }
    }


    public interface OnFetchedDataListener
    {

        public void onFetchedDataOffline(ArrayList<Expenseinfo> expenseinfoArrayList);
    }

}
