/*
 * Runs a two-call flow that hangs on one object acting as its own ApiCallback. show() opens a
 * remark dialog, and its send button stores the remark in a field before it starts the approver
 * lookup. The lookup reply comes back to onSucess, which reads that stored remark, builds the
 * save-enquiry request and hands it to AuthCommonTask; that task reports to the list's
 * IAsyncTaskRunner, not to this object. An empty approver reply or any failure ends in a long
 * toast.
 */
package in.brilemex.travog.BookFlights.FlightList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.ApproverPojo;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.Connection.ApiCallback;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;

import org.json.JSONException;

import java.util.HashMap;

/**
 * Sends the flights ticked in a result list for approval: asks the remark, looks up the
 * traveller's approver (GetCorporateApproverDetails) and posts the request
 * (CorporateSaveClientEnquiry) with the ticked flights' indexes; the list screen shows the reply.
 */
public class FlightApprovalRequest implements ApiCallback {

    private FragmentActivity activity;
    private FlightSearchRS flightSearchRS;
    private IAsyncTaskRunner list;
    /**
     * Set only by the send button and read in onSucess, so show() has to run before the approver
     * reply arrives.
     */
    private String remark = "";

    public FlightApprovalRequest(FragmentActivity activity, FlightSearchRS flightSearchRS, IAsyncTaskRunner list) {
        this.activity = activity;
        this.flightSearchRS = flightSearchRS;
        this.list = list;
    }

    public void show() {
        // The remark box is built in code and becomes the dialog's whole view.
        final EditText edt_remark = new EditText(activity);
        edt_remark.setHint(R.string.fl_approval_remark_hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.fl_send_for_approval);
        builder.setView(edt_remark);
        builder.setPositiveButton(R.string.fl_send_for_approval, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                remark = edt_remark.getText().toString();
                GetApproverAPI();
            }
        });
        // Cancel has a null listener, so it only closes the dialog and no request is sent.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    private void GetApproverAPI() {
        // The host activity is cast to BaseFragmentActivity, so this class only works inside one;
        // any other activity throws ClassCastException.
        FlightsSearchParam searchParam = ((BaseFragmentActivity) activity).getFlightsSearchParam();
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        try {
            String url = BaseNetwork.getFlightApproverURL(activity) + BaseNetwork.FL_GET_APPROVER_ID;
            if (!url.contains("http://") && !url.contains("https://")) {
                url = "http://" + url;
            }
            // The reply comes back to this object's onSucess or onFail methods; the empty map adds
            // no extra headers.
            BaseNetwork.obj().callRestApproverApi(url, BaseNetwork.FL_GET_APPROVER_ID,
                    searchParam.WriteGetAprroverXml(activity, flightSearchRS, compInfo),
                    new HashMap<String, String>(), BaseNetwork.NetworkRequest.JSONRequest, this);
        } catch (JSONException e) {
            // A JSONException while writing the request is only logged, so no call goes out and
            // the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(String response, String responseUrl) throws JSONException {
        // Gson returns null for an empty body, and the next check treats that the same as a reply
        // with no approver details.
        ApproverPojo approverPojo = new Gson().fromJson(response, ApproverPojo.class);
        if (approverPojo == null || approverPojo.getGetCorporateApproverDetailsResult() == null) {
            Toast.makeText(activity, R.string.fl_no_approver, Toast.LENGTH_LONG).show();
            return;
        }
        // The remark rides on the approver object into WriteResquestApprovalXml, along with the
        // approver.
        approverPojo.setRemark(remark);
        FlightsSearchParam searchParam = ((BaseFragmentActivity) activity).getFlightsSearchParam();
        String xml = searchParam.WriteResquestApprovalXml(activity, searchParam, flightSearchRS,
                ApplicationController.getInstance().getDataModel().getCompanyInfo(), approverPojo);
        // The XML is stored under the save-enquiry key, which is also the method name given to the
        // task.
        HashMap<Object, Object> params = new HashMap<>();
        params.put(BaseNetwork.FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY, xml);
        // The task runs on the thread pool, so it does not queue behind other AsyncTasks on the
        // serial executor; its result goes to list.
        new AuthCommonTask(activity, list, BaseNetwork.FL_GET_CORPORATE_SAVE_CLIENT_ENQUIRY, new CustomLoadingDialog(activity))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public void onFail(Exception ex) {
        // A network error shows the same no-approver message as an empty reply.
        Toast.makeText(activity, R.string.fl_no_approver, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFail(String responseUrl) {
        // The string from the callback is shown as it is; when it is null, the no-approver text is
        // shown instead.
        Toast.makeText(activity, responseUrl == null ? activity.getString(R.string.fl_no_approver) : responseUrl, Toast.LENGTH_LONG).show();
    }
}
