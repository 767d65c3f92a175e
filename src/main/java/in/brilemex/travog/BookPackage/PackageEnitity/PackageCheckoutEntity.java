/*
 * Holds a booking reference and booking status as two public strings with pass-through accessors.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageCheckoutEntity implements Serializable {

    public String Booking_reff;
    public String Booking_status;

    public String getBooking_reff() {
        return Booking_reff;
    }

    /**
     * Needs no this qualifier because the parameter differs from the field Booking_reff in the
     * case of its first letter.
     */
    public void setBooking_reff(String booking_reff) {
        Booking_reff = booking_reff;
    }

    public String getBooking_status() {
        return Booking_status;
    }

    public void setBooking_status(String booking_status) {
        Booking_status = booking_status;
    }
}
