/*
 * Serializable pair of supplier and customer rate strings, public fields only.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class SupplementQuad implements Serializable {
    public String SupplierRates;
    public String CustomerRates;
}
