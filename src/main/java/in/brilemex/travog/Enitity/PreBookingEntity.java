/*
 * Aggregate for one pre-booking enquiry, combining enquiry, client, company and passenger-count
 * values with lists of itinerary rows, enquiry statuses, passengers, out-of-policy approvers and
 * corporate details. The collections are created empty at construction, so callers can add to them
 * without null checks. The String fields start as null, except the hotel fields at the end, which
 * start as empty strings. No method ties the fields together, so whoever fills the object decides
 * which lists get populated.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.PreQ.PreQEntity.PreQCorporateDetail;
import in.brilemex.travog.PreQ.PreQEntity.PreQEnquiryStatus;
import in.brilemex.travog.PreQ.PreQEntity.PreQOutPolicyApprover;
import in.brilemex.travog.PreQ.PreQEntity.PreQPassengerEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class PreBookingEntity {

    public String QuoteFareWithBreakUp;
    /**
     * Untyped list whose elements may be of any class, so a reader must cast each element or check
     * it with instanceof.
     */
    public ArrayList<Object> preBooking = new ArrayList<>();
    /**
     * Groups itinerary rows under String keys, each key owning its own list, kept apart from the
     * flat dataArrayList below.
     */
    public HashMap<String, ArrayList<PreQDetailItineraryData>> itenaryArrayMultipleCity = new HashMap<>();
    public ArrayList<PreQDetailItineraryData> dataArrayList = new ArrayList<>();
    public ArrayList<PreQEnquiryStatus> preQEnquiryStatusArrayList = new ArrayList<>();
    public ArrayList<PreQPassengerEntity> passengerEntities = new ArrayList<>();
    public ArrayList<PreQOutPolicyApprover> policyApprovers = new ArrayList<>();
    public ArrayList<PreQCorporateDetail> details = new ArrayList<>();
    public String SearchCurr;
    public String RegionCode;
    public String CompanyCode;
    public String CompanyId;
    public String AgentId;
    public String B2BAgencyID;
    public String EnquiryId;
    public String ProductType;
    public String ProductCategory;
    public String EnquiryStatus;
    public String ClientName;
    public String ClientEnquiry;
    public String ClientPhoneNo;
    public String ClientDestination;
    public String EmailAddress;
    public String TravelDate;
    public String ExpiryDate;
    public String EnquiryPriority;
    public String EnqSourceType;
    public String ClientFullEnquiry;
    public String Remarks;
    public String CustomerRequestedCurrency;
    public String ISACTIVE;
    public String CreatedBy;
    public String Origin;
    public String Destination;
    public String AgentName;
    public String ClientID;
    public String JourneyType;
    public String CompanyName;
    public String CompanyAddress1;
    public String CompanyAddress2;
    public String CompanyAddress3;
    public String CompanyLogo;
    public String CompanyPhone;
    public String Client_Country_Code;
    public String QuoteFare;
    public String BookingRef;
    public String ChildNo;
    public String InfantNo;
    public String AdultsNo;
    public String SalesChannel;
    public String ClientAddress;
    public String ClientType;
    public String ClientOrganization;
    public String ClientDesignation;
    public String IsDirectCustomer;
    public String RequestSource;
    public String RowNumber;
    public String OriginName;
    public String destinationName;
    public String PNR_Number;
    public String enquiry_remarks;
    public String FromEmail;
    public String Subject;
    /**
     * Date_created and Datecreated are independent fields, so writing one does not update the
     * other.
     */
    public String Date_created;
    public String Datecreated;
    /**
     * The field has the same name as its type, and Java resolves the bare name to the field when
     * it appears in an expression. Static members of that type therefore have to be reached
     * through the fully qualified name here.
     */
    public PreQEnquiryStatus PreQEnquiryStatus;
    /**
     * These hotel fields start as empty strings rather than null, so they can be concatenated or
     * displayed before anything assigns them.
     */
    public String Hotel_Name = "";
    public String Hotel_City = "";
    public String StarCategory = "";
    public String Htl_Room_Types = "";
    public String Trip_Start_Date = "";
    public String Trip_End_Date = "";
}
