/*
 * A Serializable response holding a list of policy rows, each a Table with TravelCategory_ID,
 * TravelCategory, PolicyCategoryID and ProductCode strings. The list has no initializer and stays
 * null until setTableArrayList is called. The setter keeps the caller's list itself, so later
 * changes to it show through getTableArrayList.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FlPolicyResponse implements Serializable{
    
    /**
     * Null on a new instance, so readers must check for null before iterating.
     */
    ArrayList<Table> tableArrayList;

    public ArrayList<Table> getTableArrayList() {
        return tableArrayList;
    }

    public void setTableArrayList(ArrayList<Table> tableArrayList) {
        this.tableArrayList = tableArrayList;
    }
    
    /**
     * One policy row. It is static so it can be created without an outer instance. It
     * implements Serializable, so a response that holds rows can be serialized.
     */
    public static class Table implements Serializable{
        /**
         * Public fields that also have accessors; the setters assign them directly with no checks.
         */
        public String TravelCategory_ID;
        public String TravelCategory;
        public String PolicyCategoryID;
        public String ProductCode;

        public String getTravelCategory_ID() {
            return TravelCategory_ID;
        }

        public void setTravelCategory_ID(String travelCategory_ID) {
            TravelCategory_ID = travelCategory_ID;
        }

        public String getTravelCategory() {
            return TravelCategory;
        }

        public void setTravelCategory(String travelCategory) {
            TravelCategory = travelCategory;
        }

        public String getPolicyCategoryID() {
            return PolicyCategoryID;
        }

        public void setPolicyCategoryID(String policyCategoryID) {
            PolicyCategoryID = policyCategoryID;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }
    }
}
