/*
 * Turns the supplier's JSON replies for flight search, fare availability, fare rules, fare
 * breakup, booking, payment logging, currencies, airports and subagent policy into the app's
 * entity objects, and writes the XML request bodies for payment logging, payment verification,
 * city search and airport search. Search data flows from parseFlightResult through flightList and
 * getFlightSegment down to getFinValues. Fare availability fills each direction with
 * FareCheckAvailability_New, fare rules go through parseFareRule_RTrip_Dom, bookings through
 * parseFlightSeg and breakups through setFl_BreakUp_. Many reply nodes may hold either one object
 * or an array of them, and the parsers branch on instanceof to accept both. The only shared state
 * is four string fields, read by the XML builders together with the app-wide user info and stored
 * preferences, so the methods can be called in any order.
 */
package in.brilemex.travog.BookFlights.FlightParsing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.google.gson.reflect.TypeToken;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.GsonUtility;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.BaggageDetailEntity;
import in.brilemex.travog.BookFlights.FlightEntity.BaggageRuleDetails;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Bk_PnrDetails;
import in.brilemex.travog.BookFlights.FlightEntity.FL_FareRule;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Filter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Refundable;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Stopage;
import in.brilemex.travog.BookFlights.FlightEntity.FareBaggagePassngr;
import in.brilemex.travog.BookFlights.FlightEntity.FareBreakUpEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FareRule_Rtrip_Dom;
import in.brilemex.travog.BookFlights.FlightEntity.FlAirportEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlBookingResponse;
import in.brilemex.travog.BookFlights.FlightEntity.FlPolicyResponse;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.FlightArrival;
import in.brilemex.travog.BookFlights.FlightEntity.FlightDepart;
import in.brilemex.travog.BookFlights.FlightEntity.FlightDuration;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightPriceRange;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.BookFlights.FlightEntity.FlightSearchRS;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.FL_RTrip_BreakUp;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightSegment;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.RSeg;
import in.brilemex.travog.PaymentProcess.PaymentEntity.PaymentCreditLimitModel;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckResp;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.sort.FLightsComparator;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Apart from the four string fields, every method works only on its arguments, on
 * ApplicationController's user info and on preferences. One instance can therefore serve repeated
 * parses, and the static credit-limit parser needs no instance at all.
 */
public class UtilFlightParsing {
    /**
     * Written into the credential or header element of each XML builder below. createUpdateLogXml
     * passes it through TextUtility.checkIsStringEmpty first, while the payment-log, city and
     * airport builders write it unchanged.
     */
    private String UserName = "YOUR_API_USERNAME";

    /**
     * Paired with UserName in the same credential blocks, with the same difference in handling:
     * only createUpdateLogXml passes it through checkIsStringEmpty.
     */
    private String Password = "YOUR_API_PASSWORD";
    private String SalesChannel = "SUBAGENT";
    /**
     * Read only by createSearchCityQuery, which writes it into the Header UserType element of the
     * Cities request.
     */
    private String UserType = "XMobile";

    /**
     * For domestic round trip,
     * separate out bound & inbound  flights
     *
     * @param response_result
     */
    public FlightSearchRS parseFlightResult(String response_result, Context mContext) {
        // jsonObjList is reused: first for the Stoppage object and then for the Refund object when
        // the filter counts are built below.
        JSONObject rootJsonObject, jsonObjList = null;
        FlightSearchRS flightSearchRS = new FlightSearchRS();
        try {
            JSONObject jsonObject = new JSONObject(response_result);
            // The three error shapes are tested in the order ErrorMessages, ErrorMessage, Error.
            // The first key present sets error code "1" with its text as the description, and no
            // flight or filter data is read. A reply carrying both ErrorMessage and Error reports
            // only ErrorMessage.
            if (jsonObject.has("ErrorMessages")) {
                flightSearchRS.setErrorCode("1");
                flightSearchRS.setErrorDescription(JsonUtil.checkJsonIsNull(jsonObject, "ErrorMessages"));
            }
            else if (jsonObject.has("ErrorMessage")) {
                flightSearchRS.setErrorCode("1");
                flightSearchRS.setErrorDescription(JsonUtil.checkJsonIsNull(jsonObject, "ErrorMessage"));
            } else if (jsonObject.has("Error")) {
                flightSearchRS.setErrorCode("1");
                flightSearchRS.setErrorDescription(JsonUtil.checkJsonIsNull(jsonObject, "Error"));
            } else {
                // PassengerSearchReply is required once no error key is present. getJSONObject
                // throws when it is missing, and control goes straight to the catch at the end
                // with nothing parsed.
                rootJsonObject = jsonObject.getJSONObject("PassengerSearchReply");
                JSONObject passengerReply = rootJsonObject;
                // The header values are copied as strings. Only Journey and SearchType steer the
                // parsing below, and ROE feeds the fare arithmetic.
                flightSearchRS.SID = JsonUtil.checkJsonIsNull(passengerReply, "SID");
                flightSearchRS.SupId = JsonUtil.checkJsonIsNull(passengerReply, "SupId");
                flightSearchRS.TotRec = JsonUtil.checkJsonIsNull(passengerReply, "TotRec");
                flightSearchRS.RecStNo = JsonUtil.checkJsonIsNull(passengerReply, "RecStNo");
                flightSearchRS.RecEndNo = JsonUtil.checkJsonIsNull(passengerReply, "RecEndNo");
                flightSearchRS.SearchType = JsonUtil.checkJsonIsNull(passengerReply, "SearchType");
                // ROE is passed to flightList as the multiplier for every fare, so it must parse
                // as a double. A value that does not parse throws NumberFormatException on the
                // first fare, and the method's catch handles it.
                flightSearchRS.ROE = ""+JsonUtil.checkJsonIsNull(passengerReply, "ROE");
                if (passengerReply.has("Journey")) {

                    try {

                        // Journey comes either as a plain value or as an object holding the value in #text
                        JSONObject Journey = passengerReply.optJSONObject("Journey");

                        // optJSONObject returns null when Journey is a plain string or number, so
                        // a null here selects the direct read. Any object value is read through
                        // its #text member.
                        if (Journey == null) {
                            flightSearchRS.Journey = JsonUtil.checkJsonIsNull(passengerReply, "Journey");

                        } else {
                            flightSearchRS.Journey = JsonUtil.checkJsonIsNull(Journey, "#text");
                        }
                    } catch (Exception e) {
                            // A failure here is only logged and does not end the search. With
                            // Journey left empty, the domestic round-trip branch below cannot
                            // match.
                            e.printStackTrace();
                    }
                }


                // mContext must be a BaseFragmentActivity. The cast is unchecked, and
                // ClassCastException is not among the exceptions this method catches.
                boolean flight_dom_as_int_val = ((BaseFragmentActivity) mContext).getFlightsSearchParam().isDomAsInt();
                boolean domAsInt_value = !flight_dom_as_int_val;
                // Outbound and inbound lists are kept apart only when all three conditions hold:
                // Journey is Domestic, SearchType is Roundtrip (both case-insensitive), and the
                // search was not flagged as domestic-as-international. Example: "domestic",
                // "RoundTrip" and isDomAsInt false split the lists; the same reply with isDomAsInt
                // true takes the single AirlineList path.
                if (!TextUtils.isEmpty(flightSearchRS.Journey) && flightSearchRS.Journey.equalsIgnoreCase("Domestic") && !TextUtils.isEmpty(flightSearchRS.SearchType) && flightSearchRS.SearchType.equalsIgnoreCase("Roundtrip") && domAsInt_value) {
                    // Outbound fares go into flightList. When the helper reports Outbound absent,
                    // this block is skipped and that list stays empty, while Inbound can still
                    // fill the arrival list.
                    if (JsonUtil.checkJsonObjectisNull(passengerReply, "Outbound")) {


                        JSONObject TempOutblObj = passengerReply.getJSONObject("Outbound");
                        JSONObject AirlineListOB = TempOutblObj.getJSONObject("AirlineList");
                        // Each key of AirlineList maps either to one fare object or to an array of
                        // them. Both shapes are flattened into the same list in iterator order, so
                        // the list position does not reveal which key a fare came from.
                        Iterator<String> keyIterator = AirlineListOB.keys();


                        while (keyIterator.hasNext()) {
                            String currentKey = keyIterator.next();

                            // Only object and array values are used. A key whose value is JSON
                            // null, a string or a number matches neither test and adds nothing.
                            if (AirlineListOB.get(currentKey) instanceof JSONObject) {//for jsonObject
                                Logger.i("JSONObject:Key:", ">" + currentKey);
                                JSONObject airlineObj = AirlineListOB.getJSONObject(currentKey);

                                flightSearchRS.flightList.add(flightList(airlineObj, flightSearchRS.ROE, ""));
                            } else if (AirlineListOB.get(currentKey) instanceof JSONArray) {//for jsonArray
                                Logger.i("JSONArray:Key:", ">" + currentKey);
                                JSONArray arr = AirlineListOB.getJSONArray(currentKey);
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject airlineObj = arr.getJSONObject(i);
                                    flightSearchRS.flightList.add(flightList(airlineObj, flightSearchRS.ROE, ""));
                                }
                            }
                        }
                    }


                    // Inbound fares are flattened the same way into flightListArrival, which for a
                    // domestic round trip holds the return options. The outbound lists are never
                    // filled from here.
                    if (JsonUtil.checkJsonObjectisNull(passengerReply, "Inbound")) {
                        JSONObject TempOutblObj = passengerReply.getJSONObject("Inbound");
                        JSONObject AirlineListOB = TempOutblObj.getJSONObject("AirlineList");
                        Iterator<String> keyIterator = AirlineListOB.keys();

                        while (keyIterator.hasNext()) {
                            String currentKey = keyIterator.next();
                            if (AirlineListOB.get(currentKey) instanceof JSONObject) {//for jsonObject
                                Logger.i("JSONObject:Key:", ">" + currentKey);
                                JSONObject airlineObj = AirlineListOB.getJSONObject(currentKey);

                                flightSearchRS.flightListArrival.add(flightList(airlineObj, flightSearchRS.ROE, ""));
                            } else if (AirlineListOB.get(currentKey) instanceof JSONArray) {//for jsonArray
                                Logger.i("JSONArray:Key:", ">" + currentKey);
                                JSONArray arr = AirlineListOB.getJSONArray(currentKey);

                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject airlineObj = arr.getJSONObject(i);
                                    flightSearchRS.flightListArrival.add(flightList(airlineObj,  flightSearchRS.ROE, ""));
                                }
                            }
                        }

                    }

                } else {
                    // Every search not matched above reads one top-level AirlineList into
                    // flightList. In this path AirlineList is required, and its absence throws
                    // into the catch.
                    JSONObject AirlineListOB = passengerReply.getJSONObject("AirlineList");

                    Iterator<String> keyIterator = AirlineListOB.keys();
                    while (keyIterator.hasNext()) {
                        String currentKey = keyIterator.next();

                        if (AirlineListOB.get(currentKey) instanceof JSONObject) {//for jsonObject
                            Logger.i("JSONObject:Key:", ">" + currentKey);
                            JSONObject airlineObj = AirlineListOB.getJSONObject(currentKey);
                            flightSearchRS.flightList.add(flightList(airlineObj,  flightSearchRS.ROE, ""));
                        } else if (AirlineListOB.get(currentKey) instanceof JSONArray) {//for jsonArray
                            Logger.i("JSONArray:Key:", ">" + currentKey);
                            JSONArray arr = AirlineListOB.getJSONArray(currentKey);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject airlineObj = arr.getJSONObject(i);

                                flightSearchRS.flightList.add(flightList(airlineObj,  flightSearchRS.ROE, ""));
                            }
                        }
                    }
                }

                // The filter is built for every reply that gets this far, even with no results.
                // Stop, refund, price and duration values are added only when outbound options
                // exist.
                FL_Filter fl_filter = new FL_Filter();

                ArrayList<FlightListEntity> flightList = new ArrayList<>();
                flightList.addAll(flightSearchRS.flightList);

                FLightsComparator fLightsComparator = new FLightsComparator();
                // The test looks only at outbound options. A domestic round trip with an empty
                // outbound list but inbound results therefore skips the stop, refund, price and
                // duration filters.
                if (flightList.size() > 0) {
                    // Stoppage and Refund become required once results exist. getJSONObject throws
                    // if either is missing, which turns the whole reply into an error even though
                    // flights were already parsed.
                    jsonObjList = passengerReply.getJSONObject("Stoppage");
                    String NS = JsonUtil.checkJsonIsNull(jsonObjList, "NS");
                    String OS = JsonUtil.checkJsonIsNull(jsonObjList, "OS");
                    String TS = JsonUtil.checkJsonIsNull(jsonObjList, "TS");
                    // Each count passes through TextUtility.checkIsStringIntegerEmpty before
                    // Integer.parseInt. A value that still does not parse as an int, such as
                    // "2.5", throws NumberFormatException into the catch.
                    TS = TextUtility.checkIsStringIntegerEmpty(TS);
                    OS = TextUtility.checkIsStringIntegerEmpty(OS);
                    NS = TextUtility.checkIsStringIntegerEmpty(NS);

                    // The constructor arguments follow the order NS, OS, TS, as read from the
                    // Stoppage object.
                    fl_filter.setFlightNonStop(new FL_Stopage(Integer.parseInt(NS), Integer.parseInt(OS), Integer.parseInt(TS)));

                    // Refund counts use the same pattern: a helper pass and then Integer.parseInt.
                    // Refundable comes first and NonRefundable second in the FL_Refundable
                    // constructor.
                    jsonObjList = passengerReply.getJSONObject("Refund");
                    String Refundable = JsonUtil.checkJsonIsNull(jsonObjList, "Refundable");
                    String NonRefundable = JsonUtil.checkJsonIsNull(jsonObjList, "NonRefundable");
                    Refundable = TextUtility.checkIsStringIntegerEmpty(Refundable);
                    NonRefundable = TextUtility.checkIsStringIntegerEmpty(NonRefundable);

                    fl_filter.setFlightRefundable(new FL_Refundable(Integer.parseInt(Refundable), Integer.parseInt(NonRefundable)));

                    // The price bounds come from the reply as they are. Unlike each option's
                    // ActualAmount, they are not multiplied by ROE, so both sides are in the units
                    // of MinPrice and MaxPrice.
                    fl_filter.setPriceRange(new FlightPriceRange(JsonUtil.checkJsonIsNullOrDouble(passengerReply, "MinPrice"), JsonUtil.checkJsonIsNullOrDouble(passengerReply, "MaxPrice")));
                    fl_filter.setFlightDuration(new FlightDuration(JsonUtil.checkJsonDurIsNull(passengerReply, "MinDuration"), JsonUtil.checkJsonDurIsNull(passengerReply, "MaxDuration")));
                }

                // The departure and arrival windows are not read from the reply. Both start as
                // today 0000 to today 2359, giving a full-day range as the initial filter.
                fl_filter.setFlightDepart(new FlightDepart(DateHelper.getCurrentDate(), "0000",DateHelper.getCurrentDate(), "2359"));
                fl_filter.setFlightArrival(new FlightArrival(DateHelper.getCurrentDate(), "0000",DateHelper.getCurrentDate(), "2359"));

                // Airline filter entries come from AirlineD.AirlinePresent.Details. If any of
                // these three levels is reported absent, the airline list is left as the filter
                // created it.
                if (JsonUtil.checkJsonObjectisNull(passengerReply, "AirlineD")) {
                    JSONObject airlineD = passengerReply.getJSONObject("AirlineD");
                    if (JsonUtil.checkJsonObjectisNull(airlineD, "AirlinePresent")) {
                        JSONObject airlinePresent = airlineD.getJSONObject("AirlinePresent");
                        if (JsonUtil.checkJsonObjectisNull(airlinePresent, "Details")) {
                            // Details may be an array, which adds one PreferredAirline per
                            // element, or a single object, which adds exactly one. Other value
                            // types add nothing.
                            Object checkInstanceof = airlinePresent.get("Details");
                            if (checkInstanceof instanceof JSONArray) {
                                JSONArray DetailsOB = airlinePresent.getJSONArray("Details");
                                for (int i = 0; i < DetailsOB.length(); i++) {
                                    JSONObject airlinePresentDetails = DetailsOB.getJSONObject(i);
                                    // Each airline is stored with its code, name and price string,
                                    // and the flag is always true.
                                    fl_filter.getAirline().add(new PreferredAirline(JsonUtil.checkJsonIsNull(airlinePresentDetails, "AirlineCode"), JsonUtil.checkJsonIsNull(airlinePresentDetails, "AirlineName"), JsonUtil.checkJsonIsNull(airlinePresentDetails, "Price"), true));
                                }
                            } else if (checkInstanceof instanceof JSONObject) {


                                JSONObject airlinePresentDetails = airlinePresent.getJSONObject("Details");

                                fl_filter.getAirline().add(new PreferredAirline(JsonUtil.checkJsonIsNull(airlinePresentDetails, "AirlineCode"), JsonUtil.checkJsonIsNull(airlinePresentDetails, "AirlineName"), JsonUtil.checkJsonIsNull(airlinePresentDetails, "Price"), true));
                            }
                        }

                    }

                }

                // The filter is attached before the success code is set. A throw anywhere earlier
                // means neither line runs, so the catch decides the final error code.
                flightSearchRS.setFl_filter(fl_filter);
                // Error code "0" is reached only when every step above completed without a
                // JSONException or NumberFormatException.
                flightSearchRS.setErrorCode("0");
            }

        } catch (JSONException | NumberFormatException e) {
            // Any JSONException, or a rate or fare that is not a number, yields error code "1"
            // and a fixed message. Flights added before the failure stay in the lists.
            e.printStackTrace();
            flightSearchRS.setErrorCode("1");
            flightSearchRS.setErrorDescription("Something went wrong. \n We could not find any flights for your search. Please try the search again.");
        }


        return flightSearchRS;
    }


    /**
     * Builds one fare option. ActualAmount is TAmt multiplied by roe, which the option keeps as
     * its ROE for the later screens.
     */
    public FlightListEntity flightList(JSONObject jsonObj, String roe,String mKey) {

        // The reply keys read here and in the segment parsers carry @ or # prefixes for some
        // values (for example @XIndex and #text), and the code looks up each name exactly as
        // spelled.
        FlightListEntity flightEntity = new FlightListEntity();
        flightEntity.XIndex = JsonUtil.checkJsonIsNull(jsonObj, "@XIndex");
        // Each option gets its own map containing a single entry, its XIndex mapped to false. Maps
        // are never shared between options.
        HashMap<String, Boolean> hashMapIndexState = new HashMap<>();
        hashMapIndexState.put(flightEntity.XIndex, false);
        flightEntity.setHashMapIndexState(hashMapIndexState);
        // TAmt is kept as the raw string. The converted amount goes into ActualAmount, so screens
        // can choose either form.
        flightEntity.TAmt = JsonUtil.checkJsonIsNull(jsonObj, "TAmt");
        // TAmt passes through checkIsStringDoubleEmpty, but roe is parsed raw. Worked example:
        // TAmt "1250.5" with roe "2" gives 2501.0. A roe such as "" or "abc" throws
        // NumberFormatException to the caller.
        double actual_amount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightEntity.TAmt)) * Double.parseDouble(roe);
        // String concatenation uses Double.toString, so 2501.0 prints as "2501.0". A result of
        // 10,000,000 or more prints in exponent form, for example 12345678.0 becomes
        // "1.2345678E7".
        flightEntity.ActualAmount = "" + actual_amount;
        flightEntity.ROE = roe;
        flightEntity.AirCd = JsonUtil.checkJsonIsNull(jsonObj, "AirCd");
        flightEntity.AirNm = JsonUtil.checkJsonIsNull(jsonObj, "AirNm");
        flightEntity.AirLo = JsonUtil.checkJsonIsNull(jsonObj, "AirLo");
        flightEntity.Supplier_Logo = JsonUtil.checkJsonIsNull(jsonObj, "Supplier_Logo");

        flightEntity.Refundable = JsonUtil.checkJsonIsNull(jsonObj, "Refundable");

        flightEntity.GDS = JsonUtil.checkJsonIsNull(jsonObj, "GDS");

        flightEntity.WithinCorpPolicy = JsonUtil.checkJsonIsNull(jsonObj, "WithinCorpPolicy");
        // PriceType must be an object holding @Name and #text. A plain string value makes
        // getJSONObject throw, and that is only logged, leaving both payment-type fields unset.
        if (jsonObj.has("PriceType")) {
            try {

                JSONObject PriceTypeOB = jsonObj.getJSONObject("PriceType");
                flightEntity.PaymentType_Name = JsonUtil.checkJsonIsNull(PriceTypeOB, "@Name");
                flightEntity.PaymentType_Text = JsonUtil.checkJsonIsNull(PriceTypeOB, "#text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Rseg may be one object or an array, and each element becomes a FlightRS_Rseg appended in
        // order. A JSONException part-way is logged, and the segments already added are kept.
        try {
            FlightRS_Rseg rseg;
            if (jsonObj.has("Rseg")) {
                Object checkRseg = jsonObj.get("Rseg");
                if (checkRseg instanceof JSONObject) {
                    JSONObject rSegOB = jsonObj.getJSONObject("Rseg");
                    rseg = getFlightSegment(rSegOB);
                    flightEntity.flightRS_rsegs.add(rseg);

                } else if (checkRseg instanceof JSONArray) {

                    JSONArray arr = jsonObj.getJSONArray("Rseg");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject rSegOB = arr.getJSONObject(i);
                        rseg = getFlightSegment(rSegOB);
                        flightEntity.flightRS_rsegs.add(rseg);


                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        return flightEntity;
    }


    /**
     * Copies the segment's own scalar values first. It then converts each Fin entry, whether one
     * object or an array, through getFinValues into flightFins in order. A JSONException while
     * reading Fin is only logged, so the scalars and any legs already added are kept.
     */
    public FlightRS_Rseg getFlightSegment(JSONObject jSONObject) {
        FlightRS_Rseg rseg = new FlightRS_Rseg();
        rseg.Dur = JsonUtil.checkJsonIsNull(jSONObject, "Dur");

        rseg.FltSec = JsonUtil.checkJsonIsNull(jSONObject, "FltSec");

        rseg.NS = JsonUtil.checkJsonIsNull(jSONObject, "NS");


        rseg.Ddat = JsonUtil.checkJsonIsNull(jSONObject, "Ddat");

        rseg.Dtim = JsonUtil.checkJsonIsNull(jSONObject, "Dtim");

        rseg.DepDay = JsonUtil.checkJsonIsNull(jSONObject, "DepDay");


        rseg.DApot = JsonUtil.checkJsonIsNull(jSONObject, "DApot");


        rseg.DTer = JsonUtil.checkJsonIsNull(jSONObject, "DTer");


        rseg.FNu = JsonUtil.checkJsonIsNull(jSONObject, "FNu");

        rseg.ACode = JsonUtil.checkJsonIsNull(jSONObject, "ACode");

        rseg.Adat = JsonUtil.checkJsonIsNull(jSONObject, "Adat");

        rseg.Atim = JsonUtil.checkJsonIsNull(jSONObject, "Atim");

        rseg.ArrDay = JsonUtil.checkJsonIsNull(jSONObject, "ArrDay");


        rseg.AApot = JsonUtil.checkJsonIsNull(jSONObject, "AApot");

        try {
            FlightFin finObject;
            // Fin is read only when the helper reports it present. A value that is neither object
            // nor array adds no legs.
            if (JsonUtil.checkJsonObjectisNull(jSONObject, "Fin")) {
                Object checkFin = jSONObject.get("Fin");
                if (checkFin instanceof JSONObject) {
                    JSONObject finOB = jSONObject.getJSONObject("Fin");
                    finObject = getFinValues(finOB);

                    rseg.flightFins.add(finObject);

                } else if (checkFin instanceof JSONArray) {

                    JSONArray arr = jSONObject.getJSONArray("Fin");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject finOB = arr.getJSONObject(i);
                        finObject = getFinValues(finOB);
                        rseg.flightFins.add(finObject);


                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        return rseg;
    }



    /**
     * Copies one Fin leg field by field. Only ACNm gets special handling, because the reply may
     * send it as a string or as an array.
     */
    private FlightFin getFinValues(JSONObject jSONObject) {


        FlightFin finObject = new FlightFin();

        finObject.Ddat = JsonUtil.checkJsonIsNull(jSONObject, "Ddat");

        finObject.Dtim = JsonUtil.checkJsonIsNull(jSONObject, "Dtim");

        finObject.Adat = JsonUtil.checkJsonIsNull(jSONObject, "Adat");

        finObject.Atim = JsonUtil.checkJsonIsNull(jSONObject, "Atim");

        finObject.DApot = JsonUtil.checkJsonIsNull(jSONObject, "DApot");

        finObject.DAN = JsonUtil.checkJsonIsNull(jSONObject, "DAN");


        finObject.DCtNm = JsonUtil.checkJsonIsNull(jSONObject, "DCtNm");

        finObject.AirEquipType = JsonUtil.checkJsonIsNull(jSONObject, "AirEquipType");

        finObject.AApot = JsonUtil.checkJsonIsNull(jSONObject, "AApot");

        finObject.AAN = JsonUtil.checkJsonIsNull(jSONObject, "AAN");

        // ACNm starts as the empty string. An array yields its first element (["X","Y"] gives "X")
        // and an empty array keeps it empty. A numeric value matches neither branch and stays
        // empty. A missing key makes get throw, which is logged and also leaves it empty.
        String ACNmVal = "";
        try {

            Object checkArrayValue = jSONObject.get("ACNm");

            if (checkArrayValue instanceof JSONArray) {
                JSONArray arr = jSONObject.getJSONArray("ACNm");

                if (arr.length() > 0) {
                    ACNmVal = arr.getString(0);
                }

            } else if (checkArrayValue instanceof String) {
                ACNmVal = JsonUtil.checkJsonIsNull(jSONObject, "ACNm");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Everything after ACNm is read with checkJsonIsNull outside any try, so a missing ACNm
        // does not stop the remaining fields from being filled.
        finObject.ACNm = ACNmVal;
        finObject.A = JsonUtil.checkJsonIsNull(jSONObject, "A");

        finObject.MAir = JsonUtil.checkJsonIsNull(jSONObject, "MAir");
        finObject.OAir = JsonUtil.checkJsonIsNull(jSONObject, "OAir");

        finObject.AirNm = JsonUtil.checkJsonIsNull(jSONObject, "AirNm");

        finObject.FNu = JsonUtil.checkJsonIsNull(jSONObject, "FNu");

        finObject.Cl = JsonUtil.checkJsonIsNull(jSONObject, "Cl");

        finObject.ClNm = JsonUtil.checkJsonIsNull(jSONObject, "ClNm");

        finObject.ACTy = JsonUtil.checkJsonIsNull(jSONObject, "ACTy");

        finObject.NS = JsonUtil.checkJsonIsNull(jSONObject, "NS");

        finObject.DApiD = JsonUtil.checkJsonIsNull(jSONObject, "DApiD");
        finObject.AApiD = JsonUtil.checkJsonIsNull(jSONObject, "AApiD");

        finObject.AirLo = JsonUtil.checkJsonIsNull(jSONObject, "AirLo");

        finObject.SALo = JsonUtil.checkJsonIsNull(jSONObject, "SALo");


        finObject.Dur = JsonUtil.checkJsonIsNull(jSONObject, "Dur");
        finObject.LayoverTime = JsonUtil.checkJsonIsNull(jSONObject, "LayoverTime");
        finObject.DepDay = JsonUtil.checkJsonIsNull(jSONObject, "DepDay");
        finObject.ArrDay = JsonUtil.checkJsonIsNull(jSONObject, "ArrDay");
        finObject.DCoNm = JsonUtil.checkJsonIsNull(jSONObject, "DCoNm");

        finObject.ACoNm = JsonUtil.checkJsonIsNull(jSONObject, "ACoNm");


        return finObject;
    }

    /**
     * Builds the availability answer from FareAvailResponse, collecting the ancillary options
     * first and the prices second. InboundPrice selects the two-direction layout, otherwise
     * OutboundPrice selects the single-direction one. With neither present the result is null
     * while STATUS is still set to 200. The object returned is also stored in
     * resultMessage.RESPONSE_OBJECT.
     */
    public Object parseFL_FareCheckResponse(ResultMessage resultMessage, Context context) {
        Fl_Rtrip_Dom_ChckAvailResp fl_check_ = null;

        try {
            JSONObject jsonObj = new JSONObject(resultMessage.RESPONSE);

            // Without FareAvailResponse the reply is treated as an error: STATUS is still 200, the
            // ErrorMessages text goes to ERRORMESSAGE, and null is returned. Callers must test
            // ERRORMESSAGE or the null result rather than STATUS.
            if (!JsonUtil.checkJsonObjectisNull(jsonObj, "FareAvailResponse")) {
                resultMessage.STATUS = 200;
                resultMessage.ERRORMESSAGE = JsonUtil.checkJsonIsNull(jsonObj, "ErrorMessages");
                return null;
            }
            // From here on, TempOutblObj is the FareAvailResponse object, and every ancillary and
            // price section below is read from it.
            JSONObject TempOutblObj = jsonObj.getJSONObject("FareAvailResponse");
            if (JsonUtil.checkJsonObjectisNull(jsonObj, "FareAvailResponse")) {
                if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "MasterDetails")) {
                    TempOutblObj.getJSONObject("MasterDetails");
                }
            }

            // Baggage maps are keyed by the reply's own keys under Outbound or Inbound. Each list
            // starts with the default entry, followed by the supplied options in reply order.
            HashMap<String, List<Baggage>> baggageHashMapOutbound_m = new HashMap<>();
            HashMap<String, List<Baggage>> baggageHasMapInbound_m = new HashMap<>();

            if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "BaggageDetails")) {
                JSONObject BaggageDetails = TempOutblObj.optJSONObject("BaggageDetails");
                if (BaggageDetails != null) {
                    if (JsonUtil.checkJsonObjectisNull(BaggageDetails, "Outbound")) {
                        JSONObject Outbound = BaggageDetails.optJSONObject("Outbound");
                        if (Outbound != null) {


                            // Every key under Outbound gets its own list, so one reply can carry
                            // separate baggage options per key.
                            Iterator<String> keys = Outbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                // A key the helper reports as empty gets no map entry at all, so a
                                // map holds only keys that had options.
                                if (JsonUtil.checkJsonObjectisNull(Outbound, key)) {


                                    // The default entry is added before the supplied options, so
                                    // index 0 of each list is always the default and supplied
                                    // options start at index 1.
                                    Object checkOrigin = Outbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Baggage> baggageArrayList = new ArrayList<>();
                                    {
                                        //default entry placed ahead of the supplied baggage options
                                        Baggage baggage = new Baggage();
                                        // The outbound default uses code and way type "00" and
                                        // supplier price "0.00". The inbound default below uses
                                        // "0", "0" and "0", so code that recognises the default by
                                        // its code must accept both forms.
                                        baggage.setBaggagePrice("0");
                                        baggage.setDescription(context.getString(R.string.baggage_description_outbound));
                                        baggage.setCode("00");
                                        baggage.setWayType("00");
                                        baggage.setSupBaggagePrice("0.00");

                                        baggageArrayList.add(baggage);
                                    }
                                    // An array is converted straight to a list of Baggage.
                                    // Example: two supplied options give a list of three, the
                                    // default plus two.
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray baggage = (JSONArray) checkOrigin;
                                        baggageArrayList.addAll(GsonUtility.getGson().fromJson(baggage.toString(), new TypeToken<List<Baggage>>() {
                                        }.getType()));
                                    } else {
                                        // A single option arrives as a bare object. Wrapping it in
                                        // a one-element array lets the same list conversion handle
                                        // both shapes, giving a list of the default plus one.
                                        fakedataJData.put(checkOrigin);
                                        baggageArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Baggage>>() {
                                        }.getType()));
                                    }
                                    baggageHashMapOutbound_m.put(key, baggageArrayList);


                                }
                            }
                        }

                    }

                    // Inbound baggage mirrors the outbound handling key by key, but each list
                    // starts with the inbound default and the inbound description.
                    if (JsonUtil.checkJsonObjectisNull(BaggageDetails, "Inbound")) {
                        JSONObject Inbound = BaggageDetails.optJSONObject("Inbound");
                        if (Inbound != null) {
                            Iterator<String> keys = Inbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Inbound, key)) {
                                    Object checkOrigin = Inbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Baggage> baggageArrayList = new ArrayList<>();
                                    {
                                        //default entry placed ahead of the supplied baggage options
                                        Baggage baggage = new Baggage();
                                        baggage.setBaggagePrice("0");
                                        baggage.setDescription(context.getString(R.string.baggage_description_inbound));
                                        baggage.setCode("0");
                                        baggage.setWayType("0");
                                        baggage.setSupBaggagePrice("0");

                                        baggageArrayList.add(baggage);
                                    }

                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray baggage = (JSONArray) checkOrigin;
                                        baggageArrayList.addAll(GsonUtility.getGson().fromJson(baggage.toString(), new TypeToken<List<Baggage>>() {
                                        }.getType()));
                                    } else {
                                        fakedataJData.put(checkOrigin);
                                        baggageArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Baggage>>() {
                                        }.getType()));
                                    }

                                    baggageHasMapInbound_m.put(key, baggageArrayList);

                                }
                            }
                        }
                    }

                }
            }
            // Meal maps follow the baggage pattern under MealTypes.Outbound and MealTypes.Inbound.
            // Each list starts with a code "0" meal with zero meal and supplier prices, followed
            // by the supplied meals.
            HashMap<String, List<Meal>> mealDetailsOutbound_mApp = new HashMap<>();
            HashMap<String, List<Meal>> mealDetailsInbond_mApp = new HashMap<>();

            if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "MealTypes")) {
                JSONObject MealDetails = TempOutblObj.optJSONObject("MealTypes");
                if (MealDetails != null) {
                    if (JsonUtil.checkJsonObjectisNull(MealDetails, "Outbound")) {
                        JSONObject Outbound = MealDetails.optJSONObject("Outbound");
                        if (Outbound != null) {
                            Iterator<String> keys = Outbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Outbound, key)) {


                                    Object checkOrigin = Outbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Meal> mealArrayList = new ArrayList<>();
                                    {
                                        //default entry placed ahead of the supplied meal options
                                        Meal meal = new Meal();
                                        meal.setMealCode("0");
                                        meal.setMealDescription(context.getString(R.string.meal_description_outbound));
                                        meal.setMealPrice("0");
                                        meal.setSupMealPrice("0");

                                        mealArrayList.add(meal);
                                    }
                                    // As for baggage, an array converts directly and a single
                                    // object is wrapped first, so both shapes end up as the
                                    // default plus N meals.
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray baggage = (JSONArray) checkOrigin;
                                        mealArrayList.addAll(GsonUtility.getGson().fromJson(baggage.toString(), new TypeToken<List<Meal>>() {
                                        }.getType()));
                                    } else {


                                        fakedataJData.put(checkOrigin);
                                        mealArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Meal>>() {
                                        }.getType()));
                                    }

                                    mealDetailsOutbound_mApp.put(key, mealArrayList);


                                }
                            }
                        }

                    }
                    if (JsonUtil.checkJsonObjectisNull(MealDetails, "Inbound")) {
                        JSONObject Inbound = MealDetails.optJSONObject("Inbound");
                        if (Inbound != null) {
                            Iterator<String> keys = Inbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Inbound, key)) {
                                    Object checkOrigin = Inbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Meal> mealArrayList = new ArrayList<>();
                                    {
                                        //default entry placed ahead of the supplied meal options
                                        Meal meal = new Meal();
                                        meal.setMealCode("0");
                                        meal.setMealDescription(context.getString(R.string.meal_description_inbound));
                                        meal.setMealPrice("0");
                                        meal.setSupMealPrice("0");

                                        mealArrayList.add(meal);
                                    }
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray baggage = (JSONArray) checkOrigin;
                                        mealArrayList.addAll(GsonUtility.getGson().fromJson(baggage.toString(), new TypeToken<List<Meal>>() {
                                        }.getType()));
                                    } else {


                                        fakedataJData.put(checkOrigin);
                                        mealArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Meal>>() {
                                        }.getType()));
                                    }
                                    mealDetailsInbond_mApp.put(key, mealArrayList);
                                }
                            }
                        }
                    }

                }
            }

            // Seat options from SeatDetails use the same per-key pattern. Every list starts with a
            // code "0" seat with zero seat and supplier prices and the matching outbound or
            // inbound description.
            HashMap<String, List<Seat>> seatDetailsOutbound_mApp = new HashMap<>();
            HashMap<String, List<Seat>> seatDetailsInbond_mApp = new HashMap<>();
            if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "SeatDetails")) {
                JSONObject SeatDetails = TempOutblObj.optJSONObject("SeatDetails");
                if (SeatDetails != null) {
                    if (JsonUtil.checkJsonObjectisNull(SeatDetails, "Outbound")) {
                        JSONObject Outbound = SeatDetails.optJSONObject("Outbound");
                        if (Outbound != null) {

                            Iterator<String> keys = Outbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Outbound, key)) {

                                    Object checkOrigin = Outbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Seat> seatArrayList = new ArrayList<>();
                                    {//default entry placed ahead of the supplied seat options
                                        Seat seat = new Seat();
                                        seat.setCode("0");
                                        seat.setDescription(context.getString(R.string.seat_description_outbound));
                                        seat.setSeatPrice("0");
                                        seat.setSupSeatPrice("0");

                                        seatArrayList.add(seat);
                                    }
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray seats = (JSONArray) checkOrigin;
                                        seatArrayList.addAll(GsonUtility.getGson().fromJson(seats.toString(), new TypeToken<List<Seat>>() {
                                        }.getType()));
                                    } else {
                                        fakedataJData.put(checkOrigin);
                                        seatArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Seat>>() {
                                        }.getType()));
                                    }
                                    seatDetailsOutbound_mApp.put(key, seatArrayList);

                                }
                            }
                        }
                    }
                    if (JsonUtil.checkJsonObjectisNull(SeatDetails, "Inbound")) {
                        JSONObject Inbound = SeatDetails.optJSONObject("Inbound");
                        if (Inbound != null) {
                            Iterator<String> keys = Inbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Inbound, key)) {
                                    Object checkOrigin = Inbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<Seat> seatArrayList = new ArrayList<>();
                                    {
                                        //default entry placed ahead of the supplied seat options
                                        Seat seat = new Seat();
                                        seat.setCode("0");
                                        seat.setDescription(context.getString(R.string.seat_description_inbound));
                                        seat.setSeatPrice("0");
                                        seat.setSupSeatPrice("0");

                                        seatArrayList.add(seat);
                                    }
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray seats = (JSONArray) checkOrigin;
                                        seatArrayList.addAll(GsonUtility.getGson().fromJson(seats.toString(), new TypeToken<List<Seat>>() {
                                        }.getType()));
                                    } else {
                                        fakedataJData.put(checkOrigin);

                                        seatArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<Seat>>() {
                                        }.getType()));
                                    }
                                    seatDetailsInbond_mApp.put(key, seatArrayList);
                                }
                            }
                        }
                    }

                }
            }


            // The section is read under the key spelled SpecialRequestDetials. Each list starts
            // with a code "0" entry named "Special Request" with no price fields set, followed by
            // the supplied requests.
            HashMap<String, List<SpecialRequest>> specialReqDetailsOutbound_mApp = new HashMap<>();
            HashMap<String, List<SpecialRequest>> specialReqDetailsInbond_mApp = new HashMap<>();
            if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "SpecialRequestDetials")) {
                JSONObject SpecialRequestDetials = TempOutblObj.optJSONObject("SpecialRequestDetials");
                if (SpecialRequestDetials != null) {

                    if (JsonUtil.checkJsonObjectisNull(SpecialRequestDetials, "Outbound")) {
                        JSONObject Outbound = SpecialRequestDetials.optJSONObject("Outbound");
                        if (Outbound != null) {
                            Iterator<String> keys = Outbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Outbound, key)) {


                                    Object checkOrigin = Outbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<SpecialRequest> specialRequestsArrayList = new ArrayList<>();
                                    {//default entry placed ahead of the supplied special requests
                                        SpecialRequest seat = new SpecialRequest();
                                        seat.setCode("0");
                                        seat.setName("Special Request");


                                        specialRequestsArrayList.add(seat);
                                    }
                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray seat = (JSONArray) checkOrigin;
                                        specialRequestsArrayList.addAll(GsonUtility.getGson().fromJson(seat.toString(), new TypeToken<List<SpecialRequest>>() {
                                        }.getType()));
                                    } else {
                                        fakedataJData.put(checkOrigin);


                                        specialRequestsArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<SpecialRequest>>() {
                                        }.getType()));
                                    }

                                    specialReqDetailsOutbound_mApp.put(key, specialRequestsArrayList);


                                }
                            }
                        }

                    }

                    if (JsonUtil.checkJsonObjectisNull(SpecialRequestDetials, "Inbound")) {
                        JSONObject Inbound = SpecialRequestDetials.optJSONObject("Inbound");
                        if (Inbound != null) {
                            Iterator<String> keys = Inbound.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Log.e("Key", key);
                                if (JsonUtil.checkJsonObjectisNull(Inbound, key)) {
                                    Object checkOrigin = Inbound.opt(key);
                                    JSONArray fakedataJData = new JSONArray();
                                    List<SpecialRequest> specialRequestsArrayList = new ArrayList<>();

                                    {//default entry placed ahead of the supplied special requests
                                        SpecialRequest seat = new SpecialRequest();
                                        seat.setCode("0");
                                        seat.setName("Special Request");


                                        specialRequestsArrayList.add(seat);
                                    }

                                    if (checkOrigin instanceof JSONArray) {
                                        JSONArray baggage = (JSONArray) checkOrigin;
                                        specialRequestsArrayList.addAll(GsonUtility.getGson().fromJson(baggage.toString(), new TypeToken<List<SpecialRequest>>() {
                                        }.getType()));
                                    } else {
                                        fakedataJData.put(checkOrigin);
                                        specialRequestsArrayList.addAll(GsonUtility.getGson().fromJson(fakedataJData.toString(), new TypeToken<List<SpecialRequest>>() {
                                        }.getType()));
                                    }
                                    specialReqDetailsInbond_mApp.put(key, specialRequestsArrayList);

                                }
                            }
                        }
                    }

                }
            }


            // InboundPrice marks the two-direction layout. The inbound half gets every inbound
            // map, the outbound half gets the outbound baggage, meal and seat maps, and the
            // outbound special requests go onto the wrapper instead of a half.
            if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "InboundPrice")) {
                fl_check_ = new Fl_Rtrip_Dom_ChckAvailResp();

                Flight_CheckAvailResponse fl_check_in = new Flight_CheckAvailResponse();

                JSONObject InboundPrice = TempOutblObj.getJSONObject("InboundPrice");
                fl_check_in.baggageInbound = baggageHasMapInbound_m;
                fl_check_in.mealInbound = mealDetailsInbond_mApp;
                fl_check_in.seatInbound = seatDetailsInbond_mApp;
                fl_check_in.specialReqInbound = specialReqDetailsInbond_mApp;
                // InboundPrice must be an object here. An array value makes getJSONObject throw,
                // and the catch then returns null.
                FareCheckAvailability_New(fl_check_in, InboundPrice);
                fl_check_.setFl_check_InBound(fl_check_in);

                Flight_CheckAvailResponse fl_check_out = new Flight_CheckAvailResponse();
                // OutboundPrice is also required in this branch. If it is missing, getJSONObject
                // throws and null is returned even though the inbound half was parsed.
                JSONObject OutboundPrice = TempOutblObj.getJSONObject("OutboundPrice");
                FareCheckAvailability_New(fl_check_out, OutboundPrice);
                fl_check_out.baggageOutbound = baggageHashMapOutbound_m;
                fl_check_out.mealOutbound = mealDetailsOutbound_mApp;
                fl_check_out.seatOutbound = seatDetailsOutbound_mApp;

                fl_check_.setFl_check_OutBound(fl_check_out);
                fl_check_.setBookingStatus(JsonUtil.checkJsonIsNull(TempOutblObj, "BookingStatus"));
                // Only the wrapper receives BookingStatus, the passport and nationality values,
                // and DOBDisplay in this branch; neither half gets them.
                fl_check_.setSpecialRequestOutBound(specialReqDetailsOutbound_mApp);


                fl_check_.setPassportDetailsDisplay(JsonUtil.checkJsonIsNull(TempOutblObj, "PassportDetailsDisplay"));
                fl_check_.setPaxNationaly(JsonUtil.checkJsonIsNull(TempOutblObj, "PaxNationaly"));
                // In this branch DOBDisplay is fixed at "True" and not read from the reply.
                fl_check_.setDOBDisplay("True");


            } else if (JsonUtil.checkJsonObjectisNull(TempOutblObj, "OutboundPrice")) {
                fl_check_ = new Fl_Rtrip_Dom_ChckAvailResp();
                Flight_CheckAvailResponse fl_check_out = new Flight_CheckAvailResponse();
                Flight_CheckAvailResponse fl_check_in = new Flight_CheckAvailResponse();
                // Each map is attached only when it has entries. An absent category leaves that
                // field at whatever the new Flight_CheckAvailResponse starts with, rather than an
                // empty map.
                if (baggageHashMapOutbound_m.size() > 0) {
                    fl_check_out.baggageOutbound = baggageHashMapOutbound_m;
                }

                if (mealDetailsOutbound_mApp.size() > 0) {
                    fl_check_out.mealOutbound = mealDetailsOutbound_mApp;
                }

                if (seatDetailsOutbound_mApp.size() > 0) {
                    fl_check_out.seatOutbound = seatDetailsOutbound_mApp;
                }
                if (specialReqDetailsOutbound_mApp.size() > 0) {
                    fl_check_out.specialReqOutbound = specialReqDetailsOutbound_mApp;
                }

                if (baggageHasMapInbound_m.size() > 0) {
                    fl_check_in.baggageInbound = baggageHasMapInbound_m;
                }

                if (mealDetailsInbond_mApp.size() > 0) {
                    fl_check_in.mealInbound = mealDetailsInbond_mApp;
                }

                if (seatDetailsInbond_mApp.size() > 0) {
                    fl_check_in.seatInbound = seatDetailsInbond_mApp;
                }
                if (specialReqDetailsInbond_mApp.size() > 0) {
                    fl_check_in.specialReqInbound = specialReqDetailsInbond_mApp;
                }


                // In this branch the outbound special requests are attached to the inbound half's
                // specialReqOutbound as well as to the outbound half.
                if (specialReqDetailsOutbound_mApp.size() > 0) {
                    fl_check_in.specialReqOutbound = specialReqDetailsOutbound_mApp;
                }


                // OutboundPrice may be an array. Each element is parsed into the same
                // fl_check_out, so later elements overwrite the fare fields and the last one wins.
                // Example: AdultBP 100 then 120 leaves ADTFare with the value read from 120.
                if (TempOutblObj.get("OutboundPrice") instanceof JSONArray) {
                    JSONArray jArray = TempOutblObj.getJSONArray("OutboundPrice");

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_obj;

                        json_obj = jArray.getJSONObject(i);
                        json_obj.opt("CHDFare");
                        FareCheckAvailability_New(fl_check_out, json_obj);

                        // In the array case BookingStatus is copied unchanged, so an empty value
                        // stays empty. Only the single-object case below substitutes "0".
                        fl_check_out.BookingStatus = JsonUtil.checkJsonIsNull(TempOutblObj, "BookingStatus");
                        fl_check_out.setPassportDetailsDisplay(JsonUtil.checkJsonIsNull(TempOutblObj, "PassportDetailsDisplay"));
                        fl_check_out.setPaxNationaly(JsonUtil.checkJsonIsNull(TempOutblObj, "PaxNationaly"));
                        fl_check_out.setDOBDisplay("True");
                        fl_check_.setFl_check_OutBound(fl_check_out);
                    }
                } else {


                    JSONObject outboundPrice = TempOutblObj.getJSONObject("OutboundPrice");


                    FareCheckAvailability_New(fl_check_out, outboundPrice);

                    // In the single-object case, an empty BookingStatus becomes "0" on the
                    // outbound half. The wrapper still receives the raw value below.
                    if (JsonUtil.checkJsonIsNull(TempOutblObj, "BookingStatus").equalsIgnoreCase("")) {
                        fl_check_out.BookingStatus = "0";
                    } else {
                        fl_check_out.BookingStatus = JsonUtil.checkJsonIsNull(TempOutblObj, "BookingStatus");
                    }


                    fl_check_out.setPassportDetailsDisplay(JsonUtil.checkJsonIsNull(TempOutblObj, "PassportDetailsDisplay"));
                    fl_check_out.setPaxNationaly(JsonUtil.checkJsonIsNull(TempOutblObj, "PaxNationaly"));
                    fl_check_out.setDOBDisplay("True");
                    fl_check_.setFl_check_OutBound(fl_check_out);
                }
                // Both halves are attached again after the price parsing, so the wrapper ends up
                // holding the objects built in this branch whichever price shape was read.
                fl_check_.setFl_check_InBound(fl_check_in);
                fl_check_.setFl_check_OutBound(fl_check_out);

                // Unlike the two-direction branch, the wrapper's DOBDisplay here comes from the
                // reply, while the outbound half keeps the fixed "True".
                fl_check_.setBookingStatus(JsonUtil.checkJsonIsNull(TempOutblObj, "BookingStatus"));
                fl_check_.setPassportDetailsDisplay(JsonUtil.checkJsonIsNull(TempOutblObj, "PassportDetailsDisplay"));
                fl_check_.setPaxNationaly(JsonUtil.checkJsonIsNull(TempOutblObj, "PaxNationaly"));
                fl_check_.setDOBDisplay(JsonUtil.checkJsonIsNull(TempOutblObj, "DOBDisplay"));


            }


            // These lines run only after the whole parse completed without a JSONException, so a
            // stored object always reflects a full parse.
            resultMessage.RESPONSE_OBJECT = fl_check_;
            resultMessage.STATUS = 200;
        } catch (JSONException e) {
            // On a JSONException, resultMessage keeps its previous STATUS and RESPONSE_OBJECT and
            // null is returned. Exceptions of other types are not caught here and reach the
            // caller.
            fl_check_ = null;
            e.printStackTrace();
        }


        return fl_check_;
    }


    /**
     * SHORT CODE FOR CHECK FARE PARSING  ITEM*/
    private void FareCheckAvailability(Flight_CheckAvailResponse fl_check_out, JSONObject outboundPrice) {

        // Reads the ADTFare, CHDFare and INFFare key set, including the three YQ amounts, but only
        // the child and infant transaction fees. The adult fee is left untouched.
        fl_check_out.FareMatch = JsonUtil.checkJsonIsNull(outboundPrice, "FareMatch");        //Fare Match

        fl_check_out.ADTFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ADTFare");                //Base Price

        fl_check_out.CHDFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "CHDFare");                    //Child Base Fare

        fl_check_out.INFFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "INFFare");                    //Infant Base Fare


        fl_check_out.ADTTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ADTTax");

        fl_check_out.CHDTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "CHDTax");                        //Tax For Child

        fl_check_out.INFTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "INFTax");


        fl_check_out.ADTYQ = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ADTYQ");

        fl_check_out.CHDYQ = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "CHDYQ");

        fl_check_out.INFYQ = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "INFYQ");
        fl_check_out.ApiChdTransFee = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ApiChdTransFee");
        fl_check_out.ApiInfTransFee = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ApiInfTransFee");
    }


    /**
     * SHORT CODE FOR CHECK FARE PARSING  ITEM*/
    private void FareCheckAvailability_New(Flight_CheckAvailResponse fl_check_out, JSONObject outboundPrice) {

        // Maps the reply's AdultBP, ChildBP and InfantBP, the three tax keys and the three
        // transaction-fee keys onto the ADT, CHD and INF fields. The YQ fields are not set here,
        // so they keep whatever value the object already held.
        fl_check_out.FareMatch = JsonUtil.checkJsonIsNull(outboundPrice, "FareMatch");        //Fare Match

        fl_check_out.ADTFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "AdultBP");                //Base Price

        fl_check_out.CHDFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ChildBP");                    //Child Base Fare

        fl_check_out.INFFare = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "InfantBP");                    //Infant Base Fare


        fl_check_out.ADTTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "AdultTax");

        fl_check_out.CHDTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ChildTax");                        //Tax For Child

        fl_check_out.INFTax = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "InfantTax");

        // All three passenger types get their transaction fee here, including the adult fee under
        // AdtTransFee.
        fl_check_out.ApiAdtTransFee = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "AdtTransFee");
        fl_check_out.ApiChdTransFee = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "ChdTransFee");
        fl_check_out.ApiInfTransFee = JsonUtil.checkJsonIsNullOrDouble(outboundPrice, "InfTransFee");
    }


    /**
     * Flight rules; a response with Outbound and Inbound lists gives a round trip rule pair.
     */
    public Object parsFLightRuleResponse(String response_result) {
        // The result is a FareRule_Rtrip_Dom, a single FL_FareRule, or null. Callers must check
        // the runtime type before casting.
        Object fareRuleResult = null;
        try {
            JSONObject jsonObject = new JSONObject(response_result);

            // Without FlightDetailRule the reply is read as an error, and ErrorMessages must then
            // exist or getString throws and null is returned. FlightDetailRule without AirlineList
            // also returns null.
            if (JsonUtil.checkJsonObjectisNull(jsonObject, "FlightDetailRule")) {
                JSONObject FlightDetailRule = jsonObject.getJSONObject("FlightDetailRule");
                JsonUtil.checkJsonObjectisNull(jsonObject, "MasterDetails");
                if (JsonUtil.checkJsonObjectisNull(FlightDetailRule, "AirlineList")) {
                    JSONObject AirlineList = FlightDetailRule.getJSONObject("AirlineList");
                    // Outbound under AirlineList selects the paired result. If several keys hold
                    // objects, each parse replaces the previous rule, so the last key returned by
                    // the iterator wins.
                    if (JsonUtil.checkJsonObjectisNull(AirlineList, "Outbound")) {
                        FareRule_Rtrip_Dom fRule_Rtrip_Dom = new FareRule_Rtrip_Dom();
                        JSONObject Outbound = AirlineList.getJSONObject("Outbound");
                        Iterator<String> keys = Outbound.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Only object values are parsed. An array under a key is skipped, and
                            // if no key holds an object, that direction's rule is never set.
                            if (Outbound.get(key) instanceof JSONObject) {//for jsonObject
                                FL_FareRule fl_faireRule = new FL_FareRule();
                                parseFareRule_RTrip_Dom(fl_faireRule, Outbound.getJSONObject(key));
                                fRule_Rtrip_Dom.setFareRuleOutBound(fl_faireRule);
                            }
                        }

                        // Inbound becomes required once Outbound exists. If it is missing,
                        // getJSONObject throws and the method returns null instead of a
                        // half-filled pair.
                        JSONObject Inbound = AirlineList.getJSONObject("Inbound");
                        Iterator<String> keysIB = Inbound.keys();
                        while (keysIB.hasNext()) {
                            String IBKey = keysIB.next();
                            if (Inbound.get(IBKey) instanceof JSONObject) {//for jsonObject
                                FL_FareRule fl_faireRule = new FL_FareRule();
                                parseFareRule_RTrip_Dom(fl_faireRule, Inbound.getJSONObject(IBKey));
                                fRule_Rtrip_Dom.setFareRuleInBound(fl_faireRule);
                            }
                        }

                        // The pair gets no ErrorCode in this path, unlike the single-rule path
                        // below, which sets "0".
                        fareRuleResult = fRule_Rtrip_Dom;
                    } else {
                        // Without Outbound, every object-valued key is parsed. Only the last one
                        // parsed becomes the result, with ErrorCode "0".
                        Iterator<String> keys = AirlineList.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (AirlineList.get(key) instanceof JSONObject) {//for jsonObject
                                JSONObject Obj = AirlineList.getJSONObject(key);

                                FL_FareRule fl_faireRule = new FL_FareRule();
                                parseFareRule_RTrip_Dom(fl_faireRule, Obj);
                                fl_faireRule.ErrorCode = "0";
                                fareRuleResult = fl_faireRule;
                            }
                        }
                    }

                }
            } else {

                // The error rule carries code "1" and the ErrorMessages text. No rule details are
                // filled.
                FL_FareRule fl_faireRule = new FL_FareRule();
                JSONObject jsonObjectERROR = new JSONObject(response_result);
                fl_faireRule.ErrorCode = "1";
                fl_faireRule.ErrorMessages = jsonObjectERROR.getString("ErrorMessages");
                fareRuleResult = fl_faireRule;


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fareRuleResult;
    }

    /**
     * Throws JSONException to its caller when the nested FareDetails, CanxPolicy, RuleInformation
     * or RuleInfo is missing. One malformed entry therefore stops the whole rule parse, and the
     * caller returns null.
     */
    private void parseFareRule_RTrip_Dom(FL_FareRule fl_faireRule, JSONObject FareDetails) throws JSONException {

        // Index and XIndex both come from the @Index key, so the two always hold the same value.
        fl_faireRule.Index = JsonUtil.checkJsonIsNull(FareDetails, "@Index");
        fl_faireRule.SearchType = JsonUtil.checkJsonIsNull(FareDetails, "@SearchType");
        fl_faireRule.XIndex = JsonUtil.checkJsonIsNull(FareDetails, "@Index");

        fl_faireRule.DVia = JsonUtil.checkJsonIsNull(FareDetails, "DVia");


        // The entry passed in must contain its own FareDetails object. Only PaxType is read from
        // that nested object.
        JSONObject FlightFareRuleFareDetails = FareDetails.getJSONObject("FareDetails");

        // Only a single PaxType object is read. An array of pax types matches neither branch and
        // leaves Type, BFare, Tax and Yq unset.
        if (JsonUtil.checkJsonObjectisNull(FlightFareRuleFareDetails, "PaxType")) {
            Object Pax = FlightFareRuleFareDetails.get("PaxType");

            if (Pax instanceof JSONObject) {
                JSONObject FlightFareRuleFareDetailsPaxType = FlightFareRuleFareDetails.getJSONObject("PaxType");

                fl_faireRule.Type = JsonUtil.checkJsonIsNull(FlightFareRuleFareDetailsPaxType, "@Type");

                fl_faireRule.BFare = JsonUtil.checkJsonIsNull(FlightFareRuleFareDetailsPaxType, "BFare");
                fl_faireRule.Tax = JsonUtil.checkJsonIsNull(FlightFareRuleFareDetailsPaxType, "Tax");
                fl_faireRule.Yq = JsonUtil.checkJsonIsNull(FlightFareRuleFareDetailsPaxType, "Yq");
            }

        }

        // CanxPolicy, BaggageInfo and RuleInformation are read from the entry itself, not from its
        // nested FareDetails object.
        JSONObject CanxPolicy = FareDetails.getJSONObject("CanxPolicy");
        fl_faireRule.CanxRemarks = JsonUtil.checkJsonIsNull(CanxPolicy, "CanxRemarks");
        fl_faireRule.RefundType = JsonUtil.checkJsonIsNull(CanxPolicy, "RefundType");
        fl_faireRule.FBasis = JsonUtil.checkJsonIsNull(CanxPolicy, "FBasis");
        fl_faireRule.AirNm = JsonUtil.checkJsonIsNull(CanxPolicy, "AirNm");
        fl_faireRule.FareType = JsonUtil.checkJsonIsNull(CanxPolicy, "FareType");
        fl_faireRule.BkgClass = JsonUtil.checkJsonIsNull(CanxPolicy, "BkgClass");

        // Each baggage segment becomes a BaggageDetailEntity named from @Name. Its passenger list
        // holds one entry per Pax object, with cabin, check-in and #text values.
        if (JsonUtil.checkJsonObjectisNull(FareDetails, "BaggageInfo")) {

            JSONObject BaggageInfo = FareDetails.getJSONObject("BaggageInfo");

            // Segment is required once BaggageInfo is present. get throws when it is missing,
            // which aborts the rule parse.
            Object Segment = BaggageInfo.get("Segment");

            if (Segment instanceof JSONObject) {
                JSONObject SegmentOB = (JSONObject) Segment;
                BaggageDetailEntity baggageDetailEntity = new BaggageDetailEntity();
                baggageDetailEntity.Name = JsonUtil.checkJsonIsNull(SegmentOB, "@Name");
                // In the single-segment case Pax is required, and get throws when it is absent. In
                // the array case below, has is checked first, so a segment without Pax is still
                // added with an empty passenger list.
                Object PaxObj = SegmentOB.get("Pax");
                if (PaxObj instanceof JSONObject) {
                    JSONObject PaxOB = (JSONObject) PaxObj;
                    FareBaggagePassngr FareBaggagePassngrOB = new FareBaggagePassngr();
                    FareBaggagePassngrOB.Cabin = JsonUtil.checkJsonIsNull(PaxOB, "@Cabin");
                    FareBaggagePassngrOB.CheckIn = JsonUtil.checkJsonIsNull(PaxOB, "@CheckIn");
                    FareBaggagePassngrOB.Text = JsonUtil.checkJsonIsNull(PaxOB, "#text");
                    baggageDetailEntity.passngrs.add(FareBaggagePassngrOB);

                } else if (PaxObj instanceof JSONArray) {
                    JSONArray baggagePassengerArray = SegmentOB.getJSONArray("Pax");

                    for (int i = 0; i < baggagePassengerArray.length(); i++) {
                        JSONObject baggagePassengerOB = baggagePassengerArray.getJSONObject(i);

                        FareBaggagePassngr fareBaggagePassngr = new FareBaggagePassngr();
                        fareBaggagePassngr.Cabin = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@Cabin");
                        fareBaggagePassngr.CheckIn = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@CheckIn");
                        fareBaggagePassngr.Text = JsonUtil.checkJsonIsNull(baggagePassengerOB, "#text");
                        baggageDetailEntity.passngrs.add(fareBaggagePassngr);

                    }
                }
                fl_faireRule.detailEntities.add(baggageDetailEntity);

            } else if (Segment instanceof JSONArray) {

                JSONArray segmentOBArry = BaggageInfo.getJSONArray("Segment");
                for (int i = 0; i < segmentOBArry.length(); i++) {
                    JSONObject segmentOb = segmentOBArry.getJSONObject(i);
                    BaggageDetailEntity baggageDetailEntity = new BaggageDetailEntity();
                    baggageDetailEntity.Name = JsonUtil.checkJsonIsNull(segmentOb, "@Name");

                    if (segmentOb.has("Pax")) {
                        Object baggagePassengerArry = segmentOb.get("Pax");
                        if (baggagePassengerArry instanceof JSONObject) {
                            JSONObject baggagePassengerOB = (JSONObject) baggagePassengerArry;

                            FareBaggagePassngr fareBaggagePassngr = new FareBaggagePassngr();
                            fareBaggagePassngr.Cabin = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@Cabin");
                            fareBaggagePassngr.CheckIn = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@CheckIn");
                            fareBaggagePassngr.Text = JsonUtil.checkJsonIsNull(baggagePassengerOB, "#text");
                            baggageDetailEntity.passngrs.add(fareBaggagePassngr);


                        } else if (baggagePassengerArry instanceof JSONArray) {
                            JSONArray baggagePassengerArray = segmentOb.getJSONArray("Pax");
                            for (int k = 0; k < baggagePassengerArray.length(); k++) {
                                JSONObject baggagePassengerOB = baggagePassengerArray.getJSONObject(k);
                                FareBaggagePassngr fareBaggagePassngr = new FareBaggagePassngr();
                                fareBaggagePassngr.Cabin = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@Cabin");
                                fareBaggagePassngr.CheckIn = JsonUtil.checkJsonIsNull(baggagePassengerOB, "@CheckIn");
                                fareBaggagePassngr.Text = JsonUtil.checkJsonIsNull(baggagePassengerOB, "#text");
                                baggageDetailEntity.passngrs.add(fareBaggagePassngr);

                            }
                        }
                    }
                    // Every array element adds one entity, so the entity count equals the number
                    // of segments even when some have no passengers.
                    fl_faireRule.detailEntities.add(baggageDetailEntity);

                }


            }

        }

        // RuleInformation.RuleInfo must exist even when there is no Description; otherwise the
        // chained getJSONObject throws.
        JSONObject RuleInfo = FareDetails.getJSONObject("RuleInformation").getJSONObject("RuleInfo");

        // Each Description becomes a BaggageRuleDetails with its title from @Title and text from
        // #text, in reply order. A missing Description, or one given as a plain string, adds
        // nothing.
        if (RuleInfo.has("Description")) {
            Object object = RuleInfo.get("Description");
            if (object instanceof JSONObject) {
                JSONObject Description = RuleInfo.getJSONObject("Description");
                BaggageRuleDetails baggageRuleDetails = new BaggageRuleDetails();
                baggageRuleDetails.Title = JsonUtil.checkJsonIsNull(Description, "@Title");
                baggageRuleDetails.Description = JsonUtil.checkJsonIsNull(Description, "#text");
                fl_faireRule.ruleDetailses.add(baggageRuleDetails);

            } else if (object instanceof JSONArray) {
                JSONArray descriptioArray = RuleInfo.getJSONArray("Description");
                for (int i = 0; i < descriptioArray.length(); i++) {
                    JSONObject descriptionOB = descriptioArray.getJSONObject(i);
                    BaggageRuleDetails baggageRuleDetails = new BaggageRuleDetails();
                    baggageRuleDetails.Title = JsonUtil.checkJsonIsNull(descriptionOB, "@Title");
                    baggageRuleDetails.Description = JsonUtil.checkJsonIsNull(descriptionOB, "#text");
                    fl_faireRule.ruleDetailses.add(baggageRuleDetails);
                }
            }

        }

    }

    /*
     * Booking response; trip_type "0" reads FlightDetails, "1" reads Outbound/Inbound PNRs
     *
     * */

    public Object parseFlightBookingResponse(String response_result, String trip_type) {
        // trip_type "0" and "1" choose the parser. Any other value, including null or empty,
        // returns the new response unchanged, with no error code set.
        FlBookingResponse fLBookingResponse = new FlBookingResponse();
        JSONObject jsonObject;
        JSONObject LocalXML;
        JSONObject PnrDetails;
        JSONObject FlightDetails;
        JSONArray PnrDetailsArray;
        JSONArray FinOBJArry;
        JSONObject FinOBJ;
        Object finObject;
        Object checkRseg;
        if (!TextUtils.isEmpty(trip_type) && trip_type.equalsIgnoreCase("0")) {
            try {


                jsonObject = new JSONObject(response_result);
                // LocalXML and its MasterDetails are required. A reply without them falls to the
                // catch and is reported as error code "1".
                LocalXML = jsonObject.getJSONObject("LocalXML");

                {


                    // BookingRef is read before MasterDetails is required, so a failing reply can
                    // still leave Booking_Ref filled on the returned object.
                    fLBookingResponse.Booking_Ref = JsonUtil.checkJsonIsNull(LocalXML, "BookingRef");     // Booking_Ref

                    JSONObject MasterDetails = LocalXML.getJSONObject("MasterDetails");
                    fLBookingResponse.CurrencyCode = JsonUtil.checkJsonIsNull(MasterDetails, "CurrencyCode");
                    fLBookingResponse.SessionID = JsonUtil.checkJsonIsNull(MasterDetails, "SessionID");

                    // PnrDetails may be an array with one entry per PNR, or a single object. The
                    // two shapes read GDSPNR and Rseg from different places.
                    if (JsonUtil.checkJsonObjectisNull(LocalXML, "PnrDetails")) {
                        checkRseg = LocalXML.get("PnrDetails");
                        if (checkRseg instanceof JSONArray) {
                            PnrDetailsArray = LocalXML.getJSONArray("PnrDetails");
                            for (int pnrDetails_i = 0; pnrDetails_i < PnrDetailsArray.length(); pnrDetails_i++) {
                                FL_Bk_PnrDetails pnrDetails = new FL_Bk_PnrDetails();
                                PnrDetails = PnrDetailsArray.getJSONObject(pnrDetails_i);
                                // Index and GDS are read from keys with a hyphen prefix, unlike
                                // the @ prefix used by the search parsers.
                                pnrDetails.Index = JsonUtil.checkJsonIsNull(PnrDetails, "-Index");
                                pnrDetails.GDS = JsonUtil.checkJsonIsNull(PnrDetails, "-GDS");
                                pnrDetails.PnrNumber = JsonUtil.checkJsonIsNull(PnrDetails, "PnrNumber");


                                FlightDetails = PnrDetails.getJSONObject("FlightDetails");
                                pnrDetails.flightDetails.GDSPNR = JsonUtil.checkJsonIsNull(FlightDetails, "GDSPNR");

                                // Within each array entry, FlightDetails and its Rseg are
                                // required. get throws when either is missing, and the whole reply
                                // becomes error code "1".
                                checkRseg = FlightDetails.get("Rseg");


                                // Here one RSeg collects every Fin of a route segment. Example: an
                                // Rseg with three Fin entries yields one RSeg holding three
                                // FlightSegments.
                                if (checkRseg instanceof JSONObject) {
                                    JSONObject RsegOBJ = (JSONObject) checkRseg;
                                    if (JsonUtil.checkJsonObjectisNull(RsegOBJ, "Fin")) {
                                        finObject = RsegOBJ.get("Fin");
                                        RSeg rSeg = new RSeg();
                                        if (finObject instanceof JSONObject) {
                                            rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject));
                                        } else if (finObject instanceof JSONArray) {

                                            FinOBJArry = RsegOBJ.getJSONArray("Fin");

                                            for (int index = 0; index < FinOBJArry.length(); index++) {
                                                FinOBJ = FinOBJArry.getJSONObject(index);

                                                rSeg.flightSegments.add(parseFlightSeg(FinOBJ));
                                            }
                                        }
                                        // An Rseg without Fin adds no RSeg at all in this case.
                                        pnrDetails.flightDetails.rSeg.add(rSeg);

                                    }
                                } else if (checkRseg instanceof JSONArray) {


                                    // With several Rseg entries, each one with Fin adds one RSeg,
                                    // in reply order, holding all of its legs.
                                    JSONArray RsegOBJArry = FlightDetails.getJSONArray("Rseg");
                                    for (int rSeg_ii = 0; rSeg_ii < RsegOBJArry.length(); rSeg_ii++) {

                                        RSeg rSeg = new RSeg();
                                        JSONObject RsegOBJ = RsegOBJArry.getJSONObject(rSeg_ii);

                                        if (JsonUtil.checkJsonObjectisNull(RsegOBJ, "Fin")) {
                                            finObject = RsegOBJ.get("Fin");
                                            if (finObject instanceof JSONObject) {
                                                rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject));
                                            } else if (finObject instanceof JSONArray) {
                                                FinOBJArry = RsegOBJ.getJSONArray("Fin");
                                                for (int index = 0; index < FinOBJArry.length(); index++) {
                                                    FinOBJ = FinOBJArry.getJSONObject(index);
                                                    rSeg.flightSegments.add(parseFlightSeg(FinOBJ));


                                                }
                                            }
                                            pnrDetails.flightDetails.rSeg.add(rSeg);
                                        }
                                    }

                                }
                                fLBookingResponse.pnrDetails.add(pnrDetails);
                            }

                        } else if (checkRseg instanceof JSONObject) {
                            // For a single PnrDetails object, GDSPNR and Rseg are read directly
                            // from PnrDetails rather than from a FlightDetails child.
                            PnrDetails = LocalXML.getJSONObject("PnrDetails");
                            FL_Bk_PnrDetails pnrDetails = new FL_Bk_PnrDetails();
                            pnrDetails.Index = JsonUtil.checkJsonIsNull(PnrDetails, "-Index");
                            pnrDetails.GDS = JsonUtil.checkJsonIsNull(PnrDetails, "-GDS");
                            pnrDetails.PnrNumber = JsonUtil.checkJsonIsNull(PnrDetails, "PnrNumber");

                            pnrDetails.flightDetails.GDSPNR = JsonUtil.checkJsonIsNull(PnrDetails, "GDSPNR");

                            // Rseg is required on the object, and get throws when it is absent.
                            checkRseg = PnrDetails.get("Rseg");


                            if (checkRseg instanceof JSONObject) {
                                JSONObject RsegOBJ = (JSONObject) checkRseg;
                                if (JsonUtil.checkJsonObjectisNull(RsegOBJ, "Fin")) {
                                    RSeg rSeg = new RSeg();
                                    Object finObject1 = RsegOBJ.get("Fin");

                                    if (finObject1 instanceof JSONObject) {
                                        rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject1));
                                    } else if (finObject1 instanceof JSONArray) {
                                        FinOBJArry = RsegOBJ.getJSONArray("Fin");
                                        for (int index = 0; index < FinOBJArry.length(); index++) {
                                            rSeg.flightSegments.add(parseFlightSeg(FinOBJArry.getJSONObject(index)));


                                        }
                                    }

                                    pnrDetails.flightDetails.rSeg.add(rSeg);

                                }
                            } else if (checkRseg instanceof JSONArray) {

                                JSONArray RsegOBJArry = PnrDetails.getJSONArray("Rseg");
                                for (int rSeg_ii = 0; rSeg_ii < RsegOBJArry.length(); rSeg_ii++) {
                                    RSeg rSeg = new RSeg();
                                    JSONObject RsegOBJ1 = RsegOBJArry.getJSONObject(rSeg_ii);

                                    if (JsonUtil.checkJsonObjectisNull(RsegOBJ1, "Fin")) {
                                        Object finObject1 = RsegOBJ1.get("Fin");
                                        if (finObject1 instanceof JSONObject) {
                                            rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject1));
                                        } else if (finObject1 instanceof JSONArray) {
                                            FinOBJArry = RsegOBJ1.getJSONArray("Fin");
                                            for (int index = 0; index < FinOBJArry.length(); index++) {
                                                rSeg.flightSegments.add(parseFlightSeg(FinOBJArry.getJSONObject(index)));

                                            }
                                        }
                                    }

                                    // In this array case an RSeg is added even when the Rseg entry
                                    // has no Fin, so the RSeg count matches the number of Rseg
                                    // entries.
                                    pnrDetails.flightDetails.rSeg.add(rSeg);
                                }

                            }
                            fLBookingResponse.pnrDetails.add(pnrDetails);
                        }
                    }


                    // Code "0" and "successful" are set whenever parsing finishes, even when
                    // PnrDetails was absent and no PNR was added.
                    fLBookingResponse.setErrorCode("0");
                    fLBookingResponse.setErrorDescription("successful");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                fLBookingResponse.setErrorCode("1");
                fLBookingResponse.setErrorDescription("Unable to Process your request");
            } catch (Exception e) {

                // Any non-JSON exception in the one-way path gets the same code and text as a JSON
                // error.
                e.printStackTrace();
                fLBookingResponse.setErrorCode("1");
                fLBookingResponse.setErrorDescription("Unable to Process your request");
            }

        }
        else if (!TextUtils.isEmpty(trip_type) && trip_type.equalsIgnoreCase("1")) { //Round Trip
            // The round-trip path catches only JSONException, so any other exception reaches the
            // caller.
            try {
                jsonObject = new JSONObject(response_result);
                LocalXML = jsonObject.getJSONObject("LocalXML");
                {

                    fLBookingResponse.Booking_Ref = JsonUtil.checkJsonIsNull(LocalXML, "BookingRef");     // Booking_Ref

                    JSONObject MasterDetails = LocalXML.getJSONObject("MasterDetails");
                    fLBookingResponse.CurrencyCode = JsonUtil.checkJsonIsNull(MasterDetails, "CurrencyCode");
                    fLBookingResponse.SessionID = JsonUtil.checkJsonIsNull(MasterDetails, "SessionID");

                    if (JsonUtil.checkJsonObjectisNull(LocalXML, "PnrDetails")) {
                        Object checkTempObj = LocalXML.get("PnrDetails");
                        // Only the first two array entries are read. Entry 0 supplies Index, GDS,
                        // PnrNumber and the Outbound block, and entry 1 supplies only the Inbound
                        // block's GDSPNR and segments. Any further entry is added with nothing
                        // filled in.
                        if (checkTempObj instanceof JSONArray) {
                            PnrDetailsArray = LocalXML.getJSONArray("PnrDetails");
                            for (int pnrDetails_i = 0; pnrDetails_i < PnrDetailsArray.length(); pnrDetails_i++) {
                                FL_Bk_PnrDetails pnrDetails = new FL_Bk_PnrDetails();
                                PnrDetails = PnrDetailsArray.getJSONObject(pnrDetails_i);
                                JSONObject TempDetails = null;
                                // Outbound is required in entry 0 and Inbound in entry 1. A
                                // missing block throws, and the whole reply becomes error code
                                // "1".
                                if (pnrDetails_i == 0) {
                                    pnrDetails.Index = JsonUtil.checkJsonIsNull(PnrDetails, "-Index");
                                    pnrDetails.GDS = JsonUtil.checkJsonIsNull(PnrDetails, "-GDS");
                                    pnrDetails.PnrNumber = JsonUtil.checkJsonIsNull(PnrDetails, "PnrNumber");
                                    TempDetails = PnrDetails.getJSONObject("Outbound");
                                    pnrDetails.flightDetails.GDSPNR = JsonUtil.checkJsonIsNull(TempDetails, "GDSPNR");


                                } else if (pnrDetails_i == 1) {

                                    TempDetails = PnrDetails.getJSONObject("Inbound");
                                    pnrDetails.flightDetails.GDSPNR = JsonUtil.checkJsonIsNull(TempDetails, "GDSPNR");
                                }


                                // Rseg is required in the chosen block, and get throws when it is
                                // absent.
                                if (TempDetails != null) {
                                    checkRseg = TempDetails.get("Rseg");


                                    // Unlike the one-way path, each Fin becomes its own RSeg here.
                                    // Example: an Rseg with two Fin entries yields two RSegs of
                                    // one FlightSegment each.
                                    if (checkRseg instanceof JSONObject) {
                                        JSONObject RsegOBJ = (JSONObject) checkRseg;
                                        if (JsonUtil.checkJsonObjectisNull(RsegOBJ, "Fin")) {
                                            finObject = RsegOBJ.get("Fin");
                                            if (finObject instanceof JSONObject) {
                                                RSeg rSeg = new RSeg();
                                                rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject));
                                                pnrDetails.flightDetails.rSeg.add(rSeg);
                                            } else if (finObject instanceof JSONArray) {
                                                FinOBJArry = RsegOBJ.getJSONArray("Fin");

                                                for (int index = 0; index < FinOBJArry.length(); index++) {
                                                    RSeg rSeg = new RSeg();
                                                    rSeg.flightSegments.add(parseFlightSeg(FinOBJArry.getJSONObject(index)));
                                                    pnrDetails.flightDetails.rSeg.add(rSeg);

                                                }


                                            }

                                        }
                                    } else if (checkRseg instanceof JSONArray) {
                                        JSONArray RsegOBJArry = TempDetails.getJSONArray("Rseg");
                                        for (int rSeg_ii = 0; rSeg_ii < RsegOBJArry.length(); rSeg_ii++) {

                                            JSONObject RsegOBJ = RsegOBJArry.getJSONObject(rSeg_ii);

                                            if (JsonUtil.checkJsonObjectisNull(RsegOBJ, "Fin")) {
                                                finObject = RsegOBJ.get("Fin");
                                                if (finObject instanceof JSONObject) {
                                                    RSeg rSeg = new RSeg();
                                                    rSeg.flightSegments.add(parseFlightSeg((JSONObject) finObject));
                                                    pnrDetails.flightDetails.rSeg.add(rSeg);


                                                } else if (finObject instanceof JSONArray) {
                                                    FinOBJArry = RsegOBJ.getJSONArray("Fin");
                                                    for (int index = 0; index < FinOBJArry.length(); index++) {
                                                        RSeg rSeg = new RSeg();
                                                        rSeg.flightSegments.add(parseFlightSeg(FinOBJArry.getJSONObject(index)));
                                                        pnrDetails.flightDetails.rSeg.add(rSeg);

                                                    }
                                                }


                                            }
                                        }

                                    }
                                }

                                // Every array entry adds a PNR, including entries past the second
                                // that had nothing read.
                                fLBookingResponse.pnrDetails.add(pnrDetails);
                            }

                        }

                    }

                    // A PnrDetails value that is a single object is not read in this path. The PNR
                    // list then stays empty, while the code still reports success.
                    fLBookingResponse.setErrorCode("0");
                    fLBookingResponse.setErrorDescription("successful");
                }

            } catch (JSONException e) {
                // A reply without LocalXML (a refused booking) is an error, as for one-way.
                e.printStackTrace();
                fLBookingResponse.setErrorCode("1");
                fLBookingResponse.setErrorDescription("Unable to Process your request");
            }

        }

        return fLBookingResponse;
    }

    private FlightSegment parseFlightSeg(JSONObject finOBJ) {
        // Builds one booking leg from the sector, date, time, status, PNR, cabin and city keys.
        // Each value is read with checkJsonIsNull outside any try.
        FlightSegment flight_info = new FlightSegment();
        flight_info.DepAirportName = JsonUtil.checkJsonIsNull(finOBJ, "DepSector");
        flight_info.ArrAirportName = JsonUtil.checkJsonIsNull(finOBJ, "ArrSector");
        flight_info.DepartureDate = JsonUtil.checkJsonIsNull(finOBJ, "DepDate");
        flight_info.DepartureTime = JsonUtil.checkJsonIsNull(finOBJ, "DepTime");
        flight_info.ArrivalDate = JsonUtil.checkJsonIsNull(finOBJ, "ArrDate");
        flight_info.ArrivalTime = JsonUtil.checkJsonIsNull(finOBJ, "ArrTime");
        // The leg status is taken from the SegmentStatus key, and the airline PNR from AirPnr.
        flight_info.Status = JsonUtil.checkJsonIsNull(finOBJ, "SegmentStatus");
        flight_info.AirPnr = JsonUtil.checkJsonIsNull(finOBJ, "AirPnr");
        flight_info.Cabin = JsonUtil.checkJsonIsNull(finOBJ, "Cabin");
        flight_info.DepartureCityName = JsonUtil.checkJsonIsNull(finOBJ, "DCityName");
        flight_info.ArrivalCityName = JsonUtil.checkJsonIsNull(finOBJ, "ACityName");
        // fall back to the airport names when the sector names are missing
        if (TextUtils.isEmpty(flight_info.DepAirportName)) {
            flight_info.DepAirportName = JsonUtil.checkJsonIsNull(finOBJ, "DAirportName");
        }
        if (TextUtils.isEmpty(flight_info.ArrAirportName)) {
            flight_info.ArrAirportName = JsonUtil.checkJsonIsNull(finOBJ, "AAirportName");
        }
        return flight_info;
    }

    public Object parseFL_FareBreakUp(Context mContext, String response_result) {
        // Returns an FL_RTrip_BreakUp when the reply has Inbound, a bare FareBreakUpEntity
        // otherwise, or null when either wrapper level is missing or a JSONException occurs.
        Object fareBreakUp = null;
        try {
            JSONObject jsonObject = new JSONObject(response_result);
            // FareBreakupResponse and its FaresBreakupReply must both be present, or null is
            // returned with nothing parsed.
            if (JsonUtil.checkJsonObjectisNull(jsonObject, "FareBreakupResponse")) {
                JSONObject FareBreakupResponse = jsonObject.getJSONObject("FareBreakupResponse");
                if (JsonUtil.checkJsonObjectisNull(FareBreakupResponse, "FaresBreakupReply")) {
                    JSONObject FaresBreakupReply = FareBreakupResponse.getJSONObject("FaresBreakupReply");
                    FL_RTrip_BreakUp fl_rTrip_breakUp = new FL_RTrip_BreakUp();
                    if (JsonUtil.checkJsonObjectisNull(FaresBreakupReply, "Inbound")) {
                        JSONObject Inbound = FaresBreakupReply.getJSONObject("Inbound");
                        FareBreakUpEntity breakUpInBound = new FareBreakUpEntity();
                        setFl_BreakUp_(breakUpInBound, Inbound, mContext);
                        fl_rTrip_breakUp.setfBreakUpInBound(breakUpInBound);
                        // Outbound becomes required alongside Inbound. If it is missing,
                        // getJSONObject throws and null is returned even though the inbound half
                        // was filled.
                        JSONObject Outbound = FaresBreakupReply.getJSONObject("Outbound");
                        FareBreakUpEntity breakUpOutBound = new FareBreakUpEntity();
                        setFl_BreakUp_(breakUpOutBound, Outbound, mContext);
                        fl_rTrip_breakUp.setfBreakUpOutBound(breakUpOutBound);
                        fareBreakUp = fl_rTrip_breakUp;
                    } else {
                        // Without Inbound, FaresBreakupReply itself holds the amounts, and they
                        // are read straight from it.
                        FareBreakUpEntity fareBreakUpEntity = new FareBreakUpEntity();
                        setFl_BreakUp_(fareBreakUpEntity, FaresBreakupReply, mContext);
                        fl_rTrip_breakUp.setfBreakUpInBound(fareBreakUpEntity);
                        // The single-direction result is the entity itself, not the wrapper, so
                        // callers tell the two cases apart by runtime type.
                        fareBreakUp = fareBreakUpEntity;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fareBreakUp;
    }

    private void setFl_BreakUp_(FareBreakUpEntity fareBreakUpEntity, JSONObject breakUpObj, Context mContext) {
        // Copies each amount as a string with no arithmetic. grandTotal is set only when
        // AutoCharges is an object holding @grandTotal. If AutoCharges is a non-object value,
        // getJSONObject throws and is logged, leaving the earlier fields filled.
        try {
            fareBreakUpEntity.SelectedIndex = JsonUtil.checkJsonIsNull(breakUpObj, "SelectedIndex");
            fareBreakUpEntity.AirlineCode = JsonUtil.checkJsonIsNull(breakUpObj, "AirlineCode");
            fareBreakUpEntity.AirlineName = JsonUtil.checkJsonIsNull(breakUpObj, "AirlineName");
            fareBreakUpEntity.TotalAmt = JsonUtil.checkJsonIsNull(breakUpObj, "TotalAmt");
            fareBreakUpEntity.TotalTaxnFee = JsonUtil.checkJsonIsNull(breakUpObj, "TotalTaxnFee");
            fareBreakUpEntity.AdultBaseFare = JsonUtil.checkJsonIsNull(breakUpObj, "AdultBaseFare");
            fareBreakUpEntity.AdultTax = JsonUtil.checkJsonIsNull(breakUpObj, "AdultTax");
            fareBreakUpEntity.AdultYQ = JsonUtil.checkJsonIsNull(breakUpObj, "AdultYQ");
            fareBreakUpEntity.ChildBaseFare = JsonUtil.checkJsonIsNull(breakUpObj, "ChildBaseFare");
            fareBreakUpEntity.ChildTax = JsonUtil.checkJsonIsNull(breakUpObj, "ChildTax");
            fareBreakUpEntity.ChildYQ = JsonUtil.checkJsonIsNull(breakUpObj, "ChildYQ");
            fareBreakUpEntity.InfantBaseFare = JsonUtil.checkJsonIsNull(breakUpObj, "InfantBaseFare");
            fareBreakUpEntity.InfantTax = JsonUtil.checkJsonIsNull(breakUpObj, "InfantTax");
            fareBreakUpEntity.InfantYQ = JsonUtil.checkJsonIsNull(breakUpObj, "InfantYQ");
            fareBreakUpEntity.AdtTransFee = JsonUtil.checkJsonIsNull(breakUpObj, "AdtTransFee");
            fareBreakUpEntity.ChdTransFee = JsonUtil.checkJsonIsNull(breakUpObj, "ChdTransFee");
            fareBreakUpEntity.InfTransFee = JsonUtil.checkJsonIsNull(breakUpObj, "InfTransFee");
            fareBreakUpEntity.AdtSAMarkup = JsonUtil.checkJsonIsNull(breakUpObj, "AdtSAMarkup");
            fareBreakUpEntity.ChdSAMarkup = JsonUtil.checkJsonIsNull(breakUpObj, "ChdSAMarkup");
            fareBreakUpEntity.InfSAMarkup = JsonUtil.checkJsonIsNull(breakUpObj, "InfSAMarkup");
            if (JsonUtil.checkJsonObjectisNull(breakUpObj, "AutoCharges")) {
                fareBreakUpEntity.grandTotal = JsonUtil.checkJsonIsNull(breakUpObj.getJSONObject("AutoCharges"), "@grandTotal");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String createLogPaymentXML(Context mcontext, ClientInfo clientInfo, CompInfo compInfo, String sessionId,
            String transactionId, String transactionAmt, String transactionCurrency, String transactionDate) {
        // Builds a LogPayTransactionRQ with credentials, client details, an empty card block, and
        // then the session and transaction values in a fixed order.
        XmlSerializer xmlSerial = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerial.setOutput(stringWriter);
            // Writes the XML declaration with UTF-8 encoding and no standalone attribute.
            xmlSerial.startDocument("UTF-8", null);
            xmlSerial.startTag("", "LogPayTransactionRQ");
            {
                xmlSerial.startTag("", "Credentials");
                {
                    xmlSerial.startTag("", "CompanyId");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                    xmlSerial.endTag("", "CompanyId");
                    xmlSerial.startTag("", "UserName");
                    // UserName, Password and the Credentials sales channel are written as they
                    // are, while the company id and later values go through
                    // TextUtility.checkIsStringEmpty.
                    xmlSerial.text(UserName);
                    xmlSerial.endTag("", "UserName");
                    xmlSerial.startTag("", "Password");
                    xmlSerial.text(Password);
                    xmlSerial.endTag("", "Password");
                    xmlSerial.startTag("", "SalesChannel");
                    // The sales channel is read from preferences twice: once here inside
                    // Credentials, and again at top level through checkIsStringEmpty.
                    xmlSerial.text(PreHelper.getSalesChannel(mcontext, "SalesChannel"));
                    xmlSerial.endTag("", "SalesChannel");
                }
                xmlSerial.endTag("", "Credentials");
                xmlSerial.startTag("", "ClientDetail");
                {
                    xmlSerial.startTag("", "ClientId");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getClientID()));
                    xmlSerial.endTag("", "ClientId");
                    xmlSerial.startTag("", "FirstName");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                    xmlSerial.endTag("", "FirstName");
                    xmlSerial.startTag("", "LastName");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                    xmlSerial.endTag("", "LastName");
                    xmlSerial.startTag("", "Email");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                    xmlSerial.endTag("", "Email");
                    xmlSerial.startTag("", "MobileNo");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getMobileNo()));
                    xmlSerial.endTag("", "MobileNo");
                }
                xmlSerial.endTag("", "ClientDetail");
                // The card elements are written with no text, producing empty CardType, CardName
                // and CardExpiry elements.
                xmlSerial.startTag("", "CardDetail");
                {
                    xmlSerial.startTag("", "CardType");
                    xmlSerial.endTag("", "CardType");
                    xmlSerial.startTag("", "CardName");
                    xmlSerial.endTag("", "CardName");
                    xmlSerial.startTag("", "CardExpiry");
                    xmlSerial.endTag("", "CardExpiry");
                }
                xmlSerial.endTag("", "CardDetail");
                xmlSerial.startTag("", "SalesChannel");
                xmlSerial.text(TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(mcontext, "SalesChannel")));
                xmlSerial.endTag("", "SalesChannel");
                xmlSerial.startTag("", "SessionId");
                xmlSerial.text(TextUtility.checkIsStringEmpty(sessionId));
                xmlSerial.endTag("", "SessionId");
                xmlSerial.startTag("", "TransactionId");
                xmlSerial.text(TextUtility.checkIsStringEmpty(transactionId));
                xmlSerial.endTag("", "TransactionId");
                xmlSerial.startTag("", "TransactionAmt");
                xmlSerial.text(TextUtility.checkIsStringEmpty(transactionAmt));
                xmlSerial.endTag("", "TransactionAmt");
                xmlSerial.startTag("", "TransactionCurrency");
                xmlSerial.text(TextUtility.checkIsStringEmpty(transactionCurrency));
                xmlSerial.endTag("", "TransactionCurrency");
                xmlSerial.startTag("", "TransactionDate");
                xmlSerial.text(TextUtility.checkIsStringEmpty(transactionDate));
                xmlSerial.endTag("", "TransactionDate");
            }
            xmlSerial.endTag("", "LogPayTransactionRQ");
            xmlSerial.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // StringWriter.toString returns whatever was written so far. After a serializer exception
        // the caller receives a truncated document rather than null.
        return stringWriter.toString();
    }

    public Object parseLogVerification(String response_result) {
        // Message and PG_Transaction_Id are filled only when OutputJson.Success reads as "true" in
        // any case. Android's getString also turns a boolean true into "true". Otherwise, or on a
        // JSON error, the empty response is returned.
        VerificationCheckResp verificationCheckResp = new VerificationCheckResp();
        try {
            JSONObject jsonObject = new JSONObject(response_result);
            if (jsonObject.has("OutputJson")) {
                JSONObject OutputJson = jsonObject.getJSONObject("OutputJson");
                if (OutputJson.has("Success")) {
                    String SuccessVal = OutputJson.getString("Success");
                    if (!TextUtils.isEmpty(SuccessVal) && SuccessVal.equalsIgnoreCase("true")) {
                        // Once Success is true, Response.LogPayTransactionRS with both Message and
                        // PG_Transaction_Id is required. Message is assigned first, so a missing
                        // id leaves Message set without an id.
                        JSONObject LPayRes = OutputJson.getJSONObject("Response").getJSONObject("LogPayTransactionRS");
                        verificationCheckResp.Message = LPayRes.getString("Message");
                        verificationCheckResp.PG_Transaction_Id = LPayRes.getString("PG_Transaction_Id");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return verificationCheckResp;
    }

    public Object parseLogUPDATE_Verification(String response_result) {
        // Returns Response.Message when Success reads "true", and the empty string in every other
        // case, including a JSON failure.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(response_result);
            if (jsonObject.has("OutputJson")) {
                JSONObject OutputJson = jsonObject.getJSONObject("OutputJson");
                if (OutputJson.has("Success")) {
                    String SuccessVal = OutputJson.getString("Success");
                    if (!TextUtils.isEmpty(SuccessVal) && SuccessVal.equalsIgnoreCase("true")) {
                        message = OutputJson.getJSONObject("Response").getString("Message");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    public ArrayList<Object> parseCurrencyResponse(String response_result) {
        ArrayList<Object> currencyList = new ArrayList<>();
        try {
            // CurrencyRS.Currency must be an array. A single object or a missing level throws, is
            // logged, and yields an empty list, while entries added before a failing element stay
            // in the list.
            JSONArray currencyArray = new JSONObject(response_result).getJSONObject("CurrencyRS").getJSONArray("Currency");
            for (int i = 0; i < currencyArray.length(); i++) {
                JSONObject currencyOB = currencyArray.getJSONObject(i);
                // Each Currency is built from CodeName, CurrName and CurrSym, in that constructor
                // order.
                currencyList.add(new Currency(JsonUtil.checkJsonIsNull(currencyOB, "CodeName"),
                        JsonUtil.checkJsonIsNull(currencyOB, "CurrName"),
                        JsonUtil.checkJsonIsNull(currencyOB, "CurrSym")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currencyList;
    }

    public String createUpdateLogXml(Context mcontext, ClientInfo clientInfo, CompInfo compInfo, VerificationCheckEntity verificationCheckEntity) {
        // Builds a VerifyPayTransactionRQ. Besides its arguments, it reads the company id from
        // user info and the sales channel from preferences.
        XmlSerializer xmlSerial = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerial.setOutput(stringWriter);
            xmlSerial.startDocument("UTF-8", null);
            xmlSerial.startTag("", "VerifyPayTransactionRQ");
            {
                xmlSerial.startTag("", "Credentials");
                {
                    xmlSerial.startTag("", "CompanyId");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                    xmlSerial.endTag("", "CompanyId");
                    xmlSerial.startTag("", "UserName");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(UserName));
                    xmlSerial.endTag("", "UserName");
                    xmlSerial.startTag("", "Password");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(Password));
                    xmlSerial.endTag("", "Password");
                    // Inside Credentials the sales channel tag name comes from
                    // StaticConstant.FL_SalesChannel, while the top-level tag below is the literal
                    // SalesChannel.
                    xmlSerial.startTag("", StaticConstant.FL_SalesChannel);
                    xmlSerial.text(PreHelper.getSalesChannel(mcontext, "SalesChannel"));
                    xmlSerial.endTag("", StaticConstant.FL_SalesChannel);
                }
                xmlSerial.endTag("", "Credentials");
                xmlSerial.startTag("", "ClientId");
                xmlSerial.text(TextUtility.checkIsStringEmpty(clientInfo.getClientID()));
                xmlSerial.endTag("", "ClientId");
                xmlSerial.startTag("", "SalesChannel");
                xmlSerial.text(TextUtility.checkIsStringEmpty(PreHelper.getSalesChannel(mcontext, "SalesChannel")));
                xmlSerial.endTag("", "SalesChannel");
                xmlSerial.startTag("", "SessionId");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.sessionID));
                xmlSerial.endTag("", "SessionId");
                xmlSerial.startTag("", "PG_Transaction_Id");
                // verificationCheckEntity.checkResp and card are dereferenced directly. A null one
                // throws inside the try, the catch logs it, and the partial XML is returned.
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.checkResp.PG_Transaction_Id));
                xmlSerial.endTag("", "PG_Transaction_Id");
                xmlSerial.startTag("", "TransactionId");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionId));
                xmlSerial.endTag("", "TransactionId");
                xmlSerial.startTag("", "TransactionAmt");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionAmt));
                xmlSerial.endTag("", "TransactionAmt");
                xmlSerial.startTag("", "TransactionCurrency");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionCurrency));
                xmlSerial.endTag("", "TransactionCurrency");
                xmlSerial.startTag("", "TransactionDate");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionDate));
                xmlSerial.endTag("", "TransactionDate");
                xmlSerial.startTag("", "TransactionStatus");
                // TransactionStatus is "true" only for a decision of ACCEPT in any case. Error,
                // Cancel, an empty decision or any other value gives "false". Example: "accept"
                // gives true, "REVIEW" gives false.
                if (!TextUtils.isEmpty(verificationCheckEntity.decision)
                        && (verificationCheckEntity.decision.equalsIgnoreCase("Error") || verificationCheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                    xmlSerial.text("false");
                } else if (!TextUtils.isEmpty(verificationCheckEntity.decision) && verificationCheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                    xmlSerial.text("true");
                } else {
                    xmlSerial.text("false");
                }
                xmlSerial.endTag("", "TransactionStatus");
                xmlSerial.startTag("", "PG_ResponseCode");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.reason_code));
                xmlSerial.endTag("", "PG_ResponseCode");
                xmlSerial.startTag("", "PG_AuthCode");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.auth_code));
                xmlSerial.endTag("", "PG_AuthCode");
                xmlSerial.startTag("", "PG_ResponseMessage");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.checkResp.Message));
                xmlSerial.endTag("", "PG_ResponseMessage");
                xmlSerial.startTag("", "MerchantID");
                xmlSerial.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.card.MerchantDetailId));
                xmlSerial.endTag("", "MerchantID");
            }
            xmlSerial.endTag("", "VerifyPayTransactionRQ");
            xmlSerial.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }


    public HashMap<Object, Object> createSearchCityQuery(Context mcontext, String searchCityQuery) {

        // Returns a one-entry map whose key getcitiesxml holds the Cities request XML. The search
        // text goes into CitySearch_Query unchanged, and QueryNo is fixed at "2".
        XmlSerializer xmlSerial = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        HashMap<Object, Object> searchCityRP = new HashMap<Object, Object>();
        try {
            xmlSerial.setOutput(stringWriter);
            xmlSerial.startDocument("UTF-8", null);
            xmlSerial.startTag("", "Cities");
            {
                xmlSerial.startTag("", "Header");
                {
                    xmlSerial.startTag("", "UserName");
                    xmlSerial.text(UserName);
                    xmlSerial.endTag("", "UserName");
                    xmlSerial.startTag("", "Password");
                    xmlSerial.text(Password);
                    xmlSerial.endTag("", "Password");
                    xmlSerial.startTag("", "CompId");
                    xmlSerial.text(ApplicationController.getInstance().getUserInfo().getCompanyId());
                    xmlSerial.endTag("", "CompId");
                    xmlSerial.startTag("", "Channel");
                    xmlSerial.text(PreHelper.getSalesChannel(mcontext, "SalesChannel"));
                    xmlSerial.endTag("", "Channel");
                    xmlSerial.startTag("", "CustLocation");
                    xmlSerial.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
                    xmlSerial.endTag("", "CustLocation");
                    xmlSerial.startTag("", "CustCurrency");
                    xmlSerial.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                    xmlSerial.endTag("", "CustCurrency");
                    xmlSerial.startTag("", "UserType");
                    xmlSerial.text(UserType);
                    xmlSerial.endTag("", "UserType");
                    xmlSerial.startTag("", "Language");
                    xmlSerial.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode().trim()));
                    xmlSerial.endTag("", "Language");
                    xmlSerial.startTag("", "BranchID");
                    // Concatenating with "" turns the branch id into text whatever its type; a
                    // null object reference would print as "null".
                    xmlSerial.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
                    xmlSerial.endTag("", "BranchID");
                    xmlSerial.startTag("", "QueryNo");
                    xmlSerial.text("2");
                    xmlSerial.endTag("", "QueryNo");
                }
                xmlSerial.endTag("", "Header");
                xmlSerial.startTag("", "CitySearch_Query");
                xmlSerial.text(searchCityQuery);
                xmlSerial.endTag("", "CitySearch_Query");
                xmlSerial.startTag("", "ResponseType");
                xmlSerial.text("JSON");
                xmlSerial.endTag("", "ResponseType");
            }
            xmlSerial.endTag("", "Cities");
            xmlSerial.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is filled even after a serializer failure, so the caller gets whatever partial
        // XML was written.
        searchCityRP.put("getcitiesxml", stringWriter.toString());
        Logger.i("getcitiesxml", stringWriter.toString());

        return searchCityRP;
    }


    public HashMap<Object, Object> createSearchAirportQuery(Context mcontext, String action_search_cityName) {
        // Builds the FlightCityRQ request, with most tag names taken from StaticConstant, and
        // returns it in a one-entry map.
        XmlSerializer xmlSerial = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        HashMap<Object, Object> airportHashMap = new HashMap<Object, Object>();

        try {

            // Creating XmlSerializer
            xmlSerial.setOutput(stringWriter);
            xmlSerial.startDocument("UTF-8", null);

            xmlSerial.startTag("", StaticConstant.FL_Airport_FlightCityRQ);
            {
                xmlSerial.startTag("", StaticConstant.FL_MasterDetails);
                {
                    xmlSerial.startTag("", StaticConstant.FL_CompanyId);
                    xmlSerial.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                    xmlSerial.endTag("", StaticConstant.FL_CompanyId);
                    xmlSerial.startTag("", StaticConstant.FL_LanguageCode);
                    xmlSerial.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
                    xmlSerial.endTag("", StaticConstant.FL_LanguageCode);
                    xmlSerial.startTag("", StaticConstant.FL_UserName);
                    xmlSerial.text(UserName);
                    xmlSerial.endTag("", StaticConstant.FL_UserName);
                    xmlSerial.startTag("", StaticConstant.FL_Password);
                    xmlSerial.text(Password);
                    xmlSerial.endTag("", StaticConstant.FL_Password);
                    xmlSerial.startTag("", StaticConstant.FL_SalesChannel);
                    xmlSerial.text(PreHelper.getSalesChannel(mcontext, "SalesChannel"));
                    xmlSerial.endTag("", StaticConstant.FL_SalesChannel);
                    xmlSerial.startTag("", StaticConstant.FL_BranchId);
                    xmlSerial.text(ApplicationController.getInstance().getUserInfo().getBranchId() + "");
                    xmlSerial.endTag("", StaticConstant.FL_BranchId);
                    // The SubAgent block carries the sub-agent id, branch and user ids from user
                    // info, and Level is fixed at "1".
                    xmlSerial.startTag("", "SubAgent");
                    {
                        xmlSerial.startTag("", "Id");
                        xmlSerial.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
                        xmlSerial.endTag("", "Id");
                        xmlSerial.startTag("", "Level");
                        xmlSerial.text("1");
                        xmlSerial.endTag("", "Level");
                        xmlSerial.startTag("", "SABranchId");
                        xmlSerial.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                        xmlSerial.endTag("", "SABranchId");
                        xmlSerial.startTag("", "SAUserID");
                        xmlSerial.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                        xmlSerial.endTag("", "SAUserID");
                        xmlSerial.startTag("", "CorporateAgent");
                        // CorporateAgent is written as "1" only when IsCorporateAgent equals
                        // "true" ignoring case. Any other string gives "0".
                        if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                            xmlSerial.text("1");
                        } else {
                            xmlSerial.text("0");
                        }

                        xmlSerial.endTag("", "CorporateAgent");
                    }
                    xmlSerial.endTag("", "SubAgent");
                }
                xmlSerial.endTag("", StaticConstant.FL_MasterDetails);
                xmlSerial.startTag("", StaticConstant.FL_ResponseType);
                xmlSerial.text("JSON");
                xmlSerial.endTag("", StaticConstant.FL_ResponseType);
                // The same search text is written to both the Prefix and the Product elements, and
                // QueryNo is fixed at "13".
                xmlSerial.startTag("", StaticConstant.FL_Prefix);
                xmlSerial.text(action_search_cityName);
                xmlSerial.endTag("", StaticConstant.FL_Prefix);
                xmlSerial.startTag("", StaticConstant.FL_Product);
                xmlSerial.text(action_search_cityName);
                xmlSerial.endTag("", StaticConstant.FL_Product);
                xmlSerial.startTag("", StaticConstant.FL_QueryNO);
                xmlSerial.text("13");
                xmlSerial.endTag("", StaticConstant.FL_QueryNO);
            }
            xmlSerial.endTag("", StaticConstant.FL_Airport_FlightCityRQ);
            xmlSerial.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The XML is stored under the key StaticConstant.FL_intialDetails and also logged.
        airportHashMap.put(StaticConstant.FL_intialDetails, stringWriter.toString());
        Logger.i(StaticConstant.FL_intialDetails, stringWriter.toString());
        return airportHashMap;
    }

    public void parseSearchAirport(Context mContext, ResultMessage resultMessage, String json_response) {
        FlAirportEntity flightAirportEntity;
        JSONObject jsonObject = null;
        try {
            Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
            // The reply text is taken from resultMessage.RESPONSE, and results and STATUS are
            // written back onto the same resultMessage.
            jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has(StaticConstant.FL_FlightCityRS)) {
                JSONObject tag_FlightCityRS = jsonObject.getJSONObject(StaticConstant.FL_FlightCityRS);
                if (tag_FlightCityRS.has(StaticConstant.FL_Cities)) {
                    Object tag_Cities_Type = tag_FlightCityRS.get(StaticConstant.FL_Cities);
                    // A JSON null under Cities is neither array nor object, so it leaves
                    // objectArrayList and STATUS unchanged.
                    if ((tag_Cities_Type != null) && (tag_Cities_Type instanceof JSONArray)) {
                        JSONArray tag_Cities = tag_FlightCityRS.getJSONArray(StaticConstant.FL_Cities);
                        // Every occurrence of null in the text is replaced by an empty quoted
                        // string before Gson maps it to FlAirportEntity. Example: {"a":null}
                        // becomes {"a":""}. The array case replaces objectArrayList with a new
                        // list.
                        resultMessage.objectArrayList = (ArrayList) GsonUtility.getGson().fromJson(tag_Cities.toString().replaceAll("null", "\"\""), new TypeToken<List<FlAirportEntity>>() {
                        }.getType());
                        resultMessage.STATUS = 200;
                    } else if ((tag_Cities_Type != null) && (tag_Cities_Type instanceof JSONObject)) {
                        JSONObject tag_Cities = tag_FlightCityRS.getJSONObject(StaticConstant.FL_Cities);
                        flightAirportEntity = GsonUtility.getGson().fromJson(tag_Cities.toString().replaceAll("null", "\"\""), FlAirportEntity.class);
                        // The single-object case appends to the existing objectArrayList, which
                        // must already be non-null, instead of replacing it.
                        resultMessage.objectArrayList.add(flightAirportEntity);
                        resultMessage.STATUS = 200;
                    }

                } else if ((tag_FlightCityRS.has(StaticConstant.FL_Cities))) {


                    resultMessage.STATUS = 200;

                }

            }


        } catch (JSONException e) {
            e.printStackTrace();

        }


    }

    public static PaymentCreditLimitModel parseCreditLimitSeg(ResultMessage resultMessage, String response) {

        // Walks the XML with a pull parser and copies the text of each known element into the
        // model. Unknown elements are skipped, and an element that appears twice keeps its last
        // value.
        PaymentCreditLimitModel paymentCreditLimitModel = new PaymentCreditLimitModel();

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace awareness, getName returns the local name, so a prefixed tag such as
            // x:Status still matches.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(response));
            int eventType = xpp.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {
                    // For a matched start tag the next event is consumed, and its value is kept
                    // only if that event is TEXT. Trace: <Status>OK</Status> stores "OK", while an
                    // empty <Status/> leaves the field unset.
                    if (xpp.getName().equals("Status")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.Status = xpp.getText();
                        }
                    } else if (xpp.getName().equals("CompanyBalance")) {

                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.CompanyBalance = xpp.getText();
                        }

                    } else if (xpp.getName().equals("WalletBalance")) {

                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.WalletBalance = xpp.getText();
                        }
                    } else if (xpp.getName().equals("WalletCurrency")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.WalletCurrency = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ProfileCreditLimit")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ProfileCreditLimit = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ConvProfileCreditLimit")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ConvProfileCreditLimit = xpp.getText();
                        }
                    } else if (xpp.getName().equals("PendingPayment")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.PendingPayment = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ConvPendingPayment")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ConvPendingPayment = xpp.getText();
                        }
                    } else if (xpp.getName().equals("AvailableCreditBalance")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.AvailableCreditBalance = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ConvAvailableCreditBalance")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ConvAvailableCreditBalance = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ProfileDailyTktLimit")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ProfileDailyTktLimit = xpp.getText();
                        }
                    } else if (xpp.getName().equals("CompanyProfileDailyTktLimit")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.CompanyProfileDailyTktLimit = xpp.getText();
                        }
                    } else if (xpp.getName().equals("UsableWalletBalance")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.UsableWalletBalance = xpp.getText();
                        }
                    } else if (xpp.getName().equals("UsableCompanyBalance")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.UsableCompanyBalance = xpp.getText();
                        }
                    } else if (xpp.getName().equals("ReminderCrLimit")) {
                        int res = xpp.next();
                        if (res == XmlPullParser.TEXT) {
                            paymentCreditLimitModel.ReminderCrLimit = xpp.getText();
                        }
                    }
                }
                // Each iteration advances once more. After a matched tag this steps past the event
                // that follows its text, normally its end tag.
                xpp.next();
                eventType = xpp.getEventType();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The model is stored on resultMessage even when parsing failed, holding whatever fields
        // were read before the exception.
        resultMessage.RESPONSE_OBJECT = paymentCreditLimitModel;
        return paymentCreditLimitModel;
    }

    public Object parseSubAgentPolicyResponse(String json_response) {
        // Table may be one object, giving a one-row list, or an array. Each row reads four values
        // with getString, so a missing key throws.
        FlPolicyResponse flPolicyResponse = new FlPolicyResponse();

        JSONObject jsonObject;
        JSONObject tag_NewDataSet;
        ArrayList<FlPolicyResponse.Table> tableArrayList = new ArrayList<>();
        try {
            Logger.d("resultMessage.RESPONSE", "::" + json_response);
            jsonObject = new JSONObject(json_response);

            if (jsonObject.has(StaticConstant.POLICY_NEWDATASET)) {
                tag_NewDataSet = jsonObject.getJSONObject(StaticConstant.POLICY_NEWDATASET);
                if (tag_NewDataSet.has(StaticConstant.POLICY_TABLE)) {
                    // Any value that is not an object is read as an array. A string Table
                    // therefore throws, and no list is set.
                    if (tag_NewDataSet.get(StaticConstant.POLICY_TABLE) instanceof JSONObject) {
                        JSONObject tag_Cities = tag_NewDataSet.getJSONObject(StaticConstant.POLICY_TABLE);
                        FlPolicyResponse.Table table = new FlPolicyResponse.Table();
                        table.setTravelCategory(tag_Cities.getString(StaticConstant.POLICY_TRAVELCATEGORY));
                        table.setTravelCategory_ID(tag_Cities.getString(StaticConstant.POLICY_TRAVELCATEGORY_ID));
                        table.setPolicyCategoryID(tag_Cities.getString(StaticConstant.POLICY_POLICYCATEGORYID));
                        table.setProductCode(tag_Cities.getString(StaticConstant.POLICY_PRODUCTCODE));
                        tableArrayList.add(table);

                    } else {
                        JSONArray tag_PolicyCities = tag_NewDataSet.getJSONArray(StaticConstant.POLICY_TABLE);
                        for (int i = 0; i < tag_PolicyCities.length(); i++) {


                            JSONObject tag_Cities = tag_PolicyCities.getJSONObject(i);
                            FlPolicyResponse.Table table = new FlPolicyResponse.Table();
                            table.setTravelCategory(tag_Cities.getString(StaticConstant.POLICY_TRAVELCATEGORY));
                            table.setTravelCategory_ID(tag_Cities.getString(StaticConstant.POLICY_TRAVELCATEGORY_ID));
                            table.setPolicyCategoryID(tag_Cities.getString(StaticConstant.POLICY_POLICYCATEGORYID));
                            table.setProductCode(tag_Cities.getString(StaticConstant.POLICY_PRODUCTCODE));
                            tableArrayList.add(table);
                        }
                    }
                    // The list is attached only after every row parsed. A failure on any row
                    // leaves flPolicyResponse without a table list, even though earlier rows were
                    // read.
                    flPolicyResponse.setTableArrayList(tableArrayList);

                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return flPolicyResponse;
    }


    public Object parseFlightFareRule(String response_result) {

        return null;
    }
}
