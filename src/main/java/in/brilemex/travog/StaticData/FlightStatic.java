/*
 * Holds the fixed key strings and a few integer codes that other classes use to build and read
 * flight request and response data: search, round-trip filtering, fare breakup, currency, fare
 * availability check, fare rules, booking, sub-agent and corporate approval. There are no methods,
 * and every member is a static field read through the class name, so the only shared state is
 * these values. Members are grouped by a name prefix per message. The same key text often appears
 * under several names in different groups, and each copy changes independently of the others.
 */
package in.brilemex.travog.StaticData;

public class FlightStatic
{
	/**
	 * These four are static but not final, so any class can assign a new value at run time and
	 * every later reader sees the change. Because they are not constant variables, they also
	 * cannot be used as case labels in a switch on a string.
	 */
	public static String FLIGHT_SEARCH_PARAMTER = "paxSearchQuery";
	public static String FLIGHT_Paging_PARAMTER = "moreFaresQuery";
	public static String Currency_Paramter = "intialDetails";
	public static String Flight_BOOKING_PARAMETER = "bookQuery";
	/**
	 * Trip purpose codes are 1 and 2, with 0 as the default. An int field that is never assigned
	 * starts at 0, so it reads as the default purpose rather than as either of the other two.
	 */
	public static final int FL_TRIP_TRAVELLING_FOR_BUSINESS = 1;
	public static final int FL_TRIP_TRAVELLING_FOR_PERSONAL = 2;
	public static final int FL_TRIP_TRAVELLING_FOR_DEFAULT =0 ;
	/**
	 * The preference levels ascend 0, 30, 70, 100 in uneven steps of 30, 40 and 30. A value such
	 * as 50 equals none of these constants, so any comparison by equality must handle it
	 * separately.
	 */
	public static final int FL_FILTER_PREFRENCES_0= 0 ;
	public static final int FL_FILTER_PREFRENCES_30= 30 ;
	public static final int FL_FILTER_PREFRENCES_70= 70 ;
	public static final int FL_FILTER_PREFRENCES_100= 100 ;
	/**
	 * -1 lies below 0, the lowest real level, so it never collides with a selected preference.
	 * Code doing arithmetic or range checks on a level must test for it first; for example, a
	 * check for value >= 0 rejects it.
	 */
	public static final int FL_FILTER_PREFRENCES_NO_SELECTED = -1;
	
	/**
	 * Same text as FL_INPUT_AVAILABILITYQUERY further down. Both names read one key, so editing
	 * only one of them makes the two names point at different keys.
	 */
	public static final String FL_AVAILABILITYQUERY_PARAM = "availabilityQuery";
	public static final String FL_COMPCODE = "CompCode";
	public static final String FL_COMPANYID = "CompanyId";
	/**
	 * The capital D makes this differ from FL_SRCH_SessionId, FB_SessionId and FL_BK_SessionId,
	 * which are "SessionId". A lookup with one spelling does not find a value stored under the
	 * other.
	 */
	public static final String FL_SessionID = "SessionID";
	
	/**
	 * "MasterDetails" is defined again under separate names in the search, round-trip, fare
	 * breakup, currency, fare check, booking response, fare rules and booking groups. Each copy is
	 * independent, so a change here affects only code that reads this name.
	 */
	public static final String FL_MasterDetails = "MasterDetails";
	public static final String FL_SESSION = "Session";
	public static final String FL_CREDENTIALS = "Credentials";
	//------------------------
	public final static String FL_SRCH_MasterDetails = "MasterDetails";
	/**
	 * These are the credential and account keys of the search request. The same texts return under
	 * the FL_RT_DOm_, FB_ and FB_crny_ prefixes, so a request built with any of those groups
	 * carries identical keys.
	 */
	public final static String FL_SRCH_UserName = "UserName";
	public final static String FL_SRCH_Password = "Password";
	public final static String FL_SRCH_BranchId = "BranchId";
	public final static String FL_SRCH_SalesChannel = "SalesChannel";
	public final static String FL_SRCH_CompressFile = "CompressFile";
	public final static String FL_SRCH_AccountNo = "AccountNo";
	public final static String FL_SRCH_LanguageCode = "LanguageCode";
	public final static String FL_SRCH_ResponseType = "ResponseType";
	public final static String FL_SRCH_CompanyId = "CompanyId";
	public final static String FL_SRCH_SessionId = "SessionId";
	/**
	 * "JSON" and "HITURL" are fully upper case, unlike the mixed-case keys around them. That exact
	 * casing has to be kept wherever the key is written or read.
	 */
	public final static String FL_SRCH_JSON = "JSON";
	public final static String FL_SRCH_HITURL = "HITURL";
	public final static String FL_SRCH_Level = "Level";
	// search query details
	public final static String FL_SRCH_PassengerSearchQuery = "PassengerSearchQuery";
	/**
	 * Everything from here to FL_SRCH_qlHit shares the FL_SRCH_ prefix. FL_SRCH_AgentID,
	 * FL_SRCH_AgentPwd, FL_SRCH_CustomerSearchLocation and FL_SRCH_CustomerRequestedCurrency sit
	 * further down under the same prefix, so a search for the prefix must cover both places.
	 */
	public final static String FL_SRCH_SubAgent = "SubAgent";
	public final static String FL_SRCH_CorporateAgent = "CorporateAgent";
	public final static String FL_SRCH_BrowserAgentData = "BrowserAgentData";
	public final static String FL_SRCH_CustomerMacAddress = "CustomerMacAddress";
	public final static String FL_SRCH_CustomerDeviceIP = "CustomerDeviceIP";
	public final static String FL_SRCH_CustomerDeviceLocation = "CustomerDeviceLocation";
	public final static String FL_SRCH_WebsiteDomain = "WebsiteDomain";
	/**
	 * The key text is "AffiliateID". Code using this constant reads and writes that text, and the
	 * constant's name never appears in the data.
	 */
	public final static String FL_SRCH_MBL = "AffiliateID";
	public final static String FL_SRCH_Mobile = "Mobile";
	public final static String FL_SRCH_Id = "Id";
	/**
	 * "UserId" differs in case from FL_USERID ("UserID"), and both differ from FL_SA_USERID
	 * ("Sa_UserId") and FL_SRCH_SAUserID ("SAUserID"). Under case-sensitive matching these are
	 * four distinct keys.
	 */
	public final static String FL_SRCH_UserID = "UserId";
	public final static String FL_SRCH_UserType = "UserType";
	public final static String FL_SRCH_SAUserID = "SAUserID";
	public final static String FL_SRCH_SABranchId = "SABranchId";
	public final static String FL_SRCH_SearchType = "SearchType";
	public final static String FL_SRCH_TripDetails = "TripDetails";
	public final static String FL_SRCH_CorporateId = "CorporateId";
	/**
	 * The search group keys six passenger types: Adult, Senior, Youth, Student, Infant, and Child
	 * two lines below PolicyID. The booking group has Adult, Child and Infant keys plus a
	 * NoOfSenior count, with no Youth or Student key.
	 */
	public final static String FL_SRCH_Adult = "Adult";
	public final static String FL_SRCH_Senior = "Senior";
	public final static String FL_SRCH_Youth = "Youth";
	public final static String FL_SRCH_Student = "Student";
	public final static String FL_SRCH_Infant = "Infant";
	/**
	 * "PolicyID" is a different key from FL_APPROVER_TRAVELPOLICYID and
	 * FL_APPROVAL_TravelPolicyId, which are both "TravelPolicyId".
	 */
	public final static String FL_SRCH_PolicyID = "PolicyID";
	public final static String FL_SRCH_Child = "Child";
	public final static String FL_SRCH_JourneyDirection = "JourneyDirection";
	public final static String FL_SRCH_RequestedSegment = "RequestedSegment";
	public final static String FL_SRCH_InternetFare = "InternetFare";
	public final static String FL_SRCH_OfflineFare = "OfflineFare";
	public final static String FL_SRCH_OpaqueFare = "OpaqueFare";
	public final static String FL_SRCH_Published = "Published";
	public final static String FL_SRCH_LCCRoundTrip = "LCCRoundTrip";
	public final static String FL_SRCH_DirectFlight = "DirectFlight";
	public final static String FL_SRCH_LCCRoundTripDate = "LCCRoundTripDate";
	public final static String FL_SRCH_PassengerPref = "PassengerPref";
	public final static String FL_SRCH_NoOfResult = "NoOfResult";
	public final static String FL_SRCH_CheckAll = "CheckAll";
	public final static String FL_SRCH_LCCRTChkBox = "LCCRTChkBox";
	public final static String FL_SRCH_OriginAndDestination = "OriginAndDestination";
	public final static String FL_SRCH_DeparturePoint = "DeparturePoint";
	public final static String FL_SRCH_DateAndTimeDetails = "DateAndTimeDetails";
	public final static String FL_SRCH_CabinCode = "CabinCode";
	public final static String FL_SRCH_AirlineList = "AirlineList";
	/**
	 * "Code" is also the value of FL_SRCH_AirlineCode a few lines down. Both names write and read
	 * the same key, so within one object they address a single slot.
	 */
	public final static String FL_SRCH_Code = "Code";
	public final static String FL_SRCH_Journey = "Journey";
	public final static String FL_SRCH_Departure_country_code = "DepCountryCode";
	public final static String FL_SRCH_Date = "Date";
	public final static String FL_SRCH_Time = "Time";
	public final static String FL_SRCH_ArrivalPoint = "ArrivalPoint";
	public final static String FL_SRCH_AirlineCode = "Code";
	/**
	 * Journey categories pair a word with short codes. Domestic has two codes, "OD" and "DOM",
	 * while international has only "IN", so a test for a domestic code must check both texts.
	 */
	public final static String FL_SRCH_JOURNEY_DOMESTIC = "Domestic";
	public final static String FL_SRCH_JOURNEY_DOMESTIC_TYPE = "OD";
	public final static String FL_SRCH_JOURNEY_DOMESTIC_TYPE_ = "DOM";
	public final static String FL_SRCH_JOURNEY_INTERNATIONAL = "International";
	public final static String FL_SRCH_JOURNEY_INTERNATIONAL_TYPE = "IN";
	/**
	 * "ROE" is also the value of FL_RP_ROE and FL_APPROVAL_ROE, so all three names read the same
	 * key.
	 */
	public final static String FL_SRCH_ROE = "ROE";
	// local
	public final static String FL_SRCH_CurrencyCode = "CurrencyCode";
	/**
	 * This pairs with FL_SRCH_Departure_country_code, whose key text is "DepCountryCode". The
	 * constant names follow different styles, but the texts are parallel: "Dep" and "Arr" followed
	 * by "CountryCode".
	 */
	public final static String FL_SRCH_ArrCountryCode = "ArrCountryCode";
	public final static String FL_SRCH_BusinessCountryCode = "BusinessCountryCode";
	/**
	 * "qlHit" is defined three times, as FL_SRCH_qlHit, FR_BRK_qlHit and FL_qlHit, all with the
	 * same text.
	 */
	public final static String FL_SRCH_qlHit = "qlHit";
					// RoundTrip Parameters
					public final static String FL_RT_DOm_DomAsInt = "DomAsInt";
					/**
					 * The round-trip keys (FL_RT_DOm_) repeat the search credentials and add
					 * filter keys. The filter texts from Filters through NoOfResult match the FB_
					 * group text for text, so a filter object written with one group's names can
					 * be read with the other's.
					 */
					public final static String FL_RT_DOm_AccountNo = "AccountNo";
					public final static String FL_RT_DOm_LanguageCode = "LanguageCode";
					public final static String FL_RT_DOm_ResponseType = "ResponseType";
					public final static String FL_RT_DOm_CompanyId = "CompanyId";
					public final static String FL_RT_DOm_MasterDetails = "MasterDetails";
					public final static String FL_RT_DOm_UserName = "UserName";
					public final static String FL_RT_DOm_Password = "Password";
					public final static String FL_RT_DOm_BranchId = "BranchId";
					public final static String FL_RT_DOm_SalesChannel = "SalesChannel";
					public final static String FL_RT_DOm_CompressFile = "CompressFile";
					public final static String FL_RT_DOm_SearchType = "SearchType";
					public final static String FL_RT_DOm_SessionId = "SessionId";
					public final static String FL_RT_DOm_Journey = "Journey";
					public final static String FL_RT_DOm_Index = "Index";
					public final static String FL_RT_DOm_Filters = "Filters";
					/**
					 * NoOfStops has three flags, Nonstop, Onestop and Twostop, with no key for
					 * more stops. The display label FL_TWO_plus_Stop_txt ("2+ Stop") further down
					 * is a separate string.
					 */
					public final static String FL_RT_DOm_NoOfStops = "NoOfStops";
					public final static String FL_RT_DOm_Nonstop = "Nonstop";
					public final static String FL_RT_DOm_Onestop = "Onestop";
					public final static String FL_RT_DOm_Twostop = "Twostop";
					public final static String FL_RT_DOm_FareType = "FareType";
					/**
					 * These are all lower case, unlike FL_Refundable_txt ("Refundable") and
					 * FL_RP_NonRefundable ("NonRefundable"). Case-sensitive lookups keep the two
					 * families apart.
					 */
					public final static String FL_RT_DOm_refundable = "refundable";
					public final static String FL_RT_DOm_nonrefundable = "nonrefundable";
					public final static String FL_RT_DOm_Airline = "Airline";
					/**
					 * Departure and arrival each use a start key and an end key. A bounded window
					 * needs both keys of its pair, for example DepartureStartTime with
					 * DepartureEndTime.
					 */
					public final static String FL_RT_DOm_DepartureStartTime = "DepartureStartTime";
					public final static String FL_RT_DOm_DepartureEndTime = "DepartureEndTime";
					public final static String FL_RT_DOm_ArrivalStartTime = "ArrivalStartTime";
					public final static String FL_RT_DOm_ArrivalEndTime = "ArrivalEndTime";
					/**
					 * Here the word order is DurationMin/DurationMax, while the search response
					 * uses FL_RP_MinDuration/MaxDuration. Values cannot move between them by
					 * reusing one name for the other.
					 */
					public final static String FL_RT_DOm_DurationMin = "DurationMin";
					public final static String FL_RT_DOm_DurationMax = "DurationMax";
					public final static String FL_RT_DOm_Reset = "Reset";
					public final static String FL_RT_DOm_MinPrice = "MinPrice";
					public final static String FL_RT_DOm_MaxPrice = "MaxPrice";
					public final static String FL_RT_DOm_MoreFlights = "MoreFlights";
					public final static String FL_RT_DOm_NoOfResult = "NoOfResult";
					/**
					 * NoOfResultOut exists only in this group. The search and FB_ groups define
					 * NoOfResult alone.
					 */
					public final static String FL_RT_DOm_NoOfResultOut = "NoOfResultOut";


                    // ===================== FareBreakup Request parameters *****************************
                            public final static String FR_BRK_qlHit = "qlHit";
					        /**
					         * The fare breakup request keys (FR_BRK_) carry AgentID and AgentPwd
					         * next to UserName and Password, and they have no BranchId. Passengers
					         * are counted with NumAdults, NumChildren and NumInfants.
					         */
					        public final static String FR_BRK_AccountNo = "AccountNo";
					        public final static String FR_BRK_LanguageCode = "LanguageCode";
					        public final static String FR_BRK_CompanyId = "CompanyId";
					        public final static String FR_BRK_UserName = "UserName";
					        public final static String FR_BRK_Password = "Password";
					        public final static String FR_BRK_AgentID = "AgentID";
					        public final static String FR_BRK_AgentPwd = "AgentPwd";
					        public final static String FR_BRK_SalesChannel = "SalesChannel";
					        public final static String FR_BRK_SessionId = "SessionId";
					        public final static String FR_BRK_CurrencyCode = "CurrencyCode";
					        public final static String FR_BRK_Journey = "Journey";
					        /**
					         * "SelectedIndex" has the same text as FBRK_SelectedIndex and
					         * FL_FRULE_SELECTED_INDEX.
					         */
					        public final static String FR_BRK_SelectedIndex = "SelectedIndex";
					        /**
					         * The adult count has four spellings across messages: "NumAdults"
					         * here, "NOfAdt" in FL_NumAdults, and "NoOfAdult" in
					         * FL_FChck_NoOfAdult and FL_BK_NoOfAdult. Each message must use its
					         * own form, and the child and infant counts follow the same split.
					         */
					        public final static String FR_BRK_NumAdults = "NumAdults";
					        public final static String FR_BRK_NumInfants = "NumInfants";
					        public final static String FR_BRK_NumChildren = "NumChildren";
					        public final static String FR_BRK_MasterDetails = "MasterDetails";
					        public final static String FR_BRK_Inbound = "Inbound";
					        /**
					         * The name has a capital B in OutBound, but the key text is
					         * "Outbound", the same as FBRK_Outbound and the other Outbound keys.
					         */
					        public final static String FR_BRK_OutBound = "Outbound";
					        public final static String FR_BRK_FareBreakupRequest = "FareBreakupRequest";


                    // ============================ FareBreakup



					public final static String FB_UserName = "UserName";
					/**
					 * This second fare breakup group (FB_) shares the round-trip filter texts and
					 * adds DepartureAirport, ArrivalAirport and Currency, which the FL_RT_DOm_
					 * group does not define.
					 */
					public final static String FB_Password = "Password";
					public final static String FB_AccountNo = "AccountNo";
					public final static String FB_BranchId = "BranchId";
					public final static String FB_CompanyId = "CompanyId";
					public final static String FB_SalesChannel = "SalesChannel";
					public final static String FB_CompressFile = "CompressFile";
					public final static String FB_LanguageCode = "LanguageCode";
					public final static String FB_SessionId = "SessionId";
					public final static String FB_ResponseType = "ResponseType";
					public final static String FB_MasterDetails = "MasterDetails";
					public final static String FB_Journey = "Journey";
					/**
					 * The upper-case name still holds the mixed-case text "Index", the same as
					 * FL_RT_DOm_Index and FL_APPROVAL_Index.
					 */
					public final static String FB_INDEX = "Index";
					public final static String FB_Filters = "Filters";
					public final static String FB_NoOfStops = "NoOfStops";
					/**
					 * Only these three stop names carry the _Atr suffix. Their texts equal
					 * FL_RT_DOm_Nonstop, Onestop and Twostop.
					 */
					public final static String FB_NonStops_Atr = "Nonstop";
					public final static String FB_Onestop_Atr = "Onestop";
					public final static String FB_Twostop_Atr = "Twostop";
					public final static String FB_FareType = "FareType";
					public final static String FB_refundable = "refundable";
					public final static String FB_nonrefundable = "nonrefundable";
					public final static String FB_Airline = "Airline";
					public final static String FB_DepartureStartTime = "DepartureStartTime";
					public final static String FB_DepartureEndTime = "DepartureEndTime";
					public final static String FB_ArrivalStartTime = "ArrivalStartTime";
					public final static String FB_ArrivalEndTime = "ArrivalEndTime";
					public final static String FB_DurationMin = "DurationMin";
					public final static String FB_DurationMax = "DurationMax";
					public final static String FB_Reset = "Reset";
					public final static String FB_MinPrice = "MinPrice";
					public final static String FB_MaxPrice = "MaxPrice";
					public final static String FB_MoreFlights = "MoreFlights";
					public final static String FB_NoOfResult = "NoOfResult";
					public final static String FB_DepartureAirport = "DepartureAirport";
					public final static String FB_ArrivalAirport = "ArrivalAirport";
					/**
					 * "Currency" is a different key from "CurrencyCode", which the credential
					 * groups use, so one cannot stand in for the other.
					 */
					public final static String FB_Currency = "Currency";

					// Currency request parameters
					public final static String FB_crny_CurrencyRQ = "CurrencyRQ";
					/**
					 * The currency request keys (FB_crny_) repeat the credential set. The names
					 * for the currency reply, FB_CurrencyRS and the CurrName, CodeName and CurrSym
					 * keys, are defined further down.
					 */
					public final static String FB_crny_MasterDetails = "MasterDetails";
					public final static String FB_crny_UserName = "UserName";
					public final static String FB_crny_Password = "Password";
					public final static String FB_crny_AccountNo = "AccountNo";
					public final static String FB_crny_BranchId = "BranchId";
					public final static String FB_crny_CompanyId = "CompanyId";
					public final static String FB_crny_SalesChannel = "SalesChannel";
					public final static String FB_crny_LanguageCode = "LanguageCode";
					public final static String FB_crny_SessionId = "SessionId";
					public final static String FB_crny_ResponseType = "ResponseType";
					public final static String FB_crny_CurrencyCode = "CurrencyCode";
					public final static String FB_crny_HITURL = "HITURL";
					/**
					 * The same two texts are defined again as FL_SRCH_CustomerSearchLocation and
					 * FL_SRCH_CustomerRequestedCurrency.
					 */
					public final static String FB_crny_CustomerSearchLocation = "CustomerSearchLocation";
					public final static String FB_crny_CustomerRequestedCurrency = "CustomerRequestedCurrency";

                    // ============================ FareBreakup Response

					public final static String FBRK_FareBreakupResponse = "FareBreakupResponse";
					/**
					 * The fare breakup response keys (FBRK_) give each passenger type five
					 * amounts: base fare, tax, YQ, transaction fee and SA markup. They end with
					 * totals and the attribute-style grand total.
					 */
					public final static String FBRK_FaresBreakupReply = "FaresBreakupReply";
					public final static String FBRK_SessionID = "SessionID";
					public final static String FBRK_LanguageCode = "LanguageCode";
					public final static String FBRK_CurrencyCode = "CurrencyCode";
					public final static String FBRK_SelectedIndex = "SelectedIndex";
					public final static String FBRK_MasterDetails = "MasterDetails";
					public final static String FBRK_Inbound = "Inbound";
					public final static String FBRK_Outbound = "Outbound";
					public final static String FBRK_AirlineCode = "AirlineCode";
					public final static String FBRK_AirlineName = "AirlineName";
					/**
					 * The prefix switches within one passenger type: AdultBaseFare, AdultTax and
					 * AdultYQ, but AdtTransFee and AdtSAMarkup. Child/Chd and Infant/Inf split the
					 * same way, so a key built by joining a type prefix to a field name must pick
					 * the long or short form per field.
					 */
					public final static String FBRK_AdultBaseFare = "AdultBaseFare";
					public final static String FBRK_AdultTax = "AdultTax";
					public final static String FBRK_AdultYQ = "AdultYQ";
					public final static String FBRK_AdtTransFee = "AdtTransFee";
					public final static String FBRK_AdtSAMarkup = "AdtSAMarkup";
					public final static String FBRK_ChildBaseFare = "ChildBaseFare";
					public final static String FBRK_ChildTax = "ChildTax";
					public final static String FBRK_ChildYQ = "ChildYQ";
					public final static String FBRK_ChdTransFee = "ChdTransFee";
					public final static String FBRK_ChdSAMarkup = "ChdSAMarkup";
					public final static String FBRK_InfantBaseFare = "InfantBaseFare";
					public final static String FBRK_InfantTax = "InfantTax";
					public final static String FBRK_InfantYQ = "InfantYQ";
					public final static String FBRK_InfTransFee = "InfTransFee";
					public final static String FBRK_InfSAMarkup = "InfSAMarkup";
					public final static String FBRK_AutoCharges = "AutoCharges";
					public final static String FBRK_TotalTaxnFee = "TotalTaxnFee";
					public final static String FBRK_TotalAmt = "TotalAmt";
					/**
					 * This key starts with "@" and a lower-case g, unlike the other FBRK_ keys.
					 * Only an entry stored under exactly that spelling matches.
					 */
					public final static String FBRK_grandTotal = "@grandTotal";



	// fare rules
	public final static String FL_INPUT_FARERULESQUERY = "fareRulesQuery";
	/**
	 * These agent credentials are filed under the FL_SRCH_ prefix. They hold the same texts as
	 * FR_BRK_AgentID/AgentPwd and FL_BK_AgentID/AgentPwd.
	 */
	public final static String FL_SRCH_AgentID = "AgentID";
	public final static String FL_SRCH_AgentPwd = "AgentPwd";
	/**
	 * FL_Natn_Country reads the key "CountryCode", not "Country". Callers must use the value held
	 * here rather than infer it from the name.
	 */
	public final static String FL_Natn_Nationality = "Nationality";
	public final static String FL_Natn_Country = "CountryCode";
	// added for search parameter
	public final static String FL_SRCH_CustomerSearchLocation = "CustomerSearchLocation";
	public final static String FL_SRCH_CustomerRequestedCurrency = "CustomerRequestedCurrency";
	// FareAvail Check Parameters


				public final static String FL_FChck_FareAvailRequest = "FareAvailRequest";
				/**
				 * The fare availability request (FL_FChck_) uses "SessionId", while the matching
				 * response group FL_FCheckR_ uses "SessionID". The request and response session
				 * names are therefore not interchangeable.
				 */
				public final static String FL_FChck_SessionID = "SessionId";
				public final static String FL_FChck_ResponseType = "ResponseType";
				public final static String FL_FChck_GDS = "GDS";
				public final static String FL_FChck_Airline = "Airline";
				public final static String FL_FChck_Journey = "Journey";
				/**
				 * The outbound and inbound selections are separate indexes. FL_OutboundSelIndex,
				 * FL_InboundSelIndex and the FL_BK_ versions hold the same two texts.
				 */
				public final static String FL_FChck_OutboundSelIndex = "OutboundSelIndex";
				public final static String FL_FChck_InboundSelIndex = "InboundSelIndex";
				public final static String FL_FChck_XIndex = "XIndex";
				public final static String FL_FChck_NoOfAdult = "NoOfAdult";
				public final static String FL_FChck_NoOfChild = "NoOfChild";
				public final static String FL_FChck_NoOfInfant = "NoOfInfant";
				public final static String FL_FChck_BussinessLocWise = "BussinessLocWise";
				public final static String FL_FChck_CheckPaxDetails = "CheckPaxDetails";


                    // ========================================  Fare Detail Response

                            public final static String FL_FCheckR_FareAvailResponse = "FareAvailResponse";
        					/**
        					 * The response keys (FL_FCheckR_) hold several spellings of
        					 * per-passenger amounts: AdultBP/ChildBP/InfantBP,
        					 * ADTFare/CHDFare/INFFare, and adultfare. Each is a separate key, so a
        					 * reader must use the spelling the response contains.
        					 */
        					public final static String FL_FCheckR_SessionID = "SessionID";
        					public final static String FL_FCheckR_LanguageCode = "LanguageCode";
        					public final static String FL_FCheckR_CurrencyCode = "CurrencyCode";
        					public final static String FL_FCheckR_FareMatch = "FareMatch";
        					/**
        					 * The name ends in lower-case bookingstatus, but the key text is
        					 * "BookingStatus".
        					 */
        					public final static String FL_FCheckR_bookingstatus = "BookingStatus";
        					public final static String FL_FCheckR_InboundPrice = "InboundPrice";
        					public final static String FL_FCheckR_OutboundPrice = "OutboundPrice";

        					/**
        					 * "adultfare" and "totalamount" are all lower case, so a lookup with
        					 * "TotalAmount" or "AdultFare" does not find them. "TotalTax" keeps
        					 * its capitals.
        					 */
        					public final static String FL_FCheckR_TotalTax = "TotalTax";
        					public final static String FL_FCheckR_adultfare = "adultfare";
        					public final static String FL_FCheckR_totalamount = "totalamount";
        					public final static String FL_FCheckR_PassportDetailsDisplay = "PassportDetailsDisplay";
        					public final static String FL_FCheckR_DOBDisplay = "DOBDisplay";
        					public final static String FL_FCheckR_PaxNationaly = "PaxNationaly";
        					public final static String FL_FCheckR_MasterDetails = "MasterDetails";
        					public final static String FL_FCheckR_Inbound = "Inbound";
        					public final static String FL_FCheckR_Outbound = "Outbound";

        					public final static String FL_FCheckR_AdultBP = "AdultBP";
        					public final static String FL_FCheckR_AdultTax = "AdultTax";
        					public final static String FL_FCheckR_AdtTransFee = "AdtTransFee";
        					public final static String FL_FCheckR_ChildBP = "ChildBP";
        					public final static String FL_FCheckR_ChildFa = "ChildFa";
        					public final static String FL_FCheckR_ChildTax = "ChildTax";
        					public final static String FL_FCheckR_ChdTransFee = "ChdTransFee";
        					public final static String FL_FCheckR_InfantBP = "InfantBP";
        					public final static String FL_FCheckR_INFFare = "INFFare";
        					public final static String FL_FCheckR_InfantTax = "InfantTax";
        					public final static String FL_FCheckR_InfTransFee = "InfTransFee";


        					/**
        					 * The upper-case ADT/CHD/INF keys are separate from the AdultBP family
        					 * above. INFFare sits in that first block, while INFTax and INFYQ sit
        					 * here.
        					 */
        					public final static String FL_FCheckR_ADTFare = "ADTFare";
        					public final static String FL_FCheckR_ADTTax = "ADTTax";
        					public final static String FL_FCheckR_ADTYQ = "ADTYQ";
        					public final static String FL_FCheckR_CHDFare = "CHDFare";
        					public final static String FL_FCheckR_CHDTax = "CHDTax";
        					public final static String FL_FCheckR_CHDYQ = "CHDYQ";
        					public final static String FL_FCheckR_INFTax = "INFTax";
        					public final static String FL_FCheckR_INFYQ = "INFYQ";
        					/**
        					 * The "Api" prefix makes these different keys from
        					 * FL_FCheckR_ChdTransFee and FL_FCheckR_InfTransFee.
        					 */
        					public final static String FL_FCheckR_ApiChdTransFee = "ApiChdTransFee";
        					public final static String FL_FCheckR_ApiInfTransFee = "ApiInfTransFee";



	
	/**
	 * Both texts begin with a lower-case letter and end in "RQ", unlike root names such as
	 * "FareAvailRequest" and "BookRequest".
	 */
	public final static String FL_GETCARDDETAILSRQ = "getCardDetailsRQ";
	public final static String FL_GETPOLICYRQ = "getPolicyRQ";
	
	
	/**
	 * "InFant" has a capital F, so it differs from "Infant" used by FL_SRCH_Infant, FL_BK_Infant
	 * and FL_APPROVAL_Infant.
	 */
	public final static String FL_FCheckR_InFant = "InFant";
	
	
	
					// FareRule Response

						public final static String FL_FRULE_Journey = "Journey";
						/**
						 * "SelectedIndex" here, together with FL_FRULE_Journey's "Journey",
						 * repeats texts already defined in the fare breakup and booking groups.
						 */
						public final static String FL_FRULE_SELECTED_INDEX = "SelectedIndex";
	
	
	
					// FareAvailability Request Error

						public final static String FL_ErrorMessage = "ErrorMessages";
						/**
						 * "ErrorMessages" and "ErrorMessage" differ only by the final s, so each
						 * name must be matched to the level it reads.
						 */
						public final static String FL_ErrorMessage_tag = "ErrorMessage";
						public final static String FL_Error = "Error";





	public final static String FLx_XIndex = "XIndex";
	public final static String FL_XIndex = "@XIndex";
	
	public final static String FL_LanguageCode = "LanguageCode";
	public final static String FL_CurrencyCode = "CurrencyCode";
	public final static String FL_qlHit = "qlHit";
	
	public final static String FL_OutboundSelIndex = "OutboundSelIndex";
	public final static String FL_InboundSelIndex = "InboundSelIndex";

	public final static String FL_INPUT_JSON = "inputxml";
	public final static String FL_FAREBREAKUPQUERY = "fareBreakupQuery";
	public final static String FL_NumAdults = "NOfAdt";
	public final static String FL_NumChildren = "NOfChd";
	public final static String FL_NumInfants = "NOfInf";
	/**
	 * "TripType" and "TravelCategory" are the same texts as FL_APPROVAL_TripType and
	 * FL_APPROVAL_TravelCategory.
	 */
	public final static String FL_TRIP_TYPE = "TripType";
	public final static String FL_TRAVELCATEGORY = "TravelCategory";
	public final static String FL_PRODUCTCODE = "Productcode";

	// sub agent
	public final static String FL_SUBAGENTRQ = "SubAgentRQ";
	/**
	 * The sub-agent ID has three spellings: "SubAgentID" here, "SubagentID" on the next line with
	 * a lower-case a, and "SubAgentId" in FL_APPROVER_SUBAGENTID and FL_APPROVAL_SubAgentId. Each
	 * is its own key.
	 */
	public final static String FL_SUBAGENTID = "SubAgentID";
	public final static String FL_SUBAGENT_ID = "SubagentID";
	public final static String FL_SUBAGENTBRANDID = "SubAgentBranchID";

	
	/**
	 * The text is the same as FL_FARE_Outbound_SpecialRequest, so both names read one key.
	 */
	public final static String SpecialReqDetails = "SpecialRequestDetials";
	public final static String SeatDetails = "SeatDetails";
	public final static String MealTypes = "MealTypes";
	public final static String BaggageDetails = "BaggageDetails";


	/**
	 * Seat, meal and baggage keys follow one pattern of Name, Price, Charges and a Sup-prefixed
	 * price. For seats these are SeatName, SeatPrice, SeatCharges and SupSeatPrice.
	 */
	public final static String Seat = "Seat";
	public final static String SeatName = "SeatName";
	public final static String SeatPrice = "SeatPrice";
	public final static String SeatCharges = "SeatCharges";
	public final static String SupSeatPrice = "SupSeatPrice";

	public final static String MealName = "MealName";
	public final static String MealPrice = "MealPrice";
	public final static String MealCharges = "MealCharges";
	public final static String SupMealPrice = "SupMealPrice";

	public final static String Baggage = "Baggage";
	public final static String BaggageName = "BaggageName";
	public final static String BaggagePrice = "BaggagePrice";
	public final static String BaggageCharges = "BaggageCharges";
	public final static String SupBaggagePrice = "SupBaggagePrice";

	
	
	/**
	 * The display texts below contain spaces ("Non Refundable", "Non Stop"), so they differ from
	 * key forms such as "NonRefundable" and "Nonstop".
	 */
	public final static String FL_RefundType = "RefundType";
	public final static String FL_NOn_Refundable_txt = "Non Refundable";
	public final static String FL_NOn_Stop_txt = "Non Stop";
	public final static String FL_Refundable_txt = "Refundable";
	/**
	 * "2 Stop" and "2+ Stop" are distinct strings. For example, "2+ Stop".contains("2 Stop") is
	 * false, because the plus sign sits where the space would be.
	 */
	public final static String FL_ONe_Stop_txt = "1 Stop";
	public final static String FL_TWO_Stop_txt = "2 Stop";
	public final static String FL_TWO_plus_Stop_txt = "2+ Stop";
	
	
	/**
	 * These are upper case. "TRUE".equals("true") is false, while equalsIgnoreCase and
	 * Boolean.parseBoolean("TRUE") both accept it.
	 */
	public final static String FL_Refundable_TRUE  ="TRUE";
	public final static String FL_Refundable_FALSE= "FALSE";
	
	// XPATH
	public final static String FL_BK_RSP_Booking_Ref = "BookingRef";
	/**
	 * These are the booking response keys. Three of them start with "-" (-Index, -type, -GDS), a
	 * different marker from the "@" used by the fare and search keys, so each must be looked up
	 * with its own prefix.
	 */
	public final static String FL_BK_RSP_PnrDetails = "PnrDetails";
	public final static String FL_BK_RSP_CurrencyCode = "CurrencyCode";
	public final static String FL_BK_RSP_MasterDetails = "MasterDetails";
	public final static String FL_BK_RSP_SessionID = "SessionID";
	public final static String FL_BK_RSP_Index = "-Index";
	public final static String FL_BK_RSP_LocalXML = "LocalXML";
	public final static String FL_BK_RSP_type = "-type";
	public final static String FL_BK_RSP_FlightDetails = "FlightDetails";
	public final static String FL_BK_RSP_Inbound = "Inbound";
	public final static String FL_BK_RSP_Outbound = "Outbound";
	public final static String FL_BK_RSP_Rseg = "Rseg";
	public final static String FL_BK_RSP_PaxInfo = "PaxInfo";
	public final static String FL_BK_RSP_Pax = "Pax";
	/**
	 * FL_BK_RSP_Seg reads the key "Fin", the same text as FL_RP_Fn_Fin in the search response.
	 */
	public final static String FL_BK_RSP_Seg = "Fin";
	public final static String FL_BK_RSP_DepSector = "DepSector";
	public final static String FL_BK_RSP_ArrSector = "ArrSector";
	public final static String FL_BK_RSP_DCityName = "DCityName";
	public final static String FL_BK_RSP_ACityName = "ACityName";
	public final static String FL_BK_RSP_AirPnr = "AirPnr";
	public final static String FL_BK_RSP_DepDate = "DepDate";
	public final static String FL_BK_RSP_ArrDate = "ArrDate";
	public final static String FL_BK_RSP_DepTime = "DepTime";
	public final static String FL_BK_RSP_ArrTime = "ArrTime";
	public final static String FL_BK_RSP_DAirportName = "DAirportName";
	public final static String FL_BK_RSP_AAirportName = "AAirportName";
	public final static String FL_BK_RSP_SegmentStatus = "SegmentStatus";
	public final static String FL_BK_RSP_GDS = "-GDS";
	public final static String FL_BK_RSP_FNAme = "FNAme";
	public final static String FL_BK_RSP_LName = "LName";
	public final static String FL_BK_RSP_Cabin = "Cabin";
	public final static String FL_BK_RSP_GDSPNR = "GDSPNR";
	public final static String FL_BK_RSP_TicketNo = "TicketNo";
	public final static String FL_BK_RSP_PnrNumber = "PnrNumber";
	public final static String FL_BK_RSP_TicketStatus = "TicketStatus";
	
	
	//-------------------------
	
	
	public final static String FL_SupplierCanxRules ="SupplierCanxRules";
	
	/**
	 * The reply root is spelled "FaresRulesReply", with "Fares", as is FBRK_FaresBreakupReply,
	 * while the request and response roots use "FareRules".
	 */
	public final static String FL_FareRulesRequest ="FareRulesRequest";
	public final static String FL_FareRulesResponse ="FareRulesResponse";
	public final static String FL_FaresRulesReply ="FaresRulesReply";
	public final static String FL_FareBasisCode ="FareBasisCode";
	public final static String FL_FareType ="FareType";
	public final static String FL_BookingClass ="BookingClass";
	public final static String FL_Airline ="Airline";
	public final static String FL_XHostCharges ="XHostCharges";
	public final static String FL_AirlineCharges ="AirlineCharges";
	/**
	 * The per-type charges here (AdtCharge, AdtCanxCharge, AdtReIssueCharge and their Chd/Inf
	 * forms) have a shorter parallel set in the FL_FARE_ group, such as AdtChg, AdtCnxChg and
	 * AdtReIssueChg. The two sets never match each other.
	 */
	public final static String FL_AdtCharge ="AdtCharge";
	public final static String FL_ChdCharge ="ChdCharge";
	public final static String FL_InfCharge ="InfCharge";
	public final static String FL_CanxCharges ="CanxCharges";
	public final static String FL_CanxRemarks ="CanxRemarks";
	public final static String FL_AdtCanxCharge ="AdtCanxCharge";
	public final static String FL_ChdCanxCharge ="ChdCanxCharge";
	public final static String FL_InfCanxCharge ="InfCanxCharge";
	public final static String FL_AdtReIssueCharge ="AdtReIssueCharge";
	public final static String FL_ChdReIssueCharge ="ChdReIssueCharge";
	public final static String FL_InfReIssueCharge ="InfReIssueCharge";
	
	
	public final static String FL_RP_Refundable_tag= "Refundable";
	
	public final static String FL_FARE_SearchType = "@SearchType";
	public final static String FL_FARE_Title = "@Title";
	public final static String FL_FARE_Name = "@Name";
	public final static String FL_FARE_NM = "@NM";
	public final static String FL_FARE_Type = "@Type";
	public final static String FL_FARE_Cabin = "@Cabin";
	public final static String FL_FARE_CheckIn = "@CheckIn";
	public final static String FL_FARE_Optr = "@Optr";
	public final static String FL_FARE_ChgTotal = "@ChgTotal";
	public final static String FL_FARE_FlightDetailRule = "FlightDetailRule";
	public final static String FL_FARE_MasterDetails = "MasterDetails";
	public final static String FL_FARE_Outbound = "Outbound";
	public final static String FL_FARE_Inbound = "Inbound";
	public final static String FL_FARE_AirlineList = "AirlineList";
	public final static String FL_FARE_AirNm = "AirNm";
	public final static String FL_FARE_Segment = "Segment";
	public final static String FL_FARE_BkgClass = "BkgClass";
	public final static String FL_FARE_FBasis = "FBasis";
	public final static String FL_FARE_FareType = "FareType";
	public final static String FL_FARE_RefundType = "RefundType";
	public final static String FL_FARE_DVia = "DVia";
	public final static String FL_FARE_FareDetails = "FareDetails";
	public final static String FL_FARE_Pax = "Pax";
	public final static String FL_FARE_PaxType = "PaxType";
	public final static String FL_FARE_NoOfPax = "NoOfPax";
	/**
	 * Here the key is "Yq", in mixed case, while other groups use "AdultYQ", "ADTYQ" and "INFYQ".
	 * Matching is case-sensitive.
	 */
	public final static String FL_FARE_BFare = "BFare";
	public final static String FL_FARE_Tax = "Tax";
	public final static String FL_FARE_Yq = "Yq";
	public final static String FL_FARE_OthChg = "OthChg";
	public final static String FL_FARE_Chg = "Chg";
	public final static String FL_FARE_XHostCharges = "XHostCharges";
	public final static String FL_FARE_AirlineCharges = "AirlineCharges";
	public final static String FL_FARE_AdtChg = "AdtChg";
	public final static String FL_FARE_ChdChg = "ChdChg";
	public final static String FL_FARE_InfChg = "InfChg";
	public final static String FL_FARE_CanxPolicy = "CanxPolicy";
	public final static String FL_FARE_CanxRemarks = "CanxRemarks";
	public final static String FL_FARE_AdtCnxChg = "AdtCnxChg";
	public final static String FL_FARE_ChdCnxChg = "ChdCnxChg";
	public final static String FL_FARE_InfCnxChg = "InfCnxChg";
	public final static String FL_FARE_AdtReIssueChg = "AdtReIssueChg";
	public final static String FL_FARE_ChdReIssueChg = "ChdReIssueChg";
	public final static String FL_FARE_InfReIssueChg = "InfReIssueChg";
	public final static String FL_FARE_RuleInfo = "RuleInfo";
	public final static String FL_FARE_RuleInformation = "RuleInformation";
	public final static String FL_FARE_Description = "Description";
	
	
	/**
	 * "UserID" differs from FL_SRCH_UserID ("UserId") only by the case of the final letter.
	 */
	public final static String FL_USERID = "UserID";
	public final static String FL_SA_USERID = "Sa_UserId";
	
	//-------------------------------------------------------------------
	
	public final static String FL_PRE_AirlinePresent = "AirlinePresent";
	public final static String FL_PRE_AirlineCode = "AirlineCode";
	public final static String FL_PRE_AirlineName = "AirlineName";
	public final static String FL_PRE_Price = "Price";
	
	
	
	/**
	 * "Details" is also the value of FL_Details near the end of this class.
	 */
	public final static String FL_PRE_Details ="Details";
	public final static String FL_PRE_AirlineD  ="AirlineD";
	
	
	//--------------------
	
	
	
	
	public final static String FL_FARE_Index = "@Index";
	/**
	 * "#text" is defined three more times, as FL_RP_Journey_text, FL_RP_PriceType_text and
	 * FL_RP_Journey's group.
	 */
	public final static String FL_FARE_text = "#text";
	public final static String FL_FARE_Outbound_SpecialRequest= "SpecialRequestDetials";
	public final static String FL_RP_WithinCorpPolicy= "WithinCorpPolicy";
	
	/**
	 * "NS" is also the value of FL_RP_NS_Tag and FL_RP_Fn_NS, so all three names read one key.
	 */
	public final static String FL_RP_Fn_A = "A";
	public final static String FL_RP_NS = "NS";
	public final static String FL_RP_OS = "OS";
	public final static String FL_RP_TS = "TS";
	public final static String FL_RP_ROE = "ROE";
	
	
	
	
	
	
    public final static String FL_DETAIL = "Detail";
    
    
    /**
     * "RULE APPLICATION", "PENALTIES" and "STOPOVERS" are upper case, and the first contains a
     * space. Only text with exactly that spelling and spacing matches.
     */
    public final static String FL_RULE_APPLICATION= "RULE APPLICATION";
    
    
    
    public final static String FL_RP_Fn_OAir = "OAir";
    public final static String FL_RP_Fn_MAir = "MAir";

    public final static String FL_PENALTIES = "PENALTIES";


    
    //fareRule bagagge
    public static final String FL_FARE_BaggageInfo = "BaggageInfo";

    public final static String FL_STOPOVERS ="STOPOVERS";
    
    
    
    
    /**
     * The approval keys are split between an FL_APPROVAL_ prefix and an FL_APPROVER_ prefix.
     * Several texts such as "InPolicy", "OutPolicy" and "SubAgentUrl" appear under both.
     */
    public static final String FL_GET_APPROVER_ID = "GetCorporateApproverDetails";
    public static final String FL_APPROVAL_ApproverDetails = "ApproverDetails";
    public static final String FL_APPROVAL_CompanyAddress1= "CompanyAddress1";
    public static final String FL_APPROVAL_CompanyAddress2= "CompanyAddress2";
    public static final String FL_APPROVAL_CompanyAddress3= "CompanyAddress3";
    public static final String FL_APPROVAL_CompanyPhone= "CompanyPhone";
    public static final String FL_APPROVAL_ApprovarName= "ApprovarName";
    public static final String FL_APPROVAL_ApprovarLogin= "ApprovarLogin";
    public static final String FL_APPROVAL_SubAgentUrl= "SubAgentUrl";
    
    /**
     * The FL_APPROVER_ texts mix spellings: "AgentId" against FL_BK_AgentID's "AgentID", and
     * "Sales_Channel" with an underscore against "SalesChannel".
     */
    public final static String FL_APPROVER_AGENTID = "AgentId";
    public final static String FL_APPROVER_TSAUSERID = "TSAUserID";
    public final static String FL_APPROVER_PRODUCTTYPE = "ProductType";
    public final static String FL_APPROVER_SALES_CHANNEL = "Sales_Channel";
    public final static String FL_APPROVER_IN_POLICY = "InPolicy";
    public final static String FL_APPROVER_OUT_POLICY = "OutPolicy";
    public final static String FL_APPROVER_SUBAGENTID = "SubAgentId";
    public final static String FL_APPROVER_SAUSERID = "SAUserID";
    public final static String FL_APPROVER_TRAVELPOLICYID = "TravelPolicyId";
    /**
     * The leading underscore makes "_CompCode" a different key from FL_COMPCODE's "CompCode".
     */
    public final static String FL_APPROVER_COMPCODE = "_CompCode";
    
    // Approval Insert Booking 
    public static final String FL_INPUT_AVAILABILITYQUERY  = "availabilityQuery";
    
    public static final String FL_APPROVAL_FromEmail = "FromEmail";
    public static final String FL_APPROVAL_From= "From";
    public static final String FL_APPROVAL_MidOfficeUrl= "MidOfficeUrl";
    
    public static final String FL_APPROVAL_OnlineUrl= "OnlineUrl";
    
    
    public static final String  FL_APPROVAL_CustomerDetails = "CustomerDetails";
    public static final String  FL_APPROVAL_EmailAddress = "EmailAddress";
    public static final String  FL_APPROVAL_FirstName = "FirstName" ;
    public static final String  FL_APPROVAL_LastName= "LastName" ;
    
    
    public static final String FL_APPROVAL_ItineraryData= "ItineraryData ";
    public static final String FL_APPROVAL_DataCapture= "DataCapture ";
    
    public static final String FL_APPROVAL_Product= "Product";
    public static final String FL_APPROVAL_ProductAccess= "ProductAccess";
    public static final String FL_APPROVAL_ProductType= "ProductType";
    public static final String FL_APPROVAL_GetSubagentProduct= "GetSubagentProduct";
    
    /**
     * "SA_UserId" differs from FL_SA_USERID ("Sa_UserId") only in the case of the A, so the two
     * are separate keys.
     */
    public static final String FL_APPROVAL_Enq_CreatedBy= "Enq_CreatedBy";
    public static final String FL_APPROVAL_SA_UserId= "SA_UserId";
    public static final String FL_APPROVAL_CorporateDetail= "CorporateDetail";
    public static final String FL_APPROVAL_Cor_Name= "Cor_Name ";
    public static final String FL_APPROVAL_Login_Name= "Login_Name";
    
    public static final String FL_APPROVAL_QTR= "QTR";
    public static final String FL_APPROVAL_SalesChannel= "SalesChannel";
    public static final String FL_APPROVAL_InPolicy= "InPolicy";
    public static final String FL_APPROVAL_OutPolicy= "OutPolicy";
    
     public static final String FL_APPROVAL_Itinerary= "Itinerary";
      public static final String FL_APPROVAL_ArrangerCode= "ArrangerCode";
    
    
    
    
    public static final String FL_APPROVAL_Type= "Type";
    public static final String FL_APPROVAL_TripType= "TripType";
    /**
     * "decFormat", "decimalpreference" and "corp_decimalpreference" are three unrelated key texts,
     * and none of them can replace another.
     */
    public static final String FL_APPROVAL_decFormat= "decFormat";
    public static final String FL_APPROVAL_ROE= "ROE";
    public static final String FL_APPROVAL_SearchCurr= "SearchCurr";
    
    
    public static final String FL_APPROVAL_TravelCategory= "TravelCategory";
    public static final String FL_APPROVAL_BusinessUnitCode= "BusinessUnitCode";
    public static final String FL_APPROVAL_Department= "Department";
    
    public static final String FL_APPROVAL_CabinCode= "CabinCode";
    public static final String FL_APPROVAL_Subject= "Subject";
    public static final String FL_APPROVAL_Culture= "Culture";
    
    public static final String FL_APPROVAL_BrandingDetails= "BrandingDetails";
    /**
     * The numeric suffix exists only in the name. The key is "MidOfficeUrl", the same as
     * FL_APPROVAL_MidOfficeUrl, and FL_APPROVAL_OnlineUrl2 on the next line likewise holds
     * "OnlineUrl".
     */
    public static final String FL_APPROVAL_MidOfficeUrl1= "MidOfficeUrl";
    public static final String FL_APPROVAL_OnlineUrl2= "OnlineUrl";
    /**
     * "company_id" is in snake case, unlike "CompanyId" used by the credential groups.
     */
    public static final String FL_APPROVAL_company_id= "company_id";
    public static final String FL_APPROVAL_uid= "uid";
    public static final String FL_APPROVAL_domName= "domName";
    public static final String FL_APPROVAL_decimalpreference= "decimalpreference";
    public static final String FL_APPROVAL_corp_decimalpreference= "corp_decimalpreference";
    public static final String FL_APPROVAL_BrandingDetail= "BrandingDetail";
    public static final String FL_APPROVAL_Branch_Name= "Branch_Name";
    
    
    public static final String FL_APPROVAL_Company_Name= "Company_Name";
    public static final String FL_APPROVAL_City_name= "City_name";
    public static final String FL_APPROVAL_Employee_Code= "Employee_Code";
    public static final String FL_APPROVAL_Show_OwnBranding= "Show_OwnBranding";
    
    
    
    public static final String FL_APPROVAL_Logo= "Logo";
    public static final String FL_APPROVAL_SubAgentEmail= "SubAgentEmail";
    public static final String FL_APPROVAL_SubAgentUrl1= "SubAgentUrl";
    public static final String FL_APPROVAL_Subagent_logo= "Subagent_logo";
    public static final String FL_APPROVAL_EnquiryFrom= "EnquiryFrom";
      public static final String FL_APPROVAL_CacheFileName= "CacheFileName";
    
   
    
    
    /**
     * FL_APPROVAL_FirstName1 and LastName1 hold the same texts as FL_APPROVAL_FirstName and
     * LastName, so both pairs read the same keys.
     */
    public static final String FL_APPROVAL_Adult= "Adult";
    public static final String FL_APPROVAL_FirstName1= "FirstName";
    public static final String FL_APPROVAL_LastName1= "LastName";
    public static final String FL_APPROVAL_CountryName= "CountryName";
    
    public static final String FL_APPROVAL_Child= "Child";
    public static final String FL_APPROVAL_Senior= "Senior";
    public static final String FL_APPROVAL_Student= "Student";
    public static final String FL_APPROVAL_Infant= "Infant";
    public static final String FL_APPROVAL_IsAccess= "IsAccess";
    
    
    public static final String FL_APPROVAL_Index= "Index";
    public static final String FL_APPROVAL_QuoteRequestDate= "QuoteRequestDate";
    public static final String FL_APPROVAL_Name= "Name";
    public static final String FL_APPROVAL_EmailAddress1= "EmailAddress";
    public static final String FL_APPROVAL_Phone1= "Phone1";
    public static final String FL_APPROVAL_PassengerDetails= "PassengerDetails";
    public static final String FL_APPROVAL_BusinessUnit_Code= "BrandingDetail";
    
    public static final String FL_APPROVAL_Address1= "Address1";
    public static final String FL_APPROVAL_Phone2= "Phone2";
    public static final String FL_APPROVAL_Fax= "Fax ";
    public static final String FL_APPROVAL_Remarks= "Remarks";
    public static final String FL_APPROVAL_Postcode= "Postcode";
    
    public static final String FL_APPROVAL_ApproverDetails1= "ApproverDetails";
    public static final String FL_APPROVAL_ApprovarID= "ApprovarID";
    
    public static final String FL_APPROVAL_Title= "Title";
    
    public static final String FL_APPROVAL_CorporateDetail1= "CorporateDetail";
    public static final String FL_APPROVAL_CompanyName= "CompanyName";
    public static final String FL_APPROVAL_CompanyCode= "CompanyCode";
    public static final String FL_APPROVAL_SubAgentId= "SubAgentId";
    
    
    public static final String FL_APPROVAL_CompanyLogo= "CompanyLogo";
    /**
     * Here the digit is part of the text: both FL_APPROVAL_OnlineUrl1 and FL_APPROVAL_OnlineUrl11
     * read "OnlineUrl1", which differs from "OnlineUrl".
     */
    public static final String FL_APPROVAL_OnlineUrl1= "OnlineUrl1";
    public static final String FL_APPROVAL_OnlineUrl11= "OnlineUrl1";
    
    public static final String FL_APPROVAL_Subject1= "Subject";
    public static final String FL_APPROVAL_TravelPolicyId= "TravelPolicyId";
    public static final String FL_APPROVAL_PassengerDetails1= "PassengerDetails";
    public static final String FL_APPROVAL_SendQuoteMailRS= "SendQuoteMailRS";
    
    public static final String FB_SearchType = "SearchType";
    
      public static final String FL_RP_NonRefundable = "NonRefundable";
      public static final String FL_RP_Fn_AirEquipType= "AirEquipType";
      public static final String FL_RP_SID = "SID";
      public static final String FL_RP_NS_Tag = "NS";
      public static final String FL_RP_Supplier_Logo= "Supplier_Logo";
      public static final String FL_RP_Fn_NS = "NS";
      /**
       * "Price_Dec_Places" uses underscores, unlike the camel-case FL_RP_ keys around it.
       */
      public static final String FL_RP_Price_Dec_Places = "Price_Dec_Places";
      
      
      public static final String FB_CurrencyRS ="CurrencyRS";
      public static final String FB_CurrName ="@CurrName";
      public static final String FB_CurrName1 ="CurrName";
      public static final String FB_CodeName="@CodeName";
      public static final String FB_CodeName1 ="CodeName";
      public static final String FB_CurrSym ="@CurrSym";
      public static final String FB_CurrSym1 ="CurrSym";
      
      
     /**
      * Many of these short search-result keys are also defined under FL_RP_Fn_ with the same text.
      * For example, FL_RP_DApot and FL_RP_Fn_DApot are both "DApot", and FL_RP_AApot and
      * FL_RP_Fn_AApot are both "AApot".
      */
     public static final String FL_RP_AirCd = "AirCd";
      public static final String FL_RP_AirLo = "AirLo";
      public static final String FL_RP_AirNm = "AirNm";
      
      public static final String FL_RP_DTer= "DTer";
      public static final String FL_RP_AApot= "AApot";
      public static final String FL_RP_Dur = "Dur";
      public static final String FL_RP_DApot ="DApot";
      public static final String FL_RP_Stoppage = "Stoppage";
      public static final String FL_RP_SupId ="SupId";
      public static final String FL_RP_TAmt= "TAmt";
      public static final String FL_RP_Refund= "Refund";
      public static final String FL_RP_ACode= "ACode";
      public static final String FL_RP_Ddat = "Ddat";
      
      
      public static final String FL_RP_DepDay= "DepDay";
      public static final String FL_RP_ArrDay = "ArrDay";
      public static final String FL_RP_Fn_DApot="DApot";
      public static final String FL_RP_Atim= "Atim";
      public static final String FL_RP_Adat= "Adat";
      public static final String FL_RP_Fn_AApot= "AApot";
      public static final String FL_RP_Dtim= "Dtim";
      public static final String FL_RP_FNu= "FNu";
      
      // Search response
      
      public static final String FL_RP_PassengerSearchReply = "PassengerSearchReply";
      /**
       * "GDS" here equals FL_FChck_GDS, while FL_BK_RSP_GDS is "-GDS", so the booking response
       * needs its own name.
       */
      public static final String FL_RP_SearchType = "SearchType";
      public static final String FL_RP_GDS = "GDS";
      public static final String FL_RP_Journey = "Journey";
      public static final String FL_RP_Journey_text = "#text";
      public static final String FL_RP_Outbound = "Outbound";
      public static final String FL_RP_Inbound = "Inbound";
      public static final String FL_RP_Rseg = "Rseg";
      public static final String FL_RP_FltSec = "FltSec";
      public static final String FL_RP_AirlineList = "AirlineList";
      public static final String FL_RP_Refundable = "Refundable";
      public static final String FL_RP_PriceType = "PriceType";
      public static final String FL_RP_PriceType_Name = "@Name";
      public static final String FL_RP_PriceType_text = "#text";
      public static final String FL_RP_MinPrice = "MinPrice";
      public static final String FL_RP_MaxPrice = "MaxPrice";
      public static final String FL_RP_MinDuration = "MinDuration";
      public static final String FL_RP_MaxDuration = "MaxDuration";
      public static final String FL_RP_TotRec = "TotRec";
      public static final String FL_RP_RecStNo = "RecStNo";
      public static final String FL_RP_RecEndNo = "RecEndNo";
      
      // flight segment details
      
      public static final String FL_RP_Fn_Fin = "Fin";
      /**
       * The FL_RP_Fn_ keys repeat several FL_RP_ texts, including AirNm, AirLo, FNu, Ddat, Dtim,
       * DepDay, Adat, Atim, ArrDay and Dur. Either name reads the same key.
       */
      public static final String FL_RP_Fn_AirNm = "AirNm";
      public static final String FL_RP_Fn_AirLo = "AirLo";
      public static final String FL_RP_Fn_SALo = "SALo";
      public static final String FL_RP_Fn_FNu = "FNu";
      public static final String FL_RP_Fn_Cl = "Cl";
      public static final String FL_RP_Fn_ClNm = "ClNm";
      public static final String FL_RP_Fn_DAN = "DAN";
      public static final String FL_RP_Fn_DApiD = "DApiD";
      public static final String FL_RP_Fn_DCtNm = "DCtNm";
      public static final String FL_RP_Fn_DCoNm = "DCoNm";
      public static final String FL_RP_Fn_Ddat = "Ddat";
      public static final String FL_RP_Fn_Dtim = "Dtim";
      public static final String FL_RP_Fn_DepDay = "DepDay";
      public static final String FL_RP_Fn_AAN = "AAN";
      public static final String FL_RP_Fn_AApiD = "AApiD";
      public static final String FL_RP_Fn_ACNm = "ACNm";
      public static final String FL_RP_Fn_ACoNm = "ACoNm";
      public static final String FL_RP_Fn_ACTy = "ACTy";
      public static final String FL_RP_Fn_Adat = "Adat";
      public static final String FL_RP_Fn_Atim = "Atim";
      public static final String FL_RP_Fn_ArrDay = "ArrDay";
      public static final String FL_RP_Fn_Dur = "Dur";
      public static final String FL_RP_Fn_LayoverTime = "LayoverTime";
      
      // PaxInfo
      
      public static final String FL_BK_InfAsso = "InfAsso";
      
      
      
      /**
       * This holds the same text as FL_PRE_Details.
       */
      public static final String FL_Details="Details";
      
      
      
      
      
      
      // booking request parameters
      
      public static final String FL_BK_SpecialRequest= "SpecialRequest";
      /**
       * In the booking request keys (FL_BK_), FL_Description sits among them without the BK part
       * and has the same text as FL_FARE_Description.
       */
      public static final String FL_BK_SpecreqName= "SpecreqName";
      public static final String FL_Description= "Description";
      public static final String FL_BK_Adult= "Adult";
      public static final String FL_BK_Child= "Child";
      public static final String FL_BK_Infant= "Infant";
      /**
       * "BookRequest" is named in the same pattern as "FareBreakupRequest", "FareAvailRequest" and
       * "FareRulesRequest".
       */
      public static final String FL_BK_BookRequest= "BookRequest";
      public static final String FL_BK_MasterDetails= "MasterDetails";
      public static final String FL_BK_AccountNo= "AccountNo";
      public static final String FL_BK_LanguageCode= "LanguageCode";
      public static final String FL_BK_CompanyId= "CompanyId";
      public static final String FL_BK_AgentID= "AgentID";
      public static final String FL_BK_AgentPwd= "AgentPwd";
      public static final String FL_BK_SalesChannel= "SalesChannel";
      public static final String FL_BK_SessionId= "SessionId";
      public static final String FL_BK_CurrencyCode= "CurrencyCode";
      /**
       * "isCorporate" starts in lower case and "Corporate_UserId" uses an underscore, so both
       * differ from the capitalised keys around them.
       */
      public static final String FL_BK_isCorporate= "isCorporate";
      public static final String FL_BK_Corporate_UserId= "Corporate_UserId";
      public static final String FL_BK_Journey= "Journey";
      public static final String FL_BK_OutboundSelIndex= "OutboundSelIndex";
      public static final String FL_BK_InboundSelIndex= "InboundSelIndex";
      public static final String FL_BK_XIndex= "XIndex";
      public static final String FL_BK_Aircode= "Aircode";
      public static final String FL_BK_NoOfAdult= "NoOfAdult";
      public static final String FL_BK_NoOfChild= "NoOfChild";
      public static final String FL_BK_NoOfInfant= "NoOfInfant";
      public static final String FL_BK_NoOfSenior= "NoOfSenior";
      public static final String FL_BK_PassengerInfo= "PassengerInfo";
      public static final String FL_BK_Type= "Type";
      public static final String FL_BK_Title= "Title";
      public static final String FL_BK_FirstName= "FirstName";
      public static final String FL_BK_LastName= "LastName";
      public static final String FL_BK_Age= "Age";
      public static final String FL_BK_DOB= "DOB";
      /**
       * "DOB" and "DateOfBirth" are separate keys, so a value written under one is not found under
       * the other.
       */
      public static final String FL_BK_DateOfBirth= "DateOfBirth";
      public static final String FL_BK_Email= "Email";
      public static final String FL_BK_ISDCode= "ISDCode";
      public static final String FL_BK_Phone= "Phone";
      public static final String FL_BK_Nationality= "Nationality";
      /**
       * The key texts "PPNat" and, two lines down, "PPICnt" do not repeat their constant names.
       * Code must use the values held here.
       */
      public static final String FL_BK_PNationality= "PPNat";
      public static final String FL_BK_Passport= "Passport";
      public static final String FL_BK_PassportIssuedCountry= "PPICnt";
      public static final String FL_BK_ExpireDate= "ExpireDate";
      public static final String FL_BK_IdNumber= "IdNumber";
      public static final String FL_BK_LocalId= "LocalId";
      public static final String FL_BK_FrequentFlierno= "FrequentFlierno";
      /**
       * "FrequentFlierno", "fflierNo" and "ffno" are three separate keys, and each differs in case
       * as well as length.
       */
      public static final String FL_BK_fflierNo= "fflierNo";
      public static final String FL_BK_ffno= "ffno";
      public static final String FL_BK_Meal= "Meal";
      public static final String FL_BK_MealName= "MealName";
      public static final String FL_BK_Seat= "Seat";
      public static final String FL_BK_SeatName= "SeatName";
      public static final String FL_BK_GetTicketInfo= "GetTicketInfo";
      public static final String FL_BK_TicketInfoWaitTime= "TicketInfoWaitTime";
      
      
      
      
      
      
}
