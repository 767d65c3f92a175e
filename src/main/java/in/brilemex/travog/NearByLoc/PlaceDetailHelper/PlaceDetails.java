/*
 * Serializable holder of a place's rating, rating count, phone, address and name, set directly.
 */
package in.brilemex.travog.NearByLoc.PlaceDetailHelper;

import java.io.Serializable;

public class PlaceDetails implements Serializable {

    public  String overAllRating;
    public int ratingCount;
    public  String phoneNo;
    public  String address;
    public String name;

}
