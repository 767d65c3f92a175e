/*
 * Holds a hotel feature response: a code, description and address, lists of room facilities, hotel
 * facilities and images, and an error code with its description.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelFeatureRS implements Serializable{
    public String HCode;
    public String Desc;
    public String Address;
    /**
     * RoomFacility and HotelFacility are public and also reachable through accessors. Both lists
     * start empty, so reads return an empty list until a setter replaces it.
     */
    public ArrayList<String> RoomFacility=new ArrayList<>();
    public ArrayList<String> HotelFacility=new ArrayList<>();
    /**
     * The error fields sit beside the data fields, and nothing here clears the data when an error
     * is set.
     */
    String ErrorCode;
    String ErrorDescription;
    /**
     * Also starts empty. setHotelImages stores the list passed in by reference, so later changes
     * the caller makes to it show through getHotelImages.
     */
    ArrayList<String> HotelImages=new ArrayList<>();

    public String getHCode() {
        return HCode;
    }

    public void setHCode(String HCode) {
        this.HCode = HCode;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public ArrayList<String> getRoomFacility() {
        return RoomFacility;
    }

    public void setRoomFacility(ArrayList<String> roomFacility) {
        RoomFacility = roomFacility;
    }

    public ArrayList<String> getHotelFacility() {
        return HotelFacility;
    }

    public void setHotelFacility(ArrayList<String> hotelFacility) {
        HotelFacility = hotelFacility;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    public ArrayList<String> getHotelImages() {
        return HotelImages;
    }

    public void setHotelImages(ArrayList<String> hotelImages) {
        HotelImages = hotelImages;
    }
}
