/*
 * Carries the header of a flight search response: paging record numbers, search id, exchange rate,
 * supplier id, total count, journey, search type, any error code and description, a filter object,
 * and two result lists.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.util.ArrayList;

public class FlightSearchRS
{

    String ErrorDescription;
    String ErrorCode;
    /**
     * Stays null until setFl_filter is called.
     */
    FL_Filter fl_filter;
    public String RecEndNo;//499 Last Record Search Number
    public String RecStNo;//1 From Record Search Number
    public String SID;//16e8a254-86c2-42de-94d6-6d8a117f2202 Searh ID
    public String ROE;//1.00000000
    public String SupId;//AS SupID.
    public String TotRec;//3471
    public String Journey;
    public String SearchType;//Driect/Oneway/Round
    /**
     * Both result lists start empty, so callers can add to them or loop over them without a null
     * check.
     */
    public ArrayList<FlightListEntity> flightList =new ArrayList<>();
    public ArrayList<FlightListEntity> flightListArrival =new ArrayList<>();

    public FL_Filter getFl_filter() {
        return fl_filter;
    }

    public void setFl_filter(FL_Filter fl_filter) {
        this.fl_filter = fl_filter;
    }

    public String getErrorCode()
    {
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
}
