/*
 * Holds the full detail of one package as a plain serializable record. It covers the validity and
 * booking window, supplier, payment and child-age values, pricing, and itinerary and image text.
 * It also holds lists of supplements, destinations, categories, components, attractions, duration
 * entries and images. Every field is public, and each getter or setter only reads or writes its
 * own field, so both paths reach the same state and nothing is validated, converted or derived.
 * Scalar values, including dates, ages, counts and amounts, are all kept as text, and parsing them
 * is left to the reader. Each list starts empty rather than null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the stream version id is computed from the class shape.
 * Adding, removing or retyping a field here therefore makes instances serialized earlier fail to
 * deserialize. Default serialization also writes every list and its elements, so each element type
 * must itself be serializable or writing this object throws NotSerializableException.
 */
public class PackageDetailOverview implements Serializable{


    /**
     * Validity dates are plain strings in whatever format was supplied. Nothing checks that either
     * one parses or that the from date comes before the to date.
     */
    public String dt_packageValidity, dt_validityFomDate, dt_ValidityToDate;
    public String dt_packageDuration;
    /**
     * Supplier fields are independent strings, so setting the code does not fill in the name or
     * any other supplier field.
     */
    public String dt_DetailSupplierInfo, dt_supplierInfoCode, dt_supplierInfoCodeName;
    public String dt_supplierInfoCodeSLogo, dt_PackageBooking, dt_PackageBookingFromDate;
    /**
     * These values are text even where their names suggest numbers or flags, so a reader must
     * parse them, for example Integer.parseInt(dt_childMinAge) before a range check. The reader
     * must also expect null, since none has a default.
     */
    public String dt_payDueDate, dt_payCutOffDays, dt_detailChildAge, dt_childMinAge, dt_childMaxAge, dt_availDays, dt_allowLessPax, dt_isBookable;
    /**
     * Price values are strings too, so no arithmetic happens here and a caller building a total
     * must parse basic cost, tax and commission itself. Nothing in this class consults
     * price_commissionType to decide how commission applies.
     */
    public String price_basicCost, price_detailTax, price_detailCommission, price_commissionType, price_currencyCode, price_currencyRoe;
    /**
     * The booking end date is stored apart from dt_PackageBookingFromDate, and nothing here ties
     * the two together or checks their order.
     */
    public String dt_packageBookingToDate;
    /**
     * The package code has no default and no format check, so it stays null until a setter or
     * direct assignment replaces it.
     */
    public String detailPackageCode;
    public String dt_packageName;
    public String dt_packageType;
    public String dt_detailMarket;
    public String dt_itineraryDetail;

    /**
     * The supplement list has no getter or setter in this class, so it is read and written through
     * the public field. It starts empty, so iterating it before it is filled yields nothing rather
     * than failing.
     */
    public ArrayList<SupplementDetail> supplementDetail = new ArrayList<>();

    public String getDt_packageValidity() {
        return dt_packageValidity;
    }

    public void setDt_packageValidity(String dt_packageValidity) {
        this.dt_packageValidity = dt_packageValidity;
    }

    public String getDt_validityFomDate() {
        return dt_validityFomDate;
    }

    public void setDt_validityFomDate(String dt_validityFomDate) {
        this.dt_validityFomDate = dt_validityFomDate;
    }

    public String getDt_ValidityToDate() {
        return dt_ValidityToDate;
    }

    public void setDt_ValidityToDate(String dt_ValidityToDate) {
        this.dt_ValidityToDate = dt_ValidityToDate;
    }

    public String getDt_packageDuration() {
        return dt_packageDuration;
    }

    public void setDt_packageDuration(String dt_packageDuration) {
        this.dt_packageDuration = dt_packageDuration;
    }

    public String getDt_DetailSupplierInfo() {
        return dt_DetailSupplierInfo;
    }

    public void setDt_DetailSupplierInfo(String dt_DetailSupplierInfo) {
        this.dt_DetailSupplierInfo = dt_DetailSupplierInfo;
    }

    public String getDt_supplierInfoCode() {
        return dt_supplierInfoCode;
    }

    public void setDt_supplierInfoCode(String dt_supplierInfoCode) {
        this.dt_supplierInfoCode = dt_supplierInfoCode;
    }

    public String getDt_supplierInfoCodeName() {
        return dt_supplierInfoCodeName;
    }

    public void setDt_supplierInfoCodeName(String dt_supplierInfoCodeName) {
        this.dt_supplierInfoCodeName = dt_supplierInfoCodeName;
    }

    public String getDt_supplierInfoCodeSLogo() {
        return dt_supplierInfoCodeSLogo;
    }

    public void setDt_supplierInfoCodeSLogo(String dt_supplierInfoCodeSLogo) {
        this.dt_supplierInfoCodeSLogo = dt_supplierInfoCodeSLogo;
    }

    public String getDt_PackageBooking() {
        return dt_PackageBooking;
    }

    public void setDt_PackageBooking(String dt_PackageBooking) {
        this.dt_PackageBooking = dt_PackageBooking;
    }

    public String getDt_PackageBookingFromDate() {
        return dt_PackageBookingFromDate;
    }

    public void setDt_PackageBookingFromDate(String dt_PackageBookingFromDate) {
        this.dt_PackageBookingFromDate = dt_PackageBookingFromDate;
    }

    public String getDt_payDueDate() {
        return dt_payDueDate;
    }

    public void setDt_payDueDate(String dt_payDueDate) {
        this.dt_payDueDate = dt_payDueDate;
    }

    public String getDt_payCutOffDays() {
        return dt_payCutOffDays;
    }

    public void setDt_payCutOffDays(String dt_payCutOffDays) {
        this.dt_payCutOffDays = dt_payCutOffDays;
    }

    public String getDt_detailChildAge() {
        return dt_detailChildAge;
    }

    public void setDt_detailChildAge(String dt_detailChildAge) {
        this.dt_detailChildAge = dt_detailChildAge;
    }

    public String getDt_childMinAge() {
        return dt_childMinAge;
    }

    public void setDt_childMinAge(String dt_childMinAge) {
        this.dt_childMinAge = dt_childMinAge;
    }

    public String getDt_childMaxAge() {
        return dt_childMaxAge;
    }

    public void setDt_childMaxAge(String dt_childMaxAge) {
        this.dt_childMaxAge = dt_childMaxAge;
    }

    public String getDt_availDays() {
        return dt_availDays;
    }

    public void setDt_availDays(String dt_availDays) {
        this.dt_availDays = dt_availDays;
    }

    public String getDt_allowLessPax() {
        return dt_allowLessPax;
    }

    public void setDt_allowLessPax(String dt_allowLessPax) {
        this.dt_allowLessPax = dt_allowLessPax;
    }

    public String getDt_isBookable() {
        return dt_isBookable;
    }

    public void setDt_isBookable(String dt_isBookable) {
        this.dt_isBookable = dt_isBookable;
    }

    public String getDt_itineraryDetail() {
        return dt_itineraryDetail;
    }

    public void setDt_itineraryDetail(String dt_itineraryDetail) {
        this.dt_itineraryDetail = dt_itineraryDetail;
    }

    public String getDt_attractionDetail() {
        return dt_attractionDetail;
    }

    public void setDt_attractionDetail(String dt_attractionDetail) {
        this.dt_attractionDetail = dt_attractionDetail;
    }

    public String dt_attractionDetail;


    /**
     * These single attraction values sit directly on the package, separate from
     * attractionDetailOverviews. Nothing here copies between the scalar fields and that list, so a
     * writer must fill whichever one its readers use.
     */
    public String dt_attraction;
    public String dt_attractionCode;
    public String dt_attrationTextEditor;

    public String getDt_attraction() {
        return dt_attraction;
    }

    public void setDt_attraction(String dt_attraction) {
        this.dt_attraction = dt_attraction;
    }

    public String getDt_attractionCode() {
        return dt_attractionCode;
    }

    public void setDt_attractionCode(String dt_attractionCode) {
        this.dt_attractionCode = dt_attractionCode;
    }

    public String getDt_attrationTextEditor() {
        return dt_attrationTextEditor;
    }

    public void setDt_attrationTextEditor(String dt_attrationTextEditor) {
        this.dt_attrationTextEditor = dt_attrationTextEditor;
    }

    public String getDt_durationDetails() {
        return dt_durationDetails;
    }

    public void setDt_durationDetails(String dt_durationDetails) {
        this.dt_durationDetails = dt_durationDetails;
    }

    public String getDt_daySequence() {
        return dt_daySequence;
    }

    public void setDt_daySequence(String dt_daySequence) {
        this.dt_daySequence = dt_daySequence;
    }

    public String getDt_dayDescription() {
        return dt_dayDescription;
    }

    public void setDt_dayDescription(String dt_dayDescription) {
        this.dt_dayDescription = dt_dayDescription;
    }

    public String getPrice_basicCost() {
        return price_basicCost;
    }

    public void setPrice_basicCost(String price_basicCost) {
        this.price_basicCost = price_basicCost;
    }

    public String getPrice_detailTax() {
        return price_detailTax;
    }

    public void setPrice_detailTax(String price_detailTax) {
        this.price_detailTax = price_detailTax;
    }

    public String getPrice_detailCommission() {
        return price_detailCommission;
    }

    public void setPrice_detailCommission(String price_detailCommission) {
        this.price_detailCommission = price_detailCommission;
    }

    public String getPrice_commissionType() {
        return price_commissionType;
    }

    public void setPrice_commissionType(String price_commissionType) {
        this.price_commissionType = price_commissionType;
    }

    public String getPrice_currencyCode() {
        return price_currencyCode;
    }

    public void setPrice_currencyCode(String price_currencyCode) {
        this.price_currencyCode = price_currencyCode;
    }

    public String getPrice_currencyRoe() {
        return price_currencyRoe;
    }

    public void setPrice_currencyRoe(String price_currencyRoe) {
        this.price_currencyRoe = price_currencyRoe;
    }

    /**
     * Returns the single image text field, which is independent of packageOverviewImages, so
     * updating one leaves the other as it was.
     */
    public String getImageDetails() {
        return imageDetails;
    }

    public void setImageDetails(String imageDetails) {
        this.imageDetails = imageDetails;
    }


    /**
     * These day-level scalars coexist with the duration_detail_ fields below and with
     * packageOverviewDurationDetails. The three sets are stored independently and no method keeps
     * them consistent.
     */
    public String dt_durationDetails;
    public String dt_daySequence;
    public String dt_dayDescription;
    public String imageDetails;

    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this object's
     * destinations directly.
     */
    public ArrayList<DestinationDetailOverview> getDestinationDetailOverviews() {
        return destinationDetailOverviews;
    }

    /**
     * Replaces the list reference outright, and the caller keeps sharing the list it passed in.
     * Passing null makes later getter calls return null instead of the initial empty list.
     */
    public void setDestinationDetailOverviews(ArrayList<DestinationDetailOverview> destinationDetailOverviews) {
        this.destinationDetailOverviews = destinationDetailOverviews;
    }

    public ArrayList<DestinationDetailOverview> destinationDetailOverviews = new ArrayList<>();
    /**
     * The accessors for this field come further down, and like every list field here it begins
     * empty.
     */
    public ArrayList<CategoryDetails> categoryDetails = new ArrayList<>();

    public ArrayList<ComponentDetail> getComponentDetails() {
        return componentDetails;
    }

    /**
     * The argument becomes this object's list, so later changes through either reference are seen
     * by both.
     */
    public void setComponentDetails(ArrayList<ComponentDetail> componentDetails) {
        this.componentDetails = componentDetails;
    }

    public ArrayList<ComponentDetail> componentDetails = new ArrayList<>();

    public ArrayList<CategoryDetails> getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(ArrayList<CategoryDetails> categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public String getDetailPackageCode() {
        return detailPackageCode;
    }

    public void setDetailPackageCode(String detailPackageCode) {
        this.detailPackageCode = detailPackageCode;
    }

    public String getDt_packageName() {
        return dt_packageName;
    }

    public void setDt_packageName(String dt_packageName) {
        this.dt_packageName = dt_packageName;
    }

    public String getDt_packageType() {
        return dt_packageType;
    }

    public void setDt_packageType(String dt_packageType) {
        this.dt_packageType = dt_packageType;
    }

    public String getDt_detailMarket() {
        return dt_detailMarket;
    }

    public void setDt_detailMarket(String dt_detailMarket) {
        this.dt_detailMarket = dt_detailMarket;
    }

    public String getDt_packageBookingToDate() {
        return dt_packageBookingToDate;
    }

    public void setDt_packageBookingToDate(String dt_packageBookingToDate) {
        this.dt_packageBookingToDate = dt_packageBookingToDate;
    }


    /**
     * The attraction and duration lists have public fields plus accessors further down, and either
     * path reaches the same list instance.
     */
    public ArrayList<AttractionDetailOverview> attractionDetailOverviews = new ArrayList<>();

    public ArrayList<PackageOverviewDurationDetail> packageOverviewDurationDetails = new ArrayList<>();

    public ArrayList<PackageOverviewImage> getPackageOverviewImages() {
        return packageOverviewImages;
    }

    public void setPackageOverviewImages(ArrayList<PackageOverviewImage> packageOverviewImages) {
        this.packageOverviewImages = packageOverviewImages;
    }

    /**
     * getPackageOverviewImages hands out this same instance, so a caller that modifies the
     * returned list alters the package.
     */
    public ArrayList<PackageOverviewImage> packageOverviewImages = new ArrayList<>();

    /**
     * Each duration_detail_ string holds one value, while packageOverviewDurationDetails can hold
     * any number of entries. Nothing here derives one from the other.
     */
    public String duration_detail_title;
    public String getDuration_detail_title() {
        return duration_detail_title;
    }

    public void setDuration_detail_title(String duration_detail_title) {
        this.duration_detail_title = duration_detail_title;
    }

    /**
     * The sequence is text, so ordering entries by it as strings puts "10" before "9"; parse it
     * before sorting.
     */
    public String duration_detail_daySequence;

    public String getDuration_detail_daySequence() {
        return duration_detail_daySequence;
    }

    public void setDuration_detail_daySequence(String duration_detail_daySequence) {
        this.duration_detail_daySequence = duration_detail_daySequence;
    }

    public String duration_detail_description;

    public String getDuration_detail_description() {
        return duration_detail_description;
    }

    public void setDuration_detail_description(String duration_detail_description) {
        this.duration_detail_description = duration_detail_description;
    }

    public String duration_detail_image;

    public String getDuration_detail_image() {
        return duration_detail_image;
    }

    public void setDuration_detail_image(String duration_detail_image) {
        this.duration_detail_image = duration_detail_image;
    }

    public String duration_detail_meal;

    public String getDuration_detail_meal() {
        return duration_detail_meal;
    }

    public void setDuration_detail_meal(String duration_detail_meal) {
        this.duration_detail_meal = duration_detail_meal;
    }

    /**
     * Returns the live list, so entries a caller appends are also visible through the public
     * field.
     */
    public ArrayList<PackageOverviewDurationDetail> getPackageOverviewDurationDetails() {
        return packageOverviewDurationDetails;
    }

    public void setPackageOverviewDurationDetails(ArrayList<PackageOverviewDurationDetail> packageOverviewDurationDetails) {
        this.packageOverviewDurationDetails = packageOverviewDurationDetails;
    }

    public ArrayList<AttractionDetailOverview> getAttractionDetailOverviews() {
        return attractionDetailOverviews;
    }

    /**
     * Replaces the attraction list wholesale, so entries added earlier to the old list stay in
     * that old instance and are no longer reachable from this object.
     */
    public void setAttractionDetailOverviews(ArrayList<AttractionDetailOverview> attractionDetailOverviews) {
        this.attractionDetailOverviews = attractionDetailOverviews;
    }

}
