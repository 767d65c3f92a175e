/*
 * Holds a short summary of one hotel booking as String fields, each null until a caller assigns
 * it.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack;

public class Hotel_Details {
    public String Hotel_Booking_Id;
public String Hotel_Name;
public String Hotel_Address;
public String Hotel_Voucher_no;
    public String Check_in_date;
    public String City_Code;
    public String No_Of_Rooms;
    public String Check_out_date;
    public String Request_Exist;
}
