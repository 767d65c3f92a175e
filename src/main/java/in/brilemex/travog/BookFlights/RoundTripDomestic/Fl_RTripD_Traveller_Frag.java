/*
 * Runs the traveller-details step of a domestic round-trip flight checkout inside a
 * BaseFragmentActivity. It shows the route, the dates and the total fare, then builds either an
 * inline form for a single traveller or a tappable summary row for every adult, child and infant.
 * The Fl_RoundTripDetails from the arguments and the activity's FlightsSearchParam carry
 * passengers, fares and contact info between checkout steps, and this fragment writes into both.
 * The inline form also offers per-segment baggage, meal, seat and special-request pickers, and
 * each choice is priced into the shown total. Continue validates the form or the list, then either
 * opens payment directly for a logged-in client or first registers a guest by email, whose result
 * returns through taskCompleted.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICallbackNationality;
import in.brilemex.travog.BookFlights.Fl_Interfaces.IMyCallbackCountry;
import in.brilemex.travog.BookFlights.FlghtCheckOut.BaggageAdapter;
import in.brilemex.travog.BookFlights.FlghtCheckOut.InstantAutoCompleteTextView;
import in.brilemex.travog.BookFlights.FlghtCheckOut.MealAdapter;
import in.brilemex.travog.BookFlights.FlghtCheckOut.SeatAdapter;
import in.brilemex.travog.BookFlights.FlghtCheckOut.SpecialReqAdapter;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.CalenderController;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IAsyncTaskRunner so that the guest-registration task started in RegisterAsGuest
 * reports back to this fragment. As the click listener it serves three controls: the traveller
 * rows, the continue button and the done button.
 */
public class Fl_RTripD_Traveller_Frag extends Fragment implements
		View.OnClickListener, IAsyncTaskRunner {
	/**
	 * The traveller the inline form edits. CreateAdultPassenger sets it to the first adult,
	 * UpdateTravellers sets it to the first adult row, and picking a saved guest in the history
	 * drawer replaces it. Validators, pickers and price updates all write into whichever object it
	 * holds when they run.
	 */
	Passenger passenger;
	/**
	 * Supplies the title, nationality and country pickers that the form fields open.
	 */
	FSearchControl fSearchControl = new FSearchControl();
	/**
	 * Read from the activity in LinkWidgetIds, so it is null until onCreateView has run; several
	 * other methods call getFlightsSearchParam again instead of using it.
	 */
	FlightsSearchParam searchParam;
	EditText edt_emailID;
	/**
	 * Contact number chosen in CreateAdultPassenger, taken from Phone or else Home_Phone; it may
	 * carry an ISD prefix in front of a dash.
	 */
	String phoneNumber;
	RelativeLayout rel_travellers_fare_change,
			rel_checkout_select_travellers;
	CustomTextView txt_continue_booking_fl_ch1;
	CustomTextView txt_net_price_fl_ch1;
	CustomTextView txt_trvllr_occupancy_detail;
	ScrollView scrollView_flight_detail;
	LinearLayout ll_view_travellers;
	private ClientInfo userClientInfo;
	String Currency;
	/**
	 * Selects the continue path in onClick: 0 for the single inline form, 1 for the
	 * multi-traveller list. LinkWidgetIds sets it from the total traveller count.
	 */
	int checkPassenger = 0;
	/**
	 * Holds the outbound and inbound legs with their fares, ROE and client info. It is read from
	 * the "roundTripDetails" argument and passed on as "RDetail" to the guest and payment screens.
	 * LinkWidgetIds reads from it directly, so the argument must be supplied before the view is
	 * created.
	 */
	Fl_RoundTripDetails roundTripDetails;

	/**
	 * Inflates the checkout layout, then reads the round-trip details before wiring anything,
	 * because LinkWidgetIds reads fares and client info from them. It registers this fragment with
	 * the activity through Initial, then binds every widget.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fl_checkout_frag, container,
				false);
		// Without arguments roundTripDetails stays null, and the fare and client-info reads in
		// LinkWidgetIds depend on it.
		if (getArguments() != null) {
			roundTripDetails = (Fl_RoundTripDetails) getArguments()
					.getSerializable("roundTripDetails");
		}
		((BaseFragmentActivity) getActivity()).Initial(this);

		LinkWidgetIds(view);

		return view;

	}

	/**
	 * Fills the header (route, dates, price) and the contact email, then chooses the traveller UI
	 * from the head count. It needs roundTripDetails and the activity's search parameters to be
	 * present already. It also sets checkPassenger, which onClick reads later.
	 */
	private void LinkWidgetIds(View view) {
		rel_travellers_fare_change = (RelativeLayout) view
				.findViewById(R.id.rel_travellers_fare_change);
		rel_checkout_select_travellers = (RelativeLayout) view
				.findViewById(R.id.rel_checkout_select_travellers);
		rel_travellers_fare_change.setVisibility(View.GONE);
		userClientInfo = ApplicationController.getInstance().getClientInfo();
		scrollView_flight_detail = (ScrollView) view
				.findViewById(R.id.scrollView_flight_detail);
		searchParam = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam();
		edt_emailID = (EditText) view.findViewById(R.id.edt_emailID);
		// A logged-in client, meaning one with a non-empty client ID, gets the account email
		// locked in the field. Anyone else can edit the field, which starts from the email already
		// on the round-trip client info.
		if (userClientInfo != null && !TextUtils.isEmpty(userClientInfo.getClientID())) {
			edt_emailID.setText(userClientInfo.getEmail());
			edt_emailID.setEnabled(false);
		} else {
			// In this guest branch roundTripDetails must already carry a ClientInfo, because its
			// email is read without a check.
			edt_emailID.setText(roundTripDetails.getClientInfo().getEmail());
			edt_emailID.setEnabled(true);
			String LoginAsGuest = PreHelper.getStoredString(getActivity(),
					"LoginAsGuest");
			// The email last stored under "LoginAsGuest" is only a fallback, used when the
			// round-trip client info gave an empty email.
			if (edt_emailID.getText().toString().length() <= 0)
				edt_emailID.setText(TextUtility
						.checkIsStringEmpty(LoginAsGuest));
		}
		CustomTextView txtSrc = (CustomTextView) view
				.findViewById(R.id.txt_checkout_depart);
		CustomTextView txtDest = (CustomTextView) view
				.findViewById(R.id.txt_checkout_arrival);
		txtSrc.setText(searchParam.getFlightSegment().getOriginCity()
				.getCityName());
		txtDest.setText(searchParam.getFlightSegment().getDestinationCity()
				.getCityName());
		// The flight type, compared ignoring case, decides the icon and the date line. "OneWay"
		// shows one departure date. "RoundTrip" shows the departure and return dates joined by a
		// dash. Any other value leaves the layout's default icon and date text.
		if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
			ImageView src = (ImageView) view
					.findViewById(R.id.img_fl_checkout_type);
			src.setImageResource(R.drawable.one_way_select_black);
			CustomTextView depature = (CustomTextView) view
					.findViewById(R.id.txt_checkout_dept_n_arr_date);
			String flightDate = searchParam.getFlightSegment()
					.getDepartureDate();
			depature.setText(DateHelper
					.FlightList_Header_EEE_dd_MMM(flightDate));
		} else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
			ImageView rounds = (ImageView) view
					.findViewById(R.id.img_fl_checkout_type);
			rounds.setImageResource(R.drawable.round);
			CustomTextView depature = (CustomTextView) view
					.findViewById(R.id.txt_checkout_dept_n_arr_date);
			String depDate = searchParam.getFlightSegment().getDepartureDate();
			String desDate = searchParam.getFlightSegment().getDestinationDate();
			depature.setText(DateHelper
					.FlightList_Header_EEE_dd_MMM(depDate)
					+ "-"
					+ DateHelper.FlightList_Header_EEE_dd_MMM(desDate));

		}
		ll_view_travellers = (LinearLayout) view
				.findViewById(R.id.ll_view_travellers);

		txt_continue_booking_fl_ch1 = (CustomTextView) view
				.findViewById(R.id.txt_continue_booking_fl_ch1);
		txt_continue_booking_fl_ch1.setOnClickListener(this);
		// The currency symbol goes through Html.fromHtml before formatting, so an HTML-encoded
		// symbol is shown as its character.
		String symbol = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam().getCurrency().getCurrencySymbol();
		// The header total is the outbound ROE times the sum of both legs' TotalAmt, rounded once
		// for display. Example: outbound 100, inbound 80 and ROE 1.5 give 1.5 × 180 = 270.
		// UpdateSinglePassengerMealBaggageSeatPriceOutBound later replaces this text with its own
		// total.
		double outTotal = Double.parseDouble(TextUtility
				.checkIsStringDoubleEmpty(roundTripDetails.getFl_OutBound()
						.getFareBreakUpEntity().TotalAmt));
		double inTotal = Double.parseDouble(TextUtility
				.checkIsStringDoubleEmpty(roundTripDetails.getFl_InBound()
						.getFareBreakUpEntity().TotalAmt));
		double ROE = Double.parseDouble(TextUtility
				.checkIsStringDoubleEmpty(roundTripDetails.getFl_OutBound().ROE));
		Double total = ROE * (inTotal + outTotal);

		txt_net_price_fl_ch1 = (CustomTextView) view
				.findViewById(R.id.txt_net_price_fl_ch1);
		txt_net_price_fl_ch1.setText(String.format(
				getActivity().getString(R.string.concatinate_2_string),
				Html.fromHtml(symbol), Utils.DoubleDigitDecimal(total)));

		// The head count adds up the sizes of the three occupancy lists. For example, 2 adults, 1
		// child and 0 infants give 3, which takes the list branch.
		int totalTravellers = (searchParam.getTravellersOccupancy().getAdult())
				.size()
				+ (searchParam.getTravellersOccupancy().getChild()).size()
				+ (searchParam.getTravellersOccupancy().getInfants()).size();
		// One traveller gets the inline form and the options menu, whose history action opens
		// saved guests. More than one traveller gets one summary row each, edited on a separate
		// screen, and the options menu is switched off. With a head count of zero neither branch
		// runs and no traveller UI is built.
		if (totalTravellers == 1) {
			((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(7);
			checkPassenger = 0;
			// CreateAdultPassenger must run before AddHistoryView, because the history lookup and
			// the row check marks read the passenger field that it sets.
			CreateAdultPassenger();
			setHasOptionsMenu(true);
			AddHistoryView();
		} else if (totalTravellers > 1) {
			((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(0);
			checkPassenger = 1;
			UpdateTravellers();
			setHasOptionsMenu(false);
		}
	}

	/**
	 * The home item goes to the activity's drawer toggle first. The history item toggles the
	 * right-hand drawer and rebuilds its contents on every tap, so the saved-guest list reflects
	 * the current passenger. Anything not consumed falls through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (((BaseFragmentActivity) getActivity()).mDrawerToggle
					.onOptionsItemSelected(item)) {
				return true;
			}
		} else if (item.getItemId() == R.id.action_history) {
			if (!((BaseFragmentActivity) getActivity()).drawerLayout
					.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
				((BaseFragmentActivity) getActivity()).drawerLayout
						.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
			} else {
				((BaseFragmentActivity) getActivity()).drawerLayout
						.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
			}
			// Rebuilt after the toggle, whether the drawer was just opened or just closed.
			AddHistoryView();

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Dispatches by view id between the traveller rows, the continue button and the done button.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Each row built in UpdateTravellers carries its Passenger as its tag. That passenger and
		// the round-trip details go to the activity's manual guest screen for editing.
		case R.id.ll_fill_travellers_detail:
			Bundle bundle = new Bundle();
			bundle.putSerializable("passenger", (Passenger) view.getTag());
			bundle.putSerializable("RDetail", roundTripDetails);
			((BaseFragmentActivity) getActivity())
					.createFlightGuestManual(bundle);
			break;
		// The single-traveller path first validates the inline form field by field, copying each
		// value into passenger. It then checks that every occupancy passenger has a first name and
		// a date of birth. The multi-traveller path checks the list rows and the same occupancy
		// data instead.
		case R.id.txt_continue_booking_fl_ch1:
			if (checkPassenger == 0) {
				if (CheckValidationFlight()) {
					if (checkTravellersDetails()) {
						// The condition is read left to right and stops early, so a logged-in
						// client skips the email check. For a guest, checkClientInfo runs. An
						// invalid email only marks the field and nothing more happens. A valid
						// email is also stored on roundTripDetails, and CheckClientRegisterProcess
						// then registers the guest.
						if ((userClientInfo != null && !TextUtils
								.isEmpty(userClientInfo.getClientID()))
								|| !checkClientInfo()) {
							// Only a logged-in client reaches payment from here. Its ClientInfo
							// replaces the round-trip one, the passenger is saved to the temporary
							// guest store, and the payment screen opens.
							if (userClientInfo != null
									&& !TextUtils.isEmpty(userClientInfo
											.getClientID())) {
								roundTripDetails.setClientInfo(userClientInfo);
								Temp_Save_PassengerDetails();
								CallPaymentGateway();
							}
						} else
							CheckClientRegisterProcess();
					} else {
						Toast.makeText(getActivity(),
								"Please fill all Passenger Details !!",
								Toast.LENGTH_LONG).show();
					}
				}
			} else if (checkPassenger == 1) {
				// Because && stops at the first false, the occupancy check runs only after the
				// rows pass. checkTravellersView also shows the missing-details marker on each
				// unnamed row.
				if (checkTravellersView() && checkTravellersDetails()) {
					if ((userClientInfo != null && !TextUtils
							.isEmpty(userClientInfo.getClientID()))
							|| !checkClientInfo()) {
						if (userClientInfo != null
								&& !TextUtils.isEmpty(userClientInfo
										.getClientID())) {
							// On this path the passenger is not saved to the temporary guest store
							// before payment.
							roundTripDetails.setClientInfo(userClientInfo);
							CallPaymentGateway();
						}
					} else
						CheckClientRegisterProcess();
				} else {
					Toast.makeText(getActivity(),
							"Please fill all Passenger Details !!",
							Toast.LENGTH_LONG).show();
				}
			}
			break;

		// The done button belongs to the shared single-details layout; it closes the slider
		// through the activity, and CreateAdultPassenger hides it on this screen.
		case R.id.txt_travellers_done:
			((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
			break;
		}
	}

	/**
	 * Every passenger needs a first name and a date of birth; the first one without them refuses
	 * the whole list. With no passengers at all the method returns false.
	 */
	private boolean checkTravellersDetails() {
		boolean isAllTravellersDone = false;

		// Reads the occupancy lists from the activity's current search parameters rather than from
		// the cached searchParam field.
		FlightsSearchParam flightSearchParam = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam();
		for (Passenger adultPassenger : (ArrayList<Passenger>) flightSearchParam
				.getTravellersOccupancy().getAdult()) {
			isAllTravellersDone = true;

			// A missing last name does not fail this check; only the first name and the date of
			// birth are required for each passenger.
			if (TextUtils.isEmpty(adultPassenger.getFirstName())) {
				return false;
			}
			if (TextUtils.isEmpty(adultPassenger.getDob())) {
				return false;
			}
		}

		for (Passenger childPassenger : (ArrayList<Passenger>) flightSearchParam
				.getTravellersOccupancy().getChild()) {
			isAllTravellersDone = true;

			if (TextUtils.isEmpty(childPassenger.getFirstName())) {
				return false;
			}
			if (TextUtils.isEmpty(childPassenger.getDob())) {
				return false;
			}
		}

		for (Passenger infantPassenger : (ArrayList<Passenger>) flightSearchParam
				.getTravellersOccupancy().getInfants()) {
			isAllTravellersDone = true;

			if (TextUtils.isEmpty(infantPassenger.getFirstName())) {
				return false;
			}
			if (TextUtils.isEmpty(infantPassenger.getDob())) {
				return false;
			}
		}
		return isAllTravellersDone;
	}

	/**
	 * Hands the round-trip details, with the client info set just before, to the activity's
	 * payment screen. It uses the "RDetail" key, the same key used by taskCompleted and by the
	 * guest screen.
	 */
	public void CallPaymentGateway() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("RDetail", roundTripDetails);
		FlightsSearchParam flightSearchParam = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam();
		((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
	}

	/**
	 * Builds one summary row per traveller in the order adults, children, infants, labelled "Adult
	 * 1", "Child 1", "Infant 1" and so on. A row with a first name shows the name and the date of
	 * birth; a row without one shows the empty-state panel instead. Each row is tagged with its
	 * Passenger and sends clicks to onClick.
	 */
	private void UpdateTravellers() {
		int index = 0;
		for (Passenger adult : (ArrayList<Passenger>) searchParam
				.getTravellersOccupancy().getAdult()) {
			index++;
			// Inflating with a null root ignores the row root's layout attributes; addView then
			// gives the row the container's default layout parameters.
			View view = LayoutInflater.from(getActivity()).inflate(
					R.layout.travellers_passenger_row, null);
			CustomTextView txt_name = null, date = null, txt_passanger_type = null;
			RelativeLayout rel_trvllrs_check, rel_trvllrs_value;
			view.findViewById(R.id.ll_fill_travellers_detail)
					.setOnClickListener(this);
			ImageView checkBoxPassenger = (ImageView) view
					.findViewById(R.id.checkBoxPassenger);
			// The missing-details marker starts hidden; checkTravellersView shows it on rows that
			// still have no name.
			checkBoxPassenger.setVisibility(View.GONE);
			txt_passanger_type = (CustomTextView) view
					.findViewById(R.id.txtPassengerType);
			txt_passanger_type.setText("Adult" + " " + index);
			// A row counts as filled when the first name is non-empty. The last name and the date
			// of birth are shown as they are, even when empty.
			if (!TextUtils.isEmpty(adult.getFirstName())) {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.GONE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.VISIBLE);
				date = (CustomTextView) view.findViewById(R.id.txt_trvllers_date);
				date.setText(adult.getDob());
				txt_name = (CustomTextView) view.findViewById(R.id.txt_trvllers_Name);
				txt_name.setText(adult.getFirstName() + " "
						+ adult.getLastName());
			} else {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.VISIBLE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.GONE);
			}
			// Only the very last row overall loses its divider. In this loop that is the last
			// adult, and only when there are no children or infants. Example: with 2 adults, 0
			// children and 0 infants the divider is hidden on the row where index reaches 2.
			if (index == searchParam.getTravellersOccupancy().getAdult()
					.size()
					&& searchParam.getTravellersOccupancy().getChild().size() == 0
					&& searchParam.getTravellersOccupancy().getInfants().size() == 0) {
				view.findViewById(R.id.viewDividerPassngrDetails).setVisibility(
						View.GONE);
			}
			// The first adult becomes the fragment's passenger, which is the object the history
			// drawer lookup is based on.
			if (index == 1) {
				passenger = adult;
			}
			view.findViewById(R.id.ll_fill_travellers_detail).setTag(adult);
			ll_view_travellers.addView(view);
		}

		int childIndex = 0;
		for (Passenger child : (ArrayList<Passenger>) searchParam
				.getTravellersOccupancy().getChild()) {
			childIndex++;
			View view = LayoutInflater.from(getActivity()).inflate(
					R.layout.travellers_passenger_row, null);
			CustomTextView txt_name = null, date = null, txt_passanger_type = null;
			RelativeLayout rel_trvllrs_check, rel_trvllrs_value;

			view.findViewById(R.id.ll_fill_travellers_detail)
					.setOnClickListener(this);
			ImageView checkBoxPassenger = (ImageView) view
					.findViewById(R.id.checkBoxPassenger);
			checkBoxPassenger.setVisibility(View.GONE);
			txt_passanger_type = (CustomTextView) view
					.findViewById(R.id.txtPassengerType);
			txt_passanger_type.setText("Child" + " " + childIndex);
			if (!TextUtils.isEmpty(child.getFirstName())) {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.GONE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.VISIBLE);
				date = (CustomTextView) view.findViewById(R.id.txt_trvllers_date);
				date.setText(child.getDob());
				txt_name = (CustomTextView) view.findViewById(R.id.txt_trvllers_Name);
				txt_name.setText(child.getFirstName() + " "
						+ child.getLastName());
			} else {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.VISIBLE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.GONE);
			}
			// After the adult loop, index still holds the adult count, so index + childIndex
			// counts the rows built so far. Example: with 2 adults, 1 child and no infants, the
			// child row gives 2 + 1 = 2 + 1, and its divider is hidden.
			if ((index + childIndex) == (searchParam.getTravellersOccupancy()
					.getAdult().size() + searchParam.getTravellersOccupancy()
					.getChild().size())
					&& searchParam.getTravellersOccupancy().getInfants().size() == 0) {
				view.findViewById(R.id.viewDividerPassngrDetails).setVisibility(
						View.GONE);
			}
			view.findViewById(R.id.ll_fill_travellers_detail).setTag(child);
			ll_view_travellers.addView(view);
		}

		int infantIndex = 0;
		for (Passenger infant : (ArrayList<Passenger>) searchParam
				.getTravellersOccupancy().getInfants()) {
			infantIndex++;
			View view = LayoutInflater.from(getActivity()).inflate(
					R.layout.travellers_passenger_row, null);
			CustomTextView txt_name = null, date = null, txt_passanger_type = null;
			RelativeLayout rel_trvllrs_check, rel_trvllrs_value;
			view.findViewById(R.id.ll_fill_travellers_detail)
					.setOnClickListener(this);
			ImageView checkBoxPassenger = (ImageView) view
					.findViewById(R.id.checkBoxPassenger);
			checkBoxPassenger.setVisibility(View.GONE);
			txt_passanger_type = (CustomTextView) view
					.findViewById(R.id.txtPassengerType);
			txt_passanger_type.setText("Infant" + " " + infantIndex);
			if (!TextUtils.isEmpty(infant.getFirstName())) {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.GONE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.VISIBLE);
				date = (CustomTextView) view.findViewById(R.id.txt_trvllers_date);
				date.setText(infant.getDob());
				txt_name = (CustomTextView) view.findViewById(R.id.txt_trvllers_Name);
				txt_name.setText(infant.getFirstName() + " "
						+ infant.getLastName());
			} else {
				rel_trvllrs_check = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_check);
				rel_trvllrs_check.setVisibility(View.VISIBLE);
				rel_trvllrs_value = (RelativeLayout) view
						.findViewById(R.id.rel_trvllrs_value);
				rel_trvllrs_value.setVisibility(View.GONE);
			}
			// Infants follow the same rule: the row whose running count equals the full head count
			// is the last one. Example: with 1 adult, 0 children and 2 infants the divider goes
			// when infantIndex is 2, because 1 + 0 + 2 = 3.
			if ((index + childIndex + infantIndex) == (searchParam
					.getTravellersOccupancy().getAdult().size()
					+ searchParam.getTravellersOccupancy().getChild().size() + searchParam
					.getTravellersOccupancy().getInfants().size()))
				view.findViewById(R.id.viewDividerPassngrDetails).setVisibility(
						View.GONE);
			view.findViewById(R.id.ll_fill_travellers_detail).setTag(infant);
			ll_view_travellers.addView(view);
		}
	}

	/**
	 * The guest-registration task most recently started by RegisterAsGuest.
	 */
	AuthCommonTask authCommonTask;

	/**
	 * Holds the passport inputs; MapWidgetIds hides it when origin and destination are in the same
	 * country.
	 */
	LinearLayout passportFieldsLL;

	/**
	 * Builds the inline form for the single traveller, which is always the first adult, and marks
	 * that adult as the lead passenger. If the adult has no first name yet, it is filled from the
	 * logged-in client's profile. A passenger that already has a first name is left unchanged, so
	 * values entered earlier are not overwritten. MapWidgetIds then copies the passenger into the
	 * fields.
	 */
	private void CreateAdultPassenger() {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.flight_travellers_new_single_details, null);
		// The details header and the done button of the shared layout are hidden on this screen.
		view.findViewById(R.id.relTravellersDetails).setVisibility(View.GONE);
		view.findViewById(R.id.txt_travellers_done).setVisibility(View.GONE);
		passenger = searchParam.getTravellersOccupancy().getAdult().get(0);
		passenger.setLead(1);
		if (TextUtils.isEmpty(passenger.getFirstName())) {
			// Prefills from the client profile; every value passes through checkIsStringEmpty
			// before it is set.
			if (userClientInfo != null) {
				passenger.setTitle(TextUtility.checkIsStringEmpty(userClientInfo
						.getTitle()));
				passenger.setFirstName(TextUtility.checkIsStringEmpty(userClientInfo
						.getFName()));
				passenger.setLastName(TextUtility.checkIsStringEmpty(userClientInfo
						.getLName()));
				passenger.setDob(TextUtility
						.checkIsStringEmpty(userClientInfo.getDOB()));
				// Email preference: UserEmailID when it is non-null and non-empty, otherwise
				// Email.
				if (userClientInfo.getUserEmailID() != null) {
					if (!userClientInfo.getUserEmailID().equalsIgnoreCase(""))
						passenger.setEmailAddress(TextUtility
								.checkIsStringEmpty(userClientInfo.getUserEmailID()));
					else
						passenger.setEmailAddress(TextUtility
								.checkIsStringEmpty(userClientInfo.getEmail()));
				} else
					passenger.setEmailAddress(TextUtility
							.checkIsStringEmpty(userClientInfo.getEmail()));
				passenger.setISDCode(TextUtility
						.checkIsStringEmpty(userClientInfo.getISDCode()));
				// Phone preference here is Home_Phone when set, else Phone. The phone block
				// further down sets the number again on every path, with Phone preferred, so this
				// value is always replaced.
				if (userClientInfo.getHome_Phone() == null
						|| userClientInfo.getHome_Phone().equalsIgnoreCase(""))
					passenger.setPhoneNumber(TextUtility
							.checkIsStringEmpty(userClientInfo.getPhone()));
				else
					passenger.setPhoneNumber(TextUtility
							.checkIsStringEmpty(userClientInfo.getHome_Phone()));
				// Both passport-number properties receive the same profile value.
				passenger.setPassport_Num(TextUtility
						.checkIsStringEmpty(userClientInfo.getPassport_Num()));
				passenger.setPassportNumber(TextUtility
						.checkIsStringEmpty(userClientInfo.getPassport_Num()));
				// Nationality is looked up by the client's nationality key in the shared list. A
				// missing key falls back to the logged-in user's country when none is set.
				if (userClientInfo.getNationality_() != null
						&& !TextUtils
								.isEmpty(userClientInfo.getNationality_())) {
					Nationality nationality = (Nationality) ApplicationController.getInstance()
							.getDataModel().GetNationalityList()
							.get(userClientInfo.getNationality_());
					passenger.setNationality(nationality);
				} else if (passenger.getNationality() == null)
					if (passenger.getNationality() == null
							|| TextUtils.isEmpty(passenger.getNationality()
									.getCountryCode())) {
						Nationality nationality = (Nationality) ApplicationController
								.getInstance().getDataModel().GetNationalityList()
								.get(ApplicationController.getInstance()
										.getUserInfo().getCountry_code());
						passenger.setNationality(nationality);
					}
				// Fills a missing country code on the shared client profile itself, not just on
				// the passenger, using the logged-in user's country code.
				if (TextUtils.isEmpty(userClientInfo.getCountryCode())) {
					userClientInfo.setCountryCode(ApplicationController
							.getInstance().getUserInfo().getCountry_code());
				}
				// The profile stores the issuing country as a key into the shared country list.
				// The passenger receives that country's code. A key missing from the list leaves
				// the passenger's value unchanged.
				if (userClientInfo.getPassport_IssuingCountry() != null
						&& !TextUtils.isEmpty(userClientInfo
								.getPassport_IssuingCountry())) {
					Country country = (Country) ApplicationController.getInstance()
							.getDataModel().GetCountryList()
							.get(userClientInfo.getPassport_IssuingCountry());
					if (country != null) {
						passenger.setPassport_IssuingCountry(country
								.getCountryCode());
					}
				}
				// Both the passport date of birth and Dob come from the profile's passport date of
				// birth, converted by convert_HS_RQ_d_MMM_yyyy. This second setDob therefore
				// replaces the value set from getDOB above.
				passenger.setPassport_DOB(DateHelper
						.convert_HS_RQ_d_MMM_yyyy(TextUtility
								.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
				passenger.setDob(DateHelper
						.convert_HS_RQ_d_MMM_yyyy(TextUtility
								.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
				// Both expiry properties receive the same converted expiry date.
				passenger
						.setPassport_Expiry(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility
								.checkIsStringEmpty(userClientInfo
										.getPassport_Expiry())));
				passenger.setPassportExpiryDate(DateHelper
						.convert_HS_RQ_d_MMM_yyyy(TextUtility
								.checkIsStringEmpty(userClientInfo
										.getPassport_Expiry())));

				// The contact number is Phone if non-empty, else Home_Phone; when both are empty
				// the field is not assigned here.
				if (!TextUtility.checkIsStringEmpty(userClientInfo.getPhone())
						.equalsIgnoreCase(""))
					phoneNumber = userClientInfo.getPhone();
				else if (!TextUtility.checkIsStringEmpty(
						userClientInfo.getHome_Phone()).equalsIgnoreCase(""))
					phoneNumber = userClientInfo.getHome_Phone();

				// a stored number may carry the ISD code as "isd-number"
				if (!TextUtils.isEmpty(phoneNumber)
						&& !phoneNumber.contains("-")) {
					passenger
							.setPhoneNumber(TextUtility
									.checkIsStringEmpty(phoneNumber));
				} else if (!TextUtils.isEmpty(phoneNumber)
						&& phoneNumber.contains("-")) {
					// Example: "44-12345" splits into ISD "44" and number "12345". Only the first
					// two parts are read.
					String[] split = phoneNumber.split("-");
					passenger.setPhoneNumber(TextUtility
							.checkIsStringEmpty(split[1]));
					passenger.setISDCode(TextUtility.checkIsStringEmpty(split[0]));
				} else
					passenger.setPhoneNumber("");
			} else if (passenger.getNationality() == null) {
				Nationality nationality = (Nationality) ApplicationController.getInstance()
						.getDataModel().GetNationalityList()
						.get(ApplicationController.getInstance().getUserInfo()
								.getCountry_code());
				passenger.setNationality(nationality);
			} else if (passenger.getNationality() != null
					&& TextUtils.isEmpty(passenger.getNationality()
							.getCountryCode())) {
				Nationality nationality = (Nationality) ApplicationController.getInstance()
						.getDataModel().GetNationalityList()
						.get(ApplicationController.getInstance().getUserInfo()
								.getCountry_code());
				passenger.setNationality(nationality);
			}
		}
		// Fields are mapped after the prefill, so they show the prefilled values.
		MapWidgetIds(view);
		ll_view_travellers.addView(view);

	}

	/**
	 * Rebuilds the right-hand drawer as a header plus one row for each saved guest that
	 * GetGuestDetail returns for the current passenger. A row starts checked when its id and its
	 * names (compared ignoring case) match the current passenger. Adult and child rows whose id
	 * matches also get the "you" suffix. Tapping an unchecked row loads that guest into the form
	 * and makes it the passenger, and every tap closes the drawer.
	 */
	private void AddHistoryView() {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		ViewGroup header = (ViewGroup) inflater.inflate(
				R.layout.header_contacthistroy,
				((BaseFragmentActivity) getActivity()).navigation_drawer_right,
				false);
		// The old contents are removed first, so repeated calls from the menu do not stack up
		// headers and rows.
		if (((BaseFragmentActivity) getActivity()).navigation_drawer_right
				.getChildCount() > 0)
			((BaseFragmentActivity) getActivity()).navigation_drawer_right
					.removeAllViews();
		LinearLayout linear_contact_history = (LinearLayout) header
				.findViewById(R.id.hotel_recent_header_space_sub_linear);
		((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(header);
		List<Passenger> mGuest_list = new ArrayList<Passenger>();
		// The stored guests are copied into a separate list before any row view is built.
		ArrayList<Passenger> hotelGuestDetails = (ArrayList<Passenger>) (ArrayList) ApplicationController
				.getInstance().getFlightSavedDBData()
				.GetGuestDetail(passenger);
		for (Passenger p : hotelGuestDetails) {
			mGuest_list.add(p);
		}
		for (final Passenger hotel : mGuest_list) {
			ViewGroup viewContactHeader = (ViewGroup) inflater.inflate(R.layout.item_header_contact_histroy, null,
					false);
			CustomTextView textType = (CustomTextView) viewContactHeader
					.findViewById(R.id.item_header_contact_history_type);
			CustomTextView textName = (CustomTextView) viewContactHeader
					.findViewById(R.id.item_header_contact_history_name);
			final CheckBox item_header_contact_history_status = (CheckBox) viewContactHeader
					.findViewById(R.id.item_header_contact_history_status);
			// This comparison calls equalsIgnoreCase on the passenger's own names, so the
			// passenger needs non-null first and last names by the time the drawer is built.
			if (passenger.getId() == hotel.getId()
					&& passenger.getFirstName().equalsIgnoreCase(
							hotel.getFirstName())
					&& passenger.getLastName().equalsIgnoreCase(
							hotel.getLastName()))
				item_header_contact_history_status.setChecked(true);
			else
				item_header_contact_history_status.setChecked(false);
			// Only symbols containing "Adult" or "Child" set the type and name text; any other row
			// keeps the layout's default text.
			if (hotel.getSymbol().contains("Adult")) {
				if (passenger.getId() == hotel.getId())
					textType.setText(getString(R.string.hotel_search_txt_adult)
							+ "-" + getString(R.string.hotel_checkout_you));
				else
					textType.setText(getString(R.string.hotel_search_txt_adult));
				textName.setText(hotel.getTitle() + " " + hotel.getFirstName()
						+ " " + hotel.getLastName());
			} else if (hotel.getSymbol().contains("Child")) {
				if (passenger.getId() == hotel.getId())
					textType.setText(getString(R.string.hotel_search_txt_child)
							+ "-" + getString(R.string.hotel_checkout_you));
				else
					textType.setText(getString(R.string.hotel_search_txt_child));
				textName.setText(hotel.getTitle() + " " + hotel.getFirstName()
						+ " " + hotel.getLastName());
			}
			// Tapping a row that is already checked only closes the drawer. Tapping another row
			// fills the fields through InitializeValue and then swaps passenger, so the form and
			// the pickers follow the chosen guest. The occupancy list receives this guest only
			// when CheckValidationFlight succeeds.
			viewContactHeader.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!item_header_contact_history_status.isChecked()) {
						InitializeValue(hotel);
						passenger = hotel;
						item_header_contact_history_status.setChecked(true);
					}
					((BaseFragmentActivity) getActivity()).drawerLayout
							.closeDrawer(((BaseFragmentActivity) getActivity())
									.navigation_drawer_right);
				}
			});
			// The tag is the passenger that was current when the row was built, not the row's own
			// guest.
			viewContactHeader.setTag(passenger);
			linear_contact_history.addView(viewContactHeader);
		}
	}

	/**
	 * Inline form fields set by MapWidgetIds. The validators and InitializeValue read and write
	 * them, so they stay null in multi-traveller mode.
	 */
	CustomTextView fl_trvllrs_Nationality_edt;
	EditText fl_trvllrs_edt, fl_trvllrs_firstName_edt,
			fl_trvllrs_LastName_edt, fl_trvllrs_Passport_Number_edt,
			fl_trvllrs_dob_edt, fl_trvllrs_Phone_Number_edt,
			fl_trvllrs_isd_Phone_Number_edt, fl_trvllrs_passport_issuing_country_edit,
			fl_trvllrs_expiry_date_edt;

	/**
	 * Two distinct values passed as mDateType to CalenderController, one for the passport expiry
	 * field and one for the date of birth.
	 */
	private int Selected_ExpiryDate = 1;
	private int Selected_DOB = 2;

	/**
	 * Binds every inline field to the current passenger. Each field is filled from the passenger
	 * when a value exists. Pickers and text watchers are hooked up, and a watcher clears its
	 * field's error once the field has text. Listeners read the passenger field at the moment they
	 * fire, so after a history selection they write into the newly chosen guest. The extras
	 * pickers and the text gravity are set last.
	 */
	public void MapWidgetIds(View view) {
		passportFieldsLL = (LinearLayout) view.findViewById(R.id.passport_fields);
		// Passport inputs are hidden when the origin and destination cities share a country code,
		// compared ignoring case, and shown otherwise.
		if(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getOriginCity().getCountryCode().equalsIgnoreCase(
				((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightSegment().getDestinationCity().getCountryCode()
		))
			passportFieldsLL.setVisibility(View.GONE);
		else
			passportFieldsLL.setVisibility(View.VISIBLE);
		// The occupancy label is filled from the passenger's symbol but always kept hidden.
		txt_trvllr_occupancy_detail = (CustomTextView) view
				.findViewById(R.id.txt_trvllr_occupancy_detail);
		if (!TextUtils.isEmpty(passenger.getSymbol()))
			txt_trvllr_occupancy_detail.setText(passenger.getSymbol());
		else
			txt_trvllr_occupancy_detail.setText("");
		txt_trvllr_occupancy_detail.setVisibility(View.GONE);

		// The title comes from a chooser rather than from typing. A click hides the keyboard and
		// opens the title list matching the passenger's symbol, checked in the order Adult, Child,
		// Infant. A symbol with none of these opens nothing.
		fl_trvllrs_edt = (EditText) view.findViewById(R.id.fl_trvllrs_title_edt);
		fl_trvllrs_edt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
				if (passenger.getSymbol().contains("Adult")) {
					fSearchControl.ChooseTitleOFAdult(getActivity(),
							passenger, fl_trvllrs_edt);
				} else if (passenger.getSymbol().contains("Child")) {
					fSearchControl.ChooseTitleOFChild(getActivity(),
							passenger, fl_trvllrs_edt);
				} else if (passenger.getSymbol().contains("Infant")) {
					fSearchControl.ChooseTitleOFInfant(getActivity(),
							passenger, fl_trvllrs_edt);
				}
			}
		});

		if (!TextUtils.isEmpty(passenger.getTitle()))
			fl_trvllrs_edt.setText(passenger.getTitle());

		// Removing the error as soon as there is text makes the mark set by CheckValidateTitle
		// disappear once a title is chosen. The watchers on the other fields below follow the same
		// pattern.
		fl_trvllrs_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Gaining focus opens the same chooser, so reaching the field without a tap has the same
		// effect.
		fl_trvllrs_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {
					((BaseFragmentActivity) getActivity())
							.HideSoftKeyboardInput();
					if (passenger.getSymbol().contains("Adult")) {
						fSearchControl.ChooseTitleOFAdult(getActivity(),
								passenger, fl_trvllrs_edt);
					} else if (passenger.getSymbol().contains("Child")) {
						fSearchControl.ChooseTitleOFChild(getActivity(),
								passenger, fl_trvllrs_edt);
					} else if (passenger.getSymbol().contains("Infant")) {
						fSearchControl.ChooseTitleOFInfant(getActivity(),
								passenger, fl_trvllrs_edt);
					}
				}
			}
		});

		fl_trvllrs_expiry_date_edt = (EditText) view.findViewById(R.id.fl_trvllrs_expiry_date_edt);
		// A stored expiry is shown unless it is empty or equals the fixed date literal checked
		// here; in both cases the field stays blank.
		if (passenger != null
				&& !TextUtils.isEmpty(passenger.getPassportExpiryDate())
				&& !passenger.getPassportExpiryDate().equalsIgnoreCase(
						"01/01/1900"))
			fl_trvllrs_expiry_date_edt.setText(passenger.getPassportExpiryDate());
		// The expiry field uses the same calendar helper as the date of birth, told apart by
		// Selected_ExpiryDate. The helper also receives the current passenger.
		fl_trvllrs_expiry_date_edt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
				SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger,
						Selected_ExpiryDate);
			}
		});

		fl_trvllrs_expiry_date_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {
					((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
					SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger,
							Selected_ExpiryDate);
				}
			}
		});

		fl_trvllrs_expiry_date_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_expiry_date_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		fl_trvllrs_firstName_edt = (EditText) view
				.findViewById(R.id.fl_trvllrs_firstName_edt);
		if (!TextUtils.isEmpty(passenger.getFirstName()))
			fl_trvllrs_firstName_edt.setText(passenger.getFirstName());
		Utils.showSoftKeyboardForceListener(getActivity(),
				fl_trvllrs_firstName_edt);
		fl_trvllrs_firstName_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_firstName_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		fl_trvllrs_LastName_edt = (EditText) view
				.findViewById(R.id.fl_trvllrs_LastName_edt);
		if (!TextUtils.isEmpty(passenger.getLastName()))
			fl_trvllrs_LastName_edt.setText(passenger.getLastName());
		Utils.showSoftKeyboardForceListener(getActivity(),
				fl_trvllrs_LastName_edt);
		fl_trvllrs_LastName_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_LastName_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		fl_trvllrs_dob_edt = (EditText) view.findViewById(R.id.fl_trvllrs_dob_edt);
		// The date of birth comes from the calendar helper with Selected_DOB, opened when the
		// field gains focus and when it is clicked.
		fl_trvllrs_dob_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {
					((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
					SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);
				}
			}
		});
		if (!TextUtils.isEmpty(passenger.getDob())
				&& !passenger.getDob().equalsIgnoreCase("01/01/1900"))
			fl_trvllrs_dob_edt.setText(passenger.getDob());
		// onTextChanged sets an empty error and afterTextChanged then clears it, so after any edit
		// that leaves text the field ends with no error.
		fl_trvllrs_dob_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_dob_edt.setError("");
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length()>0){
					fl_trvllrs_dob_edt.setError(null);
				}
			}
		});
		fl_trvllrs_dob_edt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
				SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);

			}
		});

		// The ISD code is shown without any "+" sign; for example "+44" appears as "44".
		fl_trvllrs_isd_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_isd_Phone_Number_edt);
		if (!TextUtils.isEmpty(passenger.getISDCode()))
			fl_trvllrs_isd_Phone_Number_edt.setText(passenger.getISDCode()
					.replace("+", ""));
		Utils.showSoftKeyboardForceListener(getActivity(),
				fl_trvllrs_isd_Phone_Number_edt);
		fl_trvllrs_isd_Phone_Number_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_isd_Phone_Number_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		fl_trvllrs_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Phone_Number_edt);
		// Children and infants get no visible phone field. CheckValidatePhoneNo still reads the
		// hidden field and lets them through.
		if (passenger.getSymbol().contains("Child")
				|| passenger.getSymbol().contains("Infant"))
			fl_trvllrs_Phone_Number_edt.setVisibility(View.GONE);
		else {
			// An adult with no stored phone falls back to the app user's phone when it has the
			// "isd-number" form. For example "+44-12345" fills ISD "44" and number "12345",
			// replacing the ISD shown above. A user phone without a dash fills nothing.
			if (!TextUtils.isEmpty(passenger.getPhoneNumber()))
				fl_trvllrs_Phone_Number_edt.setText(passenger.getPhoneNumber());
			else if (!TextUtils.isEmpty(ApplicationController.getInstance()
					.getUserInfo().getPhone())
					&& ApplicationController.getInstance().getUserInfo()
							.getPhone().contains("-")) {
				String[] split = ApplicationController.getInstance()
						.getUserInfo().getPhone().split("-");
				fl_trvllrs_isd_Phone_Number_edt.setText(split[0].replace("+",
						""));
				fl_trvllrs_Phone_Number_edt.setText(split[1]);
			}
			Utils.showSoftKeyboardForceListener(getActivity(),
					fl_trvllrs_Phone_Number_edt);
			fl_trvllrs_Phone_Number_edt
					.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
							if (s.length() > 0) {
								fl_trvllrs_Phone_Number_edt.setError(null);
							}

						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
						}
					});
		}

		// The stored passport number is read from getPassport_Num, while CheckPassportNumber and
		// InitializeValue use the PassportNumber property; CreateAdultPassenger sets both to the
		// same value.
		fl_trvllrs_Passport_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Passport_Number_edt);
		if (!TextUtils.isEmpty(passenger.getPassport_Num()))
			fl_trvllrs_Passport_Number_edt.setText(passenger.getPassport_Num());
		Utils.showSoftKeyboardForceListener(getActivity(),
				fl_trvllrs_Passport_Number_edt);
		// This watcher clears the error in afterTextChanged once the field has text, rather than
		// in onTextChanged.
		fl_trvllrs_Passport_Number_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length()>0){
				fl_trvllrs_Passport_Number_edt.setError(null);
				}
			}
		});

		fl_trvllrs_Nationality_edt = (CustomTextView) view
				.findViewById(R.id.fl_trvllrs_Nationality_edt);
		// The client profile is fetched again here into a local variable that shadows the field of
		// the same name.
		ClientInfo userClientInfo = ApplicationController.getInstance()
				.getClientInfo();
		// A logged-in client whose nationality has a country code sees that nationality's name. A
		// guest sees the "please select" hint instead. A logged-in client without a usable
		// nationality sees neither.
		if (userClientInfo != null
				&& !TextUtils.isEmpty(userClientInfo.getClientID())) {
			if (passenger.getNationality() != null
					&& !TextUtils.isEmpty(passenger.getNationality()
							.getCountryCode()))
				fl_trvllrs_Nationality_edt.setText(passenger.getNationality()
						.getNationality());
		} else {
			fl_trvllrs_Nationality_edt.setHint(getResources().getString(
					R.string.please_select_nationality));
		}
		// The picker callback stores the chosen Nationality on whichever passenger is current when
		// the choice is made, then shows its name.
		fl_trvllrs_Nationality_edt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				fl_trvllrs_Nationality_edt.requestFocus();
				fSearchControl.ShowNationalityPicker(getActivity(),
						new ICallbackNationality() {

							@Override
							public void setNationality(Nationality nationality) {
								passenger.setNationality(nationality);
								fl_trvllrs_Nationality_edt
										.setText(nationality.getNationality());
							}
						});
			}
		});

		fl_trvllrs_Nationality_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					fl_trvllrs_Nationality_edt.setError(null);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		fl_trvllrs_passport_issuing_country_edit = (EditText) view.findViewById(R.id.fl_trvllrs_passport_issuing_country_edit);
		// A stored issuing country is a key into the shared country list, and the name of the
		// matching country is shown.
		if (passenger != null
				&& passenger.getPassport_IssuingCountry() != null
				&& !TextUtils.isEmpty(passenger.getPassport_IssuingCountry())) {
			Country country = (Country) ApplicationController.getInstance()
					.getDataModel().GetCountryList()
					.get(passenger.getPassport_IssuingCountry());
			fl_trvllrs_passport_issuing_country_edit.setText(country
					.getCountryName());
		}

		fl_trvllrs_passport_issuing_country_edit
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						if (s.length() > 0) {
							fl_trvllrs_passport_issuing_country_edit
									.setError(null);
						}

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// The country picker stores its choice with setPassengerCountry and shows the country's
		// name; InitializeValue later reads the same property back.
		fl_trvllrs_passport_issuing_country_edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
				fSearchControl.ShowMyCountryPicker(getActivity(),
						new IMyCallbackCountry() {

							@Override
							public void setCountry(Country countrySelected) {
								passenger.setPassengerCountry(countrySelected);
								fl_trvllrs_passport_issuing_country_edit
										.setText(countrySelected
												.getCountryName());
							}
						});
			}
		});
		// Gaining focus opens the same country picker, with the same callback.
		fl_trvllrs_passport_issuing_country_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {
					((BaseFragmentActivity) getActivity())
							.HideSoftKeyboardInput();
					fSearchControl.ShowMyCountryPicker(getActivity(),
							new IMyCallbackCountry() {

								@Override
								public void setCountry(Country countrySelected) {
									passenger.setPassengerCountry(countrySelected);
									fl_trvllrs_passport_issuing_country_edit
											.setText(countrySelected
													.getCountryName());
								}
							});
				}
			}
		});

		// The extras pickers are built last because MapMealBaggageOtherPref reads the visibility
		// of the fields above and sets their gravity at its end.
		MapMealBaggageOtherPref(view);

	}

	/**
	 * Opens the shared calendar for one field. mDateType is Selected_DOB or Selected_ExpiryDate in
	 * this class, and the field and passenger are passed on to CalenderController.
	 */
	public void SelectDOB_Calender(EditText edtObject, Passenger passenger,
			int mDateType) {
		CalenderController.showCalenderController(getActivity(), mDateType,
				edtObject, passenger);
	}

	/**
	 * Copies a saved guest's values into the form. Only non-empty values are written, so any field
	 * the guest lacks keeps whatever text the form already showed. The fields must already exist,
	 * which holds in single-traveller mode after MapWidgetIds. The method writes text only; the
	 * caller swaps the passenger.
	 */
	private void InitializeValue(Passenger passenger) {
		if (!TextUtils.isEmpty(passenger.getTitle()))
			fl_trvllrs_edt.setText(passenger.getTitle());
		if (!TextUtils.isEmpty(passenger.getFirstName()))
			fl_trvllrs_firstName_edt.setText(passenger.getFirstName());
		if (!TextUtils.isEmpty(passenger.getLastName()))
			fl_trvllrs_LastName_edt.setText(passenger.getLastName());
		if (!TextUtils.isEmpty(passenger.getDob()))
			fl_trvllrs_dob_edt.setText(passenger.getDob());
		// The ISD code is shown without "+", the same as in MapWidgetIds.
		if (!TextUtils.isEmpty(passenger.getISDCode()))
			fl_trvllrs_isd_Phone_Number_edt.setText(passenger.getISDCode()
					.replace("+", ""));
		if (!TextUtils.isEmpty(passenger.getPhoneNumber()))
			fl_trvllrs_Phone_Number_edt.setText(passenger.getPhoneNumber());
		if (passenger.getNationality() != null
				&& !TextUtils
						.isEmpty(passenger.getNationality().getNationality()))
			fl_trvllrs_Nationality_edt.setText(passenger.getNationality()
					.getNationality());
		if (!TextUtils.isEmpty(passenger.getPassportNumber()))
			fl_trvllrs_Passport_Number_edt.setText(passenger
					.getPassportNumber());
		if (passenger.getPassengerCountry() != null
				&& !TextUtils.isEmpty(passenger.getPassengerCountry()
						.getCountryName()))
			fl_trvllrs_passport_issuing_country_edit
					.setText(passenger.getPassengerCountry().getCountryName());
		if (!TextUtils.isEmpty(passenger.getPassportExpiryDate()))
			fl_trvllrs_expiry_date_edt.setText(passenger
					.getPassportExpiryDate());
	}

	/**
	 * Handles the result of the "/ClientRegistration" task started in RegisterAsGuest. Error code
	 * "0" means success: the passenger is saved, and the round-trip client info receives the new
	 * client ID, the guest email and the passenger's contact and name details, after which payment
	 * opens. A result with another code and an error description shows that text in a dialog.
	 * Other results are ignored.
	 */
	@Override
	public void taskCompleted(Object result) {
		if (result instanceof ResultMessage) {
			ResultMessage resultMessage = (ResultMessage) result;
			if (resultMessage.TYPE.equalsIgnoreCase("/ClientRegistration")) {
				ClientInfo clientInfo = (ClientInfo) resultMessage.RESULT_OBJECT;
				if (clientInfo != null
						&& clientInfo.getErrorCode().equalsIgnoreCase("0")) {
					Temp_Save_PassengerDetails();
					// getClientInfo is non-null here because registration starts only after
					// checkCntctEmailId has stored a ClientInfo with the email.
					roundTripDetails
							.getClientInfo()
							.setEmail(
									PreHelper.getStoredString(getActivity(),
											"LoginAsGuest"));
					roundTripDetails.getClientInfo().setClientID(
							clientInfo.getClientID());
					roundTripDetails.getClientInfo().setISDCode(
							TextUtility.checkIsStringEmpty(passenger
									.getISDCode()));
					roundTripDetails.getClientInfo().setPhone(
							TextUtility.checkIsStringEmpty(passenger
									.getPhoneNumber()));
					roundTripDetails.getClientInfo().setFName(
							TextUtility.checkIsStringEmpty(passenger
									.getFirstName()));
					roundTripDetails.getClientInfo().setLName(
							TextUtility.checkIsStringEmpty(passenger
									.getLastName()));
					// The country code is taken from the passenger's nationality, which must be
					// set by this point.
					roundTripDetails.getClientInfo()
							.setCountryCode(
									TextUtility.checkIsStringEmpty(passenger
											.getNationality().getCountryCode()));
					Bundle bundle = new Bundle();
					bundle.putSerializable("RDetail", roundTripDetails);
					((BaseFragmentActivity) getActivity())
							.PaymentFragment(bundle);
				} else if (clientInfo != null
						&& !TextUtils
								.isEmpty(clientInfo.getErrorDescription())) {
					Utils.ShowErrorMessageDialog(getActivity(),
							clientInfo.getErrorDescription());
				}
			}
		}
	}

	/**
	 * Writes the passenger to the temporary guest store under the current product code. A non-zero
	 * returned id becomes the passenger's id, and zero leaves the existing id in place.
	 */
	private void Temp_Save_PassengerDetails() {
		int guestId = (int) ApplicationController.getInstance()
				.getFlightSavedDBData()
				.insertTempGuestDetail(passenger, 
						((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
		if (guestId != 0)
			passenger.setId(guestId);
		else {
			int guestID = passenger.getId();
			passenger.setId(guestID);
		}
	}

	/**
	 * Left empty; only taskCompleted acts on the registration task's callbacks.
	 */
	@Override
	public void taskErrorMessage(Object result) {
	}

	@Override
	public void taskProgress(Object result) {

	}

	@Override
	public void taskStarting() {

	}

	@Override
	public void onCanceled() {

	}

	// ======================Others Preferences==================================================
	InstantAutoCompleteTextView generalInstantAutoCompleteTextView = null;
	/**
	 * A single dropdown serves special requests for all segments, unlike baggage, meals and seats,
	 * which get one row per segment.
	 */
	private InstantAutoCompleteTextView specialReqInstantAutoComplete;

	/**
	 * Records the baggage dropdown that was clicked most recently.
	 */
	public void generalAutoComplete(
			InstantAutoCompleteTextView generalInstantAutoCompleteTextView) {
		this.generalInstantAutoCompleteTextView = generalInstantAutoCompleteTextView;
	}

	private LinearLayout departureSegmentMealBaggageItemLayout, showOtherPrefLayoutView;
	LinearLayout departHeaderView, returnHeaderView,
			returnSegmentMealBaggageItemLayout;
	private boolean currentStatusOfMealBag = false;
	/**
	 * Extras total from the most recent price update; each update resets it to zero before
	 * summing.
	 */
	double mealBaggageSeatInboundOutBoundPrice = 0;

	/**
	 * Builds the extras pickers from the availability response stored on the outbound leg. A
	 * Flight_CheckAvailResponse carries outbound baggage, meal and seat maps only. The round-trip
	 * response carries separate outbound and inbound maps plus special requests. Each map is keyed
	 * by segment name, every segment gets its own dropdown row, and each choice goes into the
	 * passenger's matching list and triggers a price update.
	 */
	private void MapMealBaggageOtherPref(View view) {
		Flight_CheckAvailResponse flightCheckAvailResponse = null;
		Fl_Rtrip_Dom_ChckAvailResp checkAvailResponse = null;
		// Anything that is not a Flight_CheckAvailResponse is cast to Fl_Rtrip_Dom_ChckAvailResp,
		// so the stored response must be one of these two types.
		if (roundTripDetails.getFl_OutBound().flightCheckAvailResponse instanceof Flight_CheckAvailResponse)
			flightCheckAvailResponse = (Flight_CheckAvailResponse) roundTripDetails.getFl_OutBound().flightCheckAvailResponse;
			else
			checkAvailResponse = (Fl_Rtrip_Dom_ChckAvailResp) roundTripDetails.getFl_OutBound().flightCheckAvailResponse;

		showOtherPrefLayoutView = (LinearLayout) view.findViewById(R.id.layoutForOtherPrefences);
		showOtherPrefLayoutView.setVisibility(View.GONE);
		showOtherPrefLayoutView.setVisibility(View.VISIBLE);

		departureSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.departureSegmentMealBaggageItem);
		returnSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.returnSegmentMealBaggageItem);
		returnHeaderView = (LinearLayout) view.findViewById(R.id.returnHeader);
		departHeaderView = (LinearLayout) view.findViewById(R.id.departHeader);
		specialReqInstantAutoComplete = (InstantAutoCompleteTextView) view.findViewById(R.id.instantAutoComleteSpecialReq);
		if (flightCheckAvailResponse != null) {
			HashMap<String, List<Baggage>> baggageOutbound = flightCheckAvailResponse.baggageOutbound;
			HashMap<String, List<Meal>> mealOutbound = flightCheckAvailResponse.mealOutbound;
			HashMap<String, List<Seat>> seatOutbound = flightCheckAvailResponse.seatOutbound;
			HashMap<String, List<SpecialRequest>> specialReqOutbound = flightCheckAvailResponse.specialReqOutbound;
			// =======================Baggage===========================================
			if (baggageOutbound != null && baggageOutbound.size() > 0) {
				// The loop runs over a copy of the key set because the body removes and re-puts
				// each segment in the same map. Iterating the live key set while doing that risks
				// a ConcurrentModificationException.
				for (final String segment : new ArrayList<String>(baggageOutbound.keySet())) {
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.baggage_segmentwise_layout, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem);
					// The dropdown starts non-focusable, and the click handler uses focusability
					// as an open/closed flag. A click while non-focusable opens the list and makes
					// the view focusable. A click while focusable closes the list, and the dismiss
					// listener below resets the flag.
					instantAutoComleteItemView.setFocusable(false);
					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (instantAutoComleteItemView.isFocusable()) {
								generalAutoComplete(instantAutoComleteItemView);
								instantAutoComleteItemView.dismissDropDown();
							} else {
								generalAutoComplete(instantAutoComleteItemView);
								instantAutoComleteItemView.showDropDown();
								instantAutoComleteItemView.setFocusable(true);
							}
						}
					});
					List<Baggage> baggageList = baggageOutbound.get(segment);
					List<Baggage> updatedBaggageList = new ArrayList<Baggage>();
					// Only items whose fields needed by the adapter and the pricing are all
					// non-null are kept. The filtered list replaces the original in the response
					// map, so every later read of that segment sees the filtered list.
					for (Baggage eachBaggageitem : baggageList) {
						if (eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getDescription() != null
								&& eachBaggageitem.getCode() != null
								&& eachBaggageitem.getSupBaggagePrice() != null
								&& eachBaggageitem.getWayType() != null) {
							updatedBaggageList.add(eachBaggageitem);
						}
					}
					baggageOutbound.remove(segment);
					baggageOutbound.put(segment, updatedBaggageList);
					// AutoCompleteTextView gains setOnDismissListener only from API 17; below
					// that, the flag is not reset when the list closes.
					if (Build.VERSION.SDK_INT >= 17) {
						instantAutoComleteItemView
								.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
					@Override
					public void onDismiss() {
						instantAutoComleteItemView.setFocusable(false);
					}
				});
					}
					textSegmentName.setText(segment);
					// The segment label and the depart header show only when there is more than
					// one segment. Each segment sets the header again, so the last segment handled
					// decides its state.
					if (baggageOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					// The first filtered item provides the default text, so each segment must keep
					// at least one complete item.
					instantAutoComleteItemView.setText(baggageOutbound.get(segment).get(0).getDescription());
					BaggageAdapter mealOutAdapter = new BaggageAdapter(getActivity(),
							R.layout.flight_travellers_single_details, R.id.otherPrefencesRL, baggageOutbound.get(segment),
							roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					// A baggage choice the passenger already has is restored. The price is
					// refreshed, the row is tagged with the choice, the text shows its
					// description, and the list opens after 500 ms.
					if (passenger != null
							&& (passenger.getBaggageOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Baggage baggageObj = passenger.getBaggageOutBound().get(0);
						mealBaggageLLView.setTag(baggageObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(baggageObj.getBaggagePrice())));
						instantAutoComleteItemView.postDelayed(new Runnable() {
							@Override
							public void run() {
								instantAutoComleteItemView.showDropDown();
							}
						}, 500);
						instantAutoComleteItemView.setText(baggageObj.getDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					// A pick goes into index 0 of the passenger's outbound baggage list, so all
					// segments share one slot and the latest pick wins. Position 0 is stored and
					// priced like any other item, but the row's tag is cleared instead of set.
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test",
									""
											+ baggageOutbound.get(segment)
											.get(position)
											.getDescription());
							if (position > 0) {
								Baggage individualBag = baggageOutbound
										.get(segment).get(position);
								mealBaggageLLView.setTag(individualBag);
								if (passenger.getBaggageOutBound().size() == 0)
									passenger.getBaggageOutBound().add(
											individualBag);
								else
									passenger.getBaggageOutBound().set(0,
											individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Baggage individualBag = baggageOutbound
										.get(segment).get(position);
								if (passenger.getBaggageOutBound().size() == 0)
									passenger.getBaggageOutBound().add(
											individualBag);
								else
									passenger.getBaggageOutBound().set(0,
											individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}
			// ----------------------------End baggage--------------------------------------------

			// -----------------------Start
			// Meal---------------------------------------------------
			if (mealOutbound != null && mealOutbound.size() > 0) {
				// Meals follow the baggage pattern, except that every click simply opens the list
				// and the segment's meal list is also kept as the dropdown's tag.
				departHeaderView.setVisibility(View.GONE);
				for (final String segment : new ArrayList<String>(mealOutbound.keySet())) {
					List<Meal> meallList = mealOutbound.get(segment);
					List<Meal> updatedMealList = new ArrayList<Meal>();
					for (Meal eachmealItem : meallList) {
						if (eachmealItem.getMealCode() != null
								&& eachmealItem.getMealDescription() != null
								&& eachmealItem.getMealPrice() != null
								&& eachmealItem.getSupMealPrice() != null) {
							updatedMealList.add(eachmealItem);
						}
					}
					mealOutbound.remove(segment);
					mealOutbound.put(segment, updatedMealList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.meal_baggage_segmentwise_items, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName_meal);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem_meal);

					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();

						}
					});
					textSegmentName.setText(segment);
					if (mealOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(mealOutbound.get(segment)
							.get(0).getMealDescription());
					MealAdapter mealOutAdapter = new MealAdapter(getActivity(),
							R.layout.flight_travellers_single_details, R.id.textSegmentName,
							mealOutbound.get(segment), roundTripDetails.getFl_OutBound());

					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					instantAutoComleteItemView.setTag(mealOutbound.get(segment));
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null
							&& (passenger.getMealOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Meal mealObj = passenger.getMealOutBound().get(0);
						mealBaggageLLView.setTag(mealObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
						instantAutoComleteItemView.postDelayed(new Runnable() {
							@Override
							public void run() {
								instantAutoComleteItemView.showDropDown();
							}
						}, 500);
						instantAutoComleteItemView.setText(mealObj.getMealDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					// The app user's meal preference is applied after any restored choice. A meal
					// whose code matches it, ignoring case, is selected for the passenger, priced
					// and shown. If several meals match, the last one is kept.
					String mealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();
					if (mealPref != null && !mealPref.isEmpty()) {
						for (int i = 0; i < mealOutbound.get(segment).size(); i++) {
							Meal mealObj = mealOutbound.get(segment).get(i);
							if (mealPref.equalsIgnoreCase(mealObj.getMealCode())) {
								mealBaggageLLView.setTag(mealObj);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(mealObj);
								else
									passenger.getMealOutBound().set(0, mealObj);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
								instantAutoComleteItemView.setText(mealObj.getMealDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}

						}
					}
					// Meal picks use the same single slot at index 0, with the same treatment of
					// position 0.
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test", ""
									+ mealOutbound.get(segment)
											.get(position)
											.getMealDescription());
							if (position > 0) {
								Meal individualMeal = mealOutbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualMeal);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(individualMeal);
								else
									passenger.getMealOutBound().set(0, individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
							} else {
								Meal individualMeal = mealOutbound.get(segment).get(position);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(individualMeal);
								else
									passenger.getMealOutBound().set(0, individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}

			}
			// ---------------------------End
			// Meal----------------------------------------------------

			// ---------------------------Start
			// Seat----------------------------------------------------
			if (seatOutbound != null && seatOutbound.size() > 0) {
				// Seats repeat the meal pattern, except that restoring a saved seat does not open
				// the list after a delay.
				departHeaderView.setVisibility(View.GONE);
				for (final String segment : new ArrayList<String>(seatOutbound.keySet())) {
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.seat_segmentwise_layout, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName_seat);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem_seat);

					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();

						}
					});
					textSegmentName.setText(segment);
					if (seatOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					List<Seat> seatList = seatOutbound.get(segment);
					List<Seat> updatedSeatList = new ArrayList<Seat>();
					for (Seat seatItem : seatList) {
						if (seatItem.getDescription() != null
								&& seatItem.getSeatPrice() != null
								&& seatItem.getCode() != null
								&& seatItem.getSupSeatPrice() != null) {
							updatedSeatList.add(seatItem);
						}
					}
					seatOutbound.remove(segment);
					seatOutbound.put(segment, updatedSeatList);
					instantAutoComleteItemView.setText(seatOutbound.get(segment)
							.get(0).getDescription());
					SeatAdapter seatOutAdapter = new SeatAdapter(getActivity(),
							R.layout.flight_travellers_single_details, R.id.textSegmentName,
							seatOutbound.get(segment), roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(seatOutAdapter);
					instantAutoComleteItemView.setTag(seatOutbound.get(segment));
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null
							&& (passenger.getSeatOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Seat seatObject = passenger.getSeatOutBound().get(0);
						mealBaggageLLView.setTag(seatObject);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(seatObject.getSeatPrice())));
						instantAutoComleteItemView.setText(seatObject.getDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					// The seating preference selects a seat whose code matches, ignoring case, in
					// the same way the meal preference selects a meal.
					String seatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();
					if (seatPref != null && !seatPref.isEmpty()) {
						for (int i = 0; i < seatOutbound.get(segment).size(); i++) {
							Seat seatObject = seatOutbound.get(segment).get(i);
							if (seatPref.equalsIgnoreCase(seatObject.getCode())) {
								mealBaggageLLView.setTag(seatObject);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(seatObject);
								else
									passenger.getSeatOutBound().set(0, seatObject);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String Symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(seatObject.getSeatPrice())));
								instantAutoComleteItemView.setText(seatObject.getDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}
						}
					}
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test", "" + seatOutbound.get(segment).get(position).getDescription());
							if (position > 0) {
								Seat individualSeat = seatOutbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualSeat);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(individualSeat);
								else
									passenger.getSeatOutBound().set(0, individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Seat individualSeat = seatOutbound.get(segment).get(position);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(individualSeat);
								else
									passenger.getSeatOutBound().set(0, individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}
			// ---------------------------End
			// Seat------------------------------------------------------
		} else if (checkAvailResponse!=null){
			// ------------------------------------OutBound--------------------------------------------------------------------------------
			//======================================Baggage==================================================================================
			HashMap<String, List<Baggage>> baggageOutbound = checkAvailResponse.getFl_check_OutBound().baggageOutbound;
			// In the round-trip response the outbound and inbound maps come from separate leg
			// objects. Outbound rows go under the depart header and inbound rows under the return
			// header.
			HashMap<String, List<Baggage>> baggageInbound = checkAvailResponse.getFl_check_InBound().baggageInbound;
			// Outbound baggage here has the same filtering, focus toggle and slot-0 rules as the
			// single-response baggage block above.
			if (baggageOutbound != null && baggageOutbound.size()>0) {
				for (final String segment : new ArrayList<String>(baggageOutbound.keySet())) {
					List<Baggage> baggageList = baggageOutbound.get(segment);
					List<Baggage> updatedBaggageList = new ArrayList<Baggage>();
					for (Baggage eachBaggageitem : baggageList) {
						if (eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getDescription() != null
								&& eachBaggageitem.getCode() != null
								&& eachBaggageitem.getSupBaggagePrice() != null && eachBaggageitem.getWayType() != null) {
							updatedBaggageList.add(eachBaggageitem);
						}
					}
					baggageOutbound.remove(segment);
					baggageOutbound.put(segment, updatedBaggageList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.baggage_segmentwise_layout, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem);
					instantAutoComleteItemView.setFocusable(false);
					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (instantAutoComleteItemView.isFocusable()) {
								generalAutoComplete(instantAutoComleteItemView);
								instantAutoComleteItemView.dismissDropDown();
							} else {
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
					textSegmentName.setText(segment);
					if (baggageOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(baggageOutbound.get(segment).get(0).getDescription());
					BaggageAdapter mealOutAdapter = new BaggageAdapter(getActivity(),R.layout.flight_travellers_single_details, R.id.otherPrefencesRL,
									baggageOutbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null && (passenger.getBaggageOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Baggage baggageObj = passenger.getBaggageOutBound().get(0);
						mealBaggageLLView.setTag(baggageObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(baggageObj.getBaggagePrice())));
						instantAutoComleteItemView.postDelayed(new Runnable() {
							@Override
							public void run() {
								instantAutoComleteItemView.showDropDown();
							}
						}, 500);
						instantAutoComleteItemView.setText(baggageObj.getDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Log.e("Test", "" + baggageOutbound.get(segment).get(position).getDescription());
							if (position > 0) {
								Baggage individualBag = baggageOutbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualBag);
								if (passenger.getBaggageOutBound().size() == 0)
									passenger.getBaggageOutBound().add(individualBag);
								else
									passenger.getBaggageOutBound().set(0, individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Baggage individualBag = baggageOutbound.get(segment).get(position);
								if (passenger.getBaggageOutBound().size() == 0)
									passenger.getBaggageOutBound().add(individualBag);
								else
									passenger.getBaggageOutBound().set(0, individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}
			//======================================Inbound==================================================================================
			if (baggageInbound != null && baggageInbound.size()>0) {
				// The return header is shown first, then hidden again by the per-segment check
				// when there is only one inbound segment.
				returnHeaderView.setVisibility(View.VISIBLE);
				for (final String segment : new ArrayList<String>(baggageInbound.keySet())) {
					List<Baggage> baggageList = baggageInbound.get(segment);
					List<Baggage> updatedBaggageList = new ArrayList<Baggage>();
					for (Baggage eachBaggageitem : baggageList) {
						if (eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getBaggagePrice() != null
								&& eachBaggageitem.getDescription() != null
								&& eachBaggageitem.getCode() != null
								&& eachBaggageitem.getSupBaggagePrice() != null && eachBaggageitem.getWayType() != null) {
							updatedBaggageList.add(eachBaggageitem);
						}
					}
					baggageInbound.remove(segment);
					baggageInbound.put(segment, updatedBaggageList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.baggage_inbound, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem);


					// Inbound baggage has no focus toggle; every click opens the list.
					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();
						}
					});
					textSegmentName.setText(segment);
					if (baggageInbound.size() == 1) {
						returnHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						returnHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(baggageInbound.get(segment).get(0).getDescription());
					BaggageAdapter mealOutAdapter = new BaggageAdapter(
							getActivity(), R.layout.flight_travellers_single_details,  R.id.textSegmentName,
							baggageInbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					returnSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					// A saved inbound baggage choice is shown as the hint rather than as text, and
					// the list is not opened.
					if (passenger != null && (passenger.getBaggageInbound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Baggage baggageObj = passenger.getBaggageInbound().get(0);
						mealBaggageLLView.setTag(baggageObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(baggageObj.getBaggagePrice())));
						instantAutoComleteItemView.setHint(baggageObj.getDescription());
					}
					// Inbound picks go into index 0 of the passenger's inbound baggage list.
					// Pricing still goes through the same update method, which sums both
					// directions.
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Log.e("Test","" + baggageInbound.get(segment).get(position).getDescription());
							if (position > 0) {
								Baggage individualBag = baggageInbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualBag);
								if (passenger.getBaggageInbound().size() == 0)
									passenger.getBaggageInbound().add(individualBag);
								else
									passenger.getBaggageInbound().set(0, individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Baggage individualBag = baggageInbound.get(segment).get(position);
								if (passenger.getBaggageInbound().size() == 0)
									passenger.getBaggageInbound().add(individualBag);
								else
									passenger.getBaggageInbound().set(0, individualBag);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});

				}

			}

			//===================================Outbound========Meal=======================================================================
			HashMap<String, List<Meal>> mealOutbound = checkAvailResponse.getFl_check_OutBound().mealOutbound;
			HashMap<String, List<Meal>> mealInbound = checkAvailResponse.getFl_check_InBound().mealInbound;
			// Outbound meals in the round-trip response behave as in the single-response block,
			// with the meal preference applied after any restored choice.
			if (mealOutbound != null && mealOutbound.size()>0) {
				departHeaderView.setVisibility(View.GONE);

				for (final String segment : new ArrayList<String>(mealOutbound.keySet())) {
					List<Meal> meallList = mealOutbound.get(segment);
					List<Meal> updatedMealList = new ArrayList<Meal>();
					for (Meal eachmealItem : meallList) {
						if (eachmealItem.getMealCode() != null
								&& eachmealItem.getMealDescription() != null
								&& eachmealItem.getMealPrice() != null
								&& eachmealItem.getSupMealPrice() != null) {
							updatedMealList.add(eachmealItem);
						}
					}
					mealOutbound.remove(segment);
					mealOutbound.put(segment, updatedMealList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.meal_baggage_segmentwise_items, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName_meal);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem_meal);

					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();
						}
					});
					textSegmentName.setText(segment);
					if (mealOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(mealOutbound.get(segment).get(0).getMealDescription());
					MealAdapter mealOutAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details,
							R.id.textSegmentName,mealOutbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					instantAutoComleteItemView.setTag(mealOutbound.get(segment));
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null && (passenger.getMealOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Meal mealObj = passenger.getMealOutBound().get(0);
						mealBaggageLLView.setTag(mealObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
						instantAutoComleteItemView.postDelayed(new Runnable() {
							@Override
							public void run() {
								instantAutoComleteItemView.showDropDown();
							}
						}, 500);
						instantAutoComleteItemView.setText(mealObj.getMealDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					String mealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();
					if (mealPref != null && !mealPref.isEmpty()) {
						for (int i = 0; i < mealOutbound.get(segment).size(); i++) {
							Meal mealObj = mealOutbound.get(segment).get(i);
							if (mealPref.equalsIgnoreCase(mealObj.getMealCode())) {
								mealBaggageLLView.setTag(mealObj);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(mealObj);
								else
									passenger.getMealOutBound().set(0, mealObj);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
								instantAutoComleteItemView.setText(mealObj.getMealDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}
						}
					}

					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test", ""
									+ mealOutbound.get(segment)
									.get(position)
									.getMealDescription());
							if (position > 0) {
								Meal individualMeal = mealOutbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualMeal);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(individualMeal);
								else
									passenger.getMealOutBound().set(0, individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Meal individualMeal = mealOutbound.get(segment).get(position);
								if (passenger.getMealOutBound().size() == 0)
									passenger.getMealOutBound().add(individualMeal);
								else
									passenger.getMealOutBound().set(0, individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}

			//===================================Inbound=======Meal========================================================================
			if (mealInbound != null && mealInbound.size()>0) {
				// Inbound meals show a saved choice as the hint, then apply the meal preference to
				// the inbound list the same way as for outbound.
				returnHeaderView.setVisibility(View.VISIBLE);
				for (final String segment : new ArrayList<String>(mealInbound.keySet())) {
					List<Meal> meallList = mealInbound.get(segment);
					List<Meal> updatedMealList = new ArrayList<Meal>();
					for (Meal eachmealItem : meallList) {
						if (eachmealItem.getMealCode() != null
								&& eachmealItem.getMealDescription() != null
								&& eachmealItem.getMealPrice() != null
								&& eachmealItem.getSupMealPrice() != null) {
							updatedMealList.add(eachmealItem);
						}
					}
					mealInbound.remove(segment);
					mealInbound.put(segment, updatedMealList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.meal_baggage_inbound, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem);

					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();
						}
					});
					textSegmentName.setText(segment);
					if (mealInbound.size() == 1) {
						returnHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						returnHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(mealInbound.get(segment).get(0).getMealDescription());
					MealAdapter mealOutAdapter = new MealAdapter( getActivity(), R.layout.flight_travellers_single_details,
							R.id.textSegmentName,mealInbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(mealOutAdapter);
					returnSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null && (passenger.getMealInbound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Meal mealObj = passenger.getMealInbound().get(0);
						mealBaggageLLView.setTag(mealObj);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
						instantAutoComleteItemView.setHint(mealObj.getMealDescription());
					}
					String mealPref = ApplicationController.getInstance().getUserInfo().getMeal_pref();
					if (mealPref != null && !mealPref.isEmpty()) {
						for (int i = 0; i < mealInbound.get(segment).size(); i++) {
							Meal mealObj = mealInbound.get(segment).get(i);
							if (mealPref.equalsIgnoreCase(mealObj.getMealCode())) {
								mealBaggageLLView.setTag(mealObj);
								if (passenger.getMealInbound().size() == 0)
									passenger.getMealInbound().add(mealObj);
								else
									passenger.getMealInbound().set(0, mealObj);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(mealObj.getMealPrice())));
								instantAutoComleteItemView.setText(mealObj.getMealDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}
						}
					}

					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test", "" + mealInbound.get(segment).get(position).getMealDescription());
							if (position > 0) {
								Meal individualMeal = mealInbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualMeal);
								if (passenger.getMealInbound().size() == 0)
									passenger.getMealInbound().add(individualMeal);
								else
									passenger.getMealInbound().set(0, individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
							} else {
								Meal individualMeal = mealInbound.get(segment)
										.get(position);
								if (passenger.getMealInbound().size() == 0)
									passenger.getMealInbound().add(individualMeal);
								else
									passenger.getMealInbound().set(0,
											individualMeal);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}

			//===========================Out Bound======Seat===============================================
			HashMap<String, List<Seat>> seatOutbound = checkAvailResponse.getFl_check_OutBound().seatOutbound;
			HashMap<String, List<Seat>> seatInbound = checkAvailResponse.getFl_check_InBound().seatInbound;
			// Outbound seats in the round-trip response behave as in the single-response block.
			if (seatOutbound != null && seatOutbound.size()>0) {

				departHeaderView.setVisibility(View.GONE);
				for (final String segment : new ArrayList<String>(seatOutbound.keySet())) {
					List<Seat> seatList = seatOutbound.get(segment);
					List<Seat> updatedSeatList = new ArrayList<Seat>();
					for (Seat seatItem : seatList) {
						if (seatItem.getDescription() != null
								&& seatItem.getSeatPrice() != null
								&& seatItem.getCode() != null
								&& seatItem.getSupSeatPrice() != null) {
							updatedSeatList.add(seatItem);
						}
					}
					seatOutbound.remove(segment);
					seatOutbound.put(segment, updatedSeatList);
					View mealBaggageChildView = LayoutInflater.from(getActivity()).inflate(R.layout.seat_segmentwise_layout, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName_seat);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem_seat);
					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();
						}
					});
					textSegmentName.setText(segment);
					if (seatOutbound.size() == 1) {
						departHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						departHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);
					}
					instantAutoComleteItemView.setText(seatOutbound.get(segment)
							.get(0).getDescription());
					SeatAdapter seatOutAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details,
							R.id.textSegmentName,seatOutbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(seatOutAdapter);
					instantAutoComleteItemView.setTag(seatOutbound.get(segment));
					departureSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null && (passenger.getSeatOutBound().size() > 0 && currentStatusOfMealBag == false)) {
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Seat seatObject = passenger.getSeatOutBound().get(0);
						mealBaggageLLView.setTag(seatObject);
						String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(seatObject.getSeatPrice())));
						instantAutoComleteItemView.setText(seatObject.getDescription());
						instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
					}
					String seatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();
					if (seatPref != null && !seatPref.isEmpty()) {
						for (int i = 0; i < seatOutbound.get(segment).size(); i++) {
							Seat seatObject = seatOutbound.get(segment).get(i);
							if (seatPref
									.equalsIgnoreCase(seatObject.getCode())) {
								mealBaggageLLView.setTag(seatObject);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(seatObject);
								else
									passenger.getSeatOutBound().set(0,seatObject);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(seatObject.getSeatPrice())));
								instantAutoComleteItemView.setText(seatObject.getDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}
						}
					}
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Log.e("Test", ""
									+ seatOutbound.get(segment).get(position)
											.getDescription());
							if (position > 0) {
								Seat individualSeat = seatOutbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualSeat);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(individualSeat);
								else
									passenger.getSeatOutBound().set(0, individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Seat individualSeat = seatOutbound.get(segment).get(position);
								if (passenger.getSeatOutBound().size() == 0)
									passenger.getSeatOutBound().add(individualSeat);
								else
									passenger.getSeatOutBound().set(0, individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}

			//===========================Inbound========Seat===========================================
			if (seatInbound != null && seatInbound.size()>0) {
				// Inbound seats show a saved choice as the hint, then apply the seating preference
				// by matching code.
				returnHeaderView.setVisibility(View.VISIBLE);
				for (final String segment : new ArrayList<String>(seatInbound.keySet())) {
					List<Seat> seatList = seatInbound.get(segment);
					List<Seat> updatedSeatList = new ArrayList<Seat>();
					for (Seat seatItem : seatList) {
						if (seatItem.getDescription() != null
								&& seatItem.getSeatPrice() != null
								&& seatItem.getCode() != null
								&& seatItem.getSupSeatPrice() != null) {
							updatedSeatList.add(seatItem);
						}
					}
					seatInbound.remove(segment);
					seatInbound.put(segment, updatedSeatList);
					View mealBaggageChildView = LayoutInflater.from(getActivity())
							.inflate(R.layout.seat_segment_inbound, null);
					final LinearLayout mealBaggageLLView = (LinearLayout) mealBaggageChildView
							.findViewById(R.id.mealBaggageLL);
					final CustomTextView textSegmentName = (CustomTextView) mealBaggageChildView
							.findViewById(R.id.textSegmentName);
					final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) mealBaggageChildView
							.findViewById(R.id.instantAutoComleteItem);

					instantAutoComleteItemView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							instantAutoComleteItemView.showDropDown();

						}
					});
					textSegmentName.setText(segment);
					if (seatInbound.size() == 1) {
						returnHeaderView.setVisibility(View.GONE);
						textSegmentName.setVisibility(View.GONE);
					} else {
						returnHeaderView.setVisibility(View.VISIBLE);
						textSegmentName.setVisibility(View.VISIBLE);

					}
					instantAutoComleteItemView.setText(seatInbound.get(segment)
							.get(0).getDescription());
					SeatAdapter seatOutAdapter = new SeatAdapter(getActivity(),
							R.layout.flight_travellers_single_details, R.id.textSegmentName, seatInbound.get(segment),roundTripDetails.getFl_OutBound());
					instantAutoComleteItemView.setAdapter(seatOutAdapter);
					instantAutoComleteItemView.setTag(seatInbound.get(segment));
					returnSegmentMealBaggageItemLayout.addView(mealBaggageChildView);
					if (passenger != null && (passenger.getSeatInbound().size()>0 && currentStatusOfMealBag==false)){
						UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
						Seat seatObject = passenger.getSeatInbound().get(0);
						mealBaggageLLView.setTag(seatObject);
						String symbol = ((BaseFragmentActivity)getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
						Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE) * Double.parseDouble(seatObject.getSeatPrice())));
						instantAutoComleteItemView.setHint(seatObject.getDescription());
					}
					String seatPref = ApplicationController.getInstance().getUserInfo().getSeating_pref();
					if (seatPref != null && !seatPref.isEmpty()) {
						for (int i = 0; i < seatInbound.get(segment).size(); i++) {
							Seat seatObject = seatInbound.get(segment).get(i);
							if (seatPref.equalsIgnoreCase(seatObject.getCode())) {
								mealBaggageLLView.setTag(seatObject);
								if (passenger.getSeatInbound().size() == 0)
									passenger.getSeatInbound().add(seatObject);
								else
									passenger.getSeatInbound().set(0, seatObject);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
								Double mealBaggageFare = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(roundTripDetails.getFl_OutBound().ROE)
										* Double.parseDouble(seatObject.getSeatPrice())));
								instantAutoComleteItemView.setText(seatObject.getDescription());
								instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
							}
						}
					}
					instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Log.e("Test", "" + seatInbound.get(segment).get(position) .getDescription());
							if (position > 0) {
								Seat individualSeat = seatInbound.get(segment).get(position);
								mealBaggageLLView.setTag(individualSeat);
								if (passenger.getSeatInbound().size() == 0)
									passenger.getSeatInbound().add(individualSeat);
								else
									passenger.getSeatInbound().set(0, individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);

							} else {
								Seat individualSeat = seatInbound.get(segment).get(position);
								if (passenger.getSeatInbound().size() == 0)
									passenger.getSeatInbound().add(individualSeat);
								else
									passenger.getSeatInbound().set(0,individualSeat);
								UpdateSinglePassengerMealBaggageSeatPriceOutBound(passenger);
								mealBaggageLLView.setTag(null);
							}
						}
					});
				}
			}
			//=================================Outbound=========special Request===================================================
			HashMap<String, List<SpecialRequest>> specialReqOutbound = checkAvailResponse.getSpecialRequestOutBound();
			// Special requests exist only in the round-trip response. They share one dropdown, so
			// each segment rebinds its click listener, text, adapter and item listener, and the
			// last segment's bindings remain.
			if ( specialReqOutbound !=null && specialReqOutbound.size()>0) {
				if (specialReqOutbound != null && specialReqOutbound.size() > 0) {
					specialReqInstantAutoComplete.setVisibility(View.VISIBLE);
					for (final String segment : new ArrayList<String>(specialReqOutbound.keySet())) {
						List<SpecialRequest> updatedSpcialReqList = new ArrayList<SpecialRequest>();
						List<SpecialRequest> specialReqList = specialReqOutbound.get(segment);
						// A request is kept only when it has both a code and a name.
						for (SpecialRequest specialReqItem : specialReqList) {
							if (specialReqItem.getCode() != null
									&& specialReqItem.getName() != null) {
								updatedSpcialReqList.add(specialReqItem);
							}
						}
						specialReqOutbound.remove(segment);
						specialReqOutbound.put(segment, updatedSpcialReqList);
						specialReqInstantAutoComplete.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								specialReqInstantAutoComplete.showDropDown();

							}
						});
						// The segment name is written and then immediately replaced by the name of
						// the first request.
						specialReqInstantAutoComplete.setText(segment);
						specialReqInstantAutoComplete.setText(specialReqOutbound.get(segment).get(0).getName());
						SpecialReqAdapter specialReqOutBoundAdapter = new SpecialReqAdapter(
								getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName,
								specialReqOutbound.get(segment),roundTripDetails.getFl_OutBound());
						specialReqInstantAutoComplete.setAdapter(specialReqOutBoundAdapter);
						specialReqInstantAutoComplete.setTag(null);
						// A saved choice is stored as a position, not as an object, and restored
						// by index into the filtered list. An index past the end of that list is
						// caught and the default text stays.
						if (passenger != null && (passenger.getSepicalRequestPosition() > 0 && currentStatusOfMealBag == false)) {
							try {
								specialReqInstantAutoComplete.setText(specialReqOutbound.get(segment).
										get(passenger.getSepicalRequestPosition()).getName());
							} catch (IndexOutOfBoundsException e) {
								e.printStackTrace();
							}
						}
						// Only the chosen position is stored on the passenger; no special request
						// is added to any passenger list. Position 0 is stored like any other, but
						// the tag is cleared.
						specialReqInstantAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								Log.e("Test", "" + specialReqOutbound.get(segment).get(position).getName());
								if (position > 0) {
									SpecialRequest individualSpecialReq = specialReqOutbound.get(segment).get(position);
									specialReqInstantAutoComplete.setTag(individualSpecialReq);
									passenger.setSepicalRequestPositon(position);
								} else {
									passenger.setSepicalRequestPositon(position);
									SpecialRequest individualSpecialReq = specialReqOutbound.get(segment).get(position);
									specialReqInstantAutoComplete.setTag(null);
								}

							}
						});
					}
				}
			}
			// =========================*****Other Preferences
			// ENDED*****========================================
		}
		// The additional-info block is shown only when the passport number, issuing country and
		// expiry fields are each visible themselves. Hiding passportFieldsLL does not change the
		// visibility values of its children.
		if(fl_trvllrs_Passport_Number_edt.getVisibility()==View.VISIBLE && fl_trvllrs_passport_issuing_country_edit.getVisibility()==
				View.VISIBLE && fl_trvllrs_expiry_date_edt.getVisibility()==View.VISIBLE) {
			((RelativeLayout)view.findViewById(R.id.rel_additional_info)).setVisibility(View.VISIBLE);
		}else{
			((RelativeLayout)view.findViewById(R.id.rel_additional_info)).setVisibility(View.GONE);
		}
		// Text gravity follows the activity's RTL flag: END for right-to-left layouts, START
		// otherwise.
		if (((BaseFragmentActivity) getActivity()).isRTL_Direction()) {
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
		} else {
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
	 * This sums the first selected baggage, meal and seat for both legs, using the outbound ROE
	 * for every item. Each amount is rounded on its own through calculateAmtInFormat before
	 * adding. For example, baggage 10, meal 5 and ROE 2 give 20 + 10 = 30. Only this extras total
	 * is stored on the outbound leg, as a string such as "30.0". The net price shows both legs'
	 * fares plus the extras, as the one-way checkout does.
	 */
	public void UpdateSinglePassengerMealBaggageSeatPriceOutBound(
			Passenger passengerSingle) {
		// Reset so that each call recomputes the extras from the passenger's current picks instead
		// of adding to an earlier total.
		mealBaggageSeatInboundOutBoundPrice = 0;
		if (passengerSingle.getBaggageOutBound().size() > 0) {
			double baggageOutbound = calculateAmtInFormat(passengerSingle
					.getBaggageOutBound().get(0).getBaggagePrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += baggageOutbound;
		}
		if (passengerSingle.getBaggageInbound().size() > 0) {

			double baggageInbound = calculateAmtInFormat(passengerSingle
					.getBaggageInbound().get(0).getBaggagePrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += baggageInbound;
		}
		if (passengerSingle.getMealOutBound().size() > 0) {
			double mealOutBound = calculateAmtInFormat(passengerSingle
					.getMealOutBound().get(0).getMealPrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += mealOutBound;
		}
		if (passengerSingle.getMealInbound().size() > 0) {
			double mealInbound = calculateAmtInFormat(passengerSingle
					.getMealInbound().get(0).getMealPrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += mealInbound;
		}
		if (passengerSingle.getSeatOutBound().size() > 0) {
			double seatOutbound = calculateAmtInFormat(passengerSingle
					.getSeatOutBound().get(0).getSeatPrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += seatOutbound;
		}
		if (passengerSingle.getSeatInbound().size() > 0) {
			double seatInBound = calculateAmtInFormat(passengerSingle
					.getSeatInbound().get(0).getSeatPrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += seatInBound;
		}
		// Example: outbound TotalAmt 100, inbound TotalAmt 80 and ROE 1.5 give 150 + 120 = 270
		// here. With extras of 30, the screen shows 300 as formatted by DoubleDigitDecimal.
		double ticketPrice = calculateAmtInFormat(roundTripDetails.getFl_OutBound()
				.getFareBreakUpEntity().TotalAmt,roundTripDetails.getFl_OutBound().ROE)
				+ calculateAmtInFormat(roundTripDetails.getFl_InBound()
				.getFareBreakUpEntity().TotalAmt,roundTripDetails.getFl_OutBound().ROE);
		double netPrice = mealBaggageSeatInboundOutBoundPrice;
		roundTripDetails.getFl_OutBound().setMealBaggageSeatCharges("" + netPrice);
		String symbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
		// This text replaces the header total that LinkWidgetIds set.
		txt_net_price_fl_ch1.setText(String.format(
				getActivity().getString(R.string.concatinate_2_string),
				Html.fromHtml(symbol), Utils.DoubleDigitDecimal(ticketPrice + netPrice)));
	}

	/**
	 * Computes the same extras sum as the outbound variant and stores it on the outbound leg in
	 * the same way. It also adds the outbound fare alone into a local total, and unlike the
	 * outbound variant it writes nothing to the screen.
	 */
	public void UpdateSinglePassengerMealBaggageSeatPriceInBound(
			Passenger passengerSingle) {
		mealBaggageSeatInboundOutBoundPrice = 0;
		if (passengerSingle.getBaggageOutBound().size() > 0) {
			double baggageOutbound = calculateAmtInFormat(passengerSingle
					.getBaggageOutBound().get(0).getBaggagePrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += baggageOutbound;
		}
		if (passengerSingle.getBaggageInbound().size() > 0) {

			double baggageInbound = calculateAmtInFormat(passengerSingle
					.getBaggageInbound().get(0).getBaggagePrice(), roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += baggageInbound;
		}
		if (passengerSingle.getMealOutBound().size() > 0) {
			double mealOutBound = calculateAmtInFormat(passengerSingle
					.getMealOutBound().get(0).getMealPrice() , roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += mealOutBound;
		}
		if (passengerSingle.getMealInbound().size() > 0) {
			double mealInbound = calculateAmtInFormat(passengerSingle
					.getMealInbound().get(0).getMealPrice() , roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += mealInbound;
		}
		if (passengerSingle.getSeatOutBound().size() > 0) {
			double seatOutbound = calculateAmtInFormat(passengerSingle
					.getSeatOutBound().get(0).getSeatPrice() , roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += seatOutbound;
		}
		if (passengerSingle.getSeatInbound().size() > 0) {
			double seatInBound = calculateAmtInFormat(passengerSingle
					.getSeatInbound().get(0).getSeatPrice() , roundTripDetails.getFl_OutBound().ROE);
			mealBaggageSeatInboundOutBoundPrice += seatInBound;
		}
		double ticketPrice = calculateAmtInFormat(roundTripDetails.getFl_OutBound()
				.getFareBreakUpEntity().TotalAmt, roundTripDetails.getFl_OutBound().ROE);
		double netPrice = mealBaggageSeatInboundOutBoundPrice
				+ ticketPrice;
		roundTripDetails.getFl_OutBound().setMealBaggageSeatCharges(
				"" + mealBaggageSeatInboundOutBoundPrice);
		String symbol = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam().getCurrency().getCurrencySymbol();
	}

	/**
	 * Multiplies an amount by a rate, both given as strings and passed through
	 * checkIsStringDoubleEmpty first. The product is formatted with DoubleDigitDecimal and parsed
	 * back, so the returned double carries that format's rounding. Example: "10" and "2" give 20.
	 * A string that still does not parse makes parseDouble throw NumberFormatException.
	 */
	public double calculateAmtInFormat(String amt, String rate) {
		Double roundAMount = Double.parseDouble(Utils.DoubleDigitDecimal(Double
				.parseDouble(TextUtility.checkIsStringDoubleEmpty(amt))
				* Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(rate))));
		return roundAMount;
	}

	/**
	 * Checks the inline form in a fixed order: title, first name, last name, date of birth, ISD
	 * code, phone. Because && stops at the first failure, only that field gets an error and later
	 * values are not copied into the passenger. On success the passenger replaces the first adult
	 * in the occupancy list, which matters after a guest was picked from history, and is saved to
	 * the temporary guest store.
	 */
	public boolean CheckValidationFlight() {
		boolean isAllDone = false;
		if (CheckValidateTitle() && CheckValidateFName()
				&& CheckValidateLName() && CheckValidateDOB()
				&& checkISD_Validation() && CheckValidatePhoneNo()){
			FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity())
					.getFlightsSearchParam();
			isAllDone = true;
		}
		if (isAllDone){
			searchParam.getTravellersOccupancy().getAdult().set(0, passenger);
			int guestId = (int) ApplicationController.getInstance().getFlightSavedDBData().insertTempGuestDetail(passenger, 
					((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
			// A zero id from the store leaves the passenger's id as it was.
			if (guestId != 0)
				passenger.setId(guestId);
			else 
				passenger.setId(passenger.getId());
		}
		return isAllDone;
	}

	/**
	 * Each field validator copies the field text into the passenger on success. On failure it sets
	 * the field's error, and the title, name and phone validators also scroll the form to the top.
	 */
	private boolean CheckValidateTitle() {
		boolean Valid = false;

		if (fl_trvllrs_edt.getText().toString().length() > 0) {
			passenger.setTitle(fl_trvllrs_edt.getText().toString());
			Valid = true;
		} else {
			fl_trvllrs_edt.setError(getActivity().getResources().getString(
					R.string.hotel_checkout_step_1_error_title));
			scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
		}
		return Valid;
	}

	private boolean CheckValidateFName() {
		boolean Valid = false;
		if (fl_trvllrs_firstName_edt.getText().toString().length() > 0) {
			passenger.setFirstName(fl_trvllrs_firstName_edt.getText()
					.toString());
			Valid = true;
		} else {
			fl_trvllrs_firstName_edt.setError(getActivity().getResources()
					.getString(R.string.hotel_checkout_step_1_error_first_name));
			scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
		}
		return Valid;
	}

	private boolean CheckValidateLName() {
		boolean Valid = false;
		if (fl_trvllrs_LastName_edt.getText().toString().length() > 0) {
			passenger.setLastName(fl_trvllrs_LastName_edt.getText().toString());
			Valid = true;
		} else {
			fl_trvllrs_LastName_edt.setError(getActivity().getResources()
					.getString(R.string.hotel_checkout_step_1_error_last_name));
			scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
		}
		return Valid;
	}

	/**
	 * Also derives the passenger's age from the same text through DateHelper.getTotalAge.
	 */
	public boolean CheckValidateDOB() {
		boolean Valid = false;
		if (fl_trvllrs_dob_edt.getText().toString().length() > 0) {
			passenger.setDob(fl_trvllrs_dob_edt.getText().toString());
			passenger.setAge(DateHelper.getTotalAge(fl_trvllrs_dob_edt.getText()
					.toString()));
			Valid = true;
		} else {
			fl_trvllrs_dob_edt.setError(getActivity().getResources().getString(
					R.string.hotel_checkout_step_1_error_dob));
		}
		return Valid;
	}

	/**
	 * Children and infants skip the ISD check. For adults a non-empty code is stored exactly as
	 * typed and any error is cleared.
	 */
	public boolean checkISD_Validation() {
		boolean Valid = true;
		if (passenger.getSymbol().contains("Child")
				|| passenger.getSymbol().contains("Infant"))
			return Valid;
		else if (fl_trvllrs_isd_Phone_Number_edt.getText().toString().length() > 0) {
			passenger.setISDCode(fl_trvllrs_isd_Phone_Number_edt.getText()
					.toString());
			fl_trvllrs_isd_Phone_Number_edt.setError(null);
		} else {
			fl_trvllrs_isd_Phone_Number_edt.setError(getActivity()
					.getResources().getString(R.string.regplease_enter_isd_code));
			return false;
		}
		return true;
	}

	/**
	 * Children and infants may leave the phone empty, and their number is stored only when given.
	 * Adults need more than five characters: "12345" fails with the length message and moves focus
	 * to the field, while "123456" passes. An empty adult field gets the missing-number message.
	 */
	private boolean CheckValidatePhoneNo() {
		boolean Valid = false;
		if (passenger.getSymbol().contains("Child")
				|| passenger.getSymbol().contains("Infant")) {
			if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0)
				passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText()
						.toString());
			Valid = true;
		} else if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0) {
			if(fl_trvllrs_Phone_Number_edt.getText().toString().length()>5) {
				passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText().toString());
				Valid = true;
			}else {
				scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
				fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.phone_number_validation));
				fl_trvllrs_Phone_Number_edt.requestFocus();
				Valid = false;
			}
		} else {
			fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_phone_number));
			scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
			Valid = false;
		}
		return Valid;
	}

	/**
	 * Passes when the nationality field shows any text at all.
	 */
	private boolean CheckValidateNationality() {
		boolean Valid = false;
		if (fl_trvllrs_Nationality_edt.getText().toString().length() > 0) {
			Valid = true;
		} else {
			fl_trvllrs_Nationality_edt.setError(getActivity().getResources()
					.getString(R.string.please_select_nationality));
		}
		return Valid;
	}

	/**
	 * Mode 0 copies a non-empty number and always passes. Mode 1 depends on the round trip's
	 * PassportDetailsDisplay. "true" in any case requires a number, and "false" in any case passes
	 * without one. An empty or other value fails without marking the field. Any other mode fails.
	 */
	private boolean CheckPassportNumber(int mValidate) {
		boolean Valid = true;
		switch (mValidate) {
		case 0:
			if (fl_trvllrs_Passport_Number_edt.getText().toString().length() > 0) {
				passenger
						.setPassportNumber(""
								+ fl_trvllrs_Passport_Number_edt.getText()
										.toString());
			}
			break;
		case 1:
			if (!TextUtils.isEmpty(roundTripDetails.getPassportDetailsDisplay())
					&& roundTripDetails.getPassportDetailsDisplay().equalsIgnoreCase("True")) {
				if (fl_trvllrs_Passport_Number_edt.getText().toString()
						.length() > 0) {
					passenger.setPassportNumber(""
							+ fl_trvllrs_Passport_Number_edt.getText()
									.toString());
					Valid = true;
				} else {
					fl_trvllrs_Passport_Number_edt
							.setError(getString(R.string.fl_trvllrs_Passwport_Number_edt_message));
					Valid = false;
				}
			} else if (!TextUtils.isEmpty(roundTripDetails
					.getPassportDetailsDisplay())
					&& roundTripDetails.getPassportDetailsDisplay()
							.equalsIgnoreCase("false")) {
			} else {
				Valid = false;
			}
			break;
		default:
			Valid = false;
			break;
		}
		return Valid;
	}

	/**
	 * Mode 0 always passes. Mode 1 requires text in the issuing country field. Other modes fail.
	 * No value is copied here; the country picker stores its choice on the passenger.
	 */
	private boolean CheckPassportIssueCountry(int mValidate) {
		boolean Valid = true;
		switch (mValidate) {
		case 0:
			if (fl_trvllrs_passport_issuing_country_edit.getText().toString()
					.length() > 0) {
			}
			break;
		case 1:
			if (fl_trvllrs_passport_issuing_country_edit.getText().toString()
					.length() <= 0) {
				fl_trvllrs_passport_issuing_country_edit
						.setError(getString(R.string.fl_trvllrs_passport_issueing_country_message));
				Valid = false;
			}
			break;
		default:
			Valid = false;
			break;
		}
		return Valid;
	}

	/**
	 * Mode 0 copies a non-empty expiry and passes. Mode 1 copies it, or fails with an error when
	 * the field is empty. Other modes fail.
	 */
	private boolean CheckPassportExpiryDate(int mValidate) {
		boolean Valid = true;
		switch (mValidate) {
		case 0:
			if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
				passenger
						.setPassportExpiryDate(""
								+ fl_trvllrs_expiry_date_edt.getText()
										.toString());
			}
			break;
		case 1:
			if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
				passenger
						.setPassportExpiryDate(""
								+ fl_trvllrs_expiry_date_edt.getText()
										.toString());
			} else {
				fl_trvllrs_expiry_date_edt
						.setError(getString(R.string.fl_trvllrs_expiry_date_edt_message));
				Valid = false;
			}
			break;
		default:
			Valid = false;
			break;
		}
		return Valid;
	}

	/**
	 * The typed email is saved under "LoginAsGuest" and read back. The same key later pre-fills
	 * the email field and supplies the email that taskCompleted stores. The phone is sent as the
	 * ISD code and the number joined by a dash; for example "44" and "12345" give "44-12345".
	 */
	public void CheckClientRegisterProcess() {
		PreHelper.storeString(getActivity(), "LoginAsGuest", edt_emailID
				.getText().toString());
		LoginEntity loginEntity = new LoginEntity();
		loginEntity.EmailID = PreHelper.getStoredString(getActivity(),
				"LoginAsGuest");
		loginEntity.PhoneNumber = roundTripDetails.getClientInfo()
				.getISDCode() + "-"
				+ roundTripDetails.getClientInfo().getPhone();
		RegisterAsGuest(loginEntity);
	}

	/**
	 * Shows a loading dialog, builds the registration XML from the search parameters and sends it
	 * as "inputxml" through an AuthCommonTask for "/ClientRegistration". This fragment is the
	 * task's runner, so the result arrives in taskCompleted, which matches the same path string.
	 * The dialog is handed to the task.
	 */
	public void RegisterAsGuest(LoginEntity loginEntity) {
		final CustomLoadingDialog pDialog = new CustomLoadingDialog(
				getActivity());
		pDialog.show();
		String inputxml = ((BaseFragmentActivity) getActivity())
				.getFlightsSearchParam().WriteRegisterXML(loginEntity);
		Logger.d("RegisterAsGuest_Parameter", "::" + inputxml);
		HashMap<String, String> iParam = new HashMap<String, String>();
		iParam.put("inputxml", inputxml);
		authCommonTask = new AuthCommonTask(getActivity(), this,
				"/ClientRegistration", pDialog);
		authCommonTask.execute(iParam);
	}

	/**
	 * True exactly when the contact email is valid. The check also stores the email on the
	 * round-trip client info as a side effect.
	 */
	private boolean checkClientInfo() {
		boolean isEmailDone = true;
		if (checkCntctEmailId()) {

		} else
			isEmailDone = false;

		return isEmailDone;
	}

	/**
	 * Requires a non-empty email that Patterns.EMAIL_ADDRESS matches. On success the email is set
	 * on the round-trip ClientInfo, which is created when missing. On failure the field gets an
	 * error, the form scrolls to the bottom, and the field takes focus.
	 */
	public boolean checkCntctEmailId() {
		boolean Valid = false;
		if (edt_emailID.getText().toString().length() > 0
				&& Patterns.EMAIL_ADDRESS.matcher(
						edt_emailID.getText().toString()).matches()) {
			ClientInfo clientInfo = roundTripDetails.getClientInfo();
			if (clientInfo == null)
				clientInfo = new ClientInfo();
			clientInfo.setEmail(edt_emailID.getText().toString());
			roundTripDetails.setClientInfo(clientInfo);
			Valid = true;
		} else {
			edt_emailID.setError(getActivity().getResources().getString(
					R.string.please_enter_your_email_id));
			scrollView_flight_detail.fullScroll(ScrollView.FOCUS_DOWN);
			edt_emailID.requestFocus();
		}
		return Valid;

	}

	/**
	 * Walks every row in the list instead of stopping at the first gap, so each row with an empty
	 * name shows its marker. An empty list returns false.
	 */
	private boolean checkTravellersView() {
		boolean isAllTravellersDone = false;
		if (ll_view_travellers.getChildCount() > 0) {
			isAllTravellersDone = true;
			for (int index = 0; index < ll_view_travellers.getChildCount(); index++) {
				View View_Travellers = ll_view_travellers.getChildAt(index);
				CustomTextView txt_trvllers_Name = (CustomTextView) View_Travellers
						.findViewById(R.id.txt_trvllers_Name);
				ImageView checkBoxPassenger = (ImageView) View_Travellers
						.findViewById(R.id.checkBoxPassenger);
				if (txt_trvllers_Name.getText().toString().length() > 0) {
				} else {
					checkBoxPassenger.setVisibility(View.VISIBLE);
					isAllTravellersDone = false;
				}
			}
		}
		return isAllTravellersDone;
	}
}
