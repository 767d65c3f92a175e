/*
 * Runs the one-way flight search screen: onCreateView reads the shared search parameters, builds
 * the views and sends the first search, and every server reply comes back here through
 * taskCompleted, taskErrorMessage, showResults or showError, told apart by the reply's TYPE. The
 * first good reply becomes flightSearchRS, the state every later step reads: its lists grow with
 * each page, its filter data feeds the filter dialog and its flights feed the approval request.
 * Paging and filtering share one /GetMoreFares path, told apart by replaceOnMore. The adapter is
 * reached only through protected hooks, so a subclass can swap the layout and list while keeping
 * the request flow.
 */
package in.brilemex.travog.BookFlights.FlightList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.AsyncFlightTask.FlightAsyncTask;
import in.brilemex.travog.BookFlights.CustomUI_FLight.CustomLoadingFLDialog;
import in.brilemex.travog.BookFlights.FlightAdapters.AirlineFilterAdapter;
import in.brilemex.travog.BookFlights.FlightDetail.FlightDetailDialog;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverSendRequestPojo;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Refundable;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Stopage;
import in.brilemex.travog.BookFlights.FlightEntity.FareBreakUpEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightList.newonewayadapter.NewFlightlListRAdapter;
import in.brilemex.travog.BookFlights.Paging.AuthLoadFlightAsynctask;
import in.brilemex.travog.BookFlights.Paging.FlightlLoadAsyncMoreTask;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.FlightStatic;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.sort.FLightsComparator;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One-way result list. It sends /SearchAirFares for the shared FlightsSearchParam, keeps the reply's
 * session id for every later request, pages and filters through /GetMoreFares, sorts on the
 * device, and on a tap fetches the fare breakup and opens the flight detail popup. Ticked flights
 * (up to five) can be sent for approval.
 */
public class FlightListFragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner,
        AuthLoadFlightAsynctask.OnLoadFlightAsyntaskFinish,
        NewFlightlListRAdapter.ICallBackListItem, NewFlightlListRAdapter.ICallBackApprovalSelectedItem {

    /**
     * Fares asked for per page.
     */
    protected static final int PAGE_SIZE = 20;

    /**
     * Read from the host activity in onCreateView before any view is mapped, because MapWidgetIds
     * and every request builder read it.
     */
    protected FlightsSearchParam searchParam;
    /**
     * Null until a search reply with at least one flight arrives; the filter click checks for
     * that, and load more and send approval only become visible after a reply has filled the list.
     */
    protected FlightSearchRS flightSearchRS;
    protected RecyclerView rv_fl_list;
    protected CustomTextView txt_fl_list_route, txt_fl_list_count, txt_fl_sort_price, txt_fl_sort_depart,
            txt_fl_sort_arrival, txt_fl_filter, txt_fl_load_more, txt_fl_send_approval;
    /**
     * Only the protected hooks below touch it, so a subclass that overrides createAdapter without
     * setting it must also override those hooks.
     */
    private NewFlightlListRAdapter flightAdapter;
    /**
     * Price low to high first; each tab flips between its two orders.
     */
    protected int currentSort = FLightsComparator.PRICE_LOWTOHIGHT;
    /**
     * The filter last sent with /GetMoreFares, null while the list is unfiltered. Later pages are
     * asked with the same filter.
     */
    protected FL_Filter appliedFilter;
    /**
     * true while a /GetMoreFares reply replaces the list (a filter), false while it adds a page.
     */
    private boolean replaceOnMore;
    /**
     * Set when a breakup is asked for and read when its reply comes, so the breakup lands on the
     * flight that was tapped.
     */
    protected FlightListEntity selectedFlight;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId is a hook, so a subclass can supply another layout as long as it has the
        // same view ids.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must come before MapWidgetIds, which reads the airport codes from searchParam for the
        // route header.
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ((BaseFragmentActivity) getActivity()).Initial(this);
        MapWidgetIds(view);
        // Sent last, once every view the reply updates exists.
        SearchFlightAPI();
        return view;
    }

    protected int getLayoutId() {
        return R.layout.flight_list_fragment;
    }

    protected void MapWidgetIds(View view) {
        txt_fl_list_route = (CustomTextView) view.findViewById(R.id.txt_fl_list_route);
        txt_fl_list_count = (CustomTextView) view.findViewById(R.id.txt_fl_list_count);
        txt_fl_sort_price = (CustomTextView) view.findViewById(R.id.txt_fl_sort_price);
        txt_fl_sort_depart = (CustomTextView) view.findViewById(R.id.txt_fl_sort_depart);
        txt_fl_sort_arrival = (CustomTextView) view.findViewById(R.id.txt_fl_sort_arrival);
        txt_fl_filter = (CustomTextView) view.findViewById(R.id.txt_fl_filter);
        txt_fl_load_more = (CustomTextView) view.findViewById(R.id.txt_fl_load_more);
        txt_fl_send_approval = (CustomTextView) view.findViewById(R.id.txt_fl_send_approval);
        rv_fl_list = (RecyclerView) view.findViewById(R.id.rv_fl_list);
        rv_fl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // createAdapter sets flightAdapter as a side effect, so every adapter hook works only
        // after this call.
        rv_fl_list.setAdapter(createAdapter());

        txt_fl_sort_price.setOnClickListener(this);
        txt_fl_sort_depart.setOnClickListener(this);
        txt_fl_sort_arrival.setOnClickListener(this);
        txt_fl_filter.setOnClickListener(this);
        txt_fl_load_more.setOnClickListener(this);
        txt_fl_send_approval.setOnClickListener(this);
        // Both stay hidden until a reply shows more fares to load or a flight is ticked.
        txt_fl_load_more.setVisibility(View.GONE);
        txt_fl_send_approval.setVisibility(View.GONE);

        // The first code gets a trailing " -" so the header reads as origin - destination through
        // the two-string format resource.
        txt_fl_list_route.setText(String.format(getString(R.string.concatinate_2_string),
                searchParam.getFlightSegment().getOriginCity().getAirportCode() + " -",
                searchParam.getFlightSegment().getDestinationCity().getAirportCode()));
    }

    protected RecyclerView.Adapter createAdapter() {
        flightAdapter = new NewFlightlListRAdapter(getActivity(), this, this);
        return flightAdapter;
    }

    protected void clearFlights() {
        flightAdapter.Clear();
    }

    /**
     * Shows a reply: the first page or a filtered list (replace) or one more page.
     */
    protected void addFlights(FlightSearchRS page, boolean replace) {
        // replace is not used here: when replacing, showFlights has already cleared the adapter,
        // so adding alone gives the new list. Only flightList goes to the adapter;
        // flightListArrival is kept in flightSearchRS only.
        flightAdapter.addAllItem(page.flightList);
    }

    protected FlightListEntity getFlight(int position) {
        return (FlightListEntity) flightAdapter.getItem(position);
    }

    protected void setPolicyPref(int pref) {
        // Changes only how the loaded rows are shown; notifyDataSetChanged redraws them without a
        // new request.
        flightAdapter.setCurrentPref(pref);
        flightAdapter.notifyDataSetChanged();
    }

    protected void startSort(int sortType) {
        // Reorders only the rows already loaded; nothing is sent to the server.
        new FlightAsyncTask(sortType, "", flightAdapter).execute(new URL[0]);
    }

    protected String writeSearchXml(CompInfo compInfo) {
        // First page: start index 0 and PAGE_SIZE fares.
        return searchParam.WriteFlightXML(getActivity(), searchParam, compInfo, 0, PAGE_SIZE);
    }

    protected String writeMoreXml(CompInfo compInfo, int index, FL_Filter filter) {
        // The last argument is true only when a filter is given, so load more with no filter
        // applied sends a plain paging request; the page size goes as text.
        return searchParam.WriteFLightFilterXML(getActivity(), searchParam, compInfo, index, "" + PAGE_SIZE, filter, filter != null);
    }

    /**
     * A new search opens a new session: the id is emptied here and the reply's SID is kept.
     */
    private void SearchFlightAPI() {
        // Cleared before writeSearchXml builds the request from searchParam.
        searchParam.setSessionId("");
        HashMap<String, String> params = new HashMap<>();
        params.put(FlightStatic.FLIGHT_SEARCH_PARAMTER, writeSearchXml(ApplicationController.getInstance().getDataModel().getCompanyInfo()));
        // The reply returns to taskCompleted or taskErrorMessage with TYPE "/SearchAirFares".
        AuthCommonTask task = new AuthCommonTask(getActivity(), this, "/SearchAirFares", new CustomLoadingFLDialog(getActivity()));
        // THREAD_POOL_EXECUTOR lets this run beside other AsyncTasks instead of queueing behind
        // them on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Asks /GetMoreFares from index on; with a filter the reply replaces the list.
     */
    protected void MoreFaresAPI(int index, FL_Filter filter, boolean replace) {
        // Kept in a field because the paging task reports back through showResults, which reads it
        // to choose between adding and replacing.
        replaceOnMore = replace;
        HashMap<String, String> params = new HashMap<>();
        params.put(FlightStatic.FLIGHT_Paging_PARAMTER, writeMoreXml(ApplicationController.getInstance().getDataModel().getCompanyInfo(), index, filter));
        // index / PAGE_SIZE is the page number, for example index 40 gives page 2; integer
        // division rounds an index that is not a multiple of 20 down.
        FlightlLoadAsyncMoreTask<Object, Integer> task = new FlightlLoadAsyncMoreTask<>(getActivity(), "/GetMoreFares", index / PAGE_SIZE, this);
        // Results come back to showResults and showError.
        task.setOnLoadAsyntaskFinish(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "", params);
    }

    private void FareBreakUpAPI(FlightListEntity flightListEntity) {
        // Stored before the request goes out, since the reply only carries the breakup and
        // showFareBreakUp needs the flight to attach it to.
        selectedFlight = flightListEntity;
        FareBreakUpAPI(searchParam.WriteFareBreakUpXml(getActivity(), searchParam, flightSearchRS, flightListEntity, ApplicationController.getInstance().getDataModel().getCompanyInfo()));
    }

    protected void FareBreakUpAPI(String xml) {
        HashMap<String, String> params = new HashMap<>();
        params.put(FlightStatic.FL_FAREBREAKUPQUERY, xml);
        AuthCommonTask task = new AuthCommonTask(getActivity(), this, "/GetFareBreakup", new CustomLoadingFLDialog(getActivity()));
        // The reply reaches taskCompleted as "/GetFareBreakup".
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * The shown lists are kept in flightSearchRS (the approval request reads the ticked flights
     * there). TotRec counts the fares of both lists.
     */
    private void showFlights(FlightSearchRS searchRS, boolean replace) {
        // On the first search reply flightSearchRS is searchRS itself, so the two assignments
        // below change nothing and only the adapter is cleared.
        if (replace) {
            clearFlights();
            flightSearchRS.flightList = searchRS.flightList;
            flightSearchRS.flightListArrival = searchRS.flightListArrival;
        } else if (searchRS != flightSearchRS) {
            flightSearchRS.flightList.addAll(searchRS.flightList);
            flightSearchRS.flightListArrival.addAll(searchRS.flightListArrival);
        }
        // Taken from each reply, so the total follows the latest filter.
        flightSearchRS.TotRec = searchRS.TotRec;
        addFlights(searchRS, replace);
        // Example: a first page of 20 departures with TotRec "57" reads 20 of 57 with load more
        // shown; after the pages at index 20 and 40 it reads 57 of 57 and the button hides. An
        // empty TotRec counts as 0, which hides the button.
        int shown = flightSearchRS.flightList.size() + flightSearchRS.flightListArrival.size();
        int total = Integer.parseInt(TextUtils.isEmpty(searchRS.TotRec) ? "0" : searchRS.TotRec);
        txt_fl_list_count.setText(String.format(getString(R.string.fl_list_count), shown, total));
        txt_fl_load_more.setVisibility(shown < total ? View.VISIBLE : View.GONE);
    }

    protected void showNoFlights(String message) {
        // Load more is hidden too, so no page can be asked while there is no list.
        clearFlights();
        txt_fl_load_more.setVisibility(View.GONE);
        txt_fl_list_count.setText(TextUtils.isEmpty(message) ? getString(R.string.error_dialog_no_results) : message);
    }

    @Override
    public void taskCompleted(Object result) {
        // getActivity is null once the fragment is detached; a late reply is dropped, since the
        // views and the activity casts below need it.
        if (getActivity() == null || !(result instanceof ResultMessage))
            return;
        ResultMessage rs = (ResultMessage) result;
        if (rs.TYPE.equalsIgnoreCase("/SearchAirFares")) {
            FlightSearchRS searchRS = (FlightSearchRS) rs.RESPONSE_OBJECT;
            // A search counts only with error code "0" and at least one departure flight; anything
            // else, a null reply included, shows the no-results text with the server's description
            // when there is one.
            if (searchRS != null && "0".equalsIgnoreCase(searchRS.getErrorCode()) && searchRS.flightList.size() > 0) {
                // Becomes the kept state before showFlights runs, which writes its counts into
                // flightSearchRS.
                flightSearchRS = searchRS;
                // Only a successful search sets the id; after a failure it stays empty as
                // SearchFlightAPI left it.
                searchParam.setSessionId(searchRS.SID);
                showFlights(searchRS, true);
            } else {
                showNoFlights(searchRS == null ? null : searchRS.getErrorDescription());
            }
        } else if (rs.TYPE.equalsIgnoreCase("/GetFareBreakup")) {
            // The breakup comes in RESULT_OBJECT, not RESPONSE_OBJECT as the search does; anything
            // but a FareBreakUpEntity gives the no-fare snackbar.
            if (!showFareBreakUp(rs.RESULT_OBJECT)) {
                ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(getString(R.string.no_fair_available), true, true);
            }
        } else if (rs.TYPE.equalsIgnoreCase(BaseNetwork.FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY)) {
            ApproverSendRequestPojo reply = (ApproverSendRequestPojo) rs.RESULT_OBJECT;
            // A null reply shows the generic server error instead of the reply's message.
            Toast.makeText(getActivity(), reply == null ? getString(R.string.error_dialog_server_error) : reply.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The breakup is kept on the flight (the detail screens read it there) before the detail
     * popup opens. Returns false for a reply without a breakup.
     */
    protected boolean showFareBreakUp(Object breakUp) {
        if (!(breakUp instanceof FareBreakUpEntity))
            return false;
        selectedFlight.setFareBreakUpEntity((FareBreakUpEntity) breakUp);
        new FlightDetailDialog(getActivity(), selectedFlight).show();
        return true;
    }

    @Override
    public void taskErrorMessage(Object result) {
        if (getActivity() == null || !(result instanceof ResultMessage))
            return;
        ResultMessage rs = (ResultMessage) result;
        if (rs.TYPE.equalsIgnoreCase("/SearchAirFares")) {
            // A failed search shows the empty state inline, with the default text when there is no
            // message; failures of other calls keep the list and show a snackbar.
            showNoFlights(rs.ERRORMESSAGE);
        } else {
            ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(TextUtils.isEmpty(rs.ERRORMESSAGE) ? getString(R.string.error_dialog_server_error) : rs.ERRORMESSAGE, true, true);
        }
    }

    /**
     * Required by IAsyncTaskRunner; nothing is done on these events.
     */
    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object progress) {
    }

    @Override
    public void onCanceled() {
    }

    /**
     * /GetMoreFares reply: a page to add, or the filtered list.
     */
    @Override
    public void showResults(ResultMessage msg) {
        // Same detached guard as taskCompleted: a page arriving after the fragment is gone is
        // dropped.
        if (getActivity() == null)
            return;
        if (msg.RESPONSE_OBJECT instanceof FlightSearchRS) {
            showFlights((FlightSearchRS) msg.RESPONSE_OBJECT, replaceOnMore);
        } else if (replaceOnMore) {
            showNoFlights(msg.ERRORMESSAGE);
        } else {
            // A failed page leaves the list as it is and hides load more, so the same page is not
            // asked again at once.
            txt_fl_load_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(ResultMessage msg) {
        if (getActivity() != null)
            ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(msg.ERRORMESSAGE, true, true);
    }

    @Override
    public void getICallBackListItem(int position) {
        // Nothing opens on the tap itself; the detail popup waits for the breakup reply.
        FareBreakUpAPI(getFlight(position));
    }

    @Override
    public void getICallBackApprovalSelectedItem(int selectionCount) {
        // Shown while at least one flight is ticked, hidden again when the count drops to 0.
        txt_fl_send_approval.setVisibility(selectionCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_fl_sort_price:
                // Pressing price again flips the order; coming from a depart or arrival sort it
                // always starts at low to high. The other two tabs follow the same rule.
                currentSort = currentSort == FLightsComparator.PRICE_LOWTOHIGHT ? FLightsComparator.PRICE_HIGH_TO_LOW : FLightsComparator.PRICE_LOWTOHIGHT;
                startSort(currentSort);
                break;
            case R.id.txt_fl_sort_depart:
                currentSort = currentSort == FLightsComparator.DEPART_0_TO_24 ? FLightsComparator.DEPART_24_TO_0 : FLightsComparator.DEPART_0_TO_24;
                startSort(currentSort);
                break;
            case R.id.txt_fl_sort_arrival:
                currentSort = currentSort == FLightsComparator.ARRIVAL_0_TO_24 ? FLightsComparator.ARRIVAL_24_TO_0 : FLightsComparator.ARRIVAL_0_TO_24;
                startSort(currentSort);
                break;
            case R.id.txt_fl_load_more:
                // The next index is the number of departures already kept, for example 20 after
                // the first page; the filter last applied, or null, goes with it so pages match
                // the filtered list.
                MoreFaresAPI(flightSearchRS.flightList.size(), appliedFilter, false);
                break;
            case R.id.txt_fl_filter:
                // Does nothing until a search reply with filter data has arrived.
                if (flightSearchRS != null && flightSearchRS.getFl_filter() != null)
                    ShowFilterDialog();
                break;
            case R.id.txt_fl_send_approval:
                new FlightApprovalRequest(getActivity(), flightSearchRS, this).show();
                break;
        }
    }

    /**
     * Stops, fare type, airlines and (for business trips) in-policy only. Stops and fare type go to
     * the server as flags (1 = keep), airlines as the ticked ones; the policy choice is applied by
     * the adapter.
     */
    private void ShowFilterDialog() {
        // The dialog edits the airline entries of the search reply's own filter in place; the
        // dismiss listener puts them back when the dialog closes without Apply.
        final FL_Filter replyFilter = flightSearchRS.getFl_filter();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fl_filter_dialog, null);
        final AppCompatCheckBox chk_non_stop = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_non_stop);
        final AppCompatCheckBox chk_one_stop = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_one_stop);
        final AppCompatCheckBox chk_two_stop = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_two_stop);
        final AppCompatCheckBox chk_refundable = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_refundable);
        final AppCompatCheckBox chk_non_refundable = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_non_refundable);
        final AppCompatCheckBox chk_in_policy = (AppCompatCheckBox) dialogView.findViewById(R.id.chk_fl_in_policy);
        FL_Filter current = appliedFilter;
        // With no filter applied every box starts ticked, so an Apply without changes asks for all
        // stops and both fare types; otherwise each box shows the flag last sent.
        chk_non_stop.setChecked(current == null || current.getFlightNonStop().getNonStop() == 1);
        chk_one_stop.setChecked(current == null || current.getFlightNonStop().getOneStop() == 1);
        chk_two_stop.setChecked(current == null || current.getFlightNonStop().getTwoStopPlus() == 1);
        chk_refundable.setChecked(current == null || current.getFlightRefundable().getRefundable() == 1);
        chk_non_refundable.setChecked(current == null || current.getFlightRefundable().getNonRefundable() == 1);
        chk_in_policy.setVisibility(searchParam.getTripTravellingFor() == FlightStatic.FL_TRIP_TRAVELLING_FOR_BUSINESS ? View.VISIBLE : View.GONE);

        // Each airline's selection at opening, restored when the dialog is cancelled.
        final boolean[] openedSelection = new boolean[replyFilter.getAirline().size()];
        for (int i = 0; i < openedSelection.length; i++)
            openedSelection[i] = replyFilter.getAirline().get(i).isSelected();
        // A one-element array so the anonymous listeners can set and read the flag, since a local
        // captured by them must be final.
        final boolean[] applied = {false};
        final AirlineFilterAdapter airlineAdapter = new AirlineFilterAdapter(getActivity(), R.layout.item_fl_filter_airline, replyFilter.getAirline(), flightSearchRS.ROE);
        ListView lv_airline = (ListView) dialogView.findViewById(R.id.lv_fl_filter_airline);
        lv_airline.setAdapter(airlineAdapter);
        lv_airline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the entry itself, so the change is live in replyFilter at once.
                replyFilter.getAirline().get(position).setIsSelected(!replyFilter.getAirline().get(position).isSelected());
                airlineAdapter.notifyDataSetChanged();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.fl_filter_apply, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applied[0] = true;
                // Price, duration, times and airlines are carried over from the reply's filter;
                // only stops and fare type come from the boxes, for example ticking non-stop alone
                // gives stop flags 1, 0, 0.
                FL_Filter filter = new FL_Filter();
                filter.setPriceRange(replyFilter.getPriceRange());
                filter.setFlightDuration(replyFilter.getFlightDuration());
                filter.setFlightDepart(replyFilter.getFlightDepart());
                filter.setFlightArrival(replyFilter.getFlightArrival());
                filter.setAirline(replyFilter.getAirline());
                filter.setFlightNonStop(new FL_Stopage(chk_non_stop.isChecked() ? 1 : 0, chk_one_stop.isChecked() ? 1 : 0, chk_two_stop.isChecked() ? 1 : 0));
                filter.setFlightRefundable(new FL_Refundable(chk_refundable.isChecked() ? 1 : 0, chk_non_refundable.isChecked() ? 1 : 0));
                // Stored before the request so load more asks later pages with the same filter.
                appliedFilter = filter;
                // Applied to the rows at once, before the filtered list arrives.
                setPolicyPref(chk_in_policy.isChecked() ? FLightsComparator.IN_POLICY : FLightsComparator.NO_POLICY);
                // Index 0 with replace true: the reply takes the place of the whole list.
                MoreFaresAPI(0, filter, true);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        // Dismiss also fires after Apply; the flag then skips the restore, so the chosen airlines
        // stay in the reply's filter.
        builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (applied[0])
                    return;
                for (int i = 0; i < openedSelection.length; i++)
                    replyFilter.getAirline().get(i).setIsSelected(openedSelection[i]);
            }
        });
    }
}
