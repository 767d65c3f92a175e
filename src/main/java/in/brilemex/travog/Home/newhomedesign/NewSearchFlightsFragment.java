/*
 * Drives a flight search form whose state lives in the FlightsSearchParam held by the hosting
 * BaseFragmentActivity: user actions change that shared object, and setFlightSearchView redraws
 * the form from it. On first display the form is filled from the newest saved search unless the
 * param is already marked modified. City pickers and calendars are built inside the activity's
 * sliding drawer, while picked dates flow through the static value flag to setDateCalender or the
 * nested DatePickerFragment. The search button validates the cities, saves the search to history,
 * then routes to a one-way, domestic round-trip or Flight_Round_IN_Fragment results screen.
 */
package in.brilemex.travog.Home.newhomedesign;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.Adapters.CalenderAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICitySearch;
import in.brilemex.travog.BookFlights.FlightAdapters.SearchCity_ForFlightAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Journey;
import in.brilemex.travog.BookFlights.FlightEntity.FlAirportEntity;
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
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICalendar;
import in.brilemex.travog.Interfaces.IFSearchControl;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomAppCompactButton;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.CalenderController;
import in.brilemex.travog.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the callback interfaces so city pickers, calendars, traveller and cabin pickers and
 * async tasks can report back into this fragment. It casts getActivity() to BaseFragmentActivity
 * throughout, starting in onCreateView, so hosting it in another activity type throws
 * ClassCastException as soon as the view is created.
 */
public class NewSearchFlightsFragment extends Fragment implements View.OnClickListener,
        IFSearchControl, ICitySearch, ICalendar, IAsyncTaskRunner {
    /**
     * Set alongside value, to 0 for departure and 1 for return; being static, it is shared by
     * every instance of this fragment.
     */
    public static int fromTo ;
    /**
     * Selects which date a picked day applies to: 0 means departure and 1 means return. It is
     * static so the static nested DatePickerFragment can read it without a reference to this
     * fragment. It must be set before a calendar opens, because setDateCalender, onDateSet and
     * createDefaultCalender all branch on it and do nothing for other values.
     */
    public static int value ;
    private final DateFormat dateFormatter =  new DateFormat();
    private static final String dateTemplate = "MMM yyyy";
    /**
     * Holds the last search text of three or more characters. taskCompleted reapplies it as a
     * filter once the airport list arrives, so the rebuilt list matches what the user has typed.
     */
    String queryString = "";
    boolean CompleteTaskStatus;
    AuthCommonTask authCommonTask;
    /**
     * This field has the same name as its class, so under Java's name rules expressions such as
     * FSearchControl.ShowPreferredAirline(...) resolve to the field. MapWidgets must therefore
     * create it before the preferred-airline, traveller or class pickers are used.
     */
    FSearchControl FSearchControl;
    CalenderAdapter calenderAdapter;
    /**
     * Cached list of saved FlightHistory records. onCreateView fills it from the database only
     * while it is empty, and MapWidgets uses element 0 as the seed for the form.
     */
    ArrayList<Object> flightHistory = new ArrayList<>();
    /**
     * Month (1 to 12, not Calendar's 0 to 11) and year currently shown by the calendar slider.
     * setInitialCalenderView resets them from today, and the previous/next month buttons step
     * them.
     */
    int month, year;
    Animation animIn, animOut ;
    /**
     * Replaced each time a city picker opens; taskCompleted and the text watchers act on whichever
     * adapter was created last.
     */
    SearchCity_ForFlightAdapter searchCityAdapter;
    private LinearLayout bussinessClassLL;
    private LinearLayout economyClassLL;
    private LinearLayout firstClassLL;
    private ImageView ivEconomyClass;
    private CustomTextView ctvFirstClass;
    private CustomTextView ctvEconomyClass;
    private CustomTextView ctvBussinessClass;
    private ImageView ivImgFirstClass;
    private ImageView ivImgBussiness;
    /**
     * Mirrors the direct-flight flag. Clicks go to ll_directFlight, which flips the param and then
     * re-syncs this box through setDirectFlight.
     */
    CheckBox checkboxDirectFight;
    LinearLayout ll_directFlight;

    /**
     * Inflates the form, updates the shared company info channel, prepares the saved-search
     * database and loads history before MapWidgets runs, since MapWidgets reads flightHistory to
     * decide whether to fill the form from it. The activity's Initial call receives this fragment
     * before any widget is bound.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_flights_search_fragment, container, false);

        setHasOptionsMenu(true);


        // The company info object is fetched, given the channel value and written back through
        // SetCompanyInfo, so later readers of the data model get the updated object.
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        compInfo.setChannel("Mobile-DC");
         ApplicationController.getInstance().getDataModel().SetCompanyInfo(compInfo);
        // The flight history database is initialized here, before the GetAllFlightSearchHistory
        // reads below and in the pickers and drawer.
        ApplicationController.getInstance().getFlightSavedDBData().initializeFlightDB();
        // Reloads only while the cached list is empty, so a fragment instance whose view is
        // recreated keeps its first loaded history. If the database has no records, the read
        // repeats on every onCreateView.
        if (flightHistory != null && flightHistory.size() == 0)
            flightHistory = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();

        ((BaseFragmentActivity) getActivity()).Initial(NewSearchFlightsFragment.this);
        MapWidgets(view);
        return view;
    }

    /**
     * Binds the form widgets and their click listeners, then draws the form from the activity's
     * search param, first loading the newest history entry into the param when allowed.
     */
    private void MapWidgets(View view) {

        animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_anim1);
        animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_anim1);

        FSearchControl = new FSearchControl();
        checkboxDirectFight = (CheckBox) view.findViewById(R.id.checkboxDirectFight);
        ll_directFlight = (LinearLayout) view.findViewById(R.id.ll_directFlight);
        // The direct-flight row receives the clicks, not the checkbox itself, so the onClick
        // handler reads the checkbox's state from before the click to decide the new flag.
        ll_directFlight.setOnClickListener(NewSearchFlightsFragment.this);


        flight_search_linear = (LinearLayout) view.findViewById(R.id.flight_search_linear);

        fs_one_way_txt = (CustomTextView) view.findViewById(R.id.fs_one_way_txt);
        fs_one_way_txt.setOnClickListener(this);
        fs_round_trip_txt = (CustomTextView) view.findViewById(R.id.fs_round_trip_txt);
        fs_round_trip_txt.setOnClickListener(this);

        fs_linear_layout_left = (LinearLayout) view.findViewById(R.id.fs_linear_layout_left);
        fs_linear_layout_left.setOnClickListener(this);
        fs_airport_name_left_tx = (CustomTextView) view.findViewById(R.id.fs_airport_name_left_tx);
        fs_airport_code_left_txt = (CustomTextView) view.findViewById(R.id.fs_airport_code_left_txt);
        fs_linear_layout_right = (LinearLayout) view.findViewById(R.id.fs_linear_layout_right);
        fs_linear_layout_right.setOnClickListener(this);
        fs_airport_name_right_tx = (CustomTextView) view.findViewById(R.id.fs_airport_name_right_tx);
        fs_airport_code_right_txt = (CustomTextView) view.findViewById(R.id.fs_airport_code_right_txt);

        fs_interchange_icon = (ImageView) view.findViewById(R.id.fs_interchange_icon);
        fs_interchange_icon.setOnClickListener(this);
        fs_departure_linear_layout = (CardView) view.findViewById(R.id.fs_departure_linear_layout);
        fs_departure_linear_layout.setOnClickListener(this);
        fs_departure_time_txt = (CustomTextView) view.findViewById(R.id.fs_departure_time_txt);
        fs_return_linear_layout = (CardView) view.findViewById(R.id.fs_return_linear_layout);
        fs_return_linear_layout.setOnClickListener(this);
        fs_return_time_txt = (CustomTextView) view.findViewById(R.id.fs_return_time_txt);
        fs_traveller_linear_layout = (LinearLayout) view.findViewById(R.id.fs_traveller_linear_layout);
        fs_traveller_linear_layout.setOnClickListener(this);
        fs_travellers_txt = (CustomTextView) view.findViewById(R.id.fs_travellers_txt);
        fs_class_linear_layout = (LinearLayout) view.findViewById(R.id.fs_class_linear_layout);
        fs_class_linear_layout.setOnClickListener(this);
        fs_class_txt = (CustomTextView) view.findViewById(R.id.fs_class_txt);

        imgOneWay = (ImageView) view.findViewById(R.id.imgOneWay);
        imgRoundTrip = (ImageView) view.findViewById(R.id.imgRoundTrip);

        fs_search_btn = (CustomAppCompactButton) view.findViewById(R.id.fs_search_btn);
        fs_search_btn.setOnClickListener(this);


        // The class tiles must be bound before setFlightSearchView, because that call reaches
        // setTravellersCabin, which recolours those tiles. In the other order the select helpers
        // would dereference null views.
        setUpFlightClassData(view);

        // The form is filled from the newest history entry only when the param is not marked
        // modified. User actions set isModified, so returning to this screen keeps the user's
        // edits instead of overwriting them with history.
        if (flightHistory != null && flightHistory.size() > 0) {
            if (!((BaseFragmentActivity) getActivity()).getFlightsSearchParam().isModified())
                SetCurrentSettingSearch((FlightHistory) (Object) flightHistory.get(0));


            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());

        } else {
            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        }



    }

    /**
     * The order of the cabin list fixes the indexes the tile listeners use: 0 is First (code "1"),
     * 1 is Business ("2") and 2 is Economy ("3"). Each tile listener clears the other two tiles,
     * stores its cabin in the shared param, and lets setTravellersCabin push the param to the
     * activity and highlight the chosen tile. These clicks do not set isModified.
     */
    private void setUpFlightClassData(View view) {

        ArrayList<Fl_Cabin> listCabin = new ArrayList<>();
        listCabin.add(new Fl_Cabin("1", "First"));
        listCabin.add(new Fl_Cabin("2", "Business"));
        listCabin.add(new Fl_Cabin("3", "Economy"));

        economyClassLL = view.findViewById(R.id.economyClassLL);
        bussinessClassLL = view.findViewById(R.id.bussinessClassLL);
        firstClassLL = view.findViewById(R.id.firstClassLL);
        economyClassLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                unSelectBussinessClass();
                unSelectFirstClass();
                // Index 2 is the Economy entry built at the top of this method.
                flightsSearchParam.setCabin(listCabin.get(2));
                setTravellersCabin(flightsSearchParam);
                selectEconomyClass();
            }
        });


        bussinessClassLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                unSelectEconomyClass();
                unSelectFirstClass();
                flightsSearchParam.setCabin(listCabin.get(1));
                setTravellersCabin(flightsSearchParam);
                selectBussinessClass();
            }
        });

        firstClassLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                unSelectBussinessClass();
                unSelectEconomyClass();
                flightsSearchParam.setCabin(listCabin.get(0));
                setTravellersCabin(flightsSearchParam);
                selectFirstClass();
            }
        });

        // Icons and labels are looked up after the listeners are attached. This works because the
        // listeners only run on later clicks, and the select and unselect helpers they call need
        // these views.
        ivEconomyClass = view.findViewById(R.id.ivEconomyClass);
        ivImgBussiness = view.findViewById(R.id.ivImgBussiness);
        ivImgFirstClass = view.findViewById(R.id.ivImgFirstClass);

        ctvEconomyClass = view.findViewById(R.id.ctvEconomyClass);
        ctvBussinessClass = view.findViewById(R.id.ctvBussinessClass);
        ctvFirstClass = view.findViewById(R.id.ctvFirstClass);

    }

    /**
     * Each select/unselect pair switches one tile between the highlighted look (select_blue
     * background, white text, the *_select icon) and the plain look (white background,
     * new_color_txt text, plain icon). The caller decides which other tiles to clear.
     */
    private void selectEconomyClass() {
        economyClassLL.setBackgroundColor(getResources().getColor(R.color.select_blue));
        ctvEconomyClass.setTextColor(getResources().getColor(R.color.white));
        ivEconomyClass.setImageResource(R.drawable.eco_class_select);
    }

    private void unSelectEconomyClass() {
        economyClassLL.setBackgroundColor(getResources().getColor(R.color.white));
        ctvEconomyClass.setTextColor(getResources().getColor(R.color.new_color_txt));
        ivEconomyClass.setImageResource(R.drawable.eco_class);

    }

    private void selectBussinessClass() {
        bussinessClassLL.setBackgroundColor(getResources().getColor(R.color.select_blue));
        ctvBussinessClass.setTextColor(getResources().getColor(R.color.white));
        ivImgBussiness.setImageResource(R.drawable.business_class_select);
    }

    private void unSelectBussinessClass() {
        bussinessClassLL.setBackgroundColor(getResources().getColor(R.color.white));
        ctvBussinessClass.setTextColor(getResources().getColor(R.color.new_color_txt));
        ivImgBussiness.setImageResource(R.drawable.business_class);

    }

    private void selectFirstClass() {
        firstClassLL.setBackgroundColor(getResources().getColor(R.color.select_blue));
        ctvFirstClass.setTextColor(getResources().getColor(R.color.white));
        ivImgFirstClass.setImageResource(R.drawable.first_class_select);
    }

    private void unSelectFirstClass() {
        firstClassLL.setBackgroundColor(getResources().getColor(R.color.white));
        ctvFirstClass.setTextColor(getResources().getColor(R.color.new_color_txt));
        ivImgFirstClass.setImageResource(R.drawable.first_class);


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * The home item goes to the activity's drawer toggle and returns true if the toggle handled
     * it. The recent item opens or closes the right drawer, rebuilds its contents, and then falls
     * through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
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
                // Runs whether the drawer was just opened or closed, so the list reflects the
                // database at the moment of the click.
                AddRecentHistoryView();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the right drawer with a header and one row per saved search, read fresh from the
     * database. Each row shows the origin and destination codes and the departure date; the second
     * date appears only for round trips. Tapping a row loads that record into the search param,
     * closes the drawer and redraws the form.
     */
    void AddRecentHistoryView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header_recensearch_flight, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);

        // Clearing first keeps repeated toggles from stacking a second header and a second copy of
        // the rows.
        if (((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0) {
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        }
        final LinearLayout header_space_sub = header.findViewById(R.id.hotel_recent_header_space_sub_linear);
        CustomTextView calender_txt_title = header.findViewById(R.id.calender_txt_title);
        calender_txt_title.setText(getString(R.string.recent_flight_history_string));
        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(header);
        ArrayList<FlightHistory> flightRecentHistoryList = new ArrayList<>();
        final ArrayList<Object> finalFlightRecentHistoryList = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        FlightHistory fillHistoryData;
        for (Object historyData : finalFlightRecentHistoryList) {
            fillHistoryData = (FlightHistory) historyData;
            final ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.item_header_recent_view_flight, null, false);
            ((CustomTextView) viewGroup.findViewById(R.id.txtOriginCodeRecent)).setText(fillHistoryData.getFl_cityOrigin().getAirportCode());
            ((CustomTextView) viewGroup.findViewById(R.id.txtDepartDateRecent)).setText(DateHelper.Rcnt_Fl_HistoryDateFormat(fillHistoryData.getDepartureDate()));
            ((CustomTextView) viewGroup.findViewById(R.id.txtOriginCodeRecent)).setTag(fillHistoryData.getFl_cityOrigin().getAirportCode());
            ((CustomTextView) viewGroup.findViewById(R.id.txtDestCodeRecent)).setText(fillHistoryData.getFl_cityDestination().getAirportCode());
            // The trip-type comparison ignores case. One-way and any other type get an empty
            // second date.
            if (fillHistoryData.getFlightType().equalsIgnoreCase("RoundTrip")) {

                ((CustomTextView) viewGroup.findViewById(R.id.txtDestDateRecent)).setText(DateHelper.Rcnt_Fl_HistoryDateFormat(fillHistoryData.getArrivalDate()));
            } else {
                ((CustomTextView) viewGroup.findViewById(R.id.txtDestDateRecent)).setText("");
            }

            ((CustomTextView) viewGroup.findViewById(R.id.txtDestCodeRecent)).setTag(fillHistoryData.getFl_cityDestination().getAirportCode());
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's tag is the FlightHistory set just after this listener. It is read
                    // at click time, so the order of setTag and setOnClickListener does not
                    // matter.
                    FlightHistory tagHistory = (FlightHistory) view.getTag();
                    SetCurrentSettingSearch(tagHistory);
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                    setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                }
            });
            viewGroup.setTag(fillHistoryData);
            header_space_sub.addView(viewGroup);

        }

        // Clear removes the rows from the drawer, wipes history in the database and empties the
        // list captured here. The fragment's flightHistory cache is a separate list and keeps its
        // entries.
        header.findViewById(R.id.calender_txt_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header_space_sub.removeAllViews(); // clear or index the child , here only clear
                ApplicationController.getInstance().getFlightSavedDBData().ClearAirportHistory();
                finalFlightRecentHistoryList.clear();
            }
        });

    }


    /**
     * Copies a saved search into the shared param: trip type, both dates, both cities, the cabin
     * rebuilt from its code by Utils.getCabinDetails, and the travellers rebuilt from the stored
     * JSON. It does not mark the param as modified, and the callers redraw with
     * setFlightSearchView afterwards.
     */
    private void SetCurrentSettingSearch(FlightHistory flightHistory) {
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        flightsSearchParam.setFlightType(flightHistory.getFlightType());
        flightsSearchParam.getFlightSegment().setDepartureDate(flightHistory.getDepartureDate());
        flightsSearchParam.getFlightSegment().setDestinationDate(flightHistory.getArrivalDate());
        flightsSearchParam.getFlightSegment().setOriginCity(flightHistory.getFl_cityOrigin());
        flightsSearchParam.getFlightSegment().setDestinationCity(flightHistory.getFl_cityDestination());
        flightsSearchParam.setCabin(Utils.getCabinDetails(flightHistory.getCabinCode()));
        flightsSearchParam.setTravellersOccupancy(setTravellersDetails(flightHistory.getPassengerDetails()));
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(flightsSearchParam);

    }


    /**
     * Parses the passenger JSON written by SaveRecentSearch, an array of objects whose Adult,
     * Child and Infant values are numeric strings. The result is lists of numbered Passenger
     * entries with empty details and the company ISD code, and counts from several objects add up.
     * Example: [{"Adult":"2","Child":"1","Infant":"0"}] yields adults labelled "1 Adult" and "2
     * Adult", one "1 Child" and no infants.
     */
    public TravellersOccupancy setTravellersDetails(String passengerDetails) {

        ArrayList<Passenger> lstPassengerAdult = new ArrayList<>();
        ArrayList<Passenger> lstPassengerChild = new ArrayList<>();
        ArrayList<Passenger> lstPassengerInfant = new ArrayList<>();
        try {
            // A null or empty string, an empty array and a JSONException all fall back to a single
            // adult of type 2. A count that is not an integer throws NumberFormatException, which
            // this method does not catch.
            if (!TextUtils.isEmpty(passengerDetails)) {
                JSONArray myJsonArray = new JSONArray(passengerDetails);
                if (myJsonArray != null && myJsonArray.length() > 0) {
                    String adult = "0";
                    for (int i = 0; i < myJsonArray.length(); i++) {
                        JSONObject jsonObject1 = myJsonArray.getJSONObject(i);
                        if(jsonObject1.has("Adult")) {
                            adult =  jsonObject1.getString("Adult");
                            int adultcount = Integer.parseInt(adult);
                            for(int j=0;j<adultcount;j++){
                                if (j < adultcount) {
                                    // The first Passenger argument is 0 for adults and 1 for
                                    // children and infants. The label counts from 1, so j=0
                                    // becomes "1 Adult".
                                    Passenger passengerAdult = new Passenger(0,j+1+" Adult", "", "",  "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
                                    lstPassengerAdult.add(passengerAdult);
                                }
                            }
                        }
                        if(jsonObject1.has("Child")) {
                            String child =  jsonObject1.getString("Child");
                            int childcount = Integer.parseInt(child);
                            for(int j=0;j<childcount;j++){
                                if (j < childcount) {
                                    Passenger passengerAdult = new Passenger(1,j+1+" Child", "", "",  "", "",  "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
                                    lstPassengerChild.add(passengerAdult);
                                }
                            }
                        }
                        if(jsonObject1.has("Infant")) {
                            String infant =  jsonObject1.getString("Infant");
                            int infantcount = Integer.parseInt(infant);
                            for(int j=0;j<infantcount;j++){
                                if (j < infantcount) {
                                    Passenger passengerInfant = new Passenger(1,j+1+" Infant", "", "",  "", "",  "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
                                    lstPassengerInfant.add(passengerInfant);
                                }
                            }
                        }
                    }

                } else {
                    Passenger passengerAdult = new Passenger(2,"1 Adult", "", "",  "", "",  "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
                    lstPassengerAdult.add(passengerAdult);
                }

            } else {
                Passenger passengerAdult = new Passenger(2,"1 Adult", "", "",  "", "",  "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
                lstPassengerAdult.add(passengerAdult);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Passenger passengerAdult = new Passenger(2,"1 Adult", "", "",  "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),"");
            lstPassengerAdult.add(passengerAdult);
        }


        // The lists go to the constructor and are then set again through the setters before the
        // occupancy is returned.
        TravellersOccupancy occupancy = new TravellersOccupancy("1",lstPassengerAdult, lstPassengerChild, lstPassengerInfant);

        occupancy.setAdult(lstPassengerAdult);
        occupancy.setChild(lstPassengerChild);
        occupancy.setInfants(lstPassengerInfant);
        return occupancy;

    }

    /**
     * Draws the form from the param, then classifies the journey and refreshes the traveller,
     * cabin and direct-flight views. The same origin and destination country code means Domestic
     * "OD"; otherwise it is International "IN". For round trips only, the
     * domestic-as-international flag is false when both countries equal the customer location and
     * that location is "IN"; otherwise it follows the user's Domestic_AS_International setting.
     * One-way trips leave the flag as it is.
     */
    public void setFlightSearchView(FlightsSearchParam flightSearchParam) {
        fs_airport_name_left_tx.setText(flightSearchParam.getFlightSegment().getOriginCity().getCityName());
        fs_airport_code_left_txt.setText(flightSearchParam.getFlightSegment().getOriginCity().getAirportCode());
        fs_airport_name_right_tx.setText(flightSearchParam.getFlightSegment().getDestinationCity().getCityName());
        fs_airport_code_right_txt.setText(flightSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
        // Both dates are printed even for one-way trips; selectFlightType hides the return card in
        // that case.
        fs_departure_time_txt.setText(DateHelper.Search_E_MMM_d_yyyy(flightSearchParam.getFlightSegment().getDepartureDate()));
        fs_return_time_txt.setText(DateHelper.Search_E_MMM_d_yyyy(flightSearchParam.getFlightSegment().getDestinationDate()));

        selectFlightType(flightSearchParam.getFlightType());
        String custLoc = ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation();

        // Anything thrown in this block, such as a null country code, is printed and skips the
        // remaining steps. The traveller, cabin and direct-flight views may then keep their
        // previous state.
        try {

            String OriginCountry = flightSearchParam.getFlightSegment().getOriginCity().getCountryCode();
            String DestinationCountry = flightSearchParam.getFlightSegment().getDestinationCity().getCountryCode();

            if (OriginCountry.equals(DestinationCountry)) {
                //JOURNEY
                flightSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));
                // Example: a round trip between two cities with country code "IN", while the
                // customer location is "IN", sets the flag to false. The search button later
                // routes that search to Flight_Round_DOM_Fragment.
                if (flightSearchParam.getFlightType().equals("RoundTrip") && OriginCountry.equals(DestinationCountry) && OriginCountry.equals(custLoc) && custLoc.equals("IN")) {
                    flightSearchParam.setDomAsInt(false);
                } else if (flightSearchParam.getFlightType().equals("RoundTrip") && ApplicationController.getInstance().getUserInfo().getDomestic_AS_International()) {
                    flightSearchParam.setDomAsInt(true);
                } else if (flightSearchParam.getFlightType().equals("RoundTrip")) {
                    flightSearchParam.setDomAsInt(false);
                }

            } else if (!OriginCountry.equals(DestinationCountry)) {
                //JOURNEY
                flightSearchParam.setJOURNEY(new FL_Journey("International", "IN"));
            }
            setTravellersOccupancy(flightSearchParam);
            setTravellersCabin(flightSearchParam);
            setDirectFlight(flightSearchParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The box is checked exactly when the param's direct-flight value is 1; 0 or any other value
     * leaves it unchecked.
     */
    private void setDirectFlight(FlightsSearchParam flightSearchParam) {
        checkboxDirectFight.setChecked(flightSearchParam.getDirectFlight()==1);
    }

    /**
     * Styles the two trip-type tabs and shows or hides the return-date card, matching the type
     * case-insensitively. For OneWay the card becomes INVISIBLE, which keeps its layout space, and
     * loses its click listener so the return calendar cannot be opened. RoundTrip restores the
     * listener and sets visibility 0, which is View.VISIBLE. Any other string leaves the views
     * unchanged.
     */
    public void selectFlightType(String flightType) {

        if (flightType.equalsIgnoreCase("OneWay")) {
            fs_one_way_txt.setSelected(true);
            fs_round_trip_txt.setSelected(false);
            imgRoundTrip.setImageResource(R.drawable.round_trip_select);
            imgOneWay.setImageResource(R.drawable.one_way_select);
            fs_round_trip_txt.setTextColor(getResources().getColor(R.color.new_color_txt));
            fs_one_way_txt.setTextColor(getResources().getColor(R.color.white));
            fs_return_linear_layout.setSelected(false);
            fs_return_linear_layout.setOnClickListener(null);
            fs_return_linear_layout.setVisibility(View.INVISIBLE);


        } else if (flightType.equalsIgnoreCase("RoundTrip")) {
            fs_one_way_txt.setSelected(false);
            fs_round_trip_txt.setSelected(true);
            imgRoundTrip.setImageResource(R.drawable.round_trip);
            imgOneWay.setImageResource(R.drawable.one_way);
            fs_round_trip_txt.setTextColor(getResources().getColor(R.color.white));
            fs_one_way_txt.setTextColor(getResources().getColor(R.color.new_color_txt));
            fs_return_linear_layout.setSelected(true);
            fs_return_linear_layout.setOnClickListener(NewSearchFlightsFragment.this);
            fs_return_linear_layout.setVisibility(0);
        }
    }


    /**
     * Recomputes the journey type and the round-trip routing flag after the trip type changes,
     * without redrawing the form. It reads the countries from the param's current cities and the
     * trip type from the param, so it must run after setFlightType, as in the one-way and
     * round-trip click branches.
     */
    public void setDomAsINT() {
        String custLoc = ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustLocation();
        FlightsSearchParam flightSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        String OriginCountry = flightSearchParam.getFlightSegment().getOriginCity().getCountryCode();
        String DestinationCountry = flightSearchParam.getFlightSegment().getDestinationCity().getCountryCode();

        if (OriginCountry.equals(DestinationCountry)) {
            //JOURNEY
            flightSearchParam.setJOURNEY(new FL_Journey("Domestic", "OD"));
            // As in setFlightSearchView, any domestic round trip outside the "IN" case follows the
            // user's Domestic_AS_International setting.
            if (flightSearchParam.getFlightType().equals("RoundTrip") && OriginCountry.equals(DestinationCountry) && OriginCountry.equals(custLoc) && custLoc.equals("IN")) {
                flightSearchParam.setDomAsInt(false);
            } else if (flightSearchParam.getFlightType().equals("RoundTrip")) {
                flightSearchParam.setDomAsInt(ApplicationController.getInstance().getUserInfo().getDomestic_AS_International());
            }

        } else {
            OriginCountry.equals(DestinationCountry);
        }

    }


    /**
     * Handles clicks from the form and from the city and calendar sliders, which register this
     * fragment as their listener. The branches other than the class row, the direct-flight row and
     * the default mark the param as modified (the search branch only after validation passes).
     * That flag stops MapWidgets from refilling the form from history.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the preferred-airline picker. IllegalStateException and other exceptions from
            // it are printed and otherwise ignored.
            case R.id.fs_advance_option_linear_layout:

                try {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                    callPrefferedAirline();
                } catch (IllegalStateException ie) {
                    ie.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Back arrow in a city slider: the soft keyboard is hidden before the slider closes.
            case R.id.backCloseSlider:
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;

            case R.id.calender_img_close:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;

            case R.id.fs_class_linear_layout:
                break;

            // value and fromTo are set to 0 before the activity opens its calendar, so a day
            // picked there is applied as the departure date.
            case R.id.fs_departure_linear_layout:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                value = 0;
                fromTo = 0;
                ((BaseFragmentActivity) getActivity()).CalenderFragment();

                break;

            // SwipeFlightDate swaps origin and destination after validation and redraws the form.
            case R.id.fs_interchange_icon:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SwipeFlightDate();
                break;

            // Opens the origin picker with an empty result list, so it starts with the recent
            // origins only.
            case R.id.fs_linear_layout_left:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SetInitialLeftSearchCityView(new ArrayList<>());
                ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                break;

            case R.id.fs_linear_layout_right:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                SetInitialRightSearchCityView(new ArrayList<>());
                ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                break;

            // The type is stored first because setDomAsINT and selectFlightType both read it back
            // from the param.
            case R.id.fs_one_way_txt:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("OneWay");
                setDomAsINT();
                selectFlightType(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType());
                break;

            // The new flag comes from the checkbox state before the click: checked gives 0 and
            // unchecked gives 1. setDirectFlight then redraws the box to match. This branch does
            // not mark the param as modified.
            case R.id.ll_directFlight:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDirectFlight(checkboxDirectFight.isChecked() ? 0 : 1);
                setDirectFlight(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                break;

            // Sets value and fromTo to 1 so the picked day is applied as the return date. The card
            // has this listener only while the trip is a round trip.
            case R.id.fs_return_linear_layout:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                value = 1;
                fromTo = 1;
                ((BaseFragmentActivity) getActivity()).CalenderFragment();

                break;

            case R.id.fs_round_trip_txt:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setFlightType("RoundTrip");
                setDomAsINT();
                selectFlightType(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType());
                break;

            // The search is saved before routing. OneWay forces the flag to false and opens
            // FlightListFragment. A RoundTrip with journey "OD" opens Flight_Round_IN_Fragment
            // when the flag is true and Flight_Round_DOM_Fragment otherwise, and journey "IN"
            // opens Flight_Round_IN_Fragment. The journey is read from the param, so
            // setFlightSearchView or setDomAsINT must have set it.
            case R.id.fs_search_btn:
                if (checkFlightStatus()) {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                    SaveRecentSearch(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
                    FlightsSearchParam flightSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

                    if (flightSearchParam.getFlightType().equalsIgnoreCase("OneWay")) {
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setDomAsInt(false);
                        ((BaseFragmentActivity) getActivity()).FlightListFragment();
                    } else if (flightSearchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {

                        if (flightSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                            if (flightSearchParam.isDomAsInt()) {
                                ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
                            } else
                                ((BaseFragmentActivity) getActivity()).Flight_Round_DOM_Fragment();

                        } else if (flightSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("IN")) {
                            ((BaseFragmentActivity) getActivity()).Flight_Round_IN_Fragment();
                        }

                    }
                }
                break;

            case R.id.fs_traveller_linear_layout:
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().setIsModified(true);
                createTravellersDialog();
                break;

            default:
                break;
        }
    }

    private void callPrefferedAirline() {
        FSearchControl.ShowPreferredAirline(getActivity(), NewSearchFlightsFragment.this, ((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
    }


    /**
     * Validates the chosen airports in order: the departure code, the arrival code, then whether
     * they are equal. The first failing check shows a centred long toast and returns false. The
     * first two checks compare case-insensitively with the "•••••" string, which gets the
     * cannot-be-blank message, while the equality check is case-sensitive. Example: an origin and
     * destination both "DEL" fail the third check.
     */
    private boolean checkFlightStatus() {

        String DepartureCode = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity().getAirportCode();
        String ArrivalCode = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity().getAirportCode();

        if (DepartureCode.equalsIgnoreCase("•••••")) {
            Toast error = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.departure_city_cant_be_blank), Toast.LENGTH_LONG);
            error.setGravity(Gravity.CENTER, 0, 0);
            error.show();
        } else if (ArrivalCode.equalsIgnoreCase("•••••")) {
            Toast error = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.arrival_city_cant_be_blank), Toast.LENGTH_LONG);
            error.setGravity(Gravity.CENTER, 0, 0);
            error.show();
        } else if (DepartureCode.equals(ArrivalCode)) {
            Toast error = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.flight_cant_be_same), Toast.LENGTH_LONG);
            error.setGravity(Gravity.CENTER, 0, 0);
            error.show();

        } else {

            return true;
        }

        return false;
    }

    /**
     * Turns the current param into a FlightHistory row and inserts it. Each city becomes a JSON
     * string of ten fields, and the travellers become a one-element array of count strings, the
     * shape setTravellersDetails parses back. For 2 adults, no children and 1 infant that is
     * [{"Adult":"2","Child":"0","Infant":"1"}]. Each JSON block has its own try, so a failure
     * leaves only that field unset and the insert still happens.
     */
    private void SaveRecentSearch(FlightsSearchParam flightsSearchParam) {
        FlightHistory flightHistory = new FlightHistory();
        flightHistory.setFlightType(flightsSearchParam.getFlightType());
        flightHistory.setCabinCode(flightsSearchParam.getCabin().getCabinCode());


        try {
            JSONObject jsonObjectOrigin = new JSONObject();
            jsonObjectOrigin.put("st_Loc_Id", flightsSearchParam.getFlightSegment().getOriginCity().getSt_Loc_Id());
            jsonObjectOrigin.put("AirportCode", flightsSearchParam.getFlightSegment().getOriginCity().getAirportCode());
            jsonObjectOrigin.put("AirportName", flightsSearchParam.getFlightSegment().getOriginCity().getAirportName());
            jsonObjectOrigin.put("CityCode", flightsSearchParam.getFlightSegment().getOriginCity().getCityCode());
            jsonObjectOrigin.put("CityName", flightsSearchParam.getFlightSegment().getOriginCity().getCityName());
            jsonObjectOrigin.put("AltCityName", flightsSearchParam.getFlightSegment().getOriginCity().getAltCityName());
            jsonObjectOrigin.put("CountryCode", flightsSearchParam.getFlightSegment().getOriginCity().getCountryCode());
            jsonObjectOrigin.put("CountryName", flightsSearchParam.getFlightSegment().getOriginCity().getCountryName());
            jsonObjectOrigin.put("Priority", flightsSearchParam.getFlightSegment().getOriginCity().getPriority());
            jsonObjectOrigin.put("LanguageCode", flightsSearchParam.getFlightSegment().getOriginCity().getLanguageCode());
            flightHistory.setFLOriginCode("" + jsonObjectOrigin.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObjectDestination = new JSONObject();
            jsonObjectDestination.put("st_Loc_Id", flightsSearchParam.getFlightSegment().getDestinationCity().getSt_Loc_Id());
            jsonObjectDestination.put("AirportCode", flightsSearchParam.getFlightSegment().getDestinationCity().getAirportCode());
            jsonObjectDestination.put("AirportName", flightsSearchParam.getFlightSegment().getDestinationCity().getAirportName());
            jsonObjectDestination.put("CityCode", flightsSearchParam.getFlightSegment().getDestinationCity().getCityCode());
            jsonObjectDestination.put("CityName", flightsSearchParam.getFlightSegment().getDestinationCity().getCityName());
            jsonObjectDestination.put("AltCityName", flightsSearchParam.getFlightSegment().getDestinationCity().getAltCityName());
            jsonObjectDestination.put("CountryCode", flightsSearchParam.getFlightSegment().getDestinationCity().getCountryCode());
            jsonObjectDestination.put("CountryName", flightsSearchParam.getFlightSegment().getDestinationCity().getCountryName());
            jsonObjectDestination.put("Priority", flightsSearchParam.getFlightSegment().getDestinationCity().getPriority());
            jsonObjectDestination.put("LanguageCode", flightsSearchParam.getFlightSegment().getDestinationCity().getLanguageCode());
            flightHistory.setFLDestinationCode("" + jsonObjectDestination.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JSONArray jsonArrayPassenger = new JSONArray();
            JSONObject jsonObjectPassenger = new JSONObject();
            jsonObjectPassenger.put("Adult", flightsSearchParam.getTravellersOccupancy().getAdult().size() + "");
            jsonObjectPassenger.put("Child", flightsSearchParam.getTravellersOccupancy().getChild().size() + "");
            jsonObjectPassenger.put("Infant", flightsSearchParam.getTravellersOccupancy().getInfants().size() + "");
            jsonArrayPassenger.put(jsonObjectPassenger);

            flightHistory.setPassengerDetails("" + jsonArrayPassenger);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing nationality or currency object throws here; the exception is printed and the
        // save continues without those values.
        try {
            flightHistory.setNationality(flightsSearchParam.getNationality().getCountryCode());
            flightHistory.setCurrencyCode(flightsSearchParam.getCurrency().getCurrencyCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The record id comes from the param's getFlightHistory value; how a repeated id is stored
        // is up to insertFlightSaved.
        flightHistory.set_id(flightsSearchParam.getFlightHistory());

        flightHistory.setDepartureDate(flightsSearchParam.getFlightSegment().getDepartureDate());
        flightHistory.setArrivalDate(flightsSearchParam.getFlightSegment().getDestinationDate());

        ApplicationController.getInstance().getFlightSavedDBData().insertFlightSaved(flightHistory);


        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(flightsSearchParam);
    }


    /**
     * Swaps the origin and destination cities in the shared param and redraws the form. Both
     * references are read before either setter runs, so no temporary variable is needed. Nothing
     * changes when validation fails, for example when a city has not been chosen or both codes
     * match.
     */
    public void SwipeFlightDate() {
        Fl_CityEntity fl_cityEntityOrigin = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity();
        Fl_CityEntity fl_cityEntityDestination = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity();

        if (checkFlightStatus()) {

            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(fl_cityEntityDestination);
            ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationCity(fl_cityEntityOrigin);
            setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
        }
    }

    /**
     * Opens the DatePickerFragment with the departure date (value 0) or the return date (value 1)
     * as its "Date" argument. With any other value the bundle has no date and the picker starts at
     * today.
     */
    private void createDefaultCalender() {


        Bundle bundle = new Bundle();

        if (value == 0) {
            bundle.putString("Date", ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDepartureDate());
        } else if (value == 1) {
            bundle.putString("Date", ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationDate());
        }

        DialogFragment newFragment = new DatePickerFragment();

        newFragment.setArguments(bundle);
        newFragment.show(((BaseFragmentActivity) getActivity()).getSupportFragmentManager(), "datePicker");

    }


    /**
     * Shows the CalenderController picker with the departure date string as its default for either
     * value. The picked day goes to setDateCalender, which applies the ordering rules between the
     * two dates.
     */
    private void createDefaultSpinnerCalender() {

        String dateDefault = "";
        if (value == 0) {
            dateDefault = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDepartureDate();
        } else if (value == 1) {
            dateDefault = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDepartureDate();
        }
        CalenderController.showDefaultCalender(getActivity(), dateDefault, value, new CalenderController.ICallBackCalender() {
            @Override
            public void setCalenderDate(int year, int month, int day) {
                setDateCalender(year, month, day);
            }


        });
    }


    /**
     * Builds the origin picker in the activity's sliding drawer. The list holds a recent section
     * of up to three distinct origin airports from history, then a results section with the given
     * cities. Picking a city closes the slider, stores it as the origin and redraws the form.
     * Typing in the search box updates queryString and filters or rebuilds the list.
     */
    @SuppressLint("InflateParams")
    @Override
    public void SetInitialLeftSearchCityView(ArrayList<Object> arrayList) {
        searchCityAdapter = new SearchCity_ForFlightAdapter(getActivity(), new ICitySearch() {
            @Override
            public void CitySearchView(Fl_CityEntity fl_cityList) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(fl_cityList);
                setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
            }
        });

        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
        ArrayList<Object> flightRecentHistoryList = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        Fl_CityEntity fillHistoryData = null;
        // A LinkedHashMap keyed by airport code drops repeated codes while keeping first-seen
        // order. Example: history origins DEL, BOM, DEL, BLR, MAA give DEL, BOM, BLR, because the
        // loop stops once three distinct codes are held.
        Map<String, Fl_CityEntity> mappedRecentDataLeft = new LinkedHashMap<>();
        mappedRecentDataLeft.clear();

        for (Object historyData : flightRecentHistoryList) {
            FlightHistory fillData = (FlightHistory) historyData;
            fillHistoryData = fillData.getFl_cityOrigin();
            mappedRecentDataLeft.put(fillHistoryData.getAirportCode(), fillHistoryData);

            if (mappedRecentDataLeft.size() == 3) {
                break;
            }
        }

        // The counter also caps the recent section at three entries.
        int counter = 0;
        if (mappedRecentDataLeft.size() > 0) {
            for (Fl_CityEntity fillHistoryDataTemp : mappedRecentDataLeft.values()) {
                searchCityAdapter.addItem(fillHistoryDataTemp);
                if (counter == 2) {
                    break;
                }
                counter++;
            }
        }
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        // The list is cast without a check; an element that is not an Fl_CityEntity throws
        // ClassCastException in this loop.
        for (Fl_CityEntity fl_cityList : (ArrayList<Fl_CityEntity>) (Object) arrayList) {
            searchCityAdapter.addItem(fl_cityList);
        }
        LinearLayout contoller_city_search_view = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ProgressBar pbar_check = (ProgressBar) contoller_city_search_view.findViewById(R.id.pbar_check);
        // relErrorOneWay is rebound to the newly inflated slider and hidden each time a picker
        // opens.
        relErrorOneWay = (RelativeLayout) contoller_city_search_view.findViewById(R.id.relErrorOneWay);
        relErrorOneWay.setVisibility(View.GONE);

        final String Default_Country_Language = Locale.getDefault().getLanguage();
        // The language-code row is shown only when the default locale's language code does not
        // contain "en".
        if (Default_Country_Language.contains("en")) {

        } else {
            contoller_city_search_view.findViewById(R.id.ll_language_Code).setVisibility(View.VISIBLE);
        }

        // The cancel link empties the box. That fires afterTextChanged with empty text, which
        // leaves the list as it is.
        final EditText Search_txt_search = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);

        final CustomTextView text_cancel_search = (CustomTextView) contoller_city_search_view.findViewById(R.id.text_cancel_search);
        text_cancel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search_txt_search.setText("");
                Search_txt_search.setFocusable(true);
            }
        });

        ((CustomTextView) contoller_city_search_view.findViewById(R.id.titleText)).setText(getResources().getString(R.string.airport));

        ListView search_list_view_view = (ListView) contoller_city_search_view.findViewById(R.id.search_list_view_view);
        search_list_view_view.setAdapter(searchCityAdapter);

        ImageView calender_img_close = (ImageView) contoller_city_search_view.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);
        LinearLayout backCloseSlider = (LinearLayout) contoller_city_search_view.findViewById(R.id.backCloseSlider);
        backCloseSlider.setOnClickListener(this);

        ((ImageView) contoller_city_search_view.findViewById(R.id.back_img_close)).setImageResource(R.drawable.from_search);
        ((EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location)).requestFocus();

        EditText search_city_text_current_location = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);
        search_city_text_current_location.setHint(getString(R.string.origin_string));

        ListView search_list_view = (ListView) contoller_city_search_view.findViewById(R.id.search_list_view_view);
        search_list_view.setAdapter(searchCityAdapter);
        ImageView calender_img_close1 = (ImageView) contoller_city_search_view.findViewById(R.id.calender_img_close);
        calender_img_close1.setOnClickListener(this);
        ((EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location)).requestFocus();

        EditText txt_search_ctv = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);
        Utils.showKeyboardFocfully(txt_search_ctv);

        // A final copy, so the anonymous TextWatcher can rebuild the recent section from the same
        // map.
        final Map<String, Fl_CityEntity> finalMappedRecentDataLeft = mappedRecentDataLeft;
        ((EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The text is handled by length. Three or more characters update queryString:
                // exactly three hides the error row, and more than three filter the adapter. One
                // or two characters rebuild the default list of recent cities plus the original
                // results, and empty text changes nothing. Example: "DE" shows the defaults, "DEL"
                // only records the query, and "DELH" filters.
                if (s.toString().length() >= 3) {

                    queryString = s.toString();

                    if (s.toString().length() == 3) {
                        relErrorOneWay.setVisibility(View.GONE);
                    } else if (s.toString().length() > 3) {
                        searchCityAdapter.filter(s.toString());
                    }

                } else if (s.toString().length() > 0 && s.toString().length() < 3) {
                    searchCityAdapter.Clear();
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));

                    if (finalMappedRecentDataLeft != null && finalMappedRecentDataLeft.size() > 0) {
                        int counter1 = 0;
                        for (Fl_CityEntity fillHistoryDataTemp1 : finalMappedRecentDataLeft.values()) {
                            searchCityAdapter.addItem(fillHistoryDataTemp1);
                            if (counter1 == 2) {
                                break;
                            }
                            counter1++;
                        }
                    }

                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
                    for (Fl_CityEntity fl_cityList : (ArrayList<Fl_CityEntity>) (Object) arrayList) {
                        searchCityAdapter.addItem(fl_cityList);
                    }


                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    /**
     * Mirrors the origin picker for the destination. The recent entries come from the destination
     * side of history, the back icon and hint differ, and a picked city becomes the destination
     * before the form is redrawn.
     */
    @Override
    public void SetInitialRightSearchCityView(ArrayList<Object> arrayList) {
        searchCityAdapter = new SearchCity_ForFlightAdapter(getActivity(), new ICitySearch() {
            @Override
            public void CitySearchView(Fl_CityEntity fl_cityList) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationCity(fl_cityList);
                setFlightSearchView(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
            }
        });

        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));
        ArrayList<Object> flightRecentHistoryList = ApplicationController.getInstance().getFlightSavedDBData().GetAllFlightSearchHistory();
        Fl_CityEntity fillHistoryData = null;
        Map<String, Fl_CityEntity> mappedRecentDataRight = new LinkedHashMap<>();
        mappedRecentDataRight.clear();

        for (Object historyData : flightRecentHistoryList) {
            FlightHistory fillData = (FlightHistory) historyData;
            fillHistoryData = fillData.getFl_cityDestination();
            mappedRecentDataRight.put(fillHistoryData.getAirportCode(), fillHistoryData);

            if (mappedRecentDataRight.size() == 3) {
                break;
            }
        }

        int counter = 0;
        if (mappedRecentDataRight.size() > 0) {
            for (Fl_CityEntity fillHistoryDataTemp : mappedRecentDataRight.values()) {
                searchCityAdapter.addItem(fillHistoryDataTemp);
                if (counter == 2) {
                    break;
                }
                counter++;
            }
        }

        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (Fl_CityEntity fl_cityList : (ArrayList<Fl_CityEntity>) (Object) arrayList) {
            searchCityAdapter.addItem(fl_cityList);
        }

        LinearLayout contoller_city_search_view = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ProgressBar pbar_check = (ProgressBar) contoller_city_search_view.findViewById(R.id.pbar_check);
        relErrorOneWay = (RelativeLayout) contoller_city_search_view.findViewById(R.id.relErrorOneWay);
        relErrorOneWay.setVisibility(View.GONE);

        final String Default_Country_Language = Locale.getDefault().getLanguage();
        if (Default_Country_Language.contains("en")) {

        } else {
            contoller_city_search_view.findViewById(R.id.ll_language_Code).setVisibility(View.VISIBLE);
        }

        final EditText Search_txt_search = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);

        final CustomTextView text_cancel_search = (CustomTextView) contoller_city_search_view.findViewById(R.id.text_cancel_search);
        text_cancel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search_txt_search.setText("");
                Search_txt_search.setFocusable(true);
            }
        });

        ((CustomTextView) contoller_city_search_view.findViewById(R.id.titleText)).setText(getResources().getString(R.string.airport));
        ListView search_list_view_view = (ListView) contoller_city_search_view.findViewById(R.id.search_list_view_view);
        search_list_view_view.setAdapter(searchCityAdapter);

        ImageView calender_img_close = (ImageView) contoller_city_search_view.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);
        LinearLayout backCloseSlider = (LinearLayout) contoller_city_search_view.findViewById(R.id.backCloseSlider);
        backCloseSlider.setOnClickListener(this);

        ((ImageView) contoller_city_search_view.findViewById(R.id.back_img_close)).setImageResource(R.drawable.to_search);
        ((EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location)).requestFocus();
        EditText search_city_text_current_location = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);
        search_city_text_current_location.setHint(getString(R.string.right_string));
        EditText txt_search_ctv = (EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location);
        Utils.showKeyboardFocfully(txt_search_ctv);


        final Map<String, Fl_CityEntity> finalMappedRecentDataRight = mappedRecentDataRight;
        ((EditText) contoller_city_search_view.findViewById(R.id.search_city_text_current_location)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Same length rules as the origin picker's watcher, applied to the adapter created
                // for the destination.
                if (s.toString().length() >= 3) {

                    queryString = s.toString();

                    if (s.toString().length() == 3) {

                        relErrorOneWay.setVisibility(View.GONE);
                    } else if (s.toString().length() > 3) {

                        searchCityAdapter.filter(s.toString());
                    }

                } else if (s.toString().length() > 0 && s.toString().length() < 3) {
                    searchCityAdapter.Clear();
                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_recent_search_city_text));

                    if (finalMappedRecentDataRight != null && finalMappedRecentDataRight.size() > 0) {
                        int counter1 = 0;
                        for (Fl_CityEntity fillHistoryDataTemp1 : finalMappedRecentDataRight.values()) {
                            searchCityAdapter.addItem(fillHistoryDataTemp1);
                            if (counter1 == 2) {
                                break;
                            }
                            counter1++;
                        }
                    }

                    searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
                    for (Fl_CityEntity fl_cityList : (ArrayList<Fl_CityEntity>) (Object) arrayList) {
                        searchCityAdapter.addItem(fl_cityList);
                    }


                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    @Override
    public void CheckOnCalendarView(String s, String s1) {

    }

    /**
     * Builds the calendar slider: today and tomorrow labels, month navigation, a title naming the
     * date being edited, and a CalenderAdapter for the current month that receives this fragment
     * and value. The month and year fields restart from today on each call, so navigation begins
     * at the current month.
     */
    @Override
    public void setInitialCalenderView(String type, FlightsSearchParam flightSearchParam) {
        final Calendar calender = Calendar.getInstance();
        LinearLayout calender_layout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.controller_calender_view);

        LinearLayout calender_linear_bottom_layout = (LinearLayout) calender_layout.findViewById(R.id.calender_linear_bottom_layout);
        calender_linear_bottom_layout.setVisibility(View.VISIBLE);

        ((CustomTextView) calender_layout.findViewById(R.id.calender_today_txt)).setText(DateHelper.CurrentDateFormat(calender, DateHelper.Search_Date_Format));
        ((CustomTextView) calender_layout.findViewById(R.id.calender_tomorrow_txt)).setText(DateHelper.NextDateFormat(calender, 1, DateHelper.Search_Date_Format));

        ImageView calender_img_close = (ImageView) calender_layout.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);

        final ImageView calender_img_prev_month = (ImageView) calender_layout.findViewById(R.id.calender_img_prev_month);
        calender_img_prev_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Decrease month
                if (month <= 1) {
                    // Stepping back from January wraps to December of the previous year: month 1
                    // of year Y becomes month 12 of year Y-1.
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                // Calendar months are 0-based, hence month - 1. The day of month is kept from the
                // calendar's previous position.
                calender.set(NewSearchFlightsFragment.this.year, NewSearchFlightsFragment.this.month - 1, calender.get(Calendar.DAY_OF_MONTH));
                setGridCellAdapterToDate(flightSearchParam, calender);

            }
        });

        //Click next month icon
        final ImageView calender_img_next_month = (ImageView) calender_layout.findViewById(R.id.calender_img_next_month);
        calender_img_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Increase month
                if (month > 11) {
                    // Stepping forward from December wraps to January of the next year. The check
                    // is month > 11, so month 12 becomes 1 and the year grows by one.
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                //Calculate next month
                calender.set(NewSearchFlightsFragment.this.year, NewSearchFlightsFragment.this.month - 1, calender.get(Calendar.DAY_OF_MONTH));
                setGridCellAdapterToDate(flightSearchParam, calender);
            }
        });


        calender_txt_current_month = (CustomTextView) calender_layout.findViewById(R.id.calender_txt_current_month);
        calender_txt_title = (CustomTextView) calender_layout.findViewById(R.id.calender_txt_title);
        calender_sub_txt_title = (CustomTextView) calender_layout.findViewById(R.id.calender_sub_txt_title);

        calender_sub_txt_title.setVisibility(View.GONE);


        grid_calendar = (GridView) calender_layout.findViewById(R.id.grid_calendar);


        // The title date is the part of the displayed label after its first comma, up to the next
        // comma or the end. Both date labels must contain a comma, or these lines throw
        // ArrayIndexOutOfBoundsException.
        String depDate = fs_departure_time_txt.getText().toString().split(",")[1];
        String desDate = fs_return_time_txt.getText().toString().split(",")[1];

        // Any other type string leaves the title as the inflated layout has it.
        if (type.equalsIgnoreCase("DepartureCalenderView")) {
            calender_txt_title.setText(getString(R.string.calender_depart_on) + " " + depDate);
        } else if (type.equalsIgnoreCase("ReturnCalenderView")) {
            calender_txt_title.setText(getString(R.string.calender_return_on) + " " + desDate);
        }


        month = calender.get(Calendar.MONTH) + 1;
        year = calender.get(Calendar.YEAR);
        calenderAdapter = new CalenderAdapter(getActivity(), NewSearchFlightsFragment.this, depDate, desDate, calender, value);

        grid_calendar.setAdapter(calenderAdapter);

        // Month names are English whatever the device locale, giving headers in "MMM yyyy" form.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        calender_txt_current_month.setText(sdf.format(calender.getTime()));

    }

    /**
     * Pushes the param to the activity and formats the traveller summary, using plural words for
     * more than one adult or child; infants use "Infant" for any count. Example: 2 adults, 1 child
     * and 1 infant give "2 Adults , 1 Child , 1 Infant", and a single adult alone gives "1 Adult "
     * with a trailing space.
     */
    @Override
    public void setTravellersOccupancy(FlightsSearchParam flightSearchParam) {
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(flightSearchParam);

        TravellersOccupancy TravellersOccupancy = flightSearchParam.getTravellersOccupancy();

        int adults = TravellersOccupancy.getAdult().size();
        int child = TravellersOccupancy.getChild().size();
        int infants = TravellersOccupancy.getInfants().size();

        String travellersText = "";

        if (child > 0) {
            travellersText = (adults > 1) ? adults + " Adults" : adults + " Adult";
            travellersText = travellersText + " , " + ((child > 1) ? child + " Children " : child + " Child ");
        } else {

            travellersText = (adults > 1) ? adults + " Adults" : adults + " Adult";
            travellersText = travellersText + " ";
        }
        if (infants > 0) {

            travellersText = travellersText + ", " + infants + " Infant";
        }


        fs_travellers_txt.setText(TextUtils.isEmpty(travellersText) ? "" : travellersText);

    }

    /**
     * Pushes the param to the activity and highlights the tile whose name matches the cabin,
     * ignoring case. It does not clear the other tiles; the tile click handlers do that
     * beforehand. An unrecognised name highlights nothing.
     */
    @Override
    public void setTravellersCabin(FlightsSearchParam flightSearchParam) {
        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(flightSearchParam);
        if (flightSearchParam.getCabin().getCabinName().equalsIgnoreCase("Business")) {
            selectBussinessClass();
        } else if (flightSearchParam.getCabin().getCabinName().equalsIgnoreCase("First")) {
            selectFirstClass();
        } else if (flightSearchParam.getCabin().getCabinName().equalsIgnoreCase("Economy")) {
            selectEconomyClass();
        }
    }


    /**
     * After month navigation, replaces the grid adapter with one for the given month and updates
     * the English month header. The new adapter gets empty departure and return strings, not the
     * labels used when the slider opened.
     */
    private void setGridCellAdapterToDate(FlightsSearchParam Fl_searchParam, Calendar calender) {
        calenderAdapter = new CalenderAdapter(getActivity(), this, "", "", calender, value);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        calender_txt_current_month.setText(sdf.format(calender.getTime()));
        calenderAdapter.notifyDataSetChanged();
        grid_calendar.setAdapter(calenderAdapter);
    }


    @Override
    public void SetInitialSearchCityView(ArrayList<Object> arrayList) {

    }

    /**
     * The fragment's own ICitySearch callback: it shows the city name in a short toast, closes the
     * slider and stores the city as the origin. The pickers above use their own anonymous
     * callbacks instead.
     */
    @Override
    public void CitySearchView(Fl_CityEntity cityList) {
        Toast.makeText(getActivity(), "" + cityList.getCityName(), Toast.LENGTH_SHORT).show();
        ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setOriginCity(cityList);

    }

    /**
     * Acts only on results whose TYPE is "/Flight_GetAirports", compared case-insensitively. The
     * adapter is rebuilt with a results header and one Fl_CityEntity per airport, numbered from 1,
     * with empty strings for the fields an airport does not supply. The full list is stored
     * through SetTempStoreDate and queryString is reapplied as a filter. A result that is not a
     * ResultMessage throws ClassCastException.
     */
    @Override
    public void taskCompleted(Object result) {

        ResultMessage resultMessage = (ResultMessage) result;
        if (resultMessage.TYPE.equalsIgnoreCase("/Flight_GetAirports")) {
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            int ID_ = 1;

            for (FlAirportEntity flAirportEntity : (ArrayList<FlAirportEntity>) (Object) resultMessage.objectArrayList) {
                Fl_CityEntity fillHistoryData = new Fl_CityEntity(ID_, flAirportEntity.getAirportCode(), flAirportEntity.getAirportName(), "", flAirportEntity.getCityName(), "", flAirportEntity.getCountryCode(), flAirportEntity.getCountryName(), "", "");
                searchCityAdapter.addItem(fillHistoryData);
                ID_++;
            }
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.filter(queryString);
            searchCityAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void taskProgress(Object result) {

    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    /**
     * Opens FSearchControl's traveller picker on the shared param, with this fragment as the
     * callback. It needs MapWidgets to have created the FSearchControl field.
     */
    public void createTravellersDialog() {
        FSearchControl.ShowTravellersOccupancyPickerNew(getActivity(), ((BaseFragmentActivity) getActivity()).getFlightsSearchParam(), NewSearchFlightsFragment.this);
    }

    public void createClassDialog() {
        FSearchControl.ShowTravellersClassPicker(getActivity(), ((BaseFragmentActivity) getActivity()).getFlightsSearchParam(), NewSearchFlightsFragment.this);
    }

    /**
     * Opens the slider before SetInitialAdvanceOption runs with the current param.
     */
    public void createAdvanceOptionLayout() {
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
        SetInitialAdvanceOption(((BaseFragmentActivity) getActivity()).getFlightsSearchParam());
    }

    /**
     * Stores a new AuthCommonTask for "/GetCurrency" in authCommonTask, built with this fragment
     * as its IAsyncTaskRunner and a new loading dialog.
     */
    @SuppressLint("ValidFragment")
    @Override
    public void SetInitialAdvanceOption(FlightsSearchParam flightsSearchParam) {

        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        authCommonTask = new AuthCommonTask(getActivity(), NewSearchFlightsFragment.this, "/GetCurrency", customLoadingDialog);
        flightsSearchParam.getAirline();

    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void onCanceled() {

    }

    // Set Calender Date
    public void setDateCalender(int mYear, int mMonth, int mDay) {


        // mMonth is 0-based, as Calendar.set expects, and the calendar keeps the current time of
        // day.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, mMonth, mDay);


        // Departure: a day after the stored return date also moves the return to the following
        // day. For example, picking the 12th when the return is the 10th gives a departure on the
        // 12th and a return on the 13th; otherwise only the departure changes. If the stored date
        // cannot be parsed, the exception is printed and nothing is stored.
        if (value == 0) {

            String desDate = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationDate();
            try {
                SimpleDateFormat format = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                Date destinationDate = format.parse(desDate);
                if (calendar.getTime().after(destinationDate)) {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    calendar.add(Calendar.DATE, 1);
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                } else {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (value == 1) {
            // Return: a day before the stored departure also moves the departure to the day before
            // the new return. For example, picking the 5th when the departure is the 8th gives a
            // return on the 5th and a departure on the 4th; otherwise only the return changes.
            String DepDate = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDepartureDate();
            try {
                SimpleDateFormat format = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                Date departureDate = format.parse(DepDate);
                if (calendar.getTime().before(departureDate)) {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    calendar.add(Calendar.DATE, -1);
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                } else {
                    ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((BaseFragmentActivity) getActivity()).setFlightSearchDetails();

    }


    @Override
    public Context getContext() {
        return super.getContext();
    }

    public TravellersOccupancy setTravllersDetails(String passengerDetails) {
        return null;
    }

    /**
     * Spinner-style date picker dialog for the departure or return date. As a static nested class
     * it reaches the search param through its own host activity and reads
     * NewSearchFlightsFragment.value to know which date to set, so value must be set before it is
     * shown. It applies the same ordering rules as setDateCalender.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * The starting date string, taken from the "Date" argument; it stays empty when no
         * arguments were set.
         */
        String date = "";

        @Override
        public void onCreate(@Nullable Bundle bundle) {
            super.onCreate(bundle);
        }

        /**
         * Starts the dialog on the date from the "Date" argument, parsed with
         * DateHelper.DateFormat, or on today when the argument is missing, empty or unparseable.
         * The picker shows spinners without the calendar view. Its minimum is one second before
         * now, so past days cannot be chosen while today stays selectable.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final Calendar c = Calendar.getInstance();
            if (getArguments() != null) {
                date = getArguments().getString("Date");
            }
            try {
                if (!TextUtils.isEmpty(date)) {
                    SimpleDateFormat format = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                    Date defaultDate = format.parse(date);
                    c.setTime(defaultDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, this, year, month, day);

            dialog.getDatePicker().setBackgroundResource(0);
            dialog.getDatePicker().setCalendarViewShown(false);
            dialog.getDatePicker().setSpinnersShown(true);
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);


            return dialog;
        }

        /**
         * Applies the picked day to the departure (value 0) or the return (value 1), with the same
         * shifts as setDateCalender, then asks the activity to refresh through
         * setFlightSearchDetails. The picker delivers the month 0-based, and it goes straight to
         * Calendar.set.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {

            final Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);


            if (NewSearchFlightsFragment.value == 0) {

                String desDate = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationDate();
                try {
                    SimpleDateFormat format = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                    Date destinationDate = format.parse(desDate);
                    if (calendar.getTime().after(destinationDate)) {
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));

                        calendar.add(Calendar.DATE, 1);
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    } else {
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (NewSearchFlightsFragment.value == 1) {
                String DepDate = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDepartureDate();
                try {
                    SimpleDateFormat format = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                    Date departureDate = format.parse(DepDate);
                    if (calendar.getTime().before(departureDate)) {
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                        calendar.add(Calendar.DATE, -1);
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    } else {
                        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(calendar));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ((BaseFragmentActivity) getActivity()).setFlightSearchDetails();


        }

    }


    // Widgets.....................................

    LinearLayout flight_search_linear;

    CustomTextView fs_one_way_txt;
    CustomTextView fs_round_trip_txt;

    LinearLayout fs_linear_layout_left;
    CustomTextView fs_airport_name_left_tx, fs_airport_code_left_txt;
    LinearLayout fs_linear_layout_right;
    CustomTextView fs_airport_name_right_tx, fs_airport_code_right_txt;

    ImageView fs_interchange_icon;
    CardView fs_departure_linear_layout;
    CustomTextView fs_departure_time_txt;
    /**
     * Return-date card; selectFlightType toggles its visibility and click listener with the trip
     * type.
     */
    CardView fs_return_linear_layout;
    CustomTextView fs_return_time_txt;

    LinearLayout fs_traveller_linear_layout;
    CustomTextView fs_travellers_txt;

    LinearLayout fs_class_linear_layout;
    CustomTextView fs_class_txt;

    /**
     * Error row inside the current city slider. It is rebound whenever a picker is inflated, and
     * the text watchers hide it at exactly three characters.
     */
    RelativeLayout relErrorOneWay;
    LinearLayout fs_advance_option_linear_layout;
    CustomAppCompactButton fs_search_btn;


    private ImageView imgOneWay;
    private ImageView imgRoundTrip;
    // calender
    CustomTextView calender_txt_current_month, calender_txt_title, calender_sub_txt_title;
    /**
     * Calendar grid from the latest calendar slider. setGridCellAdapterToDate writes to it, so
     * setInitialCalenderView must run before month navigation.
     */
    GridView grid_calendar;


}
