/*
 * Contract for setting up a hotel search form from a HotelsSearchParam: the city list, the
 * calendar, room occupancy (in one variant built into a given LinearLayout of rooms) and advanced
 * options.
 */
package in.brilemex.travog.Interfaces;

import android.widget.LinearLayout;

import in.brilemex.travog.Enitity.HotelsSearchParam;

import java.util.ArrayList;

public interface IHSearchControl {

    void SetInitialSearchCityView(ArrayList<Object> list);

    void SetInitialCalendarView(HotelsSearchParam param);

    void SetRoomOccupancy(HotelsSearchParam param);

    void SetInitialRoomOccupancy(HotelsSearchParam param,LinearLayout addRoomsLayout);

    void SetInitialAdvanceOption(HotelsSearchParam param);
}
