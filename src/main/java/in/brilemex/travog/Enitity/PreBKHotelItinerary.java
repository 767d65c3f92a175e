/*
 * Plain holder for one hotel itinerary row on the pre-booking side. Every field is a public String
 * with no constructor or logic, so fares such as Total_Fare and dates such as Trip_Start_Date stay
 * text until a caller parses them.
 */
package in.brilemex.travog.Enitity;

public class PreBKHotelItinerary {
    public String WithinPolicy_Booking;
    public String Product_Type;
    public String Sector_Type;
    public String Enq_SubId;
    public String EnquiryId;
    public String Fare_Type;
    public String Destination;
    public String DestinationFullName;
    public String Origin;
    public String OriginFullName;
    public String Total_Fare;
    public String Date_Created;
    public String Corp_SA_UserId;
    public String HDHCODE;
    public String HotelCode;
    public String RoomCode;
    public String Hotel_Name;
    public String Hotel_City;
    public String HotelRateType;
    public String Trip_Start_Date;
    public String Trip_End_Date;
    public String StarCategory;
    public String Htl_Room_Types;
    public String BoardBasisDes;
    /**
     * Approval state is kept per level, L1 to L3. Each level has an out-of-policy status, action
     * time, approver ID and in-policy status, and only L1 and L2 also have an operator field.
     */
    public String OutPolicy_L1_Status;
    public String OutPolicy_L1_ActionDateTime;
    public String OutPolicy_L1_Operator;
    public String OutPolicy_ApproverID_L1;
    public String InPolicy_L1_Status;
    public String OutPolicy_L2_Status;
    public String OutPolicy_L2_ActionDateTime;
    public String OutPolicy_L2_Operator;
    public String OutPolicy_ApproverID_L2;
    public String InPolicy_L2_Status;
    public String OutPolicy_L3_Status;
    public String OutPolicy_L3_ActionDateTime;
    public String OutPolicy_ApproverID_L3;
    public String InPolicy_L3_Status;
    public String flight_No;
}
