/*
 * Runs a two-request payment check for a caller. createVerificationCheck posts the transaction
 * details as XML to /LogPayTransactionDetail, and updateVerficationCheck posts an update built
 * from the same entity to /VerifyPayTransaction. Both requests go through AuthCommonTask with this
 * object as listener, and taskCompleted tells the replies apart by the message TYPE. A logged
 * transaction with a gateway id is stored in the entity and handed to the callback's verification
 * method, and a verified one can trigger CallBookingProcess. The entity and callback given to the
 * constructor are shared by both steps.
 */
package in.brilemex.travog.PaymentProcess;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BookFlights.FlightParsing.UtilFlightParsing;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICallBackVerify;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckResp;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

public class VerificationCheck implements IAsyncTaskRunner {

    private Context context;
    VerificationCheckEntity checkEntity;
    ICallBackVerify iCallBackVerify;
    AuthCommonTask authCommonTask;
    /**
     * Set by updateVerficationCheck and read when the verify reply arrives; only the value 1 lets
     * a "true" reply start booking.
     */
    public int callBookAPI = 0;

    public VerificationCheck(Context ctx, VerificationCheckEntity entity, ICallBackVerify items) {
        this.context = ctx;
        checkEntity = entity;
        iCallBackVerify = items;
    }

    /**
     * Each call makes a new loading dialog and task. The XML carries the session id, transaction
     * id, amount, currency and date from checkEntity.
     */
    public void createVerificationCheck(){
        final CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(context);

        UtilFlightParsing util = new UtilFlightParsing();
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();

        String code = util.createLogPaymentXML(context, checkEntity.clientInfo, compInfo,
                checkEntity.sessionID,
                checkEntity.TransactionId,
                checkEntity.TransactionAmt,
                checkEntity.TransactionCurrency,
                checkEntity.TransactionDate);

        Logger.d("verificationCode","::"+code);
        HashMap<String, String> nvps = new HashMap<>();
        nvps.put("inputxml", code);
        authCommonTask = new AuthCommonTask(context, this, "/LogPayTransactionDetail", customLoadingDialog);
        authCommonTask.execute(nvps);
    }

    /**
     * Isvalid is stored before sending so the reply handler sees it. The XML is built from the
     * whole checkEntity, including any checkResp saved by the first step.
     */
    public void updateVerficationCheck(int Isvalid){
        callBookAPI = Isvalid;
        final CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(context);

        UtilFlightParsing util = new UtilFlightParsing();
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();

        String code = util.createUpdateLogXml(context, checkEntity.clientInfo,
                compInfo, checkEntity);

        Logger.d("verifCheck","::"+code);
        HashMap<String, String> nvps = new HashMap<>();
        nvps.put("inputxml", code);
        authCommonTask = new AuthCommonTask(context, this, "/VerifyPayTransaction", customLoadingDialog);
        authCommonTask.execute(nvps);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object value) {

    }

    @Override
    public void taskCompleted(Object value) {
        // Replies that are not a ResultMessage are ignored.
        if(value instanceof ResultMessage){
            ResultMessage message = (ResultMessage) value;
            if(message.TYPE.equalsIgnoreCase("/LogPayTransactionDetail")){
                VerificationCheckResp checkResp = (VerificationCheckResp) message.RESULT_OBJECT;
                // A null or empty gateway transaction id means the log step failed: a toast is
                // shown and errorResponse gets null with false.
                if(!TextUtils.isEmpty(checkResp.PG_Transaction_Id)) {
                    checkEntity.checkResp = checkResp;
                    iCallBackVerify.verification(checkEntity);
                }else{
                    Toast.makeText(context, "Invalid Transcation !!", Toast.LENGTH_SHORT).show();
                    iCallBackVerify.errorResponse(null, false);
                }
            }else if(message.TYPE.equalsIgnoreCase("/VerifyPayTransaction")){
                // Booking starts only when callBookAPI is 1 and the reply is the String "true" in
                // any letter case. Every other verify reply is dropped without notifying the
                // callback.
                if(callBookAPI == 1){
                    if(message.RESULT_OBJECT != null && message.RESULT_OBJECT instanceof String){
                    String objVal = (String)message.RESULT_OBJECT;
                    if(objVal.equalsIgnoreCase("true")){
                        iCallBackVerify.CallBookingProcess(checkEntity);
                    }
                    }
                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object errVal) {
        // Errors reach the callback only for the log request and only while a context exists; a
        // failed verify request is not passed on.
        if(context != null)
        if(errVal != null && (errVal instanceof ResultMessage)){
            ResultMessage message = (ResultMessage) errVal;
            if(message!=null){
                if(message.TYPE.equalsIgnoreCase("/LogPayTransactionDetail"))
                iCallBackVerify.errorResponse(message, true);
            }
        }
    }

    @Override
    public void onCanceled() {

    }
}
