/*
 * Carries a city's code, text and name as three public strings, each with a pass-through getter
 * and setter that does no checking. Serializable lets an instance go through Java serialization
 * with the strings.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class DestinationDetail implements Serializable {

    public String cityCode;
    public String citytext;
    public String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCitytext() {
        return citytext;
    }

    public void setCitytext(String citytext) {
        this.citytext = citytext;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
