/*
 * Searches airports on the server for a query string. onPreExecute builds the request parameters
 * on the UI thread. doInBackground checks connectivity and posts to the flight base URL only when
 * urlString, which comes from the superclass and is given as s, is "/Flight_GetAirports". It then
 * hands the response to the parser unless it is an error text. The ResultMessage it returns goes
 * to the superclass onPostExecute.
 */
package in.brilemex.travog.BookFlights.AsyncFlightTask;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AsyncTaskRunner;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsDesignFragment;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

public class SearchAirportFlightAsyncTask extends AsyncTaskRunner {
    HashMap<Object, Object> hashMap = null;
    String searchQuery = "";
    Context context;
    /**
     * Used both to build the request parameters and to parse the response.
     */
    UtilFlightParsing parsing = new UtilFlightParsing();

    public SearchAirportFlightAsyncTask(FragmentActivity context, String query, NewSearchFlightsDesignFragment mSearchHotelDesignFragment, String s, ProgressBar progress_details) {
        super(context, mSearchHotelDesignFragment, s, progress_details);
        this.searchQuery = query;
        this.context = context;
        hashMap = new HashMap<>();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Replaces the empty map from the constructor before doInBackground reads hashMap.
        hashMap = parsing.createSearchAirportQuery(context, searchQuery);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        ResultMessage resultMessage = new ResultMessage();
        // STATUS stays 0 on every path here. TYPE is set before the connectivity check, so even an
        // offline result carries the endpoint.
        resultMessage.STATUS = 0;
        resultMessage.TYPE = urlString;
        // When offline, the message is returned with no request and no RESPONSE set.
        if (BaseNetwork.obj().checkConnOnline(context)) {
            // Publishes progress value 1 before the request starts.
            publishProgress(new Integer[]{1});
            // Resetting RESPONSE to empty makes the request guard below pass.
            resultMessage.RESPONSE = "";
            // Termination is checked before the request and again before parsing, so a task that
            // asked to stop skips both.
            if (!isTerminationRequest() && TextUtils.isEmpty(resultMessage.RESPONSE)) {
                if (urlString.equalsIgnoreCase("/Flight_GetAirports")) {
                    resultMessage.RESPONSE = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + BaseNetwork.FL_BASE_URL, urlString,
                            hashMap, BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);
                }
            }
            Logger.d("AuthLoginTask", "::" + resultMessage.RESPONSE);
            if (!isTerminationRequest() && !TextUtils.isEmpty(resultMessage.RESPONSE)) {
                String type = urlString;
                // Responses equal, ignoring case, to "404", "500" or "500::Internal Server Error"
                // are treated as errors and not parsed.
                if (!resultMessage.RESPONSE.equalsIgnoreCase("404") && !resultMessage.RESPONSE.equalsIgnoreCase("500") && !resultMessage.RESPONSE.equalsIgnoreCase("500::Internal Server Error") && !isTerminationRequest()) {
                    if (type.equalsIgnoreCase("/Flight_GetAirports")) {
                        // The parser receives the whole message together with the original query.
                        parsing.parseSearchAirport(context, resultMessage, searchQuery);
                    }
                }
            }
        }
        return resultMessage;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

    }
}
