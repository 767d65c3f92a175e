package in.brilemex.travog.StaticData;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that uses
 * it. After changing a value, rebuild all of those classes, not just this one.
 */
public class StaticConstant {
    /**
     * Changing this value leaves the actual application package unchanged. Only code that reads
     * this constant sees the new value.
     */
    public static final String PACKAGE_NAME = "in.brilemex.travog";
    public static final String PAYMENT_OPTION = "payment_option";
    public static final String PENDING = "PENDING";
    /**
     * This is the page size for ordinary listings. Searches use the larger PAGING_ITEM_SIZE_SEARCH
     * below, so a change here does not affect them.
     */
    public static final int PAGING_ITEM_SIZE = 20;
    /**
     * Search requests ask for 500 items per page, 25 times PAGING_ITEM_SIZE. Any code that holds a
     * whole page in memory has to allow for that many items.
     */
    public static final int PAGING_ITEM_SIZE_SEARCH = 500;
    /**
     * The trailing slash lets a file name be joined directly. For example, PDF_DOWNLOAD +
     * PDF_TRIP_DETAIL gives "Pdf_Download/TripDetail.pdf". Dropping the slash would merge the
     * folder and file names into one.
     */
    public static final String PDF_DOWNLOAD = "Pdf_Download/";
    /**
     * Every trip detail export uses this same fixed name, so a new export to the same folder
     * replaces the earlier file.
     */
    public static final String PDF_TRIP_DETAIL = "TripDetail.pdf";
    /**
     * The trailing space lets the trip ID be appended directly. For example, "Trip ID: " + "123"
     * gives "Trip ID: 123". The other PDF labels carry no separator, so the caller supplies any
     * spacing for them.
     */
    public static final String PDF_TRIP_ID_TAG = "Trip ID: ";
    public static final String PDF_DATE_TAG = "Date";
    public static final String PDF_CATEGORY_TAG = "Category";
    public static final String PDF_EXPENSE_TYPE = "Expense Type";
    public static final String PDF_MERCHANT_NAME = "Merchant Name";
    public static final String PDF_TRIP_ITEM_TAG = "Trip Items";
    public static final String PDF_TOTAL = "Total";
    public static final String PDF_COMMENT = "Comment";
    /**
     * The PK_SEARCH_ values are exact key names. A key matches only if its spelling and letter
     * case are identical. For example, PK_SEARCH_BRANCH_CODE is "branchCode" with a lower-case b,
     * while the BRANCH_ID keys below use "BranchID".
     */
    public static final String PK_SEARCH_CODE = "Code";
    public static final String PK_SEARCH_CATEGORY = "Category";
    /**
     * This holds the same string as PK_SEARCH_COUNTRY_CHANNEL and both *_CHANNEL keys in the
     * package groups. Editing one of these constants leaves the others unchanged.
     */
    public static final String PK_SEARCH_CHANNEL = "Channel";
    public static final String PK_SEARCH_ACCOUNT_NUMBER = "AccountNumber";
    public static final String PK_SEARCH_ACCOUNT_NAME = "AccountName";
    public static final String PK_SEARCH_ACCOUNT_PASSWORD = "AccountPassword";
    public static final String PK_SEARCH_COMPANY_ID = "CompanyID";
    public static final String PK_SEARCH_BRANCH_CODE = "branchCode";
    public static final String PK_SEARCH_ADVANCE_SEARCH_PARAM_CODE = "AdvanceSearchParamCode";
    public static final String PK_SEARCH_COMMON_INFO = "CommonInfo";
    public static final String PK_SEARCH_COUNTRY = "Country";
    public static final String PK_SEARCH_CITY = "City";
    public static final String PK_SEARCH_COMPCODE = "CompCode";
    /**
     * The PK_SEARCH_COUNTRY_ keys repeat the PACKAGE_SEARCH_ values for the same fields, for
     * example "AccountNo" and "B2BBranchId". Each constant is separate, so a rename has to be made
     * in every group that should change.
     */
    public static final String PK_SEARCH_COUNTRY_ACCOUNT_NO = "AccountNo";
    public static final String PK_SEARCH_COUNTRY_B2B_BRANCH_ID = "B2BBranchId";
    public static final String PK_SEARCH_COUNTRY_BRANCH_ID = "BranchID";
    public static final String PK_SEARCH_COUNTRY_CHANNEL = "Channel";
    public static final String PK_SEARCH_COUNTRY_COMP_ID = "CompId";
    public static final String PK_SEARCH_COUNTRY_CRITERIA = "Criteria";
    public static final String PK_SEARCH_COUNTRY_CUST_CURRENCY = "CustCurrency";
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
    public static final String PACKAGE_SEARCH_ISB2B2B = "IsB2B2B";
    public static final String PACKAGE_SEARCH_LANGUAGE = "Language";
    public static final String PACKAGE_SEARCH_MARKET_TYPE = "MarketType";
    public static final String PACKAGE_SEARCH_MAX_DUR = "MaxDur";
    public static final String PACKAGE_SEARCH_MIN_DUR = "MinDur";
    public static final String PACKAGE_SEARCH_PACKAGE_CODE = "PackageCode";
    public static final String PACKAGE_SEARCH_PACKAGE_TYPE = "PackageType";
    /**
     * "PageSize" and "PageIndex" are only the key names. The page size itself comes from
     * PAGING_ITEM_SIZE or PAGING_ITEM_SIZE_SEARCH.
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
    public static final String PACKAGE_SEARCH_USERNAME = "Username";
    public static final String PACKAGE_SEARCH_USERTYPE = "UserType";
    public static final String PACKAGE_SEARCH_SUB_AGENT_DETAIL = "SubagentDetails";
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
    /**
     * The package detail group uses "LanguageCode", while PACKAGE_SEARCH_LANGUAGE and
     * PACKAGE_DETAIL_ENQUIRY_LANGUAGE use "Language". Do not swap the two groups' constants with
     * each other.
     */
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
    public static final String PACKAGE_DETAIL_DETAIL_TYPE = "DetailType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOTAL_TAX = "TotalTax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOTAL_FARE = "TotalFare";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE = "Response";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TOUR_COST = "TourCost";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO = "PaymentInfo";
    /**
     * The room occupancy keys are Single, Twin, Triple and Quadruple. Each string has to match its
     * key exactly, whatever spelling the constant name uses.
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
     * This key is spelled "SessionID" with a capital D. The search and detail groups use
     * "SessionId", so constants from different groups are not interchangeable.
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
     * This key starts with a lower-case letter, "isLeadTraveller", unlike most keys in this group.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_ISlEADTRAVELLER = "isLeadTraveller";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_SEQUENCE = "Sequence";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TRAVELLER_INFO_ROOMSEQUENCE = "RoomSequence";
    /**
     * "Payment" also appears as PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PAYMENT. The same key
     * name is reused at two levels of the structure.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PAYMENT = "Payment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_TAKE_PAYMENT = "TakePayment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_VBB_ENABLED = "VBBEnabled";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_NO_INSTALL_MENTS = "NoOfInstallments";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_SPECIAL_DISCOUNT = "SpecialDiscount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_TO_BE_PAID_AMOUNT = "ToBePaidAmount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PAID_AMOUNT = "PaidAmount";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_REQUEST = "Request";
    /**
     * This holds the same string as PACKAGE_CONGRATULATION_SCREEN_RESPONSE_TRANSACTION_ID. Each
     * constant names the key in a different part of the structure, so editing one leaves the other
     * as it was.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_TRANSACTION_ID = "TransactionID";
    public static final String PACKAGE_CONGRATULATION_SCREEN_ROOMS_INFO = "RoomsInfo";
    /**
     * "Code" is also the value of PK_SEARCH_CODE and PACKAGE_SEARCH_FILTER_CATEGORY_CODE. Only the
     * surrounding structure tells these keys apart.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_TAX_BREAKUP_CODE = "Code";
    public static final String PACKAGE_CONGRATULATION_SCREEN_TAX_BREAKUP_TAX = "Tax";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CHEQUE_NUMBER = "ChequeNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_ISSUE_NUMBER = "IssueNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_CHEQUE_ISSUE_DATE = "ChequeIssueDate";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_DRAWEEBANK_NAME = "DraweeBankName";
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
    /**
     * These card fields hold only key names. The card number, expiry and CVV values themselves are
     * never stored in this class.
     */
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
     * The string must stay exactly "CardIntegerationType", letter for letter, for the key to
     * match.
     */
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_CARD_INTEGERATION_TYPE = "CardIntegerationType";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_PAYMENT = "Payment";
    public static final String PACKAGE_CONGRATULATION_SCREEN_PAYMENT_INFO_ISSUING_BANK_NAME = "IssuingBankName";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_STATUS_CODE = "StatusCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_STATUS_MESSAGE = "StatusMessage";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_EFT_SEQUENCE_NUMBER = "EftSequenceNumber";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_PG_AUTH_CODE = "PGAuthCode";
    public static final String PACKAGE_CONGRATULATION_SCREEN_RESPONSE_TRANSACTION_ID = "TransactionID";
    public static final String PACKAGE_SEARCH_DCOUNTRY_HEADER = "Header";
    /**
     * A lookup matches only the exact literal "Cateogry", whatever spelling the constant name or
     * other keys use.
     */
    public static final String PACKAGE_SEARCH_FILTER_CAREOGERY = "Cateogry";
    public static final String PACKAGE_SEARCH_FILTER_DURATION = "Duration";
    public static final String PACKAGE_SEARCH_FILTER_PRICE = "Price";
    /**
     * The duration and price filters share the inner key names "min" and "max". Which filter a
     * pair belongs to comes from its parent key, Duration or Price.
     */
    public static final String PACKAGE_SEARCH_FILTER_DURATION_MIN = "min";
    public static final String PACKAGE_SEARCH_FILTER_DURATION_MAX = "max";
    public static final String PACKAGE_SEARCH_FILTER_PRICE_MIN = "min";
    public static final String PACKAGE_SEARCH_FILTER_PRICE_MAX = "max";
    public static final String PACKAGE_SEARCH_FILTER_CATEGORY_CODE = "Code";
    /**
     * This enquiry key has the literal value "LocalXml", not a name built from "Enquiry".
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
     * The constant named PDF holds the key "InputJson". Code that reads it uses this string,
     * whatever the constant's name suggests.
     */
    public final static String PDF = "InputJson";
    /**
     * The PG_CyberSSL_ values are upper-case key names, except PG_CyberSSL_CurrencyCode, which is
     * "CurrencyCode". Keep each value's exact case.
     */
    public final static String PG_CyberSSL_URL = "URL";
    public final static String PG_CyberSSL_LANG_CODE = "LANG_CODE";
    public final static String PG_CyberSSL_PROFILE_ID = "PROFILE_ID";
    public final static String PG_CyberSSL_ACCESS_KEY = "ACCESS_KEY";
    /**
     * This constant is only the name "SECRET_KEY", not the secret itself.
     */
    public final static String PG_CyberSSL_SECRET_KEY = "SECRET_KEY";
    public final static String PG_CyberSSL_FRMURL = "FRMURL";
    public final static String PG_CyberSSL_PAYMENT = "PAYMENT";
    public final static String PG_CyberSSL_CurrencyCode = "CurrencyCode";
    /**
     * "&" separates parameters and "=" joins each name to its value, as in "a=1&b=2". A name or
     * value that itself contains "&" or "=" must be URL-encoded first, or the string will split in
     * the wrong places.
     */
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";

}
