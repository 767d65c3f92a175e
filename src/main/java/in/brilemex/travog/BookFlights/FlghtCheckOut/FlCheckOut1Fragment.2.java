package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    double mealBaggageSeatInboundOutBoundPrice = 0;

    private RelativeLayout rel_checkout_counter;

    FlightListEntity flightListEntity;
    FlightsSearchParam searchParam;

    LinearLayout ll_view_travellers;

    public CustomTextView txt_net_price_fl_ch1;

    private Passenger passenger;
    String Currency;
    String phoneNumber;

    // Logged-in user's details, used to prefill the lead passenger
    private ClientInfo userClientInfo;

    private View passport_fields;


    /**
     * Builds the single lead-passenger form, prefilled from the logged-in client's details when
     * they are present, and adds it to the traveller list.
     */
    private void CreateAdultPassenger() {

        // The counter row is hidden, but it still gets this fragment as its click listener.
        rel_checkout_counter.setVisibility(View.GONE);
        rel_checkout_counter.setOnClickListener(this);

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.flight_travellers_new_single_details, null);

        passport_fields = (View) v.findViewById(R.id.passport_fields);

        // Passport fields appear only when origin and destination are in different countries,
        // compared case-insensitively; a domestic trip hides them.
        if (searchParam.getFlightSegment().getOriginCity().getCountryCode().equalsIgnoreCase(searchParam.getFlightSegment().getDestinationCity().CountryCode)) {
            passport_fields.setVisibility(View.GONE);
        } else {
            passport_fields.setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.relTravellersDetails).setVisibility(View.GONE);
        v.findViewById(R.id.txt_travellers_done).setVisibility(View.GONE);

        // The first adult is the lead passenger, so the adult list must have at least one entry or
        // get(0) throws.
        passenger = searchParam.getTravellersOccupancy().getAdult().get(0);
        passenger.setLead(1);

        if (userClientInfo != null) {
            passenger.setTitle(TextUtility.checkIsStringEmpty(userClientInfo.getTitle()));
            passenger.setFirstName(TextUtility.checkIsStringEmpty(userClientInfo.getFName()));
            passenger.setLastName(TextUtility.checkIsStringEmpty(userClientInfo.getLName()));
            passenger.setDob(TextUtility.checkIsStringEmpty(userClientInfo.getDOB()));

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
            passenger.setPassport_Num(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));
            passenger.setPassportNumber(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));

            // A nationality code from the client profile is looked up in the nationality list. If
            // the code is not in the list, the lookup can put a null nationality on the passenger.
            if (userClientInfo.getNationality_() != null && !TextUtils.isEmpty(userClientInfo.getNationality_())) {
                Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(userClientInfo.getNationality_());
                passenger.setNationality(nationality);
            } else if (passenger.getNationality() == null) {
                if (passenger.getNationality() != null && !TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                    Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
                    passenger.setNationality(nationality);
                }
            }

            // An empty client country code is filled from the logged-in user's country code. This
            // changes the shared userClientInfo object, not only the passenger.
            if (TextUtils.isEmpty(userClientInfo.getCountryCode())) {
                userClientInfo.setCountryCode(ApplicationController.getInstance().getUserInfo().getCountry_code());
            }

            // The issuing country is copied only when the client's value is found in the country
            // list; otherwise the passenger keeps its previous value.
            if (userClientInfo.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(userClientInfo.getPassport_IssuingCountry())) {
                Country country = ApplicationController.getInstance().getDataModel().GetCountryList().get(userClientInfo.getPassport_IssuingCountry());
                if (country != null) {
                    passenger.setPassport_IssuingCountry(country.getCountryCode());
                }
            }

            // Dob is overwritten with the converted passport date of birth, so the value set from
            // getDOB above does not survive.
            passenger.setPassport_DOB(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
            passenger.setDob(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
            passenger.setPassport_Expiry(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
            passenger.setPassportExpiryDate(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));


            // This runs after the phone was set above and takes priority over it. Phone is
            // preferred here, and Home_Phone is used only when Phone is empty, which is the
            // opposite order to the earlier step.
            if (!TextUtility.checkIsStringEmpty(userClientInfo.getPhone()).equalsIgnoreCase("")) {
                phoneNumber = userClientInfo.getPhone();
            } else if (!TextUtility.checkIsStringEmpty(userClientInfo.getHome_Phone()).equalsIgnoreCase("")) {
                phoneNumber = userClientInfo.getHome_Phone();
            }

            // A phone number stored as "ISD-number" is split into its two parts
            if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.contains("-")) {
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(phoneNumber));
            } else if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("-")) {
                String[] strPhoneNO = phoneNumber.split("-");
                passenger.setPhoneNumber(TextUtility.checkIsStringEmpty(strPhoneNO[1]));
                passenger.setISDCode(TextUtility.checkIsStringEmpty(strPhoneNO[0]));
            } else {
                passenger.setPhoneNumber("");
            }
        } else if (passenger.getNationality() == null) {
            Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
            passenger.setNationality(nationality);
        } else if (passenger.getNationality() != null && TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
            Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
            passenger.setNationality(nationality);
        }

        MapWidgetIds(v);

        ll_view_travellers.addView(v);
    }


    /**
     * Adds one row per passenger in the order adults, children, infants. Numbering restarts for
     * each type, for example "Adult 1", "Adult 2", "Child 1".
     */
    private void UpdateTravellers() {

        rel_checkout_counter.setVisibility(View.GONE);
        // The extras total is reset before the loops because each adult and child adds its own
        // charges to it. Infants add nothing.
        mealBaggageSeatInboundOutBoundPrice = 0;
        int counterPassenger = 0;
        for (Passenger passenger : searchParam.getTravellersOccupancy().getAdult()) {

            counterPassenger += 1;
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.travellers_passenger_row, null);

            v.findViewById(R.id.ll_fill_travellers_detail).setOnClickListener(this);
            ImageView checkBoxPassenger = (ImageView) v.findViewById(R.id.checkBoxPassenger);
            checkBoxPassenger.setVisibility(View.GONE);
            ((CustomTextView) v.findViewById(R.id.txtPassengerType)).setText("Adult " + counterPassenger);

            if (!TextUtils.isEmpty(passenger.getFirstName())) {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.GONE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.VISIBLE);
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_date)).setText(passenger.getDob());
                ((CustomTextView) v.findViewById(R.id.txt_trvllers_Name)).setText(passenger.getFirstName() + " " + passenger.getLastName());
            } else {
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_check)).setVisibility(View.VISIBLE);
                ((RelativeLayout) v.findViewById(R.id.rel_trvllrs_value)).setVisibility(View.GONE);
            }

            // The divider is hidden only on the last row overall. For example, with 2 adults and
            // no children or infants, the second adult's row has no divider.
            if (counterPassenger == searchParam.getTravellersOccupancy().getAdult().size() && searchParam.getTravellersOccupancy().getChild().size() == 0 && searchParam.getTravellersOccupancy().getInfants().size() == 0) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            // The first adult becomes the lead passenger with id 1. userClientInfo is dereferenced
            // here without a null check, so it must be set before this method runs.
            if (counterPassenger == 1) {
                passenger.setId(1);
                this.passenger = passenger;
                passenger.setPassport_Num(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));
                passenger.setPassportNumber(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Num()));

                if (userClientInfo.getNationality_() != null && !TextUtils.isEmpty(userClientInfo.getNationality_())) {
                    Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(userClientInfo.getNationality_());
                    passenger.setNationality(nationality);
                } else if (passenger.getNationality() != null && !TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                    Nationality nationality = ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
                    passenger.setNationality(nationality);
                }

                if (TextUtils.isEmpty(userClientInfo.getCountryCode())) {
                    userClientInfo.setCountryCode(ApplicationController.getInstance().getUserInfo().getCountry_code());
                }

                if (userClientInfo.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(userClientInfo.getPassport_IssuingCountry())) {
                    Country country = ApplicationController.getInstance().getDataModel().GetCountryList().get(userClientInfo.getPassport_IssuingCountry());
                    if (country != null) {
                        passenger.setPassport_IssuingCountry(country.getCountryCode());
                    }
                }

                passenger.setPassport_DOB(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
                passenger.setDob(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_DOB())));
                passenger.setPassport_Expiry(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
                passenger.setPassportExpiryDate(DateHelper.convert_HS_RQ_d_MMM_yyyy(TextUtility.checkIsStringEmpty(userClientInfo.getPassport_Expiry())));
            }

            // The tag lets the click handler recover which passenger the row belongs to.
            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);

            // adds this passenger's meal, baggage and seat charges to the total
            UpdateMealBaggagePriceForMultiPassenger(passenger);
        }

        counterPassenger = 0;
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

            // This reduces to: this is the last child and there are no infants. For example, with
            // 3 adults and 2 children, the divider is hidden when the counter reaches 2.
            if (counterPassenger + (searchParam.getTravellersOccupancy().getAdult().size()) == searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() && searchParam.getTravellersOccupancy().getInfants().size() == 0) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);

            // adds this passenger's meal, baggage and seat charges to the total
            UpdateMealBaggagePriceForMultiPassenger(passenger);
        }

        counterPassenger = 0;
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

            // This reduces to: this is the last infant, because the infant rows always come last.
            if (counterPassenger + (searchParam.getTravellersOccupancy().getAdult().size()) + searchParam.getTravellersOccupancy().getChild().size() == searchParam.getTravellersOccupancy().getAdult().size() + searchParam.getTravellersOccupancy().getChild().size() + searchParam.getTravellersOccupancy().getInfants().size()) {
                v.findViewById(R.id.viewDividerPassngrDetails).setVisibility(View.GONE);
            }

            v.findViewById(R.id.ll_fill_travellers_detail).setTag(passenger);

            ll_view_travellers.addView(v);
        }
    }


    /**
     * Recomputes the extras for one passenger only. The total is reset first, so charges from
     * other passengers are dropped. Only the first entry of each baggage, meal and seat list is
     * counted.
     */
    public void UpdateSinglePassengerMealBaggageSeatPrice(Passenger paxDetails) {
        mealBaggageSeatInboundOutBoundPrice = 0;

        if (paxDetails.getBaggageOutBound().size() > 0) {
            // Each price is converted with ROE through calculateAmtInFormat and then parsed back
            // with Double.valueOf, so the formatted string must be a plain number or this throws
            // NumberFormatException.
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

        // The displayed price is the converted total fare plus the extras. For example, a fare of
        // 1000 and extras of 150 give 1150.
        double finalprice = Double.valueOf(calculateAmtInFormat(flightListEntity.getFareBreakUpEntity().TotalAmt, flightListEntity.ROE)) + mealBaggageSeatInboundOutBoundPrice;

        // The extras are stored as a string built by concatenation, for example "150.0".
        flightListEntity.setMealBaggageSeatCharges(mealBaggageSeatInboundOutBoundPrice + "");

        // When the symbol is null, Currency keeps its earlier value, which may still be null on
        // the first call.
        if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol() != null) {
            Currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        }

        // shows the fare plus the selected extras with the currency symbol
        txt_net_price_fl_ch1.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(Currency), Utils.DoubleDigitDecimal(finalprice)));
    }
}
