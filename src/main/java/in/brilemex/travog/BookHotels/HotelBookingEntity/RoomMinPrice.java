/*
 * Serializable record of one room offer, filled field by field through snake_case setters. Price,
 * the count of rooms left at that price, and the refundable and deposit flags all stay strings, so
 * any parsing or arithmetic happens wherever the values are read. No getters exist, so those
 * values are read through the package-private fields.
 */
package in.brilemex.travog.BookHotels.HotelBookingEntity;

import java.io.Serializable;

/**
 * The cheapest room of a hotel in the nearby-hotels answer.
 */
public class RoomMinPrice implements Serializable {

    String room_name;
    String num_rooms_available_at_this_price;
    String block_id;
    String roomtype_id;
    String room_id;
    String refundable_until;
    /**
     * Stored exactly as passed; no number check or formatting is applied here.
     */
    String price;
    String refundable;
    String deposit_required;

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setNum_rooms_available_at_this_price(String num_rooms_available_at_this_price) {
        this.num_rooms_available_at_this_price = num_rooms_available_at_this_price;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public void setRoomtype_id(String roomtype_id) {
        this.roomtype_id = roomtype_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRefundable_until(String refundable_until) {
        this.refundable_until = refundable_until;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    public void setDeposit_required(String deposit_required) {
        this.deposit_required = deposit_required;
    }

}
