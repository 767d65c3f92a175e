/*
 * Records a flight search for reuse: its id, flight type, cabin, origin and destination, dates,
 * passenger details, nationality and currency. Origin and destination are each kept twice, as a
 * code string and as a full Fl_CityEntity. Nothing ties the two together, so code that changes one
 * should update the other.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class FlightHistory implements Serializable {

    /**
     * Starts at 0 when the no-argument constructor is used.
     */
    long _id;
    String flightType;
    String CabinCode;
    String FLOriginCode;
    Fl_CityEntity fl_cityOrigin;
    Fl_CityEntity fl_cityDestination;
    String FLDestinationCode;
    String DepartureDate;
    /**
     * A single string, so any breakdown by passenger type has to be encoded into it and decoded
     * again by the caller.
     */
    String PassengerDetails;
    String Nationality;
    String CurrencyCode;
    String ArrivalDate;

    public FlightHistory() {

    }

    /**
     * Sets every field except DepartureDate and ArrivalDate. Those stay null until
     * setDepartureDate and setArrivalDate are called, so readers must allow for null dates.
     */
    public FlightHistory(long _id, String flightType, String cabinCode, String FLOriginCode, Fl_CityEntity fl_cityOrigin, Fl_CityEntity fl_cityDestination, String FLDestinationCode, String passengerDetails, String nationality, String currencyCode) {
        this._id = _id;
        this.flightType = flightType;
        CabinCode = cabinCode;
        this.FLOriginCode = FLOriginCode;
        this.fl_cityOrigin = fl_cityOrigin;
        this.fl_cityDestination = fl_cityDestination;
        this.FLDestinationCode = FLDestinationCode;
        PassengerDetails = passengerDetails;
        Nationality = nationality;
        CurrencyCode = currencyCode;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getCabinCode() {
        return CabinCode;
    }

    public void setCabinCode(String cabinCode) {
        CabinCode = cabinCode;
    }

    public String getFLOriginCode() {
        return FLOriginCode;
    }

    public void setFLOriginCode(String FLOriginCode) {
        this.FLOriginCode = FLOriginCode;
    }

    public String getFLDestinationCode() {
        return FLDestinationCode;
    }

    public void setFLDestinationCode(String FLDestinationCode) {
        this.FLDestinationCode = FLDestinationCode;
    }

    public String getPassengerDetails() {
        return PassengerDetails;
    }

    public void setPassengerDetails(String passengerDetails) {
        PassengerDetails = passengerDetails;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public Fl_CityEntity getFl_cityOrigin() {
        return fl_cityOrigin;
    }

    public void setFl_cityOrigin(Fl_CityEntity fl_cityOrigin) {
        this.fl_cityOrigin = fl_cityOrigin;
    }

    public Fl_CityEntity getFl_cityDestination() {
        return fl_cityDestination;
    }

    public void setFl_cityDestination(Fl_CityEntity fl_cityDestination) {
        this.fl_cityDestination = fl_cityDestination;
    }
}
