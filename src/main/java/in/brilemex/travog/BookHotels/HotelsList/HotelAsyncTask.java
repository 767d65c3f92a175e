/*
 * Sorts or filters a hotel adapter's list by name on a background thread, then rebuilds the
 * adapter's filtered list on the UI thread. An empty name means HotelsComparator sorts the
 * adapter's list by sortType; a non-empty name means HotelsSearchParam.applyHotelFilter gets that
 * list instead. Each index is then published, and onProgressUpdate copies the hotel at that index
 * into tempSortList. onPostExecute removes duplicates, installs the result as the filtered list,
 * notifies the adapter and calls the optional completion callback.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.HotelsComparator;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * AsyncTasks for hotel search
 */

public class HotelAsyncTask extends AsyncTask<URL, Integer, Long> {
    HotelListRAdapter hotelAdapter;
    int sortType;
    String hotelname = "";
    ArrayList<Hotel> tempSortList;
    /**
     * Stays null when the three-argument constructor is used, and onPostExecute checks for that.
     */
    ICallBackCompletion iCallBackCompletion;

    public HotelAsyncTask(int sortType, String hotelname, HotelListRAdapter hotelAdapter) {
        this.hotelAdapter = hotelAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public HotelAsyncTask(int sortType, String hotelname, HotelListRAdapter hotelAdapter, ICallBackCompletion iCallBackCompletion) {
        this.hotelAdapter = hotelAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
        this.iCallBackCompletion = iCallBackCompletion;
    }

    @Override
    protected Long doInBackground(URL... urls) {
        /** hotel Sorting by the selected sort type */
        HotelsComparator mComparator = new HotelsComparator();
        // Sorting and name filtering are exclusive. The name check picks exactly one of them.
        if (TextUtils.isEmpty(hotelname)) {
            mComparator.sort(sortType, hotelAdapter.getArrayList());
        }
        /** hotel Filter by hotel Name */
        if (!TextUtils.isEmpty(hotelname) && hotelAdapter.getArrayList().size() > 0) {
            HotelsSearchParam hotelSearchParam = new HotelsSearchParam();
            hotelSearchParam.applyHotelFilter(hotelAdapter.getArrayList(), hotelname);
        }
        // Only indices are published, and each one is looked up in the adapter's list again on the
        // UI thread, so that list is read from both threads.
        for (int i = 0; i < hotelAdapter.getArrayList().size(); i++) {
            Hotel hotels = (Hotel) hotelAdapter.getArrayList().get(i);
            publishProgress(i);
        }
        Logger.d("hotelArrayList", "after : " + hotelAdapter.getArrayList().size());
        return (long) 1;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int index = values[0];

        // Items are appended in publish order, so tempSortList follows the order of the adapter's
        // list after sorting or filtering.
        tempSortList.add((Hotel) hotelAdapter.getArrayList().get(index));

        if (index == -1) {
            hotelAdapter.getHotelFilteredList().clear();
            hotelAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onPostExecute(Long aLong) {
        // removes duplicates while keeping the sorted order
        Set tempHashSet = new LinkedHashSet(tempSortList);
        tempHashSet.addAll(tempSortList);
        tempSortList.clear();
        // Duplicates are judged by Hotel's equals and hashCode. For example, A, B, A comes back as
        // A, B.
        tempSortList.addAll(tempHashSet);
        // The adapter receives this task's own list instance as its filtered list.
        hotelAdapter.setHotelFilteredList(tempSortList);
        hotelAdapter.notifyDataSetChanged();
        // The callback fires only after the adapter has been given the new list and notified.
        if (iCallBackCompletion != null) {
            iCallBackCompletion.sortingComplete();
        }
        super.onPostExecute(aLong);
    }

    /**
     * Callers implement this to learn, on the UI thread, that the filtered list has been replaced.
     */
    interface ICallBackCompletion {
        void sortingComplete();
    }

}
