package in.brilemex.travog.StaticData;

/**
 * Holder of static constants and static fields used across the travel app for request keys,
 * response keys, card details and other shared values.
 */
public class StaticConstant {

    //app_Activity Value

    public static final String APP_ACTIVITY="app_activity";


    /**
     * These request codes come back in activity-result and permission callbacks and are compared
     * there, so they must stay distinct from each other and from any other request code handled in
     * the same callback.
     */
    public static final int ACTION_REQUEST_GALLERY = 101;
    public static final int ACTION_REQUEST_CAMERA = 102;
    public static final int CAMERA_PERMISSION = 130;
    /**
     * This stays an int literal because request codes are passed as int. Changing it only matters
     * if another code in the same callback has the same value.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    /**
     * The fields from here through the login request keys are not final. Other classes can
     * reassign them, and the change is then seen by every reader. Because they are not
     * compile-time constants, callers read the current value at run time and it is not inlined
     * into their classes.
     */
    public static String CL_RS_CLIENT_INFO = "ValidateClientLoginRS";

    public static String CL_RS_CLIENT_ID = "ClientID";
    public static String CL_RS_CITY_NAME = "CityName";
    public static String CL_RS_CPF_NO = "CPFNo";
    public static String CL_RS_ALT_CPF_NO = "AltCPFNo";
    public static String CL_RS_DOB = "DOB";
    public static String CL_RS_PASSPORT_NO = "PassportNo";
    public static String CL_RS_PASSPORT_EXPIRY = "PassportExpiry";
    public static String CL_RS_CITY_CODE = "CityCode";
    public static String CL_RS_STATE_NAME = "StateName";
    public static String CL_RS_COUNTRY_CODE = "CountryCode";
    public static String CL_RS_POST_CODE = "PostCode";
    public static String CL_RS_NEWS_LETTER = "NewsLetter";
    public static String CL_RS_PRE_CONTACT_TIME = "PrefContactTime";
    public static String CL_RS_CLIENT_TYPE = "ClientType";
    public static String CL_RS_ADDRESS2 = "Address2";
    public static String CL_RS_ADDRESS1 = "Address1";
    public static String CL_RS_TITLE = "Title";
    public static String CL_RS_MOBILE_NO = "MobileNo";
    public static String CL_RS_L_NAME = "LName";
    public static String CL_RS_M_NAME = "MName";
    public static String CL_RS_F_NAME = "FName";
    public static String CL_RS_COMP_CODE = "CompCode";
    public static String CL_RS_EMAIL = "Email";
    public static String CL_RS_NATIONALITY = "Nationality";
    public static String CL_RS_PHONE = "Phone";
    public static String CL_RS_ADDRESS3 = "Address3";
    public static String CL_RS_ADDRESS4 = "Address4";
    /**
     * Despite its name, this holds the login request root "ValidateClientLoginRQ", the same kind
     * of value as the response root above.
     */
    public static String CL_RQ_GET_BOOKING_LIST = "ValidateClientLoginRQ";
    public static String CL_RQ_EMAILID = "EmailId";
    public static String CL_RQ_TOKEN = "Token";
    public static String CL_RQ_EMAIL_ADDRESS = "Email_Address";
    /**
     * CL_RQ_PASSWORD and CL_RQ_COMP_PASSWORD both resolve to "Password". Whichever one a caller
     * uses, the same key reaches the server.
     */
    public static String CL_RQ_PASSWORD = "Password";
    public static String CL_RQ_CREDENTIALS = "Credentials";
    public static String CL_RQ_SOURCE = "Source";
    public static String CL_RQ_COMP_USERNAME = "UserName";
    public static String CL_RQ_COMP_COMPANY_ID = "CompanyId";
    public static String CL_RQ_COMP_PASSWORD = "Password";


    /**
     * The final String fields from here on are compile-time constants, so other classes may copy
     * their values when compiled. After changing one, rebuild every class that uses it.
     */
    public static final String BK_ROWNUMBER = "RowNumber";

    public static final String BK_CORP_APPROVAL_QID = "Corp_Approval_QID";
    public static final String BK_ENQUIRYID = "EnquiryID";
    public static final String BK_SELFBOOKING = "SelfBooking";
    public static final String BK_BOOKING_REF = "Booking_Ref";
    public static final String BK_CORPORATE_NAME = "Corporate_Name";
    public static final String BK_BOOKINGDATE = "BookingDate";
    /**
     * "BokingMasterStatus" is spelled as shown, and lookups must use exactly that spelling.
     */
    public static final String BK_BOKINGMASTERSTATUS = "BokingMasterStatus";

    public static final String BK_BOOKED_PRODUCT = "Booked_Product";
    public static final String BK_TRIPDATE = "Tripdate";
    public static final String BK_CANCELLATIONDATE = "CancellationDate";
    public static final String BK_BOOKINGTYPE = "BookingType";
    public static final String BK_CORPUSERID = "CorpUserID";
    public static final String BK_CORPUSER = "CorpUser";
    public static final String BK_BRANCHNAME = "Branchname";
    public static final String BK_BRANCHID = "BranchID";
    public static final String BK_POLTYPENAME = "PolTypeName";
    /**
     * BK_DEPARTMENTNAME and BK_DEPARTMENTID both hold "DepartmentID". Reading either one returns
     * the same field.
     */
    public static final String BK_DEPARTMENTNAME = "DepartmentID";
    public static final String BK_ORIGINNAME = "OriginName";
    /**
     * "destinationName", "origin" and "destination" start in lower case, unlike their neighbours.
     * JSON and XML keys are case-sensitive, so the case must be kept.
     */
    public static final String BK_DESTINATIONNAME = "destinationName";
    public static final String BK_JOURNEYTYPE = "JourneyType";
    public static final String BK_DEPARTMENTID = "DepartmentID";
    public static final String BK_ORIGIN = "origin";
    public static final String BK_DESTINATION = "destination";
    /**
     * This key and Bk_CustRequestedCurrency hold the same "CustRequestedCurrency" string under two
     * names.
     */
    public static final String BK_SERVERNAME_CUSTREQUESTEDCURRENCY = "CustRequestedCurrency";

    public static final String BK_HOTELCITY = "HotelCity";
    public static final String BK_CHECK_IN_DATE = "check_in_date";
    public static final String BK_CHECK_OUT_DATE = "check_out_date";
    public static final String BK_HOTELCOUNTRY = "HotelCountry";
    public static final String BK_FINAL_APPROVALSTATUS = "Final_ApprovalStatus";
    public static final String BK_WITHINPOLICY_BOOKING = "WithinPolicy_Booking";
    public static final String BK_INPOLICY_APPROVERID_L1 = "InPolicy_ApproverID_L1";
    public static final String BK_INPOLICY_L1_STATUS = "InPolicy_L1_Status";
    public static final String BK_INPOLICY_L1_OPERATOR = "InPolicy_L1_Operator";
    public static final String BK_INPOLICY_L1_ACTIONREMARKS = "InPolicy_L1_ActionRemarks";
    public static final String BK_INPOLICY_APPROVERID_L2 = "InPolicy_ApproverID_L2";
    public static final String BK_INPOLICY_L1_ACTIONDATETIME = "InPolicy_L1_ActionDateTime";
    public static final String BK_INPOLICY_L2_STATUS = "InPolicy_L2_Status";
    public static final String BK_INPOLICY_L2_OPERATOR = "InPolicy_L2_Operator";
    public static final String BK_INPOLICY_APPROVERID_L3 = "InPolicy_ApproverID_L3";
    public static final String BK_INPOLICY_L3_STATUS = "InPolicy_L3_Status";
    public static final String BK_OUTPOLICY_APPROVERID_L1 = "OutPolicy_ApproverID_L1";
    public static final String BK_OUTPOLICY_L1_STATUS = "OutPolicy_L1_Status";
    public static final String BK_OUTPOLICY_L2_OPERATOR = "OutPolicy_L2_Operator";
    public static final String BK_OUTPOLICY_L2_STATUS = "OutPolicy_L2_Status";
    public static final String BK_OUTPOLICY_APPROVERID_L2 = "OutPolicy_ApproverID_L2";
    public static final String BK_OUTPOLICY_L1_OPERATOR = "OutPolicy_L1_Operator";
    public static final String BK_OUTPOLICY_APPROVERID_L3 = "OutPolicy_ApproverID_L3";
    public static final String BK_OUTPOLICY_L3_STATUS = "OutPolicy_L3_Status";
    /**
     * These few names use mixed case, but their values follow the same exact-match rule as the
     * rest.
     */
    public static final String BK_ConfirmStatus = "ConfirmStatus";
    public static final String BK_B2BLogo = "B2BLogo";
    public static final String BK_APPROVER1 = "Approver1";
    public static final String BK_APPROVER2 = "Approver2";
    public static final String BK_APPROVER3 = "Approver3";
    public static final String BK_APPROVER4 = "Approver4";
    public static final String BK_APPROVER5 = "Approver5";
    public static final String BK_APPROVER6 = "Approver6";


    public static final String BILLING_ADDRESS = "billing_address";
    public static final String BILLING_CITY = "billing_city";
    public static final String BILLING_COUNTRY = "billing_country";
    public static final String BILLING_EMAIL = "billing_email";
    public static final String BILLING_NAME = "billing_name";
    public static final String BILLING_STATE = "billing_state";
    public static final String BILLING_TEL = "billing_tel";
    public static final String BILLING_ZIP = "billing_zip";
    /**
     * CARD_NUMBER, CARD_NAME and CARD_TYPE use lower-case snake keys. The Bk_Card_* and CD_* keys
     * below use capitalised forms for similar data, so the two sets are not interchangeable.
     */
    public static final String CARD_NUMBER = "card_number";
    public static final String CARD_NAME = "card_name";
    /**
     * The constant is named CVV, but the key it sends is "cvv_number".
     */
    public static final String CVV = "cvv_number";
    public static final String CARD_TYPE = "card_type";
    public static final String BK_PASS_ID = "Pass_ID";
    public static final String BK_PASS_NAME = "Pass_name";
    public static final String BK_IMAGE_URL = "image_url";
    public static final String BK_PROPERTY_NAME = "property_name";
    public static final String BK_DEP_TIME = "dep_time";
    public static final String BK_FLIGHT_ID = "flight_id";
    public static final String BK_FLIGHT_CURRENCY = "flight_Currency";
    public static final String BK_HOTEL_ADDRESS = "hotel_address";
    public static final String BK_HOTEL_CURRENCY = "hotel_Currency";
    public static final String BK_AUTO_REF_NO = "Auto_Ref_No";
    public static final String BK_TICKET_NO = "TicketNo";

    public static final String Bk_Creator_ID = "Creator_ID";
    public static final String BK_Supp_Code = "Supp_Code";
    public static final String Bk_SubAgent_ID = "SubAgent_ID";


    public static final String Bk_Transaction_Date = "Transaction_Date";
    public static final String Bk_Transaction_Amount = "Transaction_Amount";
    public static final String Bk_Transaction_Status = "Transaction_Status";
    public static final String Bk_PGTransCode = "PGTransCode";
    public static final String Bk_Transaction_Type = "Transaction_Type";
    public static final String Bk_IsSendMail = "IsSendMail";

    public static final String Bk_PG_TransactionId = "PG_TransactionId";
    public static final String Bk_PG_ResponseMessage = "PG_ResponseMessage";
    public static final String Bk_PG_Card_Type = "Card_Type";
    public static final String Bk_Card_Expiry = "Card_Expiry";
    public static final String Bk_Card_Number = "Card_Number";
    public static final String Bk_Card_Name = "Card_Name";
    public static final String Bk_PG_ResponseCode = "PG_ResponseCode";

    public static final String Bk_servername = "servername";

    public static final String Bk_CustRequestedCurrency = "CustRequestedCurrency";
    public static final String BK_TOTAL_AMOUNT = "Total_Amount";
    public static final String BK_CONV_GROSS_AMOUNT = "Conv_Gross_Amount";
    public static final String BK_CONV_TOTAL_TAX = "Conv_Total_Tax";


    //cyberSSL

    public static final String CyberSSL_access_key = "access_key";
    /**
     * CyberSSL_amount and AMOUNT both hold "amount".
     */
    public static final String CyberSSL_amount = "amount";
    public static final String CyberSSL_MerchantTxnID = "MerchantTxnID";
    public static final String CyberSSL_SECRET_KEY = "SECRET_KEY";
    public static final String CyberSSL_PGName = "PGName";
    public static final String CyberSSL_CType = "CType";
    public static final String CyberSSL_MeCode = "MeCode";
    public static final String CyberSSL_PinCode = "PinCode";
    public static final String CyberSSL_Device_fingerprint_id = "Device_fingerprint_id";

    /**
     * These share their values with CL_RS_F_NAME and CL_RS_L_NAME, so the same key text is used in
     * both payload families.
     */
    public static final String CyberSSL_FName = "FName";
    public static final String CyberSSL_LName = "LName";
    public static final String CyberSSL_BAddress = "BAddress";
    public static final String CyberSSL_BCtry = "BCtry";
    public static final String CyberSSL_BCity = "BCity";
    public static final String CyberSSL_bill_to_address_country = "bill_to_address_country";
    public static final String CyberSSL_bill_to_address_city = "bill_to_address_city";




    /**
     * CURRENCY_cc and CURRENCY both hold "currency".
     */
    public static final String CURRENCY_cc="currency";



    public static final String ACCESS_CODE = "access_code";
    public static final String AMOUNT = "amount";
    public static final String CUSTOMER_IDENTIFIER = "customer_identifier";
    public static final String CUSTCURRENCY = "CustCurrency";
    public static final String CUSTLOCATION = "CustLocation";
    public static final String CANCEL_URL = "cancel_url";
    public static final String COUNTRYNAME = "countryName";
    public static final String CODE = "code";
    public static final String CURRENCY = "currency";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CITY = "city";

    /**
     * CITYNAME, CITYCODE and COUNTRYCODE repeat the CL_RS_ values "CityName", "CityCode" and
     * "CountryCode", while COUNTRY_CODE above is "countryCode" in camel case.
     */
    public static final String CITYNAME = "CityName";
    public static final String CITYCODE = "CityCode";
    public static final String COUNTRYCODE = "CountryCode";

    /**
     * Flags are compared as text, so "true" and "false" here are strings, not booleans.
     */
    public static final String AUTH_TRUE="true";
    public static final String AUTH_FALSE="false";


    public static final String ADD_EXPENSE_XML_PARAM="ExpenseXML";
    public static final String ADD_EXPENSE_FILE_NAME_PARAM="fileName";
    public static final String ADD_EXPENSE_Result="result";
    public static final String ADD_EXPENSE_Status="Status";
    public static final String ADD_EXPENSE_CORPORATE_ID="Corporate_ID";
    public static final String ADD_EXPENSE_USER_ID="User_ID";
    public static final String ADD_EXPENSE_TRIPID="TripId";
    public static final String ADD_EXPENSE_BILLABLE="billable";
    public static final String ADD_EXPENSE_REIMBURSABLE="Reimbursable";
    public static final String ADD_EXPENSE_CATEGORY="Category";
    public static final String ADD_EXPENSE_EXPENSECURRENCY="ExpenseCurrency";
    public static final String ADD_EXPENSE_EXPENSEDATE="ExpenseDate";
    public static final String ADD_EXPENSE_EXPENSEAMOUNT="ExpenseAmount";
    public static final String ADD_EXPENSE_EXPENSETRANSACTION="ExpenseTransaction";
    public static final String ADD_EXPENSE_EXPENSECOMMENT="ExpenseComment";
    public static final String ADD_EXPENSE_IMAGESRC="ImageSrc";
    public static final String ADD_EXPENSE_IMAGEEXT="ImageExt";
    public static final String ADD_EXPENSE_REFNO="RefNo";
    public static final String ADD_EXPENSE_MERCHANT="Merchant";
    public static final String ADD_EXPENSE_QUERYNO="QueryNo";
    /**
     * ADD_EXPENSE_ID and ADD_EXPENSE_EXPENSEID both hold "ExpenseID".
     */
    public static final String ADD_EXPENSE_ID="ExpenseID";

    /**
     * CANCELLATION has the same value as CNL_STATUS_REQUESTTYPE_CANCEL_VALUE.
     */
    public static final String CANCELLATION="Cancellation";
    public static final String ADD_EXPENSE_EXPENSEID="ExpenseID";
    public static final String ADD_EXPENSE_COMPANYID="CompanyID";
    public static final String ADD_EXPENSE_IMAGEPATH="ImagePath";


    public static final String APPROVED="APPROVED";



    /*============= COMMON ===================*/
    public static final String COMPANYNAME="InputXML";
    public static final String COMP_COMPANYINFO="CompanyInfo";
    /**
     * COMPANYID and COMPANY_ID are equal. COMPANYId is "CompanyId" with a lower-case d, and
     * COMP_COMPANYID is "CompId". These are three different keys, so pick the one the target
     * payload uses.
     */
    public static final String COMPANYID="CompanyID";
    public static final String COMPANYId="CompanyId";
    public static final String CompCode="CompCode";
    public static final String CORPORATEID="CorporateID";
    public static final String COMPANY_ID="CompanyID";
    public static final String COMP_USERID="UserId";
    public static final String COMP_PASSWORD="Password";
    public static final String COMP_MOBILENO="MobileNo";
    public static final String COMP_ISDCODE="ISDCode";
    public static final String COMP_EMAIL="Email";
    public static final String COMP_LANGUAGE="Language";
    public static final String COMP_USERTYPE="UserType";
    public static final String COMP_CUSTCURRENCY="CustCurrency";
    public static final String COMP_CHANNEL="Channel";
    public static final String COMP_CORPORATE_DOMAIN="Corporate_Domain";
    public static final String COMP_WEBSITEID="WebsiteID";
    public static final String COMP_BRANCHID="BranchID";
    /**
     * "Afflilate" is spelled as shown and must be sent that way.
     */
    public static final String COMP_Afflilate="Afflilate";
    public static final String COMP_CUSTLOCATION="CustLocation";
    public static final String COMP_COMPANYID="CompId";

    public static final String AVILABILITY="Availability";
    /**
     * The spelling here is "Available", even though the constant name reads AVAITABLE.
     */
    public static final String AVAITABLE="Available";
    public static final String CHECKIN="CheckIn";
    public static final String CHECKOUT="CheckOut";
    public static final String CITIES="Cities";
    public static final String CONFIRM="Confirmed";
    public static final String CANCELLED="Cancelled";

    /**
     * Date pattern with a literal newline: it renders the day on one line and the full month name
     * and year on the next. Views that show it need room for two lines.
     */
    public static final String CURRENT_DATE_FORMAT="dd\nMMMM yyyy";
    /**
     * This renders a short weekday with a 12-hour time, for example "Mon, 9:05 PM". Output is
     * locale-dependent unless a locale is given.
     */
    public static final String CURRENT_DEPART_TIME="EEE, h:mm a";

    /**
     * Calendar views are told apart by these tag strings, so the two values must stay different.
     */
    public static final String CALENDER_TYPE_DEPART="DepartureCalenderView";
    public static final String CALENDER_TYPE_RETURN="ReturnCalenderView";





    /**
     * "Success" is the key, and the next two constants are its text values, compared as strings.
     */
    public static final String CNL_RESPONSE_SUCCESS="Success";
    public static final String CNL_RESPONSE_SUCCESS_TRUE="true";
    public static final String CNL_RESPONSE_SUCCESS_FALSE="false";
    public static final String CNL_RESPONSE_RESP="Response";
    public static final String CNL_RESPONSE_FLIGHT="Flight";
    public static final String CNL_RESPONSE_FLIGHT_ID="Flight_ID";
    public static final String CNL_RESPONSE_FLIGHT_TIX_DETAILS="Flight_Tix_Details";
    /**
     * The key is "HOtel", with a capital O, and must match exactly.
     */
    public static final String CNL_RESPONSE_HOTEL="HOtel";
    public static final String CNL_RESPONSE_OUTPUT="OutputJson";

    /**
     * CNL_RESPONSE_FLIGHT_REQUEST_EXIST and CNL_HT_REQUEST_EXIST share "Request_Exist".
     */
    public static final String CNL_RESPONSE_FLIGHT_REQUEST_EXIST="Request_Exist";
    public static final String CNL_RESPONSE_FLIGHT_TIX_ID="Tix_ID";
    public static final String CNL_RESPONSE_FLIGHT_TICKET_NO="Ticket_No";
    public static final String CNL_RESPONSE_FLIGHT_TICKET_STATUS="Ticket_Status";
    public static final String CNL_RESPONSE_FLIGHT_PAX_NAME="Pax_Name";
    public static final String CNL_RESPONSE_PAX_ID="Pax_ID";


    public static final String CNL_RQST_BOOKINGREF="BookingRef";
    public static final String CNL_RQST_COMPANYID="CompanyID";
    public static final String CNL_RQST_PRODUCTID="ProductID";
    public static final String CNL_RQST_PRODUCTTYPE="ProductType";
    public static final String CNL_RQST_AUTOREFNO="AutoRefNo";
    public static final String CNL_RQST_SUBAGENTID="SubAgentID";
    public static final String CNL_RQST_HITFROM="HitFrom";
    public static final String CNL_RQST_SALESCHANNEL="SalesChannel";
    public static final String CNL_RQST_REMARKS="Remarks";
    public static final String CNL_RQST_LANG_CODE="Lang_Code";
    public static final String CNL_RQST_REQUEST_TYPE="Request_Type";
    public static final String CNL_RQST_SERVERNAME="ServerName";
    /**
     * These request keys use "Pax_Id" and "Flight_Id", while the response keys above use "Pax_ID"
     * and "Flight_ID". Request and response keys differ in case and cannot be swapped.
     */
    public static final String CNL_RQST_PAX_NAME="Pax_Name";
    public static final String CNL_RQST_TICKET_NO="Ticket_No";
    public static final String CNL_RQST_PAX_ID="Pax_Id";
    public static final String CNL_RQST_FLIGHT_ID="Flight_Id";


    public static final String CNL_RQST_TICKET_DETAILS="Ticket_Details";
    public static final String CNL_RQST_TIX_ID="Tix_Id";
    /**
     * "Itineray" is the cancel-request key, while the status request below uses "Itinerary". Each
     * spelling belongs to its own call.
     */
    public static final String CNL_RQST_ITINERAY="Itineray";
    public static final String CNL_RQST_SUBAGENT_USER_ID="Subagent_User_Id";




    /**
     * Status request keys. CNL_STATUS_COMPANYID is "CompanyId", while CNL_RQST_COMPANYID is
     * "CompanyID".
     */
    public static final String CNL_STATUS_INPUTJSON="InputJson";
    public static final String CNL_STATUS_BOOKINGREF="BookingRef";
    public static final String CNL_STATUS_COMPANYID="CompanyId";
    public static final String CNL_STATUS_PRODUCTID="ProductID";
    public static final String CNL_STATUS_PRODUCTTYPE="ProductType";
    public static final String CNL_STATUS_AUTOREFNO="AutoRefNo";
    public static final String CNL_STATUS_ITINERARY="Itinerary";
    public static final String CNL_STATUS_REQUESTTYPE="RequestType";
    public static final String CNL_STATUS_REQUESTTYPE_CANCEL_VALUE="Cancellation";
    public static final String CNL_STATUS_REQUESTTYPE_RESHEDULE_VALUE="Reschedule";



    //Cancellation - Hotel

    public static final String CNL_HOTEL_DETAILS="Hotel_Details";
    /**
     * Hotel cancellation keys capitalise only the first letter, unlike BK_CHECK_IN_DATE and
     * BK_CHECK_OUT_DATE, which are fully lower case.
     */
    public static final String CNL_HT_CHECK_IN_DATE="Check_in_date";
    public static final String CNL_HT_CHECK_OUT_DATE="Check_out_date";
    public static final String CNL_HT_HOTEL_NAME="Hotel_Name";
    public static final String CNL_HT_HOTEL_ADDRESS="Hotel_Address";
    public static final String CNL_HT_NO_OF_ROOMS="No_Of_Rooms";
    public static final String CNL_HT_CITY_CODE="City_Code";
    public static final String CNL_HT_REQUEST_EXIST="Request_Exist";
    public static final String CNL_HT_HOTEL_BOOKING_ID="Hotel_Booking_Id";
    public static final String CNL_HT_HOTEL_VOUCHER_NO="Hotel_Voucher_no";

    //AddCard
    public static String CD_CARDID="CardID";
    public static String CD_DATA="Data";
    public static String CD_CARDDETAIL="CardDetail";
    public static String CD_CARD_TYPE1="Card_Type1";
    public static String CD_CORPORATE_CARDNAME="Corporate_CardName";
    public static String CD_SA_USERID="SA_UserID";
    public static String CD_CARDEXPIRY="CardExpiry";
    public static String CD_CARD_TYPE="Card_Type";
    public static String CD_CARD_NAME="Card_Name";
    public static String CD_NAME_ON_CARD="Name_on_Card";
    public static String CD_ISPERSONAL="IsPersonal";
    public static String CD_CARD_NUMBER="Card_Number";
    public static String CD_CARD_LIMIT="Card_Limit";
    public static String CD_Type="Type";


    /**
     * "CategoryID" is the value, even though the constant name reads CATEGPRYID.
     */
    public static final String C_CATEGPRYID="CategoryID";
    public static final String C_CATEGORY_CODE="CategoryCode";
    public static final String C_CATEGORY_NAME="CategoryName";


    // Issue A Ticket
    public static final String ADULT="Adult";
    public static final String CHILD="Child";
    public static final String CHILDS="Children";
    public static final String ADULTS="Adults";
    /**
     * "Approvars" is spelled as shown.
     */
    public static final String APPROVARS="Approvars";
    public static final String ApprovarsID="ApprovarsID";
    public static final String BOARDBASISTYPE="BoardBasisType";
    public static final String CABIN_CLASS="cabinclass";

    //contracts chain
    public static String CITY_ID_ = "City_Id";
    public static String CITY_ = "City";
    public static String CONTRACTCHAIN_ID_ = "ContractChain_Id";

    // new contract chain

    public static String ADDRESS_ = "Address";
    public static String CURRENCYCODE_ = "CurrencyCode";
    public static String COUNTRY_CODE_ = "Country_Code";
    public static String CLASSS_ = "Class";
    /**
     * CHECKOUT_ and CHECKIN_ equal CHECKOUT and CHECKIN above.
     */
    public static String CHECKOUT_ = "CheckOut";
    public static String CHECKIN_ = "CheckIn";
    /**
     * Passenger type codes sent in place of the words Adult and Child.
     */
    public static String ADULT_CODE = "ADT";
    public static String CHILD_CODE = "CHD";


    //payment options

    public static String CHANGE_PASSWORD = "InputJson";

    /**
     * Payment modes are matched by this display text. Any change to the wording must be made
     * wherever the mode is compared.
     */
    public static String CREDIT_LIMIT_PAYMENT_MODE = "ACCOUNT BALANCE";
    public static String CREDIT_CARD = "Credit Card";

    /**
     * This message is text, so changing it alters what is shown to the user.
     */
    public static String CREDIT_NOT_AVAILABLE = "Not enough credit available";

}
