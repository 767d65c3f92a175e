/*
 * Shows one tab's paged list of upcoming bookings, 20 per page, from the local store and the
 * GetUserBooking service. CurrentCount is the page being loaded: it resets to 1 on create or
 * refresh, rises in onScroll near the list end, and drops back when a page comes back empty. Each
 * page, local or remote, goes into mapList under its page number, and the adapter rebuilds its
 * rows from that map. Service pages are also saved to the database under the same number. On
 * create the fragment calls the service directly when online, while refresh and paging read the
 * local page first and then, when online, ask the service for the same page. The loading flag
 * stops onScroll from starting another page until a full page of 20 has arrived.
 */
package in.brilemex.travog.MyBooking;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.BKAdapter.MyBookingListAdapter;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingDBHelper;
import in.brilemex.travog.MyBooking.FetchFrmDBHelper.FetchBookingCurrentListAsync;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.DbConstraints;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayout;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayoutDirection;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BKCurrentTabsFrag extends Fragment implements IAsyncTaskRunner, MyBookingListAdapter.ICallBooking, SwipyRefreshLayout.OnRefreshListener, ViewTreeObserver.OnScrollChangedListener, AbsListView.OnScrollListener, FetchBookingCurrentListAsync.OnMyBookingCurrentDBListener {

    /**
     * Pages keyed by page number and handed to the adapter, so putting a page under an existing
     * key replaces its rows rather than duplicating them.
     */
    Map<Integer, ArrayList<BookingEntity>> mapList;
    private CustomTextView txtErrorMessageDetail;
    private MyBookingListAdapter bkListAdapter;
    private ArrayList<BookingEntity> bookingEntities = new ArrayList<>();
    private ListView listView;
    private View footerView;
    private SwipyRefreshLayout swipe_ex_container;
    /**
     * While true, onScroll starts no further page; it starts true and is cleared only when a page
     * of exactly 20 items arrives.
     */
    private boolean loading = true;
    AuthCommonTask task;
    /**
     * One-based number of the page being loaded, sent as the service's Index and used as the key
     * in mapList and the database.
     */
    private int CurrentCount = 1;
    Snackbar snackbar;
    CoordinatorLayout coordinatorLayout;
    FetchBookingCurrentListAsync fetchBookingCurrentListAsync;

    public BKCurrentTabsFrag() {
        mapList = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.my_booking_current_lv, container, false);
        // Blocks paging until the first page arrives; the map is cleared because the fragment
        // object, and so the map, outlives its view.
        isLoadingProgress(true);
        mapList.clear();
        MapWidgetIDs(view);
        return view;
    }

    private void MapWidgetIDs(View view) {

        // The adapter shares mapList, so later changes to the map appear after
        // makeArrayListFrmHashMap.
        bkListAdapter = new MyBookingListAdapter(getActivity(), mapList, this);
        listView = view.findViewById(R.id.my_bk_lst);
        swipe_ex_container = view.findViewById(R.id.swipe_ex_container);
        // The progress row is inflated once and added or removed as page loads start and end; it
        // is added before setAdapter because older ListView versions accept footers only before an
        // adapter is set.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.progressbar_listview, null);
        addFooterVew();
        listView.setAdapter(bkListAdapter);
        listView.getViewTreeObserver().addOnScrollChangedListener(this);
        listView.setOnScrollListener(this);

        swipe_ex_container = view.findViewById(R.id.swipe_ex_container);
        swipe_ex_container.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipe_ex_container.setOnRefreshListener(this);
        swipe_ex_container.setColorScheme(android.R.color.holo_blue_dark, android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_green_dark);
        // Pull-to-refresh stays off until the first page has loaded or failed, when
        // SwipeRefreshLayoutEnable or disableRefresher turns it on.
        swipe_ex_container.setEnabled(false);

        txtErrorMessageDetail = view.findViewById(R.id.txtErrorMessageDetail);

        CurrentCount = 1;
        // Online starts straight at the service for page 1; offline reads stored page 1.
        if (Utils.isNetworkConnected(getContext())) {
            mapList.clear();
            GetBookingListFromAPI();
        } else {
            loadDataOfflineAsync();
        }
    }

    /**
     * Restarts from page 1 in the local store; when online, onFetchedDataOffline then asks the
     * service as well.
     */
    public void listRefereshAfterApproval() {
        if (txtErrorMessageDetail != null) {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
        CurrentCount = 1;
        loadDataOfflineAsync();
    }

    /**
     * Replaces the flat list; a null or empty argument leaves it empty. It also stops the refresh
     * spinner and hides the error text.
     */
    public void setArrayList(ArrayList<BookingEntity> arrayList) {

        bookingEntities.clear();
        if (arrayList != null && arrayList.size() > 0)
            bookingEntities.addAll(arrayList);

        if (bkListAdapter != null)
            bkListAdapter.notifyDataSetChanged();

        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }

        if (txtErrorMessageDetail != null)
            txtErrorMessageDetail.setVisibility(View.GONE);
    }

    public void SwipeRefreshLayoutEnable() {
        if (swipe_ex_container != null && !swipe_ex_container.isEnabled()) {
            swipe_ex_container.setEnabled(true);
        }
    }

    /**
     * Appends a later page to the flat list, then refreshes the views as setArrayList does.
     */
    public void AddArrayList(ArrayList<BookingEntity> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            bookingEntities.addAll(arrayList);
        }

        if (bkListAdapter != null)
            bkListAdapter.notifyDataSetChanged();

        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }

        if (txtErrorMessageDetail != null) {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull restarts from page 1; a bottom pull only hides the error text.
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing() == true && direction == SwipyRefreshLayoutDirection.TOP) {
            if (txtErrorMessageDetail != null) {
                txtErrorMessageDetail.setVisibility(View.GONE);
            }
            CurrentCount = 1;
            loadDataOfflineAsync();

        } else if (swipe_ex_container != null && swipe_ex_container.isRefreshing() == true && direction == SwipyRefreshLayoutDirection.BOTTOM) {
            if (txtErrorMessageDetail != null) {
                txtErrorMessageDetail.setVisibility(View.GONE);
            }
        }
    }

    public void removeFooterVew() {
        if (listView != null) {
            listView.removeFooterView(footerView);
        }
    }

    public void isLoadingProgress(boolean isLoading) {
        loading = isLoading;
    }

    public void addFooterVew() {
        if (listView != null) {
            listView.addFooterView(footerView);
        }
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onScrollChanged() {

    }

    /**
     * Re-enables pull-to-refresh and shows the error only when the list is empty; an error
     * arriving with 5 rows already shown is hidden instead.
     */
    public void disableRefresher(ResultMessage msg) {

        if (swipe_ex_container != null) {
            swipe_ex_container.setEnabled(true);
            if (swipe_ex_container.isRefreshing()) {
                swipe_ex_container.setRefreshing(false);
            }

        }
        if (!TextUtils.isEmpty(msg.ERRORMESSAGE) && bkListAdapter.getCount() == 0) {
            txtErrorMessageDetail.setText(msg.ERRORMESSAGE);
            txtErrorMessageDetail.setVisibility(View.VISIBLE);
        } else {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a message only when it is non-empty and the list has no rows; it never hides a message
     * already shown.
     */
    public void setErrorMessage(String ERRORMESSAGE, boolean isClearDB) {
        if (!TextUtils.isEmpty(ERRORMESSAGE) && bkListAdapter.getCount() < 1) {
            txtErrorMessageDetail.setVisibility(View.VISIBLE);
            txtErrorMessageDetail.setText(ERRORMESSAGE);
        }
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void callBookingDetails(BookingEntity bookingEntity) {
        ((BaseFragmentActivity) getActivity()).MYBookingDetailFragment(bookingEntity);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (!loading) {
            // Loads the next page when the last row is within one of the end; with 20 rows plus
            // the footer, total is 21, so first 12 with 8 visible gives 20 >= 20 and starts page
            // 2.
            if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {

                isLoadingProgress(true);
                if (txtErrorMessageDetail != null) {
                    txtErrorMessageDetail.setVisibility(View.GONE);
                }
                addFooterVew();
                // Moves to the next page and reads it locally first; online, onFetchedDataOffline
                // goes on to the service.
                CurrentCount++;

                loadDataOfflineAsync();
            }
        }
    }

    public void GetBookingListFromAPI() {

        showProgressBar();
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        // Index is the page number and PageSize 20 matches the 20-item checks that decide whether
        // more pages exist.
        map.put("Index", "" + CurrentCount);
        map.put("PageSize", "20");
        map.put("SubAgentID", userInfo.getSubagent_ID());
        map.put("UserID", userInfo.getUser_ID());
        map.put("FilterType", DbConstraints.MY_BOOKING_TABLE_UPCOMING_TYPE);
        map.put("CompanyID", userInfo.getCompanyId());

        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/GetUserBooking");
        // The thread-pool executor lets this request run alongside other AsyncTasks rather than
        // queue behind them on the serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object object) {
    }

    /**
     * A GetUserBooking failure with a status other than 200 switches the action bar to the no-icon
     * menu, removes the footer and re-enables refresh with the error shown on an empty list.
     */
    @Override
    public void taskErrorMessage(Object result) {

        dismissProgressBar();
        if (result instanceof ResultMessage) {
            ResultMessage msg = (ResultMessage) result;
            if (!TextUtils.isEmpty(msg.TYPE) && msg.TYPE.equalsIgnoreCase("BookingService.svc/GetUserBooking")) {
                if (msg.STATUS != 200) {
                    if (getActivity() != null) {
                        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
                    }
                    if (this instanceof BKCurrentTabsFrag) {

                        removeFooterVew();
                        disableRefresher(msg);
                    }
                }
            }
        }
    }

    @Override
    public void taskCompleted(Object object) {
        dismissProgressBar();
        if (object instanceof ResultMessage) {
            ResultMessage msg = (ResultMessage) object;
            if (!TextUtils.isEmpty(msg.TYPE)) {
                if (msg.TYPE.equalsIgnoreCase("BookingService.svc/GetUserBooking")) {
                    // A non-empty page: it is stored, shown and cached.
                    if (msg.objectArrayList != null && msg.objectArrayList.size() > 0) {

                        ArrayList<BookingEntity> bookingEntities = new ArrayList<>();
                        // The result list is cast through a raw ArrayList, so its items are taken
                        // to be BookingEntity objects.
                        for (BookingEntity bookingEntity : (ArrayList<BookingEntity>) (ArrayList) msg.objectArrayList) {
                            bookingEntities.add(bookingEntity);
                        }

                        // Replaces any locally loaded copy of the same page before the adapter
                        // rebuilds.
                        mapList.put(CurrentCount, bookingEntities);
                        bkListAdapter.makeArrayListFrmHashMap();
                        removeFooterVew();
                        // A page shorter than the page size means there is nothing more to load
                        if (bookingEntities.size() != 20) {
                            isLoadingProgress(true);
                        } else {
                            isLoadingProgress(false);
                        }
                        if (CurrentCount > 1) {
                            AddArrayList(bookingEntities);
                        } else {
                            setArrayList(bookingEntities);
                            SwipeRefreshLayoutEnable();
                        }
                        // The page is saved as JSON under its page number and the upcoming type.
                        Gson gson = new Gson();
                        String array = gson.toJson(bookingEntities);

                        MyBookingDBHelper.obj().saveMyBookingData(getActivity(), CurrentCount, array, DbConstraints.MY_BOOKING_TABLE_UPCOMING_TYPE);

                    } else {
                        // An empty page ends paging; a later page steps CurrentCount back to the
                        // last page that had data, while page 1 shows the error and enables
                        // refresh.
                        if (this instanceof BKCurrentTabsFrag) {

                            removeFooterVew();
                            isLoadingProgress(true);

                            if (CurrentCount > 1) {
                                setErrorMessage(msg.ERRORMESSAGE, false);
                                CurrentCount--;
                            } else {
                                setErrorMessage(msg.ERRORMESSAGE, true);
                                SwipeRefreshLayoutEnable();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels a local page read that is still pending.
     */
    public void onCancelFragment() {

        if (fetchBookingCurrentListAsync != null && !fetchBookingCurrentListAsync.isCancelled()) {
            fetchBookingCurrentListAsync.cancel(true);
        }
    }

    public void loadDataOfflineAsync() {

        fetchBookingCurrentListAsync = new FetchBookingCurrentListAsync(getActivity(), this);
        fetchBookingCurrentListAsync.setPageNum(CurrentCount);
        fetchBookingCurrentListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onFetchedDataOffline(ArrayList<BookingEntity> bookingEntities) {
        if (bookingEntities != null && bookingEntities.size() > 0) {
            removeFooterVew();

            if (bookingEntities.size() != 20) {
                isLoadingProgress(true);
            } else {
                isLoadingProgress(false);
            }
            if (CurrentCount == 1) {
                // Page 1 drops all earlier pages so a refresh does not keep stale later pages.
                mapList.clear();
            }
            mapList.put(CurrentCount, bookingEntities);
            bkListAdapter.makeArrayListFrmHashMap();
            if (CurrentCount > 1) {
                AddArrayList(bookingEntities);
            } else {
                setArrayList(bookingEntities);
                SwipeRefreshLayoutEnable();
            }
            if (CurrentCount == 1) {
                listView.setSelection(0);
            }
        }
        if (Utils.isNetworkConnected(getContext())) {
            // Keeps paging blocked during the service call; for page 1 the map is cleared again so
            // the service page rebuilds the list without the local copy.
            isLoadingProgress(true);
            if (CurrentCount == 1)
                mapList.clear();
            GetBookingListFromAPI();
        } else if (bookingEntities == null || bookingEntities.size() == 0) {
            removeFooterVew();
            isLoadingProgress(true);
            if (CurrentCount > 1) {
                CurrentCount--;
                setErrorMessage(null, false);
            } else {
                setErrorMessage(null, true);
                SwipeRefreshLayoutEnable();
            }
        }
    }

    /**
     * The progress indicator is shown only when the parent is a BKViewPagerFrag; in any other host
     * the call does nothing.
     */
    private void showProgressBar() {
        if (getParentFragment() instanceof BKViewPagerFrag) {
            ((BKViewPagerFrag) getParentFragment()).onProgressBarShow();
        }
    }

    private void dismissProgressBar() {
        if (getParentFragment() instanceof BKViewPagerFrag) {

            ((BKViewPagerFrag) getParentFragment()).onProgressBarDismiss();
        }
    }

}
