/*
 * Posts hotel search parameters to the hotel web service in the background and parses the reply
 * for the given page. It works like HotelLoadAsyncMoreTask but gives failures distinct result
 * codes. 0 means offline and 1 a parsed reply. A literal "404" reply returns the code
 * SearchException gives for HTTP 400, "500" the code for HTTP 500, and an empty reply the code for
 * 600. The base AuthLoadAsyntask receives that code in onPostExecute.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthLoadAsyntask;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.Exception.SearchException;
import in.brilemex.travog.Utils.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * The type parameter named Integer hides java.lang.Integer here, hence the fully written
 * java.lang.Integer in onProgressUpdate.
 */
public class HotelLoadAsyncTask<Parems, Integer> extends AuthLoadAsyntask<Parems> {


    private int currentPage;

    public HotelLoadAsyncTask(Context context, String urlString, int currentPage, Fragment fragment) {
        super(context, urlString, fragment);
        this.currentPage = currentPage;
    }


    @Override
    protected Long doInBackground(Parems... params) {
        // Reset first, so every early return leaves an empty result rather than one from an
        // earlier run.
        hotelSearchRS = new HotelSearchRS();
        if (!BaseNetwork.obj().checkConnOnline(context))
            return 0L;

        publishProgress(1);
        Log.d("urlString","::"+urlString);
        jsonParser = new HJSONParsing();
        // params[0] must be a HashMap of post fields, or the cast throws.
        jsonString = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url()+"%1$s/HOTELWEBSERVICE/Service.asmx", urlString , (HashMap) params[0], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);

        Logger.d("jsonString","::"+jsonString);
        if (!TextUtils.isEmpty(jsonString)) {
            if (jsonString.equalsIgnoreCase("404"))
            {
                hotelSearchRS = new HotelSearchRS();
                // A "404" body is reported with the bad-request code for 400, not 404, after the
                // result is cleared.
                return Long.valueOf(new SearchException(HttpURLConnection.HTTP_BAD_REQUEST).getCode());

            } else if (jsonString.equalsIgnoreCase("500"))
            {
                if (jsonString.equalsIgnoreCase("500")) {
                    // A "500" body is reported with the internal-error code.
                    return Long.valueOf(new SearchException(HttpURLConnection.HTTP_INTERNAL_ERROR).getCode());
                }
                hotelSearchRS = new HotelSearchRS();
                return Long.valueOf(new SearchException(HttpURLConnection.HTTP_BAD_REQUEST).getCode());
            } else
            {
                if (!jsonString.equals("")) {
                    hotelSearchRS = HJSONParsing.ParseHotelListDetail(jsonString, currentPage);
                }
            }
        } else
        {
            // A null or empty reply uses the code 600, which is not a standard HTTP status.
            return Long.valueOf(new SearchException(600).getCode());
        }

        // Only replies other than the two literal codes reach this point, parsed or not.
        return 1L;
    }

    @Override
    protected void onProgressUpdate(java.lang.Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Long aLong) {
        super.onPostExecute(aLong);


    }

    /**
     * Disconnects whatever connection BaseNetwork.obj() holds when called, logging whether there
     * was one.
     */
    public void setConnectFalse() {
        if (BaseNetwork.obj().getUrlConnection() != null) {
            BaseNetwork.obj().getUrlConnection().disconnect();
            Logger.i("BaseNetwork.obj().getUrlConnection()", "Disconnected !!");
        } else {
            Logger.i("BaseNetwork.obj().getUrlConnection()", "Skipped !!");
        }
    }
}
