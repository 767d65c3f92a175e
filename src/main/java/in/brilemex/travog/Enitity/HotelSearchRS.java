/*
 * Serializable holder for one hotel search response: header, detail and filter objects, the room
 * list, a total hotel count, error code and description, and a decimal format number. It only
 * stores what callers set through its setters and returns it through its getters. No getter or
 * setter checks, copies or converts a value.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelSearchRS implements Serializable{
    /**
     * Kept as text, not a boolean, and starts as "true" until a caller sets it.
     */
    String MoreHotels="true";
    /**
     * An int, so it reads 0 until it is set; a response that never sets it cannot be told apart
     * from one with zero hotels.
     */
    int TotalHotels;
    HHeader header;
    HDetail detail;
    HFilter hFilter;
    String ErrorCode;
    String ErrorDescription;
    ArrayList<Room> room;
    /**
     * Private int that defaults to 0 when it is never set.
     */
    private int decimalFormat;

    public String getMoreHotels() {
        return MoreHotels;
    }

    public void setMoreHotels(String moreHotels) {
        MoreHotels = moreHotels;
    }

    public int getDecimalFormat() {
        return decimalFormat;
    }

    public void setDecimalFormat(int decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    public HHeader getHeader() {
        return header;
    }

    public void setHeader(HHeader header) {
        this.header = header;
    }

    public HDetail getDetail() {
        return detail;
    }

    public void setDetail(HDetail detail) {
        this.detail = detail;
    }

    public HFilter gethFilter() {
        return hFilter;
    }

    public void sethFilter(HFilter hFilter) {
        this.hFilter = hFilter;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response;
     * null if setRoom was never called.
     */
    public ArrayList<Room> getRoom() {
        return room;
    }

    public void setRoom(ArrayList<Room> room) {
        this.room = room;
    }
    public int getTotalHotels() {
        return TotalHotels;
    }

    public void setTotalHotels(int totalHotels) {
        TotalHotels = totalHotels;
    }
}
