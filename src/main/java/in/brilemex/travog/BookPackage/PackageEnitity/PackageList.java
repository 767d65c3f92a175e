/*
 * Serializable listing record for one package. It adds to PackageTypeSearchList a flat set of
 * string fields (codes, names, validity bounds, supplier, session, currency, image and category
 * details, prices) and two lists of DestinationDetail and PackageCategory objects. Every field is
 * public and also has a getter and setter that only read or assign it, so both routes see the same
 * value. No method parses, checks or links fields: prices, roe, duration and validity bounds stay
 * as the strings they were set with, and the string and list forms of destinations and categories
 * are stored independently.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageList  extends PackageTypeSearchList  implements Serializable {

    public String code;

    public String supRefCode;

    public String package_Name;

    public String defSeason;

    public String type;

    public String market;

    public String suppCode;

    /**
     * Paired with validTo as the start of the validity range; both are opaque strings, so nothing
     * here checks that the start comes before the end.
     */
    public String validForm;

    public String validTo;

    public String duration;

    public String supplierName;

    public String tpSessionId;

    public String currency;

    /**
     * Kept as a string next to currency, and no conversion is done here, so any arithmetic with
     * custBasePrice or custTax must parse all three first.
     */
    public String roe;

    public String image;

    public String imageSRC;

    public String  imageALT;

    /**
     * destinationDetail and destinationDetailObject are raw strings kept alongside the
     * destinationDetails list; setting one does not update the others.
     */
    public String destinationDetail;

    public String destinationDetailObject;

    public String cityName;

    /**
     * Follows the same pattern as destinations: this string, the single category fields below and
     * packageCategories are separate and are not kept in step.
     */
    public String categoriesDetails;

    public String category;

    public String categoryCode;

    public String categoryName;

    public String categoryImagePath;

    public String categoryCodeFilterImagePath;

    public String priceDetails;

    /**
     * Prices are strings, so "1000" + "180" concatenates to "1000180" rather than summing to 1180;
     * convert to a number before adding.
     */
    public String custBasePrice;

    public String custTax;

    /**
     * Starts empty so callers can add entries straight away; setDestinationDetails replaces the
     * list reference, and passing null there makes the getter return null.
     */
    public ArrayList<DestinationDetail> destinationDetails = new ArrayList<>();

    public ArrayList<PackageCategory> packageCategories = new ArrayList<>();

    /**
     * Leaves every string null and both lists empty; fields are filled afterwards through the
     * setters or by direct assignment.
     */
    public PackageList() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSupRefCode() {
        return supRefCode;
    }

    public void setSupRefCode(String supRefCode) {
        this.supRefCode = supRefCode;
    }

    public String getPackage_Name() {
        return package_Name;
    }

    public void setPackage_Name(String package_Name) {
        this.package_Name = package_Name;
    }

    public String getDefSeason() {
        return defSeason;
    }

    public void setDefSeason(String defSeason) {
        this.defSeason = defSeason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public void setSuppCode(String suppCode) {
        this.suppCode = suppCode;
    }

    public String getValidForm() {
        return validForm;
    }

    public void setValidForm(String validForm) {
        this.validForm = validForm;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTpSessionId() {
        return tpSessionId;
    }

    public void setTpSessionId(String tpSessionId) {
        this.tpSessionId = tpSessionId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRoe() {
        return roe;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageSRC() {
        return imageSRC;
    }

    public void setImageSRC(String imageSRC) {
        this.imageSRC = imageSRC;
    }

    public String getImageALT() {
        return imageALT;
    }

    public void setImageALT(String imageALT) {
        this.imageALT = imageALT;
    }

    public String getDestinationDetail() {
        return destinationDetail;
    }

    public void setDestinationDetail(String destinationDetail) {
        this.destinationDetail = destinationDetail;
    }

    public String getDestinationDetailObject() {
        return destinationDetailObject;
    }

    public void setDestinationDetailObject(String destinationDetailObject) {
        this.destinationDetailObject = destinationDetailObject;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCategoriesDetails() {
        return categoriesDetails;
    }

    public void setCategoriesDetails(String categoriesDetails) {
        this.categoriesDetails = categoriesDetails;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImagePath() {
        return categoryImagePath;
    }

    public void setCategoryImagePath(String categoryImagePath) {
        this.categoryImagePath = categoryImagePath;
    }

    public String getCategoryCodeFilterImagePath() {
        return categoryCodeFilterImagePath;
    }

    public void setCategoryCodeFilterImagePath(String categoryCodeFilterImagePath) {
        this.categoryCodeFilterImagePath = categoryCodeFilterImagePath;
    }

    public String getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(String priceDetails) {
        this.priceDetails = priceDetails;
    }

    public String getCustBasePrice() {
        return custBasePrice;
    }

    public void setCustBasePrice(String custBasePrice) {
        this.custBasePrice = custBasePrice;
    }

    public String getCustTax() {
        return custTax;
    }

    public void setCustTax(String custTax) {
        this.custTax = custTax;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object.
     */
    public ArrayList<DestinationDetail> getDestinationDetails() {
        return destinationDetails;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show here too.
     */
    public void setDestinationDetails(ArrayList<DestinationDetail> destinationDetails) {
        this.destinationDetails = destinationDetails;
    }

    /**
     * Uses the same sharing as the destination list: the getter hands out the reference itself and
     * the setter stores it.
     */
    public ArrayList<PackageCategory> getPackageCategories() {
        return packageCategories;
    }

    public void setPackageCategories(ArrayList<PackageCategory> packageCategories) {
        this.packageCategories = packageCategories;
    }
}
