package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.os.AsyncTask;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.SwipyRefreshLayout.SwipeCustomTarget;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

// Sorts the departure and return flight lists in the background
public class FlightDOM_DepTask extends AsyncTask<URL, Integer, Long> {

    ArrayList<FlightListEntity> arrayList, midArrayList;
    int sortType;
    SwipeCustomTarget swipeCustomTarget;
    SortCallback sortCallback;
    boolean isFirstTime;

    public FlightDOM_DepTask(int sortType, ArrayList<FlightListEntity> arrayList, ArrayList<FlightListEntity> midArrayList, SwipeCustomTarget swipeCustomTarget, SortCallback sortCallback, boolean isFirstTime) {
        this.arrayList = arrayList;
        this.midArrayList = midArrayList;
        this.sortType = sortType;
        this.swipeCustomTarget = swipeCustomTarget;
        this.sortCallback = sortCallback;
        this.isFirstTime = isFirstTime;
    }

    @Override
    protected Long doInBackground(URL... params) {
        // Sorting happens on the worker thread, in place, so the lists passed in are reordered and
        // must not be read by the UI until the callback fires.
        FLightsComparator fLightsComparator = new FLightsComparator();
        // Null or empty lists are skipped and handed to the callback unchanged; either list may be
        // absent.
        if (arrayList != null && arrayList.size() > 0) {
            fLightsComparator.sortList(sortType, arrayList);
        }
        if (midArrayList != null && midArrayList.size() > 0) {
            fLightsComparator.sortList(sortType, midArrayList);
        }
        // The result value carries no meaning; onPostExecute ignores it.
        return 1L;
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        // Runs on the main thread, so the callback may update adapters directly with the same list
        // objects that were sorted.
        sortCallback.sortedList(sortType, arrayList, midArrayList, swipeCustomTarget, isFirstTime);
    }
}
