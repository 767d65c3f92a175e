/*
 * Serializable holder for one bookingId string, reachable as a public field or through its getter
 * and setter.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

public class LBCreateBookingResponse implements Serializable {

    public String bookingId;


    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
