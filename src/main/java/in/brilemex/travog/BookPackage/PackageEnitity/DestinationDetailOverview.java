package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One destination of a package overview: the city code and its "name:details" text.
 */
public class DestinationDetailOverview implements Serializable {

    String cityCode;

    /**
     * Held as given; nothing here checks or splits the "name:details" form.
     */
    String text;

    public String getCityCode() {
        return cityCode;
    }

    public String getText() {
        return text;
    }
}
