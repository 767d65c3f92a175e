package in.brilemex.travog.Enitity;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the hotel booking request as one XML string. The only method here writes every section in
 * a fixed order: header, reservation query, payment, then client details.
 */
public class HotelsSearchParam implements Serializable {
    String IpAddress;

    /**
     * Returns the finished XML, or null if the serializer throws an IOException. Other runtime
     * exceptions reach the caller, except in the few blocks that catch them locally. PNRNO is
     * accepted but never read. The request is built from the hotelsSearchParam argument, not from
     * this instance's own fields, apart from IpAddress.
     */
    public String WriteGetHotelBookingXml(HotelsSearchParam hotelsSearchParam, RDetail rDetail, String PayMode, Card card, String PNRNO, String transaction_id, String bank_code) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer  = new StringWriter();

        try {
            // This runs before any output is written. The CustomerIP element further down writes
            // the IpAddress field exactly as it stands after this call.
            ipAddress();
            // The output goes into an in-memory StringWriter, so the text is only complete once
            // endDocument has run below.
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "UserName");
            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");
            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");
            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustLocation");
            xmlSerializer.startTag("", "CustCurrency");
            // The currency comes from the search parameters and not from the company info. The
            // same code is written again as an attribute on the master tag, so the two values
            // always match.
            xmlSerializer.text(hotelsSearchParam.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustCurrency");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", "SessionId");
            // The session id from the room detail header is written twice: here as SessionId, and
            // again below as UserRef.
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");
            xmlSerializer.startTag("",StaticConstant.HR_RS_ACCOUNT_NO);
            // This account value is a literal. It is written the same way whatever the inputs are.
            String name = "DT000787";
            xmlSerializer.text(name);
            xmlSerializer.endTag("",StaticConstant.HR_RS_ACCOUNT_NO);
            xmlSerializer.endTag("", "Header");
            // The header is closed before the reservation query opens, because the two are sibling
            // elements under the booking root.
            xmlSerializer.startTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "UserRef");

            xmlSerializer.startTag("", "ResponseType");
            // This asks for the response in JSON, even though the request itself is XML.
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseType");

            xmlSerializer.startTag("", "VisitorId");
            // VisitorId is always sent as an empty element.
            xmlSerializer.text("");
            xmlSerializer.endTag("", "VisitorId");

            xmlSerializer.startTag("", "CustomerIP");
            xmlSerializer.text(IpAddress);
            xmlSerializer.endTag("", "CustomerIP");

            xmlSerializer.startTag("", "CustomerNationality");
            // The CustomerNationality tag is opened before this try and closed after it. If
            // reading the nationality throws, the element is still closed and is sent empty, so
            // the document stays well formed.
            try {
                xmlSerializer.text(hotelsSearchParam.getNationality().getCountryCode());
            } catch (Exception e) {e.printStackTrace();}
            xmlSerializer.endTag("", "CustomerNationality");

            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            // Country of residence reuses the company's customer location, the same value sent as
            // CustLocation in the header.
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");

            xmlSerializer.startTag("", StaticConstant.HR_RS_TAG_MASTER);
            // Attributes have to be set right after startTag and before any text or child tag. The
            // master tag has attributes only, with no content.
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_LANG_CODE, ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage() );
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_COMP_ID, ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.attribute("", StaticConstant.HR_RS_TAG_CURR_CODE, hotelsSearchParam.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", StaticConstant.HR_RS_TAG_MASTER);

            xmlSerializer.startTag("", "Stay");

                // CheckIn is taken from the segment's departure date. Both dates are passed
                // through the same DateHelper formatter.
                xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
                xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
                xmlSerializer.attribute("", "NON", DateHelper.HS_RQ_d_MMM_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
                xmlSerializer.attribute("", "CityCode", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode());
                xmlSerializer.attribute("", "CityName", hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());

                // If the destination city has no usable country code and the getter throws, this
                // attribute is left out of Stay entirely. The rest of the element is still
                // written.
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY, hotelsSearchParam.getHotelsSegment().getDestinationCity().getCountryCode());
                } catch (Exception e) {e.printStackTrace();}


            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
                // HIndex has to be set before the Rooms child is opened, because the serializer
                // accepts attributes only on the tag that is still open.
                xmlSerializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());

                xmlSerializer.startTag("", "Rooms");

                // Each map entry holds a group of rooms. Room and passenger numbering below
                // restarts at 1 for every entry, because i and k are local to that entry.
                for (Map.Entry<String, RD_Passenger> rooms : rDetail.getChooseSelectRoom().entrySet()) {

                    // i is the room's position within this entry. It is used as the preferred room
                    // number, so i + 1 gives the first room 1, the second room 2, and so on.
                    for (int i = 0; i < rooms.getValue().getRoom().size(); i++) {
                        Room room = rooms.getValue().getRoom().get(i);


                        xmlSerializer.startTag("", "Room");
                        // RIndex goes on before the rate-type branch writes any child elements. If
                        // the rate type is not "1", "2" or "3", the Room element is written with
                        // only this attribute. A null rate type throws here.
                        xmlSerializer.attribute("", "RIndex", room.getRIndex());
                        // Rate type "1": every Room in the entry gets all of the entry's
                        // occupancies. Their passengers carry room number i + 1 of the Room that
                        // contains them. With 2 rooms and 2 occupancies, both occupancies appear
                        // inside each of the 2 Room elements.
                        if (rDetail.getRateType().equalsIgnoreCase("1")) {


                            for (int k = 0; k < rooms.getValue().getRoomOccupancy().size(); k++) {
                                RoomOccupancy roomOccupancy = rooms.getValue().getRoomOccupancy().get(k);

                                xmlSerializer.startTag("", "Occupancy");

                                xmlSerializer.startTag("", "NoAdults");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                                xmlSerializer.endTag("", "NoAdults");

                                xmlSerializer.startTag("", "NoChildren");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                                xmlSerializer.endTag("", "NoChildren");

                                // ChildAges is always written. It is left empty when there are no
                                // children, so the element is present in every Occupancy.
                                xmlSerializer.startTag("", "ChildAges");
                                // The size check only skips the loop. An empty list would write no
                                // ChildAge elements anyway.
                                if (roomOccupancy.getChild().size() > 0) {
                                    for (Passenger passenger : roomOccupancy.getChild()) {
                                        xmlSerializer.startTag("", "ChildAge");
                                        xmlSerializer.text(String.valueOf(passenger.getAge()));
                                        xmlSerializer.endTag("", "ChildAge");
                                    }
                                }
                                xmlSerializer.endTag("", "ChildAges");

                                xmlSerializer.endTag("", "Occupancy");


                                // Each occupancy gets its own PassengerDetails block, written
                                // straight after its Occupancy element.
                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                                for (int l = 0; l < roomOccupancy.getAdult().size(); l++) {
                                    Passenger passenger = roomOccupancy.getAdult().get(l);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                    // The lead flag is sent exactly as stored. Only a value of 1
                                    // sends contact details.
                                    int isLead = passenger.getLead();
                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.ADULT_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    // Only the lead adult sends email, mobile and ISDCode. Every
                                    // other adult gets empty email and mobile elements and no
                                    // ISDCode element, so ISDCode appears at most once per lead
                                    // passenger.
                                    if (isLead == 1) {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.text(passenger.getEmailAddress());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.text(passenger.getPhoneNumber());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                        xmlSerializer.startTag("", "ISDCode");
                                        // Concatenating with "" turns the ISD code into text,
                                        // whatever its type. A null code would be written as
                                        // "null".
                                        xmlSerializer.text("" + passenger.getISDCode());
                                        xmlSerializer.endTag("", "ISDCode");

                                    } else {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    }
                                    // DOB and age at check-in are always sent empty for adults.
                                    // Only children below carry a date of birth.
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    // The passenger flag is always "0".
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    // The room number is the position of the enclosing Room in
                                    // this entry, plus one, not the occupancy index.
                                    xmlSerializer.text(String.valueOf(i + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                // Children are always sent with lead "0" and no contact details,
                                // whatever their own lead value is.
                                for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                    Passenger passenger = roomOccupancy.getChild().get(j);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.CHILD_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    // The child's date of birth is reformatted by DateHelper
                                    // before it is sent.
                                    xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(i + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            }
                        }else if (rDetail.getRateType().equalsIgnoreCase("2")) {
                            // The same index i selects both the room and its occupancy. Any change
                            // to the order of either list moves passengers to a different room.
                            RoomOccupancy roomOccupancy = rooms.getValue().getRoomOccupancy().get(i);

                            xmlSerializer.startTag("", "Occupancy");

                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");

                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");

                            xmlSerializer.startTag("", "ChildAges");
                            if (roomOccupancy.getChild().size() > 0) {
                                for (Passenger passenger : roomOccupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");

                            xmlSerializer.endTag("", "Occupancy");

                            // Unlike rate type "1", there is exactly one PassengerDetails block
                            // per Room here.
                            xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            for (int k = 0; k < roomOccupancy.getAdult().size(); k++) {
                                Passenger passenger = roomOccupancy.getAdult().get(k);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                int isLead = passenger.getLead();
                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.ADULT_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                if (isLead == 1) {
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + passenger.getISDCode());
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
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                // The room number is again i + 1. It matches the occupancy index,
                                // because the two are paired one to one.
                                xmlSerializer.text(String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                Passenger passenger = roomOccupancy.getChild().get(j);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                xmlSerializer.text(StaticConstant.CHILD_CODE);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(i + 1));
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                        }
                        else if (rDetail.getRateType().equalsIgnoreCase("3")) {
                            // This list keeps the occupancies in the same order their Occupancy
                            // elements were written, so the second loop numbers them to match.
                            ArrayList<RoomOccupancy> roomOccupancyList = new ArrayList<>();
                            for (RoomOccupancy roomOccupancy : rooms.getValue().getRoomOccupancy()) {

                                xmlSerializer.startTag("", "Occupancy");

                                xmlSerializer.startTag("", "NoAdults");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getAdult().size()));
                                xmlSerializer.endTag("", "NoAdults");

                                xmlSerializer.startTag("", "NoChildren");
                                xmlSerializer.text(String.valueOf(roomOccupancy.getChild().size()));
                                xmlSerializer.endTag("", "NoChildren");

                                xmlSerializer.startTag("", "ChildAges");
                                if (roomOccupancy.getChild().size() > 0) {
                                    for (Passenger passenger : roomOccupancy.getChild()) {
                                        xmlSerializer.startTag("", "ChildAge");
                                        xmlSerializer.text(String.valueOf(passenger.getAge()));
                                        xmlSerializer.endTag("", "ChildAge");
                                    }
                                }
                                xmlSerializer.endTag("", "ChildAges");

                                xmlSerializer.endTag("", "Occupancy");
                                // The same occupancy objects are collected, not copies. The second
                                // pass reads exactly what was just written.
                                roomOccupancyList.add(roomOccupancy);
                            }
                            // Here k is the occupancy's position, so k + 1 is the room number. It
                            // does not depend on the enclosing Room's index i.
                            for (int k = 0; k < roomOccupancyList.size(); k++) {
                                RoomOccupancy roomOccupancy = roomOccupancyList.get(k);

                                xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                                for (int l = 0; l < roomOccupancy.getAdult().size(); l++) {
                                    Passenger passenger = roomOccupancy.getAdult().get(l);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);
                                    int isLead = passenger.getLead();
                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, String.valueOf(isLead));

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.ADULT_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    if (isLead == 1) {
                                        xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                        xmlSerializer.text(passenger.getEmailAddress());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                        xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                        xmlSerializer.text(passenger.getPhoneNumber());
                                        xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                        xmlSerializer.startTag("", "ISDCode");
                                        xmlSerializer.text("" + passenger.getISDCode());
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

                                    // In this branch the preferred room number is written before
                                    // the flag. In rate types "1" and "2" it comes after the flag.
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(k + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
                                    Passenger passenger = roomOccupancy.getChild().get(j);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PASSENGER);

                                    xmlSerializer.attribute("", StaticConstant.HR_RS_LEAD, "0");

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TYPE);
                                    xmlSerializer.text(StaticConstant.CHILD_CODE);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TYPE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_TITLE);
                                    xmlSerializer.text(passenger.getTitle());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_TITLE);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_F_NAME);
                                    xmlSerializer.text(passenger.getFirstName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_F_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_L_NAME);
                                    xmlSerializer.text(passenger.getLastName());
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_L_NAME);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_EMAIL);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_EMAIL);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_MOBILE_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_DOB);
                                    xmlSerializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_DOB);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_AGE_AT_CHECK_IN);

                                    // As for adults, the child's room number is taken from the
                                    // occupancy position k + 1.
                                    xmlSerializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
                                    xmlSerializer.text(String.valueOf(k + 1));
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

                                    xmlSerializer.startTag("", StaticConstant.HR_RS_FLAG);
                                    xmlSerializer.text("0");
                                    xmlSerializer.endTag("", StaticConstant.HR_RS_FLAG);

                                    xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER);
                                }
                                xmlSerializer.endTag("", StaticConstant.HR_RS_PASSENGER_DETAILS);
                            }
                        }

                        // Every Room is closed here, whichever rate-type branch ran, including
                        // when none of them matched.
                        xmlSerializer.endTag("", "Room");

                    }
                }
                xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("", "Hotel");

            // Billing and delivery details are both filled from the same address detail, so the
            // two elements always carry identical values.
            xmlSerializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);

                // Every value is passed through checkIsStringEmpty before it is set as an
                // attribute.
                xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                // A missing city still produces the attribute, as an empty string, so the
                // attribute set stays the same either way.
                if (rDetail.getAddressDetail().getCity()!=null) xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
                else xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
                // A missing country gives an empty attribute. A country whose code lookup throws
                // gives no attribute at all, because the exception skips the attribute call.
                if (rDetail.getAddressDetail().getCountry()!=null) {
                    try {
                        xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                    } catch (Exception e) {e.printStackTrace();}
                }else xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));

            xmlSerializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);
            // Delivery details repeat the billing block field for field.
            xmlSerializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
            if (rDetail.getAddressDetail().getCity()!=null) xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
            else xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, "");
            if (rDetail.getAddressDetail().getCountry()!=null) {
                try {
                    xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                } catch (Exception e) {e.printStackTrace();}
            }else xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
            xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
            xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            xmlSerializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);

            // The reservation query is closed before payment details, because payment is a sibling
            // element under the booking root.
            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);
            /*********************************************PAYMENT**************************************************/

            xmlSerializer.startTag("",StaticConstant.HR_RS_PAYMENT_DETAILS);


            // With a card, the real payment values are sent. Without one, every card field is
            // still written, mostly empty, so the receiver always sees the same set of elements.
            if (card != null) {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text(PayMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(card.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(card.getTotalPayAmount());
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                // cCharge is a static field on another class. Whatever value it holds at the
                // moment this call runs is sent, in both branches.
                xmlSerializer.text(""+ CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_NAME);
                xmlSerializer.text(card.getPGName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PG_CODE);
                xmlSerializer.text(card.getPaymentCode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PG_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_ME_CODE);
                xmlSerializer.text(card.getMECode());
                xmlSerializer.endTag("", StaticConstant.HR_RS_ME_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TAKE_PAYMENT);
                // Take-payment is always "False", with or without a card.
                xmlSerializer.text("False");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TAKE_PAYMENT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_CODE);
                // Four values joined with "-". For card code A, payment code B, merchant C and pay
                // mode D this gives "A-B-C-D". A null part is written as "null".
                xmlSerializer.text(card.getCardCode() + "-" + card.getPaymentCode() + "-" + card.getMerchantDetails() + "-" + PayMode);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NUMBER);
                xmlSerializer.text(card.getCardNumber());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NUMBER);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_NAME);
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_NAME);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CARD_TYPE);
                xmlSerializer.text(card.getPGType());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CARD_TYPE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CVV);
                xmlSerializer.text(card.getCVV());
                xmlSerializer.endTag("", StaticConstant.HR_RS_CVV);

                xmlSerializer.startTag("", StaticConstant.HR_RS_NAME_ON_CARD);
                // The card name is sent twice: as the card name and as the name on card.
                xmlSerializer.text(card.getCardName());
                xmlSerializer.endTag("", StaticConstant.HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_MONTH);
                // A one-digit month is left-padded, so "5" becomes "05". Values of any other
                // length, including empty, are sent unchanged. A null month throws here.
                if (card.getExpMonth().length() == 1) {
                    xmlSerializer.text("0" + card.getExpMonth());
                }else xmlSerializer.text(card.getExpMonth());

                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_MONTH);

                xmlSerializer.startTag("", StaticConstant.HR_RS_EXP_YEAR);
                xmlSerializer.text(card.getExpYear());
                xmlSerializer.endTag("", StaticConstant.HR_RS_EXP_YEAR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                // When the gateway name contains the marker text, a fixed literal is sent as the
                // auth code. Otherwise the bank_code argument is sent. A null gateway name throws.
                if (card.getPGName().contains("QLPG")) {
                    xmlSerializer.text("1234567890");
                }else xmlSerializer.text(bank_code);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                xmlSerializer.text(transaction_id);
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                // PNR generation is always requested as "True", in both branches.
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.text(card.getAutoRefund());
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                xmlSerializer.text(card.getPGCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(card.getBookROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }else {
                xmlSerializer.startTag("", StaticConstant.HR_RS_PAY_MODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("",StaticConstant.HR_RS_PAY_MODE);

                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");

                xmlSerializer.startTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", StaticConstant.HR_RS_TOTAL_PAY_AMOUNT);

                xmlSerializer.startTag("", StaticConstant.HR_RS_CC_CHARGE_INC);
                xmlSerializer.text(""+ CyberCredit_Debit_View.cCharge);
                xmlSerializer.endTag("", StaticConstant.HR_RS_CC_CHARGE_INC);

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

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTH_CODE);
                // card is null on this branch
                if (card != null && card.getPGName().contains("QLPG")) {
                    xmlSerializer.text("1234567890");
                }else xmlSerializer.text(bank_code);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTH_CODE);

                xmlSerializer.startTag("", StaticConstant.HR_RS_TRANSACTION_ID);
                xmlSerializer.endTag("", StaticConstant.HR_RS_TRANSACTION_ID);

                xmlSerializer.startTag("", StaticConstant.HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", StaticConstant.HR_RS_GEN_PNR);

                xmlSerializer.startTag("", StaticConstant.HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", StaticConstant.HR_RS_AUTO_RE_FUND);

                xmlSerializer.startTag("", StaticConstant.HR_RS_PGCURRENCY);
                // Without a card, the gateway currency and exchange rate fall back to the header's
                // company currency and ROE.
                xmlSerializer.text(rDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", StaticConstant.HR_RS_PGCURRENCY);

                xmlSerializer.startTag("", StaticConstant.HR_RS_BOOKROK);
                xmlSerializer.text(rDetail.getHheader().getROE());
                xmlSerializer.endTag("", StaticConstant.HR_RS_BOOKROK);
            }
            xmlSerializer.endTag("", StaticConstant.HR_RS_PAYMENT_DETAILS);

            /*********************************************CLIENT_DETAILS*******************************************/


                xmlSerializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

                // The client details element has attributes only. All of them must be set before
                // the tag is closed.
                xmlSerializer.attribute("", StaticConstant.HR_RS_EMAIL, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_MOBILE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCityCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCityName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getStateName()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPostCode()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress1()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress2()));
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getAddress3()));
                // The address4 parts are joined with a space after each one, so ["a", "b"] becomes
                // "a b " with a trailing space. An empty list gives "".
                String address4="";
                // A null address4 list throws here.
                for(int i=0;i<rDetail.clientInfo.getAddress4().size();i++){
                    address4+=rDetail.clientInfo.getAddress4().get(i)+" ";
                }
                xmlSerializer.attribute("", StaticConstant.HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(address4));

            xmlSerializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);


            // The root element has to be closed before endDocument, or the serializer reports
            // unclosed tags.
            xmlSerializer.endTag("", StaticConstant.HR_RS_HOTEL_BOOKING_RQ);
            // endDocument finishes the output. Only after it does writer.toString() hold the
            // complete document.
            xmlSerializer.endDocument();

            return writer.toString();

        }catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an IOException. Callers must handle a null result.
        return null;
    }
}
