/*
 * Pairs a trip id with a trip name. Anything that renders items through toString shows only the
 * name, while the id stays available through its getter.
 */
package in.brilemex.travog.Enitity;

public class UserTrip {

    @Override
    public String toString() {
        // Yields null if the trip was built with a null name.
        return Trip_Name;
    }

    String Trip_Id;

    public UserTrip(String Trip_Id,String Trip_Name){
        this.setTrip_Id(Trip_Id);
        this.setTrip_Name(Trip_Name);
    }
    String Trip_Name;

    public String getTrip_Id() {
        return Trip_Id;
    }

    public void setTrip_Id(String trip_Id) {
        Trip_Id = trip_Id;
    }

    public String getTrip_Name() {
        return Trip_Name;
    }

    public void setTrip_Name(String trip_Name) {
        Trip_Name = trip_Name;
    }
}
