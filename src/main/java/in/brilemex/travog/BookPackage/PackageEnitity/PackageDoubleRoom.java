/*
 * Holds the counts and cost figures for one double-room line. These cover room count, adult and
 * child counts, a list of child strings, extra beds, child-with-bed, child-without-bed and infant
 * counts, net cost, per-person cost, adult tax and a discount commission amount. Each accessor
 * only reads or writes its public field, so no cost here is calculated from the counts. Numeric
 * fields start at zero.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDoubleRoom implements Serializable {
    public int numberOfRoom;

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

    /**
     * Adults default to the text "0" while numberOfChild defaults to null. So Integer.parseInt
     * works on an untouched adult count but throws NumberFormatException on an untouched child
     * count.
     */
    public String numberOfAdults = "0";

    public String numberOfChild;

    /**
     * Category_code has no accessor and is reached only through the public field.
     */
    public String Category_code;

    /**
     * Holds plain strings rather than PackageDoubleRoomChild objects. The getter returns this same
     * list, and the setter swaps in the caller's list without copying it.
     */
    public ArrayList<String> packageDoubleRoomChildArrayList = new ArrayList<>();

    public ArrayList<String> getPackageDoubleRoomChildArrayList() {
        return packageDoubleRoomChildArrayList;
    }

    public void setPackageDoubleRoomChildArrayList(ArrayList<String> packageDoubleRoomChildArrayList) {
        this.packageDoubleRoomChildArrayList = packageDoubleRoomChildArrayList;
    }

    /**
     * Net cost and cost per person are set independently, and nothing here derives one from the
     * other or from the counts. A caller that changes counts must recompute both; each starts at
     * 0.0.
     */
    public double DoubleRoomNetCost;

    public double getDoubleRoomNetCost() {
        return DoubleRoomNetCost;
    }

    public void setDoubleRoomNetCost(double doubleRoomNetCost) {
        DoubleRoomNetCost = doubleRoomNetCost;
    }

    public double getCostPerPerson() {
        return costPerPerson;
    }

    public void setCostPerPerson(double costPerPerson) {
        this.costPerPerson = costPerPerson;
    }

    public double costPerPerson;


    public int numberOfExtraBed;

    public int getNumberOfExtraBed() {
        return numberOfExtraBed;
    }

    public void setNumberOfExtraBed(int numberOfExtraBed) {
        this.numberOfExtraBed = numberOfExtraBed;
    }

    public int childWithBedFrequencyDoubleRoom;

    public int getChildWithBedFrequencyDoubleRoom() {
        return childWithBedFrequencyDoubleRoom;
    }

    public void setChildWithBedFrequencyDoubleRoom(int childWithBedFrequencyDoubleRoom) {
        this.childWithBedFrequencyDoubleRoom = childWithBedFrequencyDoubleRoom;
    }

    public int getDoubleRoomInfantFrequency() {
        return doubleRoomInfantFrequency;
    }

    public void setDoubleRoomInfantFrequency(int doubleRoomInfantFrequency) {
        this.doubleRoomInfantFrequency = doubleRoomInfantFrequency;
    }

    public int doubleRoomInfantFrequency;

    public int childWithOutBedFrequencyDoubleRoom;

    public int getChildWithOutBedFrequencyDoubleRoom() {
        return childWithOutBedFrequencyDoubleRoom;
    }

    public double getAdultTax() {
        return adultTax;
    }

    public void setAdultTax(double adultTax) {
        this.adultTax = adultTax;
    }

    public double getDoubleRoomDiscountCommision() {
        return doubleRoomDiscountCommision;
    }

    public void setDoubleRoomDiscountCommision(double doubleRoomDiscountCommision) {
        this.doubleRoomDiscountCommision = doubleRoomDiscountCommision;
    }

    public double adultTax;

    public double doubleRoomDiscountCommision;

    public void setChildWithOutBedFrequencyDoubleRoom(int childWithOutBedFrequencyDoubleRoom) {
        this.childWithOutBedFrequencyDoubleRoom = childWithOutBedFrequencyDoubleRoom;
    }
}
