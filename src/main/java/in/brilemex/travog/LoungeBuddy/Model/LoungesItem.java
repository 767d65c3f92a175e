/*
 * Every field is public. Most fields have a getter and a setter, but bookingLoungeId,
 * featuredImages, hours, amenities and airport have only getters, so they are filled by writing
 * the field. Because the class is Serializable, Java serialization of an item succeeds only if
 * each nested object it holds is Serializable too. The getters return the held objects themselves,
 * not copies.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import in.brilemex.travog.Enitity.AddressDetail;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A lounge as the lounge service sends it (id, name, terminal location, price per currency, featured
 * image, hours, amenities, airport), plus what the booking flow adds on its way to payment and
 * confirmation: the chosen hour option and price, the converted price, the create and confirm replies
 * and the gateway's references. Location and featured image start non-null, because the company's
 * booking records fill only their address and image URL.
 */
public class LoungesItem implements Serializable {

    public String id;
    public String name;
    public String description;
    /**
     * There is a getter but no setter, so this is filled only by assigning the field.
     */
    public String bookingLoungeId;
    /**
     * Created with the object, so getLocation() stays non-null unless setLocation(null) is called.
     * Code filling address data can write into it without a null check.
     */
    public Location_ location = new Location_();
    /**
     * Maps currency to amount, both as text. Nothing here parses the amounts, so a value such as
     * "1,250.50" stays as it is.
     */
    public Map<String, String> price;
    /**
     * A fresh Images whose small and medium URLs are null. getFeaturedImages() is therefore never
     * null, but its URLs may be. There is no setter, so this stays the same instance unless the
     * field is assigned.
     */
    public Images featuredImages = new Images();
    /**
     * Hours, amenities and airport have no default and no setter. They start null and change only
     * when the fields are written.
     */
    public Hours hours;
    public List<Amenity> amenities;
    public Airport airport;
    /**
     * Starts null until an option is set. The selected price fields below are separate strings and
     * are not read from this object.
     */
    public LBAvailabilityItem lbAvailabilityItem;
    /**
     * The selected pair and the converted pair each hold exactly one currency key and one amount.
     * Keeping them in separate fields means setting the converted price leaves the selected one
     * unchanged.
     */
    public String selectedPriceKey;
    public String selectedPriceValue;
    public String convertedPriceKey;
    public String convertedPriceValue;
    /**
     * Both replies start null and have their own setters. Nothing here ties one to the other or
     * checks their order.
     */
    public LBCreateBookingResponse lbCreateBookingResponse;
    public LBConfirmBookingResponse lbConfirmBookingResponse;
    /**
     * Also created up front, so getAddressDetail() is non-null until setAddressDetail replaces it.
     */
    public AddressDetail addressDetail = new AddressDetail();
    /**
     * All seven gateway fields are plain strings that start null. Their getters and setters keep
     * the underscore names, for example getPG_order_id.
     */
    public String PG_Mode;
    public String PG_order_id;
    public String PG_tracking_id;
    public String PG_bank_ref_no;
    public String PG_message;
    public String PG_order_status;
    public String PG_response_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBookingLoungeId() {
        return bookingLoungeId;
    }

    /**
     * Returns the held object, so any change made through it changes this item.
     */
    public Location_ getLocation() {
        return location;
    }

    public void setLocation(Location_ location) {
        this.location = location;
    }

    public Map<String, String> getPrice() {
        return price;
    }

    public void setPrice(Map<String, String> price) {
        this.price = price;
    }

    /**
     * Same as getLocation: the caller edits the item's own Images, not a copy.
     */
    public Images getFeaturedImages() {
        return featuredImages;
    }

    public Hours getHours() {
        return hours;
    }

    public List<Amenity> getAmenities() {
        return amenities;
    }

    public Airport getAirport() {
        return airport;
    }

    public LBAvailabilityItem getLbAvailabilityItem() {
        return lbAvailabilityItem;
    }

    public void setLbAvailabilityItem(LBAvailabilityItem lbAvailabilityItem) {
        this.lbAvailabilityItem = lbAvailabilityItem;
    }

    public String getSelectedPriceKey() {
        return selectedPriceKey;
    }

    public void setSelectedPriceKey(String selectedPriceKey) {
        this.selectedPriceKey = selectedPriceKey;
    }

    public String getSelectedPriceValue() {
        return selectedPriceValue;
    }

    public void setSelectedPriceValue(String selectedPriceValue) {
        this.selectedPriceValue = selectedPriceValue;
    }

    public String getConvertedPriceKey() {
        return convertedPriceKey;
    }

    public void setConvertedPriceKey(String convertedPriceKey) {
        this.convertedPriceKey = convertedPriceKey;
    }

    public String getConvertedPriceValue() {
        return convertedPriceValue;
    }

    public void setConvertedPriceValue(String convertedPriceValue) {
        this.convertedPriceValue = convertedPriceValue;
    }

    public LBCreateBookingResponse getLbCreateBookingResponse() {
        return lbCreateBookingResponse;
    }

    public void setLbCreateBookingResponse(LBCreateBookingResponse lbCreateBookingResponse) {
        this.lbCreateBookingResponse = lbCreateBookingResponse;
    }

    public LBConfirmBookingResponse getLbConfirmBookingResponse() {
        return lbConfirmBookingResponse;
    }

    public void setLbConfirmBookingResponse(LBConfirmBookingResponse lbConfirmBookingResponse) {
        this.lbConfirmBookingResponse = lbConfirmBookingResponse;
    }

    /**
     * Returns the held AddressDetail, so writes through it land on this item.
     */
    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPG_Mode() {
        return PG_Mode;
    }

    public void setPG_Mode(String PG_Mode) {
        this.PG_Mode = PG_Mode;
    }

    public String getPG_order_id() {
        return PG_order_id;
    }

    public void setPG_order_id(String PG_order_id) {
        this.PG_order_id = PG_order_id;
    }

    public String getPG_tracking_id() {
        return PG_tracking_id;
    }

    public void setPG_tracking_id(String PG_tracking_id) {
        this.PG_tracking_id = PG_tracking_id;
    }

    public String getPG_bank_ref_no() {
        return PG_bank_ref_no;
    }

    public void setPG_bank_ref_no(String PG_bank_ref_no) {
        this.PG_bank_ref_no = PG_bank_ref_no;
    }

    public String getPG_message() {
        return PG_message;
    }

    public void setPG_message(String PG_message) {
        this.PG_message = PG_message;
    }

    public String getPG_order_status() {
        return PG_order_status;
    }

    public void setPG_order_status(String PG_order_status) {
        this.PG_order_status = PG_order_status;
    }

    public String getPG_response_code() {
        return PG_response_code;
    }

    public void setPG_response_code(String PG_response_code) {
        this.PG_response_code = PG_response_code;
    }
}
