/*
 * Holds a sightseeing supplier's name, contact details and address as String fields, each null
 * until set.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.SightSeeingPack;

public class SightSeeingSupplierDetails {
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
