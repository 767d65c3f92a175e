/*
 * Holds one passenger's type, name, id, lead flag, ticket number and status, each starting as an
 * empty string.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class DefaultPassengerInfo {
    public String PaxType = "";
    public String Title = "";
    public String FirstName = "";
    public String LastName = "";
    public String PaxId = "";
    public String LeadPax = "";
    public String ticket_no = "";
    public String Status = "";

}
