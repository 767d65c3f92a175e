package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * Reply to a cancel request; the status is "canceled" when the booking was cancelled.
 */
public class LBCancelBookingResponse implements Serializable {

    public String bookingId;
    /**
     * Compare with the exact text "canceled", spelled with one l; "cancelled" would never match.
     */
    public String status;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
