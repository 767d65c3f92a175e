package in.brilemex.travog.BookHotels.HotelEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hotel travel policy response ("/GetSubagentHHLPolicy"). The detail list is null until set, so
 * callers must check before iterating.
 */
public class HHLPolicyResponse implements Serializable {

    ArrayList<Detail> tableArrayList;

    public ArrayList<Detail> getTableArrayList() {
        return tableArrayList;
    }

    public void setTableArrayList(ArrayList<Detail> tableArrayList) {
        this.tableArrayList = tableArrayList;
    }

    /**
     * One policy row: a travel category and the policy it belongs to.
     */
    public static class Detail implements Serializable {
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
