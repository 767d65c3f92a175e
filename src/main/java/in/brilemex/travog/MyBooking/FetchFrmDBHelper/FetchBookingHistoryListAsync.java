/*
 * Loads one page of past bookings from the local database on a worker thread, querying the history
 * type. The list, or null if the fetch threw, is stored in a field and passed to the listener on
 * the main thread in onPostExecute.
 */
package in.brilemex.travog.MyBooking.FetchFrmDBHelper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import in.brilemex.travog.MyBooking.DBHelper.MyBookingDBHelper;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.StaticData.DbConstraints;

import java.util.ArrayList;

public class FetchBookingHistoryListAsync extends AsyncTask<Object, Object, Object> {
    Activity activity;
    OnMyBookingHistoryDBListener OnFetchedDataListener;

    public FetchBookingHistoryListAsync(Activity activity, OnMyBookingHistoryDBListener onFetchedDataListener) {
        this.activity = activity;
        OnFetchedDataListener = onFetchedDataListener;
    }

    public interface OnMyBookingHistoryDBListener {
        void onFetchedHistoryOffline(ArrayList<BookingEntity> TripModelArrayList);
    }

    /**
     * Shared between doInBackground and onPostExecute, and left null when the query throws.
     */
    ArrayList<BookingEntity> myBookingModelArrayList = null;

    /**
     * Starts at 1 and is read only inside doInBackground, so setPageNum must be called before
     * execute.
     */
    int pageNum = 1;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... Param) {
        try {
            // The history type constant selects past bookings from the same table the upcoming
            // loader reads.
            myBookingModelArrayList = MyBookingDBHelper.obj().fetchTripDetail(activity, pageNum, DbConstraints.MY_BOOKING_TABLE_HISTORY_TYPE);
        }
        catch (Exception e) {
            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // Without a listener, the fetched list is discarded.
        if (OnFetchedDataListener != null)
            OnFetchedDataListener.onFetchedHistoryOffline(myBookingModelArrayList);
    }


    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
