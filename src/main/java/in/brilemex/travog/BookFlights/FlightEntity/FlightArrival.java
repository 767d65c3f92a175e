/*
 * Holds a lower and an upper arrival bound as plain strings, with optional date strings for each
 * bound. Nothing parses, validates or compares the values, so the class keeps no rule that the
 * minimum comes before the maximum.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FlightArrival
{
    String FlightMinArrival;
    String FlightMaxArrival;
    String FlightMinDateArrival;
    String FlightMaxDateArrival;

    public FlightArrival()
    {

    }

    /**
     * Sets only the two time bounds and leaves both date fields null.
     */
    public FlightArrival(String flightMinArrival, String flightMaxArrival)
    {
        FlightMinArrival = flightMinArrival;
        FlightMaxArrival = flightMaxArrival;
    }

    /**
     * The arguments alternate date and time: minimum date, minimum time, maximum date, then
     * maximum time. Swapping two strings still compiles, so the order has to be matched by hand.
     */
    public FlightArrival(String flightMinDateArrival, String flightMinArrival, String flightMaxDateArrival, String flightMaxArrival)
    {
        FlightMinDateArrival = flightMinDateArrival;
        FlightMinArrival = flightMinArrival;
        FlightMaxDateArrival = flightMaxDateArrival;
        FlightMaxArrival = flightMaxArrival;
    }

    public String getFlightMinArrival() {
        return FlightMinArrival;
    }

    public void setFlightMinArrival(String flightMinArrival) {
        FlightMinArrival = flightMinArrival;
    }

    public String getFlightMaxArrival() {
        return FlightMaxArrival;
    }

    public void setFlightMaxArrival(String flightMaxArrival) {
        FlightMaxArrival = flightMaxArrival;
    }

    public String getFlightMinDateArrival() {
        return FlightMinDateArrival;
    }

    public void setFlightMinDateArrival(String flightMinDateArrival) {
        FlightMinDateArrival = flightMinDateArrival;
    }

    public String getFlightMaxDateArrival() {
        return FlightMaxDateArrival;
    }

    public void setFlightMaxDateArrival(String flightMaxDateArrival) {
        FlightMaxDateArrival = flightMaxDateArrival;
    }
}
