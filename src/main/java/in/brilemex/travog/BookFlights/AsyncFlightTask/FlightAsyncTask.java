/*
 * Runs in three stages across two threads. The constructor keeps a reference to the adapter's list
 * and copies it. doInBackground sorts or filters the copy and publishes each of its indexes in
 * order. onProgressUpdate appends the item at each index to tempSortList, and onPostExecute writes
 * that list into the adapter. Whichever adapter field is non-null picks the branch in every stage.
 */
package in.brilemex.travog.BookFlights.AsyncFlightTask;

import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRAdapter;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRound_IN_RAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightList.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

/**
 * With an empty name it sorts a copy of the adapter's list by sortType; otherwise it filters the
 * copy by airline name. The result is rebuilt on the UI thread from progress updates and only
 * there put into the adapter's list.
 */
public class FlightAsyncTask extends AsyncTask<URL, Integer, Long> {
    /**
     * Passed to the comparator to choose the sort order.
     */
    int sortType;
    /**
     * Built on the UI thread, one item per published index, so it ends up in workList's final
     * order.
     */
    ArrayList<FlightListEntity> tempSortList;
    /**
     * Empty means sort; otherwise it holds the airline name to filter by.
     */
    String hotelname = "";
    NewFlightlListRAdapter flightAdapter = null;
    FlightlListRound_IN_RAdapter flRoundAdapter = null;
    /**
     * The adapter's list when the task starts, and the copy sorted or filtered off the UI thread.
     */
    ArrayList shownList, workList = new ArrayList();

    public FlightAsyncTask(int sortType, String hotelname, FlightlListRAdapter flightAdapter) {
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public FlightAsyncTask(int sortType, String hotelname, FlightlListRound_IN_RAdapter flRoundAdapter) {
        this.flRoundAdapter = flRoundAdapter;
        // Keeps the adapter's own list object, so onPostExecute can tell whether it was replaced
        // during the run.
        shownList = flRoundAdapter.getArrayList();
        // Works on a copy so the background sort never reorders the list the UI is drawing.
        workList = new ArrayList(shownList);
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public FlightAsyncTask(int sortType, String hotelname, NewFlightlListRAdapter flightAdapter) {
        this.flightAdapter = flightAdapter;
        shownList = flightAdapter.getArrayList();
        workList = new ArrayList(shownList);
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }


    @Override
    protected Long doInBackground(URL... ArrayListlist) {
        FLightsComparator comparator = new FLightsComparator();

        // Sorts only when no name is given. The round adapter uses its own sort method.
        if (TextUtils.isEmpty(hotelname)) {
            if (flightAdapter != null) {
                comparator.sortList(sortType, workList);
            } else if (flRoundAdapter != null) {
                comparator.sortListRound_IN(sortType, workList);
            }
        }

        // The result is read back from workList, so the filter must change that list itself. An
        // empty workList skips filtering.
        if (!TextUtils.isEmpty(hotelname) && flightAdapter != null && workList.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(workList, hotelname);
        } else if (!TextUtils.isEmpty(hotelname) && flRoundAdapter != null && workList.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(workList, hotelname);
        }


        // Publishes every index once, in ascending order. For example, 3 items publish 0, 1 and 2,
        // and tempSortList receives them in that order.
        if (flightAdapter != null) {
            for (int i = 0; i < workList.size(); i++) {
                publishProgress(i);
            }
            Logger.d("hotelArrayList:flightAdapter", "after : " + workList.size());
        } else if (flRoundAdapter != null) {
            for (int i = 0; i < workList.size(); i++) {
                publishProgress(i);
            }
            Logger.d("hotelArrayList:flRoundAdapter", "after : " + workList.size());
        }

        // The return value is not used by onPostExecute.
        return (long) 1;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The published value is an index into workList.
        int progressValue = values[0];
        if (flightAdapter != null) {
            // Reads the item at the published index of the sorted copy.
            tempSortList.add((FlightListEntity) workList.get(progressValue));
        } else if (flRoundAdapter != null) {
            tempSortList.add((FlightListEntity) workList.get(progressValue));
        }

        if (progressValue == -1) {
            if (flightAdapter != null) {
                flightAdapter.getFlightFilteredList().clear();
                flightAdapter.notifyDataSetChanged();
            } else if (flRoundAdapter != null) {
                flRoundAdapter.getFlightFilteredList().clear();
                flRoundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPostExecute(Long aLong) {
        if (flightAdapter != null) {
            // Puts the collected order into the shown list (unless a new list replaced it
            // meanwhile) and the filtered list, and redraws once, after every update has been
            // handled.
            if (flightAdapter.getArrayList() == shownList) {
                shownList.clear();
                shownList.addAll(tempSortList);
            }
            // The filtered list is set to tempSortList itself, even when shownList was left
            // unchanged.
            flightAdapter.setFLightFilteredList(tempSortList);
            flightAdapter.notifyDataSetChanged();
        } else if (flRoundAdapter != null) {
            if (flRoundAdapter.getArrayList() == shownList) {
                shownList.clear();
                shownList.addAll(tempSortList);
            }
            flRoundAdapter.setFLightFilteredList(tempSortList);
            flRoundAdapter.notifyDataSetChanged();
        }
        super.onPostExecute(aLong);
    }

}
