/*
 * Shows one selected flight before booking and carries it on to checkout. The FlightListEntity
 * comes in through the fragment arguments. MapWidgetIds then clears the passengers' extra choices,
 * builds one card per route segment with its legs, fills the fare breakup and, if the entity has
 * no cached fare-rule response, asks for fare rules. Each network call runs in an AuthCommonTask
 * that reports to taskCompleted, which branches on the ResultMessage TYPE path. The search
 * parameters belong to the hosting BaseFragmentActivity; they are read from it and written back to
 * it.
 */
package in.brilemex.travog.BookFlights.FlightDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.CustPref;
import in.brilemex.travog.BookFlights.FlightEntity.BaggageDetailEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FL_FareRule;
import in.brilemex.travog.BookFlights.FlightEntity.FareBaggagePassngr;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import static in.brilemex.travog.Utils.TextUtility.checkIsStringDoubleEmpty;
import static in.brilemex.travog.Utils.TextUtility.checkIsStringEmpty;
import static in.brilemex.travog.Utils.Utils.DoubleDigitDecimal;

/**
 * Acts as the IAsyncTaskRunner for every AuthCommonTask created here, so all network results come
 * back through the four task callbacks below. It also acts as the click listener for the continue
 * button, the segment fare-detail areas and the cancellation-policy link.
 */
public class FlightDetailFragment extends Fragment implements IAsyncTaskRunner, View.OnClickListener {
    private ScrollView scrollView_flight_detail;
    private LinearLayout cardViewFareBreakUp;
    private RelativeLayout dissmissDialogLayout;
    /**
     * Fare breakup rows. MapWidgetIds fills them once, UpdatePrice redraws them after an
     * availability answer, and AnimateFareBreakUp shows or hides them. Child and infant rows stay
     * hidden when the search has no travellers of that type.
     */
    RelativeLayout relTravellersDetails, rel_adult_fare, rel_child_fare, rel_infant_fare, rel_grand_total_fare, rel_taxes_fees_fare, rel_fare_type;
    private RelativeLayout rel_dc_discount;
    ImageView img_header_grand_total;
    CustomTextView txt_header_fare_type, txt_header_grand_total, txt_value_grand_total, txt_value_taxes_fees_fare, txt_continue_booking_detail, txt_value_adult_fare, txt_value_child_fare, txt_value_infant_fare,
            txt_header_taxes_fees, txt_header_adult_fare, txt_header_child_fare, txt_header_infant_fare, txt_value_refundable;
    LinearLayout ll_flight_segments;
    /**
     * The flight being shown. It is read from the arguments and changed in place later: fare
     * strings, the availability response and the fare-rule response are all written to it. It is
     * the object handed to checkout under the key "RDetail".
     */
    FlightListEntity flightListEntity;
    /**
     * Shared with the activity. onCreateView and deSelectMealBaggageSeatData both reload it from
     * BaseFragmentActivity, so it points to the same object the activity holds.
     */
    FlightsSearchParam searchParam;
    AuthCommonTask authCommonTask;
    private CustomTextView refundable;
    LinearLayout LinearContent;
    TabLayout tabLayout;
    ViewPager pagerDetails;
    ViewPagerFareRuleADPT viewPagerAdapter;
    ImageView img_delete_detailTabs;

    private LinearLayout closeDialog;
    private CustomTextView txt_review_cancelation_policy;
    private CustomTextView txt_value_discount_amt;
    private CustomTextView txt_header_discount_title;
    /**
     * Fare-rule request state. FlightFareRuleAPI sets it to 1 when the request is sent. Progress
     * or success of "/GetAirFareRules" sets it to 2, and an error for that path sets it back to 0.
     */
    private int FareRuleTask = 0;
    private int currentPref = 22;
    /**
     * Both indexes point into the fare-rule baggage list detailEntities. showbaggageChangedCode
     * resets them for each segment card. showTwoWayBaggage starts the outbound rows at
     * firstBaggageArr and moves secondBaggageArr forward by one per return row.
     */
    int firstBaggageArr = 0;
    int secondBaggageArr = 0;

    /**
     * Builds the view. It needs BaseFragmentActivity as host, because both casts here would throw
     * a ClassCastException under any other activity. searchParam is loaded before inflation, and
     * the entity is taken from the arguments before MapWidgetIds runs, because MapWidgetIds reads
     * both right away. With no arguments flightListEntity stays null, and MapWidgetIds would then
     * fail on its first read of the entity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        boolean isOneWay = searchParam.getFlightType().equalsIgnoreCase("OneWay");
        View view = inflater.inflate(R.layout.flight_detail_fragment_new, container, false);
        if (this.getArguments() != null) {
            // The "SelectedFlightElement" argument must hold a serialized FlightListEntity; any
            // other type makes this cast throw.
            flightListEntity = ((FlightListEntity) this.getArguments().getSerializable("SelectedFlightElement"));
        }
        ((BaseFragmentActivity) getActivity()).Initial(FlightDetailFragment.this);
        MapWidgetIds(view);
        return view;
    }

    /**
     * Order matters. Passenger extras are cleared first so the activity holds fresh lists. Segment
     * cards are built next, then the fare labels are filled from the entity's breakup strings.
     * Fare rules are requested last, and only if none are cached on the entity yet.
     */
    private void MapWidgetIds(View view) {
        deSelectMealBaggageSeatData();
        scrollView_flight_detail = (ScrollView) view.findViewById(R.id.scrollView_flight_detail);

        ll_flight_segments = (LinearLayout) view.findViewById(R.id.ll_flight_segments);
        // Adds one card per route segment into ll_flight_segments. showBaggage later looks up
        // children 0 and 1 of this same container to fill baggage rows.
        getFSeg_FlightDetails(ll_flight_segments, flightListEntity, getActivity());

        txt_review_cancelation_policy = (CustomTextView) view.findViewById(R.id.txt_review_cancelation_policy);
        txt_review_cancelation_policy.setVisibility(View.VISIBLE);
        txt_review_cancelation_policy.setOnClickListener(FlightDetailFragment.this);
        refundable = ((CustomTextView) view.findViewById(R.id.txt_value_refundable));
        refundable.setTextColor(getResources().getColor(R.color.green_dark_color));
        // The refundable label is shown only when checkRefundable gives a non-null, non-empty text
        // other than "False". The check just below then colours it green when that text equals
        // "Refundable" (any case) and red otherwise. That check calls equalsIgnoreCase on the
        // result, so checkRefundable must not return null here.
        if (MyBKUtility.checkRefundable(flightListEntity.Refundable) != null && !MyBKUtility.checkRefundable(flightListEntity.Refundable).equals("") && !MyBKUtility.checkRefundable(flightListEntity.Refundable).equals("False")) {
            refundable.setVisibility(View.VISIBLE);
            refundable.setText(MyBKUtility.checkRefundable(flightListEntity.Refundable));
        } else {
            refundable.setVisibility(View.GONE);
        }
        if (MyBKUtility.checkRefundable(flightListEntity.Refundable).equalsIgnoreCase("Refundable"))
            refundable.setTextColor(getActivity().getResources().getColor(R.color.green_dark_color));
        else
            refundable.setTextColor(getActivity().getResources().getColor(R.color.red));
        rel_fare_type = (RelativeLayout) view.findViewById(R.id.rel_fare_type);
        txt_header_fare_type = (CustomTextView) view.findViewById(R.id.txt_header_fare_type);
        // Looks up the same view id as refundable, so both fields refer to one label.
        txt_value_refundable = (CustomTextView) view.findViewById(R.id.txt_value_refundable);

        rel_adult_fare = (RelativeLayout) view.findViewById(R.id.rel_adult_fare);
        txt_header_adult_fare = (CustomTextView) view.findViewById(R.id.txt_header_adult_fare);
        txt_value_adult_fare = (CustomTextView) view.findViewById(R.id.txt_value_adult_fare);

        rel_child_fare = (RelativeLayout) view.findViewById(R.id.rel_child_fare);
        txt_header_child_fare = (CustomTextView) view.findViewById(R.id.txt_header_child_fare);
        txt_value_child_fare = (CustomTextView) view.findViewById(R.id.txt_value_child_fare);

        rel_infant_fare = (RelativeLayout) view.findViewById(R.id.rel_infant_fare);
        txt_header_infant_fare = (CustomTextView) view.findViewById(R.id.txt_header_infant_fare);
        txt_value_infant_fare = (CustomTextView) view.findViewById(R.id.txt_value_infant_fare);

        rel_taxes_fees_fare = (RelativeLayout) view.findViewById(R.id.rel_taxes_fees_fare);
        txt_header_taxes_fees = (CustomTextView) view.findViewById(R.id.txt_header_taxes_fees);
        txt_value_taxes_fees_fare = (CustomTextView) view.findViewById(R.id.txt_value_taxes_fees_fare);

        rel_grand_total_fare = (RelativeLayout) view.findViewById(R.id.rel_grand_total_fare);
        rel_dc_discount = (RelativeLayout) view.findViewById(R.id.rel_dc_discount);
        txt_header_discount_title = (CustomTextView) view.findViewById(R.id.txt_header_discount_title);
        txt_value_discount_amt = (CustomTextView) view.findViewById(R.id.txt_value_discount_amt);

        txt_header_grand_total = (CustomTextView) view.findViewById(R.id.txt_header_grand_total);
        img_header_grand_total = (ImageView) view.findViewById(R.id.img_header_grand_total);
        // The grand-total arrow starts hidden. AnimateFareBreakUp later sets its image and turns
        // it to 180 or 0 degrees.
        img_header_grand_total.setVisibility(View.GONE);
        txt_value_grand_total = (CustomTextView) view.findViewById(R.id.txt_value_grand_total);
        txt_continue_booking_detail = (CustomTextView) view.findViewById(R.id.txt_continue_booking_detail);
        txt_continue_booking_detail.setOnClickListener(this);

        // The currency symbol comes from the activity's search parameters. Each use passes it
        // through Html.fromHtml, so a symbol stored as an HTML entity shows as its character.
        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // The adult line gets three values: the adult count, the symbol, and ROE times the
        // per-person AdultBaseFare. The fare is not multiplied by the count. For example, ROE "1",
        // AdultBaseFare "1000" and two adults give "2", the symbol and DoubleDigitDecimal(1000.0).
        // ROE and AdultBaseFare are parsed without the empty-string guard, so both must hold
        // numbers.
        txt_value_adult_fare.setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getAdult().size(),
                Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().AdultBaseFare))));

        // Child and infant lines use the same three-value format and the same per-person rule.
        // Their rows are hidden when the search has no travellers of that type.
        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
            txt_value_child_fare.setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getChild().size(),
                    Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().ChildBaseFare))));
        } else rel_child_fare.setVisibility(View.GONE);

        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
            txt_value_infant_fare.setText(String.format(getActivity().getString(R.string.concatinate_3_string), "" + searchParam.getTravellersOccupancy().getInfants().size(),
                    Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().InfantBaseFare))));
        } else rel_infant_fare.setVisibility(View.GONE);
// for calculation of the tax
        double TotalAdultBaseFare = (searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax)));
        // Despite the names, TotalAdultBaseFare, TotalChieldBaseFare and TotalInfantBaseFare hold
        // taxes. Each one is the traveller count of its type times that type's per-person tax
        // string. checkIsStringDoubleEmpty guards against blank strings before parsing.
        double TotalChieldBaseFare = (searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax)));
        double TotalInfantBaseFare = (searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax)));
        // for calculation of the fee
        double AdultTransFee = (searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdtTransFee)));

        // Transaction fees follow the same rule, count times the per-person fee. For example, one
        // child with ChdTransFee "25" gives 25.
        double ChdTransFee = (searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChdTransFee)));

        double InfTransFee = (searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfTransFee)));
        double TotalFee = AdultTransFee + ChdTransFee + InfTransFee;
        // The sign of the breakup's grandTotal decides the case. A positive value is added into
        // TotalFee and so shows up in the taxes-and-fees line. A negative value shows the discount
        // row instead. Zero does neither.
        double grandTotal = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal));
        if (grandTotal > 0) {
            TotalFee = TotalFee + Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal));
        }
        // The discount row shows the symbol, a space and the absolute value of grandTotal, with no
        // ROE and no DoubleDigitDecimal. For example, "-150" shows as the symbol followed by "
        // 150.0".
        if (grandTotal < 0) {
            rel_dc_discount.setVisibility(View.VISIBLE);
            txt_value_discount_amt.setText(Html.fromHtml(currencySymbol) + " " + Math.abs(grandTotal));
        } else {
            rel_dc_discount.setVisibility(View.GONE);
        }
        // Taxes and fees equal ROE times (taxes + fees + any positive grandTotal). For example:
        // two adults, AdultTax "200", AdtTransFee "50", no children or infants, grandTotal "0" and
        // ROE "1" give 1 × (400 + 100) = 500.
        txt_value_taxes_fees_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol),
                DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * (TotalAdultBaseFare + TotalChieldBaseFare + TotalInfantBaseFare + TotalFee))));

        // TotalAmt already holds the fees, for a round trip as for one way.
        double Totalamount = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
        // The grand total is ROE times TotalAmt. A negative grandTotal shown as a discount is not
        // subtracted here. A blank TotalAmt shows as zero.
        txt_value_grand_total.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * (Totalamount))));
        relTravellersDetails = (RelativeLayout) view.findViewById(R.id.relTravellersDetails_FareBreakUp);
        relTravellersDetails.setOnClickListener(this);
        cardViewFareBreakUp = (LinearLayout) view.findViewById(R.id.cardViewFareBreakUp);
        cardViewFareBreakUp.setOnClickListener(this);
        // The fare-rule request runs only when the entity has no cached response. Opening the same
        // entity again after a successful load therefore reuses the baggage and rules it already
        // holds.
        if (flightListEntity != null && flightListEntity.getResponse() == null)
            FlightFareRuleAPI(flightListEntity);
    }

    /**
     * Resets each adult's and child's inbound and outbound baggage, meal and seat lists to new
     * empty lists, and their outbound special requests to an empty Stack. Infants get the same
     * reset except baggage, which is left as it was. The Passenger objects are the same ones,
     * changed in place and put back in order into new lists. The search parameters are then stored
     * on the activity again.
     */
    private void deSelectMealBaggageSeatData() {
        searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ArrayList<Passenger> tempAdult = new ArrayList<>();
        ArrayList<Passenger> tempChild = new ArrayList<>();
        ArrayList<Passenger> tempInfant = new ArrayList<>();
        /*-Deselection of Adult Meal & Baggage---*/
        for (Passenger passenger : searchParam.getTravellersOccupancy().getAdult()) {
            passenger.setBaggageInbound(new ArrayList<>());
            passenger.setBaggageOutBound(new ArrayList<>());
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            passenger.setSpecialRequestOutBound(new Stack<>());
            tempAdult.add(passenger);
        }
        searchParam.getTravellersOccupancy().setAdult(tempAdult);

        /*-Deselection of Child Meal & Baggage---*/
        for (Passenger passenger : searchParam.getTravellersOccupancy().getChild()) {
            passenger.setBaggageInbound(new ArrayList<>());
            passenger.setBaggageOutBound(new ArrayList<>());
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            passenger.setSpecialRequestOutBound(new Stack<>());
            tempChild.add(passenger);
        }
        searchParam.getTravellersOccupancy().setChild(tempChild);

        /*-Deselection of Infant Meal & Baggage---*/
        for (Passenger passenger : searchParam.getTravellersOccupancy().getInfants()) {
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            passenger.setSpecialRequestOutBound(new Stack<>());
            tempInfant.add(passenger);
        }
        searchParam.getTravellersOccupancy().setInfants(tempInfant);

        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(searchParam);
    }

    /**
     * Handles every finished AuthCommonTask. It returns early when the fragment is detached or the
     * output is not a ResultMessage, and otherwise branches on rs.TYPE, which must be non-null.
     * The three paths are availability check, guest registration, and fare rules. A fare-rule
     * result of any type other than FL_FareRule is ignored.
     */
    @Override
    public void taskCompleted(Object OutPutClass) {

        if (getActivity() == null || !(OutPutClass instanceof ResultMessage))
            return;
        ResultMessage rs = (ResultMessage) OutPutClass;
        Logger.d("FL_CHECKAIRFAREAVAILABILITY", rs.RESPONSE);
        if (rs.TYPE.equalsIgnoreCase("/CheckAirFareAvailability")) {
            // A non-empty error message shows as both a snackbar and a toast. The entity stays as
            // it was, and no navigation happens.
            if (rs.ERRORMESSAGE != null && !TextUtils.isEmpty(rs.ERRORMESSAGE)) {
                ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(rs.ERRORMESSAGE, true, true);
                Toast.makeText(getActivity(), "" + rs.ERRORMESSAGE, Toast.LENGTH_SHORT).show();
            } else if (rs.RESPONSE_OBJECT instanceof Fl_Rtrip_Dom_ChckAvailResp) {
                Fl_Rtrip_Dom_ChckAvailResp chckAvailResp = (Fl_Rtrip_Dom_ChckAvailResp) rs.RESPONSE_OBJECT;
                // The outbound part supplies the display flags, booking status and fares used
                // below, even for a round trip.
                Flight_CheckAvailResponse message = chckAvailResp.getFl_check_OutBound();
                flightListEntity.setDOBDisplay(message.getDOBDisplay());
                flightListEntity.setPaxNationaly(message.getPaxNationaly());
                // Passport display is set to the string "True" whatever the response says. Right
                // after this, the entity stores the whole round-trip response when it has more
                // than one route segment, and only the outbound part otherwise. Anyone reading
                // flightCheckAvailResponse must therefore check its type.
                flightListEntity.setPassportDetailsDisplay("True");
                /**for checking the trip type**/
                if (flightListEntity.flightRS_rsegs.size() > 1)
                    flightListEntity.flightCheckAvailResponse = chckAvailResp;
                else
                    flightListEntity.flightCheckAvailResponse = message;
                // BookingStatus "0" opens a dialog that cannot be cancelled; its Ok button closes
                // it and goes back through the activity. "1" updates prices and opens checkout.
                // Any other value, or an empty one, shows "no fare available".
                if (!TextUtils.isEmpty(message.BookingStatus) && message.BookingStatus.equalsIgnoreCase("0")) { /*not avilable*/
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Booking Message");
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage("Selected Flight is Un-Available, please choose another one !!");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((BaseFragmentActivity) getActivity()).onBackPressed();
                        }
                    });
                    alertDialog.show();
                } else if (!TextUtils.isEmpty(message.BookingStatus) && message.BookingStatus.equalsIgnoreCase("1")) { /***available *1 and not avn *0*/
                    /**modification for price change */
                    double AdultDifference = 0, ChildDifference = 0, InfantDifference = 0, AdultTax = 0, ChildTax = 0, InfantTax = 0;
                    // The three TaxDifference values hold the per-type tax change times the
                    // traveller count. InfantDifference and the other Difference values first hold
                    // the old stored fare, then only serve to compute the fare change.
                    double AdultTaxDifference = 0, ChildTaxDifference = 0, InfantTaxDifference = 0;
                    /**adult fare and tax diff**/
                    if (searchParam != null && searchParam.getTravellersOccupancy().getAdult().size() > 0) {
                        AdultDifference = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultBaseFare));
                        // AdultDifference collects the base-fare change for every passenger type,
                        // not only adults. Each change counts once per traveller of its type. For
                        // example, a stored adult fare of "1000" and a new ADTFare of 1100 add 300
                        // to TotalAmt for three adults.
                        AdultDifference = (message.ADTFare - AdultDifference) * searchParam.getTravellersOccupancy().getAdult().size();
                        flightListEntity.getFareBreakUpEntity().AdultBaseFare = "" + message.ADTFare;
                        /**tax diff**/
                        AdultTax = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));
                        // Example for the tax change: stored AdultTax "200", new ADTTax 250 and
                        // two adults give (250 − 200) × 2 = 100. The new per-person tax then
                        // replaces the stored string.
                        AdultTaxDifference = (message.ADTTax - AdultTax) * searchParam.getTravellersOccupancy().getAdult().size();
                        flightListEntity.getFareBreakUpEntity().AdultTax = "" + message.ADTTax;
                    }
                    /**child fare and tax diff**/
                    if (searchParam != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
                        ChildDifference = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildBaseFare));
                        AdultDifference = AdultDifference + (message.CHDFare - ChildDifference) * searchParam.getTravellersOccupancy().getChild().size();
                        flightListEntity.getFareBreakUpEntity().ChildBaseFare = "" + message.CHDFare;
                        /**tax diff**/
                        ChildTax = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax));
                        ChildTaxDifference = (message.CHDTax - ChildTax) * searchParam.getTravellersOccupancy().getChild().size();
                        // AdultTaxDifference likewise collects the tax change of every traveller.
                        // It is later added to TotalTaxnFee.
                        AdultTaxDifference = AdultTaxDifference + ChildTaxDifference;
                        flightListEntity.getFareBreakUpEntity().ChildTax = "" + message.CHDTax;
                    }
                    /**infant fare and tax diff**/
                    if (searchParam != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
                        InfantDifference = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantBaseFare));
                        AdultDifference = AdultDifference + (message.INFFare - InfantDifference) * searchParam.getTravellersOccupancy().getInfants().size();
                        flightListEntity.getFareBreakUpEntity().InfantBaseFare = "" + message.INFFare;
                        /**tax diff**/
                        InfantTax = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax));
                        InfantTaxDifference = (message.INFTax - InfantTax) * searchParam.getTravellersOccupancy().getInfants().size();
                        AdultTaxDifference = AdultTaxDifference + InfantTaxDifference;
                        flightListEntity.getFareBreakUpEntity().InfantTax = "" + message.INFTax;
                    }
                    /**Total and tax and fee update**/
                    double total = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
                    total = total + AdultDifference + AdultTaxDifference;
                    flightListEntity.getFareBreakUpEntity().TotalAmt = "" + total;
                    /*--to get exact total of fee and taxes*/
                    double TaxnFee = Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalTaxnFee));
                    TaxnFee = TaxnFee + AdultTaxDifference;
                    flightListEntity.getFareBreakUpEntity().TotalTaxnFee = "" + TaxnFee;
                    // Redraws the fare labels from the strings just updated, before checkout
                    // opens.
                    UpdatePrice();
                    // FareMatch is compared to "true" in any case and must be non-null. The flag
                    // is only ever set to true here, never cleared.
                    if (message.FareMatch.equalsIgnoreCase("true")) {
                        flightListEntity.setFareMatchChanged(true);
                    }
                    /**end modification for price change */
                    if (ApplicationController.getInstance().getClientInfo() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getClientInfo().getClientID())) {
                        flightListEntity.setClientInfo(ApplicationController.getInstance().getClientInfo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RDetail", flightListEntity);
                        ((BaseFragmentActivity) getActivity()).FlightCheckout1Fragment(bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RDetail", flightListEntity);
                        bundle.putBoolean("currentStatusOfMealBag", true);
                        ((BaseFragmentActivity) getActivity()).FlightCheckout1Fragment(bundle);
                    }
                } else {
                    Toast.makeText(getActivity(), "" + getResources().getString(R.string.no_fair_available), Toast.LENGTH_SHORT).show();
                    ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(getResources().getString(R.string.no_fair_available), true, true);
                }
            } else {
                Toast.makeText(getActivity(), "" + getResources().getString(R.string.no_fair_available), Toast.LENGTH_SHORT).show();
                ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(getResources().getString(R.string.no_fair_available), true, true);
            }
        } else if (rs.TYPE.equalsIgnoreCase("/ClientRegistration")) {
            // Registration succeeds when ErrorCode is "0". The entity's ClientInfo, which must
            // already exist, then gets the stored guest email and the new client id, and checkout
            // opens. A failure that has a description shows it in a dialog. A failure without one
            // changes nothing on screen.
            ClientInfo clientInfo = (ClientInfo) rs.RESULT_OBJECT;
            if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                flightListEntity.getClientInfo().setEmail(PreHelper.getStoredString(getActivity(), "LoginAsGuest"));
                flightListEntity.getClientInfo().setClientID(clientInfo.getClientID());
                Bundle bundle = new Bundle();
                bundle.putSerializable("RDetail", flightListEntity);
                ((BaseFragmentActivity) getActivity()).FlightCheckout1Fragment(bundle);
            } else if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription())) {
                Utils.ShowErrorMessageDialog(getActivity(), clientInfo.getErrorDescription());
            }
        } else if (rs.TYPE.equalsIgnoreCase("/GetAirFareRules") && rs.RESULT_OBJECT instanceof FL_FareRule) {
            // Caches the fare-rule result on the entity, so MapWidgetIds will not ask for it
            // again. The cancellation-policy click then finds the rule details there. Baggage rows
            // are drawn only when the result holds any baggage entries.
            FareRuleTask = 2;
            FL_FareRule chckAvailResp = (FL_FareRule) rs.RESULT_OBJECT;
            flightListEntity.setResponse(chckAvailResp);
            if (flightListEntity != null && flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity.getResponse().detailEntities.size() > 0) {
                showBaggage(true, 0);
            }
        }
    }

    @Override
    public void taskStarting() {
    }

    /**
     * Only the fare-rule path reacts to progress, by marking FareRuleTask as 2. Other paths ignore
     * progress.
     */
    @Override
    public void taskProgress(Object OutPutClass) {
        if (getActivity() == null || !(OutPutClass instanceof ResultMessage))
            return;
        ResultMessage rs = (ResultMessage) OutPutClass;
        if (rs.TYPE.equalsIgnoreCase("/GetAirFareRules")) {
            FareRuleTask = 2;
            Logger.i("taskProgress:> ", "FL_GETAIRFARERULES");
        }
    }

    /**
     * A fare-rule error sets FareRuleTask back to 0, as if nothing had been sent. An availability
     * error shows its message in a snackbar. Errors on other paths are ignored.
     */
    @Override
    public void taskErrorMessage(Object OutPutClass) {
        if (getActivity() == null || OutPutClass == null || !(OutPutClass instanceof ResultMessage))
            return;
        ResultMessage rs = (ResultMessage) OutPutClass;
        if (rs != null && rs.TYPE.equalsIgnoreCase("/GetAirFareRules")) {
            FareRuleTask = 0;
            Logger.i("taskErrorMessage:> ", "FL_GETAIRFARERULES");
        } else if (rs != null && rs.TYPE.equalsIgnoreCase("/CheckAirFareAvailability")) {
            ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(rs.ERRORMESSAGE, true, true);
        }
    }

    @Override
    public void onCanceled() {

    }

    /**
     * Fills baggage rows into at most the first two segment cards: child 0 as the outbound card
     * and child 1 as the return card. For each card it hides the expand arrow and progress bar,
     * shows the container, then fills it through showbaggageChangedCode with the card index. With
     * no cards it does nothing. Both cards are redrawn on every call, whatever the arguments.
     */
    private void showBaggage(boolean baggage, final int ii) {
        final int i = ll_flight_segments.getChildCount();
        if (i > 0) {
            View v = ll_flight_segments.getChildAt(0);
            LinearLayout ll_baggage_Details_Container = (LinearLayout) v.findViewById(R.id.ll_baggage_Details_Container);
            ProgressBar baggageProgressBar = (ProgressBar) v.findViewById(R.id.baggageProgressBar);
            ImageView baggageSpandArrow = (ImageView) v.findViewById(R.id.baggageSpandArrow);
            baggageSpandArrow.setVisibility(View.GONE);
            ll_baggage_Details_Container.setVisibility(View.VISIBLE);
            baggageProgressBar.setVisibility(View.GONE);

            showbaggageChangedCode(ll_baggage_Details_Container, 0);

            if (i > 1) {
                View v1 = ll_flight_segments.getChildAt(1);
                LinearLayout ll_baggage_Details_Container1 = (LinearLayout) v1.findViewById(R.id.ll_baggage_Details_Container);
                ProgressBar baggageProgressBar1 = (ProgressBar) v1.findViewById(R.id.baggageProgressBar);
                ImageView baggageSpandArrow1 = (ImageView) v1.findViewById(R.id.baggageSpandArrow);
                baggageSpandArrow1.setVisibility(View.GONE);
                ll_baggage_Details_Container1.setVisibility(View.VISIBLE);
                baggageProgressBar1.setVisibility(View.GONE);

                showbaggageChangedCode(ll_baggage_Details_Container1, 1);
            }

        }
    }

    /**
     * Counts the legs of the first route segment into secondBaggageArr and leaves firstBaggageArr
     * at 0. For example, an outbound segment with two legs gives 2, so return rows start at
     * detailEntities index 2. If there is no response yet, the exception is caught and both
     * indexes stay 0.
     */
    private void showbaggageChangedCode(LinearLayout ll_baggage_Details_Container, final int ii) {
        firstBaggageArr = 0;
        secondBaggageArr = 0;
        if (flightListEntity != null) {
            try {
                if (flightListEntity.getResponse().detailEntities.size() > 0) {
                    // return-leg baggage entries start after the outbound segment's entries
                    for (int k = 0; k < flightListEntity.flightRS_rsegs.get(0).flightFins.size(); k++) {
                        secondBaggageArr++;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A RoundTrip search is drawn by showTwoWayBaggage and any other search by
            // showOneWayTrip. The rows each method reads from differ, as noted on each method.
            if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getFlightType().equalsIgnoreCase("RoundTrip")) {
                showTwoWayBaggage(ll_baggage_Details_Container, ii);
            } else {
                showOneWayTrip(ll_baggage_Details_Container, ii);
            }
        }
    }

    /**
     * Clears the container, then adds one row per leg of the chosen route segment. Card 0 takes
     * legs of segment 0 and reads detailEntities at the same index, adding an empty-named row with
     * no passengers once the index passes the list's end. The other card takes legs of segment 1
     * and reads detailEntities from index 0, with no size check. departCode and returnCode are
     * computed but do not change the rows.
     */
    public void showOneWayTrip(LinearLayout ll_baggage_Details_Container, final int ii) {
        ll_baggage_Details_Container.removeAllViews();
        String departCode, returnCode;
        departCode = searchParam.getFlightSegment().getOriginCity().getAirportCode();
        returnCode = searchParam.getFlightSegment().getDestinationCity().getAirportCode();
        if (flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity != null && flightListEntity.getResponse().detailEntities.size() > 0) {
            if (ii == 0) {
                ArrayList<BaggageDetailEntity> getDetails = flightListEntity.getResponse().detailEntities;
                for (int i = 0; i < flightListEntity.flightRS_rsegs.get(ii).flightFins.size(); i++) {
                    View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                    ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                    CustomTextView header_bd = ((CustomTextView) rowDetails.findViewById(R.id.txt_header_bd));
                    header_bd.setText(getActivity().getString(R.string.departure_String));
                    // The header is given the departure text and then hidden, so the row shows
                    // only the baggage name and passenger lines.
                    rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);
                    CustomTextView txt_joruney_type_bg = ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg));
                    if (getDetails.size() > i) {
                        try {
                            txt_joruney_type_bg.setText(getDetails.get(i).Name);
                        } catch (IndexOutOfBoundsException ex) {
                            ex.printStackTrace();
                        }
                        // One passenger line per baggage entry. The codes "ADT", "CHD" and "INF"
                        // (any case) become Adult, Child and Infant, and any other code keeps the
                        // layout's default label. Cabin is shown as given and check-in in upper
                        // case, both passed through checkIsStringEmpty.
                        for (FareBaggagePassngr fareBaggagePassngr : getDetails.get(i).passngrs) {
                            View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                            if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                                ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                            else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                                ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                            else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                                ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                            ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                            ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                            ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                    }
                    ll_baggage_Details_Container.addView(rowDetails);
                }
            }
            else {
                ArrayList<BaggageDetailEntity> getDetails = flightListEntity.getResponse().detailEntities;
                for (int i = 0; i < flightListEntity.flightRS_rsegs.get(1).flightFins.size(); i++) {
                    View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                    ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                    rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);
                    ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg)).setText(getDetails.get(i).Name);

                    for (FareBaggagePassngr fareBaggagePassngr : getDetails.get(i).passngrs) {
                        View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                        if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                        ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    ll_baggage_Details_Container.addView(rowDetails);
                }
            }
        }
    }

    /**
     * Lays out round-trip baggage. Card 0 shows entries firstBaggageArr up to the outbound leg
     * count, each read at its own index. Card 1 draws as many rows as segment 0 has legs, reading
     * entries from secondBaggageArr onward. Any exception is caught and logged, leaving the rows
     * added up to that point.
     */
    public void showTwoWayBaggage(LinearLayout ll_baggage_Details_Container, final int ii) {
        ll_baggage_Details_Container.removeAllViews();
        if (flightListEntity != null) {
            try {
                if (flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity != null && flightListEntity.getResponse().detailEntities.size() > 0) {
                    ArrayList<BaggageDetailEntity> getDetails = flightListEntity.getResponse().detailEntities;
                    if (ii == 0) {
                        for (int i1 = firstBaggageArr; i1 < flightListEntity.flightRS_rsegs.get(0).flightFins.size(); i1++) {
                            View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                            ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                            rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                            LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);
                            ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg)).setText(getDetails.get(i1).Name);

                            for (FareBaggagePassngr fareBaggagePassngr : getDetails.get(i1).passngrs) {
                                View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                                if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                                else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                                else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                                ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                                ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                                ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            ll_baggage_Details_Container.addView(rowDetails);

                        }
                    } else if (ii == 1) {
                        // Example: an outbound segment of two legs sets secondBaggageArr to 2, so
                        // the return card reads entries 2 and 3. An index past the list's end
                        // throws, and the catch below stops the drawing.
                        for (int i2 = 0; i2 < flightListEntity.flightRS_rsegs.get(0).flightFins.size(); i2++) {
                            View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                            ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                            rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                            LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);
                            ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg)).setText(getDetails.get(secondBaggageArr).Name);

                            for (FareBaggagePassngr fareBaggagePassngr : getDetails.get(secondBaggageArr).passngrs) {
                                View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                                if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                                else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                                else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                                    ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                                ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                                ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                                ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            // The return index moves forward once per row. Because
                            // showbaggageChangedCode resets it before each card, redrawing starts
                            // again from the outbound leg count.
                            secondBaggageArr = secondBaggageArr + 1;
                            ll_baggage_Details_Container.addView(rowDetails);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "No Baggage Info found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks baggage entries by the part of Name before the first "-". For example, "AAA-BBB" gives
     * "AAA". Card 0 keeps entries whose prefix equals the search origin airport code. Card 1 keeps
     * entries whose prefix equals the departure airport of the first leg of segment 1. Each row's
     * header is hidden in every branch.
     */
    public void showBaggageDetails(LinearLayout ll_baggage_Details_Container, final int ii) {
        ll_baggage_Details_Container.removeAllViews();
        String returnCode = "";
        // returnCode stays empty unless there are exactly two route segments. In that case card 1
        // matches only entries whose Name has an empty part before its first "-".
        if (flightListEntity.flightRS_rsegs.size() == 2) {
            returnCode = flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).DApot;

        }
        if (flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity != null && flightListEntity.getResponse().detailEntities.size() > 0) {
            for (int i = 0; i < flightListEntity.getResponse().detailEntities.size(); i++) {
                BaggageDetailEntity getDetails = flightListEntity.getResponse().detailEntities.get(i);
                String depAp = searchParam.getFlightSegment().getOriginCity().getAirportCode();
                String arrAp = searchParam.getFlightSegment().getDestinationCity().getAirportCode();
                String[] separated = getDetails.Name.split("-");
                if (ii == 0 && depAp.equalsIgnoreCase(separated[0])) {
                    View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                    ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                    CustomTextView header_bd = ((CustomTextView) rowDetails.findViewById(R.id.txt_header_bd));
                    if (depAp.equalsIgnoreCase(separated[0])) {
                        header_bd.setText(getActivity().getString(R.string.departure_String));
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    } else if (returnCode.equalsIgnoreCase(separated[0])) {
                        header_bd.setText(getActivity().getString(R.string.return_string));
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    } else
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg)).setText(getDetails.Name);
                    CustomTextView txt_cabin_type_bg = ((CustomTextView) rowDetails.findViewById(R.id.txt_cabin_type_bg));
                    CustomTextView txt_checkin_type_bg = ((CustomTextView) rowDetails.findViewById(R.id.txt_checkin_type_bg));
                    LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);
                    for (FareBaggagePassngr fareBaggagePassngr : getDetails.passngrs) {
                        View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                        if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                        ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    ll_baggage_Details_Container.addView(rowDetails);
                } else if (ii == 1 && returnCode.equalsIgnoreCase(separated[0])) {
                    View rowDetails = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_detail_row, null);
                    ((CardView) rowDetails.findViewById(R.id.cardViewBaggage)).setOnClickListener(this);
                    CustomTextView header_bd = ((CustomTextView) rowDetails.findViewById(R.id.txt_header_bd));
                    if (depAp.equalsIgnoreCase(separated[0])) {
                        header_bd.setText(getActivity().getString(R.string.departure_String));
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    } else if (returnCode.equalsIgnoreCase(separated[0])) {
                        header_bd.setText(getActivity().getString(R.string.return_string));
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    } else
                        rowDetails.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    ((CustomTextView) rowDetails.findViewById(R.id.txt_joruney_type_bg)).setText(getDetails.Name);
                    CustomTextView txt_cabin_type_bg = ((CustomTextView) rowDetails.findViewById(R.id.txt_cabin_type_bg));
                    CustomTextView txt_checkin_type_bg = ((CustomTextView) rowDetails.findViewById(R.id.txt_checkin_type_bg));
                    LinearLayout ll_paxDetails = (LinearLayout) rowDetails.findViewById(R.id.ll_paxDetails);

                    for (FareBaggagePassngr fareBaggagePassngr : getDetails.passngrs) {
                        View paxRow = LayoutInflater.from(getActivity()).inflate(R.layout.baggage_pax_detail_row, null);
                        if (fareBaggagePassngr.Text.equalsIgnoreCase("ADT"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Adult");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("CHD"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Child");
                        else if (fareBaggagePassngr.Text.equalsIgnoreCase("INF"))
                            ((CustomTextView) paxRow.findViewById(R.id.txt_bg)).setText("Infant");
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.Cabin));
                        ((CustomTextView) paxRow.findViewById(R.id.txt_adult_total_weight_bg)).setText(checkIsStringEmpty(fareBaggagePassngr.CheckIn).toUpperCase());
                        ll_paxDetails.addView(paxRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    ll_baggage_Details_Container.addView(rowDetails);
                }
            }
        }
    }

    /**
     * The continue button sends the availability check only while attached. A fare-detail area
     * uses the Integer tag set in getFSeg_FlightDetails, and shows a toast when no baggage entries
     * are cached. The policy link needs a cached fare-rule response with at least one rule detail,
     * and ruleDetailses must be non-null whenever the response exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_continue_booking_detail:
                if (getActivity() != null)
                    AirFareAvalaibilityAPI(flightListEntity);
                break;
            case R.id.rel_fareDetails:
                /**Baggage call on expandable view */
                if (flightListEntity != null && flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null && flightListEntity.getResponse().detailEntities.size() > 0) {
                    showBaggage(true, (Integer) v.getTag());
                } else
                    Toast.makeText(getActivity(), "No Baggage Detail Available !!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_review_cancelation_policy:
                if (flightListEntity.getResponse() == null || flightListEntity.getResponse().ruleDetailses.size() == 0) {
                    Toast.makeText(getActivity(), "No Fare Rule Available !!", Toast.LENGTH_SHORT).show();
                    return;
                }
                CreateFlightDeepDetailsLayout(0);
                break;
        }

    }

    /**
     * Expands or collapses the fare breakup based on whether rel_fare_type is GONE or VISIBLE;
     * INVISIBLE matches neither, so nothing happens. v fades to 0.1 alpha without moving, the rows
     * change when the animation ends, then alpha returns to 1. Each call sets a new listener on
     * v's animator, replacing the one before.
     */
    public void AnimateFareBreakUp(final View v) {
        if (rel_fare_type.getVisibility() == View.GONE) {
            v.animate().translationY(0).alpha(0.1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rel_taxes_fees_fare.setVisibility(View.VISIBLE);
                    rel_fare_type.setVisibility(View.VISIBLE);
                    rel_adult_fare.setVisibility(View.VISIBLE);

                    if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
                        rel_child_fare.setVisibility(View.VISIBLE);
                    } else
                        rel_child_fare.setVisibility(View.GONE);

                    if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
                        rel_infant_fare.setVisibility(View.VISIBLE);
                    } else
                        rel_infant_fare.setVisibility(View.GONE);

                    // When expanded, the discount row shows the signed grandTotal through
                    // DoubleDigitDecimal, with no currency symbol. MapWidgetIds shows the symbol
                    // and the absolute value instead. A non-negative grandTotal leaves the row as
                    // it was.
                    if (Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal)) < 0) {
                        rel_dc_discount.setVisibility(View.VISIBLE);
                        txt_value_discount_amt.setText(DoubleDigitDecimal(Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))));
                    }
                    rel_grand_total_fare.setVisibility(View.VISIBLE);
                    v.setAlpha(1);
                    img_header_grand_total.setImageResource(R.drawable.icon_dropdown);
                    img_header_grand_total.setRotation(180);

                    // Posting the scroll lets it run after the newly visible rows are laid out, so
                    // fullScroll reaches the real bottom.
                    scrollView_flight_detail.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView_flight_detail.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            });
        } else if (rel_fare_type.getVisibility() == View.VISIBLE) {
            // Collapsing hides every detail row, the discount row included, but keeps the
            // grand-total row and turns the arrow back to 0 degrees.
            v.animate().translationY(0).alpha(0.1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rel_fare_type.setVisibility(View.GONE);
                    rel_adult_fare.setVisibility(View.GONE);
                    rel_child_fare.setVisibility(View.GONE);
                    rel_infant_fare.setVisibility(View.GONE);
                    rel_dc_discount.setVisibility(View.GONE);
                    rel_taxes_fees_fare.setVisibility(View.GONE);
                    rel_grand_total_fare.setVisibility(View.VISIBLE);

                    v.setAlpha(1);
                    img_header_grand_total.setImageResource(R.drawable.icon_dropdown);
                    img_header_grand_total.setRotation(0);
                }
            });
        }
    }

    /**
     * Shows a loading dialog and builds the availability XML from the activity's search
     * parameters, the given entity and the company info. It sends that XML as "availabilityQuery"
     * to "/CheckAirFareAvailability". The dialog goes to the task, and the result comes back in
     * taskCompleted.
     */
    public void AirFareAvalaibilityAPI(FlightListEntity FlightEntity) {
        CompInfo companyInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        FlightsSearchParam searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String inputXMLs = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteGetFlight_Check_FareXml(getActivity(), searchParam, FlightEntity, companyInfo);
        Logger.d("GetFlight_Check_Fare", "::" + inputXMLs);
        HashMap<String, String> params = new HashMap<>();
        params.put("availabilityQuery", inputXMLs);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        AuthCommonTask commonTask = new AuthCommonTask(getActivity(), this, "/CheckAirFareAvailability", loadingDialog);
        commonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Opens the activity's sliding drawer and inflates the tab layout into it. It sets up one
     * fare-rules tab whose FareRuleFragments gets a fixed FareRuleTask of 2 and the entity. Each
     * call builds a new adapter. With one tab, only page 0 exists, so pageNumber should be 0. The
     * close icon closes the slider and drops the reference to the content.
     */
    public void CreateFlightDeepDetailsLayout(int pageNumber) {
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
        LinearContent = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.header_flight_tabs_layout);
        tabLayout = (TabLayout) LinearContent.findViewById(R.id.tab_flight_details);
        pagerDetails = (ViewPager) LinearContent.findViewById(R.id.pagerDetails);
        img_delete_detailTabs = (ImageView) LinearContent.findViewById(R.id.img_delete_detailTabs);

        img_delete_detailTabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                LinearContent = null;
            }
        });
        viewPagerAdapter = new ViewPagerFareRuleADPT(getFragmentManager());
        FareRuleFragments fareRuleFragments = new FareRuleFragments();
        Bundle pass = new Bundle();
        pass.putInt("FareRuleTask", 2);
        pass.putSerializable("flightListEntity", flightListEntity);
        fareRuleFragments.setArguments(pass);
        viewPagerAdapter.addFrag(fareRuleFragments, getString(R.string.flight_detail_fare_rules));
        pagerDetails.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(pagerDetails);
        pagerDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pagerDetails.setCurrentItem(pageNumber);
    }

    /**
     * Overwrites the entity's EmailID with the stored "LoginAsGuest" string, then sends the
     * registration XML as "inputxml" to "/ClientRegistration". Unlike the other requests it uses
     * execute, so it runs on the default serial executor. taskCompleted later copies the same
     * stored email onto the flight's ClientInfo.
     */
    public void RegisterAsGuest(LoginEntity loginEntity) {
        //Making parameter
        loginEntity.EmailID = PreHelper.getStoredString(getActivity(), "LoginAsGuest");
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        String inputXML = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteRegisterXML(loginEntity);
        Logger.d("RegisterAsGuest_Parameter", "::" + inputXML);
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("inputxml", inputXML);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/ClientRegistration", loadingDialog);
        authCommonTask.execute(parameters);
    }

    /**
     * Marks FareRuleTask as 1 before sending, so the callbacks can move it to 2 or back to 0. The
     * fare-rule XML goes as "fareRulesQuery" to "/GetAirFareRules" on the thread pool.
     */
    public void FlightFareRuleAPI(FlightListEntity FlightEntity) {
        CompInfo companyInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        final CustomLoadingDialog loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        FareRuleTask = 1;
        FlightsSearchParam searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String inputXMLs = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteGetFlightFareRuleXml(getActivity(), searchParam, FlightEntity, companyInfo);
        Logger.d("GetFlight_Check_Fare", "::" + inputXMLs);
        HashMap<String, String> params = new HashMap<>();
        params.put("fareRulesQuery", inputXMLs);
        AuthCommonTask commonTask = new AuthCommonTask(getActivity(), this, "/GetAirFareRules", loadingDialog);
        commonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Redraws the labels after an availability answer. Per-type lines now use the two-value
     * format, showing only the symbol and ROE times the per-person fare, without the traveller
     * count. Taxes come from TotalTaxnFee rather than being rebuilt from per-type strings. For
     * example, ROE "1" and TotalTaxnFee "600.0" show 600 formatted. The grand total is ROE times
     * TotalAmt.
     */
    public void UpdatePrice() {
        String currencySymbol = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        txt_value_adult_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().AdultBaseFare))));

        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
            txt_value_child_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().ChildBaseFare))));
        } else rel_child_fare.setVisibility(View.GONE);

        if (searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
            txt_value_infant_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                    Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().InfantBaseFare))));
        } else rel_infant_fare.setVisibility(View.GONE);

        txt_value_taxes_fees_fare.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalTaxnFee)))));
        txt_value_grand_total.setText(String.format(getActivity().getString(R.string.concatinate_2_string),
                Html.fromHtml(currencySymbol), DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));
    }

    /**
     * Inflates one card per route segment and tags its fare-detail area with the segment index,
     * which onClick passes to showBaggage. The first card's title is origin-destination, the
     * second's is the reverse, and later cards get none. Every card after the first turns the
     * plane icon 180 degrees. Each leg of the segment becomes a row inside its card.
     */
    public void getFSeg_FlightDetails(LinearLayout ll_flight_segments, FlightListEntity flightListEntity, Context context) {
        FlightsSearchParam searchParam = ((BaseFragmentActivity) context).getFlightsSearchParam();
        int count = 0;

        for (FlightRS_Rseg rseg : flightListEntity.flightRS_rsegs) {
            View rowView = LayoutInflater.from(context).inflate(R.layout.flight_segment_layout, null);
            rowView.findViewById(R.id.txt_fare_rule).setOnClickListener(this);
            rowView.findViewById(R.id.rel_fareDetails).setTag(count);
            // Runs before this card is added, so it only fills cards already present. On the first
            // pass there are none. On the second pass the first card gets its rows if fare rules
            // are cached.
            showBaggage(true, R.id.rel_fareDetails);
            rowView.findViewById(R.id.rel_fareDetails).setOnClickListener(this);
            LinearLayout ll_flight_detail_segment = (LinearLayout) rowView.findViewById(R.id.ll_flight_detail_segment);
            ImageView logo = ((ImageView) rowView.findViewById(R.id.img_supplier_logo));

            String imageUrl = BaseNetwork.getBackOfficeImage_URL(context) + checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()) + "/" + flightListEntity.Supplier_Logo;
            ((CustomTextView) rowView.findViewById(R.id.txt_flight_date)).setText(checkIsStringEmpty(rseg.DepDay.toUpperCase()) + ", " + checkIsStringEmpty(rseg.Ddat.toUpperCase()));
            imageUrl = imageUrl.replace("\\", "/");
            if (!imageUrl.contains("http://")) {
                if ((ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")))
                    imageUrl = "https://" + imageUrl;
                else imageUrl = "http://" + imageUrl;
            }
            Picasso.with(context).load(imageUrl).into(logo);
            setBusinessPolicyPref(rowView, flightListEntity);

            if (count == 0) {
                ((CustomTextView) rowView.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getOriginCity().getCityName() + "-" + searchParam.getFlightSegment().getDestinationCity().getCityName());
            } else if (count == 1) {
                ((CustomTextView) rowView.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName() + "-" + searchParam.getFlightSegment().getOriginCity().getCityName());
            }
            if (count == 0) {
                ((ImageView) rowView.findViewById(R.id.imgJourney)).setImageResource(R.drawable.review_air);
            } else {
                ((ImageView) rowView.findViewById(R.id.imgJourney)).setImageResource(R.drawable.review_air);
                ((ImageView) rowView.findViewById(R.id.imgJourney)).setRotation(180);
            }
            // NS goes through checkIsStringIntegerEmpty before parsing. Values 0 to 3 become "Non
            // Stop", "1 Stop", "2 Stop" and "2+ Stop", and any other value keeps the layout's
            // default text.
            int stopInfo = Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(rseg.NS));
            if (stopInfo == 0)
                ((CustomTextView) rowView.findViewById(R.id.txtStoppage_show)).setText("Non Stop");
            else if (stopInfo == 1)
                ((CustomTextView) rowView.findViewById(R.id.txtStoppage_show)).setText("1 Stop");
            else if (stopInfo == 2)
                ((CustomTextView) rowView.findViewById(R.id.txtStoppage_show)).setText("2 Stop");
            else if (stopInfo == 3)
                ((CustomTextView) rowView.findViewById(R.id.txtStoppage_show)).setText("2+ Stop");
            for (FlightFin flightFins : rseg.flightFins) {
                View rowDetails = LayoutInflater.from(context).inflate(R.layout.flight_fin_layout, null);
                // A leg with a non-empty LayoverTime shows a layover block naming this leg's
                // arrival city, with the time formatted by checkElapsedTime. Otherwise the block
                // is hidden.
                if (!TextUtils.isEmpty(flightFins.LayoverTime)) {
                    ((LinearLayout) rowDetails.findViewById(R.id.ll_transitTime_details)).setVisibility(View.VISIBLE);
                    ((CustomTextView) rowDetails.findViewById(R.id.txt_TransitFrom)).setText(String.format(context.getResources().getString(R.string.layover_at), checkIsStringEmpty(flightFins.ACNm)));
                    ((CustomTextView) rowDetails.findViewById(R.id.txt_TransitTime)).setText(String.format(context.getResources().getString(R.string.transit_time_string), MyBKUtility.checkElapsedTime(context, flightFins.LayoverTime)));
                } else {
                    ((LinearLayout) rowDetails.findViewById(R.id.ll_transitTime_details)).setVisibility(View.GONE);
                }
                ((LinearLayout) rowDetails.findViewById(R.id.techincalLayout)).setVisibility(View.INVISIBLE);

                // The technical-stop area is INVISIBLE by default, so it keeps its space. It is
                // shown only when stop info is present, and then only the first stop's airport and
                // duration appear.
                if (flightFins.techStopInfo != null && flightFins.techStopInfo.stops != null && flightFins.techStopInfo.stops.size() > 0) {
                    ((LinearLayout) rowDetails.findViewById(R.id.techincalLayout)).setVisibility(View.VISIBLE);
                    ((CustomTextView) rowDetails.findViewById(R.id.technicalStopAt)).setText(context.getResources().getString(R.string.technical_stop_at) + " " + flightFins.techStopInfo.stops.get(0).ArrAirport + " " + MyBKUtility.checkFlightTime(context, flightFins.techStopInfo.stops.get(0).Dur));
                }
                final ImageView airlinesLogo = (ImageView) rowDetails.findViewById(R.id.imgFlightListView);
                // The airline logo URL is the app's http URL, the stored "DomainURL" domain, "/"
                // and AirLo. It follows the same slash and scheme rules as the supplier logo, and
                // the no_image placeholder shows while the logo loads.
                String imgUrl = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(getActivity(), "DomainURL") + "/" + flightFins.AirLo;
                imgUrl = imgUrl.replace("\\", "/");
                if (!imgUrl.contains("http://")) {
                    if ((ApplicationController.getInstance().getUserInfo().getCompanyId().equalsIgnoreCase("AT")))
                        imgUrl = "https://" + imgUrl;
                    else imgUrl = "http://" + imgUrl;
                }
                Picasso.with(context).load(imgUrl).placeholder(R.drawable.no_image).into(airlinesLogo);
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_flight_airline_1)).setText(checkIsStringEmpty(flightFins.AirNm));
                ((CustomTextView) rowDetails.findViewById(R.id.airways_code)).setText("(" + checkIsStringEmpty(flightFins.A) + " - " + checkIsStringEmpty(flightFins.FNu) + ")");
                // A class name equal to "Buisness" in any case is replaced with "Business" on the
                // leg object itself. The entity later handed to checkout carries the new text.
                // ClNm must be non-null.
                if (flightFins.ClNm.equalsIgnoreCase("Buisness")) {
                    flightFins.ClNm = "Business";
                    ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(checkIsStringEmpty(flightFins.ClNm));
                } else
                    ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(checkIsStringEmpty(flightFins.ClNm));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_origin_code_1)).setText(Html.fromHtml(flightFins.DApot));
                ((CustomTextView) rowDetails.findViewById(R.id.source_time)).setText(Html.fromHtml(" <b>" + MyBKUtility.checkFlightTime(context, flightFins.Dtim) + "</b>"));
                ((CustomTextView) rowDetails.findViewById(R.id.source_from)).setText(checkIsStringEmpty(flightFins.DCtNm));
                ((CustomTextView) rowDetails.findViewById(R.id.sourceAirportName)).setText(checkIsStringEmpty(flightFins.DAN));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_origin_name_1)).setText("");

                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_origin_date_1)).setText(checkIsStringEmpty(flightFins.DepDay) + ", " + checkIsStringEmpty(flightFins.Ddat));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_origin_AirNm_1)).setText(checkIsStringEmpty(flightFins.DCtNm + ", " + checkIsStringEmpty(flightFins.DAN)));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_journey_time_1)).setText(MyBKUtility.getJourneyTime(flightFins.Dur.replace("\n", "").replace("\r", "").replace(" ", "").trim()));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_dest_code_1)).setText(Html.fromHtml(flightFins.AApot));
                ((CustomTextView) rowDetails.findViewById(R.id.destination_time)).setText(Html.fromHtml("<b>" + MyBKUtility.checkFlightTime(context, flightFins.Atim) + "</b> "));
                ((CustomTextView) rowDetails.findViewById(R.id.destination_name)).setText(checkIsStringEmpty(flightFins.ACNm));
                ((CustomTextView) rowDetails.findViewById(R.id.destinationAirportName)).setText(checkIsStringEmpty(flightFins.AAN));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_dest_name_1)).setText("");

                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_dest_date_1)).setText(checkIsStringEmpty(flightFins.ArrDay) + ", " + checkIsStringEmpty(flightFins.Adat));
                ((CustomTextView) rowDetails.findViewById(R.id.my_bk_detail_dest_AirNm_1)).setText(checkIsStringEmpty(flightFins.ACNm) + ", " + checkIsStringEmpty(flightFins.AAN));
                // Each leg row is added to its segment card, and the card is added to the list
                // only after all its legs are in place.
                ll_flight_detail_segment.addView(rowDetails);
            }
            ll_flight_segments.addView(rowView);
            count++;
        }
    }

    /**
     * Sets the badges from getTripTravellingFor. A value of 1 shows policy, fare-type and
     * preference badges. A value of 2 shows only the preference badge. Any other value leaves the
     * layout's defaults. The policy badge is "Out Policy" in red when WithinCorpPolicy equals
     * "false" in any case, and "In Policy" in green otherwise.
     */
    private void setBusinessPolicyPref(View view, FlightListEntity flightListEntity) {
        RelativeLayout rl_policy_pref = (RelativeLayout) view.findViewById(R.id.rl_policy_pref);
        RelativeLayout rl_policy_pref_type = (RelativeLayout) view.findViewById(R.id.rl_policy_pref_type);
        RelativeLayout rl_fare_pref_type = (RelativeLayout) view.findViewById(R.id.rl_fare_pref_type);

        ImageView img_policy_type = (ImageView) view.findViewById(R.id.img_policy_type);
        ImageView img_fare_type = (ImageView) view.findViewById(R.id.img_fare_type);
        ImageView img_pref_rating = (ImageView) view.findViewById(R.id.img_pref_rating);

        CustomTextView txt_policy_type = (CustomTextView) view.findViewById(R.id.txt_policy_type);
        CustomTextView txt_pref_perc = (CustomTextView) view.findViewById(R.id.txt_pref_perc);
        if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 1) {
            rl_policy_pref.setVisibility(View.VISIBLE);
            rl_policy_pref_type.setVisibility(View.VISIBLE);
            rl_fare_pref_type.setVisibility(View.VISIBLE);
            if (flightListEntity.WithinCorpPolicy.equalsIgnoreCase("false")) {
                img_policy_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.out_policy));
                txt_policy_type.setText("Out Policy");
                txt_policy_type.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_dark));
            } else {
                img_policy_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.in_policy));
                txt_policy_type.setText("In Policy");
                txt_policy_type.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_dark_color1));
            }
            // The corporate fare icon is shown when PaymentType_Text equals "corporate35",
            // "corporate" or "cat35" in any case, or contains "corporate" with that exact case.
            // Any other text gets the normal fare icon.
            if (flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate35") || flightListEntity.PaymentType_Text.equalsIgnoreCase("corporate") || flightListEntity.PaymentType_Text.equalsIgnoreCase("cat35") ||
                    flightListEntity.PaymentType_Text.contains("corporate"))
                img_fare_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fare_corporate));

            else
                img_fare_type.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fare_normal));
            // CustPref.checkPref gives a percentage. Only 0, 30, 70 and 100 change the rating icon
            // and its label. Any other result keeps the layout's default icon and text.
            int percentage = CustPref.checkPref(flightListEntity);
            if (percentage == 0) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_low));
                txt_pref_perc.setText("0%");
            } else if (percentage == 30) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium));
                txt_pref_perc.setText("30%");
            } else if (percentage == 70) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium_one));
                txt_pref_perc.setText("70%");
            } else if (percentage == 100) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_high));
                txt_pref_perc.setText("100%");
            }
        } else if (((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 2) {
            rl_policy_pref.setVisibility(View.VISIBLE);
            rl_policy_pref_type.setVisibility(View.GONE);
            rl_fare_pref_type.setVisibility(View.GONE);
            int percentage = CustPref.checkPref(flightListEntity);
            if (percentage == 0) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_low));
                txt_pref_perc.setText("0%");
            } else if (percentage == 30) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium));
                txt_pref_perc.setText("30%");
            } else if (percentage == 70) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_medium_one));
                txt_pref_perc.setText("70%");
            } else if (percentage == 100) {
                img_pref_rating.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rating_high));
                txt_pref_perc.setText("100%");
            }
        }
    }
}
