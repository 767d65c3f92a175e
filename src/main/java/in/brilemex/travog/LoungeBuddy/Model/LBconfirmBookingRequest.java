package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Request body for confirming a created booking: the payment reference and the amount paid,
 * keyed by currency.
 */
public class LBconfirmBookingRequest implements Serializable {

    public LBPaymentDetail payment;
    /**
     * Keyed by currency. The amount stays a string, so it is sent as given with no floating-point
     * rounding.
     */
    public Map<String, String> amount;

    public void setPayment(LBPaymentDetail payment) {
        this.payment = payment;
    }

    public Map<String, String> getAmount() {
        return amount;
    }

    public void setAmount(Map<String, String> amount) {
        this.amount = amount;
    }

}
