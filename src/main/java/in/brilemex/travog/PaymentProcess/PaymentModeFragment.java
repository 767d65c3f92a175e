/*
 * Runs the payment step of checkout for hotels, one-way and round-trip flights, packages and
 * lounges. The booked item comes from the "RDetail" argument in `object`, and every branch tests
 * its type with instanceof. onCreateView starts server requests through AuthCommonTask: saved
 * cards, credit limit, currency rate and payment options. taskCompleted matches each reply by its
 * TYPE string, then builds one pager page per payment mode, fills the saved-card pagers, stores
 * the credit balance, or moves on after a booking. The book button reads WhichPaymentTypeSelected,
 * which onClick and checkTravellingForRequire set. Gateway pages finish through CallBookingAPI,
 * and a reopen carrying a PayFort result books at once through callPayFortBooking.
 */
package in.brilemex.travog.PaymentProcess;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightAdapters.FL_ViewPagerAdapter;
import in.brilemex.travog.BookFlights.FlightAdapters.FL_ViewPagerAdapterNew;
import in.brilemex.travog.BookFlights.FlightEntity.FlBookingResponse;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.BookFlights.FlightEntity.PGCredentials;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsRS;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsResp;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageCheckoutEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.HotelReservationDetails;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.LoungeBuddy.LoungeConfirmActivity;
import in.brilemex.travog.LoungeBuddy.LoungesPaymentActivity;
import in.brilemex.travog.LoungeBuddy.Model.LBConfirmBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBPaymentDetail;
import in.brilemex.travog.LoungeBuddy.Model.LBconfirmBookingRequest;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.PaymentProcess.CardDetailViewPager.EnchantedViewPager;
import in.brilemex.travog.PaymentProcess.MOTO.PaymentCards;
import in.brilemex.travog.PaymentProcess.PayFortMoto.PayFortPaymentGatewayFragment;
import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import in.brilemex.travog.PaymentProcess.PaymentEntity.PaymentCreditLimitModel;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.SSL_CCAvenue;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberCredit_Debit_View;
import in.brilemex.travog.PaymentProcess.SSL.Cyber.CyberSource;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.FlightStatic;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.CustomeScrollableViewPager;
import in.brilemex.travog.Ui.PagerSlidingTabStrip;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Server replies come back through the IAsyncTaskRunner callbacks taskCompleted and
 * taskErrorMessage. The page-change callbacks are all empty. onClick handles the selection rows
 * and the pay button.
 */
public class PaymentModeFragment extends Fragment implements IAsyncTaskRunner, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Set to true only in bookFlightNow, right after a bill-to-company booking request is started;
     * nothing in this class resets it.
     */
    public boolean isBookingClicked = false;
    ImageView img_payment_selection, img_payment_credit_selection, img_payment_debit_selection, img_payment_selection_card;
    /**
     * The item being paid for, read from the "RDetail" argument. It may be an RDetail (hotel),
     * LoungesItem, FlightListEntity, Fl_RoundTripDetails or SelectTravellerEntity (package). For
     * any other type, only the credit-limit request starts and no payment options are asked for.
     */
    Object object;
    CardView cv_credit_limit, cv_credit_debit;
    RelativeLayout rl_bill_to_company, rl_used_credit_card, rl_used_debit_card, rl_cards_credit_debit, rl_cards_credit_debit_detail;
    /**
     * Holds the /GetPaymentOptionNew reply. MapWidgetIds rebuilds the pages from it when it
     * already has modes, so a view created again on the same instance does not request them a
     * second time.
     */
    PaymentModeDetailsResp detailsResp;
    CustomeScrollableViewPager viewPager;
    EnchantedViewPager pager_credit_card, pager_debit_card;
    FL_ViewPagerAdapter viewPagerAdapter;
    PagerSlidingTabStrip pagerTitleStrip;
    RippleLinearView hotel_checkout_hotel_header;
    RelativeLayout rl_credit_card, rl_debit_card;
    /**
     * Holds only the most recently started request; every request method in this class overwrites
     * it.
     */
    AuthCommonTask authCommonTask;
    /**
     * Holds the older /GetPaymentOption reply, whose pgCredentialses list CreateUIFormate searches
     * for each NetBanking page's credentials.
     */
    PaymentModeDetailsRS detailsRS;
    SelectTravellerEntity selectTravellerEntity;
    String Hotel_Booking_Parameter;
    public CustomTextView txt_flight_journey_fl_ch1, txt_flight_price_fl_ch1, flight_search_linear, hotel_checkout_step_2_ttl_price, txt_credit_debit_card;
    LinearLayout ll_flight_layout;
    LinearLayout ll_checkout2_bottom_pay_securely;
    /**
     * Null until the credit-limit reply arrives. bookFlightNow refuses a bill-to-company booking
     * while this is null or empty, and shows StaticConstant.CREDIT_NOT_AVAILABLE instead.
     */
    String ConvAvailableCreditBalance = null;
    FL_ViewPagerAdapterNew fl_vp_credit_AdapterNew, fl_vp_debit_AdapterNew;

    boolean isCreditDebitSelected = false;
    /**
     * MOTO card-entry pages created by CreateUIFormateNew. bookFlightNow only forwards the pay tap
     * to a page listed here.
     */
    List<SSL_CCAvenue> ssl_ccAvenueList = new ArrayList<>();
    Handler handler;
    ScrollView scrollV;

    /**
     * Created empty in showGetCardDetails, then overwritten field by field by setCardDetail just
     * before a saved-card booking is sent.
     */
    private Card currentSelectedCard;
    ArrayList<CardDetailData> cardDetailDataArrayList = new ArrayList<>();
    /**
     * Selection codes stored in WhichPaymentTypeSelected. Its start value 0 matches none of them,
     * so bookFlightNow treats 0 like CreditLimitSelected and takes the credit-limit path.
     */
    int CreditLimitSelected = 1, CreditOnlySelected = 2, DebitOnlySelected = 3, CreditDebitFillSelected = 4;
    int WhichPaymentTypeSelected = 0;
    /**
     * creditCardList and debitCardList are split out of cardDetailDataArrayList in
     * showGetCardDetails. They are filled in the same order as their pager pages, so pager
     * position i is list index i.
     */
    ArrayList<CardDetailData> creditCardList = new ArrayList<>();
    ArrayList<CardDetailData> debitCardList = new ArrayList<>();

    /**
     * The four PayFort fields come from the arguments. A non-null payfortObject means PayFort has
     * already charged, and onCreateView ends by booking through callPayFortBooking.
     */
    private Serializable payfortObject;
    private String payFortModes;
    private PGCardCredentials payFortCardCredential;
    private Card payFortCard;
    /**
     * Set to true after a failed hotel booking. From then on onCancelFragment no longer hands the
     * back press to a Cyber page.
     */
    boolean directBack = false;
    /**
     * Set before the hotel payment-options request goes out. If the saved-card reply is empty
     * after MapWidgetIds has already asked for the options, no second request is sent.
     */
    private boolean hotelPayModesRequested = false;
    private String order_id = "";
    private String tracking_id_Value = "";
    private String bank_ref_no_Value = "";

    public PaymentModeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_mode_layout, container, false);
        // Created on the thread that runs onCreateView, the main thread. Runnables posted to it by
        // CreateUIFormateNew therefore touch views on the UI thread.
        handler = new Handler();
        // Registers this fragment with the hosting activity; other hosts, such as the lounge
        // payment activity, skip this.
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).Initial(this);
        }

        if (getArguments() != null) {
            // The key is "RDetail" whatever the booking kind, so `object` may hold any of the
            // types tested below.
            object = getArguments().getSerializable("RDetail");
        }
        flight_search_linear = (CustomTextView) view.findViewById(R.id.flight_search_linear);
        txt_credit_debit_card = (CustomTextView) view.findViewById(R.id.txt_credit_debit_card);
        rl_credit_card = (RelativeLayout) view.findViewById(R.id.rl_credit_card);
        rl_debit_card = (RelativeLayout) view.findViewById(R.id.rl_debit_card);
        rl_bill_to_company = (RelativeLayout) view.findViewById(R.id.rl_bill_to_company);
        rl_used_credit_card = (RelativeLayout) view.findViewById(R.id.rl_used_credit_card);
        rl_used_debit_card = (RelativeLayout) view.findViewById(R.id.rl_used_debit_card);
        rl_cards_credit_debit = (RelativeLayout) view.findViewById(R.id.rl_cards_credit_debit);
        rl_cards_credit_debit_detail = (RelativeLayout) view.findViewById(R.id.rl_cards_credit_debit_detail);
        rl_cards_credit_debit_detail.setVisibility(View.VISIBLE);
        img_payment_selection = (ImageView) view.findViewById(R.id.img_payment_selection);
        img_payment_credit_selection = (ImageView) view.findViewById(R.id.img_payment_credit_selection);
        img_payment_debit_selection = (ImageView) view.findViewById(R.id.img_payment_debit_selection);
        img_payment_selection_card = (ImageView) view.findViewById(R.id.img_payment_selection_card);
        ll_checkout2_bottom_pay_securely = (LinearLayout) view.findViewById(R.id.ll_checkout2_bottom_pay_securely);

        cv_credit_limit = (CardView) view.findViewById(R.id.cv_credit_limit);
        cv_credit_debit = (CardView) view.findViewById(R.id.cv_credit_debit);
        scrollV = (ScrollView) view.findViewById(R.id.scrollV);
        String response_message = (String) getArguments().getSerializable("response_message");
        payfortObject = (Serializable) getArguments().getSerializable("payFortObject");
        // PayFort's result is stored under local names: merchant_reference becomes order_id,
        // authorization_code becomes bank_ref_no_Value, and fort_id becomes tracking_id_Value.
        payFortModes = (String) getArguments().getString("payFortModes");
        payFortCardCredential = (PGCardCredentials) getArguments().getSerializable("payFortCardCredential");
        payFortCard = (Card) getArguments().getSerializable("payFortCard");
        order_id = (String) getArguments().getString("merchant_reference");
        bank_ref_no_Value = (String) getArguments().getString("authorization_code");
        tracking_id_Value = (String) getArguments().getString("fort_id");

        // The booking kind decides which requests start here. Hotels first ask for saved cards
        // and the credit limit, and lounges ask for a currency rate, then payment options. Flights
        // ask for saved cards and the credit limit, and any other kind asks only for the credit
        // limit.
        if (object instanceof RDetail) {
            cv_credit_debit.setVisibility(View.VISIBLE);
            GetCardDetail((RDetail) object);
            PaymentCreditLimitInformation();
        } else if (object instanceof LoungesItem) {
            cv_credit_debit.setVisibility(View.VISIBLE);
            GetROEFrmCurrencyConversion((LoungesItem) object);
        } else if (object instanceof FlightListEntity || object instanceof Fl_RoundTripDetails) {
            cv_credit_debit.setVisibility(View.VISIBLE);
            GetSaveCardDetail();
            PaymentCreditLimitInformation();
        } else {
            cv_credit_debit.setVisibility(View.GONE);
            PaymentCreditLimitInformation();
        }

        // Creates the pagers and adapters that reply handlers such as CreateUIFormateNew and
        // showGetCardDetails add pages to. It may also start the payment-options request itself.
        MapWidgetIds(view);

        if (getActivity() instanceof LoungesPaymentActivity) {
            getActivity().setTitle("Select Payment Mode");
        }
        // Must run before any payment-options reply is handled: the MOTO branch of
        // CreateUIFormateNew and the round-trip branch of setCardDetail both read the total label
        // set here.
        setCurrencyUI(view);
        // Runs after MapWidgetIds, which collapses and hides the card-entry area. For hotels, and
        // for trips whose travelling-for value is not 1, this call opens it again and preselects
        // new-card entry.
        checkTravellingForRequire();

        flight_search_linear.setOnClickListener(this);
        cv_credit_limit.setOnClickListener(this);
        rl_bill_to_company.setOnClickListener(this);
        rl_used_credit_card.setOnClickListener(this);
        rl_used_debit_card.setOnClickListener(this);
        rl_cards_credit_debit.setOnClickListener(this);
        rl_cards_credit_debit_detail.setOnClickListener(this);

        // Opened again by the PayFort page after a purchase: book with PayFort's references.
        if (payfortObject != null) {
            callPayFortBooking();
        }
        return view;
    }

    /**
     * For a hotel, the bill-to-company card is hidden when the hotel's getPayAt() is "true",
     * ignoring case; new-card entry is preselected either way. If the flight search's
     * getTripTravellingFor() returns 1, only the credit-limit card is shown and no type is
     * selected. WhichPaymentTypeSelected then stays 0, which bookFlightNow treats as a
     * credit-limit payment. Every other case hides the credit-limit card and preselects new-card
     * entry.
     */
    private void checkTravellingForRequire() {
        if (object instanceof RDetail) {
            rl_cards_credit_debit_detail.setVisibility(View.VISIBLE);
            if (((RDetail) object).getHotel().getPayAt() != null && ((RDetail) object).getHotel().getPayAt().equalsIgnoreCase("true")) {
                cv_credit_limit.setVisibility(View.GONE);
            } else {
                cv_credit_limit.setVisibility(View.VISIBLE);
            }
            img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
            WhichPaymentTypeSelected = CreditDebitFillSelected;
            isCreditDebitSelected = true;
            setPagerHeightProg(true);
        } else if (getActivity() instanceof BaseFragmentActivity
                && ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTripTravellingFor() == 1) {
            cv_credit_limit.setVisibility(View.VISIBLE);
        } else {
            rl_cards_credit_debit_detail.setVisibility(View.VISIBLE);
            cv_credit_limit.setVisibility(View.GONE);
            img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
            img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
            WhichPaymentTypeSelected = CreditDebitFillSelected;
            isCreditDebitSelected = true;
            setPagerHeightProg(true);
        }
    }

    /**
     * Connects the main pager to the payment-mode adapter and the two saved-card pagers to their
     * own adapters; all three use the child fragment manager. It then either asks the server for
     * payment options or rebuilds the pages from a reply already held.
     */
    private void MapWidgetIds(View view) {
        viewPager = (CustomeScrollableViewPager) view.findViewById(R.id.pager);
        pager_credit_card = (EnchantedViewPager) view.findViewById(R.id.pager_credit_card);
        pager_debit_card = (EnchantedViewPager) view.findViewById(R.id.pager_debit_card);

        viewPagerAdapter = new FL_ViewPagerAdapter(getChildFragmentManager());
        fl_vp_credit_AdapterNew = new FL_ViewPagerAdapterNew(getChildFragmentManager());
        fl_vp_debit_AdapterNew = new FL_ViewPagerAdapterNew(getChildFragmentManager());
        pagerTitleStrip = (PagerSlidingTabStrip) view.findViewById(R.id.pager_title_strip);
        viewPager.setAdapter(viewPagerAdapter);

        pager_credit_card.setAdapter(fl_vp_credit_AdapterNew);
        pager_debit_card.setAdapter(fl_vp_debit_AdapterNew);

        // The hotel, flight and package kinds each send their own payment-options request here. A
        // lounge gets no request here: it asks only after its currency rate arrives.
        if (detailsResp == null || detailsResp.payModes.size() == 0) {
            if (object instanceof RDetail) {
                PaymentModeInformation((RDetail) object);
            } else if (object instanceof FlightListEntity || object instanceof Fl_RoundTripDetails) {
                PaymentModeInformation();
            } else if (object instanceof SelectTravellerEntity) {
                if (detailsResp == null || detailsResp.payModes.size() == 0) {
                    PaymentModeInformation((SelectTravellerEntity) object);
                }
                // Kept for the package booking reply, which passes it on to the package checkout
                // screen.
                selectTravellerEntity = (SelectTravellerEntity) object;
            }
        } else {
            if (detailsResp != null) {
                CreateUIFormateNew(detailsResp.payModes, object);
            }
        }

        // Decides whether the horizontal pager or the outer scroll view gets the gesture. dx and
        // dy are the pointer's absolute raw screen coordinates, not distances from the down point.
        // For example, a move at (200, 500) has dy > dx and dy > 30, so the scroll view's
        // ancestors are asked not to intercept. ACTION_UP clears both requests.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        final int X = (int) event.getRawX();
                        final int Y = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int dx = Math.abs((int) event.getRawX() - 0);
                        int dy = Math.abs((int) event.getRawY() - 0);


                        if ((dy > dx) && (dy > 30)) {
                            viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                            scrollV.getParent().requestDisallowInterceptTouchEvent(true);
                        } else if ((dx > dy) && dx > 30) {
                            viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                            scrollV.getParent().requestDisallowInterceptTouchEvent(false);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        scrollV.getParent().requestDisallowInterceptTouchEvent(false);
                        viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                }
                // Returning false lets the pager still process the touch itself, so paging keeps
                // working.
                return false;
            }
        });

        // Collapses the card-entry area to zero height and hides it. It stays closed until
        // checkTravellingForRequire or a tap on the card row opens it.
        setPagerHeightProg(false);
        rl_cards_credit_debit_detail.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the total-price label as currency symbol plus amount. The symbol goes through
     * Html.fromHtml, so entity strings show as characters. A hotel converts its total with the
     * header's ROE through Utils.getPriceValue. A one-way flight adds the meal, baggage and seat
     * charges to the ROE-converted fare. A lounge shows its selected currency and price until the
     * currency-conversion reply replaces them.
     */
    private void setCurrencyUI(View view) {
        hotel_checkout_step_2_ttl_price = (CustomTextView) view.findViewById(R.id.hotel_checkout_step_2_ttl_price);
        if (object instanceof RDetail) {
            RDetail rDetail = (RDetail) object;
            String currency = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencySymbol();

            hotel_checkout_step_2_ttl_price.setText(Html.fromHtml(currency) + " " + Utils.getPriceValue("" + rDetail.getTotalPrice(), rDetail.getHheader().getROE()));

        } else if (object instanceof FlightListEntity) {
            FlightListEntity flightListEntity = (FlightListEntity) object;
            String currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

            hotel_checkout_step_2_ttl_price.setText(Html.fromHtml(currency) + " " + Utils.DoubleDigitDecimal(Utils.getPriceInDouble(flightListEntity.getFareBreakUpEntity().TotalAmt, flightListEntity.ROE) + Double.parseDouble(flightListEntity.getMealBaggageSeatCharges())));

        } else if (object instanceof Fl_RoundTripDetails) {

            Fl_RoundTripDetails flightListEntity = (Fl_RoundTripDetails) object;
            String currency = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

            double outTripPrice = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFl_OutBound().getFareBreakUpEntity().TotalAmt));
            double inTripPrice = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFl_InBound().getFareBreakUpEntity().TotalAmt));
            // The outbound leg's ROE scales the sum of both legs, and the extras the traveller
            // screen stored on the outbound leg are added. For example, an ROE of 3.75 with legs
            // of 100 and 80 and extras of 25 gives 3.75 × 180 + 25 = 700.
            double totalPrice = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFl_OutBound().ROE)) * (outTripPrice + inTripPrice)
                    + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFl_OutBound().getMealBaggageSeatCharges()));

            hotel_checkout_step_2_ttl_price.setText(
                    String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(currency), Utils.DoubleDigitDecimal(totalPrice))
            );
        } else if (object instanceof LoungesItem) {
            LoungesItem loungeRInfo = (LoungesItem) object;
            for (String key : loungeRInfo.getPrice().keySet()) {
                String value = loungeRInfo.getPrice().get(key);
                // key is Currency && value is Price
            }
            hotel_checkout_step_2_ttl_price.setText(
                    String.format(
                            getActivity().getString(R.string.concatinate_2_string),
                            Html.fromHtml(loungeRInfo.getSelectedPriceKey()),
                            Utils.DoubleDigitDecimal(Double.parseDouble(loungeRInfo.getSelectedPriceValue()))));
        }
    }

    /**
     * No progress or start handling is done here.
     */
    @Override
    public void taskProgress(Object response) {

    }

    @Override
    public void taskStarting() {

    }

    /**
     * @param rDetail only for HotelPayment Mode
     */
    public void PaymentModeInformation(RDetail rDetail) {
        hotelPayModesRequested = true;
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
        String strParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WritePaymentXml(getActivity(), hotelsSearchParam, rDetail);
        Logger.d("Hotel_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetPaymentOptionNew", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Only for FlightPayment Mode
     */
    public void PaymentModeInformation() {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        ((BaseFragmentActivity) getActivity()).setHotelsSearchParam(new HotelsSearchParam());
        String strParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WritePaymentXml(getActivity(), flightsSearchParam);
        Logger.d("FLight_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetPaymentOptionNew", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Called only from the /CurrencyConversion reply. The request XML comes from a fresh
     * HotelsSearchParam and needs nothing from the lounge item.
     */
    public void PaymentModeInformationLounge() {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        String strParam = new HotelsSearchParam().WritePaymentXml(getActivity());
        Logger.d("FLight_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetPaymentOptionNew", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Only for Package Payment Mode
     */
    public void PaymentModeInformation(SelectTravellerEntity selectTravellerEntity) {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        String strParam = ((BaseFragmentActivity) getActivity()).getPackageSearchParam().WritePaymentXml(selectTravellerEntity);
        Logger.d("FLight_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetPaymentOptionNew", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Both branches build the same XML from the static WriteCreditLimitXml and post it under
     * "strXML". The full endpoint path is also the TYPE that taskCompleted matches to store
     * ConvAvailableCreditBalance.
     */
    public void PaymentCreditLimitInformation() {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        String strParam;
        if (getActivity() instanceof BaseFragmentActivity) {
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

            strParam = FlightsSearchParam.WriteCreditLimitXml();
        } else {
            strParam = FlightsSearchParam.WriteCreditLimitXml();
        }

        Logger.d("FLight_WriteCreditLimitXml", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("strXML", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "SA_CreditLimitWS/Service.asmx/Get_Credit_Details", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Asks for the rate from the lounge's currency to the company currency. The reply is handled
     * in the /CurrencyConversion branch of taskCompleted, which then requests the lounge payment
     * options.
     */
    public void GetROEFrmCurrencyConversion(LoungesItem loungesItem) {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        String key = "";
        String price = "";
        // Keeps the selected currency key, or the first key when none matches. With a
        // single-entry price map, that is simply the one currency.
        for (String priceKey : loungesItem.getPrice().keySet()) {
            if (key.isEmpty() || priceKey.equals(loungesItem.getSelectedPriceKey())) {
                key = priceKey;
                price = loungesItem.getPrice().get(key);
            }
        }
        // key is Currency && price is Price
        String strParam = new HotelsSearchParam().WriteCurrencyConversionLoungeXml(key);
        Logger.d("FLight_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("xml", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/CurrencyConversion", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Asks for the hotel's saved cards. A reply with cards fills the saved-card pagers through
     * showGetCardDetails. An empty reply falls back to requesting payment options, if they were
     * not already requested.
     */
    public void GetCardDetail(RDetail rDetail) {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        String createCard = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteCardDetailXml(getActivity(), rDetail);
        Logger.d("FLight_WriteCreditLimitXml", "::" + createCard);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", createCard);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetCardDetails", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);

    }

    /**
     * Asks for saved cards for a flight booking, using the activity's flight search parameters.
     * The reply is handled by the same /GetCardDetails branch as the hotel request.
     */
    public void GetSaveCardDetail() {
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        String createCard = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteFlightListEntityCardDetailXml(getActivity(), flightsSearchParam);
        Logger.d("FLight_WriteCreditLimitXml", "::" + createCard);

        HashMap<String, String> map = new HashMap<>();
        map.put("inputxml", createCard);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/GetCardDetails", customLoadingDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Dispatches each reply by resultMessage.TYPE, compared ignoring case. TYPE is the endpoint
     * string the AuthCommonTask was created with, so a new request needs a matching branch here.
     */
    @Override
    public void taskCompleted(Object response) {
        ResultMessage resultMessage = (ResultMessage) response;
        String typeValue = resultMessage.TYPE;
        if (typeValue.equalsIgnoreCase("/GetPaymentOption")) {
            detailsRS = (PaymentModeDetailsRS) resultMessage.RESPONSE_OBJECT;
            if (object instanceof FlightListEntity) {
                FlightListEntity flightListEntity = (FlightListEntity) object;
                CreateUIFormate(detailsRS.payModes, flightListEntity);
            } else if (object instanceof RDetail) {
                RDetail rDetail = (RDetail) object;
                CreateUIFormate(detailsRS.payModes, rDetail);
            }
        } else if (typeValue.equalsIgnoreCase("/GetPaymentOptionNew")) {
            // Stores the reply for reuse by MapWidgetIds and builds one page per payment mode.
            detailsResp = (PaymentModeDetailsResp) resultMessage.RESPONSE_OBJECT;
            CreateUIFormateNew(detailsResp.payModes, object);
            final Handler handler = new Handler();
            // For hotels only, the card row is relabelled 400 ms after the pages are queued.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (object instanceof RDetail) {
                        txt_credit_debit_card.setText("Use Credit Card");
                    }
                }
            }, 400);

        } else if (typeValue.equalsIgnoreCase("/Hotel_Booking")) {
            // A hotel booking succeeds when the reply exists and its error code is empty or "0".
            // The booked RDetail is then attached and checkout step 3 opens with the reply under
            // "HotelReservationDetails". Every other outcome sets directBack and shows the
            // checkout error.
            Logger.i("Hotel_BookingRes>", "" + resultMessage.RESPONSE);
            HotelReservationDetails HotelSearchRS = (HotelReservationDetails) resultMessage.RESULT_OBJECT;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (HotelSearchRS != null && (TextUtils.isEmpty(HotelSearchRS.getErrorCode()) || HotelSearchRS.getErrorCode().equalsIgnoreCase("0"))) {
                            HotelSearchRS.setrDetail((RDetail) object);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("HotelReservationDetails", HotelSearchRS);
                            ((BaseFragmentActivity) getActivity()).HotelCheckout3Fragment(bundle);
                        } else if (HotelSearchRS != null && !TextUtils.isEmpty(HotelSearchRS.getErrorDescription())) {
                            directBack = true;
                            ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                        } else {
                            directBack = true;
                            ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                        }
                    }
                });

            }
        } else if (typeValue.equalsIgnoreCase("/BookAirFare")) {
            // A flight reply counts as successful when its error code is empty or "0". The one-way
            // or round-trip object and the travellers' occupancy are then stored on it, and it
            // goes to checkout step 3 under the same "HotelReservationDetails" key used for
            // hotels. Any reply that is not an FlBookingResponse shows the checkout error.
            Logger.i("Flight_BookingRes>", "" + resultMessage.RESPONSE);
            final Object objResponse = resultMessage.RESULT_OBJECT;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (objResponse != null && objResponse instanceof FlBookingResponse) {
                            FlBookingResponse flBookingResponse = (FlBookingResponse) objResponse;
                            if (flBookingResponse != null && TextUtils.isEmpty(flBookingResponse.getErrorCode()) || flBookingResponse.getErrorCode().equalsIgnoreCase("0")) {
                                if (object instanceof FlightListEntity) {
                                    flBookingResponse.setFlightListEntity((FlightListEntity) object);
                                } else if (object instanceof Fl_RoundTripDetails) {
                                    flBookingResponse.setRoundTripDetails((Fl_RoundTripDetails) object);
                                }
                                flBookingResponse.setTravellersOccupancy(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getTravellersOccupancy());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("HotelReservationDetails", flBookingResponse);
                                ((BaseFragmentActivity) getActivity()).HotelCheckout3Fragment(bundle);
                            } else if (flBookingResponse != null && !TextUtils.isEmpty(flBookingResponse.getErrorDescription())) {
                                ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                            } else {
                                ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                            }
                        } else {
                            ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                        }
                    }
                });
            }
        } else if (typeValue.equalsIgnoreCase("AddBookingFormobile")) {
            // Here success means a non-empty booking reference. The package object, the travellers
            // saved in MapWidgetIds and the reply go to the package checkout screen.
            Logger.i("Package_BookingRes>", "" + resultMessage.RESPONSE);
            Object objectResponse = resultMessage.RESPONSE_OBJECT;
            if (objectResponse != null && objectResponse instanceof PackageCheckoutEntity) {
                PackageCheckoutEntity packageCheckoutEntity = (PackageCheckoutEntity) objectResponse;
                if (!TextUtils.isEmpty(packageCheckoutEntity.getBooking_reff())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RDetail", (Serializable) object);
                    bundle.putSerializable("selectTravellerDetail", selectTravellerEntity);
                    bundle.putSerializable("packageCheckoutEntity", packageCheckoutEntity);
                    ((BaseFragmentActivity) getActivity()).packageCheckoutFragment(bundle);
                } else {
                    ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
                }
            } else {
                ((BaseFragmentActivity) getActivity()).CheckoutErrorMessage();
            }
        } else if (typeValue.equalsIgnoreCase("SA_CreditLimitWS/Service.asmx/Get_Credit_Details")) {

            // A null model leaves the earlier balance in place, which at first is null and so
            // keeps bill-to-company booking refused.
            final PaymentCreditLimitModel paymentCreditLimitModel = (PaymentCreditLimitModel) resultMessage.RESPONSE_OBJECT;
            if (paymentCreditLimitModel != null)
                ConvAvailableCreditBalance = paymentCreditLimitModel.getConvAvailableCreditBalance();
        } else if (typeValue.equalsIgnoreCase("/GetCardDetails")) {

            // The earlier card list is replaced with the reply's cards, then showGetCardDetails
            // splits them into credit and debit pagers.
            if (resultMessage != null && resultMessage.objectArrayList != null && !resultMessage.objectArrayList.isEmpty()) {
                cardDetailDataArrayList.clear();
                ArrayList<CardDetailData> cardDetailDatas = (ArrayList<CardDetailData>) (ArrayList) resultMessage.objectArrayList;
                for (CardDetailData cardDetailData : cardDetailDatas) {
                    cardDetailDataArrayList.add(cardDetailData);
                }

                showGetCardDetails();

                Log.e("CardDetailDataArrayList", "" + cardDetailDataArrayList.size());
            } else {
                Log.d("PaymentModeFragment", "No Cards are available");
                // When a hotel has no saved cards, payment options are requested instead, unless
                // they have already been requested.
                if (object instanceof RDetail && !hotelPayModesRequested) {
                    PaymentModeInformation((RDetail) object);
                }
            }

        } else if (typeValue.equalsIgnoreCase("/CurrencyConversion")) {
            // The reply is the rate as a string. A "No result found" reply, or an empty one,
            // leaves the original price shown. Otherwise the converted price is rate × selected
            // price, in the company currency taken from the user's info. For example, a rate of
            // 0.27 on 100 gives 27 before DoubleDigitDecimal formats it, and that value later goes
            // into the lounge confirmation amount.
            if (resultMessage != null && resultMessage.RESPONSE_OBJECT != null && !resultMessage.RESPONSE_OBJECT.equals("")) {
                String roe = (String) resultMessage.RESPONSE_OBJECT;
                if (!roe.contains("No result found")) {
                    Log.e("currencyRoe", "" + roe);
                    LoungesItem loungesItem = (LoungesItem) object;
                    loungesItem.setConvertedPriceKey(ApplicationController.getInstance().getUserInfo().getCompCurr() + "");
                    loungesItem.setConvertedPriceValue(Utils.DoubleDigitDecimal(Double.parseDouble(roe) * Double.parseDouble(loungesItem.getSelectedPriceValue())) + "");
                    Log.e("getConvertedPriceValue", "" + loungesItem.getConvertedPriceValue());
                    // Update Currency
                    hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(loungesItem.getConvertedPriceKey()), loungesItem.getConvertedPriceValue()));
                }
            }
            // The gateway pages charge the price shown when they open: the pay modes come after it.
            PaymentModeInformationLounge();

        } else if (typeValue.equalsIgnoreCase("/LoungeBuddy/Loungebuddy.asmx/LB_BookingPost")) {

        }
    }

    /**
     * Failures of the payment-options and lounge-record requests are silent. Hotel and flight
     * booking failures each show a toast. Card details, credit limit, currency conversion and
     * package booking fall through with no message. A failed currency request therefore never
     * reaches PaymentModeInformationLounge, so the lounge gets no payment pages.
     */
    @Override
    public void taskErrorMessage(Object resultMessage) {

        if (getActivity() != null && resultMessage != null && resultMessage instanceof ResultMessage) {
            ResultMessage resultMessageNew = (ResultMessage) resultMessage;
            String typeValue = resultMessageNew.TYPE;
            if (!typeValue.equalsIgnoreCase("/GetPaymentOptionNew")
                    && !typeValue.equalsIgnoreCase("/LoungeBuddy/Loungebuddy.asmx/LB_BookingPost")) {
                if (typeValue.equalsIgnoreCase("/Hotel_Booking")) {
                    Utility.showToast(getActivity(), "Some error has occurred");
                } else if (typeValue.equalsIgnoreCase("/BookAirFare")) {
                    Utility.showToast(getActivity(), "An unknown error has occurred. Please try again");
                }
            }
        }
    }


    /**
     * Builds pages from the older /GetPaymentOption reply. The first card's PG name picks the page
     * kind. For NetBanking, a CCAVENUE or Cyber page also gets the PGCredentials whose
     * Merchant_Detail_Id matches that card's merchant details, ignoring case. Credit and Debit
     * modes get a PaymentCards page. Other modes add nothing. Each page's title is its mode name.
     */
    private void CreateUIFormate(ArrayList<PayModes> payModes, Object object) {
        if (payModes != null && payModes.size() > 0) {
            // The copy keeps the reply's order, which becomes the page order.
            ArrayList<PayModes> sortedPaymentModeList = new ArrayList<>();
            for (PayModes payMode : payModes) {
                sortedPaymentModeList.add(payMode);
            }
            for (PayModes payMode : sortedPaymentModeList) {
                Bundle bundle = new Bundle();
                if (object instanceof RDetail) {
                    bundle.putSerializable("RDetail", (RDetail) object);
                } else if (object instanceof FlightListEntity) {
                    bundle.putSerializable("RDetail", (FlightListEntity) object);
                } else if (object instanceof Fl_RoundTripDetails) {
                    bundle.putSerializable("RDetail", (Fl_RoundTripDetails) object);
                }
                bundle.putSerializable("PayModes", payMode);
                if (payMode.getMode().equalsIgnoreCase("NetBanking")) {
                    ArrayList<Card> cardModels = payMode.getCards();
                    if (cardModels != null && cardModels.size() > 0) {
                        if (cardModels.get(0).getPGName().contains("CCAVENUE")) {
                            SSL_CCAvenue sslFragnew = new SSL_CCAvenue();
                            for (PGCredentials pgCredentials : detailsRS.pgCredentialses) {
                                if (pgCredentials.Merchant_Detail_Id.equalsIgnoreCase(payMode.getCards().get(0).getMerchantDetails())) {
                                    bundle.putSerializable("PayCredential", (PGCredentials) pgCredentials);
                                    break;
                                }
                            }
                            sslFragnew.setArguments(bundle);
                            viewPagerAdapter.addFrag(sslFragnew, payMode.getMode());
                        } else if (cardModels.get(0).getPGName().contains("Cyber")) {
                            CyberSource cyberSource = new CyberSource();
                            for (PGCredentials pgCredentials : detailsRS.pgCredentialses) {
                                if (pgCredentials.Merchant_Detail_Id.equalsIgnoreCase(payMode.getCards().get(0).getMerchantDetails())) {
                                    bundle.putSerializable("PayCredential", (PGCredentials) pgCredentials);
                                    break;
                                }
                            }
                            cyberSource.setArguments(bundle);
                            viewPagerAdapter.addFrag(cyberSource, payMode.getMode());
                        }

                    }
                } else if (payMode.getMode().equalsIgnoreCase("Credit") || payMode.getMode().equalsIgnoreCase("Debit")) {
                    PaymentCards paytabsfragment = new PaymentCards();
                    paytabsfragment.setArguments(bundle);
                    viewPagerAdapter.addFrag(paytabsfragment, payMode.getMode());
                }
            }

            // Setting the adapter again, binding the tab strip and selecting page 0 show the newly
            // added pages.
            viewPager.setAdapter(viewPagerAdapter);
            pagerTitleStrip.setViewPager(viewPager);
            viewPager.addOnPageChangeListener(this);
            setCurrentViewPager(0);

        }
    }
    /**
     * Used after each page rebuild to show the first payment mode.
     */
    public void setCurrentViewPager(int currentItem) {
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Books after a gateway payment, using the gateway's order, tracking and bank reference
     * values. It runs on the UI thread. For flights and packages the mode is upper-cased with
     * " CARD" appended, so "credit" becomes "CREDIT CARD"; a hotel sends it as given. For
     * /BookAirFare the extra argument is "0" for one-way and "1" for round trip.
     */
    public void CallBookingAPI(final String PGMode, final PGCardCredentials pgCredentials, final Card Cards, final String order_id_Value, final String tracking_id_Value, final String bank_ref_no_Value,
                               final String req_transaction_uuid, final Object objectResponse, final VerificationCheckEntity verificationCheckEntity) {
        if (getActivity() != null) {

            // All the work, including the loading dialogs and the reads from the activity, runs
            // inside a runnable posted to the UI thread. verificationCheckEntity must not be null
            // for the hotel and lounge branches, which read its fields.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String strParam = "";
                    CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
                    if (objectResponse instanceof RDetail) {
                        RDetail rDetail = (RDetail) objectResponse;
                        HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
                        // For a hotel, the tracking-id slot gets
                        // verificationCheckEntity.TransactionId instead of tracking_id_Value. The
                        // hotel request runs on AsyncTask's serial executor, while the other
                        // bookings use the thread pool.
                        strParam = hotelsSearchParam.WriteGetHotelBookingXmlForCCAvenueSSL(hotelsSearchParam, rDetail, PGMode, Cards, order_id_Value, verificationCheckEntity.TransactionId, bank_ref_no_Value, req_transaction_uuid, verificationCheckEntity);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("HotelBooking", strParam);
                        authCommonTask = new AuthCommonTask(getActivity(), PaymentModeFragment.this, "/Hotel_Booking", customLoadingDialog);
                        authCommonTask.execute(map);
                    } else if (objectResponse instanceof FlightListEntity) {
                        FlightListEntity flightListEntity = (FlightListEntity) objectResponse;
                        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
                        strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFlightBookingXmlSSL(getActivity(), flightsSearchParam, pgCredentials, compInfo, flightListEntity, PGMode.toUpperCase().toString() + " CARD", Cards, order_id_Value, tracking_id_Value, bank_ref_no_Value, req_transaction_uuid, verificationCheckEntity);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
                        authCommonTask = new AuthCommonTask(getActivity(), PaymentModeFragment.this, "/BookAirFare", customLoadingDialog);
                        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "0");

                    } else if (objectResponse instanceof SelectTravellerEntity) {
                        SelectTravellerEntity selectTravellerEntity = (SelectTravellerEntity) objectResponse;

                        CustomLoadingDialog customLoadingFrag = new CustomLoadingDialog(getActivity());

                        strParam = ((BaseFragmentActivity) getActivity()).getPackageSearchParam()
                                .WriteGetPackageCongratulationCheckout(selectTravellerEntity, pgCredentials, PGMode.toUpperCase().toString() + " CARD", Cards, order_id_Value, tracking_id_Value, bank_ref_no_Value, req_transaction_uuid, verificationCheckEntity);
                        authCommonTask = new AuthCommonTask(getActivity(), PaymentModeFragment.this, "AddBookingFormobile", customLoadingFrag);
                        // The package endpoint gets the XML string itself rather than a parameter
                        // map.
                        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strParam.toString());
                    } else if (objectResponse instanceof Fl_RoundTripDetails) {
                        Fl_RoundTripDetails roundTripDetails = (Fl_RoundTripDetails) objectResponse;
                        FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
                        CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
                        strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFl_Rtrip_BookingXmlSSL(getActivity(), flightsSearchParam, pgCredentials, compInfo, roundTripDetails, PGMode.toUpperCase().toString() + " CARD", Cards, order_id_Value, tracking_id_Value, bank_ref_no_Value, req_transaction_uuid, verificationCheckEntity);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
                        authCommonTask = new AuthCommonTask(getActivity(), PaymentModeFragment.this, "/BookAirFare", customLoadingDialog);
                        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "1");
                    } else if (objectResponse instanceof LoungesItem) {
                        // A lounge keeps the gateway's mode, references and status on the item and
                        // then confirms with the lounge API, not through AuthCommonTask.
                        LoungesItem roundTripDetails = (LoungesItem) objectResponse;
                        roundTripDetails.setPG_Mode(PGMode);
                        roundTripDetails.setPG_bank_ref_no(bank_ref_no_Value);
                        roundTripDetails.setPG_order_id(order_id_Value);
                        roundTripDetails.setPG_tracking_id(tracking_id_Value);
                        roundTripDetails.setPG_message(verificationCheckEntity.ccavenue_message);
                        roundTripDetails.setPG_order_status(verificationCheckEntity.message);
                        roundTripDetails.setPG_response_code(verificationCheckEntity.reason_code);
                        System.out.println("******************************************* Create Lounge Booking **************************************************");
                        confirmBooking(roundTripDetails);
                    }
                }
            });
        }
    }

    /**
     * Confirms the lounge booking created earlier, using the booking id from
     * getLbCreateBookingResponse. The payment reference is the gateway tracking id, and the amount
     * is a one-entry map of the converted currency to the converted price set by the
     * currency-conversion reply. Success and failure both store a status, save the record on the
     * server through saveLBBookingDetail, and open the confirmation screen. Success shows the
     * screen before saving, and failure saves first.
     */
    private void confirmBooking(LoungesItem loungesItem) {
        ProgressHelper.start(getActivity());
        Map<String, String> map = new HashMap<>();
        LBconfirmBookingRequest lBconfirmBookingRequest = new LBconfirmBookingRequest();
        LBPaymentDetail lb = new LBPaymentDetail();

        lb.setReference(loungesItem.getPG_tracking_id() + ""); // tracking id from SSL _Payment gateway
        lb.setSource("Android");
        map.put(loungesItem.getConvertedPriceKey(), loungesItem.getConvertedPriceValue());
        lBconfirmBookingRequest.setPayment(lb);
        lBconfirmBookingRequest.setAmount(map);
        Log.e("Confirm Booking Request", "" + new Gson().toJson(lBconfirmBookingRequest));
        LoungeAPIClient.getLoungeV1APIClient().confirmBooking(LoungeAPIClient.getAuthKey(), loungesItem.getLbCreateBookingResponse().getBookingId(), lBconfirmBookingRequest, new Callback<LBConfirmBookingResponse>() {
            @Override
            public void success(LBConfirmBookingResponse lbConfirmBookingResponse, Response response) {
                Utility.showToast(getActivity(), "Booking Confirm");
                ProgressHelper.stop();
                lbConfirmBookingResponse.setLB_BookingStatus(StaticConstant.LB_Booking_Status_Booked);
                showLoungeCheckout(lbConfirmBookingResponse);
                saveLBBookingDetail(lbConfirmBookingResponse, StaticConstant.LB_Booking_Status_Booked + "");
            }

            @Override
            public void failure(RetrofitError error) {
                Utility.showToast(getActivity(), "Booking not confirm");
                ProgressHelper.stop();
                LBConfirmBookingResponse lbConfirmBookingResponse = new LBConfirmBookingResponse();
                lbConfirmBookingResponse.setLB_BookingStatus(StaticConstant.LB_Booking_Status_Unconfirm);
                saveLBBookingDetail(lbConfirmBookingResponse, StaticConstant.LB_Booking_Status_Unconfirm + "");
                showLoungeCheckout(lbConfirmBookingResponse);
            }
        });

    }

    /**
     * Attaches the confirmation to the item held in `object`, not the one passed to
     * confirmBooking, and opens LoungeConfirmActivity with that item under "LoungeDetail".
     */
    private void showLoungeCheckout(LBConfirmBookingResponse lbConfirmBookingResponse) {
        LoungesItem item = (LoungesItem) object;
        item.setLbConfirmBookingResponse(lbConfirmBookingResponse);
        Intent intent_ = new Intent(getActivity(), LoungeConfirmActivity.class);
        intent_.putExtra("LoungeDetail", item);
        getActivity().startActivity(intent_);
    }

    /**
     * Posts the lounge booking record under "BookingDetail" with no loading dialog. taskCompleted
     * and taskErrorMessage both ignore its outcome.
     */
    public void saveLBBookingDetail(LBConfirmBookingResponse lbConfirmBookingResponse, String booking_Status) {
        LoungesItem loungesItem = (LoungesItem) object;
        loungesItem.setLbConfirmBookingResponse(lbConfirmBookingResponse);
        String strParam = HotelsSearchParam.loungeBookedRequest(loungesItem, booking_Status);
        Logger.d("FLight_Payment_Mode_Parameter", "::" + strParam);

        HashMap<String, String> map = new HashMap<>();
        map.put("BookingDetail", strParam);
        authCommonTask = new AuthCommonTask(getActivity(), this, "/LoungeBuddy/Loungebuddy.asmx/LB_BookingPost");
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Books without a gateway, for a saved card or bill-to-company. Only hotel, one-way and
     * round-trip objects send a request; for any other object this method does nothing. The hotel
     * XML takes the logged-in user's email and is kept in Hotel_Booking_Parameter.
     */
    public void BookingInformation(String PGMode, Card Cards) {
        String strParam;
        HashMap<String, String> map;
        if (object instanceof RDetail) {
            RDetail rDetail = (RDetail) object;
            CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
            HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();

            if (ApplicationController.getInstance().getUserInfo().getUserEmail() != null)
                Hotel_Booking_Parameter = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelBookingXml(getActivity(), hotelsSearchParam, rDetail, PGMode, Cards, ApplicationController.getInstance().getUserInfo().getUserEmail());
            else
                Hotel_Booking_Parameter = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelBookingXml(getActivity(), hotelsSearchParam, rDetail, PGMode, Cards, ApplicationController.getInstance().getUserInfo().getUserEmail());


            map = new HashMap<>();
            map.put("HotelBooking", Hotel_Booking_Parameter);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_Booking", customLoadingDialog);
            authCommonTask.execute(map);
        } else if (object instanceof FlightListEntity) {
            FlightListEntity flightListEntity = (FlightListEntity) object;
            CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
            // This flight XML overload takes no gateway credentials or references, unlike the one
            // CallBookingAPI uses.
            strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFlightBookingXmlSSL(getActivity(), flightsSearchParam, compInfo, flightListEntity, PGMode, Cards);
            map = new HashMap<>();
            map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/BookAirFare", customLoadingDialog);
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "0");
        } else if (object instanceof Fl_RoundTripDetails) {
            CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
            Fl_RoundTripDetails roundTripDetails = (Fl_RoundTripDetails) object;
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
            strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFl_Rtrip_BookingXmlSSL(getActivity(), flightsSearchParam, roundTripDetails, PGMode, Cards);
            map = new HashMap<>();
            map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/BookAirFare", customLoadingDialog);
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "1");
        }
    }

    /**
     * Sends a hotel booking like BookingInformation but with an empty string where the user's
     * email goes. Only a hotel object sends anything.
     */
    public void HotelBookingInformation(String PGMode, Card Cards) {
        String strParam;
        HashMap<String, String> map;
        if (object instanceof RDetail) {
            RDetail rDetail = (RDetail) object;
            CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
            HotelsSearchParam hotelsSearchParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam();
            strParam = ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().WriteGetHotelBookingXml(getActivity(), hotelsSearchParam, rDetail, PGMode, Cards, "");
            map = new HashMap<>();
            map.put("HotelBooking", strParam);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/Hotel_Booking", customLoadingDialog);
            authCommonTask.execute(map);
        } else if (object instanceof FlightListEntity) {

        }
    }

    /**
     * Books from the PayFort result passed in the arguments (merchant_reference, fort_id,
     * authorization_code), which PayFortPaymentGatewayFragment puts after a purchase. It sends an
     * empty transaction uuid and the fort_id as the transaction id.
     */
    private void callPayFortBooking() {

        String strParam = "";
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(getActivity());
        // Only TransactionId is set on this entity. When CallBookingAPI handles a lounge, the
        // other fields it reads from the entity stay at their defaults.
        VerificationCheckEntity checkEntity = new VerificationCheckEntity();
        checkEntity.TransactionId = tracking_id_Value;
        // Hotels and lounges go through CallBookingAPI. The flight and package branches below
        // build their XML here and pass payFortModes unchanged, without the upper-casing and "
        // CARD" suffix that CallBookingAPI adds.
        if (payfortObject instanceof RDetail) {
            RDetail rDetail = (RDetail) payfortObject;
            CallBookingAPI(payFortModes, payFortCardCredential, payFortCard, order_id, tracking_id_Value, bank_ref_no_Value, "", rDetail, checkEntity);
        } else if (payfortObject instanceof LoungesItem) {
            CallBookingAPI(payFortModes, payFortCardCredential, payFortCard, order_id, tracking_id_Value, bank_ref_no_Value, "", payfortObject, checkEntity);
        } else if (payfortObject instanceof FlightListEntity) {
            FlightListEntity flightListEntity = (FlightListEntity) payfortObject;
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
            strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFlightBookingXmlSSL(getActivity(), flightsSearchParam, payFortCardCredential, compInfo, flightListEntity, payFortModes, payFortCard, order_id, tracking_id_Value, bank_ref_no_Value, "", checkEntity);
            HashMap<String, String> map = new HashMap<>();
            map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/BookAirFare", customLoadingDialog);
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "0");

        } else if (payfortObject instanceof SelectTravellerEntity) {
            SelectTravellerEntity selectTravellerEntity = (SelectTravellerEntity) payfortObject;

            CustomLoadingDialog customLoadingFrag = new CustomLoadingDialog(getActivity());

            strParam = ((BaseFragmentActivity) getActivity()).getPackageSearchParam().WriteGetPackageCongratulationCheckout(selectTravellerEntity, payFortCardCredential, payFortModes, payFortCard, order_id, tracking_id_Value, bank_ref_no_Value, "", checkEntity);
            authCommonTask = new AuthCommonTask(getActivity(), this, "AddBookingFormobile", customLoadingFrag);
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strParam.toString());
        } else if (payfortObject instanceof Fl_RoundTripDetails) {
            Fl_RoundTripDetails roundTripDetails = (Fl_RoundTripDetails) payfortObject;
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            CompInfo compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
            strParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().WriteFl_Rtrip_BookingXmlSSL(getActivity(), flightsSearchParam, payFortCardCredential, compInfo, roundTripDetails, payFortModes, payFortCard, order_id, tracking_id_Value, bank_ref_no_Value, "", checkEntity);
            HashMap<String, String> map = new HashMap<>();
            map.put(FlightStatic.Flight_BOOKING_PARAMETER, strParam);
            authCommonTask = new AuthCommonTask(getActivity(), this, "/BookAirFare", customLoadingDialog);
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map, "1");
        }
    }

    /**
     * Adds one page per payment mode; the first card's PGType and PGName pick which page. It needs
     * an attached activity and a non-empty list, and otherwise adds nothing. A mode that is
     * neither NetBanking nor Credit/Debit, or whose gateway matches no test, adds no page. The
     * adapter also receives the full mode list.
     */
    private void CreateUIFormateNew(ArrayList<PayModes> payModes, Object object) {

        if (getActivity() != null && payModes != null && payModes.size() > 0) {
            viewPagerAdapter.addPaymentModeList(payModes);
            ArrayList<PayModes> sortPayModes = new ArrayList<>();
            for (PayModes payMode : payModes) {
                sortPayModes.add(payMode);
            }

            for (PayModes payMode : sortPayModes) {
                Bundle bundle = new Bundle();
                if (object instanceof RDetail) {
                    bundle.putSerializable("RDetail", (RDetail) object);
                } else if (object instanceof FlightListEntity) {
                    bundle.putSerializable("RDetail", (FlightListEntity) object);
                } else if (this.object instanceof SelectTravellerEntity) {
                    bundle.putSerializable("RDetail", (SelectTravellerEntity) this.object);
                } else if (object instanceof Fl_RoundTripDetails) {
                    bundle.putSerializable("RDetail", (Fl_RoundTripDetails) object);
                } else if (object instanceof LoungesItem) {
                    bundle.putSerializable("RDetail", (LoungesItem) object);
                }

                bundle.putSerializable("PayModes", payMode);
                if (payMode.getMode().equalsIgnoreCase("NetBanking")) {
                    ArrayList<Card> cardModels = payMode.getCards();
                    if (cardModels != null && cardModels.size() > 0) {
                        // The CCAvenue test accepts a name containing "CCAVENUE" or "ccavenue", or
                        // equal to "CCavenueSSL" ignoring case. A mixed-case name such as
                        // "CCAvenueSSL" therefore matches only through the last test.
                        if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL") && (cardModels.get(0).getPGName().contains("CCAVENUE") || cardModels.get(0).getPGName().contains("CCAVENUE".toLowerCase()) || cardModels.get(0).getPGName().equalsIgnoreCase("CCavenueSSL"))) {
                            SSL_CCAvenue sslFragment = new SSL_CCAvenue();
                            sslFragment.setArguments(bundle);
                            viewPagerAdapter.addFrag(sslFragment, payMode.getMode());
                        } else if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL") && (cardModels.get(0).getPGName().contains("Cyber") || cardModels.get(0).getPGName().equalsIgnoreCase("CybersourceSSL"))) {
                            CyberSource cyberSourceFragment = new CyberSource();

                            cyberSourceFragment.setArguments(bundle);
                            viewPagerAdapter.addFrag(cyberSourceFragment, payMode.getMode());
                        }
                    }
                } else if (payMode.getMode().equalsIgnoreCase("Credit") || payMode.getMode().equalsIgnoreCase("Debit")) {
                    if (payMode.getCards() != null) {
                        ArrayList<Card> cardModels = payMode.getCards();
                        if (cardModels != null && cardModels.size() > 0) {
                            if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL") && cardModels.get(0).getPGName().contains("PAYFORT")) {
                                PayFortPaymentGatewayFragment payFortPaymentGatewayFragment = new PayFortPaymentGatewayFragment();
                                payFortPaymentGatewayFragment.setArguments(bundle);
                                viewPagerAdapter.addFrag(payFortPaymentGatewayFragment, payMode.getMode());
                            } else if (cardModels.get(0).getPGName().contains("TraderootMOTO")) {
                                PaymentCards paytabsfragment = new PaymentCards();
                                paytabsfragment.setArguments(bundle);
                                viewPagerAdapter.addFrag(paytabsfragment, payMode.getMode());
                            } else if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL")) {
                                SSL_CCAvenue sslFragment = new SSL_CCAvenue();
                                sslFragment.setArguments(bundle);
                                viewPagerAdapter.addFrag(sslFragment, payMode.getMode());
                            } else if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL") && (cardModels.get(0).getPGName().contains("Cyber") || cardModels.get(0).getPGName().equalsIgnoreCase("CybersourceSSL"))) {
                                CyberCredit_Debit_View cyberCredit_debit_view_frag = new CyberCredit_Debit_View();
                                cyberCredit_debit_view_frag.setArguments(bundle);
                                viewPagerAdapter.addFrag(cyberCredit_debit_view_frag, payMode.getMode());

                            } else if (cardModels.get(0).getPGType().equalsIgnoreCase("SSL") && cardModels.get(0).getPGName().contains("PAYFORT")) {
                                PayFortPaymentGatewayFragment payFortPaymentGatewayFragment = new PayFortPaymentGatewayFragment();
                                payFortPaymentGatewayFragment.setArguments(bundle);
                                viewPagerAdapter.addFrag(payFortPaymentGatewayFragment, payMode.getMode());

                            } else if (cardModels.get(0).getPGType().equalsIgnoreCase("MOTO")) {
                                SSL_CCAvenue sslFragment = new SSL_CCAvenue();
                                // The amount passed is the label's text, currency symbol included,
                                // as set by setCurrencyUI or the currency reply.
                                bundle.putString("TotalAmount", hotel_checkout_step_2_ttl_price.getText() + "");
                                sslFragment.setArguments(bundle);
                                viewPagerAdapter.addFrag(sslFragment, payMode.getMode());
                                // bookFlightNow books through the page shown when it is one of
                                // these MOTO card fragments.
                                ssl_ccAvenueList.add(sslFragment);
                            }
                        }
                    } else {
                        // Shown only when the Credit or Debit mode has a null card list; an empty
                        // list adds no page and shows no message.
                        Toast.makeText(getActivity(), "No Payment Mode Available !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Posted to the main-thread handler so the tab strip and adapter refresh after the
            // current work, then page 0 is shown.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pagerTitleStrip.setViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    setCurrentViewPager(0);
                }
            });

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onPageSelected(int position) {

    }

    public void setHomeFragment() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * The result is the Cyber card page's own callBackPressed answer when that page is current and
     * directBack is false. Every other case returns false.
     */
    public boolean onCancelFragment() {
        if (viewPager != null && viewPager.getChildCount() > 0 && !directBack) {
            Fragment currentFragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
            if (currentFragment instanceof CyberCredit_Debit_View) {
                CyberCredit_Debit_View view = (CyberCredit_Debit_View) currentFragment;
                return view.callBackPressed();
            }
        }
        return false;

    }

    @Override
    public void onClick(View v) {
        // Clicks on cv_credit_limit and rl_cards_credit_debit_detail match no case here and do
        // nothing.
        switch (v.getId()) {
            case R.id.flight_search_linear: {
                bookFlightNow();
                break;
            }
            // Bill-to-company: only its tick turns green, the type becomes CreditLimitSelected,
            // and card entry is hidden.
            case R.id.rl_bill_to_company: {
                img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
                img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                isCreditDebitSelected = false;
                WhichPaymentTypeSelected = CreditLimitSelected;
                rl_cards_credit_debit_detail.setVisibility(View.GONE);
                break;
            }
            // New-card entry: the area is given full height below the card row and shown, so the
            // gateway pages become visible.
            case R.id.rl_cards_credit_debit: {
                img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
                WhichPaymentTypeSelected = CreditDebitFillSelected;
                isCreditDebitSelected = true;
                setPagerHeightProg(true);
                rl_cards_credit_debit_detail.setVisibility(View.VISIBLE);
                break;
            }
            // The saved-card choices change only the ticks and the type code; the card-entry area
            // keeps its current visibility.
            case R.id.rl_used_credit_card: {
                img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
                img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                WhichPaymentTypeSelected = CreditOnlySelected;
                break;
            }
            case R.id.rl_used_debit_card: {
                img_payment_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_credit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                img_payment_debit_selection.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_green));
                img_payment_selection_card.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tick_unselect));
                WhichPaymentTypeSelected = DebitOnlySelected;
                break;
            }
        }
    }

    private void bookFlightNow() {
        // For new card entry, validation and booking are left to the MOTO fragment shown at the
        // pager's position. Nothing happens on a page of another kind.
        if (WhichPaymentTypeSelected == CreditDebitFillSelected) {
            int currentItem = viewPager.getCurrentItem();
            Log.e("viewPager  position", "" + currentItem);
            Fragment page = (Fragment) viewPagerAdapter.instantiateItem(viewPager, currentItem);
            if (ssl_ccAvenueList.contains(page)) {
                ((SSL_CCAvenue) page).checkBookFlightValidation();
            }
        } else if (WhichPaymentTypeSelected == CreditOnlySelected) {
            int currentItem = pager_credit_card.getCurrentItem();
            // The pager position indexes creditCardList directly, which relies on
            // showGetCardDetails adding list items and pages in the same order.
            CardDetailData cardDetailData = creditCardList.get(currentItem);
            setCardDetail(cardDetailData);
            // The CVV must be 3 or 4 characters: "123" books, while "12" or "12345" shows the CVV
            // message.
            if (cardDetailData.getCardCvv().length() > 2 && cardDetailData.getCardCvv().length() < 5) {
                BookingInformation("CREDIT CARD", currentSelectedCard);
            } else {
                Toast.makeText(getActivity(), "Please enter a valid CVV", Toast.LENGTH_SHORT).show();
            }


        } else if (WhichPaymentTypeSelected == DebitOnlySelected) {
            int currentItem = pager_debit_card.getCurrentItem();
            CardDetailData cardDetailData = debitCardList.get(currentItem);
            setCardDetail(cardDetailData);
            if (cardDetailData.getCardCvv().length() > 2 && cardDetailData.getCardCvv().length() < 5) {
                BookingInformation("DEBIT CARD", currentSelectedCard);
            } else {
                Toast.makeText(getActivity(), "Please enter a valid CVV", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Also reached when no type was ever selected (0). Only the balance string's presence
            // is checked; the amount is not compared with the price.
            if (ConvAvailableCreditBalance != null && !ConvAvailableCreditBalance.isEmpty()) {
                Log.e("CreditBalance", "" + ConvAvailableCreditBalance);
                BookingInformation(StaticConstant.CREDIT_LIMIT_PAYMENT_MODE, null);
                isBookingClicked = true;
            } else {
                Utility.showToast(getActivity(), StaticConstant.CREDIT_NOT_AVAILABLE);
            }
        }

    }

    /**
     * With true, the card-entry area fills the parent below the card row. With false, it gets zero
     * height and no position rule, which collapses it.
     */
    private void setPagerHeightProg(boolean b) {
        if (b) {
            RelativeLayout.LayoutParams pagerTitleStripSliding_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            pagerTitleStripSliding_param.addRule(RelativeLayout.BELOW, R.id.rl_cards_credit_debit);
            rl_cards_credit_debit_detail.setLayoutParams(pagerTitleStripSliding_param);
        } else {
            RelativeLayout.LayoutParams pagerTitleStripSliding_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
            rl_cards_credit_debit_detail.setLayoutParams(pagerTitleStripSliding_param);
        }
    }

    /**
     * Hides the bottom pay area; nothing in this class calls it.
     */
    public void hideBookButton() {
        ll_checkout2_bottom_pay_securely.setVisibility(View.GONE);
    }


    /**
     * Hides the card row, the tab strip and the credit-limit card, and sets the activity header to
     * "Payment" when that text view exists.
     */
    public void hideCreditDebitUIWhnWeb() {
        rl_cards_credit_debit.setVisibility(View.GONE);
        pagerTitleStrip.setVisibility(View.GONE);
        cv_credit_limit.setVisibility(View.GONE);
        if (getActivity() instanceof BaseFragmentActivity) {
            if (((BaseFragmentActivity) getActivity()).header_action_bar_title_text != null) {
                ((BaseFragmentActivity) getActivity()).header_action_bar_title_text.setText("Payment");
            }
        }
    }

    /**
     * A card whose type equals StaticConstant.CREDIT_CARD, ignoring case, goes to the credit
     * pager, and every other card goes to the debit pager. Both lists are appended to and never
     * cleared here. A pager row is hidden when its list is empty.
     */
    private void showGetCardDetails() {
        currentSelectedCard = new Card();
        if (cardDetailDataArrayList != null && !cardDetailDataArrayList.isEmpty()) {
            for (int i = 0; i < cardDetailDataArrayList.size(); i++) {
                if (cardDetailDataArrayList.get(i).getType().equalsIgnoreCase(StaticConstant.CREDIT_CARD)) {
                    creditCardList.add(cardDetailDataArrayList.get(i));
                    fl_vp_credit_AdapterNew.addFragWithCard(cardDetailDataArrayList.get(i), "Credit Card");
                } else {
                    fl_vp_debit_AdapterNew.addFragWithCard(cardDetailDataArrayList.get(i), "Debit Card");
                    debitCardList.add(cardDetailDataArrayList.get(i));
                }
            }
            if (creditCardList.isEmpty()) {
                rl_credit_card.setVisibility(View.GONE);
            } else {
                rl_credit_card.setVisibility(View.VISIBLE);
                pager_credit_card.useScale();
                fl_vp_credit_AdapterNew.notifyDataSetChanged();
            }

            if (debitCardList.isEmpty()) {
                rl_debit_card.setVisibility(View.GONE);
            } else {
                rl_debit_card.setVisibility(View.VISIBLE);
                pager_debit_card.useScale();
                fl_vp_debit_AdapterNew.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the saved card into currentSelectedCard for a booking through the "QLPG" gateway in
     * "MOTO" mode, with ROE "1". The expiry needs at least three space-separated tokens, month
     * name first and year third; with fewer, index 2 throws ArrayIndexOutOfBoundsException.
     * Objects other than hotel, one-way or round trip leave the card as showGetCardDetails created
     * it.
     */
    private void setCardDetail(CardDetailData cardDetailData) {
        String expiryDate = cardDetailData.getCardExpiry();

        String[] expiryDateArray = expiryDate.split(" ");
        if (object instanceof RDetail) {
            RDetail rDetail = (RDetail) object;
            currentSelectedCard.setCardCode("" + cardDetailData.getCard_Type());
            currentSelectedCard.setCardNumber("" + cardDetailData.getCard_Number());
            currentSelectedCard.setCardChargeType("");
            // A hotel charges its total price, both as the card charge and as the pay amount.
            currentSelectedCard.setCardCharge("" + rDetail.getTotalPrice());
            currentSelectedCard.setCardName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setCardDisplayName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setSaveCardDetails("");
            currentSelectedCard.setAccessCode("");
            currentSelectedCard.setAllowInstallment("");
            currentSelectedCard.setCompanyCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setBookROE("1");
            currentSelectedCard.setCVV("" + cardDetailData.getCardCvv());
            currentSelectedCard.setAutoRefund("");
            currentSelectedCard.setExpMonth("" + DateHelper.getMonthNumber(expiryDateArray[0]));
            currentSelectedCard.setExpYear("" + expiryDateArray[2]);
            currentSelectedCard.setTotalPayAmount("" + rDetail.getTotalPrice());
            currentSelectedCard.setTransactionId("");
            currentSelectedCard.setPGName("QLPG");
            currentSelectedCard.setPGType("MOTO");
            currentSelectedCard.setPGCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setPG_ID("");
            currentSelectedCard.setPaymentCode("");
            currentSelectedCard.setMECode("QLPG");
            currentSelectedCard.setMandatory_BillingAddress("");
            currentSelectedCard.setMinInstallmentAmount("");
            currentSelectedCard.setISVBB("");
            currentSelectedCard.setMerchantDetails("");
        } else if (object instanceof FlightListEntity) {
            FlightListEntity fl_detail = (FlightListEntity) object;
            currentSelectedCard.setCardCode("" + cardDetailData.getCard_Type());
            currentSelectedCard.setCardNumber("" + cardDetailData.getCard_Number());
            currentSelectedCard.setCardChargeType("");
            // A one-way flight charges its TAmt, both as the card charge and as the pay amount.
            currentSelectedCard.setCardCharge("" + fl_detail.TAmt);
            currentSelectedCard.setCardName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setCardDisplayName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setSaveCardDetails("");
            currentSelectedCard.setAccessCode("");
            currentSelectedCard.setAllowInstallment("");
            currentSelectedCard.setCompanyCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setBookROE("1");
            currentSelectedCard.setCVV("" + cardDetailData.getCardCvv());
            currentSelectedCard.setAutoRefund("");
            currentSelectedCard.setExpMonth("" + DateHelper.getMonthNumber(expiryDateArray[0]));
            currentSelectedCard.setExpYear("" + expiryDateArray[2]);
            currentSelectedCard.setTotalPayAmount("" + fl_detail.TAmt);
            currentSelectedCard.setTransactionId("");
            currentSelectedCard.setPGName("QLPG");
            currentSelectedCard.setPGType("MOTO");
            currentSelectedCard.setPGCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setPG_ID("");
            currentSelectedCard.setPaymentCode("");
            currentSelectedCard.setMECode("QLPG");
            currentSelectedCard.setMandatory_BillingAddress("");
            currentSelectedCard.setMinInstallmentAmount("");
            currentSelectedCard.setISVBB("");
            currentSelectedCard.setMerchantDetails("");
        } else if (object instanceof Fl_RoundTripDetails) {
            Fl_RoundTripDetails roundTripDetails = (Fl_RoundTripDetails) object;
            currentSelectedCard.setCardCode("" + cardDetailData.getCard_Type());
            currentSelectedCard.setCardNumber("" + cardDetailData.getCard_Number());
            currentSelectedCard.setCardChargeType("");
            // For a round trip, the charge is left empty and the pay amount is the payment
            // screen's total, with the extras.
            currentSelectedCard.setCardCharge("");
            currentSelectedCard.setCardName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setCardDisplayName("" + cardDetailData.getCard_Type1());
            currentSelectedCard.setSaveCardDetails("");
            currentSelectedCard.setAccessCode("");
            currentSelectedCard.setAllowInstallment("");
            currentSelectedCard.setCompanyCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setBookROE("1");
            currentSelectedCard.setCVV("" + cardDetailData.getCardCvv());
            currentSelectedCard.setAutoRefund("");
            currentSelectedCard.setExpMonth("" + DateHelper.getMonthNumber(expiryDateArray[0]));
            currentSelectedCard.setExpYear("" + expiryDateArray[2]);
            // Takes the text after the label's last space. For example, a label reading "$ 700.00"
            // gives "700.00".
            String[] shownPrice = hotel_checkout_step_2_ttl_price.getText().toString().split(" ");
            currentSelectedCard.setTotalPayAmount(shownPrice[shownPrice.length - 1]);
            currentSelectedCard.setTransactionId("");
            currentSelectedCard.setPGName("QLPG");
            currentSelectedCard.setPGType("MOTO");
            currentSelectedCard.setPGCurrency("" + ((BaseFragmentActivity) getActivity()).getHotelsSearchParam().getCurrency().getCurrencyCode());
            currentSelectedCard.setPG_ID("");
            currentSelectedCard.setPaymentCode("");
            currentSelectedCard.setMECode("QLPG");
            currentSelectedCard.setMandatory_BillingAddress("");
            currentSelectedCard.setMinInstallmentAmount("");
            currentSelectedCard.setISVBB("");
            currentSelectedCard.setMerchantDetails("");

        }
    }
}
