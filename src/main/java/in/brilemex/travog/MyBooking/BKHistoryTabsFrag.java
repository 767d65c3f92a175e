/*
 * Shows the user's past bookings in a paged list, drawing each page first from the local cache and
 * then, when online, from the booking service. The page number CurrentCount drives both paths.
 * loadDataOfflineAsync reads that page from the database into onFetchedHistoryOffline, which shows
 * it and then calls GetBookingListFromAPI. The service reply arrives in taskCompleted, replaces
 * that page in mapList and writes it back to the cache. The loading flag gates onScroll, so a next
 * page is asked for only after a page came back with exactly 20 rows; pull-to-refresh and the
 * parent pager's resume both restart from page one.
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
import in.brilemex.travog.MyBooking.FetchFrmDBHelper.FetchBookingHistoryListAsync;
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

/**
 * Acts as its own listener for the service task, the cache task, row taps in the adapter, the
 * refresh layout and list scrolling, so every callback reads and changes the same fields below.
 */
public class BKHistoryTabsFrag extends Fragment implements IAsyncTaskRunner, MyBookingListAdapter.ICallBooking, SwipyRefreshLayout.OnRefreshListener, ViewTreeObserver.OnScrollChangedListener, AbsListView.OnScrollListener, FetchBookingHistoryListAsync.OnMyBookingHistoryDBListener {
    private MyBookingListAdapter bkListAdapter;
    /**
     * Rows handed over by setArrayList and AddArrayList; the adapter is built from mapList, not
     * from this list.
     */
    private ArrayList<BookingEntity> bookingEntities = new ArrayList<BookingEntity>();
    private ListView listView;
    /**
     * While true, onScroll asks for no further page; it starts true, so nothing loads by scrolling
     * until a full page of 20 has arrived.
     */
    private boolean loading = true;
    private SwipyRefreshLayout swipe_ex_container;
    AuthCommonTask task;
    private View footerView;
    /**
     * One-based page number, sent as Index and used as the cache key; onScroll raises it, a
     * refresh resets it to 1, and an empty later page steps it back.
     */
    private int CurrentCount = 1;
    CoordinatorLayout coordinatorLayout;
    Snackbar snackbar;
    private CustomTextView txtErrorMessageDetail;
    FetchBookingHistoryListAsync fetchBookingHistoryListAsync;

    /**
     * Pages keyed by page number; the adapter holds this map, so a put or clear here changes what
     * the list can show once the adapter is rebuilt.
     */
    Map<Integer, ArrayList<BookingEntity>> mapList = new HashMap<Integer, ArrayList<BookingEntity>>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_booking_current_lv, container, false);
        // Blocks scroll paging until the first page sets the flag.
        isLoadingProgress(true);
        // Drops pages kept in this field from any earlier view of the same fragment instance.
        mapList.clear();
        MapWidgetIDs(rootView);
        return rootView;

    }

    private void MapWidgetIDs(View view) {

        bkListAdapter = new MyBookingListAdapter(getActivity(), mapList, this);
        listView = view.findViewById(R.id.my_bk_lst);
        swipe_ex_container = view.findViewById(R.id.swipe_ex_container);

        // The footer shows a spinner under the list while a page loads; it is added before
        // setAdapter and removed once a page or an error arrives.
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
        // Pull-to-refresh stays off until the first page or its error has been handled, so a
        // refresh cannot start before the first load.
        swipe_ex_container.setEnabled(false);
        txtErrorMessageDetail = view.findViewById(R.id.txtErrorMessageDetail);

        CurrentCount = 1;
        // When online, the service is asked for page one right away; the cache read below runs
        // either way and, when online, asks the service again from its callback.
        if (Utils.isNetworkConnected(getContext())) {
            mapList.clear();
            GetBookingListFromAPI();
        }
        loadDataOfflineAsync();


    }

    // Calls this method onResume class
    public void listRefereshAfterApproval() {
        // Restarts from page one: the cache read follows and, when online, a fresh service call.
        if (txtErrorMessageDetail != null) {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
        CurrentCount = 1;
        loadDataOfflineAsync();
    }

    /**
     * Replaces the held rows with page one and ends any refresh spinner; null or empty input just
     * leaves the list empty.
     */
    public void setArrayList(ArrayList<BookingEntity> entityArrayList) {

        bookingEntities.clear();

        if (entityArrayList != null && entityArrayList.size() > 0) {
            bookingEntities.addAll(entityArrayList);
        }

        if (bkListAdapter != null) {
            bkListAdapter.notifyDataSetChanged();
        }

        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }

        if (txtErrorMessageDetail != null) {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Turned on once the first page or its error is handled, undoing the disabled start in
     * MapWidgetIDs.
     */
    public void SwipeRefreshLayoutEnable() {
        if (swipe_ex_container != null && !swipe_ex_container.isEnabled())
            swipe_ex_container.setEnabled(true);
    }

    /**
     * Appends a later page; unlike setArrayList, it keeps the rows already held.
     */
    public void AddArrayList(ArrayList<BookingEntity> moreBookingList) {
        if (moreBookingList != null && moreBookingList.size() > 0) {
            bookingEntities.addAll(moreBookingList);
        }

        if (bkListAdapter != null) {
            bkListAdapter.notifyDataSetChanged();
        }

        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }

        if (txtErrorMessageDetail != null) {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a top pull reloads from page one; a bottom pull just hides the error text, and the
        // layout is set to pull from the top only.
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && direction == SwipyRefreshLayoutDirection.TOP) {
            if (txtErrorMessageDetail != null) {
                txtErrorMessageDetail.setVisibility(View.GONE);
            }
            CurrentCount = 1;
            loadDataOfflineAsync();
        } else if (swipe_ex_container != null && swipe_ex_container.isRefreshing() && direction == SwipyRefreshLayoutDirection.BOTTOM) {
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

    /**
     * Sets the flag that gates onScroll; true stops further paging.
     */
    public void isLoadingProgress(boolean isLoading) {
        loading = isLoading;
    }

    public void addFooterVew() {
        if (listView != null)
            listView.addFooterView(footerView);
    }


    /**
     * Handles a failed service call: it re-enables pull-to-refresh so the user can retry, and it
     * shows the error text only when the adapter has no rows.
     */
    public void disableRefresher(ResultMessage resultMessage) {
        if (swipe_ex_container != null) {
            swipe_ex_container.setEnabled(true);
            if (swipe_ex_container.isRefreshing())
                swipe_ex_container.setRefreshing(false);
        }

        if (!TextUtils.isEmpty(resultMessage.ERRORMESSAGE) && bkListAdapter.getCount() == 0) {
            txtErrorMessageDetail.setText(resultMessage.ERRORMESSAGE);
            txtErrorMessageDetail.setVisibility(View.VISIBLE);
        } else {
            txtErrorMessageDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error text only for page one, and only when the adapter is empty; for later pages,
     * or a null or empty message, it only stops the refresh spinner.
     */
    public void setErrorMessage(String errorMessage, boolean isHistoryTab) {
        if (!TextUtils.isEmpty(errorMessage)) {
            if (CurrentCount == 1) {
                if (swipe_ex_container != null) {
                    swipe_ex_container.setEnabled(true);
                    if (swipe_ex_container.isRefreshing())
                        swipe_ex_container.setRefreshing(false);
                }
                if (bkListAdapter.getCount() < 1) {
                    txtErrorMessageDetail.setVisibility(View.VISIBLE);
                    txtErrorMessageDetail.setText(errorMessage);
                }
            }

        }
        if (swipe_ex_container != null && swipe_ex_container.isRefreshing()) {
            swipe_ex_container.setRefreshing(false);
        }
    }

    /**
     * A tapped row opens its detail screen through the host activity, which must be a
     * BaseFragmentActivity.
     */
    @Override
    public void callBookingDetails(BookingEntity bookingEntity) {
        ((BaseFragmentActivity) getActivity()).MYBookingDetailFragment(bookingEntity);
    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible 14 with 6 shown gives 20; with 21 items counted, 20 >= 20 loads
        // the next page, so paging starts one row before the end.
        int lastInScreen = firstVisibleItem + visibleItemCount;
        // is the bottom item visible & not loading more already ? Load more !
        if ((!loading) && (lastInScreen >= totalItemCount - 1)) {

            isLoadingProgress(true);

            if (txtErrorMessageDetail != null) {
                txtErrorMessageDetail.setVisibility(View.GONE);
            }

            // The footer comes back as the load cue; it is taken off again when the page or an
            // error arrives.
            addFooterVew();

            // The page number is raised before the read, so the cache task and the service call
            // that follows both fetch the new page.
            CurrentCount++;
            loadDataOfflineAsync();
        }
    }

    /**
     * Asks the service for page CurrentCount in pages of 20, filtered to history bookings of the
     * signed-in user; the answer comes back to taskCompleted or taskErrorMessage.
     */
    public void GetBookingListFromAPI() {
        showProgressBar();
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        Map<String, String> userParam = new HashMap<String, String>();
        // PageSize 20 is the same count that taskCompleted tests to decide whether more pages may
        // follow.
        userParam.put("Index", "" + CurrentCount);
        userParam.put("PageSize", "20");
        userParam.put("SubAgentID", userInfo.getSubagent_ID());
        userParam.put("UserID", userInfo.getUser_ID());
        userParam.put("FilterType", DbConstraints.MY_BOOKING_TABLE_HISTORY_TYPE);
        userParam.put("CompanyID", userInfo.getCompanyId());

        task = new AuthCommonTask(getActivity(), BKHistoryTabsFrag.this, "BookingService.svc/GetUserBooking");
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userParam);
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object response) {
        dismissProgressBar();
        if (response instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) response;
            // Replies for other endpoints are ignored.
            if (!TextUtils.isEmpty(resultMessage.TYPE) && resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/GetUserBooking")) {
                if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {

                    ArrayList<BookingEntity> entityArrayList = new ArrayList<>();
                    for (Object object : resultMessage.objectArrayList) {
                        // The cast relies on the service task filling the list with BookingEntity
                        // objects.
                        BookingEntity bkEntity = (BookingEntity) object;
                        entityArrayList.add(bkEntity);
                    }

                    // Keyed by the page asked for, so a reply overwrites the cached copy of the
                    // same page.
                    mapList.put(CurrentCount, entityArrayList);
                    // Lets the adapter re-read mapList, the map it was built with.
                    bkListAdapter.makeArrayListFrmHashMap();
                    removeFooterVew();

                    // A page shorter than 20 is taken as the last one, so scrolling stops asking;
                    // exactly 20 means another page may follow. Example: 20 rows keep paging open,
                    // 7 rows close it.
                    if (entityArrayList.size() != 20)
                        isLoadingProgress(true);
                    else
                        isLoadingProgress(false);

                    if (CurrentCount > 1) {
                        AddArrayList(entityArrayList);
                    } else {
                        setArrayList(entityArrayList);
                    }
                    SwipeRefreshLayoutEnable();
                    // The page is stored as a JSON string keyed by page number and history type,
                    // which the cache read loads next time.
                    String resultByteArray = new Gson().toJson(entityArrayList);
                    MyBookingDBHelper.obj().saveMyBookingData(getActivity(), CurrentCount, resultByteArray, DbConstraints.MY_BOOKING_TABLE_HISTORY_TYPE);
                } else {
                    if (this instanceof BKHistoryTabsFrag) {
                        removeFooterVew();
                        isLoadingProgress(true);
                        // An empty later page returns the counter to the last page that had rows,
                        // and loading stays true until a refresh restarts from page one.
                        // setErrorMessage runs before the decrement, so it still sees a later page
                        // and only ends the spinner.
                        if (CurrentCount > 1) {
                            setErrorMessage(resultMessage.ERRORMESSAGE, false);
                            CurrentCount--;
                        } else {
                            // On page one, the error text can show and pull-to-refresh is turned
                            // back on for a retry.
                            setErrorMessage(resultMessage.ERRORMESSAGE, true);
                            SwipeRefreshLayoutEnable();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void taskErrorMessage(Object response) {
        dismissProgressBar();
        if (response instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) response;
            // Acts only on failures of the booking endpoint that carry a status other than 200.
            if (!TextUtils.isEmpty(resultMessage.TYPE) && resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/GetUserBooking") && resultMessage.STATUS != 200) {
                // Resets the action bar to show no menu icons, if the fragment is still attached
                // to an activity.
                if (getActivity() != null)
                    ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
                if (this instanceof BKHistoryTabsFrag) {
                    removeFooterVew();
                    disableRefresher(resultMessage);
                }
            }
        }
    }


    @Override
    public void taskProgress(Object response) {

    }

    @Override
    public void onCanceled() {

    }

    /**
     * The parent pager calls this on cancel; it stops only the cache read, not a running service
     * call.
     */
    public void onCancelFragment() {
        if (fetchBookingHistoryListAsync != null && !fetchBookingHistoryListAsync.isCancelled()) {
            fetchBookingHistoryListAsync.cancel(true);
        }
    }


    /**
     * Each call makes a new cache task for the current page; the field keeps only the latest one,
     * which is the one onCancelFragment can stop.
     */
    public void loadDataOfflineAsync() {
        fetchBookingHistoryListAsync = new FetchBookingHistoryListAsync(getActivity(), this);
        fetchBookingHistoryListAsync.setPageNum(CurrentCount);
        fetchBookingHistoryListAsync.execute(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onFetchedHistoryOffline(ArrayList<BookingEntity> bookingEntityArrayList) {
        // An empty cache leaves the list untouched. The service call below still runs when online;
        // offline, the footer goes and an empty later page steps the counter back.
        if (bookingEntityArrayList != null && bookingEntityArrayList.size() > 0) {
            removeFooterVew();
            // When online, paging waits for the service reply of this page.
            if (bookingEntityArrayList.size() != 20 || Utils.isNetworkConnected(getContext()))
                isLoadingProgress(true);
            else
                isLoadingProgress(false);

            // Page one from cache starts a fresh map, so pages from an older run are not shown
            // with it.
            if (CurrentCount == 1) {
                mapList.clear();
            }

            mapList.put(CurrentCount, bookingEntityArrayList);
            bkListAdapter.makeArrayListFrmHashMap();

            if (CurrentCount > 1) {
                AddArrayList(bookingEntityArrayList);
            } else {
                setArrayList(bookingEntityArrayList);
                SwipeRefreshLayoutEnable();
            }

            // A page-one load scrolls the list back to the top.
            if (CurrentCount == 1) {
                listView.setSelection(0);
            }

        }

        // Online, every cache result, empty or not, is followed by a service call for the same
        // page.
        if (Utils.isNetworkConnected(getContext())) {
            // On page one clears the map just filled from cache, so the adapter is rebuilt only
            // from service pages once they arrive.
            if (CurrentCount == 1)
                mapList.clear();
            GetBookingListFromAPI();
        } else if (bookingEntityArrayList == null || bookingEntityArrayList.size() == 0) {
            removeFooterVew();
            isLoadingProgress(true);
            // Here the counter is stepped back before setErrorMessage; with a null message, that
            // call only ends the spinner.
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
     * Shows the pager's loading dialog only when this tab sits inside BKViewPagerFrag; hosted
     * anywhere else, nothing shows.
     */
    private void showProgressBar() {
        if (getParentFragment() instanceof BKViewPagerFrag)
            ((BKViewPagerFrag) getParentFragment()).onProgressBarShow();
    }

    private void dismissProgressBar() {
        if (getParentFragment() instanceof BKViewPagerFrag) {
            ((BKViewPagerFrag) getParentFragment()).onProgressBarDismiss();
        }
    }
}
