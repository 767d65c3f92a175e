/*
 * Drives one call's lifecycle: onPreExecute tells the listener through taskStarting, the subclass
 * publishes progress and returns a result, and the main-thread callbacks drive one loader and
 * route the outcome. The terminationRequest flag, set by onCancelled or by a caller, stops
 * taskProgress and every final result callback, but the loader is still hidden. The constructors
 * chain down to the two-argument one, so each sets the context and listener, plus at most one of
 * dialog or progressBar.
 */
package in.brilemex.travog.AsyncTask;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import in.brilemex.travog.BookFlights.CustomUI_FLight.CustomLoadingFLDialog;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomProgressDialog;

/**
 * Base of the service tasks. Subclasses do the call in doInBackground and return a ResultMessage;
 * this class shows the dialog or progress bar it was given when the call starts (progress value
 * 1), hands every other progress value to taskProgress, and on the main thread hides the loader
 * and passes the result to taskCompleted when STATUS is 200, otherwise to taskErrorMessage with
 * an error text filled in.
 */
public abstract class AsyncTaskRunner extends AsyncTask<Object, Object, Object> {

    protected static final int ASYNTASK_STARTING = 1;

    public static final String NETWORK_ERROR_MESSAGE = "Please check your network connection";
    public static final String SERVER_ERROR_MESSAGE = "Something went wrong. Please try again later";

    protected Context context;
    protected String urlString;
    protected IAsyncTaskRunner iAsyncTaskRunner;
    protected Dialog dialog;
    protected ProgressBar progressBar;

    /**
     * Set by onCancelled or by a caller through setTerminationRequest; once it is true, no
     * taskProgress, taskCompleted or taskErrorMessage reaches the listener.
     */
    private boolean terminationRequest;

    public AsyncTaskRunner(Context context, IAsyncTaskRunner iAsyncTaskRunner) {
        this.context = context;
        this.iAsyncTaskRunner = iAsyncTaskRunner;
    }

    public AsyncTaskRunner(Context context, String urlString, IAsyncTaskRunner iAsyncTaskRunner) {
        this(context, iAsyncTaskRunner);
        this.urlString = urlString;
    }

    public AsyncTaskRunner(Context context, String urlString, ProgressBar progressBar, IAsyncTaskRunner iAsyncTaskRunner) {
        this(context, urlString, iAsyncTaskRunner);
        this.progressBar = progressBar;
    }

    public AsyncTaskRunner(Context context, String urlString, CustomLoadingDialog dialog, IAsyncTaskRunner iAsyncTaskRunner) {
        this(context, urlString, iAsyncTaskRunner);
        this.dialog = dialog;
    }

    public AsyncTaskRunner(Context context, String urlString, CustomProgressDialog dialog, IAsyncTaskRunner iAsyncTaskRunner) {
        this(context, urlString, iAsyncTaskRunner);
        this.dialog = dialog;
    }

    /**
     * This overload takes the listener before the URL, but it sets the same fields as the overload
     * that takes the URL first.
     */
    public AsyncTaskRunner(FragmentActivity context, IAsyncTaskRunner iAsyncTaskRunner, String urlString, CustomLoadingFLDialog dialog) {
        this(context, urlString, iAsyncTaskRunner);
        this.dialog = dialog;
    }

    public AsyncTaskRunner(Context context, IAsyncTaskRunner iAsyncTaskRunner, String urlString, ProgressBar progressBar) {
        this(context, urlString, progressBar, iAsyncTaskRunner);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (iAsyncTaskRunner != null) {
            iAsyncTaskRunner.taskStarting();
        }
    }

    /**
     * The default returns null, which onPostExecute treats as a failure: the listener gets
     * taskErrorMessage(null) with no error text filled in.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // A publishProgress call with no values, or with null, is ignored.
        if (values == null || values.length == 0) {
            return;
        }
        // Only an Integer equal to 1 shows the loader. For example, publishProgress(2) or
        // publishProgress("50%") goes to taskProgress, while a value of 1 never reaches the
        // listener.
        if (values[0] instanceof Integer && (Integer) values[0] == ASYNTASK_STARTING) {
            showLoader();
        } else if (iAsyncTaskRunner != null && !isTerminationRequest()) {
            iAsyncTaskRunner.taskProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // The loader is hidden first, even when the result is then dropped, so a flagged task or
        // one with no listener leaves no dialog or progress bar on screen.
        hideLoader();
        if (isTerminationRequest() || iAsyncTaskRunner == null) {
            return;
        }
        // Success needs both a ResultMessage and STATUS 200. A ResultMessage with STATUS 404, or a
        // plain String result, goes to taskErrorMessage instead.
        if (result instanceof ResultMessage && ((ResultMessage) result).STATUS == 200) {
            iAsyncTaskRunner.taskCompleted(result);
        } else {
            if (result instanceof ResultMessage) {
                fillErrorMessage((ResultMessage) result);
            }
            iAsyncTaskRunner.taskErrorMessage(result);
        }
    }

    /**
     * Keeps an error text the parser set. Otherwise a result that carries no reply at all is a
     * missing connection, and anything else a failed call.
     */
    private void fillErrorMessage(ResultMessage resultMessage) {
        if (!TextUtils.isEmpty(resultMessage.ERRORMESSAGE)) {
            return;
        }
        // Example: STATUS 0 with an empty RESPONSE gives NETWORK_ERROR_MESSAGE, while STATUS 0
        // with a body, or STATUS 500, gives SERVER_ERROR_MESSAGE.
        if (resultMessage.STATUS == 0 && TextUtils.isEmpty(resultMessage.RESPONSE)) {
            resultMessage.ERRORMESSAGE = NETWORK_ERROR_MESSAGE;
        } else {
            resultMessage.ERRORMESSAGE = SERVER_ERROR_MESSAGE;
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Setting the flag here means progress updates still queued after cancellation are no
        // longer passed to taskProgress.
        setTerminationRequest(true);
        hideLoader();
        if (iAsyncTaskRunner != null) {
            iAsyncTaskRunner.onCanceled();
        }
    }

    private void showLoader() {
        // The isShowing checks keep show and hide from repeating, so a second progress value of 1,
        // or a hide after a cancel, does nothing more.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoader() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public boolean isTerminationRequest() {
        return terminationRequest;
    }

    public void setTerminationRequest(boolean terminationRequest) {
        this.terminationRequest = terminationRequest;
    }
}
