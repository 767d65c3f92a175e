/*
 * Serializable pair of a category text and an image URL string, each a public field also reached
 * through a getter and setter.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageMyBookingCategoryDetail implements Serializable {

    public String CategoryText;

    public  String CategoryImageURL;

    public String getCategoryText() {
        return CategoryText;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment writes the field.
     */
    public void setCategoryText(String categoryText) {
        CategoryText = categoryText;
    }

    public String getCategoryImageURL() {
        return CategoryImageURL;
    }

    public void setCategoryImageURL(String categoryImageURL) {
        CategoryImageURL = categoryImageURL;
    }
}
