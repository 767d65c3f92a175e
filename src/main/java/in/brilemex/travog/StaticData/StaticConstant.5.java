package in.brilemex.travog.StaticData;

public class StaticConstant {


    public static final String MY_BK_PKG_PACKAGENAME = "PackageName";
    public static final String MY_BK_PKG_PACKAGEDESCRIPTION = "PackageDescription";
    public static final String MY_BK_PKG_TOURTYPE = "TourType";
    public static final String MY_BK_PKG_PRODUCTBOOKINGDATE = "ProductBookingDate";
    public static final String MY_BK_PKG_NOOFADT="NoOfAdt";
    public static final String MY_BK_PKG_NOOFCHD="NoOfChd";
    public static final String MY_BK_PKG_NOOFINF="NoOfInf";
    public static final String MY_BK_PKG_NETRATE="NetRate";
    public static final String MY_BK_PKG_TAX="Tax";
    public static final String MY_BK_PKG_INFANTENDCUSTPRICE="InfantEndCustPrice";
    public static final String MY_BK_PKG_INFANTWSGROSSPRICE="InfantWSGrossPrice";
    public static final String MY_BK_PKG_TYPE_CODE="Type_Code";
    public static final String MY_BK_PKG_DROP_DATE="Drop_Date";
    public static final String MY_BK_PKG_PICK_DATE="Pick_Date";
    /**
     * Lowercase key "resort"; lookups must keep this case.
     */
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
    /**
     * Booking-level flag key although it sits among the package keys; its prefix has no PKG part,
     * unlike its neighbours.
     */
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
     * This key is snake_case ("number_of_pax"), unlike the other package keys, so it cannot be
     * derived from the CamelCase pattern.
     */
    public static final String MY_BK_PKG_NUMBER_OF_PAX="number_of_pax";
    public static final String MY_BK_PKG_STATUS="Status";
    public static final String MY_BK_PKG_EMAILADDRESS="EmailAddress";
    public static final String MY_BK_PKG_PHONE="Phone";
    public static final String MY_BK_PKG_TOTALWSNET="TotalWSNet";
    public static final String  MY_BK_PKG_INVOICENUMBER="InvoiceNumber";
    public static final String  MY_BK_PKG_PRODUCTVOUCHERDATE="ProductVoucherDate";
    public static final String  MY_BK_PKG_INVOICEDATE="InvoiceDate";
    public static final String  MY_BK_TIXSTATUS="TixStatus";
    public static final String  MY_BK_PKG_TERMSCONDITIONS="TermsConditions";
    /**
     * The key spells "Isinvoiced" with a lowercase "i" in "invoiced".
     */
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
    /**
     * The constant name says CANX_CHANGE but the key is "WSGrossTotalCanxCharge"; search by the
     * key text to find the field.
     */
    public static final String  MY_BK_WS_GROSS_TOTAL_CANX_CHANGE="WSGrossTotalCanxCharge";
    public static final String  MY_BK_PKG_WSNETCANXCHARGE="WSNetCanxCharge";
    public static final String  MY_BK_PKG_WSGROSSTOTAL="WSGrossTotal";
    public static final String  MY_BK_PKG_WSGROSSSUPPLIMENT="WSGrossSuppliment";

    public static final String MY_BK_SOURCENAME = "SourceName";
    public static final String MY_BK_SOURCECODE = "SourceCode";
    public static final String MY_BK_STATEMANDATORY = "StateMandatory";
    /**
     * Unlike its neighbours this field is neither final nor uppercase, so any code can reassign it
     * and change the key every later lookup uses; the trailing underscore is part of the Java name
     * only, not of the key "MappedCountryCode".
     */
    public static String MappedCountryCode_= "MappedCountryCode";
    /**
     * Also mutable. The key string repeats the spelling "Moblie" exactly, so a reader matching on
     * "MobileAppVersion" would not find it; correcting the spelling changes the key that is read
     * or written.
     */
    public static String MoblieAppVersion = "MoblieAppVersion";

    public static final String MY_BK_SALETYPE = "SaleType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COMPCODE = "CompCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_GENERAL_INFO = "GeneralInfo";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PACKAGE_ID = "PackageID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BRANCH_ID = "BranchID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CLIENT_ID = "ClientID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BOOKING_INFO = "BookingInfo";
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
    /**
     * Same key string as PACKAGE_CONGRATULATION_SCREEN_NUMBER_OF_PASSANGERS, so the two constants
     * are interchangeable; changing one without the other makes the two readers of that field
     * disagree.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_NO_OF_PASSENGER = "NumberOfPassengers";
    public static final String PACKAGE_CONGRATULATION_SCREEN_AUTO_CHARGES = "AutoCharges";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CITY_CODES = "Citycodes";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORIES = "Categories";
    /**
     * Same key as PACKAGE_CONGRATULATION_SCREEN_COSTING_PAX; the key is "Pax" in both the costing
     * and the category object.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_PAX = "Pax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_CODE   = "Code";
    /**
     * Same key as PACKAGE_CONGRATULATION_SCREEN_COSTING_COST.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_COST   = "Cost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_AMOUNT = "Amount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAILS = "CategoryDetails";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_CODE   = "CategoryCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_HOTEL_TYPE   = "HotelType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_NAME   = "CategoryName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_NO_OF_PAX   = "NoOfPax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_TYPE   = "CategoryType";
    /**
     * Same key as PACKAGE_CONGRATULATION_SCREEN_COSTING further down; both resolve to "Costing".
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_COSTING   = "Costing";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT1   = "Amount1";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT2   = "Amount2";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CATEGORY_DETAIL_AMOUNT3   = "Amount3";
    /**
     * The currency code keys spell "Currencycode" with a lowercase "c" for the second word, and
     * the suffix digit pairs each one with ConvertRate and Amount of the same number, for example
     * Currencycode2 with ConvertRate2 and Amount2.
     */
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
    public static final String PACKAGE_CONGRATULATION_SCREEN_DELIVERY_ADDRESS = "DeliveryAddress";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COUNTRY = "Country";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILLING_ADDRESS = "BillingAddress";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_TITLE = "Title";
    /**
     * Billing address name keys reuse the same strings as the client name keys FName, MName and
     * LName, and COUNTRY and BILL_ADD_COUNTRY are both "Country"; they differ only by the object
     * they are read from.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_FNAME = "FName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_MNAME = "MName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_LNAME = "LName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_ADDRESS = "Address";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_STATE = "State";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_CITY = "City";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_POST_CODE= "PostCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_BILL_ADD_COUNTRY = "Country";
    public static final String PACKAGE_CONGRATULATION_SCREEN_IMAGE_PATH = "ImagePath";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASSENGER_NO_OF_ADULT = "NoOfAdult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASSENGER_NO_OF_CHILD = "NoOfChild";
    /**
     * The constant name has "PASENGER" with one S, but the key itself is "NoOfInfant"; search by
     * the constant name when looking for uses.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PASENGER_NO_OF_INFANT = "NoOfInfant";
    public static final String PACKAGE_CONGRATULATION_SCREEN_DISCOUNT = "Discount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_NET = "Net";

    public static final String PACKAGE_CONGRATULATION_SCREEN_DOUBLE = "Double";

    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT = "Adult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_COST_PER_ADULT = "CostPerAdult";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_COUNT = "Count";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ADULT_TOTALCOST = "TotalCost";

    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD = "Child";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_COST_CODE ="CostCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_TYPE_NAME="TypeName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_COST_PER_CHILD= "CostPerChild";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_TYPE = "Type";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CHILD_SEQUENCE = "Sequence";

    /**
     * "Count" and "TotalCost" are the same keys as ADULT_COUNT and ADULT_TOTALCOST, so these
     * values are only told apart by the enclosing ExtraBed or Adult object.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_COUNT = "Count";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_TOTAL_COST = "TotalCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED = "ExtraBed";
    public static final String PACKAGE_CONGRATULATION_SCREEN_EXTRA_BED_COST_PER_EXTRA_BED = "CostPerExtraBed";

    public static final String PACKAGE_CONGRATULATION_SCREEN_CONVENIENCE_CHARGES="ConvenienceCharge";
    /**
     * The key is "Customertotal" with a lowercase "t", unlike the CamelCase of the other keys; a
     * lookup by exact key must keep that case.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_CUSTOMER_TOTAL="Customertotal";

    public static final String PACKAGE_CONGRATULATION_SCREEN_LEVEL_CATEGORY_COST= "LevelCategoryCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_COSTING ="Costing";
    public static final String PACKAGE_CONGRATULATION_SCREEN_CITIES = "Cities";

    /**
     * These four values are the booking-type labels the booking list is split by; "Other" covers
     * any booking that is neither flight, hotel nor package.
     */
    public static final String MY_FLIGHT_BOOKING="Flight";
    public static final String MY_HOTEL_BOOKING="Hotel";
    public static final String MY_PACKAGE_BOOKING="Package";
    public static final String MY_MULTIPLE_BOOKING="Other";
    public static final String NO_DOMAIN = "No Domain";
    public static final String ORDER_ID = "order_id";

    public static final String MY_BOOKING_REFERENCE_TAG="BookingRef";
    public static final String MY_BOOKING_CLIEND_ID_TAG="ClientId";
    public static final String MY_BOOKING_USER_NAME_TAG="UserName";
    /**
     * Tag under which the password is sent in a booking request; only the tag name is stored here,
     * never a credential value.
     */
    public static final String MY_BOOKING_PASSWORD_TAG="Password";
    public static final String MY_BOOKING_COMPANY_ID_TAG="CompanyId";
    public static final String MY_BOOKING_CREDENTIALS_TAG="Credentials";
    /**
     * Root element names for the list and detail requests; these are the outer names of the
     * request messages, not field keys.
     */
    public static final String MY_BOOKING_LIST_TAG="getBookingListRQ";
    public static final String MY_BOOKING_DETAILS_TAG="getBookingDetailRQ";
    public static final String MY_BOOKING_ALLPRODUCTSDETAILS_TAG="AllProductsDetails";
    public static final String MY_BOOKING_OTHER_DETAILS_TAG="OtherDetails";
    public static final String MY_BOOKING_PRODUCTS_TAG="Products";
    /**
     * Same key strings as MY_BK_PRODUCT_ID and MY_BK_PRODUCT_NAME, and MY_BOOKING_PRODUCTS_TAG,
     * MY_BK_PRODUCTS and MY_BK_PRODUCTS_TAG are all "Products"; all of them stay interchangeable
     * only while the strings match.
     */
    public static final String MY_BOOKING_PRODUCTID="ProductId";
    public static final String MY_BOOKING_PRODUCTNAME="ProductName";
    public static final String MY_BOOKING_ERROR="ErrorMessages";
    public static final String MY_BOOKING_ERROR_CODE="ErrorCode";
    public static final String MY_BOOKING_ERROR_DESCRIPTION="ErrorDescription";
    public static final String MY_BOOKING_ERROR_MessageDesc="MessageDesc";
    public static final String MY_BOOKING_TYPE="BookingType";
    // conv tag
    public static final String MY_BK_SACHARGEDAMOUNT = "SAChargedAmount";

    /**
     * The Conv_ keys use underscores between words, unlike the CamelCase keys around them, so they
     * must be copied exactly.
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
    public static final String MY_BK_SABRANCHID = "SABranchID";
    public static final String MY_BK_SALESCHANNEL = "SalesChannel";
    public static final String MY_BK_SALESSTATUS = "SalesStatus";
    public static final String MY_BK_TICKET_NUMBER = "TicketNo";
    public static final String MY_BK_TICKETISSUEDATE = "TicketIssueDate";
    public static final String MY_BK_PRODUCTS = "Products";
    public static final String MY_BK_PRODUCT_ID = "ProductId";
    public static final String MY_BK_PRODUCT_NAME = "ProductName";
    public static final String MY_BK_PNR = "PNR";
    public static final String MY_BK_ROUTING = "Routing";
    public static final String MY_BK_TOTALGROSSAMOUNT = "TotalGrossAmount";
    public static final String MY_BK_TOTALNETAMOUNT = "TotalNetAmount";
    public static final String MY_BK_TOTALTAX = "TotalTax";
    public static final String MY_BK_TOTALNETTAX = "TotalNetTax";
    public static final String MY_BK_TOTALWSAMOUNT = "TotalWSAmount";
    public static final String MY_BK_TOTALAMOUNTRECEIVED = "TotalAmountReceived";
    public static final String MY_BK_PMTRESTRICTION = "PmtRestriction";
    /**
     * Same key as MY_BK_PKG_STATUS; the same "Status" key is read at booking level and at package
     * level.
     */
    public static final String MY_BK_STATUS = "Status";
    /**
     * Request codes for runtime permission prompts. Each prompt needs its own value so the result
     * callback can tell which request answered; the three values here are all different.
     */
    public static final int MY_PERMISSION_ACCESS_COARSE_LOCATION = 110;
    public static final int MY_PERMISSION_READ_WRITE_PERMISSION = 120;
    public static final int MY_PERMISSION_ACCESS_CAMERA_PERMISSION = 150;
    // Path Search Keys...
    public static final String OCCUPANCY = "Occupancy";
    /**
     * Search keys for the occupancy block; the adult, child and infant counts are read from under
     * the "Occupancy" key.
     */
    public static final String NOADULTS = "NoAdults";
    public static final String NOCHILDREN = "NoChildren";
    public static final String NOINFANTS = "NoInfants";

    public static final String NO_OF_ROOM = "NoRoom";
    /**
     * Lowercase "nationality", unlike the other search keys here.
     */
    public static final String NATIONALITY = "nationality";
    public static final String NO_OF_STOPS = "NoStops";

    public static final String OUTPUTJSON_TAG = "OutputJson";
    public static final String MY_BK_SERVICES = "Services";
    public static final String MY_BK_TSTVALUES = "TSTvalues";
    public static final String MY_BK_TSTSEGMENTS = "TSTSegments";
    /**
     * Despite the name this is an int with the value 0, not an exception type; comparing a code
     * against it only tests for zero.
     */
    public static final int NULL_POINTER_EXCEPTION = 0;


    public static final String MY_BK_PRODUCTS_TAG = "Products";
    public static final String MY_BK_PKG_SERVICEPROVIDER = "ServiceProvider";
    public static final String MY_BK_PKG_TOURNAME = "TourName";

}
