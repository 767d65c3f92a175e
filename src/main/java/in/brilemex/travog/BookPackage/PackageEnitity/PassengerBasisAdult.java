/*
 * Holds the adult customer and supplier rates as unparsed strings; the accessors read and write
 * the same public fields, and both fields start null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PassengerBasisAdult implements Serializable {

    public String  CustomerRates;

    public String getCustomerRates() {
        return CustomerRates;
    }

    public void setCustomerRates(String customerRates) {
        CustomerRates = customerRates;
    }

    public String getSupplierRates() {
        return SupplierRates;
    }

    public void setSupplierRates(String supplierRates) {
        SupplierRates = supplierRates;
    }

    public  String SupplierRates;
}
