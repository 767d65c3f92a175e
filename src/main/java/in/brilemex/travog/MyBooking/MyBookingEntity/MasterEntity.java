/*
 * Mutable holder for a booking's header record: agent and creator details, origin and destination,
 * status flags such as lock, void, hold and authorisation, branch and company ids, totals and
 * dates. Every field is a String and starts null, so flags and amounts alike arrive as text and
 * must be parsed or compared as strings. The class has no constructor or methods, so callers do
 * all of the filling in.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class MasterEntity {

    public String ManualRefNo;
    public String AgentName;
    public String AgentFax;
    public String StateMandatory;
    public String PmtRestriction;
    public String TotalAmountReceived;
    public String ShowAtolDetails;
    public String CreatorTeam;
    public String Origin;
    public String LockedByName;
    public String AffiliateName;
    public String CardNumber;
    public String Destination;
    public String ApplyTDS;
    public String BalanceDueDate;
    /**
     * Lock state is held apart from LockedByID and LockedByName, and setting one of them leaves
     * the others unchanged.
     */
    public String BookingLockStatus;
    public String AtolStatus;
    public String CreatorExtn;
    public String AuthBy;
    public String LockedByID;
    public String BranchID;
    public String CreatorName;
    public String AuthDate;
    public String Status;
    public String CompanyId;
    public String VoidStatus;
    public String BookingDateTime;
    public String AuthByDate;
    public String TripStartDate;
    public String Agent_Id;
    public String GenerateATOLCertificateAutomatically;
    public String OnHold;
    public String Creator;
    public String PackageType;
    public String BookingMode;
    public String SaleType;
    public String DateOfBooking;
    public String GroupBooking;
    public String TotalWSAmount;

    public String SABranchID;
    public String SAChargedAmount;


    public String ClientId;
    public String AgentEmail;
    public String AgentNumber;

    public String LanguageCode;


    public String AuthByName;
    /**
     * Distinct from Auth_ByID below; the two are separate fields, and assigning one does not
     * update the other.
     */
    public String AuthByID;
    public String BookingRef;
    public String TotalTax;
    public String Delivery;
    public String OriginCityName;
    public String GDSStatus;

    public String CreatorBranchName;
    public String IsPackage;
    public String IsSubagent;
    public String Services;
    public String TotalGrossAmount;
    public String TotalNetTax;
    public String SourceCode;
    public String SourceName;
    public String TotalNetAmount;
    public String ViewETicketBeforeTkt;
    public String DestinationCityName;
    public String Auth_ByID;
    public String Auto_RefNO;
    public String SalesStatus;
    public String SalesChannel;


}
