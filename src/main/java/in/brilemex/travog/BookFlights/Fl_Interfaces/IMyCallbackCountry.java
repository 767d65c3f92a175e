/*
 * Callback that hands a chosen Country back to whoever asked for it.
 */
package in.brilemex.travog.BookFlights.Fl_Interfaces;

import in.brilemex.travog.Enitity.Country;

public interface IMyCallbackCountry {

    void setCountry(Country country);
}
