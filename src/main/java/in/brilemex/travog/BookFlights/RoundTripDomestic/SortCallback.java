/*
 * Receives the sort type and both sorted lists after sorting, with the refresh target and
 * first-load flag passed through unchanged from the sort task.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.SwipyRefreshLayout.SwipeCustomTarget;

import java.util.ArrayList;

// Sorting callback interface
public interface SortCallback {
    public void sortedList(int type, ArrayList<FlightListEntity> arrayList, ArrayList<FlightListEntity> midArrayList, SwipeCustomTarget swipeCustomTarget, boolean isFirstTime);
}
