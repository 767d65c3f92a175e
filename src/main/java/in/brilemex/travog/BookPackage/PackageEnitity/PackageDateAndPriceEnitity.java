/*
 * Gathers a package's date-and-price data. It holds three lists that start empty:
 * PackageDateAndPricePeriod periods, PackageDateAndPriceCategoryCoasting categories and
 * PackageAvailabilityDeptCity departure cities. Flat strings sit beside them for price details,
 * one departure city and auto-charge values. The deptCity_ strings share field names with
 * PackageAvailabilityDeptCity but are separate fields, so setting one never changes the other.
 * Only the three lists and the price tax have accessors; every other string is read and written as
 * a public field.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDateAndPriceEnitity implements Serializable {

    public ArrayList<PackageDateAndPricePeriod> packageDateAndPricePeriods = new ArrayList<>();
    public ArrayList<PackageDateAndPriceCategoryCoasting> packageDateAndPriceCategoryCoastings = new ArrayList<>();
    public ArrayList<PackageAvailabilityDeptCity> packageAvailabilityDeptCities = new ArrayList<>();

    /**
     * Basic cost, currency code, commission and tax are kept as text; nothing here combines them
     * into a total, so a price such as "1000" plus tax "180" must be parsed and added by the
     * caller.
     */
    public String priceDetail_basic_cost;
    public String priceDetail_curr_code;
    public String priceDetail_curr_roe;
    public String priceDetail_commision_type;
    public String priceDetail_price_commision;
    public String priceDetail_price_tax;

    public String deptCity_code;
    public String deptCity_AvailDateCode;
    public String deptCity_Name;
    public String deptCity_Default;
    public String deptCity_Avail_dept_code;
    /**
     * A plain string here, whereas each PackageAvailabilityDeptCity in
     * packageAvailabilityDeptCities carries a full list of category costings.
     */
    public String deptCity_categoryCosting;




    /**
     * Amount, amount type and total are stored independently; the class neither computes the total
     * from the amount nor checks that they agree.
     */
    public String autoCharge_amount;
    public String autoCharge_amount_type;
    public String autoCharge_total_amount;
    public String autoCharge_code;
    public String autoCharge_type;

    public String getPriceDetail_price_tax() {
        return priceDetail_price_tax;
    }

    public void setPriceDetail_price_tax(String priceDetail_price_tax) {
        this.priceDetail_price_tax = priceDetail_price_tax;
    }
    /**
     * Returns the live list, so additions through the result are kept on this object.
     */
    public ArrayList<PackageAvailabilityDeptCity> getPackageAvailabilityDeptCities() {
        return packageAvailabilityDeptCities;
    }

    /**
     * Stores the reference as given, without copying, so the caller and this object share one
     * list.
     */
    public void setPackageAvailabilityDeptCities(ArrayList<PackageAvailabilityDeptCity> packageAvailabilityDeptCities) {
        this.packageAvailabilityDeptCities = packageAvailabilityDeptCities;
    }


    /**
     * Returns the live list of category costings; any change to it is seen by every holder of this
     * object.
     */
    public ArrayList<PackageDateAndPriceCategoryCoasting> getPackageDateAndPriceCategoryCoastings() {
        return packageDateAndPriceCategoryCoastings;
    }

    public void setPackageDateAndPriceCategoryCoastings(ArrayList<PackageDateAndPriceCategoryCoasting> packageDateAndPriceCategoryCoastings) {
        this.packageDateAndPriceCategoryCoastings = packageDateAndPriceCategoryCoastings;
    }

    public ArrayList<PackageDateAndPricePeriod> getPackageDateAndPricePeriods() {
        return packageDateAndPricePeriods;
    }

    /**
     * Replaces the period list by reference, so the previous list is dropped from this object and
     * the new one is shared with the caller.
     */
    public void setPackageDateAndPricePeriods(ArrayList<PackageDateAndPricePeriod> packageDateAndPricePeriods) {
        this.packageDateAndPricePeriods = packageDateAndPricePeriods;
    }

}
