/*
 * Sorts the departure and arrival lists of a round-trip search off the UI thread, then on the UI
 * thread picks a default entry for each side, loads each side into its two adapters and passes
 * both defaults to the caller's callback. On a fresh load the first sorted entry of each side is
 * flagged selected in its index-state map. On a re-initialisation the entry already flagged is
 * reused. AsyncTask runs doInBackground before onPostExecute, so the sorting always finishes
 * before the adapters are filled.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.HashMap;

public class Fl_FirstTimeTask extends AsyncTask<URL, Integer, Long> {
    /**
     * Receives the chosen defaults at the end of onPostExecute.
     */
    ICallBackFirstTime iCallBackFirstTime;
    int sortType;
    Context context;
    FlightSearchRS flightSearchRS;
    /**
     * Each side feeds two adapters, one of each type, and both receive the same entries.
     */
    NewFlightlListRAdapter depRAdapter;
    MidR_Adapter depR_adapter;
    NewFlightlListRAdapter arrRAdapter;
    MidR_Adapter arrR_adapter;
    /**
     * Starts empty and the constructor never sets it, so sorting runs unless other code in the
     * package assigns it before the task executes.
     */
    String hotelname = "";
    /**
     * True reuses entries already flagged selected instead of flagging the first one.
     */
    boolean isReInitial ;

    public Fl_FirstTimeTask(
            ICallBackFirstTime iCallBackFirstTime,
            int sortType, Context context,
            FlightSearchRS flightSearchRS,
            NewFlightlListRAdapter depRAdapter,
            MidR_Adapter depR_adapter,
            NewFlightlListRAdapter arrRAdapter,
            MidR_Adapter arrR_adapter,
            boolean isReInitial
    ) {
        this.iCallBackFirstTime = iCallBackFirstTime;
        this.sortType = sortType;
        this.context = context;
        this.flightSearchRS = flightSearchRS;
        this.depRAdapter = depRAdapter;
        this.depR_adapter = depR_adapter;
        this.arrRAdapter = arrRAdapter;
        this.arrR_adapter = arrR_adapter;
        this.isReInitial = isReInitial;
    }

    @Override
    protected Long doInBackground(URL... params) {
        FLightsComparator fLightsComparator = new FLightsComparator();
        if (TextUtils.isEmpty(hotelname)) {
            // An empty or missing list skips sorting, and onPostExecute then leaves that default null.
            if (flightSearchRS != null && flightSearchRS.flightList != null && flightSearchRS.flightList.size() > 0)
                fLightsComparator.sortList(sortType, flightSearchRS.flightList);
            if (flightSearchRS != null && flightSearchRS.flightListArrival != null && flightSearchRS.flightListArrival.size() > 0)
                fLightsComparator.sortListRound_IN(sortType, flightSearchRS.flightListArrival);
        }
        return 1L;
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        // Each stays null when its side is skipped or no entry qualifies, and the callback
        // receives it as null.
        FlightListEntity mDefaultDep = null, mDefaultTemp = null;
        if (depRAdapter != null && flightSearchRS != null && flightSearchRS.flightList != null) {

            if (isReInitial) {
                // Takes the first entry whose flag under XIndex is true; a missing key gives null,
                // and unboxing it throws.
                for (FlightListEntity flightListEntity : flightSearchRS.flightList) {
                    if (flightListEntity.getHashMapIndexState().get(flightListEntity.XIndex)) {
                        mDefaultDep = flightListEntity;
                        break;
                    }
                }
            } else if (!flightSearchRS.flightList.isEmpty()) {
                // On first load the top entry after sorting becomes the default and is flagged
                // selected. An empty list leaves the default null.
                mDefaultDep = flightSearchRS.flightList.get(0);
                HashMap<String, Boolean> stringBooleanMap = mDefaultDep.getHashMapIndexState();
                stringBooleanMap.put(mDefaultDep.XIndex, true);
                flightSearchRS.flightList.set(0, mDefaultDep);
            }

            // Both adapters of this side receive the entries in sorted order, and each is redrawn.
            depRAdapter.addAllItem(flightSearchRS.flightList);
            depRAdapter.notifyDataSetChanged();

            depR_adapter.addAllItem(flightSearchRS.flightList);
            depR_adapter.notifyDataSetChanged();
        }

        if (arrRAdapter != null && flightSearchRS != null) {
            // The arrival side repeats the departure steps, using flightListArrival.
            if (isReInitial) {
                for (FlightListEntity flightListEntity : flightSearchRS.flightListArrival) {
                    if (flightListEntity.getHashMapIndexState().get(flightListEntity.XIndex)) {
                        mDefaultTemp = flightListEntity;
                        break;
                    }
                }
            } else if (!flightSearchRS.flightListArrival.isEmpty()) {
                mDefaultTemp = flightSearchRS.flightListArrival.get(0);
                HashMap<String, Boolean> stringBooleanMap = mDefaultTemp.getHashMapIndexState();
                stringBooleanMap.put(mDefaultTemp.XIndex, true);
                flightSearchRS.flightListArrival.set(0, mDefaultTemp);
            }


            arrRAdapter.addAllItem(flightSearchRS.flightListArrival);
            arrRAdapter.notifyDataSetChanged();

            arrR_adapter.addAllItem(flightSearchRS.flightListArrival);
            arrR_adapter.notifyDataSetChanged();
        }

        // Runs even when both sides were skipped, and then passes two nulls.
        iCallBackFirstTime.setDeFaultValue(mDefaultDep, mDefaultTemp);
    }


    /**
     * Implemented by the caller to receive the departure and arrival defaults; either argument may
     * be null.
     */
    interface ICallBackFirstTime {
        void setDeFaultValue(FlightListEntity mDefaultDep, FlightListEntity mDefaultTemp);
    }
}
