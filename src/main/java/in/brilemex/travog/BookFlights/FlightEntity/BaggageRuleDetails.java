/*
 * A Serializable Title and Description pair for one rule; FareRuleFragments turns these into HTML.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class BaggageRuleDetails implements Serializable {
    public String Title;
    public String Description;
}
