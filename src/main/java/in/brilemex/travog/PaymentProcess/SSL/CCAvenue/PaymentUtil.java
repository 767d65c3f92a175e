/*
 * Looks up a value by key in a credentials list.
 */
package in.brilemex.travog.PaymentProcess.SSL.CCAvenue;

import in.brilemex.travog.BookFlights.FlightEntity.PGCredentials;

import java.util.ArrayList;

public class PaymentUtil {
    /**
     * First case-insensitive _Key match returns its __text; no match or a null key gives an empty
     * string.
     */
    public static String getPGCredentials(ArrayList<PGCredentials> pgCredentialList, String key) {
        String keyValue = "";
        for (PGCredentials pgc : pgCredentialList) {
            if (pgc._Key.equalsIgnoreCase(key)) {
                keyValue = pgc.__text;
                break;
            }
        }
        return keyValue;
    }
}
