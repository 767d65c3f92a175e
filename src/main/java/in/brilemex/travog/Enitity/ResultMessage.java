/*
 * Generic result envelope with error text, a status code, a page count, response and result
 * objects, and typed info slots.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.Data.Triperrorinfo;

import java.util.ArrayList;

public class ResultMessage {
    public String ERRORMESSAGE;
    public Object RESPONSE_OBJECT;
    public Object RESULT_OBJECT;
    public String RESPONSE;
    public String TYPE;
    public String Error;
    /**
     * These three slots are static, so they are shared by every ResultMessage, and setting one
     * through any instance replaces it for all.
     */
    public static Triperrorinfo triperrorinfo;
    public static UserTrip userTrip;
    public static Tripinfo tripinfo;
    public Expenseinfo expenseinfo;
    public Bookinginfo bookinginfo;
    public UserInfo userInfo;
    public int STATUS;
    public int pageCount;

    public ArrayList<Object> objectArrayList = new ArrayList<>();
    public ArrayList<CategoryDetail> categoryArrayList = new ArrayList<>();
}
