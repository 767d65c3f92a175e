/*
 * A dialog that lets the user choose a single approver and sends them a request to share a trip's
 * expense PDF. The approver list is shared with its SharePdfAdapter, so setSingleItemSelected and
 * addApprovalDetail change what the rows show. Send finds the checked approver and builds a JSON
 * body with the user's ids, the trip id set through getTripId and the web URL. It posts that body
 * as the InputJson parameter of the ExpensePDFSharing service. The reply arrives in taskCompleted,
 * which shows the server message and closes the dialog only on success.
 */
package in.brilemex.travog.ExpenseReport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.ApprovalInfo;
import in.brilemex.travog.Enitity.PdfInfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDetailDialog extends  Dialog implements IAsyncTaskRunner,AdapterView.OnItemClickListener{
    ArrayAdapter<ApprovalInfo> adapter;
    ListView listView;
    SharePdfAdapter sharePdfAdapter;
    private ArrayList<ApprovalInfo> approvalInfoArrayList;
    private Context context;
    CustomLoadingDialog progressDialog;

    String Trip_id;
    String ApproverLogin="";
    UserInfo userInfo;
    String Approver_detail;
    TextView Cancel;
    TextView Send;
    String PdfDetail;


    /**
     * The caller's list is wrapped directly, not copied, so this dialog changes its checked flags
     * in place.
     */
    public TripDetailDialog(Context context , ArrayList<ApprovalInfo> approvalInfoArrayList) {
        super(context);
        this.context = context;
        this.approvalInfoArrayList= approvalInfoArrayList;
        sharePdfAdapter = new SharePdfAdapter(context, this.approvalInfoArrayList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.expense_report_trip_detail_share_dialog);

        userInfo = ApplicationController.getInstance().getUserInfo();

        Send = findViewById(R.id.send);
        Cancel = findViewById(R.id.Cancel);

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        listView = findViewById(R.id.listView);
        listView.setAdapter(sharePdfAdapter);

        // The first approver starts selected, alone, so Send works without a tap; the list is the
        // trip screen's, so a choice made in an earlier opening is cleared here.
        if(approvalInfoArrayList.size() >0 ){
            setSingleItemSelected(0);
        }

        // Tapping a row makes it the only checked approver; the redraw is needed because the flags
        // change outside the adapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                setSingleItemSelected(position);
                sharePdfAdapter.notifyDataSetChanged();

            }
        });

        Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject obj = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();
                ApprovalInfo info = null;
                // Keeps the last checked approver. setSingleItemSelected leaves at most one
                // checked, and none when the list is empty.
                for (ApprovalInfo approval : sharePdfAdapter.getArrayList()) {
                    if(approval.isChecked()){
                        info = approval;
                    }
                }
                // With no approver or no approver login, nothing is sent and a toast asks for a
                // choice instead.
                if(info != null && info.getApprovalLogin() != null) {

                    try {

                        jsonObject1.put("CompanyID",userInfo.getCompanyId());
                        jsonObject1.put("CorporateID",userInfo.getSubagent_ID());
                        jsonObject1.put("UserID",userInfo.getUser_ID());
                        // Trip_id is null if getTripId was never called, and org.json drops a key
                        // whose value is null, so TripID would then be missing from the body.
                        jsonObject1.put("TripID",Trip_id);
                        jsonObject1.put("Approvars",info.getApprovalLogin());
                        jsonObject1.put("ApprovarsID",info.getApprovalID());
                        // The web address is the app's base URL followed by the domain saved in
                        // preferences under "DomainURL".
                        jsonObject1.put("WebUrl",ApplicationController.getInstance().getHttp_url()+ PreHelper.getDomain(context, "DomainURL"));


                        // The service expects the fields nested one level down, under the
                        // InputJson key.
                        obj.put("InputJson",jsonObject1);

                        obj.toString();
                        PdfDetail = obj.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The loading dialog is shown before the task starts and is handed to it.
                    progressDialog = new CustomLoadingDialog(getContext());
                    progressDialog.show();
                    AuthCommonTask task =  new AuthCommonTask(getContext(),TripDetailDialog.this,"ExpenseService.svc/ExpensePDFSharing",progressDialog);

                    HashMap<String, String> params = new HashMap<>();
                    params.put("InputJson", PdfDetail);
                    // execute runs the task on AsyncTask's serial executor, so it queues behind
                    // other tasks started the same way.
                    task.execute(params);
                }else {
                    Toast.makeText(context, "Please Select Approver", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }



    /**
     * Clears every flag first so that exactly one approver stays checked. The position must be
     * within the list, which is why onCreate checks the size.
     */
    public void setSingleItemSelected(int positionToRemove) {
        for (ApprovalInfo approval : approvalInfoArrayList) {
            approval.setIsChecked(false);
        }
        approvalInfoArrayList.get(positionToRemove).setIsChecked(true);
    }

    /**
     * Appends to the shared list without removing duplicates and redraws; the current selection is
     * left unchanged.
     */
    public void addApprovalDetail(ArrayList<ApprovalInfo> approvaldetail){
        approvalInfoArrayList.addAll(approvaldetail);
        sharePdfAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the trip id that Send puts into the request, so it must be called before Send is
     * tapped.
     */
    public void getTripId(String Trip_id){
        this.Trip_id = Trip_id;
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object result) {
        ResultMessage resultMessage = (ResultMessage) result;
        Logger.d("array list size" , "" + resultMessage);
        // Replies for other service names are ignored.
        if(resultMessage.TYPE.equals("ExpenseService.svc/ExpensePDFSharing")){
            if(resultMessage.RESPONSE_OBJECT instanceof PdfInfo){
                PdfInfo pdfInfo = (PdfInfo) resultMessage.RESPONSE_OBJECT;
                // Only the exact strings "true" and "false" are acted on. On "false" the dialog
                // stays open so another approver can be tried.
                if (pdfInfo.getSuccess().equals("true")) {
                    Toast.makeText(getContext(), "" + pdfInfo.getResponse(), Toast.LENGTH_SHORT).show();
                    dismiss();

                } else if (pdfInfo.getSuccess().equals("false")) {
                    Toast.makeText(getContext(), ""+pdfInfo.getResponse() , Toast.LENGTH_SHORT).show();
                }
            }


        }


    }

    @Override
    public void taskProgress(Object percent) {

    }

    @Override
    public void taskErrorMessage(Object errorMsg) {

    }

    @Override
    public void onCanceled() {

    }
}
