/*
 * Shows the final booking screen for one of three bookings: a one-way flight, a round-trip flight
 * or a hotel. The choice depends on the runtime type of the serializable argument stored under
 * "HotelReservationDetails". onCreateView loads the expense categories, inflates the matching
 * layout and hands it to one mapping method. That method fills the views, sets
 * currentBookingStatus and, when the booking is confirmed, starts the expense service.
 * updateNotification then saves a booking notification built from currentType and
 * currentBookingStatus, so it must run after the mapping. The PhoneNumber and EmailAddress fields
 * act as a shared cache that getPhone, getEmailAdd and setCallNumber overwrite and the click spans
 * read later.
 */
package in.brilemex.travog.CheckOutHotels;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.Adapters.ImageSlideAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.BookingExpenseService;
import in.brilemex.travog.BookFlights.FlightEntity.FlBookingResponse;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Enitity.TravellersOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingNotificationDBHelper;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Handles clicks on the call, invite and email views, and receives the category fetch result
 * through the IAsyncTaskRunner callbacks. Most view fields are assigned only by the mapping method
 * that matches the booking type, so fields belonging to the other layouts stay null for the life
 * of the fragment.
 */
public class HotelCheckout3Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    ViewPager pager;
    /**
     * Source list for the hotel image slider. MidMapping adds at most one entry, the hotel's HImg,
     * and only when it is non-empty.
     */
    ArrayList<String> HotelImageList = new ArrayList<String>();
    ImageSlideAdapter imageSlideAdapter;

    LinearLayout hotel_details_hotel_star_linear;
    CustomTextView hotel_search_button, hotel_checkout_complete_invite_bottom, hotel_checkout_complete_share_bottom;

    /**
     * Hotel-only state: the search parameters come from the host activity, and rDetail comes from
     * the reservation passed in the arguments.
     */
    HotelsSearchParam hotelsSearchParam;
    RDetail rDetail;
    HotelReservationDetails hotelReservationDetails;

    CustomTextView my_bk_hd_no_of_nights, my_bk_hd_no_of_guests,
            my_bk_hd_total;

    LinearLayout my_bk_hd_rooms_detail_layout, my_bk_hd_guest_details_layout;
    LinearLayout ll_flight_segments, ll_fl_outbound_segments, ll_fl_inbound_segments;

    /**
     * Expense categories used to look up the Category ID sent with the expense. The list is read
     * from the ApplicationController cache, so it is null until that cache holds a list.
     */
    List<CategoryDetail> categoryList;
    CategoryList categoryObject;

    //Currency Value
    CustomTextView txt_header_adult_fare, txt_value_adult_fare,
            txt_header_child_fare, txt_value_child_fare,
            txt_header_infant_fare, txt_value_infant_fare,
            txt_header_taxes_fees, txt_value_taxes_fees_fare,
            txt_header_grand_total, txt_value_grand_total,
            txt_header_fare_type, txt_value_refundable;

    private CustomTextView txt_header_discount_title, txt_value_discount_amt;
    private RelativeLayout rel_cc_charge, rel_dc_discount;
    private CustomTextView cChargeText;

    ImageView imageView, img_header_grand_total;

    /**
     * Cached company contact details; both start empty and are overwritten by getPhone,
     * getEmailAdd and setCallNumber. The clickable spans read these fields when they are tapped,
     * not when they are built.
     */
    String EmailAddress = "";
    String PhoneNumber = "";

    RelativeLayout rel_fare_type, rel_adult_fare, rel_child_fare, rel_infant_fare, rel_taxes_fees_fare, rel_grand_total_fare;

    /**
     * Flight state taken from the argument. flightListEntity is non-null only for the one-way
     * layout, and object keeps the raw argument for later instanceof checks.
     */
    FlightListEntity flightListEntity;
    FlBookingResponse flBookingResponse;
    Object object;

    /**
     * Type and status written into the notification. The mapping methods overwrite the status
     * before updateNotification reads it; the defaults stay only when no mapping method runs.
     */
    String currentType = "Flight";
    String currentBookingStatus = "Confirmed";

    /**
     * Builds the screen from the arguments. The view is null when there are no arguments, when the
     * argument is neither booking type, or when a flight response has neither a single-flight
     * entity nor round-trip details. The host activity is cast to BaseFragmentActivity here and in
     * the mapping methods, so the fragment only works inside that activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseFragmentActivity) getActivity()).Initial(this);

        View view = null;

        // Categories are loaded before mapping because a confirmed booking's expense intent reads
        // categoryList during mapping. When the list is fetched instead of cached, it is filled
        // only when taskCompleted runs, so an expense started earlier goes out without a Category
        // extra.
        categoriesSetting();
        // After any of the branches below, updateNotification is called with whatever status the
        // chosen mapping method left, including the default when no layout was inflated.
        if (getArguments() != null) {
            object = getArguments().getSerializable("HotelReservationDetails");

            // A flight response with a single-flight entity gets the one-way layout; otherwise,
            // when round-trip details exist, it gets the round-trip layout.
            if (object instanceof FlBookingResponse) {

                currentType = "Flight";

                flBookingResponse = (FlBookingResponse) object;
                flightListEntity = flBookingResponse.getFlightListEntity();
                if (flightListEntity != null) {

                    view = inflater.inflate(R.layout.flight_checkout_step_3_view, container, false);
                    FlightMidMapping(view);
                } else if (flBookingResponse.getRoundTripDetails() != null) {
                    view = inflater.inflate(R.layout.fl_rtrip_dom_checkout_step_view, container, false);
                    Fl_Rtrip_Dom_Map(view);
                }

            } else if (object instanceof HotelReservationDetails) {

                // The hotel branch sets rDetail before MidMapping, which reads it for the name,
                // address, stars, rooms and total.
                currentType = "Hotel";

                view = inflater.inflate(R.layout.hotels_checkout_step_3_view, container, false);
                hotelReservationDetails = (HotelReservationDetails) object;
                rDetail = hotelReservationDetails.getrDetail();
                MidMapping(view);
            }

            //Update Notification
            updateNotification();

        }
        return view;
    }

    /**
     * Takes the category list from the ApplicationController cache when it is present; otherwise
     * it starts a server fetch whose result arrives later through taskCompleted.
     */
    public void categoriesSetting() {
        if (ApplicationController.getInstance().getCategoryList() != null) {
            categoryObject = ApplicationController.getInstance().getCategoryList();
            categoryList =
                    categoryObject.getCategoryDetails();
        } else {

            getAllCategories();
        }
    }

    /**
     * Fills the round-trip layout. It builds the assistance line and booking ID, decides the
     * titles and status from the first and second PNR entries, builds the outbound and inbound
     * segment lists and the passenger rows, and then fills the fare rows. Every fare row adds the
     * two legs and converts the sum with the inbound leg's ROE.
     */
    private void Fl_Rtrip_Dom_Map(View view) {

        // Picks the assistance text by which contact values are non-empty: email only, phone only
        // or both, each with its own format string. For example, email "x@y" with an empty phone
        // gives the email-only string, and when both are empty the line is hidden.
        PhoneNumber = getPhone();
        EmailAddress = getEmailAdd();
        CustomTextView txt_below_mail = (CustomTextView) view.findViewById(R.id.txt_below_mail);
        if (!EmailAddress.equalsIgnoreCase("") && PhoneNumber.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_with_email), EmailAddress));
        } else if (!PhoneNumber.equalsIgnoreCase("") && EmailAddress.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_with_phone), PhoneNumber));
        } else if (!PhoneNumber.equalsIgnoreCase("") && !EmailAddress.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_new), PhoneNumber, EmailAddress));
        } else {

            txt_below_mail.setVisibility(View.GONE);
        }

        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        CustomTextView hotel_checkout_complete_booking_id_text = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_booking_id_text);
        // The booking reference is appended directly after the label string, with no separator
        // added here.
        hotel_checkout_complete_booking_id_text.setText(getString(R.string.hotel_checkout_step_complete_booking_id) + flBookingResponse.Booking_Ref);

        String pnrNo = "";

        ll_flight_segments = (LinearLayout) view.findViewById(R.id.ll_flight_segments);
        ll_fl_outbound_segments = (LinearLayout) view.findViewById(R.id.ll_fl_outbound_segments);
        ll_fl_inbound_segments = (LinearLayout) view.findViewById(R.id.ll_fl_inbound_segments);
        // The fare-type row is hidden for round trips; each leg's refundability is shown beside
        // its PNR line instead.
        view.findViewById(R.id.rel_fare_type).setVisibility(View.GONE);
        // When the first PNR entry carries a GDS PNR, its value feeds the outbound title and the
        // error panels are hidden. Otherwise the title shows the oops text and the error panel is
        // shown with call and email rows.
        if (flBookingResponse != null && flBookingResponse.pnrDetails != null && !TextUtils.isEmpty(flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR)) {
            pnrNo = flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR;
            Logger.i("flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR", ":> " + flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR);

            if (flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR != null && !flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR.isEmpty()) {

                ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_congratulation));
                ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_congratulation_subtitle));

                currentBookingStatus = "Confirmed";
            } else {

                ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_oops));
                ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_oops_subtitle));

                currentBookingStatus = "UnConfirm";
            }

            view.findViewById(R.id.rel_error_message).setVisibility(View.GONE);
            view.findViewById(R.id.ll_error_layour).setVisibility(View.GONE);
        } else {

            ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_oops));
            ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_oops_subtitle));

            currentBookingStatus = "UnConfirm";

            view.findViewById(R.id.rel_error_message).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_error_layour).setVisibility(View.VISIBLE);

            // The call row's text comes from setCallNumber, which also stores the number in
            // PhoneNumber. An empty result hides the row.
            view.findViewById(R.id.txt_call_us).setOnClickListener(this);
            if (!setCallNumber().equalsIgnoreCase("") && setCallNumber() != null) {
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_us);
                txt_sub_header.setText(setCallNumber());
            } else {

                ((CustomTextView) view.findViewById(R.id.txt_call_us)).setVisibility(View.GONE);
            }
            // The email row's text is setEmailID's "Email: " label. The row is hidden when that
            // label is empty, which happens when the company email is null.
            view.findViewById(R.id.txt_call_email).setOnClickListener(this);
            if (!setEmailID().equalsIgnoreCase("") && setEmailID() != null) {
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_email);
                txt_sub_header.setText(setEmailID());
            } else {

                ((CustomTextView) view.findViewById(R.id.txt_call_email)).setVisibility(View.GONE);
            }


        }

        // Outbound title. For example, PNR "AB12CD" gives the confirmation string followed by "
        // ,PNR : AB12CD", and an empty PNR gives the unconfirmed string.
        String titleR = !TextUtils.isEmpty(pnrNo) ? (String.format(getActivity().getString(R.string.my_bk_flight_confirmation)) + " ,PNR : " + pnrNo) : getActivity().getString(R.string.my_bk_flight_un_confirmed);

        // The second PNR entry is read with get(1) only when pnrDetails holds at least two
        // entries.
        String pnrNo1 = "";
        // This block runs after the first-PNR block and sets the title and status again, so the
        // screen's final title follows the second entry. With only one PNR entry, the oops title
        // replaces the congratulation title. The expense is recorded only in this branch.
        if (flBookingResponse != null && flBookingResponse.pnrDetails != null && flBookingResponse.pnrDetails.size() > 1 && !TextUtils.isEmpty(flBookingResponse.pnrDetails.get(1).flightDetails.GDSPNR)) {
            pnrNo1 = (flBookingResponse.pnrDetails.get(1).flightDetails.GDSPNR.equalsIgnoreCase("")) ? "" : flBookingResponse.pnrDetails.get(1).flightDetails.GDSPNR;
            Logger.i("flBookingResponse.pnrDetails.get(1).flightDetails.GDSPNR", ":> " + flBookingResponse.pnrDetails.get(1).flightDetails.GDSPNR);

            ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_congratulation));
            ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_congratulation_subtitle));

            currentBookingStatus = "Confirmed";
            addBookingIntoExpense();
        } else {

            ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_oops));
            ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_oops_subtitle));
            currentBookingStatus = "UnConfirm";
        }

        // Inbound title, built from the second PNR in the same format as the outbound title.
        String titleL = !TextUtils.isEmpty(pnrNo1) ? (String.format(getActivity().getString(R.string.my_bk_flight_confirmation)) + " ,PNR : " + pnrNo1) : getActivity().getString(R.string.my_bk_flight_un_confirmed);

        // The status kept for the notification follows the inbound PNR alone. For example, an
        // outbound PNR with no inbound PNR leaves "UnConfirm".
        if (!TextUtils.isEmpty(pnrNo1)) {
            currentBookingStatus = "Confirmed";
        } else {
            currentBookingStatus = "UnConfirm";
        }

        // A Refundable value of "False", in any letter case, shows "Non Refundable"; any other
        // value shows "Refundable".
        boolean isRefundModOUT = flBookingResponse.getRoundTripDetails().getFl_OutBound().Refundable.equalsIgnoreCase("False");
        String refundableOUT = isRefundModOUT ? "Non Refundable" : "Refundable";
        // The outbound container gets the outbound title, and the inbound container gets the
        // inbound title below.
        getFSeg_OutBoundDetails(ll_fl_outbound_segments, flBookingResponse.getRoundTripDetails(),
                flightsSearchParam, titleR, refundableOUT);

        boolean isRefundModIN = flBookingResponse.getRoundTripDetails().getFl_InBound().Refundable.equalsIgnoreCase("False");
        String refundableIN = isRefundModIN ? "Non Refundable" : "Refundable";
        getFSeg_FlightDetails(ll_fl_inbound_segments, flBookingResponse.getRoundTripDetails(),
                flightsSearchParam, titleL, refundableIN);

        // Passenger rows are listed as adults, then children, then infants. passengerNo keeps
        // counting across the three lists while i restarts for each list. For example, two adults
        // and one child give "01.", "02." and "03"; only the adult rows end with a dot.
        TravellersOccupancy travellersOccupancy = flBookingResponse.getTravellersOccupancy();
        LinearLayout hotel_detail_item_child_linear = (LinearLayout) view.findViewById(R.id.hotel_detail_item_child_linear);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup newView;
        CustomTextView hotel_checkout_complete_passenger_name, hotel_checkout_complete_passenger_sr, hotel_checkout_complete_passenger_type;
        int passengerNo = 0;

        for (int i = 0; i < travellersOccupancy.getAdult().size(); i++) {
            passengerNo++;
            Passenger passenger = (Passenger) travellersOccupancy.getAdult().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            // Indices below 9 get a leading zero so single-digit serials line up. From the tenth
            // adult on, the plain number is shown with no dot.
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText + ".");
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_adult));

            hotel_detail_item_child_linear.addView(newView);

        }


        for (int i = 0; i < travellersOccupancy.getChild().size(); i++) {
            passengerNo++;

            Passenger passenger = (Passenger) travellersOccupancy.getChild().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText);
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_child));

            hotel_detail_item_child_linear.addView(newView);
        }

        for (int i = 0; i < travellersOccupancy.getInfants().size(); i++) {

            passengerNo++;

            Passenger passenger = (Passenger) travellersOccupancy.getInfants().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText);
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_infant));

            hotel_detail_item_child_linear.addView(newView);
        }

        // Binds the fare-summary rows into fields so the code below can fill or hide them.
        rel_fare_type = (RelativeLayout) view.findViewById(R.id.rel_fare_type);
        txt_header_fare_type = (CustomTextView) view.findViewById(R.id.txt_header_fare_type);
        txt_value_refundable = (CustomTextView) view.findViewById(R.id.txt_value_refundable);
        rel_adult_fare = (RelativeLayout) view.findViewById(R.id.rel_adult_fare);
        txt_header_adult_fare = (CustomTextView) view.findViewById(R.id.txt_header_adult_fare);
        txt_value_adult_fare = (CustomTextView) view.findViewById(R.id.txt_value_adult_fare);
        rel_child_fare = (RelativeLayout) view.findViewById(R.id.rel_child_fare);
        txt_header_child_fare = (CustomTextView) view.findViewById(R.id.txt_header_child_fare);
        txt_value_child_fare = (CustomTextView) view.findViewById(R.id.txt_value_child_fare);
        rel_infant_fare = (RelativeLayout) view.findViewById(R.id.rel_infant_fare);
        txt_header_infant_fare = (CustomTextView) view.findViewById(R.id.txt_header_infant_fare);
        txt_value_infant_fare = (CustomTextView) view.findViewById(R.id.txt_value_infant_fare);
        rel_taxes_fees_fare = (RelativeLayout) view.findViewById(R.id.rel_taxes_fees_fare);
        txt_header_taxes_fees = (CustomTextView) view.findViewById(R.id.txt_header_taxes_fees);
        txt_value_taxes_fees_fare = (CustomTextView) view.findViewById(R.id.txt_value_taxes_fees_fare);
        rel_grand_total_fare = (RelativeLayout) view.findViewById(R.id.rel_grand_total_fare);
        txt_header_grand_total = (CustomTextView) view.findViewById(R.id.txt_header_grand_total);
        txt_value_grand_total = (CustomTextView) view.findViewById(R.id.txt_value_grand_total);

        FlightsSearchParam searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        // The symbol is passed through Html.fromHtml below, so an entity-encoded symbol is shown
        // as its character.
        String currencySymbol = searchParam.getCurrency().getCurrencySymbol();
        //Adult
        try {

            // Adult base fares of both legs are added and multiplied by the inbound ROE, then
            // rounded to two decimals and passed through getRoundOffValue. For example, 100 and
            // 150 at ROE 2 give 500 before formatting. A parse failure is caught and leaves the
            // row with its layout text.
            Logger.i("roundtrip_Dom.ROE", "::" + flBookingResponse.getRoundTripDetails().getFl_OutBound().ROE);

            double adt_fare_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().AdultBaseFare));
            double adt_fare_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().AdultBaseFare));
            double adt_fare = adt_fare_out + adt_fare_in;

            double roe_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().ROE));

            double adt_fare_tt = roe_in * adt_fare;

            txt_value_adult_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol),
                    DateHelper.getRoundOffValue(new Double(Utils.DoubleDigitDecimal(adt_fare_tt)).doubleValue()) + ""));

        } catch (Exception e) {
            e.printStackTrace();
        }


        //Child
        if (travellersOccupancy != null && travellersOccupancy.getChild().size() > 0) {
            double chd_fare_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().ChildBaseFare));
            double chd_fare_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().ChildBaseFare));
            double chd_fare = chd_fare_out + chd_fare_in;

            double roe_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().ROE));

            double chd_fare_tt = roe_in * chd_fare;

            txt_value_child_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol),
                    DateHelper.getRoundOffValue(new Double(Utils.DoubleDigitDecimal(chd_fare_tt)).doubleValue()) + ""));
        } else {

            rel_child_fare.setVisibility(View.GONE);
        }

        //Infant
        if (travellersOccupancy != null && travellersOccupancy.getInfants().size() > 0) {
            // Infant fares use the same rule: both legs' InfantBaseFare are added and multiplied
            // by the inbound ROE.
            double inf_fare_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().InfantBaseFare));
            double inf_fare_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().InfantBaseFare));
            double inf_fare_total = inf_fare_out + inf_fare_in;

            double roe_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().ROE));

            double inf_fare_tt = roe_in * inf_fare_total;
            txt_value_infant_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol),
                    DateHelper.getRoundOffValue(new Double(Utils.DoubleDigitDecimal(inf_fare_tt)).doubleValue()) + ""));
        } else {

            rel_infant_fare.setVisibility(View.GONE);
        }

        //Taxes and Fees
        double adt_tax_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().AdultTax));
        double adt_tax_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().AdultTax));
        double adt_tax_total = adt_tax_out + adt_tax_in;

        double chd_tax_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().ChildTax));
        double chd_tax_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().ChildTax));
        double chd_tax_total = chd_tax_out + chd_tax_in;

        double inf_tax_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().InfantTax));
        double inf_tax_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().InfantTax));
        double inf_tax_total = inf_tax_out + inf_tax_in;

        double roe_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().ROE));
        double tax_tt = roe_in * (adt_tax_total + chd_tax_total + inf_tax_total);
        txt_value_taxes_fees_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                DateHelper.getRoundOffValue(new Double(Utils.DoubleDigitDecimal(tax_tt)).doubleValue())));

        //Grand Total
        double gt_out = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getFareBreakUpEntity().TotalAmt));
        // Both legs' TotalAmt are converted with the inbound ROE before the extras are added, and
        // the extras themselves are not converted. For example, 1000 and 1200 at ROE 1.5 with
        // extras of 40 give 3340.
        double gt_in = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().getFareBreakUpEntity().TotalAmt));
        double gt_toatal = gt_out + gt_in;
        // The extras the traveller screen stored on the outbound leg are added, as the payment
        // screen's total does.
        double extras = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getMealBaggageSeatCharges()));

        txt_value_grand_total.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                DateHelper.getRoundOffValue(new Double(Utils.DoubleDigitDecimal(roe_in * gt_toatal + extras)).doubleValue()) + ""));
    }


    /**
     * Adds one segment view per outbound segment to the given container, which is the outbound
     * container despite the parameter name. The fare-rule, baggage-rule and policy rows are
     * hidden. When a title is given, the PNR line reads the title followed by the refundability in
     * brackets, such as "… ,PNR : AB12 (Refundable)".
     */
    public void getFSeg_OutBoundDetails(LinearLayout ll_fl_inbound_segments, Fl_RoundTripDetails flight_rt_dom, FlightsSearchParam flightsSearchParam, String pnrNo, String refund) {

        for (int i = 0; i < flight_rt_dom.getFl_OutBound().flightRS_rsegs.size(); i++) {

            FlightRS_Rseg flightRS_rseg = flight_rt_dom.getFl_OutBound().flightRS_rsegs.get(i);
            View View;
            View = LayoutInflater.from(getActivity()).inflate(R.layout.flight_segment_layout, null);

            View.findViewById(R.id.txt_fare_rule).setVisibility(View.GONE);
            View.findViewById(R.id.txt_baggege_rule).setVisibility(View.GONE);
            View.findViewById(R.id.rl_policy_pref).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(pnrNo)) {
                CustomTextView txt_flight_pnr = (CustomTextView) View.findViewById(R.id.txt_flight_pnr);
                txt_flight_pnr.setText(pnrNo + " " + "(" + refund + ")");
                View.findViewById(R.id.txt_flight_pnr).setVisibility(android.view.View.VISIBLE);
            } else {
                View.findViewById(R.id.txt_flight_pnr).setVisibility(android.view.View.VISIBLE);
            }

            // Passing true makes the journey header read origin to destination with the icon
            // unrotated.
            setFlight_Segment(View, flight_rt_dom.getFl_InBound(), flightRS_rseg, true, flight_rt_dom.getFl_OutBound().AirLo, flightsSearchParam);
            ll_fl_inbound_segments.addView(View);
        }
    }

    /**
     * Adds one segment view per inbound segment. The PNR line is hidden when the title is empty.
     */
    public void getFSeg_FlightDetails(LinearLayout ll_fl_inbound_segments, Fl_RoundTripDetails flight_rt_dom, FlightsSearchParam flightsSearchParam, String pnrNo, String refund) {

        for (int i = 0; i < flight_rt_dom.getFl_InBound().flightRS_rsegs.size(); i++) {

            FlightRS_Rseg flightRS_rseg = flight_rt_dom.getFl_InBound().flightRS_rsegs.get(i);
            View View;
            View = LayoutInflater.from(getActivity()).inflate(R.layout.flight_segment_layout, null);

            View.findViewById(R.id.txt_fare_rule).setVisibility(View.GONE);
            View.findViewById(R.id.txt_baggege_rule).setVisibility(View.GONE);
            View.findViewById(R.id.rl_policy_pref).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(pnrNo)) {
                CustomTextView txt_flight_pnr = (CustomTextView) View.findViewById(R.id.txt_flight_pnr);
                txt_flight_pnr.setText(pnrNo + " " + "(" + refund + ")");
                View.findViewById(R.id.txt_flight_pnr).setVisibility(android.view.View.VISIBLE);
            } else {
                View.findViewById(R.id.txt_flight_pnr).setVisibility(android.view.View.GONE);
            }

            // Passing false reverses the journey header to destination to origin and rotates the
            // plane icon.
            setFlight_Segment(View, flight_rt_dom.getFl_InBound(), flightRS_rseg, false, flight_rt_dom.getFl_InBound().AirLo, flightsSearchParam);
            ll_fl_inbound_segments.addView(View);
        }
    }

    /**
     * Fills one segment view. The journey header comes from the search parameters' origin and
     * destination cities, reversed for the return leg. The stop label comes from NS, and one
     * flight_fin_layout is appended per leg of the segment.
     */
    private void setFlight_Segment(View view, FlightListEntity flightListEntity, FlightRS_Rseg flightRS_rseg, boolean isOutBound, String AirLo, FlightsSearchParam searchParam) {
        LinearLayout flight_detail_layout = (LinearLayout) view.findViewById(R.id.ll_flight_detail_segment);
        if (isOutBound) {
            ((CustomTextView) view.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getOriginCity().getCityName() + "-" + searchParam.getFlightSegment().getDestinationCity().getCityName());
            ImageView imageView = (ImageView) view.findViewById(R.id.imgJourney);
            imageView.setImageResource(R.drawable.confirm_flight_icon);
        } else {
            ((CustomTextView) view.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName() + "-" + searchParam.getFlightSegment().getOriginCity().getCityName());
            ImageView imageView = (ImageView) view.findViewById(R.id.imgJourney);
            imageView.setImageResource(R.drawable.confirm_flight_icon);
            imageView.setRotation(180);
        }

        // NS is parsed as an integer: 0 shows "Non Stop", 1 and 2 show their counts, and 3 shows
        // "2+ Stop". Any other value leaves the layout's own text.
        int stops = Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(flightRS_rseg.NS));

        if (stops == 0) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("Non Stop");
        } else if (stops == 1) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("1 Stop");
        } else if (stops == 2) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("2 Stop");
        } else if (stops == 3) {
            ((CustomTextView) view.findViewById(R.id.txtStoppage_show)).setText("2+ Stop");
        }

        for (FlightFin flightFin : flightRS_rseg.flightFins) {

            View flightFinView = LayoutInflater.from(getActivity()).inflate(R.layout.flight_fin_layout, null);
            ImageView flight_detail_flight_img = (ImageView) flightFinView.findViewById(R.id.my_bk_detail_flight_img);

            // The transit row is shown only for legs with a non-empty LayoverTime, formatted
            // through MyBKUtility.checkElapsedTime.
            if (!TextUtils.isEmpty(flightFin.LayoverTime)) {
                ((LinearLayout) flightFinView.findViewById(R.id.ll_transitTime_details)).setVisibility(View.VISIBLE);
                ((CustomTextView) flightFinView.findViewById(R.id.txt_TransitTime)).
                        setText(String.format(getActivity().getResources().getString(R.string.transit_time_string),
                                MyBKUtility.checkElapsedTime(getActivity(), flightFin.LayoverTime)));
            } else {

                ((LinearLayout) flightFinView.findViewById(R.id.ll_transitTime_details)).setVisibility(View.GONE);
            }

            // The airline logo URL joins the app's base URL, the corporate domain, a slash and the
            // leg's AirLo. Picasso shows the no_image placeholder while the logo loads.
            String logoUrl = ApplicationController.getInstance().getHttp_url() +
                    ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain() + "/" +
                    flightFin.AirLo;
            Picasso.with(getActivity()).load(logoUrl).placeholder(R.drawable.no_image).into(flight_detail_flight_img);

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_flight_airline_1)).
                    setText(TextUtility.checkIsStringEmpty(flightFin.AirNm) + ", " +
                            TextUtility.checkIsStringEmpty(flightFin.A) + " - " +
                            TextUtility.checkIsStringEmpty(flightFin.FNu));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_origin_code_1)).
                    setText(Html.fromHtml(flightFin.DApot + " <b>" +
                            MyBKUtility.checkFlightTime(getActivity(), flightFin.Dtim) + "</b>"));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_origin_name_1)).setText("");
            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_origin_date_1)).
                    setText(TextUtility.checkIsStringEmpty(flightFin.DepDay) + ", " + TextUtility.checkIsStringEmpty(flightFin.Ddat));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_origin_AirNm_1)).
                    setText(TextUtility.checkIsStringEmpty(flightFin.DCtNm + ", " +
                            TextUtility.checkIsStringEmpty(flightFin.DAN)));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_journey_time_1)).
                    setText(MyBKUtility.getJourneyTime(flightFin.Dur));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_dest_code_1)).
                    setText(Html.fromHtml("<b>" + MyBKUtility.checkFlightTime(getActivity(), flightFin.Atim) + "</b> " + flightFin.AApot));

            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_dest_name_1)).setText("");
            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_dest_date_1)).setText(TextUtility.checkIsStringEmpty(flightFin.ArrDay) + ", " + TextUtility.checkIsStringEmpty(flightFin.Adat));
            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_dest_AirNm_1)).setText(TextUtility.checkIsStringEmpty(flightFin.ACNm) + ", " + TextUtility.checkIsStringEmpty(flightFin.AAN));

            ((CustomTextView) flightFinView.findViewById(R.id.source_from)).setText("" + TextUtility.checkIsStringEmpty(flightFin.DCtNm));
            ((CustomTextView) flightFinView.findViewById(R.id.destination_name)).setText("" + TextUtility.checkIsStringEmpty(flightFin.ACNm));

            ((CustomTextView) flightFinView.findViewById(R.id.sourceAirportName)).setText("" + TextUtility.checkIsStringEmpty(flightFin.DAN));
            ((CustomTextView) flightFinView.findViewById(R.id.destinationAirportName)).setText("" + TextUtility.checkIsStringEmpty(flightFin.AAN));

            // The misspelt class name "Buisness", matched in any case, is written back onto the
            // FlightFin as "Business". This changes the entity itself, not just the displayed
            // text.
            if (flightFin.ClNm.equalsIgnoreCase("Buisness")) {
                flightFin.ClNm = "Business";
            }
            ((CustomTextView) flightFinView.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText("" + TextUtility.checkIsStringEmpty(flightFin.ClNm));

            flight_detail_layout.addView(flightFinView);
        }
    }

    /**
     * Fills the one-way flight layout: booking ID, assistance line, PNR-based title and status,
     * segments, refundability, passenger rows and fare rows. All fares use flightListEntity's ROE.
     * A confirmed booking also starts the expense service.
     */
    private void FlightMidMapping(View view) {

        CustomTextView hotel_checkout_complete_booking_id_text = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_booking_id_text);
        hotel_checkout_complete_booking_id_text.setText(getString(R.string.hotel_checkout_step_complete_booking_id) + flBookingResponse.Booking_Ref);

        PhoneNumber = getPhone();
        EmailAddress = getEmailAdd();
        CustomTextView txt_below_mail = (CustomTextView) view.findViewById(R.id.txt_assistance);
        if (!EmailAddress.equalsIgnoreCase("") && PhoneNumber.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_with_email), EmailAddress));
        } else if (!PhoneNumber.equalsIgnoreCase("") && EmailAddress.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(android.view.View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_with_phone), PhoneNumber));
        } else if (!PhoneNumber.equalsIgnoreCase("") && !EmailAddress.equalsIgnoreCase("")) {

            txt_below_mail.setVisibility(View.VISIBLE);
            txt_below_mail.setText(String.format(getString(R.string.need_assistance_new), PhoneNumber, EmailAddress));
        } else {

            txt_below_mail.setVisibility(View.GONE);
        }

        // Binds the discount, card-charge and grand-total header views; the header image is always
        // hidden on this screen.
        rel_dc_discount = (RelativeLayout) view.findViewById(R.id.rel_dc_discount);
        txt_header_discount_title = (CustomTextView) view.findViewById(R.id.txt_header_discount_title);
        txt_value_discount_amt = (CustomTextView) view.findViewById(R.id.txt_value_discount_amt);

        rel_cc_charge = (RelativeLayout) view.findViewById(R.id.rel_cc_charge);
        cChargeText = (CustomTextView) view.findViewById(R.id.cChargeText);
        img_header_grand_total = (ImageView) view.findViewById(R.id.img_header_grand_total);
        img_header_grand_total.setVisibility(View.GONE);

        TravellersOccupancy travellersOccupancy = flBookingResponse.getTravellersOccupancy();
        String pnrNo = "";
        ll_flight_segments = (LinearLayout) view.findViewById(R.id.ll_flight_segments);


        // Unlike the round-trip screen, this check confirms the list is non-empty before reading
        // the first PNR entry.
        if (flBookingResponse != null && flBookingResponse.pnrDetails != null && flBookingResponse.pnrDetails.size() > 0 && !TextUtils.isEmpty(flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR)) {
            pnrNo = flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR;

            Logger.i("flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR", ":> " + flBookingResponse.pnrDetails.get(0).flightDetails.GDSPNR);
            ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_congratulation));
            ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_congratulation_subtitle));

            currentBookingStatus = "Confirmed";

            // The fare-type row is shown only when checkRefundable returns non-empty text. The
            // same check runs again after the segments are built, so the row's final visibility
            // does not depend on the PNR.
            String refundable = MyBKUtility.checkRefundable(flightListEntity.Refundable);
            if (refundable != null && !refundable.equals("")) {
                view.findViewById(R.id.rel_fare_type).setVisibility(android.view.View.VISIBLE);
                CustomTextView txt_value_refundable = (CustomTextView) view.findViewById(R.id.txt_value_refundable);
                txt_value_refundable.setText(MyBKUtility.checkRefundable(flightListEntity.Refundable));
            } else {
                view.findViewById(R.id.rel_fare_type).setVisibility(android.view.View.GONE);
            }

            // Only a confirmed one-way booking is sent to the expense service.
            addBookingIntoExpense();

            view.findViewById(R.id.rel_error_message).setVisibility(View.GONE);
            view.findViewById(R.id.ll_error_layour).setVisibility(View.GONE);
        } else {

            ((BaseFragmentActivity) getActivity()).setTitle(getString(R.string.hotel_checkout_step_complete_oops));
            ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar().setSubtitle(getString(R.string.hotel_checkout_step_complete_oops_subtitle));
            currentBookingStatus = "UnConfirm";

            view.findViewById(R.id.rel_error_message).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_error_layour).setVisibility(android.view.View.VISIBLE);
            view.findViewById(R.id.txt_call_us).setOnClickListener(this);
            if (!setCallNumber().equalsIgnoreCase("") && setCallNumber() != null) {
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_us);
                txt_sub_header.setText(setCallNumber());
            } else {


                ((CustomTextView) view.findViewById(R.id.txt_call_us)).setVisibility(View.GONE);
            }
            view.findViewById(R.id.txt_call_email).setOnClickListener(this);
            if (!setEmailID().equalsIgnoreCase("") && setEmailID() != null) {
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_email);
                txt_sub_header.setText(setEmailID());
            } else {


                ((CustomTextView) view.findViewById(R.id.txt_call_email)).setVisibility(View.GONE);
            }
        }

        // Segment title. For example, PNR "XY9" gives the confirmation string followed by ", PNR
        // :XY9".
        String titleR = !TextUtils.isEmpty(pnrNo) ? (String.format(getActivity().getString(R.string.my_bk_flight_confirmation)) + ", PNR :" + pnrNo) : getActivity().getString(R.string.my_bk_flight_un_confirmed);

        // This reads pnrDetails.get(0), so the segments are built only when at least one PNR
        // entry exists.
        if (flBookingResponse.pnrDetails != null && !flBookingResponse.pnrDetails.isEmpty()) {
            MyBKUtility.getFSeg_Flight_CheckOut(ll_flight_segments, flightListEntity,
                    flBookingResponse.pnrDetails.get(0).flightDetails, getActivity(), titleR);
        }

        String refundable = MyBKUtility.checkRefundable(flightListEntity.Refundable);
        if (refundable != null && !refundable.equals("")) {
            view.findViewById(R.id.rel_fare_type).setVisibility(android.view.View.VISIBLE);
            CustomTextView txt_value_refundable = (CustomTextView) view.findViewById(R.id.txt_value_refundable);
            txt_value_refundable.setText(MyBKUtility.checkRefundable(flightListEntity.Refundable));
        } else {
            view.findViewById(R.id.rel_fare_type).setVisibility(android.view.View.GONE);
        }


        LinearLayout hotel_detail_item_child_linear = (LinearLayout) view.findViewById(R.id.hotel_detail_item_child_linear);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup newView;
        CustomTextView hotel_checkout_complete_passenger_name, hotel_checkout_complete_passenger_sr, hotel_checkout_complete_passenger_type;
        int passengerNo = 0;

        // Passenger rows follow the same numbering as the round-trip screen: a shared counter
        // across lists, a zero-padded prefix while the index within a list is below 9, and a dot
        // after adult serials only.
        for (int i = 0; i < travellersOccupancy.getAdult().size(); i++) {
            passengerNo++;
            Passenger passenger = (Passenger) travellersOccupancy.getAdult().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText + ".");
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_adult));

            hotel_detail_item_child_linear.addView(newView);

        }


        for (int i = 0; i < travellersOccupancy.getChild().size(); i++) {
            passengerNo++;

            Passenger passenger = (Passenger) travellersOccupancy.getChild().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText);
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_child));

            hotel_detail_item_child_linear.addView(newView);
        }

        for (int i = 0; i < travellersOccupancy.getInfants().size(); i++) {

            passengerNo++;

            Passenger passenger = (Passenger) travellersOccupancy.getInfants().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText);
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_infant));

            hotel_detail_item_child_linear.addView(newView);
        }

        rel_fare_type = (RelativeLayout) view.findViewById(R.id.rel_fare_type);
        txt_header_fare_type = (CustomTextView) view.findViewById(R.id.txt_header_fare_type);
        txt_value_refundable = (CustomTextView) view.findViewById(R.id.txt_value_refundable);
        rel_adult_fare = (RelativeLayout) view.findViewById(R.id.rel_adult_fare);
        txt_header_adult_fare = (CustomTextView) view.findViewById(R.id.txt_header_adult_fare);
        txt_value_adult_fare = (CustomTextView) view.findViewById(R.id.txt_value_adult_fare);
        rel_child_fare = (RelativeLayout) view.findViewById(R.id.rel_child_fare);
        txt_header_child_fare = (CustomTextView) view.findViewById(R.id.txt_header_child_fare);
        txt_value_child_fare = (CustomTextView) view.findViewById(R.id.txt_value_child_fare);
        rel_infant_fare = (RelativeLayout) view.findViewById(R.id.rel_infant_fare);
        txt_header_infant_fare = (CustomTextView) view.findViewById(R.id.txt_header_infant_fare);
        txt_value_infant_fare = (CustomTextView) view.findViewById(R.id.txt_value_infant_fare);
        rel_taxes_fees_fare = (RelativeLayout) view.findViewById(R.id.rel_taxes_fees_fare);
        txt_header_taxes_fees = (CustomTextView) view.findViewById(R.id.txt_header_taxes_fees);
        txt_value_taxes_fees_fare = (CustomTextView) view.findViewById(R.id.txt_value_taxes_fees_fare);
        rel_grand_total_fare = (RelativeLayout) view.findViewById(R.id.rel_grand_total_fare);
        txt_header_grand_total = (CustomTextView) view.findViewById(R.id.txt_header_grand_total);
        txt_value_grand_total = (CustomTextView) view.findViewById(R.id.txt_value_grand_total);

        // The currency symbol comes from the flight search parameters, not from the booking
        // response.
        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        Logger.i("flightListEntity.ROE", "::" + flightListEntity.ROE);
        //Adult Base Fare
        txt_value_adult_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultBaseFare))) + ""));

        //Child Base Fare
        if (travellersOccupancy != null && travellersOccupancy.getChild().size() > 0) {
            txt_value_child_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol),
                    Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildBaseFare))) + ""));


        } else {

            rel_child_fare.setVisibility(View.GONE);
        }
        //Infant Base Fare
        if (travellersOccupancy != null && travellersOccupancy.getInfants().size() > 0) {
            txt_value_infant_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol),
                    Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantBaseFare))) + ""));
        } else {

            rel_infant_fare.setVisibility(View.GONE);
        }

        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        double allTaxes = 0;
        double serviceFee = 0;
        double discountFee = 0;

        //Taxes & Fees = (Passenger Tax + Service Fee)
        double adtTax = flightsSearchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));

        double chdTax = flightsSearchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax));

        double infTax = flightsSearchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax));

        // Each transaction fee is multiplied by its own traveller count, as the taxes are.
        double txmtServiceFee = flightsSearchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdtTransFee)) +
                flightsSearchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChdTransFee)) +
                flightsSearchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfTransFee));

        // A positive grandTotal field is counted as an extra fee in the tax row. A negative one is
        // shown as a discount row with its absolute value. Zero does neither.
        if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal)) > 0) {
            discountFee = discountFee + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal));
        }

        if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal)) < 0) {

            rel_dc_discount.setVisibility(View.VISIBLE);
            txt_value_discount_amt.setText(Html.fromHtml(currencySymbol) + " " +
                    Math.abs(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))));
        } else {

            rel_dc_discount.setVisibility(View.GONE);
        }

        if (flightListEntity.getCCharges() != null) {

            rel_cc_charge.setVisibility(View.GONE);
            cChargeText.setText(flightListEntity.getCCharges());

        } else {

            rel_cc_charge.setVisibility(View.GONE);
        }


        // Tax row total, before conversion: passenger taxes plus transaction fees plus any
        // positive grandTotal. For example, taxes 130, fees 10 and grandTotal 10 give 150, which
        // is then multiplied by ROE.
        serviceFee = discountFee + txmtServiceFee;
        allTaxes = adtTax + chdTax + infTax;
        allTaxes = allTaxes + serviceFee;

        // ROE is parsed here with the same empty-string guard used on the other rows.
        txt_value_taxes_fees_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * (allTaxes))));

        // The grand total is TotalAmt times ROE plus the extras the traveller screen stored, as
        // the payment screen's total; it does not add the tax and fee rows above it.
        txt_value_grand_total.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.ROE)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getMealBaggageSeatCharges()))) + ""));
    }

    /**
     * Returns "Email: " plus the company email, or an empty string when the email is null. It is
     * used as the label for the error panel's email row.
     */
    private String setEmailID() {
        String Email = "";
        if (ApplicationController.getInstance().getUserInfo().getCompanyEmail() != null) {
            Email = "Email: " + ApplicationController.getInstance().getUserInfo().getCompanyEmail();
        }
        return Email;
    }

    /**
     * Picks the company mobile number when it is non-null and non-empty, otherwise the landline
     * when it is non-null, and stores the choice in PhoneNumber. When neither applies, or user
     * info is null, it returns whatever PhoneNumber already held.
     */
    private String setCallNumber() {
        if (ApplicationController.getInstance().getUserInfo() != null) {
            if (ApplicationController.getInstance().getUserInfo().getCompanyMobileNo() != null &&
                    !ApplicationController.getInstance().getUserInfo().getCompanyMobileNo().equalsIgnoreCase("")) {
                PhoneNumber = ApplicationController.getInstance().getUserInfo().getCompanyMobileNo();
            } else if (ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo() != null) {
                PhoneNumber = ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo();
            }
        }
        return PhoneNumber;
    }

    /**
     * Fills the hotel layout. It shows the booking ID and PNR, the confirmation or error panel,
     * hotel name, address and dates, the image slider, room rows and guest rows, the ROE-converted
     * total, the nights and guest counts, and the stars. Confirmed bookings also get the clickable
     * support text and an expense entry.
     */
    private void MidMapping(View view) {

        hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        pager = (ViewPager) view.findViewById(R.id.hotel_checkout_img_view_pager);

        CustomTextView hotel_checkout_complete_booking_id_text = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_booking_id_text);
        hotel_checkout_complete_booking_id_text.setText(getString(R.string.hotel_checkout_step_complete_booking_id) + hotelReservationDetails.getBookingRef());

        CustomTextView hotel_checkout_complete_pnr_id_text = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_pnr_id_text);
        hotel_checkout_complete_pnr_id_text.setText(hotelReservationDetails.getPNRNo());

        // A hotel booking counts as confirmed only when the reservation has a non-empty PNR.
        if (hotelReservationDetails != null && !TextUtils.isEmpty(hotelReservationDetails.getPNRNo())) {

            view.findViewById(R.id.rel_error_message).setVisibility(View.GONE);
            view.findViewById(R.id.ll_error_layour).setVisibility(View.GONE);
            currentBookingStatus = "Confirmed";

            addBookingIntoExpense();
        } else {
            currentBookingStatus = "UnConfirm";

            view.findViewById(R.id.rel_error_message).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_error_layour).setVisibility(android.view.View.VISIBLE);
            view.findViewById(R.id.txt_call_us).setOnClickListener(this);

            // The call row is shown with setCallNumber's value, or hidden when that value is
            // empty.
            if (!setCallNumber().equalsIgnoreCase("") && setCallNumber() != null) {
                view.findViewById(R.id.txt_call_us).setVisibility(View.VISIBLE);
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_us);
                txt_sub_header.setText(setCallNumber());
            } else {

                 view.findViewById(R.id.txt_call_us).setVisibility(View.GONE);
            }


            view.findViewById(R.id.txt_call_email).setOnClickListener(this);
            // The email row's visibility follows getEmailAdd, while its text uses setEmailID's
            // "Email: " label.
            if (!getEmailAdd().equalsIgnoreCase("") && getEmailAdd() != null) {
                CustomTextView txt_sub_header = (CustomTextView) view.findViewById(R.id.txt_call_email);
                view.findViewById(R.id.txt_call_email).setVisibility(View.VISIBLE);
                txt_sub_header.setText(setEmailID());
            } else {

                 view.findViewById(R.id.txt_call_email).setVisibility(View.GONE);
            }

            // When either contact value is empty, the whole contact layout is hidden and only the
            // error message stays. For example, a phone number with no email hides the call row as
            // well.
            if (getEmailAdd().equalsIgnoreCase("") || PhoneNumber.equalsIgnoreCase("")) {
                view.findViewById(R.id.ll_error_layour).setVisibility(android.view.View.GONE);
                view.findViewById(R.id.rel_error_message).setVisibility(android.view.View.VISIBLE);

            }
        }

        // The PNR view is made visible in both branches, so an unconfirmed booking shows whatever
        // PNR text was set above, possibly empty.
        view.findViewById(R.id.hotel_checkout_complete_pnr_id_text).setVisibility(View.VISIBLE);

        // The hotel name is set only when it is non-empty, so the layout's default text stays
        // otherwise.
        String name = rDetail.getHotel().getHNm();
        if (name != null && !TextUtils.isEmpty(name)) {
            CustomTextView my_bk_hd_hotel_name_txt = (CustomTextView) view.findViewById(R.id.my_bk_hd_hotel_name_txt);
            my_bk_hd_hotel_name_txt.setText(name);
        }

        String address = rDetail.getHotel().getLocation();
        CustomTextView my_bk_hd_hotel_address_txt = (CustomTextView) view.findViewById(R.id.my_bk_hd_hotel_address_txt);
        my_bk_hd_hotel_address_txt.setText(address);

        CustomTextView my_bk_hd_check_in = (CustomTextView) view.findViewById(R.id.my_bk_hd_check_in);
        // Check-in and check-out are the search segment's departure and destination dates,
        // formatted by DateHelper.
        my_bk_hd_check_in.setText(DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));

        CustomTextView my_bk_hd_check_out = (CustomTextView) view.findViewById(R.id.my_bk_hd_check_out);
        my_bk_hd_check_out.setText(DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
        hotel_details_hotel_star_linear = (LinearLayout) view.findViewById(R.id.hotel_details_hotel_star_linear);

        hotel_search_button = (CustomTextView) view.findViewById(R.id.hotel_search_button);
        hotel_checkout_complete_invite_bottom = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_invite_bottom);

        hotel_checkout_complete_share_bottom = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_share_bottom);
        my_bk_hd_no_of_nights = (CustomTextView) view.findViewById(R.id.my_bk_hd_no_of_nights);
        my_bk_hd_no_of_guests = (CustomTextView) view.findViewById(R.id.my_bk_hd_no_of_guests);
        my_bk_hd_rooms_detail_layout = (LinearLayout) view.findViewById(R.id.my_bk_hd_rooms_detail_layout);
        my_bk_hd_total = (CustomTextView) view.findViewById(R.id.my_bk_hd_total);

        // The slider gets an adapter only when the hotel has an image. Otherwise the pager is left
        // without one.
        if (!TextUtils.isEmpty(rDetail.getHotel().getHImg())) {
            String gethImg = rDetail.getHotel().getHImg();
            HotelImageList.add(gethImg);
            imageSlideAdapter = new ImageSlideAdapter(getActivity(), HotelImageList);
            pager.setAdapter(imageSlideAdapter);
        }

        my_bk_hd_guest_details_layout = (LinearLayout) view.findViewById(R.id.my_bk_hd_guest_details_layout);

        hotel_search_button.setOnClickListener(this);
        hotel_checkout_complete_invite_bottom.setOnClickListener(this);
        hotel_checkout_complete_share_bottom.setOnClickListener(this);
        // Each entry of the chosen-room map is one room. passengerNo is the zero-based room index,
        // so the labels read "Room 1", "Room 2" and so on in the map's iteration order. Each
        // room's guest rows are added to the shared guest layout right after its room row is
        // built.
        int passengerNo = 0;
        double totalAmount = 0;
        for (Map.Entry<String, RD_Passenger> entry : rDetail.getChooseSelectRoom().entrySet()) {
            totalAmount += LoadRoomInformationDetail(entry, passengerNo, totalAmount);

            for (RoomOccupancy roomOccupance : entry.getValue().getRoomOccupancy()) {
                LoadRoomOccupancyDetail(roomOccupance, passengerNo);

            }
            passengerNo++;
        }

        String currencySymbol = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencySymbol();
        // The displayed total is rDetail's total price converted with the hotel header's ROE by
        // Utils.getPriceValue, not the per-room sum built in the loop above.
        my_bk_hd_total.setText(Html.fromHtml(currencySymbol) + " " + Utils.getPriceValue(rDetail.getTotalPrice() + "", rDetail.getHheader().getROE()));

        long days;
        long diff = (DateHelper.ConvertStringTODate(hotelsSearchParam.getHotelsSegment().getDestinationDate())).getTime()
                - (DateHelper.ConvertStringTODate(hotelsSearchParam.getHotelsSegment().getDepartureDate())).getTime();

        // The span is rounded to whole days, so a night of 23 or 25 hours across a daylight-saving
        // change still counts as one. If check-out is before check-in, the count is negative.
        days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

        // Exactly one gives the singular night string; every other value, including 0, gets the
        // plural. For example, check-in at 10:00 and check-out at 10:00 three days later shows 3
        // with the plural.
        if (days == 1) {
            my_bk_hd_no_of_nights.setText(days + " " + getActivity().getResources().getString(R.string.search_dialog_text_night));
        } else {
            my_bk_hd_no_of_nights.setText(days + " " + getActivity().getResources().getString(R.string.search_dialog_text_nights));
        }

        ((CustomTextView) view.findViewById(R.id.my_bk_hd_total_head)).setText(getString(R.string.hotel_checkout_step_total_amount_paid));


        // Stars come from the hotel's star count. The guest summary comes from the activity's
        // search parameters, not from the booked rooms.
        AddStartCountView();
        SetRoomOccupancy(((BaseFragmentActivity) getActivity()).getHotelsSearchParam());
        // The clickable support text is built only for a confirmed hotel booking.
        if (hotelReservationDetails != null && !TextUtils.isEmpty(hotelReservationDetails.getPNRNo())) {

            SpanningMethod(view);
        }
    }

    /**
     * Writes a support sentence ending with the phone number and email, and makes both parts bold,
     * blue and tappable. Tapping the email opens a send chooser, and tapping the phone opens the
     * dialer. It runs only when the company phone and email are both non-null, and hides the text
     * when the refreshed phone and email are both empty.
     */
    private void SpanningMethod(View view) {

        if (ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo() != null && ApplicationController.getInstance().getUserInfo().getCompanyEmail() != null) {
            CustomTextView complete_support_share_text = (CustomTextView) view.findViewById(R.id.hotel_checkout_complete_support_share_text);
            PhoneNumber = getPhone();
            EmailAddress = getEmailAdd();
            if (PhoneNumber.equalsIgnoreCase("") && EmailAddress.equalsIgnoreCase("")) {
                complete_support_share_text.setVisibility(android.view.View.GONE);
            } else {
                complete_support_share_text.setVisibility(android.view.View.VISIBLE);

                String group = "if you have question or need assistance,please contact us at " + PhoneNumber + " or by email at " + EmailAddress;
                SpannableString ss = new SpannableString(group);
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLUE);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // The email is the last part of the sentence, so its span runs from the text
                // length minus the email length to the end. For example, a 5-character email in an
                // 80-character sentence spans 75 to 80.
                ss.setSpan(fcs, ss.length() - EmailAddress.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(bss, ss.length() - EmailAddress.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        // The send intent carries the email and empty subject and body, and opens
                        // a chooser titled "Send Email".
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, EmailAddress);
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                        getActivity().startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    }
                }, ss.length() - EmailAddress.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The phone number ends 16 characters before the e-mail (" or by email at ").
                ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.BLUE);
                StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                // Phone span example: with a 5-character email and a 10-character phone in an
                // 80-character sentence, the phone runs from 49 to 59.
                ss.setSpan(fcs1, ss.length() - EmailAddress.length() - 16 - PhoneNumber.length(), ss.length() - EmailAddress.length() - 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(bss1, ss.length() - EmailAddress.length() - 16 - PhoneNumber.length(), ss.length() - EmailAddress.length() - 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        // ACTION_DIAL opens the dialer with the number filled in and needs no
                        // permission.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + PhoneNumber));
                        getActivity().startActivity(dialIntent);
                    }
                }, ss.length() - EmailAddress.length() - 16 - PhoneNumber.length(), ss.length() - EmailAddress.length() - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight keeps a tapped span from being tinted.
                // LinkMovementMethod is what delivers taps to the ClickableSpans.
                complete_support_share_text.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
                complete_support_share_text.setText(ss);
                complete_support_share_text.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }


    }


    /**
     * Adds up adults and children over every room in the search parameters and builds a
     * count-plus-label text, singular for one and plural for more. For example, rooms with 2 and 1
     * adults and one child give "3" with the plural adult string, then "1" with the singular child
     * string. Zero adults leaves the adult part empty.
     */
    public void SetRoomOccupancy(HotelsSearchParam searchParam) {


        int ADT = 0;
        int CHD = 0;
        String adult = "";
        String child = "";

        for (RoomOccupancy roomOccupancy : searchParam.getRoom_Occupancy()) {
            ADT += roomOccupancy.getAdult().size();
            CHD += roomOccupancy.getChild().size();
        }


        if (ADT == 1) {
            adult = String.valueOf(ADT) + " " + getResources().getString(R.string.hotel_search_txt_adult);

        } else if (ADT > 1) {
            adult = String.valueOf(ADT) + " " + getResources().getString(R.string.hotel_search_txt_adults);

        }

        if (CHD == 1) {

            child = String.valueOf(CHD) + " " + getResources().getString(R.string.hotel_search_txt_child);

        } else if (CHD > 1) {
            child = String.valueOf(CHD) + " " + getResources().getString(R.string.hotel_search_txt_children);

        }
        if (!TextUtils.isEmpty(child)) {
            my_bk_hd_no_of_guests.setText(adult + " " + child);

        } else {
            my_bk_hd_no_of_guests.setText(adult);

        }

    }


    /**
     * Builds five star icons: filled for indices below the hotel's star count, disabled for the
     * rest. For example, a count of 3 gives three filled and two disabled. Existing children are
     * removed first so a repeated call does not add a second row.
     */
    void AddStartCountView() {

        if (hotel_details_hotel_star_linear.getChildCount() > 0) {
            hotel_details_hotel_star_linear.removeAllViews();

        }

        for (int i = 0; i < 5; i++) {
            ViewGroup facilityLayout = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_hotel_list_star_rating, null, false);
            ImageView hotel_list_hotel_starImage = (ImageView) facilityLayout.findViewById(R.id.hotel_list_filter_star_rating_image);

            LinearLayout.LayoutParams marginLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 2-pixel left gap does not scale with screen density.
            marginLayout.setMargins(2, 0, 0, 0);
            facilityLayout.setLayoutParams(marginLayout);

            if (rDetail.getHotel().getStarCount() == 0) {
                hotel_list_hotel_starImage.setBackgroundResource(R.drawable.icon_star_dull);

            }

            if (rDetail.getHotel().getStarCount() > i) {
                hotel_list_hotel_starImage.setBackgroundResource(R.drawable.icon_star_fill);
            } else {
                hotel_list_hotel_starImage.setBackgroundResource(R.drawable.icon_star_disable);

            }
            hotel_details_hotel_star_linear.addView(facilityLayout);


        }

    }

    /**
     * Adds one guest row per adult, then per child, of a room to the shared guest layout.
     * Numbering restarts at "01" for each list and each room, and only adult serials get a
     * trailing dot.
     */
    private void LoadRoomOccupancyDetail(RoomOccupancy roomOccupancy, int RoomNumber) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup newView;
        CustomTextView hotel_checkout_complete_passenger_name, hotel_checkout_complete_passenger_sr, hotel_checkout_complete_passenger_type;


        for (int i = 0; i < roomOccupancy.getAdult().size(); i++) {

            int passengerNo = i + 1;

            Passenger passenger = (Passenger) roomOccupancy.getAdult().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText + ".");
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_adult));

            my_bk_hd_guest_details_layout.addView(newView);

        }


        for (int i = 0; i < roomOccupancy.getChild().size(); i++) {


            int passengerNo = i + 1;
            Passenger passenger = (Passenger) roomOccupancy.getChild().get(i);
            newView = (ViewGroup) layoutInflater.inflate(R.layout.item_single_checkout_passenger, null, false);
            if (i < 9) {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = "0" + passengerNo;
                hotel_checkout_complete_passenger_sr.setText(srText);
            } else {
                hotel_checkout_complete_passenger_sr = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_sr);
                String srText = passengerNo + "";
                hotel_checkout_complete_passenger_sr.setText(srText);
            }

            hotel_checkout_complete_passenger_name = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_name);

            String name = passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
            hotel_checkout_complete_passenger_name.setText(name);

            hotel_checkout_complete_passenger_type = (CustomTextView) newView.findViewById(R.id.hotel_checkout_complete_passenger_type);
            hotel_checkout_complete_passenger_type.setText(getString(R.string.hotel_search_txt_child));

            my_bk_hd_guest_details_layout.addView(newView);


        }
    }


    /**
     * Adds a "Room N" block, with N being the zero-based index plus one, and one child row per
     * room rate showing its name and board text. Each rate's RmTPrice is added to the given price
     * and the sum is returned. A null or non-numeric price string makes Double.valueOf throw.
     */
    private double LoadRoomInformationDetail(Map.Entry<String, RD_Passenger> mapValue, int passengerNo, double price) {

        ViewGroup newView;
        CustomTextView hotel_detail_item_parent_text, hotel_detail_item_child_category, hotel_detail_item_child_sub_category, hotel_detail_item_child_sub_category1;
        LinearLayout hotel_detail_item_child_linear;

        newView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_checkout_rate_type_parent, null, false);

        if (passengerNo % 2 == 0) {
            ((LinearLayout) newView.findViewById(R.id.ll_checkout_parent)).setBackgroundColor(getResources().getColor(R.color.white));
        } else {

            ((LinearLayout) newView.findViewById(R.id.ll_checkout_parent)).setBackgroundColor(getResources().getColor(R.color.white));
        }
        hotel_detail_item_parent_text = (CustomTextView) newView.findViewById(R.id.hotel_detail_item_parent_text);
        hotel_detail_item_parent_text.setText(getString(R.string.room_text) + " " + (passengerNo + 1));

        hotel_detail_item_child_linear = (LinearLayout) newView.findViewById(R.id.hotel_detail_item_child_linear);
        for (Room room : mapValue.getValue().getRoom()) {

            price += Double.valueOf(room.getRmTPrice());

            ViewGroup detailLayout;
            detailLayout = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_checkout_rate_type_child, null, false);

            hotel_detail_item_child_category = (CustomTextView) detailLayout.findViewById(R.id.hotel_detail_item_child_category);
            hotel_detail_item_child_category.setText(room.getRNm());

            hotel_detail_item_child_sub_category = (CustomTextView) detailLayout.findViewById(R.id.hotel_detail_item_child_sub_category);
            hotel_detail_item_child_sub_category.setText(room.getBBNm());

            hotel_detail_item_child_sub_category1 = (CustomTextView) detailLayout.findViewById(R.id.hotel_detail_item_child_sub_category1);

            hotel_detail_item_child_sub_category1.setVisibility(View.GONE);
            hotel_detail_item_child_linear.addView(detailLayout);
        }

        my_bk_hd_rooms_detail_layout.addView(newView);

        return price;
    }


    /**
     * The call case dials the company mobile number from the data model's company info, which can
     * differ from the number shown, which comes from user info. The invite case shares an
     * app-store details link built from this package name through a chooser. The Email case opens
     * a mailto chooser addressed to the company info email with "Subject" as the subject. Other
     * ids fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_call_us:

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + ApplicationController.getInstance().getDataModel().getCompanyInfo().getMobileNo()));

                // ACTION_DIAL only opens the dialer, so without CALL_PHONE the dialer is still
                // opened and only the toast is skipped.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    getActivity().startActivity(dialIntent);
                    return;
                }

                Toast.makeText(getContext(), "Call...... ", Toast.LENGTH_SHORT).show();
                getActivity().startActivity(dialIntent);

                break;

            case R.id.hotel_checkout_complete_invite_bottom:

                String appPackageName = getActivity().getPackageName();
                Intent AppIntent = new Intent();
                AppIntent.setAction(Intent.ACTION_SEND);
                AppIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
                AppIntent.setType("text/plain");
                startActivity(Intent.createChooser(AppIntent, getString(R.string.hotel_checkout_step_complete_invite_friend)));
                break;

            case R.id.Email:

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", ApplicationController.getInstance().getDataModel().getCompanyInfo().getEmail(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                getActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;

            default:
                break;
        }
    }

    /**
     * Returns a date picker preset to today's date whose listener ignores the picked date.
     * Fragment does not call this method by itself.
     */
    protected Dialog onCreateDialog(int id) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), datePickerListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        );
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // The picked date is not used.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
        }
    };

    //Add booking Data into Expense
    private void addBookingIntoExpense() {

        // Builds the expense intent with Category, Merchant, Fare, CurrencyCode and TripName
        // extras, and starts BookingExpenseService with it. When several categories share the
        // wanted name, the last one wins. With no matching category, or no list, the Category
        // extra is left out.
        Intent intent = new Intent(getActivity(), BookingExpenseService.class);

        // The flight fields are read again from the stored argument, so the method depends only on
        // object and not on the mapping order.
        if (object instanceof FlBookingResponse) {

            flBookingResponse = (FlBookingResponse) object;
            flightListEntity = flBookingResponse.getFlightListEntity();
            String currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencyCode();

            if (flightListEntity != null) {

                if (categoryList != null && categoryList.size() != 0) {

                    for (CategoryDetail mCategory : categoryList) {

                        if (mCategory.getCategoryName().equalsIgnoreCase("Flight")) {

                            intent.putExtra("Category", mCategory.getCategoryID());
                        }
                    }
                }

                intent.putExtra("Merchant", flightListEntity.AirNm);
                // The one-way fare is TAmt converted with ROE by getPriceInDouble, plus the stored
                // extras, rounded to two decimals.
                intent.putExtra("Fare", Utils.DoubleDigitDecimal(Utils.getPriceInDouble(flightListEntity.TAmt, flightListEntity.ROE) + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getMealBaggageSeatCharges()))));
                intent.putExtra("CurrencyCode", currency);

                // TripName is the arrival city of the last leg of the first segment, and is sent
                // only when that segment has at least one leg.
                if (flightListEntity.flightRS_rsegs.get(0).flightFins.size() >= 1) {

                    intent.putExtra("TripName", flightListEntity.flightRS_rsegs.get(0).flightFins.get(flightListEntity.flightRS_rsegs.get(0).flightFins.size() - 1).ACNm);
                }
            } else if (flBookingResponse.getRoundTripDetails() != null) {

                if (categoryList != null && categoryList.size() != 0) {

                    for (CategoryDetail mCategory : categoryList) {

                        if (mCategory.getCategoryName().equalsIgnoreCase("Flight")) {

                            intent.putExtra("Category", mCategory.getCategoryID());
                        }
                    }
                }

                intent.putExtra("Merchant", flBookingResponse.getRoundTripDetails().getFl_OutBound().AirNm);

                // The round-trip fare is the sum of both legs' TAmt converted with the inbound ROE,
                // like the totals shown, plus the extras stored on the outbound leg. For example,
                // "500" and "700" at ROE 2 with extras of 30 send "2430.00".
                double total = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().TAmt)) +
                        Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_InBound().TAmt));

                intent.putExtra("Fare", Utils.DoubleDigitDecimal(Utils.getPriceInDouble(total + "", flBookingResponse.getRoundTripDetails().getFl_InBound().ROE)
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flBookingResponse.getRoundTripDetails().getFl_OutBound().getMealBaggageSeatCharges()))));
                intent.putExtra("CurrencyCode", currency);

                // The round-trip TripName uses the outbound leg's first segment, so it is the
                // outbound destination city.
                if (flBookingResponse.getRoundTripDetails() != null && flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs != null && flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0) != null &&
                        flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs != null && flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0).flightFins.size() >= 1) {

                    intent.putExtra("TripName", flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0).flightFins.get(flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0).flightFins.size() - 1).ACNm);
                }
            }
        } else if (object instanceof HotelReservationDetails) {

            // The hotel expense uses the hotel search currency and the same ROE-converted total as
            // the screen.
            String currency = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode();
            if (categoryList != null && categoryList.size() != 0) {

                for (CategoryDetail mCategory : categoryList) {

                    if (mCategory.getCategoryName().equalsIgnoreCase("Hotel")) {

                        intent.putExtra("Category", mCategory.getCategoryID());
                    }
                }
            }

            intent.putExtra("Merchant", rDetail.getHotel().getHNm());
            intent.putExtra("Fare", Utils.getPriceValue(rDetail.getTotalPrice() + "", rDetail.getHheader().getROE()));
            intent.putExtra("CurrencyCode", currency);

            String tripName = null;
            // The city comes from the hotel detail. If reading it throws, for example because the
            // detail is null, the search segment's destination city is used instead.
            try {
                tripName = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail().getCity();
            } catch (Exception e) {
                tripName = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelsSegment().getDestinationCity().getCityName();
            }
            intent.putExtra("TripName", tripName);

        }

        // The service is started even when no Category was found; only the extras that were put
        // are sent.
        getActivity().startService(intent);
    }


    //Update my Booking Notification
    private void updateNotification() {

        // Builds and saves a notification with the booking ID, type, status, current date and
        // viewed flag 0. For flights, the details text depends on the status: a confirmation
        // naming the destination, a failure naming the booking ID when there is one, otherwise a
        // contact message chosen by which contact values exist. Hotels get either a confirmation
        // or a failure text.
        BookingNotification notification = null;

        if (object instanceof FlBookingResponse) {

            flBookingResponse = (FlBookingResponse) object;
            flightListEntity = flBookingResponse.getFlightListEntity();

            if (flightListEntity != null) {
                notification = new BookingNotification();
                notification.setBooking_ID(flBookingResponse.Booking_Ref);
                notification.setBooking_Type(currentType);
                notification.setBooking_Status(currentBookingStatus);
                notification.setBooking_Date(DateHelper.getCurrentDateTime());
                notification.setBooking_Viewed(0);

                // The confirmed one-way text names the arrival city of the last leg of the first
                // segment, with the booking ID in brackets.
                if (currentBookingStatus.equalsIgnoreCase("Confirmed")) {

                    notification.setBooking_Details("You just booked a flight to " + flightListEntity.flightRS_rsegs.get(0).flightFins.get(flightListEntity.flightRS_rsegs.get(0).flightFins.size() - 1).ACNm + " with booking id (" + flBookingResponse.Booking_Ref + ").");
                } else if (!flBookingResponse.Booking_Ref.equalsIgnoreCase("")) {

                    // The failure text is built inside a try block, so missing segment data is
                    // logged and the notification is still saved, without details.
                    try {
                        notification.setBooking_Details("Sorry, Your flight toward " + flightListEntity.flightRS_rsegs.get(0).flightFins.get(flightListEntity.flightRS_rsegs.get(0).flightFins.size() - 1).ACNm + " with booking id (" + flBookingResponse.Booking_Ref + ") is not booked .");
                    } catch (Exception e) {
                        Log.e("HotelCheckout3Fragment", "crash");
                        e.printStackTrace();
                    }
                } else if (!getEmailAdd().equalsIgnoreCase("") && getPhone().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_with_email), getEmailAdd()));
                } else if (!getPhone().equalsIgnoreCase("") && getEmailAdd().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_with_phone), getPhone()));
                } else if (!getPhone().equalsIgnoreCase("") && !getEmailAdd().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_new), getPhone(), getEmailAdd()));
                } else {

                    notification.setBooking_Details("Booking has not been created");
                }
            } else if (flBookingResponse.getRoundTripDetails() != null) {

                notification = new BookingNotification();
                notification.setBooking_ID(flBookingResponse.Booking_Ref);
                notification.setBooking_Type(currentType);
                notification.setBooking_Status(currentBookingStatus);
                notification.setBooking_Date(DateHelper.getCurrentDateTime());
                notification.setBooking_Viewed(0);

                if (currentBookingStatus.equalsIgnoreCase("Confirmed")) {

                    notification.setBooking_Details("You just booked a flight to " + flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0).flightFins.get(flBookingResponse.getRoundTripDetails().getFl_OutBound().flightRS_rsegs.get(0).flightFins.size() - 1).ACNm + " with booking id (" + flBookingResponse.Booking_Ref + ").");
                } else if (!notification.getBooking_ID().equalsIgnoreCase("")) {

                    try {
                        // The round-trip failure text names the inbound leg's last departure and
                        // arrival cities, read from its first segment.
                        notification.setBooking_Details("Sorry, Your Round Trip flight towards  " + flBookingResponse.getRoundTripDetails().fl_InBound.flightRS_rsegs.get(0).flightFins.get(flBookingResponse.getRoundTripDetails().fl_InBound.flightRS_rsegs.get(0).flightFins.size() - 1).DCtNm + " from " + flBookingResponse.getRoundTripDetails().fl_InBound.flightRS_rsegs.get(0).flightFins.get(flBookingResponse.getRoundTripDetails().fl_InBound.flightRS_rsegs.get(0).flightFins.size() - 1).ACNm + " with booking id (" + flBookingResponse.Booking_Ref + ") is not booked.");
                    } catch (Exception e) {

                        Log.e("HotelCheckout3Fragment", "crash");
                        e.printStackTrace();
                    }
                } else if (!getEmailAdd().equalsIgnoreCase("") && getPhone().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_with_email), getEmailAdd()));
                } else if (!getPhone().equalsIgnoreCase("") && getEmailAdd().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_with_phone), getPhone()));
                } else if (!getPhone().equalsIgnoreCase("") && !getEmailAdd().equalsIgnoreCase("")) {

                    notification.setBooking_Details("Sorry, Your Round Trip flight has not been confirmed   " + String.format(getString(R.string.need_assistance_new), getPhone(), getEmailAdd()));
                } else {

                    notification.setBooking_Details("Booking has not been created");
                }
            }
        } else if (object instanceof HotelReservationDetails) {

            notification = new BookingNotification();
            notification.setBooking_ID(hotelReservationDetails.getBookingRef());
            notification.setBooking_Type(currentType);
            notification.setBooking_Status(currentBookingStatus);
            notification.setBooking_Date(DateHelper.getCurrentDateTime());
            notification.setBooking_Viewed(0);

            if (currentBookingStatus.equalsIgnoreCase("Confirmed")) {

                // The city in the hotel text comes from the hotel detail when one is set, and from
                // the search segment's destination otherwise.
                if (((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail() != null) {

                    notification.setBooking_Details("You just booked a hotel( " + rDetail.getHotel().getHNm() + " )  in " + TextUtility.checkIsStringEmpty(((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail().getCity()) + " with booking id (" + hotelReservationDetails.getBookingRef() + ").");
                } else {

                    notification.setBooking_Details("You just booked a hotel( " + rDetail.getHotel().getHNm() + " ) in " + TextUtility.checkIsStringEmpty(((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelsSegment().getDestinationCity().getCityName()) + " with booking id (" + hotelReservationDetails.getBookingRef() + ").");
                }
            } else {
                notification.setBooking_Details("Sorry, Your hotel(" + rDetail.getHotel().getHNm() + ") with booking id (" + hotelReservationDetails.getBookingRef() + ") is not booked.");
            }
        }

        // The lead passenger name is the signed-in user's title, first name and last name, not a
        // traveller from the booking.
        notification.setLeadPax_Name(ApplicationController.getInstance().getUserInfo().getTitle() + " " +
                ApplicationController.getInstance().getUserInfo().getUser_FirstName() + " " +
                ApplicationController.getInstance().getUserInfo().getUser_LastName());

        // The notification is logged as JSON and then saved through the booking-notification
        // database helper for the current activity.
        Logger.e("Notification Data", "" + new Gson().toJson(notification));
        MyBookingNotificationDBHelper.obj().saveMyBookingData(getActivity(), notification);
        Logger.e("Notification Status", "Notification Updated");
    }

    //Get Categories from Server
    public void getAllCategories() {

        // Requests the expense categories for the signed-in user's company, subagent and user IDs.
        // The endpoint path also serves as the TYPE that taskCompleted matches. An exception while
        // building or starting the request is only printed.
        AuthCommonTask authCommonTask = new AuthCommonTask(getActivity(), this, "ExpenseService.svc/GetExpenseCategory");
        try {
            HashMap param = new HashMap<>();
            param.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
            param.put("SubagentID", ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            param.put("UserID", ApplicationController.getInstance().getUserInfo().getUser_ID());

            authCommonTask.execute(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to a ResultMessage for the category endpoint. The list is read back from the
     * ApplicationController cache rather than from the response body. If the cache still holds no
     * list, categoryList stays as it was.
     */
    @Override
    public void taskCompleted(Object object) {

        if (object instanceof ResultMessage) {

            ResultMessage msg = (ResultMessage) object;

            if (msg.TYPE.equalsIgnoreCase("ExpenseService.svc/GetExpenseCategory")) {

                Log.d("response", "" + msg.RESPONSE);
                if (ApplicationController.getInstance().getCategoryList() != null) {

                    categoryObject = ApplicationController.getInstance().getCategoryList();
                    categoryList =
                            categoryObject.getCategoryDetails();
                }
            }
        }
    }

    /**
     * Errors, start, progress and cancel events from the task are ignored, so a failed category
     * fetch leaves categoryList unchanged.
     */
    @Override
    public void taskErrorMessage(Object object) {
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object object) {
    }

    @Override
    public void onCanceled() {
    }

    /**
     * Uses the same choice rule as setCallNumber, mobile first and then landline, but catches any
     * exception. It returns the PhoneNumber field, so when neither number applies it returns the
     * previous value, which starts as empty. For example, an empty mobile with landline "555"
     * returns "555".
     */
    public String getPhone() {
        try {
            if (ApplicationController.getInstance().getUserInfo() != null) {
                if (ApplicationController.getInstance().getUserInfo().getCompanyMobileNo() != null &&
                        !ApplicationController.getInstance().getUserInfo().getCompanyMobileNo().equalsIgnoreCase("")) {
                    PhoneNumber = ApplicationController.getInstance().getUserInfo().getCompanyMobileNo();
                } else if (ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo() != null) {
                    PhoneNumber = ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return PhoneNumber;
    }

    /**
     * Stores the company email, or an empty string when it is null, in EmailAddress and returns
     * it. When user info is null, or the lookup throws, the previous value is returned unchanged.
     */
    public String getEmailAdd() {
        try {
            if (ApplicationController.getInstance().getUserInfo() != null) {
                if (ApplicationController.getInstance().getUserInfo().getCompanyEmail() != null) {
                    EmailAddress = ApplicationController.getInstance().getUserInfo().getCompanyEmail();
                } else {
                    EmailAddress = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return EmailAddress;
    }
}
