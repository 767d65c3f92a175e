package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    private String Baggage_selected_text;
    String Currency;
    FlightListEntity flightListEntity;
    FlightsSearchParam searchParam;
    private ClientInfo userClientInfo;
    String phoneNumber;
    private ScrollView scrollView_flight_detail;
    CustomTextView txt_trvllr_occupancy_detail;
    LinearLayout ll_view_travellers;
    EditText edt_emailID;
    RelativeLayout rel_travellers_fare_change;
    CustomTextView txt_continue_booking_fl_ch1;
    private RelativeLayout holeView;
    CustomTextView txtCondtn;
    EditText fl_trvllrs_edt;
    EditText fl_trvllrs_firstName_edt, fl_trvllrs_LastName_edt;
    EditText fl_trvllrs_isd_Phone_Number_edt, fl_trvllrs_Phone_Number_edt;
    EditText fl_trvllrs_Passport_Number_edt, fl_trvllrs_passport_issuing_country_edit;
    EditText selectedTextDOB, fl_trvllrs_expiry_date_edt, fl_trvllrs_dob_edt;
    CustomTextView fl_trvllrs_Nationality_edt;
    ImageView showDropDownFrequentView;
    LinearLayout layoutForFrequentFlierView;
    AuthCommonTask authCommonTask;
    private LinearLayout showOtherPrefLayoutView;
    RelativeLayout otherFrequentRLView;
    private EditText frequentFlierNumberEditText;
    public CustomTextView txt_net_price_fl_ch1;
    FSearchControl fSearchControl=new FSearchControl();
    private View passport_fields;
    private ImageView showDropDown;
    private LinearLayout departureSegmentMealBaggageItemLayout;
    private LinearLayout returnSegmentMealBaggageItemLayout;
    private LinearLayout departHeaderView;
    private LinearLayout returnHeaderView;
    private Passenger passenger;
    private RelativeLayout otherPrefencesRLView;
    private InstantAutoCompleteTextView specialReqInstantAutoComplete;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fl_checkout_frag, container, false);

        if (getArguments() != null) {
            flightListEntity = (FlightListEntity) getArguments().getSerializable("RDetail");
        }
        // Reads the arguments Bundle without the null check used for "RDetail" just above; a
        // missing "currentStatusOfMealBag" key yields false, the field's declared default.
        currentStatusOfMealBag = getArguments().getBoolean("currentStatusOfMealBag");
        ((BaseFragmentActivity) getActivity()).Initial(this);
        LinkWidgetIds(view);
        return view;
    }

    /**
     * @param view-This
     *                      method link all the widgetIds with LayoutId
     */
    private void LinkWidgetIds(View view) {
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        rel_checkout_counter = (RelativeLayout) view.findViewById(R.id.rel_checkout_counter);
        ((CustomTextView)view.findViewById(R.id.txt_checkout_select_travellers)).setOnClickListener(this);
        ((CustomTextView)view.findViewById(R.id.txt_checkout_depart)).setText(searchParam.getFlightSegment().getOriginCity().getCityName());
        ((CustomTextView)view.findViewById(R.id.txt_checkout_arrival)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName());

        // Flight type decides icon and date header; one way shows only the departure date, round
        // trip shows departure and return joined by "-". Any other type leaves both views as
        // inflated.
        if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
            ((ImageView)view.findViewById(R.id.img_fl_checkout_type)).setImageResource(R.drawable.one_way_select_black);
            ((CustomTextView)view.findViewById(R.id.txt_checkout_dept_n_arr_date)).setText(DateHelper.FlightList_Header_EEE_dd_MMM(searchParam.getFlightSegment().getDepartureDate()));
        }
        else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
            ((ImageView)view.findViewById(R.id.img_fl_checkout_type)).setImageResource(R.drawable.round);
            ((CustomTextView)view.findViewById(R.id.txt_checkout_dept_n_arr_date)).setText(DateHelper.FlightList_Header_EEE_dd_MMM(searchParam.getFlightSegment().getDepartureDate())+"-"+DateHelper.FlightList_Header_EEE_dd_MMM(searchParam.getFlightSegment().getDestinationDate()));
        }
        holeView = (RelativeLayout) view.findViewById(R.id.holeView);
        rel_travellers_fare_change = (RelativeLayout) view.findViewById(R.id.rel_travellers_fare_change);
        // The fare-change banner starts hidden on every creation of the view.
        rel_travellers_fare_change.setVisibility(View.GONE);
        userClientInfo = ApplicationController.getInstance().getClientInfo();
        scrollView_flight_detail = (ScrollView) view.findViewById(R.id.scrollView_flight_detail);
        edt_emailID = (EditText) view.findViewById(R.id.edt_emailID);

        // No logged-in client, or one with an empty client ID, counts as a guest: the email stays
        // editable and is pre-filled from the flight entity, falling back to the stored
        // "LoginAsGuest" string when that is empty.
        if (userClientInfo == null || TextUtils.isEmpty(userClientInfo.getClientID())) {
            edt_emailID.setText(flightListEntity.getClientInfo().getEmail());
            edt_emailID.setEnabled(true);
            String guestUserInfo = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
            if (edt_emailID.getText().toString().length() <= 0) {
                edt_emailID.setText(TextUtility.checkIsStringEmpty(guestUserInfo));
            }
        } else {
            // A logged-in user's email is locked. The user email ID is preferred; when it is empty
            // the general email is used instead. If both getters return null the field keeps its
            // layout default and stays enabled.
            if (userClientInfo.getUserEmailID() != null) {
                if (!TextUtils.isEmpty(userClientInfo.getUserEmailID()) && !userClientInfo.getUserEmailID().equalsIgnoreCase("")) {
                    edt_emailID.setText(userClientInfo.getUserEmailID());
                    edt_emailID.setEnabled(false);
                } else {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                }
            } else if (userClientInfo.getEmail() != null) {
                if (!TextUtils.isEmpty(userClientInfo.getEmail()) && !userClientInfo.getEmail().equalsIgnoreCase("")) {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                } else {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                }
            }
        }
        // Email text aligns to the end edge for right-to-left locales so typed text sits on the
        // reading side.
        if (((BaseFragmentActivity) getActivity()).isRTL_Direction()) {
            edt_emailID.setGravity(Gravity.END);
        } else {
            edt_emailID.setGravity(Gravity.START);
        }
        ll_view_travellers = (LinearLayout) view.findViewById(R.id.ll_view_travellers);
        txtCondtn = (CustomTextView) view.findViewById(R.id.txt_terms_n_conditn_fl_ch1);
        txt_continue_booking_fl_ch1 = (CustomTextView) view.findViewById(R.id.txt_continue_booking_fl_ch1);
        txt_continue_booking_fl_ch1.setOnClickListener(this);
        holeView.setOnClickListener(this);
        String rateEx = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

        txt_net_price_fl_ch1 = (CustomTextView) view.findViewById(R.id.txt_net_price_fl_ch1);
        // Net price is ROE times total fare, formatted by Utils.DoubleDigitDecimal and prefixed
        // with the currency symbol parsed as HTML. For example an ROE of "3.5" and a total of
        // "100" show the symbol followed by the formatted value of 350. An empty total goes
        // through checkIsStringDoubleEmpty first, but ROE is parsed directly, so a non-numeric ROE
        // throws NumberFormatException.
        txt_net_price_fl_ch1.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(rateEx), Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));
        txtCondtn.setText(UpdateTerms_n_ConditionText());
        txtCondtn.setVisibility(View.GONE);
        // Traveller count is adults plus children plus infants from the search occupancy; each
        // list must be non-null here.
        int travellersNumber = searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() + searchParam.getTravellersOccupancy().getInfants().size();
        //If travellers is one show him immediately
        if (travellersNumber == 1) {
            view.findViewById(R.id.rel_checkout_select_travellers).setVisibility(View.GONE);
            view.findViewById(R.id.ll_label_for_declaration).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_space).setVisibility(View.GONE);

            // checkPassenger records which form path was taken: 0 for the single inline passenger
            // form, 1 for the multi-traveller list.
            checkPassenger = 0;
            CreateAdultPassenger();
        } else if (travellersNumber > 1) {
            view.findViewById(R.id.rel_checkout_select_travellers).setVisibility(View.GONE);
            view.findViewById(R.id.ll_label_for_declaration).setVisibility(View.GONE);
            view.findViewById(R.id.view_space).setVisibility(View.VISIBLE);
            checkPassenger = 1;
            UpdateTravellers();
        }
    }

    int checkPassenger = 0;

    private int Selected_ExpiryDate = 1;
    private int Selected_DOB = 2;

    private RelativeLayout rel_checkout_counter;
    private boolean currentStatusOfMealBag = false;
    double mealBaggageSeatInboundOutBoundPrice = 0;

    InstantAutoCompleteTextView generalInstantAutoCompleteTextView = null;

    Baggage selectedOutBoundBaggage = null;
    Baggage selectedInBoundBaggage = null;
    Meal selectedOutboundMeal = null;
    Meal selectedInBoundMeal = null;
    boolean lastShown = false;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Lets the drawer toggle consume the home button first; when it does, the event goes
            // no further.
            if (((BaseFragmentActivity) getActivity()).mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }
        // The history action toggles the right-hand drawer, opening it when closed and closing it
        // when open, then falls through to the superclass.
        if (id == R.id.action_history) {
            if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
            } else {
                ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method use to add contact history in right pane
     */
    private void AddHistoryView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup layout1 = (ViewGroup) inflater.inflate(R.layout.header_contacthistroy, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);
        if (((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0) {
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        }

        LinearLayout ll_history = (LinearLayout) layout1.findViewById(R.id.hotel_recent_header_space_sub_linear);
        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(layout1);
        // Saved guest rows come from the local flight database keyed by the current passenger;
        // passenger must be set before this runs, since its id and names are read for every row.
        ArrayList<Passenger> list_accept = (ArrayList<Passenger>) (ArrayList) ApplicationController.getInstance().getFlightSavedDBData().GetGuestDetail(passenger);
        final ArrayList<Passenger> filghtPassenger = new ArrayList<Passenger>();

        for (Passenger passengerObject : list_accept) {
            filghtPassenger.add(passengerObject);
        }

        for (final Passenger passengerObject : filghtPassenger) {
            ViewGroup row_layout1 = (ViewGroup) inflater.inflate(R.layout.item_header_contact_histroy, null, false);
            CustomTextView item_header_contact_history_type = (CustomTextView) row_layout1.findViewById(R.id.item_header_contact_history_type);
            CustomTextView item_header_contact_history_name = (CustomTextView) row_layout1.findViewById(R.id.item_header_contact_history_name);
            final CheckBox item_header_contact_history_status = (CheckBox) row_layout1.findViewById(R.id.item_header_contact_history_status);

            // A row is pre-checked only when both the id and the first and last names (ignoring
            // case) match the current passenger, so a reused id with different names stays
            // unchecked.
            if (passenger.getId() == passengerObject.getId()){
                if(passenger.getFirstName().equalsIgnoreCase(passengerObject.getFirstName()) && passenger.getLastName().equalsIgnoreCase(passengerObject.getLastName())){
                    item_header_contact_history_status.setChecked(true);
                }else {
                    item_header_contact_history_status.setChecked(false);
                }
            }else{
                item_header_contact_history_status.setChecked(false);
            }

            // Only symbols containing "Adult" or "Child" get a type label and name; any other
            // symbol, such as an infant, leaves both text views empty. Rows matching the current
            // passenger id are labelled as "you".
            if (passengerObject.getSymbol().contains("Adult")) {
                if (passenger.getId() == passengerObject.getId()) {
                    item_header_contact_history_type.setText(getString(R.string.hotel_search_txt_adult) + "-" + getString(R.string.hotel_checkout_you));

                } else {
                    item_header_contact_history_type.setText(getString(R.string.hotel_search_txt_adult));
                }
                item_header_contact_history_name.setText(passengerObject.getTitle() + " " + passengerObject.getFirstName() + " " + passengerObject.getLastName());
            } else if (passengerObject.getSymbol().contains("Child")) {
                if (passenger.getId() == passengerObject.getId()) {
                    item_header_contact_history_type.setText(getString(R.string.hotel_search_txt_child) + "-" + getString(R.string.hotel_checkout_you));
                } else {
                    item_header_contact_history_type.setText(getString(R.string.hotel_search_txt_child));
                }
                item_header_contact_history_name.setText(passengerObject.getTitle() + " " + passengerObject.getFirstName() + " " + passengerObject.getLastName());
            }

            row_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an already checked row only closes the drawer; tapping an unchecked
                    // one makes it the current passenger and copies its details into the form.
                    // Other rows' checkboxes are not cleared.
                    if (!item_header_contact_history_status.isChecked()) {
                        passenger = passengerObject;
                        InitializeValue(passengerObject);
                        item_header_contact_history_status.setChecked(true);
                    }
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
            });
            // The tag holds the passenger current at build time, not the row's own passenger.
            row_layout1.setTag(passenger);
            ll_history.addView(row_layout1);
        }
    }


    /**
     * this method use to assing value of respective user
     * when user halp there actual details and click them then
     * assign there valu here.
     */
    private void InitializeValue(Passenger passengerObject) {

        if(!TextUtils.isEmpty(passengerObject.getTitle())){
            fl_trvllrs_edt.setText(passengerObject.getTitle());
        }
        if(!TextUtils.isEmpty(passengerObject.getFirstName())){
            fl_trvllrs_firstName_edt.setText(passengerObject.getFirstName());
        }

        if(!TextUtils.isEmpty(passengerObject.getLastName())){
            fl_trvllrs_LastName_edt.setText(passengerObject.getLastName());
        }

        if(!TextUtils.isEmpty(passengerObject.getDob())){
            fl_trvllrs_dob_edt.setText(passengerObject.getDob());
        }

        if(!TextUtils.isEmpty(passengerObject.getISDCode())){
            // Stored ISD codes have no leading plus; one is added for display.
            fl_trvllrs_isd_Phone_Number_edt.setText("+"+passengerObject.getISDCode());
        }
        if(!TextUtils.isEmpty(passengerObject.getPhoneNumber())){
            fl_trvllrs_Phone_Number_edt.setText(passengerObject.getPhoneNumber());
        }
        else if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone())) {
            if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo()
                    .getPhone())
                    && ApplicationController.getInstance().getUserInfo()
                    .getPhone().contains("-")) {
                String list[] = ApplicationController
                        .getInstance().getUserInfo().getPhone().split("-");
                fl_trvllrs_isd_Phone_Number_edt.setText(list[0].replace("+", ""));
                fl_trvllrs_Phone_Number_edt.setText(list[1]);
            }
        }

        // Nationality and issuing country are nested objects; each is checked for null before its
        // name is read.
        if(passengerObject.getNationality()!=null && !TextUtils.isEmpty(passengerObject.getNationality().getNationality())){
            fl_trvllrs_Nationality_edt.setText(passengerObject.getNationality().getNationality());
        }
        if(!TextUtils.isEmpty(passengerObject.getPassportNumber())){
            fl_trvllrs_Passport_Number_edt.setText(passengerObject.getPassportNumber());
        }

        if(passengerObject.getPassengerCountry()!=null && !TextUtils.isEmpty(passengerObject.getPassengerCountry().getCountryName())){
            fl_trvllrs_passport_issuing_country_edit.setText(passengerObject.getPassengerCountry().getCountryName());
        }

        if(!TextUtils.isEmpty(passengerObject.getPassportExpiryDate())){
            fl_trvllrs_expiry_date_edt.setText(passengerObject.getPassportExpiryDate());
        }
    }

    /**
     * Parses the formatted product back to double so the result carries the same rounding as the
     * displayed price; for example netprice "10" and roe "2.5" give 25.0. Empty inputs are mapped
     * by checkIsStringDoubleEmpty before parsing.
     */
    public double calculateAmtInFormat(String netprice, String roe) {
        return Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(netprice)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roe))));
    }

}
