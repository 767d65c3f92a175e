/*
 * Carries one booking record as a mutable object with public String fields, private fields and
 * getter/setter pairs, and no validation. Values arrive through one of three constructors: the
 * empty one, a five-argument one that fills only the private reference, service, lead passenger
 * and date fields, or a JSONObject one that copies each key through checkJsonIsNull into the field
 * of the same name. Nested fare, passenger and master objects and the two product lists are
 * created by field initializers. So they exist after every constructor and are replaced only
 * through their setters. Fields not read from JSON, such as the remark, error text, logo and
 * cancel flag, stay at their defaults until a caller sets them.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.PassengerInfo;

import java.util.ArrayList;

import org.json.JSONObject;

import static in.brilemex.travog.Utils.JsonUtil.checkJsonIsNull;

/**
 * Most data is reachable both as a public field and through a getter or setter, and both touch the
 * same storage. Writing Pass_name directly and then calling getPass_name() returns the new value.
 * No method checks, trims or converts what is stored.
 */
public class BookingEntity {
	/**
	 * Not read by the JSON constructor, so it stays null until setB2BLogo or a direct assignment
	 * sets it.
	 */
	public String B2BLogo;
	private String remark;
	/**
	 * Typed as Object, so readers must cast each element. The initializer runs before every
	 * constructor body, so the list is empty rather than null on a new instance.
	 */
	public ArrayList<Object> arrayListProducts = new ArrayList<>();
	/**
	 * Like the list above, it starts empty on every instance, and no constructor adds to it.
	 */
	public ArrayList<ProductInfo> productInfos = new ArrayList<>();
	/**
	 * Each new instance gets its own BookingFare, PassengerInfo and MasterEntity here. None of the
	 * three constructors fills them, and a setter given null leaves the field null.
	 */
	private BookingFare bookingFare = new BookingFare();
	private PassengerInfo passengerInfo = new PassengerInfo();
	private MasterEntity masterEntity = new MasterEntity();
	/**
	 * Starts false. It is changed only by setIsCancelRequest, setCancelRequest or direct
	 * assignment, never by the JSON constructor.
	 */
	public boolean isCancelRequest = false;
	/**
	 * This field and ErrorMessage are not keys read from JSON. They exist for the application to
	 * fill in after a booking is loaded.
	 */
	public String myCustomStatus;
	public String ErrorMessage;

	/**
	 * These five private fields are written only by the five-argument constructor and their
	 * setters. After the JSON constructor they are null, even when the JSON has similar data under
	 * Auto_Ref_No, Booking_Ref or BookingDate.
	 */
	private String AutoRefNo;
	private String BookingRef;
	private String ServiceName;
	private String LeadPax;
	private String DateOfBooking;


	/**
	 * Every public String field from here down to TicketNo is filled by the JSON constructor from
	 * a key spelled exactly like the field. org.json keys are case-sensitive, so "rowNumber" in a
	 * response would not fill RowNumber.
	 */
	public String RowNumber;
	public String Pass_name;
	public String Pass_ID;
	public String Corporate_Name;
	public String BookingDate;
	public String CorpUser;
	public String CorpUserID;
	public String DepartmentID;
	public String DepartmentName;
	public String Branchname;
	public String BranchID;
	public String Tripdate;
	public String Final_ApprovalStatus;
	public String Corp_Approval_QID;
	public String Booking_Ref;

	/**
	 * Levels L1 and L2 have operator and status fields. L3 has only a status and approver ID, for
	 * both the in-policy and out-policy groups.
	 */
	public String InPolicy_L1_Operator;
	public String InPolicy_L1_Status;
	public String InPolicy_L2_Operator;
	public String InPolicy_L2_Status;
	public String InPolicy_L3_Status;

	public String OutPolicy_ApproverID_L1;
	public String OutPolicy_ApproverID_L2;
	public String OutPolicy_ApproverID_L3;

	public String OutPolicy_L1_Operator;
	public String OutPolicy_L2_Operator;
	public String OutPolicy_L1_Status;
	public String OutPolicy_L2_Status;
	public String OutPolicy_L3_Status;

	public String WithinPolicy_Booking;

	public String InPolicy_ApproverID_L1;
	public String InPolicy_ApproverID_L2;
	public String InPolicy_ApproverID_L3;

	/**
	 * Six independent approver slots with no ordering or non-null rule enforced here.
	 */
	public String Approver1;
	public String Approver2;
	public String Approver3;
	public String Approver4;
	public String Approver5;
	public String Approver6;

	public String PolTypeName;
	public String SelfBooking;
	public String CancellationDate;
	public String flight_id;
	/**
	 * A separate field from the private AutoRefNo. The JSON constructor fills this one and the
	 * five-argument constructor fills the other, so the two may differ.
	 */
	public String Auto_Ref_No;
	public String BokingMasterStatus;

	public String Booked_Product;
	public String hotel_voucher_no;
	public String origin;
	public String OriginName;
	public String destination;
	public String destinationName;
	public String check_in_date;
	public String check_out_date;
	public String hotel_address;
	public String JourneyType;
	public String property_name;
	/**
	 * Amounts are held as text exactly as checkJsonIsNull returns them. A value such as 1250.50
	 * must be parsed by the caller before any arithmetic, and no currency is attached here.
	 */
	public String Conv_Gross_Amount;
	public String Conv_Total_Tax;
	public String Total_Amount;
	public String image_url;
	public String HotelCity;
	public String HotelCountry;
	/**
	 * Flight and hotel rows carry their currency in separate fields. A reader picks the one
	 * matching the product type.
	 */
	public String flight_Currency;
	public String hotel_Currency;
	public String InPolicy_L1_ActionDateTime;
	public String InPolicy_L1_ActionRemarks;
	public String dep_time;
	public String EnquiryID;
	public String BookingType;

	public String Supp_Code;
	public String ConfirmStatus;
	public String TicketNo;

	/**
	 * Leaves every String field null and isCancelRequest false. The collections and nested objects
	 * are still created by their initializers.
	 */
	public BookingEntity(){}

	/**
	 * The explicit super() call adds nothing beyond Object's constructor. Only the five private
	 * fields are set, so all the public JSON-backed fields remain null.
	 */
	public BookingEntity(String autoRefNo, String bookingRef,
						 String serviceName, String leadPax, String dateOfBooking) {
		super();
		AutoRefNo = autoRefNo;
		BookingRef = bookingRef;
		ServiceName = serviceName;
		LeadPax = leadPax;
		DateOfBooking = dateOfBooking;
	}

    /**
     * Each assignment reads one key independently, so the order of lines has no effect on the
     * result. What a field holds when its key is absent or JSON null is decided by
     * checkJsonIsNull. The private fields, remark, cancel flag and nested objects are not touched
     * here.
     */
    public BookingEntity(JSONObject json){
		RowNumber = checkJsonIsNull(json,"RowNumber");
		Pass_name = checkJsonIsNull(json,"Pass_name");
		Pass_ID = checkJsonIsNull(json,"Pass_ID");
		Corporate_Name = checkJsonIsNull(json,"Corporate_Name");
		BookingDate    = checkJsonIsNull(json,"BookingDate");
		CorpUser 		= checkJsonIsNull(json,"CorpUser");
		CorpUserID = checkJsonIsNull(json,"CorpUserID");
		DepartmentID = checkJsonIsNull(json,"DepartmentID");
		DepartmentName = checkJsonIsNull(json,"DepartmentName");
		Branchname = checkJsonIsNull(json,"Branchname");
		BranchID = checkJsonIsNull(json,"BranchID");
		Tripdate = checkJsonIsNull(json,"Tripdate");
		// Final and per-level approval statuses are copied as raw strings. Interpreting them is
		// left to callers.
		Final_ApprovalStatus     = checkJsonIsNull(json,"Final_ApprovalStatus");	
        Corp_Approval_QID         = checkJsonIsNull(json,"Corp_Approval_QID");
		Booking_Ref = checkJsonIsNull(json,"Booking_Ref");

		InPolicy_L1_Operator    = checkJsonIsNull(json,"InPolicy_L1_Operator");
        InPolicy_L1_Status 		= checkJsonIsNull(json,"InPolicy_L1_Status");
		InPolicy_L2_Operator = checkJsonIsNull(json,"InPolicy_L2_Operator");
		InPolicy_L2_Status = checkJsonIsNull(json,"InPolicy_L2_Status");
		InPolicy_L3_Status     = checkJsonIsNull(json,"InPolicy_L3_Status");	
        OutPolicy_ApproverID_L1         = checkJsonIsNull(json,"OutPolicy_ApproverID_L1");
		OutPolicy_ApproverID_L2    = checkJsonIsNull(json,"OutPolicy_ApproverID_L2");
        OutPolicy_ApproverID_L3 		= checkJsonIsNull(json,"OutPolicy_ApproverID_L3");

	OutPolicy_L1_Operator = checkJsonIsNull(json,"OutPolicy_L1_Operator");
	OutPolicy_L2_Operator    = checkJsonIsNull(json,"OutPolicy_L2_Operator");
	OutPolicy_L1_Status = checkJsonIsNull(json,"OutPolicy_L1_Status");
	OutPolicy_L2_Status = checkJsonIsNull(json,"OutPolicy_L2_Status");	
        OutPolicy_L3_Status         = checkJsonIsNull(json,"OutPolicy_L3_Status");
		WithinPolicy_Booking    = checkJsonIsNull(json,"WithinPolicy_Booking");
       InPolicy_ApproverID_L1 		= checkJsonIsNull(json,"InPolicy_ApproverID_L1");

		InPolicy_ApproverID_L2 = checkJsonIsNull(json,"InPolicy_ApproverID_L2");
		InPolicy_ApproverID_L3    = checkJsonIsNull(json,"InPolicy_ApproverID_L3");
		Approver1 = checkJsonIsNull(json,"Approver1");
		Approver2     = checkJsonIsNull(json,"Approver2");	
        Approver3         = checkJsonIsNull(json,"Approver3");
		Approver4    = checkJsonIsNull(json,"Approver4");
       Approver5 		= checkJsonIsNull(json,"Approver5");

		Approver6 = checkJsonIsNull(json,"Approver6");
		PolTypeName    = checkJsonIsNull(json,"PolTypeName");
		SelfBooking = checkJsonIsNull(json,"SelfBooking");
		CancellationDate     = checkJsonIsNull(json,"CancellationDate");
       flight_id = checkJsonIsNull(json,"flight_id");
		Auto_Ref_No = checkJsonIsNull(json,"Auto_Ref_No");
		// The quoted key, not the field name, decides what is read. Renaming a field here must
		// keep its key string unchanged to keep matching the JSON.
		BokingMasterStatus = checkJsonIsNull(json,"BokingMasterStatus");
	    Booked_Product = checkJsonIsNull(json,"Booked_Product");
		hotel_voucher_no = checkJsonIsNull(json,"hotel_voucher_no");
		origin = checkJsonIsNull(json,"origin");
		OriginName = checkJsonIsNull(json,"OriginName");
		destination = checkJsonIsNull(json,"destination");
		destinationName = checkJsonIsNull(json,"destinationName");
		check_in_date = checkJsonIsNull(json,"check_in_date");
		check_out_date = checkJsonIsNull(json,"check_out_date");
		hotel_address = checkJsonIsNull(json,"hotel_address");
		JourneyType = checkJsonIsNull(json,"JourneyType");
		property_name = checkJsonIsNull(json,"property_name");
		Conv_Gross_Amount = checkJsonIsNull(json,"Conv_Gross_Amount");
		Conv_Total_Tax = checkJsonIsNull(json,"Conv_Total_Tax");
		Total_Amount = checkJsonIsNull(json,"Total_Amount");
		image_url = checkJsonIsNull(json,"image_url");
		HotelCity = checkJsonIsNull(json,"HotelCity");
		HotelCountry = checkJsonIsNull(json,"HotelCountry");
		flight_Currency = checkJsonIsNull(json,"flight_Currency");
		hotel_Currency = checkJsonIsNull(json,"hotel_Currency");
		InPolicy_L1_ActionDateTime = checkJsonIsNull(json,"InPolicy_L1_ActionDateTime");
        InPolicy_L1_ActionRemarks = checkJsonIsNull(json,"InPolicy_L1_ActionRemarks");
		dep_time = checkJsonIsNull(json,"dep_time");
		EnquiryID = checkJsonIsNull(json,"EnquiryID");
		BookingType = checkJsonIsNull(json,"BookingType");

		// These last three keys are read like the rest. A response lacking them leaves whatever
		// checkJsonIsNull yields for absent keys.
		Supp_Code = checkJsonIsNull(json,"Supp_Code");
		ConfirmStatus = checkJsonIsNull(json,"ConfirmStatus");
		TicketNo = checkJsonIsNull(json,"TicketNo");
 }

	/**
	 * Getters and setters below store and return references directly. Nothing is copied, so a
	 * setter given null makes the getter return null.
	 */
	public String getTicketNo() {
		return TicketNo;
	}

	public void setTicketNo(String ticketNo) {
		TicketNo = ticketNo;
	}

	/**
	 * Returns the live PassengerInfo held by this booking, so changes made through it are seen by
	 * every holder of this entity.
	 */
	public PassengerInfo getPassengerInfo() {
		return passengerInfo;
	}

	public void setPassengerInfo(PassengerInfo passengerInfo) {
		this.passengerInfo = passengerInfo;
	}

	public String getPass_ID() {
		return Pass_ID;
	}

	public void setPass_ID(String pass_ID) {
		Pass_ID = pass_ID;
	}

	/**
	 * The fare object is shared by reference. After setBookingFare, earlier holders of the old
	 * object no longer affect this booking.
	 */
	public BookingFare getBookingFare() {
		return bookingFare;
	}
	
	public void setBookingFare(BookingFare bookingFare) {
		this.bookingFare = bookingFare;
	}

	public String getAutoRefNo() {
		return AutoRefNo;
	}

	public void setAutoRefNo(String autoRefNo) {
		AutoRefNo = autoRefNo;
	}

	public String getBookingRef() {
		return BookingRef;
	}

	public void setBookingRef(String bookingRef) {
		BookingRef = bookingRef;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public String getLeadPax() {
		return LeadPax;
	}

	public void setLeadPax(String leadPax) {
		LeadPax = leadPax;
	}

	public String getDateOfBooking() {
		return DateOfBooking;
	}

	public void setDateOfBooking(String dateOfBooking) {
		DateOfBooking = dateOfBooking;
	}

	/**
	 * Boolean getter that shares the field's name. Both it and the field report the same value.
	 */
	public boolean isCancelRequest() {
		return isCancelRequest;
	}

	/**
	 * Performs the same write as setCancelRequest further down. Either name can be used.
	 */
	public void setIsCancelRequest(boolean isCancelRequest) {
		this.isCancelRequest = isCancelRequest;
	}

	public MasterEntity getMasterEntity() {
		return masterEntity;
	}

	public void setMasterEntity(MasterEntity masterEntity) {
		this.masterEntity = masterEntity;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the internal list itself, so adding to the result changes this booking. After the
	 * setter swaps in a new list, references obtained earlier point at the discarded one.
	 */
	public ArrayList<Object> getArrayListProducts() {
		return arrayListProducts;
	}

	public void setArrayListProducts(ArrayList<Object> arrayListProducts) {
		this.arrayListProducts = arrayListProducts;
	}

	/**
	 * Same sharing rule as the product object list: the returned list is this entity's own, and
	 * the setter replaces the reference without copying.
	 */
	public ArrayList<ProductInfo> getProductInfos() {
		return productInfos;
	}

	public void setProductInfos(ArrayList<ProductInfo> productInfos) {
		this.productInfos = productInfos;
	}


	public String getRowNumber() {
		return RowNumber;
	}

	public void setRowNumber(String rowNumber) {
		RowNumber = rowNumber;
	}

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

	public String getDepartmentName() {
		return DepartmentName;
	}

	public void setDepartmentName(String departmentName) {
		DepartmentName = departmentName;
	}

	public String getDepartmentID() {
		return DepartmentID;
	}

	public void setDepartmentID(String departmentID) {
		DepartmentID = departmentID;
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

	public String getPolTypeName() {
		return PolTypeName;
	}

	public void setPolTypeName(String polTypeName) {
		PolTypeName = polTypeName;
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

	/**
	 * Reads and writes the flight_id field filled from the "flight_id" key.
	 */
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

	/**
	 * The accessor names follow the field's spelling, so callers must use getBokingMasterStatus to
	 * read the value stored under that key.
	 */
	public String getBokingMasterStatus() {
		return BokingMasterStatus;
	}

	public void setBokingMasterStatus(String bokingMasterStatus) {
		BokingMasterStatus = bokingMasterStatus;
	}

	public String getBooked_Product() {
		return Booked_Product;
	}

	public void setBooked_Product(String booked_Product) {
		Booked_Product = booked_Product;
	}

	public String getHotel_voucher_no() {
		return hotel_voucher_no;
	}

	public void setHotel_voucher_no(String hotel_voucher_no) {
		this.hotel_voucher_no = hotel_voucher_no;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getCheck_in_date() {
		return check_in_date;
	}

	public void setCheck_in_date(String check_in_date) {
		this.check_in_date = check_in_date;
	}

	public String getCheck_out_date() {
		return check_out_date;
	}

	public void setCheck_out_date(String check_out_date) {
		this.check_out_date = check_out_date;
	}

	public String getHotel_address() {
		return hotel_address;
	}

	public void setHotel_address(String hotel_address) {
		this.hotel_address = hotel_address;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getProperty_name() {
		return property_name;
	}

	public void setProperty_name(String property_name) {
		this.property_name = property_name;
	}

	public String getConv_Gross_Amount() {
		return Conv_Gross_Amount;
	}

	public void setConv_Gross_Amount(String conv_Gross_Amount) {
		Conv_Gross_Amount = conv_Gross_Amount;
	}

	public String getConv_Total_Tax() {
		return Conv_Total_Tax;
	}

	public void setConv_Total_Tax(String conv_Total_Tax) {
		Conv_Total_Tax = conv_Total_Tax;
	}

	/**
	 * Returns the total as stored text. No sum of the gross amount and tax is computed here.
	 */
	public String getTotal_Amount() {
		return Total_Amount;
	}

	public void setTotal_Amount(String total_Amount) {
		Total_Amount = total_Amount;
	}

	public String getHotelCity() {
		return HotelCity;
	}

	public void setHotelCity(String hotelCity) {
		HotelCity = hotelCity;
	}

	public String getHotelCountry() {
		return HotelCountry;
	}

	public void setHotelCountry(String hotelCountry) {
		HotelCountry = hotelCountry;
	}

	public String getHotel_Currency() {
		return hotel_Currency;
	}

	public void setHotel_Currency(String hotel_Currency) {
		this.hotel_Currency = hotel_Currency;
	}

	public String getInPolicy_L1_ActionDateTime() {
		return InPolicy_L1_ActionDateTime;
	}

	public void setInPolicy_L1_ActionDateTime(String inPolicy_L1_ActionDateTime) {
		InPolicy_L1_ActionDateTime = inPolicy_L1_ActionDateTime;
	}

	public String getInPolicy_L1_ActionRemarks() {
		return InPolicy_L1_ActionRemarks;
	}

	public void setInPolicy_L1_ActionRemarks(String inPolicy_L1_ActionRemarks) {
		InPolicy_L1_ActionRemarks = inPolicy_L1_ActionRemarks;
	}

	public String getOriginName() {
		return OriginName;
	}

	public void setOriginName(String originName) {
		OriginName = originName;
	}

	public String getDestinationName() {
		return destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}

	public String getJourneyType() {
		return JourneyType;
	}

	public void setJourneyType(String journeyType) {
		JourneyType = journeyType;
	}

	public String getDep_time() {
		return dep_time;
	}

	public void setDep_time(String dep_time) {
		this.dep_time = dep_time;
	}

	public String getFlight_Currency() {
		return flight_Currency;
	}

	public void setFlight_Currency(String flight_Currency) {
		this.flight_Currency = flight_Currency;
	}

	public String getEnquiryID() {
		return EnquiryID;
	}

	public void setEnquiryID(String enquiryID) {
		EnquiryID = enquiryID;
	}

	public String getBookingType() {
		return BookingType;
	}

	public void setBookingType(String bookingType) {
		BookingType = bookingType;
	}

	/**
	 * Holds an error message set by the application. The JSON constructor does not read it, so it
	 * is null after construction.
	 */
	public String getErrorMessage() {
		return ErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	/**
	 * Second setter for the cancel flag with the same effect as setIsCancelRequest.
	 */
	public void setCancelRequest(boolean isCancelRequest) {
		this.isCancelRequest = isCancelRequest;
	}

	public String getSupp_Code() {
		return Supp_Code;
	}

	public void setSupp_Code(String supp_Code) {
		Supp_Code = supp_Code;
	}

	public String getConfirmStatus() {
		return ConfirmStatus;
	}

	public void setConfirmStatus(String confirmStatus) {
		ConfirmStatus = confirmStatus;
	}

	/**
	 * Application-defined status string that no constructor sets. It is null until assigned.
	 */
	public String getMyCustomStatus() {
		return myCustomStatus;
	}

	public void setMyCustomStatus(String myCustomStatus) {
		this.myCustomStatus = myCustomStatus;
	}

	/**
	 * Reads the logo string that only setB2BLogo or a direct assignment can set.
	 */
	public String getB2BLogo() {
		return B2BLogo;
	}

	public void setB2BLogo(String b2bLogo) {
		B2BLogo = b2bLogo;
	}
}
