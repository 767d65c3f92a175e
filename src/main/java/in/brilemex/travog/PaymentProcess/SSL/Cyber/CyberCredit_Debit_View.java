/*
 * Drives a card payment through a CyberSource page inside a WebView, for a one-way flight, a
 * domestic round trip, a hotel or a package booking. The booking object from the fragment
 * arguments sets SearchType, the total shown and which AddressDetail the billing form fills.
 * Picking a card computes the card charge and the converted amount into transEntity. Pressing pay
 * checks billing details when the card demands them, then runs VerificationCheck with this
 * fragment as its ICallBackVerify. Its verification() hook posts the gateway request to the
 * corporate domain; the response page's HTML is then scraped for a decision, and ACCEPT updates
 * the shared check record.
 */
package in.brilemex.travog.PaymentProcess.SSL.Cyber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.Adapters.SearchCityAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AsyncTaskTools;
import in.brilemex.travog.AsyncTask.SearchCityAsyncTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.Fl_Interfaces.IMyCallbackCountry;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICallBackVerify;
import in.brilemex.travog.Interfaces.ICitySearch;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.VerificationCheck;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.PaymentErrorDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.sort.CountryComparator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment that is the click listener for its own views, the ICitySearch target for city picks,
 * the IAsyncTaskRunner for the city search task and the ICallBackVerify listener for
 * VerificationCheck. All state lives in fields: the booking object and its type, the selected
 * card, the shared transEntity/checkEntity record and the values parsed from the gateway page.
 * Each callback depends on earlier steps having filled those fields.
 */
public class CyberCredit_Debit_View extends Fragment implements View.OnClickListener, ICitySearch, IAsyncTaskRunner, ICallBackVerify {
    private CustomTextView showCCChargeTxtView;
    private LinearLayout layoutForCCChargeView;
    WebSettings webSettings;
    WebView cybersourceWeb_SSL;
    /**
     * A random reference made anew by each CallWebProcess call and sent as both sessID and
     * referenceNumber.
     */
    String orderID = "";
    CompInfo compInfo;
    SelectTravellerEntity selectTravellerEntity;
    CustomTextView hotel_checkout_room_passenger_mr_text;
    EditText hotel_checkout_room_passenger_first_name_text, hotel_checkout_room_passenger_last_name_text, hotel_address_state_text, hotel_address_zip_code_text, hotel_address_address1_text, hotel_address_address2_text, hotel_address_address3_text;
    CustomTextView hotel_address_city_text, hotel_address_country_text;
    SearchCityAdapter searchCityAdapter;
    ClientInfo clientInfo;
    CustomTextView cardType_edt_CyberSSL, hotel_search_button, hotel_checkout_step_2_ttl_price;
    LinearLayout ll_checkout2_bottom_pay_securely, hotel_checkout_billing_detail, hotel_search_linear;
    ScrollView scrollView;
    RDetail rDetail = null;
    Fl_RoundTripDetails fl_roundTripDetails = null;
    /**
     * The Serializable read from the "RDetail" argument. Exactly one of flightListEntity,
     * fl_roundTripDetails, rDetail or selectTravellerEntity is set from it, and the instanceof
     * checks throughout the class branch on it.
     */
    Object objectResponse;
    /**
     * One of "Flight", "Flight_RoundTripDom", "Hotel" or "Package", set in MapWidgetIds from the
     * type of objectResponse. Amount and parameter building branch on this string rather than on
     * the type.
     */
    String SearchType;
    FlightListEntity flightListEntity;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * transEntity is the single record built by CallLogPayTransactionDetail and sent to
     * VerificationCheck. checkEntity is set to that same object at the end of
     * CallLogPayTransactionDetail, so gateway values written through getCheckEntity() land in
     * transEntity too.
     */
    VerificationCheckEntity transEntity = new VerificationCheckEntity(), checkEntity;
    /**
     * Working total for CallLogPayTransactionDetail. It is reset to zero at each call, so picking
     * another card recomputes from the base fare instead of stacking charges.
     */
    Double amount = 0d;
    ProgressDialog progressDialog;
    /**
     * Replaced by a fresh AddressDetail in MapBillingDetialView and prefilled from clientInfo.
     * CheckBillingDetails reuses its id, when that id is non-zero, for the saved address.
     */
    AddressDetail SelectAddressDetail = new AddressDetail();
    /**
     * Filled by processHTML from the gateway response page. orderIdValue, trackingIdValue and
     * bankRefNoValue hold the values after the bill_trans_ref_no, transaction_id and auth_code
     * labels. Each keeps its last parsed value until a later page supplies a new one.
     */
    String auth_code, message, reason_code, bankRefNoValue, orderIdValue, trackingIdValue, decision, req_transaction_uuid;
    /**
     * Read from the "PayModes" argument. Its card list feeds the card picker, and its mode is
     * passed on in CallBookingProcess.
     */
    private PayModes payModes;
    private Card card;
    /**
     * Card charge from the last CallLogPayTransactionDetail, taken before the BookROE conversion.
     * Being public static, it is shared by every instance and outlives this fragment.
     */
    public static double cCharge = 0;

    public VerificationCheckEntity getCheckEntity() {
        return checkEntity;
    }

    public void setCheckEntity(VerificationCheckEntity checkEntity) {
        this.checkEntity = checkEntity;
    }

    public Card getSelectedCard() {
        return card;
    }

    /**
     * All charge, currency and gateway values are read from this card. It must be set by the card
     * picker before CallLogPayTransactionDetail or CallWebProcess runs.
     */
    public void setSelectedCard(Card selectedCard) {
        this.card = selectedCard;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, as a fragment view must be, and wires everything in
        // MapWidgetIds before returning the view.
        View v = inflater.inflate(R.layout.cybersource_web_fragment, container, false);
        MapWidgetIds(v);
        return v;
    }

    /**
     * Binds views, reads both arguments, shows the booking total, configures the WebView and its
     * client, then sets up the billing form. getArguments() must hold "PayModes" and "RDetail",
     * and the host must be a BaseFragmentActivity, because both are cast and used without checks.
     */
    private void MapWidgetIds(View v) {
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        // The billing form stays hidden until a card whose MandatoryBillingAddress is "true" is
        // picked.
        scrollView.setVisibility(View.GONE);
        layoutForCCChargeView = (LinearLayout) v.findViewById(R.id.layoutForCCCharge);
        showCCChargeTxtView = (CustomTextView) v.findViewById(R.id.showCCChargeTxtView);
        hotel_checkout_billing_detail = (LinearLayout) v.findViewById(R.id.hotel_checkout_billing_detail);
        hotel_checkout_step_2_ttl_price = (CustomTextView) v.findViewById(R.id.hotel_checkout_step_2_ttl_price);
        hotel_search_button = (CustomTextView) v.findViewById(R.id.hotel_search_button);
        hotel_search_button.setOnClickListener(this);
        hotel_search_linear = (LinearLayout) v.findViewById(R.id.hotel_search_linear);
        hotel_search_linear.setOnClickListener(this);
        ll_checkout2_bottom_pay_securely = (LinearLayout) v.findViewById(R.id.ll_checkout2_bottom_pay_securely);

        payModes = (PayModes) getArguments().getSerializable("PayModes");

        // One dialog instance is shared by the WebView client. It is shown on every page start and
        // dismissed on finish or on error.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Redirecting");
        progressDialog.setMessage("Please wait...");

        cybersourceWeb_SSL = (WebView) v.findViewById(R.id.webView_credit_debit_CyberSourceSSL);

        cardType_edt_CyberSSL = (CustomTextView) v.findViewById(R.id.cardType_edt_CyberSSL);
        cardType_edt_CyberSSL.setOnClickListener(this);
        // The currency symbol always comes from the activity's flight search parameters, whatever
        // the booking type. Html.fromHtml lets the symbol be stored as an HTML entity.
        String sign = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        this.objectResponse = getArguments().getSerializable("RDetail");
        // Client details come from the application first. Each booking branch below falls back to
        // the booking object's own ClientInfo only when this is null.
        this.clientInfo = ApplicationController.getInstance().getClientInfo();
        if (objectResponse instanceof FlightListEntity) {
            this.flightListEntity = (FlightListEntity) objectResponse;
            SearchType = "Flight";
            if (clientInfo == null) {
                this.clientInfo = flightListEntity.getClientInfo();
            }
            double mealbaggage = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getMealBaggageSeatCharges()));
            // The flight total is ROE times TotalAmt, plus the meal, baggage and seat charges
            // added after conversion. For example, ROE "1.5", TotalAmt "200" and charges "20" show
            // 1.5 × 200 + 20 = 320. TotalAmt and the charges pass through checkIsStringDoubleEmpty
            // before parsing, while ROE is parsed as it stands.
            double ttl_price = (Double.parseDouble(flightListEntity.ROE) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)));
            ttl_price = ttl_price + mealbaggage;
            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(ttl_price)));
        } else if (objectResponse instanceof Fl_RoundTripDetails) {
            this.fl_roundTripDetails = (Fl_RoundTripDetails) objectResponse;
            SearchType = "Flight_RoundTripDom";
            if (clientInfo == null) {
                this.clientInfo = fl_roundTripDetails.getClientInfo();
            }
            double outbound = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getFareBreakUpEntity().TotalAmt));
            double inbound = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_InBound().getFareBreakUpEntity().TotalAmt));
            double roundTrip = (outbound + inbound);
            // The round trip adds the outbound and inbound fares, converts the sum with the
            // outbound ROE, then adds the outbound meal, baggage and seat charges. With fares 100
            // and 80, ROE 2 and charges 15: (100 + 80) × 2 + 15 = 375.
            double rountripamt = (roundTrip * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().ROE)));
            double mealbaggage = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getMealBaggageSeatCharges()));
            rountripamt = rountripamt + mealbaggage;

            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(rountripamt)));
        } else if (objectResponse instanceof RDetail) {
            this.rDetail = (RDetail) objectResponse;
            SearchType = "Hotel";
            if (clientInfo == null) {
                this.clientInfo = rDetail.getClientInfo();
            }
            // The hotel total is formatted by Utils.getPriceValue from the raw total price and the
            // hotel header's ROE, then joined to the symbol with a space.
            this.hotel_checkout_step_2_ttl_price.setText(Html.fromHtml(sign) + " " + Utils.getPriceValue("" + rDetail.getTotalPrice(), rDetail.getHheader().getROE()));
        } else if (objectResponse instanceof SelectTravellerEntity) {
            this.selectTravellerEntity = (SelectTravellerEntity) objectResponse;
            SearchType = "Package";
            if (clientInfo == null) {
                this.clientInfo = selectTravellerEntity.getClientInfo();
            }
            // The package grandTotal is shown without any ROE. Here it is parsed without
            // checkIsStringDoubleEmpty, so it must already hold a number.
            this.hotel_checkout_step_2_ttl_price.setText(Html.fromHtml(sign) + " " + Utils.DoubleDigitDecimal(Double.parseDouble(selectTravellerEntity.grandTotal)));
        }
        // Company info supplies compId and the corporate domain. Both the gateway URLs and the
        // response-page matching use that domain.
        compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();

        webSettings = cybersourceWeb_SSL.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // JavaScript must be on, because onPageFinished reads the response page back with
        // evaluateJavascript.
        webSettings.setJavaScriptEnabled(true);

        // clearCache(true) also drops disk-cached files, so pages from an earlier payment are
        // fetched again.
        cybersourceWeb_SSL.clearCache(true);
        cybersourceWeb_SSL.setWebViewClient(new WebViewClient() {
            // Shows the non-cancelable progress dialog for every page the gateway loads. The
            // getActivity check skips it once the fragment is detached, since a dialog needs a
            // live window.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressDialog != null && getActivity() != null) {
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }

            // Runs after each page load. Only the ResponseHandler page on the corporate domain is
            // scraped. The CyberSourceInter page is excluded because it is the page CallWebProcess
            // posts to, not the reply. A URL containing "/canceled" instead sends the parent back
            // to its home fragment, so the parent must be a PaymentModeFragment.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null && getActivity() != null) {
                    progressDialog.dismiss();
                }
                Logger.i("url:", url);
                // For example, ".../PaymentGateway/CyberSourceMobileSSL/ResponseHandler.aspx" on
                // host "corp.example.com" passes when the corporate domain is "corp.example.com".
                // The same path served from any other host is ignored through
                // isCorporateDomainUrl.
                if (!url.contains("/CyberSourceInter") && url.contains("/ResponseHandler") && isCorporateDomainUrl(url)) {
                    // Read the response page's HTML and hand it to the response parser
                    view.evaluateJavascript("'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // evaluateJavascript delivers the script result JSON-encoded, so it is
                            // unwrapped first. A null result skips parsing and leaves the page as
                            // shown.
                            String html = decodeScriptResult(value);
                            if (html != null) {
                                // processHTML is called directly from this Java callback with the
                                // unwrapped HTML.
                                new MyJavaScriptInterface().processHTML(html);
                            }
                        }
                    });
                    Logger.i("Loaded JavaScript:", "Loaded !!");
                } else if (url.contains("/canceled")) {
                    ((PaymentModeFragment) getParentFragment()).setHomeFragment();
                }
            }


            // On a load error, the dialog is dismissed, loading is stopped and the error
            // description is shown in a plain alert. Nothing is retried.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (progressDialog != null && getActivity() != null) {
                    progressDialog.dismiss();
                }
                if (getActivity() != null) {
                    view.stopLoading();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                            alertDialog.setMessage(description);
                            alertDialog.show();
                        }
                    });
                }
            }

            // Returning false lets the WebView follow every link and redirect itself. This keeps
            // the gateway's redirect chain, including the final ResponseHandler page, inside this
            // WebView, where onPageFinished sees it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Billing setup comes last because its listeners read objectResponse and the booking
        // fields set above, and its prefill uses the clientInfo resolved above.
        MapBillingDetialView(v);
    }

    /**
     * Compares the URL's authority with the configured corporate domain, ignoring case and
     * trimming the domain. The authority includes any port, so "host:8080" does not match a bare
     * "host". A null authority or a null domain yields false.
     */
    private boolean isCorporateDomainUrl(String url) {
        String authority = Uri.parse(url).getAuthority();
        String domain = ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain();
        return authority != null && domain != null && authority.equalsIgnoreCase(domain.trim());
    }

    /**
     * Turns an evaluateJavascript result into plain text. It wraps the value as a one-element JSON
     * array and reads the element back, which removes the JSON quotes and turns escapes such as \n
     * into real characters. A JSON null or any non-string element gives null, and a malformed
     * value is caught and also gives null.
     */
    private static String decodeScriptResult(String value) {
        if (value == null) {
            return null;
        }
        try {
            Object result = new JSONArray("[" + value + "]").opt(0);
            return result instanceof String ? (String) result : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Binds the billing views and attaches the title, city and country pickers and the
     * error-clearing watchers. It then prefills the title and names from clientInfo.
     */
    private void MapBillingDetialView(View v) {
        SelectAddressDetail = new AddressDetail();
        hotel_checkout_room_passenger_mr_text = (CustomTextView) v.findViewById(R.id.hotel_checkout_room_passenger_mr_text);
        hotel_checkout_room_passenger_first_name_text = (EditText) v.findViewById(R.id.hotel_checkout_room_passenger_first_name_text);
        hotel_checkout_room_passenger_last_name_text = (EditText) v.findViewById(R.id.hotel_checkout_room_passenger_last_name_text);
        hotel_address_city_text = (CustomTextView) v.findViewById(R.id.hotel_address_city_text);
        hotel_address_country_text = (CustomTextView) v.findViewById(R.id.hotel_address_country_text);
        hotel_address_state_text = (EditText) v.findViewById(R.id.hotel_address_state_text);
        hotel_address_zip_code_text = (EditText) v.findViewById(R.id.hotel_address_zip_code_text);
        hotel_address_address1_text = (EditText) v.findViewById(R.id.hotel_address_address1_text);
        hotel_address_address2_text = (EditText) v.findViewById(R.id.hotel_address_address2_text);
        hotel_address_address3_text = (EditText) v.findViewById(R.id.hotel_address_address3_text);

        // Each TextWatcher below clears its field's error once the field holds text. This undoes
        // the setError that CheckBillingDetails places on the first empty field.
        hotel_checkout_room_passenger_mr_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_room_passenger_mr_text.setError(null);
                }
            }
        });
        // The title dialog writes straight into the booking object's AddressDetail as well as into
        // the label.
        hotel_checkout_room_passenger_mr_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectResponse instanceof FlightListEntity) {
                    ChooseTitleOFAdult(flightListEntity.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                } else if (objectResponse instanceof RDetail) {
                    ChooseTitleOFAdult(rDetail.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                } else if (objectResponse instanceof SelectTravellerEntity) {
                    ChooseTitleOFAdult(selectTravellerEntity.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                } else if (objectResponse instanceof Fl_RoundTripDetails) {
                    ChooseTitleOFAdult(fl_roundTripDetails.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                }
            }
        });
        hotel_checkout_room_passenger_first_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_room_passenger_first_name_text.setError(null);
                }
            }
        });

        hotel_checkout_room_passenger_last_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_room_passenger_last_name_text.setError(null);
                }
            }
        });

        // Opens the activity's slider and fills it with a city search view that starts with an
        // empty list. A tapped city comes back through CitySearchView.
        hotel_address_city_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                SetInitialSearchCityView(new ArrayList<Object>());
            }
        });

        hotel_address_city_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_city_text.setError(null);
                }
            }
        });

        // The picker callback writes the chosen Country into the booking's AddressDetail and
        // replaces the client's country code. It then shows the name and stores the Country as the
        // view's tag, which CheckBillingDetails reads back.
        hotel_address_country_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                FSearchControl fSearch = new FSearchControl();
                fSearch.ShowMyCountryPicker(getActivity(), new IMyCallbackCountry() {
                    @Override
                    public void setCountry(Country country) {
                        if (objectResponse instanceof FlightListEntity) {
                            flightListEntity.getAddressDetail().setCountry(country);
                            if (flightListEntity.getClientInfo() != null) {
                                // Every branch of this chain sets the same code, so for a non-null
                                // ClientInfo the country code is always replaced by the picked
                                // country's code, whatever it held. The chains for the other
                                // booking types below behave the same way.
                                if (flightListEntity.getClientInfo().getCountryCode() != null && flightListEntity.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'")) {
                                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (flightListEntity.getClientInfo().getCountryCode() != null && flightListEntity.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}")) {
                                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (flightListEntity.getClientInfo().getCountryCode() != null) {
                                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (flightListEntity.getClientInfo().getCountryCode() == null) {
                                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (flightListEntity.getClientInfo().getCountryCode().contains(" ")) {
                                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                }
                            }
                        } else if (objectResponse instanceof RDetail) {
                            rDetail.getAddressDetail().setCountry(country);
                            if (rDetail.getClientInfo() != null) {
                                if (rDetail.getClientInfo().getCountryCode() != null && rDetail.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'")) {
                                    rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (rDetail.getClientInfo().getCountryCode() != null && rDetail.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}")) {
                                    rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (rDetail.getClientInfo().getCountryCode() != null) {
                                    rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (rDetail.getClientInfo().getCountryCode() == null) {
                                    rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (rDetail.getClientInfo().getCountryCode().contains(" ")) {
                                    rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                                }
                            }
                        } else if (objectResponse instanceof SelectTravellerEntity) {
                            selectTravellerEntity.getAddressDetail().setCountry(country);
                            if (selectTravellerEntity.getClientInfo() != null) {
                                if (selectTravellerEntity.getClientInfo().getCountryCode() == null) {
                                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && selectTravellerEntity.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'")) {
                                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && selectTravellerEntity.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}")) {
                                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null) {
                                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (selectTravellerEntity.getClientInfo().getCountryCode().contains(" ")) {
                                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                                }

                            }

                        } else if (objectResponse instanceof Fl_RoundTripDetails) {

                            fl_roundTripDetails.getAddressDetail().setCountry(country);
                            if (fl_roundTripDetails.getClientInfo() != null) {
                                if (fl_roundTripDetails.getClientInfo().getCountryCode() == null) {
                                    fl_roundTripDetails.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (fl_roundTripDetails.getClientInfo().getCountryCode() != null && fl_roundTripDetails.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'")) {
                                    fl_roundTripDetails.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (fl_roundTripDetails.getClientInfo().getCountryCode() != null && fl_roundTripDetails.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}")) {
                                    fl_roundTripDetails.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (fl_roundTripDetails.getClientInfo().getCountryCode() != null) {
                                    fl_roundTripDetails.getClientInfo().setCountryCode(country.getCountryCode());
                                } else if (fl_roundTripDetails.getClientInfo().getCountryCode().contains(" ")) {
                                    fl_roundTripDetails.getClientInfo().setCountryCode(country.getCountryCode());
                                }
                            }
                        }
                        // The tag is what CheckBillingDetails uses as the Country. The text alone
                        // only satisfies the emptiness check.
                        hotel_address_country_text.setText(country.getCountryName());
                        hotel_address_country_text.setTag(country);
                        hotel_address_address1_text.requestFocus();
                        hotel_address_address1_text.setCursorVisible(true);
                        ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                    }
                });
            }
        });
        hotel_address_country_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_country_text.setError(null);
                }
            }
        });

        hotel_address_state_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_state_text.setError(null);
                }
            }
        });

        hotel_address_zip_code_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_zip_code_text.setError(null);
                }
            }
        });

        hotel_address_address1_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_address1_text.setError(null);
                }
            }
        });

        // When the fresh SelectAddressDetail has no first name, the names, title and first address
        // line are copied from clientInfo. clientInfo must be non-null by this point.
        if (SelectAddressDetail != null) {
            if (TextUtils.isEmpty(SelectAddressDetail.getFName())) {
                SelectAddressDetail.setFName(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                SelectAddressDetail.setLName(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                SelectAddressDetail.setTitle(TextUtility.checkIsStringEmpty(clientInfo.getTitle()));
                SelectAddressDetail.setAddress1(TextUtility.checkIsStringEmpty(clientInfo.getAddress1()));
            }
        }

        // Only the title and names are put on screen. The copied address line stays in
        // SelectAddressDetail, and the address field starts blank.
        hotel_checkout_room_passenger_mr_text.setText(TextUtility.checkIsStringEmpty(SelectAddressDetail.getTitle()));
        hotel_checkout_room_passenger_first_name_text.setText(TextUtility.checkIsStringEmpty(SelectAddressDetail.getFName()));
        hotel_checkout_room_passenger_last_name_text.setText(TextUtility.checkIsStringEmpty(SelectAddressDetail.getLName()));
    }


    /**
     * Handles the card-type field and the pay button. Pay needs a card. With
     * MandatoryBillingAddress "true", the form is validated and saved first. With "false", the
     * amounts are computed now and verification starts at once. With any other value, nothing
     * happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardType_edt_CyberSSL:
                ChoosePaymentMode();
                break;
            case R.id.hotel_search_button: {
                if (getSelectedCard() != null) {
                    // For "true" cards the amounts were already computed when the card was picked.
                    // CheckBillingDetails therefore only saves the address and starts verification
                    // with that transEntity.
                    if (!TextUtils.isEmpty(getSelectedCard().getMandatoryBillingAddress()) && getSelectedCard().getMandatoryBillingAddress().equalsIgnoreCase("true")) {
                        CheckBillingDetails();
                    } else if (!TextUtils.isEmpty(getSelectedCard().getMandatoryBillingAddress()) && getSelectedCard().getMandatoryBillingAddress().equalsIgnoreCase("false")) {
                        CallLogPayTransactionDetail();
                        // transEntity must be filled by CallLogPayTransactionDetail on the line
                        // above before VerificationCheck receives it.
                        new VerificationCheck(getActivity(), transEntity, this).createVerificationCheck();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please select CardType", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            default: {
            }
        }
    }

    /**
     * Builds a new SearchCityAdapter with a result header and the given cities, then inflates the
     * city search view into the activity's slider and binds the list. Typing in the search box
     * starts SearchCityAsyncTask, whose results arrive in taskCompleted. A tapped city arrives in
     * CitySearchView.
     */
    public void SetInitialSearchCityView(ArrayList<Object> sarr) {
        searchCityAdapter = new SearchCityAdapter(getActivity(), this);
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        // The double cast turns the ArrayList<Object> into ArrayList<City> without copying. Every
        // element must really be a City, or the loop throws ClassCastException.
        ArrayList<City> lt = (ArrayList<City>) (ArrayList) sarr;
        for (City c : lt) {
            searchCityAdapter.addItem(c);
        }
        LinearLayout sliderView = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ListView lstView = (ListView) sliderView.findViewById(R.id.search_list_view_view);
        lstView.setAdapter(searchCityAdapter);
        ImageView date_img_close = (ImageView) sliderView.findViewById(R.id.calender_img_close);
        date_img_close.setOnClickListener(this);

        EditText edt = (EditText) sliderView.findViewById(R.id.search_city_text_current_location);
        edt.requestFocus();
        edt.setHint("Enter your residence city");
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A search starts only once the text has three characters, and then again on every
                // further edit. Typing "Lond" therefore fires two tasks.
                if (editable.toString().length() >= 3) {
                    String[] params = new String[]{editable.toString()};
                    AsyncTaskTools.execute(new SearchCityAsyncTask(getActivity(), CyberCredit_Debit_View.this), params);
                }
            }
        });

    }

    /**
     * Shows the adults_title array as a list. The chosen index picks the entry from str, which is
     * loaded from the same array resource, so the stored title matches the row tapped. Focus then
     * moves to the first name field.
     */
    void ChooseTitleOFAdult(final AddressDetail addressDetail, final CustomTextView t) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        final String[] str = getResources().getStringArray(R.array.adults_title);
        builder1.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title))
                .setItems(R.array.adults_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addressDetail.setTitle(str[which]);
                        t.setText(str[which]);
                        hotel_checkout_room_passenger_first_name_text.requestFocus();
                        hotel_checkout_room_passenger_first_name_text.setCursorVisible(true);
                    }
                });
        builder1.show();
    }

    /**
     * Lists the cards of payModes by display name. CardsList and CardsString are filled in the
     * same order, so a tapped index maps back to its Card.
     */
    private void ChoosePaymentMode() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        Card[] CardsList = new Card[payModes.getCards().size()];
        String[] CardsString = new String[payModes.getCards().size()];
        int index = 0;
        for (Card card : payModes.getCards()) {
            CardsList[index] = card;
            CardsString[index] = CardsList[index].getCardDisplayName();
            index++;
        }

        builder1.setTitle(getActivity().getResources().getString(R.string.select_card_type_string))
                .setItems(CardsString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cardType_edt_CyberSSL.setText(CardsList[which].getCardDisplayName());
                        setSelectedCard(CardsList[which]);
                        // Only a card whose MandatoryBillingAddress equals "true", ignoring case,
                        // reveals the billing form and computes amounts now. Every other card
                        // waits for the pay button.
                        if (getSelectedCard() != null && !TextUtils.isEmpty(getSelectedCard().getMandatoryBillingAddress()) && getSelectedCard().getMandatoryBillingAddress().equalsIgnoreCase("true")) {
                            scrollView.setVisibility(View.VISIBLE);
                            CallLogPayTransactionDetail();
                        }
                    }
                });
        builder1.show();
    }

    /**
     * Fills transEntity from the company, the client and the selected card, then computes the
     * payable amount for the booking type: base total, plus card charge, times the card's BookROE.
     * The result is formatted, stored as the booking's reflected amount and copied into
     * TransactionAmt. The labels are refreshed, and checkEntity is pointed at transEntity. card
     * must be set and SearchType known before any call.
     */
    private void CallLogPayTransactionDetail() {
        // A fresh Card and empty LG_ card fields are stored; this fragment never collects a card
        // number or expiry date.
        transEntity.card = new Card();
        transEntity.compInfo = compInfo;
        transEntity.clientInfo = clientInfo;
        transEntity.LG_CardType = "";
        transEntity.LG_CardName = "";
        transEntity.LG_CardExpiry = "";
        // Each call makes a new transaction id, so picking a card again produces a new id as well
        // as new amounts.
        transEntity.TransactionId = Utils.transactionID();
        transEntity.TransactionCurrency = card.getPGCurrency();
        transEntity.TransactionDate = "";
        amount = 0d;

        // Flight: TotalAmt plus meal, baggage and seat charges, all before conversion. This
        // differs from the ROE-based total shown when the view opens.
        if (SearchType.equalsIgnoreCase("Flight")) {
            transEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            Logger.i("flightListEntity.getFareBreakUpEntity().TotalAmt", ":" + flightListEntity.getFareBreakUpEntity().TotalAmt);
            double TotalAmt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));
            amount = TotalAmt;
            double meal = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getMealBaggageSeatCharges()));
            amount = amount + meal;
            // When CardChargeType parses as true, the charge is a percentage: (amount × 100 +
            // amount × charge) / 100. With amount 1000 and charge "2", that is (100000 + 2000) /
            // 100 = 1020, so cCharge is 20. Boolean.parseBoolean gives false for anything other
            // than "true" in any case, including null.
            if (Boolean.parseBoolean(card.getCardChargeType())) {
                double tttl = (((amount) * 100) + ((amount) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())))) / 100;
                cCharge = tttl - amount;
                amount = tttl;
            } else {
                // Otherwise the charge is a flat value. Amount 1000 with charge "50" gives cCharge
                // 50 and amount 1050.
                cCharge = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
                amount = amount + cCharge;
            }
            // The sum including the charge is then multiplied by BookROE. For example, 1020 with
            // BookROE "1.5" becomes 1530.
            amount = ((Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * (amount)));
            // The formatted value is kept on the booking object because CallWebProcess reads it
            // back as txtamt.
            flightListEntity.setReflectedAmount(Utils.DoubleDigitDecimal(amount));
            transEntity.TransactionAmt = flightListEntity.getReflectedAmount();
            String sign = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
            // The charge row appears only for a positive cCharge. It shows the pre-conversion
            // charge with the flight search currency symbol.
            if (cCharge > 0) {
                layoutForCCChargeView.setVisibility(View.VISIBLE);
                showCCChargeTxtView.setText(getActivity().getString(R.string.online_convence_charge) + " " + String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(cCharge)));
            } else {
                layoutForCCChargeView.setVisibility(View.GONE);
            }
            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(amount)));

        } else if (SearchType.equalsIgnoreCase("Flight_RoundTripDom")) {
            // Round trip: outbound plus inbound TotalAmt plus the outbound meal, baggage and seat
            // charges. The same charge and BookROE steps as for the one-way flight follow.
            transEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();
            double outbound = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getFareBreakUpEntity().TotalAmt));
            double inbound = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_InBound().getFareBreakUpEntity().TotalAmt));
            double mealbaggage = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getMealBaggageSeatCharges()));
            amount = (outbound + inbound);
            amount = (amount + mealbaggage);
            Logger.i("fl_roundTripDetails (TotalAmt- OutBound+ InBound)", ":" + amount);
            if (Boolean.parseBoolean(card.getCardChargeType())) {
                double tttl = (((amount) * 100) + ((amount) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())))) / 100;
                cCharge = tttl - amount;
                amount = tttl;
            } else {
                cCharge = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
                amount = amount + cCharge;
            }
            amount = ((Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * amount));
            fl_roundTripDetails.setReflectedAmount(Utils.DoubleDigitDecimal(amount));
            transEntity.TransactionAmt = fl_roundTripDetails.getReflectedAmount();
            String sign = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
            if (cCharge > 0) {
                layoutForCCChargeView.setVisibility(View.VISIBLE);
                showCCChargeTxtView.setText(getActivity().getString(R.string.online_convence_charge) + " " + String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(cCharge)));
            } else {
                layoutForCCChargeView.setVisibility(View.GONE);
            }
            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(amount)));

        } else if (SearchType.equalsIgnoreCase("Hotel")) {
            // Hotel: starts from the raw total price and takes its session id from the hotel
            // header.
            transEntity.sessionID = rDetail.getHheader().getSessionId();
            Logger.i("rDetail.getTotalPrice()", ":" + rDetail.getTotalPrice());
            amount = rDetail.getTotalPrice();
            if (Boolean.parseBoolean(card.getCardChargeType())) {
                double tttl = (((amount) * 100) + ((amount) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())))) / 100;
                cCharge = tttl - amount;
                amount = tttl;
            } else {
                cCharge = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
                amount = amount + cCharge;
            }
            amount = ((Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * (amount)));
            rDetail.setReflectedAmount(Utils.DoubleDigitDecimal(amount));
            transEntity.TransactionAmt = rDetail.getReflectedAmount();
            String sign = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();

            if (cCharge > 0) {
                layoutForCCChargeView.setVisibility(View.VISIBLE);
                showCCChargeTxtView.setText(getActivity().getString(R.string.online_convence_charge) + " " + String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(cCharge)));
            } else {
                layoutForCCChargeView.setVisibility(View.GONE);
            }
            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(amount)));
        } else if (SearchType.equalsIgnoreCase("Package")) {
            // Package: starts from grandTotal, and its session id comes from the traveller entity.
            transEntity.sessionID = (selectTravellerEntity).sessionID;
            Logger.i("rDetail.getTotalPrice()", ":" + selectTravellerEntity.grandTotal);
            amount = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.grandTotal));
            if (Boolean.parseBoolean(card.getCardChargeType())) {
                double tttl = (((amount) * 100) + ((amount) * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge())))) / 100;
                cCharge = tttl - amount;
                amount = tttl;
            } else {
                cCharge = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));
                amount = amount + cCharge;
            }
            amount = ((Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE())) * (amount)));
            selectTravellerEntity.setReflectedAmount(Utils.DoubleDigitDecimal(amount));
            transEntity.TransactionAmt = (selectTravellerEntity).getReflectedAmount();
            String sign = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getCurrency().getCurrencySymbol();
            if (cCharge > 0) {
                layoutForCCChargeView.setVisibility(View.VISIBLE);
                showCCChargeTxtView.setText(getActivity().getString(R.string.online_convence_charge) + " " + String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(cCharge)));
            } else {
                layoutForCCChargeView.setVisibility(View.GONE);
            }
            this.hotel_checkout_step_2_ttl_price.setText(String.format(getActivity().getString(R.string.concatinate_2_string), Html.fromHtml(sign), Utils.DoubleDigitDecimal(amount)));
        }
        // From here on, getCheckEntity() returns this same transEntity, which processHTML later
        // fills with gateway results.
        setCheckEntity(transEntity);
    }


    /**
     * Builds the gateway parameters into a HashMap, serialises them and posts to the
     * CyberSourceInter page on the corporate domain. The amount is the reflected amount set by
     * CallLogPayTransactionDetail. Card and billing fields come from the selected card and from
     * the booking or client data. postURL tells the gateway where to send the reply that
     * onPageFinished scrapes. Only verification() calls this method.
     */
    private void CallWebProcess(VerificationCheckEntity transEntity) {
        // A new order number from Utils.randInt(0, 9999999) on every call, used as both sessID and
        // referenceNumber.
        orderID = (Integer.valueOf(Utils.randInt(0, 9999999))).toString();
        HashMap<String, String> PrmsList = new HashMap<>();
        if (SearchType.equalsIgnoreCase("Flight")) {
            PrmsList.put("txtamt", "" + flightListEntity.getReflectedAmount());
        } else if (SearchType.equalsIgnoreCase("Flight_RoundTripDom")) {
            // Re-reads the round-trip booking from objectResponse and fills clientInfo if it is
            // still null. This gives the same state MapWidgetIds already set.
            fl_roundTripDetails = (Fl_RoundTripDetails) objectResponse;
            SearchType = "Flight_RoundTripDom";
            if (clientInfo == null) {
                this.clientInfo = fl_roundTripDetails.getClientInfo();
            }
            PrmsList.put("txtamt", "" + fl_roundTripDetails.getReflectedAmount());
        } else if (SearchType.equalsIgnoreCase("Hotel")) {
            PrmsList.put("txtamt", "" + rDetail.getReflectedAmount());
        } else if (SearchType.equalsIgnoreCase("Package")) {
            PrmsList.put("txtamt", "" + selectTravellerEntity.getReflectedAmount());
            // Package requests take the ISD code from SelectTravellerEntity's static mobileCode.
            // It is written into clientInfo before the mobile value is built below.
            clientInfo.setISDCode(SelectTravellerEntity.mobileCode);
        }

        // Card name and number are always sent empty, as are CType, iNo and PinCode below.
        PrmsList.put("crdname", "");
        PrmsList.put("crdnum", "");

        PrmsList.put("source", "false");
        PrmsList.put("PGName", card.getPGName());
        PrmsList.put("compID", compInfo.getCompId());
        // An empty phone gives "". A phone containing "-" is kept, with "+" added in front if
        // missing. Otherwise "+", the ISD code, "-" and the phone are joined. With ISD "91", the
        // phone "9876543210" gives "+91-9876543210", "91-98765" gives "+91-98765", and "+91-98765"
        // stays unchanged.
        PrmsList.put("mobile", TextUtility.checkIsStringEmpty(!TextUtils.isEmpty(this.clientInfo.getPhone()) ? this.clientInfo.getPhone().contains("-") ? (this.clientInfo.getPhone().contains("+") ? this.clientInfo.getPhone() : "+" + this.clientInfo.getPhone()) : "+" + this.clientInfo.getISDCode() + "-" + (this.clientInfo.getPhone()) : ""));
        PrmsList.put("email", TextUtility.checkIsStringEmpty(this.clientInfo.getEmail()));
        // Cards that require billing send the form's address, read from the booking object's
        // AddressDetail that CheckBillingDetails saved. City and country must be set there.
        if (getSelectedCard() != null && !TextUtils.isEmpty(getSelectedCard().getMandatoryBillingAddress()) && getSelectedCard().getMandatoryBillingAddress().equalsIgnoreCase("True")) {
            if (objectResponse instanceof FlightListEntity) {
                PrmsList.put("FName", TextUtility.checkIsStringEmpty(this.flightListEntity.getAddressDetail().getFName()));
                PrmsList.put("LName", TextUtility.checkIsStringEmpty(this.flightListEntity.getAddressDetail().getLName()));
                PrmsList.put("BCity", TextUtility.checkIsStringEmpty(this.flightListEntity.getAddressDetail().getCity().getCityName()));
                PrmsList.put("BAddress", TextUtility.checkIsStringEmpty(this.flightListEntity.getAddressDetail().getAddress1()));
                PrmsList.put("BCtry", TextUtility.checkIsStringEmpty(this.flightListEntity.getAddressDetail().getCountry().getCountryCode()));
            } else if (objectResponse instanceof RDetail) {

                PrmsList.put("FName", TextUtility.checkIsStringEmpty(this.rDetail.getAddressDetail().getFName()));
                PrmsList.put("LName", TextUtility.checkIsStringEmpty(this.rDetail.getAddressDetail().getLName()));
                PrmsList.put("BCity", TextUtility.checkIsStringEmpty(this.rDetail.getAddressDetail().getCity().getCityName()));
                PrmsList.put("BAddress", TextUtility.checkIsStringEmpty(this.rDetail.getAddressDetail().getAddress1()));
                PrmsList.put("BCtry", TextUtility.checkIsStringEmpty(this.rDetail.getAddressDetail().getCountry().getCountryCode()));
            } else if (objectResponse instanceof SelectTravellerEntity) {
                PrmsList.put("FName", TextUtility.checkIsStringEmpty(this.selectTravellerEntity.getAddressDetail().getFName()));
                PrmsList.put("LName", TextUtility.checkIsStringEmpty(this.selectTravellerEntity.getAddressDetail().getLName()));
                PrmsList.put("BCity", TextUtility.checkIsStringEmpty(this.selectTravellerEntity.getAddressDetail().getCity().getCityName()));
                PrmsList.put("BAddress", TextUtility.checkIsStringEmpty(this.selectTravellerEntity.getAddressDetail().getAddress1()));
                PrmsList.put("BCtry", TextUtility.checkIsStringEmpty(this.selectTravellerEntity.getAddressDetail().getCountry().getCountryCode()));
            } else if (objectResponse instanceof Fl_RoundTripDetails) {
                PrmsList.put("FName", TextUtility.checkIsStringEmpty(this.fl_roundTripDetails.getAddressDetail().getFName()));
                PrmsList.put("LName", TextUtility.checkIsStringEmpty(this.fl_roundTripDetails.getAddressDetail().getLName()));
                PrmsList.put("BCity", TextUtility.checkIsStringEmpty(this.fl_roundTripDetails.getAddressDetail().getCity().getCityName()));
                PrmsList.put("BAddress", TextUtility.checkIsStringEmpty(this.fl_roundTripDetails.getAddressDetail().getAddress1()));
                PrmsList.put("BCtry", TextUtility.checkIsStringEmpty(this.fl_roundTripDetails.getAddressDetail().getCountry().getCountryCode()));
            }
        } else if (getSelectedCard() != null && !TextUtils.isEmpty(getSelectedCard().getMandatory_BillingAddress()) && getSelectedCard().getMandatoryBillingAddress().equalsIgnoreCase("false")) {
            // Cards without required billing send the client's own profile data. email is written
            // again with the same value as above.
            PrmsList.put("email", TextUtility.checkIsStringEmpty(this.clientInfo.getEmail()));
            PrmsList.put("FName", TextUtility.checkIsStringEmpty(this.clientInfo.getFName()));
            PrmsList.put("LName", TextUtility.checkIsStringEmpty(this.clientInfo.getLName()));
            PrmsList.put("BCity", TextUtility.checkIsStringEmpty(this.clientInfo.getCityName()));
            PrmsList.put("BAddress", TextUtility.checkIsStringEmpty(this.clientInfo.getAddress1()));
            PrmsList.put("BCtry", TextUtility.checkIsStringEmpty(this.clientInfo.getCountryCode()));
        }

        // All whitespace is removed from the gateway currency, so " USD " is sent as "USD".
        PrmsList.put("curr", TextUtility.checkIsStringEmpty(card.pgCardCredentials._PGCurrency).replaceAll("\\s+", ""));
        PrmsList.put("CType", "");
        PrmsList.put("iNo", "");
        PrmsList.put("PinCode", "");
        PrmsList.put("MeCode", TextUtility.checkIsStringEmpty(card.pgCardCredentials._MerchantDetailId));

        // postURL always uses http on the corporate domain. It points at the ResponseHandler page
        // that onPageFinished watches for.
        PrmsList.put("postURL", String.format("http://%1$s/PaymentGateway/CyberSourceMobileSSL/ResponseHandler.aspx", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain()));
        // Flights use the activity's search session as uid, hotels use the hotel header session,
        // and packages use the traveller entity's session. For any other SearchType, these four
        // fields are left out.
        if (!TextUtils.isEmpty(SearchType) && (SearchType.equalsIgnoreCase("Flight") || SearchType.equalsIgnoreCase("Flight_RoundTripDom"))) {
            FlightsSearchParam fl_SearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            PrmsList.put("sessID", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("MerchantTxnID", TextUtility.checkIsStringEmpty(transEntity.TransactionId));
            PrmsList.put("referenceNumber", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("uid", TextUtility.checkIsStringEmpty(fl_SearchParam.getSessionId()));
        } else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Hotel")) {
            PrmsList.put("sessID", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("MerchantTxnID", TextUtility.checkIsStringEmpty(transEntity.TransactionId));
            PrmsList.put("referenceNumber", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("uid", TextUtility.checkIsStringEmpty(rDetail.getHheader().getSessionId()));
        } else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Package")) {
            PrmsList.put("sessID", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("MerchantTxnID", TextUtility.checkIsStringEmpty(transEntity.TransactionId));
            PrmsList.put("referenceNumber", TextUtility.checkIsStringEmpty(orderID));
            PrmsList.put("uid", TextUtility.checkIsStringEmpty(selectTravellerEntity.sessionID));
        }

        StringBuffer Params = new StringBuffer();
        /*Steps to generate post parameter*/
        for (Map.Entry<String, String> entry : PrmsList.entrySet()) {
            // HashMap iteration order is unspecified, so the parameter order in the URL can differ
            // between runs. Each entry is formatted by Utils.addToPostParams.
            String value = Utils.addToPostParams(entry.getKey(), TextUtility.checkIsStringEmpty(entry.getValue()));
            Params.append(value);
        }
        // The last character is cut off, on the basis that each appended piece ends with a
        // one-character separator. The map always holds entries here, so the buffer is never
        // empty.
        String requestParams = Params.substring(0, Params.length() - 1);
        try {
            Logger.i("CyberSSL:request", requestParams);
            cybersourceWeb_SSL.getSettings().setPluginState(WebSettings.PluginState.ON);
            cybersourceWeb_SSL.getSettings().setAllowFileAccess(true);
            String hostName = String.format("http://%1$s/PaymentGateway/CyberSourceMobileSSL/CyberSourceInter.aspx?", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            Logger.i("CyberSSL:hostName", hostName);
            // The parameters travel in the query string of the POST URL, and the body is empty
            // bytes. Any exception in this block shows a toast instead of loading the page.
            cybersourceWeb_SSL.postUrl(hostName + requestParams, EncodingUtils.getBytes("", "UTF-8"));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Unable to process transcation !!", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean callBackPressed() {
        if (cybersourceWeb_SSL != null) {
            cybersourceWeb_SSL.canGoBack();
        }
        return false;
    }

    /**
     * Called with the city tapped in the search list. It closes the slider and looks up the city's
     * Country in the country map by its country code. It then fills and tags both the city and
     * country fields, so CheckBillingDetails can read them as objects. Focus moves to the state
     * field.
     */
    @Override
    public void CitySearchView(City city) {
        (((BaseFragmentActivity) getActivity())).OnSliderCloseListener();
        // The map key is the city's country code. A code missing from the map gives null here.
        Country c = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(city.getCountryCode());
        hotel_address_country_text.setText(c.getCountryName());
        hotel_address_country_text.setTag(c);

        hotel_address_city_text.setText(city.getCityName());
        hotel_address_city_text.setTag(city);
        hotel_address_state_text.requestFocus();
        hotel_address_state_text.setCursorVisible(true);
    }

    /**
     * Handles only results whose TYPE is "search_city". It clears the adapter, re-adds the header
     * and the returned cities, records the new list with SetTempStoreDate and refreshes the list.
     * searchCityAdapter must exist, which holds once the city field has been tapped.
     */
    @Override
    public void taskCompleted(Object result) {
        ResultMessage resultObj = (ResultMessage) result;
        if (resultObj.TYPE.equalsIgnoreCase("search_city")) {
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            ArrayList<City> lt = (ArrayList<City>) (ArrayList) resultObj.objectArrayList;
            for (City c : lt) {
                searchCityAdapter.addItem(c);
            }
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void taskProgress(Object result) {

    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    /**
     * VerificationCheck's success hook. It hides the card picker, the billing form and the pay
     * bar, shows the WebView and starts the gateway post with the entity it receives.
     */
    @Override
    public void verification(VerificationCheckEntity transEntity) {
        cardType_edt_CyberSSL.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        cybersourceWeb_SSL.setVisibility(View.VISIBLE);
        ll_checkout2_bottom_pay_securely.setVisibility(View.GONE);
        CallWebProcess(transEntity);
    }

    /**
     * Shows the server error in the activity's snack bar, but only when asked to and only when a
     * result is present.
     */
    @Override
    public void errorResponse(ResultMessage resultObj, boolean show) {
        if (show && resultObj != null) {
            ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(resultObj.ERRORMESSAGE, true, true);
        }
    }

    /**
     * Forwards the booking to the parent PaymentModeFragment with the pay mode, the card's gateway
     * credentials, the card, the parsed gateway values and the check entity. The parsed values
     * come from the last processHTML run, so this must follow an accepted response.
     */
    @Override
    public void CallBookingProcess(VerificationCheckEntity checkEntity) {
        ((PaymentModeFragment) getParentFragment()).CallBookingAPI(payModes.getMode(), card.pgCardCredentials
                , card, orderIdValue, trackingIdValue, bankRefNoValue, req_transaction_uuid, objectResponse, checkEntity);
    }


    /**
     * Reads the gateway result out of the scraped response HTML and acts on its decision.
     */
    private class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // The work is posted to the UI thread because it touches views and dialogs. Nothing
            // happens once the fragment has left its activity.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("html:", ">> " + html);
                        // The HTML is split at every single whitespace character, and each value
                        // is the token right after its label. "decision: ACCEPT" gives the tokens
                        // "decision:" and "ACCEPT". Two whitespace characters in a row yield an
                        // empty token, which would then be read as the value.
                        List<String> list = Arrays.asList(html.split("\\s"));
                        // contains is used, so a label joined to markup, such as "<td>decision:",
                        // still matches. Reading a value advances the iterator, so that value
                        // token is not itself checked as a label.
                        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
                            String str = it.next();
                            if (str.contains("bill_trans_ref_no:")) {
                                if (it.hasNext()) {
                                    orderIdValue = it.next();
                                }
                            }
                            if (str.contains("transaction_id:")) {
                                if (it.hasNext()) {
                                    trackingIdValue = it.next();
                                }
                            }
                            if (str.contains("auth_code:")) {
                                if (it.hasNext()) {
                                    bankRefNoValue = it.next();
                                }
                            }
                            if (str.contains("decision:")) {
                                if (it.hasNext()) {
                                    decision = it.next();
                                }
                            }
                            if (str.contains("req_transaction_uuid:")) {
                                if (it.hasNext()) {
                                    req_transaction_uuid = it.next();
                                }
                            }
                            if (str.contains("reason_code:")) {
                                if (it.hasNext()) {
                                    reason_code = it.next();
                                }
                            }
                            if (str.contains("message:")) {
                                if (it.hasNext()) {
                                    message = it.next();
                                }
                            }
                        }

                        // Only "ACCEPT", in any case, carries the booking forward. "Error" and
                        // "Cancel" show their own dialogs, and any other or missing decision shows
                        // the unknown-status dialog. decision keeps its value from an earlier page
                        // when a later page has none.
                        if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Error")) {
                            (new PaymentErrorDialog(getContext(), "Transaction Declined! Please contact customer support."))
                                    .show();
                        } else if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("ACCEPT")) {
                            cybersourceWeb_SSL.setVisibility(View.GONE);
                            // Results go into the shared check entity, the same object as
                            // transEntity. It must have been set by CallLogPayTransactionDetail
                            // before the payment page loads.
                            getCheckEntity().message = message;
                            getCheckEntity().reason_code = reason_code;
                            getCheckEntity().bill_trans_ref_no = orderIdValue;
                            getCheckEntity().transaction_id = trackingIdValue;
                            getCheckEntity().auth_code = bankRefNoValue;
                            getCheckEntity().decision = decision;
                            getCheckEntity().req_transaction_uuid = req_transaction_uuid;
                            getCheckEntity().card = getSelectedCard();
                            // Sends the updated record to VerificationCheck with status 1 and this
                            // fragment as its listener.
                            new VerificationCheck(getActivity(), getCheckEntity(), CyberCredit_Debit_View.this).updateVerficationCheck(1);
                        } else if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Cancel")) {
                            (new PaymentErrorDialog(getContext(), "Transaction Cancelled! Please contact customer support."))
                                    .show();
                        } else {
                            (new PaymentErrorDialog(getContext(), "Status Not Known. Transaction Cancelled! Please contact customer support."))
                                    .show();
                        }
                    }
                });
            }
        }
    }

    public void CountrySelection() {
        HashMap<Object, Object> countryListMain = ApplicationController.getInstance().getDataModel().GetCountryList();
        String[] countryArr = new String[countryListMain.size()];
        String[] countryArrCode = new String[countryListMain.size()];
        String[] countryArrCodeOnly = new String[countryListMain.size()];
        ArrayList<Object> countryList = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : countryListMain.entrySet()) {
            countryList.add((Country) entry.getValue());
        }
        CountryComparator br = new CountryComparator();
        br.sort(2, countryList);
        int i = 0;
        for (Country country : (ArrayList<Country>) (ArrayList) countryList) {
            countryArr[i] = country.getCountryName();
            countryArrCode[i] = country.getCountryName() + " (" + country.getCountryCode() + ")";
            countryArrCodeOnly[i] = country.getCountryCode();
            if (objectResponse instanceof FlightListEntity) {
                if (flightListEntity.getAddressDetail().getCity() != null && !TextUtils.isEmpty(flightListEntity.getAddressDetail().getCity().getCityCode())) {
                    (flightListEntity.getAddressDetail().getCity().getCityCode()).equalsIgnoreCase(country.getCountryCode());
                }
            } else if (objectResponse instanceof RDetail) {
                if (rDetail.getAddressDetail().getCity() != null && !TextUtils.isEmpty(rDetail.getAddressDetail().getCity().getCityCode())) {
                    (rDetail.getAddressDetail().getCity().getCityCode()).equalsIgnoreCase(country.getCountryCode());
                }

            }
            i++;
        }

    }

    public void CheckBillingDetails() {
        if (TextUtils.isEmpty(hotel_checkout_room_passenger_mr_text.getText().toString())) {
            hotel_checkout_room_passenger_mr_text.setError(getString(R.string.hotel_checkout_step_1_error_title));
        } else if (TextUtils.isEmpty(hotel_checkout_room_passenger_first_name_text.getText().toString())) {
            hotel_checkout_room_passenger_first_name_text.setError(getString(R.string.hotel_checkout_step_1_error_first_name));
        } else if (TextUtils.isEmpty(hotel_checkout_room_passenger_last_name_text.getText().toString())) {
            hotel_checkout_room_passenger_last_name_text.setError(getString(R.string.hotel_checkout_step_1_error_last_name));
        } else if (TextUtils.isEmpty(hotel_address_city_text.getText().toString())) {
            hotel_address_city_text.setError(getString(R.string.hotel_checkout_step_1_error_city));
        } else if (TextUtils.isEmpty(hotel_address_zip_code_text.getText().toString())) {
            hotel_address_zip_code_text.setError(getString(R.string.hotel_checkout_step_1_error_zip));
        } else if (TextUtils.isEmpty(hotel_address_country_text.getText().toString())) {
            hotel_address_country_text.setError(getString(R.string.hotel_checkout_step_1_error_country));
        } else if (TextUtils.isEmpty(hotel_address_address1_text.getText().toString())) {
            hotel_address_address1_text.setError(getString(R.string.hotel_checkout_step_1_error_address));
        } else {
            // City and country are taken from the view tags, which CitySearchView and the country
            // picker set, not from the text.
            City city = (City) hotel_address_city_text.getTag();
            Country country = (Country) hotel_address_country_text.getTag();
            AddressDetail addressDetail = null;
            if (objectResponse instanceof RDetail) {
                addressDetail = new AddressDetail(rDetail.getAddressDetail().getId(), hotel_checkout_room_passenger_mr_text.getText().toString(), hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(), city, country, hotel_address_state_text.getText().toString(), hotel_address_zip_code_text.getText().toString(), hotel_address_address1_text.getText().toString(), hotel_address_address2_text.getText().toString(), hotel_address_address3_text.getText().toString());
                // With a non-null country, this chain always ends up storing the country's code,
                // whatever the previous value was. The flight and package branches below do the
                // same.
                if (rDetail.getClientInfo() != null) {
                    if (rDetail.getClientInfo().getCountryCode() == null && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    } else if (rDetail.getClientInfo().getCountryCode() != null && rDetail.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'") && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    } else if (rDetail.getClientInfo().getCountryCode() != null && rDetail.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}") && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    } else if (rDetail.getClientInfo().getCountryCode() != null && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    } else if (rDetail.getClientInfo().getCountryCode().contains(" ") && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    } else if (rDetail.getClientInfo().getCountryCode() != null && rDetail.getClientInfo().getCountryCode().contains("#whitespace") && country != null) {
                        rDetail.getClientInfo().setCountryCode(country.getCountryCode());
                    }
                }

            } else if (objectResponse instanceof FlightListEntity) {
                addressDetail = new AddressDetail(flightListEntity.getAddressDetail().getId(), hotel_checkout_room_passenger_mr_text.getText().toString(), hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(), city, country, hotel_address_state_text.getText().toString(), hotel_address_zip_code_text.getText().toString(), hotel_address_address1_text.getText().toString(), hotel_address_address2_text.getText().toString(), hotel_address_address3_text.getText().toString());
                if (flightListEntity.getClientInfo().getCountryCode() == null && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (flightListEntity.getClientInfo().getCountryCode() != null && flightListEntity.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'") && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (flightListEntity.getClientInfo().getCountryCode() != null && flightListEntity.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}") && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (flightListEntity.getClientInfo().getCountryCode() != null && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (flightListEntity.getClientInfo().getCountryCode().contains(" ") && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (flightListEntity.getClientInfo().getCountryCode() != null && flightListEntity.getClientInfo().getCountryCode().contains("#whitespace") && country != null) {
                    flightListEntity.getClientInfo().setCountryCode(country.getCountryCode());
                }

            } else if (objectResponse instanceof SelectTravellerEntity) {
                addressDetail = new AddressDetail(selectTravellerEntity.getAddressDetail().getId(), hotel_checkout_room_passenger_mr_text.getText().toString(), hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(), city, country, hotel_address_state_text.getText().toString(), hotel_address_zip_code_text.getText().toString(), hotel_address_address1_text.getText().toString(), hotel_address_address2_text.getText().toString(), hotel_address_address3_text.getText().toString());
                if (selectTravellerEntity.getClientInfo().getCountryCode() == null && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && selectTravellerEntity.getClientInfo().getCountryCode().contains("'{\"#whitespace\":\"  \"}'") && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && selectTravellerEntity.getClientInfo().getCountryCode().contains("{\"#whitespace\":\"  \"}") && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (selectTravellerEntity.getClientInfo().getCountryCode().contains(" ") && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                } else if (selectTravellerEntity.getClientInfo().getCountryCode() != null && selectTravellerEntity.getClientInfo().getCountryCode().contains("#whitespace") && country != null) {
                    selectTravellerEntity.getClientInfo().setCountryCode(country.getCountryCode());
                }

            }
            // When SelectAddressDetail already has a non-zero id, that id is set on the new
            // address before the insert.
            if (SelectAddressDetail.getId() != 0) {
                addressDetail.setId(SelectAddressDetail.getId());
            }
            // The store's return value, cast to int, becomes the id of a new address. An existing
            // non-zero id is kept instead.
            int STATUS = (int) ApplicationController.getInstance().getHotelSavedDBData().insertTempAddressDetail(addressDetail);
            if (SelectAddressDetail.getId() != 0) {
                addressDetail.setId(SelectAddressDetail.getId());
            } else {
                addressDetail.setId(STATUS);
            }
            // The saved address replaces the booking's AddressDetail before verification starts.
            // CallWebProcess later reads it for the billing parameters.
            if (objectResponse instanceof FlightListEntity) {
                flightListEntity.setAddressDetail(addressDetail);
                new VerificationCheck(getActivity(), transEntity, CyberCredit_Debit_View.this).createVerificationCheck();
            } else if (objectResponse instanceof RDetail) {
                rDetail.setAddressDetail(addressDetail);
                new VerificationCheck(getActivity(), transEntity, CyberCredit_Debit_View.this).createVerificationCheck();
            } else if (objectResponse instanceof SelectTravellerEntity) {
                selectTravellerEntity.setAddressDetail(addressDetail);
                new VerificationCheck(getActivity(), transEntity, CyberCredit_Debit_View.this).createVerificationCheck();
            }
        }
    }
}
