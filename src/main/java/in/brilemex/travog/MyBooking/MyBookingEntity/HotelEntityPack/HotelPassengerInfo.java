/*
 * Holds one hotel guest's type, title, names, id and lead flag as text; each field starts as an
 * empty string instead of null.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack;

public class HotelPassengerInfo {

    public String  PaxType = "";
    public String  Title = "";
    public String  FirstName = "";
    public String  LastName = "";
    public String  PaxId = "";
    public String  LeadPax = "";

}
