/*
 * Holds the single-room figures for a package booking and mirrors the quad-room holder field for
 * field: counts, a child list of strings, net cost, infant count, basic cost, tax, discount and
 * category code. Every field is public. The accessors pass values through unchanged except
 * getSingleBasicCost, which rounds to two decimals on each read and leaves the stored field
 * untouched.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class SingleRoomEntity implements Serializable {


    public int numberOfRoom;
    /**
     * numberOfAdults defaults to "0", but numberOfChild and Category_code start null; the child
     * list starts empty, and its setter stores whatever list it is given, null included.
     */
    public String numberOfAdults = "0";
    public String numberOfChild;
    public ArrayList<String> packageSingleRoomChildArrayList = new ArrayList<>();
    public double singleRoomNetCost;
    public int singleRoomInfantFrequency;
    public double singleBasicCost;
    public double singleRoomTax;
    public double singleRoomDiscountCommission;
    public String Category_code;
    /**
     * Uses Locale.ROOT symbols where the quad-room holder uses Locale.ENGLISH; both give a dot
     * separator, so the two basic-cost getters round alike. The formatter is an instance field and
     * is serialized with the entity.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));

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

    public ArrayList<String> getPackageSingleRoomChildArrayList() {
        return packageSingleRoomChildArrayList;
    }

    public void setPackageSingleRoomChildArrayList(ArrayList<String> packageSingleRoomChildArrayList) {
        this.packageSingleRoomChildArrayList = packageSingleRoomChildArrayList;
    }

    public double getSingleRoomNetCost() {
        return singleRoomNetCost;
    }

    public void setSingleRoomNetCost(double singleRoomNetCost) {
        this.singleRoomNetCost = singleRoomNetCost;
    }

    public int getSingleRoomInfantFrequency() {
        return singleRoomInfantFrequency;
    }

    public void setSingleRoomInfantFrequency(int singleRoomInfantFrequency) {
        this.singleRoomInfantFrequency = singleRoomInfantFrequency;
    }

    /**
     * Rounds to two decimals on read, for example 99.995 formats under HALF_EVEN and the binary
     * value of the double. The format always uses a dot decimal separator, whatever the
     * default locale.
     */
    public double getSingleBasicCost() {
        // With 0.125, which is exact in binary, the format gives "0.12", so the getter returns
        // 0.12; with 0.375 it gives "0.38". Values set through the setter or the public field are
        // stored unrounded, so only this getter sees the rounded figure.
        return Double.parseDouble(decimalFormat.format(singleBasicCost));
    }

    public void setSingleBasicCost(double singleBasicCost) {
        this.singleBasicCost = singleBasicCost;
    }

    public double getSingleRoomTax() {
        return singleRoomTax;
    }

    public void setSingleRoomTax(double singleRoomTax) {
        this.singleRoomTax = singleRoomTax;
    }

    public double getSingleRoomDiscountCommission() {
        return singleRoomDiscountCommission;
    }

    public void setSingleRoomDiscountCommission(double singleRoomDiscountCommission) {
        this.singleRoomDiscountCommission = singleRoomDiscountCommission;
    }
}
