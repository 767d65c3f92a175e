/*
 * A Serializable holder of the CanxCharge and ReIssueCharge strings for Adt, Chd and Inf, all null
 * until assigned; FL_FareRule creates one per instance.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

public class FL_XHostCharges implements Serializable {
    public String AdtCanxCharge;
    public String AdtReIssueCharge;
    public String ChdCanxCharge;
    public String ChdReIssueCharge;
    public String InfCanxCharge;
    public String InfReIssueCharge;
}
