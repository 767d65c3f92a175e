/*
 * Callbacks for recomputing a total price from a string-keyed map of passengers, and for a click
 * on the cancellation policy.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Enitity.RD_Passenger;

import java.util.HashMap;

public interface IChangeTotalPrice {
    void ChangeTotalPrice(HashMap<String, RD_Passenger> childInfant);

    void ClickCancellationPolicy();
}
