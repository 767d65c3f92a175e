/*
 * Serializable holder for one nearby-hotels answer. It is filled only through its setters:
 * coordinates, radius and stay dates are all kept as text. The class has no getters, so other code
 * must read the package-private fields directly.
 */
package in.brilemex.travog.BookHotels.HotelBookingEntity;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * The nearby-hotels answer: the searched point, radius and stay, and the hotels found.
 */
public class HotelResponse implements Serializable {

    String radius;
    String checkout;
    String checkin;
    String longitude;
    String latitude;
    /**
     * Stays null until setHotels is called; the list passed in is stored as given.
     */
    ArrayList<Hotel> hotels;

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setHotels(ArrayList<Hotel> hotels) {
        this.hotels = hotels;
    }

}
