/*
 * Holds one hotel booking as public fields, all of them Strings except two lists, so amounts,
 * dates and flags are kept as text with no parsing or checks. Code that fills it sets the fields
 * directly, and each String field stays null until it is assigned.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack;

import java.util.ArrayList;

public class HotelEntity {

    public String HotelBookingId;
    public String AmendedAmt;
    public String Isinvoiced;
    public String ConfirmationNumber;
    public String PNR;
    public String HotelBookingDate;
    public String Status;
    public String False;
    public String CheckOut;
    public String CheckIn;
    public String CityCode;
    public String CityName;
    public String HotelPhone;
    public String HotelLeadPax;
    public String HotelName;
    public String StarRating;
    public String NoOfNight;
    public String StayDuration;
    public String RateType;
    public String FareType;
    public String IsPackage;
    public String TotalTax;
    public String TotalTDS;
    public String TotalWSNet;
    public String SuppCanxStatus;
    public String SupplierCanxCharge;
    public String CompanyCanxCharge;
    public String CancellationDate1;
    public String CancellationDate;
    public String GrossRate;
    public String NetRate;
    public String WSGrossTotal;
    public String WSNetCanxCharge;
    public String WSGrossCanxCharge;
    public String EndCustTotalWithoutCharges;
    public String EndCustCanxCharge;
    public String EndCustTotal;
    public String CancellationCondition;
    public String WSGrossTotalWithoutCharges;
    public String CancellationReason;
    public String Address1;
    public String Cust_Currency;
    public String Cust_Currency_ROE;
    public String CheckInTime;
    public String CheckOutTime;
    public String PrintableHotelNotes;

    /**
     * Both lists start empty instead of null, so callers can add rooms and passengers at once. A
     * room holds no reference to a passenger and a passenger holds none to a room, so nothing
     * links an entry in one list to an entry in the other.
     */
    public ArrayList<HotelRoom> roomArrayList = new ArrayList<>();
    public ArrayList<HotelPassengerInfo> passengerInfos = new ArrayList<>();

}
