/*
 * Keeps two adapter pairs, one for each leg: a vertical list and a horizontal mid strip. The
 * chosen flight of each leg sits in selectedDep and selectedArr. A first page goes through
 * Fl_FirstTimeTask, which hands the default pair to setDeFaultValue; later pages are appended to
 * all four adapters. Sorting runs one FlightDOM_DepTask per leg, and sortedList redraws that leg.
 * Continue needs both legs chosen, and showFareBreakUp stores the returned Outbound and Inbound
 * parts on the two flights before opening Fl_RTRip_DOm_Detail_Frag with the pair.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightList.FlightListFragment;
import in.brilemex.travog.BookFlights.RoundTripDomestic.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FL_RTrip_BreakUp;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.SwipyRefreshLayout.SwipeCustomTarget;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.net.URL;
import java.util.ArrayList;

/**
 * Domestic round-trip result list: the search reply holds a departure list and a return list,
 * each leg is picked on its own (the cheapest of each is picked first), and Continue fetches the
 * breakup of the pair and opens the domestic round-trip detail. Searching, paging, filtering and
 * approval work as in the one-way list.
 */
public class Flight_Round_DOM_Fragment extends FlightListFragment implements Fl_FirstTimeTask.ICallBackFirstTime, SortCallback,
        NewFlightlListRAdapter.ICallBackListItemRTD, NewFlightlListRAdapter.ICallBackApprovalSelectedItemRTD {

    /**
     * Tags given to each list adapter and passed back to getICallBackListItemRTD to tell which leg
     * was tapped.
     */
    private static final String LIST_DEPARTURE = "Departure";
    private static final String LIST_RETURN = "Return";

    /**
     * Only depAdapter goes to the base class through createAdapter; the other three are attached
     * to their views in MapWidgetIds.
     */
    private NewFlightlListRAdapter depAdapter, arrAdapter;
    private MidR_Adapter depMidAdapter, arrMidAdapter;
    /**
     * Null until a default or a tap sets it; updateTotal and Continue both need both of them set.
     */
    private FlightListEntity selectedDep, selectedArr;
    private RecyclerView rv_fl_list_return;
    private CustomTextView txt_fl_dom_departure_tab, txt_fl_dom_return_tab, txt_fl_dom_total, txt_fl_dom_continue;

    @Override
    protected int getLayoutId() {
        return R.layout.flight_round_dom_fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // All four adapters are made here, so createAdapter must run before MapWidgetIds for the
        // return list and the mid strips to get their adapters.
        depAdapter = new NewFlightlListRAdapter(getActivity(), this, this, LIST_DEPARTURE);
        arrAdapter = new NewFlightlListRAdapter(getActivity(), this, this, LIST_RETURN);
        depMidAdapter = new MidR_Adapter(getActivity());
        arrMidAdapter = new MidR_Adapter(getActivity());
        return depAdapter;
    }

    @Override
    protected void MapWidgetIds(View view) {
        // The base widgets are set up first, then the return list, mid strips and tabs are added.
        super.MapWidgetIds(view);
        rv_fl_list_return = (RecyclerView) view.findViewById(R.id.rv_fl_list_return);
        rv_fl_list_return.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_fl_list_return.setAdapter(arrAdapter);
        RecyclerView rv_fl_mid_departure = (RecyclerView) view.findViewById(R.id.rv_fl_mid_departure);
        rv_fl_mid_departure.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_fl_mid_departure.setAdapter(depMidAdapter);
        RecyclerView rv_fl_mid_return = (RecyclerView) view.findViewById(R.id.rv_fl_mid_return);
        rv_fl_mid_return.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_fl_mid_return.setAdapter(arrMidAdapter);
        txt_fl_dom_departure_tab = (CustomTextView) view.findViewById(R.id.txt_fl_dom_departure_tab);
        txt_fl_dom_return_tab = (CustomTextView) view.findViewById(R.id.txt_fl_dom_return_tab);
        txt_fl_dom_total = (CustomTextView) view.findViewById(R.id.txt_fl_dom_total);
        txt_fl_dom_continue = (CustomTextView) view.findViewById(R.id.txt_fl_dom_continue);
        // The tabs and Continue use this fragment's onClick; any other id goes on to the base
        // class.
        txt_fl_dom_departure_tab.setOnClickListener(this);
        txt_fl_dom_return_tab.setOnClickListener(this);
        txt_fl_dom_continue.setOnClickListener(this);
        // The departure leg is shown first.
        showLeg(true);
    }

    private void showLeg(boolean departure) {
        // Only one leg's list is visible at a time, and the selected tab marks which one.
        rv_fl_list.setVisibility(departure ? View.VISIBLE : View.GONE);
        rv_fl_list_return.setVisibility(departure ? View.GONE : View.VISIBLE);
        txt_fl_dom_departure_tab.setSelected(departure);
        txt_fl_dom_return_tab.setSelected(!departure);
    }

    @Override
    protected void clearFlights() {
        depAdapter.Clear();
        arrAdapter.Clear();
        depMidAdapter.Clear();
        arrMidAdapter.Clear();
        // Clearing also drops both choices and blanks the total, so an old pair can't be
        // continued.
        selectedDep = null;
        selectedArr = null;
        updateTotal();
    }

    /**
     * A new list goes through Fl_FirstTimeTask, which sorts both legs and picks the first of each;
     * a leg with no fares is left out. A further page is added as it comes.
     */
    @Override
    protected void addFlights(FlightSearchRS page, boolean replace) {
        if (replace) {
            // The mid adapters are passed even when a leg is empty; only that leg's list adapter
            // is replaced by null.
            new Fl_FirstTimeTask(this, currentSort, getActivity(), page,
                    page.flightList.isEmpty() ? null : depAdapter, depMidAdapter,
                    page.flightListArrival.isEmpty() ? null : arrAdapter, arrMidAdapter, false).execute(new URL[0]);
        } else {
            // Later pages go to both the list and the mid adapter of each leg, so the strip and
            // the list gain the same flights.
            depAdapter.addAllItem(page.flightList);
            depMidAdapter.addAllItem(page.flightList);
            arrAdapter.addAllItem(page.flightListArrival);
            arrMidAdapter.addAllItem(page.flightListArrival);
        }
    }

    @Override
    public void setDeFaultValue(FlightListEntity mDefaultDep, FlightListEntity mDefaultTemp) {
        // Either flight may be null, which leaves the total blank.
        selectedDep = mDefaultDep;
        selectedArr = mDefaultTemp;
        updateTotal();
    }

    private void updateTotal() {
        // The total view exists only after MapWidgetIds, so an earlier call does nothing.
        if (txt_fl_dom_total == null)
            return;
        if (selectedDep == null || selectedArr == null) {
            txt_fl_dom_total.setText("");
            return;
        }
        // ActualAmount is text and is parsed here; for example, "4500.50" and "3999.5" give
        // 8500.0, and a non-numeric amount throws NumberFormatException.
        double total = Double.parseDouble(selectedDep.ActualAmount) + Double.parseDouble(selectedArr.ActualAmount);
        String currencySymbol = searchParam.getCurrency().getCurrencySymbol();
        // Html.fromHtml turns an entity-coded symbol into its character, then the symbol and the
        // amount from Utils.DoubleDigitDecimal fill the two-string format.
        txt_fl_dom_total.setText(String.format(getString(R.string.concatinate_2_string), Html.fromHtml(currencySymbol), Utils.DoubleDigitDecimal(total)));
    }

    @Override
    protected void setPolicyPref(int pref) {
        // Both legs get the same preference and are redrawn.
        depAdapter.setCurrentPref(pref);
        arrAdapter.setCurrentPref(pref);
        depAdapter.notifyDataSetChanged();
        arrAdapter.notifyDataSetChanged();
    }

    @Override
    protected void startSort(int sortType) {
        // Each leg is sorted by its own task, which takes that leg's list and mid data and answers
        // in sortedList with its target.
        new FlightDOM_DepTask(sortType, depAdapter.getArrayList(), depMidAdapter.getArrayList(), SwipeCustomTarget.DEPARTURE, this, false).execute(new URL[0]);
        new FlightDOM_DepTask(sortType, arrAdapter.getArrayList(), arrMidAdapter.getArrayList(), SwipeCustomTarget.RETURN, this, false).execute(new URL[0]);
    }

    @Override
    public void sortedList(int type, ArrayList<FlightListEntity> arrayList, ArrayList<FlightListEntity> midArrayList, SwipeCustomTarget swipeCustomTarget, boolean isFirstTime) {
        // The lists passed in are not used; only the adapters of the named leg are redrawn.
        if (swipeCustomTarget == SwipeCustomTarget.DEPARTURE) {
            depAdapter.notifyDataSetChanged();
            depMidAdapter.notifyDataSetChanged();
        } else {
            arrAdapter.notifyDataSetChanged();
            arrMidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String writeSearchXml(CompInfo compInfo) {
        return searchParam.WriteRoundFlightXML(getActivity(), searchParam, compInfo, 0, PAGE_SIZE);
    }

    /**
     * Each leg is paged on its own index; a filter (index 0) starts both legs again.
     */
    @Override
    protected String writeMoreXml(CompInfo compInfo, int index, FL_Filter filter) {
        // Each index is the number of flights already held for that leg; for example, 20
        // departures and 12 returns ask from 20 and 12.
        int outboundIndex = index == 0 ? 0 : flightSearchRS.flightList.size();
        int inboundIndex = index == 0 ? 0 : flightSearchRS.flightListArrival.size();
        // The writer takes the inbound index and size before the outbound ones.
        return searchParam.WriteFL_RoundTrip_FilterXML(getActivity(), searchParam, compInfo, inboundIndex, "" + PAGE_SIZE, outboundIndex, "" + PAGE_SIZE, filter, filter != null);
    }

    /**
     * A tap picks that flight for its leg.
     */
    @Override
    public void getICallBackListItemRTD(int position, String listType) {
        if (LIST_DEPARTURE.equals(listType)) {
            // The old choice goes to the adapter before the new position is set, and the leg's mid
            // strip is then redrawn.
            depAdapter.setLastSelectedItem(selectedDep);
            depAdapter.setCurrentSelection(position);
            selectedDep = (FlightListEntity) depAdapter.getItem(position);
            depMidAdapter.notifyDataSetChanged();
        } else {
            arrAdapter.setLastSelectedItem(selectedArr);
            arrAdapter.setCurrentSelection(position);
            selectedArr = (FlightListEntity) arrAdapter.getItem(position);
            arrMidAdapter.notifyDataSetChanged();
        }
        updateTotal();
    }

    @Override
    public void getICallBackApprovalSelectedItemRTD(int selectedItem) {
        // Looks at every flight of both legs in the search reply, not just the tapped one.
        boolean anyTicked = false;
        for (FlightListEntity flight : flightSearchRS.flightList)
            anyTicked |= flight.getRadioChecked();
        for (FlightListEntity flight : flightSearchRS.flightListArrival)
            anyTicked |= flight.getRadioChecked();
        // The base handler gets 1 when any flight is ticked and 0 when none is, not a position.
        getICallBackApprovalSelectedItem(anyTicked ? 1 : 0);
    }

    /**
     * The pair's breakup (Outbound and Inbound) is kept on each leg before the detail opens.
     */
    @Override
    protected boolean showFareBreakUp(Object breakUp) {
        // Any other breakup type returns false, and nothing is stored or opened.
        if (!(breakUp instanceof FL_RTrip_BreakUp))
            return false;
        FL_RTrip_BreakUp rTripBreakUp = (FL_RTrip_BreakUp) breakUp;
        // The outbound part goes on the departure flight and the inbound part on the return
        // flight.
        selectedDep.setFareBreakUpEntity(rTripBreakUp.getfBreakUpOutBound());
        selectedArr.setFareBreakUpEntity(rTripBreakUp.getfBreakUpInBound());
        Bundle bundle = new Bundle();
        // The detail screen gets both flights together in one serialisable Fl_RoundTripDetails.
        bundle.putSerializable("roundTripDetails", new Fl_RoundTripDetails(selectedDep, selectedArr));
        Fl_RTRip_DOm_Detail_Frag detailFrag = new Fl_RTRip_DOm_Detail_Frag();
        detailFrag.setArguments(bundle);
        ((BaseFragmentActivity) getActivity()).onReplaceFragment(detailFrag, true);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_fl_dom_departure_tab:
                showLeg(true);
                break;
            case R.id.txt_fl_dom_return_tab:
                showLeg(false);
                break;
            case R.id.txt_fl_dom_continue:
                // If either leg is still unchosen, Continue only shows a short toast and sends
                // nothing.
                if (selectedDep == null || selectedArr == null) {
                    Toast.makeText(getActivity(), R.string.fl_dom_pick_both, Toast.LENGTH_SHORT).show();
                } else {
                    // The breakup request is written from both chosen flights and the company
                    // info.
                    FareBreakUpAPI(searchParam.WriteRTrip_DOm_FareBreakUpXml(getActivity(), searchParam, selectedDep, selectedArr,
                            ApplicationController.getInstance().getDataModel().getCompanyInfo()));
                }
                break;
            default:
                // Any other id is handled by the base class.
                super.onClick(v);
                break;
        }
    }
}
