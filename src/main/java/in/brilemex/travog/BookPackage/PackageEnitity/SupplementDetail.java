/*
 * Serializable holder for one supplement's code strings, names, apply_on and is_mandatory values,
 * currency code and curr_roe, plus its SupplementCosting object.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class SupplementDetail implements Serializable {
    public String code;
    public String supp_code;
    public String date_code;
    public String service;
    public String supp_name;
    public String name;
    public String apply_on;
    public String is_mandatory;
    public String curr_code;
    public String curr_roe;

    public SupplementCosting supplementCosting;

}
