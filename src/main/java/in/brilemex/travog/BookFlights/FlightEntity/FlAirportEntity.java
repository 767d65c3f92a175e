/*
 * Holds one airport record that Gson fills from the airport lookup reply; each of the five fields
 * is matched to its JSON key by SerializedName, and the class offers only getters, so only
 * deserialisation sets the values.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One airport of the Flight_GetAirports reply (FlightCityRS.Cities), filled by Gson.
 */
public class FlAirportEntity {
    @SerializedName("AirportCode")
    @Expose
    private String AirportCode;
    @SerializedName("AirportName")
    @Expose
    private String AirportName;
    @SerializedName("CityName")
    @Expose
    private String CityName;
    @SerializedName("CountryCode")
    @Expose
    private String CountryCode;
    @SerializedName("CountryName")
    @Expose
    private String CountryName;

    public String getAirportCode() {
        return AirportCode;
    }

    public String getAirportName() {
        return AirportName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getCountryName() {
        return CountryName;
    }
}
