/*
 * Wraps a list of flight segments, created empty so entries can be added directly.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

import java.util.ArrayList;

public class RSeg {
       public ArrayList<FlightSegment> flightSegments = new ArrayList<>();
}
