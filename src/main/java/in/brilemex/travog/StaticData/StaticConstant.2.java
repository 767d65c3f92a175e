package in.brilemex.travog.StaticData;

/**
 * String constants for payment gateway fields, travel search and booking keys,
 * hotel and room tags, and forgot-password parameters.
 */
public class StaticConstant {

    /**
     * Keys are case-sensitive: "CompanyID" here and "CompanyId" in the forgot-password and flight
     * sections are different keys.
     */
    public static final String D_COMPANYID = "CompanyID";
    public static final String D_INPUT_STRING = "InputString";
    public static final String D_INPUT_TYPE = "InputType";
    public static final String D_RESPONSE_TYPE = "ResponseType";

    // Flight search query
    public static final String FLIGHTSEARCH_QUERY = "FlightSearch_Query";
    public static final String DEPARTUREAIRPORTCITYCODE = "DepartureAirPortCity";
    public static final String DEPARTUREAIRPORTCITYNAME = "DepartureAirPortCityName";
    public static final String DEPARTUREAIRPORTCOUNTRYCODE = "DepartureAirPortCountryCode";
    public static final String DEPARTUREDATE = "DepartureDate";
    public static final String DESTINATIONAIRPORTCITYCODE = "DestinationAirPortCityCode";
    public static final String DESTINATIONAIRPORTCITYNAME = "DestinationAirPortCityName";
    public static final String DESTINATIONAIRPORTCOUNTRYCODE = "DestinationAirPortCountryCode";
    public static final String DESTINATIONDATE = "DestinationDate";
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
    public static final String FACILITIES = "Facilities";

    // GCM
    public static String GCM_APP_ID = "YOUR_GCM_SENDER_ID";
    public static String GCM_REG_KEY = "gmcRegKey";

    // Device
    public static final String DEVICEID = "DeviceID";
    /**
     * Has the same value as DeviceToken below, so either constant addresses the same key.
     */
    public static final String DEVICETOKEN = "DeviceToken";
    public static final String DEVICETYPE = "DeviceType";
    /**
     * Same string as DEVICETOKEN; both name one key.
     */
    public static final String DeviceToken = "DeviceToken";
    public static final String DISPLAYNAME = "DisplayName";

    //Counter Constant methods with frequently calling api
    public static final String FIRSTTIMECOMPILELANGUAGESLIST = "FirstTimeCompilelanugaeslist";
    public static final String FIRSTTIMECOMPILECOMPANYINFO = "FirstTimeCompileCompanyInfo";
    public static final String FIRSTTIMECOMPILENATIONALITYLIST = "FirstTimeCompileNationalitylist";
    public static final String FIRSTTIMECOMPILECURRENCYLIST = "FirstTimeCompilecurrencylist";
    public static final String FIRSTTIMECOMPILEAIRPORTLIST = "FirstTimeCompileAirportList";

    public static final String DATA_ACCEPTED_AT = "data_accept";


    //Counter Constants Tags
    public static final String ERROR_CODES = "ErrorCodes";
    public static final String ERROR_CODE = "ErrorCode";
    public static final String ERROR_DESCRIPTION = "ErrorDescription";
    public static final String ERROR_MESSAGES = "ErrorMessages";

    //InputXML

    public static final String EMAIL_ADDRESS = "InputXML";

    // Forgot password request
    public static final String FORGOT_PASS_Email = "Email";
    public static final String FORGOT_PASS_InputXML = "InputXML";
    /**
     * Same value as FORGOT_PASS_InputXML and EMAIL_ADDRESS, so all three name one parameter.
     */
    public static final String FORGOT_PASS_PARAM = "InputXML";
    public static final String FORGOT_PASS_URL = "URL";

    //ForgetPasswordReply Details
    public static final String FP_USERNAME ="UserName";
    public static final String FP_PASSWORD="Password";
    public static final String FP_EMAILID="EmailId";
    public static final String FP_SECRETQUESTION="SecretQuestion";
    public static final String FP_SECRETANSWER="SecretAnswer";
    /**
     * Differs from D_COMPANYID only in the case of "Id", so the two cannot be swapped.
     */
    public static final String FP_COMPANYID="CompanyId";
    public static final String FP_XHOSTBRANCHID="XHostBranchId";
    public static final String FP_WEBSITEID ="WebsiteId";
    public static final String FP_SESSION="Session";
    public static final String FP_COMPCODE="CompCode";
    public static final String FP_DOMAIN="Domain";
    public static final String FP_LANGUAGE ="Language";
    public static final String FP_CREDENTIALS="Credentials";
    public static final String FP_SEARCHCURRENCY="searchCurrency";
    public static final String FP_ROOT="Root";
    /**
     * Same value as FP_USERNAME; both resolve to the "UserName" element.
     */
    public static final String FP_FORGOT_USERNAME ="UserName";
    public static final String FP_FORGOTPASSWORDRQ ="ForgotPasswordRQ";
    public static final String FP_RES_FORGETPASSWORDREPLY ="ForgetPasswordReply";

    public static final String FP_FORGETQUERY="ForgetQuery";

    // Forgot password response
    public static final String FP_RESPONSE_ROOT = "Root";
    public static final String FP_RESPONSE_UPDATE_PROFILE_REPLY = "UpdateProfileReply";
    public static final String FP_RESPONSE_STATUS = "Status";
    public static final String FP_RESPONSE_MAIL_SENT = "MailSent";


    // Payment Gateway - Card Details
    public static final String EXPIRY_MONTH = "expiry_month";
    public static final String EXPIRY_YEAR = "expiry_year";

    // Payment Gateway - Delivery Details
    public static final String DELIVERY_ADDRESS = "delivery_address";
    public static final String DELIVERY_CITY = "delivery_city";
    public static final String DELIVERY_COUNTRY = "delivery_country";
    /**
     * Payment form keys are lower case with underscores, unlike the capitalised reservation tags,
     * and must keep that form.
     */
    public static final String DELIVERY_NAME = "delivery_name";
    public static final String DELIVERY_STATE = "delivery_state";
    public static final String DELIVERY_TEL = "delivery_tel";
    public static final String DELIVERY_ZIP = "delivery_zip";
    public static final String DISTRICT = "district";
    public static final String DESCRIPTION = "description";
    /**
     * The key under which the encrypted payment value is sent.
     */
    public static final String ENC_VAL = "enc_val";

    // Flight
    public static final String FLIGHT = "flight";

    public static final String ERROR_TAG = "error";
    /**
     * A string, compared as text; a boolean false does not match it.
     */
    public static final String FALSE_TAG = "false";
    public static final String HEADER = "Header";

    // Date format
    public static final String DATE_FORMAT = "dd MMM yyyy";
    /**
     * Same day-month-year layout as DATE_FORMAT plus a 24-hour time with seconds; HH runs 00 to
     * 23, unlike hh.
     */
    public static final String Depart_Date_FORMAT = "dd MMM yyyy HH:mm:ss";
    public static final String EXPENSE_DATE = "dd MMM yyyy";
    /**
     * Month comes first here, unlike the other patterns; for a day of 12 or less a value read with
     * the wrong pattern still parses, but with day and month swapped.
     */
    public static final String EXPENSE_DATE_NOW = "MM/dd/yyyy";

    // Flight Preference
    public static final String FLIGHT_TYPE_ROUND_TRIP = "RoundTrip";
    public static final String FLIGHT_TYPE_ONE_WAY = "OneWay";

    public static String FL_Airport_FlightCityRQ = "FlightCityRQ";
    public static String FL_SalesChannel = "SalesChannel";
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

    public static String FL_intialDetails = "intialDetails";

    /*TAGS*/

    public static String HOTEL_Booking_Hotels_address = "address";
    public static String HOTEL_Booking_Hotels_checkin_time = "checkin_time";
    /**
     * "from" and "until" are read inside the checkin_time object, not at hotel level.
     */
    public static String HOTEL_Booking_Hotels_checkin_time_from = "from";
    public static String HOTEL_Booking_Hotels_checkin_time_until = "until";
    public static String HOTEL_Booking_Hotels_country = "country";
    public static String HOTEL_Booking_Hotels_default_language = "default_language";
    public static String HOTEL_Booking_Hotels_hotel_currency_code = "hotel_currency_code";
    public static String HOTEL_Booking_Hotels_hotel_id = "hotel_id";
    public static String HOTEL_Booking_Hotels_hotel_name = "hotel_name";
    public static String HOTEL_Booking_Hotels_postcode = "postcode";
    /**
     * Hotel-level price; HOTEL_Booking_Hotels_Rooms_price has the same value and is told apart
     * only by being read inside a room entry.
     */
    public static String HOTEL_Booking_Hotels_price = "price";
    public static String HOTEL_Booking_Hotels_Rooms_block_id = "block_id";
    public static String HOTEL_Booking_Hotels_Rooms_deposit_required = "deposit_required";
    public static String HOTEL_Booking_Hotels_Rooms_num_rooms_available_at_this_price = "num_rooms_available_at_this_price";
    /**
     * Same key as the hotel-level price; which one is meant depends on the object it is read from.
     */
    public static String HOTEL_Booking_Hotels_Rooms_price = "price";
    public static String HOTEL_Booking_Hotels_Rooms_refundable = "refundable";
    public static String HOTEL_Booking_Hotels_Rooms_refundable_until = "refundable_until";
    public static String HOTEL_Booking_Hotels_Rooms_room_id = "room_id";
    public static String HOTEL_Booking_Hotels_Rooms_room_min_price = "room_min_price";
    public static String HOTEL_Booking_Hotels_Rooms_room_name = "room_name";
    public static String HOTEL_Booking_Hotels_Rooms_roomtype_id = "roomtype_id";
    public static String HOTEL_Booking_Hotels_review_nr = "review_nr";
    public static String HOTEL_Booking_Hotels_stars = "stars";
    public static String HOTEL_Booking_checkin = "checkin";
    public static String HOTEL_Booking_checkout = "checkout";
    public static String HOTEL_Booking_hotels = "hotels";
    public static String HOTEL_Booking_latitude = "latitude";
    public static String HOTEL_Booking_longitude = "longitude";
    public static String HOTEL_Booking_radius = "radius";

    // new API Tags

    public static String HOTEL_ID_ = "Hotel_Id";
    public static String HOTEL_ID1_ = "Hotel_Id1";
    public static String HOTEL_NAME_ = "Hotel_Name";
    public static String HOTELTYPE_ID_ = "hoteltype_id";
    public static String DISTANCE_ = "distance";
    public static String EXACT_CLASS_ = "exact_class";

    /**
     * A leading "@" marks a value that came from an XML attribute in the converted response, so
     * the key must keep the "@" to be found.
     */
    public static final String HRD_TAG_ROOM_INDEX = "@RIndex";
    public static final String HRD_TAG_ROOM_TYPE = "@RType";
    public static final String HRD_TAG_ROOM_T_PRICE = "@RmTPrice";
    public static final String HRD_TAG_ROOM_NM = "@RNm";
    public static final String HRD_TAG_AVG_PRPN = "@AvgPRPN";
    public static final String HRD_TAG_RATE = "Rate";
    public static final String HRD_TAG_TG_ROOM = "@TGRoom";
    public static final String HRD_TAG_ROOM_STATUS = "@RStatus";
    public static final String HRD_TAG_ROOMS = "Rooms";
    public static final String HRD_TAG_ROOM = "Room";
    public static final String HRD_TAG_OUTPOLICYREASON = "@OutPolicyReason";
    public static final String HRD_TAG_WITHINCORPPOLICY = "@WithInCorpPolicy";
    public static final String HRD_TAG_OCCUPANCY = "Occupancy";
    public static final String HRD_TAG_NO_ADULTS = "NoAdults";
    public static final String HRD_TAG_NO_CHILDREN = "NoChildren";
    public static final String HRD_TAG_CHILD_AGES = "ChildAges";
    public static final String HRD_TAG_CHILD_AGE = "ChildAge";
    public static final String HRD_TAG_ROOM_RATE = "RoomRate";
    public static final String HRD_TAG_BB_CODE = "@BBCode";
    public static final String HRD_TAG_BB_NM = "@BBNm";
    /**
     * Same strings as the HOTEL_Booking room keys, so either set reads the same field.
     */
    public static final String HRD_TAG_DEPOSIT_REQUIRED = "deposit_required";
    public static final String HRD_TAG_REFUNDABLE_UNTIL = "refundable_until";
    public static final String HRD_TAG_MAX_OCCUPANCY = "max_occupancy";
    public static final String HRD_TAG_OtherCharges = "@OtherCharges";
    public static final String HRD_TAG_DIS = "@Dis";
    public static final String HRD_TAG_SREMARKS = "@SRemarks";
    public static final String HRD_TAG_TAX = "@Tax";
    public static final String HRD_TAG_NOR = "@NOR";

    public static String HOTEL_FEATURE_RS = "HotelFeatureRS";
    public static String HF_RS_HOTELS = "Hotels";
    /**
     * An attribute of each hotel entry, so it keeps the "@" prefix; "Address" and "Desc" below are
     * child elements and have none.
     */
    public static String HF_RS_H_CODE = "@HCode";
    public static String HF_RS_ADDRESS = "Address";
    public static String HF_RS_DESC = "Desc";
    /**
     * Same value as FACILITIES in the hotel feature section; both name one key.
     */
    public static String HF_RS_FACILITIES = "Facilities";
    public static String HF_RS_HOTEL_FACILITIES = "HotelFacility";
    public static String HF_RS_ROOM_FACILITIES = "RoomFacility";
    public static String HF_RS_HOTEL_IMAGES = "HotelImages";
    /**
     * Image type and URLs are attributes of each image element, hence the "@" prefix.
     */
    public static String HF_RS_HOTEL_TYPE = "@Type";
    public static String HF_RS_HOTEL_URL = "@URL";
    public static String HF_RS_HOTEL_THUMBNAILS_URL = "@TumbnailsURL";
    public static String HF_RS_HOTEL_IMG = "Img";

    public static String HR_RS_HOTEL_BOOKING_RQ = "HotelBookingRQ";

    public static String HR_RS_DropBooking_WhenPGFails = "DropBooking_WhenPGFails";
    public static String HR_RS_Create_GDS_PNR_Before_Payment = "Create_GDS_PNR_Before_Payment";
    public static String HR_RS_GEN_PNR = "GenPNR";
    public static String HR_RS_Drop_LCC_UC = "Drop_LCC_UC";
    public static String HR_RS_BCC_Email = "BCC_Email";
    public static String HR_RS_CC_Email = "CC_Email";



    /**
     * The constant name says BOOKROK but the value is "BookROE"; the value is what goes on the
     * wire.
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
     * "#text" is the key for an element's own text content when the element also carries "@"
     * attributes, as the cancellation policy entries do.
     */
    public static String HR_CP_TO_TEXT = "#text";
    public static String HR_CP_CANCELLATION_REPLY = "Cancellation_Reply";
    public static String HR_CP_DESCRIPTION = "Description";
    public static String HR_RS_HOTEL_RESERVATION_QUERY = "HotelReservationQuery";
    public static String HR_RS_FLAG = "Flag";
    /**
     * Final unlike most neighbouring keys; the non-final ones can be reassigned at run time, and
     * every reader then sees the new value.
     */
    public static final String HR_RS_ID = "Id";
    public static final String HR_RS_Detail = "Detail";
    public static String HR_RS_AGE_AT_CHECK_IN = "AgeAtCheckIn";
    public static String HR_RS_DOB = "DOB";
    public static String HR_RS_PASSENGER_DETAILS = "PassengerDetails";
    public static String HR_RS_QlHit = "QlHit";
    public static String HR_RS_PASSENGER = "Passenger";
    public static String HR_RS_CLIENT_DETAILS = "ClientDetails";
    public static String HR_RS_CLIENT_ID = "ClientId";
    public static String HR_RS_ME_CODE = "MeCode";
    public static final String HR_RS_MERCHANTDETAIL_ID = "MerchantDetailId";
    public static String HR_RS_LEAD = "Lead";
    public static String HR_RS_F_NAME = "FName";
    public static String HR_RS_L_NAME = "LName";
    public static String HR_RS_COUNTRY_CODE = "CountryCode";
    public static String HR_RS_MOBILE_NO = "MobileNo";
    public static String HR_RS_MOBILE = "Mobile";
    public static String HR_RS_PHONE = "Phone";
    public static String HR_RS_EMAIL = "Email";
    public static String HR_RS_CITY = "City";
    public static String HR_RS_ADDRESS1 = "Address1";
    public static String HR_RS_ADDRESS2 = "Address2";
    public static String HR_RS_ADDRESS3 = "Address3";
    public static String HR_RS_ADDRESS4 = "Address4";
    public static String HR_RS_DELIVERY_DETAILS = "DeliveryDetails";
    public static String HR_RS_PAYMENT_DETAILS = "PaymentDetails";
    public static String HR_RS_PG_CODE = "PGCode";
    public static String HR_RS_PAY_MODE = "PayMode";
    public static String HR_RS_PGCURRENCY = "PGCurrency";
    public static String HR_RS_PNR_No = "PNRNo";
    public static String HR_RS_AUTH_CODE = "AuthCode";
    public static String HR_RS_CARD_TYPE = "CardType";
    public static String HR_RS_CARD_CODE = "CardCode";
    public static String HR_RS_CARD_NAME = "CardName";
    public static String HR_RS_CARD_NUMBER = "CardNumber";
    public static String HR_RS_CVV = "CVV";
    public static String HR_RS_EXP_MONTH = "ExpMonth";
    public static String HR_RS_EXP_YEAR = "ExpYear";
    public static String HR_RS_COUNTRY = "Country";
    public static String HR_RS_POSTAL_CODE = "PostalCode";
    public static String HR_RS_NAME_ON_CARD = "NameOnCard";

    public static String HR_RS_BOOKING_REF = "BookingRef";

    public static final String HR_RS_Hotel_logo = "Hotel_logo";
    public static final String HR_RS_GetHotel = "GetHotel";

    public static final String HR_RS_CORPORATEPOLICYID = "CorporatePolicyID";
    public static final String HR_RS_CORPORATEAGENT = "CorporateAgent";
    public static String HR_RS_EmailDetails = "EmailDetails";
    public static String HR_RS_AUTO_RE_FUND = "AutoRefund";

    public static final String HR_RS_SABRANCHID = "SABranchID";
    public static final String HR_RS_SAREFERENCE = "SAReference";
    public static final String HR_RS_SAUSERID = "SAUserID";

    // Hotel Reservation
    public static String HR_RS_BILLING_DETAILS = "BillingDetails";
    public static String HR_RS_PRE_INITIAL = "Initial";
    public static String HR_RS_PRE_FIRST_NAME = "FirstName";
    public static String HR_RS_PRE_LAST_NAME = "LastName";
    /**
     * Read as an attribute of the reservation reply, not a child element.
     */
    public static String HR_RS_PRE_SUCCESSFUL = "@Successful";
    public static String HR_RS_PRE_SURNAME = "SurName";
    public static String HR_RS_PRE_COUNTRY_OF_RESIDENCE = "CountryOfResidence";
    public static String HR_RS_PRE_DATE_OF_BIRTH = "DateOfBirth";
    public static final String HR_RS_PRE_ISD_CODE = "ISDCode";
    public static String HR_RS_PRE_GUESTS = "Guests";
    public static String HR_RS_PRE_GUEST = "Guest";
    /**
     * Attribute on the reply that flags a changed rate; it keeps the "@" like the other attribute
     * keys.
     */
    public static String HR_RS_PRE_RATE_CHANGE = "@RateChange";
    public static String HR_RS_PRE_ROOM_NO = "RoomNo";
    /**
     * Same value as HR_RS_PRE_ROOM_NO; guest entries and reservation rows share the "RoomNo" key.
     */
    public static final String GUEST_ROOM_NO = "RoomNo";
    public static final String GUEST_ADULT_NO = "AdultNo";
    public static final String GUEST_CHILD_NO = "ChildNo";
    /**
     * Upper case, unlike ChildAge in the room tags, so the two are separate keys.
     */
    public static final String GUEST_CHILD_AGE = "AGE";

    // Bank Models
    public static String HR_RS_ACCOUNT_NO = "AccountNo";

    // review page - PG tag
    public static String HR_RS_PG_NAME = "PGName";
    /**
     * Same value as HR_RS_PG_NAME, so both constants read and write one field.
     */
    public static String HR_RS_PG_NAME_SSL = "PGName";

    public static final String EMI = "EMI";
    /**
     * "currency" and "curr" are separate fields; this file shows nothing that maps one onto the
     * other.
     */
    public static final String CyberSSL_currency = "currency";
    public static final String CyberSSL_curr = "curr";
    public static final String CyberSSL_txtamt = "txtamt";
    public static final String CyberSSL_compID = "compID";
    public static final String CyberSSL_crdname = "crdname";
    public static final String CyberSSL_crdnum = "crdnum";
    public static final String CyberSSL_bill_to_address_line1 = "bill_to_address_line1";
    public static final String CyberSSL_bill_to_email = "bill_to_email";
    public static final String CyberSSL_bill_to_forename = "bill_to_forename";
    public static final String CyberSSL_bill_to_surname = "bill_to_surname";
    public static final String CyberSSL_customer_id = "customer_id";
    public static final String CyberSSL_customer_ip_address = "customer_ip_address";
    public static final String CyberSSL_email = "email";
    public static final String CyberSSL_mobile = "mobile";
    public static final String CyberSSL_locale = "locale";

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
    public static final String CyberSSL_override_custom_receipt_page = "override_custom_receipt_page";
    /**
     * A full URL rather than a field name; it is the page the payment response is sent to, not a
     * key.
     */
    public static final String CyberSSL_page = "http://pay.portal.example/PaymentGateway/CyberSourceSSL/Payment_Response.aspx";
    public static final String CyberSSL_payment_method = "payment_method";
    public static final String CyberSSL_postURL = "postURL";
    public static final String CyberSSL_profile_id = "profile_id";
    /**
     * "referenceNumber" and "reference_number" are distinct keys; only the underscored form
     * appears in the signed field list.
     */
    public static final String CyberSSL_referenceNumber = "referenceNumber";
    public static final String CyberSSL_reference_number = "reference_number";
    public static final String CyberSSL_signature = "signature";
    public static final String CyberSSL_signed_date_time = "signed_date_time";
    public static final String CyberSSL_signed_field_names = "signed_field_names";
    // Comma-separated list of the fields covered by the CyberSource signature
    public static final String CyberSSL_signed_field_names_values = "access_key,profile_id,transaction_uuid,signed_field_names,unsigned_field_names,signed_date_time,locale,transaction_type,reference_number,amount,currency,SECRET_KEY,bill_to_forename,bill_to_surname,bill_to_address_line1,bill_to_address_city,bill_to_address_country,bill_to_email,override_custom_receipt_page,merchant_defined_data3,merchant_defined_data9,merchant_defined_data10,merchant_defined_data11,merchant_defined_data12,merchant_defined_data13,merchant_defined_data14,merchant_defined_data15,merchant_defined_data16,customer_ip_address,Device_fingerprint_id,customer_id,merchant_defined_data17,merchant_defined_data18";
    public static final String CyberSSL_source = "source";
    public static final String CyberSSL_transaction_type = "transaction_type";
    public static final String CyberSSL_transaction_uuid = "transaction_uuid";
    public static final String CyberSSL_unsigned_field_names = "unsigned_field_names";
    public static final String CyberSSL_uid = "uid";
    public static final String CyberSSL_sessID = "sessID";
    public static final String CyberSSL_iNo = "iNo";
    /**
     * A display value with a space, not a key; matching against it is exact and case-sensitive.
     */
    public static String DEBIT_CARD = "Debit Card";
    public static final String EMI_TENURE_ID = "emi_tenure_id";
    public static final String EMI_PLAN_ID = "emi_plan_id";
}
