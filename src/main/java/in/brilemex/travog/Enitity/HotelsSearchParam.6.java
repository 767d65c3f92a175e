package in.brilemex.travog.Enitity;
import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;
import org.xmlpull.v1.XmlSerializer;

/**
 * Holds the request settings for hotel pre-booking and turns them into the request XML. It is
 * Serializable, so it can be passed between Android components.
 */
public class HotelsSearchParam implements Serializable {

	/**
	 * These header values are fixed fields and are written into every request Header.
	 */
	private String UserName="demo_agent", Password="YOUR_PASSWORD", UserType = "XMobile";
	private String Langugage = "GB", Offline = "Offline";

	// Builds the hotel pre-booking request XML: header, rooms and guests,
	// billing and delivery details, and client details.
	public String WriteGetHotelPreBookingXml(Context context, HotelsSearchParam hsParam,RDetail rDetail) {
		// Stays null unless the whole document is written without an IOException.
		String output = null;
		XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try{

			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", null);
			// Tags are written with the empty namespace. Each startTag must be matched by an
			// endTag with the same name, in nesting order, or the serializer throws.
			serializer.startTag("", StaticConstant.HF_RS_HOTELS);

			serializer.startTag("", "Header");
			{

				serializer.startTag("", "UserName");
				serializer.text(UserName);
				serializer.endTag("", "UserName");

				serializer.startTag("", "Password");
				serializer.text(Password);
				serializer.endTag("", "Password");

				serializer.startTag("", "CompId");
				serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
				serializer.endTag("", "CompId");

				serializer.startTag("", "Channel");
				serializer.text(PreHelper.getSalesChannel(context, "SalesChannel"));
				serializer.endTag("", "Channel");

				serializer.startTag("", "CustLocation");
				serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
				serializer.endTag("", "CustLocation");

				serializer.startTag("", "CustCurrency");
				serializer.text(ApplicationController.getInstance().getUserInfo().getCompCurr());
				serializer.endTag("", "CustCurrency");

				serializer.startTag("", "UserType");
				serializer.text(UserType);
				serializer.endTag("", "UserType");

				serializer.startTag("", "Language");
				serializer.text(Langugage);
				serializer.endTag("", "Language");

				serializer.startTag("", "SessionId");
				serializer.text(rDetail.getHheader().getSessionId());
				serializer.endTag("", "SessionId");

				serializer.startTag("", "BranchID");
				serializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
				serializer.endTag("", "BranchID");

				serializer.startTag("", StaticConstant.HR_RS_ACCOUNT_NO);
				serializer.text("YOUR_ACCOUNT_NO");
				serializer.endTag("", StaticConstant.HR_RS_ACCOUNT_NO);

				serializer.startTag("", "SubAgent");
				{
					serializer.startTag("", "Id");
					// Appending "" turns the subagent id into a string whatever its type.
					serializer.text(ApplicationController.getInstance().getUserInfo().getSubagent_ID() + "");
					serializer.endTag("", "Id");

					serializer.startTag("", "SAReference");
					serializer.text("");
					serializer.endTag("", "SAReference");

					serializer.startTag("", "SABranchID");
					serializer.text(ApplicationController.getInstance().getUserInfo().getSABranchId());
					serializer.endTag("", "SABranchID");

					serializer.startTag("", "SAUserID");
					serializer.text(ApplicationController.getInstance().getUserInfo().getUser_ID());
					serializer.endTag("", "SAUserID");

					serializer.startTag("", "SubChannel");
					serializer.text(Offline);
					serializer.endTag("", "SubChannel");

					serializer.startTag("", "CorporateAgent");
					// IsCorporateAgent is matched against "true" without regard to case, and the
					// result is sent as "1" or "0". A null value throws here.
					if (ApplicationController.getInstance().getUserInfo().IsCorporateAgent
							.equalsIgnoreCase("true")) {
						serializer.text("1");
					} else {
						serializer.text("0");
					}

					serializer.endTag("", "CorporateAgent");
				}
				serializer.endTag("", "SubAgent");

			}
			serializer.endTag("", "Header");


			serializer.startTag("",  StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);

			serializer.startTag("", "UserRef");
			// UserRef reuses the session id from the header of the result detail, the same value
			// sent in SessionId.
			serializer.text(rDetail.getHheader().getSessionId());
			serializer.endTag("", "UserRef");

			serializer.startTag("", "ResponseType");
			// This asks for a JSON response even though the request itself is XML.
			serializer.text("JSON");
			serializer.endTag("", "ResponseType");

			serializer.startTag("", "CustomerNationality");
			// If the nationality or its code cannot be read, the exception is only printed.
			// CustomerNationality is then sent empty and building goes on. The same pattern is
			// used for every country-of-residence value below.
			try {
				serializer.text(hsParam.getNationality().getCountryCode());
			} catch (Exception e){
				e.printStackTrace();
			}
			serializer.endTag("", "CustomerNationality");

			serializer.startTag("", "Master");
			{
				// The Master element has only attributes and no children, so all of them must be
				// written before its end tag.
				serializer.attribute("", "Ver", "1.0.0");
				serializer.attribute("", "LangCode",
						ApplicationController.getInstance().getUserInfo().getLanguageCode());
				serializer.attribute("", "CompID",
						ApplicationController.getInstance().getUserInfo().getCompanyId());
				serializer.attribute("", "CurrCode",
						ApplicationController.getInstance().getUserInfo().getCompCurr());
			}
			serializer.endTag("", "Master");

			serializer.startTag("", "CustomerCountryOfResidence");
			serializer.text(ApplicationController.getInstance().getUserInfo().getCountry_code());
			serializer.endTag("", "CustomerCountryOfResidence");

			serializer.startTag("", "Stay");
			{
				// CheckIn is taken from the segment's departure date and CheckOut from its
				// destination date. The two use different DateHelper formatters, so a format
				// change has to be made in both.
				serializer.attribute(
						"",
						"CheckIn",

						DateHelper.HS_RQ_d_MMM_yyyy_new(hsParam.getHotelsSegment().getDepartureDate()));
				serializer.attribute(
						"",
						"CheckOut",

						DateHelper.HS_RQ_d_MMM_yyyy(hsParam.getHotelsSegment().getDestinationDate()));
				serializer.attribute("", "CityCode", hsParam.getHotelsSegment()
						.getDestinationCity().getCityCode());
				serializer.attribute("", "CityName", hsParam.getHotelsSegment()
						.getDestinationCity().getCityName());
				// A missing destination country only skips the CountryCode attribute. Attributes
				// must be written before any child content of Stay, and none follows here, so
				// skipping it keeps the XML well formed.
				try {
					serializer.attribute("", "CountryCode", hsParam
							.getHotelsSegment().getDestinationCity().getCountryCode());
				} catch (Exception e){
					e.printStackTrace();
				}
				serializer.attribute("", "HotelName", "");
			}
			serializer.endTag("", "Stay");


			// HIndex identifies the chosen hotel. The RIndex on each Room identifies the chosen
			// room within it.
			serializer.startTag("", "Hotel");
			{
				serializer.attribute("", "HIndex", rDetail.getHotel().getHIndex());
				serializer.startTag("", "Rooms");
				// The rate type decides how rooms and occupancies are paired. Type "1" walks every
				// occupancy for every room. Type "2" pairs room i with occupancy i. Type "3"
				// writes all occupancies first and then all guests. The type is compared without
				// regard to case. Any other value leaves Rooms empty.
				if(rDetail.getRateType().equalsIgnoreCase("1")) {
					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);
							serializer.startTag("", "Room");
							{
								serializer.attribute("", "RIndex", room.getRIndex());

								if (selected.getValue().getRoomOccupancy().size() > 0) {
									for (int j = 0; j < selected.getValue().getRoomOccupancy().size(); j++) {
										RoomOccupancy ro = selected.getValue().getRoomOccupancy().get(j);
										// Only the first occupancy (j == 0) writes the Occupancy
										// block, the lead Passenger and the opening Guests tag.
										// Later occupancies add only Guest entries, and they land
										// inside that same Guests element.
										if(j==0){
											serializer.startTag("", "Occupancy");
											{
												serializer.startTag("", "NoAdults");
												serializer.text(String.valueOf(ro.getAdult().size()));
												serializer.endTag("", "NoAdults");

												serializer.startTag("", "NoChildren");
												serializer.text(String.valueOf(ro.getChild().size()));
												serializer.endTag("", "NoChildren");

												serializer.startTag("", "ChildAges");
												// ChildAges is always written. With no children it
												// is an empty element, and NoChildren is then "0".
												if (ro.getChild().size() > 0) {
													for (Passenger child : ro.getChild()) {
														serializer.startTag("", "ChildAge");
														serializer.text(String.valueOf(child.getAge()));
														serializer.endTag("", "ChildAge");
													}
												}
												serializer.endTag("", "ChildAges");
											}
											serializer.endTag("", "Occupancy");

											// Because j is 0 here, this is always the first adult
											// of the occupancy. That adult becomes the lead
											// passenger and is skipped by the extra-adult loop,
											// which starts at index 1.
											Passenger guest = ro.getAdult().get(j);

											serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
											serializer.attribute("", StaticConstant.HR_RS_TYPE,
													StaticConstant.ADULT_CODE);
											serializer.attribute("", StaticConstant.HR_RS_TITLE,
													guest.getTitle());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_FIRST_NAME,
													guest.getFirstName());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_LAST_NAME,
													guest.getLastName());
											// Writing an attribute after the start tag and before
											// any text is the only valid place for it. A failure
											// here just leaves out that attribute on Passenger.
											try{
												serializer.attribute("",
														StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
														hsParam
																.getNationality().getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer.attribute("", StaticConstant.HR_RS_PRE_INITIAL,
													"");
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
													"");
											serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
											serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

											serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);
										}
										// This runs for every occupancy, not just the first, and
										// it starts at 1 each time. So the first adult of every
										// occupancy is never written as a Guest. Example: two
										// occupancies of 2 adults each give one Passenger and two
										// adult Guests.
										for (int id = 1; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("", StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer.endTag("", StaticConstant.HR_RS_TYPE);

											serializer.startTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer.endTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer.startTag("",StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("", StaticConstant.HR_RS_TITLE);
											serializer.text(addGuest.getTitle());
											serializer.endTag("", StaticConstant.HR_RS_TITLE);

											// Extra adult guests get an empty DateOfBirth element,
											// while child guests send a formatted date.
											serializer.startTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer.endTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try {
												serializer.text(hsParam.getNationality()
														.getCountryCode());
											}catch(Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer.startTag("",

													StaticConstant.HR_RS_PRE_ROOM_NO);
											// The room number is the room's position within this
											// map entry plus one, so the first room is "1". It
											// restarts at 1 for each entry of the selected-room
											// map.
											serializer.text(String.valueOf(i+1));

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);

										}
										for (int count = 0; count < ro.getChild().size(); count++) {

											Passenger child = ro.getChild().get(count);
											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											// A child title of "Master" is sent as "MSTR", matched
											// without regard to case. Other titles pass through
											// unchanged. A null title throws here.
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {
												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}
									}
									// This closes the Guests element opened at j == 0. It is only
									// reached when the occupancy list is non-empty, so start and
									// end stay paired.
									serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
								}
							}
							serializer.endTag("", "Room");
						}
					}
				} else if(rDetail.getRateType().equalsIgnoreCase("2")){
					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);
								serializer.startTag("", "Room");
								{
									serializer.attribute("", "RIndex", room.getRIndex());

									if (selected.getValue().getRoomOccupancy().size() > 0) {
										// Room i reads occupancy i, so the occupancy list must
										// have at least as many items as the room list. Otherwise
										// get(i) throws, and the catch at the end does not handle
										// that.
										RoomOccupancy ro = selected.getValue().getRoomOccupancy().get(i);
											serializer.startTag("", "Occupancy");
											{
												serializer.startTag("", "NoAdults");
												serializer.text(String.valueOf(ro.getAdult().size()));
												serializer.endTag("", "NoAdults");

												serializer.startTag("", "NoChildren");
												serializer.text(String.valueOf(ro.getChild().size()));
												serializer.endTag("", "NoChildren");

												serializer.startTag("", "ChildAges");
												if (ro.getChild().size() > 0) {
													for (Passenger child : ro.getChild()) {
														serializer.startTag("", "ChildAge");
														serializer.text(String.valueOf(child.getAge()));
														serializer.endTag("", "ChildAge");
													}
												}
												serializer.endTag("", "ChildAges");
											}
											serializer.endTag("", "Occupancy");

											// Type "2" always takes adult 0 as the lead passenger,
											// so every occupancy must have at least one adult.
											Passenger guest = ro.getAdult().get(0);

											serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
											serializer.attribute("", StaticConstant.HR_RS_TYPE,
													StaticConstant.ADULT_CODE);
											serializer.attribute("", StaticConstant.HR_RS_TITLE,
													guest.getTitle());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_FIRST_NAME,
													guest.getFirstName());
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_LAST_NAME,
													guest.getLastName());
											try{
												serializer.attribute("",
														StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
														hsParam
																.getNationality().getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer.attribute("", StaticConstant.HR_RS_PRE_INITIAL,
													"");
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
													"");
											serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
											serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

											// In this branch Guests is opened and closed once per
											// room, around the guests of that room's single
											// occupancy.
											serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);

											for (int id = 1; id < ro.getAdult().size(); id++) {

												Passenger addGuest = ro.getAdult().get(id);
												serializer.startTag("",StaticConstant.HR_RS_PRE_GUEST);

												serializer.startTag("", StaticConstant.HR_RS_TYPE);
												serializer.text(StaticConstant.ADULT_CODE);
												serializer.endTag("", StaticConstant.HR_RS_TYPE);

												serializer.startTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);
												serializer.text(addGuest.getFirstName());
												serializer.endTag("",StaticConstant.HR_RS_PRE_FIRST_NAME);

												serializer.startTag("",StaticConstant.HR_RS_PRE_SURNAME);
												serializer.text(addGuest.getLastName());
												serializer.endTag("",StaticConstant.HR_RS_PRE_SURNAME);

												serializer.startTag("", StaticConstant.HR_RS_TITLE);
												serializer.text(addGuest.getTitle());
												serializer.endTag("", StaticConstant.HR_RS_TITLE);

												serializer.startTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
												serializer.endTag("",StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

												serializer.startTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
												try {
													serializer.text(hsParam.getNationality()
															.getCountryCode());
												}catch(Exception e){
													e.printStackTrace();
												}

												serializer.endTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.text(String.valueOf(i+1));

												serializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.startTag("", StaticConstant.HR_RS_FLAG);
												serializer.text("0");
												serializer.endTag("", StaticConstant.HR_RS_FLAG);

												serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);
											}

											for (int count = 0; count < ro.getChild().size(); count++) {
												Passenger child = ro.getChild().get(count);
												serializer.startTag("", StaticConstant.HR_RS_PRE_GUEST);

												serializer.startTag("", StaticConstant.HR_RS_TYPE);
												serializer.text(StaticConstant.CHILD_CODE);
												serializer.endTag("",StaticConstant.HR_RS_TYPE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_FIRST_NAME);
												serializer.text(child.getFirstName());
												serializer.endTag("", StaticConstant.HR_RS_PRE_FIRST_NAME);

												serializer.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
												serializer.text(child.getLastName());
												serializer.endTag("", StaticConstant.HR_RS_PRE_SURNAME);

												serializer.startTag("", StaticConstant.HR_RS_TITLE);
												if (child.getTitle().equalsIgnoreCase("Master")) {
													serializer.text("MSTR");
												} else {
													serializer.text(child.getTitle());// child title
												}
												serializer.endTag("", StaticConstant.HR_RS_TITLE);
												serializer.startTag("", StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
												serializer.text(DateHelper.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
												serializer.endTag("", StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

												serializer.startTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
												try{
													serializer.text(hsParam.getNationality().getCountryCode());
												} catch (Exception e){
													e.printStackTrace();
												}

												serializer.endTag("", StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

												serializer.startTag("", StaticConstant.HR_RS_PRE_ROOM_NO);
												serializer.text(String.valueOf(i+1));
												serializer.endTag("", StaticConstant.HR_RS_PRE_ROOM_NO);

												serializer.startTag("", StaticConstant.HR_RS_FLAG);
												serializer.text("0");
												serializer.endTag("", StaticConstant.HR_RS_FLAG);

												serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);
											}
										serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
									}
								}
								serializer.endTag("", "Room");
						}
					}
				} else if(rDetail.getRateType().equalsIgnoreCase("3")){

					for (Map.Entry<String, RD_Passenger> selected : rDetail.getChooseSelectRoom().entrySet()) {

						for (int i = 0; i < selected.getValue().getRoom().size(); i++) {
							Room room = selected.getValue().getRoom().get(i);

							serializer.startTag("", "Room");
							{
								serializer.attribute("", "RIndex", room.getRIndex());
								// Occupancies are first collected into their own list while their
								// Occupancy blocks are written. This lets every Occupancy element
								// for the room come before any passenger or guest element.
								ArrayList<RoomOccupancy> occupancyList = new ArrayList<RoomOccupancy>();
								for (int j = 0; j < selected.getValue().getRoomOccupancy().size(); j++) {
									RoomOccupancy occupancy = selected.getValue().getRoomOccupancy().get(j);

									serializer.startTag("", "Occupancy");
									{
										serializer.startTag("", "NoAdults");
										serializer.text(String.valueOf(occupancy.getAdult().size()));
										serializer.endTag("", "NoAdults");

										serializer.startTag("", "NoChildren");
										serializer.text(String.valueOf(occupancy.getChild().size()));
										serializer.endTag("", "NoChildren");

										serializer.startTag("", "ChildAges");
										if (occupancy.getChild().size() > 0) {
											for (Passenger child : occupancy.getChild()) {
												serializer.startTag("", "ChildAge");
												serializer.text(String.valueOf(child.getAge()));
												serializer.endTag("", "ChildAge");
											}
										}
										serializer.endTag("", "ChildAges");
									}
									serializer.endTag("", "Occupancy");
									occupancyList.add(occupancy);
								}
								for (int j = 0; j < occupancyList.size(); j++) {
									RoomOccupancy ro = occupancyList.get(j);
									// Only the first occupancy gives the lead Passenger. Its
									// remaining adults start at index 1. Every later occupancy, in
									// the else branch, writes all of its adults from index 0 as
									// Guests.
									if(j==0){
										Passenger guest = ro.getAdult().get(j);

										serializer.startTag("", StaticConstant.HR_RS_PASSENGER);
										serializer.attribute("", StaticConstant.HR_RS_TYPE,
												StaticConstant.ADULT_CODE);
										serializer.attribute("", StaticConstant.HR_RS_TITLE,
												guest.getTitle());
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_FIRST_NAME,
												guest.getFirstName());
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_LAST_NAME,
												guest.getLastName());
										try{
											serializer.attribute("",
													StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE,
													hsParam
															.getNationality().getCountryCode());
										} catch (Exception e){
											e.printStackTrace();
										}
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_INITIAL, "");
										serializer.attribute("",
												StaticConstant.HR_RS_PRE_DATE_OF_BIRTH,
												"");
										serializer.attribute("", StaticConstant.HR_RS_FLAG, "0");
										serializer.endTag("", StaticConstant.HR_RS_PASSENGER);

										serializer.startTag("", StaticConstant.HR_RS_PRE_GUESTS);

										for (int id = 1; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.text(addGuest.getTitle());

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer.text(hsParam
														.getNationality()
														.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.text("0");

											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);

										}

										for (int count = 0; count < ro.getChild().size(); count++) {

											Passenger child = ro.getChild().get(count);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer

													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {
												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}

											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}

									} else {

										// Unlike the first occupancy, this loop starts at 0,
										// because none of this occupancy's adults has been written
										// as the Passenger.
										for (int id = 0; id < ro.getAdult().size(); id++) {

											Passenger addGuest = ro.getAdult().get(id);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.ADULT_CODE);
											serializer
													.endTag("",
															StaticConstant.HR_RS_TYPE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(addGuest.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(addGuest.getLastName());
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.text(addGuest.getTitle());

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer
														.text(hsParam
																.getNationality()
																.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));

											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);

											serializer.endTag("", StaticConstant.HR_RS_PRE_GUEST);

										}

										for (int count = 0; count < ro.getChild().size(); count++) {
											Passenger child = ro.getChild().get(count);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_GUEST);

											serializer.startTag("",
													StaticConstant.HR_RS_TYPE);
											serializer.text(StaticConstant.CHILD_CODE);
											serializer.endTag("",
													StaticConstant.HR_RS_TYPE);

											serializer.startTag("",
													StaticConstant.HR_RS_PRE_FIRST_NAME);
											serializer.text(child.getFirstName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_FIRST_NAME);

											serializer
													.startTag("", StaticConstant.HR_RS_PRE_SURNAME);
											serializer.text(child.getLastName());
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_SURNAME);

											serializer.startTag("",
													StaticConstant.HR_RS_TITLE);
											if (child.getTitle().equalsIgnoreCase(
													"Master")) {
												serializer.text("MSTR");
											} else {

												serializer.text(child.getTitle());// child title
											}

											serializer.endTag("",
													StaticConstant.HR_RS_TITLE);

											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);
											serializer
													.text(DateHelper
															.CONVERT_DD_MMM_YYYY_Format(child.getDob()));
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_DATE_OF_BIRTH);

											serializer
													.startTag(
															"",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											try{
												serializer.text(hsParam
														.getNationality()
														.getCountryCode());
											} catch (Exception e){
												e.printStackTrace();
											}
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_COUNTRY_OF_RESIDENCE);
											serializer
													.startTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);
											serializer.text(String.valueOf(i+1));
											serializer
													.endTag("",
															StaticConstant.HR_RS_PRE_ROOM_NO);

											serializer.startTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.text("0");
											serializer.endTag("",
													StaticConstant.HR_RS_FLAG);
											serializer.endTag("",
													StaticConstant.HR_RS_PRE_GUEST);
										}
									}
								}
							}
							// In type "3" this closes the Guests opened for the first occupancy.
							// It sits outside the occupancy loop, so it runs once per room.
							serializer.endTag("", StaticConstant.HR_RS_PRE_GUESTS);
							serializer.endTag("", "Room");
						}
					}

				}
				serializer.endTag("", "Rooms");
			}
			serializer.endTag("", "Hotel");

			serializer.startTag("", StaticConstant.HR_RS_BILLING_DETAILS);
			{
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
                        TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS3,
                        TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));

			}
			serializer.endTag("", StaticConstant.HR_RS_BILLING_DETAILS);

			serializer.startTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);
			{
				// A null delivery city or country is sent as an empty attribute, so the element
				// always carries the same attribute set.
				if (rDetail.getAddressDetail().getCity() != null) {
					serializer.attribute("", StaticConstant.HR_RS_CITY,
                            TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityCode()));
				} else {
					serializer.attribute("", StaticConstant.HR_RS_CITY, "");
				}
				if (rDetail.getAddressDetail().getCountry() != null) {
					// If reading the country code throws, the CountryCode attribute is left out of
					// DeliveryDetails. This is not the same as the empty value used for a null
					// country.
					try {
						serializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE,
								TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCountry().getCountryCode()));
					} catch (Exception e){
						e.printStackTrace();
					}
				} else {
					serializer.attribute("", StaticConstant.HR_RS_COUNTRY_CODE, "");
				}
				serializer.attribute("", StaticConstant.HR_RS_STATE_CODE,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
				serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
				serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
						TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));

			}
			serializer.endTag("", StaticConstant.HR_RS_DELIVERY_DETAILS);


			serializer.startTag("", StaticConstant.HR_RS_CLIENT_DETAILS);
			{
				// Every ClientDetails value goes through checkIsStringEmpty, as the header CompId
				// does. Header values such as CustLocation and BranchID are passed as they are.
				serializer.attribute("", StaticConstant.HR_RS_EMAIL,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getEmail()));

				serializer.attribute("", StaticConstant.HR_RS_PHONE,
                        TextUtility.checkIsStringEmpty(rDetail.clientInfo.getPhone()));

				serializer.attribute("", StaticConstant.HR_RS_CLIENT_ID,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getClientID()));

				serializer.attribute("", StaticConstant.HR_RS_TITLE,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getTitle()));

				serializer.attribute("", StaticConstant.HR_RS_F_NAME,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getFName()));

				serializer.attribute("", StaticConstant.HR_RS_L_NAME,
						TextUtility.checkIsStringEmpty(rDetail.clientInfo.getLName()));

				serializer
						.attribute("", StaticConstant.HR_RS_COUNTRY_CODE,
								TextUtility.checkIsStringEmpty(rDetail.clientInfo.getCountryCode()));
				// Logs the client country code that was just written, so the value sent can be
				// checked against the log.
				Logger.i("rDetail.getClientInfo().getCountryCode()", rDetail.getClientInfo().getCountryCode() + "");
				// The address fields are copied into ClientDetails only when a city is present.
				// Otherwise every address attribute is sent empty, even if address lines exist.
				if (rDetail != null && rDetail.getAddressDetail() != null
						&& rDetail.getAddressDetail().getCity() != null) {

					serializer.attribute("", StaticConstant.HR_RS_CITY,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getCity().getCityName()));
					serializer.attribute("", StaticConstant.HR_RS_STATE_CODE,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getStateCode()));
					serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getPostalCode()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS1,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress1()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS2,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress2()));
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS3,
							TextUtility.checkIsStringEmpty(rDetail.getAddressDetail().getAddress3()));
					// Address4 is built by joining every entry with a space. Each entry, including
					// the last, is followed by one space. Example: ["A","B"] gives "A B ". An
					// empty list gives "".
					String add4 = "";
					for (int i = 0; i < rDetail.clientInfo.getAddress4().size(); i++) {
						add4 = add4 + rDetail.clientInfo.getAddress4().get(i) + " ";
					}
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS4,
                            TextUtility.checkIsStringEmpty(add4));

				} else {
					serializer.attribute("", StaticConstant.HR_RS_CITY, "");
					serializer.attribute("", StaticConstant.HR_RS_STATE_CODE, "");
					serializer.attribute("", StaticConstant.HR_RS_POSTAL_CODE, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS1, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS2, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS3, "");
					serializer.attribute("", StaticConstant.HR_RS_ADDRESS4, "");

				}
			}
			serializer.endTag("", StaticConstant.HR_RS_CLIENT_DETAILS);

			serializer.endTag("", StaticConstant.HR_RS_HOTEL_RESERVATION_QUERY);
			serializer.endTag("", StaticConstant.HF_RS_HOTELS);
			serializer.endDocument();
			// The text is read only after endDocument, so every open tag has been flushed into the
			// writer.
			output = writer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

		return output;
	}
}
