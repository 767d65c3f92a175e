/*
 * Describes a city by its name and code, country name and code, an alternative name, a priority
 * code and a numeric idd, all stored as given.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class City implements Serializable {

    String CityName,CityCode,CountryName,CountryCode,AltCityName,PriorityCode;
    /**
     * A primitive long, so it is 0 when the no-argument constructor is used, while every String
     * field is null in that case.
     */
    long idd;

    /**
     * Arguments are positional: idd, then city name, city code, country name, country code,
     * alternative name and priority code. All six strings share one type, so passing two of them
     * in swapped positions compiles and stores each in the other's field.
     */
    public City(long idd, String cityName, String cityCode, String countryName, String countryCode, String altCityName, String priorityCode) {
        setIdd(idd);
        setCityName(cityName);
        setCityCode(cityCode);
        setCountryName(countryName);
        setCountryCode(countryCode);
        setAltCityName(altCityName);
        setPriorityCode(priorityCode);
    }

    /**
     * Leaves every field at its default, so a caller must set at least the name and code before
     * the city is usable by code that reads them.
     */
    public City() {

    }

    public long getIdd() {
        return idd;
    }

    public void setIdd(long idd) {
        this.idd = idd;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getAltCityName() {
        return AltCityName;
    }

    public void setAltCityName(String altCityName) {
        AltCityName = altCityName;
    }

    public String getPriorityCode() {
        return PriorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        PriorityCode = priorityCode;
    }
}
