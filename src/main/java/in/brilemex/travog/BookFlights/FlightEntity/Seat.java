/*
 * Gson-mapped seat record with a code, a description and two prices, all held as strings; it is
 * Serializable, so the whole object can be written out with Java serialization.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Seat implements Serializable
{
    /**
     * Each SerializedName binds the field to that exact JSON key, whatever the field is called;
     * Expose only takes effect when Gson is built to exclude fields lacking it.
     */
    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("SeatPrice")
    @Expose
    private String SeatPrice;
    @SerializedName("SupSeatPrice")
    @Expose
    private String SupSeatPrice;

    /**
     * No-arg constructor leaves every field null until a setter or Gson fills it.
     */
    public Seat()
    {
    }

    public String getCode()
    {
        return Code;
    }

    public void setCode(String code)
    {
        Code = code;
    }

    public String getDescription()
    {
        return Description;
    }

    public void setDescription(String description)
    {
        Description = description;
    }

    public String getSeatPrice()
    {
        return SeatPrice;
    }

    public void setSeatPrice(String seatPrice)
    {
        SeatPrice = seatPrice;
    }

    public String getSupSeatPrice()
    {
        return SupSeatPrice;
    }

    public void setSupSeatPrice(String supSeatPrice)
    {
        SupSeatPrice = supSeatPrice;
    }
}
