/*
 * Bare holder of four public String fields, none of them parsed or validated.
 */
package in.brilemex.travog.Enitity;

public class PreBKItineraryDetail {
    public String Itinerary;
    public String DepartureDates;
    public String ArrivalDates;
    public String MultipleSector;
}
