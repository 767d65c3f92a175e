/*
 * Groups adult, child and infant passengers under a String traveller id; unlike RoomOccupancy it
 * does not implement Serializable.
 */
package in.brilemex.travog.Enitity;

import java.util.ArrayList;

public class TravellersOccupancy {

    public String TravellersID;
    public ArrayList<Passenger> adult;
    public ArrayList<Passenger> child;
    public ArrayList<Passenger> infants;


    /**
     * Leaves the id and all three lists null, unlike RoomOccupancy's no-argument constructor, so
     * lists must be assigned before anything is added to them.
     */
    public TravellersOccupancy() {
    }

    /**
     * Stores the three lists by reference through the setters, so later changes to the caller's
     * lists show up here.
     */
    public TravellersOccupancy(String TravellersID, ArrayList<Passenger> Adult, ArrayList<Passenger> Child, ArrayList<Passenger> Infants) {
        setTravellersID(TravellersID);
        setAdult(Adult);
        setChild(Child);
        setInfants(Infants);

    }

    public String getTravellersID() {
        return TravellersID;
    }

    public void setTravellersID(String TravellersID) {
        this.TravellersID = TravellersID;
    }


    public ArrayList<Passenger> getAdult() {
        return adult;
    }

    public void setAdult(ArrayList<Passenger> adult) {
        this.adult = adult;
    }

    public ArrayList<Passenger> getChild() {
        return child;
    }

    public void setChild(ArrayList<Passenger> child) {
        this.child = child;
    }

    public ArrayList<Passenger> getInfants() {
        return infants;
    }

    public void setInfants(ArrayList<Passenger> infants) {
        this.infants = infants;
    }
}
