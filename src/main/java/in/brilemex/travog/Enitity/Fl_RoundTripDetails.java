/*
 * Holds a round-trip booking in progress: the chosen outbound and inbound flights, plus passenger
 * display strings, status, amount, address, special requests and the client profile. The only
 * constructor needs both legs, and everything else is attached later through setters. The legs are
 * public, so they can be reached directly or through their accessors. Because the class is
 * serializable, Java serialization succeeds only if every non-null field it holds can also be
 * serialized.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Fl_RoundTripDetails implements Serializable {

    /**
     * Public as well as exposed through accessors. Both ways read and write the same reference.
     */
    public FlightListEntity fl_OutBound;
    public FlightListEntity fl_InBound;
    String BookingStatus;
    String reflectedAmount;
    String DOBDisplay;
    String PaxNationaly;
    /**
     * Created up front, so getAddressDetail returns an object until setAddressDetail is given
     * null.
     */
    AddressDetail addressDetail = new AddressDetail();
    /**
     * Stays null until set. Callers reading it must handle a null map before looking up requests
     * by key.
     */
    private HashMap<String, List<SpecialRequest>> specialRequestDetials;
    String PassportDetailsDisplay;
    /**
     * Holds a reference to a shared ClientInfo. Changes made to that profile elsewhere show up
     * here.
     */
    ClientInfo clientInfo;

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

    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap<String, List<SpecialRequest>> getSpecialRequestDetials() {
        return specialRequestDetials;
    }

    public void setSpecialRequestDetials(HashMap<String, List<SpecialRequest>> specialRequestDetials) {
        this.specialRequestDetials = specialRequestDetials;
    }

    /**
     * Outbound first, then inbound. There is no no-argument constructor, so every instance is
     * created with both legs supplied, though either may be null.
     */
    public Fl_RoundTripDetails(FlightListEntity fl_OutBound, FlightListEntity fl_InBound) {
        this.fl_OutBound = fl_OutBound;
        this.fl_InBound = fl_InBound;
    }

    public FlightListEntity getFl_InBound() {
        return fl_InBound;
    }

    public void setFl_InBound(FlightListEntity fl_InBound) {
        this.fl_InBound = fl_InBound;
    }

    public FlightListEntity getFl_OutBound() {
        return fl_OutBound;
    }

    public void setFl_OutBound(FlightListEntity fl_OutBound) {
        this.fl_OutBound = fl_OutBound;
    }

    public String getBookingStatus() {
        return BookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        BookingStatus = bookingStatus;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * Stores the reference as given, without copying it.
     */
    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public String getReflectedAmount() {
        return reflectedAmount;
    }

    public void setReflectedAmount(String reflectedAmount) {
        this.reflectedAmount = reflectedAmount;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    /**
     * Replaces the default instance created at construction.
     */
    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }
}
