/*
 * Shows one selected flight in a dimmed, titleless dialog: each journey segment with its legs, the
 * refund status, a fold-out fare breakup, and per-segment baggage once fare rules arrive. onCreate
 * inflates the layout and calls MapWidgetIds, which resets add-on choices on the hosting
 * activity's search parameters, builds the segment rows, fills the price rows and, if the flight
 * has no cached fare rules, starts a background fare-rule request. Server replies come back
 * through the IAsyncTaskRunner callbacks, which branch on the message TYPE. The flight entity
 * passed to the constructor is changed in place by those callbacks and then handed on to the
 * activity's checkout and detail screens. The Context is cast to BaseFragmentActivity throughout,
 * so the dialog only works when opened from such an activity.
 */
package in.brilemex.travog.BookFlights.FlightDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.BaggageDetailEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FL_FareRule;
import in.brilemex.travog.BookFlights.FlightEntity.FareBaggagePassngr;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Rtrip_Dom_ChckAvailResp;
import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightRS_Rseg;
import in.brilemex.travog.BookFlights.FlightEntity.Flight_CheckAvailResponse;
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

/**
 * Acts as its own callback for every AuthCommonTask it starts and as the single click listener for
 * the close areas, the breakup card, the continue button and each segment's baggage row, so
 * onClick and taskCompleted dispatch by view id and message TYPE respectively.
 */
public class FlightDetailDialog extends Dialog implements IAsyncTaskRunner, View.OnClickListener {
    ImageView img_delete_detailTabs;
    RelativeLayout rel_adult_fare, rel_child_fare, rel_infant_fare, rel_taxes_fees_fare, rel_grand_total_fare, rel_fare_type;
    CustomTextView txt_header_adult_fare, txt_value_adult_fare,txt_header_child_fare, txt_value_child_fare
            , txt_header_infant_fare, txt_value_infant_fare,txt_header_taxes_fees, txt_value_taxes_fees_fare,txt_header_fare_type
            ,txt_header_grand_total,txt_value_grand_total, txt_value_refundable, txt_net_price_flight_detail;
    RelativeLayout relTravellersDetails;
    LinearLayout LinearContent, ll_flight_segments;
    private LinearLayout cardViewFareBreakUp;
    FlightsSearchParam searchParam;
    FlightListEntity flightListEntity;
    TabLayout tabLayout;
    ViewPager pagerDetails;
    ViewPagerFareRuleADPT viewPagerAdapter;
    private LinearLayout closeDialog;
    /**
     * Holds the task started by RegisterAsGuest or FlightFareRuleAPI, whichever ran last, so that
     * dismiss can cancel it; the availability request in AirFareAvalaibilityAPI is started without
     * being kept here.
     */
    AuthCommonTask authCommonTask;
    public ProgressBar baggageProgressBar = null;
    ImageView img_header_grand_total;
    private CustomTextView txt_header_discount_title, txt_value_discount_amt;
    private RelativeLayout rel_dc_discount;
    private RelativeLayout dissmissDialogLayout;
    CustomTextView txt_continue_booking_detail;
    private Bundle bundle;
    private ScrollView scrollView_flight_detail;
    /**
     * Fare-rule request state: 0 at start and after a fare-rule error, 1 while FlightFareRuleAPI's
     * request is running, 2 after a progress report or a successful result.
     */
    private int FareRuleTask = 0;
    /**
     * Cast to BaseFragmentActivity wherever search parameters, snackbars or fragment navigation
     * are needed, so it must be that activity.
     */
    private Context context;
    /**
     * Keeps the given entity by reference; prices and availability data written into it by
     * taskCompleted are therefore seen by any other holder of the same object.
     */
    public FlightDetailDialog(Context context, FlightListEntity selectedFlightElement) {
        super(context,R.style.CustomDialog);
        this.context = context;
        this.flightListEntity = selectedFlightElement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content is attached here rather than in the constructor because requestWindowFeature
        // below must run before any content view is added, otherwise Android throws.
        super.onCreate(savedInstanceState);
        // Must precede addContentView on the next lines; asking for a window feature after content
        // exists raises an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout root's own layout params are ignored and the
        // full-width, wrap-height params built above are applied when it is added.
        View rootView = inflater.inflate(R.layout.flight_detail_fragment, null);
        this.addContentView(rootView, lp);
        // All view lookups, price text and the fare-rule request happen only once the content view
        // exists.
        MapWidgetIds(rootView);

    }

    @Override
    public void onStart() {
        // Runs every time the dialog is shown, so the window styling is reapplied after each show.
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 0.6 darkens the screen behind the dialog to 60 percent; it applies because the
        // CustomDialog style is expected to enable dimming.
        wlp.dimAmount = 0.6f;
        window.setAttributes(wlp);
        // A transparent window background lets the inflated layout's own background and corners be
        // the only visible frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Wires every view and fills them in a fixed order: add-on reset first because it also assigns
     * the searchParam field that all the price lines below read; then segments, because
     * showBaggage later looks up baggage containers inside ll_flight_segments' children; then
     * prices; then the optional fare-rule request; finally the breakup toggle.
     */
    private void MapWidgetIds(View rootView) {
        deSelectMealBaggageSeatData();
        dissmissDialogLayout = rootView.findViewById(R.id.dissmissDialogLayout);
        closeDialog = rootView.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(this);
        dissmissDialogLayout.setOnClickListener(this);
        scrollView_flight_detail = rootView.findViewById(R.id.scrollView_flight_detail);
        ll_flight_segments = rootView.findViewById(R.id.ll_flight_segments);
        // Builds one child view per journey segment in ll_flight_segments; the child index matches
        // the segment index used as the baggage-row tag.
        getFSeg_FlightDetails(ll_flight_segments,flightListEntity,context);

        txt_value_refundable = rootView.findViewById(R.id.txt_value_refundable);
        txt_value_refundable.setTextColor(context.getResources().getColor(R.color.green_text_color));
        txt_value_refundable.setText(MyBKUtility.checkRefundable(flightListEntity.Refundable));

        // The text colour set two lines above is overridden here: green only when
        // MyBKUtility.checkRefundable returns "Refundable" (any letter case), red for every other
        // value.
        if(MyBKUtility.checkRefundable(flightListEntity.Refundable).equalsIgnoreCase("Refundable")) {
            txt_value_refundable.setTextColor(context.getResources().getColor(R.color.green_text_color));
        }else  {
            txt_value_refundable.setTextColor(context.getResources().getColor(R.color.red));
        }

        /*fare break up*/
        rel_fare_type = rootView.findViewById(R.id.rel_fare_type);
        txt_header_fare_type = rootView.findViewById(R.id.txt_header_fare_type);
        txt_value_refundable = rootView.findViewById(R.id.txt_value_refundable);

        rel_adult_fare = rootView.findViewById(R.id.rel_adult_fare);
        txt_header_adult_fare = rootView.findViewById(R.id.txt_header_adult_fare);
        txt_value_adult_fare = rootView.findViewById(R.id.txt_value_adult_fare);

        rel_child_fare = rootView.findViewById(R.id.rel_child_fare);
        txt_header_child_fare = rootView.findViewById(R.id.txt_header_child_fare);
        txt_value_child_fare = rootView.findViewById(R.id.txt_value_child_fare);

        rel_infant_fare = rootView.findViewById(R.id.rel_infant_fare);
        txt_header_infant_fare = rootView.findViewById(R.id.txt_header_infant_fare);
        txt_value_infant_fare = rootView.findViewById(R.id.txt_value_infant_fare);

        rel_taxes_fees_fare = rootView.findViewById(R.id.rel_taxes_fees_fare);
        txt_header_taxes_fees = rootView.findViewById(R.id.txt_header_taxes_fees);
        txt_value_taxes_fees_fare = rootView.findViewById(R.id.txt_value_taxes_fees_fare);

        rel_grand_total_fare = rootView.findViewById(R.id.rel_grand_total_fare);
        txt_header_grand_total = rootView.findViewById(R.id.txt_header_grand_total);

        rel_dc_discount = rootView.findViewById(R.id.rel_dc_discount);
        txt_header_discount_title = rootView.findViewById(R.id.txt_header_discount_title);
        txt_value_discount_amt = rootView.findViewById(R.id.txt_value_discount_amt);

        img_header_grand_total = rootView.findViewById(R.id.img_header_grand_total);
        txt_value_grand_total = rootView.findViewById(R.id.txt_value_grand_total);

        txt_continue_booking_detail  = rootView.findViewById(R.id.txt_continue_booking_detail);
        txt_continue_booking_detail.setOnClickListener(this);

        // Html.fromHtml lets a currency symbol stored as an HTML entity render as the actual
        // glyph; the same conversion is repeated for every amount in this dialog.
        String CurrencyCode = ((BaseFragmentActivity)context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // Shows the adult count next to the per-adult base fare converted by the ROE rate, not the
        // fare multiplied by the count. Example: 2 adults, ROE "1.5", AdultBaseFare "100" give the
        // parts "2", the symbol and DoubleDigitDecimal(150.0). ROE and AdultBaseFare are parsed
        // without the empty-string helper, so they must hold numbers or parsing throws.
        txt_value_adult_fare.setText(String.format(context.getString(R.string.concatinate_3_string),searchParam.getTravellersOccupancy().getAdult().size()+"",Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().AdultBaseFare))));

        // The child row only gets text when at least one child is travelling; otherwise the whole
        // row is hidden and keeps its layout text.
        if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0 ){
            txt_value_child_fare.setText(String.format(context.getString(R.string.concatinate_3_string),searchParam.getTravellersOccupancy().getChild().size()+"",Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().ChildBaseFare))));
        }else{
            rel_child_fare.setVisibility(View.GONE);
        }

        // Same rule as the child row, for infants and InfantBaseFare.
        if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0 ){
            txt_value_infant_fare.setText(String.format(context.getString(R.string.concatinate_3_string),searchParam.getTravellersOccupancy().getInfants().size()+"",Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*Double.parseDouble(flightListEntity.getFareBreakUpEntity().InfantBaseFare))));
        }else{
            rel_infant_fare.setVisibility(View.GONE);
        }

        // The taxes line sums, for each passenger type, count × per-passenger tax plus count ×
        // per-passenger transaction fee, with each string passed through checkIsStringDoubleEmpty
        // before parsing. Example: 2 adults with tax 50 and fee 5 plus 1 child with tax 30 and fee
        // 5 give 100 + 30 + 10 + 5 = 145.
        double adultTax =  searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));
        double childTax =  searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax));
        double infantsTax =  searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax));
        double transAdtFees =  searchParam.getTravellersOccupancy().getAdult().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdtTransFee));
        double transChdFees =  searchParam.getTravellersOccupancy().getChild().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChdTransFee));
        double transInfFees =  searchParam.getTravellersOccupancy().getInfants().size() * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfTransFee));
        double totalTax = adultTax + childTax + infantsTax + transAdtFees + transChdFees + transInfFees;

        // A positive grandTotal field is treated as an extra charge and folded into the taxes
        // line. Example: the 145 above plus grandTotal "15" shows 160 before ROE conversion.
        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))>0){
            totalTax = totalTax + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal));
        }

        // A negative grandTotal is treated as a discount: the discount row is shown with its
        // absolute value, e.g. "-20" shows the symbol followed by " 20.0", and the taxes line is
        // left unchanged. Zero shows neither.
        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))<0){
            rel_dc_discount.setVisibility(View.VISIBLE);
            txt_value_discount_amt.setText(Html.fromHtml(CurrencyCode)+" "+Math.abs( Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))));
        }else {
            rel_dc_discount.setVisibility(View.GONE);
        }

        // Only here is the summed tax converted by ROE; the summing above works in the fare's own
        // currency.
        txt_value_taxes_fees_fare.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*totalTax)));

        /*GRAND TOTAL*/
        double grandTotal = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
        txt_value_grand_total.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*grandTotal)));

        relTravellersDetails = rootView.findViewById(R.id.relTravellersDetails_FareBreakUp);
        relTravellersDetails.setOnClickListener(this);

        cardViewFareBreakUp = rootView.findViewById(R.id.cardViewFareBreakUp);
        cardViewFareBreakUp.setOnClickListener(this);
        txt_net_price_flight_detail = rootView.findViewById(R.id.txt_net_price_flight_detail);
        // Shows the same ROE-converted TotalAmt as the grand total row, in the always-visible
        // price area of the layout.
        txt_net_price_flight_detail.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));

        // Fare rules are requested only when none are cached on the entity, so reopening the
        // dialog for the same flight reuses the earlier result and its baggage data.
        if(flightListEntity != null && flightListEntity.getResponse() == null){
            FlightFareRuleAPI(flightListEntity);
        }

        // Toggles from whatever visibility the layout gave rel_fare_type: if it starts hidden, the
        // breakup opens on first show; if visible, it collapses.
        AnimateFareBreakUp(cardViewFareBreakUp);
    }

    /**
     * Clears every passenger's meal, seat and special-request choices and, for adults and
     * children, their baggage choices, so a flight opened here starts with no add-ons from an
     * earlier selection. Infants keep their baggage lists. Each list is rebuilt from the same
     * Passenger objects in the same order and written back to the activity.
     */
    private void deSelectMealBaggageSeatData() {

        // Also fills the searchParam field that MapWidgetIds, the price methods and
        // showBaggageDetails read later, so this must run before any of them.
        searchParam = ((BaseFragmentActivity)context).getFlightsSearchParam();

        ArrayList<Passenger> adult = new ArrayList<>();
        ArrayList<Passenger> child = new ArrayList<>();
        ArrayList<Passenger> infant = new ArrayList<>();

        // Each Passenger is changed in place and then re-added, so the new list holds the same
        // objects as before; only the list instance is replaced.
        for (Passenger passenger : searchParam.getTravellersOccupancy().getAdult()) {
            passenger.setBaggageInbound(new ArrayList<>());
            passenger.setBaggageOutBound(new ArrayList<>());
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            // Only the outbound special-request collection is reset, as a new empty Stack.
            passenger.setSpecialRequestOutBound(new Stack<>());
            adult.add(passenger);
        }
        searchParam.getTravellersOccupancy().setAdult(adult);

        for (Passenger passenger : searchParam.getTravellersOccupancy().getChild()) {
            passenger.setBaggageInbound(new ArrayList<>());
            passenger.setBaggageOutBound(new ArrayList<>());
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            passenger.setSpecialRequestOutBound(new Stack<>());
            child.add(passenger);
        }
        searchParam.getTravellersOccupancy().setChild(child);

        // No baggage setters are called for infants, so any baggage lists they hold survive this
        // reset.
        for (Passenger passenger : searchParam.getTravellersOccupancy().getInfants()) {
            passenger.setMealInbound(new ArrayList<>());
            passenger.setMealOutBound(new ArrayList<>());
            passenger.setSeatInbound(new ArrayList<>());
            passenger.setSeatOutBound(new ArrayList<>());
            passenger.setSpecialRequestOutBound(new Stack<>());
            infant.add(passenger);
        }
        searchParam.getTravellersOccupancy().setInfants(infant);

        ((BaseFragmentActivity)context).setFlightsSearchParam(searchParam);
    }

    @Override
    public void taskCompleted(Object result) {
        if(context == null || !(result instanceof ResultMessage)) {
            return;
        }
        ResultMessage msg = (ResultMessage) result;

        if (msg.TYPE.equalsIgnoreCase("/CheckAirFareAvailability")) {
            // A non-empty server error stops processing before any price or entity change is made.
            if(msg.ERRORMESSAGE != null && !TextUtils.isEmpty(msg.ERRORMESSAGE)) {
                ((BaseFragmentActivity)context).ErrorMessageSnackBar(msg.ERRORMESSAGE,true,true);
                return;
            }
            // Only a round-trip style response object is handled; any other RESPONSE_OBJECT type
            // leaves the entity untouched. Its outbound part supplies the passenger-form flags and
            // all the new fares below.
            if(msg.RESPONSE_OBJECT instanceof Fl_Rtrip_Dom_ChckAvailResp) {
                Fl_Rtrip_Dom_ChckAvailResp checkAvailResp1 = (Fl_Rtrip_Dom_ChckAvailResp) msg.RESPONSE_OBJECT;
                Flight_CheckAvailResponse checkAvailResponse = checkAvailResp1.getFl_check_OutBound();
                flightListEntity.setDOBDisplay(checkAvailResponse.getDOBDisplay());
                flightListEntity.setPaxNationaly(checkAvailResponse.getPaxNationaly());
                // Passport details are always marked for display after a successful availability
                // check, independent of what the response says.
                flightListEntity.setPassportDetailsDisplay("True");

                // With more than one segment (outbound and return) the whole response is kept so
                // both directions are available later; with a single segment only the outbound
                // part is stored.
                if (flightListEntity.flightRS_rsegs.size() > 1) {
                    flightListEntity.flightCheckAvailResponse = checkAvailResp1;
                } else {
                    flightListEntity.flightCheckAvailResponse = checkAvailResponse;
                }

                // BookingStatus "0" means the flight can no longer be booked: a non-cancelable
                // alert forces the user to press Ok, which closes the alert and sends the activity
                // back. Statuses other than "0" and "1", or an empty one, fall through with no
                // action.
                if (!TextUtils.isEmpty(checkAvailResponse.BookingStatus) && checkAvailResponse.BookingStatus.equalsIgnoreCase("0")) {
                    final AlertDialog alert = new AlertDialog.Builder(context).create();
                    alert.setTitle("Booking Message");
                    alert.setCancelable(false);
                    alert.setMessage("Selected Flight is Un-Available, please choose another one !!");
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((BaseFragmentActivity) context).onBackPressed();
                        }
                    });
                    // No price change or navigation happens in this branch, so the entity keeps
                    // its old fares.
                    alert.show();
                } else if (!TextUtils.isEmpty(checkAvailResponse.BookingStatus) && checkAvailResponse.BookingStatus.equalsIgnoreCase("1")) {
                    // Running totals of how much the base fares and taxes moved, over all
                    // passengers, between the stored values and the fresh per-passenger fares in
                    // checkAvailResponse.
                    double srcAmt = 0.0;
                    double srcTax = 0.0;

                    if (searchParam != null && searchParam.getTravellersOccupancy().getAdult().size() > 0) {
                        // For adults the delta is assigned, not added, so adults must be processed
                        // first. Example: one adult, stored base 100 and ADTFare 110 give srcAmt =
                        // 10, and AdultBaseFare becomes "110.0".
                        srcAmt += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultBaseFare));
                        srcAmt = (checkAvailResponse.ADTFare - srcAmt) * searchParam.getTravellersOccupancy().getAdult().size();
                        flightListEntity.getFareBreakUpEntity().AdultBaseFare = checkAvailResponse.ADTFare + "";
                        // Tax follows the same pattern as the base fare: assigned for adults,
                        // added for children and infants. Example: 2 adults, stored AdultTax "20"
                        // and ADTTax 25 give srcTax = 10.
                        srcTax += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().AdultTax));
                        srcTax = (checkAvailResponse.ADTTax - srcTax) * searchParam.getTravellersOccupancy().getAdult().size();
                        flightListEntity.getFareBreakUpEntity().AdultTax = checkAvailResponse.ADTTax + "";
                    }

                    if (searchParam != null && searchParam.getTravellersOccupancy().getChild().size() > 0) {
                        // Child and infant deltas are added to the adult delta. Example: adult +10
                        // and one child with base 80 to 75 give srcAmt = 5.
                        srcAmt += (checkAvailResponse.CHDFare - Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildBaseFare))) * searchParam.getTravellersOccupancy().getChild().size();
                        flightListEntity.getFareBreakUpEntity().ChildBaseFare = checkAvailResponse.CHDFare + "";
                        // Example: adult tax delta 10 plus one child whose tax goes from 15 to 18
                        // gives srcTax = 13.
                        srcTax += (checkAvailResponse.CHDTax - Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().ChildTax))) * searchParam.getTravellersOccupancy().getChild().size();
                        flightListEntity.getFareBreakUpEntity().ChildTax = checkAvailResponse.CHDTax + "";
                    }

                    // Infant deltas are added the same way as child deltas and the stored infant
                    // strings are replaced by the new values.
                    if (searchParam != null && searchParam.getTravellersOccupancy().getInfants().size() > 0) {
                        srcAmt += (checkAvailResponse.INFFare - Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantBaseFare))) * searchParam.getTravellersOccupancy().getInfants().size();
                        flightListEntity.getFareBreakUpEntity().InfantBaseFare = checkAvailResponse.INFFare + "";
                        srcTax += (checkAvailResponse.INFTax - Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().InfantTax))) * searchParam.getTravellersOccupancy().getInfants().size();
                        flightListEntity.getFareBreakUpEntity().InfantTax = checkAvailResponse.INFTax + "";
                    }

                    // Each delta is scaled by its traveller count and is added to TotalAmt once. Example: TotalAmt
                    // "300", srcAmt 5 and srcTax 2 give "307.0".
                    flightListEntity.getFareBreakUpEntity().TotalAmt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)) + srcAmt + srcTax + "";
                    // The tax total moves by the tax delta only. Example: TotalTaxnFee "40" and
                    // srcTax 2 give "42.0".
                    flightListEntity.getFareBreakUpEntity().TotalTaxnFee = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalTaxnFee)) + srcTax + "";

                    // Redraws every price view from the strings just rewritten; the fare values
                    // must be updated first, or the old prices would be shown.
                    UpdatePrice();

                    // FareMatch must be non-null here, as it is compared without a check; only the
                    // exact text "true" (any letter case) raises the flag, other values leave it
                    // as it was.
                    if (checkAvailResponse.FareMatch.equalsIgnoreCase("true")) {
                        flightListEntity.setFareMatchChanged(true);
                    }
                    // Both branches open the same checkout screen with the entity under "RDetail":
                    // a known client gets its ClientInfo attached, otherwise the extra
                    // "currentStatusOfMealBag" flag is sent instead.
                    if (ApplicationController.getInstance().getClientInfo() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getClientInfo().getClientID())) {
                        flightListEntity.setClientInfo(ApplicationController.getInstance().getClientInfo());
                        Bundle args = new Bundle();
                        args.putSerializable("RDetail", flightListEntity);
                        ((BaseFragmentActivity) context).FlightCheckout1Fragment(args);
                    } else {
                        Bundle args = new Bundle();
                        args.putSerializable("RDetail", flightListEntity);
                        args.putBoolean("currentStatusOfMealBag", true);
                        ((BaseFragmentActivity) context).FlightCheckout1Fragment(args);
                    }
                }
            }

        } else if (msg.TYPE.equalsIgnoreCase("/ClientRegistration")) {
            // Reached from RegisterAsGuest; the result sits in RESULT_OBJECT, unlike availability,
            // which uses RESPONSE_OBJECT.
            ClientInfo clientInfo = (ClientInfo) msg.RESULT_OBJECT;

            // Error code "0" is success: the guest email stored under "LoginAsGuest" and the new
            // client id are written into the entity's existing ClientInfo, which must already be
            // set, before going to checkout. A non-zero code with a description shows an error
            // dialog; a non-zero code without one does nothing.
            if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                flightListEntity.getClientInfo().setEmail(PreHelper.getStoredString(context,"LoginAsGuest"));
                flightListEntity.getClientInfo().setClientID(clientInfo.getClientID());
                Bundle args = new Bundle();
                args.putSerializable("RDetail", flightListEntity);
                ((BaseFragmentActivity) context).FlightCheckout1Fragment(args);
            }else if(clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription())){
                Utils.ShowErrorMessageDialog(context,clientInfo.getErrorDescription());
            }
        } else if (msg.TYPE.equalsIgnoreCase("/GetAirFareRules")) {
            // Caching the fare rules on the entity is what makes MapWidgetIds skip the request on
            // a later open and what enables the baggage rows in onClick.
            if (msg.RESULT_OBJECT instanceof FL_FareRule) {
                FareRuleTask = 2;
                FL_FareRule flfarerule = (FL_FareRule) msg.RESULT_OBJECT;
                flightListEntity.setResponse(flfarerule);

                // Called with isClick false, so both baggage panels are filled with the new data
                // but left collapsed; -1 matches no segment index.
                showBaggage(false,-1);
            }
        }
    }

    /**
     * Updates baggage panels for at most the first two segment views, index 0 and index 1. With
     * isClick true only the panel whose index equals AdapterPosition toggles open or shut, the
     * other keeps its state; with isClick false both are collapsed. Either way each handled
     * segment shows its expand arrow, hides its spinner and has its content rebuilt. Example:
     * AdapterPosition 1 with two segments leaves segment 0 as it was and toggles segment 1.
     */
    private void showBaggage(boolean isClick, int AdapterPosition) {

        // Counts the segment views built by getFSeg_FlightDetails; with none, nothing is touched,
        // and segments beyond the second never get baggage content.
        int segmentTotal = ll_flight_segments.getChildCount();
        if(segmentTotal>0)
        {
            View singleSegment = ll_flight_segments.getChildAt(0);
            LinearLayout ll_baggage_Container = (LinearLayout) singleSegment.findViewById(R.id.ll_baggage_Details_Container);
            ProgressBar baggageProgressBar = (ProgressBar) singleSegment.findViewById(R.id.baggageProgressBar);
            ImageView baggageSpandArrow = (ImageView) singleSegment.findViewById(R.id.baggageSpandArrow);

            baggageSpandArrow.setVisibility(View.VISIBLE);

            if(isClick)
            {
                if(AdapterPosition==0)
                {
                    if (ll_baggage_Container.getVisibility() == View.VISIBLE) {
                        ll_baggage_Container.setVisibility(View.GONE);
                    } else {
                        ll_baggage_Container.setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                ll_baggage_Container.setVisibility(View.GONE);
            }

            baggageProgressBar.setVisibility(View.GONE);
            // Content is rebuilt on every call, including a click that closes the panel.
            showBaggageDetails(ll_baggage_Container,0);

            // Only a second segment (the return leg) gets the same treatment, with its own views
            // looked up inside child 1.
            if(segmentTotal>1)
            {
                View singleSegmentt = ll_flight_segments.getChildAt(1);
                LinearLayout baggageContainer = (LinearLayout) singleSegmentt.findViewById(R.id.ll_baggage_Details_Container);
                ProgressBar baggageProgressBarr = (ProgressBar) singleSegmentt.findViewById(R.id.baggageProgressBar);
                ImageView baggageSpandArrow1 = (ImageView) singleSegmentt.findViewById(R.id.baggageSpandArrow);

                baggageSpandArrow1.setVisibility(View.VISIBLE);

                if(isClick)
                {
                    if(AdapterPosition==1)
                    {
                        if (baggageContainer.getVisibility() == View.VISIBLE) {
                            baggageContainer.setVisibility(View.GONE);
                        } else {
                            baggageContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else
                {
                    baggageContainer.setVisibility(View.GONE);
                }

                baggageProgressBarr.setVisibility(View.GONE);
                showBaggageDetails(baggageContainer,1);
            }
        }
    }

    @Override
    public void taskErrorMessage(Object result) {

        if(context == null || result == null ||  !(result instanceof  ResultMessage))
            return;
        ResultMessage msg = (ResultMessage) result;

        if( msg != null && msg.TYPE.equalsIgnoreCase("/GetAirFareRules")){
            // A fare-rule failure only resets the state and logs; entity.getResponse stays null,
            // so tapping a baggage row afterwards shows the no-baggage toast.
            FareRuleTask = 0;
            Logger.i("taskErrorMessage:> ","FL_GETAIRFARERULES");
        }else if(msg != null && msg.TYPE.equalsIgnoreCase("/CheckAirFareAvailability")){
            ((BaseFragmentActivity)context).ErrorMessageSnackBar(msg.ERRORMESSAGE,true,true);
        }
    }

    @Override
    public void taskProgress(Object result) {
        if(context == null ||  !(result instanceof  ResultMessage))
            return;
        ResultMessage msg = (ResultMessage) result;
        if(msg != null && msg.TYPE.equalsIgnoreCase("/GetAirFareRules")){
            FareRuleTask = 2;
            Logger.i("taskProgress:> ","FL_GETAIRFARERULES");
        }
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.rel_fareDetails:
                // Baggage can only be shown once fare rules have arrived and contain at least one
                // baggage entry; until then a toast is shown instead.
                if(flightListEntity != null && flightListEntity.getResponse() != null && flightListEntity.getResponse().detailEntities != null &&
                          flightListEntity.getResponse().detailEntities.size() > 0){
                    // The tag is the segment index k set in getFSeg_FlightDetails, stored as an
                    // Integer and unboxed here, so showBaggage toggles the panel of the tapped
                    // segment.
                    showBaggage(true,(int)v.getTag());
                } else {
                    Toast.makeText(context,"No Baggage Detail Available !!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cardViewFareBreakUp:
            // Tapping either the card or the travellers row flips the breakup between expanded and
            // collapsed.
            case R.id.relTravellersDetails_FareBreakUp:
                AnimateFareBreakUp(cardViewFareBreakUp);
                break;
            case R.id.closeDialog:
            case R.id.dissmissDialogLayout:
                dismiss();
                break;
            case R.id.txt_continue_booking_detail:
                // Dismissing first also cancels any stored task through the overridden dismiss,
                // then the same entity, with any prices updated in place, is passed under
                // "SelectedFlightElement" to the activity's detail screen.
                if(context != null){
                    dismiss();
                    Bundle args = new Bundle();
                    args.putSerializable("SelectedFlightElement", flightListEntity);
                    ((BaseFragmentActivity)context).FlightDetailFragment(args);
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The isCancelled check avoids cancelling the same task twice; setConnectFalse is called
        // on it before cancel(true) interrupts its worker thread.
        if(authCommonTask!=null && !authCommonTask.isCancelled()) {
            authCommonTask.setConnectFalse();
            authCommonTask.cancel(true);
        }
    }

    /**
     * Uses rel_fare_type's visibility as the open/closed state of the fare breakup. Either way, v
     * fades to 0.1 alpha and, when the animation ends, the rows are switched and v is restored to
     * full alpha; translationY(0) only resets any earlier offset. If rel_fare_type is INVISIBLE,
     * neither branch runs and nothing changes.
     */
    public void AnimateFareBreakUp( final View v )
    {
        if(rel_fare_type.getVisibility() == View.GONE)
        {

            v.animate()
                    .translationY(0)
                    .alpha(0.1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            // Opening shows taxes, fare type, adult and grand total rows
                            // unconditionally; child, infant and discount rows depend on the data
                            // below.
                            rel_taxes_fees_fare.setVisibility(View.VISIBLE);
                            rel_fare_type.setVisibility(View.VISIBLE);
                            rel_adult_fare.setVisibility(View.VISIBLE);

                            // The discount row reappears only for a negative grandTotal, matching
                            // the choice made in MapWidgetIds.
                            if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))<0){
                                rel_dc_discount.setVisibility(View.VISIBLE);
                                txt_value_discount_amt.setText(Utils.DoubleDigitDecimal(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().grandTotal))));
                            }

                            // Child and infant rows are re-decided from the current passenger
                            // counts each time the breakup opens, because collapsing hides them
                            // regardless of count.
                            if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0 ){
                                rel_child_fare.setVisibility(View.VISIBLE);
                            }else{
                                rel_child_fare.setVisibility(View.GONE);
                            }

                            if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0 ){
                                rel_infant_fare.setVisibility(View.VISIBLE);
                            }else{
                                rel_infant_fare.setVisibility(View.GONE);
                            }

                            rel_grand_total_fare.setVisibility(View.VISIBLE);
                            v.setAlpha(1f);

                            img_header_grand_total.setImageResource(R.drawable.icon_dropdown);
                            // The dropdown icon is turned 180 degrees when open and back to 0 when
                            // closed, so it points the way the breakup will move next.
                            img_header_grand_total.setRotation(180);

                            // Scroll automatically to bottom
                            scrollView_flight_detail.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted so it runs after the newly visible rows are laid out;
                                    // scrolling immediately would use the old, shorter content
                                    // height.
                                    scrollView_flight_detail.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    });
        }
        else if(rel_fare_type.getVisibility() == View.VISIBLE)
        {
            v.animate()
                    .translationY(0)
                    .alpha(0.1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            // Collapsing hides every breakup row including the discount, leaving
                            // only the grand total row visible.
                            rel_fare_type.setVisibility(View.GONE);
                            rel_adult_fare.setVisibility(View.GONE);
                            rel_child_fare.setVisibility(View.GONE);
                            rel_infant_fare.setVisibility(View.GONE);
                            rel_taxes_fees_fare.setVisibility(View.GONE);

                            rel_dc_discount.setVisibility(View.GONE);

                            rel_grand_total_fare.setVisibility(View.VISIBLE);
                            v.setAlpha(1f);

                            img_header_grand_total.setImageResource(R.drawable.icon_dropdown);
                            img_header_grand_total.setRotation(0);
                        }
                    });
        }
    }

    public void AirFareAvalaibilityAPI(FlightListEntity flightListEntity) {
        // Builds the availability XML from the activity's search parameters, the given flight and
        // the company info, sends it as "availabilityQuery", and lets the task manage the loading
        // dialog shown here. The reply reaches taskCompleted or taskErrorMessage with TYPE
        // "/CheckAirFareAvailability".
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        CustomLoadingDialog progressDialog = new CustomLoadingDialog(context);
        progressDialog.show();
        FlightsSearchParam searchParam = ((BaseFragmentActivity)context).getFlightsSearchParam();
        String Checkavailabilty =       ((BaseFragmentActivity)context).getFlightsSearchParam().WriteGetFlight_Check_FareXml(context, searchParam, flightListEntity,compInfo);
        Logger.d("GetFlight_Check_Fare", "::" + Checkavailabilty);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("availabilityQuery", Checkavailabilty);
        // THREAD_POOL_EXECUTOR runs the request alongside other AsyncTasks instead of queueing it
        // behind them on the default serial executor.
        new AuthCommonTask(context, FlightDetailDialog.this, "/CheckAirFareAvailability", progressDialog).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hashMap);

    }

    public void RegisterAsGuest(LoginEntity loginEntity) {
        // Overwrites the caller's EmailID with the stored guest email before building the
        // registration XML, so the passed LoginEntity is changed. The reply arrives as
        // "/ClientRegistration" in taskCompleted.
        loginEntity.EmailID = PreHelper.getStoredString(context,"LoginAsGuest");
        CustomLoadingDialog progressDialog = new CustomLoadingDialog(context);
        progressDialog.show();
        String inputxml = ((BaseFragmentActivity)context).getFlightsSearchParam().WriteRegisterXML(loginEntity);
        Logger.d("RegisterAsGuest_Parameter", "::" + inputxml);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("inputxml", inputxml);
        authCommonTask = new AuthCommonTask(context, FlightDetailDialog.this, "/ClientRegistration", progressDialog);
        // Started with execute(), so unlike the fare-rule and availability requests it runs on
        // AsyncTask's serial executor.
        authCommonTask.execute(hashMap);
    }

    public void FlightFareRuleAPI(FlightListEntity flightListEntity){
        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        new CustomLoadingDialog(context);
        // Marked as running before the request is built; the callbacks later move the state to 2
        // on progress or success, or back to 0 on error.
        FareRuleTask = 1;
        FlightsSearchParam searchParam = ((BaseFragmentActivity)context).getFlightsSearchParam();
        // The query XML covers the passed flight; the reply, with TYPE "/GetAirFareRules", is
        // cached on flightListEntity by taskCompleted.
        String FLGetAIRFRXx =((BaseFragmentActivity)context).getFlightsSearchParam().WriteGetFlightFareRuleXml(context,searchParam, flightListEntity, compInfo);
        Logger.d("GetFlight_Check_Fare", "::" + FLGetAIRFRXx);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fareRulesQuery",FLGetAIRFRXx);
        // fare rules load in the background without a loading dialog
        authCommonTask =  new AuthCommonTask(context,this, "/GetAirFareRules",(CustomLoadingDialog) null);
        // Runs on the thread pool so baggage data can load while other AsyncTasks are busy.
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,hashMap);
    }

    /**
     * Redraws the price views after taskCompleted has rewritten the fare strings. Passenger rows
     * use the two-part format, symbol plus ROE-converted per-passenger fare, and the grand total
     * and net price both show TotalAmt.
     */
    public void UpdatePrice(){
        String CurrencyCode = ((BaseFragmentActivity)context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // AdultBaseFare now holds the ADTFare value written by taskCompleted, e.g. "110.0" with
        // ROE "1" shows DoubleDigitDecimal(110.0).
        txt_value_adult_fare.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().AdultBaseFare))));

        if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getChild().size() > 0 ){
            txt_value_child_fare.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(flightListEntity.getFareBreakUpEntity().ChildBaseFare))));
        }else{
            rel_child_fare.setVisibility(View.GONE);
        }

        if(searchParam != null && searchParam.getTravellersOccupancy() != null && searchParam.getTravellersOccupancy().getInfants().size() > 0 ){
            txt_value_infant_fare.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*Double.parseDouble(flightListEntity.getFareBreakUpEntity().InfantBaseFare))));
        }else{
            rel_infant_fare.setVisibility(View.GONE);
        }
        /*TOTAL TAX*/
        double  totalTax = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalTaxnFee));
        txt_value_taxes_fees_fare.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE) * totalTax)));

        /*GRAND TOTAL*/
        double grandTotal = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
        txt_value_grand_total.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*grandTotal)));
        txt_net_price_flight_detail.setText(String.format(context.getString(R.string.concatinate_2_string),Html.fromHtml(CurrencyCode),Utils.DoubleDigitDecimal(Double.parseDouble(flightListEntity.ROE)*Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)))));
    }

    /**
     * Inflates one segment view per FlightRS_Rseg in list order, fills it with one leg view per
     * FlightFin, and appends it to the given container. k is the segment index: it becomes the
     * baggage-row tag and picks the title and icon direction. The route title uses the search's
     * origin and destination cities, not the legs' airports.
     */
    public void getFSeg_FlightDetails(LinearLayout ll_flight_segment, FlightListEntity flightListEntity, Context context) {
        FlightsSearchParam searchParam = ((BaseFragmentActivity)context).getFlightsSearchParam();
        int k =0;
        for (FlightRS_Rseg flightRS_rseg : flightListEntity.flightRS_rsegs) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View singleSegment = inflater.inflate(R.layout.flight_segment_layout, null);
            singleSegment.findViewById(R.id.txt_fare_rule).setOnClickListener(FlightDetailDialog.this);
            // The tag lets onClick tell showBaggage which segment's baggage row was tapped.
            singleSegment.findViewById(R.id.rel_fareDetails).setTag(k);
            singleSegment.findViewById(R.id.rel_fareDetails).setOnClickListener(FlightDetailDialog.this);
            LinearLayout ll_flight_detail_segment = (LinearLayout) singleSegment.findViewById(R.id.ll_flight_detail_segment);

            // Segment 0 reads origin to destination and segment 1 the reverse; segments from index
            // 2 on keep the layout's title text.
            if (k == 0) {
                ((CustomTextView) singleSegment.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getOriginCity().getCityName() + "-" + searchParam.getFlightSegment().getDestinationCity().getCityName());
            } else if (k == 1) {
                ((CustomTextView) singleSegment.findViewById(R.id.txt_flight_journey)).setText(searchParam.getFlightSegment().getDestinationCity().getCityName() + "-" + searchParam.getFlightSegment().getOriginCity().getCityName());
            }

            if (k == 0) {
                ((ImageView) singleSegment.findViewById(R.id.imgJourney)).setImageResource(R.drawable.review_air);
            } else {
                // Every segment after the first gets the same plane icon turned 180 degrees to
                // show the opposite direction.
                ImageView imgJourneyUPDown = (ImageView) singleSegment.findViewById(R.id.imgJourney);
                imgJourneyUPDown.setImageResource(R.drawable.review_air);
                imgJourneyUPDown.setRotation(180);
            }

            // NS is parsed after checkIsStringIntegerEmpty; 0, 1 and 2 get exact labels and 3 gets
            // "2+ Stop". Any other number leaves the layout's stop text.
            int stopCount = Integer.parseInt(TextUtility.checkIsStringIntegerEmpty(flightRS_rseg.NS));
            if (stopCount == 0) {
                ((CustomTextView) singleSegment.findViewById(R.id.txtStoppage_show)).setText("Non Stop");
            } else if (stopCount == 1) {
                ((CustomTextView) singleSegment.findViewById(R.id.txtStoppage_show)).setText("1 Stop");
            } else if (stopCount == 2) {
                ((CustomTextView) singleSegment.findViewById(R.id.txtStoppage_show)).setText("2 Stop");
            } else if (stopCount == 3) {
                ((CustomTextView) singleSegment.findViewById(R.id.txtStoppage_show)).setText("2+ Stop");
            }

            for (FlightFin flightFin : flightRS_rseg.flightFins) {
                LayoutInflater inflater1 = LayoutInflater.from(context);
                View singleSegmentFin = inflater1.inflate(R.layout.flight_fin_layout, null);

                // The layover block appears only when the leg has a LayoverTime; it names the
                // leg's arrival city ACNm and the elapsed time formatted by MyBKUtility.
                if (!TextUtils.isEmpty(flightFin.LayoverTime)) {
                    LinearLayout ll_transitTime_details = (LinearLayout) singleSegmentFin.findViewById(R.id.ll_transitTime_details);
                    ll_transitTime_details.setVisibility(View.VISIBLE);
                    ((CustomTextView) singleSegmentFin.findViewById(R.id.txt_TransitFrom)).setText(String.format(context.getResources().getString(R.string.layover_at), TextUtility.checkIsStringEmpty(flightFin.ACNm)));
                    ((CustomTextView) singleSegmentFin.findViewById(R.id.txt_TransitTime)).setText(String.format(context.getResources().getString(R.string.transit_time_string), MyBKUtility.checkElapsedTime(context, flightFin.LayoverTime)));
                } else {
                    LinearLayout ll_transitTime_details = (LinearLayout) singleSegmentFin.findViewById(R.id.ll_transitTime_details);
                    ll_transitTime_details.setVisibility(View.GONE);
                }

                LinearLayout techincalLayout = (LinearLayout) singleSegmentFin.findViewById(R.id.techincalLayout);
                // INVISIBLE rather than GONE keeps the technical-stop area's space even when
                // empty; only the first listed stop is shown when any exist.
                techincalLayout.setVisibility(View.INVISIBLE);
                if (flightFin.techStopInfo != null && flightFin.techStopInfo.stops != null && flightFin.techStopInfo.stops.size() > 0) {
                    techincalLayout.setVisibility(View.VISIBLE);
                    ((CustomTextView) singleSegmentFin.findViewById(R.id.technicalStopAt)).setText(context.getResources().getString(R.string.technical_stop_at) + " " + flightFin.techStopInfo.stops.get(0).ArrAirport + " " + MyBKUtility.checkFlightTime(context, flightFin.techStopInfo.stops.get(0).Dur));
                }

                ImageView ImageView = (ImageView) singleSegmentFin.findViewById(R.id.imgFlightListView);
                // The logo URL joins the app's base HTTP URL, the stored "DomainURL" domain, a
                // slash and the leg's AirLo path; Picasso shows no_image until it loads or if it
                // fails.
                String flightLogoURL = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + "/" + flightFin.AirLo;
                Picasso.with(context).load(flightLogoURL).placeholder(R.drawable.no_image).into(ImageView);

                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_flight_airline_1)).setText(TextUtility.checkIsStringEmpty(flightFin.AirNm));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.airways_code)).setText("(" + TextUtility.checkIsStringEmpty(flightFin.A) + " - " + TextUtility.checkIsStringEmpty(flightFin.FNu) + ")");
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_flight_airline_class_1)).setText(TextUtility.checkIsStringEmpty(flightFin.ClNm));

                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_origin_code_1)).setText(Html.fromHtml(flightFin.DApot));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.source_time)).setText(Html.fromHtml(" <b>" + MyBKUtility.checkFlightTime(context, flightFin.Dtim) + "</b>"));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.source_from)).setText(TextUtility.checkIsStringEmpty(flightFin.DCtNm));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.sourceAirportName)).setText(TextUtility.checkIsStringEmpty(flightFin.DAN));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_origin_name_1)).setText("");
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_origin_date_1)).setText(TextUtility.checkIsStringEmpty(flightFin.DepDay) + ", " + TextUtility.checkIsStringEmpty(flightFin.Ddat));

                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_origin_AirNm_1)).setText(TextUtility.checkIsStringEmpty(flightFin.DCtNm + ", " + TextUtility.checkIsStringEmpty(flightFin.DAN)));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_journey_time_1)).setText(MyBKUtility.getJourneyTime(flightFin.Dur));

                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_dest_code_1)).setText(Html.fromHtml(flightFin.AApot));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.destination_time)).setText(Html.fromHtml("<b>" + MyBKUtility.checkFlightTime(context, flightFin.Atim) + "</b> "));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.destination_name)).setText(TextUtility.checkIsStringEmpty(flightFin.ACNm));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.destinationAirportName)).setText(TextUtility.checkIsStringEmpty(flightFin.AAN));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_dest_name_1)).setText("");
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_dest_date_1)).setText(TextUtility.checkIsStringEmpty(flightFin.ArrDay) + ", " + TextUtility.checkIsStringEmpty(flightFin.Adat));
                ((CustomTextView) singleSegmentFin.findViewById(R.id.my_bk_detail_dest_AirNm_1)).setText(TextUtility.checkIsStringEmpty(flightFin.ACNm) + ", " + TextUtility.checkIsStringEmpty(flightFin.AAN));

                // Legs are added in the order of flightFins, so the on-screen order follows the
                // response.
                ll_flight_detail_segment.addView(singleSegmentFin);
            }

            LinearLayout ll_baggage_Container = (LinearLayout) singleSegment.findViewById(R.id.ll_baggage_Details_Container);
            // The segment is added only after all its legs are in place, at child index k, which
            // showBaggage relies on.
            ll_flight_segment.addView(singleSegment);
            k++;
        }
    }

    /**
     * Rebuilds one baggage panel from the cached fare rules. Each baggage entry's Name is split on
     * "-" and its first part compared: panel 0 takes entries starting at the search's origin
     * airport code, panel 1 takes entries starting at the first departure airport of the second
     * segment. Example: origin "DEL", return leg departing "BOM": "DEL-BOM" goes to panel 0,
     * "BOM-DEL" to panel 1. The fare rules must already be set on the entity.
     */
    public void showBaggageDetails(LinearLayout baggageContainer, int Index)
    {
        // Clearing first keeps repeated calls from showBaggage from stacking duplicate rows.
        baggageContainer.removeAllViews();

        String inbondOrigin = "";

        // The return-leg airport is known only when there are exactly two segments; otherwise it
        // stays empty and no entry matches panel 1.
        if(this.flightListEntity.flightRS_rsegs.size()==2){
            inbondOrigin = this.flightListEntity.flightRS_rsegs.get(1).flightFins.get(0).DApot;
        }

        if(this.flightListEntity != null && this.flightListEntity.getResponse().detailEntities.size() > 0){
            for (int i = 0; i < this.flightListEntity.getResponse().detailEntities.size(); i++) {

                BaggageDetailEntity baggageDetailEntity = this.flightListEntity.getResponse().detailEntities.get(i);

                String outbondDestination = searchParam.getFlightSegment().getOriginCity().getAirportCode();
                String outbondOrigin = searchParam.getFlightSegment().getDestinationCity().getAirportCode();

                String splitB[] = baggageDetailEntity.Name.split("-");

                // Inside this branch the first test below already holds, so the header always
                // reads the departure string.
                if(Index==0 && outbondDestination.equalsIgnoreCase(splitB[0]))
                {
                    View singleBaggageLayout = LayoutInflater.from(context).inflate(R.layout.baggage_detail_row, null);
                    CustomTextView txt_header_bd = (CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd);

                    if( outbondDestination.equalsIgnoreCase(splitB[0])){
                        ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd)).setText(context.getString(R.string.departure_String));
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                    } else if(inbondOrigin.equalsIgnoreCase(splitB[0])){
                        ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd)).setText(context.getString(R.string.return_string));
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                    }else{
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    }

                    ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_joruney_type_bg)).setText(baggageDetailEntity.Name);
                    CustomTextView txt_cabin_type_bg =   ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_cabin_type_bg));
                    CustomTextView txt_checkin_type_bg =   ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_checkin_type_bg));
                    LinearLayout ll_paxDetails =   ((LinearLayout) singleBaggageLayout.findViewById(R.id.ll_paxDetails));

                    // One row per passenger type in the entry; the codes ADT, CHD and INF become
                    // Adult, Child and Infant, any other code keeps the layout's label. Cabin
                    // allowance is shown as given, check-in allowance in upper case.
                    for (FareBaggagePassngr flightListPassengerDetailEntity : baggageDetailEntity.passngrs) {
                        View singlePaxView = LayoutInflater.from(context).inflate(R.layout.baggage_pax_detail_row, null);

                        if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("ADT")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Adult");
                        } else if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("CHD")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Child");
                        }else if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("INF")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Infant");
                        }

                        ((CustomTextView)singlePaxView.findViewById(R.id.txt_adult_weight_bg)).setText(TextUtility.checkIsStringEmpty(flightListPassengerDetailEntity.Cabin));
                        ((CustomTextView)singlePaxView.findViewById(R.id.txt_adult_total_weight_bg)).setText(TextUtility.checkIsStringEmpty(flightListPassengerDetailEntity.CheckIn).toUpperCase());
                        // Explicit full-width params are needed because the row was inflated
                        // without a parent.
                        ll_paxDetails.addView(singlePaxView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    baggageContainer.addView(singleBaggageLayout);
                }
                else if(Index==1 && inbondOrigin.equalsIgnoreCase(splitB[0])){

                    View singleBaggageLayout = LayoutInflater.from(context).inflate(R.layout.baggage_detail_row, null);
                    CustomTextView txt_header_bd = (CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd);

                    if( outbondDestination.equalsIgnoreCase(splitB[0])){
                        ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd)).setText(context.getString(R.string.departure_String));
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                    } else if(inbondOrigin.equalsIgnoreCase(splitB[0])){
                        ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_header_bd)).setText(context.getString(R.string.return_string));
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.VISIBLE);
                    }else{
                        singleBaggageLayout.findViewById(R.id.txt_header_bd).setVisibility(View.GONE);
                    }

                    ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_joruney_type_bg)).setText(baggageDetailEntity.Name);
                    CustomTextView txt_cabin_type_bg =   ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_cabin_type_bg));
                    CustomTextView txt_checkin_type_bg =   ((CustomTextView) singleBaggageLayout.findViewById(R.id.txt_checkin_type_bg));
                    LinearLayout ll_paxDetails =   ((LinearLayout) singleBaggageLayout.findViewById(R.id.ll_paxDetails));

                    for (FareBaggagePassngr flightListPassengerDetailEntity : baggageDetailEntity.passngrs) {
                        View singlePaxView = LayoutInflater.from(context).inflate(R.layout.baggage_pax_detail_row, null);

                        if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("ADT")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Adult");
                        } else if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("CHD")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Child");
                        }else if(flightListPassengerDetailEntity.Text.equalsIgnoreCase("INF")){
                            ((CustomTextView)singlePaxView.findViewById(R.id.txt_bg)).setText("Infant");
                        }

                        ((CustomTextView)singlePaxView.findViewById(R.id.txt_adult_weight_bg)).setText(TextUtility.checkIsStringEmpty(flightListPassengerDetailEntity.Cabin));
                        ((CustomTextView)singlePaxView.findViewById(R.id.txt_adult_total_weight_bg)).setText(TextUtility.checkIsStringEmpty(flightListPassengerDetailEntity.CheckIn).toUpperCase());
                        // Same full-width params as the departure rows, so both panels lay out
                        // alike.
                        ll_paxDetails.addView(singlePaxView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    // Each matching entry becomes its own block in the panel, in the order the
                    // fare rules list them.
                    baggageContainer.addView(singleBaggageLayout);
                }
            }
        }
    }
}
