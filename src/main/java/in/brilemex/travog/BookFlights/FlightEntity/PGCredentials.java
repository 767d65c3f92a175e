package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

/**
 * Holds one payment gateway's settings as public string fields, with no methods; any field not
 * assigned stays null.
 */
public class PGCredentials implements Serializable {

    public String PAYMENT;
    public String ACCESS_KEY;
    public String SECRET_KEY;
    public String URL;
    public String __text;
    public String PROFILE_ID;
    public String Merchant_Detail_Id;
    public String Working_key;
    public String _Key;

    public String Currency;
    public String CurrencyCode;
    public String LANG_CODE;
    public String FRMURL;
    public String Base_URL;
    public String merchant_id;
    public String access_code;
}
