package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One room option of a hotel: its rooms with their rates, and the occupancy each room is for.
 * Both lists start empty.
 */
public class RD_Passenger implements Serializable {
    ArrayList<Room> room = new ArrayList<>();
    /**
     * Nothing here keeps room and roomOccupancy the same length. Pairing them by index is up to
     * callers.
     */
    ArrayList<RoomOccupancy> roomOccupancy = new ArrayList<>();

    public ArrayList<Room> getRoom() {
        return room;
    }

    /**
     * The setters replace the lists and may set null.
     */
    public void setRoom(ArrayList<Room> room) {
        this.room = room;
    }

    public ArrayList<RoomOccupancy> getRoomOccupancy() {
        return roomOccupancy;
    }

    public void setRoomOccupancy(ArrayList<RoomOccupancy> roomOccupancy) {
        this.roomOccupancy = roomOccupancy;
    }
}
