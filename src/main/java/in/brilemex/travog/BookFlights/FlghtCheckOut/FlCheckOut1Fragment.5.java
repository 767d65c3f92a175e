package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is the traveller checkout fragment. Each traveller's extras are chosen through per-segment
 * pickers, and the choices are written straight into the Passenger entity.
 */
public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {



    EditText fl_trvllrs_edt,fl_trvllrs_firstName_edt,fl_trvllrs_LastName_edt,fl_trvllrs_dob_edt,fl_trvllrs_isd_Phone_Number_edt;
    EditText fl_trvllrs_Phone_Number_edt,fl_trvllrs_Passport_Number_edt,fl_trvllrs_expiry_date_edt,fl_trvllrs_passport_issuing_country_edit;
    CustomTextView fl_trvllrs_Nationality_edt;
    private EditText frequentFlierNumberEditText;

    private InstantAutoCompleteTextView specialReqInstantAutoComplete;


    private Passenger passenger;
    private RelativeLayout otherPrefencesRLView;
    RelativeLayout otherFrequentRLView;
    private LinearLayout showOtherPrefLayoutView;
    private ImageView showDropDown;
    ImageView showDropDownFrequentView;
    private LinearLayout departHeaderView,returnHeaderView,departureSegmentMealBaggageItemLayout,returnSegmentMealBaggageItemLayout;
    LinearLayout layoutForFrequentFlierView;
    /**
     * While this flag is false, each picker restores the passenger's earlier choices.
     */
    private boolean currentStatusOfMealBag=false;

    /**
     * Its ROE string is the rate used to convert every extra's price, and its response object
     * selects the one-way or round-trip branch.
     */
    FlightListEntity flightListEntity;

    /**
     * Builds the extras pickers for one traveller: baggage, meal, seat and special request, one
     * picker row per segment key. The type of flightListEntity.flightCheckAvailResponse decides
     * the layout. A one-way response fills only the departure container. A round-trip response
     * fills the departure container from its outbound half and the return container from its
     * inbound half. Each item list is filtered and written back into the response's own map, so
     * anything that reads these maps afterwards gets the filtered lists.
     */
    private void MapMealBaggageOtherPref(View view) {
        Flight_CheckAvailResponse flight_checkAvailResponse = null; // one way flight
        Fl_Rtrip_Dom_ChckAvailResp fl_rtrip_dom_chckAvailResp = null; // two way flight
        // Any response that is not a Flight_CheckAvailResponse is cast to
        // Fl_Rtrip_Dom_ChckAvailResp, so a third response type would throw ClassCastException. A
        // null response also takes this branch. The cast of null succeeds, both locals stay null,
        // and no picker is built.
        if (flightListEntity.flightCheckAvailResponse instanceof Flight_CheckAvailResponse) {
            flight_checkAvailResponse = (Flight_CheckAvailResponse) flightListEntity.flightCheckAvailResponse;
        } else {
            fl_rtrip_dom_chckAvailResp = (Fl_Rtrip_Dom_ChckAvailResp) flightListEntity.flightCheckAvailResponse;
        }



        otherPrefencesRLView = (RelativeLayout) view.findViewById(R.id.otherPrefencesRL);

        //set drop down
        showOtherPrefLayoutView = (LinearLayout) view.findViewById(R.id.layoutForOtherPrefences);
        // The panel is set to GONE and then VISIBLE, so it always ends up expanded, with the minus
        // icon shown.
        showOtherPrefLayoutView.setVisibility(View.GONE);
        showDropDown = (ImageView) view.findViewById(R.id.showDropDown);
        showOtherPrefLayoutView.setVisibility(View.VISIBLE);
        showDropDown.setImageResource(R.drawable.mins);
        // set frequent flier closed and open
        otherFrequentRLView = (RelativeLayout) view.findViewById(R.id.otherFrequentRL);
        layoutForFrequentFlierView = (LinearLayout) view.findViewById(R.id.layoutForFrequentFlier);
        // The frequent flier panel likewise always ends up expanded, with the minus icon.
        layoutForFrequentFlierView.setVisibility(View.GONE);
        showDropDownFrequentView = (ImageView) view.findViewById(R.id.showDropDownFrequent);
        layoutForFrequentFlierView.setVisibility(View.VISIBLE);
        showDropDownFrequentView.setImageResource(R.drawable.mins);
        // binding views departSegmentMealBaggageLayout
        departureSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.departureSegmentMealBaggageItem);
        returnSegmentMealBaggageItemLayout = (LinearLayout) view.findViewById(R.id.returnSegmentMealBaggageItem);
        returnHeaderView = (LinearLayout) view.findViewById(R.id.returnHeader);
        departHeaderView = (LinearLayout) view.findViewById(R.id.departHeader);
        specialReqInstantAutoComplete= (InstantAutoCompleteTextView) view.findViewById(R.id.instantAutoComleteSpecialReq);
        frequentFlierNumberEditText = (EditText) view.findViewById(R.id.frequentFlierNumber);
        // The keyboard listener is attached to the frequent flier field before any saved number is
        // filled in.
        Utils.showSoftKeyboardForceListener(getActivity(), frequentFlierNumberEditText);
        // The passenger is dereferenced here without a null check. From this point on the method
        // requires a non-null passenger, even though later branches test for null again.
        if (passenger.getFfno() != null)
            frequentFlierNumberEditText.setText(passenger.getFfno());
        // one way flight booking
        if (flight_checkAvailResponse != null) {

            HashMap<String, List<Baggage>> baggageOutbound = flight_checkAvailResponse.baggageOutbound;
            HashMap<String, List<Meal>> mealOutbound = flight_checkAvailResponse.mealOutbound;
            HashMap<String, List<Seat>> seatOutbound = flight_checkAvailResponse.seatOutbound;
            HashMap<String, List<SpecialRequest>> specialReqOutbound = flight_checkAvailResponse.specialReqOutbound;

            if (baggageOutbound != null && baggageOutbound.size() > 0) {
                for (final String key : baggageOutbound.keySet()) {

                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_segmentwise_layout, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    final CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    // The picker starts non-focusable so that a tap opens the list instead of the
                    // keyboard. A tap while it is non-focusable shows the list and makes it
                    // focusable. A tap while it is focusable closes the list. The dismiss listener
                    // makes it non-focusable again so the next tap reopens the list.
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
                        if (baggage.getBaggagePrice() != null && baggage.getBaggagePrice() != null      //keep only complete baggage items
                                && baggage.getDescription() != null && baggage.getCode() != null && baggage.getSupBaggagePrice() != null && baggage.getWayType() != null)
                            source_list_items.add(baggage);
                    }
                    // This replaces the value under a key that already exists, so it is not a
                    // structural change to the map and the keySet loop does not throw
                    // ConcurrentModificationException. The click listener below reads
                    // baggageOutbound.get(key) when it fires, so the index it receives matches the
                    // filtered list given to the adapter.
                    baggageOutbound.put(key, source_list_items);
                    // setOnDismissListener exists only from API 17. Below that level, focusable is
                    // never reset after the first open, so every later tap only dismisses the
                    // list.
                    if (Build.VERSION.SDK_INT >= 17) {
                        instantAutoComleteItemView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                instantAutoComleteItemView.setFocusable(false);
                            }
                        });
                    }
                    segmentNameView.setText(key);
                    // Header and segment-name visibility are recomputed on every key. The map size
                    // does not change inside the loop, so every pass gives the same result: with
                    // one segment both are hidden, with several both are shown.
                    if (baggageOutbound.size() == 1) {
                        departHeaderView.setVisibility(View.GONE);
                        segmentNameView.setVisibility(View.GONE);
                    } else {
                        departHeaderView.setVisibility(View.VISIBLE);
                        segmentNameView.setVisibility(View.VISIBLE);
                    }
                    // The first filtered item is the default text. If the filter removed every
                    // item for this key, get(0) throws IndexOutOfBoundsException.
                    instantAutoComleteItemView.setText(baggageOutbound.get(key).get(0).getDescription());//set default baggage
                    BaggageAdapter mealAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.otherPrefencesRL, baggageOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    // A previously chosen baggage is restored only while currentStatusOfMealBag is
                    // false and the passenger already holds one. The restored description replaces
                    // the default text set just above.
                    if (passenger != null && passenger.getBaggageOutBound().size() > 0 && !currentStatusOfMealBag)//set already selected baggage
                    {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Baggage baggage = passenger.getBaggageOutBound().get(0);
                        mealBaggageLLView.setTag(baggage);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        // The price is converted with the exchange rate in flightListEntity.ROE
                        // and rounded to two decimals. For example, ROE "0.5" and price "100" give
                        // 50.00. Either string failing to parse throws NumberFormatException and
                        // stops the whole method.
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice())));
                        // The list is opened 500 ms later, after the row has been added to the
                        // layout. Showing it on a view that is not yet attached would fail.
                        instantAutoComleteItemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instantAutoComleteItemView.showDropDown();
                            }
                        }, 500);

                        instantAutoComleteItemView.setText(baggage.getDescription());
                        // The cursor is moved to the end of the restored text.
                        instantAutoComleteItemView.setSelection(instantAutoComleteItemView.getText().length());
                    }

                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + baggageOutbound.get(key).get(i).getDescription());
                            // Position 0 is the placeholder entry. Picking it still writes item 0
                            // into the passenger's slot, but it clears the row tag. A null tag on
                            // mealBaggageLLView therefore means "nothing chosen", even though the
                            // passenger list is non-empty.
                            if (i > 0)//zero is dummy item
                            {
                                Baggage baggage = baggageOutbound.get(key).get(i);
                                mealBaggageLLView.setTag(baggage);
                                // The passenger keeps at most one baggage per direction, in slot
                                // 0. Every outbound segment row writes to that same slot, so with
                                // several segments the last pick made on any row is the one that
                                // is kept.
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
            // The departure header is hidden first and then recomputed per key. It is shown only
            // when the meal map has more than one segment. This overrides whatever the baggage
            // section decided.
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
                    // As with baggage, an empty filtered meal list makes get(0) throw.
                    instantAutoComleteItemView.setText(mealOutbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    // The row's view tag holds the whole filtered list for this segment.
                    instantAutoComleteItemView.setTag(mealOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    // Restores the previously chosen outbound meal. The user's meal preference
                    // below runs after this step and can overwrite it.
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

                                // Slot 0 is reused, so a matching preference replaces any meal
                                // restored above.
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
                            // Same placeholder rule as baggage. Position 0 is stored in the
                            // passenger, and the row tag is cleared.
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
            // The seat section follows the same pattern as meals. The departure header is reset
            // here and again per key.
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
                    // For seats the filter runs after the header logic but before get(0) below. An
                    // empty result still throws there.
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
                    // Restores the previously chosen outbound seat. This branch does not open the
                    // list after a delay, unlike baggage and meal.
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
                            // Position 0 is the placeholder. Selecting it writes that item to the
                            // passenger and clears the row tag.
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

                // Special requests use one shared field, not one row per segment. Each key rebinds
                // its text, adapter and listeners, so the last key iterated is the one that stays
                // bound.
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
                    // The first filtered request's name is the default text. An empty filtered
                    // list throws here.
                    specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(0).getName());
                    SpecialReqAdapter specialReqAdapter = new SpecialReqAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, specialReqOutbound.get(key), flightListEntity);
                    specialReqInstantAutoComplete.setAdapter(specialReqAdapter);
                    // A null tag means no special request is chosen until the user picks a
                    // position above 0.
                    specialReqInstantAutoComplete.setTag(null);


                    // The passenger stores the special request as an index into the filtered list.
                    // The stored index can be past the end of a shorter list; in that case the
                    // exception is only printed, and the default text stays.
                    if (passenger != null && passenger.getSepicalRequestPosition() > 0 && !currentStatusOfMealBag) {

                        try {
                            specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(passenger.getSepicalRequestPosition()).getName());
                        }
                        catch (IndexOutOfBoundsException e){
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
                                // Only the index is saved on the passenger, so it refers to the
                                // current filtered order of this key's list.
                                passenger.setSepicalRequestPositon(i);

                            } else {

                                // Picking the placeholder saves index 0, which later skips the
                                // restore step because that step requires a position above 0.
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
            // The round-trip response keeps outbound extras in its outbound half and inbound
            // extras in its inbound half. Departure rows go into
            // departureSegmentMealBaggageItemLayout and return rows go into
            // returnSegmentMealBaggageItemLayout.
            HashMap<String, List<Baggage>> baggageOutbound = fl_rtrip_dom_chckAvailResp.getFl_check_OutBound().baggageOutbound;
            HashMap<String, List<Baggage>> baggageInbound = fl_rtrip_dom_chckAvailResp.getFl_check_InBound().baggageInbound;
            if (baggageOutbound != null && baggageOutbound.size() > 0) {
                for (final String key : baggageOutbound.keySet()) {


                    final List<Baggage> childBaggageList = baggageOutbound.get(key);
                    List<Baggage> source_list_items = new ArrayList<>();
                    for (Baggage baggage : childBaggageList) {
                        if (baggage.getBaggagePrice() != null && baggage.getBaggagePrice() != null      //keep only complete baggage items
                                && baggage.getDescription() != null && baggage.getCode() != null && baggage.getSupBaggagePrice() != null && baggage.getWayType() != null)
                            source_list_items.add(baggage);
                    }
                    // Writing back under an existing key keeps the keySet iteration valid, and the
                    // listener reads the filtered list.
                    baggageOutbound.put(key, source_list_items);
                    final View segmentView = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_segmentwise_layout, null);
                    final LinearLayout mealBaggageLLView = (LinearLayout) segmentView.findViewById(R.id.mealBaggageLL);
                    CustomTextView segmentNameView = (CustomTextView) segmentView.findViewById(R.id.textSegmentName);
                    final InstantAutoCompleteTextView instantAutoComleteItemView = (InstantAutoCompleteTextView) segmentView.findViewById(R.id.instantAutoComleteItem);
                    // This uses the same tap-to-open, tap-to-close focus toggle as the one-way
                    // baggage picker.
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
                    // The first filtered baggage is the default text. An empty list throws.
                    instantAutoComleteItemView.setText(baggageOutbound.get(key).get(0).getDescription());//set default baggage
                    BaggageAdapter baggageAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.otherPrefencesRL, baggageOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(baggageAdapter);
                    departureSegmentMealBaggageItemLayout.addView(segmentView);

                    // Restores the outbound baggage from passenger slot 0. The list opens after
                    // 500 ms, once the row is attached.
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
                                // Every outbound segment row shares passenger slot 0, so the last
                                // pick on any row is the one kept.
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
            // The return header is shown when inbound baggage exists, then recomputed per key. It
            // is hidden again when there is only one inbound segment.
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
                    // The first inbound item is the default text. An empty filtered list throws.
                    instantAutoComleteItemView.setText(baggageInbound.get(key).get(0).getDescription());
                    BaggageAdapter baggageAdapter = new BaggageAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, baggageInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(baggageAdapter);
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    // The inbound restore sets only the hint. The default text set above stays in
                    // place, so the hint appears only once that text is cleared.
                    if (passenger != null && passenger.getBaggageInbound().size() > 0 && !currentStatusOfMealBag) {
                        UpdateSinglePassengerMealBaggageSeatPrice(passenger);
                        Baggage baggage = passenger.getBaggageInbound().get(0);
                        mealBaggageLLView.setTag(baggage);
                        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                        double convertedPrice = Double.parseDouble(Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice())));
                        instantAutoComleteItemView.setHint(baggage.getDescription());
                    }
                    instantAutoComleteItemView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("Test", "" + baggageInbound.get(key).get(i).getDescription());
                            if (i > 0)//zero is dummy item
                            {
                                Baggage baggage = baggageInbound.get(key).get(i);
                                mealBaggageLLView.setTag(baggage);
                                // Inbound choices use the passenger's separate inbound list, again
                                // in slot 0 only.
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
            // The outbound meal section resets the departure header and then recomputes it from
            // the meal map size.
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
                    // An empty filtered meal list throws here.
                    instantAutoComleteItemView.setText(mealOutbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    instantAutoComleteItemView.setTag(mealOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    // Restores the outbound meal and opens the list after 500 ms. The preference
                    // step that follows can replace the restored meal.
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
                            // Position 0 is the placeholder: it is stored in the passenger, and
                            // the row tag is cleared.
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
            // The return header is shown when inbound meals exist, then recomputed per key from
            // the inbound map size.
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

                    // An empty filtered inbound meal list throws here.
                    instantAutoComleteItemView.setText(mealInbound.get(key).get(0).getMealDescription());
                    MealAdapter mealAdapter = new MealAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, mealInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    // The inbound meal restore sets only the hint, so it is visible only when the
                    // field is empty.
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
                            // Position 0 is the placeholder: it is written to the inbound slot,
                            // and the row tag is cleared.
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

            // The outbound seat section resets the departure header and recomputes it per key.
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

                    // An empty filtered seat list throws here.
                    instantAutoComleteItemView.setText(seatOutbound.get(key).get(0).getDescription());
                    SeatAdapter mealAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, seatOutbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(mealAdapter);
                    instantAutoComleteItemView.setTag(seatOutbound.get(key));
                    departureSegmentMealBaggageItemLayout.addView(segmentView);
                    // Restores the outbound seat without opening the list. The preference step
                    // below can replace it.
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
                            // Position 0 is the placeholder: it is stored in the passenger, and
                            // the row tag is cleared.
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
            // The return header is shown when inbound seats exist, then recomputed per key.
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
                    // An empty filtered inbound seat list throws here.
                    instantAutoComleteItemView.setText(seatInbound.get(key).get(0).getDescription());
                    SeatAdapter seatAdapter = new SeatAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, seatInbound.get(key), flightListEntity);
                    instantAutoComleteItemView.setAdapter(seatAdapter);
                    instantAutoComleteItemView.setTag(seatInbound.get(key));
                    returnSegmentMealBaggageItemLayout.addView(segmentView);
                    // The inbound seat restore sets only the hint. The default text stays unless
                    // it is cleared.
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
                            // Position 0 is the placeholder: it is written to the inbound slot,
                            // and the tag is cleared.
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
            // Round-trip special requests are read from the outbound half only and share the
            // single field, so the last key wins.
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
                    // An empty filtered request list throws here.
                    specialReqInstantAutoComplete.setText(specialReqOutbound.get(key).get(0).getName());
                    SpecialReqAdapter specialReqAdapter = new SpecialReqAdapter(getActivity(), R.layout.flight_travellers_single_details, R.id.textSegmentName, specialReqOutbound.get(key), flightListEntity);
                    specialReqInstantAutoComplete.setAdapter(specialReqAdapter);
                    specialReqInstantAutoComplete.setTag(null);
                    // A stored index past the end of the filtered list is only printed, and the
                    // default name stays.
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
                                // The passenger keeps the index, not the request object. Index 0
                                // means none chosen.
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

        // The additional-info block appears only when all three passport fields are visible. These
        // fields are not bound in this method, so they must be assigned before it runs or this
        // line throws NullPointerException.
        if ((fl_trvllrs_Passport_Number_edt.getVisibility() == View.VISIBLE)
                && (fl_trvllrs_passport_issuing_country_edit.getVisibility() == View.VISIBLE)
                && (fl_trvllrs_expiry_date_edt.getVisibility() == View.VISIBLE)) {

            RelativeLayout additonalInfoRL = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            additonalInfoRL.setVisibility(View.VISIBLE);


        } else {

            RelativeLayout additonalInfoRL = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            additonalInfoRL.setVisibility(View.GONE);
        }

        // Text alignment follows the activity's direction flag: END for right-to-left, START
        // otherwise. The flag is applied to every traveller field at once.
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

}
