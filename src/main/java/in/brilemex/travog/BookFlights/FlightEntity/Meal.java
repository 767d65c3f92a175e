/*
 * Carries one meal option that Gson reads from the availability reply, and that Java serialisation
 * can carry between screens; each JSON key maps to the field of the same name.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A meal offered for one segment in the availability reply (MealTypes). Prices are kept as text,
 * like Baggage and Seat.
 */
public class Meal implements Serializable {
    @SerializedName("MealCode")
    @Expose
    private String MealCode;
    @SerializedName("MealDescription")
    @Expose
    private String MealDescription;
    @SerializedName("MealPrice")
    @Expose
    private String MealPrice;
    /**
     * A second price kept beside MealPrice; nothing in this class relates the two or parses
     * either.
     */
    @SerializedName("SupMealPrice")
    @Expose
    private String SupMealPrice;

    /**
     * The empty constructor lets Gson or a caller build a blank meal and fill it through the
     * setters.
     */
    public Meal() {
    }

    public String getMealCode() {
        return MealCode;
    }

    public void setMealCode(String mealCode) {
        MealCode = mealCode;
    }

    public String getMealDescription() {
        return MealDescription;
    }

    public void setMealDescription(String mealDescription) {
        MealDescription = mealDescription;
    }

    public String getMealPrice() {
        return MealPrice;
    }

    public void setMealPrice(String mealPrice) {
        MealPrice = mealPrice;
    }

    public String getSupMealPrice() {
        return SupMealPrice;
    }

    public void setSupMealPrice(String supMealPrice) {
        SupMealPrice = supMealPrice;
    }
}
