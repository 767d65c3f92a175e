/*
 * Groups public, unvalidated fields about one transaction with company, client and card objects
 * and a nested response object; it has no methods, so callers read and write fields directly.
 */
package in.brilemex.travog.PaymentProcess.PaymentEntity;

import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;

public class VerificationCheckEntity {

    public String bill_trans_ref_no;
    public String decision;
    public CompInfo compInfo;
    public ClientInfo clientInfo;
    public Card card;

    public String sessionID;

    public String LG_CardType;

    public String LG_CardExpiry;

    public String LG_CardName;

    public VerificationCheckResp checkResp;

    public String TransactionId;

    public String TransactionCurrency;

    public String TransactionAmt;

    public String TransactionDate;

    public String message;

    public String ccavenue_message;

    /**
     * transaction_id and TransactionId are distinct fields; setting one does not fill the other.
     */
    public String transaction_id;

    public String auth_code;

    public String req_transaction_uuid;
    public String reason_code;
}
