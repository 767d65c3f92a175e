/*
 * Holds one ticketing record's statuses, issue date, routing, fare type, flight and GDS ids, PNR
 * references and passenger details. All fields are strings that start null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

public class TSTvalues {
    public String TicketStatus;
    public String TicketIssueDate;
    public String TixStatus;
    public String Routing;
    public String ContractTitle;
    public String SubStatus;
    public String FareType;
    public String FlightId;
    public String GDSId;
    public String PNR;
    public String Pax;
    public String PaxType;
    public String Airline;
    public String FlightStatus;
    public String PaxId;
    public String AirPnr;
}
