/*
 * Mutable holder for one car booking's details: string fields for dates, times, pickup and
 * drop-off places, amounts, statuses and references, plus a nested facility description and a list
 * of passengers. Both nested members are created along with the entity, so callers can set the
 * description or add passengers without a null check. Every string field starts null until a
 * caller assigns it. Amounts and dates are stored as text, so any arithmetic or date comparison
 * must parse them first.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack;

import java.util.ArrayList;

public class CarEntity {
    public String VoucherDate;
    /**
     * Created with the entity, so it is non-null unless a caller reassigns it; its own text field
     * still starts null.
     */
    public CarFacilityDescription description = new CarFacilityDescription();
    public String PickUpAddress;
    public String RateCode;
    public String DropoffLocation;
    public String EndCustTotalWithoutCharges;
    public String WSNetCanxCharge;
    public String Tds;
    public String Cust_Currency_ROE;
    public String CancellationDate;
    /**
     * Starts as an empty list rather than null, so passengers can be appended directly and an
     * unfilled booking yields zero entries.
     */
    public ArrayList<CarPassengerInfo> carPassgrList = new ArrayList<>();
    public String PickUpDate;
    public String IsPackage;
    public String Isinvoiced;
    public String TotalWSGrossRate;
    public String CancellationReason;
    public String InvoiceDate;
    public String PrintableCanxPolicy;
    public String CompanyCharge;
    public String VoucherNo;
    public String WSGrossTotalWithoutCharges;
    public String WSGrossCanxCharge;
    public String CarBookingDate;
    public String AmendedAmt;
    public String SuppCanxStatus;
    public String InvoiceNumber;
    public String DropOffAddress;
    public String DropOffCity;

    public String WSGrossTotal;
    public String CarType;
    public String Excludes;
    public String Tax;
    public String FareType;
    public String FreeText;
    public String DropOffTime;
    public String Cust_Currency;
    public String CarConNo;
    public String PickupLocation;
    public String DropOffDate;
    public String EndCustCanxCharge;
    public String PNRNo;
    public String SupplierCode;
    public String Includes;
    public String CarBookingId;
    public String PickUpCity;
    public String CarVoucherStatus;
    public String TotalWSNettRate;
    public String PickUpTime;
    public String CarStatus;
    /**
     * A single plain string, separate from the structured entries held in carPassgrList.
     */
    public String PassengerInfopublic;
    public String EndCustTotal;
    public String Duration;
    public String SupplierCharge;
    public String TotalWSNet;
    public String ServiceProvider;
    public String CarName;
    public String TourType;
}
