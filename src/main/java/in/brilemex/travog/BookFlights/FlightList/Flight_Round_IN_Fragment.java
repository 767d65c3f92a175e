/*
 * Supplies the round-trip pieces that FlightListFragment asks for. A single
 * FlightlListRound_IN_RAdapter holds every page, and sorting runs in FlightAsyncTask against that
 * same adapter. The first search and each later page take their requests from the round-trip XML
 * writers. Taps and approval ticks from the adapter go straight to the base class handlers.
 */
package in.brilemex.travog.BookFlights.FlightList;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BookFlights.AsyncFlightTask.FlightAsyncTask;
import in.brilemex.travog.BookFlights.FlightAdapters.FlightlListRound_IN_RAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.Enitity.CompInfo;

import java.net.URL;

/**
 * Round-trip result list where each fare covers both legs (international, or domestic searched
 * as international). It works as the one-way list, with the round-trip adapter and request
 * writers.
 */
public class Flight_Round_IN_Fragment extends FlightListFragment implements
        FlightlListRound_IN_RAdapter.ICallBackListItemRT, FlightlListRound_IN_RAdapter.ICallBackApprovalSelectedItemRT {

    /**
     * Set in createAdapter and used by every other override, so the base class must call
     * createAdapter before any of them.
     */
    private FlightlListRound_IN_RAdapter flRoundAdapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        flRoundAdapter = new FlightlListRound_IN_RAdapter(getActivity(), this, this);
        return flRoundAdapter;
    }

    @Override
    protected void clearFlights() {
        flRoundAdapter.Clear();
    }

    @Override
    protected void addFlights(FlightSearchRS page, boolean replace) {
        // The replace flag is not read here; each page is appended to the adapter.
        flRoundAdapter.addAllItem(page.flightList);
    }

    @Override
    protected FlightListEntity getFlight(int position) {
        return (FlightListEntity) flRoundAdapter.getItem(position);
    }

    @Override
    protected void setPolicyPref(int pref) {
        flRoundAdapter.setCurrentPref(pref);
        // notifyDataSetChanged redraws every row with the new preference.
        flRoundAdapter.notifyDataSetChanged();
    }

    @Override
    protected void startSort(int sortType) {
        // FlightAsyncTask sorts against the adapter itself, and no URL is passed.
        new FlightAsyncTask(sortType, "", flRoundAdapter).execute(new URL[0]);
    }

    @Override
    protected String writeSearchXml(CompInfo compInfo) {
        // The first search always asks for one page, starting at index 0.
        return searchParam.WriteRoundFlightXML(getActivity(), searchParam, compInfo, 0, PAGE_SIZE);
    }

    @Override
    protected String writeMoreXml(CompInfo compInfo, int index, FL_Filter filter) {
        // The last flag is true only when a filter is given; with a null filter this writes a
        // plain next-page request from index.
        return searchParam.WriteRoundFlight_Filter_XML(getActivity(), searchParam, compInfo, index, PAGE_SIZE, filter, filter != null);
    }

    @Override
    public void getICallBackListItemRT(int position) {
        // Both adapter callbacks pass the position unchanged to the matching base handler.
        getICallBackListItem(position);
    }

    @Override
    public void getICallBackApprovalSelectedItemRT(int position) {
        getICallBackApprovalSelectedItem(position);
    }
}
