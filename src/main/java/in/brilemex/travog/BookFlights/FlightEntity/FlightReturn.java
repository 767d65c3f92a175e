/*
 * Holds minimum and maximum return bounds as unparsed strings, with no validation and no ordering
 * check.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FlightReturn
{
    String FlightMinReturn;
    String FlightMaxReturn;

    public FlightReturn()
    {

    }

    public FlightReturn(String flightMinReturn, String flightMaxReturn)
    {
        FlightMinReturn = flightMinReturn;
        FlightMaxReturn = flightMaxReturn;
    }

    public String getFlightMinReturn() {
        return FlightMinReturn;
    }

    public void setFlightMinReturn(String flightMinReturn) {
        FlightMinReturn = flightMinReturn;
    }

    public String getFlightMaxReturn() {
        return FlightMaxReturn;
    }

    public void setFlightMaxReturn(String flightMaxReturn) {
        FlightMaxReturn = flightMaxReturn;
    }
}
