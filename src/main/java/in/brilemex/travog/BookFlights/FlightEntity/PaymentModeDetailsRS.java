package in.brilemex.travog.BookFlights.FlightEntity;

import in.brilemex.travog.Enitity.PayModes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pairs the list of available payment modes with the list of gateway credential entries; both
 * lists start empty.
 */
public class PaymentModeDetailsRS implements Serializable
{
    public ArrayList<PayModes>payModes = new ArrayList<>();
    public ArrayList<PGCredentials>pgCredentialses = new ArrayList<>();
}
