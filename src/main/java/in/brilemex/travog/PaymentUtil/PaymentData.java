/*
 * Holds payment request settings as public static non-final strings, so any code can change them
 * at runtime. It also holds the key names to send with them.
 */
package in.brilemex.travog.PaymentUtil;

public class PaymentData {

    public static String MERCHANTID = "YOUR_MERCHANT_ID";
    public static String AMOUNT = "1.00";
    public static String CURRENCY = "INR";
    public static String REDIRECT_URL = "https://uat.payments.example/PayMobile/CAvenue/ResponseHandler";
    public static String CANCEL_URL = "https://uat.payments.example/PayMobile/CAvenue/ResponseHandler";
    public static String RSA_KEY_URL = "https://uat.payments.example/PayMobile/CAvenue/GetRSA";
    public static String ACCESSTOKEN = "YOUR_ACCESS_CODE";

    /**
     * These are key names, not values. Only merchant id, amount, currency, redirect URL and access
     * token have a tag here.
     */
    public static String MERCHANTID_TAG = "MerchantId";
    public static String AMOUNT_TAG = "Amount";
    public static String CURRENCY_TAG = "Currency";
    public static String REDIRECT_URL_TAG = "Redirect_URL";
    public static String ACCESSTOKEN_TAG = "AccessToken";

}
