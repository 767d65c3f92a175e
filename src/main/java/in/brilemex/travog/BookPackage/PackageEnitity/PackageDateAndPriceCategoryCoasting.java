/*
 * Represents one costing category inside a package's date-and-price data. It holds a type, a cost
 * category, a default value, three Roe strings and three curr strings suffixed A, B and C, and a
 * list of PackageDetailCoastCategory rows. PackageDateAndPriceEnitity and
 * PackageAvailabilityDeptCity each keep lists of these objects, so one instance may sit under
 * either parent. Every value is a String behind a pass-through getter and setter, so any numeric
 * use of the Roe values is left to callers.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDateAndPriceCategoryCoasting implements Serializable {

    /**
     * Starts empty, so code looping over it sees no rows instead of a null reference until the
     * setter stores something else.
     */
    public ArrayList<PackageDetailCoastCategory> packageDetailCoastCategories = new ArrayList<>();
    public String category_Type;
    public String category_Coast_category;
    public String category_IsDefault;
    /**
     * Roe and curr each come in A, B and C variants; this class does not link a Roe value to the
     * curr value with the same letter, so callers must keep each pair consistent.
     */
    public String category_Roe_B;

    public String category_Roe_A;
    public String category_Roe_C;

    public String category_curr_B;
    public String category_curr_A;
    public String category_curr_C;

    /**
     * The accessors are declared out of field order, curr_A and curr_C before curr_B, and Roe_A
     * and Roe_C before Roe_B; each one still reads or writes only its own field.
     */
    public String getCategory_curr_A() {
        return category_curr_A;
    }

    public void setCategory_curr_A(String category_curr_A) {
        this.category_curr_A = category_curr_A;
    }

    public String getCategory_curr_C() {
        return category_curr_C;
    }

    public void setCategory_curr_C(String category_curr_C) {
        this.category_curr_C = category_curr_C;
    }

    public String getCategory_curr_B() {
        return category_curr_B;
    }

    public void setCategory_curr_B(String category_curr_B) {
        this.category_curr_B = category_curr_B;
    }

    public String getCategory_Roe_A() {
        return category_Roe_A;
    }

    public void setCategory_Roe_A(String category_Roe_A) {
        this.category_Roe_A = category_Roe_A;
    }

    public String getCategory_Roe_C() {
        return category_Roe_C;
    }

    public void setCategory_Roe_C(String category_Roe_C) {
        this.category_Roe_C = category_Roe_C;
    }

    public String getCategory_Type() {
        return category_Type;
    }

    public void setCategory_Type(String category_Type) {
        this.category_Type = category_Type;
    }

    public String getCategory_Coast_category() {
        return category_Coast_category;
    }

    public void setCategory_Coast_category(String category_Coast_category) {
        this.category_Coast_category = category_Coast_category;
    }

    public String getCategory_Roe_B() {
        return category_Roe_B;
    }

    public void setCategory_Roe_B(String category_Roe_B) {
        this.category_Roe_B = category_Roe_B;
    }

    public String getCategory_IsDefault() {
        return category_IsDefault;
    }

    public void setCategory_IsDefault(String category_IsDefault) {
        this.category_IsDefault = category_IsDefault;
    }

    /**
     * Returns the stored list itself, so adding rows through the result changes this object.
     */
    public ArrayList<PackageDetailCoastCategory> getPackageDetailCoastCategories() {
        return packageDetailCoastCategories;
    }

    /**
     * Keeps the given reference without copying, so this object and the caller share one list.
     */
    public void setPackageDetailCoastCategories(ArrayList<PackageDetailCoastCategory> packageDetailCoastCategories) {
        this.packageDetailCoastCategories = packageDetailCoastCategories;
    }

}
