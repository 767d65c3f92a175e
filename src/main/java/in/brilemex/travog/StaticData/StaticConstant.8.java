package in.brilemex.travog.StaticData;

/**
 * Holds only string and int constants used as keys, tag names and fixed values. Several names
 * share one value (for example "TripID", "Origin", "Status", "Password"), so a changed value must
 * be checked against every name that carries it.
 */
public class StaticConstant {

    // for QUEUE status
    public static final String PRE_QUEUE_STATUS = "NEW";
    public static final String PRE_QUEUE_STATUS_PENDING = "Pending";
    public static final String PRE_POLICY_IN = "In Policy";
    public static final String PRE_POLICY_OUT= "Out Policy";
    public static final String PRE_Remarks = "Remarks";

    // tags for HttpQueryString recorde
    public static final String QRY_QUERYNO = "QueryNo";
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
    public static final String PRE_Journey_Type = "Journey_Type";
    public static final String PRE_JOURNEYTYPE = "JourneyType";
    public static final String SUBAGENTSID = "SubAgentID";
    public static final String PRE_REQUESTSOURCE = "RequestSource";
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
    public static final String PRE_Multi_select = "MultipleSector";


    // tags for register(General)
    public static final String REG_ROOT = "Root";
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
    public static final String REG_OLDPASSWORD = "OldPassword";
    public static final String REG_Password = "Password";
    public static final String REG_NEWPASSWORD = "NewPassword";
    public static final String REG_EmailId = "EmailId";
    public static final String REG_Language = "Language";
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
     * Lower case "password", unlike REG_PASSWORD and REG_Password, which both hold "Password". A
     * lookup made with the wrong one of these misses on a case-sensitive match.
     */
    public static final String REG_CLIENT_PASSWORD = "password";
    public static final String REG_STATUS_SUCCESS_RESULT = "Success";
    /**
     * "Fails" is the value compared for the already-exists outcome. The name does not match the
     * text, so keep this value in step with what the service actually returns, not with the
     * constant's name.
     */
    public static final String REG_STATUS_ALREADY_EXIT_RESULT = "Fails";


    // tags for updateQuery Method
    public static final String UPDATE_UPDATEQUERY = "UpdateQuery";
    public static final String UP_UPDATECLIENTPROFILERQ = "UpdateClientProfileRQ";
    public static final String UP_RES_UPDATECLIENTPROFILERS = "UpdateClientProfileRS";

    // default tags for response
    public static final String RESP_RESULT = "result";
    public static final String RESP_ERROR = "error";
    public static final String RESP_URL = "URL";
    public static final String RESP_InputXML = "InputXML";
    public static final String RESP_OUTPUTXML = "OutputXML";
    public static final String RESP_Email = "Email";
    public static final String RESP_SendForgotPasswordResult = "SendForgotPasswordResult";

    /**
     * RESPONSE and RESPONSE_TAG both hold "Response", so they are the same key under two names.
     */
    public static final String RESPONSE = "Response";
    public static final String RESPONSEDETAIL = "ResponseDetail";


    /**
     * RANKING_, URL_, REVIEW_SCORE_, ROOMS_RATE and ROOM_OPTION are not final, so any code can
     * reassign them at run time and every later reader sees the new value. They are also not
     * compile-time constants, so they cannot be used as switch case labels, unlike the final
     * fields here.
     */
    public static String RANKING_ = "Ranking";
    public static String URL_ = "Url";
    public static String REVIEW_SCORE_ = "review_score";
    public static final String RADIUS_ = "Radius";
    public static final String TRIPNAME = "TripName";
    public static final String TRIP_ID = "TripID";
    /**
     * TRIP_ID and TRIPID both hold "TripID". Either name reads and writes the same key, and
     * changing only one of them splits the two apart.
     */
    public static final String TRIPID = "TripID";
    public static final String TRIP_ARRAYLIST = "TripArrayList";
    public static String ROOMS_RATE = "RoomsRate";
    public static String ROOM_OPTION = "RoomOption";


    public static final String WebUrl = "WebUrl";
    public static final String STATUS = "Status";
    public static final String UNCONFIRM = "UnConfirm";


    // user session tag
    public static final String USERTYPE = "UserType";
    public static final String USERID = "UserID";
    public static final String USER_PROFILE_IMAGE = "UserProfileImage";
    /**
     * SAUSERID and SA_USERID differ only in the case of the final "d". Java string comparison with
     * equals is case sensitive, so the two are separate keys and not interchangeable.
     */
    public static final String SAUSERID = "SA_UserId";
    public static final String SA_USERID = "SA_UserID";

    // http parse tag
    public static final String ROOT = "root";
    public static final String SYMBOL = "symbol";
    public static final String PRICE = "Price";
    public static final String RESPONSE_TAG = "Response";
    public static final String R_SUCCESS_TAG = "Success";
    /**
     * Success flags are kept as the strings "true" and "false", not booleans. A value read from a
     * response is matched against this exact lower-case text.
     */
    public static final String R_SUCCESS_TRUE_TAG = "true";
    public static final String R_SUCCESS_FALSE_FALSE = "false";
    public static final String SUCCESS_TAG = "Success";
    /**
     * Upper-case "ERROR" and "SUCCESS" differ from R_SUCCESS_TAG "Success". A status compared with
     * equals against the wrong constant never matches.
     */
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_RESP = "SUCCESS";
    public static final String TRUE_TAG = "true";


    // Message activity
    public static final String PRE_ITNRY_ITINERARIES = "itineraries";
    public static final String PRE_ITNRY_ITINERARY = "itinerary";
    public static final String PRE_ITNRY_HHL_ENQUIRYID = "EnquiryId";
    public static final String PRE_ITNRY_HHL_DATE_CREATED = "Date_Created";

    public static final String PRE_ITNRY_HHL_CORP_SA_USERID = "Corp_SA_UserId";
    public static final String PRE_ITNRY_HHL_TRIP_START_DATE = "Trip_Start_Date";
    public static final String PRE_ITNRY_HHL_TRIP_END_DATE = "Trip_End_Date";
    public static final String PRE_ITNRY_HHL_HOTEL_NAME = "Hotel_Name";
    public static final String PRE_ITNRY_HHL_HOTEL_CITY = "Hotel_City";
    public static final String PRE_ITNRY_HHL_HTL_ROOM_TYPES = "Htl_Room_Types";
    public static final String PRE_ITNRY_HHL_ENQ_SUBID = "Enq_SubId";
    public static final String PRE_ITNRY_HHL_FARE_TYPE = "Fare_Type";
    /**
     * These status keys repeat the exact values of the PRE_InPolicy_* and PRE_OutPolicy_* fields
     * above. Editing one group without the other makes equal keys diverge.
     */
    public static final String PRE_ITNRY_HHL_InPolicy_L1_Status = "InPolicy_L1_Status";
    public static final String PRE_ITNRY_HHL_InPolicy_L2_Status = "InPolicy_L2_Status";
    public static final String PRE_ITNRY_HHL_InPolicy_L3_Status = "InPolicy_L3_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L1_Status = "OutPolicy_L1_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L2_Status = "OutPolicy_L2_Status";
    public static final String PRE_ITNRY_HHL_OutPolicy_L3_Status = "OutPolicy_L3_Status";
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
    public static final String PRE_ITNRY_HHL_HDHCODE = "HDHCODE";
    public static final String PRE_ITNRY_HHL_HOTELRATETYPE = "HotelRateType";
    public static final String PRE_ITNRY_HHL_HOTELCODE = "HotelCode";
    public static final String PRE_ITNRY_HHL_ROOMCODE = "RoomCode";
    public static final String PRE_ITNRY_HHL_BOARDBASISDES = "BoardBasisDes";
    public static final String PRE_ITNRY_HHL_STARCATEGORY = "StarCategory";

    /**
     * The air keys share values with the hotel (HHL) keys, for example "Origin" and "Total_Fare".
     * One parser can read both product types only while these values stay equal.
     */
    public static final String PRE_ITNRY_AIR_ORIGINFULLNAME = "OriginFullName";
    public static final String PRE_ITNRY_AIR_ORIGIN = "Origin";
    public static final String PRE_ITNRY_AIR_TOTAL_FARE = "Total_Fare";
    public static final String PRE_ITNRY_AIR_PRODUCT_TYPE = "Product_Type";
    public static final String PRE_ITNRY_AIR_SECTOR_TYPE = "Sector_Type";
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
     * Both ticket keys mix naming styles: "PNR_Number" is capitalised with an underscore, while
     * "ticket_no" is all lower case. Each must be matched exactly as written.
     */
    public static final String PRE_PNR_NUMBER = "PNR_Number";
    public static final String Ticket_Number = "ticket_no";


    public static final String PRE_PassengerDetails = "PassengerDetails";
    public static final String PRE_SUBENQUIRYID = "SubEnquiryId";
    public static final String PRE_OBJourny = "OBJourny";
    public static final String PRE_OperatedBy = "OperatedBy";
    public static final String PRE_SupLogo = "SupLogo";
    public static final String PRE_SupName = "SupName";
    /**
     * Same text as PRE_Tax, so both names address the same "Tax" field.
     */
    public static final String Y_BK_HOTEL_ROOM_TAX = "Tax";

    /**
     * Single separator character used to join or split compound values. Any piece that itself
     * contains "_" will break a split on this character into extra parts.
     */
    public static final String SPLITCHARACTER = "_";



    // UBER DETAILS ACCESS TOKEN
    public static final String UBER_ACCESS_TOKEN = "uber_access_token";
    public static final String UBER_TOKEN_TYPE = "uber_token_type";
    public static final String UBER_CURRENT_TRIP_CITY = "uber_current_trip_city";
    public static final String UBER_REQUEST_ID = "request_ride_id";
    public static final String UBER_PICKUP_ADDRESS = "pickup_address";
    public static final String UBER_DEST_ADDRESS = "dest_address";

    /**
     * Payment type values are lower case, with an underscore in "american_express", and must be
     * sent exactly as written.
     */
    public static final String UBER_PAYMENT_CASH = "cash";
    public static final String UBER_PAYMENT_AMEX = "american_express";
    public static final String UBER_PAYMENT_MAESTRO = "maestro";
    public static final String UBER_PAYMENT_MASTERCARD = "mastercard";
    public static final String UBER_PAYMENT_VISA = "visa";


    // GUEST DETAILS TRIP
    public static final String STAY = "Stay";
    public static final String ROOM = "Room";
    public static final String ROOMS = "Rooms";
    public static final String TRIP = "trip";
    public static final String SUBAGENT_TRIP_ID = "SubagentID";

    /**
     * Pattern letters follow java.text.SimpleDateFormat. "HH" is the 0-23 hour, so 2 pm formats as
     * "14:00:00". Changing it to "hh" would give a 12-hour clock with no AM/PM marker.
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * Angle brackets and slash for building markup tags by string concatenation. For example,
     * TAG_LESS + TAG_SLASH + "Root" + TAG_GRTR gives "</Root>".
     */
    public static final String TAG_GRTR = ">";
    public static final String TAG_LESS = "<";
    public static final String TAG_SLASH = "/";

    //Permission request
    public static final int READ_EXTERNAL_STORAGE_PERMISSION = 140;

    // GCM KEYS
    public static final String REDIRECT_URL = "redirect_url";
    public static final String RSA_KEY_URL = "rsa_key_url";
    public static final String SAVE_CARD = "saveCard";
    public static final String STAR = "Star";

    // address tags
    public static final String STREET1 = "street1";
    public static final String STREET2 = "street2";
    public static final String _COUNTRYCODE = "Country_Code";

    // MY BOOKING RESPONSE TAG
    public static final String TRG_MY_BK_URL = "URL";
    public static final String TRG_MY_BK_USER_ID = "UserID";
    public static final String TRG_MY_BK_SUB_AGENT_ID = "SubAgentID";
    public static final String TRG_MY_BK_BOOKING_REF = "Booking_ref";
    public static final String TRG_MY_BK_PageSize = "PageSize";
    public static final String TRG_MY_BK_INDEX = "Index";
    public static final String TRG_MY_BK_FilterType = "FilterType";

    //TEMP
    public static final String PRE_OriginCountryCode = "OriginCountryCode";
    public static final String PRE_LastName = "LastName";

    // MY BOOKING RESPONSE TAG
    public static final String TRY_MY_BK_LST_RESULT = "Result";
    public static final String TRG_MY_BK_LST_AUTHENTICATION = "Authentication";
    public static final String TRG_MY_BK_LST_MESSAGE = "Message";
    public static final String TRG_BOOKING_XML = "BookingXML";
    public static final String TRG_COMPANY_ID = "CompanyID";
    /**
     * Holds "tblUserBookings", even though the name says expenses. Go by the value, not the name.
     */
    public static final String TRG_MY_BK_LST_TBLUSEREXPENSES = "tblUserBookings";
    public static final String TRG_MY_BK_LST_NEWDATASET = "NewDataSet";
    public static final String TRG_MY_BK_LST_BOOKING_REF = "Booking_Ref";


    public static final String TRG_MY_BK_LST_ROWNUMBER = "RowNumber";
    public static final String TRG_MY_BK_LST_BOOKINGDATE = "BookingDate";
    public static final String TRG_MY_BK_LST_CORPUSERID = "CorpUserID";
    public static final String TRG_MY_BK_LST_PASSENGERNAME = "PassengerName";
    public static final String TRG_MY_BK_LST_BOOKED_PRODUCT = "Booked_Product";
    public static final String TRG_MY_BK_LST_AUTO_REF_NO = "Auto_Ref_No";
    public static final String TRG_MY_BK_LST_PASS_NAME = "Pass_name";

    //Main Category Names

    public static final String U_USERDROPDOWNDATA = "UserDropDownData";
    public static final String U_CORPORATEID = "CorporateID";
    public static final String U_USER_GRADE_CATEGORY = "User_Grade_Category";
    public static final String U_TRAVELCATEGORY = "TravelCategory";
    public static final String U_COMPANYID = "CompanyID";
    public static final String U_LANGUAGE = "Language";
    public static final String U_PROJECT = "Project";
    public static final String U_COSTCENTER = "CostCenter";
    public static final String U_TRAVELPOLICY = "TravelPolicy";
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
     * Room types are strings "1" to "3", not ints. Compare them with equals against the string
     * value, not against a number.
     */
    public static final String ROOM_TYPE_1 = "1";
    public static final String ROOM_TYPE_2 = "2";
    public static final String ROOM_TYPE_3 = "3";
    public static final String PROPERTY_TYPE_HOTEL = "Hotel";
    public static final String PROPERTY_TYPE_APARTMENT = "Apartment";

    /**
     * Lower-case "radius", while RADIUS_ is "Radius". They are two separate keys under a
     * case-sensitive lookup.
     */
    public static final String RADIUS = "radius";



    // REJECT
    public static final String ROOM_INDEX = "RIndex";
}
