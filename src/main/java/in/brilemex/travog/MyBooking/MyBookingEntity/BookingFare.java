/*
 * Plain holder for a booking's converted amounts and customer currency; every field starts as an
 * empty string rather than null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class BookingFare {
    public String Conv_Total_Amount = "";
    public String Conv_Received_Payment = "";
    public String Conv_Pending_Payment = "";
    public String Cust_Currency = "";
    public String Conv_Gross_Amount = "";
    public String Conv_Total_Tax = "";
}
