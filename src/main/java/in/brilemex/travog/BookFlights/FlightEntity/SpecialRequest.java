/*
 * Pairs a request code with its display name, filled by Gson from the Code and Name keys;
 * Serializable lets the object be put in a Bundle.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A special request offered in the availability reply (SpecialRequestDetials).
 */
public class SpecialRequest implements Serializable {
    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("Name")
    @Expose
    private String Name;

    /**
     * The empty constructor lets Gson or a caller build a blank request and fill it through the
     * setters.
     */
    public SpecialRequest() {
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
