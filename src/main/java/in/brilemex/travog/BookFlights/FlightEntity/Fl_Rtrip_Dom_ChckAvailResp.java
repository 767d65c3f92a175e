/*
 * Groups two availability-check results, one for the outbound leg and one for the inbound leg, so
 * both legs of a round trip travel as one serializable object. It also carries a booking status
 * string and three display strings for passenger nationality, passport details and date of birth.
 * The only special-request map here is the outbound one; any inbound requests are reached through
 * fl_check_InBound.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Fl_Rtrip_Dom_ChckAvailResp implements Serializable {

    /**
     * The fields are package-private, so other classes in this package can read them directly
     * without the accessors.
     */
    Flight_CheckAvailResponse fl_check_OutBound;
    Flight_CheckAvailResponse fl_check_InBound;
    /**
     * Left null until setSpecialRequestOutBound is called, unlike the maps in
     * Flight_CheckAvailResponse, which start empty.
     */
    HashMap<String,List<SpecialRequest>> specialRequestOutBound;
    String BookingStatus;
    String PaxNationaly;
    String PassportDetailsDisplay;
    String DOBDisplay;

    public HashMap<String, List<SpecialRequest>> getSpecialRequestOutBound() {
        return specialRequestOutBound;
    }

    public void setSpecialRequestOutBound(HashMap<String, List<SpecialRequest>> specialRequestOutBound) {
        this.specialRequestOutBound = specialRequestOutBound;
    }

    public Flight_CheckAvailResponse getFl_check_OutBound() {
        return fl_check_OutBound;
    }

    public void setFl_check_OutBound(Flight_CheckAvailResponse fl_check_OutBound) {
        this.fl_check_OutBound = fl_check_OutBound;
    }

    public Flight_CheckAvailResponse getFl_check_InBound() {
        return fl_check_InBound;
    }

    public void setFl_check_InBound(Flight_CheckAvailResponse fl_check_InBound) {
        this.fl_check_InBound = fl_check_InBound;
    }

    public String getBookingStatus() {
        return BookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        BookingStatus = bookingStatus;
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
