/*
 * Callback receiving a parsed place detail result, which may be null.
 */
package in.brilemex.travog.NearByLoc.PlaceDetailHelper;

public interface OnPlaceDetailResponseListener {

    void onPlaceDetail(Object details);
}
