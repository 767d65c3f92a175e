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
 * Sorts or filters the given nationality list in place in the background, then tells the adapter
 * to redraw.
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
        tempSortList = new ArrayList<>();
        this.NationalityName = NationalityName;
    }


    @Override
    protected Long doInBackground(URL... ArrayListlist) {
        FLightsComparator comparator = new FLightsComparator();

        // With no name the list is sorted by sortType; with a name only the filter runs.
        if (TextUtils.isEmpty(NationalityName)) {
            comparator.sortNationality(sortType, nationalities);
        }
        // The size check skips filtering an empty list.
        if (!TextUtils.isEmpty(NationalityName) && nationalities.size() > 0) {
            FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
            flightsSearchParam.applyNationalityFilter(nationalities, NationalityName);
        }
        Logger.d("nationalities", "after : " + nationalities.size());

        return (long) 1;
    }

    @Override
    protected void onPostExecute(Long aLong) {
        super.onPostExecute(aLong);
        // The adapter is assumed non-null and bound to the list changed above, since only a redraw
        // is requested.
        arrayAdapter.notifyDataSetChanged();
    }

}
