/*
 * Collects the table and column name strings for the app's local database in one class, grouped by
 * table, with each group's table name followed by its column names. The city and hotel-history
 * groups are instance fields, so code must create a DbConstraints object to read them, whereas
 * every later group is static and is read through the class name. The static strings are not
 * final, so a reassignment anywhere changes the name seen by every later reader. There is no logic
 * here; changing a value changes the table or column name that every user of that constant works
 * with.
 */
package in.brilemex.travog.StaticData;

public class DbConstraints {


    // city table
    public final String HDB_CITY_TABLE_NAME  = "st_city";

    /**
     * Columns of the st_city table named just above. CityCode and CountryCode are also the values
     * of constants in other groups, so editing these fields does not rename those.
     */
    public final String HDB_CITY_IDD = "idd";
    public  final  String HDB_CITY_CITY_NAME = "CityName";
    public  final  String HDB_CITY_COUNTRY_NAME = "CountryName";
    public  final  String HDB_CITY_COUNTRY_CODE = "CountryCode";

    public  final  String HDB_CITY_CITY_CODE = "CityCode";

    public  final  String HDB_CITY_ALT_CITY_NAME = "AltCityName";
    public  final  String HDB_CITY_PRIORITY_CODE = "PriorityCode";






    /*Hotel recent searches details constants*/


    public final String HDB_HISTORY_TABLE_NAME = "st_history";
    /**
     * History key column is the string rowid, while most other groups use id or _id.
     */
    public final String HDB_HISTORY_ROW_ID = "rowid";
    public final String HDB_HISTORY_CHECK_IN = "CheckIn";
    /**
     * The constant name ends in _Out, but the stored column name is CheckOut.
     */
    public final String HDB_HISTORY_CHECK_Out = "CheckOut";
    public final String HDB_HISTORY_NO_OF_GUEST = "NGuest";

    public final String HDB_HISTORY_NO_OF_ROOMS = "NRooms";
    public final String HDB_HISTORY_CITY_ID = "CityId";
    public final String HDB_HISTORY_NATIONALITY = "Nationality";
    public final String HDB_HISTORY_CURRENCY_CODE = "CurrencyCode";
    public final String HDB_HISTORY_RATING_STAR = "RatingStar";

    /**
     * City and country fields repeated inside each history row; the country pair is spelled
     * countryCode and countryName in lower camel case, unlike CountryCode and CountryName in the
     * city group, so code must use these constants rather than the city ones.
     */
    public final String HDB_HISTORY_CITYCODE = "CityCode";
    public final String HDB_HISTORY_CITYNAME = "CityName";
    public final String HDB_HISTORY_COUNTRYCODE = "countryCode";
    public final String HDB_HISTORY_COUNTRYNAME = "countryName";

    /**
     * From here on the fields are static and not final, unlike the instance constants above.
     */
    public static String COLUMN_HOTEL_FEATURE_STRING = "hotel_feature_string";

    /**
     * Column names declared without a table prefix, so any table that has hotel_id, page or
     * json_string columns can share them.
     */
    public static String COLUMN_HOTEL_ID = "hotel_id";
    public static String COLUMN_PAGE = "page";

    public static String COLUMN_JSON_STRING = "json_string";

    /**
     * Address detail columns. COLUMN_ADDRESS_ID and COLUMN_GUEST_ID are both id, so they stay
     * distinct only through the table each is used with.
     */
    public static String COLUMN_ADDRESS_ID = "id";
    public static String COLUMN_ADDRESS_TITLE = "Title";
    public static String COLUMN_ADDRESS_CITY = "City";
    public static String COLUMN_ADDRESS_ADDRESS1 = "Address1";
    public static String COLUMN_ADDRESS_ADDRESS2 = "Address2";
    public static String COLUMN_ADDRESS_ADDRESS3 = "Address3";
    public static String COLUMN_ADDRESS_COUNTRY_CODE = "CountryCode";
    public static String COLUMN_ADDRESS_STATE_CODE = "StateCode";
    public static String COLUMN_ADDRESS_POSTAL_CODE = "PostalCode";
    public static String COLUMN_ADDRESS_F_NAME = "FName";
    public static String COLUMN_ADDRESS_L_NAME = "LName";

    /**
     * Guest columns use lower camel case such as firstName, unlike the capitalised address columns
     * such as FName.
     */
    public static String COLUMN_GUEST_ID = "id";
    public static String COLUMN_GUEST_CLIENT_ID = "clientID";
    public static String COLUMN_GUEST_TITLE = "title";
    public static String COLUMN_GUEST_FIRST_NAME = "firstName";
    public static String COLUMN_GUEST_LAST_NAME = "lastName";
    public static String COLUMN_GUEST_EMAIL_ADDRESS = "emailAddress";
    public static String COLUMN_GUEST_PHONE_NO = "phoneNo";
    public static String COLUMN_GUEST_DOB = "dob";
    public static String COLUMN_GUEST_PRODUCT_CODE = "productCode";
    public static String COLUMN_GUEST_GUEST_TYPE = "guestType";




    /**
     * Table names declared apart from the column groups above; the temp_ prefix is part of the
     * stored name.
     */
    public static String TABLE_TEMP_JSON = "temp_hotel_json";


    public static String TABLE_TEMP_ADDRESS_DETAIL = "temp_address_detail";

    public static String TABLE_TEMP_GUEST_DETAIL = "temp_guest_detail";
    public static String TABLE_TEMP_SINGLE_HOTEL_JSON = "temp_singlehotel_json";

    /**
     * Flight guest details table. Each column after it carries an fl_ prefix in its value, except
     * FL_id, whose value is plain id.
     */
    public static  String FL_temp_flight_guest_details = "temp_flight_guest_details";

    public static  String FL_id = "id";

    public static  String FL_client_id = "fl_client_id";

    public static  String FL_title = "fl_title";

    public static  String FL_first_name = "fl_first_name";

    public static  String FL_last_name = "fl_last_name";

    public static  String FL_emailAdress = "fl_emailAdress";

    public static  String FL_phone_number = "fl_phone_number";
    public static  String FL_dob = "fl_dob";

    public static  String FL_product_code = "fl_product_code";
    public static  String FL_nationality = "fl_nationality";

    public static  String FL_passport_number = "fl_passport_number";
    /**
     * The constant name repeats fl, but the value has the single fl_ prefix like its siblings.
     */
    public static  String FL_fl_passport_expiry_date = "fl_passport_expiry_date";
    public static  String FL_passport_issuing_country = "fl_passport_issuing_country";
    public static  String FL_guest_type = "fl_guest_type";











    public static String FL_HISTORY_TABLE = "fl_history";

    /**
     * Columns of the fl_history table declared above; its key column is _id, the same string the
     * booking, booking detail, PreQ, added trip, trip report and trip detail groups use.
     */
    public static String FL_HT_COLUMN_ID = "_id";
    public static String FL_HT_COLUMN_CabinCode = "CabinCode";
    public static String FL_HT_COLUMN_FLOriginCode = "FLOriginCode";
    public static String FL_HT_COLUMN_FLDestinationCode = "FLDestinationCode";
    public static String FL_HT_COLUMN_DepartureDate = "DepartureDate";
    public static String FL_HT_COLUMN_ArrivalDate = "ArrivalDate";
    public static String FL_HT_COLUMN_Nationality = "Nationality";
    public static String FL_HT_COLUMN_CurrencyCode = "CurrencyCode";
    public static String FL_HT_COLUMN_flightType = "FlightType";
    public static String FL_HT_COLUMN_PassengerDetails = "PassengerDetails";


    //New Flight Preferred Airline
    public static String FL_PRFD_AIRLINE_TABLE = "st_Airline";

    /**
     * Columns of the st_Airline table declared above.
     */
    public static String FL_PRFD_AirlineCode = "AirlineCode";
    public static String FL_PRFD_AirlineName = "AirlineName";
    public static String FL_PRFD_Compatibility = "Compatibility";
    public static String FL_PRFD_small_airlogo = "small_airlogo";
    public static String FL_PRFD_IsSystemUser = "IsSystemUser";
    public static String FL_PRFD_AirLogo = "AirLogo";
    public static String FL_PRFD_airlinenumericcode = "airlinenumericcode";

    //New Flight Airport & Cities
    public static String FL_ST_AIRPORTCITIES_DETAIL = "st_AirportCities";

    /**
     * CityCode, CityName, CountryCode, CountryName and AltCityName match the st_city column
     * strings exactly, while the airport columns exist only here.
     */
    public static String FL_COLUMN_CITYCODE = "CityCode";
    public static String FL_COLUMN_CITYNAME = "CityName";

    public static String FL_COLUMN_AIRPORTCODE = "AirportCode";
    public static String FL_COLUMN_AIRPORTNAME = "AirportName";
    public static String FL_COLUMN_COUNTRYCODE = "CountryCode";
    public static String FL_COLUMN_COUNTRYNAME = "CountryName";

    public static String FL_COLUMN_ALTCITYNAME = "AltCityName";
    public static String FL_COLUMN_LANGUAGECODE = "LanguageCode";

    /**
     * Named Priority here, but PriorityCode in the st_city group.
     */
    public static String FL_COLUMN_PRIORITY = "Priority";

    public static String FL_COLUMN_ST_LOC_ID = "st_Loc_Id";

    //MyBooking Table
    public static  String MY_BOOKING_TABLE_MyBookingTable = "MyBookingTable";
    /**
     * Columns of MyBookingTable; UserID and Json_Data have the same values as in the booking
     * detail and PreQ groups.
     */
    public static  String MY_BOOKING_TABLE_USER_ID = "UserID";
    public static  String MY_BOOKING_TABLE_JSONDATA = "Json_Data";
    public static  String MY_BOOKING_TABLE_Page_TYPE = "Page_Type";
    public static  String MY_BOOKING_TABLE_PAGENUMBER = "Page_Number";
    public static  String MY_BOOKING_TABLE_ID = "_id";
    /**
     * Unlike the other constants in this group, these two strings are upper-case words rather than
     * column-style names.
     */
    public static  String MY_BOOKING_TABLE_UPCOMING_TYPE = "UPCOMING";
    public static  String MY_BOOKING_TABLE_HISTORY_TYPE = "HISTORY";

    //MyBooking Detail Table
    public static  String MY_BOOKING_TABLE_MyBookingDETAILTable = "MyBookingDetailTable";
    /**
     * The booking detail table shares UserID and Json_Data with MyBookingTable and adds
     * Booking_Ref in place of page fields.
     */
    public static  String MY_BOOKING_TABLE_DETAIL_USER_ID = "UserID";
    public static  String MY_BOOKING_TABLE_DETAIL_JSONDATA = "Json_Data";
    public static  String MY_BOOKING_TABLE_DETAIL_BOOKINGREF = "Booking_Ref";
    public static  String MY_BOOKING_TABLE_DETAIL_ID = "_id";








    //PreQ Details
    public static  String PreQ_TABLE_PreQTable = "PreQTable";
    /**
     * PreQ columns mirror MyBookingTable's but have no Page_Type.
     */
    public static  String PreQ_TABLE_USER_ID = "UserID";
    public static  String PreQ_TABLE_JSONDATA = "Json_Data";
    public static  String PreQ_TABLE_PAGENUMBER = "Page_Number";
    public static  String PreQ_TABLE_ID = "_id";

    //Added Report Details

    public static  String Added_TRP_TABLE_AddedTripTable = "AddedTripTable";
    /**
     * JsonReportData is the same column string used by the trip report group below.
     */
    public static  String Added_TRP_Table_USER_ID = "UserID";
    public static  String Added_TRP_Table_JsonData = "JsonReportData";
    public static  String Added_TRP_Table_ID = "_id";

    //CareAtWork
    public static  String CARE_AT_WORK_TABLE = "CareAtWork";
    /**
     * CareAtWork columns; the minimum and maximum readings are separate columns, and Is_Synced is
     * a column name only, with no values defined here.
     */
    public static  String CARE_AT_WORK_ID = "id";
    public static  String CARE_AT_WORK_LOC_LATITUDE = "Loc_Latitude";
    public static  String CARE_AT_WORK_LOC_LONGITUDE = "Loc_Longitude";
    public static  String CARE_AT_WORK_TIME_STAMP = "Time_Stamp";
    public static  String CARE_AT_WORK_MEDICAL_CODE = "Medical_Code";
    public static  String CARE_AT_WORK_READING_MAX = "Reading_Max";
    public static  String CARE_AT_WORK_READING_MIN = "Reading_Min";
    public static  String CARE_AT_WORK_IS_SYNCED = "Is_Synced";

    //Trip Report Details
    public static  String TRP_TABLE_REPORT_TripReportTable = "TripReportTable";
    /**
     * The user column here is UserID without an underscore, unlike User_ID in the trip detail and
     * notification groups.
     */
    public static  String TRP_Table_REPORT_USER_ID = "UserID";
    public static  String TRP_Table_REPORT_JsonData = "JsonReportData";
    public static  String TRP_Table_REPORT_ID = "_id";

    //Trip Details
    public static  String TRP_TABLE_TripDetailTable = "TripDetailTable";
    /**
     * TripDetailTable columns; both TRP_TABLE_ and TRP_Table_ prefixes belong to this one group,
     * and the user column is User_ID with an underscore.
     */
    public static  String TRP_TABLE_User_ID = "User_ID";
    public static  String TRP_Table_ID = "_id";
    public static  String TRP_TABLE_Corporate_ID = "Corporate_ID";
    public static  String TRP_TABLE_TripId = "TripId";
    public static  String TRP_TABLE_RefNo = "RefNo";
    public static  String TRP_TABLE_billable = "billable";
    public static  String TRP_TABLE_ExpenseID = "ExpenseID";
    public static  String TRP_TABLE_ImageSrc = "ImageSrc";
    public static  String TRP_TABLE_ImagePath = "ImagePath";
    public static  String TRP_TABLE_LocalImagePath = "LocalImagePath";

    public static  String TRP_TABLE_CompanyID = "CompanyID";
    public static  String TRP_TABLE_Email_Address = "Email_Address";


    /**
     * SyncState is only a column name; this class defines no values for it.
     */
    public static  String TRP_TABLE_SYNC_STATE = "SyncState";
    public static  String TRP_TABLE_QueryNo = "QueryNo";
    public static  String TRP_TABLE_Category = "Category";
    public static  String TRP_TABLE_Merchant = "Merchant";
    public static  String TRP_TABLE_ExpenseDate = "ExpenseDate";
    public static  String TRP_TABLE_ExpenseCurrency = "ExpenseCurrency";
    public static  String TRP_TABLE_ExpenseAmount = "ExpenseAmount";
    /**
     * The constant and its value share the spelling ExpensReimbursableeCurrency, and code must use
     * that exact string to reach the column.
     */
    public static  String TRP_TABLE_ExpensReimbursableeCurrency = "ExpensReimbursableeCurrency";
    public static  String TRP_TABLE_CreatedDate = "CreatedDate";
    public static  String TRP_TABLE_ExpenseComment = "ExpenseComment";
    public static  String TRP_TABLE_TripCost = "TripCost";
    public static  String TRP_TABLE_TripName = "TripName";
    public static  String TRP_TABLE_ImageExt = "ImageExt";

    //Notification Details
    public static  String NOTIFY_BOOKING_NOTIFICATION = "Booking_notification";
    /**
     * Notification columns; User_ID is spelled with an underscore, as in TripDetailTable, not as
     * UserID in the booking groups.
     */
    public static  String NOTIFY_ID = "id";
    public static  String NOTIFY_BOOKING_ID = "Booking_ID";
    public static  String NOTIFY_BOOKING_TYPE = "Booking_Type";
    public static  String NOTIFY_USER_ID = "User_ID";
    public static  String NOTIFY_LEADPAX_NAME = "leadPax_Name";
    public static  String NOTIFY_BOOKING_DATE = "Booking_Date";
    public static  String NOTIFY_BOOKING_STATUS = "Booking_Status";
    public static  String NOTIFY_BOOKING_VIEWED = "Booking_Viewed";
    public static  String NOTIFY_BOOKING_DETAILS = "Booking_Details";
}
