/*
 * Holds a lower and an upper departure bound as strings, with optional date strings for each
 * bound, in the same shape as FlightArrival. The values are only stored, never parsed or checked
 * against each other.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FlightDepart
{
    String FlightMinDepart;
    /**
     * The capital L in this name carries over to getFLightMaxDepart and setFLightMaxDepart, so
     * callers must use that exact spelling.
     */
    String FLightMaxDepart;
    String FlightMinDateDepart;
    String FlightMaxDateDepart;

    public FlightDepart()
    {

    }

    /**
     * Leaves both date fields null.
     */
    public FlightDepart(String flightMinDepart, String flightMaxDepart)
    {
        FlightMinDepart = flightMinDepart;
        FLightMaxDepart = flightMaxDepart;

    }

    /**
     * The argument order is minimum date, minimum time, maximum date, then maximum time.
     */
    public FlightDepart(String flightMinDateDepart, String flightMinDepart, String flightMaxDateDepart, String flightMaxDepart)
    {
        FlightMinDateDepart = flightMinDateDepart;
        FlightMinDepart = flightMinDepart;
        FlightMaxDateDepart = flightMaxDateDepart;
        FLightMaxDepart = flightMaxDepart;
    }

    public String getFlightMinDepart() {
        return FlightMinDepart;
    }

    public void setFlightMinDepart(String flightMinDepart) {
        FlightMinDepart = flightMinDepart;
    }

    public String getFLightMaxDepart() {
        return FLightMaxDepart;
    }

    public void setFLightMaxDepart(String FLightMaxDepart) {
        this.FLightMaxDepart = FLightMaxDepart;
    }

    public String getFlightMinDateDepart() {
        return FlightMinDateDepart;
    }

    public void setFlightMinDateDepart(String flightMinDateDepart) {
        FlightMinDateDepart = flightMinDateDepart;
    }

    public String getFlightMaxDateDepart() {
        return FlightMaxDateDepart;
    }

    public void setFlightMaxDateDepart(String flightMaxDateDepart) {
        FlightMaxDateDepart = flightMaxDateDepart;
    }
}
