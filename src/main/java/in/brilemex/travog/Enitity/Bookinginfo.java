/*
 * Holds one booking row as plain strings: the passenger, the corporate client and branch, trip and
 * booking dates, booking references, the final approval status, and the status, operator and
 * approver ID for each level of the in-policy and out-of-policy approval chains, plus six approver
 * slots. The only constructor takes every value by position and stores each one through its
 * setter, so an instance starts with all fields assigned, though any of them may be null. After
 * construction, each getter and setter reads or replaces one field on its own. Nothing checks that
 * fields agree with one another, such as the final approval status against the level statuses.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.Utils.Logger;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so Java serialization writes every value of an
 * instance. The class declares no serialVersionUID, so the JVM computes one from the class shape,
 * and changing members can make previously serialized instances unreadable.
 */
public class Bookinginfo implements Serializable {

    /**
     * All 42 fields are package-private Strings, so code in the same package can read or write
     * them directly without the accessors. Dates, IDs and statuses are kept as text exactly as
     * supplied, so any comparison or date arithmetic must parse them first, and a value passed as
     * null stays null.
     */
    String RowNumber,Auto_Ref_No,PassengerName,Pass_name,SelfBooking,flight_id,Corporate_Name,BookingDate,CorpUser,CorpUserID,Branchname,BranchID,
            Tripdate,Final_ApprovalStatus,Corp_Approval_QID,Booking_Ref,InPolicy_L1_Operator,InPolicy_L1_Status,InPolicy_L2_Status,InPolicy_L2_Operator,
    InPolicy_L3_Status,OutPolicy_ApproverID_L1,OutPolicy_ApproverID_L2,OutPolicy_ApproverID_L3,OutPolicy_L1_Operator,OutPolicy_L2_Operator,
            OutPolicy_L1_Status,OutPolicy_L2_Status,OutPolicy_L3_Status,WithinPolicy_Booking,InPolicy_ApproverID_L1,InPolicy_ApproverID_L2,
            InPolicy_ApproverID_L3,Approver1,Approver2,Approver3,Approver4,Approver5,Approver6,PolTypeName,CancellationDate,BokingMasterStatus;


    public String getPolTypeName() {
        return PolTypeName;
    }

    public void setPolTypeName(String polTypeName) {
        PolTypeName = polTypeName;
    }



    public String getRowNumber() {
        return RowNumber;
    }

    public void  setRowNumber(String rowNumber) {
        RowNumber = rowNumber;
    }


    /**
     * Pass_name and PassengerName are separate fields, each filled from its own constructor
     * parameter. Setting one does not change the other, so a caller that shows a passenger name
     * must pick the field it means.
     */
    public String getPass_name() {
        return Pass_name;
    }

    public void setPass_name(String pass_name) {
        Pass_name = pass_name;
    }

    public String getCorporate_Name() {
        return Corporate_Name;
    }

    public void setCorporate_Name(String corporate_Name) {
        Corporate_Name = corporate_Name;
    }

    public String getBookingDate() {
        return BookingDate;
    }

    public void setBookingDate(String bookingDate) {
        BookingDate = bookingDate;
    }

    public String getCorpUser() {
        return CorpUser;
    }

    public void setCorpUser(String corpUser) {
        CorpUser = corpUser;
    }

    public String getCorpUserID() {
        return CorpUserID;
    }

    public void setCorpUserID(String corpUserID) {
        CorpUserID = corpUserID;
    }

    public String getBranchname() {
        return Branchname;
    }

    public void setBranchname(String branchname) {
        Branchname = branchname;
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public String getTripdate() {
        return Tripdate;
    }

    public void setTripdate(String tripdate) {
        Tripdate = tripdate;
    }

    public String getFinal_ApprovalStatus() {
        return Final_ApprovalStatus;
    }

    public void setFinal_ApprovalStatus(String final_ApprovalStatus) {
        Final_ApprovalStatus = final_ApprovalStatus;
    }

    public String getCorp_Approval_QID() {
        return Corp_Approval_QID;
    }

    public void setCorp_Approval_QID(String corp_Approval_QID) {
        Corp_Approval_QID = corp_Approval_QID;
    }

    public String getBooking_Ref() {
        return Booking_Ref;
    }

    public void setBooking_Ref(String booking_Ref) {
        Booking_Ref = booking_Ref;
    }

    public String getInPolicy_L1_Operator() {
        return InPolicy_L1_Operator;
    }

    public void setInPolicy_L1_Operator(String inPolicy_L1_Operator) {
        InPolicy_L1_Operator = inPolicy_L1_Operator;
    }

    public String getInPolicy_L1_Status() {
        return InPolicy_L1_Status;
    }

    public void setInPolicy_L1_Status(String inPolicy_L1_Status) {
        InPolicy_L1_Status = inPolicy_L1_Status;
    }

    public String getInPolicy_L2_Operator() {
        return InPolicy_L2_Operator;
    }

    public void setInPolicy_L2_Operator(String inPolicy_L2_Operator) {
        InPolicy_L2_Operator = inPolicy_L2_Operator;
    }

    public String getInPolicy_L2_Status() {
        return InPolicy_L2_Status;
    }

    public void setInPolicy_L2_Status(String inPolicy_L2_Status) {
        InPolicy_L2_Status = inPolicy_L2_Status;
    }

    public String getInPolicy_L3_Status() {
        return InPolicy_L3_Status;
    }

    public void setInPolicy_L3_Status(String inPolicy_L3_Status) {
        InPolicy_L3_Status = inPolicy_L3_Status;
    }

    /**
     * The out-of-policy chain keeps approver IDs and statuses for three levels but operators only
     * for levels 1 and 2. The in-policy fields likewise hold operators for levels 1 and 2 only.
     */
    public String getOutPolicy_ApproverID_L1() {
        return OutPolicy_ApproverID_L1;
    }

    public void setOutPolicy_ApproverID_L1(String outPolicy_ApproverID_L1) {
        OutPolicy_ApproverID_L1 = outPolicy_ApproverID_L1;
    }

    public String getOutPolicy_ApproverID_L2() {
        return OutPolicy_ApproverID_L2;
    }

    public void setOutPolicy_ApproverID_L2(String outPolicy_ApproverID_L2) {
        OutPolicy_ApproverID_L2 = outPolicy_ApproverID_L2;
    }

    public String getOutPolicy_ApproverID_L3() {
        return OutPolicy_ApproverID_L3;
    }

    public void setOutPolicy_ApproverID_L3(String outPolicy_ApproverID_L3) {
        OutPolicy_ApproverID_L3 = outPolicy_ApproverID_L3;
    }

    public String getOutPolicy_L1_Operator() {
        return OutPolicy_L1_Operator;
    }

    public void setOutPolicy_L1_Operator(String outPolicy_L1_Operator) {
        OutPolicy_L1_Operator = outPolicy_L1_Operator;
    }

    public String getOutPolicy_L2_Operator() {
        return OutPolicy_L2_Operator;
    }

    public void setOutPolicy_L2_Operator(String outPolicy_L2_Operator) {
        OutPolicy_L2_Operator = outPolicy_L2_Operator;
    }

    public String getOutPolicy_L1_Status() {
        return OutPolicy_L1_Status;
    }

    public void setOutPolicy_L1_Status(String outPolicy_L1_Status) {
        OutPolicy_L1_Status = outPolicy_L1_Status;
    }

    public String getOutPolicy_L2_Status() {
        return OutPolicy_L2_Status;
    }

    public void setOutPolicy_L2_Status(String outPolicy_L2_Status) {
        OutPolicy_L2_Status = outPolicy_L2_Status;
    }

    public String getOutPolicy_L3_Status() {
        return OutPolicy_L3_Status;
    }

    public void setOutPolicy_L3_Status(String outPolicy_L3_Status) {
        OutPolicy_L3_Status = outPolicy_L3_Status;
    }

    public String getWithinPolicy_Booking() {
        return WithinPolicy_Booking;
    }

    public void setWithinPolicy_Booking(String withinPolicy_Booking) {
        WithinPolicy_Booking = withinPolicy_Booking;
    }

    public String getInPolicy_ApproverID_L1() {
        return InPolicy_ApproverID_L1;
    }

    public void setInPolicy_ApproverID_L1(String inPolicy_ApproverID_L1) {
        InPolicy_ApproverID_L1 = inPolicy_ApproverID_L1;
    }

    public String getInPolicy_ApproverID_L2() {
        return InPolicy_ApproverID_L2;
    }

    public void setInPolicy_ApproverID_L2(String inPolicy_ApproverID_L2) {
        InPolicy_ApproverID_L2 = inPolicy_ApproverID_L2;
    }

    public String getInPolicy_ApproverID_L3() {
        return InPolicy_ApproverID_L3;
    }

    public void setInPolicy_ApproverID_L3(String inPolicy_ApproverID_L3) {
        InPolicy_ApproverID_L3 = inPolicy_ApproverID_L3;
    }

    /**
     * Approver1 to Approver6 are six independent slots with their own accessors. None is derived
     * from the level-specific approver ID fields, and the constructor fills them in order from the
     * parameters approver1 to approver6.
     */
    public String getApprover1() {
        return Approver1;
    }

    public void setApprover1(String approver1) {
        Approver1 = approver1;
    }

    public String getApprover2() {
        return Approver2;
    }

    public void setApprover2(String approver2) {
        Approver2 = approver2;
    }

    public String getApprover3() {
        return Approver3;
    }

    public void setApprover3(String approver3) {
        Approver3 = approver3;
    }

    public String getApprover4() {
        return Approver4;
    }

    public void setApprover4(String approver4) {
        Approver4 = approver4;
    }

    public String getApprover5() {
        return Approver5;
    }

    public void setApprover5(String approver5) {
        Approver5 = approver5;
    }

    public String getApprover6() {
        return Approver6;
    }

    public void setApprover6(String approver6) {
        Approver6 = approver6;
    }

    public String getSelfBooking() {
        return SelfBooking;
    }

    public void setSelfBooking(String selfBooking) {
        SelfBooking = selfBooking;
    }

    public String getCancellationDate() {
        return CancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        CancellationDate = cancellationDate;
    }

    public String getFlight_id() {
        return flight_id;
    }

    public void setFlight_id(String flight_id) {
        this.flight_id = flight_id;
    }

    public String getAuto_Ref_No() {
        return Auto_Ref_No;
    }

    public void setAuto_Ref_No(String auto_Ref_No) {
        Auto_Ref_No = auto_Ref_No;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public void setPassengerName(String passengerName) {
        PassengerName = passengerName;
    }



    public String getBokingMasterStatus() {
        return BokingMasterStatus;
    }

    public void setBokingMasterStatus(String bokingMasterStatus) {
        BokingMasterStatus = bokingMasterStatus;
    }

    /**
     * Each of the 42 arguments is matched by position, not by name, and the parameter order does
     * not follow the field declaration order. For example, the in-policy level 2 status comes
     * before the level 2 operator, and the out-of-policy approver IDs come before that chain's
     * operators. Passing two strings in swapped positions compiles without error and stores each
     * value in the other's field, so a caller must follow this parameter list exactly.
     */
    public Bookinginfo(String rowNumber, String pass_name, String corporate_name, String bookingDate, String corpUser, String corpUserID, String branchname, String branchid,
                       String tripdate, String final_approvalStatus, String corp_Approval_qid, String booking_ref, String inPolicy_l1_operator, String inPolicy_l1_status, String inPolicy_l2_status,
                       String inPolicy_l2_operator, String inPolicy_l3_status, String outPolicy_approverid_l1, String outPolicy_approverid_l2, String outPolicy_approverid_l3, String outPolicy_l1_operator,
                       String outPolicy_l2_operator, String outPolicy_l1_status, String outPolicy_l2_status, String outPolicy_l3_status, String withinPolicy_booking,
                       String inPolicy_approverID_l1, String inPolicy_approverID_l2, String inPolicy_approverID_l3, String approver1,
                       String approver2, String approver3, String approver4, String approver5, String approver6, String polTypeName, String selfBooking, String cancellationDate
    ,String flight_id,String auto_Ref_No,String passengerName,String bokingMasterStatus){
        // No argument is checked, so null or empty values are stored exactly as given.
        setRowNumber(rowNumber);
        setPass_name(pass_name);
        setCorporate_Name(corporate_name);
        setBookingDate(bookingDate);
        setCorpUser(corpUser);
        // Logs the corporate user right after it is stored. Concatenating with an empty string
        // turns a null argument into the text "null", so the logger always receives a non-null
        // String.
        Logger.d("corpUser",""+corpUser);
        setCorpUserID(corpUserID);
        setBranchname(branchname);
        setBranchID(branchid);
        setTripdate(tripdate);
        setFinal_ApprovalStatus(final_approvalStatus);
        setCorp_Approval_QID(corp_Approval_qid);
        setBooking_Ref(booking_ref);
        // Logs the booking reference the same way, after setBooking_Ref, so the logged value
        // matches what Booking_Ref now holds.
        Logger.d("Booking_ref",""+booking_ref);
        setInPolicy_L1_Operator(inPolicy_l1_operator);
        setInPolicy_L1_Status(inPolicy_l1_status);
        setInPolicy_L2_Operator(inPolicy_l2_operator);
        // Here the setter order differs from the parameter order: inPolicy_l2_operator, passed
        // after inPolicy_l2_status, is stored first. Each setter writes a different field, so the
        // order of these calls does not change the result.
        setInPolicy_L2_Status(inPolicy_l2_status);
        setInPolicy_L3_Status(inPolicy_l3_status);
        setOutPolicy_ApproverID_L1(outPolicy_approverid_l1);
        setOutPolicy_ApproverID_L2(outPolicy_approverid_l2);
        setOutPolicy_ApproverID_L3(outPolicy_approverid_l3);
        setOutPolicy_L1_Operator(outPolicy_l1_operator);
        setOutPolicy_L2_Operator(outPolicy_l2_operator);
        setOutPolicy_L1_Status(outPolicy_l1_status);
        setOutPolicy_L2_Status(outPolicy_l2_status);
        setOutPolicy_L3_Status(outPolicy_l3_status);
        setWithinPolicy_Booking(withinPolicy_booking);
        setInPolicy_ApproverID_L1(inPolicy_approverID_l1);
        setInPolicy_ApproverID_L2(inPolicy_approverID_l2);
        setInPolicy_ApproverID_L3(inPolicy_approverID_l3);
        setApprover1(approver1);
        setApprover2(approver2);
        setApprover3(approver3);
        setApprover4(approver4);
        setApprover5(approver5);
        setApprover6(approver6);
        setPolTypeName(polTypeName);
        setSelfBooking(selfBooking);
        setCancellationDate(cancellationDate);

        // Calls the lower-case setflight_id, which writes the same flight_id field that
        // setFlight_id writes and getFlight_id reads.
        setflight_id(flight_id);
        setAuto_Ref_No(auto_Ref_No);
        setPassengerName(passengerName);
        setBokingMasterStatus(bokingMasterStatus);
    }

    /**
     * Assigns flight_id exactly as setFlight_id does. The constructor calls this variant, so
     * removing it means changing that call.
     */
    public void setflight_id(String flight_id) {
        this.flight_id = flight_id;
    }
}
