package in.brilemex.travog.Enitity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

public class FlightsSearchParam implements Serializable{

    // Credentials sent in the MasterDetails block of the booking request
    private String UserName = "sample_agent";
    private String Password = "YOUR_PASSWORD";

    public String WriteFlightBookingXmlSSL(Context context, FlightsSearchParam flightsSearchParam, CompInfo compInfo, FlightListEntity flightListEntity, String paymentName, Card card){
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {

            serializer.setOutput(writer);

            serializer.startDocument("UTF-8",null);
            serializer.startTag("","BookRequest");

            {
                serializer.startTag("","MasterDetails");

                serializer.startTag("","AffiliateID");
                serializer.text("0");
                serializer.endTag("","AffiliateID");

                serializer.startTag("","PolicyID");
                serializer.text("" + flightsSearchParam.getPolicyID());
                serializer.endTag("","PolicyID");

                serializer.startTag("","CompanyId");
                serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
                serializer.endTag("","CompanyId");

                serializer.startTag("","LanguageCode");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("","LanguageCode");

                serializer.startTag("","CustomerSearchLocation");
                serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFl_LanguageCode()));
                serializer.endTag("","CustomerSearchLocation");

                serializer.startTag("","CustomerRequestedCurrency");
                serializer.attribute("","Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.attribute("","ROE",flightListEntity.ROE+"");
                serializer.endTag("","CustomerRequestedCurrency");

                serializer.startTag("","CurrencyCode");
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("","CurrencyCode");

                serializer.startTag("","SessionId");
                serializer.text(flightsSearchParam.getSessionId());
                serializer.endTag("","SessionId");

                serializer.startTag("","UserName");
                serializer.text(UserName);
                serializer.endTag("","UserName");

                serializer.startTag("","Password");
                serializer.text(Password);
                serializer.endTag("","Password");

                serializer.startTag("","AccountNo");
                serializer.text("");
                serializer.endTag("","AccountNo");

                serializer.startTag("","HITURL");
                serializer.text(BaseNetwork.getFlightURL(context));
                serializer.endTag("","HITURL");

                serializer.startTag("","SalesChannel");
                serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
                serializer.endTag("","SalesChannel");

                serializer.startTag("","BranchId");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getBranchId());
                serializer.endTag("","BranchId");

                serializer.startTag("","BookingRef");
                serializer.text("");
                serializer.endTag("","BookingRef");


                serializer.startTag("","SubAgent");

                {
                    serializer.startTag("","Id");
                    serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                    serializer.endTag("","Id");

                    serializer.startTag("","Level");
                    serializer.text("1");
                    serializer.endTag("","Level");

                    serializer.startTag("","SABranchId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
                    serializer.endTag("","SABranchId");

                    serializer.startTag("","SAUserID");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("","SAUserID");

                    serializer.startTag("","CorporateAgent");
                    if(ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true"))
                        serializer.text("1");
                    else
                        serializer.text("0");
                    serializer.endTag("","CorporateAgent");

                }

                serializer.endTag("","SubAgent");

                serializer.startTag("","UserId");
                serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","UserId");

                serializer.endTag("","MasterDetails");
            }

            serializer.startTag("","Journey");
            serializer.attribute("","DomAsInt","false");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()));
            serializer.endTag("","Journey");

            serializer.startTag("","SearchType");
            serializer.text(TextUtility.checkIsStringEmpty(flightsSearchParam.getFlightType()));
            serializer.endTag("","SearchType");

            serializer.startTag("","ResponseType");
            serializer.text("JSON");
            serializer.endTag("","ResponseType");


            {
                serializer.startTag("","PassengerInfo");

                serializer.startTag("","NoOfAdult");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getAdult().size());
                serializer.endTag("","NoOfAdult");

                serializer.startTag("","NoOfChild");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getChild().size());
                serializer.endTag("","NoOfChild");

                serializer.startTag("","NoOfInfant");
                serializer.text(""+flightsSearchParam.getTravellersOccupancy().getInfants().size());
                serializer.endTag("","NoOfInfant");

                int count1 = 0;

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getAdult()){

                    serializer.startTag("","Adult");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("ADT"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("ADT");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle().replace(".","")));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat() + ""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName() + ""));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest() + ""));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName() + ""));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");
                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassport_Num()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");
                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");


                    serializer.startTag("","Corporate_UserId");
                    serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
                    serializer.endTag("","Corporate_UserId");

                    serializer.startTag("","isCorporate");
                    serializer.text("True");
                    serializer.endTag("","isCorporate");

                    serializer.startTag("","Document");
                    serializer.attribute("","Type","");
                    serializer.text("");
                    serializer.endTag("","Document");


                    if(passenger.getMealOutBound().size()>0){

                        serializer.startTag("","MealCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Meal");
                                serializer.text(""+((Meal) passenger.getMealOutBound().get(0)).getMealCode());
                                serializer.endTag("","Meal");

                                serializer.startTag("","MealName");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealDescription());
                                serializer.endTag("","MealName");

                                serializer.startTag("","MealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealPrice());
                                serializer.endTag("","MealPrice");

                                serializer.startTag("","SupMealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getSupMealPrice());
                                serializer.endTag("","SupMealPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getMealInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Meal");
                                    serializer.text(""+((Meal) passenger.getMealInbound().get(0)).getMealCode());
                                    serializer.endTag("","Meal");

                                    serializer.startTag("","MealName");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealDescription());
                                    serializer.endTag("","MealName");

                                    serializer.startTag("","MealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealPrice());
                                    serializer.endTag("","MealPrice");

                                    serializer.startTag("","SupMealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getSupMealPrice());
                                    serializer.endTag("","SupMealPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","MealCharges");

                    }


                    if(passenger.getBaggageOutBound().size()>0){

                        serializer.startTag("","BaggageCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Baggage");
                                serializer.text(""+((Baggage) passenger.getBaggageOutBound().get(0)).getCode());
                                serializer.endTag("","Baggage");

                                serializer.startTag("","BaggageName");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getDescription());
                                serializer.endTag("","BaggageName");

                                serializer.startTag("","BaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getBaggagePrice());
                                serializer.endTag("","BaggagePrice");

                                serializer.startTag("","SupBaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getSupBaggagePrice());
                                serializer.endTag("","SupBaggagePrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getBaggageInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Baggage");
                                    serializer.text(""+((Baggage) passenger.getBaggageInbound().get(0)).getCode());
                                    serializer.endTag("","Baggage");

                                    serializer.startTag("","BaggageName");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getDescription());
                                    serializer.endTag("","BaggageName");

                                    serializer.startTag("","BaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getBaggagePrice());
                                    serializer.endTag("","BaggagePrice");

                                    serializer.startTag("","SupBaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getSupBaggagePrice());
                                    serializer.endTag("","SupBaggagePrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","BaggageCharges");

                    }

                    if(passenger.getSeatOutBound().size()>0){

                        serializer.startTag("","SeatCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Seat");
                                serializer.text(""+((Seat) passenger.getSeatOutBound().get(0)).getCode());
                                serializer.endTag("","Seat");

                                serializer.startTag("","SeatName");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getDescription());
                                serializer.endTag("","SeatName");

                                serializer.startTag("","SeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSeatPrice());
                                serializer.endTag("","SeatPrice");

                                serializer.startTag("","SupSeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSupSeatPrice());
                                serializer.endTag("","SupSeatPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getSeatInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Seat");
                                    serializer.text(""+((Seat) passenger.getSeatInbound().get(0)).getCode());
                                    serializer.endTag("","Seat");

                                    serializer.startTag("","SeatName");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getDescription());
                                    serializer.endTag("","SeatName");

                                    serializer.startTag("","SeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSeatPrice());
                                    serializer.endTag("","SeatPrice");

                                    serializer.startTag("","SupSeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSupSeatPrice());
                                    serializer.endTag("","SupSeatPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","SeatCharges");

                    }


                    Logger.i("Document>  asdf","");

                    serializer.endTag("","Adult");
                }

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getChild()){

                    serializer.startTag("","Child");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("CHD"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("CHD");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle()));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat() + ""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName()));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest()));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName()));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.endTag("","fflierNo");

                        serializer.startTag("","fflierNo");
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");

                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassportNumber()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");

                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");



                    if(passenger.getMealOutBound().size()>0){

                        serializer.startTag("","MealCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Meal");
                                serializer.text(""+((Meal) passenger.getMealOutBound().get(0)).getMealCode());
                                serializer.endTag("","Meal");

                                serializer.startTag("","MealName");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealDescription());
                                serializer.endTag("","MealName");

                                serializer.startTag("","MealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getMealPrice());
                                serializer.endTag("","MealPrice");

                                serializer.startTag("","SupMealPrice");
                                serializer.text(((Meal) passenger.getMealOutBound().get(0)).getSupMealPrice());
                                serializer.endTag("","SupMealPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getMealInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Meal");
                                    serializer.text(""+((Meal) passenger.getMealInbound().get(0)).getMealCode());
                                    serializer.endTag("","Meal");

                                    serializer.startTag("","MealName");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealDescription());
                                    serializer.endTag("","MealName");

                                    serializer.startTag("","MealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getMealPrice());
                                    serializer.endTag("","MealPrice");

                                    serializer.startTag("","SupMealPrice");
                                    serializer.text(((Meal) passenger.getMealInbound().get(0)).getSupMealPrice());
                                    serializer.endTag("","SupMealPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","MealCharges");

                    }


                    if(passenger.getBaggageOutBound().size()>0){

                        serializer.startTag("","BaggageCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Baggage");
                                serializer.text(""+((Baggage) passenger.getBaggageOutBound().get(0)).getCode());
                                serializer.endTag("","Baggage");

                                serializer.startTag("","BaggageName");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getDescription());
                                serializer.endTag("","BaggageName");

                                serializer.startTag("","BaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getBaggagePrice());
                                serializer.endTag("","BaggagePrice");

                                serializer.startTag("","SupBaggagePrice");
                                serializer.text(((Baggage) passenger.getBaggageOutBound().get(0)).getSupBaggagePrice());
                                serializer.endTag("","SupBaggagePrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getBaggageInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Baggage");
                                    serializer.text(""+((Baggage) passenger.getBaggageInbound().get(0)).getCode());
                                    serializer.endTag("","Baggage");

                                    serializer.startTag("","BaggageName");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getDescription());
                                    serializer.endTag("","BaggageName");

                                    serializer.startTag("","BaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getBaggagePrice());
                                    serializer.endTag("","BaggagePrice");

                                    serializer.startTag("","SupBaggagePrice");
                                    serializer.text(((Baggage) passenger.getBaggageInbound().get(0)).getSupBaggagePrice());
                                    serializer.endTag("","SupBaggagePrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","BaggageCharges");

                    }

                    if(passenger.getSeatOutBound().size()>0){

                        serializer.startTag("","SeatCharges");

                        {
                            serializer.startTag("","Outbound");
                            serializer.attribute("","Title","");

                            {
                                serializer.startTag("","Seat");
                                serializer.text(""+((Seat) passenger.getSeatOutBound().get(0)).getCode() );
                                serializer.endTag("","Seat");

                                serializer.startTag("","SeatName");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getDescription());
                                serializer.endTag("","SeatName");

                                serializer.startTag("","SeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSeatPrice());
                                serializer.endTag("","SeatPrice");

                                serializer.startTag("","SupSeatPrice");
                                serializer.text(((Seat) passenger.getSeatOutBound().get(0)).getSupSeatPrice());
                                serializer.endTag("","SupSeatPrice");

                            }

                            serializer.endTag("","Outbound");

                            if(flightListEntity.flightRS_rsegs.size()>1 && passenger.getSeatInbound().size()>0){

                                serializer.startTag("","Inbound");
                                serializer.attribute("","Title","");

                                {
                                    serializer.startTag("","Seat");
                                    serializer.text(""+((Seat) passenger.getSeatInbound().get(0)).getCode() );
                                    serializer.endTag("","Seat");

                                    serializer.startTag("","SeatName");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getDescription());
                                    serializer.endTag("","SeatName");

                                    serializer.startTag("","SeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSeatPrice());
                                    serializer.endTag("","SeatPrice");

                                    serializer.startTag("","SupSeatPrice");
                                    serializer.text(((Seat) passenger.getSeatInbound().get(0)).getSupSeatPrice());
                                    serializer.endTag("","SupSeatPrice");

                                }

                                serializer.endTag("","Inbound");

                            }

                        }

                        serializer.endTag("","SeatCharges");

                    }


                    serializer.endTag("","Child");

                }

                for(Passenger passenger: flightsSearchParam.getTravellersOccupancy().getInfants()){

                    serializer.startTag("","Infant");

                    serializer.startTag("","LocalId");
                    count1++;
                    serializer.text("INF"+count1);
                    serializer.endTag("","LocalId");

                    serializer.startTag("","Type");
                    serializer.text("INF");
                    serializer.endTag("","Type");

                    serializer.startTag("","Title");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getTitle()));
                    serializer.endTag("","Title");

                    serializer.startTag("","FirstName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                    serializer.endTag("","FirstName");

                    serializer.startTag("","LastName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                    serializer.endTag("","LastName");

                    serializer.startTag("","Age");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getAge() + ""));
                    serializer.endTag("","Age");

                    serializer.startTag("","DateOfBirth");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob() + "")));
                    serializer.endTag("","DateOfBirth");

                    serializer.startTag("","Meal");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMeal() + ""));
                    serializer.endTag("","Meal");

                    serializer.startTag("","MealName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getMealName() + ""));
                    serializer.endTag("","MealName");

                    serializer.startTag("","Seat");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeat()+""));
                    serializer.endTag("","Seat");

                    serializer.startTag("","SeatName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSeatName()));
                    serializer.endTag("","SeatName");

                    serializer.startTag("","SpecialRequest");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecialRequest()));
                    serializer.endTag("","SpecialRequest");

                    serializer.startTag("","SpecreqName");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getSpecreqName()));
                    serializer.endTag("","SpecreqName");


                    serializer.startTag("","FrequentFlierno");

                    {
                        serializer.startTag("","fflierNo");
                        serializer.attribute("","Aircode",TextUtility.checkIsStringEmpty(passenger.getAircode()));
                        serializer.attribute("","ffno",TextUtility.checkIsStringEmpty(passenger.getFfno()));
                        serializer.endTag("","fflierNo");
                    }

                    serializer.endTag("","FrequentFlierno");

                    serializer.startTag("","Passport");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPassportNumber()));
                    serializer.endTag("","Passport");

                    serializer.startTag("","IdNumber");
                    serializer.endTag("","IdNumber");

                    serializer.startTag("","PPNat");
                    if (TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()).equalsIgnoreCase("INR")){
                        serializer.text("IN");
                    } else {
                        serializer.text(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                    }
                    serializer.endTag("","PPNat");

                    serializer.startTag("","DOB");
                    serializer.text(DateHelper.changeDateFormat(TextUtility.checkIsStringEmpty(passenger.getDob())));
                    serializer.endTag("","DOB");

                    serializer.startTag("","PPICnt");
                    serializer.text(""+passenger.getPassport_IssuingCountry());
                    serializer.endTag("","PPICnt");

                    serializer.startTag("","ExpireDate");
                    serializer.text(""+DateHelper.changeDateFormat(passenger.getPassportExpiryDate()));
                    serializer.endTag("","ExpireDate");

                    serializer.startTag("","Email");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getEmailAddress()));
                    serializer.endTag("","Email");

                    serializer.startTag("","ISDCode");
                    serializer.text("");
                    serializer.endTag("","ISDCode");


                    serializer.startTag("","Phone");
                    serializer.text(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                    serializer.endTag("","Phone");

                    serializer.startTag("","InfAsso");
                    serializer.text("");
                    serializer.endTag("","InfAsso");



                    serializer.endTag("","Infant");

                }



                serializer.endTag("","PassengerInfo");
            }

            serializer.startTag("","GetTicketInfo");
            serializer.text("false");
            serializer.endTag("","GetTicketInfo");

            serializer.startTag("","TicketInfoWaitTime");
            serializer.endTag("","TicketInfoWaitTime");

            serializer.startTag("","OutboundSelIndex");
            serializer.attribute("","XIndex",flightListEntity.XIndex);
            serializer.text(flightListEntity.XIndex);
            serializer.endTag("","OutboundSelIndex");

            if(!TextUtility.checkIsStringEmpty(flightsSearchParam.getJOURNEY().getJOURNEY()).equalsIgnoreCase("Domestic")){

                serializer.startTag("","InboundSelIndex");
                serializer.text("");
                serializer.endTag("","InboundSelIndex");
            }

            serializer.startTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);

            if(card!=null&&!TextUtils.isEmpty(card.getTotalPayAmount())){

                serializer.startTag("",StaticConstant.HR_RS_PAY_MODE);
                serializer.text(paymentName);
                serializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("","MerchantDetailId");
                serializer.text(card.getMerchantDetails());
                serializer.endTag("","MerchantDetailId");

                serializer.startTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text(card.getTotalPayAmount());
                serializer.endTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("","CCCharge");
                serializer.text(""+ CyberCredit_Debit_View.cCharge);
                serializer.endTag("","CCCharge");

                serializer.startTag("",StaticConstant.HR_RS_PG_NAME);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getPGName()));
                serializer.endTag("",StaticConstant.HR_RS_PG_NAME);

                serializer.startTag("",StaticConstant.HR_RS_PG_CODE);
                serializer.text(""+ card.getPG_ID());
                serializer.endTag("",StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ME_CODE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getMECode()));
                serializer.endTag("",StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("",StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("",StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("",StaticConstant.HR_RS_CARD_CODE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardCode())+ "-" + TextUtility.checkIsStringEmpty(card.getPG_ID()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardNumber()));
                serializer.endTag("",StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NAME);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("",StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CARD_TYPE);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardCode()) + "-" + TextUtility.checkIsStringEmpty(card.getPG_ID()) + "-" + TextUtility.checkIsStringEmpty(card.getMerchantDetails()) + "-" + TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("",StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CVV);

                serializer.startTag("",StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getCardName()));
                serializer.endTag("",StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("",StaticConstant.HR_RS_EXP_MONTH);
                if(card.getExpMonth().length()==1) {
                    serializer.text("0" + TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }else{
                    serializer.text(""+ TextUtility.checkIsStringEmpty(card.getExpMonth()));
                }
                serializer.endTag("",StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("",StaticConstant.HR_RS_EXP_YEAR);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getExpYear()));
                serializer.endTag("",StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("",StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("",StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("",StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getAutoRefund()));
                serializer.endTag("",StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("",StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getPGCurrency()));
                serializer.endTag("",StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("",StaticConstant.HR_RS_BOOKROK);
                serializer.text(""+ TextUtility.checkIsStringEmpty(card.getBookROE()));
                serializer.endTag("",StaticConstant.HR_RS_BOOKROK);

            }else{

                serializer.startTag("",StaticConstant.HR_RS_PAY_MODE);
                serializer.text(TextUtility.checkIsStringEmpty(paymentName));
                serializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                serializer.startTag("","MerchantDetailId");
                serializer.text("");
                serializer.endTag("","MerchantDetailId");

                serializer.startTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                serializer.startTag("","CCCharge");
                serializer.text(""+ CyberCredit_Debit_View.cCharge);
                serializer.endTag("","CCCharge");

                serializer.startTag("",StaticConstant.HR_RS_PG_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_PG_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ME_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_ME_CODE);

                serializer.startTag("",StaticConstant.HR_RS_TAKE_PAYMENT);
                serializer.text("False");
                serializer.endTag("",StaticConstant.HR_RS_TAKE_PAYMENT);

                serializer.startTag("",StaticConstant.HR_RS_CARD_CODE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_CODE);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NUMBER);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_NUMBER);

                serializer.startTag("",StaticConstant.HR_RS_CARD_NAME);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CARD_TYPE);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CARD_TYPE);

                serializer.startTag("",StaticConstant.HR_RS_CVV);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_CVV);

                serializer.startTag("",StaticConstant.HR_RS_NAME_ON_CARD);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_NAME_ON_CARD);

                serializer.startTag("",StaticConstant.HR_RS_EXP_MONTH);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_EXP_MONTH);

                serializer.startTag("",StaticConstant.HR_RS_EXP_YEAR);
                serializer.text("");
                serializer.endTag("",StaticConstant.HR_RS_EXP_YEAR);

                serializer.startTag("",StaticConstant.HR_RS_GEN_PNR);
                serializer.text("True");
                serializer.endTag("",StaticConstant.HR_RS_GEN_PNR);

                serializer.startTag("",StaticConstant.HR_RS_AUTO_RE_FUND);
                serializer.endTag("",StaticConstant.HR_RS_AUTO_RE_FUND);

                serializer.startTag("",StaticConstant.HR_RS_PGCURRENCY);
                serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
                serializer.endTag("",StaticConstant.HR_RS_PGCURRENCY);

                serializer.startTag("",StaticConstant.HR_RS_BOOKROK);
                serializer.text(""+1);
                serializer.endTag("",StaticConstant.HR_RS_BOOKROK);

            }

            serializer.startTag("",StaticConstant.HR_RS_AUTH_CODE);

            if(card!=null && card.getPGName().contains("QLPG")){
                serializer.text("1234567890");
            }else {
                serializer.text("");
            }

            serializer.endTag("",StaticConstant.HR_RS_AUTH_CODE);

            serializer.startTag("",StaticConstant.HR_RS_TRANSACTION_ID);

            if(card!=null && card.getPGName().contains("QLPG")){
                serializer.text("58293420842");
            }else {
                serializer.text("");
            }

            serializer.endTag("",StaticConstant.HR_RS_TRANSACTION_ID);

            serializer.startTag("",StaticConstant.HR_RS_PG_NAME_SSL);

            if(card!=null) {
                serializer.text(TextUtility.checkIsStringEmpty(card.PGName));
            }else{
                serializer.text("");
            }
            serializer.endTag("",StaticConstant.HR_RS_PG_NAME_SSL);


            serializer.startTag("","PGTransCode");
            {
                serializer.startTag("","Transaction_Amount");
                if(card!=null) {
                    serializer.text(card.getTotalPayAmount());
                }else{
                    serializer.text("");
                }
                serializer.endTag("","Transaction_Amount");

                serializer.startTag("","Transaction_Date");
                serializer.text(DateHelper.getCurrentDate());
                serializer.endTag("","Transaction_Date");

                serializer.startTag("","Transaction_Status");
                serializer.text("0");
                serializer.endTag("","Transaction_Status");

                serializer.startTag("","Transaction_Type");
                serializer.text("PAYMENT");
                serializer.endTag("","Transaction_Type");

                serializer.startTag("","PG_ResponseCode");
                serializer.text("");
                serializer.endTag("","PG_ResponseCode");

                serializer.startTag("","PG_ResponseMessage");
                serializer.text("");
                serializer.endTag("","PG_ResponseMessage");

                serializer.startTag("","Creator_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","Creator_ID");

                serializer.startTag("","SubAgent_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("","SubAgent_ID");

                serializer.startTag("","IsSendMail");
                serializer.text("1");
                serializer.endTag("","IsSendMail");

                serializer.startTag("","servername");
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("","servername");

                serializer.startTag("","PG_TransactionId");
                serializer.text("");
                serializer.endTag("","PG_TransactionId");

                serializer.startTag("","Card_Type");
                serializer.text("");
                serializer.endTag("","Card_Type");

                serializer.startTag("","Card_Name");
                serializer.text("");
                serializer.endTag("","Card_Name");

                serializer.startTag("","Card_Number");
                serializer.text("");
                serializer.endTag("","Card_Number");

                serializer.startTag("","Card_Expiry");
                serializer.text("");
                serializer.endTag("","Card_Expiry");

                serializer.startTag("","Transaction_Amount");
                serializer.text("");
                serializer.endTag("","Transaction_Amount");

                serializer.startTag("","Transaction_Date");
                serializer.text(DateHelper.getCurrentDate());
                serializer.endTag("","Transaction_Date");

                serializer.startTag("","Transaction_Status");
                serializer.text("1");
                serializer.endTag("","Transaction_Status");

                serializer.startTag("","Transaction_Type");
                serializer.text("PAYMENT");
                serializer.endTag("","Transaction_Type");

                serializer.startTag("","PG_ResponseCode");
                serializer.text("0");
                serializer.endTag("","PG_ResponseCode");

                serializer.startTag("","PG_ResponseMessage");
                serializer.text("Success");
                serializer.endTag("","PG_ResponseMessage");

                serializer.startTag("","Creator_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getUser_ID());
                serializer.endTag("","Creator_ID");

                serializer.startTag("","SubAgent_ID");
                serializer.text(""+ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                serializer.endTag("","SubAgent_ID");

                serializer.startTag("","IsSendMail");
                serializer.text("1");
                serializer.endTag("","IsSendMail");

                serializer.startTag("","servername");
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("","servername");

            }
            serializer.endTag("","PGTransCode");

            serializer.endTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);

            serializer.startTag("",StaticConstant.HR_RS_CLIENT_DETAILS);
            {

                serializer.startTag("",StaticConstant.HR_RS_EMAIL);
                if (TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getEmail()).equalsIgnoreCase("")){
                    serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getUserEmailID()));
                } else {
                    serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getEmail()));
                }
                serializer.endTag("",StaticConstant.HR_RS_EMAIL);

                serializer.startTag("",StaticConstant.HR_RS_MOBILE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getPhone()));
                serializer.endTag("",StaticConstant.HR_RS_MOBILE);

                serializer.startTag("",StaticConstant.HR_RS_CLIENT_ID);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getClientID()));
                serializer.endTag("",StaticConstant.HR_RS_CLIENT_ID);

                serializer.startTag("",StaticConstant.HR_RS_TITLE);
                serializer.text(TextUtility.checkIsStringEmpty("Mr"));
                serializer.endTag("",StaticConstant.HR_RS_TITLE);

                serializer.startTag("",StaticConstant.HR_RS_F_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getFName()));
                serializer.endTag("",StaticConstant.HR_RS_F_NAME);

                serializer.startTag("",StaticConstant.HR_RS_L_NAME);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getLName()));
                serializer.endTag("",StaticConstant.HR_RS_L_NAME);

                serializer.startTag("",StaticConstant.HR_RS_CITY);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getCityCode()));
                serializer.endTag("",StaticConstant.HR_RS_CITY);

                serializer.startTag("",StaticConstant.HR_RS_COUNTRY_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getCityName()));
                serializer.endTag("",StaticConstant.HR_RS_COUNTRY_CODE);

                serializer.startTag("",StaticConstant.HR_RS_STATE_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getStateName()));
                serializer.endTag("",StaticConstant.HR_RS_STATE_CODE);

                serializer.startTag("",StaticConstant.HR_RS_POSTAL_CODE);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getPostCode()));
                serializer.endTag("",StaticConstant.HR_RS_POSTAL_CODE);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS1);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress1()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS1);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS2);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress2()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS2);

                serializer.startTag("",StaticConstant.HR_RS_ADDRESS3);
                serializer.text(TextUtility.checkIsStringEmpty(flightListEntity.getClientInfo().getAddress3()));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS3);
                String value = "";
                for(int i = 0; i < flightListEntity.getClientInfo().getAddress4().size(); i ++){
                    value = value + (String) flightListEntity.getClientInfo().getAddress4().get(i) + " ";
                }
                serializer.startTag("",StaticConstant.HR_RS_ADDRESS4);
                serializer.text(TextUtility.checkIsStringEmpty(value));
                serializer.endTag("",StaticConstant.HR_RS_ADDRESS4);
            }
            serializer.endTag("",StaticConstant.HR_RS_CLIENT_DETAILS);



            serializer.startTag("",StaticConstant.HR_RS_EmailDetails);
            {

                serializer.startTag("",StaticConstant.HR_RS_ServerName);
                serializer.text( TextUtility.checkIsStringEmpty(PreHelper.getDomain(context,"DomainURL")+""));
                serializer.endTag("",StaticConstant.HR_RS_ServerName);

                serializer.startTag("",StaticConstant.HR_RS_BCC_Email);
                serializer.text(""+BaseNetwork.FLIGHT_SUPPORT_BCC_Email);
                serializer.endTag("",StaticConstant.HR_RS_BCC_Email);

                serializer.startTag("",StaticConstant.HR_RS_CC_Email);
                serializer.text(""+BaseNetwork.FLIGHT_SUPPORT_CC_Email);
                serializer.endTag("",StaticConstant.HR_RS_CC_Email);

            }

            serializer.endTag("",StaticConstant.HR_RS_EmailDetails);


            serializer.startTag("",StaticConstant.HR_RS_QlHit);
            serializer.text("False");
            serializer.endTag("",StaticConstant.HR_RS_QlHit);

            serializer.startTag("",StaticConstant.HR_RS_Drop_LCC_UC);
            serializer.text("False");
            serializer.endTag("",StaticConstant.HR_RS_Drop_LCC_UC);

            serializer.startTag("",StaticConstant.HR_RS_DropBooking_WhenPGFails);
            serializer.text("True");
            serializer.endTag("",StaticConstant.HR_RS_DropBooking_WhenPGFails);

            serializer.startTag("",StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            if (paymentName.equalsIgnoreCase("ACCOUNT BALANCE")) {
                serializer.text("False");
            } else {
                serializer.text("True");
            }

            serializer.endTag("",StaticConstant.HR_RS_Create_GDS_PNR_Before_Payment);

            serializer.endTag("","BookRequest");

            serializer.endDocument();

            return writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

}
