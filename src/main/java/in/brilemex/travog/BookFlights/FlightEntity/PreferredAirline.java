/*
 * Describes one airline choice by code and name, with an optional price kept as text and a
 * selection flag for the caller to toggle.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class PreferredAirline
{

    public String AirlineCode;
    public String AirlineName;
    /**
     * Stored as given; nothing here parses or validates it.
     */
    public String price;
    public boolean isSelected;

    public PreferredAirline()
    {
    }

    /**
     * Leaves price null and isSelected false, the field defaults.
     */
    public PreferredAirline(String airlineCode, String airlineName)
    {
        AirlineCode = airlineCode;
        AirlineName = airlineName;
    }

    public PreferredAirline(String airlineCode, String airlineName, String price, boolean isSelected)
    {
        AirlineCode = airlineCode;
        AirlineName = airlineName;
        this.price = price;
        this.isSelected = isSelected;
    }

    public String getAirlineCode()
    {
        return AirlineCode;
    }

    public void setAirlineCode(String AirlineCode)
    {
        this.AirlineCode = AirlineCode;
    }

    public String getAirlineName()
    {
        return AirlineName;
    }

    public void setAirlineName(String AirlineName)
    {
        this.AirlineName = AirlineName;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setIsSelected(boolean is_selected)
    {
        isSelected = is_selected;
    }

    /**
     * Returns the name alone, so string conversion or any list that renders items through toString
     * shows the name; a null name yields null here.
     */
    @Override
    public String toString()
    {
        return getAirlineName();
    }
}
