/*
 * Holds one expense category as an int ID plus a code and a name, filled through the setters.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

/**
 * An expense category of the company.
 */
public class CategoryDetail implements Serializable {
    /**
     * A primitive int, so a category whose ID was never set reads as 0, not null.
     */
    int CategoryID;
    String CategoryCode;
    String CategoryName;

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
