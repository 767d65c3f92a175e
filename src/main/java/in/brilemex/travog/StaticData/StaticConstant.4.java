package in.brilemex.travog.StaticData;

/**
 * Holds only public static final String values, so each is a compile-time constant. Callers get
 * the value inlined at compile time, which means a changed value reaches other classes only when
 * they are recompiled too.
 */
public class StaticConstant {

    //STATIC VALUES MY BOOKING

    public static final String MY_BK_BOOKING_XML="getBookingDetailRS";
    /**
     * The same string "BookingRef" is also held by MY_BK_LST_BOOKING_REF_TAG and MY_BK_BOOKINGREF.
     * Changing one of them does not change the others, so edit every copy that must stay in step.
     */
    public static final String MY_BK_BOOKING_REFERENCE_TAG="BookingRef";
    public static final String MY_BK_DATE_OF_BOOKING_TAG="DateOfBooking";
    public static final String MY_BK_LEAD_PAX_TAG="LeadPax";
    public static final String MY_BK_FIRST_NAME_TAG="FirstName";
    public static final String MY_BK_LAST_NAME_TAG="LastName";


    // STATIC VALUES MY BOOKING LIST
    public static final String MY_BK_LST_BOOKING_LIST_TAG="MyBookingListRS";
    public static final String MY_BK_LST_RESOURCE_TAG="ResourceTags";
    public static final String MY_BK_LST_SERVICE_NAME_TAG="ServiceName";
    public static final String MY_BK_LST_BOOKING_TAG="Booking";
    /**
     * Spelled "AutoRefNo" here, while MY_BK_AUTO_REFNO holds "Auto_RefNO" with an underscore and a
     * capital O. They are two different strings, and neither can stand in for the other in a
     * case-sensitive match.
     */
    public static final String MY_BK_LST_AUTOREFNO_TAG="AutoRefNo";
    public static final String MY_BK_LST_BOOKING_REF_TAG="BookingRef";
    public static final String MY_BK_LST_DATE_OF_BOOKING_TAG="DateOfBooking";
    public static final String MY_BK_LST_LEAD_PAX_TAG="LeadPax";



    //STATIC VALUES MY BOOKING DETAILS HOTEL
    public static final String MY_BK_HOTEL_INFO_TAG="HotelInfo";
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
    public static final String MY_BK_HOTEL_CANCELLATION_DATE="CancellationDate";
    /**
     * "CancellationDate1" is a separate name from "CancellationDate" above. A prefix or contains
     * match on the shorter one would also hit this one, so only exact comparison keeps them apart.
     */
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
    public static final String MY_BK_HOTEL_ROOM_OCC_ADT="OccADT";
    public static final String MY_BK_HOTEL_ROOM_OCC_CHD="OccCHD";
    public static final String MY_BK_HOTEL_ROOM_OCC_INF="OccINF";
    /**
     * The value "TotalPassengers" is repeated in MY_BK_HOTEL_TOTAL_PASSESNGER. Both constants hold
     * the same string, so either one matches the same element.
     */
    public static final String MY_BK_HOTEL_ROOM_TOTAL_PASSENGER="TotalPassengers";
    public static final String MY_BK_HOTEL_ROOM_TDS="Tds";
    public static final String MY_BK_HOTEL_CONFIRMATION_NUMBER="ConfirmationNumber";
    public static final String MY_BK_HOTEL_STATUS="Status";
    public static final String MY_BK_HOTEL_RATE_TYPE="RateType";





    public static final String MY_BK_HOTEL_COMPANY_CANX_CHARGE="CompanyCanxCharge";
    /**
     * Underscore spellings such as "Cust_Currency" and "Cust_Currency_ROE" are kept exactly. The
     * same strings recur under the car and package constants.
     */
    public static final String MY_BK_HOTEL_CUST_CURRENCY="Cust_Currency";
    public static final String MY_BK_HOTEL_CUST_CURRENCY_ROE="Cust_Currency_ROE";
    public static final String MY_BK_HOTEL_END_CUST_CHD="EndCustChd";
    public static final String MY_BK_HOTEL_END_CUST_TOTAL_WITHOUT_CHARGE="EndCustTotalWithoutCharges";
    public static final String MY_BK_HOTEL_END_CUS_ADT="EndCustAdt";
    public static final String MY_BK_HOTEL_END_CUST_CANX_CHARGE="EndCustCanxCharge";
    public static final String MY_BK_HOTEL_WS_GROSS_CANX_CHARGE="WSGrossCanxCharge";
    public static final String MY_BK_HOTEL_WS_GROSS_ADT="WSGrossAdt";
    public static final String MY_BK_HOTEL_WS_GROSS_CHD="WSGrossChd";
    public static final String MY_BK_HOTEL_WS_GROSS_TOTAL_WITHOUR_CHARGE="WSGrossTotalWithoutCharges";
    public static final String MY_BK_HOTEL_WS_NET_CANX_CHARGE="WSNetCanxCharge";
    /**
     * "Room" is also held by MY_BK_HOTEL_RM. Both are equal strings, so code using either constant
     * finds the same element.
     */
    public static final String MY_BK_HOTEL_ROOM="Room";
    public static final String MY_BK_HOTEL_NO_OF_NIGHTS="NoOfNight";
    public static final String MY_BK_HOTEL_NO_OF_ROOMS="NoOfRooms";
    public static final String MY_BK_HOTEL_STAR_RATING="StarRating";
    public static final String MY_BK_HOTEL_GROSS_RATE="GrossRate";
    public static final String MY_BK_HOTEL_NET_RATE="NetRate";
    /**
     * "IsPackage" is shared by MY_BK_ISPACKAGE and MY_BK_CAR_ISPACKAGE. Each constant is separate,
     * so renaming one leaves the others unchanged.
     */
    public static final String MY_BK_HOTEL_IS_PACKAGE="IsPackage";
    public static final String MY_BK_HOTEL_FARE_TYPE="FareType";
    public static final String MY_BK_HOTEL_SUPP_CANX_STATUS="SuppCanxStatus";
    public static final String MY_BK_HOTEL_TOTAL_TDS="TotalTDS";
    public static final String MY_BK_HOTEL_TOTAL_TAX="TotalTax";
    /**
     * Spelled "Isinvoiced" with a lower-case i after "Is", unlike "IsPackage" or "IsSubagent". A
     * String.equals comparison is case-sensitive, so "IsInvoiced" would not match this value.
     */
    public static final String MY_BK_HOTEL_IS_INVOICED="Isinvoiced";
    public static final String MY_BK_HOTEL_TOTAL_PASSESNGER="TotalPassengers";
    public static final String MY_BK_HOTEL_WS_GROSS_TOTAL="WSGrossTotal";
    public static final String MY_BK_HOTEL_ENDCUST_TOTAL="EndCustTotal";
    public static final String MY_BK_HOTEL_WS_NET_TOTAL="WSNetTotal";
    public static final String MY_BK_HOTEL_PRINTABLE_HOTEL_NOTES="PrintableHotelNotes";
    public static final String MY_BK_HOTEL_SUPPLIER_CANX_CHANGE="SupplierCanxCharge";
    /**
     * Holds the text "False" with a capital F. String.equals against "false" gives no match, while
     * Boolean.parseBoolean ignores case and reads both as false.
     */
    public static final String MY_BK_HOTEL_FALSE="False";
    public static final String MY_BK_HOTEL_TOTAL_WSTNET="TotalWSNet";
    /**
     * Same value as MY_BK_HOTEL_ROOM. Two names refer to one string.
     */
    public static final String MY_BK_HOTEL_RM="Room";

    public static final String MY_BK_ALL_PRODUCT_DETAILS="AllProductsDetails";
    public static final String MY_BK_CUSTOMBOOKINGDETAILS="CustomBookingDetails";
    public static final String MY_BK_PAXTYPE="PaxType";
    public static final String MY_BK_PAXID="PaxId";
    public static final String MY_BK_CLIENTID="ClientId";
    public static final String MY_BK_GDSID="GDSId";
    /**
     * "Auth_ByID" and MY_BK_AUTHBYID's "AuthByID" differ only by the underscore. Exact matching
     * treats them as unrelated names.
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
    /**
     * Equal in value to MY_BK_HOTEL_IS_PACKAGE and MY_BK_CAR_ISPACKAGE.
     */
    public static final String MY_BK_ISPACKAGE="IsPackage";
    public static final String MY_BK_LANGUAGECODE="LanguageCode";
    public static final String MY_BK_OTHER_PAX="OtherPax";
    public static final String MY_BK_LOCKEDBYID="LockedByID";
    public static final String MY_BK_LOCKEDBYNAME="LockedByName";
    public static final String MY_BK_ATOLSTATUS="AtolStatus";
    /**
     * Lower-case "facility_description" differs from MY_BK_CAR_CAR_FACILITY_DESCRIPTION's
     * "Car_Facility_Description". These are two distinct strings, not case variants of one.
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
    public static final String MY_BK_CAR_INVOICENUMBER="InvoiceNumber";
    public static final String MY_BK_CAR_INVOICEDATE="InvoiceDate";
    public static final String MY_BK_CAR_TOTALWSNET="TotalWSNet";
    public static final String MY_BK_CAR_DROPOFFLOCATION="DropoffLocation";
    public static final String MY_BK_CAR_CARBOOKINGDATE="CarBookingDate";
    public static final String MY_BK_CAR_SUPPLIERLOGO="SupplierLogo";
    /**
     * Compare with MY_BK_CAR_FACILITY_DESCRIPTION. Only the letters and prefix here match
     * "Car_Facility_Description" exactly.
     */
    public static final String MY_BK_CAR_CAR_FACILITY_DESCRIPTION="Car_Facility_Description";
    public static final String MY_BK_CAR_RATECODE="RateCode";
    public static final String MY_BK_CAR_ENDCUSTCANXCHARGE="EndCustCanxCharge";
    public static final String MY_BK_CAR_PICKUPTIME="PickUpTime";
    public static final String MY_BK_CAR_POSTCODE="PostCode";
    public static final String MY_BK_CAR_COMPANYCHARGE="CompanyCharge";
    public static final String MY_BK_CAR_WSNETCANXCHARGE="WSNetCanxCharge";
    public static final String MY_BK_CAR_CARNAME="CarName";
    /**
     * "PassengerInfo" is also held by MY_BK_PASSENGER_INFO_TAG and MY_BK_AIR_PASSENGER_INFO.
     */
    public static final String MY_BK_CAR_PASSENGERINFO="PassengerInfo";
    public static final String MY_BK_CAR_TOURTYPE="TourType";
    public static final String MY_BK_CAR_CARTYPE="CarType";
    public static final String MY_BK_CAR_TOTALWSGROSSRATE="TotalWSGrossRate";
    /**
     * Spelled "TotalWSNettRate" with a double t, while other values such as "TotalWSNet" use a
     * single t. Exact matching depends on this spelling.
     */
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


    public static final String MY_BK_PAX="Pax";
    /**
     * Same string as MY_BK_CAR_PASSENGERINFO and MY_BK_AIR_PASSENGER_INFO.
     */
    public static final String MY_BK_PASSENGER_INFO_TAG="PassengerInfo";
    public static final String MY_BK_PAX_TITLE="Title";
    public static final String MY_BK_PAX_TYPE="PaxType";
    public static final String MY_BK_PAX_ID_TAG="PaxId";

    public static final String MY_BK_AIR_WS_GROSS="WSGross";
    public static final String MY_BK_AIR_TICKET="Ticket";
    public static final String MY_BK_AIR_TICKET_SUPPLIER="TicketSupplier";
    public static final String MY_BK_AIR_SADISCOUNT_TOTAL="SADiscountTotal";
    public static final String MY_BK_AIR_SAMARKUP_TOTAL="SAMarkupTotal";

    public static final String MY_BK_AIR_PRINTABLE_CANX_POLICY="PrintableCanxPolicy";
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
     * The value is the singular "Route", while MY_BK_AIR_TOP_ROUTES holds "TopRoutes".
     */
    public static final String MY_BK_AIR_ROUTES="Route";
    public static final String MY_BK_AIR_TDSTOTAL="TDSTotal";
    public static final String MY_BK_AIR_TOP_ROUTES="TopRoutes";
    public static final String MY_BK_AIR_PAX_TYPE="PaxType";






    public static final String MY_BK_DATEOFBOOKING="DateOfBooking";
    public static final String MY_BK_DESTINATION="Destination";
    public static final String MY_BK_ORIGIN="Origin";
    public static final String MY_BK_NOOFASSOPAX="NoOfAssoPax";
    public static final String MY_BK_AUTHBYDATE="AuthByDate";
    public static final String MY_BK_BOOKINGDATETIME="BookingDateTime";
    public static final String MY_BK_BOOKINGMODE="BookingMode";
    public static final String MY_BK_FARETYPE="FareType";
    public static final String MY_BK_FLIGHTID="FlightId";
    public static final String MY_BK_FLIGHTSTATUS="FlightStatus";
    /**
     * Third constant holding "BookingRef", alongside MY_BK_BOOKING_REFERENCE_TAG and
     * MY_BK_LST_BOOKING_REF_TAG.
     */
    public static final String MY_BK_BOOKINGREF="BookingRef";
    public static final String MY_BK_AUTHBYNAME="AuthByName";
    public static final String MY_BK_MASTER="Master";
    public static final String MY_BK_AUTHBYID="AuthByID";
    /**
     * Keeps the "Auto_RefNO" spelling, with an underscore and a capital O. It does not equal
     * MY_BK_LST_AUTOREFNO_TAG.
     */
    public static final String MY_BK_AUTO_REFNO="Auto_RefNO";
    public static final String MY_BK_PKG_DESTINATIONCODE="DestinationCode";
    public static final String MY_BK_PKG_AMENDEDAMT="AmendedAmt";
    public static final String MY_BK_PKG_COMPANYCHARGE="CompanyCharge";
    public static final String MY_BK_PKG_CANCELLATIONDATE1="CancellationDate1";
    public static final String MY_BK_PKG_AIRPORTNAME="AirportName";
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

}
