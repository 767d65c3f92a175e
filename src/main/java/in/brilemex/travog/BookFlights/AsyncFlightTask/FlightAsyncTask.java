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
 * With an empty name it sorts the adapter's list by sortType; otherwise it filters by airline
 * name. The result is rebuilt on the UI thread from progress updates.
 */
public class FlightAsyncTask extends AsyncTask<URL, Integer, Long> {
    int sortType;
    ArrayList<FlightListEntity> tempSortList;
    String hotelname = "";
    NewFlightlListRAdapter flightAdapter = null;
    FlightlListRound_IN_RAdapter flRoundAdapter = null;

    /**
     * This constructor never stores the FlightlListRAdapter, so both adapters stay null and the
     * task changes no list.
     */
    public FlightAsyncTask(int sortType, String hotelname, FlightlListRAdapter flightAdapter) {
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public FlightAsyncTask(int sortType, String hotelname, FlightlListRound_IN_RAdapter flRoundAdapter) {
        this.flRoundAdapter = flRoundAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public FlightAsyncTask(int sortType, String hotelname, NewFlightlListRAdapter flightAdapter) {
        this.flightAdapter = flightAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }


    @Override
    protected Long doInBackground(URL... ArrayListlist) {
        FLightsComparator comparator = new FLightsComparator();

        // Sorting happens only without a search name; with a name only the airline filter runs.
        if (TextUtils.isEmpty(hotelname)) {
            if (flightAdapter != null) {
                comparator.sortList(sortType, flightAdapter.getArrayList());
            } else if (flRoundAdapter != null) {
                comparator.sortListRound_IN(sortType, flRoundAdapter.getArrayList());
            }
        }

        // The size check skips the filter call for an empty list.
        if (!TextUtils.isEmpty(hotelname) && flightAdapter != null && flightAdapter.getArrayList().size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(flightAdapter.getArrayList(), hotelname);
        } else if (!TextUtils.isEmpty(hotelname) && flRoundAdapter != null && flRoundAdapter.getArrayList().size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(flRoundAdapter.getArrayList(), hotelname);
        }


        if (flightAdapter != null) {
            // One progress update per index; each is handled on the UI thread, which copies that
            // item into tempSortList.
            for (int i = 0; i < flightAdapter.getArrayList().size(); i++) {
                publishProgress(i);
            }
            Logger.d("hotelArrayList:flightAdapter", "after : " + flightAdapter.getArrayList().size());
        } else if (flRoundAdapter != null) {
            for (int i = 0; i < flRoundAdapter.getArrayList().size(); i++) {
                publishProgress(i);
            }
            Logger.d("hotelArrayList:flRoundAdapter", "after : " + flRoundAdapter.getArrayList().size());
        }

        return (long) 1;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progressValue = values[0];
        if (flightAdapter != null) {
            // Reads the item at the published index, so the adapter's list must not shrink before
            // the update is handled.
            tempSortList.add((FlightListEntity) flightAdapter.getArrayList().get(progressValue));
        } else if (flRoundAdapter != null) {
            tempSortList.add((FlightListEntity) flRoundAdapter.getArrayList().get(progressValue));
        }

        // Indices published here start at 0, so this branch runs only if -1 is passed from
        // elsewhere.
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
            // Swaps in the collected list as the filtered list and redraws once, after every
            // update has been handled.
            flightAdapter.setFLightFilteredList(tempSortList);
            flightAdapter.notifyDataSetChanged();
        } else if (flRoundAdapter != null) {
            flRoundAdapter.setFLightFilteredList(tempSortList);
            flRoundAdapter.notifyDataSetChanged();
        }
        super.onPostExecute(aLong);
    }

}
