/*
 * Serializable record of four public strings for one category: code, name and two image paths.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageLoadCategoryEntity implements Serializable {

    public String category_Code;
    public String category_Name;
    public String category_image_Path;
    public String filterImagePath;

}
