/*
 * Serializable flight details for one PNR: the GDSPNR string with its segment and passenger lists,
 * both starting empty. Serializing it succeeds only if RSeg and Passenger are serializable too.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.RSeg;

import java.io.Serializable;
import java.util.ArrayList;

public class FL_Bk_FlightDetails implements Serializable {
    public String GDSPNR;
    public ArrayList<RSeg> rSeg = new ArrayList<>();
    public ArrayList<Passenger> passengers = new ArrayList<>();

}
