/*
 * Serializable record of one stop's dates, times, duration and arrival airport, all kept as raw
 * strings.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class Stop implements Serializable
{
    public String Depdate;
    public String Arrdate;

    public String Dur;
    public String DepTime;
    public String ArrTime;
    public String ArrAirport;

    public Stop()
    {
    }
}
