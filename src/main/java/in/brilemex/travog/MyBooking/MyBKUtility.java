/*
 * Static helpers that turn raw booking data into display text and views for the booking screens.
 * They map supplier, passenger and approval codes to labels, and reformat date and time strings
 * with throwaway SimpleDateFormat instances. They also total hotel guests and build the approval
 * label for a booking from its three approval levels. checkBookingStatus calls its private helpers
 * in a fixed order, and each later stage can overwrite the label set by an earlier one.
 * getFSeg_Flight_CheckOut inflates one view per route segment and per flight leg, using
 * checkElapsedTime, checkFlightTime and getJourneyTime to format the leg times.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Bk_FlightDetails;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBKHotelItinerary;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightSegment;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.RSeg;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelRoom;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MyBKUtility
{
	/**
	 * Compared case-insensitively against level statuses by the approved and rejected counters and
	 * by Confirm.
	 */
	static String ConstantApproved="APPROVED"; 
	static String ConstantRejected="REJECTED"; 

	/**
	 * Segment status codes that the confirmation helpers treat as confirmed; the comparison
	 * ignores case, so "OK" matches STATUS_OK as well.
	 */
	public static final String STATUS_HK = "HK";
	public static final String STATUS_AA = "AA";
	public static final String STATUS_OK = "ok";
	public static  final String PENDING = "PENDING";

	/**
	 * status must not be null because equalsIgnoreCase is called on it. Any code outside HK, AA
	 * and ok gives the unconfirmed prefix, which keeps its trailing comma and space so a caller
	 * can append to it.
	 */
	public static String checkBKConfirmation(String status) {
		String str = "";
		if (status.equalsIgnoreCase(STATUS_OK)
				|| status.equalsIgnoreCase(STATUS_AA)
				|| status.equalsIgnoreCase(STATUS_HK)) {
			str = "Confirm, ";
		} else {
			str = "UnConfirm, ";
		}
		return str;
	}

	/**
	 * Same test as checkBKConfirmation, but returns the bare label without the trailing separator.
	 */
	public static String checkBKConfirm(String status) {
		String str = "";
		if (status.equalsIgnoreCase(STATUS_OK)
				|| status.equalsIgnoreCase(STATUS_AA)
				|| status.equalsIgnoreCase(STATUS_HK)) {
			str = "Confirmed";
		} else {
			str = "UnConfirm";
		}
		return str;
	}

	/**
	 * Only PENDING and APPROVED are recognised; any other value, such as REJECTED, returns the
	 * empty string.
	 */
	public static String checkBookConfirm(String status) {
		String str = "";
		if (status.equalsIgnoreCase(PENDING)) {
			str = "UnConfirm";
		} else if (status.equalsIgnoreCase("APPROVED")) {
			str = "Confirmed";
		}
		return str;
	}

	public static final String PAX_ADULT = "ADT";
	public static final String PAX_CHILD = "CHD";
	public static final String PAX_INFANT = "IFT";

	/**
	 * Maps ADT, CHD and IFT in any case to a readable label. Unknown codes give the empty string,
	 * and a null code throws.
	 */
	public static String checkPaxType(String PaxType) {
		String str = "";
		if (PaxType.equalsIgnoreCase(PAX_ADULT)) {
			str = "Adult";
		} else if (PaxType.equalsIgnoreCase(PAX_CHILD)) {
			str = "Child";
		} else if (PaxType.equalsIgnoreCase(PAX_INFANT)) {
			str = "Infant";
		}
		return str;
	}

	/**
	 * Whitespace and line breaks are removed first. For example, "0230" becomes "2h 30m" and
	 * "0205" becomes "2h 05m", because only the hour loses its leading zero.
	 */
	public static String getJourneyTime(String time) {
		String str = time.replace("\n", "").replace("\r", "").replace(" ", "");
		// Only a four-digit HHMM value is reshaped; any other length is returned with its
		// whitespace removed but otherwise unchanged.
		if (str.length() == 4) {
			String hour = str.substring(0, 2);
			// A single leading zero is dropped from the hour, so "09" shows as "9" while "10"
			// stays "10".
			if (hour.charAt(0) == '0')
				hour = hour.substring(1, 2);
			String min = str.substring(2, str.length());
			str = hour + "h " + min + "m";
		}
		return str;
	}

	/**
	 * Builds the logo address as the base path from BaseNetwork, then the airline code, then
	 * ".gif", with no separator added between them.
	 */
	public static String getAirlineImageURL(Context ctx, String imgUrl) {
		imgUrl = BaseNetwork.getAirlineImage(ctx) + imgUrl + ".gif";
		return imgUrl;
	}

	/**
	 * Method used to check Requested Currency
	 */
	public static String checkCurrency(String symbol) {
		// Looks up the currency list by the given code. The symbol stored there replaces the code
		// only when an entry exists and its symbol is non-empty; otherwise the code is returned as
		// given.
		Currency c = (Currency) ApplicationController.getInstance().getDataModel().GetCurrencyList().get(symbol);
		if (c != null) {
			if (!TextUtils.isEmpty(c.getCurrencySymbol())) {
				symbol = c.getCurrencySymbol();
			}
		}
		return symbol;
	}

	/**
	 * Method used to capitalized Text
	 */
	
	public static String capitalize(String str)
	{
		// An empty string is returned as is. Otherwise the first character is upper-cased and the
		// rest lower-cased, so "hELLO" becomes "Hello". A null argument throws.
		if(str.length() == 0) return str;
		return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
	}

	/**
	 * Method used to get confirmation PNR
	 */

	public static String checkFlightBKConfirmation(String status, String pnrString) {
		String str = "";
		// The order of checks matters: a Cancelled status wins over everything, and a missing PNR
		// wins over a confirmed status code. So "HK" with an empty PNR still gives UnConfirm.
		if (status.equalsIgnoreCase("Cancelled")) {
			str = "UnConfirm";
		} else if (TextUtils.isEmpty(pnrString)) {
			str = "UnConfirm";
		} else {
			if (status.equalsIgnoreCase(STATUS_OK)
					|| status.equalsIgnoreCase(STATUS_AA)
					|| status.equalsIgnoreCase(STATUS_HK)) {
				str = "Confirmed";
			} else {
				str = "UnConfirm";
			}
		}
		return str;

	}

	/**
	 * Method used to change Booking Date format
	 */
	public static String changeDateOfBooking(String date)
	{
		// Converts the "MMM dd yyyy hh:mma" form (no space before AM/PM) to "MMM dd yyyy, hh:mm
		// a". Locale.ENGLISH keeps month and AM/PM names stable across device languages.
		final String TGT_FORMAT = "MMM dd yyyy, hh:mm a";
		final String TRG_DATE_FORMAT_OLD = "MMM dd yyyy hh:mma";
		SimpleDateFormat sdf = new SimpleDateFormat(TGT_FORMAT, Locale.ENGLISH);
		String str = date;
		try
		{
			// If parsing fails, the exception is printed and the original string is returned.
			SimpleDateFormat actualFormat = new SimpleDateFormat(TRG_DATE_FORMAT_OLD, Locale.ENGLISH);
			str = sdf.format(actualFormat.parse(date));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Method used to calculate no of Guest
	 */
	public static String checkNoOgGuests(Context ctx,ArrayList<HotelRoom> roomsList) {
		// Sums adult and child occupancy over all rooms and builds a phrase from the string
		// resources. For example, rooms with adults "2" and "1" and children "1" give "3 " plus
		// the plural adult text, then ", 1 " plus the singular child text. The result is empty
		// when both totals are zero.
		String str = "";
		int occAdult = 0;
		int occChd = 0;
		for (HotelRoom r : roomsList) {
			if (!TextUtils.isEmpty(r.OccADT)) {
				// Only values that contain at least one digit reach Integer.parseInt; empty or
				// non-numeric occupancy is skipped rather than counted.
				if (r.OccADT.matches(".*\\d+.*")) {
					occAdult = occAdult + Integer.parseInt(r.OccADT);
				}
			}
			if (!TextUtils.isEmpty(r.OccCHD) && r.OccCHD.matches(".*\\d+.*")) {
				occChd = occChd + Integer.parseInt(r.OccCHD);
			}
		}
		// The plural resource is used for two or more adults and the singular for exactly one;
		// zero adults leaves the string empty.
		if (occAdult>1) {
			str = occAdult+ " " 
					+ ctx.getResources().getString(R.string.hotel_search_txt_adults);
		}else if (occAdult == 1) {
			str = occAdult + " "
					+ ctx.getResources().getString(R.string.hotel_search_txt_adult);
		}

		// The comma separator is added only when an adult part is already present, so a rooms list
		// with children only starts directly with the count.
		if (occChd == 1) {
			if (TextUtils.isEmpty(str)) {
				str = str + occChd
						+ " "
						+ ctx.getResources().getString(
								R.string.hotel_search_txt_child);

			} else {
				str = str
						+ ", "
						+ occChd
						+ " "
						+ ctx.getResources().getString(
								R.string.hotel_search_txt_child);

			}
		} else if (occChd > 1) {
			if (TextUtils.isEmpty(str)) {
				str = str
						+ occChd
						+ " "
						+ ctx.getResources().getString(
								R.string.hotel_search_txt_children);
			} else {
				str = str
						+ ", "
						+ occChd
						+ " "
						+ ctx.getResources().getString(
								R.string.hotel_search_txt_children);
			}
		}
		return str;
	}

	/**
	 * Method used to check Booking DepartTime
	 */
	public static String checkDepartTime(String str) {
		// Reformats "dd MMM yyyy HH:mm:ss" to a weekday and 12-hour time such as "EEE, h:mm a".
		// Empty input and a single space both yield the empty string, and unparseable input is
		// returned unchanged.
		final String DEPART_FORMAT = "EEE, h:mm a";
		final String DEPART_FORMAT_OLD = "dd MMM yyyy HH:mm:ss";
		String departTime = str;
		// A lone space is treated like an empty value, because TextUtils.isEmpty alone would let
		// it reach the parser.
		if (!TextUtils.isEmpty(departTime)
				&& !departTime.equalsIgnoreCase(" ")) {

			SimpleDateFormat sdf = new SimpleDateFormat(DEPART_FORMAT_OLD,
					Locale.ENGLISH);
			SimpleDateFormat actualFormat = new SimpleDateFormat(DEPART_FORMAT,
					Locale.ENGLISH);
			try {
				departTime = actualFormat.format(sdf.parse(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			departTime = "";
		}
		return departTime;
	}

	/**
	 * Method used to check Booking DateTime
	 */
	public static String checkDepartDate(String str) {
		// The output pattern holds a literal newline, so the day number is shown on one line and
		// the full month and year on the next.
		final String DEPART_FORMAT = "dd\nMMMM yyyy";
		final String DEPART_FORMAT_OLD = "dd MMM yyyy";
		String departDate = str;
		if (!TextUtils.isEmpty(departDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat(DEPART_FORMAT_OLD,
					Locale.ENGLISH);
			SimpleDateFormat actualFormat = new SimpleDateFormat(DEPART_FORMAT,
					Locale.ENGLISH);
			try {
				departDate = actualFormat.format(sdf.parse(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			departDate = "";
		}
		return departDate;
	}

	/**
	 * The PRE_DEPARTDATE_FORMAT_OLD pattern is the ISO-like input format shared by the four PRE_
	 * departure helpers below; its Z expects a numeric offset in the input.
	 */
	private static final String PRE_DEPARTDATE_FORMAT_OLD = "yyyy-MM-dd'T'HH:mm:ssZ";
	private static final String PRE_DEPARTDATE_FORMAT_NEW = "dd MMM yyyy";
	private static final String PRE_DEPART_TIME_OLD = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	private static final String PRE_DEPART_TIME_NEW = "hh:mm";
	/**
	 * Creation dates keep day, month and year and drop the time of day.
	 */
	private static final String PRE_BK_CREATED_DATE_FORMAT_OLD = "dd MMM yyyy HH:mm:ss";
	private static final String PRE_BK_CREATED_DATE_FORMAT_NEW = "dd MMM yyyy";
	public static final String TRG_DATE_FORMAT_OLD = "dd MMM yyyy";
	public static final String DATE_FORAMT_OLD = "MMM dd yyyy hh:mma";
	private static final String PRE_D_DEPART_TIME_FORMAT_NEW = "HH:mm";
	private static final String PRE_D_DEPART_DATE_FORMAT_NEW = "dd MMM yyyy";

	/**
	 * Method used to check Elapsed Time
	 */
	public static String checkElapsedTime(Context ctx, String str) {
		// Formats an HHMM duration string into the elapsed_time_string resource; an empty input
		// returns the empty string.
		String elapseTime = "";
		if (!TextUtils.isEmpty(str)) {
			// 0600
			String str2 = "0000" + str;

			// Prefixing "0000" makes short inputs safe to slice: "45" becomes "000045", so hours
			// are "00" and minutes "45". Only the last four characters are used, so "12345" reads
			// as "2345".
			String hr = str2.substring(str2.length() - 4, str2.length() - 2);
			String min = str2.substring(str2.length() - 2, str2.length());
			elapseTime = String.format(
					ctx.getResources().getString(R.string.elapsed_time_string),
					hr, min);
			Logger.i("d:", "::>" + elapseTime);
		}
		return elapseTime;
	}

	/**
	 * Method used to Format Created Date
	 */
	public static String formatCreatedDate(String str) {
		// Reduces "dd MMM yyyy HH:mm:ss" to "dd MMM yyyy". On a parse failure the input string is
		// returned unchanged.
		SimpleDateFormat inputFormat = new SimpleDateFormat(
				PRE_BK_CREATED_DATE_FORMAT_OLD, Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(
				PRE_BK_CREATED_DATE_FORMAT_NEW, Locale.ENGLISH);
		try {
			str = outputFormat.format(inputFormat.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return str;
	}
	
	/**
	 * Method Used to check DepartDate
	 */
	public static String checkPRE_DepartDate(String str) {
		// Parses the offset-bearing timestamp and prints only the date. The date is printed in the
		// device's default time zone, so it can differ from the date written in the input. Any
		// exception, not only ParseException, leaves the input unchanged.
		SimpleDateFormat inputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_OLD, Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_NEW, Locale.ENGLISH);
		try {
			str = outputFormat.format(inputFormat.parse(str));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Method used to Check DepartTime
	 */
	public static String checkPRE_DepartTime(String str) {
		// Unlike the date helpers, a parse failure here returns the empty string rather than the
		// input.
		String str2 = "";
		SimpleDateFormat inputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_OLD, Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(
				"EEE, h:mm a", Locale.ENGLISH);
		try {
			str2 = outputFormat.format(inputFormat.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str2;
	}

	/**
	 * Method used to check Domestic DepartDate
	 */
	public static String PRE_DepartDate(String str) {
		// Same conversion as checkPRE_DepartDate, but only ParseException is caught, so other
		// exceptions propagate to the caller.
		SimpleDateFormat inputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_OLD, Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_NEW, Locale.ENGLISH);
		try {
			str = outputFormat.format(inputFormat.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Method used to check Domestic DepartTime
	 */
	public static String PRE_DepartTime(String str) {
		// Gives a 24-hour "HH:mm" time from the same input pattern, or the empty string if parsing
		// fails.
		String str2 = "";
		SimpleDateFormat inputFormat = new SimpleDateFormat(
				PRE_DEPARTDATE_FORMAT_OLD, Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(
				PRE_D_DEPART_TIME_FORMAT_NEW, Locale.ENGLISH);
		try {
			str2 = outputFormat.format(inputFormat.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str2;
	}
	
	/**
	 * Method used to Check Pre Status
	 */
	public static String checkPreQStatus(String str) {
		// Only "NEW" (any case) is renamed to "Pending"; every other value, including null, is
		// returned as given.
		String displayStatus = str;
		if (str != null && str.equalsIgnoreCase("NEW")) {
			displayStatus = "Pending";
		}
		return displayStatus;
	}
	
	/**
	 * Method used to check InPolicy or OutPolicy
	 */
	public static String PRE_OutPolicy(String str) {
		// "true" and "false" in any case map to the policy labels; any other value, including
		// null, passes through unchanged.
		String inOutPolicy = str;
		if (str != null && str.equalsIgnoreCase("true")) {
			inOutPolicy = "In Policy";
		} else if (str != null && str.equalsIgnoreCase("false")) {
			inOutPolicy = "Out Policy";
		}
		return inOutPolicy;
	}

	/**
	 * Method used to check booking Status
	 */
	public static String checkBookingStatus(BookingEntity data)
	{
		// Builds the status label in five stages, each able to replace the last: policy approval
		// status, booking master status, approver progress counts, the PROV override, and the
		// enquiry override. The BookingEntity fields are dereferenced directly, so each one
		// reached on a given path must be non-null.
		String display = "";

		// For in-policy bookings, any user status other than PENDING is mapped through ShowStatus
		// after the PNR check, so an APPROVED status ends as "Approved" here. A PENDING status
		// leaves the label empty.
		if (data.WithinPolicy_Booking.equalsIgnoreCase("true"))
		{
			String inPolicyUserStatus = GetStatusByUser1(data.InPolicy_L1_Status, data.InPolicy_L2_Status, data.InPolicy_L3_Status, data.Final_ApprovalStatus);

			if (inPolicyUserStatus.equalsIgnoreCase("APPROVED") && (data.Final_ApprovalStatus.equalsIgnoreCase("APPROVED")))
			{
				display = "PNR Created";
			}

			if (!inPolicyUserStatus.equalsIgnoreCase("PENDING"))
			{
				display = ShowStatus(inPolicyUserStatus);
			}

		}
		else
		{
			// For out-of-policy bookings, the raw user status is kept as the label unless a later
			// check replaces it. This means PENDING stays in upper case.
			String outPolicyUserStatus = GetStatusByUser1(data.OutPolicy_L1_Status, data.OutPolicy_L2_Status, data.OutPolicy_L3_Status, data.Final_ApprovalStatus);
			display = outPolicyUserStatus;

			if (outPolicyUserStatus.equalsIgnoreCase("APPROVED") && (data.Final_ApprovalStatus.equalsIgnoreCase("APPROVED")))
			{
				display = "PNR Created";
			}
			else if (!outPolicyUserStatus.equalsIgnoreCase("PENDING"))
			{
				display = ShowStatus(outPolicyUserStatus);
			}
		}

		// Issued or documented bookings override the approval label: hotels show Vouchered and
		// flights show Ticketed. Flights with PART TIX show Un-Ticketed.
		if (data.BokingMasterStatus.equalsIgnoreCase("DOCUMENTED") || data.BokingMasterStatus.equalsIgnoreCase("TIX ISSUED") || data.BokingMasterStatus.equalsIgnoreCase("PART TIX"))
		{
			if (data.Booked_Product.equalsIgnoreCase("HOTEL"))
			{
				display = "Vouchered";
			}
			else
			{
				if (data.BokingMasterStatus.equalsIgnoreCase("PART TIX"))
				{
					display = "Un-Ticketed";
				}
				else
				{
					display = "Ticketed";
				}
			}
		}
		else
		{
			// Checks run in order and the first match wins. A cancelled master status takes
			// precedence over the final approval status.
			if (data.BokingMasterStatus.equalsIgnoreCase("CANCELLED")) {

				display = "Cancelled";
			}
			else if (data.Final_ApprovalStatus.equalsIgnoreCase("APPROVED")) {

				display = "Approved";

			}
			else if (data.Final_ApprovalStatus.equalsIgnoreCase("PARTIAL CANCELLED")) {

				display = "Partial Cancelled";
			}
			else if (data.Final_ApprovalStatus.equalsIgnoreCase("APPROVED") && (data.BokingMasterStatus.equalsIgnoreCase("AUTHORIZED"))) {
				if (data.Booked_Product.equalsIgnoreCase("HOTEL")) {
					display = "Vouchered";

				} else {

					display = "Approved\nPNR Created";
				}
			}
			else if (data.Final_ApprovalStatus.equalsIgnoreCase("PENDING") && (data.BokingMasterStatus.equalsIgnoreCase("AUTHORIZED"))) {
				if (data.BookingType.equalsIgnoreCase("hold")) {

					display = "Pending Approval";

				} else if (data.BookingType.equalsIgnoreCase("ticketed")) {

					display = "PNR Created";
				}
			}

		}

		// The counts are kept as strings: the total is "-1" when no level has an approver, and the
		// approved and rejected counts are "0" to "3".
		String TotalApproverCount = getApproverTotalCount(data.InPolicy_ApproverID_L1, data.InPolicy_ApproverID_L2, data.InPolicy_ApproverID_L3);

		String InApprovedCount = getApprovedTotalCount(data.InPolicy_L1_Status, data.InPolicy_L2_Status, data.InPolicy_L3_Status);				
		String RejectedCount = getRejectedByApprover(data.InPolicy_L1_Status, data.InPolicy_L2_Status, data.InPolicy_L3_Status);				

		// With no approvers the booking is self or on-behalf. A self-booked held flight gets an
		// approved label with "/0", and a self-booked hotel shows Vouchered.
		if (TotalApproverCount.equalsIgnoreCase("-1"))
		{
			if ((data.SelfBooking.equalsIgnoreCase("1") || data.SelfBooking.equalsIgnoreCase("True")) && data.Booked_Product.equalsIgnoreCase("FLIGHT"))
			{
				if (data.BookingType.equalsIgnoreCase("hold"))
				{
					display = "Approved "
							+ "\nPNR Created "
							+ "\n ( "
							+ InApprovedCount + "/0 )";
				}

			}
			else if ((data.SelfBooking.equalsIgnoreCase("1") || data.SelfBooking.equalsIgnoreCase("True")) && data.Booked_Product.equalsIgnoreCase("HOTEL"))
			{
				display = "Vouchered";
			}

		}
		else
		{
			// When at least one level has approved, the progress fraction is appended unless the
			// label is Cancelled.
			if (!InApprovedCount.equalsIgnoreCase("0"))
			{
				// For the Approved label, rejected and approved levels are added together. For
				// example, L1 APPROVED and L2 REJECTED with two approvers gives "( 2/2 )".
				int Count = (getIntFrmStrValue(RejectedCount)+ getIntFrmStrValue(InApprovedCount));

				if (display.equalsIgnoreCase("Approved")){
					display = "Approved "
							+ "\nPNR Created " + "\n( "
							+ Count + "/"
							+ TotalApproverCount + " )";
				}else if(!display.equalsIgnoreCase("CANCELLED")){

					display = display + "\n(" + InApprovedCount + "/"
							+ TotalApproverCount + " )";
				}
			}
			else
			{
				// When no level has approved, pending hotel and flight cases are relabelled, and
				// other labels get "( 0/total )" unless they are already Vouchered, Ticketed or
				// Un-Ticketed.
				if (display.equalsIgnoreCase("Approved"))
				{
					display = "Approved "
							+ "\nPNR Created " + "\n( "
							+ InApprovedCount + "/"
							+ TotalApproverCount + " )";

				}
				else if (!display.equalsIgnoreCase("VOUCHERED") && (data.Final_ApprovalStatus.equalsIgnoreCase("PENDING")) && (data.BokingMasterStatus.equalsIgnoreCase("AUTHORIZED")) && (data.Booked_Product.equalsIgnoreCase("HOTEL")))
				{
					display = "Vouchered";
				}
				else if (!display.equalsIgnoreCase("VOUCHERED") && (data.Final_ApprovalStatus.equalsIgnoreCase("PENDING")) && (data.BokingMasterStatus.equalsIgnoreCase("CANCELLED")) && (data.Booked_Product.equalsIgnoreCase("HOTEL") || data.Booked_Product.equalsIgnoreCase("FLIGHT")))
				{
					display = "Cancelled";
				}
				else if (!display.equalsIgnoreCase("VOUCHERED") && (data.Final_ApprovalStatus.equalsIgnoreCase("PENDING")) && (data.BokingMasterStatus.equalsIgnoreCase("AUTHORIZED")) && (data.Booked_Product.equalsIgnoreCase("FLIGHT")))
				{
					if (data.BookingType.equalsIgnoreCase("hold"))
					{
						display = "Pending Approval" + "\n( "
								+ InApprovedCount + "/"
								+ TotalApproverCount + " )";
					}
					else if (data.BookingType.equalsIgnoreCase("ticketed"))
					{
						display = "PNR Created";
					}
				}

				else if (!display.equalsIgnoreCase("VOUCHERED") && !display.equalsIgnoreCase("TICKETED") && !display.equalsIgnoreCase("UN-TICKETED"))
				{
					display = display + "\n( " + InApprovedCount + "/"+ TotalApproverCount + " )";
				}
			}

			// Confirm applies the AND/OR operators between levels; its second element is the
			// rejected count, which becomes empty once the levels satisfy the operators.
			String[] ConfirmString = Confirm(data.InPolicy_L1_Operator,data.InPolicy_L2_Operator,data.InPolicy_L1_Status,data.InPolicy_L2_Status,data.InPolicy_L3_Status,RejectedCount);

			String Confirm = ConfirmString[0];
			String RejectedLevelCount = ConfirmString[1];

			if (!Confirm.equalsIgnoreCase("")&&Confirm.equalsIgnoreCase("1"))
			{
				if(data.Final_ApprovalStatus.equalsIgnoreCase("Approved")){


				}
			}
			else if (getIntFrmStrValue(RejectedLevelCount)>= 1)
			{
				// When the levels are not confirmed and at least one was rejected, the label
				// becomes Rejected. The fraction counts both rejected and approved levels against
				// the total.
				int Count = (getIntFrmStrValue(RejectedLevelCount)+ getIntFrmStrValue(InApprovedCount));

				display = "Rejected \n ( " + Count+ "/"+ TotalApproverCount + " )";
			}

		}

		// A PROV master status replaces every earlier result. Only a hotel from supplier code BDC
		// with confirm status HK counts as Vouchered.
		if(data.BokingMasterStatus.equalsIgnoreCase("PROV")){

			if (data.Booked_Product.equalsIgnoreCase("HOTEL") && data.Supp_Code.equalsIgnoreCase("BDC") &&data.ConfirmStatus.equalsIgnoreCase("HK"))
			{
				display = "Vouchered";
			}else{
				display = "UnConfirm";
			}
		}
		
		//Enquiry Booking
		if(!data.EnquiryID.equalsIgnoreCase("")){ 
			// Enquiry bookings, that is those with a non-empty EnquiryID, are re-evaluated last by
			// master status, so their label does not depend on the approval stages above.
			if (data.BokingMasterStatus.equalsIgnoreCase("PROV")){
				
				if (data.Booked_Product.equalsIgnoreCase("HOTEL") && data.Supp_Code.equalsIgnoreCase("BDC") &&data.ConfirmStatus.equalsIgnoreCase("HK")) {
					display = "Vouchered";
				} else {
					display = "UnConfirm";
				}
				
			}else if (data.BokingMasterStatus.equalsIgnoreCase("AUTHORIZED") && !data.EnquiryID.equalsIgnoreCase("")) {
					if (data.Booked_Product.equalsIgnoreCase("HOTEL")){
						display = "Vouchered";
					} else {
						display = "Approved \nPNR Created";
					}
				
			}else if((data.BokingMasterStatus.equalsIgnoreCase("DOCUMENTED") || data.BokingMasterStatus.equalsIgnoreCase("TIX ISSUED") || (data.BokingMasterStatus.equalsIgnoreCase("PART TIX"))) && !data.EnquiryID.equalsIgnoreCase("")) {
				
				if (data.Booked_Product.equalsIgnoreCase("HOTEL")){
					display = "Vouchered";
				} else {
					if (data.BokingMasterStatus.equalsIgnoreCase("PART TIX")){
						display = "Un-Ticketed";
					} else {
						display = "Ticketed";
					}
				}
			}
		}
		// Stage order is what decides the label; moving a stage changes which rule wins for a
		// given booking.
		return display;
	}

	/**
	 * Method used to check Elapse Time
	 */
	public static String checkElapsedTimeCheck(Context ctx, String str) {
		// Like checkElapsedTime, but a duration of exactly "00" hours and "00" minutes returns the
		// empty string instead of a zero time.
		String elapseTime = "";
		boolean isTimeAvailable = true;
		boolean isFlight = true;
		if (!TextUtils.isEmpty(str)) {
			// 0600
			String str2 = "0000" + str;

			String hr = str2.substring(str2.length() - 4, str2.length() - 2);
			String min = str2.substring(str2.length() - 2, str2.length());

			if (!TextUtils.isEmpty(hr) && !TextUtils.isEmpty(min)&& isFlight) {
				// Padding turns an input such as "0" into "00000", so both parts are "00" and no
				// time is shown.
				if (hr.equalsIgnoreCase("00")
						&& min.equalsIgnoreCase("00")) {
					isTimeAvailable = false;
				} 
			}

			if (isTimeAvailable) {
				elapseTime = String.format(
						ctx.getResources().getString(
								R.string.elapsed_time_string), hr, min);
			} else {
				elapseTime = "";
			}
		}
		return elapseTime;
	}

	/**
	 * Check Refundable
	 */
	public static String checkRefundable(String rf) {
		// An empty or null value gives the empty string. "TRUE" and "FALSE" are matched in any
		// case, and anything else also returns the empty string.
		String isRefundable = "";
		if (TextUtils.isEmpty(rf)) {
			isRefundable = "";
		} else if (!TextUtils.isEmpty(rf)&& rf.equalsIgnoreCase("FALSE")) {
			isRefundable = "Non Refundable";
		} else if (!TextUtils.isEmpty(rf) && rf.equalsIgnoreCase("TRUE")) {
			isRefundable = "Refundable";
		}
		return isRefundable;
	}
	   
	   /**
	    * Collapses the final status and the three level statuses into APPROVED, CANCELLED, PENDING
	    * or the empty string. A final APPROVED always yields APPROVED, and a final CANCELLED
	    * yields CANCELLED.
	    */
	   private static String GetStatusByUser1(String InPolicy_L1_Status,String InPolicy_L2_Status,String InPolicy_L3_Status,String Final_ApprovalStatus)
		{	
			String  UserStatus="";
			
			if(Final_ApprovalStatus.equalsIgnoreCase("APPROVED")&&(InPolicy_L1_Status.equalsIgnoreCase("APPROVED")||InPolicy_L2_Status.equalsIgnoreCase("APPROVED")||InPolicy_L3_Status.equalsIgnoreCase("APPROVED")))
			{
				UserStatus="APPROVED";
			}
			else if(Final_ApprovalStatus.equalsIgnoreCase("APPROVED")||Final_ApprovalStatus.equalsIgnoreCase("CANCELLED")){
				
					if(Final_ApprovalStatus.equalsIgnoreCase("CANCELLED"))
					{
						UserStatus="CANCELLED";
						
					}else{
						UserStatus="APPROVED";
					}
				
			}else{
				// Without a final decision, any rejected level yields PENDING; with no rejection
				// the result stays empty, which ShowStatus maps to Pending Approval.
				if(InPolicy_L1_Status.equalsIgnoreCase("REJECTED"))
				{
					UserStatus="PENDING";
				}
			if(InPolicy_L2_Status.equalsIgnoreCase("REJECTED"))
			{
				UserStatus="PENDING";
			}
			if(InPolicy_L3_Status.equalsIgnoreCase("REJECTED"))
			{
				UserStatus="PENDING";
			}
			
			}
				
			return UserStatus;			
			
		}
	 
	    /**
	     * Maps a status word to its label. Several issued-ticket codes all map to Ticketed, and
	     * any unrecognised value, including the empty string, maps to Pending Approval.
	     */
	    private static String  ShowStatus(String InpUserStatus) {
			
		
				String label="";
				
				if(InpUserStatus.equalsIgnoreCase("APPROVED"))
				{
					label="Approved";
				}
				else if(InpUserStatus.equalsIgnoreCase("REJECTED"))
				{
					label="Rejected";
				}					
				else if(InpUserStatus.equalsIgnoreCase("TIX ISSUED")||InpUserStatus.equalsIgnoreCase("TICKETED")||InpUserStatus.equalsIgnoreCase("PART TIX")||InpUserStatus.equalsIgnoreCase("DOCUMENTED")){
					label="Ticketed";
					
				}
				else if(InpUserStatus.equalsIgnoreCase("DISPATCHED"))
				{
					label="Dispatched";
				}
				else if(InpUserStatus.equalsIgnoreCase("CANCELLED"))
				{
					label="Cancelled";
				}
				else if(InpUserStatus.equalsIgnoreCase("VOID"))
				{
					label="Void";
				}
				else
				{
					label="Pending Approval";
				}
				
					
				return  label ;
			}
	    
	    /**
	     * Returns the empty string for every input; a null itinerary is accepted.
	     */
	    public static String checkPreQParticularItnryStatus(PreBKFlightItinerary bkV)
		{	

			String display="";
			
			if(bkV!=null && !TextUtils.isEmpty(bkV.WithinPolicy_Booking))
			{
			
				if(bkV.WithinPolicy_Booking.equalsIgnoreCase("true"))
				{
				}else
				{
				}
			
			}
			return display;
		}
		
		
		/**
		 * Counts approval levels whose approver ID is neither empty nor "0". For example, IDs
		 * "12", "0" and "" give "1". When no level qualifies the result is "-1", which callers
		 * read as a self or on-behalf booking.
		 */
		private static String getApproverTotalCount(String InPolicy_ApproverID_L1,String InPolicy_ApproverID_L2,String InPolicy_ApproverID_L3)
		{	
			String sCount="0";
		
			if((!InPolicy_ApproverID_L1.equalsIgnoreCase("")&& !InPolicy_ApproverID_L1.equalsIgnoreCase("0"))&&(!InPolicy_ApproverID_L2.equalsIgnoreCase("")&&!InPolicy_ApproverID_L2.equalsIgnoreCase("0"))&&(!InPolicy_ApproverID_L3.equalsIgnoreCase("")&&!InPolicy_ApproverID_L3.equalsIgnoreCase("0")))
			{
				sCount="3";//All Policy has assign then 3 is come
					
			}
			else if(((!InPolicy_ApproverID_L1.equalsIgnoreCase("")&& !InPolicy_ApproverID_L1.equalsIgnoreCase("0"))&&(!InPolicy_ApproverID_L2.equalsIgnoreCase("")&&!InPolicy_ApproverID_L2.equalsIgnoreCase("0")))||
					((!InPolicy_ApproverID_L2.equalsIgnoreCase("")&&!InPolicy_ApproverID_L2.equalsIgnoreCase("0"))&&(!InPolicy_ApproverID_L3.equalsIgnoreCase("")&&!InPolicy_ApproverID_L3.equalsIgnoreCase("0")))||((!InPolicy_ApproverID_L3.equalsIgnoreCase("")&&!InPolicy_ApproverID_L3.equalsIgnoreCase("0"))&&(!InPolicy_ApproverID_L1.equalsIgnoreCase("")&& !InPolicy_ApproverID_L1.equalsIgnoreCase("0"))))
			{
				sCount="2";//Only Two Level then 2 is come
			}
			else if((!InPolicy_ApproverID_L1.equalsIgnoreCase("")&& !InPolicy_ApproverID_L1.equalsIgnoreCase("0"))||
					(!InPolicy_ApproverID_L2.equalsIgnoreCase("")&&!InPolicy_ApproverID_L2.equalsIgnoreCase("0"))||((!InPolicy_ApproverID_L3.equalsIgnoreCase("")&&!InPolicy_ApproverID_L3.equalsIgnoreCase("0"))))
			{
				sCount="1"; // Only one Level then 1 is come
			}
			else if((InPolicy_ApproverID_L1.equalsIgnoreCase("")|| InPolicy_ApproverID_L1.equalsIgnoreCase("0"))
					&&(InPolicy_ApproverID_L2.equalsIgnoreCase("")||InPolicy_ApproverID_L2.equalsIgnoreCase("0"))&&(InPolicy_ApproverID_L3.equalsIgnoreCase("")||InPolicy_ApproverID_L3.equalsIgnoreCase("0")))
			{
				// This branch is reached only when every ID is empty or "0".
				sCount="-1";// No Level assign then -1 is come which means Self Booking or Onbehalf Booking
			}
						
			
			return sCount;			
		}	
		
		/**
		 * Returns how many of the three level statuses equal APPROVED, ignoring case, as a string
		 * from "0" to "3". Each status must be non-null.
		 */
		private static String  getApprovedTotalCount(String InPolicy_L1_Status,String InPolicy_L2_Status,String InPolicy_L3_Status)
		{
			String sCount="";
			
			
			if((InPolicy_L1_Status.equalsIgnoreCase(ConstantApproved)) && (InPolicy_L2_Status.equalsIgnoreCase(ConstantApproved))&& (InPolicy_L3_Status.equalsIgnoreCase(ConstantApproved)))
		    {
				sCount="3"; //All  Level Status Approved then 3
		    }
		   else if((InPolicy_L1_Status.equalsIgnoreCase(ConstantApproved) && InPolicy_L2_Status.equalsIgnoreCase(ConstantApproved))||( InPolicy_L2_Status.equalsIgnoreCase(ConstantApproved) && InPolicy_L3_Status.equalsIgnoreCase(ConstantApproved) ) ||( InPolicy_L3_Status.equalsIgnoreCase(ConstantApproved) && InPolicy_L1_Status.equalsIgnoreCase(ConstantApproved) ) )
		   {
			   sCount="2";
		   }
		   else if(InPolicy_L1_Status.equalsIgnoreCase(ConstantApproved)||InPolicy_L2_Status.equalsIgnoreCase(ConstantApproved)||InPolicy_L3_Status.equalsIgnoreCase(ConstantApproved))
		   {
			   sCount="1"; //Only One Level Approved then one
		   }
		   else if(!InPolicy_L1_Status.equalsIgnoreCase(ConstantApproved) && !InPolicy_L2_Status.equalsIgnoreCase(ConstantApproved) && !InPolicy_L3_Status.equalsIgnoreCase(ConstantApproved))
		   {
			   sCount="0"; //No Level Approved then 0
		   }
		
			
			return sCount;			
		}	
	

		/**
		 * Same counting as the approved counter but for REJECTED, so L1 and L3 rejected gives "2".
		 */
		private static String  getRejectedByApprover(String InPolicy_L1_Status,String InPolicy_L2_Status,String InPolicy_L3_Status)
		{
			
			String sCount="";
			
			
			if((InPolicy_L1_Status.equalsIgnoreCase(ConstantRejected)) && (InPolicy_L2_Status.equalsIgnoreCase(ConstantRejected))&& (InPolicy_L3_Status.equalsIgnoreCase(ConstantRejected)))
		    {
				sCount="3"; //All  Level Status Rejected then 3
			   
		    }
		   else if((InPolicy_L1_Status.equalsIgnoreCase(ConstantRejected) && InPolicy_L2_Status.equalsIgnoreCase(ConstantRejected))||( InPolicy_L2_Status.equalsIgnoreCase(ConstantRejected) && InPolicy_L3_Status.equalsIgnoreCase(ConstantRejected) ) ||( InPolicy_L3_Status.equalsIgnoreCase(ConstantRejected) && InPolicy_L1_Status.equalsIgnoreCase(ConstantRejected) ) )
		   {
			   sCount="2";
		   }
		   else if(InPolicy_L1_Status.equalsIgnoreCase(ConstantRejected)||InPolicy_L2_Status.equalsIgnoreCase(ConstantRejected)||InPolicy_L3_Status.equalsIgnoreCase(ConstantRejected))
		   {
			   sCount="1"; //Only One Level Rejected then one
		   }
		   else if(!InPolicy_L1_Status.equalsIgnoreCase(ConstantRejected) && !InPolicy_L2_Status.equalsIgnoreCase(ConstantRejected) && !InPolicy_L3_Status.equalsIgnoreCase(ConstantRejected))
		   {
			   sCount="0"; //No Level  Rejected then 0
		   }
			
			
			return sCount;
			
		}
		
		/**
		 * Returns a two-element array: a flag "1" when the operators are satisfied, otherwise "0",
		 * and the rejected count, emptied when confirmed. AND/AND needs all three levels approved,
		 * OR/AND needs L2 and L3, AND/OR needs L1 and L2, and OR/OR needs any level.
		 */
		private static String[] Confirm(String InPolicy_L1_Operator,String InPolicy_L2_Operator,String InPolicy_L1_Status,
				String InPolicy_L2_Status,String InPolicy_L3_Status,String RejectCount)
		{
			//Confirm is using for check booking Status either Approved or UnApproved. 1 is approved and 0 is not
			String [] Confirm_array=new String[2];
			String Confirm="0";
			
			// Calling equalsIgnoreCase on the literal lets null operators or statuses fall through
			// as not confirmed instead of throwing.
			if(("AND".equalsIgnoreCase(InPolicy_L1_Operator)) && ("AND".equalsIgnoreCase(InPolicy_L2_Operator)))
			{ 
				if((ConstantApproved.equalsIgnoreCase(InPolicy_L1_Status)) && (ConstantApproved.equalsIgnoreCase(InPolicy_L2_Status))&& (ConstantApproved.equalsIgnoreCase(InPolicy_L3_Status)))
			 {
				 Confirm="1";
				 RejectCount="";
			   
			 }
			}
		   else if(("OR".equalsIgnoreCase(InPolicy_L1_Operator)) && ("AND".equalsIgnoreCase(InPolicy_L2_Operator)))
			{
			   if((ConstantApproved.equalsIgnoreCase(InPolicy_L2_Status) )&& (ConstantApproved.equalsIgnoreCase(InPolicy_L3_Status)))
			{
				Confirm="1"; 
				RejectCount="";
			}
			}
		  else if(("AND".equalsIgnoreCase(InPolicy_L1_Operator)) && ("OR".equalsIgnoreCase(InPolicy_L2_Operator)))
			{
			  if((ConstantApproved.equalsIgnoreCase(InPolicy_L1_Status) )&& (ConstantApproved.equalsIgnoreCase(InPolicy_L2_Status)))
				{
					Confirm="1";
					RejectCount="";
				}  
			}
		 
			//Confirm if Any Level Approved otherwise not
		   else if(("OR".equalsIgnoreCase(InPolicy_L1_Operator)) && ("OR".equalsIgnoreCase(InPolicy_L2_Operator)))
			{
			  if((ConstantApproved.equalsIgnoreCase(InPolicy_L1_Status) ||ConstantApproved.equalsIgnoreCase(InPolicy_L2_Status)|| ConstantApproved.equalsIgnoreCase(InPolicy_L3_Status)))
				{
					Confirm="1";
				  	RejectCount="";
				} 
			}
             else if(("".equals(InPolicy_L1_Operator)) && ("".equals(InPolicy_L2_Operator)))
			{
              // With both operators empty, a single approved level is enough, the same as OR/OR. A
              // null operator matches no branch at all.
              if((ConstantApproved.equalsIgnoreCase(InPolicy_L1_Status)||ConstantApproved.equalsIgnoreCase(InPolicy_L2_Status)|| ConstantApproved.equalsIgnoreCase(InPolicy_L3_Status)))
				{
					Confirm="1";
					RejectCount="";
				} 
			}
             
             // The rejected count is returned beside the flag because the caller uses it to decide
             // whether to show Rejected.
             Confirm_array[0]=Confirm;
             Confirm_array[1]=RejectCount;
         	return Confirm_array;			
			
		}
		
		/**
		 * Returns 0 for null, empty or non-numeric text, since every parse exception is caught and
		 * printed; "" therefore reads as zero.
		 */
		public static int getIntFrmStrValue(String txt) {
			int i = 0;
			try {
				i = Integer.parseInt(txt);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return i;
		}
		
	/**
	 * Appends one segment view per route segment to layout, and fills each with one leg view per
	 * flight. Each response segment and leg is paired by index with bkFl.rSeg and its
	 * flightSegments, so those lists need at least as many entries.
	 */
	public static void getFSeg_Flight_CheckOut(LinearLayout layout,FlightListEntity bkFlightResp,FL_Bk_FlightDetails bkFl,Context ctx,String sourcename_From){
		 // ctx is cast to BaseFragmentActivity to read the search parameters, so it must be that
		 // activity type.
		 FlightsSearchParam flightsSearchParam=((BaseFragmentActivity)ctx).getFlightsSearchParam();

			int iRseg=0;
			for (FlightRS_Rseg rseg : bkFlightResp.flightRS_rsegs) {
				
				// The booking segment at the same index supplies the PNR data for this response
				// segment.
				RSeg mRSeg=bkFl.rSeg.get(iRseg);

				View flightsegmentLayout = LayoutInflater.from(ctx).inflate(R.layout.flight_segment_layout, null);
				
				CustomTextView header = flightsegmentLayout.findViewById(R.id.txt_flight_pnr);
				RelativeLayout rl_Policy=(RelativeLayout)flightsegmentLayout.findViewById(R.id.rl_policy_pref);
				rl_Policy.setVisibility(View.GONE);
				
				// The source header is shown only on the first segment, and only when
				// sourcename_From is non-empty.
				if (!TextUtils.isEmpty(sourcename_From)&&iRseg==0){
					header.setText(sourcename_From);
					
					header.setVisibility(View.VISIBLE);
					
				}else{
					header.setVisibility(View.GONE);
				}

				RelativeLayout rl=(RelativeLayout)flightsegmentLayout.findViewById(R.id.rel_fareDetails);
				rl.setVisibility(View.GONE);
				
				
				LinearLayout flightDetailsLayout = flightsegmentLayout.findViewById(R.id.ll_flight_detail_segment);
				
					// Index 0 shows origin to destination and index 1 the reverse; later segments
					// keep the label from the layout.
					if(iRseg==0){
						((CustomTextView)flightsegmentLayout.findViewById(R.id.txt_flight_journey)).setText(flightsSearchParam.getFlightSegment().getOriginCity().getCityName()+"-"+flightsSearchParam.getFlightSegment().getDestinationCity().getCityName());
					}else if (iRseg==1){
						((CustomTextView)flightsegmentLayout.findViewById(R.id.txt_flight_journey)).setText(flightsSearchParam.getFlightSegment().getDestinationCity().getCityName()+"-"+flightsSearchParam.getFlightSegment().getOriginCity().getCityName());
					}
					
				// The same icon serves both directions; it is rotated 180 degrees for every
				// segment after the first.
				if(iRseg==0){
					((ImageView)flightsegmentLayout.findViewById(R.id.imgJourney)).setImageResource(R.drawable.confirm_flight_icon);
				}else {
					((ImageView)flightsegmentLayout.findViewById(R.id.imgJourney)).setImageResource(R.drawable.confirm_flight_icon);
					((ImageView)flightsegmentLayout.findViewById(R.id.imgJourney)).setRotation(180);
				}	
					
				
				
				// The stop count text covers values 0 to 3. Any other count leaves the text as
				// defined in the layout.
				if(Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS))==0){
					((CustomTextView)flightsegmentLayout.findViewById(R.id.txtStoppage_show)).setText("Non Stop");
				}else if(Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS))==1){
					((CustomTextView)flightsegmentLayout.findViewById(R.id.txtStoppage_show)).setText("1 Stop");
				}else if(Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS))==2){
					((CustomTextView)flightsegmentLayout.findViewById(R.id.txtStoppage_show)).setText("2 Stop");
				}else if(Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS))==3){
					((CustomTextView)flightsegmentLayout.findViewById(R.id.txtStoppage_show)).setText("2+ Stop");
				}
				
				int iFlightFin = 0;
				for (FlightFin fin : rseg.flightFins) {
					
					// Leg views are paired with booking flight segments by the same running index.
					FlightSegment mFSeg = mRSeg.flightSegments.get(iFlightFin);
					
					View flightFinLayout = LayoutInflater.from(ctx).inflate(R.layout.flight_fin_layout, null);
					
					// The transit row appears only when the leg has a layover time, which is
					// formatted through checkElapsedTime.
					if(!TextUtils.isEmpty(fin.LayoverTime)){
						((LinearLayout)flightFinLayout.findViewById(R.id.ll_transitTime_details)).setVisibility(View.VISIBLE);
						((CustomTextView)flightFinLayout.findViewById(R.id.txt_TransitTime)).setText(String.format(ctx.getResources().getString(R.string.transit_time_string), checkElapsedTime(ctx, fin.LayoverTime)));
					}else{
						((LinearLayout)flightFinLayout.findViewById(R.id.ll_transitTime_details)).setVisibility(View.GONE);
					}
					
					// The logo address is the app's HTTP base, then the stored DomainURL, then "/"
					// and the airline logo value. Picasso shows the no_image drawable until the
					// load completes.
					String flightUrl = ApplicationController.getInstance().getHttp_url();
					flightUrl = flightUrl + PreHelper.getDomain(ctx,"DomainURL"); 
					
					flightUrl = flightUrl + "/" + fin.AirLo; 
					
					ImageView flightImageView = flightFinLayout.findViewById(R.id.my_bk_detail_flight_img);
					
					Picasso.with(ctx).load(flightUrl).placeholder(R.drawable.no_image).into(flightImageView);
						
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_1)).setText(
							TextUtility.checkIsStringEmpty(fin.AirNm) + ", " +
							TextUtility.checkIsStringEmpty(fin.A) + " - " +
							TextUtility.checkIsStringEmpty(fin.FNu));
					
					// The airline PNR line is filled from AirPnr and made visible only when the
					// booking segment has no AirlinePNRNo.
					if(mFSeg !=null && !TextUtils.isEmpty(mFSeg.AirlinePNRNo)){
						((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(TextUtility.checkIsStringEmpty(fin.ClNm));
					}else{
						((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(TextUtility.checkIsStringEmpty(fin.ClNm));
						((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_PNR)).setText(" PNR #" + TextUtility.checkIsStringEmpty(mFSeg.AirPnr));
						((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_PNR)).setVisibility(View.VISIBLE);
					}
					
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_origin_code_1)).setText(Html.fromHtml(fin.DApot +" <b>" +checkFlightTime(ctx, fin.Dtim) +"</b>"));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_origin_name_1)).setText("");
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_origin_date_1)).setText(TextUtility.checkIsStringEmpty(fin.DepDay) + ", " + TextUtility.checkIsStringEmpty(fin.Ddat));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_origin_AirNm_1)).setText(TextUtility.checkIsStringEmpty(fin.DAN) + ", " +TextUtility.checkIsStringEmpty(fin.DCtNm));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_journey_time_1)).setText(getJourneyTime(fin.Dur));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_dest_code_1)).setText(Html.fromHtml( "<b>" + checkFlightTime(ctx, fin.Atim) + "</b> " + fin.AApot));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_dest_name_1)).setText("");
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_dest_date_1)).setText(TextUtility.checkIsStringEmpty(fin.ArrDay) + ", " +TextUtility.checkIsStringEmpty(fin.Adat));
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_dest_AirNm_1)).setText(TextUtility.checkIsStringEmpty(fin.AAN) + ", "+ TextUtility.checkIsStringEmpty(fin.ACNm));
					((CustomTextView) flightFinLayout.findViewById(R.id.source_from)).setText("" + TextUtility.checkIsStringEmpty(fin.DCtNm));
					((CustomTextView) flightFinLayout.findViewById(R.id.destination_name)).setText(""+ TextUtility.checkIsStringEmpty(fin.ACNm));
					((CustomTextView) flightFinLayout.findViewById(R.id.sourceAirportName)).setText( ""+ TextUtility.checkIsStringEmpty(fin.DAN));
					((CustomTextView) flightFinLayout.findViewById(R.id.destinationAirportName)).setText( "" +TextUtility.checkIsStringEmpty(fin.AAN));
					
					((CustomTextView) flightFinLayout.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText( ""+ TextUtility.checkIsStringEmpty(fin.ClNm));
					
					// Each leg is added to its segment's detail container, and the segment is
					// added to the outer layout only after all its legs are in place.
					flightDetailsLayout.addView(flightFinLayout);
					
					iFlightFin = iFlightFin + 1;
				}
				
				layout.addView(flightsegmentLayout);
				
				iRseg=iRseg+1;
			}
	 
	}
	
	/**
	 * Pads the HHMM value with "0000" and keeps the last four characters, so "930" yields hours
	 * "09" and minutes "30" for flight_list_time_string. Empty input returns the empty string.
	 */
	public static String checkFlightTime(Context ctx,String str) {
		if(!TextUtils.isEmpty(str)) {
			//0600
			String str2 = "0000"+str;
			
			String hr = str2.substring(str2.length() - 4, str2.length() - 2);
			String min = str2.substring(str2.length() - 2, str2.length());
			String elapseTime = String.format(ctx.getResources().getString(R.string.flight_list_time_string), hr, min);
			return elapseTime;
		} else
			return "";
	}

	/**
	 * Check FlightType
	 */
	public static String CheckFlightTypeValue(int lines) {
		// Maps a stop count to a label: 0, 1 and 2 have their own text, above 2 gives "2+ Stop",
		// and negative counts give the empty string.
		String str = "";
		if (lines == 0) {
			str = "Non Stop";
		} else if (lines == 1) {
			str = "1 Stop";
		} else if (lines == 2) {
			str = "2 Stop";
		} else if (lines > 2) {
			str = "2+ Stop";
		}

		return str;
	}
	
	
public void checkPreBookingHotelStatus(PreBookingEntity data,PreBKHotelItinerary item){
	}
// Get Perticular Online Transaction Product Icon	
public static int getTripImageResource(boolean isOneWay, boolean isDomestic) {
		// Returns the same flight icon for every combination of the two flags.
		int drawableId = R.drawable.confirm_flight_icon;
		return drawableId;
	}

	/**
	 * Returns the empty string for any input.
	 */
	public static String updateDateFormat(String date) {
		String newDate = "";

		return newDate;
	}
}
