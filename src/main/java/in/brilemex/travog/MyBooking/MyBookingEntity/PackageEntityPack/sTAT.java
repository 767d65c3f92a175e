/*
 * Gathers the text keys for a package's supplier block: one key for the block itself and one for
 * each supplier field. Each key is spelled exactly like the matching PackageSupplierDetails field.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack;

public class sTAT {


    /**
     * This is the outer key; the eleven constants below name the fields inside that block.
     */
    public static final String MY_BK_PKG_SUPPLIERDETAILS = "SupplierDetails";
    public static final String MY_BK_PKG_SUPPLIERNAME = "SupplierName";
    public static final String MY_BK_PKG_PHONE = "Phone";
    public static final String MY_BK_PKG_STREETADDRESS = "StreetAddress";
    public static final String MY_BK_PKG_COUNTRY = "Country";
    public static final String MY_BK_PKG_POSTCODE = "PostCode";
    public static final String MY_BK_PKG_SUPPLIERFAXNO = "SupplierFaxNo";
    public static final String MY_BK_PKG_STATE = "State";
    public static final String MY_BK_PKG_CITY = "City";
    public static final String MY_BK_PKG_EMAILADDRESS = "EmailAddress";
    public static final String MY_BK_PKG_SUPPLIERLOGO = "SupplierLogo";
    public static final String MY_BK_PKG_CONTACTPERSON = "ContactPerson";
}
