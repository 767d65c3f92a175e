/*
 * Receives FusedLocationClient's result of the settings check and each location it forwards.
 */
package in.brilemex.travog.NearByLoc;

import android.location.Location;

public interface FusedLocationListener {

    public void onCheckedLocationSetings(boolean isSettingsSatisfied);

    public void onLocationChanged(Location location);

}
