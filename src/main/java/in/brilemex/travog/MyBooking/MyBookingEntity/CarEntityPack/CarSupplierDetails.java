/*
 * Holds a supplier's name, contact person, phone, fax, email, logo and postal address as plain
 * strings; every field stays null until a caller assigns it.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack;

public class CarSupplierDetails {
    public String SupplierName;
    public String SupplierFaxNo;
    public String State;
    public String EmailAddress;
    public String StreetAddress;
    public String City;
    public String Country;
    public String ContactPerson;
    public String Phone;
    public String SupplierLogo;
    public String PostCode;
}
