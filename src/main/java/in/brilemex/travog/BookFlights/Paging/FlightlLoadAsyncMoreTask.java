/*
 * Loads a further page of flight search results by posting to the flight endpoint and parsing the
 * JSON reply into resultMessage for the base task to deliver. doInBackground checks connectivity
 * and signals the start so the base shows progress. It then posts the request and classifies the
 * reply into a return code. setConnectFalse lets a caller drop the connection held by
 * BaseNetwork.obj().
 */
package in.brilemex.travog.BookFlights.Paging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

/**
 * The type parameter named Integer shadows java.lang.Integer inside this class, which is why
 * onProgressUpdate spells out java.lang.Integer.
 */
public class FlightlLoadAsyncMoreTask<Parems, Integer> extends AuthLoadFlightAsynctask<Parems> {

    private int currentPage;

    public FlightlLoadAsyncMoreTask(final Context context, final String url, final int currentPage, final Fragment context1) {
        super(context, url, context1);
        this.currentPage = currentPage;
        Log.d("currentPage", ":" + currentPage);

    }


    @Override
    protected Long doInBackground(final Parems... sParams) {
        flightSearchRS = new FlightSearchRS();

        if (!BaseNetwork.obj().checkConnOnline(context)) {
            return ASYN_NETWORK_FAIL;
        }
        publishProgress(ASYNTASK_STARTING);
        // sParams must hold at least two elements, the second being the HashMap of request
        // parameters. The POST targets the application's HTTP base plus FL_BASE_URL, with
        // urlString passed alongside.
        jsonString = BaseNetwork.obj().PostMethodWay(context, ApplicationController.getInstance().getHttp_url() + BaseNetwork.FL_BASE_URL,
                urlString, (HashMap) sParams[1], BaseNetwork.obj().ConnectionTimeOut, BaseNetwork.obj().ReadTimeOut);

        Log.e("Filter Response", "" + jsonString);
        // An empty body is reported as 500, which the base turns into the server-error message.
        if (TextUtils.isEmpty(jsonString))
            return 500L;

        if (!jsonString.equalsIgnoreCase("404") && !jsonString.equalsIgnoreCase("500")) {
            if (!jsonString.equals("")) {
                flightSearchRS = jsonParser.parseFlightResult(jsonString, context);
            }
            if (flightSearchRS != null) {

                // An empty flight list yields a message: the server's error description if
                // present, otherwise the no-more-results string. A non-empty list with error code
                // 0 is stored as RESPONSE_OBJECT. Either way the task returns 1L, so the listener
                // gets showResults and must check which field was set.
                if (flightSearchRS.flightList != null && flightSearchRS.flightList.size() == 0) {
                    {
                        resultMessage.ERRORMESSAGE = TextUtils.isEmpty(flightSearchRS.getErrorDescription()) ? context.getString(R.string.no_more_results_string) : flightSearchRS.getErrorDescription();
                    }

                } else if (!TextUtils.isEmpty(flightSearchRS.getErrorCode()) && flightSearchRS.getErrorCode().equalsIgnoreCase("0")) {
                    if (flightSearchRS.flightList != null && flightSearchRS.flightList.size() > 0) {
                        resultMessage.RESPONSE_OBJECT = flightSearchRS;
                    }
                }
            }
        }
        return 1L;
    }

    @Override
    protected void onProgressUpdate(java.lang.Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(final Long result) {
        super.onPostExecute(result);
    }

    public void setConnectFalse() {
        if (BaseNetwork.obj().getUrlConnection() != null) {
            BaseNetwork.obj().getUrlConnection().disconnect();
            Logger.i("BaseNetwork.obj().getUrlConnection()", "Disconnected !!");
        } else
            Logger.i("BaseNetwork.obj().getUrlConnection()", "Skipped !!");

    }
}
