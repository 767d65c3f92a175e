/*
 * Holds passenger counts by type as strings and a list of individual passengers, which starts
 * empty rather than null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

import in.brilemex.travog.MyBooking.MyBookingEntity.DefaultPassengerInfo;

import java.util.ArrayList;

public class PassengerInfo {
    public String NoOfAssoPax;
    public String NoOfChild;
    public String NoOfInfant;
    public String NoOfAdult;
    public ArrayList<DefaultPassengerInfo> passengerInfos = new ArrayList<>();
}
