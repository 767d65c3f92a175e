package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * One amenity of a lounge: its name and its icon (AmenitiesAdapter shows both).
 */
public class Amenity implements Serializable {

    public String name;
    /**
     * Icons has no setter; it is filled from the JSON or through the public field.
     */
    public Icons icons;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Icons getIcons() {
        return icons;
    }

}
