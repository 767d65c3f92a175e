package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.os.AsyncTask;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.SwipyRefreshLayout.SwipeCustomTarget;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

// Sorts copies of the departure and return flight lists in the background and puts them into
// the lists on the UI thread
public class FlightDOM_DepTask extends AsyncTask<URL, Integer, Long> {

    ArrayList<FlightListEntity> arrayList, midArrayList;
    // Copies of the lists, sorted off the UI thread.
    ArrayList<FlightListEntity> workList, midWorkList;
    int sortType;
    SwipeCustomTarget swipeCustomTarget;
    SortCallback sortCallback;
    boolean isFirstTime;

    public FlightDOM_DepTask(int sortType, ArrayList<FlightListEntity> arrayList, ArrayList<FlightListEntity> midArrayList, SwipeCustomTarget swipeCustomTarget, SortCallback sortCallback, boolean isFirstTime) {
        this.arrayList = arrayList;
        this.midArrayList = midArrayList;
        workList = arrayList == null ? null : new ArrayList<>(arrayList);
        midWorkList = midArrayList == null ? null : new ArrayList<>(midArrayList);
        this.sortType = sortType;
        this.swipeCustomTarget = swipeCustomTarget;
        this.sortCallback = sortCallback;
        this.isFirstTime = isFirstTime;
    }

    @Override
    protected Long doInBackground(URL... params) {
        // Sorting happens on the worker thread on the copies; the lists passed in are left alone.
        FLightsComparator fLightsComparator = new FLightsComparator();
        // Null or empty lists are skipped and handed to the callback unchanged; either list may be
        // absent.
        if (workList != null && workList.size() > 0) {
            fLightsComparator.sortList(sortType, workList);
        }
        if (midWorkList != null && midWorkList.size() > 0) {
            fLightsComparator.sortList(sortType, midWorkList);
        }
        // The result value carries no meaning; onPostExecute ignores it.
        return 1L;
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        // Runs on the main thread, so the sorted copies are put into the lists passed in here, and
        // the callback may update adapters directly with those lists.
        if (workList != null) {
            arrayList.clear();
            arrayList.addAll(workList);
        }
        if (midWorkList != null) {
            midArrayList.clear();
            midArrayList.addAll(midWorkList);
        }
        sortCallback.sortedList(sortType, arrayList, midArrayList, swipeCustomTarget, isFirstTime);
    }
}
