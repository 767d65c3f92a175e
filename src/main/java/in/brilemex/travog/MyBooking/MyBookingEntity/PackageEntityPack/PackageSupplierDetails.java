/*
 * Holds a package supplier's name, contact details and address as String fields, null until set;
 * sTAT has a key with the same spelling for each field.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack;

public class PackageSupplierDetails  {

    public String SupplierName;
    public String Phone;
    public String StreetAddress;
    public String Country;
    public String PostCode;
    public String SupplierFaxNo;
    public String State;
    public String City;
    public String EmailAddress;
    public String SupplierLogo;
    public String ContactPerson;

}
