/*
 * The screen is a view of the activity's HotelsSearchParam. Each handler changes that one object
 * and then redraws through setHotelSearchView or the narrower IHSearchControl methods.
 * Nationality, star, currency, added-room and child-age dialogs are built by HSearchControl, which
 * gets this fragment back to call those same redraw methods. City lookup runs in the activity's
 * sliding drawer: typing starts SearchCityTask, and its answer returns through the
 * IAsyncTaskRunner callbacks, which refill SearchCityAdapter and stop the spinner. A one-hotel
 * search shows the hotel's name in place of the city and ignores taps on the city row.
 */
package in.brilemex.travog.BookHotels;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.Adapters.SearchCityAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.SearchCityTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookHotels.HotelsList.HotelListFragment;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICitySearch;
import in.brilemex.travog.Interfaces.IHSearchControl;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

/**
 * The hotel search screen: city (looked up with "/Hotel_GetCities"), check-in and check-out on
 * HotelCalender, rooms with adults, children and children's ages, nationality, star rating and
 * currency. Every choice is written into the activity's HotelsSearchParam; Search opens
 * HotelListFragment with it. Opened by
 * BaseFragmentActivity.SearchHotelViewFragment, optionally with a "HotelDetail" argument that makes
 * it a search for that one hotel.
 */
public class SearchHotelFragment extends Fragment implements View.OnClickListener, IHSearchControl, IAsyncTaskRunner {

    /**
     * Tells HotelCalender which date the user tapped: 0 is check-in, 1 is check-out.
     */
    public static int fromTo = 0;

    /**
     * Limits for rooms on this screen and for each room's adults (1 to MAX_ADULTS) and children (0
     * to MAX_CHILDREN).
     */
    private static final int MAX_ROOMS = 5;
    private static final int MAX_ADULTS = 8;
    private static final int MAX_CHILDREN = 5;

    /**
     * Builds the dialogs; it is handed this fragment to call back with the updated parameters.
     */
    HSearchControl hSearchControl = new HSearchControl();
    SearchCityAdapter searchCityAdapter;
    /**
     * The lookup now running, kept so that newer text can cancel it.
     */
    SearchCityTask searchCityTask;
    /**
     * Set from the "HotelDetail" argument; a non-null value makes this a single-hotel search.
     */
    HotelDetail hotelDetail = null;

    RelativeLayout rl_search_city, rl_nationality;
    LinearLayout ll_check_in, ll_check_out, ll_rooms;
    CustomTextView txt_search_city_name, txt_search_city_code, txt_check_in_date, txt_check_out_date, txt_no_of_nights,
            txt_room_count, txt_guest_summary, txt_nationality, txt_star_rating, txt_currency;
    ImageView img_room_minus, img_room_plus;
    RippleLinearView search_hotel_button;
    ListView search_list_view_view;
    ProgressBar pbar_check;
    /**
     * The last text sent for lookup, always at least three trimmed characters.
     */
    String queryString = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_search_fragment, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(SearchHotelFragment.this);
        // Arguments are optional; without them the search covers a whole city.
        if (getArguments() != null) {
            hotelDetail = (HotelDetail) getArguments().getSerializable("HotelDetail");
        }
        MapWidgets(view);
        return view;
    }

    private void MapWidgets(View view) {
        rl_search_city = (RelativeLayout) view.findViewById(R.id.rl_search_city);
        rl_nationality = (RelativeLayout) view.findViewById(R.id.rl_nationality);
        ll_check_in = (LinearLayout) view.findViewById(R.id.ll_check_in);
        ll_check_out = (LinearLayout) view.findViewById(R.id.ll_check_out);
        ll_rooms = (LinearLayout) view.findViewById(R.id.ll_rooms);
        txt_search_city_name = (CustomTextView) view.findViewById(R.id.txt_search_city_name);
        txt_search_city_code = (CustomTextView) view.findViewById(R.id.txt_search_city_code);
        txt_check_in_date = (CustomTextView) view.findViewById(R.id.txt_check_in_date);
        txt_check_out_date = (CustomTextView) view.findViewById(R.id.txt_check_out_date);
        txt_no_of_nights = (CustomTextView) view.findViewById(R.id.txt_no_of_nights);
        txt_room_count = (CustomTextView) view.findViewById(R.id.txt_room_count);
        txt_guest_summary = (CustomTextView) view.findViewById(R.id.txt_guest_summary);
        txt_nationality = (CustomTextView) view.findViewById(R.id.txt_nationality);
        txt_star_rating = (CustomTextView) view.findViewById(R.id.txt_star_rating);
        txt_currency = (CustomTextView) view.findViewById(R.id.txt_currency);
        img_room_minus = (ImageView) view.findViewById(R.id.img_room_minus);
        img_room_plus = (ImageView) view.findViewById(R.id.img_room_plus);
        search_hotel_button = (RippleLinearView) view.findViewById(R.id.search_hotel_button);

        rl_search_city.setOnClickListener(this);
        rl_nationality.setOnClickListener(this);
        txt_star_rating.setOnClickListener(this);
        txt_currency.setOnClickListener(this);
        ll_check_in.setOnClickListener(this);
        ll_check_out.setOnClickListener(this);
        img_room_minus.setOnClickListener(this);
        img_room_plus.setOnClickListener(this);
        search_hotel_button.setOnClickListener(this);

        // The activity owns the search parameters; this screen reads and writes that one object.
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        // A search for one hotel starts in that hotel's city.
        if (hotelDetail != null && TextUtils.isEmpty(hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode())) {
            // Built from the hotel's mapped city name, city code and country code, and applied
            // only while no city code is stored, so an earlier choice stays.
            hotelsSearchParam.getHotelsSegment().setDestinationCity(new City(0L, hotelDetail.getMappedCityName(), hotelDetail.getMappedCityCode(),
                    "", hotelDetail.getMappedCountryCode(), "", ""));
        }
        setHotelSearchView(hotelsSearchParam);
    }

    /**
     * Shows every part of the search from the given parameters.
     */
    public void setHotelSearchView(HotelsSearchParam hotelsSearchParam) {
        City city = hotelsSearchParam.getHotelsSegment().getDestinationCity();
        // Single-hotel search: the hotel's name on top and the city name beneath, in place of the
        // code.
        if (hotelDetail != null) {
            txt_search_city_name.setText(hotelDetail.getHotel_Name());
            txt_search_city_code.setText(TextUtils.isEmpty(city.getCityName()) ? "" : city.getCityName());
        } else if (city != null && !TextUtils.isEmpty(city.getCityCode())) {
            // The country is appended only when known, for example "Paris, France"; the line
            // beneath shows the city code.
            txt_search_city_name.setText(TextUtils.isEmpty(city.getCountryName()) ? city.getCityName() : city.getCityName() + ", " + city.getCountryName());
            txt_search_city_code.setText(city.getCityCode());
        } else {
            // With no city code yet, a prompt replaces the name and the code line is blank.
            txt_search_city_name.setText(getString(R.string.search_hotel_select_city));
            txt_search_city_code.setText("");
        }
        // Dates, rooms and the advanced options are redrawn in turn from the same parameters.
        SetInitialCalendarView(hotelsSearchParam);
        SetInitialRoomOccupancy(hotelsSearchParam, ll_rooms);
        SetInitialAdvanceOption(hotelsSearchParam);
    }

    @Override
    public void onClick(View v) {
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        switch (v.getId()) {
            case R.id.rl_search_city:
                // In a one-hotel search the city cannot be changed from here.
                if (hotelDetail == null) {
                    SetInitialSearchCityView(new ArrayList<Object>());
                }
                break;
            // The city drawer's close icon is wired to this listener in SetInitialSearchCityView.
            case R.id.calender_img_close:
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;
            case R.id.ll_check_in:
                // Set before HotelCalender is created, since the calendar reads this static value.
                fromTo = 0;
                ((BaseFragmentActivity) getActivity()).onReplaceFragment(new HotelCalender(), true);
                break;
            case R.id.ll_check_out:
                fromTo = 1;
                ((BaseFragmentActivity) getActivity()).onReplaceFragment(new HotelCalender(), true);
                break;
            case R.id.img_room_plus:
                // Adds a room only below MAX_ROOMS; the current count is passed as the index of
                // the new room.
                if (hotelsSearchParam.getRoom_Occupancy().size() < MAX_ROOMS) {
                    // The rooms already chosen keep their guests and the new last room starts with
                    // one adult.
                    hSearchControl.ShowNumber_of_Room_New(getActivity(), this, hotelsSearchParam, hotelsSearchParam.getRoom_Occupancy().size(), ll_rooms);
                }
                break;
            case R.id.img_room_minus:
                // At least one room always remains. The last room is dropped from a copy of the
                // list, which then replaces the stored one.
                if (hotelsSearchParam.getRoom_Occupancy().size() > 1) {
                    ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>(hotelsSearchParam.getRoom_Occupancy());
                    roomOccupancies.remove(roomOccupancies.size() - 1);
                    hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
                    // Rebuilds every room row and the summary.
                    SetInitialRoomOccupancy(hotelsSearchParam, ll_rooms);
                }
                break;
            case R.id.rl_nationality:
                hSearchControl.ShowNationalityAlert(getActivity(), this, hotelsSearchParam);
                break;
            case R.id.txt_star_rating:
                hSearchControl.ShowRatingStarAlert(getActivity(), this, hotelsSearchParam);
                break;
            case R.id.txt_currency:
                hSearchControl.ShowCurrencyAlert(getActivity(), this, hotelsSearchParam);
                break;
            case R.id.search_hotel_button:
                SearchHotels(hotelsSearchParam);
                break;
        }
    }

    /**
     * Opens the result list once a city is chosen.
     */
    private void SearchHotels(HotelsSearchParam hotelsSearchParam) {
        // Only the city is checked here; the dates and guests are used as they stand.
        if (TextUtils.isEmpty(hotelsSearchParam.getHotelsSegment().getDestinationCity().getCityCode())) {
            Utils.ShowErrorMessageDialog(getActivity(), getString(R.string.search_hotel_error_select_city));
            return;
        }
        hotelsSearchParam.setIsModified(true);
        HotelListFragment hotelListFragment = new HotelListFragment();
        // The hotel is passed on to the list screen under the same "HotelDetail" key.
        if (hotelDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("HotelDetail", hotelDetail);
            hotelListFragment.setArguments(bundle);
        }
        ((BaseFragmentActivity) getActivity()).onReplaceFragment(hotelListFragment, true);
    }

    @Override
    public void SetInitialSearchCityView(ArrayList<Object> list) {
        // Choosing a city closes the drawer, stores the city, marks the search modified and
        // redraws the whole form.
        searchCityAdapter = new SearchCityAdapter(getActivity(), new ICitySearch() {
            @Override
            public void CitySearchView(City city) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getHotelsSegment().setDestinationCity(city);
                ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().setIsModified(true);
                setHotelSearchView(((BaseFragmentActivity) getActivity()).getHotelsSearchParam());
            }
        });
        // The header row goes first, then any given items; the city-row tap passes an empty list,
        // so the drawer opens with only the header.
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (Object city : list) {
            searchCityAdapter.addItem(city);
        }
        LinearLayout contoller_city_search_view = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        pbar_check = (ProgressBar) contoller_city_search_view.findViewById(R.id.pbar_check);
        // Hidden until a lookup starts.
        pbar_check.setVisibility(View.GONE);
        ((CustomTextView) contoller_city_search_view.findViewById(R.id.titleText)).setText(getString(R.string.search_hotel_city_title));
        ImageView calender_img_close = (ImageView) contoller_city_search_view.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);
        search_list_view_view = (ListView) contoller_city_search_view.findViewById(R.id.search_list_view_view);
        search_list_view_view.setAdapter(searchCityAdapter);
        final EditText search_city_text_current_location = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);
        search_city_text_current_location.setHint(getString(R.string.search_hotel_city_hint));
        search_city_text_current_location.requestFocus();
        search_city_text_current_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cities are looked up from the third letter on; each new text replaces the
                // lookup still running.
                if (s.toString().trim().length() >= 3) {
                    // Shorter text sends nothing and leaves the earlier results in place; for
                    // example, "Pa" starts no lookup but "Par" does.
                    queryString = s.toString().trim();
                    // cancel(true) may interrupt the running task; a task already cancelled is
                    // left alone.
                    if (searchCityTask != null && !searchCityTask.isCancelled()) {
                        searchCityTask.cancel(true);
                    }
                    pbar_check.setVisibility(View.VISIBLE);
                    // The result comes back to taskCompleted with type "/Hotel_GetCities"; the
                    // progress bar is handed over as well.
                    searchCityTask = new SearchCityTask(getActivity(), queryString, SearchHotelFragment.this, "/Hotel_GetCities", pbar_check);
                    searchCityTask.execute();
                }
            }
        });
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
    }

    @Override
    public void SetInitialCalendarView(HotelsSearchParam param) {
        // Check-in is stored as the segment's departure date and check-out as its destination
        // date.
        String checkIn = param.getHotelsSegment().getDepartureDate();
        String checkOut = param.getHotelsSegment().getDestinationDate();
        txt_check_in_date.setText(DateHelper.Search_E_MMM_d_yyyy(checkIn));
        txt_check_out_date.setText(DateHelper.Search_E_MMM_d_yyyy(checkOut));
        // Only more than one night takes the plural pattern, so 0 and 1 both use the singular
        // text.
        long noOfNights = Utils.getNoOfNights(checkIn, checkOut);
        if (noOfNights > 1) {
            txt_no_of_nights.setText(String.format(getString(R.string.checkOut_1_text_nights), noOfNights));
        } else {
            txt_no_of_nights.setText(String.format(getString(R.string.checkOut_1_text_night), noOfNights));
        }
    }

    @Override
    public void SetRoomOccupancy(HotelsSearchParam param) {
        int adultCount = 0, childCount = 0;
        // The totals span every room; for example, rooms of 2 adults with 1 child and of 1 adult
        // give 3 adults and 1 child.
        for (RoomOccupancy roomOccupancy : param.getRoom_Occupancy()) {
            adultCount += roomOccupancy.getAdult().size();
            childCount += roomOccupancy.getChild().size();
        }
        int roomCount = param.getRoom_Occupancy().size();
        txt_room_count.setText(String.valueOf(roomCount));
        // A count of one takes the singular word, and children appear only when there are any.
        txt_guest_summary.setText(roomCount + " " + getString(roomCount > 1 ? R.string.rooms_text : R.string.room_text) + ", "
                + adultCount + " " + getString(adultCount > 1 ? R.string.hotel_search_txt_adults : R.string.hotel_search_txt_adult)
                + (childCount > 0 ? ", " + childCount + " " + getString(childCount > 1 ? R.string.hotel_search_txt_children : R.string.hotel_search_txt_child) : ""));
    }

    /**
     * One row per room with its adults, children and a field per child's age.
     */
    @Override
    public void SetInitialRoomOccupancy(final HotelsSearchParam param, LinearLayout addRoomsLayout) {
        // The rows are rebuilt from scratch each time, so they match the list after any add,
        // remove or guest change.
        addRoomsLayout.removeAllViews();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Each row's listeners capture their own RoomOccupancy, so a tap changes only that room.
        for (final RoomOccupancy roomOccupancy : param.getRoom_Occupancy()) {
            ViewGroup roomView = (ViewGroup) inflater.inflate(R.layout.item_search_hotel_room, addRoomsLayout, false);
            ((CustomTextView) roomView.findViewById(R.id.txt_room_title)).setText(getString(R.string.room_text) + " " + roomOccupancy.getRoomID());
            ((CustomTextView) roomView.findViewById(R.id.txt_adult_count)).setText(String.valueOf(roomOccupancy.getAdult().size()));
            ((CustomTextView) roomView.findViewById(R.id.txt_child_count)).setText(String.valueOf(roomOccupancy.getChild().size()));
            roomView.findViewById(R.id.img_adult_plus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the wanted totals; ChangeGuests ignores values out of range, so a tap
                    // at a limit does nothing.
                    ChangeGuests(param, roomOccupancy, roomOccupancy.getAdult().size() + 1, roomOccupancy.getChild().size());
                }
            });
            roomView.findViewById(R.id.img_adult_minus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeGuests(param, roomOccupancy, roomOccupancy.getAdult().size() - 1, roomOccupancy.getChild().size());
                }
            });
            roomView.findViewById(R.id.img_child_plus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeGuests(param, roomOccupancy, roomOccupancy.getAdult().size(), roomOccupancy.getChild().size() + 1);
                }
            });
            roomView.findViewById(R.id.img_child_minus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeGuests(param, roomOccupancy, roomOccupancy.getAdult().size(), roomOccupancy.getChild().size() - 1);
                }
            });
            LinearLayout ll_child_ages = (LinearLayout) roomView.findViewById(R.id.ll_child_ages);
            for (Passenger child : roomOccupancy.getChild()) {
                ViewGroup ageView = (ViewGroup) inflater.inflate(R.layout.item_search_hotel_child_age, ll_child_ages, false);
                final CustomTextView txt_child_age = (CustomTextView) ageView.findViewById(R.id.txt_child_age);
                // The age dialog finds the child by this tag and writes the new age on the view.
                txt_child_age.setTag(child.getSymbol());
                // The age text uses a fixed English " Years" suffix, not a string resource.
                txt_child_age.setText(child.getAge() + " Years");
                txt_child_age.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read at tap time and identifies the child drawn in this row.
                        hSearchControl.ShowChildrenAgeAlert(getActivity(), SearchHotelFragment.this, param, roomOccupancy, txt_child_age.getTag().toString(), txt_child_age);
                    }
                });
                ll_child_ages.addView(ageView);
            }
            addRoomsLayout.addView(roomView);
        }
        // The summary is refreshed after every rebuild.
        SetRoomOccupancy(param);
    }

    /**
     * Sets a room to the given numbers of adults (1 to 8) and children (0 to 5). Guests kept keep
     * their details and children's ages; a new child starts at 2 years, the first age offered.
     */
    private void ChangeGuests(HotelsSearchParam param, RoomOccupancy roomOccupancy, int adults, int children) {
        // Requests out of range return without any change; for example, minus at 1 adult asks for
        // 0 and is ignored.
        if (adults < 1 || adults > MAX_ADULTS || children < 0 || children > MAX_CHILDREN) {
            return;
        }
        // New guests take the ISD code from the application's company info.
        String isdCode = ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode();
        ArrayList<Passenger> adult = new ArrayList<>();
        for (int i = 0; i < adults; i++) {
            // Guests are kept by position: growing adds new ones at the end and shrinking drops
            // from the end, so 3 adults cut to 2 keeps the first two. A new third adult is
            // labelled "3 Adults", because i + 1 is summed before the string join.
            adult.add(i < roomOccupancy.getAdult().size() ? roomOccupancy.getAdult().get(i)
                    : new Passenger(0, i + 1 + " Adults", "", "", "", "", "", isdCode, ""));
        }
        ArrayList<Passenger> child = new ArrayList<>();
        for (int i = 0; i < children; i++) {
            // New children are labelled the same way, for example "2 Child" for the second.
            child.add(i < roomOccupancy.getChild().size() ? roomOccupancy.getChild().get(i)
                    : new Passenger(2, i + 1 + " Child", "", "", "", "", "", isdCode, ""));
        }
        // The lists are replaced on the existing room object, which the row listeners also hold.
        roomOccupancy.setAdult(adult);
        roomOccupancy.setChild(child);
        // Any guest change marks the search as modified.
        param.setIsModified(true);
        SetInitialRoomOccupancy(param, ll_rooms);
    }

    @Override
    public void SetInitialAdvanceOption(HotelsSearchParam param) {
        // Without a chosen nationality, a prompt is shown.
        if (param.getNationality() != null) {
            txt_nationality.setText(param.getNationality().getNationality());
        } else {
            txt_nationality.setText(getString(R.string.search_hotel_select_nationality));
        }
        // A stored rating of -1 is the array's first item, "Any".
        txt_star_rating.setText(getResources().getStringArray(R.array.number_of_star)[param.getStarRating() + 1]);
        txt_currency.setText(param.getCurrency().getCurrencyCode());
    }

    @Override
    public void taskStarting() {

    }

    /**
     * Cities found for the typed text replace the list in the city panel.
     */
    @Override
    public void taskCompleted(Object result) {
        // Results are ignored once the fragment is detached, or when the result is not a
        // ResultMessage.
        if (getActivity() == null || !(result instanceof ResultMessage)) {
            return;
        }
        ResultMessage resultMessage = (ResultMessage) result;
        // pbar_check stays null until the city drawer has been opened.
        if (pbar_check != null) {
            pbar_check.setVisibility(View.GONE);
        }
        // Only city results are used, and only while the drawer's adapter exists.
        if ("/Hotel_GetCities".equalsIgnoreCase(resultMessage.TYPE) && searchCityAdapter != null) {
            Logger.d("Hotel_GetCities", "::" + resultMessage.RESPONSE);
            // Old results are cleared and the header is added back, so the list shows only the
            // latest answer; a null list leaves just the header.
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            if (resultMessage.objectArrayList != null) {
                for (Object city : resultMessage.objectArrayList) {
                    searchCityAdapter.addItem(city);
                }
            }
            searchCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void taskProgress(Object progress) {

    }

    @Override
    public void taskErrorMessage(Object result) {
        // Errors and cancels only stop the spinner; the earlier results stay shown.
        if (pbar_check != null) {
            pbar_check.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCanceled() {
        if (pbar_check != null) {
            pbar_check.setVisibility(View.GONE);
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }
}
