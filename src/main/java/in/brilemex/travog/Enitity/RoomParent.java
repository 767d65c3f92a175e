/*
 * Serializable pair of a room parent name and a boolean Status flag; Status is declared after its
 * accessors and defaults to false.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class RoomParent implements Serializable {
    String RoomParentName;

    public String getRoomParentName() {
        return RoomParentName;
    }

    public void setRoomParentName(String roomParentName) {
        this.RoomParentName = roomParentName;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        this.Status = status;
    }

    boolean Status;
}
