/*
 * Plain holder for one hotel, filled field by field through its setters while the answer is read.
 * Every value, numbers such as stars, price and review_nr included, is kept as the text received,
 * so any parsing happens where it is used.
 */
package in.brilemex.travog.BookHotels.HotelBookingEntity;

import java.io.Serializable;

/**
 * One hotel of the nearby-hotels answer (HotelResponse).
 */
public class Hotel implements Serializable {

    /**
     * Fields have package access, so classes in this package can read them directly.
     */
    String address;
    String hotel_name;
    String checkin_time_until;
    String checkin_time_from;
    String stars;
    String country;
    String default_language;
    String review_nr;
    String hotel_currency_code;
    String postcode;
    /**
     * Price as text, in the currency named by hotel_currency_code.
     */
    String price;
    String hotel_id;
    /**
     * Because Hotel is Serializable, RoomMinPrice must be Serializable too, or writing a Hotel out
     * fails with NotSerializableException.
     */
    RoomMinPrice roomMinPrice;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public void setCheckin_time_until(String checkin_time_until) {
        this.checkin_time_until = checkin_time_until;
    }

    public void setCheckin_time_from(String checkin_time_from) {
        this.checkin_time_from = checkin_time_from;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    public void setReview_nr(String review_nr) {
        this.review_nr = review_nr;
    }

    public void setHotel_currency_code(String hotel_currency_code) {
        this.hotel_currency_code = hotel_currency_code;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setHotel_id(String hotel_id) {
        this.hotel_id = hotel_id;
    }

    public void setRoomMinPrice(RoomMinPrice roomMinPrice) {
        this.roomMinPrice = roomMinPrice;
    }

}
