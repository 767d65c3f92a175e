package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

public class FlightsSearchParam implements Serializable {

    private String UserName = "YOUR_USERNAME";
    private String Password = "YOUR_PASSWORD";


    /**
     * Builds the XML book request for a selected round-trip fare and returns it as a string. Any
     * exception during building is caught and printed, and the method then returns "", so callers
     * must treat an empty result as failure. This includes a null paymentMode, a null nationality
     * or a missing user info object.
     */
    public String WriteFl_Rtrip_BookingXmlSSL(Context mContext, FlightsSearchParam flightsSearchParam, Fl_RoundTripDetails Fl_Rtrip_Req, String paymentMode, Card selectPaymentMode) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // All output goes into this in-memory writer. Nothing is sent over the network here.
            serializer.setOutput(writer);
            // The empty namespace used for every tag and attribute means no XML namespace is
            // applied to any element.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "BookRequest");

            serializer.startTag("", "AffiliateID");
            // The affiliate id is always sent as "0".
            serializer.text("0");
            serializer.endTag("", "AffiliateID");

            // master
            serializer.startTag("", "MasterDetails");
            {
                serializer.startTag("", "CompanyId");
                serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                serializer.endTag("", "CompanyId");
                serializer.startTag("", "LanguageCode");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("", "LanguageCode");
                serializer.startTag("", "CustomerSearchLocation");
                // CustomerSearchLocation is filled from the language code getter, the same source
                // as LanguageCode above.
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("", "CustomerSearchLocation");
                serializer.startTag("", "CustomerRequestedCurrency");
                {
                    // Attributes must be written right after startTag and before any text or child
                    // tag, or the serializer throws. That exception sends the method to its catch
                    // and it returns "".
                    serializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                    // The rate of exchange is taken from the outbound leg only, even though both
                    // legs are booked.
                    serializer.attribute("", "ROE", "" + Fl_Rtrip_Req.getFl_OutBound().ROE);
                }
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
                // AccountNo and BookingRef are always sent empty.
                serializer.text("");
                serializer.endTag("", "AccountNo");
                serializer.startTag("", "HITURL");
                // The service path is appended directly to the base flight URL, so the base value
                // has to end with a separator for the result to form a valid address.
                serializer.text(BaseNetwork.getFlightURL(mContext) + "XChangeFlightProxy/XchangeAirService.asmx");
                serializer.endTag("", "HITURL");
                serializer.startTag("", "SalesChannel");
                serializer.text(PreHelper.getSalesChannel(mContext, "SalesChannel"));
                serializer.endTag("", "SalesChannel");
                serializer.startTag("", "BranchId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
                serializer.endTag("", "BranchId");
                serializer.startTag("", "PolicyID");
                serializer.text("" + flightsSearchParam.getPolicyID());
                serializer.endTag("", "PolicyID");
                serializer.startTag("", "BookingRef");
                serializer.text("");
                serializer.endTag("", "BookingRef");
                serializer.startTag("", "SubAgent");
                {
                    serializer.startTag("", "Id");
                    serializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                    serializer.endTag("", "Id");
                    serializer.startTag("", "Level");
                    // The sub-agent level is always "1".
                    serializer.text("1");
                    serializer.endTag("", "Level");
                    serializer.startTag("", "SABranchId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                    serializer.endTag("", "SABranchId");
                    serializer.startTag("", "SAUserID");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("", "SAUserID");
                    serializer.startTag("", "CorporateAgent");
                    // Only the text "true", in any case, marks a corporate agent and sends "1".
                    // Any other value sends "0". A null IsCorporateAgent throws, and the method
                    // then returns "".
                    if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true")) {
                        serializer.text("1");
                    } else {
                        serializer.text("0");
                    }
                    serializer.endTag("", "CorporateAgent");
                }
                serializer.endTag("", "SubAgent");
                serializer.startTag("", "UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "UserId");
            }
            serializer.endTag("", "MasterDetails");

            // Request Detail

            serializer.startTag("", "Journey");
            // DomAsInt has to be added before the text below, because attributes are only accepted
            // while the start tag is still open.
            serializer.attribute("", "DomAsInt", "" + flightsSearchParam.isDomAsInt());
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("", "Journey");

            serializer.startTag("", "SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("", "SearchType");

            serializer.startTag("", "ResponseType");
            // JSON is asked for as the response format, even though the request itself is XML.
            serializer.text("JSON");
            serializer.endTag("", "ResponseType");

            serializer.startTag("", "PassengerInfo");
            serializer.startTag("", "NoOfAdult");
            // These counts come from the same lists that the loops below walk. The number of
            // Adult, Child and Infant elements therefore always equals NoOfAdult, NoOfChild and
            // NoOfInfant.
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getAdult().size());
            serializer.endTag("", "NoOfAdult");
            serializer.startTag("", "NoOfChild");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getChild().size());
            serializer.endTag("", "NoOfChild");
            serializer.startTag("", "NoOfInfant");
            serializer.text("" + flightsSearchParam.getTravellersOccupancy().getInfants().size());
            serializer.endTag("", "NoOfInfant");
            // LocalId numbering runs on across adults, children and infants
            int i = 0;
            for (Passenger _pax_ADT : flightsSearchParam.getTravellersOccupancy().getAdult()) {
                serializer.startTag("", "Adult");
                serializer.startTag("", "LocalId");
                // The id is built before the increment, so numbering starts at 1, not 0.
                serializer.text("ADT" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("ADT");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                // Dots are stripped from adult titles only, so "Mr." is sent as "Mr". Child and
                // infant titles go out as entered.
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getTitle().replace(".", "")));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getLastName()));
                serializer.endTag("", "LastName");

                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getAge()));
                serializer.endTag("", "Age");

                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_ADT.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_ADT.getSpecreqName()));
                serializer.endTag("", "SpecreqName");
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_ADT.getAircode()));
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_ADT.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getPassport_Num()));
                serializer.endTag("", "Passport");
                // IdNumber is written as an empty element with no text for every passenger type.
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");
                serializer.startTag("", "PPNat");
                // A nationality code of "INR", in any letter case, is sent as "IN". Every other
                // value, including empty, goes out unchanged. getNationality() must not return
                // null, or the whole request becomes "".
                if (TextUtility.checkIsStringEmpty(_pax_ADT.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");


                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_ADT.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                // The issuing country is concatenated with "" rather than passed through the empty
                // check, so a null value reaches the XML as the text "null".
                serializer.text("" + _pax_ADT.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_ADT.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getEmailAddress()));
                serializer.endTag("", "Email");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_ADT.getPhoneNumber()));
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
                serializer.startTag("", "isCorporate");
                // Every passenger of every type is marked as corporate, with the current user id
                // attached.
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Adult");
            }

            for (Passenger _pax_CHD : flightsSearchParam.getTravellersOccupancy().getChild()) {
                serializer.startTag("", "Child");
                serializer.startTag("", "LocalId");
                serializer.text("CHD" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("CHD");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getTitle()));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getLastName()));
                serializer.endTag("", "LastName");
                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getAge()));
                serializer.endTag("", "Age");


                // ============= for dates==========
                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_CHD.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_CHD.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                // For children, the airline code and the frequent flier number go into two
                // separate fflierNo elements. Adults carry both attributes on a single element.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_CHD.getAircode()));
                }
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_CHD.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getPassportNumber()));
                serializer.endTag("", "Passport");
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // Same nationality mapping as for adults: "INR" in any case becomes "IN".
                if (TextUtility.checkIsStringEmpty(_pax_CHD.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_CHD.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                serializer.text("" + _pax_CHD.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_CHD.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getEmailAddress()));
                serializer.endTag("", "Email");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_CHD.getPhoneNumber()));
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
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Child");
            }

            for (Passenger _pax_INF : flightsSearchParam.getTravellersOccupancy().getInfants()) {
                serializer.startTag("", "Infant");
                serializer.startTag("", "LocalId");
                serializer.text("INF" + (i + 1));
                i++;

                serializer.endTag("", "LocalId");
                serializer.startTag("", "Type");
                serializer.text("INF");
                serializer.endTag("", "Type");
                serializer.startTag("", "Title");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getTitle()));
                serializer.endTag("", "Title");
                serializer.startTag("", "FirstName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getFirstName()));
                serializer.endTag("", "FirstName");
                serializer.startTag("", "LastName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getLastName()));
                serializer.endTag("", "LastName");
                serializer.startTag("", "Age");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getAge()));
                serializer.endTag("", "Age");


                // ============= for dates==========
                serializer.startTag("", "DateOfBirth");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty("" + _pax_INF.getDob())));
                serializer.endTag("", "DateOfBirth");

                serializer.startTag("", "Meal");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getMeal()));
                serializer.endTag("", "Meal");
                serializer.startTag("", "MealName");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getMealName()));
                serializer.endTag("", "MealName");
                serializer.startTag("", "Seat");
                serializer.text(TextUtility.checkIsStringEmpty("" + _pax_INF.getSeat()));
                serializer.endTag("", "Seat");
                serializer.startTag("", "SeatName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSeatName()));
                serializer.endTag("", "SeatName");
                serializer.startTag("", "SpecialRequest");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSpecialRequest()));
                serializer.endTag("", "SpecialRequest");
                serializer.startTag("", "SpecreqName");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getSpecreqName()));
                serializer.endTag("", "SpecreqName");

                // For infants, as for children, Aircode and ffno sit on two separate fflierNo
                // elements.
                serializer.startTag("", "FrequentFlierno");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "Aircode", TextUtility.checkIsStringEmpty(_pax_INF.getAircode()));
                }
                serializer.endTag("", "fflierNo");
                serializer.startTag("", "fflierNo");
                {
                    serializer.attribute("", "ffno", TextUtility.checkIsStringEmpty(_pax_INF.getFfno()));
                }
                serializer.endTag("", "fflierNo");
                serializer.endTag("", "FrequentFlierno");

                serializer.startTag("", "Passport");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getPassportNumber()));
                serializer.endTag("", "Passport");
                serializer.startTag("", "IdNumber");
                serializer.endTag("", "IdNumber");

                serializer.startTag("", "PPNat");
                // Same nationality mapping as for adults: "INR" in any case becomes "IN".
                if (TextUtility.checkIsStringEmpty(_pax_INF.getNationality().getCountryCode()).equalsIgnoreCase("INR")) {
                    serializer.text("IN");
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getNationality().getCountryCode()));
                }
                serializer.endTag("", "PPNat");

                serializer.startTag("", "DOB");
                serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(_pax_INF.getDob())));
                serializer.endTag("", "DOB");
                serializer.startTag("", "PPICnt");
                serializer.text("" + _pax_INF.getPassport_IssuingCountry());
                serializer.endTag("", "PPICnt");
                serializer.startTag("", "ExpireDate");
                serializer.text("" + DateHelper.changeDateFormat(_pax_INF.getPassportExpiryDate()));
                serializer.endTag("", "ExpireDate");
                serializer.startTag("", "Email");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getEmailAddress()));
                serializer.endTag("", "Email");
                // In infant entries, ISDCode comes before Phone. Adult and child entries write
                // Phone first.
                serializer.startTag("", "ISDCode");
                serializer.text("");
                serializer.endTag("", "ISDCode");
                serializer.startTag("", "Phone");
                serializer.text(TextUtility.checkIsStringEmpty(_pax_INF.getPhoneNumber()));
                serializer.endTag("", "Phone");


                serializer.startTag("", "InfAsso");
                serializer.text("");
                serializer.endTag("", "InfAsso");
                serializer.startTag("", "Corporate_UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("", "Corporate_UserId");
                serializer.startTag("", "isCorporate");
                serializer.text("True");
                serializer.endTag("", "isCorporate");
                serializer.endTag("", "Infant");
            }
            serializer.endTag("", "PassengerInfo");

            serializer.startTag("", "GetTicketInfo");
            // Ticket info is not requested, and TicketInfoWaitTime is left empty.
            serializer.text("False");
            serializer.endTag("", "GetTicketInfo");

            serializer.startTag("", "TicketInfoWaitTime");
            serializer.endTag("", "TicketInfoWaitTime");

            // Fl_RoundTripDetails Splits
            serializer.startTag("", "OutboundSelIndex");
            {
                // The selected fare index is sent twice for each leg, once as the XIndex attribute
                // and once as the element text. Both come from the same field.
                serializer.attribute("", "XIndex", Fl_Rtrip_Req.getFl_OutBound().XIndex);
                serializer.text(Fl_Rtrip_Req.getFl_OutBound().XIndex);
            }
            serializer.endTag("", "OutboundSelIndex");

            serializer.startTag("", "InboundSelIndex");
            {
                // The inbound leg mirrors the outbound one: the same XIndex is written as both
                // attribute and text.
                serializer.attribute("", "XIndex", Fl_Rtrip_Req.getFl_InBound().XIndex);
                serializer.text(Fl_Rtrip_Req.getFl_InBound().XIndex);
            }
            serializer.endTag("", "InboundSelIndex");

            //=========Payment details============
            serializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
            // Full payment details are sent only when a card object exists and has a non-empty
            // total amount. Otherwise the else branch writes the same tags with blank values, the
            // company currency and a book ROE of "1".
            if (selectPaymentMode != null && !TextUtils.isEmpty(selectPaymentMode.getTotalPayAmount())) {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text(selectPaymentMode.getMerchantDetails());
                serializer.endTag("", "MerchantDetailId");

                serializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text(selectPaymentMode.getTotalPayAmount());
                serializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("", "CCCharge");
                // cCharge is a static field read when the request is built, so it holds whatever
                // the card screen last stored. Both branches send it.
                serializer.text("" + CyberCredit_Debit_View.cCharge);
                serializer.endTag("", "CCCharge");

                serializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(selectPaymentMode.getPGName()));
                serializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                serializer.text(selectPaymentMode.getPaymentCode());
                serializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                serializer.text(selectPaymentMode.getMECode());
                serializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                // The take-payment flag is always "False" in both branches.
                serializer.text("False");
                serializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // The card code joins four values with hyphens in this order. For example,
                // cardCode "VI", paymentCode "P1", merchant "12" and mode "CC" give "VI-P1-12-CC".
                // HR_RS_CARD_TYPE below sends the same joined string.
                serializer.text(selectPaymentMode.getCardCode() + "-" + selectPaymentMode.getPaymentCode() + "-" + selectPaymentMode.getMerchantDetails() + "-" + paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_CARD_CODE);


                serializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(selectPaymentMode.getCardNumber());
                serializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                serializer.text(selectPaymentMode.getCardName());
                serializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                serializer.text(selectPaymentMode.getCardCode() + "-" + selectPaymentMode.getPaymentCode() + "-" + selectPaymentMode.getMerchantDetails() + "-" + paymentMode);
                serializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("", StaticConstant.HR_RS_CVV);
                // The CVV element is always written empty in both branches.
                serializer.text("");
                serializer.endTag("", StaticConstant.HR_RS_CVV);

                serializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text(selectPaymentMode.getCardName());
                serializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // A one-digit month is padded to two digits, so "3" becomes "03". A value of
                // length 2 is kept as is, and an empty month stays empty. A null month throws, and
                // the method then returns "".
                if (selectPaymentMode.getExpMonth().length() == 1) {
                    serializer.text("0" + selectPaymentMode.getExpMonth());
                } else {
                    serializer.text(selectPaymentMode.getExpMonth());
                }
                serializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                serializer.text(selectPaymentMode.getExpYear());
                serializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                // A PNR is always requested, whether or not card details are present.
                serializer.text("True");
                serializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text(selectPaymentMode.getAutoRefund());
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(selectPaymentMode.getPGCurrency());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                serializer.text(selectPaymentMode.getBookROE());
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);

            } else {
                serializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentMode));
                serializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("", "MerchantDetailId");
                serializer.text("");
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
                // In this branch, AutoReFund is written as an empty element with no text.
                serializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                // With no card amount, the booking rate of exchange defaults to "1" and the PG
                // currency falls back to the company currency.
                serializer.text("1");
                serializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            serializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
            serializer.text("");
            serializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

            serializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
            serializer.text("");
            serializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("", StaticConstant.HR_RS_PG_NAME_SSL);
            // The SSL gateway name is read from the card's PGName field directly rather than
            // through its getter. It is sent even when the amount is empty, as long as a card
            // object exists.
            if (selectPaymentMode != null) {
                serializer.text(TextUtility.checkIsStringEmpty(selectPaymentMode.PGName));
            } else {
                serializer.text("");
            }

            serializer.endTag("", StaticConstant.HR_RS_PG_NAME_SSL);

            serializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);


            serializer.startTag("", "PGTransCode");

            serializer.startTag("", "PG_TransactionId");
            serializer.text("");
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

            serializer.startTag("", "Transaction_Amount");
            serializer.text("");
            serializer.endTag("", "Transaction_Amount");
            serializer.startTag("", "Transaction_Date");

            // The transaction date is the current date at the moment the request is serialized,
            // not the date of any payment.
            serializer.text(DateHelper.getCurrentDate());
            serializer.endTag("", "Transaction_Date");
            serializer.startTag("", "Transaction_Status");
            // The transaction status starts at "0" and all gateway response fields are empty,
            // because no payment result exists yet when the request is built.
            serializer.text("0");
            serializer.endTag("", "Transaction_Status");
            serializer.startTag("", "Transaction_Type");
            serializer.text("PAYMENT");
            serializer.endTag("", "Transaction_Type");


            serializer.startTag("", "PG_ResponseCode");
            serializer.text("");
            serializer.endTag("", "PG_ResponseCode");
            serializer.startTag("", "PG_ResponseMessage");
            serializer.text("");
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
            // The server name is the company URL including the scheme. The same value is sent
            // again inside EmailDetails.
            serializer.text(TextUtility.checkIsStringEmpty("" + BaseNetwork.getCompanyURL_withHTTP(mContext)));
            serializer.endTag("", "servername");

            serializer.endTag("", "PGTransCode");



            // Client details
            serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
            serializer.startTag("", StaticConstant.HR_RS_EMAIL);
            // Client contact fields come from the round-trip request's client info, not from the
            // passenger entries above.
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getEmail()));
            serializer.endTag("", StaticConstant.HR_RS_EMAIL);
            serializer.startTag("", StaticConstant.HR_RS_MOBILE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getPhone()));
            serializer.endTag("", StaticConstant.HR_RS_MOBILE);
            serializer.startTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getClientID()));
            serializer.endTag("", StaticConstant.HR_RS_CLIENT_ID);
            serializer.startTag("", StaticConstant.HR_RS_TITLE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getTitle()));
            serializer.endTag("", StaticConstant.HR_RS_TITLE);
            serializer.startTag("", StaticConstant.HR_RS_F_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getFName()));
            serializer.endTag("", StaticConstant.HR_RS_F_NAME);
            serializer.startTag("", StaticConstant.HR_RS_L_NAME);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getLName()));
            serializer.endTag("", StaticConstant.HR_RS_L_NAME);
            serializer.startTag("", StaticConstant.HR_RS_CITY);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getCityCode()));
            serializer.endTag("", StaticConstant.HR_RS_CITY);
            serializer.startTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            // The country code element is filled from the city name getter, and the state code
            // element below from the state name.
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getCityName()));
            serializer.endTag("", StaticConstant.HR_RS_COUNTRY_CODE);
            serializer.startTag("", StaticConstant.HR_RS_STATE_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getStateName()));
            serializer.endTag("", StaticConstant.HR_RS_STATE_CODE);
            serializer.startTag("", StaticConstant.HR_RS_POSTAL_CODE);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getPostCode()));
            serializer.endTag("", StaticConstant.HR_RS_POSTAL_CODE);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS1);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress1()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS1);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS2);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress2()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS2);
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS3);
            serializer.text(TextUtility.checkIsStringEmpty(Fl_Rtrip_Req.getClientInfo().getAddress3()));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS3);

            // Address4 is a list that is joined with a space after every entry, so ["A", "B"]
            // becomes "A B ". An empty list gives "", and the loop fails if getAddress4() returns
            // null.
            String ADDRESS4 = "";
            for (int j = 0; j < Fl_Rtrip_Req.getClientInfo().getAddress4().size(); j++) {
                ADDRESS4 = ADDRESS4 + (String) Fl_Rtrip_Req.getClientInfo().getAddress4().get(j) + " ";
            }
            serializer.startTag("", StaticConstant.HR_RS_ADDRESS4);
            serializer.text(TextUtility.checkIsStringEmpty(ADDRESS4));
            serializer.endTag("", StaticConstant.HR_RS_ADDRESS4);

            serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            // The outer EmailDetails element contains an inner element with the same tag name, and
            // that inner element carries the joined Address4 text.
            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_EmailDetails);
            serializer.text(TextUtility.checkIsStringEmpty(ADDRESS4));
            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);

            serializer.startTag("", StaticConstant.HR_RS_ServerName);
            serializer.text(TextUtility.checkIsStringEmpty("" + BaseNetwork.getCompanyURL_withHTTP(mContext)));
            serializer.endTag("", StaticConstant.HR_RS_ServerName);

            serializer.startTag("", StaticConstant.HR_RS_BCC_Email);
            // The CC and BCC support addresses are read from static fields at build time.
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
            serializer.endTag("", StaticConstant.HR_RS_BCC_Email);

            serializer.startTag("", StaticConstant.HR_RS_CC_Email);
            serializer.text("" + BaseNetwork.FLIGHT_SUPPORT_CC_Email);
            serializer.endTag("", StaticConstant.HR_RS_CC_Email);

            serializer.endTag("", StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("", StaticConstant.HR_RS_QlHit);
            // QlHit and Drop_LCC_UC are always "False".
            serializer.text("False");
            serializer.endTag("", StaticConstant.HR_RS_QlHit);


            serializer.startTag("", StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");
            serializer.endTag("", StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);
            // This flag asks for the booking to be dropped when the payment gateway fails.
            serializer.text("True");
            serializer.endTag("", StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);
            // A GDS PNR is created before payment for every mode except "ACCOUNT BALANCE", matched
            // in any case. A null paymentMode throws here, and the method then returns "".
            if (paymentMode.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }
            serializer.endTag("", StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            serializer.endTag("", "BookRequest");
            // endDocument closes any tags that are still open and flushes the writer, so the
            // string below is complete only after this call.
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when an exception was caught above. Callers receive an empty string
        // and no error.
        return "";
    }

}
