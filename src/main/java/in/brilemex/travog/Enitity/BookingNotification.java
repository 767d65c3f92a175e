/*
 * Holds one booking notification as strings for id, date, details, type, status and lead passenger
 * name, plus an integer viewed marker.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

/**
 * Being Serializable, an instance can be passed whole, for example as an Intent extra, with all
 * seven fields.
 */
public class BookingNotification implements Serializable {
        String Booking_ID;
        String Booking_Date;
        String Booking_Details;
        String Booking_Type;
        String Booking_Status;
        String leadPax_Name;
        /**
         * Defaults to 0 when never set; the class gives no meaning to other values and leaves that
         * to callers.
         */
        int Booking_Viewed;

    /**
     * Builds an empty notification to be filled field by field through the setters; every string
     * stays null until its setter runs.
     */
    public BookingNotification(){}

    public String getBooking_ID() {
        return Booking_ID;
    }

    public void setBooking_ID(String bookingId) {
        Booking_ID = bookingId;
    }

    public String getBooking_Date() {
        return Booking_Date;
    }

    public void setBooking_Date(String bookingDate) {
        Booking_Date = bookingDate;
    }

    public String getBooking_Type() {
        return Booking_Type;
    }

    public void setBooking_Type(String bookingType) {
        Booking_Type = bookingType;
    }

    public String getBooking_Status() {
        return Booking_Status;
    }

    public void setBooking_Status(String bookingStatus) {
        Booking_Status = bookingStatus;
    }

    public int getBooking_Viewed() {
        return Booking_Viewed;
    }

    public void setBooking_Viewed(int bookingViewed) {
        Booking_Viewed = bookingViewed;
    }

    public String getBooking_Details() {
        return Booking_Details;
    }

    public void setBooking_Details(String bookingDetails) {
        Booking_Details = bookingDetails;
    }

    public String getLeadPax_Name() {
        return leadPax_Name;
    }

    public void setLeadPax_Name(String leadPax_Name) {
        this.leadPax_Name = leadPax_Name;
    }
}
