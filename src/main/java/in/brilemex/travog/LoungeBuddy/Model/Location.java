/*
 * A plain serializable holder for where an airport is. Every field is public. Most fields have a
 * getter and a setter, but radius, street1, street2 and district have only setters, so reading
 * them means using the fields directly. The coordinates and radius are primitives, so they read 0
 * when the service sent nothing. All the text fields start null.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * Address and coordinates of an airport, as the lounge service sends them.
 */
public class Location implements Serializable {

    /**
     * These are doubles that default to 0.0, so a location whose coordinates were never set looks
     * the same as the point 0,0. Check how the object was filled before relying on them.
     */
    public double latitude;
    public double longitude;
    public String description;
    /**
     * Primitive int, so it holds whole numbers only and is 0 until setRadius is called. There is
     * no getter.
     */
    public int radius;
    public String street1;
    public String street2;
    public String city;
    public String district;
    /**
     * The state and country codes sit beside the readable countryName. Nothing here checks that
     * the code and the name agree.
     */
    public String stateCode;
    public String countryCode;
    public String countryName;
    public String postalCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

}
