/*
 * Serializable state for a hotel room-detail flow, holding the hotel, header, client and address
 * details, lead passenger, error info, rate type and price, plus maps of rooms, room rates and
 * chosen rooms. The constructor creates the address, client and lead-passenger objects, so their
 * getters return objects on a fresh instance, while hotel, hheader, hotelFeatureRS and TotalPrice
 * stay null until set. Setters store the given reference without copying, and getters hand out the
 * live maps, so edits through a returned map change this object. Java serialization needs every
 * non-transient field's type to be serializable as well.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.HashMap;

public class RDetail implements Serializable {
    AddressDetail addressDetail;
    ClientInfo clientInfo;
    Hotel hotel;
    String ErrorCode;
    String ErrorDescription;
    HHeader hheader;
    /**
     * These String-keyed maps start empty. hashMapRoomRates nests a second map of RD_Passenger
     * entries under each outer key.
     */
    HashMap<String, RD_Passenger> hashMapRooms = new HashMap<>();
    String RateType;
    HashMap<String, HashMap<String, RD_Passenger>> hashMapRoomRates = new HashMap<>();
    HashMap<String, RD_Passenger> chooseSelectRoom = new HashMap<>();
    Passenger LeadPassenger;
    String CCharges;
    /**
     * Boxed Double, so getTotalPrice returns null until setTotalPrice is called, and unboxing it
     * to a double before then throws NullPointerException.
     */
    Double TotalPrice;
    HotelFeatureRS hotelFeatureRS;

    /**
     * The only public field, so it can be written directly as well as through setReflectedAmount.
     */
    public String reflectedAmount;

    /**
     * Defaults to false; outside this package it changes only through setIsbackPressed.
     */
    boolean isbackPressed = false;

    public HotelFeatureRS getHotelFeatureRS() {
        return hotelFeatureRS;
    }

    public void setHotelFeatureRS(HotelFeatureRS hotelFeatureRS) {
        this.hotelFeatureRS = hotelFeatureRS;
    }

    /**
     * Pre-creating these three objects lets callers fill address, client and lead-passenger
     * details without null checks; every other reference field is left for setters.
     */
    public RDetail() {
        addressDetail = new AddressDetail();
        clientInfo = new ClientInfo();
        LeadPassenger = new Passenger();
    }


    public boolean isbackPressed() {
        return isbackPressed;
    }

    public void setIsbackPressed(boolean isbackPressed) {
        this.isbackPressed = isbackPressed;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        this.ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.ErrorDescription = errorDescription;
    }

    public HHeader getHheader() {
        return hheader;
    }

    public void setHheader(HHeader hheader) {
        this.hheader = hheader;
    }

    public HashMap<String, RD_Passenger> getHashMapRooms() {
        return hashMapRooms;
    }

    public void setHashMapRooms(HashMap<String, RD_Passenger> hashMapRooms) {
        this.hashMapRooms = hashMapRooms;
    }

    public String getRateType() {
        return RateType;
    }

    public void setRateType(String rateType) {
        this.RateType = rateType;
    }

    public HashMap<String, HashMap<String, RD_Passenger>> getHashMapRoomRates() {
        return hashMapRoomRates;
    }

    public void setHashMapRoomRates(HashMap<String, HashMap<String, RD_Passenger>> hashMapRoomRates) {
        this.hashMapRoomRates = hashMapRoomRates;
    }

    public HashMap<String, RD_Passenger> getChooseSelectRoom() {
        return chooseSelectRoom;
    }

    public void setChooseSelectRoom(HashMap<String, RD_Passenger> chooseSelectRoom) {
        this.chooseSelectRoom = chooseSelectRoom;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Double refreshPrice) {
        this.TotalPrice = refreshPrice;
    }

    public Passenger getLeadPassenger() {
        return LeadPassenger;
    }

    public void setLeadPassenger(Passenger leadPassenger) {
        this.LeadPassenger = leadPassenger;
    }


    public String getReflectedAmount() {
        return reflectedAmount;
    }

    /**
     * Stores the string exactly as given, including null, replacing any earlier value.
     */
    public void setReflectedAmount(String refreshPricedReflectedAmt) {
        this.reflectedAmount = refreshPricedReflectedAmt;
    }

    public String getCCharges() {
        return CCharges;
    }

    public void setCCharges(String CCharges) {
        this.CCharges = CCharges;
    }
}
