/*
 * The Serializable result of a flight booking: session id, error code and description, booking
 * reference, currency and a list of PNR details. It also carries the flight, traveller occupancy
 * and round-trip objects attached through setters. The pnrDetails list starts empty, while the
 * error fields and attached objects stay null until set. Serializing also writes those attached
 * objects, so their types must be serializable whenever they are set.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.TravellersOccupancy;

import java.io.Serializable;
import java.util.ArrayList;

public class FlBookingResponse implements Serializable {

    public String SessionID;

    /**
     * Package-private; code outside the package reads and writes these through the getters and
     * setters.
     */
    String ErrorCode ;
    String ErrorDescription;
    public String Booking_Ref;
    public String CurrencyCode;

    public ArrayList<FL_Bk_PnrDetails> pnrDetails = new ArrayList<>();

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public FlightListEntity getFlightListEntity() {
        return flightListEntity;
    }
    /**
     * Holds the FlightListEntity passed to setFlightListEntity, null until then; the field sits
     * after its getter, which has no effect on behaviour.
     */
    FlightListEntity flightListEntity ;

    public void setFlightListEntity(FlightListEntity flightListEntity) {
        this.flightListEntity = flightListEntity;
    }

    public void setTravellersOccupancy(TravellersOccupancy travellersOccupancy) {
        this.travellersOccupancy = travellersOccupancy;
    }

    public TravellersOccupancy getTravellersOccupancy() {
        return travellersOccupancy;
    }

    TravellersOccupancy travellersOccupancy;



    Fl_RoundTripDetails roundTripDetails;

    public Fl_RoundTripDetails getRoundTripDetails() {
        return roundTripDetails;
    }

    public void setRoundTripDetails(Fl_RoundTripDetails roundTripDetails) {
        this.roundTripDetails = roundTripDetails;
    }
}
