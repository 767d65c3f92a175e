/*
 * Callback that hands a selected City to a city-search view.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Enitity.City;

public interface ICitySearch {
    void CitySearchView(City city);
}
