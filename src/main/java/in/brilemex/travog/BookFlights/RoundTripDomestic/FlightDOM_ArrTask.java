package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRound_IN_RAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

/**
 * Sorts, or filters by airline, a copy of the list of whichever single adapter was given, then
 * rebuilds that adapter's filtered list through progress updates and only on the UI thread puts
 * the result into the adapter's list.
 */
public class FlightDOM_ArrTask extends AsyncTask<URL, Integer, Long> {
    int sortType;
    String hotelname = "";
    ArrRAdapter arrRAdapter = null;
    FlightlListRound_IN_RAdapter flRoundAdapter = null;
    ArrayList<FlightListEntity> tempSortList;
    /**
     * The adapter's list when the task starts, and the copy sorted or filtered off the UI thread.
     */
    ArrayList shownList, workList = new ArrayList();

    public FlightDOM_ArrTask(
            int sortType,
            String hotelname,
            FlightlListRound_IN_RAdapter flRoundAdapter) {
        this.flRoundAdapter = flRoundAdapter;
        shownList = flRoundAdapter.getArrayList();
        workList = new ArrayList(shownList);
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public FlightDOM_ArrTask(
            int sortType,
            String hotelname,
            ArrRAdapter arrRAdapter) {
        this.arrRAdapter = arrRAdapter;
        shownList = arrRAdapter.getArrayList();
        workList = new ArrayList(shownList);
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    @Override
    protected Long doInBackground(URL... params) {
        FLightsComparator fLightsComparator = new FLightsComparator();

        // An empty hotelname means sort; a non-empty one means apply the airline filter instead,
        // never both.
        if (TextUtils.isEmpty(hotelname)) {
            if (arrRAdapter != null) {
                fLightsComparator.sortList(sortType, workList);
            } else if (flRoundAdapter != null) {
                fLightsComparator.sortListRound_IN(sortType, workList);
            }
        }

        if (TextUtils.isEmpty(hotelname)) {
        } else if (arrRAdapter != null && workList.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(workList, hotelname);
        } else if (flRoundAdapter != null && workList.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyAirlineFilter(workList, hotelname);
        }

        if (arrRAdapter != null) {
            // Publishes one update per index. Each update copies the entry of the sorted copy on
            // the UI thread.
            for (int pos = 0; pos < workList.size(); pos++) {
                publishProgress(pos);
            }
            Logger.d("hotelArrayList:flightAdapter", "after : " + workList.size());
        } else if (flRoundAdapter != null) {
            for (int pos = 0; pos < workList.size(); pos++) {
                publishProgress(pos);
            }
            Logger.d("hotelArrayList:flRoundAdapter", "after : " + workList.size());
        }
        return 1L;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int hotelPos = values[0];
        if (arrRAdapter != null)
            tempSortList.add((FlightListEntity) workList.get(hotelPos));
        else if (flRoundAdapter != null)
            tempSortList.add((FlightListEntity) workList.get(hotelPos));

        // Indexes are never negative here, so this clearing branch does not run; if it did,
        // get(-1) above would already have thrown.
        if (hotelPos == -1) {
            if (arrRAdapter != null) {
                arrRAdapter.getFlightFilteredList().clear();
                arrRAdapter.notifyDataSetChanged();
            } else if (flRoundAdapter != null) {
                flRoundAdapter.getFlightFilteredList().clear();
                flRoundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        if (arrRAdapter != null) {
            // tempSortList holds the entries in sorted or filtered order; it goes into the shown
            // list (unless a new list replaced it meanwhile) and replaces the adapter's filtered
            // list in one step.
            if (arrRAdapter.getArrayList() == shownList) {
                shownList.clear();
                shownList.addAll(tempSortList);
            }
            arrRAdapter.setFLightFilteredList(tempSortList);
            arrRAdapter.notifyDataSetChanged();
        } else if (flRoundAdapter != null) {
            if (flRoundAdapter.getArrayList() == shownList) {
                shownList.clear();
                shownList.addAll(tempSortList);
            }
            flRoundAdapter.setFLightFilteredList(tempSortList);
            flRoundAdapter.notifyDataSetChanged();
        }
        super.onPostExecute(result);
    }
}
