/*
 * Serializable nested list of TravellerDetailEntity lists; the outer list starts empty and callers
 * add each inner list.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackagePassengerEntity implements Serializable {

    public ArrayList<ArrayList<TravellerDetailEntity>> oneRoomTypeAdultEntities = new ArrayList<>();

}
