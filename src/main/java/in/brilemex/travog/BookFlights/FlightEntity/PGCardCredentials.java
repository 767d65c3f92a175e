/*
 * Groups a merchant detail id and a payment gateway currency with a list of PGCredentials entries,
 * which starts empty.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PGCardCredentials implements Serializable {

    public String _MerchantDetailId;
    public String _PGCurrency;
    public ArrayList<PGCredentials>pgCredentialses = new ArrayList<>();


}
