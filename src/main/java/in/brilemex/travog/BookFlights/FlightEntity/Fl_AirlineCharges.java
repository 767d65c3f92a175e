/*
 * A Serializable holder of the AdtCharge, ChdCharge and InfCharge strings, all null until
 * assigned; each FL_FareRule creates one.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class Fl_AirlineCharges implements Serializable {
    public String AdtCharge;
    public String ChdCharge;
    public String InfCharge;
}
