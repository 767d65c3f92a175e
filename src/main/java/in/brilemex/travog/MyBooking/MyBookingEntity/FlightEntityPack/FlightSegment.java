/*
 * Describes one flight leg: airline, flight number, cabin and class, departure and arrival
 * airports, cities, countries, terminals, dates, days and times, plus PNR references and status.
 * All fields are strings that start null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

import java.io.Serializable;

/**
 * Serializable, so instances can go through Java serialization; every field is a String, which is
 * itself serializable.
 */
public class FlightSegment implements Serializable {
    public String ElapsedFlightTime;
    public String AirlineName;
    public String Cabin;
    public String NoOfSeats;
    public String Airline;
    public String DepCityName;
    public String AirlinePNRNo;
    public String DepartureTerminal;
    public String ArrivalDay;
    public String DepCountryName;
    public String DepartureDate;
    public String FlightID;
    public String ArrAirport;
    public String Class;
    public String Status;
    public String CabinClass;
    public String DepAirport;
    public String ArrAirportName;
    public String DepartureCityName;
    public String ArrCityName;
    public String AirPnr;
    public String ArrivalCityName;
    public String DepAirportName;
    public String ArrCountryName;
    public String DepartureTime;
    public String ArrivalDate;
    public String ClassDescription;
    public String FlightNumber;
    public String ArrivalTime;
    public String Terminal;
    public String DepartureDay;
}
