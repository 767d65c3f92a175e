/*
 * Stores a minimum and a maximum flight duration as unparsed strings; the maximum's field and
 * accessors are spelled with a capital L.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FlightDuration
{
    String FlightMinDuration;
    String FLightMaxDuration;

    public FlightDuration()
    {

    }

    /**
     * Neither value is checked, so the minimum may be larger than the maximum.
     */
    public FlightDuration(String flightMinDuration, String flightMaxDuration)
    {
        FlightMinDuration = flightMinDuration;
        FLightMaxDuration = flightMaxDuration;
    }

    public String getFlightMinDuration() {
        return FlightMinDuration;
    }

    public void setFlightMinDuration(String flightMinDuration) {
        FlightMinDuration = flightMinDuration;
    }

    public String getFLightMaxDuration() {
        return FLightMaxDuration;
    }

    public void setFLightMaxDuration(String FLightMaxDuration) {
        this.FLightMaxDuration = FLightMaxDuration;
    }
}
