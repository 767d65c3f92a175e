/*
 * Builds the detail screen for one pre-booking request. InitialPreQDetails stores the context, the
 * entity, the root view and the listeners. showPreQDetail then finds the views, inflates a hotel
 * card shell and starts PreQDetailTask. The task builds every view on the main thread inside
 * onProgressUpdate. Hotel itineraries become rows inside the shared shell. The first flight
 * itinerary triggers a whole flight section made of FlightCardInflater cards, hotel rows built by
 * showHotelDetail and a HotelStatusHelper status view. The chosen hotel is shared through
 * ApplicationController as an enquiry sub-id, a container view and a click-enabled flag, so
 * InitialPreQDetails must run before showPreQDetail.
 */
package in.brilemex.travog.PreQ;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBKHotelItinerary;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.ParallexEffectUI.ParallaxScrollView;
import in.brilemex.travog.PreQ.InflateHelper.FlightCardInflater;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fields are filled in two stages: InitialPreQDetails sets the data and helpers, and
 * showPreQDetail sets the views. The inner task reads both sets, so neither stage can be skipped
 * before the task runs.
 */
public class PreQDetailContainer {
    private LayoutInflater inflater;
    private Context context;
    CallBackPreQDetail qDetail;
    /**
     * Starts at -1 and goes up once for each element visited in onProgressUpdate, so after the
     * first pass over n elements it holds n - 1.
     */
    int count = -1;
    /**
     * Top-level container looked up in showPreQDetail. Flight cards, the hotel shell and the
     * status view are all appended to it in the order the task builds them.
     */
    private LinearLayout layoutContainer;
    OnApproveItemSelectListener onApproveItemSelectListener;
    /**
     * One shell is inflated on each showPreQDetail call. Every hotel row goes into its inner list,
     * and the shell itself is added to layoutContainer.
     */
    View hotelCardView;
    /**
     * Inner list of hotelCardView. Once the header is attached, child 0 is the "Hotel in" title
     * header and later children are hotel rows. The click handler in showHotelDetail relies on
     * this order by starting its loop at index 1.
     */
    LinearLayout ll_preque_hotel_detail_inflater;
    ImageLoader imageLoader;
    /**
     * Heading inside the shell, made visible only when showHotelDetail attaches the title header.
     */
    CustomTextView txtHotel;
    /**
     * The request being shown. Its preBooking list is reversed in place by the task, so the entity
     * itself is changed by showing it.
     */
    private PreBookingEntity entity;

    private LinearLayout content;
    /**
     * Shown by showPreQDetail and onPreExecute, and hidden by onPostExecute once all views are
     * built.
     */
    ProgressBar pBarPreQ;
    PreQDetailTask qDetailTask;
    ParallaxScrollView scrollView;
    /**
     * Read once at init. Its CompCurr field is the price prefix whenever the entity has no
     * customer-requested currency, so it must be non-null by the time such a row is built.
     */
    UserInfo userInfo;

    /**
     * Must be called before showPreQDetail, which uses the inflater, content and entity set here.
     * Nothing is inflated or looked up yet.
     */
    public void InitialPreQDetails(Context context, PreBookingEntity entity, LinearLayout content, CallBackPreQDetail qDetail, OnApproveItemSelectListener onApproveItemSelectListener) {
        this.context = context;
        this.qDetail = qDetail;
        this.entity = entity;
        this.content = content;
        this.qDetail = qDetail;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        this.onApproveItemSelectListener = onApproveItemSelectListener;

        userInfo = ApplicationController.getInstance().getUserInfo();
    }

    /**
     * content must contain bkPreQDetailContainer, pBarPreQ and scrollViewPreQDetail. A missing
     * progress bar makes findViewById return null, and the next line then throws. Each call
     * inflates a fresh shell and starts a new task without clearing layoutContainer first.
     */
    public void showPreQDetail() {
        layoutContainer = (LinearLayout) content.findViewById(R.id.bkPreQDetailContainer);

        pBarPreQ = (ProgressBar) content.findViewById(R.id.pBarPreQ);
        pBarPreQ.setVisibility(View.VISIBLE);
        scrollView = (ParallaxScrollView) content.findViewById(R.id.scrollViewPreQDetail);

        // Inflated with no parent. A View can have only one parent, so every later addView of this
        // shell has to come after it is detached, which the hotel branch does with removeAllViews.
        hotelCardView = inflater.inflate(R.layout.prequeue_detail_hotel_cardview_inflater, null);
        ll_preque_hotel_detail_inflater = (LinearLayout) hotelCardView.findViewById(R.id.ll_preque_hotel_detail_inflater);
        txtHotel = (CustomTextView) hotelCardView.findViewById(R.id.txtHotel);

        qDetailTask = new PreQDetailTask();
        // THREAD_POOL_EXECUTOR starts the task without queueing behind other AsyncTasks on the
        // default serial executor.
        qDetailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns a listener that captures the given object. Its onClick body is empty, so attaching
     * it makes a view clickable with no action.
     */
    private View.OnClickListener onETicketGenerateClick(final Object object) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        return onClickListener;
    }

    /**
     * Same shape as onETicketGenerateClick: a captured object and an empty onClick body.
     */
    private View.OnClickListener onCancelRequestClick(final Object object) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        return onClickListener;
    }

    /**
     * Builds the screen in onProgressUpdate rather than in the background. The two flags live for
     * the whole task, so the hotel title header and the flight section are each built at most once
     * per run.
     */
    private class PreQDetailTask extends AsyncTask<Object, Object, Object> {

        /**
         * Set once the "Hotel in <city>" header is in the inner list, by either the hotel branch
         * or showHotelDetail. The flight branch also reads it to decide whether the shell is
         * appended.
         */
        boolean isItenaryHeaderAttached = false;
        /**
         * Set on the first flight element. The flight section scans the whole list by itself, so
         * later flight elements only advance count.
         */
        boolean isFlightAttached = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pBarPreQ != null) {
                pBarPreQ.setVisibility(View.VISIBLE);
            }
        }

        /**
         * No work runs off the main thread; the only step is one progress update with a null
         * argument. The progress message is posted before the result, so the views are built
         * before onPostExecute hides the progress bar.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            publishProgress(null);
            return "";
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            super.onProgressUpdate(values);

            // This is the entity's own list, so the reverse is in place. For example [A, B, C]
            // becomes [C, B, A], and a second run on the same entity would flip it back to the
            // original order.
            ArrayList<Object> preBooking = entity.preBooking;
            Collections.reverse(preBooking);
            for (int i = 0; i < preBooking.size(); i++) {

                // Reads through entity.preBooking, the same list that was just reversed, so obj is
                // the i-th element of the reversed order.
                Object obj = entity.preBooking.get(i);
                count++;

                if (obj instanceof PreBKHotelItinerary) {
                    PreBKHotelItinerary itinerary = (PreBKHotelItinerary) obj;
                    // The header takes the city of the first hotel met in reversed order. Later
                    // hotels add rows only.
                    if (!isItenaryHeaderAttached) {
                        View itenaryTitleHeader = inflater.inflate(R.layout.prequeue_itenery_title, null);
                        CustomTextView txtHotelCity;
                        txtHotelCity = (CustomTextView) itenaryTitleHeader.findViewById(R.id.txtHotelCity);
                        txtHotelCity.setText("Hotel in " + itinerary.Hotel_City);
                        ll_preque_hotel_detail_inflater.addView(itenaryTitleHeader);
                        isItenaryHeaderAttached = true;
                    }

                    View columView = inflater.inflate(R.layout.prequeue_hotel_card_new, null);

                    CustomTextView txtHotelValue;
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelName);
                    txtHotelValue.setText(itinerary.Hotel_Name);

                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPriceType);
                    txtHotelValue.setText(itinerary.Fare_Type);

                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelDate);
                    // Shows "start to end", with each date passed through
                    // MyBKUtility.checkPRE_DepartDate.
                    txtHotelValue.setText(MyBKUtility.checkPRE_DepartDate(itinerary.Trip_Start_Date) + " to " + MyBKUtility.checkPRE_DepartDate(itinerary.Trip_End_Date));

                    LinearLayout llRatingContainer = (LinearLayout) columView.findViewById(R.id.llRatingDBH);
                    Utils.showRatingStarWithCount(llRatingContainer, itinerary.StarCategory, inflater);

                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelTypeValue);
                    txtHotelValue.setText(itinerary.Htl_Room_Types);

                    // TextUtils.isEmpty is true for both null and "". In either case the user's
                    // company currency is the prefix; otherwise the customer-requested currency is
                    // used.
                    if (TextUtils.isEmpty(entity.CustomerRequestedCurrency)) {
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPrice);
                        // The fare passes through checkIsStringDoubleEmpty, then parse,
                        // two-decimal format, parse and format again before going into the
                        // space_2_string resource with the search-currency symbol. A fare string
                        // Double.parseDouble cannot read throws NumberFormatException and stops
                        // the whole build.
                        txtHotelValue.setText(userInfo.CompCurr + " " + String.format(context.getResources().getString(R.string.space_2_string), MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.SearchCurr)), Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(itinerary.Total_Fare)))))) + " ");
                    } else {
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPrice);
                        txtHotelValue.setText(entity.CustomerRequestedCurrency + " " + String.format(context.getResources().getString(R.string.space_2_string), MyBKUtility.checkCurrency(TextUtility.checkIsStringEmpty(entity.SearchCurr)), Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(itinerary.Total_Fare)))))) + " ");
                    }

                    // Finds the policy flag by matching Enq_SubId to EnqSubId case-insensitively,
                    // and the first match wins. With no match, the policy label keeps whatever the
                    // layout holds.
                    for (int j = 0; j < entity.dataArrayList.size(); j++) {
                        if (itinerary.Enq_SubId.equalsIgnoreCase(entity.dataArrayList.get(j).EnqSubId)) {
                            // Only "true" in any case counts as in policy. "false", an empty
                            // string or any other value shows "Out Policy".
                            if (entity.dataArrayList.get(j).WithinCorpPolicy.equalsIgnoreCase("true")) {
                                txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPolicyType);
                                txtHotelValue.setText("In Policy");
                                txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                            } else {
                                txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPolicyType);
                                txtHotelValue.setText("Out Policy");
                                txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_out_policy_color));
                            }
                            break;
                        }
                    }

                    // Status comes from the entity-level EnquiryStatus: NEW or Pending shows
                    // Pending in grey, and Rejected shows red. Approved shows green only when a
                    // level is approved, and any other status leaves the layout's defaults. Every
                    // status field read here must be non-null, since equalsIgnoreCase is called on
                    // it.
                    if (entity.EnquiryStatus.equalsIgnoreCase("NEW") ||
                            entity.EnquiryStatus.equalsIgnoreCase("Pending")) {
                        //Change Status in UI with Pending and Grey Color
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                        txtHotelValue.setText("Pending");
                        txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                        ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));

                    } else if (entity.EnquiryStatus.equalsIgnoreCase("Rejected")) {
                        //Change Status in UI with Rejected and Red Color
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                        txtHotelValue.setText("Rejected");
                        txtHotelValue.setTextColor(context.getResources().getColor(R.color.red_float_color));
                        ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                    } else if (entity.EnquiryStatus.equalsIgnoreCase("Approved")) {

                        // Any one of the six levels, in policy or out of policy, being "Approved"
                        // is enough. Otherwise the row falls back to Pending.
                        if (itinerary.InPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                                itinerary.InPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                                itinerary.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                                itinerary.OutPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                                itinerary.OutPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                                itinerary.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                            //Change Status in UI with Approved and Green Color
                            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                            txtHotelValue.setText("Approved");
                            txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                            ((RelativeLayout) columView.findViewById(R.id.rlPriceContainer)).setBackgroundColor(context.getResources().getColor(R.color.booking_background_color_with_transparency));
                            ((RelativeLayout) columView.findViewById(R.id.rl_container)).setBackgroundColor(context.getResources().getColor(R.color.preque_trip_bg_green_color));
                            ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));
                        } else {
                            //Change Status in UI with Pending and Grey Color
                            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                            txtHotelValue.setText("Pending");
                            txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                            ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                        }
                    }

                    ((RelativeLayout) columView.findViewById(R.id.rl_container)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Clears everything in layoutContainer, including flight cards or a status
                    // view added earlier, and then re-adds the shell. This detach is what lets the
                    // single shell be added again for each hotel element. With two hotels, the
                    // container holds only the shell after each pass, and the shell ends up
                    // holding two rows.
                    layoutContainer.removeAllViews();
                    ll_preque_hotel_detail_inflater.addView(columView);
                    layoutContainer.addView(hotelCardView);

                    // The status view follows the shell only when the hotel element is the last
                    // one in the list.
                    if (i == preBooking.size() - 1) {
                        HotelStatusHelper hotelStatusHelper = new HotelStatusHelper();
                        layoutContainer.addView(hotelStatusHelper.bindView(inflater, entity));
                    }
                } else if (obj instanceof PreBKFlightItinerary) {
                    // Runs once per task. Both loops below walk the whole list and ignore i,
                    // except for passing it on to each card.
                    if (!isFlightAttached) {
                        isFlightAttached = true;

                        // One flag per card kind keeps each kind to a single card: DOMRT outbound,
                        // inbound, oneway and roundtrip, plus DOM and INT.
                        boolean isOutboundAttached = false;
                        boolean isInboundAttached = false;
                        boolean isOnewayAttached = false;
                        boolean isRoundTripAttached = false;
                        boolean isIntAttached = false;

                        for (int j = 0; j < preBooking.size(); j++) {

                            // Every element is cast here, so this section requires every element
                            // of preBooking to be a PreBKFlightItinerary; any other type throws
                            // ClassCastException.
                            PreBKFlightItinerary itineraryEntity = (PreBKFlightItinerary) entity.preBooking.get(j);
                            // Only AIR elements produce flight cards. HHL elements are picked up
                            // by the second loop.
                            if (itineraryEntity.Product_Type.equalsIgnoreCase("AIR")) {

                                if (!isOutboundAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("DOMRT") &&
                                            itineraryEntity.Journey_Type.equalsIgnoreCase("Outbound")) {
                                        // Each card gets i, the index of the element that
                                        // triggered the section, not j, together with the sector
                                        // type and journey type of the matching element.
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isOutboundAttached = true;
                                    }
                                }
                                if (!isInboundAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("DOMRT") &&
                                            itineraryEntity.Journey_Type.equalsIgnoreCase("Inbound")) {
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isInboundAttached = true;
                                    }
                                }

                                if (!isOnewayAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("DOMRT") &&
                                            itineraryEntity.Journey_Type.equalsIgnoreCase("Oneway")) {
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isOnewayAttached = true;
                                    }
                                }

                                if (!isRoundTripAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("DOMRT") &&
                                            itineraryEntity.Journey_Type.equalsIgnoreCase("Roundtrip")) {
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isRoundTripAttached = true;
                                    }
                                }

                                // The DOM check shares isInboundAttached. A DOM card is added only
                                // while no DOMRT inbound card exists, and once added it also
                                // blocks a later DOMRT inbound card.
                                if (!isInboundAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("DOM")) {
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isInboundAttached = true;
                                    }
                                }

                                if (!isIntAttached) {
                                    if (itineraryEntity.Sector_Type.equalsIgnoreCase("INT")) {
                                        FlightCardInflater flightCardInflater = new FlightCardInflater(context,
                                                inflater, pBarPreQ, i, entity, itineraryEntity.Sector_Type, onApproveItemSelectListener);
                                        layoutContainer.addView(flightCardInflater.bindCardView(itineraryEntity.Journey_Type));
                                        isIntAttached = true;
                                    }
                                }
                            }
                        }

                        // The second pass turns HHL elements into hotel rows in list order. Each
                        // call adds its row to the shell itself, so the returned shell is not
                        // needed here.
                        for (int j = 0; j < preBooking.size(); j++) {
                            PreBKFlightItinerary itineraryEntity = (PreBKFlightItinerary) entity.preBooking.get(j);
                            if (itineraryEntity.Product_Type.equalsIgnoreCase("HHL")) {
                                showHotelDetail(itineraryEntity, onApproveItemSelectListener);
                            }
                        }

                        // The shell goes in only if a header was attached, which requires at least
                        // one hotel row in it.
                        if (isItenaryHeaderAttached) {
                            layoutContainer.addView(hotelCardView);
                        }

                        // Added after the flight cards and hotel shell, so the status view sits
                        // below them.
                        HotelStatusHelper hotelStatusHelper = new HotelStatusHelper();
                        layoutContainer.addView(hotelStatusHelper.bindView(inflater, entity));

                    }
                }
            }

        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (pBarPreQ != null) {
                pBarPreQ.setVisibility(View.GONE);
            }
        }

        /**
         * Builds one hotel row from a flight-typed itinerary whose Product_Type is HHL, adds it to
         * the shell's inner list and returns the shell. It also wires selection by tap and, for a
         * pending enquiry with an approved level, locks the selection to this hotel.
         */
        public View showHotelDetail(final PreBKFlightItinerary hotelEntity, final OnApproveItemSelectListener approveItemSelectListener) {
            if (!isItenaryHeaderAttached) {
                // Only this path makes the txtHotel heading visible. The hotel branch in
                // onProgressUpdate leaves it as the layout sets it.
                txtHotel.setVisibility(View.VISIBLE);
                View itenaryTitleHeader = inflater.inflate(R.layout.prequeue_itenery_title, null);
                CustomTextView txtHotelCity;
                txtHotelCity = (CustomTextView) itenaryTitleHeader.findViewById(R.id.txtHotelCity);
                txtHotelCity.setText("Hotel in " + hotelEntity.Hotel_City);
                ll_preque_hotel_detail_inflater.addView(itenaryTitleHeader);
                isItenaryHeaderAttached = true;
            }

            View columView = inflater.inflate(R.layout.prequeue_hotel_card_new, null);

            CustomTextView txtHotelValue;
            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelName);
            txtHotelValue.setText(hotelEntity.Hotel_Name);

            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPriceType);
            txtHotelValue.setText(hotelEntity.Fare_Type);

            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelDate);
            txtHotelValue.setText(MyBKUtility.checkPRE_DepartDate(hotelEntity.Trip_Start_Date) + " to " + MyBKUtility.checkPRE_DepartDate(hotelEntity.Trip_End_Date));

            LinearLayout llRatingContainer = (LinearLayout) columView.findViewById(R.id.llRatingDBH);
            Utils.showRatingStarWithCount(llRatingContainer, hotelEntity.StarCategory, inflater);

            txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelTypeValue);
            txtHotelValue.setText(hotelEntity.Htl_Room_Types);

            if (TextUtils.isEmpty(entity.CustomerRequestedCurrency)) {
                txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPrice);
                // Unlike the hotel branch, no search-currency symbol or format resource is used.
                // The text is the currency code, a space, the two-decimal fare and a trailing
                // space.
                txtHotelValue.setText(userInfo.CompCurr + " " + Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelEntity.Total_Fare)))))+ " ");
            } else {
                txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPrice);
                txtHotelValue.setText(entity.CustomerRequestedCurrency + " " + Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(hotelEntity.Total_Fare)))))+ " ");
            }

            // Final so the click handler can store this row's container in ApplicationController
            // as the selected hotel.
            final RelativeLayout rl_hotel_container = (RelativeLayout) columView.findViewById(R.id.rl_container);
            RelativeLayout rl_clk_container = (RelativeLayout) columView.findViewById(R.id.rl_clk_container);
            // Taps are taken on rl_clk_container, while rl_container is the view whose background
            // changes and which is stored as the selection.
            rl_clk_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isAlreadySelected = false;
                    // Taps do nothing once isPreLayoutClkEnabled is false, which the approved
                    // branch below sets. They also do nothing unless the enquiry is New or
                    // Pending.
                    if (ApplicationController.getInstance().isPreLayoutClkEnabled()) {
                        if (entity.EnquiryStatus.equalsIgnoreCase("New") ||
                                entity.EnquiryStatus.equalsIgnoreCase("Pending")) {

                                // child 0 is the itinerary title header
                                for (int i = 1; i < ll_preque_hotel_detail_inflater.getChildCount(); i++) {
                                    // Greys every hotel row's tick and then marks this row green,
                                    // so at most one row shows green after a tap.
                                    ImageView imageView1 = (ImageView) ll_preque_hotel_detail_inflater.getChildAt(i).findViewById(R.id.img_approver);
                                    imageView1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                                }
                                ImageView imageView2 = (ImageView) columView.findViewById(R.id.img_approver);
                                imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));

                            // tapping the already selected hotel deselects it
                            if(ApplicationController.getInstance().getTripHotelEnquiryNo().equalsIgnoreCase(hotelEntity.Enq_SubId)){
                                // Tapping the stored hotel again toggles it off. Tap X and X is
                                // stored with a green tick; tap X again and "" is stored with a
                                // grey tick; then tap Y and only Y is green and stored.
                                ApplicationController.getInstance().setTripHotelEnquiryNo("");
                                ApplicationController.getInstance().setTripHotelBoundRelativeLayout(null);
                                imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                                isAlreadySelected = true;
                            }
                            if (!isAlreadySelected) {
                                ApplicationController.getInstance().setTripHotelEnquiryNo(hotelEntity.Enq_SubId);
                                ApplicationController.getInstance().setTripHotelBoundRelativeLayout(rl_hotel_container);
                            }

                            // Fires on every tap that passes both checks, for a select or a
                            // deselect alike. It uses the outer field, which is the same object
                            // the caller passes as approveItemSelectListener.
                            onApproveItemSelectListener.onApproveItemSelect();
                        }
                    }
                }
            });

            // Same policy lookup as the hotel branch: the first case-insensitive sub-id match
            // decides, and only "true" means in policy.
            for (int i = 0; i < entity.dataArrayList.size(); i++) {
                if (hotelEntity.Enq_SubId.equalsIgnoreCase(entity.dataArrayList.get(i).EnqSubId)) {
                    if (entity.dataArrayList.get(i).WithinCorpPolicy.equalsIgnoreCase("true")) {
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPolicyType);
                        txtHotelValue.setText("In Policy");
                        txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                    } else {
                        txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtHotelPolicyType);
                        txtHotelValue.setText("Out Policy");
                        txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_out_policy_color));
                    }
                    break;
                }
            }
            // The mapping here covers more statuses than the hotel branch: NEW/Pending, Rejected,
            // Approved/Ticketed and Closed. Any other value leaves the layout's status text and
            // icon.
            if (entity.EnquiryStatus.equalsIgnoreCase("NEW") ||
                    entity.EnquiryStatus.equalsIgnoreCase("Pending")) {

                // On a pending enquiry, any approved level locks the selection to this row while
                // it is being built. If rows A and B both qualify, B is bound last and so is the
                // stored selection.
                if (hotelEntity.InPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                    //Change Status in UI with Approved and Green Color, lock selection to this hotel
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Approved");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                    ((RelativeLayout) columView.findViewById(R.id.rlPriceContainer)).setBackgroundColor(context.getResources().getColor(R.color.booking_background_color_with_transparency));
                    ((RelativeLayout) columView.findViewById(R.id.rl_container)).setBackgroundColor(context.getResources().getColor(R.color.preque_trip_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));
                    // The flag lives in application state, and nothing in this class sets it back
                    // to true. Every row's tap handler stops reacting after this point.
                    ApplicationController.getInstance().setPreLayoutClkEnabled(false);
                    ApplicationController.getInstance().setTripHotelEnquiryNo(hotelEntity.Enq_SubId);
                    ApplicationController.getInstance().setTripHotelBoundRelativeLayout(rl_hotel_container);
                    // The listener is told about the locked selection during binding, without a
                    // tap.
                    onApproveItemSelectListener.onApproveItemSelect();
                } else {
                    //Change Status in UI with Pending and Grey Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Pending");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                }

            } else if (entity.EnquiryStatus.equalsIgnoreCase("Rejected")) {

                // On a rejected enquiry, a row with an approved level shows Rejected with the
                // reject_grey icon; other rows show Pending.
                if (hotelEntity.InPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                    //Change Status in UI with Rejected and Red Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Rejected");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.red_float_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.reject_grey));
                } else {
                    //Change Status in UI with Pending and Grey Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Pending");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                }
            } else if (entity.EnquiryStatus.equalsIgnoreCase("Approved") ||
                    entity.EnquiryStatus.equalsIgnoreCase("Ticketed")) {

                // Approved and Ticketed enquiries are treated alike: a row with an approved level
                // is highlighted green, and the rest show Pending.
                if (hotelEntity.InPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                    //Change Status in UI with Approved and Green Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Approved");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                    ((RelativeLayout) columView.findViewById(R.id.rlPriceContainer)).setBackgroundColor(context.getResources().getColor(R.color.booking_background_color_with_transparency));
                    ((RelativeLayout) columView.findViewById(R.id.rl_container)).setBackgroundColor(context.getResources().getColor(R.color.preque_trip_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));
                } else {
                    //Change Status in UI with Pending and Grey Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Pending");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                }
            } else if (entity.EnquiryStatus.equalsIgnoreCase("Closed")) {
                // On a closed enquiry, a row with an approved level shows "Closed" in the grey
                // pending colour; other rows show Pending.
                if (hotelEntity.InPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L1_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L2_Status.equalsIgnoreCase("Approved") ||
                        hotelEntity.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                    //Change Status in UI with Closed and Grey Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Closed");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                } else {
                    //Change Status in UI with Pending and Grey Color
                    txtHotelValue = (CustomTextView) columView.findViewById(R.id.txtTripStatus);
                    txtHotelValue.setText("Pending");
                    txtHotelValue.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                    ((ImageView) columView.findViewById(R.id.img_approver)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                }
            }


            ((RelativeLayout) columView.findViewById(R.id.rl_container)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Added after the header, so every row sits at index 1 or later, which matches the
            // start of the loop in the tap handler.
            ll_preque_hotel_detail_inflater.addView(columView);

            // Returns the shared shell holding all rows so far, not the row built here.
            return hotelCardView;
        }
    }

    /**
     * Callback contract the caller hands to InitialPreQDetails, which keeps it in qDetail.
     */
    public interface CallBackPreQDetail {
        void onSetArrowSelect(String DayLayout);

        void onPreQueClickSetting(String DayLayout, boolean isActive);
    }
}
