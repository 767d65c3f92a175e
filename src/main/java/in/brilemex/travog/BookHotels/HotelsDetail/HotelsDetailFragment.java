/*
 * Shows the detail screen for one hotel search result. The hotel's name, stars, price and an
 * auto-sliding image pager sit in a header above a single ExpandableListView, and that list
 * switches between a room and rate adapter and a hotel features adapter. The selected RDetail
 * comes in through the fragment arguments. Room groups and the current selection are built into
 * shared maps, and ChangeTotalPrice totals the selection and stores it on RDetail before the
 * feature request reads it. Every AuthCommonTask request (features, cancellation policy, guest
 * registration) reports back through taskCompleted, which branches on the result type.
 * onCancelFragment stops the latest request before leaving the screen, and onDestroyView stops the
 * image timer.
 */
package in.brilemex.travog.BookHotels.HotelsDetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import in.brilemex.travog.Adapters.ImageSlideAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.CancellationRule;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.RD_Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Room;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Enitity.RoomParent;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.IChangeTotalPrice;
import in.brilemex.travog.Interfaces.ILoginAsGuest;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CirclePageIndicator;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomRoomDetailDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Handles clicks from the tabs and the reserve row, the price and cancellation-policy callbacks,
 * the async task callbacks, and the guest-login refresh callback.
 */
public class HotelsDetailFragment extends Fragment implements View.OnClickListener, IChangeTotalPrice, IAsyncTaskRunner, ILoginAsGuest {

    /**
     * Selected hotel result, read from the "RDetail" argument and passed on under the same key to
     * the map, traveller and checkout screens. This fragment also writes the chosen rooms, total
     * price, client info and feature response into it.
     */
    RDetail rDetail;
    CustomRoomDetailDialog customRoomDetailDialog;
    /**
     * Image sources for the pager. It starts with one entry (the hotel image, or an empty string
     * when there is none) so the pager always has a page, and a successful feature response
     * replaces it.
     */
    ArrayList<String> HotelImageList = new ArrayList<>();
    ViewPager pager;
    ImageSlideAdapter imageSlideAdapter;
    CirclePageIndicator indicator;
    HotelFeatureRS hotelFeatureRS;
    CustomTextView txt_header_name, txt_header_location;
    RelativeLayout rl_back_arrow, rl_header_hotel;
    /**
     * Stays false until a /Hotel_Feature response arrives. While it is false,
     * LoadHotelFeatureInformation shows a loading placeholder group.
     */
    boolean CompleteStatus = false;
    LinearLayout overview_below_line, room_type_below_line, location_below_line;
    CustomTextView hotel_details_hotel_total_price_text, hotel_details_hotel_total_img_text;
    CustomTextView hotel_detail_choose_type_rate_and_room, hotel_detail_choose_type_detail, hotel_detail_choose_type_Location;
    LinearLayout hotel_details_hotel_star_linear;
    /**
     * Active tab: 0 for rooms, 1 for features, 2 for location. A feature response refreshes the
     * list only when this is 1, and WidgetMapping uses it to restore the features list when the
     * view is rebuilt.
     */
    int HeaderStatus = 0;
    ExpandableListView expandableListView;
    RelativeLayout rl_amenities, rl_select_room, rl_location;
    HotelDetailFeatureAdapter hotelFeatureAdapter;
    /**
     * Group name mapped to every room in that group, as shown by the room adapter.
     */
    HashMap<String, RD_Passenger> expandableListDetail = new HashMap<>();
    /**
     * Group headers in insertion order, passed to the room adapter together with
     * expandableListDetail.
     */
    ArrayList<RoomParent> expandableListTitle = new ArrayList<>();
    /**
     * Group name mapped to only the rooms currently chosen in that group. ChangeTotalPrice sums
     * this map.
     */
    HashMap<String, RD_Passenger> selectedItemDetail = new HashMap<String, RD_Passenger>();
    HotelDetailAdapter hotelDetailAdapter;
    /**
     * Holds only the most recent request, because each Perform call and RegisterAsGuest overwrites
     * it, so onCancelFragment can cancel just that one.
     */
    AuthCommonTask authCommonTask;
    /**
     * Index of the next page the auto slider moves to. It wraps to 0 once it reaches the image
     * count.
     */
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.hoteldeatil_expandablelist, container, false);
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // The fragment must be created with arguments holding a serialized RDetail under
        // "RDetail", or the lookups below fail.
        rDetail = (RDetail) getArguments().getSerializable("RDetail");
        ((BaseFragmentActivity) getActivity()).InitialHotelsDetailFragment(this, rDetail.getHotel().getHNm());
        // This row works as the reserve action: onClick cancels any pending request and opens the
        // traveller details screen.
        RippleLinearView hotel_search_linear = ((RippleLinearView) view.findViewById(R.id.hotel_search_linear));
        hotel_search_linear.setOnClickListener(this);
        // Needed so onCreateOptionsMenu is called and the hotel detail menu is inflated.
        setHasOptionsMenu(true);
        WidgetMapping(view);
        return view;
    }

    /**
     * Binds views and fills the list. The null and count checks let a rebuilt view reuse data
     * still held in this fragment's fields, so rooms are not regrouped a second time and the
     * feature request is not sent again.
     */
    private void WidgetMapping(View view) {
        txt_header_name = (CustomTextView) view.findViewById(R.id.txt_header_name);
        txt_header_location = (CustomTextView) view.findViewById(R.id.txt_header_location);
        rl_back_arrow = (RelativeLayout) view.findViewById(R.id.rl_back_arrow);
        rl_header_hotel = (RelativeLayout) view.findViewById(R.id.rl_header_hotel);

        txt_header_name.setText("" + rDetail.getHotel().getHNm());

        // Prefers the address from the search parameters' hotel detail and falls back to the
        // result's location when that detail is absent.
        if (((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail() != null) {
            txt_header_location.setText("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelDetail().getAddress());
        } else {
            txt_header_location.setText("" + rDetail.getHotel().getLocation());
        }

        expandableListView = (ExpandableListView) view.findViewById(android.R.id.list);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so groups cannot be collapsed by the user.
                // They are expanded in code after each setAdapter.
                return true;
            }
        });

        //Added header for Expandable listview...
        if (expandableListView.getHeaderViewsCount() == 0) {
            // Must run before the star check below, because it is what assigns
            // hotel_details_hotel_star_linear from the header.
            AddHeaderViewExpandableListView(view);
        }

        //this method used for star count
        if (hotel_details_hotel_star_linear.getChildCount() == 0) {
            // Runs only when the container is empty, so stars are not added twice.
            AddStartCountView();
        }

        //this list used for hotel details..
        if (hotelDetailAdapter == null) {
            // On the first pass the room groups are built from RDetail. Afterwards the existing
            // lists are rebound to the new ListView.
            LoadRoomHotelInformation();
        } else {
            LoadRoomDetailAdapter();
        }

        //this list used for hotel features..
        if (hotelFeatureAdapter == null) {
            // On the first pass the feature request is sent. On a rebuilt view where the features
            // tab was active, that list is shown again.
            PerformLoadHotelFeature();
        } else if (HeaderStatus == 1) {
            onClickHotelFeature();
        }
        // Cleared so a cancellation-policy response shows a dialog only after
        // ClickCancellationPolicy has asked for it.
        showCancellationPolicy = false;
        //onClickListener..
        rl_back_arrow.setOnClickListener(this);
        rl_header_hotel.setOnClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.hotel_detail_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Star Count View Added dynamically...
     */
    void AddStartCountView() {
        // Clears any existing stars so the loop below always leaves exactly five.
        if (hotel_details_hotel_star_linear.getChildCount() > 0) {
            //remove all view in Star  LinearLayout..
            hotel_details_hotel_star_linear.removeAllViews();
        }
        // Builds five star slots. For example, a star count of 3 fills slots 0 to 2 and marks
        // slots 3 and 4 as disabled.
        for (int i = 0; i < 5; i++) {
            ViewGroup hotelStarView1 = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.item_hotel_list_star_rating, null, false);
            //initialise Star Image Design..
            ImageView hotel_list_filter_star_rating_image = (ImageView) hotelStarView1.findViewById(R.id.hotel_list_filter_star_rating_image);
            // set the layout parameters
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels; each star gets a left margin of 2.
            params.setMargins(2, 0, 0, 0); // left, top, right, bottom
            hotelStarView1.setLayoutParams(params);
            //set image Condition default and Change..
            if ((rDetail.getHotel().getStarCount() == 0) || (rDetail.getHotel().getStarCount() == -1)) {
                hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_dull);
            }
            //check condition star image fill and disable..
            if (rDetail.getHotel().getStarCount() > i) {
                hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_fill);
            } else {
                hotel_list_filter_star_rating_image.setBackgroundResource(R.drawable.icon_star_disable);
            }
            hotel_details_hotel_star_linear.addView(hotelStarView1);
        }
    }

    /**
     * Hotel Search Fragment header View added in Expandable List of  hotel detail Fragment..
     */
    void AddHeaderViewExpandableListView(View view1) {
        // Inflated with the list as parent only for layout params. Because it is added with
        // isSelectable false, the header scrolls with the list but does not act as a clickable
        // item.
        View header = this.getActivity().getLayoutInflater().inflate(R.layout.hoteldetail_fragment, expandableListView, false);
        expandableListView.addHeaderView(header, null, false);

        // The tab views and price text are looked up in the fragment's root layout. The name,
        // stars, pager and indicator below are looked up in the header.
        rl_amenities = (RelativeLayout) view1.findViewById(R.id.rl_amenities);
        rl_select_room = (RelativeLayout) view1.findViewById(R.id.rl_select_room);
        rl_location = (RelativeLayout) view1.findViewById(R.id.rl_location);
        hotel_details_hotel_total_price_text = (CustomTextView) view1.findViewById(R.id.hotel_details_hotel_total_price_text);
        hotel_detail_choose_type_rate_and_room = (CustomTextView) view1.findViewById(R.id.hotel_detail_choose_type_rate_and_room);
        hotel_detail_choose_type_detail = (CustomTextView) view1.findViewById(R.id.hotel_detail_choose_type_detail);
        hotel_detail_choose_type_Location = (CustomTextView) view1.findViewById(R.id.hotel_detail_choose_type_Location);

        //set click listener
        rl_amenities.setOnClickListener(this);
        rl_select_room.setOnClickListener(this);
        rl_location.setOnClickListener(this);

        //findViewById header View ...
        overview_below_line = (LinearLayout) view1.findViewById(R.id.overview_below_line);
        room_type_below_line = (LinearLayout) view1.findViewById(R.id.room_type_below_line);
        location_below_line = (LinearLayout) view1.findViewById(R.id.location_below_line);
        //set click listener
        overview_below_line.setOnClickListener(this);
        room_type_below_line.setOnClickListener(this);
        location_below_line.setOnClickListener(this);

        //set default select
        room_type_below_line.setSelected(true);

        // The currency code is parsed as HTML so it can carry markup or character entities.
        // HTPrice must parse as a double and is rounded to the search's decimal setting.
        // ChangeTotalPrice replaces this text once the room list loads.
        String str = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode();
        int DecialPoint = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getDecimalFormat();
        hotel_details_hotel_total_price_text.setText(Html.fromHtml(str) + " " + DateHelper.getRoundOff(Double.parseDouble(rDetail.getHotel().getHTPrice()), DecialPoint));

        //findViewById Hotel Categories data Name,Star,Price initialise..
        CustomTextView hotel_details_hotel_name_text = (CustomTextView) header.findViewById(R.id.hotel_details_hotel_name_text);


        //set text...
        hotel_details_hotel_name_text.setText(rDetail.getHotel().getHNm());
        hotel_details_hotel_star_linear = (LinearLayout) header.findViewById(R.id.hotel_details_hotel_star_linear);
        //initialise find ViewId Image ImageView like in Hotel Searched Fragment..
        if (TextUtils.isEmpty(rDetail.getHotel().getHImg()) || rDetail.getHotel().getHImg().equalsIgnoreCase("null")) {
            HotelImageList = new ArrayList<>();
            HotelImageList.add("");
        } else {
            HotelImageList.add(rDetail.getHotel().getHImg());
        }
        hotel_details_hotel_total_img_text = (CustomTextView) header.findViewById(R.id.hotel_details_hotel_total_img_text);
        // Default counter for the single starting page. A feature response sets it to "1/n" or
        // "0/0".
        hotel_details_hotel_total_img_text.setText("1/1");//default value
        pager = (ViewPager) header.findViewById(R.id.pager);
        //Print View on the screen
        imageSlideAdapter = new ImageSlideAdapter(getActivity(), HotelImageList);
        pager.setAdapter(imageSlideAdapter);

        //Auto start of ViewPager
        slideHotelImages();

        indicator = (CirclePageIndicator) header.findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        // Fills in an empty feature object so code that reads hotelFeatureRS before the response
        // arrives has a non-null instance.
        if (hotelFeatureRS == null) {
            hotelFeatureRS = new HotelFeatureRS();
        }
        if (hotelFeatureRS == null) {
            indicator.setVisibility(View.INVISIBLE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }

        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the pager still handles swipes
                // itself.
                return false;
            }
        });

        //Show Total Image on the screen with position of view Pager..
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // show Image selected ...
                hotel_details_hotel_total_img_text.setText((i + 1) + "/" + HotelImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * slide Hotel Images
     */
    private void slideHotelImages() {
        // Auto start of ViewPager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index. With three images, the slider shows pages 0, 1, 2 and then
                // returns to 0. The post-increment sets the page and then advances the index.
                if (currentPage >= HotelImageList.size()) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Method used for Hotel Features -sub categories..
     */
    private void PerformLoadHotelFeature() {
        // Reset so the features tab shows the loading placeholder until this request completes.
        CompleteStatus = false;
        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        // The XML includes the rooms chosen in RDetail, which ChangeTotalPrice has already stored
        // by the time WidgetMapping calls this method.
        String hotelFeatureXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteHotelFeatureXml(getActivity(),
                hotelsSearchParam, rDetail.getHheader(), rDetail.getHotel(), rDetail.getChooseSelectRoom());
        Logger.i("Hotel_feature", ":>" + hotelFeatureXml);

        //Call Async Task  Hotel Features
        HashMap<String, String> postData = new HashMap<>();
        postData.put("HotelFeature", hotelFeatureXml);
        // The result comes back in taskCompleted with type "/Hotel_Feature".
        authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_Feature", rDetail.getHotel());
        authCommonTask.execute(postData);
    }

    /**
     * Method used for cancellation policy
     */
    private void PerformCancellationPolicy() {
        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        // Sends the same request XML as the feature call (search, header, hotel and chosen rooms)
        // to the cancellation-policy endpoint.
        String hotelFeatureXml = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteHotelFeatureXml(getActivity(),
                hotelsSearchParam, rDetail.getHheader(), rDetail.getHotel(), rDetail.getChooseSelectRoom());
        Logger.i("Hotel_cancellation_Policy_Parameter", ":>" + hotelFeatureXml);

        //Call Async Task  Cancellation Policy
        HashMap<String, String> postData = new HashMap<>();
        postData.put("HotelFeature", hotelFeatureXml);
        // This task is also given the loading dialog. The result comes back in taskCompleted with
        // type "/Hotel_CancellationPolicy".
        authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_CancellationPolicy", customLoadingDialog, rDetail.getHotel());
        authCommonTask.execute(postData);
    }

    /**
     * Hotel Details Information in Expandablelistview Main data..
     */
    void LoadRoomHotelInformation() {

        // For rate types "1" and "3", each room map entry becomes its own group, and only its
        // first room is preselected. For example, rooms R1, R2 and R3 give the selection [R1].
        if (rDetail.getRateType().equalsIgnoreCase("1") || rDetail.getRateType().equalsIgnoreCase("3")) {
            for (Map.Entry<String, RD_Passenger> entry : rDetail.getHashMapRooms().entrySet()) {

                LoadExpandableListData(expandableListTitle, expandableListDetail , entry, selectedItemDetail, false);

            }
        } else {
            // For other rate types, each rate key becomes a group and the rooms from its inner
            // maps are merged. Only the first group in HashMap iteration order is marked selected,
            // and all of its rooms go into the selection.
            HashMap<String, HashMap<String, RD_Passenger>> hashMapRoomRates = rDetail.getHashMapRoomRates();
            int counter = 0;

            for (HashMap.Entry<String, HashMap<String, RD_Passenger>>
                    entry : hashMapRoomRates.entrySet()) {
                RoomParent roomParent = new RoomParent();
                if (counter == 0) {
                    roomParent.setStatus(true);
                } else {
                    roomParent.setStatus(false);
                }
                roomParent.setRoomParentName(entry.getKey());
                ArrayList<Room> roomArrayList = new ArrayList<>();
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                RD_Passenger objRD_Passenger = new RD_Passenger();

                // Flattens every inner entry into one room list and one occupancy list. Every room
                // is marked unselected here.
                for (HashMap.Entry<String, RD_Passenger> innerEntry : entry.getValue().entrySet()) {
                    for (Room object : innerEntry.getValue().getRoom()) {
                        object.setStatus(false);
                        roomArrayList.add(object);
                    }

                    for (RoomOccupancy object : innerEntry.getValue().getRoomOccupancy()) {
                        roomOccupancies.add(object);
                    }
                }

                objRD_Passenger.setRoom(roomArrayList);
                objRD_Passenger.setRoomOccupancy(roomOccupancies);

                if (counter == 0) {
                    selectedItemDetail.put(roomParent.getRoomParentName(), objRD_Passenger);
                }

                expandableListTitle.add(roomParent);
                expandableListDetail.put(roomParent.getRoomParentName(), objRD_Passenger);

                counter = counter + 1;
            }
        }

        // Binding the adapter also computes the initial total from selectedItemDetail.
        LoadRoomDetailAdapter();

    }

    //Hotel Rate List Created
    private void LoadRoomDetailAdapter() {
        // Recomputes the price and stores the selection on RDetail before the list is shown.
        ChangeTotalPrice(selectedItemDetail);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, the map is rebuilt as a LinkedHashMap ordered by descending
            // key. The merge function is never used, because keys are already unique. On older
            // versions the HashMap order is kept.
            expandableListDetail = expandableListDetail.entrySet().stream()
                    .sorted(Collections.reverseOrder(Map.Entry.comparingByKey()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));
        }
        TreeMap<String, RD_Passenger> itemPerPurchases = new TreeMap<>(expandableListDetail);

        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < expandableListTitle.size(); i++) {
            stringArrayList.add(expandableListTitle.get(i).getRoomParentName());
        }
        Collections.sort(stringArrayList);

        ArrayList<RoomParent> arrayListRoomParent = new ArrayList<>();
        for (int i = 0; i < stringArrayList.size(); i++) {
            for (int j = 0; j < expandableListTitle.size(); j++) {
                if (stringArrayList.get(i).equalsIgnoreCase(expandableListTitle.get(j).getRoomParentName())) {
                    arrayListRoomParent.add(expandableListTitle.get(j));
                }
            }
        }

        hotelDetailAdapter = new HotelDetailAdapter(getActivity(), this, expandableListTitle, expandableListDetail, rDetail.getRateType(), rDetail);
        expandableListView.setAdapter(hotelDetailAdapter);

        // This will loop through the number of groups and expand them.
        for (int i = 0; i < hotelDetailAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Builds one group from a map entry. Every room is copied into a new list, with the first room
     * marked selected. When state is true, the whole room list becomes the selection; when false,
     * only the first room does. The Room objects themselves are shared, so setStatus changes the
     * rooms held in RDetail.
     */
    private void LoadExpandableListData(ArrayList<RoomParent> expandableListTitle , HashMap<String, RD_Passenger> expandableListDetail , Map.Entry<String, RD_Passenger> entry, HashMap<String, RD_Passenger> selectedItemDetail, boolean state ) {
        RoomParent roomParent = new RoomParent();
        RD_Passenger objRD_Passenger = new RD_Passenger();
        ArrayList<Room> roomArrayList = new ArrayList<>();
        ArrayList<Room> selectedRooms = new ArrayList<>();
        int counter = 0;
        for (Room object : entry.getValue().getRoom()) {
            if (counter == 0)  {
                object.setStatus(true);
                selectedRooms.add(object);
            }
            else {
                object.setStatus(false);
            }
            roomArrayList.add(object);
            counter = counter + 1;
        }
        objRD_Passenger.setRoom(roomArrayList);
        // Hands over the entry's occupancy list itself, not a copy.
        objRD_Passenger.setRoomOccupancy(entry.getValue().getRoomOccupancy());
        roomParent.setRoomParentName(entry.getKey());
        roomParent.setStatus(state);

        if (state) {
            selectedItemDetail.put(roomParent.getRoomParentName(), objRD_Passenger);
        } else {
            RD_Passenger objRD_Passenger2 = new RD_Passenger();
            objRD_Passenger2.setRoomOccupancy(entry.getValue().getRoomOccupancy());
            objRD_Passenger2.setRoom(selectedRooms);
            selectedItemDetail.put(roomParent.getRoomParentName(), objRD_Passenger2);
        }
        expandableListTitle.add(roomParent);
        expandableListDetail.put(roomParent.getRoomParentName(), objRD_Passenger);
    }

    /**
     * Hotel Feature informaton load in list view...
     */
    private void LoadHotelFeatureInformation() {

        HashMap<String, ArrayList<String>> expandableListDetail = new HashMap<>();
        ArrayList<String> expandableListTitle = new ArrayList<>();
        ArrayList<String> HotelDescription = new ArrayList<>();

        // Before the response arrives there is a single group whose title and only child are the
        // loading text.
        if (CompleteStatus) {
            expandableListTitle.add(getString(R.string.hotel_detail_about_hotel));

            // With no description, the fallback text is stored on the response object, and the
            // about group is given an empty child list.
            if (hotelFeatureRS != null && !TextUtils.isEmpty(hotelFeatureRS.getDesc())) {
                HotelDescription.add(hotelFeatureRS.getDesc() + Utils.LineSeparator());
            } else {
                hotelFeatureRS.setDesc("No more detail found");
            }

            expandableListDetail.put(getString(R.string.hotel_detail_about_hotel), HotelDescription);
            //Room facilities..
            if (hotelFeatureRS.getRoomFacility().size() > 0) {
                ArrayList<String> roomFacilities = new ArrayList<>();
                expandableListTitle.add(getString(R.string.hotel_detail_room_amenities));
                roomFacilities = hotelFeatureRS.getRoomFacility();
                expandableListDetail.put(getString(R.string.hotel_detail_room_amenities), roomFacilities);
            }

            //Hotel  facilities..
            if (hotelFeatureRS.getHotelFacility().size() > 0) {
                ArrayList<String> hotelFacilities = new ArrayList<>();
                expandableListTitle.add(getString(R.string.hotel_detail_hotel_amenities));
                hotelFacilities = hotelFeatureRS.getHotelFacility();
                expandableListDetail.put(getString(R.string.hotel_detail_hotel_amenities), hotelFacilities);
            }
        } else {
            expandableListTitle.add(getString(R.string.search_dialog_text_view_loading_for_hotel_feature));
            HotelDescription.add(getString(R.string.search_dialog_text_view_loading_for_hotel_feature));
            expandableListDetail.put(getString(R.string.search_dialog_text_view_loading_for_hotel_feature), HotelDescription);
        }
        hotelFeatureAdapter = new HotelDetailFeatureAdapter(getActivity(), expandableListTitle, expandableListDetail, rDetail.getRateType());
        expandableListView.setAdapter(hotelFeatureAdapter);

        // Expands every group, because group taps are consumed.
        if (hotelFeatureAdapter.getGroupCount() != 0) {
            // This will loop through the number of groups and expand them.
            for (int i = 0; i < hotelFeatureAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_arrow:
                ((BaseFragmentActivity) getActivity()).onBackPressed();
                break;
            case R.id.rl_amenities:
                // Underlines the overview tab, switches the text colours, records tab 1 and shows
                // the feature list, or its loading placeholder if the data has not arrived.
                overview_below_line.setSelected(true);
                if (!hotel_detail_choose_type_detail.isSelected()) {
                    location_below_line.setSelected(false);
                    room_type_below_line.setSelected(false);
                }
                hotel_detail_choose_type_rate_and_room.setTextColor(ContextCompat.getColor(getActivity(), R.color.hotel_detail_room_category_sub_text_bg));
                hotel_detail_choose_type_detail.setTextColor(ContextCompat.getColor(getActivity(), R.color.hotel_detail_choose_text_view_select_bg));
                HeaderStatus = 1;
                onClickHotelFeature();
                break;

            case R.id.rl_select_room:
                // Underlines the rooms tab, records tab 0 and rebinds the existing room adapter.
                room_type_below_line.setSelected(true);
                if (!hotel_detail_choose_type_rate_and_room.isSelected()) {
                    overview_below_line.setSelected(false);
                    location_below_line.setSelected(false);
                }
                hotel_detail_choose_type_rate_and_room.setTextColor(ContextCompat.getColor(getActivity(), R.color.hotel_detail_choose_text_view_select_bg));
                hotel_detail_choose_type_detail.setTextColor(ContextCompat.getColor(getActivity(), R.color.hotel_detail_room_category_sub_text_bg));
                HeaderStatus = 0;
                onClickRoomDetail();
                break;
            case R.id.rl_location:
                // The location tab does not change the list. When Google Play services are
                // available it opens the single-hotel map screen; otherwise it shows the services
                // error dialog with request code 10.
                location_below_line.setSelected(false);
                if (room_type_below_line.isSelected()) {
                    room_type_below_line.setSelected(true);
                } else {
                    overview_below_line.setSelected(true);
                }
                HeaderStatus = 2;
                int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
                if (status != ConnectionResult.SUCCESS) {
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, getActivity(), 10);
                    dialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RDetail", rDetail);
                    ((BaseFragmentActivity) getActivity()).createHotelMapSingle(bundle);
                }
                break;
            case R.id.hotel_details_hotel_map_image:
                // Opens the map view only when both the latitude and the location text are
                // non-empty.
                if (!TextUtils.isEmpty(rDetail.getHotel().getLatitude()) && !TextUtils.isEmpty(rDetail.getHotel().getLocation())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RDetail", rDetail);
                    ((BaseFragmentActivity) getActivity()).HotelsDetailMapViewFragment(bundle);
                }
                break;
            case R.id.hotel_search_linear:
                // Cancels any pending request first, so its result does not arrive after this
                // screen has been left. It then attaches the app's client info before moving to
                // traveller details.
                onCancelFragment();
                rDetail.setClientInfo(ApplicationController.getInstance().getClientInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("RDetail", rDetail);
                ((BaseFragmentActivity) getActivity()).HotelTravellersDetailsFrag(bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Reuses the room adapter built earlier. setAdapter resets expansion, so every group is
     * expanded again.
     */
    private void onClickRoomDetail() {
        expandableListView.setAdapter(hotelDetailAdapter);
        for (int i = 0; i < hotelDetailAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void onClickHotelFeature() {
        LoadHotelFeatureInformation();
    }

    @Override
    public void ChangeTotalPrice(HashMap<String, RD_Passenger> objSelectedRooms) {

        Double api_DefaultPricing = 0.0;
        for (Map.Entry<String, RD_Passenger> entry : objSelectedRooms.entrySet()) {
            for (Room innerObject : entry.getValue().getRoom()) {
                api_DefaultPricing = api_DefaultPricing + Double.valueOf(innerObject.getRmTPrice());
            }
        }
        rDetail.setChooseSelectRoom(objSelectedRooms);

        String str = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode();
        double showPrice = 0.0;
        // If ROE or the product does not parse, the displayed price stays 0.0, while RDetail still
        // receives the unconverted sum.
        try {
            String newPrice = Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(rDetail.getHheader().getROE())) * api_DefaultPricing);
            showPrice = Double.parseDouble(newPrice);
        } catch ( NumberFormatException e) {
        }

        hotel_details_hotel_total_price_text.setText(Html.fromHtml(str) + " " + DateHelper.getRoundOffValue(showPrice));
        rDetail.setTotalPrice(api_DefaultPricing);
    }

    /**
     * Follows the same steps as the reserve row in onClick: cancel the request, attach client
     * info, open traveller details.
     */
    private void clkReserveButton() {
        onCancelFragment();
        rDetail.setClientInfo(ApplicationController.getInstance().getClientInfo());
        Bundle bundle = new Bundle();
        bundle.putSerializable("RDetail", rDetail);
        ((BaseFragmentActivity) getActivity()).HotelTravellersDetailsFrag(bundle);
    }

    /**
     * Set only by ClickCancellationPolicy and cleared in WidgetMapping. A policy response shows a
     * dialog only while it is true.
     */
    boolean showCancellationPolicy = false;

    @Override
    public void ClickCancellationPolicy() {
        showCancellationPolicy = true;
        PerformCancellationPolicy();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void taskStarting() {


    }

    @Override
    public void taskProgress(Object obj) {

    }

    @Override
    public void taskCompleted(Object result) {

        if (getActivity() == null)
            return;

        ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);

        ResultMessage resultMessage = (ResultMessage) result;

        if (resultMessage.TYPE.equalsIgnoreCase("/Hotel_Feature")) {
            // Marked complete even when the response is an error, so the features tab stops
            // showing the loading placeholder.
            CompleteStatus = true;
            HotelFeatureRS result1 = (HotelFeatureRS) resultMessage.RESULT_OBJECT;

            // An error code of "0" means success. Only then is the response kept and copied into
            // RDetail.
            if (getActivity() != null && result1 != null && result1.getErrorCode().equalsIgnoreCase("0")) {
                hotelFeatureRS = result1;
                rDetail.setHotelFeatureRS(hotelFeatureRS);
                String str = "0/0";

                // Replaces the image list and creates a new adapter for it. For example, four
                // images show "1/4" and keep the indicator visible, while an empty list leaves
                // "0/0" and the old pager. The slider's index wraps against the new size on its
                // next tick.
                if (hotelFeatureRS.getHotelImages().size() > 0) {
                    str = "1/" + hotelFeatureRS.getHotelImages().size();
                    HotelImageList = hotelFeatureRS.getHotelImages();
                    //  re=initialise the imageadapter so use the same view pager for many images
                    // Change the Data Source for the adapter.
                    imageSlideAdapter = new ImageSlideAdapter(getActivity(), HotelImageList);
                    pager.setAdapter(imageSlideAdapter);
                    indicator.setViewPager(pager);
                    if (hotelFeatureRS.getHotelImages().size() > 1) {
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        indicator.setVisibility(View.GONE);
                    }
                }
                hotel_details_hotel_total_img_text.setText(str);

                // Refreshes the feature list only when the user is on that tab. Otherwise it is
                // built on the next tab tap.
                if (HeaderStatus == 1) {
                    onClickHotelFeature();
                }
            } else if (getActivity() != null && result1 != null && !TextUtils.isEmpty(result1.getErrorDescription())) {
                Utils.ShowErrorMessageDialog(getActivity(), result1.getErrorDescription());
                Logger.d("Hotel Description ", "" + result1.getErrorDescription());
            }
        } else if (resultMessage.TYPE.equalsIgnoreCase("/Hotel_CancellationPolicy")) {
            CancellationRule cancellationRule = (CancellationRule) resultMessage.RESULT_OBJECT;
            if (showCancellationPolicy) {
                // With a success code, a non-empty policy list is shown in a dialog, while an
                // empty list with a description shows a no-policies message. A missing or non-zero
                // code shows the no-cancellation-policy message.
                if (getActivity() != null && cancellationRule != null && !TextUtils.isEmpty(cancellationRule.getErrorCode()) && cancellationRule.getErrorCode().equalsIgnoreCase("0")) {
                    if (cancellationRule.getCancellationPolicy().size() > 0) {
                        Utils.ShowCancellationDialog(getActivity(), getResources().getString(R.string.hotel_checkout_step_cancellation_policy), cancellationRule.getCancellationPolicy());
                    } else if (getActivity() != null && cancellationRule != null && !TextUtils.isEmpty(cancellationRule.getErrorDescription())) {
                        Utils.ShowErrorMessageDialog(getActivity(), getResources().getString(R.string.hotel_no_cancelation_policies));
                    }
                } else {
                    Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.hotel_checkout_step_no_cancellation_policy));
                }
            }
        } else if (resultMessage.TYPE.equalsIgnoreCase("/ClientRegistration")) {
            ClientInfo clientInfo = (ClientInfo) resultMessage.RESULT_OBJECT;
            // On success, the guest email from preferences and the returned client ID are written
            // into RDetail's existing ClientInfo, and checkout opens. This relies on RDetail
            // already holding a ClientInfo.
            if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                rDetail.getClientInfo().setEmail(PreHelper.getStoredString(getActivity(), "LoginAsGuest"));
                rDetail.getClientInfo().setClientID(clientInfo.getClientID());

                Bundle bundle = new Bundle();
                bundle.putSerializable("RDetail", rDetail);
                ((BaseFragmentActivity) getActivity()).HotelCheckout1Fragment(bundle);
            } else if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription())) {
                Utils.ShowErrorMessageDialog(getActivity(), clientInfo.getErrorDescription());
            }
        }
    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    /**
     * Cancels only the request held in authCommonTask, with interruption allowed, and only when it
     * is not already cancelled.
     */
    public void onCancelFragment() {
        if (authCommonTask != null) {
            ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
            if (!authCommonTask.isCancelled())
                authCommonTask.cancel(true);
        }
    }

    /**
     * The email is always replaced with the guest address stored under "LoginAsGuest". The
     * registration XML comes from the flight search parameters' writer and is posted as
     * "inputxml". The result is handled in the "/ClientRegistration" branch of taskCompleted.
     */
    public void RegisterAsGuest(LoginEntity loginEntity) {
        loginEntity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        customLoadingDialog.show();
        String hotelXml = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteRegisterXML(loginEntity);
        Logger.d("RegisterAsGuest_Parameter", "::" + hotelXml);

        HashMap<String, String> postData = new HashMap<>();
        postData.put("inputxml", hotelXml);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/ClientRegistration", customLoadingDialog);
        authCommonTask.execute(postData);
    }

    @Override
    public void OnRefreshListener(LoginEntity entity) {
        RegisterAsGuest(entity);
    }
}
