/*
 * Holds the quad-room figures for a package booking: the room count, adult and child counts as
 * text, a list of strings, net cost, basic cost, tax and discount as doubles, an infant count and
 * a category code. Every field is public, and plain accessors wrap most of them. Only the
 * basic-cost getter transforms its value: it rounds to two decimals on each read while the stored
 * field keeps full precision.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class QuadRoomEntity implements Serializable {

    public int numberOfRoom;
    /**
     * Adults default to "0", while numberOfChild and Category_code start null, so code that parses
     * both counts behaves differently on an untouched object.
     */
    public String numberOfAdults = "0";
    public String numberOfChild;
    public ArrayList<String> packageQuadRoomEntityArrayList = new ArrayList<>();
    public double quadRoomNetCost;
    public int quadRoomInfantFrequency;
    public double quadBasicCost;
    public double quadRoomTax;
    public double quadRoomDiscountCommission;
    public String Category_code;

    /**
     * Package-private and created once per instance; DecimalFormat is Serializable, so the
     * formatter is written out together with the entity.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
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

    public ArrayList<String> getPackageQuadRoomEntityArrayList() {
        return packageQuadRoomEntityArrayList;
    }

    public void setPackageQuadRoomEntityArrayList(ArrayList<String> packageQuadRoomEntityArrayList) {
        this.packageQuadRoomEntityArrayList = packageQuadRoomEntityArrayList;
    }

    public double getQuadRoomNetCost() {
        return quadRoomNetCost;
    }

    public void setQuadRoomNetCost(double quadRoomNetCost) {
        this.quadRoomNetCost = quadRoomNetCost;
    }

    public int getQuadRoomInfantFrequency() {
        return quadRoomInfantFrequency;
    }

    public void setQuadRoomInfantFrequency(int quadRoomInfantFrequency) {
        this.quadRoomInfantFrequency = quadRoomInfantFrequency;
    }

    /**
     * With quadBasicCost 1234.567, the pattern 0.00 gives "1234.57", which parses back to 1234.57;
     * the pattern has no grouping separator, so 12345.6 becomes "12345.60" and also parses. Code
     * reading the public field gets the unrounded value.
     */
    public double getQuadBasicCost() {

        // Fixed symbols write a dot separator whatever the default locale, so parseDouble
        // reads the value back.
        return Double.parseDouble(decimalFormat.format(quadBasicCost));
    }

    public void setQuadBasicCost(double quadBasicCost) {
        this.quadBasicCost = quadBasicCost;
    }

    public double getQuadRoomTax() {
        return quadRoomTax;
    }

    public void setQuadRoomTax(double quadRoomTax) {
        this.quadRoomTax = quadRoomTax;
    }

    public double getQuadRoomDiscountCommission() {
        return quadRoomDiscountCommission;
    }

    public void setQuadRoomDiscountCommission(double quadRoomDiscountCommission) {
        this.quadRoomDiscountCommission = quadRoomDiscountCommission;
    }
}
