/*
 * Shows a paged list of pre-booking enquiries. Each page is read first from the local store and
 * then from the "BookingService.svc/EnquiryQueue" service. Pages are kept in mapList keyed by page
 * number, and the adapter rebuilds its rows from that map after every change, so a reloaded page
 * replaces its earlier rows. CurrentCount tracks the page being requested. The loading flag and
 * the swipe layout decide whether scrolling or pulling may ask for another page. Results come back
 * through the IAsyncTaskRunner callbacks and the local-store listener.
 */
package in.brilemex.travog.PreQ;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.PreQ.PreQAdapter.PreBookingAdapter;
import in.brilemex.travog.PreQ.PreQDBHelper.FetchPreQListlAsync;
import in.brilemex.travog.R;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayout;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayoutDirection;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are filled in MapWidgetIds, which onCreateView calls, so callbacks that reach listView,
 * the adapter or the swipe layout without a null check assume the view has been created.
 */
public class PreBookingTabFrag extends Fragment implements ViewTreeObserver.OnScrollChangedListener, SwipyRefreshLayout.OnRefreshListener, IAsyncTaskRunner, AbsListView.OnScrollListener {
    AuthCommonTask task;
    UserInfo userInfo;
    PreBookingAdapter preBookingAdapter;
    ListView listView;
    ProgressBar my_bk_lst_progress_bar;
    SwipyRefreshLayout swipe_ex_container;
    CustomTextView txtErrorMessageDetail;
    View footerView;
    ArrayList<PreBookingEntity> entities = new ArrayList<>();
    /**
     * Page numbers start at 1, and page 1 is the case that clears old rows on a refresh.
     */
    int CurrentCount = 1;
    /**
     * While true, onScroll requests no further page; it starts true so nothing pages before the
     * first result arrives.
     */
    private boolean loading = true;
    Map<Integer, ArrayList<PreBookingEntity>> mapList = new HashMap<>();
    FetchPreQListlAsync fetchPreQListlAsync;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pre_booking_tab_layout, container, false);
        // Set to true here and back to false only in onCancelFragment.
        ApplicationController.getInstance().setTripRequestShowing(true);
        // The fragment instance and its fields can outlive its view, so pages from an earlier view
        // are dropped before the adapter is bound again.
        mapList.clear();
        MapWidgetIds(view);
        return view;
    }

    private void MapWidgetIds(View view) {
        userInfo = ApplicationController.getInstance().getUserInfo();
        preBookingAdapter = new PreBookingAdapter(getActivity(), mapList, new PreBookingAdapter.CallBackPreQ() {
            @Override
            public void callbackPreQ(PreBookingEntity entity) {
                ((BaseFragmentActivity) getActivity()).PreQDetailFragment(entity);
            }
        });
        my_bk_lst_progress_bar = (ProgressBar) view.findViewById(R.id.progressPreBooking);
        my_bk_lst_progress_bar.setVisibility(View.GONE);
        listView = (ListView) view.findViewById(R.id.my_bk_lst);
        swipe_ex_container = (SwipyRefreshLayout) view.findViewById(R.id.swipe_ex_container);
        // One footer instance is inflated and reused by every addFooterVew and removeFooterVew
        // call.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.progressbar_listview, null);
        // The footer is added before setAdapter because older ListView versions accept footers
        // only before an adapter is set.
        addFooterVew();
        listView.setAdapter(preBookingAdapter);
        listView.getViewTreeObserver().addOnScrollChangedListener(this);
        listView.setOnScrollListener(this);


        //swipe refresh
        swipe_ex_container = (SwipyRefreshLayout) view.findViewById(R.id.swipe_ex_container);
        swipe_ex_container.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipe_ex_container.setOnRefreshListener(this);
        swipe_ex_container.setColorSchemeResources(
                android.R.color.holo_blue_dark, android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark);
        swipe_ex_container.setEnabled(false);
        txtErrorMessageDetail = (CustomTextView) view.findViewById(R.id.txtErrorMessageDetail);
        // Without a logged-in user nothing is requested and the list stays empty.
        if (userInfo != null) {
            CurrentCount = 1;
            if (Utils.isNetworkConnected(getContext())) {
                CallPreBookingAPI(CurrentCount);
            } else {
                // Offline, the local-store load still ends by calling the service for the same
                // page, as loadDataOfflineAsync shows.
                loadDataOfflineAsync();
            }
        }
    }

    /**
     * Reloads from page 1 after an approval changes the queue, hiding any earlier "No Record
     * Found" text first.
     */
    public void listRefereshAfterApproval() {
        try {
            if (txtErrorMessageDetail != null)
                txtErrorMessageDetail.setVisibility(View.GONE);
            CurrentCount = 1;
            if (getContext() != null) {
                if (Utils.isNetworkConnected(getContext())) {
                    CallPreBookingAPI(CurrentCount);
                } else {
                    loadDataOfflineAsync();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void CallPreBookingAPI(int pageCount) {
        showProgressBar();
        // Builds the request body for the given page, which is sent as the single "InputJson" form
        // value.
        String inputJson = JsonParser.createParamPreBooking(userInfo, pageCount, null);
        HashMap<String, String> param = new HashMap<>();
        param.put("InputJson", inputJson);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/EnquiryQueue");
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && direction == SwipyRefreshLayoutDirection.TOP) {
            my_bk_lst_progress_bar = null;
            CurrentCount = 1;
            // A top pull goes through the local store first, which then calls the service for page
            // 1.
            loadDataOfflineAsync();
        } else if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && direction == SwipyRefreshLayoutDirection.BOTTOM) {
            my_bk_lst_progress_bar = null;
            ++CurrentCount;
            CallPreBookingAPI(CurrentCount);
        }
    }

    @Override
    public void taskStarting() {

    }

 @Override
    public void taskProgress(Object val) {

    }

    @Override
    public void taskCompleted(Object val) {
        dismissProgressBar();
        if (val instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) val;
            if (resultMessage.TYPE != null && resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/EnquiryQueue")) {
                ApplicationController.getInstance().setApproverStatusUpdated(false);
                // Must run before the map is written: when a refresh is running at page 1 it
                // clears the old pages so the new page 1 replaces them.
                disableRefresh();
                swipe_ex_container.setEnabled(true);
                if (my_bk_lst_progress_bar != null)
                    my_bk_lst_progress_bar.setVisibility(View.GONE);
                if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {
                    ArrayList<PreBookingEntity> entities1 = new ArrayList<>();
                    for (Object object : resultMessage.objectArrayList) {
                        entities1.add((PreBookingEntity) object);


                    }
                    entities.addAll(entities1);
                    // The page is stored under the number the server reports, so it overwrites the
                    // cached rows the local store put under the same key.
                    mapList.put(resultMessage.pageCount, entities1);
                    preBookingAdapter.makeArrayListFrmHashMap();
                    preBookingAdapter.notifyDataSetChanged();
                    removeFooterVew();
                    // A full page holds 20 rows. For example, 20 rows clears the flag so scrolling
                    // may ask for page 2, while 13 rows sets it, treating this as the last page.
                    if (entities1.size() != 20) {
                        isLoadingProgress(true);
                    } else {
                        isLoadingProgress(false);
                    }
                } else {
                    Toast.makeText(getActivity(), resultMessage.ERRORMESSAGE, Toast.LENGTH_LONG).show();
                    removeFooterVew();
                    isLoadingProgress(false);
                    // An empty page undoes the increment: asking for page 3 and getting nothing
                    // sets CurrentCount back to 2. On page 1, only pull-to-refresh is enabled.
                    if (CurrentCount >1) {
                        CurrentCount = CurrentCount - 1;
                    }else
                        SwipeRefreshLayoutEnable();
                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object val) {
        removeFooterVew();
        dismissProgressBar();
        if (val instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) val;
            // The message text is shown only when the adapter has no rows, so a failed later page
            // leaves the existing list visible.
            if (resultMessage.ERRORMESSAGE.contains("No Record Found")) {
                if (preBookingAdapter.getCount() < 1) {
                    txtErrorMessageDetail.setVisibility(View.VISIBLE);
                    txtErrorMessageDetail.setText(resultMessage.ERRORMESSAGE + "");
                }
            }
        }
    }

    /**
     * Stops the refresh spinner; only a refresh at page 1 also drops the stored pages and
     * entities.
     */
    public void disableRefresh() {
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && CurrentCount == 1) {
            entities.clear();
            mapList.clear();
            swipe_ex_container.setRefreshing(false);
        } else if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && CurrentCount > 1) {
            swipe_ex_container.setRefreshing(false);
        }
    }

    public void removeFooterVew() {
        if (listView != null)
            listView.removeFooterView(footerView);
    }

    public void SwipeRefreshLayoutEnable() {
        if (swipe_ex_container != null)
            if (!swipe_ex_container.isEnabled())
                swipe_ex_container.setEnabled(true);
    }

    @Override
    public void onScrollChanged() {


    }


    public void isLoadingProgress(boolean boolVal) {
        this.loading = boolVal;

    }

    public void addFooterVew() {
        if (listView != null)
            listView.addFooterView(footerView);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loading) {
            // Fires when the last visible row reaches one before the final item or the end of the
            // list. The loading flag blocks a second trigger until a page result clears it
            // again.
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount - 1) {
                // The flag is set before anything else so further onScroll calls do nothing until
                // a result sets it again. The footer shows the pending page, and the local-store
                // load then calls the service for it.
                isLoadingProgress(true);
                my_bk_lst_progress_bar = null;
                CurrentCount++;
                addFooterVew();
                loadDataOfflineAsync();
            }
        }
    }

    /**
     * Cancels both the service request and the local-store load, so neither callback runs for a
     * fragment that is going away.
     */
    public void onCancelFragment() {
        if (task != null && !task.isCancelled())
            task.cancel(true);
        if (fetchPreQListlAsync != null && !fetchPreQListlAsync.isCancelled()) {
            fetchPreQListlAsync.cancel(true);
        }
        ApplicationController.getInstance().setTripRequestShowing(false);
    }

    @Override
    public void onCanceled() {
    }

    public void loadDataOfflineAsync() {
        // The page number is passed when the task is built, but the listener reads the
        // CurrentCount field when it runs, so a change made in between affects the key and the
        // service call.
        fetchPreQListlAsync = new FetchPreQListlAsync(getActivity(), CurrentCount, new FetchPreQListlAsync.OnPreQListDBListener() {
            @Override
            public void onFetchedPreQListOffline(ArrayList<PreBookingEntity> entities1) {
                if (entities1 != null && entities1.size() > 0) {
                    removeFooterVew();
                    if (entities1.size() != 20) {
                        isLoadingProgress(true);
                    } else {
                        isLoadingProgress(false);
                    }
                    // Loading page 1 from the store replaces every stored page rather than merging
                    // with pages already shown.
                    if (CurrentCount == 1) {
                        mapList.clear();
                    }
                    mapList.put(CurrentCount, entities1);
                    preBookingAdapter.makeArrayListFrmHashMap();
                    if (preBookingAdapter != null) {
                        preBookingAdapter.notifyDataSetChanged();
                    }
                    if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
                        swipe_ex_container.setRefreshing(false);
                    }
                    if (txtErrorMessageDetail != null)
                        txtErrorMessageDetail.setVisibility(View.GONE);
                    SwipeRefreshLayoutEnable();
                    if (CurrentCount == 1)
                        listView.setSelection(0);
                }
                // Runs whether or not the store returned rows, so cached rows appear first and the
                // server's page replaces them under its reported page number.
                CallPreBookingAPI(CurrentCount);
            }
        });
        fetchPreQListlAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Step1: Show Global progress bar
     */
    private void showProgressBar() {
        // Does nothing unless the parent is a PreQViewPagerFrag, which owns the shared progress
        // indicator.
        if (getParentFragment() instanceof PreQViewPagerFrag) {
            ((PreQViewPagerFrag) getParentFragment()).onProgressBarShow();
        }
    }

    /**
     * Step2: Dismiss Global progress bar
     */
    private void dismissProgressBar() {
        // Uses the same parent check as showProgressBar, so it does nothing outside a
        // PreQViewPagerFrag.
        if (getParentFragment() instanceof PreQViewPagerFrag) {
            ((PreQViewPagerFrag) getParentFragment()).onProgressBarDismiss();
        }
    }
}
