/*
 * Holds one flight leg's departure and destination dates plus place details. The place details are
 * kept either as ten separate airport city and country strings or as two Fl_CityEntity objects.
 * The ten-string and Parcel constructors set the strings and leave the two city objects at their
 * fresh defaults. The four-argument constructor sets the city objects and leaves the airport
 * strings null. Getters and setters read and replace single fields with no checks, and instances
 * can go through Java serialization.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;

import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;

import java.io.Serializable;

public class FlightsSegment implements Serializable {
    String DepartureDate;
    String DepartureAirportCityName;
    String DepartureAirportCityCode;
    String DepartureAirportCountryName;
    String DepartureAirportCountryCode;
    String DestinationDate;
    String DestinationAirportCityName;
    String DestinationAirportCityCode;
    String DestinationAirportCountryName;
    String DestinationAirportCountryCode;
    /**
     * originCity and destinationCity start as new Fl_CityEntity instances, so getOriginCity and
     * getDestinationCity return a non-null object unless null was passed to the four-argument
     * constructor or a setter.
     */
    Fl_CityEntity originCity=new Fl_CityEntity();
    Fl_CityEntity destinationCity=new Fl_CityEntity();

    public FlightsSegment()
    {

    }
    /**
     * Rebuilds the ten strings from a Parcel in a fixed sequence: departure date, city name, city
     * code, country name and country code, then the same five for the destination. Parcel values
     * carry no field names, so this sequence must match the order in which the strings were
     * written, or values land in the wrong fields. The two city objects are not read here and keep
     * their defaults.
     */
    FlightsSegment(Parcel in) {
        DepartureDate=in.readString();
        DepartureAirportCityName=in.readString();
        DepartureAirportCityCode=in.readString();
        DepartureAirportCountryName=in.readString();
        DepartureAirportCountryCode=in.readString();
        DestinationDate=in.readString();
        DestinationAirportCityName=in.readString();
        DestinationAirportCityCode=in.readString();
        DestinationAirportCountryName=in.readString();
        DestinationAirportCountryCode=in.readString();
    }
    /**
     * Copies the ten strings as given, nulls included. The city objects stay as default instances,
     * so getOriginCity returns an empty-constructed entity rather than anything built from these
     * values.
     */
    public FlightsSegment(String departureDate, String departureAirportCityName, String departureAirportCityCode, String departureAirportCountryName, String departureAirportCountryCode, String destinationDate, String destinationAirportCityName, String destinationAirportCityCode, String destinationAirportCountryName, String destinationAirportCountryCode)
    {
        DepartureDate=departureDate;
        DepartureAirportCityName=departureAirportCityName;
        DepartureAirportCityCode=departureAirportCityCode;
        DepartureAirportCountryName=departureAirportCountryName;
        DepartureAirportCountryCode=departureAirportCountryCode;
        DestinationDate=destinationDate;
        DestinationAirportCityName=destinationAirportCityName;
        DestinationAirportCityCode=destinationAirportCityCode;
        DestinationAirportCountryName=destinationAirportCountryName;
        DestinationAirportCountryCode=destinationAirportCountryCode;

    }
    /**
     * Stores the two city objects by reference, so later changes to those objects show through
     * this segment. The ten airport strings stay null.
     */
    public FlightsSegment(String departureDate, Fl_CityEntity departure, String destinationDate, Fl_CityEntity destination) {
        DepartureDate=departureDate;
        originCity=departure;
        DestinationDate=destinationDate;
        destinationCity=destination;

    }
    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getDepartureAirportCityName() {
        return DepartureAirportCityName;
    }

    public void setDepartureAirportCityName(String departureAirportCityName) {
        DepartureAirportCityName = departureAirportCityName;
    }

    public String getDepartureAirportCityCode() {
        return DepartureAirportCityCode;
    }

    public void setDepartureAirportCityCode(String departureAirportCityCode) {
        DepartureAirportCityCode = departureAirportCityCode;
    }

    public String getDepartureAirportCountryName() {
        return DepartureAirportCountryName;
    }

    public void setDepartureAirportCountryName(String departureAirportCountryName) {
        DepartureAirportCountryName = departureAirportCountryName;
    }

    public String getDepartureAirportCountryCode() {
        return DepartureAirportCountryCode;
    }

    public void setDepartureAirportCountryCode(String departureAirportCountryCode) {
        DepartureAirportCountryCode = departureAirportCountryCode;
    }

    public String getDestinationDate() {
        return DestinationDate;
    }

    public void setDestinationDate(String destinationDate) {
        DestinationDate = destinationDate;
    }

    public String getDestinationAirportCityName() {
        return DestinationAirportCityName;
    }

    public void setDestinationAirportCityName(String destinationAirportCityName) {
        DestinationAirportCityName = destinationAirportCityName;
    }

    public String getDestinationAirportCityCode() {
        return DestinationAirportCityCode;
    }

    public void setDestinationAirportCityCode(String destinationAirportCityCode) {
        DestinationAirportCityCode = destinationAirportCityCode;
    }

    public String getDestinationAirportCountryName() {
        return DestinationAirportCountryName;
    }

    public void setDestinationAirportCountryName(String destinationAirportCountryName) {
        DestinationAirportCountryName = destinationAirportCountryName;
    }

    public String getDestinationAirportCountryCode() {
        return DestinationAirportCountryCode;
    }

    public void setDestinationAirportCountryCode(String destinationAirportCountryCode) {
        DestinationAirportCountryCode = destinationAirportCountryCode;
    }

    public Fl_CityEntity getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(Fl_CityEntity destinationCity) {
        this.destinationCity = destinationCity;
    }

    public Fl_CityEntity getOriginCity() {
        return originCity;
    }

    /**
     * Replaces the reference outright; passing null makes getOriginCity return null.
     */
    public void setOriginCity(Fl_CityEntity originCity) {
        this.originCity = originCity;
    }
}
