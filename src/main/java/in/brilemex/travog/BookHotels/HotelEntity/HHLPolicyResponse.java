package in.brilemex.travog.BookHotels.HotelEntity;

import in.brilemex.travog.BookFlights.FlightEntity.FlPolicyResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hotel travel policy response ("/GetSubagentHHLPolicy"). The detail list is null until set, so
 * callers must check before iterating.
 */
public class HHLPolicyResponse implements Serializable {

    ArrayList<Detail> tableArrayList;

    public ArrayList<Detail> getTableArrayList() {
        // May return null; the returned list is the stored one, so a caller's changes show here
        // too.
        return tableArrayList;
    }

    public void setTableArrayList(ArrayList<Detail> tableArrayList) {
        // Stores the given list itself, not a copy.
        this.tableArrayList = tableArrayList;
    }

    /**
     * One policy row: a travel category and the policy it belongs to.
     */
    public static class Detail extends FlPolicyResponse.Table {
    }
}
