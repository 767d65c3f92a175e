/*
 * Groups the fields of one package result as public strings with no accessors: session and
 * supplier codes, category and image paths, price, tax and currency values, name, duration, season
 * and validity dates. Every scalar field is a String, so prices and dates stay unparsed text for
 * callers to convert.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PCG_ResEntity implements Serializable {
    public String type;
    public String tpSessionId;
    public String code;
    public String validForm;
    public String supplierName;
    public String category;
    public String destinationDetail;
    public String  destinationDetailObject;
    public String categoryCode;
    public String roe;
    public String categoryImagePath;
    public String categoryCodeFilterImagePath;
    public String categoriesDetails;
    public String priceDetails;
    public String imageSRC;
    public String custTax;
    public String market;
    public String supRefCode;
    public String custBasePrice;
    public String currency;
    public String package_Name;
    public String duration;
    public String defSeason;
    public String suppCode;
    public String image;
    public String imageALT;
    public String validTo;
    public String categoryName;
    public String cityName;
    /**
     * Package-private with no accessor, so only classes in this package can reach it; it starts as
     * an empty list rather than null.
     */
    ArrayList<PackageList> packageLists = new ArrayList<>();
}
