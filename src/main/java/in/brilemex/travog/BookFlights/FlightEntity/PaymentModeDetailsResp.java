/*
 * Carries a public list of pay modes that starts empty rather than null after construction.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import in.brilemex.travog.Enitity.PayModes;

import java.util.ArrayList;

public class PaymentModeDetailsResp
{
    public ArrayList<PayModes> payModes;

    public PaymentModeDetailsResp()
    {
        payModes = new ArrayList<>();
    }
}
