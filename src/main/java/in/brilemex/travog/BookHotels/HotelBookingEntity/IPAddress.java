/*
 * Serializable record of what a location lookup returns for an IP address: the network (as), city,
 * country and country code, all as text. The three location values have getters and setters; as
 * can only be set.
 */
package in.brilemex.travog.BookHotels.HotelBookingEntity;

import java.io.Serializable;

/**
 * Where the device's public IP address is, as the IP lookup answers it.
 */
public class IPAddress implements Serializable {

    String as;
    String city;
    String country;
    String countryCode;

    public void setAs(String as) {
        this.as = as;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
