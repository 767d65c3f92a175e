/*
 * Serializable record of a hotel stay: check-in and check-out, NON, and the city code, name and
 * country. Every field is a String with plain accessors, so dates stay unparsed text.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Stay implements Serializable {
    String CheckIn;
    String CheckOut;
    String NON;
    String CityCode;
    String CityName;
    String Country;

    public String getCheckIn() {
        return CheckIn;
    }

    public void setCheckIn(String CheckIn) {
        this.CheckIn = CheckIn;
    }

    public String getCheckOut() {
        return CheckOut;
    }

    public void setCheckOut(String CheckOut) {
        this.CheckOut = CheckOut;
    }

    public String getNON() {
        return NON;
    }

    public void setNON(String NON) {
        this.NON = NON;
    }

    public String getCityCode() {
        return CityCode;
    }

    /**
     * The parameter is named LocationCode, but the value lands in CityCode, the same field
     * getCityCode returns.
     */
    public void setCityCode(String LocationCode) {
        this.CityCode = LocationCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }
}
