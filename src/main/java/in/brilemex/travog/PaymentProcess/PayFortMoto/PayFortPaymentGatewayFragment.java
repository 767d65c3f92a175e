/*
 * onCreateView first picks the card and builds the return URL, because the page URL, the signed
 * form and the redirect check all read these shared fields. It then posts the form into the web
 * view. The web view client watches every navigation and hands the redirect to onPayFortResult.
 * That method either forwards the result to the host activity or shows the error dialog.
 */
package in.brilemex.travog.PaymentProcess.PayFortMoto;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.LoungeBuddy.LoungesPaymentActivity;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.PaymentUtil;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.PaymentErrorDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Payment page for cards taken by PayFort. The purchase form is posted to PayFort's payment page in
 * the web view; PayFort sends the browser back to the return URL with the result. A purchase
 * ("14") opens the payment screen again with PayFort's references (merchant_reference, fort_id,
 * authorization_code), and that screen books with them; any other status shows the payment error.
 */
public class PayFortPaymentGatewayFragment extends Fragment {

    /**
     * Compared with equals on this constant, so a result with no status never counts as success.
     */
    private static final String PURCHASE_SUCCESS = "14";

    WebView webView_payfort;
    PayModes payModes;
    Card card;
    /**
     * The reservation detail from the "RDetail" argument; it is passed back unchanged once the
     * purchase succeeds.
     */
    Serializable objectResponse;
    /**
     * Sent to PayFort as return_url and also used to recognise the redirect, so both uses must see
     * this same string.
     */
    String returnUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.payfort_payment_fragment, container, false);
        // The arguments must hold "PayModes" with at least one card; with no cards, get(0) throws.
        payModes = (PayModes) getArguments().getSerializable("PayModes");
        objectResponse = getArguments().getSerializable("RDetail");
        // Starts from the first card, then keeps the last one whose gateway name contains PAYFORT;
        // if none matches, the first card is used.
        card = payModes.getCards().get(0);
        for (Card card1 : payModes.getCards()) {
            if (card1.getPGName().contains("PAYFORT")) {
                card = card1;
            }
        }
        returnUrl = String.format("http://%1$s/PayMobile/PayFort/ResponseHandler", "" + PreHelper.getDomain(getActivity(), "DomainURL"));

        webView_payfort = (WebView) v.findViewById(R.id.webView_payfort);
        webView_payfort.getSettings().setJavaScriptEnabled(true);
        webView_payfort.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The return URL is never loaded. It is parsed for PayFort's result, and returning
                // true stops the web view from opening it. Any other URL loads normally.
                if (url.startsWith(returnUrl)) {
                    onPayFortResult(Uri.parse(url));
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error only shows a toast; the page is not reloaded.
                Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }
        });
        // The fields are posted as the request body, so they do not appear in the page URL.
        webView_payfort.postUrl(getPaymentPageUrl(), getPurchaseRequest().getBytes());
        return v;
    }

    private String getPaymentPageUrl() {
        // A Base_URL in the card's gateway credentials is used first. When it is empty or missing,
        // the travog.payfort.url system property or PayFort's checkout host is used instead.
        String baseUrl = PaymentUtil.getPGCredentials(card.pgCardCredentials.pgCredentialses, "Base_URL");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = System.getProperty("travog.payfort.url", "https://checkout.payfort.com");
        }
        return baseUrl + "/FortAPI/paymentPage";
    }

    /**
     * The purchase form: PayFort takes the amount in the currency's minor unit (100.50 is sent as
     * 10050) and a SHA-256 signature over the sorted fields wrapped in the merchant's request
     * phrase.
     */
    private String getPurchaseRequest() {
        // The price is read back from the parent's total label, so this fragment must sit inside a
        // PaymentModeFragment. The last space-separated word is the number: "AED 1,234.50" gives
        // 1234.50 once the comma is removed.
        String shownPrice = ((PaymentModeFragment) getParentFragment()).hotel_checkout_step_2_ttl_price.getText().toString();
        String[] priceParts = shownPrice.split(" ");
        // Rounded, not truncated, because doubles are inexact: 0.29 * 100 is 28.999999999999996,
        // which rounds to 29 instead of dropping to 28.
        long amount = Math.round(Double.parseDouble(priceParts[priceParts.length - 1].replace(",", "")) * 100);

        // The TreeMap keeps the fields sorted by name, which fixes the order used by both the
        // signature and the posted form.
        Map<String, String> params = new TreeMap<>();
        params.put("command", "PURCHASE");
        params.put("access_code", PaymentUtil.getPGCredentials(card.pgCardCredentials.pgCredentialses, "access_code"));
        params.put("merchant_identifier", PaymentUtil.getPGCredentials(card.pgCardCredentials.pgCredentialses, "merchant_id"));
        params.put("merchant_reference", "" + Utils.randInt(0, 9999999));
        params.put("amount", "" + amount);
        params.put("currency", "" + card.pgCardCredentials._PGCurrency);
        params.put("language", "en");
        params.put("customer_email", "" + ApplicationController.getInstance().getUserInfo().getLogin_Name());
        params.put("return_url", returnUrl);
        // Computed before the signature itself is in the map, so it covers every other field.
        // Adding it afterwards only puts it into the posted form.
        params.put("signature", getSignature(params));

        StringBuilder request = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.append(Utils.addToPostParams(entry.getKey(), entry.getValue()));
        }
        Logger.i("PayFort:request", request.toString());
        return request.substring(0, request.length() - 1);
    }

    private String getSignature(Map<String, String> params) {
        // For example, with phrase P and fields a=1 and b=2 the hashed text is Pa=1b=2P. The
        // key=value pairs are joined with no separators and wrapped in the phrase on both sides.
        String phrase = PaymentUtil.getPGCredentials(card.pgCardCredentials.pgCredentialses, "sha_request_phrase");
        StringBuilder text = new StringBuilder(phrase);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(entry.getKey()).append("=").append(entry.getValue());
        }
        text.append(phrase);
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving a 64-character signature.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onPayFortResult(Uri result) {
        Logger.i("PayFort:result", result.toString());
        if (PURCHASE_SUCCESS.equals(result.getQueryParameter("status"))) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RDetail", objectResponse);
            bundle.putSerializable("payFortObject", objectResponse);
            // For example, a mode of "credit" gives "CREDIT CARD".
            bundle.putString("payFortModes", payModes.getMode().toUpperCase() + " CARD");
            bundle.putSerializable("payFortCardCredential", card.pgCardCredentials);
            bundle.putSerializable("payFortCard", card);
            bundle.putString("merchant_reference", result.getQueryParameter("merchant_reference"));
            bundle.putString("fort_id", result.getQueryParameter("fort_id"));
            bundle.putString("authorization_code", result.getQueryParameter("authorization_code"));
            bundle.putSerializable("response_message", result.getQueryParameter("response_message"));
            // Only these two host activities reopen the payment screen; under any other activity a
            // successful result goes nowhere.
            if (getActivity() instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
            } else if (getActivity() instanceof LoungesPaymentActivity) {
                ((LoungesPaymentActivity) getActivity()).PaymentFragment(bundle);
            }
        } else {
            // The "" + prefix shows the text null when PayFort sends no response_message.
            new PaymentErrorDialog(getActivity(), "" + result.getQueryParameter("response_message")).show();
        }
    }
}
