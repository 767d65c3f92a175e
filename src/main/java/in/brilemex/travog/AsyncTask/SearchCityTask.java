/*
 * Fetches cities that match a search text from the hotel web service, through the AsyncTaskRunner
 * base class. onPreExecute builds the request parameters from the query. doInBackground checks
 * connectivity, posts those parameters when urlString is "/Hotel_GetCities", and keeps the raw
 * reply in RESPONSE. Unless the reply is empty or an error marker, or termination was requested,
 * parseSearchCity handles the reply. STATUS stays 0 and TYPE carries urlString, and the
 * ResultMessage goes to the base onPostExecute.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.BookHotels.SearchHotelFragment;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

/*
 * SearchCityTask will fetch  the available cities based on user search.
 * */
public class SearchCityTask extends AsyncTaskRunner {
    String searchQuery = "";
    UtilFlightParsing parsing = new UtilFlightParsing();
    /**
     * onPreExecute replaces this empty map, which must happen before doInBackground uses it.
     */
    HashMap<Object, Object> hashMap = null;
    Context context;

    /**
     * The two constructors differ only in the screen type passed to super.
     */
    public SearchCityTask(FragmentActivity context, String searchQuery, BaseFragmentActivity fragmentAct, String url, ProgressBar progressBar) {
        super(context, fragmentAct, url, progressBar);
        this.context = context;
        this.searchQuery = searchQuery;
        hashMap = new HashMap<>();
    }


    public SearchCityTask(FragmentActivity context, String searchQuery, SearchHotelFragment fragmentAct, String url, ProgressBar progressBar) {
        super(context, fragmentAct, url, progressBar);
        this.context = context;
        this.searchQuery = searchQuery;
        hashMap = new HashMap<>();
    }


    /*
     * Builds the request parameters for the search query.
     * */
    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
        hashMap = parsing.createSearchCityQuery(context, searchQuery);
    }


    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] objectArr) {
        ResultMessage resultMessage = new ResultMessage();
        resultMessage.STATUS = 0;
        resultMessage.TYPE = this.urlString;
        if (BaseNetwork.obj().checkConnOnline(context)) {
            // Progress step 1 is published only when a connection exists, before any request.
            publishProgress(new Integer[]{1});
            HJSONParsing hJSONParsing = new HJSONParsing();
            String str2 = "";
            // Offline, RESPONSE is never set here and the method returns at once.
            resultMessage.RESPONSE = str2;

            // str2 is still "" here, so the isEmpty test always passes and only termination can
            // skip the request.
            if (!isTerminationRequest() && TextUtils.isEmpty(str2)) {
                String str3 = this.urlString;
                     // Any other urlString leaves str2 as "", so RESPONSE stays empty and the
                     // parse step below is skipped.
                     if (str3.equalsIgnoreCase("/Hotel_GetCities")) {
                    str2 = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + "%1$s/HOTELWEBSERVICE/Service.asmx", this.urlString, hashMap, BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                 }

                resultMessage.RESPONSE = str2;

            }
            Logger.d("AuthLoginTask", "::" + resultMessage.RESPONSE);
            if (!isTerminationRequest() && !TextUtils.isEmpty(resultMessage.RESPONSE)) {
              // Termination is checked again after the network call, so a cancel during the
              // request skips parsing. Replies of "404", "500" or "500::Internal Server Error"
              // (any case) are treated as failures.
              if (!resultMessage.RESPONSE.equalsIgnoreCase("404") && !resultMessage.RESPONSE.equalsIgnoreCase("500") && !resultMessage.RESPONSE.equalsIgnoreCase("500::Internal Server Error") && !isTerminationRequest() && this.urlString.equalsIgnoreCase("/Hotel_GetCities")) {
                 // The whole ResultMessage is passed along with the query.
                 hJSONParsing.parseSearchCity(context, resultMessage, searchQuery);
              }
            }
        }
        return resultMessage;
    }


    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        // No handling is added beyond what super.onPostExecute does with the ResultMessage.
        super.onPostExecute(obj);
    }
}
