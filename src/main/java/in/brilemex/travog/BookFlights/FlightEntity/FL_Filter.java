/*
 * Bundles the flight list filter settings: price range, duration, departure, arrival and return
 * objects, stop counts, refundability, preferred airlines and an int preference code. The no-arg
 * constructor leaves each part as a fresh default object with an empty airline list. The full
 * constructor routes every argument through its setter. The setters keep the given object by
 * reference, except setAirline, which copies the list.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.util.ArrayList;

public class FL_Filter {

    FlightPriceRange priceRange = new FlightPriceRange();

    FlightDuration flightDuration = new FlightDuration();

    FlightDepart flightDepart =new FlightDepart();

    FlightArrival flightArrival =new FlightArrival();

    FlightReturn flightReturn = new FlightReturn();

    FL_Stopage flightNonStop =new FL_Stopage();

    FL_Refundable flightRefundable =new FL_Refundable();

    ArrayList<PreferredAirline> airline   = new ArrayList<>();

    public FL_Filter(){}

    /**
     * Each argument replaces the default made by the field initializers. A null airline list
     * throws NullPointerException inside setAirline's addAll.
     */
    public FL_Filter(FlightPriceRange pPriceRang,FlightDuration pflightDuration,FlightDepart pFlightDepart,FlightArrival pFlightArrival,
                     FlightReturn pdFlightReturn,FL_Stopage pNonStop,FL_Refundable pFlightRefundable,ArrayList<PreferredAirline> pAirlines){

        setPriceRange(pPriceRang);
        setFlightDuration(pflightDuration);
        setFlightDepart(pFlightDepart);
        setFlightArrival(pFlightArrival);
        setFlightReturn(pdFlightReturn);
        setFlightNonStop(pNonStop);
        setFlightRefundable(pFlightRefundable);
        setAirline(pAirlines);

    }

    public FlightPriceRange getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(FlightPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public FlightDuration getFlightDuration() {
        return flightDuration;
    }

    public void setFlightDuration(FlightDuration flightDuration) {
        this.flightDuration = flightDuration;
    }

    public FlightDepart getFlightDepart() {
        return flightDepart;
    }

    public void setFlightDepart(FlightDepart flightDepart) {
        this.flightDepart = flightDepart;
    }

    public FlightArrival getFlightArrival() {
        return flightArrival;
    }

    public void setFlightArrival(FlightArrival flightArrival) {
        this.flightArrival = flightArrival;
    }

    public FL_Stopage getFlightNonStop() {
        return flightNonStop;
    }

    public void setFlightNonStop(FL_Stopage flightNonStop) {
        this.flightNonStop = flightNonStop;
    }

    public FL_Refundable getFlightRefundable() {
        return flightRefundable;
    }

    public void setFlightRefundable(FL_Refundable flightRefundable) {
        this.flightRefundable = flightRefundable;
    }

    public ArrayList<PreferredAirline> getAirline() {
        return airline;
    }

    /**
     * Copies the list: passing a list of 3 airlines and then clearing it leaves the filter holding
     * 3. getAirline returns the internal list, so changes made through it do reach the filter.
     */
    public void setAirline(ArrayList<PreferredAirline> airline) {
        this.airline = new ArrayList<>();
        this.airline.addAll(airline);
    }

    public FlightReturn getFlightReturn() {
        return flightReturn;
    }

    public void setFlightReturn(FlightReturn flightReturn) {
        this.flightReturn = flightReturn;
    }

    /**
     * Starts at -1 and keeps that value until setFL_FILTER_PREFRENCES is called.
     */
    int FL_FILTER_PREFRENCES = -1;

    public int getFL_FILTER_PREFRENCES() {
        return FL_FILTER_PREFRENCES;
    }

    public void setFL_FILTER_PREFRENCES(int FL_FILTER_PREFRENCES) {
        this.FL_FILTER_PREFRENCES = FL_FILTER_PREFRENCES;
    }
}
