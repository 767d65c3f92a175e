package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Opening hours of a lounge, one list of time ranges ("HH:mm-HH:mm") per weekday; an empty or
 * missing list means the lounge is open all day.
 */
public class Hours implements Serializable {

    /**
     * One list per weekday, Sunday first. A day the service omits leaves its list null, which
     * counts as open all day, the same as an empty list.
     */
    public List<String> sunday;
    public List<String> monday;
    public List<String> tuesday;
    public List<String> wednesday;
    public List<String> thursday;
    public List<String> friday;
    public List<String> saturday;

    public List<String> getSunday() {
        return sunday;
    }

    public List<String> getMonday() {
        return monday;
    }

    public List<String> getTuesday() {
        return tuesday;
    }

    public List<String> getWednesday() {
        return wednesday;
    }

    public List<String> getThursday() {
        return thursday;
    }

    public List<String> getFriday() {
        return friday;
    }

    public List<String> getSaturday() {
        return saturday;
    }

}
