/*
 * Serializable pair of single supplier and customer rate strings, public fields only.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class SupplementSingle implements Serializable {
    public String singleSupplierRates;
    public String singleCustomerRates;
}
