/*
 * A Serializable fare breakdown: BaseFare, Tax, YQ, TransFee and SAMarkup for each of adult, child
 * and infant, plus the selected index, the airline and the totals. Every field is a public String
 * left null until assigned, so any code doing arithmetic must parse the values itself.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class FareBreakUpEntity implements Serializable {
    public String SelectedIndex;

    public String AirlineName;
    public String AirlineCode;

    public String AdultBaseFare;
    public String AdultTax;
    public String AdultYQ;
    public String AdtTransFee;
    public String AdtSAMarkup;

    public String ChildBaseFare;
    public String ChildTax;
    public String ChildYQ;
    public String ChdTransFee;
    public String ChdSAMarkup;

    public String InfantBaseFare;
    public String InfantTax;
    public String InfantYQ;
    public String InfTransFee;
    public String InfSAMarkup;

    public String TotalAmt;
    public String TotalTaxnFee;
    public String grandTotal;
}
