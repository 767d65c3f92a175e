/*
 * Serializable twin-room booking record that holds the room count, the adult and child counts as
 * strings, a list of child strings, the net and per-person costs, the extra-bed count, the
 * counters for children with and without a bed and for infants, and a discount value. Each getter
 * returns its public field as stored, with no rounding, and each setter only assigns, so no value
 * is derived from another.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class TwinRoomEntity implements Serializable {
    public int numberOfRoom;
    /**
     * Starts as the string "0", whereas numberOfChild has no initializer and is null until set.
     */
    public String numberOfAdults="0";
    public String numberOfChild;
    public String Category_code;
    /**
     * Starts empty, so the getter returns null only after the setter is given null, and the getter
     * and setter pass the list reference itself.
     */
    public ArrayList<String> packageTwinRoomChildArrayList = new ArrayList<>();
    public double twinRoomNetCost;
    /**
     * Kept apart from twinRoomNetCost, so setting one does not update the other.
     */
    public double costPerPerson;
    /**
     * These frequency counters and numberOfExtraBed are ints that start at 0 until set.
     */
    public int twin_ChildWithBedFrequency;
    public int twin_ChildWithOutBedFrequency;
    public int twin_InfantFrequency;
    public int numberOfExtraBed;
    public double twinRoomDiscountCommision;

    public int getNumberOfRoom() {
        return numberOfRoom;
    }

    public void setNumberOfRoom(int numberOfRoom) {
        this.numberOfRoom = numberOfRoom;
    }

    public String getNumberOfAdults() {
        return numberOfAdults;
    }

    public void setNumberOfAdults(String numberOfAdults) {
        this.numberOfAdults = numberOfAdults;
    }

    public String getNumberOfChild() {
        return numberOfChild;
    }

    public void setNumberOfChild(String numberOfChild) {
        this.numberOfChild = numberOfChild;
    }

    public ArrayList<String> getPackageTwinRoomChildArrayList() {
        return packageTwinRoomChildArrayList;
    }

    public void setPackageTwinRoomChildArrayList(ArrayList<String> packageTwinRoomChildArrayList) {
        this.packageTwinRoomChildArrayList = packageTwinRoomChildArrayList;
    }

    /**
     * Returns the raw double, unlike TripleRoomEntity's basic cost getter, which rounds to two
     * decimals.
     */
    public double getTwinRoomNetCost() {
        return twinRoomNetCost;
    }

    public void setTwinRoomNetCost(double twinRoomNetCost) {
        this.twinRoomNetCost = twinRoomNetCost;
    }

    public double getCostPerPerson() {
        return costPerPerson;
    }

    public void setCostPerPerson(double costPerPerson) {
        this.costPerPerson = costPerPerson;
    }


    public int getNumberOfExtraBed() {
        return numberOfExtraBed;
    }

    public void setNumberOfExtraBed(int numberOfExtraBed) {
        this.numberOfExtraBed = numberOfExtraBed;
    }

    public int getTwin_ChildWithBedFrequency() {
        return twin_ChildWithBedFrequency;
    }

    public void setTwin_ChildWithBedFrequency(int twin_ChildWithBedFrequency) {
        this.twin_ChildWithBedFrequency = twin_ChildWithBedFrequency;
    }

    public int getTwin_ChildWithOutBedFrequency() {
        return twin_ChildWithOutBedFrequency;
    }

    public void setTwin_ChildWithOutBedFrequency(int twin_ChildWithOutBedFrequency) {
        this.twin_ChildWithOutBedFrequency = twin_ChildWithOutBedFrequency;
    }

    public int getTwin_InfantFrequency() {
        return twin_InfantFrequency;
    }

    public void setTwin_InfantFrequency(int twin_InfantFrequency) {
        this.twin_InfantFrequency = twin_InfantFrequency;
    }


    public double getTwinRoomDiscountCommision() {
        return twinRoomDiscountCommision;
    }

    public void setTwinRoomDiscountCommision(double twinRoomDiscountCommision) {
        this.twinRoomDiscountCommision = twinRoomDiscountCommision;
    }
}
