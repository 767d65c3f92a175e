package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.PaymentUtil;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

/**
 * Holds the search parameters and builds the XML booking request sent after payment verification.
 * The class is Serializable, so its fields travel with it when it is passed between screens.
 */
public class FlightsSearchParam implements Serializable {

    private String UserName = "demo_user";
    private String Password = "YOUR_PASSWORD";

    /**
     * Builds the whole BookRequest document in one pass and returns it as a string. Element order
     * follows the call order exactly, so moving a block changes the request layout. Any exception
     * during writing, including a null getter result dereferenced along the way, is caught below
     * and turns into an empty string, so callers must treat "" as a failed build.
     */
    public String WriteFlightBookingXmlSSL(Context context, FlightsSearchParam flightsSearchParam,
                                           PGCardCredentials pgCardCredentialsEntity, CompInfo compInfo,
                                           FlightListEntity locEntity,
                                           String paymentMod, Card card,
                                           String MethodName, String PGName, String authCode,
                                           String prepareRequest, VerificationCheckEntity vcheckEntity) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);

            serializer.startTag("", "BookRequest");
            serializer.startTag("", "MasterDetails");

            serializer.startTag("", "AffiliateID");
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            serializer.startTag("", "CompanyId");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "LanguageCode");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
            serializer.endTag("", "LanguageCode");

            serializer.startTag("", "CustomerSearchLocation");
            serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getLanguageCode()));
            serializer.endTag("", "CustomerSearchLocation");

            // The currency code and ROE are written as attributes. Attribute values cannot be null
            // for the serializer, so a missing value ends the build through the catch block.
            serializer.startTag("", "CustomerRequestedCurrency");
            serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.attribute("", "ROE", locEntity.ROE);
            serializer.endTag("", "CustomerRequestedCurrency");

            serializer.startTag("", "CurrencyCode");
            serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            serializer.endTag("", "CurrencyCode");

            serializer.startTag("", "SessionId");
            serializer.text(flightsSearchParam.getSessionId());
            serializer.endTag("", "SessionId");

            serializer.startTag("", "UserName");
            serializer.text(UserName);
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text(Password);
            serializer.endTag("", "Password");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "HITURL");
            serializer.text(BaseNetwork.getFlightURL(context));
            serializer.endTag("", "HITURL");

            serializer.startTag("", "SalesChannel");
            serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            serializer.endTag("", "SalesChannel");

            serializer.startTag("", "BranchId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            serializer.endTag("", "BranchId");

            serializer.startTag("", "BookingRef");
            serializer.text("");
            serializer.endTag("", "BookingRef");

            serializer.startTag("", "PolicyID");
            serializer.text("" + flightsSearchParam.getPolicyID());
            serializer.endTag("", "PolicyID");

            serializer.startTag("", "SubAgent");// subagent start tag
            {
                serializer.startTag("", "Id");
                serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("", "Id");

                serializer.startTag("", "Level");
                serializer.text("1");
                serializer.endTag("", "Level");

                serializer.startTag("", "SABranchId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                serializer.endTag("", "SABranchId");

                serializer.startTag("", "SAUserID");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "SAUserID");

                serializer.startTag("", "CorporateAgent");
                // The corporate flag is stored as text. Only "true", ignoring case, becomes 1, and
                // anything else becomes 0.
                if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                    serializer.text("1");

                } else {
                    serializer.text("0");
                }

                serializer.endTag("", "CorporateAgent");

            }
            serializer.endTag("", "SubAgent");//SubAgent ending

            serializer.startTag("", "UserId");
            serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "UserId");

            serializer.endTag("", "MasterDetails");

            serializer.startTag("", "Journey");
            // DomAsInt is written as the boolean's text form, "true" or "false".
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");

            serializer.startTag("", "ResponseType");
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            // Start Travellers
            serializer.startTag("", "PassengerInfo");

            serializer.startTag("", "NoOfAdult");
            // The counts come from the list sizes, so they always match the number of passenger
            // elements written below.
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "NoOfAdult");

            serializer.startTag("", "NoOfChild");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "NoOfChild");

            serializer.startTag("", "NoOfInfant");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "NoOfInfant");

            // running passenger number shared by adults, children and infants
            int paxCount = 0;

            // Adults
            for (Passenger adultEntity : flightsSearchParam.getTravellersOccupancy().getAdult()) {
                paxCount++;
                serializer.startTag("", "Adult");

                serializer.startTag("", "LocalId");
                serializer.text("ADT" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("ADT");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                // Dots are removed from adult titles only, so "Mr." becomes "Mr". Child and infant
                // titles are sent as entered.
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getTitle().replace(".", "")));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                // Concatenating with "" turns a null value into the text "null" before the
                // empty-string helper sees it. The same applies to the other fields built with ""
                // + below.
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + adultEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty("" + adultEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                // Aircode and ffno go in two separate fflierNo elements, each holding one
                // attribute, not in a single element.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(adultEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(adultEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // A nationality code of "INR", compared ignoring case, is rewritten to "IN". Every
                // other value passes through unchanged. The same mapping is repeated for children
                // and infants, so all three must change together.
                if (TextUtility.checkIsStringEmpty(adultEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(adultEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + adultEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(adultEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(adultEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");

                // Adults always carry isCorporate True and the current user as Corporate_UserId,
                // whatever the corporate-agent flag says. Children and infants carry neither
                // element.
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");

                serializer.startTag("", "Document");
                serializer.attribute("", "Type", "");
                serializer.text("");
                serializer.endTag("", "Document");

                // Meals Start
                if (adultEntity.getMealOutBound().size() > 0) {
                    serializer.startTag("", "MealCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Meal");
                    serializer.text("" + adultEntity.getMealOutBound().get(0).getMealCode());
                    serializer.endTag("", "Meal");

                    serializer.startTag("", "MealName");
                    serializer.text(adultEntity.getMealOutBound().get(0).getMealDescription());
                    serializer.endTag("", "MealName");

                    serializer.startTag("", "MealPrice");
                    serializer.text(adultEntity.getMealOutBound().get(0).getMealPrice());
                    serializer.endTag("", "MealPrice");

                    serializer.startTag("", "SupMealPrice");
                    serializer.text(adultEntity.getMealOutBound().get(0).getSupMealPrice());
                    serializer.endTag("", "SupMealPrice");
                    serializer.endTag("", "Outbound");
                    // return journey

                    // Return Meal Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getMealInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Meal");
                            serializer.text("" + adultEntity.getMealInbound().get(0).getMealCode());
                            serializer.endTag("", "Meal");

                            serializer.startTag("", "MealName");
                            serializer.text(adultEntity.getMealInbound().get(0).getMealDescription());
                            serializer.endTag("", "MealName");

                            serializer.startTag("", "MealPrice");
                            serializer.text(adultEntity.getMealInbound().get(0).getMealPrice());
                            serializer.endTag("", "MealPrice");

                            serializer.startTag("", "SupMealPrice");
                            serializer.text(adultEntity.getMealInbound().get(0).getSupMealPrice());
                            serializer.endTag("", "SupMealPrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Meal End
                    serializer.endTag("", "MealCharges");
                }
                // Meals End

                // Baggage Start
                if (adultEntity.getBaggageOutBound().size() > 0) {
                    serializer.startTag("", "BaggageCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Baggage");
                    serializer.text("" + adultEntity.getBaggageOutBound().get(0).getCode());
                    serializer.endTag("", "Baggage");

                    serializer.startTag("", "BaggageName");
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getDescription());
                    serializer.endTag("", "BaggageName");

                    serializer.startTag("", "BaggagePrice");
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getBaggagePrice());
                    serializer.endTag("", "BaggagePrice");

                    serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                    serializer.text(adultEntity.getBaggageOutBound().get(0).getSupBaggagePrice());
                    serializer.endTag("", "SupBaggagePrice");
                    serializer.endTag("", "Outbound");


                    // return journey

                    // Return Baggage Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getBaggageInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Baggage");
                            serializer.text("" + adultEntity.getBaggageInbound().get(0).getCode());
                            serializer.endTag("", "Baggage");

                            serializer.startTag("", "BaggageName");
                            serializer.text(adultEntity.getBaggageInbound().get(0).getDescription());
                            serializer.endTag("", "BaggageName");

                            serializer.startTag("", "BaggagePrice");
                            serializer.text(adultEntity.getBaggageInbound().get(0).getBaggagePrice());
                            serializer.endTag("", "BaggagePrice");

                            serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                            serializer.text(adultEntity.getBaggageInbound().get(0).getSupBaggagePrice());
                            serializer.endTag("", "SupBaggagePrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Baggage End
                    serializer.endTag("", "BaggageCharges");

                }
                // Baggage End

                // Seats begin
                if (adultEntity.getSeatOutBound().size() > 0) {
                    serializer.startTag("", "SeatCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Seat");
                    serializer.text("" + adultEntity.getSeatOutBound().get(0).getCode());
                    serializer.endTag("", "Seat");

                    serializer.startTag("", "SeatName");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getDescription());
                    serializer.endTag("", "SeatName");

                    serializer.startTag("", "SeatPrice");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getSeatPrice());
                    serializer.endTag("", "SeatPrice");

                    serializer.startTag("", "SupSeatPrice");
                    serializer.text(adultEntity.getSeatOutBound().get(0).getSupSeatPrice());
                    serializer.endTag("", "SupSeatPrice");
                    serializer.endTag("", "Outbound");

                    // return journey
                    // Return seat
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (adultEntity.getSeatInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Seat");
                            serializer.text("" + adultEntity.getSeatInbound().get(0).getCode());
                            serializer.endTag("", "Seat");

                            serializer.startTag("", "SeatName");
                            serializer.text(adultEntity.getSeatInbound().get(0).getDescription());
                            serializer.endTag("", "SeatName");

                            serializer.startTag("", "SeatPrice");
                            serializer.text(adultEntity.getSeatInbound().get(0).getSeatPrice());
                            serializer.endTag("", "SeatPrice");

                            serializer.startTag("", "SupSeatPrice");
                            serializer.text(adultEntity.getSeatInbound().get(0).getSupSeatPrice());
                            serializer.endTag("", "SupSeatPrice");
                            serializer.endTag("", "Inbound");
                        }

                    }
                    // Return seat
                    serializer.endTag("", "SeatCharges");
                }
                // Seats end
                Logger.i("Document>  asdf", "");
                serializer.endTag("", "Adult");
            }

            // Child
            for (Passenger childEntity : flightsSearchParam.getTravellersOccupancy().getChild()) {
                paxCount++;
                serializer.startTag("", "Child");

                serializer.startTag("", "LocalId");
                serializer.text("CHD" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("CHD");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getTitle()));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + childEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + childEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(childEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(childEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                if (TextUtility.checkIsStringEmpty(childEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(childEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(childEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + childEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(childEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(childEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                // Meals Start
                if (childEntity.getMealOutBound().size() > 0) {
                    serializer.startTag("", "MealCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Meal");
                    serializer.text("" + childEntity.getMealOutBound().get(0).getMealCode());
                    serializer.endTag("", "Meal");

                    serializer.startTag("", "MealName");
                    serializer.text(childEntity.getMealOutBound().get(0).getMealDescription());
                    serializer.endTag("", "MealName");

                    serializer.startTag("", "MealPrice");
                    serializer.text(childEntity.getMealOutBound().get(0).getMealPrice());
                    serializer.endTag("", "MealPrice");

                    serializer.startTag("", "SupMealPrice");
                    serializer.text(childEntity.getMealOutBound().get(0).getSupMealPrice());
                    serializer.endTag("", "SupMealPrice");
                    serializer.endTag("", "Outbound");

                    // return journey

                    // Return Meal Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getMealInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Meal");
                            serializer.text("" + childEntity.getMealInbound().get(0).getMealCode());
                            serializer.endTag("", "Meal");

                            serializer.startTag("", "MealName");
                            serializer.text(childEntity.getMealInbound().get(0).getMealDescription());
                            serializer.endTag("", "MealName");

                            serializer.startTag("", "MealPrice");
                            serializer.text(childEntity.getMealInbound().get(0).getMealPrice());
                            serializer.endTag("", "MealPrice");

                            serializer.startTag("", "SupMealPrice");
                            serializer.text(childEntity.getMealInbound().get(0).getSupMealPrice());
                            serializer.endTag("", "SupMealPrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Meal End
                    serializer.endTag("", "MealCharges");
                }
                // Meals End

                // Baggage Start
                if (childEntity.getBaggageOutBound().size() > 0) {
                    serializer.startTag("", "BaggageCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Baggage");
                    serializer.text("" + childEntity.getBaggageOutBound().get(0).getCode());
                    serializer.endTag("", "Baggage");

                    serializer.startTag("", "BaggageName");
                    serializer.text(childEntity.getBaggageOutBound().get(0).getDescription());
                    serializer.endTag("", "BaggageName");

                    serializer.startTag("", "BaggagePrice");
                    serializer.text(childEntity.getBaggageOutBound().get(0).getBaggagePrice());
                    serializer.endTag("", "BaggagePrice");

                    serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                    serializer.text(childEntity.getBaggageOutBound().get(0).getSupBaggagePrice());
                    serializer.endTag("", "SupBaggagePrice");
                    serializer.endTag("", "Outbound");


                    // return journey

                    // Return Baggage Start
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getBaggageInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Baggage");
                            serializer.text("" + childEntity.getBaggageInbound().get(0).getCode());
                            serializer.endTag("", "Baggage");

                            serializer.startTag("", "BaggageName");
                            serializer.text(childEntity.getBaggageInbound().get(0).getDescription());
                            serializer.endTag("", "BaggageName");

                            serializer.startTag("", "BaggagePrice");
                            serializer.text(childEntity.getBaggageInbound().get(0).getBaggagePrice());
                            serializer.endTag("", "BaggagePrice");

                            serializer.startTag("", "SupBaggagePrice"); // baggage sup price
                            serializer.text(childEntity.getBaggageInbound().get(0).getSupBaggagePrice());
                            serializer.endTag("", "SupBaggagePrice");
                            serializer.endTag("", "Inbound");
                        }
                    }
                    // Return Baggage End
                    serializer.endTag("", "BaggageCharges");

                }
                // Baggage End

                // Seats begin
                if (childEntity.getSeatOutBound().size() > 0) {
                    serializer.startTag("", "SeatCharges");
                    serializer.startTag("", "Outbound");

                    serializer.attribute("", "Title", "");
                    serializer.startTag("", "Seat");
                    serializer.text("" + childEntity.getSeatOutBound().get(0).getCode());
                    serializer.endTag("", "Seat");

                    serializer.startTag("", "SeatName");
                    serializer.text(childEntity.getSeatOutBound().get(0).getDescription());
                    serializer.endTag("", "SeatName");

                    serializer.startTag("", "SeatPrice");
                    serializer.text(childEntity.getSeatOutBound().get(0).getSeatPrice());
                    serializer.endTag("", "SeatPrice");

                    serializer.startTag("", "SupSeatPrice");
                    serializer.text(childEntity.getSeatOutBound().get(0).getSupSeatPrice());
                    serializer.endTag("", "SupSeatPrice");
                    serializer.endTag("", "Outbound");

                    // return journey
                    // Return seat
                    if (locEntity.flightRS_rsegs.size() > 1) {
                        if (childEntity.getSeatInbound().size() > 0) {
                            serializer.startTag("", "Inbound");

                            serializer.attribute("", "Title", "");
                            serializer.startTag("", "Seat");
                            serializer.text("" + childEntity.getSeatInbound().get(0).getCode());
                            serializer.endTag("", "Seat");

                            serializer.startTag("", "SeatName");
                            serializer.text(childEntity.getSeatInbound().get(0).getDescription());
                            serializer.endTag("", "SeatName");

                            serializer.startTag("", "SeatPrice");
                            serializer.text(childEntity.getSeatInbound().get(0).getSeatPrice());
                            serializer.endTag("", "SeatPrice");

                            serializer.startTag("", "SupSeatPrice");
                            serializer.text(childEntity.getSeatInbound().get(0).getSupSeatPrice());
                            serializer.endTag("", "SupSeatPrice");
                            serializer.endTag("", "Inbound");
                        }

                    }
                    // Return seat
                    serializer.endTag("", "SeatCharges");
                }
                // Seats end

                serializer.endTag("", "Child");
            }

            // Infants
            for (Passenger infantEntity : flightsSearchParam.getTravellersOccupancy().getInfants()) {
                paxCount++;
                serializer.startTag("", "Infant");

                serializer.startTag("", "LocalId");
                serializer.text("INF" + paxCount);
                serializer.endTag("", "LocalId");

                serializer.startTag("", "Type");
                serializer.text("INF");
                serializer.endTag("", "Type");

                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getTitle()));
                serializer.endTag("", "Title");

                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getFirstName()));
                serializer.endTag("", "FirstName");

                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + infantEntity.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getMeal()));
                serializer.endTag("", "Meal");

                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getMealName()));
                serializer.endTag("", "MealName");

                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + infantEntity.getSeat()));
                serializer.endTag("", "Seat");

                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSeatName()));
                serializer.endTag("", "SeatName");

                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");

                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(infantEntity.getAircode()));
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(infantEntity.getFfno()));
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");


                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getPassportNumber()));
                serializer.endTag("", "Passport");

                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                if (TextUtility.checkIsStringEmpty(infantEntity.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(infantEntity.getDob())));
                serializer.endTag("", "DOB");

                serializer.startTag("", "PPICnt");
                serializer.text("" + infantEntity.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");

                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(infantEntity.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");

                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getEmailAddress()));
                serializer.endTag("", "Email");

                // For infants, ISDCode comes before Phone, which is the reverse of the adult and
                // child order.
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");

                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(infantEntity.getPhoneNumber()));
                serializer.endTag("", "Phone");

                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");

                serializer.endTag("", "Infant");
            }
            serializer.endTag("", "PassengerInfo");

            // end Travellers
            serializer.startTag("", "Journey");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "GetTicketInfo");
            serializer.text("false");
            serializer.endTag("", "GetTicketInfo");

            serializer.startTag("", "TicketInfoWaitTime");
            serializer.endTag("", "TicketInfoWaitTime");

            serializer.startTag("", "OutboundSelIndex");
            // The selected outbound index is sent twice, once as the XIndex attribute and once as
            // element text.
            serializer.attribute("", "XIndex", locEntity.XIndex);
            serializer.text(locEntity.XIndex);
            serializer.endTag("", "OutboundSelIndex");

            // InboundSelIndex is added empty for any journey type other than Domestic, compared
            // ignoring case. Domestic requests leave the element out entirely.
            if (!TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()).equalsIgnoreCase("Domestic")) {
                serializer.startTag("", "InboundSelIndex");
                serializer.text("");
                serializer.endTag("", "InboundSelIndex");
            }

            serializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            // The card branch applies only when a card object exists and carries a total pay
            // amount. Otherwise the fallback branch writes mostly empty payment fields and takes
            // the merchant id from the gateway credentials list.
            if (card != null && !TextUtils.isEmpty(card.getTotalPayAmount())) {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentMod);
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                if (card != null) {
                    serializer.text(card.getMerchantDetails());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                if (card != null) {
                    serializer.text(card.getTotalPayAmount());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                // The card charge is read from a static field on the card view, so it reflects
                // whatever value that view last stored.
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(card.getPGName()));
                serializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(card.getPaymentCode()));
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(card.getMECode()));
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // The card code is built as cardCode-paymentCode-merchant-payMode. For example,
                // "VI", "CC", "M1" and "CARD" give "VI-CC-M1-CARD".
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPaymentCode()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails() + "-" + paymentMod));
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardNumber()));
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                // Same four-part dash-joined layout as the card code above, with each part run
                // through the empty-string helper separately.
                serializer.text(TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPaymentCode()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + paymentMod);
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // Single-digit months get a leading zero, so "7" is sent as "07" and "12" stays
                // "12". The length check runs before the empty-string helper, so the month must
                // not be null at this point.
                if (card != null && card.getExpMonth().length() == 1) {
                    serializer.text("0" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                } else {
                    serializer.text("" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getExpYear()));
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getAutoRefund()));
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getPGCurrency()));
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text("" + TextUtility.checkIsStringEmpty(card.getBookROE()));
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            } else {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentMod));
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text(TextUtility.checkIsStringEmpty(PaymentUtil.getPGCredentials(pgCardCredentialsEntity.pgCredentialses, "merchant_id")));
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                // Without a card, the gateway currency falls back to the company currency and the
                // booking ROE to 1.
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text("1");
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            // When the card's gateway name contains "QLPG", a fixed code is sent instead of the
            // authCode argument. Any other gateway, or no card at all, uses the passed-in code,
            // with null turned into an empty string.
            serializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
            if (card != null && card.getPGName().contains("QLPG")) {
                serializer.text("1234567890");
            } else {
                serializer.text(TextUtility.checkIsStringEmpty(authCode));
            }

            serializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

            // The transaction id from the verification entity fills both the id and the code
            // element.
            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
            serializer.text(vcheckEntity.TransactionId);
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_Code);
            serializer.text(vcheckEntity.TransactionId);
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_Code);

            serializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
            if (card != null) {
                serializer.text(TextUtility.checkIsStringEmpty(card.PGName));
            } else {
                serializer.text("");
            }
            serializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

            serializer.startTag("", "PGTransCode");

            serializer.startTag("", "Transaction_Amount");
            if (vcheckEntity != null && vcheckEntity.TransactionAmt != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.TransactionAmt));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "Transaction_Amount");

            serializer.startTag("", "Transaction_Date");
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");

            // Only a decision equal to ACCEPT, ignoring case, maps to 1. Error, Cancel, empty or
            // any other value all map to 0, so a new success wording from the gateway would be
            // reported as a failure.
            serializer.startTag("", "Transaction_Status");
            if (!TextUtils.isEmpty(vcheckEntity.decision) && (vcheckEntity.decision.equalsIgnoreCase("Error") ||
                    vcheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                serializer.text("0");
            } else if (!TextUtils.isEmpty(vcheckEntity.decision) && vcheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "Transaction_Status");

            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");

            serializer.startTag("", "PG_ResponseCode");
            if (vcheckEntity != null && vcheckEntity.reason_code != null) {
                serializer.text(vcheckEntity.reason_code);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseCode");

            serializer.startTag("", "PG_ResponseMessage");
            if (vcheckEntity != null && vcheckEntity.message != null) {
                serializer.text(vcheckEntity.message);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseMessage");

            serializer.startTag("", "Creator_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "Creator_ID");

            serializer.startTag("", "SubAgent_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgent_ID");

            serializer.startTag("", "IsSendMail");
            serializer.text("1");
            serializer.endTag("", "IsSendMail");

            serializer.startTag("", "servername");
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", "servername");

            serializer.startTag("", "PG_TransactionId");
            if (vcheckEntity != null && vcheckEntity.checkResp != null && vcheckEntity.checkResp.PG_Transaction_Id != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.checkResp.PG_Transaction_Id));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_TransactionId");

            serializer.startTag("", "Card_Type");
            serializer.text("");
            serializer.endTag("", "Card_Type");

            serializer.startTag("", "Card_Name");
            serializer.text("");
            serializer.endTag("", "Card_Name");

            serializer.startTag("", "Card_Number");
            serializer.text("");
            serializer.endTag("", "Card_Number");

            serializer.startTag("", "Card_Expiry");
            serializer.text("");
            serializer.endTag("", "Card_Expiry");

            // This second set of transaction fields repeats the first set field for field. If one
            // set changes, the other must change the same way.
            serializer.startTag("", "Transaction_Amount");
            if (vcheckEntity != null && vcheckEntity.TransactionAmt != null) {
                serializer.text(TextUtility.checkIsStringEmpty(vcheckEntity.TransactionAmt));
            } else {
                serializer.text("");
            }
            serializer.endTag("", "Transaction_Amount");

            serializer.startTag("", "Transaction_Date");
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");

            // This repeats the status mapping from the first transaction block. Both copies have
            // to stay the same, because the request carries the transaction fields twice inside
            // PGTransCode.
            serializer.startTag("", "Transaction_Status");
            if (!TextUtils.isEmpty(vcheckEntity.decision) && (vcheckEntity.decision.equalsIgnoreCase("Error") ||
                    vcheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                serializer.text("0");
            } else if (!TextUtils.isEmpty(vcheckEntity.decision) && vcheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                serializer.text("1");
            } else {
                serializer.text("0");
            }
            serializer.endTag("", "Transaction_Status");

            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");

            serializer.startTag("", "PG_ResponseCode");
            if (vcheckEntity != null && vcheckEntity.reason_code != null) {
                serializer.text(vcheckEntity.reason_code);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseCode");

            serializer.startTag("", "PG_ResponseMessage");
            if (vcheckEntity != null && vcheckEntity.message != null) {
                serializer.text(vcheckEntity.message);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PG_ResponseMessage");

            serializer.startTag("", "Creator_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getUser_ID());
            serializer.endTag("", "Creator_ID");

            serializer.startTag("", "SubAgent_ID");
            serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            serializer.endTag("", "SubAgent_ID");

            serializer.startTag("", "IsSendMail");
            serializer.text("1");
            serializer.endTag("", "IsSendMail");

            serializer.startTag("", "servername");
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", "servername");

            serializer.endTag("", "PGTransCode");

            serializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_EMAIL);
            // The client's own email is preferred. The user's email is used only when the client
            // email is empty or null.
            if (TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getEmail()).equalsIgnoreCase("")) {
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getUserEmailID()));
            } else {
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getEmail()));
            }
            serializer.endTag("", StaticConstant.HR_RS_EMAIL);

            serializer.startTag("", StaticConstant.HR_RS_MOBILE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getPhone()));
            serializer.endTag("", StaticConstant.HR_RS_MOBILE);

            serializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getClientID()));
            serializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);

            serializer.startTag("", StaticConstant.HR_RS_TITLE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getTitle()));
            serializer.endTag("", StaticConstant.HR_RS_TITLE);

            serializer.startTag("", StaticConstant.HR_RS_F_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getFName()));
            serializer.endTag("", StaticConstant.HR_RS_F_NAME);

            serializer.startTag("", StaticConstant.HR_RS_L_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getLName()));
            serializer.endTag("", StaticConstant.HR_RS_L_NAME);


            serializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(locEntity.getClientInfo().getCountryCode()));
            Logger.i("entity.getClientInfo().getCountryCode()", locEntity.getClientInfo().getCountryCode() + "");
            serializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);


            // When no address detail exists, the address elements are still written with empty
            // text, so the element set stays the same in both branches.
            if (locEntity != null && locEntity.getAddressDetail() != null) {
                serializer.startTag("", StaticConstant.HR_RS_CITY);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getCity().CityName));
                serializer.endTag("", StaticConstant.HR_RS_CITY);

                serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getStateCode()));
                serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getPostalCode()));
                serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress1()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress2()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                serializer.text(TextUtility.checkIsStringEmpty(locEntity.getAddressDetail().getAddress3()));
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);
            } else {
                serializer.startTag("", StaticConstant.HR_RS_CITY);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CITY);

                serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);
            }

            // The Address4 lines are joined with a trailing space after each one, so ["A","B"]
            // becomes "A B ". An empty list yields "".
            String addres4 = "";
            for (int i = 0; i < locEntity.getClientInfo().getAddress4().size(); i++) {
                addres4 += (locEntity.getClientInfo().getAddress4().get(i) + " ");
            }

            serializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
            serializer.text(TextUtility.checkIsStringEmpty(addres4));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS4);

            serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_ServerName);
            serializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            serializer.endTag("", StaticConstant.HR_RS_ServerName);

            serializer.startTag("", StaticConstant.HR_RS_BCC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
            serializer.endTag("", StaticConstant.HR_RS_BCC_Email);

            serializer.startTag("", StaticConstant.HR_RS_CC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_CC_Email);
            serializer.endTag("", StaticConstant.HR_RS_CC_Email);

            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("", StaticConstant.HR_RS_QlHit);
            // These two flags are fixed at False for every request.
            serializer.text("False");// always false
            serializer.endTag("", StaticConstant.HR_RS_QlHit);

            serializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");// always false
            serializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
            // The booking is always flagged to be dropped when the payment gateway fails.
            serializer.text("True");
            serializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
            // Payment by account balance asks for no GDS PNR before payment. Every other payment
            // mode asks for one first, and the comparison ignores case.
            if (paymentMod.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }
            serializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);


            serializer.endTag("", "BookRequest");

            // Root end
            serializer.endDocument();

            // Reaching this line means the document was closed cleanly. Only this path returns
            // non-empty XML.
            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
