/*
 * Carries hotel filter choices: a minimum and maximum price plus three string lists for locations,
 * star values and property types. The full constructor routes every value through the setters, and
 * each setter stores the list reference as passed without copying.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class HFilter implements Serializable {
    /**
     * Both prices default to 0, and nothing here checks that the minimum stays at or below the
     * maximum.
     */
    int HotelMinPrice;
    int HotelMaxPrice;
    /**
     * The three lists start empty, so the no-argument constructor gives empty lists, not null. The
     * full constructor replaces them and leaves null if null was passed.
     */
    ArrayList<String> HotelLocation=new ArrayList<>();
    ArrayList<String> HotelStar=new ArrayList<>();
    ArrayList<String> PropertyType=new ArrayList<>();

    public HFilter()
    {

    }
    public HFilter(int hotelMinPrice, int hotelMaxPrice, ArrayList<String> hotelLocation, ArrayList<String> hotelStar, ArrayList<String> propertyType)
    {
        setHotelMinPrice(hotelMinPrice);
        setHotelMaxPrice(hotelMaxPrice);
        setHotelLocation(hotelLocation);
        setHotelStar(hotelStar);
        setPropertyType(propertyType);
        setPropertyType(propertyType);
    }

    public int getHotelMinPrice() {
        return HotelMinPrice;
    }

    public void setHotelMinPrice(int hotelMinPrice) {
        HotelMinPrice = hotelMinPrice;
    }

    public int getHotelMaxPrice() {
        return HotelMaxPrice;
    }

    public void setHotelMaxPrice(int hotelMaxPrice) {
        HotelMaxPrice = hotelMaxPrice;
    }

    public ArrayList<String> getHotelLocation() {
        return HotelLocation;
    }

    public void setHotelLocation(ArrayList<String> hotelLocation) {
        HotelLocation = hotelLocation;
    }

    public ArrayList<String> getHotelStar() {
        return HotelStar;
    }

    public void setHotelStar(ArrayList<String> hotelStar) {
        HotelStar = hotelStar;
    }

    public ArrayList<String> getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(ArrayList<String> propertyType) {
        PropertyType = propertyType;
    }
}
