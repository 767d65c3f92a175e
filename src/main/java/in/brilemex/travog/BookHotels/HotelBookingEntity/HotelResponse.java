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
    ArrayList<Hotel> hotels;

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public ArrayList<Hotel> getHotels() {
        return hotels;
    }

    public void setHotels(ArrayList<Hotel> hotels) {
        this.hotels = hotels;
    }

}
