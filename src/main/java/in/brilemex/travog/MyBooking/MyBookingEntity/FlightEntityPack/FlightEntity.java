/*
 * Groups a flight booking's segment groups, flight ids, remark, summary details and fare; only
 * remark starts null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

import java.util.ArrayList;

public class FlightEntity {

    public ArrayList<RSeg> segArrayList = new ArrayList<>();
    public ArrayList<String> FlightId = new ArrayList<>();
    public String remark;
    public FlightAdditionDetails AdditionalDetails = new FlightAdditionDetails();
    public FlightFare fare = new FlightFare();

}
