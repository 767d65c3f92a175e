package in.brilemex.travog.PaymentProcess.SSL.Cyber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.PaymentErrorDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

/**
 * Must be hosted by a PaymentModeFragment, which is cast from getParentFragment. It loads the
 * CyberSource page in a WebView and reads the result from the response page's HTML.
 */
public class CyberSource extends Fragment {
    WebView webView_Cybersource_ssl;
    WebSettings webSettings;
    String orderIdValue, trackingIdValue, bankRefNoValue, decision;
    String orderID = "";
    PayModes payModes;
    Object objectResponse;
    RDetail rDetail;
    FlightListEntity flightListEntity;
    String SearchType;
    ClientInfo clientInfo;
    Card card;
    ProgressDialog dialog;

    CompInfo compInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cybersoruce_ssl_fragment, container, false);
        MapWidgetIds(v);
        return v;
    }

    private void MapWidgetIds(View v) {
        // Both "PayModes" and "RDetail" arguments are required; missing arguments fail here.
        payModes = (PayModes) getArguments().getSerializable("PayModes");
        card = new Card();
        // The last card whose PGName contains "Cyber" wins. If none matches, card stays a new
        // empty Card.
        for (Card card1 : payModes.getCards()) {
            if (card1.getPGName().contains("Cyber")) {
                card = card1;
            }
        }
        // The "RDetail" argument may hold a FlightListEntity or an RDetail, and that sets
        // SearchType. Any other type leaves SearchType null, so no session fields are sent. Client
        // info from ApplicationController takes precedence; the booking object's client info is
        // only a fallback.
        objectResponse = getArguments().getSerializable("RDetail");
        clientInfo = ApplicationController.getInstance().getClientInfo();
        if (objectResponse instanceof FlightListEntity) {
            flightListEntity = (FlightListEntity) objectResponse;
            SearchType = "Flight";
            if (clientInfo == null) {
                clientInfo = flightListEntity.getClientInfo();
            }
        } else if (objectResponse instanceof RDetail) {
            rDetail = (RDetail) objectResponse;
            SearchType = "Hotel";
            if (clientInfo == null) {
                clientInfo = rDetail.getClientInfo();
            }
        }
        compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
        webView_Cybersource_ssl = (WebView) v.findViewById(R.id.webView_Cybersource_ssl);
        // The name "HTMLOUT" must match the object used in the javascript: URL run in
        // onPageFinished.
        webView_Cybersource_ssl.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        // The same random orderID is sent as sessID, MerchantTxnID and referenceNumber for both
        // flights and hotels.
        orderID = Integer.valueOf(Utils.randInt(0, 9999999)).toString();

        webSettings = webView_Cybersource_ssl.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView_Cybersource_ssl.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView_Cybersource_ssl, url);
                Logger.i("url:", url);
                // Once the gateway response page has loaded, hand its HTML to the JS interface
                if (!url.contains("/CyberSourceInter") && url.contains("/ResponseHandler")) {
                    // The page's HTML is wrapped in head tags and passed whole to processHTML,
                    // which splits it on whitespace.
                    webView_Cybersource_ssl.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    Logger.i("Loaded JavaScript:", "Loaded !!");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { // Handle the error
                Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow every gateway redirect itself, so the
                // ResponseHandler page loads in this view and triggers onPageFinished.
                return false;
            }
        });

        Map<String, String> params = new HashMap<>();
        // The amount is the last space-separated token of the parent's total-price label. For
        // example, "INR 1,250.00" gives "1,250.00" and drops the prefix.
        String[] shownPrice = ((PaymentModeFragment) getParentFragment()).hotel_checkout_step_2_ttl_price.getText().toString().split(" ");
        params.put("txtamt", shownPrice[shownPrice.length - 1]);
        params.put("crdname", "");
        params.put("crdnum", "");
        params.put("source", "false");
        params.put("PGName", card.getPGName());
        params.put("compID", compInfo.getCompId());
        // A phone containing "-" is treated as already carrying an ISD code and only gets a
        // leading "+" if it lacks one. Otherwise it becomes "+ISD-phone"; for example, ISD 44 and
        // phone 5550100 give "+44-5550100".
        params.put("mobile", TextUtility.checkIsStringEmpty((clientInfo != null && !TextUtils.isEmpty(clientInfo.getPhone())) ? (clientInfo.getPhone().contains("-") ? (clientInfo.getPhone().contains("+") ? clientInfo.getPhone() : "+" + clientInfo.getPhone()) : ("+" + ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode() + "-" + clientInfo.getPhone())) : ""));
        if (clientInfo != null) {
            params.put("email", TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
        } else {
            params.put("email", "");
        }
        if (clientInfo != null) {
            params.put("BAddress", TextUtility.checkIsStringEmpty(clientInfo.getAddress1()));
        } else {
            params.put("BAddress", "");
        }
        if (clientInfo != null) {
            params.put("BCtry", TextUtility.checkIsStringEmpty(clientInfo.getCountryCode()));
        } else {
            params.put("BCtry", "");
        }
        // Whitespace is stripped from the gateway currency code.
        params.put("curr", TextUtility.checkIsStringEmpty(card.pgCardCredentials._PGCurrency).replaceAll("\\s+", ""));
        params.put("CType", "");
        params.put("iNo", "");
        params.put("PinCode", "");
        params.put("MeCode", TextUtility.checkIsStringEmpty(card.pgCardCredentials._MerchantDetailId));
        // The scheme defaults to https unless the travog.cybersource.scheme system property is
        // set. This ResponseHandler path is the one onPageFinished waits for, so the two must
        // change together.
        params.put("postURL", String.format(System.getProperty("travog.cybersource.scheme", "https") + "://%1$s/PaymentGateway/CyberSourceMobileSSL/ResponseHandler.aspx", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain()));
        if (clientInfo != null) {
            params.put("FName", TextUtility.checkIsStringEmpty(clientInfo.getFName()));
        } else {
            params.put("FName", "");
        }
        if (clientInfo != null) {
            params.put("LName", TextUtility.checkIsStringEmpty(clientInfo.getLName()));
        } else {
            params.put("LName", "");
        }
        if (clientInfo != null) {
            params.put("BCity", TextUtility.checkIsStringEmpty(clientInfo.getCityName()));
        } else {
            params.put("BCity", "");
        }
        // The flight branch requires the host activity to be a BaseFragmentActivity. uid comes
        // from the flight search session or the hotel header session.
        if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Flight")) {
            FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();
            params.put("sessID", TextUtility.checkIsStringEmpty(orderID));
            params.put("MerchantTxnID", TextUtility.checkIsStringEmpty(orderID));
            params.put("referenceNumber", TextUtility.checkIsStringEmpty(orderID));
            params.put("uid", TextUtility.checkIsStringEmpty(flightsSearchParam.getSessionId()));
        } else if (!TextUtils.isEmpty(SearchType) && SearchType.equalsIgnoreCase("Hotel")) {
            params.put("sessID", TextUtility.checkIsStringEmpty(orderID));
            params.put("MerchantTxnID", TextUtility.checkIsStringEmpty(orderID));
            params.put("referenceNumber", TextUtility.checkIsStringEmpty(orderID));
            params.put("uid", TextUtility.checkIsStringEmpty(rDetail.getHheader().getSessionId()));
        }
        StringBuffer buffer = new StringBuffer();
        // HashMap gives no fixed order, so parameter order in the URL can vary between runs.
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            buffer.append(Utils.addToPostParams(stringStringEntry.getKey(), TextUtility.checkIsStringEmpty(stringStringEntry.getValue())));
        }
        // Drop the trailing separator left by addToPostParams
        String request = buffer.substring(0, buffer.length() - 1);
        try {
            Logger.i("CyberSSL:request", request);
            webView_Cybersource_ssl.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView_Cybersource_ssl.getSettings().setAllowFileAccess(true);
            String cyberSource_Url;
            cyberSource_Url = String.format(System.getProperty("travog.cybersource.scheme", "https") + "://%1$s/PaymentGateway/CyberSourceMobileSSL/CyberSourceInter.aspx?", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            // All parameters travel in the query string; the POST body is empty.
            webView_Cybersource_ssl.postUrl((cyberSource_Url + request), EncodingUtils.getBytes("", "UTF-8"));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * processHTML is called off the UI thread, so the work is posted to runOnUiThread. It is
     * skipped entirely once the fragment is detached.
     */
    private class MyJavaScriptInterface {
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void processHTML(final String html) {
            // process the html as needed by the app
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("html:", ">> " + html);
                        // Each value is the token right after its label; for example, "decision:
                        // ACCEPT" gives "ACCEPT". Labels match by contains, so a later matching
                        // token overwrites an earlier value, and a value with spaces keeps only
                        // its first word.
                        List<String> lst = Arrays.asList(html.split("\\s"));
                        Iterator<String> titr = lst.iterator();
                        while (titr.hasNext()) {
                            String title = titr.next();
                            if (title.contains("bill_trans_ref_no:")) {
                                if (titr.hasNext())
                                    orderIdValue = titr.next();
                            }
                            if (title.contains("transaction_id:")) {
                                if (titr.hasNext())
                                    trackingIdValue = titr.next();
                            }
                            if (title.contains("auth_code:")) {
                                if (titr.hasNext())
                                    bankRefNoValue = titr.next();
                            }
                            if (title.contains("decision:")) {
                                if (titr.hasNext()) {
                                    decision = titr.next();
                                }
                            }

                        }

                        // decision is compared ignoring case. Error and unknown values show a
                        // dialog and go back. Cancel only shows a dialog and stays on this screen.
                        if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Error")) {
                            new PaymentErrorDialog(getContext(), "Transaction Declined!").show();
                            getActivity().onBackPressed();
                        } else if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("ACCEPT")) {
                            webView_Cybersource_ssl.setVisibility(View.GONE);
                            PaymentModeFragment paymentFragment = (PaymentModeFragment) getParentFragment();
                            VerificationCheckEntity checkEntity = new VerificationCheckEntity();
                            checkEntity.TransactionId = trackingIdValue;
                            // orderIdValue, trackingIdValue and bankRefNoValue come from
                            // bill_trans_ref_no, transaction_id and auth_code. checkEntity carries
                            // only TransactionId.
                            paymentFragment.CallBookingAPI(payModes.getMode(), card.pgCardCredentials, card, orderIdValue, trackingIdValue, bankRefNoValue, "", objectResponse, checkEntity);
                        } else if (!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Cancel")) {
                            new PaymentErrorDialog(getContext(), "Transaction Cancelled!").show();
                        } else {
                            new PaymentErrorDialog(getContext(), "Status Not Known!").show();
                            getActivity().onBackPressed();
                        }
                    }
                });
        }
    }
}
