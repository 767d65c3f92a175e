/*
 * Callback that hands a chosen Nationality back to whoever asked for it.
 */
package in.brilemex.travog.BookFlights.Fl_Interfaces;

import in.brilemex.travog.Enitity.Nationality;

public interface ICallbackNationality {
    void setNationality(Nationality nationality);
}
