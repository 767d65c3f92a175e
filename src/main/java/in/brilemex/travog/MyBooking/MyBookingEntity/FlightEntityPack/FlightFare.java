/*
 * Holds the converted total, received and pending payments plus the currency, all starting as
 * empty strings.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

public class FlightFare {
    public String Conv_Total_Amount = "";
    public String Conv_Received_Payment = "";
    public String Conv_Pending_Payment = "";
    public String Cust_Currency = "";

}
