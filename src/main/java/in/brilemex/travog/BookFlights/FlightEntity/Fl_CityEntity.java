/*
 * Holds one airport and its city and country as public string fields, plus a numeric location id,
 * a priority string and a language code. An instance is filled in one of three ways: empty and
 * then set field by field, through the positional constructor, or by parsing a JSON object string.
 * The getters and setters only read and write the same public fields, so direct field access and
 * accessor calls always see the same values.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Fl_CityEntity {


 public String AirportCode;
 public String AirportName;
 public String CityCode;
 public String CityName;
 public String AltCityName;
 public String CountryCode;
 public String CountryName;
 public String Priority;
 public long st_Loc_Id;
 public String LanguageCode;

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public long getSt_Loc_Id() {
        return st_Loc_Id;
    }

    public void setSt_Loc_Id(long st_Loc_Id) {
        this.st_Loc_Id = st_Loc_Id;
    }

    public String getAirportCode() {
        return AirportCode;
    }

    public void setAirportCode(String airportCode) {
        AirportCode = airportCode;
    }

    public String getAirportName() {
        return AirportName;
    }

    public void setAirportName(String airportName) {
        AirportName = airportName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAltCityName() {
        return AltCityName;
    }

    public void setAltCityName(String altCityName) {
        AltCityName = altCityName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public Fl_CityEntity() {
 }

    /**
     * Takes the location id first and the language code last, an order that differs from the field
     * declarations, so callers must pass the positional arguments in this exact order.
     */
    public Fl_CityEntity(long st_Loc_Id, String airportCode, String airportName, String cityCode, String cityName, String altCityName, String countryCode, String countryName, String priority, String languageCode) {
        this.st_Loc_Id = st_Loc_Id;
        AirportCode = airportCode;
        AirportName = airportName;
        CityCode = cityCode;
        CityName = cityName;
        AltCityName = altCityName;
        CountryCode = countryCode;
        CountryName = countryName;
        Priority = priority;
        LanguageCode = languageCode;
    }

    /**
     * Every one of the ten keys must be present in the JSON, because org.json's getString throws
     * JSONException for a missing key and nothing here catches it.
     */
    public Fl_CityEntity(String responseString) throws JSONException
    {
        JSONObject oJobject = new JSONObject(responseString);

        // The id is read as text and then parsed, so it must be a whole number such as "42", which
        // gives 42L. Text like "" or "4.2" makes Long.parseLong throw NumberFormatException, which
        // is unchecked and is not covered by the declared JSONException.
        st_Loc_Id=Long.parseLong(oJobject.getString("st_Loc_Id"));
        AirportCode=oJobject.getString("AirportCode");
        AirportName=oJobject.getString("AirportName");
        CityCode=oJobject.getString("CityCode");
        CityName=oJobject.getString("CityName");
        AltCityName=oJobject.getString("AltCityName");
        CountryCode=oJobject.getString("CountryCode");
        CountryName=oJobject.getString("CountryName");
        Priority=oJobject.getString("Priority");
        LanguageCode=oJobject.getString("LanguageCode");
    }
}
