/*
 * Holds one car passenger's type, title, names, id and lead flag, all defaulting to empty strings.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack;

public class CarPassengerInfo {

    public String PaxType = "";
    public String Title = "";
    public String FirstName = "";
    public String LastName = "";
    public String PaxId = "";
    public String LeadPax = "";

}
