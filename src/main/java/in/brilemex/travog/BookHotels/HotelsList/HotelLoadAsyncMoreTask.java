/*
 * Fetches more hotel search results in the background by posting the given parameters to the hotel
 * web service and parsing the reply with the page number passed to the constructor. The task
 * returns 0 when offline and 500 for an empty reply. It returns 1 in every other case, including
 * literal "404" and "500" replies, which leave an empty HotelSearchRS. Completion is handled by
 * the base AuthLoadAsyntask, and setConnectFalse can drop the shared network connection.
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
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

/**
 * The type parameter named Integer hides java.lang.Integer in this class, which is why
 * onProgressUpdate writes java.lang.Integer in full.
 */
public class HotelLoadAsyncMoreTask<Parems, Integer> extends AuthLoadAsyntask<Parems> {

    private int currentPage;

    public HotelLoadAsyncMoreTask(Context context, String urlString, int currentPage, Fragment fragment) {
        super(context, urlString, fragment);
        this.currentPage = currentPage;
        Log.d("currentPage", ":" + currentPage);
    }

    @Override
    protected Long doInBackground(Parems... params) {
        // Reset on every run, so an offline or failed run leaves an empty result rather than an
        // earlier one.
        hotelSearchRS = new HotelSearchRS();
        if (!BaseNetwork.obj().checkConnOnline(context)) {
            return 0L;
        }
        publishProgress(1);
        jsonParser = new HJSONParsing();
        // params[0] must be a HashMap of post fields; any other type throws ClassCastException
        // here.
        jsonString = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + "%1$s/HOTELWEBSERVICE/Service.asmx", urlString,
                (HashMap) params[0],
                BaseNetwork.obj().ConnectionTimeOut,
                BaseNetwork.obj().ReadTimeOut);

        if (!TextUtils.isEmpty(jsonString)) {
            // These replies keep the empty result yet still reach the final return of 1.
            if (jsonString.equalsIgnoreCase("404")) {
                hotelSearchRS = new HotelSearchRS();
            } else if (jsonString.equalsIgnoreCase("500")) {
                if (!jsonString.equalsIgnoreCase("500")) {
                    hotelSearchRS = new HotelSearchRS();
                }
            } else {
                if (!jsonString.equals("")) {
                    // currentPage is passed along to the parser together with the raw reply.
                    hotelSearchRS = HJSONParsing.ParseHotelListDetail(jsonString, currentPage);
                }
            }
        } else {
            return 500L;
        }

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
     * Looks up the connection BaseNetwork.obj() holds at call time and disconnects it if one
     * exists; the shown code does not tie it to this task's own request.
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
