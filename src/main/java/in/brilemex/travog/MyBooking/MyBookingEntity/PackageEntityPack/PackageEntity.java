/*
 * Holds one booked package or product as public String fields covering prices, cancellation
 * charges, dates, locations, voucher and invoice data, plus one nested object for its supplier.
 * Each String is null until assigned and is stored without parsing, so numeric and date fields
 * have to be converted by whatever code reads them.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack;

public class PackageEntity {

    public String Tax;
    public String TotalTDS;
    public String TotalWSNet;
    public String resort;
    public String ConfirmationNumber;
    public String Itinerary;
    public String WSGrossSuppliment;
    public String DispatchDate;
    public String DropoffAddress;
    public String Drop_Date;
    public String ProductCode;
    public String PickupAddress;
    public String Service_Start;
    public String CancellationCondition;
    public String NoOfSuppliment;
    public String CompanyCharge;
    public String WSGrossCanxCharge;
    public String PrintableCanxPolicy;
    public String ChildEndCustPrice;
    public String NoOfChd;
    public String NetRate;
    public String Contract_Comment;
    public String ProductBookingDate;
    public String WSGrossTotal;
    public String WSGrossTotalWithoutCharges;
    public String WSNetCanxCharge;
    public String AirportName;
    public String EndCustSupplimentGross;
    public String Supplier_Agency_Ref;
    public String EndCustTotalWithoutCharges;
    public String EndCustCanxCharge;
    public String DepartureTime;
    public String EndCustTotal;
    public String DestinationCode;
    public String AmendedAmt;
    public String CancellationReason;
    public String ServiceProvider;
    public String SupplierCode;
    public String CancellationDate;
    public String Cust_Currency_ROE;
    public String EndDate;
    public String StartDate;
    public String TermsConditions;
    public String Isinvoiced;
    public String Pick_Date;
    public String ProductVoucherDate;
    public String Cust_Currency;
    public String Description;
    public String NoOfInf;
    public String InfantEndCustPrice;
    public String Supplier_VATNo;
    public String Terms;
    public String TP_Supplier_Name;
    public String NoOfAdt;
    public String OtherDescription;
    public String PrintableNotes;
    public String ProductVoucherNo;
    public String TourType;
    public String PackageName;
    public String IsPackage;
    public String Status;
    public String AdultEndCustPrice;
    public String ProductId;
    public String Cabin;
    public String Destination;
    public String ProductName;
    public String PackageDescription;
    public String ToLocation;
    public String ProductVoucherStatus;
    public String AdultWSGrossPrice;
    public String Type_Code;
    public String InfantWSGrossPrice;
    public String FromLocation;
    public String TourName;
    public String InvoiceNumber;
    public String ProductBookingId;
    public String InvoiceDate;
    public String CCode;
    public String SuppCanxStatus;
    public String SupplierCharge;
    public String number_of_pax;
    public String CancellationDate1;
    public String AdditionalInfo;
    public String ChildWSGrossPrice;

    /**
     * Created along with the entity, so details is never null on a fresh object and callers fill
     * its fields in place. sTAT holds a key spelled exactly like each of its fields.
     */
    public PackageSupplierDetails details = new PackageSupplierDetails();

}
