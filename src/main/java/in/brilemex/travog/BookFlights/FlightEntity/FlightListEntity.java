/*
 * Describes one bookable flight option in a result list: amounts and charges as strings, airline
 * and supplier details, its route segments as a list of FlightRS_Rseg, and per-row screen state
 * such as the active flag, the radio selection and an index-state map. The segment list, address,
 * fare break-up and client info objects are created with the instance, so their getters return
 * non-null until a setter replaces them. The fare rule, the availability response and the
 * index-state map stay null until they are assigned.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.ClientInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FlightListEntity implements Serializable {

    public boolean fareMatchChanged;
    /**
     * Amounts are kept as strings, and this class does no arithmetic on them; any parsing is left
     * to the caller.
     */
    public String ActualAmount;
    public String ROE;
    public String TAmt;
    public String Supplier_Logo;
    public String WithinCorpPolicy;
    public String PaymentType_Name;
    public String Refundable;
    public String GDS;
    public String AirCd;//"SG-6795"
    public String AirLo;//SU
    /**
     * An int flag with a default of 1, so new rows start active unless setActive changes it.
     */
    public int Active=1;
    /**
     * Typed as Object, so callers must cast it back to whatever type they stored.
     */
    public Object flightCheckAvailResponse = null;
    public String AirNm;
    public String flight_total_cost;
    public String XIndex;
    String PassportDetailsDisplay;
    String PaxNationaly;
    String DOBDisplay;
    String CCharges;
    /**
     * Private, unlike most fields here, so it is reached only through getRadioChecked and
     * setRadioChecked.
     */
    private boolean isRadioChecked;
    /**
     * Starts as "" rather than null, so callers can read it without a null check before any
     * payment type is set.
     */
    public String PaymentType_Text="";
    public String reflectedAmount;
    /**
     * Has no default, so getHashMapIndexState returns null until setHashMapIndexState is called.
     */
    HashMap<String, Boolean> hashMapIndexState;
    /**
     * Defaults to the string "0", so parsing it as a number before any extras are added gives zero
     * instead of failing on null.
     */
    private String mealBaggageSeatCharges = "0";
    public ArrayList<FlightRS_Rseg> flightRS_rsegs = new ArrayList<>();
    AddressDetail addressDetail=new AddressDetail();
    /**
     * Reached through getResponse and setResponse, not accessors named after the field.
     */
    FL_FareRule fl_fareRule;
    FareBreakUpEntity fareBreakUpEntity=new FareBreakUpEntity();
    ClientInfo clientInfo=new ClientInfo();

    public String getFlight_total_cost() {
        return flight_total_cost;
    }

    public void setFlight_total_cost(String flight_total_cost) {
        this.flight_total_cost = flight_total_cost;
    }

    public boolean getRadioChecked() {
        return isRadioChecked;
    }

    public void setRadioChecked(boolean isRadioChecked) {
        this.isRadioChecked = isRadioChecked;
    }

    public String getCCharges() {
        return CCharges;
    }

    public void setCCharges(String CCharges) {
        this.CCharges = CCharges;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public FL_FareRule getResponse() {
        return fl_fareRule;
    }

    public void setResponse(FL_FareRule fl_fareRule) {
        this.fl_fareRule = fl_fareRule;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public FareBreakUpEntity getFareBreakUpEntity() {
        return fareBreakUpEntity;
    }

    public void setFareBreakUpEntity(FareBreakUpEntity fareBreakUpEntity) {
        this.fareBreakUpEntity = fareBreakUpEntity;
    }

    public int getActive() {
        return Active;
    }

    public void setActive(int active) {
        Active = active;
    }

    public String getReflectedAmount() {
        return reflectedAmount;
    }

    public void setReflectedAmount(String reflectedAmount) {
        this.reflectedAmount = reflectedAmount;
    }

    public String getMealBaggageSeatCharges() {
        return mealBaggageSeatCharges;
    }

    public void setMealBaggageSeatCharges(String mealBaggageSeatCharges) {
        this.mealBaggageSeatCharges = mealBaggageSeatCharges;
    }

    public boolean getFareMatchChanged() {
        return fareMatchChanged;
    }

    public void setFareMatchChanged(boolean fareMatchChanged) {
        this.fareMatchChanged = fareMatchChanged;
    }

    public HashMap<String, Boolean> getHashMapIndexState() {
        return hashMapIndexState;
    }

    public void setHashMapIndexState(HashMap<String, Boolean> hashMapIndexState) {
        this.hashMapIndexState = hashMapIndexState;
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

    public String getWithinCorpPolicy() {
        return WithinCorpPolicy;
    }

    public void setWithinCorpPolicy(String withinCorpPolicy) {
        WithinCorpPolicy = withinCorpPolicy;
    }

    public String getPaymentType_Name() {
        return PaymentType_Name;
    }

    public void setPaymentType_Name(String paymentType_Name) {
        PaymentType_Name = paymentType_Name;
    }

    public String getPaymentType_Text() {
        return PaymentType_Text;
    }

    public void setPaymentType_Text(String paymentType_Text) {
        PaymentType_Text = paymentType_Text;
    }
}
