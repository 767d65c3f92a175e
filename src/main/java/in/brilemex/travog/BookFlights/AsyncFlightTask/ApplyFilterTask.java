/*
 * Narrows a flight list in the background by running a fixed chain of filter steps built from the
 * filter settings, then, on the UI thread, closes the loading dialog and replaces the adapter's
 * items with the result. Each step passes a code and the matching FL_Filter value to
 * FLightsComparator.filterValue, and each step after the first works on the previous step's
 * output. The result travels from doInBackground to onPostExecute through the flightListEntities
 * field rather than the return value. Which of the two constructors is used decides which adapter
 * type gets filled.
 */
package in.brilemex.travog.BookFlights.AsyncFlightTask;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.BookFlights.CustomUI_FLight.CustomLoadingFLDialog;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRAdapter;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRound_IN_RAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.FLightsComparator;

import java.util.ArrayList;

public class ApplyFilterTask extends AsyncTask<Object, Object, Object> {

    private Context context;
    private FlightlListRAdapter adapter;
    private FlightlListRound_IN_RAdapter roundInRAdapter;
    private FL_Filter fl_filter;
    /**
     * Holds the filter result. It is written only in doInBackground and read in onPostExecute,
     * which AsyncTask runs afterwards on the UI thread.
     */
    private ArrayList<FlightListEntity> flightListEntities = new ArrayList<>();
    /**
     * The unfiltered list every run starts from. The constructor replaces this initial empty list
     * with the caller's list.
     */
    private ArrayList<FlightListEntity> defautlFlightList = new ArrayList<>();
    CustomLoadingFLDialog customLoadingDialog;

    /**
     * Constructor for the one-way adapter; roundInRAdapter stays null, so onPostExecute fills
     * adapter.
     */
    public ApplyFilterTask(Context context, FL_Filter fl_filter, CustomLoadingFLDialog customLoadingDialog, ArrayList<FlightListEntity> defautlFlightList, FlightlListRAdapter adapter) {
        this.context = context;
        this.fl_filter = fl_filter;
        this.adapter = adapter;
        this.customLoadingDialog = customLoadingDialog;
        this.defautlFlightList = defautlFlightList;
    }

    /**
     * Constructor for the round adapter; adapter stays null, so onPostExecute takes its second
     * branch.
     */
    public ApplyFilterTask(Context context, FL_Filter fl_filter, CustomLoadingFLDialog customLoadingDialog, ArrayList<FlightListEntity> defautlFlightList, FlightlListRound_IN_RAdapter roundInRAdapter) {
        this.context = context;
        this.fl_filter = fl_filter;
        this.roundInRAdapter = roundInRAdapter;
        this.customLoadingDialog = customLoadingDialog;
        this.defautlFlightList = defautlFlightList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Object... params) {
        FLightsComparator fLightsComparator = new FLightsComparator();
        fl_filter.getFlightNonStop();

        flightListEntities.clear();
        // The first step reads the full default list; every later step reads flightListEntities.
        flightListEntities.addAll(fLightsComparator.filterValue(defautlFlightList, 10, fl_filter.getFlightNonStop()));
        //Filter -1
        if (flightListEntities != null && flightListEntities.size() > 0) {
            ArrayList<FlightListEntity> tempList = new ArrayList<>();
            // The step's output goes into a new list before flightListEntities is cleared. This
            // keeps the output intact even if filterValue returned a list backed by its input.
            tempList.addAll(fLightsComparator.filterValue(flightListEntities, 11, fl_filter.getFlightRefundable()));
            flightListEntities.clear();
            flightListEntities.addAll(tempList);

            if (flightListEntities.size() > 0) {
                ArrayList<FlightListEntity> tempList2 = new ArrayList<>();
                tempList2.addAll(fLightsComparator.filterValue(flightListEntities, 15, fl_filter.getPriceRange()));
                flightListEntities.clear();
                flightListEntities.addAll(tempList2);
                if (flightListEntities.size() > 0) {
                    ArrayList<FlightListEntity> tempList3 = new ArrayList<>();
                    tempList3.addAll(fLightsComparator.filterValue(flightListEntities, 16, fl_filter.getFlightDuration()));
                    flightListEntities.clear();
                    flightListEntities.addAll(tempList3);
                    if (flightListEntities.size() > 0) {
                        ArrayList<FlightListEntity> tempList4 = new ArrayList<>();
                        tempList4.addAll(fLightsComparator.filterValue(flightListEntities, 17, fl_filter.getFlightDepart()));
                        flightListEntities.clear();
                        flightListEntities.addAll(tempList4);
                        if (flightListEntities.size() > 0) {
                            ArrayList<FlightListEntity> tempList5 = new ArrayList<>();
                            tempList5.addAll(fLightsComparator.filterValue(flightListEntities, 18, fl_filter.getFlightArrival()));
                            flightListEntities.clear();
                            flightListEntities.addAll(tempList5);
                            if (flightListEntities.size() > 0) {
                                // Only airlines marked selected are passed to the last step; when
                                // none is selected, an empty list is passed.
                                ArrayList<PreferredAirline> mPreferredAirline = new ArrayList<>();
                                for (PreferredAirline preferredAirline : fl_filter.getAirline()) {
                                    if (preferredAirline.isSelected()) {
                                        mPreferredAirline.add(preferredAirline);
                                    }
                                }
                                ArrayList<FlightListEntity> tempList6 = new ArrayList<>();
                                tempList6.addAll(fLightsComparator.filterValue(flightListEntities, 19, mPreferredAirline));
                                flightListEntities.clear();
                                flightListEntities.addAll(tempList6);
                            }
                        }
                    }
                }
            }
        }

        // The return value is not read; onPostExecute uses the field.
        return "";
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Dismisses the dialog only if it exists and is showing, so a null or already closed
        // dialog is left alone.
        if (customLoadingDialog != null && customLoadingDialog.isShowing()) {
            customLoadingDialog.dismiss();
        }
        // Only one adapter was set by the constructor. The one-way adapter is checked first.
        if (adapter != null) {
            adapter.Clear();
            adapter.addAllItem(flightListEntities);
        } else if (roundInRAdapter != null) {
            roundInRAdapter.Clear();
            roundInRAdapter.addAllItem(flightListEntities);
        }

        // Logs the count only when at least one flight remains.
        if (flightListEntities != null && flightListEntities.size() > 0) {
            Logger.i("flightListEntities:AppliedFliter:>", ":" + flightListEntities.size());
        }
    }
}
