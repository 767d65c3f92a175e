package in.brilemex.travog.Enitity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

public class HotelsSearchParam implements Serializable {
    String IpAddress;
    private String UserName = "api_user";
    private String Password = "YOUR_API_PASSWORD";
    private String UserType = "XMobile";
    private String Langugage = "GB";
    private String Offline = "Offline";

    public String WriteGetHotelBookingXml(Activity context, HotelsSearchParam hSParam, RDetail RDetail,String payMentMode,
                                          Card card, String emailID) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            ipAddress();

            xmlSerializer.setOutput(writer);
            // Start Document
            xmlSerializer.startDocument("UTF-8", null);

            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            //Write Header
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", StaticConstant.HR_RS_ServerName);
            xmlSerializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
            xmlSerializer.endTag("", StaticConstant.HR_RS_ServerName);
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(UserName);
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(Password);
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("", "CompId");
            // Sales channel
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
            xmlSerializer.endTag("", "Channel");
            // Customer details

            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            xmlSerializer.endTag("", "CustLocation");

            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.endTag("", "CustCurrency");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(UserType);
            xmlSerializer.endTag("", "UserType");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(Langugage);
            xmlSerializer.endTag("", "Language");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(RDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", StaticConstant.HR_RS_ACCOUNT_NO);
            xmlSerializer.text("" + "");
            xmlSerializer.endTag("", StaticConstant.HR_RS_ACCOUNT_NO);
            //SubAgent Details
            xmlSerializer.startTag("", "SubAgent");
            xmlSerializer.startTag("", "Id");
            xmlSerializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            xmlSerializer.endTag("", "Id");
            xmlSerializer.startTag("", "SAReference");
            xmlSerializer.text("" + "");
            xmlSerializer.endTag("", "SAReference");
            xmlSerializer.startTag("", "SABranchID");

            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
            xmlSerializer.endTag("", "SABranchID");
            xmlSerializer.startTag("", "SAUserID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
            xmlSerializer.endTag("", "SAUserID");
            xmlSerializer.startTag("", "SubChannel");
            xmlSerializer.text(Offline);
            xmlSerializer.endTag("", "SubChannel");

            xmlSerializer.startTag("", "CorporateAgent");
            xmlSerializer.text("" + (ApplicationController.getInstance().getUserInfo().IsCorporateAgent.equalsIgnoreCase("true") ? "1" : "0"));
            xmlSerializer.endTag("", "CorporateAgent");

            xmlSerializer.endTag("", "SubAgent");


            //End Header
            xmlSerializer.endTag("", "Header");

            //Body Tag;

            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(RDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "UserRef");

            xmlSerializer.startTag("", "ResponseType");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "VisitorId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "VisitorId");

            xmlSerializer.startTag("", "CustomerIP");
            xmlSerializer.text(IpAddress);
            xmlSerializer.endTag("", "CustomerIP");

            xmlSerializer.startTag("", "CustomerNationality");
            try {
                xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "CustomerNationality");

            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");

            xmlSerializer.startTag("", StaticConstant.HR_RS_TAG_MASTER);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_LANG_CODE, Langugage);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_COMP_ID, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_CURR_CODE, ApplicationController.getInstance().getUserInfo().getCompCurr());
            xmlSerializer.attribute("", "AffiliateID", "2");
            xmlSerializer.endTag("", StaticConstant.HR_RS_TAG_MASTER);


            xmlSerializer.startTag("", "Stay");
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy_new(hSParam.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy_new(hSParam.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "NON", DateHelper.HS_RQ_d_MMM_yyyy_new(hSParam.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "CityCode", hSParam.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", hSParam.getHotelsSegment().getDestinationCity().getCityName());
            try {
                xmlSerializer.attribute("", "CountryCode", hSParam.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.attribute("", "HotelName", hSParam.getHotelName());
            xmlSerializer.attribute("", "Hcode", hSParam.getHCode());
            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
            xmlSerializer.attribute("", "HIndex", RDetail.getHotel().getHIndex());
            xmlSerializer.startTag("", "Rooms");
            for (Map.Entry<String, RD_Passenger> entry : RDetail.getChooseSelectRoom().entrySet()) {
                for (int k = 0; k < entry.getValue().getRoom().size(); k++) {
                    Room room = entry.getValue().getRoom().get(k);
                    xmlSerializer.startTag("", "Room");
                    xmlSerializer.attribute("", "RIndex", room.getRIndex());
                    if (RDetail.getRateType().equalsIgnoreCase("1")) {
                        for (int i = 0; i < entry.getValue().getRoomOccupancy().size(); i++) {
                            RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(i);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger p : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text("" + String.valueOf(p.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int j = 0; j < roomOccupancy.getAdult().size(); j++) {
                                Passenger p = roomOccupancy.getAdult().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                int lead = p.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                if (lead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(p.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                        xmlSerializer.text(p.getPhoneNumber());
                                    } else {
                                        if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                        else
                                            xmlSerializer.text("");
                                    }
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + p.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(k + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger p = roomOccupancy.getChild().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(k + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }
                    } else if (RDetail.getRateType().equalsIgnoreCase("2")) {
                        RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(k);
                        xmlSerializer.startTag("", "Occupancy");
                        xmlSerializer.startTag("", "NoAdults");
                        xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                        xmlSerializer.endTag("", "NoAdults");
                        xmlSerializer.startTag("", "NoChildren");
                        xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                        xmlSerializer.endTag("", "NoChildren");
                        xmlSerializer.startTag("", "ChildAges");
                        if (roomOccupancy.getChild().size() > 0) {
                            for (Passenger p : roomOccupancy.getChild()) {
                                xmlSerializer.startTag("", "ChildAge");
                                xmlSerializer.text("" + String.valueOf(p.getAge()));
                                xmlSerializer.endTag("", "ChildAge");
                            }
                        }
                        xmlSerializer.endTag("", "ChildAges");
                        xmlSerializer.endTag("", "Occupancy");
                        xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        for (int i = 0; i < roomOccupancy.getAdult().size(); i++) {
                            Passenger p = roomOccupancy.getAdult().get(i);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                            int lead = p.getLead();
                            xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                            xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.text(StaticConstant.ADULT_CODE);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.text(p.getTitle());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.text(p.getFirstName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.text(p.getLastName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                            if (lead == 1) {
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.text(p.getEmailAddress());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                    xmlSerializer.text(p.getPhoneNumber());
                                } else {
                                    if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                        xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                    else
                                        xmlSerializer.text("");

                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", "ISDCode");
                                xmlSerializer.text("" + p.getISDCode());
                                xmlSerializer.endTag("", "ISDCode");
                            } else {
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                            }

                            xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);


                            xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.text("" + "0");
                            xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                            xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text("" + String.valueOf(k + 1));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                        }
                        for (int i = 0; i < roomOccupancy.getChild().size(); i++) {
                            Passenger p = roomOccupancy.getChild().get(i);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                            xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                            xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.text(StaticConstant.CHILD_CODE);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.text(p.getTitle());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.text(p.getFirstName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.text(p.getLastName());
                            xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.text("" + "0");
                            xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text("" + String.valueOf(k + 1));
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                        }

                        xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                    } else if (RDetail.getRateType().equalsIgnoreCase("3")) {

                        ArrayList<RoomOccupancy> alWithASCREF=new ArrayList<>();

                        for (int i = 0; i < entry.getValue().getRoomOccupancy().size(); i++) {
                            RoomOccupancy roomOccupancy = entry.getValue().getRoomOccupancy().get(i);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text("" + String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger p : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text("" + String.valueOf(p.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            alWithASCREF.add(roomOccupancy);

                        }

                        for (int i = 0; i < alWithASCREF.size(); i++) {
                            RoomOccupancy roomOccupancy = alWithASCREF.get(i);
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int j = 0; j < roomOccupancy.getAdult().size(); j++) {
                                Passenger p = roomOccupancy.getAdult().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                int lead = p.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(lead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                if (lead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(p.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    if (p.getPhoneNumber() != null && !p.getPhoneNumber().equalsIgnoreCase("")) {
                                        xmlSerializer.text(p.getPhoneNumber());
                                    } else {
                                        if (ApplicationController.getInstance().getUserInfo().getHome_Phone() != null && !ApplicationController.getInstance().getUserInfo().getHome_Phone().equalsIgnoreCase(""))
                                            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getHome_Phone().replace("-", ""));
                                        else
                                            xmlSerializer.text("");
                                    }
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + p.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger p = roomOccupancy.getChild().get(j);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(p.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(p.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(p.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(p.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text("" + String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("" + "0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }

                    }
                    xmlSerializer.endTag("", "Room");
                }
            }
            xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("","Hotel");
            xmlSerializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getLName()));
            if (RDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCity().getCityCode()));
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            }
            if (RDetail.getAddressDetail().getCountry() != null) {
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            xmlSerializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getLName()));
            if (RDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCity().getCityCode()));
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            }
            if (RDetail.getAddressDetail().getCountry() != null) {
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            //ENd Body
            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            //PaymentDetails;
            xmlSerializer.startTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);
            if(card!=null) {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text(payMentMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(card.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(card.getTotalPayAmount());
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text("" + CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                xmlSerializer.text(card.getPGName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                if (card.getPaymentCode() != null)
                    xmlSerializer.text("" + card.getPaymentCode());
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text(card.getMECode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                xmlSerializer.text("" + card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text(card.getCardNumber());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                xmlSerializer.text(card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                xmlSerializer.text(card.getCardCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text(card.getCVV());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                if(card.getExpMonth().length()==1)
                {xmlSerializer.text("0"+card.getExpMonth());}
                else
                {xmlSerializer.text(""+card.getExpMonth());}
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text(card.getExpYear());
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                if (card.getPGName().contains("QLPG"))

                    xmlSerializer.text("" + "1234567890");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_Code);
                xmlSerializer.text("" + "");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_Code);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(card.getPGCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(card.getBookROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);

                xmlSerializer.startTag("", "PGTransCode");

                xmlSerializer.startTag("", "PG_TransactionId");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_TransactionId");

                xmlSerializer.startTag("", "Card_Type");
                xmlSerializer.text("" + card.getCardCode());
                xmlSerializer.endTag("", "Card_Type");

                xmlSerializer.startTag("", "Card_Name");
                xmlSerializer.text("" + card.getCardName());
                xmlSerializer.endTag("", "Card_Name");

                xmlSerializer.startTag("", "Card_Number");
                xmlSerializer.text("" + card.getCardNumber());
                xmlSerializer.endTag("", "Card_Number");

                xmlSerializer.startTag("", "Card_Expiry");
                xmlSerializer.text("" + card.getExpMonth() + "/" + card.getExpYear());
                xmlSerializer.endTag("", "Card_Expiry");

                xmlSerializer.startTag("", "Transaction_Amount");
                xmlSerializer.text("" + DateHelper.getRoundOff(Utils.getPriceInDouble("" + RDetail.getTotalPrice()
                        , RDetail.getHheader().getROE()), ((BaseFragmentActivity) context).getHotelsSearchParam().getDecimalFormat()));
                xmlSerializer.endTag("", "Transaction_Amount");

                xmlSerializer.startTag("", "Transaction_Date");
                xmlSerializer.text(DateHelper.getCurrentDate());
                xmlSerializer.endTag("", "Transaction_Date");

                xmlSerializer.startTag("", "Transaction_Status");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("1");
                else
                    xmlSerializer.text("0");
                xmlSerializer.endTag("", "Transaction_Status");

                xmlSerializer.startTag("", "Transaction_Type");
                xmlSerializer.text("" + "PAYMENT");
                xmlSerializer.endTag("", "Transaction_Type");

                xmlSerializer.startTag("", "PG_ResponseCode");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "200");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_ResponseCode");

                xmlSerializer.startTag("", "PG_ResponseMessage");
                if (card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "Success");
                else
                    xmlSerializer.text("");
                xmlSerializer.endTag("", "PG_ResponseMessage");

                xmlSerializer.startTag("", "Creator_ID");
                xmlSerializer.text("" + "0");
                xmlSerializer.endTag("", "Creator_ID");

                xmlSerializer.startTag("", "SubAgent_ID");
                xmlSerializer.text("" + ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                xmlSerializer.endTag("", "SubAgent_ID");

                xmlSerializer.startTag("", "IsSendMail");
                xmlSerializer.text("" + "1");
                xmlSerializer.endTag("", "IsSendMail");

                xmlSerializer.startTag("", "servername");
                xmlSerializer.text(TextUtility.checkIsStringEmpty("" + PreHelper.getDomain(context, "DomainURL")));
                xmlSerializer.endTag("", "servername");

                //Customer Requested Currency
                xmlSerializer.startTag("", "CustRequestedCurrency");
                xmlSerializer.attribute("", "Code", ApplicationController.getInstance().getUserInfo().getCompCurr());
                xmlSerializer.endTag("", "CustRequestedCurrency");

                xmlSerializer.endTag("", "PGTransCode");
            }else {

                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text("" + CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                if (card != null && card.getPGName().contains("QLPG"))
                    xmlSerializer.text("True");
                else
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

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                if (card != null && card.getPGName().contains("QLPG"))

                    xmlSerializer.text("" + "1234567890");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                if (card != null && card.getPGName().contains("QLPG"))
                    xmlSerializer.text("" + "58293420842");
                else
                    xmlSerializer.text("");

                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(RDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(RDetail.getHheader().getROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }

            //END PAYMENT DETAILS

            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");

            xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            //ClientDetails
            xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
            xmlSerializer.attribute("", StaticConstant.HR_RS_EMAIL, TextUtility.checkIsStringEmpty(emailID));
            if (ApplicationController.getInstance().getUserInfo().getPhone() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone())) {
                // Phone is stored as "<code>-<number>"; only the number part is sent
                String[] phoneArray = TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getPhone()).split("-");
                if (phoneArray.length > 1 && phoneArray[1] != null)
                    xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, phoneArray[1]);
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE,"");
            } else
                xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, TextUtility.checkIsStringEmpty(PreHelper.getPhone(context)));
            xmlSerializer.attribute("", StaticConstant.HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getClientID()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getLName()));
            if (ApplicationController.getInstance().getUserInfo().getCityName() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getCityName()))
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCityName()));
            else
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(PreHelper.getCityName(context)));
            xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getCountryCode()));

            if (ApplicationController.getInstance().getUserInfo().getStateName() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getStateName()))
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getStateName()));
            else
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(PreHelper.getStateName(context)));
            if (RDetail.clientInfo != null && RDetail.clientInfo.getPostCode() != null)
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getPostCode()));
            else {
                if (ApplicationController.getInstance().getUserInfo().getPostCode() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPostCode()))
                    xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getPostCode()));
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(PreHelper.getPostCode(context)));
            }
            if (RDetail.clientInfo != null && RDetail.clientInfo.getAddress1() != null)
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress1()));
            else {
                if (ApplicationController.getInstance().getUserInfo().getAddress() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getAddress()))
                    xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getAddress()));
                else
                    xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(PreHelper.getAddress(context)));
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(RDetail.clientInfo.getAddress3()));
            String strIP = "";
            for (int i = 0; i < RDetail.clientInfo.getAddress4().size(); i++) {
                strIP = strIP + RDetail.clientInfo.getAddress4().get(i) + " ";
            }
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(strIP));
            xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
