package in.brilemex.travog.StaticData;

/**
 * Holds the literal key and element names used to build and read request and response data. The
 * string values are what matter: they must match the other side exactly, including case, so
 * renaming a constant is safe but changing its value is not.
 */
public class StaticConstant {
    public static final String PK_SEARCH_FROM_DATA = "FromDate";
    public static final String PK_SEARCH_TO_DATA = "ToDate";
    public static final String PK_SEARCH_STATE = "State";
    public static final String PK_SEARCH_REGION = "Region";
    public static final String PK_SEARCH_SUPPLIERS = "Suppliers";
    public static final String PK_SEARCH_PAGEINDEX = "PageIndex";
    public static final String PK_SEARCH_PAGE_SIZE = "PageSize";
    public static final String PK_SEARCH_DOMAIN = "Domain";
    public static final String PK_SEARCH_MINDUR = "MinDur";
    public static final String PK_SEARCH_MAXDUR = "MaxDur";
    public static final String PK_SEARCH_PTYPE = "PType";
    public static final String PK_SEARCH_SEARCHPARAMCODE = "SearchParamCode";
    public static final String PK_SEARCH_IS_AUTH_ALLOWED = "isAuthAllowed";
    public static final String PK_SEARCH_DECIMALPREF = "decimalPref";
    public static final String PK_SEARCH_SUPPCODE = "SuppCode";
    public static final String PK_SEARCH_ROE = "ROE";
    public static final String PK_SEARCH_CURRCODE = "currCode";
    public static final String PK_SEARCH_PACKAGE_DATA = "PackageData";
    public static final String PK_SEARCH_PACKAGE_SEARCH_QUERY = "PackageSearchQuery";
    public static final String PK_SEARCH_SESSION_ID = "SessionId";
    public static final String PK_SEARCH_NAME = "Name";
    public static final String PK_SEARCH_MARKETTYPE = "MarketType";
    public static final String PK_SEARCH_HEADER = "Header";
    public static final String PK_SEARCH_LANGCODE = "LangCode";
    public static final String PK_SEARCH_SUBAGENT_ID = "SubAgentID";

    public static final String PK_SEARCH_SA_BRANCH_ID = "SABranchId";
    public static final String PK_SEARCH_SA_GROUP_ID = "SAGroupId";
    public static final String PK_SEARCH_IS_B2B2B = "IsB2B2B";
    /**
     * Has the same value as PK_SEARCH_IS_B2B2B, so both constants name the same key. Changing one
     * without the other makes them read and write different keys.
     */
    public static final String PK_SEARCH_COUNTRY_IS_B2B2B = "IsB2B2B";
    public static final String PK_SEARCH_DURATION = "Duration";

    public static final String PK_SEARCH_COUNTRY_LANGAUAGE = "Language";
    /**
     * Same value as PK_SEARCH_HEADER. The search and country-search groups share this key name
     * through separate constants.
     */
    public static final String PK_SEARCH_COUNTRY_HEADER = "Header";
    public static final String PK_SEARCH_COUNTRY_USERNAME = "Username";
    public static final String PK_SEARCH_COUNTRY_PASSWORD = "Password";
    public static final String PK_SEARCH_COUNTRY_USERTYPE = "UserType";
    public static final String PK_SEARCH_COUNTRY_SUBAGENT_ID = "SubagentId";
    public static final String PK_SEARCH_COUNTRY_SUBAGENT_DETAILS = "SubagentDetails";
    public static final String PK_SEARCH_COUNTRY_CUST_LOCATION = "CustLocation";
    /**
     * Same value as PK_SEARCH_SESSION_ID and PLOG_SessionId. Each group keeps its own constant, so
     * edit each one on purpose rather than assuming they are linked.
     */
    public static final String PK_SEARCH_COUNTRY_SESSION_ID = "SessionId";
    public static final String PK_SEARCH_COUNTRY_PARAMS = "Params";

    public static final String PK_SEARCH_DEP_MONTH = "depMonth";
    public static final String PK_SEARCH_REQUESTED_CURRENCY = "RequestedCurrency";

    /**
     * From here to PM_MODE the fields are not final, so any code can reassign them at runtime.
     * Every later reader then sees the new value. Values that must stay fixed belong with the
     * final fields.
     */
    public static String POLICY_DETAIL = "Detail";
    public static String POLICY_TRAVELCATEGORY = "TravelCategory";
    public static String POLICY_PRODUCTCODE = "ProductCode";
    public static String POLICY_POLICYCATEGORYID = "PolicyCategoryID";
    public static String POLICY_NEWDATASET = "NewDataSet";
    public static String POLICY_USER = "User";
    public static String POLICY_TABLE = "Table";
    public static String POLICY_TRAVELCATEGORY_ID = "TravelCategory_ID";


    public static String PM_Credentials = "Credentials";
    public static String PM_CARDCODE = "CardCode";
    public static String PM_ALLOWINSTALLMENT = "AllowInstallment";
    public static String PM_MININSTALLMENTAMOUNT = "MinInstallmentAmount";
    public static String PM_CARD = "Card";
    public static String PM_CardName = "CardName";
    public static String PM_ISVBB = "ISVBB";
    public static String PM_SAVECARDDETAILS = "SaveCardDetails";
    public static String PM_AUTOREFUND = "AutoRefund";
    public static String PM_NOOFINSTALLMENT = "NoOfInstallment";
    public static String PM_Option = "Option";
    public static String PM_CardCharge = "CardCharge";
    public static String PM_CardChargeType = "CardChargeType";
    public static String PM_BOOKROK = "BookROE";
    public static String PM_COMPANYCORRENCY = "CompanyCurrency";
    public static String PM_PAYMENYCODE = "PGCode";
    public static String PM_PAYMODES = "PayModes";
    public static String PM_PAYMODE = "PayMode";
    public static String PM_Currency = "Currency";
    public static String PM_PGCURRENCY = "PGCurrency";
    public static String PM_PGNAME = "PGName";
    public static String PM_PGCredentials = "PGCredentials";
    /**
     * The "#text" and "@"-prefixed names below are used as literal keys, characters included.
     * Dropping the "#" or "@" produces a different key that will not match.
     */
    public static String PM___text = "#text";
    public static String PM_ACCESS_CODE = "Access_Code";
    public static String PM_Working_key = "Working_key";
    public static String PM_MECODE = "MECode";
    public static String PM_PGTYPE = "PGType";
    public static String PM_MANDATORY_BILLADDRESS = "MandatoryBillingAddress";
    public static String PM_VALID_OPTION = "ValidOption";
    public static String PM_VALID_CARDS = "ValidCards";
    public static String PM_GET_PAYMENTMODEDETAILRS = "getPaymentModeDetailsRS";
    public static String PM__Key = "@Key";
    /**
     * PM__KeyValue and PM_KeyValue hold the same string "KeyValue" under two names. The same holds
     * for PM_PGNAME and PM_PGName, and for PM_MANDATORY_BILLADDRESS and
     * PM_MandatoryBillingAddress.
     */
    public static String PM__KeyValue = "KeyValue";
    public static String PM__MerchantDetailId = "@MerchantDetailId";
    public static String PM__PGCurrency = "@PGCurrency";
    /**
     * Lower-case, underscored keys such as access_code sit beside PM_ACCESS_CODE ("Access_Code").
     * Exact string comparison treats them as different keys, so they are not interchangeable.
     */
    public static String PM_access_code = "access_code";
    public static String PM_merchant_id = "merchant_id";
    public static String PM_KeyName = "KeyName";
    public static String PM_KeyValue = "KeyValue";
    public static String PM_PGName = "PGName";
    public static String PM_MerchantDetailId = "MerchantDetailId";
    public static String PM_ModeOptions = "ModeOptions";
    public static String PM_MandatoryBillingAddress = "MandatoryBillingAddress";
    public static String PM_MERCHANTDETAILS = "MerchantDetails";
    public static String PM_ROE_Amt = "ROE_Amt";
    public static String PM_Merchant_Detail_Id = "Merchant_Detail_Id";
    public static String PM_PG_ID = "PG_ID";
    public static String PM_Base_URL = "Base_URL";
    public static String PM_MODE = "Mode";
    public static final String PM_GET_PAYMENTMODE_DETAIL_RQ = "getPaymentModeDetailsRQ";
    public static final String PM_SESSION = "Session";
    public static final String PM_PRODUECTCODE = "ProductCode";
    public static final String PM_WEBSITEID = "WebsiteID";
    public static final String PM_LANGUAGE = "Language";
    public static final String PM_XHOSTBRANCHID = "XHostBranchId";
    public static final String PM_SEARCH_CURRENCY = "SearchCurrency";

    public static final String PREQ_CompanyID = "CompanyID";
    public static final String PREQ_CompAddress = "CompAddress";
    public static final String PREQ_CompCity = "CompCity";
    public static final String PREQ_CompPhone = "CompPhone";
    public static final String PREQ_CompFax = "CompFax";
    public static final String PREQ_Email = "Email";
    public static final String PREQ_PostCode = "PostCode";
    public static final String PREQ_logo_url = "logo_url";
    public static final String PREQ_company_name = "company_name";

    public static final String PREQ_CorporateDetail = "CorporateDetail";
    public static final String PREQ_Currency = "Currency";

    public static final String PLOG_Credentials = "Credentials";
    public static final String PLOG_SessionId = "SessionId";
    public static final String PLOG_LogPayTransactionRQ = "LogPayTransactionRQ";
    public static final String PLOG_TransactionId = "TransactionId";
    public static final String PLOG_TransactionCurrency = "TransactionCurrency";
    public static final String PLOG_TransactionAmt = "TransactionAmt";
    public static final String PLOG_TransactionDate = "TransactionDate";
    public static final String PLOG_Password = "Password";
    public static final String PLOG_CardName = "CardName";
    public static final String PLOG_CardType = "CardType";
    public static final String PLOG_CardExpiry = "CardExpiry";
    public static final String PLOG_ClientDetail = "ClientDetail";
    public static final String PLOG_CardDetail = "CardDetail";
    public static final String PLOG_ClientId = "ClientId";
    public static final String PLOG_UserName = "UserName";
    public static final String PLOG_CompanyId = "CompanyId";
    public static final String PLOG_SalesChannel = "SalesChannel";
    public static final String PLOG_FirstName = "FirstName";
    public static final String PLOG_LastName = "LastName";
    public static final String PLOG_Email = "Email";
    public static final String PLOG_MobileNo = "MobileNo";
    public static final String PLOG_U_VerifyPayTransactionRS = "VerifyPayTransactionRS";
    public static final String PLOG_RES_LogPayTransactionRS = "LogPayTransactionRS";
    public static final String PLOG_RES_Message = "Message";
    public static final String PLOG_RES_PG_Transaction_Id = "PG_Transaction_Id";

    /**
     * Not final, so it can be reassigned like the PM_ and POLICY_ fields above.
     */
    public static String PNR_CONST = "PNR";



    public static final String PRE_BOOKINGREF = "BookingRef";
    /**
     * PRE_HOTEL and PRE_FLIGHT are short type codes, not field names. Compare them only with
     * values produced in the same form.
     */
    public static final String PRE_HOTEL = "HHL";
    public static final String PRE_FLIGHT = "AIR";

    public static final String PRE_CLIENTNAME = "ClientName";
    public static final String PRE_CLIENTPHONENO = "ClientPhoneNo";
    public static final String PRE_CLIENTADDRESS = "ClientAddress";
    public static final String PRE_COMPANYID = "CompanyId";
    public static final String PRE_CLIENTID = "ClientID";
    public static final String PRE_EMPLOYEEID = "EmployeeID";
    public static final String PRE_APPROVARNO = "ApprovarNo";
    public static final String PRE_DESTINATION = "Destination";
    public static final String PRE_DESTINATIONNAME = "destinationName";
    public static final String PRE_ADULTSNO = "AdultsNo";
    public static final String PRE_CHILDNO = "ChildNo";
    public static final String PRE_INFANTNO = "InfantNo";
    public static final String PRE_AGENTNAME = "AgentName";
    public static final String PRE_AGENTID = "AgentId";
    public static final String PRE_CLIENTORGANIZATION = "ClientOrganization";
    public static final String PRE_CLIENTDESIGNATION = "ClientDesignation";
    public static final String PRE_ENQUIRY_REMARKS = "enquiry_remarks";
    public static final String PRE_CLIENTDESTINATION = "ClientDestination";
    public static final String PRE_ENQUIRYPRIORITY = "EnquiryPriority";
    public static final String PRE_CLIENTFULLENQUIRY = "ClientFullEnquiry";
    public static final String PRE_CLIENTENQUIRY = "ClientEnquiry";
    public static final String PRE_CLIENTTYPE = "ClientType";
    public static final String PRE_Department = "Department";
    public static final String PRE_B2BAGENCYID = "B2BAgencyID";
    public static final String PRE_ENQUIRYSTATUS = "EnquiryStatus";

    public static final String PRE_ITNRY_AIR_ENQUIRYID = "EnquiryId";
    public static final String PRE_ITNRY_AIR_JOURNEY_TYPE = "Journey_Type";
    public static final String PRE_ITNRY_AIR_FARE_TYPE = "Fare_Type";
    public static final String PRE_ITNRY_AIR_CABIN_CLASS = "Cabin_Class";
    public static final String PRE_ITNRY_AIR_NO_OF_ADULTS = "no_of_adults";
    public static final String PRE_ITNRY_AIR_NO_OF_CHILD = "no_of_children";
    /**
     * Note the case differences across similar keys: "Date_Created" here, "Date_created" in
     * PRE_DATE_CREATED and "Datecreated" in PRE_DATECREATED. Each is a distinct key, so use the
     * one the data actually carries.
     */
    public static final String PRE_ITNRY_AIR_DATE_CREATED = "Date_Created";
    public static final String PRE_ITNRY_AIR_DEPARTURE_DATE = "Departure_Date";
    public static final String PRE_ITNRY_AIR_DESTINATION = "Destination";
    public static final String PRE_ITNRY_AIR_DESTINATIONFULLNAME = "DestinationFullName";
    public static final String PRE_ITNRY_AIR_ENQ_SUBID = "Enq_SubId";
    public static final String PRE_ITNRY_AIR_FLIGHT_NO = "flight_No";
    public static final String PRE_ITNRY_AIR_CORP_SA_USERID = "Corp_SA_UserId";
    public static final String PRE_ITNRY_AIR_AIRLINE_NAME = "Airline_Name";
    public static final String PRE_ITNRY_AIR_AIRLINE_CODE = "Airline_Code";
    public static final String PRE_ITNRY_AIR_ITINARY_DETAILS = "Itinary_details";
    public static final String PRE_ITNRY_AIR_ITINERARYAIRLINECODES = "ItineraryAirlineCodes";
    public static final String PRE_ITNRY_AIR_ITINERARYCITIES = "ItineraryCities";
    public static final String PRE_ITNRY_AIR_ITINERARYCLASSES = "ItineraryClasses";
    public static final String PRE_ITNRY_AIR_ITINERARYDATES = "ItineraryDates";
    public static final String PRE_ITNRY_AIR_ITINERARYFLIGHTNOS = "ItineraryFlightNos";
    /**
     * In-policy approval runs in three levels, L1 to L3, each with its own approver, time, remarks
     * and operator keys. The L3 set here has no operator key, so code looping over levels cannot
     * assume all four keys exist at every level.
     */
    public static final String PRE_ITNRY_AIR_INPolicy_ApproverID_L1 = "InPolicy_ApproverID_L1";
    public static final String PRE_ITNRY_AIR_INPolicy_L1_ActionDateTime = "InPolicy_L1_ActionDateTime";
    public static final String PRE_ITNRY_AIR_INPolicy_L1_ActionRemarks = "InPolicy_L1_ActionRemarks";
    public static final String PRE_ITNRY_AIR_INPolicy_L1_Operator = "InPolicy_L1_Operator";
    public static final String PRE_ITNRY_AIR_INPolicy_ApproverID_L2 = "InPolicy_ApproverID_L2";
    public static final String PRE_ITNRY_AIR_INPolicy_L2_ActionDateTime = "InPolicy_L2_ActionDateTime";
    public static final String PRE_ITNRY_AIR_INPolicy_L2_ActionRemarks = "InPolicy_L2_ActionRemarks";
    public static final String PRE_ITNRY_AIR_INPolicy_L2_Operator = "InPolicy_L2_Operator";
    public static final String PRE_ITNRY_AIR_INPolicy_ApproverID_L3 = "InPolicy_ApproverID_L3";
    public static final String PRE_ITNRY_AIR_INPolicy_L3_ActionDateTime = "InPolicy_L3_ActionDateTime";
    public static final String PRE_ITNRY_AIR_INPolicy_L3_ActionRemarks = "InPolicy_L3_ActionRemarks";

    public static final String PRE_EN_EnquiryId = "EnquiryId";
    public static final String PRE_EN_Enq_SubId = "Enq_SubId";
    public static final String PRE_EN_EnquiryDate = "EnquiryDate";
    public static final String PRE_EN_Name = "Name";
    public static final String PRE_EN_EnquiryStatus = "EnquiryStatus";
    public static final String PRE_EN_Sector_Type = "Sector_Type";
    public static final String PRE_EN_Travel_Date = "Travel_Date";
    public static final String PRE_EN_Status = "Status";


    /**
     * Enquiry-level approval keys come in in-policy and out-policy sets for levels 1 to 3. The
     * sets do not line up one-to-one. For example, only level 2 out-policy has a second operator
     * key, OutPolicy_L2_Operator1, and only level 1 has a remark key.
     */
    public static final String PRE_EN_InPolicyName1 = "InPolicyName1";
    public static final String PRE_EN_InPolicy_ApproverID_L1 = "InPolicy_ApproverID_L1";
    public static final String PRE_EN_InPolicyRemark1 = "InPolicyRemark1";
    public static final String PRE_EN_InPolicy_L1_Status = "InPolicy_L1_Status";
    public static final String PRE_EN_InPolicyName2 = "InPolicyName2";
    public static final String PRE_EN_InPolicy_ApproverID_L2 = "InPolicy_ApproverID_L2";
    public static final String PRE_EN_InPolicy_L2_Status = "InPolicy_L2_Status";
    public static final String PRE_EN_InPolicyName3 = "InPolicyName3";
    public static final String PRE_EN_InPolicy_ApproverID_L3 = "InPolicy_ApproverID_L3";
    public static final String PRE_EN_InPolicy_L3_Status = "InPolicy_L3_Status";
    public static final String PRE_EN_OutPolicy_ApproverID_L1 = "OutPolicy_ApproverID_L1";
    public static final String PRE_EN_OutPolicyName1 = "OutPolicyName1";
    public static final String PRE_EN_OutPolicy_L1_Status = "OutPolicy_L1_Status";
    public static final String PRE_EN_OutPolicy_L1_Operator = "OutPolicy_L1_Operator";
    public static final String PRE_EN_OutPolicyActionTime1 = "OutPolicyActionTime1";
    public static final String PRE_EN_OutPolicyRemark1 = "OutPolicyRemark1";
    public static final String PRE_EN_OutPolicy_ApproverID_L2 = "OutPolicy_ApproverID_L2";
    public static final String PRE_EN_OutPolicyName2 = "OutPolicyName2";
    public static final String PRE_EN_OutPolicy_L2_Status = "OutPolicy_L2_Status";
    public static final String PRE_EN_OutPolicy_L2_Operator = "OutPolicy_L2_Operator";
    public static final String PRE_EN_OutPolicyActionTime2 = "OutPolicyActionTime2";
    public static final String PRE_EN_OutPolicy_L2_Operator1 = "OutPolicy_L2_Operator1";
    public static final String PRE_EN_OutPolicy_ApproverID_L3 = "OutPolicy_ApproverID_L3";
    public static final String PRE_EN_OutPolicyName3 = "OutPolicyName3";
    public static final String PRE_EN_OutPolicy_L3_Status = "OutPolicy_L3_Status";
    public static final String PRE_EN_OutPolicyActionTime3 = "OutPolicyActionTime3";

    public static final String PRE_CustomerRequestedCurrency = "CustomerRequestedCurrency";
    public static final String PRE_APPROVENFORWARD = "ApproveNForward";
    public static final String PRE_ISDIRECTCUSTOMER = "IsDirectCustomer";
    public static final String PRE_ApproverDetails = "ApproverDetails";
    public static final String PRE_EnquiryApproverDetails = "EnquiryApproverDetails";
    public static final String PRE_ISACTIVE = "ISACTIVE";
    public static final String PRE_CLIENT_COUNTRY_CODE ="Client_Country_Code";

    /**
     * Approval status values are compared as exact strings. A status read from data matches only
     * when its spelling and case are identical to one of these.
     */
    public static final String PRE_APPROVAL_FORWARD_STATUS = "Forward";
    public static final String PRE_APPROVAL_REJECTED_STATUS = "Rejected";
    public static final String PRE_APPROVAL_APPROVED_STATUS = "Approved";
    public static final String PRE_APPROVAL_TICKETED_STATUS = "Ticketed";

    public static  final  String PRE_IBJourny = "IBJourny";

    /**
     * PRE_BK_INPUT_JSON and PRE_BK_INPUTJSON_PARAM share the value "InputJson".
     */
    public static final String PRE_BK_INPUT_JSON = "InputJson";
    public static final String PRE_BK_INPUTJSON_PARAM = "InputJson";
    public static final String PRE_BK_COMPANYID = "CompanyID";
    public static final String PRE_BK_LOGIN = "LoginID";
    public static final String PRE_BK_OBJENQAPP = "objenqApp";
    public static final String PRE_BK_OS_TYPE = "ostype";
    public static final String PRE_BK_PAGE_INDEX = "PageIndex";
    public static final String PRE_BK_PAGE_SIZE = "PageSize";
    /**
     * The constant names suggest a generic dataset and table, but the values are "Enquiries" and
     * "Enquiry". The values are what get matched, so this pair is specific to enquiry data.
     */
    public static final String PRE_BK_NEWDATASET = "Enquiries";
    public static final String PRE_BK_TABLE = "Enquiry";

    public static final String PRE_DATECREATED = "Datecreated";
    public static final String PRE_CREATEDBY = "CreatedBy";
    public static final String PRE_FromEmail = "FromEmail";

    public static final String PRE_FINALAPPROVAL = "FinalApproval";
    public static final String PRE_EXPIRYDATE = "ExpiryDate";
    public static final String PRE_ENQSOURCETYPE = "EnqSourceType";
    public static final String PRE_DATE_CREATED = "Date_created";

    public static final String PRE_FareType = "FareType";

    /**
     * Same value as PRE_ITNRY_AIR_ENQUIRYID and PRE_EN_EnquiryId.
     */
    public static final String PRE_ENQUIRYID = "EnquiryId";
    public static final String PRE_DestinationCountryCode = "DestinationCountryCode";
    public static final String PRE_DestinationName = "DestinationName";
    public static final String PLACE_DETAIL = "place_detail";
    /**
     * POSTALCODE ("postalCode") and POSTALCODE_ ("PostalCode") differ only in the case of the
     * first letter. POSTALCODE_ is also not final.
     */
    public static final String POSTALCODE = "postalCode";
    public static String POSTALCODE_ = "PostalCode";
    public static final String POLYGON = "polygon";
    /**
     * These short names (AApot, ACNm, ACTy) are used exactly as they stand as keys.
     */
    public static final String PRE_AApot = "AApot";
    public static final String PRE_ACNm = "ACNm";
    public static final String PRE_ACTy = "ACTy";
    public static final  String PRE_AirlineName = "AirlineName";
    public static final  String PRE_BaseFare = "BaseFare";
    public static final  String PRE_Class = "Class";
    public static final  String PRE_DepartCityName = "DepartCityName";
    public static final  String PRE_ArrivalCityName = "ArrivalCityName";
    public static final  String PRE_Fare = "Fare";
    public static final  String PREFERENCES = "Preferences";
    public static final  String PRE_Airline = "Airline";
    public static final  String PRE_Duration = "Duration";
    public static final  String PRE_FirstName = "FirstName";

    /**
     * PRE_Flight_No ("Flight_No") and PRE_ITNRY_AIR_FLIGHT_NO ("flight_No") differ only in case,
     * so they are separate keys. PRE_Airline_Name and PRE_Airline_Code repeat the itinerary values
     * exactly.
     */
    public static final  String PRE_Airline_Name = "Airline_Name";
    public static final  String PRE_Airline_Code = "Airline_Code";
    public static final  String PRE_Flight_No = "Flight_No";
    /**
     * Approver1 to Approver3 and ApproverID_L1 to ApproverID_L3 follow the same three-level
     * numbering as the policy approval keys above.
     */
    public static final  String PRE_Approver1 = "Approver1" ;
    public static final  String PRE_Approver2 = "Approver2" ;
    public static final  String PRE_Approver3 = "Approver3";
    public static final  String PRE_ApproverID_L1 = "ApproverID_L1" ;
    public static final  String PRE_ApproverID_L2 = "ApproverID_L2";
    public static final  String PRE_ApproverID_L3 = "ApproverID_L3" ;
    public static final  String PRE_Enq_CreatedBy = "Enq_CreatedBy";
    public static final  String PRE_CompanyCode = "CompanyCode" ;
    public static final  String PRE_EnqSubId = "EnqSubId";
    public static final  String PRE_CompanyName = "CompanyName" ;
    public static final  String PRE_CompanyAddress1 = "CompanyAddress1";
    public static final  String PRE_CompanyAddress2 = "CompanyAddress2" ;
    public static final  String PRE_CompanyAddress3 = "CompanyAddress3";
    public static final  String PRE_CompanyPhone = "CompanyPhone" ;
    public static final  String PRE_CompanyLogo = "CompanyLogo" ;
    public static final  String PRE_Branch_Name = "Branch_Name";
    public static final  String PRE_EmailAddress = "EmailAddress";
    public static final  String PRE_EmployeeName = "EmployeeName";
    public static final  String PRE_Employee_Code = "Employee_Code";

    public static final  String PRE_DepartureDates = "DepartureDates";
    public static final  String PRE_ArrivalDates = "ArrivalDates";
}
