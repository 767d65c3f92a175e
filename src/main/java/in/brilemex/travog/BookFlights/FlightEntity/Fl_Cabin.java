package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

/**
 * A flight cabin: the code sent to the fare search (1 First, 2 Business, 3 Economy) and the name
 * the search screen shows.
 */
public class Fl_Cabin implements Serializable {
    /**
     * Package-private, so same-package code can read these without the getters. The cabin code is
     * kept as text.
     */
    String cabinCode;
    String cabinName;

    /**
     * Goes through the setters, so a subclass overriding them also sees the constructor's values.
     */
    public Fl_Cabin(String cabinCode, String cabinName) {
        setCabinCode(cabinCode);
        setCabinName(cabinName);
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public String getCabinName() {
        return cabinName;
    }

    public void setCabinName(String cabinName) {
        this.cabinName = cabinName;
    }
}
