/*
 * Describes one departure city for a package. Five strings hold its code, availability date code,
 * name, default value and availability departure code. A list holds the
 * PackageDateAndPriceCategoryCoasting entries for that city. Fields are public and also wrapped by
 * getters and setters that add no checks. The class, its list element type and that type's own
 * PackageDetailCoastCategory rows all implement Serializable, so one departure city can be
 * serialized with its whole nested tree.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageAvailabilityDeptCity implements Serializable {

    public String deptCity_code;
    public String deptCity_AvailDateCode;
    public String deptCity_Name;
    public String deptCity_Default;
    public String deptCity_Avail_dept_code;

    /**
     * Starts empty rather than null so callers can add entries at once; the setter can still
     * replace it with any list, or with null.
     */
    public ArrayList<PackageDateAndPriceCategoryCoasting> packageDateAndPriceCategoryCoastings = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding to the result changes this object.
     */
    public ArrayList<PackageDateAndPriceCategoryCoasting> getPackageDateAndPriceCategoryCoastings() {
        return packageDateAndPriceCategoryCoastings;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * are seen by both.
     */
    public void setPackageDateAndPriceCategoryCoastings(ArrayList<PackageDateAndPriceCategoryCoasting> packageDateAndPriceCategoryCoastings) {
        this.packageDateAndPriceCategoryCoastings = packageDateAndPriceCategoryCoastings;
    }

    public String getDeptCity_Name() {
        return deptCity_Name;
    }

    public void setDeptCity_Name(String deptCity_Name) {
        this.deptCity_Name = deptCity_Name;
    }

    public String getDeptCity_Default() {
        return deptCity_Default;
    }

    public void setDeptCity_Default(String deptCity_Default) {
        this.deptCity_Default = deptCity_Default;
    }

    public String getDeptCity_Avail_dept_code() {
        return deptCity_Avail_dept_code;
    }

    public void setDeptCity_Avail_dept_code(String deptCity_Avail_dept_code) {
        this.deptCity_Avail_dept_code = deptCity_Avail_dept_code;
    }

    public String getDeptCity_code() {
        return deptCity_code;
    }

    public void setDeptCity_code(String deptCity_code) {
        this.deptCity_code = deptCity_code;
    }

    public String getDeptCity_AvailDateCode() {
        return deptCity_AvailDateCode;
    }

    public void setDeptCity_AvailDateCode(String deptCity_AvailDateCode) {
        this.deptCity_AvailDateCode = deptCity_AvailDateCode;
    }

}
