/*
 * Pairs the fare breakdowns for the two legs of a round trip, one object for each direction. It
 * only stores and returns the two references, without copying or combining them.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.BookFlights.FlightEntity.FareBreakUpEntity;

public class FL_RTrip_BreakUp {

    /**
     * The two legs are declared outbound first, but the constructor takes them in the opposite
     * order.
     */
    FareBreakUpEntity fBreakUpOutBound;
    FareBreakUpEntity fBreakUpInBound;

    /**
     * Leaves both legs null until their setters are called.
     */
    public FL_RTrip_BreakUp() {
    }

    /**
     * Takes the inbound breakdown first and the outbound second. Swapping the arguments would
     * silently swap the legs, since both have the same type.
     */
    public FL_RTrip_BreakUp(FareBreakUpEntity fBreakUpInBound, FareBreakUpEntity fBreakUpOutBound) {
        this.fBreakUpInBound = fBreakUpInBound;
        this.fBreakUpOutBound = fBreakUpOutBound;
    }

    public FareBreakUpEntity getfBreakUpInBound() {
        return fBreakUpInBound;
    }

    public void setfBreakUpInBound(FareBreakUpEntity fBreakUpInBound) {
        this.fBreakUpInBound = fBreakUpInBound;
    }

    public FareBreakUpEntity getfBreakUpOutBound() {
        return fBreakUpOutBound;
    }

    public void setfBreakUpOutBound(FareBreakUpEntity fBreakUpOutBound) {
        this.fBreakUpOutBound = fBreakUpOutBound;
    }
}
