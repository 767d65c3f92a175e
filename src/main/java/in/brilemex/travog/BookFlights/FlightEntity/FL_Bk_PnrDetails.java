/*
 * One PNR record: its number, GDS and index, plus a flightDetails object created up front so it is
 * non-null on a new instance.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class FL_Bk_PnrDetails implements Serializable {
    public String PnrNumber;
    public String GDS;
    public String Index;
    public FL_Bk_FlightDetails flightDetails = new FL_Bk_FlightDetails();
}
