/*
 * Runs the first flight checkout step. It reads the chosen flight from the "RDetail" argument and
 * the search parameters from the host activity, shows the route header and the total price, and
 * fills the contact email from the signed-in profile or from the stored guest login. With one
 * traveller it builds an inline form for that adult, plus per-segment baggage, meal, seat and
 * special-request pickers; with several it lists one tappable row per passenger, each opening a
 * separate editor. The passenger field, the mode flag checkPassenger and the running extras total
 * are shared by the form, the pickers, the validators and the price label. The continue button
 * validates, saves the passenger to a temporary table, then opens payment for a signed-in client
 * or registers the guest through an async "/ClientRegistration" call whose callback opens payment.
 */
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
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Nationality;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.Toast;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Logger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.text.Editable;
import android.text.TextWatcher;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICallbackNationality;
import in.brilemex.travog.BookFlights.Fl_Interfaces.IMyCallbackCountry;
import android.os.Build;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import android.app.AlertDialog;
import android.content.DialogInterface;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Utils.CalenderController;

/**
 * Acts as the click listener for the continue button, the passenger rows, the done button and the
 * drawer toggle. It is also the async runner that receives the guest registration result through
 * taskCompleted and taskErrorMessage.
 */
public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    private String Baggage_selected_text;
    /**
     * Currency symbol last shown by UpdateSinglePassengerMealBaggageSeatPrice. It is reassigned
     * only when the activity's symbol is non-null; otherwise the previous value is reused for the
     * label.
     */
    String Currency;
    /**
     * Booking being checked out, read from the "RDetail" argument and passed on under the same key
     * to the passenger editor and the payment screen. It carries the exchange rate ROE, the fare
     * breakup, the client info, the display flags for passport, date of birth and nationality, and
     * the extras total written by the price methods.
     */
    FlightListEntity flightListEntity;
    /**
     * Search parameters taken from the host activity in LinkWidgetIds. Its traveller occupancy
     * lists hold the Passenger objects that this fragment edits in place, so changes made here are
     * visible through the activity as well.
     */
    FlightsSearchParam searchParam;
    // Logged-in user's details, used to prefill the lead passenger
    private ClientInfo userClientInfo;
    /**
     * Profile phone chosen in CreateAdultPassenger, preferring Phone over Home_Phone. A value
     * containing "-" is later split into ISD code and number.
     */
    String phoneNumber;
    private ScrollView scrollView_flight_detail;
    CustomTextView txt_trvllr_occupancy_detail;
    LinearLayout ll_view_travellers;
    EditText edt_emailID;
    RelativeLayout rel_travellers_fare_change;
    CustomTextView txt_continue_booking_fl_ch1;
    /**
     * Background layout whose taps reach the default branch of onClick, which puts the last
     * baggage picker back into its closed state.
     */
    private RelativeLayout holeView;
    CustomTextView txtCondtn;
    EditText fl_trvllrs_edt;
    EditText fl_trvllrs_firstName_edt, fl_trvllrs_LastName_edt;
    EditText fl_trvllrs_isd_Phone_Number_edt, fl_trvllrs_Phone_Number_edt;
    EditText fl_trvllrs_Passport_Number_edt, fl_trvllrs_passport_issuing_country_edit;
    EditText selectedTextDOB, fl_trvllrs_expiry_date_edt, fl_trvllrs_dob_edt;
    /**
     * Nationality label. It is filled by the nationality picker rather than typed, and
     * CheckValidateNationality only tests whether it holds text.
     */
    CustomTextView fl_trvllrs_Nationality_edt;
    ImageView showDropDownFrequentView;
    LinearLayout layoutForFrequentFlierView;
    /**
     * Task for the guest registration request; RegisterAsGuest creates a new one for every
     * request.
     */
    AuthCommonTask authCommonTask;
    private LinearLayout showOtherPrefLayoutView;
    RelativeLayout otherFrequentRLView;
    private EditText frequentFlierNumberEditText;
    /**
     * Total price label. LinkWidgetIds sets it to the fare alone, and both extras methods later
     * rewrite it with fare plus extras.
     */
    public CustomTextView txt_net_price_fl_ch1;
    /**
     * Supplies the nationality and country pickers used by the single-passenger form.
     */
    FSearchControl fSearchControl=new FSearchControl();
    /**
     * Passport block of the single-passenger form. CreateAdultPassenger hides it when origin and
     * destination share a country code, and CheckValidationFlight checks passport fields only
     * while it is visible.
     */
    private View passport_fields;
    private ImageView showDropDown;
    /**
     * Holds one picker row per outbound segment and category. setAllMealBaggageData reads each
     * row's mealBaggageLL tag to collect the chosen extras.
     */
    private LinearLayout departureSegmentMealBaggageItemLayout;
    /**
     * Return-segment counterpart of the departure container. Only a round-trip availability
     * response adds rows to it.
     */
    private LinearLayout returnSegmentMealBaggageItemLayout;
    /**
     * Header above the departure rows. Each extras category rewrites its visibility, so the last
     * category processed decides whether it shows.
     */
    private LinearLayout departHeaderView;
    private LinearLayout returnHeaderView;
    /**
     * Passenger currently bound to the inline form, which is the first adult in both modes. The
     * form, the pickers, the validators and the temp-table saves all read and write this object,
     * and onClick compares row tags against it to flag the lead.
     */
    private Passenger passenger;
    private RelativeLayout otherPrefencesRLView;
    /**
     * Single special-request picker. Its tag holds the chosen SpecialRequest, or null when nothing
     * or the first entry is chosen, and setAllMealBaggageData reads that tag.
     */
    private InstantAutoCompleteTextView specialReqInstantAutoComplete;

    /**
     * Inflates the layout, reads the booking and the extras-restore flag from the arguments,
     * registers the fragment with the host activity through Initial, and hands all widget setup to
     * LinkWidgetIds before returning the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fl_checkout_frag, container, false);

        if (getArguments() != null) {
            flightListEntity = (FlightListEntity) getArguments().getSerializable("RDetail");
        }
        // When true, the pickers built in MapMealBaggageOtherPref skip restoring the passenger's
        // earlier baggage, meal, seat and special-request choices and start from their defaults.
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
        // Read first because the header, the currency, the traveller counts and the passport rules
        // below all come from these parameters.
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        rel_checkout_counter = (RelativeLayout) view.findViewById(R.id.rel_checkout_counter);
        ((CustomTextView)view.findViewById(R.id.txt_checkout_select_travellers)).setOnClickListener(this);
        ((CustomTextView)view.findViewById(R.id.txt_checkout_depart)).setText(searchParam.getFlightSegment().getOriginCity().getCityName());
        ((CustomTextView)view.findViewById(R.id.txt_checkout_arrival)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName());

        // Flight type picks the header icon and date text. For "RoundTrip" the departure and
        // return dates are joined with "-"; any other value than "OneWay" or "RoundTrip" leaves
        // the layout's defaults.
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
        rel_travellers_fare_change.setVisibility(View.GONE);
        // A null profile, or one with an empty client ID, is treated as a guest here in the email
        // setup and again in the continue button's branching.
        userClientInfo = ApplicationController.getInstance().getClientInfo();
        scrollView_flight_detail = (ScrollView) view.findViewById(R.id.scrollView_flight_detail);
        edt_emailID = (EditText) view.findViewById(R.id.edt_emailID);

        // Guest path: the email comes from the booking's client info and stays editable. If that
        // is blank, the email stored under "LoginAsGuest" by an earlier guest registration is
        // shown instead. The booking's client info must be non-null at this point.
        if (userClientInfo == null || TextUtils.isEmpty(userClientInfo.getClientID())) {
            edt_emailID.setText(flightListEntity.getClientInfo().getEmail());
            edt_emailID.setEnabled(true);
            String guestUserInfo = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
            if (edt_emailID.getText().toString().length() <= 0) {
                edt_emailID.setText(TextUtility.checkIsStringEmpty(guestUserInfo));
            }
        } else {
            // Signed-in path: a non-empty user email ID wins over the plain email, and the field
            // is locked so the contact address matches the account. When both are null, the field
            // keeps its layout text and stays enabled.
            if (userClientInfo.getUserEmailID() != null) {
                if (!TextUtils.isEmpty(userClientInfo.getUserEmailID()) && !userClientInfo.getUserEmailID().equalsIgnoreCase("")) {
                    edt_emailID.setText(userClientInfo.getUserEmailID());
                    edt_emailID.setEnabled(false);
                } else {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                }
            } else if (userClientInfo.getEmail() != null) {
                // Both branches show the profile email and lock the field, so an empty email still
                // ends up disabled.
                if (!TextUtils.isEmpty(userClientInfo.getEmail()) && !userClientInfo.getEmail().equalsIgnoreCase("")) {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                } else {
                    edt_emailID.setText(userClientInfo.getEmail());
                    edt_emailID.setEnabled(false);
                }
            }
        }
        // Right-to-left layouts align the email text to the end, matching the form fields aligned
        // later in MapMealBaggageOtherPref.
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
        // The symbol may contain HTML entities, which is why it goes through Html.fromHtml when
        // formatted into the price text.
        String rateEx = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

        txt_net_price_fl_ch1 = (CustomTextView) view.findViewById(R.id.txt_net_price_fl_ch1);
        // Initial total is fare times exchange rate: ROE "3.5" and TotalAmt "100" give 350 before
        // Utils.DoubleDigitDecimal formats it. ROE is parsed directly, so a missing or non-numeric
        // rate throws NumberFormatException during setup.
        txt_net_price_fl_ch1.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(rateEx), Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));
        // Terms text with styled and clickable parts is built, but the view is hidden right after,
        // so it is not shown on this screen.
        txtCondtn.setText(UpdateTerms_n_ConditionText());
        txtCondtn.setVisibility(View.GONE);
        // Sum of adults, children and infants selects the form mode below; infants count the same
        // as adults here.
        int travellersNumber = searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() + searchParam.getTravellersOccupancy().getInfants().size();
        //If travellers is one show him immediately
        if (travellersNumber == 1) {
            view.findViewById(R.id.rel_checkout_select_travellers).setVisibility(View.GONE);
            view.findViewById(R.id.ll_label_for_declaration).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_space).setVisibility(View.GONE);

            // Mode 0: the inline single-passenger form, validated field by field when continue is
            // tapped.
            checkPassenger = 0;
            CreateAdultPassenger();
        } else if (travellersNumber > 1) {
            view.findViewById(R.id.rel_checkout_select_travellers).setVisibility(View.GONE);
            view.findViewById(R.id.ll_label_for_declaration).setVisibility(View.GONE);
            view.findViewById(R.id.view_space).setVisibility(View.VISIBLE);
            // Mode 1: one summary row per passenger. With zero travellers neither branch runs, no
            // form or rows are added and checkPassenger keeps its default.
            checkPassenger = 1;
            UpdateTravellers();
        }
    }

    /**
     * Form mode, 0 for the inline single passenger and 1 for the row list. Both onClick and
     * taskCompleted branch on it, since only mode 0 has pickers to collect extras from.
     */
    int checkPassenger = 0;

    // Picker modes passed to SelectDOB_Calender
    private int Selected_ExpiryDate = 1;
    private int Selected_DOB = 2;

    /**
     * Counter row, hidden in both modes; in single mode its taps fall to the default branch of
     * onClick.
     */
    private RelativeLayout rel_checkout_counter;
    /**
     * Restore flag read from the arguments; false lets the pickers show the passenger's previous
     * extras again.
     */
    private boolean currentStatusOfMealBag = false;
    /**
     * Extras total in display currency. UpdateSinglePassengerMealBaggageSeatPrice resets it for
     * one passenger each time; UpdateTravellers resets it once and then each call of
     * UpdateMealBaggagePriceForMultiPassenger adds to it.
     */
    double mealBaggageSeatInboundOutBoundPrice = 0;

    /**
     * Last outbound baggage picker that was tapped. The default branch of onClick clears its
     * focusable flag so the next tap opens its list again.
     */
    InstantAutoCompleteTextView generalInstantAutoCompleteTextView = null;

    Baggage selectedOutBoundBaggage = null;
    Baggage selectedInBoundBaggage = null;
    Meal selectedOutboundMeal = null;
    Meal selectedInBoundMeal = null;
    boolean lastShown = false;


    /**
     * Home goes to the drawer toggle and is consumed only if the toggle handles it. The history
     * action opens the right drawer when closed and closes it when open. Every other item, and an
     * unhandled home, falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (((BaseFragmentActivity) getActivity()).mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }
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

            if (passenger.getId() == passengerObject.getId()){
                if(passenger.getFirstName().equalsIgnoreCase(passengerObject.getFirstName()) && passenger.getLastName().equalsIgnoreCase(passengerObject.getLastName())){
                    item_header_contact_history_status.setChecked(true);
                }else {
                    item_header_contact_history_status.setChecked(false);
                }
            }else{
                item_header_contact_history_status.setChecked(false);
            }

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
                    if (!item_header_contact_history_status.isChecked()) {
                        passenger = passengerObject;
                        InitializeValue(passengerObject);
                        item_header_contact_history_status.setChecked(true);
                    }
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
            });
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
     * Converts an amount into display currency. Both strings pass through
     * TextUtility.checkIsStringDoubleEmpty, are multiplied, formatted by Utils.DoubleDigitDecimal
     * and parsed back, so each addend already carries that formatting before the callers sum it.
     * Example: netprice "20" and roe "3.5" give 70.
     */
    public double calculateAmtInFormat(String netprice, String roe) {
        return Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(netprice)) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roe))));
    }


    /**
     * Builds the inline form for the sole traveller. It takes the first adult as lead, copies the
     * profile into it when userClientInfo exists or otherwise defaults its nationality, binds the
     * widgets to it through MapWidgetIds and only then adds the form to the list container.
     */
    private void CreateAdultPassenger() {

        rel_checkout_counter.setVisibility(View.GONE);
        // The listener is set even though the row is hidden; its taps would reach the default
        // branch of onClick.
        rel_checkout_counter.setOnClickListener(this);

        // Inflated without a parent so it can be added to ll_view_travellers once all its fields
        // are bound.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.flight_travellers_new_single_details, null);

        passport_fields = v.findViewById(R.id.passport_fields);

        // The same country code at both ends hides the passport block. CheckValidationFlight only
        // asks for passport data while that block is visible, so this decides whether passport
        // fields are required.
        if (searchParam.getFlightSegment().getOriginCity().getCountryCode().equalsIgnoreCase(searchParam.getFlightSegment().getDestinationCity().CountryCode)) {
            passport_fields.setVisibility(View.GONE);
        } else {
            passport_fields.setVisibility(View.VISIBLE);
        }

        // The travellers header and done button belong to the multi-passenger editor and are
        // hidden in the inline form.
        v.findViewById(R.id.relTravellersDetails).setVisibility(View.GONE);
        v.findViewById(R.id.txt_travellers_done).setVisibility(View.GONE);

        // Requires at least one adult in the occupancy. The object is edited in place, so every
        // change made by the form shows up in the search parameters too.
        passenger = searchParam.getTravellersOccupancy().getAdult().get(0);
        passenger.setLead(1);

        // userClientInfo can be non-null for a guest with no client ID as well; its fields are
        // copied whenever the object exists.
        if (userClientInfo != null) {
            passenger.setTitle(TextUtility.checkIsStringEmpty(userClientInfo.getTitle()));
            passenger.setFirstName(TextUtility.checkIsStringEmpty(userClientInfo.getFName()));
            passenger.setLastName(TextUtility.checkIsStringEmpty(userClientInfo.getLName()));
            passenger.setDob(TextUtility.checkIsStringEmpty(userClientInfo.getDOB()));

            // Email preference mirrors LinkWidgetIds: the user email ID when it is non-empty,
            // otherwise the plain email.
            if (userClientInfo.getUserEmailID() != null) {

                if (!userClientInfo.getUserEmailID().equalsIgnoreCase("")) {
                    passenger.setEmailAddress(TextUtility.checkIsStringEmpty(userClientInfo.getUserEmailID()));
                } else {
                    passenger.setEmailAddress(TextUtility.checkIsStringEmpty(userClientInfo.getEmail()));
                }
            } else {
                passenger.setEmailAddress(TextUtility.checkIsStringEmpty(userClientInfo.getEmail()));
            }

            passenger.setISDCode(TextUtility.checkIsStringEmpty(userClientInfo.getISDCode()));

            if (userClientInfo.getHome_Phone() == null || userClientInfo.getHome_Phone().equalsIgnoreCase("")) {
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(userClientInfo.getPhone()));
            } else {
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(userClientInfo.getHome_Phone()));
            }
            // Both passport-number properties get the same profile value. The form prefill reads
            // Passport_Num, while CheckPassportNumber later writes PassportNumber.
            passenger.setPassport_Num(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));
            passenger.setPassportNumber(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));

            // A profile nationality is looked up by key in the data model's nationality list.
            // Without one, a passenger that has no nationality is given the entry keyed by the app
            // user's country code.
            if (userClientInfo.getNationality_() != null && !TextUtils.isEmpty(userClientInfo.getNationality_())) {
                Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(userClientInfo.getNationality_());
                passenger.setNationality(nationality);
            } else if (passenger.getNationality() == null) {
                if (passenger.getNationality() == null || TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                    Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
                    passenger.setNationality(nationality);
                }
            }

            // Fills an empty country code on the shared client info from the app user's country
            // code; this changes the object held by ApplicationController, not a copy made here.
            if (TextUtils.isEmpty(userClientInfo.getCountryCode())) {
                userClientInfo.setCountryCode(ApplicationController.getInstance().getUserInfo().getCountry_code());
            }

            // The issuing country is resolved through the country list and only its code is
            // stored. A key missing from the list leaves the passenger unchanged.
            if (userClientInfo.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(userClientInfo.getPassport_IssuingCountry())) {
                Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(userClientInfo.getPassport_IssuingCountry());
                if (country != null) {
                    passenger.setPassport_IssuingCountry(country.getCountryCode());
                }
            }

            // Dates pass through DateHelper.convert_HS_RQ_d_MMM_yyyy. Dob is set again here from
            // the passport DOB, replacing the value copied from getDOB above.
            passenger.setPassport_DOB(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
            passenger.setDob(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
            passenger.setPassport_Expiry(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
            passenger.setPassportExpiryDate(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));


            // This block decides the final phone number and overrides the earlier Phone or
            // Home_Phone choice: Phone when non-empty, else Home_Phone, else an empty number.
            if (!TextUtility.checkIsStringEmpty(userClientInfo.getPhone()).equalsIgnoreCase("")) {
                phoneNumber = userClientInfo.getPhone();
            } else if (!TextUtility.checkIsStringEmpty(userClientInfo.getHome_Phone()).equalsIgnoreCase("")) {
                phoneNumber = userClientInfo.getHome_Phone();
            }

            // A phone number stored as "ISD-number" is split into its two parts
            if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.contains("-")) {
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(phoneNumber));
            } else if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("-")) {
                // Example: "44-12345" gives ISD code "44" and number "12345". Any parts after a
                // second "-" are dropped.
                String[] strPhoneNO = phoneNumber.split("-");
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(strPhoneNO[1]));
                passenger.setISDCode(TextUtility.checkIsStringEmpty(strPhoneNO[0]));
            } else {
                passenger.setPhoneNumber("");
            }
        } else if (passenger.getNationality() == null) {
            Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
            passenger.setNationality(nationality);
        } else if (passenger.getNationality() != null && TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
            Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
            passenger.setNationality(nationality);
        }

        // Must run after passenger is set, because every widget is prefilled from that object and
        // the listeners write back into it.
        MapWidgetIds(v);

        ll_view_travellers.addView(v);
    }


    /**
     * Builds one summary row per adult, child and infant, in that order. Each row is tagged with
     * its Passenger so a tap opens the editor for it. The first adult is remembered as the lead,
     * and adult and child extras are added to the running total shown in the price label.
     */
    private void UpdateTravellers() {

        rel_checkout_counter.setVisibility(View.GONE);
        // Reset once, so the per-passenger additions below start from zero on every rebuild.
        mealBaggageSeatInboundOutBoundPrice = 0;
        int counterPassenger = 0;
        for (Passenger passenger : searchParam.getTravellersOccupancy().getAdult()) {

            counterPassenger += 1;
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.travellers_passenger_row, null);

            // Taps reach the ll_fill_travellers_detail branch of onClick, which reads the
            // Passenger back from this view's tag.
            v.findViewById(R.id.ll_fill_travellers_detail).setOnClickListener(this);
            ImageView checkBoxPassenger = (ImageView) v.findViewById(R.id.checkBoxPassenger);
            checkBoxPassenger.setVisibility(View.GONE);
            ((CustomTextView) v.findViewById(R.id.txtPassengerType)).setText("Adult " + counterPassenger);

            // A non-empty first name marks the passenger as filled and shows name and date of
            // birth; otherwise the row shows its empty-state block. checkTravellersView later
            // relies on the name text set here.
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.GONE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.VISIBLE);
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_date)).setText(passenger.getDob());
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_Name)).setText(passenger.getFirstName() + " " + passenger.getLastName());
            } else {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.VISIBLE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.GONE);
            }

            // The divider is hidden on the very last row; for adults that is only when no children
            // or infants follow. Example: 2 adults, 0 children and 0 infants hide it on adult 2.
            if (counterPassenger == searchParam.getTravellersOccupancy().getAdult().size() && searchParam.getTravellersOccupancy().getChild().size() == 0 && searchParam.getTravellersOccupancy().getInfants().size() == 0) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            // The first adult becomes the lead passenger with id 1. Profile details are copied
            // only when userClientInfo is set.
            if (counterPassenger == 1) {
                passenger.setId(1);
                // The lead is stored so that onClick can flag its row with "LeadPassenger" when
                // tapped.
                this.passenger = passenger;
                if (userClientInfo != null) {
                    passenger.setPassport_Num(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));
                    passenger.setPassportNumber(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));
                }

                // Nationality comes from the profile when one is set; otherwise a missing or
                // code-less nationality falls back to the app user's country code.
                if (userClientInfo != null && userClientInfo.getNationality_() != null && !TextUtils.isEmpty(userClientInfo.getNationality_())) {
                    Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(userClientInfo.getNationality_());
                    passenger.setNationality(nationality);
                } else if (passenger.getNationality() == null || TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                    Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
                    passenger.setNationality(nationality);
                }

                // Same country-code fill on the shared client info as in CreateAdultPassenger.
                if (userClientInfo != null && TextUtils.isEmpty(userClientInfo.getCountryCode())) {
                    userClientInfo.setCountryCode(ApplicationController.getInstance().getUserInfo().getCountry_code());
                }

                if (userClientInfo != null && userClientInfo.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(userClientInfo.getPassport_IssuingCountry())) {
                    Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(userClientInfo.getPassport_IssuingCountry());
                    if (country != null) {
                        passenger.setPassport_IssuingCountry(country.getCountryCode());
                    }
                }

                // Dates are converted and Dob is overwritten with the profile's passport DOB, as
                // in CreateAdultPassenger; names are not copied in this mode.
                if (userClientInfo != null) {
                    passenger.setPassport_DOB(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
                    passenger.setDob(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
                    passenger.setPassport_Expiry(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
                    passenger.setPassportExpiryDate(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
                }
            }

            // Tag read back by onClick to build the editor bundle.
            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);

            // adds this passenger's meal, baggage and seat charges to the total
            UpdateMealBaggagePriceForMultiPassenger(passenger);
        }

        counterPassenger = 0;
        // Children follow the same row rules, and their extras are added to the running total as
        // well.
        for (Passenger passenger : searchParam.getTravellersOccupancy().getChild()) {

            counterPassenger += 1;
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.travellers_passenger_row, null);

            v.findViewById(R.id.ll_fill_travellers_detail).setOnClickListener(this);
            ImageView checkBoxPassenger = (ImageView) v.findViewById(R.id.checkBoxPassenger);
            checkBoxPassenger.setVisibility(View.GONE);
            ((CustomTextView) v.findViewById(R.id.txtPassengerType)).setText("Child " + counterPassenger);

            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.GONE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.VISIBLE);
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_date)).setText(passenger.getDob());
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_Name)).setText(passenger.getFirstName() + " " + passenger.getLastName());
            } else {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.VISIBLE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.GONE);
            }

            // Reduces to: this is the last child and there are no infants. Example: 1 adult and 2
            // children give 2 + 1 == 1 + 2 on child 2, so its divider is hidden.
            if (counterPassenger + (searchParam.getTravellersOccupancy().getAdult().size()) == searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() && searchParam.getTravellersOccupancy().getInfants().size() == 0) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);

            // adds this passenger's meal, baggage and seat charges to the total
            UpdateMealBaggagePriceForMultiPassenger(passenger);
        }

        counterPassenger = 0;
        // Infant rows are built the same way but add nothing to the extras total.
        for (Passenger passenger : searchParam.getTravellersOccupancy().getInfants()) {

            counterPassenger += 1;
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.travellers_passenger_row, null);

            v.findViewById(R.id.ll_fill_travellers_detail).setOnClickListener(this);
            ImageView checkBoxPassenger = (ImageView) v.findViewById(R.id.checkBoxPassenger);
            checkBoxPassenger.setVisibility(View.GONE);
            ((CustomTextView) v.findViewById(R.id.txtPassengerType)).setText("Infant " + counterPassenger);

            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.GONE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.VISIBLE);
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_date)).setText(passenger.getDob());
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_Name)).setText(passenger.getFirstName() + " " + passenger.getLastName());
            } else {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.VISIBLE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.GONE);
            }

            // Reduces to counterPassenger equal to the infant count, so the last infant row hides
            // its divider.
            if (counterPassenger + (searchParam.getTravellersOccupancy().getAdult().size()) + searchParam.getTravellersOccupancy().getChild().size() == searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() + searchParam.getTravellersOccupancy().getInfants().size()) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);
        }
    }


    /**
     * Recomputes extras for one passenger from scratch: the total is reset, the first entry of
     * each of the six baggage, meal and seat lists is converted with ROE and added, and the label
     * shows fare plus extras. Example: ROE "2", TotalAmt "100", outbound baggage "10" and outbound
     * meal "5" give extras 30 and a shown total of 230. Entries after index 0 are ignored.
     */
    public void UpdateSinglePassengerMealBaggageSeatPrice(Passenger paxDetails) {
        // The reset lets every picker call this again after each choice without counting earlier
        // selections twice.
        mealBaggageSeatInboundOutBoundPrice = 0;

        if (paxDetails.getBaggageOutBound().size() > 0) {
            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getBaggageOutBound().get(0).getBaggagePrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }
        if (paxDetails.getBaggageInbound().size() > 0) {
            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getBaggageInbound().get(0).getBaggagePrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }
        if (paxDetails.getMealOutBound().size() > 0) {

            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getMealOutBound().get(0).getMealPrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }
        if (paxDetails.getMealInbound().size() > 0) {

            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getMealInbound().get(0).getMealPrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }

        if (paxDetails.getSeatOutBound().size() > 0) {

            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getSeatOutBound().get(0).getSeatPrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }

        if (paxDetails.getSeatInbound().size() > 0) {
            double mealBaggageSeatOutBoundPrice = Double.valueOf(calculateAmtInFormat(paxDetails.getSeatInbound().get(0).getSeatPrice(), flightListEntity.ROE));
            mealBaggageSeatInboundOutBoundPrice += mealBaggageSeatOutBoundPrice;
        }

        // Fare converted to display currency plus the extras just summed.
        double finalprice = Double.valueOf(calculateAmtInFormat(flightListEntity.getFareBreakUpEntity().TotalAmt, flightListEntity.ROE)) + mealBaggageSeatInboundOutBoundPrice;

        // Stored as plain double text, for example "30.0", for the later booking screens.
        flightListEntity.setMealBaggageSeatCharges(mealBaggageSeatInboundOutBoundPrice + "");

        // A null symbol keeps the previous Currency value for the label.
        if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol() != null) {
            Currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        }

        // shows the fare plus the selected extras with the currency symbol
        txt_net_price_fl_ch1.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(finalprice)));
    }

    /**
     * Adds one passenger's extras to the running total without resetting it, then rewrites the
     * label and the booking's charges with fare plus the cumulative sum. Example: two adults each
     * with baggage "10" at ROE "2": after the first call extras are 20, after the second 40, and
     * the label shows fare plus 40.
     */
    private void UpdateMealBaggagePriceForMultiPassenger(Passenger passengers) {

        // Only index 0 of each list counts, matching the single-passenger method.
        if (passengers.getBaggageOutBound().size() > 0) {
            String baggagePrice = passengers.getBaggageOutBound().get(0).getBaggagePrice();
            double baggageoutbounnddPrice = calculateAmtInFormat(baggagePrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += baggageoutbounnddPrice;
        }

        if (passengers.getBaggageInbound().size() > 0) {
            String baggageInboundPrice = passengers.getBaggageInbound().get(0).getBaggagePrice();
            double baggageInboundPriceConvert = calculateAmtInFormat(baggageInboundPrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += baggageInboundPriceConvert;
        }
        if (passengers.getMealOutBound().size() > 0) {
            String mealPrice = passengers.getMealOutBound().get(0).getMealPrice();
            double mealoutbounnddPrice = calculateAmtInFormat(mealPrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += mealoutbounnddPrice;
        }

        if (passengers.getMealInbound().size() > 0) {
            String mealInboundPrice = passengers.getMealInbound().get(0).getMealPrice();
            double mealInboundPriceConvert = calculateAmtInFormat(mealInboundPrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += mealInboundPriceConvert;
        }
        //seat
        if (passengers.getSeatOutBound().size() > 0) {
            String seatPrice = passengers.getSeatOutBound().get(0).getSeatPrice();
            double mealoutbounnddPrice = calculateAmtInFormat(seatPrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += mealoutbounnddPrice;
        }

        if (passengers.getSeatInbound().size() > 0) {
            String seatPrice = passengers.getSeatInbound().get(0).getSeatPrice();
            double mealoutbounnddPrice = calculateAmtInFormat(seatPrice, flightListEntity.ROE);
            mealBaggageSeatInboundOutBoundPrice += mealoutbounnddPrice;
        }

        double netPrice = calculateAmtInFormat(flightListEntity.getFareBreakUpEntity().TotalAmt, flightListEntity.ROE);
        netPrice = netPrice + mealBaggageSeatInboundOutBoundPrice;
        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // The charges hold the sum up to this passenger, so after the loop in UpdateTravellers
        // they cover every adult and child.
        flightListEntity.setMealBaggageSeatCharges(mealBaggageSeatInboundOutBoundPrice + "");
        txt_net_price_fl_ch1.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(currencySymbol), Utils.DoubleDigitDecimal(netPrice)));
    }

    /**
     * this method change color of text term & condition and privacyPolicy
     */
    public SpannableString UpdateTerms_n_ConditionText() {
        String layterStyle = getActivity().getResources().getString(R.string.by_clicking_on_fl_ch1);
        String layterStyle2 = getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition);
        String layterStyle3 = getActivity().getResources().getString(R.string.and_string);
        String layterStyle4 = getActivity().getResources().getString(R.string.fl_ch1_privacy_policy);
        SpannableString spannable = new SpannableString(layterStyle + layterStyle2 + layterStyle3 + layterStyle4);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.BLACK);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
        spannable.setSpan(fcsRed, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fcsBlue, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fcsRed, spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fcsBlue, spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition), Toast.LENGTH_LONG).show();
            }
        };
        // The clickable range for the terms is the same range as computed for its color: from the
        // terms start to the start of "and".
        spannable.setSpan(clickableSpan, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fl_ch1_privacy_policy), Toast.LENGTH_LONG).show();
            }
        };
        // The privacy range runs from the text length minus the privacy label length to the end.
        spannable.setSpan(clickableSpan2, spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Dispatches taps by view ID: continue validates and proceeds, a passenger row opens the
     * editor, the done and select-travellers buttons talk to the activity's slider and drawer, and
     * any other view using this listener closes the baggage picker's open state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_continue_booking_fl_ch1:
                // Single mode: the passenger is saved to the temp table before validation, again
                // inside CheckValidationFlight when it passes, and once more after the extras are
                // attached, so the last write carries the extras.
                if (checkPassenger == 0) {
                    Temp_Save_PassengerDetails();
                    // Set before validation so the strict passport checks (type 1) find "True" and
                    // require their fields.
                    flightListEntity.setPassportDetailsDisplay("True");
                    boolean checkValidationFlight = CheckValidationFlight();
                    if (checkValidationFlight) {
                        if (checkTravellersDetails()) {
                            // Signed-in clients skip the email check through short-circuit. For a
                            // guest, checkClientInfo runs: a valid email makes the condition false
                            // and starts guest registration, while an invalid email makes it true,
                            // the inner test fails and nothing proceeds beyond the email error
                            // already set.
                            if ((userClientInfo != null && !TextUtils.isEmpty(userClientInfo.getClientID())) || !checkClientInfo()) {
                                if (userClientInfo != null && !TextUtils.isEmpty(userClientInfo.getClientID())) {
                                    flightListEntity.setClientInfo(userClientInfo);
                                    // save MealBaggageSeat details in passengerEntity
                                    setAllMealBaggageData();
                                    Temp_Save_PassengerDetails();
                                    CallPaymentGateway();
                                }
                            } else {
                                CheckClientRegisterProcess();
                            }
                        } else {
                            // Reached when the occupancy lists still have a passenger missing the
                            // name or, for children and infants, the date of birth.
                            Toast.makeText(getActivity(), "Please fill all Passenger Details !!", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (checkPassenger == 1) {
                    // Multi mode: every row must show a name and every passenger must pass the
                    // name and date-of-birth rules. No pickers exist in this mode, so signed-in
                    // clients go to payment without setAllMealBaggageData.
                    if (checkTravellersView() && checkTravellersDetailsPax()) {
                        if ((userClientInfo != null && !TextUtils.isEmpty(userClientInfo.getClientID())) || !checkClientInfo()) {
                            if (userClientInfo != null && !TextUtils.isEmpty(userClientInfo.getClientID())) {
                                flightListEntity.setClientInfo(userClientInfo);
                                CallPaymentGateway();
                            }
                        } else {
                            CheckClientRegisterProcess();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please fill all Passenger Details !!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Opens the passenger editor with that row's passenger, the booking and a flag for
            // whether it is the lead, judged by Passenger.equals against the stored lead.
            case R.id.ll_fill_travellers_detail:
                Bundle bundle = new Bundle();
                bundle.putSerializable("passenger", (Passenger) v.getTag());
                bundle.putSerializable("RDetail", flightListEntity);
                if (((Passenger) v.getTag()).equals(passenger)) {
                    bundle.putBoolean("LeadPassenger", true);
                } else {
                    bundle.putBoolean("LeadPassenger", false);
                }
                ((BaseFragmentActivity) getActivity()).createFlightGuestManual(bundle);
                break;
            // Done button of the travellers slider; the activity closes the slider.
            case R.id.txt_travellers_done:
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;
            // Toggles the right drawer: opens it when closed, closes it when open.
            case R.id.txt_checkout_select_travellers:
                if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                } else {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
                break;
            // Covers holeView, the counter row and any other view using this listener; clearing
            // focusable puts the last tapped baggage picker back into its closed state.
            default:
                if (generalInstantAutoCompleteTextView != null) {
                    generalInstantAutoCompleteTextView.setFocusable(false);
                }
                break;
        }
    }

    /**
     * Remembers the baggage picker last tapped so the default click branch can reset it.
     */
    public void generalAutoComplete(InstantAutoCompleteTextView instantAutoCompleteTextView) {
        this.generalInstantAutoCompleteTextView = instantAutoCompleteTextView;
    }

    /**
     * Collects the extras chosen in the inline form. Each picker row's mealBaggageLL tag is a
     * Baggage, Meal, Seat or null, and null tags (nothing chosen, or the first entry chosen) are
     * skipped. The new lists are then handed to the passenger in place of those the pickers had
     * been updating, with return lists only when the booking has more than one segment group.
     */
    private void setAllMealBaggageData() {
        int countDep = departureSegmentMealBaggageItemLayout.getChildCount();
        List<Baggage> baggs = new ArrayList<>();
        List<Meal> meals = new ArrayList<>();
        List<Seat> seats = new ArrayList<>();
        Object obj;
        for (int i = 0; i < countDep; i++) {
            // Every row layout added by MapMealBaggageOtherPref has a mealBaggageLL view, and that
            // view's tag is where the current choice is kept.
            obj = departureSegmentMealBaggageItemLayout.getChildAt(i).findViewById(R.id.mealBaggageLL).getTag();
            if (obj instanceof Baggage) {
                baggs.add((Baggage) obj);
            } else if (obj instanceof Meal) {
                meals.add((Meal) obj);
            } else if (obj instanceof Seat) {
                seats.add((Seat) obj);
            }
        }
        int countRet = returnSegmentMealBaggageItemLayout.getChildCount();
        List<Baggage> Retbaggs = new ArrayList<>();
        List<Meal> Retmeals = new ArrayList<>();
        List<Seat> RetSeats = new ArrayList<>();
        List<SpecialRequest> specialRequests = new ArrayList<>();

        for (int i = 0; i < countRet; i++) {
            obj = returnSegmentMealBaggageItemLayout.getChildAt(i).findViewById(R.id.mealBaggageLL).getTag();
            if (obj instanceof Baggage) {
                Retbaggs.add((Baggage) obj);
            } else if (obj instanceof Meal) {
                Retmeals.add((Meal) obj);
            } else if (obj instanceof Seat) {
                RetSeats.add((Seat) obj);
            }
        }
        // The special request is taken only when an entry after the first was clicked, since the
        // picker's tag is null otherwise.
        if (specialReqInstantAutoComplete.getTag() != null) {
            Object object = specialReqInstantAutoComplete.getTag();
            if (object instanceof SpecialRequest) {
                SpecialRequest specialRequest = (SpecialRequest) object;
                specialRequests.add(specialRequest);
                passenger.setSpecialRequest(specialRequest.getCode());
                passenger.setSpecreqName(specialRequest.getName());
            }
        }
        // More than one entry in flightRS_rsegs is treated as a return trip, so inbound baggage,
        // meal and seat lists are set too; otherwise only outbound lists are set.
        if (flightListEntity.flightRS_rsegs.size() > 1) {
            passenger.setBaggageOutBound(baggs);
            passenger.setBaggageInbound(Retbaggs);
            passenger.setMealInbound(Retmeals);
            passenger.setMealOutBound(meals);

            passenger.setSeatOutBound(seats);
            passenger.setSeatInbound(RetSeats);

            // The frequent flier number is trimmed; an empty field stores an empty string.
            passenger.setFfno(frequentFlierNumberEditText.getText().toString().trim() + "");
        } else {
            passenger.setBaggageOutBound(baggs);
            passenger.setMealOutBound(meals);

            passenger.setSeatOutBound(seats);

            passenger.setFfno(frequentFlierNumberEditText.getText().toString().trim() + "");
        }
    }

    /**
     * save the passenger in the temporary guest detail table
     */
    private void Temp_Save_PassengerDetails() {
        int inseretdId = (int) ApplicationController.getInstance().getFlightSavedDBData().insertTempGuestDetail(passenger, ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
        if (inseretdId != 0) {
            passenger.setId(inseretdId);
        } else {
            passenger.setId(passenger.getId());
        }
    }

    /**
     * True only when the contact email is valid and has been copied into the booking's client
     * info.
     */
    private boolean checkClientInfo() {
        boolean contactAvail = checkCntctEmailId();
        if (contactAvail) {
            return true;
        }

        return false;
    }

    /**
     * Stores the entered email under "LoginAsGuest" and reads it back for the request, so a later
     * LinkWidgetIds can prefill it. The phone is the booking client's ISD code and number joined
     * with "-": "44" and "12345" give "44-12345".
     */
    public void CheckClientRegisterProcess() {
        PreHelper.storeString(getActivity(), "LoginAsGuest", edt_emailID.getText().toString());
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        loginEntity.PhoneNumber = flightListEntity.getClientInfo().getISDCode() + "-" + flightListEntity.getClientInfo().getPhone();
        RegisterAsGuest(loginEntity);
    }

    /**
     * Shows a loading dialog, builds the registration XML from the login entity and posts it as
     * "inputxml" to "/ClientRegistration". The dialog is handed to the task, and the result comes
     * back through taskCompleted or taskErrorMessage on this fragment.
     */
    public void RegisterAsGuest(LoginEntity loginEntity) {
        final CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog((getActivity()));
        customLoadingDialog.show();
        String param = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteRegisterXML(loginEntity);
        Logger.d("RegisterAsGuest_Parameter", "::" + param);
        Map<String, String> stringStringMap = new HashMap<String, String>();
        stringStringMap.put("inputxml", param);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/ClientRegistration", customLoadingDialog);
        authCommonTask.execute((Map) stringStringMap);
    }

    /**
     * Needs non-empty text matching Patterns.EMAIL_ADDRESS. On success the email goes into the
     * booking's client info, which is created if missing; on failure the field shows an error and
     * the scroll view jumps to the bottom.
     */
    public boolean checkCntctEmailId() {
        if (edt_emailID.getText().toString().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(edt_emailID.getText().toString()).matches()) {
            ClientInfo clientInfo = flightListEntity.getClientInfo();
            if (clientInfo == null) {
                clientInfo = new ClientInfo();
            }
            clientInfo.setEmail(edt_emailID.getText().toString());
            flightListEntity.setClientInfo(clientInfo);
            return true;
        } else {
            edt_emailID.setError(getActivity().getResources().getString(R.string.please_enter_your_email_id));
            scrollView_flight_detail.fullScroll(View.FOCUS_DOWN);
        }
        return false;
    }

    /**
     * False when there are no rows. Every row is checked rather than stopping at the first
     * failure, so each row whose name text is empty gets its warning marker shown.
     */
    private boolean checkTravellersView() {
        boolean checkTravellers = false;
        int childCount = ll_view_travellers.getChildCount();
        if (childCount > 0) {
            checkTravellers = true;
            for (int i = 0; i < ll_view_travellers.getChildCount(); i++) {
                View childView = ll_view_travellers.getChildAt(i);
                CustomTextView txt_trvllers_names = childView.findViewById(R.id.txt_trvllers_Name);
                if (txt_trvllers_names.getText().toString().length() <= 0) {
                    ImageView imageView = childView.findViewById(R.id.checkBoxPassenger);
                    imageView.setVisibility(View.VISIBLE);
                    checkTravellers = false;
                }
            }
        }
        return checkTravellers;
    }

    /**
     * check passenger filled quickbooking data complete or not.
     */
    private boolean checkTravellersDetails() {
        // Adults need a first name. Children and infants need both a first name and a date of
        // birth. The first passenger without them refuses the whole list.
        boolean checkTravellers = false;
        // Reads the occupancy from the activity's current search parameters at the moment continue
        // is tapped.
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        List<Passenger> passengerList = flightsSearchParam.getTravellersOccupancy().getAdult();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                checkTravellers = true;
            } else {
                return false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getChild();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getInfants();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        // With no passengers at all the flag never turns true, so the method returns false.
        return checkTravellers;
    }


    /**
     * Same rules as checkTravellersDetails, used by the multi-passenger path. Example: one named
     * adult and one named child without a date of birth give false at the child.
     */
    private boolean checkTravellersDetailsPax() {
        boolean checkTravellers = false;
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        List<Passenger> passengerList = flightsSearchParam.getTravellersOccupancy().getAdult();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                checkTravellers = true;
            } else {
                return false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getChild();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getInfants();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return checkTravellers;
    }

    /**
     * Hands the booking to the activity's payment screen under "RDetail"; the callers attach the
     * client info before calling it.
     */
    public void CallPaymentGateway() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RDetail", flightListEntity);
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
    }


    // Binds the passenger detail widgets (title, names, dates, phone, passport, nationality) and their listeners.
    public void MapWidgetIds(View view) {

        // Requires passenger to be set; every prefill and listener below reads or writes that
        // object.
        txt_trvllr_occupancy_detail = (CustomTextView) view.findViewById(R.id.txt_trvllr_occupancy_detail);

        fl_trvllrs_passport_issuing_country_edit = (EditText) view.findViewById(R.id.fl_trvllrs_passport_issuing_country_edit);

        if (!TextUtils.isEmpty(passenger.getSymbol())) {
            txt_trvllr_occupancy_detail.setText(passenger.getSymbol());
        } else {
            txt_trvllr_occupancy_detail.setText("");
        }

        // The symbol text is filled but the label stays hidden.
        txt_trvllr_occupancy_detail.setVisibility(View.GONE);

        fl_trvllrs_edt = (EditText) view.findViewById(R.id.fl_trvllrs_title_edt);
        // The title is chosen from a dialog, not typed. The list depends on whether the passenger
        // symbol contains "Adult", "Child" or "Infant"; any other symbol opens nothing.
        fl_trvllrs_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                if (passenger.getSymbol().contains("Adult")) {
                    ChooseTitleOFAdult(passenger, fl_trvllrs_edt);
                } else if (passenger.getSymbol().contains("Child")) {
                    ChooseTitleOFChild(passenger, fl_trvllrs_edt);
                } else if (passenger.getSymbol().contains("Infant")) {
                    ChooseTitleOFInfant(passenger, fl_trvllrs_edt);
                }
            }
        });

        if (!TextUtils.isEmpty(passenger.getTitle())) {
            fl_trvllrs_edt.setText(passenger.getTitle());
        }

        // Clears the error set by CheckValidateTitle as soon as a title is present.
        fl_trvllrs_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focus also opens the dialog, so moving into the field without a tap still shows the
        // choices.
        fl_trvllrs_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();

                    if (passenger.getSymbol().contains("Adult")) {
                        ChooseTitleOFAdult(passenger, fl_trvllrs_edt);
                    } else if (passenger.getSymbol().contains("Child")) {
                        ChooseTitleOFChild(passenger, fl_trvllrs_edt);
                    } else if (passenger.getSymbol().contains("Infant")) {
                        ChooseTitleOFInfant(passenger, fl_trvllrs_edt);
                    }

                }
            }
        });

        fl_trvllrs_expiry_date_edt = (EditText) view.findViewById(R.id.fl_trvllrs_expiry_date_edt);

        // The app user's passport expiry is only a first guess; a real passenger value replaces it
        // further down.
        if (ApplicationController.getInstance().getUserInfo().getPassportExpiry() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportExpiry())) {
            fl_trvllrs_expiry_date_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportExpiry());
        }

        // Expiry is hidden only for journey "Domestic" with journey type "OD"; every other
        // combination shows it. getJOURNEYType must be non-null whenever the journey is
        // "Domestic".
        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY()
                    .getJOURNEYType()
                    .equalsIgnoreCase("OD")) {
                fl_trvllrs_expiry_date_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_passport_issuing_country_edit.setVisibility(View.GONE);
            } else {
                fl_trvllrs_passport_issuing_country_edit.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_passport_issuing_country_edit.setVisibility(View.VISIBLE);
        }

        // Skips the sentinel date string, so a stored placeholder is never shown as an expiry.
        if (passenger != null && !TextUtils.isEmpty(passenger.getPassportExpiryDate()) && !passenger.getPassportExpiryDate().equalsIgnoreCase("01/01/1900")) {
            fl_trvllrs_expiry_date_edt.setText(passenger.getPassportExpiryDate());
        }

        // Tap and focus both open the calendar in expiry mode for this passenger.
        fl_trvllrs_expiry_date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger, Selected_ExpiryDate);
            }
        });
        fl_trvllrs_expiry_date_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                    SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger, Selected_ExpiryDate);
                }
            }
        });
        fl_trvllrs_expiry_date_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_expiry_date_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_firstName_edt = (EditText) view.findViewById(R.id.fl_trvllrs_firstName_edt);

        // First name is prefilled, trimmed, from the passenger when present.
        if (!TextUtils.isEmpty(passenger.getFirstName())) {
            fl_trvllrs_firstName_edt.setText(passenger.getFirstName().toString().trim());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_firstName_edt);
        fl_trvllrs_firstName_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_firstName_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_LastName_edt = (EditText) view.findViewById(R.id.fl_trvllrs_LastName_edt);

        if (!TextUtils.isEmpty(passenger.getLastName())) {
            fl_trvllrs_LastName_edt.setText(passenger.getLastName().toString().trim());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_LastName_edt);
        fl_trvllrs_LastName_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared only from two characters on, matching CheckValidateLName's
                // minimum; typing a single "A" keeps it.
                if (s.length() > 1) {
                    fl_trvllrs_LastName_edt.setError(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_dob_edt = (EditText) view.findViewById(R.id.fl_trvllrs_dob_edt);

        // DOBDisplay "True" shows and "false" hides the field; any other value leaves the layout
        // default. CheckValidateDOB uses the same flag.
        if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("True")) {
            fl_trvllrs_dob_edt.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("false")) {
            fl_trvllrs_dob_edt.setVisibility(View.GONE);
        }

        fl_trvllrs_dob_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                    SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);
                }
            }
        });
        // Prefill order: the passenger's own date when it is not the sentinel, then the app user's
        // Passport_DOB, then PassportDOB.
        if (!TextUtils.isEmpty(passenger.getDob()) && !passenger.getDob().equalsIgnoreCase("01/01/1900")) {
            fl_trvllrs_dob_edt.setText(passenger.getDob());
        } else if (ApplicationController.getInstance().getUserInfo().getPassport_DOB() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassport_DOB())) {
            fl_trvllrs_dob_edt.setText(ApplicationController.getInstance().getUserInfo().getPassport_DOB());
        } else if (ApplicationController.getInstance().getUserInfo().getPassportDOB() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportDOB())) {
            fl_trvllrs_dob_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportDOB());
        }

        // The net effect of the two callbacks is that the error is cleared once a date is present.
        fl_trvllrs_dob_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_dob_edt.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fl_trvllrs_dob_edt.setError(null);
                }

            }
        });
        fl_trvllrs_dob_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);
            }
        });
        fl_trvllrs_isd_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_isd_Phone_Number_edt);
        // The ISD code is shown without "+"; checkISD_Validation stores whatever is typed.
        if (!TextUtils.isEmpty(passenger.getISDCode())) {
            fl_trvllrs_isd_Phone_Number_edt.setText(passenger.getISDCode().replace("+", ""));
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_isd_Phone_Number_edt);

        fl_trvllrs_isd_Phone_Number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_isd_Phone_Number_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fl_trvllrs_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Phone_Number_edt);

        // Children and infants get no phone field and no watcher. Adults take the passenger's
        // number or, failing that, the app user's "ISD-number" phone split into both fields.
        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant")) {
            fl_trvllrs_Phone_Number_edt.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(passenger.getPhoneNumber())) {
                fl_trvllrs_Phone_Number_edt.setText(passenger.getPhoneNumber());
            } else if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone()) &&
                    ApplicationController.getInstance().getUserInfo().getPhone().contains("-")) {
                String phone = ApplicationController.getInstance().getUserInfo().getPhone();
                String[] parts = phone.split("-");
                fl_trvllrs_isd_Phone_Number_edt.setText(parts[0].replace("+", ""));
                fl_trvllrs_Phone_Number_edt.setText(parts[1]);
            }

            Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_Phone_Number_edt);

            fl_trvllrs_Phone_Number_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        fl_trvllrs_Phone_Number_edt.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        fl_trvllrs_Passport_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Passport_Number_edt);

        // The app user's passport number is overwritten below by the passenger's Passport_Num when
        // that is non-empty.
        if (ApplicationController.getInstance().getUserInfo().getPassportNo() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportNo())) {
            fl_trvllrs_Passport_Number_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportNo());
        }

        // Same visibility rule as the expiry field: hidden only for "Domestic" with type "OD".
        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_Passport_Number_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_Passport_Number_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_Passport_Number_edt.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(passenger.getPassport_Num())) {
            fl_trvllrs_Passport_Number_edt.setText(passenger.getPassport_Num());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_Passport_Number_edt);

        fl_trvllrs_Passport_Number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fl_trvllrs_Passport_Number_edt.setError(null);
                }
            }
        });

        fl_trvllrs_Nationality_edt = (CustomTextView) view.findViewById(R.id.fl_trvllrs_Nationality_edt);

        // Nationality text starts from the app user's passport nationality. For a signed-in client
        // a passenger nationality with a country code replaces it; guests get the selection hint
        // instead.
        if (ApplicationController.getInstance().getUserInfo().getPassportNationality() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportNationality())) {
            fl_trvllrs_Nationality_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportNationality());
        }

        ClientInfo info = ApplicationController.getInstance().getClientInfo();
        if (info != null && !TextUtils.isEmpty(info.getClientID())) {
            if (passenger.getNationality() != null && !TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                fl_trvllrs_Nationality_edt.setText(passenger.getNationality().getNationality());
            }
        }else {
            fl_trvllrs_Nationality_edt.setHint(getResources().getString(R.string.please_select_nationality));
        }

        fl_trvllrs_Nationality_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_trvllrs_Nationality_edt.requestFocus();

                // The picker result goes straight into the passenger and the label; validation
                // later only checks the label text.
                fSearchControl.ShowNationalityPicker(getActivity(), new ICallbackNationality() {
                    @Override
                    public void setNationality(Nationality nationality) {
                        passenger.setNationality(nationality);
                        fl_trvllrs_Nationality_edt.setText(nationality.getNationality());
                    }
                });
            }
        });

        fl_trvllrs_Nationality_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_Nationality_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The app user's issuing country string is a first guess; the passenger's code, mapped to
        // a name below, replaces it.
        if (ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry())) {

            fl_trvllrs_passport_issuing_country_edit.setText(ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry());
        }

        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_expiry_date_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
        }

        // The code must exist in the country list, whose entry supplies the shown name.
        if (passenger != null && passenger.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(passenger.getPassport_IssuingCountry())) {
            Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(passenger.getPassport_IssuingCountry());
            fl_trvllrs_passport_issuing_country_edit.setText(country.getCountryName());
        }
        fl_trvllrs_passport_issuing_country_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_passport_issuing_country_edit.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The country picker stores the whole Country through setPassengerCountry, not the
        // issuing-country code that the prefill above reads.
        fl_trvllrs_passport_issuing_country_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                fSearchControl.ShowMyCountryPicker(getActivity(), new IMyCallbackCountry() {
                    @Override
                    public void setCountry(Country c) {
                        passenger.setPassengerCountry(c);
                        fl_trvllrs_passport_issuing_country_edit.setText(c.getCountryName());
                    }
                });

            }
        });
        // Focus opens the same picker as a tap.
        fl_trvllrs_passport_issuing_country_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                    fSearchControl.ShowMyCountryPicker(getActivity(), new IMyCallbackCountry() {
                        @Override
                        public void setCountry(Country c) {
                            passenger.setPassengerCountry(c);
                            fl_trvllrs_passport_issuing_country_edit.setText(c.getCountryName());
                        }
                    });

                }
            }
        });


        // The additional-info header shows only when all three passport fields are visible, which
        // is the case unless the journey is "Domestic" with type "OD".
        if (fl_trvllrs_Passport_Number_edt.getVisibility() == View.VISIBLE && fl_trvllrs_passport_issuing_country_edit.getVisibility() == View.VISIBLE && fl_trvllrs_expiry_date_edt.getVisibility() == View.VISIBLE) {
            RelativeLayout rel_additional_info = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            rel_additional_info.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout rel_additional_info = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            rel_additional_info.setVisibility(View.GONE);
        }

        // Runs last among the setup steps; it reads the same passenger and ends by aligning every
        // form field for the text direction.
        MapMealBaggageOtherPref(view);


    }

    /**
     * Builds the extras pickers from the availability response: one-way responses fill departure
     * rows only, round-trip responses fill departure and return rows. For each category and
     * segment key, incomplete items are dropped, the first remaining item is shown as the default,
     * an earlier choice is restored unless currentStatusOfMealBag is set, profile meal and seat
     * preferences are applied, and item clicks update the passenger and the price.
     */
    private void MapMealBaggageOtherPref(View view) {
        Flight_CheckAvailResponse flight_checkAvailResponse = null; // one way flight
        Fl_Rtrip_Dom_ChckAvailResp fl_rtrip_dom_chckAvailResp = null; // two way flight
        // Anything that is not a one-way response is cast to the round-trip type; a null response
        // leaves both null and no pickers are built.
        if (flightListEntity.flightCheckAvailResponse instanceof Flight_CheckAvailResponse) {
            flight_checkAvailResponse = (Flight_CheckAvailResponse) flightListEntity.flightCheckAvailResponse;
        } else {
            fl_rtrip_dom_chckAvailResp = (Fl_Rtrip_Dom_ChckAvailResp) flightListEntity.flightCheckAvailResponse;
        }



        otherPrefencesRLView = (RelativeLayout) view.findViewById(R.id.otherPrefencesRL);

        //set drop down
        showOtherPrefLayoutView = (LinearLayout) view.findViewById(R.id.layoutForOtherPrefences);
        showOtherPrefLayoutView.setVisibility(View.GONE);
        showDropDown = (ImageView) view.findViewById(R.id.showDropDown);
        // The other-preferences panel ends up expanded, with the minus icon marking it open.
        showOtherPrefLayoutView.setVisibility(View.VISIBLE);
        showDropDown.setImageResource(R.drawable.mins);
        // set frequent flier closed and open
        otherFrequentRLView = (RelativeLayout) view.findViewById(R.id.otherFrequentRL);
        layoutForFrequentFlierView = (LinearLayout) view.findViewById(R.id.layoutForFrequentFlier);
        layoutForFrequentFlierView.setVisibility(View.GONE);
        showDropDownFrequentView = (ImageView) view.findViewById(R.id.showDropDownFrequent);
        // The frequent flier panel also ends up expanded.
        layoutForFrequentFlierView.setVisibility(View.VISIBLE);
        showDropDownFrequentView.setImageResource(R.drawable.mins);
        // binding views departSegmentMealBaggageLayout
        departureSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.departureSegmentMealBaggageItem);
        returnSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.returnSegmentMealBaggageItem);
        returnHeaderView = (LinearLayout) view.findViewById(R.id.returnHeader);
        departHeaderView = (LinearLayout) view.findViewById(R.id.departHeader);
        specialReqInstantAutoComplete= (InstantAutoCompleteTextView) view.findViewById(R.id.instantAutoComleteSpecialReq);
        frequentFlierNumberEditText = (EditText) view.findViewById(R.id.frequentFlierNumber);
        Utils.showSoftKeyboardForceListener(getActivity(), frequentFlierNumberEditText);
        // Any earlier frequent flier number is put back into the field.
        if (passenger.getFfno() != null)
            frequentFlierNumberEditText.setText(passenger.getFfno());
        // one way flight booking
        if (flight_checkAvailResponse != null) {

            HashMap<String, List<Baggage>> baggageOutbound = flight_checkAvailResponse.baggageOutbound;
            HashMap<String, List<Meal>> mealOutbound = flight_checkAvailResponse.mealOutbound;
            HashMap<String, List<Seat>> seatOutbound = flight_checkAvailResponse.seatOutbound;
            HashMap<String, List<SpecialRequest>> specialReqOutbound = flight_checkAvailResponse.specialReqOutbound;

            if (baggageOutbound != null && baggageOutbound.size() > 0) {
                // One row per segment key; the keys come from a HashMap, so their order is not
                // fixed.
                for (final String key : baggageOutbound.keySet()) {

                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_segmentwise_layout, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    final CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    // Focusable doubles as an open flag: a tap on a non-focusable picker opens its
                    // list and marks it focusable, a tap on a focusable one closes the list, and
                    // dismissing clears the flag.
                    instantAutoComleteItemView.setFocusable(false);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(instantAutoComleteItemView.isFocusable()){
                                generalAutoComplete(instantAutoComleteItemView);
                                instantAutoComleteItemView.dismissDropDown();
                            }
                            else{
                                generalAutoComplete(instantAutoComleteItemView);
                                instantAutoComleteItemView.showDropDown();
                                instantAutoComleteItemView.setFocusable(true);
                            }
                        }
                    });
                    final List<Baggage> childBaggageList = baggageOutbound.get(key);
                    List<Baggage> source_list_items = new ArrayList<>();
                    for (Baggage baggage : childBaggageList) {
                        // Keeps only items with price, description, code, supplier price and way
                        // type; any null field drops the item from the list.
                        if (baggage.getBaggagePrice() != null && baggage.getBaggagePrice() != null      //keep only complete baggage items
                                && baggage.getDescription() != null && baggage.getCode() != null && baggage.getSupBaggagePrice() != null && baggage.getWayType() != null)
                            source_list_items.add(baggage);
                    }
                    // The filtered list replaces the response entry, so click positions later
                    // index the same list the adapter shows.
                    baggageOutbound.put(key, source_list_items);
                    // OnDismissListener needs API 17; on older devices only the default branch of
                    // onClick resets the open flag.
                    if (Build.VERSION.SDK_INT >= 17) {
                        instantAutoComleteItemView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                instantAutoComleteItemView.setFocusable(false);
                            }
                        });
                    }
                    segmentNameView.setText(key);
                    // Segment names and the departure header show only when there is more than one
                    // segment.
                    if (baggageOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    // Item 0 is the default text, so the filtered list needs at least one entry.
                    instantAutoComleteItemView.setText(baggageOutbound.get(key).get(0).getDescription());//set default baggage
                    BaggageAdapter mealAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.otherPrefencesRL, baggageOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    // Restoring an earlier choice: the price is recomputed, the row is tagged so
                    // setAllMealBaggageData collects it, the description is shown and the list
                    // opens after 500 ms.
                    if (passenger != null && passenger.getBaggageOutBound().size() > 0 && !currentStatusOfMealBag)//set already selected baggage
                    {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Baggage baggage = passenger.getBaggageOutBound().get(0);
                        mealBaggageLLView.setTag(baggage);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice())));
                        instantAutoComleteItemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instantAutoComleteItemView.showDropDown();
                            }
                        }, 500);

                        instantAutoComleteItemView.setText(baggage.getDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    // Position i indexes the filtered list. A later item is tagged on the row and
                    // put into slot 0 of the passenger's outbound baggage. Item 0 also goes into
                    // slot 0 for the price refresh, but the row tag is cleared, so
                    // setAllMealBaggageData leaves it out.
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + baggageOutbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Baggage baggage = baggageOutbound.get(key).get(i);
                                mealBaggageLLView.setTag(baggage);
                                if (passenger.getBaggageOutBound().size() == 0)
                                    passenger.getBaggageOutBound().add(baggage);
                                else
                                    passenger.getBaggageOutBound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                Baggage baggage = baggageOutbound.get(key).get(i);
                                //set another baggage
                                if (passenger.getBaggageOutBound().size() == 0)
                                    passenger.getBaggageOutBound().add(baggage);
                                else
                                    passenger.getBaggageOutBound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);

                            }
                        }
                    });
                }

            }
            // Meals follow the baggage pattern, but the picker opens on every tap without the open
            // flag.
            if (mealOutbound != null && mealOutbound.size() > 0) {
                departHeaderView.setVisibility(View.GONE);
                for (final String key : mealOutbound.keySet()) {
                    List<Meal> childMealList = mealOutbound.get(key);
                    List<Meal> source_list_items = new ArrayList<>();
                    for (Meal meal : childMealList) {
                        if (meal.getMealCode() != null && meal.getMealDescription() != null && meal.getMealPrice() != null && meal.getSupMealPrice() != null)     //keep only complete meal items
                            source_list_items.add(meal);
                    }
                    mealOutbound.put(key, source_list_items);

                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.meal_baggage_segmentwise_items, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    final CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName_meal);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem_meal);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (mealOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    instantAutoComleteItemView.setText(mealOutbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    // The picker's own tag holds the whole list; the choice itself lives in the
                    // row's mealBaggageLL tag.
                    instantAutoComleteItemView.setTag(mealOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getMealOutBound().size() > 0 && !currentStatusOfMealBag) {

                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Meal meal = passenger.getMealOutBound().get(0);
                        mealBaggageLLView.setTag(meal);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));
                        instantAutoComleteItemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instantAutoComleteItemView.showDropDown();
                            }
                        }, 500);

                        instantAutoComleteItemView.setText(meal.getMealDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    // preselect the user's preferred meal
                    String userMealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();

                    // Runs after any restore, so a matching preference replaces the restored meal
                    // even when currentStatusOfMealBag is set. Each match overwrites the previous
                    // one, leaving the last matching code selected.
                    if(userMealPref != null && !userMealPref.isEmpty()){

                        for(int t = 0;t < mealOutbound.get(key).size();t++){

                            Meal meal = mealOutbound.get(key).get(t);

                            if(userMealPref.equalsIgnoreCase(meal.getMealCode())){
                                mealBaggageLLView.setTag(meal);

                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));
                                instantAutoComleteItemView.setText(meal.getMealDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }


                    // Same handling as baggage, for the passenger's outbound meal slot.
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + mealOutbound.get(key).get(i).getMealDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Meal meal = mealOutbound.get(key).get(i);
                                mealBaggageLLView.setTag(meal);
                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Meal meal = mealOutbound.get(key).get(i);
                                //set another meal
                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);

                            }
                        }
                    });
                }
            }
            // Seats follow the meal pattern; restoring an earlier seat shows it without opening
            // the list.
            if (seatOutbound != null && seatOutbound.size() > 0) {
                departHeaderView.setVisibility(View.GONE);
                for (final String key : seatOutbound.keySet()) {
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.seat_segmentwise_layout, null);
                    final LinearLayout seatMealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    final CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName_seat);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem_seat);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (seatOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    List<Seat> childSeatList = seatOutbound.get(key);
                    List<Seat> source_list_items = new ArrayList<>();
                    for (Seat seat : childSeatList) {
                        if (seat.getDescription() != null && seat.getSeatPrice() != null && seat.getCode() != null && seat.getSupSeatPrice() != null)  //keep only complete seat items
                            source_list_items.add(seat);
                    }
                    seatOutbound.put(key, source_list_items);

                    instantAutoComleteItemView.setText(seatOutbound.get(key).get(0).getDescription());
                    SeatAdapter mealAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, seatOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    instantAutoComleteItemView.setTag(seatOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getSeatOutBound().size() > 0 && !currentStatusOfMealBag) {

                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Seat seat = passenger.getSeatOutBound().get(0);
                        seatMealBaggageLLView.setTag(seat);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                        instantAutoComleteItemView.setText(seat.getDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    // preselect the user's preferred seat
                    String userSeatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();

                    // Matching is on seat code; like meals, it runs after the restore, and the
                    // last match wins.
                    if(userSeatPref != null && !userSeatPref.isEmpty()){

                        for(int t = 0;t < seatOutbound.get(key).size();t++){

                            Seat seat = seatOutbound.get(key).get(t);

                            if(userSeatPref.equalsIgnoreCase(seat.getCode())){

                                seatMealBaggageLLView.setTag(seat);

                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                                instantAutoComleteItemView.setText(seat.getDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }

                    // Same handling as meals, for the passenger's outbound seat slot.
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + seatOutbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Seat seat = seatOutbound.get(key).get(i);
                                seatMealBaggageLLView.setTag(seat);
                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Seat seat = seatOutbound.get(key).get(i);
                                //set another seat
                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                seatMealBaggageLLView.setTag(null);
                            }
                        }
                    });
                }
            }

            //special request
            if (specialReqOutbound != null && specialReqOutbound.size() > 0) {

                // One special-request field serves all keys: each key rewrites its text, adapter
                // and listeners, so the last key in HashMap order wins.
                specialReqInstantAutoComplete.setVisibility(View.VISIBLE);

                for (final String key : specialReqOutbound.keySet()) {
                    List<SpecialRequest> childSpecialReqList = specialReqOutbound.get(key);
                    List<SpecialRequest> source_list_items = new ArrayList<>();
                    for (SpecialRequest specialRequest : childSpecialReqList) {
                        if (specialRequest.getCode() != null && specialRequest.getName() != null)  //keep only complete special request items
                            source_list_items.add(specialRequest);
                    }
                    specialReqOutbound.put(key, source_list_items);


                    specialReqInstantAutoComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            specialReqInstantAutoComplete.showDropDown();
                        }
                    });

                    // The key text is replaced at once by item 0's name.
                    specialReqInstantAutoComplete.setText(key);
                    specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(0).getName());
                    SpecialReqAdapter specialReqAdapter = new SpecialReqAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, specialReqOutbound.get(key), flightListEntity);
                    specialReqInstantAutoComplete.setAdapter(specialReqAdapter);
                    // The tag is reset so that only a click on an item after the first sets a
                    // request for setAllMealBaggageData.
                    specialReqInstantAutoComplete.setTag(null);


                    // The restore uses the stored position and sets only the text; the tag stays
                    // null until an item is clicked. A position past the end of the filtered list
                    // is caught and printed.
                    if (passenger != null && passenger.getSepicalRequestPosition() > 0 && !currentStatusOfMealBag) {

                        try {
                            specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(passenger.getSepicalRequestPosition()).getName());
                        }
                        catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                    }

                    // The position is stored on the passenger either way; only an item after the
                    // first sets the tag.
                    specialReqInstantAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + specialReqOutbound.get(key).get(i).getName());
                            if (i > 0)//zero is dummy item
                            {
                                SpecialRequest specialRequest = specialReqOutbound.get(key).get(i);
                                specialReqInstantAutoComplete.setTag(specialRequest);
                                passenger.setSepicalRequestPositon(i);

                            } else {

                                passenger.setSepicalRequestPositon(i);
                                SpecialRequest specialRequest = specialReqOutbound.get(key).get(i);

                                specialReqInstantAutoComplete.setTag(null);

                            }
                        }
                    });
                }
            }

        }
        // two way flight
        else if (fl_rtrip_dom_chckAvailResp != null) // two way booking
        {
            // Outbound maps come from the outbound half of the round-trip response and inbound
            // maps from the inbound half.
            HashMap<String, List<Baggage>> baggageOutbound = fl_rtrip_dom_chckAvailResp.getFl_check_OutBound().baggageOutbound;
            HashMap<String, List<Baggage>> baggageInbound = fl_rtrip_dom_chckAvailResp.getFl_check_InBound().baggageInbound;
            // Round-trip outbound baggage mirrors the one-way baggage rows, including the open
            // flag and the delayed list opening on restore.
            if (baggageOutbound != null && baggageOutbound.size() > 0) {
                for (final String key : baggageOutbound.keySet()) {


                    final List<Baggage> childBaggageList = baggageOutbound.get(key);
                    List<Baggage> source_list_items = new ArrayList<>();
                    for (Baggage baggage : childBaggageList) {
                        if (baggage.getBaggagePrice() != null && baggage.getBaggagePrice() != null      //keep only complete baggage items
                                && baggage.getDescription() != null && baggage.getCode() != null && baggage.getSupBaggagePrice() != null && baggage.getWayType() != null)
                            source_list_items.add(baggage);
                    }
                    baggageOutbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_segmentwise_layout, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    instantAutoComleteItemView.setFocusable(false);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(instantAutoComleteItemView.isFocusable()){
                                generalAutoComplete(instantAutoComleteItemView);
                                instantAutoComleteItemView.dismissDropDown();
                            }
                            else{
                                generalAutoComplete(instantAutoComleteItemView);
                                instantAutoComleteItemView.showDropDown();
                                instantAutoComleteItemView.setFocusable(true);
                            }
                        }
                    });
                    if (Build.VERSION.SDK_INT >= 17) {
                        instantAutoComleteItemView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                instantAutoComleteItemView.setFocusable(false);
                            }
                        });
                    }
                    segmentNameView.setText(key);
                    if (baggageOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    instantAutoComleteItemView.setText(baggageOutbound.get(key).get(0).getDescription());//set default baggage
                    BaggageAdapter baggageAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.otherPrefencesRL, baggageOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(baggageAdapter);
                    departureSegmentMealBaggageItemLayout.addView(segmentView);

                    if (passenger != null && passenger.getBaggageOutBound().size() > 0 && !currentStatusOfMealBag)//set already selected baggage
                    {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Baggage baggage = passenger.getBaggageOutBound().get(0);
                        mealBaggageLLView.setTag(baggage);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice())));
                        instantAutoComleteItemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instantAutoComleteItemView.showDropDown();
                            }
                        }, 500);

                        instantAutoComleteItemView.setText(baggage.getDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + baggageOutbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Baggage baggage = baggageOutbound.get(key).get(i);
                                mealBaggageLLView.setTag(baggage);
                                if (passenger.getBaggageOutBound().size() == 0)
                                    passenger.getBaggageOutBound().add(baggage);
                                else
                                    passenger.getBaggageOutBound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Baggage baggage = baggageOutbound.get(key).get(i);
                                //set another baggage
                                if (passenger.getBaggageOutBound().size() == 0)
                                    passenger.getBaggageOutBound().add(baggage);
                                else
                                    passenger.getBaggageOutBound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);

                            }
                        }
                    });
                }

            }
            // Return baggage rows go into the return container. The picker opens on every tap, and
            // the return header shows only with more than one segment.
            if (baggageInbound != null && baggageInbound.size() > 0) {
                returnHeaderView.setVisibility(View.VISIBLE);
                for (final String key : baggageInbound.keySet())
                {
                    List<Baggage> childBaggageList = baggageInbound.get(key);
                    List<Baggage> source_list_items = new ArrayList<>();
                    for (Baggage baggage : childBaggageList) {
                        if (baggage.getBaggagePrice() != null && baggage.getBaggagePrice() != null      //keep only complete baggage items
                                && baggage.getDescription() != null && baggage.getCode() != null && baggage.getSupBaggagePrice() != null && baggage.getWayType() != null)
                            source_list_items.add(baggage);
                    }
                    baggageInbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_inbound, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (baggageInbound.size() == 1) {
                        returnHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        returnHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    instantAutoComleteItemView.setText(baggageInbound.get(key).get(0).getDescription());
                    BaggageAdapter baggageAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, baggageInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(baggageAdapter);
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    // Restoring writes the description as the hint, which the widget shows only
                    // while its text is empty; the row tag and price are updated as in the
                    // outbound case.
                    if (passenger != null && passenger.getBaggageInbound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Baggage baggage = passenger.getBaggageInbound().get(0);
                        mealBaggageLLView.setTag(baggage);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice())));
                        instantAutoComleteItemView.setHint(baggage.getDescription());
                    }
                    // Same handling as outbound baggage, for the passenger's inbound baggage slot.
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + baggageInbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Baggage baggage = baggageInbound.get(key).get(i);
                                mealBaggageLLView.setTag(baggage);
                                if (passenger.getBaggageInbound().size() == 0)
                                    passenger.getBaggageInbound().add(baggage);
                                else
                                    passenger.getBaggageInbound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Baggage baggage = baggageInbound.get(key).get(i);
                                //set another baggage
                                if (passenger.getBaggageInbound().size() == 0)
                                    passenger.getBaggageInbound().add(baggage);
                                else
                                    passenger.getBaggageInbound().set(0, baggage);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);
                            }
                        }
                    });
                }
            }
            HashMap<String, List<Meal>> mealOutbound = fl_rtrip_dom_chckAvailResp.getFl_check_OutBound().mealOutbound;
            HashMap<String, List<Meal>> mealInbound = fl_rtrip_dom_chckAvailResp.getFl_check_InBound().mealInbound;
            // Round-trip outbound meals mirror the one-way meal rows, including the delayed list
            // opening and the preference pass.
            if (mealOutbound != null && mealOutbound.size() > 0) {
                departHeaderView.setVisibility(View.GONE);
                for (final String key : mealOutbound.keySet()) {
                    final List<Meal> childMealList = mealOutbound.get(key);
                    List<Meal> source_list_items = new ArrayList<>();
                    for (Meal meal : childMealList) {
                        if (meal.getMealCode() != null && meal.getMealDescription() != null && meal.getMealPrice() != null && meal.getSupMealPrice() != null)     //keep only complete meal items
                            source_list_items.add(meal);
                    }
                    mealOutbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.meal_baggage_segmentwise_items, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName_meal);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem_meal);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });

                    segmentNameView.setText(key);
                    if (mealOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    instantAutoComleteItemView.setText(mealOutbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    instantAutoComleteItemView.setTag(mealOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getMealOutBound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Meal meal = passenger.getMealOutBound().get(0);
                        mealBaggageLLView.setTag(meal);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));
                        instantAutoComleteItemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instantAutoComleteItemView.showDropDown();
                            }
                        }, 500);

                        instantAutoComleteItemView.setText(meal.getMealDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    // preselect the user's preferred meal
                    String userMealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();

                    if(userMealPref != null && !userMealPref.isEmpty()){

                        for(int t = 0;t < mealOutbound.get(key).size();t++){

                            Meal meal = mealOutbound.get(key).get(t);

                            if(userMealPref.equalsIgnoreCase(meal.getMealCode())){
                                mealBaggageLLView.setTag(meal);

                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));
                                instantAutoComleteItemView.setText(meal.getMealDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }

                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + mealOutbound.get(key).get(i).getMealDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Meal meal = mealOutbound.get(key).get(i);
                                mealBaggageLLView.setTag(meal);
                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Meal meal = mealOutbound.get(key).get(i);
                                //set another meal
                                if (passenger.getMealOutBound().size() == 0)
                                    passenger.getMealOutBound().add(meal);
                                else
                                    passenger.getMealOutBound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);
                            }
                        }
                    });
                }
            }
            // Return meals use the inbound meal slot and the return container; the profile meal
            // preference applies here as well, and a restore writes the hint.
            if (mealInbound != null && mealInbound.size() > 0) {

                returnHeaderView.setVisibility(View.VISIBLE);
                for (final String key : mealInbound.keySet()) {

                    List<Meal> childMealList = mealInbound.get(key);
                    List<Meal> source_list_items = new ArrayList<>();
                    for (Meal meal : childMealList) {
                        if (meal.getMealCode() != null && meal.getMealDescription() != null && meal.getMealPrice() != null && meal.getSupMealPrice() != null)     //keep only complete meal items
                            source_list_items.add(meal);
                    }
                    mealInbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.meal_baggage_inbound, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (mealInbound.size() == 1) {
                        returnHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        returnHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }

                    instantAutoComleteItemView.setText(mealInbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getMealInbound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Meal meal = passenger.getMealInbound().get(0);
                        mealBaggageLLView.setTag(meal);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));

                        instantAutoComleteItemView.setHint(meal.getMealDescription());
                    }

                    // preselect the user's preferred meal
                    String userMealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();

                    if(userMealPref != null && !userMealPref.isEmpty()){

                        for(int t = 0;t < mealInbound.get(key).size();t++){

                            Meal meal = mealInbound.get(key).get(t);

                            if(userMealPref.equalsIgnoreCase(meal.getMealCode())){
                                mealBaggageLLView.setTag(meal);

                                if (passenger.getMealInbound().size() == 0)
                                    passenger.getMealInbound().add(meal);
                                else
                                    passenger.getMealInbound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(meal.getMealPrice())));
                                instantAutoComleteItemView.setText(meal.getMealDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }

                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + mealInbound.get(key).get(i).getMealDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Meal meal = mealInbound.get(key).get(i);
                                mealBaggageLLView.setTag(meal);
                                if (passenger.getMealInbound().size() == 0)
                                    passenger.getMealInbound().add(meal);
                                else
                                    passenger.getMealInbound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Meal meal = mealInbound.get(key).get(i);
                                //set another meal
                                if (passenger.getMealInbound().size() == 0)
                                    passenger.getMealInbound().add(meal);
                                else
                                    passenger.getMealInbound().set(0, meal);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                mealBaggageLLView.setTag(null);
                            }
                        }
                    });

                }


            }
            HashMap<String, List<Seat>> seatOutbound = fl_rtrip_dom_chckAvailResp.getFl_check_OutBound().seatOutbound;
            HashMap<String, List<Seat>> seatInbound = fl_rtrip_dom_chckAvailResp.getFl_check_InBound().seatInbound;

            // Round-trip outbound seats mirror the one-way seat rows, with the preference pass
            // after the restore.
            if (seatOutbound != null && seatOutbound.size() > 0) {
                departHeaderView.setVisibility(View.GONE);
                for (final String key : seatOutbound.keySet()) {

                    List<Seat> childSeatList = seatOutbound.get(key);
                    List<Seat> source_list_items = new ArrayList<>();
                    for (Seat seat : childSeatList) {
                        if (seat.getDescription() != null && seat.getSeatPrice() != null && seat.getCode() != null && seat.getSupSeatPrice() != null)  //keep only complete seat items
                            source_list_items.add(seat);
                    }
                    seatOutbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.seat_segmentwise_layout, null);
                    final LinearLayout seatMealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName_seat);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem_seat);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (seatOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }

                    instantAutoComleteItemView.setText(seatOutbound.get(key).get(0).getDescription());
                    SeatAdapter mealAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, seatOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    instantAutoComleteItemView.setTag(seatOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getSeatOutBound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Seat seat = passenger.getSeatOutBound().get(0);
                        seatMealBaggageLLView.setTag(seat);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                        instantAutoComleteItemView.setText(seat.getDescription());
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    // preselect the user's preferred seat
                    String userSeatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();

                    if(userSeatPref != null && !userSeatPref.isEmpty()){

                        for(int t = 0;t < seatOutbound.get(key).size();t++){

                            Seat seat = seatOutbound.get(key).get(t);

                            if(userSeatPref.equalsIgnoreCase(seat.getCode())){
                                seatMealBaggageLLView.setTag(seat);

                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                                instantAutoComleteItemView.setText(seat.getDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }

                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + seatOutbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Seat seat = seatOutbound.get(key).get(i);
                                seatMealBaggageLLView.setTag(seat);
                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Seat seat = seatOutbound.get(key).get(i);
                                //set another seat
                                if (passenger.getSeatOutBound().size() == 0)
                                    passenger.getSeatOutBound().add(seat);
                                else
                                    passenger.getSeatOutBound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                seatMealBaggageLLView.setTag(null);
                            }
                        }
                    });
                }
            }
            // Return seats use the inbound seat slot; the profile seat preference applies to them
            // too, and a restore writes the hint.
            if (seatInbound != null && seatInbound.size() > 0) {
                returnHeaderView.setVisibility(View.VISIBLE);
                for (final String key : seatInbound.keySet()) {

                    List<Seat> childSeatList = seatInbound.get(key);
                    List<Seat> source_list_items = new ArrayList<>();
                    for (Seat seat : childSeatList) {
                        if (seat.getDescription() != null && seat.getSeatPrice() != null && seat.getCode() != null && seat.getSupSeatPrice() != null)     //keep only complete seat items
                            source_list_items.add(seat);
                    }
                    seatInbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.seat_segment_inbound, null);
                    final LinearLayout seatMealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instantAutoComleteItemView.showDropDown();
                        }
                    });
                    segmentNameView.setText(key);
                    if (seatInbound.size() == 1) {
                        returnHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        returnHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    instantAutoComleteItemView.setText(seatInbound.get(key).get(0).getDescription());
                    SeatAdapter seatAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, seatInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(seatAdapter);
                    instantAutoComleteItemView.setTag(seatInbound.get(key));
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    if (passenger != null && passenger.getSeatInbound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Seat seat = passenger.getSeatInbound().get(0);
                        seatMealBaggageLLView.setTag(seat);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                        instantAutoComleteItemView.setHint(seat.getDescription());
                    }

                    // preselect the user's preferred seat
                    String userSeatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();

                    if(userSeatPref != null && !userSeatPref.isEmpty()){

                        for(int t = 0;t < seatInbound.get(key).size();t++){

                            Seat seat = seatInbound.get(key).get(t);

                            if(userSeatPref.equalsIgnoreCase(seat.getCode())){
                                seatMealBaggageLLView.setTag(seat);

                                if (passenger.getSeatInbound().size() == 0)
                                    passenger.getSeatInbound().add(seat);
                                else
                                    passenger.getSeatInbound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                                double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(seat.getSeatPrice())));
                                instantAutoComleteItemView.setText(seat.getDescription());
                                instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                            }
                        }

                    }

                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + seatInbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Seat seat = seatInbound.get(key).get(i);
                                seatMealBaggageLLView.setTag(seat);
                                if (passenger.getSeatInbound().size() == 0)
                                    passenger.getSeatInbound().add(seat);
                                else
                                    passenger.getSeatInbound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);

                            } else {
                                // clear previous selection
                                Seat seat = seatInbound.get(key).get(i);
                                //set another seat
                                if (passenger.getSeatInbound().size() == 0)
                                    passenger.getSeatInbound().add(seat);
                                else
                                    passenger.getSeatInbound().set(0, seat);
                                UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                                seatMealBaggageLLView.setTag(null);
                            }
                        }
                    });
                }
            }
            // Special requests come only from the outbound half and fill the same single field as
            // in the one-way case.
            HashMap<String, List<SpecialRequest>> specialReqOutbound = fl_rtrip_dom_chckAvailResp.getFl_check_OutBound().specialReqOutbound;

            if (specialReqOutbound != null && specialReqOutbound.size() > 0 && specialReqOutbound != null
                    && specialReqOutbound.size() > 0) {
                specialReqInstantAutoComplete.setVisibility(View.VISIBLE);
                for (final String key : specialReqOutbound.keySet()) {
                    List<SpecialRequest> childSpecialReqList = specialReqOutbound.get(key);
                    List<SpecialRequest> source_list_items = new ArrayList<>();
                    for (SpecialRequest specialRequest : childSpecialReqList) {
                        if (specialRequest.getCode() != null && specialRequest.getName() != null)  //keep only complete special request items
                            source_list_items.add(specialRequest);
                    }
                    specialReqOutbound.put(key, source_list_items);


                    specialReqInstantAutoComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            specialReqInstantAutoComplete.showDropDown();
                        }
                    });

                    specialReqInstantAutoComplete.setText(key);
                    specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(0).getName());
                    SpecialReqAdapter specialReqAdapter = new SpecialReqAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, specialReqOutbound.get(key), flightListEntity);
                    specialReqInstantAutoComplete.setAdapter(specialReqAdapter);
                    specialReqInstantAutoComplete.setTag(null);
                    if (passenger != null && passenger.getSepicalRequestPosition() > 0 && !currentStatusOfMealBag) {

                        try {
                            specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(passenger.getSepicalRequestPosition()).getName());
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    specialReqInstantAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + specialReqOutbound.get(key).get(i).getName());
                            if (i > 0)//zero is dummy item
                            {
                                SpecialRequest specialRequest = specialReqOutbound.get(key).get(i);
                                specialReqInstantAutoComplete.setTag(specialRequest);
                                passenger.setSepicalRequestPositon(i);

                            } else {

                                passenger.setSepicalRequestPositon(i);
                                SpecialRequest specialRequest = specialReqOutbound.get(key).get(i);

                                specialReqInstantAutoComplete.setTag(null);

                            }
                        }
                    });
                }
            }

        }

        if ((fl_trvllrs_Passport_Number_edt.getVisibility() == View.VISIBLE)
                && (fl_trvllrs_passport_issuing_country_edit.getVisibility() == View.VISIBLE)
                && (fl_trvllrs_expiry_date_edt.getVisibility() == View.VISIBLE)) {

            RelativeLayout additonalInfoRL = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            additonalInfoRL.setVisibility(View.VISIBLE);


        } else {

            RelativeLayout additonalInfoRL = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            additonalInfoRL.setVisibility(View.GONE);
        }

        // Right-to-left layouts align all ten form fields to the end, all others to the start.
        if(((BaseFragmentActivity) getActivity()).isRTL_Direction()) {

            fl_trvllrs_edt.setGravity(Gravity.END);
            fl_trvllrs_firstName_edt.setGravity(Gravity.END);
            fl_trvllrs_LastName_edt.setGravity(Gravity.END);
            fl_trvllrs_dob_edt.setGravity(Gravity.END);
            fl_trvllrs_isd_Phone_Number_edt.setGravity(Gravity.END);
            fl_trvllrs_Phone_Number_edt.setGravity(Gravity.END);
            fl_trvllrs_Nationality_edt.setGravity(Gravity.END);
            fl_trvllrs_Passport_Number_edt.setGravity(Gravity.END);
            fl_trvllrs_passport_issuing_country_edit.setGravity(Gravity.END);
            fl_trvllrs_expiry_date_edt.setGravity(Gravity.END);
        }else{

            fl_trvllrs_edt.setGravity(Gravity.START);
            fl_trvllrs_firstName_edt.setGravity(Gravity.START);
            fl_trvllrs_LastName_edt.setGravity(Gravity.START);
            fl_trvllrs_dob_edt.setGravity(Gravity.START);
            fl_trvllrs_isd_Phone_Number_edt.setGravity(Gravity.START);
            fl_trvllrs_Phone_Number_edt.setGravity(Gravity.START);
            fl_trvllrs_Nationality_edt.setGravity(Gravity.START);
            fl_trvllrs_Passport_Number_edt.setGravity(Gravity.START);
            fl_trvllrs_passport_issuing_country_edit.setGravity(Gravity.START);
            fl_trvllrs_expiry_date_edt.setGravity(Gravity.START);
        }
    }


                /**
                 * Opens CalenderController for the given field and passenger; passenger_no carries
                 * the mode, Selected_DOB or Selected_ExpiryDate.
                 */
                public void SelectDOB_Calender(EditText fl_trvllrs_dob_edt, Passenger passenger, int passenger_no) {
                        CalenderController.showCalenderController(getActivity(), passenger_no, fl_trvllrs_dob_edt, passenger);

                }

                public void populateSetDate(int year, int monthOfYear, int dayOfMonth) {

                        String month_monthOfYear = monthOfYear + "";
                        String day_dayOfMonth = dayOfMonth + "";
                        if (month_monthOfYear.length() == 1) {
                                month_monthOfYear = "0" + month_monthOfYear;
                        }
                        if (day_dayOfMonth.length() == 1) {
                                day_dayOfMonth = "0" + day_dayOfMonth;
                        }
                        selectedTextDOB.setText(day_dayOfMonth + "/" + month_monthOfYear + "/" + year);
                        selectedTextDOB.setCursorVisible(false);
                }

                /**
                 * Infants get the child title list; the clicked index picks the title, which goes
                 * into both the passenger and the field.
                 */
                void ChooseTitleOFInfant(final Passenger passenger, final EditText et_child_title) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.child_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.child_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle(title[select_title]);
                                        et_child_title.setText(title[select_title]);
                                }

                        });
                        builder.show();
                }

                /**
                 * Children share the same title array as infants.
                 */
                void ChooseTitleOFChild(final Passenger passenger, final EditText et_child_title) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.child_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.child_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle(title[select_title]);
                                        et_child_title.setText(title[select_title]);
                                }

                        });
                        builder.show();
                }

                /**
                 * Adults choose from the adult title array.
                 */
                void ChooseTitleOFAdult(final Passenger passenger, final EditText et_adult_title) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.adults_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.adults_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle("" + title[select_title]);
                                        et_adult_title.setText("" + title[select_title]);
                                }

                        });
                        builder.show();
                }

                /**
                 * Runs the field checks in order; each one also copies its field into the
                 * passenger, and the || chain stops at the first failure, so later fields are
                 * neither checked nor copied. Passport rules then follow the journey: type "IN"
                 * needs number, issuing country, expiry and nationality while the passport block
                 * is visible; type "DOM" only copies what is filled; journey "Domestic" adds
                 * nothing; anything else fails. On success the passenger goes back into adult slot
                 * 0 and is saved to the temp table.
                 */
                public boolean CheckValidationFlight() {
                        boolean isValidate = true;
                        if (!CheckValidateTitle()
                                || !CheckValidateFName()
                                || !CheckValidateLName()
                                || !CheckValidateDOB()
                                || !checkISD_Validation()
                                || !CheckValidatePhoneNo())
                                isValidate = false;
                        else {
                                FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

                                if (flightsSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("IN")) {
                                        if (passport_fields.getVisibility() == View.VISIBLE)
                                                if (!CheckPassportNumber(1) || !CheckPassportIssueCountry(1) || !CheckPassportExpiryDate(1)
                                                        || !CheckValidateNationality())
                                                        isValidate = false;

                                } else if (flightsSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("DOM")) {

                                        // Type 0 checks always return true, so all three run and
                                        // only copy non-empty values; the result never changes
                                        // isValidate.
                                        if (passport_fields.getVisibility() == View.VISIBLE)
                                                if (CheckPassportNumber(0) && CheckPassportIssueCountry(0))
                                                        CheckPassportExpiryDate(0);
                                } else if (flightsSearchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
                                } else
                                        isValidate = false;
                        }

                        if (isValidate) {
                                // Writing slot 0 keeps the search parameters pointing at this
                                // passenger object.
                                searchParam.getTravellersOccupancy().getAdult().set(0, passenger);
                                // A non-zero row id becomes the passenger id, as in
                                // Temp_Save_PassengerDetails.
                                int id = (int) ApplicationController.getInstance().getFlightSavedDBData().insertTempGuestDetail(passenger, ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
                                if (id != 0)
                                        passenger.setId(id);
                                else
                                        passenger.setId(passenger.getId());
                        }
                        return isValidate;
                }

                /**
                 * Type 0 copies a non-empty expiry and passes. Type 1 follows
                 * PassportDetailsDisplay: "True" requires a value, "false" passes, anything else
                 * fails. Other type values fail.
                 */
                private boolean CheckPassportExpiryDate(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
                                        passenger.setPassportExpiryDate(fl_trvllrs_expiry_date_edt.getText().toString() + "");
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
                                                passenger.setPassportExpiryDate(fl_trvllrs_expiry_date_edt.getText().toString() + "");
                                        } else {
                                                fl_trvllrs_expiry_date_edt.setError(getString(R.string.fl_trvllrs_expiry_date_edt_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {

                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * Only checks text; the country itself reaches the passenger through the picker
                 * callback, so nothing is copied here.
                 */
                private boolean CheckPassportIssueCountry(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_passport_issuing_country_edit.getText().toString().length() > 0) {
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_passport_issuing_country_edit.getText().toString().length() > 0) {
                                        } else {
                                                fl_trvllrs_passport_issuing_country_edit.setError(getString(R.string.fl_trvllrs_passport_issueing_country_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {
                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * Copies into PassportNumber, following the same type and PassportDetailsDisplay
                 * rules as the expiry check.
                 */
                private boolean CheckPassportNumber(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_Passport_Number_edt.getText().toString().length() > 0) {
                                        passenger.setPassportNumber(fl_trvllrs_Passport_Number_edt.getText().toString() + "");
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_Passport_Number_edt.getText().toString().length() > 0) {
                                                passenger.setPassportNumber(fl_trvllrs_Passport_Number_edt.getText().toString() + "");
                                        } else {
                                                fl_trvllrs_Passport_Number_edt.setError(getString(R.string.fl_trvllrs_Passwport_Number_edt_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {
                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * PaxNationaly "True" needs text in the nationality label, "False" passes, and any
                 * other value fails without showing an error.
                 */
                private boolean CheckValidateNationality() {
                        boolean isValidate = true;
                        if (!TextUtils.isEmpty(flightListEntity.getPaxNationaly()) && flightListEntity.getPaxNationaly().equalsIgnoreCase("True")) {

                                if (fl_trvllrs_Nationality_edt.getText().toString().length() > 0) {

                                } else {
                                        isValidate = false;
                                        fl_trvllrs_Nationality_edt.setError(getActivity().getResources().
                                                getString(R.string.please_select_nationality));
                                }
                        } else if (!TextUtils.isEmpty(flightListEntity.getPaxNationaly()) && flightListEntity.getPaxNationaly().equalsIgnoreCase("False")) {

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * Children and infants pass without an ISD code; adults need a non-empty code,
                 * which is stored as typed.
                 */
                public boolean checkISD_Validation() {
                        boolean isValidate = true;

                        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant"))
                                return isValidate;
                        else {
                                if (fl_trvllrs_isd_Phone_Number_edt.getText().toString().length() > 0) {
                                        passenger.setISDCode(fl_trvllrs_isd_Phone_Number_edt.getText().toString());
                                        fl_trvllrs_isd_Phone_Number_edt.setError(null);
                                } else {
                                        fl_trvllrs_isd_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.regplease_enter_isd_code));
                                        isValidate = false;
                                }
                                return isValidate;
                        }
                }

                /**
                 * The phone is optional for children and infants and copied only when present.
                 * Adults need more than five characters: "12345" fails with the length message and
                 * "123456" is stored. Errors scroll to the top.
                 */
                private boolean CheckValidatePhoneNo() {
                        boolean isValidate = true;

                        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant")) {
                                if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0) {
                                        passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText().toString());
                                        return isValidate;
                                } else {
                                        return isValidate;
                                }

                        } else {
                                if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0) {
                                        if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 5) {
                                                passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText().toString());
                                                return isValidate;
                                        } else {
                                                isValidate = false;
                                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                                fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.phone_number_validation));
                                                fl_trvllrs_Phone_Number_edt.requestFocus();
                                                return isValidate;
                                        }
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_phone_number));
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                }
                                return isValidate;
                        }
                }

                /**
                 * The title must be non-empty; it is copied to the passenger on success.
                 */
                private boolean CheckValidateTitle() {
                        boolean isValidate = true;
                        if (fl_trvllrs_edt.getText().toString().length() > 0) {
                                passenger.setTitle(fl_trvllrs_edt.getText().toString());
                                return isValidate;
                        } else {
                                isValidate = false;
                                fl_trvllrs_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_title));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                /**
                 * The first name must be non-empty and is copied as typed, without trimming.
                 */
                private boolean CheckValidateFName() {
                        boolean isValidate = true;
                        if (fl_trvllrs_firstName_edt.getText().toString().length() > 0) {
                                passenger.setFirstName(fl_trvllrs_firstName_edt.getText().toString());
                                return isValidate;
                        } else {
                                isValidate = false;
                                fl_trvllrs_firstName_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_first_name));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                /**
                 * The last name needs at least two characters; a single character gets the literal
                 * two-character message, an empty field the resource message.
                 */
                private boolean CheckValidateLName() {
                        boolean isValidate = false;
                        if (fl_trvllrs_LastName_edt.getText().toString().length() > 0) {
                                if (fl_trvllrs_LastName_edt.getText().toString().length() > 1) {
                                        passenger.setLastName(fl_trvllrs_LastName_edt.getText().toString());
                                        return true;
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_LastName_edt.setError("Enter at least 2 charecter");
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                        return isValidate;
                                }
                        } else {
                                isValidate = false;
                                fl_trvllrs_LastName_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_last_name));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                /**
                 * DOBDisplay "True" requires a date and also stores the age computed by
                 * DateHelper.getTotalAge; "False" skips the field; any other value fails without
                 * an error.
                 */
                public boolean CheckValidateDOB() {
                        boolean isValidate = true;
                        if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("True")) {
                                if (fl_trvllrs_dob_edt.getText().toString().length() > 0) {
                                        passenger.setDob(fl_trvllrs_dob_edt.getText().toString());
                                        passenger.setAge(DateHelper.getTotalAge(fl_trvllrs_dob_edt.getText().toString()));
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_dob_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_dob));
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                }
                        } else if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("False")) {

                        } else
                                isValidate = false;
                        return isValidate;
                }


                /**
                 * Only a ClientRegistration result with error code "0" moves on. The stored guest
                 * login string becomes the email, and the passenger's contact and name fields are
                 * copied into the booking's client info before it goes to the payment screen under
                 * the key "RDetail". The country code comes from the passenger's nationality and is
                 * empty when none is set. A non-zero code shows its description, if there is one, in a
                 * dialog.
                 */
                @Override
                public void taskCompleted(Object result) {
                        if (result instanceof ResultMessage) {
                                ResultMessage resultMessag = (ResultMessage) result;
                                if (resultMessag.TYPE.equalsIgnoreCase("/ClientRegistration")) {
                                        ClientInfo clientInfo = (ClientInfo) resultMessag.RESULT_OBJECT;
                                        if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                                                // The pickers exist only in single mode, so extras
                                                // are gathered only when checkPassenger is 0; the
                                                // passenger is then saved again before its fields
                                                // are copied into the client info.
                                                if (checkPassenger == 0)
                                                        setAllMealBaggageData();
                                                Temp_Save_PassengerDetails();
                                                flightListEntity.getClientInfo().setEmail(PreHelper.getStoredString(getActivity(), "LoginAsGuest"));
                                                flightListEntity.getClientInfo().setClientID(clientInfo.getClientID());
                                                flightListEntity.getClientInfo().setISDCode(TextUtility.checkIsStringEmpty(passenger.getISDCode()));
                                                flightListEntity.getClientInfo().setPhone(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                                                flightListEntity.getClientInfo().setFName(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                                                flightListEntity.getClientInfo().setLName(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                                                flightListEntity.getClientInfo().setCountryCode(TextUtility.checkIsStringEmpty(passenger.getNationality() != null ? passenger.getNationality().getCountryCode() : null));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("RDetail", flightListEntity);
                                                ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
                                        } else if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription()))
                                                Utils.ShowErrorMessageDialog(getActivity(), clientInfo.getErrorDescription());
                                }
                        }
                }

                @Override
                public void taskProgress(Object result) {

                }

                /**
                 * Shows the registration error in the activity's snackbar; results for other
                 * request types are ignored.
                 */
                @Override
                public void taskErrorMessage(Object result) {
                        if (result instanceof ResultMessage) {
                                ResultMessage resultMessage = (ResultMessage) result;
                                if (resultMessage.TYPE.equalsIgnoreCase("/ClientRegistration")) {
                                        ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(resultMessage.ERRORMESSAGE, true, true);
                                }
                        }
                }

                @Override
                public void taskStarting() {

                }

                @Override
                public void onCanceled() {

                }

}
