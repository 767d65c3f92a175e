/*
 * Holds the outcome of an availability check for one leg. That covers fares, taxes and YQ amounts
 * for adult, child and infant passengers, the per-passenger API transaction fees, fare-match and
 * booking status strings, and three display strings. Baggage, meal, seat and special-request
 * options are kept in eight maps, one per kind and direction, each keyed by a string and holding a
 * list of options.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Flight_CheckAvailResponse implements Serializable {

    /**
     * These are primitive doubles, so any amount that is never assigned reads as 0.0 rather than
     * null.
     */
    public double ADTFare;
    public double ADTTax;
    public double ADTYQ;
    public double CHDFare;
    public double CHDTax;
    public double CHDYQ;
    public double INFFare;
    public double INFTax;
    public double INFYQ;
    public String FareMatch;
    public String BookingStatus;
    public double ApiAdtTransFee;
    public double ApiChdTransFee;
    public double ApiInfTransFee;
    String PaxNationaly;
    String PassportDetailsDisplay;
    String DOBDisplay;

    /**
     * All eight maps start empty, so callers can put entries or look up keys at once. Only the two
     * special-request maps have setters, and a setter can replace its map with null.
     */
    public HashMap<String,List<Baggage>> baggageOutbound=new HashMap<>();
    public HashMap<String,List<Baggage>> baggageInbound=new HashMap<>();
    public HashMap<String,List<Meal>> mealOutbound=new HashMap<>();
    public HashMap<String,List<Meal>> mealInbound=new HashMap<>();
    public HashMap<String,List<Seat>> seatOutbound=new HashMap<>();
    public HashMap<String,List<Seat>> seatInbound=new HashMap<>();
    public HashMap<String,List<SpecialRequest>> specialReqOutbound=new HashMap<>();
    public HashMap<String,List<SpecialRequest>> specialReqInbound=new HashMap<>();

    public HashMap<String, List<SpecialRequest>> getSpecialReqInbound() {
        return specialReqInbound;
    }

    public void setSpecialReqInbound(HashMap<String, List<SpecialRequest>> specialReqInbound) {
        this.specialReqInbound = specialReqInbound;
    }

    public HashMap<String, List<SpecialRequest>> getSpecialReqOutbound() {
        return specialReqOutbound;
    }

    public void setSpecialReqOutbound(HashMap<String, List<SpecialRequest>> specialReqOutbound) {
        this.specialReqOutbound = specialReqOutbound;
    }

    public String getPassportDetailsDisplay() {
        return PassportDetailsDisplay;
    }

    public void setPassportDetailsDisplay(String passportDetailsDisplay) {
        PassportDetailsDisplay = passportDetailsDisplay;
    }

    public String getPaxNationaly() {
        return PaxNationaly;
    }

    public void setPaxNationaly(String paxNationaly) {
        PaxNationaly = paxNationaly;
    }

    public String getDOBDisplay() {
        return DOBDisplay;
    }

    public void setDOBDisplay(String DOBDisplay) {
        this.DOBDisplay = DOBDisplay;
    }
}
