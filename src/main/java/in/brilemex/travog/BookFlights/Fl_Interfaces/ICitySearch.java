/*
 * Callback that receives the Fl_CityEntity picked in a city search.
 */
package in.brilemex.travog.BookFlights.Fl_Interfaces;

import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;

public interface ICitySearch {
    void CitySearchView(Fl_CityEntity fl_cityEntity);
}
