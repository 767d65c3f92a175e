/*
 * Holds a minimum and a maximum price as doubles; with the no-argument constructor both stay 0.0
 * until they are set.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FlightPriceRange {

    double FlightMinPrice;
    double FlightMaxPrice;

    public FlightPriceRange()
    {

    }

    /**
     * The bounds are stored as given, with no check that the minimum is not above the maximum.
     */
    public FlightPriceRange(double flightMinPrice, double flightMaxPrice)
    {
        FlightMinPrice = flightMinPrice;
        FlightMaxPrice = flightMaxPrice;
    }

    public double getFlightMinPrice() {
        return FlightMinPrice;
    }

    public void setFlightMinPrice(double flightMinPrice) {
        FlightMinPrice = flightMinPrice;
    }

    public double getFlightMaxPrice() {
        return FlightMaxPrice;
    }

    public void setFlightMaxPrice(double flightMaxPrice) {
        FlightMaxPrice = flightMaxPrice;
    }
}
