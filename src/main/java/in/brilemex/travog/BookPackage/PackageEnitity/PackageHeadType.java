/*
 * Serializable pair of a head-type string and a list of PackageHeadResponseEntity objects; callers
 * fill it through the setters and read it back through the getters.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageHeadType implements Serializable {

    public String package_head_Type;

    /**
     * Starts as an empty list, not null, so a reader can iterate it before any setter runs.
     */
    ArrayList<PackageHeadResponseEntity> packageHeadResponseEntities = new ArrayList<>();

    public String getPackage_head_Type() {
        return package_head_Type;
    }

    public void setPackage_head_Type(String package_head_Type) {
        this.package_head_Type = package_head_Type;
    }

    public ArrayList<PackageHeadResponseEntity> getPackageHeadResponseEntities() {
        return packageHeadResponseEntities;
    }

    public void setPackageHeadResponseEntities(ArrayList<PackageHeadResponseEntity> packageHeadResponseEntities) {
        this.packageHeadResponseEntities = packageHeadResponseEntities;
    }
}
