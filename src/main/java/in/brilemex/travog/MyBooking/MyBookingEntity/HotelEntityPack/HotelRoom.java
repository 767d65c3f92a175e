/*
 * Holds one booked room as String fields: its name and type, meal plan, adult and child prices,
 * totals, tax and occupancy counts. All of them are kept as text and stay null until set.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack;

public class HotelRoom {

    public String RoomBookingId;
    public String NoOfRooms;
    public String RoomName;
    public String RoomType;
    public String MealCode;
    public String MealPlan;
    public String WSGrossAdt;
    public String WSGrossChd;
    public String WSGrossTotal;
    public String EndCustAdt;
    public String EndCustChd;
    public String EndCustTotal;
    public String WSNetTotal;
    public String Tax;
    public String Tds;
    public String OccADT;
    public String OccCHD;
    public String OccINF;
    public String TotalPassengers;
}
