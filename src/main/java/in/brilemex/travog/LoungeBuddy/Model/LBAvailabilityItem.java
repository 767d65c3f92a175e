package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One purchasable option from the inventories request. bookingType carries the length of
 * stay after its first ten characters, which JsonParser stores as loungeMin ("Entry" or minutes).
 */
public class LBAvailabilityItem implements Serializable {

    public String inventoryId;
    public String bookingType;
    /**
     * maxPrices has a setter but no getter; read it through the public field.
     */
    public HashMap<String, String> maxPrices;
    public Map<String, String> currencies;
    /**
     * Not part of the JSON: JsonParser derives it from bookingType, taking everything after the
     * first ten characters. The result is either "Entry" or a number of minutes.
     */
    public String loungeMin;

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setMaxPrices(HashMap<String, String> maxPrices) {
        this.maxPrices = maxPrices;
    }

    public Map<String, String> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(Map<String, String> currencies) {
        this.currencies = currencies;
    }

    public String getLoungeMin() {
        return loungeMin;
    }

    public void setLoungeMin(String loungeMin) {
        this.loungeMin = loungeMin;
    }

}
