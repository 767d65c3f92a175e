/*
 * Drives a flight search form whose state lives in the FlightsSearchParam held by the host
 * BaseFragmentActivity: the widgets mirror that object and every tap writes back to it. Taps go
 * through one onClick switch. The city pickers fill a sliding layout with recent cities and with
 * airport lookups, whose results come back through taskCompleted. A business trip first fetches a
 * subagent policy and shows a policy dialog before startSearch saves the search to history and
 * opens the list fragment that fits the trip and journey type. Speech input returns JSON in
 * onActivityResult, which fills the params and enters the same policy path. onCreateView must load
 * history before MapWidgets, which needs it for defaults, and before setListener.
 */
package in.brilemex.travog.Home.newhomedesign;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.agnitio.agnitio_speech_text_module.SpeechToTextActivity;

import in.brilemex.travog.Adapters.CalenderAdapter;
import in.brilemex.travog.AlertDialogPP.PPPolicyListHelper;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.AsyncFlightTask.SearchAirportFlightAsyncTask;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICitySearch;
import in.brilemex.travog.BookFlights.FlightAdapters.SearchCity_ForFlightAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Journey;
import in.brilemex.travog.BookFlights.FlightEntity.FlAirportEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlPolicyResponse;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Cabin;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightHistory;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.TravellersOccupancy;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICalendar;
import in.brilemex.travog.Interfaces.IFSearchControl;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own callback for five roles. It is passed as IAsyncTaskRunner to AuthCommonTask
 * and SearchAirportFlightAsyncTask, as ICalendar to CalenderAdapter, and as IFSearchControl to the
 * travellers picker. Because of this, any change to those interface signatures has to be made here
 * as well.
 */
public class NewSearchFlightsDesignFragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner, IFSearchControl, ICitySearch, ICalendar {
    /**
     * The field has the same name as its type. It is created in MapWidgets and is used by
     * createTravellersDialog to open the travellers picker.
     */
    FSearchControl FSearchControl;
    CustomTextView txt_business, txt_personal, txt_depart_date, txt_return_date, txt_round_trip, txt_one_way;
    CustomTextView txt_cabin_economy, txt_cabin_business, txt_cabin_first;
    CustomTextView txt_depart_from, txt_depart_code_from, txt_arrive_to, txt_arrive_code_to, buttonSearchFlights;
    CustomTextView txt_travellers_count;
    CustomTextView calender_txt_current_month, calender_sub_txt_title, calender_txt_title;
    ImageView img_swipe_places, img_personal, img_business, img_round_trip, img_one_way, img_cabin_economy, img_cabin_business, img_cabin_first;
    RelativeLayout rl_business, rl_personal, rl_trip_round_type, rl_trip_oneway_type, rl_cabin_economy, rl_cabin_business, rl_cabin_first;
    LinearLayout ll_from, ll_to;
    AppCompatCheckBox chk_direct_flight;
    RelativeLayout rl_check_direct_flight;
    /**
     * These three codes exist only for setCabinTypeSelected and setTravellersCabin. They do not
     * match the Fl_Cabin codes built in MapWidgets, where "1" is First and "3" is Economy, so the
     * two numberings must not be mixed.
     */
    private int CABIN_CLASS_ECONOMY = 1;
    private int CABIN_CLASS_BUSINESS = 2;
    private int CABIN_CLASS_FIRST = 3;
    CardView cv_depart_date, cv_return_date, cv_no_of_traveller;
    /**
     * Holds FlightHistory entries typed as Object. It is filled once in onCreateView when empty,
     * and its first entry gives the default search in MapWidgets when the params are unmodified.
     */
    ArrayList<Object> flightHistory = new ArrayList<>();
    /**
     * Replaced by a new adapter each time a city slider opens. taskCompleted writes airport
     * results into whichever adapter is current, so the results land in the slider that is open.
     */
    SearchCity_ForFlightAdapter searchCityAdapter;
    /**
     * The last search text of three or more characters. taskCompleted applies it as a filter after
     * airport results arrive, so characters typed while the lookup was running still narrow the
     * new list.
     */
    String queryString = "";
    GridView grid_calendar;
    /**
     * The order of the entries matters: index 0 is First, 1 is Business and 2 is Economy. The
     * cabin cases in onClick pick by index, so reordering the adds in MapWidgets would change
     * which cabin each row sets.
     */
    ArrayList<Fl_Cabin> travellers = new ArrayList<>();
    // @staticVariable to save the  flight value
    public static int fromTo;
    /**
     * Set to 0 for the departure date and 1 for the return date just before CalenderFragment is
     * opened. setInitialCalenderView and setGridCellAdapterToDate pass it to CalenderAdapter.
     */
    public static int value;
    /**
     * month runs from 1 to 12, while Calendar.MONTH counts from 0. The month arrows in
     * setInitialCalenderView therefore pass month - 1 to Calendar.set.
     */
    int month, year;
    CalenderAdapter calenderAdapter;
    boolean isDomestic;


    /**
     * Receives the "psq" value of the last speech result. It is static, so every instance of this
     * fragment shares it.
     */
    public static String PSQfromSpeechString = "";
    /**
     * Set to true when the speech button is tapped and back to false when the search button is
     * tapped, so it tells which of the two began the current search.
     */
    public static boolean isPSQfromSpeech = false;
    /**
     * Request code for SpeechToTextActivity. onActivityResult checks it before printing the raw
     * result.
     */
    private int REQUEST_SPEECH_TO_TEXT_CODE = 1001;
    /**
     * These four fields are filled from the speech JSON. Of them, only departurePoint and
     * arrivalPoint are copied into the search params, as airport codes.
     */
    String journey;
    String trip_type;
    String departurePoint;
    String arrivalPoint;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, as onCreateView requires.
        // setHasOptionsMenu lets onOptionsItemSelected receive the home and action_recent items.
        View rootView = inflater.inflate(R.layout.new_flights_search_design_fragment, container, false);
        setHasOptionsMenu(true);
        // Sets the channel "Mobile-DC" on the shared company info and stores it back through
        // SetCompanyInfo before any request is built from this screen.
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        compInfo.setChannel("Mobile-DC");
        ApplicationController.getInstance().getDataModel().SetCompanyInfo(compInfo);
        // The flight DB is initialised before the history read just below, which uses the same
        // saved-data object.
        ApplicationController.getInstance().getFlightSavedDBData().initializeFlightDB();
        // History is loaded only while the list is empty. A view recreated for the same fragment
        // instance therefore keeps the list it already holds.
        if (flightHistory != null && flightHistory.size() == 0) {
            flightHistory = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        }
        ((BaseFragmentActivity) getActivity()).Initial(this);
        MapWidgets(rootView);
        setListener();
        return rootView;
    }

    /**
     * Binds every widget, then builds the cabin table, then applies the travelling-for default,
     * then fills the form. The form comes from the newest history entry only when the params are
     * unmodified. Almost every user edit sets isModified, so coming back to this screen after an
     * edit keeps the edit instead of reloading the newest history entry.
     */
    private void MapWidgets(View rootView) {
        btn_speech = rootView.findViewById(R.id.btn_speech);
        animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_anim1);
        animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_anim1);
        FSearchControl = new FSearchControl();
        travellers.add(new Fl_Cabin("1", "First"));
        travellers.add(new Fl_Cabin("2", "Business"));
        travellers.add(new Fl_Cabin("3", "Economy"));
        rl_business = (RelativeLayout) rootView.findViewById(R.id.rl_business);
        rl_personal = (RelativeLayout) rootView.findViewById(R.id.rl_personal);
        rl_trip_round_type = (RelativeLayout) rootView.findViewById(R.id.rl_trip_round_type);
        rl_trip_oneway_type = (RelativeLayout) rootView.findViewById(R.id.rl_trip_oneway_type);
        rl_cabin_economy = (RelativeLayout) rootView.findViewById(R.id.rl_cabin_economy);
        rl_cabin_business = (RelativeLayout) rootView.findViewById(R.id.rl_cabin_business);
        rl_cabin_first = (RelativeLayout) rootView.findViewById(R.id.rl_cabin_first);
        img_business = (ImageView) rootView.findViewById(R.id.img_business);
        img_personal = (ImageView) rootView.findViewById(R.id.img_personal);
        img_round_trip = (ImageView) rootView.findViewById(R.id.img_round_trip);
        img_one_way = (ImageView) rootView.findViewById(R.id.img_one_way);
        img_cabin_economy = (ImageView) rootView.findViewById(R.id.img_cabin_economy);
        img_cabin_business = (ImageView) rootView.findViewById(R.id.img_cabin_business);
        img_cabin_first = (ImageView) rootView.findViewById(R.id.img_cabin_first);
        img_swipe_places = (ImageView) rootView.findViewById(R.id.img_swipe_places);

        txt_business = (CustomTextView) rootView.findViewById(R.id.txt_business);
        txt_personal = (CustomTextView) rootView.findViewById(R.id.txt_personal);
        txt_depart_date = (CustomTextView) rootView.findViewById(R.id.txt_depart_date);
        txt_return_date = (CustomTextView) rootView.findViewById(R.id.txt_return_date);
        txt_travellers_count = (CustomTextView) rootView.findViewById(R.id.txt_travellers_count);
        txt_round_trip = (CustomTextView) rootView.findViewById(R.id.txt_round_trip);
        txt_one_way = (CustomTextView) rootView.findViewById(R.id.txt_one_way);
        txt_cabin_economy = (CustomTextView) rootView.findViewById(R.id.txt_cabin_economy);
        txt_cabin_business = (CustomTextView) rootView.findViewById(R.id.txt_cabin_business);
        txt_cabin_first = (CustomTextView) rootView.findViewById(R.id.txt_cabin_first);
        buttonSearchFlights = (CustomTextView) rootView.findViewById(R.id.buttonSearchFlights);
        txt_depart_from = (CustomTextView) rootView.findViewById(R.id.txt_depart_from);
        txt_depart_code_from = (CustomTextView) rootView.findViewById(R.id.txt_depart_code_from);

        txt_arrive_to = (CustomTextView) rootView.findViewById(R.id.txt_arrive_to);
        txt_arrive_code_to = (CustomTextView) rootView.findViewById(R.id.txt_arrive_code_to);
        cv_depart_date = (CardView) rootView.findViewById(R.id.cv_depart_date);
        cv_return_date = (CardView) rootView.findViewById(R.id.cv_return_date);
        cv_no_of_traveller = (CardView) rootView.findViewById(R.id.cv_no_of_traveller);
        chk_direct_flight = (AppCompatCheckBox) rootView.findViewById(R.id.chk_direct_flight);
        ll_from = (LinearLayout) rootView.findViewById(R.id.ll_from);
        ll_to = (LinearLayout) rootView.findViewById(R.id.ll_to);
        // Must run before setFlightSearchView. It turns a travelling-for of 0 into 1 and sets
        // SelectedPolicy, and setFlightSearchView forces one adult whenever travelling-for is 1.
        setDefaultTravellingForValues();
        // Both branches end in setFlightSearchView. The only difference is that a stored history
        // entry is copied into the params first, and only when nothing has been modified.
        if (flightHistory != null && flightHistory.size() > 0) {
            if (!((BaseFragmentActivity) getActivity()).getFlightsSearchParam().isModified()) {
                SetCurrentSettingSearch((FlightHistory) flightHistory.get(0));
            }
            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        } else {
            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        }
    }

    /**
     * Routes these views to onClick. The slider close buttons (backCloseSlider and
     * calender_img_close) are registered later, when the city and calendar layouts are inflated.
     */
    private void setListener() {
        rl_business.setOnClickListener(this);
        rl_personal.setOnClickListener(this);
        rl_trip_round_type.setOnClickListener(this);
        rl_trip_oneway_type.setOnClickListener(this);
        rl_cabin_economy.setOnClickListener(this);
        rl_cabin_business.setOnClickListener(this);
        rl_cabin_first.setOnClickListener(this);
        ll_from.setOnClickListener(this);
        ll_to.setOnClickListener(this);
        cv_depart_date.setOnClickListener(this);
        cv_return_date.setOnClickListener(this);
        cv_no_of_traveller.setOnClickListener(this);
        buttonSearchFlights.setOnClickListener(this);
        img_swipe_places.setOnClickListener(this);
        btn_speech.setOnClickListener(this);
        chk_direct_flight.setOnClickListener(this);
    }

    /**
     * Maps the stored travelling-for code to the selector. A code of 0 becomes 1 (business), 1
     * stays business and 2 stays personal. Any other code leaves SelectedPolicy at 0, so
     * checkFlightStatus later blocks the search with the travelling-for toast.
     */
    public void setDefaultTravellingForValues() {
        /*
         * travelling-for not set yet: default to business */
        if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 0) {
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setTripTravellingFor(1);
            setTravellerForBusiness(true);
        } else if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 1) {
            setTravellerForBusiness(true);
            Log.e("Policy True", "" + ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getPolicyID());
        } else if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 2) {
            setTravellerForBusiness(false);
            Log.e("Policy False", "" + ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getPolicyID());
        }
    }

    /**
     * Only repaints the business and economy rows as selected. It changes neither SelectedPolicy
     * nor the search params.
     */
    private void setDefaultValues() {
        /*
         * by default it is business */
        rl_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
        rl_personal.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
        rl_cabin_economy.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
        rl_cabin_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
        rl_cabin_first.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
        img_business.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.business_trip_ico_blue));
        txt_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
        img_personal.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.business_trip_ico_blue));
        txt_personal.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
    }

    @Override
    public void onClick(View view) {
        // Fetched once for the cabin cases. The other cases fetch the params again from the host,
        // and both point to what getFlightsSearchParam returns.
        FlightsSearchParam flightParams = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        switch (view.getId()) {
            // Comes from the city slider built in SetInitialLeftSearchCityView or
            // SetInitialRightSearchCityView. It hides the keyboard, marks the params as modified
            // and closes the slider.
            case R.id.backCloseSlider:
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;

            case R.id.btn_speech:
                // The flag is set before the activity starts, so it is already true when
                // onActivityResult handles the spoken query.
                isPSQfromSpeech = true;
                Intent intent = new Intent(getActivity(), SpeechToTextActivity.class);
                ApplicationController.getInstance().getUserInfo().getUserEmail();
                ApplicationController.getInstance().getUserInfo().getCompCurr();
                ApplicationController.getInstance().getUserInfo().getCompanyId();
                ApplicationController.getInstance().getUserInfo().getSubagent_ID();
                ApplicationController.getInstance().getUserInfo().getSABranchId();
                ApplicationController.getInstance().getUserInfo().getUser_ID();
                ApplicationController.getInstance().getUserInfo().getBranchId();

                // Packs the user, company and branch identifiers, the currency and the stored
                // domain into one JSON object for the speech screen. If a put throws, filling
                // stops and whatever was added so far is still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userID", ApplicationController.getInstance().getUserInfo().getUser_ID());
                    jsonObject.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
                    jsonObject.put("Subagent_ID", ApplicationController.getInstance().getUserInfo().getSubagent_ID());
                    jsonObject.put("SABranchId", ApplicationController.getInstance().getUserInfo().getSABranchId());
                    jsonObject.put("SAUserId", ApplicationController.getInstance().getUserInfo().getUser_ID());
                    jsonObject.put("BranchId", ApplicationController.getInstance().getUserInfo().getBranchId());
                    jsonObject.put("Currency", ApplicationController.getInstance().getUserInfo().getCompCurr());
                    jsonObject.put("Domain", PreHelper.getDomain(getContext(), "DomainURL"));
                } catch (Exception e) {
                }

                // The JSON goes as a string under the "speech_email" extra, and the header colour
                // goes as a hex string. startActivityForResult links the reply to
                // REQUEST_SPEECH_TO_TEXT_CODE.
                intent.putExtra("speech_email", jsonObject.toString());
                intent.putExtra("speech_hdr_color", "#2B69A4");
                startActivityForResult(intent, REQUEST_SPEECH_TO_TEXT_CODE);
                break;
            // Validation comes first. A business trip (travelling-for 1) goes through
            // CallUserPolicy, and the search starts only after taskCompleted handles the policy
            // reply. Other trips save and route at once, by the same rules as startSearch.
            case R.id.buttonSearchFlights: {
                isPSQfromSpeech = false;
                if (checkFlightStatus()) {
                    if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 1) {
                        CallUserPolicy();
                    } else {

                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                        SaveRecentSearch(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                        FlightsSearchParam flightParams1 = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                        // OneWay clears domAsInt and opens the flight list. RoundTrip picks by
                        // journey type: DOM opens the IN round fragment when domAsInt is set and
                        // the DOM one otherwise, and IN opens the IN one. A round trip with any
                        // other journey type opens nothing.
                        if (flightParams1.getFlightType().equalsIgnoreCase("OneWay")) {
                            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDomAsInt(false);
                            ((BaseFragmentActivity) getActivity()).FlightListFragment();
                        } else if (flightParams1.getFlightType().equalsIgnoreCase("RoundTrip")) {
                            if (flightParams1.getJOURNEY().getJOURNEYType().equalsIgnoreCase("DOM")) {
                                if (flightParams1.isDomAsInt()) {
                                    ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
                                } else {
                                    ((BaseFragmentActivity) getActivity()).Flight_Round_DOM_Fragment();
                                }
                            } else if (flightParams1.getJOURNEY().getJOURNEYType().equalsIgnoreCase("IN")) {
                                ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
                            }
                        }
                    }
                }
            }
            break;
            // This id exists in both the city slider and the calendar slider. Either way the
            // params are marked modified and the slider closes.
            case R.id.calender_img_close:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;

            // Stores the checkbox state as 1 or 0, then setDirectFlight sets the box again from
            // the stored value, so the box and the params cannot drift apart.
            case R.id.chk_direct_flight:
                if (chk_direct_flight.isChecked()) {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDirectFlight(1);
                } else {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDirectFlight(0);
                }
                setDirectFlight(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                break;

            // value and fromTo of 0 mark departure. The flight type is kept when it equals
            // "OneWay" exactly and is set to "RoundTrip" for any other text. A stored "oneway" in
            // lower case, for example, fails equals and becomes a round trip.
            case R.id.cv_depart_date:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                value = 0;
                fromTo = 0;
                if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType().equals("OneWay")) {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("OneWay");
                } else {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("RoundTrip");
                }
                ((BaseFragmentActivity) getActivity()).CalenderFragment();
                break;
            // The travellers picker opens only for personal trips (code 2). Business trips stay at
            // one adult, which rl_business and setFlightSearchView enforce, so they get a toast
            // instead.
            case R.id.cv_no_of_traveller:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 2) {
                    createTravellersDialog();
                } else {
                    Utility.showToast(getActivity(), "Only 1 adult can travel");
                }
                break;
            // value and fromTo of 1 mark the return date. The type is forced to RoundTrip, so
            // picking a return date turns a one-way search into a round trip.
            case R.id.cv_return_date:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                value = 1;
                fromTo = 1;
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("RoundTrip");
                ((BaseFragmentActivity) getActivity()).CalenderFragment();
                break;
            // SwipeFlightDate swaps origin and destination only if the current pair passes
            // checkFlightStatus.
            case R.id.img_swipe_places:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SwipeFlightDate();
                break;
            // Opens the origin picker with an empty result section. Only recent origins show until
            // the user types three characters and the airport lookup answers.
            case R.id.ll_from:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SetInitialLeftSearchCityView(new ArrayList<>());
                ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                break;
            // Opens the destination picker. It works like the origin picker but uses recent
            // destinations and writes the destination city.
            case R.id.ll_to:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SetInitialRightSearchCityView(new ArrayList<>());
                ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                break;
            // Resets the occupancy to one adult (Passenger type 2, labelled "1 Adult") before
            // marking business, then refreshes the count text. Choosing personal later does not
            // bring back the earlier occupancy.
            case R.id.rl_business:
                ArrayList<Passenger> adultPassengersList = new ArrayList<Passenger>();
                ArrayList<Passenger> childPassengersList = new ArrayList<Passenger>();
                ArrayList<Passenger> infantPassengersList = new ArrayList<Passenger>();
                adultPassengersList.add(new Passenger(2, "1 Adult", "", "", "", "", "", "", ""));
                TravellersOccupancy occupancy = new TravellersOccupancy("1", adultPassengersList, childPassengersList, infantPassengersList);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setTravellersOccupancy(occupancy);
                setTravellerForBusiness(true);
                setTravellersOccupancy(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                break;
            case R.id.rl_cabin_business:
                // travellers index 1 is Business. setTravellersCabin already repaints the rows
                // from the cabin name, so the setCabinTypeSelected call after it repeats the same
                // highlight.
                flightParams.setCabin(travellers.get(1));
                setTravellersCabin(flightParams);
                setCabinTypeSelected(CABIN_CLASS_BUSINESS);
                break;
            case R.id.rl_cabin_economy:
                flightParams.setCabin(travellers.get(2));
                setTravellersCabin(flightParams);
                setCabinTypeSelected(CABIN_CLASS_ECONOMY);
                break;
            case R.id.rl_cabin_first:
                flightParams.setCabin(travellers.get(0));
                setTravellersCabin(flightParams);
                setCabinTypeSelected(CABIN_CLASS_FIRST);
                break;
            case R.id.rl_personal:
                setTravellerForBusiness(false);
                break;
            // Sets the type, then recomputes the journey with setDomAsINT, repaints the toggle and
            // the return-date card, and then recomputes the journey again with setFlightTypeDom,
            // which catches its own exceptions.
            case R.id.rl_trip_oneway_type:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("OneWay");
                setDomAsINT();
                setTripTypeRoundSelected(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType());
                setFlightTypeDom();
                break;
            case R.id.rl_trip_round_type:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("RoundTrip");
                setDomAsINT();
                setTripTypeRoundSelected(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType());
                setFlightTypeDom();
                break;
            default:
                break;
        }
    }

    Animation animIn, animOut;
    ImageButton btn_speech;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SPEECH_TO_TEXT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>" + data.getStringExtra("result"));
            }
        }

        JSONObject jObj;

        try {
            // Expects the keys psq, Journey, trip_type, DeparturePoint, ArrivalPoint,
            // departure_date, Arrival_CityName and Departure_CityName. A missing key throws
            // JSONException at that point.
            jObj = new JSONObject(data.getStringExtra("result"));

            PSQfromSpeechString = jObj.getString("psq");
            System.out.println(">>>>>>>>>>>>>>>>>>>> PSQ SPEECH before policy >> " + PSQfromSpeechString);


            journey = jObj.getString("Journey");
            trip_type = jObj.getString("trip_type");
            departurePoint = jObj.getString("DeparturePoint");
            arrivalPoint = jObj.getString("ArrivalPoint");


            // The speech result gives dates as ddMMMyyyy, and the search params store them as
            // yyyy-MM-dd. Both formats use English, whatever the device language.
            DateFormat inFormat = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);
            String dpDate = jObj.getString("departure_date");
            DateFormat dpFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // parse throws ParseException for text that does not fit the pattern. In that case the
            // departure date is left as it was, city names and codes are not updated and no policy
            // call is made.
            String date2 = dpFormat.format(inFormat.parse(dpDate));
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(date2);

            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity().setCityName(jObj.getString("Arrival_CityName"));
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity().setCityName(jObj.getString("Departure_CityName"));

            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity().setAirportCode(arrivalPoint);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity().setAirportCode(departurePoint);

            // Speech always goes through the policy request, whatever the travelling-for setting.
            // No form refresh happens in this method; the policy reply leads to the dialog or to
            // startSearch.
            CallUserPolicy();
        } catch (Exception e) {
        }

    }


    /**
     * Reads both city objects before changing either, so the second setter gets the old origin.
     * The rotation runs from 0 to 180 degrees every time instead of adding to the current angle.
     * The form is then redrawn, which also recomputes the journey type.
     */
    public void SwipeFlightDate() {
        Fl_CityEntity depart_city = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity();
        Fl_CityEntity arrival_city = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity();
        if (checkFlightStatus()) {
            ObjectAnimator rotation = ObjectAnimator.ofFloat(img_swipe_places, "rotation", 0f, 180f);
            rotation.setDuration(500);
            rotation.start();
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(arrival_city);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationCity(depart_city);
            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a single centred long toast
     * and returns false. The two marker checks ignore case, but the same-airport check uses
     * equals, so codes that differ only in case pass it.
     */
    private boolean checkFlightStatus() {
        boolean flag = true;
        String depart_AirportCode = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity().getAirportCode();
        String arrival_AirportCode = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity().getAirportCode();
        if (depart_AirportCode.equalsIgnoreCase("•••••")) {
            Toast toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.departure_city_cant_be_blank), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            flag = false;
        } else if (arrival_AirportCode.equalsIgnoreCase("•••••")) {
            Toast toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.arrival_city_cant_be_blank), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            flag = false;
        } else if (depart_AirportCode.equals(arrival_AirportCode)) {
            Toast toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.flight_cant_be_same), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            flag = false;
        } else if (SelectedPolicy == 0) {
            Toast toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.pls_select_travelling_for), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            flag = false;
        }
        return flag;
    }


    //Travellers Type
    int BusinessTrip = 1;
    /**
     * BusinessTrip (1) and Personal (2) match the travelling-for codes that
     * setTravellerForBusiness writes to the params. SelectedPolicy starts at 0, meaning no choice
     * yet.
     */
    int Personal = 2;
    int SelectedPolicy = 0;
    /**
     * The policy ID chosen in the dialog. It is cleared when personal is chosen and copied into
     * the params each time setTravellerForBusiness runs.
     */
    String SelectedPolicyID = "";


    /**
     * Repaints the two selector rows and writes the policy ID and the travelling-for code to the
     * params. The business branch keeps the current SelectedPolicyID. The personal branch clears
     * it first, so the params receive an empty string.
     */
    private void setTravellerForBusiness(Boolean isBusiness) {
        if (isBusiness) {
            SelectedPolicy = BusinessTrip;
            img_business.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.business_trip_ico_blue));
            img_personal.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.personal_ico_gray));
            rl_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
            rl_personal.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            txt_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            txt_personal.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_search));

            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setPolicyID(SelectedPolicyID);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setTripTravellingFor(1);

        } else {
            SelectedPolicy = Personal;
            SelectedPolicyID = "";
            img_business.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.business_trip_ico_gray));
            img_personal.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.personal_ico_blue));
            rl_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            rl_personal.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
            txt_personal.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            txt_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_search));
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setPolicyID(SelectedPolicyID);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setTripTravellingFor(2);
        }
    }

    /**
     * The loading dialog is handed to AuthCommonTask. The XML comes from the static
     * WriteSubagentPolicyXml and is posted as "inputxml" to "/GetSubagentPolicy". The reply
     * arrives in taskCompleted or taskErrorMessage under that TYPE. THREAD_POOL_EXECUTOR lets it
     * run in parallel instead of waiting behind tasks started with plain execute().
     */
    private void CallUserPolicy() {

        final CustomLoadingDialog progDialog = new CustomLoadingDialog(getActivity());
        progDialog.show();
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String FareBreakUpXML = FlightsSearchParam.WriteSubagentPolicyXml();
        Logger.d("FareBreakUpXML", "::" + FareBreakUpXML);
        HashMap<String, String> data = new HashMap<>();
        data.put("inputxml", FareBreakUpXML);
        AuthCommonTask task = new AuthCommonTask(getActivity(), this, "/GetSubagentPolicy", progDialog);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    /**
     * Besides the colours and the return-card visibility, this writes the type back and sets
     * isModified. Any redraw through setFlightSearchView therefore marks the params as modified. A
     * string other than the two handled leaves both the views and the params unchanged.
     */
    private void setTripTypeRoundSelected(String tripType) {
        if (tripType.equalsIgnoreCase("RoundTrip")) {
            cv_return_date.setVisibility(View.VISIBLE);
            img_round_trip.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.round_trip_ico_white));
            img_one_way.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.one_way_blue));
            rl_trip_round_type.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.flight_trip_type_rounded_yellow));
            rl_trip_oneway_type.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.flight_trip_type_rounded_white));
            txt_round_trip.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            txt_one_way.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("RoundTrip");
        } else if (tripType.equalsIgnoreCase("OneWay")) {
            cv_return_date.setVisibility(View.GONE);
            img_round_trip.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.round_trip_ico_blue));
            img_one_way.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.one_way_white));
            rl_trip_round_type.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.flight_trip_type_rounded_white));
            rl_trip_oneway_type.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.flight_trip_type_rounded_yellow));
            txt_round_trip.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            txt_one_way.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("OneWay");
        }

    }


    /**
     * Highlights exactly one cabin row and greys the other two. A code other than 1, 2 or 3
     * changes nothing.
     */
    private void setCabinTypeSelected(int cabinClassType) {
        if (cabinClassType == CABIN_CLASS_ECONOMY) {
            img_cabin_economy.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_eco_ico_blue));
            img_cabin_business.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_business_icon_gray));
            img_cabin_first.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_first_ico_gray));

            txt_cabin_economy.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            txt_cabin_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            txt_cabin_first.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            rl_cabin_economy.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
            rl_cabin_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            rl_cabin_first.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
        } else if (cabinClassType == CABIN_CLASS_BUSINESS) {
            img_cabin_economy.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_eco_ico_gray));
            img_cabin_business.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_business_icon_blue));
            img_cabin_first.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_first_ico_gray));

            txt_cabin_economy.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            txt_cabin_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            txt_cabin_first.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            rl_cabin_economy.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            rl_cabin_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));
            rl_cabin_first.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));

        }
        else if (cabinClassType == CABIN_CLASS_FIRST) {
            img_cabin_economy.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_eco_ico_gray));
            img_cabin_business.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_business_icon_gray));
            img_cabin_first.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.class_first_ico_blue));

            txt_cabin_economy.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            txt_cabin_business.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey_flight_search));
            txt_cabin_first.setTextColor(ContextCompat.getColor(getActivity(), R.color.flight_search_background));
            rl_cabin_economy.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            rl_cabin_business.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
            rl_cabin_first.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey_flight_selected));

        }

    }

    /**
     * Home goes to the host's drawer toggle, which consumes it when it handles it. action_recent
     * opens or closes the right drawer and then rebuilds the drawer's content each time.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                if (((BaseFragmentActivity) getActivity()).mDrawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
                break;
            case R.id.action_recent:
                if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                } else {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
                AddRecentHistoryView();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void taskProgress(Object results) {

    }

    @Override
    public void taskStarting() {

    }

    /**
     * Dispatches on the TYPE string set by the task that produced the result. For airport results,
     * the adapter is cleared and a results heading is added, so the recent-city section is not
     * shown next to lookup results.
     */
    @Override
    public void taskCompleted(Object results) {
        final ResultMessage response = (ResultMessage) results;

        if (response.TYPE.equalsIgnoreCase("/Flight_GetAirports")) {
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            int index = 1;
            // The double cast is unchecked. An element that is not an FlAirportEntity throws
            // ClassCastException inside the loop, after the adapter has already been cleared.
            for (FlAirportEntity airportEntity : (ArrayList<FlAirportEntity>) (ArrayList) response.objectArrayList) {
                // Each airport becomes a city entity with a running index starting at 1. Fields
                // the airport does not supply are left as empty strings.
                Fl_CityEntity flightCityItem = new Fl_CityEntity(
                        index,
                        airportEntity.getAirportCode(),
                        airportEntity.getAirportName(),
                        "",
                        airportEntity.getCityName(),
                        "",
                        airportEntity.getCountryCode(),
                        airportEntity.getCountryName(),
                        "",
                        "");
                searchCityAdapter.addItem(flightCityItem);
                index++;
            }
            // Stores the full list before filtering, so later calls to filter with longer text can
            // narrow it again from the complete result set.
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.filter(queryString);
            searchCityAdapter.notifyDataSetChanged();
        } else if (response.TYPE.equalsIgnoreCase("/GetSubagentPolicy")) {
            // A null table list skips the dialog and searches straight away without changing the
            // policy ID. Otherwise the dialog receives the current SelectedPolicyID, and a yes
            // stores the new ID, resets to one adult, writes the ID through
            // setTravellerForBusiness and starts the search.
            FlPolicyResponse policyTravellingResponse = (FlPolicyResponse) response.RESULT_OBJECT;
            if (policyTravellingResponse.getTableArrayList() != null) {
                PPPolicyListHelper.show(getActivity(), SelectedPolicyID, policyTravellingResponse, new PPPolicyListHelper.OnPPSelectionListener() {
                    @Override
                    public void onYesClick(String policyID) {
                        SelectedPolicyID = policyID + "";
                        txt_travellers_count.setText("1 Adult");
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDefaultTravellerOneAdult();
                        setTravellerForBusiness(true);

                        startSearch();
                    }
                });
            } else {
                startSearch();
            }


        }
    }

    /**
     * Saves the search to history before routing, so the entry is already stored when the recent
     * drawer or a city slider reads history next. The routing rules are the same as in the
     * non-business branch of onClick.
     */
    public void startSearch() {
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
        SaveRecentSearch(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        FlightsSearchParam flightParams1 = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        if (flightParams1.getFlightType().equalsIgnoreCase("OneWay")) {
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDomAsInt(false);
            ((BaseFragmentActivity) getActivity()).FlightListFragment();
        } else if (flightParams1.getFlightType().equalsIgnoreCase("RoundTrip")) {
            if (flightParams1.getJOURNEY().getJOURNEYType().equalsIgnoreCase("DOM")) {
                if (flightParams1.isDomAsInt()) {
                    ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
                } else {
                    ((BaseFragmentActivity) getActivity()).Flight_Round_DOM_Fragment();
                }
            } else if (flightParams1.getJOURNEY().getJOURNEYType().equalsIgnoreCase("IN")) {
                ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
            }
        }
    }

    /**
     * Only a failed policy request shows a toast, and no search starts. Errors from the airport
     * lookup give no feedback here.
     */
    @Override
    public void taskErrorMessage(Object error) {
        ResultMessage errorResponse = (ResultMessage) error;
        if (errorResponse.TYPE.equalsIgnoreCase("/GetSubagentPolicy")) {
            Utility.showToast(getActivity(), "No Policy Available");
        }
    }

    @Override
    public void onCanceled() {

    }


    /**
     * Inflates the drawer header and removes any earlier children, so repeated openings do not
     * stack copies. It then adds one row per stored history entry. The clear button removes the
     * rows, clears the stored history and empties the local list.
     */
    void AddRecentHistoryView() {

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        final ViewGroup popup = (ViewGroup) layoutInflater.inflate(R.layout.header_recensearch_flight, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);
        if (((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0) {
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        }


        final LinearLayout header_space_sub = (LinearLayout) popup.findViewById(R.id.hotel_recent_header_space_sub_linear);

        CustomTextView header_txt_hdr = (CustomTextView) popup.findViewById(R.id.calender_txt_title);
        header_txt_hdr.setText(getString(R.string.recent_flight_history_string));
        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(popup);
        ArrayList<Object> flightRecentHistoryList = new ArrayList<>();
        ArrayList<Object> finalFlightRecentHistoryList = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();

        for (Object object : finalFlightRecentHistoryList) {
            FlightHistory flightHistory = (FlightHistory) object;
            ViewGroup popup1 = (ViewGroup) layoutInflater.inflate(R.layout.item_header_recent_view_flight, null, false);
            CustomTextView txt_code = (CustomTextView) popup1.findViewById(R.id.txtOriginCodeRecent);
            txt_code.setText(flightHistory.getFl_cityOrigin().getAirportCode());

            CustomTextView txtDepartDate = (CustomTextView) popup1.findViewById(R.id.txtDepartDateRecent);
            txtDepartDate.setText(DateHelper.Rcnt_Fl_HistoryDateFormat(flightHistory.getDepartureDate()));

            // Finds the same view as txt_code and tags it with the origin airport code.
            CustomTextView Htl_code = (CustomTextView) popup1.findViewById(R.id.txtOriginCodeRecent);
            Htl_code.setTag(flightHistory.getFl_cityOrigin().getAirportCode());
            CustomTextView txt_code_dest = (CustomTextView) popup1.findViewById(R.id.txtDestCodeRecent);
            txt_code_dest.setText(flightHistory.getFl_cityDestination().getAirportCode());
            // Only round trips show a second date. Every other type blanks the field, so a reused
            // row layout never shows an old return date.
            if (flightHistory.getFlightType().equalsIgnoreCase("RoundTrip")) {
                CustomTextView txtDestDate = (CustomTextView) popup1.findViewById(R.id.txtDestDateRecent);
                txtDestDate.setText(DateHelper.Rcnt_Fl_HistoryDateFormat(flightHistory.getArrivalDate()));

            } else {
                CustomTextView txtDestDate = (CustomTextView) popup1.findViewById(R.id.txtDestDateRecent);
                txtDestDate.setText("");
            }
            CustomTextView Dest_Htl_code = (CustomTextView) popup1.findViewById(R.id.txtDestCodeRecent);
            Dest_Htl_code.setTag(flightHistory.getFl_cityDestination().getAirportCode());
            popup1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the FlightHistory set on the row further down. It is in place
                    // before any click can happen, so its later position in the code is fine. The
                    // form is redrawn from the copied values.
                    FlightHistory recentHotelHistory = (FlightHistory) v.getTag();
                    SetCurrentSettingSearch(recentHotelHistory);
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                    setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                }
            });
            popup1.setTag(flightHistory);
            header_space_sub.addView(popup1);
        }
        View btn_calender_help = popup.findViewById(R.id.calender_txt_clear);
        btn_calender_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                header_space_sub.removeAllViews();
                ApplicationController.getInstance().getFlightSavedDBData().ClearAirportHistory();
                finalFlightRecentHistoryList.clear();
            }
        });
    }


    /**
     * Stores each city as a JSON string with fixed keys, and the passenger counts as a one-element
     * array of strings. For example, two adults, one child and no infant become
     * [{"Adult":"2","Child":"1","Infant":"0"}], which setTravellersDetails reads back.
     */
    private void SaveRecentSearch(FlightsSearchParam mSearchParam) {

        FlightHistory flightHistory = new FlightHistory();
        flightHistory.setFlightType(mSearchParam.getFlightType());
        flightHistory.setCabinCode(mSearchParam.getCabin().getCabinCode());
        try {
            JSONObject fl_depart_cityObject = new JSONObject();
            fl_depart_cityObject.put("st_Loc_Id", mSearchParam.getFlightSegment().getOriginCity().getSt_Loc_Id());
            fl_depart_cityObject.put("AirportCode", mSearchParam.getFlightSegment().getOriginCity().getAirportCode());
            fl_depart_cityObject.put("AirportName", mSearchParam.getFlightSegment().getOriginCity().getAirportName());
            fl_depart_cityObject.put("CityCode", mSearchParam.getFlightSegment().getOriginCity().getCityCode());
            fl_depart_cityObject.put("CityName", mSearchParam.getFlightSegment().getOriginCity().getCityName());
            fl_depart_cityObject.put("AltCityName", mSearchParam.getFlightSegment().getOriginCity().getAltCityName());
            fl_depart_cityObject.put("CountryCode", mSearchParam.getFlightSegment().getOriginCity().getCountryCode());
            fl_depart_cityObject.put("CountryName", mSearchParam.getFlightSegment().getOriginCity().getCountryName());
            fl_depart_cityObject.put("Priority", mSearchParam.getFlightSegment().getOriginCity().getPriority());
            fl_depart_cityObject.put("LanguageCode", mSearchParam.getFlightSegment().getOriginCity().getLanguageCode());
            flightHistory.setFLOriginCode("" + fl_depart_cityObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject fl_arrival_Object = new JSONObject();
            fl_arrival_Object.put("st_Loc_Id", mSearchParam.getFlightSegment().getDestinationCity().getSt_Loc_Id());
            fl_arrival_Object.put("AirportCode", mSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
            fl_arrival_Object.put("AirportName", mSearchParam.getFlightSegment().getDestinationCity().getAirportName());
            fl_arrival_Object.put("CityCode", mSearchParam.getFlightSegment().getDestinationCity().getCityCode());
            fl_arrival_Object.put("CityName", mSearchParam.getFlightSegment().getDestinationCity().getCityName());
            fl_arrival_Object.put("AltCityName", mSearchParam.getFlightSegment().getDestinationCity().getAltCityName());
            fl_arrival_Object.put("CountryCode", mSearchParam.getFlightSegment().getDestinationCity().getCountryCode());
            fl_arrival_Object.put("CountryName", mSearchParam.getFlightSegment().getDestinationCity().getCountryName());
            fl_arrival_Object.put("Priority", mSearchParam.getFlightSegment().getDestinationCity().getPriority());
            fl_arrival_Object.put("LanguageCode", mSearchParam.getFlightSegment().getDestinationCity().getLanguageCode());
            flightHistory.setFLDestinationCode("" + fl_arrival_Object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray passenger_Object_Arr = new JSONArray();
            JSONObject passenger_Object = new JSONObject();
            passenger_Object.put("Adult", "" + mSearchParam.getTravellersOccupancy().getAdult().size());
            passenger_Object.put("Child", "" + mSearchParam.getTravellersOccupancy().getChild().size());
            passenger_Object.put("Infant", "" + mSearchParam.getTravellersOccupancy().getInfants().size());
            passenger_Object_Arr.put(passenger_Object);
            flightHistory.setPassengerDetails("" + passenger_Object_Arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing nationality or currency is caught and printed. Those two fields then stay
        // unset, and the entry is still saved.
        try {
            flightHistory.setNationality(mSearchParam.getNationality().getCountryCode());
            flightHistory.setCurrencyCode(mSearchParam.getCurrency().getCurrencyCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        flightHistory.set_id(mSearchParam.getFlightHistory());
        flightHistory.setDepartureDate(mSearchParam.getFlightSegment().getDepartureDate());
        flightHistory.setArrivalDate(mSearchParam.getFlightSegment().getDestinationDate());
        // The entry is inserted before the params are written back to the host, so the next
        // GetAllFlightSearchHistory call includes it.
        ApplicationController.getInstance().getFlightSavedDBData().insertFlightSaved(flightHistory);
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(mSearchParam);
    }

    /**
     * Copies trip type, dates, cities, cabin and passenger counts from history into the host's
     * params. It leaves travelling-for, the direct-flight flag and isModified untouched. Callers
     * redraw the form afterwards.
     */
    private void SetCurrentSettingSearch(FlightHistory flightHistory) {
        FlightsSearchParam mSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        mSearchParam.setFlightType(flightHistory.getFlightType());
        mSearchParam.getFlightSegment().setDepartureDate(flightHistory.getDepartureDate());
        mSearchParam.getFlightSegment().setDestinationDate(flightHistory.getArrivalDate());
        mSearchParam.getFlightSegment().setOriginCity(flightHistory.getFl_cityOrigin());
        mSearchParam.getFlightSegment().setDestinationCity(flightHistory.getFl_cityDestination());
        mSearchParam.setCabin(Utils.getCabinDetails(flightHistory.getCabinCode()));
        mSearchParam.setTravellersOccupancy(setTravellersDetails(flightHistory.getPassengerDetails()));
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(mSearchParam);
    }

    /*
     * Rebuilds the passenger lists from the stored JSON counts; falls back to one adult. */
    public TravellersOccupancy setTravellersDetails(String passengerDetails) {
        ArrayList<Passenger> adultPassengerList = new ArrayList<>();
        ArrayList<Passenger> childPassengerList = new ArrayList<>();
        ArrayList<Passenger> infantPassengerList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(passengerDetails)) {
                // Example: [{"Adult":"2","Child":"0","Infant":"1"}] gives adults "1 Adult" and "2
                // Adult" (type 0) and infant "1 Infant". An empty array falls back to one adult,
                // but an "Adult" of "0" yields no adults. A non-numeric count throws
                // NumberFormatException, which is not caught here.
                JSONArray jsonArray = new JSONArray(passengerDetails);
                int arrayLength = jsonArray.length();
                if (arrayLength > 0) {
                    for (int index = 0; index < arrayLength; index++) {
                        JSONObject json = jsonArray.getJSONObject(index);
                        if (json.has("Adult")) {
                            String adult_count_obj = json.getString("Adult");
                            int adult_count = Integer.parseInt(adult_count_obj);
                            for (int adultCount = 0; adultCount < adult_count; adultCount++) {
                                Passenger obj_PassegerDetails = new Passenger(0, ((adultCount + 1)) + " Adult", "", "", "", "", "", "", "");
                                adultPassengerList.add(obj_PassegerDetails);
                            }
                        }

                        if (json.has("Child")) {
                            String child_count_obj = json.getString("Child");
                            int child_count = Integer.parseInt(child_count_obj);
                            for (int adultCount = 0; adultCount < child_count; adultCount++) {
                                Passenger obj_PassegerDetails = new Passenger(1, ((adultCount + 1)) + " Child", "", "", "", "", "", "", "");
                                childPassengerList.add(obj_PassegerDetails);
                            }
                        }
                        if (json.has("Infant")) {
                            String infant_count_obj = json.getString("Infant");
                            int infant_count = Integer.parseInt(infant_count_obj);
                            for (int adultCount = 0; adultCount < infant_count; adultCount++) {
                                Passenger obj_PassegerDetails = new Passenger(1, ((adultCount + 1)) + " Infant", "", "", "", "", "", "", "");
                                infantPassengerList.add(obj_PassegerDetails);
                            }
                        }

                    }
                } else {
                    Passenger passenger = new Passenger(2, "1 Adult", "", "", "", "", "", "", "");
                    adultPassengerList.add(passenger);
                }

            } else {
                Passenger passenger = new Passenger(2, "1 Adult", "", "", "", "", "", "", "");
                adultPassengerList.add(passenger);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Passenger passenger = new Passenger(2, "1 Adult", "", "", "", "", "", "", "");
            adultPassengerList.add(passenger);
        }

        // The constructor already receives the three lists, and the setters after it assign the
        // same list objects again.
        TravellersOccupancy occupancy = new TravellersOccupancy("1", adultPassengerList, childPassengerList, infantPassengerList);
        occupancy.setAdult(adultPassengerList);
        occupancy.setChild(childPassengerList);
        occupancy.setInfants(infantPassengerList);
        return occupancy;
    }

    /**
     * Builds a fresh adapter whose callback closes the slider, sets the origin and redraws. The
     * recent section holds up to three distinct origin airport codes, in history order, followed
     * by the results heading and cityArrayList.
     */
    @Override
    public void SetInitialLeftSearchCityView(final ArrayList<Object> cityArrayList) {
        searchCityAdapter = new SearchCity_ForFlightAdapter(getActivity(), new ICitySearch() {
            @Override
            public void CitySearchView(Fl_CityEntity fl_cityEntity) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(fl_cityEntity);
                setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
            }
        });
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
        ArrayList<Object> recentHistory = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        Map<String, Fl_CityEntity> mappedRecentDataLeft = new LinkedHashMap<String, Fl_CityEntity>();
        mappedRecentDataLeft.clear();
        for (Object obj : recentHistory) {
            FlightHistory flightHistory = (FlightHistory) obj;
            Fl_CityEntity obj_PassegerDetails = flightHistory.getFl_cityOrigin();
            // Keyed by airport code, so repeats collapse. For history origins AAA, BBB, AAA, CCC,
            // the map holds AAA, BBB, CCC. The later AAA replaces the value but keeps the first
            // position, and the loop stops once three codes are stored.
            mappedRecentDataLeft.put(obj_PassegerDetails.getAirportCode(), obj_PassegerDetails);
            if (mappedRecentDataLeft.size() == 3) break;
        }
        if (mappedRecentDataLeft.size() > 0) {
            int cityCount = 0;
            for (Fl_CityEntity flightCityEntity : mappedRecentDataLeft.values()) {
                searchCityAdapter.addItem(flightCityEntity);
                if (cityCount == 2) break;
                cityCount++;
            }

        }

        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (Fl_CityEntity flightCityItem : (ArrayList<Fl_CityEntity>) (ArrayList) cityArrayList) {
            searchCityAdapter.addItem(flightCityItem);
        }
        // The host inflates the slider layout. Every lookup below runs against this new layout, so
        // handlers from an earlier opening are not reused.
        LinearLayout slide_layout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        final ProgressBar progressBar = (ProgressBar) slide_layout.findViewById(R.id.pbar_check);
        // A shared field reassigned on every slider opening. The text watcher hides it each time a
        // lookup starts.
        relErrorOneWay = (RelativeLayout) slide_layout.findViewById(R.id.relErrorOneWay);
        relErrorOneWay.setVisibility(View.GONE);
        // Any default language other than one containing "en" shows the ll_language_Code block.
        if (!Locale.getDefault().getLanguage().contains("en")) {
            slide_layout.findViewById(R.id.ll_language_Code).setVisibility(View.VISIBLE);
        }

        final EditText editText = (EditText) slide_layout.findViewById(R.id.search_city_text_current_location);
        CustomTextView clear_text_customSearch = (CustomTextView) slide_layout.findViewById(R.id.text_cancel_search);
        clear_text_customSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                editText.setFocusable(true);
            }
        });
        CustomTextView titleText = (CustomTextView) slide_layout.findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.airport));
        ListView listView = (ListView) slide_layout.findViewById(R.id.search_list_view_view);
        listView.setAdapter(searchCityAdapter);
        ((ImageView) slide_layout.findViewById(R.id.calender_img_close)).setOnClickListener(this);
        ((LinearLayout) slide_layout.findViewById(R.id.backCloseSlider)).setOnClickListener(this);
        ((ImageView) slide_layout.findViewById(R.id.back_img_close)).setImageResource(R.drawable.from_search);
        EditText edit_text_depart_from = (EditText) slide_layout.findViewById(R.id.search_city_text_current_location);
        edit_text_depart_from.setHint(getString(R.string.origin_string));
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.showSoftInput((EditText) slide_layout.findViewById(R.id.search_city_text_current_location), InputMethodManager.SHOW_IMPLICIT);
        ListView departureCityListView = (ListView) slide_layout.findViewById(R.id.search_list_view_view);
        departureCityListView.setAdapter(searchCityAdapter);
        ((ImageView) slide_layout.findViewById(R.id.calender_img_close)).setOnClickListener(this);
        Utils.showSoftKeyboard(getActivity(), ((EditText) slide_layout.findViewById(R.id.search_city_text_current_location)));
        /*
         * 3 characters start an airport lookup, more filter the results, fewer show recent cities */
        ((EditText) slide_layout.findViewById(R.id.search_city_text_current_location)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An airport lookup starts each time the text length becomes exactly three,
                // including deleting back from four. Longer text filters the current list locally.
                // One or two characters rebuild the recent section and cityArrayList. Emptying the
                // field changes nothing. Typing "ABCD" fires one lookup at "ABC" and then filters
                // with "ABCD".
                if (s.toString().length() >= 3) {
                    queryString = s.toString();
                    if (s.toString().length() == 3) {
                        relErrorOneWay.setVisibility(View.GONE);
                        new SearchAirportFlightAsyncTask(getActivity(), s.toString(), NewSearchFlightsDesignFragment.this, "/Flight_GetAirports", progressBar).execute();
                    } else if (s.toString().length() > 3) {
                        searchCityAdapter.filter(s.toString());
                    }
                } else if (s.toString().length() > 0 && s.toString().length() < 3) {
                    searchCityAdapter.Clear();
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
                    // The recent-city map is captured by the watcher, so the short-text rebuild
                    // uses the cities found when the slider opened, not history saved since then.
                    if (mappedRecentDataLeft != null && mappedRecentDataLeft.size() > 0) {
                        int cityCount = 0;
                        for (Fl_CityEntity flightCityEntity : mappedRecentDataLeft.values()) {
                            searchCityAdapter.addItem(flightCityEntity);
                            if (cityCount == 2) break;
                            cityCount++;
                        }

                    }
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
                    for (Fl_CityEntity flightCityItem : (ArrayList<Fl_CityEntity>) (ArrayList) cityArrayList) {
                        searchCityAdapter.addItem(flightCityItem);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    /**
     * Mirrors SetInitialLeftSearchCityView but reads destination cities from history, uses the
     * destination icon and hint, and writes the picked city as the destination.
     */
    @Override
    public void SetInitialRightSearchCityView(final ArrayList<Object> cityArrayList) {
        searchCityAdapter = new SearchCity_ForFlightAdapter(getActivity(), new ICitySearch() {
            @Override
            public void CitySearchView(Fl_CityEntity fl_cityEntity) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationCity(fl_cityEntity);
                setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
            }
        });
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
        ArrayList<Object> recentHistory = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        Map<String, Fl_CityEntity> mappedRecentDataRight = new LinkedHashMap<String, Fl_CityEntity>();
        mappedRecentDataRight.clear();
        for (Object obj : recentHistory) {
            FlightHistory flightHistory = (FlightHistory) obj;
            Fl_CityEntity obj_PassegerDetails = flightHistory.getFl_cityDestination();
            // Same deduplication as the origin picker: up to three distinct destination codes,
            // each kept at its first position in history order.
            mappedRecentDataRight.put(obj_PassegerDetails.getAirportCode(), obj_PassegerDetails);
            if (mappedRecentDataRight.size() == 3) break;
        }
        if (mappedRecentDataRight.size() > 0) {
            int cityCount = 0;
            for (Fl_CityEntity flightCityEntity : mappedRecentDataRight.values()) {
                searchCityAdapter.addItem(flightCityEntity);
                if (cityCount == 2) break;
                cityCount++;
            }

        }
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (Fl_CityEntity flightCityItem : (ArrayList<Fl_CityEntity>) (ArrayList) cityArrayList) {
            searchCityAdapter.addItem(flightCityItem);
        }
        LinearLayout slide_layout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ProgressBar progressBar = (ProgressBar) slide_layout.findViewById(R.id.pbar_check);
        relErrorOneWay = (RelativeLayout) slide_layout.findViewById(R.id.relErrorOneWay);
        relErrorOneWay.setVisibility(View.GONE);

        if (!Locale.getDefault().getLanguage().contains("en")) {
            slide_layout.findViewById(R.id.ll_language_Code).setVisibility(View.VISIBLE);
        }
        final EditText editText = (EditText) slide_layout.findViewById(R.id.search_city_text_current_location);
        CustomTextView clear_text_customSearch = (CustomTextView) slide_layout.findViewById(R.id.text_cancel_search);
        clear_text_customSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                editText.setFocusable(true);
            }
        });
        CustomTextView titleText = (CustomTextView) slide_layout.findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.airport));
        ListView listView = (ListView) slide_layout.findViewById(R.id.search_list_view_view);
        listView.setAdapter(searchCityAdapter);
        ((ImageView) slide_layout.findViewById(R.id.calender_img_close)).setOnClickListener(this);
        ((LinearLayout) slide_layout.findViewById(R.id.backCloseSlider)).setOnClickListener(this);
        ((ImageView) slide_layout.findViewById(R.id.back_img_close)).setImageResource(R.drawable.to_search);
        EditText edit_text_depart_from = (EditText) slide_layout.findViewById(R.id.search_city_text_current_location);
        edit_text_depart_from.setHint(getString(R.string.right_string));
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.showSoftInput((EditText) slide_layout.findViewById(R.id.search_city_text_current_location), InputMethodManager.SHOW_IMPLICIT);
        Utils.showSoftKeyboard(getActivity(), ((EditText) slide_layout.findViewById(R.id.search_city_text_current_location)));
        /*
         * 3 characters start an airport lookup, more filter the results, fewer show recent cities */
        ((EditText) slide_layout.findViewById(R.id.search_city_text_current_location)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same length rules as the origin watcher. The lookup results go to the adapter
                // built by this method, because it replaced searchCityAdapter when the slider
                // opened.
                if (s.toString().length() >= 3) {
                    queryString = s.toString();
                    if (s.toString().length() == 3) {
                        relErrorOneWay.setVisibility(View.GONE);
                        new SearchAirportFlightAsyncTask(getActivity(), s.toString(), NewSearchFlightsDesignFragment.this, "/Flight_GetAirports", progressBar).execute();
                    } else if (s.toString().length() > 3) {
                        searchCityAdapter.filter(s.toString());
                    }
                } else if (s.toString().length() > 0 && s.toString().length() < 3) {
                    searchCityAdapter.Clear();
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
                    if (mappedRecentDataRight != null && mappedRecentDataRight.size() > 0) {
                        int cityCount = 0;
                        for (Fl_CityEntity flightCityEntity : mappedRecentDataRight.values()) {
                            searchCityAdapter.addItem(flightCityEntity);
                            if (cityCount == 2) break;
                            cityCount++;
                        }

                    }
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
                    for (Fl_CityEntity flightCityItem : (ArrayList<Fl_CityEntity>) (ArrayList) cityArrayList) {
                        searchCityAdapter.addItem(flightCityItem);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    @Override
    public void SetInitialSearchCityView(ArrayList<Object> cityArrayList) {

    }

    /**
     * Toasts the city name, closes the slider and sets the origin without redrawing the form. The
     * adapters built in this class use their own anonymous callbacks instead.
     */
    @Override
    public void CitySearchView(Fl_CityEntity fl_cityEntity) {
        Toast.makeText(getActivity(), "" + fl_cityEntity.getCityName(), Toast.LENGTH_SHORT).show();
        ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(fl_cityEntity);
    }

    RelativeLayout relErrorOneWay;

    @Override
    public void SetInitialAdvanceOption(FlightsSearchParam mSearchParam) {

    }

    @Override
    public void CheckOnCalendarView(String Source, String Destination) {

    }

    /**
     * Writes the city and date text, repaints the trip type and then derives the journey. Cities
     * in the same country as the user's country are Domestic, with DOM and domAsInt false for
     * RoundTrip or OD for OneWay. Anything else is International IN.
     */
    public void setFlightSearchView(FlightsSearchParam mSearchParam) {
        /* here to setting the text of departure and arrival of from and to*/
        txt_depart_from.setText(mSearchParam.getFlightSegment().getOriginCity().getCityName());
        txt_depart_code_from.setText(mSearchParam.getFlightSegment().getOriginCity().getAirportCode());
        txt_arrive_to.setText(mSearchParam.getFlightSegment().getDestinationCity().getCityName());
        txt_arrive_code_to.setText(mSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
        txt_depart_date.setText(DateHelper.Search_E_MMM_d_yyyy(mSearchParam.getFlightSegment().getDepartureDate()));
        txt_return_date.setText(DateHelper.Search_E_MMM_d_yyyy((mSearchParam.getFlightSegment().getDestinationDate())));

        setTripTypeRoundSelected(mSearchParam.getFlightType());
        String country_code = ApplicationController.getInstance().getUserInfo().getCountry_code();
        try {
            String deptCode = mSearchParam.getFlightSegment().getOriginCity().getCountryCode();
            String arrivalCode = mSearchParam.getFlightSegment().getDestinationCity().getCountryCode();

            if (deptCode.equals(arrivalCode) && deptCode.equalsIgnoreCase(country_code)) {
                mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));

                // Within this branch the first inner test holds for every RoundTrip. For example,
                // both cities in country X with the user in X on a round trip gives DOM with
                // domAsInt false, and startSearch then opens the DOM round fragment.
                if (mSearchParam.getFlightType().equals("RoundTrip") && deptCode.equalsIgnoreCase(arrivalCode) && deptCode.equalsIgnoreCase(country_code)) {
                    mSearchParam.setDomAsInt(false);
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
                } else if (mSearchParam.getFlightType().equals("RoundTrip")) {
                    mSearchParam.setDomAsInt(true);
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
                } else if (mSearchParam.getFlightType().equals("OneWay")) {
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));
                }
            } else {
                mSearchParam.setJOURNEY(new FL_Journey("International", "IN"));
            }

            // Business trips are forced to one adult before the count text is rebuilt. Any
            // exception, such as a null country code, is printed and skips the occupancy, cabin
            // and direct-flight refresh, while the text fields set above stay as they are.
            if (mSearchParam.getTripTravellingFor() == 1) {
                ArrayList<Passenger> adultPassengersList = new ArrayList<Passenger>();
                ArrayList<Passenger> childPassengersList = new ArrayList<Passenger>();
                ArrayList<Passenger> infantPassengersList = new ArrayList<Passenger>();
                adultPassengersList.add(new Passenger(2, "1 Adult", "", "", "", "", "", "", ""));
                TravellersOccupancy occupancy = new TravellersOccupancy("1", adultPassengersList, childPassengersList, infantPassengersList);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setTravellersOccupancy(occupancy);
            }
            setTravellersOccupancy(mSearchParam);
            setTravellersCabin(mSearchParam);
            setDirectFlight(mSearchParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same domestic rules as setFlightSearchView, with one difference. When both cities
     * share a country other than the user's, the journey is left unchanged instead of being set to
     * IN. Both in country Y with the user in X keeps the previous journey.
     */
    private void setFlightTypeDom() {
        FlightsSearchParam mSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String country_code = ApplicationController.getInstance().getUserInfo().getCountry_code();
        try {
            String deptCode = mSearchParam.getFlightSegment().getOriginCity().getCountryCode();
            String arrivalCode = mSearchParam.getFlightSegment().getDestinationCity().getCountryCode();

            if (deptCode.equals(arrivalCode) && deptCode.equalsIgnoreCase(country_code)) {
                mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));

                if (mSearchParam.getFlightType().equals("RoundTrip") && deptCode.equalsIgnoreCase(arrivalCode) && deptCode.equalsIgnoreCase(country_code)) {
                    mSearchParam.setDomAsInt(false);
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
                } else if (mSearchParam.getFlightType().equals("RoundTrip")) {
                    mSearchParam.setDomAsInt(true);
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
                } else if (mSearchParam.getFlightType().equals("OneWay")) {
                    mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));
                }
            } else if (!deptCode.equals(arrivalCode))
                mSearchParam.setJOURNEY(new FL_Journey("International", "IN"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the same rules as setFlightTypeDom but without a try block, so a null country code
     * throws into the onClick case that called it. The outer test already ensures the country
     * matches for the first inner branch.
     */
    public void setDomAsINT() {
        String country_code = ApplicationController.getInstance().getUserInfo().getCountry_code();
        FlightsSearchParam mSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String deptCode = mSearchParam.getFlightSegment().getOriginCity().getCountryCode();
        String arrivalCode = mSearchParam.getFlightSegment().getDestinationCity().getCountryCode();

        if (deptCode.equals(arrivalCode) && deptCode.equalsIgnoreCase(country_code)) {
            mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));

            if (mSearchParam.getFlightType().equals("RoundTrip") && deptCode.equalsIgnoreCase(arrivalCode)) {
                mSearchParam.setDomAsInt(false);
                mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
            } else if (mSearchParam.getFlightType().equals("RoundTrip")) {
                mSearchParam.setDomAsInt(true);
                mSearchParam.setJOURNEY(new FL_Journey("Domestic", "DOM"));
            } else if (mSearchParam.getFlightType().equals("OneWay")) {
                mSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));
            }
        } else if (!deptCode.equals(arrivalCode))
            mSearchParam.setJOURNEY(new FL_Journey("International", "IN"));

    }

    private void setDirectFlight(FlightsSearchParam mSearchParam) {
        // Only a stored value of exactly 1 ticks the box. Any other value leaves it unticked.
        chk_direct_flight.setChecked(mSearchParam.getDirectFlight() == 1);
    }

    public void createTravellersDialog() {
        // Opens the travellers picker on the host's current params, with this fragment as the
        // IFSearchControl callback.
        FSearchControl.ShowTravellersOccupancyPickerNew(getActivity(), ((BaseFragmentActivity) getActivity()).getFlightsSearchParam(), this);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void setInitialCalenderView(String Source, final FlightsSearchParam flightsSearchParam) {
        final Calendar calendar = Calendar.getInstance();
        LinearLayout slide_layout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.controller_calender_view);
        ((LinearLayout) slide_layout.findViewById(R.id.calender_linear_bottom_layout)).setVisibility(View.VISIBLE);
        ((CustomTextView) slide_layout.findViewById(R.id.calender_today_txt)).setText(DateHelper.CurrentDateFormat(calendar, DateHelper.Search_Date_Format));
        ((CustomTextView) slide_layout.findViewById(R.id.calender_tomorrow_txt)).setText(DateHelper.NextDateFormat(calendar, 1, DateHelper.Search_Date_Format));
        ((ImageView) slide_layout.findViewById(R.id.calender_img_close)).setOnClickListener(this);
        ((ImageView) slide_layout.findViewById(R.id.calender_img_prev_month)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back from month 1 wraps to 12 of the previous year. Calendar.set keeps the
                // current day of month, and because Calendar is lenient by default, day 31 set in
                // a 30-day month rolls over to the first of the following month.
                if (month <= 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                calendar.set(year, month - 1, calendar.get(Calendar.DAY_OF_MONTH));
                setGridCellAdapterToDate(flightsSearchParam, calendar);
            }
        });

        ((ImageView) slide_layout.findViewById(R.id.calender_img_next_month)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going forward from month 12 wraps to 1 of the next year. The same lenient day
                // rollover applies as in the back arrow.
                if (month > 11) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                calendar.set(year, month - 1, calendar.get(Calendar.DAY_OF_MONTH));
                setGridCellAdapterToDate(flightsSearchParam, calendar);
            }
        });
        calender_txt_current_month = (CustomTextView) slide_layout.findViewById(R.id.calender_txt_current_month);
        calender_txt_title = (CustomTextView) slide_layout.findViewById(R.id.calender_txt_title);
        calender_sub_txt_title = (CustomTextView) slide_layout.findViewById(R.id.calender_sub_txt_title);
        calender_sub_txt_title.setVisibility(View.GONE);
        grid_calendar = (GridView) slide_layout.findViewById(R.id.grid_calendar);
        // Splits the visible date text on commas and takes element 1. For text shaped "A, B, C"
        // that gives " B", with its leading space kept. Text without a comma throws
        // ArrayIndexOutOfBoundsException.
        String[] depart_arry = txt_depart_date.getText().toString().split(",");
        String[] ret_arry = txt_return_date.getText().toString().split(",");
        String depart_dateForman = depart_arry[1];
        String ret_dateFormat = ret_arry[1];

        if (Source.equalsIgnoreCase("DepartureCalenderView")) {
            calender_txt_title.setText(getString(R.string.calender_depart_on) + " " + depart_dateForman);
        } else if (Source.equalsIgnoreCase("ReturnCalenderView")) {
            calender_txt_title.setText(getString(R.string.calender_return_on) + " " + ret_dateFormat);
        }


        // Set after the arrow handlers are attached, which is safe because the handlers only read
        // these fields when clicked.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);

        // Only this first adapter receives the departure and return date strings.
        // setGridCellAdapterToDate passes empty strings for every month reached with the arrows.
        calenderAdapter = new CalenderAdapter(getActivity(), this, depart_dateForman, ret_dateFormat, calendar, value);
        grid_calendar.setAdapter(calenderAdapter);
        // "MMM yyyy" is formatted with Locale.ENGLISH, so the month header stays in English
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTemplate, Locale.ENGLISH);
        calender_txt_current_month.setText(sdf.format(calendar.getTime()));

    }

    private static final String dateTemplate = "MMM yyyy";


    private void setGridCellAdapterToDate(FlightsSearchParam mSearchParam, Calendar calendar) {
        // A new adapter is built for every month change and set on the grid, replacing the earlier
        // one.
        calenderAdapter = new CalenderAdapter(getActivity(), this, "", "", calendar, value);
        SimpleDateFormat sdf = new SimpleDateFormat(dateTemplate, Locale.ENGLISH);
        calender_txt_current_month.setText(sdf.format(calendar.getTime()));
        calenderAdapter.notifyDataSetChanged();
        grid_calendar.setAdapter(calenderAdapter);
    }

    /**
     * Writes the params back to the host and builds the count label. Two adults, one child and one
     * infant give "2 Adults , 1 Child , 1 Infant", and a single adult gives "1 Adult " with a
     * trailing space. Infants are never pluralised.
     */
    @Override
    public void setTravellersOccupancy(FlightsSearchParam mSearchParam) {
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(mSearchParam);
        TravellersOccupancy travellersOccupancy = mSearchParam.getTravellersOccupancy();
        int adult_count = travellersOccupancy.getAdult().size();
        int child_count = travellersOccupancy.getChild().size();
        int infant_count = travellersOccupancy.getInfants().size();
        String buildString = "";
        if (child_count > 0) {
            buildString = ((adult_count > 1) ? adult_count + " Adults" : adult_count + " Adult") + " , " + ((child_count > 1) ? child_count + " Children" : child_count + " Child") + " ";
        } else
            buildString = ((adult_count > 1) ? adult_count + " Adults" : adult_count + " Adult") + " ";
        if (infant_count > 0) {
            buildString = buildString + ", " + infant_count + " Infant";
        }

        buildString = TextUtils.isEmpty(buildString) ? "" : buildString;
        txt_travellers_count.setText(buildString);
    }

    /**
     * Writes the params back to the host and highlights the cabin row whose name matches, ignoring
     * case. Any other cabin name leaves the previous highlight in place.
     */
    @Override
    public void setTravellersCabin(FlightsSearchParam mSearchParam) {
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(mSearchParam);
        if (mSearchParam.getCabin().getCabinName().equalsIgnoreCase("Business")) {
            setCabinTypeSelected(CABIN_CLASS_BUSINESS);
        } else if (mSearchParam.getCabin().getCabinName().equalsIgnoreCase("First")) {
            setCabinTypeSelected(CABIN_CLASS_FIRST);
        } else if (mSearchParam.getCabin().getCabinName().equalsIgnoreCase("Economy")) {
            setCabinTypeSelected(CABIN_CLASS_ECONOMY);
        }

    }
}
