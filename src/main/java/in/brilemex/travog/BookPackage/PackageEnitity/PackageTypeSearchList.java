/*
 * Carries the values of a package search: header values that identify the caller, query and filter
 * values, some request-level strings and two result lists. The scalars are public Strings whose
 * accessors only read or write the same field, so setting a field directly and calling its setter
 * are interchangeable, and nothing is parsed, checked or defaulted here. The two result lists
 * start empty and are handed out by reference. getCount reads the size of packageLists at the
 * moment it is called.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or renaming a field changes it so that bytes written under the earlier shape fail to
 * deserialize. Serializing also requires every element held in packageLists and
 * packageTypeEntities to be Serializable, otherwise writeObject throws NotSerializableException.
 */
public class PackageTypeSearchList implements Serializable {

    //Request For Package Search:
   public String ResponseFormat;
   public String SearchCriteria;

    public String getSearchCriteria() {
        return SearchCriteria;
    }

    public void setSearchCriteria(String searchCriteria) {
        SearchCriteria = searchCriteria;
    }

    public String getResponseFormat() {
        return ResponseFormat;
    }

    public void setResponseFormat(String responseFormat) {
        ResponseFormat = responseFormat;
    }

    //a.Header
    public String compId;
    public String userName;
    public String password;
    public String channel;
    public String usertype;
    public String sessionID;
    public String branchID;
    //b.Package search Query
    public String domain;
    public String package_code;
    public String packageName;
    public String packageType;
    public String package_category;
    public String destCountry;
    public String destCity;
    public String destRegion;
    public String fromDate;
    public String toDate;
    public String minDur;
    public String maxDur;
    public String markeType;
    public String custLocation;
    public String custCurrency;
    public String language;
    public String suppliers;
    /**
     * pageIndex and pageSize are also text; turning them into numbers, and handling null or
     * non-numeric values, happens wherever they are read.
     */
    public String pageIndex;
    public String pageSize;
    public String compressedResult;

    /**
     * This accessor sits above its field; instance fields are visible to every method whatever
     * their declaration order, so the order has no runtime effect.
     */
    public String getPackageObject() {
        return packageObject;
    }

    public void setPackageObject(String packageObject) {
        this.packageObject = packageObject;
    }

    public String packageObject;
    /**
     * Package, B2BbranchId, AccountNO and ISB2B2B keep that exact spelling in their accessor names
     * too, for example getISB2B2B and getB2BbranchId, so callers must match it.
     */
    public String Package;
    public String subagentDetail;
    public String subagentId;
    public String B2BbranchId;
    public String AccountNO;
    public String ISB2B2B;

    //Adding Both Requests to this code:-
    public String packageList;
    public String packageSearchQuery;
    public String localXml;
    public String header;
    /**
     * Duration and price filters are min and max string pairs with no ordering check, so
     * filter_duration_min "7" with filter_duration_max "5" is stored exactly as given.
     */
    public String filter_duration_max;
    public String filter_duration_min;

    public String getFilter_duration_min() {
        return filter_duration_min;
    }

    public void setFilter_duration_min(String filter_duration_min) {
        this.filter_duration_min = filter_duration_min;
    }

    public String getFilter_duration_max() {
        return filter_duration_max;
    }

    public void setFilter_duration_max(String filter_duration_max) {
        this.filter_duration_max = filter_duration_max;
    }

    public String getFilter_price_min() {
        return filter_price_min;
    }

    public void setFilter_price_min(String filter_price_min) {
        this.filter_price_min = filter_price_min;
    }

    public String getFilter_price_max() {
        return filter_price_max;
    }

    public void setFilter_price_max(String filter_price_max) {
        this.filter_price_max = filter_price_max;
    }

    public String filter_price_min;
    public String filter_price_max;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getLocalXml() {
        return localXml;
    }

    public void setLocalXml(String localXml) {
        this.localXml = localXml;
    }

    public String getPackageSearchQuery() {
        return packageSearchQuery;
    }

    public void setPackageSearchQuery(String packageSearchQuery) {
        this.packageSearchQuery = packageSearchQuery;
    }

    public String getPackageList() {
        return packageList;
    }

    public void setPackageList(String packageList) {
        this.packageList = packageList;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPackage_code() {
        return package_code;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackage_category() {
        return package_category;
    }

    public void setPackage_category(String package_category) {
        this.package_category = package_category;
    }

    public String getDestCountry() {
        return destCountry;
    }

    public void setDestCountry(String destCountry) {
        this.destCountry = destCountry;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestRegion() {
        return destRegion;
    }

    public void setDestRegion(String destRegion) {
        this.destRegion = destRegion;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getMinDur() {
        return minDur;
    }

    public void setMinDur(String minDur) {
        this.minDur = minDur;
    }

    public String getMaxDur() {
        return maxDur;
    }

    public void setMaxDur(String maxDur) {
        this.maxDur = maxDur;
    }

    public String getMarkeType() {
        return markeType;
    }

    public void setMarkeType(String markeType) {
        this.markeType = markeType;
    }

    public String getCustLocation() {
        return custLocation;
    }

    public void setCustLocation(String custLocation) {
        this.custLocation = custLocation;
    }

    public String getCustCurrency() {
        return custCurrency;
    }

    public void setCustCurrency(String custCurrency) {
        this.custCurrency = custCurrency;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(String suppliers) {
        this.suppliers = suppliers;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCompressedResult() {
        return compressedResult;
    }

    public void setCompressedResult(String compressedResult) {
        this.compressedResult = compressedResult;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public String getSubagentDetail() {
        return subagentDetail;
    }

    public void setSubagentDetail(String subagentDetail) {
        this.subagentDetail = subagentDetail;
    }

    public String getSubagentId() {
        return subagentId;
    }

    public void setSubagentId(String subagentId) {
        this.subagentId = subagentId;
    }

    public String getB2BbranchId() {
        return B2BbranchId;
    }

    public void setB2BbranchId(String b2BbranchId) {
        B2BbranchId = b2BbranchId;
    }

    public String getAccountNO() {
        return AccountNO;
    }

    public void setAccountNO(String accountNO) {
        AccountNO = accountNO;
    }

    public String getISB2B2B() {
        return ISB2B2B;
    }

    public void setISB2B2B(String ISB2B2B) {
        this.ISB2B2B = ISB2B2B;
    }

    /**
     * Starts as an empty list, so getCount returns 0 before any result is added instead of
     * throwing.
     */
    public ArrayList<PackageList> packageLists = new ArrayList<>();
    /**
     * Has no accessor and is reached only through this public field; like packageLists it starts
     * empty.
     */
    public ArrayList<PackageTypeEntity> packageTypeEntities =  new ArrayList<>();

    /**
     * Returns the held list itself, not a copy, so adding to the returned list changes what
     * getCount reports.
     */
    public ArrayList<PackageList> getPackageLists() {
        return packageLists;
    }

    /**
     * Stores the given reference as is; after passing null, a later getCount throws
     * NullPointerException.
     */
    public void setPackageLists(ArrayList<PackageList> packageLists) {
        this.packageLists = packageLists;
    }

    /**
     * Counts only packageLists and ignores packageTypeEntities, so with three PackageList items
     * and five PackageTypeEntity items it returns 3.
     */
    public int getCount()
    {
        return packageLists.size();
    }

}
