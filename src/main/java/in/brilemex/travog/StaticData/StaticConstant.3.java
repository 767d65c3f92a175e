package in.brilemex.travog.StaticData;

/**
 * Holds the key names used to build requests and read responses. Each value is the exact key text,
 * so changing a value changes what is sent or matched.
 */
public class StaticConstant {
    public static final String LOGIN_AS_GUEST = "LoginAsGuest";



    public static final String Hotel = "hotel";

    //flight
    public static final String MY_BK_AIRPNR = "AirPnr";


    public static final String LG_U_SessionId = "SessionId";
    public static final String LG_U_SalesChannel = "SalesChannel";
    public static final String LG_U_VerifyPayTransactionRQ = "VerifyPayTransactionRQ";
    public static final String LG_U_ClientId = "ClientId";
    public static final String LG_U_Password = "Password";
    /**
     * This field and the other fields here without final can be reassigned at runtime, so every
     * reader sees the new value. They are also not compile-time constants, so callers read them
     * when they run rather than having the value copied in when built.
     */
    public static String HR_RS_TYPE = "Type";
    public static final String LG_U_Response = "Response";
    public static final String LG_U_UserName = "UserName";
    public static final String LG_U_CompanyId = "CompanyId";
    public static String HR_RS_TAG_VER = "Ver";
    public static String HR_RS_TAG_MASTER = "Master";
    public static String HR_RS_TAG_COMP_ID = "CompID";
    public static String HR_RS_TAG_LANG_CODE = "LangCode";
    public static String HR_RS_TAG_CURR_CODE = "CurrCode";
    public static String HR_RS_TITLE = "Title";
    public static String HR_RS_TOTAL_PAY_AMOUNT = "TotalPayAmount";
    public static String HR_RS_TRANSACTION_Code = "TransactionCode";
    public static String HR_RS_TRANSACTION_ID = "TransactionId";
    public static String HR_RS_TAKE_PAYMENT = "TakePayment";
    public static String HR_RS_ServerName = "ServerName";
    public static String HR_RS_STATE_CODE = "StateCode";
    public static final String INFANT = "Infant";

    public static final String HR_RS_SUBAGENT = "SubAgent";
    public static final String HR_RS_SUBCHANNEL = "SubChannel";
    public static final String LG_U_PG_AuthCode = "PG_AuthCode";
    public static final String LG_U_TransactionDate = "TransactionDate";
    public static final String LG_U_TransactionAmt = "TransactionAmt";

    public static final String LG_U_PG_Transaction_Id = "PG_Transaction_Id";
    public static final String LG_U_Credentials = "Credentials";
    public static final String LG_U_TransactionCurrency = "TransactionCurrency";
    public static final String LG_U_TransactionId = "TransactionId";
    public static final String LG_U_TransactionStatus = "TransactionStatus";
    public static final String LG_U_PG_ResponseCode = "PG_ResponseCode";
    public static final String LG_U_PG_ResponseMessage = "PG_ResponseMessage";
    public static final String LG_U_PG_MerchantID = "MerchantID";
    public static final String LG_U_OutputJson = "OutputJson";



    //flight
    public static final String MY_BK_AFFILIATENAME = "AffiliateName";
    public static final String MY_BK_AGENTEMAIL = "AgentEmail";
    public static final String MY_BK_AGENTFAX = "AgentFax";
    public static final String MY_BK_AGENT_ID = "Agent_Id";
    public static final String MY_BK_AGENTNAME = "AgentName";
    public static final String MY_BK_AGENTNUMBER = "AgentNumber";
    public static final String MY_BK_AIRLINE = "Airline";
    /**
     * This has the same value as MY_BK_AIRLINE. Both read the same key, so changing one without
     * the other makes them disagree.
     */
    public static final String MT_BK_AIRLINE = "Airline";
    public static final String MT_BK_TICKET_NUMBER = "TicketNo";
    public static final String MY_BK_AIRLINE_NAME = "AirlineName";

    public static final String MY_BK_AIR_IS_PACKAGE = "IsPackage";

    /**
     * The value's casing is matched exactly as written. Normalising it to "IsInvoiced" would stop
     * matching a key spelled "Isinvoiced".
     */
    public static final String MY_BK_AIR_IS_INVOICED = "Isinvoiced";
    public static final String MY_BK_AIR_INVOICE_DATE = "InvoiceDate";
    public static final String MY_BK_AIR_INVOICE_NO = "InvoiceNo";
    public static final String MY_BK_AIR_LAST_TIX_TIME = "LastTixDate";

    public static final String MY_BK_AIR_GDS_PNR = "GDSPNR";
    public static final String MY_BK_AIR_GDS_NAME = "GDSName";
    public static final String MY_BK_AIR_GDS = "GDS";

    public static final String MY_BK_AIR_FLIGHT_NUM = "FlightNumber";
    public static final String MY_BK_AIR_DEP_COUNTRY_NAME = "DepCountryName";
    public static final String MY_BK_AIR_DEP_CITY_NAME = "DepCityName";
    public static final String MY_BK_AIR_DEP_AIRPORT_NAME = "DepAirportName";
    public static final String MY_BK_AIR_DEP_AIRPORT = "DepAirport";
    public static final String MY_BK_AIR_DESTINATION_CITY = "DestinationCity";

    public static final String MY_BK_AIR_FLIGHT_ID = "FlightID";

    public static final String MY_BK_AIR_DESTINATION = "Destination";
    public static final String MY_BK_AIR_DEPATURE_CITY_NAME = "DepartureCityName";
    public static final String MY_BK_AIR_DEPARTURE_TIME = "DepartureTime";
    public static final String MY_BK_AIR_DEPARTURE_TERMINAL = "DepartureTerminal";
    public static final String MY_BK_AIR_DEPARTURE_DAY = "DepartureDay";
    public static final String MY_BK_AIR_DEPARTURE_DATE = "DepartureDate";
    public static final String MY_BK_AIR_CUST_CURRENCY = "Cust_Currency";
    public static final String MY_BK_AIR_CUST_CURRENCY_ROE = "Cust_Currency_ROE";
    public static final String MY_BK_AIR_CLASS_DESCRPTION = "ClassDescription";
    public static final String MY_BK_AIR_CLASS = "Class";
    public static final String MY_BK_AIR_CABIN_CLASS = "CabinClass";

    public static final String MY_BK_AIR_BASE_FARE_TOTAL = "BaseFareTotal";
    public static final String MY_BK_AIR_BASE_FARE = "BaseFare";


    public static final String MY_BK_AIR_ARRIVAL_CITY_NAME = "ArrivalCityName";
    public static final String MY_BK_AIR_ARRIVAL_TIME = "ArrivalTime";

    public static final String MY_BK_AIR_ARR_COUNTRY_NAME = "ArrCountryName";
    public static final String MY_BK_AIR_ARR_CITY_NAME = "ArrCityName";
    public static final String MY_BK_AIR_ARR_AIRPORT_NAME = "ArrAirportName";
    public static final String MY_BK_AIR_ARR_AIRPORT = "ArrAirport";
    public static final String MY_BK_AIR_ARRIIVAL_DAY = "ArrivalDay";
    public static final String MY_BK_AIR_ARRIVAL_DATE = "ArrivalDate";
    public static final String MY_BK_AIR_AIRLINE_PNR_NO = "AirlinePNRNo";
    public static final String MY_BK_AIR_AIRLINE_NAME = "AirLine_Name";
    public static final String MY_BK_AIR_AIRLINE_CODE = "AirLine_Code";
    public static final String MY_BK_AIR_ELAPSED_FLIGHT_TIME = "ElapsedFlightTime";

    public static final String MY_BK_AIR_ADDITIONAL_DETAILS = "AdditionalDetails";

    public static final String MY_BK_AIR_FLIGHT_SEGMENTS = "FlightSegments";

    public static final String MY_BK_AIR_FLIGHT_SEGMENT = "FlightSegment";
    public static final String MY_BK_AIR_END_CUST_TOTAL_FARE = "EndCustTotalFare";
    /**
     * The constant name says CHANGE but the key reads CanxCharge. Callers must use the key text,
     * not the name.
     */
    public static final String MY_BK_AIR_END_CUST_TOTAL_CANX_CHANGE = "EndCustTotalCanxCharge";
    public static final String MY_BK_AIR_END_CUST_TOTAL_WITHOUT_CHARGES = "EndCustTotalWithoutCharges";
    public static final String MY_BK_AIR_END_CUST_FARE = "EndCustFare";

    public static final String MY_BK_AIR_INFO = "AirInfo";
    public static final String MY_BK_AIR_LAST_NAME = "LastName";
    public static final String MY_BK_AIR_LEAD_PAX = "LeadPax";
    public static final String MY_BK_AIR_FIRST_NAME = "FirstName";
    public static final String MY_BK_AIR_FARES = "Fares";


    //my booking
    public static String LB_Booking_Status_Unconfirm = "Unconfirm";
    public static String LB_Booking_Status_Booked = "Booked";
    public static String LB_Booking_Status_Cancel = "Cancel";
    public static String LB_Booking_Status_Canceled = "Canceled";
    //language currency
    public static final String LANGUAGECODE = "LanguageCode";
    public static final String LANGUAGENAME = "LanguageName";
    public static final String LANGUAGE = "Language";
    public static String LB_bookingType = "bookingType";

    //HOTEL
    public static final String LangCode = "LangCode";
    public static final String ISCITYSEARCH = "IsCitySearch";


    /**
     * Header keys are shared between request building and response reading. Several HS_REG_* and
     * HR_RS_* values repeat the same text ("Ver", "Master", "CompID", "LangCode").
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
    public static final String HS_REG_TAG_MASTER = "Master";
    public static final String HS_REG_TAG_COMPID = "CompID";
    public static final String HS_REG_TAG_LANGCODE = "LangCode";
    public static final String HS_REG_TAG_CURRCODE = "CurrCode";
    /**
     * "CompId" differs in case from "CompID" above. They are different keys, and the wrong one
     * will not match.
     */
    public static final String HS_REQ_TAG_HEADER_COMP_ID = "CompId";
    // hotel search RQ TAGS
    public static final String HS_REG_TAG_HOTEL_SEARCH_META_SEARCH = "MetaSearch";
    public static final String HS_REG_TAG_HOTEL_SEARCH_RESPONSE_TYPE = "ResponseType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_VISITORID = "VisitorId";
    public static final String HS_REG_TAG_HOTEL_SEARCH_AVAILABLE = "Available";
    public static final String HS_REG_TAG_HOTEL_SEARCH_OCCUPANCY = "Occupancy";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHECK_IN = "CheckIn";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CHECK_OUT = "CheckOut";
    public static final String HS_REG_TAG_HOTEL_SEARCH_LOCATION = "Location";
    public static final String HS_REG_TAG_HOTEL_SEARCH_STAR = "Star";
    public static final String HS_REG_TAG_HOTEL_SEARCH_PRICE = "Price";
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
    public static final String HS_REG_TAG_HOTEL_SEARCH_STAY = "Stay";
    public static final String HS_REG_TAG_HOTEL_SEARCH_PREFERENCES = "Preferences";
    public static final String HS_REG_TAG_HOTEL_SEARCH_HOTEL_CHAIN = "HotelChain";
    public static final String HS_REG_TAG_HOTEL_SEARCH_ON_REQUEST = "OnRequest";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FACILITIES = "Facilities";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CONSOLIDATOR = "Consolidator";
    public static final String HS_REG_TAG_HOTEL_SEARCH_BOARDBASICTYPE = "BoardBasisType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_IP = "CustomerIP";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_DEVICE_IP = "CustomerDeviceIP";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_NATIONALITY = "CustomerNationality";
    public static final String HS_REG_TAG_HOTEL_SEARCH_CUSTOMER_COUNTRY_OF_RESIDENCE = "CustomerCountryOfResidence";

    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_USER_REF = "UserRef";
    /**
     * The value is spelled "FilerCriteria". The key is matched as written, so the spelling must
     * stay as is to match.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_FILTER_CRITERIA = "FilerCriteria";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_RATE_TYPE = "RateType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_PROPERTY_TYPE = "PropertyType";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_RATING = "Rating";
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_FILTER_RESET = "Reset";
    public static final String HS_REG_TAG_HOTEL_LASTHOTELINDEX = "LastHotelIndex";
    public static final String HS_REG_TAG_HOTEL_PAGE = "Page";
    public static final String HS_REG_TAG_HOTEL_OFFSET = "Offset";

    public static final String HS_REQ_TAG_HOTELS = "Hotels";

    public static final String HS_REQ_TAG_HEADER_SALE_CHANNEL = "SalesChannel";

    /**
     * This is lowercase "value", unlike the capitalised keys around it.
     */
    public static final String HS_REG_TAG_HOTEL_SEARCH_FILTER_VALUE = "value";
    public static final String HS_REG_TAG_HOTEL_SEARCH_MIN = "Min";
    public static final String HS_REG_TAG_HOTEL_SEARCH_MAX = "Max";

    // hotel search RS tags
    public static final String HS_RS_TAG_HOTEL_SEARCH_RS = "HotelSearchRS";
    public static final String HS_RS_TAG_HEADER = "Header";
    public static final String HS_RS_TAG_SESSION_ID = "SessionId";
    /**
     * Response keys starting with "@" include the "@" as part of the key text. A lookup without it
     * finds a different or absent key.
     */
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
    public static final String HS_RS_TAG_ROE = "ROE";
    public static final String HS_RS_TAG_COMP_CURRENCY = "CompCurrency";


    //SPL_Common
    public static final String LOCATION = "Location";




    /**
     * These are app-level result codes, not HTTP status codes. 2 means success and 1 means network
     * failure. Callers compare against these numbers, so they must stay distinct.
     */
    public static final int HTTP_RESPONSE_SUCCESS = 2;
    public static final int HTTP_RESPONSE_NETWORK_FAIL = 1;

    public static final String MERCHANT_ID = "merchant_id";
    public static final String MERCHANT_PARAM1 = "merchant_param1";
    public static final String MERCHANT_PARAM2 = "merchant_param2";
    public static final String MERCHANT_PARAM3 = "merchant_param3";
    public static final String MERCHANT_PARAM4 = "merchant_param4";

    public static final String MSGCODE = "MsgCode";
    public static final String MSGDESC = "MsgDesc";

    public static final String LOGIN_RESPONSE_DATA = "LoginResponseData";
    public static final String INPUTJSON = "InputJson";
    public static final String INPUTONLY = "Input";
    public static final String JSON = "json";

    /**
     * A lowercase snake_case key, unlike the PascalCase keys used for service payloads.
     */
    public static final String IS_LOGGEDIN_FIRST_TIME = "is_loggedin_first_time";
    /**
     * This has the same text as LG_U_Password and HS_REQ_TAG_HEADER_PASSWORD ("Password").
     */
    public static final String LOGIN_PASSWORD = "Password";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    /**
     * This has the same value as the final LATITUDE, but it can be reassigned. Code using one is
     * not guaranteed to see the same value as code using the other.
     */
    public static String LATITUDE_ ="latitude";
    public static String LONGITUDE_ ="longitude";
    public static String MAPPEDCITYNAME_="MappedCityName";
    public static String MAPPEDCITYCODE_="MappedCityCode";

    public static String IPADDRES_CITY="city";
    public static String IPADDRES_COUNTRY="country";
    public static String IS_CLOSED_="is_closed";


    public static final String ISSUING_BANK="issuing_bank";
    public static final String ISOCOUNTRY_CODE="ISOcountry_Code";
    public static final String LANGUAGE_cc="language";
    public static final String HS_RS_TAG_HOTEL_STAR="HotelStar";

    //--------------------------------------------------------------------------------------------------
    //Global Image Constants

    public static final String IMAGE_DIRECTORY_NAME = "TravogImages";
    public static final String IMAGE_NAME = "AddExpenseImage";
    /**
     * The extension includes the dot, so append it directly to IMAGE_NAME. For example,
     * "AddExpenseImage" + ".jpg" gives "AddExpenseImage.jpg".
     */
    public static final String IMAGE_EXTENSION = ".jpg";
    public static final String IMAGE_FOLDER = "/AddExpense/";
    /**
     * A path fragment with a leading and trailing "/". Joining it with another string that also
     * has a slash at the join produces "//".
     */
    public static final String IMAGE_EXPENSE_PATH = "/Corporate/Call_Center/Images/Expense/";
    public static final String INTENT_EXTRAS_ZOOMED_IMAGE_URL = "intent_zoomed_image_url";
    /**
     * The value 1 is used as a media-type selector. It must stay different from any other
     * media-type value it is compared against.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * This is mutable, so any code can change the size for every later user.
     */
    public static int IMAGE_SIZE=160;
    public static String  LB_currencies ="currencies";
    public static String LB_maxPrices="maxPrices";
    public static String LB_inventoryId="inventoryId";
    public static String IPADDRES_AS="as";
    public static String IPADDRES_COUNTRYCODE="countryCode";
    public static String LANGUAGE_CODE_="languagecode";
    public static String MAXRATE_="maxrate";
    public static String MINRATE_="minrate";
    public static String  LB_AIRPORT_LOCATION_LATITUDE="latitude";
    public static String  LB_AIRPORT_LOCATION_LONGITUDE="longitude";
    public static String  LB_AIRPORT_LOCATION_RADIUS="radius";
    public static String  LB_AIRPORT_LOCATION_DESCRIPTION="description";
    public static String  LB_AIRPORT_LOCATION="location";
    public static String  LB_AIRPORT_LOCATION_COUNTRYNAME="countryName";
    /**
     * This has the same text as IPADDRES_COUNTRYCODE ("countryCode"). The two reads share one key
     * name.
     */
    public static String  LB_AIRPORT_LOCATION_COUNTRYCODE="countryCode";
    public static String  LB_AIRPORT_LOCATION_DISTRICT="district";
    public static String  LB_AIRPORT_LOCATION_CITY="city";
    public static String  LB_AIRPORT_LOCATION_STREET2="street2";
    public static String  LB_AIRPORT_LOCATION_STREET1="street1";
    public static String  LB_AIRPORT_LOCATION_POSTALCODE="postalCode";
    public static String  LB_AIRPORT_LOCATION_STATECODE="stateCode";
    public static String  LB_AIRPORT_TIMEZONE="timeZone";
    public static String  LB_AIRPORT_ID="id";
    public static String  LB_AIRPORT_IATA="IATA";
    public static String  LB_AIRPORT_NAME="name";
    public static String IMAGE_300_="Image_300";
    /**
     * The value keeps the spelling "Image_Origional" and must match it exactly.
     */
    public static String IMAGE_ORIGIONAL_="Image_Origional";
    public static String IMAGECODE_="ImageCode";
    public static String IMAGE_60_ ="Image_60";

}
