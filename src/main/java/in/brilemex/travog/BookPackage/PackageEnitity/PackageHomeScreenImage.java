/*
 * Serializable bundle of three public lists (themes, destinations and holiday-group entries), each
 * starting empty so callers can add to them directly.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageHomeScreenImage implements Serializable {

    public ArrayList<PackageTheme> themes = new ArrayList<>();
    public  ArrayList<Packagedestinations> destinations = new ArrayList<>();
    public ArrayList<PackageHolidaysAndGroup> holidaysAndGroup = new ArrayList<>();
}
