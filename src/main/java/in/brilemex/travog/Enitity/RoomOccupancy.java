/*
 * Serializable grouping of the adult and child passengers assigned to one room, identified by an
 * int RoomID.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomOccupancy implements Serializable {

    int RoomID;
    ArrayList<Passenger> adult;
    ArrayList<Passenger> child;

    /**
     * Both lists start empty so passengers can be added straight away; RoomID stays 0.
     */
    public RoomOccupancy() {
        adult = new ArrayList<>();
        child = new ArrayList<>();
    }

    /**
     * Stores the given lists by reference through the setters, so passing null makes the matching
     * getter return null.
     */
    public RoomOccupancy(int RoomID, ArrayList<Passenger> Adult, ArrayList<Passenger> Child) {
        setRoomID(RoomID);
        setAdult(Adult);
        setChild(Child);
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


    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }


}
