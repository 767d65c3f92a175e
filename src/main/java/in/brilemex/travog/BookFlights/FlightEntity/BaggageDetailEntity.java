/*
 * A Serializable named baggage entry with its per-passenger rows; the passngrs list starts empty
 * rather than null.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaggageDetailEntity implements Serializable {

    public String Name;

    public ArrayList<FareBaggagePassngr> passngrs = new ArrayList<>();

}
