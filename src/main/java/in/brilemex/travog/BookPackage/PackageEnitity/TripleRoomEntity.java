/*
 * Serializable booking record for triple rooms that holds the room count, the adult and child
 * counts as strings, a list of strings, and the net cost, basic cost, tax and discount values,
 * with getters and setters over public fields. Only getTripleBasicCost rounds, to two decimals on
 * each read, and every other getter returns its field as stored.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class TripleRoomEntity implements Serializable {
    // Fixed symbols so the formatted value can always be parsed back with Double.parseDouble
    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public int numberOfRoom;
    /**
     * Starts as the string "0", whereas numberOfChild has no initializer and stays null until set.
     */
    public String numberOfAdults="0";
    public String numberOfChild;
    public String Category_code;
    /**
     * Starts empty, and the getter and setter pass the list reference itself, so changes a caller
     * makes to it show up here.
     */
    public ArrayList<String> packageTripleRoomEntityArrayList = new ArrayList<>();
    public double tripleRoomNetCost;
    public int tripleRoomInfantFrequency;
    public double tripleBasicCost;
    public double tripleRoomTax;
    public double tripleRoomDiscountCommision;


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

    public ArrayList<String> getPackageTripleRoomEntityArrayList() {
        return packageTripleRoomEntityArrayList;
    }

    public void setPackageTripleRoomEntityArrayList(ArrayList<String> packageTripleRoomEntityArrayList) {
        this.packageTripleRoomEntityArrayList = packageTripleRoomEntityArrayList;
    }

    public double getTripleRoomNetCost() {
        return tripleRoomNetCost;
    }

    public void setTripleRoomNetCost(double tripleRoomNetCost) {
        this.tripleRoomNetCost = tripleRoomNetCost;
    }

    public int getTripleRoomInfantFrequency() {
        return tripleRoomInfantFrequency;
    }

    public void setTripleRoomInfantFrequency(int tripleRoomInfantFrequency) {
        this.tripleRoomInfantFrequency = tripleRoomInfantFrequency;
    }

    public double getTripleBasicCost() {
        // Rounds on read: a stored 99.999 formats as "100.00" and parses back to 100.0, while the
        // public field read directly still holds 99.999.
        return Double.parseDouble(decimalFormat.format(tripleBasicCost));
    }

    public void setTripleBasicCost(double tripleBasicCost) {
        // Stores the value unrounded, so rounding happens only in the getter.
        this.tripleBasicCost = tripleBasicCost;
    }

    public double getTripleRoomTax() {
        return tripleRoomTax;
    }

    public void setTripleRoomTax(double tripleRoomTax) {
        this.tripleRoomTax = tripleRoomTax;
    }

    public double getTripleRoomDiscountCommision() {
        return tripleRoomDiscountCommision;
    }

    public void setTripleRoomDiscountCommision(double tripleRoomDiscountCommision) {
        this.tripleRoomDiscountCommision = tripleRoomDiscountCommision;
    }
}
