/*
 * Builds the first hotel checkout step. It shows a summary of the chosen hotel and stay, then one
 * card per room with a row for each adult and child guest. It takes the selected rates as an
 * RDetail from the fragment arguments and the dates and city from the host activity's
 * HotelsSearchParam. While the rows are built, it changes that same RDetail in place: it marks the
 * lead guest, gives passengers virtual ids and fills empty client fields. Those changes are what
 * the Continue button checks and sends as a pre-booking request through AuthCommonTask. The reply
 * comes back asynchronously in taskCompleted, which either opens the payment step with the same
 * RDetail or shows a dialog.
 */
package in.brilemex.travog.CheckOutHotels;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ShareDataToFragment;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.loader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IAsyncTaskRunner so AuthCommonTask can report the pre-booking result here,
 * OnClickListener for the Continue button, and ShareDataToFragment so the host can hand over a
 * newer RDetail.
 */
public class HotelCheckout1Fragment extends Fragment implements IAsyncTaskRunner, View.OnClickListener, ShareDataToFragment {

    /**
     * Kept as fields because the header's anonymous click listener reads and toggles them after
     * MappingWidget has returned.
     */
    LinearLayout hotel_checkout_hotel_sub_header, hotel_checkout_hotel_header, hotel_checkout_room_detail_linear;
    ImageView hotel_checkout_arrow_up_down_image;
    /**
     * The booking being assembled. It is read from the arguments, may be replaced by
     * onUpdateDataFragment, and is mutated by LoadRoomOccupancyDetail before it is serialized into
     * the pre-booking XML and the payment bundle.
     */
    RDetail rDetail;
    /**
     * Seeds for passenger virtual ids, which are pre-incremented, so the first unnumbered adult
     * gets 50001 and the first child 70001. They belong to the fragment instance, so rebuilding
     * the view keeps counting upward instead of restarting.
     */
    int AdultsID = 50000, ChildID = 70000;
    ScrollView scrollview01;
    /**
     * Held so that onCancelFragment can cancel a pre-booking request that is still running.
     */
    AuthCommonTask authCommonTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView;
        rootView = inflater.inflate(R.layout.hotels_checkout_step1_view, container, false);
        // The arguments must carry a serializable under "RDetail". If that key is missing, rDetail
        // is null and the log line below throws.
        this.rDetail = (RDetail) getArguments().getSerializable("RDetail");
        Logger.d("onCreateView", "Change object" + rDetail.getRateType());

        ((BaseFragmentActivity) getActivity()).Initial(this);
        // Must run after rDetail is assigned, because every widget value and room card is taken
        // from it.
        MappingWidget(rootView);

        return rootView;

    }

    /**
     * Mapping all the Widgets from the xml Layout (room detail View)
     *
     * @param rootView is a Root View
     */
    private void MappingWidget(View rootView) {
        // variable initializing
        final HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();

        hotel_checkout_room_detail_linear = (LinearLayout) rootView.findViewById(R.id.hotel_checkout_room_detail_linear);
        scrollview01 = (ScrollView) rootView.findViewById(R.id.scrollview01);
        RippleLinearView hotel_search_linear = (RippleLinearView) rootView.findViewById(R.id.hotel_search_linear);
        // The Continue row is routed to this fragment's onClick, which validates the guests before
        // any request is sent.
        hotel_search_linear.setOnClickListener(this);

        // setting above items
        ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_hotel_Name)).setText(rDetail.getHotel().getHNm());
        ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_hotel_address)).setText(hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityName());

        ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_checkin)).setText(DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
        ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_checkout)).setText(DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));

        // The night count is computed from the check-in and check-out dates. Only counts above 1
        // use the plural string, so 0 and 1 nights both get the singular format.
        long NoOfNights = Utils.getNoOfNights(hotelsSearchParam.getHotelsSegment().getDepartureDate(), hotelsSearchParam.getHotelsSegment().getDestinationDate());
        if (NoOfNights > 1) {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_nights)).setText(String.format(getActivity().getResources().getString(R.string.checkOut_1_text_nights), NoOfNights));
        } else {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_nights)).setText(String.format(getActivity().getResources().getString(R.string.checkOut_1_text_night), NoOfNights));
        }

        hotel_checkout_hotel_header = (RippleLinearView) rootView.findViewById(R.id.hotel_checkout_hotel_header);
        hotel_checkout_hotel_sub_header = (RippleLinearView) rootView.findViewById(R.id.hotel_checkout_hotel_sub_header);
        hotel_checkout_arrow_up_down_image = (ImageView) rootView.findViewById(R.id.hotel_checkout_arrow_up_down_image);

        // Expands or collapses the hotel sub-header; the arrow points up while the details are
        // visible and down while they are hidden.
        hotel_checkout_hotel_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotel_checkout_hotel_sub_header.getVisibility() == View.GONE) {
                    hotel_checkout_arrow_up_down_image.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    hotel_checkout_hotel_sub_header.setVisibility(View.VISIBLE);
                } else {
                    hotel_checkout_arrow_up_down_image.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    hotel_checkout_hotel_sub_header.setVisibility(View.GONE);
                }
            }
        });

        ImageLoader imageLoader = new ImageLoader(getActivity());
        // The image is requested only for a non-empty URL; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(rDetail.getHotel().getHImg())) {
            imageLoader.DisplayImage(rDetail.getHotel().getHImg(), (ImageView) rootView.findViewById(R.id.hotel_list_item_image));
        }

        // Draws the star row before the room cards are added.
        AddStartCountView(rootView);
        ViewGroup p_LayoutInflater;
        LayoutInflater layoutInflater;
        LinearLayout ll_Parent_Linear;
        CustomTextView Gr_Name = null;
        // These totals grow while the cards are built and then feed the room and guest summary
        // lines at the end of this method.
        int total_rooms = 0, total_adults = 0, total_children = 0;

        // Checking Group Type Wise Guest Name
        if (rDetail.getRateType().equalsIgnoreCase("1")) {
            // For rate type "1", each selected-room map entry becomes one card that holds a guest
            // block for every occupancy in it. For example, entries with 1 and 2 occupancies give
            // 2 cards holding 3 blocks.
            for (Map.Entry<String, RD_Passenger> R_entry : rDetail.getChooseSelectRoom().entrySet()) {
                p_LayoutInflater = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_checkout_room_detail, null, false);
                // The card is tagged with its map entry so the view can be traced back to the
                // selection it shows.
                p_LayoutInflater.setTag(R_entry);
                Gr_Name = (CustomTextView) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_number_text);
                // Room labels follow the map's iteration order and start at 1.
                Gr_Name.setText("Room  " + (total_rooms + 1));
                ll_Parent_Linear = (LinearLayout) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_passenger_linear);
                ll_Parent_Linear.setTag(R_entry.getValue().getRoomOccupancy());
                for (RoomOccupancy roomOccupancy : R_entry.getValue().getRoomOccupancy()) {
                    total_adults += roomOccupancy.getAdult().size();
                    total_children += roomOccupancy.getChild().size();
                    // The card index is passed as the room number, so lead-guest handling applies
                    // only to the first card. Adult and child labels restart at 1 for each
                    // occupancy block.
                    ll_Parent_Linear.addView(LoadRoomOccupancyDetail(roomOccupancy, total_rooms, 1, 1));
                }
                hotel_checkout_room_detail_linear.addView(p_LayoutInflater);
                total_rooms += 1;
            }
        } else if (rDetail.getRateType().equalsIgnoreCase("2")) {
            // For rate type "2", every occupancy gets its own card. For example, entries with 1
            // and 2 occupancies give 3 cards labelled Room 1 to Room 3.
            for (Map.Entry<String, RD_Passenger> R_entry : rDetail.getChooseSelectRoom().entrySet()) {
                layoutInflater = getActivity().getLayoutInflater();
                for (RoomOccupancy roomOccupancy : R_entry.getValue().getRoomOccupancy()) {
                    total_adults += roomOccupancy.getAdult().size();
                    total_children += roomOccupancy.getChild().size();
                    p_LayoutInflater = (ViewGroup) layoutInflater.inflate(R.layout.item_checkout_room_detail, null, false);
                    p_LayoutInflater.setTag(R_entry);
                    Gr_Name = (CustomTextView) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_number_text);
                    Gr_Name.setText("Room  " + (total_rooms + 1));
                    ll_Parent_Linear = (LinearLayout) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_passenger_linear);
                    // The tag holds the entry's whole occupancy list, even though this card shows
                    // only one occupancy.
                    ll_Parent_Linear.setTag(R_entry.getValue().getRoomOccupancy());
                    ll_Parent_Linear.addView(LoadRoomOccupancyDetail(roomOccupancy, total_rooms, 1, 1));
                    hotel_checkout_room_detail_linear.addView(p_LayoutInflater);
                    total_rooms += 1;
                }
            }
        } else if (rDetail.getRateType().equalsIgnoreCase("3")) {
            // Rate type "3" builds cards exactly as type "2" does. Any other rate type builds no
            // cards, so the summary reads zero rooms and zero adults.
            for (Map.Entry<String, RD_Passenger> R_entry : rDetail.getChooseSelectRoom().entrySet()) {
                layoutInflater = getActivity().getLayoutInflater();
                for (RoomOccupancy roomOccupancy : R_entry.getValue().getRoomOccupancy()) {
                    total_adults += roomOccupancy.getAdult().size();
                    total_children += roomOccupancy.getChild().size();
                    p_LayoutInflater = (ViewGroup) layoutInflater.inflate(R.layout.item_checkout_room_detail, null, false);
                    p_LayoutInflater.setTag(R_entry);
                    Gr_Name = (CustomTextView) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_number_text);
                    Gr_Name.setText("Room  " + (total_rooms + 1));
                    ll_Parent_Linear = (LinearLayout) p_LayoutInflater.findViewById(R.id.hotel_checkout_room_passenger_linear);
                    ll_Parent_Linear.setTag(R_entry.getValue().getRoomOccupancy());
                    ll_Parent_Linear.addView(LoadRoomOccupancyDetail(roomOccupancy, total_rooms, 1, 1));
                    hotel_checkout_room_detail_linear.addView(p_LayoutInflater);
                    total_rooms += 1;
                }
            }
        }

        // Setting the Rooms, Guest, Children
        if (total_rooms > 1) {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_number_room)).setText(total_rooms + " " + getString(R.string.rooms_text));
        } else {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_number_room)).setText(total_rooms + " " + getString(R.string.room_text));
        }

        // Adults use the plural string above 1. The child part stays empty when there are no
        // children, so, for example, 3 adults and 1 child give the plural adult text and the
        // singular child text.
        String guest_adults = "", guest_child = "";
        if (total_adults > 1) {
            guest_adults = total_adults + " " + getString(R.string.hotel_search_txt_adults);
        } else {
            guest_adults = total_adults + " " + getString(R.string.hotel_search_txt_adult);
        }

        if (total_children > 1) {
            guest_child = total_children + " " + getString(R.string.hotel_search_txt_children);
        } else if (total_children == 1) {
            guest_child = total_children + " " + getString(R.string.hotel_search_txt_child);
        }

        // A comma separates the two parts only when children exist; otherwise only the adult count
        // is shown.
        if (!TextUtils.isEmpty(guest_child)) {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_guest)).setText(guest_adults + ", " + guest_child);
        } else {
            ((CustomTextView) rootView.findViewById(R.id.hotel_checkout_guest)).setText(guest_adults);
        }
    }

    /**
     * Always draws five star views; the first starCount stars are filled and the rest disabled. A
     * count of 3 gives 3 filled and 2 disabled, and a count of 0 gives five disabled stars.
     */
    void AddStartCountView(View rootView) {

        LinearLayout ll_star_rating = (LinearLayout) rootView.findViewById(R.id.hotel_list_item_star_rating);
        // Clears earlier stars so that calling this again does not add a second row of five.
        if (ll_star_rating.getChildCount() > 0)
            ll_star_rating.removeAllViews();
        ViewGroup mInflater;
        ImageView filter_hotel_star_image;
        for (int i = 0; i < 5; i++) {
            mInflater = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_hotel_list_star_rating, null, false);
            filter_hotel_star_image = (ImageView) mInflater.findViewById(R.id.hotel_list_filter_star_rating_image);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins here are in pixels, giving each star a 2 px left gap.
            layoutParams.setMargins(2, 0, 0, 0);
            mInflater.setLayoutParams(layoutParams);
            if (rDetail.getHotel().getStarCount() == 0)
                filter_hotel_star_image.setBackgroundResource(R.drawable.icon_star_dull);
            if (rDetail.getHotel().getStarCount() > i) {
                filter_hotel_star_image.setBackgroundResource(R.drawable.icon_star_fill);
            } else {
                filter_hotel_star_image.setBackgroundResource(R.drawable.icon_star_disable);
            }
            ll_star_rating.addView(mInflater);
        }
    }

    /**
     * Load number of Room Occupancy Dynamically, In Parent Linear View
     *
     * @param roomOccupancy is a room occupancy model
     * @return is a Parent Linear view
     */
    private LinearLayout LoadRoomOccupancyDetail(RoomOccupancy roomOccupancy, int RoomNumber, int Adultvalue, int ChildValue) {

        // Builds one container holding an adult row for each adult, then a child row for each
        // child, of one occupancy. It also writes to the shared Passenger objects: symbol, lead
        // flag, virtual id and, for the first adult of room 0, saved guest details that are copied
        // into the client info.
        LinearLayout ll_Parent_Linear;
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.item_child_parent_linear, null, false);
        ll_Parent_Linear = (LinearLayout) viewGroup.findViewById(R.id.ll_child_parent_linear);
        ll_Parent_Linear.setTag(roomOccupancy);
        // setting the adult details
        for (int Y = 0; Y < roomOccupancy.getAdult().size(); Y++) {
            final ViewGroup p_Inflater = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_room_passenger_adult11, null, false);
            final Passenger passenger = roomOccupancy.getAdult().get(Y);
            // The adult symbol is set on every build, so the stored symbol always matches the list
            // the passenger sits in.
            passenger.setSymbol(StaticConstant.ADULT_CODE);
            // Only the first adult of room index 0 is the lead (1). Every other adult is
            // explicitly reset to 0, so an earlier lead flag cannot survive a rebuild.
            if (Y == 0 && RoomNumber == 0) {
                // Saved guest details are loaded only when the first or last name is missing. They
                // then replace the title, names, ISD code, phone and id as a group.
                if (TextUtils.isEmpty(passenger.getFirstName()) || TextUtils.isEmpty(passenger.getLastName())) {
                    Passenger guest_passenger = ApplicationController.getInstance().getHotelSavedDBData().GetGuestDetailSingle(rDetail.getClientInfo());
                    passenger.setTitle(TextUtility.checkIsStringEmpty(guest_passenger.getTitle()));
                    passenger.setFirstName(TextUtility.checkIsStringEmpty(guest_passenger.getFirstName()));
                    passenger.setLastName(TextUtility.checkIsStringEmpty(guest_passenger.getLastName()));

                    // When the saved guest has no email, the client info email is used instead.
                    if (!TextUtils.isEmpty(guest_passenger.getEmailAddress())) {
                        passenger.setEmailAddress(TextUtility.checkIsStringEmpty(guest_passenger.getEmailAddress()));
                    } else {
                        passenger.setEmailAddress(rDetail.getClientInfo().getEmail());
                    }
                    passenger.setISDCode(TextUtility.checkIsStringEmpty(guest_passenger.getISDCode()));
                    passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(guest_passenger.getPhoneNumber()));
                    passenger.setId(guest_passenger.getId());
                }
                // setting the client object details with Passenger object by default in lead passenger

                if (TextUtils.isEmpty(rDetail.getClientInfo().getTitle())) {
                    rDetail.getClientInfo().setTitle(passenger.getSymbol());
                }
                if (TextUtils.isEmpty(rDetail.getClientInfo().getFName())) {
                    rDetail.getClientInfo().setFName(passenger.getFirstName());
                }
                if (TextUtils.isEmpty(rDetail.getClientInfo().getLName())) {
                    rDetail.getClientInfo().setLName(passenger.getLastName());
                }
                if (TextUtils.isEmpty(rDetail.getClientInfo().getPhone())) {
                    rDetail.getClientInfo().setPhone(passenger.getPhoneNumber());
                }
                if (TextUtils.isEmpty(rDetail.getClientInfo().getISDCode())) {
                    rDetail.getClientInfo().setISDCode(passenger.getISDCode());
                }
                passenger.setLead(1);
            } else {
                passenger.setLead(0);
            }

            // A virtual id is assigned only while it is 0, so a passenger keeps the same id across
            // view rebuilds. For example, the third new adult gets 50003.
            if (passenger.getVirtualid() == 0) {
                AdultsID += 1;
                passenger.setVirtualid(AdultsID);
            }
            p_Inflater.setTag(passenger);
            final LinearLayout ll_adult = (LinearLayout) p_Inflater.findViewById(R.id.ll_adult);

            LinearLayout.LayoutParams Adultlayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Adultlayoutparams.setMargins(0, 10, 0, 10);
            ll_adult.setLayoutParams(Adultlayoutparams);
            final CustomTextView adult_symbol_name = (CustomTextView) p_Inflater.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
            final ImageView adult_symbol_image = (ImageView) p_Inflater.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);

            // A row counts as filled only with a title, first name and last name. It then shows
            // the full name in black with a check icon; otherwise it shows a numbered adult
            // placeholder with an arrow.
            if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName())) {
                adult_symbol_name.setTextColor(getActivity().getResources().getColor(R.color.black));
                adult_symbol_name.setText(passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName());
                adult_symbol_image.setBackgroundResource(R.drawable.icon_green_check);
            } else {
                adult_symbol_name.setText(String.format(getString(R.string.room_number_picker_adult_detail_text), "" + Adultvalue));
                adult_symbol_image.setBackgroundResource(R.drawable.ic_arrow_right_grey);
            }
            ll_Parent_Linear.addView(p_Inflater);

            final int Adultvalue1 = Adultvalue;

            ll_adult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Passenger", passenger);
                    bundle.putSerializable("RDetail", rDetail);
                    bundle.putString("Title", String.format(getString(R.string.room_number_picker_adult_detail_text), "" + Adultvalue1));
                    bundle.putBoolean("OnBack", false);
                }
            });
            // Numbers the next placeholder label. For example, two unnamed adults starting from 1
            // read as adult 1 and adult 2.
            Adultvalue += 1;
        }

        //for child details
        for (int Y = 0; Y < roomOccupancy.getChild().size(); Y++) {
            // Children never become the lead and are never prefilled from saved data; they only
            // receive a symbol and a virtual id from the child counter.
            final Passenger passenger = roomOccupancy.getChild().get(Y);
            final ViewGroup p_Inflater = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_room_passenger_child11, null, false);
            p_Inflater.setTag(passenger);
            passenger.setSymbol(StaticConstant.CHILD_CODE);
            if (passenger.getVirtualid() == 0) {
                ChildID += 1;
                passenger.setVirtualid(ChildID);
            }

            final LinearLayout ll_child = (LinearLayout) p_Inflater.findViewById(R.id.ll_child);

            LinearLayout.LayoutParams childlayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            childlayoutparams.setMargins(0, 10, 0, 10);
            ll_child.setLayoutParams(childlayoutparams);
            final CustomTextView child_symbol_name = (CustomTextView) p_Inflater.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
            final ImageView child_symbol_image = (ImageView) p_Inflater.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
            // The display checks only title and names, while CheckAdultValueFillStatus also
            // requires a date of birth for children. A child row can therefore show the check icon
            // and still fail validation.
            if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName())) {
                child_symbol_name.setTextColor(getActivity().getResources().getColor(R.color.black));
                child_symbol_name.setText(passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName());
                child_symbol_image.setBackgroundResource(R.drawable.icon_green_check);
            } else {
                child_symbol_name.setText(String.format(getString(R.string.room_number_picker_child_detail_text), "" + ChildValue));
                child_symbol_image.setBackgroundResource(R.drawable.ic_arrow_right_grey);
            }

            final int ChildValue1 = ChildValue;
            ll_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Passenger", passenger);
                    bundle.putSerializable("RDetail", rDetail);
                    bundle.putString("Title", String.format(getString(R.string.room_number_picker_child_detail_text), "" + ChildValue1));
                    bundle.putBoolean("OnBack", false);
                }
            });
            // Child rows are added after all adult rows, so each block lists adults first.
            ll_Parent_Linear.addView(p_Inflater);
            ChildValue += 1;
        }

        ll_Parent_Linear.setTag(roomOccupancy);
        return ll_Parent_Linear;
    }

    /**
     * click events on View, like the Continue button
     *
     * @param v is a instance variable of view
     */
    @Override
    public void onClick(View v) {
        // Only the Continue row is handled here. The request is sent only after every guest passes
        // validation, and a failure has already shown its own dialog.
        if (v.getId() == R.id.hotel_search_linear) {
            if (CheckAdultValueFillStatus()) {
                HotelPreBookingInformation();
            } else {
                Logger.d(getString(R.string.hotel_checkout_step_2_continue), "unsuccessful");
            }
        }
    }

    /**
     * checked field are empty or not
     *
     * @return boolean values
     */
    private boolean CheckAdultValueFillStatus() {
        // Walks every room and occupancy and stops at the first adult missing a title or name, or
        // the first child also missing a date of birth, showing a dialog and returning false. The
        // flag is reset for each map entry, so true is returned only when the last entry holds at
        // least one passenger. No selected rooms, or a last entry with no guests, yields false
        // without a dialog.
        boolean all_element_filed = false;
        for (Map.Entry<String, RD_Passenger> R_entry : rDetail.getChooseSelectRoom().entrySet()) {
            all_element_filed = false;
            for (RoomOccupancy roomOccupancy : R_entry.getValue().getRoomOccupancy()) {
                for (int Y = 0; Y < roomOccupancy.getAdult().size(); Y++) {
                    Passenger passenger = roomOccupancy.getAdult().get(Y);
                    if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName())) {
                        all_element_filed = true;
                    } else {
                        Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_error_message_please_provide_adult_details));
                        return false;
                    }
                }

                for (int Y = 0; Y < roomOccupancy.getChild().size(); Y++) {
                    Passenger passenger = roomOccupancy.getChild().get(Y);
                    if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName()) && !TextUtils.isEmpty(passenger.getDob())) {
                        all_element_filed = true;
                    } else {
                        Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_error_message_please_provide_child_details));
                        return false;
                    }
                }
            }
        }
        return all_element_filed;
    }

    /**
     * Copy Already Select room details after changes to this fragment
     *
     * @param object is a RDetail Object
     */

    @Override
    public void onUpdateDataFragment(Object object) {
        // A null object is ignored. Rows that are already drawn keep showing the previous object's
        // passengers, while validation and pre-booking use the new one.
        if (object != null) {
            rDetail = (RDetail) object;
            Logger.d("onUpdateDataFragment", "Change object" + rDetail.getRateType());
        }
    }

    /**
     * Execute the API on server with parameters, for getting the reservation details
     * this Booking okay, we move to next Fragment
     */

    public void HotelPreBookingInformation() {
        // The loading dialog is shown here and handed to AuthCommonTask together with the
        // endpoint.
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();

        // The request XML is built from the current search parameters and rDetail, including the
        // lead flags and virtual ids set while the rows were built.
        String element = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelPreBookingXml(getActivity(), hotelsSearchParam, rDetail);
        Logger.d("Hotel_PreBooking_Parameter", "::" + element);
        HashMap<String, Object> params = new HashMap<>();
        params.put("HotelBooking", element);
        // The endpoint string "/Hotel_PreBooking" is also the value taskCompleted matches against
        // ResultMessage.TYPE, so both must change together.
        authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_PreBooking", customLoadingDialog);
        // Runs asynchronously; the reply arrives in taskCompleted.
        authCommonTask.execute(params);

    }

    /**
     * API Execution Status like Starting, Progress, Completed or Cancelled
     */
    @Override
    public Context getContext() {
        // Returns the host activity as the context, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object object) {

    }

    /**
     * Handles only "/Hotel_PreBooking" replies with non-null reservation details; anything else is
     * ignored after the snackbar is cleared. The outcome depends on the error code, the RateChange
     * flag and the Successful flag, all compared without regard to case.
     */
    @Override
    public void taskCompleted(Object object) {
        ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar("", false, true);
        // The completed object is expected to be a ResultMessage, and its RESULT_OBJECT a
        // HotelReservationDetails.
        ResultMessage resultMessage = (ResultMessage) object;
        if (resultMessage.TYPE.equalsIgnoreCase("/Hotel_PreBooking")) {
            HotelReservationDetails hotelReservationDetails = (HotelReservationDetails) resultMessage.RESULT_OBJECT;
            // on Pre Bookings Completion, reservation detail not null
            if (hotelReservationDetails != null) {
                // on Pre Bookings Completion, Error Code is equal to zero
                if (hotelReservationDetails.getErrorCode().equalsIgnoreCase("0")) {
                    // on Pre Bookings Completion, Rate Change is false and Successful is True
                    if (hotelReservationDetails.getRateChange().equalsIgnoreCase("False") && hotelReservationDetails.getSuccessful().equalsIgnoreCase("True")) {
                        // Error code "0" with RateChange "False" and Successful "True" is the only
                        // path to payment. The bundle reuses the "RDetail" key that onCreateView
                        // reads from the arguments.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RDetail", rDetail);
                        ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
                    } else if (hotelReservationDetails.getRateChange().equalsIgnoreCase("True")) {
                        // on Pre Bookings Completion, Rate Change is True
                        AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity()).create();
                        // Reached whenever RateChange is "True", whatever Successful holds,
                        // because this branch is tested before the Successful "False" branch.
                        mAlertDialog.setTitle("Booking Message");
                        mAlertDialog.setMessage("Base Fare has Changed, Do you continues with new price ? ");
                        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Go Back", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.continue_string), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        mAlertDialog.show();
                    } else if (hotelReservationDetails.getSuccessful().equalsIgnoreCase("False")) {
                        // on Pre Bookings Completion, Successfuly is False

                        AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity()).create();
                        // Reached when RateChange is not "True" and Successful is "False", meaning
                        // the room could not be held.
                        mAlertDialog.setTitle("Booking Message");
                        mAlertDialog.setMessage("Room is no more available ! ");
                        mAlertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Go Back", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Besides closing the dialog, this button leaves the checkout step
                                // through the host's back handling.
                                dialog.dismiss();
                                ((BaseFragmentActivity) getActivity()).onBackPressed();
                            }
                        });
                        mAlertDialog.show();

                    } else if (hotelReservationDetails != null) {
                        // Reached for error code "0" when neither flag matched a branch above. The
                        // description is shown only if it is non-empty; otherwise nothing happens.
                        if (!TextUtils.isEmpty(hotelReservationDetails.getErrorDescription()))
                            Utils.ShowErrorMessageDialog(getActivity(), hotelReservationDetails.getErrorDescription());
                    }
                } else if (hotelReservationDetails != null) {
                    // A non-zero error code shows the server's description when one is present and
                    // stays silent otherwise.
                    if (!TextUtils.isEmpty(hotelReservationDetails.getErrorDescription()))
                        Utils.ShowErrorMessageDialog(getActivity(), hotelReservationDetails.getErrorDescription());
                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object object) {

    }

    /**
     * on Cancelled Fragment Method When Back press pressed and already running Api
     */
    public void onCancelFragment() {
        // Cancels only a task that exists and is not already cancelled. Passing true lets the
        // underlying AsyncTask interrupt its running thread.
        if (authCommonTask != null && !authCommonTask.isCancelled()) {
            authCommonTask.cancel(true);
        }
    }

    @Override
    public void onCanceled() {

    }

    private final void focusOnView(final View view) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollview01.scrollTo(0, view.getBottom());
            }
        });
    }
}
