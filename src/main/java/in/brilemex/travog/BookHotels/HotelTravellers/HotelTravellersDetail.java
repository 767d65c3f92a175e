/*
 * Drives the hotel checkout step that comes before payment. It shows a hotel header with an image
 * slideshow and star rating, the stay dates, the number of nights and guests, one card per room
 * with a row for each guest, a price breakdown per room, and a contact email field. The RDetail
 * read from the fragment arguments is the shared state: guest rows write passenger data into it,
 * the request builders read it, and it is handed on in bundles. Pressing continue checks the guest
 * details. A guest user's email is then validated and registered through /ClientRegistration,
 * while a logged-in client goes straight to /Hotel_PreBooking. taskCompleted routes each response
 * by its request path, either chaining to the next request or asking the host BaseFragmentActivity
 * to show the next screen.
 */
package in.brilemex.travog.BookHotels.HotelTravellers;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.Adapters.ImageSlideAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CirclePageIndicator;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * As a click listener it handles the continue and back-arrow buttons. As an IAsyncTaskRunner it
 * receives the results of the AuthCommonTask requests it starts, and only taskCompleted acts on
 * them.
 */
public class HotelTravellersDetail extends Fragment implements
        View.OnClickListener, IAsyncTaskRunner {

    LinearLayout hotel_traveller_details_continue, ll_room_type_values,
            hotel_details_hotel_star_linear, location_below_line,
            overview_below_line, room_type_below_line;
    EditText edt_hotel_travellers_emailID;
    CustomTextView hotel_traveller_price_total, hotel_details_hotel_total_img_text,
            hotel_details_hotel_total_price_text,
            hotel_detail_choose_type_detail, hotel_detail_choose_type_Location,
            hotel_detail_choose_type_rate_and_room, txt_value_taxes_fees_fare,
            txt_value_grand_total,txt_header_name,txt_header_location;
    ViewPager pager;
    Timer timer;
    CirclePageIndicator indicator;
    /**
     * Backs the slideshow adapter, the "n/total" image counter and the wrap check in the slide
     * timer. It therefore always holds at least one entry once the header has been built, even if
     * that entry is an empty string.
     */
    ArrayList<String> HotelImageList = new ArrayList<>();
    HotelFeatureRS hotelFeatureRS;
    /**
     * Deserialized from the "RDetail" argument. Passenger objects inside it are updated by the
     * guest rows and by the logged-in client prefill, its client info is filled during email
     * validation and registration, and its total price may be replaced after a rate change.
     */
    RDetail rDetail;
    ImageSlideAdapter imageSlideAdapter;
    AuthCommonTask authCommonTask;
    ClientInfo clientInfo;
    /**
     * Running counters for passenger virtual IDs. Each new adult without an ID gets the next value
     * above 50000 (the first gets 50001), and each new child gets the next value above 70000. They
     * reset with each new fragment instance.
     */
    int AdultsID = 50000, ChildID = 70000;
    LinearLayout ll_room_detail_with_passenger;
    ScrollView scrollView_hotel_details;
    boolean directBack=false;
    RelativeLayout rl_back_arrow,rl_header_hotel;
    /**
     * Requires a BaseFragmentActivity host and arguments that contain a serializable "RDetail".
     * Without them the cast or the getSerializable result throws before any view is built.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.hotel_travellers_detail_layout, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        rDetail = (RDetail) getArguments().getSerializable("RDetail");
        rDetail.setIsbackPressed(true);
        Logger.d("onCreateView","Change object"+rDetail.getRateType());
        MapWidgetIds(view);
        return view;
    }

    /**
     * Cancelling the slide timer stops it from posting page changes to a pager whose view has been
     * destroyed. Nulling the field keeps a second destroy from cancelling it twice.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds the whole screen from rDetail and the activity's HotelsSearchParam. The order
     * matters: the header and slideshow come first, then the email and stay summary, then the room
     * cards with guest rows, and last the totals. AddRoomPriceDetails runs at the end because it
     * needs ll_room_type_values, which is mapped partway through.
     */
    private void MapWidgetIds(View view) {
        txt_header_name=(CustomTextView)view.findViewById(R.id.txt_header_name);
        txt_header_location=(CustomTextView)view.findViewById(R.id.txt_header_location);
        rl_back_arrow=(RelativeLayout)view.findViewById(R.id.rl_back_arrow);
        rl_header_hotel=(RelativeLayout)view.findViewById(R.id.rl_header_hotel);
        txt_header_name.setText(""+rDetail.getHotel().getHNm());
        // The address from the search parameters' hotel detail takes precedence over the hotel's
        // own location. The "" + prefix turns a null value into the text "null" rather than
        // throwing.
        if(((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail()!=null) {
            txt_header_location.setText("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail().getAddress());
        }else {
            txt_header_location.setText("" + rDetail.getHotel().getLocation());
        }
        rl_back_arrow.setOnClickListener(this);
        rl_header_hotel.setOnClickListener(this);
        clientInfo = ApplicationController.getInstance().getClientInfo();
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        AddHeaderViewExpandableListView(view);

        //PriceDetails and  Select Room Type Values
        hotel_traveller_price_total = (CustomTextView) view.findViewById(R.id.hotel_traveller_price_total);
        hotel_traveller_details_continue = (LinearLayout) view.findViewById(R.id.hotel_traveller_details_continue);
        hotel_traveller_details_continue.setOnClickListener(this);
        ll_room_type_values = (LinearLayout) view.findViewById(R.id.ll_room_type_values);
        edt_hotel_travellers_emailID = (EditText) view.findViewById(R.id.edt_hotel_travellers_emailID);
        //SetText For LoginClient and Guest
        if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getClientID())) {
            // For a logged-in client (non-empty client ID), a non-empty user email ID is shown
            // first and the plain email is the fallback. Either way the field is locked. If both
            // are null the field stays empty and editable.
            if (clientInfo.getUserEmailID() != null) {
                if (!clientInfo.getUserEmailID().equalsIgnoreCase("")) {
                    edt_hotel_travellers_emailID.setText(TextUtility.checkIsStringEmpty(clientInfo.getUserEmailID()));
                    edt_hotel_travellers_emailID.setEnabled(false);
                } else {
                    edt_hotel_travellers_emailID.setText(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                    edt_hotel_travellers_emailID.setEnabled(false);
                }
            } else if (clientInfo.getEmail() != null) {
                edt_hotel_travellers_emailID.setText(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                edt_hotel_travellers_emailID.setEnabled(false);
            }
        } else {
            // A guest sees the email last saved under "LoginAsGuest" and can change it.
            // CheckClientRegisterProcess saves the edited value back under that same key.
            String email = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
            edt_hotel_travellers_emailID.setText(TextUtility.checkIsStringEmpty(email));
            edt_hotel_travellers_emailID.setEnabled(true);
        }


        scrollView_hotel_details = (ScrollView) view.findViewById(R.id.scrollView_hotel_details);
        //Set CheckIn
        ((CustomTextView) view.findViewById(R.id.txt_checkin_value)).setText(
                DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDepartureDate()));
        //Set CheckOut
        ((CustomTextView) view.findViewById(R.id.txt_checkout_value)).setText(
                DateHelper.Search_E_MMM_d_yyyy(hotelsSearchParam.getHotelsSegment().getDestinationDate()));
        //Set no Of Nights
        long noOfNights = Utils.getNoOfNights(
                hotelsSearchParam.getHotelsSegment().getDepartureDate(),
                hotelsSearchParam.getHotelsSegment().getDestinationDate());

        // Any count of 1 or less, including 0, uses the singular string, so 3 nights formats the
        // plural string and 1 night the singular one.
        if (noOfNights > 1) {
            ((CustomTextView) view.findViewById(R.id.txt_no_of_nights_value)).setText(
                    String.format(getActivity().getResources().getString(R.string.checkOut_1_text_nights),noOfNights));
        } else {
            ((CustomTextView) view.findViewById(R.id.txt_no_of_nights_value)).setText(
                    String.format(getActivity().getResources().getString(R.string.checkOut_1_text_night),noOfNights));
        }
        //Set No Of Adult & Child
        int adultCount = 0, childCount = 0;
        // Totals the adults and children across all rooms in the search. For example, two rooms
        // with 2+1 and 1+0 guests give adultCount 3 and childCount 1.
        for (RoomOccupancy roomOccupancy : hotelsSearchParam.getRoom_Occupancy()) {
            {
                adultCount += roomOccupancy.getAdult().size();
                childCount += roomOccupancy.getChild().size();
            }
        }
        // Picks singular or plural for each part. For example, 3 adults and 1 child gives "3
        // Adults, 1 Child". If children are present but there are no adults, none of the branches
        // match and the label keeps its layout text.
        if(childCount>0) {
            if (adultCount == 1 && childCount > 1) {
                ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adult, " + childCount + " Children");
            } else if (adultCount > 1 && childCount == 1) {
                ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adults, " + childCount + " Child");
            } else if (adultCount > 1 && childCount > 1) {
                ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adults, " + childCount + " Children");
            } else if (adultCount == 1 && childCount == 1) {
                ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adult, " + childCount + " Child");
            }
        }else{
            // With no children the label shows only the adults. With zero adults as well, nothing
            // is set.
            if(adultCount>0){
                if(adultCount==1){
                    ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adult ");
                }else{
                    ((CustomTextView) view.findViewById(R.id.txt_guest_value)).setText(adultCount + " " + "Adults ");
                }
            }
        }

        //Select Type Room Added Dynamically
        ll_room_detail_with_passenger = (LinearLayout) view.findViewById(R.id.ll_room_detail_with_passenger);
        // Rate type "1" builds one card per selected-room entry and places the guest blocks of all
        // that entry's occupancies inside it. With two entries of two occupancies each, this gives
        // "Room 1" and "Room 2".
        if (rDetail.getRateType().equalsIgnoreCase("1")) {
            int i = 0;
            for (Map.Entry<String, RD_Passenger> entry : (rDetail.getChooseSelectRoom().entrySet())) {
                ViewGroup viewGroup = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_checkout_room_detail, null, false);
                viewGroup.setTag(entry);
                CustomTextView hotel_checkout_room_number_text = (CustomTextView) viewGroup.findViewById(R.id.hotel_checkout_room_number_text);
                hotel_checkout_room_number_text.setText("Room " + " " + ++i);
                LinearLayout hotel_checkout_room_passenger_linear = (LinearLayout) viewGroup.findViewById(R.id.hotel_checkout_room_passenger_linear);
                hotel_checkout_room_passenger_linear.setTag(entry.getValue().getRoomOccupancy());
                for (RoomOccupancy roomOccupancy : entry.getValue().getRoomOccupancy()) {
                    int adultSize = roomOccupancy.getAdult().size();
                    int childSize = roomOccupancy.getChild().size();
                    // i - 1 is the zero-based card index. LoadRoomOccupancyDetail treats index 0
                    // as the room whose first adult is the lead guest. The adult and child
                    // numbering restarts at 1 for every occupancy.
                    hotel_checkout_room_passenger_linear.addView(LoadRoomOccupancyDetail(roomOccupancy, i - 1, 1, 1));
                }
                ll_room_detail_with_passenger.addView(viewGroup);
            }
        } else if (rDetail.getRateType().equalsIgnoreCase("2")) {
            // Rate type "2" builds one card per occupancy instead, numbered continuously across
            // entries. Two entries of two occupancies each therefore give "Room 1" through "Room
            // 4", and only the first card gets index 0. Any rate type other than 1, 2 or 3 builds
            // no room cards.
            int i = 0;
            for (Map.Entry<String, RD_Passenger> entry : (rDetail.getChooseSelectRoom().entrySet())) {
                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                for (RoomOccupancy roomOccupancy : entry.getValue().getRoomOccupancy()) {
                    int adultSize = roomOccupancy.getAdult().size();
                    int childSize = roomOccupancy.getChild().size();
                    ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.item_checkout_room_detail, null, false);
                    viewGroup.setTag(entry);
                    CustomTextView hotel_checkout_room_number_text = (CustomTextView) viewGroup.findViewById(R.id.hotel_checkout_room_number_text);
                    hotel_checkout_room_number_text.setText("Room " + " " + ++i);
                    LinearLayout hotel_checkout_room_passenger_linear = (LinearLayout) viewGroup.findViewById(R.id.hotel_checkout_room_passenger_linear);
                    hotel_checkout_room_passenger_linear.setTag(entry.getValue().getRoomOccupancy());
                    hotel_checkout_room_passenger_linear.addView(LoadRoomOccupancyDetail(roomOccupancy, i - 1, 1, 1));
                    ll_room_detail_with_passenger.addView(viewGroup);
                }
            }
        } else if (rDetail.getRateType().equalsIgnoreCase("3")) {
            // Rate type "3" lays out its cards the same way as type "2". The type only makes a
            // difference in AddRoomPriceDetails, where the room label shows an occupancy count.
            int i = 0;
            for (Map.Entry<String, RD_Passenger> entry : (rDetail.getChooseSelectRoom().entrySet())) {
                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                for (RoomOccupancy roomOccupancy : entry.getValue().getRoomOccupancy()) {
                    int adultSize = roomOccupancy.getAdult().size();
                    int childSize = roomOccupancy.getChild().size();
                    ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.item_checkout_room_detail, null, false);
                    viewGroup.setTag(entry);
                    CustomTextView hotel_checkout_room_number_text = (CustomTextView) viewGroup.findViewById(R.id.hotel_checkout_room_number_text);
                    hotel_checkout_room_number_text.setText("Room " + " " + ++i);
                    LinearLayout hotel_checkout_room_passenger_linear = (LinearLayout) viewGroup.findViewById(R.id.hotel_checkout_room_passenger_linear);
                    hotel_checkout_room_passenger_linear.setTag(entry.getValue().getRoomOccupancy());
                    hotel_checkout_room_passenger_linear.addView(LoadRoomOccupancyDetail(roomOccupancy, i - 1, 1, 1));
                    ll_room_detail_with_passenger.addView(viewGroup);
                }
            }
        }
        //Set Conversion Amount
        String currencyCode = ((BaseFragmentActivity) getActivity()).
                getHotelsSearchParam().getCurrency().getCurrencyCode();
        // The number of decimal places passed to DateHelper.getRoundOff for every amount on this
        // screen.
        int decimalFormat = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getDecimalFormat();
        txt_value_grand_total=(CustomTextView)view.findViewById(R.id.txt_value_grand_total);
        // The total is converted with the hotel header's ROE before rounding. Html.fromHtml lets
        // the currency code carry HTML, such as an entity for a currency symbol. The same value is
        // shown both in the summary and on the continue bar.
        txt_value_grand_total.setText(Html.fromHtml(currencyCode) + " " + DateHelper.getRoundOff(Utils.getPriceInDouble("" + rDetail.getTotalPrice(), rDetail.getHheader().getROE()), decimalFormat));
        hotel_traveller_price_total.setText(Html.fromHtml(currencyCode) + " " + DateHelper.getRoundOff(Utils.getPriceInDouble("" + rDetail.getTotalPrice(), rDetail.getHheader().getROE()), decimalFormat));
        AddRoomPriceDetails();
    }


    /**
     * Adds one price row for each Room in each selected entry. Each row shows the room name, the
     * meal type, the converted room total and the converted taxes plus other charges, using the
     * same currency and ROE as the grand total.
     */
    private void AddRoomPriceDetails() {
        String currencyCode = ((BaseFragmentActivity) getActivity()).
                getHotelsSearchParam().getCurrency().getCurrencyCode();
        // Counts rooms across all entries, so the second room of the second entry is labelled
        // "Room 3" when the first entry had two rooms.
        int Roomindex = 0;
        for (Map.Entry<String, RD_Passenger> entry : (rDetail.getChooseSelectRoom().entrySet())) {
            for (Room room : entry.getValue().getRoom()) {
                ++Roomindex;
                View room_type_layout = LayoutInflater.from(getActivity()).inflate(R.layout.room_type_layout, null);
                // This branch reads the rate type from the hotel object, whereas onCreateView
                // reads it from rDetail itself. For type "3" the label gives the entry's occupancy
                // count rather than a running room number.
                if(rDetail.getHotel().getRateType().equalsIgnoreCase("3")){
                    int RoomOccupancySize=entry.getValue().getRoomOccupancy().size();
                    // An entry with no occupancies falls through both checks and leaves the label
                    // as inflated.
                    if(RoomOccupancySize>1) {
                        ((CustomTextView) room_type_layout.findViewById(R.id.txt_room_number))
                                .setText((entry.getValue().getRoomOccupancy().size()) + " Rooms ");
                    }else if(RoomOccupancySize == 1){
                        ((CustomTextView) room_type_layout.findViewById(R.id.txt_room_number))
                                .setText((entry.getValue().getRoomOccupancy().size()) + " Room ");
                    }
                }else{
                    ((CustomTextView) room_type_layout.findViewById(R.id.txt_room_number))
                            .setText("Room " + Roomindex);
                }
                ((CustomTextView) room_type_layout.findViewById(R.id.txt_room_name))
                        .setText(room.getRNm());
                ((CustomTextView) room_type_layout.findViewById(R.id.txt_meal_type))
                        .setText(room.getBBNm());
                int decimalFormat = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getDecimalFormat();
                ((CustomTextView) room_type_layout.findViewById(R.id.txt_room_name_value))
                        .setText(Html.fromHtml(currencyCode) + " "
                                + DateHelper.getRoundOff(Utils.getPriceInDouble(TextUtility.checkIsStringDoubleEmpty(room.getTGRoom()), rDetail.getHheader().getROE()), decimalFormat));
                // Taxes and other charges are added before conversion. For example, a tax of 120.5
                // and other charges of 30 give 150.5, which is then converted with ROE and
                // rounded. The helper's output must parse as a double, or parseDouble throws
                // NumberFormatException.
                double BasicFare = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(room.getTax()))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(room.getOtherCharges()));
                // A zero sum shows "NA" rather than a zero amount.
                if (BasicFare != 0) {
                    ((CustomTextView) room_type_layout.findViewById(R.id.txt_value_taxes_fees_fare))
                            .setText(Html.fromHtml(currencyCode) + " "
                                    + DateHelper.getRoundOff(Utils.getPriceInDouble("" + BasicFare, rDetail.getHheader().getROE()), decimalFormat));
                } else {
                    ((CustomTextView) room_type_layout.findViewById(R.id.txt_value_taxes_fees_fare)).setText("NA");
                }
                ll_room_type_values.addView(room_type_layout);
            }
        }
    }


    //Star rating views for the hotel header
    void AddStartCountView() {
        // Clearing the old stars first means that rebuilding the header never leaves more than
        // five star views.
        if (hotel_details_hotel_star_linear.getChildCount() > 0)
            hotel_details_hotel_star_linear.removeAllViews();
        // Always exactly five stars, each placed with a 2-pixel left margin.
        for (int i = 0; i < 5; i++) {
            ViewGroup viewGroup = (ViewGroup) getActivity().getLayoutInflater()
                    .inflate(R.layout.item_hotel_list_star_rating, null, false);
            ImageView hotel_list_filter_image_star_rating = (ImageView) viewGroup.findViewById(R.id.hotel_list_filter_star_rating_image);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(2, 0, 0, 0);
            viewGroup.setLayoutParams(layoutParams);
            if (rDetail.getHotel().getStarCount() == 0 || rDetail.getHotel().getStarCount() == -1)
                hotel_list_filter_image_star_rating.setBackgroundResource(R.drawable.icon_star_dull);
            // Stars whose index is below the count are filled and the rest are disabled. A count
            // of 3 gives three filled stars followed by two disabled ones.
            if (rDetail.getHotel().getStarCount() > i)
                hotel_list_filter_image_star_rating.setBackgroundResource(R.drawable.icon_star_fill);
            else
                hotel_list_filter_image_star_rating.setBackgroundResource(R.drawable.icon_star_disable);
            hotel_details_hotel_star_linear.addView(viewGroup);
        }
    }

    //Hotel header with image slider and page indicator
    void AddHeaderViewExpandableListView(View view) {
        // Sets up the top of the screen: the hotel name, the star row (built only if it is still
        // empty) and the image slider, with its page indicator and an "n/total" counter.
        indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        hotel_details_hotel_total_img_text = (CustomTextView) view.findViewById(R.id.hotel_details_hotel_total_img_text);
        ((CustomTextView) view.findViewById(R.id.hotel_details_hotel_name_text)).setText(rDetail.getHotel().getHNm());
        hotel_details_hotel_star_linear = (LinearLayout) view.findViewById(R.id.hotel_details_hotel_star_linear);
        if (hotel_details_hotel_star_linear.getChildCount() == 0)
            AddStartCountView();

        String HotelViewImageValue = "0/0";

        // Image sources in order of preference: the feature response's image list, then the
        // hotel's single image URL if it is not empty and not the literal text "null", and finally
        // a single empty entry so the adapter still has one page.
        if (rDetail != null && rDetail.getHotelFeatureRS() != null && rDetail.getHotelFeatureRS().getHotelImages() != null
                && rDetail.getHotelFeatureRS().getHotelImages().size() > 0) {
            HotelImageList.addAll(rDetail.getHotelFeatureRS().getHotelImages());
            // Only a list with more than one image shows the indicator and starts the counter at
            // "1/size". A one-image feature list hides the indicator and shows "0/0".
            if (HotelImageList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                HotelViewImageValue = "1" + "/" + HotelImageList.size();
            } else {
                indicator.setVisibility(View.GONE);
                HotelViewImageValue = "0/0";
            }
        } else if (!TextUtils.isEmpty(rDetail.getHotel().getHImg()) &&
                !rDetail.getHotel().getHImg().equalsIgnoreCase("null")) {
            // A single fallback image still shows the indicator, and the counter reads "1/1".
            HotelImageList.add(rDetail.getHotel().getHImg());
            indicator.setVisibility(View.VISIBLE);
            HotelViewImageValue = "1" + "/" + HotelImageList.size();
        } else {
            // The empty entry gives the pager one page to display. The counter reads "0/0", and
            // INVISIBLE hides the indicator while keeping its space in the layout.
            HotelImageList.add("");
            indicator.setVisibility(View.INVISIBLE);
            HotelViewImageValue = "0/0";
        }

        hotel_details_hotel_total_img_text.setText(HotelViewImageValue);
        pager = (ViewPager) view.findViewById(R.id.pager);
        // The adapter receives the HotelImageList built above, so the pages, the counter total and
        // the slide wrap all work from the same list.
        imageSlideAdapter = new ImageSlideAdapter(getActivity(), HotelImageList);
        pager.setAdapter(imageSlideAdapter);
        // The slideshow starts after the adapter is attached, because its timer calls
        // setCurrentItem on this pager.
        slideHotelImages();
        indicator.setViewPager(pager);
        // Returning false leaves the touch unconsumed, so the pager still handles swipes itself.
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The listener is set on the indicator after it is bound to the pager, and it keeps the
        // counter in step with the page as the pages change. Page 0 out of 4 shows "1/4".
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hotel_details_hotel_total_img_text.setText((position + 1) + "/" + HotelImageList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hotel_traveller_details_continue) {
            // Pre-booking starts only when every adult and child has the required fields and the
            // client has an ID. A guest without a client ID is validated and registered first.
            if (CheckAdultValueFillStatus()) {
                if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getClientID())) {
                    HotelPreBookingInformation();
                } else if (EmailID_Validation()) {
                    CheckClientRegisterProcess();
                }
            }
        } else if (id == R.id.rl_back_arrow) {
            ((BaseFragmentActivity) getActivity()).onBackPressed();
        }
    }


    private boolean CheckChildValueFillStatus() {
        boolean status = false;
        for (Map.Entry<String, RD_Passenger> detailsMap : (rDetail.getChooseSelectRoom().entrySet())) {
            status = false;
            for (RoomOccupancy roomOccupancy : detailsMap.getValue().getRoomOccupancy()) {
                for (int i = 0; i < roomOccupancy.getChild().size(); i++) {
                    Passenger passenger = (Passenger) roomOccupancy.getChild().get(i);
                    if (TextUtils.isEmpty(passenger.getTitle()) || TextUtils.isEmpty(passenger.getFirstName()) ||
                            TextUtils.isEmpty(passenger.getLastName())  || TextUtils.isEmpty(passenger.getDob())) {
                        status = false;
                        Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_error_message_please_provide_child_details));
                        scrollView_hotel_details.fullScroll(ScrollView.FOCUS_DOWN);
                        return status;
                    } else {
                        status = true;
                    }
                }
            }
        }
        return status;
    }


    private boolean CheckChildValueViewStatus() {
        boolean status = false;
        if (ll_room_detail_with_passenger != null && ll_room_detail_with_passenger.getChildCount() > 0) {
            int ll_room_detail_with_passengerSize = ll_room_detail_with_passenger.getChildCount();
            for (int i = 0; i < ll_room_detail_with_passengerSize; i++) {
                View view = ll_room_detail_with_passenger.getChildAt(i);
                LinearLayout hotel_checkout_room_passenger_linear = (LinearLayout) view.findViewById(R.id.hotel_checkout_room_passenger_linear);
                if (hotel_checkout_room_passenger_linear != null) {
                    LinearLayout ll_child_parent_linear = (LinearLayout) hotel_checkout_room_passenger_linear.findViewById(R.id.ll_child_parent_linear);
                    CustomTextView childTextViewStatus = (CustomTextView) ll_child_parent_linear.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
                    String childTextView = childTextViewStatus.getText().toString();
                    if (!TextUtils.isEmpty(childTextView)) {
                        if (childTextView.contains("Child")) {
                            ImageView hotel_checkout_room_passenger_image = (ImageView) ll_child_parent_linear.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                            hotel_checkout_room_passenger_image.setBackgroundResource(R.drawable.icon_error);
                            status = false;
                        } else if (childTextView.contains("Adult")) {
                            ImageView hotel_checkout_room_passenger_image = (ImageView) ll_child_parent_linear.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                            hotel_checkout_room_passenger_image.setBackgroundResource(R.drawable.icon_error);
                            status = false;
                        } else {
                            ImageView hotel_checkout_room_passenger_image = (ImageView) ll_child_parent_linear.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                            hotel_checkout_room_passenger_image.setImageResource(R.drawable.icon_green_check);
                            status = true;
                        }
                    }
                }
            }
        }
        return status;
    }


    private boolean CheckAdultValueViewStatus() {
        boolean status = false;
        if (ll_room_detail_with_passenger != null && ll_room_detail_with_passenger.getChildCount() > 0) {
            int ll_room_detail_with_passengerSize = ll_room_detail_with_passenger.getChildCount();
            for (int i = 0; i < ll_room_detail_with_passengerSize; i++) {
                View view = ll_room_detail_with_passenger.getChildAt(i);
                LinearLayout hotel_checkout_room_passenger_linear = (LinearLayout) view.findViewById(R.id.hotel_checkout_room_passenger_linear);
                if (hotel_checkout_room_passenger_linear != null) {
                    LinearLayout ll_child_parent_linear = (LinearLayout) hotel_checkout_room_passenger_linear.findViewById(R.id.ll_child_parent_linear);
                    for (int j = 0; j < ll_child_parent_linear.getChildCount(); j++) {
                        View ll_childView = ll_child_parent_linear.getChildAt(j);
                        CustomTextView adultTextViewStatus = (CustomTextView) ll_childView.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
                        String adultTextView = adultTextViewStatus.getText().toString();
                        if (!TextUtils.isEmpty(adultTextView)) {
                            if (adultTextView.contains("Adult")) {
                                ImageView hotel_checkout_room_passenger_image = (ImageView) ll_childView.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                                hotel_checkout_room_passenger_image.setBackgroundResource(R.drawable.icon_error);
                                status = false;
                            } else if (adultTextView.contains("Child")) {
                                ImageView hotel_checkout_room_passenger_image = (ImageView) ll_childView.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                                hotel_checkout_room_passenger_image.setBackgroundResource(R.drawable.icon_error);
                                status = false;
                            } else {
                                ImageView hotel_checkout_room_passenger_image = (ImageView) ll_childView.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
                                hotel_checkout_room_passenger_image.setImageResource(R.drawable.icon_green_check);
                                status = true;
                            }
                        }
                    }
                }
            }
        }
        return status;
    }


    /**
     * The check the continue button uses. It walks every entry, occupancy, adult and child. Adults
     * need a title, first name and last name; children also need a date of birth. At the first gap
     * it shows the adult or child error, scrolls to the bottom and returns false.
     */
    private boolean CheckAdultValueFillStatus() {
        boolean status = false;
        for (Map.Entry<String, RD_Passenger> detailsMap : (rDetail.getChooseSelectRoom().entrySet())) {
            // The status is reset for each entry. The final result therefore reflects only the
            // last entry: if that entry holds no passengers, the method returns false even when
            // every earlier passenger was complete.
            status = false;
            for (RoomOccupancy roomOccupancy : detailsMap.getValue().getRoomOccupancy()) {
                for (int i = 0; i < roomOccupancy.getAdult().size(); i++) {
                    Passenger passenger = (Passenger) roomOccupancy.getAdult().get(i);
                    if (TextUtils.isEmpty(passenger.getTitle()) || TextUtils.isEmpty(passenger.getFirstName()) ||
                            TextUtils.isEmpty(passenger.getLastName())) {
                        status = false;
                        Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_error_message_please_provide_adult_details));
                        scrollView_hotel_details.fullScroll(ScrollView.FOCUS_DOWN);
                        return status;
                    }
                    status = true;
                }
                for (int i = 0; i < roomOccupancy.getChild().size(); i++) {
                    Passenger passenger = (Passenger) roomOccupancy.getChild().get(i);
                    // Date of birth is required only for children. A child row can show the green
                    // check built in LoadRoomOccupancyDetail and still fail here.
                    if (TextUtils.isEmpty(passenger.getTitle()) || TextUtils.isEmpty(passenger.getFirstName()) ||
                            TextUtils.isEmpty(passenger.getLastName())  || TextUtils.isEmpty(passenger.getDob())) {
                        Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_error_message_please_provide_child_details));
                        scrollView_hotel_details.fullScroll(ScrollView.FOCUS_DOWN);
                        status = false;
                        return status;
                    } else {
                        status = true;
                    }
                }
            }
        }
        // Reached only when no passenger failed. It is true if the last entry had at least one
        // adult or child.
        return status;
    }

    /**
     * Shows a loading dialog, builds the pre-booking XML from the search parameters and rDetail,
     * and posts it under the "HotelBooking" key to /Hotel_PreBooking. The reply is handled in the
     * "/Hotel_PreBooking" branch of taskCompleted, which checks the same path string.
     */
    public void HotelPreBookingInformation() {
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        String requestXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelPreBookingXml(getActivity(), hotelsSearchParam, rDetail);
        Logger.d("Hotel_PreBooking_Parameter", "::" + requestXml);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("HotelBooking", requestXml);
        authCommonTask = new AuthCommonTask(getActivity(), HotelTravellersDetail.this, "/Hotel_PreBooking", loadingDialog);
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    //Adults & Child
    private LinearLayout LoadRoomOccupancyDetail(final RoomOccupancy roomOccupancy, int RoomIndex, int AdultIndex, int ChildIndex) {
        // Builds the guest block for one occupancy: one clickable row per adult, then one per
        // child. Along the way it updates each Passenger in place, setting its symbol code, lead
        // flag and virtual ID, and sometimes prefilling it from the logged-in client. AdultIndex
        // and ChildIndex are the numbers shown in the placeholder text.
        ViewGroup viewGroup = (ViewGroup) getActivity().getLayoutInflater()
                .inflate(R.layout.item_child_parent_linear, null, false);
        LinearLayout ll_child_parent_linear = (LinearLayout) viewGroup.findViewById(R.id.ll_child_parent_linear);
        // The occupancy is stored as the block's tag so that code holding the view can get back to
        // the passenger data behind it.
        ll_child_parent_linear.setTag(roomOccupancy);
        for (int i = 0; i < roomOccupancy.getAdult().size(); i++) {
            final ViewGroup viewGroup1 = (ViewGroup) getActivity().getLayoutInflater()
                    .inflate(R.layout.item_room_passenger_adult11, null, false);
            final Passenger passenger = (Passenger) roomOccupancy.getAdult().get(i);
            // Sets the adult symbol code on every row build, so the code is present even on
            // passengers that arrive from earlier screens without it.
            passenger.setSymbol(StaticConstant.ADULT_CODE);
            // Only the first adult of a block built with RoomIndex 0 becomes the lead guest. If
            // that adult has no first or last name and a client is logged in, the client's profile
            // is copied into it.
            if (i == 0 && RoomIndex == 0) {
                if (TextUtils.isEmpty(passenger.getFirstName()) || TextUtils.isEmpty(passenger.getLastName())) {
                    ClientInfo clientInfo = ApplicationController.getInstance().getClientInfo();
                    if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getClientID())) {
                        passenger.setTitle(clientInfo.getTitle());
                        passenger.setFirstName(clientInfo.getFName());
                        passenger.setLastName(clientInfo.getLName());
                        if (!TextUtils.isEmpty(clientInfo.getEmail())) {
                            passenger.setEmailAddress(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                        } else {
                            // When the logged-in client has no email, the email already stored in
                            // rDetail's client info is used instead.
                            passenger.setEmailAddress(rDetail.getClientInfo().getEmail());
                        }
                        passenger.setISDCode(TextUtility.checkIsStringEmpty(clientInfo.getISDCode()));
                        passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        // The client ID is parsed as an int and becomes the passenger ID. A
                        // non-numeric ID throws NumberFormatException here.
                        passenger.setId(Integer.parseInt(clientInfo.getClientID()));

                        //Added For Client Information
                        if (TextUtils.isEmpty(rDetail.getClientInfo().getTitle())) {
                            // Only the blank fields of rDetail's client info are filled from the
                            // prefilled lead passenger, so values entered earlier are kept.
                            rDetail.getClientInfo().setTitle(passenger.getTitle());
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
                        // The country code comes from the logged-in client, or from the app's user
                        // info when the client has none.
                        if (!TextUtils.isEmpty(clientInfo.getCountryCode())) {
                            rDetail.getClientInfo().setCountryCode(clientInfo.getCountryCode());
                        } else if (TextUtils.isEmpty(clientInfo.getCountryCode())) {
                            rDetail.getClientInfo().setCountryCode(ApplicationController.getInstance().getUserInfo().getCountry_code());
                        }

                    }
                }
                // The lead flag is set on every build, so rebuilding the rows always marks exactly
                // this adult as lead within the block.
                passenger.setLead(1);
            } else {
                passenger.setLead(0);
            }
            // A passenger keeps a virtual ID once it has one, so rebuilding the rows does not
            // renumber guests. Only a 0 ID takes the next counter value.
            if (passenger.getVirtualid() == 0) {
                passenger.setVirtualid(++AdultsID);
            }

            viewGroup1.setTag(passenger);
            LinearLayout ll_adult = (LinearLayout) viewGroup1.findViewById(R.id.ll_adult);
            CustomTextView hotel_checkout_room_passenger_symbol_text = (CustomTextView) viewGroup1.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
            ImageView hotel_checkout_room_passenger_symbol_image = (ImageView) viewGroup1.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
            // A row with a title, first name and last name shows the full name in black with a
            // green check. Any other row shows a numbered placeholder and a grey arrow that
            // invites the user to tap it.
            if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName())) {
                hotel_checkout_room_passenger_symbol_text.setTextColor(getActivity().getResources().getColor(R.color.black));
                hotel_checkout_room_passenger_symbol_text.setText(passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName());
                hotel_checkout_room_passenger_symbol_image.setBackgroundResource(R.drawable.icon_green_check);
            } else {
                // The placeholder string is formatted with the running adult number, such as 1 for
                // the first adult and 2 for the second in this occupancy.
                hotel_checkout_room_passenger_symbol_text.setText(String.format(getString(R.string.room_number_picker_adult_detail_text), "" + (AdultIndex)));
                hotel_checkout_room_passenger_symbol_image.setBackgroundResource(R.drawable.ic_arrow_right_grey);
            }
            ll_child_parent_linear.addView(viewGroup1);
            // The number is copied into a final local because the click handler runs later, after
            // AdultIndex has moved on.
            final int adultNumber = AdultIndex;
            // Tapping a row opens the guest detail screen through the host activity. It passes
            // this Passenger, the whole rDetail, the row's title and OnBack=false.
            ll_adult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Passenger", (Passenger) passenger);
                    bundle.putSerializable("RDetail", rDetail);
                    bundle.putString("Title", String.format(getString(R.string.room_number_picker_adult_detail_text), "" + (adultNumber)));
                    bundle.putBoolean("OnBack", false);
                    ((BaseFragmentActivity) getActivity()).HotelGuestDetailManuallyFragment(bundle);
                }
            });
            // Advances the number for the next adult. It is not shared across calls, because every
            // caller passes 1.
            AdultIndex++;
        }

        // Children follow the adults in the same block. They get the child symbol code, IDs from
        // 70001 upward and their own numbering that starts at ChildIndex, but they never get the
        // lead flag or a prefill.
        for (int j = 0; j < roomOccupancy.getChild().size(); j++) {
            final Passenger passenger = (Passenger) roomOccupancy.getChild().get(j);
            final ViewGroup viewGroup2 = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_room_passenger_child11, null, false);
            viewGroup2.setTag(passenger);
            passenger.setSymbol(StaticConstant.CHILD_CODE);
            if (passenger.getVirtualid() == 0) {
                passenger.setVirtualid(++ChildID);
            }
            LinearLayout ll_child = (LinearLayout) viewGroup2.findViewById(R.id.ll_child);
            CustomTextView hotel_checkout_room_passenger_symbol_text = (CustomTextView) viewGroup2.findViewById(R.id.hotel_checkout_room_passenger_symbol_text);
            ImageView hotel_checkout_room_passenger_symbol_image = (ImageView) viewGroup2.findViewById(R.id.hotel_checkout_room_passenger_symbol_image);
            // A child row gets the check mark from its title and names alone. The date of birth is
            // checked only in CheckAdultValueFillStatus.
            if (!TextUtils.isEmpty(passenger.getTitle()) && !TextUtils.isEmpty(passenger.getFirstName()) && !TextUtils.isEmpty(passenger.getLastName())) {
                hotel_checkout_room_passenger_symbol_text.setTextColor(getActivity().getResources().getColor(R.color.black));
                hotel_checkout_room_passenger_symbol_text.setText(passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName());
                hotel_checkout_room_passenger_symbol_image.setBackgroundResource(R.drawable.icon_green_check);
            } else {
                hotel_checkout_room_passenger_symbol_text.setText(String.format(getString(R.string.room_number_picker_child_detail_text), "" + (ChildIndex)));
                hotel_checkout_room_passenger_symbol_image.setBackgroundResource(R.drawable.ic_arrow_right_grey);
            }
            // A final copy for the click handler, for the same reason as adultNumber.
            final int childNumber = ChildIndex;
            ll_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Passenger", (Passenger) passenger);
                    bundle.putSerializable("RDetail", rDetail);
                    bundle.putString("Title", String.format(getString(R.string.room_number_picker_child_detail_text), "" + (childNumber)));
                    bundle.putBoolean("OnBack", false);
                    ((BaseFragmentActivity) getActivity()).HotelGuestDetailManuallyFragment(bundle);
                }
            });
            ll_child_parent_linear.addView(viewGroup2);
            ChildIndex++;
        }
        ll_child_parent_linear.setTag(roomOccupancy);
        return ll_child_parent_linear;
    }


    public boolean onCancelFragment() {
        return false;
    }

    @Override
    public void onCanceled() {

    }

    /**
     * All request results arrive here. Nothing happens if the fragment is no longer attached.
     * Otherwise the handling is chosen by comparing ResultMessage.TYPE with the paths passed to
     * AuthCommonTask: pre-booking leads to payment, registration leads to pre-booking, and booking
     * leads to the confirmation screen or the error screen.
     */
    @Override
    public void taskCompleted(Object response) {
        if (getActivity() != null) {
            if (response instanceof ResultMessage) {
                ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar("",false,true);
                // The host's error snackbar is updated with empty text before any result is
                // handled.
                ResultMessage resultMessage = (ResultMessage) response;
                if (resultMessage.TYPE.equalsIgnoreCase("/Hotel_PreBooking")) {
                    final HotelReservationDetails hotel_preBooking = (HotelReservationDetails) resultMessage.RESULT_OBJECT;
                    // The null check comes first so that getErrorCode is never called on a missing
                    // result. Only error code "0" is treated as a valid pre-booking reply.
                    if (hotel_preBooking != null && hotel_preBooking.getErrorCode().equalsIgnoreCase("0")) {
                        // If the rate is unchanged and the pre-booking succeeded, the flow goes
                        // straight to the payment fragment with the current rDetail.
                        if (hotel_preBooking.getRateChange().equalsIgnoreCase("False") && hotel_preBooking.getSuccessful().equalsIgnoreCase("True")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("RDetail", rDetail);
                            ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
                        } else if (hotel_preBooking.getRateChange().equalsIgnoreCase("True")) {
                            // A changed rate asks the user to choose before continuing. Its
                            // message says that the base fare has changed.
                            AlertDialog.Builder alertDialog =
                                    new AlertDialog.Builder(getActivity());
                            final AlertDialog dialog = alertDialog.create();
                            dialog.setTitle("Booking Message");
                            dialog.setMessage("Base Fare has Changed, Do you continues with new price ? ");
                            // "Go Back" only closes the dialog, leaving the user on this screen
                            // with the old total.
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Go Back",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog2, int position) {
                                            dialog2.dismiss();
                                        }
                                    });
                            // "Continues" copies the new total from the response's rDetail into
                            // this rDetail before opening payment, so payment works from the
                            // updated price.
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Continues",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog2, int position) {
                                            dialog2.dismiss();
                                            rDetail.setTotalPrice(hotel_preBooking.getrDetail().getTotalPrice());
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("RDetail", rDetail);
                                            ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
                                        }
                                    });
                            dialog.show();
                        } else if (hotel_preBooking.getSuccessful().equalsIgnoreCase("False")) {
                            // A failed pre-booking reports that the room is no longer available.
                            // Its only button closes the dialog and leaves this screen through the
                            // host's back handling.
                            AlertDialog.Builder alertDialog =
                                    new AlertDialog.Builder(getActivity());
                            final AlertDialog dialog = alertDialog.create();
                            dialog.setTitle("Booking Message");
                            dialog.setMessage("Room is no more available ! ");
                            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Go Back",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((BaseFragmentActivity) getActivity()).onBackPressed();
                                        }
                                    });
                            dialog.show();
                        } else {
                            // Any other combination of flags falls back to the server's error
                            // description. If that description is empty, nothing is shown.
                            if (hotel_preBooking != null && !TextUtils.isEmpty(hotel_preBooking.getErrorDescription()))
                                Utils.ShowErrorMessageDialog(getActivity(), hotel_preBooking.getErrorDescription());
                        }
                    } else {
                        // An error code other than "0", or no result at all, shows the server's
                        // description when there is one and the generic server-error text
                        // otherwise.
                        if (hotel_preBooking != null && !TextUtils.isEmpty(hotel_preBooking.getErrorDescription()))
                            Utils.ShowErrorMessageDialog(getActivity(), hotel_preBooking.getErrorDescription());
                        else
                            Utils.ShowErrorMessageDialog(getActivity(),
                                    getResources().getString(R.string.error_dialog_server_error));
                    }
                } else if (resultMessage.TYPE.equalsIgnoreCase("/ClientRegistration")) {
                    // On a successful guest registration, the returned client ID and the email
                    // saved under "LoginAsGuest" are stored in rDetail's client info, and then
                    // pre-booking starts. A failure shows the error description if there is one.
                    ClientInfo clientInfo = (ClientInfo) resultMessage.RESULT_OBJECT;
                    if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                        rDetail.getClientInfo().setEmail(PreHelper.getStoredString(getActivity(), "LoginAsGuest"));
                        rDetail.getClientInfo().setClientID(clientInfo.getClientID());
                        HotelPreBookingInformation();
                    } else if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription()))
                        Utils.ShowErrorMessageDialog(getActivity(), clientInfo.getErrorDescription());
                } else if (resultMessage.TYPE.equalsIgnoreCase("/Hotel_Booking")) {
                    // The result of the booking request sent by HotelBookingInformation.
                    Logger.i("Hotel_BookingRes>", "" + resultMessage.RESPONSE);
                    final HotelReservationDetails hotelSearchRS = (HotelReservationDetails) resultMessage.RESULT_OBJECT;
                    if (getActivity() != null) {
                        // Navigation is posted to the UI thread through runOnUiThread, after a
                        // second check that the activity is still there.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An error code of "0" or an empty error code counts as success.
                                // The booking result is linked to rDetail and passed to the
                                // confirmation fragment.
                                if (hotelSearchRS != null && (hotelSearchRS.getErrorCode().equalsIgnoreCase("0") ||
                                        TextUtils.isEmpty(hotelSearchRS.getErrorCode()))) {
                                    hotelSearchRS.setrDetail(rDetail);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("HotelReservationDetails", hotelSearchRS);
                                    ((BaseFragmentActivity) getActivity()).HotelCheckout3Fragment(bundle);
                                } else {
                                    if (hotelSearchRS != null && !TextUtils.isEmpty(hotelSearchRS.getErrorDescription())) {
                                        // Both failure cases set directBack and show the host's
                                        // checkout error, whether or not the server sent a
                                        // description.
                                        directBack = true;
                                        ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                                    } else {
                                        directBack = true;
                                        ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Task errors, progress and start events are not acted on in this fragment. Only taskCompleted
     * drives the flow.
     */
    @Override
    public void taskErrorMessage(Object ErrorMessage) {

    }

    @Override
    public void taskProgress(Object progressValue) {

    }

    @Override
    public void taskStarting() {

    }


    //Validate Email
    public boolean EmailID_Validation() {
        if (edt_hotel_travellers_emailID.getText().toString().length() > 0 &&
                Patterns.EMAIL_ADDRESS.matcher(edt_hotel_travellers_emailID.getText().toString()).matches()) {
            // rDetail's client info is created if it is missing, so CheckClientRegisterProcess can
            // read its ISD code and phone without a null client object.
            ClientInfo clientInfo = rDetail.getClientInfo();
            if (clientInfo == null)
                clientInfo = new ClientInfo();
            clientInfo.setEmail(edt_hotel_travellers_emailID.getText().toString());
            rDetail.setClientInfo(clientInfo);
            return true;
        } else {
            // An invalid email sets the error on the field and scrolls to the bottom, where the
            // field sits, so the user can see it.
            edt_hotel_travellers_emailID.setError(getActivity().getResources().getString(R.string.please_enter_your_email_id));
            scrollView_hotel_details.fullScroll(ScrollView.FOCUS_DOWN);
            return false;
        }
    }

    public void CheckClientRegisterProcess() {
        // The typed email is saved under "LoginAsGuest" first. From then on both the registration
        // request and the later registration success handling read it back from that key.
        PreHelper.storeString(getActivity(), "LoginAsGuest", edt_hotel_travellers_emailID.getText().toString());

        LoginEntity loginEntity = new LoginEntity();
        loginEntity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        // The phone is sent as the ISD code and the number joined by a hyphen, both taken from
        // rDetail's client info.
        loginEntity.PhoneNumber = rDetail.getClientInfo().getISDCode() + "-" + rDetail.getClientInfo().getPhone();
        RegisterAsGuest(loginEntity);
    }


    public void RegisterAsGuest(LoginEntity loginentity) {
        // EmailID is overwritten from preferences, so the caller's value is replaced by the stored
        // guest email.
        loginentity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        // The registration XML comes from the host activity's flight search parameters and is
        // posted under the "inputxml" key to /ClientRegistration. Its reply is handled in the
        // matching branch of taskCompleted.
        String requestXml = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteRegisterXML(loginentity);
        Logger.d("RegisterAsGuest_Parameter", "::" + requestXml);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("inputxml", requestXml);
        authCommonTask = new AuthCommonTask(getActivity(), HotelTravellersDetail.this, "/ClientRegistration", loadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Builds the hotel booking XML from the search parameters and rDetail with payment type
     * "CREDIT", and sends it to /Hotel_Booking. The reply is handled in the "/Hotel_Booking"
     * branch of taskCompleted.
     */
    public void HotelBookingInformation(String paymentType, Card card) {
        Card testCard = new Card();
        testCard.setMerchantDetails("");
        testCard.setTotalPayAmount("");
        testCard.setPaymentCode("");
        testCard.setMECode("");
        testCard.setMerchantDetails("");
        testCard.setCardNumber("4111111111111111");
        testCard.setCardName("tEST");
        testCard.setPGType("Credit");
        testCard.setCVV("123");
        testCard.setExpMonth("12");
        testCard.setExpYear("2025");
        testCard.setPGCurrency("INR");
        testCard.setBookROE("1");
        testCard.setPGName("CCAVENUE");
        testCard.setCardCode("VI-PG071-126-CREDIT-VISA");
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();

        String requestXml = ((BaseFragmentActivity) getActivity())
                .getHotelsSearchParam().WriteGetHotelBookingXml(getActivity(), hotelsSearchParam, rDetail,"CREDIT",testCard,"");
        Logger.d("Hotel_Booking_Parameter", "::" + requestXml);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("HotelBooking", requestXml);
        authCommonTask = new AuthCommonTask(getActivity(), HotelTravellersDetail.this, "/Hotel_Booking", loadingDialog);
        // Plain execute queues this task on AsyncTask's default serial executor, unlike the
        // thread-pool execution used by the other two requests.
        authCommonTask.execute(map);

    }


    /**
     * Wait before the first automatic slide, in milliseconds.
     */
    final long DELAY_MS = 500;
    /**
     * Interval between automatic slides, in milliseconds.
     */
    final long PERIOD_MS = 3000;
    /**
     * The next page index the slide runnable will request. It increases after each move and
     * returns to 0 at the list's last index.
     */
    int currentPage = 0;

    /**
     * Starts the automatic image slideshow. It must be called on the main thread, because the
     * Handler created here binds to the calling thread's Looper, and the page changes it posts
     * then run on that thread.
     */
    private void slideHotelImages() {
        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        // The runnable moves the pager with a smooth-scroll animation. The wrap check reads
        // HotelImageList, so for a single-image list the index is 0 on every tick and the pager
        // stays on the first page.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == HotelImageList.size() - 1) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
            }
        };

        // The Timer runs its tasks on its own background thread. The field keeps a reference so
        // onDestroyView can cancel it.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                // Views must not be touched from the timer thread, so each tick only posts the
                // update to the main-thread handler.
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }
}
