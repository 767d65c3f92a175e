package in.brilemex.travog.Enitity;
import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

import static in.brilemex.travog.Helper.DateHelper.CONVERT_DD_MMM_YYYY_Format;
import static in.brilemex.travog.StaticData.StaticConstant.*;

/**
 * Serializable, so an instance can be passed between screens. The IpAddress field is the only
 * state, and it is filled by ipAddress() before it is written into the request.
 */
public class HotelsSearchParam implements Serializable
{
    String IpAddress;

    /**
     * Builds the full hotel booking request XML (header, reservation query, payment details,
     * client details) as one string. It returns "" only when the serializer raises an IOException.
     * Runtime exceptions, such as a null from a getter that is not wrapped in a try, propagate to
     * the caller, and no partial string is returned. param, rDetail and its header, client info,
     * chosen rooms and rate type are dereferenced without checks, so they must be non-null.
     * payCard and verificationCheckEntity may be null.
     */
    public String WriteGetHotelBookingXmlForCCAvenueSSL(HotelsSearchParam param,
                                                        RDetail rDetail, String paymentMode,
                                                        Card payCard,
                                                        String oID,
                                                        String transactionId,
                                                        String tokenId,
                                                        String transactionCode,
                                                        VerificationCheckEntity verificationCheckEntity) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();


        try {
            // This must run before CustomerIP is written below, because that element reads the
            // IpAddress field this call is expected to set.
            ipAddress();
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", HR_RS_HOTEL_BOOKING_RQ);
            //------- Header Section for HotelBooking Request -----------//
            xmlSerializer.startTag("", "Header");

            xmlSerializer.startTag("", "ServerName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "ServerName");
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
            xmlSerializer.text(param.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustCurrency");
            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");
            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");
            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
            xmlSerializer.endTag("", "SessionId");
            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");
            xmlSerializer.startTag("", HR_RS_ACCOUNT_NO);
            xmlSerializer.text("");
            xmlSerializer.endTag("", HR_RS_ACCOUNT_NO);
            xmlSerializer.endTag("", "Header");
// ------------ Header End Point ------------//
            xmlSerializer.startTag("", HR_RS_HOTEL_RESERVATION_QUERY);
            xmlSerializer.startTag("", "UserRef");
            xmlSerializer.text(rDetail.getHheader().getSessionId());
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
            // If reading the nationality throws, the exception is logged and CustomerNationality
            // is left empty, so the request is still built.
            try {
                xmlSerializer.text(param.getNationality().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "CustomerNationality");
            xmlSerializer.startTag("", "CustomerCountryOfResidence");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation());
            xmlSerializer.endTag("", "CustomerCountryOfResidence");
            xmlSerializer.startTag("", HR_RS_TAG_MASTER);
            // All attributes must be set right after startTag and before any text or child
            // element. Otherwise the XmlSerializer throws IllegalStateException. This order is
            // kept for every attribute block in this method.
            xmlSerializer.attribute("", HR_RS_TAG_VER, "1.0.0");
            xmlSerializer.attribute("", HR_RS_TAG_LANG_CODE, ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.attribute("", HR_RS_TAG_COMP_ID, ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.attribute("", HR_RS_TAG_CURR_CODE, param.getCurrency().getCurrencyCode());
            xmlSerializer.attribute("", "AffiliateID", ApplicationController.getInstance().getDataModel().getCompanyInfo().getAfflilate());
            xmlSerializer.endTag("", HR_RS_TAG_MASTER);

            xmlSerializer.startTag("", "Stay");
            // CheckIn comes from the departure date, and both CheckOut and NON come from the
            // destination date. All three use the HS_RQ_d_MMM_yyyy format.
            xmlSerializer.attribute("", "CheckIn", DateHelper.HS_RQ_d_MMM_yyyy(param.getHotelsSegment().getDepartureDate()));
            xmlSerializer.attribute("", "CheckOut", DateHelper.HS_RQ_d_MMM_yyyy(param.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "NON", DateHelper.HS_RQ_d_MMM_yyyy(param.getHotelsSegment().getDestinationDate()));
            xmlSerializer.attribute("", "CityCode", param.getHotelsSegment().getDestinationCity().getCityCode());
            xmlSerializer.attribute("", "CityName", param.getHotelsSegment().getDestinationCity().getCityName());
            // If the country code lookup throws, the Country attribute is omitted, not written
            // empty, and the Stay element is still closed.
            try {
                xmlSerializer.attribute("", HR_RS_COUNTRY, param.getHotelsSegment().getDestinationCity().getCountryCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            xmlSerializer.endTag("", "Stay");

            xmlSerializer.startTag("", "Hotel");
            // HIndex and each RIndex are taken from the rate detail. They identify the chosen
            // hotel and rooms to the server.
            xmlSerializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());
            xmlSerializer.startTag("", "Rooms");
            // The outer loop walks each selected room group in map order, and the inner loop walks
            // each Room inside it. The room number written as PreRoomNo for rate types 1 and 2 is
            // index + 1. It restarts at 1 for every map entry, so two entries with one room each
            // both produce room number 1.
            for (Map.Entry<String, RD_Passenger> map : rDetail.getChooseSelectRoom().entrySet()) {
                for (int index = 0; index < map.getValue().getRoom().size(); index++) {
                    Room room = map.getValue().getRoom().get(index);
                    xmlSerializer.startTag("", "Room");
                    xmlSerializer.attribute("", "RIndex", room.getRIndex());
                    // The rate type decides how occupancies map to rooms. For "1", every occupancy
                    // of the group is written inside each Room. For "2", only the occupancy at the
                    // same position as the room is written. For "3", all Occupancy elements come
                    // first, then one PassengerDetails per occupancy. Any other value leaves the
                    // Room with just its RIndex attribute.
                    if (rDetail.getRateType().equalsIgnoreCase("1")) {
                        // With rate type 1, a group holding 2 rooms and 2 occupancies writes both
                        // occupancies under each room. That gives 4 Occupancy blocks in total. All
                        // passengers in a room carry that room's number, not the occupancy's
                        // number.
                        for (int occ = 0; occ < map.getValue().getRoomOccupancy().size(); occ++) {
                            RoomOccupancy occupancy = map.getValue().getRoomOccupancy().get(occ);
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            // The adult and child counts are list sizes. For example, 2 adults and
                            // 1 child give NoAdults 2 and NoChildren 1, followed by one ChildAge.
                            xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            // This guard only skips the loop. An empty ChildAges element is still
                            // written when there are no children, so the element is always
                            // present.
                            if (occupancy.getChild().size() > 0) {
                                for (Passenger passenger : occupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");

                            xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                            for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                                Passenger passenger = occupancy.getAdult().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                // The lead flag is copied straight through as the Lead attribute.
                                // Only the value 1 adds the contact fields and ISDCode below. Any
                                // other value gets empty Email and MobileNo and no ISDCode
                                // element.
                                int lead = passenger.getLead();
                                xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(ADULT_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                // Only the lead passenger carries email, phone and ISD code.
                                // Co-passengers still get empty Email and MobileNo elements so
                                // every Passenger has the same shape, but they get no ISDCode.
                                if (lead == 1) {
                                    //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    // The concatenation turns the ISD code into text whatever its
                                    // type. A null value would be written as the text "null".
                                    xmlSerializer.text("" + passenger.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                }
                                // Adults are sent with empty DOB and age-at-check-in elements.
                                // Only children below carry a date of birth.
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.endTag("", HR_RS_DOB);
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(index + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }


                            for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                                Passenger passenger = occupancy.getChild().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                // Children are never lead passengers, so Lead is fixed at 0
                                // whatever the passenger object holds.
                                xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(CHILD_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", HR_RS_DOB);
                                // A child's date of birth is reformatted with
                                // CONVERT_DD_MMM_YYYY_Format before sending. The child's age is
                                // also sent separately in ChildAges inside Occupancy.
                                xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", HR_RS_DOB);
                                //--------------------------- AGE AT TIME OF CHECK-IN---------------
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);

                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(index + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                        }
                    } else if (rDetail.getRateType().equalsIgnoreCase("2")) {
                        // This pairs room N with occupancy N of the same group. The group must
                        // have at least as many occupancies as rooms, or get(index) throws
                        // IndexOutOfBoundsException and the whole request is abandoned.
                        RoomOccupancy occupancy = map.getValue().getRoomOccupancy().get(index);
                        xmlSerializer.startTag("", "Occupancy");
                        xmlSerializer.startTag("", "NoAdults");
                        xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                        xmlSerializer.endTag("", "NoAdults");
                        xmlSerializer.startTag("", "NoChildren");
                        xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                        xmlSerializer.endTag("", "NoChildren");
                        xmlSerializer.startTag("", "ChildAges");
                        if (occupancy.getChild().size() > 0) {
                            for (Passenger passenger : occupancy.getChild()) {
                                xmlSerializer.startTag("", "ChildAge");
                                xmlSerializer.text(String.valueOf(passenger.getAge()));
                                xmlSerializer.endTag("", "ChildAge");
                            }
                        }
                        xmlSerializer.endTag("", "ChildAges");
                        xmlSerializer.endTag("", "Occupancy");

                        xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                        for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                            Passenger passenger = occupancy.getAdult().get(iterator);
                            xmlSerializer.startTag("", HR_RS_PASSENGER);
                            int lead = passenger.getLead();
                            xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                            xmlSerializer.startTag("", HR_RS_TYPE);
                            xmlSerializer.text(ADULT_CODE);
                            xmlSerializer.endTag("", HR_RS_TYPE);
                            xmlSerializer.startTag("", HR_RS_TITLE);
                            xmlSerializer.text(passenger.getTitle());
                            xmlSerializer.endTag("", HR_RS_TITLE);
                            xmlSerializer.startTag("", HR_RS_F_NAME);
                            xmlSerializer.text(passenger.getFirstName());
                            xmlSerializer.endTag("", HR_RS_F_NAME);
                            xmlSerializer.startTag("", HR_RS_L_NAME);
                            xmlSerializer.text(passenger.getLastName());
                            xmlSerializer.endTag("", HR_RS_L_NAME);
                            if (lead == 1) {
                                //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.text(passenger.getEmailAddress());
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.text(passenger.getPhoneNumber());
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", "ISDCode");
                                xmlSerializer.text("" + passenger.getISDCode());
                                xmlSerializer.endTag("", "ISDCode");
                            } else {
                                //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                            }
                            xmlSerializer.startTag("", HR_RS_DOB);
                            xmlSerializer.endTag("", HR_RS_DOB);
                            xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", HR_RS_FLAG);
                            xmlSerializer.text("0");
                            xmlSerializer.endTag("", HR_RS_FLAG);
                            xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text(String.valueOf(index + 1));
                            xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", HR_RS_PASSENGER);
                        }
                        //-----------------------------Child passengers of the current occupancy
                        for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                            Passenger passenger = occupancy.getChild().get(iterator);
                            xmlSerializer.startTag("", HR_RS_PASSENGER);
                            xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                            xmlSerializer.startTag("", HR_RS_TYPE);
                            xmlSerializer.text(CHILD_CODE);
                            xmlSerializer.endTag("", HR_RS_TYPE);
                            xmlSerializer.startTag("", HR_RS_TITLE);
                            xmlSerializer.text(passenger.getTitle());
                            xmlSerializer.endTag("", HR_RS_TITLE);
                            xmlSerializer.startTag("", HR_RS_F_NAME);
                            xmlSerializer.text(passenger.getFirstName());
                            xmlSerializer.endTag("", HR_RS_F_NAME);
                            xmlSerializer.startTag("", HR_RS_L_NAME);
                            xmlSerializer.text(passenger.getLastName());
                            xmlSerializer.endTag("", HR_RS_L_NAME);
                            xmlSerializer.startTag("", HR_RS_EMAIL);
                            xmlSerializer.endTag("", HR_RS_EMAIL);
                            xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                            xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                            xmlSerializer.startTag("", HR_RS_DOB);
                            xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                            xmlSerializer.endTag("", HR_RS_DOB);
                            //--------------------------- AGE AT TIME OF CHECK-IN---------------
                            xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                            xmlSerializer.startTag("", HR_RS_FLAG);
                            xmlSerializer.text("0");
                            xmlSerializer.endTag("", HR_RS_FLAG);

                            xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.text(String.valueOf(index + 1));
                            xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                            xmlSerializer.endTag("", HR_RS_PASSENGER);
                        }
                        xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                    } else if (rDetail.getRateType().equalsIgnoreCase("3")) {
                        // The occupancies are collected while their Occupancy elements are
                        // written, so the passenger pass below sees them in the same order. Here
                        // the room number comes from the occupancy position (occ + 1), not from
                        // the room index. With 3 occupancies, the numbers are 1, 2 and 3 under
                        // every Room.
                        ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                        for (RoomOccupancy occupancy : map.getValue().getRoomOccupancy()) {
                            xmlSerializer.startTag("", "Occupancy");
                            xmlSerializer.startTag("", "NoAdults");
                            xmlSerializer.text(String.valueOf(occupancy.getAdult().size()));
                            xmlSerializer.endTag("", "NoAdults");
                            xmlSerializer.startTag("", "NoChildren");
                            xmlSerializer.text(String.valueOf(occupancy.getChild().size()));
                            xmlSerializer.endTag("", "NoChildren");
                            xmlSerializer.startTag("", "ChildAges");
                            if (occupancy.getChild().size() > 0) {
                                for (Passenger passenger : occupancy.getChild()) {
                                    xmlSerializer.startTag("", "ChildAge");
                                    xmlSerializer.text(String.valueOf(passenger.getAge()));
                                    xmlSerializer.endTag("", "ChildAge");
                                }
                            }
                            xmlSerializer.endTag("", "ChildAges");
                            xmlSerializer.endTag("", "Occupancy");
                            roomOccupancies.add(occupancy);
                        }
                        for (int occ = 0; occ < roomOccupancies.size(); occ++) {
                            RoomOccupancy occupancy = roomOccupancies.get(occ);
                            xmlSerializer.startTag("", HR_RS_PASSENGER_DETAILS);
                            for (int iterator = 0; iterator < occupancy.getAdult().size(); iterator++) {
                                Passenger passenger = occupancy.getAdult().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                int lead = passenger.getLead();
                                xmlSerializer.attribute("", HR_RS_LEAD, String.valueOf(lead));
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(ADULT_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                if (lead == 1) {
                                    //-------------------------------------------- IF Lead Passenger Email and MOBILE EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.text(passenger.getEmailAddress());
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.text(passenger.getPhoneNumber());
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.startTag("", "ISDCode");
                                    xmlSerializer.text("" + passenger.getISDCode());
                                    xmlSerializer.endTag("", "ISDCode");
                                } else {
                                    //-----------------------------------------------CO_Passenger Email and MOBILE NOT EXIST
                                    xmlSerializer.startTag("", HR_RS_EMAIL);
                                    xmlSerializer.endTag("", HR_RS_EMAIL);
                                    xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                    xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                }
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.endTag("", HR_RS_DOB);
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                // In this branch, PreRoomNo is written before Flag, while rate
                                // types 1 and 2 write Flag first. Each branch keeps its own
                                // element order.
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(occ + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            //-----------------------------Child passengers of the current occupancy
                            for (int iterator = 0; iterator < occupancy.getChild().size(); iterator++) {
                                Passenger passenger = occupancy.getChild().get(iterator);
                                xmlSerializer.startTag("", HR_RS_PASSENGER);
                                xmlSerializer.attribute("", HR_RS_LEAD, 0 + "");
                                xmlSerializer.startTag("", HR_RS_TYPE);
                                xmlSerializer.text(CHILD_CODE);
                                xmlSerializer.endTag("", HR_RS_TYPE);
                                xmlSerializer.startTag("", HR_RS_TITLE);
                                xmlSerializer.text(passenger.getTitle());
                                xmlSerializer.endTag("", HR_RS_TITLE);
                                xmlSerializer.startTag("", HR_RS_F_NAME);
                                xmlSerializer.text(passenger.getFirstName());
                                xmlSerializer.endTag("", HR_RS_F_NAME);
                                xmlSerializer.startTag("", HR_RS_L_NAME);
                                xmlSerializer.text(passenger.getLastName());
                                xmlSerializer.endTag("", HR_RS_L_NAME);
                                xmlSerializer.startTag("", HR_RS_EMAIL);
                                xmlSerializer.endTag("", HR_RS_EMAIL);
                                xmlSerializer.startTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.endTag("", HR_RS_MOBILE_NO);
                                xmlSerializer.startTag("", HR_RS_DOB);
                                xmlSerializer.text(CONVERT_DD_MMM_YYYY_Format(passenger.getDob()));
                                xmlSerializer.endTag("", HR_RS_DOB);
                                //--------------------------- AGE AT TIME OF CHECK-IN---------------
                                xmlSerializer.startTag("", HR_RS_AGE_AT_CHECK_IN);
                                xmlSerializer.endTag("", HR_RS_AGE_AT_CHECK_IN);
                                // Same order as the adult block of this branch: PreRoomNo before
                                // Flag.
                                xmlSerializer.startTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.text(String.valueOf(occ + 1));
                                xmlSerializer.endTag("", HR_RS_PRE_ROOM_NO);
                                xmlSerializer.startTag("", HR_RS_FLAG);
                                xmlSerializer.text("0");
                                xmlSerializer.endTag("", HR_RS_FLAG);
                                xmlSerializer.endTag("", HR_RS_PASSENGER);
                            }
                            xmlSerializer.endTag("", HR_RS_PASSENGER_DETAILS);
                        }
                    }


                    xmlSerializer.endTag("", "Room");
                }
            }

            xmlSerializer.endTag("", "Rooms");
            xmlSerializer.endTag("", "Hotel");

            // ------------------------------------------------Billing And Delivery Details
            xmlSerializer.startTag("", HR_RS_BILLING_DETAILS);
            // A user-entered address fills every billing field. Without one, only title and names
            // come from client info, and all address attributes are sent as empty strings so the
            // attribute set stays the same.
            if (rDetail != null && rDetail.getAddressDetail() != null) {
                //------------------------ IF User Update his ADD

                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                if (rDetail.getAddressDetail().getCity() != null) {
                    xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                } else {
                    xmlSerializer.attribute("", HR_RS_CITY, "");
                }
                if (rDetail.getAddressDetail().getCountry() != null) {
                    // If reading the country code throws, the CountryCode attribute is skipped for
                    // billing. The remaining attributes are still added, because the catch does
                    // not leave the tag.
                    try {
                        xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                }
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            } else {
                //-----------------------------------IF Default Address
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getLName()));

                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
            }
            xmlSerializer.endTag("", HR_RS_BILLING_DETAILS);

            // Delivery details mirror the billing block field for field. The same address or
            // client-info source is used, so both always describe one person.
            xmlSerializer.startTag("", HR_RS_DELIVERY_DETAILS);
            if (rDetail != null && rDetail.getAddressDetail() != null) {
                //-----------------------------------IF User Update his ADD
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getLName()));
                if (rDetail.getAddressDetail().getCity() != null) {
                    xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                } else {
                    xmlSerializer.attribute("", HR_RS_CITY, "");
                }
                if (rDetail.getAddressDetail().getCountry() != null) {
                    try {
                        xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                }
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
            } else {
                //-----------------------------------IF Default Address
                xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getTitle()));
                xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getFName()));
                xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.getClientInfo().getLName()));

                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
            }

            xmlSerializer.endTag("", HR_RS_DELIVERY_DETAILS);

            // The hotel image is sent when present. Otherwise an empty Hotel_logo element keeps
            // the element in the request.
            xmlSerializer.startTag("",  "Hotel_logo");
            if(rDetail!=null
                    && rDetail.getHotel()!=null
                    && !TextUtils.isEmpty(rDetail.getHotel().getHImg())){
                xmlSerializer.text(""+rDetail.getHotel().getHImg());
            }else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("",  "Hotel_logo");

            xmlSerializer.endTag("", HR_RS_HOTEL_RESERVATION_QUERY);

            //---------------------------------------------- PAYMENT DETAILS --------------------------------//
            xmlSerializer.startTag("", HR_RS_PAYMENT_DETAILS);
            // A card counts as chosen only when it exists and has a non-empty total pay amount.
            // Then TakePayment is "True" and the card fields are filled. Otherwise every card
            // field is empty, TakePayment is "False", and currency and ROE fall back to the header
            // values.
            if (payCard != null && !TextUtils.isEmpty(payCard.getTotalPayAmount())) {
                //----------------PAY MODE Accordingly Attach to CHOOSE CARD
                xmlSerializer.startTag("", HR_RS_PAY_MODE);
                xmlSerializer.text(paymentMode);
                xmlSerializer.endTag("", HR_RS_PAY_MODE);
                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text(payCard.getMerchantDetails());
                xmlSerializer.endTag("", "MerchantDetailId");
                xmlSerializer.startTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text(payCard.getTotalPayAmount());
                xmlSerializer.endTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.startTag("", HR_RS_CC_CHARGE_INC);
                // Two text calls inside one element are written one after the other with nothing
                // between them. The element content is "0" immediately followed by the charges
                // value.
                xmlSerializer.text("" + 0);
                xmlSerializer.text("" + rDetail.getCCharges());
                xmlSerializer.endTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.startTag("", HR_RS_PG_NAME);
                xmlSerializer.text(payCard.getPGName());
                xmlSerializer.endTag("", HR_RS_PG_NAME);
                xmlSerializer.startTag("", HR_RS_PG_CODE);
                xmlSerializer.text(payCard.getPaymentCode());
                xmlSerializer.endTag("", HR_RS_PG_CODE);
                xmlSerializer.startTag("", HR_RS_ME_CODE);
                xmlSerializer.text(payCard.getMECode());
                xmlSerializer.endTag("", HR_RS_ME_CODE);
                xmlSerializer.startTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.startTag("", HR_RS_CARD_CODE);
                // The card code is four values joined with hyphens in this fixed order: card code,
                // payment code, merchant details, payment mode. For example, "A", "B", "C" and "D"
                // give "A-B-C-D".
                xmlSerializer.text(payCard.getCardCode() + "-" + payCard.getPaymentCode() + "-" + payCard.getMerchantDetails() + "-" + paymentMode);
                xmlSerializer.endTag("", HR_RS_CARD_CODE);
                xmlSerializer.startTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.text(payCard.getCardNumber());
                xmlSerializer.endTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.startTag("", HR_RS_CARD_NAME);
                xmlSerializer.text(payCard.getCardName());
                xmlSerializer.endTag("", HR_RS_CARD_NAME);
                xmlSerializer.startTag("", HR_RS_CARD_TYPE);
                xmlSerializer.text(payCard.getPGType());
                xmlSerializer.endTag("", HR_RS_CARD_TYPE);
                xmlSerializer.startTag("", HR_RS_CVV);
                xmlSerializer.text(payCard.getCVV());
                xmlSerializer.endTag("", HR_RS_CVV);
                xmlSerializer.startTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.text(payCard.getCardName());
                xmlSerializer.endTag("", HR_RS_NAME_ON_CARD);

                xmlSerializer.startTag("", HR_RS_EXP_MONTH);
                // Single-digit months are zero-padded, so "7" becomes "07" while "12" is sent
                // unchanged. An empty month is sent as is, and a null month throws
                // NullPointerException here.
                if (payCard.getExpMonth().length() == 1)
                    xmlSerializer.text("0" + payCard.getExpMonth());
                else
                    xmlSerializer.text(payCard.getExpMonth());

                xmlSerializer.endTag("", HR_RS_EXP_MONTH);
                xmlSerializer.startTag("", HR_RS_EXP_YEAR);
                xmlSerializer.text(payCard.getExpYear());
                xmlSerializer.endTag("", HR_RS_EXP_YEAR);
                // GenPNR is "True" in both branches, so a PNR is requested whether or not a card
                // payment is attached.
                xmlSerializer.startTag("", HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_GEN_PNR);
                xmlSerializer.startTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.text(payCard.getAutoRefund());
                xmlSerializer.endTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.startTag("", HR_RS_PGCURRENCY);
                xmlSerializer.text(payCard.getPGCurrency());
                xmlSerializer.endTag("", HR_RS_PGCURRENCY);
                xmlSerializer.startTag("", HR_RS_BOOKROK);
                xmlSerializer.text(payCard.getBookROE());
                xmlSerializer.endTag("", HR_RS_BOOKROK);
            } else {
                // MerchantDetailId, TotalPayAmount, PGCode and MECode are sent empty. No PGName
                // element is written in this branch, while the card branch writes one.
                xmlSerializer.startTag("", HR_RS_PAY_MODE);
                xmlSerializer.text(paymentMode);
                xmlSerializer.endTag("", HR_RS_PAY_MODE);
                xmlSerializer.startTag("", "MerchantDetailId");
                xmlSerializer.text("");
                xmlSerializer.endTag("", "MerchantDetailId");
                xmlSerializer.startTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_TOTAL_PAY_AMOUNT);
                xmlSerializer.startTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.text("" + 0);
                xmlSerializer.text("" + rDetail.getCCharges());
                xmlSerializer.endTag("", HR_RS_CC_CHARGE_INC);
                xmlSerializer.startTag("", HR_RS_PG_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_PG_CODE);
                xmlSerializer.startTag("", HR_RS_ME_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_ME_CODE);
                xmlSerializer.startTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.text("False");
                xmlSerializer.endTag("", HR_RS_TAKE_PAYMENT);
                xmlSerializer.startTag("", HR_RS_CARD_CODE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_CODE);
                xmlSerializer.startTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_NUMBER);
                xmlSerializer.startTag("", HR_RS_CARD_NAME);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_NAME);
                xmlSerializer.startTag("", HR_RS_CARD_TYPE);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CARD_TYPE);
                xmlSerializer.startTag("", HR_RS_CVV);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_CVV);
                xmlSerializer.startTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_NAME_ON_CARD);
                xmlSerializer.startTag("", HR_RS_EXP_MONTH);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_EXP_MONTH);
                xmlSerializer.startTag("", HR_RS_EXP_YEAR);
                xmlSerializer.text("");
                xmlSerializer.endTag("", HR_RS_EXP_YEAR);
                xmlSerializer.startTag("", HR_RS_GEN_PNR);
                xmlSerializer.text("True");
                xmlSerializer.endTag("", HR_RS_GEN_PNR);
                // AutoRefund is an empty element here, whereas the card branch copies the card's
                // value.
                xmlSerializer.startTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.endTag("", HR_RS_AUTO_RE_FUND);
                xmlSerializer.startTag("", HR_RS_PGCURRENCY);
                // Without a card, the company currency and ROE from the session header take the
                // place of the card's PG currency and booking ROE.
                xmlSerializer.text(rDetail.getHheader().getCompCurrency());
                xmlSerializer.endTag("", HR_RS_PGCURRENCY);
                xmlSerializer.startTag("", HR_RS_BOOKROK);
                xmlSerializer.text(rDetail.getHheader().getROE());
                xmlSerializer.endTag("", HR_RS_BOOKROK);
            }

            // The token, transaction id and transaction code are written exactly as passed in,
            // whatever the payment branch.
            xmlSerializer.startTag("", HR_RS_AUTH_CODE);
            xmlSerializer.text(tokenId);
            xmlSerializer.endTag("", HR_RS_AUTH_CODE);
            xmlSerializer.startTag("", HR_RS_TRANSACTION_ID);
            xmlSerializer.text(transactionId);
            xmlSerializer.endTag("", HR_RS_TRANSACTION_ID);
            xmlSerializer.startTag("", HR_RS_TRANSACTION_Code);
            xmlSerializer.text(transactionCode);
            xmlSerializer.endTag("", HR_RS_TRANSACTION_Code);
            xmlSerializer.startTag("", HR_RS_PG_NAME_SSL);
            // The PG name is read from the field directly and is sent empty when no card was
            // given.
            xmlSerializer.text(payCard != null ? payCard.PGName : "");
            xmlSerializer.endTag("", HR_RS_PG_NAME_SSL);


            //------------------------ PGTransCode details from the verification check

            xmlSerializer.startTag("", "PGTransCode");

            xmlSerializer.startTag("", "PG_TransactionId");
            // Each check walks the chain from the outside in, so a missing entity, missing
            // checkResp or missing id all produce an empty PG_TransactionId.
            if (verificationCheckEntity != null
                    && verificationCheckEntity.checkResp != null
                    && verificationCheckEntity.checkResp.PG_Transaction_Id != null) {
                xmlSerializer.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.checkResp.PG_Transaction_Id));
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_TransactionId");
            // The card details in PGTransCode are always sent empty. The card data already appears
            // in the payment details above.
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
            if (verificationCheckEntity != null && verificationCheckEntity.TransactionAmt != null) {
                xmlSerializer.text(TextUtility.checkIsStringEmpty(verificationCheckEntity.TransactionAmt));
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "Transaction_Amount");
            xmlSerializer.startTag("", "Transaction_Date");
            // The transaction date is the device's current date when the XML is built, not a date
            // from the gateway response.
            xmlSerializer.text(DateHelper.getCurrentDate());
            xmlSerializer.endTag("", "Transaction_Date");
            xmlSerializer.startTag("", "Transaction_Status");
            // The decision maps to a status code: "ACCEPT" in any case gives "1". "Error",
            // "Cancel", any other value, an empty value or no entity all give "0".
            if (verificationCheckEntity != null
                    && !TextUtils.isEmpty(verificationCheckEntity.decision)
                    && (verificationCheckEntity.decision.equalsIgnoreCase("Error")
                    || verificationCheckEntity.decision.equalsIgnoreCase("Cancel"))) {
                xmlSerializer.text("0");
            } else if (verificationCheckEntity != null
                    && !TextUtils.isEmpty(verificationCheckEntity.decision)
                    && verificationCheckEntity.decision.equalsIgnoreCase("ACCEPT")) {
                xmlSerializer.text("1");
            } else {
                xmlSerializer.text("0");
            }
            xmlSerializer.endTag("", "Transaction_Status");
            xmlSerializer.startTag("", "Transaction_Type");
            xmlSerializer.text("PAYMENT");
            xmlSerializer.endTag("", "Transaction_Type");
            xmlSerializer.startTag("", "PG_ResponseCode");
            if (verificationCheckEntity != null && verificationCheckEntity.reason_code != null) {
                xmlSerializer.text(verificationCheckEntity.reason_code);
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_ResponseCode");
            xmlSerializer.startTag("", "PG_ResponseMessage");
            if (verificationCheckEntity != null && verificationCheckEntity.message != null) {
                xmlSerializer.text(verificationCheckEntity.message);
            } else {
                xmlSerializer.text("");
            }
            xmlSerializer.endTag("", "PG_ResponseMessage");
            // Creator, sub-agent and IsSendMail are fixed values, and IsSendMail is written both
            // inside PGTransCode and again right after it.
            xmlSerializer.startTag("", "Creator_ID");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "Creator_ID");
            xmlSerializer.startTag("", "SubAgent_ID");
            xmlSerializer.text("0");
            xmlSerializer.endTag("", "SubAgent_ID");
            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");
            xmlSerializer.startTag("", "servername");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "servername");
            // The requested currency repeats the header's CustCurrency, so both come from param.
            xmlSerializer.startTag("", "CustRequestedCurrency");
            xmlSerializer.text(param.getCurrency().getCurrencyCode());
            xmlSerializer.endTag("", "CustRequestedCurrency");
            xmlSerializer.endTag("", "PGTransCode");

            xmlSerializer.startTag("", "IsSendMail");
            xmlSerializer.text("1");
            xmlSerializer.endTag("", "IsSendMail");

            xmlSerializer.endTag("", HR_RS_PAYMENT_DETAILS);

            xmlSerializer.startTag("", HR_RS_CLIENT_DETAILS);
            // The client details read clientInfo directly. A null clientInfo throws
            // NullPointerException here and the request is not returned.
            xmlSerializer.attribute("", HR_RS_EMAIL, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));
            xmlSerializer.attribute("", HR_RS_MOBILE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));
            xmlSerializer.attribute("", HR_RS_CLIENT_ID, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));

            xmlSerializer.attribute("", HR_RS_TITLE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));
            xmlSerializer.attribute("", HR_RS_F_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));
            xmlSerializer.attribute("", HR_RS_L_NAME, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));
            xmlSerializer.attribute("", HR_RS_COUNTRY_CODE, TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCountryCode()));
            Logger.i("rDetail.getClientInfo().getCountryCode()", "" + rDetail.getClientInfo().getCountryCode());
            // The address attributes come from the address detail only when it has a city.
            // Otherwise all of them, including Address4, are empty, even if an address detail
            // without a city exists.
            if (rDetail != null
                    && rDetail.getAddressDetail() != null
                    && rDetail.getAddressDetail().getCity() != null) {
                xmlSerializer.attribute("", HR_RS_CITY, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
                xmlSerializer.attribute("", HR_RS_STATE_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
                xmlSerializer.attribute("", HR_RS_ADDRESS1, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
                xmlSerializer.attribute("", HR_RS_ADDRESS2, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
                xmlSerializer.attribute("", HR_RS_ADDRESS3, TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
                String address4="";
                // Address4 lines joined with spaces
                for(int i=0; i<rDetail.clientInfo.getAddress4().size();i++) {
                address4 = address4 + rDetail.clientInfo.getAddress4().get(i) + " ";
                }
                xmlSerializer.attribute("", HR_RS_ADDRESS4, TextUtility.checkIsStringEmpty(address4));
            } else {
                xmlSerializer.attribute("", HR_RS_CITY, "");
                xmlSerializer.attribute("", HR_RS_STATE_CODE, "");
                xmlSerializer.attribute("", HR_RS_POSTAL_CODE, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS1, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS2, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS3, "");
                xmlSerializer.attribute("", HR_RS_ADDRESS4, "");
            }
            xmlSerializer.endTag("", HR_RS_CLIENT_DETAILS);
            // The closing order must match the opening order (booking root last), and endDocument
            // flushes the serializer so the writer holds the complete XML.
            xmlSerializer.endTag("", HR_RS_HOTEL_BOOKING_RQ);
            xmlSerializer.endDocument();
            return writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException has been printed. Callers see an empty string, not a
        // partial document.
        return "";
    }


}
