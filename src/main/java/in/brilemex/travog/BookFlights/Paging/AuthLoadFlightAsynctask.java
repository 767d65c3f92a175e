/*
 * A base background task for flight loading that turns a numeric result code into a callback on a
 * listener. Subclasses do the work in doInBackground and return one of the codes. onProgressUpdate
 * shows the progress dialog or bar when told the task is starting, and onPostExecute maps the code
 * to an error message or a results callback. The termination flag and a weak reference to the
 * fragment both gate the callbacks, so nothing is delivered after cancellation or once the
 * fragment has been collected.
 */
package in.brilemex.travog.BookFlights.Paging;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Logger;

import java.lang.ref.WeakReference;

public class AuthLoadFlightAsynctask<Parems> extends AsyncTask<Parems, Integer, Long> {

    /**
     * Progress codes passed through publishProgress; only ASYNTASK_STARTING is handled.
     */
    protected static final int ASYNTASK_STARTING = 1;
    protected static final int ASYNTASK_FINISHING = 2;

    /**
     * Result codes. Besides these, onPostExecute also recognises 400, 500 and 600 as error codes.
     */
    protected static final long ASYN_NETWORK_FAIL = 0L;
    protected static final long ASYN_RESULT_OK = 1L;

    protected ProgressDialog pDialog;
    protected Context context;
    protected String urlString;
    protected ProgressBar pBar;
    protected UtilFlightParsing jsonParser;
    protected FlightSearchRS flightSearchRS;
    protected String jsonString = "";

    private OnLoadFlightAsyntaskFinish onLoadAsyntaskFinish;
    /**
     * Held weakly so a pending task does not keep a finished fragment alive; a cleared reference
     * suppresses every result callback.
     */
    private WeakReference<Fragment> contextWeakRef;

    ResultMessage resultMessage;
    boolean TerminationRequest;

    public AuthLoadFlightAsynctask(final Context context, final String url, final Fragment context1) {
        this.context = context;
        this.contextWeakRef = new WeakReference<>(context1);
        urlString = url;
        jsonParser = new UtilFlightParsing();
        resultMessage = new ResultMessage();

    }

    @Override
    protected Long doInBackground(Parems... params) {
        // By default this does no work and reports success; subclasses override it to load data.
        return ASYN_RESULT_OK;
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        switch (values[0]) {
            case ASYNTASK_STARTING:
                if (pDialog != null && !pDialog.isShowing()) {
                    pDialog.show();
                }
                if (pBar != null) {
                    pBar.setVisibility(View.VISIBLE);
                    Logger.i("TCV", "Show progres bar");
                }
                break;
        }
    }


    @Override
    protected void onPostExecute(final Long result) {
        if (isTerminationRequest() || contextWeakRef.get() == null)
            return;

        // Each error branch sets ERRORMESSAGE, hides any showing dialog and bar, and then calls
        // showError. The codes are 0 for no connection, 400 for a general error, 500 for a server
        // error and 600 for no results. Any other code apart from 1, such as 404, produces no
        // callback.
        if (result == ASYN_NETWORK_FAIL) {
            resultMessage.ERRORMESSAGE = "No connection found";
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (pBar != null)
                pBar.setVisibility(View.GONE);
            onLoadAsyntaskFinish.showError(resultMessage);
        } else if (result == 400) {
            resultMessage.ERRORMESSAGE = context.getString(R.string.error_dialog_error);
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (pBar != null)
                pBar.setVisibility(View.GONE);
            onLoadAsyntaskFinish.showError(resultMessage);
        } else if (result == 500) {
            resultMessage.ERRORMESSAGE = context.getString(R.string.error_dialog_server_error);
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (pBar != null)
                pBar.setVisibility(View.GONE);
            onLoadAsyntaskFinish.showError(resultMessage);
        } else if (result == 600) {
            resultMessage.ERRORMESSAGE = context.getString(R.string.error_dialog_no_results);
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (pBar != null)
                pBar.setVisibility(View.GONE);
            onLoadAsyntaskFinish.showError(resultMessage);
        } else if (result == ASYN_RESULT_OK && contextWeakRef.get() != null) {

            // On success the listener receives the same resultMessage the subclass filled, with
            // whatever RESPONSE_OBJECT or ERRORMESSAGE it stored.
            onLoadAsyntaskFinish.showResults(resultMessage);
        }
    }

    /**
     * This must be called before the task finishes or is cancelled, because every callback path
     * dereferences the listener without a null check.
     */
    public void setOnLoadAsyntaskFinish(OnLoadFlightAsyntaskFinish listener) {
        onLoadAsyntaskFinish = listener;
    }


    public interface OnLoadFlightAsyntaskFinish {
        void showError(ResultMessage msg);

        void showResults(ResultMessage msg);

        void onCanceled();
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public boolean isTerminationRequest() {
        return TerminationRequest;
    }

    public void setTerminationRequest(boolean mTerminationRequest) {
        this.TerminationRequest = mTerminationRequest;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        onCancelledRequest();
    }

    @Override
    protected void onCancelled(Long aLong) {
        super.onCancelled(aLong);
        onCancelledRequest();
    }

    /**
     * The termination flag is set first so that onPostExecute, if it is reached, returns early;
     * then the listener is told.
     */
    void onCancelledRequest() {
        setTerminationRequest(true);
        onLoadAsyntaskFinish.onCanceled();
    }
}
