package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Utils.Logger;

import java.lang.ref.WeakReference;

/*
 * Looks up saved cities matching the search text in the background
 * and hands the result to the runner once done.
 * */
public class SearchCityAsyncTask extends AsyncTask {
    Context context;
    private WeakReference contextWeakRef;
    private IAsyncTaskRunner asyncTaskRunner;
    public SearchCityAsyncTask(Context context, IAsyncTaskRunner asyncTaskRunner) {
        this.asyncTaskRunner = asyncTaskRunner;
        // The runner's context is held weakly, while the runner itself is held strongly.
        this.contextWeakRef = new WeakReference(asyncTaskRunner.getContext());
        this.context = context;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] objectArr) {
        ResultMessage resultMessage = new ResultMessage();
        // STATUS is always 200, because this method has no failure branch.
        resultMessage.STATUS = 200;
        // TYPE "search_city" lets taskCompleted tell this result apart from others.
        resultMessage.TYPE = "search_city";
        // execute must get at least one argument, a String search text. No argument would throw
        // ArrayIndexOutOfBoundsException, and a non-String would throw ClassCastException.
        resultMessage.objectArrayList = ApplicationController.getInstance().getHotelSavedDBData().getCityListBySearchMatch((String) objectArr[0]);
        return resultMessage;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        Logger.d("contextWeakRef", "contextWeakRef");
        // This runs on the main thread, so the runner receives the ResultMessage there.
        this.asyncTaskRunner.taskCompleted(obj);
    }
}
