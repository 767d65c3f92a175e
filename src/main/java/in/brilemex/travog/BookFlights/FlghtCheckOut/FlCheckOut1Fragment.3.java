package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {
    public CustomTextView txt_net_price_fl_ch1;
    EditText edt_emailID;
    LinearLayout ll_view_travellers;
    FlightListEntity flightListEntity;
    int checkPassenger = 0;
    AuthCommonTask authCommonTask;
    private ScrollView scrollView_flight_detail;
    private LinearLayout departureSegmentMealBaggageItemLayout;
    private LinearLayout returnSegmentMealBaggageItemLayout;
    private InstantAutoCompleteTextView specialReqInstantAutoComplete;
    private EditText frequentFlierNumberEditText;
    double mealBaggageSeatInboundOutBoundPrice = 0;
    private ClientInfo userClientInfo = null;
    private Passenger passenger;
    InstantAutoCompleteTextView generalInstantAutoCompleteTextView = null;

    /**
     * Adds the extra charges to the total fare and shows the result in the net price field,
     * converted with the flight's ROE.
     */
    private void UpdateMealBaggagePriceForMultiPassenger(Passenger passengers) {

        // Only the first baggage, meal and seat of each direction is priced. Empty lists add
        // nothing.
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

        // The fare and the extras are both converted with the same ROE before they are added, so
        // the total stays in one currency.
        double netPrice = calculateAmtInFormat(flightListEntity.getFareBreakUpEntity().TotalAmt, flightListEntity.ROE);
        netPrice = netPrice + mealBaggageSeatInboundOutBoundPrice;
        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // The extras total is stored on the flight entity as text, so later screens can read the
        // charges apart from the fare.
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
        // Every span offset is measured back from the end of the joined text, so only the last
        // three strings set the positions and the opening phrase can change length freely. With
        // terms of 10 characters, a joiner of 5 and privacy text of 14 in a 50-character string,
        // the terms run over 26 to 36, the joiner over 36 to 41 and the privacy text over 41 to
        // 50. This first black span covers all three.
        spannable.setSpan(fcsRed, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The blue span over the terms text ends where the joiner begins, at the length minus the
        // joiner and privacy lengths.
        spannable.setSpan(fcsBlue, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The joiner between the two links is coloured black so that only the two link texts show
        // in blue.
        spannable.setSpan(fcsRed, spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fcsBlue, spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition), Toast.LENGTH_LONG).show();
            }
        };
        // This clickable range must match the blue terms range above, or the tap area and the
        // colour will not line up.
        spannable.setSpan(clickableSpan, spannable.length() - (getActivity().getResources().getString(R.string.fl_ch1_terms_n_condition).length() + getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), spannable.length() - (getActivity().getResources().getString(R.string.and_string).length() + getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fl_ch1_privacy_policy), Toast.LENGTH_LONG).show();
            }
        };
        // The privacy link runs to the very end of the text, matching the last blue span.
        spannable.setSpan(clickableSpan2, spannable.length() - getActivity().getResources().getString(R.string.fl_ch1_privacy_policy).length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_continue_booking_fl_ch1:
                // A value of 0 runs the quick-booking path, which saves the passenger and checks
                // passport data. A value of 1 runs the traveller-list path, which reads the rows
                // on screen.
                if (checkPassenger == 0) {
                    // The passenger is saved before validation so the entered data is kept even if
                    // the checks below stop the booking.
                    Temp_Save_PassengerDetails();
                    flightListEntity.setPassportDetailsDisplay("True");
                    boolean checkValidationFlight = CheckValidationFlight();
                    if (checkValidationFlight) {
                        if (checkTravellersDetails()) {
                            // A logged-in client with an ID goes straight on. Otherwise the email
                            // must pass, and then guest registration starts. An email that fails
                            // shows its own error and goes no further.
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
                            Toast.makeText(getActivity(), "Please fill all Passenger Details !!", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (checkPassenger == 1) {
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
            case R.id.ll_fill_travellers_detail:
                Bundle bundle = new Bundle();
                bundle.putSerializable("passenger", (Passenger) v.getTag());
                bundle.putSerializable("RDetail", flightListEntity);
                // Only the passenger held by this fragment is marked as the lead passenger for the
                // guest entry screen.
                if (((Passenger) v.getTag()).equals(passenger)) {
                    bundle.putBoolean("LeadPassenger", true);
                } else {
                    bundle.putBoolean("LeadPassenger", false);
                }
                ((BaseFragmentActivity) getActivity()).createFlightGuestManual(bundle);
                break;
            case R.id.txt_travellers_done:
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;
            case R.id.txt_checkout_select_travellers:
                if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                } else {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
                break;
            default:
                // Any other click takes focus away from the auto-complete field last registered
                // through generalAutoComplete.
                if (generalInstantAutoCompleteTextView != null) {
                    generalInstantAutoCompleteTextView.setFocusable(false);
                }
                break;
        }
    }

    public void generalAutoComplete(InstantAutoCompleteTextView instantAutoCompleteTextView) {
        this.generalInstantAutoCompleteTextView = instantAutoCompleteTextView;
    }

    /**
     * Reads the item tagged on each row of the two segment layouts and sorts it by type into
     * baggage, meal or seat lists. Rows whose tag is of another type or null are skipped.
     */
    private void setAllMealBaggageData() {
        int countDep = departureSegmentMealBaggageItemLayout.getChildCount();
        List<Baggage> baggs = new ArrayList<>();
        List<Meal> meals = new ArrayList<>();
        List<Seat> seats = new ArrayList<>();
        Object obj;
        for (int i = 0; i < countDep; i++) {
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
        // The special request is copied only when the field's tag holds a SpecialRequest object.
        // Plain typed text is not used.
        if (specialReqInstantAutoComplete.getTag() != null) {
            Object object = specialReqInstantAutoComplete.getTag();
            if (object instanceof SpecialRequest) {
                SpecialRequest specialRequest = (SpecialRequest) object;
                specialRequests.add(specialRequest);
                passenger.setSpecialRequest(specialRequest.getCode());
                passenger.setSpecreqName(specialRequest.getName());
            }
        }
        // Inbound extras are stored only when the flight has more than one segment. A single
        // segment stores outbound data only.
        if (flightListEntity.flightRS_rsegs.size() > 1) {
            passenger.setBaggageOutBound(baggs);
            passenger.setBaggageInbound(Retbaggs);
            passenger.setMealInbound(Retmeals);
            passenger.setMealOutBound(meals);

            passenger.setSeatOutBound(seats);
            passenger.setSeatInbound(RetSeats);

            // The frequent flier number is saved trimmed, and an empty field gives an empty
            // string.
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
        // The product code from the search is stored with the row. A returned ID of 0 keeps the
        // passenger's existing ID.
        int inseretdId = (int) ApplicationController.getInstance().getFlightSavedDBData().insertTempGuestDetail(passenger, ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
        if (inseretdId != 0) {
            passenger.setId(inseretdId);
        } else {
            passenger.setId(passenger.getId());
        }
    }

    private boolean checkClientInfo() {
        boolean contactAvail = checkCntctEmailId();
        if (contactAvail) {
            return true;
        }

        return false;
    }

    /**
     * The guest email is stored in preferences first and then read back for the request. The phone
     * number is sent as ISD code, a dash, then the number.
     */
    public void CheckClientRegisterProcess() {
        PreHelper.storeString(getActivity(), "LoginAsGuest", edt_emailID.getText().toString());
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        // This needs client info on the flight entity. checkCntctEmailId creates it when the email
        // is valid.
        loginEntity.PhoneNumber = flightListEntity.getClientInfo().getISDCode() + "-" + flightListEntity.getClientInfo().getPhone();
        RegisterAsGuest(loginEntity);
    }

    public void RegisterAsGuest(LoginEntity loginEntity) {
        final CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog((getActivity()));
        customLoadingDialog.show();
        // The request body is XML built from the search params and sent under the key inputxml.
        // The result comes back to this fragment through IAsyncTaskRunner.
        String param = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteRegisterXML(loginEntity);
        Logger.d("RegisterAsGuest_Parameter", "::" + param);
        Map<String, String> stringStringMap = new HashMap<String, String>();
        stringStringMap.put("inputxml", param);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/ClientRegistration", customLoadingDialog);
        authCommonTask.execute((Map) stringStringMap);
    }

    /**
     * Checks that the email is present and well formed. If so, it is written into the flight's
     * client info, which is created when missing. If not, an error is shown on the field and the
     * view scrolls to the bottom so the field can be seen.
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
     * Returns false when no traveller rows exist. Every row with an empty name shows its check
     * marker, so all gaps are flagged, not just the first.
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
        // birth.
        boolean checkTravellers = false;
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        List<Passenger> passengerList = flightsSearchParam.getTravellersOccupancy().getAdult();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                checkTravellers = true;
            } else {
                checkTravellers = false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getChild();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    checkTravellers = false;
                }
            } else {
                checkTravellers = false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getInfants();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    checkTravellers = false;
                }
            } else {
                checkTravellers = false;
            }
        }
        return checkTravellers;
    }


    /**
     * Applies the same rules as checkTravellersDetails to the search's traveller occupancy lists.
     */
    private boolean checkTravellersDetailsPax() {
        boolean checkTravellers = false;
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

        List<Passenger> passengerList = flightsSearchParam.getTravellersOccupancy().getAdult();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                checkTravellers = true;
            } else {
                checkTravellers = false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getChild();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    checkTravellers = false;
                }
            } else {
                checkTravellers = false;
            }
        }
        passengerList = flightsSearchParam.getTravellersOccupancy().getInfants();
        for (Passenger passenger : passengerList) {
            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                if (!TextUtils.isEmpty(passenger.getDob())) {
                    checkTravellers = true;
                } else {
                    checkTravellers = false;
                }
            } else {
                checkTravellers = false;
            }
        }
        return checkTravellers;
    }

    /**
     * Hands the flight entity, with client info and extras already set, to the payment screen
     * under the key RDetail.
     */
    public void CallPaymentGateway() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RDetail", flightListEntity);
        ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
    }
}
