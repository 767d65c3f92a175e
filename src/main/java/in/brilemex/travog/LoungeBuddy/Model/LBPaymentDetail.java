package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * Payment part of a confirm request: the gateway reference and the channel it came from.
 */
public class LBPaymentDetail implements Serializable {

    /**
     * Setters only: the object is filled to be sent inside a confirm request.
     */
    public String reference;
    public String source;

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
