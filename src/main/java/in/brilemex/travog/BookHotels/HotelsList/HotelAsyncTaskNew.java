/*
 * Performs the same sort-or-filter pass as the hotel list task, but on HotelDetail items held by
 * HotelListAdapterNew, sorting through HotelsComparatorNew. With no name it sorts the adapter's
 * detail list by sortType; with a name it passes that list to HotelsSearchParam.applyHotelFilter.
 * Indices published from the background thread are turned into items in tempSortList on the UI
 * thread. onPostExecute then de-duplicates that list, sets it as the adapter's filtered list and
 * signals completion.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.BookHotels.HotelListAdapterNew;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.HotelsComparatorNew;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class HotelAsyncTaskNew extends AsyncTask<URL, Integer, Long> {
    HotelListAdapterNew hotelAdapter;
    int sortType;
    String hotelname = "";
    ArrayList<HotelDetail> tempSortList;
    /**
     * Optional listener, set only by the four-argument constructor and null-checked before use.
     */
    ICallBackCompletion iCallBackCompletion;

    public HotelAsyncTaskNew(int sortType, String hotelname, HotelListAdapterNew hotelAdapter) {
        this.hotelAdapter = hotelAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
    }

    public HotelAsyncTaskNew(int sortType, String hotelname, HotelListAdapterNew hotelAdapter, ICallBackCompletion iCallBackCompletion) {
        this.hotelAdapter = hotelAdapter;
        this.sortType = sortType;
        tempSortList = new ArrayList<>();
        this.hotelname = hotelname;
        this.iCallBackCompletion = iCallBackCompletion;
    }

    @Override
    protected Long doInBackground(URL... urls) {
        /** hotel Sorting by the selected sort type */
        HotelsComparatorNew mComparator = new HotelsComparatorNew();
        // Exactly one of the two branches applies: sorting when the name is empty, name filtering
        // otherwise.
        if (TextUtils.isEmpty(hotelname)) {
            mComparator.sort(sortType, hotelAdapter.getHotelDetailArrayList());
        }
        /** hotel Filter by hotel Name */
        if (!TextUtils.isEmpty(hotelname) && hotelAdapter.getHotelDetailArrayList().size() > 0) {
            HotelsSearchParam hotelSearchParam = new HotelsSearchParam();
            hotelSearchParam.applyHotelFilter(hotelAdapter.getHotelDetailArrayList(), hotelname);
        }
        // Each index is published in turn. The item is fetched again from the adapter's detail
        // list on the UI thread, so that list must not change size before the progress updates
        // run.
        for (int i = 0; i < hotelAdapter.getHotelDetailArrayList().size(); i++) {
            HotelDetail hotels = (HotelDetail) hotelAdapter.getHotelDetailArrayList().get(i);
            publishProgress(i);
        }
        Logger.d("hotelArrayList", "after : " + hotelAdapter.getHotelDetailArrayList().size());
        return (long) 1;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int index = values[0];

        // The append order matches the publish order, keeping the sorted or filtered sequence.
        tempSortList.add((HotelDetail) hotelAdapter.getHotelDetailArrayList().get(index));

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
        // Duplicate detection relies on HotelDetail's equals and hashCode. For example, X, Y, Y, Z
        // becomes X, Y, Z with the first occurrence kept.
        tempSortList.addAll(tempHashSet);
        // The adapter takes this task's list object itself as its filtered list.
        hotelAdapter.setHotelFilteredList(tempSortList);
        hotelAdapter.notifyDataSetChanged();
        // The callback runs last, after notifyDataSetChanged, so the listener sees the updated
        // adapter.
        if (iCallBackCompletion != null) {
            iCallBackCompletion.sortingComplete();
        }
        super.onPostExecute(aLong);
    }

    /**
     * Package-private hook invoked once, on the UI thread, when the new filtered list is in place.
     */
    interface ICallBackCompletion {
        void sortingComplete();
    }

}
