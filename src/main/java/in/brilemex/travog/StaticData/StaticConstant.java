/*
 * Gathers the string keys, tag names, status words, date patterns and integer codes that other
 * classes use to build and read request and response payloads, payment form fields and booking
 * records. The class has only static fields and no methods. Readers use each value directly as
 * StaticConstant.NAME, so there is no call order and no logic here. The only shared state is the
 * set of fields declared without final: any code may reassign them at run time, and every reader
 * then sees the new value. Fields declared final with literal values are compile-time constants
 * that the compiler copies into each reading class, so a changed value reaches a reader only after
 * that reader is recompiled. Many fields hold identical strings, so two different names never
 * guarantee two different keys.
 */
package in.brilemex.travog.StaticData;

/**
 * Holder of static constants and static fields used across the travel app for request keys,
 * response keys, card details and other shared values.
 */
/**
 * String constants for payment gateway fields, travel search and booking keys,
 * hotel and room tags, and forgot-password parameters.
 */
public class StaticConstant {

    //app_Activity Value

    public static final String APP_ACTIVITY="app_activity";


    /**
     * Integer codes for gallery and camera requests; a result or permission callback can tell
     * requests apart only by comparing such codes. Across this class the codes 101, 102, 110, 120,
     * 130, 140, 150 and 5469 are all different, so a check against one of them matches exactly one
     * request. Giving a new request any of these numbers would make two requests impossible to
     * tell apart.
     */
    public static final int ACTION_REQUEST_GALLERY = 101;
    /**
     * 102 follows the gallery code 101. Both are final ints with literal values, so they are
     * compile-time constants and can serve as case labels in a switch on a returned code.
     */
    public static final int ACTION_REQUEST_CAMERA = 102;
    /**
     * The camera permission code here is 130, while MY_PERMISSION_ACCESS_CAMERA_PERMISSION further
     * down is 150. A handler that checks one of them will not match a request made with the other.
     */
    public static final int CAMERA_PERMISSION = 130;
    /**
     * 5469 lies well outside the 101 to 150 range of the other codes. Only exact equality matters
     * when the code is compared, so the gap does nothing beyond keeping the value distinct.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    /**
     * From here through CL_RQ_COMP_PASSWORD the fields lack final, so each is a mutable static
     * variable rather than a constant. Any class can reassign it and the new value is seen
     * everywhere in the process; it also cannot appear as a case label in a switch.
     * ValidateClientLoginRS names the object that the CL_RS_ keys below are read from.
     */
    public static String CL_RS_CLIENT_INFO = "ValidateClientLoginRS";

    /**
     * Keys match as exact, case-sensitive strings. ClientID here is therefore a different key from
     * ClientId, which MY_BOOKING_CLIEND_ID_TAG, HR_RS_CLIENT_ID and PLOG_ClientId hold.
     */
    public static String CL_RS_CLIENT_ID = "ClientID";
    /**
     * CityName and CityCode share their values with the final fields CITYNAME and CITYCODE further
     * down. The two pairs give the same keys only as long as neither non-final CL_RS_ field has
     * been reassigned.
     */
    public static String CL_RS_CITY_NAME = "CityName";
    /**
     * CPFNo and AltCPFNo are separate keys. REG_CPFNO and REG_ALTCPFNO hold the same two strings,
     * so either set produces identical keys.
     */
    public static String CL_RS_CPF_NO = "CPFNo";
    public static String CL_RS_ALT_CPF_NO = "AltCPFNo";
    public static String CL_RS_DOB = "DOB";
    /**
     * PassportNo and PassportExpiry equal REG_PASSPORTNO and REG_PASSPORTEXPIRY. Registration also
     * has PassportIssueCountry, which has no CL_RS_ counterpart here.
     */
    public static String CL_RS_PASSPORT_NO = "PassportNo";
    public static String CL_RS_PASSPORT_EXPIRY = "PassportExpiry";
    public static String CL_RS_CITY_CODE = "CityCode";
    public static String CL_RS_STATE_NAME = "StateName";
    /**
     * CountryCode is capitalised, unlike COUNTRY_CODE, whose value is countryCode. Under
     * case-sensitive matching, a lookup with the wrong one of the two finds nothing.
     */
    public static String CL_RS_COUNTRY_CODE = "CountryCode";
    public static String CL_RS_POST_CODE = "PostCode";
    public static String CL_RS_NEWS_LETTER = "NewsLetter";
    /**
     * The key sent is PrefContactTime, the same string REG_PREFCONTACTTIME holds, so login and
     * registration code refer to one key.
     */
    public static String CL_RS_PRE_CONTACT_TIME = "PrefContactTime";
    public static String CL_RS_CLIENT_TYPE = "ClientType";
    /**
     * Address1 to Address4 are numbered keys declared out of order: 2, then 1, with 3 and 4
     * further down. Declaration order has no effect on the values.
     */
    public static String CL_RS_ADDRESS2 = "Address2";
    public static String CL_RS_ADDRESS1 = "Address1";
    public static String CL_RS_TITLE = "Title";
    public static String CL_RS_MOBILE_NO = "MobileNo";
    /**
     * LName, MName and FName are the short name keys. HR_RS_PRE_FIRST_NAME and HR_RS_PRE_LAST_NAME
     * use the long forms FirstName and LastName, so the two styles are not interchangeable.
     */
    public static String CL_RS_L_NAME = "LName";
    public static String CL_RS_M_NAME = "MName";
    public static String CL_RS_F_NAME = "FName";
    /**
     * CompCode here holds the same string as the CompCode field, FP_COMPCODE, REG_COMPCODE,
     * PK_SEARCH_COMPCODE and PACKAGE_DETAIL_COMPCODE, so any of them yields the same key.
     */
    public static String CL_RS_COMP_CODE = "CompCode";
    public static String CL_RS_EMAIL = "Email";
    public static String CL_RS_NATIONALITY = "Nationality";
    public static String CL_RS_PHONE = "Phone";
    public static String CL_RS_ADDRESS3 = "Address3";
    public static String CL_RS_ADDRESS4 = "Address4";
    /**
     * Holds ValidateClientLoginRQ, the request-side partner of CL_RS_CLIENT_INFO's
     * ValidateClientLoginRS. Only this value, not the field's name, decides which object name is
     * written.
     */
    public static String CL_RQ_GET_BOOKING_LIST = "ValidateClientLoginRQ";
    /**
     * Three email key spellings sit close together: EmailId, Email_Address and, on the response
     * side, Email. Each must be paired with the payload that uses that exact spelling.
     */
    public static String CL_RQ_EMAILID = "EmailId";
    public static String CL_RQ_TOKEN = "Token";
    public static String CL_RQ_EMAIL_ADDRESS = "Email_Address";
    /**
     * CL_RQ_PASSWORD and CL_RQ_COMP_PASSWORD both hold Password. If both are put into one map or
     * object at the same level, the second put replaces the first, so the two can only coexist in
     * different nested objects.
     */
    public static String CL_RQ_PASSWORD = "Password";
    /**
     * UserName and CompanyId on the lines after Credentials and Source are the same strings as
     * FL_UserName and FL_CompanyId, so either group builds the same keys.
     */
    public static String CL_RQ_CREDENTIALS = "Credentials";
    public static String CL_RQ_SOURCE = "Source";
    public static String CL_RQ_COMP_USERNAME = "UserName";
    public static String CL_RQ_COMP_COMPANY_ID = "CompanyId";
    public static String CL_RQ_COMP_PASSWORD = "Password";


    /**
     * The BK_ keys are final literals, so the compiler copies their values into every class that
     * reads them. Editing a value here changes nothing in a reading class until that class is
     * compiled again.
     */
    public static final String BK_ROWNUMBER = "RowNumber";

    public static final String BK_CORP_APPROVAL_QID = "Corp_Approval_QID";
    /**
     * EnquiryID ends in a capital D. PRE_ENQUIRYID and PRE_EN_EnquiryId hold EnquiryId, so the two
     * spellings are separate keys.
     */
    public static final String BK_ENQUIRYID = "EnquiryID";
    public static final String BK_SELFBOOKING = "SelfBooking";
    /**
     * Booking_Ref, with an underscore, differs from BookingRef, which PRE_BOOKINGREF,
     * CNL_RQST_BOOKINGREF and MY_BK_BOOKINGREF hold. Booking-list rows and booking requests are
     * therefore read with different constants.
     */
    public static final String BK_BOOKING_REF = "Booking_Ref";
    public static final String BK_CORPORATE_NAME = "Corporate_Name";
    public static final String BK_BOOKINGDATE = "BookingDate";
    /**
     * Matching uses the exact characters BokingMasterStatus, so this value must agree letter for
     * letter with the key the payload carries.
     */
    public static final String BK_BOKINGMASTERSTATUS = "BokingMasterStatus";

    /**
     * Booked_Product equals TRG_MY_BK_LST_BOOKED_PRODUCT. Tripdate on the next line has a
     * lower-case d, which sets it apart from any TripDate-style key.
     */
    public static final String BK_BOOKED_PRODUCT = "Booked_Product";
    public static final String BK_TRIPDATE = "Tripdate";
    /**
     * CancellationDate is shared with MY_BK_HOTEL_CANCELLATION_DATE, MY_BK_CAR_CANCELLATIONDATE
     * and MY_BK_PKG_CANCELLATIONDATE, so hotel, car and package records use one key for this
     * field.
     */
    public static final String BK_CANCELLATIONDATE = "CancellationDate";
    public static final String BK_BOOKINGTYPE = "BookingType";
    public static final String BK_CORPUSERID = "CorpUserID";
    public static final String BK_CORPUSER = "CorpUser";
    /**
     * Branchname has a lower-case n, while BranchID on the next line and COMP_BRANCHID keep
     * capital letters. Each is matched on its own.
     */
    public static final String BK_BRANCHNAME = "Branchname";
    public static final String BK_BRANCHID = "BranchID";
    public static final String BK_POLTYPENAME = "PolTypeName";
    public static final String BK_DEPARTMENTNAME = "DepartmentID";
    public static final String BK_ORIGINNAME = "OriginName";
    /**
     * destinationName starts in lower case and equals PRE_DESTINATIONNAME. PRE_DestinationName
     * holds DestinationName, which is a different key under case-sensitive matching.
     */
    public static final String BK_DESTINATIONNAME = "destinationName";
    public static final String BK_JOURNEYTYPE = "JourneyType";
    public static final String BK_DEPARTMENTID = "DepartmentID";
    /**
     * origin and destination here are lower case. MY_BK_ORIGIN and MY_BK_DESTINATION hold Origin
     * and Destination, so list rows and detail records need different constants.
     */
    public static final String BK_ORIGIN = "origin";
    public static final String BK_DESTINATION = "destination";
    /**
     * Same string as Bk_CustRequestedCurrency, so either field reads the same key.
     * PRE_CustomerRequestedCurrency is a different, longer key.
     */
    public static final String BK_SERVERNAME_CUSTREQUESTEDCURRENCY = "CustRequestedCurrency";

    /**
     * HotelCity and HotelCountry are PascalCase, but check_in_date and check_out_date between them
     * are lower-case snake case. Each field's exact value, not a shared naming pattern, decides
     * the key.
     */
    public static final String BK_HOTELCITY = "HotelCity";
    /**
     * check_in_date is all lower case, unlike CNL_HT_CHECK_IN_DATE, which holds Check_in_date with
     * a capital C.
     */
    public static final String BK_CHECK_IN_DATE = "check_in_date";
    public static final String BK_CHECK_OUT_DATE = "check_out_date";
    public static final String BK_HOTELCOUNTRY = "HotelCountry";
    /**
     * Final_ApprovalStatus and WithinPolicy_Booking begin the approval keys.
     * PRE_ITNRY_HHL_WITHINPOLICY_BOOKING and PRE_ITNRY_AIR_WITHINPOLICY_BOOKING hold the same
     * WithinPolicy_Booking string.
     */
    public static final String BK_FINAL_APPROVALSTATUS = "Final_ApprovalStatus";
    public static final String BK_WITHINPOLICY_BOOKING = "WithinPolicy_Booking";
    /**
     * Approval keys follow the pattern InPolicy or OutPolicy, then _ApproverID_L or _L, then a
     * level from 1 to 3, then a suffix. For example, "InPolicy_L" + 2 + "_Status" gives
     * InPolicy_L2_Status, which equals BK_INPOLICY_L2_STATUS. Only some level and suffix pairs
     * have a BK_ constant.
     */
    public static final String BK_INPOLICY_APPROVERID_L1 = "InPolicy_ApproverID_L1";
    public static final String BK_INPOLICY_L1_STATUS = "InPolicy_L1_Status";
    public static final String BK_INPOLICY_L1_OPERATOR = "InPolicy_L1_Operator";
    public static final String BK_INPOLICY_L1_ACTIONREMARKS = "InPolicy_L1_ActionRemarks";
    public static final String BK_INPOLICY_APPROVERID_L2 = "InPolicy_ApproverID_L2";
    /**
     * Within the BK_ group, only level 1 has an ActionDateTime key.
     * PRE_ITNRY_AIR_INPolicy_L2_ActionDateTime and PRE_ITNRY_AIR_INPolicy_L3_ActionDateTime hold
     * the level 2 and 3 forms.
     */
    public static final String BK_INPOLICY_L1_ACTIONDATETIME = "InPolicy_L1_ActionDateTime";
    public static final String BK_INPOLICY_L2_STATUS = "InPolicy_L2_Status";
    public static final String BK_INPOLICY_L2_OPERATOR = "InPolicy_L2_Operator";
    public static final String BK_INPOLICY_APPROVERID_L3 = "InPolicy_ApproverID_L3";
    public static final String BK_INPOLICY_L3_STATUS = "InPolicy_L3_Status";
    /**
     * The OutPolicy keys mirror the InPolicy ones with the prefix swapped. Their declaration order
     * mixes levels, with the L2 operator before the L1 operator, but each value is independent of
     * where it is declared.
     */
    public static final String BK_OUTPOLICY_APPROVERID_L1 = "OutPolicy_ApproverID_L1";
    public static final String BK_OUTPOLICY_L1_STATUS = "OutPolicy_L1_Status";
    public static final String BK_OUTPOLICY_L2_OPERATOR = "OutPolicy_L2_Operator";
    public static final String BK_OUTPOLICY_L2_STATUS = "OutPolicy_L2_Status";
    public static final String BK_OUTPOLICY_APPROVERID_L2 = "OutPolicy_ApproverID_L2";
    public static final String BK_OUTPOLICY_L1_OPERATOR = "OutPolicy_L1_Operator";
    public static final String BK_OUTPOLICY_APPROVERID_L3 = "OutPolicy_ApproverID_L3";
    public static final String BK_OUTPOLICY_L3_STATUS = "OutPolicy_L3_Status";
    /**
     * ConfirmStatus and B2BLogo are plain keys with no level part. The mixed case in the field
     * name BK_ConfirmStatus is just part of the Java identifier.
     */
    public static final String BK_ConfirmStatus = "ConfirmStatus";
    public static final String BK_B2BLogo = "B2BLogo";
    /**
     * Approver1 to Approver6 are numbered keys. A name built as "Approver" + n matches one of them
     * only for n from 1 to 6. PRE_Approver1 to PRE_Approver3 repeat the first three.
     */
    public static final String BK_APPROVER1 = "Approver1";
    public static final String BK_APPROVER2 = "Approver2";
    public static final String BK_APPROVER3 = "Approver3";
    public static final String BK_APPROVER4 = "Approver4";
    public static final String BK_APPROVER5 = "Approver5";
    public static final String BK_APPROVER6 = "Approver6";


    /**
     * Lower-case snake-case billing field names. They share this style with the DELIVERY_, EXPIRY_
     * and MERCHANT_ keys and with ACCESS_CODE, AMOUNT and ORDER_ID. That keeps them distinct from
     * PascalCase keys even where the words match, such as billing_city against City.
     */
    public static final String BILLING_ADDRESS = "billing_address";
    public static final String BILLING_CITY = "billing_city";
    public static final String BILLING_COUNTRY = "billing_country";
    public static final String BILLING_EMAIL = "billing_email";
    public static final String BILLING_NAME = "billing_name";
    public static final String BILLING_STATE = "billing_state";
    public static final String BILLING_TEL = "billing_tel";
    public static final String BILLING_ZIP = "billing_zip";
    /**
     * card_number and card_name are lower case, unlike Bk_Card_Number and Bk_Card_Name
     * (Card_Number, Card_Name) and HR_RS_CARD_NUMBER (CardNumber). Three styles of card keys
     * coexist and are not interchangeable.
     */
    public static final String CARD_NUMBER = "card_number";
    public static final String CARD_NAME = "card_name";
    /**
     * The value is cvv_number. HR_RS_CVV and PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_CVV
     * hold plain CVV, which is a separate key.
     */
    public static final String CVV = "cvv_number";
    public static final String CARD_TYPE = "card_type";
    /**
     * Pass_ID ends in capitals while Pass_name on the next line is lower case after the
     * underscore. TRG_MY_BK_LST_PASS_NAME also holds Pass_name.
     */
    public static final String BK_PASS_ID = "Pass_ID";
    public static final String BK_PASS_NAME = "Pass_name";
    /**
     * image_url through hotel_Currency are lower-case keys, except that flight_Currency and
     * hotel_Currency keep a capital C after the underscore.
     */
    public static final String BK_IMAGE_URL = "image_url";
    public static final String BK_PROPERTY_NAME = "property_name";
    public static final String BK_DEP_TIME = "dep_time";
    public static final String BK_FLIGHT_ID = "flight_id";
    public static final String BK_FLIGHT_CURRENCY = "flight_Currency";
    public static final String BK_HOTEL_ADDRESS = "hotel_address";
    public static final String BK_HOTEL_CURRENCY = "hotel_Currency";
    /**
     * Auto_Ref_No equals TRG_MY_BK_LST_AUTO_REF_NO. CNL_RQST_AUTOREFNO and MY_BK_LST_AUTOREFNO_TAG
     * use AutoRefNo, and MY_BK_AUTO_REFNO uses Auto_RefNO. Each of these three spellings matches
     * only itself.
     */
    public static final String BK_AUTO_REF_NO = "Auto_Ref_No";
    /**
     * TicketNo is also held by MT_BK_TICKET_NUMBER and MY_BK_TICKET_NUMBER. Ticket_No
     * (CNL_RQST_TICKET_NO) and ticket_no (Ticket_Number) are separate keys.
     */
    public static final String BK_TICKET_NO = "TicketNo";

    /**
     * Creator_ID, Supp_Code and SubAgent_ID use underscores. SubAgentID without one is held by
     * CNL_RQST_SUBAGENTID, SUBAGENTSID and TRG_MY_BK_SUB_AGENT_ID.
     */
    public static final String Bk_Creator_ID = "Creator_ID";
    public static final String BK_Supp_Code = "Supp_Code";
    public static final String Bk_SubAgent_ID = "SubAgent_ID";


    /**
     * Transaction_Date, Transaction_Amount, Transaction_Status and Transaction_Type use
     * underscores. The LG_U_ and PLOG_ keys TransactionDate and TransactionAmt do not, so payment
     * logging and booking rows read these fields with different constants.
     */
    public static final String Bk_Transaction_Date = "Transaction_Date";
    public static final String Bk_Transaction_Amount = "Transaction_Amount";
    public static final String Bk_Transaction_Status = "Transaction_Status";
    public static final String Bk_PGTransCode = "PGTransCode";
    public static final String Bk_Transaction_Type = "Transaction_Type";
    public static final String Bk_IsSendMail = "IsSendMail";

    /**
     * PG_TransactionId differs from LG_U_PG_Transaction_Id's PG_Transaction_Id by one underscore
     * and the case of the d. Exact matching treats them as unrelated keys.
     */
    public static final String Bk_PG_TransactionId = "PG_TransactionId";
    public static final String Bk_PG_ResponseMessage = "PG_ResponseMessage";
    /**
     * The value is Card_Type, the same string as CD_CARD_TYPE. Card_Expiry, Card_Number and
     * Card_Name on the next lines follow the same underscore style.
     */
    public static final String Bk_PG_Card_Type = "Card_Type";
    public static final String Bk_Card_Expiry = "Card_Expiry";
    public static final String Bk_Card_Number = "Card_Number";
    public static final String Bk_Card_Name = "Card_Name";
    /**
     * PG_ResponseCode equals LG_U_PG_ResponseCode, and Bk_PG_ResponseMessage equals
     * LG_U_PG_ResponseMessage, so booking and payment verification code share these two strings.
     */
    public static final String Bk_PG_ResponseCode = "PG_ResponseCode";

    /**
     * servername is entirely lower case, unlike CNL_RQST_SERVERNAME and HR_RS_ServerName, which
     * hold ServerName.
     */
    public static final String Bk_servername = "servername";

    public static final String Bk_CustRequestedCurrency = "CustRequestedCurrency";
    /**
     * Total_Amount starts the totals. Conv_Gross_Amount and Conv_Total_Tax are the same strings as
     * MY_BOOKING_CONV_GROSS_AMOUNT_TAG and MY_BOOKING_CONV_TOTAL_TAX_TAG.
     */
    public static final String BK_TOTAL_AMOUNT = "Total_Amount";
    public static final String BK_CONV_GROSS_AMOUNT = "Conv_Gross_Amount";
    public static final String BK_CONV_TOTAL_TAX = "Conv_Total_Tax";


    //cyberSSL

    public static final String CyberSSL_access_key = "access_key";
    /**
     * amount is also the value of AMOUNT, and it is one of the names listed in
     * CyberSSL_signed_field_names_values.
     */
    public static final String CyberSSL_amount = "amount";
    /**
     * MerchantTxnID, PGName, CType, MeCode and PinCode are PascalCase, and none of them appears in
     * the signed field list. That list holds only lower-case snake-case names plus SECRET_KEY and
     * Device_fingerprint_id.
     */
    public static final String CyberSSL_MerchantTxnID = "MerchantTxnID";
    public static final String CyberSSL_SECRET_KEY = "SECRET_KEY";
    public static final String CyberSSL_PGName = "PGName";
    public static final String CyberSSL_CType = "CType";
    /**
     * MeCode equals HR_RS_ME_CODE, while PM_MECODE holds MECode. The case of the E decides which
     * payload key is matched.
     */
    public static final String CyberSSL_MeCode = "MeCode";
    public static final String CyberSSL_PinCode = "PinCode";
    /**
     * Device_fingerprint_id keeps a capital D and is one of the signed field names, so its
     * spelling here must agree with the string in CyberSSL_signed_field_names_values.
     */
    public static final String CyberSSL_Device_fingerprint_id = "Device_fingerprint_id";

    /**
     * FName, LName and the B-prefixed address keys are short forms. Only the long bill_to_ forms
     * appear in the signed field list.
     */
    public static final String CyberSSL_FName = "FName";
    public static final String CyberSSL_LName = "LName";
    public static final String CyberSSL_BAddress = "BAddress";
    public static final String CyberSSL_BCtry = "BCtry";
    public static final String CyberSSL_BCity = "BCity";
    /**
     * Both bill_to_address keys here appear in the signed field list, alongside
     * bill_to_address_line1, bill_to_forename, bill_to_surname and bill_to_email declared later.
     */
    public static final String CyberSSL_bill_to_address_country = "bill_to_address_country";
    public static final String CyberSSL_bill_to_address_city = "bill_to_address_city";




    /**
     * currency is also held by CURRENCY and CyberSSL_currency. The cc suffix in the field name has
     * no effect on the value.
     */
    public static final String CURRENCY_cc="currency";



    /**
     * access_code is lower-case snake case. PM_access_code holds the same string, but
     * PM_ACCESS_CODE holds Access_Code, so only one of those two matches this field.
     */
    public static final String ACCESS_CODE = "access_code";
    public static final String AMOUNT = "amount";
    /**
     * customer_identifier is lower case, while CustCurrency and CustLocation on the next lines are
     * PascalCase and equal COMP_CUSTCURRENCY and COMP_CUSTLOCATION.
     */
    public static final String CUSTOMER_IDENTIFIER = "customer_identifier";
    public static final String CUSTCURRENCY = "CustCurrency";
    public static final String CUSTLOCATION = "CustLocation";
    /**
     * cancel_url follows the same lower-case snake style as REDIRECT_URL's redirect_url. WebUrl
     * and URL_ (Url) are separate keys.
     */
    public static final String CANCEL_URL = "cancel_url";
    /**
     * countryName, code, currency, countryCode and city are camel or lower case. countryCode also
     * equals IPADDRES_COUNTRYCODE and LB_AIRPORT_LOCATION_COUNTRYCODE.
     */
    public static final String COUNTRYNAME = "countryName";
    public static final String CODE = "code";
    public static final String CURRENCY = "currency";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CITY = "city";

    /**
     * CityName, CityCode and CountryCode are the PascalCase forms. CITY above holds lower-case
     * city, which is a different key.
     */
    public static final String CITYNAME = "CityName";
    public static final String CITYCODE = "CityCode";
    public static final String COUNTRYCODE = "CountryCode";

    /**
     * These hold the strings true and false, not booleans. "true".equals(value) is false for True
     * or TRUE, while Boolean.parseBoolean ignores case and returns true for both. A comparison
     * through these constants needs the payload to send exactly lower-case text.
     */
    public static final String AUTH_TRUE="true";
    public static final String AUTH_FALSE="false";


    /**
     * ExpenseXML and fileName are parameter names. fileName starts in lower case, while the
     * expense body keys below start in upper case.
     */
    public static final String ADD_EXPENSE_XML_PARAM="ExpenseXML";
    public static final String ADD_EXPENSE_FILE_NAME_PARAM="fileName";
    /**
     * result is lower case, the same as RESP_RESULT. MY_BK_RESULT and TRY_MY_BK_LST_RESULT hold
     * Result, which is a different key.
     */
    public static final String ADD_EXPENSE_Result="result";
    public static final String ADD_EXPENSE_Status="Status";
    /**
     * Corporate_ID and User_ID use underscores. CORPORATEID (CorporateID) and USERID (UserID) do
     * not, so expense records need these exact forms.
     */
    public static final String ADD_EXPENSE_CORPORATE_ID="Corporate_ID";
    public static final String ADD_EXPENSE_USER_ID="User_ID";
    /**
     * TripId ends in a lower-case d, unlike TRIP_ID and TRIPID, whose value is TripID. The two
     * cannot be swapped.
     */
    public static final String ADD_EXPENSE_TRIPID="TripId";
    /**
     * billable is the only key in this group that starts in lower case; Reimbursable and the keys
     * after it start in upper case.
     */
    public static final String ADD_EXPENSE_BILLABLE="billable";
    public static final String ADD_EXPENSE_REIMBURSABLE="Reimbursable";
    public static final String ADD_EXPENSE_CATEGORY="Category";
    public static final String ADD_EXPENSE_EXPENSECURRENCY="ExpenseCurrency";
    public static final String ADD_EXPENSE_EXPENSEDATE="ExpenseDate";
    public static final String ADD_EXPENSE_EXPENSEAMOUNT="ExpenseAmount";
    public static final String ADD_EXPENSE_EXPENSETRANSACTION="ExpenseTransaction";
    public static final String ADD_EXPENSE_EXPENSECOMMENT="ExpenseComment";
    /**
     * ImageSrc and ImageExt are separate keys. IMAGE_EXTENSION further down holds .jpg with its
     * leading dot, so any value written under ImageExt should be checked for whether it carries
     * that dot.
     */
    public static final String ADD_EXPENSE_IMAGESRC="ImageSrc";
    public static final String ADD_EXPENSE_IMAGEEXT="ImageExt";
    public static final String ADD_EXPENSE_REFNO="RefNo";
    public static final String ADD_EXPENSE_MERCHANT="Merchant";
    public static final String ADD_EXPENSE_QUERYNO="QueryNo";
    /**
     * ExpenseID is also the value of ADD_EXPENSE_EXPENSEID, so both fields read the same key.
     */
    public static final String ADD_EXPENSE_ID="ExpenseID";

    /**
     * Cancellation equals CNL_STATUS_REQUESTTYPE_CANCEL_VALUE, so comparing a request type against
     * either constant gives the same result.
     */
    public static final String CANCELLATION="Cancellation";
    public static final String ADD_EXPENSE_EXPENSEID="ExpenseID";
    /**
     * CompanyID here equals COMPANYID and PREQ_CompanyID. CompanyId, with a lower-case d, is a
     * different key.
     */
    public static final String ADD_EXPENSE_COMPANYID="CompanyID";
    public static final String ADD_EXPENSE_IMAGEPATH="ImagePath";


    /**
     * APPROVED is upper case, while PRE_APPROVAL_APPROVED_STATUS holds Approved. equals tells the
     * two apart; equalsIgnoreCase does not.
     */
    public static final String APPROVED="APPROVED";



    /*============= COMMON ===================*/
    public static final String COMPANYNAME="InputXML";
    /**
     * CompanyInfo and the COMP_ keys that follow are final and inlined into readers. COMPANYID,
     * COMPANYId and COMPANY_ID hold CompanyID, CompanyId and CompanyID, so two of the three give
     * the same key.
     */
    public static final String COMP_COMPANYINFO="CompanyInfo";
    public static final String COMPANYID="CompanyID";
    public static final String COMPANYId="CompanyId";
    public static final String CompCode="CompCode";
    public static final String CORPORATEID="CorporateID";
    public static final String COMPANY_ID="CompanyID";
    /**
     * UserId ends with a lower-case d, unlike USERID (UserID). The two match different payload
     * keys.
     */
    public static final String COMP_USERID="UserId";
    public static final String COMP_PASSWORD="Password";
    public static final String COMP_MOBILENO="MobileNo";
    /**
     * ISDCode equals HR_RS_PRE_ISD_CODE, so company and guest data share this key.
     */
    public static final String COMP_ISDCODE="ISDCode";
    public static final String COMP_EMAIL="Email";
    public static final String COMP_LANGUAGE="Language";
    public static final String COMP_USERTYPE="UserType";
    public static final String COMP_CUSTCURRENCY="CustCurrency";
    public static final String COMP_CHANNEL="Channel";
    /**
     * Corporate_Domain keeps an underscore and a prefix. PACKAGE_SEARCH_DOMAIN and REG_Domain hold
     * just Domain.
     */
    public static final String COMP_CORPORATE_DOMAIN="Corporate_Domain";
    public static final String COMP_WEBSITEID="WebsiteID";
    public static final String COMP_BRANCHID="BranchID";
    /**
     * Afflilate is matched letter for letter. A payload key spelled any other way will not be
     * found with this constant.
     */
    public static final String COMP_Afflilate="Afflilate";
    public static final String COMP_CUSTLOCATION="CustLocation";
    /**
     * CompId is a fourth form, after CompanyID, CompanyId and CompID (HR_RS_TAG_COMP_ID,
     * HS_REG_TAG_COMPID). QRY_COMPID and PACKAGE_SEARCH_COMP_ID also hold CompId.
     */
    public static final String COMP_COMPANYID="CompId";

    /**
     * Availability and Available differ only in their ending. HS_REG_TAG_HOTEL_SEARCH_AVAILABILITY
     * and HS_REG_TAG_HOTEL_SEARCH_AVAILABLE repeat the same two strings.
     */
    public static final String AVILABILITY="Availability";
    public static final String AVAITABLE="Available";
    /**
     * CheckIn and CheckOut equal CHECKIN_, CHECKOUT_ and the hotel search check-in and check-out
     * keys. HS_RS_TAG_CHECK_IN and HS_RS_TAG_CHECK_OUT put an @ in front.
     */
    public static final String CHECKIN="CheckIn";
    public static final String CHECKOUT="CheckOut";
    public static final String CITIES="Cities";
    /**
     * Confirmed and Cancelled are status words. Cancelled has two l's, while
     * LB_Booking_Status_Canceled has one, so a comparison must use the constant that matches the
     * source of the status.
     */
    public static final String CONFIRM="Confirmed";
    public static final String CANCELLED="Cancelled";

    /**
     * A date pattern with a line break inside: two-digit day, newline, full month name, space,
     * four-digit year. With a SimpleDateFormat built from it, day 7 renders as 07 on the first
     * line and the month and year on the second. The month name follows the formatter's locale.
     */
    public static final String CURRENT_DATE_FORMAT="dd\nMMMM yyyy";
    /**
     * Abbreviated weekday and a comma, then a 12-hour clock: an unpadded hour, two-digit minutes
     * and the AM/PM marker. Hour 21 and minute 5 render as 9:05 PM after the weekday name.
     */
    public static final String CURRENT_DEPART_TIME="EEE, h:mm a";

    /**
     * Two distinct final string values for the departure and return calendar types. Being
     * compile-time constants, they can serve as case labels in a switch on a String.
     */
    public static final String CALENDER_TYPE_DEPART="DepartureCalenderView";
    public static final String CALENDER_TYPE_RETURN="ReturnCalenderView";





    /**
     * Success is the key, and true or false arrive as string values, not booleans.
     * CNL_RESPONSE_SUCCESS_TRUE and R_SUCCESS_TRUE_TAG both hold true, so either works in an
     * equals check.
     */
    public static final String CNL_RESPONSE_SUCCESS="Success";
    public static final String CNL_RESPONSE_SUCCESS_TRUE="true";
    public static final String CNL_RESPONSE_SUCCESS_FALSE="false";
    /**
     * Response and OutputJson are shared keys: OutputJson also equals LG_U_OutputJson and
     * OUTPUTJSON_TAG.
     */
    public static final String CNL_RESPONSE_RESP="Response";
    public static final String CNL_RESPONSE_FLIGHT="Flight";
    /**
     * Flight_ID ends in an upper-case ID, while CNL_RQST_FLIGHT_ID sends Flight_Id. Response and
     * request use different spellings for this field.
     */
    public static final String CNL_RESPONSE_FLIGHT_ID="Flight_ID";
    /**
     * Flight_Tix_Details is followed by the per-ticket keys Request_Exist through Pax_ID.
     * Request_Exist is also the value of CNL_HT_REQUEST_EXIST.
     */
    public static final String CNL_RESPONSE_FLIGHT_TIX_DETAILS="Flight_Tix_Details";
    public static final String CNL_RESPONSE_HOTEL="HOtel";
    public static final String CNL_RESPONSE_OUTPUT="OutputJson";

    public static final String CNL_RESPONSE_FLIGHT_REQUEST_EXIST="Request_Exist";
    /**
     * Tix_ID and Pax_ID end in upper-case ID in the response, while the request keys
     * CNL_RQST_TIX_ID and CNL_RQST_PAX_ID end in Id.
     */
    public static final String CNL_RESPONSE_FLIGHT_TIX_ID="Tix_ID";
    public static final String CNL_RESPONSE_FLIGHT_TICKET_NO="Ticket_No";
    public static final String CNL_RESPONSE_FLIGHT_TICKET_STATUS="Ticket_Status";
    /**
     * Pax_Name is the same string as CNL_RQST_PAX_NAME, so request and response agree on this key,
     * unlike the ID keys around it.
     */
    public static final String CNL_RESPONSE_FLIGHT_PAX_NAME="Pax_Name";
    public static final String CNL_RESPONSE_PAX_ID="Pax_ID";


    /**
     * BookingRef starts the cancellation request keys. CNL_RQST_COMPANYID is CompanyID, while the
     * status request's CNL_STATUS_COMPANYID is CompanyId.
     */
    public static final String CNL_RQST_BOOKINGREF="BookingRef";
    public static final String CNL_RQST_COMPANYID="CompanyID";
    /**
     * ProductID and ProductType equal CNL_STATUS_PRODUCTID and CNL_STATUS_PRODUCTTYPE.
     * MY_BOOKING_PRODUCTID and MY_BK_PKG_PRODUCTID hold ProductId.
     */
    public static final String CNL_RQST_PRODUCTID="ProductID";
    public static final String CNL_RQST_PRODUCTTYPE="ProductType";
    /**
     * AutoRefNo, without underscores, equals CNL_STATUS_AUTOREFNO and MY_BK_LST_AUTOREFNO_TAG.
     */
    public static final String CNL_RQST_AUTOREFNO="AutoRefNo";
    public static final String CNL_RQST_SUBAGENTID="SubAgentID";
    /**
     * HitFrom is a plain key. SalesChannel on the next line is also held by FL_SalesChannel,
     * LG_U_SalesChannel, PLOG_SalesChannel and PRE_SALESCHANNEL.
     */
    public static final String CNL_RQST_HITFROM="HitFrom";
    public static final String CNL_RQST_SALESCHANNEL="SalesChannel";
    public static final String CNL_RQST_REMARKS="Remarks";
    /**
     * Lang_Code has an underscore. HS_REG_TAG_LANGCODE and LangCode use LangCode, and LANGUAGECODE
     * uses LanguageCode.
     */
    public static final String CNL_RQST_LANG_CODE="Lang_Code";
    /**
     * Request_Type carries an underscore, while CNL_STATUS_REQUESTTYPE is RequestType. The allowed
     * values Cancellation and Reschedule are held by the CNL_STATUS_REQUESTTYPE_ constants.
     */
    public static final String CNL_RQST_REQUEST_TYPE="Request_Type";
    /**
     * ServerName is capitalised here, unlike Bk_servername's all lower-case servername.
     */
    public static final String CNL_RQST_SERVERNAME="ServerName";
    public static final String CNL_RQST_PAX_NAME="Pax_Name";
    public static final String CNL_RQST_TICKET_NO="Ticket_No";
    /**
     * Pax_Id, and Flight_Id on the next line, end in Id; their response counterparts end in ID.
     */
    public static final String CNL_RQST_PAX_ID="Pax_Id";
    public static final String CNL_RQST_FLIGHT_ID="Flight_Id";


    /**
     * Ticket_Details, Tix_Id, Itineray and Subagent_User_Id are sent exactly as written. Itineray
     * differs from CNL_STATUS_ITINERARY's Itinerary, so the two requests use different keys.
     */
    public static final String CNL_RQST_TICKET_DETAILS="Ticket_Details";
    public static final String CNL_RQST_TIX_ID="Tix_Id";
    public static final String CNL_RQST_ITINERAY="Itineray";
    /**
     * Subagent_User_Id mixes underscores with a lower-case d. SA_USERID (SA_UserID) and SAUSERID
     * (SA_UserId) are separate keys.
     */
    public static final String CNL_RQST_SUBAGENT_USER_ID="Subagent_User_Id";




    /**
     * InputJson is shared by many fields in this class, including INPUTJSON, PDF, CHANGE_PASSWORD,
     * U_INPUTJSON and PRE_BK_INPUT_JSON. All produce the same key, so which field is used has no
     * effect on the payload.
     */
    public static final String CNL_STATUS_INPUTJSON="InputJson";
    public static final String CNL_STATUS_BOOKINGREF="BookingRef";
    /**
     * CompanyId here, CompanyID in CNL_RQST_COMPANYID. A status request built with the
     * cancellation constant would carry the other spelling.
     */
    public static final String CNL_STATUS_COMPANYID="CompanyId";
    public static final String CNL_STATUS_PRODUCTID="ProductID";
    public static final String CNL_STATUS_PRODUCTTYPE="ProductType";
    public static final String CNL_STATUS_AUTOREFNO="AutoRefNo";
    /**
     * Itinerary equals PRE_Itinerary and MY_BK_PKG_ITINERARY.
     */
    public static final String CNL_STATUS_ITINERARY="Itinerary";
    public static final String CNL_STATUS_REQUESTTYPE="RequestType";
    /**
     * Cancellation equals CANCELLATION, so comparing a request type against either gives the same
     * result. Reschedule on the next line has no twin.
     */
    public static final String CNL_STATUS_REQUESTTYPE_CANCEL_VALUE="Cancellation";
    public static final String CNL_STATUS_REQUESTTYPE_RESHEDULE_VALUE="Reschedule";



    //Cancellation - Hotel

    public static final String CNL_HOTEL_DETAILS="Hotel_Details";
    /**
     * Check_in_date and Check_out_date capitalise only the first letter. BK_CHECK_IN_DATE holds
     * check_in_date, so hotel cancellation rows and booking-list rows use different keys.
     */
    public static final String CNL_HT_CHECK_IN_DATE="Check_in_date";
    public static final String CNL_HT_CHECK_OUT_DATE="Check_out_date";
    /**
     * Hotel_Name equals HOTEL_NAME_ and PRE_ITNRY_HHL_HOTEL_NAME.
     */
    public static final String CNL_HT_HOTEL_NAME="Hotel_Name";
    public static final String CNL_HT_HOTEL_ADDRESS="Hotel_Address";
    /**
     * No_Of_Rooms differs from MY_BK_HOTEL_NO_OF_ROOMS (NoOfRooms) and NO_OF_ROOM (NoRoom); each
     * matches only its own spelling.
     */
    public static final String CNL_HT_NO_OF_ROOMS="No_Of_Rooms";
    /**
     * City_Code has an underscore, unlike CITYCODE's CityCode.
     */
    public static final String CNL_HT_CITY_CODE="City_Code";
    public static final String CNL_HT_REQUEST_EXIST="Request_Exist";
    /**
     * Hotel_Booking_Id differs from MY_BK_HOTEL_BK_ID_TAG's HotelBookingId. Hotel_Voucher_no ends
     * in a lower-case no.
     */
    public static final String CNL_HT_HOTEL_BOOKING_ID="Hotel_Booking_Id";
    public static final String CNL_HT_HOTEL_VOUCHER_NO="Hotel_Voucher_no";

    //AddCard
    public static String CD_CARDID="CardID";
    /**
     * The CD_ card keys are non-final static Strings read at run time. A reassignment anywhere
     * changes the key every later reader uses, and none of them can serve as a switch case label.
     */
    public static String CD_DATA="Data";
    public static String CD_CARDDETAIL="CardDetail";
    /**
     * Card_Type1 and Card_Type are different keys; CD_CARD_TYPE equals Bk_PG_Card_Type.
     */
    public static String CD_CARD_TYPE1="Card_Type1";
    public static String CD_CORPORATE_CARDNAME="Corporate_CardName";
    /**
     * SA_UserID equals SA_USERID. SAUSERID holds SA_UserId, which differs in the last letter.
     */
    public static String CD_SA_USERID="SA_UserID";
    /**
     * CardExpiry equals PLOG_CardExpiry, while Bk_Card_Expiry uses Card_Expiry.
     */
    public static String CD_CARDEXPIRY="CardExpiry";
    public static String CD_CARD_TYPE="Card_Type";
    public static String CD_CARD_NAME="Card_Name";
    public static String CD_NAME_ON_CARD="Name_on_Card";
    public static String CD_ISPERSONAL="IsPersonal";
    public static String CD_CARD_NUMBER="Card_Number";
    public static String CD_CARD_LIMIT="Card_Limit";
    public static String CD_Type="Type";


    /**
     * CategoryID, CategoryCode and CategoryName have no underscores. U_CATEGORY_CODE and
     * U_CATEGORY_NAME use Category_Code and Category_Name.
     */
    public static final String C_CATEGPRYID="CategoryID";
    public static final String C_CATEGORY_CODE="CategoryCode";
    public static final String C_CATEGORY_NAME="CategoryName";


    // Issue A Ticket
    public static final String ADULT="Adult";
    /**
     * Child and Children, and Adult and Adults, are distinct key pairs.
     * PACKAGE_CONGRATULATION_SCREEN_CHILD and PACKAGE_CONGRATULATION_SCREEN_ADULT repeat the
     * singular forms.
     */
    public static final String CHILD="Child";
    public static final String CHILDS="Children";
    public static final String ADULTS="Adults";
    /**
     * Approvars and ApprovarsID are matched as spelled. PRE_APPROVARNO holds ApprovarNo.
     */
    public static final String APPROVARS="Approvars";
    public static final String ApprovarsID="ApprovarsID";
    /**
     * BoardBasisType equals HS_REG_TAG_HOTEL_SEARCH_BOARDBASICTYPE.
     */
    public static final String BOARDBASISTYPE="BoardBasisType";
    /**
     * cabinclass is all lower case. MY_BK_AIR_CABIN_CLASS holds CabinClass and
     * PRE_ITNRY_AIR_CABIN_CLASS holds Cabin_Class.
     */
    public static final String CABIN_CLASS="cabinclass";

    //contracts chain
    public static String CITY_ID_ = "City_Id";
    /**
     * City_Id, City and ContractChain_Id are non-final. City here equals HR_RS_CITY and
     * MY_BK_CAR_CITY.
     */
    public static String CITY_ = "City";
    public static String CONTRACTCHAIN_ID_ = "ContractChain_Id";

    // new contract chain

    public static String ADDRESS_ = "Address";
    /**
     * Non-final fields whose names end in an underscore. Country_Code also equals _COUNTRYCODE,
     * and CheckOut and CheckIn equal the final CHECKOUT and CHECKIN.
     */
    public static String CURRENCYCODE_ = "CurrencyCode";
    public static String COUNTRY_CODE_ = "Country_Code";
    public static String CLASSS_ = "Class";
    public static String CHECKOUT_ = "CheckOut";
    public static String CHECKIN_ = "CheckIn";
    /**
     * ADT and CHD are short upper-case passenger codes rather than key names, compared as exact
     * strings.
     */
    public static String ADULT_CODE = "ADT";
    public static String CHILD_CODE = "CHD";


    //payment options

    public static String CHANGE_PASSWORD = "InputJson";

    /**
     * ACCOUNT BALANCE is upper case with a space, while CREDIT_CARD and DEBIT_CARD use title case.
     * An equals comparison on a pay mode must match these exact forms.
     */
    public static String CREDIT_LIMIT_PAYMENT_MODE = "ACCOUNT BALANCE";
    public static String CREDIT_CARD = "Credit Card";

    /**
     * A full sentence rather than a key name. Being non-final, it can be replaced at run time.
     */
    public static String CREDIT_NOT_AVAILABLE = "Not enough credit available";

    /**
     * CompanyID, InputString, InputType and ResponseType. ResponseType also equals
     * FL_ResponseType, QRY_RESPONSETYPE and HS_REG_TAG_HOTEL_SEARCH_RESPONSE_TYPE.
     */
    public static final String D_COMPANYID = "CompanyID";
    public static final String D_INPUT_STRING = "InputString";
    public static final String D_INPUT_TYPE = "InputType";
    public static final String D_RESPONSE_TYPE = "ResponseType";

    // Flight search query
    public static final String FLIGHTSEARCH_QUERY = "FlightSearch_Query";
    /**
     * The departure city key is DepartureAirPortCity with no Code suffix, while
     * DESTINATIONAIRPORTCITYCODE ends in CityCode. Each side must be read with its own constant
     * rather than from a shared pattern.
     */
    public static final String DEPARTUREAIRPORTCITYCODE = "DepartureAirPortCity";
    public static final String DEPARTUREAIRPORTCITYNAME = "DepartureAirPortCityName";
    public static final String DEPARTUREAIRPORTCOUNTRYCODE = "DepartureAirPortCountryCode";
    /**
     * DepartureDate equals MY_BK_AIR_DEPARTURE_DATE.
     */
    public static final String DEPARTUREDATE = "DepartureDate";
    public static final String DESTINATIONAIRPORTCITYCODE = "DestinationAirPortCityCode";
    public static final String DESTINATIONAIRPORTCITYNAME = "DestinationAirPortCityName";
    public static final String DESTINATIONAIRPORTCOUNTRYCODE = "DestinationAirPortCountryCode";
    public static final String DESTINATIONDATE = "DestinationDate";
    /**
     * getcitiesxml is lower case. QRY_GETCITIES and CITIES hold Cities.
     */
    public static final String GETCITIESXML = "getcitiesxml";

    // common Flight and Hotel tags
    public static final String HOTEL_INDEX = "HIndex";

    // Hotel details query
    public static final String HOTELINFO = "HotelInfo";
    // Hotel Reservation Start section
    public static final String HOTELCHAIN = "HotelChain";

    // Hotel search
    public static final String HOTELSEARCH_QUERY = "HotelSearch_Query";

    // Hotel feature
    public static final String HOTEL_FEATURES_QUERY = "HotelFeatures_Query";
    /**
     * Facilities equals HF_RS_FACILITIES and HS_REG_TAG_HOTEL_SEARCH_FACILITIES.
     */
    public static final String FACILITIES = "Facilities";

    // GCM
    public static String GCM_APP_ID = "YOUR_GCM_SENDER_ID";
    /**
     * A non-final key whose value is gmcRegKey. Stored entries are found only with this exact
     * string.
     */
    public static String GCM_REG_KEY = "gmcRegKey";

    // Device
    public static final String DEVICEID = "DeviceID";
    /**
     * DEVICETOKEN and DeviceToken are two separate fields because Java names are case-sensitive.
     * Both hold DeviceToken, so they give the same key.
     */
    public static final String DEVICETOKEN = "DeviceToken";
    public static final String DEVICETYPE = "DeviceType";
    public static final String DeviceToken = "DeviceToken";
    public static final String DISPLAYNAME = "DisplayName";

    //Counter Constant methods with frequently calling api
    public static final String FIRSTTIMECOMPILELANGUAGESLIST = "FirstTimeCompilelanugaeslist";
    /**
     * Keys that differ in their final word and its spelling: lanugaeslist, CompanyInfo,
     * Nationalitylist, currencylist, AirportList. A stored entry is found only through the exact
     * constant used to store it.
     */
    public static final String FIRSTTIMECOMPILECOMPANYINFO = "FirstTimeCompileCompanyInfo";
    public static final String FIRSTTIMECOMPILENATIONALITYLIST = "FirstTimeCompileNationalitylist";
    public static final String FIRSTTIMECOMPILECURRENCYLIST = "FirstTimeCompilecurrencylist";
    public static final String FIRSTTIMECOMPILEAIRPORTLIST = "FirstTimeCompileAirportList";

    public static final String DATA_ACCEPTED_AT = "data_accept";


    //Counter Constants Tags
    public static final String ERROR_CODES = "ErrorCodes";
    /**
     * ErrorCode and ErrorDescription equal MY_BOOKING_ERROR_CODE and MY_BOOKING_ERROR_DESCRIPTION.
     * ErrorMessages equals MY_BOOKING_ERROR.
     */
    public static final String ERROR_CODE = "ErrorCode";
    public static final String ERROR_DESCRIPTION = "ErrorDescription";
    public static final String ERROR_MESSAGES = "ErrorMessages";

    //InputXML

    public static final String EMAIL_ADDRESS = "InputXML";

    // Forgot password request
    public static final String FORGOT_PASS_Email = "Email";
    /**
     * FORGOT_PASS_InputXML and FORGOT_PASS_PARAM both hold InputXML, as do COMPANYNAME,
     * EMAIL_ADDRESS and RESP_InputXML.
     */
    public static final String FORGOT_PASS_InputXML = "InputXML";
    public static final String FORGOT_PASS_PARAM = "InputXML";
    /**
     * URL equals RESP_URL, TRG_MY_BK_URL and PG_CyberSSL_URL.
     */
    public static final String FORGOT_PASS_URL = "URL";

    //ForgetPasswordReply Details
    public static final String FP_USERNAME ="UserName";
    /**
     * Forgot-password keys. UserName appears twice, in FP_USERNAME and FP_FORGOT_USERNAME, and
     * both produce the same key.
     */
    public static final String FP_PASSWORD="Password";
    public static final String FP_EMAILID="EmailId";
    /**
     * SecretQuestion and SecretAnswer are key names, matched as spelled.
     */
    public static final String FP_SECRETQUESTION="SecretQuestion";
    public static final String FP_SECRETANSWER="SecretAnswer";
    public static final String FP_COMPANYID="CompanyId";
    /**
     * XHostBranchId equals PM_XHOSTBRANCHID and REG_XHostBranchId. WebsiteId on the next line ends
     * in a lower-case d, while COMP_WEBSITEID and PM_WEBSITEID hold WebsiteID.
     */
    public static final String FP_XHOSTBRANCHID="XHostBranchId";
    public static final String FP_WEBSITEID ="WebsiteId";
    public static final String FP_SESSION="Session";
    public static final String FP_COMPCODE="CompCode";
    public static final String FP_DOMAIN="Domain";
    public static final String FP_LANGUAGE ="Language";
    public static final String FP_CREDENTIALS="Credentials";
    /**
     * searchCurrency starts in lower case. PM_SEARCH_CURRENCY holds SearchCurrency, which is a
     * different key.
     */
    public static final String FP_SEARCHCURRENCY="searchCurrency";
    /**
     * Root equals FP_RESPONSE_ROOT and REG_ROOT. The ROOT field holds lower-case root.
     */
    public static final String FP_ROOT="Root";
    public static final String FP_FORGOT_USERNAME ="UserName";
    /**
     * ForgotPasswordRQ and ForgetPasswordReply use different verbs; each is matched exactly as
     * written.
     */
    public static final String FP_FORGOTPASSWORDRQ ="ForgotPasswordRQ";
    public static final String FP_RES_FORGETPASSWORDREPLY ="ForgetPasswordReply";

    public static final String FP_FORGETQUERY="ForgetQuery";

    // Forgot password response
    public static final String FP_RESPONSE_ROOT = "Root";
    /**
     * Status here equals STATUS, REG_STATUS, MY_BK_STATUS and other status fields, so it is not
     * specific to this reply.
     */
    public static final String FP_RESPONSE_UPDATE_PROFILE_REPLY = "UpdateProfileReply";
    public static final String FP_RESPONSE_STATUS = "Status";
    public static final String FP_RESPONSE_MAIL_SENT = "MailSent";


    // Payment Gateway - Card Details
    public static final String EXPIRY_MONTH = "expiry_month";
    /**
     * expiry_year and expiry_month are lower case. HR_RS_EXP_YEAR and HR_RS_EXP_MONTH hold ExpYear
     * and ExpMonth.
     */
    public static final String EXPIRY_YEAR = "expiry_year";

    // Payment Gateway - Delivery Details
    public static final String DELIVERY_ADDRESS = "delivery_address";
    /**
     * The delivery_ keys match the billing_ keys one for one: address, city, country, name, state,
     * tel and zip.
     */
    public static final String DELIVERY_CITY = "delivery_city";
    public static final String DELIVERY_COUNTRY = "delivery_country";
    public static final String DELIVERY_NAME = "delivery_name";
    public static final String DELIVERY_STATE = "delivery_state";
    public static final String DELIVERY_TEL = "delivery_tel";
    public static final String DELIVERY_ZIP = "delivery_zip";
    /**
     * district and description also equal LB_AIRPORT_LOCATION_DISTRICT and
     * LB_AIRPORT_LOCATION_DESCRIPTION.
     */
    public static final String DISTRICT = "district";
    public static final String DESCRIPTION = "description";
    public static final String ENC_VAL = "enc_val";

    // Flight
    public static final String FLIGHT = "flight";

    /**
     * error equals RESP_ERROR, and false on the next line equals AUTH_FALSE and
     * R_SUCCESS_FALSE_FALSE.
     */
    public static final String ERROR_TAG = "error";
    public static final String FALSE_TAG = "false";
    /**
     * Header is also the value of QRY_HEADER, HS_REQ_TAG_HEADER, HS_RS_TAG_HEADER and the package
     * Header keys.
     */
    public static final String HEADER = "Header";

    // Date format
    public static final String DATE_FORMAT = "dd MMM yyyy";
    /**
     * Same day, month and year layout as DATE_FORMAT, plus a 24-hour time: HH runs 00 to 23, so 9
     * PM renders as 21:00:00. MMM gives the month abbreviation in the formatter's locale, so
     * parsing text written under another locale can fail.
     */
    public static final String Depart_Date_FORMAT = "dd MMM yyyy HH:mm:ss";
    /**
     * The same pattern string as DATE_FORMAT, so the two produce identical output.
     */
    public static final String EXPENSE_DATE = "dd MMM yyyy";
    /**
     * Month first, then day, separated by slashes. The ninth day of the third month gives 03/09
     * before the year, so text in this form must not be parsed with a day-first pattern.
     */
    public static final String EXPENSE_DATE_NOW = "MM/dd/yyyy";

    // Flight Preference
    public static final String FLIGHT_TYPE_ROUND_TRIP = "RoundTrip";
    /**
     * RoundTrip and OneWay are exact values; a flight type compared with equals must match their
     * capitalisation.
     */
    public static final String FLIGHT_TYPE_ONE_WAY = "OneWay";

    /**
     * Non-final fields. FlightCityRQ names the request, and FL_FlightCityRS further down names the
     * response.
     */
    public static String FL_Airport_FlightCityRQ = "FlightCityRQ";
    public static String FL_SalesChannel = "SalesChannel";
    /**
     * Prefix equals the Prefix field and Product equals the Product field. QueryNO ends in a
     * capital O, unlike QRY_QUERYNO and ADD_EXPENSE_QUERYNO's QueryNo.
     */
    public static String FL_Prefix = "Prefix";
    public static String FL_Product = "Product";
    public static String FL_BranchId = "BranchId";
    public static String FL_LanguageCode = "LanguageCode";
    public static String FL_UserName = "UserName";
    public static String FL_Password = "Password";
    public static String FL_QueryNO = "QueryNO";
    public static String FL_CompanyId = "CompanyId";
    public static String FL_Cities = "Cities";
    public static String FL_MasterDetails = "MasterDetails";
    public static String FL_FlightCityRS = "FlightCityRS";
    public static String FL_ResponseType = "ResponseType";

    /**
     * intialDetails is matched as spelled.
     */
    public static String FL_intialDetails = "intialDetails";

    /*TAGS*/

    public static String HOTEL_Booking_Hotels_address = "address";
    /**
     * Non-final lower-case snake-case hotel booking keys. checkin_time is followed by from and
     * until.
     */
    public static String HOTEL_Booking_Hotels_checkin_time = "checkin_time";
    public static String HOTEL_Booking_Hotels_checkin_time_from = "from";
    public static String HOTEL_Booking_Hotels_checkin_time_until = "until";
    public static String HOTEL_Booking_Hotels_country = "country";
    public static String HOTEL_Booking_Hotels_default_language = "default_language";
    public static String HOTEL_Booking_Hotels_hotel_currency_code = "hotel_currency_code";
    public static String HOTEL_Booking_Hotels_hotel_id = "hotel_id";
    public static String HOTEL_Booking_Hotels_hotel_name = "hotel_name";
    public static String HOTEL_Booking_Hotels_postcode = "postcode";
    /**
     * HOTEL_Booking_Hotels_price and HOTEL_Booking_Hotels_Rooms_price share the value price. The
     * object each is read from, not the constant, separates one price from the other.
     */
    public static String HOTEL_Booking_Hotels_price = "price";
    /**
     * Room-level keys. deposit_required and refundable_until also equal HRD_TAG_DEPOSIT_REQUIRED
     * and HRD_TAG_REFUNDABLE_UNTIL.
     */
    public static String HOTEL_Booking_Hotels_Rooms_block_id = "block_id";
    public static String HOTEL_Booking_Hotels_Rooms_deposit_required = "deposit_required";
    public static String HOTEL_Booking_Hotels_Rooms_num_rooms_available_at_this_price = "num_rooms_available_at_this_price";
    public static String HOTEL_Booking_Hotels_Rooms_price = "price";
    public static String HOTEL_Booking_Hotels_Rooms_refundable = "refundable";
    public static String HOTEL_Booking_Hotels_Rooms_refundable_until = "refundable_until";
    public static String HOTEL_Booking_Hotels_Rooms_room_id = "room_id";
    public static String HOTEL_Booking_Hotels_Rooms_room_min_price = "room_min_price";
    public static String HOTEL_Booking_Hotels_Rooms_room_name = "room_name";
    public static String HOTEL_Booking_Hotels_Rooms_roomtype_id = "roomtype_id";
    /**
     * review_nr and stars are lower case. REVIEW_SCORE_ holds review_score, which is a different
     * key.
     */
    public static String HOTEL_Booking_Hotels_review_nr = "review_nr";
    public static String HOTEL_Booking_Hotels_stars = "stars";
    /**
     * checkin and checkout are lower case with no underscore, unlike CheckIn, check_in_date and
     * Check_in_date elsewhere.
     */
    public static String HOTEL_Booking_checkin = "checkin";
    public static String HOTEL_Booking_checkout = "checkout";
    public static String HOTEL_Booking_hotels = "hotels";
    /**
     * latitude, longitude and radius equal LATITUDE, LONGITUDE and RADIUS. RADIUS_ holds Radius.
     */
    public static String HOTEL_Booking_latitude = "latitude";
    public static String HOTEL_Booking_longitude = "longitude";
    public static String HOTEL_Booking_radius = "radius";

    // new API Tags

    public static String HOTEL_ID_ = "Hotel_Id";
    /**
     * Hotel_Id1 differs from Hotel_Id only by the trailing 1. hoteltype_id, distance and
     * exact_class are lower case.
     */
    public static String HOTEL_ID1_ = "Hotel_Id1";
    public static String HOTEL_NAME_ = "Hotel_Name";
    public static String HOTELTYPE_ID_ = "hoteltype_id";
    public static String DISTANCE_ = "distance";
    public static String EXACT_CLASS_ = "exact_class";

    public static final String HRD_TAG_ROOM_INDEX = "@RIndex";
    public static final String HRD_TAG_ROOM_TYPE = "@RType";
    public static final String HRD_TAG_ROOM_T_PRICE = "@RmTPrice";
    public static final String HRD_TAG_ROOM_NM = "@RNm";
    public static final String HRD_TAG_AVG_PRPN = "@AvgPRPN";
    /**
     * Rate, Rooms, Room, Occupancy and the occupancy counts have no @, unlike their neighbours;
     * each must be used exactly as written.
     */
    public static final String HRD_TAG_RATE = "Rate";
    public static final String HRD_TAG_TG_ROOM = "@TGRoom";
    public static final String HRD_TAG_ROOM_STATUS = "@RStatus";
    public static final String HRD_TAG_ROOMS = "Rooms";
    public static final String HRD_TAG_ROOM = "Room";
    public static final String HRD_TAG_OUTPOLICYREASON = "@OutPolicyReason";
    public static final String HRD_TAG_WITHINCORPPOLICY = "@WithInCorpPolicy";
    public static final String HRD_TAG_OCCUPANCY = "Occupancy";
    /**
     * NoAdults, NoChildren, ChildAges and ChildAge equal their HS_REG_TAG_HOTEL_SEARCH_
     * counterparts, so search requests and room details use identical occupancy keys.
     */
    public static final String HRD_TAG_NO_ADULTS = "NoAdults";
    public static final String HRD_TAG_NO_CHILDREN = "NoChildren";
    public static final String HRD_TAG_CHILD_AGES = "ChildAges";
    public static final String HRD_TAG_CHILD_AGE = "ChildAge";
    public static final String HRD_TAG_ROOM_RATE = "RoomRate";
    public static final String HRD_TAG_BB_CODE = "@BBCode";
    public static final String HRD_TAG_BB_NM = "@BBNm";
    /**
     * deposit_required, refundable_until and max_occupancy are lower-case snake case in an
     * otherwise PascalCase group.
     */
    public static final String HRD_TAG_DEPOSIT_REQUIRED = "deposit_required";
    public static final String HRD_TAG_REFUNDABLE_UNTIL = "refundable_until";
    public static final String HRD_TAG_MAX_OCCUPANCY = "max_occupancy";
    public static final String HRD_TAG_OtherCharges = "@OtherCharges";
    public static final String HRD_TAG_DIS = "@Dis";
    public static final String HRD_TAG_SREMARKS = "@SRemarks";
    public static final String HRD_TAG_TAX = "@Tax";
    public static final String HRD_TAG_NOR = "@NOR";

    /**
     * Non-final keys for the hotel feature response, which HotelFeatureRS names.
     */
    public static String HOTEL_FEATURE_RS = "HotelFeatureRS";
    public static String HF_RS_HOTELS = "Hotels";
    public static String HF_RS_H_CODE = "@HCode";
    public static String HF_RS_ADDRESS = "Address";
    public static String HF_RS_DESC = "Desc";
    public static String HF_RS_FACILITIES = "Facilities";
    public static String HF_RS_HOTEL_FACILITIES = "HotelFacility";
    public static String HF_RS_ROOM_FACILITIES = "RoomFacility";
    public static String HF_RS_HOTEL_IMAGES = "HotelImages";
    public static String HF_RS_HOTEL_TYPE = "@Type";
    public static String HF_RS_HOTEL_URL = "@URL";
    public static String HF_RS_HOTEL_THUMBNAILS_URL = "@TumbnailsURL";
    public static String HF_RS_HOTEL_IMG = "Img";

    /**
     * HotelBookingRQ names the booking request. The flags that follow are key names only; their
     * values come from the payload.
     */
    public static String HR_RS_HOTEL_BOOKING_RQ = "HotelBookingRQ";

    public static String HR_RS_DropBooking_WhenPGFails = "DropBooking_WhenPGFails";
    public static String HR_RS_Create_GDS_PNR_Before_Payment = "Create_GDS_PNR_Before_Payment";
    public static String HR_RS_GEN_PNR = "GenPNR";
    public static String HR_RS_Drop_LCC_UC = "Drop_LCC_UC";
    public static String HR_RS_BCC_Email = "BCC_Email";
    public static String HR_RS_CC_Email = "CC_Email";



    /**
     * The value is BookROE, the same as PM_BOOKROK.
     */
    public static String HR_RS_BOOKROK = "BookROE";
    public static String HR_RS_CC_CHARGE_INC = "CCChargeInc";

    // HotelBookingRS
    public static String HR_RS_HOTEL_BOOKING_RS = "HotelBookingRS";
    public static String HR_RS_HOTEL_RESERVATION_REPLY = "HotelReservationReply";
    public static String HR_RS_HOTEL_RESERVATION_DETAILS = "HotelReservationDetails";
    public static String HR_CP_CANCELLATION_POLICY = "CancellationPolicy";
    public static String HR_CP_FROM_DATE = "@FromDate";
    public static String HR_CP_TO_DATE = "@ToDate";
    public static String HR_CP_CHARGE_AMOUNT = "@ChargeAmount";
    public static String HR_CP_CURRENCY = "@Currency";
    /**
     * #text is a literal key with a leading #. PM___text holds the same string.
     */
    public static String HR_CP_TO_TEXT = "#text";
    public static String HR_CP_CANCELLATION_REPLY = "Cancellation_Reply";
    public static String HR_CP_DESCRIPTION = "Description";
    public static String HR_RS_HOTEL_RESERVATION_QUERY = "HotelReservationQuery";
    public static String HR_RS_FLAG = "Flag";
    /**
     * Id and Detail are final among non-final neighbours. Only final ones like these can be case
     * labels in a String switch.
     */
    public static final String HR_RS_ID = "Id";
    public static final String HR_RS_Detail = "Detail";
    /**
     * AgeAtCheckIn is a plain key. DOB on the next line also equals CL_RS_DOB, REG_DOB and the
     * traveller-info DOB key.
     */
    public static String HR_RS_AGE_AT_CHECK_IN = "AgeAtCheckIn";
    public static String HR_RS_DOB = "DOB";
    /**
     * PassengerDetails equals PRE_PassengerDetails. QlHit is matched as spelled.
     */
    public static String HR_RS_PASSENGER_DETAILS = "PassengerDetails";
    public static String HR_RS_QlHit = "QlHit";
    public static String HR_RS_PASSENGER = "Passenger";
    /**
     * ClientDetails equals PACKAGE_CONGRATULATION_SCREEN_CLIENT_DETAIL, while PLOG_ClientDetail
     * drops the s.
     */
    public static String HR_RS_CLIENT_DETAILS = "ClientDetails";
    public static String HR_RS_CLIENT_ID = "ClientId";
    /**
     * MeCode equals CyberSSL_MeCode. MerchantDetailId on the next line equals PM_MerchantDetailId,
     * while PM__MerchantDetailId adds an @.
     */
    public static String HR_RS_ME_CODE = "MeCode";
    public static final String HR_RS_MERCHANTDETAIL_ID = "MerchantDetailId";
    public static String HR_RS_LEAD = "Lead";
    public static String HR_RS_F_NAME = "FName";
    public static String HR_RS_L_NAME = "LName";
    public static String HR_RS_COUNTRY_CODE = "CountryCode";
    /**
     * MobileNo, Mobile and Phone are three separate keys; a value written under one is not found
     * under another.
     */
    public static String HR_RS_MOBILE_NO = "MobileNo";
    public static String HR_RS_MOBILE = "Mobile";
    public static String HR_RS_PHONE = "Phone";
    public static String HR_RS_EMAIL = "Email";
    public static String HR_RS_CITY = "City";
    /**
     * Address1 to Address4 match the CL_RS_ and REG_ address keys.
     */
    public static String HR_RS_ADDRESS1 = "Address1";
    public static String HR_RS_ADDRESS2 = "Address2";
    public static String HR_RS_ADDRESS3 = "Address3";
    public static String HR_RS_ADDRESS4 = "Address4";
    public static String HR_RS_DELIVERY_DETAILS = "DeliveryDetails";
    public static String HR_RS_PAYMENT_DETAILS = "PaymentDetails";
    /**
     * PGCode equals PM_PAYMENYCODE and PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PGCODE.
     */
    public static String HR_RS_PG_CODE = "PGCode";
    public static String HR_RS_PAY_MODE = "PayMode";
    public static String HR_RS_PGCURRENCY = "PGCurrency";
    /**
     * PNRNo equals MY_BK_CAR_PNRNO. CardType and CardName further on equal PLOG_CardType and
     * PLOG_CardName.
     */
    public static String HR_RS_PNR_No = "PNRNo";
    public static String HR_RS_AUTH_CODE = "AuthCode";
    public static String HR_RS_CARD_TYPE = "CardType";
    public static String HR_RS_CARD_CODE = "CardCode";
    public static String HR_RS_CARD_NAME = "CardName";
    public static String HR_RS_CARD_NUMBER = "CardNumber";
    public static String HR_RS_CVV = "CVV";
    public static String HR_RS_EXP_MONTH = "ExpMonth";
    public static String HR_RS_EXP_YEAR = "ExpYear";
    /**
     * PostalCode also equals POSTALCODE_, while POSTALCODE holds postalCode.
     */
    public static String HR_RS_COUNTRY = "Country";
    public static String HR_RS_POSTAL_CODE = "PostalCode";
    public static String HR_RS_NAME_ON_CARD = "NameOnCard";

    public static String HR_RS_BOOKING_REF = "BookingRef";

    /**
     * Hotel_logo and GetHotel are final, unlike most HR_RS_ keys.
     */
    public static final String HR_RS_Hotel_logo = "Hotel_logo";
    public static final String HR_RS_GetHotel = "GetHotel";

    /**
     * CorporatePolicyID and CorporateAgent are final. EmailDetails and AutoRefund are not, and
     * AutoRefund equals PM_AUTOREFUND.
     */
    public static final String HR_RS_CORPORATEPOLICYID = "CorporatePolicyID";
    public static final String HR_RS_CORPORATEAGENT = "CorporateAgent";
    public static String HR_RS_EmailDetails = "EmailDetails";
    public static String HR_RS_AUTO_RE_FUND = "AutoRefund";

    /**
     * SABranchID equals MY_BK_SABRANCHID, while PK_SEARCH_SA_BRANCH_ID uses SABranchId.
     */
    public static final String HR_RS_SABRANCHID = "SABranchID";
    public static final String HR_RS_SAREFERENCE = "SAReference";
    public static final String HR_RS_SAUSERID = "SAUserID";

    // Hotel Reservation
    public static String HR_RS_BILLING_DETAILS = "BillingDetails";
    public static String HR_RS_PRE_INITIAL = "Initial";
    /**
     * Both LastName and SurName exist as separate keys next to FirstName and Initial.
     */
    public static String HR_RS_PRE_FIRST_NAME = "FirstName";
    public static String HR_RS_PRE_LAST_NAME = "LastName";
    public static String HR_RS_PRE_SUCCESSFUL = "@Successful";
    public static String HR_RS_PRE_SURNAME = "SurName";
    /**
     * DateOfBirth is a different key from DOB.
     */
    public static String HR_RS_PRE_COUNTRY_OF_RESIDENCE = "CountryOfResidence";
    public static String HR_RS_PRE_DATE_OF_BIRTH = "DateOfBirth";
    /**
     * ISDCode is final here and equals COMP_ISDCODE.
     */
    public static final String HR_RS_PRE_ISD_CODE = "ISDCode";
    public static String HR_RS_PRE_GUESTS = "Guests";
    public static String HR_RS_PRE_GUEST = "Guest";
    public static String HR_RS_PRE_RATE_CHANGE = "@RateChange";
    public static String HR_RS_PRE_ROOM_NO = "RoomNo";
    /**
     * RoomNo equals HR_RS_PRE_ROOM_NO. AdultNo and ChildNo follow.
     */
    public static final String GUEST_ROOM_NO = "RoomNo";
    public static final String GUEST_ADULT_NO = "AdultNo";
    public static final String GUEST_CHILD_NO = "ChildNo";
    /**
     * AGE is all upper case. Matching is case-sensitive, so Age or age in a payload would not
     * match.
     */
    public static final String GUEST_CHILD_AGE = "AGE";

    // Bank Models
    public static String HR_RS_ACCOUNT_NO = "AccountNo";

    // review page - PG tag
    public static String HR_RS_PG_NAME = "PGName";
    /**
     * HR_RS_PG_NAME_SSL and HR_RS_PG_NAME both hold PGName.
     */
    public static String HR_RS_PG_NAME_SSL = "PGName";

    /**
     * EMI is upper case. EMI_TENURE_ID and EMI_PLAN_ID hold the lower-case emi_tenure_id and
     * emi_plan_id.
     */
    public static final String EMI = "EMI";
    public static final String CyberSSL_currency = "currency";
    /**
     * curr, txtamt, compID, crdname and crdnum are short keys, and none of them appears in the
     * signed field list.
     */
    public static final String CyberSSL_curr = "curr";
    public static final String CyberSSL_txtamt = "txtamt";
    public static final String CyberSSL_compID = "compID";
    public static final String CyberSSL_crdname = "crdname";
    public static final String CyberSSL_crdnum = "crdnum";
    /**
     * All four bill_to_ keys here are in the signed field list.
     */
    public static final String CyberSSL_bill_to_address_line1 = "bill_to_address_line1";
    public static final String CyberSSL_bill_to_email = "bill_to_email";
    public static final String CyberSSL_bill_to_forename = "bill_to_forename";
    public static final String CyberSSL_bill_to_surname = "bill_to_surname";
    /**
     * customer_id, customer_ip_address and locale are signed; email and mobile are not.
     */
    public static final String CyberSSL_customer_id = "customer_id";
    public static final String CyberSSL_customer_ip_address = "customer_ip_address";
    public static final String CyberSSL_email = "email";
    public static final String CyberSSL_mobile = "mobile";
    public static final String CyberSSL_locale = "locale";

    /**
     * Numbered keys merchant_defined_data3 and 9 through 18. Every one declared here appears in
     * the signed field list, and data 1, 2 and 4 through 8 have no constant in this class.
     */
    public static final String CyberSSL_merchant_defined_data3 = "merchant_defined_data3";
    public static final String CyberSSL_merchant_defined_data9 = "merchant_defined_data9";
    public static final String CyberSSL_merchant_defined_data10 = "merchant_defined_data10";
    public static final String CyberSSL_merchant_defined_data11 = "merchant_defined_data11";
    public static final String CyberSSL_merchant_defined_data12 = "merchant_defined_data12";
    public static final String CyberSSL_merchant_defined_data13 = "merchant_defined_data13";
    public static final String CyberSSL_merchant_defined_data14 = "merchant_defined_data14";
    public static final String CyberSSL_merchant_defined_data15 = "merchant_defined_data15";
    public static final String CyberSSL_merchant_defined_data16 = "merchant_defined_data16";
    public static final String CyberSSL_merchant_defined_data17 = "merchant_defined_data17";
    public static final String CyberSSL_merchant_defined_data18 = "merchant_defined_data18";
    /**
     * override_custom_receipt_page is in the signed field list.
     */
    public static final String CyberSSL_override_custom_receipt_page = "override_custom_receipt_page";
    /**
     * Unlike the key names around it, this holds a full absolute address, so it is a value to send
     * rather than a key to look up. It is final, so any change needs every reader recompiled.
     */
    public static final String CyberSSL_page = "http://pay.portal.example/PaymentGateway/CyberSourceSSL/Payment_Response.aspx";
    /**
     * Of payment_method, postURL and profile_id, only profile_id is in the signed field list.
     */
    public static final String CyberSSL_payment_method = "payment_method";
    public static final String CyberSSL_postURL = "postURL";
    public static final String CyberSSL_profile_id = "profile_id";
    /**
     * Only the snake-case reference_number on the next line is in the signed field list;
     * referenceNumber is not.
     */
    public static final String CyberSSL_referenceNumber = "referenceNumber";
    public static final String CyberSSL_reference_number = "reference_number";
    /**
     * signature is not in the signed field list.
     */
    public static final String CyberSSL_signature = "signature";
    public static final String CyberSSL_signed_date_time = "signed_date_time";
    /**
     * The 33 comma-separated names in CyberSSL_signed_field_names_values each equal the value of a
     * CyberSSL_ constant in this class. If one of those values changes, the list string must
     * change with it, or the two disagree. The list's order is fixed by the literal, and
     * String.split(",") on it yields 33 parts.
     */
    public static final String CyberSSL_signed_field_names = "signed_field_names";
    // Comma-separated list of the fields covered by the CyberSource signature
    public static final String CyberSSL_signed_field_names_values = "access_key,profile_id,transaction_uuid,signed_field_names,unsigned_field_names,signed_date_time,locale,transaction_type,reference_number,amount,currency,SECRET_KEY,bill_to_forename,bill_to_surname,bill_to_address_line1,bill_to_address_city,bill_to_address_country,bill_to_email,override_custom_receipt_page,merchant_defined_data3,merchant_defined_data9,merchant_defined_data10,merchant_defined_data11,merchant_defined_data12,merchant_defined_data13,merchant_defined_data14,merchant_defined_data15,merchant_defined_data16,customer_ip_address,Device_fingerprint_id,customer_id,merchant_defined_data17,merchant_defined_data18";
    /**
     * transaction_type and transaction_uuid are in the signed list; source is not.
     */
    public static final String CyberSSL_source = "source";
    public static final String CyberSSL_transaction_type = "transaction_type";
    public static final String CyberSSL_transaction_uuid = "transaction_uuid";
    /**
     * unsigned_field_names is itself one of the names in the signed field list.
     */
    public static final String CyberSSL_unsigned_field_names = "unsigned_field_names";
    /**
     * uid, sessID and iNo are not in the signed field list.
     */
    public static final String CyberSSL_uid = "uid";
    public static final String CyberSSL_sessID = "sessID";
    public static final String CyberSSL_iNo = "iNo";
    /**
     * Non-final and in title case, like CREDIT_CARD.
     */
    public static String DEBIT_CARD = "Debit Card";
    public static final String EMI_TENURE_ID = "emi_tenure_id";
    public static final String EMI_PLAN_ID = "emi_plan_id";

    /**
     * LoginAsGuest is a plain key.
     */
    public static final String LOGIN_AS_GUEST = "LoginAsGuest";



    /**
     * hotel is lower case, while MY_HOTEL_BOOKING and PROPERTY_TYPE_HOTEL hold Hotel.
     */
    public static final String Hotel = "hotel";

    //flight
    public static final String MY_BK_AIRPNR = "AirPnr";


    /**
     * SessionId equals PLOG_SessionId, PACKAGE_SEARCH_SESSION_ID and the hotel search header
     * session key.
     */
    public static final String LG_U_SessionId = "SessionId";
    public static final String LG_U_SalesChannel = "SalesChannel";
    /**
     * VerifyPayTransactionRQ names the request, and PLOG_U_VerifyPayTransactionRS names the
     * response.
     */
    public static final String LG_U_VerifyPayTransactionRQ = "VerifyPayTransactionRQ";
    public static final String LG_U_ClientId = "ClientId";
    public static final String LG_U_Password = "Password";
    /**
     * HR_RS_TYPE is non-final and sits among final LG_U_ keys.
     */
    public static String HR_RS_TYPE = "Type";
    public static final String LG_U_Response = "Response";
    public static final String LG_U_UserName = "UserName";
    public static final String LG_U_CompanyId = "CompanyId";
    /**
     * Ver, Master, CompID, LangCode and CurrCode equal the HS_REG_TAG_ versions.
     */
    public static String HR_RS_TAG_VER = "Ver";
    public static String HR_RS_TAG_MASTER = "Master";
    public static String HR_RS_TAG_COMP_ID = "CompID";
    public static String HR_RS_TAG_LANG_CODE = "LangCode";
    public static String HR_RS_TAG_CURR_CODE = "CurrCode";
    /**
     * TakePayment equals PACKAGE_CONGRATULATION_SCREEN_PAYMENT_TAKE_PAYMENT. TransactionId equals
     * LG_U_TransactionId.
     */
    public static String HR_RS_TITLE = "Title";
    public static String HR_RS_TOTAL_PAY_AMOUNT = "TotalPayAmount";
    public static String HR_RS_TRANSACTION_Code = "TransactionCode";
    public static String HR_RS_TRANSACTION_ID = "TransactionId";
    public static String HR_RS_TAKE_PAYMENT = "TakePayment";
    public static String HR_RS_ServerName = "ServerName";
    public static String HR_RS_STATE_CODE = "StateCode";
    /**
     * Infant is final.
     */
    public static final String INFANT = "Infant";

    public static final String HR_RS_SUBAGENT = "SubAgent";
    public static final String HR_RS_SUBCHANNEL = "SubChannel";
    /**
     * PG_AuthCode has an underscore, while PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PG_AUTH_CODE
     * holds PGAuthCode.
     */
    public static final String LG_U_PG_AuthCode = "PG_AuthCode";
    /**
     * TransactionDate and TransactionAmt equal their PLOG_ counterparts.
     */
    public static final String LG_U_TransactionDate = "TransactionDate";
    public static final String LG_U_TransactionAmt = "TransactionAmt";

    /**
     * PG_Transaction_Id equals PLOG_RES_PG_Transaction_Id.
     */
    public static final String LG_U_PG_Transaction_Id = "PG_Transaction_Id";
    public static final String LG_U_Credentials = "Credentials";
    public static final String LG_U_TransactionCurrency = "TransactionCurrency";
    public static final String LG_U_TransactionId = "TransactionId";
    public static final String LG_U_TransactionStatus = "TransactionStatus";
    public static final String LG_U_PG_ResponseCode = "PG_ResponseCode";
    public static final String LG_U_PG_ResponseMessage = "PG_ResponseMessage";
    /**
     * The value is MerchantID, unlike MERCHANT_ID's merchant_id.
     */
    public static final String LG_U_PG_MerchantID = "MerchantID";
    public static final String LG_U_OutputJson = "OutputJson";



    //flight
    public static final String MY_BK_AFFILIATENAME = "AffiliateName";
    /**
     * Agent keys for booking details.
     */
    public static final String MY_BK_AGENTEMAIL = "AgentEmail";
    public static final String MY_BK_AGENTFAX = "AgentFax";
    public static final String MY_BK_AGENT_ID = "Agent_Id";
    public static final String MY_BK_AGENTNAME = "AgentName";
    public static final String MY_BK_AGENTNUMBER = "AgentNumber";
    /**
     * MY_BK_AIRLINE and MT_BK_AIRLINE both hold Airline, and MT_BK_TICKET_NUMBER holds TicketNo
     * like MY_BK_TICKET_NUMBER, so either prefix gives the same keys.
     */
    public static final String MY_BK_AIRLINE = "Airline";
    public static final String MT_BK_AIRLINE = "Airline";
    public static final String MT_BK_TICKET_NUMBER = "TicketNo";
    /**
     * AirlineName is one of three spellings, alongside AirLine_Name (MY_BK_AIR_AIRLINE_NAME) and
     * Airline_Name (PRE_Airline_Name).
     */
    public static final String MY_BK_AIRLINE_NAME = "AirlineName";

    public static final String MY_BK_AIR_IS_PACKAGE = "IsPackage";

    /**
     * Isinvoiced has a lower-case i in invoiced and is shared by the hotel, car and package
     * invoiced fields.
     */
    public static final String MY_BK_AIR_IS_INVOICED = "Isinvoiced";
    public static final String MY_BK_AIR_INVOICE_DATE = "InvoiceDate";
    public static final String MY_BK_AIR_INVOICE_NO = "InvoiceNo";
    /**
     * The value is LastTixDate.
     */
    public static final String MY_BK_AIR_LAST_TIX_TIME = "LastTixDate";

    /**
     * GDSPNR, GDSName and GDS are upper-case-prefixed keys.
     */
    public static final String MY_BK_AIR_GDS_PNR = "GDSPNR";
    public static final String MY_BK_AIR_GDS_NAME = "GDSName";
    public static final String MY_BK_AIR_GDS = "GDS";

    /**
     * FlightNumber differs from flight_No (PRE_ITNRY_AIR_FLIGHT_NO) and Flight_No (PRE_Flight_No).
     */
    public static final String MY_BK_AIR_FLIGHT_NUM = "FlightNumber";
    /**
     * Short Dep and Arr forms, such as DepCityName, coexist with long forms, such as
     * DepartureCityName, and are separate keys.
     */
    public static final String MY_BK_AIR_DEP_COUNTRY_NAME = "DepCountryName";
    public static final String MY_BK_AIR_DEP_CITY_NAME = "DepCityName";
    public static final String MY_BK_AIR_DEP_AIRPORT_NAME = "DepAirportName";
    public static final String MY_BK_AIR_DEP_AIRPORT = "DepAirport";
    public static final String MY_BK_AIR_DESTINATION_CITY = "DestinationCity";

    /**
     * FlightID differs from MY_BK_FLIGHTID's FlightId.
     */
    public static final String MY_BK_AIR_FLIGHT_ID = "FlightID";

    public static final String MY_BK_AIR_DESTINATION = "Destination";
    public static final String MY_BK_AIR_DEPATURE_CITY_NAME = "DepartureCityName";
    public static final String MY_BK_AIR_DEPARTURE_TIME = "DepartureTime";
    public static final String MY_BK_AIR_DEPARTURE_TERMINAL = "DepartureTerminal";
    public static final String MY_BK_AIR_DEPARTURE_DAY = "DepartureDay";
    public static final String MY_BK_AIR_DEPARTURE_DATE = "DepartureDate";
    /**
     * Cust_Currency and Cust_Currency_ROE are shared with the hotel, car and package fields.
     */
    public static final String MY_BK_AIR_CUST_CURRENCY = "Cust_Currency";
    public static final String MY_BK_AIR_CUST_CURRENCY_ROE = "Cust_Currency_ROE";
    public static final String MY_BK_AIR_CLASS_DESCRPTION = "ClassDescription";
    public static final String MY_BK_AIR_CLASS = "Class";
    public static final String MY_BK_AIR_CABIN_CLASS = "CabinClass";

    /**
     * BaseFare on the next line equals PRE_BaseFare.
     */
    public static final String MY_BK_AIR_BASE_FARE_TOTAL = "BaseFareTotal";
    public static final String MY_BK_AIR_BASE_FARE = "BaseFare";


    /**
     * ArrivalCityName equals PRE_ArrivalCityName.
     */
    public static final String MY_BK_AIR_ARRIVAL_CITY_NAME = "ArrivalCityName";
    public static final String MY_BK_AIR_ARRIVAL_TIME = "ArrivalTime";

    public static final String MY_BK_AIR_ARR_COUNTRY_NAME = "ArrCountryName";
    public static final String MY_BK_AIR_ARR_CITY_NAME = "ArrCityName";
    public static final String MY_BK_AIR_ARR_AIRPORT_NAME = "ArrAirportName";
    public static final String MY_BK_AIR_ARR_AIRPORT = "ArrAirport";
    /**
     * The value is ArrivalDay.
     */
    public static final String MY_BK_AIR_ARRIIVAL_DAY = "ArrivalDay";
    public static final String MY_BK_AIR_ARRIVAL_DATE = "ArrivalDate";
    /**
     * AirLine_Name and AirLine_Code keep a capital L.
     */
    public static final String MY_BK_AIR_AIRLINE_PNR_NO = "AirlinePNRNo";
    public static final String MY_BK_AIR_AIRLINE_NAME = "AirLine_Name";
    public static final String MY_BK_AIR_AIRLINE_CODE = "AirLine_Code";
    public static final String MY_BK_AIR_ELAPSED_FLIGHT_TIME = "ElapsedFlightTime";

    public static final String MY_BK_AIR_ADDITIONAL_DETAILS = "AdditionalDetails";

    /**
     * FlightSegments and FlightSegment differ only by the plural s.
     */
    public static final String MY_BK_AIR_FLIGHT_SEGMENTS = "FlightSegments";

    public static final String MY_BK_AIR_FLIGHT_SEGMENT = "FlightSegment";
    public static final String MY_BK_AIR_END_CUST_TOTAL_FARE = "EndCustTotalFare";
    public static final String MY_BK_AIR_END_CUST_TOTAL_CANX_CHANGE = "EndCustTotalCanxCharge";
    public static final String MY_BK_AIR_END_CUST_TOTAL_WITHOUT_CHARGES = "EndCustTotalWithoutCharges";
    public static final String MY_BK_AIR_END_CUST_FARE = "EndCustFare";

    /**
     * FirstName and LastName equal HR_RS_PRE_FIRST_NAME and HR_RS_PRE_LAST_NAME.
     */
    public static final String MY_BK_AIR_INFO = "AirInfo";
    public static final String MY_BK_AIR_LAST_NAME = "LastName";
    public static final String MY_BK_AIR_LEAD_PAX = "LeadPax";
    public static final String MY_BK_AIR_FIRST_NAME = "FirstName";
    public static final String MY_BK_AIR_FARES = "Fares";


    //my booking
    public static String LB_Booking_Status_Unconfirm = "Unconfirm";
    /**
     * Booked, Cancel and Canceled are status words. UNCONFIRM holds UnConfirm with a capital C,
     * unlike Unconfirm in this group.
     */
    public static String LB_Booking_Status_Booked = "Booked";
    public static String LB_Booking_Status_Cancel = "Cancel";
    public static String LB_Booking_Status_Canceled = "Canceled";
    //language currency
    public static final String LANGUAGECODE = "LanguageCode";
    /**
     * LanguageName and Language. Language equals COMP_LANGUAGE and QRY_LANGUAGE.
     */
    public static final String LANGUAGENAME = "LanguageName";
    public static final String LANGUAGE = "Language";
    /**
     * bookingType starts in lower case, unlike MY_BOOKING_TYPE's BookingType.
     */
    public static String LB_bookingType = "bookingType";

    //HOTEL
    public static final String LangCode = "LangCode";
    /**
     * IsCitySearch. LangCode on the line above equals HS_REG_TAG_LANGCODE.
     */
    public static final String ISCITYSEARCH = "IsCitySearch";


    /**
     * Hotel search header keys. The HS_REQ_ and HS_REG_ prefixes are only parts of field names and
     * say nothing about the values.
     */
    public static final String HS_REQ_TAG_HEADER = "Header";
    public static final String HS_REG_TAG_VER = "Ver";
    public static final String HS_REQ_TAG_HEADER_USER_TYPE = "UserType";
    public static final String HS_REQ_TAG_HEADER_BRANCH_ID = "BranchID";
    public static final String HS_REQ_TAG_HEADER_USER_NAME = "UserName";
    public static final String HS_REQ_TAG_HEADER_PASSWORD = "Password";
    public static final String HS_REQ_TAG_HEADER_CHANNEL = "Channel";
    public static final String HS_REQ_TAG_HEADER_CUST_CURRENCY = "CustCurrency";
    public static final String HS_REQ_TAG_HEADER_LANGUAGE = "Language";
    public static final String HS_REQ_TAG_HEADER_CUST_LOCATION = "CustLocation";
    public static final String HS_REQ_TAG_HEADER_SESSION_ID = "SessionId";
    /**
     * HS_REG_TAG_COMPID is CompID, while HS_REQ_TAG_HEADER_COMP_ID is CompId; both forms are
     * present and differ.
     */
    public static final String HS_REG_TAG_MASTER = "Master";
    public static final String HS_REG_TAG_COMPID = "CompID";
    public static final String HS_REG_TAG_LANGCODE = "LangCode";
    public static final String HS_REG_TAG_CURRCODE = "CurrCode";
    public static final String HS_REQ_TAG_HEADER_COMP_ID = "CompId";
    // hotel search RQ TAGS
    public static final String HS_REG_TAG_HOTEL_SEARCH_META_SEARCH = "MetaSearch";
    /**
     * ResponseType and VisitorId are plain keys.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_RESPONSE_TYPE = "ResponseType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_VISITORID = "VisitorId";
    public static final String HS_REG_TAG_HOTEL_SEARCH_AVAILABLE = "Available";
    public static final String HS_REG_TAG_HOTEL_SEARCH_OCCUPANCY = "Occupancy";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHECK_IN = "CheckIn";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHECK_OUT = "CheckOut";
    public static final String HS_REG_TAG_HOTEL_SEARCH_LOCATION = "Location";
    public static final String HS_REG_TAG_HOTEL_SEARCH_STAR = "Star";
    public static final String HS_REG_TAG_HOTEL_SEARCH_PRICE = "Price";
    /**
     * HotelFilter_Query and HotelSearch_Query. The latter equals HOTELSEARCH_QUERY.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_QUERY = "HotelFilter_Query";
    public static final String HS_REG_TAG_HOTEL_SEARCH_QUERY = "HotelSearch_Query";
    public static final String HS_REG_TAG_HOTEL_SEARCH_COUNTRY_CODE = "CountryCode";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CITY_CODE = "CityCode";
    public static final String HS_REG_TAG_HOTEL_SEARCH_HCODE = "Hcode";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CITY_NAME = "CityName";
    public static final String HS_REG_TAG_HOTEL_SEARCH_HOTEL_NAME = "HotelName";
    public static final String HS_REG_TAG_HOTEL_SEARCH_AVAILABILITY = "Availability";
    public static final String HS_REG_TAG_HOTEL_SEARCH_ROOMS = "Rooms";
    public static final String HS_REG_TAG_HOTEL_SEARCH_ROOM = "Room";
    public static final String HS_REG_TAG_HOTEL_SEARCH_NO_ADULTS = "NoAdults";
    public static final String HS_REG_TAG_HOTEL_SEARCH_NO_OF_CHILDREN = "NoChildren";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHILD_AGES = "ChildAges";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHILD_AGE = "ChildAge";
    /**
     * Stay, Preferences and HotelChain equal STAY, PREFERENCES and HOTELCHAIN.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_STAY = "Stay";
    public static final String HS_REG_TAG_HOTEL_SEARCH_PREFERENCES = "Preferences";
    public static final String HS_REG_TAG_HOTEL_SEARCH_HOTEL_CHAIN = "HotelChain";
    public static final String HS_REG_TAG_HOTEL_SEARCH_ON_REQUEST = "OnRequest";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FACILITIES = "Facilities";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CONSOLIDATOR = "Consolidator";
    public static final String HS_REG_TAG_HOTEL_SEARCH_BOARDBASICTYPE = "BoardBasisType";
    /**
     * CustomerNationality is a different key from NATIONALITY's lower-case nationality.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_IP = "CustomerIP";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_DEVICE_IP = "CustomerDeviceIP";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_NATIONALITY = "CustomerNationality";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_COUNTRY_OF_RESIDENCE = "CustomerCountryOfResidence";

    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_USER_REF = "UserRef";
    /**
     * FilerCriteria is matched as spelled.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_FILTER_CRITERIA = "FilerCriteria";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_RATE_TYPE = "RateType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_PROPERTY_TYPE = "PropertyType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_RATING = "Rating";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_FILTER_RESET = "Reset";
    /**
     * LastHotelIndex, Page and Offset.
     */
    public static final String HS_REG_TAG_HOTEL_LASTHOTELINDEX = "LastHotelIndex";
    public static final String HS_REG_TAG_HOTEL_PAGE = "Page";
    public static final String HS_REG_TAG_HOTEL_OFFSET = "Offset";

    public static final String HS_REQ_TAG_HOTELS = "Hotels";

    public static final String HS_REQ_TAG_HEADER_SALE_CHANNEL = "SalesChannel";

    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_VALUE = "value";
    public static final String HS_REG_TAG_HOTEL_SEARCH_MIN = "Min";
    public static final String HS_REG_TAG_HOTEL_SEARCH_MAX = "Max";

    // hotel search RS tags
    public static final String HS_RS_TAG_HOTEL_SEARCH_RS = "HotelSearchRS";
    /**
     * Search response keys, many of which carry an @.
     */
    public static final String HS_RS_TAG_HEADER = "Header";
    public static final String HS_RS_TAG_SESSION_ID = "SessionId";
    public static final String HS_RS_TAG_STATUS = "@Status";
    public static final String HS_RS_TAG_MOREHOTELS = "MoreHotels";
    public static final String HS_RS_TAG_LOCATION1 = "Location";
    public static final String HS_RS_TAG_COUNTRY = "@Country";
    public static final String HS_RS_TAG_CITY_CODE = "@CityCode";
    public static final String HS_RS_TAG_CITY_NAME = "@CityName";
    public static final String HS_RS_TAG_CHECK_IN = "@CheckIn";
    public static final String HS_RS_TAG_CHECK_OUT = "@CheckOut";
    public static final String HS_RS_TAG_HOTEL = "Hotel";
    public static final String HS_RS_TAG_H_IMG = "HImg";
    public static final String HS_RS_TAG_H_NM = "HNm";
    public static final String HS_RS_TAG_H_INDEX = "@HIndex";
    public static final String HS_RS_TAG_HD_INDEX = "@HDIndex";
    public static final String HS_RS_TAG_STAR = "Star";
    public static final String HS_RS_TAG_HOTEL_LOCATION = "HotelLocation";
    public static final String HS_RS_TAG_PROPERTY_TYPE = "PropertyType";
    /**
     * PayAt is a plain key.
     */
    public static final String HS_RS_TAG_PayAt = "PayAt";
    public static final String HS_RS_TAG_LOCATION = "@Location";
    public static final String HS_RS_TAG_TAX = "@Tax";
    public static final String HS_RS_TAG_PREF_CONTACT = "@PrefContract";
    public static final String HS_RS_TAG_R_CMD_CONNECT = "@RcmdContract";
    public static final String HS_RS_TAG_LATITUDE = "@Latitude";
    public static final String HS_RS_TAG_LONGITUDE = "@Longitude";
    public static final String HS_RS_TAG_START_RATING = "@StarRating";
    public static final String HS_RS_TAG_SPL_RMKS = "SplRmks";
    public static final String HS_RS_TAG_HT_PRICE = "@HTPrice";
    public static final String HS_RS_TAG_HOTEL_PRICE = "HotelPrice";
    public static final String HS_RS_TAG_GROSS_RATE = "@GrossRate";
    public static final String HS_RS_TAG_MAX = "@Max";
    public static final String HS_RS_TAG_MIN = "@Min";
    public static final String HS_RS_TAG_AVG_PRPN = "@AvgPRPN";
    public static final String HS_RS_TAG_OTHER_CHARGES = "@OtherCharges";
    public static final String HS_RS_TAG_HOTEL_DETAILS = "HotelDetails";
    public static final String HS_RS_TAG_RATE_TYPE = "@RateType";
    public static final String HS_RS_TAG_TYPE = "Type";
    public static final String HS_RS_TAG_NON = "@NON";
    public static final String HS_RS_TAG_DISCOUNT = "@Discounts";
    public static final String HS_RS_TAG_DISP_PRIORITY = "@DispPriority";
    public static final String HS_RS_TAG_STAY = "Stay";


    public static final String HS_RS_TAG_CUST_CURRENCY = "CustCurrency";
    /**
     * ROE equals PK_SEARCH_ROE and PACKAGE_CONGRATULATION_SCREEN_ROE.
     */
    public static final String HS_RS_TAG_ROE = "ROE";
    public static final String HS_RS_TAG_COMP_CURRENCY = "CompCurrency";


    //SPL_Common
    public static final String LOCATION = "Location";




    /**
     * 2 and 1 are distinct ints, and NULL_POINTER_EXCEPTION further down is 0, so an int compared
     * against all three matches at most one.
     */
    public static final int HTTP_RESPONSE_SUCCESS = 2;
    public static final int HTTP_RESPONSE_NETWORK_FAIL = 1;

    /**
     * merchant_id and merchant_param1 to 4 are lower-case snake case.
     */
    public static final String MERCHANT_ID = "merchant_id";
    public static final String MERCHANT_PARAM1 = "merchant_param1";
    public static final String MERCHANT_PARAM2 = "merchant_param2";
    public static final String MERCHANT_PARAM3 = "merchant_param3";
    public static final String MERCHANT_PARAM4 = "merchant_param4";

    /**
     * MsgDesc differs from MY_BOOKING_ERROR_MessageDesc's MessageDesc.
     */
    public static final String MSGCODE = "MsgCode";
    public static final String MSGDESC = "MsgDesc";

    /**
     * Input and json are short keys, distinct from InputJson.
     */
    public static final String LOGIN_RESPONSE_DATA = "LoginResponseData";
    public static final String INPUTJSON = "InputJson";
    public static final String INPUTONLY = "Input";
    public static final String JSON = "json";

    public static final String IS_LOGGEDIN_FIRST_TIME = "is_loggedin_first_time";
    /**
     * Password again. LOGIN_PASSWORD is one of many fields holding this string.
     */
    public static final String LOGIN_PASSWORD = "Password";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    /**
     * Non-final twins of LATITUDE and LONGITUDE with the same values. Reassigning a twin leaves
     * the final field unchanged.
     */
    public static String LATITUDE_ ="latitude";
    public static String LONGITUDE_ ="longitude";
    /**
     * MappedCityName and MappedCityCode. MappedCountryCode_ further down completes the set.
     */
    public static String MAPPEDCITYNAME_="MappedCityName";
    public static String MAPPEDCITYCODE_="MappedCityCode";

    /**
     * city, country and is_closed are lower case.
     */
    public static String IPADDRES_CITY="city";
    public static String IPADDRES_COUNTRY="country";
    public static String IS_CLOSED_="is_closed";


    /**
     * language equals LANGUAGE_cc, and ISOcountry_Code mixes cases.
     */
    public static final String ISSUING_BANK="issuing_bank";
    public static final String ISOCOUNTRY_CODE="ISOcountry_Code";
    public static final String LANGUAGE_cc="language";
    public static final String HS_RS_TAG_HOTEL_STAR="HotelStar";

    //--------------------------------------------------------------------------------------------------
    //Global Image Constants

    public static final String IMAGE_DIRECTORY_NAME = "TravogImages";
    /**
     * IMAGE_NAME + IMAGE_EXTENSION gives AddExpenseImage.jpg, because the extension already
     * carries its dot. IMAGE_FOLDER is wrapped in slashes, so IMAGE_FOLDER + that gives
     * /AddExpense/AddExpenseImage.jpg. Adding another slash between them would double it.
     */
    public static final String IMAGE_NAME = "AddExpenseImage";
    public static final String IMAGE_EXTENSION = ".jpg";
    public static final String IMAGE_FOLDER = "/AddExpense/";
    /**
     * Also begins and ends with a slash, so a file name can be appended directly without adding a
     * separator.
     */
    public static final String IMAGE_EXPENSE_PATH = "/Corporate/Call_Center/Images/Expense/";
    public static final String INTENT_EXTRAS_ZOOMED_IMAGE_URL = "intent_zoomed_image_url";
    /**
     * MEDIA_TYPE_IMAGE is 1, an int distinct from the request codes above 100.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Non-final int 160. Any code can change it, and every later reader then gets the new size.
     */
    public static int IMAGE_SIZE=160;
    /**
     * currencies, maxPrices and inventoryId are non-final.
     */
    public static String  LB_currencies ="currencies";
    public static String LB_maxPrices="maxPrices";
    public static String LB_inventoryId="inventoryId";
    /**
     * as and countryCode. countryCode equals COUNTRY_CODE.
     */
    public static String IPADDRES_AS="as";
    public static String IPADDRES_COUNTRYCODE="countryCode";
    /**
     * languagecode is all lower case, unlike LANGUAGECODE's LanguageCode.
     */
    public static String LANGUAGE_CODE_="languagecode";
    public static String MAXRATE_="maxrate";
    public static String MINRATE_="minrate";
    /**
     * LB_AIRPORT_ location keys. latitude, longitude, radius and description equal other
     * lower-case keys in this class.
     */
    public static String  LB_AIRPORT_LOCATION_LATITUDE="latitude";
    public static String  LB_AIRPORT_LOCATION_LONGITUDE="longitude";
    public static String  LB_AIRPORT_LOCATION_RADIUS="radius";
    public static String  LB_AIRPORT_LOCATION_DESCRIPTION="description";
    public static String  LB_AIRPORT_LOCATION="location";
    public static String  LB_AIRPORT_LOCATION_COUNTRYNAME="countryName";
    public static String  LB_AIRPORT_LOCATION_COUNTRYCODE="countryCode";
    public static String  LB_AIRPORT_LOCATION_DISTRICT="district";
    public static String  LB_AIRPORT_LOCATION_CITY="city";
    public static String  LB_AIRPORT_LOCATION_STREET2="street2";
    public static String  LB_AIRPORT_LOCATION_STREET1="street1";
    public static String  LB_AIRPORT_LOCATION_POSTALCODE="postalCode";
    public static String  LB_AIRPORT_LOCATION_STATECODE="stateCode";
    /**
     * timeZone, id, IATA and name.
     */
    public static String  LB_AIRPORT_TIMEZONE="timeZone";
    public static String  LB_AIRPORT_ID="id";
    public static String  LB_AIRPORT_IATA="IATA";
    public static String  LB_AIRPORT_NAME="name";
    /**
     * Image_Origional is matched as spelled.
     */
    public static String IMAGE_300_="Image_300";
    public static String IMAGE_ORIGIONAL_="Image_Origional";
    public static String IMAGECODE_="ImageCode";
    public static String IMAGE_60_ ="Image_60";

    //STATIC VALUES MY BOOKING

    public static final String MY_BK_BOOKING_XML="getBookingDetailRS";
    /**
     * BookingRef equals MY_BK_BOOKINGREF and the other BookingRef fields.
     */
    public static final String MY_BK_BOOKING_REFERENCE_TAG="BookingRef";
    public static final String MY_BK_DATE_OF_BOOKING_TAG="DateOfBooking";
    public static final String MY_BK_LEAD_PAX_TAG="LeadPax";
    public static final String MY_BK_FIRST_NAME_TAG="FirstName";
    public static final String MY_BK_LAST_NAME_TAG="LastName";


    // STATIC VALUES MY BOOKING LIST
    public static final String MY_BK_LST_BOOKING_LIST_TAG="MyBookingListRS";
    /**
     * ResourceTags, ServiceName and Booking.
     */
    public static final String MY_BK_LST_RESOURCE_TAG="ResourceTags";
    public static final String MY_BK_LST_SERVICE_NAME_TAG="ServiceName";
    public static final String MY_BK_LST_BOOKING_TAG="Booking";
    public static final String MY_BK_LST_AUTOREFNO_TAG="AutoRefNo";
    public static final String MY_BK_LST_BOOKING_REF_TAG="BookingRef";
    public static final String MY_BK_LST_DATE_OF_BOOKING_TAG="DateOfBooking";
    public static final String MY_BK_LST_LEAD_PAX_TAG="LeadPax";



    //STATIC VALUES MY BOOKING DETAILS HOTEL
    public static final String MY_BK_HOTEL_INFO_TAG="HotelInfo";
    /**
     * HotelName and CityName for booking details.
     */
    public static final String MY_BK_HOTEL_NAME_TAG="HotelName";
    public static final String MY_BK_HOTEL_CITY_NAME_TAG="CityName";
    public static final String MY_BK_HOTEL_CITY_CODE_TAG="CityCode";
    public static final String MY_BK_HOTEL_ADDRESS_1_TAG="Address1";
    public static final String MY_BK_HOTEL_PHONE_TAG="HotelPhone";
    public static final String MY_BK_HOTEL_BK_ID_TAG="HotelBookingId";
    public static final String MY_BK_HOTEL_CHECK_IN_DATE_TAG="CheckIn";
    public static final String MY_BK_HOTEL_CHECK_OUT_DATE_TAG="CheckOut";
    public static final String MY_BK_HOTEL_STAY_DURATION_TAG="StayDuration";
    public static final String MY_BK_HOTEL_BK_DATE="HotelBookingDate";
    public static final String MY_BK_HOTEL_LEAD_PAX="HotelLeadPax";
    /**
     * CancellationDate1 differs from CancellationDate only by the trailing 1.
     */
    public static final String MY_BK_HOTEL_CANCELLATION_DATE="CancellationDate";
    public static final String MY_BK_HOTEL_CANCELLATION_DATE1="CancellationDate1";
    public static final String MY_BK_HOTEL_CANCELLATION_CONDITION="CancellationCondition";
    public static final String MY_BK_HOTEL_AMENDED_AMT="AmendedAmt";
    public static final String MY_BK_HOTEL_CANCELLATION_REASON="CancellationReason";
    public static final String MY_BK_HOTEL_CHECK_IN_TIME="CheckInTime";
    public static final String MY_BK_HOTEL_CHECK_OUT_TIME="CheckOutTime";


    public static final String MY_BK_HOTEL_ROOM_TYPE="RoomType";
    public static final String MY_BK_HOTEL_ROOM_NAME="RoomName";
    public static final String MY_BK_HOTEL_ROOM_BOOKING_ID="RoomBookingId";
    public static final String MY_BK_HOTEL_MEAL_PLAN="MealPlan";
    public static final String MY_BK_HOTEL_MEAL_CODE="MealCode";
    public static final String MY_BK_HOTEL_PNR_NUM="PNR";
    /**
     * OccADT, OccCHD and OccINF end with the ADT and CHD codes used by ADULT_CODE and CHILD_CODE.
     */
    public static final String MY_BK_HOTEL_ROOM_OCC_ADT="OccADT";
    public static final String MY_BK_HOTEL_ROOM_OCC_CHD="OccCHD";
    public static final String MY_BK_HOTEL_ROOM_OCC_INF="OccINF";
    /**
     * TotalPassengers equals MY_BK_HOTEL_TOTAL_PASSESNGER.
     */
    public static final String MY_BK_HOTEL_ROOM_TOTAL_PASSENGER="TotalPassengers";
    public static final String MY_BK_HOTEL_ROOM_TDS="Tds";
    /**
     * ConfirmationNumber equals MY_BK_PKG_CONFIRMATIONNUMBER.
     */
    public static final String MY_BK_HOTEL_CONFIRMATION_NUMBER="ConfirmationNumber";
    public static final String MY_BK_HOTEL_STATUS="Status";
    public static final String MY_BK_HOTEL_RATE_TYPE="RateType";





    public static final String MY_BK_HOTEL_COMPANY_CANX_CHARGE="CompanyCanxCharge";
    public static final String MY_BK_HOTEL_CUST_CURRENCY="Cust_Currency";
    public static final String MY_BK_HOTEL_CUST_CURRENCY_ROE="Cust_Currency_ROE";
    public static final String MY_BK_HOTEL_END_CUST_CHD="EndCustChd";
    public static final String MY_BK_HOTEL_END_CUST_TOTAL_WITHOUT_CHARGE="EndCustTotalWithoutCharges";
    public static final String MY_BK_HOTEL_END_CUS_ADT="EndCustAdt";
    public static final String MY_BK_HOTEL_END_CUST_CANX_CHARGE="EndCustCanxCharge";
    /**
     * WSGrossCanxCharge equals MY_BK_CAR_WSGROSSCANXCHARGE and MY_BK_PKG_WSGROSSCANXCHARGE.
     */
    public static final String MY_BK_HOTEL_WS_GROSS_CANX_CHARGE="WSGrossCanxCharge";
    public static final String MY_BK_HOTEL_WS_GROSS_ADT="WSGrossAdt";
    public static final String MY_BK_HOTEL_WS_GROSS_CHD="WSGrossChd";
    public static final String MY_BK_HOTEL_WS_GROSS_TOTAL_WITHOUR_CHARGE="WSGrossTotalWithoutCharges";
    public static final String MY_BK_HOTEL_WS_NET_CANX_CHARGE="WSNetCanxCharge";
    /**
     * Room equals MY_BK_HOTEL_RM, ROOM and HRD_TAG_ROOM.
     */
    public static final String MY_BK_HOTEL_ROOM="Room";
    /**
     * NoOfNight is singular.
     */
    public static final String MY_BK_HOTEL_NO_OF_NIGHTS="NoOfNight";
    public static final String MY_BK_HOTEL_NO_OF_ROOMS="NoOfRooms";
    public static final String MY_BK_HOTEL_STAR_RATING="StarRating";
    public static final String MY_BK_HOTEL_GROSS_RATE="GrossRate";
    public static final String MY_BK_HOTEL_NET_RATE="NetRate";
    public static final String MY_BK_HOTEL_IS_PACKAGE="IsPackage";
    public static final String MY_BK_HOTEL_FARE_TYPE="FareType";
    public static final String MY_BK_HOTEL_SUPP_CANX_STATUS="SuppCanxStatus";
    public static final String MY_BK_HOTEL_TOTAL_TDS="TotalTDS";
    public static final String MY_BK_HOTEL_TOTAL_TAX="TotalTax";
    public static final String MY_BK_HOTEL_IS_INVOICED="Isinvoiced";
    public static final String MY_BK_HOTEL_TOTAL_PASSESNGER="TotalPassengers";
    public static final String MY_BK_HOTEL_WS_GROSS_TOTAL="WSGrossTotal";
    public static final String MY_BK_HOTEL_ENDCUST_TOTAL="EndCustTotal";
    public static final String MY_BK_HOTEL_WS_NET_TOTAL="WSNetTotal";
    public static final String MY_BK_HOTEL_PRINTABLE_HOTEL_NOTES="PrintableHotelNotes";
    public static final String MY_BK_HOTEL_SUPPLIER_CANX_CHANGE="SupplierCanxCharge";
    /**
     * False with a capital F. FALSE_TAG holds false, so equals tells them apart, while
     * Boolean.parseBoolean reads both as false.
     */
    public static final String MY_BK_HOTEL_FALSE="False";
    public static final String MY_BK_HOTEL_TOTAL_WSTNET="TotalWSNet";
    public static final String MY_BK_HOTEL_RM="Room";

    /**
     * AllProductsDetails equals MY_BOOKING_ALLPRODUCTSDETAILS_TAG.
     */
    public static final String MY_BK_ALL_PRODUCT_DETAILS="AllProductsDetails";
    public static final String MY_BK_CUSTOMBOOKINGDETAILS="CustomBookingDetails";
    public static final String MY_BK_PAXTYPE="PaxType";
    public static final String MY_BK_PAXID="PaxId";
    public static final String MY_BK_CLIENTID="ClientId";
    public static final String MY_BK_GDSID="GDSId";
    /**
     * Auth_ByID differs from MY_BK_AUTHBYID's AuthByID.
     */
    public static final String MY_BK_AUTH_BYID="Auth_ByID";
    public static final String MY_BK_BOOKINGLOCKSTATUS="BookingLockStatus";
    public static final String MY_BK_CAR_VOUCHERNO="VoucherNo";
    public static final String MY_BK_GROUPBOOKING="GroupBooking";
    public static final String MY_BK_GDSSTATUS="GDSStatus";
    public static final String MY_BK_COMPANYID="CompanyId";
    public static final String MY_BK_CREATOREXTN="CreatorExtn";
    public static final String MY_BK_CREATORBRANCHNAME="CreatorBranchName";
    public static final String MY_BK_CREATORNAME="CreatorName";
    public static final String MY_BK_CREATORTEAM="CreatorTeam";
    public static final String MY_BK_CREATOR="Creator";
    public static final String MY_BK_AUTHBY="AuthBy";
    public static final String MY_BK_AUTHDATE="AuthDate";
    public static final String MY_BK_APPLYTDS="ApplyTDS";
    public static final String MY_BK_ONHOLD="OnHold";
    public static final String MY_BK_PACKAGETYPE="PackageType";
    public static final String MY_BK_BALANCEDUEDATE="BalanceDueDate";
    public static final String MY_BK_GENERATEATOLCERTIFICATEAUTOMATICALLY="GenerateATOLCertificateAutomatically";
    public static final String MY_BK_DELIVERY="Delivery";
    /**
     * NoOfChild, NoOfInfant and NoOfAdult are the long forms. The package keys use NoOfChd,
     * NoOfInf and NoOfAdt.
     */
    public static final String MY_BK_NOOFCHILD="NoOfChild";
    public static final String MY_BK_NOOFINFANT="NoOfInfant";
    public static final String MY_BK_DESTINATIONCITYNAME="DestinationCityName";
    public static final String MY_BK_ORIGINCITYNAME="OriginCityName";
    public static final String MY_BK_CARDNUMBER="CardNumber";
    public static final String MY_BK_CONTRACTTITLE="ContractTitle";
    public static final String MY_BK_MANUALREFNO="ManualRefNo";
    public static final String MY_BK_BRANCHID="BranchID";
    public static final String MY_BK_NOOFADULT="NoOfAdult";
    public static final String MY_BK_ISSUBAGENT="IsSubagent";
    public static final String MY_BK_ISPACKAGE="IsPackage";
    public static final String MY_BK_LANGUAGECODE="LanguageCode";
    public static final String MY_BK_OTHER_PAX="OtherPax";
    public static final String MY_BK_LOCKEDBYID="LockedByID";
    public static final String MY_BK_LOCKEDBYNAME="LockedByName";
    public static final String MY_BK_ATOLSTATUS="AtolStatus";
    /**
     * facility_description is lower-case snake case. MY_BK_CAR_CAR_FACILITY_DESCRIPTION holds
     * Car_Facility_Description.
     */
    public static final String MY_BK_CAR_FACILITY_DESCRIPTION="facility_description";
    public static final String MY_BK_CAR_CARSTATUS="CarStatus";
    public static final String MY_BK_CAR_FARETYPE="FareType";
    public static final String MY_BK_CAR_PHONE="Phone";
    public static final String MY_BK_CAR_PRINTABLECANXPOLICY="PrintableCanxPolicy";
    public static final String MY_BK_CAR_SUPPCANXSTATUS="SuppCanxStatus";
    public static final String MY_BK_CAR_ISINVOICED="Isinvoiced";
    public static final String MY_BK_CAR_WSGROSSCANXCHARGE="WSGrossCanxCharge";
    public static final String MY_BK_CAR_WSGROSSTOTALWITHOUTCHARGES="WSGrossTotalWithoutCharges";
    public static final String MY_BK_CAR_ENDCUSTTOTALWITHOUTCHARGES="EndCustTotalWithoutCharges";
    public static final String MY_BK_CAR_INCLUDES="Includes";
    public static final String MY_BK_CAR_STREETADDRESS="StreetAddress";
    public static final String MY_BK_CAR_CITY="City";
    public static final String MY_BK_CAR_STATE="State";
    /**
     * InvoiceNumber differs from MY_BK_AIR_INVOICE_NO's InvoiceNo.
     */
    public static final String MY_BK_CAR_INVOICENUMBER="InvoiceNumber";
    public static final String MY_BK_CAR_INVOICEDATE="InvoiceDate";
    public static final String MY_BK_CAR_TOTALWSNET="TotalWSNet";
    /**
     * DropoffLocation has a lower-case o, while DropOffCity, DropOffAddress, DropOffTime and
     * DropOffDate capitalise it. PickupLocation and PickUpTime differ the same way.
     */
    public static final String MY_BK_CAR_DROPOFFLOCATION="DropoffLocation";
    public static final String MY_BK_CAR_CARBOOKINGDATE="CarBookingDate";
    public static final String MY_BK_CAR_SUPPLIERLOGO="SupplierLogo";
    public static final String MY_BK_CAR_CAR_FACILITY_DESCRIPTION="Car_Facility_Description";
    public static final String MY_BK_CAR_RATECODE="RateCode";
    public static final String MY_BK_CAR_ENDCUSTCANXCHARGE="EndCustCanxCharge";
    public static final String MY_BK_CAR_PICKUPTIME="PickUpTime";
    public static final String MY_BK_CAR_POSTCODE="PostCode";
    public static final String MY_BK_CAR_COMPANYCHARGE="CompanyCharge";
    public static final String MY_BK_CAR_WSNETCANXCHARGE="WSNetCanxCharge";
    public static final String MY_BK_CAR_CARNAME="CarName";
    public static final String MY_BK_CAR_PASSENGERINFO="PassengerInfo";
    public static final String MY_BK_CAR_TOURTYPE="TourType";
    public static final String MY_BK_CAR_CARTYPE="CarType";
    /**
     * TotalWSGrossRate and TotalWSNettRate; Nett has two t's.
     */
    public static final String MY_BK_CAR_TOTALWSGROSSRATE="TotalWSGrossRate";
    public static final String MY_BK_CAR_TOTALWSNETTRATE="TotalWSNettRate";
    public static final String MY_BK_CAR_COUNTRY="Country";
    public static final String MY_BK_CAR_SUPPLIERCHARGE="SupplierCharge";
    public static final String MY_BK_CAR_PICKUPCITY="PickUpCity";
    public static final String MY_BK_CAR_PICKUPADDRESS="PickUpAddress";
    public static final String MY_BK_CAR_DROPOFFCITY="DropOffCity";
    public static final String MY_BK_CAR_VOUCHERDATE="VoucherDate";
    public static final String MY_BK_CAR_CARINFO="CarInfo";
    public static final String MY_BK_CAR_CARCONNO="CarConNo";
    public static final String MY_BK_CAR_DROPOFFADDRESS="DropOffAddress";
    public static final String MY_BK_CAR_CARBOOKINGID="CarBookingId";
    public static final String MY_BK_CAR_CUST_CURRENCY="Cust_Currency";
    public static final String MY_BK_CAR_EXCLUDES="Excludes";
    public static final String MY_BK_CAR_CARVOUCHERSTATUS="CarVoucherStatus";
    /**
     * PNRNo equals HR_RS_PNR_No.
     */
    public static final String MY_BK_CAR_PNRNO="PNRNo";
    public static final String MY_BK_CAR_PICKUPDATE="PickUpDate";
    public static final String MY_BK_CAR_ENDCUSTTOTAL="EndCustTotal";
    public static final String MY_BK_CAR_DURATION="Duration";
    public static final String MY_BK_CAR_PICKUPLOCATION="PickupLocation";
    public static final String MY_BK_CAR_AMENDEDAMT="AmendedAmt";
    public static final String MY_BK_CAR_ISPACKAGE="IsPackage";
    public static final String MY_BK_CAR_TDS="Tds";
    public static final String MY_BK_CAR_EMAILADDRESS="EmailAddress";
    public static final String MY_BK_CAR_DROPOFFTIME="DropOffTime";
    public static final String MY_BK_CAR_CANCELLATIONDATE="CancellationDate";
    public static final String MY_BK_CAR_CUST_CURRENCY_ROE="Cust_Currency_ROE";
    public static final String MY_BK_CAR_WSGROSSTOTAL="WSGrossTotal";
    public static final String MY_BK_CAR_SUPPLIERFAXNO="SupplierFaxNo";
    public static final String MY_BK_CAR_FREETEXT="FreeText";
    public static final String MY_BK_CAR_TAX="Tax";
    public static final String MY_BK_CAR_CONTACTPERSON="ContactPerson";
    public static final String MY_BK_CAR_SUPPLIERCODE="SupplierCode";
    public static final String MY_BK_CAR_SUPPLIERNAME="SupplierName";
    public static final String MY_BK_CAR_SERVICEPROVIDER="ServiceProvider";
    public static final String MY_BK_CAR_DROPOFFDATE="DropOffDate";
    public static final String MY_BK_CAR_CANCELLATIONREASON="CancellationReason";


    /**
     * Pax, PassengerInfo, Title, PaxType and PaxId.
     */
    public static final String MY_BK_PAX="Pax";
    public static final String MY_BK_PASSENGER_INFO_TAG="PassengerInfo";
    public static final String MY_BK_PAX_TITLE="Title";
    public static final String MY_BK_PAX_TYPE="PaxType";
    public static final String MY_BK_PAX_ID_TAG="PaxId";

    /**
     * WSGross, SADiscountTotal and SAMarkupTotal.
     */
    public static final String MY_BK_AIR_WS_GROSS="WSGross";
    public static final String MY_BK_AIR_TICKET="Ticket";
    public static final String MY_BK_AIR_TICKET_SUPPLIER="TicketSupplier";
    public static final String MY_BK_AIR_SADISCOUNT_TOTAL="SADiscountTotal";
    public static final String MY_BK_AIR_SAMARKUP_TOTAL="SAMarkupTotal";

    public static final String MY_BK_AIR_PRINTABLE_CANX_POLICY="PrintableCanxPolicy";
    /**
     * Refundable is capitalised, unlike HOTEL_Booking_Hotels_Rooms_refundable's refundable.
     */
    public static final String MY_BK_AIR_REFUNDABLE="Refundable";
    public static final String MY_BK_AIR_WS_GROSS_TOTAL_WITHOUT_CHARGES="WSGrossTotalWithoutCharges";
    public static final String MY_BK_AIR_TRANSACTION_FEE_TOTAL="TransactionFeeTotal";
    public static final String MY_BK_AIR_START_DATE="StartDate";
    public static final String MY_BK_AIR_NO_OF_PASSENGER="NoOfPassenger";
    public static final String MY_BK_AIR_MARKET="Market";
    public static final String MY_BK_AIR_PASSENGER_INFO="PassengerInfo";
    public static final String MY_BK_AIR_TOTAL_TAX="TotalTax";
    public static final String MY_BK_AIR_NO_OF_ADULT="NoOfAdult";
    public static final String MY_BK_AIR_TITLE="Title";
    public static final String MY_BK_AIR_STATUS="Status";
    public static final String MY_BK_AIR_RSEG="RSeg";
    public static final String MY_BK_AIR_ORIGIN="Origin";
    public static final String MY_BK_AIR_WS_GROSS_FARE="WSGrossFare";
    public static final String MY_BK_AIR_PAX_TYPE_FARE="PaxTypeFare";
    public static final String MY_BK_AIR_PAX_ID="PaxId";
    public static final String MY_BK_AIR_TERMINAL="Terminal";
    public static final String MY_BK_AIR_TOUR_TYPE="TourType";
    public static final String MY_BK_AIR_ORIGIN_CITY="OriginCity";
    public static final String MY_BK_AIR_NO_OF_SEATS="NoOfSeats";
    public static final String MY_BK_AIR_SUPPLIER_CODE="SupplierCode";
    public static final String MY_BK_AIR_WS_GROSS_TOTAL_FARE="WSGrossTotalFare";
    /**
     * The value is Route, singular, and differs from MY_BK_ROUTING's Routing.
     */
    public static final String MY_BK_AIR_ROUTES="Route";
    public static final String MY_BK_AIR_TDSTOTAL="TDSTotal";
    public static final String MY_BK_AIR_TOP_ROUTES="TopRoutes";
    public static final String MY_BK_AIR_PAX_TYPE="PaxType";






    public static final String MY_BK_DATEOFBOOKING="DateOfBooking";
    public static final String MY_BK_DESTINATION="Destination";
    public static final String MY_BK_ORIGIN="Origin";
    /**
     * NoOfAssoPax is matched as spelled.
     */
    public static final String MY_BK_NOOFASSOPAX="NoOfAssoPax";
    public static final String MY_BK_AUTHBYDATE="AuthByDate";
    public static final String MY_BK_BOOKINGDATETIME="BookingDateTime";
    public static final String MY_BK_BOOKINGMODE="BookingMode";
    public static final String MY_BK_FARETYPE="FareType";
    /**
     * FlightId differs from MY_BK_AIR_FLIGHT_ID's FlightID.
     */
    public static final String MY_BK_FLIGHTID="FlightId";
    public static final String MY_BK_FLIGHTSTATUS="FlightStatus";
    public static final String MY_BK_BOOKINGREF="BookingRef";
    public static final String MY_BK_AUTHBYNAME="AuthByName";
    public static final String MY_BK_MASTER="Master";
    public static final String MY_BK_AUTHBYID="AuthByID";
    /**
     * Auto_RefNO is the third spelling of this reference, after Auto_Ref_No and AutoRefNo.
     */
    public static final String MY_BK_AUTO_REFNO="Auto_RefNO";
    public static final String MY_BK_PKG_DESTINATIONCODE="DestinationCode";
    public static final String MY_BK_PKG_AMENDEDAMT="AmendedAmt";
    public static final String MY_BK_PKG_COMPANYCHARGE="CompanyCharge";
    public static final String MY_BK_PKG_CANCELLATIONDATE1="CancellationDate1";
    public static final String MY_BK_PKG_AIRPORTNAME="AirportName";
    /**
     * Child, adult and infant prices each have EndCust and WSGross forms.
     */
    public static final String MY_BK_PKG_CHILDENDCUSTPRICE="ChildEndCustPrice";
    public static final String MY_BK_PKG_CUST_CURRENCY="Cust_Currency";
    public static final String MY_BK_PKG_CONTACTPERSON="ContactPerson";
    public static final String MY_BK_PKG_DESCRIPTION="Description";
    public static final String MY_BK_PKG_CITY="City";
    public static final String MY_BK_PKG_CONTRACT_COMMENT="Contract_Comment";
    public static final String MY_BK_PKG_CABIN="Cabin";
    public static final String MY_BK_PKG_CUST_CURRENCY_ROE="Cust_Currency_ROE";
    public static final String MY_BK_PKG_ADULTENDCUSTPRICE="AdultEndCustPrice";
    public static final String MY_BK_PKG_DESTINATION="Destination";
    public static final String MY_BK_PKG_CHILDWSGROSSPRICE="ChildWSGrossPrice";
    public static final String MY_BK_PKG_CANCELLATIONREASON="CancellationReason";
    public static final String MY_BK_PKG_CONFIRMATIONNUMBER="ConfirmationNumber";
    public static final String MY_BK_PKG_CCODE="CCode";
    public static final String MY_BK_PKG_CANCELLATIONDATE="CancellationDate";
    public static final String MY_BK_PKG_ADDITIONALINFO="AdditionalInfo";
    public static final String MY_BK_PKG_COUNTRY="Country";
    public static final String MY_BK_PKG_DEPARTURETIME="DepartureTime";
    public static final String MY_BK_PKG_CANCELLATIONCONDITION="CancellationCondition";
    public static final String MY_BK_PKG_ADULTWSGROSSPRICE="AdultWSGrossPrice";


    public static final String MY_BK_PKG_PACKAGENAME = "PackageName";
    public static final String MY_BK_PKG_PACKAGEDESCRIPTION = "PackageDescription";
    public static final String MY_BK_PKG_TOURTYPE = "TourType";
    public static final String MY_BK_PKG_PRODUCTBOOKINGDATE = "ProductBookingDate";
    /**
     * The short forms NoOfAdt, NoOfChd and NoOfInf differ from NoOfAdult, NoOfChild and
     * NoOfInfant.
     */
    public static final String MY_BK_PKG_NOOFADT="NoOfAdt";
    public static final String MY_BK_PKG_NOOFCHD="NoOfChd";
    public static final String MY_BK_PKG_NOOFINF="NoOfInf";
    public static final String MY_BK_PKG_NETRATE="NetRate";
    public static final String MY_BK_PKG_TAX="Tax";
    public static final String MY_BK_PKG_INFANTENDCUSTPRICE="InfantEndCustPrice";
    public static final String MY_BK_PKG_INFANTWSGROSSPRICE="InfantWSGrossPrice";
    /**
     * Type_Code, Drop_Date and Pick_Date use underscores, and resort is lower case.
     */
    public static final String MY_BK_PKG_TYPE_CODE="Type_Code";
    public static final String MY_BK_PKG_DROP_DATE="Drop_Date";
    public static final String MY_BK_PKG_PICK_DATE="Pick_Date";
    public static final String MY_BK_PKG_RESORT="resort";
    public static final String MY_BK_PKG_TOTALTDS="TotalTDS";
    public static final String MY_BK_PKG_PRODUCTVOUCHERNO="ProductVoucherNo";
    public static final String MY_BK_PKG_NOOFSUPPLIMENT="NoOfSuppliment";
    public static final String MY_BK_PKG_SUPPLIER_AGENCY_REF="Supplier_Agency_Ref";
    public static final String MY_BK_PKG_SUPPLIER_VATNO="Supplier_VATNo";
    public static final String MY_BK_PKG_TP_SUPPLIER_NAME="TP_Supplier_Name";
    public static final String MY_BK_PKG_PICKUPADDRESS="PickupAddress";
    public static final String MY_BK_PKG_PRODUCTVOUCHERSTATUS="ProductVoucherStatus";
    public static final String MY_BK_PKG_SERVICE_START="Service_Start";
    public static final String MY_BK_PKG_DROPOFFADDRESS="DropoffAddress";
    public static final String MY_BK_PKG_SUPPLIERCHARGE="SupplierCharge";
    public static final String MY_BK_PKG_PRODUCTID="ProductId";
    public static final String MY_BK_PKG_PRODUCTCODE="ProductCode";
    public static final String MY_BK_PKG_PRODUCTNAME="ProductName";
    public static final String MY_BK_PKG_STARTDATE="StartDate";
    public static final String MY_BK_PKG_ENDDATE="EndDate";
    public static final String MY_BK_PKG_SUPPLIERCODE="SupplierCode";
    public static final String MY_BK_PKG_SUPPLIERNAME="SupplierName";
    public static final String MY_BK_PKG_SUPPLIERDETAILS="SupplierDetails";
    public static final String MY_BK_PKG_WSGROSSCANXCHARGE="WSGrossCanxCharge";
    public static final String MY_BK_PKG_ISPACKAGE="IsPackage";
    public static final String MY_BK_SHOWATOLDETAILS="ShowAtolDetails";
    public static final String MY_BK_PKG_ITINERARY="Itinerary";
    public static final String MY_BK_PKG_TERMS="Terms";
    public static final String MY_BK_PKG_SUPPLIERLOGO="SupplierLogo";
    public static final String MY_BK_PKG_SUPPLIERFAXNO="SupplierFaxNo";
    public static final String MY_BK_VIEWETICKETBEFORETKT="ViewETicketBeforeTkt";
    public static final String MY_BK_TRIPSTARTDATE="TripStartDate";
    public static final String MY_BK_PKG_DISPATCHDATE="DispatchDate";
    public static final String MY_BK_PKG_STREETADDRESS="StreetAddress";
    public static final String MY_BK_PKG_POSTCODE="PostCode";
    public static final String MY_BK_PKG_STATE="State";
    public static final String MY_BK_PKG_ENDCUSTCANXCHARGE="EndCustCanxCharge";
    public static final String MY_BK_PKG_ENDCUSTSUPPLIMENTGROSS="EndCustSupplimentGross";
    public static final String MY_BK_PKG_ENDCUSTTOTAL="EndCustTotal";
    public static final String MY_BK_PKG_ENDCUSTTOTALWITHOUTCHARGES="EndCustTotalWithoutCharges";
    /**
     * number_of_pax is lower-case snake case in a PascalCase group.
     */
    public static final String MY_BK_PKG_NUMBER_OF_PAX="number_of_pax";
    public static final String MY_BK_PKG_STATUS="Status";
    public static final String MY_BK_PKG_EMAILADDRESS="EmailAddress";
    public static final String MY_BK_PKG_PHONE="Phone";
    public static final String MY_BK_PKG_TOTALWSNET="TotalWSNet";
    public static final String  MY_BK_PKG_INVOICENUMBER="InvoiceNumber";
    public static final String  MY_BK_PKG_PRODUCTVOUCHERDATE="ProductVoucherDate";
    public static final String  MY_BK_PKG_INVOICEDATE="InvoiceDate";
    /**
     * TixStatus differs from MY_BK_TICKETSTATUS's TicketStatus.
     */
    public static final String  MY_BK_TIXSTATUS="TixStatus";
    public static final String  MY_BK_PKG_TERMSCONDITIONS="TermsConditions";
    public static final String  MY_BK_PKG_ISINVOICED="Isinvoiced";
    public static final String  MY_BK_PKG_SUPPCANXSTATUS="SuppCanxStatus";
    public static final String  MY_BK_PKG_PRINTABLECANXPOLICY="PrintableCanxPolicy";
    public static final String  MY_BK_PKG_PRINTABLENOTES="PrintableNotes";
    public static final String  MY_BK_PKG_OTHERDESCRIPTION="OtherDescription";
    public static final String  MY_BK_PKG_TOLOCATION="ToLocation";
    public static final String  MY_BK_PKG_FROMLOCATION="FromLocation";
    public static final String  MY_BK_PKG_PRODUCTBOOKINGID="ProductBookingId";
    public static final String  MY_BK_PKG_WSGROSSTOTALWITHOUTCHARGES="WSGrossTotalWithoutCharges";
    public static final String  MY_BK_PKG_OTHERPRODUCTINFO="OtherProductInfo";
    public static final String  MY_BK_WS_GROSS_TOTAL_CANX_CHANGE="WSGrossTotalCanxCharge";
    public static final String  MY_BK_PKG_WSNETCANXCHARGE="WSNetCanxCharge";
    public static final String  MY_BK_PKG_WSGROSSTOTAL="WSGrossTotal";
    public static final String  MY_BK_PKG_WSGROSSSUPPLIMENT="WSGrossSuppliment";

    public static final String MY_BK_SOURCENAME = "SourceName";
    public static final String MY_BK_SOURCECODE = "SourceCode";
    public static final String MY_BK_STATEMANDATORY = "StateMandatory";
    /**
     * MappedCountryCode_ and MoblieAppVersion are non-final. MoblieAppVersion is matched as
     * spelled.
     */
    public static String MappedCountryCode_= "MappedCountryCode";
    public static String MoblieAppVersion = "MoblieAppVersion";

    public static final String MY_BK_SALETYPE = "SaleType";
    /**
     * Several values repeat within the package confirmation group, such as NumberOfPassengers,
     * Pax, Cost, Count, TotalCost and FName. A field name alone does not guarantee a distinct key.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_COMPCODE = "CompCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_GENERAL_INFO = "GeneralInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PACKAGE_ID = "PackageID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BRANCH_ID = "BranchID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CLIENT_ID = "ClientID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BOOKING_INFO = "BookingInfo";
    /**
     * NumberOfPassengers is also held by PACKAGE_CONGRATULATION_SCREEN_NO_OF_PASSENGER.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_NUMBER_OF_PASSANGERS = "NumberOfPassengers";
    public static final String PACKAGE_CONGRATULATION_SCREEN_GENERAL_INFO_COSTING_CATEGORY = "CostingCategory";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CUST_CURRENCY = "CustCurrency";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING_INFO = "CostingInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING_CATEGORY = "Category";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING_COST = "Cost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING_PAX = "Pax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_DEPART_CITY_CODE = "DepartCityCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_DEPART_CITY_NAME = "DepartCityName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_DEPART_DATE = "DepartDate";
    public static final String PACKAGE_CONGRATULATION_SCREEN_NO_OF_PASSENGER = "NumberOfPassengers";
    public static final String PACKAGE_CONGRATULATION_SCREEN_AUTO_CHARGES = "AutoCharges";
    /**
     * Citycodes has a lower-case c in codes, unlike Cities.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CITY_CODES = "Citycodes";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORIES = "Categories";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_PAX = "Pax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_CODE   = "Code";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_COST   = "Cost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_AMOUNT = "Amount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAILS = "CategoryDetails";
    /**
     * CategoryCode equals C_CATEGORY_CODE.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CODE   = "CategoryCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_HOTEL_TYPE   = "HotelType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_NAME   = "CategoryName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_NO_OF_PAX   = "NoOfPax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_TYPE   = "CategoryType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_COSTING   = "Costing";
    /**
     * Amount, Currencycode and ConvertRate come in sets numbered 1 to 3, so a name built as
     * "Amount" + n matches only for n from 1 to 3.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT1   = "Amount1";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT2   = "Amount2";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT3   = "Amount3";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CURRENCYCODE2   = "Currencycode2";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CURRENCY_CODE1  = "Currencycode1";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CURRENCY_CODE3  = "Currencycode3";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CONVERTRATE1  = "ConvertRate1";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CONVERT_RATE2  = "ConvertRate2";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CONVERT_RATE3  = "ConvertRate3";
    public static final String  PACKAGE_CONGRATULATION_SCREEN_ADDRESS_INFO = "AddressInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_MNAME = "MName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_FNAME = "FName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_LNAME = "LName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CLIENT_DETAIL = "ClientDetails";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EMAIL = "Email";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILDREN = "Children";
    /**
     * DeliveryAddress and BillingAddress are PascalCase, separate from delivery_address and
     * billing_address.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_DELIVERY_ADDRESS = "DeliveryAddress";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COUNTRY = "Country";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILLING_ADDRESS = "BillingAddress";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_TITLE = "Title";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_FNAME = "FName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_MNAME = "MName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_LNAME = "LName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_ADDRESS = "Address";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_STATE = "State";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_CITY = "City";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_POST_CODE= "PostCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_COUNTRY = "Country";
    /**
     * ImagePath equals ADD_EXPENSE_IMAGEPATH.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_IMAGE_PATH = "ImagePath";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASSENGER_NO_OF_ADULT = "NoOfAdult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASSENGER_NO_OF_CHILD = "NoOfChild";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASENGER_NO_OF_INFANT = "NoOfInfant";
    public static final String PACKAGE_CONGRATULATION_SCREEN_DISCOUNT = "Discount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_NET = "Net";

    /**
     * Double. Single, Twin, Triple and Quadruple appear further down.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_DOUBLE = "Double";

    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT = "Adult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_COST_PER_ADULT = "CostPerAdult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_COUNT = "Count";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_TOTALCOST = "TotalCost";

    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD = "Child";
    /**
     * CostCode, TypeName and CostPerChild.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_COST_CODE ="CostCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_TYPE_NAME="TypeName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_COST_PER_CHILD= "CostPerChild";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_TYPE = "Type";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_SEQUENCE = "Sequence";

    /**
     * Count and TotalCost repeat the adult keys' values.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_COUNT = "Count";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_TOTAL_COST = "TotalCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED = "ExtraBed";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_COST_PER_EXTRA_BED = "CostPerExtraBed";

    /**
     * Customertotal has a lower-case t.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CONVENIENCE_CHARGES="ConvenienceCharge";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CUSTOMER_TOTAL="Customertotal";

    public static final String PACKAGE_CONGRATULATION_SCREEN_LEVEL_CATEGORY_COST= "LevelCategoryCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING ="Costing";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CITIES = "Cities";

    /**
     * Flight, Hotel, Package and Other are product type words.
     */
    public static final String MY_FLIGHT_BOOKING="Flight";
    public static final String MY_HOTEL_BOOKING="Hotel";
    public static final String MY_PACKAGE_BOOKING="Package";
    public static final String MY_MULTIPLE_BOOKING="Other";
    /**
     * No Domain contains a space, so it is display text rather than a key.
     */
    public static final String NO_DOMAIN = "No Domain";
    public static final String ORDER_ID = "order_id";

    /**
     * Booking request keys. getBookingListRQ and getBookingDetailRQ start in lower case, and
     * MY_BK_BOOKING_XML holds getBookingDetailRS.
     */
    public static final String MY_BOOKING_REFERENCE_TAG="BookingRef";
    public static final String MY_BOOKING_CLIEND_ID_TAG="ClientId";
    public static final String MY_BOOKING_USER_NAME_TAG="UserName";
    public static final String MY_BOOKING_PASSWORD_TAG="Password";
    public static final String MY_BOOKING_COMPANY_ID_TAG="CompanyId";
    public static final String MY_BOOKING_CREDENTIALS_TAG="Credentials";
    public static final String MY_BOOKING_LIST_TAG="getBookingListRQ";
    public static final String MY_BOOKING_DETAILS_TAG="getBookingDetailRQ";
    public static final String MY_BOOKING_ALLPRODUCTSDETAILS_TAG="AllProductsDetails";
    public static final String MY_BOOKING_OTHER_DETAILS_TAG="OtherDetails";
    public static final String MY_BOOKING_PRODUCTS_TAG="Products";
    public static final String MY_BOOKING_PRODUCTID="ProductId";
    public static final String MY_BOOKING_PRODUCTNAME="ProductName";
    /**
     * ErrorMessages equals ERROR_MESSAGES.
     */
    public static final String MY_BOOKING_ERROR="ErrorMessages";
    public static final String MY_BOOKING_ERROR_CODE="ErrorCode";
    public static final String MY_BOOKING_ERROR_DESCRIPTION="ErrorDescription";
    /**
     * MessageDesc differs from MSGDESC's MsgDesc.
     */
    public static final String MY_BOOKING_ERROR_MessageDesc="MessageDesc";
    public static final String MY_BOOKING_TYPE="BookingType";
    // conv tag
    public static final String MY_BK_SACHARGEDAMOUNT = "SAChargedAmount";

    /**
     * The Conv_ keys use underscores throughout.
     */
    public static final String MY_BOOKING_CONV_GROSS_AMOUNT_TAG = "Conv_Gross_Amount";
    public static final String MY_BOOKING_CONV_CUST_CURRENCY_TAG = "Cust_Currency";
    public static final String MY_BOOKING_CONV_PENDING_PAYMENT_TAG = "Conv_Pending_Payment";
    public static final String MY_BOOKING_CONV_RECEIVED_PAYMENT_TAG = "Conv_Received_Payment";
    public static final String MY_BOOKING_CONV_TOTAL_AMOUNT_TAG = "Conv_Total_Amount";
    public static final String MY_BOOKING_CONV_TOTAL_TAX_TAG = "Conv_Total_Tax";

    public static final String MY_BK_RESULT = "Result";
    public static final String MY_BK_VOIDSTATUS = "VoidStatus";
    public static final String MY_BK_TICKETSTATUS = "TicketStatus";
    public static final String MY_BK_SUBSTATUS = "SubStatus";
    /**
     * SABranchID equals HR_RS_SABRANCHID.
     */
    public static final String MY_BK_SABRANCHID = "SABranchID";
    public static final String MY_BK_SALESCHANNEL = "SalesChannel";
    public static final String MY_BK_SALESSTATUS = "SalesStatus";
    public static final String MY_BK_TICKET_NUMBER = "TicketNo";
    public static final String MY_BK_TICKETISSUEDATE = "TicketIssueDate";
    /**
     * Products equals MY_BK_PRODUCTS_TAG and MY_BOOKING_PRODUCTS_TAG.
     */
    public static final String MY_BK_PRODUCTS = "Products";
    public static final String MY_BK_PRODUCT_ID = "ProductId";
    public static final String MY_BK_PRODUCT_NAME = "ProductName";
    public static final String MY_BK_PNR = "PNR";
    public static final String MY_BK_ROUTING = "Routing";
    /**
     * TotalGrossAmount and TotalNetAmount.
     */
    public static final String MY_BK_TOTALGROSSAMOUNT = "TotalGrossAmount";
    public static final String MY_BK_TOTALNETAMOUNT = "TotalNetAmount";
    public static final String MY_BK_TOTALTAX = "TotalTax";
    public static final String MY_BK_TOTALNETTAX = "TotalNetTax";
    public static final String MY_BK_TOTALWSAMOUNT = "TotalWSAmount";
    public static final String MY_BK_TOTALAMOUNTRECEIVED = "TotalAmountReceived";
    public static final String MY_BK_PMTRESTRICTION = "PmtRestriction";
    public static final String MY_BK_STATUS = "Status";
    /**
     * 110, 120 and 150 are distinct from the other request codes in this class.
     */
    public static final int MY_PERMISSION_ACCESS_COARSE_LOCATION = 110;
    public static final int MY_PERMISSION_READ_WRITE_PERMISSION = 120;
    public static final int MY_PERMISSION_ACCESS_CAMERA_PERMISSION = 150;
    // Path Search Keys...
    public static final String OCCUPANCY = "Occupancy";
    /**
     * NoInfants completes NoAdults and NoChildren.
     */
    public static final String NOADULTS = "NoAdults";
    public static final String NOCHILDREN = "NoChildren";
    public static final String NOINFANTS = "NoInfants";

    /**
     * NoRoom differs from No_Of_Rooms and NoOfRooms. nationality is lower case.
     */
    public static final String NO_OF_ROOM = "NoRoom";
    public static final String NATIONALITY = "nationality";
    public static final String NO_OF_STOPS = "NoStops";

    /**
     * OutputJson equals CNL_RESPONSE_OUTPUT.
     */
    public static final String OUTPUTJSON_TAG = "OutputJson";
    public static final String MY_BK_SERVICES = "Services";
    public static final String MY_BK_TSTVALUES = "TSTvalues";
    public static final String MY_BK_TSTSEGMENTS = "TSTSegments";
    /**
     * 0, distinct from the HTTP_RESPONSE_ values 1 and 2.
     */
    public static final int NULL_POINTER_EXCEPTION = 0;


    public static final String MY_BK_PRODUCTS_TAG = "Products";
    public static final String MY_BK_PKG_SERVICEPROVIDER = "ServiceProvider";
    public static final String MY_BK_PKG_TOURNAME = "TourName";

    /**
     * Equal to the first three segments of this class's package, in.brilemex.travog, without
     * StaticData.
     */
    public static final String PACKAGE_NAME = "in.brilemex.travog";
    /**
     * PENDING on the next line is upper case, unlike PRE_QUEUE_STATUS_PENDING's Pending.
     */
    public static final String PAYMENT_OPTION = "payment_option";
    public static final String PENDING = "PENDING";
    /**
     * 20 items per page. For 95 items, int division 95 / 20 gives 4 with 15 left over, so rounding
     * up needs 5 pages.
     */
    public static final int PAGING_ITEM_SIZE = 20;
    /**
     * 500 items per page; 95 items fit on one page, since 95 / 500 is 0 with 95 left over.
     */
    public static final int PAGING_ITEM_SIZE_SEARCH = 500;
    /**
     * Ends in a slash, so + PDF_TRIP_DETAIL gives Pdf_Download/TripDetail.pdf.
     */
    public static final String PDF_DOWNLOAD = "Pdf_Download/";
    public static final String PDF_TRIP_DETAIL = "TripDetail.pdf";
    /**
     * Ends in a space, so appending 42 gives Trip ID: 42.
     */
    public static final String PDF_TRIP_ID_TAG = "Trip ID: ";
    /**
     * Label texts, some of which contain spaces.
     */
    public static final String PDF_DATE_TAG = "Date";
    public static final String PDF_CATEGORY_TAG = "Category";
    public static final String PDF_EXPENSE_TYPE = "Expense Type";
    public static final String PDF_MERCHANT_NAME = "Merchant Name";
    public static final String PDF_TRIP_ITEM_TAG = "Trip Items";
    public static final String PDF_TOTAL = "Total";
    public static final String PDF_COMMENT = "Comment";
    /**
     * Code, Category and Channel.
     */
    public static final String PK_SEARCH_CODE = "Code";
    public static final String PK_SEARCH_CATEGORY = "Category";
    public static final String PK_SEARCH_CHANNEL = "Channel";
    public static final String PK_SEARCH_ACCOUNT_NUMBER = "AccountNumber";
    public static final String PK_SEARCH_ACCOUNT_NAME = "AccountName";
    public static final String PK_SEARCH_ACCOUNT_PASSWORD = "AccountPassword";
    public static final String PK_SEARCH_COMPANY_ID = "CompanyID";
    /**
     * branchCode starts in lower case, unlike PK_SEARCH_COUNTRY_BRANCH_ID's BranchID.
     */
    public static final String PK_SEARCH_BRANCH_CODE = "branchCode";
    public static final String PK_SEARCH_ADVANCE_SEARCH_PARAM_CODE = "AdvanceSearchParamCode";
    public static final String PK_SEARCH_COMMON_INFO = "CommonInfo";
    public static final String PK_SEARCH_COUNTRY = "Country";
    public static final String PK_SEARCH_CITY = "City";
    public static final String PK_SEARCH_COMPCODE = "CompCode";
    /**
     * The PK_SEARCH_COUNTRY_ keys share many values with the PACKAGE_SEARCH_ ones.
     */
    public static final String PK_SEARCH_COUNTRY_ACCOUNT_NO = "AccountNo";
    public static final String PK_SEARCH_COUNTRY_B2B_BRANCH_ID = "B2BBranchId";
    public static final String PK_SEARCH_COUNTRY_BRANCH_ID = "BranchID";
    public static final String PK_SEARCH_COUNTRY_CHANNEL = "Channel";
    public static final String PK_SEARCH_COUNTRY_COMP_ID = "CompId";
    public static final String PK_SEARCH_COUNTRY_CRITERIA = "Criteria";
    public static final String PK_SEARCH_COUNTRY_CUST_CURRENCY = "CustCurrency";
    /**
     * AccountNo, B2BBranchId, BranchID and Channel match the PK_SEARCH_COUNTRY_ values.
     */
    public static final String PACKAGE_SEARCH_ACCOUNT_NO = "AccountNo";
    public static final String PACKAGE_SEARCH_B2B_BRANCH_ID = "B2BBranchId";
    public static final String PACKAGE_SEARCH_BRANCH_ID = "BranchID";
    public static final String PACKAGE_SEARCH_CHANNEL = "Channel";
    public static final String PACKAGE_SEARCH_COMPRESSEDRESULT = "CompressedResult";
    public static final String PACKAGE_SEARCH_COMP_ID = "CompId";
    public static final String PACKAGE_SEARCH_CURRENCY = "Currency";
    public static final String PACKAGE_SEARCH_CUST_CURRENCY = "CustCurrency";
    public static final String PACKAGE_SEARCH_CUST_LOCATION = "CustLocation";
    public static final String PACKAGE_SEARCH_DOMAIN = "Domain";
    public static final String PACKAGE_SEARCH_FROM_DATE = "FromDate";
    /**
     * IsB2B2B equals PK_SEARCH_IS_B2B2B.
     */
    public static final String PACKAGE_SEARCH_ISB2B2B = "IsB2B2B";
    public static final String PACKAGE_SEARCH_LANGUAGE = "Language";
    public static final String PACKAGE_SEARCH_MARKET_TYPE = "MarketType";
    public static final String PACKAGE_SEARCH_MAX_DUR = "MaxDur";
    public static final String PACKAGE_SEARCH_MIN_DUR = "MinDur";
    public static final String PACKAGE_SEARCH_PACKAGE_CODE = "PackageCode";
    public static final String PACKAGE_SEARCH_PACKAGE_TYPE = "PackageType";
    /**
     * PageSize and PageIndex equal PRE_BK_PAGE_SIZE and PRE_BK_PAGE_INDEX.
     */
    public static final String PACKAGE_SEARCH_PAGESIZE = "PageSize";
    public static final String PACKAGE_SEARCH_PAGE_INDEX = "PageIndex";
    public static final String PACKAGE_SEARCH_PASSWORD = "Password";
    public static final String PACKAGE_SEARCH_RESPONSE_FORMAT = "ResponseFormat";
    public static final String PACKAGE_SEARCH_SEARCH_CRITERIA = "SearchCriteria";
    public static final String PACKAGE_SEARCH_SESSION_ID = "SessionId";
    public static final String PACKAGE_SEARCH_SUBAGENTID = "SubagentId";
    public static final String PACKAGE_SEARCH_SUPPLIERS = "Suppliers";
    public static final String PACKAGE_SEARCH_TO_DATE = "ToDate";
    /**
     * Username has a lower-case n, unlike UserName, so they are different keys.
     */
    public static final String PACKAGE_SEARCH_USERNAME = "Username";
    public static final String PACKAGE_SEARCH_USERTYPE = "UserType";
    public static final String PACKAGE_SEARCH_SUB_AGENT_DETAIL = "SubagentDetails";
    /**
     * DestCity, DestCountry and DestRegion.
     */
    public static final String PACKAGE_SEARCH_DEST_CITY = "DestCity";
    public static final String PACKAGE_SEARCH_PACKAGE_NAME = "PackageName";
    public static final String PACKAGE_SEARCH_PACKAGE_HEAD_TITLE = "PackageHeadTitle";
    public static final String PACKAGE_SEARCH_PACKAGE_HEAD_TYPE = "PackageHeadType";
    public static final String PACKAGE_SEARCH_PACKAGE_CATEGORY = "PackageCategory";
    public static final String PACKAGE_SEARCH_DEST_COUNTRY = "DestCountry";
    public static final String PACKAGE_SEARCH_DEST_REGION = "DestRegion";
    public static final String PACKAGE_DETAIL_ACCOUNT_NO = "AccountNo";
    public static final String PACKAGE_DETAIL_B2BBRANCHID = "B2BBranchId";
    public static final String PACKAGE_DETAIL_BRANCH_ID = "BranchID";
    public static final String PACKAGE_DETAIL_CHANNEL = "Channel";
    public static final String PACKAGE_DETAIL_COMPRESSED_RESULT = "CompressedResult";
    public static final String PACKAGE_DETAIL_CUST_CURRENCY = "CustCurrency";
    public static final String PACKAGE_DETAIL_DOMAIN = "Domain";
    public static final String PACKAGE_DETAIL_FROM_DATE = "FromDate";
    public static final String PACKAGE_DETAIL_ISB2B2B = "IsB2B2B";
    public static final String PACKAGE_DETAIL_LANGUAGECODE = "LanguageCode";
    public static final String PACKAGE_DETAIL_PACKAGE_CODE = "PackageCode";
    public static final String PACKAGE_DETAIL_PASSWORD = "Password";
    public static final String PACKAGE_DETAIL_RESPONSE_FORMAT = "ResponseFormat";
    public static final String PACKAGE_DETAIL_SESSION_ID = "SessionId";
    public static final String PACKAGE_DETAIL_SUBAGENTID = "SubagentId";
    public static final String PACKAGE_DETAIL_TO_DATE = "ToDate";
    public static final String PACKAGE_DETAIL_USERNAME = "Username";
    public static final String PACKAGE_DETAIL_USERTYPE = "UserType";
    public static final String PACKAGE_DETAIL_COMPCODE = "CompCode";
    public static final String PACKAGE_DETAIL_SUBAGENTDETAILS = "SubagentDetails";
    /**
     * DetailType.
     */
    public static final String PACKAGE_DETAIL_DETAIL_TYPE = "DetailType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOTAL_TAX = "TotalTax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOTAL_FARE = "TotalFare";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE = "Response";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOUR_COST = "TourCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO = "PaymentInfo";
    /**
     * Quadruple, Twin, Triple and Single.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_QUAD_RUPLE = "Quadruple";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TWIN = "Twin";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRIPLE_ = "Triple";
    public static final String PACKAGE_CONGRATULATION_SCREEN_SINGLE = "Single";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TAX_BREAKUP = "TaxBreakup";
    public static final String PACKAGE_CONGRATULATION_SCREEN_SUPPLIER_COMMISSION = "SupplierCommission";
    public static final String PACKAGE_CONGRATULATION_SCREEN_VALIDITY_DATE = "ValidityDate";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ROE = "ROE";
    public static final String PACKAGE_CONGRATULATION_SCREEN_VALIDITY_CODE = "ValidityCode";
    /**
     * SessionID ends in a capital D, unlike SessionId elsewhere.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_SESSEION_ID = "SessionID";
    public static final String PACKAGE_CONGRATULATION_SCREE_ADULT_COST_CODE = "CostCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASS_NO_OF_ADULT = "NoOfAdult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASS_NO_OF_CHILD = "NoOfChild";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASS_NO_OF_INFANT = "NoOfInfant";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO = "TravellerInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_TYPE = "Type";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_TITLE = "Title";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_TRAVELLER = "Traveller";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_FNAME = "FName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_MNAME = "MName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_LNAME = "LName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_DATE_OF_BIRTH = "DOB";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_PHONE_NUM = "PhoneNum";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_ROOMTYPE = "RoomType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_EMAIL = "Email";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TITLE = "Title";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOUR_FULL = "TourFull";
    /**
     * isLeadTraveller starts in lower case.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_ISlEADTRAVELLER = "isLeadTraveller";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_SEQUENCE = "Sequence";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_ROOMSEQUENCE = "RoomSequence";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PAYMENT = "Payment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_TAKE_PAYMENT = "TakePayment";
    /**
     * VBBEnabled differs from PM_ISVBB's ISVBB.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_VBB_ENABLED = "VBBEnabled";
    /**
     * NoOfInstallments is plural, unlike PM_NOOFINSTALLMENT's NoOfInstallment.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_NO_INSTALL_MENTS = "NoOfInstallments";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_SPECIAL_DISCOUNT = "SpecialDiscount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_TO_BE_PAID_AMOUNT = "ToBePaidAmount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PAID_AMOUNT = "PaidAmount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_REQUEST = "Request";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_TRANSACTION_ID = "TransactionID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ROOMS_INFO = "RoomsInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TAX_BREAKUP_CODE = "Code";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TAX_BREAKUP_TAX = "Tax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CHEQUE_NUMBER = "ChequeNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_ISSUE_NUMBER = "IssueNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CHEQUE_ISSUE_DATE = "ChequeIssueDate";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_DRAWEEBANK_NAME = "DraweeBankName";
    /**
     * Paymode has a lower-case m, unlike PayMode.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PAYMODE = "Paymode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_CHARGES = "CardCharges";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_FULL_PAYMENT = "FullPayment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_INSTALLMENT_AMT = "InstallmentAmt";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_BANK_NAME = "BankName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_BANK_CODE = "BankCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_BANK_ACCOUNT_NUMBER = "BankAccountNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_BANK_RTGSCODE = "BankRTGSCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_TYPE = "CardType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_EMI_AMOUNT = "EMIAmount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_NUM_OF_EMI = "NumOfEMI";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_CODE = "CardCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_NUMBER = "CardNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_NAME_OF_CARD = "NameOnCard";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_EXPIRY_MONTH = "CardExpiryMonth";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_EXPIRY_YEAR = "CardExpiryYear";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_EXPIRY_DATE = "CardExpiryDate";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CARD_CVV = "CVV";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PGMECODE = "PGMECode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PGNAME = "PGName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PG_CURRENCY_ROE = "PGCurrencyROE";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PGCURRENCY_CODE = "PGCurrencyCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PGCODE = "PGCode";
    /**
     * CardIntegerationType is matched as spelled.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_CARD_INTEGERATION_TYPE = "CardIntegerationType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PAYMENT = "Payment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_ISSUING_BANK_NAME = "IssuingBankName";
    /**
     * StatusCode and StatusMessage.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_STATUS_CODE = "StatusCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_STATUS_MESSAGE = "StatusMessage";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_EFT_SEQUENCE_NUMBER = "EftSequenceNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PG_AUTH_CODE = "PGAuthCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_TRANSACTION_ID = "TransactionID";
    public static final String PACKAGE_SEARCH_DCOUNTRY_HEADER = "Header";
    /**
     * Cateogry is matched as spelled.
     */
    public static final String PACKAGE_SEARCH_FILTER_CAREOGERY = "Cateogry";
    public static final String PACKAGE_SEARCH_FILTER_DURATION = "Duration";
    public static final String PACKAGE_SEARCH_FILTER_PRICE = "Price";
    /**
     * The four min and max fields hold only two distinct strings, min and max.
     */
    public static final String PACKAGE_SEARCH_FILTER_DURATION_MIN = "min";
    public static final String PACKAGE_SEARCH_FILTER_DURATION_MAX = "max";
    public static final String PACKAGE_SEARCH_FILTER_PRICE_MIN = "min";
    public static final String PACKAGE_SEARCH_FILTER_PRICE_MAX = "max";
    public static final String PACKAGE_SEARCH_FILTER_CATEGORY_CODE = "Code";
    /**
     * LocalXml.
     */
    public static final String PACKAGE_ENQUIRY = "LocalXml";
    public static final String PACKAGE_DETAIL_PACKAGE_DETAILS = "PackageDetails";
    public static final String PACKAGE_DETAIL_HEADER = "Header";
    public static final String PACKAGE_DETAIL_ENQUIRY_DESTINATION = "Destination";
    public static final String PACKAGE_DETAIL_ENQUIRY_COUNTRY = "Country";
    public static final String PACKAGE_DETAIL_ENQUIRY_COMP_ID = "CompId";
    public static final String PACKAGE_DETAIL_ENQUIRY_CUST_CURRENCY = "CustCurrency";
    public static final String PACKAGE_DETAIL_ENQUIRY_CUST_LOCATION = "CustLocation";
    public static final String PACKAGE_DETAIL_ENQUIRY_PKG_MARKET = "PkgMarket";
    public static final String PACKAGE_DETAIL_ENQUIRY_LANGUAGE = "Language";
    public static final String PACKAGE_DETAIL_ENQUIRY_CITY_LIKE = "CityLike";
    public static final String PACKAGE_DETAIL_ENQUIRY_PKG_NAME = "PkgName";
    public static final String PACKAGE_DETAIL_ENQUIRY_TRAVEL_DATE = "TravelDate";
    public static final String PACKAGE_DETAIL_ENQUIRY_PKG_CODE = "PkgCode";
    public static final String PACKAGE_DETAIL_ENQUIRY_TOUR_TYPE = "TourType";
    public static final String PACKAGE_DETAIL_ENQUIRY_PKG_TYPE = "PkgType";
    public static final String PACKAGE_DETAIL_ENQUIRY_CONTACT_NUMBER = "ContactNumber";
    public static final String PACKAGE_DETAIL_ENQUIRY_FIRST_NAME = "FName";
    public static final String PACKAGE_DETAIL_ENQUIRY_MIDDLE_NAME = "MName";
    public static final String PACKAGE_DETAIL_ENQUIRY_lAST_NAME = "LName";
    public static final String PACKAGE_DETAIL_ENQUIRY_EMAIL = "Email";
    public static final String PACKAGE_DETAIL_ENQUIRY_MORE_DETAIL = "MoreDetail";
    public static final String PACKAGE_DETAIL_ENQUIRY_RESPONSE_FORMAT = "ResponseFormat";
    public static final String PACKAGE_DETAIL_ENQUIRY_SUBAGENT_DETAILS = "SubagentDetails";
    public static final String PACKAGE_DETAIL_ENQUIRY_CRITERIA = "Criteria";
    /**
     * public final static means the same as public static final, since modifier order has no
     * effect. The value is InputJson.
     */
    public final static String PDF = "InputJson";
    /**
     * Upper-case PG_CyberSSL_ keys. PROFILE_ID and ACCESS_KEY differ in case from profile_id and
     * access_key, so they are different keys.
     */
    public final static String PG_CyberSSL_URL = "URL";
    public final static String PG_CyberSSL_LANG_CODE = "LANG_CODE";
    public final static String PG_CyberSSL_PROFILE_ID = "PROFILE_ID";
    public final static String PG_CyberSSL_ACCESS_KEY = "ACCESS_KEY";
    public final static String PG_CyberSSL_SECRET_KEY = "SECRET_KEY";
    public final static String PG_CyberSSL_FRMURL = "FRMURL";
    public final static String PG_CyberSSL_PAYMENT = "PAYMENT";
    /**
     * CurrencyCode equals CURRENCYCODE_.
     */
    public final static String PG_CyberSSL_CurrencyCode = "CurrencyCode";
    /**
     * Joining access_code, =, a value a, &, amount, = and a value b gives access_code=a&amount=b.
     * A value that itself contains & or = would split wrongly unless it is encoded first.
     */
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";

    /**
     * FromDate and ToDate equal PACKAGE_SEARCH_FROM_DATE and PACKAGE_SEARCH_TO_DATE.
     */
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
    /**
     * isAuthAllowed and decimalPref are camel case.
     */
    public static final String PK_SEARCH_IS_AUTH_ALLOWED = "isAuthAllowed";
    public static final String PK_SEARCH_DECIMALPREF = "decimalPref";
    public static final String PK_SEARCH_SUPPCODE = "SuppCode";
    public static final String PK_SEARCH_ROE = "ROE";
    /**
     * currCode starts in lower case, unlike CurrCode.
     */
    public static final String PK_SEARCH_CURRCODE = "currCode";
    public static final String PK_SEARCH_PACKAGE_DATA = "PackageData";
    public static final String PK_SEARCH_PACKAGE_SEARCH_QUERY = "PackageSearchQuery";
    public static final String PK_SEARCH_SESSION_ID = "SessionId";
    public static final String PK_SEARCH_NAME = "Name";
    public static final String PK_SEARCH_MARKETTYPE = "MarketType";
    public static final String PK_SEARCH_HEADER = "Header";
    public static final String PK_SEARCH_LANGCODE = "LangCode";
    public static final String PK_SEARCH_SUBAGENT_ID = "SubAgentID";

    /**
     * SABranchId differs from SABranchID.
     */
    public static final String PK_SEARCH_SA_BRANCH_ID = "SABranchId";
    public static final String PK_SEARCH_SA_GROUP_ID = "SAGroupId";
    public static final String PK_SEARCH_IS_B2B2B = "IsB2B2B";
    public static final String PK_SEARCH_COUNTRY_IS_B2B2B = "IsB2B2B";
    public static final String PK_SEARCH_DURATION = "Duration";

    public static final String PK_SEARCH_COUNTRY_LANGAUAGE = "Language";
    public static final String PK_SEARCH_COUNTRY_HEADER = "Header";
    public static final String PK_SEARCH_COUNTRY_USERNAME = "Username";
    public static final String PK_SEARCH_COUNTRY_PASSWORD = "Password";
    public static final String PK_SEARCH_COUNTRY_USERTYPE = "UserType";
    public static final String PK_SEARCH_COUNTRY_SUBAGENT_ID = "SubagentId";
    public static final String PK_SEARCH_COUNTRY_SUBAGENT_DETAILS = "SubagentDetails";
    public static final String PK_SEARCH_COUNTRY_CUST_LOCATION = "CustLocation";
    public static final String PK_SEARCH_COUNTRY_SESSION_ID = "SessionId";
    public static final String PK_SEARCH_COUNTRY_PARAMS = "Params";

    /**
     * depMonth is camel case.
     */
    public static final String PK_SEARCH_DEP_MONTH = "depMonth";
    public static final String PK_SEARCH_REQUESTED_CURRENCY = "RequestedCurrency";

    /**
     * Non-final policy keys.
     */
    public static String POLICY_DETAIL = "Detail";
    public static String POLICY_TRAVELCATEGORY = "TravelCategory";
    public static String POLICY_PRODUCTCODE = "ProductCode";
    public static String POLICY_POLICYCATEGORYID = "PolicyCategoryID";
    /**
     * NewDataSet equals TRG_MY_BK_LST_NEWDATASET.
     */
    public static String POLICY_NEWDATASET = "NewDataSet";
    public static String POLICY_USER = "User";
    public static String POLICY_TABLE = "Table";
    public static String POLICY_TRAVELCATEGORY_ID = "TravelCategory_ID";


    /**
     * Non-final payment mode keys.
     */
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
    /**
     * PGCurrency. PM__PGCurrency adds an @.
     */
    public static String PM_Currency = "Currency";
    public static String PM_PGCURRENCY = "PGCurrency";
    public static String PM_PGNAME = "PGName";
    public static String PM_PGCredentials = "PGCredentials";
    public static String PM___text = "#text";
    /**
     * Access_Code differs from PM_access_code's access_code.
     */
    public static String PM_ACCESS_CODE = "Access_Code";
    public static String PM_Working_key = "Working_key";
    public static String PM_MECODE = "MECode";
    public static String PM_PGTYPE = "PGType";
    /**
     * MandatoryBillingAddress is also held by PM_MandatoryBillingAddress.
     */
    public static String PM_MANDATORY_BILLADDRESS = "MandatoryBillingAddress";
    public static String PM_VALID_OPTION = "ValidOption";
    public static String PM_VALID_CARDS = "ValidCards";
    public static String PM_GET_PAYMENTMODEDETAILRS = "getPaymentModeDetailsRS";
    /**
     * KeyValue is held by both PM__KeyValue and PM_KeyValue.
     */
    public static String PM__Key = "@Key";
    public static String PM__KeyValue = "KeyValue";
    public static String PM__MerchantDetailId = "@MerchantDetailId";
    public static String PM__PGCurrency = "@PGCurrency";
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
    /**
     * getPaymentModeDetailsRQ pairs with PM_GET_PAYMENTMODEDETAILRS's getPaymentModeDetailsRS.
     */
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
    /**
     * logo_url and company_name are snake case in a PascalCase group.
     */
    public static final String PREQ_logo_url = "logo_url";
    public static final String PREQ_company_name = "company_name";

    public static final String PREQ_CorporateDetail = "CorporateDetail";
    public static final String PREQ_Currency = "Currency";

    public static final String PLOG_Credentials = "Credentials";
    public static final String PLOG_SessionId = "SessionId";
    /**
     * LogPayTransactionRQ pairs with PLOG_RES_LogPayTransactionRS.
     */
    public static final String PLOG_LogPayTransactionRQ = "LogPayTransactionRQ";
    public static final String PLOG_TransactionId = "TransactionId";
    public static final String PLOG_TransactionCurrency = "TransactionCurrency";
    public static final String PLOG_TransactionAmt = "TransactionAmt";
    public static final String PLOG_TransactionDate = "TransactionDate";
    public static final String PLOG_Password = "Password";
    public static final String PLOG_CardName = "CardName";
    public static final String PLOG_CardType = "CardType";
    public static final String PLOG_CardExpiry = "CardExpiry";
    /**
     * ClientDetail is singular. CardDetail equals CD_CARDDETAIL.
     */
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
     * Non-final, and equal to MY_BK_PNR.
     */
    public static String PNR_CONST = "PNR";



    public static final String PRE_BOOKINGREF = "BookingRef";
    /**
     * HHL and AIR are upper-case product codes.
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
    /**
     * AdultsNo, ChildNo and InfantNo.
     */
    public static final String PRE_ADULTSNO = "AdultsNo";
    public static final String PRE_CHILDNO = "ChildNo";
    public static final String PRE_INFANTNO = "InfantNo";
    public static final String PRE_AGENTNAME = "AgentName";
    public static final String PRE_AGENTID = "AgentId";
    public static final String PRE_CLIENTORGANIZATION = "ClientOrganization";
    public static final String PRE_CLIENTDESIGNATION = "ClientDesignation";
    /**
     * enquiry_remarks is lower-case snake case.
     */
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
    /**
     * no_of_adults and no_of_children are lower-case snake case.
     */
    public static final String PRE_ITNRY_AIR_NO_OF_ADULTS = "no_of_adults";
    public static final String PRE_ITNRY_AIR_NO_OF_CHILD = "no_of_children";
    /**
     * Date_Created differs from PRE_DATE_CREATED's Date_created and PRE_DATECREATED's Datecreated.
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
     * The InPolicy level keys run from L1 to L3, with an operator key only for levels 1 and 2.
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
    /**
     * OutPolicy_L2_Operator1 differs from OutPolicy_L2_Operator by the trailing 1.
     */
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
    /**
     * ISACTIVE is all upper case.
     */
    public static final String PRE_ISACTIVE = "ISACTIVE";
    public static final String PRE_CLIENT_COUNTRY_CODE ="Client_Country_Code";

    /**
     * Forward, Rejected, Approved and Ticketed are title-case status words.
     */
    public static final String PRE_APPROVAL_FORWARD_STATUS = "Forward";
    public static final String PRE_APPROVAL_REJECTED_STATUS = "Rejected";
    public static final String PRE_APPROVAL_APPROVED_STATUS = "Approved";
    public static final String PRE_APPROVAL_TICKETED_STATUS = "Ticketed";

    /**
     * IBJourny pairs with PRE_OBJourny.
     */
    public static  final  String PRE_IBJourny = "IBJourny";

    public static final String PRE_BK_INPUT_JSON = "InputJson";
    public static final String PRE_BK_INPUTJSON_PARAM = "InputJson";
    public static final String PRE_BK_COMPANYID = "CompanyID";
    public static final String PRE_BK_LOGIN = "LoginID";
    public static final String PRE_BK_OBJENQAPP = "objenqApp";
    public static final String PRE_BK_OS_TYPE = "ostype";
    public static final String PRE_BK_PAGE_INDEX = "PageIndex";
    public static final String PRE_BK_PAGE_SIZE = "PageSize";
    /**
     * The values Enquiries and Enquiry, not the field names, decide the keys.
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

    public static final String PRE_ENQUIRYID = "EnquiryId";
    public static final String PRE_DestinationCountryCode = "DestinationCountryCode";
    public static final String PRE_DestinationName = "DestinationName";
    public static final String PLACE_DETAIL = "place_detail";
    public static final String POSTALCODE = "postalCode";
    public static String POSTALCODE_ = "PostalCode";
    public static final String POLYGON = "polygon";
    /**
     * AApot, ACNm and ACTy are matched as spelled.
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

    public static final  String PRE_Airline_Name = "Airline_Name";
    public static final  String PRE_Airline_Code = "Airline_Code";
    public static final  String PRE_Flight_No = "Flight_No";
    public static final  String PRE_Approver1 = "Approver1" ;
    public static final  String PRE_Approver2 = "Approver2" ;
    public static final  String PRE_Approver3 = "Approver3";
    public static final  String PRE_ApproverID_L1 = "ApproverID_L1" ;
    public static final  String PRE_ApproverID_L2 = "ApproverID_L2";
    public static final  String PRE_ApproverID_L3 = "ApproverID_L3" ;
    /**
     * EnqSubId differs from Enq_SubId.
     */
    public static final  String PRE_Enq_CreatedBy = "Enq_CreatedBy";
    public static final  String PRE_CompanyCode = "CompanyCode" ;
    public static final  String PRE_EnqSubId = "EnqSubId";
    public static final  String PRE_CompanyName = "CompanyName" ;
    public static final  String PRE_CompanyAddress1 = "CompanyAddress1";
    public static final  String PRE_CompanyAddress2 = "CompanyAddress2" ;
    public static final  String PRE_CompanyAddress3 = "CompanyAddress3";
    public static final  String PRE_CompanyPhone = "CompanyPhone" ;
    public static final  String PRE_CompanyLogo = "CompanyLogo" ;
    /**
     * Branch_Name differs from Branchname.
     */
    public static final  String PRE_Branch_Name = "Branch_Name";
    public static final  String PRE_EmailAddress = "EmailAddress";
    public static final  String PRE_EmployeeName = "EmployeeName";
    public static final  String PRE_Employee_Code = "Employee_Code";

    public static final  String PRE_DepartureDates = "DepartureDates";
    public static final  String PRE_ArrivalDates = "ArrivalDates";

    // for QUEUE status
    public static final String PRE_QUEUE_STATUS = "NEW";
    /**
     * Pending is title case, unlike NEW. In Policy and Out Policy contain spaces.
     */
    public static final String PRE_QUEUE_STATUS_PENDING = "Pending";
    public static final String PRE_POLICY_IN = "In Policy";
    public static final String PRE_POLICY_OUT= "Out Policy";
    public static final String PRE_Remarks = "Remarks";

    // tags for HttpQueryString recorde
    public static final String QRY_QUERYNO = "QueryNo";
    /**
     * Query-string keys.
     */
    public static final String QRY_LANGUAGE = "Language";
    public static final String QRY_USERNAME = "UserName";
    public static final String QRY_PASSWORD = "Password";
    public static final String QRY_CHANNEL = "Channel";
    public static final String QRY_RESPONSETYPE = "ResponseType";
    public static final String QRY_USERTYPE = "UserType";
    public static final String QRY_CUSTLOCATION = "CustLocation";
    public static final String QRY_CUSTCURRENCY = "CustCurrency";
    public static final String QRY_COMPID = "CompId";
    public static final String QRY_BRANCHID = "BranchID";
    public static final String QRY_HEADER = "Header";
    /**
     * CitySearch_Query.
     */
    public static final String QRY_CITYSEARCH_QUERY = "CitySearch_Query";
    public static final String QRY_GETCITIES = "Cities";

    //Flight-Search start

    public static final String Product = "Product";
    public static final String PRE_ProductType = "ProductType";
    public static final String PRE_Sector_Type = "Sector_Type";
    public static final String PRE_Login_Name = "Login_Name";
    public static final String PRE_Tax = "Tax";
    public static final String PRE_WithinCorpPolicy = "WithinCorpPolicy";
    public static final String PRE_UpgradeCorpPolicy = "UpgradeCorpPolicy";
    public static final String PRE_InPolicyApprover = "InPolicyApprover";
    public static final String PRE_OutPolicyApprover = "OutPolicyApprover";
    public static final String PRE_InPolicy_L1_Status = "InPolicy_L1_Status";
    public static final String PRE_InPolicy_L2_Status = "InPolicy_L2_Status";
    public static final String PRE_InPolicy_L3_Status = "InPolicy_L3_Status";
    public static final String PRE_OutPolicy_L1_Status = "OutPolicy_L1_Status";
    public static final String PRE_OutPolicy_L2_Status = "OutPolicy_L2_Status";
    public static final String PRE_OutPolicy_L3_Status = "OutPolicy_L3_Status";
    /**
     * L1_Operator and L2_Operator.
     */
    public static final String PRE_L1_Operator = "L1_Operator";
    public static final String PRE_L2_Operator = "L2_Operator";
    public static final String PRE_NextApproverID = "NextApproverID";
    public static final String PRE_NextApproverName = "NextApproverName";
    public static final String PRE_NextApproverEmail = "NextApproverEmail";
    public static final String PRE_LinkApprove = "LinkApprove";
    public static final String PRE_LinkReject = "LinkReject";
    public static final String PRE_Subject = "Subject";
    public static final String PRE_SendQuoteMailRS = "SendQuoteMailRS";
    public static final String PRE_Sector = "Sector";
    public static final String PRE_ORIGIN = "Origin";
    public static final String PRE_ORIGINNAME = "OriginName";
    public static final String PRE_PRODUCTCATEGORY = "ProductCategory";
    public static final String PRE_QuoteFare = "QuoteFare";
    public static final String PRE_QuoteFareWithBreakUp = "QuoteFareWithBreakUp";
    public static final String PRE_Other = "Other";
    public static final String PRE_LayoverTime = "LayoverTime";
    /**
     * Journey_Type differs from JourneyType.
     */
    public static final String PRE_Journey_Type = "Journey_Type";
    public static final String PRE_JOURNEYTYPE = "JourneyType";
    public static final String SUBAGENTSID = "SubAgentID";
    public static final String PRE_REQUESTSOURCE = "RequestSource";
    /**
     * stateCode starts in lower case.
     */
    public static final String STATECODE = "stateCode";
    public static final String PRE_REGIONCODE = "RegionCode";
    public static final String PRE_SALESCHANNEL = "SalesChannel";
    public static final String PRE_WITHINPOLICYTYPE = "WithinPolicyType";
    public static final String PRE_PolicyType = "PolicyType";
    public static final String PRE_ROWNUMBER = "RowNumber";
    public static final String PRE_TRAVELDATE = "TravelDate";
    public static final String PRE_ITNRY_AIR_NO_OF_INFANTS = "no_of_infants";

    public static final String Prefix = "Prefix";
    public static final String PRE_Itinerary = "Itinerary";
    public static final String PRE_ItineraryData = "ItineraryData";
    public static final String PRE_IsForward = "IsForward";
    public static final String PRE_SearchCurr = "SearchCurr";
    /**
     * The value is MultipleSector.
     */
    public static final String PRE_Multi_select = "MultipleSector";


    // tags for register(General)
    public static final String REG_ROOT = "Root";
    /**
     * Registration keys.
     */
    public static final String REG_REGISTERQUERY = "RegisterQuery";
    public static final String REG_REGISTERRESPONSE = "RegisterResponse";
    public static final String REG_USERNAME = "UserName";
    public static final String REG_NEWSLETTER = "NewsLetter";
    public static final String REG_PASSWORD = "Password";
    public static final String REG_PHONE = "Phone";
    public static final String REG_FAX = "Fax";
    public static final String REG_CITYCODE = "CityCode";
    public static final String REG_CITYNAME = "CityName";
    public static final String REG_POSTCODE = "PostCode";
    public static final String REG_COUNTRYCODE = "CountryCode";
    public static final String REG_ALTCPFNO = "AltCPFNo";
    public static final String REG_PREFCONTACTTIME = "PrefContactTime";
    public static final String REG_CREDENTIALS = "Credentials";
    public static final String REG_COMPCODE = "CompCode";
    public static final String REG_CHANGEPASSWORD = "ChangePassword";
    public static final String REG_Domain = "Domain";
    public static final String REG_STATUS = "Status";
    /**
     * OldPassword and NewPassword.
     */
    public static final String REG_OLDPASSWORD = "OldPassword";
    public static final String REG_Password = "Password";
    public static final String REG_NEWPASSWORD = "NewPassword";
    public static final String REG_EmailId = "EmailId";
    public static final String REG_Language = "Language";
    /**
     * ClientRegistrationRQ and ClientRegistrationRS.
     */
    public static final String REG_CLIENTREGISTRATIONRQ = "ClientRegistrationRQ";
    public static final String REG_CLIENTREGISTRATIONRS = "ClientRegistrationRS";
    public static final String REG_CLIENTINFO = "ClientInfo";
    public static final String REG_CLIENTID = "ClientID";
    public static final String REG_TITLE = "Title";
    public static final String REG_FNAME = "FName";
    public static final String REG_MNAME = "MName";
    public static final String REG_LNAME = "LName";
    public static final String REG_DOB = "DOB";
    public static final String REG_NATIONALITY = "Nationality";
    public static final String REG_EMAIL = "Email";
    public static final String REG_MOBILENO = "MobileNo";
    public static final String REG_COMPANYID = "CompanyId";
    public static final String REG_STATENAME = "StateName";
    public static final String REG_ADDRESS1 = "Address1";
    public static final String REG_ADDRESS2 = "Address2";
    public static final String REG_ADDRESS3 = "Address3";
    public static final String REG_ADDRESS4 = "Address4";
    public static final String REG_PASSPORTISSUECOUNTRY = "PassportIssueCountry";
    public static final String REG_PASSPORTNO = "PassportNo";
    public static final String REG_PASSPORTEXPIRY = "PassportExpiry";
    public static final String REG_CPFNO = "CPFNo";
    public static final String REG_XHostBranchId = "XHostBranchId";
    public static final String REG_WebsiteId = "WebsiteId";
    public static final String REG_CLIENTTYPE = "ClientType";
    public static final String REG_Session = "Session";
    public static final String REG_UpdateResponse = "UpdateResponse";
    /**
     * password is lower case, unlike the many Password fields.
     */
    public static final String REG_CLIENT_PASSWORD = "password";
    /**
     * Success and Fails are result values matched exactly.
     */
    public static final String REG_STATUS_SUCCESS_RESULT = "Success";
    public static final String REG_STATUS_ALREADY_EXIT_RESULT = "Fails";


    // tags for updateQuery Method
    public static final String UPDATE_UPDATEQUERY = "UpdateQuery";
    /**
     * UpdateClientProfileRQ pairs with UpdateClientProfileRS.
     */
    public static final String UP_UPDATECLIENTPROFILERQ = "UpdateClientProfileRQ";
    public static final String UP_RES_UPDATECLIENTPROFILERS = "UpdateClientProfileRS";

    // default tags for response
    public static final String RESP_RESULT = "result";
    /**
     * error, URL, InputXML and OutputXML.
     */
    public static final String RESP_ERROR = "error";
    public static final String RESP_URL = "URL";
    public static final String RESP_InputXML = "InputXML";
    public static final String RESP_OUTPUTXML = "OutputXML";
    public static final String RESP_Email = "Email";
    public static final String RESP_SendForgotPasswordResult = "SendForgotPasswordResult";

    public static final String RESPONSE = "Response";
    public static final String RESPONSEDETAIL = "ResponseDetail";


    /**
     * Ranking, Url and review_score are non-final.
     */
    public static String RANKING_ = "Ranking";
    public static String URL_ = "Url";
    public static String REVIEW_SCORE_ = "review_score";
    public static final String RADIUS_ = "Radius";
    /**
     * TripID is held by both TRIP_ID and TRIPID.
     */
    public static final String TRIPNAME = "TripName";
    public static final String TRIP_ID = "TripID";
    public static final String TRIPID = "TripID";
    public static final String TRIP_ARRAYLIST = "TripArrayList";
    /**
     * RoomsRate and RoomOption are non-final.
     */
    public static String ROOMS_RATE = "RoomsRate";
    public static String ROOM_OPTION = "RoomOption";


    public static final String WebUrl = "WebUrl";
    public static final String STATUS = "Status";
    /**
     * UnConfirm has a capital C.
     */
    public static final String UNCONFIRM = "UnConfirm";


    // user session tag
    public static final String USERTYPE = "UserType";
    public static final String USERID = "UserID";
    public static final String USER_PROFILE_IMAGE = "UserProfileImage";
    /**
     * SA_UserId differs from SA_UserID.
     */
    public static final String SAUSERID = "SA_UserId";
    public static final String SA_USERID = "SA_UserID";

    // http parse tag
    public static final String ROOT = "root";
    /**
     * root is lower case, unlike Root.
     */
    public static final String SYMBOL = "symbol";
    public static final String PRICE = "Price";
    public static final String RESPONSE_TAG = "Response";
    public static final String R_SUCCESS_TAG = "Success";
    public static final String R_SUCCESS_TRUE_TAG = "true";
    public static final String R_SUCCESS_FALSE_FALSE = "false";
    public static final String SUCCESS_TAG = "Success";
    /**
     * ERROR and SUCCESS are upper case, unlike Success.
     */
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_RESP = "SUCCESS";
    public static final String TRUE_TAG = "true";


    // Message activity
    public static final String PRE_ITNRY_ITINERARIES = "itineraries";
    /**
     * itineraries and itinerary are lower case.
     */
    public static final String PRE_ITNRY_ITINERARY = "itinerary";
    public static final String PRE_ITNRY_HHL_ENQUIRYID = "EnquiryId";
    public static final String PRE_ITNRY_HHL_DATE_CREATED = "Date_Created";

    public static final String PRE_ITNRY_HHL_CORP_SA_USERID = "Corp_SA_UserId";
    /**
     * Trip_Start_Date and Trip_End_Date.
     */
    public static final String PRE_ITNRY_HHL_TRIP_START_DATE = "Trip_Start_Date";
    public static final String PRE_ITNRY_HHL_TRIP_END_DATE = "Trip_End_Date";
    public static final String PRE_ITNRY_HHL_HOTEL_NAME = "Hotel_Name";
    public static final String PRE_ITNRY_HHL_HOTEL_CITY = "Hotel_City";
    public static final String PRE_ITNRY_HHL_HTL_ROOM_TYPES = "Htl_Room_Types";
    public static final String PRE_ITNRY_HHL_ENQ_SUBID = "Enq_SubId";
    public static final String PRE_ITNRY_HHL_FARE_TYPE = "Fare_Type";
    /**
     * Per-level status keys.
     */
    public static final String PRE_ITNRY_HHL_InPolicy_L1_Status = "InPolicy_L1_Status";
    public static final String PRE_ITNRY_HHL_InPolicy_L2_Status = "InPolicy_L2_Status";
    public static final String PRE_ITNRY_HHL_InPolicy_L3_Status = "InPolicy_L3_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L1_Status = "OutPolicy_L1_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L2_Status = "OutPolicy_L2_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L3_Status = "OutPolicy_L3_Status";
    /**
     * OutPolicy approver, action date-time and operator keys.
     */
    public static final String PRE_ITNRY_HHL_OUTPOLICY_APPROVERID_L1 = "OutPolicy_ApproverID_L1";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_APPROVERID_L2 = "OutPolicy_ApproverID_L2";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_APPROVERID_L3 = "OutPolicy_ApproverID_L3";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_L1_ACTIONDATETIME = "OutPolicy_L1_ActionDateTime";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_L2_ACTIONDATETIME = "OutPolicy_L2_ActionDateTime";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_L3_ACTIONDATETIME = "OutPolicy_L3_ActionDateTime";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_L1_OPERATOR = "OutPolicy_L1_Operator";
    public static final String PRE_ITNRY_HHL_OUTPOLICY_L2_OPERATOR = "OutPolicy_L2_Operator";
    public static final String PRE_ITNRY_HHL_WITHINPOLICY_BOOKING = "WithinPolicy_Booking";

    public static final String PRE_ITNRY_HHL_DESTINATIONFULLNAME = "DestinationFullName";
    public static final String PRE_ITNRY_HHL_DESTINATION = "Destination";
    public static final String PRE_ITNRY_HHL_ORIGINFULLNAME = "OriginFullName";
    public static final String PRE_ITNRY_HHL_ORIGIN = "Origin";
    public static final String PRE_ITNRY_HHL_TOTAL_FARE = "Total_Fare";
    public static final String PRE_ITNRY_HHL_PRODUCT_TYPE = "Product_Type";
    public static final String PRE_ITNRY_HHL_SECTOR_TYPE = "Sector_Type";
    public static final String PRE_ITNRY_HHL_ITINERARY = "itinerary";

    public static final String PRE_ITNRY_HHL_FLIGHT_NO = "flight_No";
    /**
     * HDHCODE is all upper case.
     */
    public static final String PRE_ITNRY_HHL_HDHCODE = "HDHCODE";
    public static final String PRE_ITNRY_HHL_HOTELRATETYPE = "HotelRateType";
    public static final String PRE_ITNRY_HHL_HOTELCODE = "HotelCode";
    public static final String PRE_ITNRY_HHL_ROOMCODE = "RoomCode";
    public static final String PRE_ITNRY_HHL_BOARDBASISDES = "BoardBasisDes";
    public static final String PRE_ITNRY_HHL_STARCATEGORY = "StarCategory";

    public static final String PRE_ITNRY_AIR_ORIGINFULLNAME = "OriginFullName";
    public static final String PRE_ITNRY_AIR_ORIGIN = "Origin";
    public static final String PRE_ITNRY_AIR_TOTAL_FARE = "Total_Fare";
    public static final String PRE_ITNRY_AIR_PRODUCT_TYPE = "Product_Type";
    public static final String PRE_ITNRY_AIR_SECTOR_TYPE = "Sector_Type";
    /**
     * Return_date has a lower-case d.
     */
    public static final String PRE_ITNRY_AIR_RETURN_DATE = "Return_date";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_L1_OPERATOR = "OutPolicy_L1_Operator";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_L2_OPERATOR = "OutPolicy_L2_Operator";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_L1_ACTIONDATETIME = "OutPolicy_L1_ActionDateTime";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_L2_ACTIONDATETIME = "OutPolicy_L2_ActionDateTime";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_L3_ACTIONDATETIME = "OutPolicy_L3_ActionDateTime";
    public static final String PRE_ITNRY_AIR_OUTPolicy_L1_ActionRemarks = "OutPolicy_L1_ActionRemarks";
    public static final String PRE_ITNRY_AIR_OUTPolicy_L2_ActionRemarks = "OutPolicy_L2_ActionRemarks";
    public static final String PRE_ITNRY_AIR_OUTPolicy_L3_ActionRemarks = "OutPolicy_L3_ActionRemarks";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_APPROVERID_L1 = "OutPolicy_ApproverID_L1";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_APPROVERID_L2 = "OutPolicy_ApproverID_L2";
    public static final String PRE_ITNRY_AIR_OUTPOLICY_APPROVERID_L3 = "OutPolicy_ApproverID_L3";
    public static final String PRE_ITNRY_AIR_WITHINPOLICY_BOOKING = "WithinPolicy_Booking";
    /**
     * PNR_Number. ticket_no on the next line is lower case.
     */
    public static final String PRE_PNR_NUMBER = "PNR_Number";
    public static final String Ticket_Number = "ticket_no";


    public static final String PRE_PassengerDetails = "PassengerDetails";
    public static final String PRE_SUBENQUIRYID = "SubEnquiryId";
    /**
     * OBJourny pairs with PRE_IBJourny.
     */
    public static final String PRE_OBJourny = "OBJourny";
    public static final String PRE_OperatedBy = "OperatedBy";
    public static final String PRE_SupLogo = "SupLogo";
    public static final String PRE_SupName = "SupName";
    public static final String Y_BK_HOTEL_ROOM_TAX = "Tax";

    /**
     * The underscore has no special meaning in a regex, so String.split with it splits literally:
     * A_B gives A and B.
     */
    public static final String SPLITCHARACTER = "_";



    // UBER DETAILS ACCESS TOKEN
    public static final String UBER_ACCESS_TOKEN = "uber_access_token";
    /**
     * Lower-case snake-case keys for the UBER_ values.
     */
    public static final String UBER_TOKEN_TYPE = "uber_token_type";
    public static final String UBER_CURRENT_TRIP_CITY = "uber_current_trip_city";
    /**
     * The value is request_ride_id.
     */
    public static final String UBER_REQUEST_ID = "request_ride_id";
    public static final String UBER_PICKUP_ADDRESS = "pickup_address";
    public static final String UBER_DEST_ADDRESS = "dest_address";

    /**
     * Lower-case payment words; one of them uses an underscore.
     */
    public static final String UBER_PAYMENT_CASH = "cash";
    public static final String UBER_PAYMENT_AMEX = "american_express";
    public static final String UBER_PAYMENT_MAESTRO = "maestro";
    public static final String UBER_PAYMENT_MASTERCARD = "mastercard";
    public static final String UBER_PAYMENT_VISA = "visa";


    // GUEST DETAILS TRIP
    public static final String STAY = "Stay";
    /**
     * trip is lower case.
     */
    public static final String ROOM = "Room";
    public static final String ROOMS = "Rooms";
    public static final String TRIP = "trip";
    public static final String SUBAGENT_TRIP_ID = "SubagentID";

    /**
     * HH gives a 24-hour clock, so 9 PM is 21:00:00.
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * TAG_LESS + TAG_SLASH + Root + TAG_GRTR gives </Root>.
     */
    public static final String TAG_GRTR = ">";
    public static final String TAG_LESS = "<";
    public static final String TAG_SLASH = "/";

    //Permission request
    public static final int READ_EXTERNAL_STORAGE_PERMISSION = 140;

    // GCM KEYS
    public static final String REDIRECT_URL = "redirect_url";
    /**
     * rsa_key_url and saveCard.
     */
    public static final String RSA_KEY_URL = "rsa_key_url";
    public static final String SAVE_CARD = "saveCard";
    public static final String STAR = "Star";

    // address tags
    public static final String STREET1 = "street1";
    /**
     * street2 and Country_Code.
     */
    public static final String STREET2 = "street2";
    public static final String _COUNTRYCODE = "Country_Code";

    // MY BOOKING RESPONSE TAG
    public static final String TRG_MY_BK_URL = "URL";
    public static final String TRG_MY_BK_USER_ID = "UserID";
    public static final String TRG_MY_BK_SUB_AGENT_ID = "SubAgentID";
    /**
     * Booking_ref has a lower-case r, unlike Booking_Ref.
     */
    public static final String TRG_MY_BK_BOOKING_REF = "Booking_ref";
    public static final String TRG_MY_BK_PageSize = "PageSize";
    public static final String TRG_MY_BK_INDEX = "Index";
    public static final String TRG_MY_BK_FilterType = "FilterType";

    //TEMP
    public static final String PRE_OriginCountryCode = "OriginCountryCode";
    public static final String PRE_LastName = "LastName";

    // MY BOOKING RESPONSE TAG
    public static final String TRY_MY_BK_LST_RESULT = "Result";
    /**
     * Authentication and Message.
     */
    public static final String TRG_MY_BK_LST_AUTHENTICATION = "Authentication";
    public static final String TRG_MY_BK_LST_MESSAGE = "Message";
    public static final String TRG_BOOKING_XML = "BookingXML";
    public static final String TRG_COMPANY_ID = "CompanyID";
    /**
     * tblUserBookings.
     */
    public static final String TRG_MY_BK_LST_TBLUSEREXPENSES = "tblUserBookings";
    public static final String TRG_MY_BK_LST_NEWDATASET = "NewDataSet";
    public static final String TRG_MY_BK_LST_BOOKING_REF = "Booking_Ref";


    public static final String TRG_MY_BK_LST_ROWNUMBER = "RowNumber";
    public static final String TRG_MY_BK_LST_BOOKINGDATE = "BookingDate";
    public static final String TRG_MY_BK_LST_CORPUSERID = "CorpUserID";
    /**
     * PassengerName.
     */
    public static final String TRG_MY_BK_LST_PASSENGERNAME = "PassengerName";
    public static final String TRG_MY_BK_LST_BOOKED_PRODUCT = "Booked_Product";
    public static final String TRG_MY_BK_LST_AUTO_REF_NO = "Auto_Ref_No";
    public static final String TRG_MY_BK_LST_PASS_NAME = "Pass_name";

    //Main Category Names

    public static final String U_USERDROPDOWNDATA = "UserDropDownData";
    /**
     * User dropdown keys.
     */
    public static final String U_CORPORATEID = "CorporateID";
    public static final String U_USER_GRADE_CATEGORY = "User_Grade_Category";
    public static final String U_TRAVELCATEGORY = "TravelCategory";
    public static final String U_COMPANYID = "CompanyID";
    public static final String U_LANGUAGE = "Language";
    public static final String U_PROJECT = "Project";
    public static final String U_COSTCENTER = "CostCenter";
    public static final String U_TRAVELPOLICY = "TravelPolicy";
    /**
     * TravellCatName is matched as spelled.
     */
    public static final String U_TRAVELLCATNAME = "TravellCatName";
    public static final String U_CATEGORY_NAME = "Category_Name";
    public static final String U_PROJECT_NAME = "Project_Name";
    public static final String U_COSTCENTER_NAME = "CostCenter_Name";
    public static final String U_TRAVELPOLICY_TITLE = "TravelPolicy_Title";

    public static final String U_INPUTJSON = "InputJson";

    public static final String U_COUNTRYNAME = "CountryName";
    public static final String U_NATIONALITY = "Nationality";
    public static final String U_COUNTRYCODE = "CountryCode";

    public static final String U_TRAVELLCATCODE = "TravellCatCode";
    public static final String U_CATEGORY_CODE = "Category_Code";
    public static final String U_PROJECT_CODE = "Project_Code";
    public static final String U_COSTCENTER_CODE = "CostCenter_Code";
    public static final String U_TRAVELPOLICY_ID = "TravelPolicy_Id";


    /**
     * These are strings, not ints. "1".equals(Integer.toString(1)) is true, but 01 does not equal
     * 1, so a value with a leading zero matches none of them.
     */
    public static final String ROOM_TYPE_1 = "1";
    public static final String ROOM_TYPE_2 = "2";
    public static final String ROOM_TYPE_3 = "3";
    /**
     * Hotel and Apartment are property types.
     */
    public static final String PROPERTY_TYPE_HOTEL = "Hotel";
    public static final String PROPERTY_TYPE_APARTMENT = "Apartment";

    /**
     * radius is lower case, unlike RADIUS_'s Radius.
     */
    public static final String RADIUS = "radius";



    // REJECT
    public static final String ROOM_INDEX = "RIndex";

}
