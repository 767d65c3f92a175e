/*
 * Finds cities matching a search text in the locally saved flight data, off the UI thread. It
 * hands the result to the IAsyncTaskRunner callback. The search text is the first argument to
 * execute, and the language code comes from the constructor.
 */
package in.brilemex.travog.BookFlights.AsyncFlightTask;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Utils.Logger;

import java.lang.ref.WeakReference;

public class SearchCity_ForFlightAsyncTask extends AsyncTask {
    Context context;
    private IAsyncTaskRunner asyncTaskRunner;
    private WeakReference contextWeakRef;
    String languageCode;

    public SearchCity_ForFlightAsyncTask(Context context, IAsyncTaskRunner asyncTaskRunner, String languageCode) {
        this.asyncTaskRunner = asyncTaskRunner;
        // Holds the runner's context without keeping it alive.
        this.contextWeakRef = new WeakReference(asyncTaskRunner.getContext());
        this.context = context;
        this.languageCode = languageCode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        ResultMessage resultMessage = new ResultMessage();
        // STATUS 200 and TYPE "search_city" are fixed, so the callback can recognise this result
        // by TYPE.
        resultMessage.STATUS = 200;
        resultMessage.TYPE = "search_city";
        // objects[0] must be a String. Calling execute with no argument throws
        // ArrayIndexOutOfBoundsException, and passing a non-String throws ClassCastException.
        resultMessage.objectArrayList = ApplicationController.getInstance().getFlightSavedDBData().getCityListBySearchMatch((String) objects[0], languageCode);
        return resultMessage;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        Logger.d("contextWeakRef", "contextWeakRef");
        // The callback runs on the UI thread with the ResultMessage built in doInBackground.
        asyncTaskRunner.taskCompleted(o);
    }
}
