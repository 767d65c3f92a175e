/*
 * Two public string fields with no methods; both start null.
 */
package in.brilemex.travog.PaymentProcess.PaymentEntity;

public class VerificationCheckResp {

    public String Message;

    public String PG_Transaction_Id;
}
