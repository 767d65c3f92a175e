package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The stay and the hotels of one page of hotel results.
 */
public class HDetail implements Serializable {
    Stay stay;
    /**
     * Starts as an empty list, but setHotel_list can replace it with null.
     */
    ArrayList<Hotel> hotel_list = new ArrayList<>();

    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    /**
     * Returns the live list, so a caller's changes alter this object.
     */
    public ArrayList<Hotel> getHotel_list() {
        return hotel_list;
    }

    public void setHotel_list(ArrayList<Hotel> hotel_list) {
        this.hotel_list = hotel_list;
    }
}
