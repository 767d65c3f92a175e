/*
 * Holds one fare breakdown for a flight booking, including base fare, net and gross rates, taxes,
 * commission, markup, discount and transaction fee, along with passenger and fare types. All
 * fields are strings that start null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack;

public class FlightFares {
    public String BaseFare;
    public String NetRate;
    public String Cust_Currency_ROE;
    public String Cust_Currency;
    public String CommissionON;
    public String WSNett;
    public String PaxTypeFare;
    public String SADiscount;
    public String FareType;
    public String EndCustFare;
    public String GrossRate;
    public String SAMarkup;
    public String PaxSubType;
    public String WSGross;
    public String TransactionFee;
    public String NetTax;
    public String CommissionAmt;
    public String SubType;
    public String Commission;
    public String WSGrossFare;
    public String NoOfAdult;
    public String YQ;
    public String Tax;
    public String TDS;
}
