package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

/**
 * A payment option of the card gateway (for example "OPTCRDC", "Credit Card"): its code and the
 * description shown to the user.
 */
public class PaymentOptionDTO implements Serializable {
    private String payOptId;
    private String payOptName;

    /**
     * Both values are fixed here; the class offers no setters or getters.
     */
    public PaymentOptionDTO(String payOptId, String payOptName) {
        this.payOptId = payOptId;
        this.payOptName = payOptName;
    }
}
