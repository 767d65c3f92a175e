/*
 * Loads one page of upcoming bookings from the local database on a worker thread and hands the
 * list to a listener. doInBackground stores the result in a field, and onPostExecute, which
 * AsyncTask runs on the main thread, passes that field on.
 */
package in.brilemex.travog.MyBooking.FetchFrmDBHelper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import in.brilemex.travog.MyBooking.DBHelper.MyBookingDBHelper;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.StaticData.DbConstraints;

import java.util.ArrayList;

public class FetchBookingCurrentListAsync extends AsyncTask<Object, Object, Object> {
    Activity activity;
    OnMyBookingCurrentDBListener OnFetchedDataListener;

    public FetchBookingCurrentListAsync(Activity activity, OnMyBookingCurrentDBListener onFetchedDataListener) {
        this.activity = activity;
        OnFetchedDataListener = onFetchedDataListener;
    }

    /**
     * The page passed to fetchTripDetail. It defaults to 1 and must be changed through setPageNum
     * before execute to affect the query.
     */
    int pageNum = 1;

    public interface OnMyBookingCurrentDBListener {
        void onFetchedDataOffline(ArrayList<BookingEntity> TripModelArrayList);
    }
    /**
     * Stays null if the fetch throws, so in that case the listener receives null rather than an
     * empty list.
     */
    ArrayList<BookingEntity> myBookingModelArrayList = null;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... Param) {
        try {
            myBookingModelArrayList = MyBookingDBHelper.obj().fetchTripDetail(activity, pageNum, DbConstraints.MY_BOOKING_TABLE_UPCOMING_TYPE);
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

        // The listener is optional; with none set, the loaded list is dropped.
        if (OnFetchedDataListener != null)
            OnFetchedDataListener.onFetchedDataOffline(myBookingModelArrayList);
    }



    public int getPageNum() {
        return pageNum;
    }

    /**
     * Has no effect on a task that has already run doInBackground.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
