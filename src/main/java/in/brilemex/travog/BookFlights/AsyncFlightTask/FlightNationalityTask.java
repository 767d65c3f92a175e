/*
 * The caller's list object stays the same; only its contents are swapped, so an adapter bound to
 * it shows the new order.
 */
package in.brilemex.travog.BookFlights.AsyncFlightTask;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;

/**
 * Sorts or filters a copy of the given nationality list in the background, then copies the result
 * back into the list on the UI thread and tells the adapter to redraw.
 */
public class FlightNationalityTask extends AsyncTask<URL, Integer, Long> {
    int sortType;
    ArrayList<Nationality> tempSortList;
    String NationalityName = "";
    ArrayList<Nationality> nationalities;
    ArrayAdapter arrayAdapter = null;

    public FlightNationalityTask(int sortType, String NationalityName, ArrayList<Nationality> nationalities, ArrayAdapter arrayAdapter) {
        this.arrayAdapter = arrayAdapter;
        this.sortType = sortType;
        this.nationalities = nationalities;
        // The copy is made on the thread that creates the task, so the background work never
        // touches the list the adapter is showing.
        tempSortList = new ArrayList<>(nationalities);
        this.NationalityName = NationalityName;
    }


    @Override
    protected Long doInBackground(URL... ArrayListlist) {
        FLightsComparator comparator = new FLightsComparator();

        // Exactly one of sort or filter runs: sort for an empty name, filter otherwise.
        if (TextUtils.isEmpty(NationalityName)) {
            comparator.sortNationality(sortType, tempSortList);
        }
        // The filter's result is read from tempSortList, so it must change that list itself.
        if (!TextUtils.isEmpty(NationalityName) && tempSortList.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyNationalityFilter(tempSortList, NationalityName);
        }
        Logger.d("nationalities", "after : " + tempSortList.size());

        return 1L;
    }

    @Override
    protected void onPostExecute(Long aLong) {
        super.onPostExecute(aLong);
        // Clears and refills the list instead of replacing it, because the adapter holds this same
        // instance.
        nationalities.clear();
        nationalities.addAll(tempSortList);
        arrayAdapter.notifyDataSetChanged();
    }

}
