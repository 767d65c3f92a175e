/*
 * Narrows a flight list through a fixed chain of filters off the UI thread, then pushes the result
 * into a flight list adapter. Each constructor stores the filter, the loading dialog, the caller's
 * flight list and one of three adapter types, leaving the other two adapter fields null.
 * doInBackground fills flightListEntities step by step, and onPostExecute runs on the UI thread
 * after it finishes. There it dismisses the dialog and refreshes whichever adapter was set.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.BookFlights.CustomUI_FLight.CustomLoadingFLDialog;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRAdapter;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRound_IN_RAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.BookFlights.FlightList.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.util.ArrayList;

/**
 * AsyncTask that applies the flight list filter
 */
public class ApplyFilterTask extends AsyncTask<Object, Object, Object> {


    private Context context;
    private FL_Filter fl_filter;
    /**
     * Working list that holds the filter output. doInBackground writes it and onPostExecute reads
     * it, which the AsyncTask ordering makes safe to share without locking.
     */
    private ArrayList<FlightListEntity> flightListEntities = new ArrayList<>();
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, and the
     * first filter step reads from it.
     */
    private ArrayList<FlightListEntity> defautlFlightList = new ArrayList<>();
    /**
     * Each constructor sets only one of these three adapter fields, and onPostExecute picks the
     * adapter to refresh by checking which one is non-null.
     */
    private FlightlListRAdapter adapterOld;
    private NewFlightlListRAdapter adapter;
    private FlightlListRound_IN_RAdapter roundInRAdapter;
    CustomLoadingFLDialog customLoadingDialog;

    /**
     * The overloads differ only in the adapter type, so the adapter that is passed decides which
     * field onPostExecute will refresh.
     */
    public ApplyFilterTask(Context context, FL_Filter fl_filter, CustomLoadingFLDialog loadingDialog,
                           ArrayList<FlightListEntity> flightListEntities, NewFlightlListRAdapter adapter) {
        this.context = context;
        this.fl_filter = fl_filter;
        this.adapter = adapter;
        this.customLoadingDialog = loadingDialog;
        this.defautlFlightList = flightListEntities;


    }

    public ApplyFilterTask(Context context, FL_Filter fl_filter, CustomLoadingFLDialog loadingDialog,
                           ArrayList<FlightListEntity> flightListEntities, FlightlListRAdapter adapter) {
        this.context = context;
        this.fl_filter = fl_filter;
        this.adapterOld = adapter;
        this.customLoadingDialog = loadingDialog;
        this.defautlFlightList = flightListEntities;


    }

    public ApplyFilterTask(Context context, FL_Filter fl_filter, CustomLoadingFLDialog loadingDialog,
                           ArrayList<FlightListEntity> flightListEntities, FlightlListRound_IN_RAdapter adapter) {
        this.context = context;
        this.fl_filter = fl_filter;
        this.roundInRAdapter = adapter;
        this.customLoadingDialog = loadingDialog;
        this.defautlFlightList = flightListEntities;


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected Object doInBackground(Object... voids) {

        FLightsComparator comparator = new FLightsComparator();

        // Criterion codes passed to FLightsComparator.filterValue. Each one selects the check that
        // filterValue applies in the step that uses it.
        int sortByAirLinePref = 10;
        int sortByRefundable = 11;
        int sortByPriceRange = 15;
        int sortByDuration = 16;
        int sortByDepartTime = 17;
        int sortByArrivalTime = 18;
        int sortByAirLine = 19;


        // The first step pairs the airline-preference code with the non-stop setting, and it
        // always runs, even on an empty source list.
        final Object flightNonStop = fl_filter.getFlightNonStop();

        flightListEntities.clear();

        flightListEntities.addAll(comparator.filterValue(defautlFlightList, sortByAirLinePref, flightNonStop));


        // Each later step runs only if the previous one left at least one flight. The order is
        // refundable, price, duration, departure, arrival, then airline. For example, if the price
        // range removes every flight, the remaining four filters are skipped and the adapter
        // receives an empty list.
        if (flightListEntities != null && flightListEntities.size() > 0) {
            // The step result is copied into a fresh list before the working list is cleared. This
            // keeps the result intact even if filterValue returns the very list it was given.
            ArrayList<FlightListEntity> filterFlightList_refun = new ArrayList<FlightListEntity>();
            filterFlightList_refun.addAll(comparator.filterValue(flightListEntities, sortByRefundable, fl_filter.getFlightRefundable()));

            flightListEntities.clear();
            flightListEntities.addAll(filterFlightList_refun);
            if (flightListEntities.size() > 0) {
                ArrayList<FlightListEntity> filterFlightList_price = new ArrayList<FlightListEntity>();
                filterFlightList_price.addAll(comparator.filterValue(flightListEntities, sortByPriceRange, fl_filter.getPriceRange()));

                flightListEntities.clear();
                flightListEntities.addAll(filterFlightList_price);
                if (flightListEntities.size() > 0) {

                    ArrayList<FlightListEntity> filterFlightList_dur = new ArrayList<FlightListEntity>();
                    filterFlightList_dur.addAll(comparator.filterValue(flightListEntities, sortByDuration, fl_filter.getFlightDuration()));
                    flightListEntities.clear();
                    flightListEntities.addAll(filterFlightList_dur);
                    if (flightListEntities.size() > 0) {
                        ArrayList<FlightListEntity> flightListEntities_Departure = new ArrayList<FlightListEntity>();
                        flightListEntities_Departure.addAll(comparator.filterValue(flightListEntities, sortByDepartTime, fl_filter.getFlightDepart()));
                        flightListEntities.clear();
                        flightListEntities.addAll(flightListEntities_Departure);

                        if (flightListEntities.size() > 0) {
                            ArrayList<FlightListEntity> flightListEntities_arrival = new ArrayList<FlightListEntity>();
                            flightListEntities_arrival.addAll(comparator.filterValue(flightListEntities, sortByArrivalTime, fl_filter.getFlightArrival()));
                            flightListEntities.clear();
                            flightListEntities.addAll(flightListEntities_arrival);

                            if (flightListEntities.size() > 0) {
                                // Only airlines marked selected are passed to the airline filter.
                                // getAirline() must not return null, or the for-each loop throws.
                                ArrayList<PreferredAirline> selectedAirline = new ArrayList<PreferredAirline>();
                                for (PreferredAirline preferredAirline : fl_filter.getAirline()) {
                                    if (preferredAirline.isSelected()) {
                                        selectedAirline.add(preferredAirline);
                                    }
                                }
                                ArrayList<FlightListEntity> flightListEntities_airline = new ArrayList<FlightListEntity>();
                                flightListEntities_airline.addAll(comparator.filterValue(flightListEntities, sortByAirLine, selectedAirline));
                                flightListEntities.clear();
                                flightListEntities.addAll(flightListEntities_airline);

                            }
                        }
                    }
                }
            }

        }
        // The return value carries no data, because onPostExecute reads flightListEntities
        // directly.
        return "";
    }

    @Override
    protected void onPostExecute(Object aVoid) {
        super.onPostExecute(aVoid);

        // The dialog is optional; it is dismissed only when it exists and is currently showing.
        if (customLoadingDialog != null && customLoadingDialog.isShowing()) {
            customLoadingDialog.dismiss();
        }


        // Only one adapter is refreshed. The new one-way adapter is checked first, then the
        // round-trip adapter, then the older one-way adapter.
        if (adapter != null) {
            // Clear runs before addAllItem for each adapter, so the adapter ends up holding just
            // this filter result.
            adapter.Clear();
            adapter.addAllItem(flightListEntities);
        } else if (roundInRAdapter != null) {
            roundInRAdapter.Clear();
            roundInRAdapter.addAllItem(flightListEntities);
        } else if (adapterOld != null) {
            adapterOld.Clear();
            adapterOld.addAllItem(flightListEntities);
        }


        // Logging happens only when at least one flight survived the filters.
        if (flightListEntities != null && flightListEntities.size() > 0) {
            Logger.i("flightListEntities:AppliedFliter:>", ":" + flightListEntities.size());

        }

    }

}
