/*
 * Holds a list of PackageCancellationCondition entries, starting empty, plus a remarks string read
 * through a normalising getter.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageCancellation implements Serializable {

    public ArrayList<PackageCancellationCondition> packageCancellationConditions = new ArrayList<>();

    public String remarks;
    /**
     * Maps null to an empty string and returns any non-empty text unchanged; an empty string ""
     * passes neither branch and yields null.
     */
    public String getRemarks() {
        if (remarks != null) {
            if (remarks.toString() != null && !remarks.isEmpty()) {
                return remarks.toString();
            }
        } else {
            return "";
        }
        return null;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
