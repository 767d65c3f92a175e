/*
 * Renders the booking-detail screen for one booking into a caller-supplied layout and forwards the
 * user's actions back to the caller. InitialBookingDetails must run first, because it stores the
 * context, entity, container, inflater and callback that every later method reads.
 * showBookingDetails then clears the container, adds a hotel or flight card for each recognised
 * product, and adds one payment summary after them; if the booking has no products it shows the
 * error panel instead. The hotel card's dates come from checkInDateFormat and checkOutDateFormat,
 * which store their results in fields that the card then reads. Flight cards build one row per
 * segment through ShowFlightSegmentView and setFLightSegmentDetails, while the card buttons and
 * the swipe gesture report back through CallBackBookingDetail.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightSegment;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelEntity;
import in.brilemex.travog.ParallexEffectUI.ParallaxScrollView;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomListView;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.loader.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class BKDetailController implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * context is set only by InitialBookingDetails and is the one used for inflating, strings and
     * image loading; mContext is set only by the one-argument constructor.
     */
    private Context context, mContext;
    ImageLoader imageLoader;
    private LayoutInflater inflate;
    private BookingEntity entity;
    UserInfo userInfo;
    private CallBackBookingDetail callBack;
    private LinearLayout content;
    SwipeRefreshLayout refreshLayout;
    ParallaxScrollView scrollView;
    /**
     * Written by checkInDateFormat and checkOutDateFormat and read back when the hotel card is
     * filled, so the two calls must come before those setText calls; after a failed parse they
     * keep whatever value an earlier call left, or null.
     */
    String Check_Out_date_hotel, Check_in_date_hotel, check_out_time, check_in_time;

    public BKDetailController(Context context) {
        super();
        this.mContext = context;
    }

    public BKDetailController() {
        super();
    }

    /**
     * Must be called before showBookingDetails or onRefresh, since those use the inflater,
     * context, content layout and callback stored here without checking them.
     */
    public void InitialBookingDetails(Context context, BookingEntity entity, LinearLayout content, CallBackBookingDetail callBack) {
        this.context = context;
        this.entity = entity;
        this.content = content;
        this.callBack = callBack;
        inflate = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        userInfo = ApplicationController.getInstance().getUserInfo();
    }

    /**
     * Implemented by the host screen; the position argument is the product's index in the
     * booking's product list, not an index into the rendered views.
     */
    public interface CallBackBookingDetail {
        void onCancelRequest(BookingEntity bookingEntity, int position);

        void onViewETicket(BookingEntity entity1, int position);

        void callRefreshLayout(BookingEntity entity);
    }

    /**
     * Builds the whole detail view from scratch on each call, so it can be called again after a
     * refresh with the updated entity.
     */
    public void showBookingDetails() {

        content.findViewById(R.id.pBarBookingDetails).setVisibility(View.GONE);

        LinearLayout llContainer = content.findViewById(R.id.bkDetailContainer);

        // Removing the old cards first stops a repeated call from stacking a second copy of every
        // card and payment block.
        llContainer.removeAllViewsInLayout();

        refreshLayout = content.findViewById(R.id.swipeDetail);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_red_dark, android.R.color.holo_blue_dark, android.R.color.holo_green_dark);

        scrollView = content.findViewById(R.id.scrollViewBookingDetail);

        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);

        }

        // The swipe gesture starts disabled, and the scroll listener below also sets it to
        // disabled in both of its branches, so onRefresh runs only if other code enables the
        // layout.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                if (scrollView.getScrollY() == 0)
                    refreshLayout.setEnabled(false);
                else
                    refreshLayout.setEnabled(false);

            }
        });

        // A non-null but empty product list shows the entity's own error text, while a null entity
        // or null list falls through to the last branch, which passes the message through
        // TextUtility.checkIsStringEmpty.
        if (entity != null && entity.arrayListProducts != null && entity.arrayListProducts.isEmpty()) {

            content.findViewById(R.id.relErrorLayout).setVisibility(View.VISIBLE);
            ((CustomTextView) content.findViewById(R.id.txtErrorMessageBKDetail)).setText(entity.ErrorMessage);


        } else if (entity != null && entity.arrayListProducts != null && entity.arrayListProducts.size() > 0) {

            content.findViewById(R.id.relErrorLayout).setVisibility(View.GONE);

            int size = entity.arrayListProducts.size();

            // Products are rendered in list order; an entry that is neither a HotelEntity nor a
            // FlightEntity is skipped without a card, but the payment block is still added.
            for (int i = 0; i < size; i++) {

                Object object = entity.arrayListProducts.get(i);

                if (object instanceof HotelEntity) {
                    HotelEntity hotelEntity = (HotelEntity) object;

                    // The activity title is set from every hotel card, so with several hotels the
                    // last one's name is the title; context must be a BaseFragmentActivity or the
                    // cast throws.
                    View view = inflate.inflate(R.layout.booking_detail_hotel_cardview, null);

                    ((CustomTextView) view.findViewById(R.id.txtHotelNameBDH)).setText(hotelEntity.HotelName);
                    ((BaseFragmentActivity) context).setTitle(" " + hotelEntity.HotelName);

                    ((CustomTextView) view.findViewById(R.id.txtHotelAddressBDH)).setText(hotelEntity.Address1);

                    ((CustomTextView) view.findViewById(R.id.txtHotelStatusBDH)).setText(MyBKUtility.checkBookingStatus(entity));

                    // With no PNR both the value and its header are hidden or blanked, so no empty
                    // label is left showing.
                    if (!TextUtils.isEmpty(hotelEntity.PNR)) {
                        ((CustomTextView) view.findViewById(R.id.txtHotelRefValueBDH)).setText(String.format(this.context.getString(R.string.hotel_ref_string), hotelEntity.PNR));
                        view.findViewById(R.id.txtHotelRefHeaderBDH).setVisibility(View.VISIBLE);
                    } else {
                        ((CustomTextView) view.findViewById(R.id.txtHotelRefValueBDH)).setText("");
                        view.findViewById(R.id.txtHotelRefHeaderBDH).setVisibility(View.GONE);
                    }

                    // entity.check_in_date and check_out_date must be non-null and hold at least
                    // three whitespace-separated tokens, otherwise the helpers throw before the
                    // card is finished.
                    checkInDateFormat(entity.check_in_date);
                    checkOutDateFormat(entity.check_out_date);
                    ((CustomTextView) view.findViewById(R.id.txtCheckInDateBDH)).setText(Check_in_date_hotel);


                    ((CustomTextView) view.findViewById(R.id.txtCheckOutDateBDH)).setText(Check_Out_date_hotel);


                    ((CustomTextView) view.findViewById(R.id.txtCheckInTimeBDH)).setText(check_in_time);

                    ((CustomTextView) view.findViewById(R.id.txtCheckOutTimeBDH)).setText(check_out_time);

                    // Two or more rooms use the plural string, exactly one uses the singular, and
                    // a null or empty room list leaves the field blank; for example 3 rooms
                    // formats noOfRooms with 3.
                    if (hotelEntity != null && hotelEntity.roomArrayList != null && hotelEntity.roomArrayList.size() >= 2) {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfRoomsBDH)).setText(String.format(this.context.getString(R.string.noOfRooms),
                                "" + hotelEntity.roomArrayList.size()));
                    } else if (hotelEntity != null && hotelEntity.roomArrayList != null && hotelEntity.roomArrayList.size() == 1) {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfRoomsBDH)).setText(String.format(this.context.getString(R.string.noOfRoom),
                                "" + hotelEntity.roomArrayList.size()));
                    } else {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfRoomsBDH)).setText("");
                    }

                    // NoOfNight is a string and is parsed here, so a non-numeric value throws
                    // NumberFormatException; 0 or a negative number matches neither branch and
                    // leaves the layout's own text in place.
                    if (hotelEntity != null && !TextUtils.isEmpty(hotelEntity.NoOfNight)) {

                        int noOfNight = Integer.parseInt(hotelEntity.NoOfNight);

                        if (noOfNight >= 2) {
                            ((CustomTextView) view.findViewById(R.id.txtNoOfNightsBDH)).setText(String.format(this.context.getString(R.string.noOfNights), hotelEntity.NoOfNight));
                        } else if (noOfNight == 1) {
                            ((CustomTextView) view.findViewById(R.id.txtNoOfNightsBDH)).setText(String.format(this.context.getString(R.string.noOfNight), hotelEntity.NoOfNight));
                        }
                    } else {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfNightsBDH)).setText(hotelEntity.NoOfNight);
                    }

                    // The guest count is the number of passenger records on the booking, not a
                    // hotel field; the same plural, singular or blank rule as rooms applies.
                    if (entity.getPassengerInfo() != null && entity.getPassengerInfo().passengerInfos.size() >= 2) {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfGuestBDH)).setText(String.format(this.context.getString(R.string.noOfGuests),
                                entity.getPassengerInfo().passengerInfos.size()));
                    } else if (entity.getPassengerInfo() != null && entity.getPassengerInfo().passengerInfos.size() == 1) {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfGuestBDH)).setText(String.format(this.context.getString(R.string.noOfGuest),
                                entity.getPassengerInfo().passengerInfos.size()));
                    } else {
                        ((CustomTextView) view.findViewById(R.id.txtNoOfGuestBDH)).setText("");
                    }

                    Utils.showRatingStar((LinearLayout) view.findViewById(R.id.llRatingDBH), hotelEntity.StarRating, inflate);
                    Utils.showRoomDetails((GridView) view.findViewById(R.id.gridViewBDH), hotelEntity.roomArrayList, this.context);
                    // Unlike the guest-count check above, this call reads getPassengerInfo() with
                    // no null test, so a booking rendered here needs passenger info.
                    Utils.showPassengers((CustomListView) view.findViewById(R.id.listViewPassengerBDH), entity.getPassengerInfo().passengerInfos, null, this.context);

                    // The listeners capture i, so each card reports its own product index even
                    // though both carry the same entity.
                    view.findViewById(R.id.txtCancelRequestBDH).setOnClickListener(onCancelRequestClick(i));

                    view.findViewById(R.id.txtETicketBDH).setOnClickListener(onETicketGenerateClick(i));

                    llContainer.addView(view);

                } else if (object instanceof FlightEntity) {

                    FlightEntity flightEntity = (FlightEntity) object;

                    View view = inflate.inflate(R.layout.booking_detail_flight_cardview, null);

                    ((CustomTextView) view.findViewById(R.id.txtTripDetailBDF)).setText(String.format(this.context.getString(R.string.flight_pnr_status), flightEntity.AdditionalDetails.Origin, flightEntity.AdditionalDetails.Destination));

                    // The status row is hidden rather than blanked when the booking has no master
                    // status, so it takes no space.
                    if (!TextUtils.isEmpty(entity.BokingMasterStatus)) {
                        ((CustomTextView) view.findViewById(R.id.txtFlightStatus)).setText(MyBKUtility.checkBookingStatus(entity));
                    } else {
                        view.findViewById(R.id.txtFlightStatus).setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(flightEntity.AdditionalDetails.GDSPNR)) {
                        ((CustomTextView) view.findViewById(R.id.txtFlightPNR)).setText(String.format(this.context.getString(R.string.flight_pnr_string), flightEntity.AdditionalDetails.GDSPNR));
                    } else {
                        ((CustomTextView) view.findViewById(R.id.txtFlightPNR)).setText("");
                    }

                    // The segment rows go into this card's own container; ShowFlightSegmentView
                    // clears it first whenever it adds any rows.
                    ShowFlightSegmentView((LinearLayout) view.findViewById(R.id.ll_add_detailBDF), flightEntity);


                    Utils.showPassengers((CustomListView) view.findViewById(R.id.listViewPassengerBDF), entity.getPassengerInfo().passengerInfos, null, this.context);

                    view.findViewById(R.id.txtCancelRequestBDF).setOnClickListener(onCancelRequestClick(i));

                    view.findViewById(R.id.txtETicketBDF).setOnClickListener(onETicketGenerateClick(i));

                    llContainer.addView(view);
                }
            }


            // One payment block is added after all product cards, using the booking-level fare and
            // not the per-product fare.
            View paymentView = inflate.inflate(R.layout.booking_detail_payment_layout, null);

            ((CustomTextView) paymentView.findViewById(R.id.txtTotalAmount)).setText(String.format(this.context.getResources().getString(R.string.space_2_string),
                    MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.getBookingFare().Cust_Currency)),
                    Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty((entity.getBookingFare().Conv_Total_Amount))))));

            ((CustomTextView) paymentView.findViewById(R.id.txtGrossAmount)).setText(String.format(this.context.getResources().getString(R.string.space_2_string),
                    MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.getBookingFare().Cust_Currency)),
                    Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty((entity.getBookingFare().Conv_Gross_Amount))))));

            ((CustomTextView) paymentView.findViewById(R.id.txtTaxesFee)).setText(String.format(this.context.getResources().getString(R.string.space_2_string),
                    MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.getBookingFare().Cust_Currency)),
                    Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty((entity.getBookingFare().Conv_Total_Tax))))));

            // Each amount is shown as currency followed by the value from
            // Utils.DoubleDigitDecimal; Double.parseDouble throws if checkIsStringDoubleEmpty
            // returns text that is not numeric.
            llContainer.addView(paymentView);

        } else {
            content.findViewById(R.id.relErrorLayout).setVisibility(View.VISIBLE);
            ((CustomTextView) content.findViewById(R.id.txtErrorMessageBKDetail)).setText(TextUtility.checkIsStringEmpty(entity != null ? entity.ErrorMessage : null));
        }

    }

    /**
     * Builds a separate listener for each card so the product index stays fixed at the value it
     * had when the card was built.
     */
    private View.OnClickListener onETicketGenerateClick(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onViewETicket(entity, position);
            }
        };
    }

    private View.OnClickListener onCancelRequestClick(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flight and hotel cards wire this listener, so cancel requests come from either
                // product.
                callBack.onCancelRequest(entity, position);
            }

        };
    }

    /**
     * segArrayList holds groups, and each group holds flight segments. A single group with one
     * segment gets one row marked outbound. A single group with several segments marks a row as
     * return when it departs from the booking's destination or arrives at its origin. With several
     * groups, each group is handled the same way, except a one-segment group is always marked
     * outbound. An empty list matches no branch and leaves the container untouched.
     */
    private void ShowFlightSegmentView(LinearLayout ll_add_detail, FlightEntity flightEntity) {

        if (flightEntity != null && flightEntity.segArrayList != null && flightEntity.segArrayList.size() == 1) {

            ArrayList<FlightSegment> flightSegments = flightEntity.segArrayList.get(0).flightSegments;

            if (flightSegments.size() == 1) {
                ll_add_detail.removeAllViews();
                FlightSegment segment = flightSegments.get(0);
                View vw = inflate.inflate(R.layout.flight_detail_layout, null);
                ll_add_detail.addView(vw);
                setFLightSegmentDetails(vw, segment, false);

            } else if (flightSegments.size() > 1) {

                ll_add_detail.removeAllViews();
                for (int i = 0; i < flightSegments.size(); i++) {

                    FlightSegment segment = flightSegments.get(i);
                    View vw = inflate.inflate(R.layout.flight_detail_layout, null);
                    ll_add_detail.addView(vw);

                    // Example: for a booking from A to B with segments A-C, C-B, B-C and C-A, the
                    // first two rows are outbound, B-C is return because it departs B, and C-A is
                    // return because it arrives at A.
                    if (flightEntity.AdditionalDetails.Destination.equalsIgnoreCase(segment.DepAirport) || flightEntity.AdditionalDetails.Origin.equalsIgnoreCase(segment.ArrAirport)) {
                        setFLightSegmentDetails(vw, segment, true);
                    } else {
                        setFLightSegmentDetails(vw, segment, false);
                    }
                }

            }

        } else if (flightEntity != null && flightEntity.segArrayList.size() > 1) {

            // Rows from all groups are appended to one container in group order, so the outbound
            // leg's rows come before the return leg's if the groups are stored that way.
            ll_add_detail.removeAllViews();
            for (int i = 0; i < flightEntity.segArrayList.size(); i++) {

                ArrayList<FlightSegment> flightSegments = flightEntity.segArrayList.get(i).flightSegments;

                if (flightSegments.size() == 1) {
                    FlightSegment segment = flightSegments.get(0);
                    View vw = inflate.inflate(R.layout.flight_detail_layout, null);
                    ll_add_detail.addView(vw);
                    setFLightSegmentDetails(vw, segment, false);

                } else if (flightSegments.size() > 1) {

                    for (int j = 0; j < flightSegments.size(); j++) {

                        FlightSegment segment = flightSegments.get(j);
                        View vw = inflate.inflate(R.layout.flight_detail_layout, null);
                        ll_add_detail.addView(vw);

                        if (flightEntity.AdditionalDetails.Destination.equalsIgnoreCase(segment.DepAirport) || flightEntity.AdditionalDetails.Origin.equalsIgnoreCase(segment.ArrAirport)) {
                            setFLightSegmentDetails(vw, segment, true);
                        } else {
                            setFLightSegmentDetails(vw, segment, false);
                        }
                    }

                }
            }
        }
    }

    /**
     * Fills one flight_detail_layout row; isReturnFlight only selects the trip icon through
     * MyBKUtility.getTripImageResource, and every other field is shown the same way for both
     * directions.
     */
    public void setFLightSegmentDetails(View v, FlightSegment flightSegment, boolean isReturnFlight) {

        ((CustomTextView) v.findViewById(R.id.my_bk_detail_flight_airline_1)).setText(String.format(context.getString(R.string.flight_airline_detail), flightSegment.AirlineName, flightSegment.Airline, flightSegment.FlightNumber));
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(flightSegment.Class);

        ((ImageView) v.findViewById(R.id.my_bk_detail_flight_trip_image)).setImageResource(MyBKUtility.getTripImageResource(isReturnFlight, false));

        // The logo is loaded asynchronously by Picasso only when an airline code exists; otherwise
        // the ImageView keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(flightSegment.Airline)) {
            // The segment row is assembled as HTML so the airport code appears plain and the time
            // after it in bold, for example code then a bold 14:30.
            Picasso.with(context).load(MyBKUtility.getAirlineImageURL(context, flightSegment.Airline)).into((ImageView) v.findViewById(R.id.my_bk_detail_flight_img));
        }

        ((CustomTextView) v.findViewById(R.id.my_bk_detail_origin_code_1)).setText(Html.fromHtml(flightSegment.DepAirport + " <b>" + flightSegment.DepartureTime + "</b>"));
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_origin_name_1)).setText(flightSegment.DepCityName);
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_origin_date_1)).setText(flightSegment.DepartureDate);

        // The raw elapsed time goes through checkElapsedTime first, and its result is what
        // getJourneyTime formats for display.
        String elapsedTime = MyBKUtility.checkElapsedTime(context, flightSegment.ElapsedFlightTime);

        ((CustomTextView) v.findViewById(R.id.my_bk_detail_journey_time_1)).setText(MyBKUtility.getJourneyTime(elapsedTime));
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_dest_code_1)).setText(Html.fromHtml(flightSegment.ArrAirport + " <b>" + flightSegment.ArrivalTime + "</b> "));
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_dest_name_1)).setText(flightSegment.ArrCityName);
        ((CustomTextView) v.findViewById(R.id.my_bk_detail_dest_date_1)).setText(flightSegment.ArrivalDate);

    }

    /**
     * Splits the value on whitespace: the first three tokens form the date part and an optional
     * fourth token is the time. The date part is parsed as month, day and year and rewritten as
     * day, a line break and the full month name. The whole original string is then parsed again
     * with a trailing h:mma time, so a value ending in 2:00PM yields a weekday abbreviation
     * followed by 2:00 PM.
     */
    public void checkInDateFormat(String check_in_date) {

        // The untouched input is kept here because the time parse below needs all four tokens,
        // while the parameter is overwritten with just the date.
        String check_date = check_in_date;

        // Fewer than three tokens makes nextToken throw NoSuchElementException, which this method
        // does not catch.
        StringTokenizer st = new StringTokenizer(check_in_date);
        String day = st.nextToken();
        String month = st.nextToken();
        String date = st.nextToken();

        check_in_date = day + " " + month + " " + date;

        try {
            check_in_time = st.nextToken();


        } catch (Exception e) {
            // With no fourth token, the time field falls back to the three-token date text, and
            // the time parse below then fails and leaves that text in place.
            check_in_time = check_in_date;
            e.printStackTrace();
        }


        // Locale.ENGLISH keeps the month and weekday names parseable and printable in English on
        // devices set to any other language.
        SimpleDateFormat spf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat spf1 = new SimpleDateFormat(" dd\nMMMM", Locale.ENGLISH);

        try {
            Date newDate = spf.parse(check_in_date);
            Check_in_date_hotel = spf1.format(newDate);
        } catch (ParseException e) {
            // keep the previous value when the date cannot be parsed
        }


        // This parse needs the exact form month day year followed by a time with no space before
        // AM or PM; any other shape keeps the earlier value of check_in_time.
        SimpleDateFormat spf2 = new SimpleDateFormat("MMM dd yyyy h:mma", Locale.ENGLISH);
        SimpleDateFormat spf3 = new SimpleDateFormat("EEE, h:mm a", Locale.ENGLISH);

        try {
            Date newDate1 = spf2.parse(check_date);
            check_in_time = spf3.format(newDate1);
        } catch (ParseException e) {
            // keep the previous value when the time cannot be parsed
        }

    }

    /**
     * Follows the same steps as checkInDateFormat for the check-out value, storing into
     * check_out_time and Check_Out_date_hotel; the output date pattern here starts with two spaces
     * instead of one.
     */
    public void checkOutDateFormat(String check_out_date) {

        String check_date = check_out_date;

        StringTokenizer st = new StringTokenizer(check_out_date);
        String day = st.nextToken();
        String month = st.nextToken();
        String date = st.nextToken();

        check_out_date = day + " " + month + " " + date;

        try {
            check_out_time = st.nextToken();

        } catch (Exception e) {
            // When no time token is present, the three-token date text stands in for the check-out
            // time unless the full parse below succeeds.
            check_out_time = check_out_date;
            e.printStackTrace();
        }

        SimpleDateFormat spf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat spf1 = new SimpleDateFormat("  dd\nMMMM", Locale.ENGLISH);

        try {
            Date newDate = spf.parse(check_out_date);
            Check_Out_date_hotel = spf1.format(newDate);
        } catch (ParseException e) {
            // keep the previous value when the date cannot be parsed
        }

        // Reparses the original four-token value so the weekday can be derived; a three-token
        // value fails here and keeps the fallback set above.
        SimpleDateFormat spf2 = new SimpleDateFormat("MMM dd yyyy h:mma", Locale.ENGLISH);
        SimpleDateFormat spf3 = new SimpleDateFormat("EEE, h:mm a", Locale.ENGLISH);

        try {
            Date newDate1 = spf2.parse(check_date);
            check_out_time = spf3.format(newDate1);
        } catch (ParseException e) {
            // keep the previous value when the time cannot be parsed
        }

    }

    /**
     * Called by SwipeRefreshLayout when the gesture fires; it only tells the host to reload, and
     * the host is expected to call showBookingDetails again, which stops the spinner.
     */
    @Override
    public void onRefresh() {
        Logger.i("logerrr", "test");
        // Without a loaded entity there is nothing to refresh, so the gesture is ignored and the
        // callback is not touched.
        if (entity != null)
            callBack.callRefreshLayout(entity);
    }

}
