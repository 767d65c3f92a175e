/*
 * Holds one ticket row linking passenger, flight and ticket ids, plus a selection flag that starts
 * false.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

public class FlightTixDetails {
    public String Pax_ID;
    public String Flight_ID;
    public String Tix_ID;
    public String Pax_Name;
    public String Ticket_No;
    public String Ticket_Status;
    public String Request_Exist;
    public boolean isSelected = false;
}
