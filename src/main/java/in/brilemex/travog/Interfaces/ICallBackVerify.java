/*
 * Callbacks for a verification step: go on to booking with a VerificationCheckEntity, report
 * verification with one, or report an error ResultMessage flagged as a failure callback or not.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;

public interface ICallBackVerify {
    void CallBookingProcess(VerificationCheckEntity entity);

    void verification(VerificationCheckEntity entity);

    void errorResponse(ResultMessage response, boolean isFailureCallBack);
}
