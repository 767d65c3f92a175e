/*
 * Holds a flight booking's summary details as strings: origin, destination and city names,
 * airline, supplier and GDS references, invoice and ticket data, totals and cancellation charges.
 * Only flightFares is created up front, so its fields can be filled directly. Every other field is
 * null until set.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

public class FlightAdditionDetails {
    public String GDS;
    public String LastTixDate;
    /**
     * Keeps the segments as one string, unlike the lists of RSeg that FlightEntity uses for
     * structured segments.
     */
    public String FlightSegments;/*here string*/
    public String IsPackage;
    public String GDSPNR;
    public String EndCustTotalFare;
    public String TicketSupplier;
    public String WSGrossTotalWithoutCharges;
    public String AirLine_Name;
    public String Market;
    public String InvoiceDate;
    public String TotalTax;
    /**
     * Non-null from construction, although each field inside it starts null.
     */
    public FlightFares flightFares = new FlightFares();
    public String WSGrossTotalCanxCharge;
    public String Status;
    public String EndCustTotalWithoutCharges;
    public String DestinationCity;
    public String TourType;
    public String SADiscountTotal;
    public String GDSName;
    public String StartDate;
    public String AirLine_Code;
    public String Cust_Currency;
    public String SupplierCode;
    public String SAMarkupTotal;
    public String Destination;
    public String Cust_Currency_ROE;
    public String PrintableCanxPolicy;
    public String WSGrossTotalFare;
    public String TransactionFeeTotal;
    public String InvoiceNo;
    public String Refundable;
    public String NoOfPassenger;
    public String BaseFareTotal;
    public String Origin;
    public String Isinvoiced;
    public String OriginCity;
    public String TopRoutes;
    public String TDSTotal;
    public String EndCustTotalCanxCharge;
    public String Route;
    public String TicketNo;
}
