/*
 * Holds one cancellation condition as seven public strings: code, type, apply_on, date code,
 * start, end and amount. Only getters exist, so values are written by assigning the public fields
 * directly, and amount, start and end stay unparsed text.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageCancellationCondition implements Serializable {

    public String code;
    public String type;
    public String apply_on;
    public String date_code;
    public String start;
    public String end;
    public String amount;

    public String getStart() {
        return start;
    }

    public String getCode() {
        return code;
    }

    public String getEnd() {
        return end;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getApply_on() {
        return apply_on;
    }

    public String getDate_code() {
        return date_code;
    }
}
