/*
 * Builds one flight card per itinerary segment for pre-booking approval. bindMulticityView
 * inflates the card and has setFlightSegmentDetail fill in status, policy, passengers and price
 * and wire the tap handler. It then flattens the segment's multi-city itineraries into selector
 * rows for a RecyclerView. Selection state lives in the ApplicationController singleton: the
 * chosen inbound and outbound sub-ids and containers, plus a flag that enables taps and that an
 * already approved segment turns off. Both a passing tap and the drawing of an approved New or
 * Pending segment notify the listener.
 */
package in.brilemex.travog.PreQ.InflateHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBKItnryMultipleSelctor;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.PreQDetailItineraryData;
import in.brilemex.travog.PreQ.OnApproveItemSelectListener;
import in.brilemex.travog.PreQ.PreQAdapter.PreQFlightDetailAdapter;
import in.brilemex.travog.PreQ.PreQEntity.PreQEnquiryStatus;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class FlightDetailHelper {

    /**
     * Returns the card for one segment. The caller adds it to ll_preque_flight_detail_inflater,
     * and the tap handler later walks that container to reset the other cards' ticks.
     */
    public static View bindMulticityView(final Context context, LayoutInflater inflater, final PreBookingEntity selectedPreBookingDetail, final PreBKFlightItinerary flightSegments, final LinearLayout ll_preque_flight_detail_inflater, final OnApproveItemSelectListener onApproveItemSelectListener) {
        View cardView = inflater.inflate(R.layout.prequeue_flight_card_new, null);
        RecyclerView recylerViewFlightDetail;
        PreQFlightDetailAdapter preQFlightDetailAdapter;
        ArrayList<PreBKItnryMultipleSelctor> selctors = new ArrayList<PreBKItnryMultipleSelctor>();
        // Itineraries are looked up by the segment's Enq_SubId. A null result leaves the card
        // without a list adapter.
        ArrayList<PreQDetailItineraryData> multiCityItinaries = selectedPreBookingDetail.itenaryArrayMultipleCity.get(flightSegments.Enq_SubId);

        recylerViewFlightDetail = (RecyclerView) cardView.findViewById(R.id.recycler_view_multicity);
        // Nested scrolling is off so the list scrolls with its outer scrolling parent instead of
        // on its own.
        recylerViewFlightDetail.setNestedScrollingEnabled(false);

        // Status, policy, passengers and price are filled before the list is built, and this runs
        // even when no itineraries exist.
        setFlightSegmentDetail(context, cardView, selectedPreBookingDetail, flightSegments, ll_preque_flight_detail_inflater, onApproveItemSelectListener);
        if (multiCityItinaries != null) {
            if (multiCityItinaries.size() > 0) {

                String stop = "";
                for (int i = 0; i < multiCityItinaries.size(); i++) {
                    // A missing or failing selctors list is caught and leaves sectorCount at 0.
                    // That itinerary then shows as Non-Stop and adds no rows.
                    int sectorCount = 0;

                    try {
                        sectorCount = multiCityItinaries.get(i).selctors.size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The stop label comes from the leg count: 0 or 1 leg gives Non-Stop, 2 gives
                    // 1 Stop, 3 gives 2 Stop, and 5 gives 2+ Stop.
                    if (sectorCount <= 1) {
                        stop = "Non-Stop";
                    } else if (sectorCount == 2) {
                        stop = "1 Stop";
                    } else if (sectorCount == 3) {
                        stop = "2 Stop";
                    } else if (sectorCount > 3) {
                        stop = "2+ Stop";

                    }

                    // Each selector is given its parent itinerary's duration, stop label and dates
                    // by setting fields on the selector objects held in the entity's itineraries.
                    // The same objects are changed in place, then added to one flat list across
                    // all itineraries.
                    for (int j = 0; j < sectorCount; j++) {
                        PreBKItnryMultipleSelctor preBKItnryMultipleSelctor = multiCityItinaries.get(i).selctors.get(j);
                        preBKItnryMultipleSelctor.Duration = multiCityItinaries.get(i).Duration;
                        preBKItnryMultipleSelctor.NoOfStops = stop;
                        preBKItnryMultipleSelctor.DepartureDates = multiCityItinaries.get(i).DepartureDates;
                        preBKItnryMultipleSelctor.ArrivalDates = multiCityItinaries.get(i).ArrivalDates;
                        selctors.add(preBKItnryMultipleSelctor);
                    }


                }
                // The adapter gets the flattened rows plus the segment. It is set only when at
                // least one itinerary exists.
                preQFlightDetailAdapter = new PreQFlightDetailAdapter(context, selctors, flightSegments);
                recylerViewFlightDetail.setLayoutManager(new LinearLayoutManager(context));
                recylerViewFlightDetail.setItemAnimator(new DefaultItemAnimator());
                recylerViewFlightDetail.setAdapter(preQFlightDetailAdapter);
            }

        }

        return cardView;
    }


    /**
     * This method set the Trip Details on to Card View
     *
     * @param context
     * @param cardView
     * @param entity selected item of the Pre Booking List
     */
    private static void setFlightSegmentDetail(final Context context, final View cardView, final PreBookingEntity entity, final PreBKFlightItinerary flightSegment, final LinearLayout ll_preque_flight_detail_inflater, final OnApproveItemSelectListener onApproveItemSelectListener) {
        // This is the same lookup as in bindMulticityView; here it is used only for the policy
        // label.
        ArrayList<PreQDetailItineraryData> multiCityItinaries = entity.itenaryArrayMultipleCity.get(flightSegment.Enq_SubId);
        ImageView img_approver = (ImageView) cardView.findViewById(R.id.img_approver);
        CustomTextView txtTripStatus = (CustomTextView) cardView.findViewById(R.id.txtTripStatus);
        CustomTextView txtNoOfAdults = (CustomTextView) cardView.findViewById(R.id.txtNoOfAdults);
        CustomTextView txtFlightPolicyType = (CustomTextView) cardView.findViewById(R.id.txtFlightPolicyType);
        CustomTextView txtFlightPrice = (CustomTextView) cardView.findViewById(R.id.txtFlightPrice);
        CustomTextView txtFlightPriceType = (CustomTextView) cardView.findViewById(R.id.txtFlightPriceType);
        final RelativeLayout rlPriceContainer = (RelativeLayout) cardView.findViewById(R.id.rlPriceContainer);
        final RelativeLayout rl_hotel_container = (RelativeLayout) cardView.findViewById(R.id.rl_container);
        final RelativeLayout rl_clk_container = (RelativeLayout) cardView.findViewById(R.id.rl_clk_container);

        // A tap does nothing unless the shared click flag is on and the enquiry is New or Pending.
        // Drawing an approved segment of a New or Pending enquiry turns that flag off.
        rl_clk_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = true;
                if (ApplicationController.getInstance().isPreLayoutClkEnabled()) {

                    //checking preQ status & multiple selection
                    if (entity.EnquiryStatus.equalsIgnoreCase("New") || (entity.EnquiryStatus.equalsIgnoreCase("Pending"))) {
                        // child 0 is the itinerary header, the cards follow it
                        for (int i = 1; i < ll_preque_flight_detail_inflater.getChildCount(); i++) {
                            // Every card after the header is greyed, then this one is ticked
                            // green, so at most one card in the container is green after a tap.
                            ImageView imageView = (ImageView) ll_preque_flight_detail_inflater.getChildAt(i).findViewById(R.id.img_approver);
                            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                        }

                        ImageView imageView = (ImageView) cardView.findViewById(R.id.img_approver);
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));

                        // Inbound segments use the inbound slot; any other journey type uses the
                        // outbound slot. Tapping the card already stored in its slot clears the
                        // slot and greys the card again, toggling it off. For example, with E2
                        // stored, tapping E2 clears the slot, while tapping E3 leaves isSelected
                        // false so the slot becomes E3 below.
                        if (flightSegment.Journey_Type.equalsIgnoreCase("Inbound")) {
                            if (ApplicationController.getInstance().getTripInBoundEnquiryNo().equalsIgnoreCase(flightSegment.Enq_SubId)) {
                                ApplicationController.getInstance().setTripInBoundEnquiryNo("");
                                ApplicationController.getInstance().setTripInBoundRelativeLayout(null);
                                isSelected = true;
                                ImageView imageViewGrey = (ImageView) cardView.findViewById(R.id.img_approver);
                                imageViewGrey.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                            } else {
                                isSelected = false;
                            }
                        } else {
                            if (ApplicationController.getInstance().getTripOutBoundEnquiryNo().equalsIgnoreCase(flightSegment.Enq_SubId)) {
                                ApplicationController.getInstance().setTripOutBoundEnquiryNo("");
                                ApplicationController.getInstance().setTripOutBoundRelativeLayout(null);
                                isSelected = true;
                                ImageView imageViewGrey = (ImageView) cardView.findViewById(R.id.img_approver);
                                imageViewGrey.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                            } else {
                                isSelected = false;
                            }
                        }

                        if (!isSelected) {
                            if (flightSegment.Journey_Type.equalsIgnoreCase("Inbound")) {
                                ApplicationController.getInstance().setTripInBoundEnquiryNo(flightSegment.Enq_SubId);
                                ApplicationController.getInstance().setTripInBoundRelativeLayout(rl_hotel_container);
                            } else {
                                ApplicationController.getInstance().setTripOutBoundEnquiryNo(flightSegment.Enq_SubId);
                                ApplicationController.getInstance().setTripOutBoundRelativeLayout(rl_hotel_container);
                            }
                        }

                        // The listener is called after every tap that passes the checks, whether
                        // the tap selected or cleared.
                        onApproveItemSelectListener.onApproveItemSelect();
                    }

                }
            }
        });

        // For New or Pending enquiries, each status row with this segment's sub-id is checked. Any
        // of the six level statuses equal to Approved marks the segment approved; for example,
        // InPolicy_L2_Status Approved with all others Pending gives the green Approved card. If no
        // row matches, the status text is not set here.
        if (entity.EnquiryStatus.equalsIgnoreCase("NEW") || (entity.EnquiryStatus.equalsIgnoreCase("Pending"))) {
            for (int i = 0; i < entity.preQEnquiryStatusArrayList.size(); i++) {
                if (flightSegment.Enq_SubId.equalsIgnoreCase(entity.preQEnquiryStatusArrayList.get(i).Enq_SubId)) {

                    PreQEnquiryStatus preQEnquiryStatus;
                    preQEnquiryStatus = entity.preQEnquiryStatusArrayList.get(i);
                    if (preQEnquiryStatus.InPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                            preQEnquiryStatus.OutPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {

                        txtTripStatus.setText("Approved");
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                        rlPriceContainer.setBackgroundColor(context.getResources().getColor(R.color.booking_background_color_with_transparency));
                        rl_hotel_container.setBackgroundColor(context.getResources().getColor(R.color.preque_trip_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));
                        // An approved segment locks selection: taps are disabled through the
                        // shared flag, this segment is stored in its inbound or outbound slot as
                        // if selected, and then the listener is told.
                        ApplicationController.getInstance().setPreLayoutClkEnabled(false);
                        if (flightSegment.Journey_Type.equalsIgnoreCase("Inbound")) {
                            ApplicationController.getInstance().setTripInBoundEnquiryNo(flightSegment.Enq_SubId);
                            ApplicationController.getInstance().setTripInBoundRelativeLayout(rl_hotel_container);
                        } else {
                            ApplicationController.getInstance().setTripOutBoundEnquiryNo(flightSegment.Enq_SubId);
                            ApplicationController.getInstance().setTripOutBoundRelativeLayout(rl_hotel_container);
                        }
                        onApproveItemSelectListener.onApproveItemSelect();

                    } else {
                        txtTripStatus.setText("Pending");
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                    }
                }
            }
        } else if (entity.EnquiryStatus.equalsIgnoreCase("Rejected")) {
            // A rejected enquiry marks every segment the same way, without looking at the
            // per-level statuses.
            txtTripStatus.setText(entity.EnquiryStatus);
            txtTripStatus.setTextColor(context.getResources().getColor(R.color.red_float_color));
            img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.reject_grey));
        } else if (entity.EnquiryStatus.equalsIgnoreCase("Approved") || entity.EnquiryStatus.equalsIgnoreCase("Ticketed")) {
            // Approved or Ticketed enquiries show the enquiry status on approved segments and
            // Pending on the others. Unlike the New or Pending branch, they change no shared
            // selection state.
            for (int i = 0; i < entity.preQEnquiryStatusArrayList.size(); i++) {
                if (flightSegment.Enq_SubId.equalsIgnoreCase(entity.preQEnquiryStatusArrayList.get(i).Enq_SubId)) {

                    PreQEnquiryStatus preQEnquiryStatus;
                    preQEnquiryStatus = entity.preQEnquiryStatusArrayList.get(i);
                    if (preQEnquiryStatus.InPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                            preQEnquiryStatus.OutPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                        txtTripStatus.setText(entity.EnquiryStatus);
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                        rlPriceContainer.setBackgroundColor(context.getResources().getColor(R.color.booking_background_color_with_transparency));
                        rl_hotel_container.setBackgroundColor(context.getResources().getColor(R.color.preque_trip_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_green));
                    } else {
                        txtTripStatus.setText("Pending");
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                    }
                }
            }

        } else if (entity.EnquiryStatus.equalsIgnoreCase("Closed")) {
            // For Closed enquiries the tick stays grey either way. Only the text differs: the
            // enquiry status for approved segments, Pending otherwise.
            for (int i = 0; i < entity.preQEnquiryStatusArrayList.size(); i++) {
                if (flightSegment.Enq_SubId.equalsIgnoreCase(entity.preQEnquiryStatusArrayList.get(i).Enq_SubId)) {

                    PreQEnquiryStatus preQEnquiryStatus;
                    preQEnquiryStatus = entity.preQEnquiryStatusArrayList.get(i);
                    if (preQEnquiryStatus.InPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.InPolicy_L3_Status.equalsIgnoreCase("Approved") ||
                            preQEnquiryStatus.OutPolicy_L1_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L2_Status.equalsIgnoreCase("Approved") || preQEnquiryStatus.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {

                        txtTripStatus.setText(entity.EnquiryStatus);
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));

                    } else {
                        txtTripStatus.setText("Pending");
                        txtTripStatus.setTextColor(context.getResources().getColor(R.color.preque_pending_bg_green_color));
                        img_approver.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_grey));
                    }
                }
            }
        }

        if (multiCityItinaries != null) {
            for (int i = 0; i < multiCityItinaries.size(); i++) {
                // Only the first itinerary whose EnqSubId matches sets the policy label.
                // WithinCorpPolicy must read true, in any case, for In Policy; any other value
                // gives Out Policy.
                if (flightSegment.Enq_SubId.equalsIgnoreCase(multiCityItinaries.get(i).EnqSubId)) {
                    if (multiCityItinaries.get(i).WithinCorpPolicy.equalsIgnoreCase("true")) {
                        txtFlightPolicyType.setText("In Policy");
                        txtFlightPolicyType.setTextColor(context.getResources().getColor(R.color.preque_approved_bg_green_color));
                    } else {
                        txtFlightPolicyType.setText("Out Policy");
                        txtFlightPolicyType.setTextColor(context.getResources().getColor(R.color.preque_out_policy_color));
                    }
                    break;
                }
            }
        }

        // Non-empty, non-zero counts are joined. Adult 2, Child 0, Infant 1 gives "2 Adult", a
        // newline, then "1 Infant". A Child count of 1 would add a newline, "1 Child" and another
        // newline.
        String passengers = "";
        if (!flightSegment.No_Of_Adult.isEmpty() && !flightSegment.No_Of_Adult.equalsIgnoreCase("0")) {
            passengers += flightSegment.No_Of_Adult + " Adult";
        }
        if (!flightSegment.No_Of_Child.isEmpty() && !flightSegment.No_Of_Child.equalsIgnoreCase("0")) {
            passengers += "\n" + flightSegment.No_Of_Child + " Child\n";
        }
        if (!flightSegment.No_Of_Infant.isEmpty() && !flightSegment.No_Of_Infant.equalsIgnoreCase("0")) {
            passengers += "\n" + flightSegment.No_Of_Infant + " Infant";
        }

        txtNoOfAdults.setText(passengers);
        // The fare type suffix is set only when present; otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(flightSegment.Fare_Type)) {
            txtFlightPriceType.setText(" (" + flightSegment.Fare_Type + ")");
        }
        // The price uses the customer's requested currency when one is given, else the logged-in
        // user's company currency. The amount is Total_Fare passed through
        // TextUtility.checkIsStringDoubleEmpty, then parseDouble and Utils.DoubleDigitDecimal
        // applied twice.
        if (TextUtils.isEmpty(entity.CustomerRequestedCurrency)) {
            txtFlightPrice.setText(ApplicationController.getInstance().getUserInfo().CompCurr + " " + Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightSegment.Total_Fare))))) + " ");
        } else {
            txtFlightPrice.setText(entity.CustomerRequestedCurrency + " " + Utils.DoubleDigitDecimal(Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightSegment.Total_Fare))))) + " ");
        }

    }
}
