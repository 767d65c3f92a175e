/*
 * Contract for setting up a flight search form: initial city views (single, left and right lists),
 * advanced options, a calendar date range, traveller occupancy and cabin. Each is read from a
 * FlightsSearchParam where one is passed.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Enitity.FlightsSearchParam;

import java.util.ArrayList;

public interface IFSearchControl {
    void SetInitialSearchCityView(ArrayList<Object> list);

    void SetInitialLeftSearchCityView(ArrayList<Object> list);

    void SetInitialRightSearchCityView(ArrayList<Object> list);

    void SetInitialAdvanceOption(FlightsSearchParam param);

    void setInitialCalenderView(String DateRange, FlightsSearchParam param);

    void setTravellersOccupancy(FlightsSearchParam param);

    void setTravellersCabin(FlightsSearchParam param);
}
