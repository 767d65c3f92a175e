/*
 * Sorts or filters a copy of a flight airline list off the main thread, then writes the result
 * back into the caller's list and refreshes its adapter. The constructor snapshots the list and
 * doInBackground works only on that snapshot. onPostExecute swaps the contents in on the UI
 * thread, so the list the adapter shows is not changed while the background work runs.
 */
package in.brilemex.travog.BookFlights.FlightSearch;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

public class FlightAirlineAsyncTask extends AsyncTask<URL, Integer, Long> {
    ArrayList<PreferredAirline> preferredAirlines;
    ArrayList<PreferredAirline> tempSortList;
    int sortType;
    String airlineName = "";
    ArrayAdapter arrayAdapter;

    public FlightAirlineAsyncTask(int sorting, String locTitle, ArrayList<PreferredAirline> airlineList, ArrayAdapter arrayAdapter) {
        this.arrayAdapter = arrayAdapter;
        this.sortType = sorting;
        this.preferredAirlines = airlineList;
        this.tempSortList = new ArrayList<>(airlineList);
        this.airlineName = locTitle;
    }

    @Override
    protected Long doInBackground(URL... arg0) {

        FLightsComparator sort = new FLightsComparator();
        // An empty name means sort by sortType, and a non-empty one means filter by name instead,
        // so only one of the two runs.
        if (TextUtils.isEmpty(airlineName)) {
            sort.sort(sortType, tempSortList);
        }

        if (!TextUtils.isEmpty(airlineName)) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            if (tempSortList.size() > 0)
                flightsSearchParam.applyAirlineFilter(tempSortList, airlineName);
        }
        Logger.d("hotelArrayList", "after : " + tempSortList.size());
        return 1L;
    }

    @Override
    protected void onPostExecute(Long msg) {
        super.onPostExecute(msg);
        // Clearing and then adding keeps the same list object the adapter holds, so
        // notifyDataSetChanged picks up the new contents.
        preferredAirlines.clear();
        preferredAirlines.addAll(tempSortList);
        arrayAdapter.notifyDataSetChanged();

    }
}
