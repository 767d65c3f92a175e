/*
 * Holds one serializable string, size24, which the amenities grid loads as an icon image URL.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

public class Icons implements Serializable {
    public String size24;

    public String getSize24() {
        return size24;
    }

    public void setSize24(String size24) {
        this.size24 = size24;
    }
}
