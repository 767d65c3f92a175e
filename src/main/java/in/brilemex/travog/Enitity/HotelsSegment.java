/*
 * Serializable value for one hotel stay: two date strings and a destination City, all filled
 * through the setters when it is built. The date check flag is separate state that the constructor
 * leaves at its default.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class HotelsSegment implements Serializable {
    String DepartureDate,DestinationDate;
    City DestinationCity;
    /**
     * Boxed Boolean that starts as true and is only changed through setDateCHeck.
     */
    Boolean DateCHeck=true;
    /**
     * Stores the arguments as given; it neither parses nor compares the two dates.
     */
    public HotelsSegment(String departureDate,String destinationDate,City destinationCity){
        setDepartureDate(departureDate);
        setDestinationDate(destinationDate);
        setDestinationCity(destinationCity);
    }

    public Boolean getDateCHeck() {
        return DateCHeck;
    }

    public void setDateCHeck(Boolean dateCHeck) {
        DateCHeck = dateCHeck;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getDestinationDate() {
        return DestinationDate;
    }

    public void setDestinationDate(String destinationDate) {
        DestinationDate = destinationDate;
    }

    public City getDestinationCity() {
        return DestinationCity;
    }

    public void setDestinationCity(City destinationCity) {
        DestinationCity = destinationCity;
    }
}
