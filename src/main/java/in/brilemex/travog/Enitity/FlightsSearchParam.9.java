package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

public class FlightsSearchParam implements Serializable {

    private String UserName = "YOUR_USER_NAME";
    private String Password = "YOUR_PASSWORD";

    /**
     * Builds the XML BookRequest for a round-trip booking and returns it as a string. Any
     * exception in the build, such as a null getter result, is printed and swallowed, and the
     * method returns "" instead of a partial document. Callers should treat "" as failure.
     * paramCardObj, tagCompInfo, ORCODE, mPGCharge, finalPayGDS, ComboCheck and resultentity are
     * not read here.
     */
    @SuppressWarnings("unchecked")
    public String WriteFl_Rtrip_BookingXmlSSL(Context context, FlightsSearchParam paramObj, PGCardCredentials paramCardObj, CompInfo tagCompInfo, Fl_RoundTripDetails mFlRoundTrip_BookDetails, String mPaymentModeSSL, Card cardObject, String ORCODE, String mPGCharge,
                                              String finalPayGDS, String ComboCheck, VerificationCheckEntity resultentity) {
        // This stays "" unless every step, through endDocument, completes.
        String result = "";
            XmlSerializer xmlSerializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            try {
                xmlSerializer.setOutput(writer);

                // The serializer needs an open document and a single root before any child tags
                // are written. Every startTag below must be matched by an endTag with the same
                // name, in nesting order, or the serializer throws.
                xmlSerializer.startDocument("UTF-8", null);
                xmlSerializer.startTag("", "BookRequest");

                xmlSerializer.startTag("", "AffiliateID");
                xmlSerializer.text("0");
                xmlSerializer.endTag("", "AffiliateID");

                xmlSerializer.startTag("", "MasterDetails");
                {
                    xmlSerializer.startTag("", "CompanyId");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                    xmlSerializer.endTag("", "CompanyId");

                    xmlSerializer.startTag("", "LanguageCode");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFl_LanguageCode()));
                    xmlSerializer.endTag("", "LanguageCode");

                    xmlSerializer.startTag("", "CustomerSearchLocation");
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFl_LanguageCode()));
                    xmlSerializer.endTag("", "CustomerSearchLocation");

                    xmlSerializer.startTag("", "CustomerRequestedCurrency");
                    xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                    // The exchange rate is taken from the outbound leg only, and is written even
                    // when the inbound leg has its own value.
                    xmlSerializer.attribute("", "ROE", mFlRoundTrip_BookDetails.getFl_OutBound().ROE + "");
                    xmlSerializer.endTag("", "CustomerRequestedCurrency");

                    xmlSerializer.startTag("", "CurrencyCode");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                    xmlSerializer.endTag("", "CurrencyCode");

                    xmlSerializer.startTag("", "SessionId");
                    xmlSerializer.text(paramObj.getSessionId());
                    xmlSerializer.endTag("", "SessionId");

                    xmlSerializer.startTag("", "UserName");
                    xmlSerializer.text(UserName);
                    xmlSerializer.endTag("", "UserName");

                    xmlSerializer.startTag("", "Password");
                    xmlSerializer.text(Password);
                    xmlSerializer.endTag("", "Password");

                    xmlSerializer.startTag("", "AccountNo");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "AccountNo");

                    xmlSerializer.startTag("", "HITURL");
                    xmlSerializer.text(BaseNetwork.getFlightURL(context));
                    xmlSerializer.endTag("", "HITURL");

                    xmlSerializer.startTag("", "SalesChannel");
                    xmlSerializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
                    xmlSerializer.endTag("", "SalesChannel");

                    xmlSerializer.startTag("", "BranchId");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
                    xmlSerializer.endTag("", "BranchId");

                    xmlSerializer.startTag("", "PolicyID");
                    xmlSerializer.text(paramObj.getPolicyID() + "");
                    xmlSerializer.endTag("", "PolicyID");

                    xmlSerializer.startTag("", "BookingRef");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "BookingRef");

                    xmlSerializer.startTag("", "SubAgent");
                    {
                        xmlSerializer.startTag("", "Id");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
                        xmlSerializer.endTag("", "Id");

                        xmlSerializer.startTag("", "Level");
                        xmlSerializer.text("1");
                        xmlSerializer.endTag("", "Level");

                        xmlSerializer.startTag("", "SABranchId");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                        xmlSerializer.endTag("", "SABranchId");

                        xmlSerializer.startTag("", "SAUserID");
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                        xmlSerializer.endTag("", "SAUserID");

                        xmlSerializer.startTag("", "CorporateAgent");
                        // IsCorporateAgent is compared as text, so only "true", in any case, gives
                        // "1". A null value throws.
                        if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                            xmlSerializer.text("1");
                        } else {
                            xmlSerializer.text("0");
                        }

                        xmlSerializer.endTag("", "CorporateAgent");


                    }
                    xmlSerializer.endTag("", "SubAgent");

                    xmlSerializer.startTag("", "UserId");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    xmlSerializer.endTag("", "UserId");
                }
                xmlSerializer.endTag("", "MasterDetails");

                xmlSerializer.startTag("", "Journey");
                // The boolean is written as Java prints it, "true" or "false".
                xmlSerializer.attribute("", "DomAsInt", paramObj.isDomAsInt() + "");
                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getJOURNEY().getJOURNEY()));
                xmlSerializer.endTag("", "Journey");

                xmlSerializer.startTag("", "SearchType");
                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramObj.getFlightType()));
                xmlSerializer.endTag("", "SearchType");

                xmlSerializer.startTag("", "ResponseType");
                xmlSerializer.text("JSON");
                xmlSerializer.endTag("", "ResponseType");

                xmlSerializer.startTag("", "PassengerInfo");
                {
                    // These counts are the sizes of the same lists iterated below, so each count
                    // always equals the number of matching passenger elements.
                    xmlSerializer.startTag("", "NoOfAdult");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getAdult().size() + "");
                    xmlSerializer.endTag("", "NoOfAdult");

                    xmlSerializer.startTag("", "NoOfChild");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getChild().size() + "");
                    xmlSerializer.endTag("", "NoOfChild");

                    xmlSerializer.startTag("", "NoOfInfant");
                    xmlSerializer.text(paramObj.getTravellersOccupancy().getInfants().size() + "");
                    xmlSerializer.endTag("", "NoOfInfant");

                    // LocalId numbering runs on across adults, children and infants
                    int index = 0;
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getAdult()) {
                        xmlSerializer.startTag("", "Adult");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("ADT" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("ADT");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            // Only the adult title has its dots stripped, so "Mr." becomes "Mr".
                            // Child and infant titles are sent as given.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle().replace(".", "")));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            // Concatenating with "" turns a null value into the text "null" before
                            // the empty check runs. The same applies to the other "+ \"\"" fields
                            // in the passenger blocks.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            // DateOfBirth and DOB are both filled from the same getDob value,
                            // through the same date conversion.
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName() + ""));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest() + ""));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName() + ""));
                            xmlSerializer.endTag("", "SpecreqName");

                            // Airline code and frequent flier number go out as two separate
                            // fflierNo elements, each carrying one attribute, not as one element
                            // with both.
                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            // Adults read the passport number through getPassport_Num, while
                            // children and infants read it through getPassportNumber.
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassport_Num()));
                            xmlSerializer.endTag("", "Passport");

                            // This element is written with no text, so the tag is always present
                            // and always empty.
                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            // A country code of "INR", in any case, is sent as "IN". Every other
                            // code passes through after the empty-string check.
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            // This is written without the empty-string check, so a null issuing
                            // country is sent as the text "null".
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            // This passes through the date conversion without the empty-string
                            // check that the birth dates get.
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");


                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            // Every passenger is flagged as corporate and tied to the logged-in
                            // user ID, whatever the CorporateAgent flag above says.
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");

                        }
                        xmlSerializer.endTag("", "Adult");

                    }

                    // The child loop continues the index left by the adults.
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getChild()) {
                        xmlSerializer.startTag("", "Child");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("CHD" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("CHD");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle()));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName()));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest()));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName()));
                            xmlSerializer.endTag("", "SpecreqName");

                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassportNumber()));
                            xmlSerializer.endTag("", "Passport");

                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");

                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");


                        }
                        xmlSerializer.endTag("", "Child");
                    }

                    // The infant loop continues the index after the adults and children. In this
                    // block ISDCode comes before Phone, the reverse of the adult and child order.
                    for (Passenger paramPassenger : paramObj.getTravellersOccupancy().getInfants()) {
                        xmlSerializer.startTag("", "Infant");
                        {
                            xmlSerializer.startTag("", "LocalId");
                            xmlSerializer.text("INF" + (++index));
                            xmlSerializer.endTag("", "LocalId");

                            xmlSerializer.startTag("", "Type");
                            xmlSerializer.text("INF");
                            xmlSerializer.endTag("", "Type");

                            xmlSerializer.startTag("", "Title");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getTitle()));
                            xmlSerializer.endTag("", "Title");

                            xmlSerializer.startTag("", "FirstName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getFirstName()));
                            xmlSerializer.endTag("", "FirstName");

                            xmlSerializer.startTag("", "LastName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getLastName()));
                            xmlSerializer.endTag("", "LastName");

                            xmlSerializer.startTag("", "Age");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getAge() + ""));
                            xmlSerializer.endTag("", "Age");

                            xmlSerializer.startTag("", "DateOfBirth");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob() + "")));
                            xmlSerializer.endTag("", "DateOfBirth");

                            xmlSerializer.startTag("", "Meal");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMeal() + ""));
                            xmlSerializer.endTag("", "Meal");

                            xmlSerializer.startTag("", "MealName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getMealName() + ""));
                            xmlSerializer.endTag("", "MealName");

                            xmlSerializer.startTag("", "Seat");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeat() + ""));
                            xmlSerializer.endTag("", "Seat");

                            xmlSerializer.startTag("", "SeatName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSeatName()));
                            xmlSerializer.endTag("", "SeatName");

                            xmlSerializer.startTag("", "SpecialRequest");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecialRequest()));
                            xmlSerializer.endTag("", "SpecialRequest");

                            xmlSerializer.startTag("", "SpecreqName");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getSpecreqName()));
                            xmlSerializer.endTag("", "SpecreqName");

                            xmlSerializer.startTag("", "FrequentFlierno");
                            {
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(paramPassenger.getAircode()));
                                xmlSerializer.endTag("", "fflierNo");
                                xmlSerializer.startTag("", "fflierNo");
                                xmlSerializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(paramPassenger.getFfno()));
                                xmlSerializer.endTag("", "fflierNo");
                            }
                            xmlSerializer.endTag("", "FrequentFlierno");

                            xmlSerializer.startTag("", "Passport");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPassportNumber()));
                            xmlSerializer.endTag("", "Passport");

                            xmlSerializer.startTag("", "IdNumber");
                            xmlSerializer.endTag("", "IdNumber");

                            xmlSerializer.startTag("", "PPNat");
                            if (TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                                xmlSerializer.text("IN");
                            } else {
                                xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getNationality().getCountryCode()));
                            }
                            xmlSerializer.endTag("", "PPNat");

                            xmlSerializer.startTag("", "DOB");
                            xmlSerializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(paramPassenger.getDob())));
                            xmlSerializer.endTag("", "DOB");

                            xmlSerializer.startTag("", "PPICnt");
                            xmlSerializer.text(paramPassenger.getPassport_IssuingCountry() + "");
                            xmlSerializer.endTag("", "PPICnt");

                            xmlSerializer.startTag("", "ExpireDate");
                            xmlSerializer.text(DateHelper.changeDateFormat(paramPassenger.getPassportExpiryDate()) + "");
                            xmlSerializer.endTag("", "ExpireDate");

                            xmlSerializer.startTag("", "Email");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getEmailAddress()));
                            xmlSerializer.endTag("", "Email");

                            xmlSerializer.startTag("", "ISDCode");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "ISDCode");

                            xmlSerializer.startTag("", "Phone");
                            xmlSerializer.text(TextUtility.checkIsStringEmpty(paramPassenger.getPhoneNumber()));
                            xmlSerializer.endTag("", "Phone");

                            xmlSerializer.startTag("", "InfAsso");
                            xmlSerializer.text("");
                            xmlSerializer.endTag("", "InfAsso");

                            xmlSerializer.startTag("", "Corporate_UserId");
                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                            xmlSerializer.endTag("", "Corporate_UserId");

                            xmlSerializer.startTag("", "isCorporate");
                            xmlSerializer.text("True");
                            xmlSerializer.endTag("", "isCorporate");


                        }
                        xmlSerializer.endTag("", "Infant");
                    }
                }
                xmlSerializer.endTag("", "PassengerInfo");

                xmlSerializer.startTag("", "GetTicketInfo");
                xmlSerializer.text("False");
                xmlSerializer.endTag("", "GetTicketInfo");

                xmlSerializer.startTag("", "TicketInfoWaitTime");
                xmlSerializer.endTag("", "TicketInfoWaitTime");

                // The selected flight index is sent twice, as an attribute and as text. Both are
                // read from the same field of the same leg.
                xmlSerializer.startTag("", "OutboundSelIndex");
                xmlSerializer.attribute("", "XIndex", mFlRoundTrip_BookDetails.getFl_OutBound().XIndex);
                xmlSerializer.text(mFlRoundTrip_BookDetails.getFl_OutBound().XIndex);
                xmlSerializer.endTag("", "OutboundSelIndex");

                // This reads the inbound leg, so the round-trip details must hold both legs, or
                // the method returns "".
                xmlSerializer.startTag("", "InboundSelIndex");
                xmlSerializer.attribute("", "XIndex", mFlRoundTrip_BookDetails.getFl_InBound().XIndex);
                xmlSerializer.text(mFlRoundTrip_BookDetails.getFl_InBound().XIndex);
                xmlSerializer.endTag("", "InboundSelIndex");

                xmlSerializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
                {
                    // The card branch is taken only when a card is present and carries a total pay
                    // amount. Otherwise the same elements are still written, but with empty
                    // values, the company currency and a book ROE of "1", so the element list
                    // stays the same either way.
                    if (cardObject != null && !TextUtils.isEmpty(cardObject.getTotalPayAmount())) {

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                        xmlSerializer.text(mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                        xmlSerializer.startTag("", "MerchantDetailId");
                        xmlSerializer.text(cardObject.getMerchantDetails());
                        xmlSerializer.endTag("", "MerchantDetailId");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                        xmlSerializer.text(cardObject.getTotalPayAmount());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                        xmlSerializer.startTag("", "CCCharge");
                        // This static charge is sent in both branches, card or no card.
                        xmlSerializer.text(CyberCredit_Debit_View.cCharge + "");
                        xmlSerializer.endTag("", "CCCharge");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(cardObject.getPGName()));
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                        xmlSerializer.text(cardObject.getPaymentCode());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                        xmlSerializer.text(cardObject.getMECode());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                        xmlSerializer.text("False");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                        // The card code and the card type carry the same four-part value, joined
                        // with hyphens: card code, payment code, merchant details, then payment
                        // mode.
                        xmlSerializer.text(cardObject.getCardCode() + "-" + cardObject.getPaymentCode() + "-" + cardObject.getMerchantDetails() + "-" + mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                        xmlSerializer.text(cardObject.getCardNumber());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                        xmlSerializer.text(cardObject.getCardName());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                        xmlSerializer.text(cardObject.getCardCode() + "-" + cardObject.getPaymentCode() + "-" + cardObject.getMerchantDetails() + "-" + mPaymentModeSSL);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                        // The CVV is always sent empty, even when card data is present.
                        xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                        xmlSerializer.text(cardObject.getCardName());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                        // A one-character month is left-padded with a zero, so "7" becomes "07".
                        // Longer values pass through unchanged, and a null month throws, which
                        // makes the method return "".
                        if (cardObject.getExpMonth().length() == 1) {
                            xmlSerializer.text("0" + cardObject.getExpMonth());
                        } else {
                            xmlSerializer.text(cardObject.getExpMonth());
                        }
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                        xmlSerializer.text(cardObject.getExpYear());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                        xmlSerializer.text("True");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                        xmlSerializer.text(cardObject.getAutoRefund());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                        xmlSerializer.text(cardObject.getPGCurrency());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                        xmlSerializer.text(cardObject.getBookROE());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
                    } else {

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(mPaymentModeSSL));
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                        xmlSerializer.startTag("", "MerchantDetailId");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", "MerchantDetailId");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                        xmlSerializer.startTag("", "CCCharge");
                        xmlSerializer.text(CyberCredit_Debit_View.cCharge + "");
                        xmlSerializer.endTag("", "CCCharge");

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                        xmlSerializer.text("False");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                        xmlSerializer.text("");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                        xmlSerializer.text("True");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                        // This element has no text in the no-card branch, but on the card path it
                        // carries the card's auto-refund value.
                        xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                        xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                        xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                        xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                        xmlSerializer.text("1");
                        xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
                    }

                    xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                    // The gateway name is read from the PGName field directly, so a card that
                    // fails the amount check above still supplies its name here.
                    xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
                    if (cardObject != null) {
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(cardObject.PGName));
                    } else {
                        xmlSerializer.text("");
                    }
                    xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

                // The transaction block is sent almost entirely blank, with status "0", type
                // "PAYMENT" and the current date. Only the user, subagent and server fields carry
                // data.
                xmlSerializer.startTag("", "PGTransCode");
                {
                    xmlSerializer.startTag("", "PG_TransactionId");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "PG_TransactionId");

                    xmlSerializer.startTag("", "Card_Type");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Card_Type");

                    xmlSerializer.startTag("", "Card_Name");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Card_Name");

                    xmlSerializer.startTag("", "Card_Number");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Card_Number");

                    xmlSerializer.startTag("", "Card_Expiry");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Card_Expiry");

                    xmlSerializer.startTag("", "Transaction_Amount");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "Transaction_Amount");

                    xmlSerializer.startTag("", "Transaction_Date");
                    xmlSerializer.text(DateHelper.getCurrentDate());
                    xmlSerializer.endTag("", "Transaction_Date");

                    xmlSerializer.startTag("", "Transaction_Status");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("", "Transaction_Status");

                    xmlSerializer.startTag("", "Transaction_Type");
                    xmlSerializer.text("PAYMENT");
                    xmlSerializer.endTag("", "Transaction_Type");

                    xmlSerializer.startTag("", "PG_ResponseCode");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "PG_ResponseCode");

                    xmlSerializer.startTag("", "PG_ResponseMessage");
                    xmlSerializer.text("");
                    xmlSerializer.endTag("", "PG_ResponseMessage");

                    xmlSerializer.startTag("", "Creator_ID");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID() + "");
                    xmlSerializer.endTag("", "Creator_ID");

                    xmlSerializer.startTag("", "SubAgent_ID");
                    xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
                    xmlSerializer.endTag("", "SubAgent_ID");

                    xmlSerializer.startTag("", "IsSendMail");
                    xmlSerializer.text("1");
                    xmlSerializer.endTag("", "IsSendMail");

                    xmlSerializer.startTag("", "servername");
                    // A null domain becomes the text "null" before the empty check, so this
                    // element may carry "null", not "".
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(PreHelper.getDomain(context, "DomainURL") + ""));
                    xmlSerializer.endTag("", "servername");
                }
                xmlSerializer.endTag("", "PGTransCode");

                // This is declared outside the client block because the EmailDetails block below
                // reads it too.
                String mCompInfoAddress = "";
                xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
                {
                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getEmail()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getPhone()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getClientID()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getTitle()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getFName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getLName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CITY);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getCityCode()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CITY);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
                    // The country code element is filled from the city name, and the state element
                    // below from the state name. The tag names come from StaticConstant.
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getCityName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getStateName()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_STATE_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getPostCode()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress1()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS1);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress2()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS2);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mFlRoundTrip_BookDetails.getClientInfo().getAddress3()));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS3);

                    // Each Address4 entry is appended with a trailing space, so two entries "A"
                    // and "B" give "A B ". The joined string is also reused below as the
                    // EmailDetails text, so it must be built before that block.
                    for (int i = 0; i < mFlRoundTrip_BookDetails.getClientInfo().getAddress4().size(); i++) {
                        mCompInfoAddress = mCompInfoAddress + (String) mFlRoundTrip_BookDetails.getClientInfo().getAddress4().get(i) + " ";
                    }
                    xmlSerializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mCompInfoAddress));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ADDRESS4);
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EmailDetails);
                {
                    // The inner element reuses the EmailDetails tag name, nesting an element of
                    // the same name inside itself. Its text is the joined Address4 value built
                    // above.
                    xmlSerializer.startTag("", StaticConstant.HR_RS_EmailDetails);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(mCompInfoAddress));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_EmailDetails);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_ServerName);
                    xmlSerializer.text(TextUtility.checkIsStringEmpty(PreHelper.getDomain(context, "DomainURL") + ""));
                    xmlSerializer.endTag("", StaticConstant.HR_RS_ServerName);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_BCC_Email);
                    xmlSerializer.text(BaseNetwork.FLIGHT_SUPPORT_BCC_Email + "");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_BCC_Email);

                    xmlSerializer.startTag("", StaticConstant.HR_RS_CC_Email);
                    xmlSerializer.text(BaseNetwork.FLIGHT_SUPPORT_CC_Email + "");
                    xmlSerializer.endTag("", StaticConstant.HR_RS_CC_Email);
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_EmailDetails);


                // These four trailing flags are fixed values except the last one, which depends on
                // the payment mode.
                xmlSerializer.startTag("", StaticConstant.HR_RS_QlHit);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_QlHit);

                xmlSerializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

                xmlSerializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
                // The request asks for the GDS PNR to be created before payment for every mode
                // except "ACCOUNT BALANCE", compared without regard to case. mPaymentModeSSL must
                // be non-null here, since it is dereferenced directly.
                if (mPaymentModeSSL.equalsIgnoreCase("ACCOUNT BALANCE")) {
                    xmlSerializer.text("False");
                } else {
                    xmlSerializer.text("True");
                }
                xmlSerializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);


                xmlSerializer.endTag("", "BookRequest");
                xmlSerializer.endDocument();

                // The result is set only after endDocument, which flushes the serializer into the
                // writer.
                result = writer.toString();

        } catch (Exception aE) {
            aE.printStackTrace();

        }

        return result;

    }
}
