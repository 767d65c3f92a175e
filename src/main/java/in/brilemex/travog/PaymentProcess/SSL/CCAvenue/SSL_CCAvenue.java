/*
 * Drives a card payment through the CCAvenue gateway inside a fragment. The user picks a card type
 * and fills card and billing fields, which are prefilled from the booking's address detail;
 * checkBookFlightValidation then stores them on the Card and hands off to the parent
 * PaymentModeFragment. The booking object arrives in the arguments as one of five types (flight,
 * hotel, round trip, package or lounge), and every type switch in the class uses it to choose the
 * amount, the address and the booking call. RenderView fetches an RSA key, encrypts the card data
 * and posts the gateway form into the WebView. Pages the WebView then loads can add bank OTP
 * overlays and a 30 second timer. The final response page is scraped through a JavaScript bridge
 * into a VerificationCheckEntity, and the ICallBackVerify callbacks lead back to the parent's
 * booking API.
 */
package in.brilemex.travog.PaymentProcess.SSL.CCAvenue;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.brilemex.travog.Adapters.SearchCityAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AsyncTaskTools;
import in.brilemex.travog.AsyncTask.SearchCityAsyncTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.CardTypeDTO;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentOptionDTO;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICallBackVerify;
import in.brilemex.travog.Interfaces.ICitySearch;
import in.brilemex.travog.LoungeBuddy.LoungesPaymentActivity;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.VerificationCheck;
import in.brilemex.travog.PaymentUtil.ActionDialog;
import in.brilemex.travog.PaymentUtil.ApproveOTPFragment;
import in.brilemex.travog.PaymentUtil.CityBankFragment;
import in.brilemex.travog.PaymentUtil.OtpFragment;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomDateFragment;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.sort.CountryComparator;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosted by either BaseFragmentActivity or LoungesPaymentActivity, and every host-specific call
 * tests which one with instanceof. The fragment is its own listener for clicks, city search
 * results, async task events, verification results and the expiry-date picker.
 */
@SuppressLint("validFragment")
public class SSL_CCAvenue extends Fragment implements View.OnClickListener, IAsyncTaskRunner, ICitySearch,
        ICallBackVerify, CustomDateFragment.ICallBackExpDate
{
    /**
     * SDK level of the device, read once in MapWidgetIds; onPageFinished runs the bank-page checks
     * only when it is at least 19.
     */
    public int MyDeviceAPI;
    WebView webViewPaymentFullSSL;
    WebSettings webSettings;
    /**
     * Created with the no-argument constructor when the fragment is built, so it is bound to that
     * thread's looper; the timer thread posts through it, so loadActionDialog does not run on the
     * Timer thread.
     */
    final Handler handler = new Handler();
    /**
     * Incremented only when loadCitiBankAuthenticateOption adds its fragment; once it reaches 1,
     * onPageFinished stops checking loaded URLs for bank pages for the rest of this fragment's
     * life.
     */
    public int loadCounter = 0;
    /**
     * Cipher text of the card details produced in RenderView.doInBackground; onPostExecute posts
     * the gateway form only when this is non-empty, so a failed key request or encryption means
     * nothing is loaded.
     */
    String encVal;
    private ProgressDialog dialog;
    JSONObject jsonRespObj;
    String htmltext;
    private Card card;
    CustomTextView cardType_edt_CCAvenueSSL;
    String SearchType;
    Fl_RoundTripDetails fl_roundTripDetails;
    FlightListEntity flightListEntity;
    ClientInfo clientInfo;
    RDetail rDetail;
    TimerTask timerTask;
    String TotalAmount;
    VerificationCheckEntity checkEntity;
    PayModes payModes;
    FlightsSearchParam searchParam;
    /**
     * Booking object read from the RDetail argument key whatever its real type; whether it is a
     * FlightListEntity, RDetail, Fl_RoundTripDetails, SelectTravellerEntity or LoungesItem selects
     * the branch in every type switch below.
     */
    Object objectResponse;
    SelectTravellerEntity selectTravellerEntity;
    LoungesItem loungesItem;
    /**
     * Filled by MyJavaScriptInterface from the gateway response page; these stay null until that
     * page has been processed, and they are still passed to the booking API either way.
     */
    String orderIdValue;
    String trackingIdValue;
    String bankRefNoValue;
    String message;
    /**
     * Start as empty strings rather than null because processHTML logs them with toString(), which
     * would throw on null when the response page lacks these keys.
     */
    String order_status = "";
    String response_code = "";
    /**
     * Last URL the WebView was asked to load or finished loading, written by the WebViewClient
     * installed in RenderView.
     */
    String bankUrl = "";
    FragmentManager manager;
    /**
     * Replaced with a new Timer by startTimer after stopTimerTask cancels and nulls it, because a
     * cancelled java.util.Timer cannot schedule further tasks.
     */
    Timer timer = new Timer();
    ActionDialog actionDialog = new ActionDialog();
    EditText hotel_checkout_payment_card_type, hotel_checkout_payment_card_number, hotel_checkout_payment_name_as_on_card, hotel_checkout_payment_expiry_date, hotel_checkout_payment_cvv;
    EditText hotel_checkout_coupon_edit_text, hotel_checkout_room_passenger_mr_text, hotel_checkout_room_passenger_first_name_text, hotel_checkout_room_passenger_last_name_text, hotel_phone_number_text,
            hotel_email_text, hotel_address_country_text, hotel_address_city_text, hotel_address_state_text, hotel_address_zip_code_text, hotel_address_address1_text, hotel_address_address2_text, hotel_address_address3_text;
    /**
     * The id of this detail decides in checkBookFlightValidation whether an existing address id
     * overrides the id returned by the temporary-address insert.
     */
    AddressDetail SelectAddressDetail = new AddressDetail();
    LinearLayout ll_billing_detail_, cv_credit_debit_card;

    /**
     * Keyed by payOpt code with insertion order kept; GetData adds an entry only for options whose
     * card list has at least one card.
     */
    Map<String, ArrayList<CardTypeDTO>> cardsList = new LinkedHashMap<String, ArrayList<CardTypeDTO>>();
    ArrayList<PaymentOptionDTO> payOptionList = new ArrayList<PaymentOptionDTO>();
    /**
     * Maps option description to option code for each option parsed by GetData.
     */
    Map<String, String> paymentOptions = new LinkedHashMap<String, String>();
    /**
     * Random order number generated in CallWebProcess; it is sent both with the key request and as
     * order_id in the gateway form, so both stages must see the same value.
     */
    String orderID;
    SearchCityAdapter searchCityAdapter;


    /**
     * Reads the pay modes, booking object and display total from the arguments before any view is
     * wired. TotalAmount is later split on a space and its second token used, so it must hold a
     * prefix, a space and then the number.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.payment_netbanking_ccavenue, container, false);
        payModes = (PayModes) getArguments().getSerializable("PayModes");
        objectResponse = (Object) getArguments().getSerializable("RDetail");
        TotalAmount = getArguments().getString("TotalAmount");


        MapWidgetIds(view);

        return view;

    }

    /**
     * Binds every view and takes the search parameters from the host; a lounge host gets a fresh
     * FlightsSearchParam instead of the activity's. The first adult of the travellers occupancy
     * becomes the fallback source for title and names in InitializeValue, so the occupancy must
     * hold at least one adult.
     */
    private void MapWidgetIds(View view)
    {
        if (getActivity() instanceof BaseFragmentActivity)
        {
            searchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
        }
        else if (getActivity() instanceof LoungesPaymentActivity)
        {
            searchParam = new FlightsSearchParam();
        }
        passenger = (Passenger) searchParam.getTravellersOccupancy().getAdult().get(0);

        manager = getFragmentManager();
        webViewPaymentFullSSL = (WebView) view.findViewById(R.id.webViewPaymentFullSSL);
        webSettings = webViewPaymentFullSSL.getSettings();
        // JavaScript must stay enabled: the gateway pages rely on scripts, and onPageFinished
        // injects a script that calls the HTMLOUT bridge.
        webSettings.setJavaScriptEnabled(true);

        cv_credit_debit_card = (LinearLayout) view.findViewById(R.id.cv_credit_debit_card);

        hotel_checkout_payment_card_number = (EditText) view.findViewById(R.id.hotel_checkout_payment_card_number);
        hotel_checkout_payment_expiry_date = (EditText) view.findViewById(R.id.hotel_checkout_payment_expiry_date);
        hotel_checkout_payment_name_as_on_card = (EditText) view.findViewById(R.id.hotel_checkout_payment_name_as_on_card);
        hotel_checkout_payment_cvv = (EditText) view.findViewById(R.id.hotel_checkout_payment_cvv);

        ll_billing_detail_ = (LinearLayout) view.findViewById(R.id.ll_billing_detail_);
        hotel_checkout_room_passenger_mr_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_mr_text);
        hotel_checkout_room_passenger_first_name_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_first_name_text);
        hotel_checkout_room_passenger_last_name_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_last_name_text);
        hotel_phone_number_text = (EditText) view.findViewById(R.id.hotel_phone_number_text);
        hotel_email_text = (EditText) view.findViewById(R.id.hotel_email_text);
        hotel_address_city_text = (EditText) view.findViewById(R.id.hotel_address_city_text);
        hotel_address_country_text = (EditText) view.findViewById(R.id.hotel_address_country_text);
        hotel_address_state_text = (EditText) view.findViewById(R.id.hotel_address_state_text);
        hotel_address_zip_code_text = (EditText) view.findViewById(R.id.hotel_address_zip_code_text);
        hotel_address_address1_text = (EditText) view.findViewById(R.id.hotel_address_address1_text);
        hotel_address_address2_text = (EditText) view.findViewById(R.id.hotel_address_address2_text);
        hotel_address_address3_text = (EditText) view.findViewById(R.id.hotel_address_address3_text);

        Utils.showSoftKeyboardForceListener(getActivity(), hotel_checkout_payment_card_number);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_checkout_payment_name_as_on_card);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_checkout_payment_cvv);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_checkout_room_passenger_first_name_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_checkout_room_passenger_last_name_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_phone_number_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_email_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_address_state_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_address_zip_code_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_address_address1_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_address_address2_text);
        Utils.showSoftKeyboardForceListener(getActivity(), hotel_address_address3_text);

        MyDeviceAPI = Build.VERSION.SDK_INT;

        cardType_edt_CCAvenueSSL = (CustomTextView) view.findViewById(R.id.cardType_edt_CCAvenueSSL);
        cardType_edt_CCAvenueSSL.setOnClickListener(this);


        // Listeners and the WebView height are set only after every view above is bound, because
        // both touch those fields.
        GenerateEvents();
        setWebViewHeight();

        // The billing fields stay hidden until a card type is picked in ChoosePaymentMode, which
        // also runs calAmount that the title picker depends on.
        ll_billing_detail_.setVisibility(View.GONE);
    }


    /**
     * Only the card-type view is handled here; any other view routed to this listener falls
     * through the switch with no effect.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.cardType_edt_CCAvenueSSL:
                ChoosePaymentMode();
                break;
        }
    }

    /**
     * Sets the WebView height to the height reported by Display.getHeight less 140 pixels; the
     * metrics, density and width read above do not feed into the result. For a display reporting
     * 1920 pixels the WebView gets 1780.
     */
    private void setWebViewHeight()
    {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float logicalDensity = getResources().getDisplayMetrics().density;
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Log.e("", "");
        Log.e("", "");


        ViewGroup.LayoutParams params = webViewPaymentFullSSL.getLayoutParams();

        params.height = display.getHeight() - 140;

        webViewPaymentFullSSL.setLayoutParams(params);


    }

    /**
     * Lists the card display names of payModes in a dialog and keeps a parallel Card array, so the
     * tapped index maps back to its Card. Picking one stores the card, swaps the WebView out for
     * the billing form, runs CallWebProcess and prefills the form from the booking's address
     * detail. An empty card list gives a dialog with no items.
     */
    private void ChoosePaymentMode()
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        final Card[] title = new Card[payModes.getCards().size()];
        String[] titles = new String[payModes.getCards().size()];
        int i = 0;
        for (Card address : payModes.getCards())
        {
            title[i] = address;
            titles[i++] = address.getCardDisplayName();
        }
        mBuilder.setTitle(getActivity().getResources().getString(R.string.select_card_type_string))
                .setItems(titles, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        cardType_edt_CCAvenueSSL.setText(title[which].getCardDisplayName());
                        setCard(title[which]);
                        cardType_edt_CCAvenueSSL.setVisibility(View.VISIBLE);
                        webViewPaymentFullSSL.setVisibility(View.GONE);
                        ll_billing_detail_.setVisibility(View.VISIBLE);

                        // Must run before InitializeValue: it sets clientInfo, which
                        // InitializeValue reads for phone and email, and it runs calAmount, which
                        // assigns the typed booking fields used later by the title picker and
                        // validation.
                        CallWebProcess();

                        // Only these five booking types get their form prefilled; an object of any
                        // other type leaves the fields as they were.
                        if (objectResponse instanceof FlightListEntity)
                        {
                            InitializeValue(((FlightListEntity) objectResponse).getAddressDetail());
                        }
                        else if (objectResponse instanceof RDetail)
                        {
                            InitializeValue(((RDetail) objectResponse).getAddressDetail());
                        }

                        else if (objectResponse instanceof Fl_RoundTripDetails)
                        {
                            InitializeValue(((Fl_RoundTripDetails) objectResponse).getAddressDetail());
                        }

                        else if (objectResponse instanceof SelectTravellerEntity)
                        {
                            InitializeValue(((SelectTravellerEntity) objectResponse).getAddressDetail());
                        }
                        else if (objectResponse instanceof LoungesItem)
                        {
                            InitializeValue(((LoungesItem) objectResponse).getAddressDetail());
                        }

                    }
                });

        mBuilder.show();

    }


    /**
     * Builds a fresh VerificationCheckEntity for the chosen card on every card pick, discarding
     * the previous one. The session id comes from the activity's search parameters on a
     * BaseFragmentActivity and from the local searchParam otherwise, and the three LG_ card fields
     * are blanked.
     */
    private void CallWebProcess()
    {
        clientInfo = ApplicationController.getInstance().getClientInfo();
        checkEntity = new VerificationCheckEntity();
        checkEntity.card = getCard();
        checkEntity.clientInfo = clientInfo;
        if (getActivity() instanceof BaseFragmentActivity)
        {
            checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
        }
        else
        {
            checkEntity.sessionID = searchParam.getSessionId();
        }

        checkEntity.LG_CardType = "";
        checkEntity.LG_CardName = "";
        checkEntity.LG_CardExpiry = "";
        // calAmount writes TransactionAmt into checkEntity and reads card, so the entity must
        // already exist and setCard must already have run before this call.
        calAmount();

        // The order number is drawn by Utils.randInt with bounds 0 and 9999999 and stored as
        // decimal text, so each card pick produces a new orderID.
        orderID = Integer.valueOf(Utils.randInt(0,9999999)).toString();

        checkEntity.compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        checkEntity.TransactionId = orderID;
        // Currency comes from the first card of the pay mode, whichever card the user picked; the
        // credentials used later come from that same first card.
        checkEntity.TransactionCurrency = payModes.getCards().get(0).getPGCurrency();
        checkEntity.TransactionDate = DateHelper.getCurrentDateYYYY_MM_DD();
    }

    public void showToast(String a)
    {
        Toast.makeText(getActivity(), a,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Adds a CityBankFragment to the otp_frame container when the loaded URL contains the
     * card-authentication page prefix, and increments loadCounter so onPageFinished stops
     * inspecting later URLs.
     */
    public void loadCitiBankAuthenticateOption(String urlCallFromWeb)
    {
        if (urlCallFromWeb.contains("https://www.citibank.co.in/acspage/cap_nsapi.so"))
        {
            CityBankFragment citybankFrag = new CityBankFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, citybankFrag, "CitiBankAuthFrag");
            transaction.commit();
            loadCounter++;
        }
    }

    /**
     * Matches the loaded URL against a set of bank OTP page prefixes; every match adds an
     * OtpFragment under the tag OTPWaitingFrag and starts the 30 second timer. A URL that matches
     * none removes the waiting and approval fragments and stops the timer, so leaving an OTP page
     * clears its overlay.
     */
    public void loadWaitingFragment(String urlCallFromWeb)
    {

        if (urlCallFromWeb.contains("https://acs.onlinesbi.com/sbi/"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://cardsecurity.enstage.com/ACSWeb/"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://merchant.onlinesbi.com/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.onlinesbi.com/merchant/resendsmsotp.htm")
                || urlCallFromWeb.contains("https://m.onlinesbi.com/mmerchant/smsenablehighsecurity.htm")
                || urlCallFromWeb.contains("https://merchant.onlinesbh.com/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.onlinesbh.com/merchant/resendsmsotp.htm")
                || urlCallFromWeb.contains("https://merchant.sbbjonline.com/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.sbbjonline.com/merchant/resendsmsotp.htm")
                || urlCallFromWeb.contains("https://merchant.onlinesbm.com/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.onlinesbm.com/merchant/resendsmsotp.htm")
                || urlCallFromWeb.contains("https://merchant.onlinesbp.com/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.onlinesbp.com/merchant/resendsmsotp.htm")
                || urlCallFromWeb.contains("https://merchant.sbtonline.in/merchant/smsenablehighsecurity.htm") || urlCallFromWeb.contains("https://merchant.sbtonline.in/merchant/resendsmsotp.htm"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://www.3dsecure.icicibank.com/ACSWeb/EnrollWeb/ICICIBank/server/OtpServer"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.equals("cityBankAuthPage"))
        {
            removeCitiBankAuthOption();
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://netsafe.hdfcbank.com/ACSWeb/jsp/dynamicAuth.jsp?transType=payerAuth"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://secure4.arcot.com/acspage/cap"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else if (urlCallFromWeb.contains("https://cardsecurity.enstage.com/ACSWeb/EnrollWeb/KotakBank/server/OtpServer"))
        {
            OtpFragment otpLoadingFrag = new OtpFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.otp_frame, otpLoadingFrag, "OTPWaitingFrag");
            transaction.commit();
            startTimer();
        }
        else
        {
            // Reached for every URL that matches no prefix, including ordinary gateway pages, so
            // both removals must tolerate an absent fragment, which their find-by-tag checks do.
            removeWaitingFragment();
            removeApprovalFragment();
            stopTimerTask();
        }
    }

    /**
     * Recreates the timer if stopTimerTask has nulled it, then schedules a new task that first
     * runs after 30000 ms and repeats every 30000 ms. Each call adds another task to the same
     * timer, and any scheduling exception is printed and ignored.
     */
    public void startTimer()
    {
        //set a new Timer
        try
        {
            if (timer == null)
            {
                timer = new Timer();
            }
            //schedule the timer, after the first 30000ms the TimerTask will run every 30000ms
            initializeTimerTask();
            timer.schedule(timerTask, 30000, 30000);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Builds the task the Timer thread runs; the task only posts to handler, so loadActionDialog
     * and its fragment transaction happen on the handler's thread rather than the timer's.
     */
    public void initializeTimerTask()
    {
        try
        {
            timerTask = new TimerTask()
            {
                public void run()
                {
                    handler.post(new Runnable()
                    {
                        public void run()
                        {
                            loadActionDialog();
                        }
                    });
                }
            };
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // cancels the timer so no further scheduled runs happen
    public void stopTimerTask()
    {
        //stop the timer, if it's not already null
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Shows the shared ActionDialog and then cancels the timer, so the repeating schedule fires
     * the dialog once. If show throws, stopTimerTask is skipped and the same task fires again 30
     * seconds later.
     */
    public void loadActionDialog()
    {
        try
        {
            actionDialog.show(getFragmentManager(), "ActionDialog");
            stopTimerTask();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Removes the OtpFragment found under the OTPWaitingFrag tag; nothing happens when none is
     * attached.
     */
    public void removeWaitingFragment()
    {
        OtpFragment otpLoadingFrag = (OtpFragment) manager.findFragmentByTag("OTPWaitingFrag");
        if (otpLoadingFrag != null)
        {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(otpLoadingFrag);
            transaction.commit();
        }

    }

    /**
     * Removes the ApproveOTPFragment registered under the OTPApproveFrag tag, if one is attached.
     */
    public void removeApprovalFragment()
    {
        ApproveOTPFragment otpapproveFrag = (ApproveOTPFragment) manager.findFragmentByTag("OTPApproveFrag");
        if (otpapproveFrag != null)
        {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(otpapproveFrag);
            transaction.commit();
        }
    }

    /**
     * Removes the CityBankFragment added by loadCitiBankAuthenticateOption; when it is missing,
     * the begun transaction is never committed and so changes nothing.
     */
    public void removeCitiBankAuthOption()
    {
        CityBankFragment citybankFrag = (CityBankFragment) manager.findFragmentByTag("CitiBankAuthFrag");
        FragmentTransaction transaction = manager.beginTransaction();
        if (citybankFrag != null)
        {
            transaction.remove(citybankFrag);
            transaction.commit();
        }

    }

    /**
     * Callback from the city search list. It closes the host's slider, looks the country up in the
     * country map by the city's country code, and fills the city and country fields with text plus
     * the object itself as tag. The tags matter because checkBookFlightValidation reads the City
     * and Country back from them.
     */
    @Override
    public void CitySearchView(City city)
    {
        if (getActivity() instanceof BaseFragmentActivity)
        {
            ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        }
        else if (getActivity() instanceof LoungesPaymentActivity)
        {
            ((LoungesPaymentActivity) getActivity()).OnSliderCloseListener();
        }

        // Assumes the city's country code is a key of the country map; a missing entry gives null
        // and getCountryName then throws.
        Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(city.getCountryCode());
        hotel_address_country_text.setText(country.getCountryName());
        hotel_address_country_text.setTag(country);

        hotel_address_city_text.setText(city.getCityName());
        hotel_address_city_text.setTag(city);

        // Moves focus on to the state field once the city is filled.
        hotel_address_state_text.requestFocus();
        hotel_address_state_text.setCursorVisible(true);
    }

    @Override
    public void taskStarting()
    {

    }

    @Override
    public void taskProgress(Object result)
    {

    }

    /**
     * Receives SearchCityAsyncTask results, and only messages whose TYPE is search_city are
     * handled. The adapter is cleared and rebuilt with a separator followed by the returned
     * cities, and the new list is saved with SetTempStoreDate. searchCityAdapter must already
     * exist, which SetInitialSearchCityView ensures before any search can start.
     */
    @Override
    public void taskCompleted(Object result)
    {
        ResultMessage message = (ResultMessage) result;
        if (message.TYPE.equalsIgnoreCase("search_city"))
        {
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            // Raw cast through ArrayList because objectArrayList is not typed as City; a non-City
            // element fails with a cast error when the loop assigns it.
            for (City city : (ArrayList<City>) (ArrayList) message.objectArrayList)
            {
                searchCityAdapter.addItem(city);
            }
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void taskErrorMessage(Object result)
    {

    }

    @Override
    public void onCanceled()
    {

    }

    /*
   *  CCAvenue SSL
   * */

    public void callByPass()
    {


        // Fixed reference, code and decision values are written before verification; unlike
        // processHTML, nothing here is read from a gateway response page. ccavenue_message gets
        // whatever processHTML last stored in message, which is null if that has not run.
        checkEntity.bill_trans_ref_no = "1010";
        checkEntity.transaction_id = "1010";
        checkEntity.auth_code = "1010";
        checkEntity.decision = "ACCEPT";
        checkEntity.reason_code = "200";
        checkEntity.message = "confirm";

        checkEntity.ccavenue_message = message;


        checkEntity.card = getCard();
        // This fragment is passed as the ICallBackVerify callback, so the result of the check
        // comes back through its verification, CallBookingProcess and errorResponse methods.
        VerificationCheck verificationCheck = new VerificationCheck(getActivity(), checkEntity, this);
        verificationCheck.updateVerficationCheck(1);

    }

    // Applies the card charge and booking exchange rate to the amount to be paid
    private void calAmount()
    {
        // Every booking branch except lounges follows one formula. When card.getCardChargeType()
        // parses as true the card charge is a percentage; otherwise it is a flat addition. The sum
        // is then multiplied by the card's booking rate of exchange. Example: total 1000, charge 2
        // and rate 1.5 give (1000 + 20) × 1.5 = 1530 as a percentage, or (1000 + 2) × 1.5 = 1503
        // as a flat charge.
        if (objectResponse instanceof FlightListEntity)
        {
            flightListEntity = (FlightListEntity) objectResponse;
            SearchType = "Flight";
            // clientInfo taken from the application controller in CallWebProcess wins; the
            // booking's own client info is used only when that is null.
            if (clientInfo == null)
            {
                clientInfo = flightListEntity.getClientInfo();
            }
            Logger.i("flightListEntity.getFareBreakUpEntity().TotalAmt", ":" + flightListEntity.getFareBreakUpEntity().TotalAmt);
            double totalAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
            // Boolean.parseBoolean is true only for the text true in any letter case, so null or
            // any other value takes the flat-amount branch.
            double amountWithCharge = Boolean.parseBoolean(card.getCardChargeType())
                    ? totalAmount + totalAmount * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())) / 100.0
                    : totalAmount + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
            double convertedAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * amountWithCharge;
            // The rounded value is stored on the booking object and copied to checkEntity as the
            // transaction amount and to the card, so all three agree; RenderView later reads the
            // booking's copy for the posted amount.
            flightListEntity.setReflectedAmount(Utils.DoubleDigitDecimal(convertedAmount));
            // Casts the host to BaseFragmentActivity, so the flight, hotel, round-trip and package
            // branches require that host; only the lounge branch uses searchParam instead.
            checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            checkEntity.TransactionAmt = flightListEntity.getReflectedAmount();
            card.setTotalPayAmount(flightListEntity.getReflectedAmount());
        }
        else if (objectResponse instanceof RDetail)
        {
            rDetail = (RDetail) objectResponse;
            SearchType = "Hotel";
            if (clientInfo == null)
            {
                clientInfo = rDetail.getClientInfo();
            }
            Logger.i("rDetail.getTotalPrice()", ":" + rDetail.getTotalPrice());
            double totalAmount = rDetail.getTotalPrice();
            double amountWithCharge = Boolean.parseBoolean(card.getCardChargeType())
                    ? totalAmount + totalAmount * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())) / 100.0
                    : totalAmount + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
            double convertedAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * amountWithCharge;
            rDetail.setReflectedAmount(Utils.DoubleDigitDecimal(convertedAmount));
            checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            checkEntity.TransactionAmt = rDetail.getReflectedAmount();
            card.setTotalPayAmount(rDetail.getReflectedAmount());
        }
        else if (objectResponse instanceof Fl_RoundTripDetails)
        {
            fl_roundTripDetails = (Fl_RoundTripDetails) objectResponse;
            SearchType = "Flight_RoundTripDom";
            if (clientInfo == null)
            {
                clientInfo = fl_roundTripDetails.getClientInfo();
            }
            // The round-trip total is outbound plus inbound TotalAmt, for example 4000 + 3500 =
            // 7500, before the card charge and rate are applied.
            double totalAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getFareBreakUpEntity().TotalAmt))
                    + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_InBound().getFareBreakUpEntity().TotalAmt));
            Logger.i("fl_roundTripDetails (TotalAmt- OutBound+ InBound)", ":" + totalAmount);
            double amountWithCharge = Boolean.parseBoolean(card.getCardChargeType())
                    ? totalAmount + totalAmount * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())) / 100.0
                    : totalAmount + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
            double convertedAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * amountWithCharge;
            fl_roundTripDetails.setReflectedAmount(Utils.DoubleDigitDecimal(convertedAmount));
            checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            checkEntity.TransactionAmt = fl_roundTripDetails.getReflectedAmount();
            card.setTotalPayAmount(fl_roundTripDetails.getReflectedAmount());
        }
        else if (objectResponse instanceof SelectTravellerEntity)
        {
            selectTravellerEntity = (SelectTravellerEntity) objectResponse;
            SearchType = "Package";
            if (clientInfo == null)
            {
                clientInfo = selectTravellerEntity.getClientInfo();
            }
            Logger.i("rDetail.getTotalPrice()", ":" + selectTravellerEntity.grandTotal);
            // Package bookings start from grandTotal text parsed as a double, then follow the same
            // charge and rate formula.
            double totalAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.grandTotal));
            double amountWithCharge = Boolean.parseBoolean(card.getCardChargeType())
                    ? totalAmount + totalAmount * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())) / 100.0
                    : totalAmount + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
            double convertedAmount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * amountWithCharge;
            selectTravellerEntity.setReflectedAmount(Utils.DoubleDigitDecimal(convertedAmount));
            checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            checkEntity.TransactionAmt = selectTravellerEntity.getReflectedAmount();
            card.setTotalPayAmount(selectTravellerEntity.getReflectedAmount());
        }
        else if (objectResponse instanceof LoungesItem)
        {
            // Lounges skip the charge and rate formula: the item's converted price text becomes
            // the transaction amount and the card total unchanged, and SearchType is set so
            // RenderView reads the amount from the parent's label.
            loungesItem = (LoungesItem) objectResponse;
            SearchType = "Lounges";
            checkEntity.sessionID = searchParam.getSessionId();
            checkEntity.TransactionAmt = loungesItem.getConvertedPriceValue();
            card.setTotalPayAmount(loungesItem.getConvertedPriceValue());
        }
    }


    /**
     * Background task that posts a getJsonDataVault command to the gateway and fills
     * payOptionList, paymentOptions and cardsList from the JSON reply. onPostExecute does nothing
     * more, so readers of those collections must wait for the task to finish, and each run appends
     * to whatever is already there.
     */
    private class GetData extends AsyncTask<Void, Void, Void>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0)
        {

            // Raw list of BasicNameValuePair entries posted as form fields.
            List params = new ArrayList<>();

            params.add(new BasicNameValuePair("command", "getJsonDataVault"));
            params.add(new BasicNameValuePair("access_code", "YOUR_CCAVENUE_ACCESS_CODE"));
            params.add(new BasicNameValuePair("currency", payModes.getCards().get(0).getPGCurrency()));
            params.add(new BasicNameValuePair("customer_identifier", ""));

            // For lounges the amount is the second space-separated token of the parent fragment's
            // total label, and it is written back to the lounge item, checkEntity and card; a
            // label "INR 2500.00" sends 2500.00. Other bookings take the same token from
            // TotalAmount, and text without a space throws on index 1.
            if (objectResponse instanceof LoungesItem)
            {

                Logger.i("Lounges- amount", loungesItem.getConvertedPriceValue());

                String hotel_checkout_step_2_ttl_price_string = ((PaymentModeFragment) getParentFragment()).hotel_checkout_step_2_ttl_price.getText().toString();
                String[] splttter = hotel_checkout_step_2_ttl_price_string.split(" ");
                params.add(new BasicNameValuePair("amount", splttter[1]));

                loungesItem.setConvertedPriceValue("" + splttter[1]);
                checkEntity.TransactionAmt = splttter[1];
                card.setTotalPayAmount(splttter[1]);
            }
            else
            {
                String[] splttter = TotalAmount.split(" ");
                params.add(new BasicNameValuePair("amount", splttter[1]));
            }

            String hostPortURLStr = String.format("https://%1$s/transaction/transaction.do", "test.ccavenue.com");
            String vResponse = BaseNetwork.obj().makeServiceCall(hostPortURLStr, 2, params);

            Log.d("Response: ", "> " + vResponse);

            if (vResponse != null && !vResponse.equals(""))
            {
                try
                {
                    jsonRespObj = new JSONObject(vResponse);
                    if (jsonRespObj != null)
                    {
                        JSONArray payOptionArry = null;
                        // org.json getString throws JSONException for a missing key rather than
                        // returning null, so an absent payOptions or EmiBanks key ends parsing
                        // through the outer catch.
                        if (jsonRespObj.getString("payOptions") != null)
                        {
                            payOptionArry = new JSONArray(jsonRespObj.getString("payOptions"));
                            for (int i = 0; i < payOptionArry.length(); i++)
                            {
                                JSONObject jsonObjTemp = payOptionArry.getJSONObject(i);
                                // Options with code OPTIVRS are skipped entirely and appear in
                                // none of the three collections.
                                if (!jsonObjTemp.getString("payOpt").equals("OPTIVRS"))
                                {
                                    payOptionList.add(new PaymentOptionDTO(
                                            jsonObjTemp.getString("payOpt"),
                                            jsonObjTemp.getString("payOptDesc")
                                                    .toString()));
                                    paymentOptions.put(
                                            jsonObjTemp.getString("payOptDesc"),
                                            jsonObjTemp.getString("payOpt"));

                                    // A parse failure in one option's card list is logged without
                                    // stopping the other options, and that option stays in
                                    // payOptionList and paymentOptions.
                                    JSONArray jArry = null;
                                    try
                                    {
                                        jArry = new JSONArray(jsonObjTemp.getString("cardsList"));

                                        // cardsList gets a key only when the option lists at least
                                        // one card; a card that fails to parse is logged and left
                                        // out of the list.
                                        if (jArry.length() > 0)
                                        {
                                            cardsList.put(
                                                    jsonObjTemp
                                                            .getString("payOpt"),
                                                    new ArrayList<CardTypeDTO>());
                                            CardTypeDTO cardTypeDTO;
                                            for (int ii = 0; ii < jArry.length(); ii++)
                                            {
                                                JSONObject jsonObjCardList = jArry.getJSONObject(ii);
                                                try
                                                {
                                                    cardTypeDTO = new CardTypeDTO();
                                                    cardTypeDTO.setCardName(jsonObjCardList.getString("cardName"));
                                                    cardTypeDTO.setCardType(jsonObjCardList.getString("cardType"));
                                                    cardTypeDTO.setPayOptType(jsonObjCardList.getString("payOptType"));
                                                    cardTypeDTO.setDataAcceptedAt(jsonObjCardList.getString("dataAcceptedAt"));
                                                    cardTypeDTO.setStatus(jsonObjCardList.getString("status"));

                                                    cardsList.get(jsonObjTemp.getString("payOpt")).add(cardTypeDTO);
                                                }
                                                catch (Exception e)
                                                {
                                                    Log.e("ServiceHandler", "Error parsing cardType", e);
                                                }
                                            }
                                        }

                                    }
                                    catch (Exception e)
                                    {
                                        Log.e("ServiceHandler", "Error parsing payment option", e);
                                    }

                                }
                            }
                        }

                        // The EMI entry is added only when both EmiBanks and EmiPlans are present
                        // with non-empty text.
                        if (jsonRespObj.getString("EmiBanks") != null && jsonRespObj.getString("EmiBanks").length() > 0
                                && jsonRespObj.getString("EmiPlans") != null && jsonRespObj.getString("EmiPlans").length() > 0)
                        {
                            paymentOptions.put("OPTEMI", "Credit Card EMI");
                            payOptionList.add(new PaymentOptionDTO("OPTEMI", "Credit Card EMI"));
                        }
                    }

                }
                catch (JSONException e)
                {
                    Log.e("ServiceHandler", "Error fetching data from server", e);
                }

            }
            else
            {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

        }
    }

    /**
     * Dialog with two number pickers. Month runs 0 to 11, matching Calendar.MONTH, and year runs
     * from the current year to MAX_YEAR; both start at today. OK passes year, the 0-based month
     * and day 0 to the listener, with a null DatePicker.
     */
    public static class MonthYearPickerDialog extends DialogFragment
    {
        private static final int MAX_YEAR = 2099;
        private DatePickerDialog.OnDateSetListener listener;

        /**
         * Must be called before OK can be pressed, because the OK handler calls the listener
         * without a null check.
         */
        public void setListener(DatePickerDialog.OnDateSetListener listener)
        {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();

            Calendar cal = Calendar.getInstance();

            View dialog = inflater.inflate(R.layout.card_expiry_dialog, null);
            final NumberPicker monthPicker = (NumberPicker)dialog.findViewById(R.id.picker_month);
            final NumberPicker yearPicker = (NumberPicker)dialog.findViewById(R.id.picker_year);

            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setValue(cal.get(Calendar.MONTH));

            int year = cal.get(Calendar.YEAR);
            yearPicker.setMinValue(year);
            yearPicker.setMaxValue(MAX_YEAR);
            yearPicker.setValue(year);

            builder.setView(dialog)
                    // Add action buttons
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            MonthYearPickerDialog.this.getDialog().cancel();
                        }
                    });
            return builder.create();
        }

        public void setListener(View.OnClickListener listener)
        {
        }

        public void setListener(View.OnFocusChangeListener listener)
        {
        }
    }

    /**
     * Two-stage gateway launch. The background stage sends access_code and orderID to GetRSA.aspx
     * and encrypts the card fields with the returned key into encVal. The UI stage then installs
     * the JavaScript bridge and WebViewClient and posts the order form, with enc_val, to the
     * gateway's initTrans page. CallWebProcess and checkBookFlightValidation must have run first
     * so orderID, the amounts and the card fields are set.
     */
    public class RenderView extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Showing progress dialog
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it before onPostExecute runs.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {

            try
            {

                List vparams = new ArrayList<>();

                // PaymentUtil.getPGCredentials looks a value up by name in the first card's
                // gateway credential list; access_code, Base_URL and merchant_id all come from
                // there.
                vparams.add(new BasicNameValuePair("access_code", PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "access_code")));
                vparams.add(new BasicNameValuePair("order_id", orderID));

                // The access code is masked in the log while the order id is logged in full.
                Logger.i("Param", "access_code :   " + "****");
                Logger.i("Param", "order_id:" + orderID);

                String pgConfig = PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "Base_URL");
                String hostPortURLStr;
                Logger.e("CCAvenueBaseUrl", "" + pgConfig);
                // A Base_URL containing test sends the key request to a fixed host; otherwise the
                // host is the DomainURL saved in preferences. The same test switch picks the
                // redirect URLs and the gateway host in onPostExecute.
                if (pgConfig.contains("test"))
                {
                    hostPortURLStr = String.format("http://%1$s//PayMobile/CAvenue/GetRSA.aspx", "192.168.110.44");
                } else
                {
                    hostPortURLStr = String.format("http://%1$s//PayMobile/CAvenue/GetRSA.aspx", "" + PreHelper.getDomain(getActivity(), "DomainURL"));
                }


                String vResponse = BaseNetwork.obj().makeServiceCall(hostPortURLStr, 2, vparams);


                Logger.i("vResponse", ":: " + vResponse);

                // Only the text before the first <!DOCTYPE html> marker is used as the key,
                // trimmed; a response without the marker is used whole. A null response throws
                // here and is caught below, leaving encVal as it was.
                String split[] = vResponse.split("<!DOCTYPE html>");


                // A response containing ERROR anywhere skips encryption, so encVal keeps its
                // earlier value and onPostExecute posts nothing while it is empty.
                if (!Utils.chkNull(vResponse).equals("")
                        && Utils.chkNull(vResponse).toString().indexOf("ERROR") == -1)
                {

                    StringBuffer vEncVal = new StringBuffer("");

                    // SearchType is set by calAmount. Each branch sends the booking's reflected
                    // amount, which already includes the card charge and rate, except lounges,
                    // which read the parent's label again. An unset or unknown SearchType adds no
                    // amount pair.
                    if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Flight"))
                    {

                        Logger.i("Flight:amount", flightListEntity.getReflectedAmount());

                        vEncVal.append(Utils.addToPostParams("amount", (flightListEntity.getReflectedAmount())));

                    }
                    else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Hotel"))
                    {
                        Logger.i("HOtel:amount", rDetail.getReflectedAmount());
                        vEncVal.append(Utils.addToPostParams("amount", (rDetail.getReflectedAmount())));
                    }
                    else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Flight_RoundTripDom"))
                    {
                        Logger.i("Flight- RoundTRip DOm:amount", fl_roundTripDetails.getReflectedAmount());
                        vEncVal.append(Utils.addToPostParams("amount", (fl_roundTripDetails.getReflectedAmount())));
                    }
                    else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Package"))
                    {
                        Logger.i("Package- amount", selectTravellerEntity.getReflectedAmount());
                        vEncVal.append(Utils.addToPostParams("amount", (selectTravellerEntity.getReflectedAmount())));
                    }
                    else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Lounges"))
                    {

                        Logger.i("Lounges- amount", loungesItem.getConvertedPriceValue());

                        String hotel_checkout_step_2_ttl_price_string = ((PaymentModeFragment) getParentFragment()).hotel_checkout_step_2_ttl_price.getText().toString();
                        String[] splttter = hotel_checkout_step_2_ttl_price_string.split(" ");
                        vEncVal.append(Utils.addToPostParams("amount", ( splttter[1])));


                    }


                    // Card fields come from the Card filled by checkBookFlightValidation; a null
                    // field throws here and is swallowed by the catch below, leaving encVal unset.
                    vEncVal.append(Utils.addToPostParams(
                            "cvv_number", ""
                                    + getCard().getCVV().toString()));

                    vEncVal.append(Utils.addToPostParams(
                            "card_number", ""
                                    + getCard().getCardNumber().toString()));

                    // customer_identifier carries the card's name, which checkBookFlightValidation
                    // may have replaced with the card-type label.
                    vEncVal.append(Utils.addToPostParams(
                            "customer_identifier", ""
                                    + getCard().getCardName().toString()));

                    vEncVal.append(Utils.addToPostParams(
                            "expiry_year", ""
                                    + getCard().getExpYear().toString()));

                    vEncVal.append(Utils.addToPostParams(
                            "expiry_month", ""
                                    + getCard().getExpMonth().toString()));

                    vEncVal.append(Utils.addToPostParams(
                            "currency", payModes.getCards().get(0).getPGCurrency()));

                    // Drops the single trailing character after the last appended pair before the
                    // text is encrypted.
                    String vRequestType = vEncVal.substring(0,
                            vEncVal.length() - 1);
                    // Encrypts the card pairs with the trimmed key text, and the result becomes
                    // encVal for the UI stage.
                    encVal = Utils.encrypt(vRequestType, split[0].trim());

                }

            }
            catch (Exception exp)
            {
                exp.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }

            // Lets the response page hand its HTML back to the app
            webViewPaymentFullSSL.addJavascriptInterface(new MyJavaScriptInterface(),
                    "HTMLOUT");

            // Installed before postUrl, so the first gateway page already passes through these
            // callbacks.
            webViewPaymentFullSSL.setWebViewClient(new WebViewClient()
            {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url)
                {
                    // Returning false lets the WebView load every navigation itself; the URL is
                    // only recorded.
                    bankUrl = url;
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url)
                {
                    super.onPageFinished(webViewPaymentFullSSL, url);
                    Logger.i("url:", url);

                    // When the redirect reaches the ResponseHandler page, the html element's
                    // innerHTML wrapped in head tags is sent to MyJavaScriptInterface.processHTML,
                    // which completes the payment.
                    if (url.indexOf("/ResponseHandler") != -1)
                    {
                        webViewPaymentFullSSL.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }

                    // Bank-page checks run only while loadCounter is below 1 and on SDK 19 or
                    // later; on older devices no OTP overlay or timer ever appears.
                    if (loadCounter < 1 && MyDeviceAPI >= 19)
                    {
                        loadCitiBankAuthenticateOption(url);
                        loadWaitingFragment(url);
                    }
                    bankUrl = url;

                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl)
                {
                    // A load error only shows a short toast with the description; the page flow is
                    // left as it is.
                    Toast.makeText(getActivity(), "Oh no! " + description,
                            Toast.LENGTH_SHORT)
                            .show();
                }
            });

            // The form is posted only if the background stage produced cipher text.
            if (!TextUtils.isEmpty(encVal))
            {

                StringBuffer vPostParams = new StringBuffer();

                card.getCardChargeType();

                Nationality nationality = (Nationality) ApplicationController.getInstance().getDataModel().GetNationalityList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());
                Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(ApplicationController.getInstance().getUserInfo().getCountry_code());


                String pgConfig = PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "Base_URL");
                Logger.e("CCAvenueBaseUrl", "" + pgConfig);

                vPostParams.append(Utils.addToPostParams(
                        "access_code", ""
                                + PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "access_code")));

                vPostParams.append(Utils.addToPostParams(
                        "merchant_id", ""
                                + PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "merchant_id")));
                vPostParams.append(Utils.addToPostParams(
                        "order_id", orderID));

                // Redirect and cancel both point at the same ResponseHandler path, so success and
                // cancellation end on the page that onPageFinished scrapes.
                if (pgConfig.contains("test"))
                {
                    vPostParams.append(Utils.addToPostParams(
                            "redirect_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", "192.168.110.44")));
                    vPostParams.append(Utils.addToPostParams(
                            "cancel_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", "192.168.110.44")));
                }
                else
                {
                    vPostParams.append(Utils.addToPostParams(
                            "redirect_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", "" + PreHelper.getDomain(getActivity(), "DomainURL"))));
                    vPostParams.append(Utils.addToPostParams(
                            "cancel_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", "" + PreHelper.getDomain(getActivity(), "DomainURL"))));

                }

                vPostParams.append(Utils.addToPostParams(
                        "language", "EN"));

                // Billing and delivery send the same name, address, city, state, zip, country and
                // phone values from the form. Name and address parts are joined with single
                // spaces, so an empty middle part leaves a double space.
                vPostParams.append(Utils.addToPostParams(
                        "billing_name", "" + hotel_checkout_room_passenger_mr_text.getText().toString() + " " + hotel_checkout_room_passenger_first_name_text.getText().toString() + " " + hotel_checkout_room_passenger_last_name_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_address", hotel_address_address1_text.getText().toString() + " " + hotel_address_address2_text.getText().toString() + " " + hotel_address_address3_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_city", "" + hotel_address_city_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_state", "" + hotel_address_state_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_zip", "" + hotel_address_zip_code_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_country", "" + hotel_address_country_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "billing_email", "" + hotel_email_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_name", "" + hotel_checkout_room_passenger_mr_text.getText().toString() + " " + hotel_checkout_room_passenger_first_name_text.getText().toString() + " " + hotel_checkout_room_passenger_last_name_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_address", hotel_address_address1_text.getText().toString() + " " + hotel_address_address2_text.getText().toString() + " " + hotel_address_address3_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_city", "" + hotel_address_city_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_state", "" + hotel_address_state_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_zip", "" + hotel_address_zip_code_text.getText().toString()));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_country", "" + hotel_address_country_text.getText().toString()));


                // The plus sign is removed from the phone number, so +9112345 is sent as 9112345.
                vPostParams.append(Utils.addToPostParams(
                        "billing_tel", "" + hotel_phone_number_text.getText().toString().replace("+","")));

                vPostParams.append(Utils.addToPostParams(
                        "delivery_tel", "" + hotel_phone_number_text.getText().toString().replace("+","")));

                vPostParams.append(Utils.addToPostParams(
                        "merchant_param1", "additional Info."));
                vPostParams.append(Utils.addToPostParams(
                        "merchant_param2", "additional Info."));
                vPostParams.append(Utils.addToPostParams(
                        "merchant_param3", "additional Info."));
                vPostParams.append(Utils.addToPostParams(
                        "merchant_param4", "additional Info."));

                // The mode text is tested for Credit before Debit; a mode containing neither sends
                // no payment option, card type or card name.
                if (payModes.getMode().contains("Credit"))
                {

                    vPostParams.append(Utils.addToPostParams(
                            "payment_option", "OPTCRDC"));

                    vPostParams.append(Utils.addToPostParams(
                            "card_type", "CRDC"));

                    vPostParams.append(Utils.addToPostParams(
                            "data_accept", "Y"));


                    // Only the display names MasterCard and VISA, case ignored, map to a
                    // card_name; any other card sends none.
                    if (card.getCardDisplayName().equalsIgnoreCase("MasterCard"))
                    {
                        vPostParams.append(Utils.addToPostParams(
                                "card_name", "MasterCard"));
                    }
                    else if (card.getCardDisplayName().equalsIgnoreCase("VISA"))
                    {
                        vPostParams.append(Utils.addToPostParams(
                                "card_name", "Visa"));
                    }

                }
                else if (payModes.getMode().contains("Debit"))
                {
                    vPostParams.append(Utils.addToPostParams(
                            "payment_option", "OPTDBCRD"));

                    vPostParams.append(Utils.addToPostParams(
                            "card_type", "DBCRD"));

                    vPostParams.append(Utils.addToPostParams(
                            "data_accept", "Y"));

                    if (card.getCardDisplayName().equalsIgnoreCase("MasterCard"))
                    {
                        vPostParams.append(Utils.addToPostParams(
                                "card_name", "MasterCard Debit Card"));
                    }
                    else if (card.getCardDisplayName().equalsIgnoreCase("VISA"))
                    {
                        vPostParams.append(Utils.addToPostParams(
                                "card_name", "Visa Debit Card"));
                    }
                }


                vPostParams.append(Utils.addToPostParams(
                        "issuing_bank", ""));

                vPostParams.append(Utils.addToPostParams(
                        "emi_plan_id", ""));

                vPostParams.append(Utils.addToPostParams(
                        "emi_tenure_id", ""));

                // enc_val is URL-encoded so any reserved form characters in the cipher text are
                // escaped.
                vPostParams.append(Utils.addToPostParams(
                        "enc_val",
                        URLEncoder.encode(encVal)));

                // Drops the trailing character after the last pair before the form is posted.
                String vPostParam = vPostParams.substring(0,
                        vPostParams.length() - 1);
                try
                {

                    String pgMode;
                    // The same test check as above picks the gateway's test host or its live host
                    // for initTrans.
                    if (pgConfig.contains("test"))
                    {
                        pgMode = String.format("https://%1$s/transaction/initTrans", "test.ccavenue.com");

                    }
                    else
                    {
                        pgMode = String.format("https://%1$s/transaction/initTrans", "secure.ccavenue.com");
                    }


                    // postUrl loads the gateway page with the form as the request body; any
                    // exception only shows a toast and nothing is loaded.
                    webViewPaymentFullSSL.postUrl(
                            pgMode, EncodingUtils
                                    .getBytes(vPostParam, " UTF - 8"));
                }
                catch (Exception e)
                {
                    showToast("Exception occured while opening webview.");
                }

            }

        }
    }

    /**
     * Card chosen in ChoosePaymentMode; null until then, and most methods below dereference it.
     */
    public Card getCard()
    {
        return card;
    }

    public void setCard(Card card)
    {
        this.card = card;
    }

    /**
     * First adult from the search parameters, set in MapWidgetIds; InitializeValue falls back to
     * it for title and names.
     */
    private Passenger passenger;

    /**
     * Prefills the billing form. Title and names prefer the address detail, then the passenger,
     * then empty, and lounges then overwrite them with the logged-in user's profile. Phone and
     * email come from clientInfo; city, state and zip fall back to the user profile; country and
     * the address lines come from the address detail alone.
     */
    private void InitializeValue(final AddressDetail addressDetail)
    {

        if (!TextUtils.isEmpty(addressDetail.getTitle()))
        {
            hotel_checkout_room_passenger_mr_text.setText(addressDetail.getTitle());
        }
        else if (!TextUtils.isEmpty(passenger.getTitle()))
        {
            hotel_checkout_room_passenger_mr_text.setText(passenger.getTitle());
        }
        else
        {
            hotel_checkout_room_passenger_mr_text.setText("");
        }

        if (!TextUtils.isEmpty(addressDetail.getFName()))
        {
            hotel_checkout_room_passenger_first_name_text.setText(addressDetail.getFName());
        }
        else if (!TextUtils.isEmpty(passenger.getFirstName()))
        {
            hotel_checkout_room_passenger_first_name_text.setText(passenger.getFirstName());
        }
        else
        {
            hotel_checkout_room_passenger_first_name_text.setText("");
        }

        if (!TextUtils.isEmpty(addressDetail.getLName()))
        {
            hotel_checkout_room_passenger_last_name_text.setText(addressDetail.getLName());
        }
        else if (!TextUtils.isEmpty(passenger.getLastName()))
        {
            hotel_checkout_room_passenger_last_name_text.setText(passenger.getLastName());
        }
        else
        {
            hotel_checkout_room_passenger_last_name_text.setText("");
        }

        // Runs after the address and passenger choices above, so for lounges the user profile
        // always wins.
        if (objectResponse instanceof LoungesItem)
        {

            hotel_checkout_room_passenger_mr_text.setText(ApplicationController.getInstance().getUserInfo().getTitle());
            hotel_checkout_room_passenger_first_name_text.setText(ApplicationController.getInstance().getUserInfo().getUser_FirstName());
            hotel_checkout_room_passenger_last_name_text.setText(ApplicationController.getInstance().getUserInfo().getUser_LastName());

        }

        // Both parts must be non-null before they are joined; the joined text is empty only when
        // both parts are empty.
        if (clientInfo.getISDCode() != null && clientInfo.getPhone() != null)
        {
            if (!TextUtils.isEmpty(clientInfo.getISDCode() + clientInfo.getPhone()))
            {
                hotel_phone_number_text.setText(clientInfo.getISDCode() + clientInfo.getPhone());
            }
            else
            {
                hotel_phone_number_text.setText("");
            }

        }
        else
        {
            // The profile phone is expected as two parts joined by a hyphen, so 91-12345 shows
            // 12345; a value without a hyphen throws on index 1.
            if (ApplicationController.getInstance().getUserInfo().getPhone() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone()))
            {
                String phoneNumber = ApplicationController.getInstance().getUserInfo().getPhone();
                String[] splitter = phoneNumber.split("-");
                hotel_phone_number_text.setText(splitter[1]);
            }
            else
            {
                hotel_phone_number_text.setText("");
            }

        }

        // When clientInfo has no email the field is left unchanged rather than cleared.
        if (clientInfo.getEmail() != null)
        {
            if (!TextUtils.isEmpty(clientInfo.getEmail()))
            {
                hotel_email_text.setText(clientInfo.getEmail());
            }
            else
            {
                hotel_email_text.setText("");
            }

        }

        // A city counts only if it has a country code. Otherwise the profile city name is shown,
        // with a City built from profile data and id 0 as its tag, so validation can still read a
        // City from the tag.
        if (addressDetail.getCity() != null && !TextUtils.isEmpty(addressDetail.getCity().getCountryCode()))
        {
            hotel_address_city_text.setText(addressDetail.getCity().getCityName());
            hotel_address_city_text.setTag(addressDetail.getCity());
        }
        else
        {
            if (ApplicationController.getInstance().getUserInfo().getCityName() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getCityName()))
            {
                hotel_address_city_text.setText(ApplicationController.getInstance().getUserInfo().getCityName());
                hotel_address_city_text.setTag(new City(0l, ApplicationController.getInstance().getUserInfo().getCityName(), ApplicationController.getInstance().getUserInfo().getCityName(), ApplicationController.getInstance().getUserInfo().getCountry_Name(), ApplicationController.getInstance().getUserInfo().getCountry_code(), "", ""));
            }
            else
            {
                hotel_address_city_text.setText("");
                // The tag is an empty string here, which validation turns into a null city because
                // it is not a City instance.
                hotel_address_city_text.setTag("");
            }

        }

        if (addressDetail.getCountry() != null && !TextUtils.isEmpty(addressDetail.getCountry().getCountryName()))
        {
            hotel_address_country_text.setText(addressDetail.getCountry().getCountryName());
            hotel_address_country_text.setTag(addressDetail.getCountry());
        }
        else
        {
            hotel_address_country_text.setText("");
            // Country has no profile fallback; picking a city through the search slider fills it
            // later through CitySearchView.
            hotel_address_country_text.setTag("");
        }

        // The address detail's state code wins, then the profile state name, then empty.
        if (!TextUtils.isEmpty(addressDetail.getStateCode()))
        {
            hotel_address_state_text.setText(addressDetail.getStateCode());
        }
        else
        {
            if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getStateName()))
            {
                hotel_address_state_text.setText(ApplicationController.getInstance().getUserInfo().getStateName());
            }
            else
            {
                hotel_address_state_text.setText("");
            }

        }

        // The postal code follows the same order: address detail, then profile post code, then
        // empty.
        if (!TextUtils.isEmpty(addressDetail.getPostalCode()))
        {
            hotel_address_zip_code_text.setText(addressDetail.getPostalCode());
        }
        else
        {
            if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPostCode()))
            {
                hotel_address_zip_code_text.setText(ApplicationController.getInstance().getUserInfo().getPostCode());
            }
            else
            {
                hotel_address_zip_code_text.setText("");
            }

        }

        if (!TextUtils.isEmpty(addressDetail.getAddress1()))
        {
            hotel_address_address1_text.setText(addressDetail.getAddress1());
        }
        else
        {
            hotel_address_address1_text.setText("");
        }

        if (!TextUtils.isEmpty(addressDetail.getAddress2()))
        {
            hotel_address_address2_text.setText(addressDetail.getAddress2());
        }
        else
        {
            hotel_address_address2_text.setText("");
        }

        if (!TextUtils.isEmpty(addressDetail.getAddress3()))
        {
            hotel_address_address3_text.setText(addressDetail.getAddress3());
        }
        else
        {
            hotel_address_address3_text.setText("");
        }
    }

    /**
     * Attaches the field behaviour. The expiry field opens CustomDateFragment on focus or click
     * with the keyboard hidden, the title field opens the title picker, the city field opens the
     * search slider, and the country field calls CountrySelection.
     */
    void GenerateEvents()
    {
        hotel_checkout_payment_expiry_date.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The keyboard is hidden on every focus change, gained or lost, and any host that
                // is not a BaseFragmentActivity is cast to LoungesPaymentActivity.
                if (getActivity() instanceof BaseFragmentActivity)
                {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                }
                else
                {
                    ((LoungesPaymentActivity) getActivity()).HideSoftKeyboardInput();
                }
                // The picker opens only on gaining focus. Its window is widened to full width
                // here, but not in the click path below.
                if (hasFocus)
                {
                    // The fragment passes itself as ICallBackExpDate, so the chosen date arrives
                    // in getExpDate.
                    CustomDateFragment customDateFragment = new CustomDateFragment(getContext(), SSL_CCAvenue.this);
                    customDateFragment.show();
                    customDateFragment.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        hotel_checkout_payment_expiry_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() instanceof BaseFragmentActivity)
                {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                }
                else
                {
                    ((LoungesPaymentActivity) getActivity()).HideSoftKeyboardInput();
                }

                // Opens the picker on a click as well, so tapping a field that already has focus
                // still shows it.
                CustomDateFragment customDateFragment = new CustomDateFragment(getContext(), SSL_CCAvenue.this);
                customDateFragment.show();
            }
        });

        hotel_checkout_payment_expiry_date.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {


            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        hotel_checkout_room_passenger_mr_text.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    // The typed booking fields read here are assigned in calAmount, which runs
                    // when a card type is picked; that pick is also what makes the billing form
                    // visible.
                    if(objectResponse instanceof  FlightListEntity)
                    {
                        ChooseTitleOFAdult(flightListEntity.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                    }
                    else if(objectResponse instanceof  RDetail)
                    {
                        ChooseTitleOFAdult(rDetail.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                    }
                    else if(objectResponse instanceof  SelectTravellerEntity)
                    {
                        ChooseTitleOFAdult(selectTravellerEntity.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                    }
                    else if(objectResponse instanceof  Fl_RoundTripDetails)
                    {
                        ChooseTitleOFAdult(fl_roundTripDetails.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                    }
                    else if(objectResponse instanceof LoungesItem)
                    {
                        ChooseTitleOFAdult(loungesItem.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                    }
                
                }
            }
        });

        hotel_address_city_text.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    if (getActivity() instanceof BaseFragmentActivity)
                    {
                        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                    }
                    else
                    {
                        ((LoungesPaymentActivity) getActivity()).OnSliderOpenListener();
                    }
                    // Starts the slider with an empty list; results arrive through taskCompleted
                    // once at least three characters are typed.
                    SetInitialSearchCityView(new ArrayList<Object>());
                }
            }
        });

        hotel_address_country_text.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                if (hasFocus)
                {
                    // The keyboard is hidden before the country list is built.
                    Utility.hideKeyBoard(getActivity());
                    CountrySelection();
                }
            }
        });
    }

    /**
     * Writes month and year joined by a slash without padding, so 3 and 2027 become 3/2027;
     * checkBookFlightValidation later splits this through getMonth and getYear.
     */
    @Override
    public void getExpDate(int month, int year)
    {
        hotel_checkout_payment_expiry_date.setText(month + "/" + year);
    }

    /**
     * Builds a DatePickerDialog and uses reflection to find its mDatePicker field and, inside it,
     * the mDaySpinner view, which is hidden to leave month and year. These are framework-internal
     * field names; if one is absent or access fails, the exception is swallowed and the dialog
     * keeps its day spinner.
     */
    private DatePickerDialog createDialogWithoutDateField()
    {
        DatePickerDialog dpd = new DatePickerDialog(getContext(), null, 2014, 1, 24);
        try
        {
            Field[] datePickerDialogFields = dpd.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields)
            {
                if (datePickerDialogField.getName().equals("mDatePicker"))
                {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);
                    for (Field datePickerField : datePickerDialogField
                            .getType().getDeclaredFields())
                    {
                        Log.i("test", datePickerField.getName());
                        if ("mDaySpinner".equals(datePickerField.getName()))
                        {
                            datePickerField.setAccessible(true);
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
        }
        return dpd;
    }

    /**
     * Copies the country map's values into a list, sorts it with CountryComparator mode 2, and
     * walks it in that order, filling parallel arrays of plain names, names with code in brackets,
     * and codes.
     */
    public void CountrySelection()
    {
        HashMap<Object, Object> list = ApplicationController.getInstance().getDataModel().GetCountryList();
        String[] array_country_name_temp = new String[list.size()];
        String[] array_country_name = new String[list.size()];
        String[] array_country_code = new String[list.size()];
        ArrayList<Object> countryList = new ArrayList<Object>();

        for (Map.Entry<Object, Object> entry : list.entrySet())
        {
            countryList.add((Country) entry.getValue());
        }
        new CountryComparator().sort(2, countryList);

        int i = 0;
        for (Country country : (ArrayList<Country>) (ArrayList) countryList)
        {
            array_country_name_temp[i] = country.getCountryName();
            array_country_name[i] = country.getCountryName() + " (" + country.getCountryCode() + ")";
            array_country_code[i] = country.getCountryCode();
            if (objectResponse instanceof FlightListEntity)
            {
                if (flightListEntity.getAddressDetail().getCity() != null && !TextUtils.isEmpty(flightListEntity.getAddressDetail().getCity().getCityCode()))
                {
                    boolean flag = flightListEntity.getAddressDetail().getCity().getCityCode().equalsIgnoreCase(country.getCountryCode());
                }
            }
            else if (objectResponse instanceof RDetail)
            {
                if (rDetail.getAddressDetail().getCity() != null && !TextUtils.isEmpty(rDetail.getAddressDetail().getCity().getCityCode()))
                {
                    boolean flag = rDetail.getAddressDetail().getCity().getCityCode().equalsIgnoreCase(country.getCountryCode());
                }
            }
            i++;
        }
    }

    /**
     * Creates a new adapter on every call, inflates the city search layout into the host's sliding
     * drawer, and wires close and search behaviour. The host must be one of the two known
     * activities; otherwise search_view stays null and the findViewById below throws.
     */
    public void SetInitialSearchCityView(final ArrayList<Object> cityArrayList)
    {

        searchCityAdapter = new SearchCityAdapter(getActivity(), this);
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (City city : (ArrayList<City>) (ArrayList) cityArrayList)
        {
            searchCityAdapter.addItem(city);
        }
        LinearLayout search_view = null;
        if (getActivity() instanceof BaseFragmentActivity)
        {
            search_view = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        }
        else if (getActivity() instanceof LoungesPaymentActivity)
        {
            search_view = (LinearLayout) ((LoungesPaymentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        }

        ListView search_list_view = (ListView) search_view.findViewById(R.id.search_list_view_view);
        search_list_view.setAdapter(searchCityAdapter);

        LinearLayout backCloseSlider = (LinearLayout) search_view.findViewById(R.id.backCloseSlider);
        // The back control only closes the host's slider; the city and country fields keep their
        // values.
        backCloseSlider.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (getActivity() instanceof BaseFragmentActivity)
                {
                    ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                }
                else if (getActivity() instanceof LoungesPaymentActivity)
                {
                    ((LoungesPaymentActivity) getActivity()).OnSliderCloseListener();
                }
            }
        });

        ImageView calender_img_close = (ImageView) search_view.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);

        EditText earch_text_current_location = (EditText) search_view.findViewById(R.id.search_city_text_current_location);
        earch_text_current_location.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Searches start at three characters, and every later keystroke starts another
                // SearchCityAsyncTask with the full text.
                if (s.toString().length() >= 3)
                {
                    String[] params = {s.toString()};
                    AsyncTaskTools.execute(new SearchCityAsyncTask(getActivity(), SSL_CCAvenue.this), params);
                }
            }
        });
    }

    /**
     * Shows the adults_title array. The choice is written both to the given AddressDetail and to
     * the field, and focus moves to the first name. The AddressDetail is changed in place, so the
     * booking object holds the title before validation.
     */
    private void ChooseTitleOFAdult(final AddressDetail addressDetail, final EditText customTextView)
    {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        final String[] title = getResources().getStringArray(R.array.adults_title);
        mBuilder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title))
                .setItems(R.array.adults_title, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        addressDetail.setTitle(title[which]);
                        customTextView.setText(title[which]);
                        hotel_checkout_room_passenger_first_name_text.requestFocus();
                        hotel_checkout_room_passenger_first_name_text.setCursorVisible(true);
                    }
                });
        mBuilder.show();
    }


    /**
     * Parses with the pattern mm/yy and formats with mm, which reads and writes the same field, so
     * the first number comes back zero-padded: 3/2027 gives 03. Text that does not fit the pattern
     * throws ParseException.
     */
    private String getMonth(String dateValue) throws ParseException
    {
        Date finalDate = new SimpleDateFormat("mm/yy", Locale.ENGLISH).parse(dateValue);
        String finalString = new SimpleDateFormat("mm", Locale.ENGLISH).format(finalDate);
        return finalString;
    }

    /**
     * Parses the same text and formats its year with four digits. A year longer than two digits is
     * taken as written, so 3/2027 gives 2027.
     */
    private String getYear(String dateValue) throws ParseException
    {
        Date finalDate = new SimpleDateFormat("mm/yy").parse(dateValue);
        String finalString = new SimpleDateFormat("yyyy").format(finalDate);
        return finalString;
    }

    /**
     * Runs on the book action. The card fields are checked first, and each failure shows one toast
     * and stops. Once they pass they are copied onto the Card before the billing checks, so the
     * Card keeps them even if a later billing check fails. Hotel bookings (RDetail) skip every
     * billing check.
     */
    public void checkBookFlightValidation()
    {
        // Compares against the text Card Type, case ignored, to detect that no card type has been
        // picked yet.
        if (cardType_edt_CCAvenueSSL.getText().toString().equalsIgnoreCase("Card Type"))
        {
            Utility.showToast(getActivity(), "Please Select card type.");
        }
        else if (hotel_checkout_payment_card_number.getText().toString() == null || TextUtils.isEmpty(hotel_checkout_payment_card_number.getText().toString()))
        {
            Utility.showToast(getActivity(), "Please enter the card number");
        }
        else if (hotel_checkout_payment_name_as_on_card.getText().toString() == null || TextUtils.isEmpty(hotel_checkout_payment_name_as_on_card.getText().toString()))
        {
            Utility.showToast(getActivity(), "Please enter the card name");
        }

        else if (hotel_checkout_payment_expiry_date.getText().toString() == null || TextUtils.isEmpty(hotel_checkout_payment_expiry_date.getText().toString()))
        {
            Utility.showToast(getActivity(), "Please enter the expiry date");
        }
        else if (hotel_checkout_payment_cvv.getText().toString() == null || TextUtils.isEmpty(hotel_checkout_payment_cvv.getText().toString()))
        {
            Utility.showToast(getActivity(), "Please enter the cvv number");
        }

        else
        {
            getCard().setCardNumber(hotel_checkout_payment_card_number.getText().toString());
            getCard().setCardName(hotel_checkout_payment_name_as_on_card.getText().toString());


            // When the card-type view has text, it overwrites the name on card set just above.
            if (cardType_edt_CCAvenueSSL.getText().toString() != null && !TextUtils.isEmpty(cardType_edt_CCAvenueSSL.getText().toString()))
            {
                getCard().setCardName(cardType_edt_CCAvenueSSL.getText().toString());
            }

            try
            {
                // A parse failure is printed and leaves the card's previous expiry month in place;
                // the same holds for the year below.
                getCard().setExpMonth(getMonth(hotel_checkout_payment_expiry_date.getText().toString()));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                getCard().setExpYear(getYear(hotel_checkout_payment_expiry_date.getText().toString()));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            getCard().setCVV(hotel_checkout_payment_cvv.getText().toString());


            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_checkout_room_passenger_mr_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter title");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_checkout_room_passenger_first_name_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter first name");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_checkout_room_passenger_last_name_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter last name");
                    return;
                }
            }


            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_phone_number_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter phone number");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_email_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter email address");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (!Utility.isValidEmail(hotel_email_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter valid email address");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_address_city_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter city");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_address_state_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter state");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_address_zip_code_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter zip code");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_address_country_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter country");
                    return;
                }
            }

            if (!(objectResponse instanceof  RDetail))
            {
                if (TextUtils.isEmpty(hotel_address_address1_text.getText().toString()))
                {
                    Utility.showToast(getActivity(), "Please enter address");
                    return;
                }
            }


            // Hotels build the city from the user profile and use a fixed country. Other bookings
            // read the City and Country objects stored as tags on the fields by InitializeValue or
            // CitySearchView.
            City city = null;
            Country country = null;


            if (objectResponse instanceof  RDetail || objectResponse instanceof  RDetail)
            {
                city = new City(0l, ApplicationController.getInstance().getUserInfo().getCityName(), ApplicationController.getInstance().getUserInfo().getCityName(), ApplicationController.getInstance().getUserInfo().getCountry_Name(), ApplicationController.getInstance().getUserInfo().getCountry_code(), "", "");
                country = new Country("IN", "India", "91");
            }
            else
            {
                // A tag that is not a City instance, such as the empty string InitializeValue can
                // set, gives a null city.
                city = hotel_address_city_text.getTag() instanceof City ? (City) hotel_address_city_text.getTag() : null;
                country = (Country) hotel_address_country_text.getTag();
            }

            AddressDetail addressDetail=null;

            // Each booking type keeps its existing address detail id, and lounges start at 0.
            if(objectResponse instanceof RDetail)
            {
                addressDetail = new AddressDetail(rDetail.getAddressDetail().getId(),hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country,
                        hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());
            }
            else if(objectResponse instanceof FlightListEntity)
            {
                addressDetail = new AddressDetail(flightListEntity.getAddressDetail().getId(),hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country,
                        hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());
            }

            else if(objectResponse instanceof  SelectTravellerEntity){

                addressDetail = new AddressDetail(selectTravellerEntity.getAddressDetail().getId(),hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country,
                        hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());

            }
            else if(objectResponse instanceof  Fl_RoundTripDetails){
                addressDetail = new AddressDetail(fl_roundTripDetails.getAddressDetail().getId(),hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country,
                        hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());

            }
            else if(objectResponse instanceof LoungesItem){
                addressDetail = new AddressDetail(0,hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country,
                        hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());

            }

            // A non-zero SelectAddressDetail id is applied before the insert as well as after it.
            if (SelectAddressDetail.getId() != 0)
            {
                addressDetail.setId(SelectAddressDetail.getId());
            }

            // The temporary-address insert returns a row id that is narrowed to int here.
            int insertedID = (int) ApplicationController.getInstance().getHotelSavedDBData().insertTempAddressDetail(addressDetail);

            // A non-zero SelectAddressDetail id takes precedence; otherwise the inserted row id
            // becomes the address id, so id 0 with an insert result of 17 gives 17.
            if (SelectAddressDetail.getId() != 0)
            {
                addressDetail.setId(SelectAddressDetail.getId());
            }
            else
            {
                addressDetail.setId(insertedID);
            }

            // Saves the new detail back on the booking object so the booking call below receives
            // it.
            if (objectResponse instanceof FlightListEntity)
            {
                flightListEntity.setAddressDetail(addressDetail);
            }
            else if( objectResponse instanceof  RDetail){

                rDetail.setAddressDetail(addressDetail);
            }
            else if(objectResponse instanceof SelectTravellerEntity){
                selectTravellerEntity.setAddressDetail(addressDetail);
            }
            else if(objectResponse instanceof Fl_RoundTripDetails){
                fl_roundTripDetails.setAddressDetail(addressDetail);
            }
            else if(objectResponse instanceof LoungesItem){
                loungesItem.setAddressDetail(addressDetail);
            }




            Log.e("CallWebProcess", "CallWebProcess");

            ((PaymentModeFragment) getParentFragment()).isBookingClicked = true;

            // Hotels go through BookingInformation with the pay mode and card. Other bookings call
            // CallBookingAPI at once, passing order, tracking and bank reference values that are
            // still null unless processHTML has already run.
            if (objectResponse instanceof RDetail)
            {
                ((PaymentModeFragment) getParentFragment()).BookingInformation(payModes.getMode(), checkEntity.card);
            }
            else
            {
                ((PaymentModeFragment) getParentFragment()).CallBookingAPI( payModes.getMode(), payModes.getCards().get(0).pgCardCredentials, checkEntity.card, orderIdValue, trackingIdValue, bankRefNoValue, bankRefNoValue,objectResponse,checkEntity);
            }


        }

    }

    /**
     * Shown only when the amount changed and a message exists; the message goes to the snackbar of
     * whichever host is attached.
     */
    @Override
    public void errorResponse(ResultMessage apiResponse, boolean isAmountChange)
    {
        if (isAmountChange)
        {
            if (apiResponse != null)
            {
                if (getActivity() instanceof BaseFragmentActivity)
                {
                    ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(apiResponse.ERRORMESSAGE, true, true);
                }
                else if (getActivity() instanceof LoungesPaymentActivity)
                {
                    ((LoungesPaymentActivity) getActivity()).ErrorMessageSnackBar(apiResponse.ERRORMESSAGE, true, true);
                }
            }
        }
    }

    /**
     * Bridge object registered as HTMLOUT; the script injected on the ResponseHandler page calls
     * processHTML with that page's markup.
     */
    class MyJavaScriptInterface
    {

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void processHTML(final String html)
        {
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // the html is stored and all parsing, view changes and the verification call are
            // posted to the UI thread.
            htmltext = html;

            if (getActivity() != null)
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        // Splits on each single whitespace character, so a key: token is followed
                        // by its value. Example: order_id: 123 tracking_id: 456 sets orderIdValue
                        // to 123 and trackingIdValue to 456. contains matches the key anywhere in
                        // a token, a value with spaces keeps only its first word, and two spaces
                        // in a row give an empty value.
                        List<String> list = Arrays.asList(htmltext.split("\\s"));

                        // Each "key:" token is followed by its value
                        Iterator<String> iterator = list.iterator();
                        while (iterator.hasNext())
                        {
                            String currentElement = iterator.next();
                            if (currentElement.contains("order_id:") && iterator.hasNext())
                            {
                                orderIdValue = iterator.next();
                            }
                            if (currentElement.contains("tracking_id:") && iterator.hasNext())
                            {
                                trackingIdValue = iterator.next();

                            }

                            if (currentElement.contains("bank_ref_no:") && iterator.hasNext())
                            {
                                bankRefNoValue = iterator.next();
                            }
                            if (currentElement.contains("message:") && iterator.hasNext())
                            {
                                message = iterator.next();
                            }

                            if (currentElement.contains("order_status:") && iterator.hasNext())
                            {
                                order_status = iterator.next();
                            }

                            if (currentElement.contains("response_code:") && iterator.hasNext())
                            {
                                response_code = iterator.next();
                            }


                        }

                        Logger.v("Logs", "-------------- Process HTML : " + htmltext);
                        Logger.v("Logs  order_id", "-------------- Process HTML : " + String.valueOf(orderIdValue));
                        Logger.v("Logs  tracking_id", "-------------- Process HTML : " + String.valueOf(trackingIdValue));
                        Logger.v("Logs  bank_ref_no", "-------------- Process HTML : " + String.valueOf(bankRefNoValue));
                        Logger.v("Logs  message", "-------------- Process HTML : " + String.valueOf(message));
                        Logger.v("Logs  order_status", "-------------- Process HTML : " + order_status.toString());
                        Logger.v("Logs  response_code", "-------------- Process HTML : " + response_code.toString());
                        // The WebView is hidden once the response page has been read.
                        webViewPaymentFullSSL.setVisibility(View.GONE);


                        // Maps the scraped values onto the entity: order id as the bill reference,
                        // bank reference as the transaction id, tracking id as the auth code, and
                        // response code and order status as reason and message. The decision is
                        // always ACCEPT here, whatever order_status says.
                        checkEntity.bill_trans_ref_no = orderIdValue;
                        checkEntity.transaction_id = bankRefNoValue;
                        checkEntity.auth_code = trackingIdValue;
                        checkEntity.decision = "ACCEPT";
                        checkEntity.reason_code = response_code;
                        checkEntity.message = order_status;
                        checkEntity.ccavenue_message = message;


                        checkEntity.card = getCard();
                        // The fragment is again the callback, so this verification's result
                        // returns through CallBookingProcess, verification or errorResponse.
                        VerificationCheck verificationCheck = new VerificationCheck(getActivity(), checkEntity, SSL_CCAvenue.this);
                        verificationCheck.updateVerficationCheck(1);


                    }
                });
            }
        }

    }

    /**
     * Verification callback that starts the booking with the values stored by processHTML and the
     * entity passed back, rather than this fragment's own checkEntity.
     */
    @Override
    public void CallBookingProcess(final VerificationCheckEntity CheckEntity)
    {
        ((PaymentModeFragment) getParentFragment()).CallBookingAPI( payModes.getMode(), payModes.getCards().get(0).pgCardCredentials, CheckEntity.card, orderIdValue, trackingIdValue, bankRefNoValue, bankRefNoValue,objectResponse,CheckEntity);
    }

    /**
     * Verification callback that hides the book button and the card form and shows the WebView,
     * then runs callByPass, which starts another verification with fixed values.
     */
    @Override
    public void verification(VerificationCheckEntity checkEntity)
    {
        ((PaymentModeFragment) getParentFragment()).hideBookButton();
        cardType_edt_CCAvenueSSL.setVisibility(View.GONE);
        cv_credit_debit_card.setVisibility(View.GONE);
        webViewPaymentFullSSL.setVisibility(View.VISIBLE);
        ll_billing_detail_.setVisibility(View.GONE);

        ((PaymentModeFragment) getParentFragment()).hideCreditDebitUIWhnWeb();

        callByPass();
    }


}
