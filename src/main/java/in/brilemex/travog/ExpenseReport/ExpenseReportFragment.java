/*
 * Shows the signed-in user's trip expense list, fetched from the GetTripDetail service and cached
 * locally for offline use. onCreateView sets up the views. It then either calls the service
 * directly or, when offline, first shows the cached rows and then calls the service anyway. Each
 * reply comes back through taskCompleted or taskErrorMessage, which hide the progress bar and stop
 * the swipe spinner. A non-empty reply replaces the list and overwrites the cache, while a "No
 * Data Found" reply empties both. Tapping a row hands that entry to the hosting activity, and
 * pulling down from the top repeats the service call.
 */
package in.brilemex.travog.ExpenseReport;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.brilemex.travog.Adapters.ExpenseReportAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.ExpenseReport.DBHelper.FetchTripReportAsync;
import in.brilemex.travog.ExpenseReport.DBHelper.TripReportDBHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayout;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayoutDirection;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpenseReportFragment extends Fragment implements IAsyncTaskRunner, AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * The adapter was built with this same list object, so filling or clearing it and then calling
     * notifyDataSetChanged is what redraws the rows.
     */
    ArrayList<Expenseinfo> expenseinfos;
    ExpenseReportAdapter expenseReportAdapter;
    /**
     * Holds the most recent service task so onCancelFragment can cancel it; each new call replaces
     * it.
     */
    AuthCommonTask authCommonTask;
    ListView listViewExpenseReport;
    CustomTextView txtErrorMessageBKDetail;
    SwipyRefreshLayout swipeExpenseReport;
    ProgressBar progressBar;
    UserInfo userInfo;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expense_report, container, false);
        txtErrorMessageBKDetail = (CustomTextView) view.findViewById(R.id.txtErrorMessageBKDetail);
        swipeExpenseReport = (SwipyRefreshLayout) view.findViewById(R.id.swipeExpenseReport);
        swipeExpenseReport.setColorScheme(android.R.color.holo_blue_dark, android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_green_dark);
        swipeExpenseReport.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipeExpenseReport.setEnabled(true);
        swipeExpenseReport.setOnRefreshListener(this);
        progressBar = view.findViewById(R.id.progressBarExpenseReport);
        // Read once here, and CallExpenseReportAPI takes its three request ids from it, so that
        // method must not run before this view is created.
        userInfo = ApplicationController.getInstance().getUserInfo();
        expenseinfos = new ArrayList<>();
        expenseReportAdapter = new ExpenseReportAdapter(getActivity(), expenseinfos);
        listViewExpenseReport = view.findViewById(R.id.listView);
        listViewExpenseReport.setAdapter(expenseReportAdapter);
        listViewExpenseReport.setOnItemClickListener(this);
        ((BaseFragmentActivity)getActivity()).Initial(this);
        // Stays visible until a reply arrives, or until cached rows are shown offline.
        progressBar.setVisibility(View.VISIBLE);
        if(Utils.isNetworkConnected(getActivity())) {
            CallExpenseReportAPI(true);
        }
        else {
            // With no network, cached rows appear first, then the service call still runs and its
            // reply replaces them.
            loadDataFromDB();
        }
        return view;
    }

    public void loadDataFromDB(){
        //Fetch expense report details
        new FetchTripReportAsync(getActivity(), new FetchTripReportAsync.OnFetchedDataListener() {
            @Override
            public void onFetchedDataOffline(ArrayList<Expenseinfo> expenseinfo) {
                // An empty or missing cache leaves the progress bar on, so the user waits for the
                // service reply rather than seeing a blank list.
                if(expenseinfo != null && expenseinfo.size() > 0){
                    progressBar.setVisibility(View.GONE);
                    expenseinfos.addAll(expenseinfo);
                    expenseReportAdapter.notifyDataSetChanged();
                }
                CallExpenseReportAPI(false);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void CallExpenseReportAPI(boolean showLoader){
        // Sends the user, subagent and company ids as request parameters on the thread pool; the
        // reply arrives through taskCompleted or taskErrorMessage.
        authCommonTask = new AuthCommonTask(getActivity(), this, "ExpenseService.svc/GetTripDetail");
        HashMap<String, String> params = new HashMap<>();
        params.put("SA_UserID", userInfo.getUser_ID());
        params.put("SubagentID", userInfo.getSubagent_ID());
        params.put("CompanyID", userInfo.getCompanyId());
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void taskCompleted(Object result) {
        // Replies of any type hide the progress bar, but only the GetTripDetail reply is handled
        // below.
        progressBar.setVisibility(View.GONE);
        ResultMessage resultMessage = (ResultMessage) result;
        if(resultMessage.TYPE.equals("ExpenseService.svc/GetTripDetail")) {
            disableRefresh();
            // A non-empty reply fully replaces the shown rows, and the same rows are stored as a
            // JSON array so the offline path can restore them.
            if((resultMessage.objectArrayList != null && resultMessage.objectArrayList.size()>0)){
                expenseinfos.clear();
                for(int i=0;i<resultMessage.objectArrayList.size();i++){
                    expenseinfos.add((Expenseinfo) resultMessage.objectArrayList.get(i));
                }
                //Save DB
                String datajsonString = new Gson().toJson(expenseinfos);
                TripReportDBHelper.obj().saveExpenceTripData(getActivity(), datajsonString);
                expenseReportAdapter.notifyDataSetChanged();
            }
            else if (!TextUtils.isEmpty(resultMessage.RESPONSE)) {
                setErrorMessage(resultMessage.RESPONSE);
                if(resultMessage.RESPONSE.equalsIgnoreCase("No Data Found")){
                    try {
                        TripReportDBHelper.obj().deleteData(getActivity());
                        expenseinfos.clear();
                        expenseReportAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    public void disableRefresh(){
        if(swipeExpenseReport != null)
            swipeExpenseReport.setRefreshing(false);
    }

    @Override
    public void taskStarting() {
        // Hides any earlier error text before a new request.
        txtErrorMessageBKDetail.setVisibility(View.GONE);
    }

    @Override
    public void taskProgress(Object percent) {
    }
    public void setErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            txtErrorMessageBKDetail.setText(errorMessage);
            txtErrorMessageBKDetail.setVisibility(View.VISIBLE);
        } else {
            txtErrorMessageBKDetail.setVisibility(View.GONE);
        }
    }
    @Override
    public void taskErrorMessage(Object errorMsg) {
        // A failure of any type hides the progress bar, but the spinner stops only for this
        // screen's request.
        progressBar.setVisibility(View.GONE);
        if(errorMsg instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) errorMsg;
            if(resultMessage.TYPE != null && resultMessage.TYPE.equalsIgnoreCase("ExpenseService.svc/GetTripDetail")) {
                disableRefresh();
            }
        }
    }
    public void onCancelFragment(){
        if(authCommonTask != null){
            // cancel(true) also interrupts the task's worker thread if it is running.
            if(!authCommonTask.isCancelled())
                authCommonTask.cancel(true);
        }
    }
    @Override
    public void onCanceled() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes the shared list directly, which matches the adapter rows because
        // both read the same list.
        bundle.putSerializable("ExpenseInfo", expenseinfos.get(position));
        ((BaseFragmentActivity)getActivity()).TripDetailFragment(bundle);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP is the only direction set on the layout in onCreateView.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
             CallExpenseReportAPI(true);
        }
    }
}
