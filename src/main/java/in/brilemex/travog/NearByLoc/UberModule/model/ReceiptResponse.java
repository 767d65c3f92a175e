package in.brilemex.travog.NearByLoc.UberModule.model;

/**
 * Receipt of a finished ride: the total fare as Uber formats it (for example "AED 25.50") and its
 * currency code.
 */
public class ReceiptResponse {
    /**
     * Field names are the reply's JSON keys, which the JSON mapping matches by name; renaming a
     * field leaves it null.
     */
    public String request_id;
    public String total_fare;
    public String currency_code;

    public String getTotal_fare() {
        return total_fare;
    }

    public String getCurrency_code() {
        return currency_code;
    }
}
