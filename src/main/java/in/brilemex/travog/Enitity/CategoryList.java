/*
 * Pairs a list of category details with an error code and description, holding whatever the caller
 * sets without checking any of it.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryList implements Serializable{

    /**
     * Not initialised, so getCategoryDetails returns null until setCategoryDetails is called.
     * Serializing requires CategoryDetail to be Serializable.
     */
    ArrayList<CategoryDetail> categoryDetails;
    String ErrorCode;
    String ErrorDescription;

    public ArrayList<CategoryDetail> getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(ArrayList<CategoryDetail> categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }
}
