/*
 * Holds the availability-check responses for both legs of a domestic round trip. The fields have
 * package access and no accessors, so only code in the same package can read them.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;

public class FL_RTrip_Dom_FareCheckRes {

    Flight_CheckAvailResponse fl_OutBound;
    Flight_CheckAvailResponse fl_InBound;

    /**
     * Outbound comes first here, which is the reverse of the FL_RTrip_BreakUp constructor.
     */
    public FL_RTrip_Dom_FareCheckRes(Flight_CheckAvailResponse fl_OutBound, Flight_CheckAvailResponse fl_InBound) {
        this.fl_OutBound = fl_OutBound;
        this.fl_InBound = fl_InBound;
    }

    /**
     * Both legs remain null.
     */
    public FL_RTrip_Dom_FareCheckRes() {

    }
}
