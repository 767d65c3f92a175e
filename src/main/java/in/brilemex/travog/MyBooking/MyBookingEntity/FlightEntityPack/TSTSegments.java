/*
 * Wraps a list of TSTvalues entries, created empty so entries can be added directly.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

import java.util.ArrayList;

public class TSTSegments {
    public ArrayList<TSTvalues> tsTvalues = new ArrayList<>();
}
