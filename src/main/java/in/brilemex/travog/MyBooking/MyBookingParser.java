/*
 * Turns booking-detail and pre-booking enquiry JSON into entity objects, and builds JSON request
 * bodies for cancellation, reschedule and status checks. The two booking walkers read the same
 * BookingXML tree. They hand each flight, hotel, other-product and car block to a per-product
 * mapper and fill one BookingEntity with fare, product, passenger and master data. parsePreQList
 * maps an enquiry record, delegating itineraries, quote, approver and status blocks to helpers.
 * The request builders read the user from ApplicationController and index
 * BookingEntity.productInfos, so they need a parsed entity first. Any key may hold one object or
 * an array.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBKHotelItinerary;
import in.brilemex.travog.Enitity.PreBKItnryMultipleSelctor;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.PreQDetailItineraryData;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingFare;
import in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack.CarEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack.CarPassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.DefaultPassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightAdditionDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightSegment;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightTixDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.PassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.RSeg;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.TSTSegments;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.TSTvalues;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelPassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelRoom;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.Hotel_Details;
import in.brilemex.travog.MyBooking.MyBookingEntity.MasterEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack.PackageEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack.PackageSupplierDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.ProductInfo;
import in.brilemex.travog.PreQ.PreQEntity.PreQCorporateDetail;
import in.brilemex.travog.PreQ.PreQEntity.PreQEnquiryStatus;
import in.brilemex.travog.PreQ.PreQEntity.PreQOutPolicyApprover;
import in.brilemex.travog.PreQ.PreQEntity.PreQPassengerEntity;
import in.brilemex.travog.Utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of parses. All state lives in the entities
 * and messages passed in or returned, and each mapper builds a fresh object per call.
 */
public class MyBookingParser {

    /**
     * Convenience form with no booking reference. It suits responses whose CustomBookingDetails is
     * a single object. With an array, the null reference reaches equalsIgnoreCase at the match
     * step, the throw is caught at the end of the walk, and STATUS stays unset.
     */
    public void parseMyBookingDetail(ResultMessage message, String result_Json, BookingEntity bookingEntity) {
        parseMyBookingDetail(message, result_Json, bookingEntity, null);
    }

    /**
     * Fills message from a full booking response. The selected BookingEntity goes to
     * message.RESULT_OBJECT and every product entity to message.objectArrayList. STATUS becomes
     * 200 only when the whole walk ends without an exception. bookingEntity is a parameter that is
     * reassigned below, so the caller's own reference never changes and the chosen entity must be
     * read from message. When CustomBookingDetails is absent, the passed entity is the one that
     * gets fare, passenger and master data.
     */
    public void parseMyBookingDetail(ResultMessage message, String result_Json, BookingEntity bookingEntity, String bookingRef) {
        // Products are collected in this local list and copied into the message only at the very
        // end. The message therefore receives every product parsed before any failure, in parse
        // order.
        ArrayList<Object> objectArrayList = new ArrayList<Object>();
        try {
            // Malformed text throws here, before anything is filled. The catch then leaves STATUS
            // and RESULT_OBJECT untouched, and the final addAll appends an empty list.
            JSONObject rootObject = new JSONObject(result_Json);
            // A root without BookingXML skips every block. No exception is raised, so STATUS still
            // becomes 200 with no products and no result object set.
            if (rootObject.has("BookingXML")) {
                JSONObject bookingXML = rootObject.getJSONObject("BookingXML");
                // The Result block is used only when JsonUtil.checkJsonObjectisNull accepts it.
                // Otherwise RESULT_OBJECT is not set from here, and bookingEntity keeps the
                // caller's value for all later blocks.
                if (JsonUtil.checkJsonObjectisNull(bookingXML, "Result")) {
                    JSONObject jsonObject = bookingXML.getJSONObject("Result");
                    if (JsonUtil.checkJsonObjectisNull(jsonObject, "CustomBookingDetails")) {
                        // get returns whatever type the key holds, so the instanceof test below
                        // decides between one booking and several.
                        Object customBookingDetails = jsonObject.get("CustomBookingDetails");
                        if (!(customBookingDetails instanceof JSONObject)) {
                            // Several bookings: take the one matching the requested reference
                            JSONArray bookingDetailsArray = (JSONArray) customBookingDetails;
                            for (int i = 0; i < bookingDetailsArray.length(); i++) {
                                JSONObject jsonObject1 = bookingDetailsArray.getJSONObject(i);
                                // Matching ignores case, and the break makes the first hit win:
                                // for entries ab12 then AB12, only the first becomes the entity.
                                // With no match the loop ends and bookingEntity stays as passed,
                                // possibly null. An entry without Booking_Ref makes getString
                                // throw, which ends the whole parse through the outer catch.
                                if (bookingRef.equalsIgnoreCase(jsonObject1.getString("Booking_Ref"))) {
                                    bookingEntity = new BookingEntity(jsonObject1);
                                    break;
                                }
                            }
                        } else {
                            // A single object is taken without comparing its Booking_Ref, so
                            // bookingRef plays no part in this branch.
                            bookingEntity = new BookingEntity((JSONObject) customBookingDetails);
                        }
                        // Written even when no array entry matched. In that case it holds the
                        // caller's entity, or null if none was passed.
                        message.RESULT_OBJECT = bookingEntity;
                    }
                }
                // ClientInfo is independent of Result, and the logo is only applied when the
                // string is non-empty. An empty B2BLogo leaves both the entity and RESULT_OBJECT
                // as they were.
                if (JsonUtil.checkJsonObjectisNull(bookingXML, "ClientInfo")) {
                    JSONObject jsonObject = bookingXML.getJSONObject("ClientInfo");
                    if (JsonUtil.checkJsonObjectisNull(jsonObject, "B2BLogo")) {
                        String imgSrc = jsonObject.getString("B2BLogo");
                        if (imgSrc != null && !imgSrc.isEmpty()) {
                            // The guard matters when no booking was selected above. RESULT_OBJECT
                            // is then written with that same variable, so a response carrying only
                            // a logo still publishes the caller's entity, even a null one.
                            if (bookingEntity != null) {
                                bookingEntity.B2BLogo = imgSrc;
                            }
                            message.RESULT_OBJECT = bookingEntity;
                        }
                    }
                }
                // Every block up to and including Master sits inside this check. A response
                // without Products yields no products, fare, product list, passengers or master
                // data, yet STATUS still becomes 200.
                if (bookingXML.has("Products")) {
                    JSONObject productJson = bookingXML.getJSONObject("Products");
                    // Each product kind may be one object or an array of them. Kinds are appended
                    // in fixed order: flights, hotels, other products, cars. Two AirInfo items and
                    // one CarInfo item therefore give FlightEntity, FlightEntity, CarEntity.
                    if (productJson.has("AirInfo")) {
                        Object res = productJson.get("AirInfo");
                        if (res instanceof JSONObject) {
                            JSONObject airInfo = (JSONObject) res;
                            objectArrayList.add(getFLightEntity(airInfo));
                        } else if (res instanceof JSONArray) {
                            // Reading the array by key again returns the same value already held
                            // in res.
                            JSONArray airInfoArray = productJson.getJSONArray("AirInfo");
                            for (int i = 0; i < airInfoArray.length(); i++) {
                                JSONObject airInfo = airInfoArray.getJSONObject(i);
                                // getFLightEntity throws JSONException for a malformed flight,
                                // such as an RSeg without FlightSegment. That aborts the rest of
                                // the walk, but flights already added stay in the list.
                                objectArrayList.add(getFLightEntity(airInfo));
                            }
                        }
                    }
                    // Hotels follow all flights in the product list, whatever order the keys have
                    // in the JSON.
                    if (productJson.has("HotelInfo")) {
                        Object res = productJson.get("HotelInfo");
                        if (res instanceof JSONObject) {
                            JSONObject hotelInfo = (JSONObject) res;
                            // getHotelInfoEntity reads the Room key unconditionally. A hotel block
                            // without Room throws, which stops the parse here, after any flights
                            // were kept.
                            objectArrayList.add(getHotelInfoEntity(hotelInfo));
                        } else if (res instanceof JSONArray) {
                            JSONArray hotelJsonArray = productJson.getJSONArray("HotelInfo");
                            for (int i = 0; i < hotelJsonArray.length(); i++) {
                                JSONObject hotelInfo = hotelJsonArray.getJSONObject(i);
                                objectArrayList.add(getHotelInfoEntity(hotelInfo));
                            }
                        }
                    }
                    // OtherProductInfo entries become PackageEntity objects and sit between hotels
                    // and cars in the list.
                    if (productJson.has("OtherProductInfo")) {
                        Object res = productJson.get("OtherProductInfo");
                        if (res instanceof JSONObject) {
                            JSONObject packInfo = (JSONObject) res;
                            // getPackInfoEntity declares no checked exception. Its supplier
                            // details are always a non-null object, even without a SupplierDetails
                            // key.
                            objectArrayList.add(getPackInfoEntity(packInfo));
                        } else if (res instanceof JSONArray) {
                            JSONArray packInfoArray = productJson.getJSONArray("OtherProductInfo");
                            for (int i = 0; i < packInfoArray.length(); i++) {
                                JSONObject packInfo1 = packInfoArray.getJSONObject(i);
                                objectArrayList.add(getPackInfoEntity(packInfo1));
                            }
                        }
                    }
                    // Cars come last in the product list.
                    if (productJson.has("CarInfo")) {
                        Object res = productJson.get("CarInfo");
                        if (res instanceof JSONObject) {
                            JSONObject carEntity = (JSONObject) res;
                            // getCarInfoEntity catches its own passenger failures. A car whose
                            // LeadPax is not an object still yields an entity, just with an empty
                            // passenger list.
                            objectArrayList.add(getCarInfoEntity(carEntity));
                        } else if (res instanceof JSONArray) {
                            JSONArray carEntityArray = productJson.getJSONArray("CarInfo");
                            for (int i = 0; i < carEntityArray.length(); i++) {
                                JSONObject carEntity = carEntityArray.getJSONObject(i);
                                objectArrayList.add(getCarInfoEntity(carEntity));
                            }
                        }
                    }
                    // From here on the blocks write into bookingEntity. A null entity throws at
                    // the first setter, the catch swallows it and STATUS stays unset. Products
                    // gathered so far are still delivered.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "OtherDetails")) {
                        BookingFare bookingFare = new BookingFare();
                        JSONObject otherDetails = bookingXML.getJSONObject("OtherDetails");
                        // Each fare value is stored exactly as JsonUtil.checkJsonIsNull returns it
                        // for its key. No arithmetic or currency conversion happens here.
                        bookingFare.Conv_Total_Amount = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Total_Amount");
                        bookingFare.Conv_Pending_Payment = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Pending_Payment");
                        bookingFare.Conv_Received_Payment = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Received_Payment");
                        bookingFare.Cust_Currency = JsonUtil.checkJsonIsNull(otherDetails, "Cust_Currency");
                        bookingFare.Conv_Gross_Amount = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Gross_Amount");
                        bookingFare.Conv_Total_Tax = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Total_Tax");
                        bookingEntity.setBookingFare(bookingFare);
                    }
                    // productInfos gets one entry per Products element, in response order. The
                    // cancel and status builders pick entries by position, so their index has to
                    // follow this order.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "AllProductsDetails")) {
                        JSONObject allProductsDetails = bookingXML.getJSONObject("AllProductsDetails");
                        // get throws when AllProductsDetails has no Products key, which ends the
                        // parse through the outer catch. Entries are appended to the list already
                        // on the entity and never cleared here, so parsing twice into one entity
                        // repeats them.
                        Object res = allProductsDetails.get("Products");
                        if (res instanceof JSONArray) {
                            JSONArray productArray = allProductsDetails.getJSONArray("Products");
                            for (int i = 0; i < productArray.length(); i++) {
                                JSONObject product = productArray.getJSONObject(i);
                                ProductInfo productInfo = new ProductInfo(JsonUtil.checkJsonIsNull(product, "ProductId"),
                                        JsonUtil.checkJsonIsNull(product, "ProductName"));
                                // Entries carry only ProductId and ProductName. Those two values
                                // are all that the request builders send as ProductID and
                                // ProductType.
                                bookingEntity.productInfos.add(productInfo);
                            }
                        } else if (res instanceof JSONObject) {
                            JSONObject product = allProductsDetails.getJSONObject("Products");
                            ProductInfo productInfo = new ProductInfo(JsonUtil.checkJsonIsNull(product, "ProductId"),
                                    JsonUtil.checkJsonIsNull(product, "ProductName"));
                            bookingEntity.productInfos.add(productInfo);
                        }
                    }
                    // Lead passengers are added before other passengers, so passengerInfos starts
                    // with the LeadPax entries. Each entry's LeadPax field is the label passed to
                    // getPassengerInfoDef, not a value read from the JSON.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "PassengerInfo")) {
                        PassengerInfo passengerInfo = new PassengerInfo();
                        JSONObject passengerInfoJson = bookingXML.getJSONObject("PassengerInfo");
                        // LeadPax may be one object or an array; each element becomes one entry in
                        // passengerInfos, labelled LeadPax.
                        if (JsonUtil.checkJsonObjectisNull(passengerInfoJson, "LeadPax")) {
                            Object res = passengerInfoJson.get("LeadPax");
                            if (res instanceof JSONArray) {
                                JSONArray leadPaxArray = passengerInfoJson.getJSONArray("LeadPax");
                                for (int i = 0; i < leadPaxArray.length(); i++) {
                                    JSONObject leadPaxJson = leadPaxArray.getJSONObject(i);
                                    DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(leadPaxJson,
                                            "LeadPax"));
                                    passengerInfo.passengerInfos.add(defaultPassengerInfo);
                                }
                            } else if (res instanceof JSONObject) {
                                JSONObject leadPaxJson = (JSONObject) res;
                                DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(leadPaxJson,
                                        "LeadPax"));
                                passengerInfo.passengerInfos.add(defaultPassengerInfo);
                            }
                        }
                        // OtherPax entries follow all lead entries. With two lead and three other
                        // passengers, passengerInfos holds five entries: two labelled LeadPax,
                        // then three labelled OtherPax.
                        if (JsonUtil.checkJsonObjectisNull(passengerInfoJson, "OtherPax")) {
                            Object res = passengerInfoJson.get("OtherPax");
                            if (res instanceof JSONArray) {
                                JSONArray othrPaxArray = passengerInfoJson.getJSONArray("OtherPax");
                                for (int i = 0; i < othrPaxArray.length(); i++) {
                                    JSONObject otherPax = othrPaxArray.getJSONObject(i);
                                    DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(otherPax,
                                            "OtherPax"));
                                    passengerInfo.passengerInfos.add(defaultPassengerInfo);
                                }
                            } else if (res instanceof JSONObject) {
                                JSONObject otherPax = (JSONObject) res;
                                DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(otherPax,
                                        "OtherPax"));
                                passengerInfo.passengerInfos.add(defaultPassengerInfo);
                            }
                        }
                        // Counts stay strings. Nothing checks them against the number of passenger
                        // entries collected above.
                        passengerInfo.NoOfAdult = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfAdult");
                        passengerInfo.NoOfChild = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfChild");
                        passengerInfo.NoOfInfant = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfInfant");
                        passengerInfo.NoOfAssoPax = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfAssoPax");
                        // The entity receives a passenger set only when a PassengerInfo block
                        // exists. Otherwise it keeps whatever it held before this call.
                        bookingEntity.setPassengerInfo(passengerInfo);
                    }
                    // TSTvalues can be one object or an array, and each element is mapped by
                    // getTstValue in response order. A TSTSegments block without a TSTvalues key
                    // makes get throw, which ends the parse.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "TSTSegments")) {
                        JSONObject tstValues = bookingXML.getJSONObject("TSTSegments");
                        TSTSegments tstSegments = new TSTSegments();
                        Object res = tstValues.get("TSTvalues");
                        ArrayList<TSTvalues> tstvaluesArrayList = new ArrayList<>();
                        if (res instanceof JSONArray) {
                            JSONArray tstValuesArray = tstValues.getJSONArray("TSTvalues");
                            for (int i = 0; i < tstValuesArray.length(); i++) {
                                JSONObject jsonObject = tstValuesArray.getJSONObject(i);
                                TSTvalues tstvalues = getTstValue(jsonObject);
                                tstvaluesArrayList.add(tstvalues);
                            }
                        } else if (res instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) res;
                            TSTvalues tstvalues = getTstValue(jsonObject);
                            tstvaluesArrayList.add(tstvalues);
                        }
                        tstSegments.tsTvalues.addAll(tstvaluesArrayList);
                    }
                    // Master fields are copied as plain values through JsonUtil.checkJsonIsNull.
                    // The request builders later read LanguageCode and SalesChannel from this
                    // object, so they need a response that carried Master.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "Master")) {
                        MasterEntity masterEntity = new MasterEntity();
                        JSONObject masterJson = bookingXML.getJSONObject("Master");
                        masterEntity.BookingRef = JsonUtil.checkJsonIsNull(masterJson, "BookingRef");
                        masterEntity.LanguageCode = JsonUtil.checkJsonIsNull(masterJson, "LanguageCode");
                        masterEntity.CompanyId = JsonUtil.checkJsonIsNull(masterJson, "CompanyId");
                        masterEntity.ClientId = JsonUtil.checkJsonIsNull(masterJson, "ClientId");
                        masterEntity.DateOfBooking = JsonUtil.checkJsonIsNull(masterJson, "DateOfBooking");
                        masterEntity.TripStartDate = JsonUtil.checkJsonIsNull(masterJson, "TripStartDate");
                        masterEntity.IsSubagent = JsonUtil.checkJsonIsNull(masterJson, "IsSubagent");
                        masterEntity.Auto_RefNO = JsonUtil.checkJsonIsNull(masterJson, "Auto_RefNO");
                        masterEntity.OnHold = JsonUtil.checkJsonIsNull(masterJson, "OnHold");
                        masterEntity.Auth_ByID = JsonUtil.checkJsonIsNull(masterJson, "Auth_ByID");
                        masterEntity.Agent_Id = JsonUtil.checkJsonIsNull(masterJson, "Agent_Id");
                        masterEntity.AgentName = JsonUtil.checkJsonIsNull(masterJson, "AgentName");
                        masterEntity.SourceName = JsonUtil.checkJsonIsNull(masterJson, "SourceName");
                        masterEntity.Status = JsonUtil.checkJsonIsNull(masterJson, "Status");
                        masterEntity.AuthDate = JsonUtil.checkJsonIsNull(masterJson, "AuthDate");
                        masterEntity.AuthBy = JsonUtil.checkJsonIsNull(masterJson, "AuthBy");
                        masterEntity.AgentNumber = JsonUtil.checkJsonIsNull(masterJson, "AgentName");
                        masterEntity.AgentEmail = JsonUtil.checkJsonIsNull(masterJson, "AgentEmail");
                        masterEntity.AgentFax = JsonUtil.checkJsonIsNull(masterJson, "AgentFax");
                        masterEntity.BalanceDueDate = JsonUtil.checkJsonIsNull(masterJson, "BalanceDueDate");
                        masterEntity.Creator = JsonUtil.checkJsonIsNull(masterJson, "Creator");
                        masterEntity.ManualRefNo = JsonUtil.checkJsonIsNull(masterJson, "ManualRefNo");
                        masterEntity.Origin = JsonUtil.checkJsonIsNull(masterJson, "Origin");
                        masterEntity.Destination = JsonUtil.checkJsonIsNull(masterJson, "Destination");
                        masterEntity.OriginCityName = JsonUtil.checkJsonIsNull(masterJson, "OriginCityName");
                        masterEntity.DestinationCityName = JsonUtil.checkJsonIsNull(masterJson, "DestinationCityName");
                        masterEntity.Services = JsonUtil.checkJsonIsNull(masterJson, "Services");
                        masterEntity.SourceCode = JsonUtil.checkJsonIsNull(masterJson, "SourceCode");
                        masterEntity.SalesChannel = JsonUtil.checkJsonIsNull(masterJson, "SalesChannel");
                        masterEntity.IsPackage = JsonUtil.checkJsonIsNull(masterJson, "IsPackage");
                        masterEntity.GroupBooking = JsonUtil.checkJsonIsNull(masterJson, "GroupBooking");
                        masterEntity.LockedByID = JsonUtil.checkJsonIsNull(masterJson, "LockedByID");
                        masterEntity.LockedByName = JsonUtil.checkJsonIsNull(masterJson, "LockedByName");
                        masterEntity.VoidStatus = JsonUtil.checkJsonIsNull(masterJson, "VoidStatus");
                        masterEntity.CreatorTeam = JsonUtil.checkJsonIsNull(masterJson, "CreatorTeam");
                        masterEntity.CreatorExtn = JsonUtil.checkJsonIsNull(masterJson, "CreatorExtn");
                        masterEntity.BookingDateTime = JsonUtil.checkJsonIsNull(masterJson, "BookingDateTime");
                        masterEntity.CardNumber = JsonUtil.checkJsonIsNull(masterJson, "CardNumber");
                        masterEntity.AuthByID = JsonUtil.checkJsonIsNull(masterJson, "Auth_ByID");
                        masterEntity.AuthByName = JsonUtil.checkJsonIsNull(masterJson, "AuthByName");
                        masterEntity.AuthByDate = JsonUtil.checkJsonIsNull(masterJson, "AuthByDate");
                        masterEntity.SaleType = JsonUtil.checkJsonIsNull(masterJson, "SaleType");
                        masterEntity.AffiliateName = JsonUtil.checkJsonIsNull(masterJson, "AffiliateName");
                        masterEntity.PmtRestriction = JsonUtil.checkJsonIsNull(masterJson, "PmtRestriction");
                        masterEntity.SABranchID = JsonUtil.checkJsonIsNull(masterJson, "SABranchID");
                        masterEntity.PackageType = JsonUtil.checkJsonIsNull(masterJson, "PackageType");
                        masterEntity.BranchID = JsonUtil.checkJsonIsNull(masterJson, "BranchID");
                        masterEntity.Delivery = JsonUtil.checkJsonIsNull(masterJson, "Delivery");
                        masterEntity.BookingMode = JsonUtil.checkJsonIsNull(masterJson, "BookingMode");
                        masterEntity.SAChargedAmount = JsonUtil.checkJsonIsNull(masterJson, "SAChargedAmount");
                        masterEntity.TotalGrossAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalGrossAmount");
                        masterEntity.TotalNetAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalNetAmount");
                        masterEntity.TotalTax = JsonUtil.checkJsonIsNull(masterJson, "TotalTax");
                        masterEntity.TotalNetTax = JsonUtil.checkJsonIsNull(masterJson, "TotalNetTax");
                        masterEntity.TotalWSAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalWSAmount");
                        masterEntity.CreatorName = JsonUtil.checkJsonIsNull(masterJson, "CreatorName");
                        masterEntity.CreatorBranchName = JsonUtil.checkJsonIsNull(masterJson, "CreatorBranchName");
                        masterEntity.BookingLockStatus = JsonUtil.checkJsonIsNull(masterJson, "BookingLockStatus");
                        masterEntity.GDSStatus = JsonUtil.checkJsonIsNull(masterJson, "GDSStatus");
                        masterEntity.StateMandatory = JsonUtil.checkJsonIsNull(masterJson, "StateMandatory");
                        masterEntity.ShowAtolDetails = JsonUtil.checkJsonIsNull(masterJson, "StateMandatory");
                        masterEntity.GenerateATOLCertificateAutomatically = JsonUtil.checkJsonIsNull(masterJson, "GenerateATOLCertificateAutomatically");
                        masterEntity.ApplyTDS = JsonUtil.checkJsonIsNull(masterJson, "ApplyTDS");
                        masterEntity.ViewETicketBeforeTkt = JsonUtil.checkJsonIsNull(masterJson, "ViewETicketBeforeTkt");
                        masterEntity.TotalAmountReceived = JsonUtil.checkJsonIsNull(masterJson, "TotalAmountReceived");
                        masterEntity.AtolStatus = JsonUtil.checkJsonIsNull(masterJson, "AtolStatus");
                        masterEntity.SalesStatus = JsonUtil.checkJsonIsNull(masterJson, "SalesStatus");
                        // Master is the last block, so this setter runs only if every earlier
                        // block parsed without throwing.
                        bookingEntity.setMasterEntity(masterEntity);
                    }
                }
            }
            // Reached only when no exception escaped the walk. Any failure above skips it.
            message.STATUS = 200;
        } catch (Exception e) {
            // Every exception is printed and swallowed, including null pointers and casts. Callers
            // must check STATUS to learn whether the parse finished.
            e.printStackTrace();
        }
        // Because this line is outside the try, it runs after success and failure alike. It
        // appends to whatever the message list already holds rather than replacing it.
        message.objectArrayList.addAll(objectArrayList);
    }

    /**
     * Same walk as parseMyBookingDetail over the Products-gated blocks, without the
     * CustomBookingDetails and ClientInfo handling and without a message. The caller supplies the
     * entity to fill and gets the product list back. bookingEntity must be non-null whenever fare,
     * product, passenger or master blocks are present. On any exception, the products parsed so
     * far are returned and the entity keeps the sections already set.
     */
    public ArrayList<Object> parseMyBookingDetailDB(String result, BookingEntity bookingEntity) {
        ArrayList<Object> objectArrayList = new ArrayList<Object>();
        try {
            // Malformed text throws here and the method returns an empty list, leaving the entity
            // untouched.
            JSONObject rootObject = new JSONObject(result);
            // A root without BookingXML returns an empty list and leaves the entity untouched.
            if (rootObject.has("BookingXML")) {
                JSONObject bookingXML = rootObject.getJSONObject("BookingXML");
                // As in parseMyBookingDetail, nothing else in BookingXML is read unless Products
                // exists.
                if (bookingXML.has("Products")) {
                    JSONObject productJson = bookingXML.getJSONObject("Products");
                    // Product order is flights, hotels, other products, cars, the same as
                    // parseMyBookingDetail. Callers that index this list can rely on that order.
                    if (productJson.has("AirInfo")) {
                        Object res = productJson.get("AirInfo");
                        if (res instanceof JSONObject) {
                            JSONObject airInfo = (JSONObject) res;
                            objectArrayList.add(getFLightEntity(airInfo));
                        } else if (res instanceof JSONArray) {
                            JSONArray airInfoArray = productJson.getJSONArray("AirInfo");
                            for (int i = 0; i < airInfoArray.length(); i++) {
                                JSONObject airInfo = airInfoArray.getJSONObject(i);
                                objectArrayList.add(getFLightEntity(airInfo));
                            }
                        }
                    }
                    if (productJson.has("HotelInfo")) {
                        Object res = productJson.get("HotelInfo");
                        if (res instanceof JSONObject) {
                            JSONObject hotelInfo = (JSONObject) res;
                            // A hotel without a Room key throws out of getHotelInfoEntity and ends
                            // the walk, so later hotels, packages and cars are not returned.
                            objectArrayList.add(getHotelInfoEntity(hotelInfo));
                        } else if (res instanceof JSONArray) {
                            JSONArray hotelJsonArray = productJson.getJSONArray("HotelInfo");
                            for (int i = 0; i < hotelJsonArray.length(); i++) {
                                JSONObject hotelInfo = hotelJsonArray.getJSONObject(i);
                                objectArrayList.add(getHotelInfoEntity(hotelInfo));
                            }
                        }
                    }
                    if (productJson.has("OtherProductInfo")) {
                        Object res = productJson.get("OtherProductInfo");
                        if (res instanceof JSONObject) {
                            JSONObject packInfo = (JSONObject) res;
                            objectArrayList.add(getPackInfoEntity(packInfo));
                        } else if (res instanceof JSONArray) {
                            JSONArray packInfoArray = productJson.getJSONArray("OtherProductInfo");
                            for (int i = 0; i < packInfoArray.length(); i++) {
                                JSONObject packInfo1 = packInfoArray.getJSONObject(i);
                                objectArrayList.add(getPackInfoEntity(packInfo1));
                            }
                        }
                    }
                    if (productJson.has("CarInfo")) {
                        Object res = productJson.get("CarInfo");
                        if (res instanceof JSONObject) {
                            JSONObject carEntity = (JSONObject) res;
                            // Car passenger failures are caught inside getCarInfoEntity and do not
                            // end this walk.
                            objectArrayList.add(getCarInfoEntity(carEntity));
                        } else if (res instanceof JSONArray) {
                            JSONArray carEntityArray = productJson.getJSONArray("CarInfo");
                            for (int i = 0; i < carEntityArray.length(); i++) {
                                JSONObject carEntity = carEntityArray.getJSONObject(i);
                                objectArrayList.add(getCarInfoEntity(carEntity));
                            }
                        }
                    }
                    // A null bookingEntity throws at the setter. The catch below then returns the
                    // products collected so far, and no later block is read.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "OtherDetails")) {
                        BookingFare bookingFare = new BookingFare();
                        JSONObject otherDetails = bookingXML.getJSONObject("OtherDetails");
                        bookingFare.Conv_Total_Amount = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Total_Amount");
                        bookingFare.Conv_Pending_Payment = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Pending_Payment");
                        bookingFare.Conv_Received_Payment = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Received_Payment");
                        bookingFare.Cust_Currency = JsonUtil.checkJsonIsNull(otherDetails, "Cust_Currency");
                        bookingFare.Conv_Gross_Amount = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Gross_Amount");
                        bookingFare.Conv_Total_Tax = JsonUtil.checkJsonIsNull(otherDetails, "Conv_Total_Tax");
                        bookingEntity.setBookingFare(bookingFare);
                    }
                    // Each Products entry is appended to the entity's existing productInfos; the
                    // list is not cleared first.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "AllProductsDetails")) {
                        JSONObject allProductsDetails = bookingXML.getJSONObject("AllProductsDetails");
                        Object res = allProductsDetails.get("Products");
                        if (res instanceof JSONArray) {
                            JSONArray productArray = allProductsDetails.getJSONArray("Products");
                            for (int i = 0; i < productArray.length(); i++) {
                                JSONObject product = productArray.getJSONObject(i);
                                ProductInfo productInfo = new ProductInfo(JsonUtil.checkJsonIsNull(product, "ProductId"),
                                        JsonUtil.checkJsonIsNull(product, "ProductName"));
                                bookingEntity.productInfos.add(productInfo);
                            }
                        } else if (res instanceof JSONObject) {
                            JSONObject product = allProductsDetails.getJSONObject("Products");
                            ProductInfo productInfo = new ProductInfo(JsonUtil.checkJsonIsNull(product, "ProductId"),
                                    JsonUtil.checkJsonIsNull(product, "ProductName"));
                            bookingEntity.productInfos.add(productInfo);
                        }
                    }
                    // Lead passengers are added before others here too, each labelled by the
                    // string passed to getPassengerInfoDef.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "PassengerInfo")) {
                        PassengerInfo passengerInfo = new PassengerInfo();
                        JSONObject passengerInfoJson = bookingXML.getJSONObject("PassengerInfo");
                        if (JsonUtil.checkJsonObjectisNull(passengerInfoJson, "LeadPax")) {
                            Object res = passengerInfoJson.get("LeadPax");
                            if (res instanceof JSONArray) {
                                JSONArray leadPaxArray = passengerInfoJson.getJSONArray("LeadPax");
                                for (int i = 0; i < leadPaxArray.length(); i++) {
                                    JSONObject leadPaxJson = leadPaxArray.getJSONObject(i);
                                    DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(leadPaxJson,
                                            "LeadPax"));
                                    passengerInfo.passengerInfos.add(defaultPassengerInfo);
                                }
                            } else if (res instanceof JSONObject) {
                                JSONObject leadPaxJson = (JSONObject) res;
                                DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(leadPaxJson,
                                        "LeadPax"));
                                passengerInfo.passengerInfos.add(defaultPassengerInfo);
                            }
                        }
                        if (JsonUtil.checkJsonObjectisNull(passengerInfoJson, "OtherPax")) {
                            Object res = passengerInfoJson.get("OtherPax");
                            if (res instanceof JSONArray) {
                                JSONArray othrPaxArray = passengerInfoJson.getJSONArray("OtherPax");
                                for (int i = 0; i < othrPaxArray.length(); i++) {
                                    JSONObject otherPax = othrPaxArray.getJSONObject(i);
                                    DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(otherPax,
                                            "OtherPax"));
                                    passengerInfo.passengerInfos.add(defaultPassengerInfo);
                                }
                            } else if (res instanceof JSONObject) {
                                JSONObject otherPax = (JSONObject) res;
                                DefaultPassengerInfo defaultPassengerInfo = (getPassengerInfoDef(otherPax,
                                        "OtherPax"));
                                passengerInfo.passengerInfos.add(defaultPassengerInfo);
                            }
                        }
                        // Counts are copied as strings without checking them against the entries
                        // collected above.
                        passengerInfo.NoOfAdult = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfAdult");
                        passengerInfo.NoOfChild = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfChild");
                        passengerInfo.NoOfInfant = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfInfant");
                        passengerInfo.NoOfAssoPax = JsonUtil.checkJsonIsNull(passengerInfoJson, "NoOfAssoPax");
                        bookingEntity.setPassengerInfo(passengerInfo);
                    }
                    // Each TSTvalues element is mapped by getTstValue. A missing TSTvalues key
                    // throws and ends the walk before Master is read.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "TSTSegments")) {
                        JSONObject tstValues = bookingXML.getJSONObject("TSTSegments");
                        TSTSegments tstSegments = new TSTSegments();
                        Object res = tstValues.get("TSTvalues");
                        ArrayList<TSTvalues> tstvaluesArrayList = new ArrayList<>();
                        if (res instanceof JSONArray) {
                            JSONArray tstValuesArray = tstValues.getJSONArray("TSTvalues");
                            for (int i = 0; i < tstValuesArray.length(); i++) {
                                JSONObject jsonObject = tstValuesArray.getJSONObject(i);
                                TSTvalues tstvalues = getTstValue(jsonObject);
                                tstvaluesArrayList.add(tstvalues);
                            }
                        } else if (res instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) res;
                            TSTvalues tstvalues = getTstValue(jsonObject);
                            tstvaluesArrayList.add(tstvalues);
                        }
                        tstSegments.tsTvalues.addAll(tstvaluesArrayList);
                    }
                    // Master is read last, so a failure in any earlier block leaves the entity
                    // without master data.
                    if (JsonUtil.checkJsonObjectisNull(bookingXML, "Master")) {
                        MasterEntity masterEntity = new MasterEntity();
                        JSONObject masterJson = bookingXML.getJSONObject("Master");
                        masterEntity.BookingRef = JsonUtil.checkJsonIsNull(masterJson, "BookingRef");
                        masterEntity.LanguageCode = JsonUtil.checkJsonIsNull(masterJson, "LanguageCode");
                        masterEntity.CompanyId = JsonUtil.checkJsonIsNull(masterJson, "CompanyId");
                        masterEntity.ClientId = JsonUtil.checkJsonIsNull(masterJson, "ClientId");
                        masterEntity.DateOfBooking = JsonUtil.checkJsonIsNull(masterJson, "DateOfBooking");
                        masterEntity.TripStartDate = JsonUtil.checkJsonIsNull(masterJson, "TripStartDate");
                        masterEntity.IsSubagent = JsonUtil.checkJsonIsNull(masterJson, "IsSubagent");
                        masterEntity.Auto_RefNO = JsonUtil.checkJsonIsNull(masterJson, "Auto_RefNO");
                        masterEntity.OnHold = JsonUtil.checkJsonIsNull(masterJson, "OnHold");
                        masterEntity.Auth_ByID = JsonUtil.checkJsonIsNull(masterJson, "Auth_ByID");
                        masterEntity.Agent_Id = JsonUtil.checkJsonIsNull(masterJson, "Agent_Id");
                        masterEntity.AgentName = JsonUtil.checkJsonIsNull(masterJson, "AgentName");
                        masterEntity.SourceName = JsonUtil.checkJsonIsNull(masterJson, "SourceName");
                        masterEntity.Status = JsonUtil.checkJsonIsNull(masterJson, "Status");
                        masterEntity.AuthDate = JsonUtil.checkJsonIsNull(masterJson, "AuthDate");
                        masterEntity.AuthBy = JsonUtil.checkJsonIsNull(masterJson, "AuthBy");
                        masterEntity.AgentNumber = JsonUtil.checkJsonIsNull(masterJson, "AgentName");
                        masterEntity.AgentEmail = JsonUtil.checkJsonIsNull(masterJson, "AgentEmail");
                        masterEntity.AgentFax = JsonUtil.checkJsonIsNull(masterJson, "AgentFax");
                        masterEntity.BalanceDueDate = JsonUtil.checkJsonIsNull(masterJson, "BalanceDueDate");
                        masterEntity.Creator = JsonUtil.checkJsonIsNull(masterJson, "Creator");
                        masterEntity.ManualRefNo = JsonUtil.checkJsonIsNull(masterJson, "ManualRefNo");
                        masterEntity.Origin = JsonUtil.checkJsonIsNull(masterJson, "Origin");
                        masterEntity.Destination = JsonUtil.checkJsonIsNull(masterJson, "Destination");
                        masterEntity.OriginCityName = JsonUtil.checkJsonIsNull(masterJson, "OriginCityName");
                        masterEntity.DestinationCityName = JsonUtil.checkJsonIsNull(masterJson, "DestinationCityName");
                        masterEntity.Services = JsonUtil.checkJsonIsNull(masterJson, "Services");
                        masterEntity.SourceCode = JsonUtil.checkJsonIsNull(masterJson, "SourceCode");
                        masterEntity.SalesChannel = JsonUtil.checkJsonIsNull(masterJson, "SalesChannel");
                        masterEntity.IsPackage = JsonUtil.checkJsonIsNull(masterJson, "IsPackage");
                        masterEntity.GroupBooking = JsonUtil.checkJsonIsNull(masterJson, "GroupBooking");
                        masterEntity.LockedByID = JsonUtil.checkJsonIsNull(masterJson, "LockedByID");
                        masterEntity.LockedByName = JsonUtil.checkJsonIsNull(masterJson, "LockedByName");
                        masterEntity.VoidStatus = JsonUtil.checkJsonIsNull(masterJson, "VoidStatus");
                        masterEntity.CreatorTeam = JsonUtil.checkJsonIsNull(masterJson, "CreatorTeam");
                        masterEntity.CreatorExtn = JsonUtil.checkJsonIsNull(masterJson, "CreatorExtn");
                        masterEntity.BookingDateTime = JsonUtil.checkJsonIsNull(masterJson, "BookingDateTime");
                        masterEntity.CardNumber = JsonUtil.checkJsonIsNull(masterJson, "CardNumber");
                        masterEntity.AuthByID = JsonUtil.checkJsonIsNull(masterJson, "Auth_ByID");
                        masterEntity.AuthByName = JsonUtil.checkJsonIsNull(masterJson, "AuthByName");
                        masterEntity.AuthByDate = JsonUtil.checkJsonIsNull(masterJson, "AuthByDate");
                        masterEntity.SaleType = JsonUtil.checkJsonIsNull(masterJson, "SaleType");
                        masterEntity.AffiliateName = JsonUtil.checkJsonIsNull(masterJson, "AffiliateName");
                        masterEntity.PmtRestriction = JsonUtil.checkJsonIsNull(masterJson, "PmtRestriction");
                        masterEntity.SABranchID = JsonUtil.checkJsonIsNull(masterJson, "SABranchID");
                        masterEntity.PackageType = JsonUtil.checkJsonIsNull(masterJson, "PackageType");
                        masterEntity.BranchID = JsonUtil.checkJsonIsNull(masterJson, "BranchID");
                        masterEntity.Delivery = JsonUtil.checkJsonIsNull(masterJson, "Delivery");
                        masterEntity.BookingMode = JsonUtil.checkJsonIsNull(masterJson, "BookingMode");
                        masterEntity.SAChargedAmount = JsonUtil.checkJsonIsNull(masterJson, "SAChargedAmount");
                        masterEntity.TotalGrossAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalGrossAmount");
                        masterEntity.TotalNetAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalNetAmount");
                        masterEntity.TotalTax = JsonUtil.checkJsonIsNull(masterJson, "TotalTax");
                        masterEntity.TotalNetTax = JsonUtil.checkJsonIsNull(masterJson, "TotalNetTax");
                        masterEntity.TotalWSAmount = JsonUtil.checkJsonIsNull(masterJson, "TotalWSAmount");
                        masterEntity.CreatorName = JsonUtil.checkJsonIsNull(masterJson, "CreatorName");
                        masterEntity.CreatorBranchName = JsonUtil.checkJsonIsNull(masterJson, "CreatorBranchName");
                        masterEntity.BookingLockStatus = JsonUtil.checkJsonIsNull(masterJson, "BookingLockStatus");
                        masterEntity.GDSStatus = JsonUtil.checkJsonIsNull(masterJson, "GDSStatus");
                        masterEntity.StateMandatory = JsonUtil.checkJsonIsNull(masterJson, "StateMandatory");
                        masterEntity.ShowAtolDetails = JsonUtil.checkJsonIsNull(masterJson, "StateMandatory");
                        masterEntity.GenerateATOLCertificateAutomatically = JsonUtil.checkJsonIsNull(masterJson, "GenerateATOLCertificateAutomatically");
                        masterEntity.ApplyTDS = JsonUtil.checkJsonIsNull(masterJson, "ApplyTDS");
                        masterEntity.ViewETicketBeforeTkt = JsonUtil.checkJsonIsNull(masterJson, "ViewETicketBeforeTkt");
                        masterEntity.TotalAmountReceived = JsonUtil.checkJsonIsNull(masterJson, "TotalAmountReceived");
                        masterEntity.AtolStatus = JsonUtil.checkJsonIsNull(masterJson, "AtolStatus");
                        masterEntity.SalesStatus = JsonUtil.checkJsonIsNull(masterJson, "SalesStatus");
                        bookingEntity.setMasterEntity(masterEntity);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; the caller learns of a failure only through a
            // shorter list or missing entity sections.
            e.printStackTrace();
        }
        // Returned in product order, containing everything parsed before any failure.
        return objectArrayList;
    }

    /**
     * Copies sixteen ticket fields of one TSTvalues element by key. The method declares no checked
     * exception, so JsonUtil.checkJsonIsNull cannot throw JSONException here and a malformed
     * element cannot stop the caller's loop.
     */
    private TSTvalues getTstValue(JSONObject jsonObject) {
        TSTvalues tstvalues = new TSTvalues();
        tstvalues.FlightId = JsonUtil.checkJsonIsNull(jsonObject, "FlightId");
        tstvalues.PNR = JsonUtil.checkJsonIsNull(jsonObject, "PNR");
        tstvalues.Routing = JsonUtil.checkJsonIsNull(jsonObject, "Routing");
        tstvalues.Airline = JsonUtil.checkJsonIsNull(jsonObject, "Airline");
        tstvalues.ContractTitle = JsonUtil.checkJsonIsNull(jsonObject, "ContractTitle");
        tstvalues.Pax = JsonUtil.checkJsonIsNull(jsonObject, "Pax");
        tstvalues.PaxType = JsonUtil.checkJsonIsNull(jsonObject, "PaxType");
        tstvalues.PaxId = JsonUtil.checkJsonIsNull(jsonObject, "PaxId");
        tstvalues.TicketStatus = JsonUtil.checkJsonIsNull(jsonObject, "TicketStatus");
        tstvalues.TicketIssueDate = JsonUtil.checkJsonIsNull(jsonObject, "TicketIssueDate");
        tstvalues.AirPnr = JsonUtil.checkJsonIsNull(jsonObject, "AirPnr");
        tstvalues.FareType = JsonUtil.checkJsonIsNull(jsonObject, "FareType");
        tstvalues.FlightStatus = JsonUtil.checkJsonIsNull(jsonObject, "FlightStatus");
        tstvalues.GDSId = JsonUtil.checkJsonIsNull(jsonObject, "GDSId");
        tstvalues.TixStatus = JsonUtil.checkJsonIsNull(jsonObject, "TixStatus");
        tstvalues.SubStatus = JsonUtil.checkJsonIsNull(jsonObject, "SubStatus");
        return tstvalues;
    }

    /**
     * Builds a CarEntity from one CarInfo element: the flat fields first, then the lead passenger
     * and the facility text. The return type is Object because the result goes straight into the
     * mixed product list. The two try blocks are separate, so a failure reading the passenger does
     * not prevent the facility lookup.
     */
    private Object getCarInfoEntity(JSONObject carJson) {
        CarEntity carEntity = new CarEntity();
        carEntity.ServiceProvider = JsonUtil.checkJsonIsNull(carJson, "ServiceProvider");
        carEntity.SupplierCode = JsonUtil.checkJsonIsNull(carJson, "SupplierCode");
        carEntity.CarBookingId = JsonUtil.checkJsonIsNull(carJson, "CarBookingId");
        carEntity.CarBookingDate = JsonUtil.checkJsonIsNull(carJson, "CarBookingDate");
        carEntity.TourType = JsonUtil.checkJsonIsNull(carJson, "TourType");
        carEntity.IsPackage = JsonUtil.checkJsonIsNull(carJson, "IsPackage");
        carEntity.PNRNo = JsonUtil.checkJsonIsNull(carJson, "PNRNo");
        carEntity.CarName = JsonUtil.checkJsonIsNull(carJson, "CarName");
        carEntity.RateCode = JsonUtil.checkJsonIsNull(carJson, "RateCode");
        carEntity.FreeText = JsonUtil.checkJsonIsNull(carJson, "FreeText");
        carEntity.CarType = JsonUtil.checkJsonIsNull(carJson, "CarType");
        carEntity.FareType = JsonUtil.checkJsonIsNull(carJson, "FareType");
        carEntity.AmendedAmt = JsonUtil.checkJsonIsNull(carJson, "AmendedAmt");
        carEntity.PickUpCity = JsonUtil.checkJsonIsNull(carJson, "PickUpCity");
        carEntity.DropOffCity = JsonUtil.checkJsonIsNull(carJson, "DropOffAddress");
        carEntity.PickUpAddress = JsonUtil.checkJsonIsNull(carJson, "PickUpAddress");
        carEntity.DropOffAddress = JsonUtil.checkJsonIsNull(carJson, "DropOffAddress");
        carEntity.PickupLocation = JsonUtil.checkJsonIsNull(carJson, "PickupLocation");
        carEntity.DropoffLocation = JsonUtil.checkJsonIsNull(carJson, "DropoffLocation");
        carEntity.Includes = JsonUtil.checkJsonIsNull(carJson, "Includes");
        carEntity.Excludes = JsonUtil.checkJsonIsNull(carJson, "Excludes");
        carEntity.PickUpDate = JsonUtil.checkJsonIsNull(carJson, "PickUpDate");
        carEntity.DropOffDate = JsonUtil.checkJsonIsNull(carJson, "DropOffDate");
        carEntity.Duration = JsonUtil.checkJsonIsNull(carJson, "Duration");
        carEntity.PickUpTime = JsonUtil.checkJsonIsNull(carJson, "PickUpTime");
        carEntity.DropOffTime = JsonUtil.checkJsonIsNull(carJson, "DropOffTime");
        carEntity.TotalWSNet = JsonUtil.checkJsonIsNull(carJson, "TotalWSNet");
        carEntity.TotalWSGrossRate = JsonUtil.checkJsonIsNull(carJson, "TotalWSGrossRate");
        carEntity.TotalWSNettRate = JsonUtil.checkJsonIsNull(carJson, "TotalWSNettRate");
        carEntity.Tax = JsonUtil.checkJsonIsNull(carJson, "Tax");
        carEntity.Tds = JsonUtil.checkJsonIsNull(carJson, "Tds");
        carEntity.CarStatus = JsonUtil.checkJsonIsNull(carJson, "CarStatus");
        carEntity.CarConNo = JsonUtil.checkJsonIsNull(carJson, "CarConNo");
        carEntity.VoucherNo = JsonUtil.checkJsonIsNull(carJson, "VoucherNo");
        carEntity.CarVoucherStatus = JsonUtil.checkJsonIsNull(carJson, "CarVoucherStatus");
        carEntity.VoucherDate = JsonUtil.checkJsonIsNull(carJson, "VoucherDate");
        carEntity.EndCustTotal = JsonUtil.checkJsonIsNull(carJson, "EndCustTotal");
        carEntity.WSGrossTotal = JsonUtil.checkJsonIsNull(carJson, "WSGrossTotal");
        carEntity.Cust_Currency = JsonUtil.checkJsonIsNull(carJson, "Cust_Currency");
        carEntity.Cust_Currency_ROE = JsonUtil.checkJsonIsNull(carJson, "Cust_Currency_ROE");
        carEntity.CancellationDate = JsonUtil.checkJsonIsNull(carJson, "CancellationDate");
        carEntity.PrintableCanxPolicy = JsonUtil.checkJsonIsNull(carJson, "PrintableCanxPolicy");
        carEntity.SupplierCharge = JsonUtil.checkJsonIsNull(carJson, "SupplierCharge");
        carEntity.CompanyCharge = JsonUtil.checkJsonIsNull(carJson, "CompanyCharge");
        carEntity.EndCustCanxCharge = JsonUtil.checkJsonIsNull(carJson, "EndCustCanxCharge");
        carEntity.WSGrossCanxCharge = JsonUtil.checkJsonIsNull(carJson, "WSGrossCanxCharge");
        carEntity.CancellationReason = JsonUtil.checkJsonIsNull(carJson, "CancellationReason");
        carEntity.WSNetCanxCharge = JsonUtil.checkJsonIsNull(carJson, "WSNetCanxCharge");
        carEntity.EndCustTotalWithoutCharges = JsonUtil.checkJsonIsNull(carJson, "EndCustTotalWithoutCharges");
        carEntity.WSGrossTotalWithoutCharges = JsonUtil.checkJsonIsNull(carJson, "WSGrossTotalWithoutCharges");
        carEntity.InvoiceNumber = JsonUtil.checkJsonIsNull(carJson, "InvoiceNumber");
        carEntity.InvoiceDate = JsonUtil.checkJsonIsNull(carJson, "InvoiceDate");
        carEntity.Isinvoiced = JsonUtil.checkJsonIsNull(carJson, "Isinvoiced");
        carEntity.SuppCanxStatus = JsonUtil.checkJsonIsNull(carJson, "SuppCanxStatus");

        // Only LeadPax is read, and it must be an object. If it is an array, getJSONObject throws,
        // the catch prints the error and carPassgrList stays empty. OtherPax entries under a car
        // are not mapped.
        if (carJson.has("PassengerInfo")) {
            try {
                JSONObject pasinfo = carJson.getJSONObject("PassengerInfo");
                if (pasinfo.has("LeadPax")) {
                    JSONObject leadpassgr = pasinfo.getJSONObject("LeadPax");
                    // getPassengerInfo catches its own errors, so a LeadPax with missing keys
                    // still adds an entry holding only the fields read before the failure.
                    carEntity.carPassgrList.add(getPassengerInfo(leadpassgr));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // A Car_Facility_Description that is not an object makes getJSONObject throw. The
                // catch then leaves the description as it was.
                if (carJson.has("Car_Facility_Description")) {
                    JSONObject facilityJson = carJson.getJSONObject("Car_Facility_Description");
                    if (facilityJson != null && facilityJson.has("facility_description")) {
                        carEntity.description.facility_description = facilityJson.getString("facility_description");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return carEntity;
    }

    /**
     * Maps one OtherProductInfo element into a PackageEntity, then attaches supplier details.
     * Every read goes through JsonUtil.checkJsonIsNull or getPackageSupplier, neither of which can
     * throw a checked exception here. One bad package therefore never stops the caller's walk.
     */
    private Object getPackInfoEntity(JSONObject packJson) {
        PackageEntity packEntity = new PackageEntity();
        packEntity.ServiceProvider = JsonUtil.checkJsonIsNull(packJson, "ServiceProvider");
        packEntity.SupplierCode = JsonUtil.checkJsonIsNull(packJson, "SupplierCode");
        packEntity.ProductBookingId = JsonUtil.checkJsonIsNull(packJson, "ProductBookingId");
        packEntity.ProductBookingDate = JsonUtil.checkJsonIsNull(packJson, "ProductBookingDate");
        packEntity.ProductId = JsonUtil.checkJsonIsNull(packJson, "ProductBookingId");
        packEntity.ProductCode = JsonUtil.checkJsonIsNull(packJson, "ProductCode");
        packEntity.Service_Start = JsonUtil.checkJsonIsNull(packJson, "Service_Start");
        packEntity.Status = JsonUtil.checkJsonIsNull(packJson, "Status");
        packEntity.TourType = JsonUtil.checkJsonIsNull(packJson, "Service_Start");
        packEntity.AmendedAmt = JsonUtil.checkJsonIsNull(packJson, "AmendedAmt");
        packEntity.StartDate = JsonUtil.checkJsonIsNull(packJson, "StartDate");
        packEntity.EndDate = JsonUtil.checkJsonIsNull(packJson, "EndDate");
        packEntity.ProductName = JsonUtil.checkJsonIsNull(packJson, "ProductName");
        packEntity.FromLocation = JsonUtil.checkJsonIsNull(packJson, "FromLocation");
        packEntity.PackageName = JsonUtil.checkJsonIsNull(packJson, "PackageName");
        packEntity.PackageDescription = JsonUtil.checkJsonIsNull(packJson, "PackageDescription");
        packEntity.Pick_Date = JsonUtil.checkJsonIsNull(packJson, "Pick_Date");
        packEntity.Drop_Date = JsonUtil.checkJsonIsNull(packJson, "Drop_Date");
        packEntity.ToLocation = JsonUtil.checkJsonIsNull(packJson, "ToLocation");
        packEntity.PickupAddress = JsonUtil.checkJsonIsNull(packJson, "PickupAddress");
        packEntity.DropoffAddress = JsonUtil.checkJsonIsNull(packJson, "DropoffAddress");
        packEntity.Destination = JsonUtil.checkJsonIsNull(packJson, "Destination");
        packEntity.DestinationCode = JsonUtil.checkJsonIsNull(packJson, "DestinationCode");
        packEntity.DispatchDate = JsonUtil.checkJsonIsNull(packJson, "DispatchDate");
        packEntity.AirportName = JsonUtil.checkJsonIsNull(packJson, "AirportName");
        packEntity.Cabin = JsonUtil.checkJsonIsNull(packJson, "Cabin");
        packEntity.OtherDescription = JsonUtil.checkJsonIsNull(packJson, "OtherDescription");
        packEntity.Type_Code = JsonUtil.checkJsonIsNull(packJson, "Type_Code");
        packEntity.IsPackage = JsonUtil.checkJsonIsNull(packJson, "IsPackage");
        packEntity.Itinerary = JsonUtil.checkJsonIsNull(packJson, "Itinerary");
        packEntity.PrintableNotes = JsonUtil.checkJsonIsNull(packJson, "PrintableNotes");
        packEntity.TermsConditions = JsonUtil.checkJsonIsNull(packJson, "TermsConditions");
        packEntity.PrintableCanxPolicy = JsonUtil.checkJsonIsNull(packJson, "PrintableCanxPolicy");
        packEntity.Description = JsonUtil.checkJsonIsNull(packJson, "Description");
        packEntity.NoOfAdt = JsonUtil.checkJsonIsNull(packJson, "NoOfAdt");
        packEntity.NoOfChd = JsonUtil.checkJsonIsNull(packJson, "NoOfChd");
        packEntity.NoOfInf = JsonUtil.checkJsonIsNull(packJson, "NoOfInf");
        packEntity.NoOfSuppliment = JsonUtil.checkJsonIsNull(packJson, "NoOfSuppliment");
        packEntity.AdultEndCustPrice = JsonUtil.checkJsonIsNull(packJson, "AdultEndCustPrice");
        packEntity.TourName = JsonUtil.checkJsonIsNull(packJson, "TourName");
        packEntity.ChildEndCustPrice = JsonUtil.checkJsonIsNull(packJson, "ChildEndCustPrice");
        packEntity.Supplier_VATNo = JsonUtil.checkJsonIsNull(packJson, "Supplier_VATNo");
        packEntity.number_of_pax = JsonUtil.checkJsonIsNull(packJson, "number_of_pax");
        packEntity.resort = JsonUtil.checkJsonIsNull(packJson, "resort");
        packEntity.TP_Supplier_Name = JsonUtil.checkJsonIsNull(packJson, "TP_Supplier_Name");
        packEntity.Contract_Comment = JsonUtil.checkJsonIsNull(packJson, "Contract_Comment");
        packEntity.CCode = JsonUtil.checkJsonIsNull(packJson, "CCode");
        packEntity.Supplier_Agency_Ref = JsonUtil.checkJsonIsNull(packJson, "Supplier_Agency_Ref");
        packEntity.InfantEndCustPrice = JsonUtil.checkJsonIsNull(packJson, "InfantEndCustPrice");
        packEntity.AdultWSGrossPrice = JsonUtil.checkJsonIsNull(packJson, "AdultWSGrossPrice");
        packEntity.AdditionalInfo = JsonUtil.checkJsonIsNull(packJson, "AdditionalInfo");
        packEntity.Terms = JsonUtil.checkJsonIsNull(packJson, "Terms");
        packEntity.CancellationCondition = JsonUtil.checkJsonIsNull(packJson, "CancellationCondition");
        packEntity.CancellationDate1 = JsonUtil.checkJsonIsNull(packJson, "CancellationDate1");
        packEntity.ChildWSGrossPrice = JsonUtil.checkJsonIsNull(packJson, "ChildWSGrossPrice");
        packEntity.InfantWSGrossPrice = JsonUtil.checkJsonIsNull(packJson, "InfantWSGrossPrice");
        packEntity.EndCustSupplimentGross = JsonUtil.checkJsonIsNull(packJson, "EndCustSupplimentGross");
        packEntity.WSGrossSuppliment = JsonUtil.checkJsonIsNull(packJson, "WSGrossSuppliment");
        packEntity.TotalWSNet = JsonUtil.checkJsonIsNull(packJson, "TotalWSNet");
        packEntity.TotalTDS = JsonUtil.checkJsonIsNull(packJson, "TotalTDS");
        packEntity.Tax = JsonUtil.checkJsonIsNull(packJson, "Tax");
        packEntity.EndCustTotal = JsonUtil.checkJsonIsNull(packJson, "EndCustTotal");
        packEntity.WSGrossTotal = JsonUtil.checkJsonIsNull(packJson, "WSGrossTotal");
        packEntity.CancellationDate = JsonUtil.checkJsonIsNull(packJson, "CancellationDate");
        packEntity.SupplierCharge = JsonUtil.checkJsonIsNull(packJson, "SupplierCharge");
        packEntity.CompanyCharge = JsonUtil.checkJsonIsNull(packJson, "CompanyCharge");
        packEntity.InvoiceNumber = JsonUtil.checkJsonIsNull(packJson, "InvoiceNumber");
        packEntity.InvoiceDate = JsonUtil.checkJsonIsNull(packJson, "InvoiceDate");
        packEntity.ProductVoucherNo = JsonUtil.checkJsonIsNull(packJson, "ProductVoucherNo");
        packEntity.ProductVoucherDate = JsonUtil.checkJsonIsNull(packJson, "ProductVoucherDate");
        packEntity.ProductVoucherStatus = JsonUtil.checkJsonIsNull(packJson, "ProductVoucherStatus");
        packEntity.EndCustTotalWithoutCharges = JsonUtil.checkJsonIsNull(packJson, "EndCustTotalWithoutCharges");
        packEntity.WSGrossTotalWithoutCharges = JsonUtil.checkJsonIsNull(packJson, "WSGrossTotalWithoutCharges");
        packEntity.NetRate = JsonUtil.checkJsonIsNull(packJson, "NetRate");
        packEntity.EndCustCanxCharge = JsonUtil.checkJsonIsNull(packJson, "EndCustCanxCharge");
        // WSGrossCanxCharge is read from the WSGrossCanxCharge key.
        packEntity.WSGrossCanxCharge = JsonUtil.checkJsonIsNull(packJson, "WSGrossCanxCharge");
        packEntity.WSNetCanxCharge = JsonUtil.checkJsonIsNull(packJson, "WSNetCanxCharge");
        packEntity.CancellationReason = JsonUtil.checkJsonIsNull(packJson, "CancellationReason");
        packEntity.Isinvoiced = JsonUtil.checkJsonIsNull(packJson, "Isinvoiced");
        packEntity.Cust_Currency = JsonUtil.checkJsonIsNull(packJson, "Cust_Currency");
        packEntity.Cust_Currency_ROE = JsonUtil.checkJsonIsNull(packJson, "Cust_Currency_ROE");
        packEntity.DepartureTime = JsonUtil.checkJsonIsNull(packJson, "DepartureTime");
        packEntity.ConfirmationNumber = JsonUtil.checkJsonIsNull(packJson, "ConfirmationNumber");
        packEntity.SuppCanxStatus = JsonUtil.checkJsonIsNull(packJson, "SuppCanxStatus");
        // getPackageSupplier always returns an object, empty when SupplierDetails is missing, so
        // details is never null.
        packEntity.details = getPackageSupplier(packJson);
        return packEntity;
    }

    /**
     * Reads the SupplierDetails sub-object, when present, into a fresh PackageSupplierDetails. If
     * SupplierDetails is not an object, getJSONObject throws, the catch prints it and the returned
     * details keep their defaults.
     */
    private PackageSupplierDetails getPackageSupplier(JSONObject packJson) {

        PackageSupplierDetails details = new PackageSupplierDetails();
        try {
            if (packJson.has("SupplierDetails")) {
                JSONObject detailObject = packJson.getJSONObject("SupplierDetails");
                details.SupplierName = JsonUtil.checkJsonIsNull(detailObject, "SupplierName");
                details.StreetAddress = JsonUtil.checkJsonIsNull(detailObject, "StreetAddress");
                details.City = JsonUtil.checkJsonIsNull(detailObject, "City");
                details.State = JsonUtil.checkJsonIsNull(detailObject, "State");
                details.Country = JsonUtil.checkJsonIsNull(detailObject, "Country");
                details.PostCode = JsonUtil.checkJsonIsNull(detailObject, "PostCode");
                details.Phone = JsonUtil.checkJsonIsNull(detailObject, "Phone");
                details.EmailAddress = JsonUtil.checkJsonIsNull(detailObject, "EmailAddress");
                details.SupplierLogo = JsonUtil.checkJsonIsNull(detailObject, "SupplierLogo");
                details.SupplierFaxNo = JsonUtil.checkJsonIsNull(detailObject, "SupplierFaxNo");
                details.ContactPerson = JsonUtil.checkJsonIsNull(detailObject, "ContactPerson");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    /**
     * Maps one HotelInfo element in three stages: flat hotel fields, then rooms, then passengers.
     * Unlike the package and car mappers, it lets JSONException escape. The caller's whole walk
     * therefore stops on a missing Room key, a PassengerInfo that is not an object, or a
     * PassengerInfo without an object LeadPax.
     */
    private HotelEntity getHotelInfoEntity(JSONObject hotelInfo) throws JSONException {
        HotelEntity hotelEntity = new HotelEntity();
        hotelEntity.HotelBookingId = JsonUtil.checkJsonIsNull(hotelInfo, "HotelBookingId");
        hotelEntity.HotelBookingDate = JsonUtil.checkJsonIsNull(hotelInfo, "HotelBookingDate");
        hotelEntity.HotelName = JsonUtil.checkJsonIsNull(hotelInfo, "HotelName");
        hotelEntity.Address1 = JsonUtil.checkJsonIsNull(hotelInfo, "Address1");
        hotelEntity.CityCode = JsonUtil.checkJsonIsNull(hotelInfo, "CityCode");
        hotelEntity.CityName = JsonUtil.checkJsonIsNull(hotelInfo, "CityName");
        hotelEntity.StayDuration = JsonUtil.checkJsonIsNull(hotelInfo, "StayDuration");
        hotelEntity.HotelPhone = JsonUtil.checkJsonIsNull(hotelInfo, "HotelPhone");
        hotelEntity.CheckIn = JsonUtil.checkJsonIsNull(hotelInfo, "CheckIn");
        hotelEntity.CheckOut = JsonUtil.checkJsonIsNull(hotelInfo, "CheckOut");
        hotelEntity.CheckInTime = JsonUtil.checkJsonIsNull(hotelInfo, "CheckInTime");
        hotelEntity.CheckOutTime = JsonUtil.checkJsonIsNull(hotelInfo, "CheckOutTime");
        hotelEntity.NoOfNight = JsonUtil.checkJsonIsNull(hotelInfo, "NoOfNight");
        hotelEntity.AmendedAmt = JsonUtil.checkJsonIsNull(hotelInfo, "AmendedAmt");
        hotelEntity.RateType = JsonUtil.checkJsonIsNull(hotelInfo, "RateType");
        hotelEntity.StarRating = JsonUtil.checkJsonIsNull(hotelInfo, "StarRating");
        hotelEntity.PNR = JsonUtil.checkJsonIsNull(hotelInfo, "PNR");
        hotelEntity.TotalWSNet = JsonUtil.checkJsonIsNull(hotelInfo, "TotalWSNet");
        hotelEntity.NetRate = JsonUtil.checkJsonIsNull(hotelInfo, "NetRate");
        hotelEntity.GrossRate = JsonUtil.checkJsonIsNull(hotelInfo, "GrossRate");
        hotelEntity.TotalTDS = JsonUtil.checkJsonIsNull(hotelInfo, "TotalTDS");
        hotelEntity.TotalTax = JsonUtil.checkJsonIsNull(hotelInfo, "TotalTax");
        hotelEntity.EndCustTotal = JsonUtil.checkJsonIsNull(hotelInfo, "EndCustTotal");
        hotelEntity.WSGrossTotal = JsonUtil.checkJsonIsNull(hotelInfo, "WSGrossTotal");
        hotelEntity.EndCustTotalWithoutCharges = JsonUtil.checkJsonIsNull(hotelInfo, "EndCustTotalWithoutCharges");
        hotelEntity.WSGrossTotalWithoutCharges = JsonUtil.checkJsonIsNull(hotelInfo, "WSGrossTotalWithoutCharges");
        hotelEntity.HotelLeadPax = JsonUtil.checkJsonIsNull(hotelInfo, "HotelLeadPax");
        hotelEntity.Status = JsonUtil.checkJsonIsNull(hotelInfo, "Status");
        hotelEntity.ConfirmationNumber = JsonUtil.checkJsonIsNull(hotelInfo, "ConfirmationNumber");
        hotelEntity.IsPackage = JsonUtil.checkJsonIsNull(hotelInfo, "IsPackage");
        hotelEntity.FareType = JsonUtil.checkJsonIsNull(hotelInfo, "FareType");
        hotelEntity.CancellationCondition = JsonUtil.checkJsonIsNull(hotelInfo, "CancellationCondition");
        hotelEntity.CancellationDate1 = JsonUtil.checkJsonIsNull(hotelInfo, "CancellationDate1");
        hotelEntity.CancellationDate = JsonUtil.checkJsonIsNull(hotelInfo, "CancellationDate");
        hotelEntity.SupplierCanxCharge = JsonUtil.checkJsonIsNull(hotelInfo, "SupplierCanxCharge");
        hotelEntity.CompanyCanxCharge = JsonUtil.checkJsonIsNull(hotelInfo, "CompanyCanxCharge");
        hotelEntity.EndCustCanxCharge = JsonUtil.checkJsonIsNull(hotelInfo, "EndCustCanxCharge");
        hotelEntity.WSGrossCanxCharge = JsonUtil.checkJsonIsNull(hotelInfo, "WSGrossCanxCharge");
        hotelEntity.CancellationReason = JsonUtil.checkJsonIsNull(hotelInfo, "CancellationReason");
        hotelEntity.WSNetCanxCharge = JsonUtil.checkJsonIsNull(hotelInfo, "WSNetCanxCharge");
        hotelEntity.PrintableHotelNotes = JsonUtil.checkJsonIsNull(hotelInfo, "PrintableHotelNotes");
        hotelEntity.Isinvoiced = JsonUtil.checkJsonIsNull(hotelInfo, "Isinvoiced");
        hotelEntity.False = JsonUtil.checkJsonIsNull(hotelInfo, "False");
        hotelEntity.Cust_Currency = JsonUtil.checkJsonIsNull(hotelInfo, "Cust_Currency");
        hotelEntity.Cust_Currency_ROE = JsonUtil.checkJsonIsNull(hotelInfo, "Cust_Currency_ROE");
        hotelEntity.SuppCanxStatus = JsonUtil.checkJsonIsNull(hotelInfo, "SuppCanxStatus");
        // This first HotelRoom is replaced in both branches before use. If Room is neither an
        // object nor an array, no room is added.
        HotelRoom hotelRoom = new HotelRoom();
        // get throws JSONException when Room is absent, and that propagates out of this method.
        Object res = hotelInfo.get("Room");
        if (res instanceof JSONObject) {
            JSONObject roomJson = hotelInfo.getJSONObject("Room");
            hotelRoom = new HotelRoom();
            hotelRoom.RoomBookingId = JsonUtil.checkJsonIsNull(roomJson, "RoomBookingId");
            hotelRoom.NoOfRooms = JsonUtil.checkJsonIsNull(roomJson, "NoOfRooms");
            hotelRoom.RoomName = JsonUtil.checkJsonIsNull(roomJson, "RoomName");
            hotelRoom.RoomType = JsonUtil.checkJsonIsNull(roomJson, "RoomType");
            hotelRoom.MealPlan = JsonUtil.checkJsonIsNull(roomJson, "MealPlan");
            hotelRoom.MealCode = JsonUtil.checkJsonIsNull(roomJson, "MealCode");
            hotelRoom.EndCustTotal = JsonUtil.checkJsonIsNull(roomJson, "EndCustTotal");
            hotelRoom.WSNetTotal = JsonUtil.checkJsonIsNull(roomJson, "WSNetTotal");
            hotelRoom.WSGrossTotal = JsonUtil.checkJsonIsNull(roomJson, "WSGrossTotal");
            hotelRoom.Tds = JsonUtil.checkJsonIsNull(roomJson, "Tds");
            hotelRoom.Tax = JsonUtil.checkJsonIsNull(roomJson, "Tax");
            hotelRoom.EndCustAdt = JsonUtil.checkJsonIsNull(roomJson, "EndCustAdt");
            hotelRoom.EndCustChd = JsonUtil.checkJsonIsNull(roomJson, "EndCustChd");
            hotelRoom.WSGrossAdt = JsonUtil.checkJsonIsNull(roomJson, "WSGrossAdt");
            hotelRoom.WSGrossChd = JsonUtil.checkJsonIsNull(roomJson, "WSGrossChd");
            hotelRoom.OccADT = JsonUtil.checkJsonIsNull(roomJson, "OccADT");
            hotelRoom.OccCHD = JsonUtil.checkJsonIsNull(roomJson, "OccCHD");
            hotelRoom.OccINF = JsonUtil.checkJsonIsNull(roomJson, "OccINF");
            hotelRoom.TotalPassengers = JsonUtil.checkJsonIsNull(roomJson, "TotalPassengers");
            hotelEntity.roomArrayList.add(hotelRoom);
        } else if (res instanceof JSONArray) {
            // Each array element becomes its own HotelRoom in response order; an empty array
            // leaves roomArrayList empty.
            JSONArray roomJson = hotelInfo.getJSONArray("Room");
            for (int i = 0; i < roomJson.length(); i++) {
                JSONObject object = roomJson.getJSONObject(i);
                hotelRoom = new HotelRoom();
                hotelRoom.RoomBookingId = JsonUtil.checkJsonIsNull(object, "RoomBookingId");
                hotelRoom.NoOfRooms = JsonUtil.checkJsonIsNull(object, "NoOfRooms");
                hotelRoom.RoomName = JsonUtil.checkJsonIsNull(object, "RoomName");
                hotelRoom.RoomType = JsonUtil.checkJsonIsNull(object, "RoomType");
                hotelRoom.MealPlan = JsonUtil.checkJsonIsNull(object, "MealPlan");
                hotelRoom.MealCode = JsonUtil.checkJsonIsNull(object, "MealCode");
                hotelRoom.EndCustTotal = JsonUtil.checkJsonIsNull(object, "EndCustTotal");
                hotelRoom.WSNetTotal = JsonUtil.checkJsonIsNull(object, "WSNetTotal");
                hotelRoom.WSGrossTotal = JsonUtil.checkJsonIsNull(object, "WSGrossTotal");
                hotelRoom.Tds = JsonUtil.checkJsonIsNull(object, "Tds");
                hotelRoom.Tax = JsonUtil.checkJsonIsNull(object, "Tax");
                hotelRoom.EndCustAdt = JsonUtil.checkJsonIsNull(object, "EndCustAdt");
                hotelRoom.EndCustChd = JsonUtil.checkJsonIsNull(object, "EndCustChd");
                hotelRoom.WSGrossAdt = JsonUtil.checkJsonIsNull(object, "WSGrossAdt");
                hotelRoom.WSGrossChd = JsonUtil.checkJsonIsNull(object, "WSGrossChd");
                hotelRoom.OccADT = JsonUtil.checkJsonIsNull(object, "OccADT");
                hotelRoom.OccCHD = JsonUtil.checkJsonIsNull(object, "OccCHD");
                hotelRoom.OccINF = JsonUtil.checkJsonIsNull(object, "OccINF");
                hotelRoom.TotalPassengers = JsonUtil.checkJsonIsNull(object, "TotalPassengers");
                hotelEntity.roomArrayList.add(hotelRoom);
            }
        }
        // LeadPax is read without a has check, so a PassengerInfo without it throws. The lead
        // passenger is always added first, followed by any OtherPax entries.
        if (hotelInfo.has("PassengerInfo")) {
            JSONObject passArray = hotelInfo.getJSONObject("PassengerInfo");
            HotelPassengerInfo hotelPassengerInfo = new HotelPassengerInfo();
            JSONObject jsonObjectp = passArray.getJSONObject("LeadPax");
            hotelPassengerInfo.PaxType = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxType");
            hotelPassengerInfo.Title = JsonUtil.checkJsonIsNull(jsonObjectp, "Title");
            hotelPassengerInfo.FirstName = JsonUtil.checkJsonIsNull(jsonObjectp, "FirstName");
            hotelPassengerInfo.LastName = JsonUtil.checkJsonIsNull(jsonObjectp, "LastName");
            hotelPassengerInfo.PaxId = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxId");
            hotelPassengerInfo.LeadPax = JsonUtil.checkJsonIsNull(jsonObjectp, "LeadPax");
            hotelEntity.passengerInfos.add(hotelPassengerInfo);
            // OtherPax may be one object or an array. Any other type is ignored and only the lead
            // passenger remains.
            if (passArray.has("OtherPax")) {
                Object otherPax = passArray.get("OtherPax");
                if (otherPax instanceof JSONObject) {
                    JSONObject otherPaxj = passArray.getJSONObject("OtherPax");
                    HotelPassengerInfo passengerInfo1 = new HotelPassengerInfo();
                    passengerInfo1.PaxType = JsonUtil.checkJsonIsNull(otherPaxj, "PaxType");
                    passengerInfo1.Title = JsonUtil.checkJsonIsNull(otherPaxj, "Title");
                    passengerInfo1.FirstName = JsonUtil.checkJsonIsNull(otherPaxj, "FirstName");
                    passengerInfo1.LastName = JsonUtil.checkJsonIsNull(otherPaxj, "LastName");
                    passengerInfo1.PaxId = JsonUtil.checkJsonIsNull(otherPaxj, "PaxId");
                    passengerInfo1.LeadPax = JsonUtil.checkJsonIsNull(otherPaxj, "LeadPax");
                    hotelEntity.passengerInfos.add(passengerInfo1);
                } else if (otherPax instanceof JSONArray) {
                    JSONArray othrArray = passArray.getJSONArray("OtherPax");
                    for (int j = 0; j < othrArray.length(); j++) {
                        // jsonObjectp is reused as the loop variable. The lead passenger was
                        // already added above, so overwriting the variable does not change that
                        // entry.
                        jsonObjectp = othrArray.getJSONObject(j);
                        HotelPassengerInfo passengerInfo1 = new HotelPassengerInfo();
                        passengerInfo1.PaxType = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxType");
                        passengerInfo1.Title = JsonUtil.checkJsonIsNull(jsonObjectp, "Title");
                        passengerInfo1.FirstName = JsonUtil.checkJsonIsNull(jsonObjectp, "FirstName");
                        passengerInfo1.LastName = JsonUtil.checkJsonIsNull(jsonObjectp, "LastName");
                        passengerInfo1.PaxId = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxId");
                        passengerInfo1.LeadPax = JsonUtil.checkJsonIsNull(jsonObjectp, "LeadPax");
                        hotelEntity.passengerInfos.add(passengerInfo1);
                    }
                }
            }

        }
        return hotelEntity;
    }

    /**
     * Copies one FlightSegment element by key. Every read goes through JsonUtil.checkJsonIsNull,
     * so this method itself looks up no key that could throw when missing.
     */
    public FlightSegment getFlightSegment(JSONObject flightSegment) throws JSONException {
        FlightSegment segment = new FlightSegment();
        segment.DepAirport = JsonUtil.checkJsonIsNull(flightSegment, "DepAirport");
        segment.ArrAirport = JsonUtil.checkJsonIsNull(flightSegment, "ArrAirport");
        segment.DepAirportName = JsonUtil.checkJsonIsNull(flightSegment, "DepAirportName");
        segment.DepCityName = JsonUtil.checkJsonIsNull(flightSegment, "DepCityName");
        segment.DepCountryName = JsonUtil.checkJsonIsNull(flightSegment, "DepCountryName");
        segment.ArrAirportName = JsonUtil.checkJsonIsNull(flightSegment, "ArrAirportName");
        segment.ArrCityName = JsonUtil.checkJsonIsNull(flightSegment, "ArrCityName");
        segment.ArrCountryName = JsonUtil.checkJsonIsNull(flightSegment, "ArrCountryName");
        segment.DepartureCityName = JsonUtil.checkJsonIsNull(flightSegment, "DepCityName");
        segment.ArrivalCityName = JsonUtil.checkJsonIsNull(flightSegment, "ArrivalCityName");
        segment.DepartureCityName = JsonUtil.checkJsonIsNull(flightSegment, "DepartureCityName");
        segment.Airline = JsonUtil.checkJsonIsNull(flightSegment, "Airline");
        segment.AirlineName = JsonUtil.checkJsonIsNull(flightSegment, "AirlineName");
        segment.AirlinePNRNo = JsonUtil.checkJsonIsNull(flightSegment, "AirlinePNRNo");
        segment.FlightID = JsonUtil.checkJsonIsNull(flightSegment, "FlightID");
        segment.Terminal = JsonUtil.checkJsonIsNull(flightSegment, "Terminal");
        segment.DepartureDate = JsonUtil.checkJsonIsNull(flightSegment, "DepartureDate");
        segment.ArrivalDate = JsonUtil.checkJsonIsNull(flightSegment, "ArrivalDate");
        segment.DepartureTime = JsonUtil.checkJsonIsNull(flightSegment, "DepartureTime");
        segment.ArrivalTime = JsonUtil.checkJsonIsNull(flightSegment, "ArrivalTime");
        segment.DepartureDay = JsonUtil.checkJsonIsNull(flightSegment, "DepartureDay");
        segment.ArrivalDay = JsonUtil.checkJsonIsNull(flightSegment, "ArrivalDay");
        segment.FlightNumber = JsonUtil.checkJsonIsNull(flightSegment, "FlightNumber");
        segment.DepartureTerminal = JsonUtil.checkJsonIsNull(flightSegment, "DepartureTerminal");
        segment.Class = JsonUtil.checkJsonIsNull(flightSegment, "Class");
        segment.CabinClass = JsonUtil.checkJsonIsNull(flightSegment, "CabinClass");
        segment.ClassDescription = JsonUtil.checkJsonIsNull(flightSegment, "ClassDescription");
        segment.NoOfSeats = JsonUtil.checkJsonIsNull(flightSegment, "NoOfSeats");
        segment.Status = JsonUtil.checkJsonIsNull(flightSegment, "Status");
        segment.ElapsedFlightTime = JsonUtil.checkJsonIsNull(flightSegment, "ElapsedFlightTime");
        return segment;
    }

    /**
     * Builds a FlightEntity from one AirInfo element. RSeg entries become RSeg objects in
     * segArrayList, each with its list of legs. FlightID values go into FlightId, and
     * AdditionalDetails fills the fare and ticket summary. Each of the three blocks is optional. A
     * present RSeg without FlightSegment, or a FlightID element without its own FlightID key,
     * throws out of the method.
     */
    public FlightEntity getFLightEntity(JSONObject airJson) throws JSONException {
        FlightEntity flightEntity = new FlightEntity();
        // The number of RSeg entries decides the size of segArrayList: one object gives one RSeg,
        // an array of three gives three. createCancelRequestParam later emits one ticket entry per
        // RSeg.
        if (airJson.has("RSeg")) {
            Object res = airJson.get("RSeg");
            RSeg rSeg = new RSeg();
            if (res instanceof JSONObject) {
                JSONObject segment_2 = airJson.getJSONObject("RSeg");
                // FlightSegment holds one leg or many. A value of any other type leaves the RSeg
                // without legs, but it is still added.
                Object res_1 = segment_2.get("FlightSegment");
                if (res_1 instanceof JSONObject) {
                    JSONObject flightSegment = segment_2.getJSONObject("FlightSegment");
                    rSeg.flightSegments.add(getFlightSegment(flightSegment));
                } else if (res_1 instanceof JSONArray) {
                    JSONArray flightSegArray = segment_2.getJSONArray("FlightSegment");
                    for (int i = 0; i < flightSegArray.length(); i++) {
                        JSONObject flightSegment = flightSegArray.getJSONObject(i);
                        rSeg.flightSegments.add(getFlightSegment(flightSegment));
                    }
                }
                flightEntity.segArrayList.add(rSeg);
            } else if (res instanceof JSONArray) {
                JSONArray jsonrSegArray = airJson.getJSONArray("RSeg");
                for (int i = 0; i < jsonrSegArray.length(); i++) {
                    // A fresh RSeg per array element keeps the legs of different RSeg entries
                    // apart. With two RSeg entries of two and one legs, segArrayList holds two
                    // RSegs holding two and one segments.
                    rSeg = new RSeg();
                    JSONObject segment_2 = jsonrSegArray.getJSONObject(i);
                    Object res_1 = segment_2.get("FlightSegment");
                    if (res_1 instanceof JSONObject) {
                        JSONObject flightSegment = segment_2.getJSONObject("FlightSegment");
                        rSeg.flightSegments.add(getFlightSegment(flightSegment));
                    } else if (res_1 instanceof JSONArray) {
                        JSONArray flightSegArray = segment_2.getJSONArray("FlightSegment");
                        for (int j = 0; j < flightSegArray.length(); j++) {
                            JSONObject flightSegment = flightSegArray.getJSONObject(j);
                            rSeg.flightSegments.add(getFlightSegment(flightSegment));
                        }
                    }
                    flightEntity.segArrayList.add(rSeg);
                }
            }
        }
        // FlightID is either an array of objects or a single object; each contributes its inner
        // FlightID string to FlightId, in order.
        if (airJson.has("FlightID")) {
            Object res = airJson.get("FlightID");
            if (res instanceof JSONArray) {
                JSONArray flightIdArray = airJson.getJSONArray("FlightID");
                for (int j = 0; j < flightIdArray.length(); j++) {
                    // Each array element must be an object; a bare string element makes
                    // getJSONObject throw out of the method.
                    JSONObject flightIdJson = flightIdArray.getJSONObject(j);
                    flightEntity.FlightId.add(getFlightIDS(flightIdJson));
                }
            } else if (res instanceof JSONObject) {
                // When FlightID is an object, the ID is read from that object's own FlightID key.
                flightEntity.FlightId.add(getFlightIDS((JSONObject) res));
            }
        }
        // AdditionalDetails must be an object when present; otherwise getJSONObject throws and the
        // flight is lost from the caller's list.
        if (airJson.has("AdditionalDetails")) {
            JSONObject additionalDetails = airJson.getJSONObject("AdditionalDetails");
            flightEntity.AdditionalDetails = getFlightAdditionDetail(additionalDetails);
        }
        return flightEntity;
    }

    /**
     * getString throws JSONException when the FlightID key is missing, and that propagates through
     * getFLightEntity to the booking walk.
     */
    public String getFlightIDS(JSONObject object) throws JSONException {
        String result = object.getString("FlightID");
        return result;
    }

    /**
     * Copies the AdditionalDetails summary by key. TicketNo is read at the top level first and is
     * then overwritten when the nested PassengerInfo, LeadPax, Ticket, Sector path exists. Each
     * step on that path must be an object, or getJSONObject throws out of the method.
     */
    public FlightAdditionDetails getFlightAdditionDetail(JSONObject object) throws JSONException {
        FlightAdditionDetails details = new FlightAdditionDetails();
        details.Route = JsonUtil.checkJsonIsNull(object, "Route");
        details.SupplierCode = JsonUtil.checkJsonIsNull(object, "SupplierCode");
        details.TicketSupplier = JsonUtil.checkJsonIsNull(object, "TicketSupplier");
        details.AirLine_Code = JsonUtil.checkJsonIsNull(object, "AirLine_Code");
        details.AirLine_Name = JsonUtil.checkJsonIsNull(object, "AirLine_Name");
        details.GDS = JsonUtil.checkJsonIsNull(object, "GDS");
        details.GDSName = JsonUtil.checkJsonIsNull(object, "GDSName");
        details.GDSPNR = JsonUtil.checkJsonIsNull(object, "GDSPNR");
        details.TopRoutes = JsonUtil.checkJsonIsNull(object, "TopRoutes");
        details.FlightSegments = JsonUtil.checkJsonIsNull(object, "FlightSegments");
        details.InvoiceNo = JsonUtil.checkJsonIsNull(object, "InvoiceNo");
        details.InvoiceDate = JsonUtil.checkJsonIsNull(object, "InvoiceDate");
        details.TourType = JsonUtil.checkJsonIsNull(object, "TourType");
        details.IsPackage = JsonUtil.checkJsonIsNull(object, "IsPackage");
        details.Status = JsonUtil.checkJsonIsNull(object, "Status");
        details.BaseFareTotal = JsonUtil.checkJsonIsNull(object, "BaseFareTotal");
        details.TotalTax = JsonUtil.checkJsonIsNull(object, "TotalTax");
        details.TDSTotal = JsonUtil.checkJsonIsNull(object, "TDSTotal");
        details.TransactionFeeTotal = JsonUtil.checkJsonIsNull(object, "TransactionFeeTotal");
        details.SADiscountTotal = JsonUtil.checkJsonIsNull(object, "SADiscountTotal");
        details.SAMarkupTotal = JsonUtil.checkJsonIsNull(object, "SAMarkupTotal");
        details.EndCustTotalFare = JsonUtil.checkJsonIsNull(object, "EndCustTotalFare");
        details.WSGrossTotalFare = JsonUtil.checkJsonIsNull(object, "WSGrossTotalFare");
        details.EndCustTotalWithoutCharges = JsonUtil.checkJsonIsNull(object, "EndCustTotalWithoutCharges");
        details.WSGrossTotalWithoutCharges = JsonUtil.checkJsonIsNull(object, "WSGrossTotalWithoutCharges");
        details.Origin = JsonUtil.checkJsonIsNull(object, "Origin");
        details.Destination = JsonUtil.checkJsonIsNull(object, "Destination");
        details.OriginCity = JsonUtil.checkJsonIsNull(object, "OriginCity");
        details.DestinationCity = JsonUtil.checkJsonIsNull(object, "DestinationCity");
        details.EndCustTotalCanxCharge = JsonUtil.checkJsonIsNull(object, "EndCustTotalCanxCharge");
        details.WSGrossTotalCanxCharge = JsonUtil.checkJsonIsNull(object, "WSGrossTotalCanxCharge");
        details.LastTixDate = JsonUtil.checkJsonIsNull(object, "LastTixDate");
        details.PrintableCanxPolicy = JsonUtil.checkJsonIsNull(object, "PrintableCanxPolicy");
        details.Isinvoiced = JsonUtil.checkJsonIsNull(object, "Isinvoiced");
        details.Market = JsonUtil.checkJsonIsNull(object, "Market");
        details.Refundable = JsonUtil.checkJsonIsNull(object, "Refundable");
        details.Cust_Currency = JsonUtil.checkJsonIsNull(object, "Cust_Currency");
        details.Cust_Currency_ROE = JsonUtil.checkJsonIsNull(object, "Cust_Currency_ROE");
        details.StartDate = JsonUtil.checkJsonIsNull(object, "StartDate");
        details.NoOfPassenger = JsonUtil.checkJsonIsNull(object, "NoOfPassenger");
        details.TicketNo = JsonUtil.checkJsonIsNull(object, "TicketNo");
        // Example: with a top-level TicketNo of 111 and a Sector TicketNo of 222, the result holds
        // 222. Without a Ticket or Sector object under LeadPax, it keeps 111.
        if (object.has("PassengerInfo")) {
            JSONObject jsonObject = object.getJSONObject("PassengerInfo");
            if (jsonObject.has("LeadPax")) {
                JSONObject leadPax = jsonObject.getJSONObject("LeadPax");
                if (leadPax.has("Ticket")) {
                    JSONObject sectorObject = leadPax.getJSONObject("Ticket");
                    if (sectorObject.has("Sector")) {
                        JSONObject jsonsector = sectorObject.getJSONObject("Sector");
                        details.TicketNo = JsonUtil.checkJsonIsNull(jsonsector, "TicketNo");
                    }
                }
            }

        }
        return details;

    }

    /**
     * Reads six passenger fields with getString. Any missing key throws JSONException to the
     * caller and no partly filled object is returned.
     */
    public HotelPassengerInfo getPassengerInfo(JSONObject jsonObjectp, HotelEntity hotelEntity) throws JSONException {
        HotelPassengerInfo passengerInfo1 = new HotelPassengerInfo();
        passengerInfo1.PaxType = jsonObjectp.getString("PaxType");
        passengerInfo1.Title = jsonObjectp.getString("Title");
        passengerInfo1.FirstName = jsonObjectp.getString("FirstName");
        passengerInfo1.LastName = jsonObjectp.getString("LastName");
        passengerInfo1.PaxId = jsonObjectp.getString("PaxId");
        passengerInfo1.LeadPax = jsonObjectp.getString("LeadPax");
        return passengerInfo1;

    }

    /**
     * Car variant of the passenger mapper. Fields are set in order until a getString fails, and
     * the catch then returns the object with the fields read before the failure. For example, a
     * missing LastName leaves LastName, PaxId and LeadPax at their defaults.
     */
    public CarPassengerInfo getPassengerInfo(JSONObject jsonObjectp) {
        CarPassengerInfo passengerInfo1 = new CarPassengerInfo();
        try {
            passengerInfo1.PaxType = jsonObjectp.getString("PaxType");
            passengerInfo1.Title = jsonObjectp.getString("Title");
            passengerInfo1.FirstName = jsonObjectp.getString("FirstName");
            passengerInfo1.LastName = jsonObjectp.getString("LastName");
            passengerInfo1.PaxId = jsonObjectp.getString("PaxId");
            passengerInfo1.LeadPax = jsonObjectp.getString("LeadPax");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return passengerInfo1;

    }

    /**
     * Maps one passenger for the booking-level list. The leadPax argument is stored verbatim as
     * the LeadPax field, which keeps entries from the LeadPax and OtherPax blocks distinguishable.
     * ticket_no is copied only when the key exists; otherwise the field keeps the default of
     * DefaultPassengerInfo.
     */
    public DefaultPassengerInfo getPassengerInfoDef(JSONObject jsonObjectp, String leadPax) {
        DefaultPassengerInfo passengerInfo1 = new DefaultPassengerInfo();
        passengerInfo1.PaxId = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxId");
        passengerInfo1.PaxType = JsonUtil.checkJsonIsNull(jsonObjectp, "PaxType");
        passengerInfo1.Title = JsonUtil.checkJsonIsNull(jsonObjectp, "Title");
        passengerInfo1.FirstName = JsonUtil.checkJsonIsNull(jsonObjectp, "FirstName");
        passengerInfo1.LastName = JsonUtil.checkJsonIsNull(jsonObjectp, "LastName");
        if (jsonObjectp.has("ticket_no")) {
            passengerInfo1.ticket_no = JsonUtil.checkJsonIsNull(jsonObjectp, "ticket_no");
        }
        passengerInfo1.LeadPax = leadPax;
        return passengerInfo1;
    }

    /**
     * Builds a cancel request body for a flight. getUserInfo must return a non-null user, the
     * flight must be one of the entity's products and a Master block must have been parsed.
     */
    public String createCancelRequestParam(BookingEntity entity, FlightEntity flightEntity) {
        // A null user makes the first put throw NullPointerException. The JSONException catch does
        // not handle it, so it reaches the caller.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        // This body is flat, with no Itinerary wrapper, unlike the other three builders.
        JSONObject rootObject = new JSONObject();
        try {

            rootObject.put("CompanyID", userInfo.getCompanyId());
            rootObject.put("SubAgentID", userInfo.getSubagent_ID());
            // The booking reference and the auto reference come from getters here, while the
            // Itinerary builders read the Booking_Ref and Auto_Ref_No fields directly.
            rootObject.put("BookingRef", entity.getBookingRef());
            // The flight's position among the products indexes productInfos, as the position
            // given to createCheckCancelRequestParam does.
            ProductInfo productInfo = entity.productInfos.get(entity.arrayListProducts.indexOf(flightEntity));
            // indexOf gives -1 when the flight is not among the entity's products. get then throws
            // an index exception, which escapes the JSONException catch.
            rootObject.put("ProductType", productInfo.ProductName);
            rootObject.put("ProductID", productInfo.ProductId);
            rootObject.put("Request_Type", (entity.isCancelRequest()) ? "Cancellation" : "Reschedule");
            rootObject.put("Subagent_User_Id", userInfo.getUser_ID());
            rootObject.put("Remarks", flightEntity.remark);
            rootObject.put("Lang_Code", entity.getMasterEntity().LanguageCode);
            // SalesChannel, HitFrom and ServerName are sent as empty strings in this body.
            // createCheckCancelRequestParam fills the same keys from the master data, a fixed
            // SubAgent marker and BaseNetwork.
            rootObject.put("SalesChannel", "");
            rootObject.put("HitFrom", "");
            rootObject.put("ServerName", "");
            rootObject.put("AutoRefNo", entity.getAutoRefNo());
            JSONArray ticketDetailArray = new JSONArray();
            // One Ticket_Details entry is emitted per RSeg, each holding five empty strings. A
            // flight with two RSeg entries yields an array of two such objects, and a flight with
            // none yields an empty array.
            int jj = 0;
            while (jj < flightEntity.segArrayList.size()) {
                JSONObject ticketDetails = new JSONObject();
                ticketDetails.put("Tix_Id", "");
                ticketDetails.put("Flight_Id", "");
                ticketDetails.put("Pax_Id", "");
                ticketDetails.put("Pax_Name", "");
                ticketDetails.put("Ticket_No", "");
                ticketDetailArray.put(ticketDetails);
                jj++;

            }
            // Ticket_Details is always present, possibly as an empty array.
            rootObject.put("Ticket_Details", ticketDetailArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a JSONException, the returned body holds only the keys put before the failure.
        return rootObject.toString();
    }

    /**
     * Builds the status-check body under an Itinerary key. i must be a valid index into
     * productInfos; otherwise get throws an index exception that escapes the catch. This body
     * spells the request-type key RequestType and carries no user ID, remarks or ticket list.
     */
    public String createCheckCancelStatusParam(BookingEntity entity, int i) {
        // A null user throws NullPointerException at the first put, outside what the catch
        // handles.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject rootObject = new JSONObject();
        JSONObject itinerary = new JSONObject();
        try {

            itinerary.put("CompanyId", userInfo.getCompanyId());
            itinerary.put("BookingRef", entity.Booking_Ref);
            // Both product fields come from the same entry i. For example, i = 1 on a productInfos
            // list of flight then hotel asks about the hotel.
            itinerary.put("ProductType", entity.productInfos.get(i).ProductName);
            itinerary.put("ProductID", entity.productInfos.get(i).ProductId);
            itinerary.put("AutoRefNo", entity.Auto_Ref_No);
            String Request_Type = (entity.isCancelRequest()) ? "Cancellation" : "Reschedule";
            itinerary.put("RequestType", Request_Type);
            rootObject.put("Itinerary", itinerary);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObject.toString();
    }

    /**
     * Builds the flight cancellation or reschedule body under Itinerary. i selects the product in
     * productInfos, and only tickets flagged isSelected are listed. It needs a user from
     * ApplicationController, master data on the entity, and a context for
     * BaseNetwork.getCompanyURL.
     */
    public String createCheckCancelRequestParam(Context context, BookingEntity entity, int i, ArrayList<FlightTixDetails> flightTixArrayList) {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject rootObject = new JSONObject();
        JSONObject itinerary = new JSONObject();
        try {
            itinerary.put("CompanyID", userInfo.getCompanyId());
            itinerary.put("SubAgentID", userInfo.getSubagent_ID());
            itinerary.put("BookingRef", entity.Booking_Ref);
            itinerary.put("ProductType", entity.productInfos.get(i).ProductName);
            itinerary.put("ProductID", entity.productInfos.get(i).ProductId);
            itinerary.put("AutoRefNo", entity.Auto_Ref_No);
            String Request_Type = (entity.isCancelRequest()) ? "Cancellation" : "Reschedule";
            itinerary.put("Request_Type", Request_Type);
            itinerary.put("Subagent_User_Id", userInfo.getUser_ID());
            itinerary.put("Remarks", entity.getRemark());
            // If getMasterEntity returns null, which can happen when the booking carried no Master
            // block, this line throws NullPointerException past the catch.
            itinerary.put("Lang_Code", entity.getMasterEntity().LanguageCode);
            itinerary.put("SalesChannel", entity.getMasterEntity().SalesChannel);
            itinerary.put("HitFrom", "SubAgent");
            // The company URL resolved from the context is sent as ServerName.
            itinerary.put("ServerName", BaseNetwork.getCompanyURL(context));
            // The inner try means that a failure while building the ticket list still yields an
            // Itinerary with every header field but no Ticket_Details.
            try {
                JSONArray ticketDetailArray = new JSONArray();
                int jj = 0;
                // A null ticket list throws NullPointerException at size, which neither catch
                // handles.
                while (jj < flightTixArrayList.size()) {
                    FlightTixDetails details = flightTixArrayList.get(jj);
                    // Example: three tickets with the first and third selected give a two-entry
                    // array in list order. With none selected, an empty array is still sent.
                    if (details.isSelected) {
                        JSONObject ticketDetails = new JSONObject();
                        ticketDetails.put("Tix_Id", details.Tix_ID);
                        ticketDetails.put("Flight_Id", details.Flight_ID);
                        ticketDetails.put("Pax_Id", details.Pax_ID);
                        ticketDetails.put("Pax_Name", details.Pax_Name);
                        ticketDetails.put("Ticket_No", details.Ticket_No);
                        ticketDetailArray.put(ticketDetails);
                    }

                    jj++;

                }
                itinerary.put("Ticket_Details", ticketDetailArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Itinerary is attached whether or not the inner ticket block succeeded.
            rootObject.put("Itinerary", itinerary);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObject.toString();
    }


    /**
     * Hotel counterpart of createCheckCancelRequestParam. It sends the same header fields under
     * Itinerary, but every Hotel_Details entry is listed, with no selection filter. The same
     * requirements hold: a user, master data, a valid index i and a context.
     */
    public String CreataHotelCancelRequestParm(Context context, BookingEntity entity, int i, ArrayList<Hotel_Details> hotel_detailsArrayList) {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject rootObject = new JSONObject();
        JSONObject itinerary = new JSONObject();
        try {
            itinerary.put("CompanyID", userInfo.getCompanyId());
            itinerary.put("SubAgentID", userInfo.getSubagent_ID());
            itinerary.put("BookingRef", entity.Booking_Ref);
            itinerary.put("ProductType", entity.productInfos.get(i).ProductName);
            itinerary.put("ProductID", entity.productInfos.get(i).ProductId);
            itinerary.put("AutoRefNo", entity.Auto_Ref_No);
            itinerary.put("Request_Type", (entity.isCancelRequest()) ? "Cancellation" : "Reschedule");
            itinerary.put("Subagent_User_Id", userInfo.getUser_ID());
            itinerary.put("Remarks", entity.getRemark());
            itinerary.put("Lang_Code", entity.getMasterEntity().LanguageCode);
            itinerary.put("SalesChannel", entity.getMasterEntity().SalesChannel);
            itinerary.put("HitFrom", "SubAgent");
            itinerary.put("ServerName", BaseNetwork.getCompanyURL(context));
            itinerary.put("AutoRefNo", entity.Auto_Ref_No);
            // As in the flight builder, a failure inside the hotel list still sends the header
            // fields without Hotel_Details.
            try {
                JSONArray ticketDetailArray = new JSONArray();
                // Nine fields per hotel are copied unchanged. An empty list still produces an
                // empty Hotel_Details array, and a null list throws past both catches.
                for (int j = 0; j < hotel_detailsArrayList.size(); j++) {
                    Hotel_Details details = hotel_detailsArrayList.get(j);
                    JSONObject ticketDetails = new JSONObject();
                    ticketDetails.put("Request_Exist", details.Request_Exist);
                    ticketDetails.put("Hotel_Name", details.Hotel_Name);
                    ticketDetails.put("Check_in_date", details.Check_in_date);
                    ticketDetails.put("Check_out_date", details.Check_out_date);
                    ticketDetails.put("Hotel_Voucher_no", details.Hotel_Voucher_no);
                    ticketDetails.put("No_Of_Rooms", details.No_Of_Rooms);
                    ticketDetails.put("Hotel_Booking_Id", details.Hotel_Booking_Id);
                    ticketDetails.put("Hotel_Address", details.Hotel_Address);
                    ticketDetails.put("City_Code", details.City_Code);
                    ticketDetailArray.put(ticketDetails);
                }
                itinerary.put("Hotel_Details", ticketDetailArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            rootObject.put("Itinerary", itinerary);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObject.toString();
    }

    /**
     * Maps one enquiry record into a PreBookingEntity. Flat fields come first because
     * ProductCategory, read here, chooses how itineraries are parsed. Itineraries must exist
     * before approver statuses are copied from them. Quote, approver, passenger and corporate data
     * come from SendQuoteMailRS, and enquiry status history from EnquiryApproverDetails. Failures
     * inside either block are printed, and the entity is returned with what was read.
     */
    public PreBookingEntity parsePreQList(JSONObject results) {
        // A fresh entity per call, so data from one enquiry record never mixes with another.
        PreBookingEntity bookingEntity = new PreBookingEntity();
        bookingEntity.RowNumber = JsonUtil.checkJsonIsNull(results, "RowNumber");
        bookingEntity.EnquiryId = JsonUtil.checkJsonIsNull(results, "EnquiryId");
        bookingEntity.BookingRef = JsonUtil.checkJsonIsNull(results, "BookingRef");
        bookingEntity.AgentId = JsonUtil.checkJsonIsNull(results, "AgentId");
        bookingEntity.B2BAgencyID = JsonUtil.checkJsonIsNull(results, "B2BAgencyID");
        bookingEntity.ClientID = JsonUtil.checkJsonIsNull(results, "ClientID");
        bookingEntity.ClientType = JsonUtil.checkJsonIsNull(results, "ClientType");
        bookingEntity.ClientName = JsonUtil.checkJsonIsNull(results, "ClientName");
        bookingEntity.ClientOrganization = JsonUtil.checkJsonIsNull(results, "ClientOrganization");
        bookingEntity.ClientDesignation = JsonUtil.checkJsonIsNull(results, "ClientDesignation");
        bookingEntity.EnquiryPriority = JsonUtil.checkJsonIsNull(results, "EnquiryPriority");
        bookingEntity.ClientPhoneNo = JsonUtil.checkJsonIsNull(results, "ClientPhoneNo");
        bookingEntity.ClientEnquiry = JsonUtil.checkJsonIsNull(results, "ClientEnquiry");
        bookingEntity.ClientFullEnquiry = JsonUtil.checkJsonIsNull(results, "ClientFullEnquiry");
        bookingEntity.enquiry_remarks = JsonUtil.checkJsonIsNull(results, "enquiry_remarks");
        bookingEntity.ClientAddress = JsonUtil.checkJsonIsNull(results, "ClientAddress");
        bookingEntity.ProductCategory = JsonUtil.checkJsonIsNull(results, "ProductCategory");
        bookingEntity.EnquiryStatus = JsonUtil.checkJsonIsNull(results, "EnquiryStatus");
        bookingEntity.AdultsNo = JsonUtil.checkJsonIsNull(results, "AdultsNo");
        bookingEntity.ChildNo = JsonUtil.checkJsonIsNull(results, "ChildNo");
        bookingEntity.InfantNo = JsonUtil.checkJsonIsNull(results, "InfantNo");
        bookingEntity.ClientDestination = JsonUtil.checkJsonIsNull(results, "ClientDestination");
        bookingEntity.TravelDate = JsonUtil.checkJsonIsNull(results, "TravelDate");
        bookingEntity.ExpiryDate = JsonUtil.checkJsonIsNull(results, "ExpiryDate");
        bookingEntity.CompanyId = JsonUtil.checkJsonIsNull(results, "CompanyId");
        bookingEntity.RegionCode = JsonUtil.checkJsonIsNull(results, "RegionCode");
        bookingEntity.ISACTIVE = JsonUtil.checkJsonIsNull(results, "ISACTIVE");
        bookingEntity.Datecreated = JsonUtil.checkJsonIsNull(results, "Datecreated");
        bookingEntity.SalesChannel = JsonUtil.checkJsonIsNull(results, "SalesChannel");
        bookingEntity.RequestSource = JsonUtil.checkJsonIsNull(results, "RequestSource");
        bookingEntity.PNR_Number = JsonUtil.checkJsonIsNull(results, "PNR_Number");
        bookingEntity.EnqSourceType = JsonUtil.checkJsonIsNull(results, "EnqSourceType");
        bookingEntity.AgentName = JsonUtil.checkJsonIsNull(results, "AgentName");
        bookingEntity.CreatedBy = JsonUtil.checkJsonIsNull(results, "CreatedBy");
        bookingEntity.Date_created = JsonUtil.checkJsonIsNull(results, "Date_created");
        bookingEntity.IsDirectCustomer = JsonUtil.checkJsonIsNull(results, "IsDirectCustomer");
        bookingEntity.Client_Country_Code = JsonUtil.checkJsonIsNull(results, "Client_Country_Code");
        bookingEntity.Origin = JsonUtil.checkJsonIsNull(results, "Origin");
        bookingEntity.JourneyType = JsonUtil.checkJsonIsNull(results, "JourneyType");
        bookingEntity.Destination = JsonUtil.checkJsonIsNull(results, "Destination");
        bookingEntity.OriginName = JsonUtil.checkJsonIsNull(results, "OriginName");
        bookingEntity.destinationName = JsonUtil.checkJsonIsNull(results, "destinationName");

        // This must run before the approver loops below, which read statuses from the preBooking
        // entries. With no itineraries those loops find nothing, and the approver statuses keep
        // their defaults.
        ArrayList<Object> objects = parsePreBookingItinerary(bookingEntity.ProductCategory, results, bookingEntity);
        if (objects != null && objects.size() > 0) {
            bookingEntity.preBooking.addAll(objects);
        }
        // SendQuoteMailRS is optional. Without it, the quote fields, itinerary data, approvers,
        // passengers and corporate details all stay empty.
        if (results.has("SendQuoteMailRS")) {
            try {
                JSONObject jsonObject = results.getJSONObject("SendQuoteMailRS");
                bookingEntity.QuoteFare = JsonUtil.checkJsonIsNull(jsonObject, "QuoteFare");
                bookingEntity.QuoteFareWithBreakUp = JsonUtil.checkJsonIsNull(jsonObject, "QuoteFareWithBreakUp");
                bookingEntity.Remarks = JsonUtil.checkJsonIsNull(jsonObject, "Remarks");
                bookingEntity.FromEmail = JsonUtil.checkJsonIsNull(jsonObject, "FromEmail");
                bookingEntity.Subject = JsonUtil.checkJsonIsNull(jsonObject, "Subject");
                bookingEntity.CompanyCode = JsonUtil.checkJsonIsNull(jsonObject, "CompanyCode");
                bookingEntity.CompanyName = JsonUtil.checkJsonIsNull(jsonObject, "CompanyCode");
                bookingEntity.CompanyAddress1 = JsonUtil.checkJsonIsNull(jsonObject, "CompanyAddress1");
                bookingEntity.CompanyAddress2 = JsonUtil.checkJsonIsNull(jsonObject, "CompanyAddress2");
                bookingEntity.CompanyAddress3 = JsonUtil.checkJsonIsNull(jsonObject, "CompanyAddress3");
                bookingEntity.ProductType = JsonUtil.checkJsonIsNull(jsonObject, "ProductType");
                bookingEntity.CustomerRequestedCurrency = JsonUtil.checkJsonIsNull(jsonObject, "CustomerRequestedCurrency");
                bookingEntity.SearchCurr = JsonUtil.checkJsonIsNull(jsonObject, "SearchCurr");
                // ItineraryData may be one object or an array. For each entry, Itinerary is tried
                // first, then OBJourny, then IBJourny, and only the first present key is used. An
                // entry carrying both OBJourny and IBJourny contributes only the OBJourny
                // itinerary.
                if (JsonUtil.checkJsonObjectisNull(jsonObject, "ItineraryData")) {
                    Object val = jsonObject.get("ItineraryData");
                    if (val instanceof JSONArray) {
                        JSONArray itineraryArray = jsonObject.getJSONArray("ItineraryData");
                        for (int i = 0; i < itineraryArray.length(); i++) {
                            JSONObject jsonObject1 = itineraryArray.getJSONObject(i);
                            // Itinerary as an object makes a one-element group; as an array it
                            // makes a group of all its elements.
                            if (jsonObject1.has("Itinerary")) {
                                if (jsonObject1.get("Itinerary") instanceof JSONObject) {
                                    JSONObject jsonObjectItiner = jsonObject1.getJSONObject("Itinerary");
                                    // getItinerary runs twice on the same JSON, so dataArrayList
                                    // and the group list hold separate objects with equal content.
                                    bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                    ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                    itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                    // The group is keyed by the EnqSubId of its first itinerary.
                                    bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                                } else {
                                    JSONArray itineraryJsonArray = jsonObject1.getJSONArray("Itinerary");
                                    ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                    // Every itinerary of a multi-city group is appended to both
                                    // the flat dataArrayList and this group's list, in array
                                    // order.
                                    for (int k = 0; k < itineraryJsonArray.length(); k++) {
                                        JSONObject jsonObjectItiner = itineraryJsonArray.getJSONObject(k);
                                        bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                        itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                    }
                                    // An empty Itinerary array leaves the group list empty. get(0)
                                    // then throws IndexOutOfBoundsException, which the
                                    // JSONException catch does not handle, so it leaves
                                    // parsePreQList.
                                    bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                                }
                            } else if (jsonObject1.has("OBJourny")) {
                                JSONObject OBJourny = jsonObject1.getJSONObject("OBJourny");
                                // OBJourny and IBJourny contribute only when their Itinerary is a
                                // single object; an array there is skipped without error.
                                if (OBJourny.has("Itinerary") && OBJourny.get("Itinerary") instanceof JSONObject) {
                                    JSONObject jsonObjectItiner = OBJourny.getJSONObject("Itinerary");
                                    bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                    ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                    itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                    bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                                }
                            } else if (jsonObject1.has("IBJourny")) {
                                JSONObject IBJourny = jsonObject1.getJSONObject("IBJourny");
                                if (IBJourny.has("Itinerary") && IBJourny.get("Itinerary") instanceof JSONObject) {
                                    JSONObject jsonObjectItiner = IBJourny.getJSONObject("Itinerary");
                                    bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                    ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                    itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                    bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                                }
                            }
                        }
                    } else if (val instanceof JSONObject) {
                        // The object form of ItineraryData follows the same three-way choice as
                        // each array entry above.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("ItineraryData");
                        if (jsonObject1.has("Itinerary")) {
                            Object ItineraryData = jsonObject1.get("Itinerary");
                            if (ItineraryData instanceof JSONObject) {
                                JSONObject jsonObjectItiner = jsonObject1.getJSONObject("Itinerary");
                                bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                            } else if (ItineraryData instanceof JSONArray) {
                                JSONArray itineraryJsonArray = jsonObject1.getJSONArray("Itinerary");
                                ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                for (int k = 0; k < itineraryJsonArray.length(); k++) {
                                    JSONObject jsonObjectItiner = itineraryJsonArray.getJSONObject(k);
                                    bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                    itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                }
                                bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                            }
                        } else if (jsonObject1.has("OBJourny")) {
                            JSONObject OBJourny = jsonObject1.getJSONObject("OBJourny");
                            if (OBJourny.has("Itinerary") && OBJourny.get("Itinerary") instanceof JSONObject) {
                                JSONObject jsonObjectItiner = OBJourny.getJSONObject("Itinerary");
                                bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                            }
                        } else if (jsonObject1.has("IBJourny")) {
                            JSONObject IBJourny = jsonObject1.getJSONObject("IBJourny");
                            if (IBJourny.has("Itinerary") && IBJourny.get("Itinerary") instanceof JSONObject) {
                                JSONObject jsonObjectItiner = IBJourny.getJSONObject("Itinerary");
                                bookingEntity.dataArrayList.add(getItinerary(jsonObjectItiner));
                                ArrayList<PreQDetailItineraryData> itineraryArrayList = new ArrayList<>();
                                itineraryArrayList.add(getItinerary(jsonObjectItiner));
                                bookingEntity.itenaryArrayMultipleCity.put(itineraryArrayList.get(0).EnqSubId, itineraryArrayList);
                            }
                        }
                    }
                }
                // OutPolicyApprover takes precedence. InPolicyApprover is read only when
                // OutPolicyApprover fails the check, so never both. Whichever block is read, each
                // approver is stored as a PreQOutPolicyApprover and gets its level statuses from
                // the itineraries.
                if (JsonUtil.checkJsonObjectisNull(jsonObject, "ApproverDetails")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("ApproverDetails");
                    if (JsonUtil.checkJsonObjectisNull(jsonObject1, "OutPolicyApprover")) {
                        Object policyObj = jsonObject1.get("OutPolicyApprover");
                        if (policyObj instanceof JSONArray) {
                            JSONArray outPolicyApprover = jsonObject1.getJSONArray("OutPolicyApprover");
                            // Each element gets its own approver object and its own status lookup,
                            // starting again from the first itinerary.
                            for (int i = 0; i < outPolicyApprover.length(); i++) {
                                JSONObject jsonObject2 = outPolicyApprover.getJSONObject(i);
                                PreQOutPolicyApprover policyApprover = new PreQOutPolicyApprover();
                                policyApprover.ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L1");
                                policyApprover.ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L2");
                                policyApprover.ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L3");
                                policyApprover.L1_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L1_Operator");
                                policyApprover.L2_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L2_Operator");
                                policyApprover.Approver1 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver1");
                                policyApprover.Approver2 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver2");
                                policyApprover.Approver3 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver3");
                                policyApprover.PolicyType = JsonUtil.checkJsonIsNull(jsonObject2, "PolicyType");
                                // A PolicyType of InPolicy, in any letter case, takes the InPolicy
                                // status fields; every other value, empty included, takes the
                                // OutPolicy ones. The source is the first itinerary whose level-1
                                // status for that policy is non-empty. For itineraries with L1
                                // statuses empty and then Approved, the second supplies all three
                                // statuses and remarks. If none qualifies, the approver keeps its
                                // defaults.
                                if (!policyApprover.PolicyType.isEmpty() && policyApprover.PolicyType.equalsIgnoreCase("InPolicy")) {
                                    for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                        // Every preBooking entry is cast to PreBKFlightItinerary,
                                        // which is the type parsePreBookingItinerary adds for the
                                        // AIR and HHL categories.
                                        PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                        if (!itinerary.InPolicy_L1_Status.isEmpty()) {
                                            policyApprover.ApproverID_L1_Status = itinerary.InPolicy_L1_Status;
                                            policyApprover.ApproverID_L2_Status = itinerary.InPolicy_L2_Status;
                                            policyApprover.ApproverID_L3_Status = itinerary.InPolicy_L3_Status;
                                            policyApprover.ApproverID_L1_ActionRemarks = itinerary.InPolicy_L1_ActionRemarks;
                                            policyApprover.ApproverID_L2_ActionRemarks = itinerary.InPolicy_L2_ActionRemarks;
                                            policyApprover.ApproverID_L3_ActionRemarks = itinerary.InPolicy_L3_ActionRemarks;
                                            break;
                                        }
                                    }

                                } else {
                                    // OutPolicy side of the same lookup. The three statuses and
                                    // three remarks are taken together from one itinerary, never
                                    // mixed across itineraries.
                                    for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                        PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                        if (!itinerary.OutPolicy_L1_Status.isEmpty()) {
                                            policyApprover.ApproverID_L1_Status = itinerary.OutPolicy_L1_Status;
                                            policyApprover.ApproverID_L2_Status = itinerary.OutPolicy_L2_Status;
                                            policyApprover.ApproverID_L3_Status = itinerary.OutPolicy_L3_Status;
                                            policyApprover.ApproverID_L1_ActionRemarks = itinerary.OutPolicy_L1_ActionRemarks;
                                            policyApprover.ApproverID_L2_ActionRemarks = itinerary.OutPolicy_L2_ActionRemarks;
                                            policyApprover.ApproverID_L3_ActionRemarks = itinerary.OutPolicy_L3_ActionRemarks;
                                            break;
                                        }
                                    }
                                }


                                // One approver is added per element, in response order.
                                bookingEntity.policyApprovers.add(policyApprover);
                            }
                        } else if (policyObj instanceof JSONObject) {
                            // Single-object form, handled exactly like one element of the array
                            // form.
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("OutPolicyApprover");
                            PreQOutPolicyApprover policyApprover = new PreQOutPolicyApprover();
                            policyApprover.ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L1");
                            policyApprover.ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L2");
                            policyApprover.ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L3");
                            policyApprover.L1_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L1_Operator");
                            policyApprover.L2_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L2_Operator");
                            policyApprover.Approver1 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver1");
                            policyApprover.Approver2 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver2");
                            policyApprover.Approver3 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver3");
                            policyApprover.PolicyType = JsonUtil.checkJsonIsNull(jsonObject2, "PolicyType");
                            // Same PolicyType test as the array form; only this one approver is
                            // resolved.
                            if (!policyApprover.PolicyType.isEmpty() && policyApprover.PolicyType.equalsIgnoreCase("InPolicy")) {
                                for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                    PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                    if (!itinerary.InPolicy_L1_Status.isEmpty()) {
                                        policyApprover.ApproverID_L1_Status = itinerary.InPolicy_L1_Status;
                                        policyApprover.ApproverID_L2_Status = itinerary.InPolicy_L2_Status;
                                        policyApprover.ApproverID_L3_Status = itinerary.InPolicy_L3_Status;
                                        policyApprover.ApproverID_L1_ActionRemarks = itinerary.InPolicy_L1_ActionRemarks;
                                        policyApprover.ApproverID_L2_ActionRemarks = itinerary.InPolicy_L2_ActionRemarks;
                                        policyApprover.ApproverID_L3_ActionRemarks = itinerary.InPolicy_L3_ActionRemarks;
                                        break;
                                    }
                                }
                            } else {
                                for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                    PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                    if (!itinerary.OutPolicy_L1_Status.isEmpty()) {
                                        policyApprover.ApproverID_L1_Status = itinerary.OutPolicy_L1_Status;
                                        policyApprover.ApproverID_L2_Status = itinerary.OutPolicy_L2_Status;
                                        policyApprover.ApproverID_L3_Status = itinerary.OutPolicy_L3_Status;
                                        policyApprover.ApproverID_L1_ActionRemarks = itinerary.OutPolicy_L1_ActionRemarks;
                                        policyApprover.ApproverID_L2_ActionRemarks = itinerary.OutPolicy_L2_ActionRemarks;
                                        policyApprover.ApproverID_L3_ActionRemarks = itinerary.OutPolicy_L3_ActionRemarks;
                                        break;
                                    }
                                }
                            }
                            bookingEntity.policyApprovers.add(policyApprover);
                        }
                    } else if (JsonUtil.checkJsonObjectisNull(jsonObject1, "InPolicyApprover")) {
                        Object policyObj = jsonObject1.get("InPolicyApprover");
                        // Each InPolicyApprover element becomes its own approver with its own
                        // status lookup.
                        if (policyObj instanceof JSONArray) {
                            JSONArray outPolicyApprover = jsonObject1.getJSONArray("InPolicyApprover");
                            for (int i = 0; i < outPolicyApprover.length(); i++) {
                                JSONObject jsonObject2 = outPolicyApprover.getJSONObject(i);
                                PreQOutPolicyApprover policyApprover = new PreQOutPolicyApprover();
                                policyApprover.ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L1");
                                policyApprover.ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L2");
                                policyApprover.ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L3");
                                policyApprover.L1_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L1_Operator");
                                policyApprover.L2_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L2_Operator");
                                policyApprover.Approver1 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver1");
                                policyApprover.Approver2 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver2");
                                policyApprover.Approver3 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver3");
                                policyApprover.PolicyType = JsonUtil.checkJsonIsNull(jsonObject2, "PolicyType");
                                // As above, InPolicy in any case selects the InPolicy statuses and
                                // anything else selects the OutPolicy ones.
                                if (!policyApprover.PolicyType.isEmpty() && policyApprover.PolicyType.equalsIgnoreCase("InPolicy")) {
                                    for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                        PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                        if (!itinerary.InPolicy_L1_Status.isEmpty()) {
                                            policyApprover.ApproverID_L1_Status = itinerary.InPolicy_L1_Status;
                                            policyApprover.ApproverID_L2_Status = itinerary.InPolicy_L2_Status;
                                            policyApprover.ApproverID_L3_Status = itinerary.InPolicy_L3_Status;
                                            policyApprover.ApproverID_L1_ActionRemarks = itinerary.InPolicy_L1_ActionRemarks;
                                            policyApprover.ApproverID_L2_ActionRemarks = itinerary.InPolicy_L2_ActionRemarks;
                                            policyApprover.ApproverID_L3_ActionRemarks = itinerary.InPolicy_L3_ActionRemarks;
                                            break;
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                        PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                        if (!itinerary.OutPolicy_L1_Status.isEmpty()) {
                                            policyApprover.ApproverID_L1_Status = itinerary.OutPolicy_L1_Status;
                                            policyApprover.ApproverID_L2_Status = itinerary.OutPolicy_L2_Status;
                                            policyApprover.ApproverID_L3_Status = itinerary.OutPolicy_L3_Status;
                                            policyApprover.ApproverID_L1_ActionRemarks = itinerary.OutPolicy_L1_ActionRemarks;
                                            policyApprover.ApproverID_L2_ActionRemarks = itinerary.OutPolicy_L2_ActionRemarks;
                                            policyApprover.ApproverID_L3_ActionRemarks = itinerary.OutPolicy_L3_ActionRemarks;
                                            break;
                                        }
                                    }

                                }


                                // One approver per element, in response order.
                                bookingEntity.policyApprovers.add(policyApprover);
                            }
                        } else if (policyObj instanceof JSONObject) {
                            // Single-object form of InPolicyApprover, resolved like one element of
                            // the array.
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("InPolicyApprover");
                            PreQOutPolicyApprover policyApprover = new PreQOutPolicyApprover();
                            policyApprover.ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L1");
                            policyApprover.ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L2");
                            policyApprover.ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject2, "ApproverID_L3");
                            policyApprover.L1_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L1_Operator");
                            policyApprover.L2_Operator = JsonUtil.checkJsonIsNull(jsonObject2, "L2_Operator");
                            policyApprover.Approver1 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver1");
                            policyApprover.Approver2 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver2");
                            policyApprover.Approver3 = JsonUtil.checkJsonIsNull(jsonObject2, "Approver3");
                            policyApprover.PolicyType = JsonUtil.checkJsonIsNull(jsonObject2, "PolicyType");
                            if (!policyApprover.PolicyType.isEmpty() && policyApprover.PolicyType.equalsIgnoreCase("InPolicy")) {
                                for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                    PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                    if (!itinerary.InPolicy_L1_Status.isEmpty()) {
                                        policyApprover.ApproverID_L1_Status = itinerary.InPolicy_L1_Status;
                                        policyApprover.ApproverID_L2_Status = itinerary.InPolicy_L2_Status;
                                        policyApprover.ApproverID_L3_Status = itinerary.InPolicy_L3_Status;
                                        policyApprover.ApproverID_L1_ActionRemarks = itinerary.InPolicy_L1_ActionRemarks;
                                        policyApprover.ApproverID_L2_ActionRemarks = itinerary.InPolicy_L2_ActionRemarks;
                                        policyApprover.ApproverID_L3_ActionRemarks = itinerary.InPolicy_L3_ActionRemarks;
                                        break;
                                    }
                                }
                            } else {
                                for (int j = 0; j < bookingEntity.preBooking.size(); j++) {
                                    PreBKFlightItinerary itinerary = (PreBKFlightItinerary) bookingEntity.preBooking.get(j);
                                    if (!itinerary.OutPolicy_L1_Status.isEmpty()) {
                                        policyApprover.ApproverID_L1_Status = itinerary.OutPolicy_L1_Status;
                                        policyApprover.ApproverID_L2_Status = itinerary.OutPolicy_L2_Status;
                                        policyApprover.ApproverID_L3_Status = itinerary.OutPolicy_L3_Status;
                                        policyApprover.ApproverID_L1_ActionRemarks = itinerary.OutPolicy_L1_ActionRemarks;
                                        policyApprover.ApproverID_L2_ActionRemarks = itinerary.OutPolicy_L2_ActionRemarks;
                                        policyApprover.ApproverID_L3_ActionRemarks = itinerary.OutPolicy_L3_ActionRemarks;
                                        break;
                                    }
                                }
                            }
                            bookingEntity.policyApprovers.add(policyApprover);
                        }
                    }
                    // PassengerDetails sits inside ApproverDetails, so without an ApproverDetails
                    // block no passengers are read.
                    if (JsonUtil.checkJsonObjectisNull(jsonObject1, "PassengerDetails")) {
                        Object passengerObject = jsonObject1.get("PassengerDetails");
                        // One object adds one passenger; an array adds one per element in order.
                        // Any other type adds none.
                        if (passengerObject instanceof JSONObject) {
                            JSONObject passengerDetails = jsonObject1.getJSONObject("PassengerDetails");
                            bookingEntity.passengerEntities.add(getPassengerInfoPreQ(passengerDetails));
                        } else if (passengerObject instanceof JSONArray) {
                            JSONArray passengerArray = jsonObject1.getJSONArray("PassengerDetails");
                            for (int i = 0; i < passengerArray.length(); i++) {
                                JSONObject jsonObject2 = passengerArray.getJSONObject(i);
                                bookingEntity.passengerEntities.add(getPassengerInfoPreQ(jsonObject2));
                            }
                        }
                    }
                }
                // CorporateDetail is read whether or not ApproverDetails existed. One object or
                // each array element maps through getCorporateDetails.
                if (JsonUtil.checkJsonObjectisNull(jsonObject, "CorporateDetail")) {
                    Object val = jsonObject.get("CorporateDetail");
                    if (val instanceof JSONArray) {
                        JSONArray listArray = jsonObject.getJSONArray("CorporateDetail");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject jsonObject1 = listArray.getJSONObject(i);
                            bookingEntity.details.add(getCorporateDetails(jsonObject1));
                        }
                    } else if (val instanceof JSONObject) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("CorporateDetail");
                        bookingEntity.details.add(getCorporateDetails(jsonObject1));
                    }
                }

            } catch (JSONException e) {
                // A JSONException in SendQuoteMailRS stops the rest of that block and leaves later
                // sections such as CorporateDetail unread. EnquiryApproverDetails below is still
                // attempted.
                e.printStackTrace();
            }

        }


        // EnquiryStatus may be one object or an array. In either form, the first status also
        // becomes PreQEnquiryStatus and all of them go into preQEnquiryStatusArrayList. For three
        // statuses, the field holds the first and the list holds all three.
        if (results.has("EnquiryApproverDetails")) {
            try {
                JSONObject jsonObject = results.getJSONObject("EnquiryApproverDetails");
                if(jsonObject.has("EnquiryStatus")){
                    // Anything that is not an object is read as an array. Another type makes
                    // getJSONArray throw, and the broad catch absorbs it.
                    if(!(jsonObject.get("EnquiryStatus")instanceof JSONObject)){
                        JSONArray jsonArray = jsonObject.getJSONArray("EnquiryStatus");
                        for(int i=0; i <jsonArray.length();i++) {
                            PreQEnquiryStatus preQEnquiryStatus = new PreQEnquiryStatus(jsonArray.getJSONObject(i));
                            // i == 0 marks the first status, in array order, as the current one.
                            if(i==0){
                                bookingEntity.PreQEnquiryStatus = preQEnquiryStatus;
                            }
                            bookingEntity.preQEnquiryStatusArrayList.add(preQEnquiryStatus);
                        }
                    }else{
                        JSONObject jsonObject1 = jsonObject.getJSONObject("EnquiryStatus");
                        // Single-object form: the same instance is both the current status and the
                        // only list entry.
                        bookingEntity.PreQEnquiryStatus = new PreQEnquiryStatus(jsonObject1);
                        bookingEntity. preQEnquiryStatusArrayList.add( bookingEntity.PreQEnquiryStatus);

                    }
                }

            } catch (Exception e) {
                // Any exception here is printed and swallowed, so statuses read before the failure
                // stay on the entity.
                e.printStackTrace();
            }
        }


        // Returned even after failures in either optional block, holding all fields read before
        // the failure.
        return bookingEntity;
    }

    /**
     * Maps ten company fields of one CorporateDetail element by key, with no nested objects.
     */
    private PreQCorporateDetail getCorporateDetails(JSONObject jsonObjec) {
        PreQCorporateDetail details = new PreQCorporateDetail();
        details.CompanyID = JsonUtil.checkJsonIsNull(jsonObjec, "CompanyID");
        details.company_name = JsonUtil.checkJsonIsNull(jsonObjec, "company_name");
        details.logo_url = JsonUtil.checkJsonIsNull(jsonObjec, "logo_url");
        details.CompAddress = JsonUtil.checkJsonIsNull(jsonObjec, "CompAddress");
        details.CompCity = JsonUtil.checkJsonIsNull(jsonObjec, "CompCity");
        details.CompPhone = JsonUtil.checkJsonIsNull(jsonObjec, "CompPhone");
        details.Email = JsonUtil.checkJsonIsNull(jsonObjec, "Email");
        details.Currency = JsonUtil.checkJsonIsNull(jsonObjec, "Currency");
        details.CompFax = JsonUtil.checkJsonIsNull(jsonObjec, "CompFax");
        details.PostCode = JsonUtil.checkJsonIsNull(jsonObjec, "PostCode");
        return details;
    }

    /**
     * Maps one PassengerDetails element. The JSON key CreatedBy lands in Enq_CreatedBy.
     */
    private PreQPassengerEntity getPassengerInfoPreQ(JSONObject jsonObject2) {
        PreQPassengerEntity preQPassengerEntity = new PreQPassengerEntity();
        preQPassengerEntity.FirstName = JsonUtil.checkJsonIsNull(jsonObject2, "FirstName");
        preQPassengerEntity.LastName = JsonUtil.checkJsonIsNull(jsonObject2, "LastName");
        preQPassengerEntity.Department = JsonUtil.checkJsonIsNull(jsonObject2, "Department");
        preQPassengerEntity.Branch_Name = JsonUtil.checkJsonIsNull(jsonObject2, "Branch_Name");
        preQPassengerEntity.Employee_Code = JsonUtil.checkJsonIsNull(jsonObject2, "Employee_Code");
        preQPassengerEntity.Login_Name = JsonUtil.checkJsonIsNull(jsonObject2, "Login_Name");
        preQPassengerEntity.Enq_CreatedBy = JsonUtil.checkJsonIsNull(jsonObject2, "CreatedBy");
        preQPassengerEntity.EmployeeName = JsonUtil.checkJsonIsNull(jsonObject2, "EmployeeName");
        return preQPassengerEntity;
    }

    /**
     * Maps one itinerary of the quote, including its optional sector list. Journey_Type is read
     * from the JourneyType key.
     */
    private PreQDetailItineraryData getItinerary(JSONObject jsonObject) throws JSONException {
        PreQDetailItineraryData preQDetailItineraryData = new PreQDetailItineraryData();
        preQDetailItineraryData.DepartureDates = JsonUtil.checkJsonIsNull(jsonObject, "DepartureDates");
        preQDetailItineraryData.ArrivalDates = JsonUtil.checkJsonIsNull(jsonObject, "ArrivalDates");
        // MultipleSector may be one object or an array, and becomes PreBKItnryMultipleSelctor
        // entries in order. Any other type is ignored.
        if (jsonObject.has("MultipleSector")) {
            Object val = jsonObject.get("MultipleSector");
            if (val instanceof JSONArray) {
                JSONArray multipleSector = jsonObject.getJSONArray("MultipleSector");
                for (int i = 0; i < multipleSector.length(); i++) {
                    JSONObject jsonObject1 = multipleSector.getJSONObject(i);
                    PreBKItnryMultipleSelctor multipleSelctor = new PreBKItnryMultipleSelctor(jsonObject1);
                    preQDetailItineraryData.selctors.add(multipleSelctor);
                }
            } else if (val instanceof JSONObject) {
                PreBKItnryMultipleSelctor multipleSelctor = new PreBKItnryMultipleSelctor(jsonObject.getJSONObject("MultipleSector"));
                preQDetailItineraryData.selctors.add(multipleSelctor);
            }
        }
        preQDetailItineraryData.Duration = JsonUtil.checkJsonIsNull(jsonObject, "Duration");
        preQDetailItineraryData.WithinCorpPolicy = JsonUtil.checkJsonIsNull(jsonObject, "WithinCorpPolicy");
        preQDetailItineraryData.UpgradeCorpPolicy = JsonUtil.checkJsonIsNull(jsonObject, "UpgradeCorpPolicy");
        preQDetailItineraryData.Origin = JsonUtil.checkJsonIsNull(jsonObject, "Origin");
        preQDetailItineraryData.OriginCountryCode = JsonUtil.checkJsonIsNull(jsonObject, "OriginCountryCode");
        preQDetailItineraryData.OriginName = JsonUtil.checkJsonIsNull(jsonObject, "OriginName");
        preQDetailItineraryData.Destination = JsonUtil.checkJsonIsNull(jsonObject, "Destination");
        preQDetailItineraryData.DestinationName = JsonUtil.checkJsonIsNull(jsonObject, "DestinationName");
        preQDetailItineraryData.DestinationCountryCode = JsonUtil.checkJsonIsNull(jsonObject, "DestinationCountryCode");
        preQDetailItineraryData.Flight_No = JsonUtil.checkJsonIsNull(jsonObject, "Flight_No");
        preQDetailItineraryData.Airline_Code = JsonUtil.checkJsonIsNull(jsonObject, "Airline_Code");
        preQDetailItineraryData.Airline_Name = JsonUtil.checkJsonIsNull(jsonObject, "Airline_Name");
        preQDetailItineraryData.Journey_Type = JsonUtil.checkJsonIsNull(jsonObject, "JourneyType");
        preQDetailItineraryData.Sector_Type = JsonUtil.checkJsonIsNull(jsonObject, "Sector_Type");
        preQDetailItineraryData.SupLogo = JsonUtil.checkJsonIsNull(jsonObject, "SupLogo");
        preQDetailItineraryData.SupName = JsonUtil.checkJsonIsNull(jsonObject, "SupName");
        preQDetailItineraryData.Sector = JsonUtil.checkJsonIsNull(jsonObject, "Sector");
        preQDetailItineraryData.Airline = JsonUtil.checkJsonIsNull(jsonObject, "Airline");
        preQDetailItineraryData.Class = JsonUtil.checkJsonIsNull(jsonObject, "Class");
        preQDetailItineraryData.FareType = JsonUtil.checkJsonIsNull(jsonObject, "FareType");
        preQDetailItineraryData.BaseFare = JsonUtil.checkJsonIsNull(jsonObject, "BaseFare");
        preQDetailItineraryData.Tax = JsonUtil.checkJsonIsNull(jsonObject, "Tax");
        preQDetailItineraryData.Other = JsonUtil.checkJsonIsNull(jsonObject, "Other");
        preQDetailItineraryData.Fare = JsonUtil.checkJsonIsNull(jsonObject, "Fare");
        preQDetailItineraryData.EnqSubId = JsonUtil.checkJsonIsNull(jsonObject, "EnqSubId");
        preQDetailItineraryData.EnquiryId = JsonUtil.checkJsonIsNull(jsonObject, "EnquiryId");
        preQDetailItineraryData.LinkApprove = JsonUtil.checkJsonIsNull(jsonObject, "LinkApprove");
        preQDetailItineraryData.LinkReject = JsonUtil.checkJsonIsNull(jsonObject, "LinkReject");
        return preQDetailItineraryData;
    }

    /**
     * Collects pre-booking itinerary entities for one enquiry. For category AIR or HHL, in any
     * letter case, every itinerary element goes through getFlightList. Other categories and a null
     * category return an empty list. A missing or non-object itineraries key throws, the catch
     * prints it, and the list built so far is returned.
     */
    public ArrayList<Object> parsePreBookingItinerary(String ProductCategory, JSONObject results, PreBookingEntity bookingEntity) {
        ArrayList<Object> objects = new ArrayList<>();
        try {
            // Case is ignored, so air and Air both select the flight mapper.
            if (ProductCategory != null && (ProductCategory.equalsIgnoreCase("AIR") ||
                    ProductCategory.equalsIgnoreCase("HHL"))) {
                JSONObject itineraries = results.getJSONObject("itineraries");
                // itineraries was read with getJSONObject before this check, so an AIR record
                // without that key has already thrown by this point.
                if (JsonUtil.checkJsonObjectisNull(itineraries, "itinerary")) {
                    Object itineraryJson = itineraries.get("itinerary");
                    if (itineraryJson instanceof JSONObject) {
                        JSONObject itinerary = (JSONObject) itineraryJson;
                        // getFlightList also copies hotel fields onto bookingEntity. The entity is
                        // therefore updated as a side effect of building this list.
                        objects.add(getFlightList(itinerary, bookingEntity));
                    } else if (itineraryJson instanceof JSONArray) {
                        JSONArray itineraryArray = itineraries.getJSONArray("itinerary");
                        for (int i = 0; i < itineraryArray.length(); i++) {
                            JSONObject itinerary = itineraryArray.getJSONObject(i);
                            objects.add(getFlightList(itinerary, bookingEntity));
                        }
                    }
                }


            } else if (ProductCategory != null && ProductCategory.equalsIgnoreCase("HHL")) {
                JSONObject itineraries = results.getJSONObject("itineraries");
                if (JsonUtil.checkJsonObjectisNull(itineraries, "itinerary")) {
                    Object itineraryJson = itineraries.get("itinerary");
                    if (itineraryJson instanceof JSONObject) {
                        JSONObject itinerary = (JSONObject) itineraryJson;
                        objects.add(getPreHotelList(itinerary));
                    } else if (itineraryJson instanceof JSONArray) {
                        JSONArray itineraryArray = itineraries.getJSONArray("itinerary");
                        for (int i = 0; i < itineraryArray.length(); i++) {
                            JSONObject itinerary = itineraryArray.getJSONObject(i);
                            objects.add(getPreHotelList(itinerary));
                        }
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Empty for unmatched categories and for failures before the first itinerary. Otherwise it
        // holds one entity per itinerary element, in order.
        return objects;
    }

    /**
     * Maps one itinerary element into a PreBKHotelItinerary with route, hotel, policy-approval and
     * rate fields. It takes no entity and changes no other object.
     */
    private PreBKHotelItinerary getPreHotelList(JSONObject itinerary) {
        PreBKHotelItinerary itiner = new PreBKHotelItinerary();
        itiner.Enq_SubId = JsonUtil.checkJsonIsNull(itinerary, "Enq_SubId");
        itiner.Corp_SA_UserId = JsonUtil.checkJsonIsNull(itinerary, "Corp_SA_UserId");
        itiner.Product_Type = JsonUtil.checkJsonIsNull(itinerary, "Product_Type");
        itiner.Origin = JsonUtil.checkJsonIsNull(itinerary, "Origin");
        itiner.Destination = JsonUtil.checkJsonIsNull(itinerary, "Origin");
        itiner.OriginFullName = JsonUtil.checkJsonIsNull(itinerary, "OriginFullName");
        itiner.DestinationFullName = JsonUtil.checkJsonIsNull(itinerary, "DestinationFullName");
        itiner.flight_No = JsonUtil.checkJsonIsNull(itinerary, "flight_No");
        itiner.Sector_Type = JsonUtil.checkJsonIsNull(itinerary, "Sector_Type");
        itiner.Fare_Type = JsonUtil.checkJsonIsNull(itinerary, "Fare_Type");
        itiner.Hotel_Name = JsonUtil.checkJsonIsNull(itinerary, "Hotel_Name");
        itiner.Hotel_City = JsonUtil.checkJsonIsNull(itinerary, "Hotel_City");
        itiner.StarCategory = JsonUtil.checkJsonIsNull(itinerary, "StarCategory");
        itiner.Htl_Room_Types = JsonUtil.checkJsonIsNull(itinerary, "Htl_Room_Types");
        itiner.Trip_Start_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_Start_Date");
        itiner.Trip_End_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_End_Date");
        itiner.Date_Created = JsonUtil.checkJsonIsNull(itinerary, "Date_Created");
        itiner.Total_Fare = JsonUtil.checkJsonIsNull(itinerary, "Total_Fare");
        itiner.EnquiryId = JsonUtil.checkJsonIsNull(itinerary, "EnquiryId");
        itiner.OutPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L1");
        itiner.OutPolicy_L1_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_ActionDateTime");
        itiner.OutPolicy_L1_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_Operator");
        itiner.OutPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L2");
        itiner.OutPolicy_L2_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_ActionDateTime");
        itiner.OutPolicy_L2_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_Operator");
        itiner.OutPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L3");
        itiner.OutPolicy_L3_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_ActionDateTime");
        itiner.OutPolicy_L1_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_Status");
        itiner.OutPolicy_L2_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_Status");
        itiner.OutPolicy_L3_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_Status");
        itiner.InPolicy_L1_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L1_Status");
        itiner.InPolicy_L2_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L2_Status");
        itiner.InPolicy_L3_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L3_Status");
        itiner.OutPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L1");
        itiner.OutPolicy_L1_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_ActionDateTime");
        itiner.OutPolicy_L1_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_Operator");
        itiner.OutPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L2");
        itiner.OutPolicy_L2_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_ActionDateTime");
        itiner.OutPolicy_L2_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_Operator");
        itiner.OutPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L3");
        itiner.OutPolicy_L3_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_ActionDateTime");
        itiner.WithinPolicy_Booking = JsonUtil.checkJsonIsNull(itinerary, "WithinPolicy_Booking");
        itiner.HotelRateType = JsonUtil.checkJsonIsNull(itinerary, "HotelRateType");
        itiner.BoardBasisDes = JsonUtil.checkJsonIsNull(itinerary, "BoardBasisDes");
        itiner.HotelCode = JsonUtil.checkJsonIsNull(itinerary, "HotelCode");
        itiner.RoomCode = JsonUtil.checkJsonIsNull(itinerary, "RoomCode");
        itiner.HDHCODE = JsonUtil.checkJsonIsNull(itinerary, "HDHCODE");

        return itiner;
    }

    /**
     * Maps one itinerary element into a PreBKFlightItinerary with route, fare, hotel and three
     * levels of InPolicy and OutPolicy approval data. These level statuses are what parsePreQList
     * later copies onto each approver.
     */
    private PreBKFlightItinerary getFlightList(JSONObject itinerary, PreBookingEntity bookingEntity) {
        PreBKFlightItinerary itiner = new PreBKFlightItinerary();
        itiner.Enq_SubId = JsonUtil.checkJsonIsNull(itinerary, "Enq_SubId");
        itiner.Corp_SA_UserId = JsonUtil.checkJsonIsNull(itinerary, "Corp_SA_UserId");
        itiner.Product_Type = JsonUtil.checkJsonIsNull(itinerary, "Product_Type");
        itiner.Origin = JsonUtil.checkJsonIsNull(itinerary, "Origin");
        itiner.Destination = JsonUtil.checkJsonIsNull(itinerary, "Destination");
        itiner.OriginFullName = JsonUtil.checkJsonIsNull(itinerary, "OriginFullName");
        itiner.DestinationFullName = JsonUtil.checkJsonIsNull(itinerary, "DestinationFullName");
        itiner.flight_No = JsonUtil.checkJsonIsNull(itinerary, "flight_No");
        itiner.Airline_Code = JsonUtil.checkJsonIsNull(itinerary, "Airline_Code");
        itiner.Airline_Name = JsonUtil.checkJsonIsNull(itinerary, "Airline_Name");
        itiner.Departure_Date = JsonUtil.checkJsonIsNull(itinerary, "Departure_Date");
        itiner.Return_date = JsonUtil.checkJsonIsNull(itinerary, "Return_date");
        itiner.Sector_Type = JsonUtil.checkJsonIsNull(itinerary, "Sector_Type");
        itiner.Journey_Type = JsonUtil.checkJsonIsNull(itinerary, "Journey_Type");
        itiner.Fare_Type = JsonUtil.checkJsonIsNull(itinerary, "Fare_Type");
        itiner.Cabin_Class = JsonUtil.checkJsonIsNull(itinerary, "Cabin_Class");
        itiner.Date_Created = JsonUtil.checkJsonIsNull(itinerary, "Date_Created");
        itiner.Total_Fare = JsonUtil.checkJsonIsNull(itinerary, "Total_Fare");
        itiner.Itinary_details = JsonUtil.checkJsonIsNull(itinerary, "Itinary_details");
        itiner.EnquiryId = JsonUtil.checkJsonIsNull(itinerary, "EnquiryId");
        itiner.OutPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L1");
        itiner.OutPolicy_L1_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_ActionDateTime");
        itiner.OutPolicy_L1_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_Operator");
        itiner.OutPolicy_L1_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_ActionRemarks");
        itiner.OutPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L2");
        itiner.OutPolicy_L2_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_ActionDateTime");
        itiner.OutPolicy_L2_Operator = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_Operator");
        itiner.OutPolicy_L2_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_ActionRemarks");
        itiner.OutPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_ApproverID_L3");
        itiner.OutPolicy_L3_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_ActionDateTime");
        itiner.OutPolicy_L3_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_ActionRemarks");
        itiner.InPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_ApproverID_L1");
        itiner.InPolicy_L1_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L1_ActionDateTime");
        itiner.InPolicy_L1_Operator = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L1_Operator");
        itiner.InPolicy_L1_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L1_ActionRemarks");
        itiner.InPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_ApproverID_L2");
        itiner.InPolicy_L2_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L2_ActionDateTime");
        itiner.InPolicy_L2_Operator = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L2_Operator");
        itiner.InPolicy_L2_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L2_ActionRemarks");
        itiner.InPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_ApproverID_L3");
        itiner.InPolicy_L3_ActionDateTime = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L3_ActionDateTime");
        itiner.InPolicy_L3_ActionRemarks = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L3_ActionRemarks");
        itiner.WithinPolicy_Booking = JsonUtil.checkJsonIsNull(itinerary, "WithinPolicy_Booking");
        itiner.ItineraryCities = JsonUtil.checkJsonIsNull(itinerary, "ItineraryCities");
        itiner.ItineraryDates = JsonUtil.checkJsonIsNull(itinerary, "ItineraryDates");
        itiner.ItineraryClasses = JsonUtil.checkJsonIsNull(itinerary, "ItineraryClasses");
        itiner.ItineraryFlightNos = JsonUtil.checkJsonIsNull(itinerary, "ItineraryFlightNos");
        itiner.ItineraryAirlineCodes = JsonUtil.checkJsonIsNull(itinerary, "ItineraryAirlineCodes");
        // Passenger counts come from lower-case keys, unlike the capitalised keys used for the
        // other fields of this element.
        itiner.No_Of_Adult = JsonUtil.checkJsonIsNull(itinerary, "no_of_adults");
        itiner.No_Of_Child = JsonUtil.checkJsonIsNull(itinerary, "no_of_children");
        itiner.No_Of_Infant = JsonUtil.checkJsonIsNull(itinerary, "no_of_infants");
        itiner.Hotel_Name = JsonUtil.checkJsonIsNull(itinerary, "Hotel_Name");
        itiner.Hotel_City = JsonUtil.checkJsonIsNull(itinerary, "Hotel_City");
        itiner.StarCategory = JsonUtil.checkJsonIsNull(itinerary, "StarCategory");
        itiner.Htl_Room_Types = JsonUtil.checkJsonIsNull(itinerary, "Htl_Room_Types");
        itiner.Trip_Start_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_Start_Date");
        itiner.Trip_End_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_End_Date");
        itiner.OutPolicy_L1_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L1_Status");
        itiner.OutPolicy_L2_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L2_Status");
        itiner.OutPolicy_L3_Status = JsonUtil.checkJsonIsNull(itinerary, "OutPolicy_L3_Status");
        itiner.InPolicy_L1_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L1_Status");
        itiner.InPolicy_L2_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L2_Status");
        itiner.InPolicy_L3_Status = JsonUtil.checkJsonIsNull(itinerary, "InPolicy_L3_Status");

        // Hotel fields are copied to the enquiry only while its Hotel_Name is still empty, so the
        // first itinerary giving a non-empty name wins. Example: for itineraries A then B, if A
        // leaves Hotel_Name empty, B's call copies again and B's six values replace A's. Once a
        // name is set, later itineraries change nothing.
        if (bookingEntity.Hotel_Name.isEmpty()) {
            bookingEntity.Hotel_Name = JsonUtil.checkJsonIsNull(itinerary, "Hotel_Name");
            bookingEntity.Hotel_City = JsonUtil.checkJsonIsNull(itinerary, "Hotel_City");
            bookingEntity.StarCategory = JsonUtil.checkJsonIsNull(itinerary, "StarCategory");
            bookingEntity.Htl_Room_Types = JsonUtil.checkJsonIsNull(itinerary, "Htl_Room_Types");
            bookingEntity.Trip_Start_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_Start_Date");
            bookingEntity.Trip_End_Date = JsonUtil.checkJsonIsNull(itinerary, "Trip_End_Date");

        }

        return itiner;
    }


}
