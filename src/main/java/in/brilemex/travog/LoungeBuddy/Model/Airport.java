/*
 * A plain holder for one airport. Each value has a public field and a getter and setter. It
 * implements Serializable because LoungesItem, which is Serializable, holds an Airport in a field.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * An airport of the lounge service: IATA code, name and location. The field names are the keys
 * of the service's JSON.
 */
public class Airport implements Serializable {

    public String id;
    public String IATA;
    public String name;
    /**
     * Kept as the service's text; nothing here parses it into a time zone.
     */
    public String timeZone;
    public String imageURL;
    /**
     * Starts null, because no default object is created here, unlike the location and featured
     * image of LoungesItem.
     */
    public Location location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIATA() {
        return IATA;
    }

    public void setIATA(String IATA) {
        this.IATA = IATA;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
