/*
 * Wraps a list of stops; the list stays null until assigned.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.List;

public class TechStopInfo implements Serializable
{
    public List<Stop> stops;

    public TechStopInfo()
    {
    }
}
