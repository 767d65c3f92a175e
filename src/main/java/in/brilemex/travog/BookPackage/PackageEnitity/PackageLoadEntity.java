/*
 * Serializable wrapper around one list of PackageLoadCategoryEntity records, starting empty rather
 * than null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageLoadEntity implements Serializable {

    public ArrayList<PackageLoadCategoryEntity> packageLoadCategoryEntities = new ArrayList<>();

}
