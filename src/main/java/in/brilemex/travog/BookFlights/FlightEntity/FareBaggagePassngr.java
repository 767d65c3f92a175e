/*
 * A Serializable row of Text, CheckIn and Cabin strings, held in BaggageDetailEntity.passngrs.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class FareBaggagePassngr implements Serializable{

    public String  Text ;

    public String CheckIn;

    public String Cabin;

}
