/*
 * Reads the stored detail text for one booking reference on a worker thread and delivers it to a
 * listener on the main thread.
 */
package in.brilemex.travog.MyBooking.FetchFrmDBHelper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import in.brilemex.travog.MyBooking.DBHelper.MyBookingDetailDBHelper;

public class FetchBookingDetailAsync extends AsyncTask<Object, Object, Object> {
    Activity activity;
    String bookingRef;
    OnMyBookingDetailDBListener OnFetchedDataListener;

    /**
     * bookingRef is passed unchanged to fetchMyBookingDetail as the lookup key.
     */
    public FetchBookingDetailAsync(Activity activity, String bookingRef, OnMyBookingDetailDBListener onFetchedDataListener) {
        this.activity = activity;
        this.bookingRef = bookingRef;
        OnFetchedDataListener = onFetchedDataListener;
    }

    public interface OnMyBookingDetailDBListener {
        void onFetchedDetailOffline(String xmlData);
    }
    /**
     * Carries the fetched detail from doInBackground to onPostExecute, and remains null when the
     * lookup throws.
     */
    String responseXML = null;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... Param) {
        try {
            responseXML = MyBookingDetailDBHelper.obj().fetchMyBookingDetail(activity, bookingRef);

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

        // Runs on the main thread, so the listener may update views directly; a null listener
        // skips delivery.
        if (OnFetchedDataListener != null)
            OnFetchedDataListener.onFetchedDetailOffline(responseXML);
    }



}
